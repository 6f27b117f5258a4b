package com.taldanix.tictactoe.ai;

/**
 * Searches for a move that builds two threats at once, using the cell lists held in the fields. A
 * result is written to bestMove.
 */
public class MoveFinder9 {

	/**
	 * Index of the last valid entry in firstMoves, not a count. -1 means the opponent holds no
	 * cells, so every "not held by the opponent" check passes.
	 */
	int opponentLast;
	/**
	 * Index of the last valid entry in ownCells. -1 makes both searches return false without
	 * checking anything.
	 */
	int ownLast;
	int[] firstMoves;
	int[] ownCells;
	int bestMove;


	/**
	 * Looks for a double-threat move. The own cells of interest start at 22
	 * and go till 52 (the first six cells of each of those rows).
	 * @return true if a double-threat move was found; it is stored in bestMove
	 */
	public boolean findDoubleThreatMove2() {
		
		int move = 0;
		boolean doubleT = false;

		// The inclusive bound matches ownLast being an index. Candidates are tried in ownCells
		// order, and the first one that fits wins.
		for (int i = 0; i <= ownLast; i++) { 
			int current = ownCells[i];
			boolean foundIt = false; 
			// Accepts 22..27, 32..37, 42..47 and 52..57. Within these bounds every derived cell
			// stays in 0..98: current 22 gives upLeft2 0, and current 57 gives below3 98.
			for (int ii = 22; ii <= 52; ii+=10) { 
				for (int iii = 0; iii <= 5; iii++) {
					if (current == ii + iii) {
						foundIt = true;
						break;
					}
				}
				if (foundIt) break;
			}
			if (foundIt) {
				// Offset 11 steps along the diagonal and 10 along the column. Example, current 33:
				// upLeft 22, upLeft2 11, move 44, downRight2 55, above2 24, above 34, below 54,
				// below2 64, below3 74.
				int upLeft = current - 11;
				int upLeft2 = upLeft - 11;
				move = current + 11;
				int downRight2 = current + 22;
				int below = move + 10;
				int below2 = below + 10;
				int above = move - 10;
				int below3 = below2 + 10;
				int above2 = above - 10;

				// own cells that have to be taken
				boolean upLeftOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft == ownCells[ii]) {
						upLeftOk = true;
						break;
					}
				}
				boolean upLeft2Ok = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft2 == ownCells[ii]) {
						upLeft2Ok = true;
						break;
					}
				}
				// cells the opponent must not hold
				boolean moveOk = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (move == firstMoves[ii]) {
						moveOk = false;
						break;
					}
				}
				boolean downRight2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (downRight2 == firstMoves[ii]) {
						downRight2Ok = false;
						break;
					}
				}
				boolean belowOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (below == ownCells[ii]) {
						belowOk = true;
						break;
					}
				}
				boolean below2Ok = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (below2 == ownCells[ii]) {
						below2Ok = true;
						break;
					}
				}
				boolean aboveOk = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above == firstMoves[ii]) {
						aboveOk = false;
						break;
					}
				}
				boolean below3Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (below3 == firstMoves[ii]) {
						below3Ok = false;
						break;
					}
				}
				boolean above2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above2 == firstMoves[ii]) {
						above2Ok = false;
						break;
					}
				}

				// First pattern: upLeft, upLeft2, below and below2 are own. The move, downRight2,
				// above, above2 and below3 are not held by the opponent.
				doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;

				// Each fallback block changes only some flags and keeps the rest from the block
				// before. Reordering, removing or inserting a block changes what every later block
				// tests.
				if (!doubleT) {
					// Each flag is reset before its scan because the scan can only flip it one
					// way. Without the reset, the previous block's value would leak through.
					below2Ok = true;
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below2 == firstMoves[ii]) {
							below2Ok = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}
				
				if (!doubleT) {
					belowOk = true;
					below2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below2 == ownCells[ii]) {
							below2Ok = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					// From here downRight2 must be own and upLeft2 only not held by the opponent,
					// so the gap on the diagonal moves to the other side of current.
					aboveOk = true;
					upLeft2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft2 == firstMoves[ii]) {
							upLeft2Ok = false;
							break;
						}
					}
					downRight2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (downRight2 == ownCells[ii]) {
							downRight2Ok = true;
							break;
						}
					}
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					aboveOk = false;
					below2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below2 == firstMoves[ii]) {
							below2Ok = false;
							break;
						}
					}
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					belowOk = true;
					below2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below2 == ownCells[ii]) {
							below2Ok = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				// From here upLeft only has to be not held by the opponent, while upLeft2 and
				// downRight2 must be own.
				if (!doubleT) {
					upLeftOk = true;
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					upLeft2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (upLeft2 == ownCells[ii]) {
							upLeft2Ok = true;
							break;
						}
					}
					aboveOk = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft == firstMoves[ii]) {
							upLeftOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Ok && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					boolean below2Free = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below2 == firstMoves[ii]) {
							below2Free = false;
							break;
						}
					}
					// aboveOk stays as "own above" for the last block below.
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && below2Free && aboveOk && below3Ok && above2Ok;
				}

				if (!doubleT) {
					boolean ownBelow2 = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below2 == ownCells[ii]) {
							ownBelow2 = true;
							break;
						}
					}
					boolean belowFree = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowFree = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowFree && ownBelow2 && aboveOk && below3Ok && above2Ok;
				}
			}
			// moveOk excludes only opponent cells, so this final check also gates own occupancy.
			// When current is outside the range, doubleT and move keep their values from the
			// previous candidate.
			if (doubleT && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}



	/**
	 * Looks for a double-threat move. The own cells of interest start at 22
	 * and go till 62 (the first six cells of each of those rows).
	 * @return true if a double-threat move was found; it is stored in bestMove
	 */
	public boolean findDoubleThreatMoveWide() {
		
		int move = 0;
		boolean doubleT = false;

		for (int i = 0; i <= ownLast; i++) { 
			int current = ownCells[i];
			boolean foundIt = false; 
			// Same ranges as findDoubleThreatMove2 plus 62..67. Current 67 gives below2 98, and
			// current 22 gives upLeft2 0 and above3 3.
			for (int ii = 22; ii <= 62; ii+=10) { 
				for (int iii = 0; iii <= 5; iii++) {
					if (current == ii + iii) {
						foundIt = true;
						break;
					}
				}
				if (foundIt) break;
			}
			if (foundIt) {
				// Mirrors findDoubleThreatMove2 with the column reversed: above3 replaces below3.
				// Example, current 63: upLeft 52, upLeft2 41, move 74, downRight2 85, above3 44,
				// above2 54, above 64, below 84, below2 94.
				int upLeft = current - 11;
				int upLeft2 = upLeft - 11;
				move = current + 11;
				int downRight2 = current + 22;
				int below = move + 10;
				int above = move - 10;
				int above2 = above - 10;
				int below2 = below + 10;
				int above3 = above2 - 10;

				// own cells that have to be taken
				boolean upLeftOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft == ownCells[ii]) {
						upLeftOk = true;
						break;
					}
				}
				boolean upLeft2Ok = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (upLeft2 == ownCells[ii]) {
						upLeft2Ok = true;
						break;
					}
				}
				// cells the opponent must not hold
				boolean moveOk = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (move == firstMoves[ii]) {
						moveOk = false;
						break;
					}
				}
				boolean downRight2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (downRight2 == firstMoves[ii]) {
						downRight2Ok = false;
						break;
					}
				}
				boolean belowOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (below == ownCells[ii]) {
						belowOk = true;
						break;
					}
				}
				boolean aboveOk = false;
				for (int ii = 0; ii <= ownLast; ii++) {
					if (above == ownCells[ii]) {
						aboveOk = true;
						break;
					}
				}
				boolean above2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above2 == firstMoves[ii]) {
						above2Ok = false;
						break;
					}
				}
				boolean below2Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (below2 == firstMoves[ii]) {
						below2Ok = false;
						break;
					}
				}
				boolean above3Ok = true;
				for (int ii = 0; ii <= opponentLast; ii++) {
					if (above3 == firstMoves[ii]) {
						above3Ok = false;
						break;
					}
				}

				// First pattern: upLeft, upLeft2, above and below are own. The move, downRight2,
				// above2, above3 and below2 are not held by the opponent.
				doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;

				// As in findDoubleThreatMove2, each block builds on the flags left by the one
				// before, so the order of the blocks is part of the logic.
				if (!doubleT) {
					aboveOk = true;
					above2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above2 == ownCells[ii]) {
							above2Ok = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}
	
				if (!doubleT) {
					belowOk = true;
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				// From here downRight2 must be own and upLeft2 only not held by the opponent.
				if (!doubleT) {
					above2Ok = true;
					upLeft2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft2 == firstMoves[ii]) {
							upLeft2Ok = false;
							break;
						}
					}
					downRight2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (downRight2 == ownCells[ii]) {
							downRight2Ok = true;
							break;
						}
					}
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above2 == firstMoves[ii]) {
							above2Ok = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					above2Ok = false;
					aboveOk = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveOk = false;
							break;
						}
					}
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above2 == ownCells[ii]) {
							above2Ok = true;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					belowOk = true;
					aboveOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							aboveOk = true;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				// From here upLeft only has to be not held by the opponent, while upLeft2 and
				// downRight2 must be own.
				if (!doubleT) {
					upLeftOk = true;
					belowOk = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (below == ownCells[ii]) {
							belowOk = true;
							break;
						}
					}
					upLeft2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (upLeft2 == ownCells[ii]) {
							upLeft2Ok = true;
							break;
						}
					}
					above2Ok = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above2 == firstMoves[ii]) {
							above2Ok = false;
							break;
						}
					}
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (upLeft == firstMoves[ii]) {
							upLeftOk = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveOk && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					above2Ok = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above2 == ownCells[ii]) {
							above2Ok = true;
							break;
						}
					}
					boolean aboveFree = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (above == firstMoves[ii]) {
							aboveFree = false;
							break;
						}
					}
					// above2Ok stays as "own above2" for the last block below.
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowOk && aboveFree && above2Ok && below2Ok && above3Ok;
				}

				if (!doubleT) {
					boolean ownAbove = false;
					for (int ii = 0; ii <= ownLast; ii++) {
						if (above == ownCells[ii]) {
							ownAbove = true;
							break;
						}
					}
					boolean belowFree = true;
					for (int ii = 0; ii <= opponentLast; ii++) {
						if (below == firstMoves[ii]) {
							belowFree = false;
							break;
						}
					}
					doubleT = upLeftOk && upLeft2Ok && moveOk && downRight2Ok && belowFree && ownAbove && above2Ok && below2Ok && above3Ok;
				}
			}
			if (doubleT && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}

}
