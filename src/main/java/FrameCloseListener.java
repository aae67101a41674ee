import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the editor's window quits as the Quit item does.
 */
class FrameCloseListener extends WindowAdapter {

	final FlashcardEditPanel owner;

	FrameCloseListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void windowClosing(WindowEvent e) {
		owner.saveAndExit();
	}
}
