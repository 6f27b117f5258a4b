package com.taldanix.tictactoe.ai;

/**
 * Holds the X and O cells of a game and searches for a cell to play. The searches treat +1 as the
 * next cell along a row and +10 as the cell one row up, so each cell is a two-digit int.
 */
public class MoveFinder6 {
    /**
     * Index of the last used entry in xMoves, not a count. Loops run i <= xLast, so -1 means no X
     * moves, and xLast must stay below xMoves.length or the scans overrun the array.
     */
    int xLast;
    /**
     * Index of the last used entry in oMoves, with the same rules as xLast: -1 means none, and it
     * must stay below oMoves.length.
     */
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true; otherwise it keeps whatever value it had before.
     */
    int bestMove;

    /**
     * Looks at each X move in the rows starting at 22..72 and tests the cells around it against a
     * series of X/O patterns. When a pattern matches and isEmpty accepts the cell just before the
     * move, that cell is stored in bestMove.
     */
    public boolean findLowThreatMove() {
        // The return value is true only when bestMove was just written. With xLast at -1 the loop
        // never runs and the result is false.
        boolean FoundBestMove = false;
        int xM = 0;
        boolean done = false;
        // X moves are tried in array order. The first one whose pattern matches and whose
        // candidate passes isEmpty wins, so earlier entries take priority over later ones.
        for (int z = 0; z <= this.xLast; z++) {
            boolean isMiddle_ = false;
            // Accepts moves in p..p+5 for p = 22, 32, ..., 72, that is 22-27, 32-37 up to 72-77.
            // The while loop stops at the first block holding the move, and a move outside every
            // block is skipped.
            int p = 22;
            while (true) {
                if (p > 72) {
                    break;
                } else {
                    boolean found = false;
                    for (int q = 0; q <= 5; q++) {
                        if (this.xMoves[z] != p + q) {
                            found = false;
                        } else {
                            found = true;
                            isMiddle_ = true;
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                    p += 10;
                }
            }
            if (isMiddle_) {
                // Neighbours of the candidate. For move 34: next1 35, next2 36, xM 33, prev 32,
                // above1 43, above2 53, below1 23, below2 13. Above and below are measured from
                // xM, not from the move. Over the accepted range, xM runs 21..76, below2 runs
                // 1..56 and above2 runs 41..96.
                int move = this.xMoves[z];
                int next1 = move + 1;
                int next2 = next1 + 1;
                xM = move - 1;
                int prev = move - 2;
                int above1 = xM + 10;
                int above2 = above1 + 10;
                int below1 = xM - 10;
                int below2 = below1 - 10;
                boolean found = false;
                // Flags ending in Ok mean either "holds an X" or "holds no O", depending on which
                // array the loop searched. An empty cell counts as "no O" but not as "X".
                for (int i = 0; i <= this.xLast; i++) {
                    if (next1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (next2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next2Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (xM == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean targetOk = !found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (prev == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean prevOk = !found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (above1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean above1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (above2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean above2Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (below1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below1Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (below2 == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below2Ok = !found;
                // Base pattern: X at next1, next2, above1, above2 and below1, and no O at xM, prev
                // or below2.
                done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                // Each fallback below reassigns two flags and keeps every other flag as the
                // previous step left it, so the patterns build on one another. Reordering or
                // removing a step changes which layouts later steps accept.
                if (!done) {
                    // below1 now needs only to be free of O, while below2 must hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // below1 must hold an X again, and above2 needs only to be free of O. below2
                    // still needs the X set in the step before.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // above1 needs only to be free of O, and above2 must hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // next2 needs only to be free of O, and prev must now hold an X instead of
                    // merely lacking an O.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (prev == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    prevOk = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // above1 must hold an X again, and above2 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // below1 must hold an X, and below2 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // next2 must hold an X again, while next1 drops to "no O". From here on next1
                    // no longer has to be an X.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (next2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // below2 must hold an X, and below1 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Ok && below1Ok && below2Ok;
                }
                if (!done) {
                    // The "no O at above2" test is kept in a local, so it applies to this step
                    // only. The next step still sees above2Ok as the earlier steps left it.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above2Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && above2Free && below1Ok && below2Ok;
                }
                if (!done) {
                    // Both tests go into locals, so above1Ok and above2Ok keep their earlier
                    // values. This is the last pattern tried for this move.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above2Taken = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above1Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Free && above2Taken && below1Ok && below2Ok;
                }
            }
            // A matched pattern is still dropped when isEmpty rejects xM, since targetOk only
            // rules out an O there. The loop then goes on to the next X move.
            if (done) {
                if (isEmpty(xM)) {
                    bestMove = xM;
                    FoundBestMove = true;
                    // Stops at the first accepted candidate; later X moves are not examined.
                    break;
                }
            }
        }
        return FoundBestMove;
    }

    /**
     * Same search as findLowThreatMove, for X moves in the rows starting at 32..82, with one cell
     * above and three cells below the candidate instead of two on each side.
     */
    public boolean findHighThreatMove() {
        // The return value is true only when bestMove was just written, and false when there are
        // no X moves or nothing matches.
        boolean FoundBestMove = false;
        int xM = 0;
        boolean done = false;
        for (int z = 0; z <= this.xLast; z++) {
            boolean isMiddle_ = false;
            // Accepts moves in p..p+5 for p = 32, 42, ..., 82, that is 32-37 up to 82-87. The
            // bottom block starts one row higher than in findLowThreatMove because the pattern
            // reaches three rows below.
            int p = 32;
            while (true) {
                if (p > 82) {
                    break;
                } else {
                    boolean found = false;
                    for (int q = 0; q <= 5; q++) {
                        if (this.xMoves[z] != p + q) {
                            found = false;
                        } else {
                            found = true;
                            isMiddle_ = true;
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                    p += 10;
                }
            }
            if (isMiddle_) {
                // For move 44: next1 45, next2 46, xM 43, prev 42, above1 53, below1 33, below2
                // 23, below3 13. The lowest accepted move, 32, gives xM 31 and below3 1. The
                // highest, 87, gives above1 96 and next2 89.
                int move = this.xMoves[z];
                int next1 = move + 1;
                int next2 = next1 + 1;
                xM = move - 1;
                int prev = move - 2;
                int above1 = xM + 10;
                int below1 = xM - 10;
                int below2 = below1 - 10;
                int below3 = below2 - 10;
                // As in findLowThreatMove, each flag means either "holds an X" or "holds no O",
                // depending on which array was searched.
                boolean found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (next1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (next2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean next2Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (xM == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean targetOk = !found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (prev == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean prevOk = !found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (above1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean above1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (below1 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below1Ok = found;
                found = false;
                for (int i = 0; i <= this.xLast; i++) {
                    if (below2 == this.xMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below2Ok = found;
                found = false;
                for (int i = 0; i <= this.oLast; i++) {
                    if (below3 == this.oMoves[i]) {
                        found = true;
                        break;
                    }
                }
                boolean below3Ok = !found;
                // Base pattern: X at next1, next2, above1, below1 and below2, and no O at xM, prev
                // or below3.
                done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                // Fallbacks reassign two flags each and inherit all the others from the step
                // before, so their order decides which layouts match.
                if (!done) {
                    // below2 needs only to be free of O, and below3 must hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below3 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below3Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // below2 must hold an X again, and below1 needs only to be free of O. below3
                    // still needs the X from the step before.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // above1 needs only to be free of O, and below1 must hold an X again.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // next2 needs only to be free of O, and prev must now hold an X.
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = !found;
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (prev == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    prevOk = found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // above1 must hold an X again, and below1 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (above1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    above1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below1Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // below2 must hold an X, and below3 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below3 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below3Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // next2 must hold an X again, and next1 drops to "no O" for the rest of the
                    // steps.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (next2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (next1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    next1Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // below3 must hold an X, and below2 needs only to be free of O.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below3 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below3Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below2 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Ok && below2Ok && below3Ok;
                }
                if (!done) {
                    // The "no O at below1" result is kept in a local, so it affects this step
                    // only. below2Ok, however, is reassigned and carries forward.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below2 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    below2Ok = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (below1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean below1Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Ok && below1Free && below2Ok && below3Ok;
                }
                if (!done) {
                    // Both tests go into locals, so above1Ok and below1Ok keep their earlier
                    // values. This is the last pattern tried for this move.
                    found = false;
                    for (int i = 0; i <= this.xLast; i++) {
                        if (below1 == this.xMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean below1Taken = found;
                    found = false;
                    for (int i = 0; i <= this.oLast; i++) {
                        if (above1 == this.oMoves[i]) {
                            found = true;
                            break;
                        }
                    }
                    boolean above1Free = !found;
                    done = next1Ok && next2Ok && targetOk && prevOk && above1Free && below1Taken && below2Ok && below3Ok;
                }
            }
            // The candidate is stored only when isEmpty accepts it; otherwise the search continues
            // with the next X move.
            if (done) {
                if (isEmpty(xM)) {
                    bestMove = xM;
                    FoundBestMove = true;
                    break;
                }
            }
        }
        return FoundBestMove;
    }

}
