import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Goes on to the next card; this one is asked again in the next pass.
 */
class ForwardCardAction implements ActionListener {
   final FlashcardTestPanel panel;

   ForwardCardAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.loadCard();
   }
}
