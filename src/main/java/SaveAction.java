import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

/**
 * Saves the deck, with which cards are still to be learned.
 */
class SaveAction implements ActionListener {
   final FlashcardTestPanel panel;

   SaveAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      try {
         if (!panel.session.save()) {
            panel.session.saveAs();
         }
      } catch (Exception ex) {
         JOptionPane.showMessageDialog(panel.getRootPane(), "" + ex);
      }
   }
}
