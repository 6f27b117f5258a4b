package com.taldanix.tictactoe;

import static com.taldanix.tictactoe.OnlineMatchTest.dialogOf;
import static com.taldanix.tictactoe.OnlineMatchTest.prefs;
import static com.taldanix.tictactoe.OnlineMatchTest.start;
import static com.taldanix.tictactoe.OnlineMatchTest.started;
import static com.taldanix.tictactoe.OnlineMatchTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Progress saved to the games snapshot and loaded again into a fresh profile on the same device. */
@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {

	@After
	public void closeApps() {
		for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
		started.clear();
	}

	@Test
	public void savedProgress_loadsIntoAFreshProfileAfterSignIn() throws Exception {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "0123456789abcdef");
		MainActivity a = start();
		// the menu's Google Play button: the first sign-in finds no saved game, a new cloud player
		a.findViewById(R.id.btnGooglePlay).performClick();
		waitUntil(() -> "new".equals(a.gameState.metaDataDesc));
		assertTrue(prefs().getBoolean("gPlayConnected", false));

		a.gameState.level = 7;
		a.addGold(3321);
		// the commit links the snapshot to this device
		waitUntil(() -> a.gameState.deviceID.equals(a.gameState.metaDataDesc));
		ActivityController<MainActivity> first = started.remove(0);
		first.pause().stop().destroy();

		// a fresh profile on the same device signs in and is asked to load the saved game
		prefs().edit().clear().commit();
		MainActivity b = start();
		assertEquals(1000, b.gameState.coins);
		b.findViewById(R.id.btnGooglePlay).performClick();
		// signed in (the name comes from the games player), then the prompt
		waitUntil(() -> b.gameState.playerName.startsWith("Local Player"));
		Dialog ask = dialogOf(b);
		assertEquals("Load Game!", ((TextView) ask.findViewById(R.id.tvConfirmTitle)).getText().toString());
		ask.findViewById(R.id.btnYes).performClick();
		waitUntil(() -> b.gameState.coins == 4321);
		assertEquals(7, b.gameState.level);
	}
}
