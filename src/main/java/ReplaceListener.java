import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Puts the edited panes into the current card; with no card shown, adds them
 * as a new one.
 */
class ReplaceListener implements ActionListener {

	final FlashcardEditPanel owner;

	ReplaceListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		Card card = AddCardListener.fromPanes(owner);
		if (owner.loadedCard && deck.getCardIndex() < deck.count()) {
			card.rank = deck.cardAt(deck.getCardIndex()).rank;
			deck.replaceCurrent(card);
		}
		else {
			deck.addCard(card);
			owner.resetDocuments();
		}
		owner.updateCounterLabel();
	}
}
