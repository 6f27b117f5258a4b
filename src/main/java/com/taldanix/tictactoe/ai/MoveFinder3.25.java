package com.taldanix.tictactoe.ai;

/**
 * Holds X and O moves as cell numbers and, from them, picks the cell at piece - 9 for the first X
 * piece whose neighbours match one of the patterns. Both searches scan the move lists once per
 * condition, so each piece costs several passes over xMoves and oMoves.
 */
public class MoveFinder3 {
    // indices of the last used entries in xMoves and oMoves
    int lastXIndex, lastOIndex;
    /**
     * Entries 0 to lastXIndex (and 0 to lastOIndex for oMoves) are read, so each array needs at
     * least index + 1 entries. An index of -1 makes every loop over that list run zero times.
     */
    int[] xMoves;
    int[] oMoves;
    // cell chosen by the last successful search
    int chosenMove;

    /**
     * For every X piece in rows 51 to 86, tests several patterns of X and O cells around it.
     * The conditions cond1 to cond9 are reused by the later patterns. When a pattern matches,
     * the cell at piece - 9 is chosen if it is free.
     *
     * @return true if a cell has been chosen
     */
    public boolean findDoubleThreatA() {
        // Both are declared outside the piece loop, so their values carry from one piece to the
        // next. For a piece outside the rows, the final check tests the previous piece's target
        // again.
        int cell = 0;
        boolean findDoubleThreat = false;

        // Pieces are tried in xMoves order, and the first one whose pattern matches with a free
        // target is returned, even if a later piece also matches. With no X moves the method
        // returns false at once.
        for (int counter1 = 0; counter1 <= lastXIndex; counter1++) {

            int piece = xMoves[counter1];
            boolean approvedPos = false;

            // Accepts pieces 51-56, 61-66, 71-76 and 81-86. For example, 63 passes and 57 does
            // not. The inner break only leaves the column loop, so approvedPos is needed to leave
            // the row loop too.
            for (int row = 51; row <= 81; row += 10) {
                for (int column = 0; column <= 5; column++) {
                    if (piece == row + column) {
                        approvedPos = true;
                        break;
                    }
                }
                if (approvedPos) {
                    break;
                }
            }

            if (approvedPos) {
                // For piece 63 this gives plus9 72, minus18 45, target 54, minus27 36, minus19 44,
                // minus29 34, minus39 24, plus1 64 and minus49 14. The values 72, 63, 54, 45 and
                // 36 are each 9 apart. The offsets are only compared with stored moves, never used
                // as indices, so off-board values such as 2 (from 51) or 95 (from 86) cannot
                // throw.
                int plus9 = piece + 9;
                int minus18 = piece - 18;
                int target = piece - 9;
                int minus27 = piece - 27;
                int minus19 = piece - 19;
                int minus29 = piece - 29;
                int minus39 = piece - 39;
                int plus1 = piece + 1;
                int minus49 = piece - 49;

                // Flags that start false need an X on their cell. Flags that start true need no O
                // there. A cell held by X also satisfies the no-O flags, so whether the target is
                // empty is left to isFree.
                boolean cond1 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (plus9 == xMoves[counter2]) {
                        cond1 = true;
                        break;
                    }
                }
                boolean cond2 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus18 == xMoves[counter2]) {
                        cond2 = true;
                        break;
                    }
                }
                boolean cond3 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (target == oMoves[counter2]) {
                        cond3 = false;
                        break;
                    }
                }
                boolean cond4 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus27 == oMoves[counter2]) {
                        cond4 = false;
                        break;
                    }
                }
                boolean cond5 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus19 == xMoves[counter2]) {
                        cond5 = true;
                        break;
                    }
                }
                boolean cond6 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus29 == xMoves[counter2]) {
                        cond6 = true;
                        break;
                    }
                }
                boolean cond7 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus39 == oMoves[counter2]) {
                        cond7 = false;
                        break;
                    }
                }
                boolean cond8 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (plus1 == oMoves[counter2]) {
                        cond8 = false;
                        break;
                    }
                }
                boolean cond9 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus49 == oMoves[counter2]) {
                        cond9 = false;
                        break;
                    }
                }

                // First pattern: all nine flags as computed above. Each later pattern runs only if
                // every earlier one failed, and it reuses the flags as the earlier patterns left
                // them. Reordering or merging the blocks therefore changes which boards match.
                findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;

                if (!findDoubleThreat) {
                    // cond6 is forced true and left out of this test, but the true value stays for
                    // later patterns. The O scan below can only clear cond1, not set it, so an O
                    // on minus29 keeps cond1 false until the seventh pattern resets it.
                    cond6 = true;
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus39 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                // Here cond2 flips to a no-O check on minus18 and cond4 to an X check on minus27,
                // and these meanings carry into every later pattern.
                if (!findDoubleThreat) {
                    cond7 = true;
                    cond2 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus18 == oMoves[counter2]) {
                            cond2 = false;
                            break;
                        }
                    }
                    cond4 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus27 == xMoves[counter2]) {
                            cond4 = true;
                            break;
                        }
                    }
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus39 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    cond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond6 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus39 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    // This is the only place cond1 is set true again. After the O scan at the end
                    // of this block it means no O on plus9 rather than an X there.
                    cond1 = true;
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    cond2 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond2 = true;
                            break;
                        }
                    }
                    cond7 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus39 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus9 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus39 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    // altCond6 is local to this block, so the shared cond6 keeps the value left by
                    // the previous pattern. cond7 is now an X check on minus39, and the last
                    // pattern also uses it that way.
                    boolean altCond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            altCond6 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && altCond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    boolean altCond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            altCond6 = true;
                            break;
                        }
                    }
                    boolean altCond5 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            altCond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && altCond5 && altCond6 && cond7 && cond8 && cond9;
                }
                // The target is stored even when no pattern matched, and it is only used if
                // findDoubleThreat is true.
                cell = target;
            }

            // The move is taken only if isFree accepts the target. Otherwise the search goes on
            // with the next X piece.
            if (findDoubleThreat && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        // On false, chosenMove keeps whatever the earlier search left.
        return false;
    }

    /**
     * For every X piece in rows 41 to 86, tests several patterns of X and O cells around it.
     * The conditions cond1 to cond9 are reused by the later patterns. When a pattern matches,
     * the cell at piece - 9 is chosen if it is free.
     *
     * @return true if a cell has been chosen
     */
    public boolean findDoubleThreatB() {
        int cell = 0;
        boolean findDoubleThreat = false;

        // Same flow as findDoubleThreatA: the first piece in xMoves order with a matching pattern
        // and a free target wins, and no X moves means false.
        for (int counter1 = 0; counter1 <= lastXIndex; counter1++) {

            int piece = xMoves[counter1];
            boolean approvedPos = false;

            // Accepts pieces 41-46, 51-56, 61-66, 71-76 and 81-86. For example, 46 passes and 47
            // does not.
            for (int row = 41; row <= 81; row += 10) {
                for (int column = 0; column <= 5; column++) {
                    if (piece == row + column) {
                        approvedPos = true;
                        break;
                    }
                }
                if (approvedPos) {
                    break;
                }
            }

            if (approvedPos) {
                // For piece 63 this gives plus9 72, minus18 45, target 54, minus27 36, plus1 64,
                // minus19 44, minus29 34, plus11 74 and minus39 24. Values such as 2 (from 41) or
                // 97 (from 86) are only compared, never used as indices.
                int plus9 = piece + 9;
                int minus18 = piece - 18;
                int target = piece - 9;
                int minus27 = piece - 27;
                int plus1 = piece + 1;
                int minus19 = piece - 19;
                int minus29 = piece - 29;
                int plus11 = piece + 11;
                int minus39 = piece - 39;

                // As in findDoubleThreatA, flags starting false need an X and flags starting true
                // need no O. Here cond5 reads plus1, cond6 minus19, cond7 minus29 and cond8
                // plus11.
                boolean cond1 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (plus9 == xMoves[counter2]) {
                        cond1 = true;
                        break;
                    }
                }
                boolean cond2 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus18 == xMoves[counter2]) {
                        cond2 = true;
                        break;
                    }
                }
                boolean cond3 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (target == oMoves[counter2]) {
                        cond3 = false;
                        break;
                    }
                }
                boolean cond4 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus27 == oMoves[counter2]) {
                        cond4 = false;
                        break;
                    }
                }
                boolean cond5 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (plus1 == xMoves[counter2]) {
                        cond5 = true;
                        break;
                    }
                }
                boolean cond6 = false;
                for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                    if (minus19 == xMoves[counter2]) {
                        cond6 = true;
                        break;
                    }
                }
                boolean cond7 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus29 == oMoves[counter2]) {
                        cond7 = false;
                        break;
                    }
                }
                boolean cond8 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (plus11 == oMoves[counter2]) {
                        cond8 = false;
                        break;
                    }
                }
                boolean cond9 = true;
                for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                    if (minus39 == oMoves[counter2]) {
                        cond9 = false;
                        break;
                    }
                }

                // Later patterns run only while every earlier one failed, and they reuse the flags
                // as left. Their order therefore decides which boards match.
                findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;

                if (!findDoubleThreat) {
                    // cond6 stays true for the later patterns. The O scan on minus19 can only
                    // clear cond1, which then stays false until the seventh pattern sets it again.
                    cond6 = true;
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus1 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    // From here on, cond2 means no O on minus18 and cond4 means an X on minus27.
                    cond7 = true;
                    cond2 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus18 == oMoves[counter2]) {
                            cond2 = false;
                            break;
                        }
                    }
                    cond4 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus27 == xMoves[counter2]) {
                            cond4 = true;
                            break;
                        }
                    }
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (plus1 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    cond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            cond6 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond5 = true;
                    cond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            cond6 = true;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus1 == oMoves[counter2]) {
                            cond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    // cond1 is set true here and then means no O on plus9.
                    cond1 = true;
                    cond5 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (plus1 == xMoves[counter2]) {
                            cond5 = true;
                            break;
                        }
                    }
                    cond2 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (plus1 == xMoves[counter2]) {
                            cond2 = true;
                            break;
                        }
                    }
                    cond7 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus29 == oMoves[counter2]) {
                            cond7 = false;
                            break;
                        }
                    }
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus9 == oMoves[counter2]) {
                            cond1 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    cond7 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus29 == xMoves[counter2]) {
                            cond7 = true;
                            break;
                        }
                    }
                    // altCond6 is local, so the shared cond6 is left as the previous pattern set
                    // it. cond7, now an X check on minus29, carries into the last pattern.
                    boolean altCond6 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (minus19 == oMoves[counter2]) {
                            altCond6 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && cond5 && altCond6 && cond7 && cond8 && cond9;
                }

                if (!findDoubleThreat) {
                    boolean altCond6 = false;
                    for (int counter2 = 0; counter2 <= lastXIndex; counter2++) {
                        if (minus19 == xMoves[counter2]) {
                            altCond6 = true;
                            break;
                        }
                    }
                    boolean altCond5 = true;
                    for (int counter2 = 0; counter2 <= lastOIndex; counter2++) {
                        if (plus1 == oMoves[counter2]) {
                            altCond5 = false;
                            break;
                        }
                    }
                    findDoubleThreat = cond1 && cond2 && cond3 && cond4 && altCond5 && altCond6 && cond7 && cond8 && cond9;
                }
                // This is stored whether or not a pattern matched, and it is only used when
                // findDoubleThreat is true.
                cell = target;
            }

            // Taken only if isFree accepts the target. Otherwise the next X piece is tried, and
            // chosenMove is unchanged when the method returns false.
            if (findDoubleThreat && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        return false;
    }

}
