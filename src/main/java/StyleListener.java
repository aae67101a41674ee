/*
 * Flips one character style, chosen by the style number, on the active pane's selection; any
 * number other than 0 or 1 means underline.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Turns bold (0), italic (1) or underline (2) on or off for the selected
 * text of the active pane.
 */
class StyleListener implements ActionListener {

	final FlashcardEditPanel owner;

	final String label;

	final int style;

	StyleListener(FlashcardEditPanel owner, String label, int style) {
		this.owner = owner;
		this.label = label;
		this.style = style;
	}

	public void actionPerformed(ActionEvent e) {
		CardTextPane pane = owner.getActivePane();
		// The flip is judged by the attributes at the caret, so a mixed selection all takes the
		// caret's opposite.
		AttributeSet current = pane.getCharacterAttributes();
		MutableAttributeSet change = new SimpleAttributeSet();
		if (style == 0) {
			StyleConstants.setBold(change, !StyleConstants.isBold(current));
		}
		else if (style == 1) {
			StyleConstants.setItalic(change, !StyleConstants.isItalic(current));
		}
		else {
			StyleConstants.setUnderline(change, !StyleConstants.isUnderline(current));
		}
		// false merges the change into the existing attributes, so the other styles stay.
		pane.setCharacterAttributes(change, false);
		pane.requestFocus();
	}
}
