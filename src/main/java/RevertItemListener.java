/*
 * Replaces the deck's cards with those read again from its file, then shows the first card.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Reads the deck's file again, dropping the changes made since it was saved.
 */
class RevertItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	RevertItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		// A deck without a file has nothing to reread, and the discard check lets the user keep
		// the changes.
		if (deck.filePath == null || !owner.confirmDiscard()) {
			return;
		}
		String path = deck.filePath;
		try {
			deck.cards = deck.readCards(path);
			deck.filePath = path;
			deck.cardIndex = 0;
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.ownerFrame, "" + ex);
		}
		// Even after a failed read, which leaves the old cards, the first card of the current list
		// is shown.
		OpenItemListener.showFirstCard(owner);
	}
}
