package com.taldanix.tictactoe.ai;

// Two search routines that scan the recorded moves of each player for a free cell that
// completes a particular shape.
public class MoveFinder11 {

    /**
     * Cells recorded for the first player. Only indices 0 to lastCIndex are read, so entries past
     * that index are ignored.
     */
    int[] firstMoves;
    int[] secondMoves;
    /**
     * Inclusive last valid indices into firstMoves and secondMoves. A value of -1 makes that list
     * empty. A value at or past the array length throws ArrayIndexOutOfBoundsException.
     */
    int lastCIndex, lastDIndex;

    /**
     * Written only just before a finder returns true. A false result leaves the earlier value in
     * place.
     */
    int chosenMove;

    /**
     * Returns true and sets chosenMove when a first-player cell anchors one of nine accepted
     * patterns and the target cell passes isFree.
     */
    public boolean findFirstPlayerMove()
    {
        int move = 0;
        boolean found = false, isInRows = false;


        for (int i = 0; i <= lastCIndex; i++) {

            isInRows = false;

            int b = firstMoves[i];

            // Only 12-17, 22-27, 32-37, 42-47 and 52-57 can anchor a shape. Other recorded cells
            // are skipped.
            for (int x = 12; x <= 52; x += 10) {
                for (int y = 0; y <= 5; y++) {
                    if (b == x + y) {
                        isInRows = true;
                        break;
                    }
                }

                if (isInRows) {
                    break;
                }
            }

            if (isInRows) {

                // All shape cells are fixed offsets from the anchor. For b = 23: left 22, right
                // 21, move 25, diagDown 24, diagUp 35, row2 45, row3 55, row4 65, otherVert 15. A
                // computed cell that no move holds never matches, so a "not held by the second
                // player" test on it passes.
                int left = b - 1;
                int right = left - 1;
                move = b + 2;
                int diagDown = b + 1;
                int diagUp = move + 10;
                int row2 = diagUp + 10;
                int row3 = row2 + 10;
                int row4 = row3 + 10;
                int otherVert = move - 10;

                // Starting meanings: c-flags are true when the first player holds the cell, and
                // d-flags stay true while the second player does not hold it. Later patterns reuse
                // these names with other meanings, so read each flag by the loop that last set it.
                boolean cLeft = false, c2Left = false, dMDiag = true,
                        dLDiag = true, cDiagUp = false, cRow2 = false,
                        dRow3 = true, dRow4 = true, dOtherVert = true;

                for (int c = 0; c <= lastCIndex; c++) {
                    if (left == firstMoves[c]) {
                        cLeft = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (right == firstMoves[c]) {
                        c2Left = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (move == secondMoves[d]) {
                        dMDiag = false;
                        break;
                    }

                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (diagDown == secondMoves[d]) {
                        dLDiag = false;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (diagUp == firstMoves[c]) {
                        cDiagUp = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (row2 == firstMoves[c]) {
                        cRow2 = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (row3 == secondMoves[d]) {
                        dRow3 = false;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (row4 == secondMoves[d]) {
                        dRow4 = false;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (otherVert == secondMoves[d]) {
                        dOtherVert = false;
                        break;
                    }
                }


                // Pattern 1: the first player holds left, right, diagUp and row2, and the second
                // player holds none of move, diagDown, row3, row4 or otherVert.
                if (cLeft && c2Left && dMDiag && dLDiag && cDiagUp && cRow2
                        && dRow3 && dRow4 && dOtherVert) {

                    found = true;
                } else {

                    found = false;
                }

                // Each later pattern recomputes only some flags and inherits the rest from the
                // pattern before it. Reordering, removing or inserting a block changes what every
                // later block tests. Pattern 2: row3 must be held by the first player and row2 not
                // held by the second.
                if (!found) {

                    cRow2 = true;
                    dRow3 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            dRow3 = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            cRow2 = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 3 requires row2 to be held by the first player again and asks only that
                // diagUp be free of the second. row3 keeps the meaning pattern 2 gave it.
                if (!found) {

                    cDiagUp = true;
                    cRow2 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            cRow2 = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            cDiagUp = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 4: right need only be free of the second player, while diagDown and
                // diagUp must be held by the first and row3 free of the second. row2 stays as
                // pattern 3 left it.
                if (!found) {

                    dRow3 = true;
                    c2Left = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (right == secondMoves[d]) {
                            c2Left = false;
                            break;
                        }
                    }

                    // Reset to false because the scan below can only set it, and its old value
                    // meant the opposite test.
                    dLDiag = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagDown == firstMoves[c]) {
                            dLDiag = true;
                            break;
                        }
                    }

                    cDiagUp = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            cDiagUp = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            dRow3 = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 5 repeats pattern 2's row2 and row3 tests on top of pattern 4's right
                // and diagDown tests.
                if (!found) {

                    dRow3 = false;
                    cRow2 = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            cRow2 = false;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            dRow3 = true;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // This is the same code as pattern 3, but it runs with pattern 4's right and
                // diagDown meanings still in force, so it tests a different shape.
                if (!found) {

                    cDiagUp = true;
                    cRow2 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            cRow2 = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            cDiagUp = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 7: left must be free of the second player, right and diagUp held by the
                // first, and row3 free of the second. diagDown and row2 must still be held by the
                // first.
                if (!found) {

                    cLeft = true;
                    cDiagUp = false;

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            cDiagUp = true;
                            break;
                        }
                    }

                    c2Left = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (right == firstMoves[c]) {
                            c2Left = true;
                            break;
                        }
                    }

                    // Set back to true because pattern 6 left it meaning "held by the first
                    // player".
                    dRow3 = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            dRow3 = false;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (left == secondMoves[d]) {
                            cLeft = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 8: row3 held by the first player and row2 free of the second, with all
                // other flags as pattern 7 left them.
                if (!found) {

                    dRow3 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            dRow3 = true;
                            break;
                        }
                    }

                    boolean row2Free = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            row2Free = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && row2Free && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 9: row2 held by the first player and diagUp only free of the second.
                // row3 stays as pattern 8 set it.
                if (!found) {

                    boolean row2Mine = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            row2Mine = true;
                            break;
                        }
                    }

                    boolean diagUpFree = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            diagUpFree = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            diagUpFree && row2Mine && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }
            }

            // Patterns check move only against the second player's cells, so isFree decides. If it
            // refuses, scanning continues with the next anchor.
            if (found) {
                if (isFree(move)) {
                    this.chosenMove = move;
                    return true;
                }
            }

        }

        // Also reached at once when lastCIndex is below 0.
        return false;
    }

    /**
     * Mirror of findFirstPlayerMove with the players swapped. Anchors come from secondMoves,
     * d-flags start as "held by the second player" and c-flags as "not held by the first". The
     * shape runs the other way, stepping by 9 where the first method steps by 10.
     */
    public boolean findSecondPlayerMove()
    {
        int move = 0;
        boolean found = false, isInRows = false;


        for (int i = 0; i <= lastDIndex; i++) {

            isInRows = false;

            int b = secondMoves[i];

            // Only 16-17, 26-27, 36-37, 46-47 and 56-57 can anchor a shape here.
            for (int x = 16; x <= 56; x += 10) {
                for (int y = 0; y <= 1; y++) {
                    if (b == x + y) {
                        isInRows = true;
                        break;
                    }
                }

                if (isInRows) {
                    break;
                }
            }

            if (isInRows) {

                // For b = 26: left 27, right 28, move 24, diagDown 25, diagUp 33, row2 42, row3
                // 51, row4 60, otherVert 15.
                int left = b + 1;
                int right = left + 1;
                move = b - 2;
                int diagDown = b - 1;
                int diagUp = move + 9;
                int row2 = diagUp + 9;
                int row3 = row2 + 9;
                int row4 = row3 + 9;
                int otherVert = move - 9;

                boolean dLeft = false, d2Left = false, cMDiag = true,
                        cLDiag = true, dDiagUp = false, dRow2 = false,
                        cRow3 = true, cRow4 = true, cOtherVert = true;

                for (int d = 0; d <= lastDIndex; d++) {
                    if (left == secondMoves[d]) {
                        dLeft = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (right == secondMoves[d]) {
                        d2Left = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (move == firstMoves[c]) {
                        cMDiag = false;
                        break;
                    }

                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (diagDown == firstMoves[c]) {
                        cLDiag = false;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (diagUp == secondMoves[d]) {
                        dDiagUp = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (row2 == secondMoves[d]) {
                        dRow2 = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (row3 == firstMoves[c]) {
                        cRow3 = false;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (row4 == firstMoves[c]) {
                        cRow4 = false;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (otherVert == firstMoves[c]) {
                        cOtherVert = false;
                        break;
                    }
                }


                if (dLeft && d2Left && cMDiag && cLDiag && dDiagUp && dRow2
                        && cRow3 && cRow4 && cOtherVert) {

                    found = true;
                } else {

                    found = false;
                }

                // The nine patterns follow in the same order and with the same flag carry-over as
                // in findFirstPlayerMove. Keeping the two methods mirrored means changing both
                // chains together.
                if (!found) {

                    dRow2 = true;
                    cRow3 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            cRow3 = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            dRow2 = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    dDiagUp = true;
                    dRow2 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            dRow2 = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            dDiagUp = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    cRow3 = true;
                    d2Left = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (right == firstMoves[c]) {
                            d2Left = false;
                            break;
                        }
                    }

                    // Reset to false because the scan below can only set it, and its old value
                    // meant "not held by the first player".
                    cLDiag = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagDown == secondMoves[d]) {
                            cLDiag = true;
                            break;
                        }
                    }

                    dDiagUp = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            dDiagUp = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            cRow3 = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    cRow3 = false;
                    dRow2 = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            dRow2 = false;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            cRow3 = true;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    dDiagUp = true;
                    dRow2 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            dRow2 = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            dDiagUp = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    dLeft = true;
                    dDiagUp = false;

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            dDiagUp = true;
                            break;
                        }
                    }

                    d2Left = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (right == secondMoves[d]) {
                            d2Left = true;
                            break;
                        }
                    }

                    // Set back to true because pattern 6 left it meaning "held by the second
                    // player".
                    cRow3 = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            cRow3 = false;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (left == firstMoves[c]) {
                            dLeft = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    cRow3 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            cRow3 = true;
                            break;
                        }
                    }

                    boolean row2Free = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            row2Free = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && row2Free && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    boolean row2Mine = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            row2Mine = true;
                            break;
                        }
                    }

                    boolean diagUpFree = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            diagUpFree = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            diagUpFree && row2Mine && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }
            }

            // Patterns check move only against the first player's cells, so isFree decides. If it
            // refuses, scanning continues with the next anchor.
            if (found) {
                if (isFree(move)) {
                    this.chosenMove = move;
                    return true;
                }
            }

        }

        return false;
    }

}
