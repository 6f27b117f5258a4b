/*
 * Builds views that each stroke one straight line between two points. createLine wraps the
 * coordinates and stroke width in a private LineView whose paint is white, round-capped and
 * anti-aliased. The public fields carry a line's color, width, count, end cells and direction for
 * other code.
 */
package com.taldanix.tictactoe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.view.View;

public class LineViewFactory {

	public int lineColor;
	public int lineStrokeWidth;
	public int lineCount;
	// The winning line: its lower- and higher-numbered end cells, and the direction
	// (0 horizontal, 1 vertical, 2 diagonal, 3 anti-diagonal).
	public int startCell, endCell, direction;

	/**
	 * Coordinates are in the returned view's own pixel space, since onDraw draws on the view's
	 * canvas.
	 */
	public View createLine(Context context, float startX, float startY, float endX, float endY, int strokeWidth) {
		return new LineView(context, startX, startY, endX, endY, strokeWidth);
	}

	private class LineView extends View {

		Paint paint = new Paint();
		Path path = new Path();

		float startX, startY, endX, endY;

		public LineView(Context context, float startX, float startY, float endX, float endY, int strokeWidth) {
			super(context);
			this.startX = startX;
			this.startY = startY;
			this.endX = endX;
			this.endY = endY;

			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(strokeWidth);
			paint.setStyle(Style.STROKE);
			paint.setStrokeCap(Cap.ROUND);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		}

		@Override
		public void onDraw(Canvas canvas) {
			path.moveTo(startX, startY);
			path.lineTo(endX, endY);
			canvas.drawPath(path, paint);
		}
	}
}
