package com.taldanix.tictactoe.ai;

// Both finders scan secondMoves for a square inside the checked range, then test
// a fixed pattern of neighbouring squares against secondMoves and opponentMoves.
// When a pattern matches, the candidate square is ct - 9.
public class MoveFinder10 {
    /**
     * firstCount and secondCount are used as the last valid index into opponentMoves and
     * secondMoves, not as lengths. Each array needs at least count + 1 elements, or the scans
     * throw ArrayIndexOutOfBoundsException.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * chosenMove is written only when a finder returns true. Otherwise it keeps its previous
     * value.
     */
    int chosenMove;

    public boolean findWinningMove() {
        int iii = 0;
        int v = 0;
        // With secondCount at -1 the loop body never runs and the method returns false without
        // touching chosenMove.
        for (int ii = 0; ii <= secondCount; ii++) {
            int ct = secondMoves[ii];
            boolean edge = false;
            // ct is accepted only if it is one of 32 to 36, 42 to 46, 52 to 56, 62 to 66 or 72 to
            // 76. The second break also leaves the outer loop once a match is found.
            for (int i = 32; i <= 72; i = i + 10) {
                for (int j = 0; j <= 4; j++) {
                    if (ct == i + j) {
                        edge = true;
                        break;
                    }
                }
                if (edge) {
                    break;
                }
            }
            if (edge) {
                // For ct = 44 the squares are ct1 53, ct2 26, ct3 35, ct4 17, ct5 36, ct6 34, ct7
                // 33, ct8 37 and ct9 32. They are only compared, never used as indexes, so values
                // off the edge of the accepted range cause no exception.
                int ct1 = ct + 9;
                int ct2 = ct - 18;
                int ct3 = ct - 9;
                int ct4 = ct2 - 9;
                int ct5 = ct3 + 1;
                int ct6 = ct3 - 1;
                int ct7 = ct6 - 1;
                int ct8 = ct5 + 1;
                int ct9 = ct7 - 1;
                boolean a1 = false;
                // Each search stops at the first match, so duplicate entries in either array do
                // not change the result.
                for (int i = 0; i <= secondCount; i++) {
                    if (ct1 == secondMoves[i]) {
                        a1 = true;
                        break;
                    }
                }
                boolean a2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct2 == secondMoves[i]) {
                        a2 = true;
                        break;
                    }
                }
                boolean a3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct3 == opponentMoves[i]) {
                        a3 = false;
                        break;
                    }
                }
                boolean a4 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct4 == opponentMoves[i]) {
                        a4 = false;
                        break;
                    }
                }
                boolean a5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct5 == secondMoves[i]) {
                        a5 = true;
                        break;
                    }
                }
                boolean a6 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct6 == secondMoves[i]) {
                        a6 = true;
                        break;
                    }
                }
                boolean a7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct7 == opponentMoves[i]) {
                        a7 = false;
                        break;
                    }
                }
                boolean a8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct8 == opponentMoves[i]) {
                        a8 = false;
                        break;
                    }
                }
                boolean a9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct9 == opponentMoves[i]) {
                        a9 = false;
                        break;
                    }
                }
                // In the first pattern, ct1, ct2, ct5 and ct6 must be in secondMoves. ct3, ct4,
                // ct7, ct8 and ct9 only need to be absent from opponentMoves, so any of them may
                // also sit in secondMoves.
                if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                    v = 1;
                } else {
                    v = 0;
                }
                // Flags are never reset between fallback patterns, so each later pattern tests
                // whatever the earlier failed patterns left behind, not a fresh set. Here a6
                // becomes "ct6 not in opponentMoves" and a7 becomes "ct7 in secondMoves", and a7
                // keeps that meaning in the next pattern.
                if (v == 0) {
                    a6 = true;
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // a7 is inherited as "ct7 in secondMoves" from the previous pattern. Only ct5 and
                // ct6 swap roles here.
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // ct2 and ct7 now only need to be absent from opponentMoves, while ct4 and ct5
                // must be in secondMoves. a6 still means "ct6 in secondMoves" from the pattern
                // above. From here on, a4 keeps the meaning "ct4 in secondMoves".
                if (v == 0) {
                    a7 = true;
                    a2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct2 == opponentMoves[i]) {
                            a2 = false;
                            break;
                        }
                    }
                    a4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct4 == secondMoves[i]) {
                            a4 = true;
                            break;
                        }
                    }
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // Same two changes as the second pattern, but made on top of the ct2 and ct4 roles
                // set just above, so this tests a different set of squares.
                if (v == 0) {
                    a7 = false;
                    a6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // Repeats the third pattern's changes, again on top of the ct2 and ct4 roles from
                // the fourth pattern.
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // ct1 only needs to be absent from opponentMoves. ct2 and ct5 are required in
                // secondMoves again, and ct4 and ct6 stay required from earlier patterns.
                if (v == 0) {
                    a1 = true;
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    a2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct2 == secondMoves[i]) {
                            a2 = true;
                            break;
                        }
                    }
                    a7 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct1 == opponentMoves[i]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // This uses a separate a6Free, so a6 is left as "ct6 in secondMoves". a6 is not
                // read again after this point.
                if (v == 0) {
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    boolean a6Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6Free && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // a7 carries over as "ct7 in secondMoves" from the pattern above. ct5 only needs
                // to be absent from opponentMoves, and a6Taken repeats the ct6 test that a6
                // already holds.
                if (v == 0) {
                    boolean a6Taken = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6Taken = true;
                            break;
                        }
                    }
                    boolean a5Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5Free && a6Taken && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // iii is set to ct3 whether or not any pattern matched; v alone decides whether it
                // is used.
                iii = ct3;
            }
            // v and iii are declared outside the loop. A square outside the range leaves both as
            // the previous square set them, so the previous result is tested again here. The
            // method returns only when isFree(iii) also holds; otherwise the scan moves on to the
            // next square.
            if (v != 0 && isFree(iii)) {
                chosenMove = iii;
                return true;
            }
        }
        return false;
    }

    /**
     * This follows the same pattern sequence and flag carry-over as findWinningMove. Only the
     * accepted range and the offsets of ct5 to ct9 differ, so a change to one pattern usually has
     * to be mirrored here.
     */
    public boolean findBlockingMove() {
        int iii = 0;
        int v = 0;
        for (int ii = 0; ii <= secondCount; ii++) {
            int ct = secondMoves[ii];
            boolean edge = false;
            // The accepted range here is 33 to 36, 43 to 46, 53 to 56, 63 to 66 or 73 to 76, one
            // square narrower at the low end than in findWinningMove.
            for (int i = 33; i <= 73; i = i + 10) {
                for (int j = 0; j <= 3; j++) {
                    if (ct == i + j) {
                        edge = true;
                        break;
                    }
                }
                if (edge) {
                    break;
                }
            }
            if (edge) {
                int ct1 = ct + 9;
                int ct2 = ct - 18;
                int ct3 = ct - 9;
                int ct4 = ct2 - 9;
                // These offsets differ from findWinningMove. For ct = 44 the squares are ct1 53,
                // ct2 26, ct3 35, ct4 17, ct5 34, ct6 33, ct7 32, ct8 36 and ct9 31.
                int ct5 = ct3 - 1;
                int ct6 = ct5 - 1;
                int ct7 = ct6 - 1;
                int ct8 = ct3 + 1;
                int ct9 = ct7 - 1;
                boolean a1 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct1 == secondMoves[i]) {
                        a1 = true;
                        break;
                    }
                }
                boolean a2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct2 == secondMoves[i]) {
                        a2 = true;
                        break;
                    }
                }
                boolean a3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct3 == opponentMoves[i]) {
                        a3 = false;
                        break;
                    }
                }
                boolean a4 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct4 == opponentMoves[i]) {
                        a4 = false;
                        break;
                    }
                }
                boolean a5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct5 == secondMoves[i]) {
                        a5 = true;
                        break;
                    }
                }
                boolean a6 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct6 == secondMoves[i]) {
                        a6 = true;
                        break;
                    }
                }
                boolean a7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct7 == opponentMoves[i]) {
                        a7 = false;
                        break;
                    }
                }
                boolean a8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct8 == opponentMoves[i]) {
                        a8 = false;
                        break;
                    }
                }
                boolean a9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct9 == opponentMoves[i]) {
                        a9 = false;
                        break;
                    }
                }
                if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                    v = 1;
                } else {
                    v = 0;
                }
                if (v == 0) {
                    a6 = true;
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a7 = true;
                    a2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct2 == opponentMoves[i]) {
                            a2 = false;
                            break;
                        }
                    }
                    a4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct4 == secondMoves[i]) {
                            a4 = true;
                            break;
                        }
                    }
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a7 = false;
                    a6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a1 = true;
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    a2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct2 == secondMoves[i]) {
                            a2 = true;
                            break;
                        }
                    }
                    a7 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct1 == opponentMoves[i]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    boolean a6Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6Free && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    boolean a6Taken = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6Taken = true;
                            break;
                        }
                    }
                    boolean a5Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5Free && a6Taken && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                iii = ct3;
            }
            if (v != 0 && isFree(iii)) {
                chosenMove = iii;
                return true;
            }
        }
        return false;
    }
}
