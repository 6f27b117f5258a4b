package com.taldanix.tictactoe.ai;

public class MoveFinder9 {
    int opponentLast;
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    int bestMove;

    /**
     * On the first own cell, in ownCells order, whose pattern matches and whose target passes
     * isUnoccupied, this sets bestMove and returns true. Otherwise it returns false and leaves
     * bestMove unchanged. ownLast and opponentLast are inclusive last indices; at -1 the scans run
     * zero times, so every own test is false and every free test is true.
     */
    public boolean findMove() {
        int threatCapturingOwnCorner = 0;
        boolean fourOfOwnCondition = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            // The anchors are the ten cells 22, 23, 32, 33, 42, 43, 52, 53, 62, 63, that is, tens
            // digit 2 to 6 and units digit 2 or 3.
            boolean retval = false;
            // Only own cells in the inner rows and columns anchor a pattern
            for (int j = 22; j <= 62; j += 10) {
                for (int k = 0; k <= 1; k++) {
                    if (cell == j + k) {
                        retval = true;
                        break;
                    }
                }
                if (retval) {
                    break;
                }
            }
            if (retval) {
                // For anchor 22, the step-11 line gives p4 = 0, p5 = 11, strategicMiddle = 33 and
                // threatCapturingOwnCorner = 44. The step-9 line through 44 gives p6 = 8, p3 = 17,
                // p2 = 26, p1 = 35 and p7 = 53. For anchor 63 the largest is p7 = 94, and no
                // anchor yields a negative cell.
                int p5 = cell - 11;
                int p4 = p5 - 11;
                threatCapturingOwnCorner = cell + 22;
                int strategicMiddle = cell + 11;
                int p1 = threatCapturingOwnCorner - 9;
                int p2 = p1 - 9;
                int p3 = p2 - 9;
                int p6 = p3 - 9;
                int p7 = threatCapturingOwnCorner + 9;
                // There are two kinds of test. "Own" means the cell appears in ownCells; "free"
                // means it does not appear in firstMoves, so a free cell may still be one of our
                // own.
                boolean p5Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p5 == ownCells[j]) {
                        p5Condition = true;
                        break;
                    }
                }
                boolean p4Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p4 == ownCells[j]) {
                        p4Condition = true;
                        break;
                    }
                }
                boolean thCondition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (threatCapturingOwnCorner == firstMoves[j]) {
                        thCondition = false;
                        break;
                    }
                }
                boolean smCondition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (strategicMiddle == firstMoves[j]) {
                        smCondition = false;
                        break;
                    }
                }
                boolean p1Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p1 == ownCells[j]) {
                        p1Condition = true;
                        break;
                    }
                }
                boolean p2Condition = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (p2 == ownCells[j]) {
                        p2Condition = true;
                        break;
                    }
                }
                boolean p3Condition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (p3 == firstMoves[j]) {
                        p3Condition = false;
                        break;
                    }
                }
                boolean p6Condition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (p6 == firstMoves[j]) {
                        p6Condition = false;
                        break;
                    }
                }
                boolean p7Condition = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (p7 == firstMoves[j]) {
                        p7Condition = false;
                        break;
                    }
                }
                // The base pattern has p4, p5, p1 and p2 own, and threatCapturingOwnCorner,
                // strategicMiddle, p3, p6 and p7 free. The last three tests and thCondition stay
                // the same in every variant.
                fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                    p3Condition && p6Condition && p7Condition;
                // Each following variant changes some of the conditions above and keeps the rest
                if (!fourOfOwnCondition) {
                    // The variants run in sequence on the same flags, so each one starts from the
                    // previous variant's values, not from the base pattern. Reordering or
                    // inserting a variant changes what every later one tests. This one tests p2
                    // free and p3 own.
                    p2Condition = true;
                    p3Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p3 == ownCells[j]) {
                            p3Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p2 == firstMoves[j]) {
                            p2Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant tests p1 free and p2 own, with p3 still own from the previous
                    // variant.
                    p1Condition = true;
                    p2Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p2 == ownCells[j]) {
                            p2Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p1 == firstMoves[j]) {
                            p1Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant tests p4 and p3 free and strategicMiddle and p1 own, with p2
                    // still own.
                    p3Condition = true;
                    p4Condition = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p4 == firstMoves[j]) {
                            p4Condition = false;
                            break;
                        }
                    }
                    smCondition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (strategicMiddle == ownCells[j]) {
                            smCondition = true;
                            break;
                        }
                    }
                    p1Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p1 == ownCells[j]) {
                            p1Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p3 == firstMoves[j]) {
                            p3Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This is the same change as the first variant, but it now applies on top of
                    // the changed p4, strategicMiddle and p1.
                    p3Condition = false;
                    p2Condition = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p2 == firstMoves[j]) {
                            p2Condition = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (p3 == ownCells[j]) {
                            p3Condition = true;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant tests p1 free and p2 own.
                    p1Condition = true;
                    p2Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p2 == ownCells[j]) {
                            p2Condition = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p1 == firstMoves[j]) {
                            p1Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // Here p5 becomes a free test where it was an own test, p4 and p1 must be own,
                    // and p3 must be free.
                    p5Condition = true;
                    p1Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p1 == ownCells[j]) {
                            p1Condition = true;
                            break;
                        }
                    }
                    p4Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p4 == ownCells[j]) {
                            p4Condition = true;
                            break;
                        }
                    }
                    p3Condition = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p3 == firstMoves[j]) {
                            p3Condition = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p5 == firstMoves[j]) {
                            p5Condition = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Condition &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    p3Condition = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p3 == ownCells[j]) {
                            p3Condition = true;
                            break;
                        }
                    }
                    // A local is used so that p2Condition keeps its earlier own value. This
                    // variant tests p3 own and p2 free.
                    boolean p2Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p2 == firstMoves[j]) {
                            p2Free = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Condition && p2Free &&
                        p3Condition && p6Condition && p7Condition;
                }
                if (!fourOfOwnCondition) {
                    // This variant combines p3 own, left from the previous variant, with p2 own
                    // and p1 free. p1Condition and p2Condition themselves stay unchanged.
                    boolean p2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (p2 == ownCells[j]) {
                            p2Own = true;
                            break;
                        }
                    }
                    boolean p1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (p1 == firstMoves[j]) {
                            p1Free = false;
                            break;
                        }
                    }
                    fourOfOwnCondition = p5Condition && p4Condition && thCondition && smCondition && p1Free && p2Own &&
                        p3Condition && p6Condition && p7Condition;
                }
            }
            // A pattern match alone does not end the search. The target must also pass
            // isUnoccupied; otherwise the loop moves on to the next own cell.
            if (fourOfOwnCondition && isUnoccupied(threatCapturingOwnCorner)) {
                bestMove = threatCapturingOwnCorner;
                return true;
            }
        }
        return false;
    }
}
