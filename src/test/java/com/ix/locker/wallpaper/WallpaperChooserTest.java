package com.ix.locker.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.ix.locker.LockWindowManager;
import com.ix.locker.R;
import com.ix.locker.ScreenLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 21: a wallpaper picked in the chooser is the one the lock then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperChooserTest {

	@Test
	public void pickedWallpaperShowsOnTheLock() {
		final Activity chooser = Robolectric.buildActivity(WallpaperChooser.class).setup().get();
		final GridView grid = (GridView) chooser.findViewById(R.id.wallpaper_grid);
		shadowOf(grid).performItemClick(2);
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

		final Context context = RuntimeEnvironment.getApplication();
		ReflectionHelpers.setStaticField(LockWindowManager.class, "instance", null);
		LockWindowManager.getInstance(context).showLock();
		ScreenLockView lock = null;
		final ShadowWindowManagerImpl windows = Shadow.extract(
				context.getSystemService(Context.WINDOW_SERVICE));
		for (final View view : windows.getViews()) {
			if (view instanceof ScreenLockView) {
				lock = (ScreenLockView) view;
			}
		}
		final ImageView wallpaper = (ImageView) lock.findViewById(R.id.wallpaper);
		// wallpaper_03 is the placeholder of colour 6A1B9A.
		assertEquals(0xFF6A1B9A,
				((BitmapDrawable) wallpaper.getDrawable()).getBitmap().getPixel(0, 0));
	}
}
