import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Saves the deck under a name and in a form that the user chooses.
 */
class SaveAsItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	SaveAsItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			owner.deckManager.saveAs();
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(owner.ownerFrame, "" + ex);
		}
	}
}
