/*
 * Robolectric tests of the helpers that the lock and settings rely on. They check Md5Util's hash
 * format, that WallpaperDecoder gives null for unreadable files and scales images to the asked
 * size, that FontHelper.isPremium depends on an installed package, and how FontHelper reads and
 * applies the stored font setting. NATIVE graphics mode makes image encoding and decoding real.
 */
package com.ix.locker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ix.locker.wallpaper.WallpaperDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The rules the lock and settings jobs rest on: the PIN hash form, the wallpaper decoder, the
 * premium check and the font setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilRulesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** PinPadView compares 32 upper-case hex digits; leading zero bytes must keep their "00". */
	@Test
	public void md5IsUpperCaseHexWithLeadingZeros() {
		assertEquals("81DC9BDB52D04DC20036DBD8313ED055", Md5Util.md5("1234"));
		// This hash begins with a zero byte, so it proves the leading "00" is kept.
		assertEquals("00411460F7C92D2124A67EA0F4CB5F85", Md5Util.md5("363"));
	}

	@Test
	public void decoderGivesNullForMissingOrNonImageFilesAndScalesImages() throws Exception {
		final File dir = context.getCacheDir();
		// A missing file and a file that is not an image both give null rather than throwing.
		assertNull(WallpaperDecoder.decode(new File(dir, "none.png").getPath(), 10, 10));
		final File text = new File(dir, "text.png");
		try (FileOutputStream out = new FileOutputStream(text)) {
			out.write("not an image".getBytes("UTF-8"));
		}
		assertNull(WallpaperDecoder.decode(text.getPath(), 10, 10));

		final File image = new File(dir, "image.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
					.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A 400×200 image becomes exactly 30×60: the asked size is used even when it changes the
		// proportions.
		final Bitmap scaled = WallpaperDecoder.decode(image.getPath(), 30, 60);
		assertEquals(30, scaled.getWidth());
		assertEquals(60, scaled.getHeight());
		// No size asked (the lock's default 0 x 0): the image's own size.
		assertEquals(400, WallpaperDecoder.decode(image.getPath(), 0, 0).getWidth());
	}

	@Test
	public void premiumOnlyOnceTheUnlockPackageIsInstalled() {
		// The check is false until the package is installed on the shadow package manager.
		assertFalse(FontHelper.isPremium(context));
		final PackageInfo premium = new PackageInfo();
		premium.packageName = FontHelper.PREMIUM_PACKAGE;
		shadowOf(context.getPackageManager()).installPackage(premium);
		assertTrue(FontHelper.isPremium(context));
	}

	@Test
	public void fontSettingDefaultsToTheSystemFontAndAppliesAStoredStyle() {
		// With nothing stored, the setting reads as the default typeface, normal style and system
		// source.
		assertEquals("DEFAULT;NORMAL;system;null;null;", FontHelper.getFontSetting(context));
		final TextView view = new TextView(context);
		view.setTypeface(Typeface.DEFAULT_BOLD);
		FontHelper.applyFont(context, view);
		// Applying the default setting resets the bold typeface set above to normal.
		assertEquals(Typeface.NORMAL, view.getTypeface().getStyle());

		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("key_font_setting", "SERIF;BOLD;system;null;null;").commit();
		FontHelper.applyFont(context, view);
		// A stored "SERIF;BOLD" setting makes the same view bold.
		assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
	}
}
