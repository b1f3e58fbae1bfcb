/*
 * Robolectric tests that drive the account screens through their own widgets: the splash's delayed
 * hand-off to the account list, adding and validating accounts on the form, edit mode's
 * tap-to-edit and long-press delete, and the back-key exit dialog. The helpers chain screens the
 * way a user does: a click starts the next activity and Flow.follow builds it from the recorded
 * intent, so each follow must come after the click that starts it. Results are checked both on
 * screen, through rows, and in the database through Flow.stored, while Flow.account seeds accounts
 * straight into the database.
 */
package com.demo.eagleipro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: the splash, the account list and the account form. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

	/**
	 * The add button starts the form; follow builds it from the intent that click recorded.
	 */
	private static EditAccount form(ShowEdit list) throws Exception {
		list.findViewById(R.id.addhost).performClick();
		return Flow.follow(list);
	}

	/**
	 * The return type makes follow's result a ShowEdit, so if done opens any other screen, the
	 * test fails with a ClassCastException here.
	 */
	private static ShowEdit save(EditAccount form, String name, String number) throws Exception {
		((EditText) form.findViewById(R.id.enterhost)).setText(name);
		((EditText) form.findViewById(R.id.enterhostno)).setText(number);
		form.findViewById(R.id.done).performClick();
		return Flow.follow(form);
	}

	/**
	 * getView with a null convertView builds each row fresh from the adapter, so no layout or
	 * scrolling is needed; every name ends with ';', and an empty list gives "".
	 */
	private static String rows(ShowEdit list) {
		ListView view = (ListView) list.findViewById(R.id.menuselect);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			View row = view.getAdapter().getView(i, null, view);
			names.append(((TextView) row.findViewById(R.id.menuselecter)).getText()).append(';');
		}
		return names.toString();
	}

	/**
	 * Idling the main looper runs whatever the button posted before the caller asserts.
	 */
	private static void ok() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void splashRecordsTheScreenAndOpensTheListAfterThreeSeconds() throws Exception {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(Constant.displayWidth > 0 && Constant.displayHeight > 0);
		assertNull(shadowOf(splash).getNextStartedActivity());
		long end = System.currentTimeMillis() + 10000;
		Intent next = null;
		while (next == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
			if (next == null) Thread.sleep(100);
		}
		assertEquals(ShowEdit.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void addedAccountsShowInTheList() throws Exception {
		ShowEdit list = Flow.list();
		// The edit toggle stays hidden while the list is empty and shows once an account exists.
		assertEquals(View.INVISIBLE, list.findViewById(R.id.edit).getVisibility());
		list = save(form(list), "Home", "5551001");
		list = save(form(list), "Shop", "5551002");
		assertEquals("Home;Shop;", rows(list));
		// The number is looked up by host name in the stored row.
		assertEquals("5551002", Flow.stored(Constants.HOST_NUMBER, "Shop"));
		assertEquals(View.VISIBLE, list.findViewById(R.id.edit).getVisibility());
	}

	@Test
	public void emptyOrRepeatedEntriesAreRefused() throws Exception {
		Flow.account("Home", "5551001", "1");
		// The form is opened through the list so that done has a list to compare against; Home is
		// already stored.
		EditAccount form = form(Flow.list());
		((EditText) form.findViewById(R.id.enterhost)).setText("Shop");
		form.findViewById(R.id.done).performClick();
		assertEquals(form.getString(R.string.message), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
		// stored gives an empty string for a host with no row, so nothing was saved for Shop.
		assertEquals("", Flow.stored(Constants.HOST_NUMBER, "Shop"));

		((EditText) form.findViewById(R.id.enterhost)).setText("Home");
		((EditText) form.findViewById(R.id.enterhostno)).setText("5559999");
		form.findViewById(R.id.done).performClick();
		// A repeated name is refused even with a new number, and a repeated number even with a new
		// name.
		assertEquals(form.getString(R.string.hostnameexists), ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.enterhost)).setText("Shop");
		((EditText) form.findViewById(R.id.enterhostno)).setText("5551001");
		form.findViewById(R.id.done).performClick();
		assertEquals(form.getString(R.string.hostnoexists), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
		// A freshly built list confirms that no refused entry reached the database.
		assertEquals("Home;", rows(Flow.list()));
	}

	@Test
	public void editModeTapEditsTheRowAndLongPressDeletesIt() throws Exception {
		Flow.account("Home", "5551001", "1");
		Flow.account("Shop", "5551002", "1");
		ShowEdit list = Flow.list();
		// The edit toggle relabels itself to Done; in this mode a row tap opens the form filled
		// from that row.
		Button(list).performClick();
		assertEquals(list.getString(R.string.Done), Button(list).getText().toString());
		Flow.tapRow(list, "Home");
		EditAccount form = Flow.follow(list);
		assertEquals("5551001", ((EditText) form.findViewById(R.id.enterhostno)).getText().toString());
		list = save(form, "Cottage", "5551003");
		// Saving under a new name replaces the row in place, keeping the first position.
		assertEquals("Cottage;Shop;", rows(list));
		assertEquals("5551003", Flow.stored(Constants.HOST_NUMBER, "Cottage"));

		// The list returned by save is a newly built activity, so the toggle is clicked on it
		// before the long press.
		Button(list).performClick();
		ListView view = (ListView) list.findViewById(R.id.menuselect);
		// The long-click listener is called directly with row 1 (Shop) as view, position and id;
		// nothing is deleted until ok accepts the confirmation.
		view.getOnItemLongClickListener().onItemLongClick(view, view.getAdapter().getView(1, null, view), 1, 1);
		ok();
		assertEquals("Cottage;", rows(list));
		assertEquals("", Flow.stored(Constants.HOST_NUMBER, "Shop"));
	}

	@Test
	public void hostWithAnApostropheIsFoundByItsOwnScreens() throws Exception {
		// A host name with an apostrophe must still match its own row in every lookup: the
		// duplicate check, the language saved with the account, the menu's query SMS, the ring
		// time VolAndTime saves, and the edit form's prefill and rename.
		String name = "Jo's shop", number = "5550204";
		ShowEdit list = save(form(Flow.list()), name, number);
		EditAccount again = form(list);
		((EditText) again.findViewById(R.id.enterhost)).setText(name);
		((EditText) again.findViewById(R.id.enterhostno)).setText("5550205");
		again.findViewById(R.id.done).performClick();
		assertEquals(again.getString(R.string.hostnameexists), ShadowToast.getTextOfLatestToast());

		com.android.CustomGallery.MainMenu menu = Flow.menu(name);
		assertEquals("1", Flow.stored(Constants.LANGUAGE, name));
		menu.findViewById(R.id.settingquery).performClick();
		assertEquals("00", Flow.sms(menu, number));
		((android.support.v4.view.ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		Flow.touch(menu.findViewById(R.id.volandtime));
		VolAndTime vt = Flow.follow(menu);
		// Done is tapped without changes, so the SMS carries the values the screen opens with, and
		// the ring time is also stored.
		vt.findViewById(R.id.done).performClick();
		assertEquals(MESSAGE.CAlarmVolSMS_en + "1" + MESSAGE.CAlarmRingingTimeSMS_en + "5", Flow.sms(vt, number));
		assertEquals("5", Flow.stored(Constants.RINGTIME, name));

		list = Flow.list();
		Button(list).performClick();
		Flow.tapRow(list, name);
		EditAccount form = Flow.follow(list);
		assertEquals(number, ((EditText) form.findViewById(R.id.enterhostno)).getText().toString());
		// Renaming keeps the number and leaves only the new name in the list.
		assertEquals("Jo's place;", rows(save(form, "Jo's place", number)));
	}

	private static android.widget.Button Button(ShowEdit list) {
		return (android.widget.Button) list.findViewById(R.id.edit);
	}

	@Test
	public void backThenOkClosesEveryScreen() throws Exception {
		ShowEdit list = Flow.list();
		EditAccount form = form(list);
		list = save(form, "Home", "5551001");
		// The back key shows a confirmation instead of finishing the list.
		list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(list.isFinishing());
		ok();
		// After OK, both the list and the earlier form must be finishing.
		assertTrue(list.isFinishing() && form.isFinishing());
	}
}
