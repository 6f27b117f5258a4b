/*
 * Builds a full-screen dialog from result_dialog on each show. It fills in the board bitmap, the
 * emoticon resource, the signed score and the XP reward. Only the play-again button is wired: it
 * closes the dialog and reports 1. Back closes the dialog without any callback, because no cancel
 * listener is set.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The match result: the final board, the result's emoticon, the coins won or lost and the XP
 * gained. Its play-again button reports to the listener; back only closes it.
 */
public class ResultDialog implements OnClickListener {
	MainActivity activity;
	Dialog dialog;
	DialogCallback listener;

	public ResultDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void setListener(DialogCallback listener) {
		this.listener = listener;
	}

	/**
	 * The score gets a "+" only when positive: 50 shows "+50", -50 shows "-50" and 0 shows "0".
	 * The reward is always prefixed with "+".
	 */
	public void show(Bitmap board, int emoticonRes, int score, int reward) {
		dialog = new Dialog(activity, R.style.BounceDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.result_dialog);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Outside touches are ignored; only the button or back closes the result.
		dialog.setCanceledOnTouchOutside(false);
		((ImageView) dialog.findViewById(R.id.imgResultBoard)).setImageBitmap(board);
		((ImageView) dialog.findViewById(R.id.imgResult)).setImageResource(emoticonRes);
		((TextView) dialog.findViewById(R.id.tvResultScore)).setText((score > 0 ? "+" : "") + score);
		((TextView) dialog.findViewById(R.id.tvResultReward)).setText("+" + reward + " XP");
		dialog.findViewById(R.id.btnPlayAgain).setOnClickListener(this);
		dialog.show();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Sized after show(), once the window exists, to the screen's full pixels.
		dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public void onClick(View v) {
		activity.playSound(R.raw.btn_click);
		// The dialog closes before the listener runs, so a listener that opens a new match or
		// dialog does so over a closed one.
		dialog.dismiss();
		listener.onResult(1);
	}
}
