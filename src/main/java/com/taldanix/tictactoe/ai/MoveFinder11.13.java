package com.taldanix.tictactoe.ai;

/**
 * Looks for a fork square for the first player by matching fixed offset patterns around each
 * second-player move. Squares are plain ints. Each pattern position must either hold a
 * second-player move or merely not hold a first-player move.
 */
public class MoveFinder11 {

	/**
	 * These are inclusive last indexes into firstMoves and secondMoves. Every scan uses <=, so -1
	 * means no moves, and a value at or past the array length throws.
	 */
	int   lastCIndex, lastDIndex;
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Set only when a finder returns true.
	 */
	int   chosenMove;

	/**
	 * Sets chosenMove to the first pattern square c that matches and returns true, trying
	 * secondMoves in index order. Returns false if none matches, including when lastDIndex is -1.
	 */
	public boolean findForkLow2() {

		int c = 0;
		boolean strategyExists = false;

		for (int offset = 0; offset <= lastDIndex; offset++) {

			int versus = secondMoves[offset];
			// With starts 43 to 83 in steps of 10 and offsets 0 to 4, the accepted squares are
			// 43-47, 53-57, 63-67, 73-77 and 83-87.
			boolean inRange = false;
			// only second-player moves inside this block of squares are considered
			for (int start = 43; start <= (43 + (4*10)); start += 10) {
				for (int firstOffset = 0; firstOffset <= 4; firstOffset++)
					if (versus == (start+firstOffset)) {
						inRange = true;
						break;
					}
				if (inRange)
					break;
			}

			if (inRange) {

				// For versus 43: d1 42, d2 44, d3 45, c 41, e1 32, e2 23, e3 14, e5 5, e4 50.
				int d2 = versus + 1;
				int d3 = d2 + 1;
				c  = versus - 2;
				int d1 = versus - 1;
				int e1 = c  - (3*3);
				int e2 = e1 - (3*3);
				int e3 = e2 - (3*3);
				int e4 = c  + (3*3);
				int e5 = e3 - (3*3);

				boolean d2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d2 == secondMoves[j]) {
						d2Ok = true;
						break;
					}

				boolean d3Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d3 == secondMoves[j]) {
						d3Ok = true;
						break;
					}

				// cOk, e4Ok and e5Ok are set only here, so in every pass c, e4 and e5 must be
				// absent from firstMoves.
				boolean cOk = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (c == firstMoves[j]) {
						cOk = false;
						break;
					}

				boolean d1Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (d1 == firstMoves[j]) {
						d1Ok = false;
						break;
					}

				boolean e1Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e1 == secondMoves[j]) {
						e1Ok = true;
						break;
					}

