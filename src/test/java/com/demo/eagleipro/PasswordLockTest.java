/*
 * Tests the password lock across its screens: turning it on from the list's password settings,
 * asking for it at start-up, turning it off, and asking again when the list screen is restarted.
 * The screens share their state through the "password" shared preferences; the tests read its
 * "order" int with default 2 and expect 1 once the lock is on. The helpers chain screens with
 * Flow.follow: row opens the settings screen and then the screen for the tapped row, and start
 * runs the splash and builds whatever screen it hands off to.
 */
package com.demo.eagleipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordLockTest {

	private static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE; the file name must match the one the app's screens use.
		return RuntimeEnvironment.getApplication().getSharedPreferences("password", 0);
	}

	/** Types the text into the password field and taps Done. */
	private static void enter(Activity a, String text) {
		((EditText) a.findViewById(R.id.edittext)).setText(text);
		a.findViewById(R.id.done).performClick();
	}

	/** ShowEdit → Set password → Passwordison, then taps the given row. */
	private static Activity row(int id) throws Exception {
		ShowEdit list = Flow.list();
		list.findViewById(R.id.editpassword).performClick();
		Passwordison p = Flow.follow(list);
		p.findViewById(id).performClick();
		return Flow.follow(p);
	}

	private static void lockOn(String password) throws Exception {
		// The first settings row sets the lock on; a successful entry returns to the list.
		Activity s = row(R.id.image1);
		enter(s, password);
		assertTrue(Flow.follow(s) instanceof ShowEdit);
	}

	/** Starts the app and waits for the screen the splash opens. */
	private static Activity start() throws Exception {
		// Waits up to 10 s of wall time, idling the looper between 100 ms sleeps, because the
		// splash hands off after a delay.
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		long end = System.currentTimeMillis() + 10000; Intent next = null;
		while (next == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(a).getNextStartedActivity();
			if (next == null) Thread.sleep(100); }
		// The next screen is built from the splash's own intent, whatever class it names.
		return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
	}

	@Test
	public void lockOnAsksAtStartUp() throws Exception {
		ShowPassword s = (ShowPassword) row(R.id.image1);
		enter(s, "");
		// An empty password is refused with a toast, starts nothing and leaves order unchanged.
		assertEquals("Enter a password", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(s).getNextStartedActivity());
		assertEquals(2, prefs().getInt("order", 2));
		enter(s, "1234");
		assertTrue(Flow.follow(s) instanceof ShowEdit);
		assertEquals(1, prefs().getInt("order", 2));
		Passwordison p = Robolectric.buildActivity(Passwordison.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// With the lock on, the settings screen shows the on marker and hides the off marker.
		assertEquals(View.VISIBLE, p.findViewById(R.id.on).getVisibility());
		assertEquals(View.INVISIBLE, p.findViewById(R.id.off).getVisibility());

		ReShowPassword r = (ReShowPassword) start();
		enter(r, "0000");
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		// A wrong password clears the field as well as showing the toast.
		assertEquals("", ((EditText) r.findViewById(R.id.edittext)).getText().toString());
		assertNull(shadowOf(r).getNextStartedActivity());
		enter(r, "1234");
		assertTrue(Flow.follow(r) instanceof ShowEdit);
		assertEquals(1, prefs().getInt("order", 2));
		ReShowPassword again = (ReShowPassword) start();
		// Cancel at the start-up prompt finishes it.
		again.findViewById(R.id.cancel).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void lockOffWithRightPassword() throws Exception {
		lockOn("1234");
		// The second settings row asks for the password before turning the lock off; cancel
		// returns to the settings screen.
		ReShowPassword r = (ReShowPassword) row(R.id.image2);
		r.findViewById(R.id.cancel).performClick();
		assertTrue(Flow.follow(r) instanceof Passwordison);
		r = (ReShowPassword) row(R.id.image2);
		enter(r, "12");
		assertNull(shadowOf(r).getNextStartedActivity());
		enter(r, "1234");
		assertTrue(Flow.follow(r) instanceof ShowEdit);
		// Once the lock is off, start-up goes straight to the list.
		assertTrue(start() instanceof ShowEdit);
	}

	@Test
	public void restartAsksThenReturnsToScreen() throws Exception {
		lockOn("1234");
		ActivityController<ShowEdit> c = Robolectric.buildActivity(ShowEdit.class).setup();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(c.get(), ShowEdit.class);
		ActivityManager am = (ActivityManager) c.get().getSystemService(Context.ACTIVITY_SERVICE);
		// The shadow ActivityManager reports the list as the top task's activity, and this is set
		// before the restart so it is in place when the restart is handled.
		shadowOf(am).setTasks(Collections.singletonList(task));
		c.pause().stop().restart();
		CheckEnterPassword check = Flow.follow(c.get());
		enter(check, "9");
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(check).getNextStartedActivity());
		enter(check, "1234");
		// The right password starts the list again by class name and finishes the check screen.
		assertEquals(ShowEdit.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
		assertTrue(check.isFinishing());
	}
}
