package com.taldanix.tictactoe.ai;

/**
 * Finds a cell for X from the cell numbers stored in xMoves and oMoves. Rows step by 10 and
 * columns by 1, so +9 from a cell is the next row (+10) one column to the left (-1). Only entries
 * 0..xLastIndex and 0..oLastIndex are read; both bounds are inclusive, and a last index of -1
 * means no moves.
 */
public class MoveFinder4 {
    int xLastIndex;
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    int move;

    /**
     * Scans the Xs in array order and returns true at the first X whose candidate cell (xMove + 2)
     * fits one of the patterns below and passes isCellFree; move then holds that cell. An "X"
     * check only looks for the cell in xMoves, and a "not O" check only looks for its absence from
     * oMoves, so such a cell may be empty or hold an X.
     */
    public boolean findWinningMove() {
        int left, farLeft, right, above, below, farAbove, twoBelow, threeBelow,
                tmpMove = 0;
        boolean xxx1, xxx2, xxx3, xxx4, xxx5, xxx6, xxx7, xxx8, xxx9, win = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int xMove = xMoves[xi];

            boolean inGrid = false;
            // Accepts only X cells 32-34, 42-44, 52-54, 62-64 and 72-74: five rows of three
            // columns.
            for (int i = 32; i <= 72; i += 10) {
                for (int j = 0; j <= 2; j++) {
                    if (xMove == i + j) {
                        inGrid = true;
                        break;
                    }
                }
                if (inGrid) break;
            }

            if (inGrid) {
                //Our X is in play grid
                left = xMove - 1;
                farLeft = left - 1;

                //Candidate cell is two to the right of this X
                tmpMove = xMove + 2;

                // For xMove 32: left 31, farLeft 30, tmpMove 34, right 33, above 43, farAbove 52,
                // below 25, twoBelow 16, threeBelow 7. Numbers outside the accepted range match
                // only if they are stored in the arrays.
                right = xMove + 1;
                above = tmpMove + 9;
                below = tmpMove - 9;
                twoBelow = below - 9;
                farAbove = above + 9;
                threeBelow = twoBelow - 9;

                // First pattern: left, farLeft, above and below must be X; tmpMove, right,
                // twoBelow, farAbove and threeBelow must not be O. Flags xxx1 to xxx9 hold these
                // nine conditions in that order.
                xxx1 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (left == xMoves[i]) {
                        xxx1 = true;
                        break;
                    }
                }

                xxx2 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (farLeft == xMoves[i]) {
                        xxx2 = true;
                        break;
                    }
                }

