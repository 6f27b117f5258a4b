package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell mc where a line stepping by 11 through ml and a line stepping by 1 through mc
 * cross, each holding enough own cells and no opponent cells where it matters. ownCells and
 * firstMoves are read only up to ownLast and opponentLast inclusive, so -1 marks an empty list.
 */
public class MoveFinder9 {
    /**
     * Written only when a find method returns true; a false result leaves the previous value in
     * place.
     */
    int bestMove;
    int ownLast; // index of the last entry in ownCells
    int opponentLast; // index of the last entry in firstMoves
    int[] firstMoves; // cells taken by the opponent
    int[] ownCells; // cells taken by this side

    /**
     * Fork search. For each own base cell ml, mc = ml+22 lies on the 11-step line ml-22..ml+22 and
     * on the 1-step line mc-2..mc+3. Returns true with bestMove set to the first mc, in ownCells
     * order, that matches one of nine variants and passes isUnoccupied. With ownLast at -1 the
     * loop never runs and the result is false.
     */
    public boolean findForkMove() {
        int i;
        int k = 0;
        int c; int c2; int c3; int c4; int c5; int c6; int c7; int c8; int c9; int ml;
        int mc = 0;
        boolean matched = false;

        boolean validbase;

        // matched and mc are reset only inside the validbase branch, so a base outside the range
        // re-tests the mc of the last valid base. That mc was already refused by isUnoccupied, or
        // the method would have returned.
        for (; k <= ownLast; k++) {
            validbase = false;
            ml = ownCells[k];

            // the base cell must be one of 22-24, 32-34, ..., 72-74
            for (c = 22; c <= 72; c += 10) {
                for (c2 = 0; c2 <= 2; c2++) {
                    if (ml == c + c2) {
                        validbase = true;
                        break;
                    }
                }
                if (validbase) {
                    break;
                }
            }
            // The base range keeps every derived cell within 0..99: ml=22 gives c3=0, ml=74 gives
            // mc=96 and c8=99, and ml=75 would push c8 to 100.
            if (validbase) {
                // Example: ml=33 gives c2=22, c3=11, c4=44, mc=55, c5=56, c6=57, c7=54, c8=58,
                // c9=53.
                c2 = ml - 11;
                c3 = c2 - 11;
                mc = ml + 22;
                c4 = ml + 11;
                c5 = mc + 1;
                c6 = c5 + 1;
                c7 = mc - 1;
                c8 = c6 + 1;
                c9 = c7 - 1;

                boolean m = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c2 == ownCells[i]) {
                        m = true;
                        break;
                    }
                }
                boolean m2 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c3 == ownCells[i]) {
                        m2 = true;
                        break;
                    }
                }

                boolean valid = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (mc == firstMoves[i]) {
                        valid = false;
                        break;
                    }
                }

                boolean valid2 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c4 == firstMoves[i]) {
                        valid2 = false;
                        break;
                    }
                }

                boolean m3 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c5 == ownCells[i]) {
                        m3 = true;
                        break;
                    }
                }

                boolean m4 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c6 == ownCells[i]) {
                        m4 = true;
                        break;
                    }
                }

                boolean valid3 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c7 == firstMoves[i]) {
                        valid3 = false;
                        break;
                    }
                }

                boolean valid4 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c8 == firstMoves[i]) {
                        valid4 = false;
                        break;
                    }
                }

                boolean valid5 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c9 == firstMoves[i]) {
                        valid5 = false;
                        break;
                    }
                }

                // Variant 1: own c2, c3, c5, c6, and no opponent on mc, c4, c7, c8, c9. ml itself
                // is own because it came from ownCells.
                if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                    matched = true;
                } else {
                    matched = false;
                }

                // try the remaining pattern variants in turn until one matches
                if (!matched) {
                    // Each variant overwrites only the flags it changes and keeps the rest from
                    // the one before, so the nine blocks must stay in this order. Together they
                    // pair one of {c2,c3}, {c2,c4}, {c3,c4} with one of {c5,c6}, {c5,c7}, {c6,c7}.
                    // The third cell of each trio only has to be free of the opponent. Variant 2:
                    // own c2, c3, c5, c7.
                    m4 = true;
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

                // Variant 3: own c2, c3, c6, c7. valid3 still holds the own-c7 test from variant
                // 2.
                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 4: own c2, c4, c5, c6. m4 keeps the own-c6 test from variant 3.
                if (!matched) {
                    valid3 = true;
                    m2 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c3 == firstMoves[i]) {
                            m2 = false;
                            break;
                        }
                    }
                    valid2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c4 == ownCells[i]) {
                            valid2 = true;
                            break;
                        }
                    }
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 5: own c2, c4, c5, c7. The c3 and c4 tests carry over from variant 4.
                if (!matched) {
                    valid3 = false;
                    m4 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 6: own c2, c4, c6, c7. These steps repeat variant 3 but act on variant
                // 5's flags.
                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 7: own c3, c4, c5, c6. valid2 and m4 carry over, and m now only rules
                // out the opponent on c2.
                if (!matched) {
                    m = true;
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    m2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c3 == ownCells[i]) {
                            m2 = true;
                            break;
                        }
                    }
                    valid3 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c2 == firstMoves[i]) {
                            m = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 8: own c3, c4, c5, c7. valid6 takes over the c6 test from m4.
                if (!matched) {
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    boolean valid6 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            valid6 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && valid6 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 9: own c3, c4, c6, c7. m5 and valid7 take over the c6 and c5 tests.
                if (!matched) {
                    boolean m5 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m5 = true;
                            break;
                        }
                    }
                    boolean valid7 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            valid7 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && valid7 && m5 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

            }
            // The pattern checks mc only against firstMoves, not ownCells. isUnoccupied is the
            // remaining gate, and a refused mc moves the search on to the next base.
            if (matched) {
                if (isUnoccupied(mc)) {
                    bestMove = mc;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Trap search. It uses the same nine variants as findForkMove, but the 1-step line through mc
     * runs mc-3..mc+2, with c5=mc+1, c6=mc-1, c7=mc-2, c8=mc+2 and c9=mc-3. Because this line
     * reaches only mc+2, the base range admits a fourth value per tens: ml=75 gives mc=97, c8=99,
     * c9=94. With ownLast at -1 the result is false.
     */
    public boolean findTrapMove() {
        int i;
        int k = 0;
        int c; int c2; int c3; int c4; int c5; int c6; int c7; int c8; int c9; int ml;
        int mc = 0;
        boolean matched = false;

        boolean validbase;

        // As in findForkMove, a base outside the range leaves matched and mc from the last valid
        // base, whose mc isUnoccupied already refused.
        for (; k <= ownLast; k++) {
            validbase = false;
            ml = ownCells[k];

            // the base cell must be one of 22-25, 32-35, ..., 72-75
            for (c = 22; c <= 72; c += 10) {
                for (c2 = 0; c2 <= 3; c2++) {
                    if (ml == c + c2) {
                        validbase = true;
                        break;
                    }
                }
                if (validbase) {
                    break;
                }
            }
            // The base range keeps every derived cell within 0..99: ml=22 gives c3=0 and c9=41,
            // and ml=75 gives c8=99.
            if (validbase) {
                // Example: ml=33 gives c2=22, c3=11, c4=44, mc=55, c5=56, c6=54, c7=53, c8=57,
                // c9=52.
                c2 = ml - 11;
                c3 = c2 - 11;
                mc = ml + 22;
                c4 = ml + 11;
                c5 = mc + 1;
                c6 = mc - 1;
                c7 = c6 - 1;
                c8 = c5 + 1;
                c9 = c7 - 1;

                boolean m = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c2 == ownCells[i]) {
                        m = true;
                        break;
                    }
                }
                boolean m2 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c3 == ownCells[i]) {
                        m2 = true;
                        break;
                    }
                }

                boolean valid = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (mc == firstMoves[i]) {
                        valid = false;
                        break;
                    }
                }

                boolean valid2 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c4 == firstMoves[i]) {
                        valid2 = false;
                        break;
                    }
                }

                boolean m3 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c5 == ownCells[i]) {
                        m3 = true;
                        break;
                    }
                }

                boolean m4 = false;
                for (i = 0; i <= ownLast; i++) {
                    if (c6 == ownCells[i]) {
                        m4 = true;
                        break;
                    }
                }

                boolean valid3 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c7 == firstMoves[i]) {
                        valid3 = false;
                        break;
                    }
                }

                boolean valid4 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c8 == firstMoves[i]) {
                        valid4 = false;
                        break;
                    }
                }

                boolean valid5 = true;
                for (i = 0; i <= opponentLast; i++) {
                    if (c9 == firstMoves[i]) {
                        valid5 = false;
                        break;
                    }
                }

                // Variant 1: own c2, c3, c5, c6 (mc+1 and mc-1), and no opponent on mc, c4, c7,
                // c8, c9.
                if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                    matched = true;
                } else {
                    matched = false;
                }

                // try the remaining pattern variants in turn until one matches
                if (!matched) {
                    // Flags carry over between variants exactly as in findForkMove, so the order
                    // matters here too. The 1-step pairs are {mc+1,mc-1}, {mc+1,mc-2} and
                    // {mc-1,mc-2}. Variant 2: own c2, c3, c5, c7.
                    m4 = true;
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 4 moves to the {c2,c4} pair on the 11-step line. m4 keeps the own-c6
                // test from variant 3.
                if (!matched) {
                    valid3 = true;
                    m2 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c3 == firstMoves[i]) {
                            m2 = false;
                            break;
                        }
                    }
                    valid2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c4 == ownCells[i]) {
                            valid2 = true;
                            break;
                        }
                    }
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    valid3 = false;
                    m4 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            m4 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    m3 = true;
                    m4 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m4 = true;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            m3 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                // Variant 7 moves to the {c3,c4} pair on the 11-step line. m now only rules out
                // the opponent on c2.
                if (!matched) {
                    m = true;
                    m3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c5 == ownCells[i]) {
                            m3 = true;
                            break;
                        }
                    }
                    m2 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c3 == ownCells[i]) {
                            m2 = true;
                            break;
                        }
                    }
                    valid3 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c7 == firstMoves[i]) {
                            valid3 = false;
                            break;
                        }
                    }
                    for (i = 0; i <= opponentLast; i++) {
                        if (c2 == firstMoves[i]) {
                            m = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && m4 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    valid3 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c7 == ownCells[i]) {
                            valid3 = true;
                            break;
                        }
                    }
                    boolean valid6 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c6 == firstMoves[i]) {
                            valid6 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && m3 && valid6 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }
                if (!matched) {
                    boolean m5 = false;
                    for (i = 0; i <= ownLast; i++) {
                        if (c6 == ownCells[i]) {
                            m5 = true;
                            break;
                        }
                    }
                    boolean valid7 = true;
                    for (i = 0; i <= opponentLast; i++) {
                        if (c5 == firstMoves[i]) {
                            valid7 = false;
                            break;
                        }
                    }

                    if (m && m2 && valid && valid2 && valid7 && m5 && valid3 && valid4 && valid5) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                }

            }
            // mc was checked only against firstMoves, so isUnoccupied decides whether it becomes
            // bestMove. Otherwise the search goes on with the next base.
            if (matched) {
                if (isUnoccupied(mc)) {
                    bestMove = mc;
                    return true;
                }
            }
        }
        return false;
    }
}
