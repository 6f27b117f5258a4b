package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell that completes two lines of own moves at once. Each finder returns true and
 * sets chosenMove on the first own move whose layout fits, so the order of secondMoves decides
 * which fork is picked.
 */
public class MoveFinder10 {
    /**
     * firstCount and secondCount are the last used index of opponentMoves and secondMoves, not
     * their lengths. Every scan runs to the count inclusive, so a count equal to the array length
     * throws ArrayIndexOutOfBoundsException, and an empty list needs a count of -1.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    /**
     * Written only when a finder returns true; otherwise it keeps its previous value.
     */
    int chosenMove;

    /**
     * Cells are numbered with rows 10 apart, so +9 and +11 step along the two diagonals. The
     * target cell (ownMove - 18) must finish a five-cell line through ownMove and also a second
     * line on the other diagonal.
     */
    public boolean findFirstForkMove() {
        int targetMove = 0;
        // pattern and targetMove are not reset per own move. When an own move is outside the start
        // range, the final check re-tests whatever the previous own move left.
        int pattern = 0;
        for (int moveIndex = 0; moveIndex <= secondCount; moveIndex++) {
            int ownMove = secondMoves[moveIndex];
            // only own moves in cells 62..66 and 72..76 can start this fork
            boolean satisfiesCenterPeripheralPattern = false;
            // The range keeps every derived cell at 0 or above. The lowest start, 62, gives side4
            // = 0, and the highest, 76, gives diagonalDown2 = 94.
            for (int rowStart = 62; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 4; offset++) {
                    if (ownMove == rowStart + offset) {
                        satisfiesCenterPeripheralPattern = true;
                        break;
                    }
                }
                if (satisfiesCenterPeripheralPattern) break;
            }

            if (satisfiesCenterPeripheralPattern) {
                // Example for ownMove 62: down1 71, down2 80, target 44, up1 53, side1 33, side2
                // 22, side3 11, side4 0, opposite1 55. So 44, 53, 62, 71, 80 form one line and 0,
                // 11, 22, 33, 44, 55 the other.
                int diagonalDown1 = ownMove + 9; // diagonal = { ownMove, ownMove + 9, ownMove + 18 }
                int diagonalDown2 = diagonalDown1 + 9;
                targetMove = ownMove - 18; // the cell to play
                int diagonalUp1 = ownMove - 9;
                int side1 = targetMove - 11;
                int side2 = side1 - 11;
                int side3 = side2 - 11;
                int opposite1 = targetMove + 11;
                int side4 = side3 - 11;

                // each flag tells whether its cell fits the layout being checked:
                // either it holds an own move, or the opponent has not taken it
                boolean down1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (diagonalDown1 == secondMoves[j]) {
                        down1Ok = true;
                        break;
                    }
                }

                boolean down2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (diagonalDown2 == secondMoves[j]) {
                        down2Ok = true;
                        break;
                    }
                }

