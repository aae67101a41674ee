/**
 * The Add button: adds the panes' text as a new card.
 */
class AddButtonListener extends AddCardListener {

	AddButtonListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
