package com.taldanix.tictactoe.ai;

/**
 * Searches for a move from the positions in xMoves and oMoves. Squares are ints, and each pattern
 * is tested at fixed offsets from an X move.
 */
public class MoveFinder3 {

	/**
	 * Written only when a search returns true; otherwise it keeps its previous value.
	 */
	int chosenMove;

	/**
	 * Only entries 0..lastXIndex of xMoves and 0..lastOIndex of oMoves are read. Each last index
	 * must be below its array's length, and -1 means no moves.
	 */
	int[] xMoves;
	int[] oMoves;
	int lastXIndex;
	int lastOIndex;

	/**
	 * Looks, next to X's moves in the given range, for a square that
	 * completes one of several fixed patterns of X and O moves. When such a
	 * square is free it is stored in chosenMove.
	 * 
	 * @return true if a move was found
	 */
	public boolean hasWinningMove() {
		boolean pace = false;
		boolean res = false;
		boolean onEdges = false;

		int candidate = 0;

		// X moves are tried in array order and the first candidate that passes isFree is taken, so
		// earlier entries have priority.
		for (int i = 0; i <= lastXIndex; i++) {
			int newMove = xMoves[i];

			onEdges = false;

			// newMove is in range when it equals k + l for k in 42, 52, ..., 82 and l in 0..4, so
			// its tens digit is 4 to 8 and its units digit is 2 to 6.
			for (int k = 42; k <= 82; k += 10) {

				for (int l = 0; l <= 4; l++) {
					if (newMove == k + l) {
						onEdges = true;
						break;
					}
				}

				if (onEdges)
					break;

			}

			if (onEdges) {
				// Example: newMove 53 gives target 44, plus18 62, minus9 35, minus18 26, plus11
				// 55, minus11 33, minus22 22, plus22 66 and minus33 11.
				int plus18 = newMove + 9;
				int minus9 = newMove - 18;
				int target = newMove - 9;
				int minus18 = minus9 - 9;
				int plus11 = target + 11;
				int minus11 = target - 11;
				int minus22 = minus11 - 11;
				int plus22 = plus11 + 11;
				int minus33 = minus22 - 11;

				// The nine conditions of a pattern; each following block
				// changes some of them to test another pattern
				boolean first = false, second = false, third = true, fourth = true, fifth = false, sixth = false,
						seventh = true, eighth = true, ninth = true;

				// Flags that start false become true when X holds the square. Flags that start
				// true become false when O holds it.
				for (int l = 0; l <= lastXIndex; l++) {
					if (plus18 == xMoves[l]) {
						first = true;
						break;
					}
				}
				for (int l = 0; l <= lastXIndex; l++) {
					if (minus9 == xMoves[l]) {
						second = true;
						break;
					}
				}
				for (int l = 0; l <= lastOIndex; l++) {
					if (target == oMoves[l]) {
						third = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus18 == oMoves[l]) {
						fourth = false;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (plus11 == xMoves[l]) {
						fifth = true;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (minus11 == xMoves[l]) {
						sixth = true;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus22 == oMoves[l]) {
						seventh = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (plus22 == oMoves[l]) {
						eighth = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus33 == oMoves[l]) {
						ninth = false;
						break;
					}
				}

				// A pattern matches only when all nine flags hold at once.
				if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
					pace = true;
				}

				else {
					pace = false;
				}

				// Each later block starts from the flags left by the block before and resets only
				// some of them, so the blocks must stay in this order. Moving or dropping one
				// changes what the following blocks test.
				if (pace == false) {

					sixth = true;

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus22 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (minus11 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus11 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					seventh = true;

					second = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus9 == oMoves[l]) {
							second = false;
							break;
						}
					}

					fourth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus18 == xMoves[l]) {
							fourth = true;
							break;
						}
					}

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (minus22 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					seventh = false;

					sixth = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus11 == oMoves[l]) {
							sixth = false;
							break;
						}
					}

					for (int l = 0; l <= lastXIndex; l++) {
						if (minus22 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus11 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					first = true;

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					second = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							second = true;
							break;
						}
					}

					seventh = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus22 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus18 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus22 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					boolean minus11Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus11 == oMoves[l]) {
							minus11Open = false;
							break;
						}
					}

