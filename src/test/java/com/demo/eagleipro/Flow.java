package com.demo.eagleipro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Timer;
import java.util.TimerTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: walks the app as a user would, from the account list on. */
public class Flow {

	/** Stores an account as EditAccount does, with its SMS language code. */
	public static void account(String name, String number, String language) {
		DBhelp db = new DBhelp(RuntimeEnvironment.getApplication());
		db.insert(name, number);
		db.UPDATE(Constants.LANGUAGE, language, name);
		db.close();
	}

	public static String stored(String column, String name) {
		DBhelp db = new DBhelp(RuntimeEnvironment.getApplication());
		String value = db.STATUE(column, name);
		db.close();
		return value;
	}

	/** Builds the screen that the activity started last, with the intent it was given. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** The account list, as the splash opens it. */
	public static ShowEdit list() {
		return Robolectric.buildActivity(ShowEdit.class).setup().get();
	}

	/** Taps the list row that shows this host name. */
	public static void tapRow(ShowEdit list, String name) {
		ListView view = (ListView) list.findViewById(R.id.menuselect);
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			View row = view.getAdapter().getView(i, null, view);
			if (name.equals(((android.widget.TextView) row.findViewById(R.id.menuselecter)).getText().toString())) {
				view.performItemClick(row, i, i);
				return;
			}
		}
		throw new AssertionError("no row " + name);
	}

	/** Opens the main menu for this account from the account list. */
	public static com.android.CustomGallery.MainMenu menu(String name) throws Exception {
		ShowEdit list = list();
		tapRow(list, name);
		return follow(list);
	}

	/** A finger's press and release on the view, as the menu rows' touch listeners read it. */
	public static void touch(View v) {
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0);
		v.dispatchTouchEvent(down);
		v.dispatchTouchEvent(up);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The SMS composer intent that the activity started last: asserts its number, gives its body. */
	public static String sms(Activity from, String number) {
		Intent sms = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:" + number, sms.getDataString());
		return sms.getStringExtra("sms_body");
	}

	/** A timer's first tick comes at once from its own thread: waits for the SMS it opens, at most 5 s. */
	public static String firstTick(Activity from, String number) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return sms(from, number);
	}

	/** Whether the timer was cancelled: a cancelled timer refuses new tasks. */
	public static boolean cancelled(Timer timer) {
		try {
			timer.schedule(new TimerTask() {
				public void run() {
				}
			}, 60000);
			return false;
		} catch (IllegalStateException e) {
			return true;
		}
	}
}
