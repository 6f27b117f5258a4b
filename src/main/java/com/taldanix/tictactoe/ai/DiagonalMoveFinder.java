/*
 * Looks for a move that completes one of two fixed diagonal patterns around the first player's
 * cells. Cells are integer codes, and the patterns combine neighbours at offsets of 1, 9, 10 and
 * 11. findMove caches the two move lists and their counts in fields, tries findDiagonalMove, and
 * calls findOppositeDiagonalMove only if that fails. It then copies chosenMove into the static
 * MoveSelector.bestMove. isFree and both pattern methods read the cached fields, so findMove has
 * to run before any of them is called directly.
 */
package com.taldanix.tictactoe.ai;

public class DiagonalMoveFinder {
	/**
	 * isFree scans indices below this count, but the pattern loops also read index firstCount
	 * itself, so firstMoves needs at least firstCount+1 elements; secondCount and secondMoves work
	 * the same way.
	 */
	int firstCount;
	int secondCount;
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Changed only when a pattern method finds a match; otherwise it keeps its previous value,
	 * which is 0 before the first match.
	 */
	int chosenMove;

	/**
	 * Returns false if cell is among the first firstCount entries of firstMoves or the first
	 * secondCount entries of secondMoves; with both counts 0 every cell is free.
	 */
	public boolean isFree(int cell) {
		boolean result = true;
		for(int i = 0; i < firstCount; i++) {
			if(cell == firstMoves[i]) {
				result = false;
				break;
			}
		}
		for(int i = 0; i < secondCount; i++) {
			if(cell == secondMoves[i]) {
				result = false;
				break;
			}
		}
		
		return result;
	}
	
	public boolean findMove(int firstCount, int secondCount, int[] firstMoves, int[] secondMoves) {
		this.firstCount = firstCount;
		this.secondCount = secondCount;
		this.firstMoves = firstMoves;
		this.secondMoves = secondMoves;
		boolean result = false;
		result = findDiagonalMove();
		if(result == false) {
			result = findOppositeDiagonalMove();
		}
		// Assigned even when both searches fail, so callers must check the return value before
		// using MoveSelector.bestMove.
		MoveSelector.bestMove = chosenMove;
		return result;
	}
	
