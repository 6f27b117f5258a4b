package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell to play one row below a starting cell taken from secondMoves, by matching
 * nearby cells against the two move lists. The arithmetic steps by 1 along a row and by 9 between
 * rows.
 */
public class MoveFinder10 {
  /**
   * Used as the last index read from opponentMoves, not as a length. The loops run up to and
   * including it, so opponentMoves needs at least firstCount + 1 entries.
   */
  int firstCount;
  /**
   * Likewise the last index read from secondMoves. A negative value skips every search, and both
   * finders return false.
   */
  int secondCount;

  int[] opponentMoves;
  int[] secondMoves;

  /**
   * Set only when a finder returns true. A false return leaves it unchanged.
   */
  int chosenMove;

  /**
   * Tries the entries of secondMoves in list order as starting cells and returns true for the
   * first whose pattern matches and whose candidate passes isFree. Example: start 44 gives highUp1
   * 53, highUp2 62, round 35, right 36, left 34, midDown 26, leftLeft 33, rightRight 37,
   * leftLeftLeft 32.
   */
  public boolean findOpenMove() {
			// The flags live outside the loop, and each fallback case below recomputes only some
			// of them while keeping the rest from the tests before it. Reordering, removing or
			// resetting a case changes which patterns match.
			boolean foundSpace1 = false;
			boolean foundSpace2 = false;
			boolean foundSpace3 = false;
			boolean foundSpace4 = false;
			boolean foundSpace5 = false;
			boolean foundSpace6 = false;
			boolean foundSpace7 = false;
			boolean foundSpace8 = false;
			boolean foundSpace9 = false;
			boolean foundSpace = false;
			int prospectiveMove = 0;

			for(int y = 0; y <= secondCount; y++ ) {

				if ((secondMoves[y] == 22) ||
						(secondMoves[y] == 23) ||
						(secondMoves[y] == 24) ||
						(secondMoves[y] == 25) ||
						(secondMoves[y] == 26) ||
						(secondMoves[y] == 32) ||
						(secondMoves[y] == 33) ||
						(secondMoves[y] == 34) ||
						(secondMoves[y] == 35) ||
						(secondMoves[y] == 36) ||
						(secondMoves[y] == 42) ||
						(secondMoves[y] == 43) ||
						(secondMoves[y] == 44) ||
						(secondMoves[y] == 45) ||
						(secondMoves[y] == 46) ||
						(secondMoves[y] == 52) ||
						(secondMoves[y] == 53) ||
						(secondMoves[y] == 54) ||
						(secondMoves[y] == 55) ||
						(secondMoves[y] == 56) ||
						(secondMoves[y] == 62) ||
						(secondMoves[y] == 63) ||
						(secondMoves[y] == 64) ||
						(secondMoves[y] == 65) ||
						(secondMoves[y] == 66) ||
						(secondMoves[y] == 72) ||
						(secondMoves[y] == 73) ||
						(secondMoves[y] == 74) ||
						(secondMoves[y] == 75) ||
						(secondMoves[y] == 76)) {
				} else
				// not a starting space
					continue;

				int round = secondMoves[y];

				// search for targets
				int highUp1 = round + 9;
				int highUp2 = highUp1 + 9;

				// the other targets and the candidate move lie one row below the starting space
				round -= 9;

				int right = round + 1;
				int left = round - 1;

				int midDown = round - 9;

				int leftLeft = left - 1;
				int rightRight = right + 1;

				int leftLeftLeft = leftLeft - 1;

				// locate targets in second moves

				for(int b = 0; b <= secondCount; b++ ) {
						// The flag is cleared on every miss and set only on a hit, so after the
						// loop it tells whether highUp1 appears anywhere in secondMoves.
						if (highUp1 == secondMoves[b]) {
							foundSpace1 = true;
							break;
						} else {
							foundSpace1 = false;
							continue;
						}
				}

				for(int c = 0; c <= secondCount; c++ ) {
						if (highUp2 == secondMoves[c]) {
							foundSpace2 = true;
							break;
						} else {
							foundSpace2 = false;
							continue;
						}
				}

				// verify nonexistence of targets in opponent moves

				foundSpace3 = true;
				// foundSpace3 here, and foundSpace8 and foundSpace9 below, are computed only in
				// this first pass and never revisited by the fallback cases. An opponent move on
				// the candidate, rightRight or leftLeftLeft therefore rules this starting cell out
				// in every case.
				for(int d = 0; d <= firstCount; d++ ) {
						if (round == opponentMoves[d]) {
							foundSpace3 = false;
							break;
						} else {
							foundSpace3 = true;
						}
				}
				foundSpace4 = true;
				for(int e = 0; e <= firstCount; e++ ) {
					if (midDown == opponentMoves[e]) {
						foundSpace4 = false;
						break;
					} else {
						foundSpace4 = true;
					}
				}

				// locate targets in second moves
				foundSpace5 = false;
				for(int z1 = 0; z1 <= secondCount; z1++ ) {
					if (right == secondMoves[z1]) {
						foundSpace5 = true;
						break;
					}
				}
				foundSpace6 = false;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (left == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					}
				}

				// verify nonexistence of targets in opponent moves

				foundSpace7 = true;
				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (leftLeft == opponentMoves[z4]) {
						foundSpace7 = false;
						break;
					} else {
						foundSpace7 = true;
					}
				}
				foundSpace8 = true;
				for(int z3 = 0; z3 <= firstCount; z3++ ) {
					if (rightRight == opponentMoves[z3]) {
						foundSpace8 = false;
						break;
					} else {
						foundSpace8 = true;
					}
				}
				foundSpace9 = true;
				for(int z5 = 0; z5 <= firstCount; z5++ ) {
					if (leftLeftLeft == opponentMoves[z5]) {
						foundSpace9 = false;
						break;
					} else {
						foundSpace9 = true;
					}
				}

