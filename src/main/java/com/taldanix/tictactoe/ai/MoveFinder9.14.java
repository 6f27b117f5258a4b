package com.taldanix.tictactoe.ai;

/**
 * Cells are plain ints in rows of ten, as the area loops step by 10. Adding or subtracting 11
 * moves one row and one column together, so lastMove-22, -11, 0, +11 and +22 form one diagonal
 * line of five cells. Both lists are read up to and including their index fields, so an index of
 * -1 means the list is empty.
 */
public class MoveFinder9 {
    // Highest used index in firstMoves.
    int opponentLastMoveIndex;
    // Highest used index in ownCells.
    int lastMoveIndex;
    // Cells that must stay clear of a pattern.
    int[] firstMoves;
    // Our own cells, from which the patterns are searched.
    int[] ownCells;
    // The move chosen by the last successful search.
    int bestMove;

    /**
     * Scans our own cells from oldest to newest. For each one inside the checked area,
     * the cell diagonally up-left of it is tried as a move: a fixed set of neighbours
     * must be our own cells and others must not be in firstMoves, under several
     * alternative patterns.
     *
     * @return true if a matching move is found and isUnoccupied accepts it; the move is
     *         then stored in bestMove.
     */
    public boolean findWinningMove5() {
        int move = 0;
        boolean compareResult = false;
        // The nine flags are shared by every pattern step. A later step rewrites only some of them
        // and relies on the others as the step before left them.
        boolean foundCandidate1, foundCandidate2, foundCandidate3, foundCandidate4, foundCandidate5,
                foundCandidate6, foundCandidate7, foundCandidate8, foundCandidate9;

        // If ownCells is empty (lastMoveIndex -1), this loop never runs and the method returns
        // false. Cells are tried in index order, and the first one accepted ends the search.
        for (int i = 0; i <= lastMoveIndex; i++) {
            int lastMove = ownCells[i];
            boolean positionInCorner = false;

            // Only cells in rows starting at 24..74, columns 0..3 of each row
            for (int j = 24; j <= 74; j += 10) {
                for (int k = 0; k <= 3; k++) {
                    if (lastMove == j + k) {
                        positionInCorner = true;
                        break;
                    }
                }
                if (positionInCorner) {
                    break;
                }
            }

            // The area keeps every derived cell inside 0..99 without wrapping past column 0 or 9.
            // For lastMove 24, move10 is 10 and move2 is 2. For lastMove 77, lastMoveTwoRight is
            // 99 and move9 is 68.
            if (positionInCorner) {
                // Neighbour cells of the selected cell
                int lastMoveRight = lastMove + 11;
                int lastMoveTwoRight = lastMoveRight + 11;
                // Example for lastMove 24: lastMoveRight is 35, lastMoveTwoRight is 46, move is 13
                // and move2 is 2. The row cells 10, 11, 12, 14 and 15 are move10, move8, move7,
                // move3 and move9, at offsets -3, -2, -1, +1 and +2 from move.
                move = lastMove - 11;
                int move2 = lastMove - 22;
                int move3 = move + 1;
                int move7 = move3 - 2;
                int move8 = move7 - 1;
                int move9 = move3 + 1;
                int move10 = move8 - 1;

                // Own checks start false and turn true on a match in ownCells. Clear checks start
                // true and turn false on a match in firstMoves, so with an empty firstMoves every
                // clear check passes.
                foundCandidate1 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (lastMoveRight == ownCells[k]) {
                        foundCandidate1 = true;
                        break;
                    }
                }
                foundCandidate2 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (lastMoveTwoRight == ownCells[k]) {
                        foundCandidate2 = true;
                        break;
                    }
                }
                // This flag, foundCandidate8 and foundCandidate9 are never rewritten below. Every
                // pattern therefore needs move, move+2 and move-3 to be absent from firstMoves.
                foundCandidate3 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move == firstMoves[k]) {
                        foundCandidate3 = false;
                        break;
                    }
                }
                foundCandidate4 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move2 == firstMoves[k]) {
                        foundCandidate4 = false;
                        break;
                    }
                }
                foundCandidate5 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (move3 == ownCells[k]) {
                        foundCandidate5 = true;
                        break;
                    }
                }
                foundCandidate6 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (move7 == ownCells[k]) {
                        foundCandidate6 = true;
                        break;
                    }
                }
                foundCandidate7 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move8 == firstMoves[k]) {
                        foundCandidate7 = false;
                        break;
                    }
                }
                foundCandidate8 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move9 == firstMoves[k]) {
                        foundCandidate8 = false;
                        break;
                    }
                }
                foundCandidate9 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move10 == firstMoves[k]) {
                        foundCandidate9 = false;
                        break;
                    }
                }

                // First pattern: lastMoveRight, lastMoveTwoRight, move+1 and move-1 are own cells,
                // and move2 and move-2 are not in firstMoves.
                compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                        && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                        && foundCandidate9;

                // Each following step changes a few of the conditions for another pattern;
                // the conditions not changed carry over from the steps before
                if (!compareResult) {
                    // The nine steps pair three diagonal forms with three row forms, with the row
                    // form changing fastest. The diagonal forms are: lastMoveRight and
                    // lastMoveTwoRight own with move2 clear; then move2 and lastMoveRight own with
                    // lastMoveTwoRight clear; then move2 and lastMoveTwoRight own with
                    // lastMoveRight clear. The row forms are: move-1 and move+1 own; then move-2
                    // and move+1 own; then move-2 and move-1 own. In each row form, the remaining
                    // cell of those three must not be in firstMoves. This step uses the first
                    // diagonal form and the second row form.
                    foundCandidate6 = true;
                    foundCandidate7 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move8 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move7 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form: move3 must now be clear and move7 own, while move8 stays own
                // from the step before.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move7 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second diagonal form with the first row form. lastMoveRight stays own from the
                // first check and move7 stays own from the step before, so moving this step would
                // change which pattern it tests.
                if (!compareResult) {
                    foundCandidate7 = true;
                    foundCandidate2 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (lastMoveTwoRight == firstMoves[k]) {
                            foundCandidate2 = false;
                            break;
                        }
                    }
                    foundCandidate4 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move2 == ownCells[k]) {
                            foundCandidate4 = true;
                            break;
                        }
                    }
                    foundCandidate5 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move8 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form again, the same rewrite as the first step, now under the second
                // diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move7 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move8 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the second diagonal form; move8 stays own from the step
                // before.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move7 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third diagonal form with the first row form. move2 stays own from the second
                // diagonal form and move7 stays own from the step before.
                if (!compareResult) {
                    foundCandidate1 = true;
                    foundCandidate5 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    foundCandidate2 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (lastMoveTwoRight == ownCells[k]) {
                            foundCandidate2 = true;
                            break;
                        }
                    }
                    foundCandidate7 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move8 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (lastMoveRight == firstMoves[k]) {
                            foundCandidate1 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form under the third diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move8 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move7 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the third diagonal form; this is the last pattern tried for
                // this cell.
                if (!compareResult) {
                    foundCandidate6 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move7 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    foundCandidate5 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
            }

            // isUnoccupied has the final say. If it rejects a matching move, the search goes on
            // with the next own cell. bestMove is written only on success, so after a false result
            // it keeps its earlier value.
            if (compareResult && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Like findWinningMove5, but over a wider area (rows starting at 23..73, columns 0..4)
     * and with the row neighbours of the tried move shifted one cell to the right.
     *
     * @return true if a matching move is found and isUnoccupied accepts it; the move is
     *         then stored in bestMove.
     */
    public boolean findBlockingMove() {
        int move = 0;
        boolean compareResult = false;
        // As in findWinningMove5, each pattern step rewrites only some flags and keeps the rest
        // from the step before.
        boolean foundCandidate1, foundCandidate2, foundCandidate3, foundCandidate4, foundCandidate5,
                foundCandidate6, foundCandidate7, foundCandidate8, foundCandidate9;

        // An empty ownCells skips the loop and gives false. The first own cell, in index order,
        // whose move is accepted wins.
        for (int i = 0; i <= lastMoveIndex; i++) {
            int lastMove = ownCells[i];
            boolean positionInCorner = false;

            // Only cells in rows starting at 23..73, columns 0..4 of each row
            for (int j = 23; j <= 73; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (lastMove == (j + k)) {
                        positionInCorner = true;
                        break;
                    }
                }
                if (positionInCorner) {
                    break;
                }
            }

            // The area keeps every derived cell inside 0..99 without wrapping. For lastMove 23,
            // move7 is 10 and move2 is 1. For lastMove 77, lastMoveTwoRight is 99 and move6 is 69.
            if (positionInCorner) {
                // Neighbour cells of the selected cell
                int lastMoveRight = lastMove + 11;
                int lastMoveTwoRight = lastMoveRight + 11;
                // Example for lastMove 23: lastMoveRight is 34, lastMoveTwoRight is 45, move is 12
                // and move2 is 1. The row cells 10, 11, 13, 14 and 15 are move7, move5, move3,
                // move4 and move6, at offsets -2, -1, +1, +2 and +3 from move.
                move = lastMove - 11;
                int move2 = lastMove - 22;
                int move3 = move + 1;
                int move4 = move3 + 1;
                int move5 = move - 1;
                int move6 = move4 + 1;
                int move7 = move5 - 1;

                // Own checks start false and turn true on a match in ownCells. Clear checks start
                // true and turn false on a match in firstMoves, so with an empty firstMoves they
                // all pass.
                foundCandidate1 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (lastMoveRight == ownCells[k]) {
                        foundCandidate1 = true;
                        break;
                    }
                }
                foundCandidate2 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (lastMoveTwoRight == ownCells[k]) {
                        foundCandidate2 = true;
                        break;
                    }
                }
                // This flag, foundCandidate8 and foundCandidate9 are never rewritten below. Every
                // pattern therefore needs move, move+3 and move-2 to be absent from firstMoves.
                foundCandidate3 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move == firstMoves[k]) {
                        foundCandidate3 = false;
                        break;
                    }
                }
                foundCandidate4 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move2 == firstMoves[k]) {
                        foundCandidate4 = false;
                        break;
                    }
                }
                foundCandidate5 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (move3 == ownCells[k]) {
                        foundCandidate5 = true;
                        break;
                    }
                }
                foundCandidate6 = false;
                for (int k = 0; k <= lastMoveIndex; k++) {
                    if (move4 == ownCells[k]) {
                        foundCandidate6 = true;
                        break;
                    }
                }
                foundCandidate7 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move5 == firstMoves[k]) {
                        foundCandidate7 = false;
                        break;
                    }
                }
                foundCandidate8 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move6 == firstMoves[k]) {
                        foundCandidate8 = false;
                        break;
                    }
                }
                foundCandidate9 = true;
                for (int k = 0; k <= opponentLastMoveIndex; k++) {
                    if (move7 == firstMoves[k]) {
                        foundCandidate9 = false;
                        break;
                    }
                }

                // First pattern: lastMoveRight, lastMoveTwoRight, move+1 and move+2 are own cells,
                // and move2 and move-1 are not in firstMoves.
                compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                        && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                        && foundCandidate9;

                // Each following step changes a few of the conditions for another pattern;
                // the conditions not changed carry over from the steps before
                if (!compareResult) {
                    // The steps follow the same order as in findWinningMove5. Here the row forms
                    // are: move+1 and move+2 own; then move-1 and move+1 own; then move-1 and
                    // move+2 own. In each, the remaining cell of those three must not be in
                    // firstMoves. This step uses the first diagonal form and the second row form.
                    foundCandidate6 = true;
                    foundCandidate7 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move5 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move4 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form: move3 must now be clear and move4 own, while move5 stays own
                // from the step before.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move4 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second diagonal form with the first row form. lastMoveRight stays own from the
                // first check and move4 stays own from the step before.
                if (!compareResult) {
                    foundCandidate7 = true;
                    foundCandidate2 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (lastMoveTwoRight == firstMoves[k]) {
                            foundCandidate2 = false;
                            break;
                        }
                    }
                    foundCandidate4 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move2 == ownCells[k]) {
                            foundCandidate4 = true;
                            break;
                        }
                    }
                    foundCandidate5 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move5 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form under the second diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move4 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move5 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the second diagonal form.
                if (!compareResult) {
                    foundCandidate5 = true;
                    foundCandidate6 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move4 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third diagonal form with the first row form. move2 and move4 stay own from
                // earlier steps.
                if (!compareResult) {
                    foundCandidate1 = true;
                    foundCandidate5 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move3 == ownCells[k]) {
                            foundCandidate5 = true;
                            break;
                        }
                    }
                    foundCandidate2 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (lastMoveTwoRight == ownCells[k]) {
                            foundCandidate2 = true;
                            break;
                        }
                    }
                    foundCandidate7 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move5 == firstMoves[k]) {
                            foundCandidate7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (lastMoveRight == firstMoves[k]) {
                            foundCandidate1 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Second row form under the third diagonal form.
                if (!compareResult) {
                    foundCandidate7 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move5 == ownCells[k]) {
                            foundCandidate7 = true;
                            break;
                        }
                    }
                    foundCandidate6 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move4 == firstMoves[k]) {
                            foundCandidate6 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
                // Third row form under the third diagonal form; this is the last pattern tried for
                // this cell.
                if (!compareResult) {
                    foundCandidate6 = false;
                    for (int k = 0; k <= lastMoveIndex; k++) {
                        if (move4 == ownCells[k]) {
                            foundCandidate6 = true;
                            break;
                        }
                    }
                    foundCandidate5 = true;
                    for (int k = 0; k <= opponentLastMoveIndex; k++) {
                        if (move3 == firstMoves[k]) {
                            foundCandidate5 = false;
                            break;
                        }
                    }
                    compareResult = foundCandidate1 && foundCandidate2 && foundCandidate3 && foundCandidate4
                            && foundCandidate5 && foundCandidate6 && foundCandidate7 && foundCandidate8
                            && foundCandidate9;
                }
            }

            // A match that isUnoccupied rejects lets the search go on with the next own cell.
            // bestMove changes only when the method returns true.
            if (compareResult && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }
}
