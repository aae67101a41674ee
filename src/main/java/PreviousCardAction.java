/*
 * Goes back through the test order to the nearest earlier card still pending, and beeps when there
 * is none.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.Toolkit;

/**
 * Goes back to the card tested before this one.
 */
class PreviousCardAction implements ActionListener {
   final FlashcardTestPanel panel;

   PreviousCardAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      FlashcardDeck session = panel.session;
      int i = session.testIndex - 1;
      while (i >= 0 && !session.testCards[i].isPending()) {
         i--;
      }
      if (i < 0) {
         Toolkit.getDefaultToolkit().beep();
         return;
      }
      // As in HardAction, loadCard shows the card after testIndex, so i - 1 makes card i the one
      // shown.
      session.testIndex = i - 1;
      panel.loadCard();
   }
}
