package com.ix.locker;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * Runs in its own process (":lock") while the lock is enabled. It listens for screen off/on and
 * the app's own broadcasts, keeps an ongoing notification and adds the lock window when a
 * screen-off starts it.
 */
public class LockService extends Service {

	/**
	 * Set by CallStateListener. No lock is shown while a call rings or is off hook.
	 */
	static boolean inCall = false;
	/**
	 * True from a delayed screen-off start until ScreenOffChecker shows the lock.
	 */
	static boolean screenOffPending = false;

	private static final int NOTIFICATION_ID = 1;

	Handler handler = new Handler();
	Runnable cameraCheckRunnable = new CameraStateChecker(this);
	LockOverlay overlay;
	String cameraPackageName;
	private boolean screenOn = true;
	private BroadcastReceiver receiver = new LockServiceReceiver(this);

	/**
	 * Starts the service. A start that follows a screen-off brings up the lock.
	 */
	public static void startLock(Context context) {
		context.startService(new Intent(context, LockService.class));
	}

	/**
	 * Stops the service; its onDestroy then ends the lock process.
	 */
	public static void stopLock(Context context) {
		context.stopService(new Intent(context, LockService.class));
	}

	/**
	 * Shows the lock only while it is enabled and no call is on.
	 */
	static void showLock(Context context) {
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
				"enable_screen_lock", false)
				&& !inCall) {
			LockWindowManager.getInstance(context).showLock();
		}
	}

	static void hideLock() {
		LockWindowManager.getInstance(LockApplication.getContext()).hideLock();
	}

	static void setScreenOn(LockService service, boolean screenOn) {
		service.screenOn = screenOn;
	}

	/**
	 * Kept in the multi-process "sp_lock" preferences, so AppLockHomeActivity reads it from its
	 * own process.
	 */
	static void setLockShowing(Context context, boolean showing) {
		context.getSharedPreferences("sp_lock", Context.MODE_MULTI_PROCESS).edit()
				.putBoolean("key_lock_showing", showing).commit();
	}

	/**
	 * The package of the top task, or null when there is none.
	 */
	static String getTopPackageName(LockService service) {
		List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) service
				.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		if ((tasks == null) || tasks.isEmpty()) {
			return null;
		}
		return tasks.get(0).topActivity.getPackageName();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction("com.ix.locker.ACTION_DISMISS_NOTIFICATION");
		filter.addAction("com.ix.locker,ACTION_OPEN_CAMERA");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(this.receiver, filter);
		}

		// Tapping the ongoing notification sends ACTION_DISMISS_NOTIFICATION, which opens the app
		// details and shows the overlay hint.
		PendingIntent dismiss = PendingIntent.getBroadcast(this, 0, new Intent(
				"com.ix.locker.ACTION_DISMISS_NOTIFICATION").setPackage(getPackageName()),
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
		Notification.Builder builder = new Notification.Builder(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
					.createNotificationChannel(new NotificationChannel("lock",
							getString(R.string.app_name),
							NotificationManager.IMPORTANCE_MIN));
			builder = new Notification.Builder(this, "lock");
		}
		builder.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.disable_lock_notification_title))
				.setContentIntent(dismiss).setOngoing(true);
		startForeground(NOTIFICATION_ID, builder.getNotification());
	}

	/**
	 * After a screen-off the lock shows at once, or after delayed_lock seconds if the screen is
	 * still off then.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!this.screenOn) {
			int delay = Integer.parseInt(PreferenceManager
					.getDefaultSharedPreferences(this).getString("delayed_lock", "0"));
			if (delay > 0) {
				screenOffPending = true;
				this.handler.postDelayed(new ScreenOffChecker(this), delay * 1000L);
			} else {
				showLock(this);
			}
		}
		return START_STICKY;
	}

	/**
	 * Ends the lock process once the service is gone.
	 */
	@Override
	public void onDestroy() {
		unregisterReceiver(this.receiver);
		this.handler.removeCallbacksAndMessages(null);
		this.handler.post(new LockProcessKiller(this));
		super.onDestroy();
	}
}
