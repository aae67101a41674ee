import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the dialog that sets the deck's card style.
 */
class CardStyleItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	CardStyleItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showSettingsDialog();
	}
}
