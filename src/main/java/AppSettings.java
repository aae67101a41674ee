/*
 * Keeps the user's preferences for a flashcard program in a java.util.Properties table, which the
 * two-argument constructor fills from a file and save writes back. Each save method only puts a
 * string into the table, so nothing reaches disk until save is called. Each getter reads the
 * string back and turns it into a boolean, int, Color or path, falling back on a default when the
 * key is absent. Keys and many defaults come from unscramble, which turns stored literals into
 * text at run time. Numeric fallbacks come from the deck, colors from AppConstants, and folders
 * from the platform's default directory.
 */
import java.awt.Color;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

class AppSettings {

    /**
     * Supplies the font names stored by saveFrontFont and saveBackFont, and the fallbacks for font
     * size, alignment and auto-save interval.
     */
    FlashcardDeck deck;

    /**
     * Every setting lives here as a string pair, and getters parse it again on each call, so a put
     * is visible to the next get at once.
     */
    Properties properties;

    /**
     * Set only by the two-argument constructor; with the one-argument constructor alone it stays
     * null.
     */
    String filePath;

    /**
     * Starts with an empty table, so every getter returns its fallback until values are put or
     * loaded.
     */
    AppSettings(final FlashcardDeck deck) {
        this.deck = deck;
        properties = new Properties();
    }

    AppSettings(final String filePath, final FlashcardDeck deck) {
        this(deck);
        this.filePath = filePath;
        // A missing or unreadable file is ignored, so a first run simply uses the defaults.
        try {
            final FileInputStream stream
                = new FileInputStream(filePath);
            properties.load(stream);
            stream.close();
        }
        catch (IOException oops) {
            // do nothing
        }
    }

    /**
     * Writes the whole table with an unscrambled header line and returns true; an I/O failure
     * shows a warning dialog and returns false instead of throwing.
     */
    public boolean save() {
        try {
            final FileOutputStream stream
                    = new FileOutputStream(filePath);
            properties.store(
                stream, unscramble(""));
            stream.close();
            return true;
        }
        catch (IOException oops) {
            JOptionPane.showMessageDialog(
                null, unscramble(""),
            	unscramble(""),
                JOptionPane.WARNING_MESSAGE);
        }
        return false;
    }

    public boolean loadStartupPrompt() {
        // Boolean.valueOf is true only for the text "true" in any letter case, so any other stored
        // text reads as false; the other boolean getters work the same way.
        return Boolean.valueOf(
                properties.getProperty(
                    unscramble(""), 
                    unscramble("")))
            .booleanValue();
    }

    public void saveStartupPrompt(final boolean data) {
        properties.put(unscramble(""), "" + data);
    }

    /**
     * Stores the front font held in the deck's header, so the header must already hold the new
     * name when this is called.
     */
    public void saveFrontFont(final String fontName) {
        properties.put(
            unscramble(""), 
                deck.getHeader().frontOfCardFont);
    }

    public String getFrontFont() {
        return properties.getProperty(unscramble(""), unscramble(""));
    }


    /**
     * Like saveFrontFont, this reads the back font from the deck's header, which must be updated
     * first.
     */
    public void saveBackFont(final String fontName) {
        properties.put(
            unscramble(""), 
                deck.getHeader().backOfCardFont);
    }

    public String getBackFont() {
        return properties.getProperty(unscramble(""), unscramble(""));
    }


    /**
     * Each channel is stored under its own key as a decimal number from 0 to 255.
     */
    public void saveFrontColor(final Color color) {
        properties.put(unscramble(""), "" + color.getRed());
        properties.put(unscramble(""), "" + color.getGreen());
        properties.put(unscramble(""), "" + color.getBlue());
    }

    /**
     * A channel missing from the table takes the matching channel of AppConstants.foregroundColor,
     * so a partly stored color mixes both; stored red "200" with green and blue absent gives
     * Color(200, default green, default blue). Stored text that is not a number throws
     * NumberFormatException, as there is no catch here.
     */
    public Color getFrontColor() {
        final int red = Integer.parseInt(properties.getProperty(
            unscramble(""), "" + AppConstants.foregroundColor.getRed()));
        final int green = Integer.parseInt(properties.getProperty(
            unscramble(""), "" + AppConstants.foregroundColor.getGreen()));
        final int blue = Integer.parseInt(properties.getProperty(
            unscramble(""), "" + AppConstants.foregroundColor.getBlue()));
        return new Color(red, green, blue);
    }

    public void saveBackColor(final Color color) {
        properties.put(unscramble(""), "" + color.getRed());
        properties.put(unscramble(""), "" + color.getGreen());
        properties.put(unscramble(""), "" + color.getBlue());
    }

    /**
     * Same rebuild as getFrontColor, with AppConstants.accentColor supplying any missing channel.
     */
    public Color getBackColor() {
        final int red = Integer.parseInt(properties.getProperty(
            unscramble(""), "" + AppConstants.accentColor.getRed()));
        final int green = Integer.parseInt(properties.getProperty(
            unscramble(""), "" + AppConstants.accentColor.getGreen()));
        final int blue = Integer.parseInt(properties.getProperty(
            unscramble(""), "" + AppConstants.accentColor.getBlue()));
        return new Color(red, green, blue);
    }

