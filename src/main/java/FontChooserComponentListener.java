import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * When the font chooser shows, its list scrolls to the selected family.
 */
class FontChooserComponentListener extends ComponentAdapter {

    final FontChooserDialog dialog;

    FontChooserComponentListener(FontChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void componentShown(ComponentEvent e) {
        dialog.fontList.ensureIndexIsVisible(dialog.fontList.getSelectedIndex());
    }
}
