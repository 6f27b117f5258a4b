/*
 * Shows a full-screen dialog of seven board items and lets the player pick one, buying locked
 * boards 2 to 7 for 300 gems each. Each item reports its view id back to onResult. An unlocked
 * board is stored in gameState.boardName and the dialog closes, while a locked one opens a
 * ConfirmDialog and records pendingAction and pendingBoard. resultListener reads those two fields
 * when the confirmation returns, then either unlocks and saves the board or opens the shop. The
 * activity's boardDialogEnabled flag keeps a second copy from opening and is reset when this one
 * is cancelled or dismissed.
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

import com.taldanix.tictactoe.customUI.ShopItem;

public class BoardPickerDialog implements DialogCallback {
	MainActivity activity; 
	ShopItem boardItem1;
	ShopItem boardItem2;
	ShopItem boardItem3;
	ShopItem boardItem4;
	ShopItem boardItem5;
	ShopItem boardItem6;
	ShopItem boardItem7;
	Dialog dialog;
	ImageButton closeButton;
	/**
	 * Set by onResult before the confirmation appears: 2002 means buy pendingBoard and 2001 means
	 * open the shop. resultListener reads it once the user answers.
	 */
	int pendingAction;
	/**
	 * Board number, 2 to 7, to unlock when pendingAction is 2002; the shop path leaves it
	 * unchanged.
	 */
	int pendingBoard;
	/**
	 * dismiss notifies this callback with 1, so it must be set through setListener before the
	 * dialog can close.
	 */
	DialogCallback listener;

	public BoardPickerDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void show() {
		// The flag is cleared before the dialog is built, so a repeat call does nothing until the
		// cancel or dismiss listener below sets it back to true.
		if (activity.boardDialogEnabled) {
			activity.boardDialogEnabled = false;
			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.board_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					activity.boardDialogEnabled = true;
				}
			});
			dialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
					activity.boardDialogEnabled = true;
				}
			});
			dialog.setCanceledOnTouchOutside(false);
			closeButton = (ImageButton) dialog.findViewById(R.id.btnClose);
			boardItem1 = (ShopItem) dialog.findViewById(R.id.itemBoard1);
			boardItem2 = (ShopItem) dialog.findViewById(R.id.itemBoard2);
			boardItem3 = (ShopItem) dialog.findViewById(R.id.itemBoard3);
			boardItem4 = (ShopItem) dialog.findViewById(R.id.itemBoard4);
			boardItem5 = (ShopItem) dialog.findViewById(R.id.itemBoard5);
			boardItem6 = (ShopItem) dialog.findViewById(R.id.itemBoard6);
			boardItem7 = (ShopItem) dialog.findViewById(R.id.itemBoard7);
			
			closeButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					activity.playSound(R.raw.btn_click);
					dismiss();
				}
			});
			
			// Each item is handed this object and its own view id, which comes back as the
			// resultCode in onResult.
			boardItem1.setMyClickListener(this, R.id.itemBoard1);
			boardItem2.setMyClickListener(this, R.id.itemBoard2);
			boardItem3.setMyClickListener(this, R.id.itemBoard3);
			boardItem4.setMyClickListener(this, R.id.itemBoard4);
			boardItem5.setMyClickListener(this, R.id.itemBoard5);
			boardItem6.setMyClickListener(this, R.id.itemBoard6);
			boardItem7.setMyClickListener(this, R.id.itemBoard7);
			
			dialog.show();
			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			// Called after show() to size the window to the full display width and height in
			// pixels.
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
			// Runs after the items are bound above. It switches only items 2 to 7 to the unlocked
			// "Select" state and leaves item 1 as laid out.
			refreshSelections();
		}
	}
	
	public void setListener(DialogCallback callback) {
		this.listener = callback;
	}

	/**
	 * Acts only while the dialog is showing, so a second call does not reload the board image or
	 * notify the listener again.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			activity.gameState.loadBoardImage();
			listener.onResult(1);
			dialog.dismiss();
		}
	}

	@Override
	public void onResult(int resultCode) {
		activity.playSound(R.raw.btn_click);
		// Built on every item tap but shown only for locked boards. Its answer goes to
		// resultListener, which relies on the pendingAction set below.
		ConfirmDialog confirmDialog = new ConfirmDialog(activity);
		confirmDialog.setListener(resultListener);
		
		switch(resultCode) {
			
			// The default board has no unlock flag and can always be selected.
			case R.id.itemBoard1:
				activity.gameState.boardName = "default";
				dismiss();
				break;
			case R.id.itemBoard2:
				if (activity.gameState.board2Unlock) {
					activity.gameState.boardName = "wood";
					dismiss();
				} else if (activity.gameState.gems >= 300) {
					confirmDialog.show("Get Board!", "Do you want to get this board for 300 gems?");
					pendingAction = 2002;
					pendingBoard = 2;
					
				} else {
					confirmDialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
					pendingAction = 2001;
				}
				
				break;
			case R.id.itemBoard3:
				if (activity.gameState.board3Unlock) {
					activity.gameState.boardName = "slate";
					dismiss();
				} else if (activity.gameState.gems >= 300) {
					confirmDialog.show("Get Board!", "Do you want to get this board for 300 gems?");
					pendingAction = 2002;
					pendingBoard = 3;
					
				} else {
					confirmDialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
					pendingAction = 2001;
				}
				break;
			case R.id.itemBoard4:
				if (activity.gameState.board4Unlock) {
					activity.gameState.boardName = "leather";
					dismiss();
				} else if (activity.gameState.gems >= 300) {
					confirmDialog.show("Get Board!", "Do you want to get this board for 300 gems?");
					pendingAction = 2002;
					pendingBoard = 4;
					
				} else {
					confirmDialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
					pendingAction = 2001;
				}
				break;
			case R.id.itemBoard5:
				if (activity.gameState.board5Unlock) {
					activity.gameState.boardName = "gold";
					dismiss();
				} else if (activity.gameState.gems >= 300) {
					confirmDialog.show("Get Board!", "Do you want to get this board for 300 gems?");
					pendingAction = 2002;
					pendingBoard = 5;
					
				} else {
					confirmDialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
					pendingAction = 2001;
				}
				break;
			case R.id.itemBoard6:
				if (activity.gameState.board6Unlock) {
					activity.gameState.boardName = "steel";
					dismiss();
				} else if (activity.gameState.gems >= 300) {
					confirmDialog.show("Get Board!", "Do you want to get this board for 300 gems?");
					pendingAction = 2002;
					pendingBoard = 6;
					
				} else {
					confirmDialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
					pendingAction = 2001;
				}
				break;
			case R.id.itemBoard7:
				if (activity.gameState.board7Unlock) {
					activity.gameState.boardName = "marble";
					dismiss();
				} else if (activity.gameState.gems >= 300) {
					confirmDialog.show("Get Board!", "Do you want to get this board for 300 gems?");
					pendingAction = 2002;
					pendingBoard = 7;
					
				} else {
					confirmDialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
					pendingAction = 2001;
				}
				break;
		}
		
	}
	
	DialogCallback resultListener = new DialogCallback() 
	{
		@Override
		public void onResult(int resultCode) {
			// every result except 1002 carries out the pending action
			if (resultCode != 1002)
			{
				if (pendingAction == 2002) {
					// Example: confirming board 3 with 450 gems spends 300, sets board3Unlock,
					// selects "slate", saves, and tracks the event with label "Slate".
					activity.spendGems(300);
					String label = "";
					switch(pendingBoard)
					{
						case 2: activity.gameState.board2Unlock = true;
						activity.gameState.boardName = "wood";
						label = "Wood";
						break;
						case 3: activity.gameState.board3Unlock = true;
						activity.gameState.boardName = "slate";
						label = "Slate";
						break;
						case 4: activity.gameState.board4Unlock = true;
						activity.gameState.boardName = "leather";
						label = "Leather";
						break;
						case 5: activity.gameState.board5Unlock = true;
						activity.gameState.boardName = "gold";
						label = "Gold";
						break;
						case 6: activity.gameState.board6Unlock = true;
						activity.gameState.boardName = "steel";
						label = "Steel";
						break;
						case 7: activity.gameState.board7Unlock = true;
						activity.gameState.boardName = "marble";
						label = "Marble";
						break;
					}
					// Stores the unlock and the selected board name; dismiss below then reloads
					// the board image and notifies the listener.
					activity.gameState.saveToPrefs(true);
					MyApplication.getInstance().trackEvent("Board", "Unlocked", label);
					dismiss();
				}
				else if (pendingAction == 2001) {
					// Opens on top of this picker, which stays open on this path.
					ShopDialog shopDialog = new ShopDialog(activity);
					shopDialog.show();
				}
			}
		}
	};
	
	/**
	 * Only turns items on: a board whose flag is false keeps whatever locked state the layout
	 * gives it.
	 */
	private void refreshSelections()
	{
		if (activity.gameState.board2Unlock)
		{ boardItem2.unlock(); boardItem2.setButtonText("Select"); }
		if (activity.gameState.board3Unlock)
		{ boardItem3.unlock(); boardItem3.setButtonText("Select"); }
		if (activity.gameState.board4Unlock)
		{ boardItem4.unlock(); boardItem4.setButtonText("Select"); }
		if (activity.gameState.board5Unlock)
		{ boardItem5.unlock(); boardItem5.setButtonText("Select"); }
		if (activity.gameState.board6Unlock)
		{ boardItem6.unlock(); boardItem6.setButtonText("Select"); }
		if (activity.gameState.board7Unlock)
		{ boardItem7.unlock(); boardItem7.setButtonText("Select"); }
	}

}
