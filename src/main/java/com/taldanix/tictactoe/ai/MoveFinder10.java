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

/**
 * Looks for a cell to play by matching fixed patterns around each CPU move. Cells are plain ints,
 * and neighbours are reached only by adding or subtracting 9 and 11.
 */
	/**
	 * Scans the CPU's moves in array order and takes the first one whose pattern fits.
	 */
	public boolean findMove()   //returns "true" and sets chosenMove if a matching pattern is found
	{
		// These live outside the loop. A cell outside the accepted range leaves them as the
		// previous cell set them, so the final check sees that cell's result again.
		int candidate = 0;
		boolean wouldWin = false; //does the pattern around the candidate hold?
		// With secondCount at -1 nothing is scanned and the method returns false.
		for (int i = 0; i <= secondCount; i++)
		{
			int cell = secondMoves[i];
			boolean secondrow = false;
			// Accepts cells 32-35, 42-45, 52-55, 62-65 and 72-75. With these bounds every derived
			// cell stays within 1..99: cell 32 gives move8 1 and cell 75 gives move9 99.
			for (int j = 32; j <= 72; j = j + 10)
			{
				for (int k = 0; k <= 3; k++)
				{
					if (cell == j + k)
					{
						secondrow = true;
						break;
					}
				}
				if (secondrow)
				{
					break;
				}
			}
			if (secondrow) 
			{
				// For cell 43: move4 25, move3 34, move1 52, move2 61 (one line, step 9, through
				// the cell). move8 12, move7 23, move5 45, move6 56, move9 67 (another line, step
				// 11, through move3).
				int move1 = cell + 9; //go below
				int move2 = move1 + 9; //2 below
				int move3 = cell - 9; //go above
				int move4 = move3 - 9; //2 above
				int move5 = move3 + 11; //right of the cell above
				int move6 = move5 + 11; //2 right
				int move7 = move3 - 11; //left of the cell above
				int move9 = move6 + 11; //3 right
				int move8 = move7 - 11; //2 left
				
				//"mine" cells must be in the CPU's array, "free" cells must not be in the player's array
				boolean belowFits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 1 ours?
				{
					if (move1 == secondMoves[j])
					{
						belowFits = true;
						break;
					}
				}
				boolean below2Fits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 2 ours?
				{
					if (move2 == secondMoves[j])
					{
						below2Fits = true;
						break;
					}
				}
				boolean aboveFits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 3 free of the player?
				{
					if (move3 == opponentMoves[j])
					{
						aboveFits = false;
						break;
					}
				}
				boolean above2Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 4 free of the player?
				{
					if (move4 == opponentMoves[j])
					{
						above2Fits = false;
						break;
					}
				}
				boolean rightFits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 5 ours?
				{
					if (move5 == secondMoves[j])
					{
						rightFits = true;
						break;
					}
				}
				boolean right2Fits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 6 ours?
				{
					if (move6 == secondMoves[j])
					{
						right2Fits = true;
						break;
					}
				}
				boolean leftFits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 7 free of the player?
				{
					if (move7 == opponentMoves[j])
					{
						leftFits = false;
						break;
					}
				}
				boolean right3Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 9 free of the player?
				{
					if (move9 == opponentMoves[j])
					{
						right3Fits = false;
						break;
					}
				}
				boolean left2Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 8 free of the player?
				{
					if (move8 == opponentMoves[j])
					{
						left2Fits = false;
						break;
					}
				}
				// First arrangement: ours 1,2,5,6; free 3,4,7,8,9.
				wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				
				//try the other arrangements until one fits
				if (!wouldWin)
				{
					// The nine checks pair each two of {1,2,4} with each two of {5,6,7}, and
					// move3, move8 and move9 must always be free. Each block resets only the flags
					// it changes and keeps the rest from the block before, so the blocks must stay
					// in this order. Here: ours 1,2,5,7; free 3,4,6,8,9.
					right2Fits = true;
					leftFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move7 == secondMoves[j])
						{
							leftFits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move6 == opponentMoves[j])
						{
							right2Fits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,2,6,7; free 3,4,5,8,9.
					rightFits = true;
					right2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move6 == secondMoves[j])
						{
							right2Fits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move5 == opponentMoves[j])
						{
							rightFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,4,5,6; free 2,3,7,8,9.
					leftFits = true;
					below2Fits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move2 == opponentMoves[j])
						{
							below2Fits = false;
							break;
						}
					}
					above2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move4 == secondMoves[j])
						{
							above2Fits = true;
							break;
						}
					}
					rightFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move5 == secondMoves[j])
						{
							rightFits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move7 == opponentMoves[j])
						{
							leftFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,4,5,7; free 2,3,6,8,9.
					leftFits = false;
					right2Fits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move6 == opponentMoves[j])
						{
							right2Fits = false;
							break;
						}
					}
					for (int j = 0; j <= secondCount; j++)
					{
						if (move7 == secondMoves[j])
						{
							leftFits = true;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,4,6,7; free 2,3,5,8,9.
					rightFits = true;
					right2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move6 == secondMoves[j])
						{
							right2Fits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move5 == opponentMoves[j])
						{
							rightFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 2,4,5,6; free 1,3,7,8,9.
					belowFits = true;
					rightFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move5 == secondMoves[j])
						{
							rightFits = true;
							break;
						}
					}
					below2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move2 == secondMoves[j])
						{
							below2Fits = true;
							break;
						}
					}
					leftFits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move7 == opponentMoves[j])
						{
							leftFits = false;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move1 == opponentMoves[j])
						{
							belowFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 2,4,5,7; free 1,3,6,8,9.
					leftFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move7 == secondMoves[j])
						{
							leftFits = true;
							break;
						}
					}
					right2Fits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move6 == opponentMoves[j])
						{
							right2Fits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				if (!wouldWin)
				{
					// Ours 2,4,6,7; free 1,3,5,8,9.
					right2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move6 == secondMoves[j])
						{
							right2Fits = true;
							break;
						}
					}
					rightFits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move5 == opponentMoves[j])
						{
							rightFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && right2Fits && leftFits && right3Fits && left2Fits;
				}
				// move3 is the cell where both lines cross.
				candidate = move3;
			}
			// A fitting pattern is not enough; the candidate must also pass isFree.
			if (wouldWin && isFree(candidate))
			{
				chosenMove = candidate;
				return true;
			}
		}
		// No CPU move matched, so chosenMove is left unchanged.
		return false;
	}
	
	/**
	 * Same search as findMove, but the step-11 line runs the other way, with move7, move8 and
	 * move9 below move3 in value and move5 and move6 above it.
	 */
	public boolean findMoveAlt()   //returns "true" and sets chosenMove if a matching pattern is found
	{
		int candidate = 0;
		// As in findMove, these carry over from the previous cell when a cell is outside the
		// range.
		boolean wouldWin = false; //does the pattern around the candidate hold?
		for (int i = 0; i <= secondCount; i++)
		{
			int cell = secondMoves[i];
			boolean secondrow = false;
			// Accepts cells 42-46, 52-56, 62-66 and 72-76. Derived cells stay within 0..94: cell
			// 42 gives move9 0 and cell 76 gives move2 94.
			for (int j = 42; j <= 72; j = j + 10)
			{
				for (int k = 0; k <= 4; k++)
				{
					if (cell == j + k)
					{
						secondrow = true;
						break;
					}
				}
				if (secondrow)
				{
					break;
				}
			}
			if (secondrow) 
			{
				// For cell 46: move4 28, move3 37, move1 55, move2 64 (step 9). move9 4, move8 15,
				// move7 26, move5 48, move6 59 (step 11).
				int move1 = cell + 9; //go below
				int move2 = move1 + 9; //2 below
				int move3 = cell - 9; //go above
				int move4 = move3 - 9; //2 above
				int move5 = move3 + 11; //right of the cell above
				int move7 = move3 - 11; //left of the cell above
				int move8 = move7 - 11; //2 left
				int move6 = move5 + 11; //2 right
				int move9 = move8 - 11; //3 left
				
				//"mine" cells must be in the CPU's array, "free" cells must not be in the player's array
				boolean belowFits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 1 ours?
				{
					if (move1 == secondMoves[j])
					{
						belowFits = true;
						break;
					}
				}
				boolean below2Fits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 2 ours?
				{
					if (move2 == secondMoves[j])
					{
						below2Fits = true;
						break;
					}
				}
				boolean aboveFits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 3 free of the player?
				{
					if (move3 == opponentMoves[j])
					{
						aboveFits = false;
						break;
					}
				}
				boolean above2Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 4 free of the player?
				{
					if (move4 == opponentMoves[j])
					{
						above2Fits = false;
						break;
					}
				}
				boolean rightFits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 5 ours?
				{
					if (move5 == secondMoves[j])
					{
						rightFits = true;
						break;
					}
				}
				boolean leftFits = false;
				for (int j = 0; j <= secondCount; j++)  //Is move 7 ours?
				{
					if (move7 == secondMoves[j])
					{
						leftFits = true;
						break;
					}
				}
				boolean left2Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 8 free of the player?
				{
					if (move8 == opponentMoves[j])
					{
						left2Fits = false;
						break;
					}
				}
				boolean right2Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 6 free of the player?
				{
					if (move6 == opponentMoves[j])
					{
						right2Fits = false;
						break;
					}
				}
				boolean left3Fits = true;
				for (int j = 0; j <= firstCount; j++)  //Is move 9 free of the player?
				{
					if (move9 == opponentMoves[j])
					{
						left3Fits = false;
						break;
					}
				}
				// First arrangement: ours 1,2,5,7; free 3,4,6,8,9.
				wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				
				//try the other arrangements until one fits
				if (!wouldWin)
				{
					// The nine checks pair each two of {1,2,4} with each two of {5,7,8}, and
					// move3, move6 and move9 must always be free. Flags carry over between blocks,
					// so the order matters. Here: ours 1,2,5,8; free 3,4,6,7,9.
					leftFits = true;
					left2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move8 == secondMoves[j])
						{
							left2Fits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move7 == opponentMoves[j])
						{
							leftFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,2,7,8; free 3,4,5,6,9.
					rightFits = true;
					leftFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move7 == secondMoves[j])
						{
							leftFits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move5 == opponentMoves[j])
						{
							rightFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,4,5,7; free 2,3,6,8,9.
					left2Fits = true;
					below2Fits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move2 == opponentMoves[j])
						{
							below2Fits = false;
							break;
						}
					}
					above2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move4 == secondMoves[j])
						{
							above2Fits = true;
							break;
						}
					}
					rightFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move5 == secondMoves[j])
						{
							rightFits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move8 == opponentMoves[j])
						{
							left2Fits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,4,5,8; free 2,3,6,7,9.
					left2Fits = false;
					leftFits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move7 == opponentMoves[j])
						{
							leftFits = false;
							break;
						}
					}
					for (int j = 0; j <= secondCount; j++)
					{
						if (move8 == secondMoves[j])
						{
							left2Fits = true;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 1,4,7,8; free 2,3,5,6,9.
					rightFits = true;
					leftFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move7 == secondMoves[j])
						{
							leftFits = true;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move5 == opponentMoves[j])
						{
							rightFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 2,4,5,7; free 1,3,6,8,9.
					belowFits = true;
					rightFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move5 == secondMoves[j])
						{
							rightFits = true;
							break;
						}
					}
					below2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move2 == secondMoves[j])
						{
							below2Fits = true;
							break;
						}
					}
					left2Fits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move8 == opponentMoves[j])
						{
							left2Fits = false;
							break;
						}
					}
					for (int j = 0; j <= firstCount; j++)
					{
						if (move1 == opponentMoves[j])
						{
							belowFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 2,4,5,8; free 1,3,6,7,9.
					left2Fits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move8 == secondMoves[j])
						{
							left2Fits = true;
							break;
						}
					}
					leftFits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move7 == opponentMoves[j])
						{
							leftFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				if (!wouldWin)
				{
					// Ours 2,4,7,8; free 1,3,5,6,9.
					leftFits = false;
					for (int j = 0; j <= secondCount; j++)
					{
						if (move7 == secondMoves[j])
						{
							leftFits = true;
							break;
						}
					}
					rightFits = true;
					for (int j = 0; j <= firstCount; j++)
					{
						if (move5 == opponentMoves[j])
						{
							rightFits = false;
							break;
						}
					}
					wouldWin = belowFits && below2Fits && aboveFits && above2Fits && rightFits && leftFits && left2Fits && right2Fits && left3Fits;
				}
				candidate = move3;
			}
			// A fitting pattern is not enough; the candidate must also pass isFree.
			if (wouldWin && isFree(candidate))
			{
				chosenMove = candidate;
				return true;
			}
		}
		return false;
	}

/**
 * Holds both players' move lists and searches them for fixed arrangements of square numbers around
 * an anchor square of the second player. The square found is left in chosenMove.
 */
    /**
     * Looks for a pattern of second-player squares and squares the first player has not taken,
     * anchored on a second-player square numbered 53-57, 63-67 or 73-77. When one of the pattern's
     * variants matches and the proposed square is free, it is stored in chosenMove.
     */
    public boolean findForkMove6() {
        boolean isMoveDown;
        boolean isSecondTop;
        boolean isSecondUpLeft;
        boolean isFirstMid;
        boolean isFirstLeft;
        boolean isSecondUpLeftStraight;
        boolean isMoveDownLeft;
        boolean isFirstUpLeftStraight;
        boolean isFirstUpLeft;
        boolean isFirstDownLeft;
        boolean isFirstDown;
        int proposedMove = 0;
        boolean isProposedMove = false;

        int size;
        int squareNum;
        int firstMidVert1, firstMidVert2, firstMidVert3, firstMidVert4, firstMidVert5;
        int secondMidVert1, secondMidVert2;
        int secondUpLeftHoriz, secondUpLeftVert;


        // secondCount is the index of the last entry, not a length, since the loop includes it.
        // secondMoves needs at least secondCount + 1 entries, and a count of -1 means no moves, so
        // the method returns false.
        for (squareNum = 0; squareNum <= secondCount; squareNum++) {

            int value = secondMoves[squareNum];

            // only squares inside the searched block are used as anchors
            boolean inRange = false;
            // The outer break is needed because the inner break only leaves the i loop. range
            // steps by 10 and i adds 0 to 4, giving the three runs of five numbers.
            for (int range = 53; range <= 73; range += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (value == range + i) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {

                // For anchor 55: secondMidVert1 64, secondMidVert2 73, secondUpLeftHoriz 46,
                // secondUpLeftVert 37. Then firstMidVert1 35, firstMidVert2 24, firstMidVert3 13,
                // firstMidVert4 57 and firstMidVert5 2. Across all anchors these span 0 (53 - 53)
                // to 95 (77 + 18). They are only compared with the move lists, so a number no move
                // uses counts as not held by the second player and not taken by the first.
                secondMidVert1 = value + 9;
                secondMidVert2 = secondMidVert1 + 9;
                secondUpLeftHoriz = value - 9;
                secondUpLeftVert = secondUpLeftHoriz - 9;

                firstMidVert1 = secondUpLeftHoriz - 11;
                firstMidVert2 = firstMidVert1 - 11;
                firstMidVert3 = firstMidVert2 - 11;
                firstMidVert4 = secondUpLeftHoriz + 11;
                firstMidVert5 = firstMidVert3 - 11;

                // check if square held by second player
                isMoveDown = false;
                for (size = 0; size <= secondCount; size++) {
                    // Each scan stops at the first match, so a square listed twice gives the same
                    // result as one listed once.
                    if (secondMidVert1 == secondMoves[size]) {
                        isMoveDown = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondTop = false;
                for (size = 0; size <= secondCount; size++) {
                    if (secondMidVert2 == secondMoves[size]) {
                        isSecondTop = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstMid = true;
                // With firstCount at -1 the loop never runs, so every "not occupied by first
                // player" check stays true.
                for (size = 0; size <= firstCount; size++) {
                    if (secondUpLeftHoriz == opponentMoves[size]) {
                        isFirstMid = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (secondUpLeftVert == opponentMoves[size]) {
                        isFirstLeft = false;
                        break;
                    }
                }

                // check if square held by second player
                isMoveDownLeft = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert1 == secondMoves[size]) {
                        isMoveDownLeft = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondUpLeftStraight = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert2 == secondMoves[size]) {
                        isSecondUpLeftStraight = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeftStraight = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert3 == opponentMoves[size]) {
                        isFirstUpLeftStraight = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert4 == opponentMoves[size]) {
                        isFirstUpLeft = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstDownLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert5 == opponentMoves[size]) {
                        isFirstDownLeft = false;
                        break;
                    }
                }


                // Base pattern: secondMidVert1, secondMidVert2, firstMidVert1 and firstMidVert2
                // are held by the second player. secondUpLeftHoriz, secondUpLeftVert,
                // firstMidVert3, firstMidVert4 and firstMidVert5 are not taken by the first
                // player.
                if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                        && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                        && isFirstUpLeft && isFirstDownLeft) {
                    isProposedMove = true;
                } else {
                    isProposedMove = false;
                }

                // the following blocks try variants of the pattern, each keeping the previous results
                if (!isProposedMove) {

                    // Each variant recomputes only two to four flags and keeps the rest as earlier
                    // blocks left them. The blocks must stay in this order, because moving one
                    // changes which squares every later variant actually tests.
                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == opponentMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == opponentMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    // From this variant on, isFirstLeft means secondUpLeftVert is held by the
                    // second player, and nothing sets it back, so every remaining variant needs
                    // that. isSecondTop now means secondMidVert2 is not taken by the first player,
                    // until the sixth variant restores the held-by-second meaning.
                    isSecondTop = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert2 == opponentMoves[size]) {
                            isSecondTop = false;
                            break;
                        }
                    }

                    isFirstLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondUpLeftVert == secondMoves[size]) {
                            isFirstLeft = true;
                            break;
                        }
                    }

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == opponentMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == opponentMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == opponentMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isSecondTop = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondMidVert2 == secondMoves[size]) {
                            isSecondTop = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == opponentMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    // isMoveDown now means secondMidVert1 is not taken by the first player, rather
                    // than held by the second. It is never reset, so the last two variants test it
                    // this way too.
                    isMoveDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert1 == opponentMoves[size]) {
                            isMoveDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    // isFirstDown stands in for isSecondUpLeftStraight in this condition, so the
                    // value isSecondUpLeftStraight was left with plays no part here.
                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == opponentMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isFirstDown && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    // isSecondUpLeft and isFirstDown check the same squares as the fifth variant
                    // did through isSecondUpLeftStraight and isMoveDownLeft. This variant
                    // therefore differs from the fifth only in secondMidVert1 needing to be free
                    // of the first player and secondMidVert2 being held by the second.
                    isSecondUpLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeft = true;
                            break;
                        }
                    }

                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == opponentMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isFirstDown && isSecondUpLeft && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                // Whichever variant matched, the proposed square is always secondUpLeftHoriz. It
                // is also assigned when nothing matched, but isProposedMove is then false, so it
                // is not used for this anchor.
                proposedMove = secondUpLeftHoriz;
            }


            // isProposedMove and proposedMove are declared outside the anchor loop and are only
            // rewritten for anchors in range. An out-of-range anchor therefore repeats this test
            // with whatever the previous anchor left. A pattern that matched but whose square
            // fails isFree does not end the search; the next anchor is tried instead.
            if (isProposedMove && isFree(proposedMove)) {
                chosenMove = proposedMove;
                return true;
            }

        }

        return false;
    }


    /**
     * Looks for the same pattern shape as findForkMove6, anchored on a second-player square
     * numbered 32-33, 42-43, 52-53, 62-63 or 72-73. When one of the pattern's variants matches
     * and the proposed square is free, it is stored in chosenMove.
     */
    public boolean findBlockingMove3() {
        boolean isMoveDown;
        boolean isSecondTop;
        boolean isSecondUpLeft;
        boolean isFirstMid;
        boolean isFirstLeft;
        boolean isSecondUpLeftStraight;
        boolean isMoveDownLeft;
        boolean isFirstUpLeftStraight;
        boolean isFirstUpLeft;
        boolean isFirstDownLeft;
        boolean isFirstDown;
        int proposedMove = 0;
        boolean isProposedMove = false;

        int size;
        int firstMidVert1, firstMidVert2, firstMidVert3, firstMidVert4, firstMidVert5;
        int secondMidVert1, secondMidVert2;
        int secondUpLeftVert;

        for (int squareNum = 0; squareNum <= secondCount; squareNum++) {

            int value = secondMoves[squareNum];

            // only squares inside the searched block are used as anchors
            boolean inRange = false;
            // range steps by 10 and i adds 0 or 1, giving pairs such as 32-33 up to 72-73. The
            // outer break is needed because the inner break only leaves the i loop.
            for (int range = 32; range <= 72; range += 10) {
                for (int i = 0; i <= 1; i++) {
                    if (value == range + i) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {

                // For anchor 42: secondMidVert1 51, secondMidVert2 60, proposedMove 24,
                // secondUpLeftVert 33. Then firstMidVert1 to firstMidVert4 are 35, 46, 57, 68, and
                // firstMidVert5 is 13. Across all anchors these span 3 (32 - 29) to 99 (73 + 26);
                // numbers no move uses simply never match.
                secondMidVert1 = value + 9;
                secondMidVert2 = secondMidVert1 + 9;
                // proposedMove is fixed here, before the checks, because isFirstMid tests it.
                // Unlike findForkMove6, isFirstMid tests value - 18 and isFirstLeft tests value -
                // 9, and the firstMidVert chain climbs from proposedMove by 11 instead of
                // descending.
                proposedMove = value - 18;
                secondUpLeftVert = value - 9;

                firstMidVert1 = proposedMove + 11;
                firstMidVert2 = firstMidVert1 + 11;
                firstMidVert3 = firstMidVert2 + 11;
                firstMidVert4 = firstMidVert3 + 11;
                firstMidVert5 = proposedMove - 11;

                // check if square held by second player
                isMoveDown = false;
                for (size = 0; size <= secondCount; size++) {
                    if (secondMidVert1 == secondMoves[size]) {
                        isMoveDown = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondTop = false;
                for (size = 0; size <= secondCount; size++) {
                    if (secondMidVert2 == secondMoves[size]) {
                        isSecondTop = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstMid = true;
                for (size = 0; size <= firstCount; size++) {
                    if (proposedMove == opponentMoves[size]) {
                        isFirstMid = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (secondUpLeftVert == opponentMoves[size]) {
                        isFirstLeft = false;
                        break;
                    }
                }

                // check if square held by second player
                isMoveDownLeft = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert1 == secondMoves[size]) {
                        isMoveDownLeft = true;
                        break;
                    }
                }

                // check if square held by second player
                isSecondUpLeftStraight = false;
                for (size = 0; size <= secondCount; size++) {
                    if (firstMidVert2 == secondMoves[size]) {
                        isSecondUpLeftStraight = true;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeftStraight = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert3 == opponentMoves[size]) {
                        isFirstUpLeftStraight = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstUpLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert4 == opponentMoves[size]) {
                        isFirstUpLeft = false;
                        break;
                    }
                }

                // check if square not occupied by first player
                isFirstDownLeft = true;
                for (size = 0; size <= firstCount; size++) {
                    if (firstMidVert5 == opponentMoves[size]) {
                        isFirstDownLeft = false;
                        break;
                    }
                }


                // Base pattern: secondMidVert1, secondMidVert2, firstMidVert1 and firstMidVert2
                // are held by the second player. proposedMove, secondUpLeftVert, firstMidVert3,
                // firstMidVert4 and firstMidVert5 are not taken by the first player.
                if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                        && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                        && isFirstUpLeft && isFirstDownLeft) {
                    isProposedMove = true;
                } else {
                    isProposedMove = false;
                }

                // the following blocks try variants of the pattern, each keeping the previous results
                if (!isProposedMove) {

                    // These variants follow the same order and carry-over as in findForkMove6.
                    // Each keeps the flags earlier blocks left, so the order of the blocks decides
                    // which squares each variant tests.
                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == opponentMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == opponentMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    // From here isFirstLeft means secondUpLeftVert is held by the second player
                    // for every remaining variant. isSecondTop means secondMidVert2 is free of the
                    // first player until the sixth variant restores it.
                    isSecondTop = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert2 == opponentMoves[size]) {
                            isSecondTop = false;
                            break;
                        }
                    }

                    isFirstLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondUpLeftVert == secondMoves[size]) {
                            isFirstLeft = true;
                            break;
                        }
                    }

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == opponentMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == opponentMoves[size]) {
                            isSecondUpLeftStraight = false;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isSecondUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeftStraight = true;
                            break;
                        }
                    }

                    isMoveDownLeft = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == opponentMoves[size]) {
                            isMoveDownLeft = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }

                if (!isProposedMove) {

                    isMoveDownLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert1 == secondMoves[size]) {
                            isMoveDownLeft = true;
                            break;
                        }
                    }

                    isSecondTop = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (secondMidVert2 == secondMoves[size]) {
                            isSecondTop = true;
                            break;
                        }
                    }

                    isFirstUpLeftStraight = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert3 == opponentMoves[size]) {
                            isFirstUpLeftStraight = false;
                            break;
                        }
                    }

                    // isMoveDown now means secondMidVert1 is not taken by the first player, and it
                    // stays so for the last two variants.
                    isMoveDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (secondMidVert1 == opponentMoves[size]) {
                            isMoveDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isSecondUpLeftStraight && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    isFirstUpLeftStraight = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert3 == secondMoves[size]) {
                            isFirstUpLeftStraight = true;
                            break;
                        }
                    }

                    // isFirstDown stands in for isSecondUpLeftStraight in this condition, so the
                    // latter's leftover value does not count.
                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert2 == opponentMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    isProposedMove = isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isMoveDownLeft && isFirstDown && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft;
                }

                if (!isProposedMove) {

                    // This variant checks the same squares as the fifth through new flag names. It
                    // differs from the fifth only in secondMidVert1 being free of the first player
                    // and secondMidVert2 being held by the second.
                    isSecondUpLeft = false;
                    for (size = 0; size <= secondCount; size++) {
                        if (firstMidVert2 == secondMoves[size]) {
                            isSecondUpLeft = true;
                            break;
                        }
                    }

                    isFirstDown = true;
                    for (size = 0; size <= firstCount; size++) {
                        if (firstMidVert1 == opponentMoves[size]) {
                            isFirstDown = false;
                            break;
                        }
                    }

                    if (isMoveDown && isSecondTop && isFirstMid && isFirstLeft
                            && isFirstDown && isSecondUpLeft && isFirstUpLeftStraight
                            && isFirstUpLeft && isFirstDownLeft) {
                        isProposedMove = true;
                    } else {
                        isProposedMove = false;
                    }
                }
            }


            // As in findForkMove6, proposedMove and isProposedMove keep the previous anchor's
            // values when the current anchor is out of range. A match whose square fails isFree
            // moves the search on to the next anchor.
            if (isProposedMove && isFree(proposedMove)) {
                chosenMove = proposedMove;
                return true;
            }

        }

        return false;

    }

