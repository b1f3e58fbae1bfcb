/*
 * Lets the user edit a password of at most six characters, saves it through DBhelp under
 * Constants.PASSWORD for the name stored in the "filename" preferences, and hands a
 * language-specific SMS carrying it to the phone's messaging app for the stored host number.
 * onCreate finds the views, wires the buttons, sizes everything against the display and prefills
 * the field, using "1234" when nothing is stored. The Done listener reads the language and host
 * number for the same name. On restart, ShowPassword may redirect to CheckEnterPassword, and a
 * main-looper handler shows a result dialog for message code 10.
 */
package com.demo.eagleipro;

import java.util.List;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Password extends Activity {
	RelativeLayout TopBgLayout;
	ImageView Shadow;
	FrameLayout Sms_Number_Rfid;
	TextView Account;
	/**
	 * Text that Dialog() places in the dialog's diaview TextView.
	 */
	String ReciverMessage;
	Resources resources;
	/**
	 * STATUE reads and UPDATE writes a named field for the name passed last; every call here
	 * passes the result of filename().
	 */
	DBhelp bhelp;
	myhandler handler;
	Button cancel,finish;
	EditText editText;
	ProgressDialog myprogress;
	/**
	 * Holds the "filename" preferences after filename() runs; ShowPassword keeps a separate local
	 * for the "password" file.
	 */
	SharedPreferences sp;
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this); 
		// requestWindowFeature has to precede setContentView, or the framework throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.password);
		bhelp=new DBhelp(this);
		resources=getResources();
		// Taken on the main thread, so handleMessage runs on the UI thread.
		Looper looper=Looper.myLooper();
		handler=new myhandler(looper);
		FindView();
		// Listeners and Layoutparams both dereference the fields FindView fills, so FindView has
		// to come first.
		Listeners();
		Layoutparams();
		// STATUE is called up to three times here. A null or empty stored password prefills
		// "1234"; any other value is shown as stored.
		if(bhelp.STATUE(Constants.PASSWORD, Strings(filename()))!=null&&!bhelp.STATUE(Constants.PASSWORD, Strings(filename())).equals("")){
			editText.setText(bhelp.STATUE(Constants.PASSWORD, Strings(filename())));
		}else{
			editText.setText("1234");
		}
	}
	public void FindView(){
		cancel=(Button)findViewById(R.id.cancel);
		finish=(Button)findViewById(R.id.done);
		editText=(EditText)findViewById(R.id.edittext);
		Shadow=(ImageView)findViewById(R.id.shadow);
		Sms_Number_Rfid=(FrameLayout)findViewById(R.id.sms_number_rfid);
		Account=(TextView)findViewById(R.id.account);
		TopBgLayout=(RelativeLayout)findViewById(R.id.topbg);
		Shadow=(ImageView)findViewById(R.id.shadow);
	}
	/**
	 * Re-reads the name on every call, returning an empty string when none is stored, and replaces
	 * the sp field.
	 */
	public String filename(){
		sp=getSharedPreferences("filename", Context.MODE_PRIVATE);
		return sp.getString("name", "");
	}
	public void Listeners(){
		cancel.setOnClickListener(new OnClickListener(){
			public void onClick(View view) {
				finish();
			}
			
		});
		finish.setOnClickListener(new OnClickListener(){
			public void onClick(View view) {
				// Input longer than six characters only shows a notice; six or fewer, including an
				// empty field, is saved and sent.
				if(editText.getText().toString().length()>6){
					Toast.makeText(Password.this,resources.getString(R.string.rate), Toast.LENGTH_SHORT).show();
				}else{
					String password=editText.getText().toString();
					// Saving happens before the SMS is built, so the new password stays stored
					// even if no messaging app opens.
					bhelp.UPDATE(Constants.PASSWORD,password, Strings(filename()));
					String sms=null;
					String language=bhelp.STATUE("language",Strings(filename()));
					
					// Chooses the message prefix from the stored language code. The codes are
					// distinct, so at most one branch matches, and an unknown code leaves sms
					// null. For example, "49" with password "4321" gives CPassWordSMS_de followed
					// by "4321".
					if(language.equals("86")){
						sms=MESSAGE.CPassWordSMS_zh+editText.getText().toString();
					}
					if(language.equals("1")){
						sms=MESSAGE.CPassWordSMS_en+editText.getText().toString();
					}
					if(language.equals("7")){
						sms=MESSAGE.CPassWordSMS_ru+editText.getText().toString();
					}
					if(language.equals("33")){
						sms=MESSAGE.CPassWordSMS_fr+editText.getText().toString();
					}
					if(language.equals("49")){
						sms=MESSAGE.CPassWordSMS_de+editText.getText().toString();
					}
					if(language.equals("31")){
						sms=MESSAGE.CPassWordSMS_nl+editText.getText().toString();
					}
					if(language.equals("39")){
						sms=MESSAGE.CPassWordSMS_it+editText.getText().toString();
					}
					if(language.equals("34")){
						sms=MESSAGE.CPassWordSMS_es+editText.getText().toString();
					}
					if(language.equals("55")){
						sms=MESSAGE.CPassWordSMS_pt+editText.getText().toString();
					}
					if(language.equals("66")){
						sms=MESSAGE.CPassWordSMS_th+editText.getText().toString();
					}
					if(language.equals("351")){
						sms=MESSAGE.CPassWordSMS_pt_pt+editText.getText().toString();
					}
					if(language.equals("30")){
						sms=MESSAGE.CPassWordSMS_gr+editText.getText().toString();
					}
					
					String phone=bhelp.STATUE("host_number",Strings(filename()));
					Uri uri;
					boolean smsFailed=false;
					try{
						
						// ACTION_SENDTO with an smsto: URI opens a composer addressed to the host
						// number with sms_body prefilled. When no app can handle it, startActivity
						// throws ActivityNotFoundException and the catch shows a toast.
						uri= Uri.parse("smsto:"+phone);
						Intent it = new Intent(Intent.ACTION_SENDTO, uri);
						it.putExtra("sms_body", sms);
						startActivity(it);
						
						smsFailed=false;
					}catch(Exception E){
						smsFailed=true;
						Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
					}
				if(smsFailed){
							return;
					}
				
				
				
				}
			}
			
		});
		
	}
	
	
	/**
	 * Sizes the widgets from the display's pixel width and height by passing fixed numbers to
	 * Constant.GetWidth and Constant.GetHeight.
	 */
	public void Layoutparams(){
		DisplayMetrics dm = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int DisplayWidth=dm.widthPixels;
		int Displayheight=dm.heightPixels;
									
		android.widget.RelativeLayout.LayoutParams  layoutparams=new android.widget.RelativeLayout.LayoutParams(Constant.GetWidth(180,DisplayWidth),Constant.GetHeight(74,Displayheight));
		 layoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
		 // The cancel button's left margin is derived from the display height through GetHeight.
		 layoutparams.leftMargin=Constant.GetHeight(30,Displayheight);
		 cancel.setLayoutParams(layoutparams);
		
			android.widget.RelativeLayout.LayoutParams  layoutparams1=new android.widget.RelativeLayout.LayoutParams(Constant.GetWidth(180,DisplayWidth),Constant.GetHeight(74,Displayheight));
			layoutparams1.addRule(RelativeLayout.CENTER_VERTICAL);
			// ALIGN_PARENT_RIGHT is a verb rule, so any nonzero subject turns it on and the Done
			// button sits at the parent's right edge.
			layoutparams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
			layoutparams1.rightMargin=Constant.GetHeight(30,Displayheight);
			finish.setLayoutParams(layoutparams1);
			
			// Each LayoutParams class must match the type of the view's parent in
			// R.layout.password, or measuring throws a ClassCastException.
			android.widget.FrameLayout.LayoutParams layoutparams2=new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutparams2.gravity=Gravity.CENTER_VERTICAL;
			layoutparams2.leftMargin=Constant.GetWidth(130, DisplayWidth);
			editText.setLayoutParams(layoutparams2);
			
			
			android.widget.LinearLayout.LayoutParams  layoutparams3=new android.widget.LinearLayout.LayoutParams(Constant.GetWidth(657,DisplayWidth),Constant.GetHeight(135,Displayheight));	
			layoutparams3.gravity=Gravity.CENTER;
			layoutparams3.topMargin=Constant.GetHeight(30,Displayheight);
			Sms_Number_Rfid.setLayoutParams(layoutparams3);
			
			android.widget.LinearLayout.LayoutParams  layoutparams4=new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,Constant.GetHeight(68,Displayheight));
			Shadow.setLayoutParams(layoutparams4);
			
			android.widget.LinearLayout.LayoutParams  layoutparams5=new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			layoutparams5.gravity=Gravity.CENTER;
			layoutparams5.topMargin=Constant.GetHeight(90,Displayheight);
			Account.setLayoutParams(layoutparams5);
			
			android.widget.LinearLayout.LayoutParams  layoutparams6=new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,Constant.GetHeight(104,Displayheight));
			TopBgLayout.setLayoutParams(layoutparams6);
	}
	 
	/**
	 * Back finishes the activity; returning false leaves the key event unconsumed for the
	 * framework's default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finish();
		}
		return false;
	}
	/**
	 * Handler on the given looper; message code 10 shows the result dialog, and other codes do
	 * nothing more.
	 */
	class myhandler extends Handler{
		public myhandler(Looper looper){
			super(looper);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==10){
				Dialog();
			}
		}
	}
	/**
	 * Inflates R.layout.dialog_1 and shows it in an AlertDialog. The message text is set after
	 * show() on the same view object, so it still appears.
	 */
	public void Dialog(){
		
		LayoutInflater factory=Password.this.getLayoutInflater();
		View view=factory.inflate(R.layout.dialog_1, (ViewGroup)findViewById(R.id.dialog_1));	
		new AlertDialog.Builder(Password.this)
		.setView(view)
		.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				// Sleeping on a separate thread keeps the UI responsive; the activity closes
				// roughly one second after OK.
				new Thread(){
					public void run(){
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						finish();
					}
				}.start();
			
			}
			
		}).show();
		TextView textView=(TextView)view.findViewById(R.id.diaview);
		textView.setText(ReciverMessage);
		
	}
	/**
	 * Returns the name as typed: DBhelp binds it as a parameter, so quotes need no escaping.
	 */
	public String Strings(String name){
		return name;
	}
	/**
	 * Every restart after the activity was stopped runs ShowPassword, which may hand control to
	 * CheckEnterPassword.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		ShowPassword();
	}
	 public void ShowPassword() {
		 String classname="";
		 ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		 // Only the top task is requested; rt.get(0) needs the list to be non-empty. Its top
		 // activity's class name goes to CheckEnterPassword.
		 List<ActivityManager.RunningTaskInfo> rt = am.getRunningTasks(1);
		 ComponentName currentActivity = rt.get(0).topActivity;
		 classname=currentActivity.getClassName();
	     SharedPreferences  sp = getSharedPreferences("password",Context.MODE_PRIVATE);
	     // commit() is synchronous, so "onetime" is stored as 1 before any redirect is started.
	     sp.edit().putInt("onetime",1).commit();
	     // An absent "order" reads as 2, so the redirect fires only when 1 was stored, after which
	     // this activity finishes.
	     int order=sp.getInt("order",2);
	     if(order==1){			    	  
	    	  Intent intent=new Intent(this,CheckEnterPassword.class);
	    	  intent.putExtra("classname", classname);
	    	  startActivity(intent);
	    	  finish();
	     }
	 }
}
