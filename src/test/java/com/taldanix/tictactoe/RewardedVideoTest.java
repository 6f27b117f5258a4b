package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Gifts: a rewarded video, started from the menu's gift button, gives 5 gems. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

	@Test
	public void watchedVideoGivesFiveGems() throws Exception {
		MainActivity a = ShopTest.start().get();
		int gems = a.gameState.gems;
		View gift = a.findViewById(R.id.btnGift);
		assertEquals(View.VISIBLE, gift.getVisibility());

		gift.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnGet).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(gems + 5, a.gameState.gems);
		// the next video has loaded, so the gift button is back
		assertEquals(View.VISIBLE, gift.getVisibility());
	}
}
