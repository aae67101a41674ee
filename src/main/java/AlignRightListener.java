import javax.swing.text.StyleConstants;

/**
 * Aligns the text of the active side of the cards to the right.
 */
class AlignRightListener extends AlignLeftListener {

	AlignRightListener(FlashcardEditPanel owner) {
		super(owner, StyleConstants.ALIGN_RIGHT);
	}
}
