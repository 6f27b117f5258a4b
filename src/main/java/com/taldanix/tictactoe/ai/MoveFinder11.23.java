package com.taldanix.tictactoe.ai;

// Pattern searches over the occupied squares. Each search walks the squares in secondMoves
// and, for those inside a given block of the board, tests fixed patterns of nearby squares
// against secondMoves and firstMoves. On a match the target square, if free, goes to chosenMove.
public class MoveFinder11 {

	/**
	 * Both are inclusive last indexes, and every scan runs from 0 to last. An empty list therefore
	 * needs -1, and a value of 0 still reads entry 0. Each must stay below its array's length.
	 */
	int lastCIndex = 0;
	int lastDIndex = 0;
	/**
	 * Both arrays must be set before either search runs, since a null array fails on the first
	 * scan.
	 */
	int[] firstMoves = null;
	int[] secondMoves = null;
	/**
	 * Written only when a search returns true. On false it keeps its previous value.
	 */
	int chosenMove = 0;

	/**
	 * Looks for a target at move+2, where move is a secondMoves square in 42..46, 52..56, ...,
	 * 82..86. The row is move-2..move+2, and the line runs from target+11 down to target-44 in
	 * steps of 11. Returns true for the first secondMoves entry, in array order, whose pattern
	 * matches and whose target passes isFree.
	 */
	public boolean findCounterTrapMoveHigh() {
		boolean isCounter = false;
		int target = 0;
		for (int j = 0; j <= lastDIndex; j++) {
			int move = secondMoves[j];
			boolean inRegion = false;
			// These bounds keep every derived square's tens and units digits within 0..9, so no
			// +-1 or +-11 step carries into another tens group. For move 86 the highest square,
			// c4, is 99, and for move 42 the lowest, c5, is 0. Widening the region breaks this.
			for (int x = 42; x <= 82; x += 10) {
				for (int y = 0; y <= 4; y++) {
					if (move == x + y) {
						inRegion = true;
						break;
					}
				}
				if (inRegion) {
					break;
				}
			}
			if (inRegion) {
				// For move 52: m2 50, m1 51, adjacent 53, target 54, c4 65, c1 43, c2 32, c3 21,
				// c5 10.
				int m1 = move - 1;
				int m2 = m1 - 1;
				target = move + 2;
				int adjacent = move + 1;
				int c1 = target - 11;
				int c2 = c1 - 11;
				int c3 = c2 - 11;
				int c4 = target + 11;
				int c5 = c3 - 11;
				int middleSecondMoveTemp = 0;
				// The nine flags below start as the first pattern. m1, m2, c1 and c2 must be in
				// secondMoves, while target, adjacent, c3, c4 and c5 must be absent from
				// firstMoves.
				for (int i = 0; i <= lastDIndex; i++) {
					if (m1 == secondMoves[i]){
						middleSecondMoveTemp = 1;
						break;
					}
				}
				boolean middleSecondMove = false;
				if (middleSecondMoveTemp == 1) {
					middleSecondMove = true;
				}
				int port1secondmoveTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (m2 == secondMoves[i]){
						port1secondmoveTemp = 1;
						break;
					}
				}
				boolean port1secondmove = false;
				if (port1secondmoveTemp == 1) {
					port1secondmove = true;
				}
				int firstMiddlemoveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (target == firstMoves[i]){
						firstMiddlemoveTemp = 0;
						break;
					}
				}
				boolean firstMiddlemove = false;
				if (firstMiddlemoveTemp == 1) {
					firstMiddlemove = true;
				}
				int firstport2moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (adjacent == firstMoves[i]){
						firstport2moveTemp = 0;
						break;
					}
				}
				boolean firstport2move = false;
				if (firstport2moveTemp == 1) {
					firstport2move = true;
				}
				int middlecornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c1 == secondMoves[i]){
						middlecornerTemp = 1;
						break;
					}
				}
				boolean middlecorner = false;
				if (middlecornerTemp == 1) {
					middlecorner = true;
				}
				int middleport2cornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c2 == secondMoves[i]){
						middleport2cornerTemp = 1;
						break;
					}
				}
				boolean middleport2corner = false;
				if (middleport2cornerTemp == 1) {
					middleport2corner = true;
				}
				int firstport3moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c3 == firstMoves[i]){
						firstport3moveTemp = 0;
						break;
					}
				}
				boolean firstport3move = false;
				if (firstport3moveTemp == 1) {
					firstport3move = true;
				}
				int firstport4moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c4 == firstMoves[i]){
						firstport4moveTemp = 0;
						break;
					}
				}
				boolean firstport4move = false;
				if (firstport4moveTemp == 1) {
					firstport4move = true;
				}
				int firstport5moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c5 == firstMoves[i]){
						firstport5moveTemp = 0;
						break;
					}
				}
				boolean firstport5move = false;
				if (firstport5moveTemp == 1) {
					firstport5move = true;
				}

				// Across the nine checks target, c4 and c5 must always be absent from firstMoves.
				// Of m2, m1 and adjacent, two must be in secondMoves and the third absent from
				// firstMoves, and c1, c2, c3 follow the same rule. The nine checks cover the 3 x 3
				// combinations. The third square only has to be absent from firstMoves, so it may
				// also be in secondMoves.
				isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
						&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
						&&firstport5move;

				// Each fallback refreshes only the flags that differ from the check before it and
				// keeps the rest. The checks therefore cannot be reordered, skipped or copied
				// singly without recomputing every flag.
				if (!isCounter) {
					middleport2corner = true;
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// From here the row needs m1 and adjacent in secondMoves with m2 absent from
				// firstMoves. The line starts over at c1 and c2 in secondMoves.
				if (!isCounter) {
					firstport3move = true;
					port1secondmove = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (m2 == firstMoves[i]){
							port1secondmove = false;
							break;
						}
					}
					firstport2move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (adjacent == secondMoves[i]){
							firstport2move = true;
							break;
						}
					}
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = false;
					middleport2corner = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// This is the last row combination: m2 and adjacent in secondMoves, m1 absent from
				// firstMoves.
				if (!isCounter) {
					middleSecondMove = true;
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					port1secondmove = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (m2 == secondMoves[i]){
							port1secondmove = true;
							break;
						}
					}
					firstport3move = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (m1 == firstMoves[i]){
							middleSecondMove = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// c2Open stands in for middleport2corner, which is left unchanged. This check
				// relies on middlecorner still holding "c1 in secondMoves" from the check above.
				if (!isCounter) {
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					boolean c2Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							c2Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&c2Open&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// firstport3move still holds "c3 in secondMoves" from the check above.
				if (!isCounter) {
					boolean c2Second = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							c2Second = true;
							break;
						}
					}
					boolean c1Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							c1Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&c1Open&&c2Second&&firstport3move&&firstport4move
							&&firstport5move;
				}
			}
			// isCounter and target carry over from the last square that was inside the region
			if (isCounter && isFree(target)) {
				// The first match wins, and later secondMoves entries are not tried.
				chosenMove = target;
				return true;
			}
		}
		return false;
	}

	/**
	 * Works like findCounterTrapMoveHigh, but target is move+1 and adjacent is move+2, for moves
	 * in 12..14, 22..24, ..., 52..54. The line runs from target-11 (c5) up to target+44 (c4), with
	 * c1..c3 at +11, +22 and +33.
	 */
	public boolean findCounterTrapMove() {
		boolean isCounter = false;
		int target = 0;
		for (int j = 0; j <= lastDIndex; j++) {
			int move = secondMoves[j];
			boolean inRegion = false;
			// These bounds keep every derived square's digits within 0..9. For move 12 the lowest
			// square, c5, is 2, and for move 54 the highest, c4, is 99.
			for (int x = 12; x <= 52; x += 10) {
				for (int y = 0; y <= 2; y++) {
					if (move == x + y) {
						inRegion = true;
						break;
					}
				}
				if (inRegion) {
					break;
				}
			}
			if (inRegion) {
				// For move 12: m2 10, m1 11, target 13, adjacent 14, c5 2, c1 24, c2 35, c3 46, c4
				// 57.
				int m1 = move - 1;
				int m2 = m1 - 1;
				target = move + 1;
				int adjacent = target + 1;
				int c1 = target + 11;
				int c2 = c1 + 11;
				int c3 = c2 + 11;
				int c4 = c3 + 11;
				int c5 = target - 11;

				int middleSecondMoveTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (m1 == secondMoves[i]){
						middleSecondMoveTemp = 1;
						break;
					}
				}
				boolean middleSecondMove = false;
				if (middleSecondMoveTemp == 1) {
					middleSecondMove = true;
				}
				int port1secondmoveTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (m2 == secondMoves[i]){
						port1secondmoveTemp = 1;
						break;
					}
				}
				boolean port1secondmove = false;
				if (port1secondmoveTemp == 1) {
					port1secondmove = true;
				}
				int firstMiddlemoveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (target == firstMoves[i]){
						firstMiddlemoveTemp = 0;
						break;
					}
				}
				boolean firstMiddlemove = false;
				if (firstMiddlemoveTemp == 1) {
					firstMiddlemove = true;
				}
				int firstport2moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (adjacent == firstMoves[i]){
						firstport2moveTemp = 0;
						break;
					}
				}
				boolean firstport2move = false;
				if (firstport2moveTemp == 1) {
					firstport2move = true;
				}
				int middlecornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c1 == secondMoves[i]){
						middlecornerTemp = 1;
						break;
					}
				}
				boolean middlecorner = false;
				if (middlecornerTemp == 1) {
					middlecorner = true;
				}
				int middleport2cornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c2 == secondMoves[i]){
						middleport2cornerTemp = 1;
						break;
					}
				}
				boolean middleport2corner = false;
				if (middleport2cornerTemp == 1) {
					middleport2corner = true;
				}
				int firstport3moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c3 == firstMoves[i]){
						firstport3moveTemp = 0;
						break;
					}
				}
				boolean firstport3move = false;
				if (firstport3moveTemp == 1) {
					firstport3move = true;
				}
				int firstport4moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c4 == firstMoves[i]){
						firstport4moveTemp = 0;
						break;
					}
				}
				boolean firstport4move = false;
				if (firstport4moveTemp == 1) {
					firstport4move = true;
				}
				int firstport5moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c5 == firstMoves[i]){
						firstport5moveTemp = 0;
						break;
					}
				}
				boolean firstport5move = false;
				if (firstport5moveTemp == 1) {
					firstport5move = true;
				}

				// The same nine combinations and the same flag carry-over apply here as in
				// findCounterTrapMoveHigh.
				isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
						&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
						&&firstport5move;

				if (!isCounter) {
					middleport2corner = true;
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = true;
					port1secondmove = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (m2 == firstMoves[i]){
							port1secondmove = false;
							break;
						}
					}
					firstport2move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (adjacent == secondMoves[i]){
							firstport2move = true;
							break;
						}
					}
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = false;
					middleport2corner = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middleSecondMove = true;
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					port1secondmove = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (m2 == secondMoves[i]){
							port1secondmove = true;
							break;
						}
					}
					firstport3move = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (m1 == firstMoves[i]){
							middleSecondMove = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					boolean c2Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							c2Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&c2Open&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					boolean c2Second = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							c2Second = true;
							break;
						}
					}
					boolean c1Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							c1Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&c1Open&&c2Second&&firstport3move&&firstport4move
							&&firstport5move;
				}
			}
			// isCounter and target carry over from the last square that was inside the region
			if (isCounter && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}
}
