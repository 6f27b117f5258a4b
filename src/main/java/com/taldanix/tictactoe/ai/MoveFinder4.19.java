package com.taldanix.tictactoe.ai;

// Searches for a fork move: a cell that lines up with the X cells already placed
// while the cells around it are still free of O cells.
public class MoveFinder4 {
    /**
     * Only entries 0 through xLastIndex are read. A last index of -1 makes every scan in both
     * finders empty, so neither can find a move.
     */
    int[] xMoves;
    int xLastIndex;
    /**
     * Scanned the same way, 0 through oLastIndex inclusive. Each cell test walks the whole list,
     * so one call costs about X count times (X count plus O count) comparisons.
     */
    int[] oMoves;
    int oLastIndex;
    /**
     * Written only when a finder returns true. It is left unchanged when a finder returns false.
     */
    int move;

    /**
     * Tries each X cell in list order and returns at the first one whose pattern matches and whose
     * candidate isCellFree accepts, storing that candidate in move. The candidate is the cell one
     * after the X cell.
     */
    public boolean findForkMove() {
        // forkFound and checkMove live outside the loop. When an X cell falls outside the area
        // they keep the values from the last in-area X cell, and the test at the bottom repeats
        // for that candidate.
        boolean forkFound = false;
        int checkMove = 0;
        for (int x = 0; x <= xLastIndex; x++) {
            // The idx values below are only compared against list entries, never used as array
            // indexes. A value off the board simply never matches.
            int idx0 = xMoves[x];
            //only check if cell is in a center area
            if ((idx0 >= 43) && (idx0 <= 45) ||
                    (idx0 >= 53) && (idx0 <= 55) ||
                    (idx0 >= 63) && (idx0 <= 65) ||
                    (idx0 >= 73) && (idx0 <= 75) ||
                    (idx0 >= 83) && (idx0 <= 85)) {
                //set indexes of what will be checked
                int idx1 = idx0 + 2;
                int idx2 = idx1 + 1;
                // idx1 and idx2 were taken from the X cell before this increment. Relative to the
                // candidate c they are c+1 and c+2, and everything from here on is measured from
                // c.
                idx0++; //candidate fork cell
                int idx3 = idx2 + 1;
                // Offsets from c: idx3 = c+3, idx4 = c-11, idx5 = c-22, idx6 = c-33, idx7 = c+11,
                // idx8 = c-44. Example: X at 44 gives c = 45 and idx1..idx8 = 46, 47, 48, 34, 23,
                // 12, 56, 1. The area bounds keep idx8 at 0 or above, since 43 gives c = 44 and
                // idx8 = 0.
                int idx4 = idx0 - 11;
                int idx5 = idx4 - 11;
                int idx6 = idx5 - 11;
                int idx7 = idx0 + 11;
                int idx8 = idx6 - 11;
                //x cells needed at idx1, idx2, idx4, idx5; no o cells at the candidate, idx3, idx6, idx7, idx8
                boolean cell1Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx1 == xMoves[y]) { //x cell exists
                        cell1Ok = true;
                        break;
                    }
                }
                boolean cell2Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx2 == xMoves[y]) { //x cell exists
                        cell2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx0 == oMoves[y]) { //o cell exists
                        moveOk = false;
                        break;
                    }
                }
                boolean cell3Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx3 == oMoves[y]) { //o cell exists
                        cell3Ok = false;
                        break;
                    }
                }
                boolean cell4Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx4 == xMoves[y]) { //x cell exists
                        cell4Ok = true;
                        break;
                    }
                }
                boolean cell5Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx5 == xMoves[y]) { //x cell exists
                        cell5Ok = true;
                        break;
                    }
                }
                boolean cell6Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx6 == oMoves[y]) { //o cell exists
                        cell6Ok = false;
                        break;
                    }
                }
                boolean cell7Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx7 == oMoves[y]) { //o cell exists
                        cell7Ok = false;
                        break;
                    }
                }
                boolean cell8Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx8 == oMoves[y]) { //o cell exists
                        cell8Ok = false;
                        break;
                    }
                }
                // Base pattern: X at idx1, idx2, idx4 and idx5, with no O at c, idx3, idx6, idx7
                // or idx8.
                forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                        && cell8Ok;
                // Each later block runs only if every earlier one failed. It changes a few flags
                // and re-tests, and any flag it does not touch keeps the value left by the blocks
                // before it. Reordering or skipping a block therefore changes what the later
                // blocks require.
                if (!forkFound) {
                    // This block needs X at idx6 in place of idx5. cell5Ok is left out of the test
                    // below.
                    cell5Ok = true;
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell6Ok && cell7Ok && cell8Ok;
                }
                // X at idx5 is needed, and idx4 only has to be free of O. The X requirement at
                // idx6 carries over from the block above.
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // idx2 only has to be free of O. X is needed at idx3 and idx4, and idx6 has to be
                // free of O. X at idx5 carries over.
                if (!forkFound) {
                    cell6Ok = true;
                    cell2Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx2 == oMoves[y]) { //o cell exists
                            cell2Ok = false;
                            break;
                        }
                    }
                    cell3Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx3 == xMoves[y]) { //x cell exists
                            cell3Ok = true;
                            break;
                        }
                    }
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // idx5 only has to be free of O, and X is needed at idx6. The idx2 and idx3 rules
                // carry over.
                if (!forkFound) {
                    cell6Ok = false;
                    cell5Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // Same cell tests as the third block, now combined with the idx2 and idx3 rules
                // set two blocks up.
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // idx1 only has to be free of O, and idx6 has to be free of O.
                if (!forkFound) {
                    cell1Ok = true;
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    cell2Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell2Ok = true;
                            break;
                        }
                    }
                    cell6Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx1 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // Local flags keep cell5Ok and cell4Ok as the earlier blocks left them. X is
                // needed at idx6 and idx5 only has to be free of O.
                if (!forkFound) {
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    boolean cell5Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Free && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // X is needed at idx5 and idx4 only has to be free of O. X at idx6 carries over
                // from the block above.
                if (!forkFound) {
                    boolean cell5HasX = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5HasX = true;
                            break;
                        }
                    }
                    boolean cell4Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Free && cell5HasX && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // Stores the candidate c, not the X cell, since idx0 was incremented above.
                checkMove = idx0;
            }
            // Runs for every X cell, inside the area or not. A matched candidate that isCellFree
            // rejects does not stop the search.
            if (forkFound && isCellFree(checkMove)) {
                move = checkMove;
                return true;
            }
        }
        // No X cell produced an accepted candidate, so move is unchanged.
        return false;
    }

    /**
     * Mirror of findForkMove over a different area. The candidate sits two cells before the X
     * cell, and the column of offsets runs upward (+11) from it instead of downward. The fallback
     * blocks test the same flags in the same order, so the same carry-over rules apply.
     */
    public boolean findForkMoveAlt() {
        boolean forkFound = false;
        int checkMove = 0;
        for (int x = 0; x <= xLastIndex; x++) {
            int idx0 = xMoves[x];
            //only check if cell is in a center area
            if ((idx0 >= 13) && (idx0 <= 17) || (idx0 >= 23) && (idx0 <= 27)
                    || (idx0 >= 33) && (idx0 <= 37) || (idx0 >= 43) && (idx0 <= 47)
                    || (idx0 >= 53) && (idx0 <= 57)) {
                //set indexes of what will be checked
                int idx1 = idx0 + 1;
                int idx2 = idx1 + 1;
                // Set before the checks, so checkMove holds this X cell's candidate even when no
                // pattern matches.
                checkMove = idx0 - 2; //candidate fork cell
                int idx3 = idx0 - 1;
                // Offsets from c = checkMove: idx1 = c+3, idx2 = c+4, idx3 = c+1, idx4 = c+11,
                // idx5 = c+22, idx6 = c+33, idx7 = c+44, idx8 = c-11. Example: X at 24 gives c =
                // 22 and idx1..idx8 = 25, 26, 23, 33, 44, 55, 66, 11. The area bounds keep idx8 at
                // 0 or above, since 13 gives c = 11 and idx8 = 0.
                int idx4 = checkMove + 11;
                int idx5 = idx4 + 11;
                int idx6 = idx5 + 11;
                int idx7 = idx6 + 11;
                int idx8 = checkMove - 11;
                //x cells needed at idx1, idx2, idx4, idx5; no o cells at the candidate, idx3, idx6, idx7, idx8
                boolean cell1Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx1 == xMoves[y]) { //x cell exists
                        cell1Ok = true;
                        break;
                    }
                }
                boolean cell2Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx2 == xMoves[y]) { //x cell exists
                        cell2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (checkMove == oMoves[y]) { //o cell exists
                        moveOk = false;
                        break;
                    }
                }
                boolean cell3Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx3 == oMoves[y]) { //o cell exists
                        cell3Ok = false;
                        break;
                    }
                }
                boolean cell4Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx4 == xMoves[y]) { //x cell exists
                        cell4Ok = true;
                        break;
                    }
                }
                boolean cell5Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx5 == xMoves[y]) { //x cell exists
                        cell5Ok = true;
                        break;
                    }
                }
                boolean cell6Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx6 == oMoves[y]) { //o cell exists
                        cell6Ok = false;
                        break;
                    }
                }
                boolean cell7Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx7 == oMoves[y]) { //o cell exists
                        cell7Ok = false;
                        break;
                    }
                }
                boolean cell8Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx8 == oMoves[y]) { //o cell exists
                        cell8Ok = false;
                        break;
                    }
                }
                // Base pattern, as in findForkMove: X at idx1, idx2, idx4 and idx5, with no O at
                // c, idx3, idx6, idx7 or idx8.
                forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                        && cell8Ok;
                // Later blocks run only while nothing has matched, and each one keeps the flags it
                // does not reset from the blocks before.
                if (!forkFound) {
                    cell5Ok = true;
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell6Ok && cell7Ok && cell8Ok;
                }
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell6Ok = true;
                    cell2Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx2 == oMoves[y]) { //o cell exists
                            cell2Ok = false;
                            break;
                        }
                    }
                    cell3Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx3 == xMoves[y]) { //x cell exists
                            cell3Ok = true;
                            break;
                        }
                    }
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell6Ok = false;
                    cell5Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell1Ok = true;
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    cell2Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell2Ok = true;
                            break;
                        }
                    }
                    cell6Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx1 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    // A local flag, so cell5Ok keeps the value the earlier blocks left.
                    boolean cell5Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Free && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    boolean cell5HasX = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5HasX = true;
                            break;
                        }
                    }
                    boolean cell4Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Free && cell5HasX && cell6Ok && cell7Ok
                            && cell8Ok;
                }
            }
            // Runs for every X cell. Outside the area, checkMove and forkFound still hold the last
            // in-area values, so that candidate is tested again.
            if (forkFound && isCellFree(checkMove)) {
                move = checkMove;
                return true;
            }
        }
        // No X cell produced an accepted candidate, so move is unchanged.
        return false;
    }

}
