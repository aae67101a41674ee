/*
 * Removes the group selected in the header dialog's box from the editor's shared group model; with
 * nothing selected, it does nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the selected group from the list of groups.
 */
class GroupRemoveListener implements ActionListener
{
    final DeckHeaderDialog dialog;

    GroupRemoveListener(DeckHeaderDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object group = dialog.groupBox.getSelectedItem();
        if(group != null)
        {
            DeckHeaderDialog.getOwner(dialog).groupModel.removeElement(group);
        }
    }
}
