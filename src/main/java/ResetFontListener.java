import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Puts the cards' fonts and size back to those of a new deck.
 */
class ResetFontListener implements ActionListener {

	final FlashcardEditPanel owner;

	ResetFontListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DeckHeader2 fresh = new DeckHeader2();
		DeckHeader2 header = owner.deckManager.getHeader();
		header.fontSize = fresh.fontSize;
		header.setFrontOfCardFont(fresh.frontOfCardFont);
		header.setBackOfCardFont(fresh.backOfCardFont);
		owner.setFrontFontName(fresh.frontOfCardFont);
		owner.setBackFontName(fresh.backOfCardFont);
		FormatListener.restyle(owner);
	}
}
