package com.taldanix.tictactoe.ai;

/**
 * Holds the move lists and the chosen cell for the threat searches; the searches read the lists
 * and write only chosenMove.
 */
public class MoveFinder3 {
	/**
	 * Both last indices are inclusive, so every scan runs to lastXIndex or lastOIndex itself; a
	 * value of -1 makes that list empty and the scans skip it.
	 */
	int lastXIndex;
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;
	/**
	 * Written only when a search returns true; on false it keeps its earlier value.
	 */
	int chosenMove;

	// For each X move in the checked area, tests a series of X/O patterns around it;
	// when one matches and the cell 18 past the move is free, that cell is chosen.
	public boolean findThreatMove2()
	{
		int threatMove = 0;
		boolean foundMove = false;
		// X moves are tried in array order and the first one that matches and has a free target
		// wins, so the order of xMoves decides between several possible threats.
		for (int i = 0; i <= lastXIndex; i++)
		{
			int curMove = xMoves[i];
			boolean found = false;
			// Accepts cells 22–27, 32–37, 42–47 and 52–57; other X moves leave found false and are
			// skipped.
			for (int c = 22; c <= 52; c+=10)
			{
				for (int d = 0; d <= 5; d++)
				{
					if (curMove == c+d)
					{
						found = true;
						break;
					}
				}
				if (found) break;
			}
			if (found)
			{
				// All cells are fixed offsets from the X move. For a move at 33: a=24, a2=15,
				// b=51, c=42, d=61, d2=41, h2=31, h=71, h3=21.
				int a = curMove - 9;
				int a2 = a - 9;
				int b = curMove + 18;
				threatMove = b;
				int c = curMove + 9;
				int d = b + 10;
				int d2 = b - 10;
				int h2 = d2 - 10;
				int h = d + 10;
				int h3 = h2 - 10;

				// Flags for a, a2, d and d2 start as "cell holds X". Flags for b, c, h, h2 and h3
				// start as "cell holds no O". A cell with no O may still hold X, and that check is
				// left to isFree.
				boolean okA = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a == xMoves[w])
					{
						okA = true;
						break;
					}
				}
				boolean okA2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a2 == xMoves[w])
					{
						okA2 = true;
						break;
					}
				}
				boolean okB = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (b == oMoves[w])
					{
						okB = false;
						break;
					}
				}
				boolean okC = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (c == oMoves[w])
					{
						okC = false;
						break;
					}
				}
				boolean okD = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d == xMoves[w])
					{
						okD = true;
						break;
					}
				}
				boolean okD2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d2 == xMoves[w])
					{
						okD2 = true;
						break;
					}
				}
				boolean okH2 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h2 == oMoves[w])
					{
						okH2 = false;
						break;
					}
				}
				boolean okH = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h == oMoves[w])
					{
						okH = false;
						break;
					}
				}
				boolean okH3 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h3 == oMoves[w])
					{
						okH3 = false;
						break;
					}
				}
				foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;

				// Each fallback pattern changes only some flags and reuses the rest from the
				// patterns before it. Moving, removing or inserting a block changes the conditions
				// of every block after it.
				if (!foundMove)
				{
					okD2 = true;
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					// This pattern leaves okD2 out of the test.
					foundMove = okA && okA2 && okB && okC && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD = true;
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okD = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = true;
					okA2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a2 == oMoves[w])
						{
							okA2 = false;
							break;
						}
					}
					okC = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (c == xMoves[w])
						{
							okC = true;
							break;
						}
					}
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					okD2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okD2 = false;
							break;
						}
					}
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD = true;
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okD = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okA = true;
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					okA2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okA2 = true;
							break;
						}
					}
					okH2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					boolean d2NotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							d2NotO = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD && d2NotO && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					boolean d2InX = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							d2InX = true;
							break;
						}
					}
					boolean dNotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							dNotO = false;
							break;
						}
					}
					// Here d must hold no O and d2 must hold X, using fresh local flags instead of
					// okD and okD2.
					foundMove = okA && okA2 && okB && okC && dNotO && d2InX && okH2 && okH && okH3;
				}
			}
			// Even when a pattern matches, the move is taken only if isFree accepts b; otherwise
			// the search moves on to the next X move.
			if (foundMove && isFree(threatMove))
			{
				chosenMove = threatMove;
				return true;
			}
		}

		// Reached when no X move in the area gives a match with a free target, including when the
		// X list is empty.
		return false;
	}

	// Same pattern search as findThreatMove2 over a larger area, with the
	// second group of cells taken below the target cell instead of above it.
	public boolean findThreatMoveReversed()
	{
		int threatMove = 0;
		boolean foundMove = false;
		for (int i = 0; i <= lastXIndex; i++)
		{
			int curMove = xMoves[i];
			boolean found = false;
			// Adds row 62–67 to the area used by findThreatMove2, so X moves at 62–67 are only
			// tried here.
			for (int c = 22; c <= 62; c+=10)
			{
				for (int d = 0; d <= 5; d++)
				{
					if (curMove == c+d)
					{
						found = true;
						break;
					}
				}
				if (found) break;
			}
			if (found)
			{
				// The offsets for a, a2, b and c match findThreatMove2, but the others differ. For
				// a move at 33: a=24, a2=15, b=51, c=42, d2=41, d=31, h2=21, h=61, h3=11.
				int a = curMove - 9;
				int a2 = a - 9;
				int b = curMove + 18;
				threatMove = b;
				int c = curMove + 9;
				int d2 = b - 10;
				int d = d2 - 10;
				int h2 = d - 10;
				int h = b + 10;
				int h3 = h2 - 10;

				boolean okA = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a == xMoves[w])
					{
						okA = true;
						break;
					}
				}
				boolean okA2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (a2 == xMoves[w])
					{
						okA2 = true;
						break;
					}
				}
				boolean okB = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (b == oMoves[w])
					{
						okB = false;
						break;
					}
				}
				boolean okC = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (c == oMoves[w])
					{
						okC = false;
						break;
					}
				}
				boolean okD2 = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d2 == xMoves[w])
					{
						okD2 = true;
						break;
					}
				}
				boolean okD = false;
				for (int w=0; w <= lastXIndex; w++)
				{
					if (d == xMoves[w])
					{
						okD = true;
						break;
					}
				}
				boolean okH2 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h2 == oMoves[w])
					{
						okH2 = false;
						break;
					}
				}
				boolean okH = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h == oMoves[w])
					{
						okH = false;
						break;
					}
				}
				boolean okH3 = true;
				for (int w=0; w <= lastOIndex; w++)
				{
					if (h3 == oMoves[w])
					{
						okH3 = false;
						break;
					}
				}
				foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;

				// As in findThreatMove2, the flags carry over from block to block, so the order of
				// the blocks below is part of each pattern's meaning.
				if (!foundMove)
				{
					okD = true;
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					// This pattern leaves okD out of the test.
					foundMove = okA && okA2 && okB && okC && okD2 && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD2 = true;
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okD2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = true;
					okA2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a2 == oMoves[w])
						{
							okA2 = false;
							break;
						}
					}
					okC = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (c == xMoves[w])
						{
							okC = true;
							break;
						}
					}
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					okD = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							okD = false;
							break;
						}
					}
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okD2 = true;
					okD = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							okD = true;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							okD2 = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okA = true;
					okD2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okD2 = true;
							break;
						}
					}
					okA2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d2 == xMoves[w])
						{
							okA2 = true;
							break;
						}
					}
					okH2 = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (h2 == oMoves[w])
						{
							okH2 = false;
							break;
						}
					}
					for (int w=0; w <= lastOIndex; w++)
					{
						if (a == oMoves[w])
						{
							okA = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && okD && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					okH2 = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (h2 == xMoves[w])
						{
							okH2 = true;
							break;
						}
					}
					boolean dNotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d == oMoves[w])
						{
							dNotO = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && okD2 && dNotO && okH2 && okH && okH3;
				}
				if (!foundMove)
				{
					boolean dInX = false;
					for (int w=0; w <= lastXIndex; w++)
					{
						if (d == xMoves[w])
						{
							dInX = true;
							break;
						}
					}
					boolean d2NotO = true;
					for (int w=0; w <= lastOIndex; w++)
					{
						if (d2 == oMoves[w])
						{
							d2NotO = false;
							break;
						}
					}
					foundMove = okA && okA2 && okB && okC && d2NotO && dInX && okH2 && okH && okH3;
				}
			}
			// The result is the same cell b = move + 18 as in findThreatMove2, so a move at 33
			// again targets 51.
			if (foundMove && isFree(threatMove))
			{
				chosenMove = threatMove;
				return true;
			}
		}

		return false;
	}
}
