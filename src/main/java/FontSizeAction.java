/*
 * Sets one text size on the test panel for both sides and redraws the current card; showCard is
 * shared with the colour and font family actions.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the size of the cards' text.
 */
class FontSizeAction implements ActionListener {
   final FlashcardTestPanel panel;
   final String label;
   final int size;

   FontSizeAction(FlashcardTestPanel panel, String label, int size) {
      this.panel = panel;
      this.label = label;
      this.size = size;
   }

   public void actionPerformed(ActionEvent e) {
      panel.fontSize = size;
      showCard(panel);
   }

   /** shows the current card again in the panel's colours, size and fonts */
   static void showCard(FlashcardTestPanel panel) {
      // With no current card, only the stored fields change.
      if (panel.currentCard == null) {
         return;
      }
      // Each side gets a fresh document built from the card's stored text, not from the text now
      // in the pane.
      panel.frontPane.setDocument(new StyledTextDocument(panel.currentCard.getFront(), panel.frontColor, panel.fontSize,
                                                         panel.frontFontName, panel.frontStyle));
      panel.backPane.setDocument(new StyledTextDocument(panel.currentCard.getBack(), panel.backColor, panel.fontSize,
                                                        panel.backFontName, panel.backStyle));
   }
}
