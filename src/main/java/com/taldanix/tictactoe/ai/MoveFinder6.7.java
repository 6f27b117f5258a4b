package com.taldanix.tictactoe.ai;

/**
 * Squares are ints where a step of 10 moves one row and a step of 9 moves one diagonal step; both
 * fork scans depend on that layout.
 */
public class MoveFinder6 {
	int[] oMoves; // all the 'o' moves
	/**
	 * Scans run from 0 through oLast inclusive, so oLast must stay below oMoves.length; a value of
	 * -1 makes every scan over oMoves empty.
	 */
	int oLast; // index of the last 'o' move
	int[] xMoves; // all the 'x' moves
	/**
	 * Same rule as oLast: xLast indexes the last filled slot of xMoves, and -1 leaves no 'x' moves
	 * to start a scan from.
	 */
	int xLast; // index of the last 'x' move
	/**
	 * Written only when a fork finder returns true; a false return leaves the previous value in
	 * place.
	 */
	int bestMove;
	
	/**
	 * Locates a fork opportunity in low block
	 * @return true if a playable fork move was found, false otherwise
	 */
	public boolean findForkLow() {
		int test;
		int forkMove = 0;
		boolean forkFound = false;
		
		// xMoves is walked in stored order and the first 'x' that yields a playable fork wins, so
		// reordering xMoves can change the chosen move.
		for (int i = 0; i <= xLast; i++) {
			boolean blockLow = false;
			test = xMoves[i];
			
			// low block
			for (int j = 21; j <= 71; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (test == (j + k)) {
						blockLow = true;
						break;
					}
				}
				if (blockLow) {
					break;
				}
			}
			
			if (blockLow) {
				// Example with an 'x' on 33: back1 23, back2 13, candidate 43, ahead 53, diag1 34,
				// diag2 25, diag3 16, diagAhead 52.
				int back1 = test - 10;
				int back2 = test - 20;
				// the candidate square lies one row past test
				test += 10;
				int ahead = test + 10;
				int diag1 = test - 9;
				int diag2 = diag1 - 9;
				int diag3 = diag2 - 9;
				int diagAhead = test + 9;
				
				// each flag is true when its square is taken by 'x' or, in the other patterns, not taken by 'o'
				boolean back1Ok = false;
				boolean back2Ok = false;
				boolean forkOk = true;
				boolean aheadOk = true;
				boolean diag1Ok = false;
				boolean diag2Ok = false;
				boolean diag3Ok = false;
				boolean diagAheadOk = true;
				
				int j;
				for (j = 0; j <= xLast; j++) {
					if (back1 == xMoves[j]) {
						back1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (back2 == xMoves[j]) {
						back2Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (test == oMoves[j]) {
						forkOk = false;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (ahead == oMoves[j]) {
						aheadOk = false;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag1 == xMoves[j]) {
						diag1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag2 == xMoves[j]) {
						diag2Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag3 == xMoves[j]) {
						diag3Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (diagAhead == oMoves[j]) {
						diagAheadOk = false;
						break;
					}
				}
				
				// First pattern: back1, back2 and diag1-diag3 must hold 'x', while the candidate,
				// ahead and diagAhead only need to be free of 'o'.
				forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				
				// retry with squares switched between needing 'x' and needing to be free of 'o'
				if (!forkFound) {
					// Each retry flips two flags and keeps all the others from the attempt before
					// it, so the patterns are cumulative and moving or removing a block changes
					// every later pattern.
					diagAheadOk = false;
					diag3Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag3 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diagAhead == xMoves[j]) {
							diagAheadOk = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = false;
					diag1Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					aheadOk = false;
					back2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (back2 == oMoves[j]) {
							back2Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (ahead == xMoves[j]) {
							aheadOk = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag1Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag3Ok = true;
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diagAheadOk = true;
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diagAhead == oMoves[j]) {
							diagAheadOk = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					back1Ok = true;
					back2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (back2 == xMoves[j]) {
							back2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (back1 == oMoves[j]) {
							back1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag3Ok = true;
					diagAheadOk = false;
					for (j = 0; j <= xLast; j++) {
						if (diagAhead == xMoves[j]) {
							diagAheadOk = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag3 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					diag2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				if (!forkFound) {
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					diag1Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && aheadOk && diag1Ok && diag2Ok && diag3Ok && diagAheadOk;
				}
				
				// Set even when no pattern matched; the forkFound check below keeps it from being
				// played.
				forkMove = test;
			}
			
			// The pattern checks only test the candidate against 'o', so isEmpty is what stops a
			// square 'x' already holds from being returned.
			if (forkFound && isEmpty(forkMove)) {
				bestMove = forkMove;
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Locates a fork opportunity in high block
	 * @return true if a playable fork move was found, false otherwise
	 */
	public boolean findForkHigh() {
		int test;
		int forkMove = 0;
		boolean forkFound = false;
		
		// Same first-match rule as findForkLow: the earliest qualifying 'x' in xMoves decides
		// bestMove.
		for (int i = 0; i <= xLast; i++) {
			boolean blockHigh = false;
			test = xMoves[i];
			
			// high block
			for (int j = 33; j <= 53; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (test == (j + k)) {
						blockHigh = true;
						break;
					}
				}
				if (blockHigh) {
					break;
				}
			}
			
			if (blockHigh) {
				// Example with an 'x' on 44: back1 34, back2 24, candidate 54, back3 14, diagBack
				// 45, diag1 63, diag2 72, diag3 81.
				int back1 = test - 10;
				int back2 = test - 20;
				// the candidate square lies one row past test
				test += 10;
				int back3 = back2 - 10;
				int diagBack = test - 9;
				int diag1 = test + 9;
				int diag2 = diag1 + 9;
				int diag3 = diag2 + 9;
				
				// each flag is true when its square is taken by 'x' or, in the other patterns, not taken by 'o'
				boolean back1Ok = false;
				boolean back2Ok = false;
				boolean forkOk = true;
				boolean back3Ok = true;
				boolean diagBackOk = false;
				boolean diag1Ok = false;
				boolean diag2Ok = false;
				boolean diag3Ok = true;
				
				int j;
				for (j = 0; j <= xLast; j++) {
					if (back1 == xMoves[j]) {
						back1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (back2 == xMoves[j]) {
						back2Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (test == oMoves[j]) {
						forkOk = false;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (back3 == oMoves[j]) {
						back3Ok = false;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diagBack == xMoves[j]) {
						diagBackOk = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag1 == xMoves[j]) {
						diag1Ok = true;
						break;
					}
				}
				for (j = 0; j <= xLast; j++) {
					if (diag2 == xMoves[j]) {
						diag2Ok = true;
						break;
					}
				}
				for (j = 0; j <= oLast; j++) {
					if (diag3 == oMoves[j]) {
						diag3Ok = false;
						break;
					}
				}
				
				// First pattern: back1, back2, diagBack, diag1 and diag2 must hold 'x'; the
				// candidate, back3 and diag3 only need to be free of 'o'.
				forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				
				// retry with squares switched between needing 'x' and needing to be free of 'o'
				if (!forkFound) {
					// As in findForkLow, each retry carries forward every flag it does not reset,
					// so the order of these blocks defines the patterns tried.
					diag3Ok = false;
					diag2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = true;
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = false;
					diagBackOk = true;
					for (j = 0; j <= oLast; j++) {
						if (diagBack == oMoves[j]) {
							diagBackOk = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					back3Ok = false;
					back2Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (back2 == oMoves[j]) {
							back2Ok = false;
							break;
						}
					}
					for (j = 0; j <= xLast; j++) {
						if (back3 == xMoves[j]) {
							back3Ok = true;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = true;
					diagBackOk = false;
					for (j = 0; j <= xLast; j++) {
						if (diagBack == xMoves[j]) {
							diagBackOk = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag1Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diagBack == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag3Ok = true;
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag3 == oMoves[j]) {
							diag3Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					back1Ok = true;
					back2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (back2 == xMoves[j]) {
							back2Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (back1 == oMoves[j]) {
							back1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag2Ok = true;
					diag3Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag3 == xMoves[j]) {
							diag3Ok = true;
							break;
						}
					}
					for (j = 0; j <= oLast; j++) {
						if (diag2 == oMoves[j]) {
							diag2Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag2Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag2 == xMoves[j]) {
							diag2Ok = true;
							break;
						}
					}
					diag1Ok = true;
					for (j = 0; j <= oLast; j++) {
						if (diag1 == oMoves[j]) {
							diag1Ok = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				if (!forkFound) {
					diag1Ok = false;
					for (j = 0; j <= xLast; j++) {
						if (diag1 == xMoves[j]) {
							diag1Ok = true;
							break;
						}
					}
					diagBackOk = true;
					for (j = 0; j <= oLast; j++) {
						if (diagBack == oMoves[j]) {
							diagBackOk = false;
							break;
						}
					}
					forkFound = back1Ok && back2Ok && forkOk && back3Ok && diagBackOk && diag1Ok && diag2Ok && diag3Ok;
				}
				
				// Assigned whether or not a pattern matched; the check below decides if it is
				// used.
				forkMove = test;
			}
			
			// isEmpty also rejects a candidate already held by 'x', which the 'o'-only checks
			// above would let through.
			if (forkFound && isEmpty(forkMove)) {
				bestMove = forkMove;
				return true;
			}
		}
		
		return false;
	}
}
