/*
 * Builds the three pages of a ViewPager from views the caller passes in, and wires their controls
 * to an alarm panel that is driven by text message. The constructor fills each page in turn: it
 * finds the child views, sizes them and attaches listeners, then highlights the arm mode stored in
 * DBhelp under Constants.ARM for the account in Constant.username. The first page opens the system
 * SMS composer with a short command and records the chosen mode. The second and third pages open
 * settings activities with the account name and, for zones, a name array built by LoadMessage. All
 * handlers share the view fields, two index-matched arrays and the touch coordinates held on the
 * adapter, so each page's setup must finish before its listeners fire.
 */
package com.android.CustomGallery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.demo.eagleipro.AloneDelay;
import com.demo.eagleipro.Constant;
import com.demo.eagleipro.Constants;
import com.demo.eagleipro.DBhelp;
import com.demo.eagleipro.Delay;
import com.demo.eagleipro.Language;
import com.demo.eagleipro.OneCard;
import com.demo.eagleipro.Password;
import com.demo.eagleipro.R;
import com.demo.eagleipro.RFID;
import com.demo.eagleipro.StoreNumber;
import com.demo.eagleipro.UserName;
import com.demo.eagleipro.VolAndTime;
import com.demo.eagleipro.Zone;

import java.util.ArrayList;

/**
 * PagerAdapter whose pages are built once and kept for the adapter's lifetime. instantiateItem and
 * destroyItem only attach and detach those same objects, so a page keeps its visibility and colour
 * state while it is off screen.
 */
public class ImageAdapter extends PagerAdapter {

	/**
	 * Holds the three page roots in display order, index 0 to 2. Pager positions index straight
	 * into this list.
	 */
	private ArrayList<View> pageViews;
	ImageView Arm, DisArm, AtHome, Voice, Monitor;
	ImageView Arm_choose, DisArm_choose, AtHome_choose;
	LinearLayout ArmLayout, DisArmLayout, AtHomeLayout, ArmLayout1,
			DisArmLayout1, AtHomeLayout1, ArmLayout_choose,
			DisArmLayout_choose, AtHomeLayout_choose, ArmLayout1_choose,
			DisArmLayout1_choose, AtHomeLayout1_choose, VoiceLayout,
			MonitorLayout;
	TextView TextArm, TextDisArm, TextAtHome, TextArm_choose,
			TextDisArm_choose, TextAtHome_choose, TextVoice, TextMonitor;
	/**
	 * The plain and _choose variants of each row have separate text and icon objects, so a change
	 * meant for both variants has to be made on each one.
	 */
	TextView MainText1, MainText2, MainText3, MainText4, MainText1_choose,
			MainText2_choose, MainText3_choose, MainText4_choose;
	ImageView MainIcon1, MainIcon2, MainIcon3, MainIcon4, MainIcon1_choose,
			MainIcon2_choose, MainIcon3_choose, MainIcon4_choose;
	/**
	 * Going by the listeners that FirstSetListener attaches, Layout1, Layout2 and Layout3 are the
	 * arm, at-home and disarm rows. Each has a _choose twin, and once a mode is stored or clicked,
	 * exactly one of each pair is visible.
	 */
	RelativeLayout Layout1, Layout2, Layout3, Layout1_choose, Layout2_choose,
			Layout3_choose;

	/**
	 * Row images of the second and third pages. Each gets its own touch listener in
	 * SecondSetListener or ThreeSetListener.
	 */
	ImageView language, callandmessage, Rfidnum, onecard, changezone, username,
			delay, volandtime, password, alonedelay, DeleteRfid;

	/**
	 * Labels for the eleven settings rows. Slots 0 to 4 come from the second page and slots 5 to
	 * 10 from the third. Icons uses the same numbering, and every touch listener reaches its label
	 * and icon by that fixed index.
	 */
	TextView[] showTextView = new TextView[11];
	/**
	 * Uses the same eleven-slot numbering as showTextView. A slot stays null until its page's
	 * layout method has run.
	 */
	ImageView[] Icons = new ImageView[11];
	ImageView Shadow1, Shadow2, Shadow3;
	/**
	 * SecondLayout and ThreeLayout assign these to child views of the second and third pages. The
	 * constructor's parameters of the same names shadow them, so inside the constructor view1 and
	 * view2 are the page roots, not these fields.
	 */
	View view1, view2;

	LayoutInflater inflater;
	private DisplayMetrics displayMetrics;
	int mGalleryItemBackground;
	/**
	 * Touch position from the last ACTION_DOWN (x, y) and ACTION_UP (x1, y1), shared by every
	 * settings listener. Each listener writes them on its own events, so they always hold the
	 * coordinates of whichever row was touched last.
	 */
	float x, y, x1, y1;
	DBhelp bhelp;
	/**
	 * Host number read from DBhelp once, in the constructor, and used as the SMS address for the
	 * first page's commands. A number stored later is not seen here until a new adapter is built.
	 * If STATUE returns null, string concatenation produces the address "smsto:null".
	 */
	String phonenumber;
	private Context mContext;
	/**
	 * Default zone names for the stored language. LoadMessage fills them from a Constants table,
	 * up to ten entries.
	 */
	String[] defaultZoneNames = new String[10];
	/**
	 * Zone names handed to the Zone activity. LoadMessage rebuilds this array before each use.
	 */
	String[] finalarray = new String[10];
	int Second = 0;
	public ImageAdapter(Context c, DisplayMetrics dm, View view1, View view2,
			View view3) {

		mContext = c;

		displayMetrics = dm;
		// The helper is created before anything reads stored values; the host number lookup below
		// and ShowMenu inside the loop both depend on it.
		bhelp = new DBhelp(this.mContext);
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		phonenumber = bhelp.STATUE("host_number", Strings(Constant.username));

		pageViews = new ArrayList<View>();
		// The loop index picks the page, so the pages always land in pageViews as first, second
		// and third. ShowMenu runs after every pass. Its first call already finds Layout1 to
		// Layout3 because FirstLayout has just assigned them, and the later calls reach the same
		// result from the same stored value.
		for (int i = 0; i < 3; i++) {
			if (i == 0) {
				FirstLayout(view1);
				pageViews.add(view1);

			} else if (i == 1) {
				SecondLayout(view2);
				pageViews.add(view2);
			} else if (i == 2) {
				// The third root gets Gallery.LayoutParams sized by Constant.GetWidth and
				// GetHeight before its children are set up. The first two roots keep whatever
				// parameters they already have.
				view3.setLayoutParams(new Gallery.LayoutParams(Constant
						.GetWidth(518, Constant.displayWidth), Constant
						.GetHeight(830, Constant.displayHeight)));
				ThreeLayout(view3);
				pageViews.add(view3);
			}

			ShowMenu();
		}

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key object, so identity is the
		// correct match test.
		return view == object;
	}

