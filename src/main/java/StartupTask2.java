/**
 * Runs once the card-test panel is up: the Enter key and the focus go to the
 * button that moves the test on.
 */
class StartupTask2 implements Runnable {
   final FlashcardTestPanel panel;

   StartupTask2(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void run() {
      panel.getRootPane().setDefaultButton(panel.nextButton.isVisible() ? panel.nextButton : panel.showAnswerButton);
      panel.tabs.requestFocus();
   }
}
