// Stands in for the Google Play games room status listener (shrunk name
// com.google.android.gms.games.multiplayer.realtime.g), told on the main thread.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

public interface g {
	void a(Room room);			// connecting to the room
	void b(Room room);			// auto-matching
	void c(Room room);			// connected to the room
	void d(Room room);			// disconnected from the room
	void a(Room room, List<String> participantIds);		// peers invited
	void b(Room room, List<String> participantIds);		// peers declined
	void c(Room room, List<String> participantIds);		// peers joined
	void d(Room room, List<String> participantIds);		// peers left
	void e(Room room, List<String> participantIds);		// peers connected
	void f(Room room, List<String> participantIds);		// peers disconnected
	void b(String participantId);		// peer-to-peer link up
	void c(String participantId);		// peer-to-peer link down
}
