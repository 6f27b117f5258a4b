package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/**
 * The game screen's background: the selected board's image, darkened, or a plain colour while the
 * image is missing.
 */
public class BgViewGame extends View {

	Bitmap image;

	public BgViewGame(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBoardName(String boardName) {
		image = BitmapFactory.decodeFile(new File(getContext().getFilesDir(), boardName + "_board.jpg").getPath());
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (image != null) {
			canvas.drawBitmap(image, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
		canvas.drawColor(image != null ? 0xb0000000 : 0xff3b2a1c);
	}
}
