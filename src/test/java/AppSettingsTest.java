import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

	@Test
	public void registrationStartsUnregisteredAndRefusesBadKeys() {
		RegistrationStore store = new RegistrationStore();
		assertFalse(store.loadKey());
		assertFalse(store.isValidKey("12"));
		assertFalse(store.isValidKey(null));
	}
}
