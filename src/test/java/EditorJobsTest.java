/*
 * Exercises the flashcard editor end to end through its Swing controls. A class-level setup runs
 * the program's main, answers its start-up dialogs and keeps the frame and panel it finds. Each
 * test then starts from a fresh deck and acts on the event thread through Dialogs.edt or
 * Dialogs.press. Before any press that opens dialogs, it queues their answers with Dialogs.later
 * in the order they appear. Menu items are reached by index paths, so the tests depend on the menu
 * layout.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class EditorJobsTest {

	/**
	 * Shared by every test: the editor is started once and reused, so newDeck resets the deck
	 * between tests.
	 */
	static JFrame frame;
	static FlashcardEditPanel panel;

	@BeforeClass
	public static void startEditorUnregistered() throws Exception {
		// a key that is refused, then on unregistered
		Dialogs.later(Dialogs.click(0), Dialogs.type("no key"), Dialogs.click(0), Dialogs.click(2));
		FlashcardEditPanel.main(new String[0]);
		// Picks the frame whose content pane starts with the editor panel; if none is found, both
		// fields stay null and every test fails.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof JFrame && ((JFrame) f).getContentPane().getComponentCount() > 0
					&& ((JFrame) f).getContentPane().getComponent(0) instanceof FlashcardEditPanel) {
				frame = (JFrame) f;
				panel = (FlashcardEditPanel) frame.getContentPane().getComponent(0);
			}
		}
	}

	@Before
	public void newDeck() throws Exception {
		// Cleared first so New finds no unsaved changes to ask about; no answer is queued here for
		// such a question.
		panel.deckManager.setModified(false);
		Dialogs.edt(new Runnable() {
			public void run() {
				panel.newMenuItem.doClick();
			}
		});
	}

	/**
	 * Must run on the event thread; it fills both sides and presses the add button.
	 */
	void addCard(String front, String back) {
		panel.frontPane.setText(front);
		panel.backPane.setText(back);
		panel.addButton.doClick();
	}

	@Test
	public void startReachesTheEditorUnregistered() {
		assertTrue(frame.isShowing());
		assertEquals(panel.menuBar, frame.getJMenuBar());
		assertFalse(panel.licenseManager.loadKey());
	}

	static javax.swing.JMenuItem item(int... path) {
		return Dialogs.item(panel.menuBar, path);
	}

	static String front() {
		return StyledTextDocument.getDocumentText(panel.frontPane.getDocument());
	}

	@Test
	public void cardsAreAddedMovedInsertedAndDeleted() throws Exception {
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("one", "1");
				addCard("two", "2");
				addCard("three", "3");
			}
		});
		FlashcardDeck deck = panel.deckManager;
		assertEquals(3, deck.count());
		// After the adds, the panes show a blank card past the last one, so Previous steps back to
		// three.
		assertEquals("", front());
		Dialogs.press(panel.previousButton);
		assertEquals("three", front());
		Dialogs.press(panel.previousCardButton);
		assertEquals("two", front());
		assertTrue(panel.counterLabel.getText().endsWith("2"));
		// Moves the current card, two, to index 0 (two, one, three); the next item moves it to
		// index 1, restoring one, two, three.
		Dialogs.press(item(5, 2));
		assertEquals("two", deck.cardAt(0).getFront());
		Dialogs.press(item(5, 3));
		assertEquals("two", deck.cardAt(1).getFront());
		Dialogs.press(panel.nextCardButton);
		assertEquals("three", front());
		// The new card goes in after the current card, three at index 2, so three keeps its index
		// and the count becomes 4.
		Dialogs.press(item(5, 0));
		assertEquals(4, deck.count());
		assertEquals("three", deck.cardAt(2).getFront());
		// Together these two items leave 2 of the 4 cards, with one still first.
		Dialogs.press(item(5, 1));
		Dialogs.press(item(2, 1));
		assertEquals(2, deck.count());
		assertEquals("one", deck.cardAt(0).getFront());
		Dialogs.press(panel.flipButton);
		assertEquals(panel.backPane, panel.getActivePane());
		Dialogs.press(panel.frontSideButton);
		assertEquals(panel.frontPane, panel.getActivePane());
	}

	@Test
	public void deckIsSavedOpenedJoinedRevertedAndImported() throws Exception {
		final File file = File.createTempFile("deck", "");
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("one", "1");
				addCard("two", "2");
			}
		});
		// the new temporary file stands: overwrite it
		Dialogs.later(saveAs(file, 0), Dialogs.click(0));
		Dialogs.press(panel.saveAsMenuItem);
		assertFalse(panel.deckManager.isModified());
		Dialogs.press(panel.newMenuItem);
		assertEquals(0, panel.deckManager.count());
		Dialogs.later(Dialogs.choose(file));
		Dialogs.press(panel.openMenuItem);
		assertEquals(2, panel.deckManager.count());
		assertEquals("one", front());
		Dialogs.later(Dialogs.choose(file));
		Dialogs.press(panel.importMenuItem);
		// Import appends the file's 2 cards to the 2 already open.
		assertEquals(4, panel.deckManager.count());
		Dialogs.later(Dialogs.click(0));
		// Revert, confirmed by the first button, reloads the saved file: back to 2 cards,
		// unmodified.
		Dialogs.press(panel.revertItem);
		assertEquals(2, panel.deckManager.count());
		assertFalse(panel.deckManager.isModified());
		File copy = new File(file.getPath() + "copy");
		java.nio.file.Files.copy(file.toPath(), copy.toPath());
		// Both files chosen at once are joined: 2 + 2 = 4 cards.
		Dialogs.later(Dialogs.choose(file, copy));
		Dialogs.press(panel.openMenuItem);
		assertEquals(4, panel.deckManager.count());
		// one deck open, as many changes as start an auto-save: Save writes that deck's file
		Dialogs.later(Dialogs.choose(copy));
		Dialogs.press(panel.openMenuItem);
		Dialogs.edt(new Runnable() {
			public void run() {
				for (int i = panel.deckManager.getAutoSaveInterval(); i > 0; i--) {
					addCard("more", "");
				}
			}
		});
		// File.length is 0 for a missing file, so deleting the copy first makes the final check
		// prove that Save rewrote it.
		copy.delete();
		Dialogs.press(panel.saveMenuItem);
		assertTrue(copy.length() > 0);
	}

	@Test
	public void quitAsksAboutUnsavedChanges() throws Exception {
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("kept", "");
			}
		});
		// The second button of the unsaved-changes question must leave the editor open with the
		// card kept.
		Dialogs.later(Dialogs.click(1));
		Dialogs.press(panel.quitMenuItem);
		assertTrue(frame.isShowing());
		assertEquals(1, panel.deckManager.count());
	}

	@Test
	public void editsAreUndoneRedoneFoundAndReplaced() throws Exception {
		final String[] texts = new String[2];
		// One event-thread task covers the whole edit sequence. Results go into texts because an
		// anonymous class can only read final locals, and they are checked afterwards on the test
		// thread.
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("apple", "red");
				addCard("pear", "green");
				panel.previousButton.doClick();
				panel.frontSideButton.doClick();
				try {
					panel.frontPane.getDocument().insertString(0, "x", null);
				}
				catch (javax.swing.text.BadLocationException e) {
					throw new RuntimeException(e);
				}
				panel.undoMenuItem.doClick();
				texts[0] = front();
				panel.redoMenuItem.doClick();
				texts[1] = front();
			}
		});
		assertEquals("pear", texts[0]);
		assertEquals("xpear", texts[1]);
		// The find item opens a dialog whose text field takes the search text; the match, card
		// apple, becomes current.
		Dialogs.later(Dialogs.type("apple"));
		Dialogs.press(item(1, 8));
		assertEquals("apple", front());
		panel.frontPane.setText("plum");
		// After the front is edited, this item writes plum into the found card at index 0 instead
		// of adding a card, so the count stays 2.
		Dialogs.press(item(1, 9));
		assertEquals("plum", panel.deckManager.cardAt(0).getFront());
		assertEquals(2, panel.deckManager.count());
	}

	@Test
	public void formatAndViewChangeTheCardStyle() throws Exception {
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("one", "1");
				panel.previousButton.doClick();
				panel.backSideButton.doClick();
			}
		});
		// Each path names a menu, a submenu and an item; the assertion after it shows the setting
		// that item is expected to change.
		Dialogs.press(item(3, 1, 8));
		assertEquals(48, panel.deckManager.getHeader().fontSize);
		Dialogs.press(item(3, 2, 1));
		assertEquals(java.awt.Color.red, panel.backColor);
		Dialogs.press(item(5, 4, 1));
		assertEquals(javax.swing.text.StyleConstants.ALIGN_RIGHT, panel.deckManager.getHeader().backOfCardAlignment);
		panel.backPane.selectAll();
		Dialogs.press(panel.boldToolButton);
		Dialogs.press(panel.italicToolButton);
		Dialogs.press(panel.underlineToolButton);
		javax.swing.text.AttributeSet styled = ((javax.swing.text.StyledDocument) panel.backPane.getDocument()).getCharacterElement(0).getAttributes();
		assertTrue(javax.swing.text.StyleConstants.isBold(styled));
		assertTrue(javax.swing.text.StyleConstants.isItalic(styled) && javax.swing.text.StyleConstants.isUnderline(styled));
		Dialogs.press(item(5, 5, 0));
		assertFalse(javax.swing.text.StyleConstants.isBold(((javax.swing.text.StyledDocument) panel.backPane.getDocument()).getCharacterElement(0).getAttributes()));
		Dialogs.press(item(3, 3, 1));
		assertEquals(item(3, 3, 1).getText(), panel.deckManager.getHeader().backOfCardFont);
		// This item is expected to restore the header's font and size to the defaults of a new
		// DeckHeader2.
		Dialogs.press(item(3, 0, 4));
		assertEquals(new DeckHeader2().backOfCardFont, panel.deckManager.getHeader().backOfCardFont);
		assertEquals(new DeckHeader2().fontSize, panel.deckManager.getHeader().fontSize);
		boolean frontFirst = panel.frontFirst;
		Dialogs.press(item(1, 11, 0));
		assertEquals(!frontFirst, panel.frontFirst);
		Dialogs.press(item(1, 11, 2, 1));
		assertEquals(20, panel.deckManager.getAutoSaveInterval());
		// Two dialogs in turn take the frame's new x and then its new y.
		Dialogs.later(Dialogs.type("40"), Dialogs.type("50"));
		Dialogs.press(item(1, 11, 3));
		assertEquals(new java.awt.Point(40, 50), frame.getLocation());
	}
	@Test
	public void deckHeaderAndCardStyleAreSaved() throws Exception {
		// Answers in order: the first question, the header dialog, the group-name dialog that
		// addGroupButton opens while the header dialog waits, then one more question.
		Dialogs.later(Dialogs.click(0), new Dialogs.Answer() {
			public void to(javax.swing.JDialog dialog) {
				DeckHeaderDialog header = (DeckHeaderDialog) dialog;
				header.titleField.setText("Fruit");
				header.authorField.setText("Ann");
				header.descriptionArea.setText("colours");
				header.addGroupButton.doClick();
				header.actionButton.doClick();
			}
		}, Dialogs.type("Food"), Dialogs.click(0));
		Dialogs.press(item(4, 0));
		// Kept and read again at the end, so the style change must land in this same header
		// object.
		DeckHeader2 header = panel.deckManager.getHeader();
		assertEquals("Fruit", header.title);
		assertEquals("Ann", header.author);
		assertEquals("Food", header.group);
		assertEquals("colours", header.description);
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("one", "1");
			}
		});
		Dialogs.later(Dialogs.click(0), new Dialogs.Answer() {
			public void to(javax.swing.JDialog dialog) {
				CardStylePanel style = (CardStylePanel) dialog.getContentPane();
				style.sizeBox.setSelectedItem(24);
				style.frontAlignmentBox.setSelectedItem(2);
				// The test relies on closing the window to apply the style; dispose then ends the
				// modal dialog whatever its close operation does.
				dialog.dispatchEvent(new java.awt.event.WindowEvent(dialog, java.awt.event.WindowEvent.WINDOW_CLOSING));
				dialog.dispose();
			}
		});
		Dialogs.press(item(4, 1));
		assertEquals(24, header.fontSize);
		assertEquals(2, header.frontOfCardAlignment);
	}
	@Test
	public void unregisteredExportKeepsTheSampleForTheApplet() throws Exception {
		// Turned from a temporary file into a fresh empty folder.
		File folder = File.createTempFile("deck", "");
		folder.delete();
		folder.mkdir();
		File exportFolder = new File(folder, "export");
		exportFolder.mkdir();
		final File file = new File(folder, "twelve");
		Dialogs.edt(new Runnable() {
			public void run() {
				for (int i = 0; i < 12; i++) {
					addCard("front " + i, "back " + i);
				}
			}
		});
		Dialogs.later(saveAs(file, 0));
		Dialogs.press(panel.saveAsMenuItem);
		final int[] removed = { -1 };
		// Ten answers in the order the export opens dialogs. Inside the file list, each button
		// that opens a dialog takes the next answer while this answer waits.
		Dialogs.later(Dialogs.click(0), new Dialogs.Answer() {
			public void to(javax.swing.JDialog dialog) {
				FileListDialog list = (FileListDialog) dialog;
				list.addButton.doClick();
				list.itemList.setSelectedIndex(0);
				list.removeButton.doClick();
				// Zero after the only file is removed, as asserted below; an array lets the answer
				// hand the value out.
				removed[0] = list.items.size();
				list.helpButton.doClick();
				list.addButton.doClick();
				// the question closed unanswered: no export
				list.okButton.doClick();
				list.okButton.doClick();
			}
		}, Dialogs.choose(file), Dialogs.click(0), Dialogs.choose(file), new Dialogs.Answer() {
			public void to(javax.swing.JDialog dialog) {
				dialog.dispatchEvent(new java.awt.event.WindowEvent(dialog, java.awt.event.WindowEvent.WINDOW_CLOSING));
			}
		}, Dialogs.click(0), Dialogs.choose(exportFolder),
				Dialogs.click(0), Dialogs.click(0));
		Dialogs.press(item(0, 8));
		assertEquals(0, removed[0]);
		FlashcardDeck exported = new FlashcardDeck();
		exported.loadFromUrl(new File(exportFolder, "twelve").toURI().toURL().toString());
		// The unregistered export is expected to keep only the first 10 of the 12 cards, under a
		// header type of 2.
		assertEquals(2, exported.getHeader().type);
		assertEquals(10, exported.count());
		assertEquals("back 9", exported.cardAt(9).getBack());
		assertTrue(file.length() > 0);
	}
	@Test
	public void tipsShowTheNextTipAndCloseKeepingShowAgain() throws Exception {
		int tip = panel.tipIndex;
		Dialogs.press(panel.helpDialog.okButton);
		// The tip index wraps to 0 after the last tip.
		assertEquals((tip + 1) % AppConstants.tips.length, panel.tipIndex);
		assertTrue(panel.deckSettings.loadShowTips());
		panel.helpDialog.setVisible(true);
		// Unticking show-again before Cancel must store the setting as false.
		panel.helpDialog.showAgainCheckBox.setSelected(false);
		Dialogs.press(panel.helpDialog.cancelButton);
		assertFalse(panel.helpDialog.isVisible());
		assertFalse(panel.deckSettings.loadShowTips());
	}
	@Test
	public void selectAllCutAndPasteWorkOnTheFocusedPane() throws Exception {
		panel.frontPane.setText("cherry");
		Dialogs.edt(new Runnable() {
			public void run() {
				panel.frontPane.requestFocus();
			}
		});
		// Focus arrives asynchronously, so this waits up to 50 polls of 100 ms, about 5 seconds,
		// because the edit items act on the focused pane.
		for (int i = 0; i < 50 && !panel.frontPane.isFocusOwner(); i++) {
			Thread.sleep(100);
		}
		Dialogs.press(item(1, 6));
		assertEquals("cherry", panel.frontPane.getSelectedText());
		Dialogs.press(item(1, 3));
		assertEquals("", front());
		Dialogs.press(item(1, 5));
		Dialogs.press(item(1, 5));
		assertEquals("cherrycherry", front());
	}
	/** chooses the file and the chooser's filter: the deck format, fronts only or backs only */
	static Dialogs.Answer saveAs(final File file, final int filter) {
		return new Dialogs.Answer() {
			public void to(javax.swing.JDialog dialog) {
				TripleFilterFileChooser chooser = Dialogs.find(dialog, TripleFilterFileChooser.class,
					new java.util.ArrayList<TripleFilterFileChooser>()).get(0);
				// 0 picks the deck format, 1 fronts only, and any other value backs only.
				chooser.setFileFilter(filter == 0 ? chooser.deckFilter : filter == 1 ? chooser.frontsFilter : chooser.backsFilter);
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		};
	}

	@Test
	public void saveAsWritesTheTextFormThatTheFilterNames() throws Exception {
		Dialogs.edt(new Runnable() {
			public void run() {
				addCard("apple", "red");
			}
		});
		File fronts = File.createTempFile("fronts", ".txt");
		File backs = File.createTempFile("backs", ".txt");
		// Each temporary file already exists, so the first button answers the overwrite question.
		Dialogs.later(saveAs(fronts, 1), Dialogs.click(0));
		Dialogs.press(panel.saveAsMenuItem);
		Dialogs.later(saveAs(backs, 2), Dialogs.click(0));
		Dialogs.press(panel.saveAsMenuItem);
		String front = new String(java.nio.file.Files.readAllBytes(fronts.toPath()));
		String back = new String(java.nio.file.Files.readAllBytes(backs.toPath()));
		assertTrue(front.contains("apple") && !front.contains("red"));
		assertTrue(back.contains("red") && !back.contains("apple"));
	}
}
