package com.taldanix.tictactoe.ai;

/**
 * Holds the two move lists read by the trap searches. Cells are plain ints: left and right
 * neighbours differ by 1, and the up and down cells by 11. Neighbour numbers are only compared
 * with list entries and never used as array indices.
 */
public class MoveFinder11 {

    // Move tracking
    int chosenMove;
    int lastSecondIndex; // Index of the last move in secondMoves
    int lastFirstIndex; // Index of the last move in firstMoves
    /**
     * Only entries 0..lastFirstIndex and 0..lastSecondIndex are read. Both limits are inclusive
     * and must be below the array lengths. A limit of -1 makes that list empty.
     */
    int[] firstMoves;
    int[] secondMoves;

/*
  Looks at each entry of secondMoves that lies in the 22..65 block. For such a
  move, the cell right after it (r1) is the candidate. The cells around it are
  tested against a series of patterns, each cell being either taken in
  secondMoves or not taken in firstMoves. On a match, if the candidate is free,
  it is stored in chosenMove.
*/
    public boolean findTrapMove() {
        // Returns true and sets chosenMove for the first secondMoves entry, in array order, whose
        // pattern matches and whose candidate passes isFree. Otherwise it returns false and leaves
        // chosenMove unchanged. With lastSecondIndex at -1 the loop does not run.
        boolean isTrap = false;
        int potential = 0;

        for (int i = 0; i <= lastSecondIndex; i++) {
            int prev = secondMoves[i];

            // we only want interior cells
            boolean isInterior = false;
            // Accepts only 22-25, 32-35, 42-45, 52-55 and 62-65, which are five runs of four.
            // Values such as 26..31 are skipped even though they lie between 22 and 65.
            for (int j = 22; j <= 62; j += 10) {
                for (int k = 0; k <= 3; k++) {
                    if (prev == (j + k)) {
                        isInterior = true;
                        break;
                    }
                }

                // The inner break leaves only the k loop, so this one is needed to stop the j
                // loop.
                if (isInterior) {
                    break;
                }
            }

            if (isInterior) {
                // Example for prev 33: l1 32, l2 31, r1 34, r2 35, d1 45, d2 56, d3 67, u1 23, u2
                // 12. Entries at the ends of the rows give numbers outside them (prev 22 gives u2
                // 1, prev 65 gives d3 99). These only take part in equality tests, so no bounds
                // check is needed.
                int l1 = prev - 1;
                int l2 = l1 - 1;
                int r1 = prev + 1;
                int r2 = r1 + 1;

                int d1 = r1 + 11;
                int d2 = d1 + 11;
                int u1 = r1 - 11;
                int d3 = d2 + 11;
                int u2 = u1 - 11;

                // each flag tells whether its cell fits the pattern being tested

                // left -1 taken in secondMoves?
                boolean l1ok = false;
                // Flags for "taken in secondMoves" start false and turn true on a hit. Flags for
                // "not in firstMoves" start true and turn false on a hit.
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (l1 == secondMoves[k]) {
                        l1ok = true;
                        break;
                    }
                }
                // left -2 taken in secondMoves?
                boolean l2ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (l2 == secondMoves[k]) {
                        l2ok = true;
                        break;
                    }
                }
                // right +1 not in firstMoves?
                boolean r1ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (r1 == firstMoves[k]) {
                        r1ok = false;
                        break;
                    }
                }
                // right +2 not in firstMoves?
                boolean r2ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (r2 == firstMoves[k]) {
                        r2ok = false;
                        break;
                    }
                }
                // down +1 taken in secondMoves?
                boolean d1ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (d1 == secondMoves[k]) {
                        d1ok = true;
                        break;
                    }
                }
                // down +2 taken in secondMoves?
                boolean d2ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (d2 == secondMoves[k]) {
                        d2ok = true;
                        break;
                    }
                }
                // up -1 not in firstMoves?
                boolean u1ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (u1 == firstMoves[k]) {
                        u1ok = false;
                        break;
                    }
                }
                // down +3 not in firstMoves?
                boolean d3ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (d3 == firstMoves[k]) {
                        d3ok = false;
                        break;
                    }
                }
                // up -2 not in firstMoves?
                boolean u2ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (u2 == firstMoves[k]) {
                        u2ok = false;
                        break;
                    }
                }

                // Pattern 1: l1, l2, d1 and d2 in secondMoves; r1, r2, u1, d3 and u2 absent from
                // firstMoves.
                if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                    isTrap = true;
                } else {
                    isTrap = false;
                }
                // No block rebuilds all the flags. Each block changes only the cells it scans, and
                // every other flag keeps the value left by the blocks before it. The patterns
                // therefore form a chain, and reordering the blocks changes which patterns get
                // tested. r1, d3 and u2 are never rescanned, so they must be absent from
                // firstMoves in every pattern. Pattern 2: d2 absent from firstMoves, u1 in
                // secondMoves.
                if (!isTrap) {
                    // A flag that moves to the other list must first be reset to that list's
                    // starting value: true for a firstMoves test, false for a secondMoves test.
                    // Without the reset, the old test's result would leak into the new one.
                    d2ok = true;
                    u1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d2 == firstMoves[k]) {
                            d2ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 3: d1 absent from firstMoves, d2 in secondMoves; u1 stays in secondMoves
                // from pattern 2.
                if (!isTrap) {
                    d1ok = true;
                    d2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d2 == secondMoves[k]) {
                            d2ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 4: l2 and u1 absent from firstMoves, r2 and d1 in secondMoves; d2 stays
                // in secondMoves.
                if (!isTrap) {
                    u1ok = true;
                    l2ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (l2 == firstMoves[k]) {
                            l2ok = false;
                            break;
                        }
                    }
                    r2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (r2 == secondMoves[k]) {
                            r2ok = true;
                            break;
                        }
                    }
                    d1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 5: u1 in secondMoves, d2 absent from firstMoves, on top of pattern 4's
                // l2 and r2.
                if (!isTrap) {
                    u1ok = false;
                    d2ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d2 == firstMoves[k]) {
                            d2ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 6 makes the same cell changes as pattern 3, but here l2 is absent from
                // firstMoves and r2 is in secondMoves.
                if (!isTrap) {
                    d1ok = true;
                    d2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d2 == secondMoves[k]) {
                            d2ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 7: l1 and u1 absent from firstMoves, l2 and d1 in secondMoves; d2 and r2
                // stay in secondMoves.
                if (!isTrap) {
                    l1ok = true;
                    d1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    l2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (l2 == secondMoves[k]) {
                            l2ok = true;
                            break;
                        }
                    }
                    u1ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (l1 == firstMoves[k]) {
                            l1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 8: u1 in secondMoves, d2 absent from firstMoves.
                if (!isTrap) {
                    u1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    d2ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d2 == firstMoves[k]) {
                            d2ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 9: d1 absent from firstMoves, d2 in secondMoves.
                if (!isTrap) {
                    d2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d2 == secondMoves[k]) {
                            d2ok = true;
                            break;
                        }
                    }
                    d1ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // The candidate is always the cell right after prev, whichever pattern matched.
                potential = r1;
            }

            // A pattern match alone is not enough. The candidate must also pass isFree, or the
            // search moves on to the next entry.
            if (isTrap && isFree(potential)) {
                chosenMove = potential;
                return true;
            }
        }
        return false;
    }

/*
  Same search as findTrapMove, for moves in the 32..76 block. Here the cells
  stepped by 11 from the candidate are two on the down side and three on the
  up side.
*/
    public boolean findTrapMoveWide() {
        // Same return rules as findTrapMove: the first entry, in array order, whose pattern
        // matches and whose candidate passes isFree wins.
        boolean isTrap = false;
        int potential = 0;

        for (int i = 0; i <= lastSecondIndex; i++) {
            int prev = secondMoves[i];

            // we only want interior cells
            boolean isInterior = false;
            // Accepts only 32-36, 42-46, 52-56, 62-66 and 72-76, which are five runs of five.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (prev == (j + k)) {
                        isInterior = true;
                        break;
                    }
                }

                if (isInterior) {
                    break;
                }
            }
            if (isInterior) {
                // Example for prev 43: l1 42, l2 41, r1 44, r2 45, d1 55, d2 66, u1 33, u2 22, u3
                // 11. Prev 32 gives u3 0 and prev 76 gives d2 99. These are only compared, never
                // indexed.
                int l1 = prev - 1;
                int l2 = l1 - 1;
                int r1 = prev + 1;
                int r2 = r1 + 1;

                int d1 = r1 + 11;
                int u1 = r1 - 11;
                int u2 = u1 - 11;
                int d2 = d1 + 11;
                int u3 = u2 - 11;

                // each flag tells whether its cell fits the pattern being tested

                // left -1 taken in secondMoves?
                boolean l1ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (l1 == secondMoves[k]) {
                        l1ok = true;
                        break;
                    }
                }
                // left -2 taken in secondMoves?
                boolean l2ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (l2 == secondMoves[k]) {
                        l2ok = true;
                        break;
                    }
                }
                // right +1 not in firstMoves?
                boolean r1ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (r1 == firstMoves[k]) {
                        r1ok = false;
                        break;
                    }
                }
                // right +2 not in firstMoves?
                boolean r2ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (r2 == firstMoves[k]) {
                        r2ok = false;
                        break;
                    }
                }
                // down +1 taken in secondMoves?
                boolean d1ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (d1 == secondMoves[k]) {
                        d1ok = true;
                        break;
                    }
                }
                // up -1 taken in secondMoves?
                boolean u1ok = false;
                for (int k = 0; k <= lastSecondIndex; k++) {
                    if (u1 == secondMoves[k]) {
                        u1ok = true;
                        break;
                    }
                }
                // up -2 not in firstMoves?
                boolean u2ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (u2 == firstMoves[k]) {
                        u2ok = false;
                        break;
                    }
                }
                // down +2 not in firstMoves?
                boolean d2ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (d2 == firstMoves[k]) {
                        d2ok = false;
                        break;
                    }
                }
                // up -3 not in firstMoves?
                boolean u3ok = true;
                for (int k = 0; k <= lastFirstIndex; k++) {
                    if (u3 == firstMoves[k]) {
                        u3ok = false;
                        break;
                    }
                }

                // Pattern 1: l1, l2, d1 and u1 in secondMoves; r1, r2, u2, d2 and u3 absent from
                // firstMoves.
                if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                    isTrap = true;
                } else {
                    isTrap = false;
                }
                // Flags carry over between blocks here as in findTrapMove. r1, d2 and u3 are never
                // rescanned, so they stay absent from firstMoves throughout. Pattern 2: u1 absent
                // from firstMoves, u2 in secondMoves.
                if (!isTrap) {
                    // Reset to true before the firstMoves scan, because u1ok was last set by a
                    // secondMoves test.
                    u1ok = true;
                    u2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u2 == secondMoves[k]) {
                            u2ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 3: d1 absent from firstMoves, u1 in secondMoves; u2 stays in
                // secondMoves.
                if (!isTrap) {
                    d1ok = true;
                    u1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 4: l2 and u2 absent from firstMoves, r2 and d1 in secondMoves; u1 stays
                // in secondMoves.
                if (!isTrap) {
                    u2ok = true;
                    l2ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (l2 == firstMoves[k]) {
                            l2ok = false;
                            break;
                        }
                    }
                    r2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (r2 == secondMoves[k]) {
                            r2ok = true;
                            break;
                        }
                    }
                    d1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u2 == firstMoves[k]) {
                            u2ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 5: u1 absent from firstMoves, u2 in secondMoves.
                if (!isTrap) {
                    u2ok = false;
                    u1ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u2 == secondMoves[k]) {
                            u2ok = true;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 6: d1 absent from firstMoves, u1 in secondMoves.
                if (!isTrap) {
                    d1ok = true;
                    u1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 7: l1 and u2 absent from firstMoves, l2 and d1 in secondMoves; r2 and u1
                // stay in secondMoves.
                if (!isTrap) {
                    l1ok = true;
                    d1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    l2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (l2 == secondMoves[k]) {
                            l2ok = true;
                            break;
                        }
                    }
                    u2ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u2 == firstMoves[k]) {
                            u2ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (l1 == firstMoves[k]) {
                            l1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 8: u2 in secondMoves, u1 absent from firstMoves.
                if (!isTrap) {
                    u2ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u2 == secondMoves[k]) {
                            u2ok = true;
                            break;
                        }
                    }
                    u1ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 9: u1 in secondMoves, d1 absent from firstMoves.
                if (!isTrap) {
                    u1ok = false;
                    for (int k = 0; k <= lastSecondIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    d1ok = true;
                    for (int k = 0; k <= lastFirstIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                potential = r1;
            }
            if (isTrap && isFree(potential)) {
                chosenMove = potential;
                return true;
            }

        }
        return false;
    }
}
