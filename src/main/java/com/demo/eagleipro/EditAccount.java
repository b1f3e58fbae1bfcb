/*
 * Shows a form with a host name and number, filled in from the account named by the "account"
 * intent extra. On Done it either updates that account's record or adds a new one, then opens
 * ShowEdit. Done first requires both fields to be non-empty. It then looks up the account's id: if
 * the id is non-empty the record is updated in place; otherwise the name and then the number are
 * checked against existing entries before inserting. Cancel and Back both return to ShowEdit and
 * close this screen, and coming back from the background can redirect to the password check.
 */
package com.demo.eagleipro;

import java.util.List;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EditAccount extends Activity {
	Resources resources;
	Button cancel,done;
	EditText hostname,hostnumber;
	/**
	 * username is the account passed in; stringname and stringnumber hold the field contents
	 * captured on each Done click.
	 */
	String username,stringname,stringnumber;
	DBhelp bhelp;
	TextView Account,texthost,texthostno;
	/**
	 * Set only when the caller marks this as an edit; a non-null value switches the title text.
	 */
	String editAccountExtra;
	
	RelativeLayout TopBgLayout;
	ImageView Shadow;
	LinearLayout MainBgLayout,HostNameLayout,HostNumberLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyApplication.getInstance().addActivity(this);// 把Activity加到Activity容器中管理
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.editaccount);
		
		FindViews();
		// The listeners read resources and bhelp only on click, after onCreate has set both.
		Listener();
	
		resources = getResources(); 
		bhelp = new DBhelp(this);		
		
		// 得到Intent
		Intent intent = getIntent();
		// username may be null when no account was passed in; the number lookup and the later id
		// lookup then use null as the key.
		username = intent.getStringExtra("account");
	
		editAccountExtra = intent.getStringExtra("editaccount");
		
		
		hostname.setText(username);
		// Both branches pass the same value to STATUE, since Strings returns its argument
		// unchanged.
		if(username!=null)
		{
		hostnumber.setText(bhelp.STATUE("host_number", Strings(username)));
		}
		else
		{
			hostnumber.setText(bhelp.STATUE("host_number", username));
		}
		
		if(editAccountExtra!=null)
		{
			Account.setText(resources.getString(R.string.EditAccount));
		}
		
		LoadLayout();
		
		// Fields that already have text are set to text size 15.
		if(hostname.getText().length()>0)
		{
			hostname.setTextSize(15);
		}
		if(hostnumber.getText().length()>0)
		{
			hostnumber.setTextSize(15);
		}
						
	}
   public void FindViews()
   {
	   cancel = (Button) findViewById(R.id.cancel);
	   done = (Button) findViewById(R.id.done);
	   hostname = (EditText) findViewById(R.id.enterhost);
	   hostnumber = (EditText) findViewById(R.id.enterhostno);
	   texthost = (TextView) findViewById(R.id.texthost);
	   texthostno = (TextView) findViewById(R.id.texthostno);
	   Account = (TextView) findViewById(R.id.account);
	   
	   TopBgLayout =(RelativeLayout) findViewById(R.id.topbg);
	   MainBgLayout = (LinearLayout) findViewById(R.id.mainbg);
	   HostNameLayout = (LinearLayout) findViewById(R.id.hostnamelayout);
	   HostNumberLayout = (LinearLayout) findViewById(R.id.hostnumberlayout);
	   Shadow = (ImageView) findViewById(R.id.shadow);
   }
   
   public void Listener()
   {
	   cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent newIntent = new Intent(EditAccount.this, ShowEdit.class);
				EditAccount.this.startActivity(newIntent);	
				finish();
			}
		});

		done.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {		
				// Values are read fresh on each click, so what is checked and saved is whatever is
				// in the fields at that moment.
				stringname = hostname.getText().toString();
				stringnumber = hostnumber.getText().toString();
				// Both duplicate lookups run before the empty check.
				String existingName=bhelp.Hostname("host_name",Strings(stringname));
				String existingNumber=bhelp.Hostname("host_number", Strings(stringnumber));				
				// If either field is empty, only a toast is shown and nothing is saved.
				if("".equals(stringname) || "".equals(stringnumber) )	
				{  				
					Toast.makeText(EditAccount.this, resources.getString(R.string.message),Toast.LENGTH_SHORT) .show();
				}
				else if ("".equals(stringname) && "".equals(stringnumber) )	
				{
					
				}
				else
				{
				String id ;
		        if(username!=null)
				{
		        id=bhelp.STATUE("id",Strings(username));
				}else
				{
					id = bhelp.STATUE("id", username);
				}
		        
		        // A non-empty id means the passed-in account exists, so its name and number are
		        // overwritten for that id. The duplicate checks below are skipped, so an edit can
		        // set values that match another entry.
		        if(id.length()>=1)
		        {		
		        bhelp.nameandnumber(Strings(stringname), Strings(stringnumber), id);	
		        Intent newIntent = new Intent(EditAccount.this, ShowEdit.class);
				EditAccount.this.startActivity(newIntent);
				
		        }else if(hostname.getText().toString().equals(existingName))
				{
					Toast.makeText(EditAccount.this, resources.getString(R.string.hostnameexists),Toast.LENGTH_SHORT) .show(); 
					 hostname.setText("");
				}else if(hostnumber.getText().toString().equals(existingNumber)) 
				{
					Toast.makeText(EditAccount.this, resources.getString(R.string.hostnoexists),Toast.LENGTH_SHORT) .show();		
					hostnumber.setText("");
				}
		        else
		        {
		        	// Reached only when there is no id and neither value matches an existing name
		        	// or number; ShowEdit opens, but this activity is not finished.
		        	bhelp.insert(stringname,stringnumber);		        	
					Intent newIntent = new Intent(EditAccount.this, ShowEdit.class);
					EditAccount.this.startActivity(newIntent);
		        }
				}
					
			}
		});

   }

	/**
	 * Sizes and margins come from design values passed with the screen's pixel size to
	 * Constant.GetWidth and GetHeight.
	 */
	public void LoadLayout()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int widthPixels =dm.widthPixels;
		int heightPixels =dm.heightPixels;
		
		RelativeLayout.LayoutParams cancel_params =new RelativeLayout.LayoutParams(Constant.GetWidth(180,widthPixels), Constant.GetHeight(74,heightPixels));
		cancel_params.addRule(RelativeLayout.CENTER_VERTICAL);
		cancel_params.leftMargin = Constant.GetHeight(15, heightPixels);
		cancel.setLayoutParams(cancel_params);
		
		RelativeLayout.LayoutParams done_params =new RelativeLayout.LayoutParams(Constant.GetWidth(180,widthPixels), Constant.GetHeight(74,heightPixels));	
		done_params.addRule(RelativeLayout.CENTER_VERTICAL);
		done_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.CENTER_VERTICAL);
		done_params.rightMargin = Constant.GetHeight(15, heightPixels);
		done.setLayoutParams(done_params);
		
		LinearLayout.LayoutParams Textview_Params = new LinearLayout.LayoutParams(Constant.GetWidth(585, widthPixels),LinearLayout.LayoutParams.WRAP_CONTENT);
		Textview_Params.leftMargin = Constant.GetWidth(5, widthPixels);
		texthost.setLayoutParams(Textview_Params);
		// Both labels share one params object, and so do both edit fields below, so a change to
		// either object affects both views.
		texthostno.setLayoutParams(Textview_Params);
		
		LinearLayout.LayoutParams Edittext_Params = new LinearLayout.LayoutParams(Constant.GetWidth(585, widthPixels),Constant.GetHeight(92, heightPixels));
		hostname.setLayoutParams(Edittext_Params);
		hostnumber.setLayoutParams(Edittext_Params);
		
		LinearLayout.LayoutParams TopBg_Params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Constant.GetHeight(104, heightPixels));
		TopBgLayout.setLayoutParams(TopBg_Params);
		
		LinearLayout.LayoutParams MainBg_Params = new LinearLayout.LayoutParams(Constant.GetWidth(658, widthPixels),Constant.GetHeight(902, heightPixels));
		MainBg_Params.gravity = Gravity.CENTER;
		MainBg_Params.topMargin = Constant.GetHeight(40, heightPixels);
		MainBgLayout.setLayoutParams(MainBg_Params);
		 
		LinearLayout.LayoutParams Shadow_Params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, Constant.GetHeight(68, heightPixels));
		Shadow.setLayoutParams(Shadow_Params);	
		
		LinearLayout.LayoutParams Account_Params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		Account_Params.gravity = Gravity.CENTER;
		Account_Params.topMargin = Constant.GetHeight(90, heightPixels);
		Account.setLayoutParams(Account_Params);
		
		LinearLayout.LayoutParams Layout_Params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		Layout_Params.gravity = Gravity.CENTER;
		Layout_Params.topMargin = Constant.GetHeight(50, heightPixels);
		HostNameLayout.setLayoutParams(Layout_Params);
		HostNumberLayout.setLayoutParams(Layout_Params);
	}
    /**
     * Back reopens ShowEdit, just like Cancel, and then finishes. Every key returns false, and
     * super is not called for any key.
     */
    public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			startActivity(new Intent(EditAccount.this,ShowEdit.class));	
			finish();
		}
		return false;
	}
    /**
     * Returns the text as typed: DBhelp binds it as a parameter, so quotes need no escaping.
     */
    public String Strings(String s )
	{
		return s;
	}
    
    /**
     * Runs each time this screen returns after being stopped, so the password check can interrupt
     * editing.
     */
    protected void onRestart() {	
		super.onRestart();
		ShowPassword();		
	}
    
	public void ShowPassword()
	 {
		 ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);        
	     List<RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);        
	     ComponentName cn = runningTaskInfos.get(0).topActivity;
	     String classname = cn.getClassName();
	     
	     SharedPreferences sp = getSharedPreferences("password", Context.MODE_PRIVATE);
		 // Sets "onetime" to 1 on every return. Then, only if "order" is 1 (the default is 2), it
		 // starts CheckEnterPassword with the top activity's class name and closes this form,
		 // losing any unsaved text.
		 sp.edit().putInt("onetime", 1).commit();
		 if(sp.getInt("order",2)==1)
		 {
			 Intent intent = new Intent(this, CheckEnterPassword.class);
			 intent.putExtra("classname",classname );
			 startActivity(intent);
			 finish();
		 }
		 
	 }
  
	
}
