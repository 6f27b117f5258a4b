/*
 * Keeps one process-wide registry of analytics trackers, created by initialize and reached through
 * getInstance. initialize keeps only the application context, and later calls are ignored once an
 * instance exists. getTracker builds each tracker lazily from the app_tracker XML configuration on
 * first request and caches it in a map, so repeated requests for the same target return the same
 * Tracker.
 */
package com.taldanix.tictactoe;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to access {@link Tracker} instances.
 */
public class AnalyticsTrackers {

	/**
	 * The list of possible trackers to be used.
	 */
	public enum TrackerTarget {
		APP,
	}

	private static AnalyticsTrackers sAnalyticsTrackers;

	private final Context appContext;

	private final Map<TrackerTarget, Tracker> sTrackers =
			new HashMap<TrackerTarget, Tracker>();

	public static synchronized void initialize(Context context) {
		if (sAnalyticsTrackers != null) {
			return;
		}

		sAnalyticsTrackers = new AnalyticsTrackers(context);
	}

	/**
	 * Throws IllegalStateException until initialize has run.
	 */
	public static synchronized AnalyticsTrackers getInstance() {
		if (sAnalyticsTrackers == null) {
			throw new IllegalStateException("Call initialize() before getInstance()");
		}

		return sAnalyticsTrackers;
	}

	/**
	 * Don't instantiate directly - use {@link #getInstance()} instead.
	 */
	private AnalyticsTrackers(Context context) {
		appContext = context.getApplicationContext();
	}

	/**
	 * Synchronized so two threads asking for the same target at once cannot both create and store
	 * a tracker.
	 */
	public synchronized Tracker getTracker(TrackerTarget trackerId) {
		if (!sTrackers.containsKey(trackerId)) {
			Tracker t;
			switch (trackerId) {
			case APP:
				t = GoogleAnalytics.getInstance(appContext).newTracker(
						R.xml.app_tracker);
				sTrackers.put(trackerId, t);
				break;
			default:
				throw new IllegalArgumentException("Unhandled analytics target " + trackerId);
			}
		}
		return sTrackers.get(trackerId);
	}
}
