import java.awt.event.ActionEvent;

import javax.swing.text.StyledEditorKit;

public class SelectAllAction extends StyledEditorKit.StyledTextAction {
	public SelectAllAction() {
		super(decodeString(""));
	}

	public void actionPerformed(ActionEvent e) {
		getTextComponent(e).selectAll();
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
				key = 57;
			} else if (rem == 1) {
				key = 125;
			} else if (rem == 2) {
				key = 24;
			} else if (rem == 3) {
				key = 36;
			} else {
				key = 34;
			}
			chrs[index] = (char) (chrs[index] ^ key);
			index++;
		}

		return new String(chrs);
	}

}
