/*
 * Lets the user pick a delay from 0 to 300 seconds on a wheel, then opens the SMS app with a
 * language-specific command plus that number, addressed to the stored host number. The current
 * account name comes from the "filename" preferences, and DBhelp is keyed by it both to read the
 * saved delay on start and to write the new one after the SMS screen opens. The wheel's listeners
 * keep the text label in sync, and that label is later parsed back into the number that is sent
 * and stored. Coming back from the background can send the user to the password check first.
 */
package com.demo.eagleipro;

import java.util.List;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Delay  extends Activity {
		
	ProgressDialog myprogress;
	TextView Account,showvalue;
	/**
	 * Text placed into the dialog built by Dialog(); it is read there after the dialog is shown.
	 */
	String ReciverMessage;
	Button  cancle,done;
	myhandler handler;
	DBhelp bhelp;
	Resources resources; 
	SharedPreferences sp;
	
	RelativeLayout TopBgLayout;
	ImageView Shadow;
	LinearLayout WheelViewBg;
	
   boolean timeChanged = false;
   private boolean timeScrolled = false;
   WheelView    Second;
   int index=0;
   String contant;
   
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyApplication.getInstance().addActivity(this);// 把Activity加到Activity容器中管理
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.delay);
		
		// resources must be set before inits(), which uses it for the wheel label.
		resources = getResources(); 
		inits();
		// The handler is bound to the looper of the thread running onCreate, so handleMessage runs
		// there.
		Looper mylooper = Looper.myLooper();
		handler = new myhandler(mylooper);
		// LoadLayout and Listen both use the views found in inits(), so they must run after it.
		LoadLayout();
		
		bhelp = new DBhelp(this);
		
		Listen();		
		
		 // A null or empty stored delay shows 0; otherwise the stored text, for example "45", is
		 // shown and parsed to set wheel item 45. The code treats the wheel index as the number of
		 // seconds, which holds because the adapter starts at 0.
		 String delay = bhelp.STATUE(Constants.DELAYTIME, Strings(filename()));
		 if(delay==null||delay.equals(""))
		 {
			 showvalue.setText("0  "+resources.getString(R.string.Seconds));
			 Second.setCurrentItem(0);
		 }
		 else
		 {
			 showvalue.setText(delay+"  "+resources.getString(R.string.Seconds));
			 Second.setCurrentItem(Integer.parseInt(delay));
		 }
				
	}
  
   /**
    * Returns the account name saved under "name", or "" if none is saved, and also stores the
    * preferences object in the sp field.
    */
   public String filename()
	  {
		  sp = getSharedPreferences("filename", Context.MODE_PRIVATE);
		  return sp.getString("name", "");
	  }
    
    public void  inits()
    {
    	showvalue =(TextView) findViewById(R.id.textview);
		cancle =(Button) findViewById(R.id.cancel);
		done =(Button) findViewById(R.id.done);
		
		Account = (TextView) findViewById(R.id.account);
		Shadow = (ImageView) findViewById(R.id.shadow);
		TopBgLayout =(RelativeLayout) findViewById(R.id.topbg);
		WheelViewBg = (LinearLayout) findViewById(R.id.wheelviewbg);
		
    	Second = (WheelView) findViewById(R.id.second);
        // Items run from 0 to 300 inclusive; getCurrentItem() is used elsewhere as the second
        // count.
        Second.setAdapter(new NumericWheelAdapter(0, 300));
        Second.setLabel("  "+resources.getString(R.string.Seconds));
        Second.setVisibleItems(5);
        
        OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// While a drag or fling is running, timeScrolled is true and the label is left
				// alone; onScrollingFinished writes the final value once.
				if (!timeScrolled) {
					timeChanged = true;
					showvalue.setText(Second.getCurrentItem()+"  "+resources.getString(R.string.Seconds));
					timeChanged = false;
				}
			}
		};
		
		Second.addChangingListener(listener);
		
		
		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				timeScrolled = true;
			}
			public void onScrollingFinished(WheelView wheel) {
				timeScrolled = false;
				timeChanged = true;
				showvalue.setText(Second.getCurrentItem()+"  "+resources.getString(R.string.Seconds));
				timeChanged = false;
			}
		};
		Second.addScrollingListener(scrollListener);
		

    }
    public void Listen()
    {
		  
		  cancle.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {				
					finish();	
				}
			});
		  
			done.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Removes every non-digit from the label, so a label of "45  " plus the
					// seconds text gives "45". This string is both appended to the SMS and stored.
					String time = showvalue.getText().toString().replaceAll("[^0-9]", "");
										
					String language = bhelp.STATUE("language", Strings(filename()));
				    String contant = null; 
					// An unmatched language code leaves contant null, and the SMS body extra is
					// then null.
					if (language.equals("86")) {
						contant = MESSAGE.CDelayTimeSMS_zh+time;
					} else if (language.equals("1")) {
						contant = MESSAGE.CDelayTimeSMS_en+time;
					} else if (language.equals("7")) {
						contant =  MESSAGE.CDelayTimeSMS_ru+time;
					} else if (language.equals("33")) {
						contant = MESSAGE.CDelayTimeSMS_fr+time;
					} else if (language.equals("49")) {
						contant = MESSAGE.CDelayTimeSMS_de+time;
					} else if (language.equals("31")) {
						contant =  MESSAGE.CDelayTimeSMS_nl+time;
					}else if (language.equals("39")) {
						contant = MESSAGE.CDelayTimeSMS_it+time;
					}else if (language.equals("34")) {
						contant =  MESSAGE.CDelayTimeSMS_es+time;
					}else if (language.equals("55")) {
						contant = MESSAGE.CDelayTimeSMS_pt+time;
					}else if (language.equals("66")) {
						contant = MESSAGE.CDelayTimeSMS_th+time;
					}else if (language.equals("351")) {
						contant = MESSAGE.CDelayTimeSMS_pt_pt+time;
					}else if (language.equals("30")) {
						contant = MESSAGE.CDelayTimeSMS_gr+time;
					}
					
					String host_number = bhelp.STATUE("host_number", Strings(filename()));
                    boolean Alartflag = false;
					try {
					// ACTION_SENDTO with an smsto: URI only opens a compose screen with the number
					// and body filled in; the user still has to send the message there.
					Uri smsToUri = Uri.parse("smsto:"+host_number);
					Intent mIntent = new Intent(android.content.Intent.ACTION_SENDTO,smsToUri );
					mIntent.putExtra("sms_body",contant);
					startActivity(mIntent);
					Alartflag = false;
					} catch (Exception e) {						
					Alartflag = true;
					Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
					}
					if(Alartflag)
					{
						return;
					}
					 
					 // The delay is saved only after the SMS screen has opened, and this activity
					 // stays open.
					 bhelp.UPDATE(Constants.DELAYTIME,time ,Strings(filename()));}					 
				 

				
			});
		    	
    }
    
    /**
     * Back finishes the activity. Every key returns false, and super is not called for any key.
     */
    public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			Delay.this.finish();
		}
		return false;
	}
    
	public void LoadLayout()
	{
		// Sizes are derived from the screen's pixel size by passing design values through
		// Constant.GetWidth and GetHeight.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int widthPixels =dm.widthPixels;
		int heightPixels =dm.heightPixels;
		
		RelativeLayout.LayoutParams cancel_params =new RelativeLayout.LayoutParams(Constant.GetWidth(180,widthPixels), Constant.GetHeight(74,heightPixels));
		cancel_params.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel_params.leftMargin = Constant.GetHeight(15, heightPixels);
		cancle.setLayoutParams(cancel_params);
		
		RelativeLayout.LayoutParams done_params =new RelativeLayout.LayoutParams(Constant.GetWidth(180,widthPixels), Constant.GetHeight(74,heightPixels));	
		done_params.addRule(RelativeLayout.CENTER_VERTICAL);
		done_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
		done_params.rightMargin = Constant.GetHeight(15, heightPixels);
		done.setLayoutParams(done_params);
		
		LinearLayout.LayoutParams Textview_Params = new LinearLayout.LayoutParams(Constant.GetWidth(675, widthPixels),Constant.GetHeight(153, heightPixels));
		Textview_Params.gravity = Gravity.CENTER;
		Textview_Params.topMargin = Constant.GetHeight(90, heightPixels);
		showvalue.setLayoutParams(Textview_Params);
		
		LinearLayout.LayoutParams Textview_Params1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		Textview_Params1.gravity = Gravity.CENTER;
		Textview_Params1.topMargin = Constant.GetHeight(90, heightPixels);
		Account.setLayoutParams(Textview_Params1);
		
		LinearLayout.LayoutParams TopBg_Params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Constant.GetHeight(104, heightPixels));
		TopBgLayout.setLayoutParams(TopBg_Params);
		
		RelativeLayout.LayoutParams WheelBgParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, Constant.GetHeight(550, heightPixels));
		WheelBgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		WheelViewBg.setLayoutParams(WheelBgParams);
		
		// The wheel takes half the screen width, rounded to the nearest pixel: 1080 px gives
		// 540.5, truncated to 540.
		LinearLayout.LayoutParams Wheel_Params = new LinearLayout.LayoutParams((int) (widthPixels*0.5f+0.5f), LayoutParams.WRAP_CONTENT);
		Second.setLayoutParams(Wheel_Params);
		
		LinearLayout.LayoutParams Shadow_Params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Constant.GetHeight(68, heightPixels));
		Shadow.setLayoutParams(Shadow_Params);
		
	}
	
	
	class myhandler extends Handler{
		public myhandler(Looper looper) {
			super(looper);
		}
		/**
		 * Only message code 10 does anything (it shows the dialog); all other codes are ignored.
		 */
		public void handleMessage(android.os.Message msg){
			super.handleMessage(msg);
			switch (msg.what)
			{
			
			case 10:
				Dialog();
				break;
			}
		}
	}
	
