/*
 * Offers hosting or joining a two-player game over Bluetooth and hands off to the board once a
 * link is ready. Tapping host or join replaces activity.bluetoothHelper with a new
 * TicTacToeBluetooth, initializes it and starts it in the chosen role with connectionListener
 * attached. When onReady fires, the dialog dismisses directly and opens the board, leaving the
 * helper in place for the game.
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
import android.widget.Button;
import android.widget.ImageButton;

/**
 * Host-or-join picker. The connection helper lives on the activity and is torn down whenever this
 * dialog closes through dismissDialog or is cancelled.
 */
public class BluetoothDialog implements OnClickListener {
	
	MainActivity activity;
	Dialog dialog;
	Button btnHost, btnJoin;
	ImageButton btnClose;
	
	public BluetoothDialog(MainActivity activity) {
		this.activity = activity;
	}
	
	public void showDialog() {
		
		if(activity.bluetoothDialogEnabled) {
			
			activity.bluetoothDialogEnabled = false;
			
			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.bluetooth_dialog);
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					activity.bluetoothDialogEnabled = true;
					if(activity.bluetoothHelper != null) {
						activity.bluetoothHelper.closeConnection();
						activity.bluetoothHelper.disableBluetooth();
						activity.bluetoothHelper = null;
					}
				}
			});

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					activity.bluetoothDialogEnabled = true;
				}
			});
						
			dialog.setCanceledOnTouchOutside(false);	
			
			btnHost = (Button) dialog.findViewById(R.id.btn_host);
			btnJoin = (Button) dialog.findViewById(R.id.btn_join);
			btnClose = (ImageButton) dialog.findViewById(R.id.btnClose);
			btnClose.setOnClickListener(this);
			
			btnHost.setOnClickListener(this);
			btnJoin.setOnClickListener(this);
			
			dialog.show();
			
			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
		}
	}
	
	public void dismissDialog() {
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			if(activity.bluetoothHelper != null) {
				activity.bluetoothHelper.closeConnection();
				activity.bluetoothHelper.disableBluetooth();
				activity.bluetoothHelper = null;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		
		activity.playSound(R.raw.btn_click);
		
		if(v.getId() == R.id.btnClose) {
			dismissDialog();
		} else {
			// Any view other than close lands here. An earlier helper is closed but not switched
			// off before a new one replaces it, so a second tap restarts the connection attempt.
			if(activity.bluetoothHelper != null) {
				activity.bluetoothHelper.closeConnection();
			}
			activity.bluetoothHelper = new TicTacToeBluetooth(activity);
			// If setup fails, dismissDialog also tears down the helper that was just created and
			// sets the field to null.
			if(!activity.bluetoothHelper.initBluetooth()) {
				dismissDialog();
			} else {
				activity.bluetoothHelper.setListener(connectionListener);
				if(v.getId() == R.id.btn_host) {
					activity.bluetoothHelper.startHost();
				} else if(v.getId() == R.id.btn_join) {
					activity.bluetoothHelper.startClient();
				}
			}
		}
	}
	
	TicTacToeBluetooth.GameListener connectionListener = new TicTacToeBluetooth.GameListener() {
		
		// Moves and rematch requests are ignored while this dialog is the listener.
		public void onMove(int pos) {}
		
		public void onReady() {
			// Calls dialog.dismiss rather than dismissDialog, so only the flag is reset and the
			// connection survives into the game.
			dialog.dismiss();
			activity.openBoard();
		}
		
		public void onRematch() {}
	};
}
