package com.taldanix.tictactoe.ai;

/**
 * Pattern search over cell numbers in which a step of 1 runs along a line and a step of 10 crosses
 * lines. Cells in secondMoves must be present; cells in firstMoves must be absent.
 */
public class MoveFinder11 {
	/**
	 * Only indexes 0..lastDIndex of secondMoves and 0..lastCIndex of firstMoves are read, so each
	 * array must be longer than its last index. A negative index means that list is treated as
	 * empty.
	 */
	int[] secondMoves;
	int[] firstMoves;
	int lastCIndex;
	int lastDIndex;
	/**
	 * Written only when a search method returns true; otherwise it keeps its earlier value.
	 */
	int chosenMove;

	/**
	 * Looks to the right of each of the secondMoves for a cell that completes
	 * one of several horizontal and vertical patterns and, when isFree accepts
	 * it, stores it in chosenMove.
	 */
	public boolean findLineMove2() {
		int dMove;
		int dMove1, dMove2, dMove3, dMove4, dMove5;
		int move = 0;
		boolean ok, ok1, ok2, ok3, ok4, ok5, ok6, ok7, ok8;
		boolean canSearch = false;
		boolean match90 = false;

		// With lastDIndex below zero the loop never runs and the method returns false.
		for (int ds = 0; ds <= lastDIndex; ds++) {
			dMove = secondMoves[ds];

			canSearch = false;
			// Accepts 42..47, 52..57, up to 82..87, which keeps every derived cell between 3 and
			// 98 without its units digit wrapping. For 42, m2 is 40 and dMove5 is 3; for 87, p1 is
			// 89 and dMove1 is 98.
			for (int dm = 42; dm <= 82; dm += 10) {
				for (int dx = 0; dx <= 5; dx++) {
					if (dMove == dm + dx) {
						canSearch = true;
						break;
					}
				}
				if (canSearch) {
					break;
				}
			}

			if (canSearch) {
				// For dMove 52: m2 50, m3 51, m1 53, p1 54. The column through m1 is dMove5 13,
				// dMove4 23, dMove3 33, dMove2 43, dMove1 63.
				int m3 = dMove - 1;
				int m2 = m3 - 1;
				int m1 = dMove + 1;
				int p1 = dMove + 2;
				dMove1 = m1 + 10;
				dMove2 = m1 - 10;
				dMove3 = dMove2 - 10;
				dMove4 = dMove3 - 10;
				dMove5 = dMove4 - 10;

				canSearch = false;
				// canSearch is reused here as a found flag. Checks against secondMoves pass when
				// the cell is found, and checks against firstMoves pass when it is not.
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m3 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok3 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok2 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (m1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok1 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (dMove4 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok4 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (dMove2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok5 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove3 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok6 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok7 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove5 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok8 = canSearch;

				// First pattern: m2, m3, dMove, dMove2 and dMove4 are in secondMoves, while m1,
				// p1, dMove3, dMove1 and dMove5 are absent from firstMoves.
				if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
					match90 = true;
				} else {
					match90 = false;
				}

				// Each later block reassigns only some flags and inherits the rest from the blocks
				// before it, so reordering or resetting them changes which patterns are tested.
				// ok, ok7 and ok8 are never reassigned, so every pattern needs m1, dMove1 and
				// dMove5 absent from firstMoves.
				if (!match90) {
					// find another strategy
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove3 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// From here p1 must be in secondMoves and m2 must be absent from firstMoves, which
				// leaves m1 as the gap between dMove and p1. The blocks that follow inherit this.
				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok1 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// Sets the same flags as the first two fallbacks, but now combined with the ok1
				// and ok2 left by the block above.
				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove3 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// m3 must now be absent from firstMoves and m2 present in secondMoves. The last
				// two blocks inherit this.
				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (m2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok3 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove3 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// Set whether or not a pattern matched; it is read only when match90 is true.
				move = m1;
			}

			// A matched cell that isFree rejects does not end the search; the next entry of
			// secondMoves is tried.
			if (match90 && isFree(move)) {
				chosenMove = move;
				return true;
			}
		} // end for
		return false;
	}

	/**
	 * Looks two cells to the right of each of the secondMoves for a cell that
	 * completes one of several horizontal and vertical patterns and, when
	 * isFree accepts it, stores it in chosenMove.
	 */
	public boolean findOffsetLineMove() {
		int dMove4;
		int dMove5 = 0;
		boolean ok, ok1, ok2, ok3, ok4, ok5, ok6, ok7, ok8;
		boolean canSearch = false;
		boolean match90 = false;

		for (int ds = 0; ds <= lastDIndex; ds++) {
			dMove4 = secondMoves[ds];

			canSearch = false;
			// Accepts 22..27 up to 62..67, which keeps the derived cells between 4 and 99 without
			// wrapping. For 22, p5 is 4 and m2 is 20; for 67, p3 is 99 and dMove5 is 69.
			for (int dm = 22; dm <= 62; dm += 10) {
				for (int dx = 0; dx <= 5; dx++) {
					if (dMove4 == dm + dx) {
						canSearch = true;
						break;
					}
				}
				if (canSearch) {
					break;
				}
			}

			if (canSearch) {
				// For dMove4 32: m2 30, m3 31, m1 33, candidate dMove5 34. The column through 34
				// is p5 14, p4 24, p1 44, p2 54, p3 64.
				int m3 = dMove4 - 1;
				int m2 = m3 - 1;
				dMove5 = dMove4 + 2;
				int m1 = dMove4 + 1;
				int p1 = dMove5 + 10;
				int p2 = p1 + 10;
				int p3 = p2 + 10;
				int p4 = dMove5 - 10;
				int p5 = p4 - 10;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m3 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok3 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok2 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove5 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (m1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok1 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (p1 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok4 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (p2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok5 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p4 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok6 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p3 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok7 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p5 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok8 = canSearch;

				// First pattern: m2, m3, dMove4, p1 and p2 are in secondMoves, while dMove5, m1,
				// p4, p3 and p5 are absent from firstMoves.
				if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
					match90 = true;
				} else {
					match90 = false;
				}

				// As in findLineMove2, each block inherits the flags it does not reassign. ok, ok7
				// and ok8 stay fixed, so dMove5, p3 and p5 must be absent from firstMoves in every
				// pattern.
				if (!match90) {
					// find another strategy
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p1 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// m1 must now be in secondMoves and m2 absent from firstMoves. Later blocks
				// inherit this.
				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (m1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok1 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p1 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (m2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok3 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p1 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}
			}

			// The candidate is always the cell two to the right, dMove5. A rejection by isFree
			// moves on to the next entry.
			if (match90 && isFree(dMove5)) {
				chosenMove = dMove5;
				return true;
			}
		} // end for
		return false;
	}
}
