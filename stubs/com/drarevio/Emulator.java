/*
 * Stand-in for the GBA emulation core, an engine that is not rebuilt here. It loads a game file
 * and checks its GBA header, gives the title, keeps the pressed keys, fast forward and the cheat
 * codes it is given, and shows a plain frame with the title. It runs no CPU.
 */
package com.drarevio;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Emulator {
	public static final int KEY_A = 1, KEY_B = 2, KEY_SELECT = 4, KEY_START = 8, KEY_RIGHT = 16,
			KEY_LEFT = 32, KEY_UP = 64, KEY_DOWN = 128, KEY_R = 256, KEY_L = 512;
	String title;
	int keys;
	boolean fastForward;
	final List<String> cheats = new ArrayList<String>();

	/** False when the file can't be read or its GBA header is not valid. */
	public boolean loadRom(String path) {
		byte[] header = new byte[0xC0];
		try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
			in.readFully(header);
		} catch (IOException e) {
			return false;
		}
		int check = 0;
		for (int n = 0xA0; n <= 0xBC; n++) {
			check -= header[n];
		}
		if ((header[0xB2] & 0xFF) != 0x96 || ((check - 0x19) & 0xFF) != (header[0xBD] & 0xFF)) {
			return false;
		}
		title = new String(header, 0xA0, 12, StandardCharsets.US_ASCII).trim();
		return true;
	}

	public String getTitle() {
		return title;
	}

	public void setKeyStates(int keys) {
		this.keys = keys;
	}

	public boolean isFastForward() {
		return fastForward;
	}

	public void setFastForward(boolean on) {
		fastForward = on;
	}

	/** Takes codes "XXXXXXXX YYYYYYYY" or "XXXXXXXX YYYY" in hex; false for any other. */
	public boolean addCheat(String name, String code) {
		if (!code.trim().matches("[0-9A-Fa-f]{8} ([0-9A-Fa-f]{8}|[0-9A-Fa-f]{4})")) {
			return false;
		}
		cheats.add(code.trim());
		return true;
	}

	/** The frame: the game's title on black. */
	public View newFrameView(Context context) {
		TextView frame = new TextView(context);
		frame.setText(title);
		frame.setTextColor(Color.WHITE);
		frame.setBackgroundColor(Color.BLACK);
		frame.setGravity(Gravity.CENTER);
		return frame;
	}
}
