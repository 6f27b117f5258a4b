package com.taldanix.tictactoe.ai;

/**
 * Pattern search over the X and O move lists. A cell counts as holding a mark only if it appears
 * in the first lastIndex+1 entries of xMoves or oMoves.
 */
public class MoveFinder4 {
    /**
     * The last valid index is inclusive, so every scan runs 0..xLastIndex. A value of -1 means
     * there are no X moves, and both searches then return false at once.
     */
    int xLastIndex;
    /**
     * A value of -1 means there are no O moves, so every "no O here" check passes.
     */
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when a search returns true. A false result leaves the previous value in place.
     */
    int move;

    // Looks two cells to the left of each X move in the 24..67 area and checks a series of
    // X/O patterns around it; the first free cell that fits one of them becomes the move.
    public boolean findBlockingMove2() {
        int target = 0;
        // target and found live outside the loop. An X move outside the area keeps the previous
        // result, so the same target is tested again at the end of that iteration.
        boolean found = false;
        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];
            boolean foundMatch = false;
            // Only 24-27, 34-37, 44-47, 54-57 and 64-67 qualify. X moves with a units digit of 0-3
            // or 8-9 are skipped.
            for (int j = 24; j <= 64; j += 10) {
                for (int k = 0; k <= 3; k++) {
                    if (xMove == j + k) {
                        foundMatch = true;
                        break;
                    }
                }
                if (foundMatch) {
                    break;
                }
            }
            if (foundMatch) {
                // Offsets of 1 step along the row and offsets of 11 step along the diagonal.
                // Example: xMove 45 gives target 43, left1 44, right1 46, right2 47, upper1 54,
                // upper2 65, upper3 76, lower1 32 and lower2 21.
                int right1 = xMove + 1;
                int right2 = right1 + 1;
                target = xMove - 2;
                int left1 = xMove - 1;
                int upper1 = target + 11;
                int upper2 = upper1 + 11;
                int lower1 = target - 11;
                int upper3 = upper2 + 11;
                int lower2 = lower1 - 11;

                // Base pattern: X on right1, right2, upper1 and upper2. No O on target, left1,
                // lower1, upper3 or lower2.
                boolean right1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right1 == xMoves[g]) {
                        right1Ok = true;
                        break;
                    }
                }
                boolean right2Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right2 == xMoves[g]) {
                        right2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (target == oMoves[g]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean left1Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (left1 == oMoves[g]) {
                        left1Ok = false;
                        break;
                    }
                }
                boolean upper1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (upper1 == xMoves[g]) {
                        upper1Ok = true;
                        break;
                    }
                }
                boolean upper2Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (upper2 == xMoves[g]) {
                        upper2Ok = true;
                        break;
                    }
                }
                boolean lower1Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower1 == oMoves[g]) {
                        lower1Ok = false;
                        break;
                    }
                }
                boolean upper3Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (upper3 == oMoves[g]) {
                        upper3Ok = false;
                        break;
                    }
                }
                boolean lower2Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower2 == oMoves[g]) {
                        lower2Ok = false;
                        break;
                    }
                }

                // Each later stage changes some flags and leaves the rest as the earlier stages
                // set them. Reordering or inserting stages changes which patterns are actually
                // tested.
                found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                        && lower2Ok;

                // lower1 now needs an X instead of only being free of O. upper2 no longer needs an
                // X. An O on upper2 clears right1Ok, which stays false in every later stage until
                // the stage at 216 resets it.
                if (!found) {
                    upper2Ok = true;
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper2 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    // upper2Ok was just forced true, so it is left out here.
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && upper3Ok && lower2Ok;
                }

                // upper1 only has to be free of O, and upper2 needs an X again. lower1 keeps the X
                // requirement from the previous stage.
                if (!found) {
                    upper1Ok = true;
                    upper2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper2 == xMoves[g]) {
                            upper2Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // right2 and lower1 only have to be free of O, while left1 and upper1 now need an
                // X.
                if (!found) {
                    lower1Ok = true;
                    right2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right2 == oMoves[g]) {
                            right2Ok = false;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (left1 == xMoves[g]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // lower1 needs an X again, and upper2 only has to be free of O. The right2, left1
                // and upper1 requirements carry over from the stage at 145.
                if (!found) {
                    lower1Ok = false;
                    upper2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper2 == oMoves[g]) {
                            upper2Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // Repeats the upper1/upper2 checks of the stage at 126, applied to the flags as
                // the stage at 178 left them.
                if (!found) {
                    upper1Ok = true;
                    upper2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper2 == xMoves[g]) {
                            upper2Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // right1 and lower1 only have to be free of O, and upper1 needs an X.
                if (!found) {
                    right1Ok = true;
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    right2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            right2Ok = true;
                            break;
                        }
                    }
                    lower1Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right1 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // The O-free result for upper2 goes into a local, so upper2Ok keeps its earlier
                // value.
                if (!found) {
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    boolean upper2Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper2 == oMoves[g]) {
                            upper2Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Free && lower1Ok
                            && upper3Ok && lower2Ok;
                }

                // Uses only locals for upper1 and upper2, so no shared flag changes in this last
                // stage.
                if (!found) {
                    boolean upper2Mine = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper2 == xMoves[g]) {
                            upper2Mine = true;
                            break;
                        }
                    }
                    boolean upper1Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Free && upper2Mine && lower1Ok
                            && upper3Ok && lower2Ok;
                }
            }
            // A matching pattern is not enough: the target must also pass isCellFree. Otherwise
            // the search moves on to the next X move.
            if (found && isCellFree(target)) {
                move = target;
                return true;
            }
        }
        return false;
    }

    // Same search as findBlockingMove2 over the 35..77 area, with the diagonal cells
    // taken mostly below the target.
    public boolean findCompletingMove() {
        int target = 0;
        boolean found = false;
        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];
            boolean foundMatch = false;
            // Only 35-37, 45-47, 55-57, 65-67 and 75-77 qualify.
            for (int j = 35; j <= 75; j += 10) {
                for (int k = 0; k <= 2; k++) {
                    if (xMove == j + k) {
                        foundMatch = true;
                        break;
                    }
                }
                if (foundMatch) {
                    break;
                }
            }
            if (foundMatch) {
                // Example: xMove 46 gives target 44, left1 45, right1 47, right2 48, upper1 55,
                // upper2 66, lower1 33, lower2 22 and lower3 11.
                int right1 = xMove + 1;
                int right2 = right1 + 1;
                target = xMove - 2;
                int left1 = xMove - 1;
                int upper1 = target + 11;
                int lower1 = target - 11;
                int lower2 = lower1 - 11;
                int upper2 = upper1 + 11;
                int lower3 = lower2 - 11;

                // Base pattern: X on right1, right2, upper1 and lower1. No O on target, left1,
                // lower2, upper2 or lower3.
                boolean right1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right1 == xMoves[g]) {
                        right1Ok = true;
                        break;
                    }
                }
                boolean right2Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right2 == xMoves[g]) {
                        right2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (target == oMoves[g]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean left1Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (left1 == oMoves[g]) {
                        left1Ok = false;
                        break;
                    }
                }
                boolean upper1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (upper1 == xMoves[g]) {
                        upper1Ok = true;
                        break;
                    }
                }
                boolean lower1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (lower1 == xMoves[g]) {
                        lower1Ok = true;
                        break;
                    }
                }
                boolean lower2Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower2 == oMoves[g]) {
                        lower2Ok = false;
                        break;
                    }
                }
                boolean upper2Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (upper2 == oMoves[g]) {
                        upper2Ok = false;
                        break;
                    }
                }
                boolean lower3Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower3 == oMoves[g]) {
                        lower3Ok = false;
                        break;
                    }
                }

                // Later stages share and change these flags in order, as in findBlockingMove2.
                found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                        && lower3Ok;

                // lower1 drops out of the condition and lower2 needs an X. An O on lower1 clears
                // right1Ok, which stays false until the stage at 500 resets it.
                if (!found) {
                    lower1Ok = true;
                    lower2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower2 == xMoves[g]) {
                            lower2Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower2Ok && upper2Ok && lower3Ok;
                }

                // upper1 only has to be free of O, and lower1 needs an X again.
                if (!found) {
                    upper1Ok = true;
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // right2 and lower2 only have to be free of O, while left1 and upper1 now need an
                // X.
                if (!found) {
                    lower2Ok = true;
                    right2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right2 == oMoves[g]) {
                            right2Ok = false;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (left1 == xMoves[g]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower2 == oMoves[g]) {
                            lower2Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // lower1 only has to be free of O, and lower2 needs an X.
                if (!found) {
                    lower2Ok = false;
                    lower1Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower2 == xMoves[g]) {
                            lower2Ok = true;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // Repeats the upper1/lower1 checks of the stage at 410, applied to the flags as
                // the stage at 462 left them.
                if (!found) {
                    upper1Ok = true;
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // right1 and lower2 only have to be free of O, and upper1 needs an X.
                if (!found) {
                    right1Ok = true;
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    right2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            right2Ok = true;
                            break;
                        }
                    }
                    lower2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower2 == oMoves[g]) {
                            lower2Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right1 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // The O-free result for lower1 goes into a local, so lower1Ok keeps its earlier
                // value.
                if (!found) {
                    lower2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower2 == xMoves[g]) {
                            lower2Ok = true;
                            break;
                        }
                    }
                    boolean lower1Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Free && lower2Ok
                            && upper2Ok && lower3Ok;
                }

                // Uses only locals for lower1 and upper1, so no shared flag changes in this last
                // stage.
                if (!found) {
                    boolean lower1Mine = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Mine = true;
                            break;
                        }
                    }
                    boolean upper1Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Free && lower1Mine && lower2Ok
                            && upper2Ok && lower3Ok;
                }
            }
            // As in findBlockingMove2, the target must also pass isCellFree before it is taken.
            if (found && isCellFree(target)) {
                move = target;
                return true;
            }
        }
        return false;
    }
}
