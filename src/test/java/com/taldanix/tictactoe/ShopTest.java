package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.vending.billing.InAppBillingService;
import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** The shop: gem packs and premium bought through the billing helper from the menu's shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/** Starts the app as Android does (sound off: the host plays no tones) and lets the splash pass. */
	static ActivityController<MainActivity> start() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("sound", false).commit();
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 0; i < 400 && !c.get().gameState.assetsLoaded; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		return c;
	}

	static Dialog openShop(MainActivity a) {
		a.findViewById(R.id.btnShop).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** Taps a pack; the loading dialog shows until the store's answer has been handled. */
	static void buy(MainActivity a, Dialog shop, int button) {
		shop.findViewById(button).performClick();
		assertTrue(a.loadingDialog.dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(a.loadingDialog);
	}

	@Test
	public void unpaidStoreGrantsNothingAndAdsStay() throws Exception {
		MainActivity a = start().get();
		int gems = a.gameState.gems;

		Dialog shop = openShop(a);
		buy(a, shop, R.id.btnGemsOne);
		buy(a, shop, R.id.btnPremium);

		assertEquals(gems, a.gameState.gems);
		assertFalse(a.isPremium);
		int shown = Appodeal.interstitialsShown;
		a.showInterstitialAd();
		assertEquals(shown + 1, Appodeal.interstitialsShown);
	}

	@Test
	public void paidGemsArriveOnceAndPremiumStopsAdsAcrossRestart() throws Exception {
		setStorePaid(true);
		try {
			ActivityController<MainActivity> c = start();
			MainActivity a = c.get();
			int gems = a.gameState.gems;

			Dialog shop = openShop(a);
			buy(a, shop, R.id.btnGemsOne);
			assertEquals(gems + 100, a.gameState.gems);
			buy(a, shop, R.id.btnPremium);
			assertTrue(a.isPremium);
			int shown = Appodeal.interstitialsShown;
			a.showInterstitialAd();
			assertEquals(shown, Appodeal.interstitialsShown);

			// a new start asks the store for what is owned: premium again, the gems already consumed
			c.pause().stop().destroy();
			MainActivity b = start().get();
			assertTrue(b.isPremium);
			assertEquals(gems + 100, b.gameState.gems);
			b.showInterstitialAd();
			assertEquals(shown, Appodeal.interstitialsShown);
		} finally {
			setStorePaid(false);
		}
	}

	/** The store stand-in answers unpaid; only this test code turns its private flag on. */
	static void setStorePaid(boolean paid) throws Exception {
		Field flag = InAppBillingService.class.getDeclaredField("paid");
		flag.setAccessible(true);
		flag.setBoolean(null, paid);
	}
}
