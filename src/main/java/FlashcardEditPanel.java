import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.DefaultEditorKit;
import javax.swing.undo.UndoableEdit;

/**
 * FlashcardEditPanel holds the menus, toolbar, navigation buttons and the
 * front and back text panes used to edit the cards of a flashcard deck.
 */
public class FlashcardEditPanel extends JPanel implements UndoableEditListener {

	public static final Dimension defaultSize = AppConstants.smallDimension;
	public static final Dimension dialogSize = new Dimension(400, 125);
	public static final Dimension textPaneSize = AppConstants.textPaneSize;
	public static final Dimension panelSize = AppConstants.smallDimension;

	/** This is used to set the constant for the Menu labels */
	public static final String labelFile = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelEdit = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelView = "";

	/** This is used to set the constant for borders */
	public static final Color borderColor = Color.gray;

	/** This is used to set the constant for the Menu labels */
	public static final String labelCard = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelDeck = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelHelp = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelOpen = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelSave = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelNew = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelPrint = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelQuit = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelUndo = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelRedo = "";

	/** This is used to set the constant for the Menu labels */
	public static final String labelFind = "";

	/** This is used to set the constant for the Panel titles */
	public static final String labelFront = "";

	/** This is used to set the constant for the Panel titles */
	public static final String labelBack = "";

	/** This is used to set the constant for the background color */
	public static final Color backgroundColor = Color.lightGray;

	AppSettings deckSettings;

	CardTextPane frontPane;

	CardScrollPane frontScroll;

	CardTextPane backPane;

	CardScrollPane backScroll;

	/** saves reference to active pane */
	CardTextPane activePane;

	JTabbedPane tabbedPane;

	/** panel holding the front and back scroll panes */
	JPanel textPanel;

	/**
	 * this is used to save the card viewing option
	 */
	boolean frontFirst = true;

	/**
	 * whether the toolbar buttons show text labels beside their images
	 */
	boolean showButtonLabels = true;

	JToolBar toolBar;

	JMenuBar menuBar;

	JColorChooser colorChooser;

	JPanel buttonPanel;

	JButton nextButton;

	JButton previousButton;

	JButton nextCardButton;

	JButton previousCardButton;

	JButton addButton;

	JLabel counterLabel;

	/** this is used to indicate whether a card is loaded into the panes */
	boolean loadedCard = false;

	boolean refreshPending = false;

	String searchText;

	/** this is used to track the whether undo is active in edit pane */
	UndoableEdit frontUndoableEdit;

	/** this is used to track the whether undo is active in temporary pane */
	UndoableEdit backUndoableEdit;

	// NOTE: buttons and menu items are declared as class variables so they
	// can be enabled/disabled as needed

	// menu items for file menu

	JMenuItem closeMenuItem;

	JMenuItem newMenuItem;

	JMenuItem openMenuItem;

	JMenuItem printMenuItem;

	JMenuItem saveMenuItem;

	JMenuItem saveAsMenuItem;

	JMenuItem importMenuItem;

	JMenuItem quitMenuItem;

	// menu items for edit menu

	JMenuItem undoMenuItem;

	JMenuItem redoMenuItem;

	JMenuItem exportMenuItem;

	// current card is the card associated with the currently selected row

	/**
	 * This is the currently loaded flashcard
	 */
	Card currentCard;

	/**
	 * the deck shown in this FlashcardEditPanel
	 */
	FlashcardDeck deckManager;

	/**
	 * Reference to the parent frame
	 */
	JFrame ownerFrame;

	// navigation buttons

	ToolbarButton flipButton;

	ToolbarButton shuffleButton;

	ToolbarButton resetButton;

	ToolbarButton openToolButton;

	ToolbarButton saveToolButton;

	ToolbarButton newToolButton;

	ToolbarButton printToolButton;

	ToolbarButton quitToolButton;

	// these control styles for front pane

	ToolbarButton boldToolButton;

	ToolbarButton italicToolButton;

	ToolbarButton underlineToolButton;

	// file choosers for open, save, and export

	JFileChooser openChooser;

	FontChooserDialog exportHelper;

	DefaultComboBoxModel groupModel;

	JFileChooser saveChooser;

	JFileChooser exportChooser;

	Color frontColor = AppConstants.foregroundColor;

	Color backColor = AppConstants.accentColor;

	/**
	 * menu of the standard fonts and the font reset
	 */
	JMenu fontMenu;

	/**
	 * Font size menu
	 */
	JMenu fontSizeMenu;

	/**
	 * color menu
	 */
	JMenu colorMenu;

	/**
	 * alignment menu
	 */
	JMenu alignMenu;

	/**
	 * this is used to select the style of a cards content
	 */
	JMenu formatMenu;

    JMenu deckMenu;

    /**
     * Font family menu
     */
    JMenu fontFamilyMenu;

	JMenuItem smallSizeItem;

	JMenuItem mediumSizeItem;

	JMenuItem largeSizeItem;

	/**
	 * this is used to revert to the original saved version of a file
	 */
	JMenuItem revertItem;

	/**
	 * this is used to indicate if file is auto saved at set intervals
	 */
	JCheckBoxMenuItem autoSaveItem;

	/** menu items for Help menu */
	JMenuItem aboutItem;

	/** this provides access to the help system */
	JMenuItem helpItem;

	/**
	 * this provides access to the help system
	 */
	HelpDialog helpDialog;
	
	/**
	 * Index of the tip shown, loaded from and saved to the settings
	 */
	int tipIndex;

	/** store the row index for the currently selected row */
	int rowIndex;

	WrappedTextArea textStore = new WrappedTextArea("");
	
	/**
	 * Keeps track of appropriate steps to perform based on how the user
	 * edits the flashcards using the edit panel's buttons.
	 */
	EditHistory historyTracker = new EditHistory();
	
	/**
	 * Button for the front side of the current flashcard
	 */
	SideButton frontSideButton;
	
	/**
	 * Button for the back side of the current flashcard
	 */
	SideButton backSideButton;

	CardSearch cardSearch;

	/** this is used to control visibility of the flip buttons */
	JPanel flipPanel;

	String[][] cardRows;

	JWindow splashWindow;

