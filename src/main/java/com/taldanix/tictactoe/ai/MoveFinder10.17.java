package com.taldanix.tictactoe.ai;

// Two search routines that look for a double-threat move on the board, built from the
// second player's moves (secondMoves) and the squares taken by the opponent (opponentMoves).
public class MoveFinder10 {

	/**
	 * firstCount and secondCount are the index of the last entry, not a length. Every loop runs to
	 * <= count, so each array needs count+1 entries, and a count of -1 means the array is treated
	 * as empty.
	 */
	int firstCount;
	int secondCount;
	int[] opponentMoves;
	int[] secondMoves;
	/**
	 * Written only when a search returns true; a false return leaves it unchanged.
	 */
	int chosenMove;


	// Scans the second player's moves in the rows 40..94 for a pattern that gives a double threat;
	// on success the square nine below the move is stored in chosenMove.
	public boolean findDoubleThreat () {

		int move = 0;
		int square0;
		int square1;
		int square2;
		int square3;
		int square4;
		int square5;
		int square6;
		int square7;
		int square8;
		boolean free;
		boolean set0;
		boolean set1;
		boolean set2;
		boolean set3;
		boolean set4;
		boolean set5;
		boolean set6;
		boolean set7;
		boolean set8;
		boolean newThreat2;
		boolean doubleThreat = false;

		// Moves are tried in array order, and the first one whose pattern matches and passes
		// isFree wins.
		for (int i=0; i<=secondCount; i++) {

			square0 = secondMoves[i];
			newThreat2 = false;

			// Accepts 40..44, 50..54, up to 90..94, meaning tens digit 4..9 and units digit 0..4.
			// Any other move skips the pattern test.
			scan:
			for (int n=40; n<=90; n=n+10) {
				for (int m=0; m<=4; m++) {
					if (square0 == n+m) {
						newThreat2 = true;
						break scan;
					}
				}
			}

			// For moves in this range every derived square lies between 4 and 89.
			if (newThreat2) {
				// Order matters: square1 and square2 are taken from the original move before
				// square0 is moved back by 9. Example, move 52: square0 43, square1 34, square2
				// 25, square3 16, square4 42, square5..8 44..47.
				square1 = square0 - 18;
				square2 = square1 - 9;
				square0 = square0 - 9;
				square3 = square2 - 9;
				square5 = square0 + 1;
				square6 = square5 + 1;
				square7 = square6 + 1;
				square8 = square7 + 1;
				square4 = square0 - 1;

				// set1, set2, set5 and set6 start as "held by the second player". set0, set3,
				// set4, set7 and set8 mean "not held by the opponent", so an empty square and one
				// the second player holds both pass.
				set1 = false;
				set2 = false;
				set5 = false;
				set6 = false;

				// Each membership scan stops at the first hit, so duplicate entries do not change
				// the result.
				for (int n=0; n<=secondCount; n++) { 
					if (square1 == secondMoves[n]) {
						set1 = true;
						break;
					}
				}
				for (int n=0; n<=secondCount; n++) {
					if (square2 == secondMoves[n]) {
						set2 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square0 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set0 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square3 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set3 = free;
				for (int n=0; n<=secondCount; n++) {
					if (square5 == secondMoves[n]) {
						set5 = true;
						break;
					}
				}
				for (int n=0; n<=secondCount; n++) {
					if (square6 == secondMoves[n]) {
						set6 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square7 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set7 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square8 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set8 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square4 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set4 = free;
				// This is the base pattern. Every block below keeps the flags earlier blocks left
				// and rewrites only some, so each later test depends on the order of the blocks
				// before it.
				doubleThreat = set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8;
				// Swaps the roles of square6 and square7: square7 must be held, square6 only free
				// of the opponent.
				if (!doubleThreat) {
					set6 = true;
					set7 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square7 == secondMoves[n]) {
							set7 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							set6 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				// square2 and square3 trade roles here: square3 must be held, square2 only free of
				// the opponent. square7 also drops back to "not held by the opponent".
				if (!doubleThreat) {
					set7 = true;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square2 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set2 = free;
					set3 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square3 == secondMoves[n]) {
							set3 = true;
							break;
						}
					}
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square7 == opponentMoves[n]) {
							set7 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set7 = false;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					for (int n=0; n<=secondCount; n++) {
						if (square7 == secondMoves[n]) {
							set7 = true;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				// square1 now only needs to be free of the opponent, while square2 and square5
				// must be held again.
				if (!doubleThreat) {
					set1 = true;
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					set2 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square2 == secondMoves[n]) {
							set2 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square7 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set7 = free;
					for (int n=0; n<=firstCount; n++) {
						if (square1 == opponentMoves[n]) {
							set1 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set7 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square7 == secondMoves[n]) {
							set7 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set5 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}

				// Assigned even when no pattern matched; the doubleThreat check below decides
				// whether it is used.
				move = square0;
			}

			// A pattern match alone is not enough; isFree(move) must also pass before chosenMove
			// is written.
			if (doubleThreat && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		// No move matched, so chosenMove keeps its previous value.
		return false;
	}


	// Same search as findDoubleThreat, for the rows 41..95 with the pattern spread one square further left.
	public boolean findAltDoubleThreat () {

		int move = 0;
		int square0;
		int square1;
		int square2;
		int square3;
		int square4;
		int square5;
		int square6;
		int square7;
		int square8;
		boolean free;
		boolean set0;
		boolean set1;
		boolean set2;
		boolean set3;
		boolean set4;
		boolean set5;
		boolean set6;
		boolean set7;
		boolean set8;
		boolean newThreat2;
		boolean doubleThreat = false;

		// Same scan order and first-match rule as findDoubleThreat.
		for (int i=0; i<=secondCount; i++) {

			square0 = secondMoves[i];
			newThreat2 = false;

			// Accepts 41..45, 51..55, up to 91..95, so the units digit is 1..5, one higher than in
			// findDoubleThreat. Derived squares stay between 5 and 89.
			scan:
			for (int n=41; n<=91; n=n+10) {
				for (int m=0; m<=4; m++) {
					if (square0 == n+m) {
						newThreat2 = true;
						break scan;
					}
				}
			}

			if (newThreat2) {
				// Example, move 53: square0 44, square1 35, square2 26, square3 17, square4 43,
				// square8 42, square5..7 45..47. Here square8 sits left of square4 instead of
				// right of square7.
				square1 = square0 - 18;
				square2 = square1 - 9;
				square0 = square0 - 9;
				square3 = square2 - 9;
				square5 = square0 + 1;
				square6 = square5 + 1;
				square4 = square0 - 1;
				square7 = square6 + 1;
				square8 = square4 - 1;

				set1 = false;
				set2 = false;
				set5 = false;
				set6 = false;

				for (int n=0; n<=secondCount; n++) {
					if (square1 == secondMoves[n]) {
						set1 = true;
						break;
					}
				}

				for (int n=0; n<=secondCount; n++) {
					if (square2 == secondMoves[n]) {
						set2 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square0 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set0 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square3 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set3 = free;
				for (int n=0; n<=secondCount; n++) {
					if (square5 == secondMoves[n]) {
						set5 = true;
						break;
					}
				}
				for (int n=0; n<=secondCount; n++) {
					if (square6 == secondMoves[n]) {
						set6 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square4 == opponentMoves[n]) {
						free = false;
						break;
					}
				}

				set4 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square7 == opponentMoves[n]) {
						free = false;
						break;
					}
				}

				set7 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square8 == opponentMoves[n]) {
						free = false;
						break;
					}
				}

				set8 = free;

				doubleThreat = set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8;
				// Runs the same chain of cumulative variations as findDoubleThreat, with square4
				// taking the part square7 plays there.
				if (!doubleThreat) {
					set6 = true;
					set4 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square4 == secondMoves[n]) {
							set4 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							set6 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set4 = true;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square2 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set2 = free;
					set3 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square3 == secondMoves[n]) {
							set3 = true;
							break;
						}
					}
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square4 == opponentMoves[n]) {
							set4 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set4 = false;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					for (int n=0; n<=secondCount; n++) {
						if (square4 == secondMoves[n]) {
							set4 = true;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set1 = true;
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					set2 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square2 == secondMoves[n]) {
							set2 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square4 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set4 = free;
					for (int n=0; n<=firstCount; n++) {
						if (square1 == opponentMoves[n]) {
							set1 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set4 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square4 == secondMoves[n]) {
							set4 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set5 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}

				// As in findDoubleThreat, the candidate is always nine below the move, whether or
				// not a pattern matched.
				move = square0;
			}

			if (doubleThreat && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		return false;
	}
}
