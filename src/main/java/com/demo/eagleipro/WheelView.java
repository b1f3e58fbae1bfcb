package com.demo.eagleipro;

// TEMPORARY SKELETON: replaced by the wheel helper
public class WheelView extends android.view.View {
	public WheelView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
	public void setAdapter(WheelAdapter a) {}
	public void setLabel(String s) {}
	public void setVisibleItems(int n) {}
	public void setCurrentItem(int i) {}
	public int getCurrentItem() { return 0; }
	public void addChangingListener(OnWheelChangedListener l) {}
	public void addScrollingListener(OnWheelScrollListener l) {}
}
