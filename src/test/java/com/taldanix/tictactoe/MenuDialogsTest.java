/*
 * Robolectric tests that drive the dialogs opened from MainActivity's menu buttons. They cover
 * buying a board, the daily spin wheel and its gem-priced respins, the alarm service that brings
 * the spin back, achievement claims, a custom icon made from a camera photo, the icon editor's
 * pinch handling, and the bet limit. Most tests follow the same order: seed the default
 * preferences, start the activity through launch(), click a menu button, act on the latest dialog,
 * then check gameState and the preferences. Restarting the activity on the same preferences checks
 * what was saved.
 */
package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.taldanix.tictactoe.customUI.SpinWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;

/** The dialogs the menu opens: boards, daily spin, achievements, custom icon, bets. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogsTest {

	/**
	 * These are the application's default preferences, so values written before start() become the
	 * profile the activity loads, and values read afterwards show what it saved.
	 */
	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Starts the app as Android does, lets the first start's decryption and the splash pass. */
	static ActivityController<MainActivity> launch() throws Exception {
		// the host's MediaPlayer plays the raw tones only once told of their sources
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		// Asset loading posts from another thread, so this polls in real time. The 6000 ms idle
		// then moves the main looper's clock past the splash.
		waitFor(() -> c.get().gameState.assetsLoaded);
		idle(6000);
		return c;
	}

	static MainActivity start() throws Exception {
		return launch().get();
	}

	/** Waits for background tasks (AsyncTask) to post their result. */
	static void waitFor(BooleanSupplier done) throws Exception {
		// The loop runs at most 400 rounds of 25 ms, about ten seconds. It does not assert, so a
		// timeout shows up as the caller's next failing assertion. The sleep lets the worker
		// thread progress, and idle() runs whatever it posted to the main looper.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * This returns the newest dialog, which is the one this click opened only when the click shows
	 * it at once.
	 */
	static Dialog click(MainActivity a, int menuButton) {
		a.findViewById(menuButton).performClick();
		return ShadowDialog.getLatestDialog();
	}

	static void clickYes() {
		ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
	}

	/**
	 * The shop is recognised by a showing dialog that has the btnGemsOne view.
	 */
	static boolean shopShown() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d.isShowing() && d.findViewById(R.id.btnGemsOne) != null;
	}

	static ArrayList<View> shownWithText(Dialog d, String text) {
		ArrayList<View> found = new ArrayList<>(), shown = new ArrayList<>();
		d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Views hidden by their state stay in the hierarchy and still match the text, so only
		// views on screen are kept.
		for (View v : found) if (v.isShown()) shown.add(v);
		return shown;
	}

	@Test
	public void boardBoughtFor300GemsIsSelectedAfterRestart_tooFewGemsOffersShop() throws Exception {
		// 500 gems minus the 300 the wood board costs leaves the 200 checked below.
		prefs().edit().putInt("gems", 500).commit();
		MainActivity a = start();
		Dialog picker = click(a, R.id.btnBoards);
		picker.findViewById(R.id.itemBoard2).performClick();
		clickYes();
		assertEquals(200, a.gameState.gems);
		assertTrue(a.gameState.board2Unlock);
		assertEquals("wood", a.gameState.boardName);
		assertFalse(picker.isShowing());

		// A new activity on the same preferences shows what the purchase saved.
		a.finish();
		MainActivity b = start();
		assertTrue(b.gameState.board2Unlock);
		assertEquals("wood", b.gameState.boardName);
		assertEquals(200, b.gameState.gems);
		assertNotNull(b.gameState.boardImage);

		// 200 gems: the slate board is not sold, the shop is offered
		click(b, R.id.btnBoards).findViewById(R.id.itemBoard3).performClick();
		// The confirmation goes through, but with only 200 gems the purchase is refused and the
		// shop opens instead.
		clickYes();
		assertTrue(shopShown());
		assertFalse(b.gameState.board3Unlock);
		assertEquals(200, b.gameState.gems);
	}

	@Test
	public void spinAt95AddsCoins_respinCostsDoubleGems_tooFewRefused_notAgainUntilReturned() throws Exception {
		MainActivity a = start();
		Dialog d = click(a, R.id.btnSpin);
		SpinWheel wheel = (SpinWheel) d.findViewById(R.id.spinWheel);
		// The spin turns one full turn plus 95 degrees. A fresh profile holds 1000 coins, so 11000
		// means the wheel added 10000.
		assertTrue(wheel.spin(360 + 95));
		idle(5000);
		assertEquals(11000, a.gameState.coins);
		assertFalse(a.gameState.spinAvailable);
		// Once the spin is taken, spin() returns false and the wheel does not turn.
		assertFalse("spun again without a spin", wheel.spin(360));

		int gems = a.gameState.gems;
		d.findViewById(R.id.btnClaim).performClick();
		idle(2000);
		// The first respin is priced at 5 gems. After the second one, the price below has doubled
		// to 10.
		assertEquals("5    New Spin", ((TextView) d.findViewById(R.id.tvPriceSpin)).getText().toString());
		d.findViewById(R.id.btnRespin).performClick();
		assertEquals(gems - 5, a.gameState.gems);
		assertTrue(wheel.spin(360));
		idle(5000);
		assertEquals(21000, a.gameState.coins);
		d.findViewById(R.id.btnClaim).performClick();
		idle(2000);
		assertEquals("10    New Spin", ((TextView) d.findViewById(R.id.tvPriceSpin)).getText().toString());
		// 9 gems is below the price of 10, so the respin is refused, the gems stay as they are and
		// the wheel stays locked.
		a.gameState.gems = 9;
		d.findViewById(R.id.btnRespin).performClick();
		assertEquals(9, a.gameState.gems);
		assertFalse(wheel.spin(360));

		// a restart within the day keeps the spin taken
		d.dismiss();
		a.finish();
		// A fresh start reads spinAvailable from the saved preferences, and it is still false.
		assertFalse(start().gameState.spinAvailable);
	}

	@Test
	public void alarmServiceMakesSpinAvailable_orNotifiesWhenNoActivityTookIt() throws Exception {
		ActivityController<MainActivity> c = launch();
		MainActivity a = c.get();
		SpinWheel wheel = (SpinWheel) click(a, R.id.btnSpin).findViewById(R.id.spinWheel);
		wheel.spin(360 + 95);
		idle(5000);
		assertFalse(a.gameState.spinAvailable);

		// the alarm fires as the system does: its PendingIntent starts the service
		ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
		// Firing the alarm sends its PendingIntent. Robolectric only records the service start, so
		// the intent is taken from the queue and resolved to check which service it targets.
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		Intent alarm = shadowOf(a.getApplication()).getNextStartedService();
		ResolveInfo service = a.getPackageManager().resolveService(alarm, 0);
		assertEquals(SpinAlarmService.class.getName(), service.serviceInfo.name);
		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);

		// The service is built by hand with the alarm's intent so that onStartCommand actually
		// runs, here with start id 1.
		Robolectric.buildService(SpinAlarmService.class, alarm).create().startCommand(0, 1);
		idle(100);
		assertTrue(a.gameState.spinAvailable);
		assertTrue(prefs().getBoolean("spinAvailable", false));
		// While the activity is resumed, the spin is set on it and saved, and no notification is
		// posted.
		assertEquals(0, shadowOf(nm).size());

		// After pause and stop, a second alarm delivery posts one notification.
		c.pause().stop();
		Robolectric.buildService(SpinAlarmService.class, alarm).create().startCommand(0, 2);
		idle(100);
		assertEquals(1, shadowOf(nm).size());
	}

	@Test
	public void reachedAchievementsAreClaimedOnceAndTheirLevelsSaved() throws Exception {
		// These two counters are set so that exactly two achievements are reached and show a Claim
		// button.
		prefs().edit().putInt("easyWin", 5).putInt("simpleStreak", 3).commit();
		MainActivity a = start();
		Dialog d = click(a, R.id.btnAchievements);
		ArrayList<View> claims = shownWithText(d, "Claim");
		assertEquals(2, claims.size());
		for (View v : claims) v.performClick();
		assertEquals(0, shownWithText(d, "Claim").size());
		assertEquals(10001, prefs().getInt("achievementOne", 0)); // levels 1,0,0,0,1 of achievements 0-4

		d.dismiss();
		// A reopened dialog shows no Claim button, because the claimed levels were kept.
		assertEquals(0, shownWithText(click(a, R.id.btnAchievements), "Claim").size());
	}

	/** Opens the editor from the menu, takes a photo through the camera result and taps Finish. */
	static void editPhoto(MainActivity a) throws Exception {
		Dialog editor = click(a, R.id.btnIcon);
		idle(100); // laid out: the editor takes the image size from its view
		editor.findViewById(R.id.btnCamera).performClick();
		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		// The photo is written to temp_pic.jpg in external storage. The result below carries null
		// data, so the editor has to read the image from that file.
		try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "temp_pic.jpg"))) {
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(a).receiveResult(camera, android.app.Activity.RESULT_OK, null);
		// The image is decoded in the background, and hasImage reports when it is done.
		waitFor(() -> a.resultHandler.hasImage);
		editor.findViewById(R.id.rlFinish).performClick();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void customIconFromCameraSavedAsPngFor500Gems_tooFewGemsOffersShop() throws Exception {
		// 600 gems minus the 500 the icon costs leaves the 100 checked below.
		prefs().edit().putInt("gems", 600).commit();
		MainActivity a = start();
		editPhoto(a);
		IconEditor editor = a.resultHandler;
		clickYes();
		// The icon is saved in the background, and icon8Unlock is the flag that shows it finished.
		waitFor(() -> a.gameState.icon8Unlock);
		assertTrue(prefs().getBoolean("icon8Unlock", false));
		assertEquals(100, a.gameState.gems);
		assertEquals("custom_icon1", a.gameState.iconName);
		assertFalse(editor.dialog.isShowing());
		byte[] head = new byte[4];
		try (FileInputStream in = new FileInputStream(new File(a.getFilesDir(), "custom_icon1"))) {
			in.read(head);
		}
		// ISO-8859-1 turns each byte into one char, so the four bytes read from the file compare
		// directly with the PNG signature 0x89 'P' 'N' 'G'.
		assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));

		// 100 gems: the next icon is not sold, the shop is offered
		editPhoto(a);
		clickYes();
		assertTrue(shopShown());
		assertFalse(a.gameState.icon9Unlock);
		assertEquals(100, a.gameState.gems);
	}

	/** Two fingers on the editor's image: the first at (100, 100), the second at (x, y). */
	static MotionEvent fingers(int action, float x, float y) {
		// The first pointer keeps the default id 0, and the second gets id 1.
		MotionEvent.PointerProperties[] p = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		p[1].id = 1;
		MotionEvent.PointerCoords[] c = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		c[0].x = c[0].y = 100;
		c[1].x = x;
		c[1].y = y;
		// This builds a two-pointer event with meta state 0, button state 0, x and y precision 1,
		// and zero for the device id, edge flags, source and flags.
		return MotionEvent.obtain(0, 0, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pinchWithFingersNearlyTouchingLeavesTheImageAsItWas() throws Exception {
		MainActivity a = start();
		editPhoto(a);
		View image = a.resultHandler.editableView;
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// The pointer index 1 is shifted into the action, so the second finger goes down while the
		// first stays.
		image.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 100));
		image.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 150, 150)); // turned by 45 degrees
		// The matrix is copied, so any later change to the editor's matrix cannot alter the
		// expected value.
		Matrix turned = new Matrix(a.resultHandler.imageMatrix);
		// The fingers are 5 px apart on each axis, which is sqrt(50), about 7.07 px.
		image.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 105, 105)); // 7 px apart
		assertEquals(turned, a.resultHandler.imageMatrix);
	}

	@Test
	public void betAboveTheCoinsIsRefused() throws Exception {
		MainActivity a = start();
		click(a, R.id.btnComputer).findViewById(R.id.dialogButtonHard).performClick();
		Dialog bets = ShadowDialog.getLatestDialog();
		// The fifth bet is more than the 1000 coins a fresh profile holds, so the dialog stays
		// open and pointsValue stays 0. The fourth bet, 1000, is accepted and closes the dialog.
		bets.findViewById(R.id.bet_item5).performClick();
		assertTrue(bets.isShowing());
		assertEquals(0, a.pointsValue);
		bets.findViewById(R.id.bet_item4).performClick();
		assertFalse(bets.isShowing());
		assertEquals(1000, a.pointsValue);
	}
}
