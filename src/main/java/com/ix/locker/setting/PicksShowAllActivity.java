package com.ix.locker.setting;

import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Lists the picks of raw/picks_config: a JSON array of objects with title, summary (string
 * names), image (a drawable name, none for the banner row), target (a web link, or none for the
 * store page) and package.
 */
public class PicksShowAllActivity extends ListActivity {

	final List<PickItem> items = new ArrayList<PickItem>();
	LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);

		try {
			InputStream in = getResources().openRawResource(R.raw.picks_config);
			JSONArray picks = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			for (int i = 0; i < picks.length(); i++) {
				JSONObject pick = picks.getJSONObject(i);
				items.add(new PickItem(this, pick.getString("title"), pick.optString("image", null),
						pick.getString("summary"), pick.optString("target", null),
						pick.getString("package")));
			}
		} catch (IOException e) {
			Logger.log("Picks", "read_failed " + e);
		} catch (JSONException e) {
			Logger.log("Picks", "parse_failed " + e);
		}
		setListAdapter(new PickAdapter(this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.setting_picks);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
		}
	}

	/**
	 * The web link a pick's target names, or null when the pick opens its store page.
	 */
	static String getLink(String target) {
		return target != null && target.startsWith("http") ? target : null;
	}

	/**
	 * Opens a web link, or else the package named (its store page when it is not installed).
	 */
	static void openPick(PicksShowAllActivity activity, String linkOrPackage) {
		if (getLink(linkOrPackage) != null) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkOrPackage)));
		} else {
			FontHelper.openPackage(activity, linkOrPackage);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		com.a.a.b.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.b.a(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}
}
