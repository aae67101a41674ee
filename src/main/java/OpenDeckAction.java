/*
 * Loads decks into the test panel's session, and any failure is shown in a message and stops
 * there. A non-empty session takes the header's fonts and size and is shown.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JOptionPane;

/**
 * Opens decks chosen by the user and starts a test of their cards.
 */
class OpenDeckAction implements ActionListener {
   final FlashcardTestPanel panel;

   OpenDeckAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      try {
         panel.session.open();
      } catch (Exception ex) {
         JOptionPane.showMessageDialog(panel.getRootPane(), "" + ex);
         return;
      }
      if (panel.session.count() > 0) {
         panel.selectFrontFont(panel.session.getHeader().frontOfCardFont);
         panel.selectBackFont(panel.session.getHeader().backOfCardFont);
         panel.fontSize = panel.session.getHeader().fontSize;
         panel.setVisible(true);
         // Packing fits the window to the panel just made visible, then the new-test item starts a
         // test.
         javax.swing.SwingUtilities.getWindowAncestor(panel).pack();
         panel.newItem.doClick();
      }
   }
}