// Move-picking routines that scan the board for fixed patterns of taken and open squares.
	/**
	 * For each of the second player's moves in the scanned range, checks several patterns of squares
	 * that must be taken by the second player or not taken by the first. When one matches and the square
	 * at move - 18 is free, that square becomes the chosen move.
	 */
	public boolean pickFirstMove() {
		int a, move, b, c, d, e, f, g, h, j;
		int target = 0;
		boolean l1_free, l2_free, l3_free, l4_free, l5_free, l6_free, l7_free, l8_free, l9_free;
		boolean found = false;

		// With secondCount of -1 this loop never runs and the method returns false.
		for (a = 0; a <= secondCount; a++) {
			move = secondMoves[a];
			boolean ok = false;
			// Only moves 42-44, 52-54, 62-64 and 72-74 are accepted: the tens run from 42 to 72
			// and the units offset from 0 to 2.
			for (int col = (4*10 + 2); ok == false && col <= (7*10 + 2); col = col + 10) {
				for (int row = 0; ok == false && row <= 2; row += 1) {
					if (move == (col + row)) {
						ok = true;
						// This break leaves only the row loop; the ok == false test in the column
						// loop ends that one.
						break;
					}
				}
			}
			if (ok) {
				// The squares lie on two lines. The step-9 line runs target, d, move, b, c at move
				// - 18, - 9, 0, + 9, + 18. The step-11 line runs through target: j = target - 22,
				// g = target - 11, e = target + 11, f = target + 22, h = target + 33. Example:
				// move 52 gives b 61, c 70, target 34, d 43, e 45, f 56, g 23, h 67, j 12.
				b = move + 9;
				c = b + 9;

				target = move - 18;
				d = move - 9;

				e = target + 11;
				f = e + 11;

				g = target - 11;
				h = f + 11;

				j = g - 11;

				// "in second" flags start false, "not in first" flags start true
				l1_free = false;
				l2_free = false;
				l3_free = true;
				l4_free = true;
				l5_free = false;
				l6_free = false;
				l7_free = true;
				l8_free = true;
				l9_free = true;

				// Each l flag means either "square is in secondMoves" or "square is not in
				// opponentMoves", depending on which test last set it; the names do not tell which.
				for (int p = 0; p <= secondCount; p++) {
					if (b == secondMoves[p]) { l1_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (c == secondMoves[p]) { l2_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (target == opponentMoves[p]) { l3_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (d == opponentMoves[p]) { l4_free = false; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (e == secondMoves[p]) { l5_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (f == secondMoves[p]) { l6_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (g == opponentMoves[p]) { l7_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (h == opponentMoves[p]) { l8_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (j == opponentMoves[p]) { l9_free = false; break; }
				}

				// First pattern: b, c, e and f in second; target, d, g, h and j not in first.
				found =   (l1_free && 
									l2_free && 
									l3_free && 
									l4_free && 
									l5_free && 
									l6_free && 
									l7_free && 
									l8_free &&  
									l9_free);

				// Each fallback below re-tests only a few flags and keeps the rest as earlier
				// blocks left them, so the patterns depend on this order. Moving or removing a
				// block changes every pattern after it. Target, h and j stay "not in first" in all
				// of them. This one needs f not in first and g in second.
				if (found == false) {
					l6_free = true;
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (f == opponentMoves[p]) { l6_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);					
				}

				// l7_free still holds "g in second" from the block above; e switches to not in
				// first and f back to in second.
				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == opponentMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// c switches to not in first and d to in second. l1_free still holds "b in second"
				// and l6_free "f in second" from the block above.
				if (found == false) {
					l7_free = true;
					l2_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (c == opponentMoves[p]) { l2_free = false; break; }
					}
					l4_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (d == secondMoves[p]) { l4_free = true; break; }
					}
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}	
					for (int p = 0; p <= firstCount; p++) {
						if (g == opponentMoves[p]) { l7_free = false; break; }
					}				
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// This is the same switch as two blocks up, now with "c not in first" and "d in
				// second" kept.
				if (found == false) {
					l7_free = false;
					l6_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == opponentMoves[p]) { l6_free = false; break; }
					}
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == opponentMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// b now must not be in first while c is back in second; "d in second" and "f in
				// second" carry over.
				if (found == false) {
					l1_free = true;
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}
					l2_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (c == secondMoves[p]) { l2_free = true; break; }
					}
					l7_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (g == opponentMoves[p]) { l7_free = false; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (b == opponentMoves[p]) { l1_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);

				}

				// g must be in second again. f is tested through a separate flag, so l6_free keeps
				// the value the next block relies on.
				if (found == false) {
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					// checked for this pattern only; l6_free keeps its value
					boolean l6_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == opponentMoves[p]) { l6_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				// l7_free still holds "g in second" from the block above.
				if (found == false) {
					// checked for this pattern only; l5_free and l6_free keep their values
					boolean l6_alt = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_alt = true; break; }
					}
					boolean l5_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (e == opponentMoves[p]) { l5_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_alt && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}
			}
			// A match also needs isFree(target); otherwise scanning goes on with the next move, so
			// the first match in secondMoves order wins.
			if (found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}	

	/**
	 * Same patterns as pickFirstMove over a different range of moves, with the squares around
	 * move - 18 laid out differently.
	 */
	public boolean pickSecondMove() {
		int a, move, b, c, d, e, f, g, h, j;
		int target = 0;
		boolean l1_free, l2_free, l3_free, l4_free, l5_free, l6_free, l7_free, l8_free, l9_free;
		boolean found = false;

		// This is the same scan as pickFirstMove; only the accepted range and the direction of the
		// step-11 line differ.
		for (a = 0; a <= secondCount; a++) {
			move = secondMoves[a];
			boolean ok = false;
			// Only moves 52-55, 62-65 and 72-75 are accepted: the tens run from 52 to 72 and the
			// units offset from 0 to 3.
			for (int col2 = (5*10 + 2); ok == false && col2 <= (7*10 + 2); col2 = col2 + 10) {
				for (int row2 = 0; ok == false && row2 <= 3; row2 += 1) {
					if (move == (col2 + row2)) {
						ok = true;
						break;
					}
				}
			}
			if (ok) {
				// The step-9 line is as in pickFirstMove, but the step-11 line runs the other way:
				// e = target + 11, h = target + 22, f = target - 11, g = target - 22, j = target -
				// 33. Example: move 63 gives b 72, c 81, target 45, d 54, e 56, h 67, f 34, g 23,
				// j 12.
				b = move + 9;
				c = b + 9;

				target = move - 18;
				d = move - 9;

				e = target + 11;
				f = target - 11;

				g = f - 11;
				h = e + 11;

				j = g - 11;

				// "in second" flags start false, "not in first" flags start true
				l1_free = false;
				l2_free = false;
				l3_free = true;
				l4_free = true;
				l5_free = false;
				l6_free = false;
				l7_free = true;
				l8_free = true;
				l9_free = true;

				for (int p = 0; p <= secondCount; p++) {
					if (b == secondMoves[p]) { l1_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (c == secondMoves[p]) { l2_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (target == opponentMoves[p]) { l3_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (d == opponentMoves[p]) { l4_free = false; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (e == secondMoves[p]) { l5_free = true; break; }
				}

				for (int p = 0; p <= secondCount; p++) {
					if (f == secondMoves[p]) { l6_free = true; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (g == opponentMoves[p]) { l7_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (h == opponentMoves[p]) { l8_free = false; break; }
				}

				for (int p = 0; p <= firstCount; p++) {
					if (j == opponentMoves[p]) { l9_free = false; break; }
				}

				found =   (l1_free && 
									l2_free && 
									l3_free && 
									l4_free && 
									l5_free && 
									l6_free && 
									l7_free && 
									l8_free &&  
									l9_free);

				// This fallback chain repeats pickFirstMove's with the same carried-over flags, so
				// a change to one chain alters the patterns only in that method.
				if (found == false) {
					l6_free = true;
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (f == opponentMoves[p]) { l6_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);					
				}

				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == opponentMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l7_free = true;
					l2_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (c == opponentMoves[p]) { l2_free = false; break; }
					}
					l4_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (d == secondMoves[p]) { l4_free = true; break; }
					}
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}	
					for (int p = 0; p <= firstCount; p++) {
						if (g == opponentMoves[p]) { l7_free = false; break; }
					}				
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l7_free = false;
					l6_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == opponentMoves[p]) { l6_free = false; break; }
					}
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l5_free = true;
					l6_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_free = true; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (e == opponentMoves[p]) { l5_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					l1_free = true;
					l5_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (e == secondMoves[p]) { l5_free = true; break; }
					}
					l2_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (c == secondMoves[p]) { l2_free = true; break; }
					}
					l7_free = true;
					for (int p = 0; p <= firstCount; p++) {
						if (g == opponentMoves[p]) { l7_free = false; break; }
					}
					for (int p = 0; p <= firstCount; p++) {
						if (b == opponentMoves[p]) { l1_free = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_free && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);

				}

				if (found == false) {
					l7_free = false;
					for (int p = 0; p <= secondCount; p++) {
						if (g == secondMoves[p]) { l7_free = true; break; }
					}
					// checked for this pattern only; l6_free keeps its value
					boolean l6_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (f == opponentMoves[p]) { l6_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_free && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}

				if (found == false) {
					// checked for this pattern only; l5_free and l6_free keep their values
					boolean l6_alt = false;
					for (int p = 0; p <= secondCount; p++) {
						if (f == secondMoves[p]) { l6_alt = true; break; }
					}
					boolean l5_alt = true;
					for (int p = 0; p <= firstCount; p++) {
						if (e == opponentMoves[p]) { l5_alt = false; break; }
					}
					found =   (l1_free && 
							   				l2_free && 
							   				l3_free && 
							   				l4_free && 
							   				l5_alt && 
							   				l6_alt && 
							   				l7_free && 
							   				l8_free &&  
							   				l9_free);
				}
			}

			if (found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}		

/**
 * Looks for a cell that completes two lines of own moves at once. Each finder returns true and
 * sets chosenMove on the first own move whose layout fits, so the order of secondMoves decides
 * which fork is picked.
 */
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

    /**
     * Looks for a cell 9 below one of the moves in secondMoves whose surrounding cells match one
     * of eight occupancy patterns. On success it stores that cell in chosenMove and returns true.
     * The first qualifying entry in secondMoves order wins. It returns false without touching
     * chosenMove when no move qualifies or isFree rejects every candidate. Only membership is
     * tested, so duplicate entries in either array make no difference.
     */
    public boolean findWinningMove2() {
        int candidate = 0;
        boolean found = false;

        // Runs to secondCount inclusive. With secondCount at -1 the loop body never runs and the
        // method returns false.
        for (int index = 0; index <= this.secondCount; index++) {
            int currentMove = this.secondMoves[index];
            // Becomes true only for the 25 values 42–46, 52–56, 62–66, 72–76 and 82–86.
            boolean inRange = false;

            // Only cells 42..82 (step 10) with an offset of 0..4 qualify
            for (int compare1 = 42; compare1 <= 82; compare1 += 10) {
                for (int compare2 = 0; compare2 <= 4; compare2++) {
                    if (currentMove == compare1 + compare2) {
                        inRange = true;
                        break;
                    }
                }

                // The inner break only ends the offset loop. This one also ends the row loop once
                // a match is found.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // target1 and target2 come from the move itself, so they must be computed before
                // currentMove is lowered. The remaining targets derive from target2 or from the
                // lowered value. For a move of 53: target1 62, target2 35, candidate 44, target3
                // 26, target4 55, target5 33, target6 22, target7 66, target8 11. The steps of 9
                // and the steps of 11 cross at the candidate.
                int target1 = currentMove + 9;
                int target2 = currentMove - 18;
                // The candidate cell sits one step below the current move
                currentMove -= 9;
                int target3 = target2 - 9;
                int target4 = currentMove + 11;
                int target5 = currentMove - 11;
                int target6 = target5 - 11;
                int target7 = target4 + 11;
                int target8 = target6 - 11;

                // Each lookup scans indices 0 through the count inclusive. A flag from a
                // secondMoves scan is 1 when the cell is found there. A flag from an opponentMoves
                // scan is 1 when the cell is not found there. With firstCount at -1, every
                // opponentMoves flag comes out 1.
                int top = 0;
                int status1;
                while (true) {
                    if (top > this.secondCount) {
                        status1 = 0;
                        break;
                    }
                    if (target1 == this.secondMoves[top]) {
                        status1 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status2;
                while (true) {
                    if (top > this.secondCount) {
                        status2 = 0;
                        break;
                    }
                    if (target2 == this.secondMoves[top]) {
                        status2 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status3;
                while (true) {
                    if (top > this.firstCount) {
                        status3 = 1;
                        break;
                    }
                    if (currentMove == this.opponentMoves[top]) {
                        status3 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status4;
                while (true) {
                    if (top > this.firstCount) {
                        status4 = 1;
                        break;
                    }
                    if (target3 == this.opponentMoves[top]) {
                        status4 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status5;
                while (true) {
                    if (top > this.secondCount) {
                        status5 = 0;
                        break;
                    }
                    if (target4 == this.secondMoves[top]) {
                        status5 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status6;
                while (true) {
                    if (top > this.secondCount) {
                        status6 = 0;
                        break;
                    }
                    if (target5 == this.secondMoves[top]) {
                        status6 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status7;
                while (true) {
                    if (top > this.firstCount) {
                        status7 = 1;
                        break;
                    }
                    if (target6 == this.opponentMoves[top]) {
                        status7 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status8;
                while (true) {
                    if (top > this.firstCount) {
                        status8 = 1;
                        break;
                    }
                    if (target7 == this.opponentMoves[top]) {
                        status8 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status9;
                while (true) {
                    if (top > this.firstCount) {
                        status9 = 1;
                        break;
                    }
                    if (target8 == this.opponentMoves[top]) {
                        status9 = 0;
                        break;
                    }
                    top++;
                }

                // All nine flags must be 1. For a move of 53, the first pass needs 62, 35, 55 and
                // 33 in secondMoves, and needs 44, 26, 22, 66 and 11 to be absent from
                // opponentMoves.
                found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                        && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;

                // Each fallback block rewrites only some flags. Any flag it leaves alone keeps the
                // value set by the blocks before it, not the value from the first pass.
                // Reordering, merging or dropping a block changes what every later block tests.
                if (!found) {
                    status6 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    // status6 was preset to 1 because this loop can only clear it. If target5 is
                    // absent from opponentMoves, status6 stays 1.
                    for (top = 0; top <= this.firstCount; top++) {
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    // status5 was preset to 1 because this loop can only clear it.
                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // This block reverses the sense of status2 and status4. target2 now only has to be
                // absent from opponentMoves, and target3 must be held in secondMoves.
                if (!found) {
                    status7 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status2 = 1;
                            break;
                        }
                        if (target2 == this.opponentMoves[top]) {
                            status2 = 0;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status4 = 0;
                            break;
                        }
                        if (target3 == this.secondMoves[top]) {
                            status4 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // status7 is cleared first because the loop below can only set it to 1. With no
                // match it must read 0, not the value left by the previous block.
                if (!found) {
                    status7 = 0;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.secondCount; top++) {
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // This runs the same two lookups as the second fallback block, but status2,
                // status4 and status7 now hold the values set by the two preceding blocks, so the
                // combined test is a different one.
                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                // Here target1 only has to be absent from opponentMoves, while target2 is required
                // in secondMoves again. status4 still carries the third block's requirement that
                // target3 be held in secondMoves.
                if (!found) {
                    status1 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status2 = 0;
                            break;
                        }
                        if (target2 == this.secondMoves[top]) {
                            status2 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status7 = 1;
                            break;
                        }
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target1 == this.opponentMoves[top]) {
                            status1 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            altStatus6 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.secondCount) {
                            altStatus6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            altStatus6 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus5;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus5 = 1;
                            break;
                        }
                        if (target4 == this.opponentMoves[top]) {
                            altStatus5 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && altStatus5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                    // candidate is set to the lowered currentMove on both branches. Whenever a
                    // move is in range, the cell 9 below it is the one offered.
                    candidate = currentMove;
                } else {
                    candidate = currentMove;
                }
            }

            // isFree is consulted only after the pattern matches. If it rejects the candidate, the
            // scan moves on to the next entry of secondMoves. For a move outside the range, found
            // and candidate are not touched in this iteration and keep their values from the
            // previous in-range move.
            if (found && this.isFree(candidate)) {
                this.chosenMove = candidate;
                return true;
            }
        }

        return false;
    }

    /**
     * Same search shape and return rules as findWinningMove2, with a smaller starting range and a
     * different set of surrounding cells.
     */
    public boolean findBlockingMove4() {
        int candidate = 0;
        boolean found = false;

        // Runs to secondCount inclusive. With secondCount at -1 the method returns false at once.
        for (int index = 0; index <= this.secondCount; index++) {
            int currentMove = this.secondMoves[index];
            // Becomes true only for the 16 values 31–34, 41–44, 51–54 and 61–64.
            boolean inRange = false;

            // Only cells 31..61 (step 10) with an offset of 0..3 qualify
            for (int compare1 = 31; compare1 <= 61; compare1 += 10) {
                for (int compare2 = 0; compare2 <= 3; compare2++) {
                    if (currentMove == compare1 + compare2) {
                        inRange = true;
                        break;
                    }
                }

                // The inner break only ends the offset loop. This one also ends the row loop.
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For a move of 42: target1 51, target2 24, candidate 33, target3 15, target4 44,
                // target5 55, target6 66, target7 77, target8 22. Here target4 to target7 all
                // climb from the candidate in steps of 11 and only target8 lies below it. The flag
                // logic that follows matches findWinningMove2, so the same flag names test
                // different cells.
                int target1 = currentMove + 9;
                int target2 = currentMove - 18;
                // The candidate cell sits one step below the current move
                currentMove -= 9;
                int target3 = target2 - 9;
                int target4 = currentMove + 11;
                int target5 = target4 + 11;
                int target6 = target5 + 11;
                int target7 = target6 + 11;
                int target8 = currentMove - 11;

                // Lookups follow the same convention as in findWinningMove2: 1 means held in
                // secondMoves or absent from opponentMoves.
                int top = 0;
                int status1;
                while (true) {
                    if (top > this.secondCount) {
                        status1 = 0;
                        break;
                    }
                    if (target1 == this.secondMoves[top]) {
                        status1 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status2;
                while (true) {
                    if (top > this.secondCount) {
                        status2 = 0;
                        break;
                    }
                    if (target2 == this.secondMoves[top]) {
                        status2 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status3;
                while (true) {
                    if (top > this.firstCount) {
                        status3 = 1;
                        break;
                    }
                    if (currentMove == this.opponentMoves[top]) {
                        status3 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status4;
                while (true) {
                    if (top > this.firstCount) {
                        status4 = 1;
                        break;
                    }
                    if (target3 == this.opponentMoves[top]) {
                        status4 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status5;
                while (true) {
                    if (top > this.secondCount) {
                        status5 = 0;
                        break;
                    }
                    if (target4 == this.secondMoves[top]) {
                        status5 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status6;
                while (true) {
                    if (top > this.secondCount) {
                        status6 = 0;
                        break;
                    }
                    if (target5 == this.secondMoves[top]) {
                        status6 = 1;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status7;
                while (true) {
                    if (top > this.firstCount) {
                        status7 = 1;
                        break;
                    }
                    if (target6 == this.opponentMoves[top]) {
                        status7 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status8;
                while (true) {
                    if (top > this.firstCount) {
                        status8 = 1;
                        break;
                    }
                    if (target7 == this.opponentMoves[top]) {
                        status8 = 0;
                        break;
                    }
                    top++;
                }

                top = 0;
                int status9;
                while (true) {
                    if (top > this.firstCount) {
                        status9 = 1;
                        break;
                    }
                    if (target8 == this.opponentMoves[top]) {
                        status9 = 0;
                        break;
                    }
                    top++;
                }

                found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                        && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;

                // The fallback blocks reuse and overwrite flags exactly as in findWinningMove2, so
                // their order matters in the same way.
                if (!found) {
                    status6 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status7 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status2 = 1;
                            break;
                        }
                        if (target2 == this.opponentMoves[top]) {
                            status2 = 0;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status4 = 0;
                            break;
                        }
                        if (target3 == this.secondMoves[top]) {
                            status4 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    // status7 is cleared first because the loop below can only set it to 1.
                    status7 = 0;
                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            status6 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.secondCount; top++) {
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status5 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            status6 = 1;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target4 == this.opponentMoves[top]) {
                            status5 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    status1 = 1;
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status5 = 0;
                            break;
                        }
                        if (target4 == this.secondMoves[top]) {
                            status5 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status2 = 0;
                            break;
                        }
                        if (target2 == this.secondMoves[top]) {
                            status2 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    while (true) {
                        if (top > this.firstCount) {
                            status7 = 1;
                            break;
                        }
                        if (target6 == this.opponentMoves[top]) {
                            status7 = 0;
                            break;
                        }
                        top++;
                    }

                    for (top = 0; top <= this.firstCount; top++) {
                        if (target1 == this.opponentMoves[top]) {
                            status1 = 0;
                            break;
                        }
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && status6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    while (true) {
                        if (top > this.secondCount) {
                            status7 = 0;
                            break;
                        }
                        if (target6 == this.secondMoves[top]) {
                            status7 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus6 = 1;
                            break;
                        }
                        if (target5 == this.opponentMoves[top]) {
                            altStatus6 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && status5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                }

                if (!found) {
                    top = 0;
                    int altStatus6;
                    while (true) {
                        if (top > this.secondCount) {
                            altStatus6 = 0;
                            break;
                        }
                        if (target5 == this.secondMoves[top]) {
                            altStatus6 = 1;
                            break;
                        }
                        top++;
                    }

                    top = 0;
                    int altStatus5;
                    while (true) {
                        if (top > this.firstCount) {
                            altStatus5 = 1;
                            break;
                        }
                        if (target4 == this.opponentMoves[top]) {
                            altStatus5 = 0;
                            break;
                        }
                        top++;
                    }

                    found = status1 != 0 && status2 != 0 && status3 != 0 && status4 != 0 && altStatus5 != 0
                            && altStatus6 != 0 && status7 != 0 && status8 != 0 && status9 != 0;
                    candidate = currentMove;
                } else {
                    candidate = currentMove;
                }
            }

            // As in findWinningMove2, a move outside the range leaves found and candidate as the
            // previous in-range move set them.
            if (found && this.isFree(candidate)) {
                this.chosenMove = candidate;
                return true;
            }
        }

        return false;
    }

/**
 * Holds both players' moves as lists of cell numbers and picks a move into chosenMove. Each list
 * is read from index 0 up to and including its count, so a count of -1 means an empty list and a
 * count must stay below its array's length.
 */
    // find a cell which can complete a fork pattern around one of my moves
    public boolean findForkMove7() {
        // Returns true and sets chosenMove only for the first of my moves, in list order, whose
        // candidate cell passes one of the nine tries and then isFree. Otherwise it returns false
        // and leaves chosenMove unchanged. With secondCount at -1 no move is scanned and the
        // result is false.
        boolean ret = false;
        int forkMove = 0;
        boolean center, pat1Ok, pat2Ok, pat3Ok, pat4Ok, pat5Ok, pat6Ok, pat7Ok, pat8Ok;
        boolean possibleFork;

        // possibly a new move will complete a fork pattern
        for (int i = 0; i <= secondCount; i++) {
            int move = secondMoves[i];

            // limit this routine to cells 53-55, 63-65, 73-75 and 83-85
            possibleFork = false;
            search:
            {
                // The labeled break leaves both loops at once; a plain break would end only the
                // column loop and keep scanning rows.
                for (int row = 53; row <= 83; row += 10) {
                    for (int col = 0; col <= 2; col++) {
                        if (move == row + col) {
                            possibleFork = true;
                            break search;
                        }
                    }
                }
            }
            // ret and forkMove are not reset for each move. When this move is outside the range,
            // the check at the bottom sees the values left by the last move that was in range.
            if (possibleFork) {
                // the candidate cell lies 9 before my move
                move -= 9;

                // the following offsets locate the cells of the fork pattern
                int pat1 = move - 9;
                // For my move 64 the candidate is 55. pat1 46, pat2 37 and pat8 28 step back by 9.
                // pat3 44, pat4 33, pat5 22 and pat7 11 step back by 11. pat6 66 steps forward by
                // 11.
                int pat2 = pat1 - 9;
                int pat8 = pat2 - 9;

                int pat3 = move - 11;
                int pat4 = pat3 - 11;
                int pat5 = pat4 - 11;

                int pat6 = move + 11;
                int pat7 = pat5 - 11;

                // each flag tells whether its cell fits the pattern tried:
                // either it is one of my moves or it is not taken by the opponent
                pat1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat1 == secondMoves[j]) {
                        pat1Ok = true;
                        break;
                    }
                }

                pat2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat2 == secondMoves[j]) {
                        pat2Ok = true;
                        break;
                    }
                }

                // center only excludes the opponent, so the candidate may still be one of my moves
                // here. Whether it is open at all is left to isFree below.
                center = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (move == opponentMoves[j]) {
                        center = false;
                        break;
                    }
                }

                // Any number that appears in neither list passes every test of not being the
                // opponent's.
                pat8Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat8 == opponentMoves[j]) {
                        pat8Ok = false;
                        break;
                    }
                }

                pat3Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat3 == secondMoves[j]) {
                        pat3Ok = true;
                        break;
                    }
                }

                pat4Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat4 == secondMoves[j]) {
                        pat4Ok = true;
                        break;
                    }
                }

                pat5Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat5 == opponentMoves[j]) {
                        pat5Ok = false;
                        break;
                    }
                }

                pat6Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat6 == opponentMoves[j]) {
                        pat6Ok = false;
                        break;
                    }
                }

                pat7Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat7 == opponentMoves[j]) {
                        pat7Ok = false;
                        break;
                    }
                }

                // Initial try: pat1, pat2, pat3 and pat4 must be mine, and center, pat8, pat5,
                // pat6 and pat7 must not be the opponent's.
                ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;

                // The tries run in a fixed order, and each rewrites only the flags that differ
                // from the try before it, so reordering or dropping one changes what every later
                // try tests. Across the nine tries the 9-step line (pat1, pat2, pat8) has two of
                // mine, with pat8, then pat2, then pat1 left open. For each of those, the 11-step
                // line (pat3, pat4, pat5) has two of mine, with pat5, then pat4, then pat3 left
                // open. Here open means not the opponent's. center, pat6 and pat7 stay open in
                // every try.
                if (!ret) {
                    // try first pattern
                    pat4Ok = true;
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try second pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try third pattern
                    pat5Ok = true;
                    // Switches the 9-step line to pat2 open and pat8 mine, and puts pat3 back to
                    // mine and pat5 back to open. pat5Ok only changes after its opponent scan
                    // further down.
                    pat2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat2 == opponentMoves[j]) {
                            pat2Ok = false;
                            break;
                        }
                    }
                    pat8Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat8 == secondMoves[j]) {
                            pat8Ok = true;
                            break;
                        }
                    }
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fourth pattern
                    pat5Ok = false;
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fifth pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try sixth pattern
                    pat1Ok = true;
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    pat2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat2 == secondMoves[j]) {
                            pat2Ok = true;
                            break;
                        }
                    }
                    pat5Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat1 == opponentMoves[j]) {
                            pat1Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try seventh pattern
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try eighth pattern
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    pat3Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                // forkMove is set even when no try matched; the ret test below keeps it from being
                // chosen then.
                forkMove = move;
            }
            // verify still open square
            if (ret && isFree(forkMove)) {
                chosenMove = forkMove;
                return true;
            }
        }

        return false;
    }

    // find a cell which can deliver a forking pattern
    // similar to above, over a wider area and with mirrored offsets
    public boolean findAltForkMove2() {

        // Uses the same nine tries, in the same cumulative order, and the same return rule as
        // findForkMove7. Only the scanned range and the cells on the 11-step line differ.
        boolean ret = false;
        int forkMove = 0;
        boolean center, pat1Ok, pat2Ok, pat3Ok, pat4Ok, pat5Ok, pat6Ok, pat7Ok, pat8Ok;
        boolean possibleFork;

        // now try similar areas to see if any can keep a fork pattern
        for (int i = 0; i <= secondCount; i++) {
            int move = secondMoves[i];

            // limit this routine to cells 42-45, 52-55, 62-65, 72-75 and 82-85
            possibleFork = false;
            searchx:
            {
                // Columns 0-3 and a start at row 42 take in one more column and one more row than
                // findForkMove7.
                for (int row = 42; row <= 82; row += 10) {
                    for (int col = 0; col <= 3; col++) {
                        if (move == row + col) {
                            possibleFork = true;
                            break searchx;
                        }
                    }
                }
            }

            // As in findForkMove7, ret and forkMove carry over from the last move that was in
            // range when this move is not.
            if (possibleFork) {

                // the candidate cell lies 9 before my move
                move -= 9;

                // the following offsets locate the cells of the fork pattern
                int pat1 = move - 9;
                // For my move 64 the candidate is 55. pat1 46, pat2 37 and pat8 28 match
                // findForkMove7. pat3 66 and pat6 77 step forward by 11, while pat4 44, pat5 33
                // and pat7 22 step back. The pat3-pat4-pat5 trio therefore sits on both sides of
                // the candidate.
                int pat2 = pat1 - 9;
                int pat8 = pat2 - 9;

                int pat3 = move + 11;
                int pat4 = move - 11;
                int pat5 = pat4 - 11;

                int pat6 = pat3 + 11;
                int pat7 = pat5 - 11;

                // each flag tells whether its cell fits the pattern tried:
                // either it is one of my moves or it is not taken by the opponent
                pat1Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat1 == secondMoves[j]) {
                        pat1Ok = true;
                        break;
                    }
                }

                pat2Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat2 == secondMoves[j]) {
                        pat2Ok = true;
                        break;
                    }
                }

                // The candidate is only required not to be the opponent's; isFree below decides
                // whether it is open.
                center = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (move == opponentMoves[j]) {
                        center = false;
                        break;
                    }
                }

                pat8Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat8 == opponentMoves[j]) {
                        pat8Ok = false;
                        break;
                    }
                }

                pat3Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat3 == secondMoves[j]) {
                        pat3Ok = true;
                        break;
                    }
                }

                pat4Ok = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (pat4 == secondMoves[j]) {
                        pat4Ok = true;
                        break;
                    }
                }

                pat5Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat5 == opponentMoves[j]) {
                        pat5Ok = false;
                        break;
                    }
                }

                pat6Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat6 == opponentMoves[j]) {
                        pat6Ok = false;
                        break;
                    }
                }

                pat7Ok = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (pat7 == opponentMoves[j]) {
                        pat7Ok = false;
                        break;
                    }
                }

                ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;

                // Each try keeps the flags left by the one before and changes only a few, so the
                // nine tries must stay in this order.
                if (!ret) {
                    // try first pattern
                    pat4Ok = true;
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try second pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try third pattern
                    pat5Ok = true;
                    // Moves the open cell of the 9-step line from pat8 to pat2 and resets pat3 and
                    // pat5 as in findForkMove7.
                    pat2Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat2 == opponentMoves[j]) {
                            pat2Ok = false;
                            break;
                        }
                    }
                    pat8Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat8 == secondMoves[j]) {
                            pat8Ok = true;
                            break;
                        }
                    }
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fourth pattern
                    pat5Ok = false;
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try fifth pattern
                    pat3Ok = true;
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try sixth pattern
                    pat1Ok = true;
                    pat3Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat3 == secondMoves[j]) {
                            pat3Ok = true;
                            break;
                        }
                    }
                    pat2Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat2 == secondMoves[j]) {
                            pat2Ok = true;
                            break;
                        }
                    }
                    pat5Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat5 == opponentMoves[j]) {
                            pat5Ok = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat1 == opponentMoves[j]) {
                            pat1Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try seventh pattern
                    pat5Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat5 == secondMoves[j]) {
                            pat5Ok = true;
                            break;
                        }
                    }
                    pat4Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat4 == opponentMoves[j]) {
                            pat4Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                if (!ret) {
                    // try eighth pattern
                    pat4Ok = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (pat4 == secondMoves[j]) {
                            pat4Ok = true;
                            break;
                        }
                    }
                    pat3Ok = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (pat3 == opponentMoves[j]) {
                            pat3Ok = false;
                            break;
                        }
                    }
                    ret = pat1Ok && pat2Ok && center && pat8Ok && pat3Ok && pat4Ok && pat5Ok && pat6Ok && pat7Ok;
                }

                // forkMove is recorded whether or not a try matched; only ret decides if it is
                // used.
                forkMove = move;
            } // end known fork

            // verify still open square
            if (ret && isFree(forkMove)) {
                chosenMove = forkMove;
                return true;
            }
        } // end second loop

        return false;

    }

/**
 * Looks for a target cell that completes a fixed pattern around one of the second player's moves.
 * Both counts are inclusive last indexes, since every loop runs from 0 to the count. So each array
 * needs count + 1 entries, and a count of -1 means no moves and a false result.
 */
    /**
     * Returns true and stores the target in chosenMove for the first own move, in secondMoves
     * order, whose pattern matches and whose target passes isFree. Otherwise it returns false and
     * leaves chosenMove as it was.
     */
    public boolean findThreat2() {
        int move = 0;
        boolean threatFound = false;
        for (int i = 0; i <= secondCount; i++) {
            int match = secondMoves[i];
            boolean quadMatch = false;
            // only cells inside the scanned rows can anchor a pattern
            for (int quad = 41; quad <= 71; quad += 10) {
                // Five cells are taken from each row start, so the allowed anchors are 41-45,
                // 51-55, 61-65 and 71-75.
                for (int offset = 0; offset <= 4; offset++) {
                    if (match == quad + offset) {
                        quadMatch = true;
                        break;
                    }
                }
                if (quadMatch) {
                    break;
                }
            }

            if (quadMatch) {
                // The anchor, block171, block189, block180 and block162 form a run stepping by 9
                // (match, -9, -18, -27, -36). block149, block160, block171, block233, block244 and
                // block255 form a run stepping by 11 (-31, -20, -9, +2, +13, +24). block171 lies
                // on both runs and is the target. For match 52: block189 34, block180 25, block171
                // 43, block162 16, block233 54, block244 65, block160 32, block255 76, block149
                // 21. For the allowed anchors, every derived cell stays within 5 to 99.
                int block189 = match - 18;
                int block180 = block189 - 9;
                int block171 = match - 9;
                int block162 = block180 - 9;
                int block233 = block171 + 11;
                int block244 = block233 + 11;
                int block160 = block171 - 11;
                int block255 = block244 + 11;
                int block149 = block160 - 11;

                // Flags for cells that must hold the second player's stone start false and need a
                // hit in secondMoves. Flags for cells that only must not be the opponent's start
                // true and are cleared by a hit in opponentMoves, so an empty cell and an own cell
                // both pass.
                boolean block189Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block189 == secondMoves[z]) {
                        block189Ok = true;
                        break;
                    }
                }
                boolean block180Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block180 == secondMoves[z]) {
                        block180Ok = true;
                        break;
                    }
                }
                boolean block171Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block171 == opponentMoves[z]) {
                        block171Ok = false;
                        break;
                    }
                }
                boolean block162Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block162 == opponentMoves[z]) {
                        block162Ok = false;
                        break;
                    }
                }
                boolean block233Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block233 == secondMoves[z]) {
                        block233Ok = true;
                        break;
                    }
                }
                boolean block244Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block244 == secondMoves[z]) {
                        block244Ok = true;
                        break;
                    }
                }
                boolean block160Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block160 == opponentMoves[z]) {
                        block160Ok = false;
                        break;
                    }
                }
                boolean block255Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block255 == opponentMoves[z]) {
                        block255Ok = false;
                        break;
                    }
                }
                boolean block149Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block149 == opponentMoves[z]) {
                        block149Ok = false;
                        break;
                    }
                }

                // The first shape needs 189, 180, 233 and 244 owned, and 171, 162, 160, 255 and
                // 149 not the opponent's.
                threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                // Each fallback edits only a few flags and keeps the rest from the attempt before
                // it, so every shape is the sum of all earlier edits. Reordering or inserting a
                // block changes what every later block tests. block255Ok and block149Ok are never
                // edited, so those cells must not be the opponent's in any shape.
                if (!threatFound) {
                    // Shape 2 needs 244 only not the opponent's, and 160 owned.
                    block244Ok = true;
                    block160Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block160 == secondMoves[z]) {
                            block160Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 3 needs 233 not the opponent's and 244 owned, with 160 still owned from
                // shape 2.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 4 needs 180 and 160 not the opponent's, and 162 and 233 owned.
                if (!threatFound) {
                    block160Ok = true;
                    block180Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block180 == opponentMoves[z]) {
                            block180Ok = false;
                            break;
                        }
                    }
                    block162Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block162 == secondMoves[z]) {
                            block162Ok = true;
                            break;
                        }
                    }
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block160 == opponentMoves[z]) {
                            block160Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 5 needs 160 owned again and 244 not the opponent's.
                if (!threatFound) {
                    block160Ok = false;
                    block244Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block160 == secondMoves[z]) {
                            block160Ok = true;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 6 repeats the 233 and 244 checks of shape 3. It sits on top of shape 4's
                // flags, so 180 is open and 162 owned here.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 7 needs 189 and 160 not the opponent's, and 180 and 233 owned. 162 and 244
                // stay owned.
                if (!threatFound) {
                    block189Ok = true;
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    block180Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block180 == secondMoves[z]) {
                            block180Ok = true;
                            break;
                        }
                    }
                    block160Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block160 == opponentMoves[z]) {
                            block160Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block189 == opponentMoves[z]) {
                            block189Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block160Ok && block255Ok && block149Ok;
                }
                // Shape 8 needs 160 owned and 244 not the opponent's. The 244 result goes into a
                // local, so block244Ok keeps its owned requirement.
                if (!threatFound) {
                    block160Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block160 == secondMoves[z]) {
                            block160Ok = true;
                            break;
                        }
                    }
                    boolean block244Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Open && block160Ok && block255Ok && block149Ok;
                }
                // Shape 9 needs 244 owned and 233 not the opponent's, with 160 still owned from
                // shape 8.
                if (!threatFound) {
                    boolean block244Mine = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Mine = true;
                            break;
                        }
                    }
                    boolean block233Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Open && block244Mine && block160Ok && block255Ok && block149Ok;
                    // The target is block171 whether or not this last shape matched. threatFound
                    // alone decides whether it is used.
                    move = block171;
                } else {
                    move = block171;
                }
            }
            // A matched target that fails isFree does not end the search; the next own move is
            // tried.
            if (threatFound && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * This is the same search as findThreat2 with a different anchor set and 11-step run. It
     * returns true with chosenMove set to the first passing target, or false with chosenMove left
     * as it was.
     */
    public boolean findSecondThreat() {

        int move = 0;
        boolean threatFound = false;

        for (int i = 0; i <= this.secondCount; i++) {

            int match = secondMoves[i];
            boolean quadMatch = false;
            // only cells inside the scanned rows can anchor a pattern
            for (int quad = 40; quad <= 60; quad += 10) {

                // Only rows starting at 40, 50 and 60 are scanned, so the allowed anchors are
                // 40-44, 50-54 and 60-64.
                for (int offset = 0; offset <= 4; offset++) {

                    if (match == quad + offset) {
                        quadMatch = true;
                        break;
                    }
                }
                if (quadMatch) {
                    break;
                }
            }

            if (quadMatch) {

                // The 9-step run matches findThreat2. The 11-step run is block160, block171,
                // block233, block244, block255, block266 (-20, -9, +2, +13, +24, +35), so block171
                // is second in it instead of third. For match 52: block189 34, block180 25,
                // block171 43, block162 16, block233 54, block244 65, block255 76, block266 87,
                // block160 32. For the allowed anchors, derived cells stay within 4 to 99.
                int block189 = match - 18;
                int block180 = block189 - 9;
                int block171 = match - 9;
                int block162 = block180 - 9;
                int block233 = block171 + 11;
                int block244 = block233 + 11;
                int block255 = block244 + 11;
                int block266 = block255 + 11;
                int block160 = block171 - 11;

                boolean block189Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block189 == secondMoves[z]) {
                        block189Ok = true;
                        break;
                    }
                }
                boolean block180Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block180 == secondMoves[z]) {
                        block180Ok = true;
                        break;
                    }
                }
                boolean block171Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block171 == opponentMoves[z]) {
                        block171Ok = false;
                        break;
                    }
                }
                boolean block162Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block162 == opponentMoves[z]) {
                        block162Ok = false;
                        break;
                    }
                }
                boolean block233Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block233 == secondMoves[z]) {
                        block233Ok = true;
                        break;
                    }
                }
                boolean block244Ok = false;
                for (int z = 0; z <= secondCount; ++z) {
                    if (block244 == secondMoves[z]) {
                        block244Ok = true;
                        break;
                    }
                }
                boolean block255Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block255 == opponentMoves[z]) {
                        block255Ok = false;
                        break;
                    }
                }
                boolean block266Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block266 == opponentMoves[z]) {
                        block266Ok = false;
                        break;
                    }
                }
                boolean block160Ok = true;
                for (int z = 0; z <= firstCount; ++z) {
                    if (block160 == opponentMoves[z]) {
                        block160Ok = false;
                        break;
                    }
                }

                // The first shape needs 189, 180, 233 and 244 owned, and 171, 162, 255, 266 and
                // 160 not the opponent's.
                threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                // Fallbacks build on each other's flag edits as in findThreat2, with block255
                // taking the role block160 has there. block266Ok and block160Ok are never edited.
                if (!threatFound) {
                    // Shape 2 needs 244 not the opponent's and 255 owned.
                    block244Ok = true;
                    block255Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block255 == secondMoves[z]) {
                            block255Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 3 needs 233 not the opponent's and 244 owned, with 255 still owned.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 4 needs 180 and 255 not the opponent's, and 162 and 233 owned.
                if (!threatFound) {
                    block255Ok = true;
                    block180Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block180 == opponentMoves[z]) {
                            block180Ok = false;
                            break;
                        }
                    }
                    block162Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block162 == secondMoves[z]) {
                            block162Ok = true;
                            break;
                        }
                    }
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block255 == opponentMoves[z]) {
                            block255Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 5 needs 255 owned and 244 not the opponent's.
                if (!threatFound) {
                    block255Ok = false;
                    block244Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block255 == secondMoves[z]) {
                            block255Ok = true;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 6 makes the same edits as shape 3, now with 180 open and 162 owned kept
                // from shape 4.
                if (!threatFound) {
                    block233Ok = true;
                    block244Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Ok = true;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 7 needs 189 and 255 not the opponent's, and 180 and 233 owned.
                if (!threatFound) {
                    block189Ok = true;
                    block233Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block233 == secondMoves[z]) {
                            block233Ok = true;
                            break;
                        }
                    }
                    block180Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block180 == secondMoves[z]) {
                            block180Ok = true;
                            break;
                        }
                    }
                    block255Ok = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block255 == opponentMoves[z]) {
                            block255Ok = false;
                            break;
                        }
                    }
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block189 == opponentMoves[z]) {
                            block189Ok = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Ok && block255Ok && block266Ok && block160Ok;
                }
                // Shape 8 needs 255 owned and 244 not the opponent's. The 244 result goes into a
                // local, leaving block244Ok unchanged.
                if (!threatFound) {
                    block255Ok = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block255 == secondMoves[z]) {
                            block255Ok = true;
                            break;
                        }
                    }
                    boolean block244Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block244 == opponentMoves[z]) {
                            block244Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Ok && block244Open && block255Ok && block266Ok && block160Ok;
                }
                // Shape 9 needs 244 owned and 233 not the opponent's, with 255 still owned from
                // shape 8.
                if (!threatFound) {
                    boolean block244Mine = false;
                    for (int z = 0; z <= secondCount; ++z) {
                        if (block244 == secondMoves[z]) {
                            block244Mine = true;
                            break;
                        }
                    }
                    boolean block233Open = true;
                    for (int z = 0; z <= firstCount; ++z) {
                        if (block233 == opponentMoves[z]) {
                            block233Open = false;
                            break;
                        }
                    }
                    threatFound = block189Ok && block180Ok && block171Ok && block162Ok && block233Open && block244Mine && block255Ok && block266Ok && block160Ok;
                    move = block171;
                } else {
                    move = block171;
                }
            }
            if (threatFound && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

/**
 * Searches for moves in a tic-tac-toe game by matching the pieces already on
 * the board against fixed arrangements.
 */
	/**
	 * Looks for a second player piece in the block whose surrounding cells
	 * match one of several arrangements. When one matches and the cell 18
	 * past that piece is free, that cell becomes the computer move.
	 */
	public boolean findForkMove8() {
		boolean tryPattern = false;
		int move4 = 0;

		// Check to see if we have any pieces in blocks
		int i, j, row;
		// Pieces are tried in the order they were stored, and the first one whose arrangement fits
		// and whose cell 4 passes isFree decides the move.
		for (i = 0; i <= secondCount; i++) {
			int move0 = secondMoves[i];
			boolean nextReCompute = false;
			// Only a second player piece on 26, 27, 36, 37, 46, 47, 56, 57, 66 or 67 starts a
			// match. The second break leaves the row loop once a row holds the piece.
			for (row = 26; row <= 66; row = row + 10) {
				for (j = 0; j <= 1; j++) {
					if (move0 == row + j) {
						nextReCompute = true;
						break;
					}
				}
				if (nextReCompute)
					break;
			}
			if (nextReCompute) {
				// Cells 2, 1, 0, 3, 4 lie in that order on a line of step 9. Cells 9, 7, 6, 5, 4,
				// 8 lie in that order on a line of step 11. For move0 = 36: 1 = 27, 2 = 18, 3 =
				// 45, 4 = 54, 5 = 43, 6 = 32, 7 = 21, 8 = 65, 9 = 10.
				int move1 = move0 - 9;
				int move2 = move1 - 9;
				int move3 = move0 + 9;
				move4 = move0 + 18;
				int move5 = move4 - 11;
				int move6 = move5 - 11;
				int move7 = move6 - 11;
				int move8 = move4 + 11;
				int move9 = move7 - 11;

				// okN tells whether cell moveN is as the current arrangement needs it:
				// held by the second player, or not taken by the first player.
				// Each later arrangement recomputes only the cells it changes.
				boolean ok1 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move1 == secondMoves[x]) {
						ok1 = true;
						break;
					}
				}

				boolean ok2 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move2 == secondMoves[x]) {
						ok2 = true;
						break;
					}
				}

				// Cells 4, 8 and 9 only have to be free of the first player in every arrangement,
				// so their flags are set once here and never recomputed.
				boolean ok4 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move4 == opponentMoves[x]) {
						ok4 = false;
						break;
					}
				}

				boolean ok3 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move3 == opponentMoves[x]) {
						ok3 = false;
						break;
					}
				}

				boolean ok5 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move5 == secondMoves[x]) {
						ok5 = true;
						break;
					}
				}

				boolean ok6 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move6 == secondMoves[x]) {
						ok6 = true;
						break;
					}
				}

				boolean ok7 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move7 == opponentMoves[x]) {
						ok7 = false;
						break;
					}
				}

				boolean ok8 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move8 == opponentMoves[x]) {
						ok8 = false;
						break;
					}
				}

				boolean ok9 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move9 == opponentMoves[x]) {
						ok9 = false;
						break;
					}
				}

				// There are nine arrangements. Among cells 1, 2, 3, two are held and the third is
				// not the first player's, and the same goes for cells 5, 6, 7. This first one
				// holds 1, 2, 5 and 6.
				tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;

				// Holds 5 and 7; 6 must not be the first player's.
				if (!tryPattern) {
					ok6 = true;
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == opponentMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 6 and 7; ok7 keeps the held test from the step before.
				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == opponentMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Switches to holding 1 and 3 with 2 open, and goes back to holding 5 and 6. For
				// that, ok7 is reset to the not-first test.
				if (!tryPattern) {
					ok7 = true;
					ok2 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move2 == opponentMoves[x]) {
							ok2 = false;
							break;
						}
					}
					ok3 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move3 == secondMoves[x]) {
							ok3 = true;
							break;
						}
					}
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == opponentMoves[x]) {
							ok7 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 5 and 7 with 1 and 3; ok5 keeps its held test from the step before.
				if (!tryPattern) {
					ok7 = false;
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == opponentMoves[x]) {
							ok6 = false;
							break;
						}
					}
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 6 and 7 with 1 and 3.
				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == opponentMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Switches to holding 2 and 3 with 1 open, and again holds 5 and 6 with 7 open.
				// ok3 and ok6 keep their held tests from earlier steps.
				if (!tryPattern) {
					ok1 = true;
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					ok2 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move2 == secondMoves[x]) {
							ok2 = true;
							break;
						}
					}
					ok7 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == opponentMoves[x]) {
							ok7 = false;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move1 == opponentMoves[x]) {
							ok1 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 5 and 7 with 2 and 3.
				if (!tryPattern) {
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == opponentMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				// Holds 6 and 7 with 2 and 3; this is the last arrangement.
				if (!tryPattern) {
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					ok5 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == opponentMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}
			}

			// move4 is only played if isFree also accepts it; otherwise the next piece is tried.
			if (tryPattern && isFree(move4)) {
				chosenMove = move4;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as findForkMove8 over a different block, with cells 5 and 8
	 * on the other side of the candidate cell.
	 */
	public boolean findThreatMove2() {
		boolean tryPattern = false;
		int move4 = 0;

		// Check to see if we have any pieces in blocks
		int i, j, row;
		for (i = 0; i <= secondCount; i++) {
			int move0 = secondMoves[i];
			boolean nextReCompute = false;
			// Only a second player piece on 25, 26, 27, 35, 36, 37, 45, 46, 47, 55, 56 or 57
			// starts a match.
			for (row = 25; row <= 55; row = row + 10) {
				for (j = 0; j <= 2; j++) {
					if (move0 == row + j) {
						nextReCompute = true;
						break;
					}
				}
				if (nextReCompute)
					break;
			}
			if (nextReCompute) {
				// The step-9 line is the same as in findForkMove8, but the step-11 line runs 9, 7,
				// 6, 4, 5, 8, so move4 sits between 6 and 5. For move0 = 36: 1 = 27, 2 = 18, 3 =
				// 45, 4 = 54, 5 = 65, 6 = 43, 7 = 32, 8 = 76, 9 = 21.
				int move1 = move0 - 9;
				int move2 = move1 - 9;
				int move3 = move0 + 9;
				move4 = move0 + 18;
				int move5 = move4 + 11;
				int move6 = move4 - 11;
				int move7 = move6 - 11;
				int move8 = move5 + 11;
				int move9 = move7 - 11;

				// okN tells whether cell moveN is as the current arrangement needs it:
				// held by the second player, or not taken by the first player.
				// Each later arrangement recomputes only the cells it changes.
				boolean ok1 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move1 == secondMoves[x]) {
						ok1 = true;
						break;
					}
				}

				boolean ok2 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move2 == secondMoves[x]) {
						ok2 = true;
						break;
					}
				}

				boolean ok4 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move4 == opponentMoves[x]) {
						ok4 = false;
						break;
					}
				}

				boolean ok3 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move3 == opponentMoves[x]) {
						ok3 = false;
						break;
					}
				}

				boolean ok5 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move5 == secondMoves[x]) {
						ok5 = true;
						break;
					}
				}

				boolean ok6 = false;
				for (int x = 0; x <= secondCount; x++) {
					if (move6 == secondMoves[x]) {
						ok6 = true;
						break;
					}
				}

				boolean ok7 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move7 == opponentMoves[x]) {
						ok7 = false;
						break;
					}
				}

				boolean ok8 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move8 == opponentMoves[x]) {
						ok8 = false;
						break;
					}
				}

				boolean ok9 = true;
				for (int x = 0; x <= firstCount; x++) {
					if (move9 == opponentMoves[x]) {
						ok9 = false;
						break;
					}
				}

				// Same nine arrangements in the same order as findForkMove8; only the cells that 5
				// to 9 stand for differ.
				tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;

				if (!tryPattern) {
					ok6 = true;
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == opponentMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == opponentMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok7 = true;
					ok2 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move2 == opponentMoves[x]) {
							ok2 = false;
							break;
						}
					}
					ok3 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move3 == secondMoves[x]) {
							ok3 = true;
							break;
						}
					}
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == opponentMoves[x]) {
							ok7 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok7 = false;
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == opponentMoves[x]) {
							ok6 = false;
							break;
						}
					}
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok5 = true;
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == opponentMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok1 = true;
					ok5 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move5 == secondMoves[x]) {
							ok5 = true;
							break;
						}
					}
					ok2 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move2 == secondMoves[x]) {
							ok2 = true;
							break;
						}
					}
					ok7 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move7 == opponentMoves[x]) {
							ok7 = false;
							break;
						}
					}
					for (int x = 0; x <= firstCount; x++) {
						if (move1 == opponentMoves[x]) {
							ok1 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok7 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move7 == secondMoves[x]) {
							ok7 = true;
							break;
						}
					}
					ok6 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move6 == opponentMoves[x]) {
							ok6 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}

				if (!tryPattern) {
					ok6 = false;
					for (int x = 0; x <= secondCount; x++) {
						if (move6 == secondMoves[x]) {
							ok6 = true;
							break;
						}
					}
					ok5 = true;
					for (int x = 0; x <= firstCount; x++) {
						if (move5 == opponentMoves[x]) {
							ok5 = false;
							break;
						}
					}
					tryPattern = ok1 && ok2 && ok4 && ok3 && ok5 && ok6 && ok7 && ok8 && ok9;
				}
			}

			// move4 is only played if isFree also accepts it; otherwise the next piece is tried.
			if (tryPattern && isFree(move4)) {
				chosenMove = move4;
				return true;
			}
		}
		return false;
	}

