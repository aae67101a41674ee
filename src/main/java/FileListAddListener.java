/*
 * Opens a file chooser at the deck's folder and appends each chosen file's absolute path to the
 * export list unless it is already there. It then passes the first chosen file to the deck's
 * setDirectory and refreshes the list on screen.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Adds decks chosen by the user to the list of decks to export.
 */
class FileListAddListener implements ActionListener {

    final FileListDialog dialog;

    FileListAddListener(FileListDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        FlashcardDeck deck = FileListDialog.getOwner(dialog).deckManager;
        SingleFilterFileChooser chooser = new SingleFilterFileChooser(deck.getDirectoryPath());
        if (chooser.showOpenDialog(dialog) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File[] files = chooser.getSelectedFiles();
        for (int i = 0; i < files.length; i++) {
            // Whole paths are compared, so picking the same deck twice lists it only once.
            if (!dialog.items.contains(files[i].getAbsolutePath())) {
                dialog.items.addElement(files[i].getAbsolutePath());
            }
        }
        if (files.length > 0) {
            deck.setDirectory(files[0]);
        }
        dialog.itemList.setListData(dialog.items);
    }
}
