/*
 * Holds a working copy of a deck's card style and keeps it in step with five controls: two colour
 * buttons whose background shows their colour, an editable size box and two alignment boxes. All
 * five report to one actionPerformed that updates the fields, which a caller reads once the user
 * is done.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Lets the user choose the colours of both sides, the font size and the
 * alignment of both sides of a deck's cards.
 */
class CardStylePanel extends JPanel implements ActionListener {

	static final Integer[] sizes = { 8, 10, 12, 14, 16, 18, 24, 36, 48 };

	static final Integer[] alignments = { 0, 1, 2, 3 };

	Color frontColor;

	Color backColor;

	int fontSize;

	int frontAlignment;

	int backAlignment;

	JButton frontColorButton = new JButton(" ");

	JButton backColorButton = new JButton(" ");

	JComboBox sizeBox = new JComboBox(sizes);

	JComboBox frontAlignmentBox = new JComboBox(alignments);

	JComboBox backAlignmentBox = new JComboBox(alignments);

	CardStylePanel(FlashcardDeck deck, Color frontColor, Color backColor,
		int fontSize, int frontAlignment, int backAlignment) {
		this.frontColor = frontColor;
		this.backColor = backColor;
		this.fontSize = fontSize;
		this.frontAlignment = frontAlignment;
		this.backAlignment = backAlignment;
		frontColorButton.setBackground(frontColor);
		backColorButton.setBackground(backColor);
		// Editable so that a size not in the list can be typed; actionPerformed parses it.
		sizeBox.setEditable(true);
		sizeBox.setSelectedItem(fontSize);
		frontAlignmentBox.setSelectedItem(frontAlignment);
		backAlignmentBox.setSelectedItem(backAlignment);
		frontColorButton.addActionListener(this);
		backColorButton.addActionListener(this);
		sizeBox.addActionListener(this);
		frontAlignmentBox.addActionListener(this);
		backAlignmentBox.addActionListener(this);
		add(frontColorButton);
		add(frontAlignmentBox);
		add(sizeBox);
		add(backAlignmentBox);
		add(backColorButton);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == frontColorButton || e.getSource() == backColorButton) {
			Color chosen = new ColorPicker(this).getChosenColor();
			// Null means the picker gave no colour, so both the button and the field keep the old
			// one.
			if (chosen == null) {
				return;
			}
			((JButton) e.getSource()).setBackground(chosen);
			if (e.getSource() == frontColorButton) {
				frontColor = chosen;
			}
			else {
				backColor = chosen;
			}
			return;
		}
		// Any event not from a colour button rereads all three boxes; a typed size such as "abc"
		// fails to parse, and the box shows the last good size again.
		try {
			fontSize = Integer.parseInt("" + sizeBox.getSelectedItem());
		}
		catch (NumberFormatException ex) {
			sizeBox.setSelectedItem(fontSize);
		}
		frontAlignment = ((Integer) frontAlignmentBox.getSelectedItem()).intValue();
		backAlignment = ((Integer) backAlignmentBox.getSelectedItem()).intValue();
	}
}
