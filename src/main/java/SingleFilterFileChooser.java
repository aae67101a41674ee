import java.io.File;

import javax.swing.JFileChooser;

public class SingleFilterFileChooser extends JFileChooser {

    //************** Instance Variables *********************
    ExtensionFileFilter deckFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));
    ExtensionFileFilter extraFilter1;
    ExtensionFileFilter extraFilter2;
    ExtensionFileFilter extraFilter3;


    //****************** Constructors ***********************

    SingleFilterFileChooser(String defaultPath)
    {
        super();
        this.addChoosableFileFilter( this.deckFilter );
        this.setFileHidingEnabled( true );
        this.setMultiSelectionEnabled( true );
        this.setAcceptAllFileFilterUsed(false);
        setCurrentDirectory(new File( defaultPath ));
    }

    //************* Support Routines *******************

    // XORs each character with a repeating five-value key
    private static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;
        while (index < length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 10;
                    break;
                case 2:
                    key = 98;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 44;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars);
    }

}