public void Dialog()
{
	LayoutInflater  inflater = getLayoutInflater();
	View Layout = inflater.inflate(R.layout.dialog_1,(ViewGroup) findViewById(R.id.dialog_1));	
	new AlertDialog.Builder(Delay.this).setView(Layout).setPositiveButton
			(resources.getString(R.string.ok ), new DialogInterface.OnClickListener() {
		
				public void onClick(DialogInterface dialog, int which) {									
					// The sleep runs on a new thread, so the dialog closes at once and the
					// activity finishes about one second later.
					new Thread(){
						
						public void run(){														
						try{
							sleep(1000);}
						    catch (InterruptedException e)
							{
							e.printStackTrace();
							}
						Delay.this.finish();	
						}
				  	}.start();				  	
				  
				}
			}).show();
    // The text is set after show(); it is looked up in the inflated layout that the dialog uses.
    final TextView textView = (TextView) Layout.findViewById(R.id.diaview);
    textView.setText(ReciverMessage);
	
}
	
	/**
	 * Returns the text as typed: DBhelp binds it as a parameter, so quotes need no escaping.
	 */
	public String Strings(String s )
	{
		return s;
	}
	  /**
	   * Runs each time the activity returns after being stopped, so the password rule is checked
	   * again on every return.
	   */
	  protected void onRestart() {	
			super.onRestart();
			ShowPassword();		
		}
	  
		public void ShowPassword()
		 {
			 ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);        
		     List<RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);        
		     // Reads the class name of the top activity in the most recent task and passes it to
		     // CheckEnterPassword.
		     ComponentName cn = runningTaskInfos.get(0).topActivity;
		     String classname = cn.getClassName();
		     
		     SharedPreferences sp = getSharedPreferences("password", Context.MODE_PRIVATE);
			 // Sets "onetime" to 1 whether or not the redirect happens.
			 sp.edit().putInt("onetime", 1).commit();
			 // The redirect happens only when "order" is 1; the default of 2 means that with no
			 // stored value the activity stays open.
			 int  order=sp.getInt("order",2 );
			 if(order==1)
			 {
				 Intent intent = new Intent(this, CheckEnterPassword.class);
				 intent.putExtra("classname",classname );
				 startActivity(intent);
				 finish();
			 }
			 
		 }
	
}
