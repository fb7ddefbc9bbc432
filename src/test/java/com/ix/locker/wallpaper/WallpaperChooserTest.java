/*
 * Picks the third tile in WallpaperChooser's grid, checks that the chooser finishes with
 * RESULT_OK, then shows the lock and reads the colour of the first pixel of its wallpaper. This
 * ties the chooser's choice to what the lock displays.
 */
package com.ix.locker.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.ix.locker.LockScreens;
import com.ix.locker.R;
import com.ix.locker.ScreenLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A wallpaper picked in the chooser is the one the lock then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperChooserTest {

	@Test
	public void pickedWallpaperShowsOnTheLock() throws Exception {
		final Activity chooser = Robolectric.buildActivity(WallpaperChooser.class).setup().get();
		final GridView grid = (GridView) chooser.findViewById(R.id.wallpaper_grid);
		// Item indexes are zero-based, so 2 is the third tile.
		shadowOf(grid).performItemClick(2);
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

		// The lock is shown only after the chooser has finished, so its wallpaper view must pick
		// up the choice just made.
		ScreenLockView lock = LockScreens.show();
		final ImageView wallpaper = (ImageView) lock.findViewById(R.id.wallpaper);
		// wallpaper_03 is the placeholder of colour 6A1B9A.
		assertEquals(0xFF6A1B9A,
				((BitmapDrawable) wallpaper.getDrawable()).getBitmap().getPixel(0, 0));
	}
}
