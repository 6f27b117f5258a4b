/*
 * show opens a full-screen shop only while the activity's shopDialogEnabled flag is up, and lowers
 * the flag while the shop is open. onClick either closes the dialog or passes a product id, from
 * "gems_one" to "premium", to activity.launchPurchase. Purchases leave the shop open behind the
 * billing flow.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The shop: four gem packs and the premium upgrade (no interstitial ads), each bought through
 * the activity's billing helper.
 */
public class ShopDialog implements View.OnClickListener {

	MainActivity activity;
	Dialog dialog;

	public ShopDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void show() {
		// shopDialogEnabled blocks a second shop until a cancel or dismiss sets it back.
		if (!activity.shopDialogEnabled) return;
		activity.shopDialogEnabled = false;

		dialog = new Dialog(activity, R.style.BounceDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.shop_dialog);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Back fires this listener and then the dismiss listener, while btnClose fires only the
		// dismiss one. Either way the flag is raised again.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				activity.shopDialogEnabled = true;
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				activity.shopDialogEnabled = true;
			}
		});
		dialog.setCanceledOnTouchOutside(false);

		// Every id here must exist in shop_dialog; a missing view would make findViewById return
		// null.
		int[] ids = {R.id.btnClose, R.id.btnGemsOne, R.id.btnGemsTwo, R.id.btnGemsThree, R.id.btnGemsFour, R.id.btnPremium};
		for (int id : ids) {
			dialog.findViewById(id).setOnClickListener(this);
		}

		dialog.show();

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public void onClick(View v) {
		activity.playSound(R.raw.btn_click);
		int id = v.getId();
		if (id == R.id.btnClose) {
			dialog.dismiss();
		} else if (id == R.id.btnGemsOne) {
			// Purchase buttons do not dismiss the dialog, so the shop stays up and keeps the flag
			// down while billing runs.
			activity.launchPurchase("gems_one");
		} else if (id == R.id.btnGemsTwo) {
			activity.launchPurchase("gems_two");
		} else if (id == R.id.btnGemsThree) {
			activity.launchPurchase("gems_three");
		} else if (id == R.id.btnGemsFour) {
			activity.launchPurchase("gems_four");
		} else if (id == R.id.btnPremium) {
			activity.launchPurchase("premium");
		}
	}
}
