/*
 * Looks for a move that fits a row or column pattern built from the second player's cells. In a
 * row the cells step by 1, and in a column they step by 10. findMove caches the counts and arrays,
 * tries findRowMove, falls back to findColumnMove, and copies chosenMove into the static
 * MoveSelector.bestMove whether or not either method matched. isFree and both pattern methods read
 * the cached fields, so findMove must be called first.
 */
package com.taldanix.tictactoe.ai;

public class LineMoveFinder {
	/**
	 * The pattern loops read indices up to and including this count, while isFree stops below it,
	 * so each array needs at least count+1 elements.
	 */
	int firstCount;
	int secondCount;
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Updated only on a match, so after a failed search it still holds an earlier result (0
	 * initially).
	 */
	int chosenMove;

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
		result = findRowMove();
		if(result == false) {
			result = findColumnMove();
		}
		// Written even when result is false; the return value tells whether it is new.
		MoveSelector.bestMove = chosenMove;
		return result;
	}
	
	// Second player holds cell, cell+2 and cell+4 while the first player holds neither cell+1 nor cell+3;
	// the move is cell+3.
	public boolean findRowMove() {
		boolean result = true;
		boolean found = false;
		int moveCell = 0;
		for(int i = 0; i <= secondCount; i++) {
			boolean check = false;
			int cell = secondMoves[i];
			// Accepts only anchors whose units digit is 0–5, so cell+4 keeps the same tens digit.
			for(int j = 0; j <= 90; j+=10) {
				for(int k = 0; k <=5; k++) {
					if(cell == j + k) {
						check = true;
						break;
					}
				}
				if(check)
					break;
			}
			if(check) {
				int a = cell + 1;
				int b = a + 1;
				moveCell = b + 1;
				int d = moveCell + 1;
				boolean isFreeA = true, isPlayedB = false, isFreeC = true, isPlayedD = false;
				for(int j = 0; j <= firstCount; j++) {
					if(a == firstMoves[j]) {
						isFreeA = false;
						break;
					}
				}
				for(int j = 0; j <= secondCount; j++) {
					if(b == secondMoves[j]) {
						isPlayedB = true;
						break;
					}
				}
				for(int j = 0; j <= firstCount; j++) {
					if(moveCell == firstMoves[j]) {
						isFreeC = false;
						break;
					}
				}
				for(int j = 0; j <= secondCount; j++) {
					if(d == secondMoves[j]) {
						isPlayedD = true;
						break;
					}
				}
				// Example with anchor 42: the second player holds 42, 44 and 46, and the first
				// holds neither 43 nor 45, giving move 45.
				if(isFreeA && isPlayedB && isFreeC && isPlayedD)
					check = true;
				else
					check = false;
			}
			// isFree adds the condition that the second player does not already hold cell+3.
			if(check && isFree(moveCell)) {
				found = true;
				break;
			}
		}
		if(found) {
			chosenMove = moveCell;
			result = true;
		}
		else
			result = false;
		
		return result;
	}
	
	// Same pattern as findRowMove, stepping by 10 instead of 1.
	public boolean findColumnMove() {
		boolean result = true;
		boolean found = false;
		int moveCell = 0;
		for(int i = 0; i <= secondCount; i++) {
			boolean check = false;
			int cell = secondMoves[i];
			// Accepts only anchors 0–59, so cell+40 stays at or below 99.
			for(int j = 0; j <= 50; j+=10) {
				for(int k = 0; k <=9; k++) {
					if(cell == j + k) {
						check = true;
						break;
					}
				}
				if(check)
					break;
			}
			if(check) {
				int a = cell + 10;
				int b = a + 10;
				moveCell = b + 10;
				int d = moveCell + 10;
				boolean isFreeA = true, isPlayedB = false, isFreeC = true, isPlayedD = false;
				for(int j = 0; j <= firstCount; j++) {
					if(a == firstMoves[j]) {
						isFreeA = false;
						break;
					}
				}
				for(int j = 0; j <= secondCount; j++) {
					if(b == secondMoves[j]) {
						isPlayedB = true;
						break;
					}
				}
				for(int j = 0; j <= firstCount; j++) {
					if(moveCell == firstMoves[j]) {
						isFreeC = false;
						break;
					}
				}
				for(int j = 0; j <= secondCount; j++) {
					if(d == secondMoves[j]) {
						isPlayedD = true;
						break;
					}
				}
				// Example with anchor 15: the second player holds 15, 35 and 55, and the first
				// holds neither 25 nor 45, giving move 45.
				if(isFreeA && isPlayedB && isFreeC && isPlayedD)
					check = true;
				else
					check = false;
			}
			if(check && isFree(moveCell)) {
				found = true;
				break;
			}
		}
		if(found) {
			chosenMove = moveCell;
			result = true;
		}
		else
			result = false;
		
		return result;
	}
}
