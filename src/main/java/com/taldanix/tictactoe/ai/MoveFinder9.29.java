package com.taldanix.tictactoe.ai;

/**
 * Cells are ints stepped by 11 along one diagonal and by 9 along the other; both searches read
 * ownCells and firstMoves and leave the chosen cell in bestMove.
 */
public class MoveFinder9 {
	int bestMove;
	/**
	 * Read as the opponent's pieces, indices 0 through opponentLast inclusive.
	 */
	int firstMoves[];
	int opponentLast;
	/**
	 * Read as our pieces, indices 0 through ownLast inclusive; an ownLast of -1 skips the seed
	 * loop, so both searches return false.
	 */
	int ownCells[];
	int ownLast;


	// look for a free cell that lines up with our pieces on both diagonals through it
	public boolean findBlockingMove3() {
		int move = 0;
		boolean found = false;
		// Each own piece is tried as the middle of a five-cell line; the seed needs no check since
		// it comes from ownCells.
		for (int seedIterator = 0; seedIterator <= ownLast; seedIterator++) {
			final int centerSeed = ownCells[seedIterator];
			boolean isCenterSeed = false;
			// Allowed seeds are 32-34, 42-44, 52-54, 62-64 and 72-74; any other seed leaves found
			// and move as they were.
			for (int row = 32; row <= 72; row += 10)
				for (int col = 0; col <= 2; col++)
					if (centerSeed == row + col)
						isCenterSeed = true;
			if (isCenterSeed) {
				// For seed 43 the first line is 21, 32, 43, candidate 54, 65, and the second line
				// is 63, 54, 45, 36, 27, 18.
				final int centerLeftOne = centerSeed - 11;
				final int centerLeftTwo = centerLeftOne - 11;
				move = centerSeed + 11;
				final int centerAbove = centerSeed + 22;
				final int topRightCell = move - 9;
				final int topRightTwo = topRightCell - 9;
				final int topRightThree = topRightTwo - 9;
				final int topRightFour = topRightThree - 9;
				final int bottomLeftCell = move + 9;
				// Own flags need the cell in ownCells; open flags only need it absent from
				// firstMoves, so one of our own pieces also passes them.
				boolean leftOneOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerLeftOne == ownCells[i])
						leftOneOk = true;
				boolean leftTwoOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerLeftTwo == ownCells[i])
						leftTwoOk = true;
				boolean centerOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (move == firstMoves[i])
						centerOk = false;
				boolean aboveOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerAbove == firstMoves[i])
						aboveOk = false;
				boolean topRightOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (topRightCell == ownCells[i])
						topRightOk = true;
				boolean topRightTwoOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (topRightTwo == ownCells[i])
						topRightTwoOk = true;
				boolean topRightThreeOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (topRightThree == firstMoves[i])
						topRightThreeOk = false;
				boolean topRightFourOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (topRightFour == firstMoves[i])
						topRightFourOk = false;
				boolean bottomLeftOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (bottomLeftCell == firstMoves[i])
						bottomLeftOk = false;
				// First pattern with seed 43: 21 and 32 ours, 54 and 65 open; 45 and 36 ours, 27,
				// 18 and 63 open.
				found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
						&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				// otherwise try the other mixes of own and free cells on the two lines
				if (!found) {
					// Each fallback resets only the flags it changes and inherits the rest from
					// the blocks above, so the blocks must keep this order. This one checks 45
					// ours, 36 open, 27 ours.
					topRightTwoOk = true;
					topRightThreeOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightThree == ownCells[i])
							topRightThreeOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightTwo == firstMoves[i])
							topRightTwoOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// 45 open, 36 ours, with 27 ours inherited.
					topRightOk = true;
					topRightTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightTwo == ownCells[i])
							topRightTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightCell == firstMoves[i])
							topRightOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// Switches the first line to 21 open and 65 ours; the second line has 45 ours,
					// 36 ours inherited, 27 open.
					topRightThreeOk = true;
					leftTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerLeftTwo == firstMoves[i])
							leftTwoOk = false;
					aboveOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerAbove == ownCells[i])
							aboveOk = true;
					topRightOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightCell == ownCells[i])
							topRightOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightThree == firstMoves[i])
							topRightThreeOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// First line as above; 36 open, 27 ours.
					topRightThreeOk = false;
					topRightTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightTwo == firstMoves[i])
							topRightTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightThree == ownCells[i])
							topRightThreeOk = true;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// 45 open, 36 ours, with 27 ours inherited.
					topRightOk = true;
					topRightTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightTwo == ownCells[i])
							topRightTwoOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightCell == firstMoves[i])
							topRightOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// First line becomes 21 ours, 32 open, 65 still ours; the second has 45 ours,
					// 36 ours inherited, 27 open.
					leftOneOk = true;
					topRightOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightCell == ownCells[i])
							topRightOk = true;
					leftTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerLeftTwo == ownCells[i])
							leftTwoOk = true;
					topRightThreeOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightThree == firstMoves[i])
							topRightThreeOk = false;
					for (int i = 0; i <= opponentLast; i++)
						if (centerLeftOne == firstMoves[i])
							leftOneOk = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoOk
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					topRightThreeOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightThree == ownCells[i])
							topRightThreeOk = true;
					// 27 ours and 36 open, with the first line of the previous block.
					boolean topRightTwoFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightTwo == firstMoves[i])
							topRightTwoFree = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightOk && topRightTwoFree
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
				if (!found) {
					// 36 ours and 45 open, with 27 ours from the block above.
					boolean topRightTwoOwned = false;
					for (int i = 0; i <= ownLast; i++)
						if (topRightTwo == ownCells[i])
							topRightTwoOwned = true;
					boolean topRightFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (topRightCell == firstMoves[i])
							topRightFree = false;
					found = leftOneOk && leftTwoOk && centerOk && aboveOk && topRightFree && topRightTwoOwned
							&& topRightThreeOk && topRightFourOk && bottomLeftOk;
				}
			}
			// The pattern checks only keep the opponent off move; isUnoccupied(move) must also
			// agree, otherwise the next seed is tried.
			if (found && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}

	// same search with the candidate two steps along the diagonal and the second line beyond it
	public boolean findForkMove5() {
		int move = 0;
		boolean found = false;
		for (int seedIterator = 0; seedIterator <= ownLast; seedIterator++) {
			final int centerBack = ownCells[seedIterator];
			boolean
				centerFound = false;
			// Allowed seeds are 22-26 and 32-36.
			for (int i = 22; i <= 32; i += 10)
				for (int j = 0; j <= 4; j++)
					if (centerBack == i + j)
						centerFound = true;
			if (centerFound == true) {
				// For seed 24 the first line is 2, 13, 24, 35, candidate 46, and the second line
				// is 37, 46, 55, 64, 73, 82.
				final int centerFirstBack = centerBack - 11;
				final int centerSecondBack = centerFirstBack - 11;
				move = centerBack + 22;
				final int centerAboveTwo = centerBack + 11;
				final int centerRightForward = move + 9;
				final int centerRightTwoForward = centerRightForward + 9;
				final int centerRightThreeForword = centerRightTwoForward + 9;
				final int centerRightFourForward = centerRightThreeForword + 9;
				final int centerLeftForward = move - 9;
				boolean firstBackOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerFirstBack == ownCells[i])
						firstBackOk = true;
				boolean secondBackOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerSecondBack == ownCells[i])
						secondBackOk = true;
				boolean forwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (move == firstMoves[i])
						forwardOk = false;
				boolean aboveTwoOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerAboveTwo == firstMoves[i])
						aboveTwoOk = false;
				boolean rightForwardOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerRightForward == ownCells[i])
						rightForwardOk = true;
				boolean rightTwoForwardOk = false;
				for (int i = 0; i <= ownLast; i++)
					if (centerRightTwoForward == ownCells[i])
						rightTwoForwardOk = true;
				boolean rightThreeForwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerRightThreeForword == firstMoves[i])
						rightThreeForwardOk = false;
				boolean rightFourForwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerRightFourForward == firstMoves[i])
						rightFourForwardOk = false;
				boolean leftForwardOk = true;
				for (int i = 0; i <= opponentLast; i++)
					if (centerLeftForward == firstMoves[i])
						leftForwardOk = false;
				// First pattern with seed 24: 2 and 13 ours, 35 and 46 open; 55 and 64 ours, 73,
				// 82 and 37 open.
				found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
						&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				// otherwise try the other mixes of own and free cells on the two lines
				if (!found) {
					// The fallbacks follow the same sequence and flag inheritance as in
					// findBlockingMove3, so their order must stay.
					rightTwoForwardOk = true;
					rightThreeForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightThreeForword == ownCells[i])
							rightThreeForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightTwoForward == firstMoves[i])
							rightTwoForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightForwardOk = true;
					rightTwoForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightTwoForward == ownCells[i])
							rightTwoForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightForward == firstMoves[i])
							rightForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					// From here the middle cell 35 must be ours and 2 open.
					rightThreeForwardOk = true;
					secondBackOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerSecondBack == firstMoves[i])
							secondBackOk = false;
					aboveTwoOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerAboveTwo == ownCells[i])
							aboveTwoOk = true;
					rightForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightForward == ownCells[i])
							rightForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightThreeForword == firstMoves[i])
							rightThreeForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightThreeForwardOk = false;
					rightTwoForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightTwoForward == firstMoves[i])
							rightTwoForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightThreeForword == ownCells[i])
							rightThreeForwardOk = true;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightForwardOk = true;
					rightTwoForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightTwoForward == ownCells[i])
							rightTwoForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightForward == firstMoves[i])
							rightForwardOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					// 2 ours, 13 open, with 35 still ours.
					firstBackOk = true;
					rightForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightForward == ownCells[i])
							rightForwardOk = true;
					secondBackOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerSecondBack == ownCells[i])
							secondBackOk = true;
					rightThreeForwardOk = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightThreeForword == firstMoves[i])
							rightThreeForwardOk = false;
					for (int i = 0; i <= opponentLast; i++)
						if (centerFirstBack == firstMoves[i])
							firstBackOk = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardOk && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					rightThreeForwardOk = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightThreeForword == ownCells[i])
							rightThreeForwardOk = true;
					boolean rightTwoForwardFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightTwoForward == firstMoves[i])
							rightTwoForwardFree = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardOk
							&& rightTwoForwardFree && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
				if (!found) {
					boolean rightTwoForwardOwned = false;
					for (int i = 0; i <= ownLast; i++)
						if (centerRightTwoForward == ownCells[i])
							rightTwoForwardOwned = true;
					boolean rightForwardFree = true;
					for (int i = 0; i <= opponentLast; i++)
						if (centerRightForward == firstMoves[i])
							rightForwardFree = false;
					found = firstBackOk && secondBackOk && forwardOk && aboveTwoOk && rightForwardFree
							&& rightTwoForwardOwned && rightThreeForwardOk && rightFourForwardOk && leftForwardOk;
				}
			}
			if (found && isUnoccupied(move)) {
				bestMove = move;
				return true;
			}
		}
		return false;
	}
}
