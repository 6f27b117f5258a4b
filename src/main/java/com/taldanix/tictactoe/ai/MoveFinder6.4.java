package com.taldanix.tictactoe.ai;

/**
 * Looks for a square for X that completes a pattern around an X already placed. xMoves[0..xLast]
 * and oMoves[0..oLast] list the squares each side holds, and bestMove receives the result. Squares
 * are ints; the code steps by 10 along one line and by 9 along another.
 */
public class MoveFinder6 {
    /**
     * xLast and oLast are last indices, not counts. The loops run to them inclusive, so an empty
     * list needs -1.
     */
    int xLast;
    int oLast;
    int[] xMoves;
    int[] oMoves;
    int bestMove;

    /**
     * Returns true and sets bestMove to the first posX3 that matches a check and passes isEmpty.
     * Otherwise it returns false and leaves bestMove untouched. X's are tried in xMoves order, so
     * the earliest listed match wins.
     */
    public boolean findAltThreatMove() {
        int move = 0;
        boolean threatFound = false;
        for (int x = 0; x <= xLast; x++) {
            int pos = xMoves[x];
            boolean onEdge = false;
            // onEdge becomes true only for pos in 33..38, 43..48, 53..58, 63..68 or 73..78. The
            // break leaves only the for loop; the while condition then ends the scan.
            int edge = 33;
            while (edge <= 73 && !onEdge) {
                for (int i = 0; i <= 5; i++) {
                    if (pos == (edge + i)) {
                        onEdge = true;
                        break;
                    }
                }
                edge = edge + 10;
            }
            if (onEdge) {
                // Example with pos 55: posX4 25, posX2 35, posX3 45, pos 55 and posX1 65 form the
                // step-10 line. posX5 36, posX3 45, posX6 54, posX7 63 and posX8 72 form the
                // step-9 line. The two lines cross at posX3. These values are only compared with
                // the move lists and never used as indices, so one outside the board matches
                // nothing: an X requirement on it fails and a no-O requirement passes.
                int posX1 = pos + 10;
                int posX2 = pos - 20;
                int posX3 = pos - 10;
                int posX4 = posX2 - 10;
                int posX5 = posX3 - 9;
                int posX6 = posX3 + 9;
                int posX7 = posX6 + 9;
                int posX8 = posX7 + 9;

                // Check 1: X on 1, 2, 5, 6, 7 and no O on 3, 4, 8
                boolean ok1 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX1 == xMoves[xx]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX2 == xMoves[xx]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX3 == oMoves[oo]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX4 == oMoves[oo]) {
                        ok4 = false;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX5 == xMoves[xx]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX6 == xMoves[xx]) {
                        ok6 = true;
                        break;
                    }
                }
                boolean ok7 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX7 == xMoves[xx]) {
                        ok7 = true;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX8 == oMoves[oo]) {
                        ok8 = false;
                        break;
                    }
                }
                // "No O" only excludes O, so an X there also passes; posX3 itself is tested by
                // isEmpty at the end. Besides posX3, Check 1 wants three X's and one non-O square
                // on each line, so an X on posX3 would give four X's on both lines.
                threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // Each further check re-evaluates some squares of the pattern, keeping the others
                // Check 2
                if (!threatFound) {
                    // After this check: X on 1, 2, 5, 6, 8 and no O on 3, 4, 7.
                    ok8 = false;
                    ok7 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 3
                if (!threatFound) {
                    // After this check: X on 1, 2, 5, 7, 8 and no O on 3, 4, 6.
                    ok6 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 4
                if (!threatFound) {
                    // After this check: X on 1, 2, 6, 7, 8 and no O on 3, 4, 5.
                    ok6 = false;
                    ok5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 5
                if (!threatFound) {
                    // After this check: X on 1, 4, 6, 7, 8 and no O on 2, 3, 5.
                    ok4 = false;
                    ok2 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX2 == oMoves[oo]) {
                            ok2 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX4 == xMoves[xx]) {
                            ok4 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 6
                if (!threatFound) {
                    // After this check: X on 1, 4, 5, 7, 8 and no O on 2, 3, 6.
                    ok6 = true;
                    ok5 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX5 == xMoves[xx]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 7
                if (!threatFound) {
                    ok7 = true;
                    ok6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 8
                if (!threatFound) {
                    // After this check: X on 1, 4, 5, 6, 7 and no O on 2, 3, 8.
                    ok8 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX8 == oMoves[oo]) {
                            ok8 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 9
                if (!threatFound) {
                    // After this check: X on 2, 4, 5, 6, 7 and no O on 1, 3, 8.
                    ok1 = true;
                    ok2 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX2 == xMoves[xx]) {
                            ok2 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX1 == oMoves[oo]) {
                            ok1 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 10
                if (!threatFound) {
                    // After this check: X on 2, 4, 5, 6, 8 and no O on 1, 3, 7.
                    ok7 = true;
                    ok8 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 11
                if (!threatFound) {
                    // ok6 still holds "X on 6" from Check 7, so freeX6 takes its place: X on 2, 4,
                    // 5, 7, 8 and no O on 1, 3, 6.
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    boolean freeX6 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            freeX6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && freeX6 && ok7 && ok8;
                }

                // Check 12
                if (!threatFound) {
                    // takenX6 and freeX5 take the place of ok6 and ok5: X on 2, 4, 6, 7, 8 and no
                    // O on 1, 3, 5.
                    boolean takenX6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            takenX6 = true;
                            break;
                        }
                    }
                    boolean freeX5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            freeX5 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && freeX5 && takenX6 && ok7 && ok8;
                }
                // move is set even when no check matched; it is only read together with
                // threatFound.
                move = posX3;
            }
            // If the target fails isEmpty, the scan goes on to the next X instead of returning.
            if (threatFound && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the same twelve checks as findAltThreatMove, in the same order. Only the start range
     * and the offsets differ, so a change to a check block belongs in both methods.
     */
    public boolean findThreatMove() {
        int move = 0;
        boolean threatFound = false;
        for (int x = 0; x <= xLast; x++) {
            int pos = xMoves[x];
            boolean onEdge = false;
            // onEdge becomes true only for pos in 41..46, 51..56, 61..66 or 71..76.
            int edge = 41;
            while (edge <= 71 && !onEdge) {
                for (int i = 0; i <= 5; i++) {
                    if (pos == (edge + i)) {
                        onEdge = true;
                        break;
                    }
                }
                edge = edge + 10;
            }
            if (onEdge) {
                // Example with pos 55: posX4 35, posX3 45, pos 55, posX1 65 and posX2 75 form the
                // step-10 line, with pos in the middle. posX7 18, posX6 27, posX5 36, posX3 45 and
                // posX8 54 form the step-9 line. They cross at posX3, which is the square
                // returned.
                int posX1 = pos + 10;
                int posX2 = posX1 + 10;
                int posX3 = pos - 10;
                int posX4 = posX3 - 10;
                int posX5 = posX3 - 9;
                int posX6 = posX5 - 9;
                int posX7 = posX6 - 9;
                int posX8 = posX3 + 9;

                // Check 1: X on 1, 2, 5, 6, 7 and no O on 3, 4, 8
                boolean ok1 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX1 == xMoves[xx]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX2 == xMoves[xx]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX3 == oMoves[oo]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX4 == oMoves[oo]) {
                        ok4 = false;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX5 == xMoves[xx]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX6 == xMoves[xx]) {
                        ok6 = true;
                        break;
                    }
                }
                boolean ok7 = false;
                for (int xx = 0; xx <= xLast; xx++) {
                    if (posX7 == xMoves[xx]) {
                        ok7 = true;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int oo = 0; oo <= oLast; oo++) {
                    if (posX8 == oMoves[oo]) {
                        ok8 = false;
                        break;
                    }
                }
                // As in findAltThreatMove, besides posX3, Check 1 wants three X's and one non-O
                // square on each line. "No O" still admits an X.
                threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // Each further check re-evaluates some squares of the pattern, keeping the others
                // Check 2
                if (!threatFound) {
                    ok8 = false;
                    ok7 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 3
                if (!threatFound) {
                    ok6 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 4
                if (!threatFound) {
                    ok6 = false;
                    ok5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 5
                if (!threatFound) {
                    ok4 = false;
                    ok2 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX2 == oMoves[oo]) {
                            ok2 = false;
                            break;
                        }
                    }
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX4 == xMoves[xx]) {
                            ok4 = true;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 6
                if (!threatFound) {
                    ok6 = true;
                    ok5 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX5 == xMoves[xx]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            ok6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 7
                if (!threatFound) {
                    ok7 = true;
                    ok6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 8
                if (!threatFound) {
                    ok8 = true;
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX8 == oMoves[oo]) {
                            ok8 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 9
                if (!threatFound) {
                    ok1 = true;
                    ok2 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX2 == xMoves[xx]) {
                            ok2 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX1 == oMoves[oo]) {
                            ok1 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 10
                if (!threatFound) {
                    ok7 = true;
                    ok8 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX8 == xMoves[xx]) {
                            ok8 = true;
                            break;
                        }
                    }
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX7 == oMoves[oo]) {
                            ok7 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                // Check 11
                if (!threatFound) {
                    // ok6 from Check 7 means "X on 6", so freeX6 replaces it in this check.
                    ok7 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX7 == xMoves[xx]) {
                            ok7 = true;
                            break;
                        }
                    }
                    boolean freeX6 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX6 == oMoves[oo]) {
                            freeX6 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && ok5 && freeX6 && ok7 && ok8;
                }

                // Check 12
                if (!threatFound) {
                    // takenX6 and freeX5 replace ok6 and ok5 here; ok5 itself keeps "X on 5" from
                    // Check 6.
                    boolean takenX6 = false;
                    for (int xx = 0; xx <= xLast; xx++) {
                        if (posX6 == xMoves[xx]) {
                            takenX6 = true;
                            break;
                        }
                    }
                    boolean freeX5 = true;
                    for (int oo = 0; oo <= oLast; oo++) {
                        if (posX5 == oMoves[oo]) {
                            freeX5 = false;
                            break;
                        }
                    }
                    threatFound = ok1 && ok2 && ok3 && ok4 && freeX5 && takenX6 && ok7 && ok8;
                }
                // Read only when threatFound is true.
                move = posX3;
            }
            // A target that fails isEmpty does not end the scan; the next X is tried.
            if (threatFound && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }
}
