/*
 * Settings screen for premium features, loaded from premium_setting. onCreate finds each row and
 * attaches a listener that takes this activity. When FontHelper.isPremium is false, it also swaps
 * the pro layout onto six rows. It then creates the static AppWidgetHost and AppWidgetManager and
 * starts a thread running PremiumFeaturesRunnable. loadWidgetProvider fills widgetProviderInfo and
 * widgetInstalled from the manager's installed providers. applyKkWidgetStyle reads
 * widgetProviderInfo.provider to bind a widget id, either directly or through the system bind
 * screen whose answer arrives in onActivityResult. It then records the id and style in default
 * shared preferences.
 */
package com.ix.locker.setting;

import android.app.ActionBar;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.ix.locker.R;
import com.ix.locker.util.FontHelper;

public class PremiumFeaturesSettingActivity extends PreferenceActivity {

	/**
	 * Holds the id from the latest allocation in applyKkWidgetStyle. onActivityResult stores or
	 * deletes this same id after the bind screen returns.
	 */
	public static int widgetId = 0;
	/**
	 * Static and reassigned on each onCreate. loadWidgetProvider reads it without an instance, so
	 * onCreate must have run first.
	 */
	static AppWidgetManager appWidgetManager;
	public static AppWidgetHost appWidgetHost;

	private static PremiumFeaturesSettingActivity instance = null;

	/**
	 * Null when the XML has no key_style entry. onCreate and onResume check for that before using
	 * it.
	 */
	IconListPreference keyStylePreference;
	CheckBoxPreference notifierPreference;

	CheckBoxPreference randomKeyboardPreference;
	CheckBoxPreference parallaxPreference;
	ListPreference delayedLockPreference;
	ListPreference unlockAnimPreference;
	private Preference textColorPreference;

	/**
	 * The widget bind dialog's request code, which onActivityResult switches on.
	 */
	private final int bindRequestCode = 3;

	private final String widgetProviderName = "ComponentInfo{com.kk.widget/com.kk.widget.WidgetProvider}";
	AppWidgetProviderInfo widgetProviderInfo = null;

	boolean widgetInstalled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

