/*
 * Looks for a cell that completes two line patterns for the own side at once. For each own move m
 * inside a fixed band of cell numbers, both methods derive eight nearby cells by adding steps of
 * 10 and 9. They then test up to twelve combinations of which of those cells must be own and which
 * must only be free of the opponent. The first combination that holds makes m + 10 the candidate.
 * If isFree also accepts it, the candidate goes into bestMove and true is returned. The methods
 * only read ownMoves, opponentMoves, ownLast and oppLast, write bestMove only on success, and
 * differ in the band scanned and in where the candidate sits on the step-9 line.
 */
package com.taldanix.tictactoe.ai;

// Part of the class MoveFinder5.
// This part holds the two methods that scan the own moves for line patterns and
// pick the cell ten above a matching move.
// Members used here but declared in other parts of the class:
//   public boolean isFree(int cell)
public class MoveFinder5 {
    /**
     * Own cell numbers, read only at indices 0 through ownLast. Every membership test is a linear
     * scan that stops at the first hit, so a repeated entry changes no result.
     */
    int[] ownMoves;
    /**
     * Opponent cell numbers, read only at indices 0 through oppLast. The "not held by the
     * opponent" flags start true and turn false on a hit, so an empty range leaves every such flag
     * true.
     */
    int[] opponentMoves;
    /**
     * Inclusive upper index for ownMoves. With -1 the outer loops never run and both methods
     * return false.
     */
    int ownLast;

    /**
     * Inclusive upper index for opponentMoves. A value of -1 makes every opponent check pass.
     */
    int oppLast;

    /**
     * Result of both finders. It is set to the chosen cell just before a method returns true and
     * is left untouched when the method returns false.
     */
    int bestMove;

    /**
     * Returns true and sets bestMove when some own move m makes m + 10 a double line completion.
     * The cell m + 10 is the end of the step-10 line m - 30, m - 20, m - 10, m, m + 10 and the
     * fourth cell of the step-9 line m - 17, m - 8, m + 1, m + 10, m + 19. Each test asks, on each
     * line, for three own cells besides the candidate, with the leftover cell only required to be
     * free of the opponent. For m = 44 the lines are 14, 24, 34, 44, 54 and 27, 36, 45, 54, 63.
     */
    public boolean findAltLineMove() {
        // Set to m + 10 for every in-band move, whether or not a test matched. Only potentialFound
        // decides whether it is used.
        int potentialMove = 0;
        boolean potentialFound = false;
        // Own moves are tried in array order, so the first qualifying move in ownMoves wins.
        for (int i = 0; i <= ownLast; i++) {
            int move = ownMoves[i];

            // Marks whether m lies in the band of cells this method examines.
            boolean found = false;
            // Accepts m only when it is one of 31–36, 41–46, 51–56, 61–66 or 71–76, that is, tens
            // digit 3 to 7 and units digit 1 to 6. This keeps every derived cell between 1 (m - 30
            // for m = 31) and 95 (m + 19 for m = 76).
            for (int j = 31; j <= 71; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (move == (j + k)) {
                        found = true;
                        break;
                    }
                }

                // The inner break only leaves the k loop, so this check is needed to end the j
                // loop once a match is seen.
                if (found)
                    break;
            }

            // A move outside the band leaves potentialFound and potentialMove exactly as the
            // previous iteration set them.
            if (found) {
                // Offsets from m are: moveTemp1 = m - 10, moveTemp2 = m - 20, moveTemp3 = m + 10
                // (the candidate), moveTemp4 = m - 30, moveTemp5 = m + 1, moveTemp6 = m - 8,
                // moveTemp7 = m - 17, moveTemp8 = m + 19. With m = 44 these are 34, 24, 54, 14,
                // 45, 36, 27, 63.
                int moveTemp1 = move - 10;
                int moveTemp2 = moveTemp1 - 10;
                int moveTemp3 = move + 10;
                int moveTemp4 = moveTemp2 - 10;
                int moveTemp5 = moveTemp3 - 9;
                int moveTemp6 = moveTemp5 - 9;
                int moveTemp7 = moveTemp6 - 9;
                int moveTemp8 = moveTemp3 + 9;

                // Each bufferN flag belongs to moveTempN and is one of two kinds. An "own" flag
                // starts false and turns true if the cell is in ownMoves. A "free" flag starts
                // true and turns false if the cell is in opponentMoves, so an empty cell also
                // counts as free.
                boolean buffer1 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp1 == ownMoves[l]) {
                        buffer1 = true;
                        break;
                    }
                }

