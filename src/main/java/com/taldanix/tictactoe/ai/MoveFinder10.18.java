package com.taldanix.tictactoe.ai;

/**
 * Squares are numbered as row * 10 + column, so 42..45 is row 4, columns 2..5. A step of -9 moves
 * one row up and one column right, and -1/+1 moves along the same row.
 */
public class MoveFinder10 {
    /**
     * Written only when a finder returns true. A false return leaves the previous value in place.
     */
    int        chosenMove;          // This is the class variable where this class "communicates"
                                    // the move that it wants to make
    int        firstCount;
    int        secondCount;
    int[]      opponentMoves;
    int[]      secondMoves;

    // Looks for a fork pattern one row above one of our squares, with the supporting squares
    // extending to the right of the candidate move
    public boolean findForkMove2()
    {
        // bestMove and forkReady live outside the loop, so they keep their values between squares.
        // For a square outside the range, the test after the range block sees the values from the
        // last in-range square.
        int     bestMove = 0;
        boolean forkReady = false;

        for (int n = 0; n <= secondCount; n++) {
            int square = secondMoves[n];

            // Only squares in columns 2..5 of rows 4..9 are considered
            boolean inRange = false;
            // This is the same as square / 10 in 4..9 and square % 10 in 2..5. Those limits keep
            // every derived square between row 0 and column 0..8, so no -1/+1 step crosses into
            // another row number. For example, square 42 gives candidate 33, above3 6, left3 30;
            // square 95 gives candidate 86, right2 88.
            for (int rowStart = 42; rowStart <= 92; rowStart += 10) {
                for (int offset = 0; offset <= 3; offset++) {
                    if (square == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // Each square below is found by plain arithmetic from the candidate. For square
                // 54: candidate 45, above1 36, above2 27, above3 18, left1 44, left2 43, left3 42,
                // right1 46, right2 47.
                int candidate = square - 9;
                int above1 = candidate - 9;
                int above2 = above1 - 9;
                int above3 = above2 - 9;
                int right1 = candidate + 1;
                int left1 = candidate - 1;
                int left2 = left1 - 1;
                int right2 = right1 + 1;
                int left3 = left2 - 1;

                // Base pattern. above1, above2, left1 and right1 must be in secondMoves.
                // candidate, above3, left2, right2 and left3 must only be absent from
                // opponentMoves, so an "open" square may still be one of ours.
                boolean above1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above1 == secondMoves[k]) {
                        above1Ok = true;
                        break;
                    }
                }
                boolean above2Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above2 == secondMoves[k]) {
                        above2Ok = true;
                        break;
                    }
                }
                boolean candidateOk = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (candidate == opponentMoves[k]) {
                        candidateOk = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (above3 == opponentMoves[k]) {
                        above3Ok = false;
                        break;
                    }
                }
                boolean right1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (right1 == secondMoves[k]) {
                        right1Ok = true;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (left1 == secondMoves[k]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left2 == opponentMoves[k]) {
                        left2Ok = false;
                        break;
                    }
                }
                boolean right2Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (right2 == opponentMoves[k]) {
                        right2Ok = false;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left3 == opponentMoves[k]) {
                        left3Ok = false;
                        break;
                    }
                }
                // right2Ok and left3Ok are computed once and never changed, so every variant below
                // still needs those two squares open.
                forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                        && right2Ok && left3Ok;

