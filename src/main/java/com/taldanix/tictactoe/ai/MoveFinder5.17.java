/*
 * Looks through the pieces already played for a cell that joins two lines at once. For each own
 * piece inside an inner window it builds a five-cell row span and a five-cell column span that
 * cross at l3, the cell just right of the piece. It then tests a fixed series of occupancy
 * patterns against ownMoves and opponentMoves. Adding 1 to a cell steps along a row and
 * subtracting 10 steps one row up. The two searches differ only in the window and in where the row
 * span lies around the piece. Callers fill the move arrays and last indices first, and a success
 * leaves the chosen cell in bestMove.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {

	/**
	 * ownLast and opponentLast are inclusive bounds: every scan runs k from 0 through them, so
	 * each array needs at least last+1 entries. A value of -1 makes that scan find nothing, and an
	 * ownLast of -1 makes both searches return false at once.
	 */
	int opponentLast; // index of opponent's last move
	int ownLast; // index of my own last move
	int opponentMoves[]; // opponent's moves so far
	int ownMoves[]; // my moves so far
	/**
	 * Written only when a search returns true; after a false result it keeps whatever it held
	 * before.
	 */
	int bestMove;

	/**
	 * The row span here is checkMove-2 through checkMove+2, and the column span is l3 plus the
	 * four cells above it. Returns at the first own piece, in ownMoves order, whose pattern
	 * matches and whose l3 passes isFree.
	 */
	public boolean findForkMove() {
		// l3 and found live outside the loop, so a piece outside the window keeps the previous
		// piece's values, and the final check re-tests that same l3.
		int l3 = 0;
		boolean found = false;
		for (int ownIndex = 0; ownIndex <= ownLast; ownIndex++) {
			int checkMove = ownMoves[ownIndex];
			// only pieces inside the rows 4..9, columns 2..7 are checked
			boolean inMiddle22Board = false;
			// j runs 42, 52, ... 92 and k adds 0..5, so checkMove must be one of 42-47 through
			// 92-97. The whole row span then keeps one tens digit, and every derived index stays
			// between 3 and 99.
			for (int j = 42; j <= 92; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (checkMove == j + k) {
						inMiddle22Board = true;
						break;
					}
				}
				if (inMiddle22Board)
					break;
			}
			if (inMiddle22Board) {
				// Example: checkMove 55 gives l1 54, l2 53, l3 56, l4 57, u1 46, u2 36, u3 26, u4
				// 16.
				int l1 = checkMove - 1;
				int l2 = checkMove - 2;
				l3 = checkMove + 1;
				int l4 = checkMove + 2;
				int u1 = l3 - 10;
				int u2 = u1 - 10;
				int u3 = u2 - 10;
				int u4 = u3 - 10;

				// Flags built from ownMoves mean my piece is there. Flags built from opponentMoves
				// start true and mean only that the opponent is not there, so that cell may be
				// empty or mine.
				boolean l1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l1 == ownMoves[k]) {
						l1Ok = true;
						break;
					}
				}

				boolean l2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l2 == ownMoves[k]) {
						l2Ok = true;
						break;
					}
				}

				boolean l3Ok = true;
				for (int k = 0; k <= opponentLast; k++) {
					if (l3 == opponentMoves[k]) {
						l3Ok = false;
						break;
					}
				}

				boolean l4Ok = true;
				for (int k = 0; k <= opponentLast; k++) {
					if (l4 == opponentMoves[k]) {
						l4Ok = false;
						break;
					}
				}

				boolean u1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u1 == ownMoves[k]) {
						u1Ok = true;
						break;
					}
				}

				boolean u2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u2 == ownMoves[k]) {
						u2Ok = true;
						break;
					}
				}

				boolean u3Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u3 == ownMoves[k]) {
						u3Ok = true;
						break;
					}
				}

				boolean u4Ok = true;
				for (int k = 0; k <= opponentLast; k++) {
					if (u4 == opponentMoves[k]) {
						u4Ok = false;
						break;
					}
				}

				// Base pattern: checkMove, l1 and l2 are mine in the row and u1-u3 are mine in the
				// column, with l3, l4 and u4 not the opponent's. Playing l3 would then put four of
				// mine in each span.
				if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
					found = true;
				else
					found = false;

				// try the other patterns one after another
				if (!found) {
					// Each later step changes only two flags and keeps the rest from the step
					// before, so the patterns build on each other, and reordering steps changes
					// which cells each one demands. Here the column gap moves to u3, and u4 must
					// be mine.
					u4Ok = false;
					u3Ok = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The column gap moves to u2, with u1, u3 and u4 mine.
				if (!found) {
					u2Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The column gap moves to u1, with u2 through u4 mine.
				if (!found) {
					u2Ok = false;
					u1Ok = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The row changes: l4 (checkMove+2) must be mine and l2 (checkMove-2) becomes the
				// gap, while the column keeps the u1 gap from the step before.
				if (!found) {
					l4Ok = false;
					l2Ok = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (l2 == opponentMoves[k]) {
							l2Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (l4 == ownMoves[k]) {
							l4Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The column gap goes back to u2, with u1, u3 and u4 mine, under the new row
				// pattern.
				if (!found) {
					u2Ok = true;
					u1Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u1 == ownMoves[k]) {
							u1Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = true;
					u2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u1 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The column gap sits at u4 again, with u1 through u3 mine.
				if (!found) {
					u4Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u4 == opponentMoves[k]) {
							u4Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The row switches to a gap at l1 with l2 and l4 mine, so the row reads mine, gap,
				// checkMove, l3, mine.
				if (!found) {
					l1Ok = true;
					l2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (l2 == ownMoves[k]) {
							l2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (l1 == opponentMoves[k]) {
							l1Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The column gap moves to u3, with u1, u2 and u4 mine.
				if (!found) {
					u3Ok = true;
					u4Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The gap is at u2, tested through a local flag, so u2Ok is left untouched.
				if (!found) {
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					boolean u2Open = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Open = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Open && u3Ok && u4Ok;
				}
				// Last pattern: the gap is at u1 with u2 through u4 mine, under the row set at the
				// l1-gap step.
				if (!found) {
					boolean u2Taken = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Taken = true;
							break;
						}
					}
					boolean u1Open = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Open = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Open && u2Taken && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
			}
			// isFree(l3) is a further test on top of the opponent check. A match whose l3 fails it
			// moves on to the next piece.
			if (found && isFree(l3)) {
				bestMove = l3;
				return true;
			}
		}
		return false;
	}

	/**
	 * The same search with the row span checkMove-1 through checkMove+3, so l2 and l4 lie beyond
	 * l3 rather than to the left of the piece.
	 */
	public boolean findForkMoveAlt() {
		int l3 = 0;
		boolean found = false;
		for (int ownIndex = 0; ownIndex <= ownLast; ownIndex++) {
			int checkMove = ownMoves[ownIndex];
			// only pieces inside the rows 4..9, columns 1..6 are checked
			boolean inMiddle22Board = false;
			// The window is 41-46 through 91-96, so the span checkMove-1 to checkMove+3 keeps one
			// tens digit and every derived index stays between 2 and 99.
			for (int j = 41; j <= 91; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (checkMove == j + k) {
						inMiddle22Board = true;
						break;
					}
				}
				if (inMiddle22Board)
					break;
			}
			if (inMiddle22Board) {
				// Example: checkMove 55 gives l1 54, l3 56, l2 57, l4 58, and the same column
				// cells 46, 36, 26, 16 as findForkMove.
				int l1 = checkMove - 1;
				int l2 = checkMove + 2;
				l3 = checkMove + 1;
				int l4 = checkMove + 3;
				int u1 = l3 - 10;
				int u2 = u1 - 10;
				int u3 = u2 - 10;
				int u4 = u3 - 10;

				boolean l1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l1 == ownMoves[k]) {
						l1Ok = true;
						break;
					}
				}

				boolean l2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l2 == ownMoves[k]) {
						l2Ok = true;
						break;
					}
				}

				boolean l3Ok = true;
				for (int k = 0; k <= opponentLast; k++) {
					if (l3 == opponentMoves[k]) {
						l3Ok = false;
						break;
					}
				}

				boolean l4Ok = true;
				for (int k = 0; k <= opponentLast; k++) {
					if (l4 == opponentMoves[k]) {
						l4Ok = false;
						break;
					}
				}

				boolean u1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u1 == ownMoves[k]) {
						u1Ok = true;
						break;
					}
				}

				boolean u2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u2 == ownMoves[k]) {
						u2Ok = true;
						break;
					}
				}

				boolean u3Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u3 == ownMoves[k]) {
						u3Ok = true;
						break;
					}
				}

				boolean u4Ok = true;
				for (int k = 0; k <= opponentLast; k++) {
					if (u4 == opponentMoves[k]) {
						u4Ok = false;
						break;
					}
				}

				// Base pattern: l1, checkMove and l2 are mine with l3 and l4 not the opponent's,
				// and the column is as in findForkMove.
				if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
					found = true;
				else
					found = false;

				// try the other patterns one after another
				if (!found) {
					// From here the pattern sequence and the carried-over flags follow
					// findForkMove step for step.
					u4Ok = false;
					u3Ok = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				if (!found) {
					u2Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				if (!found) {
					u2Ok = false;
					u1Ok = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The row changes to l4 (checkMove+3) mine, with l2 (checkMove+2) as the gap.
				if (!found) {
					l4Ok = false;
					l2Ok = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (l2 == opponentMoves[k]) {
							l2Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (l4 == ownMoves[k]) {
							l4Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u2Ok = true;
					u1Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u1 == ownMoves[k]) {
							u1Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = true;
					u2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u1 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				if (!found) {
					u4Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u4 == opponentMoves[k]) {
							u4Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The row gap moves to l1 (checkMove-1), with l2 and l4 mine.
				if (!found) {
					l1Ok = true;
					l2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (l2 == ownMoves[k]) {
							l2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (l1 == opponentMoves[k]) {
							l1Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = true;
					u4Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					for (int k = 0; k <= opponentLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					boolean u2Open = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Open = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Open && u3Ok && u4Ok;
				}
				if (!found) {
					boolean u2Taken = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Taken = true;
							break;
						}
					}
					boolean u1Open = true;
					for (int k = 0; k <= opponentLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Open = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Open && u2Taken && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
			}
			// The same final gate as findForkMove: a match only counts when isFree(l3) also holds.
			if (found && isFree(l3)) {
				bestMove = l3;
				return true;
			}
		}
		return false;
	}

}
