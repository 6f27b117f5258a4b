/*
 * Looks for a square that would create a double threat for the own side. Squares are encoded as
 * ten times the row plus the column, so plus or minus 1 moves along a row and plus or minus 10
 * moves along a column. Each finder walks the own moves and builds a fixed cross of neighbour
 * squares around each one. It tests each neighbour either for being an own move or for being free
 * of the opponent, by linear search of the two move arrays. A series of pattern variants is tried
 * in order, and the first own move that matches, with a target that isFree accepts, writes
 * bestMove and returns true.
 */
package com.taldanix.tictactoe.ai;

/**
 * Callers fill the move arrays and last indices before calling a finder, and read bestMove only
 * after a true return; a false return leaves bestMove untouched.
 */
public class MoveFinder5 {
	/**
	 * Both arrays are read only at indices 0 through the matching last index, so later entries are
	 * ignored and each array must hold at least that index plus one.
	 */
	int[] opponentMoves, ownMoves;
	/**
	 * ownLast and oppLast are last valid indices, not counts; at -1 every search over that array
	 * finds nothing, so all own tests fail and all not-opponent tests pass.
	 */
	int ownLast, oppLast, bestMove;

	/**
	 * The target is two squares right of an own move. A match needs the move and the two squares
	 * to its left to be own, the two squares to its right to be free of the opponent, and the
	 * column through the target to mix own and clear squares.
	 */
	public boolean findCenterThreat() {
		int target = 0;
		boolean found = false;

		for (int i = 0; i <= ownLast; i++) {
			int holder = ownMoves[i];
			boolean check = false;
			// Check whether the own move lies in the central band of the board
			for (int row = 32; row <= 82; row += 10) {
				// Accepts holder values 32–37, 42–47 and so on up to 82–87; the break only leaves
				// the column loop, so the check below is needed to stop the row loop as well.
				for (int col = 0; col <= 5; col++)
					if (holder == row + col) {
						check = true;
						break;
					}
				if (check == true)
					break;
			}

			if (check == true) {
				// Select variables
				int left1 = holder - 1;
				// For holder 45 the row squares are 43, 44, 45, 46 and target 47, and the column
				// through the target is 17, 27, 37, 47, 57.
				int left2 = holder - 2;
				target = holder + 2;
				int right1 = holder + 1;
				int down1 = target + 10;
				int up1 = target - 10;
				int up2 = up1 - 10;
				int up3 = up2 - 10;

				// Each flag starts false when its square must be an own move and true when the
				// square only needs to be free of the opponent; a match in the search then flips
				// it.
				boolean left1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left1 == ownMoves[k]) {
						left1Ok = true;
						break;
					}

				boolean left2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left2 == ownMoves[k]) {
						left2Ok = true;
						break;
					}

				boolean targetOk = true;
				for (int k = 0; k <= oppLast; k++)
					if (target == opponentMoves[k]) {
						targetOk = false;
						break;
					}

				boolean right1Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (right1 == opponentMoves[k]) {
						right1Ok = false;
						break;
					}

				boolean down1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (down1 == ownMoves[k]) {
						down1Ok = true;
						break;
					}

				boolean up1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (up1 == ownMoves[k]) {
						up1Ok = true;
						break;
					}

				boolean up2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (up2 == ownMoves[k]) {
						up2Ok = true;
						break;
					}

				boolean up3Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (up3 == opponentMoves[k]) {
						up3Ok = false;
						break;
					}

				// Base pattern for holder 45: 43, 44, 45, 27, 37 and 57 own, with 46, 47 and 17
				// not held by the opponent.
				found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;

				// Try further patterns around the target; the flags carry over from one try to the next
				if (found == false) {
					// Each variant rewrites only two flags, swapping which of two squares must be
					// own and which only needs to be clear; here 27 must be clear and 17 own,
					// while the rest of the base pattern stands.
					up3Ok = false;
					up2Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (up2 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (up3 == ownMoves[k]) {
							up3Ok = true;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Builds on the up3 result of the step above, so 17 stays own; now 37 must be
				// clear and 27 own, giving an own column of 17, 27 and 57 around a clear 37.
				if (found == false) {
					up1Ok = true;
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Moves the clear square below the target: 57 must be free of the opponent and 37
				// own, while 17 and 27 keep their carried results.
				if (found == false) {
					up1Ok = false;
					down1Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Switches the row: 43 only needs to be clear while 46 must now be own; the column
				// flags stay as the last variant left them.
				if (found == false) {
					right1Ok = false;
					left2Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (left2 == opponentMoves[k]) {
							left2Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (right1 == ownMoves[k]) {
							right1Ok = true;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up1Ok = true;
					down1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (down1 == ownMoves[k]) {
							down1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up2Ok = true;
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up3Ok = true;
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up3 == opponentMoves[k]) {
							up3Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					left1Ok = true;
					left2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (left2 == ownMoves[k]) {
							left2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (left1 == opponentMoves[k]) {
							left1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up2Ok = true;
					up3Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up3 == ownMoves[k]) {
							up3Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up2 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Re-reads up2 as own and tests up1 into a fresh local, so this test and the next
				// one leave the carried flags as they were.
				if (found == false) {
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					boolean up1Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Free = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Free && up2Ok && up3Ok;
				}

				if (found == false) {
					boolean up1Own = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Own = true;
							break;
						}
					boolean down1Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Free = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Free && up1Own && up2Ok && up3Ok;
				}
			}

			// A match counts only when isFree also accepts the target; the loop stops at the first
			// own move that passes both.
			if (found == true && isFree(target)) {
				bestMove = target;
				return true;
			}
		}

		// Reached when no own move gives a match, including when ownLast is below zero.
		return false;
	}

	/**
	 * Same search shifted one column: the target is the square right of an own move. The row needs
	 * three own squares ending at the move, with the square before them free of the opponent. The
	 * column through the target runs from two above to two below it.
	 */
	public boolean findEdgeThreat() {
		int target = 0;
		boolean found = false;

		for (int i = 0; i <= ownLast; i++) {
			int holder = ownMoves[i];
			boolean check = false;
			// Check whether the own move lies in the searched band of the board
			for (int row = 23; row <= 73; row += 10) {
				for (int col = 0; col <= 5; col++)
					if (holder == row + col) {
						check = true;
						break;
					}
				if (check == true)
					break;
			}

			if (check == true) {
				// Select variables
				int left1 = holder - 1;
				int left2 = holder - 2;
				// For holder 45 the row is 42, 43, 44, 45 and target 46, and the column through
				// the target is 26, 36, 46, 56, 66.
				int right1 = holder + 1;
				int left3 = left2 - 1;
				int down1 = right1 + 10;
				int down2 = down1 + 10;
				int up1 = right1 - 10;
				int up2 = up1 - 10;

				boolean left1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left1 == ownMoves[k]) {
						left1Ok = true;
						break;
					}

				boolean left2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left2 == ownMoves[k]) {
						left2Ok = true;
						break;
					}

				boolean right1Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (right1 == opponentMoves[k]) {
						right1Ok = false;
						break;
					}

				boolean left3Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (left3 == opponentMoves[k]) {
						left3Ok = false;
						break;
					}

				boolean down1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (down1 == ownMoves[k]) {
						down1Ok = true;
						break;
					}

				boolean down2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (down2 == ownMoves[k]) {
						down2Ok = true;
						break;
					}

				boolean up1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (up1 == ownMoves[k]) {
						up1Ok = true;
						break;
					}

				boolean up2Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (up2 == opponentMoves[k]) {
						up2Ok = false;
						break;
					}

				// Base pattern for holder 45: 43, 44, 45, 36, 56 and 66 own, with 42, 46 and 26
				// not held by the opponent.
				found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;

				// Try further patterns around the target; the flags carry over from one try to the next
				if (found == false) {
					// First variant: 36 must be clear and 26 own, with every other flag kept from
					// the base test.
					up2Ok = false;
					up1Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				// Builds on the up2 result above: 66 must be clear and 36 own.
				if (found == false) {
					down2Ok = true;
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down2 == opponentMoves[k]) {
							down2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				// Moves the clear square up the lower arm: 56 must be clear and 66 own.
				if (found == false) {
					down2Ok = false;
					down1Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (down2 == ownMoves[k]) {
							down2Ok = true;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				// Switches the row: 43 only needs to be clear and 42 must be own, while the column
				// flags carry over.
				if (found == false) {
					left3Ok = false;
					left2Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (left2 == opponentMoves[k]) {
							left2Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (left3 == ownMoves[k]) {
							left3Ok = true;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					down2Ok = true;
					down1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (down1 == ownMoves[k]) {
							down1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down2 == opponentMoves[k]) {
							down2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up1Ok = true;
					down2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (down2 == ownMoves[k]) {
							down2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up2Ok = true;
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up2 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					left1Ok = true;
					left2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (left2 == ownMoves[k]) {
							left2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (left1 == opponentMoves[k]) {
							left1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up1Ok = true;
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					boolean down2Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (down2 == opponentMoves[k]) {
							down2Free = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Free && up1Ok && up2Ok;
				}

				// Like the test before it, this uses fresh locals, so the carried flags are not
				// altered by either of the last two tests.
				if (found == false) {
					boolean down2Own = false;
					for (int k = 0; k <= ownLast; k++)
						if (down2 == ownMoves[k]) {
							down2Own = true;
							break;
						}
					boolean down1Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Free = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Free && down2Own && up1Ok && up2Ok;
				}

				// The target is set only after the pattern tests and only for moves inside the
				// band; it is the same square as right1, so 46 in the example.
				target = right1;
			}

			if (found == true && isFree(target)) {
				bestMove = target;
				return true;
			}
		}

		return false;
	}
}
