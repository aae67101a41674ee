/**
 * The toolbar's new button.
 */
class NewToolListener extends NewItemListener {

	NewToolListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
