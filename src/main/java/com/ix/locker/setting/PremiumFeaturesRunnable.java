package com.ix.locker.setting;

final class PremiumFeaturesRunnable implements Runnable {
    final PremiumFeaturesSettingActivity activity;

    PremiumFeaturesRunnable(PremiumFeaturesSettingActivity premiumfeaturessettingactivity) {
        super();
        activity = premiumfeaturessettingactivity;
    }

    public final void run() {
        PremiumFeaturesSettingActivity.loadWidgetProvider(activity);
    }
}
