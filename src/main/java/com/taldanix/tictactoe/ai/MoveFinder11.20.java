package com.taldanix.tictactoe.ai;

// Line-pattern searches: each scans the second player's moves for one lying in the target cells
// and picks the cell two steps ahead of it when the neighbouring cells fit one of several patterns.
public class MoveFinder11 {

	/**
	 * Both arrays are read at indexes 0 to lastCIndex and 0 to lastDIndex inclusive, so each last
	 * index is the position of the final move, not a count. A value of -1 makes every matching
	 * loop run zero times.
	 */
	int[] firstMoves, secondMoves;
	int chosenMove, lastCIndex, lastDIndex;

	/**
	 * Looks at second-player moves in cells 32-34, 42-44, 52-54, 62-64 and 72-74, in the order
	 * they appear in secondMoves. On the first one whose pattern holds and whose ahead cell passes
	 * isFree, it sets chosenMove and returns true. Otherwise chosenMove is left untouched.
	 */
	public boolean searchLinePatternsLow() {
		int x = 0, beh = 0, ahead = 0, behBeh = 0, aheadAhead = 0,
			aheadNextRow = 0, behRow = 0, beside = 0, cross1 = 0, cross2 = 0;
		boolean dRx = false,
			pattern1 = false, pattern3 = false, pattern4 = false, pattern5 = false, pattern6 = false, pattern7 = false,
			pattern8 = false, pattern9 = false, pattern10 = false;
		// Not reset per move: a move outside the target cells re-tests the last candidate.
		boolean aheadPattern = false;
		for (int tR = 0; tR <= lastDIndex; tR++) {
				// dRx ends true only through the break. Every non-matching step resets it, so a
				// move outside the target cells leaves it false.
				for (int tF = 32; tF <= 72; tF += 10) {
					if (secondMoves[tR] == tF
							|| secondMoves[tR] == (tF + 1)
							|| secondMoves[tR] == (tF + 2)) {
						dRx = true;		
						x = secondMoves[tR];
						break;
					}
					else {
						dRx = false;
					}
				}
				if (dRx) {
					// Example for x = 43: behBeh 41, beh 42, beside 44, ahead 45 in one row;
					// cross2 18, cross1 27, behRow 36, ahead 45, aheadNextRow 54, aheadAhead 63
					// along a line spaced 9 apart. Cells can fall off the board, such as x - 25 =
					// 7 for x = 32; they are only compared, never used as indexes.
					beh = x - 1;
					behBeh = beh - 1;
					ahead = x + 2;
					aheadNextRow = ahead + 9;
					aheadAhead = aheadNextRow + 9;
					behRow = ahead - 9;
					beside = x + 1;
					cross1 = behRow - 9;
					cross2 = cross1 - 9;

					// First pattern: behBeh, beh and x belong to the second player, and beside and
					// ahead are not the first player's. On the diagonal, behRow and aheadNextRow
					// are the second player's, and cross1, aheadAhead and cross2 are not the first
					// player's.
					pattern1 = false;
					for (int tR2 = 0; tR2 <= lastDIndex; tR2++) {
						if (beh == secondMoves[tR2]) {
							pattern1 = true;
							break;
						}
					}
					pattern3 = false;
					for (int tR3 = 0; tR3 <= lastDIndex; tR3++) {
						if (behBeh == secondMoves[tR3]) {
							pattern3 = true;
							break;
						}
					}
					pattern7 = true;
					for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
						if (ahead == firstMoves[tR7]) {
							pattern7 = false;
							break;
						}
					}
					pattern8 = true;
					for (int tR8 = 0; tR8 <= lastCIndex; tR8++) {
						if (beside == firstMoves[tR8]) {
							pattern8 = false;
							break;
						}
					}
					pattern4 = false;
					for (int tR4 = 0; tR4 <= lastDIndex; tR4++) {
						if (aheadNextRow == secondMoves[tR4]) {
							pattern4 = true;
							break;
						}
					}
					pattern5 = false;
					for (int tR5 = 0; tR5 <= lastDIndex; tR5++) {
						if (behRow == secondMoves[tR5]) {
							pattern5 = true;
							break;
						}
					}
					pattern6 = true;
					for (int tR6 = 0; tR6 <= lastCIndex; tR6++) {
						if (cross1 == firstMoves[tR6]) {
							pattern6 = false;
							break;
						}
					}
					pattern9 = true;
					for (int tR9 = 0; tR9 <= lastCIndex; tR9++) {
						if (aheadAhead == firstMoves[tR9]) {
							pattern9 = false;
							break;
						}
					}
					pattern10 = true;
					for (int tR10 = 0; tR10 <= lastCIndex; tR10++) {
						if (cross2 == firstMoves[tR10]) {
							pattern10 = false;
							break;
						}
					}
					// All nine flags must hold. If any one fails, the fallbacks below are tried.
					aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;

					// The fallbacks build on each other: each rewrites only some flags and keeps
					// the rest from the block before it. Reordering or dropping a block changes
					// what every later block tests. Here cross1 must be the second player's, and
					// behRow only not the first player's.
					if (!aheadPattern) {
						pattern5 = true;
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (cross1 == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					// Now behRow and cross1 are both the second player's, and aheadNextRow only
					// not the first player's.
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					// Row variant: beside becomes the second player's and behBeh only not the
					// first player's. pattern5 (behRow held by the second player) carries over
					// from the block above.
					if (!aheadPattern) {
						pattern6 = true;
						pattern3 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behBeh == firstMoves[tR7]) {
								pattern3 = false;
								break;
							}
						}
						pattern8 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (beside == secondMoves[tR7]) {
								pattern8 = true;
								break;
							}
						}
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (cross1 == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (cross1 == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					// Row variant again: beh only not the first player's, with behBeh and beside
					// the second player's. pattern8 carries over from the block at the earlier row
					// switch.
					if (!aheadPattern) {
						pattern1 = true;
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						pattern3 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behBeh == secondMoves[tR7]) {
								pattern3 = true;
								break;
							}
						}
						pattern6 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (cross1 == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (beh == firstMoves[tR7]) {
								pattern1 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (cross1 == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						pattern4 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
				}
				// aheadPattern starts false, so ahead is never tested before a target move has set
				// it.
				if (aheadPattern && isFree(ahead)) {
					chosenMove = ahead;
					return  true;
				}
			}		
		return false;
	}

	/**
	 * Same search over cells 22-25, 32-35, 42-45, 52-55 and 62-65. The diagonal part sits one step
	 * further ahead, and it adds aheadAheadAhead.
	 */
	public boolean searchLinePatternsHigh() {
		int x = 0, beh = 0, ahead = 0, behBeh = 0, aheadNextRow = 0, aheadAhead = 0,	aheadAheadAhead =0,  behRow = 0, beside = 0, cross1 = 0;
		boolean dRx = false,
			pattern1 = false, pattern3 = false, pattern4 = false, pattern5 = false, pattern6 = false, pattern7 = false,
			pattern8 = false, pattern9 = false, pattern10 = false;
		// Not reset per move: a move outside the target cells re-tests the last candidate.
		boolean aheadPattern = false;
		for (int tR = 0; tR <= lastDIndex; tR++) {
				for (int tF = 22; tF <= 62; tF += 10) {
					if (secondMoves[tR] == tF
							|| secondMoves[tR] == (tF + 1)
							|| secondMoves[tR] == (tF + 2)
							|| secondMoves[tR] == (tF + 3)
							) {
						dRx = true;		
						x = secondMoves[tR];
						break;
					} 
					else {
						dRx = false;
					}
				}
				if (dRx) {
					// Example for x = 33: row 31, 32, 33, 34, ahead 35. Diagonal: cross1 17,
					// behRow 26, ahead 35, aheadNextRow 44, aheadAhead 53, aheadAheadAhead 62.
					beh = x - 1;
					behBeh = beh - 1;
					ahead = x + 2;
					aheadNextRow = ahead + 9;
					aheadAhead = aheadNextRow + 9;
					aheadAheadAhead = aheadAhead + 9;
					behRow = ahead - 9;
					beside = x + 1;
					cross1 = behRow - 9;

					// First pattern: the row is as in searchLinePatternsLow. On the diagonal,
					// aheadNextRow and aheadAhead are the second player's, and behRow, cross1 and
					// aheadAheadAhead are not the first player's.
					pattern1 = false;
					for (int tR2 = 0; tR2 <= lastDIndex; tR2++) {
						if (beh == secondMoves[tR2]) {
							pattern1 = true;
							break;
						}
					}
					pattern3 = false;
					for (int tR3 = 0; tR3 <= lastDIndex; tR3++) {
						if (behBeh == secondMoves[tR3]) {
							pattern3 = true;
							break;
						}
					}
					pattern7 = true;
					for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
						if (ahead == firstMoves[tR7]) {
							pattern7 = false;
							break;
						}
					}
					pattern8 = true;
					for (int tR8 = 0; tR8 <= lastCIndex; tR8++) {
						if (beside == firstMoves[tR8]) {
							pattern8 = false;
							break;
						}
					}
					pattern4 = false;
					for (int tR4 = 0; tR4 <= lastDIndex; tR4++) {
						if (aheadNextRow == secondMoves[tR4]) {
							pattern4 = true;
							break;
						}
					}
					pattern5 = false;
					for (int tR5 = 0; tR5 <= lastDIndex; tR5++) {
						if (aheadAhead == secondMoves[tR5]) {
							pattern5 = true;
							break;
						}
					}
					pattern6 = true;
					for (int tR6 = 0; tR6 <= lastCIndex; tR6++) {
						if (behRow == firstMoves[tR6]) {
							pattern6 = false;
							break;
						}
					}
					pattern9 = true;
					for (int tR9 = 0; tR9 <= lastCIndex; tR9++) {
						if (aheadAheadAhead == firstMoves[tR9]) {
							pattern9 = false;
							break;
						}
					}
					pattern10 = true;
					for (int tR10 = 0; tR10 <= lastCIndex; tR10++) {
						if (cross1 == firstMoves[tR10]) {
							pattern10 = false;
							break;
						}
					}
					aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;

					// Same order and same carry-over of flags as in searchLinePatternsLow. Here
					// pattern5 tests aheadAhead and pattern6 tests behRow, in place of behRow and
					// cross1.
					if (!aheadPattern) {
						pattern5 = true;
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadAhead == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadAhead == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = true;
						pattern3 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behBeh == firstMoves[tR7]) {
								pattern3 = false;
								break;
							}
						}
						pattern8 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (beside == secondMoves[tR7]) {
								pattern8 = true;
								break;
							}
						}
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadAhead == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadAhead == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern1 = true;
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						pattern3 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behBeh == secondMoves[tR7]) {
								pattern3 = true;
								break;
							}
						}
						pattern6 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (beh == firstMoves[tR7]) {
								pattern1 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadAhead == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadAhead == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						pattern4 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
				}
				if (aheadPattern && isFree(ahead)) {
					chosenMove = ahead;
					return  true;			
				}
			}		
		return false;
	}


}
