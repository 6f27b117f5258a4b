package com.taldanix.tictactoe.ai;

public class MoveFinder4 {
    /**
     * Loops run from 0 through this index inclusive, so -1 means no moves and xMoves must hold at
     * least xLastIndex + 1 entries.
     */
    int xLastIndex; // index of the last move in xMoves
    /**
     * Same rule as xLastIndex: -1 means no opponent moves, and oMoves must hold at least
     * oLastIndex + 1 entries.
     */
    int oLastIndex; // index of the last move in oMoves

    int[] xMoves; // this player's moves
    int[] oMoves; // opponent's moves

    /**
     * Written only when a search returns true. Otherwise it keeps its previous value.
     */
    int move; // the chosen move

    // Looks for a fork pattern built around one of this player's stones and, if the
    // resulting cell is playable, stores it in move. Each flag holds the current
    // condition on its cell and is re-evaluated by the later pattern checks.
    public boolean findCornerFork() {
        int corner, a, b, c, d, e, f, g, h;
        corner = 0;
        boolean decideFork = false;
        // With xLastIndex below 0 the loop never runs, the method returns false and move is
        // untouched. With oLastIndex below 0 every free flag stays true.
        for (int x = 0; x <= xLastIndex; x++) {
            int stone = xMoves[x];
            boolean isCorner = false;
            // The label sits on the row loop, so the break leaves both loops at the first match.
            columnLoop:
            for (int row = 22; row <= 62; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (stone == row + col) {
                        isCorner = true;
                        break columnLoop;
                    }
                }
            }
            if (isCorner) {
                a = stone - 1;
                b = a - 1;
                corner = stone + 2;
                c = stone + 1;
                d = corner + 10;
                e = d + 10;
                f = e + 10;
                g = corner - 10;
                h = g - 10;

                boolean isA = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (a == xMoves[k]) {
                        isA = true;
                        break;
                    }
                }

                boolean isB = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (b == xMoves[k]) {
                        isB = true;
                        break;
                    }
                }

