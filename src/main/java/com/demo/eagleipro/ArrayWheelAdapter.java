/*
 * Serves array elements to a wheel by index as their toString() texts, plus the count and the
 * longest text's length.
 */
package com.demo.eagleipro;

/**
 * The items' toString() as wheel items.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		return items[index].toString();
	}

	public int getMaximumLength() {
		int length = 0;
		for (T item : items) {
			length = Math.max(length, item.toString().length());
		}
		// An empty array returns 0; a null element throws.
		return length;
	}
}
