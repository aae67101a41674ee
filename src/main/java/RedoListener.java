import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.undo.UndoableEdit;

/**
 * Redoes the last undone edit in the active pane.
 */
class RedoListener implements ActionListener {

	final FlashcardEditPanel owner;

	RedoListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		UndoableEdit edit = owner.getCurrentUndoableEdit();
		if (edit != null && edit.canRedo()) {
			edit.redo();
		}
	}
}
