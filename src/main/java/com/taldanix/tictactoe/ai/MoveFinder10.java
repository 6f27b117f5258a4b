package com.taldanix.tictactoe.ai;

/**
 * Picks one move for the side whose cells are in secondMoves by running an ordered list of pattern
 * searches against two move lists. The board is held in fields, so every search reads the arrays
 * passed to the latest chooseMove call.
 */
public class MoveFinder10 {
    int firstCount, secondCount;
    int opponentMoves[], secondMoves[];
    int chosenMove;

    // Try each search in turn until one finds a move, then publish the chosen cell.
    public boolean chooseMove(int count, int count2, int array[], int array2[]) {
        // Order is priority: the first search that returns true wins and none after it runs.
        // Moving a call up or down changes which move is played when several patterns match at
        // once.
        boolean retVal = false;
        firstCount = count;
        secondCount = count2;
        // Only the array references are stored, so the searches read the caller's arrays directly.
        opponentMoves = array;
        secondMoves = array2;
        retVal = findForkMove5();
        if (retVal == false) {
            retVal = findMove();
        }
        if (retVal == false) {
            retVal = findMoveAlt();
        }
        if (retVal == false) {
            retVal = findForkMove6();
        }
        if (retVal == false) {
            retVal = findBlockingMove3();
        }
        if (retVal == false) {
            retVal = pickFirstMove();
        }
        if (retVal == false) {
            retVal = pickSecondMove();
        }
        if (retVal == false) {
            retVal = findFirstForkMove();
        }
        if (retVal == false) {
            retVal = findSecondForkMove();
        }
        if (retVal == false) {
            retVal = findWinningMove2();
        }
        if (retVal == false) {
            retVal = findBlockingMove4();
        }
        if (retVal == false) {
            retVal = findForkMove7();
        }
        if (retVal == false) {
            retVal = findAltForkMove2();
        }
        if (retVal == false) {
            retVal = findThreat2();
        }
        if (retVal == false) {
            retVal = findSecondThreat();
        }
        if (retVal == false) {
            retVal = findForkMove8();
        }
        if (retVal == false) {
            retVal = findThreatMove2();
        }
        if (retVal == false) {
            retVal = findFirstOpening();
        }
        if (retVal == false) {
            retVal = findSecondOpening();
        }
        if (retVal == false) {
            retVal = findWinningMove3();
        }
        if (retVal == false) {
            retVal = findWinningMoveAlt();
        }
        if (retVal == false) {
            retVal = findOpenMove();
        }
        if (retVal == false) {
            retVal = findOpenMoveShifted();
        }
        if (retVal == false) {
            retVal = findThreatMoveNarrow();
        }
        if (retVal == false) {
            retVal = findThreatMoveWide();
        }
        if (retVal == false) {
            retVal = findTrailingMove();
        }
        if (retVal == false) {
            retVal = findLeadingMove();
        }
        if (retVal == false) {
            retVal = findThreatMove();
        }
        if (retVal == false) {
            retVal = findForkMove();
        }
        if (retVal == false) {
            retVal = findWinningMove();
        }
        if (retVal == false) {
            retVal = findBlockingMove();
        }
        if (retVal == false) {
            retVal = findDoubleThreat();
        }
        if (retVal == false) {
            retVal = findAltDoubleThreat();
        }
        if (retVal == false) {
            retVal = findForkMove2();
        }
        if (retVal == false) {
            retVal = findAlternateForkMove();
        }
        if (retVal == false) {
            retVal = findDoubleThreatLeft();
        }
        if (retVal == false) {
            retVal = findDoubleThreatRight();
        }
        if (retVal == false) {
            retVal = findForkMove3();
        }
        if (retVal == false) {
            retVal = findAltForkMove();
        }
        if (retVal == false) {
            retVal = findForkMove4();
        }
        if (retVal == false) {
            retVal = findForkMoveWide();
        }
        if (retVal == false) {
            retVal = findSideMove();
        }
        if (retVal == false) {
            retVal = findCenterMove();
        }
        if (retVal == false) {
            retVal = findGapMove();
        }
        if (retVal == false) {
            retVal = findMoveAscending();
        }
        if (retVal == false) {
            retVal = findMoveInUpperBand();
        }
        if (retVal == false) {
            retVal = findMoveInLowerBand();
        }
        if (retVal == false) {
            retVal = findCornerFork();
        }
        if (retVal == false) {
            retVal = findEdgeFork();
        }

        if (retVal == false) {
            retVal = findDoubleThreat2();
        }
        if (retVal == false) {
            retVal = findThreat();
        }
        if (retVal == false) {
            retVal = findWinningMoveHigh();
        }
        if (retVal == false) {
            retVal = findWinningMoveLow();
        }
        if (retVal == false) {
            retVal = findForkCell();
        }
        if (retVal == false) {
            retVal = findForkCellAlt();
        }
        if (retVal == false) {
            retVal = findForkMoveLow();
        }
        if (retVal == false) {
            retVal = findForkMoveHigh();
        }
        if (retVal == false) {
            retVal = findBlockingMove2();
        }
        if (retVal == false) {
            retVal = findBlockingMoveWide();
        }
        // This is written even when every search returned false, and then carries whatever
        // chosenMove last held, which is 0 on a new instance.
        MoveSelector.bestMove = chosenMove;
        return retVal;
    }
    
