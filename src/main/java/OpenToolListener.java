/**
 * The toolbar's open button.
 */
class OpenToolListener extends OpenItemListener {

	OpenToolListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
