import java.awt.Color;
import java.awt.Dimension;
import java.io.File;

/**
 * Values shared by the editor, the card-test side and their dialogs.
 */
class AppConstants
{
    static final Color foregroundColor = Color.black;
    static final Color accentColor = Color.blue;

    /** the groups a new group list starts with */
    static final String[] defaultGroups = {};

    /** the tips that the tips dialog shows in turn */
    static final String[] tips = { "", "", "" };

    static final Dimension smallDimension = new Dimension (400, 300);
    static final Dimension textPaneSize = new Dimension (190, 170);

    static final String userHomePath = System.getProperty ("user.home");
    static final String userDataPath = userHomePath + File.separator;
    static final String tempPath = System.getProperty ("java.io.tmpdir");

    /** the folder the startup prompt opens decks from */
    static final String startupDeck = userHomePath;
}
