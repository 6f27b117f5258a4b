package com.taldanix.tictactoe.ai;

// Double-threat searches over the second player's moves: for a move in a given range, the
// surrounding cells are checked against both move lists, and the cell two rows below is
// chosen when one of the patterns matches.
public class MoveFinder10 {
    /**
     * Both counts are the index of the last valid entry, not a length, because every loop runs to
     * <= count. A count of -1 means an empty list; the arrays need at least count + 1 entries.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * Written only when one of the searches returns true. A false return leaves the previous value
     * in place.
     */
    int chosenMove;

    // only moves in the cells 42..47, 52..57, 62..67 and 72..77 are examined
    public boolean findDoubleThreat() {
        // Returns true for the first move in secondMoves order whose target passes a pattern and
        // isFree. That target is stored in chosenMove.
        int target = 0;
        boolean result = false;
        int index;
        // With secondCount at -1 the loop never runs and the method returns false.
        for (index = 0; index <= secondCount; index++) {
            int m = secondMoves[index];
            boolean inRange = false;

            // j takes 42, 52, 62 and 72 and k adds 0..5, so for example 57 matches at j = 52, k =
            // 5.
            for (int j = 42; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // Two lines run through target. One steps by 9: a2 (m+18), a1 (m+9), m, mac1
                // (m-9), target (m-18). The other steps by 10: dc3 (m-38), dc1 (m-28), target, mc1
                // (m-8), mc2 (m+2), dc2 (m+12). For m = 42 these give 60, 51, 42, 33, 24 and 4,
                // 14, 24, 34, 44, 54.
                int a1 = m + 9;
                int a2 = a1 + 9;
                target = m - 18;
                int mac1 = m - 9;
                int mc1 = target + 10;
                int mc2 = mc1 + 10;
                int dc1 = target - 10;
                int dc2 = mc2 + 10;
                int dc3 = dc1 - 10;
                // each flag holds whether its cell fits the pattern being tested
                boolean a1Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (a1 == secondMoves[a]) {
                        a1Ok = true;
                        break;
                    }
                }
                boolean a2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (a2 == secondMoves[a]) {
                        a2Ok = true;
                        break;
                    }
                }
                // Derived cells can fall outside the examined rows, e.g. dc3 = 4 for m = 42. They
                // are only compared with list entries, never used as an index.
                boolean targetOk = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (target == opponentMoves[a]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean mac1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mac1 == opponentMoves[a]) {
                        mac1Ok = false;
                        break;
                    }
                }
                boolean mc1Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc1 == secondMoves[a]) {
                        mc1Ok = true;
                        break;
                    }
                }
                boolean mc2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc2 == secondMoves[a]) {
                        mc2Ok = true;
                        break;
                    }
                }
                boolean dc1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc1 == opponentMoves[a]) {
                        dc1Ok = false;
                        break;
                    }
                }
                boolean dc2Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc2 == opponentMoves[a]) {
                        dc2Ok = false;
                        break;
                    }
                }
                boolean dc3Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc3 == opponentMoves[a]) {
                        dc3Ok = false;
                        break;
                    }
                }
                // Base pattern: a1, a2, mc1 and mc2 held by the second player, and target, mac1,
                // dc1, dc2 and dc3 free of opponent moves.
                if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                else result = false;
                // alternative patterns, each tried only when the previous ones failed
                if (!result) {
                    // Each alternative reassigns only some flags, and every other flag keeps its
                    // value from the pattern before. Reordering these blocks therefore changes
                    // which patterns are tested. Here mc2 need only be free of opponent moves,
                    // while dc1 must be held by the second player.
                    mc2Ok = true;
                    dc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (dc1 == secondMoves[a]) {
                            dc1Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    // mc1 need only be free of opponent moves and mc2 must be held again. dc1
                    // still requires a second-player move, carried over from the previous block.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a2 and dc1 now only need to be free of opponent moves. mac1 and mc1 must be
                    // held by the second player, and mc2 stays as required in the previous block.
                    dc1Ok = true;
                    a2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (a2 == opponentMoves[a]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    mac1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mac1 == secondMoves[a]) {
                            mac1Ok = true;
                            break;
                        }
                    }
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (dc1 == opponentMoves[a]) {
                            dc1Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    // Same test as the second block, but now with a2 and mac1 as set in the block
                    // above.
                    dc1Ok = false;
                    mc2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= secondCount; a++) {
                        if (dc1 == secondMoves[a]) {
                            dc1Ok = true;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // This repeats the code of the third block. The result can still differ
                    // because a2, mac1 and dc1 carry different requirements at this point.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a1 need only be free of opponent moves, and a2 and mc1 must be held by the
                    // second player. dc1 goes back to free-of-opponent.
                    a1Ok = true;
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    a2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (a2 == secondMoves[a]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    dc1Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (dc1 == opponentMoves[a]) {
                            dc1Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (a1 == opponentMoves[a]) {
                            a1Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    dc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (dc1 == secondMoves[a]) {
                            dc1Ok = true;
                            break;
                        }
                    }
                    // A separate local keeps mc2Ok unchanged. Only this block tests mc2 as free of
                    // opponent moves, combined with dc1 held.
                    boolean mc2Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Free = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Free && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    // Last pattern: mc2 held and mc1 free of opponent moves, with dc1 still held
                    // from the block above.
                    boolean mc2Second = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Second = true;
                            break;
                        }
                    }
                    boolean mc1Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Free = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Free && mc2Second && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
            }

            // A matching pattern is not enough; isFree must also accept target, otherwise the next
            // move is tried.
            if (result && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        return false;
    }

    //-------dup of findDoubleThreat with slight changes
    public boolean findDoubleThreatAlt() {
        // Same search as findDoubleThreat with one more row, 32..37, examined. The step-10 line
        // extends upward through mc3 and mc4 instead of downward through dc2 and dc3.
        int target = 0;
        boolean result = false;
        int index;
        // With secondCount at -1 the loop never runs and the method returns false.
        for (index = 0; index <= secondCount; index++) {
            int m = secondMoves[index];
            // only moves in the cells 32..37 up to 72..77 are examined
            boolean inRange = false;

            // j takes 32, 42, 52, 62 and 72, five rows of six cells each.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // Lines through target: a2 (m+18), a1 (m+9), m, mac1 (m-9), target (m-18) step by
                // 9, and dc1 (m-28), target, mc1 (m-8), mc2 (m+2), mc3 (m+12), mc4 (m+22) step by
                // 10. For m = 32 these give 50, 41, 32, 23, 14 and 4, 14, 24, 34, 44, 54.
                int a1 = m + 9;
                int a2 = a1 + 9;
                target = m - 18;
                int mac1 = m - 9;
                int mc1 = target + 10;
                int mc2 = mc1 + 10;
                int mc3 = mc2 + 10;
                int mc4 = mc3 + 10;
                int dc1 = target - 10;
                // each flag holds whether its cell fits the pattern being tested
                boolean a1Ok = false;
                // A flag tested against secondMoves starts false, so the cell must hold a
                // second-player move. A flag tested against opponentMoves starts true, so an empty
                // cell passes.
                for (int a = 0; a <= secondCount; a++) {
                    if (a1 == secondMoves[a]) {
                        a1Ok = true;
                        break;
                    }
                }
                boolean a2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (a2 == secondMoves[a]) {
                        a2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (target == opponentMoves[a]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean mac1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mac1 == opponentMoves[a]) {
                        mac1Ok = false;
                        break;
                    }
                }
                boolean mc1Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc1 == secondMoves[a]) {
                        mc1Ok = true;
                        break;
                    }
                }
                boolean mc2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc2 == secondMoves[a]) {
                        mc2Ok = true;
                        break;
                    }
                }
                boolean mc3Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mc3 == opponentMoves[a]) {
                        mc3Ok = false;
                        break;
                    }
                }
                boolean mc4Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mc4 == opponentMoves[a]) {
                        mc4Ok = false;
                        break;
                    }
                }
                boolean dc1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc1 == opponentMoves[a]) {
                        dc1Ok = false;
                        break;
                    }
                }
                // Base pattern: a1, a2, mc1 and mc2 held by the second player, and target, mac1,
                // mc3, mc4 and dc1 free of opponent moves.
                if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                else result = false;
                // alternative patterns, each tried only when the previous ones failed
                if (!result) {
                    // mc3 takes the role dc1 plays in findDoubleThreat. Flags not reassigned keep
                    // their previous values, so the order of these blocks matters. Here mc2 need
                    // only be free of opponent moves and mc3 must be held.
                    mc2Ok = true;
                    mc3Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc3 == secondMoves[a]) {
                            mc3Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    // mc1 need only be free of opponent moves and mc2 must be held, while mc3
                    // stays held from the block above.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a2 and mc3 only need to be free of opponent moves, and mac1 and mc1 must be
                    // held by the second player.
                    mc3Ok = true;
                    a2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (a2 == opponentMoves[a]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    mac1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mac1 == secondMoves[a]) {
                            mac1Ok = true;
                            break;
                        }
                    }
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc3 == opponentMoves[a]) {
                            mc3Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    mc3Ok = false;
                    mc2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc3 == secondMoves[a]) {
                            mc3Ok = true;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // This repeats the code of the third block, but a2, mac1 and mc3 now carry
                    // different requirements.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a1 need only be free of opponent moves, a2 and mc1 must be held, and mc3
                    // goes back to free-of-opponent.
                    a1Ok = true;
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    a2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (a2 == secondMoves[a]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    mc3Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc3 == opponentMoves[a]) {
                            mc3Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (a1 == opponentMoves[a]) {
                            a1Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    mc3Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc3 == secondMoves[a]) {
                            mc3Ok = true;
                            break;
                        }
                    }
                    // A separate local keeps mc2Ok unchanged while mc2 is tested as free of
                    // opponent moves.
                    boolean mc2Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Free = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Free && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    boolean mc2Second = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Second = true;
                            break;
                        }
                    }
                    boolean mc1Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Free = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Free && mc2Second && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
            }

            // The target is only stored when isFree also accepts it; otherwise the next move is
            // tried.
            if (result && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        return false;
    }
}
