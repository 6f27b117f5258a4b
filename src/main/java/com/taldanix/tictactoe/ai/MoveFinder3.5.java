package com.taldanix.tictactoe.ai;

/**
 * Finds fork moves from the recorded X and O cells. Every loop runs up to lastXIndex or lastOIndex
 * inclusive, so these hold the index of the last valid entry rather than a count. A value of -1
 * leaves a list empty, and with no X moves both finders return false.
 */
public class MoveFinder3 {
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    int chosenMove;

    /**
     * Looks for a fork built on an X anchor in the 62..76 band. X anchors are tried in xMoves
     * order, and up to nine cell patterns are tested around each one. The first anchor whose
     * pattern holds and whose candidate findLineMove accepts wins. Only then does this return true
     * and set chosenMove; otherwise chosenMove is left as it was.
     */
    public boolean findForkMove5() {
        boolean macro = false;
        int candidate = 0;
        boolean fork = false;
        for (int x = 0; x <= lastXIndex; x++) {
            // moveEdge is the anchor; all cells tested below are fixed offsets from it.
            int moveEdge = xMoves[x];
            // Only anchors in cells 62..66 and 72..76 are considered
            boolean wallTest = false;
            for (
                    int i = 62;
                    i <= 72;
                    i += 10
                    ) {
                for (
                        int j = 0;
                        j <= 4;
                        j++
                        ) {
                    if (moveEdge == i + j) {
                        wallTest = true;
                        break;
                    }
                }
                if (wallTest) break;
            }
            if (wallTest) {
                // All offsets are from the anchor: m1 -18, m2 -9, q1 +9, q2 +18, p3 -29, z3 -7, c1
                // -40, c2 -51, c3 -62. Anchor 62 gives m1 44, m2 53, q1 71, q2 80, p3 33, z3 51,
                // c1 22, c2 11, c3 0. Anchor 76 gives c3 14, so within the accepted band no
                // derived cell goes below 0.
                int m1 = moveEdge - 18;
                int m2 = moveEdge - 9;
                int q1 = moveEdge + 9;
                int q2 = q1 + 9;
                int p3 = m1 - 11;
                int z3 = m1 + 11;
                int c1 = p3 - 11;
                int c2 = c1 - 11;
                int c3 = c2 - 11;
                boolean EW = true;
                // This is an X-presence check. The flag is cleared on every miss and set only on a
                // hit, so it ends true only if q1 is in xMoves. The anchor came from xMoves, so
                // lastXIndex is at least 0 here and the loop always runs.
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q1 == xMoves[i]) {
                        EW = true;
                        break;
                    }
                    EW = false;
                }
                boolean EW2 = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q2 == xMoves[i]) {
                        EW2 = true;
                        break;
                    }
                    EW2 = false;
                }
                boolean NW1 = true;
                // This is an O-absence check. It starts true and only a matching O cell clears it,
                // so with no O moves recorded m1 counts as free.
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m1 == oMoves[i]) {
                        NW1 = false;
                        break;
                    }
                }
                boolean NW2 = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m2 == oMoves[i]) {
                        NW2 = false;
                        break;
                    }
                }
                boolean NW = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (p3 == xMoves[i]) {
                        NW = true;
                        break;
                    }
                    NW = false;
                }
                boolean NWNE = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (c1 == xMoves[i]) {
                        NWNE = true;
                        break;
                    }
                    NWNE = false;
                }
                boolean NWNWNW = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c2 == oMoves[i]) {
                        NWNWNW = false;
                        break;
                    }
                }
                boolean NE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (z3 == oMoves[i]) {
                        NE = false;
                        break;
                    }
                }
                boolean farSE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c3 == oMoves[i]) {
                        farSE = false;
                        break;
                    }
                }
                // First pattern: q1, q2, p3 and c1 must hold an X, and m1, m2, c2, z3 and c3 must
                // be free of O. NW1, NE and farSE are never changed afterwards, so an O on m1, z3
                // or c3 rules the anchor out for every pattern.
                fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                // Try the alternative patterns around the same anchor; earlier changes carry over
                if (!fork) {
                    // NWNE is dropped as a requirement, and c2 must now hold an X instead of being
                    // free of O. EW can only be cleared here, when c1 holds an O; otherwise it
                    // keeps the q1 result.
                    NWNE = true;
                    NWNWNW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                        NWNWNW = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    // NW now means p3 is free of O rather than held by X, and NWNE is recomputed
                    // as X on c1.
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // EW2 becomes q2 free of O, NW2 becomes X on m2, NW returns to X on p3, and c2
                // goes back to free of O.
                if (!fork) {
                    NWNWNW = true;
                    EW2 = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q2 == oMoves[i]) {
                            EW2 = false;
                            break;
                        }
                    }
                    NW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (m2 == xMoves[i]) {
                            NW2 = true;
                            break;
                        }
                    }
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // In this pattern c2 must hold an X and c1 must be free of O.
                if (!fork) {
                    NWNWNW = false;
                    NWNE = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            NWNE = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // NW again means p3 is free of O and NWNE again means X on c1, on top of the flags
                // left by the previous pattern.
                if (!fork) {
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // EW switches to q1 free of O. NW and EW2 are both set from whether p3 holds an X,
                // and c2 goes back to free of O.
                if (!fork) {
                    EW = true;
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    EW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            EW2 = true;
                            break;
                        }
                    }
                    NWNWNW = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                // c2 must hold an X and c1 must be free of O; c1Free takes the place of NWNE in
                // the combined test.
                if (!fork) {
                    NWNWNW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    boolean c1Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            c1Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && c1Free && NWNWNW && NE && farSE;
                }
                // Last pattern: p3 free of O and c1 held by X replace NW and NWNE. The other flags
                // keep the values the previous pattern left.
                if (!fork) {
                    boolean c1Taken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            c1Taken = true;
                            break;
                        }
                    }
                    boolean p3Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            p3Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && p3Free && c1Taken && NWNWNW && NE && farSE;
                }
                // candidate is set to m1 for every anchor in the band, whether or not a pattern
                // matched. m1 is the cell NW1 requires to be free of O.
                candidate = m1;
            }


            // A matched pattern is used only if findLineMove accepts the candidate. Otherwise the
            // search goes on with the next anchor.
            if (fork) {
                if (findLineMove(candidate)) {
                    macro = true;
                    chosenMove = candidate;
                    break;
                }
            }
        }
        return macro;
    }

    /**
     * Runs the same cascade of patterns as findForkMove5, but over a different anchor band (four
     * cells in each of rows 53, 63, 73 and 83) and with different offsets. The first accepted
     * anchor in xMoves order sets chosenMove.
     */
    public boolean findDiagonalForkMove() {
        boolean macro = false;
        int candidate = 0;
        boolean fork = false;
        for (int x = 0; x <= lastXIndex; x++) {
            int moveEdge = xMoves[x];
            // Only anchors in cells 53..56, 63..66, 73..76 and 83..86 are considered
            boolean wallTest = false;
            for (
                    int i = 53;
                    i <= 83;
                    i += 10
                    ) {
                for (
                        int j = 0;
                        j <= 3;
                        j++
                        ) {
                    if (moveEdge == i + j) {
                        wallTest = true;
                        break;
                    }
                }
                if (wallTest) break;
            }
            if (wallTest) {
                // Offsets from the anchor here are m1 -9, q1 +9, q2 -18, m2 -27, p3 -20, z3 +2, c1
                // -31, c2 -42, c3 -53. Anchor 53 gives m1 44, q1 62, q2 35, m2 26, p3 33, z3 55,
                // c1 22, c2 11, c3 0, so the band keeps c3 at 0 or above.
                int m1 = moveEdge - 9;
                int q1 = moveEdge + 9;
                int q2 = moveEdge - 18;
                int m2 = q2 - 9;
                int p3 = m1 - 11;
                int z3 = m1 + 11;
                int c1 = p3 - 11;
                int c2 = c1 - 11;
                int c3 = c2 - 11;
                boolean EW = true;
                // The flag ends true only if q1 is in xMoves, since the anchor guarantees at least
                // one entry.
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q1 == xMoves[i]) {
                        EW = true;
                        break;
                    }
                    EW = false;
                }
                boolean EW2 = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (q2 == xMoves[i]) {
                        EW2 = true;
                        break;
                    }
                    EW2 = false;
                }
                boolean NW1 = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m1 == oMoves[i]) {
                        NW1 = false;
                        break;
                    }
                }
                boolean NW2 = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (m2 == oMoves[i]) {
                        NW2 = false;
                        break;
                    }
                }
                boolean NW = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (p3 == xMoves[i]) {
                        NW = true;
                        break;
                    }
                    NW = false;
                }
                boolean NWNE = true;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (c1 == xMoves[i]) {
                        NWNE = true;
                        break;
                    }
                    NWNE = false;
                }
                boolean NWNWNW = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c2 == oMoves[i]) {
                        NWNWNW = false;
                        break;
                    }
                }
                boolean NE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (z3 == oMoves[i]) {
                        NE = false;
                        break;
                    }
                }
                boolean farSE = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (c3 == oMoves[i]) {
                        farSE = false;
                        break;
                    }
                }
                // NW1, NE and farSE are fixed from here on, so an O on m1, z3 or c3 excludes this
                // anchor for all patterns.
                fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                // Try the alternative patterns around the same anchor; earlier changes carry over
                if (!fork) {
                    NWNE = true;
                    NWNWNW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                        NWNWNW = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NWNWNW = true;
                    EW2 = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q2 == oMoves[i]) {
                            EW2 = false;
                            break;
                        }
                    }
                    NW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (m2 == xMoves[i]) {
                            NW2 = true;
                            break;
                        }
                    }
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NWNWNW = false;
                    NWNE = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            NWNE = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NW = true;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            NWNE = true;
                            break;
                        }
                        NWNE = false;
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            NW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    EW = true;
                    NW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            NW = true;
                            break;
                        }
                    }
                    EW2 = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (p3 == xMoves[i]) {
                            EW2 = true;
                            break;
                        }
                    }
                    NWNWNW = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c2 == oMoves[i]) {
                            NWNWNW = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (q1 == oMoves[i]) {
                            EW = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && NWNE && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    NWNWNW = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c2 == xMoves[i]) {
                            NWNWNW = true;
                            break;
                        }
                    }
                    boolean c1Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (c1 == oMoves[i]) {
                            c1Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && NW && c1Free && NWNWNW && NE && farSE;
                }
                if (!fork) {
                    boolean c1Taken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (c1 == xMoves[i]) {
                            c1Taken = true;
                            break;
                        }
                    }
                    boolean p3Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (p3 == oMoves[i]) {
                            p3Free = false;
                            break;
                        }
                    }
                    fork = EW && EW2 && NW1 && NW2 && p3Free && c1Taken && NWNWNW && NE && farSE;
                }
                // candidate is m1 whenever the anchor is in the band, matched or not.
                candidate = m1;
            }


            // The candidate is kept only if findLineMove accepts it; otherwise the next anchor is
            // tried.
            if (fork) {
                if (findLineMove(candidate)) {
                    macro = true;
                    chosenMove = candidate;
                    break;
                }
            }
        }
        return macro;
    }
}
