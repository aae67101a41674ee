import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ProgressMonitor;

public class FileListDialog extends JDialog {

    JButton okButton;
    JButton cancelButton;
    JButton addButton;
    JButton removeButton;
    JButton helpButton;
    JList itemList;
    Vector items;
    File selectedFile;
    ProgressMonitor progressMonitor;
    int exportStep;

    private final FlashcardEditPanel owner;


    /**
     *  Constructor for the FileListDialog object.
     */
    FileListDialog(FlashcardEditPanel rootFrame) {
        owner = rootFrame;
        if (owner.confirmDiscard()) {
            if (owner.deckManager.count() > 0) {
                JOptionPane.showMessageDialog(owner.ownerFrame,
                     decodeString(""),
                     decodeString(""),
                     JOptionPane.WARNING_MESSAGE);
            }
            items = new Vector();

            //********************************************************************
            //******************* Create the GUI *********************************
            //********************************************************************

            String dialogText =
                 decodeString("");
            setTitle(
                 decodeString(""));
            this.getContentPane().setLayout(new BorderLayout());

            WrappedTextArea note = new WrappedTextArea(dialogText, 9, 50);

            itemList = new JList();
            itemList.setMinimumSize(new Dimension(150, 100));

            okButton = new JButton(
                 decodeString(""));
            okButton.addActionListener(new DeckExportAction(this));
            cancelButton = new JButton(
                 decodeString(""));
            cancelButton.addActionListener(new FileListCancelListener(this));
            addButton = new JButton(
                 decodeString(""));
            addButton.addActionListener(new FileListAddListener(this));
            removeButton = new JButton(
                 decodeString(""));
            removeButton.addActionListener(new FileListRemoveListener(this));
            helpButton = new JButton(
                 decodeString(""));
            helpButton.addActionListener(new FileListHelpListener(this));

            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            //first row of buttons
            owner.setGridPosition(c, 0, 0);
            buttonPanel.add(addButton, c);
            owner.setGridPosition(c, 1, 0);
            buttonPanel.add(removeButton, c);
            owner.setGridPosition(c, 2, 0);
            buttonPanel.add(helpButton, c);
            //second row of buttons
            owner.setGridPosition(c, 0, 1);
            buttonPanel.add(okButton, c);
            owner.setGridPosition(c, 2, 1);
            buttonPanel.add(cancelButton, c);

            this.getContentPane().add(note,
                 BorderLayout.NORTH);
            JComponent listScroller = new JScrollPane(itemList);
            listScroller.setMinimumSize(new Dimension(150, 200));
            this.getContentPane().add(listScroller,
                 BorderLayout.CENTER);
            this.getContentPane().add(buttonPanel,
                 BorderLayout.SOUTH);
            setModal(true);

            pack();
            WindowUtils.center(this);
            setVisible(true);
        }
    }


    static FlashcardEditPanel getOwner(FileListDialog x) {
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
                    key = 121;
                    break;
                case 1:
                    key = 39;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 107;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars);
    }

}
