package com.taldanix.tictactoe.ai;

/**
 * Looks for a follow-up cell next to one of the X moves. Only xMoves[0..xLastIndex] and
 * oMoves[0..oLastIndex] are read, so each last index must stay below its array's length. On
 * success the chosen cell is left in move.
 */
public class MoveFinder4 {
    /**
     * Returns true for the first X move, in array order, that is inside the block, matches one of
     * the layouts below, and whose nextMove passes isCellFree; move then holds that cell.
     * Otherwise it returns false and leaves move as it was. With xLastIndex below 0 the loop never
     * runs.
     */
    public boolean findForkHigh() {
        // found and nextMove live outside the loop, so a candidate outside the block keeps the
        // values from the last candidate that was inside it.
        int nextMove = 0;
        boolean found = false;
        for(int i = 0; i <= xLastIndex; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Only moves inside the searched block of cells are considered
            for(int j = 42; j <= 82; j+=10) {
                // j takes 42, 52, 62, 72 and 82, and k runs 0 to 5, so the accepted moves are
                // 42-47, 52-57, 62-67, 72-77 and 82-87.
                for(int k = 0; k <= 5; k++) {
                    if(move == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if(inRange) {
                    break;
                }
            }
            if(inRange) {
                // The surrounding cells are matched against several layouts of X and O moves
                int previousMove1 = move - 1;
                int previousMove2 = previousMove1 - 1;
                // For move 52: previousMove1 51, previousMove2 50, nextMove 54, nextNextMove 53,
                // upperMove1 64, upperMove2 44, upperLowerMove1 34, upperLowerMove2 24,
                // upperLowerMove3 14. Across the block, every derived cell stays between 4 and 99.
                nextMove = move + 2;
                int nextNextMove = move + 1;
                int upperMove1 = nextMove + 10;
                int upperMove2 = nextMove - 10;
                int upperLowerMove1 = upperMove2 - 10;
                int upperLowerMove2 = upperLowerMove1 - 10;
                int upperLowerMove3 = upperLowerMove2 - 10;

                // A flag that starts true and is cleared by a match in xMoves demands an X on that
                // cell. One that starts false and is set by a match in oMoves only demands that
                // the cell hold no O. A layout matches only when all nine flags are false. With
                // oLastIndex below 0, no O flag is ever set.
                boolean reject1 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove1 == xMoves[j]) {
                        reject1 = false;
                        break;
                    }
                }
                boolean reject2 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove2 == xMoves[j]) {
                        reject2 = false;
                        break;
                    }
                }
                boolean reject3 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextMove == oMoves[j]) {
                        reject3 = true;
                        break;
                    }
                }
                boolean reject4 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextNextMove == oMoves[j]) {
                        reject4 = true;
                        break;
                    }
                }
                boolean reject5 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperLowerMove2 == xMoves[j]) {
                        reject5 = false;
                        break;
                    }
                }
                boolean reject6 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperMove2 == xMoves[j]) {
                        reject6 = false;
                        break;
                    }
                }
                boolean reject7 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove1 == oMoves[j]) {
                        reject7 = true;
                        break;
                    }
                }
                boolean reject8 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperMove1 == oMoves[j]) {
                        reject8 = true;
                        break;
                    }
                }
                boolean reject9 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove3 == oMoves[j]) {
                        reject9 = true;
                        break;
                    }
                }
                // First layout: X on previousMove1, previousMove2, upperLowerMove2 and upperMove2,
                // and no O on nextMove, nextNextMove, upperLowerMove1, upperMove1 or
                // upperLowerMove3.
                found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;

                // Each later layout recomputes only some flags and inherits the rest from the
                // layout before it, so the blocks depend on their order. Moving or dropping one
                // changes what every later one tests. Here upperLowerMove1 needs an X and
                // upperMove2 only needs to be free of O.
                if(!found) {
                    reject6 = false;
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // Keeps the X on upperLowerMove1 from the step above, moves the X back to
                // upperMove2, and upperLowerMove2 now only needs to be free of O.
                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // Changes the row: previousMove2 only needs to be free of O, nextNextMove needs an
                // X, upperLowerMove2 needs an X again and upperLowerMove1 needs no O. reject6
                // still demands the X on upperMove2. These row flags carry into the next two
                // blocks.
                if(!found) {
                    reject7 = false;
                    reject2 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove2 == oMoves[j]) {
                            reject2 = true;
                            break;
                        }
                    }
                    reject4 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(nextNextMove == xMoves[j]) {
                            reject4 = false;
                            break;
                        }
                    }
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // No O on upperMove2 and an X on upperLowerMove1, combined with the row flags set
                // just above.
                if(!found) {
                    reject7 = true;
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // Same two checks as the third layout, but paired with the changed row flags.
                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // previousMove1 now only needs to be free of O, while previousMove2 and
                // upperLowerMove2 need an X again. reject4 still requires the X on nextNextMove
                // from the earlier block.
                if(!found) {
                    reject1 = false;
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    reject2 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(previousMove2 == xMoves[j]) {
                            reject2 = false;
                            break;
                        }
                    }
                    reject7 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove1 == oMoves[j]) {
                            reject1 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // X on upperLowerMove1 and no O on upperMove2, with the row flags of the block
                // above.
                if(!found) {
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // X on upperMove2 and no O on upperLowerMove2, with the same row flags.
                if(!found) {
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    reject5 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
            }
            // A true found carried over from an earlier candidate has already failed isCellFree,
            // so for an out-of-block move this only tests that same cell again.
            if(found && isCellFree(nextMove)) {
                this.move = nextMove;
                return true;
            }
        }
        return false;
    }


    /**
     * Same contract as findForkHigh, but for the block 21-26, 31-36, 41-46, 51-56, 61-66 and with
     * the vertical cells taken on both sides of nextMove.
     */
    public boolean findForkLow() {
        // As above, found and nextMove carry over to candidates outside the block.
        int nextMove = 0;
        boolean found = false;
        for(int i = 0; i <= xLastIndex; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Only moves inside the searched block of cells are considered
            for(int j = 21; j <= 61; j+=10) {
                // j takes 21, 31, 41, 51 and 61, and k runs 0 to 5.
                for(int k = 0; k <= 5; k++) {
                    if(move == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if(inRange) {
                    break;
                }
            }
            if(inRange) {
                // The surrounding cells are matched against several layouts of X and O moves
                int previousMove1 = move - 1;
                // For move 32: previousMove1 31, previousMove2 33, nextMove 33, nextNextMove 34,
                // upperLowerMove1 43, upperLowerMove2 53, upperLowerMove3 63, upperLowerMove4 23,
                // upperLowerMove5 13. previousMove2 and nextMove are both move + 1. Across the
                // block, the derived cells stay between 2 and 97.
                int previousMove2 = previousMove1 + 2;
                nextMove = move + 1;
                int nextNextMove = nextMove + 1;
                int upperLowerMove1 = nextMove + 10;
                int upperLowerMove2 = upperLowerMove1 + 10;
                int upperLowerMove3 = upperLowerMove2 + 10;
                int upperLowerMove4 = nextMove - 10;
                int upperLowerMove5 = upperLowerMove4 - 10;

                // Same flag convention as findForkHigh: the true-start flags need an X and the
                // false-start flags need no O.
                boolean reject1 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove1 == xMoves[j]) {
                        reject1 = false;
                        break;
                    }
                }
                boolean reject2 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove2 == xMoves[j]) {
                        reject2 = false;
                        break;
                    }
                }
                boolean reject3 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextMove == oMoves[j]) {
                        reject3 = true;
                        break;
                    }
                }
                boolean reject4 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextNextMove == oMoves[j]) {
                        reject4 = true;
                        break;
                    }
                }
                boolean reject5 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperLowerMove1 == xMoves[j]) {
                        reject5 = false;
                        break;
                    }
                }
                boolean reject6 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperLowerMove2 == xMoves[j]) {
                        reject6 = false;
                        break;
                    }
                }
                boolean reject7 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove4 == oMoves[j]) {
                        reject7 = true;
                        break;
                    }
                }
                boolean reject8 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove3 == oMoves[j]) {
                        reject8 = true;
                        break;
                    }
                }
                boolean reject9 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove5 == oMoves[j]) {
                        reject9 = true;
                        break;
                    }
                }
                // First layout: X on previousMove1, previousMove2, upperLowerMove1 and
                // upperLowerMove2, and no O on nextMove, nextNextMove, upperLowerMove4,
                // upperLowerMove3 or upperLowerMove5.
                found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;

                // As in findForkHigh, each block keeps the flags it does not touch from the block
                // before it, so the order matters. Here upperLowerMove4 needs an X and
                // upperLowerMove2 needs no O.
                if(!found) {
                    reject6 = false;
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove4 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                // Keeps the X on upperLowerMove4, puts the X back on upperLowerMove2, and
                // upperLowerMove1 only needs to be free of O.
                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                // Row change: previousMove2 needs no O, nextNextMove needs an X, upperLowerMove1
                // needs an X and upperLowerMove4 needs no O. This carries into the next two
                // blocks.
                if(!found) {
                    reject7 = false;
                    reject2 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove2 == oMoves[j]) {
                            reject2 = true;
                            break;
                        }
                    }
                    reject4 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(nextNextMove == xMoves[j]) {
                            reject4 = false;
                            break;
                        }
                    }
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove4 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject7 = true;
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove4 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                // previousMove1 only needs to be free of O, while previousMove2 and
                // upperLowerMove1 need an X. The X on nextNextMove is still required.
                if(!found) {
                    reject1 = false;
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    reject2 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(previousMove2 == xMoves[j]) {
                            reject2 = false;
                            break;
                        }
                    }
                    reject7 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove4 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove1 == oMoves[j]) {
                            reject1 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove4 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    reject5 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
            }
            // For an out-of-block move, a carried-over true found tests the same cell again.
            if(found && isCellFree(nextMove)) {
                this.move = nextMove;
                return true;
            }
        }
        return false;
    }

    int xLastIndex;
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    int move;
}
