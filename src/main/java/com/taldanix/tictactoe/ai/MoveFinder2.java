/*
 * Looks for a move that completes a pattern of two crossing five-cell lines of numbered cells: one
 * line steps by 10 and the other by 9. When it finds one, it records the cell in bestMove. Both
 * methods read shared fields holding the player's and the opponent's move lists, each with an
 * inclusive last index, so a caller must fill ownMoves, opponentMoves, ownLast and oppLast before
 * calling. For each own move inside a fixed range, a method computes the neighbouring cell
 * numbers, tests which are held by the player and which are not taken by the opponent, and walks a
 * fixed chain of pattern variants. The first own move whose candidate also passes isFree is taken:
 * its cell goes into bestMove and the method returns true.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder2 {
    /**
     * Index of the last valid entry in opponentMoves; every scan runs j from 0 up to and including
     * this value, so -1 makes the opponent list count as empty and every "free" test pass.
     */
    int oppLast;
    /**
     * Inclusive last index into ownMoves; at -1 both finders skip their outer loop and return
     * false without touching bestMove.
     */
    int ownLast;
    /**
     * Cell numbers taken by the opponent; only the first oppLast + 1 entries are read, so the
     * array must be at least that long or the scans throw ArrayIndexOutOfBoundsException.
     */
    int[] opponentMoves;
    /**
     * Cell numbers held by the player, read up to ownLast inclusive; both finders try each entry
     * in turn as the anchor of the pattern, in array order, so earlier entries win when several
     * match.
     */
    int[] ownMoves;
    /**
     * Result slot, written only when a finder returns true; after a false return it keeps whatever
     * it held before.
     */
    int bestMove;

    // A cell is free when it is in neither move list.
    public boolean isFree(int cell)
    {
        for (int i = 0; i < oppLast; i++)
            if (cell == opponentMoves[i])
                return false;
        for (int i = 0; i < ownLast; i++)
            if (cell == ownMoves[i])
                return false;
        return true;
    }

    // Stores the two move lists for the searches, runs them in turn and publishes the cell found.
    public boolean choose(int oppLast, int ownLast, int[] opponentMoves, int[] ownMoves)
    {
        this.oppLast = oppLast;
        this.ownLast = ownLast;
        this.opponentMoves = opponentMoves;
        this.ownMoves = ownMoves;
        boolean found = findWinningMove2();
        if (!found)
            found = findBlockingMove2();
        MoveSelector.bestMove = bestMove;
        return found;
    }

    /**
     * Returns true and sets bestMove for the first own move whose offset pattern matches. The
     * candidate is always the cell 10 below the anchor: with anchor 45 the vertical line is 15,
     * 25, 35, 45, 55 and the diagonal line is 17, 26, 35, 44, 53, crossing at candidate 35.
     */
    public boolean findWinningMove2()
    {
        // Not reset per anchor: it is reassigned only inside the range check, so an anchor outside
        // the range reaches the final check with the previous anchor's result and move.
        boolean winningMove = false;
        // Holds the candidate of the last in-range anchor; while winningMove is false the && at
        // the final check keeps isFree from ever seeing it.
        int move = 0;

        // The method returns at the first accepted anchor, so later own moves are never examined
        // once one succeeds.
        for (int i = 0; i <= ownLast; i++) { // iterate through list of own moves
            int current = ownMoves[i];
            boolean includedInLines = false;

            // j picks the rows 32 to 82 and k adds 0 to 5, so anchors 32–37, 42–47, …, 82–87 pass.
            // At anchor 32 the lowest cell used is pre2Vertical 2; at 87 the highest is
            // nextVertical 97.
            for (int j = 32; j <= 82; j += 10) {       // test if present move falls within objective lines
                for (int k = 0; k <= 5; k++)
                    if (current == j + k) {            // is included within lines - continue
                        includedInLines = true;
                        break;
                    }
                // The break on a match only leaves the k loop, so this second break is what stops
                // the row loop.
                if (includedInLines)
                    break;
            }
            // Anchors outside the range compute nothing and leave winningMove and move as they
            // were.
            if (includedInLines) {               // include in objective lines
                // Worked example with anchor 45: nextVertical 55, previousVertical 25,
                // previousHorizontal 35 (the candidate) and pre2Vertical 15 all lie on the line
                // that steps by 10.
                int nextVertical = current + 10;
                int previousVertical = current - 20;
                int previousHorizontal = current - 10;
                int pre2Vertical = previousVertical - 10;

                // The diagonal through the candidate steps by 9: for candidate 35 these cells are
                // 26 and 17.
                int firstDiagonalAntithesis = previousHorizontal - 9;
                int secondDiagonalAntithesis = firstDiagonalAntithesis - 9;

                // The diagonal continues past the candidate: 35 + 9 = 44 and 44 + 9 = 53, so 17,
                // 26, 35, 44, 53 form the second line.
                int oppositeDiagonal = previousHorizontal + 9;
                int previousDiagonal = oppositeDiagonal + 9;

                // "own" cells must hold a player move, "free" cells must not hold an opponent move
                boolean nextVerticalOk = false;
                // Each membership test is a linear scan that stops at the first hit, so duplicate
                // entries in the arrays change nothing.
                for (int j = 0; j <= ownLast; j++)
                    if (nextVertical == ownMoves[j]) {
                        nextVerticalOk = true;
                        break;
                    }
                boolean previousVerticalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (previousVertical == ownMoves[j]) {
                        previousVerticalOk = true;
                        break;
                    }
                // Starts true and is cleared only if the opponent holds the candidate cell; this
                // test does not look at ownMoves, so the final isFree(move) check decides whether
                // the candidate can be played.
                boolean horizontalOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (previousHorizontal == opponentMoves[j]) {
                        horizontalOk = false;
                        break;
                    }
                boolean pre2VerticalOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (pre2Vertical == opponentMoves[j]) {
                        pre2VerticalOk = false;
                        break;
                    }
                boolean firstDiagonalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (firstDiagonalAntithesis == ownMoves[j]) {
                        firstDiagonalOk = true;
                        break;
                    }
                boolean secondDiagonalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (secondDiagonalAntithesis == ownMoves[j]) {
                        secondDiagonalOk = true;
                        break;
                    }
                boolean oppositeDiagonalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (oppositeDiagonal == ownMoves[j]) {
                        oppositeDiagonalOk = true;
                        break;
                    }
                boolean previousDiagonalOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (previousDiagonal == opponentMoves[j]) {
                        previousDiagonalOk = false;
                        break;
                    }

                // Base pattern for anchor 45: 55, 25, 26, 17 and 44 must be own, and 15 and 53
                // must not be the opponent's. A failed step updates only two flags and reuses the
                // rest, so reordering or removing steps changes which patterns later steps test.
                winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                        && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;

                // each further step swaps which of two neighbouring cells must be own and which free
                if (!winningMove) {
                    // Step 1 moves the diagonal's open cell from 53 to 44: for anchor 45, 53 must
                    // now be own and 44 only not the opponent's.
                    previousDiagonalOk = false;
                    oppositeDiagonalOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (oppositeDiagonal == opponentMoves[j]) {
                            oppositeDiagonalOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (previousDiagonal == ownMoves[j]) {
                            previousDiagonalOk = true;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 2: 44 is back to own and 17 becomes the open cell, with 53 still own
                    // from step 1.
                    secondDiagonalOk = true;
                    oppositeDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (oppositeDiagonal == ownMoves[j]) {
                            oppositeDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (secondDiagonalAntithesis == opponentMoves[j]) {
                            secondDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 3: 17 must be own again and 26 becomes the open cell.
                    secondDiagonalOk = false;
                    firstDiagonalOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (firstDiagonalAntithesis == opponentMoves[j]) {
                            firstDiagonalOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (secondDiagonalAntithesis == ownMoves[j]) {
                            secondDiagonalOk = true;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 4 moves the open cell of the vertical line: 15 must now be own and 25
                    // only not the opponent's. The diagonal flags stay as step 3 left them (26
                    // open; 17, 44 and 53 own).
                    pre2VerticalOk = false;
                    previousVerticalOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (previousVertical == opponentMoves[j]) {
                            previousVerticalOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (pre2Vertical == ownMoves[j]) {
                            pre2VerticalOk = true;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 5: on the diagonal, 26 returns to own and 17 becomes open, tested
                    // against the step 4 vertical line.
                    secondDiagonalOk = true;
                    firstDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (firstDiagonalAntithesis == ownMoves[j]) {
                            firstDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (secondDiagonalAntithesis == opponentMoves[j]) {
                            secondDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 6: 17 is required own again; two flags are recomputed and the rest
                    // carry over from step 5.
                    oppositeDiagonalOk = true;
                    secondDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (secondDiagonalAntithesis == ownMoves[j]) {
                            secondDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (firstDiagonalAntithesis == opponentMoves[j]) {
                            oppositeDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 7: 44 must be own and 53 only not the opponent's.
                    previousDiagonalOk = true;
                    oppositeDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (oppositeDiagonal == ownMoves[j]) {
                            oppositeDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (previousDiagonal == opponentMoves[j]) {
                            previousDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 8 shifts the vertical open cell to 55: 25 must be own, and 15 stays own
                    // from step 4, so the vertical line needs 15, 25 and 45 own with 55 open.
                    nextVerticalOk = true;
                    previousVerticalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (previousVertical == ownMoves[j]) {
                            previousVerticalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (nextVertical == opponentMoves[j]) {
                            nextVerticalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 9: with the vertical line as in step 8, 53 must be own and 44 open.
                    oppositeDiagonalOk = true;
                    previousDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (previousDiagonal == ownMoves[j]) {
                            previousDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (oppositeDiagonal == opponentMoves[j]) {
                            oppositeDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 10: 44 own again, and 17 tested as open through a local flag, so
                    // secondDiagonalOk itself is left untouched.
                    oppositeDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (oppositeDiagonal == ownMoves[j]) {
                            oppositeDiagonalOk = true;
                            break;
                        }
                    boolean secondDiagonalFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (secondDiagonalAntithesis == opponentMoves[j]) {
                            secondDiagonalFree = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalFree && oppositeDiagonalOk && previousDiagonalOk;
                }
                if (!winningMove) {
                    // Step 11, the last variant: 17 own and 26 open, again through locals; 44 and
                    // 53 keep their own results from steps 10 and 9.
                    boolean secondDiagonalOwn = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (secondDiagonalAntithesis == ownMoves[j]) {
                            secondDiagonalOwn = true;
                            break;
                        }
                    boolean firstDiagonalFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (firstDiagonalAntithesis == opponentMoves[j]) {
                            firstDiagonalFree = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalFree && secondDiagonalOwn && oppositeDiagonalOk && previousDiagonalOk;
                }
                // The candidate is always the cell 10 below the anchor and is assigned even when
                // no variant matched; winningMove decides whether it is used.
                move = previousHorizontal;
            }
            // isFree is the only test of the candidate that is not limited to opponentMoves; if it
            // fails, the loop goes on to the next anchor.
            if (winningMove && isFree(move)) {
                bestMove = move;
                return true;
            }
        }
        // Reached when ownLast is below 0 or no anchor yields an accepted candidate; bestMove is
        // left unchanged.
        return false;
    }

    /**
     * Same search as findWinningMove2 with a different shape: anchors are own moves in 41–46, …,
     * 81–86, and the diagonal runs three cells beyond the candidate on one side and one on the
     * other. With anchor 55 the candidate is 45, the vertical line is 25, 35, 45, 55, 65 and the
     * diagonal is 18, 27, 36, 45, 54.
     */
    public boolean findBlockingMove2()
    {
        // Shares the carry-over behaviour of the winning finder: it is not reset per anchor, so an
        // out-of-range anchor re-runs the final check with the previous anchor's flag and move.
        boolean winningMove = false;
        int move = 0;

        // Anchors come from ownMoves, read in order up to ownLast inclusive, and the first
        // accepted one ends the method.
        for (int i = 0; i <= ownLast; i++) {
            int current = ownMoves[i];
            boolean includedInLines = false;

            // j walks the rows 41 to 81 and k adds 0 to 5, giving 41–46, 51–56, …, 81–86. At
            // anchor 41 the lowest cell used is thirdDiagonalAntithesis 41 − 37 = 4; at 86 the
            // highest is nextVertical 96.
            for (int j = 41; j <= 81; j += 10) {       // test if present move falls within objective lines
                for (int k = 0; k <= 5; k++)
                    if (current == j + k) {            // is included within lines - continue
                        includedInLines = true;
                        break;
                    }
                if (includedInLines)
                    break;
            }
            if (includedInLines) {           // included within objective lines
                // Anchor 55 gives nextVertical 65, previousVertical 35, candidate 45 and
                // pre2Vertical 25.
                int nextVertical = current + 10;
                int previousVertical = current - 20;
                int previousHorizontal = current - 10;
                int pre2Vertical = previousVertical - 10;

                // Three diagonal cells lie below the candidate: 45 − 9 = 36, then 27 and 18.
                int firstDiagonalAntithesis = previousHorizontal - 9;
                int secondDiagonalAntithesis = firstDiagonalAntithesis - 9;
                int thirdDiagonalAntithesis = secondDiagonalAntithesis - 9;

                // One diagonal cell lies above: 45 + 9 = 54. Unlike in the winning finder, there
                // is no second cell on this side.
                int oppositeDiagonal = previousHorizontal + 9;

                // "own" cells must hold a player move, "free" cells must not hold an opponent move
                boolean nextVerticalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (nextVertical == ownMoves[j]) {
                        nextVerticalOk = true;
                        break;
                    }
                boolean previousVerticalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (previousVertical == ownMoves[j]) {
                        previousVerticalOk = true;
                        break;
                    }
                boolean horizontalOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (previousHorizontal == opponentMoves[j]) {
                        horizontalOk = false;
                        break;
                    }
                boolean pre2VerticalOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (pre2Vertical == opponentMoves[j]) {
                        pre2VerticalOk = false;
                        break;
                    }
                boolean firstDiagonalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (firstDiagonalAntithesis == ownMoves[j]) {
                        firstDiagonalOk = true;
                        break;
                    }
                boolean secondDiagonalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (secondDiagonalAntithesis == ownMoves[j]) {
                        secondDiagonalOk = true;
                        break;
                    }
                boolean thirdDiagonalOk = false;
                for (int j = 0; j <= ownLast; j++)
                    if (thirdDiagonalAntithesis == ownMoves[j]) {
                        thirdDiagonalOk = true;
                        break;
                    }
                // Unlike in findWinningMove2, the cell 9 above the candidate starts as the open
                // cell rather than an own one.
                boolean oppositeDiagonalOk = true;
                for (int j = 0; j <= oppLast; j++)
                    if (oppositeDiagonal == opponentMoves[j]) {
                        oppositeDiagonalOk = false;
                        break;
                    }

                // Base pattern for anchor 55: 65, 35, 36, 27 and 18 own; 25 and 54 not the
                // opponent's. As before, each later step rewrites two flags and inherits the rest.
                winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                        && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;

                // each further step swaps which of two neighbouring cells must be own and which free
                if (!winningMove) {
                    // Step 1: 54 must be own and 18 becomes the open cell.
                    oppositeDiagonalOk = false;
                    thirdDiagonalOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (thirdDiagonalAntithesis == opponentMoves[j]) {
                            thirdDiagonalOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (oppositeDiagonal == ownMoves[j]) {
                            oppositeDiagonalOk = true;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 2: 18 is own again and 27 is open.
                    secondDiagonalOk = true;
                    thirdDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (thirdDiagonalAntithesis == ownMoves[j]) {
                            thirdDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (secondDiagonalAntithesis == opponentMoves[j]) {
                            secondDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 3: 27 is own and 36 is open.
                    secondDiagonalOk = false;
                    firstDiagonalOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (firstDiagonalAntithesis == opponentMoves[j]) {
                            firstDiagonalOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (secondDiagonalAntithesis == ownMoves[j]) {
                            secondDiagonalOk = true;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 4 moves the vertical line's open cell from 25 to 35, so 25 must be own;
                    // the diagonal keeps 36 open.
                    pre2VerticalOk = false;
                    previousVerticalOk = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (previousVertical == opponentMoves[j]) {
                            previousVerticalOk = false;
                            break;
                        }
                    for (int j = 0; j <= ownLast; j++)
                        if (pre2Vertical == ownMoves[j]) {
                            pre2VerticalOk = true;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 5: 36 own and 27 open, against the new vertical pattern.
                    secondDiagonalOk = true;
                    firstDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (firstDiagonalAntithesis == ownMoves[j]) {
                            firstDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (secondDiagonalAntithesis == opponentMoves[j]) {
                            secondDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 6: 27 is required own again; the remaining flags carry over from step
                    // 5.
                    thirdDiagonalOk = true;
                    secondDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (secondDiagonalAntithesis == ownMoves[j]) {
                            secondDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (firstDiagonalAntithesis == opponentMoves[j]) {
                            thirdDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 7: 18 own and 54 open.
                    oppositeDiagonalOk = true;
                    thirdDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (thirdDiagonalAntithesis == ownMoves[j]) {
                            thirdDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (oppositeDiagonal == opponentMoves[j]) {
                            oppositeDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 8: the vertical open cell moves to 65, with 35 own and 25 still own
                    // from step 4.
                    nextVerticalOk = true;
                    previousVerticalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (previousVertical == ownMoves[j]) {
                            previousVerticalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (nextVertical == opponentMoves[j]) {
                            nextVerticalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 9: 54 own, 18 open.
                    thirdDiagonalOk = true;
                    oppositeDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (oppositeDiagonal == ownMoves[j]) {
                            oppositeDiagonalOk = true;
                            break;
                        }
                    for (int j = 0; j <= oppLast; j++)
                        if (thirdDiagonalAntithesis == opponentMoves[j]) {
                            thirdDiagonalOk = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalOk && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 10: 18 own again, with 27 open through a local flag.
                    thirdDiagonalOk = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (thirdDiagonalAntithesis == ownMoves[j]) {
                            thirdDiagonalOk = true;
                            break;
                        }
                    boolean secondDiagonalFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (secondDiagonalAntithesis == opponentMoves[j]) {
                            secondDiagonalFree = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalOk && secondDiagonalFree && thirdDiagonalOk && oppositeDiagonalOk;
                }
                if (!winningMove) {
                    // Step 11, the last: 27 own and 36 open through locals, with 18 and 54 own
                    // from steps 10 and 9.
                    boolean secondDiagonalOwn = false;
                    for (int j = 0; j <= ownLast; j++)
                        if (secondDiagonalAntithesis == ownMoves[j]) {
                            secondDiagonalOwn = true;
                            break;
                        }
                    boolean firstDiagonalFree = true;
                    for (int j = 0; j <= oppLast; j++)
                        if (firstDiagonalAntithesis == opponentMoves[j]) {
                            firstDiagonalFree = false;
                            break;
                        }
                    winningMove = nextVerticalOk && previousVerticalOk && horizontalOk && pre2VerticalOk
                            && firstDiagonalFree && secondDiagonalOwn && thirdDiagonalOk && oppositeDiagonalOk;
                }
                // The candidate is again the cell 10 below the anchor, 45 for anchor 55.
                move = previousHorizontal;
            }
            // The candidate must also pass isFree; otherwise the scan moves on to the next own
            // move.
            if (winningMove && isFree(move)) {
                bestMove = move;
                return true;
            }
        }
        // No anchor produced an accepted candidate, or ownLast was negative; bestMove is
        // untouched.
        return false;
    }
}
