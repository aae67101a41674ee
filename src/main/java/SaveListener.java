import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Puts the title, author, group and description into the deck's header,
 * keeps the list of groups and closes the dialog.
 */
class SaveListener implements ActionListener
{
    final DeckHeaderDialog dialog;

    SaveListener(DeckHeaderDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e)
    {
        FlashcardDeck deck = DeckHeaderDialog.getOwner(dialog).deckManager;
        DeckHeader2 header = deck.getHeader();
        header.title = dialog.titleField.getText();
        header.author = dialog.authorField.getText();
        Object group = dialog.groupBox.getSelectedItem();
        header.group = group == null ? "" : group.toString();
        header.description = dialog.descriptionArea.getText();
        deck.setModified(true);
        dialog.saveGroups();
        dialog.dispose();
    }
}
