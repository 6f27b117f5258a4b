// Stands in for the Google Play games room update listener (shrunk name
// com.google.android.gms.games.multiplayer.realtime.h), told on the main thread; status 0 is success.
package com.google.android.gms.games.multiplayer.realtime;

public interface h {
	void a(int statusCode, Room room);		// room created (or auto-matched into)
	void b(int statusCode, Room room);		// joined a room through an invitation
	void c(int statusCode, Room room);		// every seat taken and connected
	void a(int statusCode, String roomId);	// left the room
}
