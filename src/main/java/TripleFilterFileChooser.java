import java.io.File;

import javax.swing.JFileChooser;

public class TripleFilterFileChooser extends JFileChooser {

    //************** Instance Variables *********************
    ExtensionFileFilter deckFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));

    ExtensionFileFilter textFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));

    ExtensionFileFilter backsFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));
    ExtensionFileFilter frontsFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));


    //****************** Constructors ***********************

    TripleFilterFileChooser(String defaultPath)
    {
        super();
        this.addChoosableFileFilter( this.frontsFilter );
        this.addChoosableFileFilter( this.backsFilter );
        this.addChoosableFileFilter( this.textFilter );
        this.addChoosableFileFilter( this.deckFilter );
        this.setFileHidingEnabled( true );
        this.setMultiSelectionEnabled( false );
        this.setAcceptAllFileFilterUsed(false);
        // the filter added last was the chosen one on older Java; it is no longer
        this.setFileFilter( this.deckFilter );
        setCurrentDirectory( new File( defaultPath ) );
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
                    key = 92;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 78;
                    break;
                case 3:
                    key = 106;
                    break;
                default:
                    key = 42;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars);
    }

}
