/*
 * Shows a three-page swipe screen with a row of dot indicators, and has a button that opens the
 * SMS composer addressed to the stored host number with a fixed query body. onCreate inflates the
 * pages, builds the dots and restores the last selected page from the same SharedPreferences file
 * that filename() opens; the page listener writes the position back there on each swipe. The user
 * key returned by filename() also keys every DBhelp lookup. Both the Back button and the Back key
 * go to ShowEdit, and coming back to this screen through onRestart may redirect to the password
 * check.
 */
package com.android.CustomGallery;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.demo.eagleipro.CheckEnterPassword;
import com.demo.eagleipro.Constant;
import com.demo.eagleipro.DBhelp;
import com.demo.eagleipro.MyApplication;
import com.demo.eagleipro.R;
import com.demo.eagleipro.ShowEdit;

import java.util.Locale;

public class MainMenu extends Activity {

	Button SettingQuery;
	/**
	 * filename() assigns this to the "filename" preferences file; onCreate and the page listener
	 * also keep the saved page there under "item", so it is null until filename() has run.
	 */
	SharedPreferences preferences;
	String phonenumber;
	String ReciverMessage;

	DBhelp bhelp;

	private ViewPager viewPager;
	private ViewGroup main;
	private ViewGroup group;// Tip group
	private ImageView imageView;// reminding the point

	private ImageView[] imageViews;
	private LayoutInflater inflater;
	private View layout1;
	private View layout2;
	private View layout3;
	/**
	 * Index of the page shown, 0 to 2; onCreate restores it from preferences.
	 */
	int currentItem = 0;

	RelativeLayout TopBgLayout;
	Button Back;

	MessageHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		bhelp = new DBhelp(MainMenu.this);
		Looper looper = Looper.myLooper();
		// The handler is bound to the looper of the thread running onCreate, which is the main
		// thread, so handleMessage and Dialog run on the UI thread.
		handler = new MessageHandler(looper);
		// This must come before the saved page is read further down, because filename() is what
		// assigns preferences.
		Constant.username = filename();

		// GetLocalLanguage queries bhelp, so bhelp has to be created first.
		GetLocalLanguage();

		inflater = getLayoutInflater();
		// The pages are inflated without a parent and handed to ImageAdapter with the display
		// metrics; main becomes the content view once the dots have been added.
		main = (ViewGroup) inflater.inflate(R.layout.mainmenu, null);
		layout1 = inflater.inflate(R.layout.layout1, null);
		layout2 = inflater.inflate(R.layout.layout2, null);
		layout3 = inflater.inflate(R.layout.layout3, null);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int dwid = dm.widthPixels;
		int dhei = dm.heightPixels;
		ImageAdapter imageAdapter = new ImageAdapter(MainMenu.this, dm,
				layout1, layout2, layout3);
		TopBgLayout = (RelativeLayout) main.findViewById(R.id.topbg);
		Back = (Button) main.findViewById(R.id.back);
		viewPager = (ViewPager) main.findViewById(R.id.guidePages);
		group = (ViewGroup) main.findViewById(R.id.viewGroup);
		SettingQuery = (Button) main.findViewById(R.id.settingquery);

