/*
 * Builds a full-screen dialog from intro_dialog. It fills the local side from the activity's
 * gameState (name, level) and Settings2's localIcon, and the opponent side from Settings2's
 * opponent fields. The level is turned into a string first, since setText with an int would look
 * up a string resource. Any tap on the root closes the dialog. The dismiss listener then reports
 * 1, so setListener must be called before show.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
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
 * Both players' names, levels and icons before a match. A tap (or back) closes it, and then the
 * listener starts the match.
 */
public class MatchIntroDialog implements OnClickListener {
	MainActivity activity;
	Dialog dialog;
	DialogCallback listener;

	public MatchIntroDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void setListener(DialogCallback listener) {
		this.listener = listener;
	}

	public void show() {
		Settings2 settings = activity.settings;
		dialog = new Dialog(activity, R.style.BounceDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.intro_dialog);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// A dismiss listener rather than a cancel listener, because back cancels and cancelling
		// also dismisses. The match therefore starts once whether the player taps or presses back.
		dialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				listener.onResult(1);
			}
		});
		((TextView) dialog.findViewById(R.id.tvIntroNameMe)).setText(activity.gameState.playerName);
		((TextView) dialog.findViewById(R.id.tvIntroLevelMe)).setText("" + activity.gameState.level);
		((ImageView) dialog.findViewById(R.id.imgIntroIconMe)).setImageBitmap(settings.localIcon);
		((TextView) dialog.findViewById(R.id.tvIntroNameOpp)).setText(settings.opponentName);
		((TextView) dialog.findViewById(R.id.tvIntroLevelOpp)).setText(settings.opponentLevel);
		((ImageView) dialog.findViewById(R.id.imgIntroIconOpp)).setImageBitmap(settings.opponentIcon);
		// The whole root takes the tap, so there is no button to find.
		dialog.findViewById(R.id.introRoot).setOnClickListener(this);
		dialog.show();
		// Sized after show(), once the window exists, to the screen's full pixel size.
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