/**
 * Looks for a cell that completes a pattern of own moves (secondMoves) against the opponent's
 * (opponentMoves) and stores it in chosenMove.
 */
	/**
	 * Returns true with chosenMove set to the candidate of the first own move, in secondMoves order,
	 * whose surroundings fit one of nine arrangements and whose candidate passes isFree. Returns
	 * false otherwise.
	 */
	public boolean findFirstOpening() {
		int currentTest;
		int candidate = 0;
		// backTwo, backOne, the anchor, aheadOne and candidate lie on one line in steps of 9.
		// leftTwo, leftOne, candidate, rightOne, rightTwo and rightThree lie on a line in steps of 11
		// through the candidate.
		int backOne, backTwo, aheadOne, rightOne, rightTwo, leftOne, rightThree, leftTwo;
		boolean isCardinal;
		boolean foundOpening = false;
		boolean tempbool;
		boolean backOneOk;
		boolean backTwoOk;
		boolean candidateOk;
		boolean aheadOneOk;
		boolean rightOneOk;
		boolean rightTwoOk;
		boolean leftOneOk;
		boolean rightThreeOk;
		boolean leftTwoOk;

		// The earliest qualifying own move in the array wins, so array order decides between
		// several openings.
		for (int z = 0; z <= secondCount; z++) {
			currentTest = secondMoves[z];
			isCardinal = false;
			// only own moves inside this range can anchor the pattern
			for (int x = 24; x <= 44; x += 10) {
				for (int y = 0; y <= 3; y++) {
					if (currentTest == (x + y)) {
						isCardinal = true;
						break;
					}
				}
				if (isCardinal) {
					break;
				}
			}
			// The anchor range is 24-27, 34-37 and 44-47. For an anchor of 24: backOne 15, backTwo
			// 6, aheadOne 33, candidate 42, rightOne 53, rightTwo 64, rightThree 75, leftOne 31,
			// leftTwo 20.
			if (isCardinal) {
				backOne = currentTest - 9;
				backTwo = backOne - 9;
				candidate = currentTest + 18;
				aheadOne = currentTest + 9;
				rightOne = candidate + 11;
				rightTwo = rightOne + 11;
				leftOne = candidate - 11;
				rightThree = rightTwo + 11;
				leftTwo = leftOne - 11;

				// A flag checked against secondMoves means the cell is own. A flag checked against
				// opponentMoves means only that the opponent has not played there, so own and
				// empty cells both pass. With firstCount at -1 every such check passes.
				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (candidate == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				candidateOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (aheadOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				aheadOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (leftOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				leftOneOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (rightThree == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				rightThreeOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (leftTwo == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				leftTwoOk = tempbool;

				if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
					foundOpening = true;
				} else
					foundOpening = false;
				// each further pass tries another arrangement of own and open cells around the candidate
				if (foundOpening == false) {
					// The passes build on each other. Each one recomputes only some flags and
					// keeps the rest from earlier passes, so reordering or resetting passes
					// changes which patterns match. Here leftOne must be own and rightTwo not the
					// opponent's, with rightOne still own from the first pass.
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (leftOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					leftOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// leftOne stays own from the previous pass.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// rightTwo stays own from the previous pass. backTwo only has to be not the
				// opponent's, and aheadOne must now be own.
				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (aheadOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					aheadOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (leftOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					leftOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// aheadOne stays own and backTwo not the opponent's from the fourth pass.
				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (leftOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					leftOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// aheadOne stays own from the fourth pass and rightTwo own from the previous pass,
				// while backOne only has to be not the opponent's.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (backTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (leftOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					leftOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (leftOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					leftOneOk = tempbool;

					// The condition below uses this fresh value in place of rightTwoOk.
					boolean rightTwoFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoFree = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoFree && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					// leftOne stays own from the previous pass.
					boolean rightTwoTaken;
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoTaken = tempbool;

					boolean rightOneFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneFree = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneFree && rightTwoTaken && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}
			}

			// If the candidate fails isFree, scanning moves to the next own move instead of trying
			// further arrangements for this one.
			if (foundOpening) {
				if (isFree(candidate)) {
					chosenMove = candidate;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same search as findFirstOpening with a different anchor range and a line that reaches four
	 * cells right of the candidate and one cell left of it.
	 */
	public boolean findSecondOpening() {
		int currentTest;
		int candidate = 0;
		// backTwo, backOne, the anchor, aheadOne and candidate lie on one line in steps of 9.
		// leftOne, candidate and rightOne to rightFour lie on a line in steps of 11 through the
		// candidate.
		int backOne, backTwo, aheadOne, rightOne, rightTwo, rightThree, rightFour, leftOne;
		boolean isCardinal;
		boolean foundOpening = false;
		boolean tempbool;
		boolean backOneOk;
		boolean backTwoOk;
		boolean candidateOk;
		boolean aheadOneOk;
		boolean rightOneOk;
		boolean rightTwoOk;
		boolean rightThreeOk;
		boolean rightFourOk;
		boolean leftOneOk;

		for (int z = 0; z <= secondCount; z++) {
			currentTest = secondMoves[z];
			isCardinal = false;
			// only own moves inside this range can anchor the pattern
			for (int x = 23; x <= 33; x += 10) {
				for (int y = 0; y <= 4; y++) {
					if (currentTest == (x + y)) {
						isCardinal = true;
						break;
					}
				}
				if (isCardinal) {
					break;
				}
			}
			// The anchor range is 23-27 and 33-37. For an anchor of 23: backOne 14, backTwo 5,
			// aheadOne 32, candidate 41, rightOne 52, rightTwo 63, rightThree 74, rightFour 85,
			// leftOne 30.
			if (isCardinal) {
				backOne = currentTest - 9;
				backTwo = backOne - 9;
				candidate = currentTest + 18;
				aheadOne = currentTest + 9;
				rightOne = candidate + 11;
				rightTwo = rightOne + 11;
				rightThree = rightTwo + 11;
				rightFour = rightThree + 11;
				leftOne = candidate - 11;

				// Flags checked against secondMoves require an own cell. Flags checked against
				// opponentMoves accept own or empty cells.
				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (candidate == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				candidateOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (aheadOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				aheadOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (rightThree == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				rightThreeOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (rightFour == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				rightFourOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (leftOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				leftOneOk = tempbool;

				if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
					foundOpening = true;
				} else
					foundOpening = false;
				// each further pass tries another arrangement of own and open cells around the candidate
				if (foundOpening == false) {
					// As in findFirstOpening, passes keep flags from earlier passes. Here
					// rightThree must be own and rightTwo not the opponent's, with rightOne still
					// own.
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightThree == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightThreeOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// rightThree stays own from the previous pass.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// rightTwo stays own from the previous pass. backTwo only has to be not the
				// opponent's, and aheadOne must now be own.
				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (aheadOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					aheadOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightThree == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightThreeOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightThree == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightThreeOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// aheadOne stays own from the fourth pass and rightTwo own from the previous pass,
				// while backOne only has to be not the opponent's.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (backTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightThree == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightThreeOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backOneOk = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightThree == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightThreeOk = tempbool;

					boolean rightTwoFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoFree = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneOk && rightTwoFree && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					// rightThree stays own from the previous pass.
					boolean rightTwoTaken;
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoTaken = tempbool;

					boolean rightOneFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneFree = tempbool;

					if (backOneOk && backTwoOk && candidateOk && aheadOneOk && rightOneFree && rightTwoTaken && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}
			}

			// If the candidate fails isFree, scanning continues with the next own move.
			if (foundOpening) {
				if (isFree(candidate)) {
					chosenMove = candidate;
					return true;
				}
			}
		}
		return false;
	}

  // Looks for a shape around each second-list stone, whose first three columns of rows 22..72
  // are accepted, that makes the cell nine below it a move; tries several variants in turn.
  public boolean findWinningMove3() {
    int candidate = 0;
    // Declared outside the loop, so a stone that fails the range test keeps the previous stone's
    // found and candidate for the check at the end of the iteration.
    boolean found = false;

    // Stones are tried in list order and the first passing candidate returns at once, so the order
    // of secondMoves decides between several matches.
    for (int third = 0; third <= secondCount; third++) {
      int stone = secondMoves[third];
      boolean stoneValid = false;
      // Accepted stones are 22-24, 32-34, up to 72-74. The break inside only leaves the column
      // loop, so the stoneValid check after it is what stops the row scan.
      for (int rowStart = 22; rowStart <= 72; rowStart = rowStart + 10) {
        for (int col = 0; col <= 2; col++) {
          if (stone == rowStart + col) {
            stoneValid = true;
            break;
          }
        }

        if (stoneValid) {
          break;
        }
      }

      if (stoneValid) {
        // For stone 22, stoneUp1 is 31, stoneUp2 40, target 13, targetDown 4, right1 to right4 are
        // 14 to 17 and left1 is 12. Apart from target, these values are only compared against the
        // lists.
        int stoneUp1 = stone + 9;
        int stoneUp2 = stoneUp1 + 9;
        int target = stone - 9;
        int targetDown = target - 9;
        int right1 = target + 1;
        int right2 = right1 + 1;
        int right3 = right2 + 1;
        int right4 = right3 + 1;
        int left1 = target - 1;

        boolean up1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp1 == secondMoves[f]) {
            up1Ok = true;
            break;
          }
        }

        boolean up2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp2 == secondMoves[f]) {
            up2Ok = true;
            break;
          }
        }

        boolean targetOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (target == opponentMoves[f]) {
            targetOk = false;
            break;
          }
        }

        boolean downOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (targetDown == opponentMoves[f]) {
            downOk = false;
            break;
          }
        }

        boolean right1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right1 == secondMoves[f]) {
            right1Ok = true;
            break;
          }
        }

        boolean right2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right2 == secondMoves[f]) {
            right2Ok = true;
            break;
          }
        }

        boolean right3Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (right3 == opponentMoves[f]) {
            right3Ok = false;
            break;
          }
        }

        boolean right4Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (right4 == opponentMoves[f]) {
            right4Ok = false;
            break;
          }
        }

        boolean left1Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (left1 == opponentMoves[f]) {
            left1Ok = false;
            break;
          }
        }

        // Base shape. targetOk, right4Ok and left1Ok are never rewritten below, so every variant
        // needs those cells absent from opponentMoves.
        found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
            && left1Ok;

        if (!found) {
          // The variants below are cumulative. Each block rewrites only some flags and keeps the
          // rest from the blocks before it. This one tests right2 absent from opponentMoves with
          // right3 in secondMoves, so reordering or dropping a block changes what every later block
          // tests.
          right2Ok = true;
          right3Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right3 == secondMoves[f]) {
              right3Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == opponentMoves[f]) {
              right2Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondMoves[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == opponentMoves[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          // From here stoneUp2 must be absent from opponentMoves and targetDown held in secondMoves.
          // right2 keeps the "in secondMoves" requirement set by the block before.
          right3Ok = true;
          up2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp2 == opponentMoves[f]) {
              up2Ok = false;
              break;
            }
          }
          downOk = false;
          for (int f = 0; f <= secondCount; f++) {
            if (targetDown == secondMoves[f]) {
              downOk = true;
              break;
            }
          }
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondMoves[f]) {
              right1Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right3 == opponentMoves[f]) {
              right3Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          right3Ok = false;
          right2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == opponentMoves[f]) {
              right2Ok = false;
              break;
            }
          }
          for (int f = 0; f <= secondCount; f++) {
            if (right3 == secondMoves[f]) {
              right3Ok = true;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondMoves[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == opponentMoves[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          // Flips the upper pair: stoneUp1 must be absent from opponentMoves and stoneUp2 in
          // secondMoves. targetDown stays required in secondMoves and right2 in secondMoves from the
          // earlier blocks.
          up1Ok = true;
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondMoves[f]) {
              right1Ok = true;
              break;
            }
          }
          up2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (stoneUp2 == secondMoves[f]) {
              up2Ok = true;
              break;
            }
          }
          right3Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right3 == opponentMoves[f]) {
              right3Ok = false;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp1 == opponentMoves[f]) {
              up1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          // right2Free is local, so right2Ok keeps its "in secondMoves" value. The next block
          // reuses right3Ok as set here.
          right3Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right3 == secondMoves[f]) {
              right3Ok = true;
              break;
            }
          }
          boolean right2Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == opponentMoves[f]) {
              right2Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Free && right3Ok && right4Ok
              && left1Ok;
        }

        if (!found) {
          boolean right2Taken = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondMoves[f]) {
              right2Taken = true;
              break;
            }
          }
          boolean right1Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == opponentMoves[f]) {
              right1Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Free && right2Taken && right3Ok
              && right4Ok && left1Ok;
          // Set on both branches, so a stone that passes the range test always proposes the cell
          // nine below it, and found alone decides whether it is used.
          candidate = target;
        } else {
          candidate = target;
        }
      }

      // The candidate is committed only if isFree also accepts it; otherwise the next stone is
      // tried.
      if (found && isFree(candidate)) {
        chosenMove = candidate;
        return true;
      }
    }

    return false;
  }

  // Like findWinningMove3, with the first four columns accepted and the shape reaching two cells
  // to the left of the target.
  public boolean findWinningMoveAlt() {
    int candidate = 0;
    boolean found = false;

    for (int third = 0; third <= secondCount; third++) {
      int stone = secondMoves[third];
      boolean stoneValid = false;
      // Accepted stones are 22-25, 32-35, up to 72-75.
      for (int rowStart = 22; rowStart <= 72; rowStart = rowStart + 10) {
        for (int col = 0; col <= 3; col++) {
          if (stone == rowStart + col) {
            stoneValid = true;
            break;
          }
        }

        if (stoneValid) {
          break;
        }
      }

      if (stoneValid) {
        // For stone 25, stoneUp1 is 34, stoneUp2 43, target 16, targetDown 7, right1 to right3 are
        // 17 to 19, left1 is 15 and left2 is 14.
        int stoneUp1 = stone + 9;
        int stoneUp2 = stoneUp1 + 9;
        int target = stone - 9;
        int targetDown = target - 9;
        int right1 = target + 1;
        int right2 = right1 + 1;
        int right3 = right2 + 1;
        int left1 = target - 1;
        int left2 = left1 - 1;

        boolean up1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp1 == secondMoves[f]) {
            up1Ok = true;
            break;
          }
        }

        boolean up2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (stoneUp2 == secondMoves[f]) {
            up2Ok = true;
            break;
          }
        }

        boolean targetOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (target == opponentMoves[f]) {
            targetOk = false;
            break;
          }
        }

        boolean downOk = true;
        for (int f = 0; f <= firstCount; f++) {
          if (targetDown == opponentMoves[f]) {
            downOk = false;
            break;
          }
        }

        boolean right1Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right1 == secondMoves[f]) {
            right1Ok = true;
            break;
          }
        }

        boolean right2Ok = false;
        for (int f = 0; f <= secondCount; f++) {
          if (right2 == secondMoves[f]) {
            right2Ok = true;
            break;
          }
        }

        boolean left1Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (left1 == opponentMoves[f]) {
            left1Ok = false;
            break;
          }
        }

        boolean right3Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (right3 == opponentMoves[f]) {
            right3Ok = false;
            break;
          }
        }

        boolean left2Ok = true;
        for (int f = 0; f <= firstCount; f++) {
          if (left2 == opponentMoves[f]) {
            left2Ok = false;
            break;
          }
        }

        // targetOk, right3Ok and left2Ok are never rewritten below, so every variant needs those
        // cells absent from opponentMoves. left1 is the cell the variants switch between absent from
        // opponentMoves and held in secondMoves.
        found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
            && left2Ok;

        // Cumulative like findWinningMove3: each block rewrites only some flags, so block order fixes
        // the shapes tested. This one needs right2 absent from opponentMoves and left1 in secondMoves.
        if (!found) {
          right2Ok = true;
          left1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (left1 == secondMoves[f]) {
              left1Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == opponentMoves[f]) {
              right2Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondMoves[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == opponentMoves[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        // From here stoneUp2 must be absent from opponentMoves and targetDown held in secondMoves.
        // right2 keeps the "in secondMoves" value from the block before.
        if (!found) {
          left1Ok = true;
          up2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp2 == opponentMoves[f]) {
              up2Ok = false;
              break;
            }
          }
          downOk = false;
          for (int f = 0; f <= secondCount; f++) {
            if (targetDown == secondMoves[f]) {
              downOk = true;
              break;
            }
          }
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondMoves[f]) {
              right1Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (left1 == opponentMoves[f]) {
              left1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          left1Ok = false;
          right2Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == opponentMoves[f]) {
              right2Ok = false;
              break;
            }
          }
          for (int f = 0; f <= secondCount; f++) {
            if (left1 == secondMoves[f]) {
              left1Ok = true;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          right1Ok = true;
          right2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondMoves[f]) {
              right2Ok = true;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == opponentMoves[f]) {
              right1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        // stoneUp1 must now be absent from opponentMoves and stoneUp2 in secondMoves, with targetDown
        // still required in secondMoves.
        if (!found) {
          up1Ok = true;
          right1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right1 == secondMoves[f]) {
              right1Ok = true;
              break;
            }
          }
          up2Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (stoneUp2 == secondMoves[f]) {
              up2Ok = true;
              break;
            }
          }
          left1Ok = true;
          for (int f = 0; f <= firstCount; f++) {
            if (left1 == opponentMoves[f]) {
              left1Ok = false;
              break;
            }
          }
          for (int f = 0; f <= firstCount; f++) {
            if (stoneUp1 == opponentMoves[f]) {
              up1Ok = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Ok && left1Ok && right3Ok
              && left2Ok;
        }

        // right2Free is local, so right2Ok keeps its "in secondMoves" value. The last block reuses
        // left1Ok as set here.
        if (!found) {
          left1Ok = false;
          for (int f = 0; f <= secondCount; f++) {
            if (left1 == secondMoves[f]) {
              left1Ok = true;
              break;
            }
          }
          boolean right2Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right2 == opponentMoves[f]) {
              right2Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Ok && right2Free && left1Ok && right3Ok
              && left2Ok;
        }

        if (!found) {
          boolean right2Taken = false;
          for (int f = 0; f <= secondCount; f++) {
            if (right2 == secondMoves[f]) {
              right2Taken = true;
              break;
            }
          }
          boolean right1Free = true;
          for (int f = 0; f <= firstCount; f++) {
            if (right1 == opponentMoves[f]) {
              right1Free = false;
              break;
            }
          }
          found = up1Ok && up2Ok && targetOk && downOk && right1Free && right2Taken && left1Ok
              && right3Ok && left2Ok;
          // Set on both branches, so a stone that passes the range test always proposes target.
          candidate = target;
        } else {
          candidate = target;
        }
      }

      if (found && isFree(candidate)) {
        chosenMove = candidate;
        return true;
      }
    }

    return false;
  }

