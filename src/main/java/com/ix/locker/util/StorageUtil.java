/*
 * Builds folder paths by string concatenation from the external storage directory.
 */
package com.ix.locker.util;

import android.os.Environment;

/**
 * Paths on the external storage.
 */
public final class StorageUtil {

	private StorageUtil() {
	}

	/**
	 * The external storage root, ending in "/".
	 */
	public static String getRootPath() {
		return Environment.getExternalStorageDirectory().getPath() + "/";
	}

	/**
	 * The app's wallpaper folder, where the picked picture is kept as temp.png. No trailing "/".
	 */
	public static String getWallpaperPath() {
		// With a root of "/storage/emulated/0/" this gives
		// "/storage/emulated/0/iXLocker/wallpaper".
		return getRootPath() + "iXLocker/wallpaper";
	}
}
