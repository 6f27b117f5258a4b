package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell to play by matching fixed patterns around each CPU move. Cells are plain ints,
 * and neighbours are reached only by adding or subtracting 9 and 11.
 */
public class MoveFinder10 {
	
	/**
	 * firstCount and secondCount are the index of the last used entry, not a count. Every scan
	 * runs up to and including them, so each array needs count+1 entries. A value of -1 means no
	 * moves.
	 */
	int firstCount;
	int secondCount;
	int opponentMoves[];
	int secondMoves[];
	/**
	 * Written only when a find method returns true; after a false return it keeps its old value.
	 */
	int chosenMove;
	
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
}
