import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Opens one or more deck files, chosen by the user, and shows the first card.
 */
class OpenItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	OpenItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		if (!owner.confirmDiscard()) {
			return;
		}
		try {
			owner.deckManager.open();
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.ownerFrame, "" + ex);
		}
		showFirstCard(owner);
	}

	/** shows the deck's first card, or empty panes for an empty deck */
	static void showFirstCard(FlashcardEditPanel owner) {
		FlashcardDeck deck = owner.deckManager;
		deck.rebuildTestCards(true);
		if (deck.count() > 0) {
			owner.loadCard(deck.cardAt(0));
		}
		else {
			owner.resetDocuments();
		}
		owner.updateCounterLabel();
	}
}
