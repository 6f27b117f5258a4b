package com.taldanix.tictactoe.ai;

/**
 * Pattern finders over cells numbered row * 10 + column, as the start ranges below build them.
 * ownCells[0..ownLast] and firstMoves[0..opponentLast] hold the two sides' cells. Both last fields
 * are inclusive indexes, so -1 means empty and each array needs at least last + 1 entries. A flag
 * named Own tests membership in ownCells; one named Free only tests absence from firstMoves, so an
 * own cell also counts as free.
 */
public class MoveFinder9 {

    int[] ownCells;
    int ownLast;
    int[] firstMoves;
    int opponentLast;

    /**
     * Written only when a finder returns true; otherwise it keeps its previous value.
     */
    int bestMove;

    /**
     * Looks for a cell mov1 shared by a diagonal of five (step2, step1, start, mov1, inter1, 11
     * apart) and a column of five (mov1 and peri1..peri4, going up by 10), with forAnti just below
     * mov1. Example: start 33 gives step1 22, step2 11, mov1 44, inter1 55, peri1 34, peri2 24,
     * peri3 14, peri4 4, forAnti 54. Starts are tried in ownCells order, and the first hit wins.
     */
    public boolean findForkHigh2() {
        boolean match;
        match = false;
        int mov1 = 0;
        for (int i = 0; i <= ownLast; i++) {
            int start = ownCells[i];
            // The accepted starts are 32-37, 42-47, 52-57, 62-67 and 72-77.
            boolean inCond = false;
            // start must lie in rows 32..72, columns 0..5
            for (int row1 = 32; row1 <= 72; row1 += 10) {
                for (int col1 = 0; col1 <= 5; col1++) {
                    if (start == row1 + col1) {
                        inCond = true;
                        break;
                    }
                }
                if (inCond) {
                    break;
                }
            }
            // With those starts every derived cell keeps both digits in 0..9, so no offset wraps
            // past a row end. The smallest is peri4 = 3 from start 32 and the largest is inter1 =
            // 99 from start 77.
            if (inCond) {
                int step1 = start - 11;
                int step2 = step1 - 11;
                mov1 = start + 11;
                int inter1 = start + 22;
                int peri1 = mov1 - 10;
                int peri2 = peri1 - 10;
                int peri3 = peri2 - 10;
                int peri4 = peri3 - 10;
                int forAnti = mov1 + 10;
                boolean step1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step1 == ownCells[m]) {
                        step1Own = true;
                        break;
                    }
                }
                boolean step2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step2 == ownCells[m]) {
                        step2Own = true;
                        break;
                    }
                }
                boolean mov1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (mov1 == firstMoves[m]) {
                        mov1Free = false;
                        break;
                    }
                }
                boolean inter1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (inter1 == firstMoves[m]) {
                        inter1Free = false;
                        break;
                    }
                }
                boolean peri1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri1 == ownCells[m]) {
                        peri1Own = true;
                        break;
                    }
                }
                boolean peri2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri2 == ownCells[m]) {
                        peri2Own = true;
                        break;
                    }
                }
                boolean peri3Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri3 == firstMoves[m]) {
                        peri3Free = false;
                        break;
                    }
                }
                boolean peri4Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri4 == firstMoves[m]) {
                        peri4Free = false;
                        break;
                    }
                }
                boolean forAntiFree = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (forAnti == firstMoves[m]) {
                        forAntiFree = false;
                        break;
                    }
                }
                // In this check and the eight variants below, the diagonal needs two of step2,
                // step1 and inter1 to be own, with the third not the opponent's. The column needs
                // two of peri1..peri3 to be own, with the third not the opponent's. peri4, mov1
                // and forAnti are never reassigned, so they must always be free of the opponent.
                if (step1Own && step2Own && mov1Free && inter1Free && peri1Own && peri2Own && peri3Free && peri4Free && forAntiFree) {
                    match = true;
                } else {
                    match = false;
                }
                // alternative patterns: each one reuses the flags left by the previous one,
                // so a flag may now test its cell for the other side
                if (!match) {
                    // peri2 now only needs to be free of the opponent, and peri3 must be own.
                    // peri1 stays own from the base check.
                    peri2Own = true;
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // peri3Free still holds the own test from the step above. Here peri1 only
                    // needs to be free, and peri2 must be own.
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This switches the diagonal: step2 only needs to be free, and inter1 must be
                    // own. peri2Own keeps the own test from the step above, and peri3 goes back to
                    // a free test, so the column returns to the base shape.
                    peri3Free = true;
                    step2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step2 == firstMoves[m]) {
                            step2Own = false;
                            break;
                        }
                    }
                    inter1Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (inter1 == ownCells[m]) {
                            inter1Free = true;
                            break;
                        }
                    }
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This is the first column variant again, now with step2 free and inter1 own.
                    peri3Free = false;
                    peri2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This is the second column variant again. It relies on peri3Free still being
                    // the own test set just above.
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // This switches the diagonal again: step1 only needs to be free, and step2
                    // must be own. inter1Free still means inter1 is own, and peri2Own still holds
                    // its own test from the step above.
                    step1Own = true;
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    step2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (step2 == ownCells[m]) {
                            step2Own = true;
                            break;
                        }
                    }
                    peri3Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step1 == firstMoves[m]) {
                            step1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // peri2Own is not reset here, so a separate flag carries the free test for
                    // peri2, while peri3 must be own.
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    boolean peri2Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Free && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    // peri1 only needs to be free, and peri2 must be own. peri3Free still holds
                    // the own test from the step above.
                    boolean peri2InOwn = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2InOwn = true;
                            break;
                        }
                    }
                    boolean peri1Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Free
                            && peri2InOwn && peri3Free && peri4Free && forAntiFree;
                }
            }
            // A match whose mov1 fails isUnoccupied does not end the search; the next start is
            // tried.
            if (match && isUnoccupied(mov1)) {
                bestMove = mov1;
                return true;
            }
        }
        return false;
    }


    /**
     * This mirrors findForkHigh2 with mov1 two steps down the diagonal (step2, step1, start,
     * inter1, mov1). peri1..peri4 run down the column from mov1, and forAnti sits just above it.
     * Example: start 22 gives step1 11, step2 0, mov1 44, inter1 33, peri1 54, peri2 64, peri3 74,
     * peri4 84, forAnti 34.
     */
    public boolean findForkLow3() {
        boolean match;
        match = false;
        int mov1 = 0;
        for (int i = 0; i <= ownLast; i++) {
            int start = ownCells[i];
            // The accepted starts are 22-27 and 32-37.
            boolean inCond = false;
            // start must lie in rows 22..32, columns 0..5
            for (int row1 = 22; row1 <= 32; row1 += 10) {
                for (int col1 = 0; col1 <= 5; col1++) {
                    if (start == row1 + col1) {
                        inCond = true;
                        break;
                    }
                }
                if (inCond) {
                    break;
                }
            }
            // With those starts every derived cell keeps both digits in 0..9. The smallest is
            // step2 = 0 from start 22 and the largest is peri4 = 99 from start 37.
            if (inCond) {
                int step1 = start - 11;
                int step2 = step1 - 11;
                mov1 = start + 22;
                int inter1 = start + 11;
                int peri1 = mov1 + 10;
                int peri2 = peri1 + 10;
                int peri3 = peri2 + 10;
                int peri4 = peri3 + 10;
                int forAnti = mov1 - 10;
                boolean step1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step1 == ownCells[m]) {
                        step1Own = true;
                        break;
                    }
                }
                boolean step2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (step2 == ownCells[m]) {
                        step2Own = true;
                        break;
                    }
                }
                boolean mov1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (mov1 == firstMoves[m]) {
                        mov1Free = false;
                        break;
                    }
                }
                boolean inter1Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (inter1 == firstMoves[m]) {
                        inter1Free = false;
                        break;
                    }
                }
                boolean peri1Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri1 == ownCells[m]) {
                        peri1Own = true;
                        break;
                    }
                }
                boolean peri2Own = false;
                for (int m = 0; m <= ownLast; m++) {
                    if (peri2 == ownCells[m]) {
                        peri2Own = true;
                        break;
                    }
                }
                boolean peri3Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri3 == firstMoves[m]) {
                        peri3Free = false;
                        break;
                    }
                }
                boolean peri4Free = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (peri4 == firstMoves[m]) {
                        peri4Free = false;
                        break;
                    }
                }
                boolean forAntiFree = true;
                for (int m = 0; m <= opponentLast; m++) {
                    if (forAnti == firstMoves[m]) {
                        forAntiFree = false;
                        break;
                    }
                }
                // The nine checks and their order match findForkHigh2. Two of step2, step1 and
                // inter1 must be own, with the third free. Two of peri1..peri3 must be own, with
                // the third free. peri4, mov1 and forAnti must always be free of the opponent.
                if (step1Own && step2Own && mov1Free && inter1Free && peri1Own && peri2Own && peri3Free && peri4Free && forAntiFree) {
                    match = true;
                } else {
                    match = false;
                }
                // alternative patterns: each one reuses the flags left by the previous one,
                // so a flag may now test its cell for the other side
                if (!match) {
                    // Each variant below leans on the flags left by the one before it, exactly as
                    // in findForkHigh2. Moving, removing or inserting one changes what the later
                    // flags test.
                    peri2Own = true;
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                // Here the diagonal switches to step2 free and inter1 own, which keeps the cell
                // between start and mov1 as own.
                if (!match) {
                    peri3Free = true;
                    step2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step2 == firstMoves[m]) {
                            step2Own = false;
                            break;
                        }
                    }
                    inter1Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (inter1 == ownCells[m]) {
                            inter1Free = true;
                            break;
                        }
                    }
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri3Free = false;
                    peri2Own = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Own = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri1Own = true;
                    peri2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2Own = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                // Here the diagonal switches to step1 free and step2 own, while inter1 stays own
                // from the earlier step.
                if (!match) {
                    step1Own = true;
                    peri1Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri1 == ownCells[m]) {
                            peri1Own = true;
                            break;
                        }
                    }
                    step2Own = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (step2 == ownCells[m]) {
                            step2Own = true;
                            break;
                        }
                    }
                    peri3Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri3 == firstMoves[m]) {
                            peri3Free = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= opponentLast; m++) {
                        if (step1 == firstMoves[m]) {
                            step1Own = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Own && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    peri3Free = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri3 == ownCells[m]) {
                            peri3Free = true;
                            break;
                        }
                    }
                    boolean peri2Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri2 == firstMoves[m]) {
                            peri2Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Own
                            && peri2Free && peri3Free && peri4Free && forAntiFree;
                }
                if (!match) {
                    boolean peri2InOwn = false;
                    for (int m = 0; m <= ownLast; m++) {
                        if (peri2 == ownCells[m]) {
                            peri2InOwn = true;
                            break;
                        }
                    }
                    boolean peri1Free = true;
                    for (int m = 0; m <= opponentLast; m++) {
                        if (peri1 == firstMoves[m]) {
                            peri1Free = false;
                            break;
                        }
                    }
                    match = step1Own && step2Own && mov1Free && inter1Free && peri1Free
                            && peri2InOwn && peri3Free && peri4Free && forAntiFree;
                }
            }
            // A match whose mov1 fails isUnoccupied does not end the search; the next start is
            // tried.
            if (match && isUnoccupied(mov1)) {
                bestMove = mov1;
                return true;
            }
        }
        return false;
    }
}
