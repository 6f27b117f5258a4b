package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.taldanix.tictactoe.customUI.GameBoard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * An online match between two signed-in clients of one process (two MainActivity instances),
 * joined through the games stand-in as on two devices.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {

	static final List<ActivityController<MainActivity>> started = new ArrayList<>();
	MainActivity a, b;

	@Before
	public void startTwoSignedInApps() throws Exception {
		// signed in at an earlier start: each start signs in by itself
		prefs().edit().putBoolean("gPlayConnected", true).commit();
		a = start();
		b = start();
		waitUntil(() -> a.gamesHelper.isConnected() && b.gamesHelper.isConnected());
		idle(100);
	}

	@After
	public void closeApps() {
		for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
		started.clear();
		idle(100);
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Starts the app as Android does and lets the first start's decryption and the splash pass. */
	static MainActivity start() throws Exception {
		// the host's MediaPlayer plays only sources it has been told of: the raw tones count as 0.1 s
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		started.add(c);
		waitUntil(() -> c.get().gameState.assetsLoaded);
		idle(6000);
		return c.get();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// the app's AsyncTasks run on pool threads
	static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/** The newest dialog the activity shows. */
	static Dialog dialogOf(MainActivity m) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Context c = shown.get(i).getContext();
			while (c != m && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
			if (c == m && shown.get(i).isShowing()) return shown.get(i);
		}
		throw new AssertionError("no dialog");
	}

	/** The menu's online button, then play and a bet of 100: the search for an opponent. */
	static void quickMatch(MainActivity m) {
		m.findViewById(R.id.btnOnline).performClick();
		dialogOf(m).findViewById(R.id.btn_play).performClick();
		dialogOf(m).findViewById(R.id.bet_item1).performClick();
	}

	/** A computer match with a bet of 500, left at once: the bet stays in pointsValue. */
	static void earlierBetOf500(MainActivity m) {
		m.findViewById(R.id.btnComputer).performClick();
		dialogOf(m).findViewById(R.id.dialogButtonEasy).performClick();
		dialogOf(m).findViewById(R.id.bet_item3).performClick();
		idle(1000);
		closeIntro(m);
		m.onBackPressed();
		dialogOf(m).findViewById(R.id.btnYes).performClick();
		idle(600);
	}

	/** The games screens the apps started, oldest first (one list for every activity). */
	final List<ShadowActivity.IntentForResult> screens = new ArrayList<>();

	/** The oldest screen of that kind not yet answered, or null. */
	ShadowActivity.IntentForResult screen(String action, int requestCode) {
		for (ShadowActivity.IntentForResult s; (s = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
			screens.add(s);
		}
		for (ShadowActivity.IntentForResult s : screens) {
			if (action.equals(s.intent.getAction())) {
				assertEquals(requestCode, s.requestCode);
				screens.remove(s);
				return s;
			}
		}
		return null;
	}

	/** The host hands back the screen's result to the activity that opened it. */
	static void answer(MainActivity m, ShadowActivity.IntentForResult screen, Intent result) {
		shadowOf(m).receiveResult(screen.intent, Activity.RESULT_OK, result);
	}

	static void closeIntro(MainActivity m) {
		dialogOf(m).findViewById(R.id.introRoot).performClick();
		idle(50);
	}

	/** The game screen, or null while another screen shows. */
	static GameFragment game(MainActivity m) {
		Object screen = m.getFragmentManager().findFragmentById(R.id.fragView);
		return screen instanceof GameFragment ? (GameFragment) screen : null;
	}

	/** The texts of the app's toasts so far. */
	static List<String> toasts() {
		List<String> texts = new ArrayList<>();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			TextView text = toast.getView().findViewById(R.id.tvToast);
			if (text != null) texts.add(text.getText().toString());
		}
		return texts;
	}

	/** The player of the activity's games client, as the stand-in signed it in. */
	static String playerOf(MainActivity m) {
		return com.google.android.gms.games.b.o.a(m.gamesHelper.client.b());
	}

	/** A finger on the cell, through the activity's touch dispatch. */
	static void tap(MainActivity m, int cell) {
		GameBoard board = game(m).gameBoard;
		int[] at = new int[2];
		board.getLocationInWindow(at);
		float size = board.getWidth() / 10f;
		float x = at[0] + (cell % 10 + 0.5f) * size, y = at[1] + (cell / 10 + 0.5f) * size;
		long t = SystemClock.uptimeMillis();
		m.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		m.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		idle(50);
	}

	/** The board, as drawn, shows the icon in the cell (the host's canvas lists what it drew). */
	static void assertShows(MainActivity m, int cell, Bitmap icon) {
		GameBoard board = game(m).gameBoard;
		Canvas canvas = new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888));
		board.draw(canvas);
		float size = board.getWidth() / 10f;
		String at = " at (" + ((cell % 10) * size + size / 10) + "," + ((cell / 10) * size + size / 10) + ")";
		assertTrue(shadowOf(canvas).getDescription().contains(shadowOf(icon).getDescription() + at));
	}

	/** Both search; the sync opens both boards. */
	void autoMatch() throws Exception {
		quickMatch(a);
		idle(50);
		quickMatch(b);
		closeWaitingRoomsAsTheRoomFills();
	}

	/** Each waiting-room screen is handed back OK as the room fills, then the sync runs. */
	void closeWaitingRoomsAsTheRoomFills() throws Exception {
		List<ShadowActivity.IntentForResult> rooms = new ArrayList<>();
		while (rooms.size() < 2) {
			ShadowActivity.IntentForResult room = screen("com.google.android.gms.games.WAITING_ROOM", 10002);
			if (room != null) rooms.add(room);
			else shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// a opened its room first
		answer(a, rooms.get(0), null);
		Dialog sync = dialogOf(a);
		assertEquals("Synchronizing data...", ((TextView) sync.findViewById(R.id.tvSearchMessage)).getText().toString());
		answer(b, rooms.get(1), null);
		waitUntil(() -> game(a) != null && game(b) != null);
		idle(100);
		assertEquals(100, ((ProgressBar) sync.findViewById(R.id.pbSearch)).getProgress());
	}

	/** The side that won the coin toss (it moves first). */
	MainActivity starter() {
		return a.gamesHelper.opponentRole == 101 ? a : b;
	}

	@Test
	public void autoMatch_syncsNamesLevelsIcons_thenMovesAndChatGoBothWays() throws Exception {
		b.gameState.level = 3;
		b.gameState.iconName = "football";
		autoMatch();

		// the coin toss gave one side the lead (101), the other follows (102)
		assertEquals(203, a.gamesHelper.opponentRole + b.gamesHelper.opponentRole);
		assertNotEquals(a.gameState.playerName, b.gameState.playerName);
		assertEquals(b.gameState.playerName, a.settings.opponentName);
		assertEquals(a.gameState.playerName, b.settings.opponentName);
		assertEquals("3", a.settings.opponentLevel);
		assertEquals("1", b.settings.opponentLevel);
		Bitmap football = BitmapFactory.decodeResource(a.getResources(), R.drawable.football);
		Bitmap zero = BitmapFactory.decodeResource(a.getResources(), R.drawable.zero);
		assertEquals(shadowOf(football).getDescription(), shadowOf(a.settings.opponentIcon).getDescription());
		assertEquals(shadowOf(zero).getDescription(), shadowOf(b.settings.opponentIcon).getDescription());

		MainActivity first = starter(), second = first == a ? b : a;
		closeIntro(a);
		closeIntro(b);
		tap(first, 44);
		assertEquals(44, second.settings.opponentMoves[0]);
		assertShows(second, 44, second.settings.opponentIcon);
		tap(second, 55);
		assertEquals(55, first.settings.opponentMoves[0]);
		assertShows(first, 55, first.settings.opponentIcon);
		assertEquals(1, first.settings.turnOwner);

		first.findViewById(R.id.btnChat).performClick();
		((TextView) first.findViewById(R.id.edtChat)).setText("Good game");
		first.findViewById(R.id.btnSend).performClick();
		idle(50);
		assertEquals("Good game", ((TextView) second.findViewById(R.id.tvMsg2)).getText().toString());
		assertEquals(View.VISIBLE, second.findViewById(R.id.flMsg2).getVisibility());
	}

	@Test
	public void wonMatch_recordsTheWinnersScoreOnTheLeaderboard() throws Exception {
		autoMatch();
		MainActivity first = starter(), second = first == a ? b : a;
		closeIntro(a);
		closeIntro(b);
		int coins = first.gameState.coins;
		for (int i = 0; i < 4; i++) {
			tap(first, 40 + i);
			tap(second, 60 + i);
		}
		tap(first, 44);
		idle(600);

		assertTrue(first.settings.resultShown);
		assertTrue(second.settings.resultShown);
		assertEquals(coins + 100, first.gameState.coins);
		assertEquals(1, first.gameState.globalWin);
		assertEquals(Long.valueOf(first.getTotalExperience()),
				com.google.android.gms.games.b.j.scores.get(first.gamesHelper.leaderboardId).get(playerOf(first)));

		// the loser leaves after the result: the room closes, with no second win
		second.onBackPressed();
		idle(600);
		assertEquals(null, first.gamesHelper.roomId);
		assertEquals(coins + 100, first.gameState.coins);
		assertEquals(1, first.gameState.gamesWon);
	}

	@Test
	public void opponentQuitting_leavesTheRoomAndTheOtherSideWins() throws Exception {
		autoMatch();
		closeIntro(a);
		closeIntro(b);
		int coinsA = a.gameState.coins, coinsB = b.gameState.coins;

		b.onBackPressed();
		dialogOf(b).findViewById(R.id.btnYes).performClick();
		idle(600);

		assertEquals(coinsB - 100, b.gameState.coins);
		assertEquals(null, game(b));
		assertTrue(toasts().contains("Opponent left"));
		assertTrue(a.settings.resultShown);
		assertEquals(coinsA + 100, a.gameState.coins);
		assertEquals(1, a.gameState.gamesWon);
		assertEquals(null, a.gamesHelper.roomId);
		// the winner stays on the result past the turn timer's 60 s: no second result
		idle(61000);
		assertEquals(coinsA + 100, a.gameState.coins);
		assertEquals(1, a.gameState.gamesWon);
	}

	@Test
	public void cancellingTheSync_leavesTheRoom() throws Exception {
		quickMatch(a);
		idle(50);
		quickMatch(b);
		ShadowActivity.IntentForResult room;
		while ((room = screen("com.google.android.gms.games.WAITING_ROOM", 10002)) == null) shadowOf(Looper.getMainLooper()).runOneTask();
		answer(a, room, null);
		dialogOf(a).findViewById(R.id.btnCancelSearch).performClick();
		idle(50);
		assertEquals(null, a.gamesHelper.roomId);
	}

	@Test
	public void invitation_reachesTheInvitee_whoAcceptsFromTheInbox() throws Exception {
		earlierBetOf500(b);
		int coinsB = b.gameState.coins;
		// the inviter picks the other signed-in player on the select-players screen
		a.findViewById(R.id.btnOnline).performClick();
		dialogOf(a).findViewById(R.id.btn_invite).performClick();
		ShadowActivity.IntentForResult select = screen("com.google.android.gms.games.SELECT_PLAYERS", 10000);
		assertTrue(select.intent.getStringArrayListExtra("candidates").contains(playerOf(b)));
		ArrayList<String> chosen = new ArrayList<>();
		chosen.add(playerOf(b));
		answer(a, select, new Intent().putStringArrayListExtra("players", chosen));
		idle(50);
		assertTrue(b.gamesHelper.invitationPending);
		assertTrue(toasts().contains(a.gameState.playerName + " just challenged you!"));

		// the invitee opens the inbox and accepts
		b.findViewById(R.id.btnOnline).performClick();
		Dialog online = dialogOf(b);
		assertEquals(View.VISIBLE, online.findViewById(R.id.viewInvitation).getVisibility());
		online.findViewById(R.id.btn_view).performClick();
		ShadowActivity.IntentForResult inbox = screen("com.google.android.gms.games.INVITATION_INBOX", 10001);
		ArrayList<android.os.Parcelable> open = inbox.intent.getParcelableArrayListExtra("invitations");
		assertEquals(1, open.size());
		answer(b, inbox, new Intent().putExtra("invitation", open.get(0)));
		closeWaitingRoomsAsTheRoomFills();

		assertEquals(3002, a.gamesHelper.roomState);
		assertEquals(b.gameState.playerName, a.settings.opponentName);
		assertEquals(a.gameState.playerName, b.settings.opponentName);

		// the invitee quits: a loss with no stake
		closeIntro(b);
		b.onBackPressed();
		dialogOf(b).findViewById(R.id.btnYes).performClick();
		idle(600);
		assertEquals(coinsB, b.gameState.coins);
	}
}
