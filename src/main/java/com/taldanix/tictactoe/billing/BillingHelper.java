/*
 * Wraps InAppBillingService so that setup, inventory, purchase and consume each make one
 * synchronous service call and post the answer to a listener on the main looper. startSetup
 * creates the service that every other call uses, so it must come first. dispose drops the service
 * and any queued answers, so startSetup is needed again afterwards. A purchase is held as one
 * pending request code and listener: startPurchase stores them and posts the service's answer into
 * handleActivityResult, which clears them as it answers.
 */
package com.taldanix.tictactoe.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

/**
 * Talks to the store's in-app billing service. Every answer reaches its listener later on the
 * main thread, as the store's do.
 */
public class BillingHelper {

	public interface OnSetupFinishedListener {
		void onSetupFinished(BillingResult result);
	}

	public interface OnInventoryQueryListener {
		void onInventoryQueried(BillingResult result, Inventory inventory);
	}

	public interface OnPurchaseFinishedListener {
		void onPurchaseFinished(BillingResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, BillingResult result);
	}

	private final Context context;
	/**
	 * Every listener call is posted here, so callers get their answer after the current call
	 * returns, even though the service answers at once.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private InAppBillingService service;
	private int purchaseRequestCode;
	/**
	 * Only one purchase can be pending; a second startPurchase replaces the first one's listener
	 * and request code.
	 */
	private OnPurchaseFinishedListener purchaseListener;

	// The store's answers carry no signature here, so there is nothing to check the key against.
	public BillingHelper(Context context, String publicKey) {
		this.context = context.getApplicationContext();
	}

	public void startSetup(final OnSetupFinishedListener listener) {
		service = new InAppBillingService(context);
		final BillingResult result = new BillingResult(service.isBillingSupported(), "Billing setup");
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSetupFinished(result);
			}
		});
	}

	public void queryInventory(final OnInventoryQueryListener listener) {
		final Inventory inventory = new Inventory();
		BillingResult ok = new BillingResult(0, "Inventory query");
		try {
			for (String data : service.getPurchases()) {
				Purchase p = new Purchase(data);
				// Keyed by item, so a later entry for the same item replaces an earlier one. If an
				// entry fails to parse, the loop stops and the entries read so far stay in the
				// inventory.
				inventory.purchases.put(p.getSku(), p);
			}
		} catch (JSONException e) {
			ok = new BillingResult(-1, "Inventory query: " + e.getMessage());
		}
		final BillingResult result = ok;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInventoryQueried(result, inventory);
			}
		});
	}

	/**
	 * The store's purchase screen answers at once; its result goes through handleActivityResult
	 * as the activity's result would.
	 */
	public void startPurchase(Activity activity, String sku, final int requestCode,
			OnPurchaseFinishedListener listener, String payload) {
		purchaseRequestCode = requestCode;
		purchaseListener = listener;
		final Intent data = service.buy(sku, payload);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				handleActivityResult(requestCode, Activity.RESULT_OK, data);
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// False lets the caller pass on results for another request, or results that arrive while
		// no purchase is pending.
		if (requestCode != purchaseRequestCode || purchaseListener == null) return false;
		OnPurchaseFinishedListener listener = purchaseListener;
		// Cleared before the listener runs, so each purchase is answered once, and a listener that
		// starts a new purchase keeps that new one.
		purchaseListener = null;
		// A missing intent or a missing extra gives response -1.
		int response = data == null ? -1 : data.getIntExtra("RESPONSE_CODE", -1);
		if (resultCode != Activity.RESULT_OK || response != InAppBillingService.OK) {
			listener.onPurchaseFinished(new BillingResult(response, "Purchase refused"), null);
			return true;
		}
		try {
			listener.onPurchaseFinished(new BillingResult(0, "Purchase"),
					new Purchase(data.getStringExtra("PURCHASE_DATA")));
		} catch (JSONException e) {
			listener.onPurchaseFinished(new BillingResult(-1, "Purchase: " + e.getMessage()), null);
		}
		return true;
	}

	public void consume(final Purchase purchase, final OnConsumeFinishedListener listener) {
		final BillingResult result = new BillingResult(service.consume(purchase.getToken()),
				"Consuming " + purchase.getSku());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	public void dispose() {
		mainHandler.removeCallbacksAndMessages(null);
		purchaseListener = null;
		service = null;
	}
}
