/*
 * Draws a square ten-by-ten grid over the board image, turns ACTION_UP taps into a cell index for
 * the DialogCallback, and draws the marks that placeMark stores per cell. placeMark redraws at
 * once but posts its turn report to the main looper. reset drops any report still queued, along
 * with the marks and the line views added by highlightLine.
 */
package com.taldanix.tictactoe.customUI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.taldanix.tictactoe.DialogCallback;
import com.taldanix.tictactoe.LineViewFactory;

import java.io.File;

/**
 * The square 10 x 10 board (cell = row * 10 + column). A tap reports its cell; a placed mark is
 * drawn in its cell and reported as a complete turn once it is on the board.
 */
public class GameBoard extends FrameLayout {

	public interface OnTurnCompleteListener {
		void onTurnComplete(int turnOwner);
	}

	Bitmap boardImage;
	/**
	 * Indexed by cell, 0 to 99; a null entry is an empty cell.
	 */
	Bitmap[] marks = new Bitmap[100];
	DialogCallback clickListener;
	OnTurnCompleteListener turnListener;
	Handler handler = new Handler(Looper.getMainLooper());
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	Paint gridPaint = new Paint();

	public GameBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	/**
	 * Draws the decrypted board image, or a plain colour while it is missing.
	 */
	public void setBoard(String boardName) {
		File file = new File(getContext().getFilesDir(), boardName + "_board.jpg");
		boardImage = BitmapFactory.decodeFile(file.getPath());
		invalidate();
	}

	public void setMyClickListener(DialogCallback listener) {
		clickListener = listener;
	}

	public void setOnTurnCompleteListener(OnTurnCompleteListener listener) {
		turnListener = listener;
	}

	public void placeMark(final int owner, int cell, Bitmap icon) {
		marks[cell] = icon;
		invalidate();
		handler.post(new Runnable() {
			@Override
			public void run() {
				turnListener.onTurnComplete(owner);
			}
		});
	}

	public void highlightLine(LineViewFactory line) {
		float cell = getWidth() / 10f;
		// Joins the centres of the two cells with a stroke a fifth of a cell wide. On a 500 px
		// board, cell 44 maps to (225, 225) and the stroke is 10 px.
		addView(line.createLine(getContext(), (line.startCell % 10 + 0.5f) * cell, (line.startCell / 10 + 0.5f) * cell,
				(line.endCell % 10 + 0.5f) * cell, (line.endCell / 10 + 0.5f) * cell, (int) (cell / 5)),
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void reset() {
		handler.removeCallbacksAndMessages(null);
		marks = new Bitmap[100];
		removeAllViews();
		invalidate();
	}

	/**
	 * The board as it is drawn now, with its marks and line.
	 */
	public Bitmap getResultBitmap() {
		// Needs the view to be laid out, since createBitmap rejects a zero width or height. draw
		// also paints the child line views.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Uses the smaller offered size for both sides, keeping the board square so that width /
		// 10 is also the cell height.
		int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		super.onMeasure(spec, spec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
			// On a 500 px board a tap at x 260 gives column 5. The range check drops an ACTION_UP
			// that ends outside the board.
			int column = (int) (event.getX() * 10 / getWidth());
			int row = (int) (event.getY() * 10 / getHeight());
			if (column >= 0 && column < 10 && row >= 0 && row < 10) {
				clickListener.onResult(row * 10 + column);
			}
		}
		// Consuming every event, ACTION_DOWN included, keeps the gesture on this view so that its
		// ACTION_UP arrives.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cell = getWidth() / 10f;
		RectF rect = new RectF(0, 0, getWidth(), getHeight());
		if (boardImage != null) {
			canvas.drawBitmap(boardImage, null, rect, paint);
		} else {
			canvas.drawColor(0xff8d6e4a);
		}
		gridPaint.setColor(0x80000000);
		for (int i = 1; i < 10; i++) {
			canvas.drawLine(i * cell, 0, i * cell, getHeight(), gridPaint);
			canvas.drawLine(0, i * cell, getWidth(), i * cell, gridPaint);
		}
		for (int i = 0; i < 100; i++) {
			if (marks[i] != null) {
				rect.set((i % 10) * cell, (i / 10) * cell, (i % 10 + 1) * cell, (i / 10 + 1) * cell);
				// A tenth of a cell is left on each side, so a mark fills the middle 80 percent of
				// its cell.
				rect.inset(cell / 10, cell / 10);
				canvas.drawBitmap(marks[i], null, rect, paint);
			}
		}
	}
}
