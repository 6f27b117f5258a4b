/*
 * Connects the game's MainActivity to Google Play Games for sign-in, invitations, two-player
 * real-time rooms, leaderboard scores, achievements and cloud saves. attach must run first,
 * because every other method uses the client it builds and the activity it stores. The room,
 * invitation and message overrides keep shared state up to date: roomId, participants,
 * myParticipantId, opponentRole and the progress values, which the sending methods rely on. Once
 * room peers connect, e(Room, peers) starts a coin toss, and a(RealTimeMessage) then runs a fixed
 * exchange of name, level and icon, led by whichever side drew higher. After that, moves, text and
 * rematch requests travel as framed messages. Saves go to a "savedProgress" snapshot, and
 * metaDataDesc decides whether this device may overwrite it.
 */
package com.taldanix.tictactoe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.snapshot.Snapshot;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * One instance holds the whole session state, so room, handshake and save calls must all go
 * through the instance that attach prepared. This class implements several interfaces that the
 * room config builder's a overloads accept, which is why createRoom, acceptInvitation and
 * handleSelectedPlayers cast this before passing it.
 */
public class MultiplayerController implements
        com.google.a.a.a.a.a,
        com.google.android.gms.games.multiplayer.e,
        com.google.android.gms.games.multiplayer.realtime.a,
        com.google.android.gms.games.multiplayer.realtime.g,
        com.google.android.gms.games.multiplayer.realtime.h {
    /**
     * Told the sign-in outcome: onSignInFailed comes from a(), and onSignedIn comes from b() or
     * from the branches of loadSavedGame.
     */
    public interface SignInListener {
        public void onSignedIn();
        public void onSignInFailed();
    }

    /**
     * Receives game events decoded by a(RealTimeMessage), plus onOpponentLeft from d(Room, peers).
     * onAllDataReceived marks the end of the name, level and icon exchange on either side.
     */
    public interface GameEventListener {
        public void onMove(int square);
        public void onPlayAgainRequested();
        public void onMessage(String message);
        public void onOpponentLeft();
        public void onAllDataReceived();
    }

    /**
     * Set by attach. Every toast, dialog, settings and gameState access goes through it, so attach
     * must run before any other method.
     */
    MainActivity activity;
    SignInListener listener;
    GameEventListener callback;
    /**
     * Built once by attach and kept across re-attachments. Most public methods return early, or
     * skip the Play call, while it is null.
     */
    com.google.a.a.a.a client = null;

    /**
     * Set when an invitation arrives. Cleared when one is accepted or when a(String) runs.
     */
    public boolean invitationPending = false;

    // room ID where the currently active game is taking place; null if we're
    // not playing.
    String roomId = null;

    // current room setup step: 3001 auto-match room, 3002 player selection or inbox UI
    int roomState;
    /**
     * Read by a(int, Room) together with roomState 3001: when both hold, the newly created room is
     * left instead of showing the waiting room. createRoom itself resets it to false.
     */
    public boolean roomCreatedHere;
    /**
     * Filled in by c(Room). sendMessage and broadcast skip the participant with this id, and
     * e(Room, peers) uses it to find the opponent's entry.
     */
    String myParticipantId = null;
    // 101 when this side won the coin toss and leads the data exchange, 102 otherwise
    int opponentRole;

    /**
     * This side's draw from 0 to 9998, made in e(Room, peers) and redrawn on a tie.
     * a(RealTimeMessage) compares it with the number in the opponent's 'A' frame.
     */
    int coinToss;

    // if non-null, this is the id of the invitation we received via the
    // invitation listener
    String invitationId = null;

    String leaderboardId = "YOUR_LEADERBOARD_ID";
    /**
     * Replaced on each room update through updateParticipants. It stays null until the first room
     * callback, and sendMessage and broadcast iterate it directly.
     */
    ArrayList<Participant> participants = null;
    /**
     * A fresh sender or receiver is made for each chunked icon transfer. 'F' and 'G' frames are
     * dropped while the matching one is null.
     */
    IconSender iconSender;
    IconReceiver iconReceiver;
    /**
     * Keeps the latest save task so that saveGame can cancel it when a newer save starts.
     */
    AsyncTask<Void,Void,Void> saveTask = null;

    /**
     * Running sync-bar value shared by both ends of an icon transfer, with progressStep added on
     * each 'F' or 'G'. Example: 45 spread over 3 chunks is a step of 15, so the bar moves 5, 20,
     * 35, 50.
     */
    float progress;
    float progressStep;
    /**
     * Set by loadSavedGame and read inside its background task and the runnables it posts.
     */
    String accountId;

    // Sets up the game helper for the given activity.
    public void attach(MainActivity activity) {
        // Only the first attach builds the client. Later calls re-register this object only when
        // client.b() is null. The activity reference is replaced on every call.
        if (client == null) {
            client = new com.google.a.a.a.a(activity, 9);
            client.a(this);
        } else if (client.b() == null) {
            client.a(this);
        }

        this.activity = activity;
    }

    /**
     * disconnect, connect and signOut share the same guard: they do nothing when the client is
     * missing or when client.b() is null.
     */
    public void disconnect() {
        if (client == null) {
            return;
        }

        if (client.b() != null) {
            client.l();
        }
    }

    // Connect to Google Play
    public void connect() {
        if (client == null) {
            return;
        }

        if (client.b() != null) {
            client.j();
        }
    }

    // Sign out
    public void signOut() {
        if (client == null) {
            return;
        }

        if (client.b() != null) {
            client.k();
        }
    }

    // Set the listener object
    public void setListener(SignInListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the failure toast, then notifies the listener. setListener must have been called
     * first, since listener is used directly.
     */
    @Override
    public void a() {
        activity.showToast("Failed to sign in! Please try again", R.drawable.ic_warning);
        listener.onSignInFailed();
    }

    /**
     * Only the first successful connection, while playConnected is still false, goes through
     * loadSavedGame; later ones call onSignedIn at once. The flag is then set and persisted under
     * "gPlayConnected", so the next start skips the saved-game check.
     */
    @Override
    public void b() {
        if (activity.playConnected) {
            listener.onSignedIn();
        } else {
            loadSavedGame();
        }
        // signed in: the next start signs in by itself
        activity.playConnected = true;
        // commit writes the preference synchronously before the method continues.
        activity.prefs.edit().putBoolean("gPlayConnected", true).commit();

        com.google.android.gms.games.b.k.a(client.b(), this);

        if (client.d() != null) {
            // signed in with a pending invitation; accept it
            acceptInvitation(client.d());
        }
    }

    // Called by activity to allow response handling after Google Play UI finishes
    public void handleActivityResult(int requestCode, int responseCode,
            Intent intent) {
        // Forwards every activity result to the client. attach must have run, because client is
        // used without a check here.
        client.a(requestCode, responseCode, intent);
    }

    /**
     * Returns false before attach; otherwise it returns whatever client.c() reports. leaveRoom,
     * submitScore, unlockAchievement, flushPendingUnlocks and saveGame test client.c() the same
     * way.
     */
    public boolean isConnected() {
        if (client == null) {
            return false;
        }
        return client.c();
    }

    /**
     * Static, so it works without a controller. A missing active network counts as offline, and
     * the toast appears only when the device is offline and reportError is true.
     */
    public static boolean isNetworkAvailable(Context ctx, boolean reportError) {
        ConnectivityManager connectivityMgr = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
        boolean netStatus =  (networkInfo != null && networkInfo.isConnected());
        if (!netStatus && reportError) {
            Toast.makeText(ctx, "No Internet connection", Toast.LENGTH_LONG).show();
        }

        return netStatus;
    }

    public void setCallback(GameEventListener callback) {
        this.callback = callback;
    }

    // Creates a room auto-matched with one opponent.
    public void createRoom() {
        Bundle autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.d.a(
                1, 1, 0);
        com.google.android.gms.games.multiplayer.realtime.d.a rtmConfigBuilder = com.google.android.gms.games.multiplayer.realtime.d.a(this);
        rtmConfigBuilder.a((com.google.android.gms.games.multiplayer.realtime.a) this);
        rtmConfigBuilder.a((com.google.android.gms.games.multiplayer.realtime.g) this);
        rtmConfigBuilder.a(autoMatchCriteria);
        com.google.android.gms.games.b.m.a(client.b(), rtmConfigBuilder.a());

        // a(int, Room) later checks roomState 3001 together with roomCreatedHere. Because
        // roomCreatedHere is false here, a room from createRoom goes on to the waiting room.
        roomState = 3001;
        roomCreatedHere = false;
    }

    // Open the UI to select players
    public void showSelectPlayers() {
        // The picker result comes back to the activity under request code 10000. roomState 3002
        // keeps a(int, Room) from taking the createRoom path.
        Intent intent = com.google.android.gms.games.b.m.a(client.b(), 1, 1);
        activity.startActivityForResult(intent, 10000);
        roomState = 3002;
    }

    // Open the UI to view invitations
    public void showInvitationInbox() {
        // The inbox result comes back under request code 10001. handleInvitationInbox reads the
        // chosen invitation from its extras.
        Intent intent = com.google.android.gms.games.b.k.a(client.b());
        activity.startActivityForResult(intent, 10001);
        roomState = 3002;
    }

    // Accept the given invitation.
    void acceptInvitation(String invitationId) {
        // invitationPending is cleared as soon as the join is requested, whatever its outcome. A
        // failed join is reported through b(int, Room).
        Log.d("TIC", "Accepting invitation: " + invitationId);
        com.google.android.gms.games.multiplayer.realtime.d.a roomConfigBuilder = com.google.android.gms.games.multiplayer.realtime.d.a(this);
        roomConfigBuilder.a(invitationId).a((com.google.android.gms.games.multiplayer.realtime.a) this)
                .a((com.google.android.gms.games.multiplayer.realtime.g) this);
        com.google.android.gms.games.b.m.b(client.b(), roomConfigBuilder.a());

        invitationPending = false;
    }

    // Handlers for invitation callbacks
    @Override
    public void a(Invitation invitation) {
        // We got an invitation to play a game! So, store its id
        // and tell the player who challenged them.
        invitationId = invitation.e();
        // The flag is set before refreshAfterDialog, so the refreshed screen sees the pending
        // invitation.
        invitationPending = true;
        activity.refreshAfterDialog();

        activity.showToast(invitation.f().f() + " just challenged you!", R.drawable.google_play);
    }

    @Override
    public void a(String invitationId) {
        // Clears the flag for any id passed in, and leaves the stored invitationId unchanged.
        invitationPending = false;
        activity.refreshAfterDialog();
    }

    // Handlers for room callbacks
    @Override
    public void a(Room room) {
    }

    @Override
    public void b(Room room) {
    }

    /**
     * This override and the two that follow only refresh participants from the room.
     */
    @Override
    public void a(Room room, List<String> peers) {
        updateParticipants(room);
    }

    @Override
    public void b(Room room, List<String> peers) {
        updateParticipants(room);
    }

    @Override
    public void c(Room room, List<String> peers) {
        updateParticipants(room);
    }

    /**
     * If no result has been shown yet, the opponent's departure is reported to the callback and
     * recorded with recordResult(101). If a result was already shown and the local player asked
     * for a rematch, the match is ended instead. In every case the sync dialog is hidden and the
     * room is left.
     */
    @Override
    public void d(Room room, List<String> peers) {
        if (activity.settings.resultShown == false) {
            activity.showToast("Opponent left", R.drawable.ic_warning);
            callback.onOpponentLeft();
            activity.recordResult(101);
        }
        
        activity.hideSyncDialog();
        
        if (activity.settings.resultShown && activity.settings.localWantsRematch) {
            activity.endMatch();
        }
        
        updateParticipants(room);
        // Comes after updateParticipants. leaveRoom clears roomId only while the client is
        // connected.
        leaveRoom();
    }

    /**
     * Stores the three values that sendMessage, broadcast and e(Room, peers) depend on. Messaging
     * before this runs would use a null roomId and null participants.
     */
    @Override
    public void c(Room room) {
        Log.d("TIC", "onConnectedToRoom.");
        roomId = room.b();
        participants = room.l();
        // Passes the same value that loadSavedGame stores as accountId through room.a. Each
        // participant's i() is compared against the result.
        myParticipantId = room.a(com.google.android.gms.games.b.o.a(client.b()));
        Log.d("TIC", "Room ID: " + roomId);
        Log.d("TIC", "My ID " + myParticipantId);
        Log.d("TIC", "<< CONNECTED TO ROOM>>");
    }

    /**
     * Only roomId is cleared here. participants and myParticipantId keep their old values until
     * the next room sets them.
     */
    @Override
    public void d(Room room) {
        roomId = null;
    }

    /**
     * Starts the handshake. Entries 0 and 1 are taken as the two players, and whichever is not
     * this side has its picture loaded. The toss goes out as decimal text in an 'A' frame; for
     * example, 4711 becomes the bytes 'A','4','7','1','1','Z'.
     */
    @Override
    public void e(Room room, List<String> peers) {
        updateParticipants(room);
        if (participants.get(0).i().equals(myParticipantId)) {
            loadOpponentIcon(participants.get(1));
        } else {
            loadOpponentIcon(participants.get(0));
        }
        coinToss = (new Random()).nextInt(9999);
        sendMessage(coinToss + "", (byte) 'A', (byte) 'Z');
    }

    @Override
    public void f(Room room, List<String> peers) {
    }

    @Override
    public void b(String sender) {
    }
    
    @Override
    public void c(String sender) {
    }

    // Handlers for room UI callbacks
    @Override
    public void a(int statusCode, Room room) {
        // Any non-zero status counts as failure: a toast is shown, the dialogs are hidden and no
        // roomId is stored.
        Log.d("TIC", "onRoomCreated(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("TIC", "*** Error: onRoomCreated, status " + statusCode);
            activity.showToast("Failed to start the game. Try again", R.drawable.ic_warning);
            activity.hideAllDialogs();
            return;
        } else {
            // save room ID so we can leave cleanly before the game starts.
            roomId = room.b();

            // show the waiting room UI
            if (roomState == 3001 && roomCreatedHere) {
                // Reached only when roomState is 3001 and roomCreatedHere was set to true after
                // createRoom, since createRoom leaves it false.
                leaveRoom();
            } else {
                showWaitingRoom(room);
            }
            activity.hideAllDialogs();
        }
    }

    @Override
    public void b(int statusCode, Room room) {
        // Unlike a(int, Room), this does not store roomId; that is left to c(Room).
        Log.d("TIC", "onJoinedRoom(" + statusCode + ", " + room + ")");
        if (statusCode != 0) {
            Log.e("TIC", "*** Error: onRoomConnected, status " + statusCode);
            activity.showToast("Failed to start the game. Host may have left", R.drawable.ic_warning);
            activity.hideLoading();
            return;
        } else {
            // show the waiting room UI
            showWaitingRoom(room);
            activity.hideLoading();
        }
    }

    @Override
    public void a(int statusCode, String externalRoomId) {
        Log.d("TIC", "onLeftRoom, code " + statusCode);
    }

    @Override
    public void c(int statusCode, Room room) {
        // Only refreshes participants.
        updateParticipants(room);
    }

    // Show the waiting room UI to track the progress of other players as they enter the
    // room and get connected.
    public void showWaitingRoom(Room room) {
        // minimum number of players required for our game
        // For simplicity, we require everyone to join the game before we start it
        // (this is signaled by Integer.MAX_VALUE).
        int MIN_PLAYERS = Integer.MAX_VALUE;
        // The waiting room's result comes back to the activity under request code 10002.
        Intent i = com.google.android.gms.games.b.m.a(client.b(), room, MIN_PLAYERS);

        // show waiting room UI
        activity.startActivityForResult(i, 10002);
    }

    /**
     * If the client is disconnected, roomId stays set, so a later call after reconnecting can
     * still leave the room.
     */
    public void leaveRoom() {
        Log.d("TIC", "Leaving room.");
        if (roomId != null) {
            if (client != null && client.c()) {
                com.google.android.gms.games.b.m.a(client.b(), this, roomId);
                roomId = null;
            }
        }
    }

    /**
     * Builds a room from the picker's result: invitees come from the "players" extra, and
     * auto-match criteria are added only when either bound is above zero. Example: with min and
     * max both 0, the defaults when the extras are absent, no criteria are added and only the
     * named invitees are asked. roomState is not changed here; showSelectPlayers already set it to
     * 3002.
     */
    public void handleSelectedPlayers(Intent data) {
        Log.d("TIC", "Select players UI succeeded.");

        // get the invitee list
        final ArrayList<String> invitees = data
                .getStringArrayListExtra("players");
        Log.d("TIC", "Invitee count: " + invitees.size());

        // get the automatch criteria
        Bundle autoMatchCriteria = null;
        int minAutoMatchPlayers = data.getIntExtra(
                "min_automatch_players", 0);
        int maxAutoMatchPlayers = data.getIntExtra(
                "max_automatch_players", 0);
        if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
            autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.d
                    .a(minAutoMatchPlayers, maxAutoMatchPlayers, 0);
            Log.d("TIC", "Automatch criteria: " + autoMatchCriteria);
        }

        // create the room
        Log.d("TIC", "Creating room...");
        com.google.android.gms.games.multiplayer.realtime.d.a rtmConfigBuilder = com.google.android.gms.games.multiplayer.realtime.d.a(this);
        rtmConfigBuilder.a(invitees);
        rtmConfigBuilder.a((com.google.android.gms.games.multiplayer.realtime.a) this);
        rtmConfigBuilder.a((com.google.android.gms.games.multiplayer.realtime.g) this);
        if (autoMatchCriteria != null) {
            rtmConfigBuilder.a(autoMatchCriteria);
        }
        com.google.android.gms.games.b.m.a(client.b(), rtmConfigBuilder.a());

        Log.d("TIC", "Room created, waiting for it to be ready...");
    }

    public void handleInvitationInbox(Intent data) {
        Log.d("TIC", "Invitation inbox UI succeeded.");
        // The chosen invitation comes back as a parcelable under "invitation" and is accepted by
        // its e() value, the same value that a(Invitation) stores.
        Invitation inv = data.getExtras().getParcelable("invitation");

        // accept invitation
        acceptInvitation(inv.e());
    }

    /**
     * A null room keeps the previous list instead of clearing it.
     */
    void updateParticipants(Room room) {
        if ( room != null) {
            participants = room.l();
        }
    }

    // Frames the text between a type byte and an end byte and sends it to every other participant.
    void sendMessage(String str, byte messageType, byte endOfMsg) {
        // Example: str "7" with type 'M' and end 'Z' gives the three bytes 'M','7','Z'.
        // a(RealTimeMessage) on the other side drops the first and last byte and gets back "7".
        // getBytes here and new String there both use the platform default charset.
        byte[] messageBytes = str.getBytes();
        int messageLength = messageBytes.length;
        byte[] message = new byte[messageLength+2];
        message[0] = messageType;
        System.arraycopy(messageBytes, 0, message, 1, messageLength);
        message[messageLength+1] = endOfMsg;

        // Send to every other participant.
        for (Participant p : participants) {
            if (p.i().equals(myParticipantId)) {
                continue;
            }

            // Each peer is addressed by its own id p.i() within roomId, so c(Room) must already
            // have set both.
            com.google.android.gms.games.b.m.a(client.b(), null, message,
                    roomId, p.i());
        }
    }

    /**
     * Same loop over peers as sendMessage, but the caller passes a frame that is already built.
     * IconSender.sendNextChunk uses it for 'G' frames.
     */
    void broadcast(byte[] message) {
        // Send to every other participant.
        for (Participant p : participants) {
            if (p.i().equals(myParticipantId)) {
                continue;
            }

            com.google.android.gms.games.b.m.a(client.b(), null, message,
                    roomId, p.i());
        }
    }

    /**
     * While disconnected the score is dropped; unlike unlockAchievement, nothing is queued.
     */
    public void submitScore(int score) {
        if (client != null && client.c()) {
            com.google.android.gms.games.b.j.a(client.b(), leaderboardId, score);
        }
    }

    /**
     * An unlock made while offline is remembered under the same index in
     * gameState.unsyncedAchievements and replayed later by flushPendingUnlocks. achievementIndex
     * selects both that flag and the entry in Achievements.ids.
     */
    public void unlockAchievement(int achievementIndex) {
        if (client != null && client.c()) {
            com.google.android.gms.games.b.g.a(client.b(), Achievements.ids[achievementIndex]);
        } else {
            activity.gameState.unsyncedAchievements[achievementIndex] = true;
        }
    }

    /**
     * Walks indices 0 to 29, so unsyncedAchievements and Achievements.ids need at least 30
     * entries. Each flag is cleared right after its unlock call, and nothing happens while
     * disconnected.
     */
    public void flushPendingUnlocks() {
        if (client != null && client.c()) {
            for (int i=0; i < 30; i++) {
                if (activity.gameState.unsyncedAchievements[i] == true) {
                    com.google.android.gms.games.b.g.a(client.b(), Achievements.ids[i]);
                    activity.gameState.unsyncedAchievements[i] = false;
                }
            }
        }
    }

    /**
     * There is no connection check here, so attach must have built the client. The result comes
     * back under request code 5001.
     */
    public void showLeaderboard() {
        Intent lbIntent = com.google.android.gms.games.b.j.a(client.b(), leaderboardId);
        activity.startActivityForResult(lbIntent, 5001);
    }

    // Parses a decimal number sent by the opponent; returns null if the text is not a number.
    private static Integer parseNumber(String str) {
        // Integer.valueOf accepts an optional sign but no spaces. "-3" gives -3, while " 3", ""
        // and values beyond the int range all give null.
        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void a(RealTimeMessage msg) {
        // Routes each frame by its first byte. 'A' is handled the same way on both sides; every
        // other type depends on opponentRole. While opponentRole is still 0, before any toss is
        // settled, those other frames are ignored. Frames shorter than 2 bytes cannot hold a type
        // byte and an end byte, so they are dropped.
        byte[] message = msg.a();
        if (message == null || message.length < 2) {
            return;
        }
        // first byte is the message type, last byte is the end marker
        String str = new String(message, 1, message.length-2);

        // 'A' always returns, whatever the outcome, so a toss frame never reaches the role
        // branches below.
        if ((char)message[0] == 'A') {
            Integer opponentToss = parseNumber(str);
            if (opponentToss == null) {
                return;
            }
            // Example: this side drew 7000 and the opponent 1200, so this side becomes 101 and
            // sends its name; the opponent sees 1200 < 7000, becomes 102 and waits for that 'B'.
            // On a tie both sides see equal values and each draws again.
            int opponentCoinToss = opponentToss;
            // the higher toss leads the exchange by sending its name first
            if (coinToss > opponentCoinToss) {
                opponentRole = 101;
                sendMessage(activity.gameState.playerName, (byte) 'B', (byte) 'Z');
                activity.setSyncProgress(1.0f);
            } else if (coinToss < opponentCoinToss) {
                opponentRole = 102;
            } else if (coinToss == opponentCoinToss) {
                // Toss again
                coinToss = (new Random()).nextInt(9999);
                sendMessage(coinToss + "", (byte) 'A', (byte) 'Z');
            }
            return;
        }

        // Follower side. It answers each of the leader's steps in turn: the leader's name with its
        // own name, the leader's level with its own level, and the leader's icon with its own
        // icon. It finishes when the leader's 'H' arrives.
        if (opponentRole == 102) {
            if ((char) message[0] == 'B') {
                // Opponent is host
                activity.setSyncProgress(1.0f);
                // A received name of exactly "Player1" is stored as "Player2"; any other name is
                // kept as sent. The leader's branch does the same.
                if (str.equals("Player1")) {
                    activity.settings.opponentName = "Player2";
                } else {
                    activity.settings.opponentName = str;
                }
                // The leader answers this reply with its level in a 'C' frame.
                sendMessage(activity.gameState.playerName, (byte) 'B', (byte) 'Z');
                activity.setSyncProgress(2.0f);
            } else if ((char)message[0] == 'C') {
                activity.setSyncProgress(3.0f);
                Log.d("TIC", "Level received");
                activity.settings.opponentLevel = str;
                // Sending the local level back is what moves the leader on to sending its icon.
                sendMessage(activity.gameState.level + "", (byte) 'C', (byte) 'Z');
                activity.setSyncProgress(4.0f);
            } else if ((char) message[0] == 'D') {
                activity.setSyncProgress(5.0f);
                Log.d("TIC", "Icon Name received");
                // setOpponentIcon is given both the local icon name and the received one.
                activity.settings.setOpponentIcon(activity.gameState.iconName, str);

                //Send icon name
                if (activity.gameState.iconName.contains("custom_icon")) {
                    // A custom icon goes out as PNG chunks announced by an 'E' frame; any other
                    // icon goes out as its name in a single 'D' frame. Either way, the leader
                    // closes the exchange with 'H'.
                    iconSender = new IconSender();
                    iconSender.sendIcon();
                } else {
                    sendMessage(activity.gameState.iconName, (byte) 'D', (byte) 'Z');
                    activity.setSyncProgress(50.0f);
                }
                return;
            } else if ((char) message[0] == 'E') {
                activity.setSyncProgress(5.0f);
                Log.d("TIC", "image size received = " + str);
                // The count from 'E' sizes the receiver, and the bar is set to run from 5 to 50
                // across the chunks; for example, 3 chunks give a step of 15. A count that is
                // missing, zero or negative drops the frame. The first 'F' carries "S".
                Integer count = parseNumber(str);
                if (count == null || count <= 0) {
                    return;
                }
                iconReceiver = new IconReceiver();
                iconReceiver.chunkCount = count;
                progress = 5.0f;
                progressStep = (float)(45.0 / iconReceiver.chunkCount);
                sendMessage("S", (byte) 'F', (byte) 'Z');
                return;
            } else if ((char) message[0] == 'F') {
                Log.d("TIC", "Chunk request received");
                // The sender ignores the payload of 'F' and sends its next chunk, so chunks move
                // one per round trip.
                if (iconSender == null) {
                    return;
                }
                iconSender.sendNextChunk();
                progress += progressStep;
                activity.setSyncProgress(progress);
                return;
            } else if ((char) message[0] == 'G') {
                Log.d("TIC", "Chunk received");
                if (iconReceiver == null) {
                    return;
                }
                // Only the type and end bytes are stripped. The rest is raw PNG data and is copied
                // as bytes, not taken from str.
                byte[] chunk = new byte[message.length-2];
                System.arraycopy(message, 1, chunk, 0, message.length-2);
                iconReceiver.receiveChunk(chunk);
                progress += progressStep;
                activity.setSyncProgress(progress);
                return;
            } else if ((char) message[0] == 'H') {
                // The leader's 'H' ends the exchange on this side.
                activity.setSyncProgress(100.0f);
                Log.d("TIC", "All data received");
                activity.hideSyncDialog();
                callback.onAllDataReceived();
                return;
            } else if ((char) message[0] == 'M') {
                // Moves carry the square as decimal text; a payload that does not parse is dropped
                // instead of being passed on.
                Integer square = parseNumber(str);
                if (square == null) {
                    return;
                }
                callback.onMove(square);
                return;
            } else if (str.equals("ASKING_PLAY_AGAIN")) {
                activity.settings.opponentWantsRematch = true;
                if (activity.settings.localWantsRematch) {
                    activity.hideSyncDialog();
                    callback.onPlayAgainRequested();
                } else {
                    activity.showToast("Opponent wants to play again", R.drawable.google_play);
                }
            } else if ((char) message[0] == 'T') {
                // Text frames go to the callback unchanged.
                callback.onMessage(str);
                return;
            }
        } else if (opponentRole == 101) {
            // Leader side. After its own 'B', it receives the follower's name, sends its level,
            // receives the follower's level, and sends its icon. It closes with 'H' once the
            // follower's icon has arrived, by name here or as chunks in onIconDecoded.
            if ((char) message[0] == 'B') {
                // Opponent is player
                activity.setSyncProgress(2.0f);
                if (str.equals("Player1")) {
                    activity.settings.opponentName = "Player2";
                } else {
                    activity.settings.opponentName = str;
                }
                sendMessage(activity.gameState.level + "", (byte) 'C', (byte) 'Z');
                activity.setSyncProgress(3.0f);
            } else if ((char) message[0] == 'C') {
                activity.setSyncProgress(4.0f);
                activity.settings.opponentLevel = str;
                //Send icon name
                if (activity.gameState.iconName.contains("custom_icon")) {
                    // Same choice as the follower makes: chunks after an 'E' frame for a custom
                    // icon, otherwise a single 'D' frame with the icon name.
                    iconSender = new IconSender();
                    iconSender.sendIcon();
                } else {
                    sendMessage(activity.gameState.iconName, (byte) 'D', (byte) 'Z');
                    activity.setSyncProgress(5.0f);
                }
            } else if ((char) message[0] == 'D') {
                activity.setSyncProgress(50.0f);
                activity.settings.setOpponentIcon(activity.gameState.iconName, str);
                // The follower's icon arrived by name, so this side sends 'H' with payload "R" and
                // finishes its own sync without waiting for a reply.
                sendMessage("R", (byte) 'H', (byte) 'Z');
                //Start sync the game now at Host side
                activity.setSyncProgress(100.0f);
                activity.hideSyncDialog();
                callback.onAllDataReceived();
            } else if ((char) message[0] == 'E') {
                Integer count = parseNumber(str);
                if (count == null || count <= 0) {
                    return;
                }
                // The follower's icon fills the second half of the bar, from 50 to 100; for
                // example, 5 chunks give a step of 10.
                activity.setSyncProgress(50.0f);
                iconReceiver = new IconReceiver();
                iconReceiver.chunkCount = count;
                progress = 50.0f;
                progressStep = (float)(50.0 / iconReceiver.chunkCount);
                sendMessage("S", (byte) 'F', (byte) 'Z');
            } else if ((char) message[0] == 'F') {
                if (iconSender == null) {
                    return;
                }
                iconSender.sendNextChunk();
                progress += progressStep;
                activity.setSyncProgress(progress);
            } else if ((char) message[0] == 'G') {
                if (iconReceiver == null) {
                    return;
                }
                byte[] chunk = new byte[message.length-2];
                System.arraycopy(message, 1, chunk, 0, message.length-2);
                iconReceiver.receiveChunk(chunk);
                progress += progressStep;
                activity.setSyncProgress(progress);
            } else if ((char) message[0] == 'M') {
                Integer square = parseNumber(str);
                if (square == null) {
                    return;
                }
                callback.onMove(square);
                return;
            } else if (str.equals("ASKING_PLAY_AGAIN")) {
                activity.settings.opponentWantsRematch = true;
                if (activity.settings.localWantsRematch) {
                    activity.hideSyncDialog();
                    callback.onPlayAgainRequested();
                } else {
                    activity.showToast("Opponent wants to play again", R.drawable.google_play);
                }
            } else if ((char) message[0] == 'T') {
                callback.onMessage(str);
                return;
            }
        }
    }

    /**
     * playerName is set right away, before the picture request. The picture arrives later through
     * the ImageManager.a override, which stores whatever drawable it receives. profile_default is
     * passed as the fallback resource. player.h() decides which of the two uris is used.
     */
    public void loadLocalPlayerIcon() {
        Player player = com.google.android.gms.games.b.o.b(client.b());
        activity.gameState.playerName = player.c();
        Uri uri;
        if (player.h()) {
            uri = player.i();
        } else {
            uri = player.g();
        }

        ImageManager im = ImageManager.a(activity);
        im.a(new ImageManager.a() {
            @Override
            public void a(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
                activity.gameState.setProfileImage(drawable);
            }
        }, uri, R.drawable.profile_default);
    }

    /**
     * Tries participant.h() first and falls back to participant.g(). When both are null nothing is
     * requested and the opponent image stays as it was.
     */
    private void loadOpponentIcon(Participant participant) {
        Uri uri = participant.h();
        if (uri == null) {
            uri = participant.g();
        }

        if (uri != null) {
            ImageManager im = ImageManager.a(activity);
            im.a(new ImageManager.a() {
                @Override
                public void a(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
                    activity.settings.setOpponentImage(drawable);
                }
            }, uri, R.drawable.profile_default);
        }
    }

    // Returns the opened snapshot, resolving conflicts up to numRetry times
    private Snapshot resolveSnapshot(com.google.android.gms.games.snapshot.g.c result, int numRetry) {
        // Status 0 and status 4002 both yield the opened snapshot. Status 4004, logged as a
        // conflict, keeps whichever of c() and e() has the larger b().j(), the first one on a tie,
        // and re-submits it while retries remain. Any other status yields null. numRetry is
        // decremented first, so a call with 3 allows three nested re-submissions; a fourth
        // conflict is logged and its preferred snapshot is returned as it is.
        numRetry = numRetry - 1;
        int retVal = result.b().e();
        Snapshot snapshot = null;
        if (retVal == 0) {
            snapshot = result.c();
        } else if (retVal == 4002) {
            snapshot = result.c();
        } else if (retVal == 4004) {
            Log.d("TIC", "Found a conflict...");
            Snapshot snapshot1 = result.c();
            Snapshot snapshot2 = result.e();

            if (snapshot1.b().j() >= snapshot2.b().j()) {
                snapshot = snapshot1;
            } else  {
                snapshot = snapshot2;
            }
            if (numRetry >= 0) {
                com.google.android.gms.games.snapshot.g.c resultConflict = com.google.android.gms.games.b.s.a(client.b(),
                        result.d(), snapshot).a();
                snapshot = resolveSnapshot(resultConflict, numRetry);
            } else {
                Log.e("TIC", "Could not resolve snapshot conflicts");
            }
        }

        return snapshot;
    }

    /**
     * On first sign-in, decides whether to keep local progress, load cloud progress or start
     * fresh. A stored playerID equal to the account id skips the cloud read. Otherwise a
     * background task opens "savedProgress" and compares the snapshot's b().i() with this device's
     * deviceID: null, equal and different each take their own branch.
     */
    public void loadSavedGame() {
        accountId = com.google.android.gms.games.b.o.a(client.b());
        if (accountId == null) {
            // A null id is replaced by the literal "abc", so the comparison below and the later
            // playerID writes never see null.
            accountId = "abc";
        }

        if (accountId.equals(activity.gameState.playerID)) {
            //Same player
            listener.onSignedIn();
            Log.d("TIC", "Same IDs");
        } else {
            // New player, ask if want to load existing data...
            new AsyncTask() {
                // Runs off the main thread. Listener and activity UI calls are posted back with
                // runOnUiThread.
                @Override protected Object doInBackground(Object[] params) {
                    com.google.android.gms.games.snapshot.g.c result =
                            com.google.android.gms.games.b.s.a(client.b(),
                                    "savedProgress", false).a();
                    Snapshot snapshot = resolveSnapshot(result, 3);
                    if (snapshot != null) {
                        Log.d("TIC", "got snapshot succesfully");
                        String deviceId = snapshot.b().i();
                        // No device recorded in the snapshot, so the player is treated as new.
                        // metaDataDesc "new" lets saveGame's next write pass its check.
                        if (deviceId == null) {
                            // An empty playerID means no earlier profile here, so the listener is
                            // simply told. A non-empty one holds a different account id, so the
                            // profile is reset to accountId and the intro is dismissed with touch
                            // disabled.
                            if (activity.gameState.playerID.equals("")) {
                                activity.gameState.playerID = accountId;
                                activity.gameState.metaDataDesc = "new";
                                activity.runOnUiThread(new Runnable() {
                                    public void run () {
                                        listener.onSignedIn();
                                    }
                                });
                                Log.d("TIC", "Device ID Null, Player ID empty");
                            } else {
                                activity.gameState.playerID = accountId;
                                activity.gameState.metaDataDesc = "new";
                                activity.runOnUiThread(new Runnable() {
                                    public void run () {
                                        listener.onSignedIn();
                                        activity.setTouchEnabled(false);
                                        activity.gameState.resetProfile(accountId);
                                        activity.dismissIntro();
                                    }
                                });
                                Log.d("TIC", "Device ID Null, Starting new game");
                            }
                        } else if (deviceId.equals(activity.gameState.deviceID)) {
                            //same disvice, load data
                            if (activity.gameState.playerID.equals("")) {
                                // Same device. With an empty playerID the player is asked before
                                // loading; otherwise the snapshot is loaded at once. metaDataDesc
                                // takes the snapshot's value, which equals deviceID on this
                                // branch.
                                activity.gameState.playerID = accountId;
                                activity.gameState.metaDataDesc = snapshot.b().i();
                                activity.runOnUiThread(new Runnable() {
                                    public void run () {
                                        listener.onSignedIn();
                                        promptLoadSavedGame(snapshot);
                                    }
                                });
                            } else {
                                activity.gameState.playerID = accountId;
                                activity.gameState.metaDataDesc = snapshot.b().i();
                                activity.runOnUiThread(new Runnable() {
                                    public void run () {
                                        listener.onSignedIn();
                                        activity.gameState.loadFromSnapshot(snapshot);
                                    }
                                });
                            }
                            Log.d("TIC", "Device IDs same, loading data");
                        } else {
                            // Different device. Answer 1001 adopts the snapshot's value as
                            // metaDataDesc, so saveGame's next write passes its check and records
                            // deviceID. Answer 1002 signs out and hides the loading view. Any
                            // other answer does nothing.
                            activity.runOnUiThread(new Runnable() {
                                public void run () {
                                    ConfirmDialog dialog = new ConfirmDialog(activity);
                                    dialog.setListener(new DialogCallback() {
                                        @Override
                                        public void onResult(final int option) {
                                            if (option == 1001) {
                                                if (activity.gameState.playerID.equals("")) {
                                                    activity.gameState.playerID = accountId;
                                                    activity.gameState.metaDataDesc = snapshot.b().i();
                                                    activity.runOnUiThread(new Runnable() {
                                                        public void run () {
                                                            listener.onSignedIn();
                                                            activity.loadFromSave = true;
                                                            promptLoadSavedGame(snapshot);
                                                        }
                                                    });
                                                } else {
                                                    activity.gameState.playerID = accountId;
                                                    activity.gameState.metaDataDesc = snapshot.b().i();
                                                    activity.runOnUiThread(new Runnable() {
                                                        public void run () {
                                                            listener.onSignedIn();
                                                            activity.gameState.loadFromSnapshot(snapshot);
                                                        }
                                                    });
                                                }
                                            } else if (option == 1002) {
                                                signOut();
                                                activity.hideLoading();
                                            }
                                        }
                                    });
                                    dialog.show("Another device already linked!", "Another device is already linked with this account. " +
                                            "Do you want to remove the older device and link this device?");
                                }
                            });
                            Log.d("TIC", "Device IDs different, loading data");
                        }
                    } else {
                        //No snapshot found, new player
                        if (activity.gameState.playerID.equals("")) {
                            // No snapshot, or a status that resolveSnapshot maps to null. The
                            // outcome is the same as in the null-device case above: empty playerID
                            // just signs in, otherwise the profile is reset.
                            activity.gameState.playerID = accountId;
                            activity.gameState.metaDataDesc = "new";
                            activity.runOnUiThread(new Runnable() {
                                public void run () {
                                    listener.onSignedIn();
                                }
                            });
                            Log.d("TIC", "No snapshot, Player ID empty");
                        } else {
                            activity.gameState.playerID = accountId;
                            activity.gameState.metaDataDesc = "new";
                            activity.runOnUiThread(new Runnable() {
                                public void run () {
                                    listener.onSignedIn();
                                    activity.setTouchEnabled(false);
                                    activity.gameState.resetProfile(accountId);
                                    activity.dismissIntro();
                                }
                            });
                            Log.d("TIC", "No snapshot, starting new game");
                        }
                    }
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Only answer 1002 skips the load; any other option, including 1001, loads the snapshot into
     * gameState.
     */
    private void promptLoadSavedGame(final Snapshot snapshot) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onResult(final int option) {
                if (option != 1002) {
                    activity.gameState.loadFromSnapshot(snapshot);
                }
            }
        });
        dialog.show("Load Game!", "Do you want to load your previously saved progress?");
    }

    /**
     * Skipped while disconnected. An earlier save still running is cancelled with interruption,
     * and saveTask then refers to the new task.
     */
    public void saveGame(final byte[] saveData) {
        if (client == null || !client.c()) {
            return;
        }

        if (saveTask != null && saveTask.getStatus() != AsyncTask.Status.FINISHED) {
            saveTask.cancel(true);
        }
        saveTask = new AsyncTask() {
            @Override protected Object doInBackground(Object[] params) {
                // Opens "savedProgress" with true as the third argument, where loadSavedGame
                // passes false, and allows one conflict re-submission.
                com.google.android.gms.games.snapshot.g.c result =
                        com.google.android.gms.games.b.s.a(client.b(),
                                "savedProgress", true).a();
                Log.d("TIC","Inside saving data...");
                Snapshot snapshot = resolveSnapshot(result, 1);
                if (snapshot == null) {
                    Log.w("TIC", "Could not open Snapshot for update.");
                } else {
                    Log.d("TIC", activity.gameState.metaDataDesc + ", " + snapshot.b().i());
                    // The write goes ahead only when metaDataDesc is "new" or matches the
                    // snapshot's b().i(). Example: metaDataDesc "device1" against a snapshot
                    // holding "device2" skips the write and logs it.
                    if (activity.gameState.metaDataDesc.equals("new") ||
                            activity.gameState.metaDataDesc.equals(snapshot.b().i())) {
                        // continue with the update
                        snapshot.c().a(saveData);

                        // The metadata change carries deviceID. metaDataDesc becomes deviceID only
                        // after commitResult.b().d() is true; a failed commit leaves it unchanged.
                        com.google.android.gms.games.snapshot.d metadataChange = (new com.google.android.gms.games.snapshot.d.a())
                                .a(activity.gameState.deviceID)
                                .a();
                        com.google.android.gms.games.snapshot.g.a commitResult =
                                com.google.android.gms.games.b.s.a(client.b(), snapshot, metadataChange).a();
                        if (!commitResult.b().d()) {
                            Log.w("TIC", "Failed to commit Snapshot.");
                        } else {
                            // the update succeeded
                            Log.d("TIC", "Data saved successfully");
                            activity.gameState.metaDataDesc = activity.gameState.deviceID;
                        }
                    } else {
                        Log.d("TIC", "Data not saved! Another device linked");
                    }
                }

                return null;
            }
        };
        saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends this side's custom icon as PNG data split into numbered chunks. sendIcon encodes in
     * the background and then announces the count in an 'E' frame. After that, each 'F' request
     * from the opponent releases one chunk through sendNextChunk.
     */
    public class IconSender {
        public int chunkCount;
        /**
         * Keyed by the decimal strings "1" through chunkCount.
         */
        public HashMap<String,Chunk> chunks;
        /**
         * Index of the next chunk to send. It starts at 1 and stops advancing once no chunk has
         * that key.
         */
        int nextIndex;

        public IconSender() {
            chunkCount = 0;
            chunks = new HashMap<>();
            nextIndex = 1;
        }

        public void sendIcon() {
            new EncodeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Returns without sending when no chunk has the current key, which happens after the last
         * chunk has gone or before encoding finishes. The frame is 'G', then the chunk bytes, then
         * 'Z'.
         */
        public void sendNextChunk() {
            Chunk chunk = chunks.get(nextIndex + "");
            if (chunk == null) {
                return;
            }
            byte[] message = new byte[chunk.data.length+2];
            message[0] = 'G';
            System.arraycopy(chunk.data, 0, message, 1, chunk.data.length);
            message[chunk.data.length+1] = 'Z';
            broadcast(message);
            nextIndex += 1;
        }

        /**
         * Encodes and splits the icon off the main thread; only onPostExecute touches the network.
         */
        private class EncodeTask extends AsyncTask<Void, Integer, Void> {
            @Override protected Void doInBackground(Void... params) {
                Log.d("TIC", "Entered send icon thread");
                // convert local icon to byte[]
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG ignores the quality value of 100. The bitmap is read from settings.localIcon
                // on a background thread.
                activity.settings.localIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                int remLength = byteArray.length;
                Chunk chunk;
                Log.d("TIC", "Total Length = " + byteArray.length);

                int k =0;
                // Splits into 900-byte pieces, with a shorter last one. Example: 2000 bytes give
                // chunks of 900, 900 and 200 at offsets 0, 900 and 1800, and chunkCount 3. Exactly
                // 1800 bytes give two full chunks, since remLength reaches 0. Zero bytes leave
                // chunkCount at 0.
                while (remLength > 0 ) {
                    if (remLength < 900) {
                        chunk = new Chunk(remLength);
                        System.arraycopy(byteArray, k, chunk.data, 0, remLength);
                    } else {
                        chunk = new Chunk(900);
                        System.arraycopy(byteArray, k, chunk.data, 0, 900);
                    }
                    // store the chunk under its 1-based index
                    chunkCount += 1;
                    Log.d("TIC", "Chunk = " + chunkCount);
                    k += 900;
                    remLength -= 900;
                    chunks.put(chunkCount + "", chunk);
                }

                Log.d("TIC", "Sending mesaage = " + chunkCount);
                return null;
            }

            /**
             * Runs on the main thread after every chunk is stored, so the 'E' count is sent only
             * once each announced chunk exists.
             */
            @Override protected void onPostExecute(Void result) {
                onIconSent(result);
            }

            protected void onIconSent(Void result) {
                sendMessage(chunkCount + "", (byte) 'E', (byte) 'Z');

                // The bar matches what the receiver sets on 'E': the leader's icon fills 5 to 50
                // with step 45/chunkCount, and the follower's fills 50 to 100 with step
                // 50/chunkCount.
                if (opponentRole == 101) {
                    activity.setSyncProgress(5.0f);
                    progress = 5.0f;
                    progressStep = (float)(45.0 / chunkCount);
                } else if (opponentRole == 102) {
                    activity.setSyncProgress(50.0f);
                    progress = 50.0f;
                    progressStep = (float)(50.0 / chunkCount);
                }
            }
        }
    }

    /**
     * Collects the opponent's icon chunks one request at a time. chunkCount comes from the 'E'
     * frame. Each receiveChunk stores a piece and then either asks for the next or, after the
     * last, decodes the whole icon in the background.
     */
    public class IconReceiver {
        public HashMap<String,Chunk> chunks;
        public int chunkCount;
        int nextIndex;
        /**
         * Total bytes received so far, used to size the joined array in DecodeTask.
         */
        int receivedBytes;

        public IconReceiver() {
            chunks = new HashMap<>();
            chunkCount = 0;
            nextIndex = 1;
            receivedBytes = 0;
        }

        /**
         * Example with chunkCount 3: chunk 1 is stored and 'F' "1" goes out, nextIndex becomes 2;
         * chunk 2 brings 'F' "2" and nextIndex 3; chunk 3 equals chunkCount and triggers
         * assembleIcon. The sender ignores the number and sends its own next chunk, so both
         * counters must stay in step.
         */
        public void receiveChunk(byte[] buffer) {
            Chunk chunk = new Chunk(buffer.length);
            // The buffer itself is kept, replacing the array that the Chunk constructor allocated.
            chunk.data = buffer;
            chunks.put("" + nextIndex, chunk);
            receivedBytes += buffer.length;
            if (nextIndex == chunkCount) {
                Log.d("TIC", "Chunks received " + nextIndex);
                assembleIcon();
            } else {
                Log.d("TIC", "Chunks received =" + nextIndex);
                sendMessage(nextIndex + "", (byte) 'F', (byte) 'Z');
                nextIndex += 1;
            }
        }

        public void assembleIcon() {
            new DecodeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Joins and decodes off the main thread, then continues the exchange from onPostExecute.
         */
        private class DecodeTask extends AsyncTask<Void, Integer, Void> {
            @Override protected Void doInBackground(Void... params) {
                // join the chunks in order and decode the opponent's icon
                byte[] iconData = new byte[receivedBytes];

                int start = 0;
                // Keys 1 to chunkCount are read in order. All of them are present, because
                // assembly starts only after the last index has been stored.
                for (int i = 1; i <= chunkCount; i += 1) {
                    Chunk chunk = chunks.get("" + i);
                    Log.d("TIC", i + " length = " + chunk.data.length);
                    System.arraycopy(chunk.data, 0, iconData, start, chunk.data.length);
                    start += chunk.data.length;
                }

                // decodeByteArray returns null for bytes it cannot decode, and then opponentIcon
                // keeps its previous bitmap.
                Bitmap icon = BitmapFactory.decodeByteArray(iconData, 0, iconData.length);
                if (icon != null) {
                    activity.settings.opponentIcon = icon;
                }

                return null;
            }

            @Override protected void onPostExecute(Void result) {
                onIconDecoded(result);
            }

            /**
             * For the leader (101), the follower's icon was the last item, so it sends 'H' and
             * ends its sync. For the follower (102), the leader's icon has arrived, so its own
             * icon goes out next, as chunks or by name.
             */
            protected void onIconDecoded(Void result) {
                if (opponentRole == 101) {
                    sendMessage("R", (byte) 'H', (byte) 'Z');
                    //Start sync the game now at Host side
                    activity.setSyncProgress(100.0f);
                    activity.hideSyncDialog();
                    callback.onAllDataReceived();
                } else if (opponentRole == 102) {
                    if (activity.gameState.iconName.contains("custom_icon")) {
                        iconSender = new IconSender();
                        iconSender.sendIcon();
                    } else {
                        sendMessage(activity.gameState.iconName, (byte) 'D', (byte) 'Z');
                        activity.setSyncProgress(50.0f);
                    }

                }
            }
        }


    }

    /**
     * One piece of the PNG. The length of data is the piece size, at most 900 bytes when built by
     * EncodeTask.
     */
    public class Chunk {
        public byte[] data;

        public Chunk(int size) {
            data = new byte[size];
        }
    }
}
