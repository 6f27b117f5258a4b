package com.taldanix.tictactoe.ai;

// Pattern searches over the board cells around the own marks.
public class MoveFinder9 {

    /**
     * Index of the last valid entry in ownCells, not a count. The loops run up to it inclusive, so
     * -1 means there are no own marks and every search returns false.
     */
    int ownLast;
    /**
     * Inclusive last index used when scanning firstMoves. At -1 every free test passes.
     */
    int opponentLast;
    int[] ownCells;
    int[] firstMoves;
    /**
     * Written only when a search returns true. It keeps its old value when a search returns false.
     */
    int bestMove;

    // Each condition below asks either that a cell holds an own mark or that the opponent does not hold it.
    // On a match the cell 11 below the own mark is stored in bestMove.
    public boolean findForkLow2() {
        int move = 0;
        boolean found = false;
        // Pivots are tried in ownCells order and the first match returns, so that order decides
        // which move wins.
        for (int i = 0; i <= ownLast; i++) {
            int pivot = ownCells[i];
            boolean inZone = false;
            // Accepts pivots 53-58, 63-68, 73-78 and 83-88. Rows step by 10 and columns by 1.
            for (int row = 53; row <= 83; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pivot == row + col) { inZone = true; break; }
                }
                if (inZone) break;
            }
            if (inZone) {
                // Offsets from the pivot are +11, -22, -11 (the move), -33, -21, -31, -41, -51 and
                // -1. For pivot 53 the cells are 64, 31, 42, 20, 32, 22, 12, 2 and 41.
                int cell1 = pivot + 11;
                int cell2 = pivot - 22;
                int cell3 = pivot - 11;
                int cell4 = cell2 - 11;
                int cell5 = cell3 - 10;
                int cell6 = cell5 - 10;
                int cell7 = cell6 - 10;
                int cell8 = cell7 - 10;
                int cell9 = cell3 + 10;
                int adj = 0;
                boolean cond1 = false;
                // An own test passes when the cell is in ownCells. A free test passes when the
                // cell is absent from firstMoves; here that applies to cond3, cond4, cond7, cond8
                // and cond9.
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell1 == ownCells[adj]) { cond1 = true; break; }
                }
                boolean cond2 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell2 == ownCells[adj]) { cond2 = true; break; }
                }
                boolean cond3 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell3 == firstMoves[adj]) { cond3 = false; break; }
                }
                boolean cond4 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell4 == firstMoves[adj]) { cond4 = false; break; }
                }
                boolean cond5 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell5 == ownCells[adj]) { cond5 = true; break; }
                }
                boolean cond6 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell6 == ownCells[adj]) { cond6 = true; break; }
                }
                boolean cond7 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                }
                boolean cond8 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell8 == firstMoves[adj]) { cond8 = false; break; }
                }
                boolean cond9 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell9 == firstMoves[adj]) { cond9 = false; break; }
                }
                // First pattern: cells 1, 2, 5 and 6 are own, and cells 3, 4, 7, 8 and 9 are free.
                found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                // Each fallback changes only some flags and keeps the rest from the pattern before
                // it, so the blocks must stay in this order. Moving one changes which patterns are
                // tried.
                if (!found) {
                    cond6 = true;
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                // From here on, cond4 means cell4 is own, and it stays that way for every later
                // pattern. cond3, cond8 and cond9 stay free tests throughout.
                if (!found) {
                    cond7 = true;
                    cond2 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell2 == firstMoves[adj]) { cond2 = false; break; }
                    }
                    cond4 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell4 == ownCells[adj]) { cond4 = true; break; }
                    }
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = false;
                    cond6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                // Cell1 becomes a free test here, and cell2 and cell5 go back to own. Cell4 stays
                // own, and cell6 stays own from the previous pattern.
                if (!found) {
                    cond1 = true;
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    cond2 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell2 == ownCells[adj]) { cond2 = true; break; }
                    }
                    cond7 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell1 == firstMoves[adj]) { cond1 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                // The locals freeCell6 and freeCell5 let the last two patterns use a different
                // test without overwriting cond6 or cond5.
                if (!found) {
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    boolean freeCell6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { freeCell6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && freeCell6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    boolean ownCell6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { ownCell6 = true; break; }
                    }
                    boolean freeCell5 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { freeCell5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && freeCell5 && ownCell6 && cond7 && cond8 && cond9;
                }
                // Set even when no pattern matched. It is read only together with found.
                move = cell3;
            }
            // For a pivot outside the zone, found and move keep the values from the last pivot
            // that was inside it, so this line retests that candidate.
            if (found && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        // Also reached when ownLast is -1 or no pivot lies in the zone.
        return false;
    }

    // Same search as findForkLow2, mirrored; on a match the cell 11 above the own mark is stored in bestMove.
    public boolean findForkHigh() {
        int move = 0;
        boolean found = false;
        for (int i = 0; i <= ownLast; i++) {
            int pivot = ownCells[i];
            boolean inZone = false;
            // Accepts pivots 22-27, 32-37 and 42-47.
            for (int row = 22; row <= 42; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (pivot == row + col) { inZone = true; break; }
                }
                if (inZone) break;
            }
            if (inZone) {
                // Offsets from the pivot are -11, -22, +11 (the move), +22, +21, +31, +41, +51 and
                // +1. For pivot 22 the cells are 11, 0, 33, 44, 43, 53, 63, 73 and 23.
                int cell1 = pivot - 11;
                int cell2 = cell1 - 11;
                int cell3 = pivot + 11;
                int cell4 = pivot + 22;
                int cell5 = cell3 + 10;
                int cell6 = cell5 + 10;
                int cell7 = cell6 + 10;
                int cell8 = cell7 + 10;
                int cell9 = cell3 - 10;
                int adj = 0;
                boolean cond1 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell1 == ownCells[adj]) { cond1 = true; break; }
                }
                boolean cond2 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell2 == ownCells[adj]) { cond2 = true; break; }
                }
                boolean cond3 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell3 == firstMoves[adj]) { cond3 = false; break; }
                }
                boolean cond4 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell4 == firstMoves[adj]) { cond4 = false; break; }
                }
                boolean cond5 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell5 == ownCells[adj]) { cond5 = true; break; }
                }
                boolean cond6 = false;
                for (adj = 0; adj <= ownLast; adj++) {
                    if (cell6 == ownCells[adj]) { cond6 = true; break; }
                }
                boolean cond7 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                }
                boolean cond8 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell8 == firstMoves[adj]) { cond8 = false; break; }
                }
                boolean cond9 = true;
                for (adj = 0; adj <= opponentLast; adj++) {
                    if (cell9 == firstMoves[adj]) { cond9 = false; break; }
                }
                // The patterns below follow the same sequence and flag carry-over as in
                // findForkLow2, so a change to one search has to be made in both.
                found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                if (!found) {
                    cond6 = true;
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = true;
                    cond2 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell2 == firstMoves[adj]) { cond2 = false; break; }
                    }
                    cond4 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell4 == ownCells[adj]) { cond4 = true; break; }
                    }
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = false;
                    cond6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { cond6 = false; break; }
                    }
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond5 = true;
                    cond6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { cond6 = true; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { cond5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond1 = true;
                    cond5 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell5 == ownCells[adj]) { cond5 = true; break; }
                    }
                    cond2 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell2 == ownCells[adj]) { cond2 = true; break; }
                    }
                    cond7 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell7 == firstMoves[adj]) { cond7 = false; break; }
                    }
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell1 == firstMoves[adj]) { cond1 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && cond6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    cond7 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell7 == ownCells[adj]) { cond7 = true; break; }
                    }
                    boolean freeCell6 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell6 == firstMoves[adj]) { freeCell6 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && cond5 && freeCell6 && cond7 && cond8 && cond9;
                }
                if (!found) {
                    boolean ownCell6 = false;
                    for (adj = 0; adj <= ownLast; adj++) {
                        if (cell6 == ownCells[adj]) { ownCell6 = true; break; }
                    }
                    boolean freeCell5 = true;
                    for (adj = 0; adj <= opponentLast; adj++) {
                        if (cell5 == firstMoves[adj]) { freeCell5 = false; break; }
                    }
                    found = cond1 && cond2 && cond3 && cond4 && freeCell5 && ownCell6 && cond7 && cond8 && cond9;
                }
                // Set even without a match. It is read only together with found.
                move = cell3;
            }
            if (found && isUnoccupied(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }

}
