/*
 * Shows a two-row switch for a password lock and keeps the choice in the "password" preferences.
 * On start it reads the int "order" (default 2) and posts it to its own handler, which marks the
 * chosen row by showing one right-arrow and hiding the other. Tapping the first row posts 1,
 * stores "flag" true and opens ShowPassword. Tapping the second posts 2, stores "flag" false and
 * "key" 0 and opens ReShowPassword, while Cancel opens ShowEdit. Each of these calls finish()
 * after starting the next screen, and view sizes are set in code from the screen size.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Passwordison extends Activity {
	Button Cancel,Done;
	ImageView Imageview1,Imageview2;
	TextView Textview1,Textview2;
	RelativeLayout TopBgLayout;
	ImageView Rarrow1,Rarrow2;
	FrameLayout Frame;
	TextView PasswordLock;
	SharedPreferences sp;
	/**
	 * Bound to the main looper in onCreate; every arrow change goes through it as a message, so
	 * the arrows are only touched on the UI thread.
	 */
	myhandler handler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyApplication.getInstance().addActivity(this);
	
		// Must run before setContentView, which the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.passwordison);
		// onCreate runs on the main thread, so this is the UI looper and handleMessage may touch
		// the views.
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		// FindView must come first, because SetListener and LayoutParams dereference the fields it
		// fills.
		FindView();
		SetListener();
		LayoutParams();
		sp = getSharedPreferences("password",MODE_PRIVATE);
		// With nothing stored, the default 2 selects the second row; the message is queued and
		// handled after onCreate returns.
		int order = sp.getInt("order", 2);
		Message message = new Message();
		message.what=order;
		handler.sendMessage(message);
	}
	private void FindView()
	{
		Cancel = (Button) findViewById(R.id.cancel);
		Done = (Button) findViewById(R.id.done);
		Imageview1 = (ImageView) findViewById(R.id.image1);
		Imageview2 = (ImageView) findViewById(R.id.image2);
		Textview1 = (TextView) findViewById(R.id.texton);
		Textview2 = (TextView) findViewById(R.id.textoff);
		Rarrow1 = (ImageView) findViewById(R.id.on);
		Rarrow2 = (ImageView) findViewById(R.id.off);
		Frame = (FrameLayout) findViewById(R.id.framelayout1);
		PasswordLock = (TextView) findViewById(R.id.Lock);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
	}
	private void SetListener()
	{
	  
		Imageview1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				 // Queued for the handler, so the arrow update runs after this listener returns
				 // rather than inline.
				 Message message = new Message();
				 message.what=1;
				 handler.sendMessage(message);
				// commit() writes synchronously, so the flag is stored before the next screen
				// starts.
				sp.edit().putBoolean("flag", true).commit();
				Intent intent = new Intent();
				intent.setClass(Passwordison.this, ShowPassword.class);
				startActivity(intent);
				finish();
				
			}
		});
		Imageview2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Message message = new Message();
				 message.what=2;
				 handler.sendMessage(message);
				sp.edit().putBoolean("flag", false).commit();
				// Turning the lock off also resets "key" to 0; the two edits are separate commits,
				// each written immediately.
				sp.edit().putInt("key", 0).commit();
				Intent intent = new Intent();
				intent.setClass(Passwordison.this, ReShowPassword.class);
				startActivity(intent);
				finish();
			}
		});
		 Cancel.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			 Intent intent = new Intent();
			 intent.setClass(Passwordison.this, ShowEdit.class);
			 startActivity(intent);
			 finish();
		     }
		});
	}
	private void LayoutParams() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Constant.GetHeight(104f, screenHeight));
		TopBgLayout.setLayoutParams(params0);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(Constant.GetWidth(180.0f, screenWidth),Constant.GetHeight(74.0f, screenHeight));
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		params1.leftMargin = Constant.GetHeight(15f, screenHeight);
		Cancel.setLayoutParams(params1);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(Constant.GetWidth(180.0f, screenWidth),Constant.GetHeight(74.0f, screenHeight));
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
		params2.rightMargin = Constant.GetHeight(15f, screenHeight);
		Done.setLayoutParams(params2);
		// Sizes are screen fractions rounded to the nearest pixel by adding 0.5 before the int
		// cast; on a 480x800 screen this gives 0.9375*480 = 450 wide and 0.08625*800 = 69 high.
		FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((int) (0.9375f * screenWidth + 0.5f), (int) (0.08625f * screenHeight + 0.5f));
		params3.gravity=Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
		// One params object is shared by both row images, so any later change to it resizes both.
		Imageview1.setLayoutParams(params3);
		Imageview2.setLayoutParams(params3);
		
		FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams((int) (0.0625f * screenWidth + 0.5f), (int) (0.0475f * screenHeight + 0.5f));
		params4.gravity=Gravity.CENTER_VERTICAL|Gravity.RIGHT;
		// On a 480-wide screen 0.0417*480+0.5 = 20.516 truncates to a 20-pixel margin, the same
		// value the texts get on their left below.
		params4.rightMargin=(int)(0.0417f * screenWidth + 0.5f);
		Rarrow1.setLayoutParams(params4);
		Rarrow2.setLayoutParams(params4);
		
		FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
		params5.gravity=Gravity.CENTER_VERTICAL|Gravity.LEFT;
		params5.leftMargin=(int)(0.0417f * screenWidth + 0.5f);
		Textview1.setLayoutParams(params5);
		Textview2.setLayoutParams(params5);
		
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params6.gravity = Gravity.CENTER;
		params6.topMargin = (int) (0.1f * screenHeight + 0.5f);
		Frame.setLayoutParams(params6);
		LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params7.gravity = Gravity.CENTER;
		params7.topMargin = (int) (0.05f * screenHeight + 0.5f);
		PasswordLock.setLayoutParams(params7);
	}
	class myhandler extends Handler
	{

		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only 1 and 2 change the arrows; any other stored order leaves both as the layout set
			// them.
			switch (msg.what) {
			case 1:
				Rarrow1.setVisibility(View.VISIBLE);
				Rarrow2.setVisibility(View.INVISIBLE);
				break;
			case 2:
				Rarrow2.setVisibility(View.VISIBLE);
				Rarrow1.setVisibility(View.INVISIBLE);
			default:
				break;
			}
		}
		
	}
}
