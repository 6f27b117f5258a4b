package com.taldanix.tictactoe.ai;

/**
 * Pattern searches over X's moves: each move inside a fixed block of cell numbers is matched
 * against neighbour offsets of ±9 and ±10, and the cell ten past that move is proposed.
 */
public class MoveFinder6 {
    /**
     * Index of the last used entry, not a count; every scan runs 0..xLast inclusive. So -1 means
     * no moves, and each array must hold at least last+1 entries.
     */
    int xLast;
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true; otherwise it keeps its previous value.
     */
    int bestMove;

    // Matches a set of piece patterns around each own move; on a match the cell ten past that move is stored as bestMove
    public boolean findDoubleThreat2() {
        boolean result = false;
        int move = 0;

        // With xLast at -1 this loop never runs and the method returns false without touching
        // bestMove.
        for (int i = 0; i <= xLast; i++) {
            int innerMove = xMoves[i];
            boolean onRightSide = false;

            // Accepted cells are 32-37, 42-47, 52-57 and 62-67. For example, 45 matches col 42,
            // row 3, while 38 or 72 is skipped.
            for (int col = 32; col <= 62; col+= 10) {
                for (int row = 0; row <= 5; row++) {
                    if (innerMove == col + row) {
                        onRightSide = true;
                        break;
                    }
                }
                if (onRightSide) {
                    break;
                }
            }

            if (onRightSide) {
                // Worked offsets for an X at 43: m1=33, m2=23, target 53, m3=13, m4=44, m5=35,
                // m6=62, m7=71.
                int m1 = innerMove - 10;
                int m2 = m1 - 10;
                // m3 is taken from m2, so it ignores this shift. m4 and m6 are taken from the
                // shifted value, so moving this line changes them.
                innerMove += 10;
                int m3 = m2 - 10;
                int m4 = innerMove - 9;
                int m5 = m4 - 9;
                int m6 = innerMove + 9;
                int m7 = m6 + 9;

                // Flag names sit one step past the cells they test. isM3Free tests the target,
                // isM4Free tests m3, hasM5 tests m4, and so on up to isM8Free, which tests m7.
                boolean hasM1 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m1 == xMoves[j]) {
                        hasM1 = true;
                        break;
                    }
                }
                boolean hasM2 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m2 == xMoves[j]) {
                        hasM2 = true;
                        break;
                    }
                }
                // Free flags look only in oMoves, so a cell holding an X also counts as free. An
                // offset no move holds matches nothing, which makes an X flag false and a free
                // flag true.
                boolean isM3Free = true;
                for (int j = 0; j <= oLast; j++) {
                    if (innerMove == oMoves[j]) {
                        isM3Free = false;
                        break;
                    }
                }
                boolean isM4Free = true;
                for (int j = 0; j <= oLast; j++) {
                    if (m3 == oMoves[j]) {
                        isM4Free = false;
                        break;
                    }
                }
                boolean hasM5 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m4 == xMoves[j]) {
                        hasM5 = true;
                        break;
                    }
                }
                boolean hasM6 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m5 == xMoves[j]) {
                        hasM6 = true;
                        break;
                    }
                }
                boolean hasM7 = false;
                for (int j = 0; j <= xLast; j++) {
                    if (m6 == xMoves[j]) {
                        hasM7 = true;
                        break;
                    }
                }
                boolean isM8Free = true;
                for (int j = 0; j <= oLast; j++) {
                    if (m7 == oMoves[j]) {
                        isM8Free = false;
                        break;
                    }
                }
                // Base pattern: X on m1, m2, m4, m5 and m6, and no O on the target, m3 or m7.
                result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                // Each later block runs only while nothing has matched, so the first matching
                // variant wins. Flags are not reset between blocks, so a variant inherits every
                // flag the earlier blocks set and changes only two. Reordering or removing a block
                // changes the patterns tested after it.
                if (!result) {
                    // This variant wants m6 free of O and an X on m7, the reverse of the base
                    // pattern for those two cells.
                    isM8Free = false;
                    hasM7 = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM7 = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            isM8Free = true;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM6 = true;
                    hasM7 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM7 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM6 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM6 = false;
                    hasM5 = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m4 == oMoves[j]) {
                            hasM5 = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            hasM6 = true;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    isM4Free = false;
                    hasM2 = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m2 == oMoves[j]) {
                            hasM2 = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m3 == xMoves[j]) {
                            isM4Free = true;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM6 = true;
                    hasM5 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m4 == xMoves[j]) {
                            hasM5 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM6 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM7 = true;
                    hasM6 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            hasM6 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m4 == oMoves[j]) {
                            hasM7 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    isM8Free = true;
                    hasM7 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM7 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m7 == oMoves[j]) {
                            isM8Free = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM1 = true;
                    hasM2 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m2 == xMoves[j]) {
                            hasM2 = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m1 == oMoves[j]) {
                            hasM1 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM7 = true;
                    isM8Free = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            isM8Free = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM7 = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && hasM6 && hasM7 && isM8Free);
                }
                if (!result) {
                    hasM7 = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM7 = true;
                            break;
                        }
                    }
                    // These last two variants use fresh locals instead of the shared flags, so
                    // they leave hasM5 and hasM6 as the earlier blocks set them.
                    boolean m5Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            m5Free = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && hasM5 && m5Free && hasM7 && isM8Free);
                }
                if (!result) {
                    boolean m5Taken = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            m5Taken = true;
                            break;
                        }
                    }
                    boolean m4Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (m4 == oMoves[j]) {
                            m4Free = false;
                            break;
                        }
                    }
                    result = (hasM1 && hasM2 && isM3Free && isM4Free && m4Free && m5Taken && hasM7 && isM8Free);
                }
                // Set whether or not a pattern matched, so the result and move pair always belong
                // to the same X move.
                move = innerMove;
            }
            // result and move carry over from the last move that was inside the region
            if (result && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

    // Same pattern search as findDoubleThreat2, over a wider region and with the last diagonal shifted
    public boolean findDoubleThreatWide() {
        boolean result = false;
        int move = 0;

        for (int i = 0; i <= xLast; i++) {
            int x = xMoves[i];
            boolean wide = false;

            // Accepted cells are 31-36, 41-46, 51-56, 61-66 and 71-76. This block starts one lower
            // and reaches one column further than findDoubleThreat2.
            for (int col = 31; col <= 71; col += 10) {
                for (int row = 0; row <= 5; row++) {
                    if (x == col + row) {
                        wide = true;
                        break;
                    }
                } if (wide) {
                    break;
                }
            }
            if (wide) {
                // Worked offsets for an X at 43: m1=33, m2=23, target m3=53, m4=13, m5=44, m6=35,
                // m7=26, m8=62. Unlike findDoubleThreat2, the names here match the cells the flags
                // test.
                int m1 = x - 10;
                int m2 = m1 - 10;
                int m3 = x + 10;
                int m4 = m2 - 10;
                int m5 = m3 - 9;
                int m6 = m5 - 9;
                int m7 = m6 - 9;
                int m8 = m3 + 9;
                // Each counter is 0 or 1. It starts at 0 or 1 and moves once at most, because the
                // scan breaks on the first hit.
                int hasM1 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m1 == xMoves[j]) {
                        hasM1++;
                        break;
                    }
                }
                int hasM2 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m2 == xMoves[j]) {
                        hasM2++;
                        break;
                    }
                }
                // Free counters look only in oMoves, so a cell holding an X also counts as free.
                int isM3Free = 1;
                for (int j = 0; j <= oLast; j++) {
                    if (m3 == oMoves[j]) {
                        isM3Free--;
                        break;
                    }
                }
                int isM4Free = 1;
                for (int j = 0; j <= oLast; j++) {
                    if (m4 == oMoves[j]) {
                        isM4Free--;
                        break;
                    }
                }
                int hasM5 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m5 == xMoves[j]) {
                        hasM5++;
                        break;
                    }
                }
                int hasM6 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m6 == xMoves[j]) {
                        hasM6++;
                        break;
                    }
                }
                int hasM7 = 0;
                for (int j = 0; j <= xLast; j++) {
                    if (m7 == xMoves[j]) {
                        hasM7++;
                        break;
                    }
                }
                int isM8Free = 1;
                for (int j = 0; j <= oLast; j++) {
                    if (m8 == oMoves[j]) {
                        isM8Free--;
                        break;
                    }
                }
                // With eight counters of 0 or 1, a sum above 7 means all eight are 1, so this is
                // the same all-conditions test as the boolean form.
                result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;

                // Same variant sequence as findDoubleThreat2, with every cell one name later.
                // Counters carry over between blocks, and the first block whose sum exceeds 7
                // wins.
                if (!result) {
                    // This variant wants m7 free of O and an X on m8.
                    isM8Free = 0;
                    hasM7 = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m7 == oMoves[j]) {
                            hasM7--;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m8 == xMoves[j]) {
                            isM8Free++;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM6 = 1;
                    hasM7 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            hasM7++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM6--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM6 = 0;
                    hasM5 = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM5--;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM6++;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    isM4Free = 0;
                    hasM2 = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m2 == oMoves[j]) {
                            hasM2--;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (m4 == xMoves[j]) {
                            isM4Free++;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM6 = 1;
                    hasM5 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m5 == xMoves[j]) {
                            hasM5++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            hasM6--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM7 = 1;
                    hasM6 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            hasM6++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            hasM7--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    isM8Free = 1;
                    hasM7 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            hasM7++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m8 == oMoves[j]) {
                            isM8Free--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM1 = 1;
                    hasM2 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m2 == xMoves[j]) {
                            hasM2++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m1 == oMoves[j]) {
                            hasM1--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM7 = 1;
                    isM8Free = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m8 == xMoves[j]) {
                            isM8Free++;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (m7 == oMoves[j]) {
                            hasM7--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + hasM6 + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    hasM7 = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m7 == xMoves[j]) {
                            hasM7++;
                            break;
                        }
                    }
                    // These last two variants use fresh locals, so hasM5 and hasM6 keep the values
                    // the earlier blocks gave them.
                    int m6Free = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m6 == oMoves[j]) {
                            m6Free--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + hasM5 + m6Free + hasM7 + isM8Free) > 7;
                }
                if (!result) {
                    int m6Taken = 0;
                    for (int j = 0; j <= xLast; j++) {
                        if (m6 == xMoves[j]) {
                            m6Taken++;
                            break;
                        }
                    }
                    int m5Free = 1;
                    for (int j = 0; j <= oLast; j++) {
                        if (m5 == oMoves[j]) {
                            m5Free--;
                            break;
                        }
                    }
                    result = (hasM1 + hasM2 + isM3Free + isM4Free + m5Free + m6Taken + hasM7 + isM8Free) > 7;
                }
                // Set whether or not a pattern matched, so result and move stay paired.
                move = m3;
            }
            // result and move carry over from the last move that was inside the region
            if (result && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }
}
