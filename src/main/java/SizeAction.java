/*
 * Sets both card panes' scroll areas to one of three preferred sizes. It then revalidates the
 * content and packs the window to fit.
 */
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Makes the card small (0), medium (1) or large (2).
 */
class SizeAction implements ActionListener {
   final FlashcardTestPanel panel;
   final String label;
   final int size;

   SizeAction(FlashcardTestPanel panel, String label, int size) {
      this.panel = panel;
      this.label = label;
      this.size = size;
   }

   public void actionPerformed(ActionEvent e) {
      // Any size other than 0 or 1 doubles the medium size, e.g. 355 by 180 becomes 710 by 360.
      Dimension paneSize = size == 0 ? panel.minPaneSize : size == 1 ? panel.paneSize
         : new Dimension(panel.paneSize.width * 2, panel.paneSize.height * 2);
      panel.frontScroll.setPreferredSize(paneSize);
      panel.backScroll.setPreferredSize(paneSize);
      panel.getContentPane().validate();
      Window window = SwingUtilities.getWindowAncestor(panel);
      // A panel not yet in a window is only revalidated.
      if (window != null) {
         window.pack();
      }
   }
}
