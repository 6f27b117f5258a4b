/*
 * Picks the next cell for the own side, given the own moves and the opponent moves as arrays of
 * two-digit cell numbers. The code treats the tens digit and the units digit as two coordinates,
 * so steps of 1, 10, 11 and 9 move along a row, a column and the two diagonals. chooseMove stores
 * the counts and the array references in fields, and every try method and isCellFree reads those
 * fields. chooseMove first runs four fixed gap checks, then sixteen line checks in one of four
 * random orders. The first check that matches writes chosenMove, which chooseMove publishes to
 * MoveSelector.bestMove.
 */
package com.taldanix.tictactoe.ai;

import java.util.Random;

/**
 * Keeps the position from the last chooseMove call and the move picked from it. Both stay in the
 * fields between calls on the same instance.
 */
public class MoveChooser4 {

    /**
     * These are the counts of own and opponent entries for the arrays below. isCellFree scans
     * exactly this many entries of each array.
     */
    int ownCount;
    int opponentCount;
    /**
     * These are the caller's arrays as passed to chooseMove; the assignment stores references, not
     * copies. Each entry is a cell number in the digit scheme used by the offsets below.
     */
    int[] ownMoves;
    int[] opponentMoves;

    /**
     * A try method writes this only when it returns true. Otherwise it keeps the value from an
     * earlier call, or 0 on a new instance.
     */
    int chosenMove;

    /**
     * Returns true when queryCell matches none of the first ownCount own moves and none of the
     * first opponentCount opponent moves. Every try method calls it as the last gate before
     * accepting a cell, so a pattern match on an occupied cell is never chosen. With both counts
     * 0, as on a new instance, every cell is reported free and neither array is read.
     */
    public boolean isCellFree(int queryCell) {
        boolean isFree = true;

        // The break stops at the first own match, since one match is enough to settle the answer.
        for (int i = 0; i < ownCount; i++) {
            if (queryCell == ownMoves[i]) {
                isFree = false;
                break;
            }
        }

        // The opponent scan runs even when the own scan already found a match. It can only turn
        // the result false, never back to true.
        for (int i = 0; i < opponentCount; i++) {
            if (queryCell == opponentMoves[i]) {
                isFree = false;
                break;
            }
        }

        return isFree;
    }

    /**
     * Records the position, runs the checks in priority order until one succeeds, and writes
     * chosenMove to MoveSelector.bestMove. Returns true only if some check matched in this call.
     * Example: own moves 33, 35, 44 and 24, with no opponent on 31, 32, 34, 36, 14, 54 or 64. Here
     * tryDoubleGapRow accepts anchor 33 and picks 34, before any random order is drawn.
     */
    public boolean chooseMove(int numOwn, int numOpponent,int[] own,int[] opponent) {

        boolean tryReturn = false;

        // Every method below reads these four fields, so they must be set before the first try
        // call. That is why this assignment comes first.
        ownCount = numOwn;
        opponentCount = numOpponent;
        ownMoves = own;
        opponentMoves = opponent;

        // A new Random is made on each call. The number it draws only orders the line checks; the
        // four gap checks before it always run first, in fixed order.
        Random random = new Random();
        int randNum;

        // Each of the four gap checks looks for one cell that lies between two own moves on a row
        // and between two own moves on a column. A match there builds two lines with a single
        // move, so these checks take priority over everything after them.
        tryReturn = tryDoubleGapRow();

        // Each check runs only while every earlier one has failed. After a true result, every
        // later guarded call is skipped, so the first match in order decides chosenMove.
        if (!tryReturn) {
            tryReturn = tryDoubleGapRowAlt();
        }

        if (!tryReturn) {
            tryReturn = tryDiagonalGapDown();
        }

        if (!tryReturn) {
            tryReturn = tryDiagonalGapUp();
        }

        // nextInt(4) yields 0 to 3 and selects one of the four orders below. Each case calls all
        // sixteen line checks, and no check changes the position. So the draw only decides which
        // match wins when several exist, never whether a match is found.
        randNum = random.nextInt(4);

        switch (randNum) {

            // Order 0 tries extending two adjacent own moves first: the four diagonals, then rows,
            // then columns. Only after that does it try any gap-filling check.
            case 0:

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus11();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus9();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus11();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus9();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscending();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescending();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnDescending();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnAscending();
                }

                // From here on, order 0 uses only the gap-filling checks. These place a move
                // between two own moves that are two steps apart.
                if (!tryReturn) {
                    tryReturn = tryRowDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus9Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus11Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus11Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus9Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnAscendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscendingReverse();
                }

                //////////////////////////////////////////////////////
                // case 1
                //////////////////////////////////////////////////////

            break;

            // Order 1 inverts order 0: gap-filling checks come first, starting with the two row
            // directions. The adjacent-pair extensions come last.
            case 1:

                if (!tryReturn) {
                    tryReturn = tryRowDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus9Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus11Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus11Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus9Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnAscendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscendingReverse();
                }

                // Order 1 tries extending adjacent pairs only after every gap-filling check has
                // failed, diagonals before rows and columns.
                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus9();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus11();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus9();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus11();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscending();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescending();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnDescending();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnAscending();
                }

