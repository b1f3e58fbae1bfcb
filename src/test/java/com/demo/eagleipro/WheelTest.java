/*
 * Covers the three wheel screens reached from pager page index 2: Delay, AloneDelay and
 * VolAndTime. Wheels are moved by sending synthetic touch events through finger and drag. After
 * Done, each test checks the SMS text, the stored column and the wheel positions on reopening.
 * Further cases cover a device with no SMS app and the French two-message sequence driven by the
 * screen's timer and handler.
 */
package com.demo.eagleipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.android.CustomGallery.MainMenu;

import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** Delay, AloneDelay and VolAndTime, opened from the menu's page 3 and set by dragging their wheels. */
@RunWith(RobolectricTestRunner.class)
public class WheelTest {
	/**
	 * Every account lookup and SMS check in this class is keyed on these two values.
	 */
	static final String NAME = "Home", NUMBER = "5551234";

	private <T extends Activity> T open(int row) throws Exception {
		MainMenu menu = Flow.menu(NAME);
		((ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		Flow.touch(menu.findViewById(row));
		T screen = Flow.follow(menu);
		// The second idle lets work the new screen posted while starting run before the test reads
		// its wheels and labels.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/** A finger at the wheel's middle, moved up by this many items (down when negative). */
	private static void finger(WheelView wheel, int action, float items) {
		long t = SystemClock.uptimeMillis();
		// One item is taken as a fifth of the wheel height, measured up from the middle. For a
		// 500-pixel wheel, items 2 gives y = 250 - 2 * 100 = 50, and items -1 gives 350.
		float y = wheel.getHeight() / 2f - items * wheel.getHeight() / 5f;
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, y, 0));
	}

	private static void drag(WheelView wheel, int items) {
		finger(wheel, MotionEvent.ACTION_DOWN, 0);
		// The move overshoots by half an item on the drag's side and the lift lands on the exact
		// count: 3 moves to 3.5 and lifts at 3, -2 moves to -2.5.
		finger(wheel, MotionEvent.ACTION_MOVE, items + Math.signum(items) / 2);
		finger(wheel, MotionEvent.ACTION_UP, items);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static WheelView wheel(Activity a, int id) {
		return (WheelView) a.findViewById(id);
	}

	@Test
	public void delayDraggedTo45SendsPrefixAndValueStoresItAndReopensOnIt() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		Delay delay = open(R.id.delaytime);
		// The label is the value, two spaces, then the Seconds string.
		String seconds = "  " + delay.getString(R.string.Seconds);
		WheelView wheel = wheel(delay, R.id.second);
		assertEquals("0" + seconds, text(delay, R.id.textview));
		finger(wheel, MotionEvent.ACTION_DOWN, 0);
		finger(wheel, MotionEvent.ACTION_MOVE, 45.5f);
		assertEquals(45, wheel.getCurrentItem());
		assertEquals("0" + seconds, text(delay, R.id.textview)); // the label waits for the drag's end
		finger(wheel, MotionEvent.ACTION_UP, 45);
		assertEquals("45" + seconds, text(delay, R.id.textview));
		delay.findViewById(R.id.done).performClick();
		// The SMS is the English delay prefix with the bare number appended.
		assertEquals(MESSAGE.CDelayTimeSMS_en + "45", Flow.sms(delay, NUMBER));
		assertEquals("45", Flow.stored(Constants.DELAYTIME, NAME));
		Delay again = open(R.id.delaytime);
		assertEquals(45, wheel(again, R.id.second).getCurrentItem());
		assertEquals("45" + seconds, text(again, R.id.textview));
	}

	@Test
	public void delayWithoutSmsAppToastsAndStoresNothing() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		Delay delay = open(R.id.delaytime);
		// With activity checking on, starting an intent that no activity resolves fails. The
		// screen then shows the sms_phone toast and stores nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		drag(wheel(delay, R.id.second), 3);
		delay.findViewById(R.id.done).performClick();
		assertEquals(delay.getString(R.string.sms_phone), ShadowToast.getTextOfLatestToast());
		assertNull(Flow.stored(Constants.DELAYTIME, NAME));
	}