                xxx3 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (tmpMove == oMoves[i]) {
                        xxx3 = false;
                        break;
                    }
                }

                xxx4 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (right == oMoves[i]) {
                        xxx4 = false;
                        break;
                    }
                }

                xxx5 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (above == xMoves[i]) {
                        xxx5 = true;
                        break;
                    }
                }

                xxx6 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (below == xMoves[i]) {
                        xxx6 = true;
                        break;
                    }
                }

                xxx7 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (twoBelow == oMoves[i]) {
                        xxx7 = false;
                        break;
                    }
                }

                xxx8 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (farAbove == oMoves[i]) {
                        xxx8 = false;
                        break;
                    }
                }

                xxx9 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (threeBelow == oMoves[i]) {
                        xxx9 = false;
                        break;
                    }
                }

                // win holds only when every flag is true.
                if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                    win = false;
                } else {
                    win = true;
                }

                //Try the other patterns until one fits
                if (!win) {
                    // From here on, each block starts from the flags the previous block left. A
                    // block's real condition therefore includes every flag it does not reset, and
                    // moving, removing or inserting a block changes the patterns after it. In this
                    // block below no longer needs an X (xxx6 is left out of the test), and
                    // twoBelow must be an X.
                    xxx6 = true;
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (twoBelow == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // above must now not be O and below must be an X again. twoBelow keeps the X
                    // requirement from the block before.
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // farLeft now only needs to be free of O, and right and above must be X.
                    // twoBelow must not be O, and below keeps its X requirement from the blocks
                    // before.
                    xxx7 = true;
                    xxx2 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farLeft == oMoves[i]) {
                            xxx2 = false;
                            break;
                        }
                    }

                    xxx4 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (right == xMoves[i]) {
                            xxx4 = true;
                            break;
                        }
                    }

                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (twoBelow == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // below must not be O and twoBelow must be an X; every other flag carries
                    // over.
                    xxx7 = false;
                    xxx6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx6 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= xLastIndex; i++) {
                        if (twoBelow == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // left now only needs to be free of O. Resetting xxx1 drops any earlier clear
                    // caused by an O on below. twoBelow must not be O again.
                    xxx1 = true;
                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    xxx2 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx2 = true;
                            break;
                        }
                    }

                    xxx7 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (twoBelow == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (left == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // belowFree takes the place of xxx6 in this test only, so xxx6 keeps its value
                    // for the next block. twoBelow must be an X.
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (twoBelow == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    boolean belowFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            belowFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !belowFree || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // belowMarked and aboveFree take the place of xxx6 and xxx5 in this last test
                    // only.
                    boolean belowMarked = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            belowMarked = true;
                            break;
                        }
                    }

                    boolean aboveFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            aboveFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !aboveFree || !belowMarked || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }
            }

            // Only an X inside the grid sets win and tmpMove. An X outside the grid keeps the
            // previous X's values, so this repeats the previous check on the same cell. The first
            // X has win false and tmpMove 0, so it can never pass here on stale values.
            if (win && isCellFree(tmpMove)) {
                move = tmpMove;
                return true;
            }
        }
        // No X gave a usable cell, and move keeps whatever it held before.
        return false;
    }

    public boolean findAlternateMove() {
        int left, farLeft, right, above, below, farAbove, threeAbove, twoBelow,
            tmpMove = 0;
        boolean xxx1, xxx2, xxx3, xxx4, xxx5, xxx6, xxx7, xxx8, xxx9, win = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int xMove = xMoves[xi];

            boolean inGrid = false;
            // Accepts only X cells 22-25, 32-35, 42-45, 52-55 and 62-65.
            for (int i = 22; i <= 62; i += 10) {
                for (int j = 0; j <= 3; j++) {
                    if (xMove == i + j) {
                        inGrid = true;
                        break;
                    }
                }
                if (inGrid) break;
            }

            if (inGrid) {
                //Our X is in play grid
                left = xMove - 1;
                farLeft = left - 1;

                //Candidate cell is two to the right of this X
                tmpMove = xMove + 2;

                // For xMove 22: left 21, farLeft 20, tmpMove 24, right 23, above 33, farAbove 42,
                // threeAbove 51, below 15, twoBelow 6.
                right = xMove + 1;
                above = tmpMove + 9;
                farAbove = above + 9;
                below = tmpMove - 9;
                threeAbove = farAbove + 9;
                twoBelow = below - 9;

                // First pattern: left, farLeft, above and farAbove must be X; tmpMove, right,
                // below, threeAbove and twoBelow must not be O.
                xxx1 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (left == xMoves[i]) {
                        xxx1 = true;
                        break;
                    }
                }

                xxx2 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (farLeft == xMoves[i]) {
                        xxx2 = true;
                        break;
                    }
                }

                xxx3 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (tmpMove == oMoves[i]) {
                        xxx3 = false;
                        break;
                    }
                }

                xxx4 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (right == oMoves[i]) {
                        xxx4 = false;
                        break;
                    }
                }

                xxx5 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (above == xMoves[i]) {
                        xxx5 = true;
                        break;
                    }
                }

                xxx6 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (farAbove == xMoves[i]) {
                        xxx6 = true;
                        break;
                    }
                }

                xxx7 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (below == oMoves[i]) {
                        xxx7 = false;
                        break;
                    }
                }

                xxx8 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (threeAbove == oMoves[i]) {
                        xxx8 = false;
                        break;
                    }
                }

                xxx9 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (twoBelow == oMoves[i]) {
                        xxx9 = false;
                        break;
                    }
                }

                if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                    win = false;
                } else {
                    win = true;
                }

                //Try the other patterns until one fits
                if (!win) {
                    xxx6 = true;
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farAbove == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (farAbove == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx7 = true;
                    xxx2 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farLeft == oMoves[i]) {
                            xxx2 = false;
                            break;
                        }
                    }

                    xxx4 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (right == xMoves[i]) {
                            xxx4 = true;
                            break;
                        }
                    }

                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx7 = false;
                    xxx6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farAbove == oMoves[i]) {
                            xxx6 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (farAbove == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // left now only needs to be free of O, which drops any earlier clear caused by
                    // farAbove. below must not be O again.
                    xxx1 = true;
                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    xxx2 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx2 = true;
                            break;
                        }
                    }

                    xxx7 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (left == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // farAboveFree replaces xxx6 in this test only, so xxx6 carries into the next
                    // block.
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    boolean farAboveFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farAbove == oMoves[i]) {
                            farAboveFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !farAboveFree || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // farAboveMarked and aboveFree replace xxx6 and xxx5 in this last test only.
                    boolean farAboveMarked = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (farAbove == xMoves[i]) {
                            farAboveMarked = true;
                            break;
                        }
                    }

                    boolean aboveFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            aboveFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !aboveFree || !farAboveMarked || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }
            }

            // An X outside the grid leaves win and tmpMove from the previous X, so this can
            // re-test the same cell.
            if (win && isCellFree(tmpMove)) {
                move = tmpMove;
                return true;
            }
        }
        return false;
    }
}
