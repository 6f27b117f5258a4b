/*
 * Chooses a move for the own side by scanning its own moves for fixed arrangements of own,
 * opponent and non-opponent cells at set offsets, then taking the cell ten before a matching move.
 * chooseMove stores the two move lists and their counts in fields that every search reads, then
 * runs the searches in a fixed order and stops at the first one that reports success. The search
 * that succeeds leaves its cell in bestMove, and chooseMove copies that value to
 * MoveSelector.bestMove. Cells are plain integers, and tryPattern reaches neighbouring cells by
 * adding offsets such as 10, 9 and 1.
 */
package com.taldanix.tictactoe.ai;

// Picks a move by matching patterns of own and opponent moves around each
// of its own moves, trying one pattern search after another.
public class MoveFinder5 {
    /**
     * Cell picked by the last successful search. tryPattern writes it on a match and chooseMove
     * reads it at the end; a failed search leaves the old value in place.
     */
    int bestMove;
    /**
     * These four fields are filled by chooseMove before any search runs. Calling a search before
     * chooseMove has ever run would read null arrays.
     */
    int[] opponentMoves;
    int[] ownMoves;
    /**
     * The counts are read two ways. isFree only compares indices below them, but tryPattern also
     * reads the entries at oppLast and ownLast. Each array must therefore hold at least oppLast+1
     * or ownLast+1 entries.
     */
    int oppLast;
    int ownLast;

    // A cell is free when it is in neither move list.
    public boolean isFree(int cell) {
        // Scans the opponent list first, then the own list, and returns false at the first equal
        // entry. Entries stored past the first oppLast or ownLast are never compared.
        boolean free = true;
        for (int i = 0; i < oppLast; i++) {
            if (cell == opponentMoves[i]) {
                // The assignment to free has no lasting effect, because the method returns false
                // at once.
                return free = false;
            }
        }

        for (int i = 0; i < ownLast; i++) {
            if (cell == ownMoves[i]) {
                return  free = false;
            }
        }

        return free;
    }

    // Tries each pattern search in turn until one of them finds a move.
    public boolean chooseMove(int oppLast, int ownLast, int[] opponentMoves, int[] ownMoves) {
        boolean moveFound = false;
        // The lists are stored before the searches run because every search reads them from these
        // fields. Only the array references are kept, so the searches see the caller's arrays.
        this.oppLast = oppLast;
        this.ownLast = ownLast;
        this.opponentMoves = opponentMoves;
        this.ownMoves = ownMoves;

        // Each later search runs only while moveFound is still false, so this chain sets the
        // priority. A match from tryPattern wins even when a later search would also succeed.
        moveFound = tryPattern();
        if(!moveFound) moveFound = findOpenLineMove();
        if(!moveFound) moveFound = findOpenLineMoveAlt();
        if(!moveFound) moveFound = findWinningMove();
        if(!moveFound) moveFound = findBlockingMove();
        if(!moveFound) moveFound = findRowThreatMove();
        if(!moveFound) moveFound = findDiagonalThreatMove();
        if(!moveFound) moveFound = findWinningMove2();
        if(!moveFound) moveFound = findBlockingMove2();
        if(!moveFound) moveFound = findBlockingMove3();
        if(!moveFound) moveFound = findBlockingMoveAlt();
        if(!moveFound) moveFound = findForkMove3();
        if(!moveFound) moveFound = findAltForkMove();
        if(!moveFound) moveFound = findLineMove();
        if(!moveFound) moveFound = findAltLineMove();
        if(!moveFound) moveFound = pickDiagonalMove();
        if(!moveFound) moveFound = pickAlternateMove();
        if(!moveFound) moveFound = findLeftPatternMove();
        if(!moveFound) moveFound = findRightPatternMove();
        if(!moveFound) moveFound = findWinMove();
        if(!moveFound) moveFound = findBlockMove();
        if(!moveFound) moveFound = findForkMove4();
        if(!moveFound) moveFound = findTrapMove();
        if(!moveFound) moveFound = findForkMove5();
        if(!moveFound) moveFound = findAltForkMove2();
        if(!moveFound) moveFound = findLineMove2();
        if(!moveFound) moveFound = findSecondLineMove();
        if(!moveFound) moveFound = findThreatMove();
        if(!moveFound) moveFound = findThreatMoveAlt();
        if(!moveFound) moveFound = findLeftFork();
        if(!moveFound) moveFound = findRightFork();
        if(!moveFound) moveFound = findThreatMove2();
        if(!moveFound) moveFound = findThreatMoveAlt2();
        if(!moveFound) moveFound = findForkMove();
        if(!moveFound) moveFound = findForkMoveAlt();
        if(!moveFound) moveFound = findMoveAscending();
        if(!moveFound) moveFound = findMoveDescending();
        if(!moveFound) moveFound = findForkMove2();
        if(!moveFound) moveFound = findForkMoveShifted();
        if(!moveFound) moveFound = findCenterThreat();
        if(!moveFound) moveFound = findEdgeThreat();
        if(!moveFound) moveFound = findForcedMove();
        // The copy happens whether or not any search succeeded. When none did,
        // MoveSelector.bestMove gets whatever bestMove held from an earlier call, or the default
        // 0, so only the returned flag tells the two cases apart.
        MoveSelector.bestMove = bestMove;
        return moveFound;
    }

    // For each own move inside the inner area, checks the surrounding cells
    // against a series of patterns; on a match the cell ten below is taken.
    public boolean tryPattern() {
        // All twelve patterns share these eight flags for one own move. Pattern 1 sets every flag,
        // and each later pattern rewrites only two of them and keeps the rest from the pattern
        // before. The patterns therefore build on each other, and editing or reordering one
        // changes what every later pattern tests.
        boolean moveFound = false;
        boolean xtest1 = false;
        boolean ytest1 = false;
        boolean xtest2 = false;
        boolean ytest2 = false;
        boolean xtest3 = false;
        boolean ytest3 = false;
        boolean xtest4 = false;
        boolean ytest4 = false;
        // candidate is only updated for own moves that lie in the inner area.
        int candidate = 0;

        // The bound is inclusive, so entries 0 through ownLast of ownMoves are visited.
        for(int i=0; i <= ownLast; i++) {
            int m0 = ownMoves[i];
            boolean posZ = false;
            // Accepts cells 23–28, 33–38, 43–48, 53–58 and 63–68, with j stepping through 23, 33,
            // 43, 53, 63 and k adding 0 to 5. For example, 45 matches at j = 43, k = 2, while 29
            // and 73 do not.
            for(int j=23; j <= 63; j+=10) {
                for(int k=0; k <= 5; k++) {
                    if (m0 == j+k) {
                        posZ = true;
                        break;
                    }
                }
                if(posZ) break;
            }

            if(posZ) {
                // For the own cell c the offsets are m1 = c+10, m2 = c+20, m0 = c−10, m7 = c+30,
                // m3 = c−19, m4 = c−1, m5 = c+8 and m6 = c+17. For c = 45 they are 55, 65, 35, 75,
                // 26, 44, 53 and 62.
                int m1 = m0 + 10;
                int m2 = m1 + 10;
                // m1 and m2 must be computed before m0 is shifted. After this line m0 is c−10, and
                // m3 through m6 are chained from that shifted value.
                m0 -= 10;
                int m7 = m2 + 10;
                int m3 = m0 - 9;
                int m4 = m0 + 9;
                int m5 = m4 + 9;
                int m6 = m5 + 9;

                // Pattern 1 needs own moves at m1, m2, m3, m4 and m5 and no opponent move at m0,
                // m7 or m6. A passing opponent check only means the cell is absent from the
                // opponent list, so it may be empty or own.
                xtest1 = false;
                for(int j=0; j <= ownLast; j++) {
                    if (m1 == ownMoves[j]) {
                        xtest1 = true;
                        break;
                    }
                }

                ytest1 = false;
                for(int j=0; j <= ownLast; j++) {
                    if (m2 == ownMoves[j]) {
                        ytest1 = true;
                        break;
                    }
                }

                // Opponent checks start true and are cleared when the cell appears in the opponent
                // list, while own checks start false and are set when the cell is found. Both
                // scans include the entry at the last index.
                xtest2 = true;
                for(int j=0; j <= oppLast; j++) {
                    if (m0 == opponentMoves[j]) {
                        xtest2 = false;
                        break;
                    }
                }

                ytest2 = true;
                for(int j=0; j <= oppLast; j++) {
                    if (m7 == opponentMoves[j]) {
                        ytest2 = false;
                        break;
                    }
                }

                xtest3 = false;
                for(int j=0; j <= ownLast; j++) {
                    if (m3 == ownMoves[j]) {
                        xtest3 = true;
                        break;
                    }
                }

                ytest3 = false;
                for(int j=0; j <= ownLast; j++) {
                    if (m4 == ownMoves[j]) {
                        ytest3 = true;
                        break;
                    }
                }

                xtest4 = false;
                for(int j=0; j <= ownLast; j++) {
                    if (m5 == ownMoves[j]) {
                        xtest4 = true;
                        break;
                    }
                }

                ytest4 = true;
                for(int j=0; j <= oppLast; j++) {
                    if (m6 == opponentMoves[j]) {
                        ytest4 = false;
                        break;
                    }
                }

                // Same as assigning the conjunction of all eight flags, as the later patterns do.
                if(xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4) {
                    moveFound = true;
                }
                else {
                    moveFound = false;
                }

                //Pattern 2
                if(!moveFound) {
                    // Pattern 2 changes only the m5/m6 pair: m5 must not be an opponent move and
                    // m6 must be an own move. The other six flags still hold pattern 1's results.
                    ytest4 = false;
                    xtest4 = true;
                    for(int j=0; j <= oppLast; j++) {
                        if (m5 == opponentMoves[j]) {
                            xtest4 = false;
                            break;
                        }
                    }

                    for(int j=0; j <= ownLast; j++) {
                        if (m6 == ownMoves[j]) {
                            ytest4 = true;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 2

                //Pattern 3
                if(!moveFound) {
                    // Pattern 3 requires m5 to be own and m4 to be free of the opponent. ytest4
                    // still requires the own move at m6 that pattern 2 set.
                    ytest3 = true;
                    xtest4 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m5 == ownMoves[j]) {
                            xtest4 = true;
                            break;
                        }
                    }

                    for(int j=0; j <= oppLast; j++) {
                        if (m4 == opponentMoves[j]) {
                            ytest3 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 3

                //Pattern 4
                if(!moveFound) {
                    // Pattern 4 requires m4 to be own and m3 to be free of the opponent. m5 and m6
                    // stay required as own moves from patterns 3 and 2.
                    ytest3 = false;
                    xtest3 = true;
                    for(int j=0; j <= oppLast; j++) {
                        if (m3 == opponentMoves[j]) {
                            xtest3 = false;
                            break;
                        }
                    }

                    for(int j=0; j <= ownLast; j++) {
                        if (m4 == ownMoves[j]) {
                            ytest3 = true;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 4

                //Pattern 5
                if(!moveFound) {
                    // Pattern 5 swaps the roles along the column: m2 now only needs to be free of
                    // the opponent and m7 must be an own move. m0 must still not be the
                    // opponent's.
                    ytest2 = false;
                    ytest1 = true;
                    for(int j=0; j <= oppLast; j++) {
                        if (m2 == opponentMoves[j]) {
                            ytest1 = false;
                            break;
                        }
                    }

                    for(int j=0; j <= ownLast; j++) {
                        if (m7 == ownMoves[j]) {
                            ytest2 = true;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 5

                //Pattern 6
                if(!moveFound) {
                    // Pattern 6 requires m3 to be own again and m4 to be free of the opponent.
                    ytest3 = true;
                    xtest3 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m3 == ownMoves[j]) {
                            xtest3 = true;
                            break;
                        }
                    }

                    for(int j=0; j <= oppLast; j++) {
                        if (m4 == opponentMoves[j]) {
                            ytest3 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 6

                //Pattern 7
                if(!moveFound) {
                    // Pattern 7 stores an opponent check on m3 in xtest4, replacing the earlier m5
                    // test, and requires m4 to be own. xtest3 still holds pattern 6's own check on
                    // m3, so m3 must be in the own list and absent from the opponent list.
                    xtest4 = true;
                    ytest3 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m4 == ownMoves[j]) {
                            ytest3 = true;
                            break;
                        }
                    }

                    for(int j=0; j <= oppLast; j++) {
                        if (m3 == opponentMoves[j]) {
                            xtest4 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 7

                //Pattern 8
                if(!moveFound) {
                    // Pattern 8 restores the own check on m5 and asks only that m6 not be the
                    // opponent's.
                    ytest4 = true;
                    xtest4 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m5 == ownMoves[j]) {
                            xtest4 = true;
                            break;
                        }
                    }

                    for(int j=0; j <= oppLast; j++) {
                        if (m6 == opponentMoves[j]) {
                            ytest4 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 8

                //Pattern 9
                if(!moveFound) {
                    // Pattern 9 requires m2 to be own and m1 to be free of the opponent. ytest2
                    // still requires m7 to be own, as set by pattern 5.
                    xtest1 = true;
                    ytest1 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m2 == ownMoves[j]) {
                            ytest1 = true;
                            break;
                        }
                    }

                    for(int j=0; j <= oppLast; j++) {
                        if (m1 == opponentMoves[j]) {
                            xtest1 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 9

                //Pattern 10
                if(!moveFound) {
                    // Pattern 10 requires m6 to be own and m5 to be free of the opponent.
                    xtest4 = true;
                    ytest4 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m6 == ownMoves[j]) {
                            ytest4 = true;
                            break;
                        }
                    }

                    for(int j=0; j <= oppLast; j++) {
                        if (m5 == opponentMoves[j]) {
                            xtest4 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 10

                //Pattern 11
                if(!moveFound) {
                    // Pattern 11 requires m5 to be own and m4 to be free of the opponent.
                    xtest4 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m5 == ownMoves[j]) {
                            xtest4 = true;
                            break;
                        }
                    }

                    ytest3 = true;
                    for(int j=0; j <= oppLast; j++) {
                        if (m4 == opponentMoves[j]) {
                            ytest3 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 11

                //Pattern 12
                if(!moveFound) {
                    // Pattern 12 requires m4 to be own and m3 to be free of the opponent. It is
                    // the last test for this own move.
                    ytest3 = false;
                    for(int j=0; j <= ownLast; j++) {
                        if (m4 == ownMoves[j]) {
                            ytest3 = true;
                            break;
                        }
                    }

                    xtest3 = true;
                    for(int j=0; j <= oppLast; j++) {
                        if (m3 == opponentMoves[j]) {
                            xtest3 = false;
                            break;
                        }
                    }

                    moveFound = xtest1 && ytest1 && xtest2 && ytest2 && xtest3 && ytest3 && xtest4 && ytest4;
                }
                //end pattern 12

                candidate = m0;
            }

            // A match is taken only when its cell c−10 is in neither list; otherwise the scan
            // moves on to the next own move. For c = 45 the cell taken would be 35. If a later own
            // move lies outside the inner area, moveFound and candidate keep their earlier values,
            // and isFree rejects the same cell again.
            if(moveFound && isFree(candidate)) {
                bestMove = candidate;
                return true;
            }

        }
        // No own move produced a match with a free target cell, so bestMove is left unchanged.
        return false;
    }

/*
 * Looks for an own stone that anchors a fixed shape of nearby cells and, if one is found, picks
 * the cell ten below that stone as the move. Cells are plain integers, and the shape is built from
 * the stone by adding or taking away multiples of 10 and 9 (and 1 in the second method). Both
 * methods read ownMoves up to ownLast and opponentMoves up to oppLast. They differ only in which
 * stones count as anchors and in the cell offsets. On success a method stores the cell in the
 * bestMove field and returns true, so callers must fill the lists first and read bestMove only
 * after a true result.
 */

	/**
	 * Returns the first anchor, in ownMoves order, whose shape matches and whose candidate cell
	 * passes isFree.
	 */
	public boolean findOpenLineMove() {
		int platform;
		// Shadows the field; the field is copied from it only on success.
		int bestMove = 0;
		// Declared outside the loop, so move and bestMove keep their values into the next stone's
		// iteration when that stone is not an anchor.
		boolean move = false;
		boolean f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11;
		for (int i=0;i<=ownLast;i++) {
			platform = ownMoves[i];
			boolean isPlatform = false;
			// own stones at 32..37, 42..47, 52..57 or 62..67
			rows:
			for (int j=32;j<=62;j+=10) {
				// Accepts a stone only when it equals j+x for some row start j in 32, 42, 52, 62
				// and x from 0 to 5.
				for (int x=0;x<=5;x++) {
					if (platform == j+x) {
						isPlatform = true;
						break rows;
					}
					
				}
			}
			if (isPlatform) {
				// With an anchor at 45 the cells are move1 55, move2 65, move3 35, move4 75, move5
				// 26, move6 17, move7 44 and move8 53, because platform drops to 35 before move3
				// to move8 are taken from it.
				int move1 = platform+10;
				int move2 = move1+10;
				platform -= 10;
				int move3 = platform;
				int move4 = move2+10;		
				int move5 = platform-9;		
				int move6 = platform-9-9;		
				int move7 = platform+9;		
				int move8 = platform+9+9;	
				//own first two
				f1 = false;
				// Each flag is either an own-stone test (starts false, set true on a match in
				// ownMoves) or an empty-of-opponent test (starts true, set false on a match in
				// opponentMoves).
				for (int x=0;x<=ownLast;x++) {
					if (move1 == ownMoves[x]) {
						f1 = true;
						break;
					}	
				}
				f2 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move2 == ownMoves[x]) {
						f2 = true;
						break;
					}					
				}
				// Only the move3 condition is never re-tested below, so the candidate cell must be
				// free of opponent stones in every pattern.
				f3 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move3 == opponentMoves[x]) {
						f3 = false;
						break;
					}					
				}
				f4 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move4 == opponentMoves[x]) {
						f4 = false;
						break;
					}					
				}
				f5 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move5 == ownMoves[x]) {
						f5 = true;
						break;
					}					
				}
				f6 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move6 == ownMoves[x]) {
						f6 = true;
						break;
					}					
				}
				f7 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move7 == ownMoves[x]) {
						f7 = true;
						break;
					}					
				}
				f8 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move8 == opponentMoves[x]) {
						f8 = false;
						break;
					}					
				}
				// First pattern: move1, move2, move5, move6 and move7 hold own stones, and neither
				// move3, move4 nor move8 holds an opponent stone.
				move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				// other patterns: swap which cells must be own and which must not be the opponent's
				if (move == false) {
					// Each following block runs only while nothing has matched yet. It re-tests
					// two flags and leaves the rest as the earlier blocks set them, so each
					// pattern is the previous one with two conditions changed, and reordering the
					// blocks changes which patterns are tried.
					f8 = false;
					f7 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = false;
					f5 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f5 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					// Here move2 only has to be free of opponent stones while move4 must now hold
					// an own stone.
					f4 = false;
					f2 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move2 == opponentMoves[x]) {
							f2 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move4 == ownMoves[x]) {
							f4 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f5 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move5 == ownMoves[x]) {
							f5 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f6 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f8 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move8 == opponentMoves[x]) {
							f8 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					// Swaps the first two cells: move2 must be own and move1 only free of opponent
					// stones.
					f1 = true;
					f2 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move2 == ownMoves[x]) {
							f2 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move1 == opponentMoves[x]) {
							f1 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f8 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					// f9 stands in for f6 in this pattern only, so move6 need only be free of
					// opponent stones without overwriting f6.
					f9 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f9 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f9 && f7 && f8;
				}
				if (move == false) {
					// f10 and f11 stand in for f6 and f5, asking for an own stone at move6 and no
					// opponent stone at move5.
					f10 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f10 = true;
							break;
						}
					}
					f11 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f11 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f11 && f10 && f7 && f8;
				}
				// The candidate is always move3, the cell ten below the anchor, and it is set even
				// when no pattern matched.
				bestMove = platform;
			}
			// Even with a match, the search moves on to the next stone when isFree rejects the
			// candidate.
			if (move == true && (isFree(bestMove))) {
				this.bestMove = bestMove;
				return true;
			}
		}
		
		// Reached when no stone gives a match with an accepted candidate; bestMove keeps its old
		// value.
		return false;
	}

	/**
	 * Same search as findOpenLineMove with a different anchor range and shape, in which move5 to
	 * move7 step by 9 in one direction and move8 sits one below the anchor.
	 */
	public boolean findOpenLineMoveAlt() {
		int target;
		int bestMove = 0;
		boolean move = false;
		boolean f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11;
		for (int i=0;i<=ownLast;i++) {
			target = ownMoves[i];
			boolean isPlatform = false;
			// own stones at 41..46, 51..56 or 61..66
			rows:
			for (int j=41;j<=61;j+=10) {
				// Anchors are j+x for j in 41, 51, 61 and x from 0 to 5, so one row fewer than the
				// first method.
				for (int x=0;x<=5;x++) {
					if (target == j+x) {
						isPlatform = true;
						break rows;
					}
					
				}
			}
			if (isPlatform) {
				// With an anchor at 45 the cells are move1 55, move2 65, move3 35, move4 75, move5
				// 26, move6 17, move7 8 and move8 44.
				int move1 = target+10;
				int move2 = move1+10;
				target -= 10;
				int move3 = target;
				int move4 = move2+10;		
				int move5 = target-9;		
				int move6 = target-9-9;
				int move7 = target-9-9-9;
				int move8 = target+9;		
				
				f1 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move1 == ownMoves[x]) {
						f1 = true;
						break;
					}	
				}
				f2 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move2 == ownMoves[x]) {
						f2 = true;
						break;
					}					
				}
				f3 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move3 == opponentMoves[x]) {
						f3 = false;
						break;
					}					
				}
				f4 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move4 == opponentMoves[x]) {
						f4 = false;
						break;
					}					
				}
				f5 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move5 == ownMoves[x]) {
						f5 = true;
						break;
					}					
				}
				f6 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move6 == ownMoves[x]) {
						f6 = true;
						break;
					}					
				}
				f7 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move7 == ownMoves[x]) {
						f7 = true;
						break;
					}					
				}
				f8 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move8 == opponentMoves[x]) {
						f8 = false;
						break;
					}					
				}
				// Same first pattern as the first method: own stones at move1, move2, move5, move6
				// and move7, with no opponent stones at move3, move4 and move8.
				move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				// other patterns: swap which cells must be own and which must not be the opponent's
				if (move == false) {
					// The same chain of two-flag changes follows, in the same order, over this
					// method's cells.
					f8 = false;
					f7 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = false;
					f5 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f5 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f4 = false;
					f2 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move2 == opponentMoves[x]) {
							f2 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move4 == ownMoves[x]) {
							f4 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f5 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move5 == ownMoves[x]) {
							f5 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f6 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f8 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move8 == opponentMoves[x]) {
							f8 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f1 = true;
					f2 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move2 == ownMoves[x]) {
							f2 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move1 == opponentMoves[x]) {
							f1 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f8 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					f9 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f9 = false;
							break;
						}
					}
					// f9 replaces f6 here, asking only that move6 holds no opponent stone.
					move = f1 && f2 && f3 && f4 && f5 && f9 && f7 && f8;
				}
				if (move == false) {
					f10 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f10 = true;
							break;
						}
					}
					f11 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f11 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f11 && f10 && f7 && f8;
				}
				// As in the first method, the candidate is the cell ten below the anchor, assigned
				// whether or not a pattern matched.
				bestMove = target;
			}
			// Returns on the first accepted match; otherwise the loop tries the next own stone.
			if (move == true && (isFree(bestMove))) {
				this.bestMove = bestMove;
				return true;
			}
		}
		
		return false;

	}

/*
 * Searches the own pieces for one that anchors a fixed shape of nearby cells and, when a shape
 * matches, picks the cell ten below that piece as the move. Both public methods walk ownMoves up
 * to ownLast and compute eight cells from each piece using offsets of 10 and 9. Each cell is
 * tested against the own or the opponent's list, then a run of altered shapes is tried, with flags
 * carried over from one try to the next. A match whose target passes isFree is stored in bestMove
 * and reported with true. Callers must fill the arrays and last-index fields first, since nothing
 * here changes them.
 */

