/*
 * Looks for a cell that matches one of four fixed neighbourhood patterns, built from offsets of 1
 * and 10 around an anchor cell taken from playedCells. findMove saves the counts and lists in
 * fields, then tries tryPatternA through tryPatternD in order and stops at the first that
 * succeeds. Each pattern records its candidate in foundMove. findMove copies foundMove into
 * MoveSelector.bestMove whether or not a pattern matched, so callers must go by the returned flag.
 * A pattern's candidate is accepted only if isFree finds it in neither list.
 */
package com.taldanix.tictactoe.ai;

public class ThreatMoveFinder {

	int[] emptyCells;
	int[] playedCells;
	int emptyCount;
	int playedCount;
	/**
	 * Last accepted candidate. It starts at 0 and keeps its value across calls on the same
	 * instance, so it can be stale when every pattern fails.
	 */
	int foundMove;

	/**
	 * Same rule as MoveSelector.isFree: free means absent from the first emptyCount entries of
	 * emptyCells and from the first playedCount entries of playedCells.
	 */
	public boolean isFree(int space) {
		boolean free = true;
		// -- CHECK IF MOVE IS IN THE REGISTER OF EMPTY CELLS --- //
		for (int j = 0; j < emptyCount; j++) {
			// -- IF IT IS THE MOVE IS NOT FREE --- //
			if (space == emptyCells[j]) {
				free = false;
				break;
			}
		}
		// -- CHECK IF THE MOVE IS IN THE REGISTER OF PLAYED CELLS --- //
		for (int j = 0; j < playedCount; j++) {
			// -- IF IT IS THE MOVE IS NOT FREE --- //
			if (space == playedCells[j]) {
				free = false;
				break;
			}
		}
		return free;
	}

	/**
	 * The patterns run A, B, C, D, and each runs only if the previous ones found nothing.
	 */
	public boolean findMove(int amountOfEmptySpots, int amountOfPlayedSpaces,
			int[] listOfEmptySpaces, int[] listOfPlayedSpots) {
		boolean flagMoveFound1 = false;
		emptyCount = amountOfEmptySpots;
		playedCount = amountOfPlayedSpaces;
		emptyCells = listOfEmptySpaces;
		playedCells = listOfPlayedSpots;
		// -- RUN THROUGH A SERIES OF METHODS TO FIND THE BEST MOVE --- //
		flagMoveFound1 = tryPatternA();
		if (!flagMoveFound1) {
			flagMoveFound1 = tryPatternB();
			if (!flagMoveFound1) {
				flagMoveFound1 = tryPatternC();
				if (!flagMoveFound1) {
					flagMoveFound1 = tryPatternD();
				}
			}
		}
		// -- SET THE CHOSEN MOVE --- //
		MoveSelector.bestMove = foundMove;
		return flagMoveFound1;
	}

