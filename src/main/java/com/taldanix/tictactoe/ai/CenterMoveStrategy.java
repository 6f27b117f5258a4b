/*
 * Picks the next move on a board of points numbered 0 to 99, where the tens digit and the units
 * digit act as two coordinates, by looking for a run of five points along a row, column or
 * diagonal in which player 2 holds four and the fifth is open. chooseMove stores both players'
 * move lists in fields and then tries twenty pattern checks in a fixed order, stopping at the
 * first that succeeds. Each check treats every player 2 point as the start of a run, writes its
 * pick to chosenMove and confirms the point is empty with isFree. The pick is then copied into the
 * static MoveSelector.bestMove, and the boolean result tells the caller whether any pattern
 * matched.
 */
package com.taldanix.tictactoe.ai;

/**
 * Each call to chooseMove overwrites the four input fields, so one instance works on one position
 * at a time. chosenMove is not cleared between calls.
 */
public class CenterMoveStrategy {
	/**
	 * Number of entries in firstMoves that the scans read; entries past it are ignored by isFree.
	 */
	int firstCount;
	int secondCount;
	/**
	 * Holds the caller's array itself, not a copy, so changes the caller makes to it are seen by
	 * later pattern checks.
	 */
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Point picked by the latest successful pattern; it keeps its value after a call in which no
	 * pattern matches.
	 */
	int chosenMove;

	/**
	 * Scans the first firstCount entries of firstMoves and then the first secondCount entries of
	 * secondMoves, returning false if either holds the point. With both counts zero it returns
	 * true. Each pattern calls it on its target just before committing, so the target must be
	 * absent from both lists, not only from player 1's.
	 */
	public boolean isFree(int iCheckPoint) {
		// Checks that neither player has taken this point
		boolean movePass = true;
		for (int index3 = 0; index3 < firstCount; index3++) {
			if (iCheckPoint == firstMoves[index3]) {
				movePass = false;
				break;
			}
		}
		// The break above only ends the first loop, so this scan still runs after a hit, but it
		// can only set the flag to false again.
		for (int index3 = 0; index3 < secondCount; index3++) {
			if (iCheckPoint == secondMoves[index3]) {
				movePass = false;
				break;
			}
		}
		return movePass;
	}

	/**
	 * Precondition: each count gives how many leading entries of its array are real moves. Returns
	 * true when some pattern found an open point completing a five-point run for player 2, with
	 * that point left in chosenMove and MoveSelector.bestMove.
	 */
	public boolean chooseMove(int p1Count, int p2Count,
			int[] p1Moves, int[] p2Moves) {
		// The pattern methods take no arguments and read these fields, so they must be set before
		// the first tryPattern call.
		firstCount = p1Count;
		secondCount = p2Count;
		firstMoves = p1Moves;
		secondMoves = p2Moves;
		boolean movePass;

		// The chain stops at the first pattern that returns true; later patterns are not run, so
		// earlier ones take priority when several could match.
		movePass = tryPattern1();
		if (movePass == false) {
			movePass = tryPattern2();
		}
		if (movePass == false) {
			movePass = tryPattern3();
		}
		if (movePass == false) {
			movePass = tryPattern4();
		}
		if (movePass == false) {
			movePass = tryPattern5();
		}
		if (movePass == false) {
			movePass = tryPattern6();
		}
		if (movePass == false) {
			movePass = tryPattern7();
		}
		if (movePass == false) {
			movePass = tryPattern8();
		}
		if (movePass == false) {
			movePass = tryPattern9();
		}
		if (movePass == false) {
			movePass = tryPattern10();
		}
		// Pattern 12 runs before 11, and further down 17 before 16, so the order in this chain,
		// not the method numbers, decides which pick wins when both match.
		if (movePass == false) {
			movePass = tryPattern12();
		}
		if (movePass == false) {
			movePass = tryPattern11();
		}
		if (movePass == false) {
			movePass = tryPattern13();
		}
		if (movePass == false) {
			movePass = tryPattern14();
		}
		if (movePass == false) {
			movePass = tryPattern15();
		}
		if (movePass == false) {
			movePass = tryPattern17();
		}
		if (movePass == false) {
			movePass = tryPattern16();
		}
		if (movePass == false) {
			movePass = tryPattern18();
		}
		if (movePass == false) {
			movePass = tryPattern19();
		}
		if (movePass == false) {
			movePass = tryPattern20();
		}

		// Set global variable to this selected move
		MoveSelector.bestMove = chosenMove;
		// By here MoveSelector.bestMove has been set whether or not a pattern matched; on failure
		// it gets the chosenMove left by an earlier successful call on this instance, or 0 if
		// there was none, so only this return value shows whether the stored move is new.
		return movePass;
	}

