package com.taldanix.tictactoe.ai;

/**
 * The search treats cells as two-digit numbers. Adding 1 moves to the next cell with the same tens
 * digit. Adding or subtracting 10 moves to the cell with the same units digit in the neighbouring
 * tens block.
 */
public class MoveFinder6 {

    /*
     * Line pattern checks over the board cells. X moves are xMoves[0..xLast],
     * O moves are oMoves[0..oLast]. A found move is stored in bestMove.
     */
    int xLast;
    int oLast;
    int xMoves[];
    int oMoves[];
    int bestMove;

    /**
     * Scans X moves in array order and stops at the first one whose surroundings match a pattern
     * below. bestMove is written only when true is returned. With xLast of -1 the loop never runs
     * and the result is false; with oLast of -1 every "not held by O" check passes. Each array's
     * length must exceed its last index, or the scans throw ArrayIndexOutOfBoundsException.
     */
    public boolean findLineMoveAscending() {
        int found = 0;
        boolean valid = false;
        for (int i = 0; i <= xLast; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Accepts only moves with tens digit 4 to 9 and units digit 0 to 5. The units limit
            // keeps move + 4 from carrying into the next tens block (45 + 4 = 49). The tens limit
            // keeps move - 39 at 1 or above (40 - 39 = 1).
            for (int k = 40; k <= 90; k += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (move == (k + j)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For move 42: bm1 43, bm2 44, bm3 45 and bm0 46 share its tens digit. a1 33, a2
                // 23, a3 13 and a4 3 step down by 10 from bm1, so bm1 is the cell where both runs
                // meet.
                int bm2 = move + 2;
                int bm3 = bm2 + 1;
                int bm1 = move + 1;
                int bm0 = bm3 + 1;
                int a1 = bm1 - 10;
                int a2 = a1 - 10;
                int a3 = a2 - 10;
                int a4 = a3 - 10;

                // one flag per cell; each pattern below re-evaluates some of them
                boolean bm2Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bm2 == xMoves[s]) {
                        bm2Ok = true;
                        break;
                    }
                }
                boolean bm3Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bm3 == xMoves[s]) {
                        bm3Ok = true;
                        break;
                    }
                }
                // The flags mix two tests. bm2, bm3 and a1 to a3 must appear in xMoves, while bm1,
                // bm0 and a4 need only be absent from oMoves, so a cell X already holds also
                // passes.
                boolean bm1Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bm1 == oMoves[s]) {
                        bm1Ok = false;
                        break;
                    }
                }
                boolean bm0Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bm0 == oMoves[s]) {
                        bm0Ok = false;
                        break;
                    }
                }
                boolean a1Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (a1 == xMoves[s]) {
                        a1Ok = true;
                        break;
                    }
                }
                boolean a2Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (a2 == xMoves[s]) {
                        a2Ok = true;
                        break;
                    }
                }
                boolean a3Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (a3 == xMoves[s]) {
                        a3Ok = true;
                        break;
                    }
                }
                boolean a4Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (a4 == oMoves[s]) {
                        a4Ok = false;
                        break;
                    }
                }
                // Base pattern: X on move, bm2, bm3, a1, a2 and a3, with O on none of bm1, bm0 and
                // a4.
                valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;

                // a3 free, a4 taken by X
                if (!valid) {
                    // Each fallback block rewrites only two of the flags; the other six keep
                    // whatever the most recent block left. A pattern is therefore judged together
                    // with earlier blocks' results, and reordering the blocks changes which boards
                    // match.
                    a4Ok = false;
                    a3Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a3 == oMoves[s]) {
                            a3Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (a4 == xMoves[s]) {
                            a4Ok = true;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a3 taken by X, a2 free
                if (!valid) {
                    a2Ok = true;
                    a3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a3 == xMoves[s]) {
                            a3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a2 == oMoves[s]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a1 free, a2 taken by X
                if (!valid) {
                    a2Ok = false;
                    a1Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a1 == oMoves[s]) {
                            a1Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (a2 == xMoves[s]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // bm3 free, bm0 taken by X
                if (!valid) {
                    bm0Ok = false;
                    bm3Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (bm3 == oMoves[s]) {
                            bm3Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (bm0 == xMoves[s]) {
                            bm0Ok = true;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a1 taken by X, a2 free
                if (!valid) {
                    a2Ok = true;
                    a1Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a1 == xMoves[s]) {
                            a1Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a2 == oMoves[s]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a2 taken by X, a1 free
                if (!valid) {
                    a3Ok = true;
                    a2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a2 == xMoves[s]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a1 == oMoves[s]) {
                            a3Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a3 taken by X, a4 free
                if (!valid) {
                    a4Ok = true;
                    a3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a3 == xMoves[s]) {
                            a3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a4 == oMoves[s]) {
                            a4Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // bm3 taken by X, bm2 free
                if (!valid) {
                    bm2Ok = true;
                    bm3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (bm3 == xMoves[s]) {
                            bm3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (bm2 == oMoves[s]) {
                            bm2Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a4 taken by X, a3 free
                if (!valid) {
                    a3Ok = true;
                    a4Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a4 == xMoves[s]) {
                            a4Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (a3 == oMoves[s]) {
                            a3Ok = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Ok && a3Ok && a4Ok;
                }

                // a3 taken by X, a2 free
                if (!valid) {
                    a3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a3 == xMoves[s]) {
                            a3Ok = true;
                            break;
                        }
                    }
                    // a2's test goes into a local, so a2Ok keeps the value an earlier block gave
                    // it.
                    boolean a2Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a2 == oMoves[s]) {
                            a2Free = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Ok && a2Free && a3Ok && a4Ok;
                }

                // a2 taken by X, a1 free
                if (!valid) {
                    // This last block uses only locals and changes no shared flag.
                    boolean a2Taken = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (a2 == xMoves[s]) {
                            a2Taken = true;
                            break;
                        }
                    }
                    boolean a1Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (a1 == oMoves[s]) {
                            a1Free = false;
                            break;
                        }
                    }
                    valid = bm2Ok && bm3Ok && bm1Ok && bm0Ok && a1Free && a2Taken && a3Ok && a4Ok;
                }
                // found is set for every in-range move whether or not a pattern matched. Only the
                // valid test below decides whether it is used.
                found = bm1;
            }

            // valid and found live outside the loop, so an out-of-range move leaves the previous
            // in-range move's values and this test runs on them again. The cell is taken only if
            // isEmpty accepts it, since the checks above let X-held cells through.
            if (valid && isEmpty(found)) {
                bestMove = found;
                return true;
            }
        }

        // Reached when no X move matched or every matched cell failed isEmpty; bestMove is left
        // unchanged.
        return false;
    }

    /**
     * Same scan order, empty-list handling and return rule as findLineMoveAscending. Here move
     * sits inside the run, and the column runs through move - 1 in both directions.
     */
    public boolean findLineMoveDescending() {
        int found = 0;
        boolean valid = false;
        for (int i = 0; i <= xLast; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Accepts only tens digit 1 to 6 and units digit 1 to 6. Units of at least 1 keep move
            // - 1 in the same tens block, and units of at most 6 keep move + 3 there (66 + 3 =
            // 69). Tens of at least 1 keep move - 11 at 0 or above, and tens of at most 6 keep
            // move + 29 below 100 (66 + 29 = 95).
            for (int k = 11; k <= 61; k += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (move == (k + j)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For move 23: bp3 22, bp0 24, bp1 25 and bp2 26 form a run with move between bp3
                // and bp0. ap3 12, ap0 32, ap1 42 and ap2 52 share bp3's units digit, so bp3 is
                // where both runs meet.
                int bp0 = move + 1;
                int bp1 = move + 2;
                int bp2 = move + 3;
                int bp3 = move - 1;
                int ap0 = bp3 + 10;
                int ap1 = ap0 + 10;
                int ap2 = ap1 + 10;
                int ap3 = bp3 - 10;

                // one flag per cell; each pattern below re-evaluates some of them
                boolean bp0Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bp0 == xMoves[s]) {
                        bp0Ok = true;
                        break;
                    }
                }
                boolean bp1Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (bp1 == xMoves[s]) {
                        bp1Ok = true;
                        break;
                    }
                }
                // bp0, bp1 and ap0 to ap2 must appear in xMoves. bp3, bp2 and ap3 need only be
                // absent from oMoves, so a cell X already holds also passes.
                boolean bp3Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bp3 == oMoves[s]) {
                        bp3Ok = false;
                        break;
                    }
                }
                boolean bp2Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (bp2 == oMoves[s]) {
                        bp2Ok = false;
                        break;
                    }
                }
                boolean ap0Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (ap0 == xMoves[s]) {
                        ap0Ok = true;
                        break;
                    }
                }
                boolean ap1Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (ap1 == xMoves[s]) {
                        ap1Ok = true;
                        break;
                    }
                }
                boolean ap2Ok = false;
                for (int s = 0; s <= xLast; s++) {
                    if (ap2 == xMoves[s]) {
                        ap2Ok = true;
                        break;
                    }
                }
                boolean ap3Ok = true;
                for (int s = 0; s <= oLast; s++) {
                    if (ap3 == oMoves[s]) {
                        ap3Ok = false;
                        break;
                    }
                }
                // Base pattern: X on move, bp0, bp1, ap0, ap1 and ap2, with O on none of bp3, bp2
                // and ap3.
                valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;

                // ap2 free, ap3 taken by X
                if (!valid) {
                    // As in the ascending search, each block rewrites two flags and the rest carry
                    // over from earlier blocks, so block order decides which boards match.
                    ap3Ok = false;
                    ap2Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap2 == oMoves[s]) {
                            ap2Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (ap3 == xMoves[s]) {
                            ap3Ok = true;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap2 taken by X, ap1 free
                if (!valid) {
                    ap1Ok = true;
                    ap2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap2 == xMoves[s]) {
                            ap2Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap1 == oMoves[s]) {
                            ap1Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap0 free, ap1 taken by X
                if (!valid) {
                    ap1Ok = false;
                    ap0Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap0 == oMoves[s]) {
                            ap0Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (ap1 == xMoves[s]) {
                            ap1Ok = true;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // bp1 free, bp2 taken by X
                if (!valid) {
                    bp2Ok = false;
                    bp1Ok = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (bp1 == oMoves[s]) {
                            bp1Ok = false;
                            break;
                        }
                    }
                    for (int s = 0; s <= xLast; s++) {
                        if (bp2 == xMoves[s]) {
                            bp2Ok = true;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap0 taken by X, ap1 free
                if (!valid) {
                    ap1Ok = true;
                    ap0Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap0 == xMoves[s]) {
                            ap0Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap1 == oMoves[s]) {
                            ap1Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap1 taken by X, ap0 free
                if (!valid) {
                    ap2Ok = true;
                    ap1Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap1 == xMoves[s]) {
                            ap1Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap0 == oMoves[s]) {
                            ap2Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap2 taken by X, ap3 free
                if (!valid) {
                    ap3Ok = true;
                    ap2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap2 == xMoves[s]) {
                            ap2Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap3 == oMoves[s]) {
                            ap3Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // bp1 taken by X, bp0 free
                if (!valid) {
                    bp0Ok = true;
                    bp1Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (bp1 == xMoves[s]) {
                            bp1Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (bp0 == oMoves[s]) {
                            bp0Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap3 taken by X, ap2 free
                if (!valid) {
                    ap2Ok = true;
                    ap3Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap3 == xMoves[s]) {
                            ap3Ok = true;
                            break;
                        }
                    }
                    for (int s = 0; s <= oLast; s++) {
                        if (ap2 == oMoves[s]) {
                            ap2Ok = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Ok && ap2Ok && ap3Ok;
                }

                // ap2 taken by X, ap1 free
                if (!valid) {
                    ap2Ok = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap2 == xMoves[s]) {
                            ap2Ok = true;
                            break;
                        }
                    }
                    // ap1's test goes into a local, so ap1Ok keeps the value an earlier block gave
                    // it.
                    boolean ap1Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap1 == oMoves[s]) {
                            ap1Free = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Ok && ap1Free && ap2Ok && ap3Ok;
                }

                // ap1 taken by X, ap0 free
                if (!valid) {
                    // This last block uses only locals and changes no shared flag.
                    boolean ap1Taken = false;
                    for (int s = 0; s <= xLast; s++) {
                        if (ap1 == xMoves[s]) {
                            ap1Taken = true;
                            break;
                        }
                    }
                    boolean ap0Free = true;
                    for (int s = 0; s <= oLast; s++) {
                        if (ap0 == oMoves[s]) {
                            ap0Free = false;
                            break;
                        }
                    }
                    valid = bp0Ok && bp1Ok && bp3Ok && bp2Ok && ap0Free && ap1Taken && ap2Ok && ap3Ok;
                }
                // Set for every in-range move; only valid decides whether it is used.
                found = bp3;
            }

            // An out-of-range move leaves valid and found from the previous in-range move, so this
            // repeats that test. isEmpty is the only check that rejects an X-held cell.
            if (valid && isEmpty(found)) {
                bestMove = found;
                return true;
            }
        }

        // No X move produced an accepted cell; bestMove is unchanged.
        return false;
    }
}