    /**
     * A cell counts as free only if it appears in neither list. Only the first firstCount and
     * secondCount entries are compared, so later entries are ignored.
     */
    public boolean isFree(int cell) {
        boolean retVal = false;
        int index;
        boolean openForFirst = true;
        boolean openForSecond = true;
        for (index = 0; index < firstCount; index++) {
            if (cell == opponentMoves[index]) {
                openForFirst = false;
                break;
            }
        }
        for (index = 0; index < secondCount; index++) {
            if (cell == secondMoves[index]) {
                openForSecond = false;
                break;
            }
        }
        retVal = openForFirst && openForSecond;
        return retVal;
    }

    // Looks for a fork pattern around one of our own moves lying in cells 22-24, 32-34, ... 62-64.
    // The move played is the cell 9 before that move.
    public boolean findForkMove5() {
        // Worked example for our move at 33: the cells at steps of +9 are 42 and 51, the candidate
        // is 24 and 15 lies beyond it, the cells at steps of +11 from the candidate are 35, 46, 57
        // and 68, and 13 is the candidate minus 11. The first test needs 42, 51, 35 and 46 to be
        // ours, and 24, 15, 57, 68 and 13 not to be the opponent's.
        int cell = 0;
        boolean retVal = false;
        int outerIndex, index;
        for (outerIndex = 0; outerIndex <= secondCount; outerIndex++) {
            int baseCell = secondMoves[outerIndex];
            boolean inRange = false;
            // Five row starts times three offsets give 15 accepted cells, and a move outside them
            // is not tested at all.
            for (int rowStart = 22; rowStart <= 62; rowStart += 10) {
                for (index = 0; index <= 2; index++) {
                    if (baseCell == rowStart + index) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                int tempCell = baseCell + 9;
                int tempCell2 = tempCell + 9;
                // From here baseCell is the candidate, and tempCell3 and tempCell8 are measured
                // from it rather than from our original move. tempCell4 also starts from it and so
                // works out to the original plus 2.
                baseCell -= 9;
                int tempCell3 = baseCell - 9;
                int tempCell4 = baseCell + 11;
                int tempCell5 = tempCell4 + 11;
                int tempCell6 = tempCell5 + 11;
                int tempCell7 = tempCell6 + 11;
                int tempCell8 = baseCell - 11;
                boolean cellFound = false;
                for (index = 0; index <= secondCount; index++) {
                    if (tempCell == secondMoves[index]) {
                        cellFound = true;
                        break;
                    }
                }
                boolean cellFound2 = false;
                for (index = 0; index <= secondCount; index++) {
                    if (tempCell2 == secondMoves[index]) {
                        cellFound2 = true;
                        break;
                    }
                }
                // Flags for cells we must own start false and turn true on a match. Flags for
                // cells that must stay clear of the opponent start true and turn false on a match.
                boolean cellFound3 = true;
                for (index = 0; index <= firstCount; index++) {
                    if (baseCell == opponentMoves[index]) {
                        cellFound3 = false;
                        break;
                    }
                }
                boolean cellFound4 = true;
                for (index = 0; index <= firstCount; index++) {
                    if (tempCell3 == opponentMoves[index]) {
                        cellFound4 = false;
                        break;
                    }
                }
                boolean cellFound5 = false;
                for (index = 0; index <= secondCount; index++) {
                    if (tempCell4 == secondMoves[index]) {
                        cellFound5 = true;
                        break;
                    }
                }
                boolean cellFound6 = false;
                for (index = 0; index <= secondCount; index++) {
                    if (tempCell5 == secondMoves[index]) {
                        cellFound6 = true;
                        break;
                    }
                }
                boolean cellFound7 = true;
                for (index = 0; index <= firstCount; index++) {
                    if (tempCell6 == opponentMoves[index]) {
                        cellFound7 = false;
                        break;
                    }
                }
                boolean cellFound8 = true;
                for (index = 0; index <= firstCount; index++) {
                    if (tempCell7 == opponentMoves[index]) {
                        cellFound8 = false;
                        break;
                    }
                }
                boolean cellFound9 = true;
                for (index = 0; index <= firstCount; index++) {
                    if (tempCell8 == opponentMoves[index]) {
                        cellFound9 = false;
                        break;
                    }
                }
                retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                        && (cellFound5) && (cellFound6) && (cellFound7)
                        && (cellFound8) && (cellFound9);
                // Each fallback rewrites only some flags and keeps the rest from the attempt
                // before it, so the blocks build on one another. Reordering them, or resetting all
                // flags in each block, changes which layouts match. In this attempt 46 only has to
                // be clear of the opponent while 57 must be ours.
                if (retVal == false) {
                    cellFound6 = true;
                    cellFound7 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell6 == secondMoves[index]) {
                            cellFound7 = true;
                            break;
                        }
                    }
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell5 == opponentMoves[index]) {
                            cellFound6 = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound6) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                // 35 now only has to be clear of the opponent and 46 must be ours, while 57 stays
                // required as ours from the previous attempt.
                if (retVal == false) {
                    cellFound5 = true;
                    cellFound6 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell5 == secondMoves[index]) {
                            cellFound6 = true;
                            break;
                        }
                    }
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell4 == opponentMoves[index]) {
                            cellFound5 = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound6) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                // This attempt turns the pattern around: 51 only has to be clear of the opponent,
                // 15 must be ours, 35 must be ours again and 57 only has to be clear. The
                // requirement on 46 is inherited unchanged.
                if (retVal == false) {
                    cellFound7 = true;
                    cellFound2 = true;
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell2 == opponentMoves[index]) {
                            cellFound2 = false;
                            break;
                        }
                    }
                    cellFound4 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell3 == secondMoves[index]) {
                            cellFound4 = true;
                            break;
                        }
                    }
                    cellFound5 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell4 == secondMoves[index]) {
                            cellFound5 = true;
                            break;
                        }
                    }
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell6 == opponentMoves[index]) {
                            cellFound7 = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound6) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                // Same layout as the second attempt, but it now starts from the flags left by the
                // reversed attempt above, so 51 and 15 keep their reversed requirements.
                if (retVal == false) {
                    cellFound7 = false;
                    cellFound6 = true;
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell5 == opponentMoves[index]) {
                            cellFound6 = false;
                            break;
                        }
                    }
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell6 == secondMoves[index]) {
                            cellFound7 = true;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound6) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                if (retVal == false) {
                    cellFound5 = true;
                    cellFound6 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell5 == secondMoves[index]) {
                            cellFound6 = true;
                            break;
                        }
                    }
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell4 == opponentMoves[index]) {
                            cellFound5 = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound6) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                // 42 now only has to be clear of the opponent while 51 and 35 must be ours again.
                // 57 goes back to only needing to be clear.
                if (retVal == false) {
                    cellFound = true;
                    cellFound5 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell4 == secondMoves[index]) {
                            cellFound5 = true;
                            break;
                        }
                    }
                    cellFound2 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell2 == secondMoves[index]) {
                            cellFound2 = true;
                            break;
                        }
                    }
                    cellFound7 = true;
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell6 == opponentMoves[index]) {
                            cellFound7 = false;
                            break;
                        }
                    }
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell == opponentMoves[index]) {
                            cellFound = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound6) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                if (retVal == false) {
                    cellFound7 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell6 == secondMoves[index]) {
                            cellFound7 = true;
                            break;
                        }
                    }
                    // cellFound10 replaces cellFound6 in this check only, so 46 is tested as clear
                    // of the opponent without touching the stored flag.
                    boolean cellFound10 = true;
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell5 == opponentMoves[index]) {
                            cellFound10 = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound5) && (cellFound10) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                if (retVal == false) {
                    // cellFound11 and cellFound12 stand in for cellFound6 and cellFound5 here,
                    // with 46 required as ours and 35 only clear of the opponent.
                    boolean cellFound11 = false;
                    for (index = 0; index <= secondCount; index++) {
                        if (tempCell5 == secondMoves[index]) {
                            cellFound11 = true;
                            break;
                        }
                    }
                    boolean cellFound12 = true;
                    for (index = 0; index <= firstCount; index++) {
                        if (tempCell4 == opponentMoves[index]) {
                            cellFound12 = false;
                            break;
                        }
                    }
                    retVal = (cellFound) && (cellFound2) && (cellFound3) && (cellFound4)
                            && (cellFound12) && (cellFound11) && (cellFound7)
                            && (cellFound8) && (cellFound9);
                }
                cell = baseCell;
            }
            // The pattern checks the candidate only against the opponent's list, so isFree is
            // still needed to reject a candidate that is already one of our own moves.
            if (retVal && isFree(cell)) { // Ensure move is valid.
                chosenMove = cell;
                return true;
            }
        }
        return false;
    }
}
