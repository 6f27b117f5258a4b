package com.taldanix.tictactoe.ai;

/**
 * Picks a move by matching fixed offset patterns of cell numbers against secondMoves and
 * firstMoves. Only entries 0..lastDIndex and 0..lastCIndex are read. An index of -1 means an empty
 * list, and an index at or past the array length throws.
 */
public class MoveFinder11 {
	int lastCIndex;
	int lastDIndex;
	int[] firstMoves;
	int[] secondMoves;
	int chosenMove;

	public boolean findLineMove() {
		int target = 0;
		boolean found = false;

		for(int i = 0; i <= lastDIndex; i++) {
			int cell = secondMoves[i];
			// only cells 40-45, 50-55, ... 80-85 are candidates
			boolean inRange = false;
			// Cells 40-85 keep every derived value between 5 (41 - 36) and 95 (86 + 9). A column
			// of at most 5 keeps cell+4 in the same tens group.
			for(int row = 40; row <= 80; row += 10) {
				for(int col = 0; col <= 5; col++) {
					if(cell == row + col) {
						inRange = true;
						break;
					}
				}
				if(inRange)
					break;
			}
			if(inRange) {
				// For cell 52: candidate 53, plus1 54, plus2 55, plus3 56, minus9 44, minus18 35,
				// minus27 26, plus9 62, minus36 17.
				int candidate = cell + 1;
				int plus1 = candidate + 1;
				int plus2 = candidate + 2;
				int plus3 = candidate + 3;
				int minus9 = candidate - 9;
				int minus18 = candidate - 18;
				int minus27 = candidate - 27;
				int plus9 = candidate + 9;
				int minus36 = candidate - 36;

				boolean okPlus1 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus1 == secondMoves[k]) {
						okPlus1 = true;
						break;
					}
				}
				boolean okPlus2 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus2 == secondMoves[k]) {
						okPlus2 = true;
						break;
					}
				}
				boolean okCandidate = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(candidate == firstMoves[k]) {
						okCandidate = false;
						break;
					}
				}
				boolean okPlus3 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus3 == firstMoves[k]) {
						okPlus3 = false;
						break;
					}
				}
				boolean okMinus9 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(minus9 == secondMoves[k]) {
						okMinus9 = true;
						break;
					}
				}
				boolean okMinus18 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(minus18 == secondMoves[k]) {
						okMinus18 = true;
						break;
					}
				}
				boolean okMinus27 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(minus27 == firstMoves[k]) {
						okMinus27 = false;
						break;
					}
				}
				boolean okPlus9 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus9 == firstMoves[k]) {
						okPlus9 = false;
						break;
					}
				}
				boolean okMinus36 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(minus36 == firstMoves[k]) {
						okMinus36 = false;
						break;
					}
				}
				// Pattern 1 of 9. In the row, cell, cell+2 and cell+3 must be in secondMoves, and
				// candidate and cell+4 must not be in firstMoves. On the step-9 run, minus9 and
				// minus18 must be in secondMoves and minus27 must not be in firstMoves. plus9 and
				// minus36, the two ends of that run, are never rechecked, so every pattern needs
				// them absent from firstMoves.
				found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;

				// try the other patterns one after another until one matches
				if(!found) {
					// The fallback blocks are cumulative. Each one reassigns only some flags and
					// inherits the rest, so reordering them changes the shapes tested. For each
					// row shape, the step-9 run cycles through three shapes: two of minus9,
					// minus18 and minus27 in secondMoves, the third absent from firstMoves.
					okMinus18 = true;
					okMinus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus27 == secondMoves[k]) {
							okMinus27 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus18 == firstMoves[k]) {
							okMinus18 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus9 = true;
					okMinus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus18 == secondMoves[k]) {
							okMinus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus9 == firstMoves[k]) {
							okMinus9 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				// Patterns 4 to 6 use cell, cell+2 and cell+4 in secondMoves with cell+3 clear.
				// The three step-9 shapes are then tried again in the same order.
				if(!found) {
					okMinus27 = true;
					okPlus2 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus2 == firstMoves[k]) {
							okPlus2 = false;
							break;
						}
					}
					okPlus3 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus3 == secondMoves[k]) {
							okPlus3 = true;
							break;
						}
					}
					okMinus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus9 == secondMoves[k]) {
							okMinus9 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus27 == firstMoves[k]) {
							okMinus27 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus27 = false;
					okMinus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus18 == firstMoves[k]) {
							okMinus18 = false;
							break;
						}
					}
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus27 == secondMoves[k]) {
							okMinus27 = true;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus9 = true;
					okMinus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus18 == secondMoves[k]) {
							okMinus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus9 == firstMoves[k]) {
							okMinus9 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					// Patterns 7 to 9 use cell, cell+3 and cell+4 in secondMoves with cell+2
					// clear. okPlus3 keeps the value set in pattern 4.
					okPlus1 = true;
					okMinus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus9 == secondMoves[k]) {
							okMinus9 = true;
							break;
						}
					}
					okPlus2 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus2 == secondMoves[k]) {
							okPlus2 = true;
							break;
						}
					}
					okMinus27 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus27 == firstMoves[k]) {
							okMinus27 = false;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus1 == firstMoves[k]) {
							okPlus1 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus27 == secondMoves[k]) {
							okMinus27 = true;
							break;
						}
					}
					boolean freeMinus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus18 == firstMoves[k]) {
							freeMinus18 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && freeMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					boolean hasMinus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus18 == secondMoves[k]) {
							hasMinus18 = true;
							break;
						}
					}
					boolean freeMinus9 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus9 == firstMoves[k]) {
							freeMinus9 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && freeMinus9 && hasMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				// target is set even when nothing matched, so only the found test below keeps it
				// from being played.
				target = candidate;
			}
			// The first secondMoves entry whose pattern matches and whose target passes isFree
			// wins. On a false return chosenMove is left as it was.
			if(found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same scheme as findLineMove, with a four-cell row window and the step-9 run going from
	 * candidate toward higher numbers.
	 */
	public boolean findBlockMove() {
		int target = 0;
		boolean found = false;

		for(int i = 0; i <= lastDIndex; i++) {
			int cell = secondMoves[i];
			// only cells 13-16, 23-26, ... 53-56 are candidates
			boolean inRange = false;
			// Cells 13-56 keep every derived value between 5 (14 - 9) and 93 (57 + 36). Columns
			// 3-6 keep cell-1 and cell+2 in the same tens group.
			for(int row = 13; row <= 53; row += 10) {
				for(int col = 0; col <= 3; col++) {
					if(cell == row + col) {
						inRange = true;
						break;
					}
				}
				if(inRange)
					break;
			}
			if(inRange) {
				// For cell 24: minus2 23, sameCell 25, candidate 25, plus1 26, plus9 34, plus18
				// 43, plus27 52, plus36 61, minus9 16.
				int minus2 = cell - 1;
				int sameCell = minus2 + 2;
				int candidate = cell + 1;
				int plus1 = sameCell + 1;
				int plus9 = candidate + 9;
				int plus18 = plus9 + 9;
				int plus27 = plus18 + 9;
				int plus36 = plus27 + 9;
				int minus9 = candidate - 9;

				boolean okMinus2 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(minus2 == secondMoves[k]) {
						okMinus2 = true;
						break;
					}
				}
				boolean okSameCell = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(sameCell == secondMoves[k]) {
						okSameCell = true;
						break;
					}
				}
				boolean okCandidate = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(candidate == firstMoves[k]) {
						okCandidate = false;
						break;
					}
				}
				boolean okPlus1 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus1 == firstMoves[k]) {
						okPlus1 = false;
						break;
					}
				}
				boolean okPlus9 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus9 == secondMoves[k]) {
						okPlus9 = true;
						break;
					}
				}
				boolean okPlus18 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus18 == secondMoves[k]) {
						okPlus18 = true;
						break;
					}
				}
				boolean okPlus27 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus27 == firstMoves[k]) {
						okPlus27 = false;
						break;
					}
				}
				boolean okPlus36 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus36 == firstMoves[k]) {
						okPlus36 = false;
						break;
					}
				}
				boolean okMinus9 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(minus9 == firstMoves[k]) {
						okMinus9 = false;
						break;
					}
				}
				// Pattern 1 of 9. minus2 and sameCell must be in secondMoves, and candidate and
				// plus1 must not be in firstMoves. plus9 and plus18 must be in secondMoves and
				// plus27 must not be. minus9 and plus36 are never rechecked, so every pattern
				// needs them absent from firstMoves.
				found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;

				// try the other patterns one after another until one matches
				if(!found) {
					// Cumulative as in findLineMove: each block keeps the flags it does not
					// reassign, so the order matters.
					okPlus18 = true;
					okPlus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus27 == secondMoves[k]) {
							okPlus27 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus18 == firstMoves[k]) {
							okPlus18 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus9 = true;
					okPlus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus18 == secondMoves[k]) {
							okPlus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus9 == firstMoves[k]) {
							okPlus9 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					// Patterns 4 to 6 use minus2 and plus1 in secondMoves with sameCell clear,
					// then retry the three step-9 shapes.
					okPlus27 = true;
					okSameCell = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(sameCell == firstMoves[k]) {
							okSameCell = false;
							break;
						}
					}
					okPlus1 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus1 == secondMoves[k]) {
							okPlus1 = true;
							break;
						}
					}
					okPlus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus9 == secondMoves[k]) {
							okPlus9 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus27 == firstMoves[k]) {
							okPlus27 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus27 = false;
					okPlus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus18 == firstMoves[k]) {
							okPlus18 = false;
							break;
						}
					}
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus27 == secondMoves[k]) {
							okPlus27 = true;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus9 = true;
					okPlus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus18 == secondMoves[k]) {
							okPlus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus9 == firstMoves[k]) {
							okPlus9 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					// Patterns 7 to 9 use sameCell and plus1 in secondMoves with minus2 clear.
					// okPlus1 keeps the value set in pattern 4.
					okMinus2 = true;
					okPlus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus9 == secondMoves[k]) {
							okPlus9 = true;
							break;
						}
					}
					okSameCell = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(sameCell == secondMoves[k]) {
							okSameCell = true;
							break;
						}
					}
					okPlus27 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus27 == firstMoves[k]) {
							okPlus27 = false;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus2 == firstMoves[k]) {
							okMinus2 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus27 == secondMoves[k]) {
							okPlus27 = true;
							break;
						}
					}
					boolean freePlus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus18 == firstMoves[k]) {
							freePlus18 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && freePlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					boolean hasPlus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus18 == secondMoves[k]) {
							hasPlus18 = true;
							break;
						}
					}
					boolean freePlus9 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus9 == firstMoves[k]) {
							freePlus9 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && freePlus9 && hasPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				target = candidate;
			}
			// As in findLineMove, the first matching entry whose target passes isFree is played,
			// and chosenMove is untouched on false.
			if(found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}
}
