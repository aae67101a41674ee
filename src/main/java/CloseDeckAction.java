import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the deck: the panes empty and only File, Open starts a test again.
 */
class CloseDeckAction implements ActionListener {
   final FlashcardTestPanel panel;

   CloseDeckAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.session = new FlashcardDeck();
      panel.frontPane.setText("");
      panel.backPane.setText("");
      NewTestAction.showButtons(panel, false);
      panel.showAnswerButton.setVisible(false);
   }
}
