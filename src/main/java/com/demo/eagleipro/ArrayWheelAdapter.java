package com.demo.eagleipro;

// TEMPORARY SKELETON
public class ArrayWheelAdapter<T> implements WheelAdapter {
	public ArrayWheelAdapter(T[] items) {}
	public int getItemsCount() { return 0; }
	public String getItem(int index) { return ""; }
	public int getMaximumLength() { return 0; }
}
