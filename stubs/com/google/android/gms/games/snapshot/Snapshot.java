// Stands in for a Google Play games saved-game snapshot
// (com.google.android.gms.games.snapshot.Snapshot): an opened copy of the in-memory store's entry.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public class Snapshot {
	public final String key;		// the store's key: player id and snapshot name
	final Metadata metadata;
	final Contents contents = new Contents();

	public Snapshot(String key, byte[] data, String description, long modified) {
		this.key = key;
		metadata = new Metadata(description, modified);
		contents.data = data.clone();
	}

	public Metadata b() {
		return metadata;
	}

	public Contents c() {
		return contents;
	}

	public Contents getSnapshotContents() {
		return contents;
	}

	public static class Metadata {
		final String description;
		final long modified;

		Metadata(String description, long modified) {
			this.description = description;
			this.modified = modified;
		}

		// Description given at the last commit (null before any)
		public String i() {
			return description;
		}

		// Time of the last commit, in ms
		public long j() {
			return modified;
		}
	}

	public static class Contents {
		public byte[] data;

		// Replaces the contents; kept once committed
		public void a(byte[] bytes) {
			data = bytes.clone();
		}

		public byte[] readFully() throws IOException {
			return data.clone();
		}
	}
}
