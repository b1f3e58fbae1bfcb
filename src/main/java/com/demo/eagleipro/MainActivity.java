/*
 * Shows a full-screen start page, stores the screen size in Constant's static fields and sets
 * "onetime" to 1 in the "password" preferences. A background thread then waits three seconds and
 * opens ReShowPassword when "order" is 1, or ShowEdit otherwise.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class MainActivity extends Activity {
    /** Called when the activity is first created. */
  
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);                //去除标题 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示 
        setContentView(R.layout.enter);
        
        DisplayMetrics dm;   
        dm=new DisplayMetrics();   
    //  获取屏幕分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm);   
        Constant.displayWidth = dm.widthPixels;   
        Constant.displayHeight = dm.heightPixels;

        final SharedPreferences sp=getSharedPreferences("password", MODE_PRIVATE);
        sp.edit().putInt("onetime", 1).commit();
        // The value is read once, before the thread starts; "final" lets the anonymous thread use
        // it.
        final int order=sp.getInt("order", 2);
        
        new Thread(){
        
        public void run() {
        	try {
				sleep(3000);
				if (order==1) {
					Intent intent=new Intent(MainActivity.this, ReShowPassword.class);
					// Before opening the password screen, "key" is set to 1 in the same
					// preferences.
					sp.edit().putInt("key", 1).commit();
					startActivity(intent);
					finish();
				}
				else {
					Intent intent=new Intent(MainActivity.this, ShowEdit.class);
					startActivity(intent);
					finish();
				}
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
    }.start();
    }
}
