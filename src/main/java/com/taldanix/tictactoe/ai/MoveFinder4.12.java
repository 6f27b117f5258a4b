package com.taldanix.tictactoe.ai;

/**
 * Cells are ints with a row step of 10 and a column step of 1, so a step of 11 moves one row and
 * one column at once. The methods only read the move lists and write move.
 */
public class MoveFinder4 {
    int move;
    /**
     * The last indexes are inclusive: entries 0..xLastIndex and 0..oLastIndex are read, so each
     * array needs at least lastIndex + 1 entries. A value of -1 means no moves and makes every
     * search return false.
     */
    int xLastIndex;
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;

    // Looks for a fork cell two to the right of an X move whose row lies in 22..62
    // and whose column offset is 0..2; on success the cell is stored in move.
    public boolean findForkMove10() {
        // Returns at the first X move, in xMoves order, whose pattern matches and whose rightFork1
        // passes isCellFree. Later X moves are not examined, and move is left unchanged on false.
        int pos;
        int rightFork1 = 0;
        boolean simpleMove = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int x = xMoves[xi];
            // only X moves inside the searched area are tried
            boolean center3cols = false;
            // These bounds keep every derived cell inside 0..99 without its last digit wrapping.
            // For x = 22 the lowest cell is lineMinus2 = 2, and for x = 64 the highest is
            // linePlus3 = 99.
            for (int base = 22; base <= 62; base += 10) {
                for (int off = 0; off <= 2; off++) {
                    if (x == base + off) {
                        center3cols = true;
                        break;
                    }
                }
                if (center3cols) {
                    break;
                }
            }
            if (center3cols) {
                // Example for x = 23: leftToPick 22 and 21, rightFork2 24 and rightFork1 25. The
                // line cells are 36, 47 and 58 above and 14 and 3 below.
                int leftToPick = x - 1;
                rightFork1 = x + 2;
                int rightFork2 = x + 1;

                // These five cells lie on one line through rightFork1, stepping 11 each time.
                int linePlus1 = rightFork1 + 11;
                int linePlus2 = linePlus1 + 11;
                int lineMinus1 = rightFork1 - 11;
                int linePlus3 = linePlus2 + 11;
                int lineMinus2 = lineMinus1 - 11;

                boolean isX1, isX2, isF2XO1, isF2XO2, isF2XO3, isF2XO4, hasO1, hasO3, hasO4;
                isX1 = isX2 = isF2XO3 = isF2XO4 = false;
                isF2XO1 = isF2XO2 = hasO1 = hasO3 = hasO4 = true;

                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick == xMoves[pos]) {
                        isX1 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick - 1 == xMoves[pos]) {
                        isX2 = true;
                        break;
                    }
                }
                // has O player moved yet to the intersection positions?
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork1 == oMoves[pos]) {
                        isF2XO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork2 == oMoves[pos]) {
                        isF2XO2 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (linePlus1 == xMoves[pos]) {
                        isF2XO3 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (linePlus2 == xMoves[pos]) {
                        isF2XO4 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus1 == oMoves[pos]) {
                        hasO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (linePlus3 == oMoves[pos]) {
                        hasO3 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus2 == oMoves[pos]) {
                        hasO4 = false;
                        break;
                    }
                }
                // First pattern: X on leftToPick, leftToPick - 1, linePlus1 and linePlus2, and no
                // O on rightFork1, rightFork2, lineMinus1, lineMinus2 or linePlus3.
                simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;

                // each further pattern changes some of the conditions above and tests them again
                if (!simpleMove) {
                    // Flags not reassigned in a pattern keep the value from the last pattern that
                    // set them, so the patterns only work in this order. isF2XO1, hasO3 and hasO4
                    // are never reassigned, so their checks hold in every pattern.
                    isF2XO4 = true;
                    hasO1 = false;
                    // Here hasO1 requires an X on lineMinus1. isX1 is only cleared, so it still
                    // needs the X on leftToPick and now also no O on linePlus2. isF2XO4 is left
                    // out of this test.
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus2 == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isF2XO3 now means no O on linePlus1 and isF2XO4 an X on linePlus2. hasO1 and
                    // isX1 keep the meanings from the previous pattern.
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus2 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isX2 and hasO1 switch to no-O checks, and isF2XO2 and isF2XO3 to X-present
                    // checks. isF2XO4 still requires the X on linePlus2 from the previous pattern.
                    hasO1 = true;
                    isX2 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick - 1 == oMoves[pos]) {
                            isX2 = false;
                            break;
                        }
                    }
                    isF2XO2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (rightFork2 == xMoves[pos]) {
                            isF2XO2 = true;
                            break;
                        }
                    }
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isF2XO4 becomes no O on linePlus2 and hasO1 an X on lineMinus1. The
                    // rightFork2 and linePlus1 X checks carry over.
                    hasO1 = false;
                    isF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus2 == oMoves[pos]) {
                            isF2XO4 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // Repeats the pattern-3 checks, now combined with the flags left by the two
                    // patterns before it.
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus2 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isX1 becomes no O on leftToPick. isF2XO3 and isX2 both test for an X on
                    // linePlus1.
                    isX1 = true;
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    isX2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isX2 = true;
                            break;
                        }
                    }
                    hasO1 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    // Local flags here and below stand in for isF2XO4 and isF2XO3 in the test
                    // without overwriting the shared flags.
                    boolean altF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus2 == oMoves[pos]) {
                            altF2XO4 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    boolean altF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus2 == xMoves[pos]) {
                            altF2XO4 = true;
                            break;
                        }
                    }
                    boolean altF2XO3 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            altF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && altF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
            }
            // move is set only when isCellFree accepts rightFork1; otherwise the search goes on
            // with the next X move.
            if (simpleMove && isCellFree(rightFork1)) {
                move = rightFork1;
                return true;
            }
        }

        return false;
    }

    // Same search as findForkMove10 for X moves whose row lies in 32..72 and whose
    // column offset is 0..3, with the line cells taken in the other direction.
    public boolean findForkMoveAlt4() {
        // Returns at the first matching X move in xMoves order whose rightFork1 passes isCellFree.
        // It returns false when no X move matches, including when xLastIndex is -1.
        int pos;
        int rightFork1 = 0;
        boolean simpleMove = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int x = xMoves[xi];
            // only X moves inside the searched area are tried
            boolean center3cols = false;
            // For x = 32 the lowest cell is lineMinus3 = 1, and for x = 75 the highest is
            // linePlus2 = 99. So no derived cell leaves 0..99 or wraps its last digit.
            for (int base = 32; base <= 72; base += 10) {
                for (int off = 0; off <= 3; off++) {
                    if (x == base + off) {
                        center3cols = true;
                        break;
                    }
                }
                if (center3cols) {
                    break;
                }
            }
            if (center3cols) {
                // Example for x = 42: leftToPick 41 and 40, rightFork2 43 and rightFork1 44. The
                // line cells are 55 and 66 above and 33, 22 and 11 below.
                int leftToPick = x - 1;
                rightFork1 = x + 2;
                int rightFork2 = x + 1;

                // Here the line's X cells sit one step on each side of rightFork1. lineMinus2,
                // linePlus2 and lineMinus3 must be free of O.
                int linePlus1 = rightFork1 + 11;
                int lineMinus1 = rightFork1 - 11;
                int lineMinus2 = lineMinus1 - 11;
                int linePlus2 = linePlus1 + 11;
                int lineMinus3 = lineMinus2 - 11;

                boolean isX1, isX2, isF2XO1, isF2XO2, isF2XO3, isF2XO4, hasO1, hasO3, hasO4;
                isX1 = isX2 = isF2XO3 = isF2XO4 = false;
                isF2XO1 = isF2XO2 = hasO1 = hasO3 = hasO4 = true;

                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick == xMoves[pos]) {
                        isX1 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick - 1 == xMoves[pos]) {
                        isX2 = true;
                        break;
                    }
                }
                // has O player moved yet to the intersection positions?
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork1 == oMoves[pos]) {
                        isF2XO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork2 == oMoves[pos]) {
                        isF2XO2 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (linePlus1 == xMoves[pos]) {
                        isF2XO3 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (lineMinus1 == xMoves[pos]) {
                        isF2XO4 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus2 == oMoves[pos]) {
                        hasO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (linePlus2 == oMoves[pos]) {
                        hasO3 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus3 == oMoves[pos]) {
                        hasO4 = false;
                        break;
                    }
                }
                simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;

                // each further pattern changes some of the conditions above and tests them again
                if (!simpleMove) {
                    // The fallbacks match those of findForkMove10, with lineMinus1 in place of
                    // linePlus2 and lineMinus2 in place of lineMinus1. Their order matters for the
                    // same reason.
                    isF2XO4 = true;
                    hasO1 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus2 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = true;
                    isX2 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick - 1 == oMoves[pos]) {
                            isX2 = false;
                            break;
                        }
                    }
                    isF2XO2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (rightFork2 == xMoves[pos]) {
                            isF2XO2 = true;
                            break;
                        }
                    }
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus2 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = false;
                    isF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            isF2XO4 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus2 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    isX1 = true;
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    isX2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isX2 = true;
                            break;
                        }
                    }
                    hasO1 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus2 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus2 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    boolean altF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            altF2XO4 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    boolean altF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            altF2XO4 = true;
                            break;
                        }
                    }
                    boolean altF2XO3 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            altF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && altF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
            }
            // As in findForkMove10, move is written only when isCellFree accepts rightFork1.
            if (simpleMove && isCellFree(rightFork1)) {
                move = rightFork1;
                return true;
            }
        }
        return false;
    }

}
