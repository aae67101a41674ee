/*
 * Checks that settings built from a new deck report that deck's font size and auto-save interval,
 * tip index 0 and the default foreground colour.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppSettingsTest {

	@Test
	public void blankSettingsKeepTheProgramsValues() {
		FlashcardDeck deck = new FlashcardDeck();
		AppSettings settings = new AppSettings(deck);
		assertEquals(deck.getHeader().fontSize, settings.getFontSize());
		assertEquals(deck.getAutoSaveInterval(), settings.getAutoSaveInterval());
		assertEquals(0, settings.getTipIndex());
		assertEquals(AppConstants.foregroundColor, settings.getFrontColor());
	}
}
