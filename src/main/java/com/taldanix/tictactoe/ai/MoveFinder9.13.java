package com.taldanix.tictactoe.ai;

/**
 * Finds a target cell where one move would complete two lines at once: the diagonal through an own
 * cell, and the target's own row. Cells are coded as row * 10 + column, so +1 moves one column
 * right, +10 one row down, and +11 one step down-right on the diagonal.
 */
public class MoveFinder9 {
    /**
     * firstLast and ownLast are inclusive last indices, because every loop runs with <=. A value
     * of -1 means the list is empty, and each array must be longer than its index.
     */
    int firstLast;
    int ownLast;
    /**
     * Pattern checks only test membership in these arrays. "Own" means the cell is in ownCells,
     * and "free" means it is not in firstMoves.
     */
    int[] firstMoves;
    int[] ownCells;
    /**
     * Written only when a search returns true; a false result leaves the previous value.
     */
    int bestMove;

    // Checks own cells in columns 6-7 of rows 2-7 for a diagonal pattern around the cell two rows above;
    // stores that cell in bestMove when it is free.
    public boolean findFirstThreat() {
        int target = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            boolean inRange = false;
            // Matches 26, 27, 36, 37 up to 76, 77. If the row or column set changes, the ±11 and
            // ±22 offsets below must still land on the board.
            for (int rowStart = 26; rowStart <= 76; rowStart += 10) {
                for (int offset = 0; offset <= 1; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // target, opposite, cell, diag1 and diag2 are five consecutive diagonal cells.
                // left4..right1 are six consecutive cells in target's row. For cell 36: diag1 47,
                // diag2 58, target 14, opposite 25, left1 13, left2 12, left3 11, left4 10, right1
                // 15.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 22;
                int opposite = cell - 11;
                int left1 = target - 1;
                int left2 = left1 - 1;
                int left3 = left2 - 1;
                int left4 = left3 - 1;
                int right1 = target + 1;

                // Base pattern: diag1, diag2, left1 and left2 are own; target, opposite, left3,
                // left4 and right1 are free.
                boolean diag1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag1 == ownCells[j]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag2 == ownCells[j]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean oppositeOk = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (opposite == firstMoves[j]) {
                        oppositeOk = false;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left1 == ownCells[j]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left2 == ownCells[j]) {
                        left2Ok = true;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (left3 == firstMoves[j]) {
                        left3Ok = false;
                        break;
                    }
                }
                boolean left4Ok = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (left4 == firstMoves[j]) {
                        left4Ok = false;
                        break;
                    }
                }
                boolean right1Ok = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (right1 == firstMoves[j]) {
                        right1Ok = false;
                        break;
                    }
                }
                found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                        && right1Ok;

                // Each fallback resets only some flags and inherits the rest from the block before
                // it. Reordering or merging these blocks changes which patterns get tested.
                // Target, left4 and right1 must be free in every variant.
                if (!found) {
                    // Row variant: left1 own, left2 free, left3 own.
                    left2Ok = true;
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Row variant: left1 free, left2 and left3 own (left3 carried over from the
                    // previous block).
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant: diag1 and opposite own, diag2 free, combined with left1
                    // and left2 own and left3 free. left3Ok must be reset to true before the free
                    // test, since it may still hold an "own" result.
                    left3Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    oppositeOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (opposite == ownCells[j]) {
                            oppositeOk = true;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Same diagonal variant with left1 own, left2 free, left3 own.
                    left3Ok = false;
                    left2Ok = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Same diagonal variant with left1 free, left2 and left3 own.
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant: diag1 free, diag2 and opposite own, with left1 and left2
                    // own and left3 free. diag1Ok is set to true before its free test, which only
                    // clears it.
                    diag1Ok = true;
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (diag2 == ownCells[j]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    left3Ok = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    // Local flag so left2Ok keeps its "own" value for the last block. Pattern:
                    // left1 own, left2 free, left3 own.
                    boolean left2Free = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Free && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Pattern: left1 free, left2 own, left3 own (from the block above). The locals
                    // leave left1Ok and left2Ok untouched.
                    boolean left2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Own = true;
                            break;
                        }
                    }
                    boolean left1Free = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Free && left2Own && left3Ok && left4Ok
                            && right1Ok;
                }
            }
            // The pattern checks only exclude firstMoves, so isUnoccupied is the last gate before
            // target is accepted. The first own cell in ownCells order that passes wins.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        // No own cell in range produced a pattern, or ownLast is -1.
        return false;
    }