		// There is one dot per page. The count must match the three layouts given to the adapter,
		// because onPageSelected indexes this array by page position.
		imageViews = new ImageView[3];
		for (int i = 0; i < imageViews.length; i++) {
			imageView = new ImageView(MainMenu.this);
			// The dot's side is rounded by adding 0.5 before the int cast: on a 1080-pixel-wide
			// screen, 1080 × 0.022222223 ≈ 24.0, plus 0.5 gives 24.5, which is cast to 24.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					(int) (dwid * 0.022222223F + 0.5F),
					(int) (dwid * 0.022222223F + 0.5F));
			// The same rounding applies here: 1080 × 0.0069444445 ≈ 7.5, plus 0.5 gives 8 pixels
			// between dots.
			lp.rightMargin = (int) (dwid * 0.0069444445F + 0.5F);
			lp.bottomMargin = Constant.GetHeight(48, dhei);
			imageView.setLayoutParams(lp);
			imageViews[i] = imageView;
			if (i == 0) {
				// The default picture is selected
				imageViews[i].setBackgroundResource(R.drawable.point_b);
			} else {
				imageViews[i].setBackgroundResource(R.drawable.point_a);
			}
			group.addView(imageViews[i]);
		}
		// The views above were found with findViewById on main itself, so they were usable before
		// main became the content view.
		setContentView(main);
		viewPager.setAdapter(imageAdapter);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		currentItem = preferences.getInt("item", 0);
		viewPager.setCurrentItem(currentItem);
		// Listeners are attached last, after Back and SettingQuery have been found in main.
		SetListener();

	}

	/**
	 * Reads the user key from the "filename" preferences file and returns an empty string if none
	 * is stored. It also assigns preferences to that file.
	 */
	public String filename() {
		preferences = getSharedPreferences("filename", MODE_PRIVATE);
		return preferences.getString("name", "");
	}

	public void SetListener() {

		Back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainMenu.this, ShowEdit.class);
				startActivity(intent);
				finish();
			}
		});

		SettingQuery.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The host number is looked up for this user on every click, so a number changed
				// elsewhere is picked up without restarting the screen.
				phonenumber = bhelp.STATUE("host_number",
						Strings(filename()));
				boolean smsFailed = false;
				try {
					// ACTION_SENDTO with an smsto: URI opens an SMS app with the body prefilled,
					// and the user still sends it. If no app can take the intent, startActivity
					// throws and the toast is shown instead.
					Uri smsToUri = Uri.parse("smsto:" + phonenumber);
					Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
					intent.putExtra("sms_body", "00");
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), R.string.sms_phone,
							Toast.LENGTH_SHORT).show();
					smsFailed = true;
				}
				if (smsFailed) {
					return;
				}
			}
		});
	}

	/**
	 * The device language is only printed; the stored setting is not derived from it. When STATUE
	 * finds no language for this user, the setting is seeded with "1", one of the codes AloneDelay
	 * maps to a message text.
	 */
	public void GetLocalLanguage() {
		String str = Locale.getDefault().getLanguage();
		System.out.println("str======" + str);

		if (bhelp.STATUE("language", Strings(filename())) == null) {
			bhelp.UPDATE("language", "1", Strings(filename()));
		}
	}

	/**
	 * Returns the name as typed: DBhelp binds every key as a parameter, so quotes need no
	 * escaping.
	 */
	public String Strings(String name) {

		return name;

	}

	class MessageHandler extends Handler {

		public MessageHandler(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what == 1 is acted on; any other message is ignored.
			if (msg.what == 1)

			{
				Dialog();
			}

		}

	}

	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {}

		@Override
		public void onPageSelected(int position) {

			// commit() writes synchronously, so the page is stored before the dots are redrawn.
			preferences.edit().putInt("item", position).commit();

			// Change the largest picture of selected status
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position].setBackgroundResource(R.drawable.point_b);
				if (position != i) {
					imageViews[i].setBackgroundResource(R.drawable.point_a);
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back replaces this screen with ShowEdit instead of returning to whatever was beneath it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(MainMenu.this, ShowEdit.class));
			finish();
		}
		return false;

	}

	//Pop-up dialog box of reply content
	public void Dialog() {

		// The dialog body is inflated here, and its text is set after show(). The change still
		// appears because the dialog displays this same view instance.
		final View textEntryView = getLayoutInflater().inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(MainMenu.this)

				.setView(textEntryView)
				.setPositiveButton(getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener() {

							// OK does nothing extra, because AlertDialog dismisses itself on a
							// button press.
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}

						}).show();

		TextView textView = (TextView) textEntryView.findViewById(R.id.diaview);

		// Show edited text
		textView.setText(ReciverMessage);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ShowPassword();
	}

	public void ShowPassword() {

		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// getRunningTasks(1) returns at most the foreground task. The class name of that task's
		// top activity is passed to CheckEnterPassword as the "classname" extra.
		String cmp = am.getRunningTasks(1).get(0).topActivity.getClassName();
		SharedPreferences pref1 = getSharedPreferences("password",
				MODE_PRIVATE);
		// "onetime" is set to 1 on every restart, whether or not the password screen is shown.
		pref1.edit().putInt("onetime", 1).commit();

		int order = pref1.getInt("order", 2);

		// Only an "order" of 1 starts the check. A missing value defaults to 2, so no check
		// happens until order is stored as 1. finish() removes this screen so it is not left
		// beneath the password screen.
		if (order == 1) {

			Intent intent = new Intent(MainMenu.this, CheckEnterPassword.class);
			intent.putExtra("classname", cmp);
			startActivity(intent);
			finish();

		}

	}

}
