/*
 * Builds a password screen with a top bar that holds cancel and done above one text field, then
 * sizes them from the 720 x 1280 design. onCreate runs in a fixed order: it registers with
 * MyApplication, drops the title, inflates the layout, opens the "password" preferences, finds the
 * views, wires the buttons and sizes them. Both buttons call the package-private Cancel and Done.
 * A subclass that overrides those methods gets its own outcome while keeping the same layout and
 * listeners.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Sets a new password for the lock: Done keeps it in the "password" preferences, turns the lock on
 * ("order" 1) and opens ShowEdit. ReShowPassword and CheckEnterPassword reuse this screen.
 */
public class ShowPassword extends Activity {
	Button cancel,done;
	EditText editText;
	RelativeLayout TopBgLayout;
	SharedPreferences sp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		// This must come before setContentView, which fixes the window's features; asking later
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showpassword);
		// Set before the listeners exist, so any Cancel or Done override can read sp.
		sp = getSharedPreferences("password", MODE_PRIVATE);
		FindView();
		Listeners();
		LayoutParams();
	}
	private void FindView()
	{
		cancel = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		editText = (EditText) findViewById(R.id.edittext);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
	}
	private void Listeners()
	{
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Cancel();
			}
		});
		done.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Done(editText.getText().toString());
			}
		});
	}
	void Cancel()
	{
		startActivity(new Intent(this, Passwordison.class));
		finish();
	}
	void Done(String text)
	{
		// An empty password would lock nothing: nothing is stored.
		if ("".equals(text)) {
			Toast.makeText(this, R.string.passwordempty, Toast.LENGTH_SHORT).show();
			return;
		}
		// commit() writes before returning, so ShowEdit and later password checks read the new
		// values.
		sp.edit().putString("password", text).putInt("order", 1).commit();
		startActivity(new Intent(this, ShowEdit.class));
		finish();
	}
	private void LayoutParams() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// On a 1920 px high screen: 104 * 1920 / 1280 + 0.5 = 156.5, cast down to 156.
		TopBgLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Constant.GetHeight(104f, screenHeight)));
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(Constant.GetWidth(180f, screenWidth),Constant.GetHeight(74f, screenHeight));
		params1.addRule(RelativeLayout.CENTER_VERTICAL);
		// The side margin scales with the screen height, not the width.
		params1.leftMargin = Constant.GetHeight(15f, screenHeight);
		cancel.setLayoutParams(params1);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(Constant.GetWidth(180f, screenWidth),Constant.GetHeight(74f, screenHeight));
		params2.addRule(RelativeLayout.CENTER_VERTICAL);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params2.rightMargin = Constant.GetHeight(15f, screenHeight);
		done.setLayoutParams(params2);
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(Constant.GetWidth(585f, screenWidth),Constant.GetHeight(92f, screenHeight));
		params3.gravity = Gravity.CENTER;
		params3.topMargin = Constant.GetHeight(40f, screenHeight);
		editText.setLayoutParams(params3);
	}
}
