package com.taldanix.tictactoe.ai;

public class MoveFinder6
{

	/** Index of the last entry in 'xMoves'. */
	int xLast;

	/** Index of the last entry in 'oMoves'. */
	int oLast;

	/** Cells taken by X. */
	int[] xMoves;

	/** Cells taken by O. */
	int[] oMoves;

	/** Move chosen by the last successful search. */
	int bestMove;

	/**
	 * Scans the X stones on cells 32-37, 42-47, ..., 82-87 for one whose neighbouring
	 * cells match one of the double-threat patterns. When a pattern matches and the
	 * cell at (stone - 10) is free, that cell is stored in 'bestMove' and true is returned.
	 */
	public boolean findDoubleThreat()
	{
		// 'found' and 'candidate' carry over to stones outside the range, which then only repeat
		// the emptiness test on the last candidate. That test has already failed, or the method
		// would have returned.
		int candidate = 0;
		boolean found = false;
		// Stones are tried in 'xMoves' order, and the first match with an empty target wins. With
		// 'xLast' at -1 no stone is tried and false is returned.
		for (int xCount = 0; xCount <= xLast; xCount++)
		{
			int move = xMoves[xCount];
			boolean inRange = false;
			// The range keeps every derived cell at or above 2 (32 - 30) and at or below 97 (87 +
			// 10), so no cell number goes negative.
			for (int rowStart = 32; rowStart <= 82; rowStart += 10)
			{
				for (int offset = 0; offset <= 5; offset++)
				{
					if (move == rowStart + offset)
					{
						inRange = true;
						break;
					}
				}
				if (inRange)
					break;
			}
			if (inRange)
			{
				// Example: for stone 43 the cells are plus10 53, minus20 23, target 33, minus30
				// 13, minus19 24, minus28 15, minus1 42 and plus8 51.
				int pointPlus10 = move + 10;
				int pointMinus20 = move - 20;
				int target = move - 10;
				int pointMinus30 = pointMinus20 - 10;
				int pointMinus19 = target - 9;
				int pointMinus28 = pointMinus19 - 9;
				int pointMinus1 = target + 9;
				int pointPlus8 = pointMinus1 + 9;

				// Each flag is true when its cell holds an X, or is not held by O,
				// as the current pattern requires.
				boolean plus10Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointPlus10 == xMoves[j])
					{
						plus10Ok = true;
						break;
					}
				}
				boolean minus20Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus20 == xMoves[j])
					{
						minus20Ok = true;
						break;
					}
				}
				// The target is only tested against O here and never changes across patterns.
				// 'isEmpty' below decides whether X already holds it.
				boolean targetOk = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (target == oMoves[j])
					{
						targetOk = false;
						break;
					}
				}
				boolean minus30Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointMinus30 == oMoves[j])
					{
						minus30Ok = false;
						break;
					}
				}
				boolean minus19Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus19 == xMoves[j])
					{
						minus19Ok = true;
						break;
					}
				}
				boolean minus28Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus28 == xMoves[j])
					{
						minus28Ok = true;
						break;
					}
				}
				boolean minus1Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus1 == xMoves[j])
					{
						minus1Ok = true;
						break;
					}
				}
				boolean plus8Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointPlus8 == oMoves[j])
					{
						plus8Ok = false;
						break;
					}
				}
				// Base pattern: X on plus10, minus20, minus19, minus28 and minus1, with target,
				// minus30 and plus8 not held by O.
				found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;

				// Each following pattern starts from the flags the previous one left and re-tests
				// only two cells. Reordering or removing a block changes every pattern after it.
				if (!found)
				{
					plus8Ok = false;
					minus1Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus1 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointPlus8 == xMoves[j])
						{
							plus8Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus28Ok = false;
					minus19Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				// From here on minus30 must hold an X and minus20 need only be free of O, since no
				// later block resets these two.
				if (!found)
				{
					minus30Ok = false;
					minus20Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus20 == oMoves[j])
						{
							minus20Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus30 == xMoves[j])
						{
							minus30Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus19Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus19 == xMoves[j])
						{
							minus19Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus1Ok = true;
					minus28Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					plus8Ok = true;
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointPlus8 == oMoves[j])
						{
							plus8Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				// From here on plus10 need only be free of O and minus20 must hold an X again.
				if (!found)
				{
					plus10Ok = true;
					minus20Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus20 == xMoves[j])
						{
							minus20Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointPlus10 == oMoves[j])
						{
							plus10Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus1Ok = true;
					plus8Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointPlus8 == xMoves[j])
						{
							plus8Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus1 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					// A separate flag is used so that 'minus28Ok' keeps the value the previous
					// pattern left.
					boolean minus28Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Open && minus1Ok && plus8Ok;
				}
				if (!found)
				{
					// Both cells get separate flags, so 'minus28Ok' and 'minus19Ok' keep the
					// values the previous patterns left.
					boolean minus28Held = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Held = true;
							break;
						}
					}
					boolean minus19Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Open && minus28Held && minus1Ok && plus8Ok;
				}
				// The candidate is stored whether or not a pattern matched; only the test below
				// uses it, together with 'found'.
				candidate = target;
			}
			// A match alone is not enough, because the target must also pass 'isEmpty'. Otherwise
			// the next stone is tried.
			if (found && isEmpty(candidate))
			{
				bestMove = candidate;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same search as 'findDoubleThreat()' over the X stones on cells 41-46, 51-56, ..., 81-86,
	 * with the two side cells taken at (stone - 37) and (stone - 1).
	 */
	public boolean findDoubleThreatAlt()
	{
		int candidate = 0;
		boolean found = false;
		// 'found' and 'candidate' carry over to stones outside the range exactly as in
		// 'findDoubleThreat()'.
		for (int xCount = 0; xCount <= xLast; xCount++)
		{
			int move = xMoves[xCount];
			boolean inRange = false;
			// The range keeps every derived cell between 4 (41 - 37) and 96 (86 + 10).
			for (int rowStart = 41; rowStart <= 81; rowStart += 10)
			{
				for (int offset = 0; offset <= 5; offset++)
				{
					if (move == rowStart + offset)
					{
						inRange = true;
						break;
					}
				}
				if (inRange)
					break;
			}
			if (inRange)
			{
				// Example: for stone 52 the cells are plus10 62, minus20 32, target 42, minus30
				// 22, minus19 33, minus28 24, minus37 15 and minus1 51.
				int pointPlus10 = move + 10;
				int pointMinus20 = move - 20;
				int target = move - 10;
				int pointMinus30 = pointMinus20 - 10;
				int pointMinus19 = target - 9;
				int pointMinus28 = pointMinus19 - 9;
				int pointMinus37 = pointMinus28 - 9;
				int pointMinus1 = target + 9;

				// Each flag is true when its cell holds an X, or is not held by O,
				// as the current pattern requires.
				boolean plus10Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointPlus10 == xMoves[j])
					{
						plus10Ok = true;
						break;
					}
				}
				boolean minus20Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus20 == xMoves[j])
					{
						minus20Ok = true;
						break;
					}
				}
				// As in 'findDoubleThreat()', the target is only tested against O and stays fixed
				// for all patterns.
				boolean targetOk = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (target == oMoves[j])
					{
						targetOk = false;
						break;
					}
				}
				boolean minus30Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointMinus30 == oMoves[j])
					{
						minus30Ok = false;
						break;
					}
				}
				boolean minus19Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus19 == xMoves[j])
					{
						minus19Ok = true;
						break;
					}
				}
				boolean minus28Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus28 == xMoves[j])
					{
						minus28Ok = true;
						break;
					}
				}
				boolean minus37Ok = false;
				for (int j = 0; j <= xLast; j++)
				{
					if (pointMinus37 == xMoves[j])
					{
						minus37Ok = true;
						break;
					}
				}
				boolean minus1Ok = true;
				for (int j = 0; j <= oLast; j++)
				{
					if (pointMinus1 == oMoves[j])
					{
						minus1Ok = false;
						break;
					}
				}
				// Base pattern: X on plus10, minus20, minus19, minus28 and minus37, with target,
				// minus30 and minus1 not held by O.
				found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;

				// As above, each pattern builds on the flags the previous one left, so the order
				// of the blocks matters.
				if (!found)
				{
					minus1Ok = false;
					minus37Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus37 == oMoves[j])
						{
							minus37Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus37Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus37 == xMoves[j])
						{
							minus37Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus28Ok = false;
					minus19Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				// From here on minus30 must hold an X and minus20 need only be free of O.
				if (!found)
				{
					minus30Ok = false;
					minus20Ok = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus20 == oMoves[j])
						{
							minus20Ok = false;
							break;
						}
					}
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus30 == xMoves[j])
						{
							minus30Ok = true;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus28Ok = true;
					minus19Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus19 == xMoves[j])
						{
							minus19Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus37Ok = true;
					minus28Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus37Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus1Ok = true;
					minus37Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus37 == xMoves[j])
						{
							minus37Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus1 == oMoves[j])
						{
							minus1Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				// From here on plus10 need only be free of O and minus20 must hold an X again.
				if (!found)
				{
					plus10Ok = true;
					minus20Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus20 == xMoves[j])
						{
							minus20Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointPlus10 == oMoves[j])
						{
							plus10Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus37Ok = true;
					minus1Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus1 == xMoves[j])
						{
							minus1Ok = true;
							break;
						}
					}
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus37 == oMoves[j])
						{
							minus37Ok = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Ok && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					minus37Ok = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus37 == xMoves[j])
						{
							minus37Ok = true;
							break;
						}
					}
					// A separate flag is used so that 'minus28Ok' keeps the value the previous
					// pattern left.
					boolean minus28Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus28 == oMoves[j])
						{
							minus28Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Ok && minus28Open && minus37Ok && minus1Ok;
				}
				if (!found)
				{
					boolean minus28Held = false;
					for (int j = 0; j <= xLast; j++)
					{
						if (pointMinus28 == xMoves[j])
						{
							minus28Held = true;
							break;
						}
					}
					boolean minus19Open = true;
					for (int j = 0; j <= oLast; j++)
					{
						if (pointMinus19 == oMoves[j])
						{
							minus19Open = false;
							break;
						}
					}
					found = plus10Ok && minus20Ok && targetOk && minus30Ok && minus19Open && minus28Held && minus37Ok && minus1Ok;
				}
				candidate = target;
			}
			// The target must pass 'isEmpty' as well as match a pattern before it becomes
			// 'bestMove'.
			if (found && isEmpty(candidate))
			{
				bestMove = candidate;
				return true;
			}
		}
		return false;
	}

}
