/*
 * Removes each selected entry from the dialog's items vector, then resets the list's data from
 * that vector so the display matches; with nothing selected, the list is unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the selected decks from the list of decks to export.
 */
class FileListRemoveListener implements ActionListener {

    final FileListDialog dialog;

    FileListRemoveListener(FileListDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        Object[] selected = dialog.itemList.getSelectedValues();
        for (int i = 0; i < selected.length; i++) {
            dialog.items.removeElement(selected[i]);
        }
        dialog.itemList.setListData(dialog.items);
    }
}
