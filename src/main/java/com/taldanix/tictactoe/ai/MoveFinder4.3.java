package com.taldanix.tictactoe.ai;

/**
 * Both finders scan the x cells for fixed x and o patterns and write a cell number to move on the
 * first match.
 */
public class MoveFinder4 {

    /**
     * Last used index in xMoves and oMoves. Every scan runs up to and including it, so -1 means
     * that side has no moves.
     */
    int xLastIndex, oLastIndex;
    int xMoves[];
    int oMoves[];
    /**
     * Set to the chosen cell number only when a finder returns true.
     */
    int move;
    
    /*
        Cell numbers: the tens digit is the column, the units digit the row.
        00 10 20 30 40 50 60 70 80
        01 11 21 31 41 51 61 71 81
        02 12 22 32 42 52 62 72 82
        03 13 23 33 43 53 63 73 83
        04 14 24 34 44 54 64 74 84
        05 15 25 35 45 55 65 75 85
     */
    // Looks at each x in columns 4 to 8 for one of several fixed patterns of x and o
    // around it; on a match the next cell in its column is stored in move if it is free.
    public boolean findBlockingMove4() {
        // Every pattern step sets this, and once one sets it true the later steps are skipped, so
        // the first matching pattern decides.
        boolean triggered = false;
        // Declared outside the loop so the check after the range block can read the target cell of
        // the latest x that passed it.
        int top_3 = 0;
        // The loop bound is inclusive because xLastIndex is the last used index, not a count. With
        // -1 the loop does not run and the method returns false. Entries are tried in array order,
        // and the first one whose pattern matches with a free target wins.
        for (int x = 0; x <= xLastIndex; x++)//for each x already on the board
        {
            int xLoc = xMoves[x];

            //Top boundary check
            boolean top = false;
            int checkTopBoundary = 0;
            // Start values end in 2, so with row 0 to 5 the cells matched are rows 2 to 7 of
            // columns 4 to 8. Row 2 is the least that keeps top_2 on the board, and column 4 the
            // least that keeps topplus6, four columns to the left, on it.
            for (int column = 42; column <= 82; column += 10) {
                for (int row = 0; row <= 5; row++)//check the appropriate row within the column
                {
                    checkTopBoundary = column + row;
                    if (xLoc == checkTopBoundary) {
                        top = true;
                        break;
                    }
                }
                if (top) {
                    break;
                }
            }
            
            if (top)
            {
                // Flags 1, 2, 5 and 6 start false and turn true when an x is found; flags 3, 4, 7,
                // 8 and 9 start true and turn false when an o is found. A pattern matches only
                // when all nine are true.
                boolean success1 = false, success2 = false, success3 = true, success4 = true, success5 = false;
                boolean success6 = false, success7 = true, success8 = true, success9 = true;

                // Offsets from xLoc on the grid above. For xLoc 63 the cells are top_1 62, top_2
                // 61, top_3 64, topplus1 65, topplus2 74, topplus3 54, topplus4 44, topplus5 34
                // and topplus6 24.
                int top_1 = xLoc - 1;
                int top_2 = top_1 - 1;
                top_3 = xLoc + 1;
                int topplus1 = top_3 + 1;
                int topplus2 = top_3 + 10;
                int topplus3 = top_3 - 10;
                int topplus4 = topplus3 - 10;
                int topplus5 = topplus4 - 10;
                int topplus6 = topplus5 - 10;

                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_1 == xMoves[i]) {
                        success1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_2 == xMoves[i]) {
                        success2 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (top_3 == oMoves[i]) {
                        success3 = false;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus1 == oMoves[i]) {
                        success4 = false;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus5 == xMoves[i]) {
                        success5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus3 == xMoves[i]) {
                        success6 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus4 == oMoves[i]) {
                        success7 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus2 == oMoves[i]) {
                        success8 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus6 == oMoves[i]) {
                        success9 = false;//not yet in oMoves
                        break;
                    }
                }
                // Base pattern: x on the two cells above xLoc, no o on the two below, x at
                // topplus3 and topplus5, and no o at topplus2, topplus4 or topplus6.
                if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                    triggered = true;

                } else {
                    triggered = false;
                }
                //OR
                if (!triggered)
                {
                    // Each OR step recomputes only some flags, and the rest keep the value left by
                    // the step before, so a later pattern is its own checks plus earlier results.
                    // Here it needs an x at topplus4 and no o at topplus3.
                    success6 = true;
                    success7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus4 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;

                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs an x at topplus3 and no o at topplus5, with success7 still holding the
                    // x check at topplus4 from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus5 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;

                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_2, an x at topplus1 and topplus5, and no o at topplus4.
                    // success6 still holds the x check at topplus3 from the step above.
                    success7 = true;
                    success2 = true;
                    success4 = false;
                    success5 = false;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_2 == oMoves[i]) {
                            success2 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus1 == xMoves[i]) {
                            success4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus5 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus4 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }
                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;

                    } else {
                        triggered = false;
                    }

                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, now combined with the flags the step above
                    // left for top_2, topplus1 and topplus5.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus4 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }

                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus4
                    // from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus5 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_1, an x at top_2 and topplus5, and no o at topplus4, so
                    // the cell right above xLoc may be empty here.
                    success1 = true;
                    success5 = false;
                    success2 = false;
                    success7 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus5 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (top_2 == xMoves[i]) {
                            success2 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus4 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_1 == oMoves[i]) {
                            success1 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, combined with the flags the step above left
                    // for top_1, top_2 and topplus5.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus4 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus4
                    // from the step above.
                    success6 = false;
                    success5 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus5 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
            }
            // The target is the cell one row below xLoc. move is written only here, so it is left
            // as it was whenever the method returns false.
            if (triggered && isCellFree(top_3))
            {
                move = top_3;
                return true;
            }
        }
        return false;
    }

    // Looks at each x in columns 1 to 5 for one of several fixed patterns of x and o
    // around it; on a match the cell two further down its column is stored in move if it is free.
    public boolean findWinningMove3() {
        boolean triggered = false;
        // Declared outside the loop so the check after the range block can read the target of the
        // latest x that passed it.
        int for_back_one_more = 0;
        for (int x = 0; x <= xLastIndex; x++)//for each x already on the board
        {
            int xLoc = xMoves[x];

            //Top boundary check
            boolean top = false;
            int checkTopBoundary = 0;
            // Same scheme as in findBlockingMove4, here for columns 1 to 5. Column 1 is the least
            // that keeps topplus12, one column to the left, on the board.
            for (int column = 12; column <= 52; column += 10) {
                for (int row = 0; row <= 5; row++)//check the appropriate row within the column
                {
                    checkTopBoundary = column + row;
                    if (xLoc == checkTopBoundary) {
                        top = true;
                        break;
                    }
                }
                if (top) {
                    break;
                }
            }

            if (top)
            {
                boolean success1 = false, success2 = false, success3 = true, success4 = true, success5 = false;
                boolean success6 = false, success7 = true, success8 = true, success9 = true;

                // For xLoc 23 the cells are top_1 22, top_2 21, top_3 24, for_back_one_more 25,
                // topplus1 35, topplus2 45, topplus3 55, topplus4 65 and topplus12 15.
                int top_1 = xLoc - 1;
                int top_2 = top_1 - 1;
                for_back_one_more = xLoc + 2;
                int top_3 = xLoc + 1;
                int topplus1 = for_back_one_more + 10;
                int topplus2 = topplus1 + 10;
                int topplus3 = topplus2 + 10;
                int topplus4 = topplus3 + 10;
                int topplus12 = for_back_one_more - 10;

                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_1 == xMoves[i]) {
                        success1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_2 == xMoves[i]) {
                        success2 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (for_back_one_more == oMoves[i]) {
                        success3 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (top_3 == oMoves[i]) {
                        success4 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus1 == xMoves[i]) {
                        success5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus2 == xMoves[i]) {
                        success6 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus3 == oMoves[i]) {
                        success7 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus4 == oMoves[i]) {
                        success8 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus12 == oMoves[i]) {
                        success9 = false;//not yet in oMoves
                        break;
                    }
                }
                // Base pattern: x on the two cells above xLoc, no o on the two below, x at
                // topplus1 and topplus2, and no o at topplus3, topplus4 or topplus12.
                if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                    triggered = true;
                } else {
                    triggered = false;
                }
                //OR
                if (!triggered)
                {
                    // Flags not reset here keep the value from the step before. This step needs an
                    // x at topplus3 and no o at topplus2.
                    success6 = true;
                    success7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus2 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs an x at topplus2 and no o at topplus1, with success7 still holding the
                    // x check at topplus3 from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus2 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus1 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_2, an x at top_3 and topplus1, and no o at topplus3.
                    // success6 still holds the x check at topplus2 from the step above.
                    success7 = true;
                    success2 = true;
                    success4 = false;
                    success5 = false;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_2 == oMoves[i]) {
                            success2 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (top_3 == xMoves[i]) {
                            success4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus1 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, combined with the flags the step above left
                    // for top_2, top_3 and topplus1.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus2 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus3
                    // from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus2 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus1 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_1, an x at top_2 and topplus1, and no o at topplus3, so
                    // the cell right above xLoc may be empty here.
                    success1 = true;
                    success5 = false;
                    success2 = false;
                    success7 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus1 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (top_2 == xMoves[i]) {
                            success2 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_1 == oMoves[i]) {
                            success1 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, combined with the flags the step above left
                    // for top_1, top_2 and topplus1.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus2 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus3
                    // from the step above.
                    success6 = false;
                    success5 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus2 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus1 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
            }
            // The target is the cell two rows below xLoc. move is written only here, so it is left
            // as it was whenever the method returns false.
            if (triggered && isCellFree(for_back_one_more))
            {
                move = for_back_one_more;
                return true;
            }
        }

        return false;
    }
}
