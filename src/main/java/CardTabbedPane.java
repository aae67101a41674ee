import javax.swing.JTabbedPane;

/**
 * The front and back tabs of the card being tested.
 */
class CardTabbedPane extends JTabbedPane {

	final FlashcardTestPanel owner;

	CardTabbedPane(FlashcardTestPanel owner) {
		this.owner = owner;
	}
}
