/*
 * Searches the own side's placed cells for a fixed layout of nearby own and opponent cells and,
 * when one fits, stores the cell 20 below that move in bestMove. Both methods read the shared
 * arrays ownMoves and opponentMoves only up to the indices ownLast and oppLast, so those fields
 * must be filled before either is called. Each method tries the own moves in array order and tests
 * a first layout, then up to eleven variants of it. It returns true for the first move whose
 * layout fits and whose candidate passes isFree. Otherwise it returns false and leaves bestMove as
 * it was.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {
	/**
	 * Cells held by the own side; only indices 0 to ownLast are read.
	 */
	int[] ownMoves;
	/**
	 * Cells held by the opponent; only indices 0 to oppLast are read.
	 */
	int[] opponentMoves;
	/**
	 * Index of the last valid entry, not a count: loops run while the index is <= ownLast, so -1
	 * makes every loop over ownMoves run zero times.
	 */
	int ownLast;
	/**
	 * Index of the last valid entry in opponentMoves, used like ownLast.
	 */
	int oppLast;
	/**
	 * Written only just before a pick method returns true.
	 */
	int bestMove;

	/**
	 * Checks a series of cell patterns around each own move in the cells 31..36,
	 * 41..46, ..., 71..76. When one matches and the cell 20 below that move is
	 * free, that cell becomes the best move.
	 */
	public boolean pickDiagonalMove() {
		// candidate and pick are kept across iterations, so a move outside the bands keeps the
		// previous move's values and reaches the final isFree check with them again.
		int candidate = 0;
		boolean pick = false;

		for (int own = 0; own <= ownLast; own++) {
			boolean isDiagPath = false;
			// Tests whether the move lies in a band i..i+5 for i = 31, 41, ..., 71; for example 45
			// matches at i = 41, j = 4, while 37 and 80 match no band.
			for (int i = 31; i <= 71; i += 10) {
				if (ownMoves[own] == i) {
					isDiagPath = true;
					break;
				}
				// The break in this loop leaves only the j loop, which is why the outer loop
				// checks isDiagPath again after it.
				for (int j = 1; j <= 5; j++) {
					if (ownMoves[own] == i + j) {
						isDiagPath = true;
						break;
					}
				}

				if (isDiagPath) break;
			}

			if (isDiagPath) {
				// Worked example for move 53: m2 = 63, m3 = 73, m4 = 43, m5 = 33, m6 = 44, m7 =
				// 55, m8 = 66, m9 = 22, and the candidate is 33.
				int m1 = ownMoves[own];
				int m2 = m1 + 10;
				int m3 = m1 + 20;
				int m4 = m1 - 10;
				int m5 = m1 - 20;
				int m6 = m5 + 11;
				int m7 = m6 + 11;
				int m8 = m6 + 22;
				int m9 = m5 - 11;
				// The patterns decide only whether to take m5; the cell itself does not change
				// between them.
				candidate = m5;

				// Each flag is one condition of the pattern; the later patterns reuse
				// the flags for other cells or for the opposite test.
				boolean pm2 = false;
				// The em flags start true and turn false only when the opponent holds that cell,
				// so a cell held by the own side still passes them.
				boolean pm3 = false;
				boolean em5 = true;
				boolean em4 = true;
				boolean pm6 = false;
				boolean pm7 = false;
				boolean pm8 = false;
				boolean em9 = true;

				// The first layout needs m2, m3, m6, m7 and m8 held by the own side and m4, m5 and
				// m9 not held by the opponent.
				for (int i2 = 0; i2 <= ownLast; i2++) {
					if (m2 == ownMoves[i2]) {
						pm2 = true;
						break;
					}
				}
				for (int j2 = 0; j2 <= ownLast; j2++) {
					if (m3 == ownMoves[j2]) {
						pm3 = true;
						break;
					}
				}

				for (int k2 = 0; k2 <= oppLast; k2++) {
					if (m5 == opponentMoves[k2]) {
						em5 = false;
						break;
					}
				}
				for (int l2 = 0; l2 <= oppLast; l2++) {
					if (m4 == opponentMoves[l2]) {
						em4 = false;
						break;
					}
				}

				for (int i1 = 0; i1 <= ownLast; i1++) {
					if (m6 == ownMoves[i1]) {
						pm6 = true;
						break;
					}
				}
				for (int i3 = 0; i3 <= ownLast; i3++) {
					if (m7 == ownMoves[i3]) {
						pm7 = true;
						break;
					}
				}
				for (int i4 = 0; i4 <= ownLast; i4++) {
					if (m8 == ownMoves[i4]) {
						pm8 = true;
						break;
					}
				}
				for (int i5 = 0; i5 <= oppLast; i5++) {
					if (m9 == opponentMoves[i5]) {
						em9 = false;
						break;
					}
				}

				pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;

				// Each later block rewrites two flags and keeps the rest as the blocks before it
				// left them, so a variant builds on the previous one rather than on the first
				// layout. Here m8 need only be free of the opponent, and m9 must be own.
				if (!pick) {
					em9 = false;
					pm8 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m8 == opponentMoves[k]) {
							pm8 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							em9 = true;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m8 must be own again and m7 need only be free of the opponent, while m9 keeps
				// the test of the block above.
				if (!pick) {
					pm7 = true;
					pm8 = false;
					for (int i3 = 0; i3 <= ownLast; i3++) {
						if (m8 == ownMoves[i3]) {
							pm8 = true;
							break;
						}
					}
					for (int i2 = 0; i2 <= oppLast; i2++) {
						if (m7 == opponentMoves[i2]) {
							pm7 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m6 need only be free of the opponent, and m7 must be own.
				if (!pick) {
					pm7 = false;
					pm6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							pm6 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							pm7 = true;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m3 need only be free of the opponent, and m4 must be own instead of merely free
				// of the opponent.
				if (!pick) {
					em4 = false;
					pm3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m3 == opponentMoves[k]) {
							pm3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m4 == ownMoves[k]) {
							em4 = true;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m6 must be own again, and m7 need only be free of the opponent.
				if (!pick) {
					pm7 = true;
					pm6 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m6 == ownMoves[k]) {
							pm6 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							pm7 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				if (!pick) {
					pm8 = true;
					pm7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							pm7 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							pm8 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// Restores the first layout's tests on m8 (own) and m9 (not the opponent's), on
				// top of the changes the earlier blocks left.
				if (!pick) {
					em9 = true;
					pm8 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m8 == ownMoves[k]) {
							pm8 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m9 == opponentMoves[k]) {
							em9 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m3 must be own, and m2 need only be free of the opponent.
				if (!pick) {
					pm2 = true;
					pm3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m3 == ownMoves[k]) {
							pm3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m2 == opponentMoves[k]) {
							pm2 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m9 must be own, and m8 need only be free of the opponent.
				if (!pick) {
					pm8 = true;
					em9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							em9 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m8 == opponentMoves[k]) {
							pm8 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m8 must be own, and m7 need only be free of the opponent.
				if (!pick) {
					pm8 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m8 == ownMoves[k]) {
							pm8 = true;
							break;
						}
					}
					pm7 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							pm7 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m7 must be own, and m6 need only be free of the opponent; this is the last
				// variant for this move.
				if (!pick) {
					pm7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							pm7 = true;
							break;
						}
					}
					pm6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							pm6 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}
			}

			// A fitting layout alone is not enough: isFree must also accept m5, or the search goes
			// on to the next own move.
			if (pick && isFree(candidate)) {
				bestMove = candidate;
				return true;
			}
		}

		return false;
	}

	/**
	 * Same patterns as pickDiagonalMove, for own moves in the cells 42..47,
	 * 52..57, ..., 72..77, with the last two cells taken on the other side of
	 * the cell 20 below the move.
	 */
	public boolean pickAlternateMove() {
		// Kept across iterations as in pickDiagonalMove, so a move outside the bands rechecks the
		// previous candidate.
		int candidate = 0;
		boolean pick = false;

		for (int own = 0; own <= ownLast; own++) {
			boolean isTLDiagPath = false;
			// Bands i..i+5 for i = 42, 52, 62, 72; for example 47 matches at i = 42, j = 5, while
			// 41 and 78 match no band.
			for (int i = 42; i <= 72; i += 10) {
				if (ownMoves[own] == i) {
					isTLDiagPath = true;
					break;
				}
				for (int j = 1; j <= 5; j++) {
					if (ownMoves[own] == i + j) {
						isTLDiagPath = true;
						break;
					}
				}

				if (isTLDiagPath) break;
			}

			if (isTLDiagPath) {
				// Worked example for move 53: m2 = 63, m3 = 73, m4 = 43, m5 = 33, m6 = 44, m7 =
				// 55, m9 = 22, m0 = 11, and the candidate is 33. The lowest move, 42, gives m0 =
				// 0.
				int m1 = ownMoves[own];
				int m2 = m1 + 10;
				int m3 = m1 + 20;
				int m4 = m1 - 10;
				int m5 = m1 - 20;
				int m6 = m5 + 11;
				int m7 = m6 + 11;
				int m9 = m5 - 11;
				int m0 = m5 - 22;
				candidate = m5;

				// Each flag is one condition of the pattern; the later patterns reuse
				// the flags for other cells or for the opposite test.
				boolean hasMove2 = false;
				// As in pickDiagonalMove, the empty flags test only opponentMoves, so a cell held
				// by the own side passes them.
				boolean hasMove3 = false;
				boolean emptyMove5 = true;
				boolean emptyMove4 = true;
				boolean hasMove6 = false;
				boolean hasMove7 = false;
				boolean hasMove9 = false;
				boolean emptyMove0 = true;

				// The first layout needs m2, m3, m6, m7 and m9 held by the own side and m4, m5 and
				// m0 not held by the opponent.
				for (int i2 = 0; i2 <= ownLast; i2++) {
					if (m2 == ownMoves[i2]) {
						hasMove2 = true;
						break;
					}
				}
				for (int j2 = 0; j2 <= ownLast; j2++) {
					if (m3 == ownMoves[j2]) {
						hasMove3 = true;
						break;
					}
				}

				for (int k2 = 0; k2 <= oppLast; k2++) {
					if (m5 == opponentMoves[k2]) {
						emptyMove5 = false;
						break;
					}
				}
				for (int l2 = 0; l2 <= oppLast; l2++) {
					if (m4 == opponentMoves[l2]) {
						emptyMove4 = false;
						break;
					}
				}

				for (int i1 = 0; i1 <= ownLast; i1++) {
					if (m6 == ownMoves[i1]) {
						hasMove6 = true;
						break;
					}
				}
				for (int i3 = 0; i3 <= ownLast; i3++) {
					if (m7 == ownMoves[i3]) {
						hasMove7 = true;
						break;
					}
				}
				for (int i4 = 0; i4 <= ownLast; i4++) {
					if (m9 == ownMoves[i4]) {
						hasMove9 = true;
						break;
					}
				}
				for (int i5 = 0; i5 <= oppLast; i5++) {
					if (m0 == opponentMoves[i5]) {
						emptyMove0 = false;
						break;
					}
				}

				pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;

				// Flags carry over from block to block as in pickDiagonalMove. Here m9 need only
				// be free of the opponent, and m0 must be own.
				if (!pick) {
					emptyMove0 = false;
					hasMove9 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m9 == opponentMoves[k]) {
							hasMove9 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m0 == ownMoves[k]) {
							emptyMove0 = true;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m9 must be own again, and m7 need only be free of the opponent.
				if (!pick) {
					hasMove7 = true;
					hasMove9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							hasMove9 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							hasMove7 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m6 need only be free of the opponent, and m7 must be own.
				if (!pick) {
					hasMove7 = false;
					hasMove6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							hasMove6 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							hasMove7 = true;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m3 need only be free of the opponent, and m4 must be own.
				if (!pick) {
					emptyMove4 = false;
					hasMove3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m3 == opponentMoves[k]) {
							hasMove3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m4 == ownMoves[k]) {
							emptyMove4 = true;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m6 must be own again, and m7 need only be free of the opponent.
				if (!pick) {
					hasMove7 = true;
					hasMove6 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m6 == ownMoves[k]) {
							hasMove6 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							hasMove7 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				if (!pick) {
					hasMove9 = true;
					hasMove7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							hasMove7 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							hasMove9 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// Restores the first layout's tests on m9 (own) and m0 (not the opponent's).
				if (!pick) {
					emptyMove0 = true;
					hasMove9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							hasMove9 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m0 == opponentMoves[k]) {
							emptyMove0 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m3 must be own, and m2 need only be free of the opponent.
				if (!pick) {
					hasMove2 = true;
					hasMove3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m3 == ownMoves[k]) {
							hasMove3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m2 == opponentMoves[k]) {
							hasMove2 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m0 must be own, and m9 need only be free of the opponent.
				if (!pick) {
					hasMove9 = true;
					emptyMove0 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m0 == ownMoves[k]) {
							emptyMove0 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m9 == opponentMoves[k]) {
							hasMove9 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m9 must be own, and m7 need only be free of the opponent.
				if (!pick) {
					hasMove9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							hasMove9 = true;
							break;
						}
					}
					hasMove7 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							hasMove7 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m7 must be own, and m6 need only be free of the opponent; this is the last
				// variant for this move.
				if (!pick) {
					hasMove7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							hasMove7 = true;
							break;
						}
					}
					hasMove6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							hasMove6 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}
			}

			// The candidate is taken only if isFree accepts it; otherwise the next own move is
			// tried, and false is returned once all are used.
			if (pick && isFree(candidate)) {
				bestMove = candidate;
				return true;
			}
		}

		return false;
	}
}
