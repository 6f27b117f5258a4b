/*
 * Shows a full-screen, untitled dialog built from the confirm_dialog layout, with the given title
 * and message. The answer goes to the DialogCallback given to setListener, which must be set
 * before the player can answer. Both buttons share onClick. The back key takes the cancel path.
 * Each call to show builds a new Dialog and replaces the field, so onClick always closes the
 * latest one.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A yes/no question. Yes reports 1001; no, and closing with back, report 1002.
 */
public class ConfirmDialog implements OnClickListener {
	MainActivity activity;
	Dialog dialog;
	DialogCallback listener;

	public ConfirmDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void setListener(DialogCallback listener) {
		this.listener = listener;
	}

	public void show(String title, String message) {
		dialog = new Dialog(activity, R.style.BounceDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirm_dialog);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Back cancels the dialog and reports no. A button's dismiss() does not fire this
		// listener, so a button press is not reported a second time.
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				listener.onResult(1002);
			}
		});
		// Touches outside are ignored, so the question ends only through the two buttons or back.
		dialog.setCanceledOnTouchOutside(false);
		((TextView) dialog.findViewById(R.id.tvConfirmTitle)).setText(title);
		((TextView) dialog.findViewById(R.id.tvConfirmMessage)).setText(message);
		dialog.findViewById(R.id.btnYes).setOnClickListener(this);
		dialog.findViewById(R.id.btnNo).setOnClickListener(this);
		dialog.show();
		// The window is sized after show(), once it exists, to the screen's full pixel width and
		// height, so the transparent background covers the whole display.
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public void onClick(View v) {
		activity.playSound(R.raw.btn_click);
		// The dialog closes before the listener runs, so a listener that opens another dialog does
		// so over a closed one.
		dialog.dismiss();
		// Any view other than btnYes counts as no; only btnYes and btnNo are wired to this method.
		listener.onResult(v.getId() == R.id.btnYes ? 1001 : 1002);
	}
}
