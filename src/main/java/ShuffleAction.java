import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Puts the cards of this pass in a new random order.
 */
class ShuffleAction implements ActionListener {
   final FlashcardTestPanel panel;

   ShuffleAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.session.rebuildTestCards(false);
      panel.loadCard();
   }
}
