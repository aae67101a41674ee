import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppSettingsTest {

	@Test
	public void blankSettingsKeepTheProgramsValues() {
		FlashcardDeck deck = new FlashcardDeck();
		AppSettings settings = new AppSettings(deck);
		assertEquals(deck.getHeader().fontSize, settings.getIntA());
		assertEquals(deck.getAutoSaveInterval(), settings.getIntE());
		assertEquals(0, settings.getIntD());
		assertEquals(AppConstants.foregroundColor, settings.getFrontColor());
	}
}
