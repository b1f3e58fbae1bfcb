/*
 * Covers the Language, RFID, OneCard and Password settings screens for one account. Each test
 * creates the account in a before-step, then opens a screen through the open helper: it turns the
 * menu pager to a page and touches a row. The test then acts on the screen and checks the SMS text
 * Flow.sms reads for NUMBER, the value Flow.stored finds in the column, and sometimes the screen
 * again on reopening. The entry helper runs the same refuse-then-accept sequence for the three
 * text-entry screens.
 */
package com.demo.eagleipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.android.CustomGallery.MainMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Language, RFID, OneCard and Password, opened from the main menu rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSmsTest {
	/**
	 * Every account lookup and SMS check in this class is keyed on these two values.
	 */
	static final String NAME = "Home", NUMBER = "5551234";

	@Before
	public void account() {
		// The third argument is the account's stored language code; the no-tap test expects "1" to
		// be resent as "0001".
		Flow.account(NAME, NUMBER, "1");
	}

	private <T extends Activity> T open(int row, int page) throws Exception {
		MainMenu menu = Flow.menu(NAME);
		((ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(page);
		// Idling runs the page change before the row is touched, so the row on the chosen page
		// receives the touch.
		shadowOf(Looper.getMainLooper()).idle();
		Flow.touch(menu.findViewById(row));
		return Flow.follow(menu);
	}

	@Test
	public void languageFrenchSendsCodeStoresItClearsZonesAndReopensOnFrench() throws Exception {
		// Zone 1 is given a name first so the test can see whether the language change clears it.
		new DBhelp(RuntimeEnvironment.getApplication()).UPDATE(Constants.ZONE1, "Door", NAME);
		Language language = open(R.id.language, 0);
		language.findViewById(R.id.french).performClick();
		Flow.touch(language.findViewById(R.id.done));
		// Choosing French sends the code padded to four digits, "0033", while the column keeps
		// "33".
		assertEquals("0033", Flow.sms(language, NUMBER));
		assertEquals("33", Flow.stored(Constants.LANGUAGE, NAME));
		assertEquals("", Flow.stored(Constants.ZONE1, NAME));
		// Reopening reads the stored code back, so French now shows its marker and English hides
		// its marker.
		Language again = open(R.id.language, 0);
		assertEquals(View.VISIBLE, again.findViewById(R.id.fre).getVisibility());
		assertEquals(View.INVISIBLE, again.findViewById(R.id.eng).getVisibility());
	}

	@Test
	public void languageFinishWithoutATapResendsTheStoredCodeAndKeepsZones() throws Exception {
		new DBhelp(RuntimeEnvironment.getApplication()).UPDATE(Constants.ZONE1, "Door", NAME);
		Language language = open(R.id.language, 0);
		Flow.touch(language.findViewById(R.id.done));
		// With no choice made, the stored "1" is resent as "0001" and the zone name survives.
		assertEquals("0001", Flow.sms(language, NUMBER));
		assertEquals("Door", Flow.stored(Constants.ZONE1, NAME));
	}

	/** Over the limit: toast, nothing stored or sent; at the limit: stored and sent with the prefix. */
	private void entry(int row, int page, String column, String prefix, int limit, int notice) throws Exception {
		Activity screen = open(row, page);
		EditText edit = (EditText) screen.findViewById(R.id.edittext);
		// The accepted text is the first limit characters of a 24-digit string: limit 20 gives
		// "12345678901234567890" and the refused text adds a "5" to make 21; limit 6 gives
		// "123456" against "1234565". Limits above 24 would throw.
		String ok = "123456789012345678901234".substring(0, limit);
		edit.setText(ok + "5");
		screen.findViewById(R.id.done).performClick();
		assertEquals(screen.getString(notice), ShadowToast.getTextOfLatestToast());
		assertNull(Flow.stored(column, NAME));
		// No activity was started from the screen, so no SMS went out for the refused text.
		assertNull(shadowOf(screen).getNextStartedActivity());
		edit.setText(ok);
		screen.findViewById(R.id.done).performClick();
		assertEquals(ok, Flow.stored(column, NAME));
		assertEquals(prefix + ok, Flow.sms(screen, NUMBER));
	}

	@Test
	public void rfidSavesAndSendsNumber() throws Exception {
		// The RFID screen is reached through the reminder row on page 0, with a limit of 20.
		entry(R.id.reminder, 0, Constants.RFIDNUM, MESSAGE.CRFIDCardPhoneSMS_en, 20, R.string.notice);
	}

	@Test
	public void oneCardSavesAndSendsNumber() throws Exception {
		entry(R.id.onecard, 0, Constants.ONECRAD, MESSAGE.COneKeyOpenPhoneSMS_en, 20, R.string.notice);
	}

	@Test
	public void passwordSavesAndSendsAtMostSixCharacters() throws Exception {
		// Password sits on page index 2 and refuses with the rate string instead of notice.
		entry(R.id.password, 2, Constants.PASSWORD, MESSAGE.CPassWordSMS_en, 6, R.string.rate);
	}
}
