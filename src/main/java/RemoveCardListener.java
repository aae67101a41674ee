import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the card shown in the panes from the deck and shows the card
 * that takes its place.
 */
class RemoveCardListener implements ActionListener {

	final FlashcardEditPanel owner;

	RemoveCardListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		if (!owner.loadedCard || deck.getCardIndex() >= deck.count()) {
			owner.resetDocuments();
			return;
		}
		deck.removeCurrent();
		if (deck.getCardIndex() < deck.count()) {
			owner.loadCard(deck.cardAt(deck.getCardIndex()));
		}
		else {
			owner.resetDocuments();
		}
		owner.updateCounterLabel();
	}
}
