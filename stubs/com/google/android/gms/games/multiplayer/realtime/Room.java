// Stands in for a Google Play games real-time room
// (com.google.android.gms.games.multiplayer.realtime.Room), kept in this process.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public class Room {
	final String id;
	public final ArrayList<Participant> members = new ArrayList<>();
	public final int size;			// players the room waits for
	public int autoSeats;			// seats still open to auto-matched players

	public Room(String id, int size, int autoSeats) {
		this.id = id;
		this.size = size;
		this.autoSeats = autoSeats;
	}

	// Participant id of the given player in this room, or null
	public String a(String playerId) {
		for (Participant p : members) {
			if (p.player.id.equals(playerId)) {
				return p.i();
			}
		}
		return null;
	}

	// Room id
	public String b() {
		return id;
	}

	// The participants now in the room
	public ArrayList<Participant> l() {
		return new ArrayList<>(members);
	}
}
