package com.taldanix.tictactoe;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The menu's countdown to the next daily spin. When it ends, the spin is available again.
 */
public class TimerHelper extends CountDownTimer {
	MainActivity activity;
	TextView label;

	public TimerHelper(MainActivity activity, TextView label, long millisLeft) {
		super(millisLeft, 1000);
		this.activity = activity;
		this.label = label;
	}

	@Override
	public void onTick(long millisLeft) {
		long s = millisLeft / 1000;
		label.setText(String.format("Spin in %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
	}

	@Override
	public void onFinish() {
		activity.clearTimer();
		activity.gameState.spinAvailable = true;
		activity.gameState.saveToPrefs(false);
		activity.updateBoardView();
	}
}
