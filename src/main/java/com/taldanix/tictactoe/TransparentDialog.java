/*
 * Covers the screen with a transparent full-screen dialog from the transparent_dialog layout, kept
 * to one instance by activity.loadingDialogEnabled. Because it is not cancelable, the back key
 * cannot close it. It stays until dismissDialog is called, and the dismiss listener then re-arms
 * the flag.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class TransparentDialog {

	MainActivity activity;
	Dialog dialog;

	public TransparentDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void showDialog() {

		// activity.loadingDialogEnabled blocks a second instance until a cancel or dismiss sets it back.
		if (activity.loadingDialogEnabled) {

			activity.loadingDialogEnabled = false;

			// Uses the default dialog theme, unlike the BounceDialog style of the other dialogs.
			dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.transparent_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					activity.loadingDialogEnabled = true;
				}
			});

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					activity.loadingDialogEnabled = true;
				}
			});

			dialog.setCancelable(false);

			dialog.show();

			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
		}
	}

	/**
	 * Does nothing if the dialog was never shown or is already closed.
	 */
	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