				boolean e2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e2 == secondMoves[j]) {
						e2Ok = true;
						break;
					}

				boolean e3Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e3 == firstMoves[j]) {
						e3Ok = false;
						break;
					}

				boolean e4Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e4 == firstMoves[j]) {
						e4Ok = false;
						break;
					}

				boolean e5Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e5 == firstMoves[j]) {
						e5Ok = false;
						break;
					}

				strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;

				// try again
				if (!strategyExists) {
					// Each retry swaps which squares must hold second-player moves and which need
					// only be free of first-player moves. Flags not reassigned keep the value from
					// the latest earlier pass, so reordering or dropping a pass changes what later
					// passes test.
					e2Ok = true;
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = true;
					d3Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (d3 == firstMoves[j]) {
							d3Ok = false;
							break;
						}
					d1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d1 == secondMoves[j]) {
							d1Ok = true;
							break;
						}
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					e2Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					d2Ok = true;
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					d3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d3 == secondMoves[j]) {
							d3Ok = true;
							break;
						}
					e3Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (d2 == firstMoves[j]) {
							d2Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					// e2Free is local, so the final pass tests e2 and e1 afresh but inherits e3Ok
					// as set here.
					boolean e2Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Free = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Free && e3Ok && e4Ok && e5Ok;
				}

				// try last time
				if (!strategyExists) {
					boolean e2Taken = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Taken = true;
							break;
						}
					boolean e1Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Free = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Free && e2Taken && e3Ok && e4Ok && e5Ok;
				}
			}

			// c is checked only against firstMoves above, so isFree(c) is a further gate before it
			// becomes chosenMove.
			if ((strategyExists) && (isFree(c))) {
				chosenMove = c;
				return true;
			}

		}

		return false;
	}

	/**
	 * Same search as findForkLow2 with the pattern running the other way: the e squares step +9
	 * from c and the d squares lie above versus.
	 */
	public boolean findForkHigh2() {

		int c = 0;
		boolean strategyExists = false;

		for (int offset = 0; offset <= lastDIndex; offset++) {

			int versus = secondMoves[offset];
			// With starts 13 to 53 in steps of 10 and offsets 0 to 2, the accepted squares are
			// 13-15, 23-25, 33-35, 43-45 and 53-55.
			boolean inRange = false;
			// only second-player moves inside this block of squares are considered
			for (int start = 13; start <= (13 + (4*10)); start += 10) {
				for (int firstOffset = 0; firstOffset <= 2; firstOffset++)
					if (versus == (start+firstOffset)) {
						inRange = true;
						break;
					}
				if (inRange)
					break;
			}

			if (inRange) {

				// For versus 13: d1 15, d2 16, c 14, d3 17, e1 23, e2 32, e3 41, e5 50, e4 5.
				int d1 = versus + 2;
				int d2 = d1 + 1;
				c  = versus + 1;
				int d3 = d2 + 1;
				int e1 = c  + (3*3);
				int e2 = e1 + (3*3);
				int e3 = e2 + (3*3);
				int e5 = e3 + (3*3);
				int e4 = c  - (3*3);

				boolean d1Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d1 == secondMoves[j]) {
						d1Ok = true;
						break;
					}

				boolean d2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d2 == secondMoves[j]) {
						d2Ok = true;
						break;
					}

				// cOk, e5Ok and e4Ok are set only here, so in every pass c, e5 and e4 must be
				// absent from firstMoves.
				boolean cOk = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (c == firstMoves[j]) {
						cOk = false;
						break;
					}

				boolean d3Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (d3 == firstMoves[j]) {
						d3Ok = false;
						break;
					}

				boolean e1Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e1 == secondMoves[j]) {
						e1Ok = true;
						break;
					}

				boolean e2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e2 == secondMoves[j]) {
						e2Ok = true;
						break;
					}

				boolean e3Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e3 == firstMoves[j]) {
						e3Ok = false;
						break;
					}

				boolean e5Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e5 == firstMoves[j]) {
						e5Ok = false;
						break;
					}

				boolean e4Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e4 == firstMoves[j]) {
						e4Ok = false;
						break;
					}

				strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;

				// try again
				if (!strategyExists) {
					// Same pass sequence and flag carry-over as findForkLow2, so the order of
					// these blocks matters here too.
					e2Ok = true;
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = true;
					d2Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (d2 == firstMoves[j]) {
							d2Ok = false;
							break;
						}
					d3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d3 == secondMoves[j]) {
							d3Ok = true;
							break;
						}
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					e2Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					d1Ok = true;
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					d2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d2 == secondMoves[j]) {
							d2Ok = true;
							break;
						}
					e3Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (d1 == firstMoves[j]) {
							d1Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					// e2Free is local, so the final pass tests e2 and e1 afresh but inherits e3Ok
					// as set here.
					boolean e2Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Free = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Free && e3Ok && e5Ok && e4Ok;
				}

				// try last time
				if (!strategyExists) {
					boolean e2Taken = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Taken = true;
							break;
						}
					boolean e1Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Free = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Free && e2Taken && e3Ok && e5Ok && e4Ok;
				}

			}
			// c is checked only against firstMoves above, so isFree(c) is a further gate before it
			// becomes chosenMove.
			if ((strategyExists) && (isFree(c))) {
				chosenMove = c;
				return true;
			}

		}

		return false;
	}

}
