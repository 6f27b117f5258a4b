package com.taldanix.tictactoe.ai;

/**
 * Picks a move for X from two lists of occupied cells by trying a fixed sequence of pattern
 * finders. Board state lives in fields set by chooseMove, so one instance must not serve two calls
 * at the same time.
 */
public class MoveFinder3 {

    /**
     * These are counts of X and O entries. isFree reads only the first xNextIndex or oNextIndex
     * entries, but findLineMove also reads index xNextIndex and oNextIndex. Each array therefore
     * needs at least count + 1 slots, or ArrayIndexOutOfBoundsException is thrown.
     */
    int xNextIndex;
    int oNextIndex;
    int[] xb;
    int[] ob;
    /**
     * findLineMove writes this only together with returning true.
     */
    int bestMove;

    /**
     * A cell is free when neither list holds it. Both lists are searched by value, so X and O must
     * use the same cell numbering. Entries past the counts are ignored, and a count of 0 skips
     * that list entirely.
     */
    public boolean isFree(int candidate) {
        boolean free = true;
        for (int i = 0; i < xNextIndex; i++) {
            if (candidate == xb[i]) {
                free = false;
                break;
            }
        }
        for (int i = 0; i < oNextIndex; i++) {
            if (candidate == ob[i]) {
                free = false;
                return free;
            }
        }
        return free;
    }

    /**
     * The arrays are stored by reference, not copied, so the finders see the caller's arrays as
     * they are at call time. Returns true when some finder picked a move.
     */
    public boolean chooseMove(int xNextIndex, int oNextIndex, int[] xb, int[] ob) {

        this.xNextIndex = xNextIndex;
        this.oNextIndex = oNextIndex;
        this.xb = xb;
        this.ob = ob;

        // try each pattern in turn until one of them yields a move
        boolean found = findLineMove();

        // Finders run in this order and the first to return true wins. Moving one earlier gives
        // its pattern priority over every finder after it.
        if (!found) {
            found = findForkMove3();
        }

        if (!found) {
            found = findTrapMove2();
        }

        if (!found) {
            found = findForkMove4();
        }

        if (!found) {
            found = findThreatMove3();
        }

        if (!found) {
            found = findLowFork();
        }

        if (!found) {
            found = findHighFork();
        }

        if (!found) {
            found = findForkMove5();
        }

        if (!found) {
            found = findDiagonalForkMove();
        }

        if (!found) {
            found = hasWinningMove();
        }

        if (!found) {
            found = hasForkMove();
        }

        if (!found) {
            found = findForkMove6();
        }

        if (!found) {
            found = findAlternateForkMove();
        }

        if (!found) {
            found = findForkMove7();
        }

        if (!found) {
            found = findForkMoveAlt2();
        }

        if (!found) {
            found = searchPrimaryMove();
        }

        if (!found) {
            found = searchSecondaryMove();
        }

        if (!found) {
            found = findWinningMove();
        }

        if (!found) {
            found = findForkingMove();
        }

        if (!found) {
            found = findSecondaryMove2();
        }

        if (!found) {
            found = findAlternateMove();
        }

        if (!found) {
            found = findForkLeft();
        }

        if (!found) {
            found = findForkRight();
        }

        if (!found) {
            found = findForkMove8();
        }

        if (!found) {
            found = findForkMoveWide();
        }

        if (!found) {
            found = findNextMove();
        }

        if (!found) {
            found = findNextMoveWide();
        }

        if (!found) {
            found = findDoubleThreat();
        }

        if (!found) {
            found = findDoubleThreatAlt();
        }

        if (!found) {
            found = findThreatAscending();
        }

        if (!found) {
            found = findThreatDescending();
        }

        if (!found) {
            found = findTrapMove();
        }

        if (!found) {
            found = findAltTrapMove();
        }

        if (!found) {
            found = findForkRightward();
        }

        if (!found) {
            found = findForkLeftward();
        }

        if (!found) {
            found = findThreatMove();
        }

        if (!found) {
            found = findAltThreatMove();
        }

        if (!found) {
            found = findForkLow();
        }

        if (!found) {
            found = findForkHigh();
        }

        if (!found) {
            found = findDoubleThreat2();
        }
        if (!found) {
            found = findSecondThreat();
        }

        if (!found) {
            found = findMoveByPattern();
        }

        if (!found) {
            found = findMoveByAltPattern();
        }

        if (!found) {
            found = findRemainingMove();
        }

        if (!found) {
            found = findBlockingMove();
        }

        if (!found) {
            found = findForkMove();
        }

        if (!found) {
            found = findSecondForkMove();
        }

        if (!found) {
            found = findDoubleThreatA();
        }

        if (!found) {
            found = findDoubleThreatB();
        }

        if (!found) {
            found = chooseFirstMove();
        }

        if (!found) {
            found = chooseSecondMove();
        }

        if (!found) {
            found = findPrimaryMove();
        }

        if (!found) {
            found = findSecondaryMove();
        }

        if (!found) {
            found = findForkMove2();
        }

        if (!found) {
            found = findForkMoveAlt();
        }

        if (!found) {
            found = findForkNarrow();
        }

        if (!found) {
            found = findForkWide();
        }

        if (!found) {
            found = findThreatMove2();
        }

        if (!found) {
            found = findThreatMoveReversed();
        }
        // This is copied even when found is false, so MoveSelector.bestMove alone does not show
        // whether this call chose a move. Check the return value.
        MoveSelector.bestMove = bestMove;
        return found;
    }