	// Matches a fixed pattern of first-player cells and cells free of the second player
	// around each first-player cell; the move is cell+29.
	public boolean findDiagonalMove() {
		boolean found = false;
		int moveCell = 0;
		// Tries each first-player cell in list order as the pattern anchor and stops at the first
		// one that matches.
		for(int i = 0; i <= firstCount; i++) {
			boolean check = false;
			int cell = firstMoves[i];
			// Accepts only anchors 12–16, 22–26, …, 52–56, which keeps the derived cells between
			// cell-11 and cell+39 inside 1..95.
			for(int j = 12; j <= 52; j+=10) {
				for(int k = 0; k <=4; k++) {
					if(cell == j + k) {
						check = true;
						break;
					}
				}
				if(check)
					break;
			}
			if(check) {
				// Offsets from the anchor: a +1, b +2, g +3, c -1, d -2, e +9, l +11, j -11, f
				// +19, k +20, moveCell +29, h +39.
				int a = cell + 1;
				int b = a + 1;
				int c = cell - 1;
				moveCell = c + 30;
				int d = c - 1;
				int e = c + 10;
				int f = e + 10;
				int g = b + 1;
				int h = moveCell + 10;
				int j = c - 10;
				int k = moveCell - 9;
				int l = k - 9;
				// The flag names don't follow the cell letters: isFreeC tracks moveCell, isFreeD
				// tracks c, and isFreeF is cleared by either d or f.
				boolean isFreeA = true, isPlayedB = false, isFreeC = true, isFreeD = true, isPlayedE = false, isFreeF = true;
				boolean isFreeG = true, isFreeH = true, isFreeJ = true, isPlayedK = false, isPlayedL = false;
				for(int m = 0; m <= secondCount; m++) {
					if(a == secondMoves[m]) {
						isFreeA = false;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(b == firstMoves[m]) {
						isPlayedB = true;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(moveCell == secondMoves[m]) {
						isFreeC = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(c == secondMoves[m]) {
						isFreeD = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(d == secondMoves[m]) {
						isFreeF = false;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(e == firstMoves[m]) {
						isPlayedE = true;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(f == secondMoves[m]) {
						isFreeF = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(g == secondMoves[m]) {
						isFreeG = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(h == secondMoves[m]) {
						isFreeH = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(j == secondMoves[m]) {
						isFreeJ = false;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(k == firstMoves[m]) {
						isPlayedK = true;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(l == firstMoves[m]) {
						isPlayedL = true;
						break;
					}
				}
				// Example with anchor 23: the first player must hold 25, 32, 34 and 43, and the
				// second must hold none of 12, 21, 22, 24, 26, 42, 52 and 62, giving move 52.
				if(isFreeA && isPlayedB && isFreeC && isFreeD && isPlayedE && isFreeF && isFreeG
						&& isFreeH && isFreeJ && isPlayedK  && isPlayedL)
					check = true;
				else
					check = false;
			}
			// isFree also rejects a moveCell already held by the first player, which the pattern
			// checks never test.
			if(check && isFree(moveCell)) {
				found = true;
				break;
			}
		}
		if(found) {
			chosenMove = moveCell;
			return true;
		}
		else
			return false;
	}
	
	// Mirror of findDiagonalMove for the other direction; the move is cell-2.
	public boolean findOppositeDiagonalMove() {
		boolean found = false;
		int moveCell = 0;
		for(int i = 0; i <= firstCount; i++) {
			boolean check = false;
			int cell = firstMoves[i];
			// Accepts only anchors 13–17, 23–27, …, 53–57, so derived cells stay between cell-9
			// and cell+41.
			for(int j = 13; j <= 53; j+=10) {
				for(int k = 0; k <=4; k++) {
					if(cell == j + k) {
						check = true;
						break;
					}
				}
				if(check)
					break;
			}
			if(check) {
				// Offsets from the anchor: a +1, b +2, c -1, moveCell -2, d -3, j -9, l +9, e +11,
				// k +20, f +21, g +31, h +41.
				int a = cell + 1;
				int b = a + 1;
				int c = cell - 1;
				moveCell = cell - 2;
				int d = moveCell - 1;
				int e = a + 10;
				int f = e + 10;
				int g = f + 10;
				int h = g + 10;
				int j = a - 10;
				int k = g - 11;
				int l = k - 11;
				boolean isFreeA = true, isFreeB = true, isFreeC = true, isFreeD = true, isPlayedE = false, isFreeF = true;
				boolean isPlayedG = false, isFreeH = true, isFreeJ = true, isPlayedK = false, isPlayedL = false;
				for(int m = 0; m <= secondCount; m++) {
					if(a == secondMoves[m]) {
						isFreeA = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(b == secondMoves[m]) {
						isFreeB = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(moveCell == secondMoves[m]) {
						isFreeC = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(c == secondMoves[m]) {
						isFreeD = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(d == secondMoves[m]) {
						isFreeF = false;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(e == firstMoves[m]) {
						isPlayedE = true;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(f == secondMoves[m]) {
						isFreeF = false;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(g == firstMoves[m]) {
						isPlayedG = true;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(h == secondMoves[m]) {
						isFreeH = false;
						break;
					}
				}
				for(int m = 0; m <= secondCount; m++) {
					if(j == secondMoves[m]) {
						isFreeJ = false;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(k == firstMoves[m]) {
						isPlayedK = true;
						break;
					}
				}
				for(int m = 0; m <= firstCount; m++) {
					if(l == firstMoves[m]) {
						isPlayedL = true;
						break;
					}
				}
				// Example with anchor 34: the first player must hold 43, 45, 54 and 65, and the
				// second must hold none of 25, 31, 32, 33, 35, 36, 55 and 75, giving move 32.
				if(isFreeA && isFreeB && isFreeC && isFreeD && isPlayedE && isFreeF && isPlayedG
						&& isFreeH && isFreeJ && isPlayedK && isPlayedL)
					check = true;
				else
					check = false;
			}
			// A rejected anchor leaves moveCell changed, but it is only copied to chosenMove after
			// a full match.
			if(check && isFree(moveCell)) {
				found = true;
				break;
			}
		}
		if(found) {
			chosenMove = moveCell;
			return true;
		}
		else
			return false;
	}
}
