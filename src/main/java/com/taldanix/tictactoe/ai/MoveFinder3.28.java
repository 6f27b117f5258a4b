package com.taldanix.tictactoe.ai;

/**
 * Looks for a fork square by testing each X move against fixed cell patterns. Moves are plain int
 * cell numbers, and the patterns step between cells by 9 and 10.
 */
public class MoveFinder3 {

    /**
     * Only entries 0..lastXIndex are read, so the array must hold at least lastXIndex + 1 entries.
     */
    int[] xMoves;
    int[] oMoves;

    /**
     * Both indexes are inclusive upper bounds. A value of -1 makes every scan over that list run
     * zero times.
     */
    int lastXIndex;
    int lastOIndex;

    /**
     * Written only when a finder returns true. On false it keeps whatever value it had before.
     */
    int chosenMove;

    /**
     * Returns true and sets chosenMove to the first qualifying cell, taking X moves in array
     * order. Duplicate entries are harmless because each scan stops at its first match.
     */
    public boolean findForkMove2() {
        // fork and cell live outside the loop. A move outside the corner area leaves both as the
        // last corner move set them, so the check at the bottom re-tests that same cell.
        int cell = 0;
        boolean fork = false;
        for (int x=0; x<=lastXIndex; x++) {
            int move = xMoves[x];

            // only moves inside the corner area are checked
            boolean corner = false;
            // Accepts 40-45, 50-55, 60-65 and 70-75. Any other move skips the patterns entirely.
            for (int i=40; i<=70; i+=10) {
                for (int j=0; j<=5; j++) {
                    if (move == i + j) {
                        corner = true;
                        break;
                    }
                }
                if (corner) {
                    break;
                }
            }

            // For move 52: cell1 34, cell2 25, cell3 43, cell4 16, cell5 53, cell6 63, cell7 33,
            // cell8 73, cell9 23.
            if (corner) {
                // all cells needed for a fork
                int cell1 = move - 9*2;
                int cell2 = cell1 - 9;
                int cell3 = move - 9;
                int cell4 = cell2 - 9;
                int cell5 = cell3 + 10;
                int cell6 = cell5 + 10;
                int cell7 = cell3 - 10;
                int cell8 = cell6 + 10;
                int cell9 = cell7 - 10;

                boolean thisMoveCell1 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell1 == xMoves[n]) {
                        thisMoveCell1 = true;
                        break;
                    }
                }

                boolean thisMoveCell2 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell2 == xMoves[n]) {
                        thisMoveCell2 = true;
                        break;
                    }
                }

                boolean notOpponentCell1 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell3 == oMoves[n]) {
                        notOpponentCell1 = false;
                        break;
                    }
                }

                boolean notOpponentCell2 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell4 == oMoves[n]) {
                        notOpponentCell2 = false;
                        break;
                    }
                }

                boolean thisMoveCell3 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell5 == xMoves[n]) {
                        thisMoveCell3 = true;
                        break;
                    }
                }

                boolean thisMoveCell4 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell6 == xMoves[n]) {
                        thisMoveCell4 = true;
                        break;
                    }
                }

                boolean notOpponentCell3 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell7 == oMoves[n]) {
                        notOpponentCell3 = false;
                        break;
                    }
                }

                boolean notOpponentCell4 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell8 == oMoves[n]) {
                        notOpponentCell4 = false;
                        break;
                    }
                }

                boolean notOpponentCell5 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell9 == oMoves[n]) {
                        notOpponentCell5 = false;
                        break;
                    }
                }

                // The strictest pattern: cell1, cell2, cell5 and cell6 must be X moves, and none
                // of cell3, cell4, cell7, cell8 or cell9 may be an O move.
                if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                    fork = true;
                } else {
                    fork = false;
                }

                // looser patterns follow, each one reusing the flags left by the one before
                if (!fork) {
                    // notOpponentCell3 now means cell7 is an X move. thisMoveCell1 is only cleared
                    // here (when O holds cell6), never set, so it still also needs cell1 to be an
                    // X move.
                    thisMoveCell4 = true;
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    // thisMoveCell4 is left out of this test. It is forced true above, but later
                    // patterns read that value.
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // thisMoveCell3 now means cell5 is not an O move, and thisMoveCell4 goes back to
                // meaning cell6 is an X move.
                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // Flag names no longer match contents here. thisMoveCell2 means cell2 is not an O
                // move, notOpponentCell2 means cell4 is an X move, and thisMoveCell3 means cell5
                // is an X move.
                if (!fork) {
                    notOpponentCell3 = true;
                    thisMoveCell2 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell2 == oMoves[n]) {
                            thisMoveCell2 = false;
                            break;
                        }
                    }
                    notOpponentCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell4 == xMoves[n]) {
                            notOpponentCell2 = true;
                            break;
                        }
                    }
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // thisMoveCell4 means cell6 is not an O move, and notOpponentCell3 means cell7 is
                // an X move. The other flags keep what the pattern above left.
                if (!fork) {
                    notOpponentCell3 = false;
                    thisMoveCell4 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell4 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // Same steps as the third pattern. The outcome differs only because the two
                // patterns in between changed the other flags, so moving or merging it changes
                // which boards match.
                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // thisMoveCell1 becomes "cell1 is not an O move" and notOpponentCell3 goes back to
                // "cell7 is not an O move". Everything else carries over from the patterns above.
                if (!fork) {
                    thisMoveCell1 = true;
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    thisMoveCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell2 = true;
                            break;
                        }
                    }
                    notOpponentCell3 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell1 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // cell6NotOpponent stands in for thisMoveCell4 in this test only. notOpponentCell3
                // again means cell7 is an X move.
                if (!fork) {
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    boolean cell6NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            cell6NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && cell6NotOpponent && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // Uses its own cell5 and cell6 flags. notOpponentCell3 is still the value set by
                // the pattern above.
                if (!fork) {
                    boolean cell6ThisMove = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            cell6ThisMove = true;
                            break;
                        }
                    }
                    boolean cell5NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            cell5NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && cell5NotOpponent && cell6ThisMove && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // The proposed square is always cell3 (move - 9, so 43 for move 52), whichever
                // pattern matched. When none matched, fork is false and the cell is not used.
                cell = cell3;
            }

            // A pattern match alone is not enough; the cell must also pass isFree. If it fails,
            // the search moves on to the next X move.
            if (fork && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        // Also the result when lastXIndex is below 0.
        return false;
    }

    /**
     * Same search as findForkMove2, with a smaller corner area and a different placement of cell7,
     * cell8 and cell9.
     */
    public boolean findForkMoveAlt() {
        int cell = 0;
        boolean fork = false;
        for (int x=0; x<=lastXIndex; x++) {
            int move = xMoves[x];

            // only moves inside the corner area are checked
            boolean corner = false;
            // Accepts 40-45, 50-55 and 60-65. Moves in 70-75, which findForkMove2 checks, are
            // skipped here.
            for (int i = 40; i <= 60; i+=10) {
                for (int j=0; j<=5; j++) {
                    if (move == i + j) {
                        corner = true;
                        break;
                    }
                }
                if (corner) {
                    break;
                }
            }

            // For move 52: cell1 34, cell2 25, cell3 43, cell4 16, cell5 53, cell6 63, cell7 73,
            // cell8 83, cell9 33.
            if (corner) {
                // all cells needed for a fork
                int cell1 = move - 9*2;
                int cell2 = cell1 - 9;
                int cell3 = move - 9;
                int cell4 = cell2 - 9;
                int cell5 = cell3 + 10;
                int cell6 = cell5 + 10;
                // Here cell7 and cell8 continue upward from cell6 by 10 each, and cell9 is cell3 -
                // 10. In findForkMove2 they are cell3 - 10, cell6 + 10 and cell7 - 10.
                int cell7 = cell6 + 10;
                int cell8 = cell7 + 10;
                int cell9 = cell3 - 10;

                boolean thisMoveCell1 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell1 == xMoves[n]) {
                        thisMoveCell1 = true;
                        break;
                    }
                }

                boolean thisMoveCell2 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell2 == xMoves[n]) {
                        thisMoveCell2 = true;
                        break;
                    }
                }

                boolean notOpponentCell1 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell3 == oMoves[n]) {
                        notOpponentCell1 = false;
                        break;
                    }
                }

                boolean notOpponentCell2 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell4 == oMoves[n]) {
                        notOpponentCell2 = false;
                        break;
                    }
                }

                boolean thisMoveCell3 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell5 == xMoves[n]) {
                        thisMoveCell3 = true;
                        break;
                    }
                }

                boolean thisMoveCell4 = false;
                for (int n=0; n<=lastXIndex; n++) {
                    if (cell6 == xMoves[n]) {
                        thisMoveCell4 = true;
                        break;
                    }
                }

                boolean notOpponentCell3 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell7 == oMoves[n]) {
                        notOpponentCell3 = false;
                        break;
                    }
                }

                boolean notOpponentCell4 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell8 == oMoves[n]) {
                        notOpponentCell4 = false;
                        break;
                    }
                }

                boolean notOpponentCell5 = true;
                for (int n=0; n<=lastOIndex; n++) {
                    if (cell9 == oMoves[n]) {
                        notOpponentCell5 = false;
                        break;
                    }
                }

                if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                    fork = true;
                } else {
                    fork = false;
                }

                // looser patterns follow, each one reusing the flags left by the one before
                if (!fork) {
                    // From here the pattern steps match findForkMove2 one for one, so a change to
                    // either method's pattern order or flag reuse needs the same change in the
                    // other to keep them in step.
                    thisMoveCell4 = true;
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    notOpponentCell3 = true;
                    thisMoveCell2 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell2 == oMoves[n]) {
                            thisMoveCell2 = false;
                            break;
                        }
                    }
                    notOpponentCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell4 == xMoves[n]) {
                            notOpponentCell2 = true;
                            break;
                        }
                    }
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    notOpponentCell3 = false;
                    thisMoveCell4 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            thisMoveCell4 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    thisMoveCell3 = true;
                    thisMoveCell4 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            thisMoveCell4 = true;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            thisMoveCell3 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    thisMoveCell1 = true;
                    thisMoveCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell3 = true;
                            break;
                        }
                    }
                    thisMoveCell2 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell5 == xMoves[n]) {
                            thisMoveCell2 = true;
                            break;
                        }
                    }
                    notOpponentCell3 = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell7 == oMoves[n]) {
                            notOpponentCell3 = false;
                            break;
                        }
                    }
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell1 == oMoves[n]) {
                            thisMoveCell1 = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && thisMoveCell4 && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    notOpponentCell3 = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell7 == xMoves[n]) {
                            notOpponentCell3 = true;
                            break;
                        }
                    }
                    boolean cell6NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell6 == oMoves[n]) {
                            cell6NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && thisMoveCell3 && cell6NotOpponent && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                if (!fork) {
                    boolean cell6ThisMove = false;
                    for (int n=0; n<=lastXIndex; n++) {
                        if (cell6 == xMoves[n]) {
                            cell6ThisMove = true;
                            break;
                        }
                    }
                    boolean cell5NotOpponent = true;
                    for (int n=0; n<=lastOIndex; n++) {
                        if (cell5 == oMoves[n]) {
                            cell5NotOpponent = false;
                            break;
                        }
                    }
                    if (thisMoveCell1 && thisMoveCell2 && notOpponentCell1 && notOpponentCell2 && cell5NotOpponent && cell6ThisMove && notOpponentCell3 && notOpponentCell4 && notOpponentCell5) {
                        fork = true;
                    } else {
                        fork = false;
                    }
                }

                // The proposed square is always cell3. It is read below only when fork is true.
                cell = cell3;
            }

            // fork and cell carry over from the last corner move, as in findForkMove2.
            if (fork && isFree(cell)) {
                chosenMove = cell;
                return true;
            }
        }
        return false;
    }
}
