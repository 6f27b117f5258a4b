package com.taldanix.tictactoe.ai;

/**
 * Cells are plain ints; both finders only compare them for equality and shift them by 1, 9 and 18.
 * lastXIndex and lastOIndex are inclusive last indices, so -1 leaves a list unsearched.
 */
public class MoveFinder3 {

	int lastXIndex;
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;
	/**
	 * Written only when a finder returns true; on false it keeps its earlier value.
	 */
	int chosenMove;

	/**
	 * X moves are tried in array order, so the earliest X move whose pattern matches and whose
	 * target passes isFree decides chosenMove. With lastXIndex at -1 nothing is tried and the
	 * result is false.
	 */
	public boolean findNextMove() {

		// Only X moves at 22-25, 32-35, ..., 72-75 are checked. Around each of them a base
		// pattern is tried first, then a row of variations; each variation reuses the checks
		// left by the one before it and only changes some of them.
		int targetCol = 0;
		int ppStartCol, ppTwoUpCol, ppTwoDownCol, ppOneAfterCol, ppTwoRightUpCol, ppTwoRightCol, ppTwoAfterCol, ppTwoLeftUpCol;
		boolean patternFound = false;
		for (int i = 0; i <= lastXIndex; i++) {
			boolean found = false;
			for (int j = 22; j <= 72; j = j + 10) {
				for (int k = 0; k <= 3; k++) {
					if (xMoves[i] == j + k) {
						found = true;
						break;
					}
				}
				if (found)
					break;
			}
			if (found) {
				// For an X move at 33 this gives start 42, twoUp 51, target 15, twoDown 24,
				// oneAfter 16, twoRightUp 14, twoRight 13, twoAfter 17, twoLeftUp 12. The range
				// 22-75 keeps every cell between 2 and 93.
				ppStartCol = xMoves[i] + 9;
				ppTwoUpCol = ppStartCol + 9;
				targetCol = xMoves[i] - 18;
				ppTwoDownCol = xMoves[i] - 9;
				ppOneAfterCol = targetCol + 1;
				ppTwoRightUpCol = targetCol - 1;
				ppTwoRightCol = ppTwoRightUpCol - 1;
				ppTwoAfterCol = ppOneAfterCol + 1;
				ppTwoLeftUpCol = ppTwoRightCol - 1;

				// base pattern
				boolean startOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppStartCol == xMoves[z]) {
						startOk = true;
						break;
					}
				}

				boolean twoUpOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppTwoUpCol == xMoves[z]) {
						twoUpOk = true;
						break;
					}
				}

				boolean targetOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (targetCol == oMoves[z]) {
						targetOk = false;
						break;
					}
				}

				boolean twoDownOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoDownCol == oMoves[z]) {
						twoDownOk = false;
						break;
					}
				}

				boolean oneAfterOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppOneAfterCol == xMoves[z]) {
						oneAfterOk = true;
						break;
					}
				}

				boolean twoRightUpOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppTwoRightUpCol == xMoves[z]) {
						twoRightUpOk = true;
						break;
					}
				}

				boolean twoRightOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoRightCol == oMoves[z]) {
						twoRightOk = false;
						break;
					}
				}

				boolean twoAfterOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoAfterCol == oMoves[z]) {
						twoAfterOk = false;
						break;
					}
				}

				boolean twoLeftUpOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoLeftUpCol == oMoves[z]) {
						twoLeftUpOk = false;
						break;
					}
				}

				// The base pattern needs X on start, twoUp, oneAfter and twoRightUp, and no O on
				// target, twoDown, twoRight, twoAfter and twoLeftUp.
				patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
						&& twoAfterOk && twoLeftUpOk;

				// 2nd variation
				if (!patternFound) {
					// twoRightUpOk leaves the condition here. An O on ppTwoRightUpCol clears
					// startOk instead, and startOk stays cleared until the 7th variation sets it
					// again.
					twoRightUpOk = true;
					twoRightOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightCol == xMoves[z]) {
							twoRightOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightUpCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightOk && twoAfterOk
							&& twoLeftUpOk;
				}

				// 3rd variation
				if (!patternFound) {
					// twoRightOk still holds the 2nd variation's "X on ppTwoRightCol" result.
					oneAfterOk = true;
					twoRightUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightUpCol == xMoves[z]) {
							twoRightUpOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppOneAfterCol == oMoves[z]) {
							oneAfterOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 4th variation
				if (!patternFound) {
					// twoUp and twoRight now need no O, while twoDown and oneAfter need an X.
					// twoRightUpOk keeps the 3rd variation's X check.
					twoRightOk = true;
					twoUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoUpCol == oMoves[z]) {
							twoUpOk = false;
							break;
						}
					}
					twoDownOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoDownCol == xMoves[z]) {
							twoDownOk = true;
							break;
						}
					}
					oneAfterOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppOneAfterCol == xMoves[z]) {
							oneAfterOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightCol == oMoves[z]) {
							twoRightOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 5th variation
				if (!patternFound) {
					// twoRightUp now needs no O and twoRight needs an X. The 6th variation reads
					// this twoRightOk unchanged.
					twoRightOk = false;
					twoRightUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightUpCol == oMoves[z]) {
							twoRightUpOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightCol == xMoves[z]) {
							twoRightOk = true;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 6th variation
				if (!patternFound) {
					oneAfterOk = true;
					twoRightUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightUpCol == xMoves[z]) {
							twoRightUpOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppOneAfterCol == oMoves[z]) {
							oneAfterOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 7th variation
				if (!patternFound) {
					// startOk now only needs ppStartCol free of O, so a startOk cleared in the 2nd
					// variation is restored here.
					startOk = true;
					oneAfterOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppOneAfterCol == xMoves[z]) {
							oneAfterOk = true;
							break;
						}
					}
					twoUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppOneAfterCol == xMoves[z]) {
							twoUpOk = true;
							break;
						}
					}
					twoRightOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightCol == oMoves[z]) {
							twoRightOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppStartCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpOk && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 8th variation
				if (!patternFound) {
					twoRightOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightCol == xMoves[z]) {
							twoRightOk = true;
							break;
						}
					}
					// A local flag leaves twoRightUpOk as the 7th variation left it. The 9th
					// variation also uses locals and reads this variation's twoRightOk.
					boolean twoRightUpFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoRightUpCol == oMoves[z]) {
							twoRightUpFree = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterOk && twoRightUpFree && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}

				// 9th variation
				if (!patternFound) {
					boolean twoRightUpHasX = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoRightUpCol == xMoves[z]) {
							twoRightUpHasX = true;
							break;
						}
					}
					boolean oneAfterFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppOneAfterCol == oMoves[z]) {
							oneAfterFree = false;
							break;
						}
					}
					patternFound = startOk && twoUpOk && targetOk && twoDownOk && oneAfterFree && twoRightUpHasX && twoRightOk
							&& twoAfterOk && twoLeftUpOk;
				}
			}

			// a move outside the checked area keeps the result of the previous move
			if (patternFound && isFree(targetCol) == true) {
				chosenMove = targetCol;
				return true;
			}
		}
		return false;
	}

	/**
	 * Searches in the same order as findNextMove and follows the same rules for chosenMove and
	 * empty lists.
	 */
	public boolean findNextMoveWide() {

		// Same search as findNextMove, over X moves at 22-26, 32-36, ..., 72-76 and with the
		// cells beside the target placed further to one side.
		int targetCol = 0;
		int ppStartCol, ppTwoLeftUpCol, ppTwoLeftDownCol, ppThreeLeftCol, ppFourLeftCol, ppThreeLeftUpCol, ppOneAfterCol, ppFourLeftUpCol;
		boolean patternFound = false;
		for (int i = 0; i <= lastXIndex; i++) {
			boolean found = false;
			for (int j = 22; j <= 72; j = j + 10) {
				for (int k = 0; k <= 4; k++) {
					if (xMoves[i] == j + k) {
						found = true;
						break;
					}
				}
				if (found)
					break;
			}
			if (found) {
				// For an X move at 33 this gives start 42, twoLeftUp 51, target 15, twoLeftDown
				// 24, threeLeft 14, fourLeft 13, threeLeftUp 12, oneAfter 16, fourLeftUp 11. An X
				// move at 22 puts fourLeftUp at 0.
				ppStartCol = xMoves[i] + 9;
				ppTwoLeftUpCol = ppStartCol + 9;
				targetCol = xMoves[i] - 18;
				ppTwoLeftDownCol = xMoves[i] - 9;
				ppThreeLeftCol = targetCol - 1;
				ppFourLeftCol = ppThreeLeftCol - 1;
				ppThreeLeftUpCol = ppFourLeftCol - 1;
				ppOneAfterCol = targetCol + 1;
				ppFourLeftUpCol = ppThreeLeftUpCol - 1;

				// base pattern
				boolean startOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppStartCol == xMoves[z]) {
						startOk = true;
						break;
					}
				}

				boolean twoLeftUpOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppTwoLeftUpCol == xMoves[z]) {
						twoLeftUpOk = true;
						break;
					}
				}

				boolean targetOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (targetCol == oMoves[z]) {
						targetOk = false;
						break;
					}
				}

				boolean twoLeftDownOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppTwoLeftDownCol == oMoves[z]) {
						twoLeftDownOk = false;
						break;
					}
				}

				boolean threeLeftOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppThreeLeftCol == xMoves[z]) {
						threeLeftOk = true;
						break;
					}
				}

				boolean fourLeftOk = false;
				for (int z = 0; z <= lastXIndex; z++) {
					if (ppFourLeftCol == xMoves[z]) {
						fourLeftOk = true;
						break;
					}
				}

				boolean threeLeftUpOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppThreeLeftUpCol == oMoves[z]) {
						threeLeftUpOk = false;
						break;
					}
				}

				boolean oneAfterOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppOneAfterCol == oMoves[z]) {
						oneAfterOk = false;
						break;
					}
				}

				boolean fourLeftUpOk = true;
				for (int z = 0; z <= lastOIndex; z++) {
					if (ppFourLeftUpCol == oMoves[z]) {
						fourLeftUpOk = false;
						break;
					}
				}

				// The base pattern needs X on start, twoLeftUp, threeLeft and fourLeft, and no O
				// on target, twoLeftDown, threeLeftUp, oneAfter and fourLeftUp.
				patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
						&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;

				// 2nd variation
				if (!patternFound) {
					// fourLeftOk leaves the condition here. An O on ppFourLeftCol clears startOk
					// until the 7th variation, and threeLeftUp now needs an X.
					fourLeftOk = true;
					threeLeftUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftUpCol == xMoves[z]) {
							threeLeftUpOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppFourLeftCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && threeLeftUpOk
							&& oneAfterOk && fourLeftUpOk;
				}

				// 3rd variation
				if (!patternFound) {
					threeLeftOk = true;
					fourLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppFourLeftCol == xMoves[z]) {
							fourLeftOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftCol == oMoves[z]) {
							threeLeftOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 4th variation
				if (!patternFound) {
					// twoLeftUp and threeLeftUp now need no O, while twoLeftDown and threeLeft
					// need an X. fourLeftOk keeps the 3rd variation's X check.
					threeLeftUpOk = true;
					twoLeftUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppTwoLeftUpCol == oMoves[z]) {
							twoLeftUpOk = false;
							break;
						}
					}
					twoLeftDownOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppTwoLeftDownCol == xMoves[z]) {
							twoLeftDownOk = true;
							break;
						}
					}
					threeLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftCol == xMoves[z]) {
							threeLeftOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftUpCol == oMoves[z]) {
							threeLeftUpOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 5th variation
				if (!patternFound) {
					threeLeftUpOk = false;
					fourLeftOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppFourLeftCol == oMoves[z]) {
							fourLeftOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftUpCol == xMoves[z]) {
							threeLeftUpOk = true;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 6th variation
				if (!patternFound) {
					threeLeftOk = true;
					fourLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppFourLeftCol == xMoves[z]) {
							fourLeftOk = true;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftCol == oMoves[z]) {
							threeLeftOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 7th variation
				if (!patternFound) {
					// startOk now only needs ppStartCol free of O.
					startOk = true;
					threeLeftOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftCol == xMoves[z]) {
							threeLeftOk = true;
							break;
						}
					}
					twoLeftUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftCol == xMoves[z]) {
							twoLeftUpOk = true;
							break;
						}
					}
					threeLeftUpOk = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftUpCol == oMoves[z]) {
							threeLeftUpOk = false;
							break;
						}
					}
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppStartCol == oMoves[z]) {
							startOk = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftOk
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 8th variation
				if (!patternFound) {
					threeLeftUpOk = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppThreeLeftUpCol == xMoves[z]) {
							threeLeftUpOk = true;
							break;
						}
					}
					// A local flag leaves fourLeftOk as the 7th variation left it. The 9th
					// variation also uses locals and reads this variation's threeLeftUpOk.
					boolean fourLeftFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppFourLeftCol == oMoves[z]) {
							fourLeftFree = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftOk && fourLeftFree
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}

				// 9th variation
				if (!patternFound) {
					boolean fourLeftHasX = false;
					for (int z = 0; z <= lastXIndex; z++) {
						if (ppFourLeftCol == xMoves[z]) {
							fourLeftHasX = true;
							break;
						}
					}
					boolean threeLeftFree = true;
					for (int z = 0; z <= lastOIndex; z++) {
						if (ppThreeLeftCol == oMoves[z]) {
							threeLeftFree = false;
							break;
						}
					}
					patternFound = startOk && twoLeftUpOk && targetOk && twoLeftDownOk && threeLeftFree && fourLeftHasX
							&& threeLeftUpOk && oneAfterOk && fourLeftUpOk;
				}
			}

			// a move outside the checked area keeps the result of the previous move
			if (patternFound && isFree(targetCol) == true) {
				chosenMove = targetCol;
				return true;
			}
		}
		return false;
	}

}
