package com.taldanix.tictactoe.ai;

/**
 * Finds a move by matching fixed shapes of cells around each entry of secondMoves. A cell counts
 * as held when it is in secondMoves[0..lastDIndex], and as open when it is absent from
 * firstMoves[0..lastCIndex]. A cell in neither array passes as open but not as held.
 */
public class MoveFinder11 {
    // Last used indices of firstMoves and secondMoves (inclusive).
    int lastCIndex, lastDIndex;
    /**
     * Only the prefixes up to lastCIndex and lastDIndex are read. With lastDIndex at -1 both
     * finders return false without checking anything.
     */
    int firstMoves[], secondMoves[];
    /**
     * Written only when a finder returns true; a false result leaves the previous value in place.
     */
    int chosenMove;

    // For each cell of secondMoves in rows 12..57, checks a set of patterns around it; when one fits and
    // the cell two to the left is accepted by isFree(), that cell is stored in chosenMove.
    public boolean findLowMove() {
        int target = 0;
        boolean validMove = false;

        // Entries are tried in array order, so the first cell whose shape fits and whose target
        // passes isFree() wins.
        for (int indB = 0; indB <= lastDIndex; indB++) {
            int cell = secondMoves[indB];
            boolean correctRow = false;
            // Accepts only cells with ones digit 2..7 and tens digit 1..5, so target (cell - 2)
            // and next2 (cell + 2) stay in the same group of ten. For example, 12 gives 10 and 14,
            // and 57 gives 55 and 59. Every probed cell stays within 0..95: 12 gives down1 0, and
            // 57 gives up4 95.
            for (int rowStart = 12; rowStart <= 52; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        correctRow = true;
                        break;
                    }
                }
                if (correctRow) break;
            }

