/*
 * Sets the test panel's text colour for the active side, with any pane but the front counted as
 * the back, then rebuilds both panes from the current card so the new colour shows.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the text colour of the side of the card that shows.
 */
class ColorAction implements ActionListener {
   final FlashcardTestPanel panel;
   final String label;
   final Color color;

   ColorAction(FlashcardTestPanel panel, String label, Color color) {
      this.panel = panel;
      this.label = label;
      this.color = color;
   }

   public void actionPerformed(ActionEvent e) {
      if (panel.getActivePane() == panel.frontPane) {
         panel.frontColor = color;
      } else {
         panel.backColor = color;
      }
      FontSizeAction.showCard(panel);
   }
}
