import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Starts a new test of the deck: all its cards are to be learned again and
 * the test options show.
 */
class NewTestAction implements ActionListener {
   final FlashcardTestPanel panel;

   NewTestAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      if (panel.session.count() == 0) {
         return;
      }
      panel.session.resetAllCards();
      panel.session.resetTestPosition();
      showButtons(panel, false);
      panel.showAnswerButton.setEnabled(true);
      panel.showAnswerButton.setVisible(true);
      panel.showAnswerButton.doClick();
   }

   /** shows the grade buttons and hides Next, or hides them all */
   static void showButtons(FlashcardTestPanel panel, boolean grading) {
      panel.gradeEasyButton.setEnabled(grading);
      panel.gradeEasyButton.setVisible(grading);
      panel.gradeMediumButton.setEnabled(grading);
      panel.gradeMediumButton.setVisible(grading);
      panel.gradeHardButton.setEnabled(grading);
      panel.gradeHardButton.setVisible(grading);
      panel.nextButton.setEnabled(false);
      panel.nextButton.setVisible(false);
      panel.getRootPane().setDefaultButton(grading ? panel.gradeEasyButton : panel.showAnswerButton);
   }
}
