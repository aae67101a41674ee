/**
 * The toolbar's save button.
 */
class SaveToolListener extends SaveItemListener {

	SaveToolListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
