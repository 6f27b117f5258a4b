package com.taldanix.tictactoe.ai;

/**
 * Threat searches of the computer player. Cells are numbered row by row with
 * 11 cells to a row, so +11 / -11 is the cell below / above.
 */
public class MoveFinder9 {

	/**
	 * Index of the opponent's last cell in firstMoves. Loops read up to and including it, so -1
	 * means the opponent has no cells.
	 */
	int opponentLast;
	/**
	 * Index of the last own cell in ownCells, inclusive. At -1 both searches return false without
	 * testing anything.
	 */
	int ownLast;
	/**
	 * Opponent's cells, read at indexes 0..opponentLast. A "not opponent" test only checks that a
	 * cell is missing from here, so an own cell also passes.
	 */
	int[] firstMoves;
	int[] ownCells;

	/**
	 * Output of both searches. It is written only when a search returns true.
	 */
	int bestMove;

	/**
	 * Looks for an own cell that has own cells stacked around it in its column
	 * and a matching pattern on the row above it, and takes the free cell
	 * directly above it. The cell is stored in bestMove.
	 */
	public boolean findThreatMoveDown() {
		// testMove and allConditions live outside the loop. A cell outside the candidate ranges
		// keeps the previous cell's verdict and target, and the unoccupied test runs on that
		// target again.
		int testMove = 0;
		boolean allConditions = false;

		for (int m = 0; m <= ownLast; m++) {
			int currentMove = ownCells[m];
			boolean queryOR = false;
			// Candidates are 35-38, 45-48, ... 85-88. Starting at 35 keeps centreUp3 (currentMove
			// - 33) at 2 or above.
			for (int orQueries = 35; orQueries <= 85; orQueries += 10) {
				for (int r = 0; r <= 3; r++) {
					if (currentMove == orQueries + r) {
						queryOR = true;
						break;
					}
				}
				if (queryOR)
					break;
			}
			if (queryOR) {
				// Example for own cell 46: below 57, target 35, above it 24 and 13, left of target
				// 34, 33, 32, 31, right of target 36.
				int centreDown = currentMove + 11;
				int centreUp2 = currentMove - 22;
				int centreUp = currentMove - 11;
				int centreUp3 = centreUp2 - 11;
				int rowLeft1 = centreUp - 1;
				int rowLeft2 = rowLeft1 - 1;
				int rowLeft3 = rowLeft2 - 1;
				int rowLeft4 = rowLeft3 - 1;
				int rowRight1 = centreUp + 1;

				// own cells must be present, opponent cells absent
				boolean downCheck = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreDown == ownCells[i]) {
						downCheck = true;
						break;
					}
				}
				boolean up2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreUp2 == ownCells[i]) {
						up2Check = true;
						break;
					}
				}
				boolean upCheck = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (centreUp == firstMoves[i]) {
						upCheck = false;
						break;
					}
				}
				boolean up3Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (centreUp3 == firstMoves[i]) {
						up3Check = false;
						break;
					}
				}
				boolean left1Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowLeft1 == ownCells[i]) {
						left1Check = true;
						break;
					}
				}
				boolean left2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowLeft2 == ownCells[i]) {
						left2Check = true;
						break;
					}
				}
				boolean left3Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowLeft3 == firstMoves[i]) {
						left3Check = false;
						break;
					}
				}
				boolean left4Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowLeft4 == firstMoves[i]) {
						left4Check = false;
						break;
					}
				}
				boolean right1Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowRight1 == firstMoves[i]) {
						right1Check = false;
						break;
					}
				}
				// First pattern: own cells below and two above, with the target and three above
				// not the opponent's. On the row, left1 and left2 are own, left3 and left4 not the
				// opponent's. upCheck, left4Check and right1Check are never reset, so every
				// pattern below needs them too.
				if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
						&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
					allConditions = true;
				} else {
					allConditions = false;
				}
				// Each fallback resets only some flags and keeps the rest from the block before,
				// so the patterns depend on this order. Here left1 is own, left2 not the
				// opponent's, left3 own.
				if (allConditions == false) {
					left2Check = true;
					left3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft3 == ownCells[i]) {
							left3Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft2 == firstMoves[i]) {
							left2Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Keeps left3 own from the pass before. Now left1 is not the opponent's, left2 and
				// left3 are own.
				if (allConditions == false) {
					left1Check = true;
					left2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft2 == ownCells[i]) {
							left2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft1 == firstMoves[i]) {
							left1Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column: centreUp2 not the opponent's, centreUp3 own. The row has
				// left1 and left2 (kept) own, left3 not the opponent's.
				if (allConditions == false) {
					left3Check = true;
					up2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (centreUp2 == firstMoves[i]) {
							up2Check = false;
							break;
						}
					}
					up3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreUp3 == ownCells[i]) {
							up3Check = true;
							break;
						}
					}
					left1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft1 == ownCells[i]) {
							left1Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft3 == firstMoves[i]) {
							left3Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: left1 own, left2 not the opponent's, left3 own.
				if (allConditions == false) {
					left3Check = false;
					left2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft2 == firstMoves[i]) {
							left2Check = false;
							break;
						}
					}
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft3 == ownCells[i]) {
							left3Check = true;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Row as in the third pass, now with the fourth pass's column.
				if (allConditions == false) {
					left1Check = true;
					left2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft2 == ownCells[i]) {
							left2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft1 == firstMoves[i]) {
							left1Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column to centreDown not the opponent's, with centreUp2 and
				// centreUp3 (kept) own. Row: left1 and left2 (kept) own, left3 not the opponent's.
				if (allConditions == false) {
					downCheck = true;
					left1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft1 == ownCells[i]) {
							left1Check = true;
							break;
						}
					}
					up2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreUp2 == ownCells[i]) {
							up2Check = true;
							break;
						}
					}
					left3Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft3 == firstMoves[i]) {
							left3Check = false;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (centreDown == firstMoves[i]) {
							downCheck = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: left1 own, left2 not the opponent's, left3 own.
				if (allConditions == false) {
					left3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft3 == ownCells[i]) {
							left3Check = true;
							break;
						}
					}
					left2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft2 == firstMoves[i]) {
							left2Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: left1 not the opponent's, left2 and left3 own.
				if (allConditions == false) {
					left2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowLeft2 == ownCells[i]) {
							left2Check = true;
							break;
						}
					}
					left1Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowLeft1 == firstMoves[i]) {
							left1Check = false;
							break;
						}
					}
					if (downCheck == true && up2Check == true && upCheck == true && up3Check == true && left1Check == true
							&& left2Check == true && left3Check == true && left4Check == true && right1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Set whatever the verdict. It is only read when allConditions is true.
				testMove = centreUp;
			}
			// A matching pattern whose target is taken does not end the search, and the next own
			// cell is tried.
			if (allConditions == true) {
				if (isUnoccupied(testMove)) {
					bestMove = testMove;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Looks for an own cell with own cells stacked above it and a matching
	 * pattern on the row two below it, and takes the free cell two below it.
	 * The cell is stored in bestMove.
	 */
	public boolean findThreatMoveUp() {
		int testMove = 0;
		boolean allConditions = false;

		for (int m = 0; m <= ownLast; m++) {
			int currentMove = ownCells[m];
			boolean queryOR = false;
			// Candidates are 22, 23, 32, 33, ... 72, 73. Starting at 22 keeps centreUp2
			// (currentMove - 22) at 0 or above.
			for (int orQueries = 22; orQueries <= 72; orQueries += 10) {
				for (int r = 0; r <= 1; r++) {
					if (currentMove == orQueries + r) {
						queryOR = true;
						break;
					}
				}
				if (queryOR)
					break;
			}
			if (queryOR) {
				int centreUp = currentMove - 11;
				int centreUp2 = centreUp - 11;
				// Example for own cell 42: above 31 and 20, below 53, target 64, right of target
				// 65-68, left of target 63.
				testMove = currentMove + 22;
				int centreDown = currentMove + 11;
				int rowRight1 = testMove + 1;
				int rowRight2 = rowRight1 + 1;
				int rowRight3 = rowRight2 + 1;
				int rowRight4 = rowRight3 + 1;
				int rowLeft1 = testMove - 1;

				// own cells must be present, opponent cells absent
				boolean upCheck = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreUp == ownCells[i]) {
						upCheck = true;
						break;
					}
				}
				boolean up2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (centreUp2 == ownCells[i]) {
						up2Check = true;
						break;
					}
				}
				boolean down2Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (testMove == firstMoves[i]) {
						down2Check = false;
						break;
					}
				}
				boolean downCheck = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (centreDown == firstMoves[i]) {
						downCheck = false;
						break;
					}
				}
				boolean right1Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowRight1 == ownCells[i]) {
						right1Check = true;
						break;
					}
				}
				boolean right2Check = false;
				for (int i = 0; i <= ownLast; i++) {
					if (rowRight2 == ownCells[i]) {
						right2Check = true;
						break;
					}
				}
				boolean right3Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowRight3 == firstMoves[i]) {
						right3Check = false;
						break;
					}
				}
				boolean right4Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowRight4 == firstMoves[i]) {
						right4Check = false;
						break;
					}
				}
				boolean left1Check = true;
				for (int i = 0; i <= opponentLast; i++) {
					if (rowLeft1 == firstMoves[i]) {
						left1Check = false;
						break;
					}
				}
				// First pattern: own cells one and two above, with the cell below and the target
				// not the opponent's. On the row, right1 and right2 are own, right3 and right4 not
				// the opponent's. down2Check, right4Check and left1Check are never reset, so every
				// pattern below needs them too.
				if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
						&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
					allConditions = true;
				} else {
					allConditions = false;
				}
				// Each fallback keeps the flags it does not reset, so the order matters. Here
				// right1 is own, right2 not the opponent's, right3 own.
				if (allConditions == false) {
					right2Check = true;
					right3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight3 == ownCells[i]) {
							right3Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight2 == firstMoves[i]) {
							right2Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Keeps right3 own. Now right1 is not the opponent's, right2 and right3 are own.
				if (allConditions == false) {
					right1Check = true;
					right2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight2 == ownCells[i]) {
							right2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight1 == firstMoves[i]) {
							right1Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column: centreUp2 not the opponent's, centreDown own. The row has
				// right1 and right2 (kept) own, right3 not the opponent's.
				if (allConditions == false) {
					right3Check = true;
					up2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (centreUp2 == firstMoves[i]) {
							up2Check = false;
							break;
						}
					}
					downCheck = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreDown == ownCells[i]) {
							downCheck = true;
							break;
						}
					}
					right1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight1 == ownCells[i]) {
							right1Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight3 == firstMoves[i]) {
							right3Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: right1 own, right2 not the opponent's, right3 own.
				if (allConditions == false) {
					right3Check = false;
					right2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight2 == firstMoves[i]) {
							right2Check = false;
							break;
						}
					}
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight3 == ownCells[i]) {
							right3Check = true;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Row as in the third pass, now with the fourth pass's column.
				if (allConditions == false) {
					right1Check = true;
					right2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight2 == ownCells[i]) {
							right2Check = true;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight1 == firstMoves[i]) {
							right1Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Changes the column to centreUp not the opponent's, with centreUp2 own and
				// centreDown (kept) own. Row: right1 and right2 (kept) own, right3 not the
				// opponent's.
				if (allConditions == false) {
					upCheck = true;
					right1Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight1 == ownCells[i]) {
							right1Check = true;
							break;
						}
					}
					up2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (centreUp2 == ownCells[i]) {
							up2Check = true;
							break;
						}
					}
					right3Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight3 == firstMoves[i]) {
							right3Check = false;
							break;
						}
					}
					for (int i = 0; i <= opponentLast; i++) {
						if (centreUp == firstMoves[i]) {
							upCheck = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: right1 own, right2 not the opponent's, right3 own.
				if (allConditions == false) {
					right3Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight3 == ownCells[i]) {
							right3Check = true;
							break;
						}
					}
					right2Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight2 == firstMoves[i]) {
							right2Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
				// Same column. Row: right1 not the opponent's, right2 and right3 own.
				if (allConditions == false) {
					right2Check = false;
					for (int i = 0; i <= ownLast; i++) {
						if (rowRight2 == ownCells[i]) {
							right2Check = true;
							break;
						}
					}
					right1Check = true;
					for (int i = 0; i <= opponentLast; i++) {
						if (rowRight1 == firstMoves[i]) {
							right1Check = false;
							break;
						}
					}
					if (upCheck == true && up2Check == true && down2Check == true && downCheck == true && right1Check == true
							&& right2Check == true && right3Check == true && right4Check == true && left1Check == true) {
						allConditions = true;
					} else {
						allConditions = false;
					}
				}
			}
			// A matching pattern whose target is taken does not end the search, and the next own
			// cell is tried.
			if (allConditions == true) {
				if (isUnoccupied(testMove)) {
					bestMove = testMove;
					return true;
				}
			}
		}
		return false;
	}

}
