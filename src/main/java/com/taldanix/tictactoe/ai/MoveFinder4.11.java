package com.taldanix.tictactoe.ai;

/**
 * Takes the cells held by X and O as two lists of cell numbers, each read up to its inclusive last
 * index. A successful search leaves its result in move.
 */
public class MoveFinder4 {

    int move, xLastIndex, oLastIndex, xMoves[], oMoves[];

    // Looks at X cells in the lower region and tries several X/O patterns around the cell two to the left
    public boolean findLowerPatternMove() {

        boolean found = false;
        int m = 0, r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;

        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];

            boolean lastRow = false;

            // Accepted xMove values are 42 to 47, 52 to 57, up to 82 to 87, so m runs from 40 to
            // 85 and every offset stays within 0 to 95.
            if ((xMove >= 42 && xMove <= 42 + 5) || (xMove >= 42 + 10 && xMove <= 42 + 10 + 5) || (xMove >= 42 + 20 && xMove <= 42 + 20 + 5) || (xMove >= 42 + 30 && xMove <= 42 + 30 + 5)
                    || (xMove >= 42 + 40 && xMove <= 42 + 40 + 5)) {
                lastRow = true;
            }
            if (lastRow) {
                m = xMove - 2;
                // Offsets for xMove = 53 are m = 51, xm1 = 54, xm2 = 55 and between = 52. Steps of
                // 10 then give xm1p1 = 61, xm1m1 = 41, xm1m2 = 31, xm1m3 = 21 and xm1m4 = 11.
                int xm1 = xMove + 1, xm2 = xm1 + 1, between = xMove - 1, xm1m1 = m - 10, xm1m2 = xm1m1 - 10, xm1m3 = xm1m2 - 10, xm1p1 = m + 10, xm1m4 = xm1m3 - 10;

                // check if pattern exists and if the spot is free
                r1 = 0;
                // X-presence flags start at 0 and become 1 on a match, while O-absence flags start
                // at 1 and drop to 0 on a match. The loops run to xLastIndex and oLastIndex
                // inclusive, so an index of -1 skips the scan, leaving presence flags at 0 and
                // absence flags at 1.
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1 == xMoves[j]) {
                        r1 = 1;
                        break;
                    }
                }
                r2 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm2 == xMoves[j]) {
                        r2 = 1;
                        break;
                    }
                }
                r3 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (m == oMoves[j]) {
                        r3 = 0;
                        break;
                    }
                }
                r4 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (between == oMoves[j]) {
                        r4 = 0;
                        break;
                    }
                }
                r5 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m1 == xMoves[j]) {
                        r5 = 1;
                        break;
                    }
                }
                r6 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m2 == xMoves[j]) {
                        r6 = 1;
                        break;
                    }
                }
                r7 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m3 == oMoves[j]) {
                        r7 = 0;
                        break;
                    }
                }
                r8 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1p1 == oMoves[j]) {
                        r8 = 0;
                        break;
                    }
                }
                r9 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m4 == oMoves[j]) {
                        r9 = 0;
                        break;
                    }
                }

                // The base pattern needs X at xm1, xm2, xm1m1 and xm1m2, and no O at m, between,
                // xm1m3, xm1p1 or xm1m4. It matches only when every flag is 1.
                if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                    found = true;
                } else {
                    found = false; //reset
                }

                // Each fallback below rewrites only a few flags and keeps the rest from the block
                // before it, so the blocks must run in this order. Moving one changes what the
                // later ones test.
                if (!found) {
                    // In this variant xm1m2 only needs to be free of O, and xm1m3 must now hold X.
                    r6 = 1;
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r6 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant xm1m1 only needs to be free of O and xm1m2 must hold X again,
                // while xm1m3 keeps the X requirement from the block above.
                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant X is required at between and xm1m1, xm2 only needs to be free of
                // O, and xm1m3 goes back to free of O. The X at xm1m2 carries over.
                if (!found) {
                    r7 = 1;
                    r2 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm2 == oMoves[j]) {
                            r2 = 0;
                            break;
                        }
                    }
                    r4 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (between == xMoves[j]) {
                            r4 = 1;
                            break;
                        }
                    }
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // This is the previous block with xm1m2 only free of O and xm1m3 holding X.
                if (!found) {
                    r7 = 0;
                    r6 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r6 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // This repeats the xm1m1 and xm1m2 swap on the flags left above, giving xm1m1 free
                // of O, X at xm1m2, and the X at xm1m3 kept.
                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant xm1 only needs to be free of O, xm2 and xm1m1 must hold X, and
                // xm1m3 must be free of O. The X at between and xm1m2 carries over.
                if (!found) {
                    r1 = 1;
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    r2 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm2 == xMoves[j]) {
                            r2 = 1;
                            break;
                        }
                    }
                    r7 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1 == oMoves[j]) {
                            r1 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // r6 is left as set earlier but is replaced in the test by xfoundy, so xm1m2 only
                // needs to be free of O here while xm1m3 must hold X.
                if (!found) {
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && xfoundy && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Here xm1m2 must hold X and xm1m1 only needs to be free of O. These locals stand
                // in for r5 and r6, and xm1m3 keeps the X requirement from the block above.
                if (!found) {
                    boolean xfound = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            xfound = true;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && xfoundy && xfound && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }

            // The first X cell in xMoves order whose pattern matches and whose m passes isCellFree
            // decides the move. If isCellFree fails, the scan goes on with the next X cell.
            if (found) {
                if (isCellFree(m)) {
                    move = m;
                    return true;
                }
            }

        }
        // move is written only just before a true return.
        return false;
    }

    // Looks at X cells in the upper region and tries several X/O patterns around the cell two to the right
    public boolean findUpperPatternMove() {

        boolean found = false;
        int m = 0, r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;

        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];

            boolean row = false;
            // Accepted xMove values are 12 to 13, 22 to 23, up to 52 to 53, so m runs from 14 to
            // 55 and every offset stays within 3 to 99.
            if ((xMove >= 12 && xMove <= 12 + 1) || (xMove >= 12 + 10 && xMove <= 12 + 10 + 1) || (xMove >= 12 + 20 && xMove <= 12 + 20 + 1) || (xMove >= 12 + 30 && xMove <= 12 + 30 + 1)
                    || (xMove >= 12 + 40 && xMove <= 12 + 40 + 1)) {
                row = true;
            }

            if (row) {
                m = xMove + 2;
                // Offsets for xMove = 22 are m = 24, xm1 = 21, xm2 = 20 and between = 23. Steps of
                // 11 then give xm1p1 = 13, xm1m1 = 35, xm1m2 = 46, xm1m3 = 57 and xm1m4 = 68.
                int xm1 = xMove - 1, xm2 = xm1 - 1, between = xMove + 1, xm1m1 = m + 11, xm1m2 = xm1m1 + 11, xm1m3 = xm1m2 + 11, xm1m4 = xm1m3 + 11, xm1p1 = m - 11;

                // check if pattern exists and if the spot is free
                r1 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1 == xMoves[j]) {
                        r1 = 1;
                        break;
                    }
                }
                r2 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm2 == xMoves[j]) {
                        r2 = 1;
                        break;
                    }
                }
                r3 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (m == oMoves[j]) {
                        r3 = 0;
                        break;
                    }
                }
                r4 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (between == oMoves[j]) {
                        r4 = 0;
                        break;
                    }
                }
                r5 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m1 == xMoves[j]) {
                        r5 = 1;
                        break;
                    }
                }
                r6 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m2 == xMoves[j]) {
                        r6 = 1;
                        break;
                    }
                }
                r7 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m3 == oMoves[j]) {
                        r7 = 0;
                        break;
                    }
                }
                r8 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m4 == oMoves[j]) {
                        r8 = 0;
                        break;
                    }
                }
                r9 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1p1 == oMoves[j]) {
                        r9 = 0;
                        break;
                    }
                }

                // This is the same base test as the lower search, but here r8 checks xm1m4 and r9
                // checks xm1p1, the reverse of the lower method.
                if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                    found = true;
                } else {
                    found = false;
                }

                if (!found) {
                    r6 = 1;
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r1 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // As in the lower search, this and each later block change only a few flags and
                // inherit the rest, so their order matters. Here xm1m1 only needs to be free of O
                // and xm1m2 must hold X.
                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant X is required at between and xm1m1, while xm2 and xm1m3 only
                // need to be free of O.
                if (!found) {
                    r7 = 1;
                    r2 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm2 == oMoves[j]) {
                            r2 = 0;
                            break;
                        }
                    }
                    r4 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (between == xMoves[j]) {
                            r4 = 1;
                            break;
                        }
                    }
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant xm1m2 only needs to be free of O and xm1m3 must hold X.
                if (!found) {
                    r7 = 0;
                    r6 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r6 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    r1 = 1;
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    r2 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r2 = 1;
                            break;
                        }
                    }
                    r7 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1 == oMoves[j]) {
                            r1 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && xfoundy && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Here xm1m2 must hold X and xm1m1 only needs to be free of O, with these locals
                // standing in for r5 and r6.
                if (!found) {
                    boolean xfound = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            xfound = true;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && xfoundy && xfound && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

            }

            // The first X cell in xMoves order that matches and whose m passes isCellFree wins.
            // Otherwise the scan continues with the next X cell.
            if (found) {
                if (isCellFree(m)) {
                    move = m;
                    return true;
                }
            }

        }
        // move is written only just before a true return.
        return false;
    }

}