    /**
     * For each X cell in the 15-cell block, this builds nine related cells and tests each for X
     * presence or O absence. It proposes cell - 9 if any pattern matches and that cell is free,
     * and on the first match it sets bestMove and returns true.
     */
    public boolean findLineMove() {
        // found and candidate are declared outside the loop. For a cell outside the range, both
        // keep the previous cell's values, and the isFree test at the bottom runs again on that
        // earlier candidate.
        int candidate = 0;
        int found = 0;
        // The bound is inclusive, so xb[xNextIndex] is read as well.
        for (int p = 0; p <= xNextIndex; p++) {
            int cell = xb[p];
            // only cells 22-24, 32-34, ..., 62-64 are examined
            int inRange = 0;
            // Rows 22 to 62 in steps of 10, with column offsets 0 to 2, give 5 × 3 = 15 cells.
            for (int row = 22; row <= 62; row += 10) {
                for (int col = 0; col <= 2; col++) {
                    if (cell == row + col) {
                        inRange = 1;
                        break;
                    }
                }
                if (inRange != 0) {
                    break;
                }
            }
            if (inRange != 0) {
                // cells on the +9 line through this cell and on the +11 line through the cell 9 below it
                int down1 = cell + 9;
                int down2 = down1 + 9;
                int up1 = cell - 9;
                int up2 = up1 - 9;
                int diag1 = up1 + 11;
                int diag2 = diag1 + 11;
                int diag3 = diag2 + 11;
                int diag4 = diag3 + 11;
                int diagBack = up1 - 11;

                // An "Ok" flag means held by X for down1, down2, diag1 and diag2. It means not
                // held by O for up1, up2, diag3, diag4 and diagBack.
                int down1Ok = 0;
                for (int n = 0; n <= xNextIndex; n++) {
                    if (down1 == xb[n]) {
                        down1Ok = 1;
                        break;
                    }
                }
                int down2Ok = 0;
                for (int n = 0; n <= xNextIndex; n++) {
                    if (down2 == xb[n]) {
                        down2Ok = 1;
                        break;
                    }
                }
                int up1Ok = 1;
                for (int n = 0; n <= oNextIndex; n++) {
                    if (up1 == ob[n]) {
                        up1Ok = 0;
                        break;
                    }
                }
                int up2Ok = 1;
                for (int n = 0; n <= oNextIndex; n++) {
                    if (up2 == ob[n]) {
                        up2Ok = 0;
                        break;
                    }
                }
                int diag1Ok = 0;
                for (int n = 0; n <= xNextIndex; n++) {
                    if (diag1 == xb[n]) {
                        diag1Ok = 1;
                        break;
                    }
                }
                int diag2Ok = 0;
                for (int n = 0; n <= xNextIndex; n++) {
                    if (diag2 == xb[n]) {
                        diag2Ok = 1;
                        break;
                    }
                }
                int diag3Ok = 1;
                for (int n = 0; n <= oNextIndex; n++) {
                    if (diag3 == ob[n]) {
                        diag3Ok = 0;
                        break;
                    }
                }
                int diag4Ok = 1;
                for (int n = 0; n <= oNextIndex; n++) {
                    if (diag4 == ob[n]) {
                        diag4Ok = 0;
                        break;
                    }
                }
                int diagBackOk = 1;
                for (int n = 0; n <= oNextIndex; n++) {
                    if (diagBack == ob[n]) {
                        diagBackOk = 0;
                        break;
                    }
                }
                // The first pattern requires all nine conditions at once.
                if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                        && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                    found = 1;
                } else {
                    found = 0;
                }
                // Each fallback pattern changes only some flags and reuses the rest, including
                // changes made by the fallbacks before it. Reordering or removing one therefore
                // alters the conditions of every pattern below it.
                if (found == 0) {
                    diag2Ok = 1;
                    diag3Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag3 == xb[n]) {
                            diag3Ok = 1;
                            break;
                        }
                    }
                    // An O on diag2 clears down1Ok, and it stays cleared for every later pattern.
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag2 == ob[n]) {
                            down1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag3Ok != 0
                            && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag1Ok = 1;
                    diag2Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag2 == xb[n]) {
                            diag2Ok = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag1 == ob[n]) {
                            diag1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag3Ok = 1;
                    down2Ok = 1;
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (down2 == ob[n]) {
                            down2Ok = 0;
                            break;
                        }
                    }
                    up2Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (up2 == xb[n]) {
                            up2Ok = 1;
                            break;
                        }
                    }
                    diag1Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag1 == xb[n]) {
                            diag1Ok = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag3 == ob[n]) {
                            diag3Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag3Ok = 0;
                    diag2Ok = 1;
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag2 == ob[n]) {
                            diag2Ok = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag3 == xb[n]) {
                            diag3Ok = 1;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag1Ok = 1;
                    diag2Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag2 == xb[n]) {
                            diag2Ok = 1;
                            break;
                        }
                    }
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag1 == ob[n]) {
                            diag1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    down1Ok = 1;
                    diag1Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag1 == xb[n]) {
                            diag1Ok = 1;
                            break;
                        }
                    }
                    down2Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag1 == xb[n]) {
                            down2Ok = 1;
                            break;
                        }
                    }
                    diag3Ok = 1;
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag3 == ob[n]) {
                            diag3Ok = 0;
                            break;
                        }
                    }
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (down1 == ob[n]) {
                            down1Ok = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Ok != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    diag3Ok = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag3 == xb[n]) {
                            diag3Ok = 1;
                            break;
                        }
                    }
                    // diag2Open is local to this pattern, so diag2Ok keeps the value the earlier
                    // patterns left.
                    int diag2Open = 1;
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag2 == ob[n]) {
                            diag2Open = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Ok != 0 && diag2Open != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                if (found == 0) {
                    int diag2Taken = 0;
                    for (int n = 0; n <= xNextIndex; n++) {
                        if (diag2 == xb[n]) {
                            diag2Taken = 1;
                            break;
                        }
                    }
                    int diag1Open = 1;
                    for (int n = 0; n <= oNextIndex; n++) {
                        if (diag1 == ob[n]) {
                            diag1Open = 0;
                            break;
                        }
                    }
                    if (down1Ok != 0 && down2Ok != 0 && up1Ok != 0 && up2Ok != 0 && diag1Open != 0 && diag2Taken != 0
                            && diag3Ok != 0 && diag4Ok != 0 && diagBackOk != 0) {
                        found = 1;
                    } else {
                        found = 0;
                    }
                }
                // The proposed move is always cell - 9, the same cell up1Ok requires to be free of
                // O. It is set even when no pattern matched, but it is used only when found is 1.
                candidate = up1;
            }
            // isFree uses exclusive bounds, so it ignores xb[xNextIndex] and ob[oNextIndex], which
            // the pattern checks above do read.
            if (found != 0 && isFree(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }
}
