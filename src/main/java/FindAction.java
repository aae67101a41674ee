/*
 * Asks for the search text in an input dialog prefilled with the last search, stores the answer on
 * the editor and loads the next matching card.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class FindAction implements ActionListener {
	private final FlashcardEditPanel owner;

	FindAction(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// On cancel, showInputDialog returns null, and that null replaces the stored search text.
		this.owner.searchText = ((String) JOptionPane.showInputDialog(
				this.owner.ownerFrame,
				decodeString(""), decodeString(""), JOptionPane.QUESTION_MESSAGE, null,
				null, this.owner.searchText));
		this.owner.loadFoundCard();
	}

	private static String decodeString(String str) {
		char[] chrs = str.toCharArray();
		int length = chrs.length;
		int index = 0;

		// XOR each character with a key that cycles every five positions
		while (index < length) {
			int key;
			// The key depends only on the index mod 5, so positions 0, 5 and 10 share a key.
			// Applying the XOR twice gives back the input.
			int rem = index % 5;
			if (rem == 0) {
				key = 2;
			} else if (rem == 1) {
				key = 119;
			} else if (rem == 2) {
				key = 48;
			} else if (rem == 3) {
				key = 51;
			} else {
				key = 86;
			}
			chrs[index] = (char) (chrs[index] ^ key);
			index++;
		}

		return new String(chrs);
	}

}
