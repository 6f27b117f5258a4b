package com.taldanix.tictactoe.ai;

/**
 * Move search over the X and O move lists. The two routines here look for a
 * cell two to the left of one of X's moves that fits a row-and-diagonal
 * pattern, and store it in {@code move}.
 */
public class MoveFinder4 {

	/**
	 * xLastIndex and oLastIndex are inclusive: every scan runs j from 0 through them, so each
	 * array needs at least lastIndex+1 entries, and a value of -1 makes that list count as empty.
	 */
	int xLastIndex;
	int oLastIndex;
	int[] xMoves;
	int[] oMoves;
	/**
	 * Written only when a search returns true; a false result leaves the earlier value in place.
	 */
	int move;

	/**
	 * Pattern search along the up-left diagonal (step 11) from the cell two
	 * to the left of an X move.
	 */
	public boolean findFirstMove()
	{
		// Cells step 10 per row, as the row loop below shows, and 1 per column, so a step of 11
		// moves one row and one column together.
		int target = 0;
		boolean found = false;
		// X moves are tried in list order, and the first one whose pattern holds on a free target
		// wins.
		for (int i = 0; i <= xLastIndex; i++) {
			int pos = xMoves[i];
			boolean match = false;
			// Accepts pos 13..17, 23..27, up to 53..57, so target lands in 11..15 through 51..55;
			// the !match test stops the row scan after a hit.
			for (int row = 13; row <= 53 && !match; row += 10) {
				for (int c = 0; c <= 4; c++) {
					if (pos == row + c) { match = true; break; }
				}
			}
			if (match) {
				// Worked example: pos 25 gives right1 26, right2 27, target 23, left1 24, diag1
				// 12, diag2 1, diag3 -10, diag4 -21, diagOpposite 34.
				int right1 = pos + 1;
				int right2 = right1 + 1;
				target = pos - 2;
				int left1 = pos - 1;
				int diag1 = target - 11;
				int diag2 = diag1 - 11;
				int diag3 = diag2 - 11;
				int diagOpposite = target + 11;
				int diag4 = diag3 - 11;

				// A condition that starts false needs its cell among X's moves; one that starts
				// true needs its cell absent from O's moves.
				boolean condition1 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right1 == xMoves[j]) { condition1 = true; break; }
				}
				boolean condition2 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right2 == xMoves[j]) { condition2 = true; break; }
				}
				boolean condition3 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (target == oMoves[j]) { condition3 = false; break; }
				}
				boolean condition4 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (left1 == oMoves[j]) { condition4 = false; break; }
				}
				boolean condition5 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag1 == xMoves[j]) { condition5 = true; break; }
				}
				boolean condition6 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag2 == xMoves[j]) { condition6 = true; break; }
				}
				boolean condition7 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag3 == oMoves[j]) { condition7 = false; break; }
				}
				boolean condition8 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diagOpposite == oMoves[j]) { condition8 = false; break; }
				}
				boolean condition9 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag4 == oMoves[j]) { condition9 = false; break; }
				}

				found = condition1 && condition2 && condition3 && condition4 && condition5
						&& condition6 && condition7 && condition8 && condition9;

				// Each following block tries another variant of the pattern
				if (!found) {
					// Each variant block reuses the flags left by the blocks before it and only
					// overwrites some of them, so reordering or removing a block changes what the
					// later blocks test.
					condition6 = true;
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition1 = false; break; }
					}
					// This variant leaves condition6 out of the test.
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = true;
					condition2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (right2 == oMoves[j]) { condition2 = false; break; }
					}
					condition4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (left1 == xMoves[j]) { condition4 = true; break; }
					}
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					condition6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6 = false; break; }
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition1 = true;
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					condition2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition2 = true; break; }
					}
					condition7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (right1 == oMoves[j]) { condition1 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					boolean condition6Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6Alt && condition7 && condition8 && condition9;
				}

				if (!found) {
					boolean condition6Alt = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6Alt = true; break; }
					}
					boolean condition5Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5Alt
							&& condition6Alt && condition7 && condition8 && condition9;
				}
			}
			// found is checked first, so isCellFree runs only after a pattern match; a match on a
			// cell that is not free moves on to the next X move.
			if (found && isCellFree(target)) {
				move = target;
				return true;
			}
		}

		// Reached when no X move gave a match on a free target.
		return false;
	}

	/**
	 * Pattern search along the down-left diagonal (step 9) from the cell two
	 * to the left of an X move.
	 */
	public boolean findSecondMove()
	{
		// Same layout as findFirstMove, but the diagonal steps by 9 toward higher cell numbers and
		// diagOpposite is one step the other way.
		int target = 0;
		boolean found = false;
		for (int i = 0; i <= xLastIndex; i++) {
			int pos = xMoves[i];
			boolean match = false;
			// Accepts only pos 16, 17, 26, 27, up to 56, 57, so target is 14, 15, 24, 25, up to
			// 54, 55.
			for (int row = 16; row <= 56 && !match; row += 10) {
				for (int c = 0; c <= 1; c++) {
					if (pos == row + c) { match = true; break; }
				}
			}
			if (match) {
				// Worked example: pos 26 gives right1 27, right2 28, target 24, left1 25, diag1
				// 33, diag2 42, diag3 51, diag4 60, diagOpposite 15.
				int right1 = pos + 1;
				int right2 = right1 + 1;
				target = pos - 2;
				int left1 = pos - 1;
				int diag1 = target + 9;
				int diag2 = diag1 + 9;
				int diag3 = diag2 + 9;
				int diag4 = diag3 + 9;
				int diagOpposite = target - 9;

				// A condition that starts false needs its cell among X's moves; one that starts
				// true needs its cell absent from O's moves.
				boolean condition1 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right1 == xMoves[j]) { condition1 = true; break; }
				}
				boolean condition2 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right2 == xMoves[j]) { condition2 = true; break; }
				}
				boolean condition3 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (target == oMoves[j]) { condition3 = false; break; }
				}
				boolean condition4 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (left1 == oMoves[j]) { condition4 = false; break; }
				}
				boolean condition5 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag1 == xMoves[j]) { condition5 = true; break; }
				}
				boolean condition6 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag2 == xMoves[j]) { condition6 = true; break; }
				}
				boolean condition7 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag3 == oMoves[j]) { condition7 = false; break; }
				}
				boolean condition8 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag4 == oMoves[j]) { condition8 = false; break; }
				}
				boolean condition9 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diagOpposite == oMoves[j]) { condition9 = false; break; }
				}

				found = condition1 && condition2 && condition3 && condition4 && condition5
						&& condition6 && condition7 && condition8 && condition9;

				// Each following block tries another variant of the pattern
				if (!found) {
					// As in findFirstMove, each block builds on the flags left by the earlier
					// blocks, so their order matters.
					condition6 = true;
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition1 = false; break; }
					}
					// This variant leaves condition6 out of the test.
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = true;
					condition2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (right2 == oMoves[j]) { condition2 = false; break; }
					}
					condition4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (left1 == xMoves[j]) { condition4 = true; break; }
					}
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					condition6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6 = false; break; }
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition1 = true;
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					condition2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition2 = true; break; }
					}
					condition7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (right1 == oMoves[j]) { condition1 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					boolean condition6Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6Alt && condition7 && condition8 && condition9;
				}

				if (!found) {
					boolean condition6Alt = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6Alt = true; break; }
					}
					boolean condition5Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5Alt
							&& condition6Alt && condition7 && condition8 && condition9;
				}
			}
			// isCellFree is reached only after a pattern match; a match on a cell that is not free
			// moves on to the next X move.
			if (found && isCellFree(target)) {
				move = target;
				return true;
			}
		}

		// Reached when no X move gave a match on a free target.
		return false;
	}

}
