/**
 * The toolbar's quit button.
 */
class QuitToolListener extends QuitItemListener {

	QuitToolListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
