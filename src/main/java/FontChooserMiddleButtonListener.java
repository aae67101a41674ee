import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the selected family in the preview.
 */
class FontChooserMiddleButtonListener implements ActionListener {

    final FontChooserDialog dialog;

    FontChooserMiddleButtonListener(FontChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.updateFont();
    }
}