	@Override
	public int getCount() {
		// Three once construction finishes; pageViews is private and entries are only added in the
		// constructor.
		return pageViews.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Defers to the base class, which reports every item as keeping its position, so
		// notifyDataSetChanged does not rebuild any page.
		return super.getItemPosition(object);
	}

	/**
	 * Detaches the view from the pager but keeps it in pageViews. A later instantiateItem for the
	 * same position re-adds the very same object, with its listeners and visibility state.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pageViews.get(position));
	}

	/**
	 * Adds the prebuilt page instead of inflating one. addView throws if the view still has a
	 * parent, so this depends on destroyItem having removed the page before it is requested again.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pageViews.get(position));
		// Logs each position the pager requests, at error level with an empty tag.
		Log.e("", "dddd======" + position);
		return pageViews.get(position);

	}

	/**
	 * The pager calls finishUpdate and startUpdate around each batch of changes. This adapter does
	 * no batching, so both are empty.
	 */
	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, and restoreState above ignores whatever it is given.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {

	}

	/**
	 * Halves with each step of distance: offset 0 gives 1.0, offset 1 or -1 gives 0.5, and offset
	 * 3 gives 0.125.
	 */
	public float getScale(boolean focused, int offset) {
		return Math.max(0, 1.0f / (float) Math.pow(
				2, Math.abs(offset)));
	}

	public void FirstLayout(View view) {
		int Width, Height;
		// Width and Height come from the DisplayMetrics passed to the constructor. The other two
		// pages, and Shadow1 below, read Constant.displayWidth and displayHeight instead.
		Width = displayMetrics.widthPixels;
		Height = displayMetrics.heightPixels;

		// Every lookup here assumes the first page's layout holds these ids. A missing id yields
		// null, and the setLayoutParams calls that follow throw on it.
		ArmLayout = (LinearLayout) view.findViewById(R.id.armlayout);
		DisArmLayout = (LinearLayout) view.findViewById(R.id.disarmlayout);
		AtHomeLayout = (LinearLayout) view.findViewById(R.id.athomelayout);
		ArmLayout1 = (LinearLayout) view.findViewById(R.id.armlayout1);
		DisArmLayout1 = (LinearLayout) view.findViewById(R.id.disarmlayout1);
		AtHomeLayout1 = (LinearLayout) view.findViewById(R.id.athomelayout1);
		ArmLayout_choose = (LinearLayout) view
				.findViewById(R.id.armlayout_choose);
		DisArmLayout_choose = (LinearLayout) view
				.findViewById(R.id.disarmlayout_choose);
		AtHomeLayout_choose = (LinearLayout) view
				.findViewById(R.id.athomelayout_choose);
		ArmLayout1_choose = (LinearLayout) view
				.findViewById(R.id.armlayout1_choose);
		DisArmLayout1_choose = (LinearLayout) view
				.findViewById(R.id.disarmlayout1_choose);
		AtHomeLayout1_choose = (LinearLayout) view
				.findViewById(R.id.athomelayout1_choose);

		VoiceLayout = (LinearLayout) view.findViewById(R.id.voicelayout);
		MonitorLayout = (LinearLayout) view.findViewById(R.id.monitorlayout);

		TextArm = (TextView) view.findViewById(R.id.textarm);
		TextDisArm = (TextView) view.findViewById(R.id.textdisarm);
		TextAtHome = (TextView) view.findViewById(R.id.textstay);

		TextArm_choose = (TextView) view.findViewById(R.id.textarm_choose);
		TextDisArm_choose = (TextView) view
				.findViewById(R.id.textdisarm_choose);
		TextAtHome_choose = (TextView) view.findViewById(R.id.textstay_choose);

		TextVoice = (TextView) view.findViewById(R.id.textvoice);
		TextMonitor = (TextView) view.findViewById(R.id.textmonitor);

		MainText1 = (TextView) view.findViewById(R.id.maintext1);
		MainText2 = (TextView) view.findViewById(R.id.maintext2);
		MainText3 = (TextView) view.findViewById(R.id.maintext3);
		MainText4 = (TextView) view.findViewById(R.id.maintext4);

		MainIcon1 = (ImageView) view.findViewById(R.id.mainicon1);
		MainIcon2 = (ImageView) view.findViewById(R.id.mainicon2);
		MainIcon3 = (ImageView) view.findViewById(R.id.mainicon3);
		MainIcon4 = (ImageView) view.findViewById(R.id.mainicon4);

		MainText1_choose = (TextView) view.findViewById(R.id.maintext1_choose);
		MainText2_choose = (TextView) view.findViewById(R.id.maintext2_choose);
		MainText3_choose = (TextView) view.findViewById(R.id.maintext3_choose);
		MainText4_choose = (TextView) view.findViewById(R.id.maintext4_choose);

		MainIcon1_choose = (ImageView) view.findViewById(R.id.mainicon1_choose);
		MainIcon2_choose = (ImageView) view.findViewById(R.id.mainicon2_choose);
		MainIcon3_choose = (ImageView) view.findViewById(R.id.mainicon3_choose);
		MainIcon4_choose = (ImageView) view.findViewById(R.id.mainicon4_choose);

		Arm = (ImageView) view.findViewById(R.id.arm);
		DisArm = (ImageView) view.findViewById(R.id.disarm);
		AtHome = (ImageView) view.findViewById(R.id.athome);

		Arm_choose = (ImageView) view.findViewById(R.id.arm_choose);
		DisArm_choose = (ImageView) view.findViewById(R.id.disarm_choose);
		AtHome_choose = (ImageView) view.findViewById(R.id.athome_choose);

		Voice = (ImageView) view.findViewById(R.id.voice);
		Monitor = (ImageView) view.findViewById(R.id.monitor);

		Shadow1 = (ImageView) view.findViewById(R.id.shadow1);

		Layout1 = (RelativeLayout) view.findViewById(R.id.layout1);
		Layout2 = (RelativeLayout) view.findViewById(R.id.layout2);
		Layout3 = (RelativeLayout) view.findViewById(R.id.layout3);

		Layout1_choose = (RelativeLayout) view.findViewById(R.id.layout1_choose);
		Layout2_choose = (RelativeLayout) view.findViewById(R.id.layout2_choose);
		Layout3_choose = (RelativeLayout) view.findViewById(R.id.layout3_choose);

		// One LayoutParams object is shared by all six rows, so they all get the same width and
		// height. A later edit to its fields would change all six at once.
		android.widget.LinearLayout.LayoutParams layoutparams1 = new LayoutParams(
				Constant.GetWidth(600, Width), Constant.GetHeight(175, Height));
		Layout1.setLayoutParams(layoutparams1);
		Layout1_choose.setLayoutParams(layoutparams1);
		Layout2.setLayoutParams(layoutparams1);
		Layout2_choose.setLayoutParams(layoutparams1);
		Layout3.setLayoutParams(layoutparams1);
		Layout3_choose.setLayoutParams(layoutparams1);

		// leftLayout and rightLayout differ only in ALIGN_PARENT_RIGHT. Plain rows put Arm, DisArm
		// and AtHome on the left and their "1" partners on the right; the _choose rows swap sides,
		// so the chosen variant mirrors the plain one.
		RelativeLayout.LayoutParams leftLayout = new RelativeLayout.LayoutParams(
				Constant.GetWidth(300, Width), LayoutParams.MATCH_PARENT);
		ArmLayout.setLayoutParams(leftLayout);
		DisArmLayout.setLayoutParams(leftLayout);
		AtHomeLayout.setLayoutParams(leftLayout);

		ArmLayout1_choose.setLayoutParams(leftLayout);
		DisArmLayout1_choose.setLayoutParams(leftLayout);
		AtHomeLayout1_choose.setLayoutParams(leftLayout);

		RelativeLayout.LayoutParams rightLayout = new RelativeLayout.LayoutParams(
				Constant.GetWidth(300, Width), LayoutParams.MATCH_PARENT);
		rightLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		ArmLayout1.setLayoutParams(rightLayout);
		DisArmLayout1.setLayoutParams(rightLayout);
		AtHomeLayout1.setLayoutParams(rightLayout);

		ArmLayout_choose.setLayoutParams(rightLayout);
		DisArmLayout_choose.setLayoutParams(rightLayout);
		AtHomeLayout_choose.setLayoutParams(rightLayout);

		// These wrap-content parameter objects are separate instances, so each group of views can
		// be changed without touching the others.
		android.widget.LinearLayout.LayoutParams layoutparams10 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		AtHome.setLayoutParams(layoutparams10);
		AtHome_choose.setLayoutParams(layoutparams10);

		android.widget.LinearLayout.LayoutParams layoutparams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Arm.setLayoutParams(layoutparams2);
		Arm_choose.setLayoutParams(layoutparams2);
		android.widget.LinearLayout.LayoutParams layoutparams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		DisArm.setLayoutParams(layoutparams3);

		DisArm_choose.setLayoutParams(layoutparams3);

		android.widget.LinearLayout.LayoutParams layoutparams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Both margins here go through GetWidth. MainText3 gets its own object below, whose top
		// margin goes through GetHeight with 16.
		layoutparams4.leftMargin = Constant.GetWidth(20, Width);
		layoutparams4.topMargin = Constant.GetWidth(10, Width);
		MainText1.setLayoutParams(layoutparams4);
		MainText2.setLayoutParams(layoutparams4);
		MainText4.setLayoutParams(layoutparams4);
		MainText1_choose.setLayoutParams(layoutparams4);
		MainText2_choose.setLayoutParams(layoutparams4);
		MainText4_choose.setLayoutParams(layoutparams4);

		android.widget.LinearLayout.LayoutParams layoutparams5 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutparams5.leftMargin = Constant.GetWidth(20, Width);
		layoutparams5.topMargin = Constant.GetHeight(16, Height);
		MainText3.setLayoutParams(layoutparams5);
		MainText3_choose.setLayoutParams(layoutparams5);

		android.widget.LinearLayout.LayoutParams layoutparams6 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutparams6.leftMargin = Constant.GetWidth(20, Width);
		layoutparams6.topMargin = Constant.GetHeight(10, Height);
		MainIcon1.setLayoutParams(layoutparams6);
		MainIcon2.setLayoutParams(layoutparams6);
		MainIcon3.setLayoutParams(layoutparams6);
		MainIcon4.setLayoutParams(layoutparams6);
		MainIcon1_choose.setLayoutParams(layoutparams6);
		MainIcon2_choose.setLayoutParams(layoutparams6);

		MainIcon3_choose.setLayoutParams(layoutparams6);
		MainIcon4_choose.setLayoutParams(layoutparams6);

		// The Voice and Monitor tiles share one size: 300 wide on the same scale where the rows
		// above take 600, and 185 high.
		android.widget.LinearLayout.LayoutParams layoutparams7 = new LayoutParams(
				Constant.GetWidth(300, Width), Constant.GetHeight(185, Height));
		VoiceLayout.setLayoutParams(layoutparams7);
		MonitorLayout.setLayoutParams(layoutparams7);

		android.widget.LinearLayout.LayoutParams layoutparams8 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Voice.setLayoutParams(layoutparams8);

		android.widget.LinearLayout.LayoutParams layoutparams9 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Monitor.setLayoutParams(layoutparams9);

		// Unlike the rest of this method, the shadow takes its size from Constant.displayWidth and
		// displayHeight.
		android.widget.LinearLayout.LayoutParams layoutparams11 = new LayoutParams(
				Constant.GetWidth(418, Constant.displayWidth),
				Constant.GetHeight(38, Constant.displayHeight));
		Shadow1.setLayoutParams(layoutparams11);

		// Listeners are attached last, once every field they touch has been found.
		FirstSetListener();

	}

