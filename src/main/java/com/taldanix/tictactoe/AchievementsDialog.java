/*
 * Shows a full-screen, title-less dialog listing ten achievement items and routes their claims
 * back to the activity. showDialog builds the dialog once per opening, guarded by a flag on the
 * activity. It then calls populateAchievements, which binds every item to a progress counter and
 * the shared levels array and attaches one listener to all of them. A claim writes the new levels
 * into the game state before gems and points are awarded. The close button and dismissDialog both
 * end in dismiss, whose listener re-arms the flag.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.taldanix.tictactoe.customUI.AchievementItem;
import com.taldanix.tictactoe.customUI.AchievementItem.OnAchievementClickListener;

public class AchievementsDialog implements OnClickListener {
	
	/**
	 * Owner of the shared flags, game state, sounds and rewards; every handler here reads or
	 * writes through it.
	 */
	MainActivity activity;
	Dialog dialog;
	ImageButton btnClose;
	
	public AchievementsDialog(MainActivity activity) {
		this.activity = activity;
	}
	
	public void showDialog() {
		
		// activity.achievementsDialogEnabled blocks a second instance. Both the cancel and dismiss listeners set it
		// back.
		if(activity.achievementsDialogEnabled) {
			
			activity.achievementsDialogEnabled = false;
			
			// A fresh Dialog is built on each opening, so the dialog field always refers to the
			// most recent one.
			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.achievements_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					activity.achievementsDialogEnabled = true;
				}
			});
			
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					activity.achievementsDialogEnabled = true;
				}
			});
						
			// Outside touches are ignored, which leaves the close button or a back-key cancel as
			// the ways out; both paths reset the flag.
			dialog.setCanceledOnTouchOutside(false);
			
			btnClose = (ImageButton) dialog.findViewById(R.id.btnClose);
			btnClose.setOnClickListener(this);
			
			dialog.show();
			
			// Stretches the window to the full display width and height in pixels, overriding the
			// layout's own size.
			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
			
			// Items are looked up in the dialog's content view, so binding has to come after
			// setContentView.
			populateAchievements();
		}
	}
	
	/**
	 * Does nothing when no dialog was built yet or it is already closed.
	 */
	public void dismissDialog() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		
		// The click sound plays for any view routed here, before the id is checked.
		activity.playSound(R.raw.btn_click);
		
		switch(v.getId()) {
		
			case R.id.btnClose:
				dismissDialog();
				break;
		
		}
	}
	
	/**
	 * One listener serves all ten items. Each item reports which achievement and level was
	 * claimed, plus the updated levels array.
	 */
	private OnAchievementClickListener achievementListener = new OnAchievementClickListener() {
		
		public void onAchievementClick(int achievementId, int achievementLevel, int[] levels) {
			
			activity.playSound(R.raw.btn_click);
			
			// The levels array goes to the game state first, so the saves in addGems and
			// awardPoints store the claimed level. achievementId goes unchanged to both.
			activity.gameState.setAchievementDigits(levels);
			activity.addGems(achievementId);
			activity.awardPoints(achievementId);
		}
	};
	
	/**
	 * Each call looks the ten items up again in the current dialog and rebinds them from the
	 * current game state, so reopening the dialog shows fresh counters.
	 */
	private void populateAchievements() {
	
		final AchievementItem aItem1 = (AchievementItem) dialog.findViewById(R.id.achItem1);
		final AchievementItem aItem2 = (AchievementItem) dialog.findViewById(R.id.achItem2);
		final AchievementItem aItem3 = (AchievementItem) dialog.findViewById(R.id.achItem3);
		final AchievementItem aItem4 = (AchievementItem) dialog.findViewById(R.id.achItem4);
		final AchievementItem aItem5 = (AchievementItem) dialog.findViewById(R.id.achItem5);
		final AchievementItem aItem6 = (AchievementItem) dialog.findViewById(R.id.achItem6);
		final AchievementItem aItem7 = (AchievementItem) dialog.findViewById(R.id.achItem7);
		final AchievementItem aItem8 = (AchievementItem) dialog.findViewById(R.id.achItem8);
		final AchievementItem aItem9 = (AchievementItem) dialog.findViewById(R.id.achItem9);
		final AchievementItem aItem10 = (AchievementItem) dialog.findViewById(R.id.achItem10);
		
		// Indexes 0 to 9 pair each item with its own counter. Every item receives the same
		// levels array and reads its own entry.
		int[] levels = activity.gameState.getAchievementDigits();
		aItem1.bind(0, 
						activity.gameState.easyWin, 
							levels);
		
		aItem2.bind(1, 
				activity.gameState.classicWin, 
					levels);
		
		aItem3.bind(2, 
				activity.gameState.masterWin, 
					levels);

		aItem4.bind(3, 
				activity.gameState.globalWin, 
					levels);

		aItem5.bind(4, 
				activity.gameState.simpleStreak, 
					levels);
		
		aItem6.bind(5, 
				activity.gameState.fairStreak, 
					levels);
		
		aItem7.bind(6, 
				activity.gameState.toughStreak, 
					levels);
		
		aItem8.bind(7, 
				activity.gameState.globalStreak, 
					levels);
		
		// The ninth item is the only one whose counter comes from a method on the activity rather
		// than a game-state field.
		aItem9.bind(8, 
				activity.getTotalExperience(), 
					levels);
		
		aItem10.bind(9, 
				activity.gameState.preciousPlay, 
					levels);
		
		aItem1.setOnAchievementClickListener(achievementListener);
		aItem2.setOnAchievementClickListener(achievementListener);
		aItem3.setOnAchievementClickListener(achievementListener);
		aItem4.setOnAchievementClickListener(achievementListener);
		aItem5.setOnAchievementClickListener(achievementListener);
		aItem6.setOnAchievementClickListener(achievementListener);
		aItem7.setOnAchievementClickListener(achievementListener);
		aItem8.setOnAchievementClickListener(achievementListener);
		aItem9.setOnAchievementClickListener(achievementListener);
		aItem10.setOnAchievementClickListener(achievementListener);
	}
}
