package com.taldanix.tictactoe.ai;

/**
 * Looks for a move that fits one of a fixed set of X layouts around a single X cell. Cells are
 * ints compared by value, and the method returns the cell one below a matching X. Each layout is a
 * list of cells that must hold X and cells that must not hold O.
 */
public class MoveFinder6 {
    /**
     * Last used index of xMoves, counted inclusively. -1 makes every X loop run zero times.
     */
    int xLast;
    /**
     * Last used index of oMoves, counted inclusively. -1 means no cell ever counts as held by O.
     */
    int oLast;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only just before a find method returns true, and left unchanged when it returns
     * false.
     */
    int bestMove;

    /**
     * Tries each X in xMoves order and stops at the first one whose layout matches and whose move
     * cell passes isEmpty. Returns false if no X qualifies, including when xLast is -1.
     */
    public boolean findFirstThreatMove() {
        int move = 0;
        boolean found = false;

        for (int i = 0; i <= xLast; i++) {
            int pos = xMoves[i];
            boolean onRightEdge = false;
            // Accepts pos only in 2..7, 12..17, ..., 52..57, so the units digit is 2..7 and the
            // tens digit is 0..5. This keeps pos-2 and pos+2 in the same tens group and keeps
            // move+40 at 96 or less. Every derived cell then stays in 0..99.
            for (int c = 2; c <= 52; c += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (pos == (c + j)) {
                        onRightEdge = true;
                        break;
                    }
                }
                if (onRightEdge) {
                    break;
                }
            }
            if (onRightEdge) {
                // Example: pos 23 gives pos1 24, pos2 25, move 22, move2 21, move3 32, move4 42,
                // move5 52, move6 62.
                int pos1 = pos + 1;
                int pos2 = pos1 + 1;
                move = pos - 1;
                int move2 = move - 1;
                int move3 = move + 10;
                int move4 = move3 + 10;
                int move5 = move4 + 10;
                int move6 = move5 + 10;

                // First layout: pos1, pos2, move3, move4 and move5 hold X, while move, move2 and
                // move6 are not held by O.
                boolean pos1Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos1 == xMoves[j]) {
                        pos1Ok = true;
                        break;
                    }
                }
                boolean pos2Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos2 == xMoves[j]) {
                        pos2Ok = true;
                        break;
                    }
                }
                // For the O checks, "Ok" means only that the cell is not in oMoves. An X on that
                // cell still passes, so these flags do not prove the cell is empty.
                boolean moveOk = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move == oMoves[j]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean move2Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move2 == oMoves[j]) {
                        move2Ok = false;
                        break;
                    }
                }
                boolean move3Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move3 == xMoves[j]) {
                        move3Ok = true;
                        break;
                    }
                }
                boolean move4Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move4 == xMoves[j]) {
                        move4Ok = true;
                        break;
                    }
                }
                boolean move5Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move5 == xMoves[j]) {
                        move5Ok = true;
                        break;
                    }
                }
                boolean move6Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move6 == oMoves[j]) {
                        move6Ok = false;
                        break;
                    }
                }
                // All eight flags must hold. pos itself is already an X because it came from
                // xMoves.
                found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;

                // Each following pattern reuses the flags left by the previous ones
                if (!found) {
                    // Second layout: move5 becomes the cell that must be free of O, and move6 must
                    // now hold X. The remaining six flags are carried over unchanged.
                    move6Ok = false;
                    move5Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    // Each later block flips two flags so that the free cell shifts along the
                    // line. Only the cells rechecked in the block change; the rest keep whatever
                    // the previous block left. Reordering or removing a block therefore changes
                    // the layout tested by every block after it.
                    move4Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = false;
                    move3Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    // From here on, pos2 must be free of O and move2 must hold X. This shifts the
                    // free cell to the pos1 side of move.
                    move2Ok = false;
                    pos2Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (pos2 == oMoves[j]) {
                            pos2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move2 == xMoves[j]) {
                            move2Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = true;
                    move3Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move3 == xMoves[j]) {
                            move3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move4Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move6Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move6 == oMoves[j]) {
                            move6Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    // pos1 becomes the cell that must be free of O, while pos2 must hold X again.
                    pos1Ok = true;
                    pos2Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (pos2 == xMoves[j]) {
                            pos2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (pos1 == oMoves[j]) {
                            pos1Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move6Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    // A separate local is used here, so move4Ok keeps its earlier value. The final
                    // block does not read move4Ok.
                    boolean move4Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Free && move5Ok && move6Ok;
                }
                if (!found) {
                    // Last layout: move4 must hold X and move3 must be free of O. It uses its own
                    // locals, so the shared flags are left as they were. If this also fails, the
                    // loop moves on to the next X.
                    boolean move4Taken = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Taken = true;
                            break;
                        }
                    }
                    boolean move3Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Free && move4Taken && move5Ok && move6Ok;
                }
            }
            // Whichever layout matched, the move played is always pos-1.
            if (found && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        // Reached when no X gave a matching layout with an empty move cell. bestMove is not
        // touched.
        return false;
    }

    /**
     * Same search as findFirstThreatMove with different cells. pos is taken from 12..67, and move6
     * is move-10 rather than move+40. The layout blocks and their order of flag changes are the
     * same.
     */
    public boolean findSecondThreatMove() {
        int move = 0;
        boolean found = false;

        for (int i = 0; i <= xLast; i++) {
            int pos = xMoves[i];
            boolean onRightEdge = false;
            // Accepts pos only in 12..17, ..., 62..67: units digit 2..7 and tens digit 1..6.
            // move-10 then stays at 1 or more, and move+30 stays at 96 or less.
            for (int c = 12; c <= 62; c += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (pos == (c + j)) {
                        onRightEdge = true;
                        break;
                    }
                }
                if (onRightEdge) {
                    break;
                }
            }
            if (onRightEdge) {
                // Example: pos 13 gives pos1 14, pos2 15, move 12, move2 11, move3 22, move4 32,
                // move5 42, move6 2.
                int pos1 = pos + 1;
                int pos2 = pos1 + 1;
                move = pos - 1;
                int move2 = move - 1;
                int move3 = move + 10;
                int move4 = move3 + 10;
                int move5 = move4 + 10;
                // Unlike the first method, move6 lies ten below move, on the opposite side from
                // move3..move5.
                int move6 = move - 10;

                boolean pos1Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos1 == xMoves[j]) {
                        pos1Ok = true;
                        break;
                    }
                }
                boolean pos2Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (pos2 == xMoves[j]) {
                        pos2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move == oMoves[j]) {
                        moveOk = false;
                        break;
                    }
                }
                boolean move2Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move2 == oMoves[j]) {
                        move2Ok = false;
                        break;
                    }
                }
                boolean move3Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move3 == xMoves[j]) {
                        move3Ok = true;
                        break;
                    }
                }
                boolean move4Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move4 == xMoves[j]) {
                        move4Ok = true;
                        break;
                    }
                }
                boolean move5Ok = false;
                for (int j = 0; j <= xLast; j++) {
                    if (move5 == xMoves[j]) {
                        move5Ok = true;
                        break;
                    }
                }
                boolean move6Ok = true;
                for (int j = 0; j <= oLast; j++) {
                    if (move6 == oMoves[j]) {
                        move6Ok = false;
                        break;
                    }
                }
                found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;

                // Each following pattern reuses the flags left by the previous ones
                if (!found) {
                    // Same flag sequence as the first method. Each block rechecks two cells and
                    // carries the other flags forward, so changing the block order changes every
                    // later layout.
                    move6Ok = false;
                    move5Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = false;
                    move3Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move2Ok = false;
                    pos2Ok = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (pos2 == oMoves[j]) {
                            pos2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLast; j++) {
                        if (move2 == xMoves[j]) {
                            move2Ok = true;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move4Ok = true;
                    move3Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move3 == xMoves[j]) {
                            move3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move4Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move6Ok = true;
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move6 == oMoves[j]) {
                            move6Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    pos1Ok = true;
                    pos2Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (pos2 == xMoves[j]) {
                            pos2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (pos1 == oMoves[j]) {
                            pos1Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = true;
                    move6Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move6 == xMoves[j]) {
                            move6Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLast; j++) {
                        if (move5 == oMoves[j]) {
                            move5Ok = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Ok && move5Ok && move6Ok;
                }
                if (!found) {
                    move5Ok = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move5 == xMoves[j]) {
                            move5Ok = true;
                            break;
                        }
                    }
                    boolean move4Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move4 == oMoves[j]) {
                            move4Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Ok && move4Free && move5Ok && move6Ok;
                }
                if (!found) {
                    boolean move4Taken = false;
                    for (int j = 0; j <= xLast; j++) {
                        if (move4 == xMoves[j]) {
                            move4Taken = true;
                            break;
                        }
                    }
                    boolean move3Free = true;
                    for (int j = 0; j <= oLast; j++) {
                        if (move3 == oMoves[j]) {
                            move3Free = false;
                            break;
                        }
                    }
                    found = pos1Ok && pos2Ok && moveOk && move2Ok && move3Free && move4Taken && move5Ok && move6Ok;
                }
            }
            // As in the first method, the move is always pos-1, and a match still needs
            // isEmpty(move) before bestMove is set.
            if (found && isEmpty(move)) {
                bestMove = move;
                return true;
            }
        }
        return false;
    }
}
