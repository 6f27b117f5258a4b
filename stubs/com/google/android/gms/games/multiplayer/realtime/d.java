// Stands in for the Google Play games room config (shrunk name
// com.google.android.gms.games.multiplayer.realtime.d) and its builder d.a.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class d {
	public final h update;
	public final g status;
	public final com.google.android.gms.games.multiplayer.realtime.a messages;
	public final String invitationId;		// set when joining through an invitation
	public final ArrayList<String> invitees;	// player ids to invite
	public final Bundle autoMatch;			// auto-match criteria, or null

	private d(a builder) {
		update = builder.update;
		status = builder.status;
		messages = builder.messages;
		invitationId = builder.invitationId;
		invitees = builder.invitees;
		autoMatch = builder.autoMatch;
	}

	// A builder for a room whose updates go to the given listener
	public static a a(h update) {
		return new a(update);
	}

	// Auto-match criteria: the least and most auto-matched opponents, and an exclusive bit mask
	public static Bundle a(int minOpponents, int maxOpponents, long exclusiveMask) {
		Bundle criteria = new Bundle();
		criteria.putInt("min", minOpponents);
		criteria.putInt("max", maxOpponents);
		criteria.putLong("exclusive", exclusiveMask);
		return criteria;
	}

	public static final class a {
		h update;
		g status;
		com.google.android.gms.games.multiplayer.realtime.a messages;
		String invitationId;
		ArrayList<String> invitees = new ArrayList<>();
		Bundle autoMatch;

		a(h update) {
			this.update = update;
		}

		// Message listener
		public a a(com.google.android.gms.games.multiplayer.realtime.a listener) {
			messages = listener;
			return this;
		}

		// Room status listener
		public a a(g listener) {
			status = listener;
			return this;
		}

		// Auto-match criteria
		public a a(Bundle criteria) {
			autoMatch = criteria;
			return this;
		}

		// Players to invite
		public a a(ArrayList<String> playerIds) {
			invitees = playerIds;
			return this;
		}

		// Invitation to accept
		public a a(String invitationId) {
			this.invitationId = invitationId;
			return this;
		}

		// Builds the config
		public d a() {
			return new d(this);
		}
	}
}
