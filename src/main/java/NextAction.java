import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the next card to test, with the grade buttons.
 */
class NextAction implements ActionListener {
   final FlashcardTestPanel panel;

   NextAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      // the range chosen in the options dialog counts from the first card of a pass
      if (panel.session.testIndex < 0) {
         panel.session.init();
      }
      panel.loadCard();
      NewTestAction.showButtons(panel, true);
   }
}