	/**
	 * The registration manager
	 */
	RegistrationStore licenseManager;

	/**
	 * Front font name
	 */
	String frontFontName = xorDecode("");

	/**
	 * Back font name
	 */
	String backFontName = xorDecode("");

    JMenuItem clearItem;

	int sizeIndex;

	final int[] autoSaveIntervals = {10, 20, 50, 100};

	ButtonGroup autoSaveGroup = new ButtonGroup();

	/**
	 * Constructor
	 *
	 * @param deck    FlashcardDeck represented by this FlashcardEditPanel
	 * @param parent  JFrame instance used to display dialogs
	 */
	FlashcardEditPanel(FlashcardDeck deck, JFrame parent) {
		super();
        if (!JavaVersionChecker.isJava13OrLater()) {
			JOptionPane.showMessageDialog(
					null,
					xorDecode(""),
					xorDecode(""),
					JOptionPane.WARNING_MESSAGE);
			System.exit(1);
        }

		// display splash screen
		splashWindow = new JWindow();
		JLabel splashLabel =
			new JLabel(new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));

		splashLabel.setHorizontalAlignment(SwingConstants.CENTER);
		splashWindow.getContentPane().setLayout(new BorderLayout());
		splashWindow.getContentPane().add(splashLabel,
			BorderLayout.CENTER);
		splashWindow.pack();
		WindowUtils.center(splashWindow);
		splashWindow.show();

	    // wait for three seconds
		try {
			Thread.sleep(3000);
		}
		catch (InterruptedException e) {
		}
		
		// see if user entered key
		licenseManager = new RegistrationStore();
		boolean registeredUser = licenseManager.loadKey();
		if (!registeredUser) {
			String directPurchase = xorDecode("");
			String registerOnline = xorDecode("");
			String continueUnregistered = xorDecode("");
			// options by position: blank labels would all equal the first
			Object[] choices = { new StringBuffer(continueUnregistered),
				new StringBuffer(registerOnline), new StringBuffer(directPurchase) };
			while (true) {
				int returnValue =
					JOptionPane.showOptionDialog(ownerFrame,
						new StringBuffer()
								.append(xorDecode("")
				)
								.append(registerOnline)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append("")
								.append(directPurchase)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.append(continueUnregistered)
								.append(xorDecode("")
				)
								.append(xorDecode("")
				)
								.toString(),
						xorDecode(""),
						JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						null,
						choices, choices[2]);
				if (returnValue == 0) {
					String registrationKey =
						(String)JOptionPane.showInputDialog(
						ownerFrame,
						xorDecode(""),
						"",
						JOptionPane.QUESTION_MESSAGE,
						null,
						null,
						"");
					// check if key is valid; if not, show
					// warning and ask again
					boolean validKey =
						licenseManager.isValidKey(registrationKey);
					if (!validKey) {
						JOptionPane.showMessageDialog(
							null,
							new StringBuffer()
									.append(registrationKey)
									.append(xorDecode("")
					)
									.toString(),
							xorDecode(""),
							JOptionPane.WARNING_MESSAGE);
					}
					// handle case where registration key is valid
					else {
						// save the registration number for
						// future use
						licenseManager.saveKey(registrationKey);
					    break;
					}
				}
				// handle case were user wants to be directed to site
				// for online registration
				else if (returnValue == 1) {
					new BrowserLauncher(xorDecode(""));
				    break;
				}
				else {
					// handle cancel
					break;
				}
			}
		}

		// restore the deck from the backup if one exists
		if (FlashcardDeck.backupExists()) {
    		JOptionPane.showMessageDialog(
      	      null,
      		  xorDecode(""));
			deck = new FlashcardDeck();
			try {
				deck.restoreBackup();
			}
			catch(Exception e) {
       	    	JOptionPane.showMessageDialog(
           	      null,
                  xorDecode(""));
				deck = new FlashcardDeck();
			}
			FlashcardDeck.scheduleBackupDelete();
		}
		currentCard = new Card();
		deckManager = deck;
		ownerFrame = parent;
		deckSettings = new AppSettings(
			new StringBuffer()
					.append(FlashcardDeck.getAppDirectory())
					.append(xorDecode("")).toString(), deckManager);
		frontColor = deckSettings.getFrontColor();
		backColor = deckSettings.getBackColor();
		deckManager.getHeader().frontOfCardAlignment =
			deckSettings.getFrontAlignment();
		deckManager.getHeader().backOfCardAlignment =
			deckSettings.getBackAlignment();
		deckManager.getHeader().setFrontOfCardFont(deckSettings.
			getFrontFont());
		deckManager.getHeader().setBackOfCardFont(deckSettings.getBackFont());
		deckManager.getHeader().fontSize = deckSettings.getFontSize();
		showButtonLabels = deckSettings.loadShowButtonLabels();
		deckManager.setDirectoryPath(deckSettings.getDeckDirectory());
		tipIndex = deckSettings.getTipIndex();
		deckManager.setAutoSaveInterval(deckSettings.getAutoSaveInterval());

		// listener for closing the frame
		ownerFrame.addWindowListener(new FrameCloseListener(this));
		menuBar = new JMenuBar();

		/** file menu */
		JMenu fileMenu = new JMenu(xorDecode(""));

		// new

		newMenuItem = new JMenuItem(xorDecode(""));
		newMenuItem.addActionListener(new NewItemListener(this));
		fileMenu.add(newMenuItem);

		// open

		openMenuItem = new JMenuItem(xorDecode(""));
		openMenuItem.addActionListener(new OpenItemListener(this));
		openMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_O,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		fileMenu.add(openMenuItem);

		// save

		saveMenuItem = new JMenuItem(xorDecode(""));
		saveMenuItem.addActionListener(new SaveItemListener(this));
		saveMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_S,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		fileMenu.add(saveMenuItem);

		// save as

