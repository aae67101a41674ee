import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Starts a new, empty deck once unsaved changes are dealt with.
 */
class NewItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	NewItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Once the editor's discard check passes, the deck becomes an empty, unnamed, unmodified
		// one at index 0 and the panes are cleared. A refused check leaves everything untouched.
		if (!owner.confirmDiscard()) {
			return;
		}
		FlashcardDeck deck = owner.deckManager;
		deck.cards = new Vector();
		deck.filePath = null;
		deck.cardIndex = 0;
		deck.rebuildTestCards(true);
		deck.setModified(false);
		owner.resetDocuments();
		owner.updateCounterLabel();
	}
}
