package com.taldanix.tictactoe.ai;

/**
 * Finds a fork cell for X from the two move lists. xMoves and oMoves hold cell numbers, and only
 * indexes 0 to xLastIndex and 0 to oLastIndex are read, so a last index of -1 means that side has
 * no moves.
 */
public class MoveFinder4 {

	int xLastIndex;
	int oLastIndex;
	int[] xMoves;
	int[] oMoves;
	/**
	 * Output cell, set only when a find method returns true.
	 */
	int move;
	
	/**
	 * Scans the X moves in the cell ranges 40-45 up to 80-85 for a fork pattern with cells
	 * across and cells up (one row is 9 cells apart). On a match the cell right of the X move
	 * is stored in move when it is free.
	 */
	public boolean findForkMove4() {
		int x;
		int forkCell0;
		boolean conditionMet;
		boolean inRange;
		// Declared outside the loop, so its value carries from one X move to the next.
		conditionMet = false;
		forkCell0 = 0;

		for (int i = 0; i <= xLastIndex; i++) {
			int neighborSecond = 0;
			int neighborFirst = 0;
			int neighborThird = 0;
			int neighborFourthUp = 0;
			int neighborFourthDown = 0;
			int neighborFifth = 0;
			int neighborSixth = 0;
			int neighborSeventh = 0;
			int neighborEighth = 0;

			// Cells that must hold X start false, cells that must not hold O start true
			boolean conditionSecond = false;
			boolean conditionFirst = true;
			boolean conditionThird = false;
			boolean conditionFourthUp = false;
			boolean conditionFourthDown = true;
			boolean conditionFifth = false;
			boolean conditionSixth = true;
			boolean conditionSeventh = true;
			boolean conditionEighth = true;

			x = xMoves[i];

			inRange = false;
			// j takes 40, 50, 60, 70 and 80 and a adds 0 to 5, so x must be one of 40-45, 50-55,
			// 60-65, 70-75 or 80-85.
			for (int j = 40; j <= 80; j += 10)
			{
				for (int a = 0; a <= 5; a++)
				{
					if (x == j + a) {
						inRange = true; break;
					}
				}

				// The break inside the a loop leaves only that loop, so this flag is what ends the
				// outer one.
				if (inRange) { break; }
			}
			if (inRange) {

				// Must have two possible lines:
				// one with two cells up and one with two cells across

				neighborSecond = x + 2;
				// With neighborSecond at x + 2, x = 40 gives 42, 43 and 44 in a row.
				neighborThird = neighborSecond + 1;
				neighborFourthDown = neighborThird + 1;

				// For x = 40, first is 41. fourthUp 32, fifth 23, sixth 14 and eighth 5 each step
				// back one row of 9, and seventh 50 is one row forward.
				neighborFirst = x + 1;
				neighborFourthUp = neighborFirst - 9;
				neighborFifth = neighborFourthUp - 9;
				neighborSixth = neighborFifth - 9;
				neighborSeventh = neighborFirst + 9;
				neighborEighth = neighborSixth - 9;

				int j = 0;
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborSecond == xMoves[j]) {
						conditionSecond = true;
						break;
					}
				}
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborThird == xMoves[j]) {
						conditionThird = true;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborFirst == oMoves[j]) {
						conditionFirst = false;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborFourthDown == oMoves[j]) {
						conditionFourthDown = false;
						break;
					}
				}
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborFourthUp == xMoves[j]) {
						conditionFourthUp = true;
						break;
					}
				}
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborFifth == xMoves[j]) {
						conditionFifth = true;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborSixth == oMoves[j]) {
						conditionSixth = false;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborSeventh == oMoves[j]) {
						conditionSeventh = false;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborEighth == oMoves[j]) {
						conditionEighth = false;
						break;
					}
				}
				// First pattern: X on second, third, fourthUp and fifth, and no O on first,
				// fourthDown, sixth, seventh or eighth.
				if ((conditionSecond && conditionThird
						&& conditionFirst && conditionFourthDown
						&& conditionFourthUp && conditionFifth
						&& conditionSixth && conditionSeventh
						&& conditionEighth)) {
					conditionMet = true;
				} else {
					conditionMet = false;
				}

				// While nothing matched, try the alternative patterns one after another

				if (!conditionMet) {

					// Each fallback edits the flags left by the step before instead of starting
					// fresh, so the steps must stay in this order. Here fifth no longer needs an X
					// and sixth must hold X.
					conditionFifth = true;

					conditionSixth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborSixth == xMoves[j]) {
							conditionSixth = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFifth == oMoves[j]) {
							conditionSecond = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// From here fourthUp must be free of O and fifth must hold X.
					conditionFourthUp = true;
					conditionFifth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// third and sixth must be free of O, and fourthDown and fourthUp must hold X.
					conditionSixth = true;
					conditionThird = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborThird == oMoves[j]) {
							conditionThird = false;
							break;
						}
					}
					conditionFourthDown = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthDown == xMoves[j]) {
							conditionFourthDown = true;
							break;
						}
					}
					conditionFourthUp = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthUp == xMoves[j]) {
							conditionFourthUp = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborSixth == oMoves[j]) {
							conditionSixth = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {
					// fifth must be free of O and sixth must hold X.
					conditionSixth = false;
					conditionFifth = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFifth == oMoves[j]) {
							conditionFifth = false;
							break;
						}
					}
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborSixth == xMoves[j]) {
							conditionSixth = true;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// Repeats the fourthUp and fifth check from the third step on the flags now
					// set.
					conditionFourthUp = true;
					conditionFifth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// second and sixth must be free of O, and fourthUp must hold X.
					conditionSecond = true;
					conditionFourthUp = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthUp == xMoves[j]) {
							conditionFourthUp = true;
							break;
						}
					}
					conditionThird = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthUp == xMoves[j]) {
							conditionThird = true;
							break;
						}
					}
					conditionSixth = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborSixth == oMoves[j]) {
							conditionSixth = false;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborSecond == oMoves[j]) {
							conditionSecond = false;
							break;
						}
					}
					conditionMet = conditionSecond && conditionThird && conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth && conditionSixth && conditionSeventh
							&& conditionEighth;
				}

				if (!conditionMet) {

					// sixth must hold X and fifth must be free of O.
					conditionSixth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborSixth == xMoves[j]) {
							conditionSixth = true;
							break;
						}
					}
					conditionFifth = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFifth == oMoves[j]) {
							conditionFifth = false;
							break;
						}
					}

					conditionMet = conditionSecond && conditionThird && conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth && conditionSixth && conditionSeventh
							&& conditionEighth;
				}

				if (!conditionMet) {

					// fifth must hold X and fourthUp must be free of O.
					conditionFifth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					conditionFourthUp = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}

					conditionMet = conditionSecond && conditionThird && conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth && conditionSixth && conditionSeventh
							&& conditionEighth;
				}

				// The candidate is x + 1. It is set whether or not a pattern matched and is used
				// only when conditionMet is true.
				forkCell0 = neighborFirst;

			}
			// conditionMet and forkCell0 live outside the loop, so an X move outside the ranges
			// keeps the previous result and tests that same cell again. The first X move in xMoves
			// order whose cell passes isCellFree wins.
			if (conditionMet && isCellFree(forkCell0)) {

				move = forkCell0;
				return true;
			}
		}
		// Also reached at once when xLastIndex is -1.
		return false;
	}


	/**
	 * Scans the X moves in the cell ranges 13-16 up to 53-56 for a fork pattern with cells
	 * across and cells down (one row is 9 cells apart). On a match the cell right of the X move
	 * is stored in move when it is free.
	 */
		public boolean findForkMoveMirror() {
			int x;
			boolean conditionMet;
			boolean inRange;

			conditionMet = false;

			// Declared outside the loop, like conditionMet, so both carry over from one X move to
			// the next.
			int forkCell0 = 0;
			for (int i = 0; i <= xLastIndex; i++) {
				int neighborFifth = 0;
				int neighborSixth = 0;
				int neighborFourthUp = 0;
				int neighborFirst = 0;
				int neighborThird = 0;
				int neighborFourthDown = 0;
				int neighborSecond = 0;
				int neighborSeventh = 0;
				int neighborEighth = 0;

				// Cells that must hold X start false, cells that must not hold O start true
				boolean conditionFifth = false;
				boolean conditionSixth = true;
				boolean conditionFourthUp = true;
				boolean conditionFirst = false;
				boolean conditionThird = false;
				boolean conditionFourthDown = false;
				boolean conditionSecond = true;
				boolean conditionSeventh = true;
				boolean conditionEighth = true;

				x = xMoves[i];

				inRange = false;
				// j takes 13, 23, 33, 43 and 53 and a adds 0 to 3, so x must be one of 13-16,
				// 23-26, 33-36, 43-46 or 53-56.
				for (int j = 13; j <= 53; j += 10)
				{
					for (int a = 0; a <= 3; a++)
					{
						if (x == j + a) {
							inRange = true; break;
						}
					}

					// As above, the flag is what ends the outer loop.
					if (inRange) { break; }
				}
				if (inRange) {

					// For x = 13: third 12, first 14, second 14, eighth 15, fourthDown 23, fifth
					// 32, sixth 41, seventh 50 and fourthUp 5. The down cells step one row of 9 at
					// a time from second.
					neighborThird = x - 1;
					neighborFirst = neighborThird + 2;
					neighborSecond = x + 1;
					neighborEighth = neighborFirst + 1;
					neighborFourthDown = neighborSecond + 9;
					neighborFifth = neighborFourthDown + 9;
					neighborSixth = neighborFifth + 9;
					neighborSeventh = neighborSixth + 9;
					neighborFourthUp = neighborSecond - 9;

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborThird == xMoves[j]) {
							conditionThird = true;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborFirst == xMoves[j]) {
							conditionFirst = true;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborSecond == oMoves[j]) {
							conditionSecond = false;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborEighth == oMoves[j]) {
							conditionEighth = false;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborFourthDown == xMoves[j]) {
							conditionFourthDown = true;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborSixth == oMoves[j]) {
							conditionSixth = false;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborSeventh == oMoves[j]) {
							conditionSeventh = false;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}

					// First pattern: X on third, first, fourthDown and fifth, and no O on second,
					// eighth, sixth, seventh or fourthUp.
					if (conditionThird && conditionFirst
							&& conditionSecond && conditionFourthUp
							&& conditionFifth && conditionFourthDown
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}

					// While nothing matched, try the alternative patterns one after another

					if (!conditionMet) {

						// As in findForkMove4, each fallback builds on the flags of the step
						// before, so the order matters. Here fifth no longer needs an X and sixth
						// must hold X.
						conditionFifth = true;

						conditionSixth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborSixth == xMoves[j]) {
								conditionSixth = true;
								break;
							}
						}
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFifth == oMoves[j]) {
								conditionThird = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// From here fourthDown must be free of O and fifth must hold X.
						conditionFourthDown = true;

						conditionFifth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFifth == xMoves[j]) {
								conditionFifth = true;
								break;
							}
						}
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFourthDown == oMoves[j]) {
								conditionFourthDown = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// first and sixth must be free of O, and eighth and fourthDown must hold
						// X.
						conditionSixth = true;
						conditionFirst = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFirst == oMoves[j]) {
								conditionFirst = false;
								break;
							}
						}
						conditionEighth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborEighth == xMoves[j]) {
								conditionEighth = true;
								break;
							}
						}
						conditionFourthDown = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFourthDown == xMoves[j]) {
								conditionFourthDown = true;
								break;
							}
						}

						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborSixth == oMoves[j]) {
								conditionSixth = false;
								break;
							}
						}
						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// fifth must be free of O and sixth must hold X.
						conditionSixth = false;
						conditionFifth = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFifth == oMoves[j]) {
								conditionFifth = false;
								break;
							}
						}

						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborSixth == xMoves[j]) {
								conditionSixth = true;
								break;
							}
						}
						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;

						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// Repeats the fourthDown and fifth check on the flags now set.
						conditionFourthDown = true;
						conditionFifth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFifth == xMoves[j]) {
								conditionFifth = true;
								break;
							}
						}
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFourthDown == oMoves[j]) {
								conditionFourthDown = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// third and sixth must be free of O, and fourthDown must hold X.
						conditionThird = true;
						conditionFourthDown = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFourthDown == xMoves[j]) {
								conditionFourthDown = true;
								break;
							}
						}

						conditionFirst = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFourthDown == xMoves[j]) {
								conditionFirst = true;
								break;
							}
						}

						conditionSixth = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborSixth == oMoves[j]) {
								conditionSixth = false;
								break;
							}
						}

						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborThird == oMoves[j]) {
								conditionThird = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// sixth must hold X and fifth must be free of O.
						conditionSixth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborSixth == xMoves[j]) {
								conditionSixth = true;
								break;
							}
						}

						conditionFifth = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFifth == oMoves[j]) {
								conditionFifth = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// fifth must hold X and fourthDown must be free of O.
						conditionFifth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFifth == xMoves[j]) {
								conditionFifth = true;
								break;
							}
						}

						conditionFourthDown = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFourthDown == oMoves[j]) {
								conditionFourthDown = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					// The candidate is x + 1. It is set whether or not a pattern matched and is
					// used only when conditionMet is true.
					forkCell0 = neighborSecond;

				}

				// As in findForkMove4, the flag and cell carry over past X moves outside the
				// ranges.
				if (conditionMet && isCellFree(forkCell0)) {

					move = forkCell0;
					return true;
				}

			}
			// Also reached at once when xLastIndex is -1.
			return false;
		}
}
