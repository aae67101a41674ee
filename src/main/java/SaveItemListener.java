import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Saves the deck to its file, or asks for one when it has none.
 */
class SaveItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	SaveItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			if (!owner.deckManager.save()) {
				owner.deckManager.saveAs();
			}
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.ownerFrame, "" + ex);
		}
	}
}
