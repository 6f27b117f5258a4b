package com.taldanix.tictactoe;

import android.app.Activity;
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
import android.os.IBinder;

/**
 * Started by SpinDialog's alarm (com.taldanix.tictactoe.ALARM.SERVICE) a day after a spin. It sends
 * the ordered broadcast com.taldanix.tictactoe.NOTIFY.BROADCAST, which a running MainActivity takes
 * (and aborts); when none took it, it posts a notification that the daily spin is back.
 */
public class SpinAlarmService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		// Below MainActivity's priority 2, so it is reached only when the broadcast was not aborted.
		final BroadcastReceiver notTaken = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				postNotification();
			}
		};
		IntentFilter filter = new IntentFilter("com.taldanix.tictactoe.NOTIFY.BROADCAST");
		filter.setPriority(-1);
		registerReceiver(notTaken, filter);
		sendOrderedBroadcast(new Intent("com.taldanix.tictactoe.NOTIFY.BROADCAST").setPackage(getPackageName()), null,
				new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						unregisterReceiver(notTaken);
						stopSelf(startId);
					}
				}, null, Activity.RESULT_OK, null, null);
		return START_NOT_STICKY;
	}

	void postNotification() {
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(this);
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel("spin", "Daily spin", NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId("spin");
		}
		builder.setSmallIcon(R.drawable.free_spin).setContentTitle(getString(R.string.app_name))
				.setContentText("Your daily spin is back!").setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0));
		nm.notify(1, builder.build());
	}
}