// Looks for a move next to the player's own pieces by testing fixed patterns of
// surrounding cells against the own and the opponent's moves.

    /**
     * Returns true for the first own piece, in ownMoves order, whose shape matches and whose
     * target passes isFree. Later pieces are then not examined. Every flag comes from a linear
     * scan, so the cost grows with both list lengths.
     */
    public boolean findWinningMove() {

        // Declared outside the piece loop. For a piece outside the range below, this flag and
        // winningMove keep the values left by the previous piece and are checked again at the end
        // of the loop.
        boolean foundWinningPositions = false;

        int winningMove = 0;

        for (int i = 0; i <= ownLast; i++) {
            int ownPieceLocation = ownMoves[i];
            boolean inRange = false;
            // Accepts cell numbers 23 to 28, 33 to 38, and so on up to 73 to 78: j steps through
            // the tens from 23 to 73 and k adds 0 to 5. For example 45 passes (j 43, k 2), while
            // 29 and 81 do not.
            for (int j = 23; j <= 73; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (ownPieceLocation == (j + k)) {
                        inRange = true;
                        break;
                    }
                }
                // The inner break leaves only the k loop, so this second break is needed to stop
                // the tens loop as well.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // Worked offsets for a piece at 45: win1 55, win2 65, target 35, win3 25, win4 26,
                // win5 44, win6 53, win7 62. No bounds are checked, so any number these reach is
                // simply looked up in the lists.
                int win1 = ownPieceLocation + 10;
                int win2 = win1 + 10;
                int target = ownPieceLocation - 10;
                int win3 = target - 10;
                int win4 = target - 9;
                int win5 = target + 9;
                int win6 = win5 + 9;
                int win7 = win6 + 9;

                // First shape: win1, win2, win4, win5 and win6 must be own pieces, while target,
                // win3 and win7 only need to be absent from opponentMoves. An empty cell or an own
                // piece passes those three.
                boolean win1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win1 == ownMoves[j]) {
                        win1Ok = true;
                        break;
                    }
                }

                boolean win2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win2 == ownMoves[j]) {
                        win2Ok = true;
                        break;
                    }
                }

                // targetOk is computed once and never rewritten, so every shape below needs the
                // target clear of the opponent.
                boolean targetOk = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (target == opponentMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean win3Ok = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (win3 == opponentMoves[j]) {
                        win3Ok = false;
                        break;
                    }
                }

                boolean win4Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win4 == ownMoves[j]) {
                        win4Ok = true;
                        break;
                    }
                }

                boolean win5Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win5 == ownMoves[j]) {
                        win5Ok = true;
                        break;
                    }
                }

                boolean win6Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win6 == ownMoves[j]) {
                        win6Ok = true;
                        break;
                    }
                }

                boolean win7Ok = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (win7 == opponentMoves[j]) {
                        win7Ok = false;
                        break;
                    }
                }

                // All eight flags must hold. Each later try keeps these flags and rewrites only
                // two of them, so the shapes build on one another in this fixed order.
                foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;

                // Each further check changes which cells must hold an own piece
                // and which must be clear of the opponent.
                if (!foundWinningPositions) {

                    // Second shape: win7 becomes a must-be-own cell and win6 a must-be-clear cell.
                    // The other six flags are kept from the first shape.
                    win7Ok = false;
                    win6Ok = true;

                    for (int j = 0; j <= oppLast; j++) {
                        if (win6 == opponentMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= ownLast; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Third: win6 own, win5 clear. Own cells are now win1, win2, win4, win6 and
                    // win7, with target, win3 and win5 clear.
                    win5Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win5 == opponentMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Fourth: win5 own, win4 clear, giving own cells win1, win2, win5, win6 and
                    // win7.
                    win5Ok = false;
                    win4Ok = true;

                    for (int j = 0; j <= oppLast; j++) {
                        if (win4 == opponentMoves[j]) {
                            win4Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= ownLast; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Fifth: win3 becomes own and win2 clear, so from here the clear cells include
                    // win2 instead of win3.
                    win3Ok = false;
                    win2Ok = true;

                    for (int j = 0; j <= oppLast; j++) {
                        if (win2 == opponentMoves[j]) {
                            win2Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= ownLast; j++) {
                        if (win3 == ownMoves[j]) {
                            win3Ok = true;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Sixth: win4 own, win5 clear. Own cells are win1, win3, win4, win6 and win7.
                    win5Ok = true;
                    win4Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win4 == ownMoves[j]) {
                            win4Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win5 == opponentMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Seventh: win5 is retested as own. win6Ok here is set from whether win4 is
                    // absent from opponentMoves, not from win6 itself. win4Ok still holds the own-piece
                    // result of the sixth try.
                    win6Ok = true;
                    win5Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win4 == opponentMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Eighth: win6 own, win7 clear. win4 and win5 remain own as set by the sixth
                    // and seventh tries.
                    win7Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win7 == opponentMoves[j]) {
                            win7Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Ninth: win2 own and win1 clear, so target, win1 and win7 are now the cells
                    // that only need to be clear.
                    win1Ok = true;
                    win2Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win2 == ownMoves[j]) {
                            win2Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win1 == opponentMoves[j]) {
                            win1Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Tenth: win7 own, win6 clear.
                    win6Ok = true;
                    win7Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win6 == opponentMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Eleventh: win6 must be own again. The local win5Free replaces win5Ok in the
                    // conjunction, while win5Ok itself keeps the value from the seventh try.
                    win6Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    boolean win5Free = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (win5 == opponentMoves[j]) {
                            win5Free = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Free && win6Ok && win7Ok;
                }

                if (!foundWinningPositions) {

                    // Last shape: win5 must be own and win4 clear, through the local flags win5Own
                    // and win4Free. The other six flags are those left by the eleventh try.
                    boolean win5Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Own = true;
                            break;
                        }
                    }

                    boolean win4Free = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (win4 == opponentMoves[j]) {
                            win4Free = false;
                            break;
                        }
                    }

                    foundWinningPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Free && win5Own && win6Ok && win7Ok;
                }

                // Set for every in-range piece whether or not a shape matched. Only the check
                // below decides whether it is used.
                winningMove = target;
            }

            // Both conditions are needed. A matched shape whose target fails isFree moves the
            // search on to the next piece rather than ending it.
            if (foundWinningPositions && isFree(winningMove)) {
                bestMove = winningMove;
                return true;
            }
        }

        // Reached when no piece produced a free target, and bestMove is left unchanged.
        return false;
    }

    /**
     * Runs the same search as findWinningMove, also over ownMoves. It uses a narrower start range
     * and a different layout for win5, win6 and win7, and its twelve shapes rewrite the same flags
     * in the same order.
     */
    public boolean findBlockingMove() {

        // Like the flag in findWinningMove, it lives outside the loop, so a piece outside the
        // range carries the previous piece's result and blockingMove forward.
        boolean foundBlockingPositions = false;

        int blockingMove = 0;

        for (int i = 0; i <= ownLast; i++) {
            int ownPieceLocation = ownMoves[i];
            boolean inRange = false;
            // Accepts 32 to 37, 42 to 47, and so on up to 72 to 77. For example 37 passes (j 32, k
            // 5), but 38 and 23 do not.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (ownPieceLocation == (j + k)) {
                        inRange = true;
                        break;
                    }
                }
                // Needed because the inner break leaves only the k loop.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For a piece at 45: win1 55, win2 65, target 35, win3 25, win4 26, win5 17, win6
                // 44, win7 53. Here win5 steps a further -9 from win4, and win6 and win7 step +9
                // from the target.
                int win1 = ownPieceLocation + 10;
                int win2 = win1 + 10;
                int target = ownPieceLocation - 10;
                int win3 = target - 10;
                int win4 = target - 9;
                int win5 = win4 - 9;
                int win6 = target + 9;
                int win7 = win6 + 9;

                // First shape, as in findWinningMove: win1, win2, win4, win5 and win6 own, with
                // target, win3 and win7 clear of the opponent.
                boolean win1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win1 == ownMoves[j]) {
                        win1Ok = true;
                        break;
                    }
                }

                boolean win2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win2 == ownMoves[j]) {
                        win2Ok = true;
                        break;
                    }
                }

                // Fixed for all shapes, so a target held by the opponent rules out this piece
                // entirely.
                boolean targetOk = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (target == opponentMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean win3Ok = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (win3 == opponentMoves[j]) {
                        win3Ok = false;
                        break;
                    }
                }

                boolean win4Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win4 == ownMoves[j]) {
                        win4Ok = true;
                        break;
                    }
                }

                boolean win5Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win5 == ownMoves[j]) {
                        win5Ok = true;
                        break;
                    }
                }

                boolean win6Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (win6 == ownMoves[j]) {
                        win6Ok = true;
                        break;
                    }
                }

                boolean win7Ok = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (win7 == opponentMoves[j]) {
                        win7Ok = false;
                        break;
                    }
                }

                // Each try below keeps these flags and rewrites two of them.
                foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;

                // Each further check changes which cells must hold an own piece
                // and which must be clear of the opponent.
                if (!foundBlockingPositions) {

                    // Second shape: win7 own, win6 clear.
                    win7Ok = false;
                    win6Ok = true;

                    for (int j = 0; j <= oppLast; j++) {
                        if (win6 == opponentMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= ownLast; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Third: win6 own, win5 clear. With this layout win5 is the cell two -9 steps
                    // from the target.
                    win5Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win5 == opponentMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Fourth: win5 own, win4 clear.
                    win5Ok = false;
                    win4Ok = true;

                    for (int j = 0; j <= oppLast; j++) {
                        if (win4 == opponentMoves[j]) {
                            win4Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= ownLast; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Fifth: win3 own, win2 clear. These stay in force for the later tries.
                    win3Ok = false;
                    win2Ok = true;

                    for (int j = 0; j <= oppLast; j++) {
                        if (win2 == opponentMoves[j]) {
                            win2Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= ownLast; j++) {
                        if (win3 == ownMoves[j]) {
                            win3Ok = true;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Sixth: win4 own, win5 clear.
                    win5Ok = true;
                    win4Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win4 == ownMoves[j]) {
                            win4Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win5 == opponentMoves[j]) {
                            win5Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Seventh: win5 retested as own, while win6Ok reflects only whether win4 is
                    // absent from opponentMoves.
                    win6Ok = true;
                    win5Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win4 == opponentMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Eighth: win6 own, win7 clear.
                    win7Ok = true;
                    win6Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win7 == opponentMoves[j]) {
                            win7Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Ninth: win2 own, win1 clear.
                    win1Ok = true;
                    win2Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win2 == ownMoves[j]) {
                            win2Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win1 == opponentMoves[j]) {
                            win1Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Tenth: win7 own, win6 clear.
                    win6Ok = true;
                    win7Ok = false;

                    for (int j = 0; j <= ownLast; j++) {
                        if (win7 == ownMoves[j]) {
                            win7Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oppLast; j++) {
                        if (win6 == opponentMoves[j]) {
                            win6Ok = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Ok && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Eleventh: win6 own, with win5Free standing in for win5Ok in the conjunction.
                    win6Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (win6 == ownMoves[j]) {
                            win6Ok = true;
                            break;
                        }
                    }

                    boolean win5Free = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (win5 == opponentMoves[j]) {
                            win5Free = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Ok && win5Free && win6Ok && win7Ok;
                }

                if (!foundBlockingPositions) {

                    // Last: win5 own and win4 clear via local flags. The other flags come from the
                    // eleventh try.
                    boolean win5Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (win5 == ownMoves[j]) {
                            win5Own = true;
                            break;
                        }
                    }

                    boolean win4Free = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (win4 == opponentMoves[j]) {
                            win4Free = false;
                            break;
                        }
                    }

                    foundBlockingPositions = win1Ok && win2Ok && targetOk && win3Ok && win4Free && win5Own && win6Ok && win7Ok;
                }

                // Assigned whether or not a shape matched. The test below decides whether it
                // becomes bestMove.
                blockingMove = target;
            }

            // A matched but non-free target lets the loop go on to the next own piece.
            if (foundBlockingPositions && isFree(blockingMove)) {
                bestMove = blockingMove;
                return true;
            }
        }

        // No piece gave a free target, so bestMove keeps its earlier value.
        return false;
    }

/*
 * Looks through the opponent's recorded moves for fixed layouts of nearby fields and, on the first
 * match, records the field 10 below the matching move as the reply. Both public methods share the
 * same state. They read the two move arrays, each scanned from index 0 through its last-index
 * field, and write only bestMove, so a caller must fill ownMoves, opponentMoves, ownLast and
 * oppLast before calling and read bestMove only after a true result. Every neighbouring field is
 * reached by fixed offsets of 9 and 10 from the move. Each method tests a first layout, then a
 * chain of variants in which each variant rewrites two flags left by the one before.
 */

    /**
     * Has no constructor or setup, so fields start at their defaults of zero and null. With
     * oppLast at 0 and opponentMoves unset, the first read of opponentMoves throws a
     * NullPointerException, so the arrays must be assigned before either method runs.
     */

        //checks each opponent move in the row area against a set of patterns; if one matches and its target is free, stores the target in bestMove and returns true
        public boolean findRowThreatMove() {
            // Set to the field below the move whenever a move lies in the area; stays 0 until
            // then.
            int opponentTarget = 0;
            // Holds the result of the latest layout test; each later layout is tried only while
            // this is false.
            boolean foundThreat = false;
            // Moves are tried in array order; the first one whose layout matches and whose target
            // passes isFree wins, so earlier entries take priority.
            for (int moveIndex = 0; moveIndex <= oppLast; moveIndex++) {
                int position = opponentMoves[moveIndex];
                // The nested loops test membership in four ranges of six values; for example 57
                // falls outside because 57 - 51 exceeds 5, while 41 and 76 are inside.
                boolean inArea = false;
                //area 41-46, 51-56, 61-66, 71-76
                for (int baseTarget = 41; baseTarget <= 71; baseTarget += 10) {
                    for (int offset = 0; offset <= 5; offset++) {
                        if (position == baseTarget + offset) {
                            inArea = true;
                            break;
                        }
                    }
                    if (inArea) {
                        break;
                    }
                }
                // Only moves inside the area are tested against the layouts.
                if (inArea) {
                    // upOne and upTwo must be computed from the original move before position is
                    // lowered; every offset after that is relative to the target.
                    int upOne = position + 10;
                    int upTwo = upOne + 10;
                    //the target is the field one row below the opponent's move
                    position -= 10;
                    // For a move at 52 this gives upOne 62, upTwo 72, target 42, downOne 32,
                    // diagOne 33, diagTwo 24, diagThree 15 and beside 51. Near the edge the
                    // offsets can leave the area: a move at 41 gives diagThree 4 and beside 40,
                    // and such values simply never match an entry.
                    int downOne = position - 10;
                    int diagOne = position - 9;
                    int diagTwo = diagOne - 9;
                    int diagThree = diagTwo - 9;
                    int beside = position + 9;
                    // Flags that start false become true only if the opponent holds that field.
                    // Flags that start true become false only if the field is one of ours, so a
                    // true flag of that kind means empty or the opponent's, not necessarily empty.
                    boolean upOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (upOne == opponentMoves[i]) {
                            upOneOk = true;
                            break;
                        }
                    }
                    boolean upTwoOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (upTwo == opponentMoves[i]) {
                            upTwoOk = true;
                            break;
                        }
                    }
                    // Only rules out our own move on the target; whether the target is free
                    // overall is settled later by isFree.
                    boolean targetOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (position == ownMoves[i]) {
                            targetOk = false;
                            break;
                        }
                    }
                    boolean downOneOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (downOne == ownMoves[i]) {
                            downOneOk = false;
                            break;
                        }
                    }
                    boolean diagOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagOne == opponentMoves[i]) {
                            diagOneOk = true;
                            break;
                        }
                    }
                    boolean diagTwoOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagTwo == opponentMoves[i]) {
                            diagTwoOk = true;
                            break;
                        }
                    }
                    boolean diagThreeOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagThree == opponentMoves[i]) {
                            diagThreeOk = true;
                            break;
                        }
                    }
                    boolean besideOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (beside == ownMoves[i]) {
                            besideOk = false;
                            break;
                        }
                    }
                    // First layout: opponent on upOne, upTwo, diagOne, diagTwo and diagThree, and
                    // none of our moves on the target, downOne or beside.
                    foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    // Each following block runs only while nothing has matched. It flips two
                    // flags, one from "opponent holds it" to "not ours" and one the other way, and
                    // keeps every other flag as the previous block left it. The layouts therefore
                    // build on each other, and reordering or removing a block changes every layout
                    // after it. Second layout: beside must be the opponent's, and diagThree need
                    // only be not ours.
                    if (foundThreat == false) {
                        besideOk = false;
                        diagThreeOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagThree == ownMoves[i]) {
                                diagThreeOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (beside == opponentMoves[i]) {
                                besideOk = true;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Third layout, still with beside as the opponent's: diagTwo need only be
                        // not ours, and diagThree must be the opponent's.
                        diagTwoOk = true;
                        diagThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagThree == opponentMoves[i]) {
                                diagThreeOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagTwo == ownMoves[i]) {
                                diagTwoOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Fourth layout: diagTwo goes back to the opponent's, and diagOne need
                        // only be not ours.
                        diagTwoOk = false;
                        diagOneOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagTwo == opponentMoves[i]) {
                                diagTwoOk = true;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Fifth layout: downOne must be the opponent's and upTwo need only be not
                        // ours; diagOne stays "not ours" from the fourth layout.
                        downOneOk = false;
                        upTwoOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (upTwo == ownMoves[i]) {
                                upTwoOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (downOne == opponentMoves[i]) {
                                downOneOk = true;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Sixth layout: diagOne is the opponent's again and diagTwo need only be
                        // not ours, with downOne and upTwo as in the fifth layout.
                        diagTwoOk = true;
                        diagOneOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagOne == opponentMoves[i]) {
                                diagOneOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagTwo == ownMoves[i]) {
                                diagTwoOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        diagThreeOk = true;
                        diagTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagTwo == opponentMoves[i]) {
                                diagTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagThreeOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Resets beside to "not ours" and requires the opponent on diagThree,
                        // keeping the rest as the previous block left it.
                        besideOk = true;
                        diagThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagThree == opponentMoves[i]) {
                                diagThreeOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (beside == ownMoves[i]) {
                                besideOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // upOne now need only be free of our moves, while upTwo must be the
                        // opponent's.
                        upOneOk = true;
                        upTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (upTwo == opponentMoves[i]) {
                                upTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (upOne == ownMoves[i]) {
                                upOneOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // beside must be the opponent's again, and diagThree need only be not
                        // ours.
                        diagThreeOk = true;
                        besideOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (beside == opponentMoves[i]) {
                                besideOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagThree == ownMoves[i]) {
                                diagThreeOk = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoOk && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // The last two blocks test diagTwo and diagOne through new local flags, so
                        // diagOneOk and diagTwoOk keep their earlier values in these final
                        // expressions. Here only diagThreeOk is rewritten, to "opponent holds it".
                        diagThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagThree == opponentMoves[i]) {
                                diagThreeOk = true;
                                break;
                            }
                        }
                        boolean diagTwoFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagTwo == ownMoves[i]) {
                                diagTwoFree = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneOk && diagTwoFree && diagThreeOk && besideOk;
                    }
                    if (foundThreat == false) {
                        // Final layout: opponent on diagTwo and none of our moves on diagOne;
                        // every other flag is as left above.
                        boolean diagTwoTaken = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagTwo == opponentMoves[i]) {
                                diagTwoTaken = true;
                                break;
                            }
                        }
                        boolean diagOneFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneFree = false;
                                break;
                            }
                        }
                        foundThreat = upOneOk && upTwoOk && targetOk && downOneOk && diagOneFree && diagTwoTaken && diagThreeOk && besideOk;
                        // Both branches set the target to position, which already holds the field
                        // 10 below the move, so every in-area move yields a target whether or not
                        // a layout matched.
                        opponentTarget = position;
                    } else {
                        opponentTarget = position;
                    }
                }
                // A matching layout is not enough: the target must also pass isFree. A layout
                // whose target fails that check moves the search on to the next opponent move
                // instead of returning.
                if (foundThreat == true && isFree(opponentTarget)) {
                    bestMove = opponentTarget;
                    return true;
                }
            }
            // Reached when oppLast is -1 or no move produced a matching target that passes isFree;
            // bestMove keeps its previous value.
            return false; // No threat found
        }

        //checks each opponent move in the diagonal area against a set of patterns; if one matches and its target is free, stores the target in bestMove and returns true
        public boolean findDiagonalThreatMove() {
            // Set to the field below the move whenever a move lies in the area; stays 0 until
            // then.
            int opponentTarget = 0;
            // Carries the latest layout result; later layouts are tried only while it is false.
            boolean foundDiagonalThreat = false;
            // As in findRowThreatMove, moves are tried in array order, and the first match whose
            // target passes isFree wins.
            for (int moveIndex = 0; moveIndex <= oppLast; moveIndex++) {
                int position = opponentMoves[moveIndex];
                // Area is five ranges of six values, 33-38 through 73-78; for example 39 and 83
                // fall outside.
                boolean inArea = false;
                //area 33-38, 43-48, 53-58, 63-68, 73-78
                for (int diagonalBottom = 33; diagonalBottom <= 73; diagonalBottom += 10) {
                    for (int offset = 0; offset <= 5; offset++) {
                        if (position == diagonalBottom + offset) {
                            inArea = true;
                            break;
                        }
                    }
                    if (inArea) {
                        break;
                    }
                }
                if (inArea) {
                    // above and twoBelow come from the original move before position is lowered.
                    // threeBelow is derived from twoBelow, so it sits 30 below the move and 20
                    // below the target. For a move at 45 this gives above 55, twoBelow 25, target
                    // 35, threeBelow 15, diagOne 26, sideOne 44, sideTwo 53 and sideThree 62.
                    int above = position + 10;
                    int twoBelow = position - 20;
                    //the target is the field one row below the opponent's move
                    position -= 10;
                    int threeBelow = twoBelow - 10;
                    int diagOne = position - 9;
                    int sideOne = position + 9;
                    int sideTwo = sideOne + 9;
                    int sideThree = sideTwo + 9;
                    // Same flag rule as the row search: false-start flags mean "opponent holds
                    // it", and true-start flags mean "not one of our moves".
                    boolean aboveOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (above == opponentMoves[i]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    boolean twoBelowOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (twoBelow == opponentMoves[i]) {
                            twoBelowOk = true;
                            break;
                        }
                    }
                    // Only rules out our own move on the target; isFree decides the rest.
                    boolean targetOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (position == ownMoves[i]) {
                            targetOk = false;
                            break;
                        }
                    }
                    boolean threeBelowOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (threeBelow == ownMoves[i]) {
                            threeBelowOk = false;
                            break;
                        }
                    }
                    boolean diagOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (diagOne == opponentMoves[i]) {
                            diagOneOk = true;
                            break;
                        }
                    }
                    boolean sideOneOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (sideOne == opponentMoves[i]) {
                            sideOneOk = true;
                            break;
                        }
                    }
                    boolean sideTwoOk = false;
                    for (int i = 0; i <= oppLast; i++) {
                        if (sideTwo == opponentMoves[i]) {
                            sideTwoOk = true;
                            break;
                        }
                    }
                    boolean sideThreeOk = true;
                    for (int i = 0; i <= ownLast; i++) {
                        if (sideThree == ownMoves[i]) {
                            sideThreeOk = false;
                            break;
                        }
                    }
                    // First layout: opponent on above, twoBelow, diagOne, sideOne and sideTwo, and
                    // none of our moves on the target, threeBelow or sideThree.
                    foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    // As in the row search, each block flips two flags and inherits the rest, so
                    // the blocks form an ordered chain. Second layout: sideThree must be the
                    // opponent's, and sideTwo need only be not ours.
                    if (foundDiagonalThreat == false) {
                        sideThreeOk = false;
                        sideTwoOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideTwo == ownMoves[i]) {
                                sideTwoOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideThree == opponentMoves[i]) {
                                sideThreeOk = true;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Third layout: sideTwo goes back to the opponent's and sideOne need only
                        // be not ours; sideThree stays the opponent's.
                        sideOneOk = true;
                        sideTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideTwo == opponentMoves[i]) {
                                sideTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideOne == ownMoves[i]) {
                                sideOneOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Fourth layout: sideOne is the opponent's again, and diagOne need only be
                        // not ours.
                        sideOneOk = false;
                        diagOneOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideOne == opponentMoves[i]) {
                                sideOneOk = true;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Fifth layout: threeBelow must be the opponent's, and twoBelow need only
                        // be not ours.
                        threeBelowOk = false;
                        twoBelowOk = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (twoBelow == ownMoves[i]) {
                                twoBelowOk = false;
                                break;
                            }
                        }
                        for (int i = 0; i <= oppLast; i++) {
                            if (threeBelow == opponentMoves[i]) {
                                threeBelowOk = true;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Sixth layout: diagOne is the opponent's again, and sideOne need only be
                        // not ours.
                        sideOneOk = true;
                        diagOneOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (diagOne == opponentMoves[i]) {
                                diagOneOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideOne == ownMoves[i]) {
                                sideOneOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        sideTwoOk = true;
                        sideOneOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideOne == opponentMoves[i]) {
                                sideOneOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                sideTwoOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // sideTwo becomes the opponent's and sideThree need only be not ours,
                        // keeping the other flags as left.
                        sideThreeOk = true;
                        sideTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideTwo == opponentMoves[i]) {
                                sideTwoOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideThree == ownMoves[i]) {
                                sideThreeOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // above now need only be free of our moves, while twoBelow must be the
                        // opponent's.
                        aboveOk = true;
                        twoBelowOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (twoBelow == opponentMoves[i]) {
                                twoBelowOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (above == ownMoves[i]) {
                                aboveOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // sideThree must be the opponent's, and sideTwo need only be not ours.
                        sideTwoOk = true;
                        sideThreeOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideThree == opponentMoves[i]) {
                                sideThreeOk = true;
                                break;
                            }
                        }
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideTwo == ownMoves[i]) {
                                sideTwoOk = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneOk && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // The last two blocks test sideOne and diagOne through new local flags,
                        // leaving sideOneOk and diagOneOk as earlier blocks set them. Here only
                        // sideTwoOk is rewritten, to "opponent holds it".
                        sideTwoOk = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideTwo == opponentMoves[i]) {
                                sideTwoOk = true;
                                break;
                            }
                        }
                        boolean sideOneFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (sideOne == ownMoves[i]) {
                                sideOneFree = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneOk && sideOneFree && sideTwoOk && sideThreeOk;
                    }
                    if (foundDiagonalThreat == false) {
                        // Final layout: opponent on sideOne and none of our moves on diagOne.
                        boolean sideOneTaken = false;
                        for (int i = 0; i <= oppLast; i++) {
                            if (sideOne == opponentMoves[i]) {
                                sideOneTaken = true;
                                break;
                            }
                        }
                        boolean diagOneFree = true;
                        for (int i = 0; i <= ownLast; i++) {
                            if (diagOne == ownMoves[i]) {
                                diagOneFree = false;
                                break;
                            }
                        }
                        foundDiagonalThreat = aboveOk && twoBelowOk && targetOk && threeBelowOk && diagOneFree && sideOneTaken && sideTwoOk && sideThreeOk;
                        // Both branches store position, already lowered to the field 10 below the
                        // move, so every in-area move yields a target.
                        opponentTarget = position;
                    } else {
                        opponentTarget = position;
                    }
                }
                // The target must also pass isFree; otherwise the search continues with the next
                // opponent move.
                if (foundDiagonalThreat == true && isFree(opponentTarget)) {
                    bestMove = opponentTarget;
                    return true; // Threat found
                }
            }
            // Reached when oppLast is -1 or no move produced a matching target that passes isFree;
            // bestMove keeps its previous value.
            return false; // No threat found
        }

    // findWinningMove2 and findBlockingMove2 are the two searches of MoveFinder2, whose choose
    // runs the same pair; here they run on this finder's lists and leave their cell in bestMove.
    public boolean findWinningMove2() {
        MoveFinder2 finder = sameBoard();
        boolean found = finder.findWinningMove2();
        if (found) bestMove = finder.bestMove;
        return found;
    }

    public boolean findBlockingMove2() {
        MoveFinder2 finder = sameBoard();
        boolean found = finder.findBlockingMove2();
        if (found) bestMove = finder.bestMove;
        return found;
    }

    // A MoveFinder2 that reads the same two lists and counts as this finder.
    MoveFinder2 sameBoard() {
        MoveFinder2 finder = new MoveFinder2();
        finder.oppLast = oppLast;
        finder.ownLast = ownLast;
        finder.opponentMoves = opponentMoves;
        finder.ownMoves = ownMoves;
        return finder;
    }

