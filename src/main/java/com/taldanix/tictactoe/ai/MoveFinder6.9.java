package com.taldanix.tictactoe.ai;

/**
 * Finds a cell that completes two lines for X at once: a column and a diagonal that both pass
 * through it. Cell numbers are row start plus column, so +10 is one row on and +11 is one diagonal
 * step. Results go in threatMove.
 */
public class MoveFinder6 {

    /**
     * Index of X's last move, inclusive; -1 means X has no moves and both searches return false.
     */
    int xLast;
    /**
     * Index of O's last move, inclusive; -1 makes every "O is not here" check pass.
     */
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true; otherwise it keeps its previous value.
     */
    int threatMove;

    /**
     * Returns true for the first X move, in array order, whose candidate matches one of twelve
     * patterns and passes isPlayable.
     */
    public boolean findThreatAscending() {
        int candidate = 0;
        boolean threatExists = false;
        for (int i = 0; i <= xLast; i++) {//For each move by X
            int pos = xMoves[i];
            boolean inRange = false;//Ensure X valid
            // Accepts pos in 31-36, 41-46, 51-56, 61-66 or 71-76, so the candidate (pos - 20)
            // falls in 11-16 through 51-56.
            for (int rowStart = 31; rowStart <= 71; rowStart += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pos == (rowStart + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }
            if (inRange) {
                int plus10 = pos + 10;
                int plus20 = pos + 20;
                // Worked example: pos 53 gives candidate 33, minus10 43, plus10 63, plus20 73. The
                // diagonal cells are back1 22, fwd1 44, fwd2 55 and fwd3 66.
                candidate = pos - 20;
                int minus10 = pos - 10;
                int fwd1 = candidate + 11;
                int fwd2 = fwd1 + 11;
                int fwd3 = fwd2 + 11;
                int back1 = candidate - 11;

                // Column window is candidate, minus10, pos, plus10, plus20. Diagonal window is
                // back1, candidate, fwd1, fwd2, fwd3. The candidate must not hold an O.
                boolean plus10Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus10 == xMoves[k]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean plus20Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus20 == xMoves[k]) {
                        plus20Ok = true;
                        break;
                    }
                }
                boolean anchorOk = true;
                for (int k = 0; k <= oLast; k++) {
                    if (candidate == oMoves[k]) {
                        anchorOk = false;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (minus10 == oMoves[k]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean fwd1Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd1 == xMoves[k]) {
                        fwd1Ok = true;
                        break;
                    }
                }
                boolean fwd2Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd2 == xMoves[k]) {
                        fwd2Ok = true;
                        break;
                    }
                }
                boolean fwd3Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd3 == xMoves[k]) {
                        fwd3Ok = true;
                        break;
                    }
                }
                boolean back1Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (back1 == oMoves[k]) {
                        back1Ok = false;
                        break;
                    }
                }
                // First pattern: X at plus10, plus20 and fwd1-fwd3, with minus10 and back1 not
                // held by O.
                threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;

                // Each later block recomputes only two flags and keeps the rest from the block
                // before. Every pattern depends on the blocks above it, so they cannot be
                // reordered or run alone. This block: diagonal gap at fwd3, X at back1.
                if (!threatExists) {
                    back1Ok = false;
                    fwd3Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd3 == oMoves[k]) {
                            fwd3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to fwd2; fwd3 must now be X.
                if (!threatExists) {
                    fwd2Ok = true;
                    fwd3Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd3 == xMoves[k]) {
                            fwd3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to fwd1; fwd2 must now be X.
                if (!threatExists) {
                    fwd2Ok = false;
                    fwd1Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Column gap moves from minus10 to plus20; minus10 must now be X. The diagonal
                // keeps the fwd1 gap from the block above.
                if (!threatExists) {
                    minus10Ok = false;
                    plus20Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (plus20 == oMoves[k]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (minus10 == xMoves[k]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Column gap stays at plus20; diagonal gap moves back to fwd2.
                if (!threatExists) {
                    fwd2Ok = true;
                    fwd1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd1 == xMoves[k]) {
                            fwd1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                if (!threatExists) {
                    // here fwd3Ok holds the check that O is not at fwd1
                    fwd3Ok = true;
                    fwd2Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd3Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to back1, with X on fwd1-fwd3.
                if (!threatExists) {
                    back1Ok = true;
                    fwd3Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd3 == xMoves[k]) {
                            fwd3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (back1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Column gap moves to plus10; plus20 must now be X. The diagonal keeps the back1
                // gap.
                if (!threatExists) {
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (plus20 == xMoves[k]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (plus10 == oMoves[k]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // Diagonal gap moves to fwd3; back1 must now be X.
                if (!threatExists) {
                    fwd3Ok = true;
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd3 == oMoves[k]) {
                            fwd3Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && fwd3Ok && back1Ok;
                }
                // A new local holds the fwd2 check, so fwd2Ok keeps its earlier value and is not
                // read here. Diagonal gap at fwd2.
                if (!threatExists) {
                    fwd3Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd3 == xMoves[k]) {
                            fwd3Ok = true;
                            break;
                        }
                    }
                    boolean fwd2Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Free && fwd3Ok && back1Ok;
                }
                // New locals again, so fwd1Ok and fwd2Ok stay as they were. Diagonal gap at fwd1,
                // X at fwd2.
                if (!threatExists) {
                    boolean fwd2Taken = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Taken = true;
                            break;
                        }
                    }
                    boolean fwd1Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Free && fwd2Taken && fwd3Ok && back1Ok;
                }
            }//end if
            // Reached for every X move. If isPlayable rejects the candidate, the search goes on to
            // the next X move.
            if (threatExists && isPlayable(candidate)) {
                threatMove = candidate;
                return true;
            }
        }
        // No X move gave a playable candidate that matches a pattern.
        return false;
    }//End ASC

    /**
     * Same search as findThreatAscending, but the candidate sits in the middle of the diagonal
     * window: back2, back1, candidate, fwd1, fwd2.
     */
    public boolean findThreatDescending() {
        int candidate = 0;
        boolean threatExists = false;
        for (int i = 0; i <= xLast; i++) {//For each move by X
            int pos = xMoves[i];
            boolean inRange = false;//Ensure X valid
            // Accepts pos in 42-47, 52-57, 62-67 or 72-77, so the candidate falls in 22-27 through
            // 52-57.
            for (int rowStart = 42; rowStart <= 72; rowStart += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pos == (rowStart + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }
            if (inRange) {
                int plus10 = pos + 10;
                int plus20 = pos + 20;
                // Worked example: pos 64 gives candidate 44, minus10 54, plus10 74, plus20 84. The
                // diagonal cells are back2 22, back1 33, fwd1 55 and fwd2 66.
                candidate = pos - 20;
                int minus10 = pos - 10;
                int fwd1 = candidate + 11;
                int fwd2 = fwd1 + 11;
                int back1 = candidate - 11;
                int back2 = back1 - 11;

                boolean plus10Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus10 == xMoves[k]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean plus20Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (plus20 == xMoves[k]) {
                        plus20Ok = true;
                        break;
                    }
                }
                boolean anchorOk = true;
                for (int k = 0; k <= oLast; k++) {
                    if (candidate == oMoves[k]) {
                        anchorOk = false;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (minus10 == oMoves[k]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean fwd1Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd1 == xMoves[k]) {
                        fwd1Ok = true;
                        break;
                    }
                }
                boolean fwd2Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (fwd2 == xMoves[k]) {
                        fwd2Ok = true;
                        break;
                    }
                }
                boolean back1Ok = false;
                for (int k = 0; k <= xLast; k++) {
                    if (back1 == xMoves[k]) {
                        back1Ok = true;
                        break;
                    }
                }
                boolean back2Ok = true;
                for (int k = 0; k <= oLast; k++) {
                    if (back2 == oMoves[k]) {
                        back2Ok = false;
                        break;
                    }
                }
                // First pattern: X at plus10, plus20, back1, fwd1 and fwd2, with minus10 and back2
                // not held by O.
                threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;

                // As in the ascending search, each block changes only two flags and inherits the
                // others, so the order is fixed. Diagonal gap at back1, X at back2.
                if (!threatExists) {
                    back2Ok = false;
                    back1Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (back1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (back2 == xMoves[k]) {
                            back2Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to fwd2; back1 must now be X.
                if (!threatExists) {
                    fwd2Ok = true;
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to fwd1; fwd2 must now be X.
                if (!threatExists) {
                    fwd2Ok = false;
                    fwd1Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Column gap moves to plus20 with minus10 as X; the fwd1 diagonal gap carries
                // over.
                if (!threatExists) {
                    minus10Ok = false;
                    plus20Ok = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (plus20 == oMoves[k]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLast; k++) {
                        if (minus10 == xMoves[k]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Column gap stays at plus20; diagonal gap moves to fwd2.
                if (!threatExists) {
                    fwd2Ok = true;
                    fwd1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd1 == xMoves[k]) {
                            fwd1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                if (!threatExists) {
                    // here back1Ok holds the check that O is not at fwd1
                    back1Ok = true;
                    fwd2Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to back2, with X on back1, fwd1 and fwd2.
                if (!threatExists) {
                    back2Ok = true;
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (back2 == oMoves[k]) {
                            back2Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Column gap moves to plus10; plus20 must now be X. The back2 gap carries over.
                if (!threatExists) {
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (plus20 == xMoves[k]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (plus10 == oMoves[k]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // Diagonal gap moves to back1; back2 must now be X.
                if (!threatExists) {
                    back1Ok = true;
                    back2Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back2 == xMoves[k]) {
                            back2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLast; k++) {
                        if (back1 == oMoves[k]) {
                            back1Ok = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Ok && back1Ok && back2Ok;
                }
                // fwd2Free replaces fwd2Ok for this pattern; back1 must now be X, and the diagonal
                // gap is at fwd2.
                if (!threatExists) {
                    back1Ok = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (back1 == xMoves[k]) {
                            back1Ok = true;
                            break;
                        }
                    }
                    boolean fwd2Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd2 == oMoves[k]) {
                            fwd2Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Ok && fwd2Free && back1Ok && back2Ok;
                }
                // Diagonal gap at fwd1 with X at fwd2. Fresh locals leave fwd1Ok and fwd2Ok
                // untouched.
                if (!threatExists) {
                    boolean fwd2Taken = false;
                    for (int k = 0; k <= xLast; k++) {
                        if (fwd2 == xMoves[k]) {
                            fwd2Taken = true;
                            break;
                        }
                    }
                    boolean fwd1Free = true;
                    for (int k = 0; k <= oLast; k++) {
                        if (fwd1 == oMoves[k]) {
                            fwd1Free = false;
                            break;
                        }
                    }
                    threatExists = plus10Ok && plus20Ok && anchorOk && minus10Ok && fwd1Free && fwd2Taken && back1Ok && back2Ok;
                }
            }//end if
            // Reached for every X move. If isPlayable rejects the candidate, the search goes on to
            // the next X move.
            if (threatExists && isPlayable(candidate)) {
                threatMove = candidate;
                return true;
            }
        }
        return false;
    }//End DESC
}
