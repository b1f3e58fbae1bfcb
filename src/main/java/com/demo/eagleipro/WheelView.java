/*
 * Draws a vertical column of adapter strings, with the current one bold in a highlighted band at
 * the centre and the label to its right, and turns vertical drags into whole-item changes of the
 * current index. Measuring, drawing and dragging share one item height, twice the text size, so
 * row spacing, band height and drag steps stay in step. The setters request a new layout because
 * the measured size depends on the adapter's longest item, the label and the visible count. Index
 * changes go through setCurrentItem, the only place that notifies the changing listeners, while
 * the touch handler notifies the scrolling listeners when a drag starts and ends.
 */
package com.demo.eagleipro;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of adapter items: the current item sits in a band in the middle, with the label
 * beside it. A vertical drag moves the current item by whole items.
 */
public class WheelView extends View {

	/**
	 * Null until setAdapter; while it is null, measuring counts no text width, drawing draws
	 * nothing and touches are refused.
	 */
	WheelAdapter adapter;
	String label = "";
	int visibleItems = 5;
	int currentItem = 0;
	/**
	 * Y of the point where the last whole-item step was counted; ACTION_MOVE keeps the leftover
	 * distance here, so a slow drag still adds up to steps.
	 */
	float lastY;
	/**
	 * Shared by items and label; onDraw sets colour, typeface and alignment before each use
	 * because the item loop leaves them changed.
	 */
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint band = new Paint();
	List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
		band.setColor(Color.parseColor("#D6E4F5"));
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// Layout is requested as well as a redraw because the measured width depends on the
		// adapter's maximum length.
		requestLayout();
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Ignores an index outside the adapter's range; a change is reported to the changing listeners. */
	public void setCurrentItem(int index) {
		// An unchanged index also returns early, so listeners hear only real changes.
		if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		invalidate();
		for (OnWheelChangedListener l : changingListeners) {
			// Listeners run after the new index is stored, so getCurrentItem already returns index
			// inside onChanged.
			l.onChanged(this, old, index);
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	int itemHeight() {
		// Row pitch, band height and drag step all use this: a text size of 36 px gives 72 px.
		return (int) (paint.getTextSize() * 2);
	}

	float textWidth() {
		// Width of the widest item, estimated as the adapter's maximum length in widths of "0"; a
		// maximum length of 2 gives two such widths.
		return adapter == null ? 0 : adapter.getMaximumLength() * paint.measureText("0");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// One extra item height is added as spare room beside the items and the label.
		int width = (int) (textWidth() + paint.measureText(label)) + getPaddingLeft() + getPaddingRight() + itemHeight();
		// Five items of 72 px with no padding ask for 360 px; resolveSize then fits both sizes to
		// the parent's limits.
		int height = visibleItems * itemHeight() + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		int h = itemHeight();
		float centre = getHeight() / 2f;
		// The band is one item high and centred on the view, where the current item is drawn.
		canvas.drawRect(0, centre - h / 2f, getWidth(), centre + h / 2f, band);
		// Items end at the same x, the label starts there: the two together are centred.
		float x = (getWidth() - textWidth() - paint.measureText(label)) / 2 + textWidth();
		// Ascent is negative, so subtracting half of descent plus ascent puts the middle of the
		// text on the centre line.
		float baseline = centre - (paint.descent() + paint.ascent()) / 2;
		// Rows run from -visibleItems/2 to +visibleItems/2, e.g. -2 to 2 for five; a count of four
		// also gives -2 to 2 because integer division rounds down, so five rows are drawn.
		for (int i = -visibleItems / 2; i <= visibleItems / 2; i++) {
			int index = currentItem + i;
			// Rows past either end of the adapter stay empty; the list does not wrap.
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			paint.setTypeface(i == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(adapter.getItem(index), x, baseline + i * h, paint);
		}
		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(label, x, baseline, paint);
	}

	/** Dragging up by one item height moves to the next item; the drag's start and end are reported. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			// Keeps a scrolling parent from taking the gesture once the drag has begun.
			getParent().requestDisallowInterceptTouchEvent(true);
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingStarted(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Upward movement gives positive steps; the cast truncates toward zero, so with 72 px
			// items a 150 px drag up gives 2 and a 100 px drag down gives -1.
			int steps = (int) ((lastY - event.getY()) / itemHeight());
			if (steps != 0) {
				// Only the distance used is taken off: in the 150 px case 144 px is taken, so 6 px
				// carry into the next move.
				lastY -= steps * itemHeight();
				// Clamped to the adapter's range; at either end setCurrentItem sees no change and
				// notifies nobody.
				setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem + steps)));
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			for (OnWheelScrollListener l : scrollingListeners) {
				l.onScrollingFinished(this);
			}
			break;
		}
		// Every event is consumed while an adapter is set, so the view keeps receiving the rest of
		// the gesture.
		return true;
	}
}
