/*
 * Prints the pane that getActivePane returns. A PrinterException is shown in a message dialog over
 * the panel and is not passed on.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

import javax.swing.JOptionPane;

/**
 * Prints the side of the card that shows.
 */
class PrintAction implements ActionListener {
   final FlashcardTestPanel panel;

   PrintAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      try {
         panel.getActivePane().print();
      } catch (PrinterException ex) {
         JOptionPane.showMessageDialog(panel.getRootPane(), "" + ex);
      }
   }
}
