import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Saves the settings and quits, once unsaved changes are dealt with.
 */
class QuitItemListener implements ActionListener {

	final FlashcardEditPanel owner;

	QuitItemListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.saveAndExit();
	}
}
