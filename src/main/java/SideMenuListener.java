import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Chooses which side of the cards shows first, and moves to that side.
 */
class SideMenuListener implements ActionListener {

	final FlashcardEditPanel owner;

	final JMenuItem item;

	SideMenuListener(FlashcardEditPanel owner, JMenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public void actionPerformed(ActionEvent e) {
		owner.frontFirst = !owner.frontFirst;
		(owner.isFrontFirst() ? owner.frontPane : owner.backPane).requestFocus();
	}
}
