package com.taldanix.tictactoe.ai;

// Search routines that look for a cell completing a threat pattern of X moves on the board.
public class MoveFinder3 {

    /**
     * Inclusive last positions in xMoves and oMoves. Every scan runs from 0 through these, so a
     * value of -1 leaves that list unscanned and entries past them are ignored.
     */
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true. A false result leaves the previous value untouched.
     */
    int chosenMove;

    /**
     * Returns true and stores P in chosenMove for the first X move, in xMoves order, whose
     * surrounding cells match any of the arrangements below and whose P passes isFree. Otherwise
     * returns false, which includes the case where lastXIndex is below 0.
     */
    public boolean findThreatMove() {
        boolean chooseX = false;
        int P = 0;
        // chooseX and P are not reset for each X move. An X move outside the block therefore
        // re-tests the previous P with the previous verdict.
        int psXIndex = 0;
        while (psXIndex <= lastXIndex) {
            int xm0 = xMoves[psXIndex];
            boolean inCol0 = false;
            // only X moves inside the searched block of cells are considered
            for (int baseIdx = 23; baseIdx <= 73; baseIdx += 10) {
                // Together with the outer loop this accepts 23 to 27, 33 to 37 and so on up to 73
                // to 77, which is six rows of five values. Any other X move is skipped.
                for (int colIdx = 0; colIdx <= 4; colIdx++) {
                    int preset = baseIdx + colIdx;
                    if (xm0 == preset) {
                        inCol0 = true;
                        break;
                    }
                }
                if (inCol0) break;
            }
            if (inCol0) {
                // Offsets for xm0 = 23: S 14, asterisk 5, E 32, P 41, N 40, U 42, T 43, I 44, R
                // 45. Across the whole block the derived values stay within 5 to 99.
                int S = xm0 - 9;
                int asterisk = S - 9;
                P = xm0 + 18;
                int E = xm0 + 9;
                int U = P + 1;
                int T = U + 1;
                int I = T + 1;
                int R = I + 1;
                int N = P - 1;
                // X flags are 1 when the cell is among the X moves. O flags start at 1 and drop to
                // 0 when the cell is among the O moves, so they mean "not taken by O", not
                // "empty".
                int globalXBoolS = 0;
                for (int i = 0; i <= lastXIndex; i++) {
                    int tempInt = xMoves[i];
                    if (S == tempInt) {
                        globalXBoolS = 1;
                        break;
                    }
                }
                int globalXBoolAsterisk = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                    int tempInt = xMoves[j];
                    if (asterisk == tempInt) {
                        globalXBoolAsterisk = 1;
                        break;
                    }
                }
                int globalOBoolP = 1;
                for (int k = 0; k <= lastOIndex; k++) {
                    int tempInt = oMoves[k];
                    if (P == tempInt) {
                        globalOBoolP = 0;
                        break;
                    }
                }
                int globalOBoolE = 1;
                for (int l = 0; l <= lastOIndex; l++) {
                    int tempInt = oMoves[l];
                    if (E == tempInt) {
                        globalOBoolE = 0;
                        break;
                    }
                }
                int globalXBoolU = 0;
                for (int m = 0; m <= lastXIndex; m++) {
                    int tempInt = xMoves[m];
                    if (U == tempInt) {
                        globalXBoolU = 1;
                        break;
                    }
                }
                int globalXBoolT = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    int tempInt = xMoves[n];
                    if (T == tempInt) {
                        globalXBoolT = 1;
                        break;
                    }
                }
                int globalOBoolI = 1;
                for (int o = 0; o <= lastOIndex; o++) {
                    int tempInt = oMoves[o];
                    if (I == tempInt) {
                        globalOBoolI = 0;
                        break;
                    }
                }
                int globalOBoolR = 1;
                for (int p = 0; p <= lastOIndex; p++) {
                    int tempInt = oMoves[p];
                    if (R == tempInt) {
                        globalOBoolR = 0;
                        break;
                    }
                }
                int globalOBoolN = 1;
                for (int q = 0; q <= lastOIndex; q++) {
                    int tempInt = oMoves[q];
                    if (N == tempInt) {
                        globalOBoolN = 0;
                        break;
                    }
                }
                // First arrangement: X on S, asterisk, U and T, and no O on P, E, I, R or N.
                if (globalXBoolS != 0 &&
                    globalXBoolAsterisk != 0 &&
                    globalOBoolP != 0 &&
                    globalOBoolE != 0 &&
                    globalXBoolU != 0 &&
                    globalXBoolT != 0 &&
                    globalOBoolI != 0 &&
                    globalOBoolR != 0 &&
                    globalOBoolN != 0) {
                    chooseX = true;
                } else {
                    chooseX = false;
                }
                // the following blocks try other arrangements of the pattern
                if (!chooseX) {
                    globalXBoolT = 1;
                    globalOBoolI = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 1;
                    globalXBoolAsterisk = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (asterisk == tempInt) {
                            globalXBoolAsterisk = 0;
                            break;
                        }
                    }
                    globalOBoolE = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (E == tempInt) {
                            globalOBoolE = 1;
                            break;
                        }
                    }
                    globalXBoolU = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    globalXBoolT = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // The S flag restarts at 1 and only an O on S clears it, so from here on S
                    // needs to be free of O rather than hold an X.
                    globalXBoolS = 1;
                    globalXBoolU = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    globalXBoolAsterisk = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolAsterisk = 1;
                            break;
                        }
                    }
                    globalOBoolI = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (S == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    int globalOBoolT = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalOBoolT = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // Last arrangement: T must hold an X and U only needs to be free of O. Fresh
                    // flags are used, so the older U and T flags are not consulted.
                    int globalXBoolT2 = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (T == tempInt) {
                            globalXBoolT2 = 1;
                            break;
                        }
                    }
                    int globalOBoolU = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalOBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalOBoolU != 0 &&
                        globalXBoolT2 != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
            }
            if (chooseX) {
                // The arrangements only rule out an O on P, and isFree decides the move. If isFree
                // rejects P, no further arrangement is tried for this X move, and the search moves
                // on to the next X move.
                boolean canChoose = isFree(P);
                if (canChoose) {
                    chosenMove = P;
                    return true;
                }
            }
            psXIndex += 1;
        }
        // Reached when no X move gives a matching arrangement with a free P. chosenMove is not
        // changed.
        return false;
    }

    /**
     * Same contract as findThreatMove, but with a narrower block and a different layout of cells
     * around P.
     */
    public boolean findAltThreatMove() {
        boolean chooseX = false;
        int P = 0;
        // As in findThreatMove, chooseX and P carry over between X moves.
        int psXIndex = 0;
        while (psXIndex <= lastXIndex) {
            int xm0 = xMoves[psXIndex];
            boolean inCol0 = false;
            // only X moves inside the searched block of cells are considered
            for (int baseIdx = 24; baseIdx <= 74; baseIdx += 10) {
                // Together with the outer loop this accepts 24 to 27, 34 to 37 and so on up to 74
                // to 77, which is six rows of four values.
                for (int colIdx = 0; colIdx <= 3; colIdx++) {
                    int preset = baseIdx + colIdx;
                    if (xm0 == preset) {
                        inCol0 = true;
                        break;
                    }
                }
                if (inCol0) break;
            }
            if (inCol0) {
                int S = xm0 - 9;
                int asterisk = S - 9;
                P = xm0 + 18;
                int E = xm0 + 9;
                int U = P + 1;
                int T = U + 1;
                int I = P - 1;
                int R = T + 1;
                int N = I - 1;
                // X flags mean "held by X"; O flags start at 1 and mean "not taken by O".
                int globalXBoolS = 0;
                for (int i = 0; i <= lastXIndex; i++) {
                    int tempInt = xMoves[i];
                    if (S == tempInt) {
                        globalXBoolS = 1;
                        break;
                    }
                }
                int globalXBoolAsterisk = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                    int tempInt = xMoves[j];
                    if (asterisk == tempInt) {
                        globalXBoolAsterisk = 1;
                        break;
                    }
                }
                int globalOBoolP = 1;
                for (int k = 0; k <= lastOIndex; k++) {
                    int tempInt = oMoves[k];
                    if (P == tempInt) {
                        globalOBoolP = 0;
                        break;
                    }
                }
                int globalOBoolE = 1;
                for (int l = 0; l <= lastOIndex; l++) {
                    int tempInt = oMoves[l];
                    if (E == tempInt) {
                        globalOBoolE = 0;
                        break;
                    }
                }
                int globalXBoolU = 0;
                for (int m = 0; m <= lastXIndex; m++) {
                    int tempInt = xMoves[m];
                    if (U == tempInt) {
                        globalXBoolU = 1;
                        break;
                    }
                }
                int globalXBoolT = 0;
                for (int n = 0; n <= lastXIndex; n++) {
                    int tempInt = xMoves[n];
                    if (T == tempInt) {
                        globalXBoolT = 1;
                        break;
                    }
                }
                int globalOBoolI = 1;
                for (int o = 0; o <= lastOIndex; o++) {
                    int tempInt = oMoves[o];
                    if (I == tempInt) {
                        globalOBoolI = 0;
                        break;
                    }
                }
                int globalOBoolR = 1;
                for (int p = 0; p <= lastOIndex; p++) {
                    int tempInt = oMoves[p];
                    if (R == tempInt) {
                        globalOBoolR = 0;
                        break;
                    }
                }
                int globalOBoolN = 1;
                for (int q = 0; q <= lastOIndex; q++) {
                    int tempInt = oMoves[q];
                    if (N == tempInt) {
                        globalOBoolN = 0;
                        break;
                    }
                }
                if (globalXBoolS != 0 &&
                    globalXBoolAsterisk != 0 &&
                    globalOBoolP != 0 &&
                    globalOBoolE != 0 &&
                    globalXBoolU != 0 &&
                    globalXBoolT != 0 &&
                    globalOBoolI != 0 &&
                    globalOBoolR != 0 &&
                    globalOBoolN != 0) {
                    chooseX = true;
                } else {
                    chooseX = false;
                }
                // the following blocks try other arrangements of the pattern
                if (!chooseX) {
                    globalXBoolT = 1;
                    globalOBoolI = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 1;
                    globalXBoolAsterisk = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (asterisk == tempInt) {
                            globalXBoolAsterisk = 0;
                            break;
                        }
                    }
                    globalOBoolE = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (E == tempInt) {
                            globalOBoolE = 1;
                            break;
                        }
                    }
                    globalXBoolU = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    globalXBoolT = 1;
                    for (int r = 0; r <= lastOIndex; r++) {
                        int tempInt = oMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalXBoolU = 1;
                    globalXBoolT = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (T == tempInt) {
                            globalXBoolT = 1;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalXBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // From here on S needs to be free of O rather than hold an X.
                    globalXBoolS = 1;
                    globalXBoolU = 0;
                    for (int r = 0; r <= lastXIndex; r++) {
                        int tempInt = xMoves[r];
                        if (U == tempInt) {
                            globalXBoolU = 1;
                            break;
                        }
                    }
                    globalXBoolAsterisk = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (U == tempInt) {
                            globalXBoolAsterisk = 1;
                            break;
                        }
                    }
                    globalOBoolI = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 0;
                            break;
                        }
                    }
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (S == tempInt) {
                            globalXBoolS = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalXBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    globalOBoolI = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (I == tempInt) {
                            globalOBoolI = 1;
                            break;
                        }
                    }
                    int globalOBoolT = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (T == tempInt) {
                            globalOBoolT = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalXBoolU != 0 &&
                        globalOBoolT != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
                if (!chooseX) {
                    // Last arrangement: T must hold an X and U only needs to be free of O, using
                    // fresh flags.
                    int globalXBoolT2 = 0;
                    for (int s = 0; s <= lastXIndex; s++) {
                        int tempInt = xMoves[s];
                        if (T == tempInt) {
                            globalXBoolT2 = 1;
                            break;
                        }
                    }
                    int globalOBoolU = 1;
                    for (int s = 0; s <= lastOIndex; s++) {
                        int tempInt = oMoves[s];
                        if (U == tempInt) {
                            globalOBoolU = 0;
                            break;
                        }
                    }
                    if (globalXBoolS != 0 &&
                        globalXBoolAsterisk != 0 &&
                        globalOBoolP != 0 &&
                        globalOBoolE != 0 &&
                        globalOBoolU != 0 &&
                        globalXBoolT2 != 0 &&
                        globalOBoolI != 0 &&
                        globalOBoolR != 0 &&
                        globalOBoolN != 0) {
                        chooseX = true;
                    } else {
                        chooseX = false;
                    }
                }
            }
            if (chooseX) {
                // If isFree rejects P, the search moves on to the next X move without trying later
                // arrangements.
                boolean canChoose = isFree(P);
                if (canChoose) {
                    chosenMove = P;
                    return true;
                }
            }
            psXIndex += 1;
        }
        return false;
    }

}
