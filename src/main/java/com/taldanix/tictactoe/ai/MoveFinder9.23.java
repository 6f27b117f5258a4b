package com.taldanix.tictactoe.ai;

/**
 * Cells are int codes, with a step of 11 along one diagonal, 9 along the other and 10 between the
 * rows scanned. opponentLast and ownLast are the last valid indexes of firstMoves and ownCells, so
 * -1 means the list is empty.
 */
public class MoveFinder9 {
    int opponentLast;
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    int bestMove;

    /**
     * Looks for an own cell in rows 63-67 or 73-77 that completes one of eight fixed patterns. If
     * it finds one, it stores the cell 22 below that own cell in bestMove and returns true. It
     * returns false at once when ownLast is -1, and bestMove is left unchanged whenever it returns
     * false.
     */
    public boolean findForkHigh() {
        int target = 0;
        boolean highFork = false;
        for (int i = 0; i <= ownLast; i++) {
            int own = ownCells[i];
            boolean inRows = false;
            // Rows start at 63 and 73, and cols 0-4 add to that, so the accepted cells are 63-67
            // and 73-77.
            for (int row = 63; row <= 73; row += 10) {
                for (int col = 0; col <= 4; col++) {
                    if (own == row + col) {
                        inRows = true;
                        break;
                    }
                }
                if (inRows) {
                    break;
                }
            }
            if (inRows) {
                // cells around this own cell; each flag tells whether its cell fits the pattern being tested
                int up1 = own + 11;
                int up2 = up1 + 11;
                target = own - 22;
                int down1 = own - 11;
                int diag1 = target - 9;
                int diag2 = diag1 - 9;
                int diag3 = diag2 - 9;
                int diag4 = diag3 - 9;
                int side = target + 9;

                // An Ok flag set from ownCells starts false and means the cell must be ours. One
                // set from firstMoves starts true and means the cell must not be in firstMoves.
                boolean up1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up1 == ownCells[k]) { up1Ok = true; break; }
                boolean up2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up2 == ownCells[k]) { up2Ok = true; break; }
                boolean targetOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (target == firstMoves[k]) { targetOk = false; break; }
                boolean down1Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (down1 == firstMoves[k]) { down1Ok = false; break; }
                boolean diag1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                boolean diag2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                boolean diag3Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                boolean diag4Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag4 == firstMoves[k]) { diag4Ok = false; break; }
                boolean sideOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (side == firstMoves[k]) { sideOk = false; break; }

                // First pattern: up1, up2, diag1 and diag2 are own. target, down1, diag3, diag4
                // and side are not in firstMoves. target, diag4 and side keep this test in every
                // later pattern.
                highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;

