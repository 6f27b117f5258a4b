package com.taldanix.tictactoe.ai;

/**
 * Class with functions returning best moves.
 */

public class MoveFinder6 {

	/**
	 * xLast and oLast are the last used indices of xMoves and oMoves, not counts. Every scan runs
	 * to index <= last, so each must stay below its array's length. A value of -1 means no moves
	 * and leaves the scans empty.
	 */
	int xLast;
	int oLast;
	int[] xMoves;
	int[] oMoves;
	/**
	 * bestMove is written only when a finder returns true; a false return leaves the previous
	 * value in place.
	 */
	int bestMove;

	/*
	 * Looks for an x move in the tested area whose neighbouring cells match one of the
	 * trap patterns. The cell at posX - 10 of that move becomes the best move if
	 * isEmpty accepts it.
	 */
	public boolean findTrapMove() {
		// canTrap and testMove live outside the x loop. An x move outside the tested area does not
		// reset them, so the check at the end of the loop runs again on the last values computed.
		int testMove = 0;
		boolean canTrap = false;

		//loop through the x moves and check the ones that lie in the tested area
		for (int x = 0; x <= xLast; x++) {
			int posX = xMoves[x];
			boolean validFirstMove = false;

			//check if the move is one of the positions we want to test
			for (int r = 23; r <= 73; r += 10) {
				for (int c = 0; c <= 5; c++) {
					if (posX == (r + c)) {
						validFirstMove = true;
						break;
					}
				}
				if (validFirstMove) {
					break;
				}
			}

			if (validFirstMove) {
				// Worked example for posX = 44: posOplayX 54, posOplayXX 64, testMoveOplay 34,
				// testMoveOplayOO 24, testMoveX 25, testMoveXX 43, testMoveOO 52, testMoveOOO 61.
				// Across the whole area the derived cells stay within 3..98 (23 - 20 and 78 + 20).
				int posOplayX = posX + 10;
				int posOplayXX = posOplayX + 10;
				int testMoveOplay = posX - 10;
				int testMoveOplayOO = testMoveOplay - 10;
				int testMoveX = testMoveOplay - 9;
				int testMoveXX = testMoveOplay + 9;
				int testMoveOO = testMoveXX + 9;
				int testMoveOOO = testMoveOO + 9;

				//each flag tells whether its cell fits the pattern being tested
				boolean okOplayX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posOplayX == posX2) {
						okOplayX = true;
						break;
					}
				}

				boolean okOplayXX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posOplayXX == posX2) {
						okOplayXX = true;
						break;
					}
				}

				boolean okOplay = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveOplay == posO2) {
						okOplay = false;
						break;
					}
				}

				boolean okOplayOO = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveOplayOO == posO2) {
						okOplayOO = false;
						break;
					}
				}

				boolean okX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveX == posX2) {
						okX = true;
						break;
					}
				}

				boolean okXX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveXX == posX2) {
						okXX = true;
						break;
					}
				}

				boolean okOO = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveOO == posX2) {
						okOO = true;
						break;
					}
				}

				boolean okOOO = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveOOO == posO2) {
						okOOO = false;
						break;
					}
				}

				//test combination of patterns
				if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
					canTrap = true;
				} else {
					canTrap = false;
				}

				// Each fallback step reassigns only two flags, and the others keep what earlier
				// steps left. The variants therefore build on each other, and reordering or
				// inserting a step changes every pattern after it.
				if (!canTrap) {
					okOOO = false;
					okOO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOOO == posX2) {
							okOOO = true;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				// okOOO still means x on testMoveOOO, as set by the step above.
				if (!canTrap) {
					okXX = true;
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							okXX = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				if (!canTrap) {
					okXX = false;
					okX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOplayOO = false;
					okOplayXX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posOplayXX == posO2) {
							okOplayXX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOplayOO == posX2) {
							okOplayOO = true;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okXX = true;
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							okXX = false;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = true;
					okXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okOO = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				if (!canTrap) {
					okOOO = true;
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOOO == posO2) {
							okOOO = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO;
				}

				if (!canTrap) {
					okOplayX = true;
					okOplayXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (posOplayXX == posX2) {
							okOplayXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posOplayX == posO2) {
							okOplayX = false;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = true;
					okOOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOOO == posX2) {
							okOOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					if (okOplayX && okOplayXX && okOplay && okOplayOO && okX && okXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					// This step tests freeXX in place of okXX, so okXX keeps the value the step
					// above gave it.
					boolean freeXX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							freeXX = false;
							break;
						}
					}
					canTrap = okOplayX && okOplayXX && okOplay && okOplayOO && okX && freeXX && okOO && okOOO;
				}

				if (!canTrap) {
					boolean foundXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							foundXX = true;
							break;
						}
					}
					boolean freeX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							freeX = false;
							break;
						}
					}

					//test combination of patterns
					if (okOplayX && okOplayXX && okOplay && okOplayOO && freeX && foundXX && okOO && okOOO) {
						canTrap = true;
					} else {
						canTrap = false;
					}
					// Both branches set testMove to posX - 10, so the candidate is the same cell
					// whichever variant matched.
					testMove = testMoveOplay;
				} else {
					testMove = testMoveOplay;
				}

			}

			//verify if we can move to test position
			if (canTrap && isEmpty(testMove)) {
				bestMove = testMove;
				return true;
			}
		}//end loop through x moves
		return false;
	}

	/*
	 * Same search as findTrapMove over another area and with other neighbouring cells.
	 */
	public boolean findAltTrapMove() {

		// canTrap and testMove carry over between x moves here too, as in findTrapMove.
		int testMove = 0;
		boolean canTrap = false;

		//loop through the x moves and check the ones that lie in the tested area
		for (int x = 0; x <= xLast; x++) {
			int posX = xMoves[x];
			boolean validFirstMove = false;

			//check if the move is one of the positions we want to test
			for (int r = 32; r <= 72; r += 10) {
				for (int c = 0; c <= 5; c++) {
					if (posX == (r + c)) {
						validFirstMove = true;
						break;
					}
				}
				if (validFirstMove) {
					break;
				}
			}

			if (validFirstMove) {
				// Worked example for posX = 44: posXplayX 54, posXplayXX 64, testMoveXplay 34,
				// testMoveXplayOO 24, testMoveO 25, testMoveOO 16, testMoveX 43, testMoveXX 52.
				// Unlike findTrapMove, testMoveO and testMoveOO step down by 9 while testMoveX and
				// testMoveXX step up by 9. Across the area the derived cells stay within 4..97.
				int posXplayX = posX + 10;
				int posXplayXX = posXplayX + 10;
				int testMoveXplay = posX - 10;
				int testMoveXplayOO = testMoveXplay - 10;
				int testMoveO = testMoveXplay - 9;
				int testMoveOO = testMoveO - 9;
				int testMoveX = testMoveXplay + 9;
				int testMoveXX = testMoveX + 9;

				//each flag tells whether its cell fits the pattern being tested
				boolean okXplayX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posXplayX == posX2) {
						okXplayX = true;
						break;
					}
				}

				boolean okXplayXX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (posXplayXX == posX2) {
						okXplayXX = true;
						break;
					}
				}

				boolean okXplay = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveXplay == posO2) {
						okXplay = false;
						break;
					}
				}

				boolean okXplayOO = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveXplayOO == posO2) {
						okXplayOO = false;
						break;
					}
				}

				boolean okO = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveO == posX2) {
						okO = true;
						break;
					}
				}

				boolean okOO = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveOO == posX2) {
						okOO = true;
						break;
					}
				}

				boolean okX = false;
				for (int x2 = 0; x2 <= xLast; x2++) {
					int posX2 = xMoves[x2];
					if (testMoveX == posX2) {
						okX = true;
						break;
					}
				}

				boolean okXX = true;
				for (int x2 = 0; x2 <= oLast; x2++) {
					int posO2 = oMoves[x2];
					if (testMoveXX == posO2) {
						okXX = false;
						break;
					}
				}

				//test combination of patterns
				if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
					canTrap = true;
				} else {
					canTrap = false;
				}

				// The fallbacks again change only two flags per step and inherit the rest, so
				// their order matters here as well.
				if (!canTrap) {
					okXX = false;
					okX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okOO = true;
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okOO = false;
					okO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveO == posO2) {
							okO = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				// okO and okOO keep the values from the step above: o off testMoveO and x on
				// testMoveOO.
				if (!canTrap) {
					okXplayOO = false;
					okXplayXX = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posXplayXX == posO2) {
							okXplayXX = false;
							break;
						}
					}
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXplayOO == posX2) {
							okXplayOO = true;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okOO = true;
					okO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveO == posX2) {
							okO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							okOO = false;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okX = true;
					okOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							okOO = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveO == posO2) {
							okX = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okXX = true;
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveXX == posO2) {
							okXX = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX;
				}

				if (!canTrap) {
					okXplayX = true;
					okXplayXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (posXplayXX == posX2) {
							okXplayXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (posXplayX == posO2) {
							okXplayX = false;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okX = true;
					okXX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveXX == posX2) {
							okXX = true;
							break;
						}
					}
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveX == posO2) {
							okX = false;
							break;
						}
					}
					if (okXplayX && okXplayXX && okXplay && okXplayOO && okO && okOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
				}

				if (!canTrap) {
					okX = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveX == posX2) {
							okX = true;
							break;
						}
					}
					// This step tests freeOO in place of okOO, so okOO keeps the value the step
					// above gave it.
					boolean freeOO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveOO == posO2) {
							freeOO = false;
							break;
						}
					}
					canTrap = okXplayX && okXplayXX && okXplay && okXplayOO && okO && freeOO && okX && okXX;
				}

				if (!canTrap) {
					boolean foundOO = false;
					for (int x2 = 0; x2 <= xLast; x2++) {
						int posX2 = xMoves[x2];
						if (testMoveOO == posX2) {
							foundOO = true;
							break;
						}
					}
					boolean freeO = true;
					for (int x2 = 0; x2 <= oLast; x2++) {
						int posO2 = oMoves[x2];
						if (testMoveO == posO2) {
							freeO = false;
							break;
						}
					}

					//test combination of patterns
					if (okXplayX && okXplayXX && okXplay && okXplayOO && freeO && foundOO && okX && okXX) {
						canTrap = true;
					} else {
						canTrap = false;
					}
					// Both branches set testMove to posX - 10, whichever variant matched.
					testMove = testMoveXplay;
				} else {
					testMove = testMoveXplay;
				}

			}

			//verify if we can move to test position
			if (canTrap && isEmpty(testMove)) {
				bestMove = testMove;
				return true;
			}
		}//end loop through x moves
		return false;
	}

}
