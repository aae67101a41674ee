import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class TestOptionsPanel extends JPanel {

	JTextField startField, endField;

	JButton okButton;

	JCheckBox allCheckBox;

	JLabel startLabel, endLabel;

	WrappedTextArea textArea;

	JTextField countField;

	JCheckBox repeatCheckBox;

	JPanel repeatPanel;

	JDialog dialog;

	private final FlashcardTestPanel testPanel;

	public String getDescription() {
		return decodeString("") + testPanel.session.size() + "";
	}

	public TestOptionsPanel(FlashcardTestPanel testPanel) {
		super();
		this.testPanel = testPanel;
		this.startLabel = new JLabel(decodeString(""));
		this.endLabel = new JLabel(decodeString(""));
		this.startField = new JTextField(5);
		this.endField = new JTextField();
		this.okButton = new JButton(decodeString(""));

		this.startField.setEnabled(false);
		this.endField.setEnabled(false);
		this.startLabel.setEnabled(false);
		this.endLabel.setEnabled(false);
		this.allCheckBox = new JCheckBox(
				decodeString("") +
				getDescription());

		this.allCheckBox.setSelected(true);
		this.allCheckBox.addActionListener(new AllCheckListener(this));
		this.okButton.addActionListener(new OkActionListener(this));
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		testPanel.setConstraints(c, 0, 0, 3, 7, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		String title = decodeString("");
		this.textArea = new WrappedTextArea(title, 8, 47);
		add(this.textArea, c);

		JPanel optionsPanel = new JPanel();
		optionsPanel.setBorder(new TitledBorder(new EtchedBorder(), decodeString(""), TitledBorder.LEFT, TitledBorder.TOP, null, Color.darkGray));

		optionsPanel.setLayout(new GridBagLayout());
		testPanel.setGridCell(c, 0, 0);
		optionsPanel.add(this.allCheckBox, c);
		testPanel.setConstraints(c, 0, 1, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
		optionsPanel.add(this.startLabel, c);
		testPanel.setConstraints(c, 1, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		optionsPanel.add(this.startField, c);
		testPanel.setConstraints(c, 0, 2, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST);
		optionsPanel.add(this.endLabel, c);
		testPanel.setConstraints(c, 1, 2, 1, 1, 100, 100, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);

		optionsPanel.add(this.endField, c);
		testPanel.setGridCell(c, 0, 8);
		add(optionsPanel, c);

		testPanel.menuPanel = new JPanel();
		testPanel.frontRadio = new JRadioButton(
				decodeString(""));

		testPanel.frontRadio.setSelected(true);
		testPanel.frontRadio
				.setToolTipText(decodeString(""));

		testPanel.backRadio = new JRadioButton(
				decodeString(""));

		testPanel.backRadio
				.setToolTipText(decodeString(""));

		testPanel.radioGroup = new ButtonGroup();
		testPanel.radioGroup.add(testPanel.frontRadio);
		testPanel.radioGroup.add(testPanel.backRadio);
		testPanel.menuPanel.add(testPanel.frontRadio);
		testPanel.menuPanel.add(testPanel.backRadio);
		testPanel.menuPanel.setBorder(new TitledBorder(new EtchedBorder(),
				decodeString(""), TitledBorder.LEFT, TitledBorder.TOP, null,
				Color.darkGray));

		testPanel.setGridSpan(c, 0, 9, 3, 1);
		add(testPanel.menuPanel, c);

		this.repeatCheckBox = new JCheckBox(decodeString(""));

		this.countField = new JTextField(4);
		this.countField.setText(decodeString(""));
		this.repeatPanel = new JPanel();
		this.repeatPanel.add(this.repeatCheckBox);
		this.repeatPanel.add(this.countField);
		this.repeatPanel.add(new JLabel(decodeString("")));
		testPanel.setGridCell(c, 0, 10);
		add(this.repeatPanel, c);

		JPanel panel = new JPanel();
		panel.add(this.okButton);
		testPanel.setConstraints(c, 0, 11, 2, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		add(panel, c);
	}

	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	public void showDialog(Component parent, String title) {
		this.dialog = null;
		Frame frame = null;

		if (this.dialog == null) {
			this.dialog = new JDialog(frame, true);
			this.dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			this.dialog.setModal(true);
			this.dialog.getContentPane().add(this);
			this.dialog.pack();
			getRootPane().setDefaultButton(this.okButton);
			this.dialog.addWindowListener(new WindowCloseListener(
					this));
		}

		this.dialog.setTitle(title);

		WindowUtils.center(this.dialog);
		this.dialog.show();
	}

	void hideDialog() {
		this.dialog.setVisible(false);
	}

	void applySelection() {
		boolean isTest = FlashcardTestPanel.initCount == 0;
		int count = 0;

		if (this.repeatCheckBox.isSelected()) {
			try {
				count = Integer.parseInt(this.countField.getText());
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(
						getRootPane(),
						decodeString(""),
						decodeString(""), JOptionPane.WARNING_MESSAGE);
				return;
			}
		}

		if (!this.allCheckBox.isSelected()) {
			int start;
			try {
				start = Integer.parseInt(this.startField.getText());
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(
						getRootPane(),
						decodeString(""),
						decodeString(""), JOptionPane.WARNING_MESSAGE);
				return;
			}

			int end;
			try {
				end = Integer.parseInt(this.endField.getText());
			} catch (NumberFormatException e) {
				JOptionPane.showMessageDialog(
						getRootPane(),
						decodeString(""),
						decodeString(""), JOptionPane.WARNING_MESSAGE);
				return;
			}

			if (start < 1) {
				JOptionPane
						.showMessageDialog(
								getRootPane(),
								decodeString(""),
								decodeString(""), JOptionPane.WARNING_MESSAGE);

				this.startField.setText("");
				return;
			}

			if (end > testPanel.session.size()) {
				JOptionPane.showMessageDialog(
						getRootPane(),
						decodeString(""),
						decodeString(""), JOptionPane.WARNING_MESSAGE);

				this.endField.setText(
						Integer.toString(testPanel.session
								.size()));
				return;
			}

			if (start > end) {
				JOptionPane.showMessageDialog(getRootPane(),
						decodeString(""),
						decodeString(""), JOptionPane.WARNING_MESSAGE);

				return;
			}

			if ((this.repeatCheckBox.isSelected()) &&
					(count < end - start + 1) &&
					(count > 0)) {
				testPanel.session.pickRandom(start - 1, end - 1,
						count);

				if (isTest) {
					hideDialog();
					return;
				}
			}

			testPanel.session.markRange(start - 1,
					end - 1);

			if (isTest) {
				hideDialog();
				return;
			}
		}

		if ((this.repeatCheckBox.isSelected()) &&
				(count < testPanel.session.count()) &&
				(count > 0)) {
			testPanel.session.pickRandom(0,
					testPanel.session.count() - 1,
					count);

			if (!isTest) {
				testPanel.session.markRange(0,
						testPanel.session.count() - 1);
			}
		} else {
			testPanel.session.markRange(0,
					testPanel.session.count() - 1);
		}

		hideDialog();
	}

	private static String decodeString(String str) {
		char[] chrs = str.toCharArray();
		int length = chrs.length;
		int index = 0;

		// XOR each character with a key that cycles every five positions
		while (index < length) {
			int key;
			int rem = index % 5;
			if (rem == 0) {
				key = 12;
			} else if (rem == 1) {
				key = 110;
			} else if (rem == 2) {
				key = 11;
			} else if (rem == 3) {
				key = 82;
			} else {
				key = 28;
			}
			chrs[index] = (char) (chrs[index] ^ key);
			index++;
		}

		return new String(chrs);
	}

}
