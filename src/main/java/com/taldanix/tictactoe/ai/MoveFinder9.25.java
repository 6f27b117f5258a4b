package com.taldanix.tictactoe.ai;

public class MoveFinder9 {
    /**
     * Last used index of firstMoves; every scan includes it.
     */
    int opponentLast;
    /**
     * Last used index of cells; every scan includes it.
     */
    int ownLast;
    /**
     * Scanned, up to opponentLast, for cells that each shape requires to be free.
     */
    int[] firstMoves;
    /**
     * Scanned, up to ownLast, as own pieces.
     */
    int[] cells;
    /**
     * Set only when a finder returns true.
     */
    int bestMove;

    /**
     * For each own piece in the central block, tests the cell eleven before it as a move that
     * lines up with own pieces on both diagonals through it; stores a usable one in bestMove.
     */
    public boolean findWinningMove3() {
        int target = 0;
        boolean found = false;
        // Bounds are inclusive, with ownLast and opponentLast as last indexes. A value of -1 means
        // no entries, and then the method returns false.
        for (int index = 0; index <= ownLast; index++) {
            int cell = cells[index];
            boolean centered = false;
            // Accepts only cells 52 to 56, 62 to 66 and 72 to 76.
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int column = 0; column <= 4; column++) {
                    if (cell == rowStart + column) {
                        centered = true;
                        break;
                    }
                }
                if (centered) {
                    break;
                }
            }
            if (centered) {
                // Rows are 10 apart, so steps of 11 follow one diagonal and steps of 9 the other.
                // Example: cell 52 gives target 41, above2 30, below2 74, anti1 32, anti4 5 and
                // antiBack 50. Cell 76 gives below2 98, so every derived cell lies in 5 to 98.
                int below1 = cell + 11;
                int below2 = below1 + 11;
                target = cell - 11;
                int above2 = cell - 22;
                int anti1 = target - 9;
                int anti2 = anti1 - 9;
                int anti3 = anti2 - 9;
                int anti4 = anti3 - 9;
                int antiBack = target + 9;

                boolean below1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (below1 == cells[k]) {
                        below1Ok = true;
                        break;
                    }
                }
                boolean below2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (below2 == cells[k]) {
                        below2Ok = true;
                        break;
                    }
                }
                // The move cell is only checked against firstMoves; isUnoccupied(target) must
                // still hold before it is taken.
                boolean targetOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (target == firstMoves[k]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean above2Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (above2 == firstMoves[k]) {
                        above2Ok = false;
                        break;
                    }
                }
                boolean anti1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti1 == cells[k]) {
                        anti1Ok = true;
                        break;
                    }
                }
                boolean anti2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti2 == cells[k]) {
                        anti2Ok = true;
                        break;
                    }
                }
                boolean anti3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti3 == firstMoves[k]) {
                        anti3Ok = false;
                        break;
                    }
                }
                boolean anti4Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti4 == firstMoves[k]) {
                        anti4Ok = false;
                        break;
                    }
                }
                boolean antiBackOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (antiBack == firstMoves[k]) {
                        antiBackOk = false;
                        break;
                    }
                }
                // Nine passes follow: three diagonal shapes, each paired with three anti-diagonal
                // shapes. This first pass checks the diagonal above2, target, cell, below1,
                // below2. Here below1 and below2 must be own and above2 free of firstMoves. On the
                // other diagonal, anti1 and anti2 must be own and anti3 free. anti4 and antiBack
                // must be free of firstMoves in every pass.
                found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                        && antiBackOk;

                // Each later pass resets only some flags and keeps the rest from the pass before,
                // so the passes must stay in this order. This pass keeps anti1 own and tests anti2
                // free with anti3 own.
                if (!found) {
                    anti2Ok = true;
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == cells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti3Ok still means "anti3 is own" from the previous pass; this tests anti1 free
                // with anti2 and anti3 own.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == cells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Second diagonal shape: above2 and below1 own, below2 free, with anti1 and anti2
                // own and anti3 free. anti2Ok is not recomputed; it still means "anti2 is own"
                // from the previous pass.
                if (!found) {
                    anti3Ok = true;
                    below2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (below2 == firstMoves[k]) {
                            below2Ok = false;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (above2 == cells[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == cells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Same diagonal shape as the previous pass, with anti1 own (carried over), anti2
                // free and anti3 own.
                if (!found) {
                    anti3Ok = false;
                    anti2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == cells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3Ok still meaning own from the previous pass.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == cells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Third diagonal shape: above2 and below2 own, below1 free. above2Ok still means
                // own from the pass at 145, and anti2Ok own from the previous pass.
                if (!found) {
                    below1Ok = true;
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == cells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    below2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (below2 == cells[k]) {
                            below2Ok = true;
                            break;
                        }
                    }
                    anti3Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (below1 == firstMoves[k]) {
                            below1Ok = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 own (carried over), anti2 free, anti3 own.
                if (!found) {
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == cells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    boolean anti2Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Free = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Ok && anti2Free && anti3Ok
                            && anti4Ok && antiBackOk;
                }
                // anti1 free, anti2 own, with anti3Ok meaning own from the previous pass.
                if (!found) {
                    boolean anti2Own = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == cells[k]) {
                            anti2Own = true;
                            break;
                        }
                    }
                    boolean anti1Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Free = false;
                            break;
                        }
                    }
                    found = below1Ok && below2Ok && targetOk && above2Ok && anti1Free && anti2Own && anti3Ok
                            && anti4Ok && antiBackOk;
                }
            }
            // The first qualifying piece in cells order wins. bestMove is written only on a true
            // return, so after false it keeps its old value.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    /**
     * Like findWinningMove3, but for own pieces in the block from 35 to 68, with the move between
     * an own piece and the one eleven further, and the other diagonal running the opposite way.
     */
    public boolean findBlockingMove2() {
        int target = 0;
        boolean found = false;
        for (int index = 0; index <= ownLast; index++) {
            int cell = cells[index];
            boolean centered = false;
            // Accepts only cells 35 to 38, 45 to 48, 55 to 58 and 65 to 68. So move ranges over 24
            // to 57 and every derived cell over 2 to 93.
            for (int rowStart = 35; rowStart <= 65; rowStart += 10) {
                for (int column = 0; column <= 3; column++) {
                    if (cell == rowStart + column) {
                        centered = true;
                        break;
                    }
                }
                if (centered) {
                    break;
                }
            }
            if (centered) {
                // Example: cell 35 gives move 24, above2 13, above3 2, below 46, anti1 33, anti4
                // 60 and antiBack 15.
                int below = cell + 11;
                int above2 = cell - 22;
                int move = cell - 11;
                int above3 = above2 - 11;
                int anti1 = move + 9;
                int anti2 = anti1 + 9;
                int anti3 = anti2 + 9;
                int anti4 = anti3 + 9;
                int antiBack = move - 9;

                boolean belowOk = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (below == cells[k]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean above2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (above2 == cells[k]) {
                        above2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (move == firstMoves[k]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (above3 == firstMoves[k]) {
                        above3Ok = false;
                        break;
                    }
                }
                boolean anti1Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti1 == cells[k]) {
                        anti1Ok = true;
                        break;
                    }
                }
                boolean anti2Ok = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (anti2 == cells[k]) {
                        anti2Ok = true;
                        break;
                    }
                }
                boolean anti3Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti3 == firstMoves[k]) {
                        anti3Ok = false;
                        break;
                    }
                }
                boolean anti4Ok = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (anti4 == firstMoves[k]) {
                        anti4Ok = false;
                        break;
                    }
                }
                boolean antiBackOk = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (antiBack == firstMoves[k]) {
                        antiBackOk = false;
                        break;
                    }
                }
                // First shape on the diagonal above3, above2, move, cell, below: above2 and below
                // own, above3 free of firstMoves. The other diagonal runs in steps of +9 from
                // move, with anti1 and anti2 own and anti3 free.
                found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                        && antiBackOk;

                // As in findWinningMove3, later passes reuse flags left by earlier ones, so their
                // order matters. This pass tests anti2 free with anti3 own.
                if (!found) {
                    anti2Ok = true;
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == cells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3Ok still meaning own from the previous pass.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == cells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Second diagonal shape: above3 and below own, above2 free. anti2Ok still means
                // own from the previous pass.
                if (!found) {
                    anti3Ok = true;
                    above2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (above2 == firstMoves[k]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    above3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (above3 == cells[k]) {
                            above3Ok = true;
                            break;
                        }
                    }
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == cells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 own (carried over), anti2 free, anti3 own.
                if (!found) {
                    anti3Ok = false;
                    anti2Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == cells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3 own carried over.
                if (!found) {
                    anti1Ok = true;
                    anti2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == cells[k]) {
                            anti2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Ok = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Third diagonal shape: above2 and above3 own, below free. above3Ok still means
                // own from the pass at 424, and anti2Ok own from the previous pass.
                if (!found) {
                    belowOk = true;
                    anti1Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti1 == cells[k]) {
                            anti1Ok = true;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (above2 == cells[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    anti3Ok = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti3 == firstMoves[k]) {
                            anti3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (below == firstMoves[k]) {
                            belowOk = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Ok && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti2 free and anti3 own, with anti1 own carried over.
                if (!found) {
                    anti3Ok = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti3 == cells[k]) {
                            anti3Ok = true;
                            break;
                        }
                    }
                    boolean anti2Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti2 == firstMoves[k]) {
                            anti2Free = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Ok && anti2Free && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // anti1 free and anti2 own, with anti3Ok meaning own from the previous pass.
                if (!found) {
                    boolean anti2Own = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (anti2 == cells[k]) {
                            anti2Own = true;
                            break;
                        }
                    }
                    boolean anti1Free = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (anti1 == firstMoves[k]) {
                            anti1Free = false;
                            break;
                        }
                    }
                    found = belowOk && above2Ok && moveOk && above3Ok && anti1Free && anti2Own && anti3Ok && anti4Ok
                            && antiBackOk;
                }
                // Set after the passes, to the same cell whichever pass matched.
                target = move;
            }
            // Same rule as in findWinningMove3: the first qualifying piece wins, and bestMove
            // changes only on a true return.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }
}
