/*
 * Lets the user edit nine zone labels and sends only the changed ones to a host number as SMS
 * drafts. onCreate fills nine fields from a string-array extra, which also serves as the baseline
 * for detecting changes. A done tap rebuilds a queue in getmessage, checks per-language length
 * limits, saves all nine values through DBhelp and starts a Timer. The Timer posts what=7 to
 * MessageHandler every 30 seconds, and each post opens a messaging app with the next queued text.
 * The queue, its cursor index, its size length, the wait in second and the current timer are
 * fields shared by getmessage, the done listener, Process and the handler, so getmessage must run
 * before a timer starts.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Zone extends Activity{
    Button finish,cancel;
    EditText editText1,editText2,editText3,editText4,editText5;
    EditText editText6,editText7,editText8,editText9;
    /**
     * Replaced in onCreate by the intent extra. getmessage calls equals on each slot against the
     * matching field, so the extra needs nine non-null strings.
     */
    String[] LanArray=new String[9];
    /**
     * Bound in onCreate to the main looper, so handleMessage can start activities and show toasts
     * even though the Timer posts from its own thread.
     */
    MessageHandler handler;
    DBhelp bhelp;
    ProgressDialog myprogress;
    Resources resources;
    /**
     * Text that Dialog places in its diaview field.
     */
    String ReciverMessage;
	/**
	 * Outgoing SMS texts, one per changed field, in field order. getmessage rebuilds it on every
	 * done tap and MessageHandler reads it.
	 */
	ArrayList<String> array;
	LinearLayout Phonelayout1,Phonelayout2,Phonelayout3,Phonelayout4,Phonelayout5,Phonelayout6,Phonelayout7,Phonelayout8,Phonelayout9;
	/**
	 * Position in array of the next text to send. getmessage resets it to 0 and the handler
	 * advances it after each send attempt that does not throw.
	 */
	int index=0;
	/**
	 * Milliseconds the spinner thread waits before closing. getmessage sets it to 30000 per queued
	 * text, or to 3000 when the queue is empty.
	 */
	int second=3000;
	/**
	 * Size of array recorded by getmessage; the handler stops sending once index reaches it.
	 */
	int length=0;
	SharedPreferences sp;
	LinearLayout MainBgLayout;
    TextView Account;
    ImageView Shadow;
    RelativeLayout TopBgLayout;
    ScrollView scrollView;
    /**
     * Timer from the most recent accepted done tap. The next tap cancels it first, and the spinner
     * thread started by Process cancels it when its wait ends.
     */
    Timer timer;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adds this activity to the list held by the MyApplication instance.
		MyApplication.getInstance().addActivity(this);
		// Android requires window features to be requested before setContentView, so this call
		// must stay first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zonemessage1);
		// Views must be looked up before Layoutparams and Listeners run, because both dereference
		// these fields.
		FindView();
		handler = new MessageHandler(Looper.myLooper());
		// Process and Dialog read localized strings through this field.
		resources = getResources();
		bhelp=new DBhelp(this);
		Layoutparams();
		Listeners();
		// Overwrites the nine-slot default with the caller's array. Show reads indexes 0 to 8, so
		// a missing or shorter extra makes it throw.
		LanArray=getIntent().getStringArrayExtra("array");
		Show();
	}
	
	/**
	 * Binds every widget field from the zonemessage1 layout. A cast fails at runtime if an id
	 * points at a different widget type.
	 */
	public void FindView() {
		cancel=(Button) findViewById(R.id.cancel);
		finish=(Button) findViewById(R.id.done);
		Shadow=(ImageView) findViewById(R.id.shadow);
		scrollView=(ScrollView) findViewById(R.id.scrollview);
		editText1=(EditText) findViewById(R.id.menuselecter11);
		editText2=(EditText) findViewById(R.id.menuselecter22);
		editText3=(EditText) findViewById(R.id.menuselecter33);
		editText4=(EditText) findViewById(R.id.menuselecter44);
		editText5=(EditText) findViewById(R.id.menuselecter55);
		editText6=(EditText) findViewById(R.id.menuselecter66);
		editText7=(EditText) findViewById(R.id.menuselecter77);
		editText8=(EditText) findViewById(R.id.menuselecter88);
		editText9=(EditText) findViewById(R.id.menuselecter99);
		MainBgLayout=(LinearLayout) findViewById(R.id.mainbg);
		Phonelayout1=(LinearLayout) findViewById(R.id.layoutphone1);
		Phonelayout2=(LinearLayout) findViewById(R.id.layoutphone2);
		Phonelayout3=(LinearLayout) findViewById(R.id.layoutphone3);
		Phonelayout4=(LinearLayout) findViewById(R.id.layoutphone4);
		Phonelayout5=(LinearLayout) findViewById(R.id.layoutphone5);
		Phonelayout6=(LinearLayout) findViewById(R.id.layoutphone6);
		Phonelayout7=(LinearLayout) findViewById(R.id.layoutphone7);
		Phonelayout8=(LinearLayout) findViewById(R.id.layoutphone8);
		Phonelayout9=(LinearLayout) findViewById(R.id.layoutphone9);
		Account=(TextView) findViewById(R.id.account);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
	}
	/**
	 * Reads "name" from the private "filename" preferences, using the default given here when the
	 * key is absent, and caches the preferences object in sp. Every DBhelp call in this class
	 * passes this value as its last argument.
	 */
	public String filename(){
		sp=getSharedPreferences("filename",MODE_PRIVATE);
		return sp.getString("name", "");
	}
	
	/**
	 * Copies LanArray into the fields by position, so field N starts with LanArray[N-1]. That text
	 * is what getmessage later treats as unchanged.
	 */
	public void Show(){
		editText1.setText(LanArray[0]);
		editText2.setText(LanArray[1]);
		editText3.setText(LanArray[2]);
		editText4.setText(LanArray[3]);
		editText5.setText(LanArray[4]);
		editText6.setText(LanArray[5]);
		editText7.setText(LanArray[6]);
		editText8.setText(LanArray[7]);
		editText9.setText(LanArray[8]);
	}

	/**
	 * Cancel closes the screen without saving anything, while done runs the Finish listener.
	 */
	public void Listeners() {
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Zone.this.finish();
			}
		});
		finish.setOnClickListener(Finish);
	}
	
	/**
	 * Every size comes from Constant, which takes a fixed figure together with the screen's pixel
	 * width or height, so the layout follows the display size. This must run after FindView.
	 */
	public void Layoutparams(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width =dm.widthPixels;
		int height =dm.heightPixels;
		RelativeLayout.LayoutParams cancelpara=
			    new RelativeLayout.LayoutParams(Constant.GetWidth(180, width), Constant.GetHeight(74, height));
		// Both buttons are vertically centered in the top bar; cancel sits against the left side.
		cancelpara.addRule(RelativeLayout.CENTER_VERTICAL);
		cancelpara.leftMargin=Constant.GetHeight(15, height);
		cancel.setLayoutParams(cancelpara);
		RelativeLayout.LayoutParams finpara=
			    new RelativeLayout.LayoutParams(Constant.GetWidth(180, width), Constant.GetHeight(74, height));
		finpara.addRule(RelativeLayout.CENTER_VERTICAL);
		// A verb rule only needs a nonzero second argument to be switched on, so passing
		// CENTER_VERTICAL here simply enables alignment to the parent's right edge.
		finpara.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
		finpara.rightMargin=Constant.GetHeight(15, height);
		finish.setLayoutParams(finpara);
		// One params object is shared by all nine fields, so any later change to it would resize
		// all of them together.
		LinearLayout.LayoutParams editpara=
			    new LinearLayout.LayoutParams(Constant.GetWidth(455, width), Constant.GetHeight(92, height));
		editpara.leftMargin=Constant.GetWidth(70, width);
		editText1.setLayoutParams(editpara);
		editText2.setLayoutParams(editpara);
		editText3.setLayoutParams(editpara);
		editText4.setLayoutParams(editpara);
		editText5.setLayoutParams(editpara);
		editText6.setLayoutParams(editpara);
		editText7.setLayoutParams(editpara);
		editText8.setLayoutParams(editpara);
		editText9.setLayoutParams(editpara);
		// The first row gets a top margin of 30 before scaling, while rows 2 to 9 share one of 15,
		// which leaves extra space above the list.
		LinearLayout.LayoutParams phonepara1=
				new LinearLayout.LayoutParams(Constant.GetWidth(585, width), Constant.GetHeight(92, height));
		phonepara1.topMargin=Constant.GetHeight(30, height);
		Phonelayout1.setLayoutParams(phonepara1);
		LinearLayout.LayoutParams phonepara=
				new LinearLayout.LayoutParams(Constant.GetWidth(585, width), Constant.GetHeight(92, height));
		phonepara.topMargin=Constant.GetHeight(15, height);
		Phonelayout2.setLayoutParams(phonepara);
		Phonelayout3.setLayoutParams(phonepara);
		Phonelayout4.setLayoutParams(phonepara);
		Phonelayout5.setLayoutParams(phonepara);
		Phonelayout6.setLayoutParams(phonepara);
		Phonelayout7.setLayoutParams(phonepara);
		Phonelayout8.setLayoutParams(phonepara);
		Phonelayout9.setLayoutParams(phonepara);
		LinearLayout.LayoutParams toppara=
		          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(104, height));
		TopBgLayout.setLayoutParams(toppara);
		// The main panel is centered, and its width, height and top margin all scale with the
		// screen.
		LinearLayout.LayoutParams mainpara=
				new LinearLayout.LayoutParams(Constant.GetWidth(658, width), Constant.GetHeight(902, height));
		mainpara.gravity=Gravity.CENTER;
		mainpara.topMargin=Constant.GetHeight(40, height);
		MainBgLayout.setLayoutParams(mainpara);
		LinearLayout.LayoutParams shadowpara=
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, Constant.GetHeight(68, height));
		Shadow.setLayoutParams(shadowpara);
		LinearLayout.LayoutParams accountpara=
		          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		accountpara.gravity=Gravity.CENTER;
		accountpara.topMargin=Constant.GetHeight(90, height);
		Account.setLayoutParams(accountpara);
	}

	/**
	 * Shows a cancelable spinner. After second ms on a background thread, it stops this tap's
	 * timer and, if the spinner still shows, closes it and finishes the activity. If the user has
	 * dismissed the spinner with back, the activity stays open. timer must already have been set
	 * by an accepted Finish tap.
	 */
	public void Process() {
		myprogress = new ProgressDialog(Zone.this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(resources.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(true);
		myprogress.show();
		// Copies these into final locals so that a second tap, which replaces myprogress and
		// timer, cannot redirect this thread. Each tap's thread handles only its own spinner and
		// timer.
		final ProgressDialog progress=myprogress;
		final Timer running=timer;
		new Thread() {
			@Override
			public void run() {
				try {
					// With three queued texts second is 90000, so the Timer ticks at 0, 30 and 60
					// seconds have sent all three before this wait ends.
					sleep(second);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Stops only the captured timer, so a newer tap's timer keeps running until its
				// own thread stops it.
				running.cancel();
				if(progress.isShowing()){
			    	   progress.dismiss();
			       	   Zone.this.finish();
			      }
			}
		}.start();
	}
	
	/**
	 * Returns the text as typed: DBhelp binds it as a parameter, so quotes need no escaping.
	 */
	public String Strings(String  str){
		return  str;
	}
	
	/**
	 * Rebuilds array with one text per field whose current value differs from its LanArray entry,
	 * using the MESSAGE prefix for that field number and the stored language code. Twelve codes
	 * have blocks, and any other code leaves the queue empty. Example: with code 1 and only field
	 * 3 changed to Gate, array holds CModifyDefenseAreaInfo3SMS_en followed by Gate, length
	 * becomes 1 and second becomes 30000.
	 */
	public void getmessage() {
		// A fresh list on each call, so texts from an earlier tap never carry over into this one.
		array=new ArrayList<String>();
		String language;
		// The language is read from DBhelp on every call, so a change stored elsewhere takes
		// effect at the next tap.
		language=bhelp.STATUE("language", Strings(filename()));
		// russian message
		if(language.equals("7")){
			// equals compares the exact, case-sensitive text, so an added trailing space counts as
			// a change, and an unchanged field adds no text.
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_ru+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_ru+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_ru+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_ru+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_ru+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_ru+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_ru+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_ru+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_ru+editText9.getText().toString());
			}
		}
		// french message
		if(language.equals("33")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_fr+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_fr+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_fr+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_fr+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_fr+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_fr+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_fr+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_fr+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_fr+editText9.getText().toString());
			}
		}
		// chinese message
		if(language.equals("86")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_zh+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_zh+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_zh+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_zh+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_zh+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_zh+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_zh+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_zh+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_zh+editText9.getText().toString());
			}
		}
		// english message
		if(language.equals("1")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_en+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_en+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_en+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_en+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_en+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_en+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_en+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_en+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_en+editText9.getText().toString());
			}
		}
		// deutsch message
		if(language.equals("49")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_de+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_de+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_de+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_de+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_de+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_de+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_de+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_de+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_de+editText9.getText().toString());
			}
		}
		// dutch message
		if(language.equals("31")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo1SMS_nl+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo2SMS_nl+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo3SMS_nl+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo4SMS_nl+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo5SMS_nl+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo6SMS_nl+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo7SMS_nl+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo8SMS_nl+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefnlseAreaInfo9SMS_nl+editText9.getText().toString());
			}
		}
		// italian message
		if(language.equals("39")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_it+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_it+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_it+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_it+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_it+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_it+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_it+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_it+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_it+editText9.getText().toString());
			}
		}
		// spanish message
		if(language.equals("34")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_es+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_es+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_es+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_es+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_es+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_es+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_es+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_es+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_es+editText9.getText().toString());
			}
		}
		// portuguese (brazil) message
		if(language.equals("55")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_pt+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_pt+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_pt+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_pt+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_pt+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_pt+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_pt+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_pt+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_pt+editText9.getText().toString());
			}
		}
		// thai message
		if(language.equals("66")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_th+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_th+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_th+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_th+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_th+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_th+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_th+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_th+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_th+editText9.getText().toString());
			}
		}
		// greek message
		if(language.equals("30")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_gr+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_gr+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_gr+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_gr+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_gr+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_gr+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_gr+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_gr+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_gr+editText9.getText().toString());
			}
		}
		// portuguese (portugal) message
		if(language.equals("351")){
			if(!LanArray[0].equals(editText1.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo1SMS_pt_pt+editText1.getText().toString());
			}
			if(!LanArray[1].equals(editText2.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo2SMS_pt_pt+editText2.getText().toString());
			}
			if(!LanArray[2].equals(editText3.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo3SMS_pt_pt+editText3.getText().toString());
			}
			if(!LanArray[3].equals(editText4.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo4SMS_pt_pt+editText4.getText().toString());
			}
			if(!LanArray[4].equals(editText5.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo5SMS_pt_pt+editText5.getText().toString());
			}
			if(!LanArray[5].equals(editText6.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo6SMS_pt_pt+editText6.getText().toString());
			}
			if(!LanArray[6].equals(editText7.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo7SMS_pt_pt+editText7.getText().toString());
			}
			if(!LanArray[7].equals(editText8.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo8SMS_pt_pt+editText8.getText().toString());
			}
			if(!LanArray[8].equals(editText9.getText().toString())){
				array.add(MESSAGE.CModifyDefenseAreaInfo9SMS_pt_pt+editText9.getText().toString());
			}
		}
		// An empty queue gets a 3000 ms spinner. Otherwise each text gets 30000 ms, the Timer
		// period, so two texts mean 60000 ms.
		if(array.size()==0){
			second=3000;
		}else if(array.size()>=1){
			second=array.size()*30*1000;
		}
		// length and index must both be set before any Timer starts, since the handler reads them
		// on every tick.
		length=array.size();
		index=0;
	}
	
	/**
	 * Handles the done tap. Lengths are checked against the stored language, and only when all
	 * nine pass does it start the sender Timer, save the fields and show the spinner. Each block
	 * compares the same string to a different code, so at most one block runs. A code with no
	 * block leaves checkstatus false, and then nothing is saved or sent.
	 */
	private View.OnClickListener Finish = new View.OnClickListener() {
		public void onClick(View arg0) {
			String language;
			boolean checkstatus=false;
			language=bhelp.STATUE("language", Strings(filename()));
			// An earlier tap's timer stops here. getmessage runs before the length check, so the
			// queue and length are rebuilt even when the check fails. Nothing is sent in that case,
			// because no timer starts.
			if(timer!=null)timer.cancel();
			getmessage();
			if(language.equals("86")){
				// length counts UTF-16 units, so each Chinese character from the Basic
				// Multilingual Plane counts as one. Any single field over 10 rejects the whole
				// tap.
				if((editText1.getText().toString()).length()<=10&&
						(editText2.getText().toString()).length()<=10&&
						(editText3.getText().toString()).length()<=10&&
						(editText4.getText().toString()).length()<=10&&
						(editText5.getText().toString()).length()<=10&&
						(editText6.getText().toString()).length()<=10&&
						(editText7.getText().toString()).length()<=10&&
						(editText8.getText().toString()).length()<=10&&
						(editText9.getText().toString()).length()<=10){
					checkstatus=true;
					// A delay of 0 sends the first text at once, and later texts follow every 30
					// seconds. Each accepted tap creates another Timer, which sends the rebuilt
					// queue from its first text.
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					// The toast is the only feedback. The fields keep what was typed so the user
					// can correct them and tap again.
					Toast.makeText(Zone.this, "防区信息超过10个字,请更正!", 
									Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("1")){
				// Same check with a 30-unit limit for code 1. Each of the other codes below uses
				// 20.
				if((editText1.getText().toString()).length()<=30&&
						(editText2.getText().toString()).length()<=30&&
						(editText3.getText().toString()).length()<=30&&
						(editText4.getText().toString()).length()<=30&&
						(editText5.getText().toString()).length()<=30&&
						(editText6.getText().toString()).length()<=30&&
						(editText7.getText().toString()).length()<=30&&
						(editText8.getText().toString()).length()<=30&&
						(editText9.getText().toString()).length()<=30){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Zone information more than 30 characters, please correct.", 
							Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("55")){	
				// Under code 55, a 21-character label in any one of the nine fields is enough to
				// reject the tap and show the Portuguese toast.
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Não entre com mais de 20 caracteres", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("66")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "ห้ามใส่ตัวอักษรมากกว่า 20", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("351")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Não introduzir mais do que 20 caracteres.", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("49")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Zoneninformation hat mehr als 20 Zeichen. Bitte Neueingabe.", 
							Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("33")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Zone d'information est supérieure à 20, veuillez corriger.", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("30")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Μην πληκτρολογείτε χαρακτήρες πάνω από 20 ψηφία", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("7")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Информация о зоне больше 20 знаков.", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("31")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Niet meer dan 20 tekens invoeren.", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("39")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "Non inserire oltre 20 caratteri.", 
								Toast.LENGTH_SHORT).show();
				}
			}if(language.equals("34")){
				if((editText1.getText().toString()).length()<=20&&
					(editText2.getText().toString()).length()<=20&&
					(editText3.getText().toString()).length()<=20&&
					(editText4.getText().toString()).length()<=20&&
					(editText5.getText().toString()).length()<=20&&
					(editText6.getText().toString()).length()<=20&&
					(editText7.getText().toString()).length()<=20&&
					(editText8.getText().toString()).length()<=20&&
					(editText9.getText().toString()).length()<=20){
					checkstatus=true;
					timer=new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							Message msg = new Message();
					   	 	msg.what=7;
					   	 	handler.sendMessage(msg);
						}
					},0,30*1000);
				}else{
					checkstatus=false;
					Toast.makeText(Zone.this, "La zona de información contiene mas de 20 caracteres, corríjalo por favor.", 
								Toast.LENGTH_SHORT).show();
				}
			}
			// True only after the matching block has started a new Timer, which Process relies on
			// when it captures timer.
			if(checkstatus){
				  // All nine values are written, changed or not, each under its own ZONE column
				  // with the current filename value, so the stored labels match the fields even
				  // when no text is queued.
				  bhelp.UPDATE(Constants.ZONE1, Strings(editText1.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE2, Strings(editText2.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE3, Strings(editText3.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE4, Strings(editText4.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE5, Strings(editText5.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE6, Strings(editText6.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE7, Strings(editText7.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE8, Strings(editText8.getText().toString()), Strings(filename()));
				  bhelp.UPDATE(Constants.ZONE9, Strings(editText9.getText().toString()), Strings(filename()));
				  // Must come after getmessage and the Timer start, because Process reads both
				  // second and timer.
				  Process();
		     }
  }
};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen at once. Returning false for every key lets the system's default
		// handling run as well.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Zone.this.finish();
		}
			return false;
	}
	
	/**
	 * Shows ReciverMessage in a dialog inflated from dialog_1. Pressing OK waits one second on a
	 * background thread and then finishes the activity. MessageHandler calls this when it receives
	 * what=10.
	 */
	public void Dialog() {
		View layout = getLayoutInflater().inflate(R.layout.dialog_1,(ViewGroup) 
				findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this).setView(layout).setPositiveButton(resources.getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
								new Thread() {
									@Override
									public void run() {
										try {
											sleep(1000);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										Zone.this.finish();
									}
								}.start();
					}
				}).show();
		// The text is set after show(), and it still appears because layout is the same view the
		// dialog displays.
		TextView textView=(TextView) layout.findViewById(R.id.diaview);
		textView.setText(ReciverMessage);
	}
	
	/**
	 * Runs on the looper passed in onCreate. Each what=7 tick sends the next queued text, and
	 * what=10 opens Dialog.
	 */
	class MessageHandler extends Handler {
		  public MessageHandler(Looper looper) {
		   super(looper);
		  }
		  @Override
		  public void handleMessage(Message msg) {
		   super.handleMessage(msg);
		   // The host number is read again for each message, using the current filename value.
		   String hostnumber=bhelp.STATUE("host_number", Strings(filename()));
		   // With an empty queue every tick only logs, until the spinner thread cancels the timer
		   // after 3000 ms.
		   if(length==0){
		   		System.out.println("不做任何改变！！");
		   }else if(index<length){
		   	switch (msg.what) {
		   		case 7:
		   			try {
		   				// ACTION_SENDTO with an smsto URI opens a messaging app with sms_body
		   				// already filled in; that app does the actual sending.
		   				Uri smsToUri = Uri.parse("smsto:"+hostnumber);
		   				Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
		   				intent.putExtra("sms_body", array.get(index));
		   				startActivity(intent);
		   			} catch (Exception e) {
		   				Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
		   				return;
		   			}
		   		break;
		   	}
		   	// move on to the next pending message
		   	index++;
		   }
		   // Checked separately from the queue branch, so a what=10 message opens the dialog
		   // whether or not texts remain.
		   switch (msg.what) {
		   case 10:
			   Dialog();
	  		   break;
		   }
		  }
	}
	
	 /**
	  * Coming back to this screen from the background runs the password check.
	  */
	 @Override
	 protected void onRestart() {
	        super.onRestart();
	        ShowPassword();
	    }
	    
	    /**
	     * Takes the class name of the top activity in the current task and sets onetime to 1 in
	     * the private password preferences. When order is 1 (a missing key counts as 2), it starts
	     * CheckEnterPassword with that name and finishes this screen.
	     */
	    public void ShowPassword(){
	    	ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
			// getRunningTasks(1) returns at most the newest task, and get(0) expects at least one
			// entry.
			String shortClassName = manager.getRunningTasks(1).get(0).topActivity.getClassName();
	    	SharedPreferences myshare= this.getSharedPreferences("password",MODE_PRIVATE);
			// commit writes synchronously, so the flag is stored before the redirect below can
			// start.
			myshare.edit().putInt("onetime", 1).commit();
			if(myshare.getInt("order", 2)==1){
				Intent intent=new Intent(this,CheckEnterPassword.class);
				intent.putExtra("classname", shortClassName);
				startActivity(intent);
				// Finishing after the launch removes this screen from the back stack, so leaving
				// the password screen does not return here.
				finish();
			}
     }
}
