/*
 * Tests the main menu of a stored account: the three-page pager with its indicator, the first
 * page's arm modes and touch commands, and the Delete RFID confirmation and StoreNumber screen on
 * the second page. Each test seeds the account Home with language "1" through Flow.account, opens
 * the menu through the account list with Flow.menu, and turns the pager to the page it needs. Each
 * command is checked by the SMS intent it starts, with Flow.sms asserting the host number and
 * returning the body, and stored settings are read back with Flow.stored.
 */
package com.demo.eagleipro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.CustomGallery.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 7: the main menu pager, page 1's commands, Delete RFID and StoreNumber. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static final String NAME = "Home", HOST = "5550100";

	private static MainMenu menu(int page) throws Exception {
		Flow.account(NAME, HOST, "1");
		MainMenu menu = Flow.menu(NAME);
		((ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(page);
		// Idling lets the page change settle before its views are touched.
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	private static View row(StoreNumber s, int row, int id) {
		// Each row container holds the same child ids (phone, sms, call), so the lookup goes
		// through the row first.
		return s.findViewById(StoreNumber.ROWS[row]).findViewById(id);
	}

	@Test
	public void pagerHasThreePagesQueryAndBackAndReopensOnTheLastPage() throws Exception {
		MainMenu menu = menu(2);
		ViewPager pager = (ViewPager) menu.findViewById(R.id.guidePages);
		assertEquals(3, pager.getAdapter().getCount());
		// The indicator holds one child per page.
		assertEquals(3, ((ViewGroup) menu.findViewById(R.id.viewGroup)).getChildCount());
		// A second menu built directly must open on the last page turned to, index 2.
		MainMenu again = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertEquals(2, ((ViewPager) again.findViewById(R.id.guidePages)).getCurrentItem());
		menu.findViewById(R.id.settingquery).performClick();
		assertEquals("00", Flow.sms(menu, HOST));
		menu.findViewById(R.id.back).performClick();
		// Back starts the account list and finishes the menu.
		assertEquals(ShowEdit.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void pageOneSendsEachCommandAndShowsTheChosenMode() throws Exception {
		MainMenu menu = menu(0);
		// Each entry: the view to tap, its chosen marker, and the value expected both as SMS body
		// and as the stored ARM setting.
		Object[][] modes = { { R.id.layout1, R.id.layout1_choose, "1" }, { R.id.layout2, R.id.layout2_choose, "2" },
				{ R.id.layout3, R.id.layout3_choose, "0" } };
		for (Object[] m : modes) {
			menu.findViewById((Integer) m[0]).performClick();
			assertEquals(m[2], Flow.sms(menu, HOST));
			assertEquals(m[2], Flow.stored(Constants.ARM, NAME));
			for (Object[] o : modes) {
				// The chosen mode's row is hidden and its marker shown; every other mode shows the
				// reverse.
				assertEquals(o == m ? View.GONE : View.VISIBLE, menu.findViewById((Integer) o[0]).getVisibility());
				assertEquals(o == m ? View.VISIBLE : View.GONE, menu.findViewById((Integer) o[1]).getVisibility());
			}
		}
		// The voice and monitor rows react to touch, not click, hence Flow.touch.
		Flow.touch(menu.findViewById(R.id.voicelayout));
		assertEquals("4", Flow.sms(menu, HOST));
		Flow.touch(menu.findViewById(R.id.monitorlayout));
		assertEquals("3", Flow.sms(menu, HOST));
	}

	@Test
	public void withNoSmsAppArmAndAtHomeToastAndKeepTheStoredMode() throws Exception {
		MainMenu menu = menu(0);
		// Mode "0" is stored first, so the checks below show that a failed send leaves it
		// unchanged.
		menu.findViewById(R.id.layout3).performClick();
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// activity resolves, which stands for a phone with no SMS app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int id : new int[] { R.id.layout1, R.id.layout2 }) {
			// Resetting makes the latest toast come from this iteration's tap.
			ShadowToast.reset();
			menu.findViewById(id).performClick();
			assertEquals(menu.getString(R.string.sms_phone), ShadowToast.getTextOfLatestToast());
			assertEquals("0", Flow.stored(Constants.ARM, NAME));
			assertEquals(View.VISIBLE, menu.findViewById(R.id.layout3_choose).getVisibility());
		}
	}

	@Test
	public void deleteRfidAsksThenSends22() throws Exception {
		MainMenu menu = menu(1);
		Flow.touch(menu.findViewById(R.id.deleterfid));
		// Touching Delete RFID starts nothing until the dialog's positive button is pressed.
		assertNull(shadowOf(menu).getNextStartedActivity());
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("22", Flow.sms(menu, HOST));
	}

	@Test
	public void storeNumberSavesShowsAndSendsTheFilledRows() throws Exception {
		MainMenu menu = menu(1);
		Flow.touch(menu.findViewById(R.id.storeno));
		StoreNumber s = Flow.follow(menu);
		((EditText) row(s, 0, R.id.phone)).setText("5550001");
		((CheckBox) row(s, 0, R.id.sms)).setChecked(true);
		((EditText) row(s, 2, R.id.phone)).setText("5550003");
		((CheckBox) row(s, 2, R.id.call)).setChecked(true);
		s.findViewById(R.id.done).performClick();
		// Only filled rows are sent, each as position, dot, number, SMS flag and call flag, joined
		// by CRLF: row 0 gives "1.5550001,1,0" and row 2 gives "3.5550003,0,1".
		assertEquals("1.5550001,1,0\r\n3.5550003,0,1", Flow.sms(s, HOST));
		// The blank second row leaves NUMBER2 stored as an empty string.
		assertEquals("5550003|0|1|", Flow.stored(Constants.NUMBER3, NAME) + "|" + Flow.stored(Constants.ISMES3, NAME)
				+ "|" + Flow.stored(Constants.ISNUM3, NAME) + "|" + Flow.stored(Constants.NUMBER2, NAME));
		Flow.touch(menu.findViewById(R.id.storeno));
		s = Flow.follow(menu);
		// Reopening StoreNumber fills the rows from what was stored.
		assertEquals("5550001", ((EditText) row(s, 0, R.id.phone)).getText().toString());
		assertTrue(((CheckBox) row(s, 0, R.id.sms)).isChecked() && ((CheckBox) row(s, 2, R.id.call)).isChecked());
		assertFalse(((CheckBox) row(s, 0, R.id.call)).isChecked() || ((CheckBox) row(s, 2, R.id.sms)).isChecked());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		s.findViewById(R.id.done).performClick();
		// Without an SMS app, done shows the toast; cancel then finishes the screen.
		assertEquals(s.getString(R.string.sms_phone), ShadowToast.getTextOfLatestToast());
		s.findViewById(R.id.cancel).performClick();
		assertTrue(s.isFinishing());
	}
}
