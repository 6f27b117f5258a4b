// Stand-in for Google Play's in-app billing service (the store app's service that sells the
// app's items), which is not on this host. It answers as the store does for a buyer who has not
// paid: nothing is owned and every purchase is refused as not paid. Nothing here turns paid on:
// only test code may set the private flag `paid` (by reflection); then purchases go through and
// are kept, in the store's own preferences file, until consumed.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class InAppBillingService {

	public static final int OK = 0, NOT_PAID = 1, NOT_OWNED = 2;

	private static boolean paid;

	private final SharedPreferences store;

	public InAppBillingService(Context context) {
		store = context.getSharedPreferences("play_store_stand_in", Context.MODE_PRIVATE);
	}

	public int isBillingSupported() {
		return OK;
	}

	/**
	 * What the store's purchase screen returns: RESPONSE_CODE and, when paid, PURCHASE_DATA (the
	 * purchase as JSON: productId, developerPayload, purchaseToken).
	 */
	public synchronized Intent buy(String sku, String payload) {
		Intent result = new Intent();
		if (!paid) {
			return result.putExtra("RESPONSE_CODE", NOT_PAID);
		}
		String token = UUID.randomUUID().toString();
		try {
			String data = new JSONObject().put("productId", sku).put("developerPayload", payload)
					.put("purchaseToken", token).toString();
			store.edit().putString("purchase." + token, data).commit();
			return result.putExtra("RESPONSE_CODE", OK).putExtra("PURCHASE_DATA", data);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The owned purchases, each as the JSON that buy() returned. */
	public synchronized List<String> getPurchases() {
		List<String> owned = new ArrayList<String>();
		for (String key : store.getAll().keySet()) {
			if (key.startsWith("purchase.")) owned.add(store.getString(key, null));
		}
		return owned;
	}

	public synchronized int consume(String token) {
		if (!store.contains("purchase." + token)) return NOT_OWNED;
		store.edit().remove("purchase." + token).commit();
		return OK;
	}
}
