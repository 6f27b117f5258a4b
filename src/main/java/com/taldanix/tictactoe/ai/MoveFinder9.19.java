package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell that completes one of several fixed stone patterns around an own cell. Cells
 * are ints where a step of 10 changes the tens digit and a step of 1 changes the ones digit, so an
 * offset of 11 moves one step in both.
 */
public class MoveFinder9 {
    /**
     * ownCells holds own stones and firstMoves is checked for opponent stones.
     */
    int[] firstMoves, ownCells;
    /**
     * ownLast and opponentLast are inclusive last indices, so -1 means no stones and each array
     * needs at least last+1 entries. bestMove is written only when a search succeeds.
     */
    int ownLast, opponentLast, bestMove;

    /**
     * Tries each own cell in ownCells order as the anchor. The first anchor whose patterns match
     * and whose target passes isUnoccupied wins: bestMove is set and true is returned. Otherwise
     * it returns false and leaves bestMove unchanged. With ownLast -1 it returns false at once.
     */
    public boolean findForkMove2() {
        int target = 0;
        boolean bestMoveOpt = false;
        for (int j = 0; j <= ownLast; j++) {
            int firstMove = ownCells[j];
            // only own cells inside the checked area are used as a start
            boolean inRange = false;
            // Accepts anchors with tens digit 2..7 and ones digit 2..6, that is 22..26 up to
            // 72..76. This keeps every derived cell's digits within 0..9: d2 = anchor-22 never
            // goes below 0, d7 = anchor+18 keeps a ones digit of at least 0, and d8 = anchor+23
            // keeps ones and tens digits of at most 9.
            for (int i = 22; i <= 72; i += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (firstMove == i + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For anchor 33 this gives d1 22, d2 11, target 55 and d3 44, then target's row:
                // d4 54, d5 53, d6 52, d7 51, d8 56.
                int d1 = firstMove - 11;
                int d2 = d1 - 11;
                target = firstMove + 22;
                int d3 = firstMove + 11;
                int d4 = target - 1;
                int d5 = d4 - 1;
                int d6 = d5 - 1;
                int d7 = d6 - 1;
                int d8 = target + 1;

                // ok flags: own stone present, or no opponent stone, depending on the pattern
                boolean ok1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d1 == ownCells[k]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d2 == ownCells[k]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean okTarget = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (target == firstMoves[k]) {
                        okTarget = false;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d3 == firstMoves[k]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d4 == ownCells[k]) {
                        ok4 = true;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d5 == ownCells[k]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d6 == firstMoves[k]) {
                        ok6 = false;
                        break;
                    }
                }
                boolean ok7 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d7 == firstMoves[k]) {
                        ok7 = false;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d8 == firstMoves[k]) {
                        ok8 = false;
                        break;
                    }
                }
                // The first pattern needs own stones at d1, d2, d4 and d5, and no opponent stone
                // at target, d3, d6, d7 or d8. A cell holding an own stone also passes a
                // no-opponent test.
                bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // further patterns, each changing some of the flags above
                if (!bestMoveOpt) {
                    // Each fallback rewrites only some flags and keeps the rest from earlier
                    // patterns. The patterns are therefore cumulative and their order matters:
                    // moving or dropping one changes what the later ones test. This one needs own
                    // stones at d4 and d6, with d5 free of opponent stones.
                    ok5 = true;
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // This pattern needs own stones at d5 and d6, with d6 kept from the step
                    // above, and d4 free of opponent stones.
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // This step also changes d2 and d3. d2 now needs only no opponent stone, while
                    // d3 needs an own stone. d4 needs an own stone again and d6 only no opponent
                    // stone. ok5 keeps the own-at-d5 test from the previous step.
                    ok6 = true;
                    ok2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d2 == firstMoves[k]) {
                            ok2 = false;
                            break;
                        }
                    }
                    ok3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d3 == ownCells[k]) {
                            ok3 = true;
                            break;
                        }
                    }
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // These are the same tests as the first fallback, but now with the d2, d3 and
                    // d4 requirements set in the step before.
                    ok6 = false;
                    ok5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // These are the same tests as the second fallback, again with the d2 and d3
                    // requirements from two steps back.
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // From here d1 needs only no opponent stone, while d2, d3, d4 and d5 need own
                    // stones and d6 needs no opponent stone.
                    ok1 = true;
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    ok2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d2 == ownCells[k]) {
                            ok2 = true;
                            break;
                        }
                    }
                    ok6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d1 == firstMoves[k]) {
                            ok1 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    // The d5 test goes into a local alt5, so ok5 is left unchanged. The own-at-d6
                    // result written to ok6 here carries into the last pattern.
                    boolean alt5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            alt5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && alt5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    // The last pattern needs own stones at d5 and d6 and no opponent stone at d4,
                    // with d1..d3 as set three steps back.
                    boolean alt5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            alt5 = true;
                            break;
                        }
                    }
                    boolean alt4 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            alt4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && alt4 && alt5 && ok6 && ok7 && ok8;
                }
            }
            // okTarget only excludes an opponent stone, so the isUnoccupied check on target is
            // still needed before it is chosen.
            if (bestMoveOpt && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    /**
     * This is the same search with target one step of 11 past the anchor and d3 two steps past it.
     * Row cells d4..d7 run upward from target and d8 sits one below it. The flag tests, the
     * pattern order and the return rules match findForkMove2.
     */
    public boolean findForkMoveAlt() {
        int target = 0;
        boolean bestMoveOpt = false;
        for (int j = 0; j <= ownLast; j++) {
            int firstMove = ownCells[j];
            // only own cells inside the checked area are used as a start
            boolean inRange = false;
            // The ones digit is limited to 2..4 because d7 = anchor+15 raises it by 5, and it must
            // stay at most 9. The accepted anchors are 22..24 up to 72..74, and d2 = anchor-22
            // again stays at least 0.
            for (int i = 22; i <= 72; i += 10) {
                for (int k = 0; k <= 2; k++) {
                    if (firstMove == i + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // For anchor 33 this gives d1 22, d2 11, target 44, d3 55, d4 45, d5 46, d6 47, d7
                // 48 and d8 43.
                int d1 = firstMove - 11;
                int d2 = d1 - 11;
                target = firstMove + 11;
                int d3 = firstMove + 22;
                int d4 = target + 1;
                int d5 = d4 + 1;
                int d6 = d5 + 1;
                int d7 = d6 + 1;
                int d8 = target - 1;

                // ok flags: own stone present, or no opponent stone, depending on the pattern
                boolean ok1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d1 == ownCells[k]) {
                        ok1 = true;
                        break;
                    }
                }
                boolean ok2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d2 == ownCells[k]) {
                        ok2 = true;
                        break;
                    }
                }
                boolean okTarget = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (target == firstMoves[k]) {
                        okTarget = false;
                        break;
                    }
                }
                boolean ok3 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d3 == firstMoves[k]) {
                        ok3 = false;
                        break;
                    }
                }
                boolean ok4 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d4 == ownCells[k]) {
                        ok4 = true;
                        break;
                    }
                }
                boolean ok5 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (d5 == ownCells[k]) {
                        ok5 = true;
                        break;
                    }
                }
                boolean ok6 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d6 == firstMoves[k]) {
                        ok6 = false;
                        break;
                    }
                }
                boolean ok7 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d7 == firstMoves[k]) {
                        ok7 = false;
                        break;
                    }
                }
                boolean ok8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (d8 == firstMoves[k]) {
                        ok8 = false;
                        break;
                    }
                }
                bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;

                // further patterns, each changing some of the flags above
                if (!bestMoveOpt) {
                    // The fallbacks mirror findForkMove2 step for step and also carry flags
                    // between steps, so a change to the order in one method needs the same change
                    // in the other.
                    ok5 = true;
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = true;
                    ok2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d2 == firstMoves[k]) {
                            ok2 = false;
                            break;
                        }
                    }
                    ok3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d3 == ownCells[k]) {
                            ok3 = true;
                            break;
                        }
                    }
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = false;
                    ok5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            ok5 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok4 = true;
                    ok5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            ok5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            ok4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok1 = true;
                    ok4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d4 == ownCells[k]) {
                            ok4 = true;
                            break;
                        }
                    }
                    ok2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d2 == ownCells[k]) {
                            ok2 = true;
                            break;
                        }
                    }
                    ok6 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d6 == firstMoves[k]) {
                            ok6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d1 == firstMoves[k]) {
                            ok1 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && ok5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    ok6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d6 == ownCells[k]) {
                            ok6 = true;
                            break;
                        }
                    }
                    boolean alt5 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d5 == firstMoves[k]) {
                            alt5 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && ok4 && alt5 && ok6 && ok7 && ok8;
                }

                if (!bestMoveOpt) {
                    boolean alt5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (d5 == ownCells[k]) {
                            alt5 = true;
                            break;
                        }
                    }
                    boolean alt4 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (d4 == firstMoves[k]) {
                            alt4 = false;
                            break;
                        }
                    }
                    bestMoveOpt = ok1 && ok2 && okTarget && ok3 && alt4 && alt5 && ok6 && ok7 && ok8;
                }
            }
            // okTarget only excludes an opponent stone, so the isUnoccupied check on target is
            // still needed before it is chosen.
            if (bestMoveOpt && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }
}
