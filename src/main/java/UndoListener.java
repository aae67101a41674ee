/*
 * Undoes the editor's current edit only when one exists and canUndo allows it, so a press with
 * nothing to undo does nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.undo.UndoableEdit;

/**
 * Undoes the last edit in the active pane.
 */
class UndoListener implements ActionListener {

	final FlashcardEditPanel owner;

	UndoListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		UndoableEdit edit = owner.getCurrentUndoableEdit();
		if (edit != null && edit.canUndo()) {
			edit.undo();
		}
	}
}
