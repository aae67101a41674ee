import java.io.File;

import javax.swing.JFileChooser;

public class TripleFilterFileChooser extends JFileChooser {

    //************** Instance Variables *********************
    ExtensionFileFilter defaultFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));

    ExtensionFileFilter extraFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));

    ExtensionFileFilter secondFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));
    ExtensionFileFilter firstFilter = new ExtensionFileFilter( new String[]{ decodeString("") },  decodeString(""));


    //****************** Constructors ***********************

    TripleFilterFileChooser(String defaultPath)
    {
        super();
        this.addChoosableFileFilter( this.firstFilter );
        this.addChoosableFileFilter( this.secondFilter );
        this.addChoosableFileFilter( this.extraFilter );
        this.addChoosableFileFilter( this.defaultFilter );
        this.setFileHidingEnabled( true );
        this.setMultiSelectionEnabled( false );
        this.setAcceptAllFileFilterUsed(false);
        // the filter added last was the chosen one on older Java; it is no longer
        this.setFileFilter( this.defaultFilter );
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