/**
 * Looks for a cell to play one row below a starting cell taken from secondMoves, by matching
 * nearby cells against the two move lists. The arithmetic steps by 1 along a row and by 9 between
 * rows.
 */
  /**
   * Tries the entries of secondMoves in list order as starting cells and returns true for the
   * first whose pattern matches and whose candidate passes isFree. Example: start 44 gives highUp1
   * 53, highUp2 62, round 35, right 36, left 34, midDown 26, leftLeft 33, rightRight 37,
   * leftLeftLeft 32.
   */
  public boolean findOpenMove() {
			// The flags live outside the loop, and each fallback case below recomputes only some
			// of them while keeping the rest from the tests before it. Reordering, removing or
			// resetting a case changes which patterns match.
			boolean foundSpace1 = false;
			boolean foundSpace2 = false;
			boolean foundSpace3 = false;
			boolean foundSpace4 = false;
			boolean foundSpace5 = false;
			boolean foundSpace6 = false;
			boolean foundSpace7 = false;
			boolean foundSpace8 = false;
			boolean foundSpace9 = false;
			boolean foundSpace = false;
			int prospectiveMove = 0;

			for(int y = 0; y <= secondCount; y++ ) {

				if ((secondMoves[y] == 22) ||
						(secondMoves[y] == 23) ||
						(secondMoves[y] == 24) ||
						(secondMoves[y] == 25) ||
						(secondMoves[y] == 26) ||
						(secondMoves[y] == 32) ||
						(secondMoves[y] == 33) ||
						(secondMoves[y] == 34) ||
						(secondMoves[y] == 35) ||
						(secondMoves[y] == 36) ||
						(secondMoves[y] == 42) ||
						(secondMoves[y] == 43) ||
						(secondMoves[y] == 44) ||
						(secondMoves[y] == 45) ||
						(secondMoves[y] == 46) ||
						(secondMoves[y] == 52) ||
						(secondMoves[y] == 53) ||
						(secondMoves[y] == 54) ||
						(secondMoves[y] == 55) ||
						(secondMoves[y] == 56) ||
						(secondMoves[y] == 62) ||
						(secondMoves[y] == 63) ||
						(secondMoves[y] == 64) ||
						(secondMoves[y] == 65) ||
						(secondMoves[y] == 66) ||
						(secondMoves[y] == 72) ||
						(secondMoves[y] == 73) ||
						(secondMoves[y] == 74) ||
						(secondMoves[y] == 75) ||
						(secondMoves[y] == 76)) {
				} else
				// not a starting space
					continue;

				int round = secondMoves[y];

				// search for targets
				int highUp1 = round + 9;
				int highUp2 = highUp1 + 9;

				// the other targets and the candidate move lie one row below the starting space
				round -= 9;

				int right = round + 1;
				int left = round - 1;

				int midDown = round - 9;

				int leftLeft = left - 1;
				int rightRight = right + 1;

				int leftLeftLeft = leftLeft - 1;

				// locate targets in second moves

				for(int b = 0; b <= secondCount; b++ ) {
						// The flag is cleared on every miss and set only on a hit, so after the
						// loop it tells whether highUp1 appears anywhere in secondMoves.
						if (highUp1 == secondMoves[b]) {
							foundSpace1 = true;
							break;
						} else {
							foundSpace1 = false;
							continue;
						}
				}

				for(int c = 0; c <= secondCount; c++ ) {
						if (highUp2 == secondMoves[c]) {
							foundSpace2 = true;
							break;
						} else {
							foundSpace2 = false;
							continue;
						}
				}

				// verify nonexistence of targets in opponent moves

				foundSpace3 = true;
				// foundSpace3 here, and foundSpace8 and foundSpace9 below, are computed only in
				// this first pass and never revisited by the fallback cases. An opponent move on
				// the candidate, rightRight or leftLeftLeft therefore rules this starting cell out
				// in every case.
				for(int d = 0; d <= firstCount; d++ ) {
						if (round == opponentMoves[d]) {
							foundSpace3 = false;
							break;
						} else {
							foundSpace3 = true;
						}
				}
				foundSpace4 = true;
				for(int e = 0; e <= firstCount; e++ ) {
					if (midDown == opponentMoves[e]) {
						foundSpace4 = false;
						break;
					} else {
						foundSpace4 = true;
					}
				}

				// locate targets in second moves
				foundSpace5 = false;
				for(int z1 = 0; z1 <= secondCount; z1++ ) {
					if (right == secondMoves[z1]) {
						foundSpace5 = true;
						break;
					}
				}
				foundSpace6 = false;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (left == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					}
				}

				// verify nonexistence of targets in opponent moves

				foundSpace7 = true;
				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (leftLeft == opponentMoves[z4]) {
						foundSpace7 = false;
						break;
					} else {
						foundSpace7 = true;
					}
				}
				foundSpace8 = true;
				for(int z3 = 0; z3 <= firstCount; z3++ ) {
					if (rightRight == opponentMoves[z3]) {
						foundSpace8 = false;
						break;
					} else {
						foundSpace8 = true;
					}
				}
				foundSpace9 = true;
				for(int z5 = 0; z5 <= firstCount; z5++ ) {
					if (leftLeftLeft == opponentMoves[z5]) {
						foundSpace9 = false;
						break;
					} else {
						foundSpace9 = true;
					}
				}

				// First pattern: highUp1, highUp2, left and right are in secondMoves, while round,
				// midDown, leftLeft, rightRight and leftLeftLeft are not in opponentMoves.
				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

				// Here left need only be clear of opponentMoves, with leftLeft in secondMoves
				// instead.
				if (!foundSpace) {
					// case 2
					foundSpace6 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (leftLeft == secondMoves[z2]) {
							foundSpace7 = true;
							break;
						} else {
							foundSpace7 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (left == opponentMoves[z4]) {
							foundSpace6 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}

				// Here right need only be clear of opponentMoves while left must be in
				// secondMoves. foundSpace7 keeps the leftLeft result from case 2.
				if (!foundSpace) {
					foundSpace5 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (left == secondMoves[z2]) {
							foundSpace6 = true;
							break;
						} else {
							foundSpace6 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (right == opponentMoves[z4]) {
							foundSpace5 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;

				}

				// Here highUp2 need only be clear of opponentMoves, midDown and right must be in
				// secondMoves, and leftLeft must be clear. foundSpace1 and foundSpace6 stay as
				// earlier tests left them.
				if (!foundSpace) {
					// case 3
					foundSpace7 = true;
					foundSpace2 = true;
					for(int z2 = 0; z2 <= firstCount; z2++ ) {
						if (highUp2 == opponentMoves[z2]) {
							foundSpace2 = false;
							break;
						} else {
							foundSpace2 = true;
							continue;
						}
					}

					foundSpace4 = false;
					for(int z3 = 0; z3 <= secondCount; z3++ ) {
						if (midDown == secondMoves[z3]) {
							foundSpace4 = true;
							break;
						}
					}

					foundSpace5 = false;
					for(int z4 = 0; z4 <= secondCount; z4++ ) {
						if (right == secondMoves[z4]) {
							foundSpace5 = true;
							break;
						}
					}

					for(int z5 = 0; z5 <= firstCount; z5++ ) {
						if (leftLeft == opponentMoves[z5]) {
							foundSpace7 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;

				}
				// Repeats the left and leftLeft test of case 2, but with highUp2 and midDown as
				// case 3 set them.
				if (!foundSpace) {
					foundSpace7 = false;
					foundSpace6 = true;
					for(int z3 = 0; z3 <= firstCount; z3++ ) {
						if (left == opponentMoves[z3]) {
							foundSpace6 = false;
							break;
						}
					}
					for(int z5 = 0; z5 <= secondCount; z5++ ) {
						if (leftLeft == secondMoves[z5]) {
							foundSpace7 = true;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}
				// Repeats the right and left test, now under the flags left by case 3 and the
				// block before.
				if (!foundSpace) {
					foundSpace5 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (left == secondMoves[z2]) {
							foundSpace6 = true;
							break;
						} else {
							foundSpace6 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (right == opponentMoves[z4]) {
							foundSpace5 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}
				// Here highUp1 need only be clear of opponentMoves, while highUp2 and right must
				// be in secondMoves. foundSpace4 still carries the midDown result from case 3.
				if (!foundSpace) {
					foundSpace1 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (right == secondMoves[z2]) {
							foundSpace5 = true;
							break;
						} else {
							foundSpace5 = false;
							continue;
						}
					}
					foundSpace2 = false;
					for(int z3 = 0; z3 <= secondCount; z3++ ) {
						if (highUp2 == secondMoves[z3]) {
							foundSpace2 = true;
							break;
						}
					}
					foundSpace7 = true;
					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (leftLeft == opponentMoves[z4]) {
							foundSpace7 = false;
							break;
						} else {
							foundSpace7 = true;
						}
					}
					for(int z5 = 0; z5 <= firstCount; z5++ ) {
						if (highUp1 == opponentMoves[z5]) {
							foundSpace1 = false;
							break;
						}
					}
					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}

				// The left and leftLeft test again, now with highUp1 and highUp2 as the previous
				// block set them.
				if (!foundSpace) {
					foundSpace6 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (leftLeft == secondMoves[z2]) {
							foundSpace7 = true;
							break;
						} else {
							foundSpace7 = false;
							continue;
						}
					}
					for(int z3 = 0; z3 <= firstCount; z3++ ) {
						if (left == opponentMoves[z3]) {
							foundSpace6 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;
				}
				// The right and left test again, under the latest inherited flags.
				if (!foundSpace) {
					foundSpace5 = true;
					for(int z2 = 0; z2 <= secondCount; z2++ ) {
						if (left == secondMoves[z2]) {
							foundSpace6 = true;
							break;
						} else {
							foundSpace6 = false;
							continue;
						}
					}

					for(int z4 = 0; z4 <= firstCount; z4++ ) {
						if (right == opponentMoves[z4]) {
							foundSpace5 = false;
							break;
						}
					}

					if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
						foundSpace = true;
					} else
						foundSpace = false;

				}

				// The candidate is always round, one row below the starting cell. If isFree
				// rejects it, the search moves to the next starting cell rather than trying
				// another case.
				if (foundSpace) {
					prospectiveMove = round;
					if (isFree(prospectiveMove))
						chosenMove = prospectiveMove;
					else
						continue;
					return true;
				} else
					continue;

			}
			// Reached when no starting cell matches, including when secondCount is negative.
			return false;

	}
	
	/**
	 * Same search with starting cells one column further along, and the row targets taken to the
	 * left of the candidate. Example: start 45 gives round 36, left 35, leftLeft 34, leftLeftLeft
	 * 33, leftLeftLeftLeft 32, right 37, midDown 27.
	 */
	public boolean findOpenMoveShifted() {
		boolean foundSpace1 = false;
		boolean foundSpace2 = false;
		boolean foundSpace3 = false;
		boolean foundSpace4 = false;
		boolean foundSpace5 = false;
		boolean foundSpace6 = false;
		boolean foundSpace7 = false;
		boolean foundSpace8 = false;
		boolean foundSpace9 = false;
		boolean foundSpace = false;
		int prospectiveMove = 0;

		for(int y = 0; y <= secondCount; y++ ) {

			if ((secondMoves[y] == 23) ||
					(secondMoves[y] == 24) ||
					(secondMoves[y] == 25) ||
					(secondMoves[y] == 26) ||
					(secondMoves[y] == 27) ||
					(secondMoves[y] == 33) ||
					(secondMoves[y] == 34) ||
					(secondMoves[y] == 35) ||
					(secondMoves[y] == 36) ||
					(secondMoves[y] == 37) ||
					(secondMoves[y] == 43) ||
					(secondMoves[y] == 44) ||
					(secondMoves[y] == 45) ||
					(secondMoves[y] == 46) ||
					(secondMoves[y] == 47) ||
					(secondMoves[y] == 53) ||
					(secondMoves[y] == 54) ||
					(secondMoves[y] == 55) ||
					(secondMoves[y] == 56) ||
					(secondMoves[y] == 57) ||
					(secondMoves[y] == 63) ||
					(secondMoves[y] == 64) ||
					(secondMoves[y] == 65) ||
					(secondMoves[y] == 66) ||
					(secondMoves[y] == 67) ||
					(secondMoves[y] == 73) ||
					(secondMoves[y] == 74) ||
					(secondMoves[y] == 75) ||
					(secondMoves[y] == 76) ||
					(secondMoves[y] == 77)) {
			} else
				// not a starting space
				continue;

			int round = secondMoves[y];

			// search for targets
			int highUp1 = round + 9;
			int highUp2 = highUp1 + 9;

			// the other targets and the candidate move lie one row below the starting space
			round -= 9;

			int right = round + 1;
			int left = round - 1;

			int midDown = round - 9;

			int leftLeft = left - 1;

			int leftLeftLeft = leftLeft - 1;
			int leftLeftLeftLeft = leftLeftLeft - 1;

			// locate targets in second moves

			for(int b = 0; b <= secondCount; b++ ) {
				if (highUp1 == secondMoves[b]) {
					foundSpace1 = true;
					break;
				} else {
					foundSpace1 = false;
					continue;
				}
			}

			for(int c = 0; c <= secondCount; c++ ) {
				if (highUp2 == secondMoves[c]) {
					foundSpace2 = true;
					break;
				} else {
					foundSpace2 = false;
					continue;
				}
			}

			// verify nonexistence of targets in opponent moves

			foundSpace3 = true;
			for(int d = 0; d <= firstCount; d++ ) {
				if (round == opponentMoves[d]) {
					foundSpace3 = false;
					break;
				} else {
					foundSpace3 = true;
				}
			}
			foundSpace4 = true;
			for(int e = 0; e <= firstCount; e++ ) {
				if (midDown == opponentMoves[e]) {
					foundSpace4 = false;
					break;
				} else {
					foundSpace4 = true;
				}
			}

			// locate targets in second moves
			foundSpace5 = false;
			for(int z1 = 0; z1 <= secondCount; z1++ ) {
				if (left == secondMoves[z1]) {
					foundSpace5 = true;
					break;
				}
			}
			foundSpace6 = false;
			for(int z2 = 0; z2 <= secondCount; z2++ ) {
				if (leftLeft == secondMoves[z2]) {
					foundSpace6 = true;
					break;
				}
			}

			// verify nonexistence of targets in opponent moves

			foundSpace7 = true;
			for(int z4 = 0; z4 <= firstCount; z4++ ) {
				if (leftLeftLeft == opponentMoves[z4]) {
					foundSpace7 = false;
					break;
				} else {
					foundSpace7 = true;
				}
			}
			foundSpace8 = true;
			for(int z3 = 0; z3 <= firstCount; z3++ ) {
				if (right == opponentMoves[z3]) {
					foundSpace8 = false;
					break;
				} else {
					foundSpace8 = true;
				}
			}
			foundSpace9 = true;
			for(int z5 = 0; z5 <= firstCount; z5++ ) {
				if (leftLeftLeftLeft == opponentMoves[z5]) {
					foundSpace9 = false;
					break;
				} else {
					foundSpace9 = true;
				}
			}

			// First pattern: highUp1, highUp2, left and leftLeft are in secondMoves, while round,
			// midDown, right, leftLeftLeft and leftLeftLeftLeft are not in opponentMoves.
			if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
				foundSpace = true;
			} else
				foundSpace = false;

			// The fallback cases follow the same order and flag carry-over as in findOpenMove, one
			// cell further left. Here leftLeft need only be clear of opponentMoves, with
			// leftLeftLeft in secondMoves instead.
			if (!foundSpace) {
				// case 2
				foundSpace6 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeftLeft == secondMoves[z2]) {
						foundSpace7 = true;
						break;
					} else {
						foundSpace7 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (leftLeft == opponentMoves[z4]) {
						foundSpace6 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}

			if (!foundSpace) {
				foundSpace5 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeft == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					} else {
						foundSpace6 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (left == opponentMoves[z4]) {
						foundSpace5 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

			}

			// Here highUp2 need only be clear of opponentMoves, midDown and left must be in
			// secondMoves, and leftLeftLeft must be clear.
			if (!foundSpace) {
				// case 3
				foundSpace7 = true;
				foundSpace2 = true;
				for(int z2 = 0; z2 <= firstCount; z2++ ) {
					if (highUp2 == opponentMoves[z2]) {
						foundSpace2 = false;
						break;
					} else {
						foundSpace2 = true;
						continue;
					}
				}

				foundSpace4 = false;
				for(int z3 = 0; z3 <= secondCount; z3++ ) {
					if (midDown == secondMoves[z3]) {
						foundSpace4 = true;
						break;
					}
				}

				foundSpace5 = false;
				for(int z4 = 0; z4 <= secondCount; z4++ ) {
					if (left == secondMoves[z4]) {
						foundSpace5 = true;
						break;
					}
				}

				for(int z5 = 0; z5 <= firstCount; z5++ ) {
					if (leftLeftLeft == opponentMoves[z5]) {
						foundSpace7 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

			}
			if (!foundSpace) {
				foundSpace7 = false;
				foundSpace6 = true;
				for(int z3 = 0; z3 <= firstCount; z3++ ) {
					if (leftLeft == opponentMoves[z3]) {
						foundSpace6 = false;
						break;
					}
				}
				for(int z5 = 0; z5 <= secondCount; z5++ ) {
					if (leftLeftLeft == secondMoves[z5]) {
						foundSpace7 = true;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}
			if (!foundSpace) {
				foundSpace5 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeft == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					} else {
						foundSpace6 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (left == opponentMoves[z4]) {
						foundSpace5 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}
			if (!foundSpace) {
				foundSpace1 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (left == secondMoves[z2]) {
						foundSpace5 = true;
						break;
					} else {
						foundSpace5 = false;
						continue;
					}
				}
				foundSpace2 = false;
				for(int z3 = 0; z3 <= secondCount; z3++ ) {
					if (highUp2 == secondMoves[z3]) {
						foundSpace2 = true;
						break;
					}
				}
				foundSpace7 = true;
				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (leftLeftLeft == opponentMoves[z4]) {
						foundSpace7 = false;
						break;
					} else {
						foundSpace7 = true;
					}
				}
				for(int z5 = 0; z5 <= firstCount; z5++ ) {
					if (highUp1 == opponentMoves[z5]) {
						foundSpace1 = false;
						break;
					}
				}
				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}

			if (!foundSpace) {
				foundSpace6 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeftLeft == secondMoves[z2]) {
						foundSpace7 = true;
						break;
					} else {
						foundSpace7 = false;
						continue;
					}
				}
				for(int z3 = 0; z3 <= firstCount; z3++ ) {
					if (leftLeft == opponentMoves[z3]) {
						foundSpace6 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;
			}
			if (!foundSpace) {
				foundSpace5 = true;
				for(int z2 = 0; z2 <= secondCount; z2++ ) {
					if (leftLeft == secondMoves[z2]) {
						foundSpace6 = true;
						break;
					} else {
						foundSpace6 = false;
						continue;
					}
				}

				for(int z4 = 0; z4 <= firstCount; z4++ ) {
					if (left == opponentMoves[z4]) {
						foundSpace5 = false;
						break;
					}
				}

				if ((foundSpace1) && (foundSpace2) && (foundSpace3) && (foundSpace4) && (foundSpace5) && (foundSpace6) && (foundSpace7) && (foundSpace8) && (foundSpace9)) {
					foundSpace = true;
				} else
					foundSpace = false;

			}

			// As in findOpenMove, a candidate that isFree rejects moves the search to the next
			// starting cell.
			if (foundSpace) {
				prospectiveMove = round;
				if (isFree(prospectiveMove))
					chosenMove = prospectiveMove;
				else
					continue;
				return true;
			} else
				continue;

		}
		return false;
	}

/**
 * Holds both players' moves as integer cell numbers and looks for a fixed arrangement of cells
 * around one of the second player's moves. On a match it chooses the cell 18 below that move.
 */
	// Looks at each of the second player's moves for a fixed shape of own and
	// opponent-free cells around it; on a match the cell at move-18 is picked if free.
	public boolean findThreatMoveNarrow()
	{
		boolean check1, check2, check3, check4, check5, check6, check7, check8, check9, found=false;

		int opponentStart=0;
		for (int x=0; x<=secondCount; x++)
		{
			boolean isSuitable=false;
			// Only moves equal to 22, 23, 32, 33, ... 72, 73 are tried as anchors.
			for (int i=22; i<=72; i+=10)
			{
				for (int z=0; z<=1; z++)
				{
					if (secondMoves[x]==i+z)
					{
						isSuitable=true;
						break;
					}
				}
				if (isSuitable)
					break;
			}
			if (isSuitable)
			{
				// For a move of 42 the cells are +9=51, +18=60, -9=33, opponentStart=24,
				// row1..row4=25..28 and row5=23.
				int surrounding1=secondMoves[x]+9, surrounding2=surrounding1+9;
				opponentStart=secondMoves[x]-18;
				int surrounding3=secondMoves[x]-9, row1=opponentStart+1,
						row2=row1+1, row3=row2+1, row4=row3+1, row5=opponentStart-1;
				// The "free" flags only search opponentMoves, so a cell already held by the second
				// player also passes them.
				check1=false;
				for (int i=0; i<=secondCount; i++)
				{
					if(surrounding1==secondMoves[i])
					{
						check1=true;
						break;
					}
				}
				check2=false;
				for (int i=0; i<=secondCount; i++)
				{
					if (surrounding2==secondMoves[i])
					{
						check2=true;
						break;
					}
				}
				check3=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (opponentStart==opponentMoves[i])
					{
						check3=false;
						break;
					}
				}
				check4=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (surrounding3==opponentMoves[i])
					{
						check4=false;
						break;
					}
				}
				check5=false;
				for (int i=0; i<=secondCount; i++)
				{
					if (row1==secondMoves[i])
					{
						check5=true;
						break;
					}
				}
				check6=false;
				for (int i=0; i<=secondCount; i++)
				{
					if (row2==secondMoves[i])
					{
						check6=true;
						break;
					}
				}
				check7=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (row3==opponentMoves[i])
					{
						check7=false;
						break;
					}
				}
				check8=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (row4==opponentMoves[i])
					{
						check8=false;
						break;
					}
				}
				check9=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (row5==opponentMoves[i])
					{
						check9=false;
						break;
					}
				}
				// This is the base pattern. +9, +18, row1 and row2 must be own cells, while -18,
				// -9, row3, row4 and row5 must not be opponent cells.
				if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
					found=true;
				else
					found=false;
				// The blocks below reset only some flags and keep the others from earlier blocks.
				// Each fallback pattern therefore depends on the ones before it, and reordering or
				// dropping a block changes what later blocks test. check3, check8 and check9 are
				// never reassigned. This block swaps in row2 not opponent and row3 own.
				if (!found)
				{
					check6=true;
					check7=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row3==secondMoves[i])
						{
							check7=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row2==opponentMoves[i])
						{
							check6=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9;
				}
				// This block uses row1 not opponent and row2 own, with row3 own still set from the
				// block above.
				if (!found)
				{
					check5=true;
					check6=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row2==secondMoves[i])
						{
							check6=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row1==opponentMoves[i])
						{
							check5=false;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
				// Here +18 only needs to be free of the opponent, while -9 and row1 must be own
				// cells and row3 free. row2 own carries over.
				if (!found)
				{
					check7=true;
					check2=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (surrounding2==opponentMoves[i])
						{
							check2=false;
							break;
						}
					}
					check4=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (surrounding3==secondMoves[i])
						{
							check4=true;
							break;
						}
					}
					check5=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row1==secondMoves[i])
						{
							check5=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row3==opponentMoves[i])
						{
							check7=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9;
				}
				if (!found)
				{
					check7=false;
					check6=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row2==opponentMoves[i])
						{
							check6=false;
							break;
						}
					}
					for (int i=0; i<=secondCount; i++)
					{
						if (row3==secondMoves[i])
						{
							check7=true;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
				if (!found)
				{
					check5=true;
					check6=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row2==secondMoves[i])
						{
							check6=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row1==opponentMoves[i])
						{
							check5=false;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
				// Here +9 only needs to be free of the opponent, and +18 and row1 must be own
				// cells again. -9 own carries over from the block at 171.
				if (!found)
				{
					check1=true;
					check5=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row1==secondMoves[i])
						{
							check5=true;
							break;
						}
					}
					check2=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (surrounding2==secondMoves[i])
						{
							check2=true;
							break;
						}
					}
					check7=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row3==opponentMoves[i])
						{
							check7=false;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (surrounding1==opponentMoves[i])
						{
							check1=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9;
				}
				if (!found)
				{
					check7=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row3==secondMoves[i])
						{
							check7=true;
							break;
						}
					}
					boolean row2Free=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row2==opponentMoves[i])
						{
							row2Free=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && row2Free && check7 && check8 && check9;
				}
				if (!found)
				{
					boolean row2Own=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row2==secondMoves[i])
						{
							row2Own=true;
							break;
						}
					}
					boolean row1Free=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row1==opponentMoves[i])
						{
							row1Free=false;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && row1Free && row2Own && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
			}
			// A match whose target isFree rejects does not end the search; the next anchor is
			// tried.
			if (found && isFree(opponentStart))
			{
				chosenMove=opponentStart;
				return true;
			}
		}
		return false;
	}

	// Same search as findThreatMoveNarrow over a wider range of moves, with the
	// checked cells shifted towards lower indices.
	public boolean findThreatMoveWide()
	{
		boolean check1, check2, check3, check4, check5, check6, check7, check8, check9;
		int opponentStart=0;
		boolean found=false;
		for(int x=0; x<=secondCount; x++)
		{
			boolean isSuitable=false;
			// The ones digit may also be 4 here, so 24, 34, ... 74 are accepted too.
			for (int i=22; i<=72; i+=10)
			{
				for (int z=0; z<=2; z++)
				{
					if (secondMoves[x]==i+z)
					{
						isSuitable=true;
						break;
					}
				}
				if (isSuitable)
					break;
			}
			if (isSuitable)
			{
				// For a move of 44 the cells are +9=53, +18=62, -9=35, opponentStart=26,
				// row1..row3=27..29, row5=25 and row6=24.
				int surrounding1=secondMoves[x]+9, surrounding2=surrounding1+9;
				opponentStart=secondMoves[x]-18;
				int surrounding3=secondMoves[x]-9, row1=opponentStart+1,
						row2=row1+1, row3=row2+1, row5=opponentStart-1, row6=row5-1;
				check1=false;
				for (int i=0; i<=secondCount; i++)
				{
					if(surrounding1==secondMoves[i])
					{
						check1=true;
						break;
					}
				}
				check2=false;
				for (int i=0; i<=secondCount; i++)
				{
					if (surrounding2==secondMoves[i])
					{
						check2=true;
						break;
					}
				}
				check3=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (opponentStart==opponentMoves[i])
					{
						check3=false;
						break;
					}
				}
				check4=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (surrounding3==opponentMoves[i])
					{
						check4=false;
						break;
					}
				}
				check5=false;
				for (int i=0; i<=secondCount; i++)
				{
					if (row1==secondMoves[i])
					{
						check5=true;
						break;
					}
				}
				check6=false;
				for (int i=0; i<=secondCount; i++)
				{
					if (row2==secondMoves[i])
					{
						check6=true;
						break;
					}
				}
				// In this method check7 tests row5, one below opponentStart, and row5 takes the
				// place row3 has in findThreatMoveNarrow in every later block. check8 (+3) and
				// check9 (-2) are the cells that always stay fixed.
				check7=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (row5==opponentMoves[i])
					{
						check7=false;
						break;
					}
				}
				check8=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (row3==opponentMoves[i])
					{
						check8=false;
						break;
					}
				}
				check9=true;
				for (int i=0; i<=firstCount; i++)
				{
					if (row6==opponentMoves[i])
					{
						check9=false;
						break;
					}
				}
				if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
					found=true;
				else
					found=false;
				if (!found)
				{
					check6=true;
					check7=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row5==secondMoves[i])
						{
							check7=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row2==opponentMoves[i])
						{
							check6=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9;
				}
				if (!found)
				{
					check5=true;
					check6=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row2==secondMoves[i])
						{
							check6=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row1==opponentMoves[i])
						{
							check5=false;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
				if (!found)
				{
					check7=true;
					check2=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (surrounding2==opponentMoves[i])
						{
							check2=false;
							break;
						}
					}
					check4=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (surrounding3==secondMoves[i])
						{
							check4=true;
							break;
						}
					}
					check5=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row1==secondMoves[i])
						{
							check5=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row5==opponentMoves[i])
						{
							check7=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9;
				}
				if (!found)
				{
					check7=false;
					check6=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row2==opponentMoves[i])
						{
							check6=false;
							break;
						}
					}
					for (int i=0; i<=secondCount; i++)
					{
						if (row5==secondMoves[i])
						{
							check7=true;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
				if (!found)
				{
					check5=true;
					check6=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row2==secondMoves[i])
						{
							check6=true;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (row1==opponentMoves[i])
						{
							check5=false;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
				if (!found)
				{
					check1=true;
					check5=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row1==secondMoves[i])
						{
							check5=true;
							break;
						}
					}
					check2=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (surrounding2==secondMoves[i])
						{
							check2=true;
							break;
						}
					}
					check7=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row5==opponentMoves[i])
						{
							check7=false;
							break;
						}
					}
					for (int i=0; i<=firstCount; i++)
					{
						if (surrounding1==opponentMoves[i])
						{
							check1=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && check6 && check7 && check8 && check9;
				}
				if (!found)
				{
					check7=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row5==secondMoves[i])
						{
							check7=true;
							break;
						}
					}
					boolean row2Free=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row2==opponentMoves[i])
						{
							row2Free=false;
							break;
						}
					}
					found=check1 && check2 && check3 && check4 && check5 && row2Free && check7 && check8 && check9;
				}
				if (!found)
				{
					boolean row2Own=false;
					for (int i=0; i<=secondCount; i++)
					{
						if (row2==secondMoves[i])
						{
							row2Own=true;
							break;
						}
					}
					boolean row1Free=true;
					for (int i=0; i<=firstCount; i++)
					{
						if (row1==opponentMoves[i])
						{
							row1Free=false;
							break;
						}
					}
					if (check1 && check2 && check3 && check4 && row1Free && row2Own && check7 && check8 && check9)
						found=true;
					else
						found=false;
				}
			}
			if (found && isFree(opponentStart))
			{
				chosenMove=opponentStart;
				return true;
			}
		}
		return false;
	}

/**
 * Holds both players' moves and picks a reply from them; a found move is left in chosenMove.
 */
  // Checks the cells around each second-player move against a set of patterns;
  // on a match the cell 18 before that move is taken when it is free.
  public boolean findTrailingMove() {
    // Anchor cells are 22-25, 32-35, up to 72-75: six lines stepping by 10, four cells each.
    int line1 = 22;
    int line7 = 72;

    int tmpMove = 0;
    boolean found = false;

    for(int i=0; i<=secondCount; i++) {
      int tmp = secondMoves[i];
      boolean lineMatch = false;

      // j takes 22, 32, 42, 52, 62 and 72, so the last line checked starts at line7 itself.
      for(int j=line1; j<=line7; j+=10) {
        if(tmp==j || tmp==j+1 || tmp==j+2 || tmp==j+3) {
          lineMatch = true;
          break;
        }
      }

      if(lineMatch) {
        // Worked example for tmp = 45: t1 = 54, t2 = 63, t3 = 27, t4 = 36, t5 = 28, t6 = 26, t7 =
        // 25, t8 = 29, t9 = 24.
        int t1 = tmp+9;
        int t2 = t1+9;
        int t3 = tmp-18;
        int t4 = tmp-9;
        int t5 = t3+1;
        int t6 = t3-1;
        int t7 = t6-1;
        int t8 = t5+1;
        int t9 = t7-1;
        tmpMove = t3;
        // Base pattern: t1, t2, t5 and t6 must be second-player cells, and t3, t4, t7, t8 and t9
        // must not be first-player cells. A flag starting true is cleared by a first-player hit;
        // one starting false is set by a second-player hit.
        boolean tmpF1 = false;
        boolean tmpF2 = false;
        boolean tmpF3 = true;
        boolean tmpF4 = true;
        boolean tmpF5 = false;
        boolean tmpF6 = false;
        boolean tmpF7 = true;
        boolean tmpF8 = true;
        boolean tmpF9 = true;

        for(int jj=0; jj<=secondCount; jj++) {
          if(t1==secondMoves[jj]) {
            tmpF1 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t2==secondMoves[jj]) {
            tmpF2 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t3==opponentMoves[jj]) {
            tmpF3 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t4==opponentMoves[jj]) {
            tmpF4 = false;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t5==secondMoves[jj]) {
            tmpF5 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t6==secondMoves[jj]) {
            tmpF6 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t7==opponentMoves[jj]) {
            tmpF7 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t8==opponentMoves[jj]) {
            tmpF8 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t9==opponentMoves[jj]) {
            tmpF9 = false;
            break;
          }
        }


        // All nine flags must hold; any single failure sends the search on to the variants below.
        if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
          found = true;
        }
        else found = false;


        // try variations of the pattern around the move
        if(!found) {
          // Each variant resets only the flags it names and keeps every other flag as the previous
          // variant left it, so the variants build on each other and reordering them changes which
          // patterns are tested. t3, t8 and t9 keep their base checks throughout. This one asks
          // for t7 owned by the second player and t6 not owned by the first.
          tmpF6=true;
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==opponentMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // Keeps t7 as a second-player cell from above; now t6 must be second's and t5 must not be
        // first's.
        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==opponentMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // Now t4 and t5 must be second-player cells and t2 and t7 must not be first's; t6 still
        // needs the second player from the variant above.
        if(!found) {
          tmpF7=true;
          tmpF2=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t2==opponentMoves[jj]) {
              tmpF2 = false;
              break;
            }
          }
          tmpF4=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t4==secondMoves[jj]) {
              tmpF4 = true;
              break;
            }
          }
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==opponentMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // Same t6 and t7 change as the first variant, but on top of the t2, t4 and t5 rules set
        // just above.
        if(!found) {
          tmpF7=false;
          tmpF6=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==opponentMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // t5 free of the first player and t6 taken by the second; t2 and t4 keep the rules set two
        // variants up.
        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==opponentMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        // t1 must not be first's, t2 and t5 must be second's, and t7 must not be first's.
        if(!found) {
          tmpF1=true;
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          tmpF2=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t2==secondMoves[jj]) {
              tmpF2 = true;
              break;
            }
          }
          tmpF7=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==opponentMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t1==opponentMoves[jj]) {
              tmpF1 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          // localF6 leaves tmpF6 untouched, so the next variant still sees tmpF6 as set earlier,
          // while tmpF7 set here does carry into the next one.
          boolean localF6 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==opponentMoves[jj]) {
              localF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          // Uses both locals, so tmpF5 and tmpF6 from earlier variants play no part in this last
          // test.
          boolean localF6 = false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              localF6 = true;
              break;
            }
          }
          boolean localF5 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==opponentMoves[jj]) {
              localF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && localF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }

      }

      // found and tmpMove carry over from earlier moves when this one is off the lines
      if(found) {
        // The target is taken only if isFree accepts it; otherwise the outer loop goes on to the
        // next second-player move with found still true.
        if(isFree(tmpMove)) {
          chosenMove = tmpMove;
          return true;
        }
      }
    }

    // Reached when no move matched or every matching target was rejected by isFree; chosenMove is
    // not written.
    return false;
  }


  // Same checks as findTrailingMove, with one more column per line and
  // the neighbour cells taken on the other side of the target cell.
  public boolean findLeadingMove() {
    // Anchor cells widen to five per line: 22-26, 32-36, up to 72-76.
    int line1 = 22;
    int line7 = 72;

    int tmpMove = 0;
    boolean found = false;

    for(int i=0; i<=secondCount; i++) {
      int tmp = secondMoves[i];
      boolean lineMatch = false;

      for(int j=line1; j<=line7; j+=10) {
        if(tmp==j || tmp==j+1 || tmp==j+2 || tmp==j+3 || tmp==j+4) {
          lineMatch = true;
          break;
        }
      }

      if(lineMatch) {
        // Worked example for tmp = 46: t1 = 55, t2 = 64, t3 = 28, t4 = 37, t5 = 27, t6 = 26, t7 =
        // 25, t8 = 29, t9 = 24; only t8 lies above t3.
        int t1 = tmp+9;
        int t2 = t1+9;
        int t3 = tmp-18;
        int t4 = tmp-9;
        int t5 = t3-1;
        int t6 = t5-1;
        int t7 = t6-1;
        int t8 = t3+1;
        int t9 = t7-1;
        tmpMove = t3;
        // Same flag meanings and same variant order as findTrailingMove, applied to these
        // positions.
        boolean tmpF1 = false;
        boolean tmpF2 = false;
        boolean tmpF3 = true;
        boolean tmpF4 = true;
        boolean tmpF5 = false;
        boolean tmpF6 = false;
        boolean tmpF7 = true;
        boolean tmpF8 = true;
        boolean tmpF9 = true;

        for(int jj=0; jj<=secondCount; jj++) {
          if(t1==secondMoves[jj]) {
            tmpF1 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t2==secondMoves[jj]) {
            tmpF2 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t3==opponentMoves[jj]) {
            tmpF3 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t4==opponentMoves[jj]) {
            tmpF4 = false;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t5==secondMoves[jj]) {
            tmpF5 = true;
            break;
          }
        }
        for(int jj=0; jj<=secondCount; jj++) {
          if(t6==secondMoves[jj]) {
            tmpF6 = true;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t7==opponentMoves[jj]) {
            tmpF7 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t8==opponentMoves[jj]) {
            tmpF8 = false;
            break;
          }
        }
        for(int jj=0; jj<=firstCount; jj++) {
          if(t9==opponentMoves[jj]) {
            tmpF9 = false;
            break;
          }
        }


        if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
          found = true;
        }
        else found = false;


        // try variations of the pattern around the move
        if(!found) {
          // As in the first method, each variant changes only the flags it resets, so their order
          // must stay as it is.
          tmpF6=true;
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==opponentMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==opponentMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=true;
          tmpF2=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t2==opponentMoves[jj]) {
              tmpF2 = false;
              break;
            }
          }
          tmpF4=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t4==secondMoves[jj]) {
              tmpF4 = true;
              break;
            }
          }
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==opponentMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=false;
          tmpF6=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==opponentMoves[jj]) {
              tmpF6 = false;
              break;
            }
          }
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF5=true;
          tmpF6=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              tmpF6 = true;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==opponentMoves[jj]) {
              tmpF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF1=true;
          tmpF5=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t5==secondMoves[jj]) {
              tmpF5 = true;
              break;
            }
          }
          tmpF2=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t2==secondMoves[jj]) {
              tmpF2 = true;
              break;
            }
          }
          tmpF7=true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t7==opponentMoves[jj]) {
              tmpF7 = false;
              break;
            }
          }
          for(int jj=0; jj<=firstCount; jj++) {
            if(t1==opponentMoves[jj]) {
              tmpF1 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && tmpF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          tmpF7=false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t7==secondMoves[jj]) {
              tmpF7 = true;
              break;
            }
          }
          boolean localF6 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t6==opponentMoves[jj]) {
              localF6 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && tmpF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }


        if(!found) {
          boolean localF6 = false;
          for(int jj=0; jj<=secondCount; jj++) {
            if(t6==secondMoves[jj]) {
              localF6 = true;
              break;
            }
          }
          boolean localF5 = true;
          for(int jj=0; jj<=firstCount; jj++) {
            if(t5==opponentMoves[jj]) {
              localF5 = false;
              break;
            }
          }
          if(tmpF1 && tmpF2 && tmpF3 && tmpF4 && localF5 && localF6 && tmpF7 && tmpF8 && tmpF9) {
            found = true;
          }
          else found = false;
        }

      }

      // found and tmpMove carry over from earlier moves when this one is off the lines
      if(found) {
        // A rejected target lets the loop continue with found still true, as in
        // findTrailingMove.
        if(isFree(tmpMove)) {
          chosenMove = tmpMove;
          return true;
        }
      }
    }

    return false;
  }

/**
 * Squares are plain ints: one step right is +1, and the column-like line through a move steps by
 * 9. firstCount and secondCount are the last used index of opponentMoves and secondMoves, not
 * their sizes, so every loop runs to <= count and each array needs count+1 entries.
 */
    /*************************************************************************************
     f i n d   t h r e a t   m o v e
     - for each of the second player's moves, tests patterns of held and open squares
       around the square nine below it
     - if a pattern fits and that square is free, it becomes the chosen move
    ---------------------------------------------------------------------------------------
    *************************************************************************************/

    public boolean findThreatMove() {

        int candidate = 0;
        boolean threatMoveFound = false;

        // The moves are scanned in array order and the first one whose pattern fits a free cell
        // wins. A secondCount of -1 makes the loop skip and the method return false.
        for( int nextSquare=0; nextSquare<=secondCount; nextSquare++ ) {
            int mid = secondMoves[nextSquare];

            boolean goodPos = false;
            // Accepts mid in 31..34, 41..44, up to 81..84. This keeps every derived square within
            // 4..93. For example, mid 84 gives u 93 and r4 79, and mid 31 gives d2 4.
            for( int ndx=31; ndx<=81; ndx+=10 ) {
                if( mid==ndx+0 || mid==ndx+1 || mid==ndx+2 || mid==ndx+3 ) { goodPos=true; break; }
            }
            // outside that area the previous result and candidate are checked again
            if( goodPos ) {
                // Worked example for mid 31: u 40, cell 22, d 13, d2 4, r 23, r2 24, r3 25, r4 26,
                // l 21. u, mid, cell, d and d2 lie 9 apart, and l through r4 lie 1 apart around
                // cell.
                int u    = mid+9;
                int d    = mid-18;
                int cell = mid-9;
                int d2   = d-9;
                int r    = cell+1;
                int r2   = r+1;
                int r3   = r2+1;
                int r4   = r3+1;
                int l    = cell-1;

                // each flag tells whether its square fits the pattern being tested:
                // either held by the second player or not held by the first one
                boolean uOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( u==secondMoves[ct] ) { uOk=true; break; }
                }
                boolean dOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( d==secondMoves[ct] ) { dOk=true; break; }
                }
                boolean cellOk = true;
                // "Open" only means the first player does not hold it. The second player's own
                // squares pass too. With firstCount -1, every open check passes.
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( cell==opponentMoves[ct] ) { cellOk=false; break; }
                }
                boolean d2Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( d2==opponentMoves[ct] ) { d2Ok=false; break; }
                }
                boolean rOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r==secondMoves[ct] ) { rOk=true; break; }
                }
                boolean r2Ok = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                }
                boolean r3Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                }
                boolean r4Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( r4==opponentMoves[ct] ) { r4Ok=false; break; }
                }
                boolean lOk = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( l==opponentMoves[ct] ) { lOk=false; break; }
                }

                // First pattern: u, d, r and r2 held; cell, d2, r3, r4 and l open. The mid square
                // is always held, being one of secondMoves.
                threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;

                // Each later block changes only some flags and keeps the rest from the block
                // before. The blocks are therefore cumulative, and reordering them changes which
                // patterns get tested. Across all nine, cell, r4 and l stay open. Of r, r2 and r3,
                // two are held and one is open. Of u, d and d2, two are held and one is open, in
                // three groups of three blocks.
                if( !threatMoveFound ) {
                    r2Ok = true;
                    r3Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r3==secondMoves[ct] ) { r3Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                // Starts the second group: d open, d2 held, u still held. r is reset to held and
                // r3 to open, while r2 keeps its held value from the block above.
                if( !threatMoveFound ) {
                    r3Ok = true;
                    dOk = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( d==opponentMoves[ct] ) { dOk=false; break; }
                    }
                    d2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d2==secondMoves[ct] ) { d2Ok=true; break; }
                    }
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    r3Ok = false;
                    r2Ok = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r3==secondMoves[ct] ) { r3Ok=true; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                // Starts the third group: u open, d and d2 held. The r/r2/r3 trio restarts at
                // held, held, open.
                if( !threatMoveFound ) {
                    uOk = true;
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    dOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d==secondMoves[ct] ) { dOk=true; break; }
                    }
                    r3Ok = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( u==opponentMoves[ct] ) { uOk=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    r3Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r3==secondMoves[ct] ) { r3Ok=true; break; }
                    }
                    // A separate local holds the open test for r2 so that r2Ok keeps its earlier
                    // held result. The last block reads that held result as r2Second's starting
                    // point.
                    boolean r2OpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2OpenFirst=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2OpenFirst && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    boolean r2Second = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Second=true; break; }
                    }
                    boolean rOpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOpenFirst=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOpenFirst && r2Second && r3Ok && r4Ok && lOk;
                }
                // Set even when nothing matched. The flag, not this value, decides whether it is
                // used.
                candidate = cell;
            }

            // Even a fitting pattern is rejected unless isFree accepts the cell. The scan then
            // moves on to the next move.
            if( threatMoveFound && isFree( candidate ) ) {
                chosenMove = candidate;
                return true;
            }
        }
        return( false );
    }


    /*************************************************************************************
    f i n d   f o r k   m o v e
    - like findThreatMove, over a wider area and with the patterns reaching two
      squares to the left and three to the right
    ---------------------------------------------------------------------------------------
    *************************************************************************************/

    public boolean findForkMove() {

        int candidate = 0;
        boolean bforkMoveFound = false;

        for( int nextSquare=0; nextSquare<=secondCount; nextSquare++ ) {
            int mid = secondMoves[nextSquare];

            boolean goodPos = false;
            // Accepts mid in 31..35, 41..45, up to 81..85. This keeps u at most 94 and l2 at least
            // 20.
            for ( int ndx=31; ndx<=81; ndx+=10 ) {
                if ( mid==ndx+0 || mid==ndx+1 || mid==ndx+2 || mid==ndx+3  || mid==ndx+4 ) { goodPos=true; break; }
            }
            // outside that area the previous result and candidate are checked again
            if ( goodPos ) {
                // Worked example for mid 85: u 94, cell 76, d 67, d2 58, l2 74, l 75, r 77, r2 78,
                // r3 79.
                int u    = mid+9;
                int d    = mid-18;
                int cell = mid-9;
                int d2   = d-9;
                int r    = cell+1;
                int r2   = r+1;
                int l    = cell-1;
                int r3   = r2+1;
                int l2   = l-1;

                // each flag tells whether its square fits the pattern being tested:
                // either held by the second player or not held by the first one
                boolean uOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( u==secondMoves[ct] ) { uOk=true; break; }
                }
                boolean dOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( d==secondMoves[ct] ) { dOk=true; break; }
                }
                boolean cellOk = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( cell==opponentMoves[ct] ) { cellOk=false; break; }
                }
                boolean d2Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( d2==opponentMoves[ct] ) { d2Ok=false; break; }
                }
                boolean rOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r==secondMoves[ct] ) { rOk=true; break; }
                }
                boolean r2Ok = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                }
                boolean lOk = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( l==opponentMoves[ct] ) { lOk=false; break; }
                }
                boolean r3Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                }
                boolean l2Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( l2==opponentMoves[ct] ) { l2Ok=false; break; }
                }

                // First pattern: u, d, r and r2 held; cell, d2, l, r3 and l2 open. Here the
                // varying trio is l, r and r2, where findThreatMove uses r, r2 and r3.
                bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;

                // As in findThreatMove, each block builds on the flags left by the one before.
                // cell, r3 and l2 always stay open. Two of l, r and r2 are held and one is open.
                // The groups for u, d and d2 match findThreatMove's.
                if( !bforkMoveFound ) {
                    r2Ok = true;
                    lOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( l==secondMoves[ct] ) { lOk=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                // Second group: l is reset to open and r to held, while r2 keeps its held value,
                // giving d open, d2 held, l open, r and r2 held.
                if( !bforkMoveFound ) {
                    lOk = true;
                    dOk = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( d==opponentMoves[ct] ) { dOk=false; break; }
                    }
                    d2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d2==secondMoves[ct] ) { d2Ok=true; break; }
                    }
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( l==opponentMoves[ct] ) { lOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    lOk = false;
                    r2Ok = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( l==secondMoves[ct] ) { lOk=true; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                // Third group: u open, d and d2 held. The l/r/r2 trio restarts at open, held,
                // held.
                if( !bforkMoveFound ) {
                    uOk = true;
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    dOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d==secondMoves[ct] ) { dOk=true; break; }
                    }
                    lOk = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( l==opponentMoves[ct] ) { lOk=false; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( u==opponentMoves[ct] ) { uOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    lOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( l==secondMoves[ct] ) { lOk=true; break; }
                    }
                    boolean r2OpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2OpenFirst=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2OpenFirst && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    boolean r2Second = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Second=true; break; }
                    }
                    boolean rOpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOpenFirst=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOpenFirst && r2Second && lOk && r3Ok && l2Ok;
                }
                candidate = cell;
            }

            // The first fitting move in secondMoves order wins, and chosenMove changes only here.
            if( bforkMoveFound && isFree( candidate ) ) {
                chosenMove = candidate;
                return( true );
            }
        }
        return( false );
    }

