/*
 * Writes one font size into the deck header, shared by both sides, then restyles the panes; the
 * size is kept in the header rather than on the editor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the font size of the cards.
 */
class FontSizeListener implements ActionListener {

	final FlashcardEditPanel owner;

	final String label;

	final int size;

	FontSizeListener(FlashcardEditPanel owner, String label, int size) {
		this.owner = owner;
		this.label = label;
		this.size = size;
	}

	public void actionPerformed(ActionEvent e) {
		owner.deckManager.getHeader().fontSize = size;
		FormatListener.restyle(owner);
	}
}
