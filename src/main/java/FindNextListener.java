import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Finds the next card holding the text last searched for.
 */
class FindNextListener implements ActionListener {

	final FlashcardEditPanel owner;

	FindNextListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.loadFoundCard();
	}
}
