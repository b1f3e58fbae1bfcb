package com.demo.eagleipro;

// TEMPORARY SKELETON
public class NumericWheelAdapter implements WheelAdapter {
	public NumericWheelAdapter(int min, int max) {}
	public int getItemsCount() { return 0; }
	public String getItem(int index) { return ""; }
	public int getMaximumLength() { return 0; }
}