	/**
	 * Runs along the +1 direction, which changes only the units digit. Example: anchor 23 with 24,
	 * 26 and 27 also held by player 2, and 25 held by neither player, gives chosenMove 25. The
	 * outer loop breaks on the first success, so the earliest matching anchor in secondMoves
	 * decides.
	 */
	public boolean tryPattern1() {
		// Step of +1: take step 2 when steps 1, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		// Each player 2 point is tried in turn as step 0 of the run; steps 1 to 4 are derived from
		// it below.
		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// Accepts only anchors with units digit 0 to 5 (any tens digit), so anchor plus 4
			// stays in the same ten: 25 reaches 29, but 26 would reach 30 and is skipped. The
			// labelled break leaves both loops on the first hit.
			mainloop:
				for (int index2 = 0; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				// Flags for points player 2 must hold start false and are set when found; the flag
				// for the target point starts true and is cleared only if player 1 holds it.
				boolean pass1 = false;
				boolean pass2 = true;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint + 1;
				iTen = iEven + 1;
				iBigTen = iTen + 1;
				iSecondBigTen = iBigTen + 1;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						// Even is a player 2 move
						pass1 = true;
						break;
					}
				}
				// Only player 1 can clear this flag; if player 2 holds the target, isFree refuses
				// it further down.
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iTen == firstMoves[index3]) {
						// Ten is taken by player 1, so cannot build configuration in this direction
						pass2 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						// Big ten is a player 2 move
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						// Second big ten is a player 2 move
						pass4 = true;
						break;
					}
				}

				// With the anchor itself taken from secondMoves, all four flags true means player
				// 2 owns four of the five points and the remaining one is not player 1's.
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					// If the target is not free the loop goes on to the next anchor instead of
					// returning.
					if (isFree(iTen)) {
						// Chosen move is now iTen
						chosenMove = iTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}



	/**
	 * Runs along the -9 direction, where the tens digit drops by 1 and the units digit rises by 1.
	 * Example: player 2 holds 45, 36, 18 and 9, and 27 is open, so 27 is picked as step 2.
	 */
	public boolean tryPattern2() {
		// Step of -9: take step 2 when steps 1, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;

			// Anchors need tens digit 4 to 9 and units digit 0 to 5, so four steps keep both
			// digits on the board: 40 runs 31, 22, 13, 4 and 95 runs 86, 77, 68, 59.
			mainloop:
				for (int index2 = 40; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = true;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint - 9;
				iTen = iEven - 9;
				iBigTen = iTen - 9;
				iSecondBigTen = iBigTen - 9;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						// Even is a player 2 move
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iTen == firstMoves[index3]) {
						pass2 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						// Big ten is a player 2 move
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						// Second big ten is a player 2 move
						pass4 = true;
						break;
					}
				}
				// Same rule as every pattern: the anchor plus three player 2 hits, and the target
				// not held by player 1.
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iTen)) {
						chosenMove = iTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Runs along the -11 direction, where both digits drop by 1. Example: anchor 88 with 77, 55
	 * and 44 held by player 2 and 66 open picks 66.
	 */
	public boolean tryPattern3() {
		// Step of -11: take step 2 when steps 1, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// index2 starts at 44, so the accepted anchors are 44 to 49, 54 to 59 and so on up to
			// 94 to 99; both digits are at least 4, leaving room for four steps, as in 44 running
			// down to 0 or 99 to 55.
			mainloop:
				for (int index2 = 44; index2 <= 94; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = true;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint - 11;
				iTen = iEven - 11;
				iBigTen = iTen - 11;
				iSecondBigTen = iBigTen - 11;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						// Even is a player 2 move
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iTen == firstMoves[index3]) {
						pass2 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						// Big ten is a player 2 move
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						// Second big ten is a player 2 move
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iTen)) {
						chosenMove = iTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Runs down a column with step -10, which never changes the units digit. Example: anchor 72
	 * with 62, 42 and 32 held by player 2 and 52 open picks 52.
	 */
	public boolean tryPattern4() {
		// Step of -10: take step 2 when steps 1, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// The inner loop reaches 9 here because only the tens digit needs room for four steps
			// down, so every anchor from 40 to 99 is accepted.
			mainloop:
				for (int index2 = 40; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 9; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = true;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint - 10;
				iTen = iEven - 10;
				iBigTen = iTen - 10;
				iSecondBigTen = iBigTen - 10;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						// Even is a player 2 move
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iTen == firstMoves[index3]) {
						pass2 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						// Big ten is a player 2 move
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						// Second big ten is a player 2 move
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iTen)) {
						chosenMove = iTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Same -11 diagonal as pattern 3, but the open point is the last of the run. Example: anchor
	 * 99 with 88, 77 and 66 held by player 2 and 55 open picks 55.
	 */
	public boolean tryPattern5() {
		// Step of -11: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 44; index2 <= 94; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				// Here the first three flags wait for player 2 hits, and pass4 is the one player 1
				// can clear.
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint - 11;
				iTen = iEven - 11;
				iBigTen = iTen - 11;
				iSecondBigTen = iBigTen - 11;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					// The target is the farthest point from the anchor, four steps away.
					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * -9 diagonal with the open point at step 4. Example: anchor 50 with 41, 32 and 23 held by
	 * player 2 and 14 open picks 14.
	 */
	public boolean tryPattern6() {
		// Step of -9: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 40; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint - 9;
				iTen = iEven - 9;
				iBigTen = iTen - 9;
				iSecondBigTen = iBigTen - 9;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Runs along the +9 direction, where the tens digit rises by 1 and the units digit drops by 1.
	 * Example: anchor 9 with 18, 27 and 36 held by player 2 and 45 open picks 45.
	 */
	public boolean tryPattern7() {
		// Step of +9: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// index2 runs 4, 14, up to 54, so anchors have tens digit 0 to 5 and units digit 4 to
			// 9; 59 runs up to 95 and 4 up to 40 without leaving the board.
			mainloop:
				for (int index2 = 4; index2 <= 54; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint + 9;
				iTen = iEven + 9;
				iBigTen = iTen + 9;
				iSecondBigTen = iBigTen + 9;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Runs along the +11 direction, where both digits rise by 1. Example: anchor 11 with 22, 33
	 * and 44 held by player 2 and 55 open picks 55.
	 */
	public boolean tryPattern8() {
		// Step of +11: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// Anchors need both digits 0 to 5, so 55 is the highest start and its run ends at 99.
			mainloop:
				for (int index2 = 0; index2 <= 50; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint + 11;
				iTen = iEven + 11;
				iBigTen = iTen + 11;
				iSecondBigTen = iBigTen + 11;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * -10 column with the open point at step 4. Example: anchor 93 with 83, 73 and 63 held by
	 * player 2 and 53 open picks 53.
	 */
	public boolean tryPattern9() {
		// Step of -10: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 40; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 9; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint - 10;
				iTen = iEven - 10;
				iBigTen = iTen - 10;
				iSecondBigTen = iBigTen - 10;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Runs up a column with step +10. Example: anchor 7 with 17, 27 and 37 held by player 2 and 47
	 * open picks 47.
	 */
	public boolean tryPattern10() {
		// Step of +10: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// Any units digit is accepted, but the tens digit must be 0 to 5 so that anchor plus
			// 40 stays at most 99.
			mainloop:
				for (int index2 = 0; index2 <= 50; index2 += 10) {
					for (int index3 = 0; index3 <= 9; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint + 10;
				iTen = iEven + 10;
				iBigTen = iTen + 10;
				iSecondBigTen = iBigTen + 10;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * Runs along a row with step -1. Example: anchor 68 with 67, 66 and 65 held by player 2 and 64
	 * open picks 64.
	 */
	public boolean tryPattern11() {
		// Step of -1: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// index2 runs 4, 14, up to 94, so the accepted anchors are those with units digit 4 to
			// 9, leaving room for four steps down within the same ten.
			mainloop:
				for (int index2 = 4; index2 <= 94; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint - 1;
				iTen = iEven - 1;
				iBigTen = iTen - 1;
				iSecondBigTen = iBigTen - 1;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * +1 row with the open point at step 4. Example: anchor 30 with 31, 32 and 33 held by player 2
	 * and 34 open picks 34. In the chain it is tried before pattern 11.
	 */
	public boolean tryPattern12() {
		// Step of +1: take step 4 when steps 1, 2 and 3 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 0; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = true;
				iEven = iCheckPoint + 1;
				iTen = iEven + 1;
				iBigTen = iTen + 1;
				iSecondBigTen = iBigTen + 1;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iSecondBigTen == firstMoves[index3]) {
						pass4 = false;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iSecondBigTen)) {
						chosenMove = iSecondBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}
	/**
	 * -11 diagonal with the open point right after the anchor. Example: anchor 77 with 55, 44 and
	 * 33 held by player 2 and 66 open picks 66.
	 */
	public boolean tryPattern13() {
		// Step of -11: take step 1 when steps 2, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 44; index2 <= 94; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				// pass1 starts true because step 1 is the target and only player 1 holding it
				// clears the flag; the other three must be found in secondMoves.
				boolean pass1 = true;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint - 11;
				iTen = iEven - 11;
				iBigTen = iTen - 11;
				iSecondBigTen = iBigTen - 11;
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iEven == firstMoves[index3]) {
						pass1 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					// The chosen point sits between the anchor and the three player 2 points,
					// filling the gap next to the anchor.
					if (isFree(iEven)) {
						chosenMove = iEven;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * -9 diagonal with the open point at step 1. Example: anchor 63 with 45, 36 and 27 held by
	 * player 2 and 54 open picks 54.
	 */
	public boolean tryPattern14() {
		// Step of -9: take step 1 when steps 2, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 40; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = true;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint - 9;
				iTen = iEven - 9;
				iBigTen = iTen - 9;
				iSecondBigTen = iBigTen - 9;
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iEven == firstMoves[index3]) {
						pass1 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iEven)) {
						chosenMove = iEven;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * -11 diagonal with the open point at step 3. Example: anchor 95 with 84, 73 and 51 held by
	 * player 2 and 62 open picks 62.
	 */
	public boolean tryPattern15() {
		// Step of -11: take step 3 when steps 1, 2 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 44; index2 <= 94; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				// pass3 is the target flag here, so it starts true and the steps on either side of
				// it must be player 2 hits.
				boolean pass3 = true;
				boolean pass4 = false;
				iEven = iCheckPoint - 11;
				iTen = iEven - 11;
				iBigTen = iTen - 11;
				iSecondBigTen = iBigTen - 11;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iBigTen == firstMoves[index3]) {
						pass3 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iBigTen)) {
						chosenMove = iBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * +1 row with the open point at step 1. Example: anchor 40 with 42, 43 and 44 held by player 2
	 * and 41 open picks 41. In the chain it runs after pattern 17.
	 */
	public boolean tryPattern16() {
		// Step of +1: take step 1 when steps 2, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 0; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = true;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint + 1;
				iTen = iEven + 1;
				iBigTen = iTen + 1;
				iSecondBigTen = iBigTen + 1;
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iEven == firstMoves[index3]) {
						pass1 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iEven)) {
						chosenMove = iEven;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * -9 diagonal with the open point at step 3. Example: anchor 54 with 45, 36 and 18 held by
	 * player 2 and 27 open picks 27.
	 */
	public boolean tryPattern17() {
		// Step of -9: take step 3 when steps 1, 2 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 40; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = true;
				boolean pass4 = false;
				iEven = iCheckPoint - 9;
				iTen = iEven - 9;
				iBigTen = iTen - 9;
				iSecondBigTen = iBigTen - 9;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iBigTen == firstMoves[index3]) {
						pass3 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iBigTen)) {
						chosenMove = iBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * +10 column with the open point at step 1. Example: anchor 5 with 25, 35 and 45 held by
	 * player 2 and 15 open picks 15.
	 */
	public boolean tryPattern18() {
		// Step of +10: take step 1 when steps 2, 3 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			// With a step of 10, the bound of 59 stops index2 at 50, so the accepted anchors are 0
			// to 59, the same as the bound of 50 used in pattern 10.
			mainloop:
				for (int index2 = 0; index2 <= 59; index2 += 10) {
					for (int index3 = 0; index3 <= 9; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = true;
				boolean pass2 = false;
				boolean pass3 = false;
				boolean pass4 = false;
				iEven = iCheckPoint + 10;
				iTen = iEven + 10;
				iBigTen = iTen + 10;
				iSecondBigTen = iBigTen + 10;
				// The target is step 1 here, so it is the only point looked up in player 1's list.
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iEven == firstMoves[index3]) {
						pass1 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iBigTen == secondMoves[index3]) {
						pass3 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iEven)) {
						chosenMove = iEven;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * +1 row with the open point at step 3. Example: anchor 81 with 82, 83 and 85 held by player 2
	 * and 84 open picks 84.
	 */
	public boolean tryPattern19() {
		// Step of +1: take step 3 when steps 1, 2 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;

		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 0; index2 <= 90; index2 += 10) {
					for (int index3 = 0; index3 <= 5; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = true;
				boolean pass4 = false;
				iEven = iCheckPoint + 1;
				iTen = iEven + 1;
				iBigTen = iTen + 1;
				iSecondBigTen = iBigTen + 1;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				// A player 1 hit on step 3 ends this anchor, since the run then cannot be
				// completed for player 2.
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iBigTen == firstMoves[index3]) {
						pass3 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					if (isFree(iBigTen)) {
						chosenMove = iBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

	/**
	 * +10 column with the open point at step 3. Example: anchor 12 with 22, 32 and 52 held by
	 * player 2 and 42 open picks 42. As the last pattern in the chain, its failure makes
	 * chooseMove return false.
	 */
	public boolean tryPattern20() {
		// Step of +10: take step 3 when steps 1, 2 and 4 are player 2 moves
		boolean movePass = false;
		int iCheckPoint = 0;


		for (int index1 = 0; index1 <= secondCount; index1++) {
			iCheckPoint = secondMoves[index1];
			boolean coherentMove = false;
			mainloop:
				for (int index2 = 0; index2 <= 59; index2 += 10) {
					for (int index3 = 0; index3 <= 9; index3++) {
						if (iCheckPoint == index2 + index3) {
							coherentMove = true;
							break mainloop;
						}
					}
				}
			if (coherentMove == true) {
				int iEven;
				int iTen;
				int iBigTen;
				int iSecondBigTen;
				boolean pass1 = false;
				boolean pass2 = false;
				boolean pass3 = true;
				boolean pass4 = false;
				iEven = iCheckPoint + 10;
				iTen = iEven + 10;
				iBigTen = iTen + 10;
				iSecondBigTen = iBigTen + 10;
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iEven == secondMoves[index3]) {
						pass1 = true;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iTen == secondMoves[index3]) {
						pass2 = true;
						break;
					}
				}
				// Step 3 is the target, so player 1 holding it clears pass3 and the anchor is
				// skipped.
				for (int index3 = 0; index3 <= firstCount; index3++) {
					if (iBigTen == firstMoves[index3]) {
						pass3 = false;
						break;
					}
				}
				for (int index3 = 0; index3 <= secondCount; index3++) {
					if (iSecondBigTen == secondMoves[index3]) {
						pass4 = true;
						break;
					}
				}
				if (pass1 == true && pass2 == true
						&& pass3 == true && pass4 == true) {

					// The pick here is two steps from either end of the run, three steps from the
					// anchor.
					if (isFree(iBigTen)) {
						chosenMove = iBigTen;
						movePass = true;
						break;
					}

				}
			}
		}
		return movePass;
	}

}