// Both finders scan secondMoves for a square inside the checked range, then test
// a fixed pattern of neighbouring squares against secondMoves and opponentMoves.
// When a pattern matches, the candidate square is ct - 9.
    public boolean findWinningMove() {
        int iii = 0;
        int v = 0;
        // With secondCount at -1 the loop body never runs and the method returns false without
        // touching chosenMove.
        for (int ii = 0; ii <= secondCount; ii++) {
            int ct = secondMoves[ii];
            boolean edge = false;
            // ct is accepted only if it is one of 32 to 36, 42 to 46, 52 to 56, 62 to 66 or 72 to
            // 76. The second break also leaves the outer loop once a match is found.
            for (int i = 32; i <= 72; i = i + 10) {
                for (int j = 0; j <= 4; j++) {
                    if (ct == i + j) {
                        edge = true;
                        break;
                    }
                }
                if (edge) {
                    break;
                }
            }
            if (edge) {
                // For ct = 44 the squares are ct1 53, ct2 26, ct3 35, ct4 17, ct5 36, ct6 34, ct7
                // 33, ct8 37 and ct9 32. They are only compared, never used as indexes, so values
                // off the edge of the accepted range cause no exception.
                int ct1 = ct + 9;
                int ct2 = ct - 18;
                int ct3 = ct - 9;
                int ct4 = ct2 - 9;
                int ct5 = ct3 + 1;
                int ct6 = ct3 - 1;
                int ct7 = ct6 - 1;
                int ct8 = ct5 + 1;
                int ct9 = ct7 - 1;
                boolean a1 = false;
                // Each search stops at the first match, so duplicate entries in either array do
                // not change the result.
                for (int i = 0; i <= secondCount; i++) {
                    if (ct1 == secondMoves[i]) {
                        a1 = true;
                        break;
                    }
                }
                boolean a2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct2 == secondMoves[i]) {
                        a2 = true;
                        break;
                    }
                }
                boolean a3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct3 == opponentMoves[i]) {
                        a3 = false;
                        break;
                    }
                }
                boolean a4 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct4 == opponentMoves[i]) {
                        a4 = false;
                        break;
                    }
                }
                boolean a5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct5 == secondMoves[i]) {
                        a5 = true;
                        break;
                    }
                }
                boolean a6 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct6 == secondMoves[i]) {
                        a6 = true;
                        break;
                    }
                }
                boolean a7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct7 == opponentMoves[i]) {
                        a7 = false;
                        break;
                    }
                }
                boolean a8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct8 == opponentMoves[i]) {
                        a8 = false;
                        break;
                    }
                }
                boolean a9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct9 == opponentMoves[i]) {
                        a9 = false;
                        break;
                    }
                }
                // In the first pattern, ct1, ct2, ct5 and ct6 must be in secondMoves. ct3, ct4,
                // ct7, ct8 and ct9 only need to be absent from opponentMoves, so any of them may
                // also sit in secondMoves.
                if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                    v = 1;
                } else {
                    v = 0;
                }
                // Flags are never reset between fallback patterns, so each later pattern tests
                // whatever the earlier failed patterns left behind, not a fresh set. Here a6
                // becomes "ct6 not in opponentMoves" and a7 becomes "ct7 in secondMoves", and a7
                // keeps that meaning in the next pattern.
                if (v == 0) {
                    a6 = true;
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // a7 is inherited as "ct7 in secondMoves" from the previous pattern. Only ct5 and
                // ct6 swap roles here.
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // ct2 and ct7 now only need to be absent from opponentMoves, while ct4 and ct5
                // must be in secondMoves. a6 still means "ct6 in secondMoves" from the pattern
                // above. From here on, a4 keeps the meaning "ct4 in secondMoves".
                if (v == 0) {
                    a7 = true;
                    a2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct2 == opponentMoves[i]) {
                            a2 = false;
                            break;
                        }
                    }
                    a4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct4 == secondMoves[i]) {
                            a4 = true;
                            break;
                        }
                    }
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // Same two changes as the second pattern, but made on top of the ct2 and ct4 roles
                // set just above, so this tests a different set of squares.
                if (v == 0) {
                    a7 = false;
                    a6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // Repeats the third pattern's changes, again on top of the ct2 and ct4 roles from
                // the fourth pattern.
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // ct1 only needs to be absent from opponentMoves. ct2 and ct5 are required in
                // secondMoves again, and ct4 and ct6 stay required from earlier patterns.
                if (v == 0) {
                    a1 = true;
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    a2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct2 == secondMoves[i]) {
                            a2 = true;
                            break;
                        }
                    }
                    a7 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct1 == opponentMoves[i]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // This uses a separate a6Free, so a6 is left as "ct6 in secondMoves". a6 is not
                // read again after this point.
                if (v == 0) {
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    boolean a6Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6Free && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // a7 carries over as "ct7 in secondMoves" from the pattern above. ct5 only needs
                // to be absent from opponentMoves, and a6Taken repeats the ct6 test that a6
                // already holds.
                if (v == 0) {
                    boolean a6Taken = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6Taken = true;
                            break;
                        }
                    }
                    boolean a5Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5Free && a6Taken && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                // iii is set to ct3 whether or not any pattern matched; v alone decides whether it
                // is used.
                iii = ct3;
            }
            // v and iii are declared outside the loop. A square outside the range leaves both as
            // the previous square set them, so the previous result is tested again here. The
            // method returns only when isFree(iii) also holds; otherwise the scan moves on to the
            // next square.
            if (v != 0 && isFree(iii)) {
                chosenMove = iii;
                return true;
            }
        }
        return false;
    }

    /**
     * This follows the same pattern sequence and flag carry-over as findWinningMove. Only the
     * accepted range and the offsets of ct5 to ct9 differ, so a change to one pattern usually has
     * to be mirrored here.
     */
    public boolean findBlockingMove() {
        int iii = 0;
        int v = 0;
        for (int ii = 0; ii <= secondCount; ii++) {
            int ct = secondMoves[ii];
            boolean edge = false;
            // The accepted range here is 33 to 36, 43 to 46, 53 to 56, 63 to 66 or 73 to 76, one
            // square narrower at the low end than in findWinningMove.
            for (int i = 33; i <= 73; i = i + 10) {
                for (int j = 0; j <= 3; j++) {
                    if (ct == i + j) {
                        edge = true;
                        break;
                    }
                }
                if (edge) {
                    break;
                }
            }
            if (edge) {
                int ct1 = ct + 9;
                int ct2 = ct - 18;
                int ct3 = ct - 9;
                int ct4 = ct2 - 9;
                // These offsets differ from findWinningMove. For ct = 44 the squares are ct1 53,
                // ct2 26, ct3 35, ct4 17, ct5 34, ct6 33, ct7 32, ct8 36 and ct9 31.
                int ct5 = ct3 - 1;
                int ct6 = ct5 - 1;
                int ct7 = ct6 - 1;
                int ct8 = ct3 + 1;
                int ct9 = ct7 - 1;
                boolean a1 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct1 == secondMoves[i]) {
                        a1 = true;
                        break;
                    }
                }
                boolean a2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct2 == secondMoves[i]) {
                        a2 = true;
                        break;
                    }
                }
                boolean a3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct3 == opponentMoves[i]) {
                        a3 = false;
                        break;
                    }
                }
                boolean a4 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct4 == opponentMoves[i]) {
                        a4 = false;
                        break;
                    }
                }
                boolean a5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct5 == secondMoves[i]) {
                        a5 = true;
                        break;
                    }
                }
                boolean a6 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (ct6 == secondMoves[i]) {
                        a6 = true;
                        break;
                    }
                }
                boolean a7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct7 == opponentMoves[i]) {
                        a7 = false;
                        break;
                    }
                }
                boolean a8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct8 == opponentMoves[i]) {
                        a8 = false;
                        break;
                    }
                }
                boolean a9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (ct9 == opponentMoves[i]) {
                        a9 = false;
                        break;
                    }
                }
                if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                    v = 1;
                } else {
                    v = 0;
                }
                if (v == 0) {
                    a6 = true;
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a7 = true;
                    a2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct2 == opponentMoves[i]) {
                            a2 = false;
                            break;
                        }
                    }
                    a4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct4 == secondMoves[i]) {
                            a4 = true;
                            break;
                        }
                    }
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a7 = false;
                    a6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a5 = true;
                    a6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a1 = true;
                    a5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct5 == secondMoves[i]) {
                            a5 = true;
                            break;
                        }
                    }
                    a2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct2 == secondMoves[i]) {
                            a2 = true;
                            break;
                        }
                    }
                    a7 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct7 == opponentMoves[i]) {
                            a7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct1 == opponentMoves[i]) {
                            a1 = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6 && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    a7 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct7 == secondMoves[i]) {
                            a7 = true;
                            break;
                        }
                    }
                    boolean a6Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct6 == opponentMoves[i]) {
                            a6Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5 && a6Free && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                if (v == 0) {
                    boolean a6Taken = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (ct6 == secondMoves[i]) {
                            a6Taken = true;
                            break;
                        }
                    }
                    boolean a5Free = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (ct5 == opponentMoves[i]) {
                            a5Free = false;
                            break;
                        }
                    }
                    if (a1 && a2 && a3 && a4 && a5Free && a6Taken && a7 && a8 && a9) {
                        v = 1;
                    } else {
                        v = 0;
                    }
                }
                iii = ct3;
            }
            if (v != 0 && isFree(iii)) {
                chosenMove = iii;
                return true;
            }
        }
        return false;
    }

// Two search routines that look for a double-threat move on the board, built from the
// second player's moves (secondMoves) and the squares taken by the opponent (opponentMoves).
	// Scans the second player's moves in the rows 40..94 for a pattern that gives a double threat;
	// on success the square nine below the move is stored in chosenMove.
	public boolean findDoubleThreat () {

		int move = 0;
		int square0;
		int square1;
		int square2;
		int square3;
		int square4;
		int square5;
		int square6;
		int square7;
		int square8;
		boolean free;
		boolean set0;
		boolean set1;
		boolean set2;
		boolean set3;
		boolean set4;
		boolean set5;
		boolean set6;
		boolean set7;
		boolean set8;
		boolean newThreat2;
		boolean doubleThreat = false;

		// Moves are tried in array order, and the first one whose pattern matches and passes
		// isFree wins.
		for (int i=0; i<=secondCount; i++) {

			square0 = secondMoves[i];
			newThreat2 = false;

			// Accepts 40..44, 50..54, up to 90..94, meaning tens digit 4..9 and units digit 0..4.
			// Any other move skips the pattern test.
			scan:
			for (int n=40; n<=90; n=n+10) {
				for (int m=0; m<=4; m++) {
					if (square0 == n+m) {
						newThreat2 = true;
						break scan;
					}
				}
			}

			// For moves in this range every derived square lies between 4 and 89.
			if (newThreat2) {
				// Order matters: square1 and square2 are taken from the original move before
				// square0 is moved back by 9. Example, move 52: square0 43, square1 34, square2
				// 25, square3 16, square4 42, square5..8 44..47.
				square1 = square0 - 18;
				square2 = square1 - 9;
				square0 = square0 - 9;
				square3 = square2 - 9;
				square5 = square0 + 1;
				square6 = square5 + 1;
				square7 = square6 + 1;
				square8 = square7 + 1;
				square4 = square0 - 1;

				// set1, set2, set5 and set6 start as "held by the second player". set0, set3,
				// set4, set7 and set8 mean "not held by the opponent", so an empty square and one
				// the second player holds both pass.
				set1 = false;
				set2 = false;
				set5 = false;
				set6 = false;

				// Each membership scan stops at the first hit, so duplicate entries do not change
				// the result.
				for (int n=0; n<=secondCount; n++) { 
					if (square1 == secondMoves[n]) {
						set1 = true;
						break;
					}
				}
				for (int n=0; n<=secondCount; n++) {
					if (square2 == secondMoves[n]) {
						set2 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square0 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set0 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square3 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set3 = free;
				for (int n=0; n<=secondCount; n++) {
					if (square5 == secondMoves[n]) {
						set5 = true;
						break;
					}
				}
				for (int n=0; n<=secondCount; n++) {
					if (square6 == secondMoves[n]) {
						set6 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square7 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set7 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square8 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set8 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square4 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set4 = free;
				// This is the base pattern. Every block below keeps the flags earlier blocks left
				// and rewrites only some, so each later test depends on the order of the blocks
				// before it.
				doubleThreat = set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8;
				// Swaps the roles of square6 and square7: square7 must be held, square6 only free
				// of the opponent.
				if (!doubleThreat) {
					set6 = true;
					set7 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square7 == secondMoves[n]) {
							set7 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							set6 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				// square2 and square3 trade roles here: square3 must be held, square2 only free of
				// the opponent. square7 also drops back to "not held by the opponent".
				if (!doubleThreat) {
					set7 = true;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square2 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set2 = free;
					set3 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square3 == secondMoves[n]) {
							set3 = true;
							break;
						}
					}
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square7 == opponentMoves[n]) {
							set7 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set7 = false;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					for (int n=0; n<=secondCount; n++) {
						if (square7 == secondMoves[n]) {
							set7 = true;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				// square1 now only needs to be free of the opponent, while square2 and square5
				// must be held again.
				if (!doubleThreat) {
					set1 = true;
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					set2 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square2 == secondMoves[n]) {
							set2 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square7 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set7 = free;
					for (int n=0; n<=firstCount; n++) {
						if (square1 == opponentMoves[n]) {
							set1 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set7 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square7 == secondMoves[n]) {
							set7 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set5 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set7 && set4 && set8) {
						doubleThreat = true;
					}
				}

				// Assigned even when no pattern matched; the doubleThreat check below decides
				// whether it is used.
				move = square0;
			}

			// A pattern match alone is not enough; isFree(move) must also pass before chosenMove
			// is written.
			if (doubleThreat && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		// No move matched, so chosenMove keeps its previous value.
		return false;
	}


	// Same search as findDoubleThreat, for the rows 41..95 with the pattern spread one square further left.
	public boolean findAltDoubleThreat () {

		int move = 0;
		int square0;
		int square1;
		int square2;
		int square3;
		int square4;
		int square5;
		int square6;
		int square7;
		int square8;
		boolean free;
		boolean set0;
		boolean set1;
		boolean set2;
		boolean set3;
		boolean set4;
		boolean set5;
		boolean set6;
		boolean set7;
		boolean set8;
		boolean newThreat2;
		boolean doubleThreat = false;

		// Same scan order and first-match rule as findDoubleThreat.
		for (int i=0; i<=secondCount; i++) {

			square0 = secondMoves[i];
			newThreat2 = false;

			// Accepts 41..45, 51..55, up to 91..95, so the units digit is 1..5, one higher than in
			// findDoubleThreat. Derived squares stay between 5 and 89.
			scan:
			for (int n=41; n<=91; n=n+10) {
				for (int m=0; m<=4; m++) {
					if (square0 == n+m) {
						newThreat2 = true;
						break scan;
					}
				}
			}

			if (newThreat2) {
				// Example, move 53: square0 44, square1 35, square2 26, square3 17, square4 43,
				// square8 42, square5..7 45..47. Here square8 sits left of square4 instead of
				// right of square7.
				square1 = square0 - 18;
				square2 = square1 - 9;
				square0 = square0 - 9;
				square3 = square2 - 9;
				square5 = square0 + 1;
				square6 = square5 + 1;
				square4 = square0 - 1;
				square7 = square6 + 1;
				square8 = square4 - 1;

				set1 = false;
				set2 = false;
				set5 = false;
				set6 = false;

				for (int n=0; n<=secondCount; n++) {
					if (square1 == secondMoves[n]) {
						set1 = true;
						break;
					}
				}

				for (int n=0; n<=secondCount; n++) {
					if (square2 == secondMoves[n]) {
						set2 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square0 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set0 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square3 == opponentMoves[n]) {
						free = false;
						break;
					}
				}
				set3 = free;
				for (int n=0; n<=secondCount; n++) {
					if (square5 == secondMoves[n]) {
						set5 = true;
						break;
					}
				}
				for (int n=0; n<=secondCount; n++) {
					if (square6 == secondMoves[n]) {
						set6 = true;
						break;
					}
				}
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square4 == opponentMoves[n]) {
						free = false;
						break;
					}
				}

				set4 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square7 == opponentMoves[n]) {
						free = false;
						break;
					}
				}

				set7 = free;
				free = true;
				for (int n=0; n<=firstCount; n++) {
					if (square8 == opponentMoves[n]) {
						free = false;
						break;
					}
				}

				set8 = free;

				doubleThreat = set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8;
				// Runs the same chain of cumulative variations as findDoubleThreat, with square4
				// taking the part square7 plays there.
				if (!doubleThreat) {
					set6 = true;
					set4 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square4 == secondMoves[n]) {
							set4 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							set6 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set4 = true;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square2 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set2 = free;
					set3 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square3 == secondMoves[n]) {
							set3 = true;
							break;
						}
					}
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square4 == opponentMoves[n]) {
							set4 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set4 = false;
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					for (int n=0; n<=secondCount; n++) {
						if (square4 == secondMoves[n]) {
							set4 = true;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set5 = true;
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							set5 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set1 = true;
					set5 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square5 == secondMoves[n]) {
							set5 = true;
							break;
						}
					}
					set2 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square2 == secondMoves[n]) {
							set2 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square4 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set4 = free;
					for (int n=0; n<=firstCount; n++) {
						if (square1 == opponentMoves[n]) {
							set1 = false;
							break;
						}
					}
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set4 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square4 == secondMoves[n]) {
							set4 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square6 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set6 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}
				if (!doubleThreat) {
					set6 = false;
					for (int n=0; n<=secondCount; n++) {
						if (square6 == secondMoves[n]) {
							set6 = true;
							break;
						}
					}
					free = true;
					for (int n=0; n<=firstCount; n++) {
						if (square5 == opponentMoves[n]) {
							free = false;
							break;
						}
					}
					set5 = free;
					if (set1 && set2 && set0 && set3 && set5 && set6 && set4 && set7 && set8) {
						doubleThreat = true;
					}
				}

				// As in findDoubleThreat, the candidate is always nine below the move, whether or
				// not a pattern matched.
				move = square0;
			}

			if (doubleThreat && isFree(move)) {
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

/**
 * Squares are numbered as row * 10 + column, so 42..45 is row 4, columns 2..5. A step of -9 moves
 * one row up and one column right, and -1/+1 moves along the same row.
 */
    // Looks for a fork pattern one row above one of our squares, with the supporting squares
    // extending to the right of the candidate move
    public boolean findForkMove2()
    {
        // bestMove and forkReady live outside the loop, so they keep their values between squares.
        // For a square outside the range, the test after the range block sees the values from the
        // last in-range square.
        int     bestMove = 0;
        boolean forkReady = false;

        for (int n = 0; n <= secondCount; n++) {
            int square = secondMoves[n];

            // Only squares in columns 2..5 of rows 4..9 are considered
            boolean inRange = false;
            // This is the same as square / 10 in 4..9 and square % 10 in 2..5. Those limits keep
            // every derived square between row 0 and column 0..8, so no -1/+1 step crosses into
            // another row number. For example, square 42 gives candidate 33, above3 6, left3 30;
            // square 95 gives candidate 86, right2 88.
            for (int rowStart = 42; rowStart <= 92; rowStart += 10) {
                for (int offset = 0; offset <= 3; offset++) {
                    if (square == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // Each square below is found by plain arithmetic from the candidate. For square
                // 54: candidate 45, above1 36, above2 27, above3 18, left1 44, left2 43, left3 42,
                // right1 46, right2 47.
                int candidate = square - 9;
                int above1 = candidate - 9;
                int above2 = above1 - 9;
                int above3 = above2 - 9;
                int right1 = candidate + 1;
                int left1 = candidate - 1;
                int left2 = left1 - 1;
                int right2 = right1 + 1;
                int left3 = left2 - 1;

                // Base pattern. above1, above2, left1 and right1 must be in secondMoves.
                // candidate, above3, left2, right2 and left3 must only be absent from
                // opponentMoves, so an "open" square may still be one of ours.
                boolean above1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above1 == secondMoves[k]) {
                        above1Ok = true;
                        break;
                    }
                }
                boolean above2Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above2 == secondMoves[k]) {
                        above2Ok = true;
                        break;
                    }
                }
                boolean candidateOk = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (candidate == opponentMoves[k]) {
                        candidateOk = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (above3 == opponentMoves[k]) {
                        above3Ok = false;
                        break;
                    }
                }
                boolean right1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (right1 == secondMoves[k]) {
                        right1Ok = true;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (left1 == secondMoves[k]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left2 == opponentMoves[k]) {
                        left2Ok = false;
                        break;
                    }
                }
                boolean right2Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (right2 == opponentMoves[k]) {
                        right2Ok = false;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left3 == opponentMoves[k]) {
                        left3Ok = false;
                        break;
                    }
                }
                // right2Ok and left3Ok are computed once and never changed, so every variant below
                // still needs those two squares open.
                forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                        && right2Ok && left3Ok;

                // Each following block tries a variant of the pattern, changing some of the conditions
                if (!forkReady) {
                    // The variants change flags cumulatively, and each one keeps whatever the
                    // earlier blocks set. Reordering or removing a block changes which patterns
                    // are tested. Together they cover three diagonal shapes (above1+above2,
                    // above1+above3, above2+above3 ours) times three row shapes (left1+right1,
                    // left2+right1, left2+left1 ours).
                    left1Ok = true;
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    right1Ok = true;
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (right1 == opponentMoves[k]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above1 and above3 ours with above2 open. It
                    // also restores the row to left1 and right1 ours with left2 open, which is why
                    // left2 and right1 are recomputed here.
                    left2Ok = true;
                    above2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (above2 == opponentMoves[k]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    above3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above3 == secondMoves[k]) {
                            above3Ok = true;
                            break;
                        }
                    }
                    right1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (right1 == secondMoves[k]) {
                            right1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    left2Ok = false;
                    left1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    right1Ok = true;
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (right1 == opponentMoves[k]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above2 and above3 ours with above1 open, and
                    // again resets the row to its base shape. above3Ok still holds the value set
                    // by the block at 151.
                    above1Ok = true;
                    right1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (right1 == secondMoves[k]) {
                            right1Ok = true;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above2 == secondMoves[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    left2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (above1 == opponentMoves[k]) {
                            above1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    left1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                if (!forkReady) {
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    right1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (right1 == opponentMoves[k]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && right1Ok && left1Ok && left2Ok
                            && right2Ok && left3Ok;
                }
                // Assigned even when no variant matched. It is used only together with forkReady.
                bestMove = candidate;
            }

            // The first square in secondMoves order whose pattern matches and whose candidate
            // isFree accepts wins. Later squares are not examined.
            if (forkReady && isFree(bestMove)) {
                chosenMove = bestMove;
                return true;
            }
        }
        // Also reached when secondCount is -1. chosenMove is not touched in that case.
        return false;
    }

    // Same search as findForkMove2, but with the supporting squares extending to the left
    // of the candidate move
    public boolean findAlternateForkMove()
    {
        // As in findForkMove2, these two keep their values across squares, so an out-of-range
        // square re-tests the last in-range candidate.
        int     bestMove = 0;
        boolean forkReady = false;

        for (int n = 0; n <= secondCount; n++) {
            int square = secondMoves[n];

            // Only squares in columns 3..5 of rows 4..9 are considered
            boolean inRange = false;
            // The window is narrower than in findForkMove2 because the row pattern reaches four
            // squares left of the candidate. For square 43: candidate 34, left4 30, right1 35. For
            // square 95: candidate 86, left4 82, above3 59.
            for (int rowStart = 43; rowStart <= 93; rowStart += 10) {
                for (int offset = 0; offset <= 2; offset++) {
                    if (square == rowStart + offset) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For square 54: candidate 45, above1 36, above2 27, above3 18, left1 44, left2
                // 43, left3 42, left4 41, right1 46.
                int candidate = square - 9;
                int above1 = candidate - 9;
                int above2 = above1 - 9;
                int above3 = above2 - 9;
                int left1 = candidate - 1;
                int left2 = left1 - 1;
                int left3 = left2 - 1;
                int right1 = candidate + 1;
                int left4 = left3 - 1;

                // Base pattern. above1, above2, left1 and left2 must be in secondMoves. candidate,
                // above3, left3, right1 and left4 must only be absent from opponentMoves.
                boolean above1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above1 == secondMoves[k]) {
                        above1Ok = true;
                        break;
                    }
                }
                boolean above2Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (above2 == secondMoves[k]) {
                        above2Ok = true;
                        break;
                    }
                }
                boolean candidateOk = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (candidate == opponentMoves[k]) {
                        candidateOk = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (above3 == opponentMoves[k]) {
                        above3Ok = false;
                        break;
                    }
                }
                boolean left1Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (left1 == secondMoves[k]) {
                        left1Ok = true;
                        break;
                    }
                }
                boolean left2Ok = false;
                for (int k = 0; k <= secondCount; k++) {
                    if (left2 == secondMoves[k]) {
                        left2Ok = true;
                        break;
                    }
                }
                boolean left3Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left3 == opponentMoves[k]) {
                        left3Ok = false;
                        break;
                    }
                }
                boolean right1Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (right1 == opponentMoves[k]) {
                        right1Ok = false;
                        break;
                    }
                }
                boolean left4Ok = true;
                for (int k = 0; k <= firstCount; k++) {
                    if (left4 == opponentMoves[k]) {
                        left4Ok = false;
                        break;
                    }
                }
                // right1Ok and left4Ok are computed once and never changed, so every variant below
                // still needs those two squares open.
                forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                        && right1Ok && left4Ok;

                // Each following block tries a variant of the pattern, changing some of the conditions
                if (!forkReady) {
                    // These variants accumulate in the same way as in findForkMove2, so their
                    // order matters. The row shapes are left1+left2, left1+left3, and left2+left3
                    // ours. Each shape is tried with the three diagonal shapes.
                    left2Ok = true;
                    left3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left3 == secondMoves[k]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above1 and above3 ours with above2 open. It
                    // also resets the row to left1 and left2 ours with left3 open; left2Ok still
                    // holds the value set by the block before.
                    left3Ok = true;
                    above2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (above2 == opponentMoves[k]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    above3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above3 == secondMoves[k]) {
                            above3Ok = true;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left3 == opponentMoves[k]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left3Ok = false;
                    left2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= secondCount; k++) {
                        if (left3 == secondMoves[k]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left1Ok = true;
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    // This switches the diagonal to above2 and above3 ours with above1 open.
                    // above3Ok and left2Ok carry over from the earlier blocks.
                    above1Ok = true;
                    left1Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left1 == secondMoves[k]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    above2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (above2 == secondMoves[k]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    left3Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left3 == opponentMoves[k]) {
                            left3Ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= firstCount; k++) {
                        if (above1 == opponentMoves[k]) {
                            above1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left3Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left3 == secondMoves[k]) {
                            left3Ok = true;
                            break;
                        }
                    }
                    left2Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left2 == opponentMoves[k]) {
                            left2Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                if (!forkReady) {
                    left2Ok = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (left2 == secondMoves[k]) {
                            left2Ok = true;
                            break;
                        }
                    }
                    left1Ok = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (left1 == opponentMoves[k]) {
                            left1Ok = false;
                            break;
                        }
                    }
                    forkReady = above1Ok && above2Ok && candidateOk && above3Ok && left1Ok && left2Ok && left3Ok
                            && right1Ok && left4Ok;
                }
                // Assigned even when no variant matched. It is used only together with forkReady.
                bestMove = candidate;
            }

            // The first square in secondMoves order whose pattern matches and whose candidate
            // isFree accepts wins. A false return leaves chosenMove unchanged.
            if (forkReady && isFree(bestMove)) {
                chosenMove = bestMove;
                return true;
            }
        }
        return false;
    }

// Rule-based finder for double-threat moves on the board
    /**
     * Looks for one of our moves (from secondMoves) that anchors a diagonal pattern and returns
     * true with chosenMove set to that pattern's key move. The key move lies 18 indexes on. Its
     * row is checked from key-1 to key+4. With secondCount of -1 the loop never runs and the
     * result is false.
     */
    public boolean findDoubleThreatLeft()
    {
        boolean answer=false;
        int myPotentialKeyMove=0;
        // Moves are tried in array order, so the first qualifying move in secondMoves is taken,
        // not a ranked one.
        for (int k=0; k<=secondCount; k++)
        {
            int potentialThreatMove=secondMoves[k];

            // only moves inside the allowed block of the board can start this pattern
            boolean threatMoveOK=false;
            // Accepted threat moves are 23-27, 33-37, ..., 73-77 (offsets 3 to 7 in rows of 10).
            // This keeps every derived square within 0..99 and inside its own row: threat 23 gives
            // v2 = 5 and v8 = 40; threat 77 gives key 95 and v7 = 99. A wider range would let v2,
            // v7 or v8 wrap onto a neighbouring row, e.g. threat 28 gives v2 = 10.
            for (int rowStart=23; rowStart<=73; rowStart+=10)
            {
                for (int n=0; n<=4; n++)
                {
                    if (potentialThreatMove==rowStart+n)
                    {
                        threatMoveOK=true;
                        break;
                    }
                }
                if (threatMoveOK)
                {
                    break;
                }
            }

            if (threatMoveOK)
            {
                // two squares along the diagonal on one side of the threat move
                int v1=potentialThreatMove-9;
                // A step of -9 moves one row of 10 back and one column forward. Example: threat 35
                // gives v1 = 26, v2 = 17.
                int v2=v1-9;
                // the key move is two diagonal steps the other way
                myPotentialKeyMove=potentialThreatMove+18;
                // v3 lies between the threat move and the key move on the same diagonal. Example:
                // threat 35 gives v3 = 44 and key 53.
                int v3=potentialThreatMove+9;
                // squares in the key move's row
                int v4=myPotentialKeyMove+1;
                // The row window runs key-1 (v8) through key+4 (v7) in the order v8, key, v4, v5,
                // v6, v7. Threat 35 gives 52, 53, 54, 55, 56, 57.
                int v5=v4+1;
                int v6=v5+1;
                int v7=v6+1;
                int v8=myPotentialKeyMove-1;

                // store the results of each check
                // 1 means the square is as the pattern needs it
                // (ours where we need a move, not the opponent's elsewhere)
                int freeV1 = 0;
                // Checks of the "ours" kind start at 0 and become 1 only on a match in
                // secondMoves. "Open" checks start at 1 and become 0 only on a match in
                // opponentMoves, so an open check also passes when we already hold the square.
                for (int j=0; j<=secondCount; j++)
                {
                    if (v1==secondMoves[j])
                    {
                        freeV1=1;
                        break;
                    }
                }
                int freeV2 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v2==secondMoves[j])
                    {
                        freeV2=1;
                        break;
                    }
                }
                int freeKeyMove = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (myPotentialKeyMove==opponentMoves[j])
                    {
                        freeKeyMove=0;
                        break;
                    }
                }
                int freeV3 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v3==opponentMoves[j])
                    {
                        freeV3=0;
                        break;
                    }
                }
                int freeV4 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v4==secondMoves[j])
                    {
                        freeV4=1;
                        break;
                    }
                }
                int freeV5 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v5==secondMoves[j])
                    {
                        freeV5=1;
                        break;
                    }
                }
                int freeV6 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v6==opponentMoves[j])
                    {
                        freeV6=0;
                        break;
                    }
                }
                int freeV7 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v7==opponentMoves[j])
                    {
                        freeV7=0;
                        break;
                    }
                }
                int freeV8 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v8==opponentMoves[j])
                    {
                        freeV8=0;
                        break;
                    }
                }

                // basic template
                if ((freeV1!=0) &&
                    (freeV2!=0) &&
                    (freeKeyMove!=0) &&
                    (freeV3!=0) &&
                    (freeV4!=0) &&
                    (freeV5!=0) &&
                    (freeV6!=0) &&
                    (freeV7!=0) &&
                    (freeV8!=0))
                {
                    // The basic template needs ours at v1, v2, v4, v5 and no opponent at key, v3,
                    // v6, v7, v8. The threat move itself is ours because it came from secondMoves.
                    answer=true;
                }
                else
                {
                    answer=false;
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    // Each variant runs only if every earlier one failed, and it rewrites only the
                    // flags it names; all other flags keep what the previous variant left. The
                    // variant order therefore decides what each one really tests, and reordering
                    // them or resetting flags changes which boards match. freeKeyMove, freeV7 and
                    // freeV8 are never rewritten, so key, v7 and v8 must be free of the opponent
                    // in every variant.
                    freeV5=1;
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    // freeV6 still holds "ours" from the previous variant, so this one requires v4
                    // open, v5 ours and v6 ours, with v1, v2 ours.
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v2 open, v3 and v4 ours, v6 open
                if (answer==false)
                {
                    // freeV5 still holds "ours" from the previous variant and freeV1 "ours" from
                    // the start. The combined requirement is v1, v3, v4, v5 ours and v2, v6 open.
                    freeV6=1;
                    freeV2=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v2==opponentMoves[j])
                        {
                            freeV2=0;
                            break;
                        }
                    }
                    freeV3=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v3==secondMoves[j])
                        {
                            freeV3=1;
                            break;
                        }
                    }
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    // Same rewrites as an earlier variant, but v2 is now "open" and v3 "ours" from
                    // the previous one. The combined requirement is v1, v3, v4, v6 ours and v2, v5
                    // open.
                    freeV6=0;
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    // Combined requirement here: v1, v3, v5, v6 ours; v2, v4 open.
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v1 open, v2 and v4 ours, v6 open
                if (answer==false)
                {
                    // v3 and v5 keep "ours" from earlier variants, so this requires v2, v3, v4, v5
                    // ours and v1, v6 open.
                    freeV1=1;
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    freeV2=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v2==secondMoves[j])
                        {
                            freeV2=1;
                            break;
                        }
                    }
                    freeV6=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v1==opponentMoves[j])
                        {
                            freeV1=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v6 ours, v5 open
                if (answer==false)
                {
                    // Combined requirement here: v2, v3, v4, v6 ours; v1, v5 open.
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 ours, v4 open
                if (answer==false)
                {
                    // Combined requirement here: v2, v3, v5, v6 ours; v1, v4 open.
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    freeV4=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }
            }

            // A pattern match alone does not choose the move; the key move must also pass isFree,
            // otherwise the search goes on to the next of our moves. answer and myPotentialKeyMove
            // are declared outside the loop and are not reset for a move outside the accepted
            // block.
            if (answer && isFree(myPotentialKeyMove))
            {
                chosenMove=myPotentialKeyMove;
                return true;
            }
        }

        // No move both matched a variant and had a key move passing isFree; chosenMove is left as
        // it was.
        return false;
    }

    /**
     * Same diagonal, flag checks and variant sequence as findDoubleThreatLeft. Only the accepted
     * block and the row window around the key move differ.
     */
    public boolean findDoubleThreatRight()
    {
        boolean answer=false;
        int myPotentialKeyMove=0;
        for (int k=0; k<=secondCount; k++)
        {
            int potentialThreatMove=secondMoves[k];

            // only moves inside the allowed block of the board can start this pattern
            boolean threatMoveOK=false;
            // Accepted threat moves are 24-27, 34-37, ..., 74-77 (offsets 4 to 7). The row window
            // reaches two squares before the key move, so offset 3 is left out: threat 24 gives
            // key 42 and v8 = 40, while threat 23 would give v8 = 39 on the row above. Threat 77
            // gives key 95, v7 = 98 and v2 = 59.
            for (int rowStart=24; rowStart<=74; rowStart+=10)
            {
                for (int n=0; n<=3; n++)
                {
                    if (potentialThreatMove==rowStart+n)
                    {
                        threatMoveOK=true;
                        break;
                    }
                }
                if (threatMoveOK)
                {
                    break;
                }
            }

            if (threatMoveOK)
            {
                // two squares along the diagonal on one side of the threat move
                int v1=potentialThreatMove-9;
                int v2=v1-9;
                // the key move is two diagonal steps the other way
                myPotentialKeyMove=potentialThreatMove+18;
                int v3=potentialThreatMove+9;
                // squares in the key move's row
                int v4=myPotentialKeyMove+1;
                // The row window runs key-2 (v8) through key+3 (v7) in the order v8, v6, key, v4,
                // v5, v7. Threat 35 gives 51, 52, 53, 54, 55, 56. v6 now sits before the key move,
                // so variants that want v6 as ours refer to a different square than in
                // findDoubleThreatLeft.
                int v5=v4+1;
                int v6=myPotentialKeyMove-1;
                int v7=v5+1;
                int v8=v6-1;

                // store the results of each check
                // 1 means the square is as the pattern needs it
                // (ours where we need a move, not the opponent's elsewhere)
                int freeV1 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v1==secondMoves[j])
                    {
                        freeV1=1;
                        break;
                    }
                }
                int freeV2 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v2==secondMoves[j])
                    {
                        freeV2=1;
                        break;
                    }
                }
                int freeKeyMove = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (myPotentialKeyMove==opponentMoves[j])
                    {
                        freeKeyMove=0;
                        break;
                    }
                }
                int freeV3 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v3==opponentMoves[j])
                    {
                        freeV3=0;
                        break;
                    }
                }
                int freeV4 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v4==secondMoves[j])
                    {
                        freeV4=1;
                        break;
                    }
                }
                int freeV5 = 0;
                for (int j=0; j<=secondCount; j++)
                {
                    if (v5==secondMoves[j])
                    {
                        freeV5=1;
                        break;
                    }
                }
                int freeV6 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v6==opponentMoves[j])
                    {
                        freeV6=0;
                        break;
                    }
                }
                int freeV7 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v7==opponentMoves[j])
                    {
                        freeV7=0;
                        break;
                    }
                }
                int freeV8 = 1;
                for (int j=0; j<=firstCount; j++)
                {
                    if (v8==opponentMoves[j])
                    {
                        freeV8=0;
                        break;
                    }
                }

                // basic template
                if ((freeV1!=0) &&
                    (freeV2!=0) &&
                    (freeKeyMove!=0) &&
                    (freeV3!=0) &&
                    (freeV4!=0) &&
                    (freeV5!=0) &&
                    (freeV6!=0) &&
                    (freeV7!=0) &&
                    (freeV8!=0))
                {
                    answer=true;
                }
                else
                {
                    answer=false;
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    // Flags carry over between variants exactly as in findDoubleThreatLeft. The
                    // combined requirements listed there apply here, with v6 at key-1 and v8 at
                    // key-2.
                    freeV5=1;
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v2 open, v3 and v4 ours, v6 open
                if (answer==false)
                {
                    freeV6=1;
                    freeV2=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v2==opponentMoves[j])
                        {
                            freeV2=0;
                            break;
                        }
                    }
                    freeV3=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v3==secondMoves[j])
                        {
                            freeV3=1;
                            break;
                        }
                    }
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 open, v6 ours
                if (answer==false)
                {
                    freeV6=0;
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v4 open, v5 ours
                if (answer==false)
                {
                    freeV4=1;
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v1 open, v2 and v4 ours, v6 open
                if (answer==false)
                {
                    freeV1=1;
                    freeV4=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v4==secondMoves[j])
                        {
                            freeV4=1;
                            break;
                        }
                    }
                    freeV2=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v2==secondMoves[j])
                        {
                            freeV2=1;
                            break;
                        }
                    }
                    freeV6=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v6==opponentMoves[j])
                        {
                            freeV6=0;
                            break;
                        }
                    }
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v1==opponentMoves[j])
                        {
                            freeV1=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v6 ours, v5 open
                if (answer==false)
                {
                    freeV6=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v6==secondMoves[j])
                        {
                            freeV6=1;
                            break;
                        }
                    }
                    freeV5=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v5==opponentMoves[j])
                        {
                            freeV5=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }

                // variant: v5 ours, v4 open
                if (answer==false)
                {
                    freeV5=0;
                    for (int j=0; j<=secondCount; j++)
                    {
                        if (v5==secondMoves[j])
                        {
                            freeV5=1;
                            break;
                        }
                    }
                    freeV4=1;
                    for (int j=0; j<=firstCount; j++)
                    {
                        if (v4==opponentMoves[j])
                        {
                            freeV4=0;
                            break;
                        }
                    }

                    if ((freeV1!=0) &&
                        (freeV2!=0) &&
                        (freeKeyMove!=0) &&
                        (freeV3!=0) &&
                        (freeV4!=0) &&
                        (freeV5!=0) &&
                        (freeV6!=0) &&
                        (freeV7!=0) &&
                        (freeV8!=0))
                    {
                        answer=true;
                    }
                    else
                    {
                        answer=false;
                    }
                }
            }

            // As on the left side, a matched key move must also pass isFree before it is chosen.
            // Otherwise the next of our moves is tried.
            if (answer && isFree(myPotentialKeyMove))
            {
                chosenMove=myPotentialKeyMove;
                return true;
            }
        }

        return false;
    }

