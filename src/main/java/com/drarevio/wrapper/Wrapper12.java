/*
 * Returns KeyEvent's symbolic name for a key code, for example KEYCODE_A.
 */
package com.drarevio.wrapper;

import android.view.KeyEvent;

class Wrapper12 {
	static String keyCodeToString(int key) {
		return KeyEvent.keyCodeToString(key);
	}
}
