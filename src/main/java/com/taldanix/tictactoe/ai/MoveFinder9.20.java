package com.taldanix.tictactoe.ai;

/**
 * Cells are plain ints combined by fixed offsets (±1, ±2, ±3, ±11, ±22). ownCells is read up to
 * index ownLast and firstMoves up to index opponentLast, both inclusive. So each "Last" field is
 * an index, not a count, and -1 makes the matching list empty.
 */
public class MoveFinder9 {
    int opponentLast;
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    int bestMove;

    // Looks for a cell below two own cells in a column whose neighbours form a threat pattern;
    // the first such cell that is still free is stored in bestMove.
    public boolean findFirstThreatMove() {
        boolean mark = false;
        int f = 0;
        for (int place = 0; place <= ownLast; place++) {
            int k = ownCells[place];
            boolean flag = false;
            // Only cells in this set are tested, which keeps every derived cell in a bounded
            // range. For k = 75, g = 97 and m = 89.
            int[] eligible = {22, 23, 24, 25, 32, 33, 34, 35, 42, 43, 44, 45, 52, 53, 54, 55, 62, 63, 64, 65, 72, 73, 74, 75};

            for (int safeCell : eligible) {
                if (k == safeCell) {
                    flag = true;
                    break;
                }
            } //end eligibility check

            if (flag) {
                // Worked example for k = 22: d = 11, e = 0, f = 33, g = 44, h = 34, i = 35, j =
                // 32, l = 31, m = 36.
                int d = k - 11, e = d - 11;
                f = k + 11;
                int g = f + 11;
                int h = f + 1, i = f + 2;
                int j = f - 1, l = f - 2;
                int m = f + 3;

                // flag is reused from here on: it now means d is in ownCells, no longer
                // eligibility.
                flag = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (d == ownCells[n]) {
                        flag = true;
                        break;
                    }
                }

                boolean flag2 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (e == ownCells[n]) {
                        flag2 = true;
                        break;
                    }
                }
                // The "free" tests only look at firstMoves, so a cell held in ownCells also passes
                // them.
                boolean flag3 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (f == firstMoves[n]) {
                        flag3 = false;
                        break;
                    }
                }