					// Here "no O on minus11" takes the place of sixth, which stays as the earlier
					// blocks left it.
					if (first && second && third && fourth && fifth && minus11Open && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					boolean minus11Mine = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus11 == xMoves[l]) {
							minus11Mine = true;
							break;
						}
					}

					boolean plus11Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							plus11Open = false;
							break;
						}
					}

					// The last pattern replaces fifth and sixth: plus11 must hold no O and minus11
					// must hold an X.
					if (first && second && third && fourth && plus11Open && minus11Mine && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				// The candidate is always newMove - 9, whichever pattern matched.
				candidate = target;
				res = pace;

			}

			// A match is used only if isFree accepts the square; otherwise the loop goes on to the
			// next X move.
			if (res && isFree(candidate)) {

				chosenMove = candidate;
				return true;
			}

			else


				continue;
		}

		// Also reached when there are no X moves, since lastXIndex of -1 skips the loop.
		return false;

	}

	/**
	 * Same search as hasWinningMove for X's moves in another range and with
	 * the diagonal squares on the other side of the candidate.
	 * 
	 * @return true if a move was found
	 */
	public boolean hasForkMove() {
		boolean pace = false;
		boolean res = false;

		int candidate = 0;

		boolean onEdges = false;

		// X moves are tried in array order, and the first accepted candidate ends the search.
		for (int i = 0; i <= lastXIndex; i++) {
			int newMove = xMoves[i];

			onEdges = false;

			// newMove is in range when it equals k + l for k in 31, 41, 51, 61 and l in 0..3, so
			// its tens digit is 3 to 6 and its units digit is 1 to 4.
			for (int k = 31; k <= 61; k += 10) {

				for (int l = 0; l <= 3; l++) {
					if (newMove == k + l) {
						onEdges = true;
						break;
					}
				}

				if (onEdges)
					break;
			}

			if (onEdges) {

				// Example: newMove 42 gives target 33, plus18 51, minus9 24, minus18 15, plus11
				// 44, plus22 55, plus33 66, plus44 77 and minus11 22.
				int plus18 = newMove + 9;
				int minus9 = newMove - 18;
				int target = newMove - 9;
				int minus18 = minus9 - 9;
				int plus11 = target + 11;
				int plus22 = plus11 + 11;
				int plus33 = plus22 + 11;
				int plus44 = plus33 + 11;
				int minus11 = target - 11;

				// The nine conditions of a pattern; each following block
				// changes some of them to test another pattern
				boolean first = false, second = false, third = true, fourth = true, fifth = false, sixth = false,
						seventh = true, eighth = true, ninth = true;

				// As in hasWinningMove, a false-start flag needs an X on its square and a
				// true-start flag needs no O there.
				for (int l = 0; l <= lastXIndex; l++) {
					if (plus18 == xMoves[l]) {
						first = true;
						break;
					}
				}
				for (int l = 0; l <= lastXIndex; l++) {
					if (minus9 == xMoves[l]) {
						second = true;
						break;
					}
				}
				for (int l = 0; l <= lastOIndex; l++) {
					if (target == oMoves[l]) {
						third = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus18 == oMoves[l]) {
						fourth = false;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (plus11 == xMoves[l]) {
						fifth = true;
						break;
					}
				}

				for (int l = 0; l <= lastXIndex; l++) {
					if (plus22 == xMoves[l]) {
						sixth = true;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (plus33 == oMoves[l]) {
						seventh = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (plus44 == oMoves[l]) {
						eighth = false;
						break;
					}
				}

				for (int l = 0; l <= lastOIndex; l++) {
					if (minus11 == oMoves[l]) {
						ninth = false;
						break;
					}
				}

				// A pattern matches only when all nine flags hold at once.
				if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
					pace = true;
				}

				else {
					pace = false;
				}

				// Each block reuses the flags left by the previous one, so their order decides
				// which patterns are tested.
				if (pace == false) {

					sixth = true;

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus33 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus22 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {
					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus22 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					seventh = true;

					second = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (minus9 == oMoves[l]) {
							second = false;
							break;
						}
					}

					fourth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (minus18 == xMoves[l]) {
							fourth = true;
							break;
						}
					}

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus33 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					seventh = false;

					sixth = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus22 == oMoves[l]) {
							sixth = false;
							break;
						}
					}

					for (int l = 0; l <= lastXIndex; l++) {
						if (plus33 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					fifth = true;

					sixth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus22 == xMoves[l]) {
							sixth = true;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							fifth = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					first = true;

					fifth = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							fifth = true;
							break;
						}
					}

					second = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus11 == xMoves[l]) {
							second = true;
							break;
						}
					}

					seventh = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus33 == oMoves[l]) {
							seventh = false;
							break;
						}
					}

					for (int l = 0; l <= lastOIndex; l++) {
						if (plus18 == oMoves[l]) {
							first = false;
							break;
						}
					}

					if (first && second && third && fourth && fifth && sixth && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					seventh = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus33 == xMoves[l]) {
							seventh = true;
							break;
						}
					}

					boolean plus22Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus22 == oMoves[l]) {
							plus22Open = false;
							break;
						}
					}

					// Here "no O on plus22" takes the place of sixth.
					if (first && second && third && fourth && fifth && plus22Open && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				if (pace == false) {

					boolean plus22Mine = false;
					for (int l = 0; l <= lastXIndex; l++) {
						if (plus22 == xMoves[l]) {
							plus22Mine = true;
							break;
						}
					}

					boolean plus11Open = true;
					for (int l = 0; l <= lastOIndex; l++) {
						if (plus11 == oMoves[l]) {
							plus11Open = false;
							break;
						}
					}

					// The last pattern replaces fifth and sixth: plus11 must hold no O and plus22
					// must hold an X.
					if (first && second && third && fourth && plus11Open && plus22Mine && seventh && eighth && ninth) {
						pace = true;
					}

					else {
						pace = false;
					}
				}

				candidate = target;
				res = pace;
			}

			// A match counts only if isFree accepts the square; otherwise the next X move is
			// tried.
			if (res && isFree(candidate)) {

				chosenMove = candidate;
				return true;
			}

			else
				continue;
		}

		return false;

	}

}