/**
 * Holds both players' move lists for the fork searches; a successful search stores the square it
 * picked in chosenMove.
 */
    // Looks for a square three units above one of our moves that would set up a fork, and plays it if free.
    public boolean findForkMove3() {
        boolean found = false;
        int mid = 0;
        boolean col1, col2, col3;
        // Moves are tried in list order, and the first one whose pattern passes returns, so
        // earlier entries take priority.
        for (int s = 0; s <= secondCount; s++) {
            col1 = col2 = col3 = false;
            // The three flags are only ORed together below, so which one is set makes no
            // difference. Together they accept 25–27, 35–37, 45–47, 55–57, 65–67 and 75–77.
            if (secondMoves[s] >= 25 && secondMoves[s] <= 27) { col1 = true; }
            if (secondMoves[s] >= 35 && secondMoves[s] <= 37) { col2 = true; }
            if (secondMoves[s] >= 45 && secondMoves[s] <= 47) { col3 = true; }
            if (secondMoves[s] >= 55 && secondMoves[s] <= 57) { col1 = true; }
            if (secondMoves[s] >= 65 && secondMoves[s] <= 67) { col2 = true; }
            if (secondMoves[s] >= 75 && secondMoves[s] <= 77) { col3 = true; }
            if ((col1 || col2 || col3)) {
                // For a move of 25: down 16, downLeft 7, up 34, mid 43, downDownLeft 42, upUpRight
                // 44, leftCentre 41, rightCentre 45, upRightCentre 40. Nothing bounds these
                // values; they are only compared against the lists, and mid is passed to isFree.
                int down = secondMoves[s] - 9;
                int downLeft = down - 9;
                int up = secondMoves[s] + 9;
                mid = secondMoves[s] + 18;
                int downDownLeft = mid - 1;
                int upUpRight = mid + 1;
                int leftCentre = downDownLeft - 1;
                int rightCentre = upUpRight + 1;
                int upRightCentre = leftCentre - 1;
                // Each flag says whether its square meets the condition: ours, or not taken by the opponent
                boolean downFound = false, downLeftFound = false, m = true, upFound = true, upUpRightFound = false,
                        downDownLeftFound = false, leftCentreFound = true, rightCentreFound = true, upRightCentreFound = true;
                // Flags that start false need the square in our list. Flags that start true are
                // cleared only if the opponent holds the square, so an empty square passes.
                for (int i = 0; i <= secondCount; i++) {
                    if (down == secondMoves[i]) { downFound = true; }
                    if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    if (upUpRight == secondMoves[i]) { upUpRightFound = true; }
                    if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                }
                // m, rightCentreFound and upRightCentreFound keep this not-opponent role in every
                // check below.
                for (int i = 0; i <= firstCount; i++) {
                    if (mid == opponentMoves[i]) { m = false; }
                    if (up == opponentMoves[i]) { upFound = false; }
                    if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    if (rightCentre == opponentMoves[i]) { rightCentreFound = false; }
                    if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                }
                // All nine must hold, so a single failing flag sends the search on to the next
                // check.
                found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                        && leftCentreFound && rightCentreFound && upRightCentreFound;

                // Each further check swaps which squares must be ours and which must only be free
                if (!found) {
                    // The checks are cumulative. Each one re-tests only the flags it resets and
                    // keeps every other flag from the check before it, so reordering or merging
                    // blocks changes which combinations get tried.
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // After this check, leftCentre and downDownLeft must be ours and upUpRight need
                // only be clear of the opponent.
                if (!found) {
                    downDownLeftFound = false;
                    upUpRightFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upUpRight == opponentMoves[i]) { upUpRightFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // After this check, down, up, upUpRight and downDownLeft must be ours, while
                // downLeft and leftCentre need only be clear of the opponent.
                if (!found) {
                    downLeftFound = true;
                    upFound = false;
                    upUpRightFound = false;
                    leftCentreFound = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (downLeft == opponentMoves[i]) { downLeftFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (up == secondMoves[i]) { upFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (upUpRight == secondMoves[i]) { upUpRightFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // This check and the next repeat the leftCentre, downDownLeft and upUpRight swaps
                // from above, now with downLeft and up in their new roles.
                if (!found) {
                    downDownLeftFound = true;
                    leftCentreFound = false;
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                if (!found) {
                    downDownLeftFound = false;
                    upUpRightFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upUpRight == opponentMoves[i]) { upUpRightFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                // Here down becomes a not-opponent check and downLeft must be ours. The two checks
                // after it repeat the leftCentre and downDownLeft swaps once more.
                if (!found) {
                    upUpRightFound = false;
                    downLeftFound = false;
                    leftCentreFound = true;
                    downFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (upUpRight == secondMoves[i]) { upUpRightFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (down == opponentMoves[i]) { downFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
                if (!found) {
                    downDownLeftFound = false;
                    upUpRightFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upUpRight == opponentMoves[i]) { upUpRightFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && upUpRightFound && downDownLeftFound
                            && leftCentreFound && rightCentreFound && upRightCentreFound;
                }
            }
            // A passing pattern only shows the opponent does not hold mid, so isFree must also
            // accept it. If it does not, the search moves on to the next of our moves.
            if (found && isFree(mid)) {
                chosenMove = mid;
                return true;
            }
        }
        // No candidate passed, and chosenMove keeps its previous value.
        return false;
    }

    // Same search as findForkMove3, starting from the two right-hand squares of a row and with the centre squares shifted left.
    public boolean findAltForkMove() {
        boolean found = false;
        int mid = 0;
        boolean col1, col2, col3;
        // Moves are tried in list order, and the first passing one wins, as in findForkMove3.
        for (int s = 0; s <= secondCount; s++) {
            col1 = col2 = col3 = false;
            // Only the upper two values of each range are accepted: 26–27, 36–37, 46–47, 56–57,
            // 66–67 and 76–77. As above, the flags are only ORed.
            if (secondMoves[s] >= 26 && secondMoves[s] <= 27) { col1 = true; }
            if (secondMoves[s] >= 36 && secondMoves[s] <= 37) { col2 = true; }
            if (secondMoves[s] >= 46 && secondMoves[s] <= 47) { col3 = true; }
            if (secondMoves[s] >= 56 && secondMoves[s] <= 57) { col1 = true; }
            if (secondMoves[s] >= 66 && secondMoves[s] <= 67) { col2 = true; }
            if (secondMoves[s] >= 76 && secondMoves[s] <= 77) { col3 = true; }
            if ((col1 || col2 || col3)) {
                // For a move of 26: down 17, downLeft 8, up 35, mid 44, downDownLeft 43,
                // leftCentre 42, upRight 45, upRightCentre 41, farLeftCentre 40.
                int down = secondMoves[s] - 9;
                int downLeft = down - 9;
                int up = secondMoves[s] + 9;
                mid = secondMoves[s] + 18;
                int downDownLeft = mid - 1;
                int leftCentre = downDownLeft - 1;
                int upRight = mid + 1;
                int upRightCentre = leftCentre - 1;
                int farLeftCentre = upRightCentre - 1;
                // Each flag says whether its square meets the condition: ours, or not taken by the opponent
                boolean downFound = false, downLeftFound = false, m = true, upFound = true, downDownLeftFound = false,
                        leftCentreFound = false, upRightCentreFound = true, upRightFound = true, farLeftCentreFound = true;
                // Unlike findForkMove3, leftCentre starts as a square that must be ours. m,
                // upRight and farLeftCentre stay not-opponent checks in every check below.
                for (int i = 0; i <= secondCount; i++) {
                    if (down == secondMoves[i]) { downFound = true; }
                    if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                }
                for (int i = 0; i <= firstCount; i++) {
                    if (mid == opponentMoves[i]) { m = false; }
                    if (up == opponentMoves[i]) { upFound = false; }
                    if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                    if (upRight == opponentMoves[i]) { upRightFound = false; }
                    if (farLeftCentre == opponentMoves[i]) { farLeftCentreFound = false; }
                }
                found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                        && upRightCentreFound && upRightFound && farLeftCentreFound;

                // Each further check swaps which squares must be ours and which must only be free
                if (!found) {
                    // The checks are cumulative here as well. Each block re-tests only the flags
                    // it resets and keeps the rest from the check before it.
                    upRightCentreFound = false;
                    leftCentreFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (upRightCentre == secondMoves[i]) { upRightCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                // After this check, down, up, downDownLeft and leftCentre must be ours, while
                // downLeft and upRightCentre need only be clear of the opponent.
                if (!found) {
                    downLeftFound = true;
                    upFound = false;
                    downDownLeftFound = false;
                    upRightCentreFound = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (downLeft == opponentMoves[i]) { downLeftFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (up == secondMoves[i]) { upFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                // This check and the next repeat the upRightCentre, leftCentre and downDownLeft
                // swaps, now with downLeft and up in their new roles.
                if (!found) {
                    leftCentreFound = true;
                    upRightCentreFound = false;
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (upRightCentre == secondMoves[i]) { upRightCentreFound = true; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                // Here down becomes a not-opponent check and downLeft must be ours. The last two
                // checks repeat the upRightCentre and leftCentre swaps.
                if (!found) {
                    downDownLeftFound = false;
                    downLeftFound = false;
                    upRightCentreFound = true;
                    downFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (downDownLeft == secondMoves[i]) { downDownLeftFound = true; }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (downLeft == secondMoves[i]) { downLeftFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (upRightCentre == opponentMoves[i]) { upRightCentreFound = false; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (down == opponentMoves[i]) { downFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    upRightCentreFound = false;
                    leftCentreFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (upRightCentre == secondMoves[i]) { upRightCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (leftCentre == opponentMoves[i]) { leftCentreFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
                if (!found) {
                    leftCentreFound = false;
                    downDownLeftFound = true;
                    for (int i = 0; i <= secondCount; i++) {
                        if (leftCentre == secondMoves[i]) { leftCentreFound = true; }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (downDownLeft == opponentMoves[i]) { downDownLeftFound = false; }
                    }
                    found = downFound && downLeftFound && m && upFound && downDownLeftFound && leftCentreFound
                            && upRightCentreFound && upRightFound && farLeftCentreFound;
                }
            }
            // isFree must accept mid as well, since the pattern only shows the opponent does not
            // hold it.
            if (found && isFree(mid)) {
                chosenMove = mid;
                return true;
            }
        }
        // No candidate passed, and chosenMove is left unchanged.
        return false;
    }

/**
 * Looks for a move by checking fixed patterns of cells relative to each cell in secondMoves. A
 * cell counts as "taken" when it is in secondMoves and as "free" when it is not in opponentMoves.
 * The name suffix t means taken and f means free.
 */
    /**
     * Returns true and sets chosenMove to the first anchor cell f47 that matches any layout and
     * passes isFree. Cells are tried in secondMoves order. When nothing matches, chosenMove is
     * left unchanged.
     */
    public boolean findForkMove4() {
        int f47 = 0;
        boolean pattern = false;

        for (int i = 0; i <= secondCount; i++) {
            int op = secondMoves[i];

            int check62 = 62;
            int check64 = 64;

            boolean post610 = false;

            // Only an op in 62..67 or 72..77 is tested. i3 takes the values 62 and 72, and j4 adds
            // 0..5 to each.
            for (int i3 = check62; i3 <= check64+8; i3+=10) {
                for (int j4 = 0; j4 <= 5; j4++) {
                    if (op == (i3 + j4)) {
                        post610 = true;
                        break;
                    }
                }
                if (post610)
                    break;
            }

            if (post610) {

                // Every other cell is a fixed offset from op. With op = 62: t53 = 71, f49 = 80,
                // f47 = 44, t42 = 53, f43 = 34, f42 = 24, f41 = 14, f51 = 54 and f40 = 4.
                int t53 = op + 9;
                int f49 = t53 + 9;
                f47 = op - 18;
                int t42 = op - 9;
                int f43 = f47 - 10;
                int f42 = f43 - 10;
                int f41 = f42 - 10;
                int f51 = f47 + 10;
                int f40 = f41 - 10;

                // t flags look only in secondMoves and f flags look only in opponentMoves. An f
                // cell that secondMoves holds still passes.
                boolean t53t = false;
                for (int o = 0; o <= secondCount; o++) {
                    if (t53 == secondMoves[o]) {
                        t53t = true;
                        break;
                    }
                }
                boolean f49t = false;
                for (int x = 0; x <= secondCount; x++) {
                    if (f49 == secondMoves[x]) {
                        f49t = true;
                        break;
                    }
                }
                boolean f47f = true;
                for (int y = 0; y <= firstCount; y++) {
                    if (f47 == opponentMoves[y]) {
                        f47f = false;
                        break;
                    }
                }
                boolean t42f = true;
                for (int z = 0; z <= firstCount; z++) {
                    if (t42 == opponentMoves[z]) {
                        t42f = false;
                        break;
                    }
                }
                boolean f43t = false;
                for (int p = 0; p <= secondCount; p++) {
                    if (f43 == secondMoves[p]) {
                        f43t = true;
                        break;
                    }
                }
                boolean f42t = false;
                for (int q = 0; q <= secondCount; q++) {
                    if (f42 == secondMoves[q]) {
                        f42t = true;
                        break;
                    }
                }
                boolean f41f = true;
                for (int r = 0; r <= firstCount; r++) {
                    if (f41 == opponentMoves[r]) {
                        f41f = false;
                        break;
                    }
                }
                boolean f51f = true;
                for (int s = 0; s <= firstCount; s++) {
                    if (f51 == opponentMoves[s]) {
                        f51f = false;
                        break;
                    }
                }
                boolean f40f = true;
                for (int t = 0; t <= firstCount; t++) {
                    if (f40 == opponentMoves[t]) {
                        f40f = false;
                        break;
                    }
                }

                // Base layout: t53, f49, f43 and f42 are taken, and t42, f47, f41, f51 and f40 are
                // free. f47f, f51f and f40f are never recomputed below, so every layout needs
                // those three cells free.
                pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;

                // Alternate layouts: the flags are reused with swapped taken/free requirements
                if (!pattern)
                {
                    // Each fallback resets only some flags and inherits the rest from the block
                    // before it. Reordering or removing a block changes what every later block
                    // tests. This one turns f42 into free and f41 into taken.
                    f42t = true;
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern)
                {
                    // From here on, f41f still means f41 is taken, as set above. This block turns
                    // f43 into free and f42 into taken.
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // This layout flips five cells: f49 and f41 become free, and t42, f43 and f42
                    // become taken. f42t keeps its taken test from the block above. From now on,
                    // t42f means t42 is taken.
                    f41f = true;
                    f49t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f49 == opponentMoves[k]) {
                            f49t = false;
                            break;
                        }
                    }

                    t42f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (t42 == secondMoves[k]) {
                            t42f = true;
                            break;
                        }
                    }

                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // Inherits f49 free, t42 taken and f43 taken from the block above. This block
                    // turns f42 into free and f41 into taken.
                    f41f = false;
                    f42t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // This repeats the steps at the second fallback, but the inherited state
                    // differs. The result is f43 free, f42 and f41 taken, f49 free and t42 taken.
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // t53 becomes free, f43 and f49 become taken and f41 becomes free. f42 and t42
                    // stay taken from earlier blocks.
                    t53t = true;
                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    f49t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f49 == secondMoves[k]) {
                            f49t = true;
                            break;
                        }
                    }

                    f41f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (t53 == opponentMoves[k]) {
                            t53t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // The free test for f42 goes into a new local, so f42t keeps its taken test in
                    // case this layout fails. f41f turns into taken.
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    boolean l42f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            l42f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && l42f && f41f && f51f && f40f;
                }

                if (!pattern) {
                    // The new locals use f42 taken and f43 free. f41f keeps the taken test set in
                    // the block above.
                    boolean l42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            l42t = true;
                            break;
                        }
                    }

                    boolean l43f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            l43f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && l43f && l42t && f41f && f51f && f40f;
                }
            }

            // pattern and f47 live outside the loop. An op outside the ranges skips the block
            // above and leaves both as the last tested op set them. The layouts only exclude
            // opponent cells, so isFree(f47) must also pass before the move is chosen.
            if (pattern) {
                if (isFree(f47)) {
                    chosenMove = f47;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works like findForkMove4, but admits more ops and places f43, f42, f41, f51 and f40
     * differently around f47. The nine fallback layouts and their carried-over flags are the same.
     */
    public boolean findForkMoveWide() {
        int f47 = 0;
        boolean pattern = false;

        for (int i = 0; i <= secondCount; i++) {
            int op = secondMoves[i];

            int check62 = 62;
            int check64 = 64;

            boolean post610 = false;

            // Starting 10 lower, i3 takes the values 52, 62 and 72, so op may be in 52..57, 62..67
            // or 72..77.
            for (int i3 = check62 - 10; i3 <= check64+8; i3+=10) {
                for (int j4 = 0; j4 <= 5; j4++) {
                    if (op == (i3 + j4)) {
                        post610 = true;
                        break;
                    }
                }
                if (post610)
                    break;
            }

            if (post610) {

                // With op = 62: t53 = 71, f49 = 80, f47 = 44, t42 = 53, f43 = 54, f42 = 34, f41 =
                // 24, f51 = 64 and f40 = 14. f43 and f51 lie above f47 here, unlike in
                // findForkMove4. With op = 52 the lowest cell is f40 = 4.
                int t53 = op + 9;
                int f49 = t53 + 9;
                f47 = op - 18;
                int t42 = op - 9;
                int f43 = f47 + 10;
                int f42 = f47 - 10;
                int f41 = f42 - 10;
                int f51 = f43 + 10;
                int f40 = f41 - 10;

                boolean t53t = false;
                for (int o = 0; o <= secondCount; o++) {
                    if (t53 == secondMoves[o]) {
                        t53t = true;
                        break;
                    }
                }
                boolean f49t = false;
                for (int x = 0; x <= secondCount; x++) {
                    if (f49 == secondMoves[x]) {
                        f49t = true;
                        break;
                    }
                }
                boolean f47f = true;
                for (int y = 0; y <= firstCount; y++) {
                    if (f47 == opponentMoves[y]) {
                        f47f = false;
                        break;
                    }
                }
                boolean t42f = true;
                for (int z = 0; z <= firstCount; z++) {
                    if (t42 == opponentMoves[z]) {
                        t42f = false;
                        break;
                    }
                }
                boolean f43t = false;
                for (int p = 0; p <= secondCount; p++) {
                    if (f43 == secondMoves[p]) {
                        f43t = true;
                        break;
                    }
                }
                boolean f42t = false;
                for (int q = 0; q <= secondCount; q++) {
                    if (f42 == secondMoves[q]) {
                        f42t = true;
                        break;
                    }
                }
                boolean f41f = true;
                for (int r = 0; r <= firstCount; r++) {
                    if (f41 == opponentMoves[r]) {
                        f41f = false;
                        break;
                    }
                }
                boolean f51f = true;
                for (int s = 0; s <= firstCount; s++) {
                    if (f51 == opponentMoves[s]) {
                        f51f = false;
                        break;
                    }
                }
                boolean f40f = true;
                for (int t = 0; t <= firstCount; t++) {
                    if (f40 == opponentMoves[t]) {
                        f40f = false;
                        break;
                    }
                }

                // Same base layout as findForkMove4: t53, f49, f43 and f42 taken, and t42, f47,
                // f41, f51 and f40 free. Only the cell positions differ.
                pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;

                // Alternate layouts: the flags are reused with swapped taken/free requirements
                if (!pattern)
                {
                    // As in findForkMove4, each block inherits the flags it does not reset. The
                    // order of these blocks is part of what each layout tests.
                    f42t = true;
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern)
                {
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f41f = true;
                    f49t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f49 == opponentMoves[k]) {
                            f49t = false;
                            break;
                        }
                    }

                    t42f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (t42 == secondMoves[k]) {
                            t42f = true;
                            break;
                        }
                    }

                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f41f = false;
                    f42t = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            f42t = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f43t = true;
                    f42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            f42t = true;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            f43t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    t53t = true;
                    f43t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f43 == secondMoves[k]) {
                            f43t = true;
                            break;
                        }
                    }

                    f49t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f49 == secondMoves[k]) {
                            f49t = true;
                            break;
                        }
                    }

                    f41f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f41 == opponentMoves[k]) {
                            f41f = false;
                            break;
                        }
                    }

                    for (int k = 0; k <= firstCount; k++) {
                        if (t53 == opponentMoves[k]) {
                            t53t = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && f42t && f41f && f51f && f40f;
                }

                if (!pattern) {
                    f41f = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f41 == secondMoves[k]) {
                            f41f = true;
                            break;
                        }
                    }

                    boolean l42f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f42 == opponentMoves[k]) {
                            l42f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && f43t && l42f && f41f && f51f && f40f;
                }

                if (!pattern) {
                    boolean l42t = false;
                    for (int k = 0; k <= secondCount; k++) {
                        if (f42 == secondMoves[k]) {
                            l42t = true;
                            break;
                        }
                    }

                    boolean l43f = true;
                    for (int k = 0; k <= firstCount; k++) {
                        if (f43 == opponentMoves[k]) {
                            l43f = false;
                            break;
                        }
                    }

                    pattern = t53t && f49t && f47f && t42f && l43f && l42t && f41f && f51f && f40f;
                }
            }

            // The first op in secondMoves order whose f47 passes isFree wins, and the remaining
            // ops are not examined.
            if (pattern) {
                if (isFree(f47)) {
                    chosenMove = f47;
                    return true;
                }
            }
        }
        return false;
    }

// Double-threat searches over the second player's moves: for a move in a given range, the
// surrounding cells are checked against both move lists, and the cell two rows below is
// chosen when one of the patterns matches.
    // only moves in the cells 42..47, 52..57, 62..67 and 72..77 are examined
    public boolean findSideMove() {
        // Returns true for the first move in secondMoves order whose target passes a pattern and
        // isFree. That target is stored in chosenMove.
        int target = 0;
        boolean result = false;
        int index;
        // With secondCount at -1 the loop never runs and the method returns false.
        for (index = 0; index <= secondCount; index++) {
            int m = secondMoves[index];
            boolean inRange = false;

            // j takes 42, 52, 62 and 72 and k adds 0..5, so for example 57 matches at j = 52, k =
            // 5.
            for (int j = 42; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // Two lines run through target. One steps by 9: a2 (m+18), a1 (m+9), m, mac1
                // (m-9), target (m-18). The other steps by 10: dc3 (m-38), dc1 (m-28), target, mc1
                // (m-8), mc2 (m+2), dc2 (m+12). For m = 42 these give 60, 51, 42, 33, 24 and 4,
                // 14, 24, 34, 44, 54.
                int a1 = m + 9;
                int a2 = a1 + 9;
                target = m - 18;
                int mac1 = m - 9;
                int mc1 = target + 10;
                int mc2 = mc1 + 10;
                int dc1 = target - 10;
                int dc2 = mc2 + 10;
                int dc3 = dc1 - 10;
                // each flag holds whether its cell fits the pattern being tested
                boolean a1Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (a1 == secondMoves[a]) {
                        a1Ok = true;
                        break;
                    }
                }
                boolean a2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (a2 == secondMoves[a]) {
                        a2Ok = true;
                        break;
                    }
                }
                // Derived cells can fall outside the examined rows, e.g. dc3 = 4 for m = 42. They
                // are only compared with list entries, never used as an index.
                boolean targetOk = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (target == opponentMoves[a]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean mac1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mac1 == opponentMoves[a]) {
                        mac1Ok = false;
                        break;
                    }
                }
                boolean mc1Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc1 == secondMoves[a]) {
                        mc1Ok = true;
                        break;
                    }
                }
                boolean mc2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc2 == secondMoves[a]) {
                        mc2Ok = true;
                        break;
                    }
                }
                boolean dc1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc1 == opponentMoves[a]) {
                        dc1Ok = false;
                        break;
                    }
                }
                boolean dc2Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc2 == opponentMoves[a]) {
                        dc2Ok = false;
                        break;
                    }
                }
                boolean dc3Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc3 == opponentMoves[a]) {
                        dc3Ok = false;
                        break;
                    }
                }
                // Base pattern: a1, a2, mc1 and mc2 held by the second player, and target, mac1,
                // dc1, dc2 and dc3 free of opponent moves.
                if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                else result = false;
                // alternative patterns, each tried only when the previous ones failed
                if (!result) {
                    // Each alternative reassigns only some flags, and every other flag keeps its
                    // value from the pattern before. Reordering these blocks therefore changes
                    // which patterns are tested. Here mc2 need only be free of opponent moves,
                    // while dc1 must be held by the second player.
                    mc2Ok = true;
                    dc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (dc1 == secondMoves[a]) {
                            dc1Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    // mc1 need only be free of opponent moves and mc2 must be held again. dc1
                    // still requires a second-player move, carried over from the previous block.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a2 and dc1 now only need to be free of opponent moves. mac1 and mc1 must be
                    // held by the second player, and mc2 stays as required in the previous block.
                    dc1Ok = true;
                    a2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (a2 == opponentMoves[a]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    mac1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mac1 == secondMoves[a]) {
                            mac1Ok = true;
                            break;
                        }
                    }
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (dc1 == opponentMoves[a]) {
                            dc1Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    // Same test as the second block, but now with a2 and mac1 as set in the block
                    // above.
                    dc1Ok = false;
                    mc2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= secondCount; a++) {
                        if (dc1 == secondMoves[a]) {
                            dc1Ok = true;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // This repeats the code of the third block. The result can still differ
                    // because a2, mac1 and dc1 carry different requirements at this point.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a1 need only be free of opponent moves, and a2 and mc1 must be held by the
                    // second player. dc1 goes back to free-of-opponent.
                    a1Ok = true;
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    a2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (a2 == secondMoves[a]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    dc1Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (dc1 == opponentMoves[a]) {
                            dc1Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (a1 == opponentMoves[a]) {
                            a1Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    dc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (dc1 == secondMoves[a]) {
                            dc1Ok = true;
                            break;
                        }
                    }
                    // A separate local keeps mc2Ok unchanged. Only this block tests mc2 as free of
                    // opponent moves, combined with dc1 held.
                    boolean mc2Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Free = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Free && dc1Ok && dc2Ok && dc3Ok;
                }
                if (!result) {
                    // Last pattern: mc2 held and mc1 free of opponent moves, with dc1 still held
                    // from the block above.
                    boolean mc2Second = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Second = true;
                            break;
                        }
                    }
                    boolean mc1Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Free = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Free && mc2Second && dc1Ok && dc2Ok && dc3Ok) result = true;
                    else result = false;
                }
            }

            // A matching pattern is not enough; isFree must also accept target, otherwise the next
            // move is tried.
            if (result && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        return false;
    }

    //-------dup of findSideMove with slight changes
    public boolean findCenterMove() {
        // Same search as findSideMove with one more row, 32..37, examined. The step-10 line
        // extends upward through mc3 and mc4 instead of downward through dc2 and dc3.
        int target = 0;
        boolean result = false;
        int index;
        // With secondCount at -1 the loop never runs and the method returns false.
        for (index = 0; index <= secondCount; index++) {
            int m = secondMoves[index];
            // only moves in the cells 32..37 up to 72..77 are examined
            boolean inRange = false;

            // j takes 32, 42, 52, 62 and 72, five rows of six cells each.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // Lines through target: a2 (m+18), a1 (m+9), m, mac1 (m-9), target (m-18) step by
                // 9, and dc1 (m-28), target, mc1 (m-8), mc2 (m+2), mc3 (m+12), mc4 (m+22) step by
                // 10. For m = 32 these give 50, 41, 32, 23, 14 and 4, 14, 24, 34, 44, 54.
                int a1 = m + 9;
                int a2 = a1 + 9;
                target = m - 18;
                int mac1 = m - 9;
                int mc1 = target + 10;
                int mc2 = mc1 + 10;
                int mc3 = mc2 + 10;
                int mc4 = mc3 + 10;
                int dc1 = target - 10;
                // each flag holds whether its cell fits the pattern being tested
                boolean a1Ok = false;
                // A flag tested against secondMoves starts false, so the cell must hold a
                // second-player move. A flag tested against opponentMoves starts true, so an empty
                // cell passes.
                for (int a = 0; a <= secondCount; a++) {
                    if (a1 == secondMoves[a]) {
                        a1Ok = true;
                        break;
                    }
                }
                boolean a2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (a2 == secondMoves[a]) {
                        a2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (target == opponentMoves[a]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean mac1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mac1 == opponentMoves[a]) {
                        mac1Ok = false;
                        break;
                    }
                }
                boolean mc1Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc1 == secondMoves[a]) {
                        mc1Ok = true;
                        break;
                    }
                }
                boolean mc2Ok = false;
                for (int a = 0; a <= secondCount; a++) {
                    if (mc2 == secondMoves[a]) {
                        mc2Ok = true;
                        break;
                    }
                }
                boolean mc3Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mc3 == opponentMoves[a]) {
                        mc3Ok = false;
                        break;
                    }
                }
                boolean mc4Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (mc4 == opponentMoves[a]) {
                        mc4Ok = false;
                        break;
                    }
                }
                boolean dc1Ok = true;
                for (int a = 0; a <= firstCount; a++) {
                    if (dc1 == opponentMoves[a]) {
                        dc1Ok = false;
                        break;
                    }
                }
                // Base pattern: a1, a2, mc1 and mc2 held by the second player, and target, mac1,
                // mc3, mc4 and dc1 free of opponent moves.
                if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                else result = false;
                // alternative patterns, each tried only when the previous ones failed
                if (!result) {
                    // mc3 takes the role dc1 plays in findSideMove. Flags not reassigned keep
                    // their previous values, so the order of these blocks matters. Here mc2 need
                    // only be free of opponent moves and mc3 must be held.
                    mc2Ok = true;
                    mc3Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc3 == secondMoves[a]) {
                            mc3Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    // mc1 need only be free of opponent moves and mc2 must be held, while mc3
                    // stays held from the block above.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a2 and mc3 only need to be free of opponent moves, and mac1 and mc1 must be
                    // held by the second player.
                    mc3Ok = true;
                    a2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (a2 == opponentMoves[a]) {
                            a2Ok = false;
                            break;
                        }
                    }
                    mac1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mac1 == secondMoves[a]) {
                            mac1Ok = true;
                            break;
                        }
                    }
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc3 == opponentMoves[a]) {
                            mc3Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    mc3Ok = false;
                    mc2Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc3 == secondMoves[a]) {
                            mc3Ok = true;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // This repeats the code of the third block, but a2, mac1 and mc3 now carry
                    // different requirements.
                    mc1Ok = true;
                    mc2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Ok = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Ok = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
                if (!result) {
                    // a1 need only be free of opponent moves, a2 and mc1 must be held, and mc3
                    // goes back to free-of-opponent.
                    a1Ok = true;
                    mc1Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc1 == secondMoves[a]) {
                            mc1Ok = true;
                            break;
                        }
                    }
                    a2Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (a2 == secondMoves[a]) {
                            a2Ok = true;
                            break;
                        }
                    }
                    mc3Ok = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc3 == opponentMoves[a]) {
                            mc3Ok = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= firstCount; a++) {
                        if (a1 == opponentMoves[a]) {
                            a1Ok = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Ok && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    mc3Ok = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc3 == secondMoves[a]) {
                            mc3Ok = true;
                            break;
                        }
                    }
                    // A separate local keeps mc2Ok unchanged while mc2 is tested as free of
                    // opponent moves.
                    boolean mc2Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc2 == opponentMoves[a]) {
                            mc2Free = false;
                            break;
                        }
                    }
                    result = a1Ok && a2Ok && targetOk && mac1Ok && mc1Ok && mc2Free && mc3Ok && mc4Ok && dc1Ok;
                }
                if (!result) {
                    boolean mc2Second = false;
                    for (int a = 0; a <= secondCount; a++) {
                        if (mc2 == secondMoves[a]) {
                            mc2Second = true;
                            break;
                        }
                    }
                    boolean mc1Free = true;
                    for (int a = 0; a <= firstCount; a++) {
                        if (mc1 == opponentMoves[a]) {
                            mc1Free = false;
                            break;
                        }
                    }
                    if (a1Ok && a2Ok && targetOk && mac1Ok && mc1Free && mc2Second && mc3Ok && mc4Ok && dc1Ok) result = true;
                    else result = false;
                }
            }

            // The target is only stored when isFree also accepts it; otherwise the next move is
            // tried.
            if (result && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        return false;
    }

