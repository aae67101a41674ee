import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class HelpDialog extends JDialog {

    JButton okButton;
    JButton cancelButton;
    JCheckBox showAgainCheckBox;
    WrappedTextArea messageArea;

    private final FlashcardEditPanel owner;


    /**
     *  Constructor for the HelpDialog object.
     */
    HelpDialog(FlashcardEditPanel rootFrame) {
        String helpText = null;
        owner = rootFrame;
        helpText = AppConstants.tips[owner.tipIndex];

        //***************Start of General Panel GUI code**************************
        this.getContentPane().setLayout(new BorderLayout());

        WrappedTextArea helpArea = new WrappedTextArea(helpText, 8, 30);
        helpArea.setMinimumSize(new Dimension(400, 150));
        helpArea.setPreferredSize(new Dimension(400, 150));
        JPanel buttonPanel = new JPanel();

        cancelButton = new JButton(
             decodeString(""));
        cancelButton.addActionListener(new HelpCancelListener(this));
        okButton = new JButton(
             decodeString(""));
        okButton.addActionListener(new HelpOkListener(this, helpArea));
        showAgainCheckBox = new JCheckBox(
             decodeString(""));
        showAgainCheckBox.setSelected(true);
        buttonPanel.add(showAgainCheckBox);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        setTitle(
             decodeString(""));

        Font iconFont = new Font(
             decodeString(""), 1, 24);
        JLabel iconArea = new JLabel(
             new ImageIcon(HelpDialog.class.getResource(
                  decodeString(""))));
        iconArea.setFont(iconFont);
        iconArea.setVerticalAlignment(SwingConstants.TOP);

        this.getContentPane().add(iconArea,
             BorderLayout.WEST);
        this.getContentPane().add(helpArea,
             BorderLayout.CENTER);
        this.getContentPane().add(buttonPanel,
             BorderLayout.SOUTH);

        this.setResizable(false);
        setModal(false);

        pack();
        WindowUtils.center(this);
        Point p = getLocation();
        p.translate(100, 100);
        setLocation(p);
        this.getRootPane().setDefaultButton(cancelButton);
        this.setVisible(false);
    }


    static FlashcardEditPanel getOwner(HelpDialog x) {
        return x.owner;
    }


    // XORs each character with a repeating five-value key
    private static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;
        while (index < length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 53;
                    break;
                case 1:
                    key = 36;
                    break;
                case 2:
                    key = 44;
                    break;
                case 3:
                    key = 97;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars);
    }

}
