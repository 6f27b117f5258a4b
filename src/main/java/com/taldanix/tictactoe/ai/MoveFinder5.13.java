/*
 * Searches the own and opponent move lists for a cell that, once taken, leaves both a five-cell
 * row window and a five-cell column window holding four own cells and one cell the opponent does
 * not hold. Cells are plain integers where +1 steps along a row and +10 steps to the next row, so
 * each own move anchors a row window and a column hanging below a neighbouring cell. Both methods
 * read the same two move arrays through their last-index fields and run a fixed chain of patterns
 * for every own move. On the first match whose cell also passes isFree, they store it in bestMove
 * and return true. The arrays and index fields must be filled before either method is called.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {
    /**
     * Index of the last valid entry in opponentMoves, used inclusively by every scan (k runs from
     * 0 to oppLast), so -1 means no opponent cell is checked and every "not opponent" test passes.
     */
    int oppLast;
    /**
     * Index of the last valid entry in ownMoves, used inclusively; with -1 the outer loops never
     * run and both methods return false without touching bestMove.
     */
    int ownLast;
    /**
     * Cells held by the opponent; only indices 0 to oppLast are read, so entries beyond that index
     * have no effect.
     */
    int[] opponentMoves;
    /**
     * Cells held by this side; only indices 0 to ownLast are read, and the same array supplies
     * both the anchor cells and the "own" checks.
     */
    int[] ownMoves;
    /**
     * Written only when a method returns true; a false return leaves whatever value it held
     * before.
     */
    int bestMove;

    // For each own move in the checked band, tests a series of patterns of own and
    // opponent-free cells around it; on a match the cell left of it becomes the best move if free.
    public boolean findLineMove2() {
        int candidate = 0;
        boolean allFree = false;
        // Own moves are tried in list order and the first one that matches a pattern with a
        // candidate passing isFree wins, so the order of ownMoves decides between several usable
        // cells.
        for (int i = 0; i <= ownLast; i++) {
            int cellA = ownMoves[i];
            boolean isInGrid = false;
            // Accepts cells 3–8, 13–18, … 53–58, that is columns 3 to 8 of rows 0 to 5. Column 3
            // puts cellLeft3 at column 0 and column 8 puts cellRight at column 9, so the row
            // window never wraps into another row; row 5 is the last one because cellDown4 adds
            // 40, e.g. cellA 58 gives cellLeft 57 and cellDown4 97.
            for (int j = 3; j <= 53; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (cellA == (j + k)) {
                        isInGrid = true;
                        break;
                    }
                }
                if (isInGrid) break;
            }
            if (isInGrid) {
                // The row window is cellLeft3, cellLeft2, cellLeft, cellA, cellRight, with cellA
                // always own and cellLeft the cell to be played; for cellA 25 that is 22, 23, 24,
                // 25, 26.
                int cellRight = cellA + 1;
                int cellLeft2 = cellA - 2;
                int cellLeft = cellA - 1;
                int cellLeft3 = cellLeft2 - 1;
                // The column runs down from cellLeft in steps of 10, so for cellA 25 and cellLeft
                // 24 it is 34, 44, 54, 64.
                int cellDown1 = cellLeft + 10;
                int cellDown2 = cellDown1 + 10;
                int cellDown3 = cellDown2 + 10;
                int cellDown4 = cellDown3 + 10;

                // Flags that start false mean "own move here" and are set by scanning ownMoves.
                // Flags that start true mean "no opponent move here" and are cleared by scanning
                // opponentMoves.
                boolean okRight = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellRight == ownMoves[k]) {
                        okRight = true;
                        break;
                    }
                }
                boolean okLeft2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellLeft2 == ownMoves[k]) {
                        okLeft2 = true;
                        break;
                    }
                }
                // The candidate must never be the opponent's. No later pattern changes this flag,
                // so it holds for every pattern.
                boolean okLeft = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellLeft == opponentMoves[k]) {
                        okLeft = false;
                        break;
                    }
                }
                boolean okLeft3 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellLeft3 == opponentMoves[k]) {
                        okLeft3 = false;
                        break;
                    }
                }
                boolean okDown1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown1 == ownMoves[k]) {
                        okDown1 = true;
                        break;
                    }
                }
                boolean okDown2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown2 == ownMoves[k]) {
                        okDown2 = true;
                        break;
                    }
                }
                boolean okDown3 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown3 == ownMoves[k]) {
                        okDown3 = true;
                        break;
                    }
                }
                boolean okDown4 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellDown4 == opponentMoves[k]) {
                        okDown4 = false;
                        break;
                    }
                }

                // First pattern: the row has own cells at cellLeft2, cellA and cellRight with
                // cellLeft3 only free of the opponent, and the column has own cellDown1–3 with
                // cellDown4 only free of the opponent. Taking cellLeft then makes four own cells
                // in each window.
                allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                // Each following block runs only while nothing has matched. It changes two flags
                // of the pattern before it, turning one "own" check into "not opponent" and
                // another the other way, and the other flags carry over. Reordering or dropping a
                // block therefore changes every pattern after it.
                if (!allFree) {
                    // The column becomes own, own, gap, own: cellDown3 now only has to be free of
                    // the opponent, and cellDown4 must be own.
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The column gap moves up to cellDown2, so the column reads own, gap, own,
                    // own.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The gap moves to cellDown1, directly under the candidate, so cellDown2–4
                    // must all be own.
                    okDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown1 = false;
                            break;
                        }
                    }
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The row switches shape: cellLeft3 must be own and cellLeft2 only free of the
                    // opponent, giving own, gap, candidate, own, own. The column keeps the
                    // cellDown1 gap from the block above.
                    okLeft2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellLeft2 == opponentMoves[k]) {
                            okLeft2 = false;
                            break;
                        }
                    }
                    okLeft3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellLeft3 == ownMoves[k]) {
                            okLeft3 = true;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Same row shape with the column gap moved back down to cellDown2.
                    okDown1 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown1 == ownMoves[k]) {
                            okDown1 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The column returns to own cellDown1–3 with cellDown4 only free of the
                    // opponent. This overwrites the okDown3 value set in the block above.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown4 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown4 == opponentMoves[k]) {
                            okDown4 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Third row shape: cellLeft3 and cellLeft2 own and cellRight only free of the
                    // opponent, so the own cells sit at cellLeft3, cellLeft2 and cellA.
                    okLeft2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellLeft2 == ownMoves[k]) {
                            okLeft2 = true;
                            break;
                        }
                    }
                    okRight = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellRight == opponentMoves[k]) {
                            okRight = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // With the third row shape, the column gap moves to cellDown3 and cellDown4
                    // must be own.
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The cellDown2 gap is kept in a local flag, which leaves okDown2 holding the
                    // own result from earlier blocks.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    boolean freeDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            freeDown2 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && okDown1 && freeDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Last pattern: gap at cellDown1 with cellDown2 own (local), cellDown3 own
                    // from the block above and cellDown4 own from the one before it. If this also
                    // fails, this own move yields nothing.
                    boolean hasDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            hasDown2 = true;
                            break;
                        }
                    }
                    boolean freeDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            freeDown1 = false;
                            break;
                        }
                    }
                    allFree = okRight && okLeft2 && okLeft && okLeft3 && freeDown1 && hasDown2 && okDown3 && okDown4;
                }
                // Set whether or not a pattern matched; only the allFree test below decides
                // whether it is used.
                candidate = cellLeft;
            }
            // The patterns never test whether the candidate is in ownMoves, so isFree is the
            // second gate. When either test fails, the loop moves on to the next own move.
            if (allFree && isFree(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        // Reached when no own move produced a usable candidate.
        return false;
    }

    // Mirror of findLineMove2: the cell right of the own move becomes the best move if free.
    public boolean findSecondLineMove() {
        int candidate = 0;
        boolean allFree = false;
        // Each own move is tried in list order, as in findLineMove2, and the first usable
        // candidate ends the search.
        for (int i = 0; i <= ownLast; i++) {
            int cellA = ownMoves[i];
            boolean isInGrid = false;
            // Accepts cells 2–7, 12–17, … 52–57. cellLeft2 then reaches column 0 and cellRight2
            // column 9; the band sits one column further left than in findLineMove2 because here
            // the window reaches two cells right of cellA. For cellA 57 the candidate is 58 and
            // cellDown4 is 98.
            for (int j = 2; j <= 52; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (cellA == (j + k)) {
                        isInGrid = true;
                        break;
                    }
                }
                if (isInGrid) break;
            }
            if (isInGrid) {
                // The row window is cellLeft2, cellLeft, cellA, candidate, cellRight2; for cellA
                // 42 that is 40–44 with candidate 43.
                int cellLeft = cellA - 1;
                int cellLeft2 = cellLeft - 1;
                // The candidate is fixed here before any test, while findLineMove2 assigns it only
                // after its patterns.
                candidate = cellA + 1;
                int cellRight2 = cellA + 2;
                // The column hangs below the candidate, so candidate 43 gives 53, 63, 73, 83.
                int cellDown1 = candidate + 10;
                int cellDown2 = cellDown1 + 10;
                int cellDown3 = cellDown2 + 10;
                int cellDown4 = cellDown3 + 10;

                // As above, false-start flags need an own cell and true-start flags need the cell
                // to be free of the opponent.
                boolean okLeft = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellLeft == ownMoves[k]) {
                        okLeft = true;
                        break;
                    }
                }
                boolean okLeft2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellLeft2 == ownMoves[k]) {
                        okLeft2 = true;
                        break;
                    }
                }
                // okRight is never reassigned later, so in every pattern the candidate must not be
                // the opponent's.
                boolean okRight = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (candidate == opponentMoves[k]) {
                        okRight = false;
                        break;
                    }
                }
                boolean okRight2 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellRight2 == opponentMoves[k]) {
                        okRight2 = false;
                        break;
                    }
                }
                boolean okDown1 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown1 == ownMoves[k]) {
                        okDown1 = true;
                        break;
                    }
                }
                boolean okDown2 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown2 == ownMoves[k]) {
                        okDown2 = true;
                        break;
                    }
                }
                boolean okDown3 = false;
                for (int k = 0; k <= ownLast; k++) {
                    if (cellDown3 == ownMoves[k]) {
                        okDown3 = true;
                        break;
                    }
                }
                boolean okDown4 = true;
                for (int k = 0; k <= oppLast; k++) {
                    if (cellDown4 == opponentMoves[k]) {
                        okDown4 = false;
                        break;
                    }
                }

                // First pattern: cellLeft2, cellLeft and cellA own with cellRight2 only free of
                // the opponent; the column has own cellDown1–3 with cellDown4 only free of the
                // opponent.
                allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                // The column blocks follow the same sequence as in findLineMove2, and the flags
                // again carry over from one block to the next, so the order matters.
                if (!allFree) {
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown1 = false;
                            break;
                        }
                    }
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The row switches to cellLeft and cellRight2 own with cellLeft2 only free of
                    // the opponent, keeping the column shape of the block above.
                    okLeft2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellLeft2 == opponentMoves[k]) {
                            okLeft2 = false;
                            break;
                        }
                    }
                    okRight2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellRight2 == ownMoves[k]) {
                            okRight2 = true;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                // Same row shape with the column gap moved to cellDown2.
                if (!allFree) {
                    okDown1 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown1 == ownMoves[k]) {
                            okDown1 = true;
                            break;
                        }
                    }
                    okDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            okDown2 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    okDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            okDown2 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The column returns to own cellDown1–3 with cellDown4 only free of the
                    // opponent, overwriting the okDown3 value set just above.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    okDown4 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown4 == opponentMoves[k]) {
                            okDown4 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Third row shape: cellLeft2 and cellRight2 own and cellLeft only free of the
                    // opponent, so the own cells are cellLeft2, cellA and cellRight2.
                    okLeft2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellLeft2 == ownMoves[k]) {
                            okLeft2 = true;
                            break;
                        }
                    }
                    okLeft = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellLeft == opponentMoves[k]) {
                            okLeft = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // With the third row shape, the column gap moves to cellDown3 and cellDown4
                    // must be own.
                    okDown4 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown4 == ownMoves[k]) {
                            okDown4 = true;
                            break;
                        }
                    }
                    okDown3 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown3 == opponentMoves[k]) {
                            okDown3 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && okDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // The cellDown2 gap is held in a local flag, so okDown2 keeps its earlier own
                    // result.
                    okDown3 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown3 == ownMoves[k]) {
                            okDown3 = true;
                            break;
                        }
                    }
                    boolean freeDown2 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown2 == opponentMoves[k]) {
                            freeDown2 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && okDown1 && freeDown2 && okDown3 && okDown4;
                }
                if (!allFree) {
                    // Final pattern: gap at cellDown1 with cellDown2–4 own, using cellDown3 from
                    // the block above and cellDown4 from the one before it.
                    boolean hasDown2 = false;
                    for (int k = 0; k <= ownLast; k++) {
                        if (cellDown2 == ownMoves[k]) {
                            hasDown2 = true;
                            break;
                        }
                    }
                    boolean freeDown1 = true;
                    for (int k = 0; k <= oppLast; k++) {
                        if (cellDown1 == opponentMoves[k]) {
                            freeDown1 = false;
                            break;
                        }
                    }
                    allFree = okLeft && okLeft2 && okRight && okRight2 && freeDown1 && hasDown2 && okDown3 && okDown4;
                }
            }
            // As in findLineMove2, isFree must also accept the candidate; otherwise the loop tries
            // the next own move.
            if (allFree && isFree(candidate)) {
                bestMove = candidate;
                return true;
            }
        }
        // No own move matched any pattern with a candidate that passed isFree, so bestMove is left
        // as it was.
        return false;
    }
}
