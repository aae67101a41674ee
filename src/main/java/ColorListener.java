/*
 * Stores a colour on the editor for the active side, with any pane but the front taken as the
 * back, then restyles both panes so their text shows in it.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the text colour of the active side of the cards.
 */
class ColorListener implements ActionListener {

	final FlashcardEditPanel owner;

	final String label;

	final Color color;

	ColorListener(FlashcardEditPanel owner, String label, Color color) {
		this.owner = owner;
		this.label = label;
		this.color = color;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.getActivePane() == owner.frontPane) {
			owner.frontColor = color;
		}
		else {
			owner.backColor = color;
		}
		FormatListener.restyle(owner);
	}
}
