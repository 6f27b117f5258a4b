package com.taldanix.tictactoe.ai;

/**
 * Scans X's moves for row-and-diagonal patterns and stores the chosen cell in move. Adding 1 to a
 * cell number steps to the next cell in the same group of ten, and adding 11 steps along the
 * diagonal.
 */
public class MoveFinder4 {

	/**
	 * Entries 0 through xLastIndex are read, so xLastIndex must stay below the array length; -1
	 * means X has no moves.
	 */
	int[] xMoves;
	/**
	 * Entries 0 through oLastIndex are read, with the same bound and the same meaning for -1.
	 */
	int[] oMoves;
	int xLastIndex;
	int oLastIndex;

	/**
	 * Written only when a finder returns true; otherwise it keeps its earlier value.
	 */
	int move;

	/**
	 * Returns true at the first X move, in array order, whose pattern holds and whose target
	 * passes isCellFree. Later X moves are not examined.
	 */
	public boolean findBlockingMove() {
		boolean result = false;
		int i, row, col;
		int middle1, middle2, end;
		boolean b1, b2, b3, b4, b5, b6, b7, b8, b9;
		int targetCell = 0;
		for (i = 0; i <= xLastIndex; i++) {
			row = xMoves[i];
			boolean cellInRow = false;
			// Only X moves at 11-14, 21-24 up to 51-54 are tested, so the target one cell to the
			// right is at most the fifth cell of its group.
			for (col = 11; col <= 51; col += 10) {
				for (int k = 0; k <= 3; k++) {
					if (row == col + k) {
						cellInRow = true;
						break;
					}
				}
				if (cellInRow)
					break;
			}
			if (cellInRow) {
				// middle2 and end are taken from the value before row is incremented. Example: an
				// X at 12 gives middle1 11, middle2 14, target 13, end 15, side1 24, side2 35,
				// side3 46, side4 57, side5 2.
				middle1 = row - 1;
				middle2 = row + 2;
				row++;
				end = middle2 + 1;
				// Cells on the diagonal through the cell after the X move
				int side1 = row + 11;
				int side2 = side1 + 11;
				int side3 = side2 + 11;
				int side4 = side3 + 11;
				// side4 and side5 can fall outside 11-54. A number absent from oMoves leaves its
				// not-in-O flag true.
				int side5 = row - 11;
				b1 = false;
				b2 = false;
				b3 = true;
				b4 = true;
				b5 = false;
				b6 = false;
				b7 = true;
				b8 = true;
				b9 = true;
				// middle1, middle2, side1, side2 in X; row, end, side3, side4, side5 not in O
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle1 == xMoves[j]) b1 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle2 == xMoves[j]) b2 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (row == oMoves[j]) b3 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (end == oMoves[j]) b4 = false;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side1 == xMoves[j]) b5 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side2 == xMoves[j]) b6 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side3 == oMoves[j]) b7 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side4 == oMoves[j]) b8 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side5 == oMoves[j]) b9 = false;
				}
				result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				// Each fallback block changes only some flags and keeps the rest from the blocks
				// before it, so reordering or removing a block changes what later blocks test.
				if (!result) {
					b6 = true;
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = true;
					b2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle2 == oMoves[j]) b2 = false;
					}
					b4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (end == xMoves[j]) b4 = true;
					}
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					b6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b6 = false;
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b1 = true;
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					b2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b2 = true;
					}
					b7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle1 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					boolean side2NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) side2NotO = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && side2NotO && b7 && b8 && b9;
				}
				if (!result) {
					boolean side2InX = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) side2InX = true;
					}
					boolean side1NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) side1NotO = false;
					}
					result = b1 && b2 && b3 && b4 && side1NotO && side2InX && b7 && b8 && b9;
				}
				targetCell = row;
			}
			// When an X move is outside the tested range, result and targetCell still hold the
			// values from the previous iteration.
			if (result && isCellFree(targetCell)) {
				move = targetCell;
				return true;
			}
		}
		// Also reached when xLastIndex is -1.
		return false;
	}

	/**
	 * Uses the same search as findBlockingMove with the pattern shifted so that both middle cells
	 * lie after the target. The X move may also be the first cell of a group (10, 20 ... 50).
	 */
	public boolean findCounterMove() {
		boolean result = false;
		int i, row, col;
		int middle1, middle2, end;
		boolean b1, b2, b3, b4, b5, b6, b7, b8, b9;
		int targetCell = 0;
		for (i = 0; i <= xLastIndex; i++) {
			row = xMoves[i];
			boolean cellInRow = false;
			for (col = 10; col <= 50; col += 10) {
				for (int k = 0; k <= 4; k++) {
					if (row == col + k) {
						cellInRow = true;
						break;
					}
				}
				if (cellInRow)
					break;
			}
			if (cellInRow) {
				// Example: an X at 12 gives target 13, middle1 14, middle2 15, end 16, side1 24,
				// side2 35, side3 46, side4 57, side5 2.
				middle1 = row + 2;
				middle2 = middle1 + 1;
				row++;
				end = middle2 + 1;
				// Cells on the diagonal through the cell after the X move
				int side1 = row + 11;
				int side2 = side1 + 11;
				int side3 = side2 + 11;
				int side4 = side3 + 11;
				int side5 = row - 11;
				b1 = false;
				b2 = false;
				b3 = true;
				b4 = true;
				b5 = false;
				b6 = false;
				b7 = true;
				b8 = true;
				b9 = true;
				// middle1, middle2, side1, side2 in X; row, end, side3, side4, side5 not in O
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle1 == xMoves[j]) b1 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle2 == xMoves[j]) b2 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (row == oMoves[j]) b3 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (end == oMoves[j]) b4 = false;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side1 == xMoves[j]) b5 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side2 == xMoves[j]) b6 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side3 == oMoves[j]) b7 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side4 == oMoves[j]) b8 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side5 == oMoves[j]) b9 = false;
				}
				result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				// As in findBlockingMove, each block inherits the flags left by the blocks before
				// it, so their order matters.
				if (!result) {
					b6 = true;
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = true;
					b2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle2 == oMoves[j]) b2 = false;
					}
					b4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (end == xMoves[j]) b4 = true;
					}
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					b6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b6 = false;
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b1 = true;
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					b2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b2 = true;
					}
					b7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle1 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					boolean side2NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) side2NotO = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && side2NotO && b7 && b8 && b9;
				}
				if (!result) {
					boolean side2InX = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) side2InX = true;
					}
					boolean side1NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) side1NotO = false;
					}
					result = b1 && b2 && b3 && b4 && side1NotO && side2InX && b7 && b8 && b9;
				}
				targetCell = row;
			}
			// When an X move is outside the tested range, result and targetCell still hold the
			// values from the previous iteration.
			if (result && isCellFree(targetCell)) {
				move = targetCell;
				return true;
			}
		}
		return false;
	}

}
