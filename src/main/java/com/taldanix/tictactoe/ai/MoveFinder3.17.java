package com.taldanix.tictactoe.ai;

/**
 * Looks for a move at a cell derived from one of X's moves by matching fixed patterns of cells
 * that must hold an X or be free of O. Cells are plain ints; a cell counts as played when it
 * appears among the first last + 1 entries of xMoves or oMoves.
 */
public class MoveFinder3 {
    /**
     * lastXIndex and lastOIndex are indices of the last used entries, not counts. Every scan runs
     * while idx <= last, so -1 means an empty list, and xMoves and oMoves must hold at least last
     * + 1 entries.
     */
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a find method returns true; a false return leaves the earlier value in
     * place.
     */
    int chosenMove;

    // For each X move in cells 40..94 (units 0..4), tests several patterns of X cells and
    // cells free of O around it; on a match the cell at spot - 9 is taken if isFree allows it.
    public boolean findTrapMove() {
        int iter = 0;
        // bestMove and trapped are declared outside the loop. For a spot outside the range neither
        // is reset, so the previous in-range spot's result reaches the isFree check again.
        int bestMove = 0;
        boolean trapped = false;
        while (iter <= lastXIndex) {
            int spot = xMoves[iter];
            boolean isMiddleRow = false;
            // Accepted spots are 40 to 44, 50 to 54, up to 90 to 94; a spot such as 47 or 35 is
            // skipped.
            for (int j = 40; j <= 90; j += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (spot == (j + i)) {
                        isMiddleRow = true;
                        break;
                    }
                }
                if (isMiddleRow) {
                    break;
                }
            }
            if (isMiddleRow) {
                int A = spot - 18;
                int B = A - 9;
                int C = spot - 9;
                int D = B - 9;
                int G = C + 1;
                int H = G + 1;
                int I = H + 1;
                int K = I + 1;
                int J = C - 1;

                // Checks for "free of O" start true and checks for "holds an X" start false. An
                // empty O list therefore passes every free check, and an empty X list fails every
                // X check.
                int idx = 0;

                // A and B must hold an X
                boolean okA = false;
                while (idx <= lastXIndex) {
                    if (A == xMoves[idx]) {
                        okA = true;
                        break;
                    }
                    idx++;
                }
                boolean okB = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (B == xMoves[idx]) {
                        okB = true;
                        break;
                    }
                    idx++;
                }
                // C and D must be free of O
                boolean okC = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (C == oMoves[idx]) {
                        okC = false;
                        break;
                    }
                    idx++;
                }
                boolean okD = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (D == oMoves[idx]) {
                        okD = false;
                        break;
                    }
                    idx++;
                }
                // G and H must hold an X
                boolean okG = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (G == xMoves[idx]) {
                        okG = true;
                        break;
                    }
                    idx++;
                }
                boolean okH = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (H == xMoves[idx]) {
                        okH = true;
                        break;
                    }
                    idx++;
                }
                // I, K and J must be free of O
                boolean okI = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (I == oMoves[idx]) {
                        okI = false;
                        break;
                    }
                    idx++;
                }
                boolean okK = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (K == oMoves[idx]) {
                        okK = false;
                        break;
                    }
                    idx++;
                }
                boolean okJ = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (J == oMoves[idx]) {
                        okJ = false;
                        break;
                    }
                    idx++;
                }
                // First pattern: A, B, G and H hold an X; C, D, I, K and J are free of O.
                if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                    trapped = true;
                } else {
                    trapped = false;
                }
                // The later patterns run only while nothing has matched, and they keep the flags
                // left by earlier passes. Each one is the previous pattern with one or two cells
                // changed, so reordering or editing a pass changes every pass after it.
                if (!trapped) {
                    okH = true;
                    okI = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (I == xMoves[idx]) {
                            okI = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okI = true;
                    okB = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (B == oMoves[idx]) {
                            okB = false;
                            break;
                        }
                        idx++;
                    }
                    okD = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (D == xMoves[idx]) {
                            okD = true;
                            break;
                        }
                        idx++;
                    }
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (I == oMoves[idx]) {
                            okI = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okI = false;
                    okH = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okH = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (I == xMoves[idx]) {
                            okI = true;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    // Sixth pattern: as the fifth, but G is free of O and H holds an X.
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okA = true;
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    okB = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okB = true;
                            break;
                        }
                        idx++;
                    }
                    okI = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (I == oMoves[idx]) {
                            okI = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (A == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okI = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (I == xMoves[idx]) {
                            okI = true;
                            break;
                        }
                        idx++;
                    }
                    boolean hFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            hFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && hFree && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    // Ninth pattern: H must hold an X and G only needs to be free of O; okG is
                    // left out of the condition.
                    boolean hInX = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            hInX = true;
                            break;
                        }
                        idx++;
                    }
                    boolean gFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            gFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && gFree && hInX && okI && okK && okJ) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                // bestMove is set for every in-range spot, matched or not, but it is acted on only
                // when trapped is true.
                bestMove = C;
            }
            if (trapped) {
                // If C fails isFree after a match, that spot is passed over and the search moves
                // to the next X move. The first accepted spot in xMoves order wins.
                if (isFree(bestMove)) {
                    chosenMove = bestMove;
                    return true;
                }
            }
            iter++;
        }
        // Also reached at once when lastXIndex is below 0, since the loop never runs.
        return false;
    }

    // Same search as findTrapMove for X moves in cells 41..95, with the free cells
    // laid out as C - 1, C - 2 and C + 3.
    public boolean findAltTrapMove() {
        int iter = 0;
        int bestMove = 0;
        boolean trapped = false;
        // bestMove and trapped are not reset per spot here either. A spot outside the range
        // carries the previous in-range result to the isFree check.
        while (iter <= lastXIndex) {
            int spot = xMoves[iter];
            boolean isMiddleRow = false;
            // Accepted spots are 41 to 45, 51 to 55, up to 91 to 95, which is findTrapMove's range
            // shifted up by one.
            for (int j = 41; j <= 91; j += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (spot == (j + i)) {
                        isMiddleRow = true;
                        break;
                    }
                }
                if (isMiddleRow) {
                    break;
                }
            }
            if (isMiddleRow) {
                int A = spot - 18;
                int B = A - 9;
                int C = spot - 9;
                int D = B - 9;
                int G = C + 1;
                int H = G + 1;
                int J = C - 1;
                int I = H + 1;
                int K = J - 1;

                // As in findTrapMove, free checks start true and X checks start false, so an empty
                // O list passes every free check.
                int idx = 0;

                // A and B must hold an X
                boolean okA = false;
                while (idx <= lastXIndex) {
                    if (A == xMoves[idx]) {
                        okA = true;
                        break;
                    }
                    idx++;
                }
                boolean okB = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (B == xMoves[idx]) {
                        okB = true;
                        break;
                    }
                    idx++;
                }
                // C and D must be free of O
                boolean okC = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (C == oMoves[idx]) {
                        okC = false;
                        break;
                    }
                    idx++;
                }
                boolean okD = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (D == oMoves[idx]) {
                        okD = false;
                        break;
                    }
                    idx++;
                }
                // G and H must hold an X
                boolean okG = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (G == xMoves[idx]) {
                        okG = true;
                        break;
                    }
                    idx++;
                }
                boolean okH = false;
                idx = 0;
                while (idx <= lastXIndex) {
                    if (H == xMoves[idx]) {
                        okH = true;
                        break;
                    }
                    idx++;
                }
                // J, I and K must be free of O
                boolean okJ = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (J == oMoves[idx]) {
                        okJ = false;
                        break;
                    }
                    idx++;
                }
                boolean okI = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (I == oMoves[idx]) {
                        okI = false;
                        break;
                    }
                    idx++;
                }
                boolean okK = true;
                idx = 0;
                while (idx <= lastOIndex) {
                    if (K == oMoves[idx]) {
                        okK = false;
                        break;
                    }
                    idx++;
                }
                if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                    trapped = true;
                } else {
                    trapped = false;
                }
                if (!trapped) {
                    okH = true;
                    okJ = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (J == xMoves[idx]) {
                            okJ = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okJ = true;
                    okB = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (B == oMoves[idx]) {
                            okB = false;
                            break;
                        }
                        idx++;
                    }
                    okD = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (D == xMoves[idx]) {
                            okD = true;
                            break;
                        }
                        idx++;
                    }
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (J == oMoves[idx]) {
                            okJ = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okJ = false;
                    okH = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            okH = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (J == xMoves[idx]) {
                            okJ = true;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okG = true;
                    okH = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            okH = true;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            okG = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okA = true;
                    okG = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okG = true;
                            break;
                        }
                        idx++;
                    }
                    okB = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (G == xMoves[idx]) {
                            okB = true;
                            break;
                        }
                        idx++;
                    }
                    okJ = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (J == oMoves[idx]) {
                            okJ = false;
                            break;
                        }
                        idx++;
                    }
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (A == oMoves[idx]) {
                            okA = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && okH && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    okJ = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (J == xMoves[idx]) {
                            okJ = true;
                            break;
                        }
                        idx++;
                    }
                    boolean hFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (H == oMoves[idx]) {
                            hFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && okG && hFree && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                if (!trapped) {
                    boolean hInX = false;
                    idx = 0;
                    while (idx <= lastXIndex) {
                        if (H == xMoves[idx]) {
                            hInX = true;
                            break;
                        }
                        idx++;
                    }
                    boolean gFree = true;
                    idx = 0;
                    while (idx <= lastOIndex) {
                        if (G == oMoves[idx]) {
                            gFree = false;
                            break;
                        }
                        idx++;
                    }
                    if (okA && okB && okC && okD && gFree && hInX && okJ && okI && okK) {
                        trapped = true;
                    } else {
                        trapped = false;
                    }
                }
                // Set for every in-range spot; used only when trapped is true.
                bestMove = C;
            }
            if (trapped) {
                // A match whose C fails isFree is skipped, and the next X move is tried.
                if (isFree(bestMove)) {
                    chosenMove = bestMove;
                    return true;
                }
            }
            iter++;
        }
        return false;
    }
}
