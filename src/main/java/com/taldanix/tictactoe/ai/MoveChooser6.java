/*
 * Picks a cell that completes five in a row for our side, on a grid whose cells are numbered row *
 * 10 + column with rows and columns 0 to 9. chooseMove stores both sides' move lists in fields
 * that every check reads. It then runs twenty pattern checks in a fixed order and stops at the
 * first one that finds a move. Each check takes each of our moves as a start cell and steps four
 * times by a fixed offset: 1 along a row, 10 along a column, 9 or 11 along a diagonal. Three of
 * those four cells must be ours and the remaining one open, and that open cell is recorded in
 * chosenMove. The result is copied to MoveSelector.bestMove, and the boolean return says whether
 * any pattern matched.
 */
package com.taldanix.tictactoe.ai;

/**
 * Looks for a line of five cells that starts at one of our moves, where three
 * more cells are ours and the remaining one is still open, and picks that open
 * cell. Cells are encoded as row * 10 + column.
 */
public class MoveChooser6 {

	/**
	 * Open cell found by the last successful check. Nothing resets it, so after a call where no
	 * pattern matches it still holds the previous result, or 0 on a new instance.
	 */
	int chosenMove;
	/**
	 * Index of the last entry to read in myMoves. The pattern checks scan indices 0 through this
	 * index inclusive, so -1 makes every check find nothing. opponentLastIndex plays the same role
	 * for opponentMoves.
	 */
	int myLastIndex;
	int opponentLastIndex;
	/**
	 * chooseMove sets these to the caller's arrays themselves, not copies. Each array must hold at
	 * least lastIndex + 1 entries, or the scans throw ArrayIndexOutOfBoundsException.
	 */
	int[] myMoves;
	int[] opponentMoves;

	// True when the cell is taken by neither side.
	public boolean isFree(int move) {
		// Starts as free and is cleared on the first match. The break only leaves the list being
		// scanned, so the opponent list is still walked after a hit in ours.
		boolean free = true;
		for (int i = 0; i < myLastIndex; i++) {
			if (move == myMoves[i]) {
				free = false;
				break;
			}
		}
		for (int i = 0; i < opponentLastIndex; i++) {
			if (move == opponentMoves[i]) {
				free = false;
				break;
			}
		}
		return free;
	}

	/**
	 * Stores the move lists for the helpers, then tries the patterns. Returns true once a check
	 * sets chosenMove. Returns false if all twenty fail, for example when myLI is -1 and no check
	 * enters its loop.
	 */
	public boolean chooseMove(int myLI, int opLI, int[] mm, int[] om) {
		// These fields must be set before any check runs, because isFree and every try method read
		// them instead of taking arguments.
		myLastIndex = myLI;
		opponentLastIndex = opLI;
		myMoves = mm;
		opponentMoves = om;
		boolean gotAMove = false;
		// Each check runs only while nothing has been found, so the order below is the priority.
		// The first matching pattern wins even if later ones would also match.
		if (gotAMove == false)
			gotAMove = tryDescendingStep11GapSecond();
		if (gotAMove == false)
			gotAMove = tryDescendingStep9GapSecond();
		if (gotAMove == false)
			gotAMove = tryAscendingStep1GapSecond();
		if (gotAMove == false)
			gotAMove = tryDescendingStep10GapSecond();
		if (gotAMove == false)
			gotAMove = tryAscendingStep1GapFourth();
		if (gotAMove == false)
			gotAMove = tryDescendingStep1GapFourth();
		if (gotAMove == false)
			gotAMove = tryDescendingStep11GapThird();
		if (gotAMove == false)
			gotAMove = tryAscendingStep1GapThird();
		if (gotAMove == false)
			gotAMove = tryAscendingStep10GapThird();
		if (gotAMove == false)
			gotAMove = tryDescendingStep9GapFirst();
		if (gotAMove == false)
			gotAMove = tryDescendingStep11GapFirst();
		if (gotAMove == false)
			gotAMove = tryDescendingStep9GapThird();
		if (gotAMove == false)
			gotAMove = tryAscendingStep1GapFirst();
		if (gotAMove == false)
			gotAMove = tryAscendingStep10GapFirst();
		if (gotAMove == false)
			gotAMove = tryDescendingStep10GapFourth();
		if (gotAMove == false)
			gotAMove = tryAscendingStep10GapFourth();
		if (gotAMove == false)
			gotAMove = tryAscendingStep9GapFourth();
		if (gotAMove == false)
			gotAMove = tryAscendingStep11GapFourth();
		if (gotAMove == false)
			gotAMove = tryDescendingStep11GapFourth();
		if (gotAMove == false)
			gotAMove = tryDescendingStep9GapFourth();
		// This runs whether or not a pattern matched. On false it passes on the chosenMove left by
		// an earlier call, or 0, so only the return value tells whether the move is new.
		MoveSelector.bestMove = chosenMove;
		return gotAMove;
	}

