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


}