            if (correctRow) {
                // For cell 34: next1 35, next2 36, target 32, prev1 33, up1 42, up2 52, up3 62,
                // up4 72, down1 22. The cell itself is held by construction.
                int next1 = cell + 1;
                int next2 = next1 + 1;
                target = cell - 2;
                int prev1 = cell - 1;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int up3 = up2 + 10;
                int up4 = up3 + 10;
                int down1 = target - 10;

                boolean next1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next1 == secondMoves[i]) {
                        next1Ok = true;
                        break;
                    }
                }

                boolean next2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next2 == secondMoves[i]) {
                        next2Ok = true;
                        break;
                    }
                }

                boolean targetOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (target == firstMoves[i]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean prev1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prev1 == firstMoves[i]) {
                        prev1Ok = false;
                        break;
                    }
                }

                boolean up1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up1 == secondMoves[i]) {
                        up1Ok = true;
                        break;
                    }
                }

                boolean up2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up2 == secondMoves[i]) {
                        up2Ok = true;
                        break;
                    }
                }

                boolean up3Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (up3 == firstMoves[i]) {
                        up3Ok = false;
                        break;
                    }
                }

                boolean up4Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (up4 == firstMoves[i]) {
                        up4Ok = false;
                        break;
                    }
                }

                boolean down1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (down1 == firstMoves[i]) {
                        down1Ok = false;
                        break;
                    }
                }

                // First shape. Row: target and prev1 open, next1 and next2 held. Column: up1 and
                // up2 held; up3, up4 and down1 open.
                validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;

                // The blocks below try three row shapes, each with three column shapes. In every
                // column shape two of up1..up3 are held and the other is open, while up4 and down1
                // stay open. Each block changes only some flags and keeps the rest from the block
                // before, so the order of the blocks matters. This block: up1 held, up2 open, up3
                // held.
                if (!validMove) {
                    up2Ok = true;
                    up3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up3 == secondMoves[i]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // up1 open, up2 held; up3Ok still means held from the block before.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Second row shape: prev1 and next1 held, next2 open, with up1 and up2 held and
                // up3 open. up3Ok is set back to true before its scan because the previous blocks
                // left it meaning held.
                if (!validMove) {
                    up3Ok = true;
                    next2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next2 == firstMoves[i]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    prev1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prev1 == secondMoves[i]) {
                            prev1Ok = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up3 == firstMoves[i]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Second row shape with up1 held, up2 open, up3 held.
                if (!validMove) {
                    up3Ok = false;
                    up2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up3 == secondMoves[i]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Second row shape with up1 open, up2 and up3 held.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Third row shape: prev1 held (kept from the block at 152), next1 open, next2
                // held. The column goes back to up1 and up2 held, up3 open.
                if (!validMove) {
                    next1Ok = true;
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (next2 == secondMoves[i]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up3 == firstMoves[i]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next1 == firstMoves[i]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Third row shape with up1 held, up2 open, up3 held.
                if (!validMove) {
                    up3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up3 == secondMoves[i]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    boolean up2Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Free && up3Ok && up4Ok && down1Ok;
                }

                // Third row shape with up1 open and up2 held; up3Ok still means held from the
                // block before.
                if (!validMove) {
                    boolean up2Held = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Held = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Free && up2Held && up3Ok && up4Ok && down1Ok;
                }
            }

            // A matching shape is not enough on its own; isFree() must also accept target before
            // it is stored.
            if (validMove && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        // Reached when no entry fits, including when secondMoves has no entries in range.
        return false;
    }

    // Same search as findLowMove() for cells in rows 22..57, with the pattern reaching two rows down.
    public boolean findHighMove() {
        int target = 0;
        boolean validMove = false;

        for (int indB = 0; indB <= lastDIndex; indB++) {
            int cell = secondMoves[indB];
            boolean correctRow = false;
            // Tens digit 2..5 only, since down2 reaches two groups of ten below target. Cell 22
            // gives target 20 and down2 0; cell 57 gives target 55 and up3 85.
            for (int rowStart = 22; rowStart < 62; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        correctRow = true;
                        break;
                    }
                }
                if (correctRow) break;
            }

            if (correctRow) {
                // For cell 34: next1 35, next2 36, target 32, prev1 33, up1 42, up2 52, down1 22,
                // up3 62, down2 12.
                int next1 = cell + 1;
                int next2 = next1 + 1;
                target = cell - 2;
                int prev1 = cell - 1;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int down1 = target - 10;
                int up3 = up2 + 10;
                int down2 = down1 - 10;

                boolean next1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next1 == secondMoves[i]) {
                        next1Ok = true;
                        break;
                    }
                }

                boolean next2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next2 == secondMoves[i]) {
                        next2Ok = true;
                        break;
                    }
                }

                boolean targetOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (target == firstMoves[i]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean prev1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prev1 == firstMoves[i]) {
                        prev1Ok = false;
                        break;
                    }
                }

                boolean up1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up1 == secondMoves[i]) {
                        up1Ok = true;
                        break;
                    }
                }

                boolean up2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up2 == secondMoves[i]) {
                        up2Ok = true;
                        break;
                    }
                }

                boolean down1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (down1 == firstMoves[i]) {
                        down1Ok = false;
                        break;
                    }
                }

                boolean up3Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (up3 == firstMoves[i]) {
                        up3Ok = false;
                        break;
                    }
                }

                boolean down2Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (down2 == firstMoves[i]) {
                        down2Ok = false;
                        break;
                    }
                }

                // The row shapes are the same three as in findLowMove. In the column, two of
                // down1, up1 and up2 are held and the other is open, while down2 and up3 stay
                // open. First shape: up1 and up2 held, down1 open.
                validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;

                // down1 and up1 held, up2 open.
                if (!validMove) {
                    up2Ok = true;
                    down1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (down1 == secondMoves[i]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // down1 and up2 held, up1 open; down1Ok is kept from the block before.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Second row shape with up1 and up2 held and down1 open. down1Ok is set back to
                // true before its scan because the blocks before left it meaning held.
                if (!validMove) {
                    down1Ok = true;
                    next2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next2 == firstMoves[i]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    prev1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prev1 == secondMoves[i]) {
                            prev1Ok = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (down1 == firstMoves[i]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Second row shape with down1 and up1 held, up2 open.
                if (!validMove) {
                    down1Ok = false;
                    up2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (down1 == secondMoves[i]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Second row shape with down1 and up2 held, up1 open.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Third row shape (prev1Ok kept from the block at 445) with up1 and up2 held,
                // down1 open.
                if (!validMove) {
                    next1Ok = true;
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (next2 == secondMoves[i]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (down1 == firstMoves[i]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next1 == firstMoves[i]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Third row shape with down1 and up1 held, up2 open.
                if (!validMove) {
                    down1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (down1 == secondMoves[i]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    boolean up2Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Free && down1Ok && up3Ok && down2Ok;
                }

                // Third row shape with up1 open and up2 held; down1Ok still means held from the
                // block before.
                if (!validMove) {
                    boolean up2Held = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Held = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Free && up2Held && down1Ok && up3Ok && down2Ok;
                }
            }

            // As in findLowMove, isFree() must also accept target before it is stored.
            if (validMove && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        return false;
    }
}
