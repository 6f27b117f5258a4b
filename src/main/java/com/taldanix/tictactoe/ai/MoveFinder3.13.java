package com.taldanix.tictactoe.ai;

/**
 * Picks a move for X by matching patterns around X's own squares. xMoves and oMoves hold square
 * numbers. lastXIndex and lastOIndex are the last used index, inclusive, so -1 means no moves, and
 * each must stay below its array's length or the scans throw.
 */
public class MoveFinder3 {
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a finder returns true; otherwise it keeps its previous value.
     */
    int chosenMove;

    // For each of X's moves that lies on one of the start squares (22..72 in
    // steps of 10, plus an offset of 0 or 1), the surrounding squares are tested
    // against a series of X / free patterns. On a match the square
    // candidate - 18 becomes the chosen move, provided isFree accepts it.
    public boolean findForkMove8() {
        // X's moves are scanned in array order and the first one that matches wins, so the order
        // of xMoves decides which move is chosen when several qualify.
        boolean found = false;
        int candidate = 0;
        int bound = 0;
        int a2 = 0;
        // loop through X's moves
        for (int i=0; i <= lastXIndex; i++) {
            candidate = xMoves[i];
            // check whether the move is one of the start squares
            bound = 0;
            // Matches 22, 23, 32, 33, and so on up to 72 and 73. A match stores a nonzero column
            // in bound, so 0 means "not a start square"; bound is only used as that flag.
            for (int col=22; col<=72; col += 10) {
                if (candidate==col || candidate==col+1) {
                    bound = col;
                    break;
                }
            }
            if (bound != 0) {
                // Worked example for candidate 32: a0=41, a1=50, a2=14, a3=23, a4 to a7 are 15 to
                // 18, and a8=13. Across all start squares the tested squares stay within 3 to 91.
                int a0 = candidate + 9;
                int a1 = a0 + 9;
                a2 = candidate - 18;
                int a3 = candidate - 9;
                int a4 = a2 + 1;
                int a5 = a4 + 1;
                int a6 = a5 + 1;
                int a7 = a6 + 1;
                int a8 = a2 - 1;

                // a0 is 'x'
                found = false;
                // Each 'x' test is a linear search of xMoves up to lastXIndex, so a call costs
                // about (X moves) × (tests per pattern) comparisons.
                for (int j=0; j<=lastXIndex; j++) {
                    if (a0 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t0 = found;

                // a1 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a1 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t1 = found;

                // a2 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a2 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t2 = found;

                // a3 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a3 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t3 = found;

                // a4 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a4 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t4 = found;

                // a5 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a5 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t5 = found;

                // a6 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a6 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t6 = found;

                // a7 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a7 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t7 = found;

                // a8 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a8 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t8 = found;

                // The first pattern needs all nine tests to hold.
                if (t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8) {
                    found = true;
                } else {
                    found = false;
                }

                // a6 is 'x', a5 must not be 'o'
                if (!found) {
                    // t5 is forced true and left out of the conjunction below, and later blocks
                    // see it as true until they retest a5.
                    t5 = true;
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a6 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a1 is free, a3 and a4 are 'x', a6 is free
                if (!found) {
                    t6 = true;
                    t1 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a1 == oMoves[j]) {
                            t1 = false;
                            break;
                        }
                    }
                    t3 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a3 == xMoves[j]) {
                            t3 = true;
                            break;
                        }
                    }
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a6 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is free, a6 is 'x'
                if (!found) {
                    t6 = false;
                    t5 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t5 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a6 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a4 is 'x', a6 and a0 are free
                if (!found) {
                    t0 = true;
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    t1 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t1 = true;
                            break;
                        }
                    }
                    t6 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a6 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a0 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a6 is 'x', a5 is free
                if (!found) {
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a6 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    // A local is used here instead of t5, so t5 keeps the value the earlier blocks
                    // gave it.
                    boolean a5IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            a5IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && a5IsFree && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    boolean a5IsX = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            a5IsX = true;
                            break;
                        }
                    }
                    boolean a4IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            a4IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && a4IsFree && a5IsX && t6 && t7 && t8;
                }
            }
            // Only a2 (candidate - 18) is ever chosen. Even when a pattern matched, isFree has the
            // final say, and a rejection moves on to the next X move.
            if (found && isFree(a2)) {
                chosenMove = a2;
                return true;
            }
        }

        // Reached when X has no moves or no X move led to a match that isFree accepted; chosenMove
        // is left untouched.
        return false;
    }

    // Same search as findForkMove8, but the start squares take an offset of
    // 0, 1 or 2, and the squares checked on the row of candidate - 18 reach
    // two squares to the left instead of four to the right.
    public boolean findForkMoveWide() {
        // The same rules as findForkMove8 apply: inclusive last indexes, first match in xMoves
        // order wins, and only candidate - 18 can be chosen.
        boolean found = false;
        int candidate = 0;
        int bound = 0;
        int a2 = 0;
        for (int i=0; i <= lastXIndex; i++) {
            // loop through X's moves
            candidate = xMoves[i];

            // check whether the move is one of the start squares
            bound = 0;
            for (int col=22; col<=72; col += 10) {
                // Offsets 0 to 2 make 22, 23, 24, 32, and so on up to 74 the start squares.
                for (int j=0; j<=2; j++) {
                    if (candidate==col+j) {
                        bound = col;
                        break;
                    }
                }
                // The inner break only leaves the offset loop; this check stops the column loop as
                // well.
                if (bound != 0)
                    break;
            }
            if (bound != 0) {
                // Worked example for candidate 24: a0=33, a1=42, a2=6, a3=15, a4 to a6 are 7 to 9,
                // a7=5, and a8=4. Across all start squares the tested squares stay within 2 to 92.
                int a0 = candidate + 9;
                int a1 = a0 + 9;
                a2 = candidate - 18;
                int a3 = candidate - 9;
                int a4 = a2 + 1;
                int a5 = a4 + 1;
                int a6 = a5 + 1;
                int a7 = a2 - 1;
                int a8 = a7 - 1;

                // a0 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a0 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t0 = found;

                // a1 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a1 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t1 = found;

                // a2 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a2 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t2 = found;

                // a3 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a3 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t3 = found;

                // a4 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a4 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t4 = found;

                // a5 is 'x'
                found = false;
                for (int j=0; j<=lastXIndex; j++) {
                    if (a5 == xMoves[j]) {
                        found = true;
                        break;
                    }
                }
                boolean t5 = found;

                // a7 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a7 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                // Here t6 holds the a7 test and t7 the a6 test, the reverse of findForkMove8's
                // pairing. The fallbacks below keep this pairing, so t6 always refers to a7 in
                // this method.
                boolean t6 = found;

                // a6 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a6 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t7 = found;

                // a8 is free
                found = true;
                for (int j=0; j<=lastOIndex; j++) {
                    if (a8 == oMoves[j]) {
                        found = false;
                        break;
                    }
                }
                boolean t8 = found;

                if (t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8) {
                    found = true;
                } else {
                    found = false;
                }

                // a7 is 'x', a5 must not be 'o'
                if (!found) {
                    t5 = true;
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a7 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a1 is free, a3 and a4 are 'x', a7 is free
                if (!found) {
                    t6 = true;
                    t1 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a1 == oMoves[j]) {
                            t1 = false;
                            break;
                        }
                    }
                    t3 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a3 == xMoves[j]) {
                            t3 = true;
                            break;
                        }
                    }
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a7 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is free, a7 is 'x'
                if (!found) {
                    t6 = false;
                    t5 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            t5 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a7 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    t4 = true;
                    t5 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            t5 = true;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            t4 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a4 is 'x', a7 and a0 are free
                if (!found) {
                    t0 = true;
                    t4 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t4 = true;
                            break;
                        }
                    }
                    t1 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a4 == xMoves[j]) {
                            t1 = true;
                            break;
                        }
                    }
                    t6 = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a7 == oMoves[j]) {
                            t6 = false;
                            break;
                        }
                    }
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a0 == oMoves[j]) {
                            t0 = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8;
                }

                // a7 is 'x', a5 is free
                if (!found) {
                    t6 = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a7 == xMoves[j]) {
                            t6 = true;
                            break;
                        }
                    }
                    // A local stands in for t5 here, so t5 keeps whatever the earlier blocks set.
                    boolean a5IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a5 == oMoves[j]) {
                            a5IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && t4 && a5IsFree && t6 && t7 && t8;
                }

                // a5 is 'x', a4 is free
                if (!found) {
                    boolean a5IsX = false;
                    for (int j=0; j<=lastXIndex; j++) {
                        if (a5 == xMoves[j]) {
                            a5IsX = true;
                            break;
                        }
                    }
                    boolean a4IsFree = true;
                    for (int j=0; j<=lastOIndex; j++) {
                        if (a4 == oMoves[j]) {
                            a4IsFree = false;
                            break;
                        }
                    }
                    found = t0 && t1 && t2 && t3 && a4IsFree && a5IsX && t6 && t7 && t8;
                }
            }
            // The final check is the same as in findForkMove8: isFree must accept a2 before it
            // becomes chosenMove.
            if (found && isFree(a2)) {
                chosenMove = a2;
                return true;
            }
        }

        // Reached when X has no moves or no X move led to a match that isFree accepted; chosenMove
        // is left as it was.
        return false;
    }

}
