/**
 * The toolbar's previous button.
 */
class PreviousCardListener extends PreviousButtonListener {

	PreviousCardListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
