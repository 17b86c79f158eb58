/*
 * Stand-in for the ad SDK's main class a, as the app calls it: it copies the bundled game for
 * real and checks installed packages through the PackageManager; the BIOS prompt and the offer
 * screen are plain.
 */
package co.o.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import co.o.gegz.activity.TestActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class a {
	/** Whether the BIOS prompt is due; no, unless a test sets it. */
	public static boolean biosPromptDue = false;
	static Context context;
	static Boolean core;

	/** Copies the asset into the game's folder in the background; the handler gets what 1 with romFile, or what 3. */
	public static void a(final Activity activity, final String asset, ProgressDialog pd, final Handler handler) {
		context = activity;
		pd.show();
		new Thread() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage(3);
				try {
					File dir = new File(i.a(), l.b(activity.getPackageName()));
					File rom = new File(dir, asset);
					if (!rom.exists()) {
						dir.mkdirs();
						InputStream in = activity.getAssets().open(asset);
						try {
							Files.copy(in, rom.toPath());
						} finally {
							in.close();
						}
					}
					msg.what = 1;
					msg.getData().putString("romFile", rom.getPath());
				} catch (IOException e) {
					e.printStackTrace();
				}
				handler.sendMessage(msg);
			}
		}.start();
	}

	/** Whether the package is installed. */
	public static boolean a(String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean f(Context c) {
		context = c;
		return biosPromptDue;
	}

	/** The BIOS prompt: yes opens the install screen for result 543. */
	public static void a(final Activity activity, Class target, Uri game, final String factor, String message) {
		context = activity;
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivityForResult(new Intent(activity, TestActivity.class).putExtra("factor", factor), 543);
					}
				}).setNegativeButton("取消", null).show();
	}

	public static void a(Activity activity, String factor, Intent ifInstalled, Intent otherwise) {
		context = activity;
		if (a(factor)) {
			activity.startActivity(ifInstalled);
		} else {
			activity.startActivityForResult(otherwise, 543);
		}
	}

	/** The daily ad page of a slot: a local placeholder page. */
	public static String a(Context c, String slot) {
		return "data:text/html;charset=utf-8," + Uri.encode("<html><body><h3>每日推荐 " + slot + "</h3></body></html>");
	}

	public static void a(Activity activity, Boolean useFirstCore) {
		context = activity;
		core = useFirstCore;
	}
}
