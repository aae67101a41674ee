/**
 * Moves the current card one place towards the end of the deck.
 */
class MoveDownListener extends MoveUpListener {

	MoveDownListener(FlashcardEditPanel owner) {
		super(owner, 1);
	}
}
