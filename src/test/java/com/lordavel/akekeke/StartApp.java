package com.lordavel.akekeke;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as Android would: MainActivity from the launcher intent, then
 * each screen that the app starts, in turn. Prints each screen's class and the views it shows,
 * and saves a PNG of it under target/. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		show(AppTestBase.startMain().get());
		Intent next;
		// The loop follows each started activity in turn and ends only when a screen starts
		// nothing further.
		while ((next = AppTestBase.nextStarted()) != null) {
			// asSubclass throws ClassCastException if the component is not an Activity.
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			System.out.println("-> " + screen.getName() + " " + next.getData());
			// The intent is passed so that each screen sees its own action and data, as Android
			// would give it.
			Activity activity = Robolectric.buildActivity(screen, next).setup().get();
			AppTestBase.idle();
			show(activity);
		}
	}

	static void show(Activity activity) throws Exception {
		System.out.println("== " + activity.getClass().getName() + ": " + activity.getTitle()
				+ (activity.isFinishing() ? " (finished)" : ""));
		View root = activity.getWindow().getDecorView();
		print(root, "  ");
		// createBitmap throws for a width or height of 0, so the decor view must already be laid
		// out by setup().
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Files are named by simple class name, so a screen shown twice overwrites its earlier
		// PNG.
		try (FileOutputStream out = new FileOutputStream("target/" + activity.getClass().getSimpleName() + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	static void print(View view, String indent) {
		// A view that is not visible is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id (View.NO_ID is -1) have no resource name; looking one up would
		// throw.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Views with neither an id nor text are not printed, but their children still are.
		if (!id.isEmpty() || !text.isEmpty()) {
			System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
