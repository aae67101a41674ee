/*
 * Steps back one card through previous(), shows that card in the panes and updates the counter
 * label.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the previous card.
 */
class PreviousButtonListener implements ActionListener {

	final FlashcardEditPanel owner;

	PreviousButtonListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.loadCard(owner.deckManager.previous());
		owner.updateCounterLabel();
	}
}
