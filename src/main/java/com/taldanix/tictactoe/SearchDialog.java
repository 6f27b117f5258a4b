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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A wait (search, connection, sync) with a message and a progress bar of 0 to 100. The listener
 * hears only when the player cancels the wait (the cancel button or back); dismiss() is silent.
 */
public class SearchDialog implements OnClickListener {
	MainActivity activity;
	Dialog dialog;
	DialogCallback listener;
	String message = "";
	int progress;

	public SearchDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void setListener(DialogCallback listener) {
		this.listener = listener;
	}

	/**
	 * Shows the dialog, or only changes its message while it is showing.
	 */
	public void show(String message) {
		this.message = message;
		if (dialog != null && dialog.isShowing()) {
			((TextView) dialog.findViewById(R.id.tvSearchMessage)).setText(message);
			return;
		}
		dialog = new Dialog(activity, R.style.BounceDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.search_dialog);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				if (listener != null) listener.onResult(1002);
			}
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.findViewById(R.id.btnCancelSearch).setOnClickListener(this);
		((TextView) dialog.findViewById(R.id.tvSearchMessage)).setText(message);
		setProgress(progress);
		dialog.show();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
	}

	// a dialog that is not up is shown with the message
	public void setMessage(String message) {
		show(message);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		if (dialog != null) ((ProgressBar) dialog.findViewById(R.id.pbSearch)).setProgress(progress);
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		activity.playSound(R.raw.btn_click);
		dialog.cancel();
	}
}