	@Test
	public void aloneDelayWheelStopsAtItsEndsSendsStoresAndReopens() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		AloneDelay alone = open(R.id.alonedelay);
		WheelView wheel = wheel(alone, R.id.second);
		// Dragging 400 items either way stops at the wheel's ends, so its range is 0 to 300.
		drag(wheel, 400);
		assertEquals(300, wheel.getCurrentItem());
		assertEquals("300  " + alone.getString(R.string.Seconds), text(alone, R.id.textview));
		drag(wheel, -400);
		assertEquals(0, wheel.getCurrentItem());
		drag(wheel, 45);
		alone.findViewById(R.id.done).performClick();
		// This prefix is built from the screen itself, unlike the constant prefixes of the other
		// screens.
		assertEquals(MESSAGE.IndependentDelay_en(alone) + "45", Flow.sms(alone, NUMBER));
		assertEquals("45", Flow.stored(Constants.ALONEDELAY, NAME));
		assertEquals(45, wheel(open(R.id.alonedelay), R.id.second).getCurrentItem());
	}

	@Test
	public void volAndTimeEnglishOpensOnLowSendsOneSmsStoresAndReopens() throws Exception {
		Flow.account(NAME, NUMBER, "1");
		VolAndTime vt = open(R.id.volandtime);
		String minutes = vt.getString(R.string.Minutes);
		// A new English account opens with the volume wheel on item 1, labelled Low, and the
		// minutes wheel on item 4.
		assertEquals("Volume:Low", text(vt, R.id.textview));
		assertEquals(1, wheel(vt, R.id.vol).getCurrentItem());
		assertEquals(4, wheel(vt, R.id.min).getCurrentItem());
		drag(wheel(vt, R.id.vol), 1);
		// The volume wheel goes from 1 to 2 (High) and the minutes wheel from 4 to 6. The time
		// label shows item plus one, so 6 reads as 7.
		drag(wheel(vt, R.id.min), 2);
		assertEquals("Volume:High", text(vt, R.id.textview));
		assertEquals("Time:7" + minutes, text(vt, R.id.textview1));
		vt.findViewById(R.id.done).performClick();
		// English sends a single SMS carrying both the volume item and the minutes value.
		assertEquals(MESSAGE.CAlarmVolSMS_en + "2" + MESSAGE.CAlarmRingingTimeSMS_en + "7", Flow.sms(vt, NUMBER));
		assertEquals("7", Flow.stored(Constants.RINGTIME, NAME));
		VolAndTime again = open(R.id.volandtime);
		assertEquals(2, wheel(again, R.id.vol).getCurrentItem());
		// On reopening, the stored "7" puts the minutes wheel back on item 6.
		assertEquals(6, wheel(again, R.id.min).getCurrentItem());
		assertEquals("Volume:High", text(again, R.id.textview));
	}

	@Test
	public void volAndTimeFrenchSendsTwoSmsThirtySecondsApartUnderASpinnerThenStores() throws Exception {
		Flow.account(NAME, NUMBER, "33");
		VolAndTime vt = open(R.id.volandtime);
		// French account: volume goes from 1 to 0 (Mute) and minutes from 4 to 2, which is sent as
		// 3.
		drag(wheel(vt, R.id.vol), -1);
		drag(wheel(vt, R.id.min), -2);
		vt.findViewById(R.id.done).performClick();
		assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
		long end = System.currentTimeMillis() + 5000; // the timer's first tick comes at once, from its thread
		// Polls for up to 5 s, sleeping 20 ms and idling the main looper each time, until the
		// timer's message has started the SMS activity.
		while (shadowOf(vt).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(MESSAGE.CAlarmVolSMS_fr + "0", Flow.sms(vt, NUMBER));
		// Only the volume message has gone so far, and the ring time is not yet stored.
		assertNull(Flow.stored(Constants.RINGTIME, NAME));
		vt.handler.sendEmptyMessage(7); // the tick 30 s later
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MESSAGE.CAlarmRingingTimeSMS_fr + "3", Flow.sms(vt, NUMBER));
		vt.findViewById(R.id.done).performClick(); // Done again: sent again from the volume
		// Flow.firstTick gives the first SMS of the new timer's queue, which again starts with the
		// volume.
		assertEquals(MESSAGE.CAlarmVolSMS_fr + "0", Flow.firstTick(vt, NUMBER));
		Timer first = vt.timer;
		vt.findViewById(R.id.done).performClick(); // and once more at once: the earlier timer stops
		assertTrue(Flow.cancelled(first));
		// The latest timer is cancelled so none of its ticks runs after the test.
		vt.timer.cancel();
		VolAndTime again = open(R.id.volandtime);
		// After the second message, the ring time is stored as "3".
		assertEquals("3", Flow.stored(Constants.RINGTIME, NAME));
		assertEquals(0, wheel(again, R.id.vol).getCurrentItem());
		assertEquals("Volume:" + vt.getString(R.string.Mute), text(again, R.id.textview));
	}
}
