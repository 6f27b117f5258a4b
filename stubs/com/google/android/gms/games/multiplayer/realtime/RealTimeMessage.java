// Stands in for a Google Play games real-time message
// (com.google.android.gms.games.multiplayer.realtime.RealTimeMessage).
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
	final byte[] data;

	public RealTimeMessage(byte[] data) {
		this.data = data;
	}

	// The bytes sent
	public byte[] a() {
		return data;
	}
}
