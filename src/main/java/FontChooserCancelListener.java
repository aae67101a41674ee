/*
 * Hides the font chooser after setting its selected font and family to null, so a caller that
 * reads them afterwards sees null as no choice.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the font chooser without a choice.
 */
class FontChooserCancelListener implements ActionListener {

    final FontChooserDialog dialog;

    FontChooserCancelListener(FontChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.selectedFont = null;
        dialog.selectedFamily = null;
        dialog.setVisible(false);
    }
}
