import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Grades the card hard: it is asked again at once.
 */
class HardAction implements ActionListener {
   final FlashcardTestPanel panel;

   HardAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.session.testIndex--;
      panel.loadCard();
   }
}