	/**
	 * Up-left diagonal with step -11 and the open cell two steps from the start: i, i-11, i-33 and
	 * i-44 must be ours and i-22 open. Example: with our moves 55, 44, 22 and 11, start 55 finds
	 * 44 ours, 33 not the opponent's, and 22 and 11 ours, so 33 is chosen if isFree agrees.
	 */
	public boolean tryDescendingStep11GapSecond() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		// Each of our moves is tried as the start cell in list order. The first start that fits
		// returns at once.
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// only start cells from which the whole line stays on the board
			for (int j = 44; j <= 94; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				// Cells are named by distance from the start: second is one step, third two,
				// fourth three and st four.
				second = i - 11;
				third = second - 11;
				fourth = third - 11;
				int st = fourth - 11;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				// The open cell begins as acceptable and is rejected only if the opponent holds
				// it. The other flags begin false and are set only when the cell is in our list.
				boolean b = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (third == opponentMoves[f]) {
						b = false;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				// All four conditions must hold. w is recomputed here only for starts that pass
				// the range test.
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			// w and third are declared outside the loop, so for an out-of-range start they keep
			// their last values. That pair already failed this test against the same fields, so it
			// cannot newly succeed. isFree also rejects a cell that is ours, which the opponent
			// scan above does not check.
			if ((w == true) && (isFree(third) == true)) {
				chosenMove = third;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-right diagonal, where each step of -9 moves up one row and right one column. Ours at i,
	 * i-9, i-27 and i-36; open at i-18.
	 */
	public boolean tryDescendingStep9GapSecond() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Start cells lie in rows 4 to 9 and columns 0 to 5, so four steps end in row 0 to 5
			// and column 4 to 9. Example: 45 steps to 36, 27, 18 and 9, and 27 is chosen when 36,
			// 18 and 9 are ours.
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 9;
				third = second - 9;
				fourth = third - 9;
				int st = fourth - 9;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (third == opponentMoves[f]) {
						b = false;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(third) == true)) {
				chosenMove = third;
				return true;
			}
		}
		return false;
	}

