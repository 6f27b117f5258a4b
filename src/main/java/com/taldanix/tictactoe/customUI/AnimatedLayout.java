/*
 * Shows and hides itself with two animation resources set beforehand. toggle makes it visible with
 * the enter animation, or gone with the exit animation, so both must be set before toggle or hide
 * is called.
 */
package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

/**
 * A panel that slides in and out with the given animations.
 */
public class AnimatedLayout extends RelativeLayout {

	int enterAnimation, exitAnimation;

	public AnimatedLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEnterAnimation(int animRes) {
		enterAnimation = animRes;
	}

	public void setExitAnimation(int animRes) {
		exitAnimation = animRes;
	}

	public void toggle() {
		if (getVisibility() == View.VISIBLE) {
			hide();
		} else {
			// Made visible first, so the enter animation plays on a shown view.
			setVisibility(View.VISIBLE);
			startAnimation(AnimationUtils.loadAnimation(getContext(), enterAnimation));
		}
	}

	public void hide() {
		startAnimation(AnimationUtils.loadAnimation(getContext(), exitAnimation));
		setVisibility(View.GONE);
	}
}
