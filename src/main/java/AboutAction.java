/*
 * Shows the test panel's message text and footer text, joined into one string, in an information
 * dialog titled with the panel's title text and placed over the panel's root pane.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

/**
 * Shows what the program is.
 */
class AboutAction implements ActionListener {
   final FlashcardTestPanel panel;

   AboutAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      JOptionPane.showMessageDialog(panel.getRootPane(), panel.messageText + panel.footerText, panel.titleText,
                                    JOptionPane.INFORMATION_MESSAGE);
   }
}
