/*
 * Checks that opening the board for gameType 201 sends exactly one hit to the APP tracker: a
 * screenview named Game Fragment that carries the app's tracking id.
 */
package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Analytics: the game screen reports itself to the app's tracker through MyApplication. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

	@Test
	public void gameScreenReachesTracker() throws Exception {
		MainActivity a = ShopTest.start().get();
		Tracker tracker = AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.TrackerTarget.APP);
		// Counting the hits first means hits sent during the start do not matter; the hit from
		// openBoard must be the one at index sent.
		int sent = tracker.hits.size();

		a.gameType = 201;
		a.openBoard();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(sent + 1, tracker.hits.size());
		Map<String, String> hit = tracker.hits.get(sent);
		assertEquals("screenview", hit.get("type"));
		assertEquals("Game Fragment", hit.get("screen"));
		assertEquals("UA-00000000-0", hit.get("trackingId"));
	}
}
