import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Sets how many changes are made between two backups of the deck to the
 * number that the checked item shows.
 */
class AutoSaveIntervalListener implements ActionListener {

	final FlashcardEditPanel owner;

	AutoSaveIntervalListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		String number = ((AbstractButton) e.getSource()).getText();
		owner.deckManager.setAutoSaveInterval(Integer.parseInt(number));
	}
}
