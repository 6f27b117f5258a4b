package com.taldanix.tictactoe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The result's emoticon falling over the screen as Confetti pieces. While resumed a new piece
 * starts at the top every duration ms; each falls and spins at its own speed until it leaves the
 * bottom edge. pause() freezes the pieces.
 */
public class EmoticonView extends View {

	Bitmap tile;
	ArrayList<Confetti> pieces = new ArrayList<Confetti>();
	Matrix matrix = new Matrix();
	int duration = 150;
	long lastFrame, lastPiece;
	boolean running;

	public EmoticonView(Context context, int drawableRes) {
		super(context);
		tile = BitmapFactory.decodeResource(context.getResources(), drawableRes);
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void resume() {
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		invalidate();
	}

	public void pause() {
		running = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (running && now - lastPiece >= duration && getWidth() > 0) {
			pieces.add(Confetti.create(getWidth(), tile));
			lastPiece = now;
		}
		Iterator<Confetti> it = pieces.iterator();
		while (it.hasNext()) {
			Confetti c = it.next();
			if (running) {
				c.y += c.fallSpeed * seconds;
				c.tilt += c.spinSpeed * seconds;
			}
			if (c.y > getHeight()) {
				it.remove();
				continue;
			}
			matrix.setRotate(c.tilt, c.width / 2f, c.height / 2f);
			matrix.postTranslate(c.x, c.y);
			canvas.drawBitmap(c.bitmap, matrix, null);
		}
		if (running) {
			postInvalidateOnAnimation();
		}
	}
}
