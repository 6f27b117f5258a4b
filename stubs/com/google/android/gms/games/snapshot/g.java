// Stands in for the Google Play games snapshot results (shrunk name
// com.google.android.gms.games.snapshot.g): g.a of a commit, g.c of an open.
package com.google.android.gms.games.snapshot;

public final class g {
	// Status of a request; code 0 is success, 4004 a conflict
	public static final class Status {
		final int code;

		Status(int code) {
			this.code = code;
		}

		// Succeeded
		public boolean d() {
			return code == 0;
		}

		// Status code
		public int e() {
			return code;
		}
	}

	public static final class a {
		final Status status;

		public a(int code) {
			status = new Status(code);
		}

		public Status b() {
			return status;
		}
	}

	public static final class c {
		final Status status;
		final Snapshot snapshot;

		public c(int code, Snapshot snapshot) {
			status = new Status(code);
			this.snapshot = snapshot;
		}

		public Status b() {
			return status;
		}

		// The opened snapshot (null if none)
		public Snapshot c() {
			return snapshot;
		}

		// Conflict id: there are no conflicts in one process
		public String d() {
			return null;
		}

		// The conflicting snapshot: none
		public Snapshot e() {
			return null;
		}
	}
}
