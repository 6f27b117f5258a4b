/*
 * Runs the prize wheel: the player spins, a prize is credited, and the result can be claimed or
 * paid for with gems to spin again. showDialog opens one instance behind a flag and hooks the
 * wheel's reward callback to applyReward. applyReward maps the stop angle to one of twelve prizes,
 * updates coins, gems and spin counters, saves state and schedules an alarm a day ahead. Claiming
 * a coin or gem prize runs animateReward, whose end reveals the respin offer priced by the spin
 * count. Back and close are ignored while the wheel is turning.
 */
package com.taldanix.tictactoe;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldanix.tictactoe.customUI.SpinWheel;

public class SpinDialog implements OnClickListener {

	MainActivity activity;
	Dialog dialog;
	SpinWheel spinWheel;
	Button btnClaim, btnClose;
	RelativeLayout btnRespin;
	/**
	 * Gem price of the next spin; set when a reward animation ends and checked by the respin
	 * button.
	 */
	int respinCost;
	/**
	 * Prize of the last stop, set by applyReward and read when claiming; rewardIcon also decides
	 * which claim path runs.
	 */
	String rewardText = "";
	int rewardIcon = 0;

	private AlarmManager alarmManager = null;
	private PendingIntent alarmIntent = null;

	public SpinDialog(MainActivity activity) {
		this.activity = activity;
	}