                boolean buffer2 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp2 == ownMoves[l]) {
                        buffer2 = true;
                        break;
                    }
                }

                // The candidate must not be held by the opponent. This flag is never reassigned,
                // so every later test keeps that requirement.
                boolean buffer3 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp3 == opponentMoves[l]) {
                        buffer3 = false;
                        break;
                    }
                }

                boolean buffer4 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp4 == opponentMoves[l]) {
                        buffer4 = false;
                        break;
                    }
                }

                boolean buffer5 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp5 == ownMoves[l]) {
                        buffer5 = true;
                        break;
                    }
                }

                boolean buffer6 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp6 == ownMoves[l]) {
                        buffer6 = true;
                        break;
                    }
                }

                boolean buffer7 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp7 == ownMoves[l]) {
                        buffer7 = true;
                        break;
                    }
                }

                // In the first test m - 10, m - 20, m + 1, m - 8 and m - 17 must be own, and
                // neither m - 30 nor m + 19 may be held by the opponent.
                boolean buffer8 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp8 == opponentMoves[l]) {
                        buffer8 = false;
                        break;
                    }
                }

                // Each later block runs only while this is false and changes just two flags. All
                // other flags carry over from the block before, so reordering the blocks would
                // change which cells each test checks.
                potentialFound =
                    buffer1
                        && buffer2
                        && buffer3
                        && buffer4
                        && buffer5
                        && buffer6
                        && buffer7
                        && buffer8;

                // While m - 30 stays the open cell of the step-10 line, the open cell of the
                // step-9 line rotates. Here m - 17 only needs to be free, and m + 19 must now be
                // own.
                if (!potentialFound) {
                    buffer8 = false;
                    buffer7 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m - 8. m - 17 is own again, and m + 19 stays own
                // from the previous block.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m + 1, with m - 8, m - 17 and m + 19 all own.
                if (!potentialFound) {
                    buffer6 = false;
                    buffer5 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer5 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 20 becomes the open cell and m - 30 must be own. The
                // step-9 flags stay as the previous block left them, so this test pairs it with m
                // + 1 open.
                if (!potentialFound) {
                    buffer4 = false;
                    buffer2 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp2 == opponentMoves[l]) {
                            buffer2 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp4 == ownMoves[l]) {
                            buffer4 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 20 still open, the step-9 open cell moves to m - 8, and m + 1 must be
                // own.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer5 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp5 == ownMoves[l]) {
                            buffer5 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // In this block buffer7 comes from the opponent check on moveTemp5, not moveTemp7.
                // The test therefore requires m + 1, m - 8 and m + 19 own and m + 1 free, and
                // reads nothing for m - 17.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer6 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // m - 17 becomes own and m + 19 only free. This restores the step-9 flags of the
                // first test while m - 20 remains the open step-10 cell.
                if (!potentialFound) {
                    buffer8 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp8 == opponentMoves[l]) {
                            buffer8 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 10 becomes the open cell while m - 20 and m - 30 must
                // be own. The step-9 line keeps m + 19 open from the previous block.
                if (!potentialFound) {
                    buffer1 = true;
                    buffer2 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp2 == ownMoves[l]) {
                            buffer2 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp1 == opponentMoves[l]) {
                            buffer1 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 10 open, the step-9 open cell moves to m - 17, and m + 19 must be own.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer8 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The open cell becomes m - 8, checked in the local sixthFree so that buffer6
                // keeps its value. m - 17 must be own again.
                if (!potentialFound) {
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    boolean sixthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            sixthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && sixthFree
                            && buffer7
                            && buffer8;
                }

                // In the last test m + 1 only needs to be free, and m - 8 is rechecked as own in
                // sixthOwn. Apart from the block that reads moveTemp5 into buffer7, the twelve
                // tests pair each of the three step-10 open cells with the four step-9 open cells
                // in turn.
                if (!potentialFound) {
                    boolean sixthOwn = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            sixthOwn = true;
                            break;
                        }
                    }

                    boolean fifthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            fifthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && fifthFree
                            && sixthOwn
                            && buffer7
                            && buffer8;
                }

                // Recorded even when no test matched, so potentialMove always holds m + 10 for the
                // last in-band move seen.
                potentialMove = moveTemp3;
            }

            // The result of an earlier move is checked again when this move matches no pattern.
            if (potentialFound) {

                // A matching pattern is not enough: isFree must also accept the candidate. If it
                // does not, the loop moves on to the next own move.
                if (isFree(potentialMove)) {
                    bestMove = potentialMove;

                    return true;
                }
            }
        }

        // Reached when ownLast is below 0, when no own move lies in the band, or when every
        // matched candidate failed isFree.
        return false;
    }

    /**
     * Uses the same tests in the same order as findAltLineMove, but on a different step-9 line.
     * The candidate m + 10 is now that line's middle cell, in m - 8, m + 1, m + 10, m + 19, m +
     * 28. The step-10 line m - 30 through m + 10 is unchanged. For m = 53 the lines are 23, 33,
     * 43, 53, 63 and 45, 54, 63, 72, 81.
     */
    public boolean findLineMove() {
        // Like in the other finder, this survives from one outer iteration to the next together
        // with potentialFound.
        int potentialMove = 0;
        boolean potentialFound = false;
        for (int i = 0; i <= ownLast; i++) {
            int move = ownMoves[i];
            boolean found = false;
            // The band here is 32–37, 42–47, 52–57 and 62–67: one tens row fewer and shifted one
            // unit from findAltLineMove. Its extremes keep derived cells between 2 (m - 30 for m =
            // 32) and 95 (m + 28 for m = 67).
            for (int j = 32; j <= 62; j = j + 10) {
                for (int k = 0; k <= 5; k++) {
                    if (move == (j + k)) {
                        found = true;
                        break;
                    }
                }

                if (found)
                    break;
            }

            if (found) {
                // Only moveTemp7 = m + 19 and moveTemp8 = m + 28 differ from findAltLineMove. The
                // others are m - 10, m - 20, m + 10, m - 30, m + 1 and m - 8. For m = 53 the eight
                // cells are 43, 33, 63, 23, 54, 45, 72, 81.
                int moveTemp1 = move - 10;
                int moveTemp2 = moveTemp1 - 10;
                int moveTemp3 = move + 10;
                int moveTemp4 = moveTemp2 - 10;
                int moveTemp5 = moveTemp3 - 9;
                int moveTemp6 = moveTemp5 - 9;
                int moveTemp7 = moveTemp3 + 9;
                int moveTemp8 = moveTemp7 + 9;

                boolean buffer1 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp1 == ownMoves[l]) {
                        buffer1 = true;
                        break;
                    }
                }

                boolean buffer2 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp2 == ownMoves[l]) {
                        buffer2 = true;
                        break;
                    }
                }

                boolean buffer3 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp3 == opponentMoves[l]) {
                        buffer3 = false;
                        break;
                    }
                }

                boolean buffer4 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp4 == opponentMoves[l]) {
                        buffer4 = false;
                        break;
                    }
                }

                boolean buffer5 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp5 == ownMoves[l]) {
                        buffer5 = true;
                        break;
                    }
                }

                boolean buffer6 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp6 == ownMoves[l]) {
                        buffer6 = true;
                        break;
                    }
                }

                // On this layout, moveTemp7 lies on the far side of the candidate, next to it on
                // the step-9 line.
                boolean buffer7 = false;
                for (int l = 0; l <= ownLast; l++) {
                    if (moveTemp7 == ownMoves[l]) {
                        buffer7 = true;
                        break;
                    }
                }

                // In the first test m - 10, m - 20, m + 1, m - 8 and m + 19 must be own, while m -
                // 30, m + 28 and the candidate must not be held by the opponent. The far end m +
                // 28 is the open step-9 cell.
                boolean buffer8 = true;
                for (int l = 0; l <= oppLast; l++) {
                    if (moveTemp8 == opponentMoves[l]) {
                        buffer8 = false;
                        break;
                    }
                }

                potentialFound =
                    buffer1
                        && buffer2
                        && buffer3
                        && buffer4
                        && buffer5
                        && buffer6
                        && buffer7
                        && buffer8;

                // The step-9 open cell moves to m + 19, the neighbour of the candidate, and m + 28
                // must now be own.
                if (!potentialFound) {
                    buffer8 = false;
                    buffer7 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m - 8, with m + 1, m + 19 and m + 28 own.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // The step-9 open cell becomes m + 1, the other neighbour of the candidate, with m
                // - 8, m + 19 and m + 28 own.
                if (!potentialFound) {
                    buffer6 = false;
                    buffer5 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer5 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 20 becomes the open cell and m - 30 must be own. The
                // step-9 flags are carried over, so m + 1 stays open.
                if (!potentialFound) {
                    buffer4 = false;
                    buffer2 = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp2 == opponentMoves[l]) {
                            buffer2 = false;
                            break;
                        }
                    }

                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp4 == ownMoves[l]) {
                            buffer4 = true;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 20 open, m + 1 must be own and m - 8 only free.
                if (!potentialFound) {
                    buffer6 = true;
                    buffer5 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp5 == ownMoves[l]) {
                            buffer5 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            buffer6 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // As in findAltLineMove, buffer7 is taken from the opponent check on m + 1 here.
                // This test needs m + 1, m - 8 and m + 28 own, and reads nothing for m + 19.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer6 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            buffer6 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // m + 19 becomes own and m + 28 only free, matching the step-9 flags of the first
                // test.
                if (!potentialFound) {
                    buffer8 = true;
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp8 == opponentMoves[l]) {
                            buffer8 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // On the step-10 line, m - 10 becomes the open cell with m - 20 and m - 30 own,
                // paired first with m + 28 open.
                if (!potentialFound) {
                    buffer1 = true;
                    buffer2 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp2 == ownMoves[l]) {
                            buffer2 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp1 == opponentMoves[l]) {
                            buffer1 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // With m - 10 open, m + 28 must be own and m + 19 only free.
                if (!potentialFound) {
                    buffer7 = true;
                    buffer8 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp8 == ownMoves[l]) {
                            buffer8 = true;
                            break;
                        }
                    }

                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp7 == opponentMoves[l]) {
                            buffer7 = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && buffer6
                            && buffer7
                            && buffer8;
                }

                // m + 19 must be own again, and m - 8, checked in the local sixthFree, becomes the
                // open step-9 cell.
                if (!potentialFound) {
                    buffer7 = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp7 == ownMoves[l]) {
                            buffer7 = true;
                            break;
                        }
                    }

                    boolean sixthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp6 == opponentMoves[l]) {
                            sixthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && buffer5
                            && sixthFree
                            && buffer7
                            && buffer8;
                }

                // In the last test m + 1 only needs to be free, and m - 8, m + 19 and m + 28 must
                // be own. For m = 53 that is 54 free and 45, 72 and 81 own.
                if (!potentialFound) {
                    boolean sixthOwn = false;
                    for (int l = 0; l <= ownLast; l++) {
                        if (moveTemp6 == ownMoves[l]) {
                            sixthOwn = true;
                            break;
                        }
                    }

                    boolean fifthFree = true;
                    for (int l = 0; l <= oppLast; l++) {
                        if (moveTemp5 == opponentMoves[l]) {
                            fifthFree = false;
                            break;
                        }
                    }

                    potentialFound =
                        buffer1
                            && buffer2
                            && buffer3
                            && buffer4
                            && fifthFree
                            && sixthOwn
                            && buffer7
                            && buffer8;
                }

                // Assigned after all tests, matched or not. For m = 53 it is 63.
                potentialMove = moveTemp3;
            }

            // The result of an earlier move is checked again when this move matches no pattern.
            if (potentialFound) {

                // The first own move whose candidate passes both a pattern and isFree ends the
                // search, and later own moves are not examined.
                if (isFree(potentialMove)) {
                    bestMove = potentialMove;
                    return true;
                }
            }
        }

        // Returns false with bestMove unchanged when no in-band own move produced a candidate that
        // isFree accepted.
        return false;
    }

}
