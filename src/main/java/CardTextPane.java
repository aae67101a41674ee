import javax.swing.JTextPane;

/**
 * A text pane holding one side of the card being edited.
 */
class CardTextPane extends JTextPane {

	final FlashcardEditPanel owner;

	CardTextPane(FlashcardEditPanel owner) {
		this.owner = owner;
	}
}
