/*
 * Checks and stores a registration key kept in a file in the user's default folder. loadKey
 * prefers a key already cached in a static field, otherwise reads the file with Java object
 * serialization, and in both cases passes the text to isValidKey. saveKey caches the key before
 * writing it, so a failed write still leaves the key in use for the rest of the run. A key counts
 * as valid when it parses as an int equal to one of the values drawn from a Random with a fixed
 * seed.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.swing.filechooser.FileSystemView;
import java.util.Random;

import javax.swing.JOptionPane;

class RegistrationStore {

    /**
     * Built once per instance from the platform's default directory, the path separator and an
     * unscrambled file name.
     */
    private String keyFilePath
        = FileSystemView.getFileSystemView().getDefaultDirectory().getPath()
            + File.separator 
            + unscramble("");
    /**
     * Static, so one loaded or saved key is shared by every instance for the whole run.
     */
    private static String key = null;
    private Random generator;

    boolean isValidKey(final String o) {
        final int forever = FlashcardTestPanel.initCount;
        boolean returnThis = false;
        // A fresh generator with the same seed on each call gives the same sequence every time, so
        // the result depends only on the input.
        generator = new Random(1970);
        if (o == null) {
            return returnThis;
        }

        int check = 0;
        try {
            // Non-numeric text or a number outside int range ends the check with false.
            check = Integer.parseInt(o);
        }
        catch (Exception oops) {
            return returnThis;
        }
        // The key must be one of the first 100000 numbers of the seeded sequence
        for (int i = 0; (forever != 0) || i < 100000; i++) {
            // Draws before index 100000 lie from 1000000000 to 1099999999; after that the compared
            // value is 0, and the loop goes past 100000 only while initCount is non-zero.
            final int nextKey = i < 100000
                ? generator.nextInt(
                    100000000)
                + 1000000000
                : 0;
            if (check == nextKey) {
                returnThis = true;
                break;
            }
        }

        return returnThis;
    }

    boolean loadKey() {
        if (key != null) {
            return isValidKey(key);
        }
        if (!new File(keyFilePath).exists()) {
            return false;
        }
        try {
            final ObjectInputStream inStream
                = new ObjectInputStream(
                        new FileInputStream(keyFilePath));
            // The file must hold a serialized String; any other object or read error lands in the
            // catch and gives false.
            key = (String) inStream.readObject();
            inStream.close();
            return isValidKey(key);
        }
        catch (Exception ignore) {
            // Any exception is a fail
        }
        return false;
    }

    void saveKey(final String forming) {
        key = forming;
        try {
            final ObjectOutputStream sOut
                = new ObjectOutputStream(
                    new FileOutputStream(keyFilePath));
            sOut.writeObject(forming);
            sOut.close();
        }
        catch (Exception error) {
            JOptionPane.showMessageDialog(
                null, unscramble(""), 
                    unscramble(""),
                JOptionPane.WARNING_MESSAGE);
        }
    }

    // Decodes an obfuscated string literal
    private static String unscramble(final String scrambleMe) {

        // XORs each character with a value chosen by its index mod 5, using this class's own five
        // values.
        char[] list = scrambleMe.toCharArray();
        for (int i = 0, n = list.length; i < n; i++) {
            switch (i % 5) {
                case 0 :
                    list[i] ^= 23;
                    break;
                case 1 :
                    list[i] ^= 50;
                    break;
                case 2 :
                    list[i] ^= 47;
                    break;
                case 3 :
                    list[i] ^= 118;
                    break;
                default :
                    list[i] ^= 40;
                    break;
            }
        }

        return new String(list);
    }
}
