package com.taldanix.tictactoe.ai;

/**
 * Picks a cell to play from the cells X holds in xMoves[0..xLastIndex] and O holds in
 * oMoves[0..oLastIndex]. The caller fills these fields before a search. Both bounds are inclusive
 * last indices, so -1 means that side has no cells, and an index past the array end throws. A
 * search writes move only when it returns true; a false result leaves move unchanged.
 */
public class MoveFinder4 {
    int xLastIndex;
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    int move;

    /**
     * Scans X's cells in xMoves order and stops at the first c whose pattern matches and whose
     * col1 passes isCellFree. The cell played is col1, two below c on the +1 line, never c itself.
     * Returns false when xLastIndex is -1 or nothing matches.
     */
    public boolean findWinningMove4() {
        int col1 = 0;
        boolean goodMove = false;

        // goodMove and col1 live outside this loop. A c outside the accepted ranges leaves them as
        // the previous c set them, so the check at the bottom tests that earlier col1 again.
        for (int i = 0; i <= xLastIndex; i++) {
            int c = xMoves[i];
            boolean onEdge = false;
            // c qualifies only in 22-27, 32-37, 42-47 or 52-57: j takes 22, 32, 42 and 52, and k
            // adds 0 to 5. This bounds every derived cell: col1 runs 20..55, minus20 never drops
            // below 0, and plus30 reaches at most 85.
            for (int j = 22; j < 62; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (c == j + k) {
                        onEdge = true;
                        break;
                    }
                }
                if (onEdge)
                    break;
            }

            if (onEdge) {
                // pregenerate some cell numbers
                int next1 = c + 1;
                int next2 = next1 + 1;
                // Example: c = 24 gives next1 25, next2 26, col1 22, col2 23, plus10 32, plus20
                // 42, plus30 52, minus10 12 and minus20 2. The pattern is a run of five cells from
                // col1 on the +1 line, crossed by the +10 line through col1.
                col1 = c - 2;
                int col2 = c - 1;
                int plus10 = col1 + 10;
                int plus20 = plus10 + 10;
                int minus10 = col1 - 10;
                int plus30 = plus20 + 10;
                int minus20 = minus10 - 10;

                // each flag tells whether its cell fits the pattern being tried:
                // X on the next two cells, col1 and col2 free from O,
                // X on col1 + 10 and col1 + 20, col1 - 10, col1 + 30 and col1 - 20 free from O
                boolean next1Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next1 == xMoves[x]) {
                        next1Ok = true;
                        break;
                    }
                }
                boolean next2Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next2 == xMoves[x]) {
                        next2Ok = true;
                        break;
                    }
                }
                // O flags start true and only a hit in oMoves clears them. A cell counted as free
                // from O may therefore hold X, and with oLastIndex at -1 every such check passes.
                // X flags work the other way, starting false until found in xMoves.
                boolean col1Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col1 == oMoves[x]) {
                        col1Ok = false;
                        break;
                    }
                }
                boolean col2Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col2 == oMoves[x]) {
                        col2Ok = false;
                        break;
                    }
                }
                boolean plus10Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (plus10 == xMoves[x]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean plus20Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (plus20 == xMoves[x]) {
                        plus20Ok = true;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus10 == oMoves[x]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean plus30Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (plus30 == oMoves[x]) {
                        plus30Ok = false;
                        break;
                    }
                }
                boolean minus20Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus20 == oMoves[x]) {
                        minus20Ok = false;
                        break;
                    }
                }
                goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                        && minus20Ok;

                // col1 + 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // Each fallback recomputes only the flags it assigns. Every other flag keeps
                    // the value left by the base test or an earlier fallback, so the order of
                    // these blocks decides the combined condition. From here on minus10Ok requires
                    // X at col1 - 10, until a later block resets it.
                    plus20Ok = true;
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus20 == oMoves[x]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 10 free from O and col1 + 20 is X
                if (!goodMove) {
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus20 == xMoves[x]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // second cell after c free from O, col2 and col1 + 10 are X, col1 - 10 free from O
                if (!goodMove) {
                    // minus10Ok is reset before its O check because an earlier block made it
                    // require X.
                    minus10Ok = true;
                    next2Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next2 == oMoves[x]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    col2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (col2 == xMoves[x]) {
                            col2Ok = true;
                            break;
                        }
                    }
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // This has the same text as an earlier fallback, but next2Ok, col2Ok and
                    // plus10Ok still hold what the previous block set. It therefore tests a
                    // different combination and cannot be dropped as a duplicate.
                    minus10Ok = false;
                    plus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus20 == oMoves[x]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 10 free from O and col1 + 20 is X
                if (!goodMove) {
                    // next2Ok and col2Ok still come from the block that wanted X on col2, and
                    // minus10Ok comes from the block just above.
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus20 == xMoves[x]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 10 and second cell after c are X, col1 - 10 and first cell after c free from O
                if (!goodMove) {
                    // next1 switches from needing X to needing no O, while next2 goes back to
                    // needing X after an earlier block relaxed it. col2Ok still requires X on
                    // col2.
                    next1Ok = true;
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (next2 == xMoves[x]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    minus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next1 == oMoves[x]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 - 10 is X and col1 + 20 free from O
                if (!goodMove) {
                    // Runs with next1Ok, next2Ok and plus10Ok as the block above left them.
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    plus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus20 == oMoves[x]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 20 is X and col1 + 10 free from O
                if (!goodMove) {
                    plus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus20 == xMoves[x]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    plus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }
            }
            // col1Ok only rules out O, so col1 may already hold X. This check must stay between
            // the pattern match and the write to move.
            if (goodMove) {
                if (isCellFree(col1)) {
                    move = col1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same search as findWinningMove4 with the +10 line flipped. Here X is wanted at col1 - 20
     * instead of col1 + 20, and O must be absent from col1 - 30 instead of col1 + 30. Flags,
     * goodMove and col1 carry over in the same way.
     */
    public boolean findAltWinningMove() {
        int col1 = 0;
        boolean goodMove = false;

        for (int i = 0; i <= xLastIndex; i++) {
            int c = xMoves[i];
            boolean onEdge = false;
            // c qualifies only in 32-37, 42-47, 52-57, 62-67 or 72-77. So col1 runs 30..75,
            // minus30 never drops below 0, and plus20 reaches at most 95.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (c == j + k) {
                        onEdge = true;
                        break;
                    }
                }
                if (onEdge)
                    break;
            }
            if (onEdge) {
                // pregenerate some cell numbers
                int next1 = c + 1;
                int next2 = next1 + 1;
                // Example: c = 74 gives next1 75, next2 76, col1 72, col2 73, plus10 82, plus20
                // 92, minus10 62, minus20 52 and minus30 42.
                col1 = c - 2;
                int col2 = c - 1;
                int plus10 = col1 + 10;
                int minus20 = col1 - 20;
                int minus10 = col1 - 10;
                int plus20 = plus10 + 10;
                int minus30 = minus20 - 10;

                // each flag tells whether its cell fits the pattern being tried:
                // X on the next two cells, col1 and col2 free from O,
                // X on col1 + 10 and col1 - 20, col1 - 10, col1 + 20 and col1 - 30 free from O
                boolean next1Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next1 == xMoves[x]) {
                        next1Ok = true;
                        break;
                    }
                }
                boolean next2Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next2 == xMoves[x]) {
                        next2Ok = true;
                        break;
                    }
                }
                boolean col1Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col1 == oMoves[x]) {
                        col1Ok = false;
                        break;
                    }
                }
                boolean col2Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col2 == oMoves[x]) {
                        col2Ok = false;
                        break;
                    }
                }
                boolean plus10Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (plus10 == xMoves[x]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean minus20Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (minus20 == xMoves[x]) {
                        minus20Ok = true;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus10 == oMoves[x]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean plus20Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (plus20 == oMoves[x]) {
                        plus20Ok = false;
                        break;
                    }
                }
                boolean minus30Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus30 == oMoves[x]) {
                        minus30Ok = false;
                        break;
                    }
                }
                goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                        && minus30Ok;

                // col1 - 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // As in findWinningMove4, each fallback keeps every flag it does not assign.
                    // From here minus10Ok requires X until a later block resets it.
                    minus20Ok = true;
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus20 == oMoves[x]) {
                            minus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 + 10 free from O and col1 - 20 is X
                if (!goodMove) {
                    plus10Ok = true;
                    minus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus20 == xMoves[x]) {
                            minus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // second cell after c free from O, col2 and col1 + 10 are X, col1 - 10 free from O
                if (!goodMove) {
                    minus10Ok = true;
                    next2Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next2 == oMoves[x]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    col2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (col2 == xMoves[x]) {
                            col2Ok = true;
                            break;
                        }
                    }
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 - 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // Same text as an earlier fallback, but next2Ok, col2Ok and plus10Ok carry the
                    // values set by the block above, so the combined test differs.
                    minus10Ok = false;
                    minus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus20 == oMoves[x]) {
                            minus20Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 + 10 free from O and col1 - 20 is X
                if (!goodMove) {
                    plus10Ok = true;
                    minus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus20 == xMoves[x]) {
                            minus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 + 10 and second cell after c are X, col1 - 10 and first cell after c free from O
                if (!goodMove) {
                    // next1 now needs no O instead of X, and next2 needs X again. col2Ok still
                    // carries the X requirement from the col2 block.
                    next1Ok = true;
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (next2 == xMoves[x]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    minus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next1 == oMoves[x]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 - 10 is X and col1 - 20 free from O
                if (!goodMove) {
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    minus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus20 == oMoves[x]) {
                            minus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 - 20 is X and col1 + 10 free from O
                if (!goodMove) {
                    minus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus20 == xMoves[x]) {
                            minus20Ok = true;
                            break;
                        }
                    }
                    plus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }
            }
            // col1Ok only rules out O, so isCellFree must still pass before move is written.
            if (goodMove) {
                if (isCellFree(col1)) {
                    move = col1;
                    return true;
                }
            }
        }
        return false;
    }

}