	/**
	 * Fills slots 0 to 4 of showTextView and Icons. ThreeLayout must keep to slots 5 to 10, since
	 * the listeners read these slots by index.
	 */
	public void SecondLayout(View view) {

		DeleteRfid = (ImageView) view.findViewById(R.id.deleterfid);
		language = (ImageView) view.findViewById(R.id.language);
		callandmessage = (ImageView) view.findViewById(R.id.storeno);
		Rfidnum = (ImageView) view.findViewById(R.id.reminder);
		onecard = (ImageView) view.findViewById(R.id.onecard);

		showTextView[0] = (TextView) view.findViewById(R.id.textlanguage);
		showTextView[1] = (TextView) view.findViewById(R.id.textcallandmessage);
		showTextView[2] = (TextView) view.findViewById(R.id.textreminder);
		showTextView[3] = (TextView) view.findViewById(R.id.textrfid);
		showTextView[4] = (TextView) view.findViewById(R.id.textonecard);

		Icons[0] = (ImageView) view.findViewById(R.id.icon1);
		Icons[1] = (ImageView) view.findViewById(R.id.icon2);
		Icons[2] = (ImageView) view.findViewById(R.id.icon3);
		Icons[3] = (ImageView) view.findViewById(R.id.icon4);
		Icons[4] = (ImageView) view.findViewById(R.id.icon5);

		Shadow2 = (ImageView) view.findViewById(R.id.shadow2);

		view1 = view.findViewById(R.id.view1);

		// One centred FrameLayout.LayoutParams object is shared by all five row images, so they
		// share a size and any change to it applies to all of them.
		FrameLayout.LayoutParams layoutparams1 = new FrameLayout.LayoutParams(
				Constant.GetWidth(600, Constant.displayWidth),
				Constant.GetHeight(142, Constant.displayHeight));
		layoutparams1.gravity = Gravity.CENTER;
		language.setLayoutParams(layoutparams1);
		callandmessage.setLayoutParams(layoutparams1);
		DeleteRfid.setLayoutParams(layoutparams1);
		Rfidnum.setLayoutParams(layoutparams1);
		onecard.setLayoutParams(layoutparams1);

		// Both sides come from GetWidth(34), so the icons stay square whatever the screen's aspect
		// ratio.
		FrameLayout.LayoutParams layoutparams2 = new FrameLayout.LayoutParams(
				Constant.GetWidth(34, Constant.displayWidth),
				Constant.GetWidth(34, Constant.displayWidth));
		layoutparams2.gravity = Gravity.CENTER_VERTICAL;
		layoutparams2.leftMargin = Constant.GetWidth(20,
				Constant.displayWidth);
		Icons[0].setLayoutParams(layoutparams2);
		Icons[1].setLayoutParams(layoutparams2);
		Icons[2].setLayoutParams(layoutparams2);
		Icons[3].setLayoutParams(layoutparams2);
		Icons[4].setLayoutParams(layoutparams2);

		// Labels start 70 units from the left, beyond the icon's 20-unit margin plus its 34-unit
		// width, and are vertically centred like the icons.
		FrameLayout.LayoutParams layoutparams3 = new FrameLayout.LayoutParams(
				Constant.GetWidth(318, Constant.displayWidth),
				LayoutParams.WRAP_CONTENT);
		layoutparams3.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		layoutparams3.leftMargin = Constant.GetWidth(70,
				Constant.displayWidth);
		showTextView[0].setLayoutParams(layoutparams3);
		showTextView[1].setLayoutParams(layoutparams3);
		showTextView[2].setLayoutParams(layoutparams3);
		showTextView[3].setLayoutParams(layoutparams3);
		showTextView[4].setLayoutParams(layoutparams3);

		LinearLayout.LayoutParams layoutparams4 = new LinearLayout.LayoutParams(
				Constant.GetWidth(418, Constant.displayWidth),
				Constant.GetHeight(38, Constant.displayHeight));
		Shadow2.setLayoutParams(layoutparams4);

		LinearLayout.LayoutParams layoutparams5 = new LinearLayout.LayoutParams(
				Constant.GetWidth(418, Constant.displayWidth),
				Constant.GetHeight(0, Constant.displayHeight));
		view1.setLayoutParams(layoutparams5);

		SecondSetListener();
	}

