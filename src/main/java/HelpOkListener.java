/*
 * Shows the next tip in the tips dialog. Each press asks the editor for the next tip index, puts
 * that tip's text in the area, and saves the show-again box's state to the deck settings.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the next tip.
 */
class HelpOkListener implements ActionListener {

    final HelpDialog dialog;

    final WrappedTextArea helpArea;

    HelpOkListener(HelpDialog dialog, WrappedTextArea helpArea) {
        this.dialog = dialog;
        this.helpArea = helpArea;
    }

    public void actionPerformed(ActionEvent e) {
        FlashcardEditPanel owner = HelpDialog.getOwner(dialog);
        helpArea.setText(AppConstants.tips[owner.nextTip()]);
        owner.deckSettings.saveShowTips(dialog.showAgainCheckBox.isSelected());
    }
}
