/*
 * Spins a drawn wheel with a four-second decelerating animation and reports where it stops. Taps
 * and flings go through a GestureDetector into spin. spin checks that no spin is running, that the
 * view is enabled, and that the activity's gameState still offers a spin. setRewardListener must
 * be called first, since it supplies that activity and loads the wheel image.
 */
package com.taldanix.tictactoe.customUI;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.taldanix.tictactoe.MainActivity;

import java.io.File;
import java.util.Random;

/**
 * The daily spin wheel. A tap or fling, while the spin can be taken, turns the wheel image (the
 * decrypted spinwheel.png, a plain circle while it is missing) and reports the angle it stops
 * at, 0 to 360, to the RewardListener.
 */
public class SpinWheel extends View {

	public interface RewardListener {
		void onReward(float position);
	}

	RewardListener listener;
	MainActivity activity;
	Bitmap wheel;
	float angle;
	boolean spinning;
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	GestureDetector detector;

	public SpinWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.rgb(255, 160, 0));
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming ACTION_DOWN is what lets the detector see the later tap or fling.
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// A tap turns the wheel by 720 to 1439 degrees.
				return spin(720 + new Random().nextInt(720));
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				// A fling adds a quarter of its summed speed, capped at 2880. At 2000 px/s across,
				// that is 720 + 500 = 1220 degrees.
				return spin(720 + Math.min(2880, (Math.abs(vx) + Math.abs(vy)) / 4));
			}
		});
	}

	public void setRewardListener(RewardListener listener, MainActivity activity) {
		this.listener = listener;
		this.activity = activity;
		wheel = BitmapFactory.decodeFile(new File(activity.getFilesDir(), "spinwheel.png").getPath());
		invalidate();
	}

	public boolean isSpinning() {
		return spinning;
	}

	/** Turns the wheel by the given degrees, if the spin can be taken, and records the spin's time. */
	public boolean spin(float degrees) {
		if (spinning || !isEnabled() || activity == null || !activity.gameState.spinAvailable) return false;
		spinning = true;
		// Nothing re-enables the view when the spin ends, so a further spin waits for
		// setEnabled(true) from elsewhere.
		setEnabled(false);
		activity.gameState.recordSpinTime();
		// Starting from the current angle, the wheel turns on from where the last spin stopped.
		ValueAnimator anim = ValueAnimator.ofFloat(angle, angle + degrees);
		anim.setDuration(4000);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator a) {
				angle = (Float) a.getAnimatedValue();
				invalidate();
			}
		});
		anim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator a) {
				// Reduced to one turn before it is reported: 300 + 1220 = 1520 ends as 80.
				angle %= 360;
				spinning = false;
				if (listener != null) listener.onReward(angle);
			}
		});
		anim.start();
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The wheel fills a square with the shorter side, centred, and is turned about its centre.
		float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
		canvas.rotate(angle, cx, cy);
		if (wheel != null) canvas.drawBitmap(wheel, null, new RectF(cx - r, cy - r, cx + r, cy + r), paint);
		else canvas.drawCircle(cx, cy, r, paint);
	}
}
