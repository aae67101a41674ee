/*
 * Records an alignment for the active side in the deck header, then restyles both panes so it
 * shows at once; subclasses pass their own alignment constant through the second constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.StyleConstants;

/**
 * Aligns the text of the active side of the cards to the left.
 */
class AlignLeftListener implements ActionListener {

	final FlashcardEditPanel owner;

	final int alignment;

	AlignLeftListener(FlashcardEditPanel owner) {
		this(owner, StyleConstants.ALIGN_LEFT);
	}

	AlignLeftListener(FlashcardEditPanel owner, int alignment) {
		this.owner = owner;
		this.alignment = alignment;
	}

	public void actionPerformed(ActionEvent e) {
		// Anything but the front pane is treated as the back side.
		if (owner.getActivePane() == owner.frontPane) {
			owner.deckManager.getHeader().frontOfCardAlignment = alignment;
		}
		else {
			owner.deckManager.getHeader().backOfCardAlignment = alignment;
		}
		FormatListener.restyle(owner);
	}
}
