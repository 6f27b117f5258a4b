// Stands in for the Google Play games player (com.google.android.gms.games.Player): a local
// player of this process, with an id and a display name.
package com.google.android.gms.games;

import android.net.Uri;

public class Player {
	public final String id;
	final String name;

	Player(String id, String name) {
		this.id = id;
		this.name = name;
	}

	// Display name
	public String c() {
		return name;
	}

	// Icon image; there are no pictures here, so who loads it gets the default image
	public Uri g() {
		return Uri.parse("player:" + id);
	}

	// Has a hi-res image: no
	public boolean h() {
		return false;
	}

	// Hi-res image
	public Uri i() {
		return null;
	}
}
