package com.taldanix.tictactoe.ai;

// Move-picking routines that scan the board for fixed patterns of taken and open squares.
// isFree(int) is declared elsewhere in this class.
public class MoveFinder10 {
	/**
	 * Each count is the index of the last used entry, not the number of entries. Every scan runs p
	 * <= count, so the array needs count + 1 slots, and a count of -1 means no moves.
	 */
	int[] firstMoves;
	int firstCount;
	int[] secondMoves;
	int secondCount;
	int chosenMove;

	/**
	 * For each of the second player's moves in the scanned range, checks several patterns of squares
	 * that must be taken by the second player or not taken by the first. When one matches and the square
	 * at move - 18 is free, that square becomes the chosen move.
	 */
	public boolean pickFirstMove() {
		int a, move, b, c, d, e, f, g, h, j;
		int target = 0;
		boolean l1_free, l2_free, l3_free, l4_free, l5_free, l6_free, l7_free, l8_free, l9_free;
		boolean found = false;

		// With secondCount of -1 this loop never runs and the method returns false.
		for (a = 0; a <= secondCount; a++) {
			move = secondMoves[a];
			boolean ok = false;
			// Only moves 42-44, 52-54, 62-64 and 72-74 are accepted: the tens run from 42 to 72
			// and the units offset from 0 to 2.
			for (int col = (4*10 + 2); ok == false && col <= (7*10 + 2); col = col + 10) {
				for (int row = 0; ok == false && row <= 2; row += 1) {
					if (move == (col + row)) {
						ok = true;
						// This break leaves only the row loop; the ok == false test in the column
						// loop ends that one.
						break;
					}
				}
			}
			if (ok) {
				// The squares lie on two lines. The step-9 line runs target, d, move, b, c at move
				// - 18, - 9, 0, + 9, + 18. The step-11 line runs through target: j = target - 22,
				// g = target - 11, e = target + 11, f = target + 22, h = target + 33. Example:
				// move 52 gives b 61, c 70, target 34, d 43, e 45, f 56, g 23, h 67, j 12.
				b = move + 9;
				c = b + 9;

				target = move - 18;
				d = move - 9;

				e = target + 11;
				f = e + 11;

				g = target - 11;
				h = f + 11;

				j = g - 11;

				// "in second" flags start false, "not in first" flags start true
				l1_free = false;
				l2_free = false;
				l3_free = true;
				l4_free = true;
				l5_free = false;
				l6_free = false;
				l7_free = true;
				l8_free = true;
				l9_free = true;

				// Each l flag means either "square is in secondMoves" or "square is not in
				// firstMoves", depending on which test last set it; the names do not tell which.
				for (int p = 0; p <= secondCount; p++) {
					if (b == secondMoves[p]) { l1_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (c == secondMoves[p]) { l2_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (target == firstMoves[p]) { l3_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (d == firstMoves[p]) { l4_free = false; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (e == secondMoves[p]) { l5_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (f == secondMoves[p]) { l6_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (g == firstMoves[p]) { l7_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (h == firstMoves[p]) { l8_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (j == firstMoves[p]) { l9_free = false; break; }
				}

				// First pattern: b, c, e and f in second; target, d, g, h and j not in first.
				found =   (l1_free && 
									l2_free && 
									l3_free && 
									l4_free && 
									l5_free && 
									l6_free && 
									l7_free && 
									l8_free &&  
									l9_free);

				// Each fallback below re-tests only a few flags and keeps the rest as earlier
				// blocks left them, so the patterns depend on this order. Moving or removing a
				// block changes every pattern after it. Target, h and j stay "not in first" in all
				// of them. This one needs f not in first and g in second.
				if (found == false) {
					l6_free = true;
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (f == firstMoves[p]) { l6_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);					
				}

				// l7_free still holds "g in second" from the block above; e switches to not in
				// first and f back to in second.
				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == firstMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// c switches to not in first and d to in second. l1_free still holds "b in second"
				// and l6_free "f in second" from the block above.
				if (found == false) {
					l7_free = true;
					l2_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (c == firstMoves[p]) { l2_free = false; break; }
					}
					l4_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (d == secondMoves[p]) { l4_free = true; break; }
					}
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}	
					for (int p = 0; p <= firstCount; p++) {
						if (g == firstMoves[p]) { l7_free = false; break; }
					}				
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// This is the same switch as two blocks up, now with "c not in first" and "d in
				// second" kept.
				if (found == false) {
					l7_free = false;
					l6_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == firstMoves[p]) { l6_free = false; break; }
					}
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == firstMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// b now must not be in first while c is back in second; "d in second" and "f in
				// second" carry over.
				if (found == false) {
					l1_free = true;
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}
					l2_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (c == secondMoves[p]) { l2_free = true; break; }
					}
					l7_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (g == firstMoves[p]) { l7_free = false; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (b == firstMoves[p]) { l1_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);

				}

				// g must be in second again. f is tested through a separate flag, so l6_free keeps
				// the value the next block relies on.
				if (found == false) {
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					// checked for this pattern only; l6_free keeps its value
					boolean l6_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == firstMoves[p]) { l6_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// l7_free still holds "g in second" from the block above.
				if (found == false) {
					// checked for this pattern only; l5_free and l6_free keep their values
					boolean l6_alt = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_alt = true; break; }
					}
					boolean l5_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (e == firstMoves[p]) { l5_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_alt && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}
			}
			// A match also needs isFree(target); otherwise scanning goes on with the next move, so
			// the first match in secondMoves order wins.
			if (found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}	

	/**
	 * Same patterns as pickFirstMove over a different range of moves, with the squares around
	 * move - 18 laid out differently.
	 */
	public boolean pickSecondMove() {
		int a, move, b, c, d, e, f, g, h, j;
		int target = 0;
		boolean l1_free, l2_free, l3_free, l4_free, l5_free, l6_free, l7_free, l8_free, l9_free;
		boolean found = false;

		// This is the same scan as pickFirstMove; only the accepted range and the direction of the
		// step-11 line differ.
		for (a = 0; a <= secondCount; a++) {
			move = secondMoves[a];
			boolean ok = false;
			// Only moves 52-55, 62-65 and 72-75 are accepted: the tens run from 52 to 72 and the
			// units offset from 0 to 3.
			for (int col2 = (5*10 + 2); ok == false && col2 <= (7*10 + 2); col2 = col2 + 10) {
				for (int row2 = 0; ok == false && row2 <= 3; row2 += 1) {
					if (move == (col2 + row2)) {
						ok = true;
						break;
					}
				}
			}
			if (ok) {
				// The step-9 line is as in pickFirstMove, but the step-11 line runs the other way:
				// e = target + 11, h = target + 22, f = target - 11, g = target - 22, j = target -
				// 33. Example: move 63 gives b 72, c 81, target 45, d 54, e 56, h 67, f 34, g 23,
				// j 12.
				b = move + 9;
				c = b + 9;

				target = move - 18;
				d = move - 9;

				e = target + 11;
				f = target - 11;

				g = f - 11;
				h = e + 11;

				j = g - 11;

				// "in second" flags start false, "not in first" flags start true
				l1_free = false;
				l2_free = false;
				l3_free = true;
				l4_free = true;
				l5_free = false;
				l6_free = false;
				l7_free = true;
				l8_free = true;
				l9_free = true;

				for (int p = 0; p <= secondCount; p++) {
					if (b == secondMoves[p]) { l1_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (c == secondMoves[p]) { l2_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (target == firstMoves[p]) { l3_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (d == firstMoves[p]) { l4_free = false; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (e == secondMoves[p]) { l5_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (f == secondMoves[p]) { l6_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (g == firstMoves[p]) { l7_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (h == firstMoves[p]) { l8_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (j == firstMoves[p]) { l9_free = false; break; }
				}

				found =   (l1_free && 
									l2_free && 
									l3_free && 
									l4_free && 
									l5_free && 
									l6_free && 
									l7_free && 
									l8_free &&  
									l9_free);

				// This fallback chain repeats pickFirstMove's with the same carried-over flags, so
				// a change to one chain alters the patterns only in that method.
				if (found == false) {
					l6_free = true;
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (f == firstMoves[p]) { l6_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);					
				}

				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == firstMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l7_free = true;
					l2_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (c == firstMoves[p]) { l2_free = false; break; }
					}
					l4_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (d == secondMoves[p]) { l4_free = true; break; }
					}
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}	
					for (int p = 0; p <= firstCount; p++) {
						if (g == firstMoves[p]) { l7_free = false; break; }
					}				
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l7_free = false;
					l6_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == firstMoves[p]) { l6_free = false; break; }
					}
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == firstMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l1_free = true;
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}
					l2_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (c == secondMoves[p]) { l2_free = true; break; }
					}
					l7_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (g == firstMoves[p]) { l7_free = false; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (b == firstMoves[p]) { l1_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);

				}

				if (found == false) {
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					// checked for this pattern only; l6_free keeps its value
					boolean l6_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == firstMoves[p]) { l6_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					// checked for this pattern only; l5_free and l6_free keep their values
					boolean l6_alt = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_alt = true; break; }
					}
					boolean l5_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (e == firstMoves[p]) { l5_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_alt && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}
			}

			if (found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}		

}
