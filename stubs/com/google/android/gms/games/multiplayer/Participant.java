// Stands in for a Google Play games room participant
// (com.google.android.gms.games.multiplayer.Participant): one player's seat in a room.
package com.google.android.gms.games.multiplayer;

import android.net.Uri;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.realtime.d;

public class Participant {
	final String id;
	public final Player player;
	public final Object client;		// the API client of the player
	public final d config;			// the room config the player came in with, holding its listeners

	public Participant(String id, Player player, Object client, d config) {
		this.id = id;
		this.player = player;
		this.client = client;
		this.config = config;
	}

	// Display name
	public String f() {
		return player.c();
	}

	// Icon image
	public Uri g() {
		return player.g();
	}

	// Hi-res image
	public Uri h() {
		return player.i();
	}

	// Participant id (differs from the player id)
	public String i() {
		return id;
	}
}
