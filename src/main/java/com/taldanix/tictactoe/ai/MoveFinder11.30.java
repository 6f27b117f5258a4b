package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell a that meets a fixed arrangement of the second side's moves on two lines
 * through it, one in steps of 1 and one in steps of 11. A cell counts as taken by a side only if
 * it appears in that side's list.
 */
public class MoveFinder11 {
    /**
     * lastCIndex is the inclusive last index into firstMoves and lastDIndex into secondMoves. A
     * value of -1 makes that list count as empty.
     */
    int lastCIndex, lastDIndex;
    int[] firstMoves;
    int[] secondMoves;
    /**
     * Written only when a search method returns true. It keeps its old value otherwise.
     */
    int chosenMove;

    // AI looks for creating a three in a row and a three in a row threat
    public boolean findFirstThreatMove() {
        // playThisIsland and a live outside the loop and are reset only when c passes the range
        // test.
        boolean playThisIsland = false;
        int a = 0;
        // With lastDIndex at -1 there is nothing to try, and the method returns false.
        for (int j = 0; j <= lastDIndex; j++) {
            int c = secondMoves[j];
            boolean okToPlay = false;
            // Accepts c in 24-27, 34-37, 44-47, 54-57 and 64-67. This keeps every derived cell
            // from 0 to 98: c = 24 gives l = 0, and c = 67 gives i = 98.
            for (int k = 24; k <= 64; k = k + 10) {
                for (int m = 0; m <= 3; m++) {
                    if (c == k + m) {
                        okToPlay = true;
                        break;
                    }
                }
                if (okToPlay) break;
            }
            if (okToPlay) {
                // cells around c, in steps of 1 and 11
                int b = c + 1;
                // With c = 24: b = 25, d = 26, a = 22, e = 23, f = 33, g = 44, h = 11, i = 55, l =
                // 0. The step-1 run is a, e, c, b, d and the step-11 run is l, h, a, f, g, i.
                int d = b + 1;
                a = c - 2;
                int e = c - 1;
                int f = a + 11;
                int g = f + 11;
                int h = a - 11;
                int i = g + 11;
                int l = h - 11;

                // A *_found flag means the cell is in secondMoves.
                boolean b_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (b == secondMoves[k]) {
                        b_found = true;
                        break;
                    }
                }
                boolean c_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d == secondMoves[k]) {
                        c_found = true;
                        break;
                    }
                }
                // A *_empty flag means only that the cell is absent from firstMoves. A cell held
                // in secondMoves also passes. With lastCIndex at -1 every such flag stays true.
                boolean r0a_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (a == firstMoves[k]) {
                        r0a_found_empty = false;
                        break;
                    }
                }
                boolean r1e_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (e == firstMoves[k]) {
                        r1e_found_empty = false;
                        break;
                    }
                }
                boolean ro1f_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (f == secondMoves[k]) {
                        ro1f_found = true;
                        break;
                    }
                }
                boolean r2g_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (g == secondMoves[k]) {
                        r2g_found = true;
                        break;
                    }
                }
                boolean r1h_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (h == firstMoves[k]) {
                        r1h_found_empty = false;
                        break;
                    }
                }
                boolean r3i_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (i == firstMoves[k]) {
                        r3i_found_empty = false;
                        break;
                    }
                }
                boolean r2l_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (l == firstMoves[k]) {
                        r2l_found_empty = false;
                        break;
                    }
                }

                // Base shape: c, b and d are held, and e is not in firstMoves. On the other run f
                // and g are held, and h, i and l are not in firstMoves. a itself must not be in
                // firstMoves in every shape.
                playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                // each further test overwrites some of these flags and keeps the others
                if (!playThisIsland) {
                    // Same step-1 shape, but h and f are held and g is not in firstMoves. Each
                    // flag starts at the value for "absent" and flips only when the cell is found.
                    r2g_found = true;
                    r1h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r1h_found_empty = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r2g_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Starts from the flags the previous block left, so h is still required held.
                    // Now g is held and f is not in firstMoves.
                    ro1f_found = true;
                    r2g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r2g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Second step-1 shape: e, c and b are held, and d is not in firstMoves.
                    // r1h_found_empty is reset so h again must be absent from firstMoves, with f
                    // and g held. Moving or dropping an earlier block changes what the later ones
                    // test.
                    r1h_found_empty = true;
                    c_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d == firstMoves[k]) {
                            c_found = false;
                            break;
                        }
                    }
                    r1e_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (e == secondMoves[k]) {
                            r1e_found_empty = true;
                            break;
                        }
                    }
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r1h_found_empty = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Second step-1 shape with h and f held and g not in firstMoves.
                    r1h_found_empty = false;
                    r2g_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r2g_found = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r1h_found_empty = true;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Second step-1 shape with h and g held and f not in firstMoves.
                    ro1f_found = true;
                    r2g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r2g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Third step-1 shape: e, c and d are held, and b is not in firstMoves. The
                    // other run goes back to f and g held, with h absent from firstMoves.
                    b_found = true;
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    c_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d == secondMoves[k]) {
                            c_found = true;
                            break;
                        }
                    }
                    r1h_found_empty = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r1h_found_empty = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (b == firstMoves[k]) {
                            b_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Third step-1 shape with h and f held. g is tested through a new local, so
                    // r2g_found still means "g held" for the next block.
                    r1h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r1h_found_empty = true;
                            break;
                        }
                    }
                    boolean r2g_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r2g_free = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_free && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!playThisIsland) {
                    // Third step-1 shape with h and g held and f not in firstMoves. Nine shapes in
                    // all: three step-1 shapes, each with three step-11 shapes.
                    boolean r2g_player = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r2g_player = true;
                            break;
                        }
                    }
                    boolean ro1f_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_free = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_free && r2g_player && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
            }
            // isFree(a) is checked only after a shape matches. If it fails, the search goes on
            // with the next c.
            if (playThisIsland && isFree(a)) {
                chosenMove = a;
                return true;
            }
        }
        // No held cell in range matched any shape with a free a.
        return false;
    }

    // AI looks for creating a three in a row and a three in a row threat
    public boolean findSecondThreatMove() {
        // Same nine shapes as findFirstThreatMove, but the step-11 run through a extends toward
        // lower cells: l, h, g, a, f, i.
        boolean playThisIsland = false;
        int a = 0;
        // With lastDIndex at -1 there is nothing to try, and the method returns false.
        for (int j = 0; j <= lastDIndex; j++) {
            int c = secondMoves[j];
            boolean okToPlay = false;
            // Accepts c in 35-37, 45-47, 55-57, 65-67 and 75-77. This keeps every derived cell
            // from 0 to 97: c = 35 gives l = 0, and c = 77 gives i = 97.
            for (int k = 35; k <= 75; k = k + 10) {
                for (int m = 0; m <= 2; m++) {
                    if (c == k + m) {
                        okToPlay = true;
                        break;
                    }
                }
                if (okToPlay) break;
            }
            if (okToPlay) {
                // cells around c, in steps of 1 and 11
                int b = c + 1;
                // With c = 35: b = 36, d = 37, a = 33, e = 34, f = 44, g = 22, h = 11, i = 55, l =
                // 0.
                int d = b + 1;
                a = c - 2;
                int e = c - 1;
                int f = a + 11;
                int g = a - 11;
                int h = g - 11;
                int i = f + 11;
                int l = h - 11;

                boolean b_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (b == secondMoves[k]) {
                        b_found = true;
                        break;
                    }
                }
                boolean c_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d == secondMoves[k]) {
                        c_found = true;
                        break;
                    }
                }
                boolean r0a_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (a == firstMoves[k]) {
                        r0a_found_empty = false;
                        break;
                    }
                }
                boolean r1e_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (e == firstMoves[k]) {
                        r1e_found_empty = false;
                        break;
                    }
                }
                boolean ro1f_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (f == secondMoves[k]) {
                        ro1f_found = true;
                        break;
                    }
                }
                boolean r1g_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (g == secondMoves[k]) {
                        r1g_found = true;
                        break;
                    }
                }
                boolean r2h_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (h == firstMoves[k]) {
                        r2h_found_empty = false;
                        break;
                    }
                }
                boolean r2i_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (i == firstMoves[k]) {
                        r2i_found_empty = false;
                        break;
                    }
                }
                boolean r3l_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (l == firstMoves[k]) {
                        r3l_found_empty = false;
                        break;
                    }
                }
                // Base shape: c, b and d are held, and e is not in firstMoves. g and f, on either
                // side of a, are held, and h, i and l are not in firstMoves.
                playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                // each further test overwrites some of these flags and keeps the others
                if (!playThisIsland) {
                    // Same step-1 shape, but h and f are held and g is not in firstMoves. Flags
                    // not touched here keep their earlier values.
                    r1g_found = true;
                    r2h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r2h_found_empty = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r1g_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // h is still required held from the previous block. Now g is held and f is not
                    // in firstMoves.
                    ro1f_found = true;
                    r1g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r1g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // Second step-1 shape: e, c and b are held, and d is not in firstMoves.
                    // r2h_found_empty is reset so h must be absent from firstMoves, with g and f
                    // held.
                    r2h_found_empty = true;
                    c_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d == firstMoves[k]) {
                            c_found = false;
                            break;
                        }
                    }
                    r1e_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (e == secondMoves[k]) {
                            r1e_found_empty = true;
                            break;
                        }
                    }
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r2h_found_empty = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // Second step-1 shape with h and f held and g not in firstMoves.
                    r2h_found_empty = false;
                    r1g_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r1g_found = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r2h_found_empty = true;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // Second step-1 shape with h and g held and f not in firstMoves.
                    ro1f_found = true;
                    r1g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r1g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // Third step-1 shape: e, c and d are held, and b is not in firstMoves. g and f
                    // are held, and h is absent from firstMoves.
                    b_found = true;
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    c_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d == secondMoves[k]) {
                            c_found = true;
                            break;
                        }
                    }
                    r2h_found_empty = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r2h_found_empty = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (b == firstMoves[k]) {
                            b_found = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // Third step-1 shape with h and f held. g is tested through a new local, so
                    // r1g_found still means "g held" for the next block.
                    r2h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r2h_found_empty = true;
                            break;
                        }
                    }
                    boolean r1g_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r1g_free = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_free && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!playThisIsland) {
                    // Third step-1 shape with h and g held and f not in firstMoves.
                    boolean r1g_player = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r1g_player = true;
                            break;
                        }
                    }
                    boolean ro1f_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_free = false;
                            break;
                        }
                    }
                    playThisIsland = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_free && r1g_player && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
            }
            // isFree(a) is checked only after a shape matches. If it fails, the search goes on
            // with the next c.
            if (playThisIsland && isFree(a)) {
                chosenMove = a;
                return true;
            }
        }
        return false;
    }

}