    // Same pattern search as findFirstThreat for own cells in columns 5-7, with the target one row above.
    public boolean findSecondThreat() {
        int target = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int cell = ownCells[i];
            boolean inRange = false;
            // Matches 25–27, 35–37 up to 75–77, one column wider than findFirstThreat, because the
            // target sits only one diagonal step away.
            for (int rowStart = 25; rowStart <= 75; rowStart += 10) {
                for (int offset = 0; offset <= 2; offset++) {
                    if (cell == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // Here opposite, target, cell, diag1 and diag2 run down-right in that order, so
                // target is second of the five. For cell 35: target 24, opposite 13, diag1 46,
                // diag2 57, left1 23, left2 22, left3 21, left4 20, right1 25.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 11;
                int opposite = cell - 22;
                int left1 = target - 1;
                int left2 = left1 - 1;
                int left3 = left2 - 1;
                int left4 = left3 - 1;
                int right1 = target + 1;

                boolean diag1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag1 == ownCells[j]) {
                        diag1Ok = true;
                        break;
                    }
                }
                boolean diag2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (diag2 == ownCells[j]) {
                        diag2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean oppositeOk = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (opposite == firstMoves[j]) {
                        oppositeOk = false;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left1 == ownCells[j]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (left2 == ownCells[j]) {
                        left2Ok = true;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (left3 == firstMoves[j]) {
                        left3Ok = false;
                        break;
                    }
                }
                boolean left4Ok = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (left4 == firstMoves[j]) {
                        left4Ok = false;
                        break;
                    }
                }
                boolean right1Ok = true;
                for (int j = 0; j <= firstLast; j++) {
                    if (right1 == firstMoves[j]) {
                        right1Ok = false;
                        break;
                    }
                }
                found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                        && right1Ok;

                // The fallback chain is the same as in findFirstThreat, with each block inheriting
                // flags from the one before. Keep both methods in the same order when editing
                // either.
                if (!found) {
                    left2Ok = true;
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant: opposite now needs to be own and diag2 free. left3Ok is
                    // reset first so it can be retested as free.
                    left3Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    oppositeOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (opposite == ownCells[j]) {
                            oppositeOk = true;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left3Ok = false;
                    left2Ok = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    // Diagonal variant with diag1 free and diag2 and opposite own. diag1Ok starts
                    // true and is cleared only if diag1 is in firstMoves.
                    diag1Ok = true;
                    left1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left1 == ownCells[j]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    diag2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (diag2 == ownCells[j]) {
                            diag2Ok = true;
                            break;
                        }
                    }
                    left3Ok = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left3 == firstMoves[j]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Ok && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    left3Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left3 == ownCells[j]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    boolean left2Free = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left2 == firstMoves[j]) {
                            left2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Ok && left2Free && left3Ok && left4Ok
                            && right1Ok;
                }
                if (!found) {
                    boolean left2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (left2 == ownCells[j]) {
                            left2Own = true;
                            break;
                        }
                    }
                    boolean left1Free = true;
                    for (int j = 0; j <= firstLast; j++) {
                        if (left1 == firstMoves[j]) {
                            left1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && oppositeOk && left1Free && left2Own && left3Ok && left4Ok
                            && right1Ok;
                }
            }
            // Returns at the first own cell whose pattern matches and whose target passes
            // isUnoccupied. Otherwise the loop moves on to the next own cell.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }
}
