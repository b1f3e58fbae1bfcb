/*
 * Lets the user rename four RFID tags for the account whose name filename() reads from
 * preferences, and sends the new names to the stored host number by SMS. onCreate loads the saved
 * names through DBhelp into four fields, and the done button checks their lengths and then
 * branches on the stored language value. For four language values, one SMS holding all four names
 * is composed at once. For the others, getmessage() queues one notice per changed tag, and a Timer
 * posts ticks to MessageHandler, which hands the next queued notice to a messaging app on each
 * tick. Process() saves the names and closes the screen after a delay that getmessage() sized to
 * the queue.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields array, index and length form a send queue shared by three parts: the done click refills
 * it through getmessage(), MessageHandler walks it, and Process waits second milliseconds, a value
 * that getmessage() sizes to the queue.
 */
public class UserName extends Activity {

	Button cancel;

	Resources r;

	Button finish;

	EditText rfid1;

	EditText rfid2;

	EditText rfid3;

	EditText rfid4;

	TextView Account;

	SharedPreferences sp;

	DBhelp bhelp;

	RelativeLayout TopBgLayout;

	LinearLayout MainBgLayout;

	ImageView Shadow;

	LinearLayout RfidLayout1;
	LinearLayout RfidLayout2;
	LinearLayout RfidLayout3;
	LinearLayout RfidLayout4;

	/**
	 * Posts ticks for the per-tag languages. Each accepted tap for those languages replaces it,
	 * and it is cancelled by the next tap on done or by Process's delay thread.
	 */
	Timer timer;

	/**
	 * Milliseconds Process waits before closing. getmessage() sets it to 3000 for an empty queue
	 * or to 30000 per queued notice.
	 */
	int second = 3000;

	/**
	 * The msg.what value that timer ticks carry. MessageHandler hands a notice to the messaging
	 * app only for messages with this value.
	 */
	static final int NOTICE_SMS_RESULT = 49;

	/**
	 * Notices still to send. Each getmessage() call builds a new list from scratch.
	 */
	ArrayList<String> array;

	String ReciverMessage;

	ProgressDialog myprogress;

	/**
	 * Position of the next notice in array. MessageHandler moves it forward after each handled
	 * tick, and getmessage() resets it to zero.
	 */
	int index = 0;

	MessageHandler handler;

	int count = 0;

	/**
	 * Queue size copied from array. Zero makes MessageHandler send nothing.
	 */
	int length = 0;

	/**
	 * Runs on the looper passed to the constructor, the one of the thread that ran onCreate. Ticks
	 * posted from the Timer's own thread are therefore handled there, where startActivity and
	 * Toast are called.
	 */
	class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// The host number is read again on every message, so a number changed in the database
			// is used from the next tick on.
			String hostNumber = bhelp.STATUE("host_number", Strings(filename()));

