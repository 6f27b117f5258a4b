package com.taldanix.tictactoe.ai;

/**
 * Holds one side's cells as plain int codes. The two finders read the board only through the
 * arrays and last indices below and write only bestMove.
 */
public class MoveFinder9 {

    /**
     * Index of the last used entry in firstMoves, not a count. All loops run j <= opponentLast, so
     * -1 means no opponent cells and the array must be longer than this value.
     */
    int     opponentLast;
    /**
     * Index of the last used entry in ownCells, inclusive like opponentLast. With -1 neither
     * finder looks at any cell and both return false.
     */
    int     ownLast;
    /**
     * Opponent cells. A cell counts as free in the patterns only when it is absent here.
     */
    int[]   firstMoves;
    /**
     * Our own cells, scanned in order. The first one that completes a pattern decides the move.
     */
    int[]   ownCells;
    /**
     * Written only when a finder returns true; otherwise it keeps its earlier value.
     */
    int     bestMove;

    // =========================================================================
    // Pattern search around own cells in rows starting at 34..74, columns 0..3.
    // On success the cell before the own cell (mv - 11) becomes bestMove.
    // =========================================================================
    public boolean findForkMove4() {
        // Declared outside the loop. An own cell outside the range leaves the previous cell's
        // mvFound and prevMv in place, so the check at the end of the loop repeats for that
        // earlier cell.
        int prevMv = 0;
        boolean mvFound = false;
        for (int i = 0; i <= ownLast; i++) {
            int mv = ownCells[i];

            boolean valid = false;
            // Accepts 34..37, 44..47, ..., 74..77, so tens 3..7 and units 4..7. Within this range
            // every derived cell stays inside 5..99: mv = 34 gives downFarMv 5, and mv = 77 gives
            // farMv 99.
            for (int base = 34; base <= 74; base += 10) {
                for (int add = 0; add <= 3; add++) {
                    if (mv == base + add) {
                        valid = true;
                        // This break leaves only the column loop; the check below ends the row
                        // loop.
                        break;
                    }
                }
                if (valid) {
                    break;
                }
            }

            if (valid) {
                // Cells on the step-11 line through mv are farPrev, prev, mv, next, far. Cells on
                // the step-9 line through prevMv are downFar, down, prev, up, upFar, upFarthest.
                // Example for mv = 44: next 55, far 66, prev 33, farPrev 22, up 42, upFar 51, down
                // 24, upFarthest 60, downFar 15.
                int nextMv       = mv + 11;
                int farMv        = nextMv + 11;
                prevMv           = mv - 11;
                int farPrevMv    = mv - 22;
                int upMv         = prevMv + 9;
                int upFarMv      = upMv + 9;
                int downMv       = prevMv - 9;
                int upFarthestMv = upFarMv + 9;
                int downFarMv    = downMv - 9;

                // Each flag tells whether its cell meets the pattern currently tried:
                // either held by us (ownCells) or not taken by the opponent (firstMoves).
                boolean nextOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (nextMv == ownCells[j]) {
                        nextOk = true;
                        break;
                    }
                }

                boolean farOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (farMv == ownCells[j]) {
                        farOk = true;
                        break;
                    }
                }

                boolean prevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (prevMv == firstMoves[j]) {
                        prevOk = false;
                        break;
                    }
                }