            break;

            // Order 2 mixes both kinds. It starts with two diagonal extensions and a row gap-fill,
            // continues with the remaining extensions, and ends with the gap-fills.
            case 2:

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus9();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus11();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus9();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnAscending();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus11();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnDescending();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscending();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescending();
                }

                if (!tryReturn) {
                    tryReturn = tryRowDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnDescendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus9Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalMinus11Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus11Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryDiagonalPlus9Reverse();
                }

                if (!tryReturn) {
                    tryReturn = tryColumnAscendingReverse();
                }

                if (!tryReturn) {
                    tryReturn = tryRowAscendingReverse();
                }

                //////////////////////////////////////////////////////
                // case 3
                //////////////////////////////////////////////////////

                break;

                // Order 3 starts with the row gap-fills and one diagonal extension, then runs the
                // column and diagonal gap-fills. Most plain extensions come near the end.
                case 3:

                    if (!tryReturn) {
                        tryReturn = tryRowDescendingReverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryRowAscendingReverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalPlus11();
                    }

                    if (!tryReturn) {
                        tryReturn = tryColumnDescendingReverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalMinus9Reverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalMinus11Reverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalPlus11Reverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalPlus9Reverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryColumnAscendingReverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryRowDescendingReverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalMinus9();
                    }

                    if (!tryReturn) {
                        tryReturn = tryRowAscendingReverse();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalPlus9();
                    }

                    if (!tryReturn) {
                        tryReturn = tryColumnDescending();
                    }

                    if (!tryReturn) {
                        tryReturn = tryDiagonalMinus11();
                    }

                    if (!tryReturn) {
                        tryReturn = tryRowAscending();
                    }

                    if (!tryReturn) {
                        tryReturn = tryColumnAscending();
                    }

                    if (!tryReturn) {
                        tryReturn = tryRowDescending();
                    }

                break;

            // nextInt(4) never yields a value that reaches this branch. If it did, tryReturn would
            // keep the gap-check result.
            default:
            break;

        }

        // This write happens whether or not a check matched. When all checks failed, chosenMove
        // still holds the value from an earlier call, or 0, so the returned flag is what tells a
        // caller whether bestMove was set by this call.
        MoveSelector.bestMove = chosenMove;

        return tryReturn;
    }


    /**
     * Looks for an own move s with own moves also at s+2, s-9 and s+11, so that s+1 fills the gap
     * of a row pair and of a column pair at once. No opponent may be at s-2, s-1, s+1 or s+3 on
     * the row, or at s-19, s+21 or s+31 on the column. Own moves are examined in array order, and
     * the first one whose s+1 is free wins.
     */
    public boolean tryDoubleGapRow() {

        boolean returnValue = false;
        boolean anchorCell;

        boolean isExactCandidate;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            // The flag is reset for each own move, so a band found for the previous anchor does
            // not carry over.
            anchorCell = false;

            // The anchor s must lie in 22-26, 32-36, 42-46, 52-56 or 62-66. This keeps the row
            // steps from s-2 to s+3 within the anchor's tens group. It also keeps the column steps
            // between s-19 (at least 3) and s+31 (at most 97).
            for (int k = 22; k <= 62; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    // This break leaves only the inner loop; the test after it leaves the outer
                    // loop. Together they stop the scan at the first band that contains s.
                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {
                // slots in order
                int slot01 = startCell - 1;
                // With s = 33, the slots in order are 32, 31, 35, 34, 36, 44, 54, 64, 24 and 14.
                // slot04, here 34, is the cell that would be played.
                int slot02 = slot01 - 1;
                int slot03 = startCell + 2;
                int slot04 = startCell + 1;
                int slot05 = slot03 + 1;
                // slot06 to slot08 step down the candidate's column by 10 each, and slot09 and
                // slot10 step up from it. The column window is therefore s-19, s-9, s+1, s+11,
                // s+21 and s+31.
                int slot06 = slot04 + 10;
                int slot07 = slot06 + 10;
                int slot08 = slot07 + 10;
                int slot09 = slot04 - 10;
                int slot10 = slot09 - 10;

                // intermediate calculations
                boolean isCellFree01 = true;
                // The flags numbered 04, 06 and 09 start false and must be proven by an own move
                // at slot03, slot06 and slot09. All the other flags start true and are cleared by
                // an opponent move. The numbers do not match the slots: isCellFree04 tests slot03,
                // and isCellFree03 tests slot04.
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = false;
                boolean isCellFree05 = true;
                boolean isCellFree06 = false;
                boolean isCellFree07 = true;
                boolean isCellFree08 = true;
                boolean isCellFree09 = false;
                boolean isCellFree10 = true;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    // These own-move loops do not break. A repeated entry just sets the same flag
                    // again, and the flags never go back to false.
                    if (slot03 == ownMoves[l]) {
                        isCellFree04 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot06 == ownMoves[l]) {
                        isCellFree06 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot09 == ownMoves[l]) {
                        isCellFree09 = true;
                    }
                }

                // search opponent moves
                for (int l = 0; l <= opponentCount; l++) {

                    // One pass over the opponent moves clears every row or column flag whose slot
                    // the move holds. slot03, slot06 and slot09 are not tested here, because they
                    // already require an own move.
                    if (slot01 == opponentMoves[l]) {
                        isCellFree01 = false;
                    }

                    if (slot02 == opponentMoves[l]) {
                        isCellFree02 = false;
                    }

                    if (slot04 == opponentMoves[l]) {
                        isCellFree03 = false;
                    }

                    if (slot05 == opponentMoves[l]) {
                        isCellFree05 = false;
                    }

                    if (slot07 == opponentMoves[l]) {
                        isCellFree07 = false;
                    }

                    if (slot08 == opponentMoves[l]) {
                        isCellFree08 = false;
                    }

                    if (slot10 == opponentMoves[l]) {
                        isCellFree10 = false;
                    }
                }

                // All ten flags must hold. One opponent in either window, or one missing own move,
                // rejects this anchor, and the loop goes on to the next own move.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05
                        && isCellFree06
                        && isCellFree07
                        && isCellFree08
                        && isCellFree09
                        && isCellFree10;

                if (isExactCandidate) {
                    exactCandidate = slot04;
                }
            }
            else {
                // Resetting here on every out-of-band move keeps a candidate found for an earlier
                // anchor from being accepted again.
                isExactCandidate = false;
            }

            // isCellFree also rejects s+1 when an own move already sits there, which the opponent
            // scan above cannot detect.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                returnValue = true;
                break;
            }

        }

        // False means no own move formed the pattern, and chosenMove is left as it was.
        return returnValue;
    }


    /**
     * Same shape as tryDoubleGapRow: own moves at s, s+2, s-9 and s+11, and candidate s+1. Here
     * the row window is shifted right, so no opponent may be at s-1, s+1, s+3 or s+4. The column
     * window is unchanged: no opponent at s-19, s+21 or s+31.
     */
    public boolean tryDoubleGapRowAlt() {

        boolean returnValue = false;
        boolean anchorCell;

        boolean isExactCandidate;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The anchor bands are 21-25 up to 61-65. These keep s-1 and s+4 in the anchor's tens
            // group, and s-19 and s+31 between 2 and 96.
            for (int k = 21; k <= 61; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {
                // slots in order
                int slot01 = startCell - 1;
                // Here slot02 is s+3 and slot05 is s+4. With s = 41, own moves are needed at 43,
                // 52 and 32. No opponent may be at 40, 42, 44, 45, 62, 72 or 22, and the candidate
                // is 42.
                int slot02 = startCell + 3;
                int slot03 = startCell + 2;
                int slot04 = startCell + 1;
                int slot05 = slot02 + 1;
                int slot06 = slot04 + 10;
                int slot07 = slot06 + 10;
                int slot08 = slot07 + 10;
                int slot09 = slot04 - 10;
                int slot10 = slot09 - 10;

                // intermediate calculations
                boolean isCellFree01 = true;
                // The flag convention is the same as in tryDoubleGapRow: 04, 06 and 09 need an own
                // move, and the rest need the absence of an opponent.
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = false;
                boolean isCellFree05 = true;
                boolean isCellFree06 = false;
                boolean isCellFree07 = true;
                boolean isCellFree08 = true;
                boolean isCellFree09 = false;
                boolean isCellFree10 = true;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (slot03 == ownMoves[l]) {
                        isCellFree04 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot06 == ownMoves[l]) {
                        isCellFree06 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot09 == ownMoves[l]) {
                        isCellFree09 = true;
                    }
                }

                // search opponent moves
                for (int l = 0; l <= opponentCount; l++) {

                    // slot02 here is s+3, so the row cells checked for opponents are s-1, s+1, s+3
                    // and s+4.
                    if (slot01 == opponentMoves[l]) {
                        isCellFree01 = false;
                    }

                    if (slot02 == opponentMoves[l]) {
                        isCellFree02 = false;
                    }

                    if (slot04 == opponentMoves[l]) {
                        isCellFree03 = false;
                    }

                    if (slot05 == opponentMoves[l]) {
                        isCellFree05 = false;
                    }

                    if (slot07 == opponentMoves[l]) {
                        isCellFree07 = false;
                    }

                    if (slot08 == opponentMoves[l]) {
                        isCellFree08 = false;
                    }

                    if (slot10 == opponentMoves[l]) {
                        isCellFree10 = false;
                    }
                }

                // Worked case: with s = 41 and an opponent on 44, isCellFree02 turns false. Anchor
                // 41 is then rejected even though 42 itself is empty.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05
                        && isCellFree06
                        && isCellFree07
                        && isCellFree08
                        && isCellFree09
                        && isCellFree10;

                if (isExactCandidate) {
                    exactCandidate = slot04;
                }
            }
            else {
                isExactCandidate = false;
            }

            // Accepting returns at the first qualifying anchor in array order, so later own moves
            // are not examined.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                returnValue = true;
                break;
            }

        }

        return returnValue;
    }


    /**
     * Another check with candidate s+1 between own moves s and s+2 on the row, and between own
     * moves s-9 and s+11 in the column. The row window is the same as in tryDoubleGapRow: no
     * opponent at s-2, s-1, s+1 or s+3. The column window reaches upward instead: no opponent at
     * s-29, s-19 or s+21.
     */
    public boolean tryDiagonalGapDown() {

        boolean returnValue = false;
        boolean anchorCell;

        boolean isExactCandidate;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 32-36 up to 72-76. These keep s-29 at 3 or more and s+21 at 97 or
            // less.
            for (int k = 32; k <= 72; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {
                // slots in order
                int slot01 = startCell - 1;
                // slot08 is s-19 and slot10 is s-29, both above the candidate. With s = 53, own
                // moves are needed at 55, 64 and 44. No opponent may be at 52, 51, 54, 56, 74, 34
                // or 24, and the candidate is 54.
                int slot02 = startCell - 2;
                int slot03 = startCell + 2;
                int slot04 = startCell + 1;
                int slot05 = slot03 + 1;
                int slot06 = slot04 + 10;
                int slot07 = slot06 + 10;
                int slot08 = slot04 - 20;
                int slot09 = slot04 - 10;
                int slot10 = slot08 - 10;

                // intermediate calculations
                boolean isCellFree01 = true;
                // Flags 04, 06 and 09 start false and need own moves at slot03, slot06 and slot09.
                // The others start true and fall on an opponent match.
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = false;
                boolean isCellFree05 = true;
                boolean isCellFree06 = false;
                boolean isCellFree07 = true;
                boolean isCellFree08 = true;
                boolean isCellFree09 = false;
                boolean isCellFree10 = true;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (slot03 == ownMoves[l]) {
                        isCellFree04 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot06 == ownMoves[l]) {
                        isCellFree06 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot09 == ownMoves[l]) {
                        isCellFree09 = true;
                    }
                }

                // search opponent moves
                for (int l = 0; l <= opponentCount; l++) {

                    // Seven slots are compared against each opponent entry in a single pass. The
                    // order of the tests does not matter, because each one only clears its own
                    // flag.
                    if (slot01 == opponentMoves[l]) {
                        isCellFree01 = false;
                    }

                    if (slot02 == opponentMoves[l]) {
                        isCellFree02 = false;
                    }

                    if (slot04 == opponentMoves[l]) {
                        isCellFree03 = false;
                    }

                    if (slot05 == opponentMoves[l]) {
                        isCellFree05 = false;
                    }

                    if (slot07 == opponentMoves[l]) {
                        isCellFree07 = false;
                    }

                    if (slot08 == opponentMoves[l]) {
                        isCellFree08 = false;
                    }

                    if (slot10 == opponentMoves[l]) {
                        isCellFree10 = false;
                    }
                }

                // Any false flag, including a missing own move, drops this anchor.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05
                        && isCellFree06
                        && isCellFree07
                        && isCellFree08
                        && isCellFree09
                        && isCellFree10;

                if (isExactCandidate) {
                    exactCandidate = slot04;
                }
            }
            else {
                isExactCandidate = false;
            }

            // The final free check catches an own move already on s+1.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                returnValue = true;
                break;
            }

        }

        return returnValue;
    }


    /**
     * Combines the shifted row window of tryDoubleGapRowAlt (no opponent at s-1, s+1, s+3 or s+4)
     * with the upward column window of tryDiagonalGapDown (no opponent at s-29, s-19 or s+21). Own
     * moves must be at s, s+2, s-9 and s+11, and s+1 is chosen if it is free.
     */
    public boolean tryDiagonalGapUp() {

        boolean returnValue = false;
        boolean anchorCell;

        boolean isExactCandidate;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 31-35 up to 71-75. These keep s-1 and s+4 in the anchor's tens group,
            // and s-29 and s+21 between 2 and 96.
            for (int k = 31; k <= 71; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {
                // slots in order
                int slot01 = startCell - 1;
                // With s = 62, own moves are needed at 64, 73 and 53. No opponent may be at 61,
                // 65, 63, 66, 83, 43 or 33, and the candidate is 63.
                int slot02 = startCell + 3;
                int slot03 = startCell + 2;
                int slot04 = startCell + 1;
                int slot05 = slot02 + 1;
                int slot06 = slot04 + 10;
                int slot07 = slot06 + 10;
                int slot08 = slot04 - 20;
                int slot09 = slot04 - 10;
                int slot10 = slot08 - 10;

                // intermediate calculations
                boolean isCellFree01 = true;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = false;
                boolean isCellFree05 = true;
                boolean isCellFree06 = false;
                boolean isCellFree07 = true;
                boolean isCellFree08 = true;
                boolean isCellFree09 = false;
                boolean isCellFree10 = true;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    // Own-move checks only ever set flags to true, so the order of these three
                    // loops does not matter.
                    if (slot03 == ownMoves[l]) {
                        isCellFree04 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot06 == ownMoves[l]) {
                        isCellFree06 = true;
                    }
                }

                for (int l = 0; l <= ownCount; l++) {
                    if (slot09 == ownMoves[l]) {
                        isCellFree09 = true;
                    }
                }

                // search opponent moves
                for (int l = 0; l <= opponentCount; l++) {

                    if (slot01 == opponentMoves[l]) {
                        isCellFree01 = false;
                    }

                    if (slot02 == opponentMoves[l]) {
                        isCellFree02 = false;
                    }

                    if (slot04 == opponentMoves[l]) {
                        isCellFree03 = false;
                    }

                    if (slot05 == opponentMoves[l]) {
                        isCellFree05 = false;
                    }

                    if (slot07 == opponentMoves[l]) {
                        isCellFree07 = false;
                    }

                    if (slot08 == opponentMoves[l]) {
                        isCellFree08 = false;
                    }

                    if (slot10 == opponentMoves[l]) {
                        isCellFree10 = false;
                    }
                }

                // The candidate is recorded only when all ten flags agree. Otherwise
                // isExactCandidate is false, and the free check below is skipped.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05
                        && isCellFree06
                        && isCellFree07
                        && isCellFree08
                        && isCellFree09
                        && isCellFree10;

                if (isExactCandidate) {
                    exactCandidate = slot04;
                }
            }
            else {
                isExactCandidate = false;
            }

            // The first anchor that passes both this check and the pattern decides the move.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                returnValue = true;
                break;
            }

        }

        return returnValue;
    }


    /**
     * Looks for two own moves stacked in a column, s and s+10, with no opponent at s-10, s+20,
     * s+30 or s+40. It picks s+20, which extends the pair downward inside the six-cell window from
     * s-10 to s+40. Returns true for the first own move in array order that qualifies with a free
     * s+20.
     */
    public boolean tryColumnAscending() {

        // returnValue starts true and is returned only on success. Failure returns the literal
        // false after the loop.
        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 10-19 up to 50-59. A column step keeps the units digit, so only the
            // tens digit needs a bound: s-10 stays at 0 or more and s+40 at 99 or less.
            for (int k = 10; k <= 50; k = k + 10) {

                for (int j = 0; j <= 9; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                // isCellFree01 starts false and means an own move at s+10. The other four flags
                // start true and mean no opponent on their cell.
                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 10;
                // With s = 23, the candidates are 33, 43, 53, 63 and 13. Own must hold 33 and no
                // opponent may hold 43, 53, 63 or 13; then 43 is the move.
                candidate02 = candidate01 + 10;
                candidate03 = candidate02 + 10;
                candidate04 = candidate03 + 10;
                candidate05 = startCell - 10;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    // Each loop breaks on its first hit, because one match settles its flag.
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // A single opponent in the window, or no own move at s+10, rejects this anchor.
                isExactCandidate = isCellFree01
                    && isCellFree02
                    && isCellFree03
                    && isCellFree04
                    && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            // isExactCandidate is declared outside the loop and is not reset for anchors outside
            // the bands. A candidate rejected for an earlier anchor is therefore tested again
            // here, and it fails again because the position has not changed.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Mirrors tryColumnAscending: own moves at s and s-10, and no opponent at s+10, s-20, s-30 or
     * s-40. It picks s-20, which extends the pair upward.
     */
    public boolean tryColumnDescending() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 40-49 up to 80-89. These keep s-40 at 0 or more and s+10 at 99 or
            // less.
            for (int k = 40; k <= 80; k = k + 10) {

                for (int j = 0; j <= 9; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                
                // slots in order
                candidate01 = startCell - 10;
                // With s = 75, own must hold 65 and no opponent may hold 55, 45, 35 or 85. The
                // move is then 55.
                candidate02 = candidate01 - 10;
                candidate03 = candidate02 - 10;
                candidate04 = candidate03 - 10;
                candidate05 = startCell + 10;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    // Only candidate01 has to be an own move. candidate02 to candidate05 need only
                    // lack an opponent, so they may be empty or hold own moves.
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // All five flags must be true for candidate02 to be considered.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            // The free check rejects s-20 if an own move already holds it, and the loop then moves
            // to the next own move.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Looks for two adjacent own moves s and s+1 in a row, with no opponent at s-1, s+2, s+3 or
     * s+4. It picks s+2 when that cell is free.
     */
    public boolean tryRowAscending() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 1-5, 11-15, up to 91-95. These keep s+4 in the same tens group as s,
            // and s-1 can reach the group's 0 cell; for example, s = 1 gives 0.
            for (int k = 1; k <= 91; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 1;
                // With s = 42, own must hold 43 and no opponent may hold 44, 45, 46 or 41. The
                // move is then 44.
                candidate02 = candidate01 + 1;
                candidate03 = candidate02 + 1;
                candidate04 = candidate03 + 1;
                candidate05 = startCell - 1;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    // A match on the adjacent cell is what makes this an extension rather than a
                    // gap-fill.
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // candidate02 becomes the move only if the whole window passes.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Mirrors tryRowAscending: own moves at s and s-1, and no opponent at s+1, s-2, s-3 or s-4. It
     * picks s-2.
     */
    public boolean tryRowDescending() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 4-8 up to 94-98. These keep s-4 at units digit 0 or more and s+1 at
            // units digit 9 or less, inside one tens group.
            for (int k = 4; k <= 94; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 1;
                // With s = 17, own must hold 16 and no opponent may hold 15, 14, 13 or 18. The
                // move is then 15.
                candidate02 = candidate01 - 1;
                candidate03 = candidate02 - 1;
                candidate04 = candidate03 - 1;
                candidate05 = startCell + 1;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // Any opponent in the window drops the anchor. The loop then tries the next own
                // move.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Looks for own moves at s and s+11 on the +11 diagonal, with no opponent at s-11, s+22, s+33
     * or s+44. It picks s+22.
     */
    public boolean tryDiagonalPlus11() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 11-15 up to 51-55. Each +11 step raises both digits by one, so s+44
            // keeps units 9 or less, and s-11 stays at 0 or more.
            for (int k = 11; k <= 51; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 11;
                // With s = 24, own must hold 35 and no opponent may hold 46, 57, 68 or 13. The
                // move is then 46.
                candidate02 = candidate01 + 11;
                candidate03 = candidate02 + 11;
                candidate04 = candidate03 + 11;
                candidate05 = startCell - 11;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // All five flags must be true for s+22 to be considered.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Mirrors tryDiagonalPlus11: own moves at s and s-11, and no opponent at s+11, s-22, s-33 or
     * s-44. It picks s-22.
     */
    public boolean tryDiagonalMinus11() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 44-48 up to 84-88. These keep s-44 at 0 or more and s+11 at 99 or
            // less, with both digits moving together.
            for (int k = 44; k <= 84; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 11;
                // With s = 66, own must hold 55 and no opponent may hold 44, 33, 22 or 77. The
                // move is then 44.
                candidate02 = candidate01 - 11;
                candidate03 = candidate02 - 11;
                candidate04 = candidate03 - 11;
                candidate05 = startCell + 11;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // A missing own move at s-11 or any opponent in the window rejects the anchor.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Looks for own moves at s and s+9 on the +9 diagonal, with no opponent at s-9, s+18, s+27 or
     * s+36. It picks s+18.
     */
    public boolean tryDiagonalPlus9() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 14-18 up to 54-58. Each +9 step raises the tens digit and lowers the
            // units digit by one, so s+36 keeps units 0 or more and s-9 keeps units 9 or less.
            for (int k = 14; k <= 54; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 9;
                // With s = 27, own must hold 36 and no opponent may hold 45, 54, 63 or 18. The
                // move is then 45.
                candidate02 = candidate01 + 9;
                candidate03 = candidate02 + 9;
                candidate04 = candidate03 + 9;
                candidate05 = startCell - 9;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // All five flags must be true for s+18 to be considered.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Mirrors tryDiagonalPlus9: own moves at s and s-9, and no opponent at s+9, s-18, s-27 or
     * s-36. It picks s-18.
     */
    public boolean tryDiagonalMinus9() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // The bands are 41-45 up to 81-85. Here the loops do not break on a hit, so the whole
            // band range is scanned. The flag is never reset inside the loops, so the result is
            // the same as with early exit.
            for (int k = 41; k <= 81; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                    }
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = false;
                boolean isCellFree02 = true;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 9;
                // With s = 63, own must hold 54 and no opponent may hold 45, 36, 27 or 72. The
                // move is then 45.
                candidate02 = candidate01 - 9;
                candidate03 = candidate02 - 9;
                candidate04 = candidate03 - 9;
                candidate05 = startCell + 9;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate01 == ownMoves[l]) {
                        isCellFree01 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate02 == opponentMoves[l]) {
                        isCellFree02 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                // All five flags must be true for s-18 to be considered.
                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate02;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    //////////////////////////////////////////////////
    // Reverse Direction Procedures
    //////////////////////////////////////////////////

    public boolean tryDiagonalMinus9Reverse() {

        // Gap-filling form of tryDiagonalMinus9: the own move must be two steps away at s-18, and
        // s-9 is the cell chosen. s-27, s-36 and s+9 must hold no opponent. The flag roles swap to
        // match: isCellFree02 starts false and needs the own move, while isCellFree01 starts true.
        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryDiagonalMinus9, 41-45 up to 81-85, so the same offsets
            // stay in range.
            for (int k = 41; k <= 81; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }                
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 9;
                // With s = 52, own must hold 34 and no opponent may hold 43, 25, 16 or 61. The
                // move is then 43.
                candidate02 = candidate01 - 9;
                candidate03 = candidate02 - 9;
                candidate04 = candidate03 - 9;
                candidate05 = startCell + 9;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    // Here the own-move loop tests candidate02, two steps away, rather than the
                    // adjacent cell.
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    // candidate01 is the cell that would be played, so an opponent there rejects
                    // it even before the free check.
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    // The chosen cell is candidate01, the gap between the two own moves.
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Own moves at s and s+18, with the gap s+9 chosen if it is free. s+27, s+36 and s-9 must hold
     * no opponent.
     */
    public boolean tryDiagonalPlus9Reverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryDiagonalPlus9, 14-18 up to 54-58.
            for (int k = 14; k <= 54; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 9;
                // With s = 35, own must hold 53 and no opponent may hold 44, 62, 71 or 26. The
                // move is then 44.
                candidate02 = candidate01 + 9;
                candidate03 = candidate02 + 9;
                candidate04 = candidate03 + 9;
                candidate05 = startCell - 9;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate01;
                }
            }

            // Rejection here leaves isExactCandidate true until an in-band anchor resets it. A
            // rejected cell is only rechecked and refused again.
            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Own moves at s and s-22, with the gap s-11 chosen if it is free. s-33, s-44 and s+11 must
     * hold no opponent.
     */
    public boolean tryDiagonalMinus11Reverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryDiagonalMinus11, 44-48 up to 84-88, so s-44 and s+11 stay
            // within 0 to 99.
            for (int k = 44; k <= 84; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 11;
                // With s = 77, own must hold 55 and no opponent may hold 66, 44, 33 or 88. The
                // move is then 66.
                candidate02 = candidate01 - 11;
                candidate03 = candidate02 - 11;
                candidate04 = candidate03 - 11;
                candidate05 = startCell + 11;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    // The gap cell candidate01 becomes the move.
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Own moves at s and s+22, with the gap s+11 chosen if it is free. s+33, s+44 and s-11 must
     * hold no opponent.
     */
    public boolean tryDiagonalPlus11Reverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryDiagonalPlus11, 11-15 up to 51-55.
            for (int k = 11; k <= 51; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 11;
                // With s = 12, own must hold 34 and no opponent may hold 23, 45, 56 or 1. The move
                // is then 23.
                candidate02 = candidate01 + 11;
                candidate03 = candidate02 + 11;
                candidate04 = candidate03 + 11;
                candidate05 = startCell - 11;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        // Reached when no own move anchors the pattern, and chosenMove keeps its earlier value.
        return false;
    }


    /**
     * Own moves at s and s-20 in one column, with the gap s-10 chosen if it is free. s-30, s-40
     * and s+10 must hold no opponent.
     */
    public boolean tryColumnDescendingReverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryColumnDescending, 40-49 up to 80-89.
            for (int k = 40; k <= 80; k = k + 10) {

                for (int j = 0; j <= 9; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 10;
                // With s = 48, own must hold 28 and no opponent may hold 38, 18, 8 or 58. The move
                // is then 38.
                candidate02 = candidate01 - 10;
                candidate03 = candidate02 - 10;
                candidate04 = candidate03 - 10;
                candidate05 = startCell + 10;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    // The gap cell candidate01 becomes the move.
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Own moves at s and s+20 in one column, with the gap s+10 chosen if it is free. s+30, s+40
     * and s-10 must hold no opponent.
     */
    public boolean tryColumnAscendingReverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryColumnAscending, 10-19 up to 50-59.
            for (int k = 10; k <= 50; k = k + 10) {

                for (int j = 0; j <= 9; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 10;
                // With s = 19, own must hold 39 and no opponent may hold 29, 49, 59 or 9. The move
                // is then 29.
                candidate02 = candidate01 + 10;
                candidate03 = candidate02 + 10;
                candidate04 = candidate03 + 10;
                candidate05 = startCell - 10;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Own moves at s and s+2 in a row, with the gap s+1 chosen if it is free. s+3, s+4 and s-1
     * must hold no opponent.
     */
    public boolean tryRowAscendingReverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryRowAscending, 1-5 up to 91-95, so the window stays in one
            // tens group.
            for (int k = 1; k <= 91; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell + 1;
                // With s = 91, own must hold 93 and no opponent may hold 92, 94, 95 or 90. The
                // move is then 92.
                candidate02 = candidate01 + 1;
                candidate03 = candidate02 + 1;
                candidate04 = candidate03 + 1;
                candidate05 = startCell - 1;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        return false;
    }


    /**
     * Own moves at s and s-2 in a row, with the gap s-1 chosen if it is free. s-3, s-4 and s+1
     * must hold no opponent.
     */
    public boolean tryRowDescendingReverse() {

        boolean returnValue = true;
        boolean anchorCell;

        boolean isExactCandidate = false;
        int exactCandidate = 0;

        for (int i = 0; i <= ownCount; i++) {
            int startCell = ownMoves[i];

            anchorCell = false;

            // Uses the same bands as tryRowDescending, 4-8 up to 94-98.
            for (int k = 4; k <= 94; k = k + 10) {

                for (int j = 0; j <= 4; j++) {

                    if (startCell == (k + j)) {
                        anchorCell = true;
                        break;
                    }
                }

                if (anchorCell) {
                    break;
                }
            }

            if (anchorCell) {

                boolean isCellFree01 = true;
                boolean isCellFree02 = false;
                boolean isCellFree03 = true;
                boolean isCellFree04 = true;
                boolean isCellFree05 = true;

                int candidate01;
                int candidate02;
                int candidate03;
                int candidate04;
                int candidate05;

                // slots in order
                candidate01 = startCell - 1;
                // With s = 8, own must hold 6 and no opponent may hold 7, 5, 4 or 9. The move is
                // then 7.
                candidate02 = candidate01 - 1;
                candidate03 = candidate02 - 1;
                candidate04 = candidate03 - 1;
                candidate05 = startCell + 1;

                // search user moves
                for (int l = 0; l <= ownCount; l++) {
                    if (candidate02 == ownMoves[l]) {
                        isCellFree02 = true;
                        break;
                    }
                }

                // search opponent moves and remark theresholds
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate01 == opponentMoves[l]) {
                        isCellFree01 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate03 == opponentMoves[l]) {
                        isCellFree03 = false;
                        break;
                    }
                }

                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate04 == opponentMoves[l]) {
                        isCellFree04 = false;
                        break;
                    }
                }

                // search opponent moves and remark preceeding blank cell location
                for (int l = 0; l <= opponentCount; l++) {
                    if (candidate05 == opponentMoves[l]) {
                        isCellFree05 = false;
                        break;
                    }
                }

                isExactCandidate = isCellFree01
                        && isCellFree02
                        && isCellFree03
                        && isCellFree04
                        && isCellFree05;

                if (isExactCandidate) {
                    exactCandidate = candidate01;
                }
            }

            if (isExactCandidate && isCellFree(exactCandidate)) {
                chosenMove = exactCandidate;
                return returnValue;
            }

        }

        // False means no own move has a gap-fill of this shape, and chosenMove is left unchanged.
        return false;
    }

}
