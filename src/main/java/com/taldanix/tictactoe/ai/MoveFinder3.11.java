package com.taldanix.tictactoe.ai;

/**
 * Looks for a pattern of X and O moves around each X move. On success it stores the cell to play
 * in chosenMove. Both finders treat lastXIndex and lastOIndex as inclusive last indices: -1 means
 * no moves, and xMoves and oMoves must hold at least index + 1 entries.
 */
public class MoveFinder3 {

	int lastXIndex;
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;

	int chosenMove;

	/**
	 * Returns true and sets chosenMove for the first X move, in array order, whose pattern holds
	 * and whose candidate cell passes isFree. Otherwise it returns false and leaves chosenMove
	 * untouched.
	 */
	public boolean findSecondaryMove2() {
			int x;
			int i;
			int j;
			int cm1 = 0;
			int cm2 = 0;
			// the candidate of the last X move that was looked at in the middle columns
			int move = 0;
			boolean x1Exists;
			boolean x2Exists;
			boolean x3Exists;
			boolean x4Exists;
			boolean o1Exists;
			boolean o2Exists;
			boolean o3Exists;
			boolean o4Exists;
			boolean o5Exists;
			boolean possibleMove = false;
			boolean middleXColumn;

			for (i = 0; i <= lastXIndex; i++) {
				cm1 = xMoves[i];
				middleXColumn = false;
				// Only X moves in 22-24, 32-34, and so on up to 72-74 are tested. Here j runs
				// 0..2, where findAlternateMove goes to 3.
				for (x = 22; x <= 72; x += 10) {
					for (j = 0; j <= 2; j++) {
						if (cm1 == x + j) {
							middleXColumn = true;
							break;
						}
					}
					if (middleXColumn) {
						break;
					}
				}
				if (middleXColumn) {
					// Offsets from the X move, e.g. for 33: cm2 42, cm3 51, cm1 24, cm4 15, cm5
					// 25, cm6 26, cm7 27, cm8 28, cm9 23.
					cm2 = cm1 + 9;
					int cm3 = cm2 + 9;
					// cm1 is rewritten here, so cm4 through cm9 count from the X move minus 9, not
					// from the X move itself.
					cm1 -= 9;
					int cm4 = cm1 - 9;
					int cm5 = cm1 + 1;
					int cm6 = cm5 + 1;
					int cm7 = cm6 + 1;
					int cm8 = cm7 + 1;
					int cm9 = cm1 - 1;
					// TODO fix below to make more readable
					x1Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm2 == xMoves[j]) {
							x1Exists = true;
							break;
						}
					}
					x2Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm3 == xMoves[j]) {
							x2Exists = true;
							break;
						}
					}
					// The o flags start true and turn false when the cell is in oMoves. They mean
					// the cell is not O's, the reverse of the x flags.
					o1Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm1 == oMoves[j]) {
							o1Exists = false;
							break;
						}
					}
					o2Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm4 == oMoves[j]) {
							o2Exists = false;
							break;
						}
					}
					x3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x3Exists = true;
							break;
						}
					}
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					o3Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm7 == oMoves[j]) {
							o3Exists = false;
							break;
						}
					}
					o4Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm8 == oMoves[j]) {
							o4Exists = false;
							break;
						}
					}
					o5Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm9 == oMoves[j]) {
							o5Exists = false;
							break;
						}
					}
					// First pattern: X on cm2, cm3, cm5 and cm6, and O on none of cm1, cm4, cm7,
					// cm8 and cm9.
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					// Each fallback block rewrites only some flags and keeps the rest from the
					// blocks before it, so the order of these blocks changes which patterns can
					// match. Some blocks give a flag another meaning; here o3Exists becomes true
					// when X holds cm7.
					if (!possibleMove) {
						x4Exists = true;
						// TODO fix below to be readable
						o3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm7 == xMoves[j]) {
								o3Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm6 == oMoves[j]) {
								x1Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						x3Exists = true;
						// TODO fix below to be readable
						x4Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm6 == xMoves[j]) {
								x4Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm5 == oMoves[j]) {
								x3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						o3Exists = true;
						// TODO fix below to be readable
						x2Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm3 == oMoves[j]) {
								x2Exists = false;
								break;
							}
						}
						o2Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm4 == xMoves[j]) {
								o2Exists = true;
								break;
							}
						}
						x3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm5 == xMoves[j]) {
								x3Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm7 == oMoves[j]) {
								o3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						o3Exists = false;
						// TODO fix below to be readable
						x4Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm6 == oMoves[j]) {
								x4Exists = false;
								break;
							}
						}
						for (j = 0; j <= lastXIndex; j++) {
							if (cm7 == xMoves[j]) {
								o3Exists = true;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						x3Exists = true;
						// TODO fix below to be readable
						x4Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm6 == xMoves[j]) {
								x4Exists = true;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm5 == oMoves[j]) {
								x3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						x1Exists = true;
						// TODO fix below to be readable
						x3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm5 == xMoves[j]) {
								x3Exists = true;
								break;
							}
						}
						x2Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm5 == xMoves[j]) {
								x2Exists = true;
								break;
							}
						}
						o3Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm7 == oMoves[j]) {
								o3Exists = false;
								break;
							}
						}
						for (j = 0; j <= lastOIndex; j++) {
							if (cm2 == oMoves[j]) {
								x1Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						// TODO fix below to be readable
						o3Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm7 == xMoves[j]) {
								o3Exists = true;
								break;
							}
						}
						x4Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm6 == oMoves[j]) {
								x4Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					if (!possibleMove) {
						// TODO fix below to be readable
						x4Exists = false;
						for (j = 0; j <= lastXIndex; j++) {
							if (cm6 == xMoves[j]) {
								x4Exists = true;
								break;
							}
						}
						x3Exists = true;
						for (j = 0; j <= lastOIndex; j++) {
							if (cm5 == oMoves[j]) {
								x3Exists = false;
								break;
							}
						}
						possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
					}
					// The candidate is the X move minus 9, e.g. 24 for an X move of 33.
					move = cm1;
				}
				if (possibleMove) {
					// When isFree rejects the candidate, the scan goes on with the next X move.
					if (isFree(move)){
						chosenMove = move;
						return true;
					}
				}
			}

		// Reached when no X move gave a match, including when lastXIndex is below 0.
		return false;
	}

	/**
	 * Same scan and fallback order as findSecondaryMove2, with a wider band and the row cells
	 * taken on the other side. For an X move of 33: cm1 24, cm5 25, cm6 26, cm9 27, cm7 23, cm8
	 * 22, with cm2 42, cm3 51 and cm4 15 as before.
	 */
	public boolean findAlternateMove() {
		int i;
		int j;
		int x;
		int cm1=0;
		int cm2=0;
		// the candidate of the last X move that was looked at in the middle columns
		int move = 0;
		boolean o1Exists;
		boolean o2Exists;
		boolean o3Exists;
		boolean x1Exists;
		boolean x2Exists;
		boolean x3Exists;
		boolean x4Exists;
		boolean middleColumn;
		boolean possibleMove = false;
		for (i = 0; i <= lastXIndex; i++) {
			middleColumn = false;
			cm1 = xMoves[i];
			for (x = 22; x <= 72; x+=10) {
				// j up to 3 widens the band to 22-25, 32-35, and so on up to 72-75.
				for (j = 0; j <= 3; j++) {
					if (cm1 == x + j) {
						middleColumn = true;
						break;
					}
				}
				if (middleColumn) {
					break;
				}
			}
			if (middleColumn) {
				cm2 = cm1 + 9;
				int cm3 = cm2 + 9;
				// cm1 is rewritten before cm4 through cm8 are derived, so they count from the X
				// move minus 9.
				cm1 -= 9;
				int cm4 = cm1 - 9;
				int cm5 = cm1 + 1;
				int cm6 = cm5 + 1;
				int cm9 = cm6 + 1;
				int cm7 = cm1 - 1;
				int cm8 = cm7 - 1;
				// TODO fix below to make more readable
				x1Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm2 == xMoves[j]) {
						x1Exists = true;
						break;
					}
				}
				x2Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm3 == xMoves[j]) {
						x2Exists = true;
						break;
					}
				}
				// As in findSecondaryMove2, the o flags are true when the cell is not in oMoves.
				o1Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm1 == oMoves[j]) {
						o1Exists = false;
						break;
					}
				}
				o2Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm4 == oMoves[j]) {
						o2Exists = false;
						break;
					}
				}
				x3Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm5 == xMoves[j]) {
						x3Exists = true;
						break;
					}
				}
				x4Exists = false;
				for (j = 0; j <= lastXIndex; j++) {
					if (cm6 == xMoves[j]) {
						x4Exists = true;
						break;
					}
				}
				o3Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm7 == oMoves[j]) {
						o3Exists = false;
						break;
					}
				}
				boolean o4Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm9 == oMoves[j]) {
						o4Exists = false;
						break;
					}
				}
				boolean o5Exists = true;
				for (j = 0; j <= lastOIndex; j++) {
					if (cm8 == oMoves[j]) {
						o5Exists = false;
						break;
					}
				}
				// First pattern: X on cm2, cm3, cm5 and cm6, and O on none of cm1, cm4, cm7, cm8
				// and cm9.
				possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				// Later blocks rewrite only some flags, and values from earlier blocks carry over,
				// so their order matters.
				if (!possibleMove) {

					x4Exists = true;
					// TODO fix below to be readable
					o3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm7 == xMoves[j]) {
							o3Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm6 == oMoves[j]) {
							x1Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					x3Exists = true;
					// TODO fix below to be readable
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm5 == oMoves[j]) {
							x3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					o3Exists = true;
					// TODO fix below to be readable
					x2Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm3 == oMoves[j]) {
							x2Exists = false;
							break;
						}
					}
					o2Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm4 == xMoves[j]) {
							o2Exists = true;
							break;
						}
					}
					x3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x3Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm7 == oMoves[j]) {
							o3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					o3Exists = false;
					// TODO fix below to be readable
					x4Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm6 == oMoves[j]) {
							x4Exists = false;
							break;
						}
					}
					for (j = 0; j <= lastXIndex; j++) {
						if (cm7 == xMoves[j]) {
							o3Exists = true;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					x3Exists = true;
					// TODO fix below to be readable
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm5 == oMoves[j]) {
							x3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					x1Exists = true;
					// TODO fix below to be readable
					x3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x3Exists = true;
							break;
						}
					}
					x2Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm5 == xMoves[j]) {
							x2Exists = true;
							break;
						}
					}
					o3Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm7 == oMoves[j]) {
							o3Exists = false;
							break;
						}
					}
					for (j = 0; j <= lastOIndex; j++) {
						if (cm2 == oMoves[j]) {
							x1Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					// TODO fix below to be readable
					o3Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm7 == xMoves[j]) {
							o3Exists = true;
							break;
						}
					}
					x4Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm6 == oMoves[j]) {
							x4Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				if (!possibleMove) {
					// TODO fix below to be readable
					x4Exists = false;
					for (j = 0; j <= lastXIndex; j++) {
						if (cm6 == xMoves[j]) {
							x4Exists = true;
							break;
						}
					}
					x3Exists = true;
					for (j = 0; j <= lastOIndex; j++) {
						if (cm5 == oMoves[j]) {
							x3Exists = false;
							break;
						}
					}
					possibleMove = x1Exists && x2Exists && o1Exists && o2Exists && x3Exists && x4Exists && o3Exists && o4Exists && o5Exists;
				}
				// The candidate is the X move minus 9.
				move = cm1;
			}
			if (possibleMove) {
				// A candidate rejected by isFree lets the scan move on to the next X move.
				if (isFree(move)){
					chosenMove = move;
					return true;
				}
			}
		}

		// No match leaves chosenMove as it was.
		return false;
	}

}
