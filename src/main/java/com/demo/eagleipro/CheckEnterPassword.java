package com.demo.eagleipro;

import android.content.Intent;

/**
 * Asks for the password when a locked app comes back to the front; the right one starts again the
 * screen named by the "classname" extra.
 */
public class CheckEnterPassword extends ReShowPassword {
	@Override
	void Cancel()
	{
		// The screen that asked has finished: without the password the app closes.
		MyApplication.getInstance().exit();
	}
	@Override
	void Right()
	{
		Intent intent = new Intent();
		intent.setClassName(this, getIntent().getStringExtra("classname"));
		startActivity(intent);
		finish();
	}
}
