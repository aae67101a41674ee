import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
  *A dialog box allowing the author
  *to specify title, author, description and group information for a flashcard deck
 */
public class DeckHeaderDialog extends JDialog
{

    DeckHeaderDialog(FlashcardEditPanel parentPanel)
    {
        this(parentPanel, new DeckHeader2());
    }

    DeckHeaderDialog(final FlashcardEditPanel parentPanel, final DeckHeader2 header)
    {
        super();
        this.parentPanel = parentPanel;
        titleField = new JTextField(header.title);
        authorField = new JTextField(header.author);

        try
        {
            // Create the group list file with the default groups if it does not exist yet
            if(!(new File(new StringBuffer().append(FlashcardDeck.getAppDirectory()).append(decrypt("")).toString())).exists())
            {
                FileOutputStream outFile = new FileOutputStream(new StringBuffer().append(FlashcardDeck.getAppDirectory()).append(decrypt("")).toString());
                try
                {
                    ObjectOutputStream out = new ObjectOutputStream(outFile);
                    groups = new Vector();
                    for(int index = 0; index < AppConstants.defaultGroups.length; index++)
                    {
                        groups.addElement(AppConstants.defaultGroups[index]);
                    }

                    out.writeObject(groups);
                    out.close();
                }
                finally
                {
                    outFile.close();
                }
            }

            FileInputStream inFile = new FileInputStream(new StringBuffer().append(FlashcardDeck.getAppDirectory()).append(decrypt("")).toString());
            try
            {
                ObjectInputStream in = new ObjectInputStream(inFile);
                groups = (Vector)in.readObject();
                parentPanel.groupModel = new DefaultComboBoxModel(groups);
                in.close();
            }
            finally
            {
                inFile.close();
            }
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(parentPanel.ownerFrame, new StringBuffer().append(decrypt("")).append(e).append("").toString(), decrypt(""), JOptionPane.WARNING_MESSAGE);
            groups = new Vector();
            parentPanel.groupModel = new DefaultComboBoxModel();
        }
        descriptionArea = new JTextArea(header.description, 5, 0);
        BevelBorder border = new BevelBorder(BevelBorder.LOWERED);
        descriptionArea.setBorder(border);
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        JScrollPane scrollPane = new JScrollPane(descriptionArea);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        groupBox = new JComboBox(parentPanel.groupModel);
        int groupIndex = parentPanel.indexOfIgnoreCase(groups, header.group);
        if(groupIndex != -1)
        {
            groupBox.setSelectedIndex(groupIndex);
        }
        else if(!header.group.equals(decrypt("")) && JOptionPane.showConfirmDialog(parentPanel.ownerFrame, decrypt(""), decrypt(""), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
            parentPanel.groupModel.insertElementAt(header.group, 0);
            groupBox.setSelectedIndex(0);
        }
        constraints = new GridBagConstraints();
        addGroupButton = new ToolButton(parentPanel, decrypt(""));
        addGroupButton.addActionListener(new GroupAddListener(this));
        addGroupButton.setToolTipText(decrypt(""));
        removeGroupButton = new ToolButton(parentPanel, decrypt(""));
        removeGroupButton.addActionListener(new GroupRemoveListener(this));
        removeGroupButton.setToolTipText(decrypt(""));
        actionButton = new JButton(decrypt(""));
        actionButton.addActionListener(new SaveListener(this));
        getContentPane().setLayout(new GridBagLayout());
        parentPanel.setGridConstraints(constraints, 0, 0, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(new JLabel(decrypt("")), constraints);
        parentPanel.setGridConstraints(constraints, 1, 0, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(titleField, constraints);
        parentPanel.setGridConstraints(constraints, 0, 1, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(new JLabel(decrypt("")), constraints);
        parentPanel.setGridConstraints(constraints, 1, 1, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(authorField, constraints);
        parentPanel.setGridConstraints(constraints, 0, 2, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(new JLabel(decrypt("")), constraints);
        parentPanel.setGridConstraints(constraints, 1, 2, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(groupBox, constraints);
        parentPanel.setGridConstraints(constraints, 2, 2, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(addGroupButton, constraints);
        parentPanel.setGridConstraints(constraints, 3, 2, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(removeGroupButton, constraints);
        parentPanel.setGridConstraints(constraints, 0, 3, 1, 1, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(new JLabel(decrypt("")), constraints);
        parentPanel.setGridConstraints(constraints, 1, 3, 4, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        getContentPane().add(scrollPane, constraints);
        parentPanel.setGridConstraints(constraints, 0, 4, 5, 1, 0, 0, GridBagConstraints.VERTICAL, GridBagConstraints.CENTER);
        getContentPane().add(actionButton, constraints);
        addWindowListener(new DialogCloseListener(this));
    }

    // Writes the list of groups back to the group list file
    void saveGroups()
    {
        Vector list = new Vector();
        for(int index = 0; index < parentPanel.groupModel.getSize(); index++)
        {
            list.addElement(parentPanel.groupModel.getElementAt(index));
        }
        try
        {
            FileOutputStream outFile = new FileOutputStream(new StringBuffer().append(FlashcardDeck.getAppDirectory()).append(decrypt("")).toString());
            try
            {
                ObjectOutputStream out = new ObjectOutputStream(outFile);
                out.writeObject(list);
                out.close();
            }
            finally
            {
                outFile.close();
            }
            groups = list;
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(parentPanel.ownerFrame, new StringBuffer().append(decrypt("")).append(e).append("").toString(), decrypt(""), JOptionPane.WARNING_MESSAGE);
        }
    }

    static FlashcardEditPanel getOwner(DeckHeaderDialog dialog)
    {
        return dialog.parentPanel;
    }

    private final FlashcardEditPanel parentPanel;
    JTextField titleField;
    JTextField authorField;
    JComboBox groupBox;
    JTextArea descriptionArea;
    GridBagConstraints constraints;
    JButton actionButton;
    ToolButton addGroupButton;
    ToolButton removeGroupButton;
    Vector groups;

    // XORs each character with a repeating five-character key
    private static String decrypt(String string)
    {
        char[] key = new char[] {'1', 'f', '`', '\u0012', 'm'};
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            chars[i] ^= key[i % key.length];
        }
        return new String(chars);
    }
}
