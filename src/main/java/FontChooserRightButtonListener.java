import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the font chooser without a choice.
 */
class FontChooserRightButtonListener implements ActionListener {

    final FontChooserDialog dialog;

    FontChooserRightButtonListener(FontChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.selectedFont = null;
        dialog.selectedFamily = null;
        dialog.setVisible(false);
    }
}
