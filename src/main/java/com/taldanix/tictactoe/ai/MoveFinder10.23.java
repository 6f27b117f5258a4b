package com.taldanix.tictactoe.ai;

/**
 * searches own moves for an anchor whose squares at fixed numeric offsets match one of several
 * own/opponent patterns; the move it picks is the square numbered 9 less than the anchor
 */
public class MoveFinder10 {
    /**
     * index of the last filled slot in opponentMoves, not a length; every scan runs 0..firstCount
     * inclusive, so the array needs firstCount + 1 elements, and -1 makes every "not held by the
     * opponent" test pass
     */
    int firstCount;
    /**
     * index of the last filled slot in secondMoves, scanned inclusively like firstCount; -1 means
     * there are no candidates and both finders return false
     */
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * written only when a finder returns true; a false result leaves the previous value in place
     */
    int chosenMove;

    /**
     * returns true and sets chosenMove for the first own move, in secondMoves order, whose pattern
     * test passes and whose square candidate - 9 passes isFree; otherwise returns false
     */
    public boolean findMoveDescending() {
        // candidate_C and isGood live outside the loop, so an own move outside the range leaves
        // them as the last in-range move set them, and the final check tests that earlier square
        // again
        int candidate_C = 0;
        boolean isGood = false;
        for (int i = 0; i <= secondCount; i++) {
            int candidate = secondMoves[i];
            // only squares 0-5 of the rows starting at 52, 62 and 72 are considered
            boolean candidateInRange = false;
            // accepts 52-57, 62-67 and 72-77; with these bounds every derived square lies between
            // 3 (52 - 49) and 95 (77 + 18)
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (candidate == rowStart + offset) {
                        candidateInRange = true;
                        break;
                    }
                }
                if (candidateInRange) {
                    break;
                }
            }
            if (candidateInRange) {
                // offsets from the candidate are +9, +18, -9, -18, -19, -29, -39, +1 and -49; for
                // candidate 52 these give 61, 70, 43, 34, 33, 23, 13, 53 and 3
                final int candidate_7 = candidate + 9;
                final int candidate_14 = candidate_7 + 9;
                candidate_C = candidate - 9;
                final int candidate_7C = candidate - 18;
                final int cand_7r_14r = candidate_C - 10;
                final int cand_7r_14r_21r = cand_7r_14r - 10;
                final int cand_7r_14r_21r_28r = cand_7r_14r_21r - 10;
                final int cand_7l = candidate_C + 10;
                final int cand_7l_14l_21l = cand_7r_14r_21r_28r - 10;

                // own moves must hold these squares, opponent moves must not
                boolean candidate7Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_7 == secondMoves[j]) {
                        candidate7Avail = true;
                        break;
                    }
                }
                boolean candidate14Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_14 == secondMoves[j]) {
                        candidate14Avail = true;
                        break;
                    }
                }
                boolean candidateCAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_C == opponentMoves[j]) {
                        candidateCAvail = false;
                        break;
                    }
                }
                boolean candidate7CAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_7C == opponentMoves[j]) {
                        candidate7CAvail = false;
                        break;
                    }
                }
                boolean cand_7_14_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7r_14r == secondMoves[j]) {
                        cand_7_14_AAvail = true;
                        break;
                    }
                }
                boolean cand_7_14_21_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7r_14r_21r == secondMoves[j]) {
                        cand_7_14_21_AAvail = true;
                        break;
                    }
                }
                boolean cand_7_14_21_28_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7r_14r_21r_28r == opponentMoves[j]) {
                        cand_7_14_21_28_AAvail = false;
                        break;
                    }
                }
                boolean cand_7l_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7l == opponentMoves[j]) {
                        cand_7l_AAvail = false;
                        break;
                    }
                }
                boolean cand_7l_14l_21l_avail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7l_14l_21l == opponentMoves[j]) {
                        cand_7l_14l_21l_avail = false;
                        break;
                    }
                }
                // first pattern: own +9, +18, -19, -29; opponent off -9, -18, -39, +1, -49. The
                // -9, +1 and -49 tests are never redone, so every pattern below requires them too
                isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                        && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;

                // the following blocks retry with other square patterns, updating the flags as they go
                if (!isGood) {
                    // each retry keeps the flags left by the earlier ones, so reordering or
                    // removing a block changes what later ones test; here -29 must be free of the
                    // opponent and -39 own
                    cand_7_14_21_AAvail = true;
                    cand_7_14_21_28_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r_28r == secondMoves[j]) {
                            cand_7_14_21_28_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r == opponentMoves[j]) {
                            cand_7_14_21_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // -19 free of the opponent and -29 own; -39 stays own from the previous retry
                    cand_7_14_AAvail = true;
                    cand_7_14_21_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r == secondMoves[j]) {
                            cand_7_14_21_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r == opponentMoves[j]) {
                            cand_7_14_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // +18 free of the opponent, -18 own, -19 own and -39 free of the opponent; -29
                    // stays own
                    cand_7_14_21_28_AAvail = true;
                    candidate14Avail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_14 == opponentMoves[j]) {
                            candidate14Avail = false;
                            break;
                        }
                    }
                    candidate7CAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_7C == secondMoves[j]) {
                            candidate7CAvail = true;
                            break;
                        }
                    }
                    cand_7_14_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r == secondMoves[j]) {
                            cand_7_14_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r_28r == opponentMoves[j]) {
                            cand_7_14_21_28_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // -29 free of the opponent and -39 own; +18, -18 and -19 keep the previous
                    // retry's tests
                    cand_7_14_21_28_AAvail = false;
                    cand_7_14_21_AAvail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r == opponentMoves[j]) {
                            cand_7_14_21_AAvail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r_28r == secondMoves[j]) {
                            cand_7_14_21_28_AAvail = true;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // same swap as the second retry, now on top of +18 free of the opponent, -18
                    // own and -39 own
                    cand_7_14_AAvail = true;
                    cand_7_14_21_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r == secondMoves[j]) {
                            cand_7_14_21_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r == opponentMoves[j]) {
                            cand_7_14_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // +9 free of the opponent, +18 own, -19 own and -39 free of the opponent; -29
                    // and -18 stay own
                    candidate7Avail = true;
                    cand_7_14_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r == secondMoves[j]) {
                            cand_7_14_AAvail = true;
                            break;
                        }
                    }
                    candidate14Avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_14 == secondMoves[j]) {
                            candidate14Avail = true;
                            break;
                        }
                    }
                    cand_7_14_21_28_AAvail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r_28r == opponentMoves[j]) {
                            cand_7_14_21_28_AAvail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_7 == opponentMoves[j]) {
                            candidate7Avail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // -39 own and -29 free of the opponent; +9, +18, -18 and -19 keep the previous
                    // retry's tests
                    cand_7_14_21_28_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r_28r == secondMoves[j]) {
                            cand_7_14_21_28_AAvail = true;
                            break;
                        }
                    }
                    boolean cand_7_14_21Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r == opponentMoves[j]) {
                            cand_7_14_21Free = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21Free && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // last pattern: -29 own and -19 free of the opponent, with -39 still own from
                    // the previous retry
                    boolean cand_7_14_21Own = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r == secondMoves[j]) {
                            cand_7_14_21Own = true;
                            break;
                        }
                    }
                    boolean cand_7_14Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r == opponentMoves[j]) {
                            cand_7_14Free = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14Free
                            && cand_7_14_21Own && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
            }
            // isFree is asked only after a pattern passes; the first success returns at once, so
            // later own moves are never examined
            if (isGood && isFree(candidate_C)) {
                chosenMove = candidate_C;
                return true;
            }
        }
        return false;
    }

    /**
     * same structure as findMoveDescending over a wider range and a different pattern set; returns
     * true and sets chosenMove for the first passing own move whose candidate - 9 passes isFree
     */
    public boolean findMoveAscending() {
        // as in the other finder, these carry over across own moves outside the range, so the
        // final check can repeat an earlier square
        int candidate_C = 0;
        boolean isGood = false;
        for (int i = 0; i <= secondCount; i++) {
            int candidate = secondMoves[i];
            // only squares 0-5 of the rows starting at 42, 52, 62 and 72 are considered
            boolean candidateInRange = false;
            // accepts 42-47, 52-57, 62-67 and 72-77; every derived square lies between 3 (42 - 39)
            // and 95 (77 + 18)
            for (int rowStart = 42; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (candidate == rowStart + offset) {
                        candidateInRange = true;
                        break;
                    }
                }
                if (candidateInRange) {
                    break;
                }
            }
            if (candidateInRange) {
                // offsets from the candidate are +9, +18, -9, -18, +1, -19, -29, +11 and -39; for
                // candidate 42 these give 51, 60, 33, 24, 43, 23, 13, 53 and 3
                final int candidate_7 = candidate + 9;
                final int candidate_14 = candidate_7 + 9;
                candidate_C = candidate - 9;
                final int candidate_7C = candidate - 18;
                final int cand_7l = candidate_C + 10;
                final int cand_7l_7r_AAbove = candidate_C - 10;
                final int cand_7l_7r_7rAbove = cand_7l_7r_AAbove - 10;
                final int cand_14l = cand_7l + 10;
                final int cand_21l = cand_7l_7r_7rAbove - 10;

                // own moves must hold these squares, opponent moves must not
                boolean candidate7Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_7 == secondMoves[j]) {
                        candidate7Avail = true;
                        break;
                    }
                }
                boolean candidate14Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_14 == secondMoves[j]) {
                        candidate14Avail = true;
                        break;
                    }
                }
                boolean candidateCAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_C == opponentMoves[j]) {
                        candidateCAvail = false;
                        break;
                    }
                }
                boolean candidate7CAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_7C == opponentMoves[j]) {
                        candidate7CAvail = false;
                        break;
                    }
                }
                boolean cand_7l_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7l == secondMoves[j]) {
                        cand_7l_AAvail = true;
                        break;
                    }
                }
                boolean cand_7l_7r_AAbove_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7l_7r_AAbove == secondMoves[j]) {
                        cand_7l_7r_AAbove_AAvail = true;
                        break;
                    }
                }
                boolean cand_7l_7r_7rAbove_avail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7l_7r_7rAbove == opponentMoves[j]) {
                        cand_7l_7r_7rAbove_avail = false;
                        break;
                    }
                }
                boolean cand_14l_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_14l == opponentMoves[j]) {
                        cand_14l_AAvail = false;
                        break;
                    }
                }
                boolean cand_21l_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_21l == opponentMoves[j]) {
                        cand_21l_AAvail = false;
                        break;
                    }
                }
                // first pattern: own +9, +18, +1, -19; opponent off -9, -18, -29, +11, -39. The
                // -9, +11 and -39 tests are never redone, so every pattern below requires them too
                isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                        && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;

                // the following blocks retry with other square patterns, updating the flags as they go
                if (!isGood) {
                    // retries build on the flags left by earlier ones, so their order matters;
                    // here -19 must be free of the opponent and -29 own
                    cand_7l_7r_AAbove_AAvail = true;
                    cand_7l_7r_7rAbove_avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_7rAbove == secondMoves[j]) {
                            cand_7l_7r_7rAbove_avail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_AAbove == opponentMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +1 free of the opponent and -19 own; -29 stays own
                    cand_7l_AAvail = true;
                    cand_7l_7r_AAbove_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_AAbove == secondMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l == opponentMoves[j]) {
                            cand_7l_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +18 free of the opponent, -18 own, +1 own and -29 free of the opponent; -19
                    // stays own
                    cand_7l_7r_7rAbove_avail = true;
                    candidate14Avail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_14 == opponentMoves[j]) {
                            candidate14Avail = false;
                            break;
                        }
                    }
                    candidate7CAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_7C == secondMoves[j]) {
                            candidate7CAvail = true;
                            break;
                        }
                    }
                    cand_7l_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l == secondMoves[j]) {
                            cand_7l_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_7rAbove == opponentMoves[j]) {
                            cand_7l_7r_7rAbove_avail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // -19 free of the opponent and -29 own, with +18, -18 and +1 as in the
                    // previous retry
                    cand_7l_7r_7rAbove_avail = false;
                    cand_7l_7r_AAbove_AAvail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_AAbove == opponentMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_7rAbove == secondMoves[j]) {
                            cand_7l_7r_7rAbove_avail = true;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +1 free of the opponent and -19 own; -29 stays own
                    cand_7l_AAvail = true;
                    cand_7l_7r_AAbove_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_AAbove == secondMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l == opponentMoves[j]) {
                            cand_7l_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +9 free of the opponent, +1 own, +18 own and -29 free of the opponent; -18
                    // and -19 stay own
                    candidate7Avail = true;
                    cand_7l_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l == secondMoves[j]) {
                            cand_7l_AAvail = true;
                            break;
                        }
                    }
                    candidate14Avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_14 == secondMoves[j]) {
                            candidate14Avail = true;
                            break;
                        }
                    }
                    cand_7l_7r_7rAbove_avail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_7rAbove == opponentMoves[j]) {
                            cand_7l_7r_7rAbove_avail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_7 == opponentMoves[j]) {
                            candidate7Avail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // -29 own and -19 free of the opponent; the other squares keep the previous
                    // retry's tests
                    cand_7l_7r_7rAbove_avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_7rAbove == secondMoves[j]) {
                            cand_7l_7r_7rAbove_avail = true;
                            break;
                        }
                    }
                    boolean cand_7l_7r_AAboveFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_AAbove == opponentMoves[j]) {
                            cand_7l_7r_AAboveFree = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAboveFree && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // last pattern: -19 own and +1 free of the opponent, with -29 still own from
                    // the previous retry
                    boolean cand_7l_7r_AAboveOwn = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_AAbove == secondMoves[j]) {
                            cand_7l_7r_AAboveOwn = true;
                            break;
                        }
                    }
                    boolean cand_7lFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l == opponentMoves[j]) {
                            cand_7lFree = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7lFree
                            && cand_7l_7r_AAboveOwn && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
            }
            // as in the other finder, the first own move that passes both checks wins and later
            // ones are never examined
            if (isGood && isFree(candidate_C)) {
                chosenMove = candidate_C;
                return true;
            }
        }
        return false;
    }
}
