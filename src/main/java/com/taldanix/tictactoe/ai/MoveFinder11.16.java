package com.taldanix.tictactoe.ai;

/**
 * Pattern matcher over two lists of cell numbers, firstMoves and secondMoves. A found cell is
 * stored in chosenMove.
 */
public class MoveFinder11 {
	/**
	 * These are inclusive last indices, and -1 means the list is empty. The arrays must hold at
	 * least index + 1 entries.
	 */
	int lastCIndex;
	int lastDIndex;
	int[] firstMoves;
	int[] secondMoves;
	int chosenMove;

	// Tests the cells around each second-player move in rows 22..62 against a series of
	// patterns; the candidate is the cell right of that move.
	public boolean findForkLow() {
		// fnd and candidate live outside the loop. For a move outside the rows, the check below
		// therefore sees the previous move's result.
		int candidate = 0;
		boolean fnd = false;
		// With no second moves the loop does not run and the method returns false. With no first
		// moves, every "not in firstMoves" test passes.
		for (int i = 0; i <= this.lastDIndex; i++) {
			int m = this.secondMoves[i];

			boolean mtch = false;
			// Only moves in 22..26, 32..36, 42..46, 52..56 and 62..66 reach the pattern checks.
			lbl2: for (int lMargin = 22; lMargin <= 62; lMargin += 10) {
				for (int y = 0; y <= 4; y++) {
					if (m == lMargin + y) {
						mtch = true;
						break lbl2;
					}
				}
			}
			if (mtch) {
				// Example for move 33: m1 = 32, m2 = 34, candidate 34, m4 = 35, m5 = 43, m6 = 52,
				// m7 = 25, m8 = 61, m9 = 16. For moves 22..66 these cells span 5..94.
				int m1 = m - 1;
				int m2 = m1 + 2;
				m++;
				int m4 = m2 + 1;
				int m5 = m + 9;
				int m6 = m5 + 9;
				int m7 = m - 9;
				int m8 = m6 + 9;
				int m9 = m7 - 9;

				// Cells are only looked up in the lists. A number neither list holds fails every
				// "in secondMoves" test and passes every "not in firstMoves" test.
				boolean p1Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m1 == this.secondMoves[j]) {
						p1Ok = true;
						break;
					}
				}

				boolean p2Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m2 == this.secondMoves[j]) {
						p2Ok = true;
						break;
					}
				}

				boolean p3Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m == this.firstMoves[j]) {
						p3Ok = false;
						break;
					}
				}

				boolean p4Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m4 == this.firstMoves[j]) {
						p4Ok = false;
						break;
					}
				}

				boolean p5Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m5 == this.secondMoves[j]) {
						p5Ok = true;
						break;
					}
				}

				boolean p6Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m6 == this.secondMoves[j]) {
						p6Ok = true;
						break;
					}
				}

				boolean p7Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m7 == this.firstMoves[j]) {
						p7Ok = false;
						break;
					}
				}

				boolean p8Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m8 == this.firstMoves[j]) {
						p8Ok = false;
						break;
					}
				}

				boolean p9Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m9 == this.firstMoves[j]) {
						p9Ok = false;
						break;
					}
				}

				fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;

				// Each fallback changes only some flags and keeps the rest as the previous step
				// left them. The patterns therefore build on each other, and reordering the blocks
				// changes which boards match. p3, p8 and p9 are never rechecked: the candidate, m8
				// and m9 must always be absent from firstMoves.
				if (!fnd) {
					p6Ok = true;
					p7Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m7 == this.secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m6 == this.firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m6 == this.secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m5 == this.firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p7Ok = true;
					p2Ok = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m2 == this.firstMoves[j]) {
							p2Ok = false;
							break;
						}
					}
					p4Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m4 == this.secondMoves[j]) {
							p4Ok = true;
							break;
						}
					}
					p5Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m5 == this.secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m7 == this.firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p7Ok = false;
					p6Ok = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m6 == this.firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m7 == this.secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m6 == this.secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m5 == this.firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p1Ok = true;
					p5Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m5 == this.secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					p2Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m2 == this.secondMoves[j]) {
							p2Ok = true;
							break;
						}
					}
					p7Ok = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m7 == this.firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m1 == this.firstMoves[j]) {
							p1Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				// p6Free is used in place of p6Ok, so p6Ok keeps its earlier value. The p7Ok set
				// here carries into the last step.
				if (!fnd) {
					p7Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m7 == this.secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					boolean p6Free = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m6 == this.firstMoves[j]) {
							p6Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Free && p7Ok && p8Ok && p9Ok;
				}

				// p5Free and p6Found replace p5Ok and p6Ok only in this test. p7Ok still requires
				// m7 to be in secondMoves.
				if (!fnd) {
					boolean p6Found = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m6 == this.secondMoves[j]) {
							p6Found = true;
							break;
						}
					}
					boolean p5Free = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m5 == this.firstMoves[j]) {
							p5Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Free && p6Found && p7Ok && p8Ok && p9Ok;
				}

				candidate = m;
			}

			// Moves are tried in secondMoves order, and the first match that passes isFree wins.
			// When nothing matches, chosenMove is left unchanged.
			if (fnd && isFree(candidate)) {
				this.chosenMove = candidate;
				return true;
			}

		}

		return false;
	}

	// Same patterns as findForkLow, for rows 31..71 and with the vertical neighbours
	// placed differently.
	public boolean findForkHigh() {
		int candidate = 0;
		boolean fnd = false;
		for (int i = 0; i <= lastDIndex; i++) {
			int m = secondMoves[i];

			boolean mtch = false;
			// Only moves in 31..35, 41..45, 51..55, 61..65 and 71..75 reach the pattern checks.
			lbl2: for (int lMargin = 31; lMargin <= 71; lMargin += 10) {
				for (int y = 0; y <= 4; y++) {
					if (m == lMargin + y) {
						mtch = true;
						break lbl2;
					}
				}
			}
			if (mtch) {
				// Example for move 33: m1 = 32, m2 = 34, candidate 34, m4 = 35, m5 = 43, m8 = 52,
				// m6 = 25, m7 = 16, m9 = 7. For moves 31..75 these cells span 5..94.
				int m1 = m - 1;
				int m2 = m1 + 2;
				m++;
				int m4 = m2 + 1;
				int m5 = m + 9;
				int m6 = m - 9;
				int m7 = m6 - 9;
				int m8 = m5 + 9;
				int m9 = m7 - 9;

				boolean p1Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m1 == secondMoves[j]) {
						p1Ok = true;
						break;
					}
				}

				boolean p2Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m2 == secondMoves[j]) {
						p2Ok = true;
						break;
					}
				}

				boolean p3Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m == firstMoves[j]) {
						p3Ok = false;
						break;
					}
				}

				boolean p4Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m4 == firstMoves[j]) {
						p4Ok = false;
						break;
					}
				}

				boolean p5Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m5 == secondMoves[j]) {
						p5Ok = true;
						break;
					}
				}

				boolean p6Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m6 == secondMoves[j]) {
						p6Ok = true;
						break;
					}
				}

				boolean p7Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m7 == firstMoves[j]) {
						p7Ok = false;
						break;
					}
				}

				boolean p8Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m8 == firstMoves[j]) {
						p8Ok = false;
						break;
					}
				}

				boolean p9Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m9 == firstMoves[j]) {
						p9Ok = false;
						break;
					}
				}

				fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;

				// The fallbacks carry flags forward in the same order as in findForkLow, so the
				// same reordering rule applies.
				if (!fnd) {
					p6Ok = true;
					p7Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m7 == secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m6 == firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m6 == secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m5 == firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p7Ok = true;
					p2Ok = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m2 == firstMoves[j]) {
							p2Ok = false;
							break;
						}
					}
					p4Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m4 == secondMoves[j]) {
							p4Ok = true;
							break;
						}
					}
					p5Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m5 == secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m7 == firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p7Ok = false;
					p6Ok = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m6 == firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					for (int j = 0; j <= lastDIndex; j++) {
						if (m7 == secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m6 == secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m5 == firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p1Ok = true;
					p5Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m5 == secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					p2Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m2 == secondMoves[j]) {
							p2Ok = true;
							break;
						}
					}
					p7Ok = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m7 == firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m1 == firstMoves[j]) {
							p1Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p7Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m7 == secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					boolean p6Free = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m6 == firstMoves[j]) {
							p6Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Free && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					boolean p6Found = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m6 == secondMoves[j]) {
							p6Found = true;
							break;
						}
					}
					boolean p5Free = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m5 == firstMoves[j]) {
							p5Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Free && p6Found && p7Ok && p8Ok && p9Ok;
				}

				candidate = m;
			}

			// The first match in secondMoves order that passes isFree wins. When nothing matches,
			// chosenMove is left unchanged.
			if (fnd && isFree(candidate)) {
				chosenMove = candidate;
				return true;
			}

		}

		return false;
	}

}
