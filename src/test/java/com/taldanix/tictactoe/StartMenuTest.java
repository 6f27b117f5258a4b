/*
 * Drives the main menu of MainActivity under Robolectric. start() builds the activity, waits for
 * the background asset decryption, then advances the looper clock 6 s so the splash passes;
 * waitFor polls a Done condition while running main-looper tasks, and click, open and lastToast
 * are the steps the tests build on. The tests cover the decrypted files, each menu button's dialog
 * or toast, the sound setting, a cloud save load, the spin countdown and the interstitial after a
 * match.
 */
package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.games.snapshot.Snapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/**
 * A test may call start() more than once; later activities see the preferences and files that
 * earlier ones wrote, because Robolectric resets the application only between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

	/**
	 * The files the first start writes into the files dir; the first test checks the header of
	 * each one.
	 */
	static final String[] ASSETS = { "default_board.jpg", "wood_board.jpg", "slate_board.jpg", "leather_board.jpg",
			"gold_board.jpg", "steel_board.jpg", "marble_board.jpg", "spinwheel.png" };

	/**
	 * Runs before each test, so the media info is set before any start() creates a MediaPlayer.
	 */
	@Before
	public void tones() {
		// the host's MediaPlayer plays only sources it has been told of: the raw tones count as 0.1 s
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	// starts the app as Android does and lets the first start's decryption and the splash pass
	static MainActivity start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(activity, new Done() { public boolean done(MainActivity a) { return a.gameState.assetsLoaded; } });
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		return activity;
	}

	interface Done { boolean done(MainActivity a); }

	// background work (AsyncTask) runs on real threads; its results come through the main looper
	static void waitFor(MainActivity activity, Done done) throws Exception {
		// Waits at most 200 times 25 ms, about 5 s, of real time and asserts nothing, so a
		// condition that never holds only shows up in the caller's next assertion.
		for (int i = 0; i < 200 && !done.done(activity); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Runs what the last check's idle left posted, so results that finished on the final pass
		// reach the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MenuFragment menu(MainActivity activity) {
		// The cast throws if the container holds another fragment, such as the game screen.
		return (MenuFragment) activity.getFragmentManager().findFragmentById(R.id.fragView);
	}

	static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastToast() {
		// Toasts use a custom view with tvToast; this throws if no toast has been shown yet.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString();
	}

	// clicks a menu button and returns the dialog it shows, which must hold the view idInDialog
	static Dialog open(MainActivity activity, int button, int idInDialog) {
		// Keeping the previous latest dialog makes a click that shows no new dialog fail;
		// dismissing afterwards lets the next button's dialog become the latest and leaves the
		// menu clickable.
		Dialog before = ShadowDialog.getLatestDialog();
		click(activity, button);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d != before && d.isShowing());
		assertNotNull(d.findViewById(idInDialog));
		d.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		return d;
	}

	@Test
	public void firstStartDecryptsTheAssetsWithProgressAndHidesTheIntro() throws Exception {
		MainActivity activity = start();

		for (String name : ASSETS) {
			File f = new File(activity.getFilesDir(), name);
			byte[] head = new byte[4];
			try (FileInputStream in = new FileInputStream(f)) {
				assertEquals(4, in.read(head));
			}
			// A JPEG starts with FF D8 FF; each byte is masked with 0xFF to undo sign extension
			// and shifted into one int, so FF, D8, FF becomes 0xFFD8FF. A PNG has the letters PNG
			// at bytes 1 to 3.
			if (name.endsWith(".jpg")) assertEquals(name, 0xFFD8FF, (head[0] & 0xFF) << 16 | (head[1] & 0xFF) << 8 | (head[2] & 0xFF));
			else assertEquals(name, "PNG", new String(head, 1, 3, "US-ASCII"));
		}
		assertTrue(activity.prefs.getBoolean("assetsLoaded", false));
		assertEquals(100, ((android.widget.ProgressBar) activity.findViewById(R.id.progressIntro)).getProgress());
		assertEquals("Loading 100%", text(activity, R.id.tvIntro));
		assertFalse(menu(activity).isIntroShowing());
		assertEquals("Coins 1000", text(activity, R.id.tvCoins));
	}

	@Test
	public void eachMenuButtonOpensItsDialogOrTheSignInToast() throws Exception {
		MainActivity activity = start();

		open(activity, R.id.btnComputer, R.id.dialogButtonEasy);
		assertEquals(201, activity.gameType);
		// Before sign-in, online play and the leaderboard only show the Sign-In Error toast.
		click(activity, R.id.btnOnline);
		assertEquals("Sign-In Error!", lastToast());
		open(activity, R.id.btnBluetooth, R.id.btn_host);
		assertEquals(203, activity.gameType);
		open(activity, R.id.btnBoards, R.id.itemBoard1);
		open(activity, R.id.btnSpin, R.id.spinWheel);
		open(activity, R.id.btnGift, R.id.btnGet);
		open(activity, R.id.btnShop, R.id.btnGemsOne);
		open(activity, R.id.btnAchievements, R.id.achItem1);
		// Clearing the toasts means lastToast reports the leaderboard click, not the earlier
		// online click.
		ShadowToast.reset();
		click(activity, R.id.btnLeaderboard);
		assertEquals("Sign-In Error!", lastToast());
		click(activity, R.id.btnCredits);
		assertFalse(activity.creditsDialogEnabled);		// the credits dialog holds its flag while open
		ShadowDialog.getLatestDialog().dismiss();
		open(activity, R.id.btnIcon, R.id.imgEditable);
		click(activity, R.id.btnShare);
		// The share chooser starts from background work, so this waits until an activity start is
		// queued.
		waitFor(activity, new Done() { public boolean done(MainActivity a) { return shadowOf(a).peekNextStartedActivity() != null; } });
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

		// Google Play: sign in, then online and leaderboard work, then sign out (saved)
		click(activity, R.id.btnGooglePlay);
		// After sign-in, the same buttons open the online dialog and the leaderboard screen.
		waitFor(activity, new Done() { public boolean done(MainActivity a) { return a.gamesHelper.isConnected(); } });
		assertTrue(activity.gamesHelper.isConnected());
		open(activity, R.id.btnOnline, R.id.btn_play);
		assertEquals(202, activity.gameType);
		click(activity, R.id.btnLeaderboard);
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		click(activity, R.id.btnGooglePlay);
		assertFalse(activity.gamesHelper.isConnected());
		// The default here is true, so false proves the sign-out was saved.
		assertFalse(activity.prefs.getBoolean("gPlayConnected", true));
		assertEquals("Google Play: sign in", text(activity, R.id.btnGooglePlay));
	}

	@Test
	public void soundButtonTurnsSoundsOffAndTheSettingSurvivesARestart() throws Exception {
		MainActivity activity = start();
		assertEquals("Sound: on", text(activity, R.id.btnSound));

		click(activity, R.id.btnSound);
		assertFalse(activity.gameState.sound);
		assertEquals("Sound: off", text(activity, R.id.btnSound));

		// The second start in the same test reads the saved preference.
		MainActivity again = start();
		assertFalse(again.gameState.sound);
		assertEquals("Sound: off", text(again, R.id.btnSound));
	}

	// the calls of setInputEnabled: after the splash of a later start, and around a cloud load
	@Test
	public void laterStartAndCloudLoadLeaveAWorkingMenu() throws Exception {
		// The first start decrypts and sets assetsLoaded; deleting one file and starting again
		// shows a later start does not decrypt a second time.
		start();
		File board = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wood_board.jpg");
		assertTrue(board.delete());
		MainActivity activity = start();
		assertFalse("decrypted once", board.exists());
		assertFalse(menu(activity).isIntroShowing());
		assertTrue(activity.findViewById(R.id.btnComputer).isEnabled());

		byte[] save = new byte[120];
		// The coins field is two big-endian bytes: 0x10 * 256 + 0xE1 = 4096 + 225 = 4321.
		save[2] = 0x10; save[3] = (byte) 0xE1;	// 4321 coins
		save[11] = 3;							// level 3
		activity.gameState.loadFromSnapshot(new Snapshot("p", save, "device", 0));
		// Input stays off while the load runs and comes back once it has been handled.
		assertFalse(activity.findViewById(R.id.btnComputer).isEnabled());
		waitFor(activity, new Done() { public boolean done(MainActivity a) { return a.findViewById(R.id.btnComputer).isEnabled(); } });
		assertTrue(activity.findViewById(R.id.btnComputer).isEnabled());
		assertEquals("Coins 4321", text(activity, R.id.tvCoins));
		assertTrue(text(activity, R.id.tvLevel).startsWith("Level 3"));
	}

	@Test
	public void spinCountdownMakesTheSpinAvailableWhenItEnds() throws Exception {
		android.content.SharedPreferences prefs = android.preference.PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// A spinTime 24 hours less 20 s in the past leaves 20 s on the countdown, so the button
		// reads 00:00:1 followed by a seconds digit.
		prefs.edit().putBoolean("spinAvailable", false)
				.putLong("spinTime", System.currentTimeMillis() - 86400000L + 20000).commit();
		MainActivity activity = start();
		assertTrue(text(activity, R.id.btnSpin).startsWith("Spin in 00:00:1"));
		Dialog before = ShadowDialog.getLatestDialog();
		click(activity, R.id.btnSpin);
		// While the countdown runs, the spin button shows no dialog.
		assertTrue(before == ShadowDialog.getLatestDialog());

		// the host's wall clock stands still while the looper's clock runs: 20 s from the last refresh
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		// Once the countdown ends, the flag is set in memory and saved to the preferences.
		assertTrue(activity.gameState.spinAvailable);
		assertTrue(prefs.getBoolean("spinAvailable", false));
		assertEquals("Daily Spin", text(activity, R.id.btnSpin));
	}

	@Test
	public void theMenuComingBackAfterAMatchShowsAnInterstitial() throws Exception {
		MainActivity activity = start();
		int shown = Appodeal.interstitialsShown;
		click(activity, R.id.btnComputer);
		click(ShadowDialog.getLatestDialog(), R.id.dialogButtonEasy);
		click(ShadowDialog.getLatestDialog(), R.id.bet_item1);
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragView) instanceof GameFragment);

		// Ending the match brings back the menu, which counts one more interstitial.
		activity.endMatch();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(menu(activity));
		assertEquals(shown + 1, Appodeal.interstitialsShown);
	}

	/**
	 * The same click step for a dialog, so dialog buttons also run the looper afterwards.
	 */
	static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
