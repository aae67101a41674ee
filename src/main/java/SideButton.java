import javax.swing.JButton;

/**
 * A button that moves to one side of the card.
 */
class SideButton extends JButton {

	SideButton(String label) {
		super(label);
	}
}
