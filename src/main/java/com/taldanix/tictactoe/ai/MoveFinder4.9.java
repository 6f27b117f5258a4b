package com.taldanix.tictactoe.ai;

/**
 * Holds the X and O marks as cell numbers in xMoves and oMoves. Only indices 0..xLastIndex and
 * 0..oLastIndex are read, inclusive, so a last index of -1 means no marks.
 */
public class MoveFinder4 {
    int xLastIndex;
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * move is written only when a finder returns true. Otherwise it keeps its earlier value.
     */
    int move;

    // Scans the X marks in the rows starting at 40..80 for a pattern of X marks and cells not taken by O;
    // on a match the cell next to the X mark is stored in move.
    public boolean findForkRight() {
        boolean found = false;
        int candidate = 0;
        // cWall is the step between the row starts (40, 50 ... 80), so adding or subtracting cWall
        // gives the same column one row away.
        int cWall = 10, cTopLine = 40;
        int xMove, firstMove, secondMove, thirdToLeft, thirdToRight, leftAngle2, rightAngle2, rightAngle3, rightAngle4, rightAngle5;
        // X marks are tried in xMoves order. The first one whose pattern matches and whose
        // candidate passes isCellFree wins. With xLastIndex of -1 the loop never runs and false is
        // returned.
        for (int i=0; i<=xLastIndex; i++) {
            xMove = xMoves[i];
            boolean inRange = false;

            // Accepts xMove only in 40..45, 50..55, 60..65, 70..75 and 80..85.
            for (int j=cTopLine; j<= (cTopLine+(cWall*4)); j+=cWall) {
                for (int k = 0; k<=5; k++) {
                    if (xMove == (j+k)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // For xMove 42: firstMove 44, secondMove 45, thirdToLeft 43, thirdToRight 46,
                // leftAngle2 53, rightAngle2 33, rightAngle3 23, rightAngle4 13, rightAngle5 3.
                firstMove = xMove+2;
                secondMove = firstMove+1;
                thirdToLeft = xMove+1;
                thirdToRight = secondMove+1;
                // Offsets can leave the accepted rows: xMove 40 gives rightAngle5 1, and xMove 85
                // gives leftAngle2 96. Such numbers match no mark, so an X requirement on them
                // fails and a not-O requirement passes.
                leftAngle2 = thirdToLeft+cWall;
                rightAngle2 = thirdToLeft-cWall;
                rightAngle3 = rightAngle2-cWall;
                rightAngle4 = rightAngle3-cWall;
                rightAngle5 = rightAngle4-cWall;

                // A flag that demands an X starts false and turns true on a match. A flag that
                // demands a cell free of O starts true and turns false on a match, so with no O
                // marks every not-O check passes.
                boolean firstOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (firstMove == xMoves[j]) {
                        firstOk = true;
                        break;
                    }
                }
                boolean secondOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (secondMove == xMoves[j]) {
                        secondOk = true;
                        break;
                    }
                }
                boolean thirdLeftOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToLeft == oMoves[j]) {
                        thirdLeftOk = false;
                        break;
                    }
                }
                boolean thirdRightOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToRight == oMoves[j]) {
                        thirdRightOk = false;
                        break;
                    }
                }
                boolean rightAngle4Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (rightAngle4 == xMoves[j]) {
                        rightAngle4Ok = true;
                        break;
                    }
                }
                boolean rightAngle2Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (rightAngle2 == xMoves[j]) {
                        rightAngle2Ok = true;
                        break;
                    }
                }
                boolean rightAngle3Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (rightAngle3 == oMoves[j]) {
                        rightAngle3Ok = false;
                        break;
                    }
                }
                boolean leftAngle2Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (leftAngle2 == oMoves[j]) {
                        leftAngle2Ok = false;
                        break;
                    }
                }
                boolean rightAngle5Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (rightAngle5 == oMoves[j]) {
                        rightAngle5Ok = false;
                        break;
                    }
                }
                // Base pattern for xMove 42: 44, 45, 13 and 33 are X, and 43, 46, 23, 53 and 3
                // hold no O.
                found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                        && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;

                // Variants of the pattern with other cells required to be X or not taken by O
                if (!found) {
                    // Each variant reassigns only some flags and keeps the rest from the blocks
                    // before it, so the blocks must stay in this order. This one needs rightAngle3
                    // to be X and rightAngle2 free of O.
                    rightAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle3 == xMoves[j]) {
                            rightAngle3Ok = true;
                            break;
                        }
                    }
                    rightAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle2 == oMoves[j]) {
                            rightAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // rightAngle3 is still required X from the block above. This adds rightAngle2 as X
                // and rightAngle4 free of O.
                if (!found) {
                    rightAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle2 == xMoves[j]) {
                            rightAngle2Ok = true;
                            break;
                        }
                    }
                    rightAngle4Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle4 == oMoves[j]) {
                            rightAngle4Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // secondMove now only needs to be free of O, thirdToRight and rightAngle4 must be
                // X, and rightAngle3 must be free of O. rightAngle2 stays required X.
                if (!found) {
                    secondOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (secondMove == oMoves[j]) {
                            secondOk = false;
                            break;
                        }
                    }
                    thirdRightOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (thirdToRight == xMoves[j]) {
                            thirdRightOk = true;
                            break;
                        }
                    }
                    rightAngle4Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle4 == xMoves[j]) {
                            rightAngle4Ok = true;
                            break;
                        }
                    }
                    rightAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle3 == oMoves[j]) {
                            rightAngle3Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // Same settings as the first variant, now combined with the thirdToRight and
                // rightAngle4 requirements left by the block above.
                if (!found) {
                    rightAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle2 == oMoves[j]) {
                            rightAngle2Ok = false;
                            break;
                        }
                    }
                    rightAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle3 == xMoves[j]) {
                            rightAngle3Ok = true;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // Same settings as the second variant; only the flags carried over from earlier
                // blocks differ.
                if (!found) {
                    rightAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle2 == xMoves[j]) {
                            rightAngle2Ok = true;
                            break;
                        }
                    }
                    rightAngle4Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle4 == oMoves[j]) {
                            rightAngle4Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // secondMove and rightAngle4 must be X again, firstMove and rightAngle3 only need
                // to be free of O, and thirdToRight remains required X.
                if (!found) {
                    rightAngle4Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle4 == xMoves[j]) {
                            rightAngle4Ok = true;
                            break;
                        }
                    }
                    secondOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (secondMove == xMoves[j]) {
                            secondOk = true;
                            break;
                        }
                    }
                    rightAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle3 == oMoves[j]) {
                            rightAngle3Ok = false;
                            break;
                        }
                    }
                    firstOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (firstMove == oMoves[j]) {
                            firstOk = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // From here on firstMove is only required free of O. The rightAngle2 and
                // rightAngle3 settings of the earlier variants are tried again.
                if (!found) {
                    rightAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle3 == xMoves[j]) {
                            rightAngle3Ok = true;
                            break;
                        }
                    }
                    rightAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle2 == oMoves[j]) {
                            rightAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                if (!found) {
                    rightAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle2 == xMoves[j]) {
                            rightAngle2Ok = true;
                            break;
                        }
                    }
                    rightAngle4Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle4 == oMoves[j]) {
                            rightAngle4Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }
                // candidate is thirdToLeft (43 for xMove 42). Its flag is never reassigned, so a
                // match never points at a cell holding an O; isCellFree must still accept it.
                candidate = thirdToLeft;
            }

            // A match rejected by isCellFree does not stop the scan; the next X mark is tried.
            if (found && isCellFree(candidate)) {
                move = candidate;
                return true;
            }
        }
        return false;
    }

    // Scans the X marks in the rows starting at 12..52 for a pattern of X marks and cells not taken by O;
    // on a match the cell two to the left of the X mark is stored in move.
    public boolean findForkLeft() {
        boolean found = false;
        int candidate = 0;
        // Same scan with the rows starting at 12: accepted xMove values are 12..17, 22..27,
        // 32..37, 42..47 and 52..57.
        int cWall = 10, cTopLine = 12;
        int xMove, firstMove;
        int secondMove, thirdToLeft, thirdToRight, leftAngle1, leftAngle2, leftAngle3, leftAngle4, rightAngle2;
        for (int i=0; i<=xLastIndex; i++) {
            xMove = xMoves[i];
            boolean inRange = false;

            for (int j=cTopLine; j<= (cTopLine+(cWall*4)); j+=cWall) {
                for (int k = 0; k<=5; k++) {
                    if (xMove == (j+k)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // For xMove 22: firstMove 23, secondMove 24, thirdToLeft 21, thirdToRight 20,
                // leftAngle1 30, leftAngle2 40, leftAngle3 50, leftAngle4 60, rightAngle2 10.
                // xMove 12 gives rightAngle2 0 and xMove 57 gives leftAngle4 95, which match no
                // mark.
                firstMove = xMove+1;
                secondMove = firstMove+1;
                thirdToLeft = xMove-1;
                thirdToRight = thirdToLeft-1;
                // The candidate is fixed before any check. thirdRightOk is never reassigned after
                // its not-O check, so a match never points at a cell holding an O.
                candidate = thirdToRight;
                leftAngle1 = thirdToRight+cWall;
                leftAngle2 = leftAngle1+cWall;
                leftAngle3 = leftAngle2+cWall;
                leftAngle4 = leftAngle3+cWall;
                rightAngle2 = thirdToRight-cWall;

                // As in findForkRight, X flags start false and not-O flags start true.
                boolean firstOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (firstMove == xMoves[j]) {
                        firstOk = true;
                        break;
                    }
                }
                boolean secondOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (secondMove == xMoves[j]) {
                        secondOk = true;
                        break;
                    }
                }
                boolean thirdRightOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToRight == oMoves[j]) {
                        thirdRightOk = false;
                        break;
                    }
                }
                boolean thirdLeftOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToLeft == oMoves[j]) {
                        thirdLeftOk = false;
                        break;
                    }
                }
                boolean leftAngle1Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (leftAngle1 == xMoves[j]) {
                        leftAngle1Ok = true;
                        break;
                    }
                }
                boolean leftAngle2Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (leftAngle2 == xMoves[j]) {
                        leftAngle2Ok = true;
                        break;
                    }
                }
                boolean leftAngle3Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (leftAngle3 == oMoves[j]) {
                        leftAngle3Ok = false;
                        break;
                    }
                }
                boolean leftAngle4Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (leftAngle4 == oMoves[j]) {
                        leftAngle4Ok = false;
                        break;
                    }
                }
                boolean rightAngle2Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (rightAngle2 == oMoves[j]) {
                        rightAngle2Ok = false;
                        break;
                    }
                }
                // Base pattern for xMove 22: 23, 24, 30 and 40 are X, and 20, 21, 50, 60 and 10
                // hold no O.
                found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                        && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;

                // Variants of the pattern with other cells required to be X or not taken by O
                if (!found) {
                    // Variants are cumulative and order-dependent, as in findForkRight. This one
                    // needs leftAngle3 to be X and leftAngle2 free of O.
                    leftAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle3 == xMoves[j]) {
                            leftAngle3Ok = true;
                            break;
                        }
                    }
                    leftAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle2 == oMoves[j]) {
                            leftAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // leftAngle3 stays required X. This adds leftAngle2 as X and leftAngle1 free of O.
                if (!found) {
                    leftAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle2 == xMoves[j]) {
                            leftAngle2Ok = true;
                            break;
                        }
                    }
                    leftAngle1Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle1 == oMoves[j]) {
                            leftAngle1Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // secondMove now only needs to be free of O, thirdToLeft and leftAngle1 must be X,
                // and leftAngle3 must be free of O. leftAngle2 stays required X.
                if (!found) {
                    secondOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (secondMove == oMoves[j]) {
                            secondOk = false;
                            break;
                        }
                    }
                    thirdLeftOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (thirdToLeft == xMoves[j]) {
                            thirdLeftOk = true;
                            break;
                        }
                    }
                    leftAngle1Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle1 == xMoves[j]) {
                            leftAngle1Ok = true;
                            break;
                        }
                    }
                    leftAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle3 == oMoves[j]) {
                            leftAngle3Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // Same settings as the first variant, combined with the thirdToLeft and leftAngle1
                // requirements from the block above.
                if (!found) {
                    leftAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle2 == oMoves[j]) {
                            leftAngle2Ok = false;
                            break;
                        }
                    }
                    leftAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle3 == xMoves[j]) {
                            leftAngle3Ok = true;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // Same settings as the second variant; only the carried-over flags differ.
                if (!found) {
                    leftAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle2 == xMoves[j]) {
                            leftAngle2Ok = true;
                            break;
                        }
                    }
                    leftAngle1Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle1 == oMoves[j]) {
                            leftAngle1Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // secondMove and leftAngle1 must be X again, firstMove and leftAngle3 only need to
                // be free of O, and thirdToLeft remains required X.
                if (!found) {
                    leftAngle1Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle1 == xMoves[j]) {
                            leftAngle1Ok = true;
                            break;
                        }
                    }
                    secondOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (secondMove == xMoves[j]) {
                            secondOk = true;
                            break;
                        }
                    }
                    leftAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle3 == oMoves[j]) {
                            leftAngle3Ok = false;
                            break;
                        }
                    }
                    firstOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (firstMove == oMoves[j]) {
                            firstOk = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // With firstMove only required free of O, the leftAngle2 and leftAngle3 settings
                // of the earlier variants are tried again.
                if (!found) {
                    leftAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle3 == xMoves[j]) {
                            leftAngle3Ok = true;
                            break;
                        }
                    }
                    leftAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle2 == oMoves[j]) {
                            leftAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                if (!found) {
                    leftAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle2 == xMoves[j]) {
                            leftAngle2Ok = true;
                            break;
                        }
                    }
                    leftAngle1Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle1 == oMoves[j]) {
                            leftAngle1Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }
            }

            // Returns on the first accepted candidate. A rejected one moves the scan on to the
            // next X mark.
            if (found && isCellFree(candidate)) {
                move = candidate;
                return true;
            }
        }
        return false;
    }
}
