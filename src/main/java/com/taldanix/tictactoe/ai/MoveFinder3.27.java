package com.taldanix.tictactoe.ai;

/**
 * Both searches read xMoves[0..lastXIndex] and oMoves[0..lastOIndex] inclusive. An index of -1
 * makes every lookup find nothing. An index at or past the array length throws
 * ArrayIndexOutOfBoundsException.
 */
public class MoveFinder3 {

	/** Index of the last cell recorded in xMoves. */
	int lastXIndex;
	/** Index of the last cell recorded in oMoves. */
	int lastOIndex;

	/** Cells marked X, used by the line search. */
	int[] xMoves;
	/** Cells marked O, used by the line search. */
	int[] oMoves;

	/** The cell picked by the last successful search. */
	int chosenMove;


	/*
	 * Looks at every X cell in rows 50 to 90 (columns 0 to 5) and tests several
	 * patterns of X and O cells around it. When one fits and isFree accepts the
	 * cell nine below it, that cell is stored in chosenMove.
	 */
	public boolean findPrimaryMove() {
		// match and move3 live outside the loop. After an X cell outside the range they still hold
		// the previous cell's values, so the isFree test at the end of the loop checks that
		// earlier candidate again.
		int move3 = 0;
		boolean match = false;

		for (int i=0; i <= lastXIndex; i++) {
			int x = xMoves[i];

			// The range starts at 50 so that the lowest derived cell, moveF = x - 49, is still 1
			// for x = 50.
			boolean inRange = (x == 50) || (x == 51) || (x ==52) || (x == 53) || (x == 54) || (x == 55)
						|| (x == 60) || (x == 61) || (x ==62) || (x == 63) || (x == 64) || (x == 65)
						|| (x == 70) || (x == 71) || (x ==72) || (x == 73) || (x == 74) || (x == 75)
						|| (x == 80) || (x == 81) || (x ==82) || (x == 83) || (x == 84) || (x == 85)
						|| (x == 90) || (x == 91) || (x ==92) || (x == 93) || (x == 94) || (x == 95);

			if (inRange) {
				// For x = 72: move1 = 54, move2 = 45, move3 = 63, moveA = 36, moveB = 53, moveC =
				// 43, moveD = 33, moveE = 73, moveF = 23.
				int move1 = x - 18, move2 = move1 - 9;
				move3 = x - 9;

				int moveA = move2 - 9, moveB = move3 - 10;
				int moveC = moveB - 10, moveD = moveC - 10;
				int moveE = move3 + 10, moveF = moveD - 10;

				//check variation 1
				boolean move1Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move1 == xMoves[k]) {
						move1Ok = true;
						break;
					}
				}
				boolean move2Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move2 == xMoves[k]) {
						move2Ok = true;
						break;
					}
				}
				boolean move3Ok = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (move3 == oMoves[k]) {
						move3Ok = false;
						break;
					}
				}
				boolean moveAOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveA == oMoves[k]) {
						moveAOk = false;
						break;
					}
				}
				boolean moveBOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveB == xMoves[k]) {
						moveBOk = true;
						break;
					}
				}
				boolean moveCOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveC == xMoves[k]) {
						moveCOk = true;
						break;
					}
				}
				boolean moveDOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveD == oMoves[k]) {
						moveDOk = false;
						break;
					}
				}
				boolean moveEOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveE == oMoves[k]) {
						moveEOk = false;
						break;
					}
				}
				boolean moveFOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveF == oMoves[k]) {
						moveFOk = false;
						break;
					}
				}
				match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
						&& moveFOk;

				//check variation 2
				if (!match) {
					moveCOk = true;
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					// moveCOk is left out because it was just set to true.
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveDOk && moveEOk && moveFOk;
				}

				//check variation 3
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 4
				if (!match) {
					moveDOk = true;
					move2Ok = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (move2 == oMoves[k]) {
							move2Ok = false;
							break;
						}
					}
					moveAOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveA == xMoves[k]) {
							moveAOk = true;
							break;
						}
					}
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 5
				if (!match) {
					moveDOk = false;
					moveCOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCOk = false;
							break;
						}
					}
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 6
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 7
				if (!match) {
					move1Ok = true;
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					move2Ok = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							move2Ok = true;
							break;
						}
					}
					moveDOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (move1 == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 8
				if (!match) {
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					boolean moveCFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCFree && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 9
				if (!match) {
					boolean moveCTaken = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCTaken = true;
							break;
						}
					}
					boolean moveBFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBFree && moveCTaken && moveDOk && moveEOk
							&& moveFOk;
				}
			}

			// The first X cell that matches and whose move3 isFree accepts wins, and no later X
			// cells are examined. chosenMove changes only here, so after a false return it still
			// holds the earlier result.
			if (match && isFree(move3)) {
				chosenMove = move3;
				return true;
			}
		}

		// This is also reached when lastXIndex is -1.
		return false;
	}



	/*
	 * Same pattern search as findPrimaryMove for X cells in rows 40 to 80,
	 * with the cells around the candidate laid out the other way.
	 */
	public boolean findLineMove() {
		// As in findPrimaryMove, match and move3 carry over to X cells outside the range, and the
		// final isFree test then checks the earlier candidate again.
		int move3 = 0;
		boolean match = false;

		for (int i=0; i <= lastXIndex; i++) {
			int x = xMoves[i];

			// The range starts at 40 so that the lowest derived cell, moveF = x - 39, is still 1
			// for x = 40.
			boolean inRange = (x == 40) || (x == 41) || (x ==42) || (x == 43) || (x == 44) || (x == 45)
						|| (x == 50) || (x == 51) || (x ==52) || (x == 53) || (x == 54) || (x == 55)
						|| (x == 60) || (x == 61) || (x ==62) || (x == 63) || (x == 64) || (x == 65)
						|| (x == 70) || (x == 71) || (x ==72) || (x == 73) || (x == 74) || (x == 75)
						|| (x == 80) || (x == 81) || (x ==82) || (x == 83) || (x == 84) || (x == 85);

			if (inRange) {
				// For x = 72: move1 = 54, move2 = 45, move3 = 63, moveA = 36, moveB = 73, moveC =
				// 53, moveD = 43, moveE = 83, moveF = 33.
				int move1 = x - 18, move2 = move1 - 9;
				move3 = x - 9;

				int moveA = move2 - 9, moveB = move3 + 10;
				int moveC = move3 - 10, moveD = moveC - 10;
				int moveE = moveB + 10, moveF = moveD - 10;

				//check variation 1
				boolean move1Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move1 == xMoves[k]) {
						move1Ok = true;
						break;
					}
				}
				boolean move2Ok = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (move2 == xMoves[k]) {
						move2Ok = true;
						break;
					}
				}
				boolean move3Ok = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (move3 == oMoves[k]) {
						move3Ok = false;
						break;
					}
				}
				boolean moveAOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveA == oMoves[k]) {
						moveAOk = false;
						break;
					}
				}
				boolean moveBOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveB == xMoves[k]) {
						moveBOk = true;
						break;
					}
				}
				boolean moveCOk = false;
				for (int k=0; k <= lastXIndex; k++) {
					if (moveC == xMoves[k]) {
						moveCOk = true;
						break;
					}
				}
				boolean moveDOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveD == oMoves[k]) {
						moveDOk = false;
						break;
					}
				}
				boolean moveEOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveE == oMoves[k]) {
						moveEOk = false;
						break;
					}
				}
				boolean moveFOk = true;
				for (int k=0; k <= lastOIndex; k++) {
					if (moveF == oMoves[k]) {
						moveFOk = false;
						break;
					}
				}
				match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
						&& moveFOk;

				//check variation 2
				if (!match) {
					moveCOk = true;
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveDOk && moveEOk && moveFOk;
				}

				//check variation 3
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 4
				if (!match) {
					moveDOk = true;
					move2Ok = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (move2 == oMoves[k]) {
							move2Ok = false;
							break;
						}
					}
					moveAOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveA == xMoves[k]) {
							moveAOk = true;
							break;
						}
					}
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 5
				if (!match) {
					moveDOk = false;
					moveCOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCOk = false;
							break;
						}
					}
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 6
				if (!match) {
					moveBOk = true;
					moveCOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCOk = true;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBOk = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 7
				if (!match) {
					move1Ok = true;
					moveBOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							moveBOk = true;
							break;
						}
					}
					move2Ok = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveB == xMoves[k]) {
							move2Ok = true;
							break;
						}
					}
					moveDOk = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveD == oMoves[k]) {
							moveDOk = false;
							break;
						}
					}
					for (int k=0; k <= lastOIndex; k++) {
						if (move1 == oMoves[k]) {
							move1Ok = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCOk && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 8
				if (!match) {
					moveDOk = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveD == xMoves[k]) {
							moveDOk = true;
							break;
						}
					}
					boolean moveCFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveC == oMoves[k]) {
							moveCFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBOk && moveCFree && moveDOk && moveEOk
							&& moveFOk;
				}

				//check variation 9
				if (!match) {
					boolean moveCTaken = false;
					for (int k=0; k <= lastXIndex; k++) {
						if (moveC == xMoves[k]) {
							moveCTaken = true;
							break;
						}
					}
					boolean moveBFree = true;
					for (int k=0; k <= lastOIndex; k++) {
						if (moveB == oMoves[k]) {
							moveBFree = false;
							break;
						}
					}
					match = move1Ok && move2Ok && move3Ok && moveAOk && moveBFree && moveCTaken && moveDOk && moveEOk
							&& moveFOk;
				}
			}

			// The first matching X cell whose move3 isFree accepts wins. On a false return
			// chosenMove keeps its earlier value.
			if (match && isFree(move3)) {
				chosenMove = move3;
				return true;
			}
		}

		return false;
	}


}