	/**
	 * Rightward along a row: ours at i, i+1, i+3 and i+4, with i+2 as the open cell.
	 */
	public boolean tryAscendingStep1GapSecond() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Any row, columns 0 to 5, so i+4 stays in the same row. Example: start 3 checks 4, 5,
			// 6 and 7 and picks 5 when 4, 6 and 7 are ours.
			for (int j = 0; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 1;
				third = second + 1;
				fourth = third + 1;
				int st = fourth + 1;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (third == opponentMoves[f]) {
						b = false;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(third) == true)) {
				chosenMove = third;
				return true;
			}
		}
		return false;
	}

	/**
	 * Rightward, but the open cell is the far end i+4, after three of ours at i+1 to i+3. Here b
	 * checks our list and d checks the opponent's. Example: our 60, 61, 62 and 63 with 64 open
	 * gives 64.
	 */
	public boolean tryAscendingStep1GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		// st is declared outside the loop so the final test can read it. For an out-of-range start
		// it keeps its last value, just as w does.
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			for (int j = 0; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 1;
				third = second + 1;
				fourth = third + 1;
				st = fourth + 1;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up a column with step -10: ours at i, i-10, i-30 and i-40; open at i-20.
	 */
	public boolean tryDescendingStep10GapSecond() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 4 to 9 in any column (k runs to 9 here), since a vertical line never changes
			// column. Example: start 85 checks 75, 65, 55 and 45 and picks 65.
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 9; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 10;
				third = second - 10;
				fourth = third - 10;
				int st = fourth - 10;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (third == opponentMoves[f]) {
						b = false;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(third) == true)) {
				chosenMove = third;
				return true;
			}
		}
		return false;
	}

	/**
	 * Leftward along a row, with the open cell at i-4 after ours at i-1, i-2 and i-3.
	 */
	public boolean tryDescendingStep1GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Columns 4 to 9 in any row, so i-4 does not wrap to the previous row. Example: start
			// 29 needs 28, 27 and 26 to be ours and picks 25.
			for (int j = 4; j <= 94; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 1;
				third = second - 1;
				fourth = third - 1;
				st = fourth - 1;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-left diagonal with the open cell three steps out: ours at i, i-11, i-22 and i-44, open at
	 * i-33. Here c tests the opponent list. Example: from 99, with 88, 77 and 55 ours, 66 is the
	 * pick.
	 */
	public boolean tryDescendingStep11GapThird() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Same start range as the other step -11 checks: rows 4 to 9, columns 4 to 9.
			for (int j = 44; j <= 94; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 11;
				third = second - 11;
				fourth = third - 11;
				int st = fourth - 11;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (fourth == opponentMoves[f]) {
						c = false;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(fourth) == true)) {
				chosenMove = fourth;
				return true;
			}
		}
		return false;
	}

	/**
	 * Rightward, with the open cell at i+3 between ours at i+1, i+2 and i+4. Example: start 90
	 * with 91, 92 and 94 ours picks 93.
	 */
	public boolean tryAscendingStep1GapThird() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Any row, columns 0 to 5, as in the other step +1 checks.
			for (int j = 0; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 1;
				third = second + 1;
				fourth = third + 1;
				int st = fourth + 1;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (fourth == opponentMoves[f]) {
						c = false;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(fourth) == true)) {
				chosenMove = fourth;
				return true;
			}
		}
		return false;
	}

	/**
	 * Down a column with step +10: the open cell is i+30, between ours at i+10, i+20 and i+40.
	 */
	public boolean tryAscendingStep10GapThird() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// j stops at 50 because 60 exceeds 59, so starts lie in rows 0 to 5 in any column and
			// i+40 stays within row 9. Example: start 7 with 17, 27 and 47 ours picks 37.
			for (int j = 0; j <= 59; j += 10) {
				for (int k = 0; k <= 9; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 10;
				third = second + 10;
				fourth = third + 10;
				int st = fourth + 10;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (fourth == opponentMoves[f]) {
						c = false;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (st == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(fourth) == true)) {
				chosenMove = fourth;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-right diagonal with the open cell right next to the start: first = i-9 must be open, and
	 * i-18, i-27 and i-36 must be ours. Example: start 94 with 76, 67 and 58 ours picks 85.
	 */
	public boolean tryDescendingStep9GapFirst() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int first = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 4 to 9 and columns 0 to 5, so i-36 lands in row 0 to 5 and column 4 to 9.
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				first = i - 9;
				second = first - 9;
				third = second - 9;
				fourth = third - 9;
				// The cell next to the start is the open one here, so a begins true and only an
				// opponent move clears it.
				boolean a = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (first == opponentMoves[f]) {
						a = false;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(first) == true)) {
				chosenMove = first;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-left diagonal with the open cell at i-11 next to the start, and ours at i-22, i-33 and
	 * i-44. Example: start 44 with 22, 11 and 0 ours picks 33.
	 */
	public boolean tryDescendingStep11GapFirst() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int first = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 4 to 9 and columns 4 to 9, so i-44 stays on the grid without wrapping.
			for (int j = 44; j <= 94; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				first = i - 11;
				second = first - 11;
				third = second - 11;
				fourth = third - 11;
				boolean a = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (first == opponentMoves[f]) {
						a = false;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(first) == true)) {
				chosenMove = first;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-right diagonal with the gap three steps out: second (i-9) and third (i-18) ours, first
	 * (i-27) open, fourth (i-36) ours. Example: start 50 with 41, 32 and 14 ours picks 23.
	 */
	public boolean tryDescendingStep9GapThird() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int first = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 4 to 9 and columns 0 to 5, as in the other step -9 checks.
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 9;
				third = second - 9;
				// first is assigned after third, so it sits three steps out and fourth sits four
				// steps out.
				first = third - 9;
				fourth = first - 9;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (first == opponentMoves[f]) {
						c = false;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(first) == true)) {
				chosenMove = first;
				return true;
			}
		}
		return false;
	}

	/**
	 * Rightward, with the open cell at i+1 beside the start and ours at i+2, i+3 and i+4. Example:
	 * start 42 with 44, 45 and 46 ours picks 43.
	 */
	public boolean tryAscendingStep1GapFirst() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int first = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Any row, columns 0 to 5, so i+4 stays in the start's row.
			for (int j = 0; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				first = i + 1;
				second = first + 1;
				third = second + 1;
				fourth = third + 1;
				boolean a = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (first == opponentMoves[f]) {
						a = false;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(first) == true)) {
				chosenMove = first;
				return true;
			}
		}
		return false;
	}

	/**
	 * Down a column, with the open cell at i+10 below the start and ours at i+20, i+30 and i+40.
	 * Example: start 19 with 39, 49 and 59 ours picks 29.
	 */
	public boolean tryAscendingStep10GapFirst() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int first = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// The last j tried is 50, so starts lie in rows 0 to 5 of any column.
			for (int j = 0; j <= 59; j += 10) {
				for (int k = 0; k <= 9; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				first = i + 10;
				second = first + 10;
				third = second + 10;
				fourth = third + 10;
				boolean a = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (first == opponentMoves[f]) {
						a = false;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						d = true;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(first) == true)) {
				chosenMove = first;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up a column: ours at i-10, i-20 and i-30, with the far end i-40 open. Example: start 93 with
	 * 83, 73 and 63 ours picks 53.
	 */
	public boolean tryDescendingStep10GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 9; k++) {
					// Rows 4 to 9 in any column, so i-40 ends in row 0 to 5.
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 10;
				third = second - 10;
				fourth = third - 10;
				st = fourth - 10;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Down a column: ours at i+10, i+20 and i+30, with the open cell at i+40. Example: start 12
	 * picks 52 when 22, 32 and 42 are ours.
	 */
	public boolean tryAscendingStep10GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 0 to 5 in any column, so i+40 lands in row 4 to 9.
			for (int j = 0; j <= 50; j += 10) {
				for (int k = 0; k <= 9; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 10;
				third = second + 10;
				fourth = third + 10;
				st = fourth + 10;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Down-left diagonal, where +9 moves down one row and left one column. Ours at i+9, i+18 and
	 * i+27; open at i+36.
	 */
	public boolean tryAscendingStep9GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 0 to 5 and columns 4 to 9, so four steps end in column 0 to 5 without wrapping.
			// Example: start 4 visits 13, 22 and 31 and picks 40.
			for (int j = 4; j <= 54; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 9;
				third = second + 9;
				fourth = third + 9;
				st = fourth + 9;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Down-right diagonal with step +11: ours at i+11, i+22 and i+33, open at i+44. Example: start
	 * 0 with 11, 22 and 33 ours picks 44.
	 */
	public boolean tryAscendingStep11GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 0 to 5 and columns 0 to 5 keep i+44 within row 9 and column 9.
			for (int j = 0; j <= 50; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i + 11;
				third = second + 11;
				fourth = third + 11;
				st = fourth + 11;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-left diagonal: ours at i-11, i-22 and i-33, with the far end i-44 open. Example: start 99
	 * with 88, 77 and 66 ours picks 55.
	 */
	public boolean tryDescendingStep11GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Same start range as the other step -11 checks, so i-44 ends in row 0 to 5 and column
			// 0 to 5.
			for (int j = 44; j <= 94; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 11;
				third = second - 11;
				fourth = third - 11;
				st = fourth - 11;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}

	/**
	 * Up-right diagonal, the last check in the chain: ours at i-9, i-18 and i-27, open at i-36.
	 * Example: start 40 with 31, 22 and 13 ours picks 4.
	 */
	public boolean tryDescendingStep9GapFourth() {
		boolean w = false;
		int fourth = 0;
		int third = 0;
		int second = 0;
		int st = 0;
		for (int g = 0; g <= myLastIndex; g++) {
			int i = myMoves[g];
			boolean inRange = false;
			// Rows 4 to 9 and columns 0 to 5, as in the other step -9 checks, so i-36 ends in
			// column 4 to 9.
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (i == j + k) {
						inRange = true;
						break;
					}
				}
				if (inRange == true)
					break;
			}
			if (inRange == true) {
				second = i - 9;
				third = second - 9;
				fourth = third - 9;
				st = fourth - 9;
				boolean a = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (second == myMoves[f]) {
						a = true;
						break;
					}
				}
				boolean b = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (third == myMoves[f]) {
						b = true;
						break;
					}
				}
				boolean c = false;
				for (int f = 0; f <= myLastIndex; f++) {
					if (fourth == myMoves[f]) {
						c = true;
						break;
					}
				}
				boolean d = true;
				for (int f = 0; f <= opponentLastIndex; f++) {
					if (st == opponentMoves[f]) {
						d = false;
						break;
					}
				}
				if ((a == true) && (b == true) && (c == true) && (d == true))
					w = true;
				else
					w = false;
			}
			if ((w == true) && (isFree(st) == true)) {
				chosenMove = st;
				return true;
			}
		}
		return false;
	}
}
