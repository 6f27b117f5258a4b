/*
 * Plays short games against MoveSelector at difficulties 1 to 3, taking the player's moves from
 * PLAYER, and checks that each computer answer is a free cell from 0 to 99. A second test checks
 * that CenterMoveStrategy completes the computer's 96-99 row with 95, read from the static
 * MoveSelector.bestMove after the call. held and fiveInARow read only the first count entries of a
 * move list.
 */
package com.taldanix.tictactoe.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MoveSelectorTest {

	// The player's cells in order of preference; a taken cell is skipped (20 cover 10 player moves).
	static final int[] PLAYER = {44, 45, 55, 34, 54, 43, 33, 64, 53, 65, 46, 35, 56, 23, 66, 24, 42, 63, 32, 67};

	@Test
	public void computerAnswersEveryMoveWithAFreeCellAtEachDifficulty() {
		for (int difficulty = 1; difficulty <= 3; difficulty++) {
			// as the game keeps them: 100 entries, -1 beyond each count
			int[] player = new int[100], computer = new int[100];
			Arrays.fill(player, -1);
			Arrays.fill(computer, -1);
			int playerCount = 0, computerCount = 0, p = 0;
			// A game ends after 20 marks or on five in a row; the player's own winning mark ends
			// it before the computer is asked.
			while (playerCount + computerCount < 20 && !fiveInARow(player, playerCount)
					&& !fiveInARow(computer, computerCount)) {
				while (held(player, playerCount, PLAYER[p]) || held(computer, computerCount, PLAYER[p])) p++;
				player[playerCount++] = PLAYER[p];
				if (fiveInARow(player, playerCount)) break;
				int cell = new MoveSelector(difficulty).chooseMove(playerCount, computerCount, player, computer);
				assertTrue("difficulty " + difficulty + ": " + cell, cell >= 0 && cell <= 99);
				assertFalse("difficulty " + difficulty + ": " + cell, held(player, playerCount, cell) || held(computer, computerCount, cell));
				computer[computerCount++] = cell;
			}
			assertTrue("difficulty " + difficulty + " ended after " + (playerCount + computerCount) + " moves",
					playerCount + computerCount >= 10);
		}
	}

	@Test
	public void computerCompletesFourInTheNinetiesRow() {
		// The computer holds 96 to 99 of row 9, so 95 is the one cell that makes five; 100 would
		// lie off the board.
		int[] player = MoveFinder3Test.cells(44, 45, 54, 33), computer = MoveFinder3Test.cells(99, 98, 97, 96);
		assertTrue(new CenterMoveStrategy().chooseMove(4, 4, player, computer));
		assertEquals(95, MoveSelector.bestMove);
	}

	static boolean held(int[] cells, int count, int cell) {
		for (int i = 0; i < count; i++) if (cells[i] == cell) return true;
		return false;
	}

	// five in a row on the 10 x 10 board (cell = row * 10 + column), in any of the four directions
	static boolean fiveInARow(int[] cells, int count) {
		int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
		for (int i = 0; i < count; i++)
			for (int[] s : steps) {
				int r = cells[i] / 10, c = cells[i] % 10, n = 1;
				// Steps never lower the row, so only the bottom edge and both column edges need
				// checking; each line is counted from its first mark, e.g. 95 with {0, 1} reaches
				// 99 and n becomes 5.
				while (n < 5 && r + s[0] * n < 10 && c + s[1] * n >= 0 && c + s[1] * n < 10
						&& held(cells, count, (r + s[0] * n) * 10 + c + s[1] * n)) n++;
				if (n == 5) return true;
			}
		return false;
	}
}