    /**
     * When the stored or default text does not parse, the size the deck's header already holds is
     * returned.
     */
    public int getFontSize() {
        try {
            return Integer.parseInt(properties.getProperty(
                    unscramble(""), 
                unscramble("")));
        }
        catch (NumberFormatException blank) {
            // a blank setting keeps the value the program holds
            return deck.getHeader().fontSize;
        }
    }

    public void saveFontSize(final int value) {
        properties.put(unscramble(""), "" + value);
    }

    /**
     * An absent key or non-numeric text makes parsing fail, and the header's frontOfCardAlignment
     * is returned instead.
     */
    public int getFrontAlignment() {
        try {
            return Integer.parseInt(
                    properties.getProperty(unscramble(""), ""));
        }
        catch (NumberFormatException blank) {
            // a blank setting keeps the value the program holds
            return deck.getHeader().frontOfCardAlignment;
        }
    }

    public void saveFrontAlignment(final int value) {
        properties.put(
            unscramble(""), "" + value);
    }

    /**
     * Falls back on the header's backOfCardAlignment in the same way.
     */
    public int getBackAlignment() {
        try {
            return Integer.parseInt(
                    properties.getProperty(unscramble(""), ""));
        }
        catch (NumberFormatException blank) {
            // a blank setting keeps the value the program holds
            return deck.getHeader().backOfCardAlignment;
        }
    }

    public void saveBackAlignment(final int value) {
        properties.put(
                unscramble(""), "" + value);
    }

    public boolean loadShowTips() {
        return Boolean.valueOf(
                        properties.getProperty(
                            unscramble(""),
                            unscramble("")))
            .booleanValue();
    }

    public void saveShowTips(final boolean data) {
        properties.put(
            unscramble(""), 
            "" + data);
    }

    public boolean loadShowButtonLabels() {
        return Boolean.valueOf(
                properties.getProperty(
                    unscramble(""), 
                        unscramble("")))
            .booleanValue();
    }

    public void saveShowButtonLabels(final boolean data) {
        properties.put(
                unscramble(""), 
                "" + data);
    }

    public void saveDeckDirectory(final String data) {
        properties.put(
            unscramble(""), 
                data);
    }

    /**
     * With no saved folder, FileSystemView's default directory is returned, which differs by
     * platform.
     */
    public String getDeckDirectory() {
        return properties.getProperty(
            unscramble(""), 
                FileSystemView.getFileSystemView().getDefaultDirectory().getPath());
    }

    public void saveExportDirectory(final String data) {
        properties.put(
                unscramble(""), 
                data);
    }

    public String getExportDirectory() {
        return properties.getProperty(
                unscramble(""), 
                    FileSystemView.getFileSystemView().getDefaultDirectory().getPath());
    }

    public void saveTipIndex(final int value) {
        properties.put(
                unscramble(""), 
            "" + value);
    }

    /**
     * Returns 0 when no index is stored or it is not a number.
     */
    public int getTipIndex() {
        try {
            return Integer.parseInt(
                    properties.getProperty(
                        unscramble(""), 
                            ""));
        }
        catch (NumberFormatException blank) {
            // a blank setting keeps the value the program holds
            return 0;
        }
    }

    public boolean loadAskAgain() {
        return Boolean.valueOf(
                    properties.getProperty(
                        unscramble(""), 
                        unscramble("")))
                .booleanValue();
    }

    public void saveAskAgain(final boolean data) {
        properties.put(
                unscramble(""), 
            "" + data);
    }

    public void saveAutoSaveInterval(final int value) {
        properties.put(
                unscramble(""), 
            "" + value);
    }

    /**
     * Falls back on the deck's own interval when the stored text does not parse.
     */
    public int getAutoSaveInterval() {
        try {
            return Integer.parseInt(
                    properties.getProperty(
                        unscramble(""), 
                            unscramble("")));
        }
        catch (NumberFormatException blank) {
            // a blank setting keeps the value the program holds
            return deck.getAutoSaveInterval();
        }
    }

    // Decodes an obfuscated string literal
    private static String unscramble(final String scrambleMe) {
        // XORs each character with one of five fixed values picked by its index mod 5; index 7
        // gives 7 % 5 = 2, so it is XORed with 71. Since XOR undoes itself, running the result
        // through again gives back the input.
        char[] list = scrambleMe.toCharArray();
        for (int i = 0, n = list.length; i < n; i++) {
            switch (i % 5) {
                case 0 :
                    list[i] ^= 29;
                    break;
                case 1 :
                    list[i] ^= 113;
                    break;
                case 2 :
                    list[i] ^= 71;
                    break;
                case 3 :
                    list[i] ^= 78;
                    break;
                default :
                    list[i] ^= 122;
                    break;
            }
        }
        return new String(list);
    }

    static final String settingKeyA = "";
    static final String settingKeyB = "";

    static final String settingKeyC = "";
    static final String settingKeyD = "";
    static final String settingKeyE = "";
    static final String settingKeyF = "";
    static final String settingKeyG = "";

    static final String settingKeyH = "";
    static final String settingKeyI = "";
    static final String settingKeyJ = "";
    static final String settingKeyK = "";
    static final String settingKeyL = "";

    static final String settingKeyM = "";
    static final String settingKeyN = "";

    static final String settingKeyO = "";
    static final String settingKeyP = "";

    static final String settingKeyQ = "";
    static final String settingKeyR = "";

    static final String settingKeyS = "";

}
