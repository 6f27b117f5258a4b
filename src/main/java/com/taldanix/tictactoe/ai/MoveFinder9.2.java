package com.taldanix.tictactoe.ai;

/**
 * Board cells are numbered so that +10 moves one step along a column and +11 one step along a
 * diagonal. ownCells and firstMoves are read only up to the indexes ownLast and opponentLast
 * inclusive, so those fields hold last indexes, not counts. bestMove is the only field either
 * method writes.
 */
public class MoveFinder9 {

    int opponentLast;
    int ownLast;
    int[] firstMoves;
    int[] ownCells;
    int bestMove;

    // Looks at own cells in rows 42-72 (offsets 0-5) and tests a diagonal and column pattern
    // around the cell 22 below each of them; a matching free cell becomes bestMove.
    public boolean findWinningMove4() {
        // Both are read at the end of each outer iteration, after the pattern block, so they are
        // declared outside the loop.
        int target = 0;
        boolean found = false;
        // Own cells are tried in array order and the first one whose pattern matches wins. With
        // ownLast at -1 the loop never runs and false is returned.
        for (int k = 0; k <= ownLast; k++) {
            int cell = ownCells[k];
            boolean inRange = false;
            // Accepts 42-47, 52-57, 62-67 and 72-77. The bounds keep every derived cell between 0
            // and 99: cell 42 gives down2 = 0, and cell 77 gives diag2 = 99. Offsets 0-5 keep
            // target's units digit at 0 or more and diag2's at 9 or less, so the step-11 line
            // never crosses a tens boundary.
            for (int rowStart = 42; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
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
                // The diagonal is target, mid, cell, diag1, diag2, and the column runs down2,
                // down1, target, up1, up2, up3. For example, cell 42 gives target 20, mid 31,
                // diag1 53, diag2 64, up1 30, up2 40, up3 50, down1 10 and down2 0.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 22;
                int mid = cell - 11;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int down1 = target - 10;
                int up3 = up2 + 10;
                int down2 = down1 - 10;

                // An Ok flag filled from ownCells means the cell is ours. One filled from
                // firstMoves means the cell is absent from firstMoves.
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
                for (int j = 0; j <= opponentLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean midOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (mid == firstMoves[j]) {
                        midOk = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (up1 == ownCells[j]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean up2Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (up2 == ownCells[j]) {
                        up2Ok = true;
                        break;
                    }
                }
                boolean down1Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down1 == firstMoves[j]) {
                        down1Ok = false;
                        break;
                    }
                }
                boolean up3Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (up3 == firstMoves[j]) {
                        up3Ok = false;
                        break;
                    }
                }
                boolean down2Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down2 == firstMoves[j]) {
                        down2Ok = false;
                        break;
                    }
                }
                // First pattern: diag1, diag2, up1 and up2 are ours, while target, mid, down1, up3
                // and down2 are absent from firstMoves.
                found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;

