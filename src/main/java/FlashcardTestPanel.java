import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class FlashcardTestPanel extends JApplet implements KeyListener {

   // Fonts
   private Font titleFont = new Font(xorDecode(""), Font.BOLD, 18);
   private Font smallFont = new Font(xorDecode(""), Font.BOLD, 12);
   // Font used for the status labels
   private Font labelFont = new Font(xorDecode(""), Font.BOLD, 16);
   // Main color scheme
   final static Color blueColor = new Color(25, 82, 189);
   final static Color whiteColor = Color.white;
   final static Color beigeColor = new Color(239, 239, 222);
   final static String placeholderText = "";
   final static String placeholderText2 = "";
   final static String placeholderText3 = "";
   final static Color tealColor = new Color(66, 99, 99);
   // Pane sizes
   final Dimension minPaneSize = new Dimension(355, 50);
   final Dimension paneSize = new Dimension(355, 180);
   final String titleText = xorDecode("");
   final String messageText = xorDecode("");
   final String footerText = xorDecode("");
   // Main widgets, built at startup
   CardTabbedPane tabs;
   // Text area for the front of the card
   JTextPane frontPane;
   JScrollPane frontScroll;
   JInternalFrame frontFrame;
   // Text area for the back of the card
   JTextPane backPane;
   JScrollPane backScroll;
   JInternalFrame backFrame;
   JPanel wrapperPanel;
   JPanel cardPanel;
   JPanel buttonPanel;
   JButton gradeEasyButton;
   JButton showAnswerButton;
   JButton gradeHardButton;
   JButton gradeMediumButton;
   JButton nextButton;
   JPanel menuPanel;
   // Select which side of the card is shown first
   JRadioButton frontRadio;
   JRadioButton backRadio;
   ButtonGroup radioGroup;
   // Session status fields
   JLabel typeLabel;
   JLabel scoreLabel;
   JLabel positionLabel;
   TestOptionsPanel optionsPanel;
   // Currently displayed card
   Card currentCard;
   // Deck being tested
   FlashcardDeck session;
   int counter;
   // Text pane colors for front and back, initial font size and style, and font name
   Color frontColor = AppConstants.foregroundColor;
   Color backColor = AppConstants.accentColor;
   int fontSize = 14;
   int frontStyle = Font.BOLD;
   int backStyle = Font.BOLD;
   String frontFontName = xorDecode("");
   String backFontName = xorDecode("");
   FontChooserDialog helperListener;
   JPanel extraPanel;
   // Font family menu
   JMenu fontMenu;
   // File menu items
   JMenuItem newItem;
   JMenuItem openItem;
   JMenuItem closeItem;
   // Window shown at startup, hidden when the UI is complete
   JWindow splashWindow;
   // Set by init()
   boolean standalone = false;
   int spareCount;
   // Toolbar buttons
   ToolbarButton bookmarkButton;
   ToolbarButton previousButton;
   ToolbarButton forwardButton;
   // Size menu items
   JMenuItem sizeSmallItem;
   JMenuItem sizeMediumItem;
   JMenuItem sizeLargeItem;
   JMenuItem aboutItem;
   // Flag, true by default
   boolean askThisSession = true;
   AppSettings settings;

   /* ====================== Setup methods ===================================== */

   /**
    * Load the deck given by the applet parameter and build the UI
    */
   public void init() {
      // Show an error message and exit if the version check fails
      if (!JavaVersionChecker.isJava13OrLater()) {
         JOptionPane.showMessageDialog(null, xorDecode(""), xorDecode(""),
                                       JOptionPane.WARNING_MESSAGE);
         System.exit(1);
      }

      standalone = true;

      String param = getParameter(xorDecode(""));
      System.out.println(param);

      session = new FlashcardDeck();

      // Set up the splash screen window with a single label
      splashWindow = new JWindow();
      JLabel splashLabel = new JLabel(new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      splashLabel.setHorizontalAlignment(SwingConstants.CENTER);
      splashWindow.getContentPane().setLayout(new BorderLayout());
      splashWindow.getContentPane().add(splashLabel, BorderLayout.CENTER);
      splashWindow.pack();
      WindowUtils.center(splashWindow);
      splashWindow.show();

      // Load the deck file and make sure it has the expected type
      try {
         session.loadFromUrl(getCodeBase() + param);
         if (session.getHeader().type != 2) {
            JOptionPane.showMessageDialog(null, xorDecode(""), xorDecode(""),
                                          JOptionPane.WARNING_MESSAGE);
            throw new Exception();
         }
      } catch (Exception ex) {
         JOptionPane.showMessageDialog(null, xorDecode("") + ex, xorDecode(""), JOptionPane.WARNING_MESSAGE);
         splashWindow.setVisible(false);
         System.exit(1);
      }

      setupUi();
   }

   /**
    * Add all the widgets to the panel, position them, and set up the handlers
    */
   public void setupUi() {

      // Use the same L&F as the underlying OS
      String laf = UIManager.getSystemLookAndFeelClassName();
      try {
         UIManager.setLookAndFeel(laf);
      } catch (UnsupportedLookAndFeelException exc) {
         System.err.println(xorDecode("") + laf);
      } catch (Exception exc) {
         System.err.println(xorDecode("") + laf + xorDecode("") + exc);
      }

      // Active individual card, initially empty
      currentCard = new Card();

      if (session == null) {
         session = new FlashcardDeck();
      }

      if (standalone) {
         settings = new AppSettings(session);
      } else {
         settings = new AppSettings(FlashcardDeck.getAppDirectory() + xorDecode(""), session);
      }

      // Make sure the deck has at least one card
      if (session.count() == 0) {
         JOptionPane.showMessageDialog(getRootPane(), xorDecode(""), xorDecode(""),
                                       JOptionPane.WARNING_MESSAGE);
         if (standalone) {
            splashWindow.setVisible(false);
            System.exit(1);
            try {
               Thread.sleep(Integer.MAX_VALUE);
            } catch (InterruptedException ex) {
            }
            if (initCount != 0) {
               splashWindow.setVisible(false);
               this.setVisible(false);
            }
         } else {
            // the desktop program shows no splash window
            if (splashWindow != null) {
               splashWindow.setVisible(false);
            }
            this.setVisible(false);
         }
      }

      this.addKeyListener(this);
      // Create a scrollable text pane for the front of the card
      frontPane = new JTextPane();
      frontPane.setBackground(Color.white);
      frontPane.setEditable(false);
      frontPane.addKeyListener(this);
      frontScroll = new JScrollPane(frontPane);
      frontScroll.setMinimumSize(minPaneSize);
      frontScroll.setPreferredSize(session.getHeader().textPaneSize);
      frontScroll.addKeyListener(this);
      frontFontName = session.getHeader().frontOfCardFont;


      // Create a scrollable text pane for the back of the card
      backPane = new JTextPane();
      backPane.setBackground(Color.white);
      backPane.setEditable(false);
      backPane.addKeyListener(this);
      backScroll = new JScrollPane(backPane);
      backScroll.setMinimumSize(minPaneSize);
      backScroll.setPreferredSize(session.getHeader().textPaneSize);
      backScroll.addKeyListener(this);
      backFontName = session.getHeader().backOfCardFont;

      // Set up the front and back tabs
      tabs = new CardTabbedPane(this);
      tabs.addTab(xorDecode(""), frontScroll);
      tabs.addTab(xorDecode(""), backScroll);
      tabs.addKeyListener(this);

      fontSize = session.getHeader().fontSize;

      JMenu mainMenu = new JMenu(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { mainMenu.setBackground(beigeColor); };

      JMenu fileMenu = new JMenu(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { fileMenu.setBackground(beigeColor); };
      JMenu fontSizeMenu = new JMenu(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { fontSizeMenu.setBackground(beigeColor); };
      JMenu colorMenu = new JMenu(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { colorMenu.setBackground(beigeColor); };

      newItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { newItem.setBackground(beigeColor); };
      newItem.addActionListener(new NewTestAction(this));
      fileMenu.add(newItem);

      openItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { openItem.setBackground(beigeColor); };
      openItem.addActionListener(new OpenDeckAction(this));
      fileMenu.add(openItem);

      closeItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { closeItem.setBackground(beigeColor); };
      closeItem.addActionListener(new CloseDeckAction(this));
      fileMenu.add(closeItem);

      fileMenu.add(new JSeparator());

      JMenuItem exitItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { exitItem.setBackground(beigeColor); };
      exitItem.addActionListener(new ExitAction(this));
      fileMenu.add(exitItem);

      // Font size items, some with keyboard accelerators
      int[] fontSizes = {8, 10, 12, 14, 16, 18, 24, 36, 48};
      int[] keyCodes = new int[fontSizes.length];
      keyCodes[3] = KeyEvent.VK_4;
      keyCodes[4] = KeyEvent.VK_5;
      keyCodes[5] = KeyEvent.VK_6;
      keyCodes[6] = KeyEvent.VK_7;
      keyCodes[7] = KeyEvent.VK_8;
      keyCodes[8] = KeyEvent.VK_9;
      for (int i = 0; i < fontSizes.length; i++) {
         JMenuItem item = new JMenuItem("" + fontSizes[i]);
         if (FlashcardDeck.isSystemFlagged()) { item.setBackground(beigeColor); };
         item.addActionListener(new FontSizeAction(this, "" + fontSizes[i], fontSizes[i]));
         if ((keyCodes[i] != 0) && !standalone) {
            item.setAccelerator(KeyStroke.getKeyStroke(keyCodes[i], FlashcardDeck.usesMetaShortcutKey() ? InputEvent.META_MASK : InputEvent.CTRL_MASK));
         }
         fontSizeMenu.add(item);
      }

      // Menu of all available font families
      fontMenu = new JMenu("");
      String[] fontList = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
      for (int i = 0; i < fontList.length; i++) {
         JMenuItem item = new JMenuItem(fontList[i]);
         item.addActionListener(new FontFamilyAction(this, fontList[i], fontList[i]));
         fontMenu.add(item);
      }

      // Create the menu that allows the text color change
      JMenuItem blackMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { blackMenuItem.setBackground(beigeColor); };
      blackMenuItem.addActionListener(new ColorAction(this, xorDecode(""), Color.black));
      if (!standalone) {
         blackMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, FlashcardDeck.usesMetaShortcutKey() ? InputEvent.META_MASK : InputEvent.CTRL_MASK));
      }
      colorMenu.add(blackMenuItem);
      JMenuItem redMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { redMenuItem.setBackground(beigeColor); };
      redMenuItem.addActionListener(new ColorAction(this, xorDecode(""), Color.red));
      if (!standalone) {
         redMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, FlashcardDeck.usesMetaShortcutKey() ? InputEvent.META_MASK : InputEvent.CTRL_MASK));
      }
      colorMenu.add(redMenuItem);
      JMenuItem blueMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { blueMenuItem.setBackground(beigeColor); };
      blueMenuItem.addActionListener(new ColorAction(this, xorDecode(""), Color.blue));
      if (!standalone) {
         blueMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, FlashcardDeck.usesMetaShortcutKey() ? InputEvent.META_MASK : InputEvent.CTRL_MASK));
      }
      colorMenu.add(blueMenuItem);
      JMenuItem greenMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { greenMenuItem.setBackground(beigeColor); };
      greenMenuItem.addActionListener(new ColorAction(this, xorDecode(""), new Color(0, 153, 0)));
      colorMenu.add(greenMenuItem);
      JMenuItem magentaMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { magentaMenuItem.setBackground(beigeColor); };
      magentaMenuItem.addActionListener(new ColorAction(this, xorDecode(""), Color.magenta));
      colorMenu.add(magentaMenuItem);
      JMenuItem purpleMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { purpleMenuItem.setBackground(beigeColor); };
      purpleMenuItem.addActionListener(new ColorAction(this, xorDecode(""), new Color(102, 0, 152)));
      colorMenu.add(purpleMenuItem);
      JMenuItem grayMenuItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { grayMenuItem.setBackground(beigeColor); };
      grayMenuItem.addActionListener(new ColorAction(this, xorDecode(""), Color.darkGray));
      colorMenu.add(grayMenuItem);

      // Size menu
      JMenu sizeMenu = new JMenu(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { sizeMenu.setBackground(beigeColor); };
      sizeSmallItem = new JMenuItem(xorDecode(""), new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      if (FlashcardDeck.isSystemFlagged()) { sizeSmallItem.setBackground(beigeColor); };
      sizeSmallItem.addActionListener(new SizeAction(this, xorDecode(""), 0));
      sizeMenu.add(sizeSmallItem);
      sizeMediumItem = new JMenuItem(xorDecode(""), new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      if (FlashcardDeck.isSystemFlagged()) { sizeMediumItem.setBackground(beigeColor); };
      sizeMediumItem.addActionListener(new SizeAction(this, xorDecode(""), 1));
      sizeMenu.add(sizeMediumItem);
      sizeLargeItem = new JMenuItem(xorDecode(""), new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      if (FlashcardDeck.isSystemFlagged()) { sizeLargeItem.setBackground(beigeColor); };
      sizeLargeItem.addActionListener(new SizeAction(this, xorDecode(""), 2));
      sizeMenu.add(sizeLargeItem);

      JMenuBar menuBar = new JMenuBar();
      if (FlashcardDeck.isSystemFlagged()) { menuBar.setBackground(beigeColor); };

      mainMenu.add(fileMenu);
      mainMenu.add(fontSizeMenu);
      mainMenu.add(colorMenu);
      mainMenu.add(fontMenu);
      mainMenu.setVisible(true);

      sizeMenu.setVisible(true);

      JMenu actionsMenu = new JMenu(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { actionsMenu.setBackground(beigeColor); };

      aboutItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { aboutItem.setBackground(beigeColor); };
      aboutItem.addActionListener(new AboutAction(this));
      actionsMenu.add(aboutItem);

      JMenuItem resetItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { resetItem.setBackground(beigeColor); };
      resetItem.addActionListener(standalone ? new ShowAllAction(this) : new ResetAction(this));
      actionsMenu.add(resetItem);

      JMenuItem saveItem = new JMenuItem(xorDecode(""));
      if (FlashcardDeck.isSystemFlagged()) { saveItem.setBackground(beigeColor); };
      if (standalone) {
         saveItem.addActionListener(new PrintAction(this));
      } else {
         saveItem.addActionListener(new SaveAction(this));
      }
      actionsMenu.add(saveItem);

      menuBar.add(mainMenu);
      menuBar.add(sizeMenu);
      menuBar.add(actionsMenu);
      getRootPane().setJMenuBar(menuBar);

      getContentPane().setLayout(new BorderLayout());
      getContentPane().setBackground(blueColor);
      getContentPane().addKeyListener(this);
      GridBagConstraints gbc = new GridBagConstraints();
      getContentPane().add(tabs, BorderLayout.CENTER);

      // Button panel for bottom of UI
      buttonPanel = new JPanel();
      buttonPanel.setBackground(blueColor);
      buttonPanel.setPreferredSize(new Dimension(370, 35));
      buttonPanel.addKeyListener(this);

      showAnswerButton = new JButton(xorDecode(""));
      showAnswerButton.addActionListener(new FlashcardTestListener(this));
      showAnswerButton.addKeyListener(this);
      buttonPanel.add(showAnswerButton);

      gradeEasyButton = new JButton(xorDecode(""));
      gradeEasyButton.addActionListener(new EasyAction(this));
      gradeEasyButton.setToolTipText(xorDecode(""));
      gradeEasyButton.addKeyListener(this);
      buttonPanel.add(gradeEasyButton);

      gradeHardButton = new JButton(xorDecode(""));
      gradeHardButton.addActionListener(new HardAction(this));
      gradeHardButton.setToolTipText(xorDecode(""));
      gradeHardButton.addKeyListener(this);
      buttonPanel.add(gradeHardButton);

      gradeMediumButton = new JButton(xorDecode(""));
      gradeMediumButton.addActionListener(new MediumAction(this));
      gradeMediumButton.setToolTipText(xorDecode(""));
      gradeMediumButton.addKeyListener(this);
      buttonPanel.add(gradeMediumButton);

      nextButton = new JButton(xorDecode(""));
      nextButton.addActionListener(new NextAction(this));
      nextButton.addKeyListener(this);
      buttonPanel.add(nextButton);

      // Hide and disable all buttons except Show Answer
      gradeEasyButton.setEnabled(false);
      gradeEasyButton.setVisible(false);
      gradeHardButton.setEnabled(false);
      gradeHardButton.setVisible(false);
      gradeMediumButton.setEnabled(false);
      gradeMediumButton.setVisible(false);
      nextButton.setEnabled(false);
      nextButton.setVisible(false);

      showAnswerButton.setEnabled(true);
      showAnswerButton.setVisible(true);
      showAnswerButton.requestFocus();

      // Status panel, items of which must be in fields to be updated later
      cardPanel = new JPanel();
      cardPanel.setLayout(new GridBagLayout());
      cardPanel.setBackground(blueColor);
      cardPanel.addKeyListener(this);
      scoreLabel = new JLabel(xorDecode(""));
      scoreLabel.setForeground(whiteColor);
      scoreLabel.setHorizontalAlignment(SwingConstants.CENTER);
      scoreLabel.setFont(labelFont);
      scoreLabel.setToolTipText(xorDecode(""));

      positionLabel = new JLabel(xorDecode(""));
      positionLabel.setForeground(whiteColor);
      positionLabel.setHorizontalAlignment(SwingConstants.CENTER);
      positionLabel.setFont(labelFont);
      positionLabel.setToolTipText(xorDecode(""));

      typeLabel = new JLabel(xorDecode(""));
      typeLabel.setForeground(whiteColor);
      typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
      typeLabel.setFont(labelFont);
      typeLabel.setToolTipText(xorDecode(""));

      JPanel statusPanel = new JPanel();
      statusPanel.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
      statusPanel.setLayout(new GridLayout(1, 3));
      statusPanel.add(typeLabel);
      statusPanel.add(scoreLabel);
      statusPanel.add(positionLabel);
      statusPanel.setBackground(blueColor);

      setConstraints(gbc, 0, 0, 1, 1, 100, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
      cardPanel.add(buttonPanel, gbc);
      setConstraints(gbc, 0, 1, 1, 1, 100, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
      cardPanel.add(statusPanel, gbc);

      getContentPane().add(cardPanel, BorderLayout.SOUTH);

      JToolBar toolbar = new JToolBar();
      toolbar.setFloatable(false);
      bookmarkButton = new ToolbarButton("", new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      bookmarkButton.addActionListener(new BookmarkAction(this));
      bookmarkButton.setToolTipText(xorDecode(""));
      toolbar.add(bookmarkButton);
      previousButton = new ToolbarButton("", new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      previousButton.addActionListener(new PreviousCardAction(this));
      previousButton.setToolTipText(xorDecode(""));
      toolbar.add(previousButton);
      forwardButton = new ToolbarButton("", new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      forwardButton.addActionListener(new ForwardCardAction(this));
      forwardButton.setToolTipText(xorDecode(""));
      toolbar.add(forwardButton);
      AbstractButton actionButton = new ToolbarButton(new ImageIcon(FlashcardTestPanel.class.getResource(xorDecode(""))));
      actionButton.addActionListener(new ShuffleAction(this));
      toolbar.add(actionButton);
      getContentPane().add(toolbar, BorderLayout.NORTH);

      getRootPane().setDefaultButton(showAnswerButton);

      session.resetAllCards();
      session.resetTestPosition();
      this.selectFrontFont(session.getHeader().frontOfCardFont);
      this.selectBackFont(session.getHeader().backOfCardFont);
      // Hide the splash window
      if (splashWindow != null) {
         splashWindow.setVisible(false);
      }
      SwingUtilities.invokeLater(new CardTestStartupTask(this));

      showAnswerButton.doClick();

      if (FlashcardDeck.unusedFlag) {
         initCount++;
      }
   }

   /**
    * Starts a new pass through the deck.
    */
   void startSession() {
      this.resize(1000, 1000);
      session.resetTestPosition();
      if (session.allLearned()) {
         showCompletionMessage();
      }
      session.init();
      nextButton.doClick();
   }

   void showCompletionMessage() {
      if (standalone && !JavaVersionChecker.isJava14OrLater()) {
         showSplash(xorDecode(""), 3000);
         if (initCount != 0) {
            JOptionPane.showMessageDialog(getRootPane(), xorDecode(""), xorDecode(""), JOptionPane.INFORMATION_MESSAGE);
         }
      } else {
         JOptionPane.showMessageDialog(getRootPane(), xorDecode(""), xorDecode(""), JOptionPane.INFORMATION_MESSAGE);
      }
      session.resetAllCards();
   }

   /**
    * Moves to the next untested card, starting a new session when none is left.
    */
   void loadCard() {
      currentCard = session.nextUntested();
      if (currentCard == null) {
         if (session.allLearned()) {
            showCompletionMessage();
            gradeEasyButton.setEnabled(false);
            gradeEasyButton.setVisible(false);
            gradeHardButton.setEnabled(false);
            gradeHardButton.setVisible(false);
            gradeMediumButton.setEnabled(false);
            gradeMediumButton.setVisible(false);
            showAnswerButton.setEnabled(true);
            showAnswerButton.setVisible(true);
            showAnswerButton.requestFocus();
            // the next pass starts from its first card, as after File, New
            session.resetTestPosition();
            showAnswerButton.doClick();
            return;
         } else {
            if (standalone && !JavaVersionChecker.isJava14OrLater()) {
               showSplash(xorDecode(""), 1000);
               if (initCount != 0) {
                  JOptionPane.showMessageDialog(getRootPane(), xorDecode(""), xorDecode(""), JOptionPane.INFORMATION_MESSAGE);
               }
            } else {
               JOptionPane.showMessageDialog(getRootPane(), xorDecode(""), xorDecode(""), JOptionPane.INFORMATION_MESSAGE);
            }
         }
         startSession();
         currentCard = session.nextUntested();
      }
      frontPane.setDocument(new StyledTextDocument(currentCard.getFront(), frontColor, fontSize, frontFontName, frontStyle));
      backPane.setDocument(new StyledTextDocument(currentCard.getBack(), backColor, fontSize, backFontName, backStyle));
      updateStatusLabels();
      tabs.setSelectedIndex(frontRadio.isSelected() ? 0 : 1);
   }

   void setGridCell(GridBagConstraints gbc, int colIndex, int rowIndex) {
      setConstraints(gbc, colIndex, rowIndex, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
   }

   void setGridSpan(GridBagConstraints gbc, int colIndex, int rowIndex, int width, int height) {
      setConstraints(gbc, colIndex, rowIndex, width, height, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
   }

   void setConstraints(GridBagConstraints gbc, int gridx, int gridy, int gridwidth, int gridheight,
                       int weightx, int weighty, int fill, int anchor) {
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.gridwidth = gridwidth;
      gbc.gridheight = gridheight;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbc.fill = fill;
      gbc.anchor = anchor;
   }

   /**
    * Skips the current card and loads the next one.
    */
   void markCardLearned() {
      session.skipCurrent();
      loadCard();
      getRootPane().setDefaultButton(gradeEasyButton);
   }

   // KeyListener implementation
   public void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
         if (this.gradeHardButton.isVisible()) {
            markCardLearned();
         }
         e.consume();
      }
   }

   public void keyReleased(KeyEvent e) {
   }

   public void keyTyped(KeyEvent e) {
   }

   /**
    * Returns either the front or back pane, whichever tab is selected.
    */
   public final JTextPane getActivePane() {
      return (tabs.getSelectedIndex() == 0) ? frontPane : backPane;
   }

   /**
    * Change the currently selected font family.
    */
   public void selectFontFamily(String fontName) {
      // Set the font name of the active pane, either front or back of card
      for (int i = 0; i < fontMenu.getItemCount(); i++) {
         if (fontName.equals(fontMenu.getItem(i).getText())) {
            fontMenu.getItem(i).doClick();
            if (getActivePane() == frontPane) {
               frontFontName = fontName;
               if (initCount != 0) {
                  backFontName = fontName;
               }
            } else {
               backFontName = fontName;
            }
         }
      }
   }

   /**
    * Change the front pane's font
    */
   public void selectFrontFont(String fontName) {
      frontFontName = xorDecode("");
      for (int i = 0; i < fontMenu.getItemCount(); i++) {
         if (fontName.equals(fontMenu.getItem(i).getText())) {
            frontFontName = fontName;
            return;
         }
      }
      JOptionPane.showMessageDialog(getRootPane(),
                                    xorDecode("") + fontName + xorDecode("") + xorDecode(""),
                                    xorDecode(""), JOptionPane.WARNING_MESSAGE);
   }

   /**
    * Change the back pane's font
    */
   public void selectBackFont(String fontName) {
      backFontName = xorDecode("");
      for (int i = 0; i < fontMenu.getItemCount(); i++) {
         if (fontName.equals(fontMenu.getItem(i).getText())) {
            backFontName = fontName;
            return;
         }
      }
      JOptionPane.showMessageDialog(getRootPane(),
                                    xorDecode("") + fontName + xorDecode("") + xorDecode(""),
                                    xorDecode(""), JOptionPane.WARNING_MESSAGE);
   }

   /**
    * Shows the named image in a window for the specified number of milliseconds.
    */
   public void showSplash(String name, int millis) {
      JWindow splashWindow = new JWindow();
      JLabel splashLabel = new JLabel(new ImageIcon(FlashcardTestPanel.class.getResource(name)));
      splashLabel.setHorizontalAlignment(SwingConstants.CENTER);
      splashWindow.getContentPane().setLayout(new BorderLayout());
      splashWindow.getContentPane().add(splashLabel, BorderLayout.CENTER);
      splashWindow.pack();
      WindowUtils.center(splashWindow);
      splashWindow.show();
      try {
         Thread.sleep(millis);
      } catch (InterruptedException ex) {
      }
      splashWindow.setVisible(false);
   }

   public void updateStatusLabels() {
      typeLabel.setText(xorDecode("") + session.getRemaining());
      scoreLabel.setText(xorDecode("") + session.countUntestedAhead());
      positionLabel.setText(xorDecode("") + (session.currentCardIndex() + 1));
   }

   /**
    * Starts the desktop card-test program
    */
   public static void main(String[] args) {
      JFrame frame = new JFrame();
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      FlashcardTestPanel panel = new FlashcardTestPanel();
      frame.getContentPane().add(panel);
      frame.pack();
      frame.setVisible(true);
      panel.setupUi();
      // the frame holds the File menu, so a deck can be opened while the panel is hidden
      frame.setJMenuBar(panel.getRootPane().getJMenuBar());
      // key bindings are looked up only up to the applet, so its root pane takes the items' accelerators too
      for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
         panel.registerAccelerators(frame.getJMenuBar().getMenu(i));
      }
      frame.pack();
   }

   /**
    * Lets each item of the menu and its submenus be chosen by its accelerator from inside the panel
    */
   void registerAccelerators(JMenu menu) {
      for (int i = 0; i < menu.getItemCount(); i++) {
         JMenuItem item = menu.getItem(i);
         if (item instanceof JMenu) {
            registerAccelerators((JMenu) item);
         } else if (item != null && item.getAccelerator() != null) {
            getRootPane().registerKeyboardAction(item.getActionListeners()[0], item.getAccelerator(), JComponent.WHEN_IN_FOCUSED_WINDOW);
         }
      }
   }


   // Simple XOR obfuscation for string constants
   private static String xorDecode(String value) {
      char[] chars = value.toCharArray();
      for (int i = 0, len = chars.length; i < len; i++) {
         int mask;
         switch (i % 5) {
            case 0:
               mask = 105;
               break;
            case 1:
               mask = 67;
               break;
            case 2:
               mask = 62;
               break;
            case 3:
               mask = 126;
               break;
            default:
               mask = 117;
               break;
         }
         chars[i] = (char) (chars[i] ^ mask);
      }
      return new String(chars);
   }

   /* Flag checked by several branches; incremented at the end of setupUi(). */
   public static int initCount;

}
