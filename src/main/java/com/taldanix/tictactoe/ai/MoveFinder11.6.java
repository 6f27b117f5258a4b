package com.taldanix.tictactoe.ai;

/**
 * Searches for a move at a cell where a horizontal and a vertical line of the second player's
 * cells meet. A step of 1 is one cell across and 10 is one row. Only entries up to lastCIndex in
 * firstMoves and lastDIndex in secondMoves are read. A found move is left in chosenMove.
 */
public class MoveFinder11 {

    int chosenMove;
    int firstMoves[];
    int secondMoves[];
    int lastDIndex;
    int lastCIndex;

    /**
     * Takes each secondMoves entry up to lastDIndex as firstD and tests the cell firstD+1 as a
     * crossing point. Horizontally, two of firstD-1, firstD+2 and firstD+3 must be in secondMoves,
     * and the third must not be in firstMoves. Vertically, two of prevRow2, prevRow and nextRow
     * must be in secondMoves. The third of those, prevRow3 and nextRow2 must not be in firstMoves.
     * Returns false at once if lastDIndex is below 0.
     */
    public boolean findPatternMoveLow() {
        boolean patternFound = false;
        int newMove = 0;

        for (int index = 0; index <= lastDIndex; index++) {
            int firstD = secondMoves[index];
            boolean inCD = false;

            // Only cells 31-36, 41-46, ..., 71-76 can start this pattern
            for (int x = 31; x <= 71; x += 10) {
                for (int y = 0; y <= 5; y++) {
                    if (firstD == x + y) {
                        inCD = true;
                        break;
                    }
                }
                if (inCD) {
                    break;
                }
            }

            // The range keeps firstD-1 and firstD+3 inside firstD's own tens block (36 gives 35
            // and 39). It also keeps prevRow3 at or above 2 (from 31) and nextRow2 at or below 97
            // (from 76).
            if (inCD) {
                // For firstD 33, the cells are 32, 34 (the move), 35 and 36 across, and 4, 14, 24,
                // 44 and 54 down the move's column.
                int firstDMinus = firstD - 1;
                int firstDPlusPlus = firstD + 2;
                int firstDPlus = firstD + 1;
                int firstDPlusPlusPlus = firstDPlusPlus + 1;
                int nextRow = firstDPlus + 10;
                int nextRow2 = nextRow + 10;
                int prevRow = firstDPlus - 10;
                int prevRow2 = prevRow - 10;
                int prevRow3 = prevRow2 - 10;

                boolean minusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDMinus == secondMoves[i]) {
                        minusOk = true;
                        break;
                    }
                }
                boolean plusPlusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDPlusPlus == secondMoves[i]) {
                        plusPlusOk = true;
                        break;
                    }
                }
                // This flag is never reassigned, so every variant needs the move cell to be absent
                // from firstMoves. Presence in secondMoves is not tested here; the move is taken
                // only if isFree(newMove) also holds.
                boolean plusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlus == firstMoves[i]) {
                        plusOk = false;
                        break;
                    }
                }
                boolean plusPlusPlusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlusPlusPlus == firstMoves[i]) {
                        plusPlusPlusOk = false;
                        break;
                    }
                }
                boolean nextRowOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (nextRow == secondMoves[i]) {
                        nextRowOk = true;
                        break;
                    }
                }
                boolean prevRow2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (prevRow2 == secondMoves[i]) {
                        prevRow2Ok = true;
                        break;
                    }
                }
                boolean prevRowOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow == firstMoves[i]) {
                        prevRowOk = false;
                        break;
                    }
                }
                boolean nextRow2Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (nextRow2 == firstMoves[i]) {
                        nextRow2Ok = false;
                        break;
                    }
                }
                boolean prevRow3Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow3 == firstMoves[i]) {
                        prevRow3Ok = false;
                        break;
                    }
                }
                // First variant: firstD-1, firstD+2, prevRow2 and nextRow held, with firstD+3 and
                // prevRow free of firstMoves.
                patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                        && prevRowOk && nextRow2Ok && prevRow3Ok;

                // Try the other variants of the pattern one by one
                if (!patternFound) {
                    // Each later block resets only the flags it assigns. Every other flag keeps
                    // the value the block before it left, so the blocks must stay in this order.
                    // The nine checks are three horizontal shapes times three vertical shapes. In
                    // blocks 1-3, firstD-1 and firstD+2 are held. In blocks 4-6, firstD+3 replaces
                    // firstD+2, and in blocks 7-9, firstD+3 replaces firstD-1. Within each group
                    // of three, the held vertical pair is (prevRow2, nextRow), then (prevRow,
                    // nextRow), then (prevRow2, prevRow). The cell of the pair that is not held
                    // must be absent from firstMoves.
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    nextRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (nextRow == firstMoves[i]) {
                            nextRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    // Second horizontal shape: firstD+2 must be free of firstMoves and firstD+3
                    // must be held. prevRow is set back to free and nextRow to held. prevRow2 is
                    // still held from the block above, so the vertical check matches the first
                    // variant again.
                    plusPlusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDPlusPlus == firstMoves[i]) {
                            plusPlusOk = false;
                            break;
                        }
                    }
                    plusPlusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlusPlus == secondMoves[i]) {
                            plusPlusPlusOk = true;
                            break;
                        }
                    }
                    nextRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (nextRow == secondMoves[i]) {
                            nextRowOk = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    nextRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (nextRow == firstMoves[i]) {
                            nextRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    nextRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (nextRow == secondMoves[i]) {
                            nextRowOk = true;
                            break;
                        }
                    }
                    plusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlus == secondMoves[i]) {
                            plusPlusOk = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    // Third horizontal shape: firstD-1 must be free of firstMoves, and firstD+2
                    // and firstD+3 must both be held. nextRow held and prevRow free restore the
                    // first vertical shape, with prevRow2 still held from the block above.
                    minusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDMinus == firstMoves[i]) {
                            minusOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    nextRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (nextRow == firstMoves[i]) {
                            nextRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                // Set even when no variant matched; it is only used when patternFound is true.
                newMove = firstDPlus;
            }
            // A match whose cell isFree rejects does not end the search; the next secondMoves
            // entry is tried. The first accepted match wins and is stored in chosenMove.
            if (patternFound && isFree(newMove)) {
                chosenMove = newMove;
                return true;
            }
        }
        return false;
    }

    /**
     * Same search as findPatternMoveLow, but the vertical window runs from prevRow4 to nextRow
     * (firstD-39 to firstD+11). Two of prevRow3, prevRow2 and prevRow must be in secondMoves. The
     * third of those, prevRow4 and nextRow must not be in firstMoves.
     */
    public boolean findPatternMoveHigh() {
        boolean patternFound = false;
        int newMove = 0;

        for (int index = 0; index <= lastDIndex; index++) {
            int firstD = secondMoves[index];
            boolean inCD = false;

            // Only cells 41-46, 51-56, ..., 81-86 can start this pattern
            for (int x = 41; x <= 81; x += 10) {
                for (int y = 0; y <= 5; y++) {
                    if (firstD == x + y) {
                        inCD = true;
                        break;
                    }
                }
                if (inCD) {
                    break;
                }
            }

            // The range keeps prevRow4 at or above 2 (from 41) and nextRow at or below 97 (from
            // 86). firstD-1 and firstD+3 stay in the same tens block.
            if (inCD) {
                // For firstD 53, the cells are 52, 54 (the move), 55 and 56 across, and 14, 24,
                // 34, 44 and 64 down the move's column.
                int firstDMinus = firstD - 1;
                int firstDPlusPlus = firstD + 2;
                int firstDPlus = firstD + 1;
                int firstDPlusPlusPlus = firstDPlusPlus + 1;
                int nextRow = firstDPlus + 10;
                int prevRow = firstDPlus - 10;
                int prevRow2 = prevRow - 10;
                int prevRow3 = prevRow2 - 10;
                int prevRow4 = prevRow3 - 10;

                boolean minusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDMinus == secondMoves[i]) {
                        minusOk = true;
                        break;
                    }
                }
                boolean plusPlusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDPlusPlus == secondMoves[i]) {
                        plusPlusOk = true;
                        break;
                    }
                }
                // Never reassigned, like prevRow4Ok and nextRowOk below, so these three cells must
                // be absent from firstMoves in every variant.
                boolean plusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlus == firstMoves[i]) {
                        plusOk = false;
                        break;
                    }
                }
                boolean plusPlusPlusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlusPlusPlus == firstMoves[i]) {
                        plusPlusPlusOk = false;
                        break;
                    }
                }
                boolean prevRow3Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (prevRow3 == secondMoves[i]) {
                        prevRow3Ok = true;
                        break;
                    }
                }
                boolean prevRowOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (prevRow == secondMoves[i]) {
                        prevRowOk = true;
                        break;
                    }
                }
                boolean prevRow2Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow2 == firstMoves[i]) {
                        prevRow2Ok = false;
                        break;
                    }
                }
                boolean nextRowOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (nextRow == firstMoves[i]) {
                        nextRowOk = false;
                        break;
                    }
                }
                boolean prevRow4Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow4 == firstMoves[i]) {
                        prevRow4Ok = false;
                        break;
                    }
                }
                // First variant: firstD-1, firstD+2, prevRow3 and prevRow held, with firstD+3 and
                // prevRow2 free of firstMoves.
                patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                        && prevRow2Ok && nextRowOk && prevRow4Ok;

                // Try the other variants of the pattern one by one
                if (!patternFound) {
                    // Each later block resets only the flags it assigns and inherits the rest from
                    // the block before it, so the order matters. The groups of three use the same
                    // horizontal shapes as findPatternMoveLow. Within each group, the held
                    // vertical pair is (prevRow3, prevRow), then (prevRow3, prevRow2), then
                    // (prevRow2, prevRow). The cell of the three that is not held must be absent
                    // from firstMoves.
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow3 == firstMoves[i]) {
                            prevRow3Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    // Second horizontal shape. prevRow3 held and prevRow2 free, together with
                    // prevRow still held from the block above, give back the first vertical shape.
                    plusPlusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDPlusPlus == firstMoves[i]) {
                            plusPlusOk = false;
                            break;
                        }
                    }
                    plusPlusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlusPlus == secondMoves[i]) {
                            plusPlusPlusOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow3 == secondMoves[i]) {
                            prevRow3Ok = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow3 == firstMoves[i]) {
                            prevRow3Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    // Third horizontal shape. prevRow3 held and prevRow2 free, with prevRow
                    // carried over as held, give back the first vertical shape.
                    prevRow3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow3 == secondMoves[i]) {
                            prevRow3Ok = true;
                            break;
                        }
                    }
                    plusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlus == secondMoves[i]) {
                            plusPlusOk = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    minusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDMinus == firstMoves[i]) {
                            minusOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow3 == firstMoves[i]) {
                            prevRow3Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                newMove = firstDPlus;
            }
            if (patternFound && isFree(newMove)) {
                chosenMove = newMove;
                return true;
            }
        }
        return false;
    }
}
