package com.taldanix.tictactoe.ai;

/**
 * Picks a move from two sets of cell numbers: ownCells[0..ownLast] are the own cells and
 * firstMoves[0..opponentLast] are checked as the opponent's cells. A step of 10 is one row, 1 is
 * one column, and 11 is one row and one column together.
 */
public class MoveFinder9
{
	/**
	 * ownLast and opponentLast are inclusive last indices, so -1 means an empty set. bestMove is
	 * written only when a finder returns true.
	 */
	int bestMove, ownLast, opponentLast;
	/**
	 * Both arrays must be set, and each last index must be below its array's length, before either
	 * finder runs.
	 */
	int[] firstMoves, ownCells;

	// Looks for a move 22 past one of the own cells in rows 22..62 (column offsets 0..5)
	// whose surrounding cells match one of several own/opponent patterns.
	public boolean findMoveAscending()
	{
            // the move and its result are kept from the last matching own cell
            boolean found = false;
            // found starts false, so this initial 0 never becomes a move. Later it holds the move
            // that belongs to the current found value.
            int farRight = 0;

            // Own cells are tried in array order, and the first one whose pattern matches and
            // whose move is unoccupied wins.
            for(int ownCell = 0; ownCell <= ownLast; ownCell++)
            {
                boolean flagRightMost = false;

                rows:
                for(int id = 22; id <= 62; id += 10)
                    for(int id2 = 0; id2 <=5; id2++)
                    {
                        // The accepted cells are 22..27, 32..37 up to 62..67, which is 36 values.
                        if(ownCells[ownCell] == id + id2)
                        {
                            flagRightMost = true;
                            break rows;
                        }
                    }

                if(flagRightMost)
                {
                    // left, farLeft and right lie on the step-11 line through the own cell, and
                    // farRight is the candidate move two steps on. For cell 22 they are 11, 0, 33
                    // and 44.
                    int left = ownCells[ownCell] - 11;
                    int farLeft = ownCells[ownCell] - 22;
                    farRight = ownCells[ownCell] + 22;
                    int right = ownCells[ownCell] + 11;
                    // middle, lower, lowerLower and lowerLowest walk back by 10 from farRight, and
                    // upper is 10 past it. For cell 22 they are 34, 24, 14, 4 and 54, and for cell
                    // 67 upper is 99. These numbers are only compared, never used as indices, so
                    // values off the board just match nothing.
                    int middle = ownCells[ownCell] + 22 - 10;
                    int lower = ownCells[ownCell] + 22 - 10 - 10;
                    int lowerLower = ownCells[ownCell] + 22 - 10 - 10 - 10;
                    int lowerLowest = ownCells[ownCell] + 22 - 10 - 10 - 10 - 10;
                    int upper = ownCells[ownCell] + 22 + 10;

                    // leftFree ends true exactly when left is an own cell. The else resets it on
                    // every miss, and the break keeps a hit. A false start is not needed because
                    // the outer loop only runs when ownLast is at least 0.
                    boolean leftFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(left == ownCells[id])
                        {
                            leftFree = true;
                            break;
                        }
                        else
                            leftFree = false;
                    }

                    boolean farLeftFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(farLeft == ownCells[id])
                        {
                            farLeftFree = true;
                            break;
                        }
                        else
                            farLeftFree = false;
                    }

                    // This kind of check ends true unless the cell is among the opponent's cells.
                    // With opponentLast at -1 it stays true.
                    boolean farRightFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(farRight == firstMoves[id])
                        {
                            farRightFree = false;
                            break;
                        }
                    }

