/*
 * Scans the opponent's pieces for a cell that would give the opponent a crossing threat, and
 * stores that cell in bestMove so it can be blocked. Cells are ints where ±1 steps along a row and
 * ±10 steps along a column. For each opponent piece X, the gap is X+1. It matches when, on both
 * the row through the gap and the column through it, the other four cells of a five-cell span hold
 * three opponent pieces and one cell we don't own. The two methods differ only in where the row
 * span sits around X. Both read ownMoves/ownLast and opponentMoves/oppLast, which callers must
 * fill first.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5
{
	/**
	 * Index of the last valid entry in ownMoves, not a count: every loop runs 0..ownLast
	 * inclusive, so -1 means no own pieces and every "not ours" test then stays true.
	 */
	int              ownLast;
	/**
	 * Inclusive last index into opponentMoves; -1 makes both methods skip their outer loop and
	 * return false.
	 */
	int            oppLast;
	
	/**
	 * Only entries 0..ownLast are read; anything past that index is ignored.
	 */
	int[] ownMoves;
	int[]  opponentMoves;
	
	/**
	 * Set only just before a method returns true; a false result leaves the previous value in
	 * place.
	 */
	int 
	bestMove;
	
	/////////////////////////////////////////
	
	

	// Pattern 1-2-[]-3
	public boolean findThreatMove2()
	{
		// Pattern for the row through the gap: X-1 (missingThird), X, gap X+1 (owningY), X+2
		// (center) and X+3 (owningZ). Layouts are tried in order and the first match wins.
		int center = 0, 
			missingThird,
			foundPieces, 
			i,d, 
			owningX, 
			owningY = 0, 
			owningZ;
		
		boolean
			test1,
			test2,
			test3,
			test4,
			test5,
			test6,
			test7,
			found = false;
		
		
		// Each opponent piece in turn is taken as X; the loop returns at the first X whose gap
		// matches and is free.
		for (i = 0; i <= oppLast; i++)
		{
			owningX = opponentMoves[i];
			
			// don't test if on edge!
			foundPieces = 0;
			
			int a,b;
			
			// X must lie in 31–36, 41–46 … 81–86, so every probed cell from X-1 up to X+3 and from
			// owningY-30 to owningY+10 stays in the tested area. X=31 probes 30..34 and column
			// cells 2..42; X=86 probes 85..89 and column 57..97.
			for (a = 31; a<= 81; a = a + 10)
			{
				for (b = 0; b<= 5; b++)
				{
					// This loop does not break, but the row loop below stops as soon as the flag
					// is set.
					if (owningX == (a+b)) {foundPieces = 1;} 
					
				}

				if (foundPieces == 1) { break;}
			}
			
			if (foundPieces == 1)
			{
				// cells around the gap next to X
				
				missingThird = owningX - 1;
				// Example: X=45 gives missingThird 44, owningY 46, center 47, owningZ 48, and
				// column cells 56, 36, 26 and 16.
				center = owningX + 2;
				owningY = owningX + 1;
				owningZ = owningY + 2;
				
				test1 = false;
				test2 = false;			


				test3  = true;
				test4  = true; 
				test5 = false;
				test6 = false;
				test7 = false;
				
				
				// Flags that must be true: test1 = missingThird is the opponent's, test2 = center
				// is the opponent's, test3/test4 = owningY/owningZ are not ours, and
				// test5/test6/test7 = owningY+10/-10/-20 are the opponent's.
				for (d = 0; d <= oppLast; d++)
				{
					if (missingThird == opponentMoves[d]) { test1 = true;break;}
				}

				for (d = 0; d <= oppLast; d++)
				{
					if (center == opponentMoves[d]) { test2 = true;break;}
					
				}
				
				for (d = 0; d <= ownLast; d++)
				{
					if (owningY == ownMoves[d]) { test3 = false;break;}
					
				}
				
				for (d = 0; d <= ownLast; d++)
				{
					if (owningZ == ownMoves[d]) { test4= false;break;}
					
				}
				
				for (d = 0; d <= oppLast; d++)
				{
					if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
					
				}

				for (d = 0; d <= oppLast; d++)
				{
					if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
					
				}
				
				for (d = 0; d <= oppLast; d++)
				{
					if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
					
				}
				
				// Fourth column cell above the gap, owningY-30; test9 is true while we don't hold
				// it.
				int test8 = (owningY-10-10) - 10;
				
				boolean test9 = true;
				
				for (d = 0; d <= ownLast; d++)
				{
					if ((test8) == ownMoves[d]) { test9 = false;break;}
					
				}

				
				// First layout: on the row, owningZ is the open end; in the column, owningY-30 is
				// the open end.
				if (test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9) 
				{
					found = true;
				}
				else
				{
					found = false;
				}
				
				// otherwise try the other layouts of the cells in the gap's column
				if (!found)
				{
					// Each later block resets only two flags and keeps the rest from the block
					// before, so the order of blocks decides which layout is being tested. Here
					// owningY-20 becomes the open cell and owningY-30 must be the opponent's.
					test9 = false;
					test7 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
						
					}

					for (d = 0; d <= oppLast; d++)
					{
						if (test8 == opponentMoves[d]) { test9 = true;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Column open cell moves to owningY-10; owningY-20 and owningY-30 must now be
					// the opponent's.
					test6 = true;
					test7 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
						
					}
					
					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Column open cell moves to owningY+10, with the three cells above the gap all
					// the opponent's.
					test6 = false;
					test5 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY+10) == ownMoves[d]) { test5 = false;break;}
						
					}

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					// Row layout changes: center becomes the open cell and owningZ must be the
					// opponent's. The column flags stay as set by the block before.
					test4 = false;
					test2 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if (center == ownMoves[d]) { test2 = false;break;}
						
					}
					
					for (d = 0; d <= oppLast; d++)
					{
						if (owningZ == opponentMoves[d]) { test4 = true;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					// With the new row, the column open cell is owningY-10 and owningY+10 is the
					// opponent's again.
					test6 = true;
					test5 = false;
					
					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// In this block test7 tests owningY+10 rather than owningY-20, so owningY-20
					// is not checked. owningY-10 must be the opponent's.
					test7 = true;
					test6 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY+10) == ownMoves[d]) { test7 = false;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					// Restores the first column layout, with owningY-30 open and owningY-20 the
					// opponent's, under the center-open row.
					test9 = true;
					test7 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if (test8 == ownMoves[d]) { test9 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Last row layout: missingThird is open while center and owningZ, kept from
					// earlier, must be the opponent's.
					test1 = true;
					test2 = false;
					
					for (d = 0; d <= oppLast; d++)
					{
						if (center == opponentMoves[d]) { test2 = true;break;}
						
					}

					for (d = 0; d <= ownLast; d++)
					{
						if ((missingThird) == ownMoves[d]) { test1 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}

				if (!found)
				{
					// Under this row, the column open cell is owningY-20 again and owningY-30 must
					// be the opponent's.
					test7 = true;
					test9 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if (test8 == opponentMoves[d]) { test9 = true;break;}
						
					}
					
					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
				}
				
				if (!found)
				{
					test7 = false;

					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
						
					}

					// test10 stands in for test6, so test6 keeps its last value; only test10
					// enters the result here.
					boolean test10 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY-10) == ownMoves[d]) { test10 = false;break;}
						
					}
					
					found = test1 && test2 && test3 && test4 && test5 && test10 && test7 && test9;
				}
				
				if (!found)
				{
					// test11 and test12 stand in for test6 and test5: owningY-10 must be the
					// opponent's and owningY+10 must not be ours.
					boolean test11 = false;
					
					for (d = 0; d <= oppLast; d++)
					{
						if ((owningY-10) == opponentMoves[d]) { test11 = true;break;}
						
					}

					boolean test12 = true;

					for (d = 0; d <= ownLast; d++)
					{
						if ((owningY+10) == ownMoves[d]) { test12 = false;break;}
						
					}

					found = test1 && test2 && test3 && test4 && test12 && test11 && test7 && test9;
				}
			}
			
			
			// block the gap if it is free
			if (found && isFree(owningY))
			{
				bestMove = owningY;
				return true;
			}
		}
		
		// No opponent piece gave a matching free gap; bestMove is left unchanged.
		return false;
	}

	// Pattern 1-2-3-[]
	public boolean findThreatMoveAlt2()
	{
		// Same search, but X is the third of three in a row: center is X-2, missingThird X-1, gap
		// X+1 and owningZ X+2, so the row span runs X-2..X+2.
		int center = 0, 
				missingThird,
				foundPieces, 
				i,d, 
				owningX, 
				owningY = 0, 
				owningZ;
		
		boolean
			test1,
			test2,
			test3,
			test4,
			test5,
			test6,
			test7,
				found = false;
		
			
				
				for (i = 0; i <= oppLast; i++)
				{
					owningX = opponentMoves[i];
					
					// don't test if on edge!
					foundPieces = 0;
					
					int a,b;
					
					// X must lie in 32–37, 42–47 … 82–87, one column to the right of the other
					// method's range, because the row span now reaches back to X-2.
					for (a = 32; a<= 82; a = a + 10)
					{
						for (b = 0; b<= 5; b++)
						{
							if (owningX == (a+b)) {foundPieces = 1;} 
							
						}

						if (foundPieces == 1) { break;}
					}
					
					if (foundPieces == 1)
					{
						// cells around the gap next to X
						
						missingThird = owningX - 1;
						// Example: X=45 gives center 43, missingThird 44, owningY 46, owningZ 47,
						// and column cells 56, 36, 26 and 16.
						center = owningX - 2;
						owningY = owningX + 1;
						owningZ = owningY + 1;
						
						test1 = false;
						test2 = false;			


						test3  = true;
						test4  = true; 
						test5 = false;
						test6 = false;
						test7 = false;
						
						
						for (d = 0; d <= oppLast; d++)
						{
							if (missingThird == opponentMoves[d]) { test1 = true;break;}
						}

						for (d = 0; d <= oppLast; d++)
						{
							if (center == opponentMoves[d]) { test2 = true;break;}
							
						}
						
						for (d = 0; d <= ownLast; d++)
						{
							if (owningY == ownMoves[d]) { test3= false;break;}
							
						}
						
						for (d = 0; d <= ownLast; d++)
						{
							if (owningZ == ownMoves[d]) { test4 = false;break;}
							
						}
						
						for (d = 0; d <= oppLast; d++)
						{
							if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
							
						}

						for (d = 0; d <= oppLast; d++)
						{
							if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
							
						}
						
						for (d = 0; d <= oppLast; d++)
						{
							if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
							
						}
						
						int test8 = (owningY-10-10) - 10;
						
						boolean test9 = true;
						
						for (d = 0; d <= ownLast; d++)
						{
							if ((test8) == ownMoves[d]) { test9 = false;break;}
							
						}

						
						// First layout: owningZ is the row's open cell and owningY-30 is the
						// column's open cell.
						if (test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9) 
						{
							found = true;
						}
						else
						{
							found = false;
						}
						
						// otherwise try the other layouts of the cells in the gap's column
						if (!found)
						{
							// The column layouts follow the same cumulative order as in
							// findThreatMove2, each block changing two flags.
							test9 = false;
							test7 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
								
							}

							for (d = 0; d <= oppLast; d++)
							{
								if (test8 == opponentMoves[d]) { test9 = true;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test6 = true;
							test7 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
								
							}
							
							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test6 = false;
							test5 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY+10) == ownMoves[d]) { test5 = false;break;}
								
							}

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							// Row changes so that center, two cells left of X, is the open cell
							// and owningZ must be the opponent's.
							test4 = false;
							test2 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if (center == ownMoves[d]) { test2 = false;break;}
								
							}
							
							for (d = 0; d <= oppLast; d++)
							{
								if (owningZ == opponentMoves[d]) { test4 = true;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							test6 = true;
							test5 = false;
							
							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY+10) == opponentMoves[d]) { test5 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10) == ownMoves[d]) { test6 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test7 = true;
							test6 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10) == opponentMoves[d]) { test6 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY+10) == ownMoves[d]) { test7 = false;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							test9 = true;
							test7 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if (test8 == ownMoves[d]) { test9 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							// Row changes so that missingThird is open while center and owningZ
							// must be the opponent's.
							test1 = true;
							test2 = false;
							
							for (d = 0; d <= oppLast; d++)
							{
								if (center == opponentMoves[d]) { test2 = true;break;}
								
							}

							for (d = 0; d <= ownLast; d++)
							{
								if ((missingThird) == ownMoves[d]) { test1 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}

						if (!found)
						{
							test7 = true;
							test9 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if (test8 == opponentMoves[d]) { test9 = true;break;}
								
							}
							
							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10-10) == ownMoves[d]) { test7 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test5 && test6 && test7 && test9;
						}
						
						if (!found)
						{
							test7 = false;

							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10-10) == opponentMoves[d]) { test7 = true;break;}
								
							}

							boolean test10 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY-10) == ownMoves[d]) { test10 = false;break;}
								
							}
							
							found = test1 && test2 && test3 && test4 && test5 && test10 && test7 && test9;
						}
						
						if (!found)
						{
							boolean test11 = false;
							
							for (d = 0; d <= oppLast; d++)
							{
								if ((owningY-10) == opponentMoves[d]) { test11 = true;break;}
								
							}

							boolean test12 = true;

							for (d = 0; d <= ownLast; d++)
							{
								if ((owningY+10) == ownMoves[d]) { test12 = false;break;}
								
							}

							found = test1 && test2 && test3 && test4 && test12 && test11 && test7 && test9;
						}
					}
					
					
					// block the gap if it is free
					if (found && isFree(owningY))
					{
						bestMove = owningY;
						return true;
					}
				}
				
		// Reached only when no opponent piece gave a free matching gap; bestMove is untouched.
		return false;
	}


	
}
