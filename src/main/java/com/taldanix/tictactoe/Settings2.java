package com.taldanix.tictactoe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.Arrays;

/**
 * The state of the current match: whose turn it is, both sides' moves, the rematch flags and the
 * opponent's name, level and pictures.
 */
public class Settings2 {

	MainActivity activity;

	// Turn owner / starting side: 1 local player, 2 opponent.
	public int turnOwner = 1;
	public int startingSide = 1;
	// Cells in the order played; entries past each count hold -1 ("no cell").
	public int[] localMoves = new int[100];
	public int[] opponentMoves = new int[100];
	public int localMoveCount, opponentMoveCount, moveCount;
	public boolean resultShown;
	public boolean localWantsRematch, opponentWantsRematch;
	// Computer difficulty: "E", "N" or "H"
	public String difficulty;
	public String opponentName, opponentLevel;
	public Bitmap localIcon, opponentIcon, opponentImage, opponentBoardImage;

	public Settings2(MainActivity activity) {
		this.activity = activity;
		reset();
	}

	/**
	 * Starts a round; turnOwner and startingSide are left to the caller. In a computer match the
	 * opponent is the computer, shown with the difficulty as its level.
	 */
	public void reset() {
		localMoveCount = 0;
		opponentMoveCount = 0;
		moveCount = 0;
		resultShown = false;
		localWantsRematch = false;
		opponentWantsRematch = false;
		Arrays.fill(localMoves, -1);
		Arrays.fill(opponentMoves, -1);
		localIcon = loadIcon(activity.gameState.iconName);

		if (activity.gameType == 201) {
			opponentName = "Computer";
			opponentLevel = difficulty;
			setOpponentIcon(activity.gameState.iconName, activity.gameState.iconName);
			opponentImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.profile_default);
		}
	}

	/**
	 * The same icon on both sides gives the opponent the other default icon.
	 */
	public void setOpponentIcon(String localIconName, String opponentIconName) {
		if (opponentIconName.equals(localIconName)) {
			opponentIconName = localIconName.equals("zero") ? "cross" : "zero";
		}
		localIcon = loadIcon(localIconName);
		opponentIcon = loadIcon(opponentIconName);
	}

	public void setOpponentImage(Drawable drawable) {
		opponentImage = activity.gameState.makeCircular(((BitmapDrawable) drawable).getBitmap());
	}

	// A drawable of that name, or else the custom icon file of that name
	private Bitmap loadIcon(String name) {
		int res = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
		if (res != 0) {
			return BitmapFactory.decodeResource(activity.getResources(), res);
		}
		return BitmapFactory.decodeFile(new File(activity.getFilesDir(), name).getPath());
	}
}
