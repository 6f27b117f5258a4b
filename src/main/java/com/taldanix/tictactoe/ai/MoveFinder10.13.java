package com.taldanix.tictactoe.ai;

/**
 * Holds both players' moves as integer cell numbers and looks for a fixed arrangement of cells
 * around one of the second player's moves. On a match it chooses the cell 18 below that move.
 */
public class MoveFinder10 {

	/**
	 * These are indexes of the last used entry, not sizes, because every scan runs while i<=count.
	 * The arrays must hold count+1 entries, and a count of -1 makes a scan match nothing.
	 */
	int firstCount, secondCount;
	int[] opponentMoves, secondMoves;
	/**
	 * This is written only when a finder returns true; a false result leaves the earlier value in
	 * place.
	 */
	int chosenMove;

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
}