                // Each following block tries a variant of the pattern, changing some of the conditions
                if (!forkReady) {
                    // The variants change flags cumulatively, and each one keeps whatever the
                    // earlier blocks set. Reordering or removing a block changes which patterns
                    // are tested. Together they cover three diagonal shapes (above1+above2,
                    // above1+above3, above2+above3 ours) times three row shapes (left1+right1,
                    // left2+right1, left2+left1 ours).
                    left1Ok = true;
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    right1Ok = true;
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (right1 == opponentMoves[k]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above1 and above3 ours with above2 open. It
                    // also restores the row to left1 and right1 ours with left2 open, which is why
                    // left2 and right1 are recomputed here.
                    left2Ok = true;
                    above2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (above2 == opponentMoves[k]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    above3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above3 == secondMoves[k]) {
                            above3Ok = true;
                            break;
                        }
                    }
                    right1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (right1 == secondMoves[k]) {
                            right1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    left2Ok = false;
                    left1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    right1Ok = true;
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (right1 == opponentMoves[k]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above2 and above3 ours with above1 open, and
                    // again resets the row to its base shape. above3Ok still holds the value set
                    // by the block at 151.
                    above1Ok = true;
                    right1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (right1 == secondMoves[k]) {
                            right1Ok = true;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above2 == secondMoves[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    left2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (above1 == opponentMoves[k]) {
                            above1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    left1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    right1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (right1 == opponentMoves[k]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                // Assigned even when no variant matched. It is used only together with forkReady.
                bestMove = candidate;
            }

            // The first square in secondMoves order whose pattern matches and whose candidate
            // isFree accepts wins. Later squares are not examined.
            if (forkReady && isFree(bestMove)) {
                chosenMove = bestMove;
                return true;
            }
        }
        // Also reached when secondCount is -1. chosenMove is not touched in that case.
        return false;
    }

    // Same search as findForkMove2, but with the supporting squares extending to the left
    // of the candidate move
    public boolean findAlternateForkMove()
    {
        // As in findForkMove2, these two keep their values across squares, so an out-of-range
        // square re-tests the last in-range candidate.
        int     bestMove = 0;
        boolean forkReady = false;

        for (int n = 0; n <= secondCount; n++) {
            int square = secondMoves[n];

            // Only squares in columns 3..5 of rows 4..9 are considered
            boolean inRange = false;
            // The window is narrower than in findForkMove2 because the row pattern reaches four
            // squares left of the candidate. For square 43: candidate 34, left4 30, right1 35. For
            // square 95: candidate 86, left4 82, above3 59.
            for (int rowStart = 43; rowStart <= 93; rowStart += 10) {
                for (int offset = 0; offset <= 2; offset++) {
                    if (square == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For square 54: candidate 45, above1 36, above2 27, above3 18, left1 44, left2
                // 43, left3 42, left4 41, right1 46.
                int candidate = square - 9;
                int above1 = candidate - 9;
                int above2 = above1 - 9;
                int above3 = above2 - 9;
                int left1 = candidate - 1;
                int left2 = left1 - 1;
                int left3 = left2 - 1;
                int right1 = candidate + 1;
                int left4 = left3 - 1;

                // Base pattern. above1, above2, left1 and left2 must be in secondMoves. candidate,
                // above3, left3, right1 and left4 must only be absent from opponentMoves.
                boolean above1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above1 == secondMoves[k]) {
                        above1Ok = true;
                        break;
                    }
                }
                boolean above2Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above2 == secondMoves[k]) {
                        above2Ok = true;
                        break;
                    }
                }
                boolean candidateOk = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (candidate == opponentMoves[k]) {
                        candidateOk = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (above3 == opponentMoves[k]) {
                        above3Ok = false;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (left1 == secondMoves[k]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (left2 == secondMoves[k]) {
                        left2Ok = true;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left3 == opponentMoves[k]) {
                        left3Ok = false;
                        break;
                    }
                }
                boolean right1Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (right1 == opponentMoves[k]) {
                        right1Ok = false;
                        break;
                    }
                }
                boolean left4Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left4 == opponentMoves[k]) {
                        left4Ok = false;
                        break;
                    }
                }
                // right1Ok and left4Ok are computed once and never changed, so every variant below
                // still needs those two squares open.
                forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                        && right1Ok && left4Ok;

                // Each following block tries a variant of the pattern, changing some of the conditions
                if (!forkReady) {
                    // These variants accumulate in the same way as in findForkMove2, so their
                    // order matters. The row shapes are left1+left2, left1+left3, and left2+left3
                    // ours. Each shape is tried with the three diagonal shapes.
                    left2Ok = true;
                    left3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left3 == secondMoves[k]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above1 and above3 ours with above2 open. It
                    // also resets the row to left1 and left2 ours with left3 open; left2Ok still
                    // holds the value set by the block before.
                    left3Ok = true;
                    above2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (above2 == opponentMoves[k]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    above3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above3 == secondMoves[k]) {
                            above3Ok = true;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left3 == opponentMoves[k]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left3Ok = false;
                    left2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= secondCount; k++) {
                        if (left3 == secondMoves[k]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above2 and above3 ours with above1 open.
                    // above3Ok and left2Ok carry over from the earlier blocks.
                    above1Ok = true;
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above2 == secondMoves[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    left3Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left3 == opponentMoves[k]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (above1 == opponentMoves[k]) {
                            above1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left3 == secondMoves[k]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    left2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    left1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                // Assigned even when no variant matched. It is used only together with forkReady.
                bestMove = candidate;
            }

            // The first square in secondMoves order whose pattern matches and whose candidate
            // isFree accepts wins. A false return leaves chosenMove unchanged.
            if (forkReady && isFree(bestMove)) {
                chosenMove = bestMove;
                return true;
            }
        }
        return false;
    }
}
