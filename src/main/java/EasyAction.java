import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Grades the card easy: it is learned and is not asked again; the next card shows.
 */
class EasyAction implements ActionListener {
   final FlashcardTestPanel panel;

   EasyAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      panel.markCardLearned();
   }
}
