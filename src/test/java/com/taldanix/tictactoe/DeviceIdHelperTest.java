package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

	@Test
	public void deviceHashIsStableSha1OfAndroidId() {
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
		String hash = DeviceIdHelper.getDeviceHash(app);
		assertTrue(hash.matches("[0-9A-F]{40}"));
		assertEquals(hash, DeviceIdHelper.getDeviceHash(app));
		assertEquals(DeviceIdHelper.sha1Hex("0123456789abcdef"), hash);
		// the known bad ANDROID_ID falls back to another id
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		assertNotEquals(DeviceIdHelper.sha1Hex("9774d56d682e549c"), DeviceIdHelper.getDeviceHash(app));
		// with no telephony id either, the random fallback gives the same hash on every call
		assertEquals(DeviceIdHelper.getDeviceHash(app), DeviceIdHelper.getDeviceHash(app));
	}

	@Test
	public void sha1HexKeepsLeadingZeros() {
		// SHA-1("abc") = a9993e36..., SHA-1("") starts with da39
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", DeviceIdHelper.sha1Hex("abc"));
		assertEquals("DA39A3EE5E6B4B0D3255BFEF95601890AFD80709", DeviceIdHelper.sha1Hex(""));
	}
}
