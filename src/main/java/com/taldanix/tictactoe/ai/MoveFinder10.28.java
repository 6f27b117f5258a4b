package com.taldanix.tictactoe.ai;

/**
 * Holds two move lists and writes a found cell to chosenMove. Each count is the index of the last
 * filled entry, not a length. Every scan runs from 0 up to and including the count, so an array
 * needs count + 1 entries and a count of -1 means no moves.
 */
public class MoveFinder10 {
    /**
     * Upper index bound for every scan of opponentMoves.
     */
    int firstCount;
    /**
     * Upper index bound for every scan of secondMoves. It also bounds the outer search loop, so a
     * negative value makes both searches return false at once.
     */
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * Written only when a search returns true; left unchanged when it returns false.
     */
    int chosenMove;

    /**
     * Looks for a free cell next to one of the second player's moves where the surrounding
     * cells match one of several owned/free patterns; stores it in chosenMove when found.
     */
    public boolean findForkCell() {

        int cell = 0;
        boolean found = false;

        // Moves are tried in array order. The first one whose pattern matches and whose cell
        // passes isFree wins, so earlier entries take priority.
        for (int j = 0; j <= secondCount; j++) {
            // only moves in 40-45, 50-55, 60-65 or 70-75 are considered
            boolean DOF = false;
            for (int m = 40; m <= 70; m += 10) {
                for (int x = 0; x <= 5; x++) {
                    int num = m + x;
                    if (secondMoves[j] == num) {
                        DOF = true;
                        break;
                    }
                }
                // The break above leaves only the inner loop; this flag ends the outer one as
                // well.
                if (DOF) {
                    break;
                }
            }
            if (DOF) {
                // Offsets from the move s are calc1 = s-18, calc2 = s-27, cell = s-9, calc3 =
                // s-36, calc4 = s+1, calc5 = s+11, calc6 = s-19, calc7 = s+21 and calc8 = s-29.
                // For s = 42 they are 24, 15, 33, 6, 43, 53, 23, 63 and 13.
                int calc1 = secondMoves[j] - 18;
                int calc2 = calc1 - 9;

                cell = secondMoves[j] - 9;

                int calc3 = calc2 - 9;

                int calc4 = cell + 10;
                int calc5 = calc4 + 10;

                int calc6 = cell - 10;

                int calc7 = calc5 + 10;
                int calc8 = calc6 - 10;

                // A flag that starts false means the second player holds that cell. A flag that
                // starts true means only that the opponent does not, so a cell the second player
                // already holds still passes it. Values are matched by equality alone, so an
                // offset that neither array contains fails every ownership test and passes every
                // not-held test.
                boolean calc1Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc1 == secondMoves[m]) {
                        calc1Ok = true;
                        break;
                    }
                }

                boolean calc2Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc2 == secondMoves[m]) {
                        calc2Ok = true;
                        break;
                    }
                }

                // cellOk only rules out the opponent. chosenMove is set only when isFree(cell)
                // also returns true.
                boolean cellOk = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (cell == opponentMoves[m]) {
                        cellOk = false;
                        break;
                    }
                }

                boolean calc3Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc3 == opponentMoves[m]) {
                        calc3Ok = false;
                        break;
                    }
                }

                boolean calc4Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc4 == secondMoves[m]) {
                        calc4Ok = true;
                        break;
                    }
                }

                boolean calc5Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc5 == secondMoves[m]) {
                        calc5Ok = true;
                        break;
                    }
                }

                boolean calc6Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc6 == opponentMoves[m]) {
                        calc6Ok = false;
                        break;
                    }
                }

                boolean calc7Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc7 == opponentMoves[m]) {
                        calc7Ok = false;
                        break;
                    }
                }

                boolean calc8Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc8 == opponentMoves[m]) {
                        calc8Ok = false;
                        break;
                    }
                }

                // First pattern: calc1, calc2, calc4 and calc5 owned; cell, calc3, calc6, calc7
                // and calc8 not held by the opponent.
                if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                    found = true;
                } else {
                    found = false;
                }

                // Each fallback below re-tests only the flags it changes and keeps the rest from
                // the block before it, so the blocks must stay in this order. Here calc6 must be
                // owned and calc5 not held by the opponent.
                if (!found) {
                    calc5Ok = true;
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc6 keeps its owned result from the block above. calc5 must now be owned and
                // calc4 not held by the opponent.
                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc3 and calc4 become owned, while calc2 and calc6 need only be free of the
                // opponent. calc5 keeps its owned result from the block above.
                if (!found) {
                    calc6Ok = true;
                    calc2Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc2 == opponentMoves[m]) {
                            calc2Ok = false;
                            break;
                        }
                    }
                    calc3Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc3 == secondMoves[m]) {
                            calc3Ok = true;
                            break;
                        }
                    }
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc6 must be owned and calc5 not held by the opponent. calc3 and calc4 stay
                // owned and calc2 stays not-held from the block above.
                if (!found) {
                    calc6Ok = false;
                    calc5Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc5 must be owned and calc4 not held by the opponent. calc6 stays owned from
                // the block above.
                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc1 and calc6 switch to not-held, and calc2 and calc4 go back to owned. calc3
                // and calc5 keep their owned results from earlier blocks.
                if (!found) {
                    calc1Ok = true;
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }

                    calc2Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc2 == secondMoves[m]) {
                            calc2Ok = true;
                            break;
                        }
                    }

                    calc6Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc1 == opponentMoves[m]) {
                            calc1Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc5Ok keeps its owned result from the block above but is not read here;
                // calc5Free takes its place, with calc6 owned.
                if (!found) {
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    boolean calc5Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Free = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Free && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc4Free replaces calc4Ok, which stays owned but is not read. calc6 keeps its
                // owned result from the block above.
                if (!found) {
                    boolean calc5Owned = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Owned = true;
                            break;
                        }
                    }

                    boolean calc4Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Free = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Free && calc5Owned && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // If isFree rejects the cell, the search moves on to the next move instead of
            // returning.
            if (found) {
                if (isFree(cell)) {
                    chosenMove = cell;
                    return true;
                }
            }
        }

        // Reached when no move in range matches any pattern with a cell that isFree accepts.
        return false;
    }

    /**
     * Same search as findForkCell, for moves in 40-65, with calc6 and calc7 above the cell
     * and calc8 directly below it.
     */
    public boolean findForkCellAlt() {

        int cell = 0;
        boolean found = false;

        for (int j = 0; j <= secondCount; j++) {
            // only moves in 40-45, 50-55 or 60-65 are considered
            boolean DOF = false;

            // With s at most 65, the highest offset, calc7 = s+31, is at most 96. findForkCell
            // reaches the same 96 from s = 75 with s+21.
            for (int m = 40; m <= 60; m += 10) {
                for (int x = 0; x <= 5; x++) {
                    int num = m + x;
                    if (secondMoves[j] == num) {
                        DOF = true;
                        break;
                    }
                }
                if (DOF) {
                    break;
                }
            }
            if (DOF) {

                // Offsets from s are the same as in findForkCell except calc6 = s+21, calc7 = s+31
                // and calc8 = s-19. For s = 42: calc1 24, calc2 15, cell 33, calc3 6, calc4 43,
                // calc5 53, calc6 63, calc7 73, calc8 23.
                int calc1 = secondMoves[j] - 18;

                int calc2 = calc1 - 9;

                cell = secondMoves[j] - 9;

                int calc3 = calc2 - 9;

                int calc4 = cell + 10;
                int calc5 = calc4 + 10;
                int calc6 = calc5 + 10;
                int calc7 = calc6 + 10;
                int calc8 = cell - 10;

                boolean calc1Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc1 == secondMoves[m]) {
                        calc1Ok = true;
                        break;
                    }
                }

                boolean calc2Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc2 == secondMoves[m]) {
                        calc2Ok = true;
                        break;
                    }
                }

                // As in findForkCell, cellOk only rules out the opponent; isFree(cell) must also
                // return true before chosenMove is set.
                boolean cellOk = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (cell == opponentMoves[m]) {
                        cellOk = false;
                        break;
                    }
                }

                boolean calc3Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc3 == opponentMoves[m]) {
                        calc3Ok = false;
                        break;
                    }
                }

                boolean calc4Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc4 == secondMoves[m]) {
                        calc4Ok = true;
                        break;
                    }
                }

                boolean calc5Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc5 == secondMoves[m]) {
                        calc5Ok = true;
                        break;
                    }
                }

                boolean calc6Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc6 == opponentMoves[m]) {
                        calc6Ok = false;
                        break;
                    }
                }

                boolean calc7Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc7 == opponentMoves[m]) {
                        calc7Ok = false;
                        break;
                    }
                }

                boolean calc8Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc8 == opponentMoves[m]) {
                        calc8Ok = false;
                        break;
                    }
                }

                // The same nine patterns follow in the same order as in findForkCell. Each later
                // block relies on flags left by the earlier ones, so none can be moved or removed
                // alone.
                if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                    found = true;
                } else {
                    found = false;
                }

                // Second pattern: calc6 owned and calc5 not held by the opponent. Here calc6 is
                // one of the offsets above the cell, not below it.
                if (!found) {
                    calc5Ok = true;
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc6Ok = true;
                    calc2Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc2 == opponentMoves[m]) {
                            calc2Ok = false;
                            break;
                        }
                    }
                    calc3Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc3 == secondMoves[m]) {
                            calc3Ok = true;
                            break;
                        }
                    }
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc6Ok = false;
                    calc5Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc3 and calc5 still carry owned results from earlier blocks; only calc1,
                // calc2, calc4 and calc6 are re-tested.
                if (!found) {
                    calc1Ok = true;
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }

                    calc2Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc2 == secondMoves[m]) {
                            calc2Ok = true;
                            break;
                        }
                    }

                    calc6Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc1 == opponentMoves[m]) {
                            calc1Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    boolean calc5Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Free = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Free && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    boolean calc5Owned = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Owned = true;
                            break;
                        }
                    }

                    boolean calc4Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Free = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Free && calc5Owned && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // If isFree rejects the cell, the search continues with the next move.
            if (found) {
                if (isFree(cell)) {
                    chosenMove = cell;
                    return true;
                }
            }
        }

        return false;
    }

}
