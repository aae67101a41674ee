/*
 * Disposes the export list dialog, so its list of paths is dropped and nothing is exported.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the export list without exporting.
 */
class FileListCancelListener implements ActionListener {

    final FileListDialog dialog;

    FileListCancelListener(FileListDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.dispose();
    }
}
