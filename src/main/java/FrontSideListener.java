import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves to the front side of the card.
 */
class FrontSideListener implements ActionListener {

	final FlashcardEditPanel owner;

	FrontSideListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.activePane = owner.frontPane;
		owner.frontPane.requestFocus();
	}
}
