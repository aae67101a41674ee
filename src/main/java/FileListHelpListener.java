import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows the current tip of the tips dialog over the export list.
 */
class FileListHelpListener implements ActionListener {

    final FileListDialog dialog;

    FileListHelpListener(FileListDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FlashcardEditPanel owner = FileListDialog.getOwner(dialog);
        JOptionPane.showMessageDialog(dialog,
            new WrappedTextArea(AppConstants.tips[owner.tipIndex], 8, 30));
    }
}
