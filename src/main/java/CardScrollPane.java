import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * Scrolls one side of the card being edited.
 */
class CardScrollPane extends JScrollPane {

	CardScrollPane(Component view) {
		super(view);
	}
}
