package com.demo.eagleipro;

import android.content.Intent;
import android.widget.Toast;

/**
 * Asks for the stored password. With "key" 1 (start-up) the right one opens ShowEdit; with "key" 0
 * (Passwordison's off row) it also turns the lock off ("order" 2).
 */
public class ReShowPassword extends ShowPassword {
	@Override
	void Cancel()
	{
		// At start-up there is no screen to go back to without the password.
		if (sp.getInt("key", 0) == 0) {
			super.Cancel();
		} else {
			MyApplication.getInstance().exit();
		}
	}
	@Override
	void Done(String text)
	{
		if (text.equals(sp.getString("password", ""))) {
			Right();
		} else {
			Toast.makeText(this, R.string.passworderror, Toast.LENGTH_SHORT).show();
			editText.setText("");
		}
	}
	void Right()
	{
		if (sp.getInt("key", 0) == 0) {
			sp.edit().putInt("order", 2).commit();
		}
		startActivity(new Intent(this, ShowEdit.class));
		finish();
	}
}
