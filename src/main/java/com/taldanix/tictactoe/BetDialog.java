/*
 * Lets the player pick a coin stake before a game, then continues into the board or an online
 * search. showDialog opens one instance at a time behind a flag on the activity and hides the
 * higher stakes according to a code. Each stake tile checks the current coin balance, records the
 * amount in activity.pointsValue and calls finishBetSelection; too few coins only shows a warning
 * toast. Nothing here deducts the coins.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class BetDialog implements OnClickListener {
	
	MainActivity activity;
	Dialog dialog;
	ImageButton btnClose;
	/**
	 * Six stake tiles for 100, 200, 500, 1000, 5000 and 10000 coins, in that order.
	 */
	FrameLayout betItem1, betItem2, betItem3, betItem4, betItem5, betItem6;
	
	public BetDialog(MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * betCode 5001 leaves only the 100 and 200 bets, and 5002 leaves the first three. Any other
	 * value shows all six.
	 */
	public void showDialog(int betCode) {
		
		// activity.betDialogEnabled blocks a second instance until a cancel or dismiss sets it back.
		if(activity.betDialogEnabled) {
			
			activity.betDialogEnabled = false;
			
			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.bet_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					activity.betDialogEnabled = true;
				}
			});

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					activity.betDialogEnabled = true;
				}
			});						
			
			dialog.setCanceledOnTouchOutside(false);
			
			btnClose = (ImageButton) dialog.findViewById(R.id.btnClose);
			btnClose.setOnClickListener(this);
			
			betItem1 = (FrameLayout) dialog.findViewById(R.id.bet_item1);
			betItem2 = (FrameLayout) dialog.findViewById(R.id.bet_item2);
			betItem3 = (FrameLayout) dialog.findViewById(R.id.bet_item3);
			betItem4 = (FrameLayout) dialog.findViewById(R.id.bet_item4);
			betItem5 = (FrameLayout) dialog.findViewById(R.id.bet_item5);
			betItem6 = (FrameLayout) dialog.findViewById(R.id.bet_item6);
			
			betItem1.setOnClickListener(this);
			betItem2.setOnClickListener(this);
			betItem3.setOnClickListener(this);
			betItem4.setOnClickListener(this);
			betItem5.setOnClickListener(this);
			betItem6.setOnClickListener(this);
			
			if(betCode == 5001) {
				betItem3.setVisibility(View.GONE);
				betItem4.setVisibility(View.GONE);
				betItem5.setVisibility(View.GONE);
				betItem6.setVisibility(View.GONE);
			} else if (betCode == 5002) {
				betItem4.setVisibility(View.GONE);
				betItem5.setVisibility(View.GONE);
				betItem6.setVisibility(View.GONE);
			}
			
			// Visibility is settled before show, so hidden tiles never appear even briefly.
			dialog.show();
			
			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
		}
	}
	
	/**
	 * Does nothing when no dialog has been built or it is already hidden.
	 */
	public void dismissDialog() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		
		activity.playSound(R.raw.btn_click);
		
		// Each tile case follows one rule: the balance must be at least the stake. With 450 coins,
		// tiles 1 and 2 set pointsValue to 100 or 200 and continue, while tile 3 and above only
		// show the toast and leave the dialog open.
		switch(v.getId()) {
		
			case R.id.btnClose:
				dismissDialog();
				break;
			
			case R.id.bet_item1:
				if(activity.gameState.coins >= 100) {
					// pointsValue is written before finishBetSelection, so the stake is already
					// set when the next screen starts.
					activity.pointsValue = 100;
					finishBetSelection();
				} else {
					activity.showToast("Not enough coins!", R.drawable.ic_warning);
				}
				break;
				
			case R.id.bet_item2:
				if(activity.gameState.coins >= 200) {
					activity.pointsValue = 200;
					finishBetSelection();
				} else {
					activity.showToast("Not enough coins!", R.drawable.ic_warning);
				}
				break;
				
			case R.id.bet_item3:
				if(activity.gameState.coins >= 500) {
					activity.pointsValue = 500;
					finishBetSelection();
				} else {
					activity.showToast("Not enough coins!", R.drawable.ic_warning);
				}
				break;
				
			case R.id.bet_item4:
				if(activity.gameState.coins >= 1000) {
					activity.pointsValue = 1000;
					finishBetSelection();
				} else {
					activity.showToast("Not enough coins!", R.drawable.ic_warning);
				}
				break;
				
			case R.id.bet_item5:
				if(activity.gameState.coins >= 5000) {
					activity.pointsValue = 5000;
					finishBetSelection();
				} else {
					activity.showToast("Not enough coins!", R.drawable.ic_warning);
				}
				break;
				
			case R.id.bet_item6:
				if(activity.gameState.coins >= 10000) {
					activity.pointsValue = 10000;
					finishBetSelection();
				} else {
					activity.showToast("Not enough coins!", R.drawable.ic_warning);
				}
				break;
		}
	}
	
	/**
	 * The dialog closes first. Then activity.gameType 201 opens the board, 202 starts the online
	 * search of the popup dialog, and any other type only closes.
	 */
	private void finishBetSelection() {
		// Dismissing first resets betDialogEnabled through the dismiss listener before the next
		// screen opens.
		dismissDialog();
		if(activity.gameType == 201) {
			activity.openBoard();
		} else if(activity.gameType == 202) {
			activity.popupDialog.startOnlineSearch();
		}
	}
}