                    boolean rightFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(right == firstMoves[id])
                        {
                            rightFree = false;
                            break;
                        }
                    }

                    boolean middleFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(middle == ownCells[id])
                        {
                            middleFree = true;
                            break;
                        }
                        else
                            middleFree = false;
                    }

                    boolean lowerFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(lower == ownCells[id])
                        {
                            lowerFree = true;
                            break;
                        }
                        else
                            lowerFree = false;
                    }

                    boolean lowerLowerFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(lowerLower == firstMoves[id])
                        {
                            lowerLowerFree = false;
                            break;
                        }
                    }

                    boolean lowerLowestFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(lowerLowest == firstMoves[id])
                        {
                            lowerLowestFree = false;
                            break;
                        }
                    }

                    boolean upperFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(upper == firstMoves[id])
                        {
                            upperFree = false;
                            break;
                        }
                    }

                    // In the base pattern, farLeft, left and the own cell are own, with right and
                    // farRight not the opponent's. On the step-10 line, middle and lower are own,
                    // while lowerLower, lowerLowest and upper are not the opponent's.
                    if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                        found = true;
                    else
                        found = false;

                    // Each fallback below reassigns only the flags it names and keeps every other
                    // flag from the stage before it, so the stages are cumulative. Removing or
                    // reordering one changes the pattern of every later stage. This one needs
                    // middle and lowerLower own and lower not the opponent's.
                    if(!found)
                    {
                        lowerFree = true;
                        lowerLowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lowerLower == ownCells[id])
                            {
                                lowerLowerFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lower == firstMoves[id])
                            {
                                lowerFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // This stage needs lower and lowerLower own and middle not the opponent's. The
                    // diagonal part stays as in the base pattern.
                    if(!found)
                    {
                        middleFree = true;
                        lowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lower == ownCells[id])
                            {
                                lowerFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs left, the own cell and right own, with farLeft and
                    // farRight not the opponent's. The step-10 line goes back to middle and lower
                    // own, with lowerLower not the opponent's.
                    if(!found)
                    {
                        lowerLowerFree = true;
                        farLeftFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(farLeft == firstMoves[id])
                            {
                                farLeftFree = false;
                                break;
                            }
                        }
                        rightFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(right == ownCells[id])
                            {
                                rightFree = true;
                                break;
                            }
                        }
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lowerLower == firstMoves[id])
                            {
                                lowerLowerFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // This uses the same diagonal as the stage above, with middle and lowerLower
                    // own and lower not the opponent's.
                    if(!found)
                    {
                        lowerLowerFree = false;
                        lowerFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lower == firstMoves[id])
                            {
                                lowerFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lowerLower == ownCells[id])
                            {
                                lowerLowerFree = true;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        middleFree = true;
                        lowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lower == ownCells[id])
                            {
                                lowerFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs farLeft, the own cell and right own, with left and
                    // farRight not the opponent's. The step-10 line needs middle and lower own,
                    // where lower is kept from the stage above, and lowerLower not the opponent's.
                    if(!found)
                    {
                        leftFree = true;
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        farLeftFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(farLeft == ownCells[id])
                            {
                                farLeftFree = true;
                                break;
                            }
                        }
                        lowerLowerFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lowerLower == firstMoves[id])
                            {
                                lowerLowerFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(left == firstMoves[id])
                            {
                                leftFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        lowerLowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lowerLower == ownCells[id])
                            {
                                lowerLowerFree = true;
                                break;
                            }
                        }
                        lowerFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(lower == firstMoves[id])
                            {
                                lowerFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        lowerFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(lower == ownCells[id])
                            {
                                lowerFree = true;
                                break;
                            }
                        }
                        middleFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(leftFree && farLeftFree && farRightFree && rightFree && middleFree && lowerFree && lowerLowerFree && lowerLowestFree && upperFree)
                            found = true;
                        else
                            found = false;
                    }
                }

                // For an own cell outside the accepted range, found and farRight are left from the
                // last cell inside it, so the same move is tested again here.
                if(found && isUnoccupied(farRight))
                {
                    bestMove = farRight;
                    return true;
                }
            }

            // When no own cell qualifies, bestMove keeps its previous value.
            return false;
	}

	// Looks for a move 22 before one of the own cells in rows 23..73 (column offsets 0..4)
	// whose surrounding cells match one of several own/opponent patterns.
	public boolean findMoveDescending()
	{
            // the move and its result are kept from the last matching own cell
            boolean found = false;
            // found starts false, so this initial 0 never becomes a move.
            int farLeft = 0;

            // Own cells are tried in array order, and the first one whose pattern matches and
            // whose move is unoccupied wins.
            for(int ownCell = 0; ownCell <= ownLast; ownCell++)
            {
                boolean flagBottommost = false;

                cols:
                for(int id = 23; id <= 73; id += 10)
                    for(int id2 = 0; id2 <=4; id2++)
                    {
                        // The accepted cells are 23..27, 33..37 up to 73..77, which is 30 values.
                        if(ownCells[ownCell] == id + id2)
                        {
                            flagBottommost = true;
                            break cols;
                        }
                    }

                if(flagBottommost)
                {
                    // right, farRight and left lie on the step-11 line through the own cell, and
                    // farLeft is the candidate move two steps back. For cell 23 they are 34, 45,
                    // 12 and 1.
                    int right = ownCells[ownCell] + 11;
                    int farRight = ownCells[ownCell] + 22;
                    farLeft = ownCells[ownCell] - 22;
                    int left = ownCells[ownCell] - 11;
                    // middle through upperUpperUpper walk forward by 1 from farLeft, and lower is
                    // 1 before it. For cell 23 they are 2, 3, 4, 5 and 0.
                    int middle = ownCells[ownCell] - 22 + 1;
                    int upper = ownCells[ownCell] - 22 + 1 + 1;
                    int upperUpper = ownCells[ownCell] - 22 + 1 + 1 + 1;
                    int upperUpperUpper = ownCells[ownCell] - 22 + 1 + 1 + 1 + 1;
                    int lower = ownCells[ownCell] - 22 - 1;

                    // rightFree ends true exactly when right is an own cell, because the outer
                    // loop guarantees ownLast is at least 0.
                    boolean rightFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(right == ownCells[id])
                        {
                            rightFree = true;
                            break;
                        }
                        else
                            rightFree = false;
                    }

                    boolean farRightFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(farRight == ownCells[id])
                        {
                            farRightFree = true;
                            break;
                        }
                        else
                            farRightFree = false;
                    }

                    // This kind of check ends true unless the cell is among the opponent's cells.
                    // With opponentLast at -1 it stays true.
                    boolean farLeftFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(farLeft == firstMoves[id])
                        {
                            farLeftFree = false;
                            break;
                        }
                    }

                    boolean leftFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(left == firstMoves[id])
                        {
                            leftFree = false;
                            break;
                        }
                    }

                    boolean middleFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(middle == ownCells[id])
                        {
                            middleFree = true;
                            break;
                        }
                        else
                            middleFree = false;
                    }

                    boolean upperFree = true;
                    for(int id = 0; id <= ownLast; id++)
                    {
                        if(upper == ownCells[id])
                        {
                            upperFree = true;
                            break;
                        }
                        else
                            upperFree = false;
                    }

                    boolean upperUpperFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(upperUpper == firstMoves[id])
                        {
                            upperUpperFree = false;
                            break;
                        }
                    }

                    boolean upperUpperUpperFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(upperUpperUpper == firstMoves[id])
                        {
                            upperUpperUpperFree = false;
                            break;
                        }
                    }

                    boolean lowerFree = true;
                    for(int id = 0; id <= opponentLast; id++)
                    {
                        if(lower == firstMoves[id])
                        {
                            lowerFree = false;
                            break;
                        }
                    }

                    // In the base pattern, right, farRight and the own cell are own, with left and
                    // farLeft not the opponent's. On the step-1 line, middle and upper are own,
                    // while upperUpper, upperUpperUpper and lower are not the opponent's.
                    if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                        found = true;
                    else
                        found = false;

                    // As in findMoveAscending, each fallback keeps every flag it does not reassign
                    // from the stage before it, so the order matters. This one needs middle and
                    // upperUpper own and upper not the opponent's.
                    if(!found)
                    {
                        upperFree = true;
                        upperUpperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upperUpper == ownCells[id])
                            {
                                upperUpperFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upper == firstMoves[id])
                            {
                                upperFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    // This stage needs upper and upperUpper own and middle not the opponent's.
                    if(!found)
                    {
                        middleFree = true;
                        upperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upper == ownCells[id])
                            {
                                upperFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs left, the own cell and right own, with farLeft and
                    // farRight not the opponent's. The step-1 line needs middle and upper own,
                    // with upperUpper not the opponent's.
                    if(!found)
                    {
                        upperUpperFree = true;
                        farRightFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(farRight == firstMoves[id])
                            {
                                farRightFree = false;
                                break;
                            }
                        }
                        leftFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(left == ownCells[id])
                            {
                                leftFree = true;
                                break;
                            }
                        }
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upperUpper == firstMoves[id])
                            {
                                upperUpperFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        upperUpperFree = false;
                        upperFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upper == firstMoves[id])
                            {
                                upperFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upperUpper == ownCells[id])
                            {
                                upperUpperFree = true;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        middleFree = true;
                        upperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upper == ownCells[id])
                            {
                                upperFree = true;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    // The diagonal now needs farRight, the own cell and left own, with right and
                    // farLeft not the opponent's. The step-1 line needs middle and upper own, with
                    // upperUpper not the opponent's.
                    if(!found)
                    {
                        rightFree = true;
                        middleFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(middle == ownCells[id])
                            {
                                middleFree = true;
                                break;
                            }
                        }
                        farRightFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(farRight == ownCells[id])
                            {
                                farRightFree = true;
                                break;
                            }
                        }
                        upperUpperFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upperUpper == firstMoves[id])
                            {
                                upperUpperFree = false;
                                break;
                            }
                        }
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(right == firstMoves[id])
                            {
                                rightFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        upperUpperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upperUpper == ownCells[id])
                            {
                                upperUpperFree = true;
                                break;
                            }
                        }
                        upperFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(upper == firstMoves[id])
                            {
                                upperFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }

                    if(!found)
                    {
                        upperFree = false;
                        for(int id = 0; id <= ownLast; id++)
                        {
                            if(upper == ownCells[id])
                            {
                                upperFree = true;
                                break;
                            }
                        }
                        middleFree = true;
                        for(int id = 0; id <= opponentLast; id++)
                        {
                            if(middle == firstMoves[id])
                            {
                                middleFree = false;
                                break;
                            }
                        }
                        if(rightFree && farRightFree && farLeftFree && leftFree && middleFree && upperFree && upperUpperFree && upperUpperUpperFree && lowerFree)
                            found = true;
                        else
                            found = false;
                    }
                }

                // For an own cell outside the accepted range, found and farLeft are left from the
                // last cell inside it, so the same move is tested again here.
                if(found && isUnoccupied(farLeft))
                {
                    bestMove = farLeft;
                    return true;
                }
            }

            // When no own cell qualifies, bestMove keeps its previous value.
            return false;
	}
}
