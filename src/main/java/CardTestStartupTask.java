/**
 * Runs once the card-test panel is up: the Enter key and the focus go to the
 * button that moves the test on.
 */
class CardTestStartupTask implements Runnable {
   final FlashcardTestPanel panel;

   CardTestStartupTask(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void run() {
      panel.getRootPane().setDefaultButton(panel.nextButton.isVisible() ? panel.nextButton : panel.showAnswerButton);
      panel.tabs.requestFocus();
   }
}
