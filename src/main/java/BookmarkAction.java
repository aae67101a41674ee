import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Marks the current card to be asked again, whatever its grade.
 */
class BookmarkAction implements ActionListener {
   final FlashcardTestPanel panel;

   BookmarkAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      // no card shows before the first Next of a pass
      if (panel.session.testIndex < 0) {
         return;
      }
      Card card = panel.session.cardAt(panel.session.currentCardIndex());
      card.setPending();
   }
}
