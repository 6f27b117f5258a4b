// Stands in for the Google Play games real-time message listener (shrunk name
// com.google.android.gms.games.multiplayer.realtime.a), told on the main thread.
package com.google.android.gms.games.multiplayer.realtime;

public interface a {
	void a(RealTimeMessage message);	// a message sent to this participant arrived
}
