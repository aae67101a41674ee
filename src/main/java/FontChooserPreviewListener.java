/*
 * Calls the dialog's updateFont without hiding the dialog, so the choice shows in the preview
 * while the chooser stays open.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the selected family in the preview.
 */
class FontChooserPreviewListener implements ActionListener {

    final FontChooserDialog dialog;

    FontChooserPreviewListener(FontChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.updateFont();
    }
}
