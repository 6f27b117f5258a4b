package com.taldanix.tictactoe.ai;

/**
 * Searches for moves in a tic-tac-toe game by matching the pieces already on
 * the board against fixed arrangements.
 */
public class MoveFinder10 {

	/** The second players moves so far. */
	int[] secondMoves;
	
	/** The second move count (minus 1) - i.e., the last index in to secondMoves array. */
	int secondCount;	
	
	/** The first player moves so far. */
	int[] firstMoves;

	/** The first move count (minus 1) - i.e., the last index in to firstMoves array. */
	int firstCount;
	
	/**
	 * Cell picked by the last pattern method that returned true; a false return leaves it
	 * unchanged.
	 */
	int computerMove;

	/**
	 * Looks for a second player piece in the block whose surrounding cells
	 * match one of several arrangements. When one matches and the cell 18
	 * past that piece is free, that cell becomes the computer move.
	 */
	public boolean tryPattern16() {
		boolean tryPattern = false;
		int move4 = 0;

		// Check to see if we have any pieces in blocks
		int i, j, row;
		// Pieces are tried in the order they were stored, and the first one whose arrangement fits
		// and whose cell 4 passes isFree decides the move.
		for (i = 0; i <= secondCount; i++) {
			int move0 = secondMoves[i];
			boolean nextReCompute = false;
			// Only a second player piece on 26, 27, 36, 37, 46, 47, 56, 57, 66 or 67 starts a
			// match. The second break leaves the row loop once a row holds the piece.
			for (row = 26; row <= 66; row = row + 10) {
				for (j = 0; j <= 1; j++) {
					if (move0 == row + j) {
						nextReCompute = true;
						break;
					}
				}
				if (nextReCompute)
					break;
			}
			if (nextReCompute) {
				// Cells 2, 1, 0, 3, 4 lie in that order on a line of step 9. Cells 9, 7, 6, 5, 4,
				// 8 lie in that order on a line of step 11. For move0 = 36: 1 = 27, 2 = 18, 3 =
				// 45, 4 = 54, 5 = 43, 6 = 32, 7 = 21, 8 = 65, 9 = 10.
				int move1 = move0 - 9;
				int move2 = move1 - 9;
				int move3 = move0 + 9;
				move4 = move0 + 18;
				int move5 = move4 - 11;
				int move6 = move5 - 11;
				int move7 = move6 - 11;
				int move8 = move4 + 11;
				int move9 = move7 - 11;

				// okN tells whether cell moveN is as the current arrangement needs it:
				// held by the second player, or not taken by the first player.
				// Each later arrangement recomputes only the cells it changes.
				boolean ok1 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move1 == secondMoves[x]) {
						ok1 = true;
						break;
					}
				}

				boolean ok2 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move2 == secondMoves[x]) {
						ok2 = true;
						break;
					}
				}

				// Cells 4, 8 and 9 only have to be free of the first player in every arrangement,
				// so their flags are set once here and never recomputed.
				boolean ok4 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move4 == firstMoves[x]) {
						ok4 = false;
						break;
					}
				}

				boolean ok3 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move3 == firstMoves[x]) {
						ok3 = false;
						break;
					}
				}

				boolean ok5 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move5 == secondMoves[x]) {
						ok5 = true;
						break;
					}
				}

				boolean ok6 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move6 == secondMoves[x]) {
						ok6 = true;
						break;
					}
				}

				boolean ok7 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move7 == firstMoves[x]) {
						ok7 = false;
						break;
					}
				}

				boolean ok8 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move8 == firstMoves[x]) {
						ok8 = false;
						break;
					}
				}

				boolean ok9 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move9 == firstMoves[x]) {
						ok9 = false;
						break;
					}
				}

				// There are nine arrangements. Among cells 1, 2, 3, two are held and the third is
				// not the first player's, and the same goes for cells 5, 6, 7. This first one
				// holds 1, 2, 5 and 6.
				tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;

				// Holds 5 and 7; 6 must not be the first player's.
				if (!tryPattern) {
					ok6 = true;
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == firstMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 6 and 7; ok7 keeps the held test from the step before.
				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == firstMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Switches to holding 1 and 3 with 2 open, and goes back to holding 5 and 6. For
				// that, ok7 is reset to the not-first test.
				if (!tryPattern) {
					ok7 = true;
					ok2 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move2 == firstMoves[x]) {
							ok2 = false;
							break;
						}
					}
					ok3 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move3 == secondMoves[x]) {
							ok3 = true;
							break;
						}
					}
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == firstMoves[x]) {
							ok7 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 5 and 7 with 1 and 3; ok5 keeps its held test from the step before.
				if (!tryPattern) {
					ok7 = false;
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == firstMoves[x]) {
							ok6 = false;
							break;
						}
					}
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 6 and 7 with 1 and 3.
				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == firstMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Switches to holding 2 and 3 with 1 open, and again holds 5 and 6 with 7 open.
				// ok3 and ok6 keep their held tests from earlier steps.
				if (!tryPattern) {
					ok1 = true;
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					ok2 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move2 == secondMoves[x]) {
							ok2 = true;
							break;
						}
					}
					ok7 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == firstMoves[x]) {
							ok7 = false;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move1 == firstMoves[x]) {
							ok1 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 5 and 7 with 2 and 3.
				if (!tryPattern) {
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == firstMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 6 and 7 with 2 and 3; this is the last arrangement.
				if (!tryPattern) {
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					ok5 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == firstMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}
			}

			// move4 is only played if isFree also accepts it; otherwise the next piece is tried.
			if (tryPattern && isFree(move4)) {
				computerMove = move4;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as tryPattern16 over a different block, with cells 5 and 8
	 * on the other side of the candidate cell.
	 */
	public boolean tryPattern17() {
		boolean tryPattern = false;
		int move4 = 0;

		// Check to see if we have any pieces in blocks
		int i, j, row;
		for (i = 0; i <= secondCount; i++) {
			int move0 = secondMoves[i];
			boolean nextReCompute = false;
			// Only a second player piece on 25, 26, 27, 35, 36, 37, 45, 46, 47, 55, 56 or 57
			// starts a match.
			for (row = 25; row <= 55; row = row + 10) {
				for (j = 0; j <= 2; j++) {
					if (move0 == row + j) {
						nextReCompute = true;
						break;
					}
				}
				if (nextReCompute)
					break;
			}
			if (nextReCompute) {
				// The step-9 line is the same as in tryPattern16, but the step-11 line runs 9, 7,
				// 6, 4, 5, 8, so move4 sits between 6 and 5. For move0 = 36: 1 = 27, 2 = 18, 3 =
				// 45, 4 = 54, 5 = 65, 6 = 43, 7 = 32, 8 = 76, 9 = 21.
				int move1 = move0 - 9;
				int move2 = move1 - 9;
				int move3 = move0 + 9;
				move4 = move0 + 18;
				int move5 = move4 + 11;
				int move6 = move4 - 11;
				int move7 = move6 - 11;
				int move8 = move5 + 11;
				int move9 = move7 - 11;

				// okN tells whether cell moveN is as the current arrangement needs it:
				// held by the second player, or not taken by the first player.
				// Each later arrangement recomputes only the cells it changes.
				boolean ok1 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move1 == secondMoves[x]) {
						ok1 = true;
						break;
					}
				}

				boolean ok2 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move2 == secondMoves[x]) {
						ok2 = true;
						break;
					}
				}

				boolean ok4 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move4 == firstMoves[x]) {
						ok4 = false;
						break;
					}
				}

				boolean ok3 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move3 == firstMoves[x]) {
						ok3 = false;
						break;
					}
				}

				boolean ok5 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move5 == secondMoves[x]) {
						ok5 = true;
						break;
					}
				}

				boolean ok6 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move6 == secondMoves[x]) {
						ok6 = true;
						break;
					}
				}

				boolean ok7 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move7 == firstMoves[x]) {
						ok7 = false;
						break;
					}
				}

				boolean ok8 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move8 == firstMoves[x]) {
						ok8 = false;
						break;
					}
				}

				boolean ok9 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move9 == firstMoves[x]) {
						ok9 = false;
						break;
					}
				}

				// Same nine arrangements in the same order as tryPattern16; only the cells that 5
				// to 9 stand for differ.
				tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;

				if (!tryPattern) {
					ok6 = true;
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == firstMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == firstMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok7 = true;
					ok2 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move2 == firstMoves[x]) {
							ok2 = false;
							break;
						}
					}
					ok3 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move3 == secondMoves[x]) {
							ok3 = true;
							break;
						}
					}
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == firstMoves[x]) {
							ok7 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok7 = false;
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == firstMoves[x]) {
							ok6 = false;
							break;
						}
					}
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == firstMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok1 = true;
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					ok2 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move2 == secondMoves[x]) {
							ok2 = true;
							break;
						}
					}
					ok7 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == firstMoves[x]) {
							ok7 = false;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move1 == firstMoves[x]) {
							ok1 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == firstMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					ok5 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == firstMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}
			}

			// move4 is only played if isFree also accepts it; otherwise the next piece is tried.
			if (tryPattern && isFree(move4)) {
				computerMove = move4;
				return true;
			}
		}
		return false;
	}

}
