/*
 * Covers the zone-name screen and the RFID tag-name screen, both reached from pager page index 2.
 * Names over the length limit are refused with a toast and nothing is stored. Zone, and UserName
 * in French, store the names and then send one SMS per changed name, one per timer tick delivered
 * to the screen's handler. English UserName instead sends a single combined SMS and finishes
 * itself. The doneAgain and stop helpers cover the second Done and the clean-up of the running
 * timer and spinner.
 */
package com.demo.eagleipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.android.CustomGallery.MainMenu;

import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Zone names and RFID tag names, opened from the main menu's page-3 rows. */
@RunWith(RobolectricTestRunner.class)
public class ZoneUserNameTest {
	/**
	 * Every account lookup and SMS check in this class is keyed on these two values.
	 */
	static final String NAME = "Home", NUMBER = "5551234";

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static <T extends Activity> T open(int row) throws Exception {
		MainMenu menu = Flow.menu(NAME);
		((ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(2);
		idle();
		Flow.touch(menu.findViewById(row));
		return Flow.follow(menu);
	}

	private static EditText edit(Activity a, int id) {
		return (EditText) a.findViewById(id);
	}

	/**
	 * Uses this class's NUMBER so the tests don't repeat it.
	 */
	private static String firstTick(Activity a) throws InterruptedException {
		return Flow.firstTick(a, NUMBER);
	}

	/** Back on the spinner, one field changed and Done again: the earlier timer has stopped. Gives the new queue's first SMS. */
	private static String doneAgain(Activity a, Timer earlier, int field, String text) throws InterruptedException {
		// The spinner dialog is cancelled first, before the field is edited and Done is pressed
		// again.
		ShadowDialog.getLatestDialog().cancel();
		edit(a, field).setText(text);
		a.findViewById(R.id.done).performClick();
		assertTrue(Flow.cancelled(earlier));
		return firstTick(a);
	}

	/** Stops the 30 s ticks and the spinner's close, so none reaches a later test. */
	private static void stop(Timer timer) {
		timer.cancel();
		ShadowDialog.getLatestDialog().dismiss();
		// Idling runs the work posted by the dismissal before the test ends.
		idle();
	}

	@Test
	public void zoneSavesAllNineAndSendsOneSmsPerChangedName30sApartThenAgainAfterAnotherDone() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		Zone zone = open(R.id.changezonename);
		// Zone fields start with the English defaults, zone 1 showing arrayen[0].
		assertEquals(Constants.arrayen[0], edit(zone, R.id.menuselecter11).getText().toString());
		edit(zone, R.id.menuselecter22).setText("Mum's room");
		edit(zone, R.id.menuselecter55).setText("Garage");
		zone.findViewById(R.id.done).performClick();
		assertEquals("Mum's room", Flow.stored(Constants.ZONE2, NAME));
		assertEquals("Garage", Flow.stored(Constants.ZONE5, NAME));
		// Zone 9 was not edited, yet its default is stored, so Done saves all nine fields.
		assertEquals(Constants.arrayen[8], Flow.stored(Constants.ZONE9, NAME));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Only edited names give an SMS, and zone 2's message comes first.
		assertEquals(MESSAGE.CModifyDefenseAreaInfo2SMS_en + "Mum's room", firstTick(zone));
		// Message 7 stands in for the next 30 s tick and sends zone 5's name.
		zone.handler.sendEmptyMessage(7);
		idle();
		assertEquals(MESSAGE.CModifyDefenseAreaInfo5SMS_en + "Garage", Flow.sms(zone, NUMBER));
		zone.handler.sendEmptyMessage(7);
		idle();
		// A third tick finds the queue empty, so nothing is started.
		assertNull(shadowOf(zone).getNextStartedActivity());
		// After field 7 changes and Done is pressed again, the new queue starts once more with
		// zone 2 rather than with zone 7.
		assertEquals(MESSAGE.CModifyDefenseAreaInfo2SMS_en + "Mum's room", doneAgain(zone, zone.timer, R.id.menuselecter77, "Hall"));
		stop(zone.timer);
		assertEquals("Mum's room", edit(open(R.id.changezonename), R.id.menuselecter22).getText().toString());
	}

	@Test
	public void zoneNameOver30IsRefused() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		Zone zone = open(R.id.changezonename);
		// 31 characters is one over the zone limit of 30.
		edit(zone, R.id.menuselecter33).setText("1234567890123456789012345678901");
		zone.findViewById(R.id.done).performClick();
		assertEquals("Zone information more than 30 characters, please correct.", ShadowToast.getTextOfLatestToast());
		assertNull(Flow.stored(Constants.ZONE1, NAME));
		// No spinner appears, so no sending began.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void userNameEnglishRefusesOver20ThenSendsOneSmsAndKeepsNames() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		UserName user = open(R.id.username);
		edit(user, R.id.rfid1).setText("Ann");
		// 21 characters is one over the tag-name limit; the refusal stores no field, not even tag
		// 1.
		edit(user, R.id.rfid2).setText("123456789012345678901");
		edit(user, R.id.rfid3).setText("Cy");
		edit(user, R.id.rfid4).setText("Di");
		user.findViewById(R.id.done).performClick();
		assertEquals("RFID Tags name exceeds 20 characters, please correct.", ShadowToast.getTextOfLatestToast());
		assertNull(Flow.stored(Constants.ITEM1, NAME));
		assertNull(shadowOf(user).getNextStartedActivity());
		edit(user, R.id.rfid2).setText("Bob's");
		user.findViewById(R.id.done).performClick();
		// English sends one SMS: the prefix, then tag 1, then tags 2 to 4, each on its own CRLF
		// line with its number and a dot.
		assertEquals(MESSAGE.CChangeRFIDNoticeSMS_en + "Ann\r\n2.Bob's\r\n3.Cy\r\n4.Di", Flow.sms(user, NUMBER));
		long end = System.currentTimeMillis() + 6000;
		// Waits for up to 6 s, without idling the looper, for the screen to finish itself after
		// sending.
		while (!user.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertTrue(user.isFinishing());
		idle();
		UserName again = open(R.id.username);
		assertEquals("Ann", edit(again, R.id.rfid1).getText().toString());
		assertEquals("Bob's", edit(again, R.id.rfid2).getText().toString());
		// All four names were stored, and the reopened screen reads them back.
		assertEquals("Di", edit(again, R.id.rfid4).getText().toString());
	}

	@Test
	public void userNameFrenchQueuesOneSmsPerChangedNameThenTheNextChangeAfterAnotherDone() throws Exception {
		Flow.account(NAME, NUMBER, "33");
		UserName user = open(R.id.username);
		edit(user, R.id.rfid1).setText("Anne");
		edit(user, R.id.rfid3).setText("Claude");
		user.findViewById(R.id.done).performClick();
		// French stores the names just as English does, but queues one SMS per changed tag.
		assertEquals("Claude", Flow.stored(Constants.ITEM3, NAME));
		assertEquals(MESSAGE.CChangeRFIDNotice1SMS_fr + "Anne", firstTick(user));
		// NOTICE_SMS_RESULT advances the queue to tag 3; a further one finds it empty.
		user.handler.sendEmptyMessage(UserName.NOTICE_SMS_RESULT);
		idle();
		assertEquals(MESSAGE.CChangeRFIDNotice3SMS_fr + "Claude", Flow.sms(user, NUMBER));
		user.handler.sendEmptyMessage(UserName.NOTICE_SMS_RESULT);
		idle();
		assertNull(shadowOf(user).getNextStartedActivity());
		// After tag 2 is changed to Bea and Done is pressed again, the first SMS of the new queue
		// carries tag 2's name.
		assertEquals(MESSAGE.CChangeRFIDNotice2SMS_fr + "Bea", doneAgain(user, user.timer, R.id.rfid2, "Bea"));
		stop(user.timer);
	}
}