	/**
	 * Fills slots 5 to 10 of showTextView and Icons from the third page, using the same sizing
	 * scheme as SecondLayout.
	 */
	public void ThreeLayout(View view) {
		changezone = (ImageView) view.findViewById(R.id.changezonename);
		username = (ImageView) view.findViewById(R.id.username);
		delay = (ImageView) view.findViewById(R.id.delaytime);
		volandtime = (ImageView) view.findViewById(R.id.volandtime);
		password = (ImageView) view.findViewById(R.id.password);
		alonedelay = (ImageView) view.findViewById(R.id.alonedelay);

		showTextView[5] = (TextView) view.findViewById(R.id.textchangezonename);
		showTextView[6] = (TextView) view.findViewById(R.id.textusername);
		showTextView[7] = (TextView) view.findViewById(R.id.textdelaytime);
		showTextView[8] = (TextView) view.findViewById(R.id.textvolandtime);
		showTextView[9] = (TextView) view.findViewById(R.id.textpassword);
		showTextView[10] = (TextView) view.findViewById(R.id.textalonedelay);

		Icons[5] = (ImageView) view.findViewById(R.id.icon6);
		Icons[6] = (ImageView) view.findViewById(R.id.icon7);
		Icons[7] = (ImageView) view.findViewById(R.id.icon8);
		Icons[8] = (ImageView) view.findViewById(R.id.icon9);
		Icons[9] = (ImageView) view.findViewById(R.id.icon10);
		Icons[10] = (ImageView) view.findViewById(R.id.icon11);

		Shadow3 = (ImageView) view.findViewById(R.id.shadow3);

		view2 = view.findViewById(R.id.view2);

		// Rows on this page are 120 high, against 142 on the second page, on the same GetHeight
		// scale; this page has six rows where the second has five.
		FrameLayout.LayoutParams layoutparams1 = new FrameLayout.LayoutParams(
				Constant.GetWidth(600, Constant.displayWidth),
				Constant.GetHeight(120, Constant.displayHeight));
		layoutparams1.gravity = Gravity.CENTER;
		changezone.setLayoutParams(layoutparams1);
		username.setLayoutParams(layoutparams1);
		delay.setLayoutParams(layoutparams1);
		volandtime.setLayoutParams(layoutparams1);
		password.setLayoutParams(layoutparams1);
		alonedelay.setLayoutParams(layoutparams1);

		FrameLayout.LayoutParams layoutparams2 = new FrameLayout.LayoutParams(
				Constant.GetWidth(34, Constant.displayWidth),
				Constant.GetWidth(34, Constant.displayWidth));
		layoutparams2.gravity = Gravity.CENTER_VERTICAL;
		layoutparams2.leftMargin = Constant.GetWidth(20,
				Constant.displayWidth);
		Icons[5].setLayoutParams(layoutparams2);
		Icons[6].setLayoutParams(layoutparams2);
		Icons[7].setLayoutParams(layoutparams2);
		Icons[8].setLayoutParams(layoutparams2);
		Icons[9].setLayoutParams(layoutparams2);
		Icons[10].setLayoutParams(layoutparams2);

		FrameLayout.LayoutParams layoutparams3 = new FrameLayout.LayoutParams(
				Constant.GetWidth(318, Constant.displayWidth),
				LayoutParams.WRAP_CONTENT);
		layoutparams3.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		layoutparams3.leftMargin = Constant.GetWidth(70,
				Constant.displayWidth);
		showTextView[5].setLayoutParams(layoutparams3);
		showTextView[6].setLayoutParams(layoutparams3);
		showTextView[7].setLayoutParams(layoutparams3);
		showTextView[8].setLayoutParams(layoutparams3);
		showTextView[9].setLayoutParams(layoutparams3);
		showTextView[10].setLayoutParams(layoutparams3);

		LinearLayout.LayoutParams layoutparams4 = new LinearLayout.LayoutParams(
				Constant.GetWidth(418, Constant.displayWidth),
				Constant.GetHeight(38, Constant.displayHeight));
		Shadow3.setLayoutParams(layoutparams4);

		LinearLayout.LayoutParams layoutparams5 = new LinearLayout.LayoutParams(
				Constant.GetWidth(418, Constant.displayWidth),
				Constant.GetHeight(0, Constant.displayHeight));
		view2.setLayoutParams(layoutparams5);

		ThreeSetListener();
	}

