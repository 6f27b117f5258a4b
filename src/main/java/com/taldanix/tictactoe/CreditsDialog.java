/*
 * Shows a full-screen credits dialog with a transparent background. Its only control is a close
 * button that plays a click sound and closes it. The activity's creditsDialogEnabled flag is
 * cleared while the dialog exists, so repeat calls to show do nothing, and both the cancel and
 * dismiss listeners set it back.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class CreditsDialog implements OnClickListener {
	MainActivity activity;
	ImageButton closeButton;
	Dialog dialog;

	public CreditsDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void show() {
		// Cleared before the dialog is built and restored only by the listeners below, so a second
		// tap while the dialog is open is ignored.
		if (activity.creditsDialogEnabled) {
			activity.creditsDialogEnabled = false;
			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.credits_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					activity.creditsDialogEnabled = true;
				}
			});
			dialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
					activity.creditsDialogEnabled = true;
				}
			});
			// Touches outside the window do not close it. The back key still cancels it, which
			// also resets the flag.
			dialog.setCanceledOnTouchOutside(false);
			closeButton = (ImageButton) dialog.findViewById(R.id.btnClose);
			closeButton.setOnClickListener(this);
			dialog.show();
			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
		}
	}
	
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	@Override
	public void onClick(View v) {
		activity.playSound(R.raw.btn_click);
		// Only the close button is registered, so any other id falls through with no action.
		switch (v.getId()) {
		case R.id.btnClose:
			dismiss();
			break;
		}
	}

}
