/*
 * Screen for choosing an alarm volume (Mute, Low or High) and a ringing time of 1 to 9 minutes on
 * two wheels, then passing the choice to the phone's SMS app, addressed to the stored host number.
 * onCreate fills the wheels from the values DBhelp keeps under the key read from the "filename"
 * preferences, and Listen wires up the two buttons. The label texts show1 and show2 are the shared
 * state: the wheel listeners write them, and the done button and the handler parse them back. For
 * some language codes the text goes out as two messages: getmessage fills array, a Timer posts
 * what=7 messages to MessageHandler, and Process waits before closing the screen.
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VolAndTime extends Activity {
	LinearLayout Text_bg1,Text_bg2,WheelView;
	RelativeLayout TopBgLayout;
	Button cancel, done;
	TextView Account;
	WheelView TimeWheel,VolWheel;
	String ReciverMessage;
	TextView show1,show2;
	String timetext;
	ProgressDialog myprogress;
	String voltext;
	String phonenumber;
	/**
	 * Built in onCreate on the calling thread's looper, so Timer ticks from a background thread
	 * are handled on that looper's thread.
	 */
	MessageHandler handler;
	DBhelp bhelp;
	Timer timer;
	TextView textView, textView2;
	boolean timeChanged = false;
	private boolean timeScrolled = false;
	Resources resources;
	// 声明SharedPreferences  
	SharedPreferences sp;
	/**
	 * Holds the two message parts for the split languages, rebuilt by every getmessage call.
	 */
	ArrayList<String> array;
	/**
	 * index is the next part to send (0 or 1; 2 means both are done); second is how many seconds
	 * Process waits, 30 unless getmessage has set it to 60.
	 */
	int index=0,second=30,count=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		MyApplication.getInstance().addActivity(this);

		// 设置无标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// 加载布局
		setContentView(R.layout.volandtime);
		resources = getResources();

		// 初始化组件
		inits();
		// LoadLayout uses the views that inits looks up, so it has to come after inits.
		LoadLayout();
		
		bhelp = new DBhelp(this);

		// Both lookups use the same key from filename(); a null or empty result falls back to the
		// defaults below.
		String storedVolume = bhelp.STATUE(Constants.VOLUNM,Strings(filename()));
		String times = bhelp.STATUE(Constants.RINGTIME,Strings(filename()));

		if (storedVolume == null||storedVolume.equals("")) {
			show1.setText("Volume:"+resources.getString(R.string.Low));
			// Item 1 is Low in the ITEMS order Mute, Low, High.
			VolWheel.setCurrentItem(1);
		} else {
			// The done button saves bare labels such as "Low", and the handler saves "Volume:Low";
			// for the bare form indexOf returns -1, so substring(0) keeps the whole text, and both
			// forms yield "Low".
			String volume = storedVolume.substring(storedVolume.indexOf(":") + 1);
			
			// VOL(String) maps the label to a level and VOL(int) maps it back, e.g. "Low" → 1 →
			// "Low"; an unknown label becomes 0 and shows as Mute.
			show1.setText("Volume:"+VOL(VOL(volume)));
			VolWheel.setCurrentItem(VOL(volume));
		}
		if (times==null||times.equals("")) {
			show2.setText("Time:5"+resources.getString(R.string.Minutes));
			// Minutes 1..9 sit at wheel items 0..8, so 5 minutes is item 4.
			TimeWheel.setCurrentItem(4);
		} else {
			show2.setText("Time:"+times+resources.getString(R.string.Minutes));
			// The stored text must be a whole number; "7" selects item 6.
			TimeWheel.setCurrentItem(Integer.parseInt(times)-1);
		}
		Listen();
		// Created after Listen, but no click can arrive before onCreate returns, so handler exists
		// by the time done runs.
		Looper looper=Looper.myLooper();
		handler=new MessageHandler(looper);
	}

	public String filename() {
		// An unset "name" returns "".
		sp = getSharedPreferences("filename", Context.MODE_PRIVATE);
  	    return sp.getString("name", "");
	}

	@SuppressWarnings("deprecation")
	public void inits() {
		textView = (TextView) findViewById(R.id.tv1);
		textView2 = (TextView) findViewById(R.id.tv2);
		show1 = (TextView) findViewById(R.id.textview);
		show2 = (TextView) findViewById(R.id.textview1);
		cancel = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		Text_bg1=(LinearLayout) findViewById(R.id.text_bgs_1);
		Text_bg2=(LinearLayout) findViewById(R.id.text_bgs_2);
		WheelView=(LinearLayout) findViewById(R.id.wheelviewbg);
		Account=(TextView) findViewById(R.id.account);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
		TimeWheel = (WheelView) findViewById(R.id.min);
		VolWheel = (WheelView) findViewById(R.id.vol);

		// The items are the minutes 1 through 9; the selected index plus one is the minute count
		// shown.
		TimeWheel.setAdapter(new NumericWheelAdapter(1, 9));
		TimeWheel.setLabel(resources.getString(R.string.Minutes));
		// Order matters: index 0 is Mute, 1 is Low and 2 is High, matching both VOL overloads.
		String ITEMS[] = { resources.getString(R.string.Mute), resources.getString(R.string.Low), resources.getString(R.string.High) };
		VolWheel.setAdapter(new ArrayWheelAdapter<String>(ITEMS));
		TimeWheel.setVisibleItems(5);
		VolWheel.setVisibleItems(5);
		OnWheelChangedListener changedListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				// While a drag is in progress, timeScrolled is true and the labels are left alone;
				// onScrollingFinished refreshes them once at the end.
				if (!timeScrolled) {
					timeChanged = true;
					// Both labels are rebuilt from both wheels, whichever one changed; items 2 and
					// 3 give "Volume:High" and "Time:4" followed by the minutes text.
					show1.setText("Volume:"+VOL(VolWheel.getCurrentItem()));
					show2.setText("Time:"+(TimeWheel.getCurrentItem() + 1)+resources.getString(R.string.Minutes));
					
					timeChanged = false;
				}
			}
		};
		// One listener object serves both wheels, and scrolledListener below does the same.
		VolWheel.addChangingListener(changedListener);
		TimeWheel.addChangingListener(changedListener);
		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				timeScrolled = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				timeScrolled = false;
				timeChanged = true;
				show1.setText("Volume:"+VOL(VolWheel.getCurrentItem()));
				show2.setText("Time:"+(TimeWheel.getCurrentItem() + 1)+resources.getString(R.string.Minutes));
				timeChanged = false;
				
			}
		};
		TimeWheel.addScrollingListener(scrolledListener);
		VolWheel.addScrollingListener(scrolledListener);
	}

	public void Listen() {
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				String SMSBODY = null;
				//get Volume and RingTime values
				String volumeText=show1.getText().toString().replaceAll("", "");
				// replaceAll with an empty pattern leaves the text as it was, so the split after
				// the colon yields the label, e.g. "High".
				String volume = volumeText.substring(volumeText.indexOf(":") + 1);
				// Dropping every non-digit turns "Time:4" plus the minutes text into "4".
				String times=show2.getText().toString().replaceAll("[^0-9]", "");
				//Get Message
				getmessage();
				//根据不同的语言方式，选择不同的短信语言
				String current=bhelp.STATUE("language", Strings(filename()));
				// getmessage, called just above, has rebuilt array and reset index to 0; for
				// languages outside the split list, array stays empty.
				boolean inParts = false;


				// The language is stored as a dialling-code string such as "86" or "49", and each
				// branch picks the matching MESSAGE text pair.
				if(current.equals("86")){ //中国
					// The volume part carries the label text, e.g. "Low", whereas the split case
					// sends the level number.
					SMSBODY=MESSAGE.CAlarmVolSMS_zh+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_zh+times;					
					inParts=false;
				}
				else if(current.equals("1")){ //America
					SMSBODY=MESSAGE.CAlarmVolSMS_en+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_en+times;					
					inParts=false;
				}
				else if(current.equals("31")){//荷兰语
					SMSBODY=MESSAGE.CAlarmVolSMS_nl+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_nl+times;					
					inParts=false;
				}
				else if(current.equals("39")){//意大利语
					SMSBODY=MESSAGE.CAlarmVolSMS_it+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_it+times;					
					inParts=false;
				}
				else if(current.equals("34")){//西班牙语
					SMSBODY=MESSAGE.CAlarmVolSMS_es+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_es+times;
					inParts=false;
				}
				else if(current.equals("351")){//葡萄牙语
					SMSBODY=MESSAGE.CAlarmVolSMS_pt_pt+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_pt_pt+times;
					inParts=false;
				}
				else if(current.equals("55")){//巴西语
					SMSBODY=MESSAGE.CAlarmVolSMS_pt+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_pt+times;
					inParts=false;
				}
				else if(current.equals("45")){//丹麦语
					SMSBODY=MESSAGE.CAlarmVolSMS_da+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_da+times;
					inParts=false;
				}
				else if(current.equals("36")){//匈牙利语
					SMSBODY=MESSAGE.CAlarmVolSMS_hu+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_hu+times;
					inParts=false;
				}
				else if(current.equals("359")||current.equals("33")||current.equals("30")||current.equals("66")||current.equals("7")||current.equals("46")||current.equals("47")||current.equals("358")||current.equals("48")||current.equals("421")||current.equals("420")){ //这些语言分两条短信发送，每30秒一条
					// An earlier tap's timer stops; getmessage() has set index back to 0.
					if(timer!=null)
						timer.cancel();
					timer = new Timer();
					// With a delay of 0 and a period of 30000 ms, part 0 goes out at once and part
					// 1 about 30 s later; the handler cancels the timer after part 1.
					timer.schedule(new TimerTask()
					{    
						@Override
						public void run() {
							Message message2 = new Message();
							message2.what = 7;    
							handler.sendMessage(message2);    

						}
					},0, 30000);
					// Shows a spinner that can't be dismissed and closes the screen after second
					// seconds, which getmessage sets to 60 for every one of these codes.
					Process();
					// SMSBODY stays null on this path, and inParts keeps the single-message send
					// below from running; the handler sends the two parts from array instead.
					inParts=true;
				}
				
				else if(current.equals("49")){//德语
					SMSBODY=MESSAGE.CAlarmVolSMS_de+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_de+times;
					inParts=false;
				}
				else if(current.equals("98")){//伊朗语
					SMSBODY=MESSAGE.CAlarmVolSMS_fa+VOL(volume)+MESSAGE.CAlarmRingingTimeSMS_fa+times;
					inParts=false;
				}


				//发送短信给管理板
				if(!inParts)
				{
					// Settings are saved only once the SMS app has started; on failure a toast
					// shows and the method returns with nothing stored.
					Boolean smsFailed=true;
					phonenumber=bhelp.STATUE("host_number",Strings(filename()));
					// All three branches start the same ACTION_SENDTO intent with the body under
					// "sms_body"; they differ only in the condition that selects them.
					if(current.equals("55"))
					{
						try{                        
							Uri smsToUri = Uri.parse("smsto:"+phonenumber);
							Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
							mIntent.putExtra("sms_body",SMSBODY );

							startActivity(mIntent);
							smsFailed=false;
						}catch(Exception e){//如果出现异常则表示手机上是没有任何的手机发送短信程序
							Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
						}
						if(smsFailed)
							return ;
					}
					else if(SMSBODY.length()>70)
					{
						try{                        
							Uri smsToUri = Uri.parse("smsto:"+phonenumber);
							Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
							mIntent.putExtra("sms_body",SMSBODY );

							startActivity(mIntent);
							smsFailed=false;
						}catch(Exception e){//如果出现异常则表示手机上是没有任何的手机发送短信程序
							Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
						}
						if(smsFailed)
							return ;
					}					
					else
					{
						try{                        
							Uri smsToUri = Uri.parse("smsto:"+phonenumber);
							Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
							mIntent.putExtra("sms_body",SMSBODY );

							startActivity(mIntent);
							smsFailed=false;
						}catch(Exception e){//如果出现异常则表示手机上是没有任何的手机发送短信程序
							Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
						}
						if(smsFailed)
							return ;
					}
					// times holds the minute digits and volume the bare label, e.g. "5" and "Low",
					// which are the forms onCreate reads back.
					bhelp.UPDATE(Constants.RINGTIME, times,Strings(filename()));
					bhelp.UPDATE(Constants.VOLUNM, volume,Strings(filename()));

				}

			}
		});
	}

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false still lets the default handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	public void LoadLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		// The sizes below come from passing design values through Constant.GetWidth and GetHeight
		// together with the screen's pixel size.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;

		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
				Constant.GetWidth(180f, screenWidth),
				Constant.GetHeight(74f, screenHeight));
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The left margin is computed with GetHeight and the screen height, as is the right margin
		// of done.
		params.leftMargin = Constant.GetHeight(15f, screenHeight);
		cancel.setLayoutParams(params);
		android.widget.RelativeLayout.LayoutParams params1 = new android.widget.RelativeLayout.LayoutParams(
				Constant.GetWidth(180f, screenWidth),
				Constant.GetHeight(74f, screenHeight));
		// Any nonzero value, here 15, turns ALIGN_PARENT_RIGHT on.
		params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 15);
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		params1.rightMargin = Constant.GetHeight(15f, screenHeight);
		done.setLayoutParams(params1);


		LinearLayout.LayoutParams params_bg = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,Constant.GetHeight(104f, screenHeight));
		TopBgLayout.setLayoutParams(params_bg);
		LinearLayout.LayoutParams params_account = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params_account.gravity=Gravity.CENTER;
		params_account.topMargin=Constant.GetHeight(90f, screenHeight);
		Account.setLayoutParams(params_account);
		LinearLayout.LayoutParams params_text_bg1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,Constant.GetHeight(91f, screenHeight));
		Text_bg1.setLayoutParams(params_text_bg1);
		LinearLayout.LayoutParams params_text_bg2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,Constant.GetHeight(184f, screenHeight));
		Text_bg2.setLayoutParams(params_text_bg2);
		LinearLayout.LayoutParams params_wheelviewbg = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,Constant.GetHeight(550f, screenHeight));
		params_wheelviewbg.gravity=Gravity.CENTER;
		WheelView.setLayoutParams(params_wheelviewbg);
		// Forty percent of the screen width, rounded to the nearest pixel: 1080 px gives (int)(432
		// + 0.5) = 432.
		LinearLayout.LayoutParams params_Second_wheelviewbg = new LinearLayout.LayoutParams((int)((screenWidth*0.4f)+0.5f),LayoutParams.WRAP_CONTENT);
		TimeWheel.setLayoutParams(params_Second_wheelviewbg);
		// Both wheels share the same LayoutParams instance.
		VolWheel.setLayoutParams(params_Second_wheelviewbg);

	}

	/**
	 * Any level outside 0..2 returns null.
	 */
	public String VOL(int vol) {
		String text = null;
		if (vol == 0) {
			text = resources.getString(R.string.Mute);
		}
		if (vol == 1) {
			text = resources.getString(R.string.Low);
		}
		if (vol == 2) {
			text = resources.getString(R.string.High);
		}
		return text;

	}

	/**
	 * Each test runs on its own; a label that matches none of them stays 0, the Mute level.
	 */
	public int VOL(String vol) {
		int level = 0;
		if (vol.equals(resources.getString(R.string.Mute))) {
			level = 0;
		}
		if (vol.equals(resources.getString(R.string.Low))) {
			level = 1;
		}
		if (vol.equals(resources.getString(R.string.High))) {
			level = 2;
		}
		return level;
	}

	//Get the Message group
		public void getmessage(){
			// A fresh list and an index of 0 on each call, so a second tap of done starts again
			// from part 0.
			array=new ArrayList<String>();
			index=0;
			String volumeText=show1.getText().toString().replaceAll("", "");
			// vol is the numeric level 0..2, and that number, not the label, is appended to the
			// volume part, e.g. High gives 2.
			int vol=VOL(volumeText.substring(volumeText.indexOf(":") + 1));
			String times=show2.getText().toString().replaceAll("[^0-9]", "");
			//根据不同的语言方式，选择不同的短信语言
			String current=bhelp.STATUE("language", Strings(filename()));

			// Only one code can match, so array gets exactly two entries for the listed codes and
			// none otherwise; second is set only here, and once it is 60 it stays 60 for later
			// calls.
			if(current.equals("7")){//俄语
				array.add(MESSAGE.CAlarmVolSMS_ru+vol);
				array.add( MESSAGE.CAlarmRingingTimeSMS_ru+times);
				second=60;
			}

			if(current.equals("33")){//法语
				array.add(MESSAGE.CAlarmVolSMS_fr+vol);
				array.add( MESSAGE.CAlarmRingingTimeSMS_fr+times);
				second=60;
			}
			if(current.equals("66")){//泰语
				array.add(MESSAGE.CAlarmVolSMS_th+vol);
				array.add( MESSAGE.CAlarmRingingTimeSMS_th+times);
				second=60;
			}
			if(current.equals("30")){//希腊语
				array.add(MESSAGE.CAlarmVolSMS_gr+vol);
				array.add(MESSAGE.CAlarmRingingTimeSMS_gr+times);
				second=60;
			}
			if(current.equals("46")){
				array.add(MESSAGE.CAlarmVolSMS_sw+vol);
				array.add(MESSAGE.CAlarmRingingTimeSMS_sw+times);
				second=60;
			}
			if(current.equals("47")){
				array.add(MESSAGE.CAlarmVolSMS_no+vol);
				array.add(MESSAGE.CAlarmRingingTimeSMS_no+times);
				second=60;
			}
			if(current.equals("358")){
				array.add(MESSAGE.CAlarmVolSMS_fi+vol);
				array.add(MESSAGE.CAlarmRingingTimeSMS_fi+times);
				second=60;
			}
			if(current.equals("48")){
				array.add(MESSAGE.CAlarmVolSMS_pl+vol);
				array.add( MESSAGE.CAlarmRingingTimeSMS_pl+times);
				second=60;
			}
			if(current.equals("421")){
				array.add(MESSAGE.CAlarmVolSMS_sk+vol);
				array.add(MESSAGE.CAlarmRingingTimeSMS_sk+times);
				second=60;
			}
			if(current.equals("420")){
				array.add(MESSAGE.CAlarmVolSMS_cs+vol);
				array.add( MESSAGE.CAlarmRingingTimeSMS_cs+times);
				second=60;
			}
			if(current.equals("359")){
				array.add(MESSAGE.CAlarmVolSMS_bg+vol);
				array.add(MESSAGE.CAlarmRingingTimeSMS_bg+times);
				second=60;
			}
		

		}
	//等待second秒后关闭进度框并结束界面
	public void Process() {
		// The dialog can't be cancelled, so the user waits out the whole delay.
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(resources.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread() {
			public void run() {

				try {
					// With second at 60, the wait outlasts the two timer ticks at 0 and 30 s.
					sleep(second*1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Both parts are due by now, so the timer stops even if the screen is already gone.
				if(timer!=null)
					timer.cancel();
				// The screen is closed only while the dialog is still showing.
				if (myprogress!=null&&myprogress.isShowing()) {

					myprogress.dismiss();
					finish();
				}
			}
		}.start();
	}

	// 显示dialog界面
	public void Dialog() {

		LayoutInflater mLayoutInflater = getLayoutInflater();

		// The message text is set after show(), on the same view object already handed to the
		// builder.
		View v = mLayoutInflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
				.setView(v)
				.setPositiveButton(resources.getString(R.string.ok),
						new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int which) {
						// OK waits one second on a new thread and then finishes the screen.
						new Thread() {
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								finish();
							}
						}.start();
					}
				}).show();
		TextView messageView = (TextView) v.findViewById(R.id.diaview);
		messageView.setText(ReciverMessage);
	}

	// 对字符串转义
	public String Strings(String str) {
		// Every key passed to DBhelp goes through this; DBhelp binds it as typed.
		return str;
	}

	protected void onRestart() {
		super.onRestart();
		// Every return to this screen checks whether a password is required.
		ShowPassword();
	}

	// 根据当前界面类名判断是否需要输入密码
	public void ShowPassword() {
		ActivityManager activityManager = (ActivityManager) (this
				.getSystemService(android.content.Context.ACTIVITY_SERVICE));
		// getRunningTasks(1) returns the front task; its top activity's class name is passed on so
		// the password screen knows which screen to return to.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos_down = activityManager
				.getRunningTasks(1);

		String ActivityName = runningTaskInfos_down.get(0).topActivity
				.getClassName();
		SharedPreferences pre = getSharedPreferences("password", Context.MODE_PRIVATE);
		// onetime is written as 1 on every restart, before the check.
		pre.edit().putInt("onetime", 1).commit();

		// order defaults to 2 when unset; only the value 1 opens CheckEnterPassword and closes
		// this screen.
		int order = pre.getInt("order", 2);
		if (order == 1) {
			Intent intent = new Intent(this, CheckEnterPassword.class);
			intent.putExtra("classname", ActivityName);
			startActivity(intent);
			finish();
		}
	}

	class MessageHandler extends Handler{

		//创建一个初试化后的消息handler
		public MessageHandler(Looper looper){
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);       	
			// The host number is read again for each message.
			phonenumber=bhelp.STATUE("host_number",Strings(filename()));
			// Indexes 0 and 1 are the two parts; later ticks fall through without sending
			// anything.
			if(index<2){
				if (msg.what == 7) {
						boolean smsFailed=false;
					try{                        
						Uri smsToUri = Uri.parse("smsto:"+phonenumber);
						Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
						// Sends part index of array; only the timer in the split branch posts
						// what=7, and that branch always has two entries in array.
						mIntent.putExtra("sms_body",array.get(index));
						startActivity(mIntent);

					}catch(Exception e){//如果出现异常则表示手机上是没有任何的手机发送短信程序
						Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
						smsFailed=true;

					}
					// Returning skips index++, so the next 30 s tick retries the same part.
					if(smsFailed)
						return ;



				}
				// After the second part the timer is cancelled and the settings are saved.
				// volumeText keeps its "Volume:" prefix, which onCreate strips off again when it
				// reads the value back.
				if(index==1){
					if(timer!=null)
						timer.cancel();
					String volumeText=show1.getText().toString().replaceAll("", "");
					String times=show2.getText().toString().replaceAll("[^0-9]", "");
					bhelp.UPDATE(Constants.RINGTIME, times,Strings(filename()));
					bhelp.UPDATE(Constants.VOLUNM,volumeText,Strings(filename()));
				}
				index++;
			}
			// what 10 is handled whatever the value of index.
			if(msg.what==10){
				Dialog();//显示回复信息对话框
			}			
		}


	}

}
