package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.taldanix.tictactoe.customUI.GameBoard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

/** A match against the computer on the game screen, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ComputerMatchTest {

	MainActivity a;
	GameFragment game;
	Settings2 s;

	@Before
	public void startMatch() throws Exception {
		// the host's MediaPlayer plays only sources it has been told of: the raw tones count as 0.1 s
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitUntil(() -> a.gameState.assetsLoaded);
		idle(6000);
		// the menu's computer button, easy, a bet of 100 (BetDialog opens the board)
		a.findViewById(R.id.btnComputer).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonEasy).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.bet_item1).performClick();
		idle(1000);
		game = (GameFragment) a.getFragmentManager().findFragmentById(R.id.fragView);
		s = a.settings;
		Dialog intro = ShadowDialog.getLatestDialog();
		assertEquals("Computer", ((TextView) intro.findViewById(R.id.tvIntroNameOpp)).getText().toString());
		assertEquals("E", ((TextView) intro.findViewById(R.id.tvIntroLevelOpp)).getText().toString());
		intro.findViewById(R.id.introRoot).performClick();
		idle(100);
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// the computer's move is computed on a pool thread
	static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 400 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/** A finger on the cell, through the activity's touch dispatch. */
	void tap(int cell) {
		GameBoard board = game.gameBoard;
		int[] at = new int[2];
		board.getLocationInWindow(at);
		float size = board.getWidth() / 10f;
		float x = at[0] + (cell % 10 + 0.5f) * size, y = at[1] + (cell / 10 + 0.5f) * size;
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
	}

	void tapAndAwaitReply(int cell) throws Exception {
		int replies = s.opponentMoveCount;
		tap(cell);
		assertEquals(cell, s.localMoves[s.localMoveCount - 1]);
		waitUntil(() -> s.opponentMoveCount == replies + 1);
		idle(50);
	}

	int freeCellOf(int... cells) {
		for (int c : cells) if (game.isCellFree(c)) return c;
		throw new AssertionError("no free cell");
	}

	@Test
	public void playerTapsComputerAnswers_fiveInARowWins_playAgainComputerStarts() throws Exception {
		int coins = a.gameState.coins, xp = a.getTotalExperience();
		int played = a.gameState.gamesPlayed, won = a.gameState.gamesWon, easyWins = a.gameState.easyWin;
		assertEquals(100, a.pointsValue);

		tapAndAwaitReply(0);
		tapAndAwaitReply(freeCellOf(9, 90, 99));
		assertEquals(2, s.localMoveCount);
		assertEquals(4, s.moveCount);
		assertEquals(1, s.turnOwner);
		for (int i = 0; i < 2; i++) {
			assertTrue(s.opponentMoves[i] >= 0 && s.opponentMoves[i] < 100);
			assertFalse(Arrays.asList(s.localMoves[0], s.localMoves[1]).contains(s.opponentMoves[i]));
		}

		// four of the player's marks in a free row (as if played); the tap on the fifth wins
		int row = 70;
		for (int c = row + 2; c <= row + 6; c++) if (!game.isCellFree(c)) row = 80;
		for (int c = row + 2; c <= row + 5; c++) {
			assertTrue(game.isCellFree(c) && game.isCellFree(row + 6));
			s.localMoves[s.localMoveCount++] = c;
			s.moveCount++;
		}
		tap(row + 6);
		idle(600);

		assertTrue(s.resultShown);
		assertEquals(coins + 100, a.gameState.coins);
		assertEquals(xp + 51, a.getTotalExperience()); // easy: 50 XP + 1% of the bet
		assertEquals(played + 1, a.gameState.gamesPlayed);
		assertEquals(won + 1, a.gameState.gamesWon);
		assertEquals(easyWins + 1, a.gameState.easyWin);
		assertEquals(coins + 100, a.prefs.getInt("coins", 0));
		assertEquals(row + 2, game.winningLine.startCell);
		assertEquals(row + 6, game.winningLine.endCell);
		Dialog result = ShadowDialog.getLatestDialog();
		assertTrue(result.isShowing());
		assertEquals("+100", ((TextView) result.findViewById(R.id.tvResultScore)).getText().toString());
		assertEquals("+51 XP", ((TextView) result.findViewById(R.id.tvResultReward)).getText().toString());

		// play again: a new round that the computer opens
		result.findViewById(R.id.btnPlayAgain).performClick();
		assertFalse(result.isShowing());
		waitUntil(() -> s.opponentMoveCount == 1);
		idle(50);
		assertEquals(0, s.localMoveCount);
		assertEquals(1, s.moveCount);
		assertEquals(2, s.startingSide);
		assertEquals(1, s.turnOwner);
		assertFalse(s.resultShown);
		tapAndAwaitReply(freeCellOf(0, 1));
		assertEquals(3, s.moveCount);
	}

	@Test
	public void quittingThroughTheConfirmDialogRecordsALoss() throws Exception {
		tapAndAwaitReply(0);
		int coins = a.gameState.coins, played = a.gameState.gamesPlayed, won = a.gameState.gamesWon;

		game.getView().findViewById(R.id.btnMenu).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
		idle(500);
		assertSame(game, a.getFragmentManager().findFragmentById(R.id.fragView));
		assertEquals(coins, a.gameState.coins);

		game.getView().findViewById(R.id.btnMenu).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
		idle(500);
		assertTrue(a.getFragmentManager().findFragmentById(R.id.fragView) instanceof MenuFragment);
		assertEquals(coins - 100, a.gameState.coins);
		assertEquals(played + 1, a.gameState.gamesPlayed);
		assertEquals(won, a.gameState.gamesWon);
	}

	@Test
	public void hundredMovesWithoutALineTie_leavingAfterTheResultCostsNothing() throws Exception {
		// a full board of 2 x 1 stripes shifted each row (no five in a row anywhere); the computer
		// opened this round, so the player's 50th mark on the last free cell, 99, is the 100th move
		s.startingSide = 2;
		for (int cell = 0; cell < 99; cell++) {
			if ((cell % 10 / 2 + cell / 10) % 2 == 1) s.localMoves[s.localMoveCount++] = cell;
			else s.opponentMoves[s.opponentMoveCount++] = cell;
		}
		s.moveCount = 99;
		assertEquals(49, s.localMoveCount);
		game.localTurn = true;
		int coins = a.gameState.coins, played = a.gameState.gamesPlayed, won = a.gameState.gamesWon;

		tap(99);
		idle(600);
		assertEquals(100, s.moveCount);
		assertTrue(s.resultShown);
		assertEquals(coins, a.gameState.coins);
		assertEquals(played + 1, a.gameState.gamesPlayed);
		assertEquals(won, a.gameState.gamesWon);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvResultScore)).getText().toString());

		// once the result is shown the menu button leaves at once, recording nothing more
		ShadowDialog.getLatestDialog().dismiss();
		game.getView().findViewById(R.id.btnMenu).performClick();
		idle(500);
		assertTrue(a.getFragmentManager().findFragmentById(R.id.fragView) instanceof MenuFragment);
		assertEquals(coins, a.gameState.coins);
		assertEquals(played + 1, a.gameState.gamesPlayed);
	}

	@Test
	public void tapOnATakenCellOrOutOfTurnDoesNothing() throws Exception {
		tap(0);
		tap(1); // the computer's turn: it has not answered yet
		assertEquals(1, s.localMoveCount);
		assertEquals(2, s.turnOwner);
		waitUntil(() -> s.opponentMoveCount == 1);
		idle(50);
		int computer = s.opponentMoves[0];

		tap(0);
		tap(computer);
		idle(100);
		assertEquals(1, s.localMoveCount);
		assertEquals(1, s.opponentMoveCount);
		assertEquals(2, s.moveCount);
		assertEquals(1, s.turnOwner);
		assertTrue(game.localTurn);
	}

	@Test
	public void lineRules_rowEndIsNoWin_eachDirectionWins() {
		// reset() keeps -1 past each count, which the scan reads: 1 to 4 and 50 are no line (a 0 would be)
		s.reset();
		int[] moves = s.localMoves;
		moves[0] = 1; moves[1] = 2; moves[2] = 3; moves[3] = 4; moves[4] = 50;
		assertFalse(game.hasWinningLine(moves, 5));

		assertFalse("across a row's end", game.hasWinningLine(line(8, 9, 10, 11, 12), 5));
		int[][] wins = { { 20, 21, 22, 23, 24 }, { 3, 13, 23, 33, 43 }, { 0, 11, 22, 33, 44 }, { 4, 13, 22, 31, 40 } };
		for (int direction = 0; direction < 4; direction++) {
			// the line's marks in any order, others around them
			int[] w = wins[direction];
			assertTrue("direction " + direction, game.hasWinningLine(line(w[4], 77, w[2], w[0], 88, w[3], w[1]), 7));
			assertEquals(direction, game.winningLine.direction);
			assertEquals(w[0], game.winningLine.startCell);
			assertEquals(w[4], game.winningLine.endCell);
		}
	}

	static int[] line(int... cells) {
		int[] moves = new int[100];
		Arrays.fill(moves, -1);
		System.arraycopy(cells, 0, moves, 0, cells.length);
		return moves;
	}
}
