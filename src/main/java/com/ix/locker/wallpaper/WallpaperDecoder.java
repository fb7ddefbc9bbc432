/*
 * Decodes in two passes. A bounds-only pass reads the size, a power-of-two sample size is picked
 * from it, and the sampled bitmap is then scaled to the exact size asked.
 */
package com.ix.locker.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes wallpaper files at the size they are shown.
 */
public final class WallpaperDecoder {

	private WallpaperDecoder() {
	}

	/**
	 * Decodes the file scaled to width x height, or at its own size when either is not above 0.
	 * Returns null when the file is missing or not an image.
	 */
	public static Bitmap decode(final String path, final int width, final int height) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// In this mode the decode fills outWidth and outHeight without allocating pixels; they are
		// not above 0 when nothing decodes.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		// Subsample by powers of 2 while the image stays at least the asked size, to save memory.
		int sample = 1;
		// Example: a 2000x3000 file asked at 480x800 doubles once, since 1000x1500 still covers
		// it. It stops before 4, because 3000 / 4 = 750 is below 800, so it decodes at 1000x1500.
		while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width
				&& options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null || width <= 0 || height <= 0) {
			return bitmap;
		}
		// Stretches to exactly width x height without keeping the aspect ratio: the 1000x1500
		// bitmap becomes 480x800.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
