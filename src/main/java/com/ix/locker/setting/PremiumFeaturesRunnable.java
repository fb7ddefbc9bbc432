/*
 * Wraps a call to PremiumFeaturesSettingActivity.loadWidgetProvider for the stored activity, so it
 * can be handed to anything that takes a Runnable.
 */
package com.ix.locker.setting;

final class PremiumFeaturesRunnable implements Runnable {
    final PremiumFeaturesSettingActivity activity;

    PremiumFeaturesRunnable(PremiumFeaturesSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        PremiumFeaturesSettingActivity.loadWidgetProvider(activity);
    }
}