                boolean flag4 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (g == firstMoves[n]) {
                        flag4 = false;
                        break;
                    }
                }

                boolean flag5 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (h == ownCells[n]) {
                        flag5 = true;
                        break;
                    }
                }

                boolean flag6 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (i == ownCells[n]) {
                        flag6 = true;
                        break;
                    }
                }

                boolean flag7 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (j == firstMoves[n]) {
                        flag7 = false;
                        break;
                    }
                }

                boolean flag8 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (m == firstMoves[n]) {
                        flag8 = false;
                        break;
                    }
                }

                boolean flag9 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (l == firstMoves[n]) {
                        flag9 = false;
                        break;
                    }
                }

                // Base pattern: d, e, h and i own; f, g, j, l and m absent from firstMoves. flag3
                // (f), flag8 (m) and flag9 (l) are never reassigned, so every variant below also
                // requires them.
                mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;

                // Permutations of the pattern
                if (!mark) {
                    // Each variant reassigns only some flags and keeps the rest as the variants
                    // before it left them, so the blocks must stay in this order. Here j must be
                    // own and i free.
                    flag6 = true;
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (i == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and i own; j own is kept from the previous variant.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (i == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // e and j must be free, g and h own; i own is kept from the previous variant.
                    flag7 = true;
                    flag2 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (e == firstMoves[n]) {
                            flag2 = false;
                            break;
                        }
                    }
                    flag4 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (g == ownCells[n]) {
                            flag4 = true;
                            break;
                        }
                    }
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // Back to j own and i free, still with e free and g own from the previous
                    // variants.
                    flag7 = false;
                    flag6 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (i == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and i own, still with e free, g own and j own.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (i == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // d must now be free rather than own, with e and h own and j free; g own and i
                    // own carry over.
                    flag = true;
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    flag2 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (e == ownCells[n]) {
                            flag2 = true;
                            break;
                        }
                    }
                    flag7 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (d == firstMoves[n]) {
                            flag = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    // iFree stands in for flag6 here. The other flags are as the previous variant
                    // left them: d free, e, g and h own.
                    boolean iFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (i == firstMoves[n]) {
                            iFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && iFree && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and i own; j own is kept from the previous variant.
                    boolean ownsI = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (i == ownCells[n]) {
                            ownsI = true;
                            break;
                        }
                    }
                    boolean hFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            hFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && hFree && ownsI && flag7 && flag8 && flag9;
                }
            }
            // mark and f carry over from the last eligible cell
            if (mark && isUnoccupied(f)) {
                bestMove = f;
                return true;
            }
        }
        return false;
    }

    // Same search as findFirstThreatMove with the pattern mirrored to the left side.
    public boolean findSecondThreatMove() {
        boolean mark = false;
        int f = 0;
        for (int place = 0; place <= ownLast; place++) {
            int k = ownCells[place];
            boolean flag = false;
            // For k = 76 the offsets reach f = 87, h = 88, i = 89 and g = 98.
            int[] eligible = {22, 23, 24, 25, 26, 32, 33, 34, 35, 36, 42, 43, 44, 45, 46,
                52, 53, 54, 55, 56, 62, 63, 64, 65, 66, 72, 73, 74, 75, 76};

            for (int safeCell : eligible) {
                if (k == safeCell) {
                    flag = true;
                    break;
                }
            } //end eligibility check
            if (flag) {

                int d = k - 11, e = d - 11;
                f = k + 11;
                int g = f + 11;
                int h = f + 1, i = f + 2;
                int j = f - 1, l = f - 2;
                // For k = 22 this gives f = 33, j = 32, l = 31, m = 30.
                int m = l - 1;
                flag = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (d == ownCells[n]) {
                        flag = true;
                        break;
                    }
                }

                boolean flag2 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (e == ownCells[n]) {
                        flag2 = true;
                        break;
                    }
                }
                boolean flag3 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (f == firstMoves[n]) {
                        flag3 = false;
                        break;
                    }
                }

                boolean flag4 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (g == firstMoves[n]) {
                        flag4 = false;
                        break;
                    }
                }

                boolean flag5 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (h == ownCells[n]) {
                        flag5 = true;
                        break;
                    }
                }

                boolean flag6 = false;
                for (int n = 0; n <= ownLast; n++) {
                    if (j == ownCells[n]) {
                        flag6 = true;
                        break;
                    }
                }

                boolean flag7 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (l == firstMoves[n]) {
                        flag7 = false;
                        break;
                    }
                }

                boolean flag8 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (i == firstMoves[n]) {
                        flag8 = false;
                        break;
                    }
                }

                boolean flag9 = true;
                for (int n = 0; n <= opponentLast; n++) {
                    if (m == firstMoves[n]) {
                        flag9 = false;
                        break;
                    }
                }

                // Base pattern: d, e, h and j own; f, g, l, i and m absent from firstMoves. flag3
                // (f), flag8 (i) and flag9 (m) are never reassigned, so every variant keeps them.
                mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;

                // Permutations of the pattern
                if (!mark) {
                    // Each variant reassigns only some flags and keeps the rest from earlier
                    // variants, so the order matters. Here l must be own and j free.
                    flag6 = true;
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (l == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and j own; l own is kept from the previous variant.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // e and l must be free, g and h own; j own is kept from the previous variant.
                    flag7 = true;
                    flag2 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (e == firstMoves[n]) {
                            flag2 = false;
                            break;
                        }
                    }
                    flag4 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (g == ownCells[n]) {
                            flag4 = true;
                            break;
                        }
                    }
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (l == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // Back to j free and l own, still with e free and g own.
                    flag7 = false;
                    flag6 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            flag6 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= ownLast; n++) {
                        if (l == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and j own, still with e free, g own and l own.
                    flag5 = true;
                    flag6 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            flag6 = true;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            flag5 = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // d must now be free rather than own, with e and h own and l free; g own and j
                    // own carry over.
                    flag = true;
                    flag5 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (h == ownCells[n]) {
                            flag5 = true;
                            break;
                        }
                    }
                    flag2 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (e == ownCells[n]) {
                            flag2 = true;
                            break;
                        }
                    }
                    flag7 = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (l == firstMoves[n]) {
                            flag7 = false;
                            break;
                        }
                    }
                    for (int n = 0; n <= opponentLast; n++) {
                        if (d == firstMoves[n]) {
                            flag = false;
                            break;
                        }
                    }
                    mark = flag && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    flag7 = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (l == ownCells[n]) {
                            flag7 = true;
                            break;
                        }
                    }
                    // jFree stands in for flag6 here; l must be own, with d free and e, g and h
                    // own from before.
                    boolean jFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (j == firstMoves[n]) {
                            jFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && flag5 && jFree && flag7 && flag8 && flag9;
                }
                if (!mark) {
                    // h must be free and j own; l own is kept from the previous variant.
                    boolean ownsJ = false;
                    for (int n = 0; n <= ownLast; n++) {
                        if (j == ownCells[n]) {
                            ownsJ = true;
                            break;
                        }
                    }
                    boolean hFree = true;
                    for (int n = 0; n <= opponentLast; n++) {
                        if (h == firstMoves[n]) {
                            hFree = false;
                            break;
                        }
                    }

                    mark = flag && flag2 && flag3 && flag4 && hFree && ownsJ && flag7 && flag8 && flag9;
                }
            }
            // mark and f carry over from the last eligible cell
            if (mark && isUnoccupied(f)) {
                bestMove = f;
                return true;
            }
        }
        return false;
    }
}
