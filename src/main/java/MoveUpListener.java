/*
 * Moves the current card one place; the step (-1 by default) sets the direction. The test order is
 * then rebuilt and the moved card stays shown.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the current card one place towards the front of the deck.
 */
class MoveUpListener implements ActionListener {

	final FlashcardEditPanel owner;

	final int step;

	MoveUpListener(FlashcardEditPanel owner) {
		this(owner, -1);
	}

	MoveUpListener(FlashcardEditPanel owner, int step) {
		this.owner = owner;
		this.step = step;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		int index = deck.getCardIndex();
		int target = index + step;
		// Nothing moves when no card is loaded, when the index is past the end, or when the target
		// leaves the deck, e.g. index 0 with step -1.
		if (!owner.loadedCard || index >= deck.count() || target < 0 || target >= deck.count()) {
			return;
		}
		deck.cards.add(target, deck.cards.remove(index));
		deck.rebuildTestCards(true);
		deck.setModified(true);
		owner.loadCard(deck.cardAt(target));
		owner.updateCounterLabel();
	}
}