/**
 * searches own moves for an anchor whose squares at fixed numeric offsets match one of several
 * own/opponent patterns; the move it picks is the square numbered 9 less than the anchor
 */
    /**
     * returns true and sets chosenMove for the first own move, in secondMoves order, whose pattern
     * test passes and whose square candidate - 9 passes isFree; otherwise returns false
     */
    public boolean findGapMove() {
        // candidate_C and isGood live outside the loop, so an own move outside the range leaves
        // them as the last in-range move set them, and the final check tests that earlier square
        // again
        int candidate_C = 0;
        boolean isGood = false;
        for (int i = 0; i <= secondCount; i++) {
            int candidate = secondMoves[i];
            // only squares 0-5 of the rows starting at 52, 62 and 72 are considered
            boolean candidateInRange = false;
            // accepts 52-57, 62-67 and 72-77; with these bounds every derived square lies between
            // 3 (52 - 49) and 95 (77 + 18)
            for (int rowStart = 52; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (candidate == rowStart + offset) {
                        candidateInRange = true;
                        break;
                    }
                }
                if (candidateInRange) {
                    break;
                }
            }
            if (candidateInRange) {
                // offsets from the candidate are +9, +18, -9, -18, -19, -29, -39, +1 and -49; for
                // candidate 52 these give 61, 70, 43, 34, 33, 23, 13, 53 and 3
                final int candidate_7 = candidate + 9;
                final int candidate_14 = candidate_7 + 9;
                candidate_C = candidate - 9;
                final int candidate_7C = candidate - 18;
                final int cand_7r_14r = candidate_C - 10;
                final int cand_7r_14r_21r = cand_7r_14r - 10;
                final int cand_7r_14r_21r_28r = cand_7r_14r_21r - 10;
                final int cand_7l = candidate_C + 10;
                final int cand_7l_14l_21l = cand_7r_14r_21r_28r - 10;

                // own moves must hold these squares, opponent moves must not
                boolean candidate7Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_7 == secondMoves[j]) {
                        candidate7Avail = true;
                        break;
                    }
                }
                boolean candidate14Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_14 == secondMoves[j]) {
                        candidate14Avail = true;
                        break;
                    }
                }
                boolean candidateCAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_C == opponentMoves[j]) {
                        candidateCAvail = false;
                        break;
                    }
                }
                boolean candidate7CAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_7C == opponentMoves[j]) {
                        candidate7CAvail = false;
                        break;
                    }
                }
                boolean cand_7_14_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7r_14r == secondMoves[j]) {
                        cand_7_14_AAvail = true;
                        break;
                    }
                }
                boolean cand_7_14_21_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7r_14r_21r == secondMoves[j]) {
                        cand_7_14_21_AAvail = true;
                        break;
                    }
                }
                boolean cand_7_14_21_28_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7r_14r_21r_28r == opponentMoves[j]) {
                        cand_7_14_21_28_AAvail = false;
                        break;
                    }
                }
                boolean cand_7l_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7l == opponentMoves[j]) {
                        cand_7l_AAvail = false;
                        break;
                    }
                }
                boolean cand_7l_14l_21l_avail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7l_14l_21l == opponentMoves[j]) {
                        cand_7l_14l_21l_avail = false;
                        break;
                    }
                }
                // first pattern: own +9, +18, -19, -29; opponent off -9, -18, -39, +1, -49. The
                // -9, +1 and -49 tests are never redone, so every pattern below requires them too
                isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                        && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;

                // the following blocks retry with other square patterns, updating the flags as they go
                if (!isGood) {
                    // each retry keeps the flags left by the earlier ones, so reordering or
                    // removing a block changes what later ones test; here -29 must be free of the
                    // opponent and -39 own
                    cand_7_14_21_AAvail = true;
                    cand_7_14_21_28_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r_28r == secondMoves[j]) {
                            cand_7_14_21_28_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r == opponentMoves[j]) {
                            cand_7_14_21_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // -19 free of the opponent and -29 own; -39 stays own from the previous retry
                    cand_7_14_AAvail = true;
                    cand_7_14_21_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r == secondMoves[j]) {
                            cand_7_14_21_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r == opponentMoves[j]) {
                            cand_7_14_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // +18 free of the opponent, -18 own, -19 own and -39 free of the opponent; -29
                    // stays own
                    cand_7_14_21_28_AAvail = true;
                    candidate14Avail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_14 == opponentMoves[j]) {
                            candidate14Avail = false;
                            break;
                        }
                    }
                    candidate7CAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_7C == secondMoves[j]) {
                            candidate7CAvail = true;
                            break;
                        }
                    }
                    cand_7_14_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r == secondMoves[j]) {
                            cand_7_14_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r_28r == opponentMoves[j]) {
                            cand_7_14_21_28_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // -29 free of the opponent and -39 own; +18, -18 and -19 keep the previous
                    // retry's tests
                    cand_7_14_21_28_AAvail = false;
                    cand_7_14_21_AAvail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r == opponentMoves[j]) {
                            cand_7_14_21_AAvail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r_28r == secondMoves[j]) {
                            cand_7_14_21_28_AAvail = true;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // same swap as the second retry, now on top of +18 free of the opponent, -18
                    // own and -39 own
                    cand_7_14_AAvail = true;
                    cand_7_14_21_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r == secondMoves[j]) {
                            cand_7_14_21_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r == opponentMoves[j]) {
                            cand_7_14_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // +9 free of the opponent, +18 own, -19 own and -39 free of the opponent; -29
                    // and -18 stay own
                    candidate7Avail = true;
                    cand_7_14_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r == secondMoves[j]) {
                            cand_7_14_AAvail = true;
                            break;
                        }
                    }
                    candidate14Avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_14 == secondMoves[j]) {
                            candidate14Avail = true;
                            break;
                        }
                    }
                    cand_7_14_21_28_AAvail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r_28r == opponentMoves[j]) {
                            cand_7_14_21_28_AAvail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_7 == opponentMoves[j]) {
                            candidate7Avail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21_AAvail && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // -39 own and -29 free of the opponent; +9, +18, -18 and -19 keep the previous
                    // retry's tests
                    cand_7_14_21_28_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r_28r == secondMoves[j]) {
                            cand_7_14_21_28_AAvail = true;
                            break;
                        }
                    }
                    boolean cand_7_14_21Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r_21r == opponentMoves[j]) {
                            cand_7_14_21Free = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14_AAvail
                            && cand_7_14_21Free && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
                if (!isGood) {
                    // last pattern: -29 own and -19 free of the opponent, with -39 still own from
                    // the previous retry
                    boolean cand_7_14_21Own = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7r_14r_21r == secondMoves[j]) {
                            cand_7_14_21Own = true;
                            break;
                        }
                    }
                    boolean cand_7_14Free = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7r_14r == opponentMoves[j]) {
                            cand_7_14Free = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7_14Free
                            && cand_7_14_21Own && cand_7_14_21_28_AAvail && cand_7l_AAvail && cand_7l_14l_21l_avail;
                }
            }
            // isFree is asked only after a pattern passes; the first success returns at once, so
            // later own moves are never examined
            if (isGood && isFree(candidate_C)) {
                chosenMove = candidate_C;
                return true;
            }
        }
        return false;
    }

    /**
     * same structure as findGapMove over a wider range and a different pattern set; returns
     * true and sets chosenMove for the first passing own move whose candidate - 9 passes isFree
     */
    public boolean findMoveAscending() {
        // as in the other finder, these carry over across own moves outside the range, so the
        // final check can repeat an earlier square
        int candidate_C = 0;
        boolean isGood = false;
        for (int i = 0; i <= secondCount; i++) {
            int candidate = secondMoves[i];
            // only squares 0-5 of the rows starting at 42, 52, 62 and 72 are considered
            boolean candidateInRange = false;
            // accepts 42-47, 52-57, 62-67 and 72-77; every derived square lies between 3 (42 - 39)
            // and 95 (77 + 18)
            for (int rowStart = 42; rowStart <= 72; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (candidate == rowStart + offset) {
                        candidateInRange = true;
                        break;
                    }
                }
                if (candidateInRange) {
                    break;
                }
            }
            if (candidateInRange) {
                // offsets from the candidate are +9, +18, -9, -18, +1, -19, -29, +11 and -39; for
                // candidate 42 these give 51, 60, 33, 24, 43, 23, 13, 53 and 3
                final int candidate_7 = candidate + 9;
                final int candidate_14 = candidate_7 + 9;
                candidate_C = candidate - 9;
                final int candidate_7C = candidate - 18;
                final int cand_7l = candidate_C + 10;
                final int cand_7l_7r_AAbove = candidate_C - 10;
                final int cand_7l_7r_7rAbove = cand_7l_7r_AAbove - 10;
                final int cand_14l = cand_7l + 10;
                final int cand_21l = cand_7l_7r_7rAbove - 10;

                // own moves must hold these squares, opponent moves must not
                boolean candidate7Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_7 == secondMoves[j]) {
                        candidate7Avail = true;
                        break;
                    }
                }
                boolean candidate14Avail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (candidate_14 == secondMoves[j]) {
                        candidate14Avail = true;
                        break;
                    }
                }
                boolean candidateCAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_C == opponentMoves[j]) {
                        candidateCAvail = false;
                        break;
                    }
                }
                boolean candidate7CAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (candidate_7C == opponentMoves[j]) {
                        candidate7CAvail = false;
                        break;
                    }
                }
                boolean cand_7l_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7l == secondMoves[j]) {
                        cand_7l_AAvail = true;
                        break;
                    }
                }
                boolean cand_7l_7r_AAbove_AAvail = false;
                for (int j = 0; j <= secondCount; j++) {
                    if (cand_7l_7r_AAbove == secondMoves[j]) {
                        cand_7l_7r_AAbove_AAvail = true;
                        break;
                    }
                }
                boolean cand_7l_7r_7rAbove_avail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_7l_7r_7rAbove == opponentMoves[j]) {
                        cand_7l_7r_7rAbove_avail = false;
                        break;
                    }
                }
                boolean cand_14l_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_14l == opponentMoves[j]) {
                        cand_14l_AAvail = false;
                        break;
                    }
                }
                boolean cand_21l_AAvail = true;
                for (int j = 0; j <= firstCount; j++) {
                    if (cand_21l == opponentMoves[j]) {
                        cand_21l_AAvail = false;
                        break;
                    }
                }
                // first pattern: own +9, +18, +1, -19; opponent off -9, -18, -29, +11, -39. The
                // -9, +11 and -39 tests are never redone, so every pattern below requires them too
                isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                        && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;

                // the following blocks retry with other square patterns, updating the flags as they go
                if (!isGood) {
                    // retries build on the flags left by earlier ones, so their order matters;
                    // here -19 must be free of the opponent and -29 own
                    cand_7l_7r_AAbove_AAvail = true;
                    cand_7l_7r_7rAbove_avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_7rAbove == secondMoves[j]) {
                            cand_7l_7r_7rAbove_avail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_AAbove == opponentMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +1 free of the opponent and -19 own; -29 stays own
                    cand_7l_AAvail = true;
                    cand_7l_7r_AAbove_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_AAbove == secondMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l == opponentMoves[j]) {
                            cand_7l_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +18 free of the opponent, -18 own, +1 own and -29 free of the opponent; -19
                    // stays own
                    cand_7l_7r_7rAbove_avail = true;
                    candidate14Avail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_14 == opponentMoves[j]) {
                            candidate14Avail = false;
                            break;
                        }
                    }
                    candidate7CAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_7C == secondMoves[j]) {
                            candidate7CAvail = true;
                            break;
                        }
                    }
                    cand_7l_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l == secondMoves[j]) {
                            cand_7l_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_7rAbove == opponentMoves[j]) {
                            cand_7l_7r_7rAbove_avail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // -19 free of the opponent and -29 own, with +18, -18 and +1 as in the
                    // previous retry
                    cand_7l_7r_7rAbove_avail = false;
                    cand_7l_7r_AAbove_AAvail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_AAbove == opponentMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_7rAbove == secondMoves[j]) {
                            cand_7l_7r_7rAbove_avail = true;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +1 free of the opponent and -19 own; -29 stays own
                    cand_7l_AAvail = true;
                    cand_7l_7r_AAbove_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_AAbove == secondMoves[j]) {
                            cand_7l_7r_AAbove_AAvail = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l == opponentMoves[j]) {
                            cand_7l_AAvail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // +9 free of the opponent, +1 own, +18 own and -29 free of the opponent; -18
                    // and -19 stay own
                    candidate7Avail = true;
                    cand_7l_AAvail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l == secondMoves[j]) {
                            cand_7l_AAvail = true;
                            break;
                        }
                    }
                    candidate14Avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (candidate_14 == secondMoves[j]) {
                            candidate14Avail = true;
                            break;
                        }
                    }
                    cand_7l_7r_7rAbove_avail = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_7rAbove == opponentMoves[j]) {
                            cand_7l_7r_7rAbove_avail = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= firstCount; j++) {
                        if (candidate_7 == opponentMoves[j]) {
                            candidate7Avail = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAbove_AAvail && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // -29 own and -19 free of the opponent; the other squares keep the previous
                    // retry's tests
                    cand_7l_7r_7rAbove_avail = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_7rAbove == secondMoves[j]) {
                            cand_7l_7r_7rAbove_avail = true;
                            break;
                        }
                    }
                    boolean cand_7l_7r_AAboveFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l_7r_AAbove == opponentMoves[j]) {
                            cand_7l_7r_AAboveFree = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7l_AAvail
                            && cand_7l_7r_AAboveFree && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
                if (!isGood) {
                    // last pattern: -19 own and +1 free of the opponent, with -29 still own from
                    // the previous retry
                    boolean cand_7l_7r_AAboveOwn = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (cand_7l_7r_AAbove == secondMoves[j]) {
                            cand_7l_7r_AAboveOwn = true;
                            break;
                        }
                    }
                    boolean cand_7lFree = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (cand_7l == opponentMoves[j]) {
                            cand_7lFree = false;
                            break;
                        }
                    }
                    isGood = candidate7Avail && candidate14Avail && candidateCAvail && candidate7CAvail && cand_7lFree
                            && cand_7l_7r_AAboveOwn && cand_7l_7r_7rAbove_avail && cand_14l_AAvail && cand_21l_AAvail;
                }
            }
            // as in the other finder, the first own move that passes both checks wins and later
            // ones are never examined
            if (isGood && isFree(candidate_C)) {
                chosenMove = candidate_C;
                return true;
            }
        }
        return false;
    }

/**
 * Scans the second player's moves for a square hMove - 9 that fits one of nine fixed patterns of
 * nearby moves, once for each of two overlapping bands. Squares are plain ints, and the patterns
 * step along them by 9 and by 10.
 */
    /**
     * Returns true and sets chosenMove to the first candidate that matches a pattern and passes
     * isFree. Returns false and leaves chosenMove unchanged otherwise.
     */
    public boolean findMoveInUpperBand() {
        int hRes = 0; //Candidate move, kept between iterations
        // find is only reassigned inside the band branch. When a move lies outside the band, find
        // and hRes keep the values from the previous move, and that candidate reaches the isFree
        // test again.
        boolean find = false;
        for (int i = 0; i <= secondCount; i++) {

            boolean isFound = false;
            int hMove = secondMoves[i];
            //Check the move lies inside the band
            for (int u = 32; u <= 72; u += 10) {
                // Accepted moves are 32-37, 42-47, 52-57, 62-67 and 72-77: tens digit 3 to 7,
                // units digit 2 to 7.
                for (int j = 0; j <= 5; j++) {
                    if (hMove == u + j) {
                        isFound = true;
                        break;
                    }
                }
                if (isFound) {
                    break;
                }
            }
            if (isFound) {
                // Flags 1, 2, 5 and 6 start false and turn true when their square is in
                // secondMoves. Flags 3, 4, 7, 8 and 9 start true and turn false when their square
                // is in opponentMoves. A pattern matches only when all nine are true.
                boolean isInList1 = false, isInList2 = false, isInList3 = true, isInList4 = true, isInList5 = false;
                boolean isInList6 = false, isInList7 = true, isInList8 = true, isInList9 = true;
                // Example: hMove = 45 gives h2 = 54, h3 = 63, hRes = 36, hRes9 = 27, h4 = 46, h5 =
                // 56, h6 = 26, h7 = 66 and h8 = 16. In this band h4, h5 and h7 are hRes + 10, +20
                // and +30, while h6 and h8 are hRes - 10 and -20.
                int h2 = hMove + 9;
                int h3 = h2 + 9;
                hRes = hMove - 9;
                int hRes9 = hMove - 18;
                int h4 = hRes + 10;
                int h5 = h4 + 10;
                int h6 = hRes - 10;
                int h7 = h5 + 10;
                int h8 = h6 - 10;
                // First pattern: h2, h3, h4 and h5 must be second's moves; hRes, hRes9, h6, h7 and
                // h8 must not be opponent's moves. A square that passes a "not opponent" test need
                // not be in either list.
                for (int j = 0; j <= secondCount; j++) {
                    if (h2 == secondMoves[j]) {
                        isInList1 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h3 == secondMoves[j]) {
                        isInList2 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes == opponentMoves[j]) {
                        isInList3 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes9 == opponentMoves[j]) {
                        isInList4 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h4 == secondMoves[j]) {
                        isInList5 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h5 == secondMoves[j]) {
                        isInList6 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h6 == opponentMoves[j]) {
                        isInList7 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h7 == opponentMoves[j]) {
                        isInList8 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h8 == opponentMoves[j]) {
                        isInList9 = false;
                        break;
                    }
                }//for j...
                if (isInList1 && isInList2 && isInList3 && isInList4
                        && isInList5 && isInList6 && isInList7 &&
                        isInList8 && isInList9) {
                    find = true;
                } else {
                    find = false;
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Each later pattern recomputes only some flags and keeps the rest from the
                    // pattern before, so the patterns must stay in this order. Flags 3, 8 and 9
                    // are never reset, so hRes, h7 and h8 stay barred from opponentMoves in every
                    // pattern. Here h5 changes to "not opponent" and h6 to "must be second".
                    isInList6 = true;
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Third pattern: h4 becomes "not opponent" and h5 "must be second". h6 keeps
                    // the "must be second" test from the second pattern.
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Fourth pattern: h3 becomes "not opponent", hRes9 and h4 "must be second",
                    // and h6 goes back to "not opponent". The h5 "must be second" test is kept
                    // from the third pattern.
                    isInList7 = true;
                    isInList2 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h3 == opponentMoves[j]) {
                            isInList2 = false;
                            break;
                        }
                    }//for j...
                    isInList4 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (hRes9 == secondMoves[j]) {
                            isInList4 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Fifth pattern repeats the second pattern's updates, but now on top of the
                    // fourth pattern's h3, hRes9 and h4 tests.
                    isInList7 = false;
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Sixth pattern repeats the third pattern's updates. The carried tests are h6
                    // "must be second", hRes9 "must be second" and h3 "not opponent".
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Seventh pattern: h2 becomes "not opponent", h3 and h4 "must be second", and
                    // h6 "not opponent". h5 "must be second" and hRes9 "must be second" are
                    // carried over.
                    isInList1 = true;
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    isInList2 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h3 == secondMoves[j]) {
                            isInList2 = true;
                            break;
                        }
                    }//for j...
                    isInList7 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h2 == opponentMoves[j]) {
                            isInList1 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Eighth pattern: h6 becomes "must be second" and h5 "not opponent", on top of
                    // the seventh pattern's h2, h3, h4 and hRes9 tests.
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the last pattern
                if (!find) {
                    // Last pattern: h5 becomes "must be second" and h4 "not opponent", with h6
                    // "must be second" carried from the eighth.
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
            }
            //Make sure the square is free
            if (find && isFree(hRes)) {
                // hRes is taken only when a pattern matched and isFree accepts it. Otherwise the
                // scan moves on to the next entry of secondMoves.
                chosenMove = hRes;
                return true;
            }
        }//end outer for
        return false; //In case not found
    }//findMoveInUpperBand()

    /**
     * Same search as findMoveInUpperBand over a band one step of ten lower, with h6, h7 and h8
     * placed differently around hRes.
     */
    public boolean findMoveInLowerBand() {
        int hRes = 0; //Candidate move, kept between iterations
        // As in the upper band, find and hRes are only reassigned for moves inside the band, so an
        // out-of-band move re-tests the previous candidate.
        boolean find = false;
        for (int i = 0; i <= secondCount; i++) {

            boolean isFound = false;
            int hMove = secondMoves[i];

            //Check the move lies inside the band
            for (int u = 22; u <= 62; u += 10) {
                // Accepted moves are 22-27, 32-37, 42-47, 52-57 and 62-67.
                for (int j = 0; j <= 5; j++) {
                    if (hMove == u + j) {
                        isFound = true;
                        break;
                    }
                }
                if (isFound) {
                    break;
                }
            }
            if (isFound) {
                boolean isInList1 = false, isInList2 = false, isInList3 = true, isInList4 = true, isInList5 = false;
                boolean isInList6 = false, isInList7 = true, isInList8 = true, isInList9 = true;
                // Example: hMove = 45 gives hRes = 36, h4 = 46, h5 = 56, h6 = 66, h7 = 76 and h8 =
                // 26. Unlike the upper band, h6 and h7 lie above hRes (+30 and +40), and only h8
                // lies below it (-10).
                int h2 = hMove + 9;
                int h3 = h2 + 9;
                hRes = hMove - 9;
                int hRes9 = hMove - 18;
                int h4 = hRes + 10;
                int h5 = h4 + 10;
                int h6 = h5 + 10;
                int h7 = h6 + 10;
                int h8 = hRes - 10;

                // The first pattern has the same membership tests as in the upper band; only the
                // squares behind h6, h7 and h8 differ.
                for (int j = 0; j <= secondCount; j++) {
                    if (h2 == secondMoves[j]) {
                        isInList1 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h3 == secondMoves[j]) {
                        isInList2 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes == opponentMoves[j]) {
                        isInList3 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes9 == opponentMoves[j]) {
                        isInList4 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h4 == secondMoves[j]) {
                        isInList5 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h5 == secondMoves[j]) {
                        isInList6 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h6 == opponentMoves[j]) {
                        isInList7 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h7 == opponentMoves[j]) {
                        isInList8 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h8 == opponentMoves[j]) {
                        isInList9 = false;
                        break;
                    }
                }//for j...
                if (isInList1 && isInList2 && isInList3 && isInList4
                        && isInList5 && isInList6 && isInList7 &&
                        isInList8 && isInList9) {
                    find = true;
                } else {
                    find = false;
                }
                //Otherwise try the next pattern
                if (!find) {
                    // The eight fallback patterns below make the same flag updates in the same
                    // order as in findMoveInUpperBand. They rely on flags carried from earlier
                    // patterns in the same way, so they must not be reordered.
                    isInList6 = true;
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList7 = true;
                    isInList2 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h3 == opponentMoves[j]) {
                            isInList2 = false;
                            break;
                        }
                    }//for j...
                    isInList4 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (hRes9 == secondMoves[j]) {
                            isInList4 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...

                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList7 = false;
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...

                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...

                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList1 = true;
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    isInList2 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h3 == secondMoves[j]) {
                            isInList2 = true;
                            break;
                        }
                    }//for j...
                    isInList7 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h2 == opponentMoves[j]) {
                            isInList1 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the last pattern
                if (!find) {
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

            }

            //Make sure the square is free
            if (find && isFree(hRes)) {
                // As in the upper band, a matched candidate is used only if isFree accepts it;
                // otherwise the next move is tried.
                chosenMove = hRes;
                return true;
            }
        }//end outer for
        return false; //In case not found
    }//findMoveInLowerBand()

/**
 * Searches for a candidate square on two lines at once: one line stepping by 9 and one stepping by
 * 10. Each line must match a set pattern of squares that are in secondMoves and squares that are
 * absent from opponentMoves. Both searches read the four fields below and write only chosenMove.
 */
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

/**
 * The finders only read the two move lists and their counts. chosenMove is the only field they
 * write, and only when they return true.
 */
    // For each of our cells in rows 31..71, checks a set of patterns around it;
    // on a match the cell 9 below is played if it is free.
    public boolean findDoubleThreat2() {

        int field;
        boolean checkwin = false;
        int move = 0;

        int i,i2,i3;
        boolean found;

        int up9,down18,cell,down27,up1,up11,down19,up21,down29;
        boolean up9f,down18f,cellf,down27f,up1f,up11f,down19f,up21f,down29f;

        // secondCount is used as the index of the last entry, so entries 0..secondCount are read
        // and the array needs secondCount+1 slots. A value of -1 scans nothing. firstCount is used
        // the same way for opponentMoves.
        for(i=0;i<=secondCount;i++) {
            field = secondMoves[i];

            found = false;

            // is this cell in one of the searched rows
            for(i2=31;i2<=71;i2+=10) {
                for(i3=0;i3<=5;i3++) {
                    if (field == (i2 + i3)){
                        found = true;
                        break;
                    }
                }
                if(found){
                    break;
                }
            }

            if (found) {
                // For field 45: up 9 = 54, down 18 = 27, cell = 36, down 27 = 18, up 1 = 46, up 11
                // = 56, down 19 = 26, up 21 = 66, down 29 = 16.
                up9 = field + 9;
                down18 = field - 18;
                // cell the move would be played at
                cell = field - 9;
                down27 = field - 27;
                up1 = field + 1;
                up11 = field + 11;
                down19 = field - 19;
                up21 = field + 21;
                down29 = field - 29;

                // up 9 is ours
                up9f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up9==secondMoves[i2]){
                        up9f = true;
                        break;
                    }
                }

                // down 18 is ours
                down18f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(down18==secondMoves[i2]){
                        down18f = true;
                        break;
                    }
                }

                // cell is not taken by the opponent
                cellf = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(cell==opponentMoves[i2]){
                        cellf = false;
                        break;
                    }
                }

                // down 27 is not taken by the opponent
                down27f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down27==opponentMoves[i2]){
                        down27f = false;
                        break;
                    }
                }

                // up 1 is ours
                up1f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up1==secondMoves[i2]){
                        up1f = true;
                        break;
                    }
                }

                // up 11 is ours
                up11f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up11==secondMoves[i2]){
                        up11f = true;
                        break;
                    }
                }

                // down 19 is not taken by the opponent
                down19f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down19==opponentMoves[i2]){
                        down19f = false;
                        break;
                    }
                }

                // up 21 is not taken by the opponent
                up21f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(up21==opponentMoves[i2]){
                        up21f = false;
                        break;
                    }
                }

                // down 29 is not taken by the opponent
                down29f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down29==opponentMoves[i2]){
                        down29f = false;
                        break;
                    }
                }

                // No fallback rewrites cell, up 21 or down 29, so every pattern needs them to be
                // outside opponentMoves.
                checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;

                // up 11 free, down 19 ours
                if(!checkwin) {
                    down19f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down19==secondMoves[i2]){
                            down19f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // down 18 free, down 27 and up 1 ours, down 19 free
                if(!checkwin) {
                    down18f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down18==opponentMoves[i2]){
                            down18f = false;
                            break;
                        }
                    }
                    down27f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down27==secondMoves[i2]){
                            down27f = true;
                            break;
                        }
                    }
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    down19f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down19==opponentMoves[i2]){
                            down19f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 11 free, down 19 ours
                if(!checkwin) {
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    down19f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down19==secondMoves[i2]){
                            down19f = true;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 1 and down 18 ours, down 19 and up 9 free
                if(!checkwin) {
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    down18f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down18==secondMoves[i2]){
                            down18f = true;
                            break;
                        }
                    }
                    down19f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down19==opponentMoves[i2]){
                            down19f = false;
                            break;
                        }
                    }
                    up9f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up9==opponentMoves[i2]){
                            up9f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // down 19 ours, up 11 free
                if(!checkwin) {
                    down19f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down19==secondMoves[i2]){
                            down19f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 11 ours, up 1 free
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // Set for every cell in the rows, matched or not. It is only used when checkwin is
                // true.
                move = cell;
            }

            // checkwin and move are not reset per cell. For a cell outside the rows, the previous
            // cell's result and move are tested again. The first match in secondMoves order that
            // isFree accepts wins.
            if(checkwin && isFree(move)){
                chosenMove = move;
                return true;
            }
        }

        return false;

    }


    // Same patterns as findDoubleThreat2 for our cells in rows 31..61, with the
    // outer checks at up 21, up 31 and down 19.
    public boolean findThreat() {

        int field;
        boolean checkwin = false;
        int move = 0;

        int i,i2,i3;
        boolean found;

        int up9,down18,cell,down27,up1,up11,up21,up31,down19;
        boolean up9f,down18f,cellf,down27f,up1f,up11f,up21f,up31f,down19f;

        for(i=0;i<=secondCount;i++) {
            field = secondMoves[i];

            found = false;

            // is this cell in one of the searched rows
            for(i2=31;i2<=61;i2+=10) {
                for(i3=0;i3<=5;i3++) {
                    if (field == (i2 + i3)){
                        found = true;
                        break;
                    }
                }
                if(found){
                    break;
                }
            }

            if (found) {
                up9 = field + 9;
                down18 = field - 18;
                // cell the move would be played at
                cell = field - 9;
                down27 = field - 27;
                up1 = field + 1;
                up11 = field + 11;
                // For field 45: up 21 = 66, up 31 = 76, down 19 = 26. The other offsets match
                // findDoubleThreat2.
                up21 = field + 21;
                up31 = field + 31;
                down19 = field - 19;

                // up 9 is ours
                up9f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up9==secondMoves[i2]){
                        up9f = true;
                        break;
                    }
                }

                // down 18 is ours
                down18f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(down18==secondMoves[i2]){
                        down18f = true;
                        break;
                    }
                }

                // cell is not taken by the opponent
                cellf = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(cell==opponentMoves[i2]){
                        cellf = false;
                        break;
                    }
                }

                // down 27 is not taken by the opponent
                down27f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down27==opponentMoves[i2]){
                        down27f = false;
                        break;
                    }
                }

                // up 1 is ours
                up1f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up1==secondMoves[i2]){
                        up1f = true;
                        break;
                    }
                }

                // up 11 is ours
                up11f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up11==secondMoves[i2]){
                        up11f = true;
                        break;
                    }
                }

                // up 21 is not taken by the opponent
                up21f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(up21==opponentMoves[i2]){
                        up21f = false;
                        break;
                    }
                }

                // up 31 is not taken by the opponent
                up31f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(up31==opponentMoves[i2]){
                        up31f = false;
                        break;
                    }
                }

                // down 19 is not taken by the opponent
                down19f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down19==opponentMoves[i2]){
                        down19f = false;
                        break;
                    }
                }

                // No fallback rewrites cell, up 31 or down 19, so every pattern needs them outside
                // opponentMoves.
                checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;

                // up 11 free, up 21 ours
                if(!checkwin) {
                    up21f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up21==secondMoves[i2]){
                            up21f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // down 18 free, down 27 and up 1 ours, up 21 free
                if(!checkwin) {
                    down18f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down18==opponentMoves[i2]){
                            down18f = false;
                            break;
                        }
                    }
                    down27f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down27==secondMoves[i2]){
                            down27f = true;
                            break;
                        }
                    }
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    up21f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up21==opponentMoves[i2]){
                            up21f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 11 free, up 21 ours
                if(!checkwin) {
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    up21f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up21==secondMoves[i2]){
                            up21f = true;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 1 and down 18 ours, up 21 and up 9 free
                if(!checkwin) {
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    down18f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down18==secondMoves[i2]){
                            down18f = true;
                            break;
                        }
                    }
                    up21f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up21==opponentMoves[i2]){
                            up21f = false;
                            break;
                        }
                    }
                    up9f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up9==opponentMoves[i2]){
                            up9f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 21 ours, up 11 free
                if(!checkwin) {
                    up21f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up21==secondMoves[i2]){
                            up21f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 11 ours, up 1 free
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                move = cell;
            }

            // checkwin and move carry over from the previous cell when this one is outside the
            // rows. The first accepted match in secondMoves order wins.
            if(checkwin && isFree(move)){
                chosenMove = move;
                return true;
            }
        }

        return false;

    }