                // Free flags look only at oMoves, so a cell holding one of this player's stones
                // also passes. The final decision also goes through isValidMove.
                boolean isFreeCorner = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (corner == oMoves[k]) {
                        isFreeCorner = false;
                        break;
                    }
                }

                boolean isC = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (c == oMoves[k]) {
                        isC = false;
                        break;
                    }
                }

                boolean isD = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (d == xMoves[k]) {
                        isD = true;
                        break;
                    }
                }

                boolean isE = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (e == xMoves[k]) {
                        isE = true;
                        break;
                    }
                }

                boolean isG = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (g == oMoves[k]) {
                        isG = false;
                        break;
                    }
                }

                boolean isFreeF = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (f == oMoves[k]) {
                        isFreeF = false;
                        break;
                    }
                }

                boolean isFreeH = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (h == oMoves[k]) {
                        isFreeH = false;
                        break;
                    }
                }

                // First variant. Horizontally, a and b are own stones and c is free, so b through
                // c holds three own stones and one gap, with corner after it. Vertically, d and e
                // are own and g is free. Corner, f and h must be free of opponent stones in every
                // variant.
                decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;

                // The later blocks change only some flags and reuse the rest from the block
                // before, so their order matters. The horizontal cases run a,b own with c free,
                // then a,c own with b free, then b,c own with a free. For each, the vertical cases
                // run d,e own, then g,d own, then g,e own, with the third cell free.
                if (!decideFork) {
                    // Set to true before the scan, because the scan can only clear it.
                    isE = true;
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (e == oMoves[k]) {
                            isE = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isD = true;
                    isE = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (e == xMoves[k]) {
                            isE = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                // Switches to a and c own with b free. d is made own again and isE keeps its
                // own-stone value from the previous block, which gives the d,e vertical case
                // again.
                if (!decideFork) {
                    isG = true;
                    isB = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (b == oMoves[k]) {
                            isB = false;
                            break;
                        }
                    }
                    isC = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (c == xMoves[k]) {
                            isC = true;
                            break;
                        }
                    }
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isG = false;
                    isE = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (e == oMoves[k]) {
                            isE = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isD = true;
                    isE = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (e == xMoves[k]) {
                            isE = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                // Switches to b and c own with a free. isC and isE carry over as own-stone flags,
                // and d is made own with g free again.
                if (!decideFork) {
                    isA = true;
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    isB = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (b == xMoves[k]) {
                            isB = true;
                            break;
                        }
                    }
                    isG = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (a == oMoves[k]) {
                            isA = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    // A separate flag keeps isE's own-stone value intact for the next block, while
                    // this check needs e free of opponent stones.
                    boolean isFreeE = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (e == oMoves[k]) {
                            isFreeE = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isFreeE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    boolean isE2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (e == xMoves[k]) {
                            isE2 = true;
                            break;
                        }
                    }
                    boolean isFreeD = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isFreeD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isFreeD && isE2 && isG && isFreeF && isFreeH;
                }
            }

            // decideFork and corner are declared outside the loop. For a stone outside the row
            // range they keep the values left by the last stone checked. The first stone in xMoves
            // order that passes here wins.
            if (decideFork && isValidMove(corner)) {
                move = corner;
                return true;
            }
        }
        return false;
    }

    // Same search as findCornerFork, mirrored vertically around the stone.
    public boolean findCornerForkAlt() {
        int corner, a, b, c, d, e, f, g, h;
        corner = 0;
        boolean decideFork = false;
        for (int x = 0; x <= xLastIndex; x++) {
            int stone = xMoves[x];
            boolean isCorner = false;
            columnLoop:
            for (int row = 32; row <= 72; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (stone == row + col) {
                        isCorner = true;
                        break columnLoop;
                    }
                }
            }
            if (isCorner) {
                a = stone - 1;
                b = a - 1;
                corner = stone + 2;
                c = stone + 1;
                d = corner + 10;
                e = d + 10;
                g = corner - 10;
                h = g - 10;
                f = h - 10;

                boolean isA = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (a == xMoves[k]) {
                        isA = true;
                        break;
                    }
                }

                boolean isB = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (b == xMoves[k]) {
                        isB = true;
                        break;
                    }
                }

                boolean isFreeCorner = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (corner == oMoves[k]) {
                        isFreeCorner = false;
                        break;
                    }
                }

                boolean isC = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (c == oMoves[k]) {
                        isC = false;
                        break;
                    }
                }

                boolean isD = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (d == xMoves[k]) {
                        isD = true;
                        break;
                    }
                }

                boolean isH = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (h == xMoves[k]) {
                        isH = true;
                        break;
                    }
                }

                boolean isG = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (g == oMoves[k]) {
                        isG = false;
                        break;
                    }
                }

                boolean isFreeE = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (e == oMoves[k]) {
                        isFreeE = false;
                        break;
                    }
                }

                boolean isFreeF = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (f == oMoves[k]) {
                        isFreeF = false;
                        break;
                    }
                }

                // First variant. a and b are own and c is free. Vertically, h and d are own and g
                // is free, with e and f free of opponent stones. The later blocks cycle h,g,d the
                // way findCornerFork cycles g,d,e: h,d own, then g,d own, then h,g own, for each
                // horizontal case.
                decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;

                if (!decideFork) {
                    isH = true;
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (h == oMoves[k]) {
                            isH = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isD = true;
                    isH = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (h == xMoves[k]) {
                            isH = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isG = true;
                    isB = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (b == oMoves[k]) {
                            isB = false;
                            break;
                        }
                    }
                    isC = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (c == xMoves[k]) {
                            isC = true;
                            break;
                        }
                    }
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isG = false;
                    isH = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (h == oMoves[k]) {
                            isH = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isD = true;
                    isH = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (h == xMoves[k]) {
                            isH = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isA = true;
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    isB = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (b == xMoves[k]) {
                            isB = true;
                            break;
                        }
                    }
                    isG = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (a == oMoves[k]) {
                            isA = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    // A separate flag keeps isH's own-stone value intact for the next block.
                    boolean isFreeH = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (h == oMoves[k]) {
                            isFreeH = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isFreeH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    boolean isH2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (h == xMoves[k]) {
                            isH2 = true;
                            break;
                        }
                    }
                    boolean isFreeD = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isFreeD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isFreeD && isH2 && isG && isFreeE && isFreeF;
                }
            }

            // As in findCornerFork, a stone outside rows 32–72 leaves decideFork and corner from
            // the last stone checked. The first passing stone in xMoves order is taken.
            if (decideFork && isValidMove(corner)) {
                move = corner;
                return true;
            }
        }
        return false;
    }
}
