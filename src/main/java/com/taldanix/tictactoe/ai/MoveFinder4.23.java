package com.taldanix.tictactoe.ai;

/**
 * Cells are plain ints compared by value; adding 10 moves one row, so the offsets of 9 below step
 * diagonally.
 */
public class MoveFinder4 {

    /**
     * Entries 0..xLastIndex of xMoves are X's cells. Every scan uses <=, so -1 means no X moves,
     * and a value past the array's end throws ArrayIndexOutOfBoundsException.
     */
    int xLastIndex;
    /**
     * Entries 0..oLastIndex of oMoves are O's cells, read the same way as xLastIndex.
     */
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a finder returns true; a false result leaves the previous value.
     */
    int move;

    /**
     * Looks for an X cell in rows 43..83 (columns 0..4) around which the X and O cells match one
     * of several patterns; on a match the cell two to its left becomes the move.
     */
    public boolean findForkHigh() {
        boolean isFork = false;
        int moveTmp = 0;

        // X moves are tried in stored order, and the first candidate that matches a pattern and
        // passes isCellFree wins.
        for (int i = 0; i <= xLastIndex; i++) {
            int x0;
            boolean isHighCell = false;
            x0 = xMoves[i];
            // Accepts only 43..47, 53..57, 63..67, 73..77 and 83..87; any other x0 skips every
            // pattern.
            for (int y = 43; y <= 83; y += 10) {
                for (int x = 0; x <= 4; x++) {
                    if (x0 == y + x) {
                        isHighCell = true;
                        break;
                    }
                }
                // The break above leaves only the column loop; this one ends the row scan.
                if (isHighCell) break;
            }
            if (isHighCell) {
                int x1 = x0 + 1;
                int x2 = x1 + 1;
                // Example: x0 = 43 gives x1 44, x2 45, o4 41, o3 42, o5_0 32, o5_1 23, o5_2 14,
                // o6_0 50, o6_1 5.
                int o4 = x0 - 2;
                moveTmp = o4;

                int o3 = x0 - 1;
                // The o5 chain runs -9 per step from o4 and o6_1 continues it. Derived cells are
                // only compared with the move lists, so one off the scanned rows counts as neither
                // X nor O.
                int o5_0 = o4 - 9;
                int o5_1 = o5_0 - 9;
                int o5_2 = o5_1 - 9;
                int o6_0 = o4 + 9;
                int o6_1 = o5_2 - 9;

                // Each flag tells whether the pattern's requirement for its slot holds.
                boolean okX1 = false;
                boolean okX2 = false;
                boolean okO5_0 = false;
                boolean okO5_1 = false;
                // X slots start false and become true only if an X sits there.
                for (int j = 0; j <= xLastIndex; j++) {
                    if (x1 == xMoves[j]) okX1 = true;
                    if (x2 == xMoves[j]) okX2 = true;
                    if (o5_0 == xMoves[j]) okO5_0 = true;
                    if (o5_1 == xMoves[j]) okO5_1 = true;
                }
                // Opposite polarity: these stay true unless an O occupies the slot, so an empty
                // oMoves passes them all.
                boolean okO4 = true;
                boolean okO3 = true;
                boolean okO5_2 = true;
                boolean okO6_0 = true;
                boolean okO6_1 = true;
                for (int j1 = 0; j1 <= oLastIndex; j1++) {
                    if (o4 == oMoves[j1]) okO4 = false;
                    if (o3 == oMoves[j1]) okO3 = false;
                    if (o5_2 == oMoves[j1]) okO5_2 = false;
                    if (o6_0 == oMoves[j1]) okO6_0 = false;
                    if (o6_1 == oMoves[j1]) okO6_1 = false;
                }
                // Set 1
                isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;

                // Sets 2 to 9 run only while no earlier set matched. Each starts from the flags
                // the previous set left, so reordering or removing a set changes what later sets
                // test.
                if (!isFork) {
                    // Set 2
                    okO5_1 = true;
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            // An O on o5_1 clears okX1 here, not okO5_1, and okX1 stays that way
                            // through Set 6 until Set 7 recomputes it.
                            okX1 = false;
                            break;
                        }
                    }
                    // okO5_1 is left out. Set 2 wants X on o5_0 and o5_2, with o5_1 only kept free
                    // of O through okX1.
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 3
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 4
                    okO5_2 = true;
                    // From here x2 only needs to be free of O, while o3 and o5_0 must hold an X
                    // and o5_2 must be free of O.
                    okX2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x2 == oMoves[j2]) {
                            okX2 = false;
                            break;
                        }
                    }
                    okO3 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o3 == xMoves[j3]) {
                            okO3 = true;
                            break;
                        }
                    }
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 5
                    okO5_2 = false;
                    okO5_1 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            okO5_1 = false;
                            break;
                        }
                    }
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 6
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 7
                    okX1 = true;
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    okX2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okX2 = true;
                            break;
                        }
                    }
                    okO5_2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x1 == oMoves[j2]) {
                            okX1 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 8
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    // A local flag, so Set 8 tests no O on o5_1 while needing X on o5_2, without
                    // touching the shared okO5_1.
                    boolean o5_1Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            o5_1Free = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && o5_1Free && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 9
                    boolean o5_1Taken = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            o5_1Taken = true;
                            break;
                        }
                    }
                    boolean o5_0Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            o5_0Free = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && o5_0Free && o5_1Taken && okO5_2 && okO6_0 && okO6_1;
                }

            }

            // A matching pattern alone gives no move; if isCellFree rejects moveTmp the scan goes
            // on to the next X.
            if (isFork) {
                // Check that candidate move is available.
                if (isCellFree(moveTmp)) {
                    move = moveTmp;
                    return true;
                }
            }
        }
        // Also reached at once when xLastIndex is below 0; move is left unchanged.
        return false;
    }

    /**
     * Looks for an X cell in rows 13..53 (columns 0..2) around which the X and O cells match one
     * of several patterns; on a match the cell right of it becomes the move.
     */
    public boolean findThreatMove() {
        boolean isThreat = false;
        int moveTmp = 0;

        // X moves are tried in stored order; the first match whose move cell passes isCellFree
        // wins.
        for (int i = 0; i <= xLastIndex; i++) {
            int x0;
            boolean isLeftCorner = false;
            x0 = xMoves[i];
            // Accepts only 13..15, 23..25, 33..35, 43..45 and 53..55.
            for (int y = 13; y <= 53; y += 10) {
                for (int x = 0; x <= 2; x++) {
                    if (x0 == y + x) {
                        isLeftCorner = true;
                        break;
                    }
                }
                // The break above leaves only the column loop; this one ends the row scan.
                if (isLeftCorner) break;
            }
            if (isLeftCorner) {
                // Example: x0 = 13 gives x1 15, x2 16, o4 14, o3 17, o5_0 23, o5_1 32, o5_2 41,
                // o6_0 50, o6_1 5. The move o4 lies between x0 and x1, and the o5 chain runs +9
                // from it.
                int x1 = x0 + 2;
                int x2 = x1 + 1;
                int o4 = x0 + 1;

                int o3 = x2 + 1;
                int o5_0 = o4 + 9;
                int o5_1 = o5_0 + 9;
                int o5_2 = o5_1 + 9;
                int o6_0 = o5_2 + 9;
                // As in findForkHigh, slots off the scanned rows are only compared, never indexed,
                // so they count as empty.
                int o6_1 = o4 - 9;

                // Each flag tells whether the pattern's requirement for its slot holds.
                boolean okX1 = false;
                boolean okX2 = false;
                boolean okO5_0 = false;
                boolean okO5_1 = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (x1 == xMoves[j]) okX1 = true;
                    if (x2 == xMoves[j]) okX2 = true;
                    if (o5_0 == xMoves[j]) okO5_0 = true;
                    if (o5_1 == xMoves[j]) okO5_1 = true;
                }
                boolean okO4 = true;
                boolean okO3 = true;
                boolean okO5_2 = true;
                boolean okO6_0 = true;
                boolean okO6_1 = true;
                for (int j1 = 0; j1 <= oLastIndex; j1++) {
                    if (o4 == oMoves[j1]) okO4 = false;
                    if (o3 == oMoves[j1]) okO3 = false;
                    if (o5_2 == oMoves[j1]) okO5_2 = false;
                    if (o6_0 == oMoves[j1]) okO6_0 = false;
                    if (o6_1 == oMoves[j1]) okO6_1 = false;
                }
                // Set 1
                isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;

                // The set sequence below repeats findForkHigh step for step over this method's
                // offsets, with the same carried-over flags, so order matters here too.
                if (!isThreat) {
                    // Set 2
                    okO5_1 = true;
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            // An O on o5_1 clears okX1, which stays false through Set 6 until Set
                            // 7 recomputes it.
                            okX1 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 3
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 4
                    okO5_2 = true;
                    // From here x2 only needs to be free of O, while o3 and o5_0 must hold an X.
                    okX2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x2 == oMoves[j2]) {
                            okX2 = false;
                            break;
                        }
                    }
                    okO3 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o3 == xMoves[j3]) {
                            okO3 = true;
                            break;
                        }
                    }
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 5
                    okO5_2 = false;
                    okO5_1 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            okO5_1 = false;
                            break;
                        }
                    }
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 6
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 7
                    okX1 = true;
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    okX2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okX2 = true;
                            break;
                        }
                    }
                    okO5_2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x1 == oMoves[j2]) {
                            okX1 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 8
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    // A local flag, so the shared okO5_1 is not changed by Set 8.
                    boolean o5_1Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            o5_1Free = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && o5_1Free && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 9
                    boolean o5_1Taken = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            o5_1Taken = true;
                            break;
                        }
                    }
                    boolean o5_0Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            o5_0Free = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && o5_0Free && o5_1Taken && okO5_2 && okO6_0 && okO6_1;
                }

                // moveTmp is set after the sets here rather than before, but it still holds o4
                // whenever isThreat is checked below.
                moveTmp = o4;
            }

            // A matching pattern alone gives no move; if isCellFree rejects moveTmp the scan goes
            // on to the next X.
            if (isThreat) {
                // Check that candidate move is available.
                if (isCellFree(moveTmp)) {
                    move = moveTmp;
                    return true;
                }
            }
        }
        // Also reached at once when xLastIndex is below 0; move is left unchanged.
        return false;
    }

}