                // Alternative patterns around the same target
                if (!found) {
                    // Each fallback recomputes only some flags and keeps the rest from the
                    // patterns before it. Reordering or removing a block therefore changes what
                    // every later block tests.
                    up2Ok = true;
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up2 == firstMoves[j]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    // Second pattern: as the first, but down1 must be ours and up2 must be absent
                    // from firstMoves.
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Third pattern: up2 is ours and up1 is absent from firstMoves, with down1
                    // still required to be ours from the block above.
                    up1Ok = true;
                    up2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up2 == ownCells[j]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Fourth pattern: the diagonal flips at diag2 and mid, so diag2 must be absent
                    // from firstMoves while mid becomes a required own cell. up1 is ours and down1
                    // is absent from firstMoves.
                    down1Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    midOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (mid == ownCells[j]) {
                            midOk = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Fifth pattern: down1 is ours again and up2 is absent from firstMoves,
                    // reusing the diagonal flags from the fourth pattern.
                    down1Ok = false;
                    up2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up2 == firstMoves[j]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up2 == ownCells[j]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Seventh pattern: diag1 must be absent from firstMoves, while up1 and diag2
                    // are ours and down1 is absent from firstMoves. mid keeps its value from the
                    // fourth pattern.
                    diag1Ok = true;
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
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
                    down1Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    // A local flag is used here so that up2Ok keeps its earlier value for the
                    // final pattern.
                    boolean up2Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up2 == firstMoves[j]) {
                            up2Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && up2Free && down1Ok && up3Ok && down2Ok;
                }
                if (!found) {
                    // Locals again, so up1Ok and up2Ok are left as the seventh pattern set them.
                    boolean up2Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up2 == ownCells[j]) {
                            up2Own = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Free && up2Own && down1Ok && up3Ok && down2Ok;
                }
            }
            // A matching pattern is not enough on its own; isUnoccupied(target) must also hold
            // before bestMove is written.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        // bestMove keeps its previous value when no own cell yields a move.
        return false;
    }

    // Same search over own cells in rows 52-72, with the column cells taken on both sides of the target.
    public boolean findBlockingMove4() {
        // Same scan order and flag conventions as findWinningMove4. Here the column reaches three
        // steps below target and two above, instead of two below and three above.
        int target = 0;
        boolean found = false;
        for (int k = 0; k <= ownLast; k++) {
            int cell = ownCells[k];
            boolean inRange = false;
            // Accepts 52-57, 62-67 and 72-77. Starting at 52 rather than 42 keeps down3 at 0 or
            // more: cell 52 gives down3 = 0.
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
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
                // For example, cell 52 gives target 30, mid 41, diag1 63, diag2 74, up1 40, up2
                // 50, down1 20, down2 10 and down3 0.
                int diag1 = cell + 11;
                int diag2 = diag1 + 11;
                target = cell - 22;
                int mid = cell - 11;
                int up1 = target + 10;
                int down1 = target - 10;
                int down2 = down1 - 10;
                int up2 = up1 + 10;
                int down3 = down2 - 10;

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
                for (int j = 0; j <= opponentLast; j++) {
                    if (target == firstMoves[j]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean midOk = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (mid == firstMoves[j]) {
                        midOk = false;
                        break;
                    }
                }
                boolean up1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (up1 == ownCells[j]) {
                        up1Ok = true;
                        break;
                    }
                }
                boolean down1Ok = false;
                for (int j = 0; j <= ownLast; j++) {
                    if (down1 == ownCells[j]) {
                        down1Ok = true;
                        break;
                    }
                }
                boolean down2Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down2 == firstMoves[j]) {
                        down2Ok = false;
                        break;
                    }
                }
                boolean up2Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (up2 == firstMoves[j]) {
                        up2Ok = false;
                        break;
                    }
                }
                boolean down3Ok = true;
                for (int j = 0; j <= opponentLast; j++) {
                    if (down3 == firstMoves[j]) {
                        down3Ok = false;
                        break;
                    }
                }
                // First pattern: diag1, diag2, up1 and down1 are ours, while target, mid, down2,
                // up2 and down3 are absent from firstMoves.
                found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;

                // Alternative patterns around the same target
                if (!found) {
                    // Each fallback mirrors the matching block of findWinningMove4, with down1 and
                    // down2 in the places of up1 and up2. Untouched flags again carry over from
                    // the earlier blocks.
                    down1Ok = true;
                    down2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down2 == ownCells[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    up1Ok = true;
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    // Diagonal flip, as in findWinningMove4: diag2 must be absent from firstMoves
                    // and mid must be ours. down2 must also be absent from firstMoves.
                    down2Ok = true;
                    diag2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag2 == firstMoves[j]) {
                            diag2Ok = false;
                            break;
                        }
                    }
                    midOk = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (mid == ownCells[j]) {
                            midOk = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down2 == firstMoves[j]) {
                            down2Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    down2Ok = false;
                    down1Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= ownLast; j++) {
                        if (down2 == ownCells[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    up1Ok = true;
                    down1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    // diag1 must be absent from firstMoves, while up1 and diag2 are ours and down2
                    // is absent from firstMoves.
                    diag1Ok = true;
                    up1Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (up1 == ownCells[j]) {
                            up1Ok = true;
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
                    down2Ok = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down2 == firstMoves[j]) {
                            down2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= opponentLast; j++) {
                        if (diag1 == firstMoves[j]) {
                            diag1Ok = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Ok && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    down2Ok = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down2 == ownCells[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    // A local flag is used so that down1Ok is left intact for the last pattern.
                    boolean down1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (down1 == firstMoves[j]) {
                            down1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Ok && down1Free && down2Ok && up2Ok && down3Ok;
                }
                if (!found) {
                    // Locals, so up1Ok and down1Ok keep the values set by the block before the
                    // last two.
                    boolean down1Own = false;
                    for (int j = 0; j <= ownLast; j++) {
                        if (down1 == ownCells[j]) {
                            down1Own = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int j = 0; j <= opponentLast; j++) {
                        if (up1 == firstMoves[j]) {
                            up1Free = false;
                            break;
                        }
                    }
                    found = diag1Ok && diag2Ok && targetOk && midOk && up1Free && down1Own && down2Ok && up2Ok && down3Ok;
                }
            }
            // As in findWinningMove4, bestMove changes only when the pattern holds and
            // isUnoccupied(target) is true.
            if (found && isUnoccupied(target)) {
                bestMove = target;
                return true;
            }
        }
        return false;
    }
}
