package com.taldanix.tictactoe.ai;

/**
 * Searches for a candidate square on two lines at once: one line stepping by 9 and one stepping by
 * 10. Each line must match a set pattern of squares that are in secondMoves and squares that are
 * absent from opponentMoves. Both searches read the four fields below and write only chosenMove.
 */
public class MoveFinder10 {

    /**
     * This is the last index to read, not a length. Every scan covers opponentMoves[0..firstCount]
     * inclusive, so the array needs at least firstCount + 1 entries. A value of -1 makes every
     * absence test pass.
     */
    int firstCount;
    /**
     * The same inclusive rule applies to secondMoves. With -1, both searches return false at once.
     */
    int secondCount;
    int opponentMoves[];
    int secondMoves[];
    /**
     * Written only just before a true return, so a false return leaves the previous value in
     * place.
     */
    int chosenMove;

    /**
     * Each entry of secondMoves that lies in the accepted ranges becomes an anchor, and the square
     * 9 below it is the candidate. The first fitting candidate in secondMoves order wins.
     */
    public boolean findCornerFork() {
        // rowOK and col live across outer iterations. An anchor outside the ranges therefore
        // repeats the isFree test on the previous candidate.
        boolean rowOK = false;
        int col = 0;

        for (int i = 0; i <= secondCount; i++) {
            boolean isCorner = false;
            int point = secondMoves[i];
            // row takes 51, 61, 71 and 81, and l adds 0 to 5, so the accepted points are 51–56,
            // 61–66, 71–76 and 81–86.
            for (int row = 51; row <= 81; row = row + 10) {
                for (int l = 0; l <= 5; l++) {
                    if (point == row + l) {
                        isCorner = true;
                        break;
                    }
                }
                if (isCorner) {
                    break;
                }
            }
            if (isCorner) {
                // the candidate move is "left"; both lines through it are checked
                int right = point + 9;
                int leftLeft = point - 9 - 9;
                int left = point - 9;
                int leftLeftLeft = point - 9 - 9 - 9;
                int leftDown = point - 9 - 10;
                int leftDownDown = point - 9 - 10 - 10;
                int leftDownDownDown = point - 9 - 10 - 10 - 10;
                int leftUp = point - 9 + 10;
                int leftDownDownDownDown = point - 9 - 10 - 10 - 10 - 10;

                // Below, "free" means absent from opponentMoves. The first pattern needs right and
                // leftLeft in secondMoves, with left and leftLeftLeft free. On the 10-step line it
                // needs leftDown and leftDownDown in secondMoves, with the other squares free.
                boolean rightOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (right == secondMoves[j]) {
                        rightOK = true;
                        break;
                    }
                }
                boolean leftLeftOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (leftLeft == secondMoves[j]) {
                        leftLeftOK = true;
                        break;
                    }
                }
                boolean leftOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (left == opponentMoves[j]) {
                        leftOK = false;
                        break;
                    }
                }
                boolean leftLeftLeftOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftLeftLeft == opponentMoves[j]) {
                        leftLeftLeftOK = false;
                        break;
                    }
                }
                boolean leftDownOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (leftDown == secondMoves[j]) {
                        leftDownOK = true;
                        break;
                    }
                }
                boolean leftDownDownOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (leftDownDown == secondMoves[j]) {
                        leftDownDownOK = true;
                        break;
                    }
                }
                boolean leftDownDownDownOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftDownDownDown == opponentMoves[j]) {
                        leftDownDownDownOK = false;
                        break;
                    }
                }
                boolean leftUpOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftUp == opponentMoves[j]) {
                        leftUpOK = false;
                        break;
                    }
                }
                boolean leftDownDownDownDownOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftDownDownDownDown == opponentMoves[j]) {
                        leftDownDownDownDownOK = false;
                        break;
                    }
                }
                // left, leftUp and leftDownDownDownDown are only ever tested for being free. No
                // later pass re-evaluates leftOK, leftUpOK or leftDownDownDownDownOK.
                if (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                        && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK) {
                    rowOK = true;
                } else {
                    rowOK = false;
                }
                // Each fallback runs only if all earlier ones failed. It rewrites some flags and
                // keeps the rest, so it tests the flags it sets plus whatever earlier passes left
                // behind. Reordering or removing a pass changes what later passes accept. This
                // pass needs leftDown and leftDownDownDown in secondMoves, with leftDownDown free.
                if (!rowOK) {
                    leftDownDownOK = true;
                    leftDownDownDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDownDown == secondMoves[j]) {
                            leftDownDownDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDown == opponentMoves[j]) {
                            leftDownDownOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Needs leftDown free and leftDownDown in secondMoves. leftDownDownDown keeps the
                // secondMoves requirement from the previous pass.
                if (!rowOK) {
                    leftDownOK = true;
                    leftDownDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDown == secondMoves[j]) {
                            leftDownDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDown == opponentMoves[j]) {
                            leftDownOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Switches the 9-step line to leftLeftLeft in secondMoves with leftLeft free. On
                // the 10-step line, leftDown is in secondMoves, leftDownDown stays in secondMoves
                // and leftDownDownDown is free.
                if (!rowOK) {
                    leftDownDownDownOK = true;
                    leftLeftOK = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftLeft == opponentMoves[j]) {
                            leftLeftOK = false;
                            break;
                        }
                    }
                    leftLeftLeftOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftLeftLeft == secondMoves[j]) {
                            leftLeftLeftOK = true;
                            break;
                        }
                    }
                    leftDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDown == secondMoves[j]) {
                            leftDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDownDown == opponentMoves[j]) {
                            leftDownDownDownOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Needs leftDownDown free and leftDownDownDown in secondMoves, still combined with
                // the leftLeftLeft variant of the 9-step line.
                if (!rowOK) {
                    leftDownDownDownOK = false;
                    leftDownDownOK = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDown == opponentMoves[j]) {
                            leftDownDownOK = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDownDown == secondMoves[j]) {
                            leftDownDownDownOK = true;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Same body as the second fallback, but now it runs with the leftLeftLeft variant
                // and with leftDownDownDown in secondMoves from the previous pass.
                if (!rowOK) {
                    leftDownOK = true;
                    leftDownDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDown == secondMoves[j]) {
                            leftDownDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDown == opponentMoves[j]) {
                            leftDownOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // The 9-step line becomes right free with leftLeft and leftLeftLeft in
                // secondMoves. leftDown is in secondMoves, leftDownDown stays in secondMoves and
                // leftDownDownDown is free.
                if (!rowOK) {
                    rightOK = true;
                    leftDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDown == secondMoves[j]) {
                            leftDownOK = true;
                            break;
                        }
                    }
                    leftLeftOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftLeft == secondMoves[j]) {
                            leftLeftOK = true;
                            break;
                        }
                    }
                    leftDownDownDownOK = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDownDown == opponentMoves[j]) {
                            leftDownDownDownOK = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (right == opponentMoves[j]) {
                            rightOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownOK && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Tests leftDownDown into a fresh local, so leftDownDownOK keeps its earlier
                // value. This pass needs leftDownDown free and leftDownDownDown in secondMoves.
                if (!rowOK) {
                    leftDownDownDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDownDown == secondMoves[j]) {
                            leftDownDownDownOK = true;
                            break;
                        }
                    }
                    boolean leftDownDownFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDown == opponentMoves[j]) {
                            leftDownDownFree = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownOK
                            && leftDownDownFree && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Last variant: leftDown free, leftDownDown in secondMoves, and leftDownDownDown
                // still in secondMoves from the previous pass.
                if (!rowOK) {
                    boolean leftDownDownMine = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDown == secondMoves[j]) {
                            leftDownDownMine = true;
                            break;
                        }
                    }
                    boolean leftDownFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDown == opponentMoves[j]) {
                            leftDownFree = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftDownFree
                            && leftDownDownMine && leftDownDownDownOK && leftUpOK && leftDownDownDownDownOK);
                }
                // Every pass targets the same square. Pass order decides only whether a match is
                // found, not which move is chosen.
                col = left;
            }
            // A matching pattern is skipped when isFree rejects col, and the search moves on to
            // the next entry of secondMoves.
            if (rowOK) {
                if (isFree(col)) {
                    chosenMove = col;
                    return true;
                }
            }
        }
        // Reached when no anchor yields an accepted candidate, with chosenMove left unchanged.
        return false;
    }

    /**
     * Uses the same scheme as findCornerFork, but anchors may also lie in 41–46. The 10-step line
     * runs through left, with leftUp and leftUpUp above it and leftDown, leftDownDown and
     * leftDownDownDown below.
     */
    public boolean findEdgeFork() {
        boolean rowOK = false;
        int col = 0;

        for (int i = 0; i <= secondCount; i++) {
            boolean isEdge = false;
            int point = secondMoves[i];
            // row takes 41 to 81 in steps of 10, so points 41–46, 51–56, 61–66, 71–76 and 81–86
            // are accepted.
            for (int row = 41; row <= 81; row = row + 10) {
                for (int l = 0; l <= 5; l++) {
                    if (point == row + l) {
                        isEdge = true;
                        break;
                    }
                }
                if (isEdge) {
                    break;
                }
            }
            if (isEdge) {
                // the candidate move is "left"; both lines through it are checked
                int right = point + 9;
                int leftLeft = point - 9 - 9;
                int left = point - 9;
                int leftLeftLeft = point - 9 - 9 - 9;
                int leftUp = point - 9 + 10;
                int leftDown = point - 9 - 10;
                int leftDownDown = point - 9 - 10 - 10;
                int leftUpUp = point - 9 + 10 + 10;
                int leftDownDownDown = point - 9 - 10 - 10 - 10;

                // The first pattern needs right and leftLeft in secondMoves, with left and
                // leftLeftLeft free. leftUp and leftDown must be in secondMoves on either side of
                // left. leftDownDown, leftUpUp and leftDownDownDown must be free.
                boolean rightOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (right == secondMoves[j]) {
                        rightOK = true;
                        break;
                    }
                }
                boolean leftLeftOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (leftLeft == secondMoves[j]) {
                        leftLeftOK = true;
                        break;
                    }
                }
                boolean leftOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (left == opponentMoves[j]) {
                        leftOK = false;
                        break;
                    }
                }
                boolean leftLeftLeftOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftLeftLeft == opponentMoves[j]) {
                        leftLeftLeftOK = false;
                        break;
                    }
                }
                boolean leftUpOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (leftUp == secondMoves[j]) {
                        leftUpOK = true;
                        break;
                    }
                }
                boolean leftDownOK = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (leftDown == secondMoves[j]) {
                        leftDownOK = true;
                        break;
                    }
                }
                boolean leftDownDownOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftDownDown == opponentMoves[j]) {
                        leftDownDownOK = false;
                        break;
                    }
                }
                boolean leftUpUpOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftUpUp == opponentMoves[j]) {
                        leftUpUpOK = false;
                        break;
                    }
                }
                boolean leftDownDownDownOK = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (leftDownDownDown == opponentMoves[j]) {
                        leftDownDownDownOK = false;
                        break;
                    }
                }
                // leftUpUp and leftDownDownDown are only tested for being free, and leftOK is
                // never re-evaluated.
                if (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                        && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK) {
                    rowOK = true;
                } else {
                    rowOK = false;
                }
                // Fallbacks share flags as in findCornerFork, so their order matters. This pass
                // needs leftDown free and leftDownDown in secondMoves, with leftUp still in
                // secondMoves.
                if (!rowOK) {
                    leftDownOK = true;
                    leftDownDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDown == secondMoves[j]) {
                            leftDownDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDown == opponentMoves[j]) {
                            leftDownOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // Needs leftUp free and leftDown in secondMoves. leftDownDown stays in secondMoves
                // from the previous pass.
                if (!rowOK) {
                    leftUpOK = true;
                    leftDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDown == secondMoves[j]) {
                            leftDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftUp == opponentMoves[j]) {
                            leftUpOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // Switches the 9-step line to leftLeftLeft in secondMoves with leftLeft free.
                // leftUp and leftDown are in secondMoves, and leftDownDown is free.
                if (!rowOK) {
                    leftDownDownOK = true;
                    leftLeftOK = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftLeft == opponentMoves[j]) {
                            leftLeftOK = false;
                            break;
                        }
                    }
                    leftLeftLeftOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftLeftLeft == secondMoves[j]) {
                            leftLeftLeftOK = true;
                            break;
                        }
                    }
                    leftUpOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftUp == secondMoves[j]) {
                            leftUpOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDown == opponentMoves[j]) {
                            leftDownDownOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // Sets the same requirements as the first fallback, assigned in the other order,
                // now combined with the leftLeftLeft variant.
                if (!rowOK) {
                    leftDownDownOK = false;
                    leftDownOK = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDown == opponentMoves[j]) {
                            leftDownOK = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDown == secondMoves[j]) {
                            leftDownDownOK = true;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // Same body as the second fallback, again with the leftLeftLeft variant and with
                // leftDownDown in secondMoves from the previous pass.
                if (!rowOK) {
                    leftUpOK = true;
                    leftDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDown == secondMoves[j]) {
                            leftDownOK = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftUp == opponentMoves[j]) {
                            leftUpOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // The 9-step line becomes right free with leftLeft and leftLeftLeft in
                // secondMoves. leftUp is in secondMoves, leftDown stays in secondMoves and
                // leftDownDown is free.
                if (!rowOK) {
                    rightOK = true;
                    leftUpOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftUp == secondMoves[j]) {
                            leftUpOK = true;
                            break;
                        }
                    }
                    leftLeftOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftLeft == secondMoves[j]) {
                            leftLeftOK = true;
                            break;
                        }
                    }
                    leftDownDownOK = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDownDown == opponentMoves[j]) {
                            leftDownDownOK = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (right == opponentMoves[j]) {
                            rightOK = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownOK && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // Tests leftDown into a local, so leftDownOK keeps its value. This pass needs
                // leftDown free, with leftDownDown and leftUp in secondMoves.
                if (!rowOK) {
                    leftDownDownOK = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDownDown == secondMoves[j]) {
                            leftDownDownOK = true;
                            break;
                        }
                    }
                    boolean leftDownFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftDown == opponentMoves[j]) {
                            leftDownFree = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpOK
                            && leftDownFree && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // Needs leftDown in secondMoves and leftUp free, with leftDownDown still in
                // secondMoves from the previous pass.
                if (!rowOK) {
                    boolean leftDownMine = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (leftDown == secondMoves[j]) {
                            leftDownMine = true;
                            break;
                        }
                    }
                    boolean leftUpFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (leftUp == opponentMoves[j]) {
                            leftUpFree = false;
                            break;
                        }
                    }
                    rowOK = (rightOK && leftLeftOK && leftOK && leftLeftLeftOK && leftUpFree
                            && leftDownMine && leftDownDownOK && leftUpUpOK && leftDownDownDownOK);
                }
                // As in findCornerFork, col is always left, whichever pass matched.
                col = left;
            }
            if (rowOK) {
                if (isFree(col)) {
                    chosenMove = col;
                    return true;
                }
            }
        }
        // Reached when no anchor yields an accepted candidate, with chosenMove left unchanged.
        return false;

    }
}