				// First pattern: highUp1, highUp2, left and right are in secondMoves, while round,
				// midDown, leftLeft, rightRight and leftLeftLeft are not in opponentMoves.
				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

				// Here left need only be clear of opponentMoves, with leftLeft in secondMoves
				// instead.
				if (!foundSpace) {
					// case 2
					foundSpace6 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (leftLeft == secondMoves[z2]) {
							foundSpace7 = true;
							break;
						} else {
							foundSpace7 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (left == opponentMoves[z4]) {
							foundSpace6 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}

				// Here right need only be clear of opponentMoves while left must be in
				// secondMoves. foundSpace7 keeps the leftLeft result from case 2.
				if (!foundSpace) {
					foundSpace5 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (left == secondMoves[z2]) {
							foundSpace6 = true;
							break;
						} else {
							foundSpace6 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (right == opponentMoves[z4]) {
							foundSpace5 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;

				}

				// Here highUp2 need only be clear of opponentMoves, midDown and right must be in
				// secondMoves, and leftLeft must be clear. foundSpace1 and foundSpace6 stay as
				// earlier tests left them.
				if (!foundSpace) {
					// case 3
					foundSpace7 = true;
					foundSpace2 = true;
					for(int z2 = 0; z2 <= firstCount; z2++ ) {
						if (highUp2 == opponentMoves[z2]) {
							foundSpace2 = false;
							break;
						} else {
							foundSpace2 = true;
							continue;
						}
					}

					foundSpace4 = false;
					for(int z3 = 0; z3 <= secondCount; z3++ ) {
						if (midDown == secondMoves[z3]) {
							foundSpace4 = true;
							break;
						}
					}

					foundSpace5 = false;
					for(int z4 = 0; z4 <= secondCount; z4++ ) {
						if (right == secondMoves[z4]) {
							foundSpace5 = true;
							break;
						}
					}

					for(int z5 = 0; z5 <= firstCount; z5++ ) {
						if (leftLeft == opponentMoves[z5]) {
							foundSpace7 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;

				}
				// Repeats the left and leftLeft test of case 2, but with highUp2 and midDown as
				// case 3 set them.
				if (!foundSpace) {
					foundSpace7 = false;
					foundSpace6 = true;
					for(int z3 = 0; z3 <= firstCount; z3++ ) {
						if (left == opponentMoves[z3]) {
							foundSpace6 = false;
							break;
						}
					}
					for(int z5 = 0; z5 <= secondCount; z5++ ) {
						if (leftLeft == secondMoves[z5]) {
							foundSpace7 = true;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}
				// Repeats the right and left test, now under the flags left by case 3 and the
				// block before.
				if (!foundSpace) {
					foundSpace5 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (left == secondMoves[z2]) {
							foundSpace6 = true;
							break;
						} else {
							foundSpace6 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (right == opponentMoves[z4]) {
							foundSpace5 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}
				// Here highUp1 need only be clear of opponentMoves, while highUp2 and right must
				// be in secondMoves. foundSpace4 still carries the midDown result from case 3.
				if (!foundSpace) {
					foundSpace1 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (right == secondMoves[z2]) {
							foundSpace5 = true;
							break;
						} else {
							foundSpace5 = false;
							continue;
						}
					}
					foundSpace2 = false;
					for(int z3 = 0; z3 <= secondCount; z3++ ) {
						if (highUp2 == secondMoves[z3]) {
							foundSpace2 = true;
							break;
						}
					}
					foundSpace7 = true;
					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (leftLeft == opponentMoves[z4]) {
							foundSpace7 = false;
							break;
						} else {
							foundSpace7 = true;
						}
					}
					for(int z5 = 0; z5 <= firstCount; z5++ ) {
						if (highUp1 == opponentMoves[z5]) {
							foundSpace1 = false;
							break;
						}
					}
					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}

				// The left and leftLeft test again, now with highUp1 and highUp2 as the previous
				// block set them.
				if (!foundSpace) {
					foundSpace6 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (leftLeft == secondMoves[z2]) {
							foundSpace7 = true;
							break;
						} else {
							foundSpace7 = false;
							continue;
						}
					}
					for(int z3 = 0; z3 <= firstCount; z3++ ) {
						if (left == opponentMoves[z3]) {
							foundSpace6 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}
				// The right and left test again, under the latest inherited flags.
				if (!foundSpace) {
					foundSpace5 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (left == secondMoves[z2]) {
							foundSpace6 = true;
							break;
						} else {
							foundSpace6 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (right == opponentMoves[z4]) {
							foundSpace5 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;

				}

				// The candidate is always round, one row below the starting cell. If isFree
				// rejects it, the search moves to the next starting cell rather than trying
				// another case.
				if (foundSpace) {
					prospectiveMove = round;
					if (isFree(prospectiveMove))
						chosenMove = prospectiveMove;
					else
						continue;
					return true;
				} else
					continue;

			}
			// Reached when no starting cell matches, including when secondCount is negative.
			return false;

	}
	
	/**
	 * Same search with starting cells one column further along, and the row targets taken to the
	 * left of the candidate. Example: start 45 gives round 36, left 35, leftLeft 34, leftLeftLeft
	 * 33, leftLeftLeftLeft 32, right 37, midDown 27.
	 */
	public boolean findOpenMoveShifted() {
		boolean foundSpace1 = false;
		boolean foundSpace2 = false;
		boolean foundSpace3 = false;
		boolean foundSpace4 = false;
		boolean foundSpace5 = false;
		boolean foundSpace6 = false;
		boolean foundSpace7 = false;
		boolean foundSpace8 = false;
		boolean foundSpace9 = false;
		boolean foundSpace = false;
		int prospectiveMove = 0;

		for(int y = 0; y <= secondCount; y++ ) {

			if ((secondMoves[y] == 23) ||
					(secondMoves[y] == 24) ||
					(secondMoves[y] == 25) ||
					(secondMoves[y] == 26) ||
					(secondMoves[y] == 27) ||
					(secondMoves[y] == 33) ||
					(secondMoves[y] == 34) ||
					(secondMoves[y] == 35) ||
					(secondMoves[y] == 36) ||
					(secondMoves[y] == 37) ||
					(secondMoves[y] == 43) ||
					(secondMoves[y] == 44) ||
					(secondMoves[y] == 45) ||
					(secondMoves[y] == 46) ||
					(secondMoves[y] == 47) ||
					(secondMoves[y] == 53) ||
					(secondMoves[y] == 54) ||
					(secondMoves[y] == 55) ||
					(secondMoves[y] == 56) ||
					(secondMoves[y] == 57) ||
					(secondMoves[y] == 63) ||
					(secondMoves[y] == 64) ||
					(secondMoves[y] == 65) ||
					(secondMoves[y] == 66) ||
					(secondMoves[y] == 67) ||
					(secondMoves[y] == 73) ||
					(secondMoves[y] == 74) ||
					(secondMoves[y] == 75) ||
					(secondMoves[y] == 76) ||
					(secondMoves[y] == 77)) {
			} else
				// not a starting space
				continue;

			int round = secondMoves[y];

			// search for targets
			int highUp1 = round + 9;
			int highUp2 = highUp1 + 9;

			// the other targets and the candidate move lie one row below the starting space
			round -= 9;

			int right = round + 1;
			int left = round - 1;

			int midDown = round - 9;

			int leftLeft = left - 1;

			int leftLeftLeft = leftLeft - 1;
			int leftLeftLeftLeft = leftLeftLeft - 1;

			// locate targets in second moves

			for(int b = 0; b <= secondCount; b++ ) {
				if (highUp1 == secondMoves[b]) {
					foundSpace1 = true;
					break;
				} else {
					foundSpace1 = false;
					continue;
				}
			}

			for(int c = 0; c <= secondCount; c++ ) {
				if (highUp2 == secondMoves[c]) {
					foundSpace2 = true;
					break;
				} else {
					foundSpace2 = false;
					continue;
				}
			}

			// verify nonexistence of targets in opponent moves

			foundSpace3 = true;
			for(int d = 0; d <= firstCount; d++ ) {
				if (round == opponentMoves[d]) {
					foundSpace3 = false;
					break;
				} else {
					foundSpace3 = true;
				}
			}
			foundSpace4 = true;
			for(int e = 0; e <= firstCount; e++ ) {
				if (midDown == opponentMoves[e]) {
					foundSpace4 = false;
					break;
				} else {
					foundSpace4 = true;
				}
			}

			// locate targets in second moves
			foundSpace5 = false;
			for(int z1 = 0; z1 <= secondCount; z1++ ) {
				if (left == secondMoves[z1]) {
					foundSpace5 = true;
					break;
				}
			}
			foundSpace6 = false;
			for(int z2 = 0; z2 <= secondCount; z2++ ) {
				if (leftLeft == secondMoves[z2]) {
					foundSpace6 = true;
					break;
				}
			}

			// verify nonexistence of targets in opponent moves

			foundSpace7 = true;
			for(int z4 = 0; z4 <= firstCount; z4++ ) {
				if (leftLeftLeft == opponentMoves[z4]) {
					foundSpace7 = false;
					break;
				} else {
					foundSpace7 = true;
				}
			}
			foundSpace8 = true;
			for(int z3 = 0; z3 <= firstCount; z3++ ) {
				if (right == opponentMoves[z3]) {
					foundSpace8 = false;
					break;
				} else {
					foundSpace8 = true;
				}
			}
			foundSpace9 = true;
			for(int z5 = 0; z5 <= firstCount; z5++ ) {
				if (leftLeftLeftLeft == opponentMoves[z5]) {
					foundSpace9 = false;
					break;
				} else {
					foundSpace9 = true;
				}
			}

			// First pattern: highUp1, highUp2, left and leftLeft are in secondMoves, while round,
			// midDown, right, leftLeftLeft and leftLeftLeftLeft are not in opponentMoves.
			if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
				foundSpace = true;
			} else
				foundSpace = false;

			// The fallback cases follow the same order and flag carry-over as in findOpenMove, one
			// cell further left. Here leftLeft need only be clear of opponentMoves, with
			// leftLeftLeft in secondMoves instead.
			if (!foundSpace) {
				// case 2
				foundSpace6 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeftLeft == secondMoves[z2]) {
						foundSpace7 = true;
						break;
					} else {
						foundSpace7 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (leftLeft == opponentMoves[z4]) {
						foundSpace6 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}

			if (!foundSpace) {
				foundSpace5 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeft == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					} else {
						foundSpace6 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (left == opponentMoves[z4]) {
						foundSpace5 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

			}

			// Here highUp2 need only be clear of opponentMoves, midDown and left must be in
			// secondMoves, and leftLeftLeft must be clear.
			if (!foundSpace) {
				// case 3
				foundSpace7 = true;
				foundSpace2 = true;
				for(int z2 = 0; z2 <= firstCount; z2++ ) {
					if (highUp2 == opponentMoves[z2]) {
						foundSpace2 = false;
						break;
					} else {
						foundSpace2 = true;
						continue;
					}
				}

				foundSpace4 = false;
				for(int z3 = 0; z3 <= secondCount; z3++ ) {
					if (midDown == secondMoves[z3]) {
						foundSpace4 = true;
						break;
					}
				}

				foundSpace5 = false;
				for(int z4 = 0; z4 <= secondCount; z4++ ) {
					if (left == secondMoves[z4]) {
						foundSpace5 = true;
						break;
					}
				}

				for(int z5 = 0; z5 <= firstCount; z5++ ) {
					if (leftLeftLeft == opponentMoves[z5]) {
						foundSpace7 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

			}
			if (!foundSpace) {
				foundSpace7 = false;
				foundSpace6 = true;
				for(int z3 = 0; z3 <= firstCount; z3++ ) {
					if (leftLeft == opponentMoves[z3]) {
						foundSpace6 = false;
						break;
					}
				}
				for(int z5 = 0; z5 <= secondCount; z5++ ) {
					if (leftLeftLeft == secondMoves[z5]) {
						foundSpace7 = true;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}
			if (!foundSpace) {
				foundSpace5 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeft == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					} else {
						foundSpace6 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (left == opponentMoves[z4]) {
						foundSpace5 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}
			if (!foundSpace) {
				foundSpace1 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (left == secondMoves[z2]) {
						foundSpace5 = true;
						break;
					} else {
						foundSpace5 = false;
						continue;
					}
				}
				foundSpace2 = false;
				for(int z3 = 0; z3 <= secondCount; z3++ ) {
					if (highUp2 == secondMoves[z3]) {
						foundSpace2 = true;
						break;
					}
				}
				foundSpace7 = true;
				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (leftLeftLeft == opponentMoves[z4]) {
						foundSpace7 = false;
						break;
					} else {
						foundSpace7 = true;
					}
				}
				for(int z5 = 0; z5 <= firstCount; z5++ ) {
					if (highUp1 == opponentMoves[z5]) {
						foundSpace1 = false;
						break;
					}
				}
				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}

			if (!foundSpace) {
				foundSpace6 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeftLeft == secondMoves[z2]) {
						foundSpace7 = true;
						break;
					} else {
						foundSpace7 = false;
						continue;
					}
				}
				for(int z3 = 0; z3 <= firstCount; z3++ ) {
					if (leftLeft == opponentMoves[z3]) {
						foundSpace6 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}
			if (!foundSpace) {
				foundSpace5 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeft == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					} else {
						foundSpace6 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (left == opponentMoves[z4]) {
						foundSpace5 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

			}

			// As in findOpenMove, a candidate that isFree rejects moves the search to the next
			// starting cell.
			if (foundSpace) {
				prospectiveMove = round;
				if (isFree(prospectiveMove))
					chosenMove = prospectiveMove;
				else
					continue;
				return true;
			} else
				continue;

		}
		return false;
	}
}
