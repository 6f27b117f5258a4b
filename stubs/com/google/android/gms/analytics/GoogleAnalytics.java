// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics, Google Play
// services, which no registry here serves and which would send hits over the network): it makes
// trackers that keep their hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

public class GoogleAnalytics {

	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics(context.getApplicationContext());
	}

	/** A tracker for the tracking id (ga_trackingId) in the given xml resource. */
	public Tracker newTracker(int configResId) {
		String trackingId = null;
		try {
			XmlResourceParser xml = context.getResources().getXml(configResId);
			for (int e = xml.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
				if (e == XmlResourceParser.START_TAG && "ga_trackingId".equals(xml.getAttributeValue(null, "name"))) {
					trackingId = xml.nextText();
				}
			}
			xml.close();
		} catch (Exception e) {
			throw new IllegalArgumentException("Unreadable tracker configuration", e);
		}
		return new Tracker(trackingId);
	}
}
