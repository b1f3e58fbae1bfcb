/*
 * Edits the five alarm numbers of the account named in the "filename" preferences, keeping them in
 * that account's DBhelp row. onCreate finds the views, sizes them for the screen, sets the
 * listeners, and only then fills the rows from the database. Done writes all three values of every
 * row back before composing the SMS to the account's "host_number". Each time the screen comes
 * back from the background, ShowPassword decides whether the password screen must take over.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The five numbers the host calls or texts on an alarm, each with an SMS and a call box. Done saves
 * them in the account's row and opens an SMS to the host listing each row that has a number as
 * "row.number,sms,call", one line each.
 */
public class StoreNumber extends Activity {

	/**
	 * The four arrays run in parallel: index i names the same row in each of them, and in Row,
	 * Number, Sms and Call.
	 */
	static final String[] NUMBER = { Constants.NUMBER1, Constants.NUMBER2,
			Constants.NUMBER3, Constants.NUMBER4, Constants.NUMBER5 };
	static final String[] ISMES = { Constants.ISMES1, Constants.ISMES2,
			Constants.ISMES3, Constants.ISMES4, Constants.ISMES5 };
	static final String[] ISNUM = { Constants.ISNUM1, Constants.ISNUM2,
			Constants.ISNUM3, Constants.ISNUM4, Constants.ISNUM5 };
	/**
	 * Each row layout holds children with the same ids (phone, sms, call), so FindView looks them
	 * up inside Row[i] rather than in the whole screen.
	 */
	static final int[] ROWS = { R.id.storerow1, R.id.storerow2,
			R.id.storerow3, R.id.storerow4, R.id.storerow5 };

	SharedPreferences sp;
	DBhelp bhelp;
	RelativeLayout TopBgLayout;
	ImageView Shadow;
	TextView Account;
	Button cancel, done;
	LinearLayout[] Row = new LinearLayout[5];
	EditText[] Number = new EditText[5];
	CheckBox[] Sms = new CheckBox[5];
	CheckBox[] Call = new CheckBox[5];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.storenumber);
		bhelp = new DBhelp(this);
		// FindView has to run first, because LayoutParams, Listeners and the loading loop all use
		// the views it stores.
		FindView();
		LayoutParams();
		Listeners();
		// A box is ticked only for a stored "1"; a row never saved shows empty and unticked.
		String account = Strings(filename());
		for (int i = 0; i < 5; i++) {
			Number[i].setText(bhelp.STATUE(NUMBER[i], account));
			Sms[i].setChecked("1".equals(bhelp.STATUE(ISMES[i], account)));
			Call[i].setChecked("1".equals(bhelp.STATUE(ISNUM[i], account)));
		}
	}

	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		for (int i = 0; i < 5; i++) {
			Row[i] = (LinearLayout) findViewById(ROWS[i]);
			Number[i] = (EditText) Row[i].findViewById(R.id.phone);
			Sms[i] = (CheckBox) Row[i].findViewById(R.id.sms);
			Call[i] = (CheckBox) Row[i].findViewById(R.id.call);
		}
	}

	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		done.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// All fifteen values are saved before the SMS is tried, as in the other screens.
				String account = Strings(filename());
				StringBuilder body = new StringBuilder();
				for (int i = 0; i < 5; i++) {
					// Numbers are trimmed before they are stored, so a number made only of spaces
					// is saved as an empty string and left out of the SMS.
					String number = Number[i].getText().toString().trim();
					String sms = Sms[i].isChecked() ? "1" : "0";
					String call = Call[i].isChecked() ? "1" : "0";
					// A row whose number was cleared is still written, as "", so clearing a number
					// also clears it in the database.
					bhelp.UPDATE(NUMBER[i], number, account);
					bhelp.UPDATE(ISMES[i], sms, account);
					bhelp.UPDATE(ISNUM[i], call, account);
					if (number.length() > 0) {
						// The separator goes only between entries: numbers in rows 1 and 3, with
						// SMS ticked on row 1 and call ticked on row 3, give
						// "1.555,1,0\r\n3.777,0,1".
						body.append(body.length() > 0 ? "\r\n" : "").append(i + 1)
								.append(".").append(number).append(",").append(sms)
								.append(",").append(call);
					}
				}
				try {
					// The host number comes from the same account row as the five numbers.
					Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
							+ bhelp.STATUE("host_number", account)));
					it.putExtra("sms_body", body.toString());
					// If no app handles smsto:, startActivity throws ActivityNotFoundException;
					// the catch turns that into the toast, and the saved values stay saved.
					startActivity(it);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), R.string.sms_phone,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * As a side effect it also points sp at the "filename" preferences; it returns "" when no
	 * account has been chosen.
	 */
	public String filename() {
		sp = getSharedPreferences("filename", Context.MODE_PRIVATE);
		return sp.getString("name", "");
	}

	public void LayoutParams() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int w = dm.widthPixels;
		int h = dm.heightPixels;

		// Sizes follow the 720 x 1280 design; on a 480 x 800 screen the buttons come out 120 x 46
		// px, since 180 * 480 / 720 = 120 and 74 * 800 / 1280 + 0.5 = 46.75, which truncates to
		// 46.
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
				Constant.GetWidth(180, w), Constant.GetHeight(74, h));
		layoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutparams.leftMargin = Constant.GetHeight(30, h);
		cancel.setLayoutParams(layoutparams);

		RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(
				Constant.GetWidth(180, w), Constant.GetHeight(74, h));
		layoutparams1.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutparams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layoutparams1.rightMargin = Constant.GetHeight(30, h);
		done.setLayoutParams(layoutparams1);

		TopBgLayout.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, Constant.GetHeight(104, h)));
		Shadow.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, Constant.GetHeight(20, h)));

		LinearLayout.LayoutParams layoutparams2 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutparams2.gravity = Gravity.CENTER;
		layoutparams2.bottomMargin = Constant.GetHeight(20, h);
		Account.setLayoutParams(layoutparams2);

		// One shared object: the five rows get the same size.
		LinearLayout.LayoutParams layoutparams3 = new LinearLayout.LayoutParams(
				Constant.GetWidth(657, w), Constant.GetHeight(120, h));
		layoutparams3.gravity = Gravity.CENTER;
		layoutparams3.topMargin = Constant.GetHeight(16, h);
		for (int i = 0; i < 5; i++) {
			Row[i].setLayoutParams(layoutparams3);
		}
	}

	/** Returns the name as typed: DBhelp binds its keys as parameters. */
	public String Strings(String a) {
		return a;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ShowPassword();
	}

	public void ShowPassword() {
		// The class name of the top activity of the most recent task is passed on, so that
		// CheckEnterPassword can start that same screen again once the password is right.
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		String cmp = am.getRunningTasks(1).get(0).topActivity.getClassName();
		SharedPreferences pref1 = getSharedPreferences("password", MODE_PRIVATE);
		// "onetime" is set to 1 on every restart, whether or not the lock is on.
		pref1.edit().putInt("onetime", 1).commit();
		// Only "order" == 1 (the lock is on) opens CheckEnterPassword and closes this screen.
		if (pref1.getInt("order", 2) == 1) {
			// A missing "order" reads as 2, so an app that never turned the lock on goes straight
			// back to this screen.
			Intent intent = new Intent(this, CheckEnterPassword.class);
			intent.putExtra("classname", cmp);
			startActivity(intent);
			finish();
		}
	}
}
