import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class LocationAction implements ActionListener {
	private final FlashcardEditPanel owner;

	LocationAction(FlashcardEditPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		int x, y;
		try {
			x = Integer.parseInt(JOptionPane
					.showInputDialog(decodeString("")));
			y = Integer.parseInt(JOptionPane
					.showInputDialog(decodeString("")));
		}
		catch (NumberFormatException ex) {
			return;
		}
		this.owner.ownerFrame.setLocation(x, y);
	}

	private static String decodeString(String str) {
		char[] chrs = str.toCharArray();
		int length = chrs.length;
		int index = 0;

		// XOR each character with a key that cycles every five positions
		while (index < length) {
			int key;
			int rem = index % 5;
			if (rem == 0) {
				key = 30;
			} else if (rem == 1) {
				key = 116;
			} else if (rem == 2) {
				key = 3;
			} else if (rem == 3) {
				key = 104;
			} else {
				key = 69;
			}
			chrs[index] = (char) (chrs[index] ^ key);
			index++;
		}

		return new String(chrs);
	}

}
