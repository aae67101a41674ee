/*
 * Stores a font family name on the test panel for the active side, with any pane but the front
 * counted as the back, then rebuilds both panes from the current card to show it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the font family of the side of the card that shows.
 */
class FontFamilyAction implements ActionListener {
   final FlashcardTestPanel panel;
   final String label;
   final String fontName;

   FontFamilyAction(FlashcardTestPanel panel, String label, String fontName) {
      this.panel = panel;
      this.label = label;
      this.fontName = fontName;
   }

   public void actionPerformed(ActionEvent e) {
      if (panel.getActivePane() == panel.frontPane) {
         panel.frontFontName = fontName;
      } else {
         panel.backFontName = fontName;
      }
      FontSizeAction.showCard(panel);
   }
}