	/**
	 * The mode rows use click listeners, so Android's own tap detection applies; Voice and Monitor
	 * handle raw touch events to show a pressed look. A plain row and its chosen twin share one
	 * listener, so tapping the mode already chosen sends its command again.
	 */
	public void FirstSetListener() {

		Layout1.setOnClickListener(EnterArm);
		Layout1_choose.setOnClickListener(EnterArm);

		Layout2.setOnClickListener(EnterAtHome);
		Layout2_choose.setOnClickListener(EnterAtHome);

		Layout3.setOnClickListener(EnterDisArm);
		Layout3_choose.setOnClickListener(EnterDisArm);

		// Returns true for every event so the layout receives the whole gesture. The press look is
		// set on ACTION_DOWN, and the command goes out on ACTION_UP.
		VoiceLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					TextVoice.setTextColor(mContext.getResources().getColor(
							R.color.whitecolor));
					VoiceLayout
							.setBackgroundResource(R.drawable.main_list_3_click);
					Voice.setImageResource(R.drawable.icon_voice_choose);
					break;
				case MotionEvent.ACTION_UP:
					// The normal colours and image are restored only after the composer has
					// started. On failure, the early return leaves the pressed look in place.
					boolean smsFailed = false;
					try {
						// ACTION_SENDTO with an smsto: URI opens a messaging app with the body "4"
						// filled in. startActivity throws when no app can handle the intent, and
						// the catch turns that into a toast.
						Uri smsUri = Uri.parse("smsto:"
								+ phonenumber);
						Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
								smsUri);
						smsIntent.putExtra("sms_body", "4");

						mContext.startActivity(smsIntent);
					} catch (Exception e) {

						Toast.makeText(mContext.getApplicationContext(),
								R.string.sms_phone, Toast.LENGTH_SHORT).show();
						smsFailed = true;
					}
					if (smsFailed)
						return true;