/**
 * Searches the move lists for a fixed pattern of cells around one of the second player's moves. On
 * a match it stores the move to play in chosenMove.
 */
	/**
	 * Returns true and sets chosenMove at the first second-player move whose pattern matches and
	 * whose move cell passes isFree. Otherwise it returns false and leaves chosenMove as it was.
	 */
	public boolean findWinningMoveHigh() {
		boolean set = false;
    	boolean found = false;
    	int cell = 0;
    	int center = 0;
    	
		// Look for a pattern of cells around each of the second player's moves
		for(int scnd=0;scnd<=secondCount;scnd++){
			boolean col = false;
			center = secondMoves[scnd];
			// Only cells with tens digit 5 to 9 and units digit 0 to 5
			for(int i=50;i<=90;i=i+10){
				for(int k=i;k<=i+5;k++){
					if((center)==k){
						col = true;
						break;
					}
				}
				if(col) break;
			}

			if(col){
				// Example for centre 73: cell 55, cell2 46, cell3 64, cell4 37, cell5 54, cell6
				// 44, cell7 34, cell8 74, cell9 24.
				cell = center-9-9;
				int cell2 = cell-9;
				int cell3 = center - 9;
				int cell4 = cell2 - 9;
				int cell5 = cell3 - 10;
				int cell6 = cell5 - 10;
				int cell7 = cell6 - 10;
				int cell8 = cell3 + 10;
				int cell9 = cell7 - 10;
				
				// An s flag starts false and is set only if that cell is one of the second
				// player's moves. An f flag starts true and is cleared only if the cell is an
				// opponent move, so it also holds for an empty cell.
				boolean s20 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell==secondMoves[i]) {s20 = true; break;}
				}
				boolean s11 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell2==secondMoves[i]) {s11 = true; break;}
				}
				boolean f10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell3==opponentMoves[i]) {f10 = false; break;}
				}
				boolean f1 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell4==opponentMoves[i]) {f1 = false; break;}
				}
				boolean s0 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell5==secondMoves[i]) {s0 = true; break;}
				}
				boolean s_9 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell6==secondMoves[i]) {s_9 = true; break;}
				}
				boolean f_10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell7==opponentMoves[i]) {f_10 = false; break;}
				}
				boolean f_19 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell8==opponentMoves[i]) {f_19 = false; break;}
				}
				boolean f_20 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell9==opponentMoves[i]) {f_20 = false; break;}
				}
				// All nine conditions must hold at once for the pattern to match.
				if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
					found = true;
				else
					found = false;
				
				// Try other arrangements of the same cells
				if(!found){
					// Each retry recomputes only some flags and keeps the rest from the previous
					// attempt, so reordering these blocks changes which arrangements are tested.
					// f10, f_19 and f_20 are never recomputed.
					s_9 = true;
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
		    	}
				if(!found){
		    		s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
		    		f_10 = true;
					s11 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell2==opponentMoves[i]) {s11 = false; break;}
					}
					f1 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell4==secondMoves[i]) {f1 = true; break;}
					}
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s20 = true;
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					s11 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell2==secondMoves[i]) {s11 = true; break;}
					}
					f_10 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell==opponentMoves[i]) {s20 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
    				s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					s0 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				// The move to play
				cell = cell3;
			}
			
			if(found == true){
				// cell3 is only required not to be an opponent move, so isFree decides whether it
				// can actually be played. The first free match ends the search.
				if(isFree(cell)){
					chosenMove = cell;
					set = true;
					break;
				}
			}
		}
    	return set;
	}

	/**
	 * Same search as findWinningMoveHigh, but with centres one tens digit lower and cell5 and
	 * cell8 placed above cell3 instead of around it.
	 */
	public boolean findWinningMoveLow() {
		boolean set = false;
    	boolean found = false;
    	int cell = 0;
    	int center = 0;
		// Look for a pattern of cells around each of the second player's moves
		for(int scnd=0;scnd<=secondCount;scnd++){
			boolean col = false;
			center = secondMoves[scnd];
			// Only cells with tens digit 4 to 8 and units digit 0 to 5
			for(int i=40;i<=80;i=i+10){
				for(int k=i;k<=i+5;k++){
					if(center==k){
						col = true;
						break;
					}
				}
				if(col) break;
			}
			if(col){
				// Example for centre 63: cell 45, cell2 36, cell3 54, cell4 27, cell5 64, cell6
				// 44, cell7 34, cell8 74, cell9 24.
				cell = center-9-9;
				int cell2 = cell-9;
				int cell3 = center - 9;
				int cell4 = cell2 - 9;
				// Here cell5 is cell3+10 and cell8 is cell3+20. In the high search they are
				// cell3-10 and cell3+10.
				int cell5 = cell3 + 10;
				int cell6 = cell3 - 10;
				int cell7 = cell6 - 10;
				int cell8 = cell5 + 10;
				int cell9 = cell7 - 10;
				
				boolean s20 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell==secondMoves[i]) {s20 = true; break;}
				}
				boolean s11 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell2==secondMoves[i]) {s11 = true; break;}
				}
				boolean f10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell3==opponentMoves[i]) {f10 = false; break;}
				}
				boolean f1 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell4==opponentMoves[i]) {f1 = false; break;}
				}
				boolean s0 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell5==secondMoves[i]) {s0 = true; break;}
				}
				boolean s_9 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell6==secondMoves[i]) {s_9 = true; break;}
				}
				boolean f_10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell7==opponentMoves[i]) {f_10 = false; break;}
				}
				boolean f_19 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell8==opponentMoves[i]) {f_19 = false; break;}
				}
				boolean f_20 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell9==opponentMoves[i]) {f_20 = false; break;}
				}
				if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
					found = true;
				else
					found = false;
				
				// Try other arrangements of the same cells
				if(!found){
					// Flags carry over between retries exactly as in findWinningMoveHigh, so the
					// order of these blocks matters.
					s_9 = true;
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
		    	}
				if(!found){
		    		s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
		    		f_10 = true;
					s11 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell2==opponentMoves[i]) {s11 = false; break;}
					}
					f1 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell4==secondMoves[i]) {f1 = true; break;}
					}
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s20 = true;
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					s11 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell2==secondMoves[i]) {s11 = true; break;}
					}
					f_10 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell==opponentMoves[i]) {s20 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
    				s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					s0 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				// The move to play
				cell = cell3;
			}
			
			if(found == true){
				// The move is taken only if isFree accepts cell3. Otherwise the scan continues
				// with the next second-player move.
				if(isFree(cell)){
					chosenMove = cell;
					set = true;
					break;
				}
			}
		}
    	return set;
	}

/**
 * Holds two move lists and writes a found cell to chosenMove. Each count is the index of the last
 * filled entry, not a length. Every scan runs from 0 up to and including the count, so an array
 * needs count + 1 entries and a count of -1 means no moves.
 */
    /**
     * Looks for a free cell next to one of the second player's moves where the surrounding
     * cells match one of several owned/free patterns; stores it in chosenMove when found.
     */
    public boolean findForkCell() {

        int cell = 0;
        boolean found = false;

        // Moves are tried in array order. The first one whose pattern matches and whose cell
        // passes isFree wins, so earlier entries take priority.
        for (int j = 0; j <= secondCount; j++) {
            // only moves in 40-45, 50-55, 60-65 or 70-75 are considered
            boolean DOF = false;
            for (int m = 40; m <= 70; m += 10) {
                for (int x = 0; x <= 5; x++) {
                    int num = m + x;
                    if (secondMoves[j] == num) {
                        DOF = true;
                        break;
                    }
                }
                // The break above leaves only the inner loop; this flag ends the outer one as
                // well.
                if (DOF) {
                    break;
                }
            }
            if (DOF) {
                // Offsets from the move s are calc1 = s-18, calc2 = s-27, cell = s-9, calc3 =
                // s-36, calc4 = s+1, calc5 = s+11, calc6 = s-19, calc7 = s+21 and calc8 = s-29.
                // For s = 42 they are 24, 15, 33, 6, 43, 53, 23, 63 and 13.
                int calc1 = secondMoves[j] - 18;
                int calc2 = calc1 - 9;

                cell = secondMoves[j] - 9;

                int calc3 = calc2 - 9;

                int calc4 = cell + 10;
                int calc5 = calc4 + 10;

                int calc6 = cell - 10;

                int calc7 = calc5 + 10;
                int calc8 = calc6 - 10;

                // A flag that starts false means the second player holds that cell. A flag that
                // starts true means only that the opponent does not, so a cell the second player
                // already holds still passes it. Values are matched by equality alone, so an
                // offset that neither array contains fails every ownership test and passes every
                // not-held test.
                boolean calc1Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc1 == secondMoves[m]) {
                        calc1Ok = true;
                        break;
                    }
                }

                boolean calc2Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc2 == secondMoves[m]) {
                        calc2Ok = true;
                        break;
                    }
                }

                // cellOk only rules out the opponent. chosenMove is set only when isFree(cell)
                // also returns true.
                boolean cellOk = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (cell == opponentMoves[m]) {
                        cellOk = false;
                        break;
                    }
                }

                boolean calc3Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc3 == opponentMoves[m]) {
                        calc3Ok = false;
                        break;
                    }
                }

                boolean calc4Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc4 == secondMoves[m]) {
                        calc4Ok = true;
                        break;
                    }
                }

                boolean calc5Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc5 == secondMoves[m]) {
                        calc5Ok = true;
                        break;
                    }
                }

                boolean calc6Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc6 == opponentMoves[m]) {
                        calc6Ok = false;
                        break;
                    }
                }

                boolean calc7Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc7 == opponentMoves[m]) {
                        calc7Ok = false;
                        break;
                    }
                }

                boolean calc8Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc8 == opponentMoves[m]) {
                        calc8Ok = false;
                        break;
                    }
                }

                // First pattern: calc1, calc2, calc4 and calc5 owned; cell, calc3, calc6, calc7
                // and calc8 not held by the opponent.
                if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                    found = true;
                } else {
                    found = false;
                }

                // Each fallback below re-tests only the flags it changes and keeps the rest from
                // the block before it, so the blocks must stay in this order. Here calc6 must be
                // owned and calc5 not held by the opponent.
                if (!found) {
                    calc5Ok = true;
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc6 keeps its owned result from the block above. calc5 must now be owned and
                // calc4 not held by the opponent.
                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc3 and calc4 become owned, while calc2 and calc6 need only be free of the
                // opponent. calc5 keeps its owned result from the block above.
                if (!found) {
                    calc6Ok = true;
                    calc2Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc2 == opponentMoves[m]) {
                            calc2Ok = false;
                            break;
                        }
                    }
                    calc3Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc3 == secondMoves[m]) {
                            calc3Ok = true;
                            break;
                        }
                    }
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc6 must be owned and calc5 not held by the opponent. calc3 and calc4 stay
                // owned and calc2 stays not-held from the block above.
                if (!found) {
                    calc6Ok = false;
                    calc5Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc5 must be owned and calc4 not held by the opponent. calc6 stays owned from
                // the block above.
                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc1 and calc6 switch to not-held, and calc2 and calc4 go back to owned. calc3
                // and calc5 keep their owned results from earlier blocks.
                if (!found) {
                    calc1Ok = true;
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }

                    calc2Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc2 == secondMoves[m]) {
                            calc2Ok = true;
                            break;
                        }
                    }

                    calc6Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc1 == opponentMoves[m]) {
                            calc1Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc5Ok keeps its owned result from the block above but is not read here;
                // calc5Free takes its place, with calc6 owned.
                if (!found) {
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    boolean calc5Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Free = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Free && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc4Free replaces calc4Ok, which stays owned but is not read. calc6 keeps its
                // owned result from the block above.
                if (!found) {
                    boolean calc5Owned = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Owned = true;
                            break;
                        }
                    }

                    boolean calc4Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Free = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Free && calc5Owned && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // If isFree rejects the cell, the search moves on to the next move instead of
            // returning.
            if (found) {
                if (isFree(cell)) {
                    chosenMove = cell;
                    return true;
                }
            }
        }

        // Reached when no move in range matches any pattern with a cell that isFree accepts.
        return false;
    }

    /**
     * Same search as findForkCell, for moves in 40-65, with calc6 and calc7 above the cell
     * and calc8 directly below it.
     */
    public boolean findForkCellAlt() {

        int cell = 0;
        boolean found = false;

        for (int j = 0; j <= secondCount; j++) {
            // only moves in 40-45, 50-55 or 60-65 are considered
            boolean DOF = false;

            // With s at most 65, the highest offset, calc7 = s+31, is at most 96. findForkCell
            // reaches the same 96 from s = 75 with s+21.
            for (int m = 40; m <= 60; m += 10) {
                for (int x = 0; x <= 5; x++) {
                    int num = m + x;
                    if (secondMoves[j] == num) {
                        DOF = true;
                        break;
                    }
                }
                if (DOF) {
                    break;
                }
            }
            if (DOF) {

                // Offsets from s are the same as in findForkCell except calc6 = s+21, calc7 = s+31
                // and calc8 = s-19. For s = 42: calc1 24, calc2 15, cell 33, calc3 6, calc4 43,
                // calc5 53, calc6 63, calc7 73, calc8 23.
                int calc1 = secondMoves[j] - 18;

                int calc2 = calc1 - 9;

                cell = secondMoves[j] - 9;

                int calc3 = calc2 - 9;

                int calc4 = cell + 10;
                int calc5 = calc4 + 10;
                int calc6 = calc5 + 10;
                int calc7 = calc6 + 10;
                int calc8 = cell - 10;

                boolean calc1Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc1 == secondMoves[m]) {
                        calc1Ok = true;
                        break;
                    }
                }

                boolean calc2Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc2 == secondMoves[m]) {
                        calc2Ok = true;
                        break;
                    }
                }

                // As in findForkCell, cellOk only rules out the opponent; isFree(cell) must also
                // return true before chosenMove is set.
                boolean cellOk = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (cell == opponentMoves[m]) {
                        cellOk = false;
                        break;
                    }
                }

                boolean calc3Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc3 == opponentMoves[m]) {
                        calc3Ok = false;
                        break;
                    }
                }

                boolean calc4Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc4 == secondMoves[m]) {
                        calc4Ok = true;
                        break;
                    }
                }

                boolean calc5Ok = false;
                for (int m = 0; m <= secondCount; m++) {
                    if (calc5 == secondMoves[m]) {
                        calc5Ok = true;
                        break;
                    }
                }

                boolean calc6Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc6 == opponentMoves[m]) {
                        calc6Ok = false;
                        break;
                    }
                }

                boolean calc7Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc7 == opponentMoves[m]) {
                        calc7Ok = false;
                        break;
                    }
                }

                boolean calc8Ok = true;
                for (int m = 0; m <= firstCount; m++) {
                    if (calc8 == opponentMoves[m]) {
                        calc8Ok = false;
                        break;
                    }
                }

                // The same nine patterns follow in the same order as in findForkCell. Each later
                // block relies on flags left by the earlier ones, so none can be moved or removed
                // alone.
                if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                    found = true;
                } else {
                    found = false;
                }

                // Second pattern: calc6 owned and calc5 not held by the opponent. Here calc6 is
                // one of the offsets above the cell, not below it.
                if (!found) {
                    calc5Ok = true;
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc6Ok = true;
                    calc2Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc2 == opponentMoves[m]) {
                            calc2Ok = false;
                            break;
                        }
                    }
                    calc3Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc3 == secondMoves[m]) {
                            calc3Ok = true;
                            break;
                        }
                    }
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc6Ok = false;
                    calc5Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Ok = false;
                            break;
                        }
                    }
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc4Ok = true;
                    calc5Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Ok = true;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Ok = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // calc3 and calc5 still carry owned results from earlier blocks; only calc1,
                // calc2, calc4 and calc6 are re-tested.
                if (!found) {
                    calc1Ok = true;
                    calc4Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc4 == secondMoves[m]) {
                            calc4Ok = true;
                            break;
                        }
                    }

                    calc2Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc2 == secondMoves[m]) {
                            calc2Ok = true;
                            break;
                        }
                    }

                    calc6Ok = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc6 == opponentMoves[m]) {
                            calc6Ok = false;
                            break;
                        }
                    }

                    for (int m = 0; m <= firstCount; m++) {
                        if (calc1 == opponentMoves[m]) {
                            calc1Ok = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Ok && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    calc6Ok = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc6 == secondMoves[m]) {
                            calc6Ok = true;
                            break;
                        }
                    }
                    boolean calc5Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc5 == opponentMoves[m]) {
                            calc5Free = false;
                            break;
                        }
                    }
                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Ok && calc5Free && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    boolean calc5Owned = false;
                    for (int m = 0; m <= secondCount; m++) {
                        if (calc5 == secondMoves[m]) {
                            calc5Owned = true;
                            break;
                        }
                    }

                    boolean calc4Free = true;
                    for (int m = 0; m <= firstCount; m++) {
                        if (calc4 == opponentMoves[m]) {
                            calc4Free = false;
                            break;
                        }
                    }

                    if (calc1Ok && calc2Ok && cellOk && calc3Ok && calc4Free && calc5Owned && calc6Ok && calc7Ok && calc8Ok) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // If isFree rejects the cell, the search continues with the next move.
            if (found) {
                if (isFree(cell)) {
                    chosenMove = cell;
                    return true;
                }
            }
        }

        return false;
    }

// Fork-move searches: each one scans the second player's moves for a pattern of own and free
// cells around a move and, when a pattern matches, picks the cell 18 above that move.
    // Scans moves in cells 22-27 and 32-37
    public boolean findForkMoveLow() {
        int m0x8 = 0;
        boolean foundFork = false;

        // Moves are tried in array order, and the first one whose pattern matches and whose m0x8
        // passes isFree wins.
        for (int j = 0; j <= secondCount; j++) {
            int m = secondMoves[j];
            boolean found22 = false;
            for (int k1 = 22; k1 <= 32; k1 += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == k1 + k) {
                        found22 = true;
                        break;
                    }
                }
                if (found22)
                    break;
            }

            if (found22) {
                int m0x0 = m;
                // For m = 22: m0x1 = 13, m0x2 = 4, m0x3 = 31, m0x8 = 40, m0x9 = 30, and m0x4..m0x7
                // = 50, 60, 70, 80. The run m0x2, m0x1, m, m0x3, m0x8 steps by 9, and the run
                // m0x9, m0x8, m0x4..m0x7 steps by 10, so m0x8 is the one cell both runs share.
                // These cells are only compared with move values and never used as indices, so one
                // that falls outside the board just never matches a move.
                int m0x1 = m0x0 - 9;
                int m0x2 = m0x1 - 9;
                m0x8 = m0x0 + 18;
                int m0x3 = m0x0 + 9;
                int m0x4 = m0x8 + 10;
                int m0x5 = m0x4 + 10;
                int m0x6 = m0x5 + 10;
                int m0x7 = m0x6 + 10;
                int m0x9 = m0x8 - 10;

                // Each okM0xN tells whether that cell meets the pattern currently tested
                boolean okM0x1 = false;
                // First pattern: m0x1, m0x2, m0x4 and m0x5 must be own moves, and m0x3, m0x6,
                // m0x7, m0x8 and m0x9 must not be opponent moves. The "not opponent" checks also
                // accept a cell the second player already holds.
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x1 == secondMoves[i]) {
                        okM0x1 = true;
                        break;
                    }
                }
                boolean okM0x2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x2 == secondMoves[i]) {
                        okM0x2 = true;
                        break;
                    }
                }
                boolean okM0x8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x8 == opponentMoves[i]) {
                        okM0x8 = false;
                        break;
                    }
                }
                boolean okM0x3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x3 == opponentMoves[i]) {
                        okM0x3 = false;
                        break;
                    }
                }
                boolean okM0x4 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x4 == secondMoves[i]) {
                        okM0x4 = true;
                        break;
                    }
                }
                boolean okM0x5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x5 == secondMoves[i]) {
                        okM0x5 = true;
                        break;
                    }
                }
                boolean okM0x6 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x6 == opponentMoves[i]) {
                        okM0x6 = false;
                        break;
                    }
                }
                boolean okM0x7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x7 == opponentMoves[i]) {
                        okM0x7 = false;
                        break;
                    }
                }
                boolean okM0x9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x9 == opponentMoves[i]) {
                        okM0x9 = false;
                        break;
                    }
                }
                // All nine patterns share one shape. Two of m0x1..m0x3 are own and the third is
                // not the opponent's, and the same holds for m0x4..m0x6. m0x7, m0x8 and m0x9 are
                // never the opponent's in any pattern.
                foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;

                // Each fallback recomputes only the flags that differ from the previous pattern
                // and keeps the rest. Dropping or reordering a step leaves stale flags and tests a
                // pattern nobody meant. Here m0x6 becomes own and m0x5 the open cell.
                if (!foundFork) {
                    okM0x5 = true;
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x5 becomes own and m0x4 the open cell. m0x3 is still the open cell of the
                // first group.
                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // The first group switches: m0x3 becomes own and m0x2 the open cell. The second
                // group starts over with m0x6 open, so m0x4 is checked as own again after the
                // previous step cleared it.
                if (!foundFork) {
                    okM0x6 = true;
                    okM0x2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x2 == opponentMoves[i]) {
                            okM0x2 = false;
                            break;
                        }
                    }
                    okM0x3 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x3 == secondMoves[i]) {
                            okM0x3 = true;
                            break;
                        }
                    }
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x6 becomes own and m0x5 the open cell, with m0x2 still open.
                if (!foundFork) {
                    okM0x6 = false;
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x5 becomes own and m0x4 the open cell, with m0x2 still open.
                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // The first group switches to m0x1 open with m0x2 and m0x3 own. The second group
                // starts over with m0x6 open.
                if (!foundFork) {
                    okM0x1 = true;
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    okM0x2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x2 == secondMoves[i]) {
                            okM0x2 = true;
                            break;
                        }
                    }
                    okM0x6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x1 == opponentMoves[i]) {
                            okM0x1 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x6 becomes own and m0x5 the open cell, with m0x1 still open.
                if (!foundFork) {
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // Last pattern: m0x5 own and m0x4 open, with m0x1 open. Any further pattern must
                // go after this step, because each step relies on the flags the one before it
                // left.
                if (!foundFork) {
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    okM0x4 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }
            }
            // A pattern match alone is not enough: m0x8 must also pass isFree. Otherwise the scan
            // goes on to the next move.
            if (foundFork && isFree(m0x8)) {
                chosenMove = m0x8;
                return true;
            }
        }
        return false;
    }

    // Scans moves in cells 22-27, 32-37 and 42-47
    public boolean findForkMoveHigh() {
        int m0x8 = 0;
        boolean foundFork = false;

        // Same search as findForkMoveLow, but the k1 loop also reaches 42-47, and the step-10 run
        // is laid out differently around m0x8.
        for (int j = 0; j <= secondCount; j++) {
            int m = secondMoves[j];
            boolean found22 = false;
            for (int k1 = 22; k1 <= 42; k1 += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (m == k1 + k) {
                        found22 = true;
                        break;
                    }
                }
                if (found22)
                    break;
            }

            if (found22) {
                int m0x0 = m;
                int m0x1 = m0x0 - 9;
                int m0x2 = m0x1 - 9;
                m0x8 = m0x0 + 18;
                int m0x3 = m0x0 + 9;
                int m0x4 = m0x8 + 10;
                int m0x5 = m0x4 + 10;
                // For m = 22: m0x1 = 13, m0x2 = 4, m0x3 = 31, m0x8 = 40, m0x6 = 30, m0x9 = 20,
                // m0x4 = 50, m0x5 = 60, m0x7 = 70. The step-10 run is m0x9, m0x6, m0x8, m0x4,
                // m0x5, m0x7, so here m0x6 sits before m0x8, not after it as in findForkMoveLow.
                // The highest cell computed is 47 + 48 = 95.
                int m0x6 = m0x8 - 10;
                int m0x7 = m0x5 + 10;
                int m0x9 = m0x6 - 10;

                // Each okM0xN tells whether that cell meets the pattern currently tested
                boolean okM0x1 = false;
                // First pattern: m0x1, m0x2, m0x4 and m0x5 must be own moves, and m0x3, m0x6,
                // m0x7, m0x8 and m0x9 must not be opponent moves. As in findForkMoveLow, a cell
                // the second player holds also passes a "not opponent" check.
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x1 == secondMoves[i]) {
                        okM0x1 = true;
                        break;
                    }
                }
                boolean okM0x2 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x2 == secondMoves[i]) {
                        okM0x2 = true;
                        break;
                    }
                }
                boolean okM0x8 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x8 == opponentMoves[i]) {
                        okM0x8 = false;
                        break;
                    }
                }
                boolean okM0x3 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x3 == opponentMoves[i]) {
                        okM0x3 = false;
                        break;
                    }
                }
                boolean okM0x4 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x4 == secondMoves[i]) {
                        okM0x4 = true;
                        break;
                    }
                }
                boolean okM0x5 = false;
                for (int i = 0; i <= secondCount; i++) {
                    if (m0x5 == secondMoves[i]) {
                        okM0x5 = true;
                        break;
                    }
                }
                boolean okM0x6 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x6 == opponentMoves[i]) {
                        okM0x6 = false;
                        break;
                    }
                }
                boolean okM0x7 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x7 == opponentMoves[i]) {
                        okM0x7 = false;
                        break;
                    }
                }
                boolean okM0x9 = true;
                for (int i = 0; i <= firstCount; i++) {
                    if (m0x9 == opponentMoves[i]) {
                        okM0x9 = false;
                        break;
                    }
                }
                // The nine steps below test the same combinations in the same order as
                // findForkMoveLow. Only the flags that change are recomputed, so the order of the
                // steps must be kept.
                foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;

                if (!foundFork) {
                    okM0x5 = true;
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x3 becomes own and m0x2 the open cell. The second group starts over with m0x6
                // open, which here is the cell just before m0x8.
                if (!foundFork) {
                    okM0x6 = true;
                    okM0x2 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x2 == opponentMoves[i]) {
                            okM0x2 = false;
                            break;
                        }
                    }
                    okM0x3 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x3 == secondMoves[i]) {
                            okM0x3 = true;
                            break;
                        }
                    }
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x6 = false;
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x4 = true;
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                // m0x1 becomes the open cell with m0x2 and m0x3 own. The second group starts over
                // with m0x6 open.
                if (!foundFork) {
                    okM0x1 = true;
                    okM0x4 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x4 == secondMoves[i]) {
                            okM0x4 = true;
                            break;
                        }
                    }
                    okM0x2 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x2 == secondMoves[i]) {
                            okM0x2 = true;
                            break;
                        }
                    }
                    okM0x6 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x6 == opponentMoves[i]) {
                            okM0x6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x1 == opponentMoves[i]) {
                            okM0x1 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x6 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x6 == secondMoves[i]) {
                            okM0x6 = true;
                            break;
                        }
                    }
                    okM0x5 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x5 == opponentMoves[i]) {
                            okM0x5 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }

                if (!foundFork) {
                    okM0x5 = false;
                    for (int i = 0; i <= secondCount; i++) {
                        if (m0x5 == secondMoves[i]) {
                            okM0x5 = true;
                            break;
                        }
                    }
                    okM0x4 = true;
                    for (int i = 0; i <= firstCount; i++) {
                        if (m0x4 == opponentMoves[i]) {
                            okM0x4 = false;
                            break;
                        }
                    }
                    foundFork = okM0x1 && okM0x2 && okM0x8 && okM0x3 && okM0x4 && okM0x5 && okM0x6 && okM0x7 && okM0x9;
                }
            }
            // m0x8 and foundFork are declared outside the loop. A true return happens only when
            // this move's pattern matched and m0x8 passes isFree.
            if (foundFork && isFree(m0x8)) {
                chosenMove = m0x8;
                return true;
            }
        }
        return false;
    }

/**
 * Both move lists are scanned from index 0 through their counter inclusive, so each counter is the
 * index of the last entry, not a count. Each array needs at least counter + 1 slots, and a counter
 * of -1 means the list is empty.
 */
    // For each AI move in the scanned area, tests several patterns of AI stones and open cells
    // around the cell at move + 18; the first such cell that is free becomes the selected move.
    public boolean findBlockingMove2() {
        int x;
        int e;
        int g;
        int h;
        // Starts at 0 only so that i is definitely assigned before isFree(i). That call is reached
        // only once q is true, and q becomes true only after an in-range pass has set i.
        int i = 0;
        int j;
        int k;
        int l;
        int m;
        int n;
        int o;
        int p;
        int row;
        int col;
        boolean inRange;
        boolean q = false;
        boolean r;
        boolean s;
        boolean t;
        boolean u;
        boolean v;
        boolean w;
        boolean z;
        boolean aa;
        boolean y;
        boolean lFree;
        boolean lTaken;
        boolean kFree;

        // AI moves are tried in stored order and the first match wins. With secondCount at -1 the loop
        // never runs and the method returns false.
        for (x = 0; x <= secondCount; x++) {
            e = secondMoves[x];
            inRange = false;
            // Accepts e only in 22-27, 32-37, 42-47 or 52-57. Any other AI move is skipped without
            // tests.
            for (row = 22; row <= 52; row += 10) {
                for (col = 0; col <= 5; col++) {
                    if (e == (row + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // All cells are fixed offsets from e. For e = 22: g 13, h 4, i 40, j 31, k 50, l
                // 30, m 20, o 60, p 10.
                g = e - 9;
                h = g - 9;
                i = e + 18;
                j = e + 9;
                k = i + 10;
                l = i - 10;
                m = l - 10;
                o = k + 10;
                p = m - 10;

                // t, u, s and v mean "this cell is an AI move". w, z, r, aa and y mean "this cell
                // is not in opponentMoves", which also holds when the AI owns it. Every check is a
                // linear scan.
                t = false;
                for (n = 0; n <= secondCount; n++) {
                    if (g == secondMoves[n]) {
                        t = true;
                        break;
                    }
                }

                u = false;
                for (n = 0; n <= secondCount; n++) {
                    if (h == secondMoves[n]) {
                        u = true;
                        break;
                    }
                }

                w = true;
                for (n = 0; n <= firstCount; n++) {
                    if (i == opponentMoves[n]) {
                        w = false;
                        break;
                    }
                }

                z = true;
                for (n = 0; n <= firstCount; n++) {
                    if (j == opponentMoves[n]) {
                        z = false;
                        break;
                    }
                }

                s = false;
                for (n = 0; n <= secondCount; n++) {
                    if (k == secondMoves[n]) {
                        s = true;
                        break;
                    }
                }

                v = false;
                for (n = 0; n <= secondCount; n++) {
                    if (l == secondMoves[n]) {
                        v = true;
                        break;
                    }
                }

                r = true;
                for (n = 0; n <= firstCount; n++) {
                    if (m == opponentMoves[n]) {
                        r = false;
                        break;
                    }
                }

                aa = true;
                for (n = 0; n <= firstCount; n++) {
                    if (o == opponentMoves[n]) {
                        aa = false;
                        break;
                    }
                }

                y = true;
                for (n = 0; n <= firstCount; n++) {
                    if (p == opponentMoves[n]) {
                        y = false;
                        break;
                    }
                }

                // Stage 1: g, h, k and l are AI moves, and i, j, m, o and p are not the first
                // player's.
                if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                    q = true;
                }
                else {
                    q = false;
                }

                // Later stages never reset the flags. Each rewrites a few and inherits the rest
                // from the stage before, so reordering or inserting stages changes what every
                // later stage tests. w, aa and y are never rewritten, so i, o and p must be clear
                // of the first player in every pattern.
                if (!q) {
                    // Stage 2: l must be clear of the first player and m must be an AI move.
                    v = true;
                    r = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (m == secondMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (l == opponentMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 3: k clear of the first player and l an AI move. m stays required as
                    // an AI move from stage 2.
                    s = true;
                    v = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (l == secondMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (k == opponentMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    // Stage 4: h clear, j an AI move, k an AI move again, and m clear again. l is
                    // still required as an AI move from stage 3.
                    r = true;
                    u = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (h == opponentMoves[n]) {
                            u = false;
                            break;
                        }
                    }

                    z = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (j == secondMoves[n]) {
                            z = true;
                            break;
                        }
                    }

                    s = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (k == secondMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (m == opponentMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 5 runs stage 2's tests on l and m, but with h clear and j taken as
                    // inherited from stage 4.
                    r = false;
                    v = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (l == opponentMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    for (n = 0; n <= secondCount; n++) {
                        if (m == secondMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    // Stage 6 runs stage 3's tests on k and l under stage 4's h and j.
                    s = true;
                    v = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (l == secondMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (k == opponentMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    // Stage 7: g clear of the first player, h and k AI moves, m clear. j and l
                    // remain required as AI moves from earlier stages.
                    t = true;
                    s = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (k == secondMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    u = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (h == secondMoves[n]) {
                            u = true;
                            break;
                        }
                    }

                    r = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (m == opponentMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (g == opponentMoves[n]) {
                            t = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 8: m an AI move and l clear. lFree replaces v in this test only, so v
                    // keeps meaning l is an AI move.
                    r = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (m == secondMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    lFree = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (l == opponentMoves[n]) {
                            lFree = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (lFree) && (r) && (aa) && (y);
                }

                if (!q) {
                    // Stage 9: k clear and l an AI move. m is still required as an AI move from
                    // stage 8.
                    lTaken = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (l == secondMoves[n]) {
                            lTaken = true;
                            break;
                        }
                    }

                    kFree = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (k == opponentMoves[n]) {
                            kFree = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (kFree) && (lTaken) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

            }

            // Even a matching pattern is used only if isFree accepts i. Otherwise the scan moves
            // on to the next AI move.
            if ((q)) {
                if (isFree(i)) {
                    chosenMove = i;
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Same nine stages and the same flag inheritance as findBlockingMove2, with two differences.
     * It also accepts AI moves at 62-67. It uses a different set of offsets for k, l, m, o and p,
     * so a match here covers a different arrangement of cells.
     */
    public boolean findBlockingMoveWide() {
        int x;
        int e;
        int g;
        int h;
        int i = 0;
        int j;
        int k;
        int l;
        int m;
        int n;
        int o;
        int p;
        int row;
        int col;
        boolean inRange;
        boolean q = false;
        boolean r;
        boolean s;
        boolean t;
        boolean u;
        boolean v;
        boolean w;
        boolean z;
        boolean aa;
        boolean y;
        boolean lFree;
        boolean lTaken;
        boolean kFree;

        for (x = 0; x <= secondCount; x++) {
            e = secondMoves[x];
            inRange = false;
            // The extra pass at row 62 admits cells 62-67.
            for (row = 22; row <= 62; row += 10) {
                for (col = 0; col <= 5; col++) {
                    if (e == (row + col)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }

            if (inRange) {
                // For e = 22: g 13, h 4, i 40, j 31, k 30, l 20, m 10, o 50, p 0. So k, l and m
                // step down from i by 10 each, o lies above i, and p can reach 0.
                g = e - 9;
                h = g - 9;
                i = e + 18;
                j = e + 9;
                k = i - 10;
                l = k - 10;
                m = l - 10;
                o = i + 10;
                p = m - 10;

                // Flag meanings match findBlockingMove2. Membership is by plain integer equality,
                // so offsets that fall outside the listed moves simply never match an AI move and
                // always count as clear of the first player.
                t = false;
                for (n = 0; n <= secondCount; n++) {
                    if (g == secondMoves[n]) {
                        t = true;
                        break;
                    }
                }

                u = false;
                for (n = 0; n <= secondCount; n++) {
                    if (h == secondMoves[n]) {
                        u = true;
                        break;
                    }
                }

                w = true;
                for (n = 0; n <= firstCount; n++) {
                    if (i == opponentMoves[n]) {
                        w = false;
                        break;
                    }
                }

                z = true;
                for (n = 0; n <= firstCount; n++) {
                    if (j == opponentMoves[n]) {
                        z = false;
                        break;
                    }
                }

                s = false;
                for (n = 0; n <= secondCount; n++) {
                    if (k == secondMoves[n]) {
                        s = true;
                        break;
                    }
                }

                v = false;
                for (n = 0; n <= secondCount; n++) {
                    if (l == secondMoves[n]) {
                        v = true;
                        break;
                    }
                }

                r = true;
                for (n = 0; n <= firstCount; n++) {
                    if (m == opponentMoves[n]) {
                        r = false;
                        break;
                    }
                }

                aa = true;
                for (n = 0; n <= firstCount; n++) {
                    if (o == opponentMoves[n]) {
                        aa = false;
                        break;
                    }
                }

                y = true;
                for (n = 0; n <= firstCount; n++) {
                    if (p == opponentMoves[n]) {
                        y = false;
                        break;
                    }
                }

                // Stage 1 uses the shifted cells: g, h, k and l are AI moves, and i, j, m, o and p
                // are not the first player's.
                if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                    q = true;
                }
                else {
                    q = false;
                }

                // From here on, each stage rewrites only some flags and relies on the values left
                // by the stage before. Changes to one stage therefore affect all stages after it.
                if (!q) {
                    v = true;
                    r = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (m == secondMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (l == opponentMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    s = true;
                    v = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (l == secondMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (k == opponentMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    r = true;
                    u = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (h == opponentMoves[n]) {
                            u = false;
                            break;
                        }
                    }

                    z = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (j == secondMoves[n]) {
                            z = true;
                            break;
                        }
                    }

                    s = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (k == secondMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (m == opponentMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    r = false;
                    v = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (l == opponentMoves[n]) {
                            v = false;
                            break;
                        }
                    }

                    for (n = 0; n <= secondCount; n++) {
                        if (m == secondMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    s = true;
                    v = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (l == secondMoves[n]) {
                            v = true;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (k == opponentMoves[n]) {
                            s = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

                if (!q) {
                    t = true;
                    s = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (k == secondMoves[n]) {
                            s = true;
                            break;
                        }
                    }

                    u = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (h == secondMoves[n]) {
                            u = true;
                            break;
                        }
                    }

                    r = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (m == opponentMoves[n]) {
                            r = false;
                            break;
                        }
                    }

                    for (n = 0; n <= firstCount; n++) {
                        if (g == opponentMoves[n]) {
                            t = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (v) && (r) && (aa) && (y);
                }

                if (!q) {
                    r = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (m == secondMoves[n]) {
                            r = true;
                            break;
                        }
                    }

                    lFree = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (l == opponentMoves[n]) {
                            lFree = false;
                            break;
                        }
                    }

                    q = (t) && (u) && (w) && (z) && (s) && (lFree) && (r) && (aa) && (y);
                }

                if (!q) {
                    lTaken = false;
                    for (n = 0; n <= secondCount; n++) {
                        if (l == secondMoves[n]) {
                            lTaken = true;
                            break;
                        }
                    }

                    kFree = true;
                    for (n = 0; n <= firstCount; n++) {
                        if (k == opponentMoves[n]) {
                            kFree = false;
                            break;
                        }
                    }

                    if ((t) && (u) && (w) && (z) && (kFree) && (lTaken) && (r) && (aa) && (y)) {
                        q = true;
                    }
                    else {
                        q = false;
                    }
                }

            }
            // If i is not accepted, the search continues with later AI moves. It returns false
            // only after every AI move is tried.
            if ((q)) {
                if (isFree(i)) {
                    chosenMove = i;
                    return true;
                }

            }
        }
        return false;
    }
}