			// With no notices queued nothing is sent, index stays at zero and only the console
			// line is printed.
			if (length == 0) {
				System.out.println("不需要发送！");
			} else if (index < length) {
				if (msg.what == NOTICE_SMS_RESULT) {
					boolean smsFailed = false;
					try {
						// The smsto: URI and the sms_body extra hand the number and the text to an
						// app that handles ACTION_SENDTO, instead of sending from this code.
						Uri uri = Uri.parse("smsto:" + hostNumber);
						Intent it = new Intent(Intent.ACTION_SENDTO, uri);
						it.putExtra("sms_body", array.get(index));
						startActivity(it);
						smsFailed = false;
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								R.string.sms_phone, Toast.LENGTH_SHORT).show();
						smsFailed = true;
					}
					// On failure index is not advanced, so the next tick tries the same notice
					// again.
					if (smsFailed) {
						return;
					}
				}
				// Reached for any message while items remain, as long as no send failed, so the
				// position moves by exactly one per handled message.
				index++;
			}

			// A message whose what is 10 opens the info dialog. It first passes through the
			// branches above, which also move index forward if items remain.
			if (msg.what == 10) {
				Dialog();
			}
		}
	}

	/**
	 * Order matters here: FindView must find the widgets before Layoutparams and Listeners use
	 * them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registers this activity with the application object's activity list.
		MyApplication.getInstance().addActivity(this);
		// The framework requires requestWindowFeature to run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.username);
		r = getResources();
		FindView();
		Layoutparams();
		Listeners();
		// bhelp must exist before the STATUE reads below and before any click. Every lookup is
		// keyed by the account name from filename().
		bhelp = new DBhelp(UserName.this);

		// The saved names fill the fields. FindView has already attached the watchers, so each
		// setText also triggers their text-size update.
		rfid1.setText(bhelp.STATUE(Constants.ITEM1, Strings(filename())));
		rfid2.setText(bhelp.STATUE(Constants.ITEM2, Strings(filename())));
		rfid3.setText(bhelp.STATUE(Constants.ITEM3, Strings(filename())));
		rfid4.setText(bhelp.STATUE(Constants.ITEM4, Strings(filename())));

		// Looper.myLooper() here returns the looper of the thread running onCreate, so ticks are
		// handled on that thread.
		handler = new MessageHandler(Looper.myLooper());

		// Fields that hold text get size 15, the same size the watchers pick for non-empty text.
		if (rfid1.getText().length() > 0) {
			rfid1.setTextSize(15);
		}
		if (rfid2.getText().length() > 0) {
			rfid2.setTextSize(15);
		}
		if (rfid3.getText().length() > 0) {
			rfid3.setTextSize(15);
		}
		if (rfid4.getText().length() > 0) {
			rfid4.setTextSize(15);
		}
	}

	/**
	 * Binds every widget from the layout, then attaches to each tag field a watcher that adjusts
	 * its text size.
	 */
	public void FindView() {
		cancel = (Button) this.findViewById(R.id.cancel);
		finish = (Button) this.findViewById(R.id.done);
		rfid1 = (EditText) this.findViewById(R.id.rfid1);
		rfid2 = (EditText) this.findViewById(R.id.rfid2);
		rfid3 = (EditText) this.findViewById(R.id.rfid3);
		rfid4 = (EditText) this.findViewById(R.id.rfid4);
		Account = (TextView) this.findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) this.findViewById(R.id.topbg);
		MainBgLayout = (LinearLayout) this.findViewById(R.id.mainbg);
		Shadow = (ImageView) this.findViewById(R.id.shadow);
		RfidLayout1 = (LinearLayout) this.findViewById(R.id.rfidlayout1);
		RfidLayout2 = (LinearLayout) this.findViewById(R.id.rfidlayout2);
		RfidLayout3 = (LinearLayout) this.findViewById(R.id.rfidlayout3);
		RfidLayout4 = (LinearLayout) this.findViewById(R.id.rfidlayout4);

		rfid1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Text size is 15 while the field holds text and 13 when it is empty. For example,
			// deleting the last character of a name drops the field to 13.
			@Override
			public void afterTextChanged(Editable s) {
				if (rfid1.getText().length() > 0) {
					rfid1.setTextSize(15);
				} else {
					rfid1.setTextSize(13);
				}
			}
		});
		rfid2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (rfid2.getText().length() > 0) {
					rfid2.setTextSize(15);
				} else {
					rfid2.setTextSize(13);
				}
			}
		});
		rfid3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (rfid3.getText().length() > 0) {
					rfid3.setTextSize(15);
				} else {
					rfid3.setTextSize(13);
				}
			}
		});
		rfid4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (rfid4.getText().length() > 0) {
					rfid4.setTextSize(15);
				} else {
					rfid4.setTextSize(13);
				}
			}
		});
	}

	/**
	 * Cancel closes the screen without saving anything. Done runs the whole flow: check the names,
	 * notify, save.
	 */
	public void Listeners() {
		cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				UserName.this.finish();
			}
		});

		finish.setOnClickListener(new View.OnClickListener() {

			// getmessage() runs first because it rebuilds array, length, index and second from the
			// stored names. The timer branches below depend on those values. An earlier tap's
			// timer stops here.
			public void onClick(View v) {
				// 查看数据库里面是否有变化；
				if (timer != null)
					timer.cancel();
				getmessage();

				// sendCombined means one combined SMS should be composed below. Only the "86", "1",
				// "31" and "55" branches set it. The other languages queue per-tag notices on a
				// timer instead.
				boolean sendCombined = false;
				// text stays null unless a combined-message branch accepts the names.
				String text = null;
				// The language value is read for the current account. Each if below compares it
				// with a different value, so at most one branch runs per tap.
				String language = bhelp.STATUE("language",
						Strings(filename()));
				if (language.equals("86")) {
					// Each branch first rejects a name longer than 20 characters. In that case
					// only a toast is shown: nothing is saved and no timer starts, and because the
					// old timer was cancelled above, none runs afterwards. Example: a 21-character
					// name in any field stops the tap here.
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"RFID卡名字超过20个字符，请更正。", Toast.LENGTH_SHORT).show();
					} else {
						// One message is built: the prefix constant, then the four names separated
						// by a space and CR LF, numbered 2. to 4. after the first. Example: names
						// A, B, C, D give the prefix followed by "A \r\n2.B \r\n3.C \r\n4.D".
						text = MESSAGE.CChangeRFIDNoticeSMS_zh
								+ rfid1.getText().toString() + " \r\n" + "2."
								+ rfid2.getText().toString() + " " + "\r\n" + "3."
								+ rfid3.getText().toString() + " " + "\r\n" + "4."
								+ rfid4.getText().toString();

						sendCombined = true;
					}
				}
				if (language.equals("1")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"RFID Tags name exceeds 20 characters, please correct.",
								Toast.LENGTH_SHORT).show();
					} else {

						// Same layout as above, but with no space before each CR LF.
						text = MESSAGE.CChangeRFIDNoticeSMS_en
								+ rfid1.getText().toString() + "" + "\r\n"
								+ "2." + rfid2.getText().toString() + "" + "\r\n"
								+ "3." + rfid3.getText().toString() + "" + "\r\n"
								+ "4." + rfid4.getText().toString();

						sendCombined = true;
					}

				}
				if (language.equals("31")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"Naam RFID-tag langer dan 20 tekens, dit corrigeren.",
								Toast.LENGTH_SHORT).show();
					} else {

						text = MESSAGE.CChangeRFIDNoticeSMS_nl
								+ rfid1.getText().toString() + "\r\n" + "2."
								+ rfid2.getText().toString() + "\r\n" + "3."
								+ rfid3.getText().toString() + "\r\n" + "4."
								+ rfid4.getText().toString();

						sendCombined = true;
					}
				}
				if (language.equals("55")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"Notificação das tags RFID excedem 20 de caracteres",
								Toast.LENGTH_SHORT).show();
					} else {

						text = MESSAGE.CChangeRFIDNotice1SMS_pt
								+ rfid1.getText().toString() + "\r\n" + "2."
								+ rfid2.getText().toString() + "\r\n" + "3."
								+ rfid3.getText().toString() + "\r\n" + "4."
								+ rfid4.getText().toString();

						sendCombined = true;
					}
				}
				// This branch and the ones after it use the per-tag queue that getmessage() built
				// for the current language. The timer ticks at once and then every 30 seconds, and
				// Process saves the names and keeps the screen open for second milliseconds.
				if (language.equals("33")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"Nom du tag RFID dépassant 20 caractères, veuillez corriger",
								Toast.LENGTH_SHORT).show();
					} else {

						// the per-tag notices from getmessage() are sent one every 30 seconds
						timer = new Timer();
						// A delay of 0 sends the first notice right away. Each later tick follows
						// 30 s after the one before.
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						// Process runs right after scheduling, so the names are saved before most
						// notices go out. getmessage() compared against the old stored values
						// before this save.
						Process();
					}
				}

				// Same flow as the branch above. Only the toast text differs.
				if (language.equals("30")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(
								UserName.this,
								"\u03a4\u03bf \u03cc\u03bd\u03bf\u03bc\u03b1 \u03c4\u03c9\u03bd RFID \u03a4ag \u03c5\u03c0\u03b5\u03c1\u03b2\u03b1\u03af\u03bd\u03b5\u03b9 \u03c4\u03bf\u03c5\u03c2 20 \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03ae\u03c1\u03b5\u03c2 , \u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b4\u03b9\u03bf\u03c1\u03b8\u03ce\u03c3\u03c4\u03b5",
								Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}

				if (language.equals("7")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"Имя RFID карты превышает 20 знаков.",
								Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}

				if (language.equals("49")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"Name des RFID-Schlüssels beinhaltet mehr als 20 Zeichen, bitte korrigieren.", Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}
				if (language.equals("39")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"Nome tag RFID superiore a 20 caratteri. Correggere.", Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}

				if (language.equals("34")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"el nombre de RFID Tags excede de 20 caracteres, corríjalo por favor. ", Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}
				// Same per-tag flow as the branches above, with this language's toast text.
				if (language.equals("66")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(
								UserName.this,
								"\u0e0a\u0e37\u0e48\u0e2d RFID \u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e22\u0e32\u0e27\ufffd?\ufffd\ufffd\u0e34\u0e19\u0e44\u0e1b 20 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a",
								Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;
								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}
				if (language.equals("351")) {
					if (rfid1.getText().toString().length() > 20
							|| rfid2.getText().toString().length() > 20
							|| rfid3.getText().toString().length() > 20
							|| rfid4.getText().toString().length() > 20) {
						Toast.makeText(UserName.this,
								"O nome das etiquetas RFID excede os 20 caractéres, por favor corrija.", Toast.LENGTH_SHORT).show();
					} else {

						timer = new Timer();
						timer.schedule(new TimerTask() {

							public void run() {

								Message msg = new Message();
								msg.what = NOTICE_SMS_RESULT;

								handler.sendMessage(msg);

							}

						}, 0, 30 * 1000);
						Process();
					}
				}
				// Only the four combined-message languages reach this point with sendCombined set,
				// and text then holds their message.
				if (sendCombined) {
					getPackageManager();

					// host_number is read when the message is sent, so the SMS goes to the number
					// stored for the account at that moment.
					String hostNumber = bhelp.STATUE("host_number",
							Strings(filename()));
					boolean smsFailed = true;
					try {
						Uri uri = Uri.parse("smsto:" + hostNumber);
						Intent it = new Intent(Intent.ACTION_SENDTO, uri);
						it.putExtra("sms_body", text);
						startActivity(it);
						smsFailed = false;
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								R.string.sms_phone, Toast.LENGTH_SHORT).show();
						smsFailed = true;
					}
					// If no app accepts the intent, the tap ends here. Process is not called, so
					// the names are not saved and the screen stays open.
					if (smsFailed) {
						return;
					}
					// For these languages getmessage() queued nothing, so second is 3000 and the
					// screen closes about 3 s after the messaging app opens.
					Process();
				}

			}
		});
	}

	/**
	 * Reads the account name stored under key "name" in the private "filename" preferences, or an
	 * empty string when none is stored. Every database read and write in this class passes this
	 * value as the account key. sp is reassigned on each call.
	 */
	public String filename() {
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}

	/**
	 * Shows a cancelable spinner and saves the four names. After second ms it stops this tap's
	 * timer, if one runs (the one-message languages start none), and closes the screen. For
	 * example, with 2 changed tags second is 60000, so the screen stays long enough for both
	 * 30-second ticks.
	 */
	public void Process() {
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(r.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(true);
		myprogress.show();
		// These local copies bind the delay thread to this tap's dialog and timer. A later tap
		// that replaces myprogress or timer does not change what this thread cancels or dismisses.
		final ProgressDialog progress = myprogress;
		final Timer running = timer;

		// The four names are saved as typed, keyed by account, before the delay starts.
		// getmessage() will compare against these values on the next tap.
		bhelp.UPDATE(Constants.ITEM1, Strings(rfid1.getText().toString()),
				Strings(filename()));
		bhelp.UPDATE(Constants.ITEM2, Strings(rfid2.getText().toString()),
				Strings(filename()));
		bhelp.UPDATE(Constants.ITEM3, Strings(rfid3.getText().toString()),
				Strings(filename()));
		bhelp.UPDATE(Constants.ITEM4, Strings(rfid4.getText().toString()),
				Strings(filename()));

		// The wait runs on a separate thread, so the spinner keeps showing while the delay passes.
		new Thread() {
			public void run() {
				try {
					sleep(second);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (running != null)
					running.cancel();
				// Runs only if the spinner is still showing. If the user cancelled it by hand, the
				// dismiss and finish() are skipped.
				if (progress.isShowing()) {
					progress.dismiss();
					finish();
				}
			}
		}.start();
	}

	/**
	 * Every size and margin here comes from Constant.GetWidth or Constant.GetHeight, each given a
	 * fixed number and the display's pixel width or height.
	 */
	public void Layoutparams() {
		DisplayMetrics dm = new DisplayMetrics();
		// getMetrics fills dm with the default display's width and height in pixels.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				Constant.GetWidth(180, width), Constant.GetHeight(74, height));
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		params1.setMargins(Constant.GetHeight(30, height), 0, 0, 0);
		cancel.setLayoutParams(params1);

		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				Constant.GetWidth(180, width), Constant.GetHeight(74, height));
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.CENTER_VERTICAL);
		params2.setMargins(0, 0, Constant.GetHeight(30, height), 0);
		finish.setLayoutParams(params2);

		// One params object is shared by all four tag fields, so they all get the same size and
		// left margin.
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
				Constant.GetWidth(455, width), Constant.GetHeight(92, height));
		params3.leftMargin = Constant.GetWidth(70, width);
		rfid2.setLayoutParams(params3);
		rfid3.setLayoutParams(params3);
		rfid4.setLayoutParams(params3);
		rfid1.setLayoutParams(params3);

		// Rows 2 to 4 share a params object with a top margin computed from 15. Row 1 gets its own
		// params with a top margin computed from 30.
		LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
				Constant.GetWidth(585, width), Constant.GetHeight(92, height));
		params4.gravity = Gravity.CENTER;
		params4.setMargins(0, Constant.GetHeight(15, height), 0, 0);
		RfidLayout2.setLayoutParams(params4);
		RfidLayout3.setLayoutParams(params4);
		RfidLayout4.setLayoutParams(params4);

		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
				Constant.GetWidth(585, width), Constant.GetHeight(92, height));

		params5.gravity = Gravity.CENTER;
		params5.setMargins(0, Constant.GetHeight(30, height), 0, 0);
		RfidLayout1.setLayoutParams(params5);

		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(104, height));
		TopBgLayout.setLayoutParams(params6);

		LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(
				Constant.GetWidth(658, width), Constant.GetHeight(902, height));
		params7.gravity = Gravity.CENTER;
		params7.setMargins(0, Constant.GetHeight(40, height), 0, 0);
		MainBgLayout.setLayoutParams(params7);

		LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Constant.GetHeight(68, height));
		Shadow.setLayoutParams(params8);

		LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params9.gravity = Gravity.CENTER;
		params9.setMargins(0, Constant.GetHeight(90, height), 0, 0);
		Account.setLayoutParams(params9);

	}

	/**
	 * Rebuilds the queue of per-tag notices by comparing each stored name with its field. Only the
	 * per-tag language values add entries; for any other value the list stays empty. A tag is
	 * queued when a stored name exists and differs from the field, or when no name is stored and
	 * the field has text. Example: stored "Gate" and field "Door" queues the prefix plus "Door";
	 * stored "Gate" and field "Gate" queues nothing.
	 */
	public void getmessage() {

		array = new ArrayList<String>();

		if (bhelp.STATUE("language", Strings(filename())).equals("33")) {

			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {

				// The comparison is exact and case-sensitive, so a name changed only in case is
				// also queued. Clearing a field that had a stored name queues the prefix followed
				// by an empty name.
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename()))
						.equals(rfid1.getText().toString())) {

					array.add(MESSAGE.CChangeRFIDNotice1SMS_fr
							+ rfid1.getText().toString());
				}
			} else {
				// With no stored name, an empty field adds nothing, so the queue can hold fewer
				// than four notices.
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_fr
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {

				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_fr
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_fr
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {

				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_fr
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_fr
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {

				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_fr
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_fr
							+ rfid4.getText().toString());
			}

		}

		if (bhelp.STATUE("language", Strings(filename())).equals("7")) {
			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_ru
							+ rfid1.getText().toString());
			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_ru
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_ru
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_ru
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_ru
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_ru
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_ru
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_ru
							+ rfid4.getText().toString());
			}

		}

		if (bhelp.STATUE("language", Strings(filename())).equals("49")) {
			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_de
							+ rfid1.getText().toString());
			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_de
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_de
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_de
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_de
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_de
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_de
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_de
							+ rfid4.getText().toString());
			}

		}

		if (bhelp.STATUE("language", Strings(filename())).equals("39")) {

			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_it
							+ rfid1.getText().toString());
			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_it
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_it
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_it
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_it
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_it
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_it
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_it
							+ rfid4.getText().toString());
			}

		}

		if (bhelp.STATUE("language", Strings(filename())).equals("34")) {
			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_es
							+ rfid1.getText().toString());
			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_es
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_es
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_es
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_es
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_es
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_es
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_es
							+ rfid4.getText().toString());
			}

		}

		if (bhelp.STATUE("language", Strings(filename())).equals("66")) {
			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_th
							+ rfid1.getText().toString());
			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_th
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_th
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_th
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_th
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_th
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_th
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_th
							+ rfid4.getText().toString());
			}

		}
		if (bhelp.STATUE("language", Strings(filename())).equals("30")) {
			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_gr
							+ rfid1.getText().toString());
			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_gr
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice2SMS_gr
							+ rfid2.getText().toString());
			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice2SMS_gr
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice3SMS_gr
							+ rfid3.getText().toString());
			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice3SMS_gr
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice4SMS_gr
							+ rfid4.getText().toString());
			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice4SMS_gr
							+ rfid4.getText().toString());
			}

		}

		// This block follows the same rules, with its own prefix constant for each of the four tag
		// positions.
		if (bhelp.STATUE("language", Strings(filename())).equals("351")) {
			// 葡萄牙语

			if (bhelp.STATUE(Constants.ITEM1, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM1, Strings(filename())).equals(
						rfid1.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt1
							+ rfid1.getText().toString());

			} else {
				if (rfid1.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt1
							+ rfid1.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM2, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM2, Strings(filename())).equals(
						rfid2.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt2
							+ rfid2.getText().toString());

			} else {
				if (rfid2.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt2
							+ rfid2.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM3, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM3, Strings(filename())).equals(
						rfid3.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt3
							+ rfid3.getText().toString());

			} else {
				if (rfid3.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt3
							+ rfid3.getText().toString());
			}
			if (bhelp.STATUE(Constants.ITEM4, Strings(filename())) != null) {
				if (!bhelp.STATUE(Constants.ITEM4, Strings(filename())).equals(
						rfid4.getText().toString()))
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt4
							+ rfid4.getText().toString());

			} else {
				if (rfid4.getText().toString().length() > 0)
					array.add(MESSAGE.CChangeRFIDNotice1SMS_pt_pt4
							+ rfid4.getText().toString());
			}

		}
		// Sets the delay for Process: 3000 ms when nothing is queued, otherwise 30000 ms per
		// notice. Example: 3 notices give 90000 ms, which covers the ticks at 0, 30 and 60 s.
		if (array.size() == 0)
			second = 3 * 1000;
		else {
			if (array.size() >= 1)
				second = array.size() * 30 * 1000;
		}
		// Resetting length and index makes a new tap start sending from the first notice of the
		// rebuilt list.
		length = array.size();
		index = 0;

	}

	/**
	 * Back closes the screen. Returning false for every key reports the event as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		default:
			break;
		}

		return false;
	}

	/**
	 * Shows the dialog_1 layout with ReciverMessage as its text. Pressing OK finishes the activity
	 * about one second later, from a background thread.
	 */
	public void Dialog() {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));

		new AlertDialog.Builder(this).setView(layout)
				.setPositiveButton(r.getString(R.string.ok),

				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						new Thread() {
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}

								UserName.this.finish();
							}
						}.start();
					}
				}).show();
		// diaview is looked up in the inflated layout that the dialog shows, so setting its text
		// after show() still changes what is displayed.
		TextView diaview = (TextView) layout.findViewById(R.id.diaview);
		diaview.setText(ReciverMessage);
	}

	/**
	 * Returns the text as typed: DBhelp binds it as a parameter, so quotes need no escaping.
	 */
	public String Strings(String str) {
		return str;
	}

	/**
	 * Every time this screen is restarted, ShowPassword runs, and it may hand control to the
	 * password screen.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		ShowPassword();
	}

	/**
	 * Reads the class name of the top activity in the most recent task and marks onetime as 1 in
	 * the private "password" preferences. If the stored order is 1, it starts CheckEnterPassword
	 * with that class name and closes this screen. With no order stored the default is 2, and
	 * nothing else happens.
	 */
	public void ShowPassword() {

		ActivityManager mAm = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningTasks(1) returns at most one task, and get(0) needs at least one entry to be
		// present.
		List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(1);
		ActivityManager.RunningTaskInfo amTask = taskList.get(0);

		String runningActivty = amTask.topActivity.getClassName();// 包名+类名

		SharedPreferences sharedPreferences = getSharedPreferences("password",
				MODE_PRIVATE);
		// commit() writes to storage synchronously before order is read.
		sharedPreferences.edit().putInt("onetime", 1).commit();
		int order = sharedPreferences.getInt("order", 2);

		if (order == 1) {
			Intent intent = new Intent(UserName.this, CheckEnterPassword.class);
			intent.putExtra("classname", runningActivty);
			startActivity(intent);
			finish();
		}
	}

}
