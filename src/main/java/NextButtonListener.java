import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the next card; past the last card the panes are cleared for a new one.
 */
class NextButtonListener implements ActionListener {

	final FlashcardEditPanel owner;

	NextButtonListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		if (deck.getCardIndex() + 1 >= deck.count()) {
			deck.cardIndex = deck.count();
			owner.resetDocuments();
		}
		else {
			owner.loadCard(deck.next());
		}
		owner.updateCounterLabel();
	}
}
