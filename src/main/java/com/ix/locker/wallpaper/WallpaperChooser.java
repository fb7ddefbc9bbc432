/*
 * Fills a grid from a fixed array of drawable ids through SimpleAdapter. On a tap it writes the
 * pick to the wallpaper_perfs preferences and finishes with RESULT_OK. The grid position maps
 * straight back into the same array.
 */
package com.ix.locker.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.ix.locker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Shows the bundled wallpapers. A tap stores the chosen one's drawable name where the lock reads
 * it and returns RESULT_OK.
 */
public class WallpaperChooser extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Grid positions index this array, so its order is the order shown.
	 */
	private static final int[] WALLPAPERS = { R.drawable.wallpaper_01, R.drawable.wallpaper_02,
			R.drawable.wallpaper_03, R.drawable.wallpaper_04 };

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_chooser);
		final List<Map<String, Integer>> items = new ArrayList<Map<String, Integer>>();
		for (final int wallpaper : WALLPAPERS) {
			// Each row maps the key "image" to a drawable id, which SimpleAdapter binds to the
			// ImageView wallpaper_image.
			items.add(Collections.singletonMap("image", wallpaper));
		}
		final GridView grid = (GridView) findViewById(R.id.wallpaper_grid);
		grid.setAdapter(new SimpleAdapter(this, items, R.layout.wallpaper_item,
				new String[] { "image" }, new int[] { R.id.wallpaper_image }));
		grid.setOnItemClickListener(this);
	}

	/**
	 * Action 1 makes the lock show the named bundled drawable.
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {
		// MODE_MULTI_PROCESS lets a reader in another process see the commit. The stored value is
		// the bare resource name, such as wallpaper_01, which unlike a generated id stays the same
		// across builds.
		getSharedPreferences("wallpaper_perfs", MODE_MULTI_PROCESS).edit()
				.putInt("key_wallpaper_action", 1)
				.putString("key_wallpaper_imagename",
						getResources().getResourceEntryName(WALLPAPERS[position]))
				.commit();
		// commit has already written both values when the caller gets RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}
}
