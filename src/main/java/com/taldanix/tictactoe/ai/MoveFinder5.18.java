/*
 * Searches the player's own cells for a candidate cell that, with nearby cells, fits a fixed
 * arrangement of owned cells and cells the opponent has not taken, and records it in bestMove.
 * Cells are integers read as tens and units, so adding 1 steps along the units and adding 10 steps
 * along the tens. Both methods read the shared fields ownMoves, ownLast, opponentMoves and
 * oppLast, which must be filled before a call, and write bestMove only when they return true.
 * findMoveAscending takes the cell after an own move, with its vertical arm going toward lower
 * tens. findMoveDescending takes the cell before an own move, with three cells going up by tens
 * and one going down, and each method accepts the first candidate for which isFree returns true.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {
	/**
	 * Candidate cell chosen by the last call that returned true; a call that returns false leaves
	 * it unchanged.
	 */
	int bestMove;
	/**
	 * Index of the last valid entry in opponentMoves, not a count: every scan runs k from 0 to
	 * oppLast inclusive, so -1 means no opponent cells, and each "not taken by the opponent" test
	 * then passes.
	 */
	int oppLast;
	int[] opponentMoves;
	/**
	 * Index of the last valid entry in ownMoves; -1 makes both methods skip their outer loop and
	 * return false.
	 */
	int ownLast;
	int[] ownMoves;
	/**
	 * Takes each own cell v in array order and tests the candidate c = v + 1 against the
	 * arrangement and its variants; returns true with bestMove = c for the first c that matches
	 * and passes isFree, otherwise false.
	 */
	public boolean findMoveAscending() {
		boolean br=false;
		boolean a1;
		boolean a2;
		boolean a3;
		boolean a4;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		// found and move live outside the loop, so an own cell outside the examined range leaves
		// them as the previous examined cell set them.
		boolean found = false;
		int move = 0;
		for (int i = 0; i <= ownLast; i++) {
			int val = ownMoves[i];
			br = false;
			// only own moves with tens 4..9 and units 0..5 are examined
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					// For example 53 matches at j = 50, k = 3, while 47 and 38 match no pair and
					// are skipped.
					if (val == j + k) {
						br = true;
						break;
					}
				}
				if (br) {
					break;
				}
			}
			if (br) {
				// cells of the pattern: x, y and t to the right, p, q, r, s downwards from val + 1
				int x = val + 2;
				int y = val + 3;
				// From here val is the candidate c, one past the own cell; for v = 53 this gives c
				// = 54, x = 55, y = 56, t = 57, p = 44, q = 34, r = 24, s = 14.
				val++;
				int t = y + 1;
				// The range test keeps these in two-digit form: v up to 95 gives t units of at
				// most 9, and v as low as 40 gives s = c - 40 with tens of at least 0.
				int p = val - 10;
				int q = p - 10;
				int r = q - 10;
				int s = r - 10;
				// Each flag records one condition, either that a cell is an own move or that the
				// opponent has not taken it; a pattern matches only when all eight hold.
				a1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (x == ownMoves[k]) {
						a1 = true;
						break;
					}
				}
				a2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (y == ownMoves[k]) {
						a2 = true;
						break;
					}
				}
				// c itself is checked only against the opponent here; whether it is empty is left
				// to isFree at the end.
				a3 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (val == opponentMoves[k]) {
						a3 = false;
						break;
					}
				}
				a4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (t == opponentMoves[k]) {
						a4 = false;
						break;
					}
				}
				b1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (p == ownMoves[k]) {
						b1 = true;
						break;
					}
				}
				b2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (q == ownMoves[k]) {
						b2 = true;
						break;
					}
				}
				b3 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (r == ownMoves[k]) {
						b3 = true;
						break;
					}
				}
				b4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (s == opponentMoves[k]) {
						b4 = false;
						break;
					}
				}
				// Base arrangement: x, y, p, q and r owned, and c, t and s not taken by the
				// opponent.
				if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
					found = true;
				} else {
					found = false;
				}
				// variants of the pattern are tried one after another
				if (!found) {
					// Each variant rewrites only two flags and keeps the rest from the previous
					// test, so the conditions accumulate; this one requires s owned and r merely
					// not taken by the opponent.
					b4 = false;
					b3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Now r and s must be owned while q only needs to be free of the opponent.
				if (!found) {
					b2 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Here p only needs to be free of the opponent, with q, r and s owned.
				if (!found) {
					b2 = false;
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Switches the right-hand row: t must now be owned and y only free of the
				// opponent, while the p, q, r, s requirements of the previous variant stay.
				if (!found) {
					a4 = false;
					a2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (y == opponentMoves[k]) {
							a2 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (t == ownMoves[k]) {
							a4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Restores p as owned and relaxes q, on top of the row with t owned.
				if (!found) {
					b2 = true;
					b1 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (p == ownMoves[k]) {
							b1 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = true;
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// With p and q owned from before, this asks for p, q and r owned and s free of the
				// opponent, still with t owned and y only free of the opponent.
				if (!found) {
					b4 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (s == opponentMoves[k]) {
							b4 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Switches the row again: x only free of the opponent, y and t owned.
				if (!found) {
					a1 = true;
					a2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (y == ownMoves[k]) {
							a2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (x == opponentMoves[k]) {
							a1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// The remaining variants repeat the earlier relaxations of the p, q, r, s arm
				// under this row; here s is owned and r free of the opponent.
				if (!found) {
					b3 = true;
					b4 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					b2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;

					}
				}
				// Final variant: p free of the opponent, with q, r and s owned.
				if(!found) {
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
					// move is set to the candidate in both branches, so it holds c after any
					// examined cell whether or not a variant matched; found alone decides the
					// outcome.
					move = val;
				} else {
					move = val;
				}
			}
			// A matching candidate that isFree rejects does not end the search; the loop moves on
			// to the next own cell.
			if (found && isFree(move)) {
				bestMove = move;
				return true;
			}
		}
		// No own cell gave an accepted candidate; bestMove keeps its previous value.
		return false;
	}
	/**
	 * Mirror of findMoveAscending: the candidate is c = v - 1, the right-hand row starts two cells
	 * past c, three cells go up by tens from c and one goes down.
	 */
	public boolean findMoveDescending() {
		boolean a1;
		boolean a2;
		boolean a3;
		boolean a4;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean br = false;
		boolean found = false;
		int move = 0;
		for (int i = 0; i <= ownLast; i++) {
			int val = ownMoves[i];
			br = false;
			// only own moves with tens 1..6 and units 1..6 are examined
			for (int j = 11; j <= 61; j += 10) {
				for (int k = 0; k <= 5; k++) {
					// For example 23 matches at j = 21, k = 2, while 10, 17 and 71 are skipped.
					if (val == j + k) {
						br = true;
						break;
					}
				}
				if (br) {
					break;
				}
			}
			if (br) {
				// cells of the pattern: x, y and t to the right, p, q, r upwards and s downwards from val - 1
				int x = val + 1;
				int y = val + 2;
				// From here val is the candidate c; for v = 23 this gives c = 22, x = 24, y = 25,
				// t = 26, p = 32, q = 42, r = 52, s = 12, so the own cell v sits between c and x.
				val--;
				int t = y + 1;
				// The ranges keep tens within 0..9: v from 11 gives s tens of at least 0, and v up
				// to 66 gives r = c + 30 with tens of at most 9.
				int p = val + 10;
				int q = p + 10;
				int r = q + 10;
				int s = val - 10;
				a1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (x == ownMoves[k]) {
						a1 = true;
						break;
					}
				}
				a2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (y == ownMoves[k]) {
						a2 = true;
						break;
					}
				}
				// As in the ascending search, c is checked only against the opponent; whether it
				// is empty is left to isFree.
				a3 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (val == opponentMoves[k]) {
						a3 = false;
						break;
					}
				}
				a4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (t == opponentMoves[k]) {
						a4 = false;
						break;
					}
				}
				b1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (p == ownMoves[k]) {
						b1 = true;
						break;
					}
				}
				b2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (q == ownMoves[k]) {
						b2 = true;
						break;
					}
				}
				b3 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (r == ownMoves[k]) {
						b3 = true;
						break;
					}
				}
				b4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (s == opponentMoves[k]) {
						b4 = false;
						break;
					}
				}
				// The base arrangement is the same as in the ascending search: x, y, p, q and r
				// owned, and c, t and s free of the opponent.
				if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
					found = true;
				} else {
					found = false;
				}
				// variants of the pattern are tried one after another
				if (!found) {
					// The variant sequence and its carried-over flags are the same as in
					// findMoveAscending; only the positions of p, q, r and s differ.
					b4 = false;
					b3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = false;
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					a4 = false;
					a2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (y == opponentMoves[k]) {
							a2 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (t == ownMoves[k]) {
							a4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = true;
					b1 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (p == ownMoves[k]) {
							b1 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = true;
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b4 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (s == opponentMoves[k]) {
							b4 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					a1 = true;
					a2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (y == ownMoves[k]) {
							a2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (x == opponentMoves[k]) {
							a1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = true;
					b4 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					b2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
					// As in the ascending search, move becomes c for any examined cell, and found
					// decides acceptance.
					move = val;
				} else {
					move = val;
				}
			}
			// The first own cell whose candidate matches and passes isFree wins; later cells are
			// not examined.
			if (found && isFree(move)) {
				bestMove = move;
				return true;
			}
		}
		// Returns false without touching bestMove.
		return false;
	}
}
