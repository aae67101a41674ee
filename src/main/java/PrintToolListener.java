/*
 * Prints the editor's active pane. A PrinterException is shown in a message dialog over the
 * editor's frame, while other exceptions propagate.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

import javax.swing.JOptionPane;

/**
 * Prints the text of the active pane.
 */
class PrintToolListener implements ActionListener {

	final FlashcardEditPanel owner;

	PrintToolListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			owner.getActivePane().print();
		}
		catch (PrinterException ex) {
			JOptionPane.showMessageDialog(owner.ownerFrame, "" + ex);
		}
	}
}
