import javax.swing.JButton;

/**
 * A small button of the deck header dialog.
 */
class ToolButton extends JButton {

	ToolButton(FlashcardEditPanel owner, String label) {
		super(label);
	}
}
