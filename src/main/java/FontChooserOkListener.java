import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the selected family and closes the font chooser.
 */
class FontChooserOkListener implements ActionListener {

    final FontChooserDialog dialog;

    FontChooserOkListener(FontChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.updateFont();
        dialog.setVisible(false);
    }
}
