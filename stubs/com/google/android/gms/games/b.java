// Stands in for the Google Play games services entry points (shrunk name
// com.google.android.gms.games.b) and for the service behind them, kept in this process:
// k invitations, m real-time rooms, o players, j leaderboards, g achievements, s snapshots.
// "api" is the client that the sign-in helper's b() hands out. Callbacks go to the main thread.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.e;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.d;
import com.google.android.gms.games.multiplayer.realtime.h;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class b {
	public static final Invitations k = new Invitations();
	public static final RealTime m = new RealTime();
	public static final Players o = new Players();
	public static final Leaderboards j = new Leaderboards();
	public static final Unlocks g = new Unlocks();
	public static final Snapshots s = new Snapshots();

	static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	// A request's pending result; a() waits for it (everything here is done at once)
	public static final class Result<R> {
		final R result;

		Result(R result) {
			this.result = result;
		}

		public R a() {
			return result;
		}
	}

	// The signed-in players. A sign-in gets the first account number no signed-in client holds,
	// so two clients signed in at once are two players, and a later sign-in is the same player.
	public static final class Players {
		final Map<Object, Player> signedIn = new LinkedHashMap<>();
		Context process;	// the app whose process holds this state; another app object is a new process

		// For the sign-in helper: signs the client of the app in and returns its player
		public synchronized Player signIn(Object api, Context app) {
			if (app != process) {
				process = app;
				signedIn.clear();
				k.listeners.clear();
				m.rooms.clear();
				m.open.clear();
				j.scores.clear();
				g.unlocked.clear();
				synchronized (s) {
					s.saved.clear();
				}
			}
			for (int n = 1; ; n++) {
				if (!others(null).contains("local_player_" + n)) {
					Player player = new Player("local_player_" + n, "Local Player " + n);
					signedIn.put(api, player);
					return player;
				}
			}
		}

		// For the sign-in helper: the client leaves its rooms and gets no more invitations
		public void signOut(Object api) {
			m.drop(api);
			k.listeners.remove(api);
			synchronized (this) {
				signedIn.remove(api);
			}
		}

		// Ids of the signed-in players but the client's
		synchronized ArrayList<String> others(Object api) {
			ArrayList<String> ids = new ArrayList<>();
			for (Map.Entry<Object, Player> entry : signedIn.entrySet()) {
				if (entry.getKey() != api) {
					ids.add(entry.getValue().id);
				}
			}
			return ids;
		}

		// Id of the client's player
		public synchronized String a(Object api) {
			Player player = signedIn.get(api);
			return player == null ? null : player.id;
		}

		// The client's player
		public synchronized Player b(Object api) {
			return signedIn.get(api);
		}
	}

	public static final class Invitations {
		final Map<Object, e> listeners = new HashMap<>();

		// Registers the listener told of invitations to the client's player
		public void a(Object api, e listener) {
			listeners.put(api, listener);
		}

		// The inbox screen; its extra "invitations" lists those open to this player, and the host
		// hands the one chosen back as the result's "invitation"
		public Intent a(Object api) {
			ArrayList<Invitation> open = new ArrayList<>();
			for (Invitation invitation : m.open.keySet()) {
				if (invitation.invitee.equals(o.a(api))) {
					open.add(invitation);
				}
			}
			return new Intent("com.google.android.gms.games.INVITATION_INBOX")
					.putParcelableArrayListExtra("invitations", open);
		}

		// Tells the invitee's listener that the invitation arrived, or is gone
		void tell(final Invitation invitation, final boolean gone) {
			for (Map.Entry<Object, e> entry : listeners.entrySet()) {
				if (invitation.invitee.equals(o.a(entry.getKey()))) {
					final e listener = entry.getValue();
					post(new Runnable() {
						@Override
						public void run() {
							if (gone) {
								listener.a(invitation.e());
							} else {
								listener.a(invitation);
							}
						}
					});
				}
			}
		}
	}

	public static final class RealTime {
		final Map<String, Room> rooms = new LinkedHashMap<>();
		final Map<Invitation, Room> open = new LinkedHashMap<>();	// invitations not yet accepted
		int count;

		// Creates a room. A request for auto-matched opponents only takes a seat in a room that
		// waits for one (of another player) if there is one; else a new room opens and the
		// invitees are invited.
		public void a(Object api, d config) {
			int auto = config.autoMatch == null ? 0 : config.autoMatch.getInt("max");
			Room room = null;
			if (config.invitees.isEmpty() && auto > 0) {
				for (Room waiting : rooms.values()) {
					if (waiting.autoSeats > 0 && waiting.a(o.a(api)) == null) {
						room = waiting;
						room.autoSeats--;
						break;
					}
				}
			}
			if (room == null) {
				room = new Room("room_" + ++count, 1 + config.invitees.size() + auto, auto);
				rooms.put(room.b(), room);
			}
			Participant inviter = seat(room, api, config);
			for (String invitee : config.invitees) {
				Invitation invitation = new Invitation("invitation_" + ++count, inviter, invitee);
				open.put(invitation, room);
				k.tell(invitation, false);
			}
			final Room created = room;
			final h listener = config.update;
			post(new Runnable() {
				@Override
				public void run() {
					listener.a(0, created);
				}
			});
			connectIfFull(room);
		}

		// Joins the room of the invitation named in the config; a status other than 0 if it is gone
		public void b(Object api, d config) {
			Room room = null;
			for (Map.Entry<Invitation, Room> entry : open.entrySet()) {
				if (entry.getKey().e().equals(config.invitationId)) {
					room = entry.getValue();
					open.remove(entry.getKey());
					break;
				}
			}
			final Room joined = room;
			final h listener = config.update;
			if (room != null) {
				seat(room, api, config);
			}
			post(new Runnable() {
				@Override
				public void run() {
					listener.b(joined == null ? 1 : 0, joined);
				}
			});
			if (room != null) {
				connectIfFull(room);
			}
		}

		Participant seat(Room room, Object api, d config) {
			Participant participant = new Participant("participant_" + ++count, o.b(api), api, config);
			room.members.add(participant);
			return participant;
		}

		// Once every seat is taken, each member is told in a device's order: connected to the
		// room, room connected, then peers connected (unless someone has left meanwhile)
		void connectIfFull(final Room room) {
			if (room.members.size() < room.size) {
				return;
			}
			for (final Participant p : room.members) {
				post(new Runnable() {
					@Override
					public void run() {
						if (room.members.size() == room.size) {
							p.config.status.c(room);
							p.config.update.c(0, room);
						}
					}
				});
			}
			for (final Participant p : room.members) {
				final List<String> peers = new ArrayList<>();
				for (Participant other : room.members) {
					if (other != p) {
						peers.add(other.i());
					}
				}
				post(new Runnable() {
					@Override
					public void run() {
						if (room.members.size() == room.size) {
							p.config.status.e(room, peers);
						}
					}
				});
			}
		}

		// The select-players screen; its extra "candidates" lists the other signed-in players, and
		// the host hands the chosen ids back as the result's "players"
		public Intent a(Object api, int minPlayers, int maxPlayers) {
			return new Intent("com.google.android.gms.games.SELECT_PLAYERS")
					.putStringArrayListExtra("candidates", o.others(api));
		}

		// The waiting-room screen of the room
		public Intent a(Object api, Room room, int minPlayers) {
			return new Intent("com.google.android.gms.games.WAITING_ROOM").putExtra("room", room.b());
		}

		// Leaves the room: the peers are told (peers left), then the listener (left room)
		public void a(Object api, final h listener, final String roomId) {
			Room room = rooms.get(roomId);
			if (room != null) {
				leave(room, api);
			}
			post(new Runnable() {
				@Override
				public void run() {
					listener.a(0, roomId);
				}
			});
		}

		void drop(Object api) {
			for (Room room : new ArrayList<>(rooms.values())) {
				leave(room, api);
			}
		}

		void leave(final Room room, Object api) {
			Participant gone = null;
			for (Participant p : room.members) {
				if (p.client == api) {
					gone = p;
				}
			}
			if (gone == null) {
				return;
			}
			room.members.remove(gone);
			final List<String> ids = new ArrayList<>();
			ids.add(gone.i());
			for (final Participant p : room.members) {
				post(new Runnable() {
					@Override
					public void run() {
						if (room.members.contains(p)) {
							p.config.status.d(room, ids);
						}
					}
				});
			}
			if (room.members.isEmpty()) {
				rooms.remove(room.b());
				for (Iterator<Map.Entry<Invitation, Room>> it = open.entrySet().iterator(); it.hasNext(); ) {
					Map.Entry<Invitation, Room> entry = it.next();
					if (entry.getValue() == room) {
						it.remove();
						k.tell(entry.getKey(), true);
					}
				}
			}
		}

		// Sends data to one participant of the room; sent (told of the delivery) may be null
		public void a(Object api, Object sent, byte[] data, String roomId, String participantId) {
			final Room room = rooms.get(roomId);
			if (room == null) {
				return;
			}
			for (final Participant p : room.members) {
				if (p.i().equals(participantId)) {
					final RealTimeMessage message = new RealTimeMessage(data.clone());
					post(new Runnable() {
						@Override
						public void run() {
							if (room.members.contains(p)) {
								p.config.messages.a(message);
							}
						}
					});
				}
			}
		}
	}

	public static final class Leaderboards {
		// The last score each player submitted, by leaderboard id and player id
		public final Map<String, Map<String, Long>> scores = new HashMap<>();

		// Submits a score
		public void a(Object api, String leaderboardId, long score) {
			Map<String, Long> board = scores.get(leaderboardId);
			if (board == null) {
				board = new HashMap<>();
				scores.put(leaderboardId, board);
			}
			board.put(o.a(api), score);
		}

		// The leaderboard screen
		public Intent a(Object api, String leaderboardId) {
			return new Intent("com.google.android.gms.games.LEADERBOARD").putExtra("leaderboard", leaderboardId);
		}
	}

	public static final class Unlocks {
		// Unlocked achievement ids, by player id
		public final Map<String, Set<String>> unlocked = new HashMap<>();

		// Unlocks an achievement
		public void a(Object api, String achievementId) {
			Set<String> ids = unlocked.get(o.a(api));
			if (ids == null) {
				ids = new HashSet<>();
				unlocked.put(o.a(api), ids);
			}
			ids.add(achievementId);
		}
	}

	// Snapshots in memory, by player id and name; opened as copies, kept when committed
	public static final class Snapshots {
		final Map<String, Snapshot> saved = new HashMap<>();

		// Opens the player's snapshot of that name, creating an empty one if asked;
		// status 4000 if there is none
		public synchronized Result<g.c> a(Object api, String name, boolean create) {
			String key = o.a(api) + "/" + name;
			Snapshot last = saved.get(key);
			if (last == null && create) {
				last = new Snapshot(key, new byte[0], null, System.currentTimeMillis());
				saved.put(key, last);
			}
			if (last == null) {
				return new Result<>(new g.c(4000, null));
			}
			return new Result<>(new g.c(0, copy(last)));
		}

		// Commits the opened snapshot's contents with the change's description, modified now
		public synchronized Result<g.a> a(Object api, Snapshot snapshot, com.google.android.gms.games.snapshot.d change) {
			saved.put(snapshot.key, new Snapshot(snapshot.key, snapshot.c().data, change.description,
					System.currentTimeMillis()));
			return new Result<>(new g.a(0));
		}

		// Resolves a conflict by keeping the given snapshot (none arise in one process)
		public synchronized Result<g.c> a(Object api, String conflictId, Snapshot snapshot) {
			saved.put(snapshot.key, copy(snapshot));
			return new Result<>(new g.c(0, copy(snapshot)));
		}

		static Snapshot copy(Snapshot snapshot) {
			return new Snapshot(snapshot.key, snapshot.c().data, snapshot.b().i(), snapshot.b().j());
		}
	}
}
