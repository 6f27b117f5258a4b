// Stands in for the Google Play games snapshot metadata change (shrunk name
// com.google.android.gms.games.snapshot.d) and its builder d.a.
package com.google.android.gms.games.snapshot;

public final class d {
	public final String description;

	d(String description) {
		this.description = description;
	}

	public static final class a {
		String description;

		// Description to store with the commit
		public a a(String description) {
			this.description = description;
			return this;
		}

		// Builds the change
		public d a() {
			return new d(description);
		}
	}
}
