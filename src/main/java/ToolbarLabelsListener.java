/*
 * Flips the editor's showButtonLabels flag and has updateButtonLabels apply the new value. Each
 * press switches between showing and hiding the labels.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Shows or hides the labels of the toolbar buttons.
 */
class ToolbarLabelsListener implements ActionListener {

	final FlashcardEditPanel owner;

	final JMenuItem item;

	ToolbarLabelsListener(FlashcardEditPanel owner, JMenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showButtonLabels = !owner.showButtonLabels;
		owner.updateButtonLabels(owner.showButtonLabels);
	}
}
