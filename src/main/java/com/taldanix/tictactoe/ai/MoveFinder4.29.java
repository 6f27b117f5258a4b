package com.taldanix.tictactoe.ai;

/**
 * Cells are numbered so that one row is 10 apart, as the rowStart loops assume. So -1/+1 is a
 * left/right neighbour and -9/+9 is a diagonal neighbour. Each finder only writes move when it
 * returns true.
 */
public class MoveFinder4 {
    /**
     * xLastIndex and oLastIndex index the last used entry, and every loop runs up to them
     * inclusive. A value of -1 means no moves, and then nothing is scanned.
     */
    int xLastIndex, oLastIndex, xMoves[], oMoves[], move;

    // For each X move in cells 42-44, 52-54, ..., 82-84 checks a set of X and O patterns around it;
    // when one matches, the cell right of that X move is taken if it is free.
    public boolean findForkMove7() {
        int winningMove = 0;
        boolean isFound = false;
        // X moves are tried in array order, and the first candidate whose pattern matches and
        // whose cell isCellFree accepts wins.
        for (int i = 0; i <= xLastIndex; i++) {
            int x0 = xMoves[i];
            boolean isInCorner = false;
            for (int rowStart = 42; rowStart <= 82; rowStart += 10) {
                for (int offset = 0; offset <= 2; offset++) {
                    if (x0 == rowStart + offset) {
                        isInCorner = true;
                        break;
                    }
                }
                if (isInCorner) {
                    break;
                }
            }
            if (isInCorner) {
                int x0m1 = x0 - 1;
                int x0m2 = x0m1 - 1;
                // Order matters here. x0m1 and x0m2 are taken from the X move itself, and only
                // then does x0 become the target one cell right. Every offset below is relative to
                // the target. For an X at 52: x0m1=51, x0m2=50, target 53, x0R=54, x0Above1=44,
                // x0Above2=35, x0Above3=26, x0Above4=17, x0D=62.
                x0++;
                int x0R = x0 + 1;
                int x0Above1 = x0 - 9;
                int x0Above2 = x0Above1 - 9;
                int x0Above3 = x0Above2 - 9;
                int x0D = x0 + 9;
                int x0Above4 = x0Above3 - 9;

                boolean isXm1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m1 == xMoves[k]) {
                        isXm1 = true;
                        break;
                    }
                }

                boolean isXm2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m2 == xMoves[k]) {
                        isXm2 = true;
                        break;
                    }
                }

                // The isO flags are true when the cell is not an O move, so an empty or X cell
                // passes. The isX flags need an actual X move.
                boolean isO1 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0 == oMoves[k]) {
                        isO1 = false;
                        break;
                    }
                }

                boolean isO2 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0R == oMoves[k]) {
                        isO2 = false;
                        break;
                    }
                }

                boolean isX1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above1 == xMoves[k]) {
                        isX1 = true;
                        break;
                    }
                }

                boolean isX2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above2 == xMoves[k]) {
                        isX2 = true;
                        break;
                    }
                }

                boolean isO3 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above3 == oMoves[k]) {
                        isO3 = false;
                        break;
                    }
                }

                boolean isO4 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0D == oMoves[k]) {
                        isO4 = false;
                        break;
                    }
                }

                boolean isO5 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above4 == oMoves[k]) {
                        isO5 = false;
                        break;
                    }
                }

                // This is the base pattern. X sits on x0m2, x0m1 and the two nearest diagonal
                // cells. The target, x0R, x0D, x0Above3 and x0Above4 hold no O.
                isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;

                // The fallbacks below mutate the shared flags and never reset them, so each one
                // inherits whatever earlier ones left behind. Here isO3 is reused to mean x0Above3
                // is X. isX2 is dropped from the test. An O on x0Above2 clears isXm1, which stays
                // cleared for every later fallback.
                if (!isFound) {
                    isX2 = true;
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isO3 && isO4 && isO5;
                }
                // Requires x0Above1 to be free of O and x0Above2 to be X. isO3 still carries
                // "x0Above3 is X" from the step before.
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // Requires x0m2 to be free of O, x0R to be X, x0Above1 to be X and x0Above3 to be
                // free of O. isX2 keeps "x0Above2 is X" from the step before.
                if (!isFound) {
                    isO3 = true;
                    isXm2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m2 == oMoves[k]) {
                            isXm2 = false;
                            break;
                        }
                    }
                    isO2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0R == xMoves[k]) {
                            isO2 = true;
                            break;
                        }
                    }
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // Requires x0Above3 to be X and x0Above2 to be free of O, with x0R still needing X
                // from the step before.
                if (!isFound) {
                    isO3 = false;
                    isX2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isX2 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // Same tests as the second fallback, but now combined with the relaxed x0m2 and
                // the x0R flags from later steps.
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // isXm1 is rebuilt as "x0m1 is not O". isXm2 is read from x0Above1, the same cell
                // as isX1, so both need x0Above1 to be X.
                if (!isFound) {
                    isXm1 = true;
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    isXm2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isXm2 = true;
                            break;
                        }
                    }
                    isO3 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m1 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // isX2 is left out. It needs x0Above3 to be X and x0Above2 to be free of O.
                if (!isFound) {
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    boolean isOAbove2Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isOAbove2Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isOAbove2Free && isO3 && isO4 && isO5;
                }
                // Pairs x0Above2 being X with x0Above1 being free of O. isO3 keeps "x0Above3 is X"
                // from the step before.
                if (!isFound) {
                    boolean isXAbove2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isXAbove2 = true;
                            break;
                        }
                    }
                    boolean isOAbove1Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isOAbove1Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isOAbove1Free && isXAbove2 && isO3 && isO4 && isO5;
                }
                // Set whether or not a pattern matched. Only the isFound check below decides if it
                // is used.
                winningMove = x0;
            }
            // isFound and winningMove survive into the next iteration. An X move outside the range
            // therefore re-tests the previous candidate, which already failed isCellFree or did
            // not match.
            if (isFound && isCellFree(winningMove)) {
                move = winningMove;
                return true;
            }
        }
        return false;
    }

    // Same checks as findForkMove7 for X moves in cells 42-43, 52-53, ..., 82-83,
    // taking the cell two to the right of the X move.
    public boolean findThreatMove2() {
        int winningMove = 0;
        boolean isFound = false;
        for (int i = 0; i <= xLastIndex; i++) {
            int x0 = xMoves[i];
            boolean isInCorner = false;
            for (int rowStart = 42; rowStart <= 82; rowStart += 10) {
                // Only offsets 0-1 are allowed here, because the target is two cells to the right
                // and must stay at or before the fourth cell of the row (for example 43 gives 45).
                for (int offset = 0; offset <= 1; offset++) {
                    if (x0 == rowStart + offset) {
                        isInCorner = true;
                        break;
                    }
                }
                if (isInCorner) {
                    break;
                }
            }
            if (isInCorner) {
                int x0m1 = x0 - 1;
                int x0m2 = x0m1 - 1;
                // The target is two cells right of the X move, and x0R is the cell between them.
                // The diagonals and x0D are measured from the target. For an X at 52: x0m1=51,
                // x0m2=50, x0R=53, target 54, x0Above1=45, x0Above2=36, x0Above3=27, x0Above4=18,
                // x0D=63.
                winningMove = x0 + 2;
                int x0R = x0 + 1;
                int x0Above1 = winningMove - 9;
                int x0Above2 = x0Above1 - 9;
                int x0Above3 = x0Above2 - 9;
                int x0D = winningMove + 9;
                int x0Above4 = x0Above3 - 9;

                boolean isXm1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m1 == xMoves[k]) {
                        isXm1 = true;
                        break;
                    }
                }

                boolean isXm2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m2 == xMoves[k]) {
                        isXm2 = true;
                        break;
                    }
                }

                // The target must not already be an O move. isCellFree is checked separately
                // below.
                boolean isO1 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (winningMove == oMoves[k]) {
                        isO1 = false;
                        break;
                    }
                }

                // At first only an O on the middle cell x0R fails. The fourth fallback instead
                // needs an X there.
                boolean isO2 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0R == oMoves[k]) {
                        isO2 = false;
                        break;
                    }
                }

                boolean isX1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above1 == xMoves[k]) {
                        isX1 = true;
                        break;
                    }
                }

                boolean isX2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above2 == xMoves[k]) {
                        isX2 = true;
                        break;
                    }
                }

                boolean isO3 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above3 == oMoves[k]) {
                        isO3 = false;
                        break;
                    }
                }

                boolean isO4 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0D == oMoves[k]) {
                        isO4 = false;
                        break;
                    }
                }

                boolean isO5 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above4 == oMoves[k]) {
                        isO5 = false;
                        break;
                    }
                }

                // This is the base pattern, with the same flag meanings as in findForkMove7 and
                // offsets taken from the target.
                isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;

                // The same sequence of fallbacks as findForkMove7 follows, with the same
                // carried-over flags. isXm1 cleared by an O on x0Above2 stays false from here on.
                if (!isFound) {
                    isX2 = true;
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isO3 = true;
                    isXm2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m2 == oMoves[k]) {
                            isXm2 = false;
                            break;
                        }
                    }
                    isO2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0R == xMoves[k]) {
                            isO2 = true;
                            break;
                        }
                    }
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isO3 = false;
                    isX2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isX2 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // isXm2 is read from x0Above1 here too, so it needs the same X as isX1.
                if (!isFound) {
                    isXm1 = true;
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    isXm2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isXm2 = true;
                            break;
                        }
                    }
                    isO3 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m1 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    boolean isOAbove2Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isOAbove2Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isOAbove2Free && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    boolean isXAbove2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isXAbove2 = true;
                            break;
                        }
                    }
                    boolean isOAbove1Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isOAbove1Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isOAbove1Free && isXAbove2 && isO3 && isO4 && isO5;
                }
            }
            // winningMove is reassigned only for X moves in range. For other X moves this re-tests
            // the previous candidate together with its stale isFound.
            if (isFound && isCellFree(winningMove)) {
                move = winningMove;
                return true;
            }
        }
        return false;
    }
}
