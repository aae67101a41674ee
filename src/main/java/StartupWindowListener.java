import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Watches the editor's window: once it is open, the startup task runs.
 */
class StartupWindowListener extends WindowAdapter {

	private final FlashcardEditPanel view;

	StartupWindowListener(FlashcardEditPanel view) {
		this.view = view;
	}

	static FlashcardEditPanel getView(StartupWindowListener frame) {
		return frame.view;
	}

	public void windowOpened(WindowEvent e) {
		SwingUtilities.invokeLater(new StartupTask(this));
	}
}
