/*
 * Walks the app's screens from its launcher intent: builds each activity from the intent the
 * previous one started, lets its main looper run, prints its visible view tree and saves a PNG of
 * its window, then waits up to 5 s for the next start. The loop ends at the first screen that
 * starts nothing within that wait, so it stops at the first screen that needs input. Native
 * graphics mode makes the saved images real renderings.
 */
package com.demo.eagleipro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=Launch): does the host's part. It launches the app as the
 * launcher intent does, lets the splash pass, and prints and saves each screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// Set before any activity is built so every screen is laid out at one size: 360 by 640 dp
		// at xhdpi, twice the density, gives 720 by 1280 px.
		RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// n numbers the screens from 1 for the output and the file names; a null intent ends the
		// walk.
		for (int n = 1; intent != null; n++) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			show(screen, n);
			intent = next(screen);
		}
	}

	/**
	 * Polls the looper against the real clock because a screen may start its successor only after
	 * a delay, as the splash does; returns null if nothing starts within 5 s.
	 */
	private static Intent next(Activity screen) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		Intent next = null;
		while (next == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(screen).getNextStartedActivity();
			if (next == null) Thread.sleep(100);
		}
		return next;
	}

	private static void show(Activity screen, int n) throws Exception {
		String name = screen.getClass().getSimpleName();
		System.out.println("== Screen " + n + ": " + name);
		print(screen.getWindow().getDecorView());
		View root = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's size, which setup has already laid out.
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		// For example, target/launch/1-MainActivity.png for the first screen.
		File file = new File("target/launch/" + n + "-" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertNotNull(file);
		System.out.println("   saved " + file.getPath());
	}

	private static void print(View v) {
		// An invisible or gone view is skipped together with its whole subtree.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView || v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
			// Ids above 0x7f000000 are looked up by resource entry name; others print an empty
			// name.
			String id = v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "";
			String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
			System.out.println("   " + v.getClass().getSimpleName() + " " + id + text);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
		}
	}
}
