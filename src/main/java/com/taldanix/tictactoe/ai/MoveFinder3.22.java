package com.taldanix.tictactoe.ai;

/**
 * Holds X and O moves as cell numbers. lastXIndex and lastOIndex are the indices of the last used
 * entries, so every scan runs up to them inclusively, and a value of -1 makes the scans skip that
 * side.
 */
public class MoveFinder3 {
	int lastXIndex;
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;
	int chosenMove;

	/**
	 * Looks for an X move in cells 42-47, 52-57, 62-67 or 72-77 that has one
	 * of several X/O patterns around it. If one is found and the cell 18
	 * before that X is free, that cell becomes the chosen move.
	 */
	public boolean findMoveByPattern() {
		// move and rowOk are declared outside the loop. An X outside the listed ranges therefore
		// leaves the previous X's values in place, and the test at the end of the loop sees them
		// again.
		int move = 0;
		boolean rowOk = false;

		// The first X in list order whose pattern holds and whose target is free wins. With no X
		// moves the method returns false and chosenMove is left unchanged.
		for (int i = 0; i <= lastXIndex; i++) {
			int xMove = xMoves[i];

			if ((xMove >= 42 && xMove <= 47) || (xMove >= 52 && xMove <= 57)
					|| (xMove >= 62 && xMove <= 67)
					|| (xMove >= 72 && xMove <= 77)) {
				// Worked example for X at 42: move1 51, move2 60, move 24, move3 33, rmove1 34,
				// rmove2 44, rmove3 14, rmove4 54, rmove5 4. Since the lowest range starts at 42,
				// every derived cell is 4 or above.
				int move1 = xMove + 9;
				int move2 = move1 + 9;
				move = xMove - 18;
				int move3 = xMove - 9;
				int rmove1 = move + 10;
				int rmove2 = rmove1 + 10;
				int rmove3 = move - 10;
				int rmove4 = rmove2 + 10;
				int rmove5 = rmove3 - 10;

				// X checks start at 0 and become 1 when the cell holds an X. O checks start at 1
				// and drop to 0 when the cell holds an O, so an empty cell passes only the O
				// checks.
				int check1 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move1 == xMoves[k]) {
						check1 = 1;
						break;
					}
				int check2 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move2 == xMoves[k]) {
						check2 = 1;
						break;
					}
				int check3 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move == oMoves[k]) {
						check3 = 0;
						break;
					}
				int check4 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move3 == oMoves[k]) {
						check4 = 0;
						break;
					}
				int check5 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove1 == xMoves[k]) {
						check5 = 1;
						break;
					}
				int check6 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove2 == xMoves[k]) {
						check6 = 1;
						break;
					}
				int check7 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove3 == oMoves[k]) {
						check7 = 0;
						break;
					}
				int check8 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove4 == oMoves[k]) {
						check8 = 0;
						break;
					}
				int check9 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove5 == oMoves[k]) {
						check9 = 0;
						break;
					}

				// Base pattern: X at move1, move2, rmove1 and rmove2, and no O at move, move3,
				// rmove3, rmove4 or rmove5.
				rowOk = (check1 != 0 && check2 != 0 && check3 != 0
						&& check4 != 0 && check5 != 0 && check6 != 0
						&& check7 != 0 && check8 != 0 && check9 != 0);

				// try the alternative patterns around the same X
				if (!rowOk) {
					// Each fallback changes only some checks and keeps the rest from the blocks
					// before it, so the order of these blocks decides what each pattern tests.
					// From here on, an O at rmove2 also fails check1, and that stays until check1
					// is reset in the sixth fallback.
					check6 = 1;
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check1 = 0;
							break;
						}

					// check6 is left out here, so this try needs an X at rmove3 in place of the X
					// at rmove2.
					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check7 != 0
							&& check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// From here on, check2 means no O at move2 and check4 means X at move3, for all
				// later tries.
				if (!rowOk) {
					check7 = 1;
					check2 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (move2 == oMoves[k]) {
							check2 = 0;
							break;
						}
					check4 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (move3 == xMoves[k]) {
							check4 = 1;
							break;
						}
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 0;
					check6 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check6 = 0;
							break;
						}
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// Repeats the tests of the second fallback, but check2 and check4 now carry the
				// rules set in the third fallback.
				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// check1 now means no O at move1, which also clears any failure left by an O at
				// rmove2.
				if (!rowOk) {
					check1 = 1;
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					check2 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check2 = 1;
							break;
						}
					check7 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (move1 == oMoves[k]) {
							check1 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// check10 takes the place of check6 as the no-O-at-rmove2 test without changing
				// check6.
				if (!rowOk) {
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					int check10 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check10 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				// check10 and check11 are local to this block. An X at rmove2 and no O at rmove1
				// take the places of check6 and check5.
				if (!rowOk) {
					int check10 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check10 = 1;
							break;
						}
					int check11 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check11 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check11 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}
			}

			// move is the cell numbered 18 less than the matched X, and isFree decides whether it
			// can be played.
			if (rowOk && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as {@link #findMoveByPattern()}, but for X moves in cells
	 * 32-37 as well and with the cells beyond the second X to the right
	 * checked in a straight line.
	 */
	public boolean findMoveByAltPattern() {
		// move and rowOk carry over between iterations here just as in findMoveByPattern.
		int move = 0;
		boolean rowOk = false;

		for (int i = 0; i <= lastXIndex; i++) {
			int xMove = xMoves[i];

			if ((xMove >= 32 && xMove <= 37) || (xMove >= 42 && xMove <= 47)
					|| (xMove >= 52 && xMove <= 57)
					|| (xMove >= 62 && xMove <= 67)
					|| (xMove >= 72 && xMove <= 77)) {
				// Worked example for X at 32: move 14, move3 23, move1 41, move2 50, rmove1 24,
				// rmove2 34, rmove3 44, rmove4 54, rmove5 4. Unlike findMoveByPattern, rmove3 and
				// rmove4 continue the +10 chain from rmove2, and rmove5 is move - 10.
				int move1 = xMove + 9;
				int move2 = move1 + 9;
				move = xMove - 18;
				int move3 = xMove - 9;
				int rmove1 = move + 10;
				int rmove2 = rmove1 + 10;
				int rmove3 = rmove2 + 10;
				int rmove4 = rmove3 + 10;
				int rmove5 = move - 10;

				int check1 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move1 == xMoves[k]) {
						check1 = 1;
						break;
					}
				int check2 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (move2 == xMoves[k]) {
						check2 = 1;
						break;
					}
				int check3 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move == oMoves[k]) {
						check3 = 0;
						break;
					}
				int check4 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (move3 == oMoves[k]) {
						check4 = 0;
						break;
					}
				int check5 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove1 == xMoves[k]) {
						check5 = 1;
						break;
					}
				int check6 = 0;
				for (int k = 0; k <= lastXIndex; k++)
					if (rmove2 == xMoves[k]) {
						check6 = 1;
						break;
					}
				int check7 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove3 == oMoves[k]) {
						check7 = 0;
						break;
					}
				int check8 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove4 == oMoves[k]) {
						check8 = 0;
						break;
					}
				int check9 = 1;
				for (int k = 0; k <= lastOIndex; k++)
					if (rmove5 == oMoves[k]) {
						check9 = 0;
						break;
					}

				// The base pattern and all fallbacks follow findMoveByPattern step for step. Only
				// the cells behind rmove3, rmove4 and rmove5 differ.
				rowOk = (check1 != 0 && check2 != 0 && check3 != 0
						&& check4 != 0 && check5 != 0 && check6 != 0
						&& check7 != 0 && check8 != 0 && check9 != 0);

				// try the alternative patterns around the same X
				if (!rowOk) {
					check6 = 1;
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check1 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check7 != 0
							&& check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 1;
					check2 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (move2 == oMoves[k]) {
							check2 = 0;
							break;
						}
					check4 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (move3 == xMoves[k]) {
							check4 = 1;
							break;
						}
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 0;
					check6 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check6 = 0;
							break;
						}
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check5 = 1;
					check6 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check6 = 1;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check5 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check1 = 1;
					check5 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check5 = 1;
							break;
						}
					check2 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove1 == xMoves[k]) {
							check2 = 1;
							break;
						}
					check7 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove3 == oMoves[k]) {
							check7 = 0;
							break;
						}
					for (int k = 0; k <= lastOIndex; k++)
						if (move1 == oMoves[k]) {
							check1 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check6 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					check7 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove3 == xMoves[k]) {
							check7 = 1;
							break;
						}
					int check10 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove2 == oMoves[k]) {
							check10 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check5 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}

				if (!rowOk) {
					int check10 = 0;
					for (int k = 0; k <= lastXIndex; k++)
						if (rmove2 == xMoves[k]) {
							check10 = 1;
							break;
						}
					int check11 = 1;
					for (int k = 0; k <= lastOIndex; k++)
						if (rmove1 == oMoves[k]) {
							check11 = 0;
							break;
						}

					rowOk = (check1 != 0 && check2 != 0 && check3 != 0
							&& check4 != 0 && check11 != 0 && check10 != 0
							&& check7 != 0 && check8 != 0 && check9 != 0);
				}
			}

			if (rowOk && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		return false;
	}
}
