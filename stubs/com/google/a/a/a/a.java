// Stands in for the Google Play games sign-in helper (shrunk name com.google.a.a.a.a) and its
// listener a.a. There is no account server here: connecting signs a local player of this process
// in (see com.google.android.gms.games.b.o) and tells the listener on the main thread.
package com.google.a.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.Player;

public class a implements Listeners {
	final Activity activity;
	Listeners.a listener;
	Player player;			// the signed-in player, null while signed out
	boolean connecting;

	// clients: the bit mask of the services asked for; all of them are in this process
	public a(Activity activity, int clients) {
		this.activity = activity;
	}

	// Sets the listener told of the sign-in result
	public void a(Listeners.a listener) {
		this.listener = listener;
	}

	// The API client that the games entry points take; null until a listener is set
	public Object b() {
		return listener == null ? null : this;
	}

	// Signed in
	public boolean c() {
		return player != null;
	}

	// Id of the invitation the app was started from: none, no notification starts the app here
	public String d() {
		return null;
	}

	// Connects: the local player is signed in on the main thread, then listener.b() is called
	public void j() {
		if (player != null || connecting) {
			return;
		}
		connecting = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				signIn();
			}
		});
	}

	private void signIn() {
		if (!connecting) {
			return;		// disconnected meanwhile
		}
		connecting = false;
		player = com.google.android.gms.games.b.o.signIn(this, activity.getApplication());
		listener.b();
	}

	// Signs out; the player leaves its rooms
	public void k() {
		l();
	}

	// Disconnects, which here ends the session as signing out does
	public void l() {
		connecting = false;
		if (player != null) {
			player = null;
			com.google.android.gms.games.b.o.signOut(this);
		}
	}

	// Result of a sign-in resolution screen: there are none here
	public void a(int requestCode, int resultCode, Intent data) {
	}
}

// Holds the listener type, which callers name as a member of the helper (a.a)
interface Listeners {
	interface a {
		void a();	// sign-in failed
		void b();	// signed in
	}
}
