/*
 * Fetches the current wallpaper drawable from WallpaperManager and sets an alpha on it before
 * handing it back.
 */
package com.ix.locker.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the device's wallpaper for the lock.
 */
public final class WallpaperLoader {

	private WallpaperLoader() {
	}

	/**
	 * The system wallpaper drawn with the given alpha, 0 to 255; null when there is none.
	 */
	public static Drawable getSystemWallpaper(final Context context, final int alpha) {
		final Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
		if (wallpaper != null) {
			// setAlpha changes the returned drawable itself, so the alpha holds wherever it is
			// drawn; 0 is invisible, 255 opaque.
			wallpaper.setAlpha(alpha);
		}
		return wallpaper;
	}
}
