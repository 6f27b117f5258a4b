/*
 * Stores the application object in a static field during onCreate and initializes
 * AnalyticsTrackers before any hit is sent. Each track method fetches the APP tracker and sends
 * one hit built with the Google Analytics HitBuilders.
 */
package com.taldanix.tictactoe;

import android.app.Application;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: sets up the analytics trackers and sends screens, events and caught
 * exceptions to the app's tracker.
 */
public class MyApplication extends Application {

	/**
	 * This field is null until Application.onCreate has run.
	 */
	private static MyApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AnalyticsTrackers.initialize(this);
	}

	public static synchronized MyApplication getInstance() {
		return instance;
	}

	private Tracker tracker() {
		return AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.TrackerTarget.APP);
	}

	public void trackScreen(String screenName) {
		Tracker t = tracker();
		// The screen name stays set on the tracker, so later hits from this tracker carry it too.
		t.setScreenName(screenName);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public void trackEvent(String category, String action, String label) {
		tracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
	}

	public void trackException(Exception e) {
		// Only e.toString() is sent, which is the class and message without the stack trace.
		tracker().send(new HitBuilders.ExceptionBuilder().setDescription(e.toString()).build());
	}
}
