/**
 * Grades the card medium: it is asked again in the next pass.
 */
class MediumAction extends ForwardCardAction {
   MediumAction(FlashcardTestPanel panel) {
      super(panel);
   }
}
