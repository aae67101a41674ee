/*
 * Unit tests of the deck model that run without the editor. Each builds cards through deckOf,
 * whose backs are the front plus " back". They then check saving and reading, text export, search,
 * pending marks, test order and the header upgrade.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

public class FlashcardDeckTest {

	static FlashcardDeck deckOf(String... fronts) {
		FlashcardDeck deck = new FlashcardDeck();
		for (String front : fronts) {
			Card card = new Card();
			card.setFront(front);
			card.setBack(front + " back");
			deck.addCard(card);
		}
		return deck;
	}

	@Test
	public void savedDeckOpensWithEveryCardAndHeaderField() throws Exception {
		FlashcardDeck deck = deckOf("one", "two", "three");
		deck.getHeader().title = "Title";
		deck.getHeader().group = "Group";
		File file = File.createTempFile("deck", "");
		deck.saveSerialized(file.getPath());
		FlashcardDeck read = new FlashcardDeck();
		// readCards returns the cards and also fills read's header, numCards included.
		Vector cards = read.readCards(file.getPath());
		assertEquals(3, cards.size());
		assertEquals("two back", ((Card) cards.get(1)).getBack());
		assertEquals("Title", read.getHeader().title);
		assertEquals("Group", read.getHeader().group);
		assertEquals(3, read.getHeader().numCards);
		// a file whose card list holds anything but cards is refused
		Vector notCards = new Vector();
		notCards.add(new java.util.Date());
		// Same layout the test expects readCards to parse: a gzip-compressed object stream of a
		// DeckHeader2 followed by a Vector, here holding a Date.
		java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(
			new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(file)));
		out.writeObject(new DeckHeader2());
		out.writeObject(notCards);
		out.close();
		try {
			read.readCards(file.getPath());
			org.junit.Assert.fail();
		}
		catch (Exception refused) {
		}
	}

	@Test
	public void frontAndBackTextHoldsEverySide() throws Exception {
		File file = File.createTempFile("deck", ".txt");
		deckOf("x", "y").writeFrontBackText(file.getPath());
		String text = new String(Files.readAllBytes(file.toPath()));
		assertTrue(text.contains("x\n") && text.contains("x back\n") && text.contains("y back\n"));
	}

	@Test
	public void findWrapsAroundPastTheFirstCard() {
		FlashcardDeck deck = deckOf("apple", "pear", "plum");
		// Called for its effect on the deck's position, so the search for pear starts past index 2
		// and must wrap back to index 1.
		deck.cardAt(2);
		assertEquals("pear", deck.findCard("pear").getFront());
		assertEquals(1, deck.getCardIndex());
		assertEquals(null, deck.findCard("none"));
	}

	@Test
	public void markRangeMarksOnlyTheRange() {
		FlashcardDeck deck = deckOf("a", "b", "c", "d");
		for (int i = 0; i < 4; i++) {
			// Cleared first so that only markRange's effect shows.
			deck.cardAt(i).clearPending();
		}
		// Both ends are included: indexes 1 and 2, so 2 cards remain.
		deck.markRange(1, 2);
		assertFalse(deck.cardAt(0).isPending());
		assertTrue(deck.cardAt(1).isPending());
		assertTrue(deck.cardAt(2).isPending());
		assertEquals(2, deck.getRemaining());
	}

	@Test
	public void testOrderFollowsTheRanks() {
		FlashcardDeck deck = deckOf("a", "b", "c");
		// init comes before nextUntested draws cards; successive draws come in non-decreasing
		// rank.
		deck.init();
		Card first = deck.nextUntested();
		Card second = deck.nextUntested();
		assertTrue(first.rank <= second.rank);
		deck.skipCurrent();
		assertFalse(deck.cardAt(deck.currentCardIndex()).isPending());
	}

	@Test
	public void oldHeaderIsUpgraded() {
		DeckHeader old = new DeckHeader();
		old.title = "Old";
		DeckHeader2 header = new DeckHeader2(old);
		assertEquals("Old", header.title);
		// An upgraded old header gets type 0.
		assertEquals(0, header.type);
	}
}
