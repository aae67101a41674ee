import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * With all cards checked, the first and last card fields are off.
 */
class AllCheckListener implements ActionListener {
	private final TestOptionsPanel panel;

	AllCheckListener(TestOptionsPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		boolean range = !panel.allCheckBox.isSelected();
		panel.startField.setEnabled(range);
		panel.endField.setEnabled(range);
		panel.startLabel.setEnabled(range);
		panel.endLabel.setEnabled(range);
	}
}
