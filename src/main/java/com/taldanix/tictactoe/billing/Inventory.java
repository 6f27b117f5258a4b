package com.taldanix.tictactoe.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the player owns, by item.
 */
public class Inventory {
	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
