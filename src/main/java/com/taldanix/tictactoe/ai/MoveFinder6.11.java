package com.taldanix.tictactoe.ai;

/**
 * Move search on a board whose cells are two-digit ints: adding 10 steps along one line of cells
 * and adding 11 steps along another. Each method looks for a cell where those two lines cross and
 * both already hold X marks. It stores that cell in bestMove.
 */
public class MoveFinder6 {
    /**
     * Both methods read xMoves[0..xLast] inclusive, so this is the index of the last X entry, not
     * a count. With -1 both methods return false; a value at or past xMoves.length throws
     * ArrayIndexOutOfBoundsException.
     */
    int xLast;
    /**
     * Same rule for oMoves[0..oLast]. With -1 every "not held by O" check passes.
     */
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a method returns true; a false result leaves the previous value in place.
     */
    int bestMove;

    /**
     * For each X mark p in range, the candidate is p-10. The step-10 line through it is p-20..p+20
     * and the step-11 line is p-32..p+12. Returns true for the first X entry, in xMoves order,
     * whose candidate passes one of the patterns below.
     */
    public boolean findDiagonalMove() {
        boolean foundCan = false;
        boolean foundPut = false;
        int moveToTest = 0;
        int movePlusOne = 0;
        int movePlusTwo = 0;
        int moveMinusTwo = 0;
        int diagPlusOne = 0;
        int diagPlusTwo = 0;
        int diagMinusOne = 0;
        int diagMinusTwo = 0;
        // The first X entry that yields an accepted candidate wins, so the order of xMoves decides
        // which move is chosen.
        for (int loop = 0; loop <= xLast; loop++) {
            // only X marks on 32-37, 42-47, 52-57, 62-67 or 72-77 are checked
            if (xMoves[loop] >= 32 && ((xMoves[loop] <= 37) || (xMoves[loop] >= 42 && xMoves[loop] <= 47) || (xMoves[loop] >= 52 && xMoves[loop] <= 57) || (xMoves[loop] >= 62 && xMoves[loop] <= 67) || (xMoves[loop] >= 72 && xMoves[loop] <= 77))) {
                // The ranges keep every cell derived below between 0 and 97 with no carry or
                // borrow across the units digit. p-32 needs units of at least 2 and tens of at
                // least 3; p+12 needs units of at most 7; p+20 needs tens of at most 7.
                foundCan = true;
            } else {
                foundCan = false;
            }
            if (foundCan) {
                // Worked example, p=44: the step-10 line is 24, 34, 44, 54, 64, the candidate is
                // 34, and the step-11 line is 12, 23, 34, 45, 56.
                movePlusOne = xMoves[loop] + 10;
                movePlusTwo = xMoves[loop] + 20;
                moveToTest = xMoves[loop] - 10;
                moveMinusTwo = xMoves[loop] - 20;
                diagPlusOne = moveToTest + 11;
                diagPlusTwo = diagPlusOne + 11;
                diagMinusOne = moveToTest - 11;
                diagMinusTwo = diagMinusOne - 11;
                // Flag to cell: foundPlus1 p+10, foundPlus2 p+20, foundMinus1 p-10, foundMinus2
                // p-20, foundMinus3 p+1, foundMinus4 p+12, foundMinus5 p-21, foundMinus6 p-32. The
                // names do not follow the offsets.
                boolean foundPlus1 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusOne == xMoves[loop2]) {
                        foundPlus1 = true;
                        break;
                    }
                }
                boolean foundPlus2 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusTwo == xMoves[loop2]) {
                        foundPlus2 = true;
                        break;
                    }
                }
                // The candidate must be absent from oMoves in every pattern; this flag is never
                // recomputed below.
                boolean foundMinus1 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveToTest == oMoves[loop2]) {
                        foundMinus1 = false;
                        break;
                    }
                }
                boolean foundMinus2 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveMinusTwo == oMoves[loop2]) {
                        foundMinus2 = false;
                        break;
                    }
                }
                boolean foundMinus3 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagPlusOne == xMoves[loop2]) {
                        foundMinus3 = true;
                        break;
                    }
                }
                boolean foundMinus4 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagPlusTwo == xMoves[loop2]) {
                        foundMinus4 = true;
                        break;
                    }
                }
                boolean foundMinus5 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagMinusOne == xMoves[loop2]) {
                        foundMinus5 = true;
                        break;
                    }
                }
                boolean foundMinus6 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (diagMinusTwo == oMoves[loop2]) {
                        foundMinus6 = false;
                        break;
                    }
                }

                // First pattern: X on p, p+10, p+20 and on p+1, p+12, p-21, with neither p-20 nor
                // p-32 held by O. For p=44 that is X on 44, 54, 64, 45, 56, 23 and no O on 24 or
                // 12.
                if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                    foundPut = true;
                } else {
                    foundPut = false;
                }
                // Each fallback recomputes only the two flags it resets and keeps every other flag
                // from the step before. A step's pattern is therefore the previous one with two
                // cells changed, and reordering or dropping a step changes what later steps test.
                // Here p-21 only needs to be free of O and p-32 must be X.
                if (!foundPut) {
                    foundMinus6 = false;
                    foundMinus5 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Now p+12 only needs to be free of O and p-21 must be X; p-32 is still required
                // as X from the previous step.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusTwo == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 only needs to be free of O and p+12 must be X; p-21 and p-32 stay required
                // as X.
                if (!foundPut) {
                    foundMinus4 = false;
                    foundMinus3 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus3 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusTwo == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Switches the step-10 line: p+20 only needs to be free of O and p-20 must be X.
                // The step-11 flags carry over unchanged.
                if (!foundPut) {
                    foundMinus2 = false;
                    foundPlus2 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusTwo == oMoves[loop2]) {
                            foundPlus2 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (moveMinusTwo == xMoves[loop2]) {
                            foundMinus2 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 must be X and p+12 only free of O. The step-10 flags keep p+20 free of O and
                // p-20 as X.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus3 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusOne == xMoves[loop2]) {
                            foundMinus3 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusTwo == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // From here foundMinus5 holds whether p+1 is free of O rather than the p-21 test,
                // and foundMinus4 is back to p+12 as X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus4 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusTwo == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // foundMinus5 returns to p-21 as X and foundMinus6 to p-32 free of O.
                if (!foundPut) {
                    foundMinus6 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusTwo == oMoves[loop2]) {
                            foundMinus6 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+10 only needs to be free of O and p+20 must be X; foundMinus2 still requires
                // p-20 as X from the step at 166.
                if (!foundPut) {
                    foundPlus1 = true;
                    foundPlus2 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (movePlusTwo == xMoves[loop2]) {
                            foundPlus2 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusOne == oMoves[loop2]) {
                            foundPlus1 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-21 only needs to be free of O and p-32 must be X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus6 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-21 must be X and p+12 free of O. The p+12 test goes through a local, so
                // foundMinus4 is not overwritten.
                if (!foundPut) {
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    boolean diagPlusTwoFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusTwo == oMoves[loop2]) {
                            diagPlusTwoFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && diagPlusTwoFree && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Last pattern: p+1 free of O and p+12 as X, both through locals; every remaining
                // flag keeps its value from the step before.
                if (!foundPut) {
                    boolean diagPlusTwoTaken = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusTwo == xMoves[loop2]) {
                            diagPlusTwoTaken = true;
                            break;
                        }
                    }
                    boolean diagPlusOneFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            diagPlusOneFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && diagPlusOneFree && diagPlusTwoTaken && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
            }

            // Matching a pattern is not enough: the candidate is taken only when
            // isEmpty(moveToTest) also accepts it. Otherwise the scan moves on to the next X
            // entry.
            if (foundPut) {
                if (isEmpty(moveToTest)) {
                    bestMove = moveToTest;
                    return true;
                }
            }
        }
        // No X entry in range produced an accepted candidate, so bestMove is unchanged.
        return false;
    }

    /**
     * Same search as findDiagonalMove with the same candidate p-10 and step-10 line. The step-11
     * line here is p-43..p+1, one cell after the candidate and three before it. Returns true on
     * the first X entry whose candidate passes.
     */
    public boolean findAntiDiagonalMove() {
        boolean foundCan = false;
        boolean foundPut = false;
        int moveToTest = 0;
        int movePlusOne = 0;
        int movePlusTwo = 0;
        int moveMinusTwo = 0;
        int diagPlusOne = 0;
        int diagMinusOne = 0;
        int diagMinusTwo = 0;
        int diagMinusThree = 0;
        for (int loop = 0; loop <= xLast; loop++) {
            // only X marks on 43-48, 53-58, 63-68 or 73-78 are checked
            if (xMoves[loop] >= 43 && ((xMoves[loop] <= 48) || (xMoves[loop] >= 53 && xMoves[loop] <= 58) || (xMoves[loop] >= 63 && xMoves[loop] <= 68) || (xMoves[loop] >= 73 && xMoves[loop] <= 78))) {
                // The ranges keep p-43 at 0 or more (tens of at least 4, units of at least 3), and
                // p+1 and p+20 free of carries (units of at most 8, tens of at most 7).
                foundCan = true;
            } else {
                foundCan = false;
            }
            if (foundCan) {
                // Worked example, p=55: the step-10 line is 35, 45, 55, 65, 75, the candidate is
                // 45, and the step-11 line is 12, 23, 34, 45, 56.
                movePlusOne = xMoves[loop] + 10;
                movePlusTwo = xMoves[loop] + 20;
                moveToTest = xMoves[loop] - 10;
                moveMinusTwo = xMoves[loop] - 20;
                diagPlusOne = moveToTest + 11;
                diagMinusOne = moveToTest - 11;
                diagMinusTwo = diagMinusOne - 11;
                diagMinusThree = diagMinusTwo - 11;
                // Flag to cell: foundMinus3 p+1, foundMinus4 p-21, foundMinus5 p-32, foundMinus6
                // p-43. The step-10 flags match findDiagonalMove.
                boolean foundPlus1 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusOne == xMoves[loop2]) {
                        foundPlus1 = true;
                        break;
                    }
                }
                boolean foundPlus2 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (movePlusTwo == xMoves[loop2]) {
                        foundPlus2 = true;
                        break;
                    }
                }
                // The candidate must be absent from oMoves in every pattern; this flag is never
                // recomputed.
                boolean foundMinus1 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveToTest == oMoves[loop2]) {
                        foundMinus1 = false;
                        break;
                    }
                }
                boolean foundMinus2 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (moveMinusTwo == oMoves[loop2]) {
                        foundMinus2 = false;
                        break;
                    }
                }
                boolean foundMinus3 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagPlusOne == xMoves[loop2]) {
                        foundMinus3 = true;
                        break;
                    }
                }
                boolean foundMinus4 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagMinusOne == xMoves[loop2]) {
                        foundMinus4 = true;
                        break;
                    }
                }
                boolean foundMinus5 = false;
                for (int loop2 = 0; loop2 <= xLast; loop2++) {
                    if (diagMinusTwo == xMoves[loop2]) {
                        foundMinus5 = true;
                        break;
                    }
                }
                boolean foundMinus6 = true;
                for (int loop2 = 0; loop2 <= oLast; loop2++) {
                    if (diagMinusThree == oMoves[loop2]) {
                        foundMinus6 = false;
                        break;
                    }
                }

                // First pattern: X on p, p+10, p+20 and on p+1, p-21, p-32, with neither p-20 nor
                // p-43 held by O. For p=55 that is X on 55, 65, 75, 56, 34, 23 and no O on 35 or
                // 12.
                if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                    foundPut = true;
                } else {
                    foundPut = false;
                }
                // Same carry-forward rule as in findDiagonalMove: each step resets two flags and
                // keeps the rest. Here p-32 only needs to be free of O and p-43 must be X.
                if (!foundPut) {
                    foundMinus6 = false;
                    foundMinus5 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusTwo == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusThree == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-21 only needs to be free of O and p-32 must be X; p-43 stays required as X.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 only needs to be free of O and p-21 must be X.
                if (!foundPut) {
                    foundMinus4 = false;
                    foundMinus3 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus3 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Switches the step-10 line: p+20 only needs to be free of O and p-20 must be X.
                // The step-11 flags carry over unchanged.
                if (!foundPut) {
                    foundMinus2 = false;
                    foundPlus2 = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusTwo == oMoves[loop2]) {
                            foundPlus2 = false;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (moveMinusTwo == xMoves[loop2]) {
                            foundMinus2 = true;
                            break;
                        }
                    }

                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+1 must be X and p-21 only free of O.
                if (!foundPut) {
                    foundMinus4 = true;
                    foundMinus3 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagPlusOne == xMoves[loop2]) {
                            foundMinus3 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            foundMinus4 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // From here foundMinus5 holds whether p+1 is free of O, and foundMinus4 is back to
                // p-21 as X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus4 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            foundMinus4 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // foundMinus5 returns to p-32 as X and foundMinus6 to p-43 free of O.
                if (!foundPut) {
                    foundMinus6 = true;
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusThree == oMoves[loop2]) {
                            foundMinus6 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p+10 only needs to be free of O and p+20 must be X; p-20 is still required as X.
                if (!foundPut) {
                    foundPlus1 = true;
                    foundPlus2 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (movePlusTwo == xMoves[loop2]) {
                            foundPlus2 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (movePlusOne == oMoves[loop2]) {
                            foundPlus1 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-32 only needs to be free of O and p-43 must be X.
                if (!foundPut) {
                    foundMinus5 = true;
                    foundMinus6 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusThree == xMoves[loop2]) {
                            foundMinus6 = true;
                            break;
                        }
                    }
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusTwo == oMoves[loop2]) {
                            foundMinus5 = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && foundMinus4 && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // p-32 must be X and p-21 free of O. The p-21 test goes through a local, so
                // foundMinus4 is not overwritten.
                if (!foundPut) {
                    foundMinus5 = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusTwo == xMoves[loop2]) {
                            foundMinus5 = true;
                            break;
                        }
                    }
                    boolean diagMinusOneFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagMinusOne == oMoves[loop2]) {
                            diagMinusOneFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && foundMinus3 && diagMinusOneFree && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
                // Last pattern: p+1 free of O and p-21 as X, both through locals; the other flags
                // keep their values from the step before.
                if (!foundPut) {
                    boolean diagMinusOneTaken = false;
                    for (int loop2 = 0; loop2 <= xLast; loop2++) {
                        if (diagMinusOne == xMoves[loop2]) {
                            diagMinusOneTaken = true;
                            break;
                        }
                    }
                    boolean diagPlusOneFree = true;
                    for (int loop2 = 0; loop2 <= oLast; loop2++) {
                        if (diagPlusOne == oMoves[loop2]) {
                            diagPlusOneFree = false;
                            break;
                        }
                    }
                    if (foundPlus1 && foundPlus2 && foundMinus1 && foundMinus2 && diagPlusOneFree && diagMinusOneTaken && foundMinus5 && foundMinus6) {
                        foundPut = true;
                    } else {
                        foundPut = false;
                    }
                }
            }

            // As above, the candidate is taken only when isEmpty(moveToTest) also accepts it.
            if (foundPut) {
                if (isEmpty(moveToTest)) {
                    bestMove = moveToTest;
                    return true;
                }
            }
        }
        return false;
    }
}
