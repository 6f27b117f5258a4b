package com.taldanix.tictactoe.ai;

/**
 * Pattern matcher over integer cell numbers. Both finders test two lines through the candidate
 * cell n - 22: one that steps by 11 and one that steps by 9.
 */
public class MoveFinder9 {

    /**
     * Inclusive index of the last firstMoves entry checked. At -1 every "absent from firstMoves"
     * test passes. firstMoves must hold at least firstMoveCount + 1 entries.
     */
    int firstMoveCount;
    /**
     * Inclusive index of the last ownCells entry. At -1 there are no anchors, so both finders
     * return false. ownCells must hold at least recentMovesCount + 1 entries.
     */
    int recentMovesCount;
    int[] firstMoves;
    int[] ownCells;
    /**
     * Written only when a finder returns true. A false result leaves the previous value.
     */
    int bestMove;

    /**
     * Walks own pieces in ownCells order and returns true for the first anchor whose cells match
     * one of nine patterns and whose candidate n - 22 passes isUnoccupied. Every pattern needs the
     * candidate, back2 and cross3 absent from firstMoves. Exactly two of prev1, next1 and next2
     * must be in ownCells, with the third absent. Exactly two of back1, cross1 and cross2 must be
     * in ownCells, with the third absent.
     */
    public boolean findWinningMove2() {
        int move = 0;
        int found = 0;
        // move and found are not reset per anchor. For an anchor outside the zone, the previous
        // anchor's result is tested again at the bottom.
        for (int n2 = 0; n2 <= recentMovesCount; n2++) {
            int n = ownCells[n2];
            int inZone = 0;
            // only own pieces inside this area of the board are used as anchors
            for (int base = 45; base <= 75; base += 10) {
                // The zone is cells 45-47, 55-57, 65-67 and 75-77. With these anchors every
                // derived cell stays within 5 to 99.
                for (int offset = 0; offset <= 2; offset++) {
                    if (n == base + offset) {
                        inZone = 1;
                        break;
                    }
                }
                if (inZone != 0) {
                    break;
                }
            }
            if (inZone != 0) {
                // Example for n = 55: next1 66, next2 77, move 33, prev1 44, cross1 42, cross2 51,
                // back1 24, cross3 60, back2 15.
                int next1 = n + 11;
                int next2 = next1 + 11;
                move = n - 22;
                int prev1 = n - 11;
                int cross1 = move + 9;
                int cross2 = cross1 + 9;
                int back1 = move - 9;
                int cross3 = cross2 + 9;
                int back2 = back1 - 9;
                // A flag that starts at 0 means its cell is in ownCells. One that starts at 1
                // means the cell is absent from firstMoves. The sense a flag holds changes from
                // block to block.
                int next1Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (next1 == ownCells[k]) {
                        next1Ok = 1;
                        break;
                    }
                }
                int next2Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (next2 == ownCells[k]) {
                        next2Ok = 1;
                        break;
                    }
                }
                int moveOk = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (move == firstMoves[k]) {
                        moveOk = 0;
                        break;
                    }
                }
                int prev1Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (prev1 == firstMoves[k]) {
                        prev1Ok = 0;
                        break;
                    }
                }
                int cross1Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (cross1 == ownCells[k]) {
                        cross1Ok = 1;
                        break;
                    }
                }
                int cross2Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (cross2 == ownCells[k]) {
                        cross2Ok = 1;
                        break;
                    }
                }
                int back1Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (back1 == firstMoves[k]) {
                        back1Ok = 0;
                        break;
                    }
                }
                int cross3Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (cross3 == firstMoves[k]) {
                        cross3Ok = 0;
                        break;
                    }
                }
                int back2Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (back2 == firstMoves[k]) {
                        back2Ok = 0;
                        break;
                    }
                }
                // Pattern 1: next1, next2, cross1 and cross2 own; prev1 and back1 absent.
                found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                        && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                // try the other patterns around the same candidate cell
                if (found == 0) {
                    // Each later block recomputes only the flags it changes and inherits the rest
                    // from the block above. The blocks therefore cannot be reordered or removed
                    // one at a time. Pattern 2: back1 own, cross2 absent.
                    cross2Ok = 1;
                    back1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross2 == firstMoves[k]) {
                            cross2Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 3: cross2 own, cross1 absent; back1 stays own from pattern 2.
                    cross1Ok = 1;
                    cross2Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross2 == ownCells[k]) {
                            cross2Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 4 switches the first line to prev1 own and next2 absent, with cross1
                    // and cross2 own and back1 absent.
                    back1Ok = 1;
                    next2Ok = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (next2 == firstMoves[k]) {
                            next2Ok = 0;
                            break;
                        }
                    }
                    prev1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (prev1 == ownCells[k]) {
                            prev1Ok = 1;
                            break;
                        }
                    }
                    cross1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 5: back1 own, cross2 absent; prev1 and next1 carry over.
                    back1Ok = 0;
                    cross2Ok = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross2 == firstMoves[k]) {
                            cross2Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 6: cross2 own, cross1 absent; back1 stays own.
                    cross1Ok = 1;
                    cross2Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross2 == ownCells[k]) {
                            cross2Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 7 switches the first line to next2 own and next1 absent, with prev1
                    // carried over; cross1 and cross2 own, back1 absent.
                    next1Ok = 1;
                    cross1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    next2Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (next2 == ownCells[k]) {
                            next2Ok = 1;
                            break;
                        }
                    }
                    back1Ok = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (next1 == firstMoves[k]) {
                            next1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Ok != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 8: back1 own, cross2 absent. The absence goes into its own flag so
                    // cross2Ok is left as pattern 7 set it.
                    back1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    int cross2Empty = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross2 == firstMoves[k]) {
                            cross2Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && cross2Empty != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 9: cross2 own, cross1 absent; back1 stays own from pattern 8.
                    int cross2Mine = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross2 == ownCells[k]) {
                            cross2Mine = 1;
                            break;
                        }
                    }
                    int cross1Empty = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Empty != 0
                            && cross2Mine != 0 && back1Ok != 0 && cross3Ok != 0 && back2Ok != 0 ? 1 : 0;
                }
            }
            // The pattern is matched before isUnoccupied is asked. A matching candidate that fails
            // it lets the scan move on to the next anchor.
            if (found != 0 && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        // No anchor matched; bestMove is unchanged.
        return false;
    }

    /**
     * Same scan as findWinningMove2, with a different zone and a second line that runs the other
     * way. Every pattern needs the candidate, cross2 and back3 absent from firstMoves. Two of
     * prev1, next1 and next2 must be own, with the third absent. Two of back2, back1 and cross1
     * must be own, with the third absent.
     */
    public boolean findDoubleThreatMove() {
        int move = 0;
        int found = 0;
        for (int n2 = 0; n2 <= recentMovesCount; n2++) {
            int n = ownCells[n2];
            int inZone = 0;
            // only own pieces inside this area of the board are used as anchors
            for (int base = 54; base <= 74; base += 10) {
                // The zone is cells 54-57, 64-67 and 74-77. Derived cells stay within 5 to 99.
                for (int offset = 0; offset <= 3; offset++) {
                    if (n == base + offset) {
                        inZone = 1;
                        break;
                    }
                }
                if (inZone != 0) {
                    break;
                }
            }
            if (inZone != 0) {
                // Example for n = 54: next1 65, next2 76, move 32, prev1 43, cross1 41, back1 23,
                // back2 14, cross2 50, back3 5.
                int next1 = n + 11;
                int next2 = next1 + 11;
                move = n - 22;
                int prev1 = n - 11;
                int cross1 = move + 9;
                int back1 = move - 9;
                int back2 = back1 - 9;
                int cross2 = cross1 + 9;
                int back3 = back2 - 9;
                int next1Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (next1 == ownCells[k]) {
                        next1Ok = 1;
                        break;
                    }
                }
                int next2Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (next2 == ownCells[k]) {
                        next2Ok = 1;
                        break;
                    }
                }
                int moveOk = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (move == firstMoves[k]) {
                        moveOk = 0;
                        break;
                    }
                }
                int prev1Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (prev1 == firstMoves[k]) {
                        prev1Ok = 0;
                        break;
                    }
                }
                int cross1Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (cross1 == ownCells[k]) {
                        cross1Ok = 1;
                        break;
                    }
                }
                int back1Ok = 0;
                for (int k = 0; k <= recentMovesCount; k++) {
                    if (back1 == ownCells[k]) {
                        back1Ok = 1;
                        break;
                    }
                }
                int back2Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (back2 == firstMoves[k]) {
                        back2Ok = 0;
                        break;
                    }
                }
                int cross2Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (cross2 == firstMoves[k]) {
                        cross2Ok = 0;
                        break;
                    }
                }
                int back3Ok = 1;
                for (int k = 0; k <= firstMoveCount; k++) {
                    if (back3 == firstMoves[k]) {
                        back3Ok = 0;
                        break;
                    }
                }
                // Pattern 1: next1, next2, cross1 and back1 own; prev1 and back2 absent.
                found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                        && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                // try the other patterns around the same candidate cell
                if (found == 0) {
                    // As in findWinningMove2, each block inherits every flag it does not
                    // recompute, so block order matters. Pattern 2: back2 own, back1 absent.
                    back1Ok = 1;
                    back2Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back2 == ownCells[k]) {
                            back2Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 3: back1 own, cross1 absent; back2 stays own.
                    cross1Ok = 1;
                    back1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 4 switches the first line to prev1 own and next2 absent, with cross1
                    // and back1 own and back2 absent.
                    back2Ok = 1;
                    next2Ok = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (next2 == firstMoves[k]) {
                            next2Ok = 0;
                            break;
                        }
                    }
                    prev1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (prev1 == ownCells[k]) {
                            prev1Ok = 1;
                            break;
                        }
                    }
                    cross1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back2 == firstMoves[k]) {
                            back2Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 5: back2 own, back1 absent.
                    back2Ok = 0;
                    back1Ok = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back2 == ownCells[k]) {
                            back2Ok = 1;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 6: back1 own, cross1 absent; back2 stays own.
                    cross1Ok = 1;
                    back1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back1 == ownCells[k]) {
                            back1Ok = 1;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 7 switches the first line to next2 own and next1 absent; cross1 and
                    // back1 own, back2 absent.
                    next1Ok = 1;
                    cross1Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (cross1 == ownCells[k]) {
                            cross1Ok = 1;
                            break;
                        }
                    }
                    next2Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (next2 == ownCells[k]) {
                            next2Ok = 1;
                            break;
                        }
                    }
                    back2Ok = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back2 == firstMoves[k]) {
                            back2Ok = 0;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (next1 == firstMoves[k]) {
                            next1Ok = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Ok != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 8: back2 own, back1 absent. The absence goes into its own flag so
                    // back1Ok is left as pattern 7 set it.
                    back2Ok = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back2 == ownCells[k]) {
                            back2Ok = 1;
                            break;
                        }
                    }
                    int back1Empty = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (back1 == firstMoves[k]) {
                            back1Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Ok != 0
                            && back1Empty != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
                if (found == 0) {
                    // Pattern 9: back1 own, cross1 absent; back2 stays own from pattern 8.
                    int back1Mine = 0;
                    for (int k = 0; k <= recentMovesCount; k++) {
                        if (back1 == ownCells[k]) {
                            back1Mine = 1;
                            break;
                        }
                    }
                    int cross1Empty = 1;
                    for (int k = 0; k <= firstMoveCount; k++) {
                        if (cross1 == firstMoves[k]) {
                            cross1Empty = 0;
                            break;
                        }
                    }
                    found = next1Ok != 0 && next2Ok != 0 && moveOk != 0 && prev1Ok != 0 && cross1Empty != 0
                            && back1Mine != 0 && back2Ok != 0 && cross2Ok != 0 && back3Ok != 0 ? 1 : 0;
                }
            }
            // A matching candidate that fails isUnoccupied lets the scan move on to the next
            // anchor.
            if (found != 0 && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        // No anchor matched; bestMove is unchanged.
        return false;
    }
}
