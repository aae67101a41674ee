import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the tips dialog, keeping whether it shows at the next start.
 */
class HelpCancelListener implements ActionListener {

    final HelpDialog dialog;

    HelpCancelListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        HelpDialog.getOwner(dialog).deckSettings.saveShowTips(dialog.showAgainCheckBox.isSelected());
        dialog.setVisible(false);
    }
}
