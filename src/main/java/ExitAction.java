/*
 * Ends the program with status zero; the settings are saved first only when the panel is not
 * marked standalone.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps the desktop program's settings and quits.
 */
class ExitAction implements ActionListener {
   final FlashcardTestPanel panel;

   ExitAction(FlashcardTestPanel panel) {
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent e) {
      if (!panel.standalone) {
         panel.settings.save();
      }
      System.exit(0);
   }
}