		addPreferencesFromResource(R.xml.premium_setting);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = this.getActionBar();
			if (actionBar != null) {
				actionBar.setTitle(R.string.setting_premium_features);
				actionBar.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.actionbar_bg));
				actionBar.setDisplayHomeAsUpEnabled(true);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setHomeButtonEnabled(true);
			}
		}

		// The XML must define pre_textcolor, delayed_lock, enable_parallax_3d, random_keyboard and
		// enable_notifier, because their listeners are set here without a null check.
		textColorPreference = findPreference("pre_textcolor");
		textColorPreference
				.setOnPreferenceChangeListener(new ThemeColorChangeListener(this));

		unlockAnimPreference = (ListPreference) findPreference("pre_unlock_anim");
		if (unlockAnimPreference != null) {
			String[] unlock_anim_names = getResources().getStringArray(
					R.array.unlock_anim_entries);
			// The stored value is an index into unlock_anim_entries. A non-numeric
			// value throws NumberFormatException, and an index past the end of the array throws
			// ArrayIndexOutOfBoundsException.
			int unlockAnimIdx = Integer.parseInt(unlockAnimPreference
					.getValue());
			// For example, a stored value of 1 shows the second entry of unlock_anim_entries as
			// the summary.
			unlockAnimPreference.setSummary(unlock_anim_names[unlockAnimIdx]);
			unlockAnimPreference
					.setOnPreferenceClickListener(new PremiumDismissClickListener(
							this));
			unlockAnimPreference
					.setOnPreferenceChangeListener(new UnlockEffectChangeListener(
							this));
		}

		delayedLockPreference = (ListPreference) findPreference("delayed_lock");
		delayedLockPreference
				.setOnPreferenceClickListener(new DelayedLockClickListener(this));

		parallaxPreference = (CheckBoxPreference) findPreference("enable_parallax_3d");
		parallaxPreference
				.setOnPreferenceClickListener(new Parallax3dClickListener(this));

		randomKeyboardPreference = (CheckBoxPreference) findPreference("random_keyboard");
		randomKeyboardPreference
				.setOnPreferenceClickListener(new RandomKeyboardClickListener(
						this));

		keyStylePreference = (IconListPreference) findPreference("key_style");
		if (keyStylePreference != null) {
			keyStylePreference
					.setOnPreferenceChangeListener(new LockerStyleChangeListener(
							this));
		}

		notifierPreference = (CheckBoxPreference) findPreference("enable_notifier");
		notifierPreference
				.setOnPreferenceClickListener(new NotifierClickListener(this));

		// The listeners above are attached whether or not the user is premium. Only the row layout
		// changes here.
		if (!FontHelper.isPremium(this)) {
			notifierPreference
					.setLayoutResource(R.layout.setting_pro_text_preference);
			randomKeyboardPreference
					.setLayoutResource(R.layout.setting_pro_text_preference);
			parallaxPreference
					.setLayoutResource(R.layout.setting_pro_text_preference);
			delayedLockPreference
					.setLayoutResource(R.layout.setting_pro_text_preference);
			unlockAnimPreference
					.setLayoutResource(R.layout.setting_pro_text_preference);
			textColorPreference
					.setLayoutResource(R.layout.setting_pro_text_preference);
		}

		// The host id is a fixed number. allocateAppWidgetId and deleteAppWidgetId later work
		// under this host.
		appWidgetHost = new AppWidgetHost(getApplicationContext(), 271598925);
		appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		// PremiumFeaturesRunnable receives this activity and runs off the main thread, so onCreate
		// returns without waiting for it.
		new Thread(new PremiumFeaturesRunnable(this)).start();
	}

	/**
	 * Looks up the installed KK widget provider and remembers it on the
	 * activity.
	 */
	static void loadWidgetProvider(PremiumFeaturesSettingActivity activity) {
		// If several providers match, the last one wins. With no match, widgetInstalled stays false
		// and widgetProviderInfo keeps its old value.
		for (AppWidgetProviderInfo info : appWidgetManager.getInstalledProviders()) {
			// Compares the ComponentName string form, so both the package and the class must
			// match.
			if (info.provider.toString().equals("ComponentInfo{com.kk.widget/com.kk.widget.WidgetProvider}")) {
				activity.widgetProviderInfo = info;
				activity.widgetInstalled = true;
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's up button arrives as android.R.id.home and closes the screen. Every
		// item is still passed to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * An id of 0 under key_kk_widget_style_widget_id means none is stored yet, so a new id is
	 * bound. Otherwise the stored id is reused and the style is saved at once.
	 */
	public final void applyKkWidgetStyle(String style) {
		boolean widgetReady = false;

		boolean doBindAppWidget = PreferenceManager.getDefaultSharedPreferences(
				getApplicationContext()).getInt(
				"key_kk_widget_style_widget_id", 0) == 0;
		if (doBindAppWidget) {

			// bindAppWidgetIdIfAllowed returns false when the app may not bind widgets on its own,
			// which leads to the system bind prompt below.
			widgetId = appWidgetHost.allocateAppWidgetId();

			boolean canBind = appWidgetManager.bindAppWidgetIdIfAllowed(
					widgetId, widgetProviderInfo.provider);
			if (!canBind) {
				// Ask the user for permission to bind the widget
				Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER,
						widgetProviderInfo.provider);
				// widgetReady stays false on this path, so nothing is saved until onActivityResult
				// receives bindRequestCode 3.
				startActivityForResult(intent, bindRequestCode);
			} else {
				// Only a valid id is stored. With INVALID_APPWIDGET_ID, neither the id nor the
				// style is saved.
				if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
					PreferenceManager.getDefaultSharedPreferences(
							getApplicationContext())
							.edit()
							.putInt("key_kk_widget_style_widget_id",
									widgetId).commit();
					widgetReady = true;
				}
			}
		} else {
			widgetReady = true;
		}

		// The style is stored as given, but the row always shows kk_widget.
		if (widgetReady) {
			PreferenceManager.getDefaultSharedPreferences(getApplicationContext())//
					.edit()//
					.putString("key_locker_style", style)//
					.commit();
			keyStylePreference.selectStyle("kk_widget");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		/**
		 * Restore the key_style selection from the saved locker style.
		 */
		if (keyStylePreference != null) {
			String currStyle = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext())
					.getString("key_locker_style", "normal");
			// Maps the saved style to an index: normal gives 0, weather gives 1, and kk_widget
			// gives 2. Any other string leaves the selection unchanged.
			if (currStyle.equals("normal"))
				keyStylePreference.setStyle(0);
			else if (currStyle.equals("kk_widget"))
				keyStylePreference.setStyle(2);
			else if (currStyle.equals("weather"))
				keyStylePreference.setStyle(1);
		}

		com.a.a.b.b(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		com.a.a.b.a(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// bindRequestCode is a final field with a constant initializer, which is what lets it
		// serve as a case label.
		switch (requestCode) {
		case bindRequestCode:
			// Any result other than RESULT_CANCELED counts as a granted bind. The static widgetId
			// is stored, and the style is set to kk_widget whatever style was passed to
			// applyKkWidgetStyle.
			if (resultCode != RESULT_CANCELED) {
				PreferenceManager.getDefaultSharedPreferences(
						getApplicationContext()).edit()
						.putInt("key_kk_widget_style_widget_id", widgetId)
						.commit();

				PreferenceManager.getDefaultSharedPreferences(
						getApplicationContext()).edit()
						.putString("key_locker_style", "kk_widget")
						.commit();

				keyStylePreference.selectStyle("kk_widget");
			} else {
				// A cancelled bind frees the id, so a retry allocates a fresh one.
				appWidgetHost.deleteAppWidgetId(widgetId);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
