import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves to the other side of the card, and shows the side buttons.
 */
class FlipListener implements ActionListener {

	final FlashcardEditPanel owner;

	FlipListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.flipPanel.setVisible(true);
		if (owner.getActivePane() == owner.frontPane) {
			owner.backSideButton.doClick();
		}
		else {
			owner.frontSideButton.doClick();
		}
	}
}
