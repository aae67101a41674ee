import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adds the text of the front and back panes to the deck as a new card and
 * clears the panes for the next one.
 */
class AddCardListener implements ActionListener {

	final FlashcardEditPanel owner;

	AddCardListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.deckManager.addCard(fromPanes(owner));
		owner.resetDocuments();
		owner.updateCounterLabel();
	}

	/** makes a card of the text in the front and back panes */
	static Card fromPanes(FlashcardEditPanel owner) {
		Card card = new Card();
		card.setFront(StyledTextDocument.getDocumentText(owner.frontPane.getDocument()));
		card.setBack(StyledTextDocument.getDocumentText(owner.backPane.getDocument()));
		return card;
	}
}
