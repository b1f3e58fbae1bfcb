/*
 * Serves the integers min..max to a wheel, computed from the index instead of stored.
 */
package com.demo.eagleipro;

/**
 * The numbers min..max as wheel items: item 0 is min.
 */
public class NumericWheelAdapter implements WheelAdapter {

	int min, max;

	public NumericWheelAdapter(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public int getItemsCount() {
		// The range is inclusive: min 1, max 5 gives 5.
		return max - min + 1;
	}

	public String getItem(int index) {
		return Integer.toString(min + index);
	}

	public int getMaximumLength() {
		// Only the ends are measured, so -10..5 gives 3.
		return Math.max(Integer.toString(min).length(), Integer.toString(max).length());
	}
}