                // Each retry redoes only some flags, and the rest keep their values from the
                // attempt before. Reordering or removing a block changes what the later patterns
                // require.
                if (!highFork) {
                    diag2Ok = true;
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                // In this pattern down1 has to be own and up2 only has to be absent from
                // firstMoves. diag2 still holds the own test from the previous block.
                if (!highFork) {
                    diag3Ok = true;
                    up2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (up2 == firstMoves[k]) { up2Ok = false; break; }
                    down1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (down1 == ownCells[k]) { down1Ok = true; break; }
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag3Ok = false;
                    diag2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                // Here up1 only needs to be absent from firstMoves, while up2 and diag1 must be
                // own. down1 and diag2 are still the own tests from earlier blocks.
                if (!highFork) {
                    up1Ok = true;
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    up2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (up2 == ownCells[k]) { up2Ok = true; break; }
                    diag3Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (up1 == firstMoves[k]) { up1Ok = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!highFork) {
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    // This is a separate local, so diag2Ok keeps its earlier own test for the next
                    // block's inputs.
                    boolean diag2Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Free = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Free && diag3Ok && diag4Ok && sideOk;
                }
                // The last pattern: diag3 keeps the own test from the block above, diag2 must be
                // own and diag1 must not be in firstMoves.
                if (!highFork) {
                    boolean diag2Own = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Own = true; break; }
                    boolean diag1Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Free = false; break; }
                    highFork = up1Ok && up2Ok && targetOk && down1Ok && diag1Free && diag2Own && diag3Ok && diag4Ok && sideOk;
                }
            }
            // A matched pattern still needs target to pass isUnoccupied. If it fails, the scan
            // moves on to the next own cell.
            if (highFork && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of findForkHigh. It accepts own cells 25-27, 35-37, 45-47, 55-57 and 65-67, and takes
     * the cell 11 below as the target. The diagonal walks upward in steps of 9 from target, and
     * side is target - 9.
     */
    public boolean findForkLow() {
        int target = 0;
        boolean lowFork = false;
        for (int i = 0; i <= ownLast; i++) {
            int own = ownCells[i];
            boolean inRows = false;
            // Rows 25 to 65 in steps of 10, with cols 0-2, give five bands of three cells.
            for (int row = 25; row <= 65; row += 10) {
                for (int col = 0; col <= 2; col++) {
                    if (own == row + col) {
                        inRows = true;
                        break;
                    }
                }
                if (inRows) {
                    break;
                }
            }
            if (inRows) {
                // cells around this own cell; each flag tells whether its cell fits the pattern being tested
                int up1 = own + 11;
                int up2 = up1 + 11;
                target = own - 11;
                int down2 = own - 22;
                int diag1 = target + 9;
                int diag2 = diag1 + 9;
                int diag3 = diag2 + 9;
                int diag4 = diag3 + 9;
                int side = target - 9;

                boolean up1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up1 == ownCells[k]) { up1Ok = true; break; }
                boolean up2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (up2 == ownCells[k]) { up2Ok = true; break; }
                boolean targetOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (target == firstMoves[k]) { targetOk = false; break; }
                boolean down2Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (down2 == firstMoves[k]) { down2Ok = false; break; }
                boolean diag1Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                boolean diag2Ok = false;
                for (int k = 0; k <= ownLast; k++)
                    if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                boolean diag3Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                boolean diag4Ok = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (diag4 == firstMoves[k]) { diag4Ok = false; break; }
                boolean sideOk = true;
                for (int k = 0; k <= opponentLast; k++)
                    if (side == firstMoves[k]) { sideOk = false; break; }

                // The pattern order and the carried-over flags are the same as in findForkHigh,
                // with down2 in place of down1.
                lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;

                if (!lowFork) {
                    diag2Ok = true;
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                // In this pattern down2 must be own and up2 only needs to be absent from
                // firstMoves. diag2 still holds the own test from the previous block.
                if (!lowFork) {
                    diag3Ok = true;
                    up2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (up2 == firstMoves[k]) { up2Ok = false; break; }
                    down2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (down2 == ownCells[k]) { down2Ok = true; break; }
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag3Ok = false;
                    diag2Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Ok = false; break; }
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag1Ok = true;
                    diag2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Ok = true; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    up1Ok = true;
                    diag1Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag1 == ownCells[k]) { diag1Ok = true; break; }
                    up2Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (up2 == ownCells[k]) { up2Ok = true; break; }
                    diag3Ok = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag3 == firstMoves[k]) { diag3Ok = false; break; }
                    for (int k = 0; k <= opponentLast; k++)
                        if (up1 == firstMoves[k]) { up1Ok = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    diag3Ok = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag3 == ownCells[k]) { diag3Ok = true; break; }
                    boolean diag2Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag2 == firstMoves[k]) { diag2Free = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Ok && diag2Free && diag3Ok && diag4Ok && sideOk;
                }
                if (!lowFork) {
                    boolean diag2Own = false;
                    for (int k = 0; k <= ownLast; k++)
                        if (diag2 == ownCells[k]) { diag2Own = true; break; }
                    boolean diag1Free = true;
                    for (int k = 0; k <= opponentLast; k++)
                        if (diag1 == firstMoves[k]) { diag1Free = false; break; }
                    lowFork = up1Ok && up2Ok && targetOk && down2Ok && diag1Free && diag2Own && diag3Ok && diag4Ok && sideOk;
                }
            }
            // The first own cell whose pattern matches and whose target passes isUnoccupied wins,
            // so the order of ownCells decides between candidates.
            if (lowFork && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }
}