	public void showDialog() {

		// Only one instance is shown at a time. activity.spinDialogEnabled is cleared here, and both the
		// cancel and dismiss listeners set it back to true.
		if (activity.spinDialogEnabled) {

			activity.spinDialogEnabled = false;

			dialog = new Dialog(activity, R.style.BounceDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.spin_dialog);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);

			dialog.setOnKeyListener(new Dialog.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
					boolean handled = false;
					// Only the key release is acted on. While the wheel spins the event is still
					// consumed, so the back key neither dismisses nor cancels mid-spin.
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
						if (!spinWheel.isSpinning()) {
							arg0.dismiss();
						}
						handled = true;
					}
					return handled;
				}
			});

			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					activity.spinDialogEnabled = true;
				}
			});

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					activity.spinDialogEnabled = true;
				}
			});

			spinWheel = (SpinWheel) dialog.findViewById(R.id.spinWheel);

			btnClose = (Button) dialog.findViewById(R.id.btnClose);
			btnClose.setOnClickListener(this);

			btnClaim = (Button) dialog.findViewById(R.id.btnClaim);
			btnClaim.setOnClickListener(this);

			btnRespin = (RelativeLayout) dialog.findViewById(R.id.btnRespin);
			btnRespin.setOnClickListener(this);

			spinWheel.setRewardListener(new SpinWheel.RewardListener() {
				@Override
				public void onReward(float position) {
					applyReward(position);
				}
			}, activity);

			dialog.show();

			DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
			dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnClose:
				// Taps during a spin do nothing, not even the click sound.
				if (!spinWheel.isSpinning()) {
					activity.playSound(R.raw.btn_click);
					activity.updateBoardView();
					dialog.dismiss();
				}
				break;
			case R.id.btnClaim:
				activity.playSound(R.raw.btn_click);
				// Coins and gems fly from the prize image toward the top of the screen; a free
				// spin just clears the overlay and re-enables the wheel without any charge.
				if (rewardIcon == R.drawable.coinlarge || rewardIcon == R.drawable.gemlarge) {
					int[] imgLocation = new int[2];
					ImageView imgOverlay = (ImageView) dialog.findViewById(R.id.imgOverlay);
					// The start position is read while the overlay is still visible, so the flight
					// begins where the prize was shown.
					imgOverlay.getLocationOnScreen(imgLocation);

					((TextView) dialog.findViewById(R.id.tvReward)).setText("+" + rewardText);
					((ImageView) dialog.findViewById(R.id.imgReward)).setImageResource(rewardIcon);
					dialog.findViewById(R.id.rlOverlay).setVisibility(View.GONE);

					if (rewardIcon == R.drawable.coinlarge) {
						animateReward(0, imgLocation);
					} else if (rewardIcon == R.drawable.gemlarge) {
						animateReward(1, imgLocation);
					}
				} else if (rewardIcon == R.drawable.free_spin) {

					dialog.findViewById(R.id.rlOverlay).setVisibility(View.GONE);
					dialog.findViewById(R.id.overlayBg).setVisibility(View.GONE);
					spinWheel.setEnabled(true);

				}
				// Claiming makes the dialog cancelable again, for every prize type.
				dialog.setCancelable(true);
				break;
			case R.id.btnRespin:
				activity.playSound(R.raw.btn_click);
				// The check uses the price computed at the last animation end; with too few gems
				// only a toast appears and nothing else changes.
				if (activity.gameState.gems >= respinCost) {
					activity.spendGems(respinCost);
					activity.gameState.spinAvailable = true;
					dialog.findViewById(R.id.rlOverlay).setVisibility(View.GONE);
					dialog.findViewById(R.id.overlayBg).setVisibility(View.GONE);
					dialog.findViewById(R.id.tvSpinMsg).setVisibility(View.VISIBLE);
					dialog.findViewById(R.id.btnRespin).setVisibility(View.GONE);
					spinWheel.setEnabled(true);
				} else {
					activity.showToast("Not enough gems!", R.drawable.ic_warning);
				}
				break;
		}
	}

	private void animateReward(final int rewardType, final int[] imgLocation) {
		TranslateAnimation anim = null;

		int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

		// Targets are fractions of the screen, and the casts truncate: on 1080 by 1920 pixels
		// coins end at (21, 38) and gems at (21, 230).
		final int coinTargetX = (int) (screenWidth * 0.02);
		final int coinTargetY = (int) (screenHeight * 0.02);
		final int gemTargetY = (int) (screenHeight * 0.12);

		// Only type 0 (coin) and type 1 (gem) build an animation, and the claim handler passes
		// nothing else.
		if (rewardType == 0) {
			anim = new TranslateAnimation(imgLocation[0], coinTargetX, imgLocation[1], coinTargetY);
		} else if (rewardType == 1) {
			anim = new TranslateAnimation(imgLocation[0], coinTargetX, imgLocation[1], gemTargetY);
		}

		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation arg0) {

				dialog.findViewById(R.id.rlReward).setVisibility(View.GONE);

				if (rewardType == 0) {
					activity.playSound(R.raw.add_coin);
					activity.refreshView();
				} else if (rewardType == 1) {
					activity.playSound(R.raw.add_gem);
					activity.refreshView();
				}

				// Respin price doubles with every spin taken
				respinCost = 5;
				for (int i = 1; i < activity.gameState.spinCount; i++) {
					respinCost += respinCost;
				}
				((TextView) dialog.findViewById(R.id.tvPriceSpin)).setText(respinCost + "    New Spin");

				dialog.findViewById(R.id.tvSpinMsg).setVisibility(View.GONE);
				dialog.findViewById(R.id.btnRespin).setVisibility(View.VISIBLE);
			}
			public void onAnimationRepeat(Animation arg0) {}
			public void onAnimationStart(Animation arg0) {}
		});
		anim.setDuration(1000);
		// The reward view is visible just for the flight and is hidden again when it ends.
		dialog.findViewById(R.id.rlReward).setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.rlReward).startAnimation(anim);
	}

	/**
	 * Called by the wheel when it stops, with the angle in degrees. Each of the twelve 30-degree
	 * slices maps to one prize: 95 degrees gives floor(95 / 30) = 3, which credits 10,000 coins.
	 * An index outside 0 to 11 matches no case, so no currency is added and the previous
	 * rewardText and rewardIcon are shown again.
	 */
	private void applyReward(float position) {
		final int rewardItems = 12;
		final float degreesPerOption = 360f / rewardItems;

		int reward = (int) Math.floor(position / degreesPerOption);

		// spinAvailable is cleared before the switch, so only the free-spin prize leaves it set.
		activity.gameState.spinAvailable = false;
		// spinCount drives the respin price; the free-spin case takes its increment back, so a
		// free spin does not raise the next price.
		activity.gameState.spinCount++;

		switch (reward) {
			case 0:
				rewardText = "50,000";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 50000;
				break;
			case 1:
				rewardText = "200";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 200;
				break;
			case 2:
				rewardText = "20";
				rewardIcon = R.drawable.gemlarge;
				activity.gameState.gems += 20;
				break;
			case 3:
				rewardText = "10,000";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 10000;
				break;
			case 4:
				rewardText = "5000";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 5000;
				break;
			case 5:
				rewardText = "1000";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 1000;
				break;
			case 6:
				rewardText = "50";
				rewardIcon = R.drawable.gemlarge;
				activity.gameState.gems += 50;
				break;
			case 7:
				rewardText = "500";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 500;
				break;
			case 8:
				rewardText = "20,000";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 20000;
				break;
			case 9:
				rewardText = "Free Spin";
				rewardIcon = R.drawable.free_spin;
				activity.gameState.spinAvailable = true;
				activity.gameState.spinCount--;
				break;
			case 10:
				rewardText = "10";
				rewardIcon = R.drawable.gemlarge;
				activity.gameState.gems += 10;
				break;
			case 11:
				rewardText = "100";
				rewardIcon = R.drawable.coinlarge;
				activity.gameState.coins += 100;
				break;
		}

		((TextView) dialog.findViewById(R.id.tvOverlay)).setText(rewardText);
		((ImageView) dialog.findViewById(R.id.imgOverlay)).setImageResource(rewardIcon);
		dialog.findViewById(R.id.overlayBg).setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.rlOverlay).setVisibility(View.VISIBLE);

		activity.playSound(R.raw.spin_stop);

		// Schedules a one-shot wall-clock alarm a day from now that starts the app's alarm
		// service. Request code 0 with the same intent means each new spin replaces the pending
		// alarm rather than adding one.
		Context context = activity.getApplicationContext();
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmIntent = PendingIntent.getService(context, 0, new Intent("com.taldanix.tictactoe.ALARM.SERVICE").setPackage(context.getPackageName()), 0);
		alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarmIntent);

		// State is saved only after every balance and counter for this spin has changed.
		activity.gameState.saveToPrefs(true);
		activity.updateBoardView();
	}
}
