package com.ix.locker.setting;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.ix.locker.R;

/**
 * The help page and the feedback e-mail.
 */
public class AboutHelpSettingActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.about_help_setting);

		findPreference("pre_help").setOnPreferenceClickListener(new AboutHelpClickListener(this));
		findPreference("pre_feedback").setOnPreferenceClickListener(
				new FeedbackClickListener(this));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.section_about_help_title);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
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
