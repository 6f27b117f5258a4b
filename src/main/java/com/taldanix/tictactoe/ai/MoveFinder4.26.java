package com.taldanix.tictactoe.ai;

/**
 * Pattern-based move finder over numbered board cells. Row starts step by 10, so ±1 reaches a
 * horizontal neighbour and, from a cell, +9 is one row down and one column left while -9 is one
 * row up and one column right. Each finder stores its pick in move and returns true, or returns
 * false and leaves move unchanged.
 */
public class MoveFinder4 {
    /**
     * Index of the last used slot in xMoves. Loops run from 0 to xLastIndex inclusive, so -1 means
     * no X moves, and the array must hold at least xLastIndex+1 entries.
     */
    int xLastIndex;
    /**
     * Same rule as xLastIndex, applied to oMoves. At -1 every "no O here" check passes.
     */
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    int move; // The most preferable move to make

    /**
     * Looks for an X move in columns 0-4 of the rows starting at 22..62 around which one of
     * several X / not-O templates holds. The cell right of that X move is then taken as the move.
     */
    public boolean findForkMove5() {
        // ref and templateFound live outside the X loop. When an X falls outside the searched
        // rows, the result left by the previous iteration is tested again at the isCellFree check.
        int ref = 0;
        boolean templateFound = false;
        // X moves are tried in array order, and the first one whose template matches with
        // isCellFree(ref) true wins.
        for (int i = 0; i <= xLastIndex; i++) { // Find any move made from an X
            int ix = xMoves[i];
            boolean hasX = false;
            // This accepts an X at 22-26, 32-36, 42-46, 52-56 or 62-66. Both loops break once it
            // is found.
            for (int set = 22; set <= 62; set += 10) {
                for (int offset = 0; offset <= 4; offset++) {
                    if (ix == set + offset) {
                        hasX = true;
                        break;
                    }
                }
                if (hasX) break;
            }
            if (hasX) {
                // Worked example for an X at 23: ml=22, mr=24, ix becomes 24, mr2=25, below=33,
                // below2=42, below3=51, above=15, above2=6. ml and mr come from the original cell,
                // so they must stay before ix++.
                int ml = ix - 1;
                int mr = ml + 2;
                // From here on, ix is the candidate cell and equals mr. Every vertical offset
                // below is measured from it.
                ix++;
                int mr2 = mr + 1;
                int below = ix + 9;
                int below2 = below + 9;
                int above = ix - 9;
                int below3 = below2 + 9;
                int above2 = above - 9;

                // Each flag holds the condition of one template slot; later templates reassign them
                boolean leftOk = false;
                // Base template: X at ml, mr, below and below2, and no O at ix, mr2, above, below3
                // or above2.
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (ml == xMoves[i1]) {
                        leftOk = true;
                        break;
                    }
                }
                boolean rightOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (mr == xMoves[i1]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean cellOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (ix == oMoves[i1]) {
                        cellOk = false;
                        break;
                    }
                }
                boolean farRightOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (mr2 == oMoves[i1]) {
                        farRightOk = false;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (below == xMoves[i1]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean below2Ok = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (below2 == xMoves[i1]) {
                        below2Ok = true;
                        break;
                    }
                }
                boolean aboveOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above == oMoves[i1]) {
                        aboveOk = false;
                        break;
                    }
                }
                boolean below3Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (below3 == oMoves[i1]) {
                        below3Ok = false;
                        break;
                    }
                }
                boolean above2Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above2 == oMoves[i1]) {
                        above2Ok = false;
                        break;
                    }
                }

                // All nine flags must hold. Each later block reassigns only some flags and keeps
                // the rest from the block before it, so the blocks must run in this order. Moving
                // one changes what the following blocks test.
                templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                        && below3Ok && above2Ok;

                // Second template: below2 is dropped (forced true and left out of the
                // conjunction), and above must now hold an X instead of being free of O.
                if (!templateFound) {
                    below2Ok = true;
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below2 == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && below3Ok
                            && above2Ok;
                }

                // Third template: below must be free of O and below2 must hold an X. above still
                // needs the X required by the second template.
                if (!templateFound) {
                    belowOk = true;
                    below2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below2 == xMoves[i1]) {
                            below2Ok = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                // Fourth template: mr must be free of O, mr2 and below must hold an X, and above
                // must be free of O. below2 keeps the X requirement from the third template.
                if (!templateFound) {
                    aboveOk = true;
                    rightOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (mr == oMoves[i1]) {
                            rightOk = false;
                            break;
                        }
                    }
                    farRightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (mr2 == xMoves[i1]) {
                            farRightOk = true;
                            break;
                        }
                    }
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                // Fifth template: below2 must be free of O and above must hold an X.
                if (!templateFound) {
                    aboveOk = false;
                    below2Ok = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below2 == oMoves[i1]) {
                            below2Ok = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                if (!templateFound) {
                    belowOk = true;
                    below2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below2 == xMoves[i1]) {
                            below2Ok = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                if (!templateFound) {
                    leftOk = true;
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    rightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            rightOk = true;
                            break;
                        }
                    }
                    aboveOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (ml == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                // A local is used for below2, so below2Ok keeps its earlier value and only this
                // conjunction reads the new condition.
                if (!templateFound) {
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    boolean below2Clear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below2 == oMoves[i1]) {
                            below2Clear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Clear && aboveOk
                            && below3Ok && above2Ok;
                }

                // Last template: below must be free of O and below2 must hold an X, again checked
                // through locals.
                if (!templateFound) {
                    boolean below2X = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below2 == xMoves[i1]) {
                            below2X = true;
                            break;
                        }
                    }
                    boolean belowClear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowClear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowClear && below2X && aboveOk
                            && below3Ok && above2Ok;
                }
                // ref is set whenever the X is in range, even if no template matched.
                // templateFound decides whether it is used.
                ref = ix;
            }
            // A matched template is not enough: the move is taken only when isCellFree(ref) holds.
            // Otherwise the search moves on to the next X.
            if (templateFound && isCellFree(ref)) {
                move = ref;
                return true;
            }
        }
        // No X produced a usable candidate, so move keeps its previous value.
        return false;
    }

    /**
     * Same search as {@link #findForkMove5()} for X moves in columns 0-4 of the rows starting
     * at 31..71, with the template reaching two rows above and one row below.
     */
    public boolean findDoubleThreatMove() {
        // As in findForkMove5, these outlive each iteration, so an out-of-range X re-tests the
        // previous candidate.
        int ref = 0;
        boolean templateFound = false;
        for (int i = 0; i <= xLastIndex; i++) { // Find any move made from an X
            int ix = xMoves[i];
            boolean hasX = false;
            // This accepts an X at 31-35, 41-45, 51-55, 61-65 or 71-75.
            for (int set = 31; set <= 71; set += 10) { // locate the cell referenced
                for (int offset = 0; offset <= 4; offset++) {
                    if (ix == set + offset) {
                        hasX = true;
                        break;
                    }
                }
                if (hasX) break;
            }
            if (hasX) {
                // Worked example for an X at 33: ml=32, mr=34, ix becomes 34, mr2=35, below=43,
                // below2=52, above=25, above2=16, above3=7. mr again equals the incremented ix,
                // and ml and mr must be computed before ix++.
                int ml = ix - 1;
                int mr = ml + 2;
                ix++;
                int mr2 = mr + 1;
                int below = ix + 9;
                int above = ix - 9;
                int above2 = above - 9;
                int below2 = below + 9;
                int above3 = above2 - 9;

                // Each flag holds the condition of one template slot; later templates reassign them
                boolean leftOk = false;
                // Base template: X at ml, mr, below and above, and no O at ix, mr2, above2, below2
                // or above3.
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (ml == xMoves[i1]) {
                        leftOk = true;
                        break;
                    }
                }
                boolean rightOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (mr == xMoves[i1]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean cellOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (ix == oMoves[i1]) {
                        cellOk = false;
                        break;
                    }
                }
                boolean farRightOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (mr2 == oMoves[i1]) {
                        farRightOk = false;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (below == xMoves[i1]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean aboveOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (above == xMoves[i1]) {
                        aboveOk = true;
                        break;
                    }
                }
                boolean above2Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above2 == oMoves[i1]) {
                        above2Ok = false;
                        break;
                    }
                }
                boolean below2Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (below2 == oMoves[i1]) {
                        below2Ok = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above3 == oMoves[i1]) {
                        above3Ok = false;
                        break;
                    }
                }

                // The same ordering rule applies: later blocks reuse the flags left by earlier
                // ones, so reordering them changes the templates.
                templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                        && below2Ok && above3Ok;

                // Second template: above is left out of the conjunction and above2 must hold an X.
                if (!templateFound) {
                    aboveOk = true;
                    above2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above2 == xMoves[i1]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && above2Ok && below2Ok
                            && above3Ok;
                }

                // Third template: below must be free of O and above must hold an X. above2 keeps
                // the X requirement from the second template.
                if (!templateFound) {
                    belowOk = true;
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                // Fourth template: mr must be free of O, mr2 and below must hold an X, and above2
                // must be free of O.
                if (!templateFound) {
                    above2Ok = true;
                    rightOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (mr == oMoves[i1]) {
                            rightOk = false;
                            break;
                        }
                    }
                    farRightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (mr2 == xMoves[i1]) {
                            farRightOk = true;
                            break;
                        }
                    }
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above2 == oMoves[i1]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                // Fifth template: above must be free of O and above2 must hold an X.
                if (!templateFound) {
                    above2Ok = false;
                    aboveOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above2 == xMoves[i1]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                if (!templateFound) {
                    belowOk = true;
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                if (!templateFound) {
                    leftOk = true;
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    rightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            rightOk = true;
                            break;
                        }
                    }
                    above2Ok = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above2 == oMoves[i1]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (ml == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                // A local is used for above, so aboveOk keeps its earlier value for the last
                // template.
                if (!templateFound) {
                    above2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above2 == xMoves[i1]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    boolean aboveClear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveClear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveClear && above2Ok
                            && below2Ok && above3Ok;
                }

                // Last template: below must be free of O and above must hold an X, checked through
                // locals.
                if (!templateFound) {
                    boolean aboveX = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveX = true;
                            break;
                        }
                    }
                    boolean belowClear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowClear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowClear && aboveX && above2Ok
                            && below2Ok && above3Ok;
                }
                ref = ix;
            }
            // The candidate is taken only when isCellFree(ref) also holds. Otherwise the next X is
            // tried.
            if (templateFound && isCellFree(ref)) {
                move = ref;
                return true;
            }
        }
        return false;
    }
}
