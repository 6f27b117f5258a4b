// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics): instead of sending
// hits to the analytics service it keeps them, in order, in the hits list.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

	public final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private final String trackingId;
	private volatile String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> sent = new HashMap<String, String>(hit);
		sent.put("trackingId", trackingId);
		if (screenName != null) sent.put("screen", screenName);
		hits.add(sent);
	}
}
