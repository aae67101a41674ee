import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves to the back side of the card.
 */
class BackSideListener implements ActionListener {

	final FlashcardEditPanel owner;

	BackSideListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.activePane = owner.backPane;
		owner.backPane.requestFocus();
	}
}
