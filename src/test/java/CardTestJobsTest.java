/*
 * Runs the flashcard test program as a user would. A three-card deck is saved to a temporary file,
 * the desktop program starts once, and that deck is reopened through the open item before each
 * test. The dialogs each step raises are answered ahead of time with Dialogs.later, in the order
 * they come up. All tests share the one panel and its session. The applet tests start
 * AppletExample on a deck, one in a child JVM because it ends the program.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.text.StyleConstants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CardTestJobsTest {

	/**
	 * Written once before all tests and opened again before each one.
	 */
	static File deckFile;
	/**
	 * The desktop program's panel, found among the open frames once main returns.
	 */
	static FlashcardTestPanel panel;

	/**
	 * The cards are numbered 0 to 2, so a shown front of "front n" tells which card index is on
	 * screen.
	 */
	static FlashcardDeck threeCards() {
		FlashcardDeck deck = new FlashcardDeck();
		for (int i = 0; i < 3; i++) {
			Card card = new Card();
			card.setFront("front " + i);
			card.setBack("back " + i);
			deck.addCard(card);
		}
		return deck;
	}

	/**
	 * Returns the panel only when it is the first component of a JFrame's content pane, and null
	 * for any other frame.
	 */
	static FlashcardTestPanel panelIn(Frame frame) {
		if (frame instanceof JFrame && ((JFrame) frame).getContentPane().getComponentCount() > 0
				&& ((JFrame) frame).getContentPane().getComponent(0) instanceof FlashcardTestPanel) {
			return (FlashcardTestPanel) ((JFrame) frame).getContentPane().getComponent(0);
		}
		return null;
	}

	@BeforeClass
	public static void startDesktopProgram() throws Exception {
		deckFile = File.createTempFile("three", "");
		threeCards().saveSerialized(deckFile.getPath());
		// the empty deck's warning, the two blank font names, then the test options
		Dialogs.later(Dialogs.click(0), Dialogs.click(0), Dialogs.click(0), ok());
		// When several frames hold a panel, the loop keeps the last one.
		FlashcardTestPanel.main(new String[0]);
		for (Frame f : Frame.getFrames()) {
			if (panelIn(f) != null) {
				panel = panelIn(f);
			}
		}
	}

	@Before
	public void openDeck() throws Exception {
		// Each open answers the file chooser with the deck, the next two dialogs with their first
		// button, and the test options with OK.
		Dialogs.later(Dialogs.choose(deckFile), Dialogs.click(0), Dialogs.click(0), ok());
		Dialogs.press(panel.openItem);
	}

	/**
	 * Answers the test options dialog by clicking OK, taking whatever selection it shows.
	 */
	static Dialogs.Answer ok() {
		return new Dialogs.Answer() {
			public void to(JDialog dialog) {
				options(dialog).okButton.doClick();
			}
		};
	}

	/**
	 * Uses the first TestOptionsPanel found inside the dialog.
	 */
	static TestOptionsPanel options(JDialog dialog) {
		return Dialogs.find(dialog, TestOptionsPanel.class, new ArrayList<TestOptionsPanel>()).get(0);
	}

	/**
	 * Walks the menu bar by indexes, e.g. item(2, 2) is the third item of the third menu.
	 */
	static JMenuItem item(int... path) {
		return Dialogs.item(panel.getRootPane().getJMenuBar(), path);
	}

	static String shownFront() {
		return StyledTextDocument.getDocumentText(panel.frontPane.getDocument());
	}

	@Test
	public void desktopProgramOpensSavesAndClosesADeck() throws Exception {
		// The deck opened before this test holds three cards and shows Next.
		assertEquals(3, panel.session.count());
		assertTrue(panel.isVisible());
		assertTrue(panel.nextButton.isVisible());
		// The file is deleted first, so a non-empty file proves that item(2, 2) wrote it.
		deckFile.delete();
		Dialogs.press(item(2, 2));
		assertTrue(deckFile.length() > 0);
		// Closing empties the session and hides Show answer.
		Dialogs.press(panel.closeItem);
		assertEquals(0, panel.session.count());
		assertFalse(panel.showAnswerButton.isVisible());
		// no card shows: Bookmark does nothing
		Dialogs.press(panel.bookmarkButton);
	}

	@Test
	public void cardsAreGradedSkippedAndShuffled() throws Exception {
		FlashcardDeck session = panel.session;
		Dialogs.press(panel.nextButton);
		int first = session.currentCardIndex();
		assertEquals("front " + first, shownFront());
		// Hard asks the same card again, while Medium moves to another.
		Dialogs.press(panel.gradeHardButton);
		assertEquals(first, session.currentCardIndex());
		Dialogs.press(panel.gradeMediumButton);
		assertTrue(first != session.currentCardIndex());
		// Previous goes back to the first card, still pending, and Easy then learns it, leaving 2
		// of 3.
		Dialogs.press(panel.previousButton);
		assertEquals(first, session.currentCardIndex());
		Dialogs.press(panel.gradeEasyButton);
		assertEquals(2, session.getRemaining());
		assertFalse(session.cardAt(first).isPending());
		int second = session.currentCardIndex();
		// Bookmark marks the cleared second card pending again.
		session.cardAt(second).clearPending();
		Dialogs.press(panel.bookmarkButton);
		assertTrue(session.cardAt(second).isPending());
		Dialogs.press(panel.forwardButton);
		assertTrue(second != session.currentCardIndex());
		// The fourth button beside forward shuffles, so the test order becomes a new array.
		Object order = session.testCards;
		Dialogs.press((AbstractButton) panel.forwardButton.getParent().getComponent(3));
		assertNotSame(order, session.testCards);
		// item(2, 1) resets, and every card is pending again.
		Dialogs.press(item(2, 1));
		assertEquals(3, session.getRemaining());
		assertTrue(session.cardAt(first).isPending());
	}

	@Test
	public void nextAfterAFinishedPassShowsTheFirstCardOfTheNext() throws Exception {
		// Easy three times learns every card. The last one raises the pass message and then the
		// next pass's options.
		Dialogs.press(panel.nextButton);
		Dialogs.press(panel.gradeEasyButton);
		Dialogs.press(panel.gradeEasyButton);
		// the last card learned: the pass's message, then the options of the next pass
		Dialogs.later(Dialogs.click(0), ok());
		Dialogs.press(panel.gradeEasyButton);
		Dialogs.press(panel.nextButton);
		// Next after a finished pass starts again at testIndex 0.
		assertEquals(0, panel.session.testIndex);
		assertEquals("front " + panel.session.currentCardIndex(), shownFront());
	}

	@Test
	public void optionsTestARangeAndRefuseABadOne() throws Exception {
		// Holds the start field's text after the bad range is refused.
		final String[] refused = new String[1];
		Dialogs.later(new Dialogs.Answer() {
			public void to(JDialog dialog) {
				TestOptionsPanel options = options(dialog);
				// Ranges count from 1: 0 to 3 is refused and empties the start field, while 2 to 3
				// leaves card 0 learned and two pending.
				options.allCheckBox.doClick();
				options.startField.setText("0");
				options.endField.setText("3");
				options.okButton.doClick();
				refused[0] = options.startField.getText();
				options.startField.setText("2");
				options.okButton.doClick();
			}
		}, Dialogs.click(0));
		Dialogs.press(panel.newItem);
		assertEquals("", refused[0]);
		assertEquals(2, panel.session.getRemaining());
		assertFalse(panel.session.cardAt(0).isPending());
		// Ticking all again and closing the window applies the selection as OK does, so all three
		// cards are pending.
		Dialogs.later(new Dialogs.Answer() {
			public void to(JDialog dialog) {
				options(dialog).allCheckBox.doClick();
				dialog.dispatchEvent(new java.awt.event.WindowEvent(dialog, java.awt.event.WindowEvent.WINDOW_CLOSING));
			}
		});
		Dialogs.press(panel.newItem);
		assertEquals(3, panel.session.getRemaining());
	}

	@Test
	public void viewChangesFontColourAndCardSize() throws Exception {
		Dialogs.press(panel.nextButton);
		// the size's shortcut key, pressed inside the panel
		final javax.swing.KeyStroke key = item(0, 1, 8).getAccelerator();
		// The size item's shortcut is sent as a key press to the tabs, and the front text then has
		// size 48.
		Dialogs.edt(new Runnable() {
			public void run() {
				panel.tabs.dispatchEvent(new java.awt.event.KeyEvent(panel.tabs, java.awt.event.KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), key.getModifiers(), key.getKeyCode(), java.awt.event.KeyEvent.CHAR_UNDEFINED));
			}
		});
		assertEquals(48, StyleConstants.getFontSize(
			((javax.swing.text.StyledDocument) panel.frontPane.getDocument()).getCharacterElement(0).getAttributes()));
		// item(0, 2, 1) sets red as the front colour, and item(0, 3, 0) picks the font named by
		// that item.
		Dialogs.press(item(0, 2, 1));
		assertEquals(Color.red, panel.frontColor);
		Dialogs.press(item(0, 3, 0));
		assertEquals(item(0, 3, 0).getText(), panel.frontFontName);
		// item(1, 2) is the large size: twice the medium pane.
		Dialogs.press(item(1, 2));
		assertEquals(new Dimension(710, 360), panel.frontScroll.getPreferredSize());
	}

	@Test
	public void appletLoadsAnExportedDeck() throws Exception {
		// The exported deck is written beside the temporary file, so the applet is given that
		// folder and name.
		File folder = deckFile.getParentFile();
		threeCards().exportDeck(new File(folder, "exported").getPath());
		Dialogs.later(Dialogs.click(0), Dialogs.click(0), ok());
		AppletExample.main(new String[] { folder.getPath(), "exported" });
		FlashcardTestPanel applet = null;
		for (Frame f : Frame.getFrames()) {
			// The applet's panel is told apart from the desktop one by its standalone flag.
			if (panelIn(f) != null && panelIn(f).standalone) {
				applet = panelIn(f);
			}
		}
		assertEquals(3, applet.session.count());
		assertTrue(applet.showAnswerButton.isShowing() || applet.nextButton.isShowing());
	}

	/** The applet example, answering its one message: run in its own process, as it ends the program. */
	public static class AppletStart {
		/**
		 * Answers one message dialog, then starts the applet with the given folder and file name.
		 */
		public static void main(String[] args) throws Exception {
			Dialogs.later(Dialogs.click(0));
			AppletExample.main(args);
		}
	}

	@Test
	public void appletRefusesADeckThatWasNotExported() throws Exception {
		// Runs AppletStart in a new JVM on the same classpath, on the deck saved by saveSerialized
		// rather than exported.
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), "CardTestJobsTest$AppletStart",
			deckFile.getParent(), deckFile.getName()).inheritIO().start();
		// The child must end within 60 seconds, with exit code 1.
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(1, process.exitValue());
	}
}
