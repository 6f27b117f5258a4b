package com.taldanix.tictactoe.ai;

// moves on the field are referred to by their field buttonImage Id
// the buttonImage Id is [row][col] ie. [8][2] refers to row 8 and column 2
// for the numbers 11 to 99, the number to the left represents the row, and the
// number to the right represents the column.
public class MoveFinder3 {

    /**
     * xMoves and oMoves hold cell ids of X and O moves. Only indices 0 to lastXIndex and 0 to
     * lastOIndex are read, so a last index of -1 means that side has no move yet.
     */
    int lastXIndex;
    int lastOIndex;
    int[] xMoves;
    int[] oMoves;
    /**
     * Written only when one of the choose methods returns true; otherwise it keeps its earlier
     * value.
     */
    int chosenMove;

    /**
     * Looks for an X that, with other X and O-free cells, forms one of the listed shapes around
     * the cell one row up and one column right of it (minus9). On the first match that cell goes
     * to chosenMove and true is returned. X are tried in xMoves order, so the earliest listed
     * match wins. With no X (lastXIndex -1) the loop does not run and false is returned.
     */
    public boolean chooseFirstMove() {

        int tempMove = 0;
        boolean winning = false;

        // outer loop - for each X move
        for (int b = 0; b <= lastXIndex; b++) {
            int move = xMoves[b];
            boolean found = false;
            //check if the current X lies in rows 3 to 7, columns 1 to 6
            for (int i = 31; i <= 71; i = i + 10) {
                // Together with the outer step of 10 this accepts ids 31-36, 41-46 and so on up to
                // 71-76. A row change is +10 and a column change is +1, so 75 is row 7, column 5.
                for (int j = 0; j <= 5; j++) {
                    if (move == i + j) {
                        found = true;
                        break;
                    }
                } //end j

                if (found)
                    break;
            } // end i

            //if yes - check the patterns of X and free cells around it
            if (found) {
                // Worked for move 45: plus9 54, minus9 36, minus18 27 and minus27 18 lie on the
                // diagonal running up and right through 45. plus1 46, plus11 56, plus21 66,
                // minus19 26 and minus29 16 lie in column 6. The two lines cross at minus9 (36),
                // which is the cell this method proposes.
                int plus9 = move + 9;
                int minus18 = move - 18;
                int minus9 = move - 9;
                int minus27 = move - 27;
                int plus1 = move + 1;
                int plus11 = move + 11;
                int minus19 = move - 19;
                int plus21 = move + 21;
                int minus29 = move - 29;

                // Flags that start false need an X on their cell. Flags that start true only need
                // their cell to hold no O, so a cell already holding an X also passes them. Each
                // test is a linear scan of the used part of the array.
                boolean condition1 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus9 == xMoves[k]) {
                        condition1 = true;
                        break;
                    }
                }
                boolean condition2 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (minus18 == xMoves[k]) {
                        condition2 = true;
                        break;
                    }
                }
                boolean condition3 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus9 == oMoves[k]) {
                        condition3 = false;
                        break;
                    }
                }
                boolean condition4 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus27 == oMoves[k]) {
                        condition4 = false;
                        break;
                    }
                }
                boolean condition5 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus1 == xMoves[k]) {
                        condition5 = true;
                        break;
                    }
                }
                boolean condition6 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus11 == xMoves[k]) {
                        condition6 = true;
                        break;
                    }
                }
                boolean condition7 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus19 == oMoves[k]) {
                        condition7 = false;
                        break;
                    }
                }
                boolean condition8 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (plus21 == oMoves[k]) {
                        condition8 = false;
                        break;
                    }
                }
                boolean condition9 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus29 == oMoves[k]) {
                        condition9 = false;
                        break;
                    }
                }

                // The first pattern needs X on plus9, minus18, plus1 and plus11, and no O on
                // minus9, minus27, minus19, plus21 and minus29.
                winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                        && condition7 && condition8 && condition9;

                // otherwise try the alternative patterns one after another
                if (!winning) {
                    // Each alternative below changes only a few flags and keeps the others as the
                    // tries before it left them, so a later pattern is tested against that mix.
                    // Reordering or removing a block changes which boards match. condition1 is
                    // only cleared here, never set, so from now on it needs X on plus9 and also no
                    // O on plus11. condition6 is forced true and left out of this test.
                    condition6 = true;
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus19 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition7
                            && condition8 && condition9;
                }
                if (!winning) {
                    // condition5 now means no O on plus1 instead of X on plus1, and condition6
                    // goes back to needing X on plus11.
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // condition2 and condition4 swap roles here: minus18 must now hold no O and
                    // minus27 must hold an X. condition5 returns to needing X on plus1, and
                    // condition7 to needing no O on minus19.
                    condition7 = true;
                    condition2 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus18 == oMoves[k]) {
                            condition2 = false;
                            break;
                        }
                    }
                    condition4 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus27 == xMoves[k]) {
                            condition4 = true;
                            break;
                        }
                    }
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus19 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition7 = false;
                    condition6 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus19 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // condition1 is reset here, so from this block on it needs only no O on plus9,
                    // dropping the earlier X and plus11 tests.
                    condition1 = true;
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    condition2 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition2 = true;
                            break;
                        }
                    }
                    condition7 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus19 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus9 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // The last two blocks test plus11 and plus1 through fresh locals, so the
                    // condition flags stay as the previous block left them.
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus19 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    boolean plus11Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            plus11Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && plus11Free
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    boolean plus11Taken = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            plus11Taken = true;
                            break;
                        }
                    }
                    boolean plus1Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            plus1Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && plus1Free && plus11Taken
                            && condition7 && condition8 && condition9;
                }
                // tempMove is set for every X in range, even without a match; only the test below
                // decides whether it is used.
                tempMove = minus9;
            }

            // The candidate is taken only if isFree accepts it; otherwise the scan goes on with
            // the next X.
            if (winning && isFree(tempMove)) {
                chosenMove = tempMove;
                return true;
            }
        }
        // no potential

        return false;


    }


    /**
     * Same search and return rules as chooseFirstMove, but the column to the right is checked
     * further down, from minus19 to plus31 instead of minus29 to plus21, and only X in rows 3 to 6
     * are tried.
     */
    public boolean chooseSecondMove() {

        int tempMove = 0;
        boolean winning = false;

        // outer loop - for each X move
        for (int b = 0; b <= lastXIndex; b++) {
            int move = xMoves[b];
            boolean found = false;
            //check if the current X lies in rows 3 to 6, columns 1 to 6
            for (int i = 31; i <= 61; i = i + 10) {
                // Accepts ids 31-36 up to 61-66. Stopping at row 6 keeps plus31 no further down
                // than row 9, e.g. 66 + 31 = 97.
                for (int j = 0; j <= 5; j++) {
                    if (move == i + j) {
                        found = true;
                        break;
                    }
                } //end j

                if (found)
                    break;
            } // end i

            //if yes - check the patterns of X and free cells around it
            if (found) {
                // Worked for move 45: the diagonal cells are 54, 36, 27 and 18 as in
                // chooseFirstMove. The column cells are plus1 46, plus11 56, plus21 66, plus31 76
                // and minus19 26.
                int plus9 = move + 9;
                int minus18 = move - 18;
                int minus9 = move - 9;
                int minus27 = move - 27;
                int plus1 = move + 1;
                int plus11 = move + 11;
                int plus21 = move + 21;
                int plus31 = move + 31;
                int minus19 = move - 19;

                boolean condition1 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus9 == xMoves[k]) {
                        condition1 = true;
                        break;
                    }
                }
                boolean condition2 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (minus18 == xMoves[k]) {
                        condition2 = true;
                        break;
                    }
                }
                boolean condition3 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus9 == oMoves[k]) {
                        condition3 = false;
                        break;
                    }
                }
                boolean condition4 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus27 == oMoves[k]) {
                        condition4 = false;
                        break;
                    }
                }
                boolean condition5 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus1 == xMoves[k]) {
                        condition5 = true;
                        break;
                    }
                }
                boolean condition6 = false;
                for (int k = 0; k <= lastXIndex; k++) {
                    if (plus11 == xMoves[k]) {
                        condition6 = true;
                        break;
                    }
                }
                // Here condition7 means no O on plus21, condition8 no O on plus31 and condition9
                // no O on minus19. The alternatives below test plus21 where chooseFirstMove tests
                // minus19.
                boolean condition7 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (plus21 == oMoves[k]) {
                        condition7 = false;
                        break;
                    }
                }
                boolean condition8 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (plus31 == oMoves[k]) {
                        condition8 = false;
                        break;
                    }
                }
                boolean condition9 = true;
                for (int k = 0; k <= lastOIndex; k++) {
                    if (minus19 == oMoves[k]) {
                        condition9 = false;
                        break;
                    }
                }

                winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                        && condition7 && condition8 && condition9;

                // otherwise try the alternative patterns one after another
                if (!winning) {
                    // As in chooseFirstMove, condition1 is only cleared here, so it now also needs
                    // no O on plus11. condition7 now needs an X on plus21.
                    condition6 = true;
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus21 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition7
                            && condition8 && condition9;
                }
                if (!winning) {
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    // minus18 must now hold no O and minus27 an X. condition7 returns to needing
                    // no O on plus21.
                    condition7 = true;
                    condition2 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (minus18 == oMoves[k]) {
                            condition2 = false;
                            break;
                        }
                    }
                    condition4 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (minus27 == xMoves[k]) {
                            condition4 = true;
                            break;
                        }
                    }
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus21 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition7 = false;
                    condition6 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            condition6 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus21 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition5 = true;
                    condition6 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            condition6 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            condition5 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition1 = true;
                    condition5 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition5 = true;
                            break;
                        }
                    }
                    condition2 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus1 == xMoves[k]) {
                            condition2 = true;
                            break;
                        }
                    }
                    condition7 = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus21 == oMoves[k]) {
                            condition7 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus9 == oMoves[k]) {
                            condition1 = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && condition6
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    condition7 = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus21 == xMoves[k]) {
                            condition7 = true;
                            break;
                        }
                    }
                    boolean plus11Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus11 == oMoves[k]) {
                            plus11Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && condition5 && plus11Free
                            && condition7 && condition8 && condition9;
                }
                if (!winning) {
                    boolean plus11Taken = false;
                    for (int k = 0; k <= lastXIndex; k++) {
                        if (plus11 == xMoves[k]) {
                            plus11Taken = true;
                            break;
                        }
                    }
                    boolean plus1Free = true;
                    for (int k = 0; k <= lastOIndex; k++) {
                        if (plus1 == oMoves[k]) {
                            plus1Free = false;
                            break;
                        }
                    }
                    winning = condition1 && condition2 && condition3 && condition4 && plus1Free && plus11Taken
                            && condition7 && condition8 && condition9;
                }
                // Set for every X in range whether or not a pattern matched; only a true winning
                // flag together with isFree lets it become chosenMove.
                tempMove = minus9;
            }

            if (winning && isFree(tempMove)) {
                chosenMove = tempMove;
                return true;
            }

        }


        return false;

    }

}
