package com.taldanix.tictactoe.ai;

/**
 * Holds the move lists of both players and picks an O reply by matching fixed offset patterns
 * around earlier X moves. The caller fills the arrays and indices before a search. Only entries
 * 0..lastXIndex and 0..lastOIndex are read, so each array needs at least index+1 entries. An index
 * of -1 means that side has no moves yet.
 */
public class MoveFinder3 {
    int lastXIndex; // Index of latest X move in the array.
    int lastOIndex; // Index of latest O move in the array.

    int[] xMoves; // Positions of previous X moves on the board.
    int[] oMoves; // Positions of previous O moves on the board.

    /**
     * Written only when a search returns true; on false it keeps its earlier value.
     */
    int chosenMove; // Position of the move chosen by this AI player.

    // Checks fixed patterns of X and O moves around each X move; on a match the
    // position 18 after that X move is chosen, if it is free.
    public boolean searchPrimaryMove() {
        // Stays 0 until some X move falls in the start set. It is only used once foundPattern is
        // true, and that needs a start-set X move first.
        int prevMove = 0;

        boolean foundPattern = false;
        // X moves are tried in array order. The first one whose pattern matches and whose target
        // passes isFree decides the move.
        for (int xi = 0; xi <= lastXIndex; xi++) {
            int prevXMove = xMoves[xi];

            boolean pre01 = false;
            // The start set is 26-27, 36-37, 46-47, 56-57 and 66-67. Any other X move skips the
            // pattern checks.
            for (int a = 20 + 6; a <= 60 + 6; a = a + 10) {
                for (int b = 0; b <= 1; b++) {
                    if (prevXMove == a + b) {
                        pre01 = true;
                        break;
                    }
                }
                if (pre01) {
                    break;
                }
            }
            if (pre01) {
                // Example for an X move at 26: pre1 = 17, pre2 = 8, prevMove = 44, pre3 = 35, pre4
                // = 33, pre5 = 22, pre6 = 11, pre7 = 55, pre8 = 0. A derived position that is in
                // neither list just makes the X checks false and the not-O checks true.
                int pre1 = prevXMove - 9;
                int pre2 = pre1 - 9;
                prevMove = prevXMove + 18;
                int pre3 = prevXMove + 9;
                int pre4 = prevMove - 11;
                int pre5 = pre4 - 11;
                int pre6 = pre5 - 11;
                int pre7 = prevMove + 11;
                int pre8 = pre6 - 11;

                boolean is1 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre1 == xMoves[xj]) {
                        is1 = true;
                        break;
                    }
                }

                boolean is2 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre2 == xMoves[xj]) {
                        is2 = true;
                        break;
                    }
                }

                // The is3, is4, is7, is8 and is9 checks look only at O moves, so an X or an empty
                // square both pass.
                boolean is3 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (prevMove == oMoves[oj]) {
                        is3 = false;
                        break;
                    }
                }

                boolean is4 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre3 == oMoves[oj]) {
                        is4 = false;
                        break;
                    }
                }

                boolean is5 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre4 == xMoves[xj]) {
                        is5 = true;
                        break;
                    }
                }

                boolean is6 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre5 == xMoves[xj]) {
                        is6 = true;
                        break;
                    }
                }

                boolean is7 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre6 == oMoves[oj]) {
                        is7 = false;
                        break;
                    }
                }

                boolean is8 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre7 == oMoves[oj]) {
                        is8 = false;
                        break;
                    }
                }

                boolean is9 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre8 == oMoves[oj]) {
                        is9 = false;
                        break;
                    }
                }

                // Base pattern: pre1, pre2, pre4 and pre5 are X moves, and prevMove, pre3, pre6,
                // pre7 and pre8 are not O moves.
                if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                    foundPattern = true;
                }
                else {
                    foundPattern = false;
                }

                // Try alternative patterns around the same X move.
                if (! foundPattern) {
                    // The alternatives below change the flags in place, and each one starts from
                    // the flags the previous one left. Reordering or removing a block changes
                    // every later pattern. This one drops the pre5-is-X test and now requires pre6
                    // to be an X move. It also clears is1 when pre5 is an O move.
                    is6 = true;
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // Here pre4 only has to be free of O, while pre5 must be an X move. pre6 must
                // still be an X move from the previous step.
                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // Here pre2 only has to be free of O, and pre3 becomes a required X move. pre4 is
                // again required to be an X move, and pre6 returns to a not-O check.
                if (! foundPattern) {
                    is7 = true;
                    is2 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre2 == oMoves[oj]) {
                            is2 = false;
                            break;
                        }
                    }
                    is4 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre3 == xMoves[xj]) {
                            is4 = true;
                            break;
                        }
                    }
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // pre5 now only has to be free of O, and pre6 must be an X move. is2, is4 and is5
                // keep their values from the previous step.
                if (! foundPattern) {
                    is7 = false;
                    is6 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is6 = false;
                            break;
                        }
                    }
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // Same checks as the block at 148, but they now combine with the is2, is4 and is7
                // values set at 171 and 208.
                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // is1 now means pre1 is not an O move. Both is2 and is5 are recomputed from pre4
                // being an X move. pre6 goes back to a not-O check.
                if (! foundPattern) {
                    is1 = true;
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    is2 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is2 = true;
                            break;
                        }
                    }
                    is7 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre1 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // pre6 must be an X move again. The pre5 test uses a separate local, so is6 keeps
                // the value it had for the last block.
                if (! foundPattern) {
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    boolean pre5Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            pre5Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && pre5Free && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // The last alternative requires pre4 to be free of O and pre5 to be an X move. All
                // other flags are taken as the previous block left them.
                if (! foundPattern) {
                    boolean pre5IsX = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            pre5IsX = true;
                            break;
                        }
                    }
                    boolean pre4Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            pre4Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && pre4Free && pre5IsX && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }
            }

            // isFree is checked only here, after a pattern matched. A matched target that fails it
            // lets the search go on with the next X move.
            if (foundPattern && isFree(prevMove)) {
                chosenMove = prevMove;
                return true;
            }
        }
        // Also reached when lastXIndex is -1, because the loop then never runs.
        return false;
    }

    // Same search as searchPrimaryMove, over other start positions and neighbour offsets.
    public boolean searchSecondaryMove() {
        // Same flow and flag carry-over as searchPrimaryMove, including the line-18 rule for X
        // moves outside the start set.
        int prevMove = 0;

        boolean foundPattern = false;
        for (int xi = 0; xi <= lastXIndex; xi++) {
            int prevXMove = xMoves[xi];

            boolean pre01 = false;
            // The start set is 25-27, 35-37, 45-47 and 55-57, three values per row where the
            // primary search uses two.
            for (int a = 20 + 5; a <= 50 + 5; a = a + 10) {
                for (int b = 0; b <= 2; b++) {
                    if (prevXMove == a + b) {
                        pre01 = true;
                        break;
                    }
                }
                if (pre01) {
                    break;
                }
            }
            if (pre01) {
                // Example for an X move at 25: pre1 = 16, pre2 = 7, prevMove = 43, pre3 = 34, pre4
                // = 54, pre5 = 32, pre6 = 21, pre7 = 65, pre8 = 10.
                int pre1 = prevXMove - 9;
                int pre2 = pre1 - 9;
                prevMove = prevXMove + 18;
                int pre3 = prevXMove + 9;
                // Unlike the primary search, pre4 lies 11 above prevMove and pre7 lies 11 above
                // pre4. pre5, pre6 and pre8 step down by 11 from prevMove.
                int pre4 = prevMove + 11;
                int pre5 = prevMove - 11;
                int pre6 = pre5 - 11;
                int pre7 = pre4 + 11;
                int pre8 = pre6 - 11;

                boolean is1 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre1 == xMoves[xj]) {
                        is1 = true;
                        break;
                    }
                }
                boolean is2 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre2 == xMoves[xj]) {
                        is2 = true;
                        break;
                    }
                }
                boolean is3 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (prevMove == oMoves[oj]) {
                        is3 = false;
                        break;
                    }
                }
                boolean is4 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre3 == oMoves[oj]) {
                        is4 = false;
                        break;
                    }
                }
                boolean is5 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre4 == xMoves[xj]) {
                        is5 = true;
                        break;
                    }
                }
                boolean is6 = false;
                for (int xj = 0; xj <= lastXIndex; xj++) {
                    if (pre5 == xMoves[xj]) {
                        is6 = true;
                        break;
                    }
                }
                boolean is7 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre6 == oMoves[oj]) {
                        is7 = false;
                        break;
                    }
                }
                boolean is8 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre7 == oMoves[oj]) {
                        is8 = false;
                        break;
                    }
                }
                boolean is9 = true;
                for (int oj = 0; oj <= lastOIndex; oj++) {
                    if (pre8 == oMoves[oj]) {
                        is9 = false;
                        break;
                    }
                }

                // Base pattern: pre1, pre2, pre4 and pre5 are X moves, and prevMove, pre3, pre6,
                // pre7 and pre8 are not O moves, with the offsets set above.
                if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                    foundPattern = true;
                }
                else {
                    foundPattern = false;
                }

                // Try alternative patterns around the same X move.
                if (! foundPattern) {
                    // The alternatives repeat the primary sequence step for step, on the offsets
                    // of this method. Each block builds on the flags the previous one left, so
                    // their order matters.
                    is6 = true;
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is7 = true;
                    is2 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre2 == oMoves[oj]) {
                            is2 = false;
                            break;
                        }
                    }
                    is4 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre3 == xMoves[xj]) {
                            is4 = true;
                            break;
                        }
                    }
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is7 = false;
                    is6 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            is6 = false;
                            break;
                        }
                    }
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is5 = true;
                    is6 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            is6 = true;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            is5 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                // As in the primary search, is1 turns into a not-O test for pre1, and both is2 and
                // is5 are recomputed from pre4.
                if (! foundPattern) {
                    is1 = true;
                    is5 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is5 = true;
                            break;
                        }
                    }
                    is2 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre4 == xMoves[xj]) {
                            is2 = true;
                            break;
                        }
                    }
                    is7 = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre6 == oMoves[oj]) {
                            is7 = false;
                            break;
                        }
                    }
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre1 == oMoves[oj]) {
                            is1 = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && is6 && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    is7 = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre6 == xMoves[xj]) {
                            is7 = true;
                            break;
                        }
                    }
                    boolean pre5Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre5 == oMoves[oj]) {
                            pre5Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && is5 && pre5Free && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }

                if (! foundPattern) {
                    boolean pre5IsX = false;
                    for (int xj = 0; xj <= lastXIndex; xj++) {
                        if (pre5 == xMoves[xj]) {
                            pre5IsX = true;
                            break;
                        }
                    }
                    boolean pre4Free = true;
                    for (int oj = 0; oj <= lastOIndex; oj++) {
                        if (pre4 == oMoves[oj]) {
                            pre4Free = false;
                            break;
                        }
                    }
                    if (is1 && is2 && is3 && is4 && pre4Free && pre5IsX && is7 && is8 && is9) {
                        foundPattern = true;
                    }
                    else {
                        foundPattern = false;
                    }
                }
            }

            // The target must both pass the pattern's not-O check and pass isFree before it
            // becomes chosenMove.
            if (foundPattern && isFree(prevMove)) {
                chosenMove = prevMove;
                return true;
            }
        }
        return false;
    }
}
