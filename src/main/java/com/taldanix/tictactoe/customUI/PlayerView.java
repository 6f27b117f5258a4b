package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One player on the game screen: profile image, icon, name, level and the bar of the 60-second
 * turn. The side holding the turn is shown bright, the other dimmed.
 */
public class PlayerView extends LinearLayout {

	ImageView image, icon;
	TextView name, level;
	ProgressBar progressBar;

	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LinearLayout row = new LinearLayout(context);
		image = new ImageView(context);
		icon = new ImageView(context);
		level = new TextView(context);
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		row.addView(image, new LayoutParams(size, size));
		row.addView(icon, new LayoutParams(size, size));
		row.addView(level);
		name = new TextView(context);
		name.setTextColor(0xffffffff);
		level.setTextColor(0xffffd54f);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(60);
		addView(row);
		addView(name);
		addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setName(String text) {
		name.setText(text);
	}

	public void setIcon(Bitmap bitmap) {
		icon.setImageBitmap(bitmap);
	}

	public void setImage(Bitmap bitmap) {
		image.setImageBitmap(bitmap);
	}

	public void setLevel(String text) {
		level.setText(text);
	}

	public void setProgressBar(boolean show) {
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * A change of turn also empties the turn bar.
	 */
	public void setTurn(boolean myTurn) {
		setAlpha(myTurn ? 1f : 0.4f);
		progressBar.setProgress(0);
	}

	// One second of the turn has passed
	public void advanceProgress() {
		progressBar.incrementProgressBy(1);
	}
}