                boolean farPrevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (farPrevMv == firstMoves[j]) {
                        farPrevOk = false;
                        break;
                    }
                }

                boolean upOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upMv == ownCells[j]) {
                        upOk = true;
                        break;
                    }
                }

                boolean upFarOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upFarMv == ownCells[j]) {
                        upFarOk = true;
                        break;
                    }
                }

                boolean downOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downMv == firstMoves[j]) {
                        downOk = false;
                        break;
                    }
                }

                boolean upFarthestOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (upFarthestMv == firstMoves[j]) {
                        upFarthestOk = false;
                        break;
                    }
                }

                boolean downFarOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downFarMv == firstMoves[j]) {
                        downFarOk = false;
                        break;
                    }
                }

                // First pattern: next, far, up and upFar are ours, and the other five are free.
                // prevOk, upFarthestOk and downFarOk are set only here and stay free checks in
                // every later pattern.
                mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                        && upFarthestOk && downFarOk;

                // ---- down held by us, upFar free ----
                if (!mvFound) {
                    // Each later pattern resets only the flags it names and keeps the rest from
                    // the patterns before it. Reordering or removing a block therefore changes
                    // which cells the following patterns test, not just the order they are tried
                    // in.
                    upFarOk = true;
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upFarMv == firstMoves[j]) {
                            upFarOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- up free, upFar held by us ----
                if (!mvFound) {
                    upOk = true;
                    upFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upFarMv == ownCells[j]) {
                            upFarOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- far free, farPrev and up held by us, down free ----
                if (!mvFound) {
                    // upFarOk is kept as set by the previous block (ours). Here farOk and downOk
                    // switch to free, and farPrevOk switches to ours, for this block and all later
                    // ones.
                    downOk = true;
                    farOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (farMv == firstMoves[j]) {
                            farOk = false;
                            break;
                        }
                    }
                    farPrevOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farPrevMv == ownCells[j]) {
                            farPrevOk = true;
                            break;
                        }
                    }
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- upFar free, down held by us ----
                if (!mvFound) {
                    downOk = false;
                    upFarOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upFarMv == firstMoves[j]) {
                            upFarOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- up free, upFar held by us ----
                if (!mvFound) {
                    // Same test as two blocks above, but now combined with far free and farPrev
                    // ours, which the block in between left in place.
                    upOk = true;
                    upFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upFarMv == ownCells[j]) {
                            upFarOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- next free, up and far held by us, down free ----
                if (!mvFound) {
                    // farPrevOk (ours) and upFarOk (ours) carry over from the blocks above.
                    nextOk = true;
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    farOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farMv == ownCells[j]) {
                            farOk = true;
                            break;
                        }
                    }
                    downOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (nextMv == firstMoves[j]) {
                            nextOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarOk && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- down held by us, upFar free ----
                if (!mvFound) {
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    // Local flags keep upOk and upFarOk unchanged for the last block. downOk set
                    // here as ours is reused there.
                    boolean upFarFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upFarMv == firstMoves[j]) {
                            upFarFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && upFarFree && downOk
                            && upFarthestOk && downFarOk;
                }

                // ---- upFar held by us, up free ----
                if (!mvFound) {
                    boolean upFarInOwn = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upFarMv == ownCells[j]) {
                            upFarInOwn = true;
                            break;
                        }
                    }
                    boolean upFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upFree && upFarInOwn && downOk
                            && upFarthestOk && downFarOk;
                }
            }

            // prevOk only rules out opponent cells, so isUnoccupied decides whether prevMv can be
            // played. If it fails, the scan moves on to the next own cell instead of trying other
            // patterns for this one.
            if (mvFound && isUnoccupied(prevMv)) {
                bestMove = prevMv;
                return true;
            }
        }
        return false;
    }

    // =========================================================================
    // Pattern search around own cells in rows starting at 43..73, columns 0..4.
    // On success the cell before the own cell (mv - 11) becomes bestMove.
    // =========================================================================
    public boolean findDoubleForkMove() {
        // Declared outside the loop. An own cell outside the range keeps the previous cell's
        // mvFound and prevMv for the final check.
        int prevMv = 0;
        boolean mvFound = false;
        for (int i = 0; i <= ownLast; i++) {
            int mv = ownCells[i];

            boolean valid = false;
            // Accepts 43..47, 53..57, 63..67, 73..77, so tens 4..7 and units 3..7. Derived cells
            // stay inside 5..99: mv = 43 gives downFarthestMv 5, and mv = 77 gives farMv 99.
            for (int base = 43; base <= 73; base += 10) {
                for (int add = 0; add <= 4; add++) {
                    if (mv == base + add) {
                        valid = true;
                        break;
                    }
                }
                if (valid) {
                    break;
                }
            }

            if (valid) {
                // Same step-11 line as findForkMove4, but the step-9 line through prevMv reaches
                // further down: downFarthest, downFar, down, prev, up, upFar. Example for mv = 43:
                // next 54, far 65, prev 32, farPrev 21, up 41, down 23, downFar 14, upFar 50,
                // downFarthest 5.
                int nextMv         = mv + 11;
                int farMv          = nextMv + 11;
                prevMv             = mv - 11;
                int farPrevMv      = mv - 22;
                int upMv           = prevMv + 9;
                int downMv         = prevMv - 9;
                int downFarMv      = downMv - 9;
                int upFarMv        = upMv + 9;
                int downFarthestMv = downFarMv - 9;

                // Each flag tells whether its cell meets the pattern currently tried:
                // either held by us (ownCells) or not taken by the opponent (firstMoves).
                boolean nextOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (nextMv == ownCells[j]) {
                        nextOk = true;
                        break;
                    }
                }

                boolean farOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (farMv == ownCells[j]) {
                        farOk = true;
                        break;
                    }
                }

                boolean prevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (prevMv == firstMoves[j]) {
                        prevOk = false;
                        break;
                    }
                }

                boolean farPrevOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (farPrevMv == firstMoves[j]) {
                        farPrevOk = false;
                        break;
                    }
                }

                boolean upOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (upMv == ownCells[j]) {
                        upOk = true;
                        break;
                    }
                }

                boolean downOk = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (downMv == ownCells[j]) {
                        downOk = true;
                        break;
                    }
                }

                boolean downFarOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downFarMv == firstMoves[j]) {
                        downFarOk = false;
                        break;
                    }
                }

                boolean upFarOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (upFarMv == firstMoves[j]) {
                        upFarOk = false;
                        break;
                    }
                }

                boolean downFarthestOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (downFarthestMv == firstMoves[j]) {
                        downFarthestOk = false;
                        break;
                    }
                }

                // First pattern: next, far, up and down are ours, and the other five are free.
                // prevOk, upFarOk and downFarthestOk are never changed afterwards.
                mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                        && upFarOk && downFarthestOk;

                // ---- downFar held by us, down free ----
                if (!mvFound) {
                    // As in findForkMove4, each block keeps the flags it does not reset, so the
                    // patterns build on one another in this order.
                    downOk = true;
                    downFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downFarMv == ownCells[j]) {
                            downFarOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- up free, down held by us ----
                if (!mvFound) {
                    upOk = true;
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- far free, farPrev and up held by us, downFar free ----
                if (!mvFound) {
                    // downOk stays as the previous block left it (ours). From here on far is free
                    // and farPrev is ours.
                    downFarOk = true;
                    farOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (farMv == firstMoves[j]) {
                            farOk = false;
                            break;
                        }
                    }
                    farPrevOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farPrevMv == ownCells[j]) {
                            farPrevOk = true;
                            break;
                        }
                    }
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downFarMv == firstMoves[j]) {
                            downFarOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- down free, downFar held by us ----
                if (!mvFound) {
                    downFarOk = false;
                    downOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (downFarMv == ownCells[j]) {
                            downFarOk = true;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- up free, down held by us ----
                if (!mvFound) {
                    // Repeats the test two blocks above, now with far free and farPrev ours
                    // carried over.
                    upOk = true;
                    downOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downOk = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- next free, up and far held by us, downFar free ----
                if (!mvFound) {
                    // farPrevOk (ours) and downOk (ours) come from the blocks above.
                    nextOk = true;
                    upOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (upMv == ownCells[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    farOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (farMv == ownCells[j]) {
                            farOk = true;
                            break;
                        }
                    }
                    downFarOk = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downFarMv == firstMoves[j]) {
                            downFarOk = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (nextMv == firstMoves[j]) {
                            nextOk = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downOk && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- downFar held by us, down free ----
                if (!mvFound) {
                    downFarOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downFarMv == ownCells[j]) {
                            downFarOk = true;
                            break;
                        }
                    }
                    // Local flags leave upOk and downOk untouched for the last block. downFarOk
                    // set here as ours is reused there.
                    boolean downFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (downMv == firstMoves[j]) {
                            downFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upOk && downFree && downFarOk
                            && upFarOk && downFarthestOk;
                }

                // ---- down held by us, up free ----
                if (!mvFound) {
                    boolean downInOwn = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (downMv == ownCells[j]) {
                            downInOwn = true;
                            break;
                        }
                    }
                    boolean upFree = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (upMv == firstMoves[j]) {
                            upFree = false;
                            break;
                        }
                    }
                    mvFound = nextOk && farOk && prevOk && farPrevOk && upFree && downInOwn && downFarOk
                            && upFarOk && downFarthestOk;
                }
            }

            // The first own cell whose pattern matches and whose prevMv passes isUnoccupied wins.
            // Later own cells are not examined.
            if (mvFound && isUnoccupied(prevMv)) {
                bestMove = prevMv;
                return true;
            }
        }
        return false;
    }

}
