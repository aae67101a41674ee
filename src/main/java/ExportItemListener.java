import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the list of decks to export for the card-test applet.
 */
class ExportItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	ExportItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		new FileListDialog(owner);
	}
}
