/*
 * Shows the full-screen online-play menu and turns its buttons into multiplayer actions on the
 * hosting activity. show() builds the dialog only while the activity's canShowDialog flag is set,
 * clears that flag, and both the cancel and dismiss listeners set it back, so only one popup gated
 * by this flag can be open at a time. The invite and inbox buttons, and startOnlineSearch,
 * register gameListener as the gamesHelper callback. Once the helper reports all data received,
 * that listener dismisses this dialog and opens the board.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

public class InviteDialog implements View.OnClickListener {

    /**
     * Hosting activity, which owns the state this class reads and writes: canShowDialog,
     * gamesHelper, loadingDialog and syncDialog.
     */
    MainActivity activity;
    /**
     * Built anew on each successful show() and null until then. That is why dismiss() checks it
     * for null and why updateInvitation() must run only after show().
     */
    Dialog dialog;

    Button playButton;
    Button inviteButton;
    Button viewButton;
    ImageButton closeButton;

    public InviteDialog(MainActivity context) {
        activity = context;
    }

    public void show() {
        // Check-and-clear of the shared flag: a second call while any flag-gated popup is up
        // returns early without building anything.
        if (activity.canShowDialog) {
            activity.canShowDialog = false;
        }
        else {
            return;
        }
        dialog = new Dialog(activity, R.style.BounceDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.online_dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Cancel and dismiss both reset the flag; without these listeners show() would refuse to
        // open again after the first close.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                activity.canShowDialog = true;
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.canShowDialog = true;
            }
        });

        // Touches outside the dialog are ignored, so it closes through the close button or a
        // cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false);

        // Set Click Listeners
        playButton = (Button) dialog.findViewById(R.id.btn_play);
        inviteButton = (Button) dialog.findViewById(R.id.btn_invite);
        viewButton = (Button) dialog.findViewById(R.id.btn_view);
        closeButton = (ImageButton) dialog.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        viewButton.setOnClickListener(this);

        dialog.show();

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Stretches the live window to the display's full pixel width and height, after show() has
        // created it.
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // Change Invitation Message Visibility
        updateInvitation();
    }

    /**
     * The dialog is dismissed only if it exists and is showing, but activity.clearPopup() runs in
     * every case, even when show() returned early.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.clearPopup();
    }

    /**
     * Hides the invitation banner when there is no games helper or no invitation is pending, and
     * shows it otherwise. show() must already have built the dialog.
     */
    public void updateInvitation() {
        // Toggle Invitation Message
        if (activity.gamesHelper == null || !activity.gamesHelper.invitationPending) {
            dialog.findViewById(R.id.viewInvitation).setVisibility(View.GONE);
        }
        else {
            dialog.findViewById(R.id.viewInvitation).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(final View v) {
        // The click sound plays for every button before the switch dispatches on the view id.
        activity.playSound(R.raw.btn_click);
        switch (v.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btn_play:
                // Play hands off to a new BetDialog and leaves this dialog open.
                new BetDialog(activity).showDialog(5003);
                break;
            case R.id.btn_invite:
                // Works only while the helper reports a connection. gameListener is set before the
                // player picker opens so the game events that follow reach this class. The loading
                // overlay is created once on the activity and reused after that.
                if (activity.gamesHelper.isConnected()) {
                    activity.gamesHelper.setCallback(gameListener);
                    activity.gamesHelper.showSelectPlayers();
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new TransparentDialog(activity);
                    }
                    activity.loadingDialog.showDialog();
                }
                else {
                    activity.showToast("Sign-In Error!", R.drawable.ic_warning);
                }
                break;
            case R.id.btn_view:
                if (activity.gamesHelper.isConnected()) {
                    activity.gamesHelper.setCallback(gameListener);
                    activity.gamesHelper.showInvitationInbox();
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new TransparentDialog(activity);
                    }
                    activity.loadingDialog.showDialog();
                    // After the inbox opens, the pending-invitation banner is hidden.
                    dialog.findViewById(R.id.viewInvitation).setVisibility(View.GONE);
                }
                else {
                    activity.showToast("Sign-In Error!", R.drawable.ic_warning);
                }
                break;
        }
    }

    /**
     * Starts matchmaking through the same callback as the invite path. It reuses or creates the
     * activity's search dialog and attaches connectListener after show().
     */
    public void startOnlineSearch() {
        if (activity.gamesHelper.isConnected()) {
            activity.gamesHelper.setCallback(gameListener);
            activity.gamesHelper.createRoom();
            if (activity.syncDialog == null) {
                activity.syncDialog = new SearchDialog(activity);
            }
            activity.syncDialog.show("Connecting to Server...");
            activity.syncDialog.setListener(connectListener);
        }
        else {
            activity.showToast("Sign-In Error!", R.drawable.ic_warning);
        }
    }

    /**
     * The result value is ignored: any callback marks the room as created on this device.
     */
    DialogCallback connectListener = new DialogCallback() {
        @Override
        public void onResult(int value) {
            activity.gamesHelper.roomCreatedHere = true;
        }
    };

    /**
     * Only onAllDataReceived acts. Moves, messages, an opponent leaving and replay requests are
     * ignored while this listener is the callback.
     */
    MultiplayerController.GameEventListener gameListener = new MultiplayerController.GameEventListener() {

        @Override
        public void onMove(int cell) {
        }

        @Override
        public void onMessage(String msg) {
        }

        @Override
        public void onOpponentLeft() {
        }

        @Override
        public void onAllDataReceived() {
            // Go to Board
            dismiss();
            // dismiss() runs first, so clearPopup() happens before the board opens.
            activity.openBoard();
        }

        @Override
        public void onPlayAgainRequested() {
        }
    };
}
