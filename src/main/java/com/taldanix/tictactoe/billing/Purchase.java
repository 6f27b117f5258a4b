package com.taldanix.tictactoe.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the item, the payload given when buying, and the token
 * that consuming it needs.
 */
public class Purchase {
	private final String sku, payload, token;

	Purchase(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		sku = o.getString("productId");
		payload = o.optString("developerPayload");
		token = o.getString("purchaseToken");
	}

	public String getSku() {
		return sku;
	}

	public String getPayload() {
		return payload;
	}

	String getToken() {
		return token;
	}

	@Override
	public String toString() {
		return "Purchase(" + sku + ")";
	}
}
