import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Adds a group, named by the user, to the list of groups and selects it.
 */
class GroupAddListener implements ActionListener
{
    final DeckHeaderDialog dialog;

    GroupAddListener(DeckHeaderDialog dialog)
    {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e)
    {
        String group = JOptionPane.showInputDialog(dialog, "");
        if(group == null || group.trim().length() == 0)
        {
            return;
        }
        DeckHeaderDialog.getOwner(dialog).groupModel.addElement(group.trim());
        dialog.groupBox.setSelectedItem(group.trim());
    }
}
