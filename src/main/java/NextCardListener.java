/**
 * The toolbar's next button.
 */
class NextCardListener extends NextButtonListener {

	NextCardListener(FlashcardEditPanel owner) {
		super(owner);
	}
}
