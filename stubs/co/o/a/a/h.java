/*
 * Stand-in for the ad SDK's h: the offer screen and the switch that hides fast forward and cheats.
 */
package co.o.a.a;

import android.content.Context;
import android.content.Intent;

import co.o.gegz.activity.TestActivity;

public class h {
	public static boolean a_3;
	public static String c;
	final Context context;

	h(Context context) {
		this.context = context;
	}

	public static h a(Context context) {
		return new h(context);
	}

	/** Opens the offer screen. */
	public void b() {
		context.startActivity(new Intent(context, TestActivity.class));
	}

	/** Whether to hide fast forward and cheats: no. */
	public boolean a() {
		return false;
	}
}
