import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the test options takes them as OK does.
 */
class WindowCloseListener extends WindowAdapter {
	private final TestOptionsPanel panel;

	WindowCloseListener(TestOptionsPanel panel) {
		this.panel = panel;
	}

	public void windowClosing(WindowEvent e) {
		panel.applySelection();
	}
}
