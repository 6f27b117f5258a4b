/*
 * Builds an uppercase hexadecimal SHA-1 hash that identifies the device, taken from the ANDROID_ID
 * setting or, failing that, from the telephony device id. If neither gives a value, a random
 * number is hashed and cached in a static field, so the same hash is returned each time within one
 * process.
 */
package com.taldanix.tictactoe;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class DeviceIdHelper {
	private static String cachedHash = null;
	public static String getDeviceHash(Context context) {

	    String deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

	    // Falls back to the telephony id when ANDROID_ID is missing or equals this listed value.
	    if ("9774d56d682e549c".equals(deviceId) || null == deviceId) {

	        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	        deviceId = tm.getDeviceId();

	        if (null == deviceId) {
	            // With no id at all, a random value is hashed once; the result is cached so it
	            // stays the same for later calls.
	            if (cachedHash == null) {
	                cachedHash = sha1Hex(String.valueOf(new Random().nextLong()));
	            }
	            return cachedHash;
	        }

	    }
	    return sha1Hex(deviceId);
	}

	public static String sha1Hex(String input) {
	    MessageDigest mDigest = null;
	    try {
	        mDigest = MessageDigest.getInstance("SHA-1");
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	    }
	    byte[] result = null;
	    try {
	        result = mDigest.digest(input.getBytes("UTF-8"));
	    } catch (UnsupportedEncodingException e) {
	        e.printStackTrace();
	    }
	    StringBuilder sb = new StringBuilder();
	    for (byte b : result) {
	        // Each byte becomes two uppercase hex digits, so a 20-byte SHA-1 digest yields a
	        // 40-character string.
	        sb.append(String.format("%02X", b));
	    }
	    return sb.toString();
	}
}
