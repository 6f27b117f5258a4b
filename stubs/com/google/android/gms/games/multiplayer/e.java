// Stands in for the Google Play games invitation listener (shrunk name
// com.google.android.gms.games.multiplayer.e), told on the main thread.
package com.google.android.gms.games.multiplayer;

public interface e {
	void a(Invitation invitation);		// an invitation to this player arrived
	void a(String invitationId);		// an invitation is gone (its room closed)
}
