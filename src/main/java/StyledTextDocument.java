import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

public class StyledTextDocument extends DefaultStyledDocument {
	// a style that can't be found under its name is the document's own logical style
	Style style = getStyle(decodeString("")) != null ? getStyle(decodeString("")) : getLogicalStyle(0);

	StyledTextDocument() {
		style.addAttribute(StyleConstants.Alignment, new Integer(1));
		style.addAttribute(StyleConstants.FontFamily, decodeString(""));
		style.addAttribute(StyleConstants.FontSize, new Integer(14));
		removeStyle(decodeString(""));
		addStyle(decodeString(""), null);
	}

	StyledTextDocument(String initialText) {
		this();
		try {
			insertString(0, initialText, this.style);
		} catch (BadLocationException e) {
			JOptionPane.showMessageDialog(null,
					decodeString("") + e);
		}
	}

	StyledTextDocument(String initialText, Color foreground, int fontSize,
			String fontFamily, int alignment) {
		this();
		this.style.addAttribute(StyleConstants.Foreground, foreground);
		this.style.addAttribute(StyleConstants.FontSize, new Integer(fontSize));
		this.style.addAttribute(StyleConstants.FontFamily, fontFamily);
		this.style.addAttribute(StyleConstants.Alignment, new Integer(alignment));
		removeStyle(decodeString(""));
		addStyle(decodeString(""), null);
		if (!initialText.equals("")) {
			try {
				insertString(0, initialText, this.style);
			} catch (BadLocationException e) {
				JOptionPane.showMessageDialog(null,
						decodeString("") + e);
			}
		}
	}

	public static String getDocumentText(Document document) {
		String text = null;
		try {
			text = document.getText(0, document.getLength());
		} catch (BadLocationException e) {
			JOptionPane.showMessageDialog(null,
					decodeString("") + e);
		}
		return text;
	}

	void setFontFamily(String fontFamily) {
		this.style.addAttribute(StyleConstants.FontFamily, fontFamily);
		removeStyle(decodeString(""));
		addStyle(decodeString(""), null);
	}

	void setFontSize(int fontSize) {
		this.style.addAttribute(StyleConstants.FontSize, new Integer(fontSize));
		removeStyle(decodeString(""));
		addStyle(decodeString(""), null);
	}

	void setForeground(Color foreground) {
		this.style.addAttribute(StyleConstants.Foreground, foreground);
		removeStyle(decodeString(""));
		addStyle(decodeString(""), null);
	}

	void setAlignment(int alignment) {
		this.style.addAttribute(StyleConstants.Alignment, new Integer(alignment));
		removeStyle(decodeString(""));
		addStyle(decodeString(""), null);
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
				key = 95;
			} else if (rem == 1) {
				key = 45;
			} else if (rem == 2) {
				key = 24;
			} else if (rem == 3) {
				key = 51;
			} else {
				key = 23;
			}
			chrs[index] = (char) (chrs[index] ^ key);
			index++;
		}

		return new String(chrs);
	}

}
