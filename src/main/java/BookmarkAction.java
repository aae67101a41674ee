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
      Card card = panel.session.cardAt(panel.session.currentCardIndex());
      card.setPending();
   }
}