/*
 * Searches ownMoves and opponentMoves for an own move that lies inside a fixed band of cell
 * numbers and is surrounded by a given shape of own and free cells. When it finds one, it picks
 * the cell ten above that move as bestMove. Both finders read the same four input fields and write
 * only bestMove, so the caller must fill the arrays and their last-index fields before calling.
 * Neighbouring cells are found purely by arithmetic: steps of 10 give one line through the own
 * move, and steps of 9 give a second line through the target. Each finder tries a starting
 * pattern, then a chain of variants that each change two cell requirements, and stops at the first
 * own move whose pattern matches and whose target passes isFree.
 */

	/**
	 * Looks at each own move in cells 23-28 through 53-58 and tests a fixed set
	 * of own/free cell patterns around it. On the first match whose target cell
	 * (ten above the own move) is free, stores that cell in bestMove.
	 */
	public boolean findBlockingMove3() {
		// ok and move are declared outside the outer loop, so an own move outside the band leaves
		// them holding whatever the previous in-range move produced.
		int move = 0;
		boolean ok = false;
		// Own moves are visited in array order, so the earliest qualifying entry wins.
		for ( int i = 0; i <= ownLast; i++ ) {
			int cell = ownMoves[i];
			boolean inRange = false;
			// The label lets a hit end both loops at once. k runs 23, 33, 43, 53 and h adds 0 to
			// 5, so 34 matches at k=33, h=1, while 29 and 59 fall outside.
			inner: for ( int k = 23; k <= 53; k += 10 ) {
				for ( int h = 0; h <= 5; h++ ) {
					if ( cell == k+h ) {
						inRange = true;
						break inner;
					}
				}
			}
			if ( inRange ) {
				int before1 = cell-10;
				int before2 = cell-20;
				// From here on, cell is the target, not the own move. before1 and before2 are
				// taken first because they are measured from the own move. For own move 34:
				// before1 24, before2 14, target 44, after2 54, corner 35, line1 53, line2 62,
				// line3 71.
				cell += 10;
				int after2 = cell+10;
				// corner, line1, line2 and line3 step by 9 through the target: corner is one step
				// before it, and line1 to line3 are one to three steps after it.
				int corner = cell-9;
				int line1 = cell+9;
				int line2 = line1+9;
				int line3 = line2+9;
				// flags are 1 when the cell is own ("has") or not taken by the opponent ("lacks")
				int before1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before1 == ownMoves[k] ) {
						before1Ok = 1;
						break;
					}
				}
				int before2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before2 == ownMoves[k] ) {
						before2Ok = 1;
						break;
					}
				}
				// This flag and the other flags that start at 1 check only opponentMoves, so a
				// cell the own side already holds also passes.
				int afterOk = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( cell == opponentMoves[k] ) {
						afterOk = 0;
						break;
					}
				}
				int after2Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( after2 == opponentMoves[k] ) {
						after2Ok = 0;
						break;
					}
				}
				int cornerOk = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( corner == ownMoves[k] ) {
						cornerOk = 1;
						break;
					}
				}
				int line1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line1 == ownMoves[k] ) {
						line1Ok = 1;
						break;
					}
				}
				int line2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line2 == ownMoves[k] ) {
						line2Ok = 1;
						break;
					}
				}
				int line3Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( line3 == opponentMoves[k] ) {
						line3Ok = 0;
						break;
					}
				}
				// Starting pattern: before1, before2, corner, line1 and line2 must be own, while
				// the target, after2 and line3 must not be the opponent's.
				ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
						&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				// Each later block rewrites only two flags and keeps the rest from the block
				// before it. The patterns therefore build on one another, and reordering or
				// inserting a block changes every pattern after it. Here line3 must be own and
				// line2 free of the opponent.
				if ( !ok ) {
					line3Ok = 0;
					line2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// Carried over: line3 stays own. Now line2 must be own again and line1 only free
				// of the opponent.
				if ( !ok ) {
					line1Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// line1 goes back to needing an own cell, corner now only needs to be free of the
				// opponent, and line2 and line3 stay own.
				if ( !ok ) {
					line1Ok = 0;
					cornerOk = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerOk = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// The step-10 line switches: after2 must now be own and before2 only free of the
				// opponent, while before1 stays own. Every later pattern inherits after2 as own.
				if ( !ok ) {
					after2Ok = 0;
					before2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before2 == opponentMoves[k] ) {
							before2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( after2 == ownMoves[k] ) {
							after2Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// Corner must be own again and line1 only free of the opponent, with before2 still
				// relaxed and after2 still own.
				if ( !ok ) {
					line1Ok = 1;
					cornerOk = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( corner == ownMoves[k] ) {
							cornerOk = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line1Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line3Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line3 == opponentMoves[k] ) {
							line3Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// before1 now only needs to be free of the opponent and before2 must be own again,
				// with after2 still own from the earlier switch.
				if ( !ok ) {
					before1Ok = 1;
					before2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( before2 == ownMoves[k] ) {
							before2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before1 == opponentMoves[k] ) {
							before1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line3Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// line1Free is a fresh local, so line1Ok keeps its value from the earlier blocks
				// and is not overwritten here.
				if ( !ok ) {
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					int line1Free = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Free = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Free != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// The last variant uses its own locals for line1 and corner, so none of the shared
				// flags change. move is set to the target whether or not this test matches.
				if ( !ok ) {
					int line1Own = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Own = 1;
							break;
						}
					}
					int cornerFree = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerFree = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerFree != 0 && line1Own != 0 && line2Ok != 0 && line3Ok != 0;
					move = cell;
				} else {
					// Reached when an earlier pattern matched, so move is the same target cell.
					move = cell;
				}
			}
			// A matching pattern is not enough: the target must also pass isFree before it is
			// stored. Otherwise the search moves on to the next own move.
			if ( ok && isFree(move) ) {
				bestMove = move;
				return true;
			}
		}
		// No own move in the band produced a matching pattern with a target that passed isFree.
		return false;
	}

	/**
	 * Same pattern test as findBlockingMove3 over own moves in cells 22-27
	 * through 62-67, with the second pattern line running the other way.
	 */
	public boolean findBlockingMoveAlt() {
		// As in findBlockingMove3, ok and move keep their values across iterations of the own-move
		// loop.
		int move = 0;
		boolean ok = false;
		for ( int i = 0; i <= ownLast; i++ ) {
			int cell = ownMoves[i];
			boolean inRange = false;
			// k runs 22 to 62 in steps of 10 and h adds 0 to 5, so the band is 22-27, 32-37,
			// 42-47, 52-57 and 62-67. For example, 33 matches at k=32, h=1.
			inner: for ( int k = 22; k <= 62; k += 10 ) {
				for ( int h = 0; h <= 5; h++ ) {
					if ( cell == k+h ) {
						inRange = true;
						break inner;
					}
				}
			}
			if ( inRange ) {
				int before1 = cell-10;
				int before2 = cell-20;
				cell += 10;
				int after2 = cell+10;
				int corner = cell-9;
				// line1 lies two steps of 9 before the target, beyond corner, while line2 and
				// line3 lie one and two steps after it. The step-9 line therefore reads line1,
				// corner, target, line2, line3. For own move 33: before1 23, before2 13, target
				// 43, after2 53, corner 34, line1 25, line2 52, line3 61.
				int line1 = corner-9;
				int line2 = cell+9;
				int line3 = line2+9;
				// flags are 1 when the cell is own ("has") or not taken by the opponent ("lacks")
				int before1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before1 == ownMoves[k] ) {
						before1Ok = 1;
						break;
					}
				}
				int before2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before2 == ownMoves[k] ) {
						before2Ok = 1;
						break;
					}
				}
				int afterOk = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( cell == opponentMoves[k] ) {
						afterOk = 0;
						break;
					}
				}
				int after2Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( after2 == opponentMoves[k] ) {
						after2Ok = 0;
						break;
					}
				}
				int cornerOk = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( corner == ownMoves[k] ) {
						cornerOk = 1;
						break;
					}
				}
				int line1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line1 == ownMoves[k] ) {
						line1Ok = 1;
						break;
					}
				}
				int line2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line2 == ownMoves[k] ) {
						line2Ok = 1;
						break;
					}
				}
				int line3Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( line3 == opponentMoves[k] ) {
						line3Ok = 0;
						break;
					}
				}
				// The flag rules and the chain of two-flag variants are the same as in
				// findBlockingMove3, but they apply to these positions. So every requirement on
				// line1 now concerns the cell past corner rather than the cell just after the
				// target.
				ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
						&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				if ( !ok ) {
					line3Ok = 0;
					line2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line1Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line1Ok = 0;
					cornerOk = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerOk = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// As in the first finder, this block moves the own requirement from before2 to
				// after2, and all later patterns expect after2 to be own.
				if ( !ok ) {
					after2Ok = 0;
					before2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before2 == opponentMoves[k] ) {
							before2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( after2 == ownMoves[k] ) {
							after2Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line1Ok = 1;
					cornerOk = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( corner == ownMoves[k] ) {
							cornerOk = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line1Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line3Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line3 == opponentMoves[k] ) {
							line3Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// before1 is relaxed to "free of the opponent" and before2 must be own, and this
				// state carries into the final three variants.
				if ( !ok ) {
					before1Ok = 1;
					before2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( before2 == ownMoves[k] ) {
							before2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before1 == opponentMoves[k] ) {
							before1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line3Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					int line1Free = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Free = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Free != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// As in the first finder, this block touches only locals and sets move to the
				// target unconditionally.
				if ( !ok ) {
					int line1Own = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Own = 1;
							break;
						}
					}
					int cornerFree = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerFree = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerFree != 0 && line1Own != 0 && line2Ok != 0 && line3Ok != 0;
					move = cell;
				} else {
					move = cell;
				}
			}
			// The first own move, in ownMoves order, whose pattern matches and whose target passes
			// isFree sets bestMove.
			if ( ok && isFree(move) ) {
				bestMove = move;
				return true;
			}
		}
		// A false return leaves bestMove unchanged.
		return false;
	}

/*
 * Searches the current player's past moves for a cell value from which a fixed set of neighbouring
 * cells, found by adding or subtracting 9, 10 or 20, matches one of several owned/not-opponent
 * patterns, and, when one matches, picks the cell 10 above that value as the next move. Both
 * methods read the same four fields (the two move arrays and the index of the last entry in each)
 * and report a hit by writing bestMove and returning true. The fields must be filled in before
 * either method is called, and the methods only read them apart from bestMove. The two methods
 * differ in which starting cells they accept, which neighbours they test and which patterns they
 * try.
 */

/**
 * Holds one position as two move lists and receives the chosen cell in bestMove; nothing here
 * fills the lists, so the caller owns and must set all four list fields before each search.
 */

    /**
     * Walks ownMoves in order and returns true at the first owned cell in the accepted range whose
     * neighbours match any pattern and whose candidate (the cell 10 past it) passes isFree,
     * storing that candidate in bestMove. The patterns are tried one after another and stop at the
     * first match.
     */
    public boolean findForkMove3() {
        int loc = 0;
        boolean foundUniqueForkMove3 = false;
        // Order matters: an earlier entry in ownMoves wins over a later one, even if both would
        // produce a move.
        for (int i = 0; i <= ownLast; i++) {
            boolean middleOfEdge = false;
            int forkMove = ownMoves[i];
            // Accepts only values 21–26, 31–36, …, 71–76; k steps the first digit from 2 to 7 and
            // l adds 0–5, so 27 or 80 is rejected and the neighbour checks below are skipped for
            // it.
            for (int k = 21; k <= 71; k += 10) {
                for (int l = 0; l <= 5; l++) {
                    if (forkMove == k + l) {
                        //1,2,3,4,5,6
                        middleOfEdge = true;
                        break;
                    }
                }
                // The inner break only leaves the l loop, so this second break is needed to stop
                // scanning further k rows once a match is found.
                if (middleOfEdge == true) break;
            }

            if (middleOfEdge == true) {
                // All eight neighbours come from plain arithmetic on forkMove; for forkMove 33:
                // A=23, B=13, C=43, D=53, E=34, F=25, G=16, H=52. Values that land outside the
                // accepted range are still compared, and simply never match a stored move.
                int moveA = forkMove - 10;
                int moveB = forkMove - 20;
                int moveC = forkMove + 10;
                int moveD = forkMove + 20;
                int moveE = moveC - 9;
                int moveF = moveE - 9;
                int moveG = moveF - 9;
                int moveH = moveC + 9;
                // Each flag's meaning depends on which list was last searched: after an ownMoves
                // search, true means the cell is held; after an opponentMoves search, true means
                // the opponent does not hold it, so it may be empty or held by us.
                boolean moveAFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveA == ownMoves[j]) {
                        moveAFree = true;
                        break;
                    }
                }

                boolean moveBFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveB == ownMoves[j]) {
                        moveBFree = true;
                        break;
                    }
                }

                // C is the cell the method will return, and its flag is set here once and never
                // recomputed, so in every pattern the opponent must not hold the candidate.
                boolean moveCFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (moveC == opponentMoves[j]) {
                        moveCFree = false;
                        break;
                    }
                }

                boolean moveDFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (moveD == opponentMoves[j]) {
                        moveDFree = false;
                        break;
                    }
                }
                boolean moveEFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveE == ownMoves[j]) {
                        moveEFree = true;
                        break;
                    }
                }
                boolean moveFFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveF == ownMoves[j]) {
                        moveFFree = true;
                        break;
                    }
                }
                boolean moveGFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (moveG == ownMoves[j]) {
                        moveGFree = true;
                        break;
                    }
                }
                // H starts as an opponent-absence check, unlike E, F and G, which start as
                // own-cell checks.
                boolean moveHFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (moveH == opponentMoves[j]) {
                        moveHFree = false;
                        break;
                    }
                }
                // First pattern: A, B, E, F and G held by us, and C, D and H not held by the
                // opponent; for forkMove 33, that means we hold 23, 13, 34, 25 and 16 while the
                // opponent holds none of 43, 53 and 52.
                if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                    foundUniqueForkMove3 = true;
                } else {
                    foundUniqueForkMove3 = false;
                }
                // Each fallback below runs only while nothing has matched, and changes just two
                // flags, so a pattern keeps every flag left by the blocks before it; here H
                // becomes an own-cell check and G an opponent-absence check, giving A, B, E, F, H
                // held and C, D, G not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    // Both flags are reset to their loop's default first, because each loop only
                    // changes a flag on a hit.
                    moveHFree = false;
                    moveGFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveG == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveH == ownMoves[j]) {
                            moveHFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes G an own-cell check and F an opponent-absence check: A, B, E, G, H must
                // now be held, and C, D, F not held by the opponent.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveG == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveF == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Turns E into an opponent-absence check and F back into an own-cell check: A, B,
                // F, G, H held; C, D, E not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = false;
                    moveEFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveE == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveF == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps the roles of B and D: B must not be opponent-held and D must now be ours,
                // leaving A, D, F, G, H held and B, C, E not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveDFree = false;
                    moveBFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveB == opponentMoves[j]) {
                            moveBFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveD == ownMoves[j]) {
                            moveDFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // E must be held again and F only not opponent-held, giving A, D, E, G, H held and
                // B, C, F not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveEFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveE == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveF == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes F an own-cell check again and recomputes moveGFree from the opponent list,
                // leaving the other six flags as the block above set them.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = true;
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveF == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveE == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes G an own-cell check and H an opponent-absence check, on top of whatever E
                // and F were left as.
                if (foundUniqueForkMove3 == false) {
                    moveHFree = true;
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveG == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveH == opponentMoves[j]) {
                            moveHFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps A and B: B must now be held and A only not opponent-held, while D, the
                // other cell in that line, keeps its earlier role.
                if (foundUniqueForkMove3 == false) {
                    moveAFree = true;
                    moveBFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveB == ownMoves[j]) {
                            moveBFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveA == opponentMoves[j]) {
                            moveAFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Switches H back to an own-cell check and G to an opponent-absence check.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = true;
                    moveHFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveH == ownMoves[j]) {
                            moveHFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveG == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes G an own-cell check and F an opponent-absence check; the two checks are
                // independent, so their order here does not affect the result.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveG == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    moveFFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveF == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // The last pattern: F becomes an own-cell check and E an opponent-absence check;
                // if this also fails, foundUniqueForkMove3 stays false for this forkMove.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (moveF == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    moveEFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (moveE == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true && moveHFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // the candidate move is the cell 10 past the fork cell
                loc = moveC;
            }
            // loc holds moveC of the current forkMove, so a match gives the cell 10 past it; for
            // forkMove 33, bestMove becomes 43 only if isFree(43) also accepts it, and otherwise
            // the scan goes on to the next owned cell.
            if (foundUniqueForkMove3 == true) {
                if (isFree(loc)) {
                    bestMove = loc;
                    return true;
                }
            }
        }
        // Reached when no owned cell gives a matching pattern with an accepted candidate,
        // including when ownLast is -1; bestMove is left unchanged.
        return false;
    }

    /**
     * Same search scheme as findForkMove3, but with a narrower start range and a different
     * neighbour layout that reaches up to 30 below and 37 above forkMove. Returns true and sets
     * bestMove to forkMove + 10 for the first owned cell in list order whose pattern matches and
     * whose candidate passes isFree.
     */
    public boolean findAltForkMove() {
        int loc = 0;
        boolean foundUniqueForkMove3 = false;
        for (int i = 0; i <= ownLast; i++) {
            boolean middleOfEdge = false;
            int forkMove = ownMoves[i];
            // Accepts only 33–38, 43–48 and 53–58: k runs 33, 43, 53 and l adds 0–5, so for
            // example 32 or 63 skips the checks below.
            for (int k = 33; k <= 53; k += 10) {
                for (int l = 0; l <= 5; l++) {
                    if (forkMove == k + l) {
                        middleOfEdge = true;
                        break;
                    }
                }
                // Needed because the break above leaves only the l loop; without it a matched
                // value would keep scanning the remaining k rows for nothing.
                if (middleOfEdge == true) break;
            }

            if (middleOfEdge == true) {
                // Example for forkMove 44: upLeft1=34, upLeft2=24, allyMove=54, upToUpLeft=14,
                // upRight=45, downWayRight=63, downRightReach=72, downWayWayRight=81; the last
                // three follow each other in steps of 9 starting from allyMove.
                int upLeft1 = forkMove - 10;
                int upLeft2 = forkMove - 20;
                int allyMove = forkMove + 10;
                int upToUpLeft = upLeft2 - 10;
                int upRight = allyMove - 9;
                int downWayRight = allyMove + 9;
                int downRightReach = downWayRight + 9;
                int downWayWayRight = downRightReach + 9;
                // Flag letters do not follow the variable names: A is upLeft1, B upLeft2, C
                // allyMove, LL upToUpLeft, D upRight, E downWayRight, F downRightReach, G
                // downWayWayRight. True means held after an own-list check and not opponent-held
                // after an opponent-list check.
                boolean moveAFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upLeft1 == ownMoves[j]) {
                        moveAFree = true;
                        break;
                    }
                }
                boolean moveBFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upLeft2 == ownMoves[j]) {
                        moveBFree = true;
                        break;
                    }
                }

                // allyMove is the cell returned, and moveCFree is set only here, so every pattern
                // also requires the opponent not to hold the candidate.
                boolean moveCFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (allyMove == opponentMoves[j]) {
                        moveCFree = false;
                        break;
                    }
                }
                // upToUpLeft lies 30 below forkMove (14 for forkMove 44) and starts as an
                // opponent-absence check.
                boolean moveLLFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (upToUpLeft == opponentMoves[j]) {
                        moveLLFree = false;
                        break;
                    }
                }

                boolean moveDFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upRight == ownMoves[j]) {
                        moveDFree = true;
                        break;
                    }
                }
                boolean moveEFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (downWayRight == ownMoves[j]) {
                        moveEFree = true;
                        break;
                    }
                }
                boolean moveFFree = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (downRightReach == ownMoves[j]) {
                        moveFFree = true;
                        break;
                    }
                }
                // downWayWayRight starts as an opponent-absence check, while the two cells before
                // it in the same step-9 run start as own-cell checks.
                boolean moveGFree = true;
                for (int j = 0; j <= oppLast; j++) {
                    if (downWayWayRight == opponentMoves[j]) {
                        moveGFree = false;
                        break;
                    }
                }
                // First pattern: upLeft1, upLeft2, upRight, downWayRight and downRightReach held
                // by us; allyMove, upToUpLeft and downWayWayRight not held by the opponent. For
                // 44, we must hold 34, 24, 45, 63 and 72, and the opponent must hold none of 54,
                // 14 and 81.
                if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                    foundUniqueForkMove3 = true;
                } else {
                    foundUniqueForkMove3 = false;
                }
                // Fallbacks run only while no pattern has matched, and each changes two flags
                // while keeping the rest from earlier blocks; this one requires downWayWayRight to
                // be ours and downRightReach only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    // Each flag is reset to its loop's default before searching, because the loops
                    // set a flag only when they find the cell.
                    moveGFree = false;
                    moveFFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (downRightReach == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayWayRight == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes downRightReach an own-cell check and downWayRight an opponent-absence
                // check, so the held run of 9-steps moves one cell further along.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = true;
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downRightReach == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayRight == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes downWayRight ours again and upRight only not opponent-held; G and F keep
                // the roles set above.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = false;
                    moveDFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (upRight == opponentMoves[j]) {
                            moveDFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayRight == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps upLeft2 and upToUpLeft: upToUpLeft (14 for 44) must now be held and
                // upLeft2 only not opponent-held, and this holds for every later pattern unless
                // changed again.
                if (foundUniqueForkMove3 == false) {
                    moveLLFree = false;
                    moveBFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (upLeft2 == opponentMoves[j]) {
                            moveBFree = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (upToUpLeft == ownMoves[j]) {
                            moveLLFree = true;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // upRight must be held again and downWayRight only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = true;
                    moveDFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upRight == ownMoves[j]) {
                            moveDFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayRight == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Makes downWayRight an own-cell check and recomputes moveFFree from the opponent
                // list.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveEFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayRight == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (upRight == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // downRightReach must be held and downWayWayRight only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveGFree = true;
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downRightReach == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayWayRight == opponentMoves[j]) {
                            moveGFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Swaps upLeft1 and upLeft2: upLeft2 must be held and upLeft1 only not
                // opponent-held; together with the earlier LL change, the cells below forkMove now
                // need upLeft2 and upToUpLeft held.
                if (foundUniqueForkMove3 == false) {
                    moveAFree = true;
                    moveBFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upLeft2 == ownMoves[j]) {
                            moveBFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (upLeft1 == opponentMoves[j]) {
                            moveAFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // downWayWayRight must be held and downRightReach only not opponent-held.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = true;
                    moveGFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayWayRight == ownMoves[j]) {
                            moveGFree = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oppLast; j++) {
                        if (downRightReach == opponentMoves[j]) {
                            moveFFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // downRightReach must be held and downWayRight only not opponent-held; the
                // own-list search is done first here, which does not change the outcome.
                if (foundUniqueForkMove3 == false) {
                    moveFFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downRightReach == ownMoves[j]) {
                            moveFFree = true;
                            break;
                        }
                    }
                    moveEFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (downWayRight == opponentMoves[j]) {
                            moveEFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // Last pattern: downWayRight held and upRight only not opponent-held; if it fails
                // too, the flag stays false for this forkMove.
                if (foundUniqueForkMove3 == false) {
                    moveEFree = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downWayRight == ownMoves[j]) {
                            moveEFree = true;
                            break;
                        }
                    }
                    moveDFree = true;
                    for (int j = 0; j <= oppLast; j++) {
                        if (upRight == opponentMoves[j]) {
                            moveDFree = false;
                            break;
                        }
                    }
                    if (moveAFree == true && moveBFree == true && moveCFree == true && moveLLFree == true && moveDFree == true && moveEFree == true && moveFFree == true && moveGFree == true) {
                        foundUniqueForkMove3 = true;
                    } else {
                        foundUniqueForkMove3 = false;
                    }
                }
                // the candidate move is the cell 10 past the fork cell
                loc = allyMove;
            }
            // On a match loc is allyMove, so for forkMove 44 the method stores 54 in bestMove only
            // when isFree(54) accepts it; otherwise the next owned cell is tried.
            if (foundUniqueForkMove3 == true) {
                if (isFree(loc)) {
                    bestMove = loc;
                    return true;
                }
            }
        }
        // No owned cell gave an accepted move, or ownLast was -1; bestMove keeps its earlier
        // value.
        return false;
    }

/*
 * Looks for a cell that completes two line patterns for the own side at once. For each own move m
 * inside a fixed band of cell numbers, both methods derive eight nearby cells by adding steps of
 * 10 and 9. They then test up to twelve combinations of which of those cells must be own and which
 * must only be free of the opponent. The first combination that holds makes m + 10 the candidate.
 * If isFree also accepts it, the candidate goes into bestMove and true is returned. The methods
 * only read ownMoves, opponentMoves, ownLast and oppLast, write bestMove only on success, and
 * differ in the band scanned and in where the candidate sits on the step-9 line.
 */

    /**
     * Returns true and sets bestMove when some own move m makes m + 10 a double line completion.
     * The cell m + 10 is the end of the step-10 line m - 30, m - 20, m - 10, m, m + 10 and the
     * fourth cell of the step-9 line m - 17, m - 8, m + 1, m + 10, m + 19. Each test asks, on each
     * line, for three own cells besides the candidate, with the leftover cell only required to be
     * free of the opponent. For m = 44 the lines are 14, 24, 34, 44, 54 and 27, 36, 45, 54, 63.
     */
    public boolean findAltLineMove() {
        // Set to m + 10 for every in-band move, whether or not a test matched. Only potentialFound
        // decides whether it is used.
        int potentialMove = 0;
        boolean potentialFound = false;
        // Own moves are tried in array order, so the first qualifying move in ownMoves wins.
        for (int i = 0; i <= ownLast; i++) {
            int move = ownMoves[i];

            // Marks whether m lies in the band of cells this method examines.
            boolean found = false;
            // Accepts m only when it is one of 31–36, 41–46, 51–56, 61–66 or 71–76, that is, tens
            // digit 3 to 7 and units digit 1 to 6. This keeps every derived cell between 1 (m - 30
            // for m = 31) and 95 (m + 19 for m = 76).
            for (int j = 31; j <= 71; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (move == (j + k)) {
                        found = true;
                        break;
                    }
                }

                // The inner break only leaves the k loop, so this check is needed to end the j
                // loop once a match is seen.
                if (found)
                    break;
            }

            // A move outside the band leaves potentialFound and potentialMove exactly as the
            // previous iteration set them.
            if (found) {
                // Offsets from m are: moveTemp1 = m - 10, moveTemp2 = m - 20, moveTemp3 = m + 10
                // (the candidate), moveTemp4 = m - 30, moveTemp5 = m + 1, moveTemp6 = m - 8,
                // moveTemp7 = m - 17, moveTemp8 = m + 19. With m = 44 these are 34, 24, 54, 14,
                // 45, 36, 27, 63.
                int moveTemp1 = move - 10;
                int moveTemp2 = moveTemp1 - 10;
                int moveTemp3 = move + 10;
                int moveTemp4 = moveTemp2 - 10;
                int moveTemp5 = moveTemp3 - 9;
                int moveTemp6 = moveTemp5 - 9;
                int moveTemp7 = moveTemp6 - 9;
                int moveTemp8 = moveTemp3 + 9;

                // Each bufferN flag belongs to moveTempN and is one of two kinds. An "own" flag
                // starts false and turns true if the cell is in ownMoves. A "free" flag starts
                // true and turns false if the cell is in opponentMoves, so an empty cell also
                // counts as free.
                boolean buffer1 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp1 == ownMoves[l]) {
                        buffer1 = true;
                        break;
                    }
                }

                boolean buffer2 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp2 == ownMoves[l]) {
                        buffer2 = true;
                        break;
                    }
                }

                // The candidate must not be held by the opponent. This flag is never reassigned,
                // so every later test keeps that requirement.
                boolean buffer3 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp3 == opponentMoves[l]) {
                        buffer3 = false;
                        break;
                    }
                }

                boolean buffer4 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp4 == opponentMoves[l]) {
                        buffer4 = false;
                        break;
                    }
                }

                boolean buffer5 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp5 == ownMoves[l]) {
                        buffer5 = true;
                        break;
                    }
                }

                boolean buffer6 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp6 == ownMoves[l]) {
                        buffer6 = true;
                        break;
                    }
                }

                boolean buffer7 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp7 == ownMoves[l]) {
                        buffer7 = true;
                        break;
                    }
                }

                // In the first test m - 10, m - 20, m + 1, m - 8 and m - 17 must be own, and
                // neither m - 30 nor m + 19 may be held by the opponent.
                boolean buffer8 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp8 == opponentMoves[l]) {
                        buffer8 = false;
                        break;
                    }
                }

                // Each later block runs only while this is false and changes just two flags. All
                // other flags carry over from the block before, so reordering the blocks would
                // change which cells each test checks.
                potentialFound =
                    buffer1
                        && buffer2
                        && buffer3
                        && buffer4
                        && buffer5
                        && buffer6
                        && buffer7
                        && buffer8;

                // While m - 30 stays the open cell of the step-10 line, the open cell of the
                // step-9 line rotates. Here m - 17 only needs to be free, and m + 19 must now be
                // own.
                if (!potentialFound) {
                    buffer8 = false;
                    buffer7 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m - 8. m - 17 is own again, and m + 19 stays own
                // from the previous block.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m + 1, with m - 8, m - 17 and m + 19 all own.
                if (!potentialFound) {
                    buffer6 = false;
                    buffer5 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer5 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 20 becomes the open cell and m - 30 must be own. The
                // step-9 flags stay as the previous block left them, so this test pairs it with m
                // + 1 open.
                if (!potentialFound) {
                    buffer4 = false;
                    buffer2 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp2 == opponentMoves[l]) {
                            buffer2 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp4 == ownMoves[l]) {
                            buffer4 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 20 still open, the step-9 open cell moves to m - 8, and m + 1 must be
                // own.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer5 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp5 == ownMoves[l]) {
                            buffer5 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // In this block buffer7 comes from the opponent check on moveTemp5, not moveTemp7.
                // The test therefore requires m + 1, m - 8 and m + 19 own and m + 1 free, and
                // reads nothing for m - 17.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer6 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // m - 17 becomes own and m + 19 only free. This restores the step-9 flags of the
                // first test while m - 20 remains the open step-10 cell.
                if (!potentialFound) {
                    buffer8 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp8 == opponentMoves[l]) {
                            buffer8 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 10 becomes the open cell while m - 20 and m - 30 must
                // be own. The step-9 line keeps m + 19 open from the previous block.
                if (!potentialFound) {
                    buffer1 = true;
                    buffer2 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp2 == ownMoves[l]) {
                            buffer2 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp1 == opponentMoves[l]) {
                            buffer1 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 10 open, the step-9 open cell moves to m - 17, and m + 19 must be own.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer8 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The open cell becomes m - 8, checked in the local sixthFree so that buffer6
                // keeps its value. m - 17 must be own again.
                if (!potentialFound) {
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    boolean sixthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            sixthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && sixthFree
                            && buffer7
                            && buffer8;
                }

                // In the last test m + 1 only needs to be free, and m - 8 is rechecked as own in
                // sixthOwn. Apart from the block that reads moveTemp5 into buffer7, the twelve
                // tests pair each of the three step-10 open cells with the four step-9 open cells
                // in turn.
                if (!potentialFound) {
                    boolean sixthOwn = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            sixthOwn = true;
                            break;
                        }
                    }

                    boolean fifthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            fifthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && fifthFree
                            && sixthOwn
                            && buffer7
                            && buffer8;
                }

                // Recorded even when no test matched, so potentialMove always holds m + 10 for the
                // last in-band move seen.
                potentialMove = moveTemp3;
            }

            // The result of an earlier move is checked again when this move matches no pattern.
            if (potentialFound) {

                // A matching pattern is not enough: isFree must also accept the candidate. If it
                // does not, the loop moves on to the next own move.
                if (isFree(potentialMove)) {
                    bestMove = potentialMove;

                    return true;
                }
            }
        }

        // Reached when ownLast is below 0, when no own move lies in the band, or when every
        // matched candidate failed isFree.
        return false;
    }

    /**
     * Uses the same tests in the same order as findAltLineMove, but on a different step-9 line.
     * The candidate m + 10 is now that line's middle cell, in m - 8, m + 1, m + 10, m + 19, m +
     * 28. The step-10 line m - 30 through m + 10 is unchanged. For m = 53 the lines are 23, 33,
     * 43, 53, 63 and 45, 54, 63, 72, 81.
     */
    public boolean findLineMove() {
        // Like in the other finder, this survives from one outer iteration to the next together
        // with potentialFound.
        int potentialMove = 0;
        boolean potentialFound = false;
        for (int i = 0; i <= ownLast; i++) {
            int move = ownMoves[i];
            boolean found = false;
            // The band here is 32–37, 42–47, 52–57 and 62–67: one tens row fewer and shifted one
            // unit from findAltLineMove. Its extremes keep derived cells between 2 (m - 30 for m =
            // 32) and 95 (m + 28 for m = 67).
            for (int j = 32; j <= 62; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (move == (j + k)) {
                        found = true;
                        break;
                    }
                }

                if (found)
                    break;
            }

            if (found) {
                // Only moveTemp7 = m + 19 and moveTemp8 = m + 28 differ from findAltLineMove. The
                // others are m - 10, m - 20, m + 10, m - 30, m + 1 and m - 8. For m = 53 the eight
                // cells are 43, 33, 63, 23, 54, 45, 72, 81.
                int moveTemp1 = move - 10;
                int moveTemp2 = moveTemp1 - 10;
                int moveTemp3 = move + 10;
                int moveTemp4 = moveTemp2 - 10;
                int moveTemp5 = moveTemp3 - 9;
                int moveTemp6 = moveTemp5 - 9;
                int moveTemp7 = moveTemp3 + 9;
                int moveTemp8 = moveTemp7 + 9;

                boolean buffer1 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp1 == ownMoves[l]) {
                        buffer1 = true;
                        break;
                    }
                }

                boolean buffer2 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp2 == ownMoves[l]) {
                        buffer2 = true;
                        break;
                    }
                }

                boolean buffer3 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp3 == opponentMoves[l]) {
                        buffer3 = false;
                        break;
                    }
                }

                boolean buffer4 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp4 == opponentMoves[l]) {
                        buffer4 = false;
                        break;
                    }
                }

                boolean buffer5 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp5 == ownMoves[l]) {
                        buffer5 = true;
                        break;
                    }
                }

                boolean buffer6 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp6 == ownMoves[l]) {
                        buffer6 = true;
                        break;
                    }
                }

                // On this layout, moveTemp7 lies on the far side of the candidate, next to it on
                // the step-9 line.
                boolean buffer7 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp7 == ownMoves[l]) {
                        buffer7 = true;
                        break;
                    }
                }

                // In the first test m - 10, m - 20, m + 1, m - 8 and m + 19 must be own, while m -
                // 30, m + 28 and the candidate must not be held by the opponent. The far end m +
                // 28 is the open step-9 cell.
                boolean buffer8 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp8 == opponentMoves[l]) {
                        buffer8 = false;
                        break;
                    }
                }

                potentialFound =
                    buffer1
                        && buffer2
                        && buffer3
                        && buffer4
                        && buffer5
                        && buffer6
                        && buffer7
                        && buffer8;

                // The step-9 open cell moves to m + 19, the neighbour of the candidate, and m + 28
                // must now be own.
                if (!potentialFound) {
                    buffer8 = false;
                    buffer7 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m - 8, with m + 1, m + 19 and m + 28 own.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m + 1, the other neighbour of the candidate, with m
                // - 8, m + 19 and m + 28 own.
                if (!potentialFound) {
                    buffer6 = false;
                    buffer5 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer5 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 20 becomes the open cell and m - 30 must be own. The
                // step-9 flags are carried over, so m + 1 stays open.
                if (!potentialFound) {
                    buffer4 = false;
                    buffer2 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp2 == opponentMoves[l]) {
                            buffer2 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp4 == ownMoves[l]) {
                            buffer4 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 20 open, m + 1 must be own and m - 8 only free.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer5 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp5 == ownMoves[l]) {
                            buffer5 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // As in findAltLineMove, buffer7 is taken from the opponent check on m + 1 here.
                // This test needs m + 1, m - 8 and m + 28 own, and reads nothing for m + 19.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer6 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // m + 19 becomes own and m + 28 only free, matching the step-9 flags of the first
                // test.
                if (!potentialFound) {
                    buffer8 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp8 == opponentMoves[l]) {
                            buffer8 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 10 becomes the open cell with m - 20 and m - 30 own,
                // paired first with m + 28 open.
                if (!potentialFound) {
                    buffer1 = true;
                    buffer2 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp2 == ownMoves[l]) {
                            buffer2 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp1 == opponentMoves[l]) {
                            buffer1 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 10 open, m + 28 must be own and m + 19 only free.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer8 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // m + 19 must be own again, and m - 8, checked in the local sixthFree, becomes the
                // open step-9 cell.
                if (!potentialFound) {
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    boolean sixthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            sixthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && sixthFree
                            && buffer7
                            && buffer8;
                }

                // In the last test m + 1 only needs to be free, and m - 8, m + 19 and m + 28 must
                // be own. For m = 53 that is 54 free and 45, 72 and 81 own.
                if (!potentialFound) {
                    boolean sixthOwn = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            sixthOwn = true;
                            break;
                        }
                    }

                    boolean fifthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            fifthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && fifthFree
                            && sixthOwn
                            && buffer7
                            && buffer8;
                }

                // Assigned after all tests, matched or not. For m = 53 it is 63.
                potentialMove = moveTemp3;
            }

            // The result of an earlier move is checked again when this move matches no pattern.
            if (potentialFound) {

                // The first own move whose candidate passes both a pattern and isFree ends the
                // search, and later own moves are not examined.
                if (isFree(potentialMove)) {
                    bestMove = potentialMove;
                    return true;
                }
            }
        }

        // Returns false with bestMove unchanged when no in-band own move produced a candidate that
        // isFree accepted.
        return false;
    }

