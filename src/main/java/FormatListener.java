import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Strips the formatting from both panes: their text is shown again in the
 * deck's colours, font, size and alignment.
 */
class FormatListener implements ActionListener {

	final FlashcardEditPanel owner;

	FormatListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		restyle(owner);
	}

	/** shows the panes' text again in the deck's current style */
	static void restyle(FlashcardEditPanel owner) {
		boolean loaded = owner.loadedCard;
		owner.loadCard(AddCardListener.fromPanes(owner));
		owner.loadedCard = loaded;
	}
}
