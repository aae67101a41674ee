/*
 * Builds a card from the editor's panes, gives it a random rank and inserts it at the current
 * position. It then rebuilds the test order and shows the new card.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Inserts the panes' text as a new card before the current card.
 */
class InsertCardListener implements ActionListener {

	final FlashcardEditPanel owner;

	InsertCardListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		// Past the last card the index is capped at count(), so the card is appended.
		int index = Math.min(deck.getCardIndex(), deck.count());
		Card card = AddCardListener.fromPanes(owner);
		card.rank = deck.random.nextInt();
		deck.cards.add(index, card);
		deck.rebuildTestCards(true);
		deck.setModified(true);
		owner.loadCard(deck.cardAt(index));
		owner.updateCounterLabel();
	}
}
