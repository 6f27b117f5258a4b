package com.taldanix.tictactoe.ai;

/**
 * Looks for a square bh that fits one of several fixed patterns around an anchor taken from
 * secondMoves. A pattern mixes squares that must be in secondMoves with squares that must be
 * absent from firstMoves. The code steps by 1 within a row and by 10 between rows.
 */
public class MoveFinder11 {

	int lastCIndex;	// Last used index of firstMoves
	int lastDIndex;	// Last used index of secondMoves
	
	/**
	 * Only entries 0..lastCIndex are read, so lastCIndex must stay below firstMoves.length. The
	 * same rule holds for secondMoves and lastDIndex.
	 */
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Set only when a find method returns true; otherwise it keeps its earlier value.
	 */
	int chosenMove;
	
	/**
	 * Tries each secondMoves entry in array order as anchor b, accepting only 32-37, 42-47, ...,
	 * 72-77. Returns true for the first anchor whose pattern matches and whose bh passes isFree.
	 */
	public boolean findForkMoveLow()
	{
		// Candidate square, kept across iterations together with haveFork
		int bh = 0;
		// bh and haveFork outlive each iteration. For an anchor outside the accepted range, the
		// check after the loop body reuses the previous anchor's values.
		boolean haveFork = false;
		
		// With lastDIndex below zero nothing runs and the method returns false without reading
		// either array.
		for (int i = 0; i <= lastDIndex; i++)
		{
			int bCurrent = secondMoves[i];
			
			// Make sure the move is in the right position
			boolean withinLimits = false;
			
			// The lowest accepted anchor, 32, gives bh 30 and tj 0, so no derived square is
			// negative.
			for (int row = 32; row <= 72; row += 10)
			{
				for (int col = 0; col <= 5; col++)
				{
					if (bCurrent == row + col)
					{
						withinLimits = true;
						break;
					}
				}
				
				if (withinLimits)
					break;
			}
			
			if (withinLimits)
			{
				// Example for b = 34: bn 35, tn 36, bg 33, bh 32, bi 42, bj 52, te 22, tf 12, tj
				// 2.
				int bn = bCurrent + 1;
				int tn = bn + 1;
				
				bh = bCurrent - 2;
				int bg = bCurrent - 1;
				
				int bi = bh + 10;
				int tf = bh - 20;
				
				int te = bh - 10;
				int bj = bi + 10;
				int tj = tf - 10;
				
				// Top
				
				boolean bnD = false;
				// Flags read from secondMoves start false and turn true when the square is found.
				// Flags read from firstMoves start true and turn false when it is found. All nine
				// must be true.
				boolean tnD = false;
				
				for (int af = 0; af <= lastDIndex; af++)
				{
					if (bn == secondMoves[af])
					{
						bnD = true;
						break;
					}
				}
				
				for (int af = 0; af <= lastDIndex; af++)
				{
					if (tn == secondMoves[af])
					{
						tnD = true;
						break;
					}
				}
				
					// Bottom
					
				boolean bhD = true;
				boolean bgD = true;
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (bh == firstMoves[af])
					{
						bhD = false;
						break;
					}
				}
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (bg == firstMoves[af])
					{
						bgD = false;
						break;
					}
				}
				
					// Column 1
				
				boolean biD = false;
				boolean tfD = false;
				
				for (int af = 0; af <= lastDIndex; af++)
				{
					if (bi == secondMoves[af])
					{
						biD = true;
						break;
					}
				}

				for (int af = 0; af <= lastDIndex; af++)
				{
					if (tf == secondMoves[af])
					{
						tfD = true;
						break;
					}
				}
				
					// Column 2
					
				boolean teD = true;
				boolean bjD = true;
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (te == firstMoves[af])
					{
						teD = false;
						break;
					}
				}
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (bj == firstMoves[af])
					{
						bjD = false;
						break;
					}
				}
				
					// Column 3
					
				boolean tjD = true;
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (tj == firstMoves[af])
					{
						tjD = false;
						break;
					}
				}

				// Base pattern: bn, tn, bi, tf in secondMoves; bh, bg, te, bj, tj absent from
				// firstMoves.
				if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
					haveFork = true;
				else
					haveFork = false;
					
				// Alternative patterns, each changing some of the conditions above
					
				if (!haveFork)
				{
					// Flags are not reset between blocks, so each block tests its own changes on
					// top of every earlier one. Reordering or dropping a block changes what later
					// blocks test.
					tfD = true;
					teD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (te == secondMoves[af])
						{
							teD = true;
							break;
						}
					}
						
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tf == firstMoves[af])
						{
							tfD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
					
				if (!haveFork)
				{
					biD = true;
					tfD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tf == secondMoves[af])
						{
							tfD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (bi == firstMoves[af])
						{
							biD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					// tfD keeps the secondMoves test set by the block before. This block changes
					// tn to absent from firstMoves, and bg and bi to in secondMoves.
					teD = true;
					tnD = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tn == firstMoves[af])
						{
							tnD = false;
							break;
						}
					}
					
					bgD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (bg == secondMoves[af])
						{
							bgD = true;
							break;
						}
					}
					
					biD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (bi == secondMoves[af])
						{
							biD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (te == firstMoves[af])
						{
							teD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					teD = false;
					tfD = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tf == firstMoves[af])
						{
							tfD = false;
							break;
						}
					}
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (te == secondMoves[af])
						{
							teD = true;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					biD = true;
					tfD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tf == secondMoves[af])
						{
							tfD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (bi == firstMoves[af])
						{
							biD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					// bn is now required absent from firstMoves instead of in secondMoves.
					bnD = true;
					biD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (bi == secondMoves[af])
						{
							biD = true;
							break;
						}
					}
					
					tnD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tn == secondMoves[af])
						{
							tnD = true;
							break;
						}
					}
					
					teD = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (te == firstMoves[af])
						{
							teD = false;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (bn == firstMoves[af])
						{
							bnD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					teD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (te == secondMoves[af])
						{
							teD = true;
							break;
						}
					}
					
					// Kept local so tfD still holds its earlier value for the final block.
					boolean tfFree = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tf == firstMoves[af])
						{
							tfFree = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfFree && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					boolean tfTaken = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tf == secondMoves[af])
						{
							tfTaken = true;
							break;
						}
					}
					
					boolean biFree = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (bi == firstMoves[af])
						{
							biFree = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biFree && tfTaken && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
			}
			
			// A matching pattern is used only when isFree(bh) also holds; otherwise the search
			// moves to the next anchor.
			if (haveFork && isFree(bh))
			{
				chosenMove = bh;
				return true;
			}
		}
		
		// No anchor produced a usable square, and chosenMove is left as it was.
		return false;
	}

	// ********************************
	
	public boolean findForkMoveHigh()
	{
		// Candidate square, kept across iterations together with haveFork
		int bh = 0;
		// Same search as the low version, with anchors one row higher: 42-47 up to 82-87. Here the
		// column squares run from bh: te = bh-10, tf = bh-20, tj = bh-30, tk = bh-40, and bi =
		// bh+10. The lowest anchor, 42, gives tk 0.
		boolean haveFork = false;
		
		for (int i = 0; i <= lastDIndex; i++)
		{
			int bCurrent = secondMoves[i];
			
			// Make sure the move is in the right position
			boolean withinLimits = false;
			
			for (int row = 42; row <= 82; row += 10)
			{
				for (int col = 0; col <= 5; col++)
				{
					if (bCurrent == row + col)
					{
						withinLimits = true;
						break;
					}
				}
				
				if (withinLimits)
					break;
			}
			
			if (withinLimits)
			{
				// Example for b = 44: bn 45, tn 46, bg 43, bh 42, te 32, tf 22, tj 12, tk 2, bi
				// 52.
				int bn = bCurrent + 1;
				int tn = bn + 1;
				
				bh = bCurrent - 2;
				int bg = bCurrent - 1;
				
				int te = bh - 10;
				int tf = te - 10;
				int tj = tf - 10;
				
				int bi = bh + 10;
				int tk = tj - 10;
				
				// Top
				
				boolean bnD = false;
				boolean tnD = false;
				
				for (int af = 0; af <= lastDIndex; af++)
				{
					if (bn == secondMoves[af])
					{
						bnD = true;
						break;
					}
				}
				
				for (int af = 0; af <= lastDIndex; af++)
				{
					if (tn == secondMoves[af])
					{
						tnD = true;
						break;
					}
				}
				
					// Bottom
					
				boolean bhD = true;
				boolean bgD = true;
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (bh == firstMoves[af])
					{
						bhD = false;
						break;
					}
				}
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (bg == firstMoves[af])
					{
						bgD = false;
						break;
					}
				}
				
					// Column 1
				
				boolean teD = false;
				boolean tfD = false;
				
				for (int af = 0; af <= lastDIndex; af++)
				{
					if (te == secondMoves[af])
					{
						teD = true;
						break;
					}
				}

				for (int af = 0; af <= lastDIndex; af++)
				{
					if (tf == secondMoves[af])
					{
						tfD = true;
						break;
					}
				}
				
					// Column 2
					
				boolean tjD = true;
				boolean biD = true;
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (tj == firstMoves[af])
					{
						tjD = false;
						break;
					}
				}
				
				for (int af = 0; af <= lastCIndex; af++)
				{
					if (bi == firstMoves[af])
					{
						biD = false;
						break;
					}
				}
				
					// Column 3
					
				boolean tkD = true;

				for (int af = 0; af <= lastCIndex; af++)
				{
					if (tk == firstMoves[af])
					{
						tkD = false;
						break;
					}
				}

				// Base pattern: bn, tn, te, tf in secondMoves; bh, bg, tj, bi, tk absent from
				// firstMoves.
				if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
					haveFork = true;
				else
					haveFork = false;
				
				// Alternative patterns, each changing some of the conditions above
				
				if (!haveFork)
				{
					// As in the low version, each block builds on the flags left by the blocks
					// before it, so their order matters.
					tfD = true;
					tjD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tj == secondMoves[af])
						{
							tjD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tf == firstMoves[af])
						{
							tfD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
					
				if (!haveFork)
				{
					teD = true;
					tfD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tf == secondMoves[af])
						{
							tfD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (te == firstMoves[af])
						{
							teD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					// tfD keeps the secondMoves test set by the block before. This block changes
					// tn to absent from firstMoves, and bg and te to in secondMoves.
					tjD = true;
					tnD = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tn == firstMoves[af])
						{
							tnD = false;
							break;
						}
					}
					
					bgD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (bg == secondMoves[af])
						{
							bgD = true;
							break;
						}
					}
					
					teD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (te == secondMoves[af])
						{
							teD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tj == firstMoves[af])
						{
							tjD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					tjD = false;
					tfD = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tf == firstMoves[af])
						{
							tfD = false;
							break;
						}
					}
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tj == secondMoves[af])
						{
							tjD = true;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					teD = true;
					tfD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tf == secondMoves[af])
						{
							tfD = true;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (te == firstMoves[af])
						{
							teD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					bnD = true;
					teD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (te == secondMoves[af])
						{
							teD = true;
							break;
						}
					}
					
					tnD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tn == secondMoves[af])
						{
							tnD = true;
							break;
						}
					}
					
					tjD = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tj == firstMoves[af])
						{
							tjD = false;
							break;
						}
					}
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (bn == firstMoves[af])
						{
							bnD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					tjD = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tj == secondMoves[af])
						{
							tjD = true;
							break;
						}
					}
					
					// Local, so tfD still holds its earlier value for the final block.
					boolean tfFree = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (tf == firstMoves[af])
						{
							tfFree = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfFree && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					boolean tfTaken = false;
					
					for (int af = 0; af <= lastDIndex; af++)
					{
						if (tf == secondMoves[af])
						{
							tfTaken = true;
							break;
						}
					}
					
					boolean teFree = true;
					
					for (int af = 0; af <= lastCIndex; af++)
					{
						if (te == firstMoves[af])
						{
							teFree = false;
							break;
						}
					}
					
					// Last alternative: tf in secondMoves and te absent from firstMoves. The other
					// flags stay as the earlier blocks left them.
					if (bnD && tnD && bhD && bgD && teFree && tfTaken && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
			}
			
			if (haveFork && isFree(bh))
			{
				chosenMove = bh;
				return true;
			}
		}
		
		return false;
	}

}
