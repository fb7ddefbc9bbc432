/*
 * Resolves the launcher activity through the package manager and builds it with Robolectric. It
 * then lays its window out at a fixed 1080x1920, prints the visible rows and renders the screen to
 * a file.
 */
package com.ix.locker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (see README): launches the manifest's launcher activity under Robolectric, prints
 * the titles of the rows it shows and writes its screen to target/main_settings.png. Not a test
 * of the suite: its name keeps it out of the default run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreen {
	@Test
	public void start() throws Exception {
		// Null when the manifest declares no launcher activity for the package, in which case the
		// next statement fails.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ix.locker");
		// setup runs create, start, post-create, resume and visible, so the activity is fully
		// shown before it is read.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		View decor = activity.getWindow().getDecorView();
		// Measured and laid out by hand, so the views have sizes before draw; the bitmap uses the
		// same 1080x1920.
		decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 1080, 1920);
		System.out.println("Screen: " + activity.getTitle());
		if (activity instanceof PreferenceActivity) {
			ListAdapter rows = ((PreferenceActivity) activity).getListView().getAdapter();
			for (int i = 0; i < rows.getCount(); i++) {
				// The list rows of a PreferenceActivity are Preference objects; a summary is
				// printed in brackets only when one is set.
				Preference row = (Preference) rows.getItem(i);
				System.out.println("  " + row.getTitle()
						+ (row.getSummary() != null ? "  (" + row.getSummary() + ")" : ""));
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		// The NATIVE graphics mode makes this draw real pixels into the bitmap.
		decor.draw(new Canvas(bitmap));
		File out = new File("target/main_settings.png");
		// PNG is lossless, so the quality of 100 has no effect. The stream closes even when
		// compress fails, and the target folder must already exist.
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Screen written to " + out.getAbsolutePath());
	}
}