/*
 * Searches the own side's placed cells for a fixed layout of nearby own and opponent cells and,
 * when one fits, stores the cell 20 below that move in bestMove. Both methods read the shared
 * arrays ownMoves and opponentMoves only up to the indices ownLast and oppLast, so those fields
 * must be filled before either is called. Each method tries the own moves in array order and tests
 * a first layout, then up to eleven variants of it. It returns true for the first move whose
 * layout fits and whose candidate passes isFree. Otherwise it returns false and leaves bestMove as
 * it was.
 */

	/**
	 * Checks a series of cell patterns around each own move in the cells 31..36,
	 * 41..46, ..., 71..76. When one matches and the cell 20 below that move is
	 * free, that cell becomes the best move.
	 */
	public boolean pickDiagonalMove() {
		// candidate and pick are kept across iterations, so a move outside the bands keeps the
		// previous move's values and reaches the final isFree check with them again.
		int candidate = 0;
		boolean pick = false;

		for (int own = 0; own <= ownLast; own++) {
			boolean isDiagPath = false;
			// Tests whether the move lies in a band i..i+5 for i = 31, 41, ..., 71; for example 45
			// matches at i = 41, j = 4, while 37 and 80 match no band.
			for (int i = 31; i <= 71; i += 10) {
				if (ownMoves[own] == i) {
					isDiagPath = true;
					break;
				}
				// The break in this loop leaves only the j loop, which is why the outer loop
				// checks isDiagPath again after it.
				for (int j = 1; j <= 5; j++) {
					if (ownMoves[own] == i + j) {
						isDiagPath = true;
						break;
					}
				}

				if (isDiagPath) break;
			}

			if (isDiagPath) {
				// Worked example for move 53: m2 = 63, m3 = 73, m4 = 43, m5 = 33, m6 = 44, m7 =
				// 55, m8 = 66, m9 = 22, and the candidate is 33.
				int m1 = ownMoves[own];
				int m2 = m1 + 10;
				int m3 = m1 + 20;
				int m4 = m1 - 10;
				int m5 = m1 - 20;
				int m6 = m5 + 11;
				int m7 = m6 + 11;
				int m8 = m6 + 22;
				int m9 = m5 - 11;
				// The patterns decide only whether to take m5; the cell itself does not change
				// between them.
				candidate = m5;

				// Each flag is one condition of the pattern; the later patterns reuse
				// the flags for other cells or for the opposite test.
				boolean pm2 = false;
				// The em flags start true and turn false only when the opponent holds that cell,
				// so a cell held by the own side still passes them.
				boolean pm3 = false;
				boolean em5 = true;
				boolean em4 = true;
				boolean pm6 = false;
				boolean pm7 = false;
				boolean pm8 = false;
				boolean em9 = true;

				// The first layout needs m2, m3, m6, m7 and m8 held by the own side and m4, m5 and
				// m9 not held by the opponent.
				for (int i2 = 0; i2 <= ownLast; i2++) {
					if (m2 == ownMoves[i2]) {
						pm2 = true;
						break;
					}
				}
				for (int j2 = 0; j2 <= ownLast; j2++) {
					if (m3 == ownMoves[j2]) {
						pm3 = true;
						break;
					}
				}

				for (int k2 = 0; k2 <= oppLast; k2++) {
					if (m5 == opponentMoves[k2]) {
						em5 = false;
						break;
					}
				}
				for (int l2 = 0; l2 <= oppLast; l2++) {
					if (m4 == opponentMoves[l2]) {
						em4 = false;
						break;
					}
				}

				for (int i1 = 0; i1 <= ownLast; i1++) {
					if (m6 == ownMoves[i1]) {
						pm6 = true;
						break;
					}
				}
				for (int i3 = 0; i3 <= ownLast; i3++) {
					if (m7 == ownMoves[i3]) {
						pm7 = true;
						break;
					}
				}
				for (int i4 = 0; i4 <= ownLast; i4++) {
					if (m8 == ownMoves[i4]) {
						pm8 = true;
						break;
					}
				}
				for (int i5 = 0; i5 <= oppLast; i5++) {
					if (m9 == opponentMoves[i5]) {
						em9 = false;
						break;
					}
				}

				pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;

				// Each later block rewrites two flags and keeps the rest as the blocks before it
				// left them, so a variant builds on the previous one rather than on the first
				// layout. Here m8 need only be free of the opponent, and m9 must be own.
				if (!pick) {
					em9 = false;
					pm8 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m8 == opponentMoves[k]) {
							pm8 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							em9 = true;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m8 must be own again and m7 need only be free of the opponent, while m9 keeps
				// the test of the block above.
				if (!pick) {
					pm7 = true;
					pm8 = false;
					for (int i3 = 0; i3 <= ownLast; i3++) {
						if (m8 == ownMoves[i3]) {
							pm8 = true;
							break;
						}
					}
					for (int i2 = 0; i2 <= oppLast; i2++) {
						if (m7 == opponentMoves[i2]) {
							pm7 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m6 need only be free of the opponent, and m7 must be own.
				if (!pick) {
					pm7 = false;
					pm6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							pm6 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							pm7 = true;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m3 need only be free of the opponent, and m4 must be own instead of merely free
				// of the opponent.
				if (!pick) {
					em4 = false;
					pm3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m3 == opponentMoves[k]) {
							pm3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m4 == ownMoves[k]) {
							em4 = true;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m6 must be own again, and m7 need only be free of the opponent.
				if (!pick) {
					pm7 = true;
					pm6 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m6 == ownMoves[k]) {
							pm6 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							pm7 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				if (!pick) {
					pm8 = true;
					pm7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							pm7 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							pm8 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// Restores the first layout's tests on m8 (own) and m9 (not the opponent's), on
				// top of the changes the earlier blocks left.
				if (!pick) {
					em9 = true;
					pm8 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m8 == ownMoves[k]) {
							pm8 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m9 == opponentMoves[k]) {
							em9 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m3 must be own, and m2 need only be free of the opponent.
				if (!pick) {
					pm2 = true;
					pm3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m3 == ownMoves[k]) {
							pm3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m2 == opponentMoves[k]) {
							pm2 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m9 must be own, and m8 need only be free of the opponent.
				if (!pick) {
					pm8 = true;
					em9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							em9 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m8 == opponentMoves[k]) {
							pm8 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m8 must be own, and m7 need only be free of the opponent.
				if (!pick) {
					pm8 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m8 == ownMoves[k]) {
							pm8 = true;
							break;
						}
					}
					pm7 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							pm7 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}

				// m7 must be own, and m6 need only be free of the opponent; this is the last
				// variant for this move.
				if (!pick) {
					pm7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							pm7 = true;
							break;
						}
					}
					pm6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							pm6 = false;
							break;
						}
					}
					pick = pm2 && pm3 && em5 && em4 && pm6 && pm7 && pm8 && em9;
				}
			}

			// A fitting layout alone is not enough: isFree must also accept m5, or the search goes
			// on to the next own move.
			if (pick && isFree(candidate)) {
				bestMove = candidate;
				return true;
			}
		}

		return false;
	}

	/**
	 * Same patterns as pickDiagonalMove, for own moves in the cells 42..47,
	 * 52..57, ..., 72..77, with the last two cells taken on the other side of
	 * the cell 20 below the move.
	 */
	public boolean pickAlternateMove() {
		// Kept across iterations as in pickDiagonalMove, so a move outside the bands rechecks the
		// previous candidate.
		int candidate = 0;
		boolean pick = false;

		for (int own = 0; own <= ownLast; own++) {
			boolean isTLDiagPath = false;
			// Bands i..i+5 for i = 42, 52, 62, 72; for example 47 matches at i = 42, j = 5, while
			// 41 and 78 match no band.
			for (int i = 42; i <= 72; i += 10) {
				if (ownMoves[own] == i) {
					isTLDiagPath = true;
					break;
				}
				for (int j = 1; j <= 5; j++) {
					if (ownMoves[own] == i + j) {
						isTLDiagPath = true;
						break;
					}
				}

				if (isTLDiagPath) break;
			}

			if (isTLDiagPath) {
				// Worked example for move 53: m2 = 63, m3 = 73, m4 = 43, m5 = 33, m6 = 44, m7 =
				// 55, m9 = 22, m0 = 11, and the candidate is 33. The lowest move, 42, gives m0 =
				// 0.
				int m1 = ownMoves[own];
				int m2 = m1 + 10;
				int m3 = m1 + 20;
				int m4 = m1 - 10;
				int m5 = m1 - 20;
				int m6 = m5 + 11;
				int m7 = m6 + 11;
				int m9 = m5 - 11;
				int m0 = m5 - 22;
				candidate = m5;

				// Each flag is one condition of the pattern; the later patterns reuse
				// the flags for other cells or for the opposite test.
				boolean hasMove2 = false;
				// As in pickDiagonalMove, the empty flags test only opponentMoves, so a cell held
				// by the own side passes them.
				boolean hasMove3 = false;
				boolean emptyMove5 = true;
				boolean emptyMove4 = true;
				boolean hasMove6 = false;
				boolean hasMove7 = false;
				boolean hasMove9 = false;
				boolean emptyMove0 = true;

				// The first layout needs m2, m3, m6, m7 and m9 held by the own side and m4, m5 and
				// m0 not held by the opponent.
				for (int i2 = 0; i2 <= ownLast; i2++) {
					if (m2 == ownMoves[i2]) {
						hasMove2 = true;
						break;
					}
				}
				for (int j2 = 0; j2 <= ownLast; j2++) {
					if (m3 == ownMoves[j2]) {
						hasMove3 = true;
						break;
					}
				}

				for (int k2 = 0; k2 <= oppLast; k2++) {
					if (m5 == opponentMoves[k2]) {
						emptyMove5 = false;
						break;
					}
				}
				for (int l2 = 0; l2 <= oppLast; l2++) {
					if (m4 == opponentMoves[l2]) {
						emptyMove4 = false;
						break;
					}
				}

				for (int i1 = 0; i1 <= ownLast; i1++) {
					if (m6 == ownMoves[i1]) {
						hasMove6 = true;
						break;
					}
				}
				for (int i3 = 0; i3 <= ownLast; i3++) {
					if (m7 == ownMoves[i3]) {
						hasMove7 = true;
						break;
					}
				}
				for (int i4 = 0; i4 <= ownLast; i4++) {
					if (m9 == ownMoves[i4]) {
						hasMove9 = true;
						break;
					}
				}
				for (int i5 = 0; i5 <= oppLast; i5++) {
					if (m0 == opponentMoves[i5]) {
						emptyMove0 = false;
						break;
					}
				}

				pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;

				// Flags carry over from block to block as in pickDiagonalMove. Here m9 need only
				// be free of the opponent, and m0 must be own.
				if (!pick) {
					emptyMove0 = false;
					hasMove9 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m9 == opponentMoves[k]) {
							hasMove9 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m0 == ownMoves[k]) {
							emptyMove0 = true;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m9 must be own again, and m7 need only be free of the opponent.
				if (!pick) {
					hasMove7 = true;
					hasMove9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							hasMove9 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							hasMove7 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m6 need only be free of the opponent, and m7 must be own.
				if (!pick) {
					hasMove7 = false;
					hasMove6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							hasMove6 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							hasMove7 = true;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m3 need only be free of the opponent, and m4 must be own.
				if (!pick) {
					emptyMove4 = false;
					hasMove3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m3 == opponentMoves[k]) {
							hasMove3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (m4 == ownMoves[k]) {
							emptyMove4 = true;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m6 must be own again, and m7 need only be free of the opponent.
				if (!pick) {
					hasMove7 = true;
					hasMove6 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m6 == ownMoves[k]) {
							hasMove6 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							hasMove7 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				if (!pick) {
					hasMove9 = true;
					hasMove7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							hasMove7 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							hasMove9 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// Restores the first layout's tests on m9 (own) and m0 (not the opponent's).
				if (!pick) {
					emptyMove0 = true;
					hasMove9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							hasMove9 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m0 == opponentMoves[k]) {
							emptyMove0 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m3 must be own, and m2 need only be free of the opponent.
				if (!pick) {
					hasMove2 = true;
					hasMove3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m3 == ownMoves[k]) {
							hasMove3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m2 == opponentMoves[k]) {
							hasMove2 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m0 must be own, and m9 need only be free of the opponent.
				if (!pick) {
					hasMove9 = true;
					emptyMove0 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m0 == ownMoves[k]) {
							emptyMove0 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (m9 == opponentMoves[k]) {
							hasMove9 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m9 must be own, and m7 need only be free of the opponent.
				if (!pick) {
					hasMove9 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m9 == ownMoves[k]) {
							hasMove9 = true;
							break;
						}
					}
					hasMove7 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m7 == opponentMoves[k]) {
							hasMove7 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}

				// m7 must be own, and m6 need only be free of the opponent; this is the last
				// variant for this move.
				if (!pick) {
					hasMove7 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (m7 == ownMoves[k]) {
							hasMove7 = true;
							break;
						}
					}
					hasMove6 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (m6 == opponentMoves[k]) {
							hasMove6 = false;
							break;
						}
					}
					pick = hasMove2 && hasMove3 && emptyMove5 && emptyMove4 && hasMove6 && hasMove7 && hasMove9 && emptyMove0;
				}
			}

			// The candidate is taken only if isFree accepts it; otherwise the next own move is
			// tried, and false is returned once all are used.
			if (pick && isFree(candidate)) {
				bestMove = candidate;
				return true;
			}
		}

		return false;
	}

/*
 * Searches a player's own move list and the opponent's move list, both held as integer field
 * numbers, for fixed shapes of fields around each own move, and records the first playable field
 * it finds. Callers fill ownMoves and opponentMoves and set ownLast and oppLast to the last filled
 * index before calling either search; neither method changes the lists. Each search walks the own
 * moves in array order, derives eight neighbour fields by fixed offsets, and tests them against a
 * chain of variants. On success it stores the field in bestMove and returns true; when a search
 * returns false, bestMove keeps its earlier value.
 */

// Two pattern searches over the board. Each one scans the own moves for a line
// shape around them and stores the move to play when it can be played.

    /*
       Checks own moves in 53..58, 63..68 and 73..78. Around each one the fields
       ownMove + 10, ownMove + 20, move = ownMove - 20, ownMove - 10 and the diagonal
       fields move + 11, move - 11, move - 22, move - 33 are tested against a list of
       pattern variants. When a variant fits and move can be played, move is stored.
    */
    public boolean findLeftPatternMove() {
        // Declared outside the loop; each own move inside the range overwrites both found and move
        // before the final test.
        boolean found = false;
        // The initial 0 is never returned, since found stays false until an in-range own move has
        // set move.
        int move = 0;
        // The bound is inclusive because ownLast is the last used index, not a count.
        for (int i = 0; i <= ownLast; ++i) {
            int ownMove = ownMoves[i];
            // is ownMove one of 53..58, 63..68 or 73..78
            boolean ownMoveInRange = false;
            // row takes 53, 63 and 73 and col takes 0..5, so eighteen values qualify. The inner
            // break only leaves the col loop, which is why the row loop checks the flag again.
            for (int row = 53; row <= 73; row += 10) {
                for (int col = 0; col <= 5; col++)
                    if (ownMove == row + col) {
                        ownMoveInRange = true;
                        break;
                    }
                if (ownMoveInRange)
                    break;
            }
            // Only own moves inside the range derive neighbours; any other own move leaves found
            // and move as they were.
            if (ownMoveInRange) {
                // For ownMove 63: m 73, n 83, move 43, otherMove 53, fourthMove 54, fifthMove 32,
                // sixthMove 21, seventhMove 10. The first four fields lie in steps of 10 from
                // ownMove, the last four in steps of 11 from move.
                int m = ownMove + 10;
                int n = ownMove + 20;
                move = ownMove - 20;
                int otherMove = ownMove - 10;
                int fourthMove = move + 11;
                int fifthMove = move - 11;
                int sixthMove = fifthMove - 11;
                int seventhMove = sixthMove - 11;
                // each flag tells whether its field fits the pattern variant being tried
                boolean mOk = false;
                // Two kinds of test are used. An own-field flag starts false and turns true when
                // the field is in ownMoves[0..ownLast]. A not-opponent flag starts true and turns
                // false when the field is in opponentMoves[0..oppLast]; it never looks at
                // ownMoves, so a field held by the searching side also passes it.
                for (int j = 0; j <= ownLast; j++)
                    if (m == ownMoves[j]) {
                        mOk = true;
                        break;
                    }
                boolean nOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (n == ownMoves[j]) {
                        nOk = true;
                        break;
                    }
                // move is tested only against the opponent list, here and in every variant;
                // whether it can be played is decided by isFree after the variants.
                boolean moveOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (move == opponentMoves[j]) {
                        moveOk = false;
                        break;
                    }
                boolean otherOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (otherMove == opponentMoves[j]) {
                        otherOk = false;
                        break;
                    }
                boolean fourthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fourthMove == ownMoves[j]) {
                        fourthOk = true;
                        break;
                    }
                boolean fifthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fifthMove == ownMoves[j]) {
                        fifthOk = true;
                        break;
                    }
                boolean sixthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (sixthMove == ownMoves[j]) {
                        sixthOk = true;
                        break;
                    }
                boolean seventhOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (seventhMove == opponentMoves[j]) {
                        seventhOk = false;
                        break;
                    }
                // First variant: m, n, fourthMove, fifthMove and sixthMove must be own fields,
                // while move, otherMove and seventhMove must not be opponent fields. With ownMove
                // 63 that means 73, 83, 54, 32 and 21 own, and 43, 53 and 10 not the opponent's.
                if (    mOk &&
                        nOk &&
                        moveOk &&
                        otherOk &&
                        fourthOk &&
                        fifthOk &&
                        sixthOk &&
                        seventhOk) {
                    found = true;
                } else found = false;

                // Each following block recomputes only two flags and keeps the rest from the block
                // before, so the variants form a chain. Moving, removing or inserting a block
                // changes what every later block tests. Here sixthMove switches to not-opponent
                // and seventhMove to own.
                if (!found) {
                    seventhOk = false;
                    sixthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    // found is rebuilt from all eight flags, and a failing block leaves its
                    // changed flags in place for the next block.
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // Third variant: fifthMove becomes not-opponent and sixthMove own again, while
                // seventhMove stays own from the block above.
                if (!found) {
                    fifthOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // fourthMove becomes not-opponent and fifthMove own; sixthMove and seventhMove
                // stay own.
                if (!found) {
                    fifthOk = false;
                    fourthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // Switches the two ten-step fields: n becomes not-opponent and otherMove own,
                // while m stays own. The diagonal flags carry over as fourthMove not-opponent and
                // fifthMove, sixthMove and seventhMove own.
                if (!found) {
                    otherOk = false;
                    nOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (n == opponentMoves[j]) {
                            nOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (otherMove == ownMoves[j]) {
                            otherOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // fourthMove goes back to own and fifthMove to not-opponent, with n still
                // not-opponent and otherMove still own.
                if (!found) {
                    fifthOk = true;
                    fourthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fourthMove == ownMoves[j]) {
                            fourthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    sixthOk = true;
                    fifthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // seventhMove becomes not-opponent again and sixthMove own; fifthOk keeps whatever
                // the block above left in it.
                if (!found) {
                    seventhOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (seventhMove == opponentMoves[j]) {
                            seventhOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // m becomes not-opponent and n own again, with otherMove still own from the
                // earlier switch. For ownMove 63, 73 must not be the opponent's and 83 must be
                // own.
                if (!found) {
                    mOk = true;
                    nOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (n == ownMoves[j]) {
                            nOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (m == opponentMoves[j]) {
                            mOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // sixthMove becomes not-opponent and seventhMove own.
                if (!found) {
                    sixthOk = true;
                    seventhOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // The last two blocks use the locals fifthFree and fourthFree in place of fifthOk
                // and fourthOk, so the carried flags stay untouched for the block after. Here
                // sixthMove returns to own and fifthMove must not be an opponent field.
                if (!found) {
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    boolean fifthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthFree &&
                            sixthOk &&
                            seventhOk;
                }

                // Last variant: fifthMove must be own and fourthMove not an opponent field, with
                // sixthOk still own from the block above. If this block fails, found stays false
                // for this own move.
                if (!found) {
                    boolean fifthOwn = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOwn = true;
                            break;
                        }
                    boolean fourthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthFree &&
                            fifthOwn &&
                            sixthOk &&
                            seventhOk;
                }
            }
            // Reached for every own move, in range or not. The first own move whose variants fit
            // and whose move passes isFree decides the result; otherwise the loop goes on to the
            // next own move. For an in-range own move, move is ownMove - 20, so for ownMove 63 the
            // only field this search can return is 43.
            if (found && isFree(move)) {
                bestMove = move;
                return true;
            }
        }
        // No own move produced a playable field, so bestMove keeps its earlier value.
        return false;
    }

    /*
       Checks own moves in 21..26 up to 71..76. Around each one the fields
       ownMove + 10, ownMove + 20, move = ownMove - 10, ownMove - 20 and the diagonal
       fields move + 11, move + 22, move + 33, move - 11 are tested against a list of
       pattern variants. When a variant fits and move can be played, move is stored.
    */
    public boolean findRightPatternMove() {
        // Same flow as findLeftPatternMove with a different range and different offsets; found and
        // move are reassigned only for own moves inside the range.
        boolean found = false;
        int move = 0;
        for (int i = 0; i <= ownLast; ++i) {
            int ownMove = ownMoves[i];
            // is ownMove one of 21..26, 31..36, ..., 71..76
            boolean ownMoveInRange = false;
            // row takes 21, 31, ..., 71 and col takes 0..5, so 36 values qualify. The row-loop
            // break is needed because the inner break leaves only the col loop.
            for (int row = 21; row <= 71; row += 10) {
                for (int col = 0; col <= 5; col++)
                    if (ownMove == row + col) {
                        ownMoveInRange = true;
                        break;
                    }
                if (ownMoveInRange)
                    break;
            }
            if (ownMoveInRange) {
                // For ownMove 43: m 53, n 63, move 33, otherMove 23, fourthMove 44, fifthMove 55,
                // sixthMove 66, seventhMove 22. Unlike the left search, move is ten below ownMove,
                // three of the 11-step fields climb from move, and seventhMove lies one step of 11
                // below it.
                int m = ownMove + 10;
                int n = ownMove + 20;
                move = ownMove - 10;
                int otherMove = ownMove - 20;
                int fourthMove = move + 11;
                int fifthMove = fourthMove + 11;
                int sixthMove = fifthMove + 11;
                int seventhMove = move - 11;
                // each flag tells whether its field fits the pattern variant being tried
                boolean mOk = false;
                // Same two kinds of test as in the left search: own-field flags start false and
                // not-opponent flags start true, so oppLast of -1 leaves every not-opponent flag
                // true.
                for (int j = 0; j <= ownLast; j++)
                    if (m == ownMoves[j]) {
                        mOk = true;
                        break;
                    }
                boolean nOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (n == ownMoves[j]) {
                        nOk = true;
                        break;
                    }
                boolean moveOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (move == opponentMoves[j]) {
                        moveOk = false;
                        break;
                    }
                boolean otherOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (otherMove == opponentMoves[j]) {
                        otherOk = false;
                        break;
                    }
                boolean fourthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fourthMove == ownMoves[j]) {
                        fourthOk = true;
                        break;
                    }
                boolean fifthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (fifthMove == ownMoves[j]) {
                        fifthOk = true;
                        break;
                    }
                boolean sixthOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (sixthMove == ownMoves[j]) {
                        sixthOk = true;
                        break;
                    }
                boolean seventhOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (seventhMove == opponentMoves[j]) {
                        seventhOk = false;
                        break;
                    }
                // First variant: m, n, fourthMove, fifthMove and sixthMove must be own fields, and
                // move, otherMove and seventhMove must not be opponent fields. With ownMove 43
                // that means 53, 63, 44, 55 and 66 own, and 33, 23 and 22 not the opponent's.
                if (    mOk &&
                        nOk &&
                        moveOk &&
                        otherOk &&
                        fourthOk &&
                        fifthOk &&
                        sixthOk &&
                        seventhOk) {
                    found = true;
                } else found = false;

                // The chain of variants below repeats the left search block for block, with the
                // same flags carried over. A change to one chain must be repeated in the other to
                // keep both searches testing the same sequence of shapes.
                if (!found) {
                    seventhOk = false;
                    sixthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    fifthOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    fifthOk = false;
                    fourthOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // From here n must not be an opponent field and otherMove must be own. With
                // ownMove 43, 63 must not be the opponent's and 23 must be own.
                if (!found) {
                    otherOk = false;
                    nOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (n == opponentMoves[j]) {
                            nOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (otherMove == ownMoves[j]) {
                            otherOk = true;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    fifthOk = true;
                    fourthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fourthMove == ownMoves[j]) {
                            fourthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    sixthOk = true;
                    fifthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    seventhOk = true;
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (seventhMove == opponentMoves[j]) {
                            seventhOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // m turns to not-opponent and n back to own, so for ownMove 43, 53 must not be the
                // opponent's and 63 must be own.
                if (!found) {
                    mOk = true;
                    nOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (n == ownMoves[j]) {
                            nOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (m == opponentMoves[j]) {
                            mOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                if (!found) {
                    sixthOk = true;
                    seventhOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (seventhMove == ownMoves[j]) {
                            seventhOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (sixthMove == opponentMoves[j]) {
                            sixthOk = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthOk &&
                            sixthOk &&
                            seventhOk;
                }

                // The local fifthFree replaces fifthOk, so the carried fifthOk is not changed for
                // the last block.
                if (!found) {
                    sixthOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (sixthMove == ownMoves[j]) {
                            sixthOk = true;
                            break;
                        }
                    boolean fifthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fifthMove == opponentMoves[j]) {
                            fifthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthOk &&
                            fifthFree &&
                            sixthOk &&
                            seventhOk;
                }

                // Last variant: fifthMove must be own (fifthOwn) and fourthMove must not be an
                // opponent field (fourthFree); sixthOk and seventhOk carry over as own.
                if (!found) {
                    boolean fifthOwn = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (fifthMove == ownMoves[j]) {
                            fifthOwn = true;
                            break;
                        }
                    boolean fourthFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (fourthMove == opponentMoves[j]) {
                            fourthFree = false;
                            break;
                        }
                    found = mOk &&
                            nOk &&
                            moveOk &&
                            otherOk &&
                            fourthFree &&
                            fifthOwn &&
                            sixthOk &&
                            seventhOk;
                }
            }
            // For an in-range own move, move is ownMove - 10, so for ownMove 43 the only field
            // this search can return is 33, and only if isFree accepts it.
            if (found && isFree(move)) {
                bestMove = move;
                return true;
            }
        }
        // Every own move failed, so bestMove is unchanged.
        return false;
    }

/*
 * Looks for a free cell, subKey, that lies where a vertical five-cell line (steps of 10) crosses a
 * diagonal five-cell line (steps of 11). It builds both lines around each of the player's own move
 * keys and tests a fixed series of patterns, each saying which cells must be own moves and which
 * must only be free of opponent moves. findWinMove and findBlockMove use the same search and
 * differ only in the key window and in where subKey falls on the diagonal. Both read the move
 * arrays and last-index fields, which must be filled before a call. On success they write bestMove
 * and return true, so bestMove is meaningful only after a true result.
 */

	/**
	 * Tries each own key in array order and returns at the first key whose pattern matches and
	 * whose subKey passes isFree; the diagonal runs from subKey-22 to subKey+22,
	 * with subKey in the middle.
	 */
	public boolean findWinMove() {
		// subKey and diag live outside the loop, so when a key is outside the window they still
		// hold the values from the last key that was inside it.
		int subKey = 0;
		boolean diag = false;

		for (int i = 0; i <= ownLast; i++) {
			int key = ownMoves[i];
			// only keys in columns 2 to 7 of rows 3 to 7 are checked
			boolean aligned = false;
			// The row starts 32..72 plus offsets 0..5 give the accepted ranges 32-37, 42-47, …,
			// 72-77; for example 47 passes and 38 does not.
			for (int row = 32; row <= 72; row += 10) {
				for (int col = 0; col <= 5; col++) {
					if (key == row + col) {
						aligned = true;
						break;
					}
				}
				if (aligned) {
					break;
				}
			}
			if (aligned) {
				// Example: key 43 gives p 53, q 63, subKey 33, k 23, and the diagonal dDSuperKey
				// 11, dSuperKey 22, subKey 33, dSubKey 44, dDSubKey 55.
				int p = key + 10;
				int q = key + 20;
				subKey = key - 10;
				int k = key - 20;
				int dSubKey = subKey + 11;
				int dDSubKey = dSubKey + 11;
				int dSuperKey = subKey - 11;
				int dDSuperKey = dSuperKey - 11;

				// regular win move; each flag means "own move there" or
				// "not taken by the opponent", depending on the pattern
				boolean pMatch = false;
				// An "own" flag starts false and turns true if the cell is in ownMoves; a "free"
				// flag starts true and turns false if the cell is in opponentMoves.
				for (int j = 0; j <= ownLast; j++) {
					if (p == ownMoves[j]) {
						pMatch = true;
						break;
					}
				}
				boolean qMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (q == ownMoves[j]) {
						qMatch = true;
						break;
					}
				}
				boolean subKeyMatch = true;
				for (int j = 0; j <= oppLast; j++) {
					if (subKey == opponentMoves[j]) {
						subKeyMatch = false;
						break;
					}
				}
				boolean kMatch = true;
				for (int j = 0; j <= oppLast; j++) {
					if (k == opponentMoves[j]) {
						kMatch = false;
						break;
					}
				}
				boolean dSubKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSubKey == ownMoves[j]) {
						dSubKeyMatch = true;
						break;
					}
				}
				boolean dDSubKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dDSubKey == ownMoves[j]) {
						dDSubKeyMatch = true;
						break;
					}
				}
				boolean dSuperKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSuperKey == ownMoves[j]) {
						dSuperKeyMatch = true;
						break;
					}
				}
				boolean dDSuperKeyMatch = true;
				for (int j = 0; j <= oppLast; j++) {
					if (dDSuperKey == opponentMoves[j]) {
						dDSuperKeyMatch = false;
						break;
					}
				}
				// Base pattern: key, p and q are owned and subKey and k are free on the vertical
				// line, while dSubKey, dDSubKey and dSuperKey are owned and dDSuperKey is free on
				// the diagonal.
				diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
						&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;

				// option2
				if (!diag) {
					// Option2 swaps the outer diagonal end: dDSuperKey must now be owned and
					// dSuperKey only free.
					dDSuperKeyMatch = false;
					dSuperKeyMatch = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option3
				if (!diag) {
					// With option2's values still in place, this requires dSubKey owned, dDSubKey
					// free, and dSuperKey and dDSuperKey owned.
					dDSubKeyMatch = true;
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dDSubKey == opponentMoves[j]) {
							dDSubKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option4
				if (!diag) {
					// Moves the free cell to dSubKey: dSubKey free, and dDSubKey, dSuperKey and
					// dDSuperKey owned.
					dDSubKeyMatch = false;
					dSubKeyMatch = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dDSubKey == ownMoves[j]) {
							dDSubKeyMatch = true;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option5
				if (!diag) {
					// Switches to the vertical line: k must be owned and q only free, while the
					// diagonal flags stay as option4 set them.
					kMatch = false;
					qMatch = true;
					for (int j = 0; j <= oppLast; j++) {
						if (q == opponentMoves[j]) {
							qMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (k == ownMoves[j]) {
							kMatch = true;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option6
				if (!diag) {
					// dSubKey owned and dDSubKey free, combined with the vertical flags left by
					// option5.
					dDSubKeyMatch = true;
					dSubKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSubKey == ownMoves[j]) {
							dSubKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dDSubKey == opponentMoves[j]) {
							dDSubKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option7
				if (!diag) {
					dSuperKeyMatch = true;
					dDSubKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSubKey == ownMoves[j]) {
							dDSubKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option8
				if (!diag) {
					// dSuperKey owned and dDSuperKey free, with dSubKey and dDSubKey as option7
					// left them.
					dDSuperKeyMatch = true;
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dDSuperKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option9
				if (!diag) {
					// p becomes the free vertical cell and q must be owned, so the vertical line
					// needs k, key and q owned.
					pMatch = true;
					qMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (q == ownMoves[j]) {
							qMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (p == opponentMoves[j]) {
							pMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option10
				if (!diag) {
					// dDSuperKey owned and dSuperKey free, with vertical flags still from option9.
					dSuperKeyMatch = true;
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option11
				if (!diag) {
					// Uses a fresh local for dDSubKey, so dDSubKeyMatch keeps its option10 value
					// and only this option's test sees the free check.
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					boolean dDSubKeyFree = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dDSubKey == opponentMoves[j]) {
							dDSubKeyFree = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyFree && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option12
				if (!diag) {
					// Fresh locals here too: dDSubKey must be owned and dSubKey free, combined
					// with the dSuperKey and dDSuperKey values left by option11.
					boolean dDSubKeyOwned = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSubKey == ownMoves[j]) {
							dDSubKeyOwned = true;
							break;
						}
					}
					boolean dSubKeyFree = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyFree = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyFree
							&& dDSubKeyOwned && dSuperKeyMatch && dDSuperKeyMatch;
				}
			}

			// A matched pattern alone is not enough: isFree must also accept subKey,
			// otherwise the loop goes on to the next own key.
			if (diag && isFree(subKey)) {
				this.bestMove = subKey;
				return true;
			}
		}
		// Reached when no own key produced an accepted match; bestMove is not touched.
		return false;
	}

	/**
	 * Runs the same search as findWinMove over ownMoves, but with subKey fourth on its diagonal:
	 * dDDSuperKey is subKey-33, then -22, -11, subKey, and dSubKey at +11.
	 */
	public boolean findBlockMove() {
		int subKey = 0;
		boolean blockDiag = false;

		for (int i = 0; i <= ownLast; i++) {
			int key = ownMoves[i];
			// only keys in columns 3 to 8 of rows 4 to 7 are checked
			boolean aligned = false;
			// The row starts 43..73 plus offsets 0..5 give the accepted ranges 43-48, 53-58, 63-68
			// and 73-78; for example 48 passes and 42 does not.
			for (int row = 43; row <= 73; row += 10) {
				for (int col = 0; col <= 5; col++) {
					if (key == row + col) {
						aligned = true;
						break;
					}
				}
				if (aligned) {
					break;
				}
			}
			if (aligned) {
				// Example: key 54 gives p 64, q 74, subKey 44, k 34, and the diagonal 11, 22, 33,
				// 44, 55 as dDDSuperKey, dDSuperKey, dSuperKey, subKey, dSubKey.
				int p = key + 10;
				int q = key + 20;
				subKey = key - 10;
				int k = key - 20;
				int dSubKey = subKey + 11;
				int dSuperKey = subKey - 11;
				int dDSuperKey = dSuperKey - 11;
				int dDDSuperKey = dDSuperKey - 11;

				// regular win move; each flag means "own move there" or
				// "not taken by the opponent", depending on the pattern
				boolean pMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (p == ownMoves[j]) {
						pMatch = true;
						break;
					}
				}
				boolean qMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (q == ownMoves[j]) {
						qMatch = true;
						break;
					}
				}
				boolean subKeyMatch = true;
				for (int j = 0; j <= oppLast; j++) {
					if (subKey == opponentMoves[j]) {
						subKeyMatch = false;
						break;
					}
				}
				boolean kMatch = true;
				for (int j = 0; j <= oppLast; j++) {
					if (k == opponentMoves[j]) {
						kMatch = false;
						break;
					}
				}
				boolean dSubKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSubKey == ownMoves[j]) {
						dSubKeyMatch = true;
						break;
					}
				}
				boolean dSuperKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSuperKey == ownMoves[j]) {
						dSuperKeyMatch = true;
						break;
					}
				}
				boolean dDSuperKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dDSuperKey == ownMoves[j]) {
						dDSuperKeyMatch = true;
						break;
					}
				}
				boolean dDDSuperKeyMatch = true;
				for (int j = 0; j <= oppLast; j++) {
					if (dDDSuperKey == opponentMoves[j]) {
						dDDSuperKeyMatch = false;
						break;
					}
				}
				// Base pattern: the same vertical rule as in findWinMove, with dSubKey, dSuperKey
				// and dDSuperKey owned and the far end dDDSuperKey free.
				blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
						&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;

				// option2
				if (!blockDiag) {
					// dDDSuperKey must now be owned and dDSuperKey only free.
					dDDSuperKeyMatch = false;
					dDSuperKeyMatch = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dDSuperKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dDDSuperKey == ownMoves[j]) {
							dDDSuperKeyMatch = true;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option3
				if (!blockDiag) {
					// dDSuperKey owned and dSuperKey free, with dDDSuperKey still owned from
					// option2.
					dSuperKeyMatch = true;
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option4
				if (!blockDiag) {
					dSuperKeyMatch = false;
					dSubKeyMatch = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option5
				if (!blockDiag) {
					// Vertical variant: k owned and q free, with the diagonal flags kept from
					// option4.
					kMatch = false;
					qMatch = true;
					for (int j = 0; j <= oppLast; j++) {
						if (q == opponentMoves[j]) {
							qMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (k == ownMoves[j]) {
							kMatch = true;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option6
				if (!blockDiag) {
					dSuperKeyMatch = true;
					dSubKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSubKey == ownMoves[j]) {
							dSubKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option7
				if (!blockDiag) {
					dDSuperKeyMatch = true;
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option8
				if (!blockDiag) {
					dDDSuperKeyMatch = true;
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dDDSuperKey == opponentMoves[j]) {
							dDDSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option9
				if (!blockDiag) {
					// p becomes the free vertical cell and q is owned again.
					pMatch = true;
					qMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (q == ownMoves[j]) {
							qMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (p == opponentMoves[j]) {
							pMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option10
				if (!blockDiag) {
					dDSuperKeyMatch = true;
					dDDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDDSuperKey == ownMoves[j]) {
							dDDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= oppLast; j++) {
						if (dDSuperKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option11
				if (!blockDiag) {
					// dDSuperKey owned; dSuperKey's free check goes into a new local, so
					// dSuperKeyMatch keeps its earlier value.
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					boolean dSuperKeyFree = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyFree = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyFree && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option12
				if (!blockDiag) {
					// dSuperKey must be owned and dSubKey free, both through new locals, while the
					// dDSuperKey and dDDSuperKey flags come from option11.
					boolean dSuperKeyOwned = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyOwned = true;
							break;
						}
					}
					boolean dSubKeyFree = true;
					for (int j = 0; j <= oppLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyFree = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyFree
							&& dSuperKeyOwned && dDSuperKeyMatch && dDDSuperKeyMatch;
				}
			}

			// Same acceptance rule as in findWinMove: a match counts only if
			// isFree(subKey) also holds.
			if (blockDiag && isFree(subKey)) {
				this.bestMove = subKey;
				return true;
			}
		}
		// No own key in the window produced an accepted match, so bestMove is left as it was.
		return false;
	}

/*
 * Scans the bot's stored moves for fixed patterns of own and opponent cells around each move. When
 * a pattern matches, it proposes the cell just before that move as the next move. Both methods
 * walk ownMoves and keep only moves whose number falls in a block of six ranges of six. For each
 * kept move they build a horizontal run from start-2 to start+2 and a vertical run through start-1
 * in steps of 10, then test up to twelve patterns in order, sharing flag variables between them.
 * The first target that passes isFree is written to bestMove. The caller must fill the arrays and
 * last-index fields before calling, and the two methods differ only in the block they scan and
 * where the fifth vertical cell lies.
 */

/**
 * Looks through the bot's moves for board patterns that call for a move right next to them.
 */

    /**
     * Returns true and sets bestMove to start-1 for the first own move that lies in 2-7, 12-17,
     * ..., 52-57, matches one of twelve patterns, and has a target that passes isFree. Returns
     * false when no own move does. Here the vertical run goes from start-1+10 to start-1+40.
     */
    public boolean findForkMove4(){
        // Both are declared outside the loop, so they carry over between own moves. They are
        // recomputed only for moves inside the block, and direction is only ever set to true.
        // Starting with run true and direction false means an out-of-block first move never yields
        // a result.
        boolean run = true;
        boolean direction = false;
        // Kept outside the loop because the final check reads it after the pattern block; for an
        // out-of-block move it still holds the previous candidate's target.
        int move1 = 0;
        for(int i=0;i<=ownLast;i++){
            boolean flag = false;
            int start = ownMoves[i];
            for(int line = 2;line<=52;line=line+10) {
                for (int column = 0; column <= 5; column++) {
                    int special = line + column;
                    if(start == special) {
                        flag = true;
                        break;
                    }
                }
                if(flag){
                    break;
                }
            }

            if(flag) {     //if the move lies inside the scanned block
                // Horizontal run centred on start, which is already the bot's. For start=25 this
                // gives move2=26, move3=27, move1=24 (the proposed target) and move4=23.
                int move2 = start + 1;
                int move3 = move2 + 1;
                move1 = start - 1;
                int move4 = move1 - 1;
                // Vertical run from the target in steps of 10: for move1=24 these cells are 34,
                // 44, 54 and 64. They are only compared with stored moves, so values outside any
                // range cause no error.
                int secondCell = move1 + 10;
                int thirdCell = secondCell + 10;
                int fourthCell = thirdCell + 10;
                int fifthCell = fourthCell + 10;

                // Each flag is 1 when its cell meets its need. "Own" flags start at 0 and become 1
                // when the cell is found in ownMoves; "not the opponent's" flags start at 1 and
                // drop to 0 when the cell is found in opponentMoves. A cell held by neither side
                // therefore passes only the "not the opponent's" tests.
                int flag1 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move2 == own) {
                        flag1 = 1;
                        break;
                    }
                }

                int flag2 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move3 == own) {
                        flag2 = 1;
                        break;
                    }
                }

                // The target move1 must not be the opponent's. This flag is never recomputed
                // later, so every situation requires it.
                int flag3 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move1 == opp) {
                        flag3 = 0;
                        break;
                    }
                }

                // Here move4 only has to be free of the opponent; situation 5 later turns this
                // into a need for move4 to be the bot's.
                int flag4 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move4 == opp) {
                        flag4 = 0;
                        break;
                    }
                }

                // For the first situation, secondCell, thirdCell and fourthCell must all be the
                // bot's.
                int flag5 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(secondCell == own) {
                        flag5 = 1;
                        break;
                    }
                }

                int flag6 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(thirdCell == own) {
                        flag6 = 1;
                        break;
                    }
                }

                int flag7 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(fourthCell == own) {
                        flag7 = 1;
                        break;
                    }
                }

                // In the first situation fifthCell only has to be free of the opponent.
                int flag8 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(fifthCell == opp) {
                        flag8 = 0;
                        break;
                    }
                }

                // Situation 1, for start=25: 26 and 27 own, 24 and 23 not the opponent's, 34, 44
                // and 54 own, and 64 not the opponent's. With ownMoves {25,26,27,34,44,54},
                // ownLast 5 and oppLast -1, every flag is 1, run and direction become true, and 24
                // is proposed if isFree(24) accepts it. Any failing flag sets run false so the
                // next situation is tried.
                if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                    run = true;
                    direction = true;
                }else {
                    run = false;
                }

                // each following situation overwrites some of the flags above and keeps them for the next one

                //situation #2
                if (!run){
                    // Situation 2 keeps flags 1-6 and swaps the last two vertical needs:
                    // fourthCell must now not be the opponent's and fifthCell must be the bot's,
                    // for example 54 empty and 64 own when move1=24.
                    flag8 = 0;
                    flag7 = 1;
                    for(int j=0;j<=oppLast;j++){
                        int opp = opponentMoves[j];
                        if(fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #3
                if (!run){
                    // Situation 3 keeps flag8 from situation 2 (fifthCell own). It needs
                    // fourthCell own and thirdCell not the opponent's, so the gap in the vertical
                    // run moves to thirdCell.
                    flag6 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++){
                        int own = ownMoves[j];
                        if(fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #4
                if (!run){
                    // Situation 4 moves the gap to secondCell: secondCell not the opponent's and
                    // thirdCell own, with fourthCell and fifthCell still own from the earlier
                    // situations.
                    flag6 = 0;
                    flag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag5 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #5
                if (!run){
                    // Situation 5 keeps the vertical needs of situation 4 and changes the
                    // horizontal ones: move4 must now be the bot's and move3 only not the
                    // opponent's. Flags 1 and 3 are untouched, so move2 own and move1 not the
                    // opponent's still apply.
                    flag4 = 0;
                    flag2 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move3 == opp) {
                            flag2 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move4 == own) {
                            flag4 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #6
                if (!run){
                    // Situation 6 keeps the horizontal needs of situation 5. Its vertical needs
                    // are secondCell own, thirdCell not the opponent's, and fourthCell and
                    // fifthCell own.
                    flag6 = 1;
                    flag5 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (secondCell == own) {
                            flag5 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #7
                if (!run){
                    // Situation 7 recomputes flag7 from secondCell rather than fourthCell. So this
                    // pass needs secondCell, thirdCell and fifthCell to be the bot's and puts no
                    // need on fourthCell; the horizontal needs are those of situation 5.
                    flag7 = 1;
                    flag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #8
                if (!run){
                    // Situation 8 returns to the vertical needs of situation 1 (secondCell to
                    // fourthCell own, fifthCell not the opponent's) while keeping the horizontal
                    // needs of situation 5.
                    flag8 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fifthCell == opp) {
                            flag8 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #9
                if (!run){
                    // Situation 9 changes the horizontal needs again: move2 must not be the
                    // opponent's and move3 must be the bot's. The earlier needs of move4 own and
                    // move1 not the opponent's are kept, and the vertical needs of situation 8
                    // stay.
                    flag1 = 1;
                    flag2 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move3 == own) {
                            flag2 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move2 == opp) {
                            flag1 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #10
                if (!run) {
                    // Situation 10 keeps the horizontal needs of situation 9. It needs fourthCell
                    // not the opponent's and fifthCell own, with secondCell and thirdCell still
                    // own.
                    flag7 = 1;
                    flag8 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #11
                if (!run) {
                    // Situation 11 needs fourthCell own and thirdCell not the opponent's. The
                    // thirdCell result goes in the local oppFlag6, so flag6 keeps its "thirdCell
                    // own" value; secondCell own and fifthCell own carry over from situation 10.
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    int oppFlag6 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            oppFlag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && oppFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #12
                if (!run) {
                    // Situation 12 uses two locals: thirdCell must be the bot's and secondCell not
                    // the opponent's. FourthCell and fifthCell stay own from situation 11, and the
                    // horizontal needs of situation 9 still apply.
                    int ownFlag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            ownFlag6 = 1;
                            break;
                        }
                    }

                    int oppFlag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            oppFlag5 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && oppFlag5 == 1 && ownFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }
            }

            // A result is taken only when the last pattern pass left run and direction true and
            // isFree accepts move1; otherwise the loop goes on to the next own move. For a move
            // outside the block, the run, direction and move1 left by the previous move are
            // checked again.
            if (run){
                if(direction){
                    if(isFree(move1)){
                        bestMove = move1;
                        return true;
                    }
                }
            }
        }

        // Reached when no own move produced an accepted target; bestMove is left unchanged.
        return false;
    }

    /**
     * Same search as findForkMove4, with two differences: the block scanned is 12-17, 22-27, ...,
     * 62-67, and the fifth vertical cell lies 10 before the target rather than 40 after it. The
     * twelve situations, the shared flags and the final isFree check are otherwise the same.
     */
    public boolean findTrapMove(){
        boolean run = true;
        boolean direction = false;
        int move1 = 0;
        for(int i=0;i<=ownLast;i++){
            boolean flag = false;
            int start = ownMoves[i];
            for(int line = 12;line<=62;line=line+10) {
                for (int column = 0; column <= 5; column++) {
                    int special = line + column;
                    if(start == special) {
                        flag = true;
                        break;
                    }
                }
                if(flag){
                    break;
                }
            }

            if(flag) {     //if the move lies inside the scanned block
                int move2 = start + 1;
                int move3 = move2 + 1;
                move1 = start - 1;
                int move4 = move1 - 1;
                // For start=25 this gives move1=24, secondCell=34, thirdCell=44 and fourthCell=54,
                // with fifthCell=14 on the other side of the target.
                int secondCell = move1 + 10;
                int thirdCell = secondCell + 10;
                int fourthCell = thirdCell + 10;
                int fifthCell = move1 - 10;

                // Flags keep the same meaning as in findForkMove4: 1 when the cell meets its need,
                // whether that is being the bot's or not being the opponent's.
                int flag1 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move2 == own) {
                        flag1 = 1;
                        break;
                    }
                }

                int flag2 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(move3 == own) {
                        flag2 = 1;
                        break;
                    }
                }

                int flag3 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move1 == opp) {
                        flag3 = 0;
                        break;
                    }
                }

                int flag4 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(move4 == opp) {
                        flag4 = 0;
                        break;
                    }
                }

                int flag5 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(secondCell == own) {
                        flag5 = 1;
                        break;
                    }
                }

                int flag6 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(thirdCell == own) {
                        flag6 = 1;
                        break;
                    }
                }

                int flag7 = 0;
                for(int j=0;j<=ownLast;j++){
                    int own = ownMoves[j];
                    if(fourthCell == own) {
                        flag7 = 1;
                        break;
                    }
                }

                // In situation 1, fifthCell, one step of 10 before the target, must not be the
                // opponent's.
                int flag8 = 1;
                for(int j=0;j<=oppLast;j++){
                    int opp = opponentMoves[j];
                    if(fifthCell == opp) {
                        flag8 = 0;
                        break;
                    }
                }

                // Situation 1: start+1 and start+2 own, the target and move4 not the opponent's,
                // secondCell to fourthCell own, and fifthCell not the opponent's. With ownMoves
                // {25,26,27,34,44,54}, ownLast 5 and oppLast -1, the target 24 is proposed if
                // isFree(24) accepts it; otherwise run goes false.
                if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                    run = true;
                    direction = true;
                }else {
                    run = false;
                }

                // each following situation overwrites some of the flags above and keeps them for the next one

                //situation #2
                if (!run){
                    // Situation 2 keeps flags 1-6. It needs fourthCell not the opponent's and
                    // fifthCell, the cell before the target (14 for move1=24), to be the bot's.
                    flag8 = 0;
                    flag7 = 1;
                    for(int j=0;j<=oppLast;j++){
                        int opp = opponentMoves[j];
                        if(fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #3
                if (!run){
                    // Situation 3 needs thirdCell not the opponent's and fourthCell own, with
                    // fifthCell own carried over from situation 2.
                    flag6 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++){
                        int own = ownMoves[j];
                        if(fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #4
                if (!run){
                    // Situation 4 needs secondCell not the opponent's and thirdCell own, with
                    // fourthCell and fifthCell still own.
                    flag6 = 0;
                    flag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag5 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #5
                if (!run){
                    // Situation 5 keeps the vertical needs of situation 4. Horizontally it needs
                    // move4 own and move3 not the opponent's, with move2 own and move1 not the
                    // opponent's unchanged.
                    flag4 = 0;
                    flag2 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move3 == opp) {
                            flag2 = 0;
                            break;
                        }
                    }

                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move4 == own) {
                            flag4 = 1;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #6
                if (!run){
                    // Situation 6 needs secondCell own and thirdCell not the opponent's, with
                    // fourthCell and fifthCell own and the horizontal needs of situation 5.
                    flag6 = 1;
                    flag5 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (secondCell == own) {
                            flag5 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            flag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #7
                if (!run){
                    // As in findForkMove4, flag7 is recomputed from secondCell here. So this pass
                    // needs secondCell, thirdCell and fifthCell own and nothing of fourthCell.
                    flag7 = 1;
                    flag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            flag6 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #8
                if (!run){
                    // Situation 8 needs secondCell to fourthCell own and fifthCell not the
                    // opponent's, with the horizontal needs of situation 5.
                    flag8 = 1;
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fifthCell == opp) {
                            flag8 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }
                }

                //situation #9
                if (!run){
                    // Situation 9 needs move2 not the opponent's and move3 own, with move4 own,
                    // move1 not the opponent's, and the vertical needs of situation 8.
                    flag1 = 1;
                    flag2 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (move3 == own) {
                            flag2 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (move2 == opp) {
                            flag1 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #10
                if (!run) {
                    // Situation 10 needs fourthCell not the opponent's and fifthCell own, with
                    // secondCell and thirdCell still own.
                    flag7 = 1;
                    flag8 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fifthCell == own) {
                            flag8 = 1;
                            break;
                        }
                    }

                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (fourthCell == opp) {
                            flag7 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && flag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #11
                if (!run) {
                    // Situation 11 needs fourthCell own and thirdCell not the opponent's. The
                    // local oppFlag6 leaves flag6 holding "thirdCell own".
                    flag7 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (fourthCell == own) {
                            flag7 = 1;
                            break;
                        }
                    }

                    int oppFlag6 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (thirdCell == opp) {
                            oppFlag6 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && flag5 == 1 && oppFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }

                //situation #12
                if (!run) {
                    // Situation 12 needs thirdCell own and secondCell not the opponent's, using
                    // locals, with fourthCell and fifthCell own from situation 11.
                    int ownFlag6 = 0;
                    for(int j=0;j<=ownLast;j++) {
                        int own = ownMoves[j];
                        if (thirdCell == own) {
                            ownFlag6 = 1;
                            break;
                        }
                    }

                    int oppFlag5 = 1;
                    for(int j=0;j<=oppLast;j++) {
                        int opp = opponentMoves[j];
                        if (secondCell == opp) {
                            oppFlag5 = 0;
                            break;
                        }
                    }

                    if (flag1 == 1 && flag2 == 1 && flag3 == 1 && flag4 == 1 && oppFlag5 == 1 && ownFlag6 == 1 && flag7 == 1 && flag8 == 1) {
                        run = true;
                        direction = true;
                    }else {
                        run = false;
                    }

                }
            }

            // Same acceptance rule as in findForkMove4: run and direction both true and isFree
            // accepting move1. Out-of-block moves reuse the values left by the previous move.
            if (run){
                if(direction){
                    if(isFree(move1)){
                        bestMove = move1;
                        return true;
                    }
                }
            }
        }

        // No own move produced an accepted target, and bestMove keeps its earlier value.
        return false;
    }

/*
 * Searches the own pieces for a cell that would lie on both a row and a column of five cells that
 * each already hold three own pieces, and stores that cell in bestMove. Cell numbers step by 1 per
 * column and by 10 per row. Each method takes every own piece inside a fixed window as an anchor
 * and treats the cell one column before it as the candidate. It then tests up to twelve layouts of
 * the row and column through that candidate against ownMoves and opponentMoves. findForkMove5
 * centres the column on the candidate, while findAltForkMove2 puts the candidate second in a
 * column that reaches three rows lower. Both read only the two move lists and their last indices,
 * and write bestMove only when they return true.
 */

// Two search routines that scan board patterns around the own pieces for a fork-style move
// and store the chosen cell. They rely on the member below, which is declared elsewhere in the class:
//   public boolean isFree(int index)

    /**
     * Returns true and stores the candidate in bestMove for the first anchor whose layout matches
     * and whose candidate passes isFree. The column through the candidate runs from middle+20 down
     * to middle-20, so the candidate is its centre.
     */
    public boolean findForkMove5() {
        // Candidate cell, declared outside the loop so the final check after the if block sees the
        // value computed for the latest in-window anchor.
        int middle = 0;
        // Keeps its value across own moves that lie outside the scanned area.
        boolean foundForkMove = false;

        // The first success returns at once, so when several own pieces would match, the one
        // earliest in ownMoves wins.
        for (int move = 0; move <= ownLast; move++)
        {
            int thisMove = ownMoves[move];
            boolean inRange = false;
            // Accepts only anchors in rows 22..72 (step 10) with columns 0..5, that is cells
            // 22-27, 32-37 and so on up to 72-77. Example: 35 passes, while 28 and 82 do not.
            for (int row = 22; row <= 72; row += 10)
            {
                for (int column = 0; column <= 5; column++)
                {
                    if (thisMove == row + column) {
                        inRange = true;
                        break;
                    }
                }
                // The inner break leaves only the column loop, so this second break is needed to
                // stop the row loop once a match is found.
                if (inRange) break;
            }
            if (inRange)
            {
                // For thisMove 34: right 35, nextOriginMove 36, middle 33, leftMost 32, above 43,
                // aboveFar 53, below 23, belowFar 13. The row is therefore 32..36 and the column
                // 53..13, both passing through the candidate 33.
                int right = thisMove + 1;
                int nextOriginMove = right + 1;
                // middle is one column before the anchor, between leftMost and thisMove, so the
                // anchor itself always counts as one own piece in the row.
                middle = thisMove - 1;
                int leftMost = thisMove - 2;
                int above = middle + 10;
                int aboveFar = above + 10;
                int below = middle - 10;
                int belowFar = below - 10;

                // Each flag holds one condition of the current pattern: either the cell is an own
                // piece or it is not taken by the opponent.
                boolean rightOk = false;
                // First layout: the row needs right and nextOriginMove own with middle and
                // leftMost clear, which gives own pieces at 34, 35 and 36 in the example. The
                // column needs above, aboveFar and below own with belowFar clear.
                for (int k = 0; k <= ownLast; k++)
                {
                    if (right == ownMoves[k]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean nextOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (nextOriginMove == ownMoves[k]) {
                        nextOk = true;
                        break;
                    }
                }
                // middleOk is never reassigned by the fallback blocks, so every layout requires
                // the candidate to be clear of opponent pieces.
                boolean middleOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (middle == opponentMoves[k]) {
                        middleOk = false;
                        break;
                    }
                }
                boolean leftMostOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (leftMost == opponentMoves[k]) {
                        leftMostOk = false;
                        break;
                    }
                }
                boolean aboveOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (above == ownMoves[k]) {
                        aboveOk = true;
                        break;
                    }
                }
                boolean aboveFarOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (aboveFar == ownMoves[k]) {
                        aboveFarOk = true;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (below == ownMoves[k]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean belowFarOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (belowFar == opponentMoves[k]) {
                        belowFarOk = false;
                        break;
                    }
                }
                // All eight flags must hold. A flag rewritten by a fallback block keeps its new
                // value in every block after it, so each block below changes only the pair of
                // cells whose roles it swaps.
                foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;

                // Second layout: below now only needs to be clear and belowFar must be own, so the
                // column's own pieces are aboveFar, above and belowFar. Example: 53, 43 and 13
                // own, with 23 open.
                if (!foundForkMove)
                {
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Third layout: below is own again and aboveFar only needs to be clear, so the
                // column's own pieces are above, below and belowFar.
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    aboveFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (aboveFar == opponentMoves[k]) {
                            aboveFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Fourth layout: above only needs to be clear and aboveFar is own again, so the
                // column's own pieces are aboveFar, below and belowFar.
                if (!foundForkMove)
                {
                    aboveOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    aboveFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (aboveFar == ownMoves[k]) {
                            aboveFarOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // The row changes here: nextOriginMove only needs to be clear and leftMost must be
                // own. The row's own pieces are leftMost, thisMove and right (32, 34, 35 in the
                // example) around the open middle, and the column keeps the fourth layout's flags.
                if (!foundForkMove)
                {
                    nextOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (nextOriginMove == opponentMoves[k]) {
                            nextOk = false;
                            break;
                        }
                    }
                    leftMostOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (leftMost == ownMoves[k]) {
                            leftMostOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Same row as the block above, with the column switched to above, below and
                // belowFar own and aboveFar only clear.
                if (!foundForkMove)
                {
                    aboveOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (above == ownMoves[k]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    aboveFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (aboveFar == opponentMoves[k]) {
                            aboveFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                if (!foundForkMove)
                {
                    aboveFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (aboveFar == ownMoves[k]) {
                            aboveFarOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // The column returns to the first layout's shape (above, aboveFar and below own;
                // belowFar clear), while the row still uses leftMost, thisMove and right.
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFar == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // Last row shape: right only needs to be clear and nextOriginMove must be own. The
                // row's own pieces are leftMost, thisMove and nextOriginMove (32, 34, 36 in the
                // example), with right and middle open; the column stays as set just above.
                if (!foundForkMove)
                {
                    nextOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (nextOriginMove == ownMoves[k]) {
                            nextOk = true;
                            break;
                        }
                    }
                    rightOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (right == opponentMoves[k]) {
                            rightOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // The column switches to above, aboveFar and belowFar own, with below only clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarOk && belowOk && belowFarOk;
                }
                // aboveFarFree is a new local, so aboveFarOk keeps its earlier value. This layout
                // needs above, below and belowFar own with aboveFar clear.
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    boolean aboveFarFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (aboveFar == opponentMoves[k]) {
                            aboveFarFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && aboveFarFree && belowOk && belowFarOk;
                }
                // Final layout, again with new locals: aboveFar own and above clear, together with
                // below and belowFar, which are still own from the block before.
                if (!foundForkMove)
                {
                    boolean aboveFarOwned = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (aboveFar == ownMoves[k]) {
                            aboveFarOwned = true;
                            break;
                        }
                    }
                    boolean aboveFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveFree && aboveFarOwned && belowOk && belowFarOk;
                }
            }
            // middleOk only rules out an opponent piece at middle, so isFree(middle) must also
            // pass before bestMove is set. If it fails, the search continues with the next own
            // piece.
            if (foundForkMove && isFree(middle))
            {
                bestMove = middle;
                return true;
            }
        }
        // Reached when no in-window anchor produced a matching layout with an accepted candidate;
        // bestMove is left unchanged.
        return false;
    }

    /**
     * Same search as findForkMove5, but the window is one row higher (cells 32-37 up to 82-87).
     * The column through the candidate runs from middle+10 down to middle-30, so middle is the
     * second cell of its column rather than the centre.
     */
    public boolean findAltForkMove2() {
        int middle = 0;
        // Keeps its value across own moves that lie outside the scanned area.
        boolean foundForkMove = false;

        for (int move = 0; move <= ownLast; move++)
        {
            int thisMove = ownMoves[move];
            boolean inRange = false;
            // Window rows 32..82 step 10, columns 0..5. Example: 44 passes, while 38 and 22 do
            // not.
            for (int row = 32; row <= 82; row += 10)
            {
                for (int column = 0; column <= 5; column++)
                {
                    if (thisMove == row + column) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }
            if (inRange)
            {
                // For thisMove 44: right 45, nextOriginMove 46, middle 43, leftMost 42, above 53,
                // below 33, belowFar 23, belowFarthest 13. This gives the row 42..46 and the
                // column 53..13.
                int right = thisMove + 1;
                int nextOriginMove = right + 1;
                middle = thisMove - 1;
                int leftMost = thisMove - 2;
                int above = middle + 10;
                int below = middle - 10;
                int belowFar = below - 10;
                int belowFarthest = belowFar - 10;

                // Each flag holds one condition of the current pattern: either the cell is an own
                // piece or it is not taken by the opponent.
                boolean rightOk = false;
                // First layout: the same row test as findForkMove5 (right and nextOriginMove own;
                // middle and leftMost clear). The column needs above, below and belowFar own with
                // belowFarthest clear, which in the example means 53, 33 and 23 own and 13 open.
                for (int k = 0; k <= ownLast; k++)
                {
                    if (right == ownMoves[k]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean nextOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (nextOriginMove == ownMoves[k]) {
                        nextOk = true;
                        break;
                    }
                }
                // Never reassigned below, so every layout requires the candidate to be clear of
                // the opponent.
                boolean middleOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (middle == opponentMoves[k]) {
                        middleOk = false;
                        break;
                    }
                }
                boolean leftMostOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (leftMost == opponentMoves[k]) {
                        leftMostOk = false;
                        break;
                    }
                }
                boolean aboveOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (above == ownMoves[k]) {
                        aboveOk = true;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (below == ownMoves[k]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean belowFarOk = false;
                for (int k = 0; k <= ownLast; k++)
                {
                    if (belowFar == ownMoves[k]) {
                        belowFarOk = true;
                        break;
                    }
                }
                boolean belowFarthestOk = true;
                for (int k = 0; k <= oppLast; k++)
                {
                    if (belowFarthest == opponentMoves[k]) {
                        belowFarthestOk = false;
                        break;
                    }
                }
                // Each fallback block below rewrites two flags and inherits the rest, so a block's
                // layout is the previous one with that pair swapped.
                foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;

                // The column's own pieces become above, below and belowFarthest, with belowFar
                // only clear.
                if (!foundForkMove)
                {
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFar == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    belowFarthestOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFarthest == ownMoves[k]) {
                            belowFarthestOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Own in the column: above, belowFar and belowFarthest; below only needs to be
                // clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Own in the column: below, belowFar and belowFarthest; above only needs to be
                // clear.
                if (!foundForkMove)
                {
                    aboveOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // The row switches to own leftMost, thisMove and right with nextOriginMove clear
                // (42, 44, 45 in the example). The column flags carry over from the block above.
                if (!foundForkMove)
                {
                    nextOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (nextOriginMove == opponentMoves[k]) {
                            nextOk = false;
                            break;
                        }
                    }
                    leftMostOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (leftMost == ownMoves[k]) {
                            leftMostOk = true;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Column: above, belowFar and belowFarthest own, with below clear.
                if (!foundForkMove)
                {
                    aboveOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (above == ownMoves[k]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    belowOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                if (!foundForkMove)
                {
                    belowOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOk = true;
                            break;
                        }
                    }
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // The column returns to the first layout's shape: above, below and belowFar own,
                // with belowFarthest clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    belowFarthestOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFarthest == opponentMoves[k]) {
                            belowFarthestOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // The row switches to own leftMost, thisMove and nextOriginMove with right clear
                // (42, 44, 46 in the example).
                if (!foundForkMove)
                {
                    nextOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (nextOriginMove == ownMoves[k]) {
                            nextOk = true;
                            break;
                        }
                    }
                    rightOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (right == opponentMoves[k]) {
                            rightOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // Column: above, below and belowFarthest own, with belowFar clear.
                if (!foundForkMove)
                {
                    belowFarthestOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFarthest == ownMoves[k]) {
                            belowFarthestOk = true;
                            break;
                        }
                    }
                    belowFarOk = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (belowFar == opponentMoves[k]) {
                            belowFarOk = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowOk && belowFarOk && belowFarthestOk;
                }
                // belowFree is a new local, so belowOk is left unchanged. The column's own pieces
                // here are above, belowFar and belowFarthest, with below clear.
                if (!foundForkMove)
                {
                    belowFarOk = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (belowFar == ownMoves[k]) {
                            belowFarOk = true;
                            break;
                        }
                    }
                    boolean belowFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (below == opponentMoves[k]) {
                            belowFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveOk && belowFree && belowFarOk && belowFarthestOk;
                }
                // Final layout, with new locals: above clear and below own, plus belowFar and
                // belowFarthest, which are still own from earlier blocks.
                if (!foundForkMove)
                {
                    boolean belowOwned = false;
                    for (int k = 0; k <= ownLast; k++)
                    {
                        if (below == ownMoves[k]) {
                            belowOwned = true;
                            break;
                        }
                    }
                    boolean aboveFree = true;
                    for (int k = 0; k <= oppLast; k++)
                    {
                        if (above == opponentMoves[k]) {
                            aboveFree = false;
                            break;
                        }
                    }
                    foundForkMove = rightOk && nextOk && middleOk && leftMostOk && aboveFree && belowOwned && belowFarOk && belowFarthestOk;
                }
            }
            // As in findForkMove5, the candidate must also pass isFree before it is stored;
            // otherwise the outer loop moves on to the next own piece.
            if (foundForkMove && isFree(middle))
            {
                bestMove = middle;
                return true;
            }
        }
        // No anchor matched; bestMove keeps its previous value.
        return false;
    }

/*
 * Searches the own and opponent move lists for a cell that, once taken, leaves both a five-cell
 * row window and a five-cell column window holding four own cells and one cell the opponent does
 * not hold. Cells are plain integers where +1 steps along a row and +10 steps to the next row, so
 * each own move anchors a row window and a column hanging below a neighbouring cell. Both methods
 * read the same two move arrays through their last-index fields and run a fixed chain of patterns
 * for every own move. On the first match whose cell also passes isFree, they store it in bestMove
 * and return true. The arrays and index fields must be filled before either method is called.
 */

    // For each own move in the checked band, tests a series of patterns of own and
    // opponent-free cells around it; on a match the cell left of it becomes the best move if free.
    public boolean findLineMove2() {
        int candidate = 0;
        boolean allFree = false;
        // Own moves are tried in list order and the first one that matches a pattern with a
        // candidate passing isFree wins, so the order of ownMoves decides between several usable
        // cells.
        for (int i = 0; i <= ownLast; i++) {
            int cellA = ownMoves[i];
            boolean isInGrid = false;
            // Accepts cells 3–8, 13–18, … 53–58, that is columns 3 to 8 of rows 0 to 5. Column 3
            // puts cellLeft3 at column 0 and column 8 puts cellRight at column 9, so the row
            // window never wraps into another row; row 5 is the last one because cellDown4 adds
            // 40, e.g. cellA 58 gives cellLeft 57 and cellDown4 97.
            for (int j = 3; j <= 53; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (cellA == (j + k)) {
                        isInGrid = true;
                        break;
                    }
                }
                if (isInGrid) break;
            }
            if (isInGrid) {
                // The row window is cellLeft3, cellLeft2, cellLeft, cellA, cellRight, with cellA
                // always own and cellLeft the cell to be played; for cellA 25 that is 22, 23, 24,
                // 25, 26.
                int cellRight = cellA + 1;
                int cellLeft2 = cellA - 2;
                int cellLeft = cellA - 1;
                int cellLeft3 = cellLeft2 - 1;
                // The column runs down from cellLeft in steps of 10, so for cellA 25 and cellLeft
                // 24 it is 34, 44, 54, 64.
                int cellDown1 = cellLeft + 10;
                int cellDown2 = cellDown1 + 10;
                int cellDown3 = cellDown2 + 10;
                int cellDown4 = cellDown3 + 10;

                // Flags that start false mean "own move here" and are set by scanning ownMoves.
                // Flags that start true mean "no opponent move here" and are cleared by scanning
                // opponentMoves.
                boolean okRight = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellRight == ownMoves[k]) {
                        okRight = true;
                        break;
                    }
                }
                boolean okLeft2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellLeft2 == ownMoves[k]) {
                        okLeft2 = true;
                        break;
                    }
                }
                // The candidate must never be the opponent's. No later pattern changes this flag,
                // so it holds for every pattern.
                boolean okLeft = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellLeft == opponentMoves[k]) {
                        okLeft = false;
                        break;
                    }
                }
                boolean okLeft3 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellLeft3 == opponentMoves[k]) {
                        okLeft3 = false;
                        break;
                    }
                }
                boolean okDown1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown1 == ownMoves[k]) {
                        okDown1 = true;
                        break;
                    }
                }
                boolean okDown2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown2 == ownMoves[k]) {
                        okDown2 = true;
                        break;
                    }
                }
                boolean okDown3 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown3 == ownMoves[k]) {
                        okDown3 = true;
                        break;
                    }
                }
                boolean okDown4 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellDown4 == opponentMoves[k]) {
                        okDown4 = false;
                        break;
                    }
                }

                // First pattern: the row has own cells at cellLeft2, cellA and cellRight with
                // cellLeft3 only free of the opponent, and the column has own cellDown1–3 with
                // cellDown4 only free of the opponent. Taking cellLeft then makes four own cells
                // in each window.
                allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                // Each following block runs only while nothing has matched. It changes two flags
                // of the pattern before it, turning one "own" check into "not opponent" and
                // another the other way, and the other flags carry over. Reordering or dropping a
                // block therefore changes every pattern after it.
                if (!allFree) {
                    // The column becomes own, own, gap, own: cellDown3 now only has to be free of
                    // the opponent, and cellDown4 must be own.
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The column gap moves up to cellDown2, so the column reads own, gap, own,
                    // own.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The gap moves to cellDown1, directly under the candidate, so cellDown2–4
                    // must all be own.
                    okDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown1 = false;
                            break;
                        }
                    }
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The row switches shape: cellLeft3 must be own and cellLeft2 only free of the
                    // opponent, giving own, gap, candidate, own, own. The column keeps the
                    // cellDown1 gap from the block above.
                    okLeft2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellLeft2 == opponentMoves[k]) {
                            okLeft2 = false;
                            break;
                        }
                    }
                    okLeft3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellLeft3 == ownMoves[k]) {
                            okLeft3 = true;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Same row shape with the column gap moved back down to cellDown2.
                    okDown1 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown1 == ownMoves[k]) {
                            okDown1 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The column returns to own cellDown1–3 with cellDown4 only free of the
                    // opponent. This overwrites the okDown3 value set in the block above.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown4 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown4 == opponentMoves[k]) {
                            okDown4 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Third row shape: cellLeft3 and cellLeft2 own and cellRight only free of the
                    // opponent, so the own cells sit at cellLeft3, cellLeft2 and cellA.
                    okLeft2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellLeft2 == ownMoves[k]) {
                            okLeft2 = true;
                            break;
                        }
                    }
                    okRight = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellRight == opponentMoves[k]) {
                            okRight = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // With the third row shape, the column gap moves to cellDown3 and cellDown4
                    // must be own.
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The cellDown2 gap is kept in a local flag, which leaves okDown2 holding the
                    // own result from earlier blocks.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    boolean freeDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            freeDown2 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && freeDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Last pattern: gap at cellDown1 with cellDown2 own (local), cellDown3 own
                    // from the block above and cellDown4 own from the one before it. If this also
                    // fails, this own move yields nothing.
                    boolean hasDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            hasDown2 = true;
                            break;
                        }
                    }
                    boolean freeDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            freeDown1 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && freeDown1 && hasDown2 && okDown3 && okDown4;
                }
                // Set whether or not a pattern matched; only the allFree test below decides
                // whether it is used.
                candidate = cellLeft;
            }
            // The patterns never test whether the candidate is in ownMoves, so isFree is the
            // second gate. When either test fails, the loop moves on to the next own move.
            if (allFree && isFree(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        // Reached when no own move produced a usable candidate.
        return false;
    }

    // Mirror of findLineMove2: the cell right of the own move becomes the best move if free.
    public boolean findSecondLineMove() {
        int candidate = 0;
        boolean allFree = false;
        // Each own move is tried in list order, as in findLineMove2, and the first usable
        // candidate ends the search.
        for (int i = 0; i <= ownLast; i++) {
            int cellA = ownMoves[i];
            boolean isInGrid = false;
            // Accepts cells 2–7, 12–17, … 52–57. cellLeft2 then reaches column 0 and cellRight2
            // column 9; the band sits one column further left than in findLineMove2 because here
            // the window reaches two cells right of cellA. For cellA 57 the candidate is 58 and
            // cellDown4 is 98.
            for (int j = 2; j <= 52; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (cellA == (j + k)) {
                        isInGrid = true;
                        break;
                    }
                }
                if (isInGrid) break;
            }
            if (isInGrid) {
                // The row window is cellLeft2, cellLeft, cellA, candidate, cellRight2; for cellA
                // 42 that is 40–44 with candidate 43.
                int cellLeft = cellA - 1;
                int cellLeft2 = cellLeft - 1;
                // The candidate is fixed here before any test, while findLineMove2 assigns it only
                // after its patterns.
                candidate = cellA + 1;
                int cellRight2 = cellA + 2;
                // The column hangs below the candidate, so candidate 43 gives 53, 63, 73, 83.
                int cellDown1 = candidate + 10;
                int cellDown2 = cellDown1 + 10;
                int cellDown3 = cellDown2 + 10;
                int cellDown4 = cellDown3 + 10;

                // As above, false-start flags need an own cell and true-start flags need the cell
                // to be free of the opponent.
                boolean okLeft = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellLeft == ownMoves[k]) {
                        okLeft = true;
                        break;
                    }
                }
                boolean okLeft2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellLeft2 == ownMoves[k]) {
                        okLeft2 = true;
                        break;
                    }
                }
                // okRight is never reassigned later, so in every pattern the candidate must not be
                // the opponent's.
                boolean okRight = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (candidate == opponentMoves[k]) {
                        okRight = false;
                        break;
                    }
                }
                boolean okRight2 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellRight2 == opponentMoves[k]) {
                        okRight2 = false;
                        break;
                    }
                }
                boolean okDown1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown1 == ownMoves[k]) {
                        okDown1 = true;
                        break;
                    }
                }
                boolean okDown2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown2 == ownMoves[k]) {
                        okDown2 = true;
                        break;
                    }
                }
                boolean okDown3 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown3 == ownMoves[k]) {
                        okDown3 = true;
                        break;
                    }
                }
                boolean okDown4 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellDown4 == opponentMoves[k]) {
                        okDown4 = false;
                        break;
                    }
                }

                // First pattern: cellLeft2, cellLeft and cellA own with cellRight2 only free of
                // the opponent; the column has own cellDown1–3 with cellDown4 only free of the
                // opponent.
                allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                // The column blocks follow the same sequence as in findLineMove2, and the flags
                // again carry over from one block to the next, so the order matters.
                if (!allFree) {
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown1 = false;
                            break;
                        }
                    }
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The row switches to cellLeft and cellRight2 own with cellLeft2 only free of
                    // the opponent, keeping the column shape of the block above.
                    okLeft2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellLeft2 == opponentMoves[k]) {
                            okLeft2 = false;
                            break;
                        }
                    }
                    okRight2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellRight2 == ownMoves[k]) {
                            okRight2 = true;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                // Same row shape with the column gap moved to cellDown2.
                if (!allFree) {
                    okDown1 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown1 == ownMoves[k]) {
                            okDown1 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The column returns to own cellDown1–3 with cellDown4 only free of the
                    // opponent, overwriting the okDown3 value set just above.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown4 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown4 == opponentMoves[k]) {
                            okDown4 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Third row shape: cellLeft2 and cellRight2 own and cellLeft only free of the
                    // opponent, so the own cells are cellLeft2, cellA and cellRight2.
                    okLeft2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellLeft2 == ownMoves[k]) {
                            okLeft2 = true;
                            break;
                        }
                    }
                    okLeft = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellLeft == opponentMoves[k]) {
                            okLeft = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // With the third row shape, the column gap moves to cellDown3 and cellDown4
                    // must be own.
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The cellDown2 gap is held in a local flag, so okDown2 keeps its earlier own
                    // result.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    boolean freeDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            freeDown2 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && freeDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Final pattern: gap at cellDown1 with cellDown2–4 own, using cellDown3 from
                    // the block above and cellDown4 from the one before it.
                    boolean hasDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            hasDown2 = true;
                            break;
                        }
                    }
                    boolean freeDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            freeDown1 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && freeDown1 && hasDown2 && okDown3 && okDown4;
                }
            }
            // As in findLineMove2, isFree must also accept the candidate; otherwise the loop tries
            // the next own move.
            if (allFree && isFree(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        // No own move matched any pattern with a candidate that passed isFree, so bestMove is left
        // as it was.
        return false;
    }

/*
 * Scans the own pieces, stored as cell numbers where adding 10 reaches the cell below and adding 1
 * the cell to the right, for fixed arrangements of own pieces and opponent-free cells around the
 * cell to the right of each piece. Both methods read the shared arrays ownMoves and opponentMoves
 * up to the inclusive indices ownLast and oppLast. Each tests one base pattern and then a chain of
 * variants, and on the first match whose move also passes isFree writes that cell to bestMove and
 * returns true. findThreatMove needs own pieces on both sides of the move in its row,
 * findThreatMoveAlt two own pieces on its left.
 */

	/**
	 * Looks for an own move with an own piece on its left and pieces below its right
	 * neighbour, and picks that right neighbour as the next move.
	 */
	public boolean findThreatMove() {
		int x;
		int start;
		int move = 0;
		boolean doubleTwo = false;
		boolean inside = false;
		for (x = 0; x <= ownLast; x++) {
			// A piece is used only if its value is in 11-16, 21-26 and so on up to 61-66, that is
			// tens and units digits both from 1 to 6; for example 23 passes, while 17 and 70 do
			// not.
			start = 11;
			inside = false;
			while (start <= 61 && !inside) {
				for (int i = 0; i <= 5; i++) {
					if (ownMoves[x] == start + i) {
						inside = true;
						break;
					}
				}
				start+=10;
			}
			if (inside) {
			// Example with ownMoves[x] = 23: left 22, right 24, right2 25, right3 26, the cells
			// below right 34, 44 and 54, above right 14; the candidate move is 24.
			int left = ownMoves[x] - 1; //left
			int right2 = ownMoves[x] + 2; //right #2
			int right = ownMoves[x] + 1; //right
			int right3 = ownMoves[x] + 3; //right #3
			int belowRight = right + 10; //below right
			int belowRight2 = belowRight + 10; //below right #2
			int belowRight3 = belowRight2 + 10; //below right #3
			int aboveRight = right - 10; //above right
			
			// Flags that demand an own piece start false and are set by a search of ownMoves;
			// flags that demand a cell free of the opponent start true and are cleared by a search
			// of opponentMoves. The base pattern needs own pieces at left, right2 and the three
			// cells below right, and no opponent at right, right3 or above right.
			boolean l1 = false;
			boolean l2 = false;
			boolean l3 = true;
			boolean l4 = true;
			boolean l5 = false;
			boolean l6 = false;
			boolean l7 = false;
			boolean r1 = true;
			
			// Each search stops at its first hit, so a duplicate cell in an array changes nothing.
			for (int j = 0; j <= ownLast; j++) {
				if (left == ownMoves[j]) {
					l1 = true;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (right2 == ownMoves[j]) {
					l2 = true;
					break;
				}
			}
			
			// Right is the move itself, so here it must only lack an opponent piece; whether it is
			// actually empty is left to the isFree call at the end.
			for (int j = 0; j <= oppLast; j++) {
				if (right == opponentMoves[j]) {
					l3 = false;
					break;
				}
			}
			
			for (int j = 0; j <= oppLast; j++) {
				if (right3 == opponentMoves[j]) {
					l4 = false;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (belowRight == ownMoves[j]) {
					l5 = true;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (belowRight2 == ownMoves[j]) {
					l6 = true;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (belowRight3 == ownMoves[j]) {
					l7 = true;
					break;
				}
			}
			
			
			for (int j = 0; j <= oppLast; j++) {
				if (aboveRight == opponentMoves[j]) {
					r1 = false;
					break;
				}
			}
			
			// All eight conditions must hold at once; a single miss sends control into the
			// variants below.
			if (l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1) doubleTwo = true;	
			else doubleTwo = false;
			
			// try the other patterns, swapping which cells must be own and which must be free of the opponent
			if (!doubleTwo) {
				// Each variant rewrites only two flags and keeps the rest from the previous
				// attempt, so the order of these blocks decides which combinations are ever
				// tested; moving or removing one block changes the pattern of every block after
				// it.
				r1 = false;
				l7 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight3 == opponentMoves[j]) {
						l7 = false;
						break;
					}
				}
				for (int j = 0; j <= ownLast; j++) {
					if (aboveRight == ownMoves[j]) {
						r1 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l7 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight3 == ownMoves[j]) {
						l7 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight2 == opponentMoves[j]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				l5 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight == opponentMoves[j]) {
						l5 = false;
						break;
					}
				}
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight2 == ownMoves[j]) {
						l6 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// From here on right2 need only be free of the opponent while right3 must hold an own
			// piece, swapping the roles they had in the base pattern.
			if (!doubleTwo) {
				l4 = false;
				l2 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (right2 == opponentMoves[j]) {
						l2 = false;
						break;
					}
				}
				for (int j = 0; j <= ownLast; j++) {
					if (right3 == ownMoves[j]) {
						l4 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l5 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight == ownMoves[j]) {
						l5 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight2 == opponentMoves[j]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				l6 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight2 == ownMoves[j]) {
						l6 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight == opponentMoves[j]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				r1 = true;
				l7 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight3 == ownMoves[j]) {
						l7 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (aboveRight == opponentMoves[j]) {
						r1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// Left now switches to opponent-free and right2 back to own, so the later variants
			// need own pieces at right2 and right3 but none at left.
			if (!doubleTwo) {
				l1 = true;
				l2 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (right2 == ownMoves[j]) {
						l2 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (left == opponentMoves[j]) {
						l1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				r1 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (aboveRight == ownMoves[j]) {
						r1 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight3 == opponentMoves[j]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight3 == ownMoves[j]) {
						l7 = true;
						break;
					}
				}
				l6 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight2 == opponentMoves[j]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight2 == ownMoves[j]) {
						l6 = true;
						break;
					}
				}
				l5 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight == opponentMoves[j]) {
						l5 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			// The candidate is the cell to the right of the piece whichever pattern matched.
			move = right;
			}
		// Checked once per piece, so the first piece in ownMoves order whose pattern matches and
		// whose move passes isFree wins and later pieces are not examined.
		if (doubleTwo && isFree(move)) {
			bestMove = move;
			return true;
		}
		}
		// Reached when no piece yields a matching move that passes isFree; bestMove is left
		// unchanged.
		return false;
	}

	/**
	 * Like {@link #findThreatMove()}, but with two own pieces on the left of the move
	 * and only one free cell needed on its right.
	 */
	public boolean findThreatMoveAlt() {
		int x;
		int start;
		int move = 0;
		boolean doubleTwo = false;
		boolean inside = false;
		for (x = 0; x <= ownLast; x++) {
			// The accepted range is shifted by one: 12-17, 22-27 and so on up to 62-67; for
			// example 34 passes, while 11 and 18 do not.
			start = 12;
			inside = false;
			while (start <= 62 && !inside) {
				for (int i = 0; i <= 5; i++) {
					if (ownMoves[x] == start + i) {
						inside = true;
						break;
					}
				}
				start+=10;
			}
			if (inside) {
			// Example with ownMoves[x] = 34: left 33, left2 32, right 35, right2 36, below right
			// 45, 55 and 65, above right 25; the candidate move is 35, set here before any checks.
			int left = ownMoves[x] - 1; //left
			int left2 = ownMoves[x] - 2; //left #2
			int right = ownMoves[x] + 1; //right
			int right2 = ownMoves[x] + 2; //right #2
			int belowRight = right + 10; //below right
			int belowRight2 = belowRight + 10; //below right #2
			int belowRight3 = belowRight2 + 10; //below right #3
			int aboveRight = right - 10; //above right
			move = right;

			
			// Base pattern: own pieces at left, left2 and the three cells below right, and no
			// opponent at right, right2 or above right.
			boolean l1 = false;
			boolean l2 = false;
			boolean l3 = true;
			boolean l4 = true;
			boolean l5 = false;
			boolean l6 = false;
			boolean l7 = false;
			boolean r1 = true;
			
			for (int i = 0; i <= ownLast; i++) {
				if (left == ownMoves[i]) {
					l1 = true;
					break;
				}
			}
			//left #2
			for (int i = 0; i <= ownLast; i++) {
				if (left2 == ownMoves[i]) {
					l2 = true;
					break;
				}
			}
			//right #1
			for (int i = 0; i <= oppLast; i++) {
				if (right == opponentMoves[i]) {
					l3 = false;
					break;
				}
			}
			
			for (int i = 0; i <= oppLast; i++) {
				if (right2 == opponentMoves[i]) {
					l4 = false;
					break;
				}
			}
			
			for (int i = 0; i <= ownLast; i++) {
				if (belowRight == ownMoves[i]) {
					l5 = true;
					break;
				}
			}
			
			for (int i = 0; i <= ownLast; i++) {
				if (belowRight2 == ownMoves[i]) {
					l6 = true;
					break;
				}
			}
			
			for (int i = 0; i <= ownLast; i++) {
				if (belowRight3 == ownMoves[i]) {
					l7 = true;
					break;
				}
			}
			//above right
			for (int i = 0; i <= oppLast; i++) {
				if (aboveRight == opponentMoves[i]) {
					r1 = false;
					break;
				}
			}
			
			if (l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1) doubleTwo = true;	
			else doubleTwo = false;
			
			// try the other patterns, swapping which cells must be own and which must be free of the opponent
			if (!doubleTwo) {
				// As in findThreatMove, each variant edits two flags and inherits the others, so
				// the block order fixes the tested combinations.
				r1 = false;
				l7 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight3 == opponentMoves[i]) {
						l7 = false;
						break;
					}
				}
				for (int i = 0; i <= ownLast; i++) {
					if (aboveRight == ownMoves[i]) {
						r1 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l7 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight3 == ownMoves[i]) {
						l7 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight2 == opponentMoves[i]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				l5 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight == opponentMoves[i]) {
						l5 = false;
						break;
					}
				}
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight2 == ownMoves[i]) {
						l6 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// Left2 and right2 swap roles here: left2 need only be free of the opponent and right2
			// must hold an own piece.
			if (!doubleTwo) {
				l4 = false;
				l2 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (left2 == opponentMoves[i]) {
						l2 = false;
						break;
					}
				}
				for (int i = 0; i <= ownLast; i++) {
					if (right2 == ownMoves[i]) {
						l4 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l5 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight == ownMoves[i]) {
						l5 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight2 == opponentMoves[i]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				l6 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight2 == ownMoves[i]) {
						l6 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight == opponentMoves[i]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				r1 = true;
				l7 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight3 == ownMoves[i]) {
						l7 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (aboveRight == opponentMoves[i]) {
						r1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// Left now only has to be free of the opponent while left2 must again be own, with
			// right2 still required own from the earlier swap.
			if (!doubleTwo) {
				l1 = true;
				l2 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (left2 == ownMoves[i]) {
						l2 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (left == opponentMoves[i]) {
						l1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				r1 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (aboveRight == ownMoves[i]) {
						r1 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight3 == opponentMoves[i]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight3 == ownMoves[i]) {
						l7 = true;
						break;
					}
				}
				l6 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight2 == opponentMoves[i]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight2 == ownMoves[i]) {
						l6 = true;
						break;
					}
				}
				l5 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight == opponentMoves[i]) {
						l5 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			}
		// Same first-match rule as findThreatMove: the first qualifying piece whose move passes
		// isFree sets bestMove and ends the scan.
		if (doubleTwo && isFree(move)) {
			bestMove = move;
			return true;
		}
		}
		// No piece qualified, so false is returned and bestMove keeps its earlier value.
		return false;
	}

/*
 * Searches for a fork square: a cell next to one of our moves that lifts both a horizontal
 * five-cell window and a vertical five-cell window through it to four of our marks, with the one
 * remaining cell of each window not held by the opponent. Both methods read the same state, which
 * the caller must fill first: ownMoves and opponentMoves, with ownLast and oppLast as their last
 * valid indices. They write the chosen cell into bestMove only when they return true. Each method
 * walks our moves in stored order and derives fixed offsets from a candidate move. It tests each
 * offset cell with a linear scan, then tries up to eleven further patterns that each change which
 * cells must be ours and which need only be free of the opponent. findLeftFork uses a window from
 * one cell left of the move to three cells right of it, findRightFork a window from two left to
 * two right, and in both the first match that also passes isFree wins.
 */

/**
 * Has no constructor logic; all state is in package-visible fields that must be set before either
 * search is called and that are read back through bestMove.
 */

    // Looks for a square next to one of our moves that builds a row and a column at once;
    // on success the square is stored in bestMove.
    public boolean findLeftFork() {
        // Each Ok flag means either "held by us" or "not held by the opponent", depending on which
        // check last set it; the retries overwrite them in place, so each pattern inherits every
        // flag it does not reset.
        boolean middleRow;
        boolean leftSquareOk;
        boolean rightSquare2Ok;
        boolean forkSquareOk;
        boolean rightSquare3Ok;
        boolean topSquareOk;
        boolean topSquare2Ok;
        boolean bottomSquareOk;
        boolean bottomSquare2Ok;
        boolean foundFork = false;

        int middleSquare;
        // Starts at 0 but is assigned whenever a move passes the range test, and foundFork can
        // only become true in that same branch, so bestMove never receives this initial value.
        int forkSquare = 0;
        int leftSquare;
        int rightSquare2;
        int rightSquare3;
        int topSquare;
        int topSquare2;
        int bottomSquare;
        int bottomSquare2;
        // Our moves are tried in stored order; the first one that yields an accepted fork decides
        // bestMove, so earlier entries take priority.
        for (int i = 0; i <= ownLast; i++) {
            middleSquare = ownMoves[i];
            middleRow = false;
            // the move must be one of the cells 21-26, 31-36, ..., 71-76
            for (int j = 21; j <= 71; j += 10) {
                // Offsets 0..5 from row bases ending in 1 keep the units digit at 1..6, so
                // leftSquare (units 0) and rightSquare3 (units up to 9) stay in the same tens
                // group without a carry.
                for (int k = 0; k <= 5; k++) {
                    if (middleSquare == j + k) {
                        middleRow = true;
                        break;
                    }
                }
                // middleRow is never reset inside the outer scan, so this break only saves the
                // remaining comparisons once a match is found.
                if (middleRow) {
                    break;
                }

            }
            // Moves outside the range are skipped; no offsets or flags are computed for them.
            if (middleRow) {
                // The horizontal window is leftSquare, middle, fork, rightSquare2, rightSquare3.
                // Example: middle 34 gives left 33, fork 35, and right 36 and 37.
                leftSquare = middleSquare - 1;
                rightSquare2 = middleSquare + 2;
                forkSquare = middleSquare + 1;
                rightSquare3 = middleSquare + 3;
                // The vertical window is bottomSquare2, bottomSquare, fork, topSquare, topSquare2;
                // for fork 35 that is 15, 25, 35, 45, 55. Middle tens run 2..7, so fork plus or
                // minus 20 stays within 0..99.
                topSquare = forkSquare + 10;
                topSquare2 = topSquare + 10;
                bottomSquare = forkSquare - 10;
                bottomSquare2 = bottomSquare - 10;
                // First pattern: leftSquare, rightSquare2, topSquare, topSquare2 and bottomSquare
                // must be ours; the fork, rightSquare3 and bottomSquare2 only need to be free of
                // the opponent.
                leftSquareOk = false;
                // Each membership test is a linear scan that stops at the first hit, repeated for
                // every candidate move and pattern.
                for (int index = 0; index <= ownLast; index++) {
                    if (leftSquare == ownMoves[index]) {
                        leftSquareOk = true;
                        break;
                    }
                }
                rightSquare2Ok = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (rightSquare2 == ownMoves[index]) {
                        rightSquare2Ok = true;
                        break;
                    }
                }
                // Not-opponent checks start true and flip on a hit, the reverse of the own checks
                // above, so an empty opponent list passes them all.
                forkSquareOk = true;
                for (int index = 0; index <= oppLast; index++) {
                    if (forkSquare == opponentMoves[index]) {
                        forkSquareOk = false;
                        break;
                    }
                }
                // rightSquare3 is the open end of the horizontal window in this first pattern;
                // with left, middle and rightSquare2 ours, placing the fork makes four of five.
                rightSquare3Ok = true;
                for (int index = 0; index <= oppLast; index++) {
                    if (rightSquare3 == opponentMoves[index]) {
                        rightSquare3Ok = false;
                        break;
                    }
                }
                // The vertical checks mirror the horizontal ones: three of the four cells around
                // the fork must be ours and one only free of the opponent.
                topSquareOk = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (topSquare == ownMoves[index]) {
                        topSquareOk = true;
                        break;
                    }
                }
                topSquare2Ok = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (topSquare2 == ownMoves[index]) {
                        topSquare2Ok = true;
                        break;
                    }
                }
                bottomSquareOk = false;
                for (int index = 0; index <= ownLast; index++) {
                    if (bottomSquare == ownMoves[index]) {
                        bottomSquareOk = true;
                        break;
                    }
                }

                bottomSquare2Ok = true;
                for (int index = 0; index <= oppLast; index++) {
                    if (bottomSquare2 == opponentMoves[index]) {
                        bottomSquare2Ok = false;
                        break;
                    }
                }

                // All eight flags must hold; the middle square needs no check because it came from
                // ownMoves.
                if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                    foundFork = true;
                } else {
                    foundFork = false;
                }

                // retry with other choices of which squares must be ours and which only free of the opponent
                if (!foundFork) {
                    bottomSquare2Ok = false;
                    bottomSquareOk = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (bottomSquare == opponentMoves[index]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare2 == ownMoves[index]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 3: bottomSquare must be ours again and topSquare2 only free of the
                // opponent; bottomSquare2 keeps its own-check from pattern 2, so the vertical
                // needs bottomSquare2, bottomSquare and topSquare ours.
                if (!foundFork) {
                    topSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare == ownMoves[index]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare2 == opponentMoves[index]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 4: topSquare only free of the opponent and topSquare2 ours; with both
                // bottom squares still ours, this is the last of the four vertical shapes for the
                // rightSquare3-open horizontal.
                if (!foundFork) {
                    topSquare2Ok = false;
                    topSquareOk = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare == opponentMoves[index]) {
                            topSquareOk = false;
                            break;
                        }
                    }

                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare2 == ownMoves[index]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 5 changes the horizontal: rightSquare3 must be ours and rightSquare2
                // only free of the opponent. The vertical flags of pattern 4, with topSquare open,
                // are kept.
                if (!foundFork) {
                    rightSquare3Ok = false;
                    rightSquare2Ok = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (rightSquare2 == opponentMoves[index]) {
                            rightSquare2Ok = false;
                            break;
                        }
                    }

                    for (int index = 0; index <= ownLast; index++) {
                        if (rightSquare3 == ownMoves[index]) {
                            rightSquare3Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 6: same horizontal as pattern 5, with topSquare ours and topSquare2 only
                // free of the opponent; both bottom squares are still ours.
                if (!foundFork) {
                    topSquare2Ok = true;
                    topSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare == ownMoves[index]) {
                            topSquareOk = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare2 == opponentMoves[index]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                if (!foundFork) {
                    bottomSquareOk = true;
                    topSquare2Ok = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare2 == ownMoves[index]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare == opponentMoves[index]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 8: bottomSquare ours and bottomSquare2 only free of the opponent. With
                // topSquare and topSquare2 still flagged as ours, this pairs the rightSquare2-open
                // horizontal with the vertical shape of the first pattern.
                if (!foundFork) {
                    bottomSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare == ownMoves[index]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (bottomSquare2 == opponentMoves[index]) {
                            bottomSquare2Ok = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 9 changes the horizontal again: leftSquare only free of the opponent and
                // rightSquare2 ours, while rightSquare3 still carries its own-check from pattern
                // 5. The vertical flags stay as in pattern 8.
                if (!foundFork) {
                    leftSquareOk = true;
                    rightSquare2Ok = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (rightSquare2 == ownMoves[index]) {
                            rightSquare2Ok = true;
                            break;
                        }
                    }

                    for (int index = 0; index <= oppLast; index++) {
                        if (leftSquare == opponentMoves[index]) {
                            leftSquareOk = false;
                            break;
                        }
                    }

                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 10: bottomSquare only free of the opponent and bottomSquare2 ours, with
                // topSquare and topSquare2 still ours.
                if (!foundFork) {
                    bottomSquareOk = true;
                    bottomSquare2Ok = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare2 == ownMoves[index]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }
                    for (int index = 0; index <= oppLast; index++) {
                        if (bottomSquare == opponentMoves[index]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 11 tests topSquare2 into a local, so topSquare2Ok keeps its own-check.
                // The condition uses the local in its place, requiring bottomSquare2, bottomSquare
                // and topSquare ours and topSquare2 only free of the opponent.
                if (!foundFork) {
                    bottomSquareOk = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (bottomSquare == ownMoves[index]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    boolean topSquare2NotOpponent = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare2 == opponentMoves[index]) {
                            topSquare2NotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareOk && topSquare2NotOpponent && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 12 uses two locals, topSquare only free of the opponent and topSquare2
                // ours, for the last vertical shape with the leftSquare-open horizontal.
                // bottomSquareOk still holds the own-check from pattern 11.
                if (!foundFork) {
                    boolean topSquare2Own = false;
                    for (int index = 0; index <= ownLast; index++) {
                        if (topSquare2 == ownMoves[index]) {
                            topSquare2Own = true;
                            break;
                        }
                    }
                    boolean topSquareNotOpponent = true;
                    for (int index = 0; index <= oppLast; index++) {
                        if (topSquare == opponentMoves[index]) {
                            topSquareNotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && rightSquare2Ok && forkSquareOk && rightSquare3Ok && topSquareNotOpponent && topSquare2Own && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
            }
            // A matched pattern is accepted only when isFree(forkSquare) also returns true;
            // otherwise the search moves on to the next own move.
            if (foundFork && isFree(forkSquare)) {
                // Sets bestMove and returns at once, so later moves are never examined.
                bestMove = forkSquare;
                return true;
            }
        }
        // Reached when no own move yields an accepted fork, including when ownLast is -1.
        return false;
    }

    // Same search as findLeftFork with the row pattern shifted by one square.
    public boolean findRightFork() {
        // The flags follow the squares they test; leftSquare2 takes the place of rightSquare3 from
        // the other search, and the reuse and carry-over rules are the same.
        boolean middleRow;
        boolean leftSquareOk;
        boolean leftSquare2Ok;
        boolean forkSquareOk;
        boolean rightSquare2Ok;
        boolean topSquareOk;
        boolean topSquare2Ok;
        boolean bottomSquareOk;
        boolean bottomSquare2Ok;
        boolean foundFork = false;

        int middleSquare;
        int forkSquare = 0;
        int leftSquare;
        int leftSquare2;
        int rightSquare2;
        int topSquare;
        int topSquare2;
        int bottomSquare;
        int bottomSquare2;

        // Same priority rule: the first own move in stored order with an accepted fork wins.
        for (int ownSquare = 0; ownSquare <= ownLast; ownSquare++) {
            middleSquare = ownMoves[ownSquare];
            middleRow = false;
            // the move must be one of the cells 22-27, 32-37, ..., 72-77
            for (int row = 22; row <= 72; row += 10) {
                // Offsets 0..5 from row bases ending in 2 keep the units digit at 2..7, so
                // leftSquare2 (units down to 0) and rightSquare2 (units up to 9) stay in the
                // middle's tens group.
                for (int i = 0; i <= 5; i++) {
                    if (middleSquare == row + i) {
                        middleRow = true;
                        break;
                    }
                }
                if (middleRow) {
                    break;
                }

            }
            if (middleRow) {
                // The horizontal window is leftSquare2, leftSquare, middle, fork, rightSquare2, so
                // it is centred on the middle square rather than starting one left of it. Example:
                // middle 34 gives 32, 33, 35 and 36, with fork 35.
                leftSquare = middleSquare - 1;
                leftSquare2 = middleSquare - 2;
                forkSquare = middleSquare + 1;
                rightSquare2 = middleSquare + 2;
                // The vertical offsets match the other search; for fork 35 they are 15, 25, 45 and
                // 55.
                topSquare = forkSquare + 10;
                topSquare2 = topSquare + 10;
                bottomSquare = forkSquare - 10;
                bottomSquare2 = bottomSquare - 10;
                // First pattern: both left squares, topSquare, topSquare2 and bottomSquare must be
                // ours; the fork, rightSquare2 and bottomSquare2 only need to be free of the
                // opponent.
                leftSquareOk = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (leftSquare == ownMoves[i]) {
                        leftSquareOk = true;
                        break;
                    }
                }
                leftSquare2Ok = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (leftSquare2 == ownMoves[i]) {
                        leftSquare2Ok = true;
                        break;
                    }
                }
                forkSquareOk = true;
                for (int i = 0; i <= oppLast; i++) {
                    if (forkSquare == opponentMoves[i]) {
                        forkSquareOk = false;
                        break;
                    }
                }
                // rightSquare2 is the open end of the first horizontal shape, so only an opponent
                // mark there rules it out.
                rightSquare2Ok = true;
                for (int i = 0; i <= oppLast; i++) {
                    if (rightSquare2 == opponentMoves[i]) {
                        rightSquare2Ok = false;
                        break;
                    }
                }
                topSquareOk = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (topSquare == ownMoves[i]) {
                        topSquareOk = true;
                        break;
                    }
                }
                topSquare2Ok = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (topSquare2 == ownMoves[i]) {
                        topSquare2Ok = true;
                        break;
                    }
                }
                bottomSquareOk = false;
                for (int i = 0; i <= ownLast; i++) {
                    if (bottomSquare == ownMoves[i]) {
                        bottomSquareOk = true;
                        break;
                    }
                }
                bottomSquare2Ok = true;
                for (int i = 0; i <= oppLast; i++) {
                    if (bottomSquare2 == opponentMoves[i]) {
                        bottomSquare2Ok = false;
                        break;
                    }
                }

                // The middle is ours because it came from ownMoves, so these eight flags decide
                // the match.
                if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                    foundFork = true;
                } else {
                    foundFork = false;
                }

                // retry with other choices of which squares must be ours and which only free of the opponent
                if (!foundFork) {
                    bottomSquare2Ok = false;
                    bottomSquareOk = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (bottomSquare == opponentMoves[i]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare2 == ownMoves[i]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }

                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 3: bottomSquare must be ours again and topSquare2 only free of the
                // opponent; bottomSquare2 keeps its own-check from pattern 2.
                if (!foundFork) {
                    topSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare == ownMoves[i]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare2 == opponentMoves[i]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 4: topSquare only free of the opponent and topSquare2 ours, with both
                // bottom squares still ours.
                if (!foundFork) {
                    topSquare2Ok = false;
                    topSquareOk = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare == opponentMoves[i]) {
                            topSquareOk = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare2 == ownMoves[i]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 5 makes leftSquare2 the open cell and requires rightSquare2 ours,
                // alongside leftSquare and the middle. The vertical stays as in pattern 4, with
                // topSquare open.
                if (!foundFork) {
                    rightSquare2Ok = false;
                    leftSquare2Ok = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (leftSquare2 == opponentMoves[i]) {
                            leftSquare2Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= ownLast; i++) {
                        if (rightSquare2 == ownMoves[i]) {
                            rightSquare2Ok = true;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 6: same horizontal as pattern 5, with topSquare ours and topSquare2 only
                // free of the opponent.
                if (!foundFork) {
                    topSquare2Ok = true;
                    topSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare == ownMoves[i]) {
                            topSquareOk = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare2 == opponentMoves[i]) {
                            topSquare2Ok = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                if (!foundFork) {
                    bottomSquareOk = true;
                    topSquare2Ok = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare2 == ownMoves[i]) {
                            topSquare2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare == opponentMoves[i]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 8: bottomSquare2 only free of the opponent, with the other three
                // vertical cells flagged as ours.
                if (!foundFork) {
                    bottomSquare2Ok = true;
                    bottomSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare == ownMoves[i]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (bottomSquare2 == opponentMoves[i]) {
                            bottomSquare2Ok = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 9: leftSquare only free of the opponent and leftSquare2 ours, while
                // rightSquare2 is still ours from pattern 5. The vertical flags carry over from
                // pattern 8.
                if (!foundFork) {
                    leftSquareOk = true;
                    leftSquare2Ok = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (leftSquare2 == ownMoves[i]) {
                            leftSquare2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (leftSquare == opponentMoves[i]) {
                            leftSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }

                // Pattern 10: bottomSquare only free of the opponent and bottomSquare2 ours, with
                // both top squares still ours.
                if (!foundFork) {
                    bottomSquareOk = true;
                    bottomSquare2Ok = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare2 == ownMoves[i]) {
                            bottomSquare2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oppLast; i++) {
                        if (bottomSquare == opponentMoves[i]) {
                            bottomSquareOk = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2Ok && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 11 checks topSquare2 against the opponent through a local, leaving
                // topSquare2Ok unchanged, and again requires bottomSquare ours.
                if (!foundFork) {
                    bottomSquareOk = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (bottomSquare == ownMoves[i]) {
                            bottomSquareOk = true;
                            break;
                        }
                    }
                    boolean topSquare2NotOpponent = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare2 == opponentMoves[i]) {
                            topSquare2NotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareOk && topSquare2NotOpponent && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
                // Pattern 12 uses two locals for topSquare only free of the opponent and
                // topSquare2 ours; bottomSquareOk still holds the own-check from pattern 11.
                if (!foundFork) {
                    boolean topSquare2Own = false;
                    for (int i = 0; i <= ownLast; i++) {
                        if (topSquare2 == ownMoves[i]) {
                            topSquare2Own = true;
                            break;
                        }
                    }
                    boolean topSquareNotOpponent = true;
                    for (int i = 0; i <= oppLast; i++) {
                        if (topSquare == opponentMoves[i]) {
                            topSquareNotOpponent = false;
                            break;
                        }
                    }
                    if (leftSquareOk && leftSquare2Ok && forkSquareOk && rightSquare2Ok && topSquareNotOpponent && topSquare2Own && bottomSquareOk && bottomSquare2Ok) {
                        foundFork = true;
                    } else {
                        foundFork = false;
                    }
                }
            }
            // As in the other search, a match is accepted only if isFree(forkSquare) also returns
            // true.
            if (foundFork && isFree(forkSquare)) {
                bestMove = forkSquare;
                return true;
            }
        }
        // No own move produced an accepted fork; bestMove keeps its previous value.
        return false;
    }

/*
 * Scans the opponent's pieces for a cell that would give the opponent a crossing threat, and
 * stores that cell in bestMove so it can be blocked. Cells are ints where ±1 steps along a row and
 * ±10 steps along a column. For each opponent piece X, the gap is X+1. It matches when, on both
 * the row through the gap and the column through it, the other four cells of a five-cell span hold
 * three opponent pieces and one cell we don't own. The two methods differ only in where the row
 * span sits around X. Both read ownMoves/ownLast and opponentMoves/oppLast, which callers must
 * fill first.
 */

	/////////////////////////////////////////
	
	

	// Pattern 1-2-[]-3
	public boolean findThreatMove2()
	{
		// Pattern for the row through the gap: X-1 (missingThird), X, gap X+1 (owningY), X+2
		// (center) and X+3 (owningZ). Layouts are tried in order and the first match wins.
		int center = 0, 
			missingThird,
			foundPieces, 
			i,d, 
			owningX, 
			owningY = 0, 
			owningZ;
		
		boolean
			test1,
			test2,
			test3,
			test4,
			test5,
			test6,
			test7,
			found = false;
		
		
		// Each opponent piece in turn is taken as X; the loop returns at the first X whose gap
		// matches and is free.
		for (i = 0; i <= oppLast; i++)
		{
			owningX = opponentMoves[i];
			
			// don't test if on edge!
			foundPieces = 0;
			
			int a,b;
			
			// X must lie in 31–36, 41–46 … 81–86, so every probed cell from X-1 up to X+3 and from
			// owningY-30 to owningY+10 stays in the tested area. X=31 probes 30..34 and column
			// cells 2..42; X=86 probes 85..89 and column 57..97.
			for (a = 31; a<= 81; a = a + 10)
			{
				for (b = 0; b<= 5; b++)
				{
					// This loop does not break, but the row loop below stops as soon as the flag
					// is set.
					if (owningX == (a+b)) {foundPieces = 1;} 
					
				}

				if (foundPieces == 1) { break;}
			}
			
			if (foundPieces == 1)
			{
				// cells around the gap next to X
				
				missingThird = owningX - 1;
				// Example: X=45 gives missingThird 44, owningY 46, center 47, owningZ 48, and
				// column cells 56, 36, 26 and 16.
				center = owningX + 2;
				owningY = owningX + 1;
				owningZ = owningY + 2;
				
				test1 = false;
				test2 = false;			


				test3  = true;
				test4  = true; 
				test5 = false;
				test6 = false;
				test7 = false;
				
				
				// Flags that must be true: test1 = missingThird is the opponent's, test2 = center
				// is the opponent's, test3/test4 = owningY/owningZ are not ours, and
				// test5/test6/test7 = owningY+10/-10/-20 are the opponent's.
				for (d = 0; d <= oppLast; d++)
				{
					if (missingThird == opponentMoves[d]) { test1 = true;break;}
				}

				for (d = 0; d <= oppLast; d++)
				{
					if (center == opponentMoves[d]) { test2 = true;break;}
					
				}
				
				for (d = 0; d <= ownLast; d++)
				{
					if (owningY == ownMoves[d]) { test3 = false;break;}
					
				}
				
				for (d = 0; d <= ownLast; d++)
				{
					if (owningZ == ownMoves[d]) { test4= false;break;}
					
				}
				
				for (d = 0; d <= oppLast; d++)
				{
					if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
					
				}

				for (d = 0; d <= oppLast; d++)
				{
					if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
					
				}
				
				for (d = 0; d <= oppLast; d++)
				{
					if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
					
				}
				
				// Fourth column cell above the gap, owningY-30; test9 is true while we don't hold
				// it.
				int test8 = (owningY-10-10) - 10;
				
				boolean test9 = true;
				
				for (d = 0; d <= ownLast; d++)
				{
					if ((test8) == ownMoves[d]) { test9 = false;break;}
					
				}

				
				// First layout: on the row, owningZ is the open end; in the column, owningY-30 is
				// the open end.
				if (test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9) 
				{
					found = true;
				}
				else
				{
					found = false;
				}
				
				// otherwise try the other layouts of the cells in the gap's column
				if (!found)
				{
					// Each later block resets only two flags and keeps the rest from the block
					// before, so the order of blocks decides which layout is being tested. Here
					// owningY-20 becomes the open cell and owningY-30 must be the opponent's.
					test9 = false;
					test7 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
						
					}

					for (d = 0; d <= oppLast; d++)
					{
						if (test8 == opponentMoves[d]) { test9 = true;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Column open cell moves to owningY-10; owningY-20 and owningY-30 must now be
					// the opponent's.
					test6 = true;
					test7 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
						
					}
					
					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Column open cell moves to owningY+10, with the three cells above the gap all
					// the opponent's.
					test6 = false;
					test5 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY+10) == ownMoves[d]) { test5 = false;break;}
						
					}

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					// Row layout changes: center becomes the open cell and owningZ must be the
					// opponent's. The column flags stay as set by the block before.
					test4 = false;
					test2 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if (center == ownMoves[d]) { test2 = false;break;}
						
					}
					
					for (d = 0; d <= oppLast; d++)
					{
						if (owningZ == opponentMoves[d]) { test4 = true;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					// With the new row, the column open cell is owningY-10 and owningY+10 is the
					// opponent's again.
					test6 = true;
					test5 = false;
					
					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// In this block test7 tests owningY+10 rather than owningY-20, so owningY-20
					// is not checked. owningY-10 must be the opponent's.
					test7 = true;
					test6 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY+10) == ownMoves[d]) { test7 = false;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					// Restores the first column layout, with owningY-30 open and owningY-20 the
					// opponent's, under the center-open row.
					test9 = true;
					test7 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if (test8 == ownMoves[d]) { test9 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Last row layout: missingThird is open while center and owningZ, kept from
					// earlier, must be the opponent's.
					test1 = true;
					test2 = false;
					
					for (d = 0; d <= oppLast; d++)
					{
						if (center == opponentMoves[d]) { test2 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if ((missingThird) == ownMoves[d]) { test1 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Under this row, the column open cell is owningY-20 again and owningY-30 must
					// be the opponent's.
					test7 = true;
					test9 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if (test8 == opponentMoves[d]) { test9 = true;break;}
						
					}
					
					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					test7 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
						
					}

					// test10 stands in for test6, so test6 keeps its last value; only test10
					// enters the result here.
					boolean test10 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10) == ownMoves[d]) { test10 = false;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test10 && test7 && test9;
				}
				
				if (!found)
				{
					// test11 and test12 stand in for test6 and test5: owningY-10 must be the
					// opponent's and owningY+10 must not be ours.
					boolean test11 = false;
					
					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10) == opponentMoves[d]) { test11 = true;break;}
						
					}

					boolean test12 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY+10) == ownMoves[d]) { test12 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test12 && test11 && test7 && test9;
				}
			}
			
			
			// block the gap if it is free
			if (found && isFree(owningY))
			{
				bestMove = owningY;
				return true;
			}
		}
		
		// No opponent piece gave a matching free gap; bestMove is left unchanged.
		return false;
	}

	// Pattern 1-2-3-[]
	public boolean findThreatMoveAlt2()
	{
		// Same search, but X is the third of three in a row: center is X-2, missingThird X-1, gap
		// X+1 and owningZ X+2, so the row span runs X-2..X+2.
		int center = 0, 
				missingThird,
				foundPieces, 
				i,d, 
				owningX, 
				owningY = 0, 
				owningZ;
		
		boolean
			test1,
			test2,
			test3,
			test4,
			test5,
			test6,
			test7,
				found = false;
		
			
				
				for (i = 0; i <= oppLast; i++)
				{
					owningX = opponentMoves[i];
					
					// don't test if on edge!
					foundPieces = 0;
					
					int a,b;
					
					// X must lie in 32–37, 42–47 … 82–87, one column to the right of the other
					// method's range, because the row span now reaches back to X-2.
					for (a = 32; a<= 82; a = a + 10)
					{
						for (b = 0; b<= 5; b++)
						{
							if (owningX == (a+b)) {foundPieces = 1;} 
							
						}

						if (foundPieces == 1) { break;}
					}
					
					if (foundPieces == 1)
					{
						// cells around the gap next to X
						
						missingThird = owningX - 1;
						// Example: X=45 gives center 43, missingThird 44, owningY 46, owningZ 47,
						// and column cells 56, 36, 26 and 16.
						center = owningX - 2;
						owningY = owningX + 1;
						owningZ = owningY + 1;
						
						test1 = false;
						test2 = false;			


						test3  = true;
						test4  = true; 
						test5 = false;
						test6 = false;
						test7 = false;
						
						
						for (d = 0; d <= oppLast; d++)
						{
							if (missingThird == opponentMoves[d]) { test1 = true;break;}
						}

						for (d = 0; d <= oppLast; d++)
						{
							if (center == opponentMoves[d]) { test2 = true;break;}
							
						}
						
						for (d = 0; d <= ownLast; d++)
						{
							if (owningY == ownMoves[d]) { test3= false;break;}
							
						}
						
						for (d = 0; d <= ownLast; d++)
						{
							if (owningZ == ownMoves[d]) { test4 = false;break;}
							
						}
						
						for (d = 0; d <= oppLast; d++)
						{
							if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
							
						}

						for (d = 0; d <= oppLast; d++)
						{
							if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
							
						}
						
						for (d = 0; d <= oppLast; d++)
						{
							if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
							
						}
						
						int test8 = (owningY-10-10) - 10;
						
						boolean test9 = true;
						
						for (d = 0; d <= ownLast; d++)
						{
							if ((test8) == ownMoves[d]) { test9 = false;break;}
							
						}

						
						// First layout: owningZ is the row's open cell and owningY-30 is the
						// column's open cell.
						if (test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9) 
						{
							found = true;
						}
						else
						{
							found = false;
						}
						
						// otherwise try the other layouts of the cells in the gap's column
						if (!found)
						{
							// The column layouts follow the same cumulative order as in
							// findThreatMove2, each block changing two flags.
							test9 = false;
							test7 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
								
							}

							for (d = 0; d <= oppLast; d++)
							{
								if (test8 == opponentMoves[d]) { test9 = true;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test6 = true;
							test7 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
								
							}
							
							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test6 = false;
							test5 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY+10) == ownMoves[d]) { test5 = false;break;}
								
							}

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							// Row changes so that center, two cells left of X, is the open cell
							// and owningZ must be the opponent's.
							test4 = false;
							test2 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if (center == ownMoves[d]) { test2 = false;break;}
								
							}
							
							for (d = 0; d <= oppLast; d++)
							{
								if (owningZ == opponentMoves[d]) { test4 = true;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							test6 = true;
							test5 = false;
							
							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test7 = true;
							test6 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY+10) == ownMoves[d]) { test7 = false;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							test9 = true;
							test7 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if (test8 == ownMoves[d]) { test9 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							// Row changes so that missingThird is open while center and owningZ
							// must be the opponent's.
							test1 = true;
							test2 = false;
							
							for (d = 0; d <= oppLast; d++)
							{
								if (center == opponentMoves[d]) { test2 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if ((missingThird) == ownMoves[d]) { test1 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test7 = true;
							test9 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if (test8 == opponentMoves[d]) { test9 = true;break;}
								
							}
							
							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							test7 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
								
							}

							boolean test10 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10) == ownMoves[d]) { test10 = false;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test10 && test7 && test9;
						}
						
						if (!found)
						{
							boolean test11 = false;
							
							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10) == opponentMoves[d]) { test11 = true;break;}
								
							}

							boolean test12 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY+10) == ownMoves[d]) { test12 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test12 && test11 && test7 && test9;
						}
					}
					
					
					// block the gap if it is free
					if (found && isFree(owningY))
					{
						bestMove = owningY;
						return true;
					}
				}
				
		// Reached only when no opponent piece gave a free matching gap; bestMove is untouched.
		return false;
	}

/*
 * Looks through the pieces already played for a cell that joins two lines at once. For each own
 * piece inside an inner window it builds a five-cell row span and a five-cell column span that
 * cross at l3, the cell just right of the piece. It then tests a fixed series of occupancy
 * patterns against ownMoves and opponentMoves. Adding 1 to a cell steps along a row and
 * subtracting 10 steps one row up. The two searches differ only in the window and in where the row
 * span lies around the piece. Callers fill the move arrays and last indices first, and a success
 * leaves the chosen cell in bestMove.
 */

	/**
	 * The row span here is checkMove-2 through checkMove+2, and the column span is l3 plus the
	 * four cells above it. Returns at the first own piece, in ownMoves order, whose pattern
	 * matches and whose l3 passes isFree.
	 */
	public boolean findForkMove() {
		// l3 and found live outside the loop, so a piece outside the window keeps the previous
		// piece's values, and the final check re-tests that same l3.
		int l3 = 0;
		boolean found = false;
		for (int ownIndex = 0; ownIndex <= ownLast; ownIndex++) {
			int checkMove = ownMoves[ownIndex];
			// only pieces inside the rows 4..9, columns 2..7 are checked
			boolean inMiddle22Board = false;
			// j runs 42, 52, ... 92 and k adds 0..5, so checkMove must be one of 42-47 through
			// 92-97. The whole row span then keeps one tens digit, and every derived index stays
			// between 3 and 99.
			for (int j = 42; j <= 92; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (checkMove == j + k) {
						inMiddle22Board = true;
						break;
					}
				}
				if (inMiddle22Board)
					break;
			}
			if (inMiddle22Board) {
				// Example: checkMove 55 gives l1 54, l2 53, l3 56, l4 57, u1 46, u2 36, u3 26, u4
				// 16.
				int l1 = checkMove - 1;
				int l2 = checkMove - 2;
				l3 = checkMove + 1;
				int l4 = checkMove + 2;
				int u1 = l3 - 10;
				int u2 = u1 - 10;
				int u3 = u2 - 10;
				int u4 = u3 - 10;

				// Flags built from ownMoves mean my piece is there. Flags built from opponentMoves
				// start true and mean only that the opponent is not there, so that cell may be
				// empty or mine.
				boolean l1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l1 == ownMoves[k]) {
						l1Ok = true;
						break;
					}
				}

				boolean l2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l2 == ownMoves[k]) {
						l2Ok = true;
						break;
					}
				}

				boolean l3Ok = true;
				for (int k = 0; k <= oppLast; k++) {
					if (l3 == opponentMoves[k]) {
						l3Ok = false;
						break;
					}
				}

				boolean l4Ok = true;
				for (int k = 0; k <= oppLast; k++) {
					if (l4 == opponentMoves[k]) {
						l4Ok = false;
						break;
					}
				}

				boolean u1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u1 == ownMoves[k]) {
						u1Ok = true;
						break;
					}
				}

				boolean u2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u2 == ownMoves[k]) {
						u2Ok = true;
						break;
					}
				}

				boolean u3Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u3 == ownMoves[k]) {
						u3Ok = true;
						break;
					}
				}

				boolean u4Ok = true;
				for (int k = 0; k <= oppLast; k++) {
					if (u4 == opponentMoves[k]) {
						u4Ok = false;
						break;
					}
				}

				// Base pattern: checkMove, l1 and l2 are mine in the row and u1-u3 are mine in the
				// column, with l3, l4 and u4 not the opponent's. Playing l3 would then put four of
				// mine in each span.
				if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
					found = true;
				else
					found = false;

				// try the other patterns one after another
				if (!found) {
					// Each later step changes only two flags and keeps the rest from the step
					// before, so the patterns build on each other, and reordering steps changes
					// which cells each one demands. Here the column gap moves to u3, and u4 must
					// be mine.
					u4Ok = false;
					u3Ok = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The column gap moves to u2, with u1, u3 and u4 mine.
				if (!found) {
					u2Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The column gap moves to u1, with u2 through u4 mine.
				if (!found) {
					u2Ok = false;
					u1Ok = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The row changes: l4 (checkMove+2) must be mine and l2 (checkMove-2) becomes the
				// gap, while the column keeps the u1 gap from the step before.
				if (!found) {
					l4Ok = false;
					l2Ok = true;
					for (int k = 0; k <= oppLast; k++) {
						if (l2 == opponentMoves[k]) {
							l2Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (l4 == ownMoves[k]) {
							l4Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The column gap goes back to u2, with u1, u3 and u4 mine, under the new row
				// pattern.
				if (!found) {
					u2Ok = true;
					u1Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u1 == ownMoves[k]) {
							u1Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = true;
					u2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u1 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The column gap sits at u4 again, with u1 through u3 mine.
				if (!found) {
					u4Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u4 == opponentMoves[k]) {
							u4Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The row switches to a gap at l1 with l2 and l4 mine, so the row reads mine, gap,
				// checkMove, l3, mine.
				if (!found) {
					l1Ok = true;
					l2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (l2 == ownMoves[k]) {
							l2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (l1 == opponentMoves[k]) {
							l1Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The column gap moves to u3, with u1, u2 and u4 mine.
				if (!found) {
					u3Ok = true;
					u4Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The gap is at u2, tested through a local flag, so u2Ok is left untouched.
				if (!found) {
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					boolean u2Open = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Open = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Open && u3Ok && u4Ok;
				}
				// Last pattern: the gap is at u1 with u2 through u4 mine, under the row set at the
				// l1-gap step.
				if (!found) {
					boolean u2Taken = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Taken = true;
							break;
						}
					}
					boolean u1Open = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Open = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Open && u2Taken && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
			}
			// isFree(l3) is a further test on top of the opponent check. A match whose l3 fails it
			// moves on to the next piece.
			if (found && isFree(l3)) {
				bestMove = l3;
				return true;
			}
		}
		return false;
	}

	/**
	 * The same search with the row span checkMove-1 through checkMove+3, so l2 and l4 lie beyond
	 * l3 rather than to the left of the piece.
	 */
	public boolean findForkMoveAlt() {
		int l3 = 0;
		boolean found = false;
		for (int ownIndex = 0; ownIndex <= ownLast; ownIndex++) {
			int checkMove = ownMoves[ownIndex];
			// only pieces inside the rows 4..9, columns 1..6 are checked
			boolean inMiddle22Board = false;
			// The window is 41-46 through 91-96, so the span checkMove-1 to checkMove+3 keeps one
			// tens digit and every derived index stays between 2 and 99.
			for (int j = 41; j <= 91; j += 10) {
				for (int k = 0; k <= 5; k++) {
					if (checkMove == j + k) {
						inMiddle22Board = true;
						break;
					}
				}
				if (inMiddle22Board)
					break;
			}
			if (inMiddle22Board) {
				// Example: checkMove 55 gives l1 54, l3 56, l2 57, l4 58, and the same column
				// cells 46, 36, 26, 16 as findForkMove.
				int l1 = checkMove - 1;
				int l2 = checkMove + 2;
				l3 = checkMove + 1;
				int l4 = checkMove + 3;
				int u1 = l3 - 10;
				int u2 = u1 - 10;
				int u3 = u2 - 10;
				int u4 = u3 - 10;

				boolean l1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l1 == ownMoves[k]) {
						l1Ok = true;
						break;
					}
				}

				boolean l2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (l2 == ownMoves[k]) {
						l2Ok = true;
						break;
					}
				}

				boolean l3Ok = true;
				for (int k = 0; k <= oppLast; k++) {
					if (l3 == opponentMoves[k]) {
						l3Ok = false;
						break;
					}
				}

				boolean l4Ok = true;
				for (int k = 0; k <= oppLast; k++) {
					if (l4 == opponentMoves[k]) {
						l4Ok = false;
						break;
					}
				}

				boolean u1Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u1 == ownMoves[k]) {
						u1Ok = true;
						break;
					}
				}

				boolean u2Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u2 == ownMoves[k]) {
						u2Ok = true;
						break;
					}
				}

				boolean u3Ok = false;
				for (int k = 0; k <= ownLast; k++) {
					if (u3 == ownMoves[k]) {
						u3Ok = true;
						break;
					}
				}

				boolean u4Ok = true;
				for (int k = 0; k <= oppLast; k++) {
					if (u4 == opponentMoves[k]) {
						u4Ok = false;
						break;
					}
				}

				// Base pattern: l1, checkMove and l2 are mine with l3 and l4 not the opponent's,
				// and the column is as in findForkMove.
				if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
					found = true;
				else
					found = false;

				// try the other patterns one after another
				if (!found) {
					// From here the pattern sequence and the carried-over flags follow
					// findForkMove step for step.
					u4Ok = false;
					u3Ok = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				if (!found) {
					u2Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				if (!found) {
					u2Ok = false;
					u1Ok = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				// The row changes to l4 (checkMove+3) mine, with l2 (checkMove+2) as the gap.
				if (!found) {
					l4Ok = false;
					l2Ok = true;
					for (int k = 0; k <= oppLast; k++) {
						if (l2 == opponentMoves[k]) {
							l2Ok = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (l4 == ownMoves[k]) {
							l4Ok = true;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u2Ok = true;
					u1Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u1 == ownMoves[k]) {
							u1Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = true;
					u2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u1 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				if (!found) {
					u4Ok = true;
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u4 == opponentMoves[k]) {
							u4Ok = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok;
				}
				// The row gap moves to l1 (checkMove-1), with l2 and l4 mine.
				if (!found) {
					l1Ok = true;
					l2Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (l2 == ownMoves[k]) {
							l2Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (l1 == opponentMoves[k]) {
							l1Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = true;
					u4Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u4 == ownMoves[k]) {
							u4Ok = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (u3 == opponentMoves[k]) {
							u3Ok = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Ok && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
				if (!found) {
					u3Ok = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u3 == ownMoves[k]) {
							u3Ok = true;
							break;
						}
					}
					boolean u2Open = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u2 == opponentMoves[k]) {
							u2Open = false;
							break;
						}
					}
					found = l1Ok && l2Ok && l3Ok && l4Ok && u1Ok && u2Open && u3Ok && u4Ok;
				}
				if (!found) {
					boolean u2Taken = false;
					for (int k = 0; k <= ownLast; k++) {
						if (u2 == ownMoves[k]) {
							u2Taken = true;
							break;
						}
					}
					boolean u1Open = true;
					for (int k = 0; k <= oppLast; k++) {
						if (u1 == opponentMoves[k]) {
							u1Open = false;
							break;
						}
					}
					if (l1Ok && l2Ok && l3Ok && l4Ok && u1Open && u2Taken && u3Ok && u4Ok)
						found = true;
					else
						found = false;
				}
			}
			// The same final gate as findForkMove: a match only counts when isFree(l3) also holds.
			if (found && isFree(l3)) {
				bestMove = l3;
				return true;
			}
		}
		return false;
	}

/*
 * Searches the player's own cells for a candidate cell that, with nearby cells, fits a fixed
 * arrangement of owned cells and cells the opponent has not taken, and records it in bestMove.
 * Cells are integers read as tens and units, so adding 1 steps along the units and adding 10 steps
 * along the tens. Both methods read the shared fields ownMoves, ownLast, opponentMoves and
 * oppLast, which must be filled before a call, and write bestMove only when they return true.
 * findMoveAscending takes the cell after an own move, with its vertical arm going toward lower
 * tens. findMoveDescending takes the cell before an own move, with three cells going up by tens
 * and one going down, and each method accepts the first candidate for which isFree returns true.
 */

	/**
	 * Takes each own cell v in array order and tests the candidate c = v + 1 against the
	 * arrangement and its variants; returns true with bestMove = c for the first c that matches
	 * and passes isFree, otherwise false.
	 */
	public boolean findMoveAscending() {
		boolean br=false;
		boolean a1;
		boolean a2;
		boolean a3;
		boolean a4;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		// found and move live outside the loop, so an own cell outside the examined range leaves
		// them as the previous examined cell set them.
		boolean found = false;
		int move = 0;
		for (int i = 0; i <= ownLast; i++) {
			int val = ownMoves[i];
			br = false;
			// only own moves with tens 4..9 and units 0..5 are examined
			for (int j = 40; j <= 90; j += 10) {
				for (int k = 0; k <= 5; k++) {
					// For example 53 matches at j = 50, k = 3, while 47 and 38 match no pair and
					// are skipped.
					if (val == j + k) {
						br = true;
						break;
					}
				}
				if (br) {
					break;
				}
			}
			if (br) {
				// cells of the pattern: x, y and t to the right, p, q, r, s downwards from val + 1
				int x = val + 2;
				int y = val + 3;
				// From here val is the candidate c, one past the own cell; for v = 53 this gives c
				// = 54, x = 55, y = 56, t = 57, p = 44, q = 34, r = 24, s = 14.
				val++;
				int t = y + 1;
				// The range test keeps these in two-digit form: v up to 95 gives t units of at
				// most 9, and v as low as 40 gives s = c - 40 with tens of at least 0.
				int p = val - 10;
				int q = p - 10;
				int r = q - 10;
				int s = r - 10;
				// Each flag records one condition, either that a cell is an own move or that the
				// opponent has not taken it; a pattern matches only when all eight hold.
				a1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (x == ownMoves[k]) {
						a1 = true;
						break;
					}
				}
				a2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (y == ownMoves[k]) {
						a2 = true;
						break;
					}
				}
				// c itself is checked only against the opponent here; whether it is empty is left
				// to isFree at the end.
				a3 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (val == opponentMoves[k]) {
						a3 = false;
						break;
					}
				}
				a4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (t == opponentMoves[k]) {
						a4 = false;
						break;
					}
				}
				b1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (p == ownMoves[k]) {
						b1 = true;
						break;
					}
				}
				b2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (q == ownMoves[k]) {
						b2 = true;
						break;
					}
				}
				b3 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (r == ownMoves[k]) {
						b3 = true;
						break;
					}
				}
				b4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (s == opponentMoves[k]) {
						b4 = false;
						break;
					}
				}
				// Base arrangement: x, y, p, q and r owned, and c, t and s not taken by the
				// opponent.
				if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
					found = true;
				} else {
					found = false;
				}
				// variants of the pattern are tried one after another
				if (!found) {
					// Each variant rewrites only two flags and keeps the rest from the previous
					// test, so the conditions accumulate; this one requires s owned and r merely
					// not taken by the opponent.
					b4 = false;
					b3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Now r and s must be owned while q only needs to be free of the opponent.
				if (!found) {
					b2 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Here p only needs to be free of the opponent, with q, r and s owned.
				if (!found) {
					b2 = false;
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Switches the right-hand row: t must now be owned and y only free of the
				// opponent, while the p, q, r, s requirements of the previous variant stay.
				if (!found) {
					a4 = false;
					a2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (y == opponentMoves[k]) {
							a2 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (t == ownMoves[k]) {
							a4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Restores p as owned and relaxes q, on top of the row with t owned.
				if (!found) {
					b2 = true;
					b1 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (p == ownMoves[k]) {
							b1 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = true;
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// With p and q owned from before, this asks for p, q and r owned and s free of the
				// opponent, still with t owned and y only free of the opponent.
				if (!found) {
					b4 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (s == opponentMoves[k]) {
							b4 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// Switches the row again: x only free of the opponent, y and t owned.
				if (!found) {
					a1 = true;
					a2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (y == ownMoves[k]) {
							a2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (x == opponentMoves[k]) {
							a1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				// The remaining variants repeat the earlier relaxations of the p, q, r, s arm
				// under this row; here s is owned and r free of the opponent.
				if (!found) {
					b3 = true;
					b4 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					b2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;

					}
				}
				// Final variant: p free of the opponent, with q, r and s owned.
				if(!found) {
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
					// move is set to the candidate in both branches, so it holds c after any
					// examined cell whether or not a variant matched; found alone decides the
					// outcome.
					move = val;
				} else {
					move = val;
				}
			}
			// A matching candidate that isFree rejects does not end the search; the loop moves on
			// to the next own cell.
			if (found && isFree(move)) {
				bestMove = move;
				return true;
			}
		}
		// No own cell gave an accepted candidate; bestMove keeps its previous value.
		return false;
	}

	/**
	 * Mirror of findMoveAscending: the candidate is c = v - 1, the right-hand row starts two cells
	 * past c, three cells go up by tens from c and one goes down.
	 */
	public boolean findMoveDescending() {
		boolean a1;
		boolean a2;
		boolean a3;
		boolean a4;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean br = false;
		boolean found = false;
		int move = 0;
		for (int i = 0; i <= ownLast; i++) {
			int val = ownMoves[i];
			br = false;
			// only own moves with tens 1..6 and units 1..6 are examined
			for (int j = 11; j <= 61; j += 10) {
				for (int k = 0; k <= 5; k++) {
					// For example 23 matches at j = 21, k = 2, while 10, 17 and 71 are skipped.
					if (val == j + k) {
						br = true;
						break;
					}
				}
				if (br) {
					break;
				}
			}
			if (br) {
				// cells of the pattern: x, y and t to the right, p, q, r upwards and s downwards from val - 1
				int x = val + 1;
				int y = val + 2;
				// From here val is the candidate c; for v = 23 this gives c = 22, x = 24, y = 25,
				// t = 26, p = 32, q = 42, r = 52, s = 12, so the own cell v sits between c and x.
				val--;
				int t = y + 1;
				// The ranges keep tens within 0..9: v from 11 gives s tens of at least 0, and v up
				// to 66 gives r = c + 30 with tens of at most 9.
				int p = val + 10;
				int q = p + 10;
				int r = q + 10;
				int s = val - 10;
				a1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (x == ownMoves[k]) {
						a1 = true;
						break;
					}
				}
				a2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (y == ownMoves[k]) {
						a2 = true;
						break;
					}
				}
				// As in the ascending search, c is checked only against the opponent; whether it
				// is empty is left to isFree.
				a3 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (val == opponentMoves[k]) {
						a3 = false;
						break;
					}
				}
				a4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (t == opponentMoves[k]) {
						a4 = false;
						break;
					}
				}
				b1 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (p == ownMoves[k]) {
						b1 = true;
						break;
					}
				}
				b2 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (q == ownMoves[k]) {
						b2 = true;
						break;
					}
				}
				b3 = false;
				for (int k = 0; k <= ownLast; k++) {
					if (r == ownMoves[k]) {
						b3 = true;
						break;
					}
				}
				b4 = true;
				for (int k = 0; k <= oppLast; k++) {
					if (s == opponentMoves[k]) {
						b4 = false;
						break;
					}
				}
				// The base arrangement is the same as in the ascending search: x, y, p, q and r
				// owned, and c, t and s free of the opponent.
				if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
					found = true;
				} else {
					found = false;
				}
				// variants of the pattern are tried one after another
				if (!found) {
					// The variant sequence and its carried-over flags are the same as in
					// findMoveAscending; only the positions of p, q, r and s differ.
					b4 = false;
					b3 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = false;
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					a4 = false;
					a2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (y == opponentMoves[k]) {
							a2 = false;
							break;
						}
					}
					for (int k = 0; k <= ownLast; k++) {
						if (t == ownMoves[k]) {
							a4 = true;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = true;
					b1 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (p == ownMoves[k]) {
							b1 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = true;
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b4 = true;
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (s == opponentMoves[k]) {
							b4 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					a1 = true;
					a2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (y == ownMoves[k]) {
							a2 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (x == opponentMoves[k]) {
							a1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = true;
					b4 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (s == ownMoves[k]) {
							b4 = true;
							break;
						}
					}
					for (int k = 0; k <= oppLast; k++) {
						if (r == opponentMoves[k]) {
							b3 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b3 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (r == ownMoves[k]) {
							b3 = true;
							break;
						}
					}
					b2 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (q == opponentMoves[k]) {
							b2 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
				}
				if (!found) {
					b2 = false;
					for (int k = 0; k <= ownLast; k++) {
						if (q == ownMoves[k]) {
							b2 = true;
							break;
						}
					}
					b1 = true;
					for (int k = 0; k <= oppLast; k++) {
						if (p == opponentMoves[k]) {
							b1 = false;
							break;
						}
					}
					if (a1 && a2 && a3 && a4 && b1 && b2 && b3 && b4) {
						found = true;
					} else {
						found = false;
					}
					// As in the ascending search, move becomes c for any examined cell, and found
					// decides acceptance.
					move = val;
				} else {
					move = val;
				}
			}
			// The first own cell whose candidate matches and passes isFree wins; later cells are
			// not examined.
			if (found && isFree(move)) {
				bestMove = move;
				return true;
			}
		}
		// Returns false without touching bestMove.
		return false;
	}

/*
 * Picks a fork square for the side whose pieces are in ownMoves, reading squares as integers where
 * a step of 1 moves along a row and a step of 10 along a column. Both methods walk ownMoves in
 * order and treat each piece inside a fixed block of squares as an anchor. For each anchor they
 * test a fixed set of squares around the square left of it, using linear searches through ownMoves
 * and opponentMoves. The first anchor whose shape matches and whose candidate passes isFree is
 * written to bestMove, and the method returns true. Otherwise bestMove keeps its old value and
 * false is returned. The arrays and their last indices must be filled in before either method is
 * called.
 */

    // Looks for a square one left of one of our pieces that completes a shape of own and free
    // squares along its row and its column; each following block retries with a variant of that shape.
    public boolean findForkMove2() {
    	// Both are declared outside the loop, so a piece outside the anchor block leaves found and
    	// candidate as the previous piece set them, and that same candidate is offered to isFree
    	// again.
    	int candidate = 0;
    	boolean found = false;
    	for (int c = 0; c <= ownLast; c++) {
    		int lastMovePiece = ownMoves[c];
    		
    		// Anchors are accepted only in 21-26, 31-36, up to 71-76, so tested squares run from 0
    		// (anchor 21, candidate 20, minus 20) up to 95 (anchor 76, candidate 75, plus 20);
    		// squares are only compared, never used as array indices, so these extremes cannot
    		// throw.
    		boolean inXRegion = false;
    		for (int col = 21; col <= 71; col += 10) {
    			for (int row = 0; row <= 5; row++) {
        			if (lastMovePiece == col + row) {
        				inXRegion = true;
        				break;
        			}
    			}
    			if (inXRegion) {
    				break;
    			}
    		}
    		if (inXRegion) {
        		// These three offsets are taken from the anchor before it is decremented, so they
        		// are anchor+1, +2 and +3, while all column squares are measured from the
        		// candidate.
        		int nextPiece = lastMovePiece + 1;
        		int next2Piece = lastMovePiece + 2;
        		// the square to play is the one left of our piece
        		lastMovePiece--;
        		int next3Piece = next2Piece + 1;
        		// For anchor 43 the candidate is 42, the column squares are 52 and 62 above and 32
        		// and 22 below, and the row squares are 43, 44, 45 and 46.
        		int VAbovePiece = lastMovePiece + 10;
        		int secondVAbovePiece = VAbovePiece + 10;
        		int VBelowPiece = lastMovePiece - 10;
        		int secondVBelowPiece = VBelowPiece - 10;
        		
    			// The base shape needs anchor+1 and +2 ours, candidate and anchor+3 absent from
    			// opponentMoves, candidate+10, +20 and -10 ours, and candidate-20 absent from
    			// opponentMoves; the candidate itself is never checked against ownMoves here.
    			boolean isNextToMe1 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (nextPiece == ownMoves[n]) {
    					isNextToMe1 = true;
    					break;
    				}
    			}
    			
    			boolean isNextToMe2 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (next2Piece == ownMoves[n]) {
    					isNextToMe2 = true;
    					break;
    				}
    			}
    			
    			boolean isVAboveFree2 = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (lastMovePiece == opponentMoves[n]) {
    					isVAboveFree2 = false;
    					break;
    				}
    			}
    			
    			boolean isNextToVPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (next3Piece == opponentMoves[n]) {
    					isNextToVPieceFree = false;
    					break;
    				}
    			}

    			boolean isVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VAbovePiece == ownMoves[n]) {
    					isVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isSecondVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (secondVAbovePiece == ownMoves[n]) {
    					isSecondVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isVBelowPieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VBelowPiece == ownMoves[n]) {
    					isVBelowPieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isSecondVBelowPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (secondVBelowPiece == opponentMoves[n]) {
    					isSecondVBelowPieceFree = false;
    					break;
    				}
    			}
    			
    			// For anchor 43 this holds when 44, 45, 52, 62 and 32 are ours and none of 42, 46
    			// and 22 is held by the opponent.
    			found = isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    					&& isVBelowPieceTaken && isSecondVBelowPieceFree;
    			// Each fallback block recomputes two flags, swapping which square of a pair must
    			// be ours and which need only be free of the opponent, then retests the whole
    			// conjunction. Flags are never reset, so each block inherits what earlier blocks
    			// last wrote; moving or removing a block changes every later shape. Here
    			// candidate-10 need only be free of the opponent and candidate-20 must be ours.
    			if (!found) {
    				isSecondVBelowPieceFree = false;
    				isVBelowPieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Keeps candidate-20 ours from the previous block; candidate-10 must be ours again
    			// and candidate+20 need only be free of the opponent.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVAbovePiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate+10 need only be free of the opponent and candidate+20 must be ours,
    			// while the column below still needs -10 and -20 ours.
    			if (!found) {
    				isSecondVAbovePieceTaken = false;
    				isVAbovePieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVAbovePiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Row variant: anchor+2 need only be free of the opponent and anchor+3 must be
    			// ours, with the column shape left by the previous block.
    			if (!found) {
    				isNextToVPieceFree = false;
    				isNextToMe2 = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (next2Piece == opponentMoves[n]) {
    						isNextToMe2 = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (next3Piece == ownMoves[n]) {
    						isNextToVPieceFree = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Returns to candidate+10 ours and candidate+20 only free of the opponent, still
    			// on the anchor+3 row shape.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VAbovePiece == ownMoves[n]) {
    						isVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVAbovePiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Here isVBelowPieceTaken is recomputed from the opponent check on candidate+10,
    			// so candidate-10 is not tested; the column needs candidate+10 and +20 ours and
    			// candidate-20 ours.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVAbovePiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-10 must be ours and candidate-20 need only be free of the opponent.
    			if (!found) {
    				isSecondVBelowPieceFree = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVBelowPiece == opponentMoves[n]) {
    						isSecondVBelowPieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Anchor+1 need only be free of the opponent and anchor+2 must be ours, with
    			// anchor+3 still required ours from the row variant above.
    			if (!found) {
    				isNextToMe1 = true;
    				isNextToMe2 = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (next2Piece == ownMoves[n]) {
    						isNextToMe2 = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (nextPiece == opponentMoves[n]) {
    						isNextToMe1 = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-10 need only be free of the opponent and candidate-20 must be ours.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVBelowPieceFree = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// A fresh flag asks only that candidate+20 be free of the opponent, replacing
    			// isSecondVAbovePieceTaken; candidate+10 ours is inherited and candidate-10 must
    			// be ours.
    			if (!found) {
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				boolean isSecondVAbovePieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVAbovePiece == opponentMoves[n]) {
    						isSecondVAbovePieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceFree 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Last variant, with fresh flags: candidate+20 ours and candidate+10 only free of
    			// the opponent, plus candidate-10 and -20 ours from the blocks before.
    			if (!found) {
    				boolean isSecondVAboveMine = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVAbovePiece == ownMoves[n]) {
    						isSecondVAboveMine = true;
    						break;
    					}
    				}
    				boolean isVAbovePieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceFree && isSecondVAboveMine 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Set for every in-region anchor whether or not a shape matched, so candidate
    			// always names the last square tested.
    			candidate = lastMovePiece;
    		}
    		// Only a matched shape reaches isFree; if isFree rejects it, the scan goes on to later
    		// anchors.
    		if (found && isFree(candidate)) {
    			bestMove = candidate;
    			return true;
    		}
    	}
    	
		// Reached when ownMoves is empty, no anchor lies in the block, or no matched candidate
		// passed isFree.
		return false;
	}

    // Same search as findForkMove2, one row further up and with the column shape reaching
    // one square above and three squares below the candidate.
    public boolean findForkMoveShifted() {
    	// As in findForkMove2, found and candidate outlive each loop pass, so an out-of-region
    	// piece re-offers the previous candidate.
    	int candidate = 0;
    	boolean found = false;
    	for (int c = 0; c <= ownLast; c++) {
    		int lastMovePiece = ownMoves[c];
    		
    		// Anchors lie in 31-36 up to 81-86; anchor 31 reaches down to square 0 (candidate 30,
    		// minus 30), and anchor 86 up to 95 and 89.
    		boolean inXRegion = false;
    		for (int col = 31; col <= 81; col += 10) {
    			for (int row = 0; row <= 5; row++) {
        			if (lastMovePiece == col + row) {
        				inXRegion = true;
        				break;
        			}
    			}
    			if (inXRegion) {
    				break;
    			}
    		}
    		if (inXRegion) {
        		int nextPiece = lastMovePiece + 1;
        		int next2Piece = lastMovePiece + 2;
        		// the square to play is the one left of our piece
        		lastMovePiece--;
        		int next3Piece = next2Piece + 1;
        		// For anchor 53 the candidate is 52, with 62 above and 42, 32 and 22 below, and
        		// the row squares are 53 to 56.
        		int VAbovePiece = lastMovePiece + 10;
        		int VBelowPiece = lastMovePiece - 10;
        		int secondVBelowPiece = VBelowPiece - 10;
        		int thirdVBelowPiece = secondVBelowPiece - 10;
        		
    			boolean isNextToMe1 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (nextPiece == ownMoves[n]) {
    					isNextToMe1 = true;
    					break;
    				}
    			}
    			
    			boolean isNextToMe2 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (next2Piece == ownMoves[n]) {
    					isNextToMe2 = true;
    					break;
    				}
    			}
    			
    			boolean isVAboveFree2 = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (lastMovePiece == opponentMoves[n]) {
    					isVAboveFree2 = false;
    					break;
    				}
    			}
    			
    			boolean isNextToVPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (next3Piece == opponentMoves[n]) {
    					isNextToVPieceFree = false;
    					break;
    				}
    			}

    			boolean isVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VAbovePiece == ownMoves[n]) {
    					isVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			// The flags keep the names used in findForkMove2 but point at other squares:
    			// isSecondVAbovePieceTaken tests candidate-10, isVBelowPieceTaken candidate-20 and
    			// isSecondVBelowPieceFree candidate-30.
    			boolean isSecondVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VBelowPiece == ownMoves[n]) {
    					isSecondVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isVBelowPieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (secondVBelowPiece == ownMoves[n]) {
    					isVBelowPieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isSecondVBelowPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (thirdVBelowPiece == opponentMoves[n]) {
    					isSecondVBelowPieceFree = false;
    					break;
    				}
    			}
    			
    			// Base shape for anchor 53: 54, 55, 62, 42 and 32 ours, with none of 52, 56 and 22
    			// held by the opponent.
    			found = isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    					&& isVBelowPieceTaken && isSecondVBelowPieceFree;
    			// The fallbacks run in the same order and carry flags over the same way as in
    			// findForkMove2, with every column square but candidate+10 moved one step down.
    			// Here candidate-20 need only be free of the opponent and candidate-30 must be
    			// ours.
    			if (!found) {
    				isSecondVBelowPieceFree = false;
    				isVBelowPieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (thirdVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-20 must be ours and candidate-10 need only be free of the opponent.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate+10 need only be free of the opponent and candidate-10 must be ours.
    			if (!found) {
    				isSecondVAbovePieceTaken = false;
    				isVAbovePieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Row variant: anchor+2 need only be free of the opponent and anchor+3 must be
    			// ours.
    			if (!found) {
    				isNextToVPieceFree = false;
    				isNextToMe2 = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (next2Piece == opponentMoves[n]) {
    						isNextToMe2 = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (next3Piece == ownMoves[n]) {
    						isNextToVPieceFree = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate+10 must be ours again and candidate-10 need only be free of the
    			// opponent.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VAbovePiece == ownMoves[n]) {
    						isVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// isVBelowPieceTaken comes from the opponent check on candidate+10 here, so
    			// candidate-20 is not tested; candidate+10 and -10 ours with -30 ours remain.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-20 must be ours and candidate-30 need only be free of the opponent.
    			if (!found) {
    				isSecondVBelowPieceFree = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (thirdVBelowPiece == opponentMoves[n]) {
    						isSecondVBelowPieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Anchor+1 need only be free of the opponent and anchor+2 must be ours, with
    			// anchor+3 ours inherited.
    			if (!found) {
    				isNextToMe1 = true;
    				isNextToMe2 = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (next2Piece == ownMoves[n]) {
    						isNextToMe2 = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (nextPiece == opponentMoves[n]) {
    						isNextToMe1 = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-20 need only be free of the opponent and candidate-30 must be ours.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVBelowPieceFree = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (thirdVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// A fresh flag asks only that candidate-10 be free of the opponent; candidate-20
    			// must be ours and candidate+10 ours is inherited.
    			if (!found) {
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				boolean isVBelowPieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isVBelowPieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isVBelowPieceFree 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-10 must be ours and candidate+10 need only be free of the opponent,
    			// with -20 and -30 ours inherited.
    			if (!found) {
    				boolean isVBelowPieceMine = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceMine = true;
    						break;
    					}
    				}
    				boolean isVAbovePieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceFree && isVBelowPieceMine 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Set for every in-region anchor, matched or not.
    			candidate = lastMovePiece;
    		}
    		// The first anchor in ownMoves order whose candidate matches and passes isFree wins.
    		if (found && isFree(candidate)) {
    			bestMove = candidate;
    			return true;
    		}
    	}
    	
		// Reached when ownMoves is empty, no anchor lies in the block, or no matched candidate
		// passed isFree.
		return false;
	}

/*
 * Looks for a square that would create a double threat for the own side. Squares are encoded as
 * ten times the row plus the column, so plus or minus 1 moves along a row and plus or minus 10
 * moves along a column. Each finder walks the own moves and builds a fixed cross of neighbour
 * squares around each one. It tests each neighbour either for being an own move or for being free
 * of the opponent, by linear search of the two move arrays. A series of pattern variants is tried
 * in order, and the first own move that matches, with a target that isFree accepts, writes
 * bestMove and returns true.
 */

/**
 * Callers fill the move arrays and last indices before calling a finder, and read bestMove only
 * after a true return; a false return leaves bestMove untouched.
 */

	/**
	 * The target is two squares right of an own move. A match needs the move and the two squares
	 * to its left to be own, the two squares to its right to be free of the opponent, and the
	 * column through the target to mix own and clear squares.
	 */
	public boolean findCenterThreat() {
		int target = 0;
		boolean found = false;

		for (int i = 0; i <= ownLast; i++) {
			int holder = ownMoves[i];
			boolean check = false;
			// Check whether the own move lies in the central band of the board
			for (int row = 32; row <= 82; row += 10) {
				// Accepts holder values 32–37, 42–47 and so on up to 82–87; the break only leaves
				// the column loop, so the check below is needed to stop the row loop as well.
				for (int col = 0; col <= 5; col++)
					if (holder == row + col) {
						check = true;
						break;
					}
				if (check == true)
					break;
			}

			if (check == true) {
				// Select variables
				int left1 = holder - 1;
				// For holder 45 the row squares are 43, 44, 45, 46 and target 47, and the column
				// through the target is 17, 27, 37, 47, 57.
				int left2 = holder - 2;
				target = holder + 2;
				int right1 = holder + 1;
				int down1 = target + 10;
				int up1 = target - 10;
				int up2 = up1 - 10;
				int up3 = up2 - 10;

				// Each flag starts false when its square must be an own move and true when the
				// square only needs to be free of the opponent; a match in the search then flips
				// it.
				boolean left1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left1 == ownMoves[k]) {
						left1Ok = true;
						break;
					}

				boolean left2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left2 == ownMoves[k]) {
						left2Ok = true;
						break;
					}

				boolean targetOk = true;
				for (int k = 0; k <= oppLast; k++)
					if (target == opponentMoves[k]) {
						targetOk = false;
						break;
					}

				boolean right1Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (right1 == opponentMoves[k]) {
						right1Ok = false;
						break;
					}

				boolean down1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (down1 == ownMoves[k]) {
						down1Ok = true;
						break;
					}

				boolean up1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (up1 == ownMoves[k]) {
						up1Ok = true;
						break;
					}

				boolean up2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (up2 == ownMoves[k]) {
						up2Ok = true;
						break;
					}

				boolean up3Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (up3 == opponentMoves[k]) {
						up3Ok = false;
						break;
					}

				// Base pattern for holder 45: 43, 44, 45, 27, 37 and 57 own, with 46, 47 and 17
				// not held by the opponent.
				found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;

				// Try further patterns around the target; the flags carry over from one try to the next
				if (found == false) {
					// Each variant rewrites only two flags, swapping which of two squares must be
					// own and which only needs to be clear; here 27 must be clear and 17 own,
					// while the rest of the base pattern stands.
					up3Ok = false;
					up2Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (up2 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (up3 == ownMoves[k]) {
							up3Ok = true;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Builds on the up3 result of the step above, so 17 stays own; now 37 must be
				// clear and 27 own, giving an own column of 17, 27 and 57 around a clear 37.
				if (found == false) {
					up1Ok = true;
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Moves the clear square below the target: 57 must be free of the opponent and 37
				// own, while 17 and 27 keep their carried results.
				if (found == false) {
					up1Ok = false;
					down1Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Switches the row: 43 only needs to be clear while 46 must now be own; the column
				// flags stay as the last variant left them.
				if (found == false) {
					right1Ok = false;
					left2Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (left2 == opponentMoves[k]) {
							left2Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (right1 == ownMoves[k]) {
							right1Ok = true;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up1Ok = true;
					down1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (down1 == ownMoves[k]) {
							down1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up2Ok = true;
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up3Ok = true;
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up3 == opponentMoves[k]) {
							up3Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					left1Ok = true;
					left2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (left2 == ownMoves[k]) {
							left2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (left1 == opponentMoves[k]) {
							left1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				if (found == false) {
					up2Ok = true;
					up3Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up3 == ownMoves[k]) {
							up3Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up2 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Ok && up2Ok && up3Ok;
				}

				// Re-reads up2 as own and tests up1 into a fresh local, so this test and the next
				// one leave the carried flags as they were.
				if (found == false) {
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					boolean up1Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Free = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Ok && up1Free && up2Ok && up3Ok;
				}

				if (found == false) {
					boolean up1Own = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Own = true;
							break;
						}
					boolean down1Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Free = false;
							break;
						}
					found = left1Ok && left2Ok && targetOk && right1Ok && down1Free && up1Own && up2Ok && up3Ok;
				}
			}

			// A match counts only when isFree also accepts the target; the loop stops at the first
			// own move that passes both.
			if (found == true && isFree(target)) {
				bestMove = target;
				return true;
			}
		}

		// Reached when no own move gives a match, including when ownLast is below zero.
		return false;
	}

	/**
	 * Same search shifted one column: the target is the square right of an own move. The row needs
	 * three own squares ending at the move, with the square before them free of the opponent. The
	 * column through the target runs from two above to two below it.
	 */
	public boolean findEdgeThreat() {
		int target = 0;
		boolean found = false;

		for (int i = 0; i <= ownLast; i++) {
			int holder = ownMoves[i];
			boolean check = false;
			// Check whether the own move lies in the searched band of the board
			for (int row = 23; row <= 73; row += 10) {
				for (int col = 0; col <= 5; col++)
					if (holder == row + col) {
						check = true;
						break;
					}
				if (check == true)
					break;
			}

			if (check == true) {
				// Select variables
				int left1 = holder - 1;
				int left2 = holder - 2;
				// For holder 45 the row is 42, 43, 44, 45 and target 46, and the column through
				// the target is 26, 36, 46, 56, 66.
				int right1 = holder + 1;
				int left3 = left2 - 1;
				int down1 = right1 + 10;
				int down2 = down1 + 10;
				int up1 = right1 - 10;
				int up2 = up1 - 10;

				boolean left1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left1 == ownMoves[k]) {
						left1Ok = true;
						break;
					}

				boolean left2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (left2 == ownMoves[k]) {
						left2Ok = true;
						break;
					}

				boolean right1Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (right1 == opponentMoves[k]) {
						right1Ok = false;
						break;
					}

				boolean left3Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (left3 == opponentMoves[k]) {
						left3Ok = false;
						break;
					}

				boolean down1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (down1 == ownMoves[k]) {
						down1Ok = true;
						break;
					}

				boolean down2Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (down2 == ownMoves[k]) {
						down2Ok = true;
						break;
					}

				boolean up1Ok = false;
				for (int k = 0; k <= ownLast; k++)
					if (up1 == ownMoves[k]) {
						up1Ok = true;
						break;
					}

				boolean up2Ok = true;
				for (int k = 0; k <= oppLast; k++)
					if (up2 == opponentMoves[k]) {
						up2Ok = false;
						break;
					}

				// Base pattern for holder 45: 43, 44, 45, 36, 56 and 66 own, with 42, 46 and 26
				// not held by the opponent.
				found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;

				// Try further patterns around the target; the flags carry over from one try to the next
				if (found == false) {
					// First variant: 36 must be clear and 26 own, with every other flag kept from
					// the base test.
					up2Ok = false;
					up1Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				// Builds on the up2 result above: 66 must be clear and 36 own.
				if (found == false) {
					down2Ok = true;
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down2 == opponentMoves[k]) {
							down2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				// Moves the clear square up the lower arm: 56 must be clear and 66 own.
				if (found == false) {
					down2Ok = false;
					down1Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (down2 == ownMoves[k]) {
							down2Ok = true;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				// Switches the row: 43 only needs to be clear and 42 must be own, while the column
				// flags carry over.
				if (found == false) {
					left3Ok = false;
					left2Ok = true;
					for (int k = 0; k <= oppLast; k++)
						if (left2 == opponentMoves[k]) {
							left2Ok = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (left3 == ownMoves[k]) {
							left3Ok = true;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					down2Ok = true;
					down1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (down1 == ownMoves[k]) {
							down1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down2 == opponentMoves[k]) {
							down2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up1Ok = true;
					down2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (down2 == ownMoves[k]) {
							down2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up2Ok = true;
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up2 == opponentMoves[k]) {
							up2Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					left1Ok = true;
					left2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (left2 == ownMoves[k]) {
							left2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (left1 == opponentMoves[k]) {
							left1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up1Ok = true;
					up2Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up2 == ownMoves[k]) {
							up2Ok = true;
							break;
						}
					for (int k = 0; k <= oppLast; k++)
						if (up1 == opponentMoves[k]) {
							up1Ok = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Ok && up1Ok && up2Ok;
				}

				if (found == false) {
					up1Ok = false;
					for (int k = 0; k <= ownLast; k++)
						if (up1 == ownMoves[k]) {
							up1Ok = true;
							break;
						}
					boolean down2Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (down2 == opponentMoves[k]) {
							down2Free = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Ok && down2Free && up1Ok && up2Ok;
				}

				// Like the test before it, this uses fresh locals, so the carried flags are not
				// altered by either of the last two tests.
				if (found == false) {
					boolean down2Own = false;
					for (int k = 0; k <= ownLast; k++)
						if (down2 == ownMoves[k]) {
							down2Own = true;
							break;
						}
					boolean down1Free = true;
					for (int k = 0; k <= oppLast; k++)
						if (down1 == opponentMoves[k]) {
							down1Free = false;
							break;
						}
					found = left1Ok && left2Ok && right1Ok && left3Ok && down1Free && down2Own && up1Ok && up2Ok;
				}

				// The target is set only after the pattern tests and only for moves inside the
				// band; it is the same square as right1, so 46 in the example.
				target = right1;
			}

			if (found == true && isFree(target)) {
				bestMove = target;
				return true;
			}
		}

		return false;
	}

/*
 * Searches the own moves for a fixed shape of surrounding cells and, if one is found, proposes the
 * cell just after an own move as a forced move. Each own move in the inner fields is checked
 * against eight offsets: some must hold own moves and others must not hold opponent moves. Twelve
 * variants of the shape are tried one after another on the same flags. The first own move that
 * gives a match and whose candidate passes isFree sets bestMove and ends the search. The caller
 * must first fill ownMoves, opponentMoves, ownLast and oppLast.
 */

    /**
     * @return true if there is an obvious move, false if not. If true, this
     * method will set bestMove.
     */
    public boolean findForcedMove() {
        
        // m becomes cm2 once an inner-field move has been checked. It is read together with patternFound
        // after every own move.
        int m = 0; // possible forced move, kept across iterations
        boolean forcedMove = false;
        // Declared outside the loop, so a move outside the inner fields is judged on patternFound and
        // m left by an earlier move.
        boolean patternFound = false;
        
        // Own moves are tried in array order, so when several would match, the earliest one in
        // ownMoves decides bestMove.
        for (int i = 0; i <= ownLast; i++) {
            
            int ownLastMove = ownMoves[i];
            
            // only own moves inside the inner fields 13..18, 23..28, ..., 63..68 are checked
            boolean inRange = false;
            
            // For example, 34 matches at j = 33, k = 1. Values 19, 20 or 73 never match, because k
            // stops at 5 and j stops at 63.
            outerloop:
            for (int j = 13; j <= 63; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (ownLastMove == j + k) {
                        inRange = true;
                        break outerloop;
                    }
                }
            }
            
            if (inRange) {
                
                // For ownLastMove = 34 the offsets give cm0 = 33, cm1 = 32, cm2 = 35, cm3 = 31,
                // cm4 = 45, cm5 = 55, cm6 = 65 and cm7 = 25. That is -1, -2, +1, -3, +11, +21, +31
                // and -9 from the anchor.
                int cm0 = ownLastMove - 1;
                int cm1 = ownLastMove - 2;
                int cm2 = ownLastMove + 1;
                int cm3 = cm1 - 1;
                int cm4 = cm2 + 10;
                int cm5 = cm4 + 10;
                int cm6 = cm5 + 10;
                int cm7 = cm2 - 10;
                
                // An "own" flag starts false and turns true on a hit in ownMoves. A "not opponent"
                // flag starts true and turns false on a hit in opponentMoves.
                boolean cm0b = false, cm1b = false, cm2b = false, cm3b = false,
                        cm4b = false, cm5b = false, cm6b = false, cm7b = false;
                
                //find cm0 in own moves
                for (int h = 0; h <= ownLast; h++) {
                    if (cm0 == ownMoves[h]) {
                        cm0b = true;
                        break;
                    }
                }
                
                //find cm1 in own moves
                for (int h = 0; h <= ownLast; h++) {
                    if (cm1 == ownMoves[h]) {
                        cm1b = true;
                        break;
                    }
                }
                
                //cm2 == not opponent move
                cm2b = true;
                // A cell counts as free of the opponent whenever opponentMoves does not hold it,
                // even if it is off the inner fields. For anchor 13, cm3 = 10 and cm7 = 4 both
                // pass unless listed.
                for (int h = 0; h <= oppLast; h++) {
                    if (cm2 == opponentMoves[h]) {
                        cm2b = false;
                        break;
                    }
                }
                
                //cm3 == not opponent move
                cm3b = true;
                for (int h = 0; h <= oppLast; h++) {
                    if (cm3 == opponentMoves[h]) {
                        cm3b = false;
                        break;
                    }
                }
                
                //find cm4 == me/own
                for (int h = 0; h <= ownLast; h++) {
                    if (cm4 == ownMoves[h]) {
                        cm4b = true;
                        break;
                    }
                }
                
                //find cm5 == me/own
                for (int h = 0; h <= ownLast; h++) {
                    if (cm5 == ownMoves[h]) {
                        cm5b = true;
                        break;
                    }
                }
                
                //find cm6 == me/own
                for (int h = 0; h <= ownLast; h++) {
                    if (cm6 == ownMoves[h]) {
                        cm6b = true;
                        break;
                    }
                }
                
                //cm7 == not opponent move
                cm7b = true;
                for (int h = 0; h <= oppLast; h++) {
                    if (cm7 == opponentMoves[h]) {
                        cm7b = false;
                        break;
                    }
                }
                
                // The base shape needs cm0, cm1, cm4, cm5 and cm6 to be own moves, and cm2, cm3
                // and cm7 not to be opponent moves.
                patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                
                // each following version changes two of the conditions above
                if (!patternFound) {
                    
                    //check version 2
                    cm7b = false;
                    // Version 2 requires cm6 not to be an opponent move and cm7 to be an own move.
                    // Flags are never reset between versions, so every later version is tested on
                    // the flags left by all earlier ones, and reordering the blocks changes which
                    // shapes match.
                    cm6b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm6 == opponentMoves[h]) {
                            cm6b = false;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm7 == ownMoves[h]) {
                            cm7b = true;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 3
                    cm5b = true;
                    // Version 3 requires cm6 to be own and cm5 to be free of the opponent, on top
                    // of the cm7 own move carried over from version 2.
                    cm6b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm6 == ownMoves[h]) {
                            cm6b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm5 == opponentMoves[h]) {
                            cm5b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 4
                    cm5b = false;
                    // Version 4 requires cm4 to be free of the opponent and cm5 to be own.
                    cm4b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm4 == opponentMoves[h]) {
                            cm4b = false;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm5 == ownMoves[h]) {
                            cm5b = true;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 5
                    cm3b = false;
                    // Version 5 changes the left side: cm1 must not be an opponent move and cm3
                    // must be own.
                    cm1b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm1 == opponentMoves[h]) {
                            cm1b = false;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm3 == ownMoves[h]) {
                            cm3b = true;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 6
                    cm5b = true;
                    cm4b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm4 == ownMoves[h]) {
                            cm4b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm5 == opponentMoves[h]) {
                            cm5b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 7
                    cm6b = true;
                    cm5b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm5 == ownMoves[h]) {
                            cm5b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm4 == opponentMoves[h]) {
                            cm6b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 8
                    cm7b = true;
                    cm6b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm6 == ownMoves[h]) {
                            cm6b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm7 == opponentMoves[h]) {
                            cm7b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 9
                    cm0b = true;
                    // Version 9 turns the near left cells around: cm1 must be own and cm0 must not
                    // be an opponent move.
                    cm1b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm1 == ownMoves[h]) {
                            cm1b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm0 == opponentMoves[h]) {
                            cm0b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 10
                    cm6b = true;
                    cm7b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm7 == ownMoves[h]) {
                            cm7b = true;
                            break;
                        }
                    }

                    for (int h = 0; h <= oppLast; h++) {
                        if (cm6 == opponentMoves[h]) {
                            cm6b = false;
                            break;
                        }
                    }

                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 11
                    cm6b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm6 == ownMoves[h]) {
                            cm6b = true;
                            break;
                        }
                    }
                    
                    cm5b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm5 == opponentMoves[h]) {
                            cm5b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!patternFound) {
                    
                    //check version 12
                    cm5b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm5 == ownMoves[h]) {
                            cm5b = true;
                            break;
                        }
                    }
                    
                    cm4b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm4 == opponentMoves[h]) {
                            cm4b = false;
                            break;
                        }
                    }
                    
                    patternFound = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                // Set after all twelve versions, whether or not any of them matched, so m always
                // tracks the last inner-field anchor. It only takes effect when patternFound is true.
                m = cm2;
            }
            
            // A shape match alone is not enough. isFree must also accept the candidate, and
            // otherwise the search moves on to the next own move.
            forcedMove = (patternFound) && this.isFree(m);
            
            if (forcedMove) {
                // bestMove is written only on this path, so after a false result it keeps whatever
                // value it had before.
                bestMove = m;
                return true;
            }
        }
        
        // Reached when no own move produced an accepted candidate, including when ownLast is below
        // 0.
        return false;
    }
}
