/*
 * Shows the host names stored through DBhelp as a list and lets the user open, edit or delete
 * them. onCreate reads every row's host_name into mylist, and myAdapter draws one row per entry.
 * The editClicks counter decides what a tap does: an odd count is edit mode, an even count is
 * normal mode. In edit mode a tap opens EditAccount and a long press offers deletion. In normal
 * mode a tap saves the name to preferences and opens MainMenu. Every size is computed in pixels
 * from the display metrics, and on restart ShowPassword may send the user to CheckEnterPassword.
 */
package com.demo.eagleipro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.CustomGallery.MainMenu;

import java.util.ArrayList;
import java.util.HashMap;

public class ShowEdit extends Activity{
	
	Button edit,SetPassword,addaccount;
	ListView listView;
	RelativeLayout TopBgLayout;
	TextView Account;
	/**
	 * Scratch map, replaced for each cursor row; each one holds a single "name" entry.
	 */
	HashMap<String, String> map=null;
	/**
	 * One map per displayed row, in the same order as the list, so a list position indexes
	 * straight into it.
	 */
	ArrayList<HashMap<String, String>> mylist;
	myAdapter adapter2;
	public static int select_item=-1;
	private DBhelp dbService;
	Resources resources;
	/**
	 * Only its parity matters: odd means edit mode with the button labelled Done, even means
	 * normal mode. Only the add-account handler resets it to 0.
	 */
	int editClicks=0;
	SharedPreferences preferences2;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this); 
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.showedit);
        FindViews();
        Listeners();
        resources=getResources();
        adapter2=new myAdapter(this);
        dbService=new DBhelp(this);
        // The Edit button is hidden and made unclickable whenever dbService.Hostname() returns
        // null.
        if(dbService.Hostname()==null){
        	edit.setVisibility(View.INVISIBLE);
    		edit.setClickable(false);
        }else{
        	edit.setVisibility(View.VISIBLE);
    		edit.setClickable(true);
        }
        listView=(ListView)findViewById(R.id.menuselect);
    	listView.setDivider(null);
    	mylist=new ArrayList<HashMap<String, String>>();
    	// Rows are copied in cursor order, so list positions follow the order select() returns.
    	// The cursor is closed before the helper is closed.
    	Cursor cursor=dbService.select();
    	while(cursor.moveToNext()) {
    		map=new HashMap<String, String>();
        	map.put("name", cursor.getString(cursor.getColumnIndex("host_name")));
        	mylist.add(map);
    	}
    	cursor.close();
        dbService.close();
        
        // The adapter is attached only after mylist is filled, so the first layout pass already
        // has every row.
        listView.setAdapter(adapter2);
        ListView();
        LoadLayout();
    }
    
	public void ListView(){
		listView.setOnItemLongClickListener(new OnItemLongClickListener(){
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,final int position, long arg3) {
				// Declared final so the dialog's OK callback can still read the row's text after
				// this method has returned.
				final TextView nameView=(TextView)arg1.findViewById(R.id.menuselecter);
					// Outside edit mode a long press does nothing. Because true is still returned,
					// the event is consumed and no ordinary click follows it.
					if(editClicks%2==1){
						AlertDialog.Builder builder=new AlertDialog.Builder(ShowEdit.this);
						builder.setTitle(resources.getString(R.string.dialognotice));
						builder.setMessage(resources.getString(R.string.dialogaccount));
						builder.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
									// The entry is deleted by its displayed name, and the same
									// position is then removed from mylist before notifying the
									// adapter, which keeps the screen in step with the data. If
									// that was the last host, Hostname() returns null and the Edit
									// button is hidden.
									dbService.delete(nameView.getText().toString());
	    							mylist.remove(position);
	    							adapter2.notifyDataSetChanged();
	    							dialog.dismiss();
	    						if(dbService.Hostname()==null){
	        			        	edit.setVisibility(View.INVISIBLE);
	        				    }
								}	
							});
						builder.setNegativeButton(resources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {     
						@Override
						public void onClick(DialogInterface dialog, int which) {}
						});
						builder.create().show();
			         }
				return true;
			}
		});
		listView.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1,	int position, long arg3){
				TextView nameView=(TextView)arg1.findViewById(R.id.menuselecter);
				// In edit mode the name goes to EditAccount with "editaccount" set to "1".
				// finish() takes this screen off the back stack.
				if(editClicks%2==1){
					Intent intent=new Intent(ShowEdit.this,EditAccount.class);
					intent.putExtra("account", nameView.getText().toString());
					intent.putExtra("editaccount", "1");
					startActivity(intent);
					finish();
				}else{
					Intent intent=new Intent(ShowEdit.this,MainMenu.class);
					intent.putExtra("account",nameView.getText().toString());
					// In normal mode the chosen name is saved under "name" and "item" is reset to
					// 0 in the "filename" preferences, each with its own commit, before MainMenu
					// starts.
					preferences2=getSharedPreferences("filename", MODE_PRIVATE);
					preferences2.edit().putString("name", nameView.getText().toString()).commit();
					preferences2.edit().putInt("item", 0).commit();
					startActivity(intent);
					finish();
				}
			}
		});
	}
    public void FindViews(){
    	edit=(Button)findViewById(R.id.edit);
        SetPassword=(Button)findViewById(R.id.editpassword);
       	addaccount=(Button)findViewById(R.id.addhost);
    	listView=(ListView)findViewById(R.id.menuselect);
    	TopBgLayout=(RelativeLayout)findViewById(R.id.topbg);
    	Account=(TextView)findViewById(R.id.account);
    }
    public void Listeners(){
    	edit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// For example, the first press makes the count 1 and shows Done, and the second
				// makes it 2 and shows Edit again.
				editClicks++;
				if(editClicks%2==1){
					edit.setText(resources.getString(R.string.Done));
				}else{
					edit.setText(resources.getString(R.string.Edit));
				}
			}
		});
    	
    	addaccount.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(ShowEdit.this,EditAccount.class);
				startActivity(intent);
				finish();
				// Runs after finish(): the label and counter go back to normal mode.
				edit.setText(resources.getString(R.string.Edit));
				editClicks=0;
			}
		});
    	SetPassword.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(ShowEdit.this,Passwordison.class);
				startActivity(intent);
				finish();
			}
		});
    }
    @Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
    	// Back opens the exit confirmation, and the method returns false for every key code.
    	if(keyCode==KeyEvent.KEYCODE_BACK){
				Dialog();
    	}
    		
    		return false;
    }
	public void Dialog(){
		AlertDialog.Builder builder=new AlertDialog.Builder(ShowEdit.this);
		builder.setTitle(resources.getString(R.string.dialognotice));
		builder.setMessage(resources.getString(R.string.dialogmessage));
		builder.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {     
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// OK hands the exit to MyApplication. Cancel only closes the dialog.
				MyApplication.getInstance().exit();
				
				}
		});
		builder.setNegativeButton(resources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {     
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});
		builder.create().show();
	}
	public void LoadLayout(){
	   	// Each size is computed in pixels from the current screen by passing a fixed number and
	   	// the screen width or height to Constant.GetWidth or Constant.GetHeight.
	   	DisplayMetrics dm = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int DisplayWidth=dm.widthPixels;
		int DisplayHeight=dm.heightPixels;
		
	    LinearLayout.LayoutParams linearLayoutParams =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,Constant.GetHeight(104.f, DisplayHeight));
	    TopBgLayout.setLayoutParams(linearLayoutParams);
	    
	    RelativeLayout.LayoutParams relative=new RelativeLayout.LayoutParams(Constant.GetWidth(180.f, DisplayWidth),
    			Constant.GetHeight(74.f, DisplayHeight));
		relative.addRule(RelativeLayout.CENTER_VERTICAL);
		// This horizontal margin is derived from the display height, not the width, and the right
		// margin below is derived the same way.
		relative.leftMargin = Constant.GetHeight(15.f, DisplayHeight);//左边距离
		edit.setLayoutParams(relative);
		
		RelativeLayout.LayoutParams relative2=new RelativeLayout.LayoutParams(Constant.GetWidth(180.f, DisplayWidth),
    			Constant.GetHeight(74.f, DisplayHeight));
		relative2.addRule(RelativeLayout.CENTER_VERTICAL);
		relative2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		relative2.rightMargin = Constant.GetHeight(15.f, DisplayHeight);//右边距离
		SetPassword.setLayoutParams(relative2);
    	
		LinearLayout.LayoutParams linearLayoutParams2 =new LinearLayout.LayoutParams(Constant.GetWidth(504.f, DisplayWidth),
				Constant.GetHeight(119.f, DisplayHeight));
		linearLayoutParams2.gravity = Gravity.CENTER;//在容器中的对齐属性
		linearLayoutParams2.topMargin = Constant.GetHeight(20.f, DisplayHeight);//上方距离
		addaccount.setLayoutParams(linearLayoutParams2);
    	
    	// The list takes 47.5% of the screen height, rounded to nearest: with a height of 1280,
    	// 0.475*1280+0.5 = 608.5, and the cast gives 608.
    	LinearLayout.LayoutParams linearLayoutParams3 =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, (int)(0.475f*DisplayHeight+0.5f));
    	linearLayoutParams3.gravity = Gravity.CENTER;//在容器中的对齐属性
    	linearLayoutParams3.topMargin = Constant.GetHeight(20.f, DisplayHeight);//上方距离
    	
	    listView.setLayoutParams(linearLayoutParams3);
		
		LinearLayout.LayoutParams linearLayoutParams4 =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		linearLayoutParams4.gravity = Gravity.CENTER;//在容器中的对齐属性
        linearLayoutParams4.topMargin = Constant.GetHeight(90.f, DisplayHeight);//上方距离
		Account.setLayoutParams(linearLayoutParams4);
    }
    
	/**
	 * Returns its argument unchanged.
	 */
	public String Strings(String name){
		return name;
	}
	/**
	 * Holds a row's four child views so a recycled row can reuse them from the view's tag instead
	 * of looking them up again.
	 */
	class viewhodler{
		TextView data;
        ImageView Arrow;
        ImageView ListBg;
        ImageView Shadow;
    }
	
	class myAdapter extends BaseAdapter{
    	private LayoutInflater mInflater;
    	public myAdapter(Context context){
    	    mInflater = LayoutInflater.from(context);
    	}
    	@Override
    	public int getCount() {
    	    return mylist.size();
    	}
    	@Override
    	public Object getItem(int position) {
    	    // Returns null; rows read their data from mylist directly instead.
    	    return null;
    	}
    	@Override
    	public long getItemId(int position) {
    	    return position;
    	}
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    	    final viewhodler holder;
    	    // A new row is inflated only when no recycled view is offered; otherwise the holder
    	    // stored in the tag is reused.
    	    if (convertView == null){
    	        holder = new viewhodler();
    	        convertView = mInflater.inflate(R.layout.list,null);
    	        holder.data=(TextView)convertView.findViewById(R.id.menuselecter);
                holder.ListBg=(ImageView)convertView.findViewById(R.id.listbg);
                holder.Arrow=(ImageView)convertView.findViewById(R.id.arrow);
                holder.Shadow=(ImageView)convertView.findViewById(R.id.shadow);
    	        convertView.setTag(holder);
    	    }else{
    	        holder = (viewhodler) convertView.getTag();
    	    }
    	    holder.data.setText(String.valueOf(mylist.get(position).get("name")));
    	    // The shadow shows only under the last row. Other rows must be set to GONE explicitly
    	    // because a recycled view may still have it VISIBLE.
    	    if(position==mylist.size()-1){
    	    	holder.Shadow.setVisibility(View.VISIBLE);
    	    }else{
    	    	holder.Shadow.setVisibility(View.GONE);
    	    }
    	    // Display metrics are read again and every layout parameter is rebuilt on each getView
    	    // call, so rows follow the current screen size.
    	    DisplayMetrics dm = new DisplayMetrics();  
    		getWindowManager().getDefaultDisplay().getMetrics(dm);
    		int DisplayWidth=dm.widthPixels;
    		int DisplayHeight=dm.heightPixels;

    		FrameLayout.LayoutParams frame=new FrameLayout.LayoutParams(Constant.GetWidth(500.f, DisplayWidth),
    				FrameLayout.LayoutParams.WRAP_CONTENT);//大小
    		frame.gravity = Gravity.CENTER;//在容器中的对齐属性
    		holder.data.setLayoutParams(frame);
    		
    		FrameLayout.LayoutParams frame2=new FrameLayout.LayoutParams(Constant.GetWidth(657.f, DisplayWidth),
    				Constant.GetHeight(135.f, DisplayHeight));//大小
    		frame2.gravity = Gravity.CENTER;//在容器中的对齐属性
    		holder.ListBg.setLayoutParams(frame2);
    		
    		// Both sides come from the width, which keeps the arrow square.
    		FrameLayout.LayoutParams frame3=new FrameLayout.LayoutParams(Constant.GetWidth(78.f, DisplayWidth),
    				Constant.GetWidth(78.f, DisplayWidth));//大小
    		frame3.gravity = Gravity.CENTER_VERTICAL|Gravity.RIGHT;//在容器中的对齐属性
    		frame3.rightMargin = Constant.GetWidth(40.f, DisplayWidth);//右边的距离
    		holder.Arrow.setLayoutParams(frame3);
    		
    		LinearLayout.LayoutParams linearLayoutParams4 =new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT,
    				Constant.GetHeight(68f, DisplayHeight));
    		holder.Shadow.setLayoutParams(linearLayoutParams4);
    		
    	    return convertView;
    	}
    }
	public void ShowPassword(){
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// The class name of the top activity in the most recent task is sent to CheckEnterPassword
		// as "classname".
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		String Name=cn.getClassName();
        SharedPreferences preferences=getSharedPreferences("password", MODE_PRIVATE);
    	// "onetime" is set to 1 on every restart before the check. "order" defaults to 2 when it
    	// is absent, so the password screen opens only when 1 has been stored.
    	preferences.edit().putInt("onetime", 1).commit();
    	if(preferences.getInt("order", 2)==1){
       		Intent intent=new Intent(ShowEdit.this,CheckEnterPassword.class);
    		intent.putExtra("classname", Name);
       		startActivity(intent);
       		finish();
       		
    	}
    }
	@Override  
	protected void onRestart() {  
	    super.onRestart(); 
	    // Runs each time the activity comes back from being stopped, not on its first creation.
	    ShowPassword();
	} 
}
