import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Makes the front pane the active pane when it gains the focus.
 */
class FrontFocusListener extends FocusAdapter {

	final FlashcardEditPanel owner;

	FrontFocusListener(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void focusGained(FocusEvent e) {
		owner.activePane = owner.frontPane;
	}
}
