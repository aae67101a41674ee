import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * When the card style dialog closes, its colours, size and alignments go
 * into the editor and the deck.
 */
class DialogWindowListener extends WindowAdapter {

	final FlashcardEditPanel owner;

	final CardStylePanel panel;

	DialogWindowListener(FlashcardEditPanel owner, CardStylePanel panel) {
		this.owner = owner;
		this.panel = panel;
	}

	public void windowClosing(WindowEvent e) {
		owner.frontColor = panel.frontColor;
		owner.backColor = panel.backColor;
		DeckHeader2 header = owner.deckManager.getHeader();
		header.fontSize = panel.fontSize;
		header.frontOfCardAlignment = panel.frontAlignment;
		header.backOfCardAlignment = panel.backAlignment;
		owner.deckManager.setModified(true);
		FormatListener.restyle(owner);
	}
}