		saveAsMenuItem = new JMenuItem(xorDecode(""));
		saveAsMenuItem.addActionListener(new SaveAsItemListener(this));
		saveAsMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_S,
				(FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK) +
				InputEvent.SHIFT_MASK));
		fileMenu.add(saveAsMenuItem);

		// close

		closeMenuItem = new JMenuItem(xorDecode(""));
		closeMenuItem.addActionListener(new CloseItemListener(this));
		closeMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_W,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		fileMenu.add(closeMenuItem);
		fileMenu.add(new JSeparator());

		// revert

		revertItem = new JMenuItem(xorDecode(""));
		revertItem.addActionListener(new RevertItemListener(this));
		fileMenu.add(revertItem);

		// end of file operations
		fileMenu.add(new JSeparator());

		// export

		exportMenuItem = new JMenuItem(xorDecode(""));
		exportMenuItem.addActionListener(new ExportItemListener(this));
		exportMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_I,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		fileMenu.add(exportMenuItem);

		// import

		importMenuItem = new JMenuItem(xorDecode(""));
		importMenuItem.addActionListener(new ImportItemListener(this));
		importMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_T,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		fileMenu.add(importMenuItem);
		fileMenu.add(new JSeparator());

		// quite menu item

		quitMenuItem = new JMenuItem(xorDecode(""));
		quitMenuItem.addActionListener(new QuitItemListener(this));
		quitMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_Q,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		fileMenu.add(quitMenuItem);
		JMenuItem locationItem = new JMenuItem(xorDecode(""));
		locationItem.addActionListener(new LocationAction(this));

		// menu for edit items
		JMenu editMenu = new JMenu(xorDecode(""));

		// undo

		undoMenuItem = new JMenuItem(xorDecode(""));
		undoMenuItem.addActionListener(new UndoListener(this));
		undoMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_Z,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(undoMenuItem);

		// redo

		redoMenuItem = new JMenuItem(xorDecode(""));
		redoMenuItem.addActionListener(new RedoListener(this));
		redoMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(redoMenuItem);
		editMenu.add(new JSeparator());

		// cut

		JMenuItem cutItem = new JMenuItem(xorDecode(""));
		cutItem.addActionListener(new DefaultEditorKit.CutAction());
		cutItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_X,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(cutItem);

		// copy item

		JMenuItem copyMenuItem = new JMenuItem(xorDecode(""));
		copyMenuItem.addActionListener(new DefaultEditorKit.CopyAction());
		copyMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_C,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(copyMenuItem);

		// paste

		JMenuItem pasteItem = new JMenuItem(xorDecode(""));
		pasteItem.addActionListener(new DefaultEditorKit.PasteAction());
		pasteItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_V,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(pasteItem);

		// select all

		JMenuItem selectAllItem = new JMenuItem(xorDecode(""));
		selectAllItem.addActionListener(new SelectAllAction());
		selectAllItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_A,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(selectAllItem);
		editMenu.add(new JSeparator());

		JMenuItem findMenuItem = new JMenuItem(xorDecode(""));
		findMenuItem.addActionListener(new FindAction(this));
		findMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_F,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		editMenu.add(findMenuItem);

		// replace

		JMenuItem replaceMenuItem = new JMenuItem(xorDecode(""));
		replaceMenuItem.addActionListener(new ReplaceListener(this));
		replaceMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_F,
				(FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK) +
				InputEvent.SHIFT_MASK));
		editMenu.add(replaceMenuItem);
		editMenu.add(new JSeparator());

		// options to change side of the displayed card

		JMenu viewMenu = new JMenu(xorDecode(""));
		JMenuItem flipMenuItem = new JMenuItem(xorDecode(""));
		flipMenuItem.addActionListener(new SideMenuListener(this, flipMenuItem));
		flipMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_D,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		viewMenu.add(flipMenuItem);

		// label depends on the current icon setting
		JMenuItem switchMenuItem =
			new JMenuItem(showButtonLabels ? xorDecode("") :
				xorDecode(""));
		switchMenuItem.addActionListener(new ToolbarLabelsListener(this, switchMenuItem));
		viewMenu.add(switchMenuItem);

		// submenu of auto-save intervals
		JMenu autoSaveSubmenu = new JMenu(xorDecode(""));

		for (int i = 0; i < autoSaveIntervals.length; i++) {
			// show check mark beside the current interval
			JCheckBoxMenuItem checkBoxItem = new JCheckBoxMenuItem(
				new StringBuffer()
						.append("")
						.append(autoSaveIntervals[i]).toString(),
				autoSaveIntervals[i] == deckSettings.getAutoSaveInterval());
			checkBoxItem.addActionListener(new AutoSaveIntervalListener(this));
			autoSaveGroup.add(checkBoxItem);
			autoSaveSubmenu.add(checkBoxItem);
		}
		viewMenu.add(autoSaveSubmenu);
		viewMenu.add(locationItem);
		editMenu.add(viewMenu);

		/** end of view menu */

		/** cards menu */
		JMenu cardNavigationMenu = new JMenu(xorDecode(""));

		// add card

		JMenuItem addMenuItem = new JMenuItem(xorDecode(""));
		addMenuItem.addActionListener(new AddCardListener(this));
		cardNavigationMenu.add(addMenuItem);

		// remove card

		JMenuItem removeMenuItem = new JMenuItem(xorDecode(""));
		removeMenuItem.addActionListener(new RemoveCardListener(this));
		cardNavigationMenu.add(removeMenuItem);

		// find next

		JMenuItem findNextMenuItem = new JMenuItem(xorDecode(""));
		findNextMenuItem.addActionListener(new FindNextListener(this));
		findNextMenuItem.setAccelerator(
			KeyStroke.getKeyStroke(KeyEvent.VK_G,
				FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		cardNavigationMenu.add(findNextMenuItem);

		/** second cards menu */
		JMenu cardNavigationSubmenu = new JMenu(xorDecode(""));

		// insert

		JMenuItem insertMenuItem = new JMenuItem(xorDecode(""));
		insertMenuItem.addActionListener(new InsertCardListener(this));
		cardNavigationSubmenu.add(insertMenuItem);

		// delete

		JMenuItem deleteMenuItem = new JMenuItem(xorDecode(""));
		deleteMenuItem.addActionListener(new DeleteCardListener(this));
		cardNavigationSubmenu.add(deleteMenuItem);

		// move up

		JMenuItem moveUpMenuItem = new JMenuItem(xorDecode(""));
		moveUpMenuItem.addActionListener(new MoveUpListener(this));
		cardNavigationSubmenu.add(moveUpMenuItem);

		// move down

		JMenuItem moveDownMenuItem = new JMenuItem(xorDecode(""));
		moveDownMenuItem.addActionListener(new MoveDownListener(this));
		cardNavigationSubmenu.add(moveDownMenuItem);

		/** alignment submenu */
		JMenu alignSubmenu = new JMenu(xorDecode(""));

		// align left

		JMenuItem alignLeftMenuItem = new JMenuItem(xorDecode(""));
		alignLeftMenuItem.addActionListener(new AlignLeftListener(this));
		alignSubmenu.add(alignLeftMenuItem);

		// align right

		JMenuItem alignRightMenuItem = new JMenuItem(xorDecode(""));
		alignRightMenuItem.addActionListener(new AlignRightListener(this));
		alignSubmenu.add(alignRightMenuItem);
		cardNavigationSubmenu.add(alignSubmenu);

		/** style submenu */
		JMenu styleSubmenu = new JMenu(xorDecode(""));

		// strip

		JMenuItem stripFormattingItem = new JMenuItem(xorDecode(""));
		stripFormattingItem.addActionListener(new FormatListener(this));
		styleSubmenu.add(stripFormattingItem);
		cardNavigationSubmenu.add(styleSubmenu);

		// font menu is attached to format menu
		fontMenu = new JMenu(xorDecode(""));
		fontSizeMenu = new JMenu(xorDecode(""));
		colorMenu = new JMenu(xorDecode(""));
		alignMenu = new JMenu(xorDecode(""));
		formatMenu = new JMenu(xorDecode(""));

 		smallSizeItem = new JMenuItem(xorDecode("") );
 		smallSizeItem.addActionListener(
   	new FontFamilyListener(this, xorDecode("")
    ,xorDecode("")));
 		fontMenu.add(smallSizeItem);

 		mediumSizeItem = new JMenuItem(xorDecode("") );
 		mediumSizeItem.addActionListener(
   	new FontFamilyListener(this, xorDecode("")
    ,xorDecode("")));
 		fontMenu.add(mediumSizeItem);

 		largeSizeItem = new JMenuItem(xorDecode("") );
 		largeSizeItem.addActionListener(
 			new FontFamilyListener(this, xorDecode("")
 			,xorDecode("")));
 		fontMenu.add(largeSizeItem);

		fontMenu.add(new JSeparator());
		JMenuItem reset = new JMenuItem(xorDecode(""));
		reset.addActionListener(new ResetFontListener(this));
		fontMenu.add(reset);
		fontFamilyMenu = new JMenu("");
		GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String[] fontNames = gEnv.getAvailableFontFamilyNames();
 		for(int i = 0; i < fontNames.length; i++){
      JMenuItem f = new JMenuItem(fontNames[i]);
      f.addActionListener(
    	new FontFamilyListener(this, fontNames[i]
        ,fontNames[i]));
      fontFamilyMenu.add(f);
 		}

		int[] sizes = {8, 10, 12, 14, 16, 18, 24, 36, 48};
		int[] keyEvents = new int[sizes.length];
	    // assign command keys to items on the menu
	    keyEvents[3] = KeyEvent.VK_4;
	    keyEvents[4] = KeyEvent.VK_5;
	    keyEvents[5] = KeyEvent.VK_6;
	    keyEvents[6] = KeyEvent.VK_7;
	    keyEvents[7] = KeyEvent.VK_8;
	    keyEvents[8] = KeyEvent.VK_9;

	    for (int i = 0; i < sizes.length; i++) {
			JMenuItem item = new JMenuItem(new StringBuffer()
			.append("")
			.append(sizes[i]).toString());
			item.addActionListener(new FontSizeListener(this,
			new StringBuffer().append("").append(sizes[i]).toString(),
			sizes[i]));
			if (keyEvents[i] != 0) {
		    	item.setAccelerator(
					KeyStroke.getKeyStroke(keyEvents[i],
			    	FlashcardDeck.usesMetaShortcutKey() ? InputEvent.META_MASK
				: InputEvent.CTRL_MASK));
			}
			fontSizeMenu.add(item);
	    }

	    JMenuItem blackColorMenuItem =
			new JMenuItem(xorDecode(""));
	    blackColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), Color.black));
	    blackColorMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1,
			FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		colorMenu.add(blackColorMenuItem);
	    JMenuItem redColorMenuItem =
			new JMenuItem(xorDecode(""));
	    redColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), Color.red));
	    redColorMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2,
			FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		colorMenu.add(redColorMenuItem);
	    JMenuItem blueColorMenuItem =
			new JMenuItem(xorDecode(""));
	    blueColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), Color.blue));
	    blueColorMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3,
			FlashcardDeck.usesMetaShortcutKey() ?
				InputEvent.META_MASK : InputEvent.CTRL_MASK));
		colorMenu.add(blueColorMenuItem);
	    JMenuItem darkGreenColorMenuItem =
			new JMenuItem(xorDecode(""));
	    darkGreenColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), new Color(0, 153, 0)));
		colorMenu.add(darkGreenColorMenuItem);
	    JMenuItem magentaColorMenuItem =
			new JMenuItem(xorDecode(""));
	    magentaColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), Color.magenta));
		colorMenu.add(magentaColorMenuItem);
	    JMenuItem purpleColorMenuItem =
			new JMenuItem(xorDecode(""));
	    purpleColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), new Color(102, 0, 152)));
		colorMenu.add(purpleColorMenuItem);
	    JMenuItem grayColorMenuItem =
			new JMenuItem(xorDecode(""));
	    grayColorMenuItem.addActionListener(new ColorListener(this,
		xorDecode(""), Color.darkGray));
		colorMenu.add(grayColorMenuItem);

		formatMenu.add(fontMenu);
		formatMenu.add(fontSizeMenu);
		formatMenu.add(colorMenu);
		formatMenu.add(fontFamilyMenu);

		// deck menu: the deck's header and its card style
		deckMenu = new JMenu(labelDeck);
		JMenuItem headerItem = new JMenuItem(xorDecode(""));
		headerItem.addActionListener(new DeckHeaderItemListener(this));
		deckMenu.add(headerItem);
		JMenuItem cardStyleItem = new JMenuItem(xorDecode(""));
		cardStyleItem.addActionListener(new CardStyleItemListener(this));
		deckMenu.add(cardStyleItem);

		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(cardNavigationMenu);
		menuBar.add(formatMenu);
		if (deckMenu != null)
			menuBar.add(deckMenu);
        menuBar.add(cardNavigationSubmenu);
		menuBar.setVisible(true);
		nextButton = new JButton(xorDecode(""));
		nextButton.addActionListener(new NextButtonListener(this));
		nextButton.setToolTipText(xorDecode(""));
		previousButton = new JButton(xorDecode(""));
		previousButton.addActionListener(new PreviousButtonListener(this));
		previousButton.setToolTipText(xorDecode(""));
		addButton = new JButton(xorDecode(""));
		addButton.addActionListener(new AddButtonListener(this));
		addButton.setToolTipText(xorDecode(""));

		// navigation buttons

		frontSideButton = new SideButton(xorDecode(""));
		frontSideButton.addActionListener(new FrontSideListener(this));
		frontSideButton.setToolTipText(xorDecode(""));
		backSideButton = new SideButton(xorDecode(""));
		backSideButton.addActionListener(new BackSideListener(this));
		backSideButton.setToolTipText(xorDecode(""));

		updateCounterLabel();
		setLayout(new GridBagLayout());

		initTextPanes();
		GridBagConstraints gbc = new GridBagConstraints();

		// prepare button panel

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());

		// previous button

		setGridPosition(gbc, 0, 0);
		buttonPanel.add(previousButton, gbc);

		// add button

		setGridPosition(gbc, 1, 0);
		buttonPanel.add(addButton, gbc);

		// next button

		setGridPosition(gbc, 2, 0);
		buttonPanel.add(nextButton, gbc);

		// message label on separate row

		setGridConstraints(gbc, 0, 1, 3, 1, 0, 0, GridBagConstraints.BOTH,
			GridBagConstraints.CENTER);
		buttonPanel.add(counterLabel, gbc);
		toolBar = new JToolBar();
		initToolBar();

		// combine toolbar and navigation buttons into a single panel

		setGridConstraints(gbc, 0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER);
		add(toolBar, gbc);
		setGridConstraints(gbc, 0, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER);
		add(buttonPanel, gbc);

		flipPanel = new JPanel();
		flipPanel.add(backSideButton);
		flipPanel.add(frontSideButton);
		flipPanel.setBorder(new LineBorder(Color.black, 1));
		flipPanel.setVisible(false);
		setGridConstraints(gbc, 0, 3, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER);
		add(flipPanel, gbc);

		// save reference to front pane which is the default active pane

		activePane = frontPane;
		ownerFrame.addWindowListener(new StartupWindowListener(this));
		helpDialog = new HelpDialog(this);
	}

	/** this is used to refresh the count of the number of cards in the deck */
	void updateCounterLabel() {
		if (counterLabel == null) {
			counterLabel = new JLabel();
			counterLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		counterLabel.setText(new StringBuffer().append(xorDecode(""
			)).append(deckManager.getCardIndex() + 1).toString());
	}

    /**
	 * Shows the facility to change a deck's settings - color and size
	 * information for front and back sides
	 */
	void showSettingsDialog() {
	    if (deckManager.count() == 0) {
			JOptionPane.showMessageDialog(
				this.getRootPane(),
				xorDecode(""),
				xorDecode(""),
				JOptionPane.WARNING_MESSAGE);
			frontPane.requestFocus();
			return;
	    }
		deckSettings.save();
		final JDialog dialog = new JDialog();

		dialog.setTitle(xorDecode(""
			));

		saveTextPaneSize();

		CardStylePanel myPanel = new CardStylePanel(deckManager,
			frontColor, backColor,
			deckManager.getHeader().fontSize,
			deckManager.getHeader().
			frontOfCardAlignment,
			deckManager.getHeader().
			backOfCardAlignment);

		dialog.setContentPane(myPanel);
		dialog.setLocation(150, 200);
		dialog.setModal(true);
		dialog.pack();
		dialog.addWindowListener(new DialogWindowListener(this,
			myPanel));
		dialog.setVisible(true);
		getActivePane().requestFocus();
	}

	/**
	 * Initializes the front and back text panes and then the panel
	 * holding their scroll panes
	 */
	void initTextPanes() {
		frontPane = new CardTextPane(this);
		frontPane.setPreferredSize(deckManager.getHeader().textPaneSize);
		frontPane.setMinimumSize(AppConstants.textPaneSize);
		frontPane.addFocusListener(new FrontFocusListener(this));
		nextButton.setNextFocusableComponent(frontPane);
		backPane = new CardTextPane(this);
		backPane.setPreferredSize(deckManager.getHeader().textPaneSize);
		backPane.setMinimumSize(AppConstants.textPaneSize);
		backPane.addFocusListener(new BackFocusListener(this));
		resetDocuments();
		initDetailPanel();
	}
	
	/**
	 * Creates panel to hold front-side detail pane and back-side detail pane,
	 * positioned below the toolbar
	 */
	void initDetailPanel() {
		textPanel = new JPanel();
		textPanel.setLayout(new GridLayout(1, 2));
		textPanel.setPreferredSize(AppConstants.textPaneSize);
		frontScroll = new CardScrollPane(frontPane);
		frontScroll.setBorder(new TitledBorder(
			new EtchedBorder(), xorDecode(""),
			TitledBorder.LEFT,
			TitledBorder.TOP, null, borderColor));
		frontScroll.setPreferredSize(AppConstants.textPaneSize);
		textPanel.add(xorDecode(""), frontScroll);
		backScroll = new CardScrollPane(backPane);
		backScroll.setBorder(new TitledBorder(
			new EtchedBorder(), xorDecode(""),
			TitledBorder.LEFT,
			TitledBorder.TOP, null, borderColor));
		textPanel.add(xorDecode(""), backScroll);
		GridBagConstraints gbc = new GridBagConstraints();
		setGridPosition(gbc, 0, 1);

		// add the panel to this panel

		add(textPanel, gbc);
	}

	/**
	 * Sets the grid positioning for the specified row and column
	 * using GridBagConstraints
	 *
	 * @param gbc     GridBagConstraints used for layout
	 * @param col     the column to be used
	 * @param row     the row to be used
	 */
	void setGridPosition(GridBagConstraints gbc, int col, int row) {
		setGridConstraints(gbc, col, row, 1, 1, 100, 100, GridBagConstraints.BOTH,
			GridBagConstraints.CENTER);
	}

	/**
	 * This is used to set grid position of a specified number of rows and
	 * columns
	 *
	 * @param gbc     GridBagConstraints used for layout
	 * @param col     the column to be used
	 * @param row     the row to be used
	 * @param xspan   the width of the component used
	 * @param vspan   the height of the component used
	 */
	void setGridSpan(GridBagConstraints gbc, int col, int row, int xspan,
		int vspan) {
		setGridConstraints(gbc, col, row, xspan, vspan, 100, 100, GridBagConstraints.BOTH,
			GridBagConstraints.CENTER);
	}

	/**
	 * This is used to set grid position of a specified number of rows and
	 * columns
	 *
	 * @param gbc     GridBagConstraints used for layout
	 * @param col     the column to be used
	 * @param row     the row to be used
	 * @param xspan   the width of the component used
	 * @param yspan   the height of the component used
	 * @param xweight the amount of horizontal stretching that is allowed
	 * @param yweight the amount of vertical stretching that is allowed
	 * @param fill    a field used when the component's display area is larger than the component's requested display area.
	 * @param anchor  a field which determine what the location is within its display area where it must place the component when it is smaller than its display area
	 */
	void setGridConstraints(GridBagConstraints gbc, int col, int row,
		int xspan, int yspan, int xweight, int yweight, int fill, int anchor) {
		gbc.gridx = col;
		gbc.gridy = row;
		gbc.gridwidth = xspan;
		gbc.gridheight = yspan;
		gbc.weightx = xweight;
		gbc.weighty = yweight;
		gbc.fill = fill;
		gbc.anchor = anchor;
	}

	/**
	 * Indicates if front of card is always displayed first
	 */
	boolean isFrontFirst() {
		return frontFirst;
	}

	/**
	 * Resets and prepares the document/editing window, clearing all text
	 */
	void resetDocuments() {
		if (counterLabel == null) {
			counterLabel = new JLabel();
			counterLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		counterLabel.setText(xorDecode(""));
		if (frontPane != null) {
			frontPane.getDocument().removeUndoableEditListener(this);
		}
		frontPane.setDocument(new StyledTextDocument("",
			frontColor,
			deckManager.getHeader().fontSize,
			deckManager.
			getHeader().
			frontOfCardFont,
			deckManager.
			getHeader().
			frontOfCardAlignment));
		frontPane.getDocument().addUndoableEditListener(this);
		if (backPane != null) {
			backPane.getDocument().removeUndoableEditListener(this);
		}
		backPane.setDocument(new StyledTextDocument("",
			backColor,
			deckManager.getHeader().fontSize,
			deckManager.
			getHeader().backOfCardFont,
			deckManager.
			getHeader().
			backOfCardAlignment));
		backPane.getDocument().addUndoableEditListener(this);
		frontPane.requestFocus();
		loadedCard = false;
		updateCounterLabel();
	}

	/**
	 * This is used to hide and show panel
	 *
	 * @param yesorno true if panel should be made visible
	 */
	void setPanelVisible(boolean yesorno) {
		this.setVisible(yesorno);
	}

	/**
	 * Loads a card into the FlashcardEditPanel
	 *
	 * @param card the Card to be modified
	 */
	void loadCard(Card card) {
		if (card == null) {
			return;
		}
		frontPane.setDocument(new StyledTextDocument(
			card.getFront(),
			frontColor,
			deckManager.
			getHeader().
			fontSize,
			deckManager.
			getHeader().
			frontOfCardFont,
			deckManager.
			getHeader().
			frontOfCardAlignment));
		backPane.setDocument(new StyledTextDocument(card.
			getBack(),
			backColor,
			deckManager.
			getHeader().
			fontSize,
			deckManager.
			getHeader().
			backOfCardFont,
			deckManager.
			getHeader().
			backOfCardAlignment));
		frontPane.getDocument().addUndoableEditListener(this);
		backPane.getDocument().addUndoableEditListener(this);
		loadedCard = true;
	}

	/**
	 * Returns active pane, typically either front pane or back pane
	 *
	 * @return CardTextPane reference to active text pane
	 */
	public CardTextPane getActivePane() {
		// reports an active pane that is neither text pane
		if (!(activePane == frontPane || activePane == backPane)) {
			System.out.println(xorDecode(""));
		}
		return activePane;
	}

	/**
	 * Sets the focus to the next field using the return key
	 */
	void focusNextField() {
		if (frontPane.hasFocus()) {
			backPane.requestFocus();
			return;
		}
		nextButton.requestFocus();
	}

	/**
	 * Loads the next card that holds the search text; beeps if none does
	 */
	public void loadFoundCard() {
		ownerFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Toolkit.getDefaultToolkit().sync();
		Card selectedCard = null;
		if (searchText != null) {
			selectedCard = deckManager.findCard(searchText);
		}
		if (selectedCard != null) {
			loadCard(selectedCard);
			updateCounterLabel();
		}
		else {
			Toolkit.getDefaultToolkit().beep();
		}
		ownerFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		Toolkit.getDefaultToolkit().sync();
	}

	/**
	 * Stores the last edit of the active pane
	 */
	public void undoableEditHappened(UndoableEditEvent e) {
		if (getActivePane() == frontPane) {
			frontUndoableEdit = e.getEdit();
		}
		else {
			backUndoableEdit = e.getEdit();
		}
	}

	/**
	 * Returns the last edit of the active pane
	 *
	 *  @return UndoableEdit
	 */
	public UndoableEdit getCurrentUndoableEdit() {
		return (getActivePane() == frontPane ? frontUndoableEdit : backUndoableEdit);
	}

	/**
	 * This is used to save changes when the user closes the frame
	 */
	public void saveAndExit() {
		if (!confirmDiscard()) {
			return;
		}
		deckSettings.saveFrontColor(frontColor);
		deckSettings.saveBackColor(backColor);
		deckSettings.saveFrontFont(deckManager.getHeader().frontOfCardFont);
		deckSettings.saveBackFont(deckManager.getHeader().backOfCardFont);
		deckSettings.saveFontSize(deckManager.getHeader().fontSize);
		deckSettings.saveFrontAlignment(deckManager.getHeader().frontOfCardAlignment);
		deckSettings.saveBackAlignment(deckManager.getHeader().backOfCardAlignment);
		deckSettings.saveShowButtonLabels(showButtonLabels);
		deckSettings.saveTipIndex(nextTip());
		deckSettings.saveAutoSaveInterval(deckManager.getAutoSaveInterval());
		deckSettings.save();
		System.exit(0);
	}

	/**
	 * Sets the toolbar button labels according to the showButtonLabels setting.
	 */
	void updateButtonLabels(boolean showLabels) {
		if (showButtonLabels) {
			openToolButton.setText(xorDecode(""));
			saveToolButton.setText(xorDecode(""));
			newToolButton.setText(xorDecode(""));
			printToolButton.setText(xorDecode(""));
			previousCardButton.setText(xorDecode(""));
			nextCardButton.setText(xorDecode(""));
		    flipButton.setText(xorDecode(""));
			boldToolButton.setText(xorDecode(""));
			italicToolButton.setText(xorDecode(""));
			underlineToolButton.setText(xorDecode(""));
			quitToolButton.setText(xorDecode(""));
			ownerFrame.pack();
			return;
		}
		openToolButton.setText("");
		saveToolButton.setText("");
		newToolButton.setText("");
		printToolButton.setText("");
		previousCardButton.setText("");
		nextCardButton.setText("");
	    flipButton.setText("");
		boldToolButton.setText("");
		italicToolButton.setText("");
		underlineToolButton.setText("");
		quitToolButton.setText("");
		ownerFrame.pack();
	}

	/**
	 * This is used to initialize the toolbar including the controls used
	 * for text styles
	 */
	void initToolBar() {
		openToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		openToolButton.addActionListener(new OpenToolListener(this));
		openToolButton.setToolTipText(xorDecode(""));
		toolBar.add(openToolButton);
		saveToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		saveToolButton.addActionListener(new SaveToolListener(this));
		saveToolButton.setToolTipText(xorDecode(""));
		toolBar.add(saveToolButton);
		newToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		newToolButton.addActionListener(new NewToolListener(this));
		newToolButton.setToolTipText(xorDecode(""));
		toolBar.add(newToolButton);
		printToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		printToolButton.addActionListener(new PrintToolListener(this));
		printToolButton.setToolTipText(xorDecode(""));
		toolBar.add(printToolButton);
		toolBar.addSeparator();
		previousCardButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		previousCardButton.addActionListener(new PreviousCardListener(this));
		previousCardButton.setToolTipText(xorDecode(""));
		previousCardButton.setMnemonic(',');
		toolBar.add(previousCardButton);
		nextCardButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		nextCardButton.addActionListener(new NextCardListener(this));
		nextCardButton.setToolTipText(xorDecode(""));
		nextCardButton.setMnemonic('.');
		toolBar.add(nextCardButton);
		toolBar.addSeparator();
		flipButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""
			))));
		flipButton.addActionListener(new FlipListener(this));
		flipButton.setToolTipText(xorDecode(""));
		toolBar.add(flipButton);
		toolBar.addSeparator();
		boldToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		boldToolButton.addActionListener(new StyleListener(this, xorDecode("")
			, 0));
		boldToolButton.setToolTipText(xorDecode(""));
		toolBar.add(boldToolButton);
		italicToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		italicToolButton.addActionListener(new StyleListener(this, xorDecode("")
			, 1));
		italicToolButton.setToolTipText(xorDecode(""));
		toolBar.add(italicToolButton);
		underlineToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		underlineToolButton.addActionListener(new StyleListener(this, xorDecode("")
			, 2));
		underlineToolButton.setToolTipText(xorDecode(""));
		toolBar.add(underlineToolButton);
		toolBar.addSeparator();
		quitToolButton = new ToolbarButton(showButtonLabels ? xorDecode("") : "",
			new ImageIcon(FlashcardEditPanel.class.getResource(xorDecode(""))));
		quitToolButton.addActionListener(new QuitToolListener(this));
		quitToolButton.setToolTipText(xorDecode(""));
		toolBar.add(quitToolButton);
        toolBar.setFloatable(false);
	}

	/**
	 * This is used to display a distinct window for editing deck properties
	 */
	public void showOptionsDialog() {
		DeckHeaderDialog dialog =
			new DeckHeaderDialog(this, deckManager.getHeader());
		dialog.setModal(true);
		dialog.pack();
		WindowUtils.center(dialog);
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.setVisible(true);
	}

	/**
	 * This is used to search within a vector and ignore case
	 */
	public int indexOfIgnoreCase(Vector vector, String label) {
		for (int i = 0; i < vector.size(); i++) {
			if (((String)vector.elementAt(i)).equalsIgnoreCase(label)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Stores the current size of the front pane in the deck header
	 */
	public void saveTextPaneSize() {
		deckManager.getHeader().textPaneSize = new Dimension(frontPane.getSize());
	}

	/**
	 * Clicks the font menu item with the given name; if there is none,
	 * shows a warning and clicks the default item
	 */
	public void selectMenuItemByName(String targetFont) {
		for (int i = 0; i < fontFamilyMenu.getItemCount(); i++) {
			if (targetFont.equals(fontFamilyMenu.getItem(i).getText())
										) {
				fontFamilyMenu.getItem(i).doClick();
				return;
			}
		}

		JOptionPane.showMessageDialog(ownerFrame,
			new StringBuffer()
					.append(xorDecode(""))
					.append(getActivePane() == frontPane ?
					xorDecode("") : xorDecode(""))
					.append(xorDecode(""))
					.append(targetFont)
					.append(xorDecode(""))
					.append(xorDecode(""))
					.toString(),
			xorDecode(""),
			JOptionPane.WARNING_MESSAGE);
		mediumSizeItem.doClick();
	}

	/**
	 * This is used update the information associated with text and style
	 * fonts used in deck
	 */
	public void syncDeckHeader() {
		DeckHeader header = deckManager.getHeader();
		// look for match in font menu; if it's not there, use the
		// default value and display a message
		String frontOfCardFont = null;
		for (int i = 0; i < fontFamilyMenu.getItemCount(); i++) {
			if (header.frontOfCardFont.equals(fontFamilyMenu.getItem(i).getText())
												) {
				frontOfCardFont = header.frontOfCardFont;
			}
		}
		if (frontOfCardFont == null) {
			JOptionPane.showMessageDialog(getRootPane(),
				new StringBuffer()
						.append(xorDecode(""))
						.append(header.frontOfCardFont)
						.append(xorDecode(""))
						.append(xorDecode(""))
						.toString(),
				xorDecode(""),
				JOptionPane.WARNING_MESSAGE);
			frontOfCardFont = xorDecode("");
		}
		String backOfCardFont = null;
		for (int i = 0; i < fontFamilyMenu.getItemCount(); i++) {
			if (header.backOfCardFont.equals(fontFamilyMenu.getItem(i).getText())
												) {
				backOfCardFont = header.backOfCardFont;
			}
		}
		if (backOfCardFont == null) {
			JOptionPane.showMessageDialog(getRootPane(),
				new StringBuffer()
						.append(xorDecode(""))
						.append(header.backOfCardFont)
						.append(xorDecode(""))
						.append(xorDecode(""))
						.toString(),
				xorDecode(""),
				JOptionPane.WARNING_MESSAGE);
			backOfCardFont = xorDecode("");
		}
		header.frontOfCardFont = frontOfCardFont;
		header.backOfCardFont = backOfCardFont;
		resetDocuments();
		frontPane.requestFocus();
	}

	/**
	 * Displays a Swing-based splash screen given the specified resource
	 * and delay time
	 *
    * @param resource contains the icon to be displayed
    * @param delay    display time in milliseconds
	 */
	public void showSplash(String resource, int delay) {
		JWindow splashWindow = new JWindow();
		JLabel splashLabel =
			new JLabel(new ImageIcon(FlashcardEditPanel.class.getResource(resource)));
		splashLabel.setHorizontalAlignment(SwingConstants.CENTER);
		splashWindow.getContentPane().setLayout(new BorderLayout());
		splashWindow.getContentPane().add(splashLabel,
			BorderLayout.CENTER);
		splashWindow.pack();
		WindowUtils.center(splashWindow);
		splashWindow.show();

	    //wait
		try {
			Thread.sleep(delay);
		}
		catch (InterruptedException e) {
		}
		splashWindow.setVisible(false);
	}

	/**
	 * This is used to set focus to the correct side of the flashcard
	 */
	public void focusSideByLanguage() {
		if (cardRows[rowIndex][2].equals(AppConstants.userHomePath
										)) {
			frontPane.requestFocus();
			return;
		}
		if (cardRows[rowIndex][2].equals(AppConstants.userDataPath
										)) {
			backPane.requestFocus();
			return;
		}
		if (cardRows[rowIndex][2].equals(AppConstants.tempPath)) {
			nextButton.requestFocus();
		}
	}

	/**
	 * If there are modifications, displays warning if attempting to quit
	 *
	 * @return true if deck can be closed without discarding changes (or
	 * by doing so if user chooses to discard changes)
	 */
	boolean confirmDiscard() {
		if (deckManager.isModified() && (JOptionPane.showConfirmDialog(
			ownerFrame,
			xorDecode("")
			,"",
			JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION)) {
			return false;
		}
		return true;
	}

	/**
	 * This is used to update the panel's layout
	 */
	public void refreshLayout() {
		frontPane.setPreferredSize(deckManager.getHeader().textPaneSize);
		backPane.setPreferredSize(deckManager.getHeader().textPaneSize);
		ownerFrame.pack();
	}

	/**
	 * Moves on to the next tip,
	 * wrapping to 0 at the end
	 *
	 * @return the index of the new tip
	 */
	public int nextTip() {
		if (++tipIndex >= AppConstants.tips.length) {
			tipIndex = 0;
		}
		return tipIndex;
	}

	/**
	 * This is used to replace spaces with underscores in deck's name when
	 * saving data
	 */
	public String spacesToUnderscores(String value) {
		return value.replace(' ', '_');
	}

	/**
	 * This is used to store name of new font associated with front pane
	 *
	 * @param value name of front font
	 */
	public void setFrontFontName(String value) {
		frontFontName = value;
	}

	/**
	 * This is used to store name of new font associated with back pane
	 *
	 * @param value name of back font
	 */
public void setBackFontName(String value) {
		backFontName = value;
	}

	/**
	 * This is used to store name of new font associated with front pane
	 *
	 * @return name of front font
	 */
	public String getFrontFontName() {
		return frontFontName;
	}

	/**
	 * This is used to store name of new font associated with back pane
	 *
	 * @return name of back font
	 */
	public String getBackFontName() {
		return backFontName;
	}

	/**
	 * Starts the deck editor on a new deck
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		FlashcardEditPanel panel = new FlashcardEditPanel(new FlashcardDeck(), frame);
		frame.setJMenuBar(panel.menuBar);
		frame.getContentPane().add(panel);
		frame.pack();
		frame.setVisible(true);
	}


	private static String xorDecode(String xored) {
    	char[] xoredChars = xored.toCharArray();
    	int n = xoredChars.length;
    	int i = 0;
    	while (i < n) {
    		int key;
    		switch (i % 5) {
    		case 0:
    			key = 'M';
    			break;
    		case 1:
    			key = 'O';
    			break;
    		case 2:
    			key = '2';
    			break;
    		case 3:
    			key = 'p';
    			break;
    		default:
    			key = '>';
    			break;
    		}
    		xoredChars[i] = (char)(xoredChars[i] ^ key);
    		i++;
    	}
    	return new String(xoredChars);
    }
}
