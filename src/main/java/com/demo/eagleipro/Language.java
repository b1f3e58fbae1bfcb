/*
 * Lets the user pick one of twelve language rows, then on Finish writes the chosen code to the
 * account's database record and opens the SMS app to send a four-digit form of that code to the
 * host number. Each row listener stores its code as a string under "value" in the "Language"
 * preferences, sets IsChoose to its row index and posts message 1. The handler, bound to the UI
 * looper, answers that message by repainting every row so that only the row at IsChoose looks
 * selected. Finish reads "value" back, clears the nine zone entries when it differs from the code
 * loaded at start, and pads the code for the message body. Every database call is keyed by the
 * account name that filename() returns.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class Language extends Activity {
    /** Called when the activity is first created. */
	Button Cancel;
	Button Finish;
	/**
	 * Parallel to ShowView: index i in both arrays is the same on-screen row, and IsChoose is an
	 * index into them from 0 to 11.
	 */
	TextView[] ShowText=new TextView[12];
	ImageView[] ShowView=new ImageView[12];
	SharedPreferences preferences;
	SharedPreferences sp;
	DBhelp bhelp;
	/**
	 * Code read from the database column "language" when the screen opens. Finish compares the
	 * pending "value" against it to decide whether to clear the zones.
	 */
	String storedCode;
    TextView Account;
    RelativeLayout TopBgLayout;
    FrameLayout TopMargin;
    
 	Resources resources;
 	String ReciverMessage=null;
 	String FILENAME="Language";
 	/**
 	 * Index of the highlighted row. onCreate restores it from the preference "choose", with 1 as
 	 * the default, and Finish saves it back.
 	 */
 	int IsChoose=0;
 	
 	ProgressDialog myprogress;
 	myhandler handler;
 	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        MyApplication.getInstance().addActivity(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);             //去除标题栏
        setContentView(R.layout.language);
        bhelp= new DBhelp(this);
      	
  		preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);	
		Looper looper=Looper.myLooper();
	    // The looper is the one of the thread running onCreate, which is the UI thread, so
	    // handleMessage may touch views.
	    handler=new myhandler(looper);	       
        resources=getResources();
        
        
        // The views must be found first, because LayoutParams and Listeners dereference them.
        FindView();
        LayoutParams();
        Listeners();     
    	storedCode=bhelp.STATUE("language", Strings(filename()));      	
    	IsChoose=preferences.getInt("choose", 1);
    	// A tap changes "value"; until then Finish resends the code this account already holds.
    	preferences.edit().putString("value", storedCode).commit();
        // 使用Message类
         Message m = new Message();
       // Message 1 is queued, not handled at once. The first highlight therefore runs after
       // onCreate returns, with IsChoose already restored.
       m.what = 1;
       // 发送消息 
         handler.sendMessage(m);
        
    }   
    /**
     * Returns the account name from the "filename" preferences, or an empty string if none is
     * stored. It is read again on every call, so each database access uses the current value.
     */
    public String filename(){ 		
  		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
  		
  	}
	public void FindView() {
		Cancel=(Button) findViewById(R.id.cancel);
		Finish=(Button)findViewById(R.id.done);
      	   //设置所有文本			     
        ShowText[0]=(TextView)findViewById(R.id.chinese);
        ShowText[1]=(TextView)findViewById(R.id.english);
        ShowText[2]=(TextView)findViewById(R.id.french);
        ShowText[3]=(TextView)findViewById(R.id.russian);
        ShowText[4]=(TextView)findViewById(R.id.deutsch);
        ShowText[5]=(TextView)findViewById(R.id.dutch);
        ShowText[6]=(TextView)findViewById(R.id.italian);
        ShowText[7]=(TextView)findViewById(R.id.spanish);
        ShowText[8]=(TextView)findViewById(R.id.portugues);
        ShowText[9]=(TextView)findViewById(R.id.thai);
        ShowText[10]=(TextView)findViewById(R.id.bxportugues);
        ShowText[11]=(TextView)findViewById(R.id.xila);
		
		//设置所有TEXTVIEW所有选中图片
        ShowView[0]=(ImageView)findViewById(R.id.chi);
        ShowView[1]=(ImageView)findViewById(R.id.eng);
        ShowView[2]=(ImageView)findViewById(R.id.fre);
        ShowView[3]=(ImageView)findViewById(R.id.rus);
        ShowView[4]=(ImageView)findViewById(R.id.deu);
        ShowView[5]=(ImageView)findViewById(R.id.dut);
        ShowView[6]=(ImageView)findViewById(R.id.ita);
        ShowView[7]=(ImageView)findViewById(R.id.span);
        ShowView[8]=(ImageView)findViewById(R.id.port);
        ShowView[9]=(ImageView)findViewById(R.id.th);
        ShowView[10]=(ImageView)findViewById(R.id.bxport);
        ShowView[11]=(ImageView)findViewById(R.id.xi);	
        
		Account=(TextView)findViewById(R.id.account);
        TopBgLayout=(RelativeLayout)findViewById(R.id.topbg);
        TopMargin=(FrameLayout)findViewById(R.id.topmargin);
		
	}
	/**
	 * Sizes the header, its two buttons, the rows and their check images from the screen's pixel
	 * size. The header and buttons go through Constant.GetWidth and Constant.GetHeight; the rows
	 * and images use direct fractions of the screen.
	 */
	public void LayoutParams() {
	      DisplayMetrics dm1;   
           dm1=new DisplayMetrics();   
          getWindowManager().getDefaultDisplay().getMetrics(dm1);   
          int screenWidth = dm1.widthPixels;   
          int screenHeigh= dm1.heightPixels;
        LinearLayout.LayoutParams linerl=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,Constant.GetHeight(104, screenHeigh));	        
        TopBgLayout.setLayoutParams(linerl);
        
        
        RelativeLayout.LayoutParams backbutton=new RelativeLayout.LayoutParams(Constant.GetWidth(180, screenWidth), Constant.GetHeight(74, screenHeigh));
        backbutton.addRule(RelativeLayout.CENTER_VERTICAL); //垂直居中    
        backbutton.leftMargin=Constant.GetHeight(15, screenHeigh);//左边距
        
        Cancel.setLayoutParams(backbutton); 
       
        RelativeLayout.LayoutParams donebutton=new RelativeLayout.LayoutParams(Constant.GetWidth(180, screenWidth), Constant.GetHeight(74, screenHeigh));
        donebutton.addRule(RelativeLayout.CENTER_VERTICAL); //垂直居中
        // A non-zero subject turns a parent-alignment rule on, so Finish is pinned to the parent's
        // right edge while staying vertically centred.
        donebutton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);           
        donebutton.rightMargin=Constant.GetHeight(15, screenHeigh);//右边距
        
        Finish.setLayoutParams(donebutton); 
        
        // Adding 0.5f before the int cast rounds to the nearest pixel. On a 720×1280 screen a row
        // is 675 by 110 pixels (0.08625×1280 = 110.4, plus 0.5, cast to 110).
        FrameLayout.LayoutParams textlay=new FrameLayout.LayoutParams((int) (0.9375f*screenWidth+0.5f), (int) (0.08625f*screenHeigh+0.5f));
        textlay.gravity=Gravity.CENTER;
        // One params object is shared by all twelve rows, so any later change to textlay affects
        // every row at once.
        ShowText[0].setLayoutParams(textlay); 
        ShowText[1].setLayoutParams(textlay); 
        ShowText[2].setLayoutParams(textlay); 
        ShowText[3].setLayoutParams(textlay); 
        ShowText[4].setLayoutParams(textlay); 
        ShowText[5].setLayoutParams(textlay); 
        ShowText[6].setLayoutParams(textlay); 
        ShowText[7].setLayoutParams(textlay); 
        ShowText[8].setLayoutParams(textlay);
        ShowText[9].setLayoutParams(textlay);
        ShowText[10].setLayoutParams(textlay);
        ShowText[11].setLayoutParams(textlay);
        
          //设置文本右侧选中图片           
        FrameLayout.LayoutParams imgs=new FrameLayout.LayoutParams((int) (0.08333f*screenWidth+0.5f), (int) (0.05f*screenHeigh+0.5f));
        imgs.gravity=Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        // This is a fixed 20 pixels and is not scaled by screen size.
        imgs.rightMargin=20;
        ShowView[0].setLayoutParams(imgs); 
        ShowView[1].setLayoutParams(imgs); 
        ShowView[2].setLayoutParams(imgs); 
        ShowView[3].setLayoutParams(imgs); 
        ShowView[4].setLayoutParams(imgs); 
        ShowView[5].setLayoutParams(imgs); 
        ShowView[6].setLayoutParams(imgs); 
        ShowView[7].setLayoutParams(imgs); 
        ShowView[8].setLayoutParams(imgs);
        ShowView[9].setLayoutParams(imgs);
        ShowView[10].setLayoutParams(imgs);
        ShowView[11].setLayoutParams(imgs);
        
        LinearLayout.LayoutParams linerls=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);	        
	
        linerls.topMargin=Constant.GetHeight(90, screenHeigh);
        Account.setLayoutParams(linerls);
        
	}
	public void Listeners() {
     	Cancel.setOnClickListener(CANCEL);
     	// Finish takes a touch listener, not a click listener, so that it can swap its background
     	// on press and on release.
     	Finish.setOnTouchListener(FINISH);       
       // Row index to code: 0→86, 1→1, 2→33, 3→7, 4→49, 5→31, 6→39, 7→34, 8→351, 9→66, 10→55,
       // 11→30.
       ShowText[0].setOnClickListener(CHINESE);
       ShowText[1].setOnClickListener(ENGLISH);
       ShowText[2].setOnClickListener(FRENCH);
       ShowText[3].setOnClickListener(RUSSIAN);
       ShowText[4].setOnClickListener(DEUTSH);
       ShowText[5].setOnClickListener(DUTCH);
       ShowText[6].setOnClickListener(ITALIAN);
       ShowText[7].setOnClickListener(SPANISH);
       ShowText[8].setOnClickListener(PORTUGUES);
       ShowText[9].setOnClickListener(THAI);
       ShowText[10].setOnClickListener(BXPORTUGUES);
       ShowText[11].setOnClickListener(XILAYU);
      
        
	}
	
      
    private OnClickListener CANCEL=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
			
		}
	};
	/**
	 * Set on ACTION_DOWN and read on the following ACTION_UP of the same gesture.
	 */
	boolean smsFailed=false;
    private OnTouchListener FINISH = new OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// All the work happens on press. Release only restores the button image.
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				// The row index is saved even if sending fails, so reopening the screen highlights
				// the row that was last chosen.
				preferences.edit().putInt("choose", IsChoose).commit();
				Finish.setBackgroundResource(R.drawable.button_1b);
				preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);		
				String value=preferences.getString("value", "");	
				// Switching language clears the text of all nine zones. "value" holds the stored
				// code until a row is tapped.
				if(!value.equals(storedCode)){
					bhelp.UPDATE(Constants.ZONE1, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE2, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE3, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE4, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE5, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE6, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE7, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE8, "", Strings(filename()));	
					bhelp.UPDATE(Constants.ZONE9, "", Strings(filename()));	
				}
				// 短信内容为四位的语言代码
				String body;
				// This table left-pads each of the twelve row codes to four digits, for example
				// "7" gives "0007" and "351" gives "0351".
				if(value.equals("86")){
					body="0086";
				}
				else if(value.equals("1")){
					body="0001";
				}
				else if(value.equals("7")){
					body="0007";	
				}
				else if(value.equals("49")){
					body="0049";
				}
				else if(value.equals("33")){
					body="0033";
				}
				else if(value.equals("31")){
					body="0031";
				} 
				else if(value.equals("39")){
					body="0039";
				}
				else if(value.equals("34")){
					body="0034";
				}
				else if(value.equals("55")){
					body="0055";
				}
				else if(value.equals("66")){
					body="0066";
				}
				else if(value.equals("351")){
					body="0351";
				}	
				else if(value.equals("30")){
					body="0030";
				}
				else {
					// Any other value, such as an empty one, falls back to the stored code padded
					// by NotChange, and the stored code is what gets written back.
					body=NotChange(storedCode);
					value=storedCode;
				}						
				// The database is updated before the SMS is attempted, so the new code is kept
				// even when the SMS app cannot be opened.
				bhelp.UPDATE("language", value, Strings(filename()));

				String hostnumber=bhelp.STATUE("host_number", Strings(filename()));					
				// startActivity throws if no app handles an smsto: intent. The catch shows a toast
				// instead of crashing.
				try {
					smsFailed=false;
					Uri uri = Uri.parse("smsto:"+hostnumber);   
					Intent intent = new Intent(Intent.ACTION_SENDTO, uri);   
					intent.putExtra("sms_body", body);                 
					startActivity(intent);   
				} catch (Exception e) {
					smsFailed=true;
					Toast.makeText(getApplicationContext(), R.string.sms_phone, Toast.LENGTH_SHORT).show();
				}													
			}			
			if (event.getAction() == MotionEvent.ACTION_UP) 
			{
				// After a failure the pressed image stays, which leaves a visible sign that
				// nothing was sent.
				if (!smsFailed) 
				{
					Finish.setBackgroundResource(R.drawable.button_1a);
				}					
			}
			// Returning true consumes the gesture. Without it the view would not receive the
			// ACTION_UP that restores the image.
			return true;
		}
	};
	    
	   

	
    /**
     * Every row listener follows the same steps: store the row's code under "value", set IsChoose
     * to the row's position in ShowText, and post message 1. This one is row 0, code 86.
     */
    public OnClickListener CHINESE=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=86;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=0;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
	
    public  OnClickListener ENGLISH=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=1;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=1;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
    
    /**
     * Row 3. IsChoose must match the position in ShowText set by FindView, not the order in which
     * the listeners are declared.
     */
    public  OnClickListener RUSSIAN=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=7;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=3;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
	    
    public  OnClickListener DUTCH=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=31;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=5;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
    public OnClickListener ITALIAN=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=39;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=6;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
    public  OnClickListener FRENCH=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=33;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);			
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=2;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
    public OnClickListener SPANISH=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=34;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=7;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
    
    public  OnClickListener PORTUGUES=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=351;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=8;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
    public  OnClickListener THAI=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=66;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=9;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
	
    public  OnClickListener BXPORTUGUES=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=55;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=10;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
	
    public  OnClickListener XILAYU=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=30;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
			IsChoose=11;
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
	
    /**
     * Row 4, which handleMessage draws with the list_3 images.
     */
    public  OnClickListener DEUTSH=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int value=49;			
			preferences=getSharedPreferences(FILENAME, MODE_PRIVATE);
			preferences.edit().putString("value",String.valueOf(value) ).commit();
	         IsChoose=4;     	   
	         // 使用Message类
	         Message m = new Message();
	        m.what = 1;
	        // 发送消息 
	          handler.sendMessage(m);
			
		}
	};
	
	

	
	class myhandler extends Handler{
		public myhandler(Looper looper){
			super(looper);
		}
		/**
		 * Only message codes 1 and 10 do anything; any other code is ignored.
		 */
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		
			switch (msg.what) {
			case 1:
				// Every row is repainted, not only the old and new selections, so no earlier
				// highlight can survive.
				for (int i=0;i<12;i++) {
					if (i==IsChoose) {
						// Row 1 and row 4 have their own background images. In the selected state
						// row 1 uses the same image as the general case.
						if (i==1) {
							ShowText[i].setBackgroundResource(R.drawable.list_2_click);
						}
						else if (i==4) {
							ShowText[i].setBackgroundResource(R.drawable.list_3_click);							
						}
						else {
							ShowText[i].setBackgroundResource(R.drawable.list_2_click);	
						}
						ShowText[i].setTextColor(getResources().getColor(R.color.whitecolor));
						// The check image beside the selected row is shown. INVISIBLE is used for
						// the others so that they still take up their space.
						ShowView[i].setVisibility(View.VISIBLE);	
					}
					else {
						if (i==1) {
							ShowText[i].setBackgroundResource(R.drawable.list_1);
						}
						else if (i==4) {
							ShowText[i].setBackgroundResource(R.drawable.list_3);							
						}
						else {
							ShowText[i].setBackgroundResource(R.drawable.list_2);
						}
						ShowText[i].setTextColor(getResources().getColor(R.color.sliptextcolor));
						ShowView[i].setVisibility(View.INVISIBLE);
					}
					 
				}
				break;
			case 10:
				Dialog();
				break;
			}
				
		}
		
	}
	/**
	 * Back closes the screen without saving the pick. Returning false reports the key as
	 * unhandled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		switch (keyCode) { 
		case KeyEvent.KEYCODE_BACK: 	
			finish();
			break;
		}
		return false; 
	}
	public void Dialog() {
		LayoutInflater inflater =  getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_1,(ViewGroup) findViewById(R.id.dialog_1));		  
		new AlertDialog.Builder(this)
		.setView(layout)
		.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				// The dialog dismisses itself when the button is pressed. The worker thread then
				// waits one second and closes the activity.
				new Thread() {
					public void run() {
						try{
						sleep(1000);
						}catch (InterruptedException e) {
							e.printStackTrace();
						}					
					finish();										
				}
			}.start();
		}
		}).show();
		TextView text=(TextView) layout.findViewById(R.id.diaview);
		// The text is set after show(), on the view already inflated into the dialog.
		text.setText(ReciverMessage);
	}
	
	 /**
	  * Returns the value as typed: DBhelp binds it as a parameter, so quotes need no escaping.
	  */
	 public String Strings(String value){     	
	    	return value;
	    }
	    /**
	     * Left-pads a code of one to three characters with zeros to four characters, so "49"
	     * becomes "0049". A code of four or more characters, or an empty one, gives null.
	     */
	    public String NotChange(String code){    	
	    	if (code.length()==1) {
	    		code="000"+code;
			}
	    	else if (code.length()==2) {
				code="00"+code;
			}
	    	else if (code.length()==3) {
				code="0"+code;
			}
	    	else {
				code=null;
			}
	    	return code;
	    } 
	    
	    protected void onRestart() {
	    	super.onRestart();
	    	// Runs each time the screen comes back from the stopped state, so the password check
	    	// can take place again.
	    	ShowPassword();
	    }
	    public void ShowPassword() {
	    	String classname=null;	    	
			ActivityManager mActivityManager = (ActivityManager) 
	    			this.getSystemService(Context.ACTIVITY_SERVICE); 
	    			// Asks for one task only; element 0 is the task in front, and its top
	    			// activity's class name is passed on.
	    			List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1); 
	    		classname=rti.get(0).topActivity.getClassName();
	    		SharedPreferences sp=getSharedPreferences("password", MODE_PRIVATE);
	    		sp.edit().putInt("onetime", 1).commit();
	    		// When "order" is missing it defaults to 2, which skips the password screen.
	    		int order=sp.getInt("order", 2);
	    		if (order==1) {
	    			// The screen closes after opening CheckEnterPassword, so it is not left
	    			// underneath.
	    			Intent intent=new Intent(Language.this, CheckEnterPassword.class);
	    			intent.putExtra("classname", classname);
	    			startActivity(intent);
	    			finish();
	    		}
	    	}

}
