package com.taldanix.tictactoe.ai;

// Searches the board for fork moves.
public class MoveFinder4 {

	/**
	 * The indexes are inclusive, so entries 0 to xLastIndex of xMoves and 0 to oLastIndex of
	 * oMoves are the placed marks. A value of -1 means no marks, and each index must stay below
	 * its array length.
	 */
	int xLastIndex;
	int oLastIndex;
	int[] xMoves;
	int[] oMoves;
	/**
	 * This is set only when a finder returns true; otherwise it keeps its old value.
	 */
	int move;

	/**
	 * For each X in stored order, this tests the cell just after it as a fork point: a horizontal
	 * run through it crossed by a step-9 diagonal. Up to nine X / not-O patterns are tried in
	 * turn, and the first X whose pattern holds on a free cell sets move. With xLastIndex below 0
	 * the loop is skipped and the result is false.
	 */
	public boolean findForkMove3() {

		boolean isFork = false;
		int forkPos = 0;

		for (int s = 0; s <= xLastIndex; s++) {
			int forkPoint = xMoves[s];

			// skip if this is not on the rows 2 to 6
			boolean foundMatch = false;
			// The window accepts 22-25, 32-35, and so on up to 62-65. Every slot lies from
			// forkPoint-17 to forkPoint+28, so the slots stay within 5 to 93.
			for (int b = 22; b <= 62; b = b + 10) {
				for (int c = 0; c <= 3; c++) {
					if (forkPoint == b + c) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch)
					break;
			}
			if (foundMatch) {
				// forkPoint++ has to stay after forkSlot1 and forkSlot2 and before forkSlot4 and
				// forkSlot6, because the diagonal slots are measured from the candidate cell, not
				// from the X. Example with X on 22: forkSlot1 24, forkSlot2 25, candidate 23,
				// forkSlot3 26, forkSlot4 32, forkSlot5 41, forkSlot7 50, forkSlot6 14, forkSlot8
				// 5.
				int forkSlot1 = forkPoint + 2;
				int forkSlot2 = forkSlot1 + 1;
				forkPoint++;
				int forkSlot3 = forkSlot2 + 1;
				int forkSlot4 = forkPoint + 9;
				int forkSlot5 = forkSlot4 + 9;
				int forkSlot7 = forkSlot5 + 9;
				int forkSlot6 = forkPoint - 9;
				int forkSlot8 = forkSlot6 - 9;

				boolean checkSlot1 = false;
				// check if forkSlot1 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot1 == xMoves[x]) {
						checkSlot1 = true;
						break;
					}
				}

				boolean checkSlot2 = false;
				// check if forkSlot2 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot2 == xMoves[x]) {
						checkSlot2 = true;
						break;
					}
				}

				boolean checkSlot3 = true;
				// check if forkPoint contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkPoint == oMoves[x]) {
						checkSlot3 = false;
						break;
					}
				}

				boolean checkSlot4 = true;
				// check if forkSlot3 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot3 == oMoves[x]) {
						checkSlot4 = false;
						break;
					}
				}

				boolean checkSlot5 = false;
				// check if forkSlot4 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot4 == xMoves[x]) {
						checkSlot5 = true;
						break;
					}
				}

				boolean checkSlot6 = false;
				// check if forkSlot5 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot5 == xMoves[x]) {
						checkSlot6 = true;
						break;
					}
				}

				boolean checkSlot7 = true;
				// check if forkSlot6 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot6 == oMoves[x]) {
						checkSlot7 = false;
						break;
					}
				}

				boolean checkSlot8 = true;
				// check if forkSlot7 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot7 == oMoves[x]) {
						checkSlot8 = false;
						break;
					}
				}

				boolean checkSlot9 = true;
				// check if forkSlot8 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot8 == oMoves[x]) {
						checkSlot9 = false;
						break;
					}
				}

				// The first pattern needs X on forkSlot1, forkSlot2, forkSlot4 and forkSlot5. It
				// needs no O on the candidate, forkSlot3, forkSlot6, forkSlot7 or forkSlot8. The
				// not-O cells may still hold an X.
				isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
						&& checkSlot8 && checkSlot9;

				// Each later block resets only some flags and reuses the rest from the blocks
				// before it, so moving or dropping a block changes what the following ones test.
				// This block requires X on forkSlot4 and forkSlot6 and leaves checkSlot6 out. An O
				// on forkSlot5 clears checkSlot1, and it stays cleared until the seventh block
				// resets it.
				if (!isFork) {
					checkSlot6 = true;
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// The third pattern needs X on forkSlot5 and forkSlot6, with no O on forkSlot4.
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				// From here on the horizontal needs X on forkSlot1 and forkSlot3, with no O on
				// forkSlot2. The diagonal needs X on forkSlot4 and forkSlot5, where checkSlot6 is
				// kept from the third block, and no O on forkSlot6.
				if (!isFork) {
					checkSlot7 = true;
					checkSlot2 = true;
					// check if forkSlot2 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot2 == oMoves[x]) {
							checkSlot2 = false;
							break;
						}
					}

					checkSlot4 = false;
					// check if forkSlot3 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot3 == xMoves[x]) {
							checkSlot4 = true;
							break;
						}
					}

					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// The fifth pattern keeps the fourth's horizontal. It needs X on forkSlot4 and
				// forkSlot6, with no O on forkSlot5.
				if (!isFork) {
					checkSlot7 = false;
					checkSlot6 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot6 = false;
							break;
						}
					}

					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// This repeats the third diagonal test under the new horizontal. checkSlot7 now
				// means X on forkSlot6, as set by the fifth block.
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot1 = true;
					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					checkSlot2 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot2 = true;
							break;
						}
					}

					checkSlot7 = true;
					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					// check if forkSlot1 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot1 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// Here freeSlot5 replaces checkSlot6, so forkSlot5 only has to be free of O. The
				// other flags keep the values from the seventh block.
				if (!isFork) {
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					boolean freeSlot5 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							freeSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && freeSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) { // final chance
					boolean xOnSlot5 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							xOnSlot5 = true;
							break;
						}
					}

					boolean freeSlot4 = true;
					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							freeSlot4 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && freeSlot4 && xOnSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				// This is set whether or not a pattern matched; isFork alone decides whether it is
				// used.
				forkPos = forkPoint;
			}

			// For an X move outside the window, isFork and forkPos still hold the previous move's
			// values and are tested again. The patterns only look for O on the candidate, so
			// isCellFree still has to confirm it is empty.
			if (isFork && isCellFree(forkPos)) {
				move = forkPos;
				return true;
			}
		} // for loop for x moves

		return false;
	}

	/**
	 * This runs the same patterns and flag sequence as findForkMove3, but with the diagonal
	 * flipped about the candidate. forkSlot5, forkSlot6 and forkSlot8 lie above it, and forkSlot4
	 * and forkSlot7 lie below.
	 */
	public boolean findMirrorForkMove() {

		boolean isFork = false;
		int forkPos = 0;

		for (int s = 0; s <= xLastIndex; s++) {
			int forkPoint = xMoves[s];

			// skip if this is not on the rows 3 to 7
			boolean foundMatch = false;
			// The window accepts 31-35 up to 71-75. Every slot lies from forkPoint-26 to
			// forkPoint+19, so the slots stay within 5 to 94.
			for (int b = 31; b <= 71; b = b + 10) {
				for (int c = 0; c <= 4; c++) {
					if (forkPoint == b + c) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch)
					break;
			}
			if (foundMatch) {
				// Example with X on 31: forkSlot1 33, forkSlot2 34, candidate 32, forkSlot3 35,
				// forkSlot4 41, forkSlot5 23, forkSlot6 14, forkSlot7 50, forkSlot8 5. Here the
				// two diagonal X cells, 23 and 41, sit on either side of 32.
				int forkSlot1 = forkPoint + 2;
				int forkSlot2 = forkSlot1 + 1;
				forkPoint++;
				int forkSlot3 = forkSlot2 + 1;
				int forkSlot4 = forkPoint + 9;
				int forkSlot5 = forkPoint - 9;
				int forkSlot6 = forkSlot5 - 9;
				int forkSlot7 = forkSlot4 + 9;
				int forkSlot8 = forkSlot6 - 9;

				boolean checkSlot1 = false;
				// check if forkSlot1 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot1 == xMoves[x]) {
						checkSlot1 = true;
						break;
					}
				}

				boolean checkSlot2 = false;
				// check if forkSlot2 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot2 == xMoves[x]) {
						checkSlot2 = true;
						break;
					}
				}

				boolean checkSlot3 = true;
				// check if forkPoint contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkPoint == oMoves[x]) {
						checkSlot3 = false;
						break;
					}
				}

				boolean checkSlot4 = true;
				// check if forkSlot3 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot3 == oMoves[x]) {
						checkSlot4 = false;
						break;
					}
				}

				boolean checkSlot5 = false;
				// check if forkSlot4 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot4 == xMoves[x]) {
						checkSlot5 = true;
						break;
					}
				}

				boolean checkSlot6 = false;
				// check if forkSlot5 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot5 == xMoves[x]) {
						checkSlot6 = true;
						break;
					}
				}

				boolean checkSlot7 = true;
				// check if forkSlot6 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot6 == oMoves[x]) {
						checkSlot7 = false;
						break;
					}
				}

				boolean checkSlot8 = true;
				// check if forkSlot7 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot7 == oMoves[x]) {
						checkSlot8 = false;
						break;
					}
				}

				boolean checkSlot9 = true;
				// check if forkSlot8 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot8 == oMoves[x]) {
						checkSlot9 = false;
						break;
					}
				}

				isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
						&& checkSlot8 && checkSlot9;

				if (!isFork) {
					checkSlot6 = true;
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				if (!isFork) {
					checkSlot7 = true;
					checkSlot2 = true;
					// check if forkSlot2 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot2 == oMoves[x]) {
							checkSlot2 = false;
							break;
						}
					}

					checkSlot4 = false;
					// check if forkSlot3 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot3 == xMoves[x]) {
							checkSlot4 = true;
							break;
						}
					}

					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot7 = false;
					checkSlot6 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot6 = false;
							break;
						}
					}

					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot1 = true;
					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					checkSlot2 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot2 = true;
							break;
						}
					}

					checkSlot7 = true;
					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					// check if forkSlot1 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot1 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					boolean freeSlot5 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							freeSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && freeSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) { // final chance
					boolean xOnSlot5 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							xOnSlot5 = true;
							break;
						}
					}

					boolean freeSlot4 = true;
					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							freeSlot4 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && freeSlot4 && xOnSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				forkPos = forkPoint;
			}

			if (isFork && isCellFree(forkPos)) {
				move = forkPos;
				return true;
			}
		} // for loop for x moves

		return false;
	}
}
