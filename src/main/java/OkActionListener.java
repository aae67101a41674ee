import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the chosen cards for the test and closes the options.
 */
class OkActionListener implements ActionListener {
	private final TestOptionsPanel panel;

	OkActionListener(TestOptionsPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		panel.applySelection();
	}
}
