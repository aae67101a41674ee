import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks all the cards again, from a new random order.
 */
class ResetAction implements ActionListener {
   final FlashcardTestPanel panel;

   ResetAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.session.resetAllCards();
      panel.session.markRange(0, panel.session.count() - 1);
      panel.session.init();
      panel.loadCard();
      NewTestAction.showButtons(panel, true);
   }
}
