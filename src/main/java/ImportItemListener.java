/*
 * Adds the cards of chosen decks to the open deck. It keeps the deck's card list, path and header,
 * lets open() load the choice, then puts them back with any loaded cards appended.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Adds the cards of decks chosen by the user to the end of this deck.
 */
class ImportItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	ImportItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		FlashcardDeck deck = owner.deckManager;
		Vector kept = deck.cards;
		String path = deck.filePath;
		DeckHeader2 header = deck.getHeader();
		try {
			deck.open();
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.ownerFrame, "" + ex);
		}
		// A new list object means open() loaded cards. The same object means nothing loaded, so
		// nothing is appended and the modified flag stays as it was.
		boolean imported = deck.cards != kept;
		if (imported) {
			kept.addAll(deck.cards);
		}
		deck.cards = kept;
		deck.filePath = path;
		deck.setHeader(header);
		deck.setModified(imported || deck.isModified());
		OpenItemListener.showFirstCard(owner);
	}
}
