import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Makes the back pane the active pane when it gains the focus.
 */
class BackFocusListener extends FocusAdapter {

	final FlashcardEditPanel owner;

	BackFocusListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void focusGained(FocusEvent e) {
		owner.activePane = owner.backPane;
	}
}
