import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the dialog that edits the deck's header.
 */
class DeckHeaderItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	DeckHeaderItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showOptionsDialog();
	}
}
