package com.taldanix.tictactoe.ai;

/**
 * Searches for a cell to play from the first player's stones. A cell is a two-digit number where a
 * step of 1 moves along a row and a step of 10 moves to the next row. Occupancy is read only from
 * xMoves and oMoves, by linear scans.
 */
public class MoveFinder6 {

    // moves of the first player, xLast is the index of the last one
    int[] xMoves;
    int xLast;
    // moves of the second player, oLast is the index of the last one
    int[] oMoves;
    int oLast;

    int bestMove;

    /**
     * Returns true and sets bestMove to the cell right of an X stone when the stones around it
     * match one of twelve X/O patterns. Returns false if none matches. Stones are scanned in
     * xMoves order and the first match wins. With xLast at -1 nothing is scanned and the result is
     * false.
     */
    public boolean findForwardMove() {
        int candidate = 0;
        boolean found = false;
        for (int i = 0; i <= xLast; i++) {
            int x = xMoves[i];
            boolean rowFound = false;
            // Only stones with a units digit of 1 to 6 and a tens digit of 1 to 6 are tried, e.g.
            // 11..16, then 21..26, up to 61..66. The largest offset used is next3 = x + 3, so its
            // units digit stays at 9 or less.
            rowLoop: for (int r = 11; r <= 61; r+=10) {
                for (int c = 0; c <= 5; c++) {
                    if(x == r + c) {
                        rowFound = true;
                        break rowLoop;
                    }
                }
            }
            if(rowFound) {
                // Example with x = 23: prev 22, move 24, next2 25, next3 26, up1 34, up2 44, up3
                // 54, down1 14.
                int prev = x - 1;
                int next2 = x + 2;
                int move = x + 1;
                int next3 = next2 + 1;
                int up1 = move + 10;
                int up2 = up1 + 10;
                int up3 = up2 + 10;
                int down1 = move - 10;

                // A flag tested against xMoves is true only when X holds that cell. A flag tested
                // against oMoves is true only when O does not hold it, so an empty cell passes it
                // too.
                boolean prevOk = false;
                for (int f = 0; f <= xLast; f++) {
                    if (prev == xMoves[f]) {
                        prevOk = true;
                        break;
                    }
                }
                boolean next2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (next2 == xMoves[f]) {
                        next2Ok = true;
                        break;
                    }
                }
                // Only an O on the move cell is ruled out here. Whether the cell is free also
                // depends on the isEmpty check before it is chosen.
                boolean moveOk = true;
                for (int f = 0; f <= oLast; f++) {
                    if (move == oMoves[f]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean next3Ok = true;
                for (int f = 0; f <= oLast; f++) {
                    if (next3 == oMoves[f]) {
                        next3Ok = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up1 == xMoves[f]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean up2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up2 == xMoves[f]) {
                        up2Ok = true;
                        break;
                    }
                }
                boolean up3Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up3 == xMoves[f]) {
                        up3Ok = true;
                        break;
                    }
                }
                boolean down1Ok = true;
                for (int f = 0; f <= oLast; f++) {
                    if (down1 == oMoves[f]) {
                        down1Ok = false;
                        break;
                    }
                }
                // The base pattern needs X on prev, next2, up1, up2 and up3, with no O on move,
                // next3 and down1. Cells with no number on the grid, such as 10 or 2 for stones in
                // row 11, are never in either list. An X test on them always fails, and a no-O
                // test always passes.
                found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;

                // otherwise try the variants of the pattern one after another
                if (!found) {
                    // Each variant re-tests exactly two cells: one becomes a no-O test and the
                    // other an X test. All other flags keep what the earlier variants left, so
                    // each variant builds on the one before. Every variant still asks for X on
                    // five cells and no O on three, with move always among the three. Reordering
                    // or dropping a block changes every pattern after it.
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // After this step the pattern is: X on prev, next3, up2, up3 and down1; no O
                    // on move, next2 and up1.
                    next2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (next2 == oMoves[f]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    next3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (next3 == xMoves[f]) {
                            next3Ok = true;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up1 == xMoves[f]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (down1 == oMoves[f]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // From here prev only needs to lack an O. next3 still needs X, as set four
                    // variants earlier.
                    next2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (next2 == xMoves[f]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    prevOk = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (prev == oMoves[f]) {
                            prevOk = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && next2Ok && moveOk && next3Ok && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                // candidate is set for every stone whose row matched, whether or not a pattern was
                // found. found and candidate stay unchanged for stones that fail the row scan.
                candidate = move;
            }
            //choose move
            if(found && isEmpty(candidate)) {
                // bestMove is written only when a move is returned; on false it keeps its earlier
                // value.
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }

    /**
     * Same search with the pattern mirrored: the two X cells to the left (prev and prev2) take the
     * role of next2 in the forward search. The move is again x + 1.
     */
    public boolean findBackwardMove() {
        int candidate = 0;
        boolean found = false;
        for (int i = 0; i <= xLast; i++) {
            int x = xMoves[i];
            boolean rowFound = false;
            // Units digits run from 2 to 7 here, so prev2 = x - 2 stays at units digit 0 or more.
            // Example with x = 23: prev2 21, prev 22, move 24, next 25, up1 34, up2 44, up3 54,
            // down1 14.
            rowLoop: for (int r = 12; r <= 62; r+=10) {
                for (int c = 0; c <= 5; c++) {
                    if(x == r + c) {
                        rowFound = true;
                        break rowLoop;
                    }
                }
            }
            if(rowFound) {
                int prev = x - 1;
                int prev2 = x - 2;
                int move = x + 1;
                // candidate is set as soon as the row matches. It is used only if the checks below
                // set found.
                candidate = move;
                int next = x + 2;
                int up1 = move + 10;
                int up2 = up1 + 10;
                int up3 = up2 + 10;
                int down1 = move - 10;

                boolean prevOk = false;
                for (int f = 0; f <= xLast; f++) {
                    if (prev == xMoves[f]) {
                        prevOk = true;
                        break;
                    }
                }
                boolean prev2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (prev2 == xMoves[f]) {
                        prev2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int f = 0; f <= oLast; f++) {
                    if (move == oMoves[f]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean nextOk = true;
                for (int f = 0; f <= oLast; f++) {
                    if (next == oMoves[f]) {
                        nextOk = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up1 == xMoves[f]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean up2Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up2 == xMoves[f]) {
                        up2Ok = true;
                        break;
                    }
                }
                boolean up3Ok = false;
                for (int f = 0; f <= xLast; f++) {
                    if (up3 == xMoves[f]) {
                        up3Ok = true;
                        break;
                    }
                }
                boolean down1Ok = true;
                for (int f = 0; f <= oLast; f++) {
                    if (down1 == oMoves[f]) {
                        down1Ok = false;
                        break;
                    }
                }
                // The base pattern needs X on prev, prev2, up1, up2 and up3, with no O on move,
                // next and down1.
                found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;

                // otherwise try the variants of the pattern one after another
                if (!found) {
                    // The variants follow the same chained order as in findForwardMove. Each
                    // changes two tests and keeps every other flag from the previous step.
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // From here prev2 only needs to lack an O, and next must hold X. This holds
                    // for all later variants until prev2 is reset below.
                    prev2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (prev2 == oMoves[f]) {
                            prev2Ok = false;
                            break;
                        }
                    }
                    nextOk = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (next == xMoves[f]) {
                            nextOk = true;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up1 == xMoves[f]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (down1 == oMoves[f]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    // prev2 returns to an X test, while prev changes to a no-O test. next keeps
                    // the X test set above.
                    prev2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (prev2 == xMoves[f]) {
                            prev2Ok = true;
                            break;
                        }
                    }
                    prevOk = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (prev == oMoves[f]) {
                            prevOk = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    down1Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (down1 == xMoves[f]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up3 == oMoves[f]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up3Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up3 == xMoves[f]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    up2Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up2 == oMoves[f]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
                if (!found) {
                    up2Ok = false;
                    for (int f = 0; f <= xLast; f++) {
                        if (up2 == xMoves[f]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    up1Ok = true;
                    for (int f = 0; f <= oLast; f++) {
                        if (up1 == oMoves[f]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = prevOk && prev2Ok && moveOk && nextOk && up1Ok && up2Ok && up3Ok && down1Ok;
                }
            }
            //choose move
            if(found && isEmpty(candidate)) {
                // bestMove is written only when a move is returned.
                bestMove = candidate;
                return true;
            }
        }
        return false;
    }

}
