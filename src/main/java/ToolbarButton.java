import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A toolbar button; it leaves the focus where it is, so that the pane being
 * edited stays the active one.
 */
class ToolbarButton extends JButton {

	ToolbarButton(Icon icon) {
		this("", icon);
	}

	ToolbarButton(String label, Icon icon) {
		super(label, icon);
		setFocusable(false);
	}
}
