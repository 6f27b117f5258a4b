package com.taldanix.tictactoe.ai;

/**
 * Cell lists are read with inclusive end indices: ownCells[0..ownLast] and
 * firstMoves[0..opponentLast]. A last index of -1 means an empty list, and each last index must
 * stay below its array's length. Cells are plain ints compared by value, and the fork searches
 * move between them by adding or subtracting 10, 11 and 22.
 */
public class MoveFinder9 {
    int[] firstMoves;
    int[] ownCells;
    int opponentLast;
    int ownLast;
    int bestMove;

    /**
     * Looks for an own cell that starts a diagonal of own pieces and whose
     * neighbourhood matches one of several fork patterns. The fork cell found
     * is stored in bestMove.
     *
     * @return true if a free fork cell was found
     */
    public boolean findForkMove7() {
        // nextMove and forkMoveFound live outside the loop. When a cell fails the range test they
        // still hold the previous cell's result, so the check at the bottom re-tests that earlier
        // candidate.
        int nextMove = 0;
        boolean forkMoveFound = false;

        // With ownLast at -1 the loop never runs, false is returned and bestMove is untouched.
        // Cells are tried in list order and the first that passes wins.
        for (int i = 0; i <= ownLast; i++) {
            int tempMove = ownCells[i];
            boolean isAdjacentMove = false;
            // Start cells must lie in 32..37, 42..47, 52..57, 62..67 or 72..77. The inner break
            // only leaves the k loop, hence the second break below.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (tempMove == j + k) {
                        isAdjacentMove = true;
                        break;
                    }
                }
                if (isAdjacentMove) {
                    break;
                }
            }

            if (isAdjacentMove) {
                // Worked example for tempMove 43: tempMove1 54, tempMove2 65, nextMove 32,
                // nextMove2 21, nextMove3 42, nextMove4 52, nextMove5 22, nextMove6 62, nextMove7
                // 12. A low start such as 32 gives nextMove7 1; these numbers are only compared
                // against the lists, never used as indices, so they cannot throw.
                int tempMove1 = tempMove  + 11;
                int tempMove2 = tempMove1 + 11;
                nextMove = tempMove - 11;
                int nextMove2 = tempMove  - 22;

                int nextMove3 = nextMove  + 10;
                int nextMove4 = nextMove3 + 10;
                int nextMove5 = nextMove   - 10;
                int nextMove6 = nextMove4 + 10;
                int nextMove7 = nextMove5 - 10;

                boolean tempFound1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove1 == ownCells[k]) {
                        tempFound1 = true;
                        break;
                    }
                }
                boolean tempFound2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove2 == ownCells[k]) {
                        tempFound2 = true;
                        break;
                    }
                }

                // Flags from an ownCells scan start false and turn true on a match. Flags from a
                // firstMoves scan start true and turn false on a match. tempFound4, 9 and 10 are
                // never reassigned, so nextMove, nextMove6 and nextMove7 must be absent from
                // firstMoves in every pattern below.
                boolean tempFound4 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove == firstMoves[k]  ) {
                        tempFound4 = false;
                        break;
                    }
                }

                boolean tempFound5 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove2 == firstMoves[k]  ) {
                        tempFound5 = false;
                        break;
                    }
                }

                boolean tempFound6 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove3 == ownCells[k]  ) {
                        tempFound6 = true;
                        break;
                    }
                }

                boolean tempFound7 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove4 == ownCells[k]  ) {
                        tempFound7 = true;
                        break;
                    }
                }

                boolean tempFound8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove5 == firstMoves[k]  ) {
                        tempFound8 = false;
                        break;
                    }
                }

                boolean tempFound9 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove6 == firstMoves[k]  ) {
                        tempFound9 = false;
                        break;
                    }
                }

                boolean tempFound10 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove7 == firstMoves[k]  ) {
                        tempFound10 = false;
                        break;
                    }
                }

                // First pattern: tempMove1, tempMove2, nextMove3 and nextMove4 own; nextMove,
                // nextMove2, nextMove5, nextMove6 and nextMove7 absent from firstMoves.
                forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                // Each fallback rewrites only some flags and keeps the rest from the block before
                // it, so the blocks form a chain. Reordering or inserting a block changes what the
                // later ones test. Here nextMove4 must be absent from firstMoves and nextMove5
                // own.
                if (! forkMoveFound) {
                    tempFound7 = true;
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // nextMove3 absent from firstMoves and nextMove4 own; own nextMove5 carries over
                // from the block above.
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // tempMove2 absent from firstMoves, nextMove2 and nextMove3 own, nextMove5 absent
                // from firstMoves; own nextMove4 carries over from the block above.
                if (! forkMoveFound) {
                    tempFound8 = true;
                    tempFound2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove2 == firstMoves[k]) {
                            tempFound2 = false;
                            break;
                        }
                    }
                    tempFound5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove2 == ownCells[k]) {
                            tempFound5 = true;
                            break;
                        }
                    }
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]) {
                            tempFound8 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // nextMove4 absent from firstMoves and nextMove5 own. The tempMove2, nextMove2 and
                // nextMove3 conditions keep the values set in the previous block, so this tests a
                // different pattern from the first fallback even though the scans match.
                if (! forkMoveFound) {
                    tempFound8 = false;
                    tempFound7 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // nextMove3 absent from firstMoves and nextMove4 own, keeping own nextMove5 plus
                // the tempMove2 and nextMove2 conditions from earlier blocks.
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // tempMove1 absent from firstMoves, tempMove2 and nextMove3 own, nextMove5 absent
                // from firstMoves; own nextMove2 and own nextMove4 carry over.
                if (! forkMoveFound) {
                    tempFound1 = true;
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]  ) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    tempFound2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (tempMove2 == ownCells[k]  ) {
                            tempFound2 = true;
                            break;
                        }
                    }
                    tempFound8 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]  ) {
                            tempFound8 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove1 == firstMoves[k]  ) {
                            tempFound1 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                // The separate tempFound7b leaves tempFound7 (own nextMove4) intact for the next
                // block. Here nextMove4 must be absent from firstMoves and nextMove5 own.
                if (! forkMoveFound) {
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    boolean tempFound7b = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7b = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7b && tempFound8 && tempFound9 && tempFound10;
                }
                // The local copies replace the carried own nextMove3 and own nextMove4 with own
                // nextMove4 and nextMove3 absent from firstMoves; own nextMove5 comes from the
                // block above.
                if (! forkMoveFound) {
                    boolean tempFound7c = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7c = true;
                            break;
                        }
                    }

                    boolean tempFound6c = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]) {
                            tempFound6c = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6c && tempFound7c && tempFound8 && tempFound9 && tempFound10;
                }
            }

            // The cell offered is always nextMove, which the patterns only require to be absent
            // from firstMoves and never look up in ownCells; isUnoccupied has the final say.
            if (forkMoveFound && isUnoccupied(nextMove)) {
                bestMove = nextMove;
                return true;
            }
        }
        // bestMove is written only on success, so a false result leaves its earlier value in
        // place.
        return false;
    }

    /**
     * Same fork patterns as findForkMove7, but for start cells from row 4 on,
     * with the neighbouring cells taken on the other side of the diagonal.
     *
     * @return true if a free fork cell was found
     */
    public boolean findForkMoveAlt2() {
        // nextMove and forkMoveFound carry over between loop passes exactly as in findForkMove7.
        int nextMove = 0;
        boolean forkMoveFound = false;

        for (int i = 0; i <= ownLast; i++) {
            int tempMove = ownCells[i];
            boolean isAdjacentMove = false;
            // Start cells must lie in 42..47 through 72..77; the 32..37 block used by
            // findForkMove7 is left out.
            for (int j = 42; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (tempMove == j + k) {
                        isAdjacentMove = true;
                        break;
                    }
                }
                if (isAdjacentMove) {
                    break;
                }
            }
            if (isAdjacentMove) {
                int tempMove1 = tempMove  + 11;
                int tempMove2 = tempMove1 + 11;
                nextMove = tempMove - 11;
                int nextMove2 = tempMove  - 22;

                // Worked example for tempMove 53: tempMove1 64, tempMove2 75, nextMove 42,
                // nextMove2 31, nextMove3 52, nextMove4 32, nextMove5 22, nextMove6 62, nextMove7
                // 12. Relative to nextMove, the offsets are nextMove3 +10, nextMove4 -10,
                // nextMove5 -20, nextMove6 +20 and nextMove7 -30. In findForkMove7 they are +10,
                // +20, -10, +30 and -20.
                int nextMove3 = nextMove  + 10;
                int nextMove4 = nextMove  - 10;
                int nextMove5 = nextMove4 - 10;
                int nextMove6 = nextMove3 + 10;
                int nextMove7 = nextMove5 - 10;

                // Flag polarity matches findForkMove7: ownCells scans turn a flag true on a match,
                // and firstMoves scans turn it false.
                boolean tempFound1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove1 == ownCells[k]) {
                        tempFound1 = true;
                        break;
                    }
                }
                boolean tempFound2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (tempMove2 == ownCells[k]) {
                        tempFound2 = true;
                        break;
                    }
                }

                boolean tempFound4 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove == firstMoves[k]  ) {
                        tempFound4 = false;
                        break;
                    }
                }

                boolean tempFound5 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove2 == firstMoves[k]  ) {
                        tempFound5 = false;
                        break;
                    }
                }

                boolean tempFound6 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove3 == ownCells[k]  ) {
                        tempFound6 = true;
                        break;
                    }
                }

                boolean tempFound7 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (nextMove4 == ownCells[k]  ) {
                        tempFound7 = true;
                        break;
                    }
                }

                boolean tempFound8 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove5 == firstMoves[k]  ) {
                        tempFound8 = false;
                        break;
                    }
                }

                boolean tempFound9 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove6 == firstMoves[k]  ) {
                        tempFound9 = false;
                        break;
                    }
                }

                boolean tempFound10 = true;
                for (int k = 0; k <= opponentLast; k++) {
                    if (nextMove7 == firstMoves[k]  ) {
                        tempFound10 = false;
                        break;
                    }
                }

                forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                // The fallback chain below matches findForkMove7 block for block, including which
                // flags carry over; only the cell offsets differ.
                if (! forkMoveFound) {
                    tempFound7 = true;
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }
                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound8 = true;
                    tempFound2 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove2 == firstMoves[k]) {
                            tempFound2 = false;
                            break;
                        }
                    }
                    tempFound5 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove2 == ownCells[k]) {
                            tempFound5 = true;
                            break;
                        }
                    }
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]) {
                            tempFound8 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound8 = false;
                    tempFound7 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound6 = true;
                    tempFound7 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]  ) {
                            tempFound6 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound1 = true;
                    tempFound6 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove3 == ownCells[k]  ) {
                            tempFound6 = true;
                            break;
                        }
                    }
                    tempFound2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (tempMove2 == ownCells[k]  ) {
                            tempFound2 = true;
                            break;
                        }
                    }
                    tempFound8 = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove5 == firstMoves[k]  ) {
                            tempFound8 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= opponentLast; k++) {
                        if (tempMove1 == firstMoves[k]  ) {
                            tempFound1 = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7 && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    tempFound8 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove5 == ownCells[k]  ) {
                            tempFound8 = true;
                            break;
                        }
                    }

                    // The separate tempFound7b keeps tempFound7 (own nextMove4) for the last
                    // block, as in findForkMove7.
                    boolean tempFound7b = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove4 == firstMoves[k]  ) {
                            tempFound7b = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6 && tempFound7b && tempFound8 && tempFound9 && tempFound10;
                }
                if (! forkMoveFound) {
                    boolean tempFound7c = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (nextMove4 == ownCells[k]  ) {
                            tempFound7c = true;
                            break;
                        }
                    }

                    boolean tempFound6c = true;
                    for (int k = 0; k <= opponentLast; k++) {
                        if (nextMove3 == firstMoves[k]) {
                            tempFound6c = false;
                            break;
                        }
                    }

                    forkMoveFound = tempFound1 && tempFound2 && tempFound4 && tempFound5 && tempFound6c && tempFound7c && tempFound8 && tempFound9 && tempFound10;
                }
            }

            // The first qualifying own cell in list order sets bestMove; if none qualifies,
            // bestMove keeps its earlier value.
            if (forkMoveFound && isUnoccupied(nextMove)) {
                bestMove = nextMove;
                return true;
            }
        }
        return false;
    }

}
