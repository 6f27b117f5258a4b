package com.taldanix.tictactoe.ai;

public class MoveFinder3 {

	int lastOIndex;

	int lastXIndex;
	int[] xMoves, oMoves;
	int chosenMove;

	/**
	 * Looks at each X move r + h (r = 41, 51, 61, 71; h = 0..4) and tests a series of
	 * patterns of X and O cells around the cell nine before it. The checks share their
	 * flags, so each later pattern starts from the flags the earlier ones left behind.
	 * When a pattern matches and that cell passes isFree, it is stored in chosenMove.
	 *
	 * @return true if a move was chosen
	 */
	public boolean findForkMove7() {
		int moveToTest = 0;
		// forkFound and moveToTest are declared outside the loop, so an origin outside the ranges
		// leaves the previous origin's result in place for the test at the bottom of the loop.
		boolean forkFound = false;
		// lastXIndex and lastOIndex are inclusive last indexes. With -1 no X moves are scanned and
		// every no-O flag stays true.
		for (int i = 0; i <= lastXIndex; i++) {
			int origin = xMoves[i];
			boolean contained = false;
			// Accepts origins 41-45, 51-55, 61-65 and 71-75. The second break ends the outer loop
			// once the inner one has matched.
			for (int r = 41; r <= 71; r += 10) {
				for (int h = 0; h <= 4; h++) {
					if (origin == r + h) {
						contained = true;
						break;
					}
				}
				if(contained) break;
			}
			if(contained) {
				// For origin 41 these are originMinus18 23, originMinus9 14, originMinus0 32,
				// originMinus9a 5, originPlus11 43, originPlus22 54, originMinus11 21,
				// originPlus33 65 and originMinus22 10.
				int originMinus18 = origin - 18;
				int originMinus9 = originMinus18 - 9;
				int originMinus0 = origin - 9;
				int originMinus9a = originMinus9 - 9;

				int originPlus11 = originMinus0 + 11;
				int originPlus22 = originPlus11 + 11;

				int originMinus11 = originMinus0 - 11;

				int originPlus33 = originPlus22 + 11;

				int originMinus22 = originMinus11 - 11;

				// Flags for cells that must hold X start false and turn true on a match in xMoves.
				// Flags for cells that must hold no O start true and turn false on a match in
				// oMoves.
				boolean originMinus18a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus18 == xMoves[j]) {
						originMinus18a = true;
						break;
					}
				}

				boolean originMinus9b = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus9 == xMoves[j]) {
						originMinus9b = true;
						break;
					}
				}

				boolean originMinus0a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus0 == oMoves[j]) {
						originMinus0a = false;
						break;
					}
				}

				boolean originMinus9c = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus9a == oMoves[j]) {
						originMinus9c = false;
						break;
					}
				}

				boolean originPlus11a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus11 == xMoves[j]) {
						originPlus11a = true;
						break;
					}
				}

				boolean originPlus22a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus22 == xMoves[j]) {
						originPlus22a = true;
						break;
					}
				}

				boolean originMinus11a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus11 == oMoves[j]) {
						originMinus11a = false;
						break;
					}
				}

				boolean originPlus33a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originPlus33 == oMoves[j]) {
						originPlus33a = false;
						break;
					}
				}

				// originMinus0a, originPlus33a and originMinus22a are set only once, so an O at
				// any of those cells rules out every pattern for this origin.
				boolean originMinus22a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus22 == oMoves[j]) {
						originMinus22a = false;
						break;
					}
				}

				// For origin 41, cells 23 and 14 must hold X, 32 and 5 must hold no O, 43 and 54
				// must hold X, and 21, 65 and 10 must hold no O.
				forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originMinus11a && originPlus33a && originMinus22a) ? true: false;

				// Each later check changes only a few flags and reuses the rest, so reordering
				// these blocks or resetting a flag changes which patterns can match.
				if(!forkFound) {
					originPlus22a = true;
					originMinus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus11 == xMoves[j]) {
							originMinus11a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					// originPlus22a is left out of this check, so the value set above only matters
					// for the checks after it.
					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originMinus11a &&
								 originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					// From here originMinus9 must hold no O and originMinus9a must hold X, the
					// reverse of the first check. Later checks keep these flags until
					// originMinus9b is set again further down.
					originMinus11a = true;
					originMinus9b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus9 == oMoves[j]) {
							originMinus9b = false;
							break;
						}
					}
					originMinus9c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus9a == xMoves[j]) {
							originMinus9c = true;
							break;
						}
					}
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus11 == oMoves[j]) {
							originMinus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originMinus11a = false;
					originPlus22a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22a = false;
							break;
						}
					}
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus11 == xMoves[j]) {
							originMinus11a = true;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originMinus18a = true;
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					originMinus9b = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originMinus9b = true;
							break;
						}
					}
					originMinus11a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus11 == oMoves[j]) {
							originMinus11a = false;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus18 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22a &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				if(!forkFound) {
					originMinus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus11 == xMoves[j]) {
							originMinus11a = true;
							break;
						}
					}
					boolean originPlus22b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11a && originPlus22b &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				// The two new locals stand in for originPlus11a and originPlus22a in this check
				// only, leaving the shared flags as they were.
				if(!forkFound) {
					boolean originPlus22c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22c = true;
							break;
						}
					}
					boolean originPlus11b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
								 originMinus0a && originMinus9c &&
								 originPlus11b && originPlus22c &&
								 originMinus11a && originPlus33a && originMinus22a) ? true: false;
				}

				// Every pattern proposes the same cell, origin - 9 (32 for origin 41), and which
				// pattern matched is not kept.
				moveToTest = originMinus0;
			}

			// Origins are tried in xMoves order, and the first one whose pattern matches and whose
			// cell passes isFree wins. A match whose cell fails isFree moves on to the next
			// origin.
			if(forkFound && isFree(moveToTest)) {
				chosenMove = moveToTest;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same series of checks as {@link #findForkMove7()}, for X moves r + h
	 * (r = 40, 50, 60; h = 0..4), with the cells 33 and 44 after the tested cell
	 * and the cell 11 before it in the places of the cells 11 before, 33 after
	 * and 22 before.
	 *
	 * @return true if a move was chosen
	 */
	public boolean findForkMoveAlt2() {
		int moveToTest = 0;
		boolean forkFound = false;
		for (int i = 0; i <= lastXIndex; i++) {
			int origin = xMoves[i];
			boolean contained = false;
			// Accepts origins 40-44, 50-54 and 60-64.
			for (int r = 40; r <= 60; r += 10) {
				for (int h = 0; h <= 4; h++) {
					if (origin == r + h) {
						contained = true;
						break;
					}
				}
				if(contained) break;
			}
			if(contained) {
				// For origin 40 these are originMinus18 22, originMinus9 13, originMinus0 31,
				// originMinus9a 4, originPlus11 42, originPlus22 53, originPlus33 64, originPlus44
				// 75 and originMinus11 20.
				int originMinus18 = origin - 18;
				int originMinus9 = originMinus18 - 9;
				int originMinus0 = origin - 9;
				int originMinus9a = originMinus9 - 9;

				int originPlus11 = originMinus0 + 11;
				int originPlus22 = originPlus11 + 11;
				int originPlus33 = originPlus22 + 11;
				int originPlus44 = originPlus33 + 11;

				int originMinus11 = originMinus0 - 11;

				boolean originMinus18a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus18 == xMoves[j]) {
						originMinus18a = true;
						break;
					}
				}

				boolean originMinus9b = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originMinus9 == xMoves[j]) {
						originMinus9b = true;
						break;
					}
				}

				boolean originMinus0a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus0 == oMoves[j]) {
						originMinus0a = false;
						break;
					}
				}

				boolean originMinus9c = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus9a == oMoves[j]) {
						originMinus9c = false;
						break;
					}
				}

				boolean originPlus11a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus11 == xMoves[j]) {
						originPlus11a = true;
						break;
					}
				}

				boolean originPlus22a = false;
				for (int j = 0; j <= lastXIndex; j++) {
					if (originPlus22 == xMoves[j]) {
						originPlus22a = true;
						break;
					}
				}

				boolean originMinus11a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originMinus11 == oMoves[j]) {
						originMinus11a = false;
						break;
					}
				}

				boolean originPlus33a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originPlus33 == oMoves[j]) {
						originPlus33a = false;
						break;
					}
				}

				// originMinus0a and originPlus44a are set only once, so an O at either cell rules
				// out every pattern for this origin.
				boolean originPlus44a = true;
				for (int j = 0; j <= lastOIndex; j++) {
					if (originPlus44 == oMoves[j]) {
						originPlus44a = false;
						break;
					}
				}

				// For origin 40, cells 22 and 13 must hold X, 31 and 4 must hold no O, 42 and 53
				// must hold X, and 20, 64 and 75 must hold no O.
				forkFound = (originMinus18a && originMinus9b &&
						 originMinus0a && originMinus9c &&
						 originPlus11a && originPlus22a &&
						 originMinus11a && originPlus33a && originPlus44a) ? true: false;

				if(!forkFound) {
					originPlus22a = true;
					originPlus33a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus33 == xMoves[j]) {
							originPlus33a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					// originPlus22a is left out here, and originPlus33 must now hold X instead of
					// being free of O.
					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus33a &&
							 originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				// From here originMinus9 must hold no O, originMinus9a must hold X and
				// originPlus33 must again be free of O.
				if(!forkFound) {
					originPlus33a = true;
					originMinus9b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus9 == oMoves[j]) {
							originMinus9b = false;
							break;
						}
					}
					originMinus9c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originMinus9a == xMoves[j]) {
							originMinus9c = true;
							break;
						}
					}
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus33 == oMoves[j]) {
							originPlus33a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originPlus33a = false;
					originPlus22a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22a = false;
							break;
						}
					}
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus33 == xMoves[j]) {
							originPlus33a = true;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originPlus11a = true;
					originPlus22a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22a = true;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					originMinus18a = true;
					originPlus11a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originPlus11a = true;
							break;
						}
					}
					originMinus9b = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus11 == xMoves[j]) {
							originMinus9b = true;
							break;
						}
					}
					originPlus33a = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus33 == oMoves[j]) {
							originPlus33a = false;
							break;
						}
					}
					for (int j = 0; j <= lastOIndex; j++) {
						if (originMinus18 == oMoves[j]) {
							originMinus18a = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22a &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				// originPlus33 must hold X again, and the fresh local lets originPlus22 be checked
				// for O without touching originPlus22a.
				if(!forkFound) {
					originPlus33a = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus33 == xMoves[j]) {
							originPlus33a = true;
							break;
						}
					}
					boolean originPlus22b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus22 == oMoves[j]) {
							originPlus22b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11a && originPlus22b &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				if(!forkFound) {
					boolean originPlus22c = false;
					for (int j = 0; j <= lastXIndex; j++) {
						if (originPlus22 == xMoves[j]) {
							originPlus22c = true;
							break;
						}
					}
					boolean originPlus11b = true;
					for (int j = 0; j <= lastOIndex; j++) {
						if (originPlus11 == oMoves[j]) {
							originPlus11b = false;
							break;
						}
					}

					forkFound = (originMinus18a && originMinus9b &&
							 originMinus0a && originMinus9c &&
							 originPlus11b && originPlus22c &&
							 originPlus33a && originPlus44a && originMinus11a) ? true: false;
				}

				// Every pattern proposes origin - 9, which is 31 for origin 40.
				moveToTest = originMinus0;
			}

			if(forkFound && isFree(moveToTest)) {
				chosenMove = moveToTest;
				return true;
			}
		}
		return false;
	}

}
