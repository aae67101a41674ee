import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the deck header dialog drops what was typed in it.
 */
class DialogCloseListener extends WindowAdapter
{
    final DeckHeaderDialog dialog;

    DialogCloseListener(DeckHeaderDialog dialog)
    {
        this.dialog = dialog;
    }

    public void windowClosing(WindowEvent e)
    {
        dialog.dispose();
    }
}