                boolean upOk = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (targetMove == opponentMoves[j]) {
                        upOk = false;
                        break;
                    }
                }

                boolean up1Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (diagonalUp1 == opponentMoves[j]) {
                        up1Ok = false;
                        break;
                    }
                }

                boolean side1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (side1 == secondMoves[j]) {
                        side1Ok = true;
                        break;
                    }
                }

                boolean side2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (side2 == secondMoves[j]) {
                        side2Ok = true;
                        break;
                    }
                }

                boolean side3Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (side3 == opponentMoves[j]) {
                        side3Ok = false;
                        break;
                    }
                }

                boolean opposite1Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (opposite1 == opponentMoves[j]) {
                        opposite1Ok = false;
                        break;
                    }
                }

                boolean side4Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (side4 == opponentMoves[j]) {
                        side4Ok = false;
                        break;
                    }
                }

                // First layout: down1, down2, side1 and side2 are own cells, while target, up1,
                // side3, side4 and opposite1 are not held by the opponent. upOk, opposite1Ok and
                // side4Ok are never changed below, so every layout needs them.
                pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;

                // try the other layouts of the same fork
                if (pattern == 0) {
                    // Each stage edits only some flags and keeps the rest from the stage before,
                    // so the stages must stay in this order. Across each group of three, the side
                    // line needs two of side1..side3 owned and the third not taken: first side1
                    // and side2, then side1 and side3, then side2 and side3.
                    side2Ok = true;
                    side3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side3 == secondMoves[j]) {
                            side3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side2 == opponentMoves[j]) {
                            side2Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side1Ok = true;
                    side2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side2 == secondMoves[j]) {
                            side2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side1 == opponentMoves[j]) {
                            side1Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                // Switches the diagonal to up1 and down1 owned with down2 not taken. It also
                // restarts the side line at side1 and side2 owned, because side2Ok still holds the
                // own check from the stage before.
                if (pattern == 0) {
                    side3Ok = true;
                    down2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (diagonalDown2 == opponentMoves[j]) {
                            down2Ok = false;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (diagonalUp1 == secondMoves[j]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    side1Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side1 == secondMoves[j]) {
                            side1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side3 == opponentMoves[j]) {
                            side3Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side3Ok = false;
                    side2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side2 == opponentMoves[j]) {
                            side2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (side3 == secondMoves[j]) {
                            side3Ok = true;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side1Ok = true;
                    side2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side2 == secondMoves[j]) {
                            side2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side1 == opponentMoves[j]) {
                            side1Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    down1Ok = true;
                    side1Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side1 == secondMoves[j]) {
                            side1Ok = true;
                            break;
                        }
                    }
                    down2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (diagonalDown2 == secondMoves[j]) {
                            down2Ok = true;
                            break;
                        }
                    }
                    side3Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side3 == opponentMoves[j]) {
                            side3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (diagonalDown1 == opponentMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side3 == secondMoves[j]) {
                            side3Ok = true;
                            break;
                        }
                    }
                    // Same test as side2Ok in the earlier stages. A new local keeps side2Ok's own
                    // check intact for the last stage.
                    boolean side2Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side2 == opponentMoves[j]) {
                            side2Free = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Ok && side2Free && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                // side3Ok still holds the own check from the stage before, giving side2 and side3
                // owned with side1 not taken.
                if (pattern == 0) {
                    boolean side2Own = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side2 == secondMoves[j]) {
                            side2Own = true;
                            break;
                        }
                    }
                    boolean side1Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side1 == opponentMoves[j]) {
                            side1Free = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && down2Ok && upOk && up1Ok && side1Free && side2Own && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
            }

            // upOk only says the opponent does not hold the target. The target must also pass
            // isFree before it is chosen.
            if (pattern != 0 && isFree(targetMove)) {
                chosenMove = targetMove;
                return true;
            }
        }
        return false;
    }

    /**
     * Same fork search as findFirstForkMove, with the target one step closer: ownMove - 9 instead
     * of ownMove - 18.
     */
    public boolean findSecondForkMove() {
        int targetMove = 0;
        int pattern = 0;
        for (int moveIndex = 0; moveIndex <= secondCount; moveIndex++) {
            int ownMove = secondMoves[moveIndex];
            // only own moves in cells 53..56, 63..66, 73..76 and 83..86 can start this fork
            boolean satisfiesCenterPeripheralPattern = false;
            // The range keeps every derived cell at 0 or above. Start 53 gives side4 = 0, and
            // start 86 gives diagonalDown1 = 95.
            for (int rowStart = 53; rowStart <= 83; rowStart += 10) {
                for (int offset = 0; offset <= 3; offset++) {
                    if (ownMove == rowStart + offset) {
                        satisfiesCenterPeripheralPattern = true;
                        break;
                    }
                }
                if (satisfiesCenterPeripheralPattern) break;
            }

            if (satisfiesCenterPeripheralPattern) {
                // Example for ownMove 53: down1 62, up 35, target 44, up2 26, side1 33, side2 22,
                // side3 11, side4 0, opposite1 55. So 26, 35, 44, 53, 62 form one line and 0, 11,
                // 22, 33, 44, 55 the other.
                int diagonalDown1 = ownMove + 9;
                int diagonalUp = ownMove - 18;
                int diagonalUp1 = ownMove - 9; // the cell to play
                int diagonalUp2 = diagonalUp - 9;
                // The names differ from findFirstForkMove. Here diagonalUp1 is the target and
                // diagonalUp is the cell beyond it.
                int side1 = diagonalUp1 - 11;
                int side2 = side1 - 11;
                int side3 = side2 - 11;
                int opposite1 = diagonalUp1 + 11;
                int side4 = side3 - 11;

                // each flag tells whether its cell fits the layout being checked:
                // either it holds an own move, or the opponent has not taken it
                boolean down1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (diagonalDown1 == secondMoves[j]) {
                        down1Ok = true;
                        break;
                    }
                }

                boolean upOk = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (diagonalUp == secondMoves[j]) {
                        upOk = true;
                        break;
                    }
                }

                boolean up1Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (diagonalUp1 == opponentMoves[j]) {
                        up1Ok = false;
                        break;
                    }
                }

                boolean up2Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (diagonalUp2 == opponentMoves[j]) {
                        up2Ok = false;
                        break;
                    }
                }

                boolean side1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (side1 == secondMoves[j]) {
                        side1Ok = true;
                        break;
                    }
                }

                boolean side2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (side2 == secondMoves[j]) {
                        side2Ok = true;
                        break;
                    }
                }

                boolean side3Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (side3 == opponentMoves[j]) {
                        side3Ok = false;
                        break;
                    }
                }

                boolean opposite1Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (opposite1 == opponentMoves[j]) {
                        opposite1Ok = false;
                        break;
                    }
                }

                boolean side4Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (side4 == opponentMoves[j]) {
                        side4Ok = false;
                        break;
                    }
                }

                // First layout: down1, up, side1 and side2 are own cells, while the target, up2,
                // side3, side4 and opposite1 are not held by the opponent. up1Ok, opposite1Ok and
                // side4Ok are never changed below, so every layout needs them.
                pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;

                // try the other layouts of the same fork
                if (pattern == 0) {
                    // As in findFirstForkMove, each stage keeps the flags it does not touch. The
                    // side line cycles through side1+side2, side1+side3 and side2+side3 owned,
                    // with the third not taken.
                    side2Ok = true;
                    side3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side3 == secondMoves[j]) {
                            side3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side2 == opponentMoves[j]) {
                            side2Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side1Ok = true;
                    side2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side2 == secondMoves[j]) {
                            side2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side1 == opponentMoves[j]) {
                            side1Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                // Switches the diagonal to down1 and up2 owned with up not taken. The side line
                // restarts at side1 and side2 owned.
                if (pattern == 0) {
                    side3Ok = true;
                    upOk = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (diagonalUp == opponentMoves[j]) {
                            upOk = false;
                            break;
                        }
                    }
                    up2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (diagonalUp2 == secondMoves[j]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    side1Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side1 == secondMoves[j]) {
                            side1Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side3 == opponentMoves[j]) {
                            side3Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side3Ok = false;
                    side2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side2 == opponentMoves[j]) {
                            side2Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (side3 == secondMoves[j]) {
                            side3Ok = true;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side1Ok = true;
                    side2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side2 == secondMoves[j]) {
                            side2Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (side1 == opponentMoves[j]) {
                            side1Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    down1Ok = true;
                    side1Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side1 == secondMoves[j]) {
                            side1Ok = true;
                            break;
                        }
                    }
                    upOk = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (diagonalUp == secondMoves[j]) {
                            upOk = true;
                            break;
                        }
                    }
                    side3Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side3 == opponentMoves[j]) {
                            side3Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (diagonalDown1 == opponentMoves[j]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Ok && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    side3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side3 == secondMoves[j]) {
                            side3Ok = true;
                            break;
                        }
                    }
                    // Same test as side2Ok in the earlier stages, held in a new local so side2Ok's
                    // own check is kept for the last stage.
                    boolean side2Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side2 == opponentMoves[j]) {
                            side2Free = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Ok && side2Free && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                if (pattern == 0) {
                    boolean side2Own = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (side2 == secondMoves[j]) {
                            side2Own = true;
                            break;
                        }
                    }
                    boolean side1Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (side1 == opponentMoves[j]) {
                            side1Free = false;
                            break;
                        }
                    }
                    pattern = (down1Ok && upOk && up1Ok && up2Ok && side1Free && side2Own && side3Ok && opposite1Ok && side4Ok) ? 1 : 0;
                }
                // Set only for own moves inside the start range. After an own move outside it,
                // targetMove keeps the value from an earlier own move.
                targetMove = diagonalUp1;
            }

            // up1Ok only says the opponent does not hold the target. The target must also pass
            // isFree before it is chosen.
            if (pattern != 0 && isFree(targetMove)) {
                chosenMove = targetMove;
                return true;
            }
        }
        return false;
    }
}
