/**
 * Lets the user choose a deck to open from the given folder, as File, Open does.
 */
class DeckSelectDialog {

	DeckSelectDialog(FlashcardEditPanel owner, String folder) {
		owner.deckManager.setDirectoryPath(folder);
		new OpenItemListener(owner).actionPerformed(null);
	}
}
