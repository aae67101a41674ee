/**
 * Closes the deck, leaving an empty one.
 */
class CloseItemListener extends NewItemListener {

	CloseItemListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
