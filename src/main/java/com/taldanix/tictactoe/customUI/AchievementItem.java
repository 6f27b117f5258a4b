package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldanix.tictactoe.GameConfig;

/**
 * One achievement: its name, the progress toward the goal of its level (the item's entry of the
 * levels array, 0 to 3, 3 = all done) and, once the goal is reached, a claim button.
 */
public class AchievementItem extends LinearLayout implements View.OnClickListener {

	public interface OnAchievementClickListener {
		void onAchievementClick(int achievementId, int achievementLevel, int[] levels);
	}

	TextView nameView, progressView;
	Button claimButton;
	OnAchievementClickListener listener;
	int index, progress;
	int[] levels;

	public AchievementItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		nameView = new TextView(context);
		progressView = new TextView(context);
		nameView.setTextColor(Color.WHITE);
		progressView.setTextColor(Color.WHITE);
		claimButton = new Button(context);
		claimButton.setText("Claim");
		claimButton.setVisibility(GONE);
		claimButton.setOnClickListener(this);
		addView(nameView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(progressView);
		addView(claimButton);
	}

	public void bind(int index, int progress, int[] levels) {
		this.index = index;
		this.progress = progress;
		this.levels = levels;
		int level = levels[index];
		nameView.setText(GameConfig.achievementNames[index]);
		if (level >= 3) {
			progressView.setText("Done");
			claimButton.setVisibility(GONE);
			return;
		}
		int goal = GameConfig.achievementGoals[index][level];
		progressView.setText(Math.min(progress, goal) + " / " + goal);
		claimButton.setVisibility(progress >= goal ? VISIBLE : GONE);
	}

	public void setOnAchievementClickListener(OnAchievementClickListener listener) {
		this.listener = listener;
	}

	/** Raises the item's own entry of the levels array and reports it with the level claimed. */
	@Override
	public void onClick(View v) {
		int level = levels[index];
		levels[index]++;
		bind(index, progress, levels);
		if (listener != null) listener.onAchievementClick(index, level, levels);
	}
}