					TextVoice.setTextColor(mContext.getResources().getColor(
							R.color.sliptextcolor));
					VoiceLayout.setBackgroundResource(R.drawable.main_list_3);
					Voice.setImageResource(R.drawable.icon_voice);
					break;
				// getAction() keeps the pointer index bits, so this case matches only when the
				// lifted pointer has index 0. The event is relabelled ACTION_UP and sent back
				// through dispatchTouchEvent, which runs this listener's ACTION_UP branch and so
				// sends the command.
				case MotionEvent.ACTION_POINTER_UP:
					event.setAction(MotionEvent.ACTION_UP);
					v.dispatchTouchEvent(event);
					break;
				default:
					break;
				}
				return true;

			}
		});

		// Mirrors the Voice handler with the body "3" and the monitor drawables, including the
		// early return that keeps the pressed look when the composer cannot start.
		MonitorLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					TextMonitor.setTextColor(mContext.getResources().getColor(
							R.color.whitecolor));
					MonitorLayout
							.setBackgroundResource(R.drawable.main_list_4_click);
					Monitor.setImageResource(R.drawable.icon_monitor_click);
					break;
				case MotionEvent.ACTION_UP:

					boolean smsFailed = false;
					try {
						Uri smsUri = Uri.parse("smsto:"
								+ phonenumber);
						Intent smsIntent = new Intent(Intent.ACTION_SENDTO,
								smsUri);
						smsIntent.putExtra("sms_body", "3");
						mContext.startActivity(smsIntent);
					} catch (Exception e) {

						Toast.makeText(mContext.getApplicationContext(),
								R.string.sms_phone, Toast.LENGTH_SHORT).show();
						smsFailed = true;
					}
					if (smsFailed)
						return true;

					TextMonitor.setTextColor(mContext.getResources().getColor(
							R.color.sliptextcolor));
					MonitorLayout
							.setBackgroundResource(R.drawable.main_list_4);
					Monitor.setImageResource(R.drawable.icon_monitor);
					break;

				case MotionEvent.ACTION_POINTER_UP:
					event.setAction(MotionEvent.ACTION_UP);
					v.dispatchTouchEvent(event);
					break;
				default:
					break;
				}
				return true;
			}
		});

	}

	/**
	 * Listener order follows the slot numbers: language is slot 0, callandmessage 1, Rfidnum 2,
	 * DeleteRfid 3 and onecard 4.
	 */
	public void SecondSetListener() {
		language.setOnTouchListener(Language);
		DeleteRfid.setOnTouchListener(EnterDeleteRfid);
		callandmessage.setOnTouchListener(CallAndMessage);
		Rfidnum.setOnTouchListener(RFID);
		onecard.setOnTouchListener(OneCard);

	}

	public void ThreeSetListener() {

		// The label in slot 5 gets the same listener as its row image, so touching the label also
		// opens the zone screen. Both views write the shared x and y.
		showTextView[5].setOnTouchListener(Changezone);
		changezone.setOnTouchListener(Changezone);
		username.setOnTouchListener(UserName);
		delay.setOnTouchListener(Delay);
		volandtime.setOnTouchListener(VolAndTime);
		password.setOnTouchListener(Password);
		alonedelay.setOnTouchListener(AloneDelay);

	}

	/**
	 * Fills finalarray for the Zone screen. Names stored per zone win when any of them is set;
	 * otherwise the language defaults are used. Every check reads the database again, so the
	 * result reflects the values stored at the moment of the call.
	 */
	public void LoadMessage() {

		// The codes are compared one after another rather than in an else chain. Because the
		// stored value can equal at most one code, only one table is ever copied in.
		boolean messagech = false, messageen = false, messageru = false, messagefr = false, messagede = false, messagenl = false, messageit = false, messagees = false, messagept = false, messageth = false, messageptpt = false, messageptgr = false;

		// Each language code is checked in turn. When no code matches, defaultZoneNames keeps what
		// the previous call left, which is nulls on the first call. A table shorter than 10 leaves
		// the trailing entries of an earlier table. The stored language value must be non-null,
		// since equals is called on it.
		messagech = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"86");
		if (messagech) {
			for (int i = 0; i < Constants.arraych.length; i++) {
				defaultZoneNames[i] = Constants.arraych[i];

			}
		}
		messageen = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"1");
		if (messageen) {
			for (int i = 0; i < Constants.arrayen.length; i++) {
				defaultZoneNames[i] = Constants.arrayen[i];

			}
		}

		messageru = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"7");
		if (messageru) {
			for (int i = 0; i < Constants.arrayru.length; i++) {
				defaultZoneNames[i] = Constants.arrayru[i];

			}

		}

		messagefr = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"33");
		if (messagefr) {
			for (int i = 0; i < Constants.arrayfr.length; i++) {
				defaultZoneNames[i] = Constants.arrayfr[i];

			}
		}
		messagede = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"49");
		if (messagede) {
			for (int i = 0; i < Constants.arrayde.length; i++) {
				defaultZoneNames[i] = Constants.arrayde[i];

			}

		}
		messagenl = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"31");
		if (messagenl) {
			for (int i = 0; i < Constants.arraynl.length; i++) {
				defaultZoneNames[i] = Constants.arraynl[i];

			}
		}

		messageit = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"39");
		if (messageit) {
			for (int i = 0; i < Constants.arrayit.length; i++) {
				defaultZoneNames[i] = Constants.arrayit[i];

			}

		}
		messagees = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"34");
		if (messagees) {
			for (int i = 0; i < Constants.arrayes.length; i++) {
				defaultZoneNames[i] = Constants.arrayes[i];

			}

		}
		messagept = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"55");
		if (messagept) {
			for (int i = 0; i < Constants.arraypt.length; i++) {
				defaultZoneNames[i] = Constants.arraypt[i];

			}
		}

		messageth = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"66");
		if (messageth) {
			for (int i = 0; i < Constants.arrayth.length; i++) {
				defaultZoneNames[i] = Constants.arrayth[i];

			}

		}
		messageptpt = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"351");
		if (messageptpt) {
			for (int i = 0; i < Constants.arrayptpt.length; i++) {
				defaultZoneNames[i] = Constants.arrayptpt[i];

			}

		}
		messageptgr = bhelp.STATUE("language", Strings(Constant.username)).equals(
				"30");
		if (messageptgr) {
			for (int i = 0; i < Constants.arrayptgr.length; i++) {
				defaultZoneNames[i] = Constants.arrayptgr[i];

			}
		}

		// Tests the nine zone keys for a non-null, non-empty value; one is enough. Example: only
		// ZONE3 holds a name, so finalarray[2] gets it, while slots 0, 1 and 3 to 8 get whatever
		// STATUE returns for their keys, possibly null or empty, with no fallback to the defaults.
		if ((bhelp.STATUE(Constants.ZONE1, Strings(Constant.username)) != null && !bhelp
				.STATUE(Constants.ZONE1, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE2, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE2, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE3, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE3, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE4, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE4, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE5, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE5, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE6, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE6, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE7, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE7, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE8, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE8, Strings(Constant.username)).equals(""))
				|| (bhelp.STATUE(Constants.ZONE9, Strings(Constant.username)) != null && !bhelp
						.STATUE(Constants.ZONE9, Strings(Constant.username)).equals(""))) {

			// Only slots 0 to 8 are written here. Slot 9 keeps what an earlier call left, or null
			// if the default branch has never run.
			finalarray[0] = bhelp.STATUE(Constants.ZONE1, Strings(Constant.username));
			finalarray[1] = bhelp.STATUE(Constants.ZONE2, Strings(Constant.username));
			finalarray[2] = bhelp.STATUE(Constants.ZONE3, Strings(Constant.username));
			finalarray[3] = bhelp.STATUE(Constants.ZONE4, Strings(Constant.username));
			finalarray[4] = bhelp.STATUE(Constants.ZONE5, Strings(Constant.username));
			finalarray[5] = bhelp.STATUE(Constants.ZONE6, Strings(Constant.username));
			finalarray[6] = bhelp.STATUE(Constants.ZONE7, Strings(Constant.username));
			finalarray[7] = bhelp.STATUE(Constants.ZONE8, Strings(Constant.username));
			finalarray[8] = bhelp.STATUE(Constants.ZONE9, Strings(Constant.username));

		} else {

			// Copies all ten defaults over the whole of finalarray, including slot 9.
			for (int i = 0; i < defaultZoneNames.length; i++) {
				finalarray[i] = defaultZoneNames[i];
			}

		}

	}

	/**
	 * Arm row: sends "1" and stores ARM as "1", then shows the arm row's chosen variant and the
	 * plain form of the other two. ShowMenu reads the same stored digit, so both places must keep
	 * using the same digits.
	 */
	private OnClickListener EnterArm = new OnClickListener() {

		@Override
		public void onClick(View v) {
			boolean smsFailed = false;
			try {
				Uri smsUri = Uri.parse("smsto:" + phonenumber);
				Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
				smsIntent.putExtra("sms_body", "1");
				mContext.startActivity(smsIntent);
			} catch (Exception e) {

				Toast.makeText(mContext.getApplicationContext(),
						R.string.sms_phone, Toast.LENGTH_SHORT).show();
				smsFailed = true;
			}
			if (smsFailed) {
				return;
			}
			// Stored only once the SMS screen has opened, as for at home and disarm.
			bhelp.UPDATE(Constants.ARM, "1", Strings(Constant.username));

			Layout1_choose.setVisibility(View.VISIBLE);
			Layout1.setVisibility(View.GONE);

			Layout2_choose.setVisibility(View.GONE);
			Layout2.setVisibility(View.VISIBLE);

			Layout3_choose.setVisibility(View.GONE);
			Layout3.setVisibility(View.VISIBLE);

		}
	};

	/**
	 * At-home row: sends "2" and stores "2", which matches ShowMenu's branch that highlights
	 * Layout2.
	 */
	private OnClickListener EnterAtHome = new OnClickListener() {

		@Override
		public void onClick(View v) {

			boolean smsFailed = false;
			try {
				Uri smsUri = Uri.parse("smsto:" + phonenumber);
				Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
				smsIntent.putExtra("sms_body", "2");

				mContext.startActivity(smsIntent);
			} catch (Exception e) {

				Toast.makeText(mContext.getApplicationContext(),
						R.string.sms_phone, Toast.LENGTH_SHORT).show();
				smsFailed = true;
			}
			if (smsFailed) {
				return;
			}
			bhelp.UPDATE(Constants.ARM, "2", Strings(Constant.username));
			Layout2_choose.setVisibility(View.VISIBLE);
			Layout2.setVisibility(View.GONE);

			Layout1_choose.setVisibility(View.GONE);
			Layout1.setVisibility(View.VISIBLE);

			Layout3_choose.setVisibility(View.GONE);
			Layout3.setVisibility(View.VISIBLE);
		}
	};
	/**
	 * Disarm row: sends "0" and stores "0", which matches ShowMenu's branch that highlights
	 * Layout3.
	 */
	private OnClickListener EnterDisArm = new OnClickListener() {

		@Override
		public void onClick(View v) {

			boolean smsFailed = false;
			try {
				Uri smsUri = Uri.parse("smsto:" + phonenumber);
				Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
				smsIntent.putExtra("sms_body", "0");

				mContext.startActivity(smsIntent);
			} catch (Exception e) {

				Toast.makeText(mContext.getApplicationContext(),
						R.string.sms_phone, Toast.LENGTH_SHORT).show();
				smsFailed = true;
			}
			if (smsFailed) {
				return;
			}

			bhelp.UPDATE(Constants.ARM, "0", Strings(Constant.username));
			Layout3_choose.setVisibility(View.VISIBLE);
			Layout3.setVisibility(View.GONE);

			Layout2_choose.setVisibility(View.GONE);
			Layout2.setVisibility(View.VISIBLE);

			Layout1_choose.setVisibility(View.GONE);
			Layout1.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Returns the account as typed: DBhelp binds it as a parameter, so quotes need no escaping.
	 */
	public String Strings(String account1) {
		return account1;
	}

	/**
	 * Slot 0 row: opens the Language activity and passes the account under the "account" key, the
	 * same key every settings screen here receives.
	 */
	private OnTouchListener Language = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				showTextView[0].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				language.setBackgroundResource(R.drawable.list_1_click);
				Icons[0].setImageResource(R.drawable.icon_5_1_choose);
				// Coordinates are relative to the touched view. They are kept in the shared fields
				// for the comparison on ACTION_UP.
				x = event.getX();
				y = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				showTextView[0].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				language.setBackgroundResource(R.drawable.list_1);
				Icons[0].setImageResource(R.drawable.icon_5_1);
				x1 = event.getX();
				y1 = event.getY();

				// Uses a 40-pixel limit, as Changezone and OneCard do. The other listeners that
				// test movement use 20, and AloneDelay does not test it.
				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 40
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 40) {

					Intent language = new Intent(mContext, Language.class);
					language.putExtra("account", Constant.username);
					mContext.startActivity(language);

				}

				break;
			// Restores the plain look without opening anything, for example when the pager takes
			// over a horizontal swipe and cancels the row's gesture.
			case MotionEvent.ACTION_CANCEL:
				showTextView[0].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				language.setBackgroundResource(R.drawable.list_1);
				Icons[0].setImageResource(R.drawable.icon_5_1);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 2 row, the Rfidnum image: opens the RFID activity, using a 20-pixel movement limit.
	 */
	private OnTouchListener RFID = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[2].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				Rfidnum.setBackgroundResource(R.drawable.list_2_click);
				Icons[2].setImageResource(R.drawable.icon_5_3_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[2].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				Rfidnum.setBackgroundResource(R.drawable.list_2);
				Icons[2].setImageResource(R.drawable.icon_5_3);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20) {
					Intent rfid = new Intent(mContext, RFID.class);
					rfid.putExtra("account", Constant.username);
					mContext.startActivity(rfid);
				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[2].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				Rfidnum.setBackgroundResource(R.drawable.list_2);
				Icons[2].setImageResource(R.drawable.icon_5_3);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};
	/**
	 * Slot 5 row: opens the Zone activity with the zone names as well as the account.
	 */
	private OnTouchListener Changezone = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[5].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				changezone.setBackgroundResource(R.drawable.list_1_click);
				Icons[5].setImageResource(R.drawable.icon_6_1_choose);
				break;
			case MotionEvent.ACTION_UP:
				// Runs on every release, before the movement check, so finalarray is rebuilt from
				// the database even when the screen does not open. When it does open, the "array"
				// extra carries the names just loaded.
				LoadMessage();
				showTextView[5].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				changezone.setBackgroundResource(R.drawable.list_1);
				Icons[5].setImageResource(R.drawable.icon_6_1);
				x1 = event.getX();
				y1 = event.getY();
				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 40
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 40) {

					Intent zone = new Intent(mContext, Zone.class);
					zone.putExtra("array", finalarray);
					zone.putExtra("account", Constant.username);
					mContext.startActivity(zone);

				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[5].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				changezone.setBackgroundResource(R.drawable.list_1);
				Icons[5].setImageResource(R.drawable.icon_6_1);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};
	/**
	 * Slot 6 row: opens the UserName activity, using a 20-pixel limit.
	 */
	private OnTouchListener UserName = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[6].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				username.setBackgroundResource(R.drawable.list_2_click);
				Icons[6].setImageResource(R.drawable.icon_6_2_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[6].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				username.setBackgroundResource(R.drawable.list_2);
				Icons[6].setImageResource(R.drawable.icon_6_2);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20) {
					Intent username = new Intent(mContext, UserName.class);
					username.putExtra("account", Constant.username);
					mContext.startActivity(username);
				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[6].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				username.setBackgroundResource(R.drawable.list_2);
				Icons[6].setImageResource(R.drawable.icon_6_2);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};
	/**
	 * Slot 7 row: opens the Delay activity, using a 20-pixel limit.
	 */
	private OnTouchListener Delay = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[7].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				delay.setBackgroundResource(R.drawable.list_2_click);
				Icons[7].setImageResource(R.drawable.icon_6_3_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[7].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				delay.setBackgroundResource(R.drawable.list_2);
				Icons[7].setImageResource(R.drawable.icon_6_3);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20) {
					Intent delay = new Intent(mContext, Delay.class);
					delay.putExtra("account", Constant.username);
					mContext.startActivity(delay);
				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[7].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				delay.setBackgroundResource(R.drawable.list_2);
				Icons[7].setImageResource(R.drawable.icon_6_3);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 8 row: opens the VolAndTime activity, using a 20-pixel limit.
	 */
	private OnTouchListener VolAndTime = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[8].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				volandtime.setBackgroundResource(R.drawable.list_2_click);
				Icons[8].setImageResource(R.drawable.icon_6_4_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[8].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				volandtime.setBackgroundResource(R.drawable.list_2);
				Icons[8].setImageResource(R.drawable.icon_6_4);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20) {

					Intent volandtime = new Intent(mContext, VolAndTime.class);
					volandtime.putExtra("account", Constant.username);
					mContext.startActivity(volandtime);
				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[8].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				volandtime.setBackgroundResource(R.drawable.list_2);
				Icons[8].setImageResource(R.drawable.icon_6_4);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 9 row: opens the Password activity, using a 20-pixel limit.
	 */
	private OnTouchListener Password = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[9].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				password.setBackgroundResource(R.drawable.list_2_click);
				Icons[9].setImageResource(R.drawable.icon_6_5_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[9].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				password.setBackgroundResource(R.drawable.list_2);
				Icons[9].setImageResource(R.drawable.icon_6_5);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20) {

					Intent password = new Intent(mContext, Password.class);
					password.putExtra("account", Constant.username);
					mContext.startActivity(password);

				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[9].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				password.setBackgroundResource(R.drawable.list_2);
				Icons[9].setImageResource(R.drawable.icon_6_5);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 10 row: opens the AloneDelay activity. It shares its icon drawables with the Delay row.
	 */
	private OnTouchListener AloneDelay = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[10].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				alonedelay.setBackgroundResource(R.drawable.list_3_click);
				Icons[10].setImageResource(R.drawable.icon_6_3_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[10].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				alonedelay.setBackgroundResource(R.drawable.list_3);
				Icons[10].setImageResource(R.drawable.icon_6_3);
				x1 = event.getX();
				y1 = event.getY();
				// Opens on every ACTION_UP this listener receives, with no movement test. A swipe
				// the pager takes over ends in ACTION_CANCEL instead and opens nothing.
				Intent intent = new Intent(mContext, AloneDelay.class);
				intent.putExtra("account", Constant.username);
				mContext.startActivity(intent);

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[10].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				alonedelay.setBackgroundResource(R.drawable.list_3);
				Icons[10].setImageResource(R.drawable.icon_6_3);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 1 row, the callandmessage image: opens the StoreNumber activity, using a 20-pixel
	 * limit.
	 */
	private OnTouchListener CallAndMessage = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[1].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				callandmessage.setBackgroundResource(R.drawable.list_2_click);
				Icons[1].setImageResource(R.drawable.icon_5_2_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[1].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				callandmessage.setBackgroundResource(R.drawable.list_2);
				Icons[1].setImageResource(R.drawable.icon_5_2);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20) {
					Intent storeno = new Intent(mContext, StoreNumber.class);
					storeno.putExtra("account", Constant.username);
					mContext.startActivity(storeno);
				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[1].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				callandmessage.setBackgroundResource(R.drawable.list_2);
				Icons[1].setImageResource(R.drawable.icon_5_2);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 3 row: instead of opening a screen, asks for confirmation through DeleteRFID.
	 */
	private OnTouchListener EnterDeleteRfid = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[3].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				DeleteRfid.setBackgroundResource(R.drawable.list_2_click);
				Icons[3].setImageResource(R.drawable.icon_5_4_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[3].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				DeleteRfid.setBackgroundResource(R.drawable.list_2);
				Icons[3].setImageResource(R.drawable.icon_5_4);
				x1 = event.getX();
				y1 = event.getY();

				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 20
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 20)
					DeleteRFID();

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[3].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				DeleteRfid.setBackgroundResource(R.drawable.list_2);
				Icons[3].setImageResource(R.drawable.icon_5_4);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Slot 4 row: opens the OneCard activity, using the wider 40-pixel limit.
	 */
	private OnTouchListener OneCard = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x = event.getX();
				y = event.getY();
				showTextView[4].setTextColor(mContext.getResources().getColor(
						R.color.whitecolor));
				onecard.setBackgroundResource(R.drawable.list_3_click);
				Icons[4].setImageResource(R.drawable.icon_5_5_choose);
				break;
			case MotionEvent.ACTION_UP:
				showTextView[4].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				onecard.setBackgroundResource(R.drawable.list_3);
				Icons[4].setImageResource(R.drawable.icon_5_5);
				x1 = event.getX();
				y1 = event.getY();
				if (Math.abs((Math.abs(x1) - Math.abs(x))) < 40
						|| Math.abs((Math.abs(y1) - Math.abs(y))) < 40) {

					Intent onecard = new Intent(mContext, OneCard.class);
					onecard.putExtra("account", Constant.username);
					mContext.startActivity(onecard);

				}

				break;
			case MotionEvent.ACTION_CANCEL:
				showTextView[4].setTextColor(mContext.getResources().getColor(
						R.color.sliptextcolor));
				onecard.setBackgroundResource(R.drawable.list_3);
				Icons[4].setImageResource(R.drawable.icon_5_5);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				event.setAction(MotionEvent.ACTION_UP);
				v.dispatchTouchEvent(event);
				break;
			default:
				break;
			}
			return true;
		}
	};

	/**
	 * Maps the stored ARM value to a highlight: "0" marks Layout3, "1" marks Layout1 and "2" marks
	 * Layout2, each time showing the chosen twin and the plain form of the other rows. A null or
	 * any other value leaves visibility as the layout file set it. STATUE is queried up to four
	 * times here.
	 */
	public void ShowMenu() {

		if (bhelp.STATUE(Constants.ARM, Strings(Constant.username)) != null) {
			if (bhelp.STATUE(Constants.ARM, Strings(Constant.username)).equals("0")) {
				Layout3_choose.setVisibility(View.VISIBLE);
				Layout3.setVisibility(View.GONE);

				Layout2_choose.setVisibility(View.GONE);
				Layout2.setVisibility(View.VISIBLE);

				Layout1_choose.setVisibility(View.GONE);
				Layout1.setVisibility(View.VISIBLE);

			} else if (bhelp.STATUE(Constants.ARM, Strings(Constant.username)).equals("1")) {

				Layout1_choose.setVisibility(View.VISIBLE);
				Layout1.setVisibility(View.GONE);

				Layout2_choose.setVisibility(View.GONE);
				Layout2.setVisibility(View.VISIBLE);

				Layout3_choose.setVisibility(View.GONE);
				Layout3.setVisibility(View.VISIBLE);
			} else if (bhelp.STATUE(Constants.ARM, Strings(Constant.username))
					.equals("2")) {

				Layout2_choose.setVisibility(View.VISIBLE);
				Layout2.setVisibility(View.GONE);

				Layout1_choose.setVisibility(View.GONE);
				Layout1.setVisibility(View.VISIBLE);

				Layout3_choose.setVisibility(View.GONE);
				Layout3.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Confirms with a dialog before sending the command "22"; nothing is sent until the positive
	 * button is pressed.
	 */
	public void DeleteRFID() {
		AlertDialog.Builder deleterfid = new AlertDialog.Builder(mContext);
		deleterfid
				.setMessage(mContext.getResources().getString(R.string.rfid));

		deleterfid.setPositiveButton(
				mContext.getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {

						// Unlike the other first-page commands, this re-reads the host number at
						// the moment of confirming, so a number stored after the adapter was built
						// is used here.
						String phone=bhelp.STATUE("host_number", Strings(Constant.username));
						
						boolean smsFailed = false;
						try {
							Uri smsUri = Uri.parse("smsto:" + phone);
							Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
							smsIntent.putExtra("sms_body", "22");
							mContext.startActivity(smsIntent);
						} catch (Exception e) {
							
							Toast.makeText(mContext.getApplicationContext(),R.string.sms_phone, Toast.LENGTH_SHORT).show();
							smsFailed = true;
						}
						if (smsFailed)	return;
					}
				});
		// The cancel handler is empty; the dialog closes itself and nothing is sent.
		deleterfid.setNegativeButton(
				mContext.getResources().getString(R.string.Cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				});
		// The dialog is shown in mContext, which must be able to host a window, such as an
		// Activity.
		deleterfid.create().show();

	}

}
