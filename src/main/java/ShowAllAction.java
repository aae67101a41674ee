/**
 * The applet's reset: shows all the cards again.
 */
class ShowAllAction extends ResetAction {
   ShowAllAction(FlashcardTestPanel panel) {
      super(panel);
   }
}
