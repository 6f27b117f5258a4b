/*
 * Shows a full-screen dialog with Easy, Normal and Hard buttons plus a close button, all handled
 * by the single onClick. Picking a level stores it in the activity's settings and difficulty
 * field, closes this dialog, then opens a BetDialog with a code for that level. The activity's
 * difficultyDialogEnabled flag blocks a second copy while this one is open, and the cancel and
 * dismiss listeners restore it.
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
import android.widget.Button;
import android.widget.ImageButton;

public class DifficultyDialog implements OnClickListener {
	MainActivity activity;
	Button easyButton;
	Button normalButton;
	Button hardButton;
	ImageButton closeButton;
	Dialog dialog;

	public DifficultyDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void show() {
		// The flag is cleared before the dialog is built, so repeated calls are ignored until the
		// dialog is cancelled or dismissed.
		if (activity.difficultyDialogEnabled) {
			activity.difficultyDialogEnabled = false;
			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.difficulty_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					activity.difficultyDialogEnabled = true;
				}
			});
			dialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
					activity.difficultyDialogEnabled = true;
				}
			});
			dialog.setCanceledOnTouchOutside(false);
			closeButton = (ImageButton) dialog.findViewById(R.id.btnClose);
			closeButton.setOnClickListener(this);
			easyButton = (Button) dialog.findViewById(R.id.dialogButtonEasy);
			normalButton = (Button) dialog.findViewById(R.id.dialogButtonNormal);
			hardButton = (Button) dialog.findViewById(R.id.dialogButtonHard);
			easyButton.setOnClickListener(this);
			normalButton.setOnClickListener(this);
			hardButton.setOnClickListener(this);
			dialog.show();
			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			// Called after show() to size the window to the full display width and height in
			// pixels.
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
		}
	}
	
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	/**
	 * Makes a new BetDialog for each choice and passes it the level's code, 5001 to 5003, through
	 * showDialog.
	 */
	private void startGame(int code) {
		BetDialog betDialog = new BetDialog(activity);
		betDialog.showDialog(code);
	}
	
	@Override
	public void onClick(View v) {
		// The click sound plays for every button, including close.
		activity.playSound(R.raw.btn_click);
		switch (v.getId()) {
		case R.id.btnClose:
			dismiss();
			break;
		// Each button sets three linked values that must stay in step: E with difficulty 1 and
		// code 5001, N with 2 and 5002, H with 3 and 5003.
		case R.id.dialogButtonEasy:
			activity.settings.difficulty = "E";
			activity.difficulty = 1;
			// Dismissed before the bet dialog opens, which also restores difficultyDialogEnabled
			// through the dismiss listener.
			dismiss();
			startGame(5001);
			break;
		case R.id.dialogButtonNormal:
			activity.settings.difficulty = "N";
			activity.difficulty = 2;
			dismiss();
			startGame(5002);
			break;
		case R.id.dialogButtonHard:
			activity.settings.difficulty = "H";
			activity.difficulty = 3;
			dismiss();
			startGame(5003);
			break;
		}
	}

}
