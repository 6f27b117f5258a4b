package com.taldanix.tictactoe.ai;

// Fork-move searches: each one scans the second player's moves for a pattern of own and free
// cells around a move and, when a pattern matches, picks the cell 18 above that move.
public class MoveFinder10 {

    /**
     * firstCount is the index of the last entry in opponentMoves, not a length. Every loop runs i
     * <= firstCount, so the array needs firstCount + 1 entries, and -1 makes every opponent check
     * pass.
     */
    int firstCount;
    /**
     * secondCount is likewise the last index used in secondMoves. -1 skips the outer scan, so the
     * searches return false at once.
     */
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * Written only when a search returns true; a false return leaves the earlier value in place.
     */
    int chosenMove;

    // Scans moves in cells 22-27 and 32-37
    public boolean findForkMoveLow() {
        int m0x8 = 0;
        boolean foundFork = false;

        // Moves are tried in array order, and the first one whose pattern matches and whose m0x8
        // passes isFree wins.
        for (int j = 0; j <= secondCount; j++) {
            int m = secondMoves[j];
            boolean found22 = false;
            for (int k1 = 22; k1 <= 32; k1 += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == k1 + k) {
                        found22 = true;
                        break;
                    }
                }
                if (found22)
                    break;
            }

            if (found22) {
                int m0x0 = m;
                // For m = 22: m0x1 = 13, m0x2 = 4, m0x3 = 31, m0x8 = 40, m0x9 = 30, and m0x4..m0x7
                // = 50, 60, 70, 80. The run m0x2, m0x1, m, m0x3, m0x8 steps by 9, and the run
                // m0x9, m0x8, m0x4..m0x7 steps by 10, so m0x8 is the one cell both runs share.
                // These cells are only compared with move values and never used as indices, so one
                // that falls outside the board just never matches a move.
                int m0x1 = m0x0 - 9;
                int m0x2 = m0x1 - 9;
                m0x8 = m0x0 + 18;
                int m0x3 = m0x0 + 9;
                int m0x4 = m0x8 + 10;
                int m0x5 = m0x4 + 10;
                int m0x6 = m0x5 + 10;
                int m0x7 = m0x6 + 10;
                int m0x9 = m0x8 - 10;

                // Each okM0xN tells whether that cell meets the pattern currently tested
                boolean okM0x1 = false;
                // First pattern: m0x1, m0x2, m0x4 and m0x5 must be own moves, and m0x3, m0x6,
                // m0x7, m0x8 and m0x9 must not be opponent moves. The "not opponent" checks also
                // accept a cell the second player already holds.
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x1 == secondMoves[i]) {
                        okM0x1 = true;
                        break;
                    }
                }
                boolean okM0x2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x2 == secondMoves[i]) {
                        okM0x2 = true;
                        break;
                    }
                }
                boolean okM0x8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x8 == opponentMoves[i]) {
                        okM0x8 = false;
                        break;
                    }
                }
                boolean okM0x3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x3 == opponentMoves[i]) {
                        okM0x3 = false;
                        break;
                    }
                }
                boolean okM0x4 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x4 == secondMoves[i]) {
                        okM0x4 = true;
                        break;
                    }
                }
                boolean okM0x5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x5 == secondMoves[i]) {
                        okM0x5 = true;
                        break;
                    }
                }
                boolean okM0x6 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x6 == opponentMoves[i]) {
                        okM0x6 = false;
                        break;
                    }
                }
                boolean okM0x7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x7 == opponentMoves[i]) {
                        okM0x7 = false;
                        break;
                    }
                }
                boolean okM0x9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x9 == opponentMoves[i]) {
                        okM0x9 = false;
                        break;
                    }
                }
                // All nine patterns share one shape. Two of m0x1..m0x3 are own and the third is
                // not the opponent's, and the same holds for m0x4..m0x6. m0x7, m0x8 and m0x9 are
                // never the opponent's in any pattern.
                foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;

                // Each fallback recomputes only the flags that differ from the previous pattern
                // and keeps the rest. Dropping or reordering a step leaves stale flags and tests a
                // pattern nobody meant. Here m0x6 becomes own and m0x5 the open cell.
                if (!foundFork) {
                    okM0x5 = true;
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x5 becomes own and m0x4 the open cell. m0x3 is still the open cell of the
                // first group.
                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // The first group switches: m0x3 becomes own and m0x2 the open cell. The second
                // group starts over with m0x6 open, so m0x4 is checked as own again after the
                // previous step cleared it.
                if (!foundFork) {
                    okM0x6 = true;
                    okM0x2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x2 == opponentMoves[i]) {
                            okM0x2 = false;
                            break;
                        }
                    }
                    okM0x3 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x3 == secondMoves[i]) {
                            okM0x3 = true;
                            break;
                        }
                    }
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x6 becomes own and m0x5 the open cell, with m0x2 still open.
                if (!foundFork) {
                    okM0x6 = false;
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x5 becomes own and m0x4 the open cell, with m0x2 still open.
                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // The first group switches to m0x1 open with m0x2 and m0x3 own. The second group
                // starts over with m0x6 open.
                if (!foundFork) {
                    okM0x1 = true;
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    okM0x2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x2 == secondMoves[i]) {
                            okM0x2 = true;
                            break;
                        }
                    }
                    okM0x6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x1 == opponentMoves[i]) {
                            okM0x1 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x6 becomes own and m0x5 the open cell, with m0x1 still open.
                if (!foundFork) {
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // Last pattern: m0x5 own and m0x4 open, with m0x1 open. Any further pattern must
                // go after this step, because each step relies on the flags the one before it
                // left.
                if (!foundFork) {
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    okM0x4 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }
            }
            // A pattern match alone is not enough: m0x8 must also pass isFree. Otherwise the scan
            // goes on to the next move.
            if (foundFork && isFree(m0x8)) {
                chosenMove = m0x8;
                return true;
            }
        }
        return false;
    }

    // Scans moves in cells 22-27, 32-37 and 42-47
    public boolean findForkMoveHigh() {
        int m0x8 = 0;
        boolean foundFork = false;

        // Same search as findForkMoveLow, but the k1 loop also reaches 42-47, and the step-10 run
        // is laid out differently around m0x8.
        for (int j = 0; j <= secondCount; j++) {
            int m = secondMoves[j];
            boolean found22 = false;
            for (int k1 = 22; k1 <= 42; k1 += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == k1 + k) {
                        found22 = true;
                        break;
                    }
                }
                if (found22)
                    break;
            }

            if (found22) {
                int m0x0 = m;
                int m0x1 = m0x0 - 9;
                int m0x2 = m0x1 - 9;
                m0x8 = m0x0 + 18;
                int m0x3 = m0x0 + 9;
                int m0x4 = m0x8 + 10;
                int m0x5 = m0x4 + 10;
                // For m = 22: m0x1 = 13, m0x2 = 4, m0x3 = 31, m0x8 = 40, m0x6 = 30, m0x9 = 20,
                // m0x4 = 50, m0x5 = 60, m0x7 = 70. The step-10 run is m0x9, m0x6, m0x8, m0x4,
                // m0x5, m0x7, so here m0x6 sits before m0x8, not after it as in findForkMoveLow.
                // The highest cell computed is 47 + 48 = 95.
                int m0x6 = m0x8 - 10;
                int m0x7 = m0x5 + 10;
                int m0x9 = m0x6 - 10;

                // Each okM0xN tells whether that cell meets the pattern currently tested
                boolean okM0x1 = false;
                // First pattern: m0x1, m0x2, m0x4 and m0x5 must be own moves, and m0x3, m0x6,
                // m0x7, m0x8 and m0x9 must not be opponent moves. As in findForkMoveLow, a cell
                // the second player holds also passes a "not opponent" check.
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x1 == secondMoves[i]) {
                        okM0x1 = true;
                        break;
                    }
                }
                boolean okM0x2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x2 == secondMoves[i]) {
                        okM0x2 = true;
                        break;
                    }
                }
                boolean okM0x8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x8 == opponentMoves[i]) {
                        okM0x8 = false;
                        break;
                    }
                }
                boolean okM0x3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x3 == opponentMoves[i]) {
                        okM0x3 = false;
                        break;
                    }
                }
                boolean okM0x4 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x4 == secondMoves[i]) {
                        okM0x4 = true;
                        break;
                    }
                }
                boolean okM0x5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x5 == secondMoves[i]) {
                        okM0x5 = true;
                        break;
                    }
                }
                boolean okM0x6 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x6 == opponentMoves[i]) {
                        okM0x6 = false;
                        break;
                    }
                }
                boolean okM0x7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x7 == opponentMoves[i]) {
                        okM0x7 = false;
                        break;
                    }
                }
                boolean okM0x9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x9 == opponentMoves[i]) {
                        okM0x9 = false;
                        break;
                    }
                }
                // The nine steps below test the same combinations in the same order as
                // findForkMoveLow. Only the flags that change are recomputed, so the order of the
                // steps must be kept.
                foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;

                if (!foundFork) {
                    okM0x5 = true;
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x3 becomes own and m0x2 the open cell. The second group starts over with m0x6
                // open, which here is the cell just before m0x8.
                if (!foundFork) {
                    okM0x6 = true;
                    okM0x2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x2 == opponentMoves[i]) {
                            okM0x2 = false;
                            break;
                        }
                    }
                    okM0x3 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x3 == secondMoves[i]) {
                            okM0x3 = true;
                            break;
                        }
                    }
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x6 = false;
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x1 becomes the open cell with m0x2 and m0x3 own. The second group starts over
                // with m0x6 open.
                if (!foundFork) {
                    okM0x1 = true;
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    okM0x2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x2 == secondMoves[i]) {
                            okM0x2 = true;
                            break;
                        }
                    }
                    okM0x6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x1 == opponentMoves[i]) {
                            okM0x1 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    okM0x4 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }
            }
            // m0x8 and foundFork are declared outside the loop. A true return happens only when
            // this move's pattern matched and m0x8 passes isFree.
            if (foundFork && isFree(m0x8)) {
                chosenMove = m0x8;
                return true;
            }
        }
        return false;
    }
}
