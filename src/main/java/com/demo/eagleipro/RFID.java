/*
 * Lets the user view and change the RFID number of the currently selected record and pass it on by
 * SMS. The record is named by the "name" string in the "filename" preferences, and each DBhelp
 * read or write passes that name along with a column key. On start the stored number fills the
 * text field. Done rejects input longer than 20 characters. Otherwise it saves the input, builds a
 * message from a prefix chosen by the record's "language" code plus the typed text, and opens an
 * SMS composer addressed to the record's "host_number". Cancel and Back close the screen, and
 * handler message 10 shows a dialog whose OK closes it after one second.
 */
package com.demo.eagleipro;

import android.app.Activity;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class RFID extends Activity {
	/**
	 * Reassigned by every filename() call; it holds the "filename" preferences, not settings of
	 * this screen.
	 */
	SharedPreferences sp;
	ImageView Shadow;
	DBhelp bhelp;
	EditText editText;
	Resources resources;
	Button cancel, finish;
	ProgressDialog myprogress;
	FrameLayout   Sms_Number_Rfid;
	TextView Account;
	myhandler handler;
	String ReciverMessage;
	RelativeLayout TopBgLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyApplication.getInstance().addActivity(this);
	
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frid);
		// Database helper for this activity; every read and write below goes through it together
		// with the current filename().
		bhelp = new DBhelp(this);
		resources = getResources();
		FindView();
		Listeners();
		Layoutparams();
		// Created on the main looper, so a message 10 runs Dialog() on the UI thread.
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);	
		// The stored value is looked up under the current file name.
		editText.setText(bhelp.STATUE(Constants.RFIDNUM,Strings(filename())));
	}

	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		editText = (EditText) findViewById(R.id.edittext);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Sms_Number_Rfid = (FrameLayout) findViewById(R.id.sms_number_rfid);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		Shadow = (ImageView) findViewById(R.id.shadow);	
	}

	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		finish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The limit is inclusive: 20 characters pass, while 21 show the notice toast and
				// nothing is saved or sent. Empty text passes and is saved.
				if (editText.getText().toString().length() > 20) {
					Toast.makeText(RFID.this,
							resources.getString(R.string.notice),
							Toast.LENGTH_SHORT).show();

				} else {
				
					// Saved before the SMS is built, so the new number stays stored even if no SMS
					// app can be opened.
					bhelp.UPDATE(Constants.RFIDNUM, editText.getText()
					.toString(),Strings(filename()));
					
					// Each code is checked in its own if; the codes are distinct, so at most one
					// prefix is chosen. For example "1" gives CRFIDCardPhoneSMS_en followed by the
					// typed text, and an unlisted code leaves body null, which is put into the
					// intent as is.
					String language = bhelp.STATUE("language",Strings(filename()));
					String body = null;
					if (language.equals("86")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_zh + editText.getText().toString();
						
					}
					if (language.equals("1")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_en + editText.getText().toString();
					}
					if (language.equals("7")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_ru + editText.getText().toString();
						
					}
					if (language.equals("33")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_fr + editText.getText().toString();
						
					}
					if (language.equals("49")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_de+ editText.getText().toString();
						
					}
					if (language.equals("31")) {
												
						body = MESSAGE.CRFIDCardPhoneSMS_nl + editText.getText().toString();
					}
					if (language.equals("39")) {						
						body = MESSAGE.CRFIDCardPhoneSMS_it + editText.getText().toString();
						
					}
					if (language.equals("34")) {
											
						body = MESSAGE.CRFIDCardPhoneSMS_es+ editText.getText().toString();						
					}
					if (language.equals("55")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_pt+ editText.getText().toString();						
					}
					if (language.equals("66")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_th+ editText.getText().toString();						
					}
					if (language.equals("351")) {
						
						body = MESSAGE.CRFIDCardPhoneSMS_pt_pt+ editText.getText().toString();						
					}
					if (language.equals("30")) {
												
						body = MESSAGE.CRFIDCardPhoneSMS_gr+ editText.getText().toString();
						
					}
					String PhhoneNumber = bhelp.STATUE("host_number",Strings(filename()));
					boolean smsStarted = true;
					try {
						// ACTION_SENDTO with an smsto: URI opens a composer addressed to the
						// stored host number with "sms_body" prefilled; the user still sends it.
						Uri smsToUri = Uri.parse("smsto:" + PhhoneNumber);
						Intent mIntent = new Intent(Intent.ACTION_SENDTO,smsToUri);
						mIntent.putExtra("sms_body", body);
						startActivity(mIntent);
					} catch (Exception ex) {
						// startActivity throws ActivityNotFoundException when no app handles the
						// intent; catching it shows a toast instead of crashing.
						smsStarted = false;	
						Toast.makeText(getApplicationContext(), R.string.sms_phone,Toast.LENGTH_SHORT).show();	
					}
					if(smsStarted)
					{
						return;
					}
					else
					{
						return;
					}
				}
				
			}
		});
	}
	
	public String filename(){
		
		 // The preferences are read again on each call, so a name saved by another screen is seen
		 // on the next click; with no name saved the given default comes back.
		 sp = getSharedPreferences("filename",MODE_PRIVATE);
		 return sp.getString("name", "");
	}
	public void Layoutparams()
	{
		DisplayMetrics mDm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDm);
		int height = mDm.heightPixels;
		int width = mDm.widthPixels;

		// Both buttons get the same size from the Constant helpers; Cancel sits on the left, and
		// Done is pushed to the right by ALIGN_PARENT_RIGHT.
		RelativeLayout.LayoutParams Params0 = new RelativeLayout.LayoutParams(Constant.GetWidth(180f, width), Constant.GetHeight(74f, height));
		Params0.addRule(RelativeLayout.CENTER_VERTICAL);
		Params0.leftMargin = Constant.GetHeight(30f, height);

		cancel.setLayoutParams(Params0);

		RelativeLayout.LayoutParams Params1 = new RelativeLayout.LayoutParams(Constant.GetWidth(180f, width), Constant.GetHeight(74f, height));
		Params1.addRule(RelativeLayout.CENTER_VERTICAL);
		Params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
		Params1.rightMargin = Constant.GetHeight(30f, height);
		finish.setLayoutParams(Params1);
		
		FrameLayout.LayoutParams Params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		Params2.gravity=Gravity.CENTER_VERTICAL;
		// Shifts the field right inside its frame by a width-derived margin, vertically centred.
		Params2.leftMargin = Constant.GetWidth(130f, width);
		editText.setLayoutParams(Params2);
		
		LinearLayout.LayoutParams Params3 = new LinearLayout.LayoutParams(Constant.GetWidth(657f, width), Constant.GetHeight(135f, height));
		Params3.gravity = Gravity.CENTER;
		Params3.topMargin = Constant.GetHeight(30f, height);
		Sms_Number_Rfid.setLayoutParams(Params3);
		
		LinearLayout.LayoutParams Params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(68f, height));
		Shadow.setLayoutParams(Params4);
		
		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params5.topMargin=Constant.GetHeight(90f, height);
		params5.gravity=Gravity.CENTER;
		Account.setLayoutParams(params5);
		
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(104f, height));
		TopBgLayout.setLayoutParams(params6);	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen directly; returning false for every key reports none as consumed.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
		}
		return false;
	}
	public void Dialog() {

		final View textEntryView = getLayoutInflater().inflate(
				R.layout.dialog_1, (ViewGroup)findViewById(R.id.dialog_1));
		// The dialog is shown before its text is set; the setText below still reaches it because
		// it acts on the inflated view the dialog displays.
		new AlertDialog.Builder(this)
				.setView(textEntryView)
				.setPositiveButton(resources.getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								
								   // The one-second wait runs on a new thread, so the UI thread is
								   // not blocked while it sleeps.
								   new Thread(){
								    	public void run()
								    	{
								    		try {
												this.sleep(1000);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
								    		finish();

								    	}
								    	}.start();
							}
						}).show();

		TextView tv = (TextView) textEntryView.findViewById(R.id.diaview);
		tv.setText(ReciverMessage);

		
	}
	// Returns the value as typed: DBhelp binds it as a parameter
	public String Strings(String str) {

		return str;

	}
	class myhandler extends Handler
	{

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only message 10 is acted on; any other value is ignored.
			switch (msg.what) {
			case 10:
				Dialog();
				break;
			default:
				break;
			}
		}
		
	}
		


}
