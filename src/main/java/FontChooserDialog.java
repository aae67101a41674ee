import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class FontChooserDialog extends JDialog {

    public final static int DEFAULT_FONT_SIZE = 18;

    public String title = decodeString("");

    protected Font selectedFont;

    protected String selectedFamily;

    protected String[] fontFamilies;

    protected JList fontList;

    protected JLabel previewLabel;

    protected WrappedTextArea headerText;

    protected JPanel contentPanel;


    /**
     *  Constructor for the FontChooserDialog object
     */
    public FontChooserDialog(Frame owner) {
        super(owner, decodeString(""), true);
        addComponentListener(new FontChooserComponentListener(this));

        contentPanel = new JPanel();
        contentPanel.setPreferredSize(new Dimension(300, 400));
        contentPanel.setMinimumSize(new Dimension(100, 200));

        contentPanel.setLayout(new GridBagLayout());
        setContentPane(contentPanel);

        GridBagConstraints c = new GridBagConstraints();
        /*
         *  Dialog Header
         */
        headerText = new WrappedTextArea(title);
        setConstraints(c, 0, 0, 1, 1, 100, 40, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        contentPanel.add(headerText, c);
        /*
         *  Font List
         */
        GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        fontFamilies = graphicsEnvironment.getAvailableFontFamilyNames();
        Arrays.sort(fontFamilies);
        fontList = new JList(fontFamilies);
        fontList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        fontList.setSelectedIndex(0);
        JScrollPane scrollPane = new JScrollPane(fontList);
        setConstraints(c, 0, 1, 1, 1, 100, 60, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        contentPanel.add(scrollPane, c);
        /*
         *  Font Preview
         */
        previewLabel = new JLabel(decodeString(""), SwingConstants.CENTER);
        previewLabel.setSize(200, 50);
        setConstraints(c, 0, 2, 1, 1, 100, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        contentPanel.add(previewLabel, c);
        /*
         *  Buttons
         */
        JPanel buttonPanel = new JPanel();
        JButton button;
        button = new JButton(decodeString(""));
        buttonPanel.add(button);
        button.addActionListener(new FontChooserOkListener(this));
        button = new JButton(decodeString(""));
        buttonPanel.add(button);
        button.addActionListener(new FontChooserPreviewListener(this));
        button = new JButton(decodeString(""));
        buttonPanel.add(button);
        button.addActionListener(new FontChooserCancelListener(this));

        setConstraints(c, 0, 3, 1, 1, 100, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        contentPanel.add(buttonPanel, c);

        updateFont();
        /*  display
         */
        pack();
        setLocation(100, 100);
    }


    protected void updateFont() {
        selectedFamily = (String) fontList.getSelectedValue();
        selectedFont = new Font(selectedFamily, Font.PLAIN, DEFAULT_FONT_SIZE);
        previewLabel.setFont(selectedFont);
        pack();
    }


    /**
     *  Gets the selectedFamily attribute of the FontChooserDialog object
     *
     *@return    The selectedFamily value
     */
    public String getSelectedFamily() {
        return selectedFamily;
    }


    /**
     *  Gets the selectedFont attribute of the FontChooserDialog object
     *
     *@return    The selectedFont value
     */
    public Font getSelectedFont() {
        return selectedFont;
    }


    /**
     *  Sets the selected Font Family
     */
    public void selectFamily(String family) {
        for (int index = 0; index < fontFamilies.length; index += 1) {
            if (family.equals(fontFamilies[index])) {
                fontList.setSelectedIndex(index);
                return;
            }
        }
    }


    void placeAt(GridBagConstraints c, int x, int y) {
        setConstraints(c, x, y, 1, 1, 100, 100,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    }


    void placeSpan(GridBagConstraints c, int x, int y, int cellw, int cellh) {
        setConstraints(c, x, y, cellw, cellh, 100, 100,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER);
    }


    /**
     *  Sets the constraints attribute of the FontChooserDialog object
     */
    void setConstraints(GridBagConstraints c, int x, int y,
                        int cellw, int cellh, int w, int h,
                        int fill, int anchor) {
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = cellw;
        c.gridheight = cellh;
        c.weightx = w;
        c.weighty = h;
        c.fill = fill;
        c.anchor = anchor;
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
                    key = 69;
                    break;
                case 1:
                    key = 73;
                    break;
                case 2:
                    key = 44;
                    break;
                case 3:
                    key = 56;
                    break;
                default:
                    key = 20;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars);
    }

}
