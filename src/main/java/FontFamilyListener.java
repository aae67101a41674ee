/*
 * Writes a font family into the deck header for the active side and also sets it on the editor, so
 * the header and the panes agree; then restyles both panes. Any pane but the front counts as the
 * back.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the font family of the active side of the cards.
 */
class FontFamilyListener implements ActionListener {

	final FlashcardEditPanel owner;

	final String label;

	final String fontName;

	FontFamilyListener(FlashcardEditPanel owner, String label, String fontName) {
		this.owner = owner;
		this.label = label;
		this.fontName = fontName;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.getActivePane() == owner.frontPane) {
			owner.deckManager.getHeader().setFrontOfCardFont(fontName);
			owner.setFrontFontName(fontName);
		}
		else {
			owner.deckManager.getHeader().setBackOfCardFont(fontName);
			owner.setBackFontName(fontName);
		}
		FormatListener.restyle(owner);
	}
}
