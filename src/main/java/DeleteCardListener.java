/**
 * Deletes the card shown in the panes.
 */
class DeleteCardListener extends RemoveCardListener {

	DeleteCardListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