	/**
	 * An anchor p in playedCells, with q = p + 1 as the candidate. The pattern needs p + 2, q + 10
	 * and q - 10 in playedCells, and p - 1, p - 2, q, p + 3, q + 20, q + 30 and q - 20 absent from
	 * emptyCells. Example: p = 42 gives q = 43, which needs 44, 53 and 33 in playedCells and 41,
	 * 40, 43, 45, 63, 73 and 23 absent from emptyCells. 43 is returned if isFree(43).
	 */
	public boolean tryPatternA() {
		boolean flag1 = true;
		boolean flag2 = true;
		boolean flag3 = true;
		boolean flag4 = false;
		boolean flag5 = true;
		boolean flag6 = false;
		boolean flag7 = true;
		boolean flag8 = true;
		boolean flag9 = false;
		boolean flag10 = true;
		boolean flagMoveFound = false;
		boolean flag11 = false;
		int potentialMove = 0;
		int checkR;
		// -- PATTERN ANCHORED ON PLAYED CELLS 22-26 UP TO 62-66 --- //
		int playedSq = 0;
		int check1 = 0;
		int check2 = 0;
		int added1 = playedSq + 1;
		int added2 = playedSq + 2;
		int added3 = playedSq + 10;
		int added4 = added3 + 10;
		int added5 = added4 + 10;
		int subtracted1 = playedSq - 10;
		int subtracted2 = subtracted1 - 10;
		// This loop and the register loops below read indexes 0 through the count inclusive, so
		// each array needs at least count + 1 slots.
		for (int copyO = 0; copyO <= playedCount; copyO++) {
			playedSq = playedCells[copyO];
			flag11 = false;
			// Range test: playedSq must equal checkR + checkF, with checkR in 22, 32, 42, 52, 62
			// and checkF from 0 to 4, giving 25 values. 42 matches at checkR 42 and checkF 0; 27
			// matches nothing.
			for (checkR = 22; checkR <= 62; checkR += 10) {
				for (int checkF = 0; checkF <= 4; checkF++) {
					if (playedSq == checkR + checkF) {
						flag11 = true;
						break;
					}
				}
				if (flag11) {
					break;
				}
			}
			if (flag11) {
				// INITIALIZING VARIABLES WHICH REPRESENT THE SQUARES TO CHECK
				check1 = playedSq - 1;
				check2 = check1 - 1;
				added1 = playedSq + 2;
				// THE REMAINING SQUARES ARE TAKEN RELATIVE TO THE NEXT CELL
				playedSq++;
				added2 = added1 + 1;
				added3 = playedSq + 10;
				added4 = added3 + 10;
				added5 = added4 + 10;
				subtracted1 = playedSq - 10;
				subtracted2 = subtracted1 - 10;
				// CHECKING THAT THESE SQUARES ARE NOT IN THE EMPTY REGISTER
				for (int c = 0; c <= emptyCount; c++) {
					if (check1 == emptyCells[c]) {
						flag1 = false;
						break;
					} else {
						flag1 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (check2 == emptyCells[c]) {
						flag2 = false;
						break;
					} else {
						flag2 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (playedSq == emptyCells[c]) {
						flag3 = false;
						break;
					} else {
						flag3 = true;
					}
				}
				// CHECKING THE REMAINING SQUARES AGAINST BOTH REGISTERS
				for (int c = 0; c <= playedCount; c++) {
					if (added1 == playedCells[c]) {
						flag4 = true;
						break;
					} else {
						flag4 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added2 == emptyCells[c]) {
						flag5 = false;
						break;
					} else {
						flag5 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (added3 == playedCells[c]) {
						flag6 = true;
						break;
					} else {
						flag6 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added4 == emptyCells[c]) {
						flag7 = false;
						break;
					} else {
						flag7 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added5 == emptyCells[c]) {
						flag8 = false;
						break;
					} else {
						flag8 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (subtracted1 == playedCells[c]) {
						flag9 = true;
						break;
					} else {
						flag9 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (subtracted2 == emptyCells[c]) {
						flag10 = false;
						break;
					} else {
						flag10 = true;
					}
				}
				// All ten conditions must hold; one failure rejects this anchor.
				if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6
						&& flag7 && flag8 && flag9 && flag10) {
					potentialMove = playedSq;
					flagMoveFound = true;
				} else {
					flagMoveFound = false;
				}
			}
			// A pattern match alone is not enough: if the candidate is not free, the scan moves on
			// to the next played cell.
			if (flagMoveFound) {
				if (isFree(potentialMove)) {
					foundMove = potentialMove;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same shape as tryPatternA, but anchors run from 21–25 up to 61–65, and the second cell
	 * tested for absence is p + 3 instead of p - 2. Example: p = 41 gives q = 42, which needs 43,
	 * 52 and 32 in playedCells and 40, 44, 42, 45, 62, 72 and 22 absent from emptyCells.
	 */
	public boolean tryPatternB() {
		boolean flag1 = true;
		boolean flag2 = true;
		boolean flag3 = true;
		boolean flag4 = false;
		boolean flag5 = true;
		boolean flag6 = false;
		boolean flag7 = true;
		boolean flag8 = true;
		boolean flag9 = false;
		boolean flag10 = true;
		boolean flagMoveFound = false;
		boolean flag11 = false;
		int potentialMove = 0;
		int checkR;
		// -- PATTERN ANCHORED ON PLAYED CELLS 21-25 UP TO 61-65 --- //
		int playedSq = 0;
		int check1 = 0;
		int check2 = 0;
		int added1 = playedSq + 1;
		int added2 = playedSq + 2;
		int added3 = playedSq + 10;
		int added4 = added3 + 10;
		int added5 = added4 + 10;
		int subtracted1 = playedSq - 10;
		int subtracted2 = subtracted1 - 10;
		for (int copyO = 0; copyO <= playedCount; copyO++) {
			playedSq = playedCells[copyO];
			flag11 = false;
			for (checkR = 21; checkR <= 61; checkR += 10) {
				for (int checkF = 0; checkF <= 4; checkF++) {
					if (playedSq == checkR + checkF) {
						flag11 = true;
						break;
					}
				}
				if (flag11) {
					break;
				}
			}
			if (flag11) {
				// INITIALIZING VARIABLES WHICH REPRESENT THE SQUARES TO CHECK
				check1 = playedSq - 1;
				// Unlike tryPatternA, this absence check looks past the required neighbour p + 2,
				// on the far side of the candidate.
				check2 = playedSq + 3;
				added1 = playedSq + 2;
				// THE REMAINING SQUARES ARE TAKEN RELATIVE TO THE NEXT CELL
				playedSq++;
				// Derived from check2, so it is p + 4 rather than tryPatternA's p + 3.
				added2 = check2 + 1;
				added3 = playedSq + 10;
				added4 = added3 + 10;
				added5 = added4 + 10;
				subtracted1 = playedSq - 10;
				subtracted2 = subtracted1 - 10;
				// CHECKING THAT THESE SQUARES ARE NOT IN THE EMPTY REGISTER
				for (int c = 0; c <= emptyCount; c++) {
					if (check1 == emptyCells[c]) {
						flag1 = false;
						break;
					} else {
						flag1 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (check2 == emptyCells[c]) {
						flag2 = false;
						break;
					} else {
						flag2 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (playedSq == emptyCells[c]) {
						flag3 = false;
						break;
					} else {
						flag3 = true;
					}
				}
				// CHECKING THE REMAINING SQUARES AGAINST BOTH REGISTERS
				for (int c = 0; c <= playedCount; c++) {
					if (added1 == playedCells[c]) {
						flag4 = true;
						break;
					} else {
						flag4 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added2 == emptyCells[c]) {
						flag5 = false;
						break;
					} else {
						flag5 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (added3 == playedCells[c]) {
						flag6 = true;
						break;
					} else {
						flag6 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added4 == emptyCells[c]) {
						flag7 = false;
						break;
					} else {
						flag7 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added5 == emptyCells[c]) {
						flag8 = false;
						break;
					} else {
						flag8 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (subtracted1 == playedCells[c]) {
						flag9 = true;
						break;
					} else {
						flag9 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (subtracted2 == emptyCells[c]) {
						flag10 = false;
						break;
					} else {
						flag10 = true;
					}
				}
				if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6
						&& flag7 && flag8 && flag9 && flag10) {
					potentialMove = playedSq;
					flagMoveFound = true;
				} else {
					flagMoveFound = false;
				}
			}
			if (flagMoveFound) {
				if (isFree(potentialMove)) {
					foundMove = potentialMove;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same ±1 offsets as tryPatternA, but anchors run from 32–36 up to 72–76. The far absence
	 * checks become q + 20, q - 20 and q - 30 instead of q + 20, q + 30 and q - 20. Example: p =
	 * 52 gives q = 53, which needs 54, 63 and 43 in playedCells and 51, 50, 53, 55, 73, 33 and 23
	 * absent from emptyCells.
	 */
	public boolean tryPatternC() {
		boolean flag1 = true;
		boolean flag2 = true;
		boolean flag3 = true;
		boolean flag4 = false;
		boolean flag5 = true;
		boolean flag6 = false;
		boolean flag7 = true;
		boolean flag8 = true;
		boolean flag9 = false;
		boolean flag10 = true;
		boolean flagMoveFound = false;
		boolean flag11 = false;
		int potentialMove = 0;
		int checkR;
		// -- PATTERN ANCHORED ON PLAYED CELLS 32-36 UP TO 72-76 --- //
		int playedSq = 0;
		int check1 = 0;
		int check2 = 0;
		int added1 = playedSq + 1;
		int added2 = playedSq + 2;
		int added3 = playedSq + 10;
		int added4 = added3 + 10;
		int added5 = added4 + 10;
		int subtracted1 = playedSq - 10;
		int subtracted2 = subtracted1 - 10;
		for (int copyO = 0; copyO <= playedCount; copyO++) {
			playedSq = playedCells[copyO];
			flag11 = false;
			for (checkR = 32; checkR <= 72; checkR += 10) {
				for (int checkF = 0; checkF <= 4; checkF++) {
					if (playedSq == checkR + checkF) {
						flag11 = true;
						break;
					}
				}
				if (flag11) {
					break;
				}
			}
			if (flag11) {
				// INITIALIZING VARIABLES WHICH REPRESENT THE SQUARES TO CHECK
				check1 = playedSq - 1;
				check2 = playedSq - 2;
				added1 = playedSq + 2;
				// THE REMAINING SQUARES ARE TAKEN RELATIVE TO THE NEXT CELL
				playedSq++;
				added2 = added1 + 1;
				added3 = playedSq + 10;
				added4 = added3 + 10;
				// Here added5 points 20 below the candidate instead of 30 above, and subtracted2
				// is built from it, giving q - 30.
				added5 = playedSq - 20;
				subtracted1 = playedSq - 10;
				subtracted2 = added5 - 10;
				// CHECKING THAT THESE SQUARES ARE NOT IN THE EMPTY REGISTER
				for (int c = 0; c <= emptyCount; c++) {
					if (check1 == emptyCells[c]) {
						flag1 = false;
						break;
					} else {
						flag1 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (check2 == emptyCells[c]) {
						flag2 = false;
						break;
					} else {
						flag2 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (playedSq == emptyCells[c]) {
						flag3 = false;
						break;
					} else {
						flag3 = true;
					}
				}
				// CHECKING THE REMAINING SQUARES AGAINST BOTH REGISTERS
				for (int c = 0; c <= playedCount; c++) {
					if (added1 == playedCells[c]) {
						flag4 = true;
						break;
					} else {
						flag4 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added2 == emptyCells[c]) {
						flag5 = false;
						break;
					} else {
						flag5 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (added3 == playedCells[c]) {
						flag6 = true;
						break;
					} else {
						flag6 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added4 == emptyCells[c]) {
						flag7 = false;
						break;
					} else {
						flag7 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added5 == emptyCells[c]) {
						flag8 = false;
						break;
					} else {
						flag8 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (subtracted1 == playedCells[c]) {
						flag9 = true;
						break;
					} else {
						flag9 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (subtracted2 == emptyCells[c]) {
						flag10 = false;
						break;
					} else {
						flag10 = true;
					}
				}
				if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6
						&& flag7 && flag8 && flag9 && flag10) {
					potentialMove = playedSq;
					flagMoveFound = true;
				} else {
					flagMoveFound = false;
				}
			}
			if (flagMoveFound) {
				if (isFree(potentialMove)) {
					foundMove = potentialMove;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Combines tryPatternB's ±1 offsets (p + 3 and p + 4) with tryPatternC's ±10 offsets (q + 20,
	 * q - 20, q - 30), for anchors from 31–35 up to 71–75. Example: p = 51 gives q = 52, which
	 * needs 53, 62 and 42 in playedCells and 50, 54, 52, 55, 72, 32 and 22 absent from emptyCells.
	 */
	public boolean tryPatternD() {
		boolean flag1 = true;
		boolean flag2 = true;
		boolean flag3 = true;
		boolean flag4 = false;
		boolean flag5 = true;
		boolean flag6 = false;
		boolean flag7 = true;
		boolean flag8 = true;
		boolean flag9 = false;
		boolean flag10 = true;
		boolean flagMoveFound = false;
		boolean flag11 = false;
		int potentialMove = 0;
		int checkR;
		// -- PATTERN ANCHORED ON PLAYED CELLS 31-35 UP TO 71-75 --- //
		int playedSq = 0;
		int check1 = 0;
		int check2 = 0;
		int added1 = playedSq + 1;
		int added2 = playedSq + 2;
		int added3 = playedSq + 10;
		int added4 = added3 + 10;
		int added5 = added4 + 10;
		int subtracted1 = playedSq - 10;
		int subtracted2 = subtracted1 - 10;
		for (int copyO = 0; copyO <= playedCount; copyO++) {
			playedSq = playedCells[copyO];
			flag11 = false;
			for (checkR = 31; checkR <= 71; checkR += 10) {
				for (int checkF = 0; checkF <= 4; checkF++) {
					if (playedSq == checkR + checkF) {
						flag11 = true;
						break;
					}
				}
				if (flag11) {
					break;
				}
			}
			if (flag11) {
				// INITIALIZING VARIABLES WHICH REPRESENT THE SQUARES TO CHECK
				check1 = playedSq - 1;
				// As in tryPatternB, this absence check sits beyond the required neighbour p + 2.
				check2 = playedSq + 3;
				added1 = playedSq + 2;
				// THE REMAINING SQUARES ARE TAKEN RELATIVE TO THE NEXT CELL
				playedSq++;
				added2 = check2 + 1;
				added3 = playedSq + 10;
				added4 = added3 + 10;
				// As in tryPatternC, added5 looks 20 below the candidate, and subtracted2 derives
				// from it as q - 30.
				added5 = playedSq - 20;
				subtracted1 = playedSq - 10;
				subtracted2 = added5 - 10;
				// CHECKING THAT THESE SQUARES ARE NOT IN THE EMPTY REGISTER
				for (int c = 0; c <= emptyCount; c++) {
					if (check1 == emptyCells[c]) {
						flag1 = false;
						break;
					} else {
						flag1 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (check2 == emptyCells[c]) {
						flag2 = false;
						break;
					} else {
						flag2 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (playedSq == emptyCells[c]) {
						flag3 = false;
						break;
					} else {
						flag3 = true;
					}
				}
				// CHECKING THE REMAINING SQUARES AGAINST BOTH REGISTERS
				for (int c = 0; c <= playedCount; c++) {
					if (added1 == playedCells[c]) {
						flag4 = true;
						break;
					} else {
						flag4 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added2 == emptyCells[c]) {
						flag5 = false;
						break;
					} else {
						flag5 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (added3 == playedCells[c]) {
						flag6 = true;
						break;
					} else {
						flag6 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added4 == emptyCells[c]) {
						flag7 = false;
						break;
					} else {
						flag7 = true;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (added5 == emptyCells[c]) {
						flag8 = false;
						break;
					} else {
						flag8 = true;
					}
				}
				for (int c = 0; c <= playedCount; c++) {
					if (subtracted1 == playedCells[c]) {
						flag9 = true;
						break;
					} else {
						flag9 = false;
					}
				}
				for (int c = 0; c <= emptyCount; c++) {
					if (subtracted2 == emptyCells[c]) {
						flag10 = false;
						break;
					} else {
						flag10 = true;
					}
				}
				if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6
						&& flag7 && flag8 && flag9 && flag10) {
					potentialMove = playedSq;
					flagMoveFound = true;
				} else {
					flagMoveFound = false;
				}
			}
			// The last pattern tried: if no anchor gives a free candidate, findMove returns false
			// and MoveSelector moves on to its next strategy.
			if (flagMoveFound) {
				if (isFree(potentialMove)) {
					foundMove = potentialMove;
					return true;
				}
			}
		}
		return false;
	}
}
