/*
 * Lets the user pick a delay of 0 to 300 seconds on a wheel, then saves it and sends it as an SMS
 * command to the stored host number. onCreate finds the views and wires the wheel listeners in
 * inits, sizes them to the screen in LoadLayout, creates the DBhelp store, attaches the button
 * listeners and then restores this user's saved delay. The wheel listeners keep the text label in
 * step with the wheel. The Done handler parses the number back out of that label, so the label is
 * the value that gets saved and sent. Cancel and Back just close the screen, and coming back to it
 * may redirect to the password check.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AloneDelay extends Activity {

	DBhelp bhelp;

	String contant;

	WheelView Second;
	TextView showvalue;
	Button cancle, done;
	boolean timeChanged = false;
	/**
	 * This is true while the user drags the wheel. onChanged skips label updates during a drag,
	 * and onScrollingFinished writes the final value once.
	 */
	private boolean timeScrolled = false;

	Resources resources;
	TextView Account;
	ImageView Shadow;

	LinearLayout WheelViewBg;
	RelativeLayout TopBgLayout;

	/**
	 * filename() assigns this to the "filename" preferences file.
	 */
	SharedPreferences sp;

	myhandler handler;

	String ReciverMessage;

	ProgressDialog myprogress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alonedelay);
		// resources must be set before inits(), which reads the seconds label from it.
		resources = AloneDelay.this.getResources();
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		// inits() must run before LoadLayout, because LoadLayout sets layout params on the views
		// that inits finds.
		inits();
		LoadLayout();

		bhelp = new DBhelp(AloneDelay.this);

		// The button listeners only use bhelp when clicked, by which time it exists.
		Listen();

		// Reads this user's saved delay under Constants.ALONEDELAY. Both null and an empty string
		// mean nothing was saved.
		String Second_value = bhelp.STATUE(Constants.ALONEDELAY,
				Strings(filename()));

		if ((Second_value == null) || Second_value.equals("")) {

			showvalue.setText("0" + "  " + resources.getString(R.string.Seconds));

			Second.setCurrentItem(0);
		} else {
			showvalue.setText(Second_value + "  "
					+ resources.getString(R.string.Seconds));

			// The wheel adapter starts at 0, so the saved number is used directly as the item
			// index: a stored "45" selects item 45. A value that is not an integer makes parseInt
			// throw NumberFormatException.
			Second.setCurrentItem(Integer.parseInt(Second_value));
		}

	}

	/**
	 * Reads the user key from the "filename" preferences file, with an empty string as the
	 * default, and assigns sp to that file.
	 */
	public String filename() {
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");

	}

	public void inits() {

		showvalue = (TextView) findViewById(R.id.textview);
		cancle = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		Account = (TextView) findViewById(R.id.account);

		Shadow = (ImageView) findViewById(R.id.shadow);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		WheelViewBg = (LinearLayout) findViewById(R.id.wheelviewbg);

		Second = (WheelView) findViewById(R.id.second);
		// Items cover 0 to 300 inclusive and are shown five at a time.
		Second.setAdapter(new NumericWheelAdapter(0, 300));
		Second.setLabel("  " + resources.getString(R.string.Seconds));
		Second.setVisibleItems(5);

		// Set second listener1
		OnWheelChangedListener changedListener = new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Changes made while no drag is in progress update the label at once; changes
				// during a drag are left for onScrollingFinished.
				if (!timeScrolled) {

					timeChanged = true;

					showvalue.setText(Second.getCurrentItem() + "  "
							+ resources.getString(R.string.Seconds));

					timeChanged = false;
				}

			}

		};
		Second.addChangingListener(changedListener);

		// Set second listener2
		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

			public void onScrollingStarted(WheelView wheel) {
				timeScrolled = true;
			}

			// At the end of a drag, the label shows the item the wheel settled on, for example
			// "120" followed by the seconds word.
			public void onScrollingFinished(WheelView wheel) {
				timeScrolled = false;

				timeChanged = true;

				showvalue.setText(Second.getCurrentItem() + "  "
						+ resources.getString(R.string.Seconds));

				timeChanged = false;

			}

		};
		Second.addScrollingListener(scrollListener);

	}

	public void Listen() {

		cancle.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});

		done.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Everything but digits is stripped from the label, so "120  Seconds" becomes
				// "120". The label, not the wheel, is the source of the value.
				String delay = showvalue.getText().toString()
						.replaceAll("[^0-9]", "");

				String msg = null;

				// The stored language code is compared as a string to pick which MESSAGE text
				// comes before the delay. If no branch matches, msg stays null.
				String language = bhelp.STATUE("language",
						Strings(filename()));

				if (language.equals("86")) {
					msg = MESSAGE.IndependentDelay_zh(AloneDelay.this) + delay;
				}

				else if (language.equals("1")) {

					msg = MESSAGE.IndependentDelay_en(AloneDelay.this) + delay;
				}

				else if (language.equals("7")) {

					msg = MESSAGE.IndependentDelay_ru(AloneDelay.this) + delay;
				}

				else if (language.equals("33")) {

					msg = MESSAGE.IndependentDelay_fr(AloneDelay.this) + delay;
				}

				else if (language.equals("49")) {

					msg = MESSAGE.IndependentDelay_de(AloneDelay.this) + delay;
				}

				else if (language.equals("31")) {

					msg = MESSAGE.IndependentDelay_nl(AloneDelay.this) + delay;
				}

				else if (language.equals("39")) {

					msg = MESSAGE.IndependentDelay_it(AloneDelay.this) + delay;
				}

				else if (language.equals("34")) {

					msg = MESSAGE.IndependentDelay_es(AloneDelay.this) + delay;
				}

				else if (language.equals("55")) {

					msg = MESSAGE.IndependentDelay_pt(AloneDelay.this) + delay;
				}

				else if (language.equals("66")) {

					msg = MESSAGE.IndependentDelay_th(AloneDelay.this) + delay;
				}

				else if (language.equals("351")) {

					msg = MESSAGE.IndependentDelay_pt_pt(AloneDelay.this) + delay;
				}

				else if (language.equals("30")) {

					msg = MESSAGE.IndependentDelay_gr(AloneDelay.this) + delay;
				}

				else if (language.equals("45")) {

					msg = MESSAGE.IndependentDelay_da(AloneDelay.this) + delay;
				}

				else if (language.equals("46")) {

					msg = MESSAGE.IndependentDelay_sw(AloneDelay.this) + delay;
				}

				else if (language.equals("47")) {

					msg = MESSAGE.IndependentDelay_no(AloneDelay.this) + delay;
				}

				else if (language.equals("358")) {

					msg = MESSAGE.IndependentDelay_fi(AloneDelay.this) + delay;
				}

				else if (language.equals("48")) {

					msg = MESSAGE.IndependentDelay_pl(AloneDelay.this) + delay;
				}

				else if (language.equals("421")) {

					msg = MESSAGE.IndependentDelay_sk(AloneDelay.this) + delay;
				}

				else if (language.equals("359")) {

					msg = MESSAGE.IndependentDelay_bg(AloneDelay.this) + delay;
				}

				else if (language.equals("36")) {

					msg = MESSAGE.IndependentDelay_hu(AloneDelay.this) + delay;
				}

				else if (language.equals("420")) {

					msg = MESSAGE.IndependentDelay_cs(AloneDelay.this) + delay;
				}

				else if (language.equals("98")) {

					msg = MESSAGE.IndependentDelay_fa(AloneDelay.this) + delay;
				}

				// The host number is read for this user at click time.
				String hostnumber = bhelp.STATUE("host_number",
						Strings(filename()));

				// The delay is saved before the SMS is attempted, so it is kept for next time even
				// when no SMS app can be opened.
				bhelp.UPDATE(Constants.ALONEDELAY, delay,
						Strings(filename()));

				boolean smsFailed = false;
				try {
					// This opens the SMS composer with the command prefilled. If no activity can
					// take the intent, startActivity throws and the toast is shown instead.
					Uri smsToUri = Uri.parse("smsto:" + hostnumber);
					Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
					intent.putExtra("sms_body", msg);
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
	 * The handler runs on the looper passed from onCreate, which is the main thread's, so Dialog
	 * can build views from handleMessage.
	 */
	class myhandler extends Handler {

		public myhandler(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what == 10 opens the reply dialog.
			if (msg.what == 10)

			{
				Dialog();

			}

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes the screen without saving or sending anything.
			finish();
		}
		return false;
	}

	//Automatically adjust the layout of pixels
	public void LoadLayout() {

		// Sizes are recomputed from the current display pixels each time. Constant.GetWidth and
		// Constant.GetHeight each take a size and the matching screen dimension.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int widthPixels = dm.widthPixels;
		int heightPixels = dm.heightPixels;
		// width,height
		RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
				Constant.GetWidth(180, widthPixels), Constant.GetHeight(74, heightPixels));
		// Cancel is vertically centred with a left margin, and Done mirrors it on the right.
		cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
		cancelParams.leftMargin = Constant.GetHeight(15, heightPixels);
		cancle.setLayoutParams(cancelParams);

		// width,height
		RelativeLayout.LayoutParams doneParams = new RelativeLayout.LayoutParams(
				Constant.GetWidth(180, widthPixels), Constant.GetHeight(74, heightPixels));
		doneParams.addRule(RelativeLayout.CENTER_VERTICAL);
		doneParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
		doneParams.rightMargin = Constant.GetHeight(15, heightPixels);
		done.setLayoutParams(doneParams);

		// width,height
		LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
				Constant.GetWidth(675, widthPixels), Constant.GetHeight(153, heightPixels));
		valueParams.gravity = Gravity.CENTER;
		valueParams.topMargin = Constant.GetHeight(90, heightPixels);
		showvalue.setLayoutParams(valueParams);

		// width,height
		LinearLayout.LayoutParams accountParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		accountParams.gravity = Gravity.CENTER;
		accountParams.topMargin = Constant.GetHeight(90, heightPixels);
		Account.setLayoutParams(accountParams);

		// width,height
		LinearLayout.LayoutParams topBgParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(104, heightPixels));
		TopBgLayout.setLayoutParams(topBgParams);

		//Width and height
		RelativeLayout.LayoutParams wheelBgParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(550, heightPixels));
		// The wheel area is pinned to the bottom of its parent.
		wheelBgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		WheelViewBg.setLayoutParams(wheelBgParams);

		// width,height
		LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(
				(int) (widthPixels * 0.5F + 0.5F),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The wheel takes half the screen width, rounded: on a 1080-pixel-wide screen, 1080 × 0.5
		// = 540, plus 0.5 gives 540.5, which is cast to 540.
		Second.setLayoutParams(wheelParams);

		// width,height
		LinearLayout.LayoutParams shadowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(68, heightPixels));
		Shadow.setLayoutParams(shadowParams);

	}

	public void Dialog() {

		final View textEntryView = getLayoutInflater().inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(AloneDelay.this)

				.setView(textEntryView)
				.setPositiveButton(resources.getString(R.string.ok),
						new DialogInterface.OnClickListener() {

							public void onClick(final DialogInterface dialog,
									int whichButton) {

								// The wait runs on a new thread so the UI thread is not blocked.
								// finish() is called about one second after OK, by which time the
								// button press has already dismissed the dialog.
								new Thread() {
									@Override
									public void run() {
										try {

											sleep(1000);

										} catch (InterruptedException e) {
											// If the sleep is interrupted, the trace is printed
											// and finish() still runs, just sooner.
											e.printStackTrace();
										}

										finish();

									}
								}.start();

							}

						}).show();

		// The text is filled in after show(); the dialog displays this same view, so the change
		// appears.
		TextView textView = (TextView) textEntryView.findViewById(R.id.diaview);

		// Show edited text
		textView.setText(ReciverMessage);
	}

	public String Strings(String value) {

		// DBhelp binds the value as a parameter, so it is returned as typed.
		return value;

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ShowPassword();
	}

	public void ShowPassword() {

		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// The class name of the foreground task's top activity is passed to CheckEnterPassword as
		// the "classname" extra.
		String cmp = am.getRunningTasks(1).get(0).topActivity.getClassName();
		SharedPreferences pref1 = getSharedPreferences("password",
				MODE_PRIVATE);

		// "onetime" is set to 1 on every restart, whether or not the password screen follows.
		pref1.edit().putInt("onetime", 1).commit();

		int order = pref1.getInt("order", 2);

		// Only an "order" of 1 starts the check; a missing value defaults to 2. finish() removes
		// this screen so it is not left beneath the password screen.
		if (order == 1) {

			Intent intent = new Intent(AloneDelay.this, CheckEnterPassword.class);
			intent.putExtra("classname", cmp);
			startActivity(intent);
			finish();

		}

	}

}
