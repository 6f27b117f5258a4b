/*
 * Shows a full-screen, untitled dialog offering five gems for watching a video, with a close
 * button and a get button. showGiftsDialog builds the dialog on each call and uses the activity's
 * giftsDialogEnabled flag to stop duplicates. onClick handles both buttons and plays a click sound
 * first. The get button passes control to the activity's showRewardedAd.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class GiftsDialog implements View.OnClickListener{
    MainActivity activity;
    Dialog dialog;
    ImageButton closeButton;
    Button getButton;
    public GiftsDialog(MainActivity context){
        this.activity = context;

    }
    public void showGiftsDialog(){
        // giftsDialogEnabled blocks a second gifts dialog while one is open. Both the cancel and dismiss
        // listeners set it back to true.
        if(!activity.giftsDialogEnabled) return;
        activity.giftsDialogEnabled = false;
        // A new Dialog is made on each call, replacing the reference that onClick later dismisses.
        dialog = new Dialog(activity,R.style.BounceDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gifts_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));


        // Touching outside does not close the dialog, but the back key can still cancel it, which
        // the cancel listener handles.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                activity.giftsDialogEnabled=true;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.giftsDialogEnabled=true;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        closeButton = dialog.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(this);
        getButton = dialog.findViewById(R.id.btnGet);
        getButton.setOnClickListener(this);

        TextView textView = dialog.findViewById(R.id.gifts_dialog_tv);
        textView.setText("Watch a Video & Earn 5\nGems for Free!");

        dialog.show();

        // After show(), the window is stretched to the screen's full pixel width and height.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        dialog.getWindow().setLayout(metrics.widthPixels,metrics.heightPixels);
    }
    @Override
    public void onClick(View v) {
        activity.playSound(R.raw.btn_click);
        // Both buttons dismiss the dialog, so the dismiss listener re-enables the flag either way.
        switch(v.getId()){
            case R.id.btnClose:
                dialog.dismiss();
                break;
            case R.id.btnGet:
                // The dialog is dismissed, which resets giftsDialogEnabled, before the rewarded ad is
                // requested.
                dialog.dismiss();
                activity.showRewardedAd();
                break;
        }
    }
}
