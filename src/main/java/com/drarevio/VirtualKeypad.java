/*
 * Draws ten keys as rounded rectangles, placed by fractions of the view's size, and turns touches
 * into a key bit mask. Each touch event rebuilds the mask from every pointer that is down, stores
 * it for drawing, passes it to the emulator and redraws.
 */
package com.drarevio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The on-screen pad: d-pad, A, B, L, R, select and start as plain shapes; touches set the core's
 * pressed keys.
 */
public class VirtualKeypad extends View {
	/**
	 * KEYS, LABELS and AREAS are parallel by index, so a key's bit, label and area must stay at
	 * the same position in all three.
	 */
	static final int[] KEYS = { Emulator.KEY_UP, Emulator.KEY_DOWN, Emulator.KEY_LEFT, Emulator.KEY_RIGHT,
			Emulator.KEY_A, Emulator.KEY_B, Emulator.KEY_L, Emulator.KEY_R, Emulator.KEY_SELECT, Emulator.KEY_START };
	static final String[] LABELS = { "↑", "↓", "←", "→", "A", "B", "L", "R", "SELECT", "START" };
	/** left, top, right, bottom of each key, as parts of the pad's width and height */
	static final float[][] AREAS = { { .10f, .52f, .20f, .66f }, { .10f, .80f, .20f, .94f },
			{ .02f, .66f, .10f, .80f }, { .20f, .66f, .28f, .80f }, { .86f, .60f, .96f, .74f },
			{ .74f, .72f, .84f, .86f }, { .00f, .02f, .16f, .12f }, { .84f, .02f, 1f, .12f },
			{ .34f, .88f, .48f, .96f }, { .52f, .88f, .66f, .96f } };

	/** Whether the banner strip sits on the top edge. */
	public boolean isTop = false;
	/**
	 * Must be set before the first touch, since onTouchEvent passes the mask to it.
	 */
	Emulator emulator;
	int keys = 0;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public VirtualKeypad(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Scales the fractions to the current size. On a 1000 by 500 view, key 0 spans 100 to 200
	 * across and 260 to 330 down.
	 */
	RectF area(int key) {
		float w = getWidth(), h = getHeight();
		return new RectF(AREAS[key][0] * w, AREAS[key][1] * h, AREAS[key][2] * w, AREAS[key][3] * h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setTextSize(getResources().getDisplayMetrics().density * 12);
		for (int k = 0; k < KEYS.length; k++) {
			RectF r = area(k);
			paint.setColor((keys & KEYS[k]) != 0 ? 0xCCFFC107 : 0x99FFFFFF);
			canvas.drawRoundRect(r, 12, 12, paint);
			paint.setColor(0xFF000000);
			canvas.drawText(LABELS[k], r.centerX(), r.centerY() + paint.getTextSize() / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		int states = 0;
		// Up and cancel leave the mask at 0, which releases every key.
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
			for (int p = 0; p < event.getPointerCount(); p++) {
				// On a pointer-up the lifting pointer is still in the event, so it is skipped to
				// release its keys.
				if (action == MotionEvent.ACTION_POINTER_UP && p == event.getActionIndex()) {
					continue;
				}
				for (int k = 0; k < KEYS.length; k++) {
					if (area(k).contains(event.getX(p), event.getY(p))) {
						states |= KEYS[k];
					}
				}
			}
		}
		keys = states;
		emulator.setKeyStates(states);
		invalidate();
		// Consuming every event keeps later moves and ups coming to this view.
		return true;
	}
}
