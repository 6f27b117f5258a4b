package com.taldanix.tictactoe.ai;

/**
 * Cells are two-digit numbers: the tens digit steps by 10 per row and the units digit by 1 per
 * column, so +1/-1 moves along a row and +10/-10 moves between rows.
 */
public class MoveFinder4 {

    /**
     * Index of the last used entry in xMoves, not a count. Every scan runs 0..xLastIndex
     * inclusive, so -1 means no X moves and it must stay below xMoves.length.
     */
    int xLastIndex;
    /**
     * Same rule as xLastIndex, for oMoves.
     */
    int oLastIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Result cell. It is written only when a finder returns true, so after a false return it keeps
     * its earlier value.
     */
    int move;

    /**
     * Looks at the cell right of each X move in rows 1-5 and tries several X/O patterns
     * on its row and the rows below it. The first matching cell that is free is stored in move.
     */
    public boolean findForkMove8() {
        // This local shadows the field. The field is assigned only on success.
        int move = 0;
        boolean isXMoveFound = false;
        // With xLastIndex at -1 this loop never runs and the method returns false.
        for (int x = 0; x <= xLastIndex; x++) {

            // only X moves in rows 1-5, columns 1-6 are scanned
            int number = xMoves[x];
            boolean isInRange = false;
            // Accepts 11-16, 21-26, 31-36, 41-46 and 51-56. Any other X move is skipped and leaves
            // isXMoveFound as it was.
            for (int i = 11; i <= 51; i += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (number == i + j) {isInRange = true; break;}
                }
                if (isInRange) {break;}
            }
            if (isInRange) {
                // Example for number 23: twoLeft 22, move 24, oneRight 25, twoRight 26, down1 34,
                // down2 44, down3 54, down4 64, up1 14.
                int twoLeftCell = number - 1;
                int oneRightCell = number + 2;
                int moveCell = number + 1;
                int twoRightCell = oneRightCell + 1;
                int down1Cell = moveCell + 10;
                int down2Cell = down1Cell + 10;
                int down3Cell = down2Cell + 10;
                int down4Cell = down3Cell + 10;
                int up1Cell = moveCell - 10;

                // found is 1 when the cell is in the list just scanned. Checks against xMoves pass
                // only if X holds the cell. Checks against oMoves pass as long as O does not hold
                // it, so the cell may be empty or X.
                int found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (twoLeftCell == xMoves[z]) {found = 1; break;}
                }
                boolean twoLeftOk = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (oneRightCell == xMoves[z]) {found = 1; break;}
                }
                boolean oneRightOk = found == 1;
                found = 0;
                // moveOk only rules out an O on the cell. An X there or any other occupant is left
                // to isCellFree at the bottom of the loop.
                for (int z = 0; z <= oLastIndex; z++) {
                    if (moveCell == oMoves[z]) {found = 1; break;}
                }
                boolean moveOk = found == 0; //0-means true, 1-means false
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (twoRightCell == oMoves[z]) {found = 1; break;}
                }
                boolean twoRightOk = found == 0;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (down1Cell == xMoves[z]) {found = 1; break;}
                }
                boolean down1Ok = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (down2Cell == xMoves[z]) {found = 1; break;}
                }
                boolean down2Ok = found == 1;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (down3Cell == oMoves[z]) {found = 1; break;}
                }
                boolean down3Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (down4Cell == oMoves[z]) {found = 1; break;}
                }
                boolean down4Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (up1Cell == oMoves[z]) {found = 1; break;}
                }
                boolean up1Ok = found == 0;
                // Pattern 1 needs X on twoLeft, oneRight, down1 and down2, and O absent from move,
                // twoRight, down3, down4 and up1.
                isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                        down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;

                // Each fallback changes only a few flags and keeps every other flag as the
                // previous pattern left it. The patterns build on each other, so moving, removing
                // or inserting a block changes what every later block tests.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down3Cell == xMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down2Cell == oMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down2Cell == xMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                // From here on, oneRight must be free of O and twoRight must hold X, which is the
                // reverse of the first pattern.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (oneRightCell == oMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (twoRightCell == xMoves[z]) {found = 1; break;}
                    }
                    twoRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down3Cell == oMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down2Cell == oMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down3Cell == xMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 1;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down2Cell == xMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                // Flips back to X on oneRight and also requires twoLeft to be free of O. Every
                // block after this one inherits that twoLeft rule.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (oneRightCell == xMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down3Cell == oMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (twoLeftCell == oMoves[z]) {found = 1; break;}
                    }
                    twoLeftOk = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down3Cell == xMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down2Cell == oMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down2Cell == xMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                // Assigned whether or not a pattern matched. It is read only when isXMoveFound is
                // true.
                move = moveCell;
            }
            // X moves are tried in xMoves order and the first match on a free cell wins. A match
            // on an occupied cell does not stop the loop.
            if (isXMoveFound && isCellFree(move)) {this.move = move; return true;}
        }
        // No pattern matched a free cell for any X move, so this.move is left unchanged.
        return false;
    }

    /**
     * Like findForkMove8, but for X moves in rows 3-7, with the pattern reaching
     * up to three rows above and two rows below the candidate cell.
     */
    public boolean findForkMoveAlt2() {
        // This local shadows the field, which is assigned only on success.
        int move = 0;
        boolean isXMoveFound = false;
        for (int x = 0; x <= xLastIndex; x++) {

            // only X moves in rows 3-7, columns 1-6 are scanned
            int number = xMoves[x];
            boolean isInRange = false;
            // Accepts 31-36, 41-46, 51-56, 61-66 and 71-76. Starting at row 3 keeps up3Cell at 2
            // or more, because for number 31 it is 32 - 30.
            for (int i = 31; i <= 71; i += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (number == i + j) {isInRange = true; break;}
                }
                if (isInRange) {break;}
            }
            if (isInRange) {
                // Example for number 43: twoLeft 42, move 44, oneRight 45, twoRight 46, down1 54,
                // down2 64, up1 34, up2 24, up3 14.
                int twoLeftCell = number - 1;
                int oneRightCell = number + 2;
                int moveCell = number + 1;
                int twoRightCell = oneRightCell + 1;
                int down1Cell = moveCell + 10;
                int down2Cell = down1Cell + 10;
                int up1Cell = moveCell - 10;
                int up2Cell = up1Cell - 10;
                int up3Cell = up2Cell - 10;

                // As in findForkMove8, X checks require X on the cell, and O checks require only
                // that O is absent.
                int found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (twoLeftCell == xMoves[z]) {found = 1; break;}
                }
                boolean twoLeftOk = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (oneRightCell == xMoves[z]) {found = 1; break;}
                }
                boolean oneRightOk = found == 1;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (moveCell == oMoves[z]) {found = 1; break;}
                }
                boolean moveOk = found == 0; //0-means true, 1-means false
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (twoRightCell == oMoves[z]) {found = 1; break;}
                }
                boolean twoRightOk = found == 0;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (down1Cell == xMoves[z]) {found = 1; break;}
                }
                boolean down1Ok = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (up2Cell == xMoves[z]) {found = 1; break;}
                }
                boolean up2Ok = found == 1;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (up1Cell == oMoves[z]) {found = 1; break;}
                }
                boolean up1Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (down2Cell == oMoves[z]) {found = 1; break;}
                }
                boolean down2Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (up3Cell == oMoves[z]) {found = 1; break;}
                }
                boolean up3Ok = found == 0;
                // Pattern 1 needs X on twoLeft, oneRight, down1 and up2, and O absent from move,
                // twoRight, up1, down2 and up3.
                isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                        down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;

                // Fallbacks reuse the flags left by the block before them, so block order decides
                // which conditions each one checks.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up1Cell == xMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up2Cell == oMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up2Cell == xMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                // Reverses the right side: oneRight must be free of O and twoRight must hold X for
                // every later block.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (oneRightCell == oMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (twoRightCell == xMoves[z]) {found = 1; break;}
                    }
                    twoRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up1Cell == oMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up2Cell == oMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up1Cell == xMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 1;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up2Cell == xMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                // Requires twoLeft to be free of O from here on, in place of the earlier X
                // requirement.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (oneRightCell == xMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up1Cell == oMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (twoLeftCell == oMoves[z]) {found = 1; break;}
                    }
                    twoLeftOk = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up1Cell == xMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up2Cell == oMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up2Cell == xMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                // Set even when nothing matched. It is used only together with isXMoveFound.
                move = moveCell;
            }
            // The first X move in list order whose pattern matches a free cell decides the result.
            // An occupied match lets the scan continue.
            if (isXMoveFound && isCellFree(move)) {this.move = move; return true;}
        }
        // A false result leaves this.move untouched.
        return false;
    }
}
