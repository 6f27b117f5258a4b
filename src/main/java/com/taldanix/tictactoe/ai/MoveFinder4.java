package com.taldanix.tictactoe.ai;

/**
 * Move search for the computer player. {@link #chooseMove(int, int, int[], int[])}
 * tries a fixed sequence of pattern checks and publishes the move found by the
 * first one that succeeds to {@link MoveSelector#bestMove}.
 */
public class MoveFinder4 {
	
	int xLastIndex;
	int oLastIndex;
	
	int[] xMoves;
	int[] oMoves; 	
	
	int move;
	
	/**
	 * Only the first xLastIndex X entries and the first oLastIndex O entries are checked. The
	 * method reads the fields set by chooseMove, so call it only after chooseMove has stored the
	 * arrays.
	 */
	public boolean isCellFree(int cell) {
		
		boolean result = true;
		
		for(int i = 0; i < xLastIndex; i++) {
			if(cell == xMoves[i]) {
				result = false;
				break;
			}
		}
		
		for(int j = 0; j < oLastIndex; j++) {
			if(cell == oMoves[j]) {
				result = false;
				break;
			}
		}
		
		return result; 
	}
	
	/**
	 * The checks run in a fixed priority order, and the first one that returns true wins. Later
	 * checks never run, so moving a call earlier changes which move is played when several
	 * patterns match at once.
	 */
	public boolean chooseMove(int xLastIndex, int oLastIndex, int[] xMoves, int[] oMoves) {
		
		this.xLastIndex = xLastIndex;
		this.oLastIndex = oLastIndex;
		// The arrays are stored by reference, not copied. The checks read xMoves[0..xLastIndex]
		// and oMoves[0..oLastIndex] inclusive, so each array needs at least lastIndex + 1 entries
		// or the checks throw ArrayIndexOutOfBoundsException.
		this.xMoves = xMoves;
		this.oMoves = oMoves;
		
		boolean result = findForkMove6();
		
		if(!result)
			result = findWinningMove2();		
		
		if(!result)
			result = findBlockingMove3();
		
		if(!result)
			result = findBlockingMove4();
		
		if(!result)
			result = findWinningMove3();	
		
		if(!result)
			result = findAlternateBlockingMove();	
		
		if(!result)
			result = findAltCornerMove();		
		
		if(!result)
			result = findForkHigh();
		
		if(!result)
			result = findForkLow();
				
		if(!result)
			result = findForkMove8();
		
		if(!result) 
			result = findForkMoveAlt2();
		
		if(!result)
			result = findLowerThreat();
		
		if(!result)
			result = findUpperThreat();
		
		if(!result)
			result = findForkMove9();
		
		if(!result)
			result = findForkMoveAlt3();
		
		if(!result)
			result = findForkRight();
		
		if(!result)
			result = findForkLeft();
		
		if(!result)
			result = findWinningMove4();
		
		if(!result) 
			result = findAltWinningMove();
		
		if(!result)
			result = findLowerPatternMove();
		
		if(!result)
			result = findUpperPatternMove();
		
		if(!result)
			result = findForkMove10();
		
		if(!result)
			result = findForkMoveAlt4();
		
		if(!result)
			result = findOpenFourMove();
		
		if(!result)
			result = findOpenThreeMove();
		
		if(!result)
			result = findForcedMove();
		
		if(!result)
			result = findForcedMoveWide();
		
		if(!result)
			result = findBestMove();
		
		if(!result)
			result = findAlternateBestMove();
		
		if(!result)
			result = findDoubleThreat();
		
		if(!result)
			result = findDoubleThreatAlt();			

		if(!result)
			result = findBlockingMove();
		
		if(!result)
			result = findCounterMove();
		
		if(!result)
			result = findBestMoveLow();
		
		if(!result)
			result = findBestMoveHigh();
		
		if(!result)
			result = findForkMove();		
		
		if(!result)
			result = findForkMoveAlt();		
		
		if(!result)
			result = findBlockingMove2();		
		
		if(!result) 
			result = findCompletingMove();			

		if(!result)
			result = findFirstMove();		
		
		if(!result)
			result = findSecondMove();
		
		if(!result)
			result = findForkMove2();

		if(!result)
			result = findForkMoveWide();

		if(!result)
			result = findAltForkMove2();	
		
		if(!result)
			result = findThreatMove();	
		
		if(!result)
			result = findForkMove3();	
		if(!result)
			result = findMirrorForkMove();	
		
		if(!result)
			result = findForkMove4();		

		if(!result)
			result = findForkMoveMirror();		
		
		if(!result)
			result = findForkMove5();			
		
		if(!result)
			result = findDoubleThreatMove();			
		
		if(!result)
			result = findSideThreat();			
		
		if(!result)
			result = findCenterThreat();				

		if(!result)
			result = findCrossMove();				

		if(!result)
			result = findOffsetCrossMove();			

		if(!result)
			result = findForkMove7();			

		if(!result)
			result = findThreatMove2();			

		if(!result)
			result = findWinningMove();			

		if(!result)
			result = findAlternateMove();			
		
		if(!result)
			result = findFallbackMove();			
		
		// This is published even when every check failed. In that case move still holds its value
		// from an earlier call, or 0 on a fresh instance.
		MoveSelector.bestMove = this.move;
		
		return result;
	}
	
	public boolean findForkMove6() {
		boolean result = false;
		
		
		int m = 0;
		
		// The units digits run only from 2 to 7, so m - 2 and m + 2 keep the same tens digit. For
		// example, anchor 12 gives 10 and 14, and anchor 57 gives 55 and 59.
		int[] m3 = new int[] {
				12, 13, 14, 15, 16, 17,
				22, 23, 24, 25, 26, 27,
				32, 33, 34, 35, 36, 37,
				42, 43, 44, 45, 46, 47,
				52, 53, 54, 55, 56, 57,
		};
		
		// The bound is inclusive, so xMoves[xLastIndex] is read. The first matching anchor that
		// also has a free apex ends the scan.
		for(int n = 0; n <= xLastIndex; n++) {
			m = xMoves[n];
			
			boolean foundRightAnchor = false;
			
			for(int anchor : m3) {
				if(m == anchor) {
					foundRightAnchor = true;
					break;
				}
			}
			
			if(foundRightAnchor) {
				
				// Worked example for anchor 12: leftIntersect is 11, leftIntersect2 is 10, apex is
				// 13 and rightIntersect is 14. leftLeg2 to leftLeg5 are 23, 33, 43 and 53, and
				// rightLeg is 3.
				int leftIntersect = m - 1;
				int leftIntersect2 = leftIntersect - 1;
				
				int apex = m + 1;
				int rightIntersect = apex + 1;			
				
				int leftLeg2 = apex + 10;
				int leftLeg3 = leftLeg2 + 10;				
				int leftLeg4 = leftLeg3 + 10;
				int leftLeg5 = leftLeg4 + 10;
				
				int rightLeg = apex - 10;
				
				boolean leftIntersectTaken = false;
				boolean leftIntersect2Taken = false;
				
				boolean	apexTaken = false;
				boolean	rightIntersectTaken = false;

				boolean leftLeg2Taken = false;
				boolean leftLeg3Taken = false;
				boolean leftLeg4Taken = false;
				boolean leftLeg5Taken = false;
				
				boolean rightLegTaken = false;
				
				// X cells 11, 10, 23 and 33 must be held by X. Cells 13, 14, 43, 53 and 3 must not
				// be held by O.
				for(int i = 0; i <= xLastIndex; i++) {
					if(leftIntersect == xMoves[i]) {
						leftIntersectTaken = true;
						break;
					}
				}
				
				for(int i = 0; i <= xLastIndex; i++) {
					if(leftIntersect2 == xMoves[i]) {
						leftIntersect2Taken = true;
						break;
					}
				}			
				
				// The O lists are also scanned up to and including oLastIndex.
				for(int i = 0; i <= oLastIndex; i++) {
					if(apex == oMoves[i]) {
						apexTaken = true;
						break;
					}
				}	
				
				for(int i = 0; i <= oLastIndex; i++) {
					if(rightIntersect == oMoves[i]) {
						rightIntersectTaken = true;
						break;
					}
				}				
				
				
				for(int i = 0; i <= xLastIndex; i++) {
					if(leftLeg2 == xMoves[i]) {
						leftLeg2Taken = true;
						break;
					}
				}			
				
				for(int i = 0; i <= xLastIndex; i++) {
					if(leftLeg3 == xMoves[i]) {
						leftLeg3Taken = true;
						break;
					}
				}	
				
				for(int i = 0; i <= oLastIndex; i++) {
					if(leftLeg4 == oMoves[i]) {
						leftLeg4Taken = true;
						break;
					}
				}	
				
				for(int i = 0; i <= oLastIndex; i++) {
					if(leftLeg5 == oMoves[i]) {
						leftLeg5Taken = true;
						break;
					}
				}	
				
				for(int i = 0; i <= oLastIndex; i++) {
					if(rightLeg == oMoves[i]) {
						rightLegTaken = true;
						break;
					}
				}					
				
				// For anchor 12, this is true only when X holds 11, 10, 23 and 33. O must also
				// hold none of 13, 14, 43, 53 and 3.
				result = 
						leftIntersectTaken
						&& 
						leftIntersect2Taken 
						&& 
						!apexTaken 
						&& 
						!rightIntersectTaken
						&&
						leftLeg2Taken
						&&
						leftLeg3Taken
						&&
						!leftLeg4Taken
						&&
						!leftLeg5Taken
						&&
						!rightLegTaken;
				
				// Each following variant re-reads some of the cells against the other
				// player's moves and tests the same pattern again.
				if(!result) {
					// In these variants a flag starts true and is cleared when the other player
					// holds the cell. A "taken" flag can therefore mean "not held by the other
					// side". Flags that a variant does not re-read keep the value left by the
					// variant before it, so reordering these blocks changes which positions match.
					leftLeg3Taken = true;
					// leftLeg4Taken ends false only if X holds leftLeg4. Because of this, the
					// combined test here requires an X stone where the base pattern required only
					// the absence of an O stone.
					leftLeg4Taken = true;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg4 == xMoves[i]) {
							leftLeg4Taken = false;
							break;
						}
					}	
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg3 == oMoves[i]) {
							leftLeg3Taken = false;
							break;
						}
					}				
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;
											
				}
				
				if(!result) {
					leftLeg2Taken = true;					
					leftLeg3Taken = false;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg3 == xMoves[i]) {
							leftLeg3Taken = true;
							break;
						}
					}	
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg2 == oMoves[i]) {
							leftLeg2Taken = false;
							break;
						}
					}				
					
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;
				}
				
				if(!result) {
					leftLeg4Taken = false;					
					leftIntersect2Taken = true;
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftIntersect2 == oMoves[i]) {
							leftIntersect2Taken = false;
							break;
						}
					}	
					
					rightIntersectTaken = true;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(rightIntersect == xMoves[i]) {
							rightIntersectTaken = false;
							break;
						}
					}		
					
					leftLeg2Taken = false;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg2 == xMoves[i]) {
							leftLeg2Taken = true;
							break;
						}
					}			
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg4 == oMoves[i]) {
							leftLeg4Taken = true;
							break;
						}
					}					
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;
				}
				
				if(!result) {
					leftLeg4Taken = true;					
					leftLeg3Taken = true;
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg3 == oMoves[i]) {
							leftLeg3Taken = false;
							break;
						}
					}	
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg4 == xMoves[i]) {
							leftLeg4Taken = false;
							break;
						}
					}		
					
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;
				}
				
				if(!result) {
					
					leftLeg2Taken = true;
					leftLeg3Taken = false;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg3 == xMoves[i]) {
							leftLeg3Taken = true;
							break;
						}
					}	
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg2 == oMoves[i]) {
							leftLeg2Taken = false;
							break;
						}
					}	
					
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;
				}				
				
				if(!result) {
					// This variant is the only one that re-reads leftIntersect against O. It also
					// re-reads leftIntersect2 against X.
					leftIntersectTaken = true;
					leftLeg2Taken = false;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg2 == xMoves[i]) {
							leftLeg2Taken = true;
							break;
						}
					}	
					
					leftIntersect2Taken = false;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftIntersect2 == xMoves[i]) {
							leftIntersect2Taken = true;
							break;
						}
					}	
					
					leftLeg4Taken = false;
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg4 == oMoves[i]) {
							leftLeg4Taken = true;
							break;
						}
					}	
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftIntersect == oMoves[i]) {
							leftIntersectTaken = false;
							break;
						}
					}	
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;					
				}
				
				if(!result) {
					leftLeg4Taken = true;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg4 == xMoves[i]) {
							leftLeg4Taken = false;
							break;
						}
					}	
					
					leftLeg3Taken = true;
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg3 == oMoves[i]) {
							leftLeg3Taken = false;
							break;
						}
					}	
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;					
				}
				
				if(!result) {
					leftLeg3Taken = false;
					
					for(int i = 0; i <= xLastIndex; i++) {
						if(leftLeg3 == xMoves[i]) {
							leftLeg3Taken = true;
							break;
						}
					}	
					
					leftLeg2Taken = true;
					
					for(int i = 0; i <= oLastIndex; i++) {
						if(leftLeg2 == oMoves[i]) {
							leftLeg2Taken = false;
							break;
						}
					}	
					
					result = 
							leftIntersectTaken
							&& 
							leftIntersect2Taken 
							&& 
							!apexTaken 
							&& 
							!rightIntersectTaken
							&&
							leftLeg2Taken
							&&
							leftLeg3Taken
							&&
							!leftLeg4Taken
							&&
							!leftLeg5Taken
							&&
							!rightLegTaken;					
				}
			}
			
			// the move is the cell right of the anchor (apex)
			if(result) {
				// If the apex is occupied, result is cleared so the scan moves on to the next X
				// move. Later checks in chooseMove then still get a chance to run.
				if(isCellFree(m + 1)) {
					this.move = m + 1;
					break;
				}
				else
					result = false;
			}
			
		}
		
		
		// Anchors for the mirrored direction are scanned as well; no move is taken from them.
		if(!result) {
			int[] m4 = new int[] {
					11, 12, 13, 14, 15, 16,
					21, 22, 23, 24, 25, 26,
					31, 32, 33, 34, 35, 36,
					41, 42, 43, 44, 45, 46,
					51, 52, 53, 54, 55, 56,
			};
			
			for(int n = 0; n <= xLastIndex; n++) {
				m = xMoves[n];
				
				boolean foundRightAnchor = false;
				
				for(int anchor : m4) {
					if(m == anchor) {
						foundRightAnchor = true;
						break;
					}
				}
			}			
		}
		
		
		return result;
	}

    // Checks each X cell in rows 22..62 (columns 0..5) against a set of X/O patterns;
    // when one fits and the cell to its right is free, that cell becomes the move.
    public boolean findWinningMove2()
    {
        // Returns true and stores p3 in the field move only when a pattern fits and isCellFree(p3)
        // holds. Otherwise it returns false and leaves the field as it was. If xLastIndex is below
        // 0, the outer loop never runs and the result is false.
        int move = 0;
        boolean success = false;
        
        for (int n=0; n<=xLastIndex; ++n)
        {
            int cell = xMoves[n];
            boolean match = false;
            // Accepts only cells 22..27, 32..37, 42..47, 52..57 and 62..67. Any other X move skips
            // the pattern tests.
            for (int rowStart=22; rowStart<=62; rowStart+=10)
            {
                for (int offset=0; offset<=5; offset++)
                {
                    if (cell==(rowStart+offset))
                    {
                        match = true;
                        break;
                    }
                }
                
                if (match)
                    break;
            }
            if (match)
            {

                // Example: for cell 34, p1=33, p2=32, p3=35, p4=36, p5=45, p6=55, p7=65, p8=25 and
                // p9=15.
                int p1 = cell - 1;
                int p2 = p1 - 1;
                int p3 = cell + 1;
                int p4 = p3+1;
                int p5 = p3 + 10;
                int p6 = p5 + 10;
                int p7 = p6 + 10;
                int p8 = p3 - 10;
                int p9 = p8 -10;
                
                int i = 0;
                boolean f1 = false;
                // An X-required flag starts false and turns true when its cell is in xMoves. A
                // not-O flag starts true and turns false when its cell is in oMoves, so it passes
                // for both a free cell and an X.
                for (i=0; i<=xLastIndex; ++i)
                    if (p1==xMoves[i])
                    {
                        f1 = true;
                        break;
                    }        
                boolean f2 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p2==xMoves[i])
                    {
                        f2 = true;
                        break;
                    }        
                boolean f3 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p3==oMoves[i])
                    {
                        f3 = false;
                        break;
                    }
                boolean f4 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p4==oMoves[i])
                    {
                        f4 = false;
                        break;
                    }
                boolean f5 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p5==xMoves[i])
                    {
                        f5 = true;
                        break;
                    }
                boolean f6 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p6==xMoves[i])
                    {
                        f6 = true;
                        break;
                    }
                // Here f7 holds the test on p8 and f8 the test on p7. Every later block keeps that
                // pairing.
                boolean f7 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p8==oMoves[i])
                    {
                        f7 = false;
                        break;
                    }
                boolean f8 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p7==oMoves[i])
                    {
                        f8 = false;
                        break;
                    }
                boolean f9 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p9==oMoves[i])
                    {
                        f9 = false;
                        break;
                    }
                
                // First pattern: X at p1, p2, p5 and p6, and no O at p3, p4, p7, p8 or p9.
                if (f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9)
                    success = true;
                else
                    success = false;
                
                // Otherwise try the alternative patterns in turn
                if (!success)
                {
                    // Each block rewrites only the flags it names. The other flags keep the values
                    // left by the blocks before it, so moving or removing a block changes the
                    // patterns tested after it. This block needs X at p8 and no O at p6.
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p6==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                // Needs X at p6 and no O at p5, while p8 still needs X from the previous block.
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p6==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Turns p2 into a not-O test and needs X at p4 and p5 and no O at p8. p6 still
                // needs X from the previous block.
                if (!success)
                {
                    f2 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p2==oMoves[i])
                        {
                            f2 = false;
                            break;
                        }
                    f4 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p4==xMoves[i])
                        {
                            f4 = true;
                            break;
                        }
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Sets the same p6 and p8 tests as the block at 124, but now combined with the p2,
                // p4 and p5 tests left by the block at 159.
                if (!success)
                {
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p6==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p6==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // This is the only block that changes f1, turning p1 into a not-O test. It also
                // needs X at p2 again.
                if (!success)
                {
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f2 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p2==xMoves[i])
                        {
                            f2 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    f1 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p1==oMoves[i])
                        {
                            f1 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p6==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p6==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // p3 is assigned whether or not a pattern fitted. It is only used when success is
                // true.
                move = p3;
            }
            
            // A fitting pattern is taken only if isCellFree(p3) also holds. Otherwise the scan
            // moves on to the next X move.
            if (success && isCellFree(move))
            {
                this.move = move;
                return true;
            }
        }
    
        return false;
    }

    // Same scan over rows 32..72 (columns 0..5) with patterns that reach upwards.
    public boolean findBlockingMove3()
    {
        // Same contract as findWinningMove2: it returns true and sets the field move only on a
        // fitting pattern whose p3 passes isCellFree. With no X moves the result is false.
        int move = 0;
        boolean success = false;
        
        for (int n=0; n<=xLastIndex; ++n)
        {
            int cell = xMoves[n];
            boolean match = false;
            // Accepts only cells 32..37, 42..47, 52..57, 62..67 and 72..77.
            for (int rowStart=32; rowStart<=72; rowStart+=10)
            {
                for (int offset=0; offset<=5; offset++)
                {
                    if (cell==(rowStart+offset))
                    {
                        match = true;
                        break;
                    }
                }
                
                if (match)
                    break;
            }
            if (match)
            {

                // Here p7, p8 and p9 step down from p3 by 10, 20 and 30. Example: for cell 44,
                // p1=43, p2=42, p3=45, p4=46, p5=55, p6=65, p7=35, p8=25 and p9=15.
                int p1 = cell - 1;
                int p2 = p1 - 1;
                int p3 = cell + 1;
                int p4 = p3+1;
                int p5 = p3 + 10;
                int p6 = p5 + 10;
                int p7 = p3 - 10;
                int p8 = p7 -10;
                int p9 = p8 - 10;
                
                int i = 0;
                // X-required flags pass when their cell is in xMoves. Not-O flags pass when their
                // cell is absent from oMoves, whether it is free or holds an X.
                boolean f1 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p1==xMoves[i])
                    {
                        f1 = true;
                        break;
                    }
                
                boolean f2 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p2==xMoves[i])
                    {
                        f2 = true;
                        break;
                    }
                
                boolean f3 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p3==oMoves[i])
                    {
                        f3 = false;
                        break;
                    }
                
                boolean f4 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p4==oMoves[i])
                    {
                        f4 = false;
                        break;
                    }
                
                boolean f5 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p5==xMoves[i])
                    {
                        f5 = true;
                        break;
                    }
                
                // In this method f6 tests p8 and f8 tests p6, a different pairing from
                // findWinningMove2. The later blocks rely on it.
                boolean f6 = false;
                for (i=0; i<=xLastIndex; ++i)
                    if (p8==xMoves[i])
                    {
                        f6 = true;
                        break;
                    }
                
                boolean f7 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p7==oMoves[i])
                    {
                        f7 = false;
                        break;
                    }
                
                boolean f8 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p6==oMoves[i])
                    {
                        f8 = false;
                        break;
                    }
                
                boolean f9 = true;
                for (i=0; i<=oLastIndex; ++i)
                    if (p9==oMoves[i])
                    {
                        f9 = false;
                        break;
                    }
                
                // First pattern: X at p1, p2, p5 and p8, and no O at p3, p4, p6, p7 or p9.
                if (f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9)
                    success = true;
                else
                    success = false;
                
                // Otherwise try the alternative patterns in turn
                if (!success)
                {
                    // As in findWinningMove2, each block rewrites only the flags it names and
                    // inherits the rest. Changing the block order changes which combined patterns
                    // are tried.
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p7==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Turns p2 into a not-O test and needs X at p4 and p5 and no O at p7. The p8 test
                // left by the previous block still applies.
                if (!success)
                {
                    f2 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p2==oMoves[i])
                        {
                            f2 = false;
                            break;
                        }
                    f4 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p4==xMoves[i])
                        {
                            f4 = true;
                            break;
                        }
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p7==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p7==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f5 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p5==xMoves[i])
                        {
                            f5 = true;
                            break;
                        }
                    f2 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p2==xMoves[i])
                        {
                            f2 = true;
                            break;
                        }
                    f7 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p7==oMoves[i])
                        {
                            f7 = false;
                            break;
                        }
                    // This is the only block here that changes f1, turning p1 into a not-O test.
                    f1 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p1==oMoves[i])
                        {
                            f1 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f7 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p7==xMoves[i])
                        {
                            f7 = true;
                            break;
                        }
                    f6 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p8==oMoves[i])
                        {
                            f6 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                if (!success)
                {
                    f6 = false;
                    for (i=0; i<=xLastIndex; ++i)
                        if (p8==xMoves[i])
                        {
                            f6 = true;
                            break;
                        }
                    f5 = true;
                    for (i=0; i<=oLastIndex; ++i)
                        if (p5==oMoves[i])
                        {
                            f5 = false;
                            break;
                        }
                    success = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8 && f9;
                }
                
                // Assigned regardless of success. It only becomes the result when success is true
                // and isCellFree accepts it.
                move = p3;
            }
            
            if (success && isCellFree(move))
            {
                this.move = move;
                return true;
            }
        }
        
        return false;
    }

    /*
        Cell numbers: the tens digit is the column, the units digit the row.
        00 10 20 30 40 50 60 70 80
        01 11 21 31 41 51 61 71 81
        02 12 22 32 42 52 62 72 82
        03 13 23 33 43 53 63 73 83
        04 14 24 34 44 54 64 74 84
        05 15 25 35 45 55 65 75 85
     */
    // Looks at each x in columns 4 to 8 for one of several fixed patterns of x and o
    // around it; on a match the next cell in its column is stored in move if it is free.
    public boolean findBlockingMove4() {
        // Every pattern step sets this, and once one sets it true the later steps are skipped, so
        // the first matching pattern decides.
        boolean triggered = false;
        // Declared outside the loop so the check after the range block can read the target cell of
        // the latest x that passed it.
        int top_3 = 0;
        // The loop bound is inclusive because xLastIndex is the last used index, not a count. With
        // -1 the loop does not run and the method returns false. Entries are tried in array order,
        // and the first one whose pattern matches with a free target wins.
        for (int x = 0; x <= xLastIndex; x++)//for each x already on the board
        {
            int xLoc = xMoves[x];

            //Top boundary check
            boolean top = false;
            int checkTopBoundary = 0;
            // Start values end in 2, so with row 0 to 5 the cells matched are rows 2 to 7 of
            // columns 4 to 8. Row 2 is the least that keeps top_2 on the board, and column 4 the
            // least that keeps topplus6, four columns to the left, on it.
            for (int column = 42; column <= 82; column += 10) {
                for (int row = 0; row <= 5; row++)//check the appropriate row within the column
                {
                    checkTopBoundary = column + row;
                    if (xLoc == checkTopBoundary) {
                        top = true;
                        break;
                    }
                }
                if (top) {
                    break;
                }
            }
            
            if (top)
            {
                // Flags 1, 2, 5 and 6 start false and turn true when an x is found; flags 3, 4, 7,
                // 8 and 9 start true and turn false when an o is found. A pattern matches only
                // when all nine are true.
                boolean success1 = false, success2 = false, success3 = true, success4 = true, success5 = false;
                boolean success6 = false, success7 = true, success8 = true, success9 = true;

                // Offsets from xLoc on the grid above. For xLoc 63 the cells are top_1 62, top_2
                // 61, top_3 64, topplus1 65, topplus2 74, topplus3 54, topplus4 44, topplus5 34
                // and topplus6 24.
                int top_1 = xLoc - 1;
                int top_2 = top_1 - 1;
                top_3 = xLoc + 1;
                int topplus1 = top_3 + 1;
                int topplus2 = top_3 + 10;
                int topplus3 = top_3 - 10;
                int topplus4 = topplus3 - 10;
                int topplus5 = topplus4 - 10;
                int topplus6 = topplus5 - 10;

                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_1 == xMoves[i]) {
                        success1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_2 == xMoves[i]) {
                        success2 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (top_3 == oMoves[i]) {
                        success3 = false;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus1 == oMoves[i]) {
                        success4 = false;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus5 == xMoves[i]) {
                        success5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus3 == xMoves[i]) {
                        success6 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus4 == oMoves[i]) {
                        success7 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus2 == oMoves[i]) {
                        success8 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus6 == oMoves[i]) {
                        success9 = false;//not yet in oMoves
                        break;
                    }
                }
                // Base pattern: x on the two cells above xLoc, no o on the two below, x at
                // topplus3 and topplus5, and no o at topplus2, topplus4 or topplus6.
                if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                    triggered = true;

                } else {
                    triggered = false;
                }
                //OR
                if (!triggered)
                {
                    // Each OR step recomputes only some flags, and the rest keep the value left by
                    // the step before, so a later pattern is its own checks plus earlier results.
                    // Here it needs an x at topplus4 and no o at topplus3.
                    success6 = true;
                    success7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus4 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;

                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs an x at topplus3 and no o at topplus5, with success7 still holding the
                    // x check at topplus4 from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus5 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;

                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_2, an x at topplus1 and topplus5, and no o at topplus4.
                    // success6 still holds the x check at topplus3 from the step above.
                    success7 = true;
                    success2 = true;
                    success4 = false;
                    success5 = false;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_2 == oMoves[i]) {
                            success2 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus1 == xMoves[i]) {
                            success4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus5 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus4 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }
                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;

                    } else {
                        triggered = false;
                    }

                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, now combined with the flags the step above
                    // left for top_2, topplus1 and topplus5.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus4 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }

                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus4
                    // from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus5 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_1, an x at top_2 and topplus5, and no o at topplus4, so
                    // the cell right above xLoc may be empty here.
                    success1 = true;
                    success5 = false;
                    success2 = false;
                    success7 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus5 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (top_2 == xMoves[i]) {
                            success2 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus4 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_1 == oMoves[i]) {
                            success1 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, combined with the flags the step above left
                    // for top_1, top_2 and topplus5.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus4 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus4
                    // from the step above.
                    success6 = false;
                    success5 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus5 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
            }
            // The target is the cell one row below xLoc. move is written only here, so it is left
            // as it was whenever the method returns false.
            if (triggered && isCellFree(top_3))
            {
                move = top_3;
                return true;
            }
        }
        return false;
    }

    // Looks at each x in columns 1 to 5 for one of several fixed patterns of x and o
    // around it; on a match the cell two further down its column is stored in move if it is free.
    public boolean findWinningMove3() {
        boolean triggered = false;
        // Declared outside the loop so the check after the range block can read the target of the
        // latest x that passed it.
        int for_back_one_more = 0;
        for (int x = 0; x <= xLastIndex; x++)//for each x already on the board
        {
            int xLoc = xMoves[x];

            //Top boundary check
            boolean top = false;
            int checkTopBoundary = 0;
            // Same scheme as in findBlockingMove4, here for columns 1 to 5. Column 1 is the least
            // that keeps topplus12, one column to the left, on the board.
            for (int column = 12; column <= 52; column += 10) {
                for (int row = 0; row <= 5; row++)//check the appropriate row within the column
                {
                    checkTopBoundary = column + row;
                    if (xLoc == checkTopBoundary) {
                        top = true;
                        break;
                    }
                }
                if (top) {
                    break;
                }
            }

            if (top)
            {
                boolean success1 = false, success2 = false, success3 = true, success4 = true, success5 = false;
                boolean success6 = false, success7 = true, success8 = true, success9 = true;

                // For xLoc 23 the cells are top_1 22, top_2 21, top_3 24, for_back_one_more 25,
                // topplus1 35, topplus2 45, topplus3 55, topplus4 65 and topplus12 15.
                int top_1 = xLoc - 1;
                int top_2 = top_1 - 1;
                for_back_one_more = xLoc + 2;
                int top_3 = xLoc + 1;
                int topplus1 = for_back_one_more + 10;
                int topplus2 = topplus1 + 10;
                int topplus3 = topplus2 + 10;
                int topplus4 = topplus3 + 10;
                int topplus12 = for_back_one_more - 10;

                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_1 == xMoves[i]) {
                        success1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (top_2 == xMoves[i]) {
                        success2 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (for_back_one_more == oMoves[i]) {
                        success3 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (top_3 == oMoves[i]) {
                        success4 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus1 == xMoves[i]) {
                        success5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= xLastIndex; i++) {
                    if (topplus2 == xMoves[i]) {
                        success6 = true;
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus3 == oMoves[i]) {
                        success7 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus4 == oMoves[i]) {
                        success8 = false;//not yet in oMoves
                        break;
                    }
                }
                for (int i = 0; i <= oLastIndex; i++) {
                    if (topplus12 == oMoves[i]) {
                        success9 = false;//not yet in oMoves
                        break;
                    }
                }
                // Base pattern: x on the two cells above xLoc, no o on the two below, x at
                // topplus1 and topplus2, and no o at topplus3, topplus4 or topplus12.
                if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                    triggered = true;
                } else {
                    triggered = false;
                }
                //OR
                if (!triggered)
                {
                    // Flags not reset here keep the value from the step before. This step needs an
                    // x at topplus3 and no o at topplus2.
                    success6 = true;
                    success7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus2 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs an x at topplus2 and no o at topplus1, with success7 still holding the
                    // x check at topplus3 from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus2 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus1 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_2, an x at top_3 and topplus1, and no o at topplus3.
                    // success6 still holds the x check at topplus2 from the step above.
                    success7 = true;
                    success2 = true;
                    success4 = false;
                    success5 = false;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_2 == oMoves[i]) {
                            success2 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (top_3 == xMoves[i]) {
                            success4 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus1 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, combined with the flags the step above left
                    // for top_2, top_3 and topplus1.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus2 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus3
                    // from the step above.
                    success5 = true;
                    success6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus2 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus1 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Needs no o at top_1, an x at top_2 and topplus1, and no o at topplus3, so
                    // the cell right above xLoc may be empty here.
                    success1 = true;
                    success5 = false;
                    success2 = false;
                    success7 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus1 == xMoves[i]) {
                            success5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (top_2 == xMoves[i]) {
                            success2 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus3 == oMoves[i]) {
                            success7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (top_1 == oMoves[i]) {
                            success1 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the second step, combined with the flags the step above left
                    // for top_1, top_2 and topplus1.
                    success7 = false;
                    success6 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus3 == xMoves[i]) {
                            success7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus2 == oMoves[i]) {
                            success6 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
                //OR
                if (!triggered)
                {
                    // Same checks as the third step, with success7 holding the x check at topplus3
                    // from the step above.
                    success6 = false;
                    success5 = true;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (topplus2 == xMoves[i]) {
                            success6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (topplus1 == oMoves[i]) {
                            success5 = false;
                            break;
                        }
                    }

                    if (success1 && success2 && success3 && success4 && success5 && success6 && success7 && success8 && success9) {
                        triggered = true;
                    } else {
                        triggered = false;
                    }
                }
            }
            // The target is the cell two rows below xLoc. move is written only here, so it is left
            // as it was whenever the method returns false.
            if (triggered && isCellFree(for_back_one_more))
            {
                move = for_back_one_more;
                return true;
            }
        }

        return false;
    }

    // Looks for a fork pattern built around one of this player's stones and, if the
    // resulting cell is playable, stores it in move. Each flag holds the current
    // condition on its cell and is re-evaluated by the later pattern checks.
    public boolean findAlternateBlockingMove() {
        int corner, a, b, c, d, e, f, g, h;
        corner = 0;
        boolean decideFork = false;
        // With xLastIndex below 0 the loop never runs, the method returns false and move is
        // untouched. With oLastIndex below 0 every free flag stays true.
        for (int x = 0; x <= xLastIndex; x++) {
            int stone = xMoves[x];
            boolean isCorner = false;
            // The label sits on the row loop, so the break leaves both loops at the first match.
            columnLoop:
            for (int row = 22; row <= 62; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (stone == row + col) {
                        isCorner = true;
                        break columnLoop;
                    }
                }
            }
            if (isCorner) {
                a = stone - 1;
                b = a - 1;
                corner = stone + 2;
                c = stone + 1;
                d = corner + 10;
                e = d + 10;
                f = e + 10;
                g = corner - 10;
                h = g - 10;

                boolean isA = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (a == xMoves[k]) {
                        isA = true;
                        break;
                    }
                }

                boolean isB = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (b == xMoves[k]) {
                        isB = true;
                        break;
                    }
                }

                // Free flags look only at oMoves, so a cell holding one of this player's stones
                // also passes. The final decision also goes through isCellFree.
                boolean isFreeCorner = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (corner == oMoves[k]) {
                        isFreeCorner = false;
                        break;
                    }
                }

                boolean isC = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (c == oMoves[k]) {
                        isC = false;
                        break;
                    }
                }

                boolean isD = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (d == xMoves[k]) {
                        isD = true;
                        break;
                    }
                }

                boolean isE = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (e == xMoves[k]) {
                        isE = true;
                        break;
                    }
                }

                boolean isG = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (g == oMoves[k]) {
                        isG = false;
                        break;
                    }
                }

                boolean isFreeF = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (f == oMoves[k]) {
                        isFreeF = false;
                        break;
                    }
                }

                boolean isFreeH = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (h == oMoves[k]) {
                        isFreeH = false;
                        break;
                    }
                }

                // First variant. Horizontally, a and b are own stones and c is free, so b through
                // c holds three own stones and one gap, with corner after it. Vertically, d and e
                // are own and g is free. Corner, f and h must be free of opponent stones in every
                // variant.
                decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;

                // The later blocks change only some flags and reuse the rest from the block
                // before, so their order matters. The horizontal cases run a,b own with c free,
                // then a,c own with b free, then b,c own with a free. For each, the vertical cases
                // run d,e own, then g,d own, then g,e own, with the third cell free.
                if (!decideFork) {
                    // Set to true before the scan, because the scan can only clear it.
                    isE = true;
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (e == oMoves[k]) {
                            isE = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isD = true;
                    isE = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (e == xMoves[k]) {
                            isE = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                // Switches to a and c own with b free. d is made own again and isE keeps its
                // own-stone value from the previous block, which gives the d,e vertical case
                // again.
                if (!decideFork) {
                    isG = true;
                    isB = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (b == oMoves[k]) {
                            isB = false;
                            break;
                        }
                    }
                    isC = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (c == xMoves[k]) {
                            isC = true;
                            break;
                        }
                    }
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isG = false;
                    isE = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (e == oMoves[k]) {
                            isE = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isD = true;
                    isE = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (e == xMoves[k]) {
                            isE = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                // Switches to b and c own with a free. isC and isE carry over as own-stone flags,
                // and d is made own with g free again.
                if (!decideFork) {
                    isA = true;
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    isB = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (b == xMoves[k]) {
                            isB = true;
                            break;
                        }
                    }
                    isG = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (a == oMoves[k]) {
                            isA = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    // A separate flag keeps isE's own-stone value intact for the next block, while
                    // this check needs e free of opponent stones.
                    boolean isFreeE = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (e == oMoves[k]) {
                            isFreeE = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isFreeE && isG && isFreeF && isFreeH;
                }

                if (!decideFork) {
                    boolean isE2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (e == xMoves[k]) {
                            isE2 = true;
                            break;
                        }
                    }
                    boolean isFreeD = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isFreeD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isFreeD && isE2 && isG && isFreeF && isFreeH;
                }
            }

            // decideFork and corner are declared outside the loop. For a stone outside the row
            // range they keep the values left by the last stone checked. The first stone in xMoves
            // order that passes here wins.
            if (decideFork && isCellFree(corner)) {
                move = corner;
                return true;
            }
        }
        return false;
    }

    // Same search as findAlternateBlockingMove, mirrored vertically around the stone.
    public boolean findAltCornerMove() {
        int corner, a, b, c, d, e, f, g, h;
        corner = 0;
        boolean decideFork = false;
        for (int x = 0; x <= xLastIndex; x++) {
            int stone = xMoves[x];
            boolean isCorner = false;
            columnLoop:
            for (int row = 32; row <= 72; row += 10) {
                for (int col = 0; col <= 5; col++) {
                    if (stone == row + col) {
                        isCorner = true;
                        break columnLoop;
                    }
                }
            }
            if (isCorner) {
                a = stone - 1;
                b = a - 1;
                corner = stone + 2;
                c = stone + 1;
                d = corner + 10;
                e = d + 10;
                g = corner - 10;
                h = g - 10;
                f = h - 10;

                boolean isA = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (a == xMoves[k]) {
                        isA = true;
                        break;
                    }
                }

                boolean isB = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (b == xMoves[k]) {
                        isB = true;
                        break;
                    }
                }

                boolean isFreeCorner = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (corner == oMoves[k]) {
                        isFreeCorner = false;
                        break;
                    }
                }

                boolean isC = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (c == oMoves[k]) {
                        isC = false;
                        break;
                    }
                }

                boolean isD = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (d == xMoves[k]) {
                        isD = true;
                        break;
                    }
                }

                boolean isH = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (h == xMoves[k]) {
                        isH = true;
                        break;
                    }
                }

                boolean isG = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (g == oMoves[k]) {
                        isG = false;
                        break;
                    }
                }

                boolean isFreeE = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (e == oMoves[k]) {
                        isFreeE = false;
                        break;
                    }
                }

                boolean isFreeF = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (f == oMoves[k]) {
                        isFreeF = false;
                        break;
                    }
                }

                // First variant. a and b are own and c is free. Vertically, h and d are own and g
                // is free, with e and f free of opponent stones. The later blocks cycle h,g,d the
                // way findAlternateBlockingMove cycles g,d,e: h,d own, then g,d own, then h,g own, for each
                // horizontal case.
                decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;

                if (!decideFork) {
                    isH = true;
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (h == oMoves[k]) {
                            isH = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isD = true;
                    isH = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (h == xMoves[k]) {
                            isH = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isG = true;
                    isB = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (b == oMoves[k]) {
                            isB = false;
                            break;
                        }
                    }
                    isC = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (c == xMoves[k]) {
                            isC = true;
                            break;
                        }
                    }
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isG = false;
                    isH = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (h == oMoves[k]) {
                            isH = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isD = true;
                    isH = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (h == xMoves[k]) {
                            isH = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isA = true;
                    isD = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (d == xMoves[k]) {
                            isD = true;
                            break;
                        }
                    }
                    isB = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (b == xMoves[k]) {
                            isB = true;
                            break;
                        }
                    }
                    isG = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (g == oMoves[k]) {
                            isG = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (a == oMoves[k]) {
                            isA = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    isG = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (g == xMoves[k]) {
                            isG = true;
                            break;
                        }
                    }
                    // A separate flag keeps isH's own-stone value intact for the next block.
                    boolean isFreeH = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (h == oMoves[k]) {
                            isFreeH = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isD && isFreeH && isG && isFreeE && isFreeF;
                }

                if (!decideFork) {
                    boolean isH2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (h == xMoves[k]) {
                            isH2 = true;
                            break;
                        }
                    }
                    boolean isFreeD = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (d == oMoves[k]) {
                            isFreeD = false;
                            break;
                        }
                    }

                    decideFork = isA && isB && isFreeCorner && isC && isFreeD && isH2 && isG && isFreeE && isFreeF;
                }
            }

            // As in findAlternateBlockingMove, a stone outside rows 32–72 leaves decideFork and corner from
            // the last stone checked. The first passing stone in xMoves order is taken.
            if (decideFork && isCellFree(corner)) {
                move = corner;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the first X move, in array order, that is inside the block, matches one of
     * the layouts below, and whose nextMove passes isCellFree; move then holds that cell.
     * Otherwise it returns false and leaves move as it was. With xLastIndex below 0 the loop never
     * runs.
     */
    public boolean findForkHigh() {
        // found and nextMove live outside the loop, so a candidate outside the block keeps the
        // values from the last candidate that was inside it.
        int nextMove = 0;
        boolean found = false;
        for(int i = 0; i <= xLastIndex; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Only moves inside the searched block of cells are considered
            for(int j = 42; j <= 82; j+=10) {
                // j takes 42, 52, 62, 72 and 82, and k runs 0 to 5, so the accepted moves are
                // 42-47, 52-57, 62-67, 72-77 and 82-87.
                for(int k = 0; k <= 5; k++) {
                    if(move == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if(inRange) {
                    break;
                }
            }
            if(inRange) {
                // The surrounding cells are matched against several layouts of X and O moves
                int previousMove1 = move - 1;
                int previousMove2 = previousMove1 - 1;
                // For move 52: previousMove1 51, previousMove2 50, nextMove 54, nextNextMove 53,
                // upperMove1 64, upperMove2 44, upperLowerMove1 34, upperLowerMove2 24,
                // upperLowerMove3 14. Across the block, every derived cell stays between 4 and 99.
                nextMove = move + 2;
                int nextNextMove = move + 1;
                int upperMove1 = nextMove + 10;
                int upperMove2 = nextMove - 10;
                int upperLowerMove1 = upperMove2 - 10;
                int upperLowerMove2 = upperLowerMove1 - 10;
                int upperLowerMove3 = upperLowerMove2 - 10;

                // A flag that starts true and is cleared by a match in xMoves demands an X on that
                // cell. One that starts false and is set by a match in oMoves only demands that
                // the cell hold no O. A layout matches only when all nine flags are false. With
                // oLastIndex below 0, no O flag is ever set.
                boolean reject1 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove1 == xMoves[j]) {
                        reject1 = false;
                        break;
                    }
                }
                boolean reject2 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove2 == xMoves[j]) {
                        reject2 = false;
                        break;
                    }
                }
                boolean reject3 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextMove == oMoves[j]) {
                        reject3 = true;
                        break;
                    }
                }
                boolean reject4 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextNextMove == oMoves[j]) {
                        reject4 = true;
                        break;
                    }
                }
                boolean reject5 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperLowerMove2 == xMoves[j]) {
                        reject5 = false;
                        break;
                    }
                }
                boolean reject6 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperMove2 == xMoves[j]) {
                        reject6 = false;
                        break;
                    }
                }
                boolean reject7 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove1 == oMoves[j]) {
                        reject7 = true;
                        break;
                    }
                }
                boolean reject8 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperMove1 == oMoves[j]) {
                        reject8 = true;
                        break;
                    }
                }
                boolean reject9 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove3 == oMoves[j]) {
                        reject9 = true;
                        break;
                    }
                }
                // First layout: X on previousMove1, previousMove2, upperLowerMove2 and upperMove2,
                // and no O on nextMove, nextNextMove, upperLowerMove1, upperMove1 or
                // upperLowerMove3.
                found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;

                // Each later layout recomputes only some flags and inherits the rest from the
                // layout before it, so the blocks depend on their order. Moving or dropping one
                // changes what every later one tests. Here upperLowerMove1 needs an X and
                // upperMove2 only needs to be free of O.
                if(!found) {
                    reject6 = false;
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // Keeps the X on upperLowerMove1 from the step above, moves the X back to
                // upperMove2, and upperLowerMove2 now only needs to be free of O.
                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // Changes the row: previousMove2 only needs to be free of O, nextNextMove needs an
                // X, upperLowerMove2 needs an X again and upperLowerMove1 needs no O. reject6
                // still demands the X on upperMove2. These row flags carry into the next two
                // blocks.
                if(!found) {
                    reject7 = false;
                    reject2 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove2 == oMoves[j]) {
                            reject2 = true;
                            break;
                        }
                    }
                    reject4 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(nextNextMove == xMoves[j]) {
                            reject4 = false;
                            break;
                        }
                    }
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // No O on upperMove2 and an X on upperLowerMove1, combined with the row flags set
                // just above.
                if(!found) {
                    reject7 = true;
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // Same two checks as the third layout, but paired with the changed row flags.
                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // previousMove1 now only needs to be free of O, while previousMove2 and
                // upperLowerMove2 need an X again. reject4 still requires the X on nextNextMove
                // from the earlier block.
                if(!found) {
                    reject1 = false;
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    reject2 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(previousMove2 == xMoves[j]) {
                            reject2 = false;
                            break;
                        }
                    }
                    reject7 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove1 == oMoves[j]) {
                            reject1 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // X on upperLowerMove1 and no O on upperMove2, with the row flags of the block
                // above.
                if(!found) {
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
                // X on upperMove2 and no O on upperLowerMove2, with the same row flags.
                if(!found) {
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    reject5 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
            }
            // A true found carried over from an earlier candidate has already failed isCellFree,
            // so for an out-of-block move this only tests that same cell again.
            if(found && isCellFree(nextMove)) {
                this.move = nextMove;
                return true;
            }
        }
        return false;
    }

    /**
     * Same contract as findForkHigh, but for the block 21-26, 31-36, 41-46, 51-56, 61-66 and with
     * the vertical cells taken on both sides of nextMove.
     */
    public boolean findForkLow() {
        // As above, found and nextMove carry over to candidates outside the block.
        int nextMove = 0;
        boolean found = false;
        for(int i = 0; i <= xLastIndex; i++) {
            int move = xMoves[i];
            boolean inRange = false;
            // Only moves inside the searched block of cells are considered
            for(int j = 21; j <= 61; j+=10) {
                // j takes 21, 31, 41, 51 and 61, and k runs 0 to 5.
                for(int k = 0; k <= 5; k++) {
                    if(move == j + k) {
                        inRange = true;
                        break;
                    }
                }
                if(inRange) {
                    break;
                }
            }
            if(inRange) {
                // The surrounding cells are matched against several layouts of X and O moves
                int previousMove1 = move - 1;
                // For move 32: previousMove1 31, previousMove2 33, nextMove 33, nextNextMove 34,
                // upperLowerMove1 43, upperLowerMove2 53, upperLowerMove3 63, upperLowerMove4 23,
                // upperLowerMove5 13. previousMove2 and nextMove are both move + 1. Across the
                // block, the derived cells stay between 2 and 97.
                int previousMove2 = previousMove1 + 2;
                nextMove = move + 1;
                int nextNextMove = nextMove + 1;
                int upperLowerMove1 = nextMove + 10;
                int upperLowerMove2 = upperLowerMove1 + 10;
                int upperLowerMove3 = upperLowerMove2 + 10;
                int upperLowerMove4 = nextMove - 10;
                int upperLowerMove5 = upperLowerMove4 - 10;

                // Same flag convention as findForkHigh: the true-start flags need an X and the
                // false-start flags need no O.
                boolean reject1 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove1 == xMoves[j]) {
                        reject1 = false;
                        break;
                    }
                }
                boolean reject2 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(previousMove2 == xMoves[j]) {
                        reject2 = false;
                        break;
                    }
                }
                boolean reject3 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextMove == oMoves[j]) {
                        reject3 = true;
                        break;
                    }
                }
                boolean reject4 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(nextNextMove == oMoves[j]) {
                        reject4 = true;
                        break;
                    }
                }
                boolean reject5 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperLowerMove1 == xMoves[j]) {
                        reject5 = false;
                        break;
                    }
                }
                boolean reject6 = true;
                for(int j = 0; j <= xLastIndex; j++) {
                    if(upperLowerMove2 == xMoves[j]) {
                        reject6 = false;
                        break;
                    }
                }
                boolean reject7 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove4 == oMoves[j]) {
                        reject7 = true;
                        break;
                    }
                }
                boolean reject8 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove3 == oMoves[j]) {
                        reject8 = true;
                        break;
                    }
                }
                boolean reject9 = false;
                for(int j = 0; j <= oLastIndex; j++) {
                    if(upperLowerMove5 == oMoves[j]) {
                        reject9 = true;
                        break;
                    }
                }
                // First layout: X on previousMove1, previousMove2, upperLowerMove1 and
                // upperLowerMove2, and no O on nextMove, nextNextMove, upperLowerMove4,
                // upperLowerMove3 or upperLowerMove5.
                found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;

                // As in findForkHigh, each block keeps the flags it does not touch from the block
                // before it, so the order matters. Here upperLowerMove4 needs an X and
                // upperLowerMove2 needs no O.
                if(!found) {
                    reject6 = false;
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove4 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                // Keeps the X on upperLowerMove4, puts the X back on upperLowerMove2, and
                // upperLowerMove1 only needs to be free of O.
                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                // Row change: previousMove2 needs no O, nextNextMove needs an X, upperLowerMove1
                // needs an X and upperLowerMove4 needs no O. This carries into the next two
                // blocks.
                if(!found) {
                    reject7 = false;
                    reject2 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove2 == oMoves[j]) {
                            reject2 = true;
                            break;
                        }
                    }
                    reject4 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(nextNextMove == xMoves[j]) {
                            reject4 = false;
                            break;
                        }
                    }
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove4 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject7 = true;
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove4 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject5 = false;
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                // previousMove1 only needs to be free of O, while previousMove2 and
                // upperLowerMove1 need an X. The X on nextNextMove is still required.
                if(!found) {
                    reject1 = false;
                    reject5 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove1 == xMoves[j]) {
                            reject5 = false;
                            break;
                        }
                    }
                    reject2 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(previousMove2 == xMoves[j]) {
                            reject2 = false;
                            break;
                        }
                    }
                    reject7 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove4 == oMoves[j]) {
                            reject7 = true;
                            break;
                        }
                    }
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(previousMove1 == oMoves[j]) {
                            reject1 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject7 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove4 == xMoves[j]) {
                            reject7 = false;
                            break;
                        }
                    }
                    reject6 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove2 == oMoves[j]) {
                            reject6 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }

                if(!found) {
                    reject6 = true;
                    for(int j = 0; j <= xLastIndex; j++) {
                        if(upperLowerMove2 == xMoves[j]) {
                            reject6 = false;
                            break;
                        }
                    }
                    reject5 = false;
                    for(int j = 0; j <= oLastIndex; j++) {
                        if(upperLowerMove1 == oMoves[j]) {
                            reject5 = true;
                            break;
                        }
                    }
                    found = !reject1 && !reject2 && !reject3 && !reject4 && !reject5 && !reject6 && !reject7 && !reject8 && !reject9;
                }
            }
            // For an out-of-block move, a carried-over true found tests the same cell again.
            if(found && isCellFree(nextMove)) {
                this.move = nextMove;
                return true;
            }
        }
        return false;
    }

    /**
     * Looks at the cell right of each X move in rows 1-5 and tries several X/O patterns
     * on its row and the rows below it. The first matching cell that is free is stored in move.
     */
    public boolean findForkMove8() {
        // This local shadows the field. The field is assigned only on success.
        int move = 0;
        boolean isXMoveFound = false;
        // With xLastIndex at -1 this loop never runs and the method returns false.
        for (int x = 0; x <= xLastIndex; x++) {

            // only X moves in rows 1-5, columns 1-6 are scanned
            int number = xMoves[x];
            boolean isInRange = false;
            // Accepts 11-16, 21-26, 31-36, 41-46 and 51-56. Any other X move is skipped and leaves
            // isXMoveFound as it was.
            for (int i = 11; i <= 51; i += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (number == i + j) {isInRange = true; break;}
                }
                if (isInRange) {break;}
            }
            if (isInRange) {
                // Example for number 23: twoLeft 22, move 24, oneRight 25, twoRight 26, down1 34,
                // down2 44, down3 54, down4 64, up1 14.
                int twoLeftCell = number - 1;
                int oneRightCell = number + 2;
                int moveCell = number + 1;
                int twoRightCell = oneRightCell + 1;
                int down1Cell = moveCell + 10;
                int down2Cell = down1Cell + 10;
                int down3Cell = down2Cell + 10;
                int down4Cell = down3Cell + 10;
                int up1Cell = moveCell - 10;

                // found is 1 when the cell is in the list just scanned. Checks against xMoves pass
                // only if X holds the cell. Checks against oMoves pass as long as O does not hold
                // it, so the cell may be empty or X.
                int found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (twoLeftCell == xMoves[z]) {found = 1; break;}
                }
                boolean twoLeftOk = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (oneRightCell == xMoves[z]) {found = 1; break;}
                }
                boolean oneRightOk = found == 1;
                found = 0;
                // moveOk only rules out an O on the cell. An X there or any other occupant is left
                // to isCellFree at the bottom of the loop.
                for (int z = 0; z <= oLastIndex; z++) {
                    if (moveCell == oMoves[z]) {found = 1; break;}
                }
                boolean moveOk = found == 0; //0-means true, 1-means false
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (twoRightCell == oMoves[z]) {found = 1; break;}
                }
                boolean twoRightOk = found == 0;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (down1Cell == xMoves[z]) {found = 1; break;}
                }
                boolean down1Ok = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (down2Cell == xMoves[z]) {found = 1; break;}
                }
                boolean down2Ok = found == 1;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (down3Cell == oMoves[z]) {found = 1; break;}
                }
                boolean down3Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (down4Cell == oMoves[z]) {found = 1; break;}
                }
                boolean down4Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (up1Cell == oMoves[z]) {found = 1; break;}
                }
                boolean up1Ok = found == 0;
                // Pattern 1 needs X on twoLeft, oneRight, down1 and down2, and O absent from move,
                // twoRight, down3, down4 and up1.
                isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                        down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;

                // Each fallback changes only a few flags and keeps every other flag as the
                // previous pattern left it. The patterns build on each other, so moving, removing
                // or inserting a block changes what every later block tests.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down3Cell == xMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down2Cell == oMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down2Cell == xMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                // From here on, oneRight must be free of O and twoRight must hold X, which is the
                // reverse of the first pattern.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (oneRightCell == oMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (twoRightCell == xMoves[z]) {found = 1; break;}
                    }
                    twoRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down3Cell == oMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down2Cell == oMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down3Cell == xMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 1;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down2Cell == xMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                // Flips back to X on oneRight and also requires twoLeft to be free of O. Every
                // block after this one inherits that twoLeft rule.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (oneRightCell == xMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down3Cell == oMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (twoLeftCell == oMoves[z]) {found = 1; break;}
                    }
                    twoLeftOk = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down3Cell == xMoves[z]) {found = 1; break;}
                    }
                    down3Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down2Cell == oMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down2Cell == xMoves[z]) {found = 1; break;}
                    }
                    down2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && down2Ok && down3Ok && down4Ok && up1Ok;
                }
                // Assigned whether or not a pattern matched. It is read only when isXMoveFound is
                // true.
                move = moveCell;
            }
            // X moves are tried in xMoves order and the first match on a free cell wins. A match
            // on an occupied cell does not stop the loop.
            if (isXMoveFound && isCellFree(move)) {this.move = move; return true;}
        }
        // No pattern matched a free cell for any X move, so this.move is left unchanged.
        return false;
    }

    /**
     * Like findForkMove8, but for X moves in rows 3-7, with the pattern reaching
     * up to three rows above and two rows below the candidate cell.
     */
    public boolean findForkMoveAlt2() {
        // This local shadows the field, which is assigned only on success.
        int move = 0;
        boolean isXMoveFound = false;
        for (int x = 0; x <= xLastIndex; x++) {

            // only X moves in rows 3-7, columns 1-6 are scanned
            int number = xMoves[x];
            boolean isInRange = false;
            // Accepts 31-36, 41-46, 51-56, 61-66 and 71-76. Starting at row 3 keeps up3Cell at 2
            // or more, because for number 31 it is 32 - 30.
            for (int i = 31; i <= 71; i += 10) {
                for (int j = 0; j <= 5; j++) {
                    if (number == i + j) {isInRange = true; break;}
                }
                if (isInRange) {break;}
            }
            if (isInRange) {
                // Example for number 43: twoLeft 42, move 44, oneRight 45, twoRight 46, down1 54,
                // down2 64, up1 34, up2 24, up3 14.
                int twoLeftCell = number - 1;
                int oneRightCell = number + 2;
                int moveCell = number + 1;
                int twoRightCell = oneRightCell + 1;
                int down1Cell = moveCell + 10;
                int down2Cell = down1Cell + 10;
                int up1Cell = moveCell - 10;
                int up2Cell = up1Cell - 10;
                int up3Cell = up2Cell - 10;

                // As in findForkMove8, X checks require X on the cell, and O checks require only
                // that O is absent.
                int found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (twoLeftCell == xMoves[z]) {found = 1; break;}
                }
                boolean twoLeftOk = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (oneRightCell == xMoves[z]) {found = 1; break;}
                }
                boolean oneRightOk = found == 1;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (moveCell == oMoves[z]) {found = 1; break;}
                }
                boolean moveOk = found == 0; //0-means true, 1-means false
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (twoRightCell == oMoves[z]) {found = 1; break;}
                }
                boolean twoRightOk = found == 0;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (down1Cell == xMoves[z]) {found = 1; break;}
                }
                boolean down1Ok = found == 1;
                found = 0;
                for (int z = 0; z <= xLastIndex; z++) {
                    if (up2Cell == xMoves[z]) {found = 1; break;}
                }
                boolean up2Ok = found == 1;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (up1Cell == oMoves[z]) {found = 1; break;}
                }
                boolean up1Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (down2Cell == oMoves[z]) {found = 1; break;}
                }
                boolean down2Ok = found == 0;
                found = 0;
                for (int z = 0; z <= oLastIndex; z++) {
                    if (up3Cell == oMoves[z]) {found = 1; break;}
                }
                boolean up3Ok = found == 0;
                // Pattern 1 needs X on twoLeft, oneRight, down1 and up2, and O absent from move,
                // twoRight, up1, down2 and up3.
                isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                        down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;

                // Fallbacks reuse the flags left by the block before them, so block order decides
                // which conditions each one checks.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up1Cell == xMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up2Cell == oMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up2Cell == xMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                // Reverses the right side: oneRight must be free of O and twoRight must hold X for
                // every later block.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (oneRightCell == oMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (twoRightCell == xMoves[z]) {found = 1; break;}
                    }
                    twoRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up1Cell == oMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up2Cell == oMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up1Cell == xMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 1;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up2Cell == xMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                // Requires twoLeft to be free of O from here on, in place of the earlier X
                // requirement.
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (down1Cell == xMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (oneRightCell == xMoves[z]) {found = 1; break;}
                    }
                    oneRightOk = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up1Cell == oMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 0;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (twoLeftCell == oMoves[z]) {found = 1; break;}
                    }
                    twoLeftOk = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up1Cell == xMoves[z]) {found = 1; break;}
                    }
                    up1Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (up2Cell == oMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                if (!isXMoveFound) {
                    found = 0;
                    for (int z = 0; z <= xLastIndex; z++) {
                        if (up2Cell == xMoves[z]) {found = 1; break;}
                    }
                    up2Ok = found == 1;
                    found = 0;
                    for (int z = 0; z <= oLastIndex; z++) {
                        if (down1Cell == oMoves[z]) {found = 1; break;}
                    }
                    down1Ok = found == 0;
                    isXMoveFound = twoLeftOk && oneRightOk && moveOk && twoRightOk &&
                            down1Ok && up2Ok && up1Ok && down2Ok && up3Ok;
                }
                // Set even when nothing matched. It is used only together with isXMoveFound.
                move = moveCell;
            }
            // The first X move in list order whose pattern matches a free cell decides the result.
            // An occupied match lets the scan continue.
            if (isXMoveFound && isCellFree(move)) {this.move = move; return true;}
        }
        // A false result leaves this.move untouched.
        return false;
    }

  /**
   * Tries each X move in xMoves order. The first one that matches a pattern, with a candidate cell
   * isCellFree accepts, sets move and returns true. With no X moves it returns false.
   */
  public boolean findLowerThreat() {
    int cell = 0;
    boolean found2 = false;
    for (int index1 = 0; index1 <= xLastIndex; index1++) {
      int index = xMoves[index1];
      // Only X's moves in rows 41 to 81, columns 0 to 5, are checked.
      boolean found1 = false;
      // Starting at row 41 keeps index12, four rows above the candidate, at 2 or more (41 gives
      // 2). Stopping at column 5 keeps index7 at column 8 or less in the same row.
      for (int index2 = 41; index2 <= 81; index2 += 10) {
        for (int index3 = 0; index3 <= 5; index3++) {
          if (index == index2 + index3) {
            found1 = true;
            break;
          }
        }
        if (found1) break;
      }
      if (found1) {
        // The candidate is index6, just right of index. The horizontal cells index4..index7 run
        // from index-1 to index+3. The vertical cells run from index12, 40 above the candidate, to
        // index8, 10 below it. For index 51: index4 50, index6 52, index5 53, index7 54, index8
        // 62, index9 42, index10 32, index11 22, index12 12.
        int index4 = index - 1;
        int index5 = index + 2;
        int index6 = index + 1;
        int index7 = index5 + 1;
        int index8 = index6 + 10;
        int index9 = index6 - 10;
        int index10 = index9 - 10;
        int index11 = index10 - 10;
        int index12 = index11 - 10;
        // Flags that start false mean "X holds this cell"; flags that start true mean "O does not
        // hold it".
        boolean flag1 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index4 == xMoves[i]) {
            flag1 = true;
            break;
          }
        }
        boolean flag2 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index5 == xMoves[i]) {
            flag2 = true;
            break;
          }
        }
        boolean flag3 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index6 == oMoves[i]) {
            flag3 = false;
            break;
          }
        }
        boolean flag4 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index7 == oMoves[i]) {
            flag4 = false;
            break;
          }
        }
        boolean flag5 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index11 == xMoves[i]) {
            flag5 = true;
            break;
          }
        }
        boolean flag6 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index9 == xMoves[i]) {
            flag6 = true;
            break;
          }
        }
        boolean flag7 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index10 == oMoves[i]) {
            flag7 = false;
            break;
          }
        }
        boolean flag8 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index8 == oMoves[i]) {
            flag8 = false;
            break;
          }
        }
        boolean flag9 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index12 == oMoves[i]) {
            flag9 = false;
            break;
          }
        }
        // There are nine patterns. Two of index4, index5, index7 are held by X and the third is
        // free of O. Two of index9, index10, index11 are held by X and the third is free of O.
        // index6, index8 and index12 must always be free of O. This first test wants X on index4,
        // index5, index9 and index11.
        if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
          found2 = true;
        } else {
          found2 = false;
        }
        // Each later stage changes only some flags and reuses the rest from the stage before. Keep
        // the stages in this order: moving one changes which cells the following ones test.
        if (!found2) {
          flag6 = true;
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index11 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        // The next three stages use index4 and index7 as the X pair, with index5 free of O, and
        // again try the three vertical choices.
        if (!found2) {
          flag7 = true;
          flag2 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index5 == oMoves[i]) {
              flag2 = false;
              break;
            }
          }
          flag4 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index7 == xMoves[i]) {
              flag4 = true;
              break;
            }
          }
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index11 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          flag6 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index11 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        // The last three stages use index5 and index7 as the X pair, with index4 free of O.
        if (!found2) {
          flag1 = true;
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index11 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          flag2 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index5 == xMoves[i]) {
              flag2 = true;
              break;
            }
          }
          flag7 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index4 == oMoves[i]) {
              flag1 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          boolean flag10 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag10 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag10 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          boolean flag11 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag11 = true;
              break;
            }
          }
          boolean flag12 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index11 == oMoves[i]) {
              flag12 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag12 && flag11 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        // cell is set even when nothing matched; it is read only when found2 is true.
        cell = index6;
      }
      // If isCellFree rejects the cell, the search goes on with the next X move.
      if (found2 && isCellFree(cell)) {
        move = cell;
        return true;
      }
    }
    return false;
  }

  /**
   * Same search as findLowerThreat, but the vertical cells lie mostly below the candidate instead
   * of above it.
   */
  public boolean findUpperThreat() {
    int cell = 0;
    boolean found2 = false;
    for (int index1 = 0; index1 <= xLastIndex; index1++) {
      int index = xMoves[index1];
      // Only X's moves in rows 10 to 50, columns 0 to 5, are checked.
      boolean found1 = false;
      // Stopping at row 50 keeps index11, four rows below the candidate, at 96 or less (55 gives
      // 96). Starting at row 10 keeps index12 at 1 or more. Column 5 keeps index7, which is
      // index+4, at column 9 or less in the same row.
      for (int index2 = 10; index2 <= 50; index2 += 10) {
        for (int index3 = 0; index3 <= 5; index3++) {
          if (index == index2 + index3) {
            found1 = true;
            break;
          }
        }
        if (found1) break;
      }
      if (found1) {
        // The horizontal cells run from index+1 to index+4, with the candidate index6 at index+1.
        // index12 is 10 above the candidate, and index8..index11 are 10 to 40 below it. For index
        // 23: index6 24, index4 25, index5 26, index7 27, index12 14, index8 34, index9 44,
        // index10 54, index11 64.
        int index4 = index + 2;
        int index5 = index4 + 1;
        int index6 = index + 1;
        int index7 = index5 + 1;
        int index8 = index6 + 10;
        int index9 = index8 + 10;
        int index10 = index9 + 10;
        int index11 = index10 + 10;
        int index12 = index6 - 10;
        boolean flag1 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index4 == xMoves[i]) {
            flag1 = true;
            break;
          }
        }
        boolean flag2 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index5 == xMoves[i]) {
            flag2 = true;
            break;
          }
        }
        boolean flag3 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index6 == oMoves[i]) {
            flag3 = false;
            break;
          }
        }
        boolean flag4 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index7 == oMoves[i]) {
            flag4 = false;
            break;
          }
        }
        boolean flag5 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index8 == xMoves[i]) {
            flag5 = true;
            break;
          }
        }
        boolean flag6 = false;
        for (int i = 0; i <= xLastIndex; i++) {
          if (index9 == xMoves[i]) {
            flag6 = true;
            break;
          }
        }
        boolean flag7 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index10 == oMoves[i]) {
            flag7 = false;
            break;
          }
        }
        boolean flag8 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index11 == oMoves[i]) {
            flag8 = false;
            break;
          }
        }
        boolean flag9 = true;
        for (int i = 0; i <= oLastIndex; i++) {
          if (index12 == oMoves[i]) {
            flag9 = false;
            break;
          }
        }
        // Two of index4, index5, index7 are held by X and the third is free of O. Two of index8,
        // index9, index10 are held by X and the third is free of O. index6, index11 and index12
        // must always be free of O. This first stage wants X on index4, index5, index8 and index9.
        if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
          found2 = true;
        } else {
          found2 = false;
        }
        // As in findLowerThreat, each stage builds on the flags left by the one before, so the
        // order must be kept.
        if (!found2) {
          flag6 = true;
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index8 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag7 = true;
          flag2 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index5 == oMoves[i]) {
              flag2 = false;
              break;
            }
          }
          flag4 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index7 == xMoves[i]) {
              flag4 = true;
              break;
            }
          }
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index8 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          flag6 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag6 = false;
              break;
            }
          }
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag5 = true;
          flag6 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag6 = true;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index8 == oMoves[i]) {
              flag5 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        if (!found2) {
          flag1 = true;
          flag5 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index8 == xMoves[i]) {
              flag5 = true;
              break;
            }
          }
          flag2 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index5 == xMoves[i]) {
              flag2 = true;
              break;
            }
          }
          flag7 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index10 == oMoves[i]) {
              flag7 = false;
              break;
            }
          }
          for (int i = 0; i <= oLastIndex; i++) {
            if (index4 == oMoves[i]) {
              flag1 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          flag7 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index10 == xMoves[i]) {
              flag7 = true;
              break;
            }
          }
          boolean flag10 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index9 == oMoves[i]) {
              flag10 = false;
              break;
            }
          }
          found2 = flag1 && flag2 && flag3 && flag4 && flag5 && flag10 && flag7 && flag8 && flag9;
        }
        if (!found2) {
          boolean flag11 = false;
          for (int i = 0; i <= xLastIndex; i++) {
            if (index9 == xMoves[i]) {
              flag11 = true;
              break;
            }
          }
          boolean flag12 = true;
          for (int i = 0; i <= oLastIndex; i++) {
            if (index8 == oMoves[i]) {
              flag12 = false;
              break;
            }
          }
          if (flag1 && flag2 && flag3 && flag4 && flag12 && flag11 && flag7 && flag8 && flag9) {
            found2 = true;
          } else {
            found2 = false;
          }
        }
        cell = index6;
      }
      if (found2 && isCellFree(cell)) {
        move = cell;
        return true;
      }
    }
    return false;
  }

    //fork moves detection methods

    public boolean findForkMove9(){

        // For each own move, checks the cell right after it: own moves two and three cells
        // further on, and the cells of that column one and two steps down and up to three steps up
        // (steps of 10), in several own / opponent combinations.

        int candidate = 0;
        // Returns true and sets move to the first cell that passes; returns false and leaves move
        // unchanged. found and candidate live outside the loop, so when an own move fails the
        // range test, the previous move's values reach the final check.
        boolean found = false;

        int i = 0;

        // Own moves are tried in array order and the first passing cell wins. With xLastIndex
        // below 0 nothing is tried and false is returned.
        while(i <= xLastIndex){

            int currMove = xMoves[i];
            boolean validMove = true;

            // Range test: validMove ends true only for 30-35, 40-45 ... 70-75, so 43 passes while
            // 36 and 47 fail. Every miss sets it false, so a full scan with no match leaves it
            // false. Units of at most 5 keep the junction (move+4) at units 9 or less, inside the
            // same group of ten. Tens 30-70 keep every column cell between 1 (31-30) and 96
            // (76+20).
            all:
            {
                for (int n = 30; n <= 70; n = n + 10) {
                    for (int o = 0; o <= 5; o++) {
                        if (currMove == (n + o)) {
                            validMove = true;
                            break all;
                        } else {
                            validMove = false;
                        }
                    }
                }
            }

            if(validMove){

                // Worked example for own move 43: cell 44, firstMove 45, secondMove 46, junction
                // 47; column cells 54 and 64 below, 34, 24 and 14 above.
                int firstMove = currMove+2;
                int secondMove = firstMove + 1;
                currMove++; // the cell to play
                int junction = secondMove + 1;
                int firstCounterMove = currMove+10;
                int secondCounterMove = firstCounterMove +10;
                int thirdCounterMove = currMove-10;
                int fourthCounterMove = thirdCounterMove-10;
                int fifthCounterMove = fourthCounterMove-10;

                // m1/m2 are true when X holds firstMove/secondMove. c2, c3, c6, c7 and c8 are true
                // when O does not hold the junction, cell+20, cell-10, the cell or cell-30. c4 and
                // c5 are true when X holds cell+10 and cell-20. With oLastIndex below 0, every O
                // test stays true.
                boolean m1 = false;
                boolean m2 = false;

                int a=0;
                while(a<=xLastIndex){
                    if(firstMove==xMoves[a]){
                        m1=true;
                        break;
                    }
                    a++;
                }

                int b=0;
                while(b<=xLastIndex){
                    if(secondMove==xMoves[b]){
                        m2=true;
                        break;
                    }
                    b++;
                }



                boolean c2 = true;
                int h=0;
                while(h<=oLastIndex){
                    if(junction==oMoves[h]){
                        c2=false;
                        break;
                    }
                    h++;
                }

                boolean c3 = true;
                int k=0;
                while(k<=oLastIndex){
                    if(secondCounterMove==oMoves[k]){
                        c3=false;
                        break;
                    }
                    k++;
                }

                boolean c4 = false;
                int m=0;
                while(m<=xLastIndex){
                    if(firstCounterMove==xMoves[m]){
                        c4=true;
                        break;
                    }
                    m++;
                }

                boolean c5 = false;
                int r=0;
                while(r<=xLastIndex){
                    if(fourthCounterMove==xMoves[r]){
                        c5=true;
                        break;
                    }
                    r++;
                }

                boolean c6 = true;
                int y=0;
                while(y<=oLastIndex){
                    if(thirdCounterMove==oMoves[y]){
                        c6=false;
                        break;
                    }
                    y++;
                }

                boolean c7 = true;
                int z=0;
                while(z<=oLastIndex){
                    if(currMove==oMoves[z]){
                        c7=false;
                        break;
                    }
                    z++;
                }

                boolean c8 = true;
                int v=0;
                while(v<=oLastIndex){
                    if(fifthCounterMove==oMoves[v]){
                        c8=false;
                        break;
                    }
                    v++;
                }

                // Base pattern for move 43: X on 45, 46, 54 and 24; O absent from 47, 64, 34, 44
                // and 14.
                if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                    found=true;
                }else found = false;

                //condition 1 ------------

                if(!found){

                    // Conditions run only while nothing has matched, and each one reassigns just
                    // some flags. The rest keep the value left by the last condition that set
                    // them, so reordering or inserting a condition changes what later ones test.
                    // Here O must not hold cell-20 and X must hold cell-10.
                    c5 = true;
                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(thirdCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (fourthCounterMove == oMoves[n2]) {
                            c5 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 2 -------------

                if(!found){

                    // X must hold cell-20 and O must not hold cell+10. c6 still requires X at
                    // cell-10 from condition 1.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                // condition 3 --------------

                if(!found) {

                    // O must not hold secondMove; X must hold the junction and cell+10; O must not
                    // hold cell-10. c5 still requires X at cell-20.
                    c6 = true;
                    m2 = true;
                    int n1 = 0;
                    while (n1 <= oLastIndex) {
                        if (secondMove == oMoves[n1]) {
                            m2 = false;
                            break;
                        }
                        n1++;
                    }

                    c2 = false;
                    int n2 = 0;
                    while (n2 <= xLastIndex) {
                        if (junction == xMoves[n2]) {
                            c2 = true;
                            break;
                        }
                        n2++;
                    }

                    c4 = false;
                    int n3 = 0;
                    while (n3 <= xLastIndex) {
                        if (firstCounterMove == xMoves[n3]) {
                            c4 = true;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (thirdCounterMove == oMoves[n4]) {
                            c6 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 4 ------------

                if(!found){

                    // O must not hold cell-20 and X must hold cell-10. m2, c2 and c4 stay as
                    // condition 3 left them.
                    c6 = false;
                    c5 = true;
                    int n1=0;
                    while(n1<=oLastIndex){
                        if(fourthCounterMove==oMoves[n1]){
                            c5=false;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= xLastIndex; n2++) {
                        if (thirdCounterMove == xMoves[n2]) {
                            c6 = true;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 5 ------------

                if(!found){

                    // Reassigns c4 and c5 as condition 2 did, but m2 and c2 now come from
                    // condition 3, so a different set of cells is tested.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 6 ------------

                if(!found){

                    // O must not hold firstMove; X must hold secondMove and cell+10; O must not
                    // hold cell-10. c2 (X at the junction) and c5 (X at cell-20) carry over.
                    m1 = true;
                    c4 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(firstCounterMove==xMoves[n1]){
                            c4=true;
                            break;
                        }
                        n1++;
                    }

                    m2 = false;
                    int n2=0;
                    while(n2<=xLastIndex){
                        if(secondMove==xMoves[n2]){
                            m2=true;
                            break;
                        }
                        n2++;
                    }

                    c6 = true;
                    int n3=0;
                    while(n3<=oLastIndex){
                        if(thirdCounterMove==oMoves[n3]){
                            c6=false;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (firstMove == oMoves[n4]) {
                            m1 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 7 ------------

                if(!found){

                    // X must hold cell-10. c5a carries the O-free test for cell-20, so c5 is left
                    // as X at cell-20.
                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(thirdCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c5a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(fourthCounterMove==oMoves[n2]){
                            c5a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5a&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 8 ------------

                if(!found){

                    // X must hold cell-20 and O must not hold cell+10. c6 (X at cell-10) comes
                    // from condition 7, and m1, m2 and c2 come from condition 6.
                    boolean c5a = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c5a=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c4a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(firstCounterMove==oMoves[n2]){
                            c4a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4a&&c5a&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                // Set even when no condition matched; only found decides whether it is used.
                candidate = currMove;

            }

            // A passing cell that isCellFree rejects does not end the search; the next own move is
            // tried.
            if(found){
                if(isCellFree(candidate)) {
                    move = candidate;
                    return true;
                }
            }

            i++;
        }

        return false;

    }

    /**
     * Returns true and sets move to the first passing cell; returns false and leaves move
     * unchanged. found and candidate carry over between own moves as in findForkMove9.
     */
    public boolean findForkMoveAlt3(){

        // Same search as findForkMove9, but the column cells checked are one to three steps
        // down and one and two steps up (steps of 10).


        int candidate = 0;
        boolean found = false;

        int i = 0;

        //for each x moves

        while(i <= xLastIndex){

            int currMove = xMoves[i];
            boolean validMove = true;

            //check validity
            all:
            {
                // Accepts 20-25 ... 60-65. Units of at most 5 keep the junction in the same group
                // of ten. Tens 20-60 keep column cells between 1 (21-20) and 96 (66+30).
                for (int n = 20; n <= 60; n = n + 10) {
                    for (int o = 0; o <= 5; o++) {
                        if (currMove == (n + o)) {
                            validMove = true;
                            break all;
                        } else {
                            validMove = false;
                        }
                    }
                }
            }

            if(validMove){

                //conditions

                int firstMove = currMove+2;
                int secondMove = firstMove + 1;
                currMove++; // the cell to play
                int junction = secondMove + 1;
                // For own move 43: cell 44, firstMove 45, secondMove 46, junction 47; column cells
                // 54, 64 and 74 below, 34 and 24 above. The names map differently from
                // findForkMove9: secondCounterMove is cell+20, thirdCounterMove cell+30, fourth
                // and fifth cell-10 and cell-20.
                int firstCounterMove = currMove+10;
                int secondCounterMove = firstCounterMove +10;
                int thirdCounterMove = secondCounterMove+10;
                int fourthCounterMove = currMove-10;
                int fifthCounterMove = fourthCounterMove-10;

                boolean m1 = false;
                boolean m2 = false;

                int a=0;
                while(a<=xLastIndex){
                    if(firstMove==xMoves[a]){
                        m1=true;
                        break;
                    }
                    a++;
                }

                int b=0;
                while(b<=xLastIndex){
                    if(secondMove==xMoves[b]){
                        m2=true;
                        break;
                    }
                    b++;
                }



                boolean c2 = true;
                int h=0;
                while(h<=oLastIndex){
                    if(junction==oMoves[h]){
                        c2=false;
                        break;
                    }
                    h++;
                }

                // O must not hold cell+30, where findForkMove9 checks cell+20.
                boolean c3 = true;
                int k=0;
                while(k<=oLastIndex){
                    if(thirdCounterMove==oMoves[k]){
                        c3=false;
                        break;
                    }
                    k++;
                }

                boolean c4 = false;
                int m=0;
                while(m<=xLastIndex){
                    if(firstCounterMove==xMoves[m]){
                        c4=true;
                        break;
                    }
                    m++;
                }

                // X must hold cell+20; findForkMove9 checks cell-20 here.
                boolean c5 = false;
                int r=0;
                while(r<=xLastIndex){
                    if(secondCounterMove==xMoves[r]){
                        c5=true;
                        break;
                    }
                    r++;
                }

                boolean c6 = true;
                int y=0;
                while(y<=oLastIndex){
                    if(fourthCounterMove==oMoves[y]){
                        c6=false;
                        break;
                    }
                    y++;
                }

                boolean c7 = true;
                int z=0;
                while(z<=oLastIndex){
                    if(currMove==oMoves[z]){
                        c7=false;
                        break;
                    }
                    z++;
                }

                boolean c8 = true;
                int v=0;
                while(v<=oLastIndex){
                    if(fifthCounterMove==oMoves[v]){
                        c8=false;
                        break;
                    }
                    v++;
                }



                // Base pattern for move 43: X on 45, 46, 54 and 64; O absent from 47, 74, 34, 44
                // and 24.
                if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                        found=true;

                }else {
                    found = false;
                }

                //condition 1 ------------

                if(!found){

                    // Conditions follow the same order and flag carry-over as in findForkMove9,
                    // with cell+20 in the role cell-20 has there and cell-10 in c6. Here O must
                    // not hold cell+20 and X must hold cell-10.
                    c5 = true;
                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (secondCounterMove == oMoves[n2]) {
                            c5 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                            found=true;

                    }else {
                        found = false;
                    }
                }

                //condition 2 -------------

                if(!found){

                    // X must hold cell+20 and O must not hold cell+10. c6 still requires X at
                    // cell-10.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(secondCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                            found=true;

                    }else {
                        found = false;
                    }
                }

                // condition 3 --------------

                if(!found) {

                    // m2, c2, c4 and c6 are reset; c5 still requires X at cell+20.
                    c6 = true;
                    m2 = true;
                    int n1 = 0;
                    while (n1 <= oLastIndex) {
                        if (secondMove == oMoves[n1]) {
                            m2 = false;
                            break;
                        }
                        n1++;
                    }

                    c2 = false;
                    int n2 = 0;
                    while (n2 <= xLastIndex) {
                        if (junction == xMoves[n2]) {
                            c2 = true;
                            break;
                        }
                        n2++;
                    }

                    c4 = false;
                    int n3 = 0;
                    while (n3 <= xLastIndex) {
                        if (firstCounterMove == xMoves[n3]) {
                            c4 = true;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (fourthCounterMove == oMoves[n4]) {
                            c6 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;

                    }else{
                        found = false;

                    }
                }

                //condition 4 ------------

                if(!found){

                    c6 = false;
                    c5 = true;
                    int n1=0;
                    while(n1<=oLastIndex){
                        if(secondCounterMove==oMoves[n1]){
                            c5=false;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= xLastIndex; n2++) {
                        if (fourthCounterMove == xMoves[n2]) {
                            c6 = true;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                             found=true;

                    }else {
                        found = false;
                    }
                }

                //condition 5 ------------

                if(!found){

                    // Same assignments as condition 2, but m2 and c2 come from condition 3.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(secondCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                //condition 6 ------------

                if(!found){

                    // c2 (X at the junction) and c5 (X at cell+20) carry over from earlier
                    // conditions.
                    m1 = true;
                    c4 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(firstCounterMove==xMoves[n1]){
                            c4=true;
                            break;
                        }
                        n1++;
                    }

                    m2 = false;
                    int n2=0;
                    while(n2<=xLastIndex){
                        if(secondMove==xMoves[n2]){
                            m2=true;
                            break;
                        }
                        n2++;
                    }

                    c6 = true;
                    int n3=0;
                    while(n3<=oLastIndex){
                        if(fourthCounterMove==oMoves[n3]){
                            c6=false;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (firstMove == oMoves[n4]) {
                            m1 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                //condition 7 ------------

                if(!found){

                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c5a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(secondCounterMove==oMoves[n2]){
                            c5a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5a&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                //condition 8 ------------

                if(!found){

                    // c6 (X at cell-10) comes from condition 7; m1, m2 and c2 come from condition
                    // 6.
                    boolean c5a = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(secondCounterMove==xMoves[n1]){
                            c5a=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c4a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(firstCounterMove==oMoves[n2]){
                            c4a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4a&&c5a&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                candidate = currMove;

            }

            if(found){
                if(isCellFree(candidate)) {
                    move = candidate;
                    return true;
                }
            }

            i++;
        }

        return false;



    }

    // Scans the X marks in the rows starting at 40..80 for a pattern of X marks and cells not taken by O;
    // on a match the cell next to the X mark is stored in move.
    public boolean findForkRight() {
        boolean found = false;
        int candidate = 0;
        // cWall is the step between the row starts (40, 50 ... 80), so adding or subtracting cWall
        // gives the same column one row away.
        int cWall = 10, cTopLine = 40;
        int xMove, firstMove, secondMove, thirdToLeft, thirdToRight, leftAngle2, rightAngle2, rightAngle3, rightAngle4, rightAngle5;
        // X marks are tried in xMoves order. The first one whose pattern matches and whose
        // candidate passes isCellFree wins. With xLastIndex of -1 the loop never runs and false is
        // returned.
        for (int i=0; i<=xLastIndex; i++) {
            xMove = xMoves[i];
            boolean inRange = false;

            // Accepts xMove only in 40..45, 50..55, 60..65, 70..75 and 80..85.
            for (int j=cTopLine; j<= (cTopLine+(cWall*4)); j+=cWall) {
                for (int k = 0; k<=5; k++) {
                    if (xMove == (j+k)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // For xMove 42: firstMove 44, secondMove 45, thirdToLeft 43, thirdToRight 46,
                // leftAngle2 53, rightAngle2 33, rightAngle3 23, rightAngle4 13, rightAngle5 3.
                firstMove = xMove+2;
                secondMove = firstMove+1;
                thirdToLeft = xMove+1;
                thirdToRight = secondMove+1;
                // Offsets can leave the accepted rows: xMove 40 gives rightAngle5 1, and xMove 85
                // gives leftAngle2 96. Such numbers match no mark, so an X requirement on them
                // fails and a not-O requirement passes.
                leftAngle2 = thirdToLeft+cWall;
                rightAngle2 = thirdToLeft-cWall;
                rightAngle3 = rightAngle2-cWall;
                rightAngle4 = rightAngle3-cWall;
                rightAngle5 = rightAngle4-cWall;

                // A flag that demands an X starts false and turns true on a match. A flag that
                // demands a cell free of O starts true and turns false on a match, so with no O
                // marks every not-O check passes.
                boolean firstOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (firstMove == xMoves[j]) {
                        firstOk = true;
                        break;
                    }
                }
                boolean secondOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (secondMove == xMoves[j]) {
                        secondOk = true;
                        break;
                    }
                }
                boolean thirdLeftOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToLeft == oMoves[j]) {
                        thirdLeftOk = false;
                        break;
                    }
                }
                boolean thirdRightOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToRight == oMoves[j]) {
                        thirdRightOk = false;
                        break;
                    }
                }
                boolean rightAngle4Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (rightAngle4 == xMoves[j]) {
                        rightAngle4Ok = true;
                        break;
                    }
                }
                boolean rightAngle2Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (rightAngle2 == xMoves[j]) {
                        rightAngle2Ok = true;
                        break;
                    }
                }
                boolean rightAngle3Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (rightAngle3 == oMoves[j]) {
                        rightAngle3Ok = false;
                        break;
                    }
                }
                boolean leftAngle2Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (leftAngle2 == oMoves[j]) {
                        leftAngle2Ok = false;
                        break;
                    }
                }
                boolean rightAngle5Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (rightAngle5 == oMoves[j]) {
                        rightAngle5Ok = false;
                        break;
                    }
                }
                // Base pattern for xMove 42: 44, 45, 13 and 33 are X, and 43, 46, 23, 53 and 3
                // hold no O.
                found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                        && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;

                // Variants of the pattern with other cells required to be X or not taken by O
                if (!found) {
                    // Each variant reassigns only some flags and keeps the rest from the blocks
                    // before it, so the blocks must stay in this order. This one needs rightAngle3
                    // to be X and rightAngle2 free of O.
                    rightAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle3 == xMoves[j]) {
                            rightAngle3Ok = true;
                            break;
                        }
                    }
                    rightAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle2 == oMoves[j]) {
                            rightAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // rightAngle3 is still required X from the block above. This adds rightAngle2 as X
                // and rightAngle4 free of O.
                if (!found) {
                    rightAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle2 == xMoves[j]) {
                            rightAngle2Ok = true;
                            break;
                        }
                    }
                    rightAngle4Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle4 == oMoves[j]) {
                            rightAngle4Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // secondMove now only needs to be free of O, thirdToRight and rightAngle4 must be
                // X, and rightAngle3 must be free of O. rightAngle2 stays required X.
                if (!found) {
                    secondOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (secondMove == oMoves[j]) {
                            secondOk = false;
                            break;
                        }
                    }
                    thirdRightOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (thirdToRight == xMoves[j]) {
                            thirdRightOk = true;
                            break;
                        }
                    }
                    rightAngle4Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle4 == xMoves[j]) {
                            rightAngle4Ok = true;
                            break;
                        }
                    }
                    rightAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle3 == oMoves[j]) {
                            rightAngle3Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // Same settings as the first variant, now combined with the thirdToRight and
                // rightAngle4 requirements left by the block above.
                if (!found) {
                    rightAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle2 == oMoves[j]) {
                            rightAngle2Ok = false;
                            break;
                        }
                    }
                    rightAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle3 == xMoves[j]) {
                            rightAngle3Ok = true;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // Same settings as the second variant; only the flags carried over from earlier
                // blocks differ.
                if (!found) {
                    rightAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle2 == xMoves[j]) {
                            rightAngle2Ok = true;
                            break;
                        }
                    }
                    rightAngle4Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle4 == oMoves[j]) {
                            rightAngle4Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // secondMove and rightAngle4 must be X again, firstMove and rightAngle3 only need
                // to be free of O, and thirdToRight remains required X.
                if (!found) {
                    rightAngle4Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle4 == xMoves[j]) {
                            rightAngle4Ok = true;
                            break;
                        }
                    }
                    secondOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (secondMove == xMoves[j]) {
                            secondOk = true;
                            break;
                        }
                    }
                    rightAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle3 == oMoves[j]) {
                            rightAngle3Ok = false;
                            break;
                        }
                    }
                    firstOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (firstMove == oMoves[j]) {
                            firstOk = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                // From here on firstMove is only required free of O. The rightAngle2 and
                // rightAngle3 settings of the earlier variants are tried again.
                if (!found) {
                    rightAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle3 == xMoves[j]) {
                            rightAngle3Ok = true;
                            break;
                        }
                    }
                    rightAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle2 == oMoves[j]) {
                            rightAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }

                if (!found) {
                    rightAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (rightAngle2 == xMoves[j]) {
                            rightAngle2Ok = true;
                            break;
                        }
                    }
                    rightAngle4Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (rightAngle4 == oMoves[j]) {
                            rightAngle4Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdLeftOk && thirdRightOk && rightAngle4Ok && rightAngle2Ok
                            && rightAngle3Ok && leftAngle2Ok && rightAngle5Ok;
                }
                // candidate is thirdToLeft (43 for xMove 42). Its flag is never reassigned, so a
                // match never points at a cell holding an O; isCellFree must still accept it.
                candidate = thirdToLeft;
            }

            // A match rejected by isCellFree does not stop the scan; the next X mark is tried.
            if (found && isCellFree(candidate)) {
                move = candidate;
                return true;
            }
        }
        return false;
    }

    // Scans the X marks in the rows starting at 12..52 for a pattern of X marks and cells not taken by O;
    // on a match the cell two to the left of the X mark is stored in move.
    public boolean findForkLeft() {
        boolean found = false;
        int candidate = 0;
        // Same scan with the rows starting at 12: accepted xMove values are 12..17, 22..27,
        // 32..37, 42..47 and 52..57.
        int cWall = 10, cTopLine = 12;
        int xMove, firstMove;
        int secondMove, thirdToLeft, thirdToRight, leftAngle1, leftAngle2, leftAngle3, leftAngle4, rightAngle2;
        for (int i=0; i<=xLastIndex; i++) {
            xMove = xMoves[i];
            boolean inRange = false;

            for (int j=cTopLine; j<= (cTopLine+(cWall*4)); j+=cWall) {
                for (int k = 0; k<=5; k++) {
                    if (xMove == (j+k)) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) break;
            }

            if (inRange) {
                // For xMove 22: firstMove 23, secondMove 24, thirdToLeft 21, thirdToRight 20,
                // leftAngle1 30, leftAngle2 40, leftAngle3 50, leftAngle4 60, rightAngle2 10.
                // xMove 12 gives rightAngle2 0 and xMove 57 gives leftAngle4 95, which match no
                // mark.
                firstMove = xMove+1;
                secondMove = firstMove+1;
                thirdToLeft = xMove-1;
                thirdToRight = thirdToLeft-1;
                // The candidate is fixed before any check. thirdRightOk is never reassigned after
                // its not-O check, so a match never points at a cell holding an O.
                candidate = thirdToRight;
                leftAngle1 = thirdToRight+cWall;
                leftAngle2 = leftAngle1+cWall;
                leftAngle3 = leftAngle2+cWall;
                leftAngle4 = leftAngle3+cWall;
                rightAngle2 = thirdToRight-cWall;

                // As in findForkRight, X flags start false and not-O flags start true.
                boolean firstOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (firstMove == xMoves[j]) {
                        firstOk = true;
                        break;
                    }
                }
                boolean secondOk = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (secondMove == xMoves[j]) {
                        secondOk = true;
                        break;
                    }
                }
                boolean thirdRightOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToRight == oMoves[j]) {
                        thirdRightOk = false;
                        break;
                    }
                }
                boolean thirdLeftOk = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (thirdToLeft == oMoves[j]) {
                        thirdLeftOk = false;
                        break;
                    }
                }
                boolean leftAngle1Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (leftAngle1 == xMoves[j]) {
                        leftAngle1Ok = true;
                        break;
                    }
                }
                boolean leftAngle2Ok = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (leftAngle2 == xMoves[j]) {
                        leftAngle2Ok = true;
                        break;
                    }
                }
                boolean leftAngle3Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (leftAngle3 == oMoves[j]) {
                        leftAngle3Ok = false;
                        break;
                    }
                }
                boolean leftAngle4Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (leftAngle4 == oMoves[j]) {
                        leftAngle4Ok = false;
                        break;
                    }
                }
                boolean rightAngle2Ok = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (rightAngle2 == oMoves[j]) {
                        rightAngle2Ok = false;
                        break;
                    }
                }
                // Base pattern for xMove 22: 23, 24, 30 and 40 are X, and 20, 21, 50, 60 and 10
                // hold no O.
                found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                        && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;

                // Variants of the pattern with other cells required to be X or not taken by O
                if (!found) {
                    // Variants are cumulative and order-dependent, as in findForkRight. This one
                    // needs leftAngle3 to be X and leftAngle2 free of O.
                    leftAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle3 == xMoves[j]) {
                            leftAngle3Ok = true;
                            break;
                        }
                    }
                    leftAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle2 == oMoves[j]) {
                            leftAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // leftAngle3 stays required X. This adds leftAngle2 as X and leftAngle1 free of O.
                if (!found) {
                    leftAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle2 == xMoves[j]) {
                            leftAngle2Ok = true;
                            break;
                        }
                    }
                    leftAngle1Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle1 == oMoves[j]) {
                            leftAngle1Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // secondMove now only needs to be free of O, thirdToLeft and leftAngle1 must be X,
                // and leftAngle3 must be free of O. leftAngle2 stays required X.
                if (!found) {
                    secondOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (secondMove == oMoves[j]) {
                            secondOk = false;
                            break;
                        }
                    }
                    thirdLeftOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (thirdToLeft == xMoves[j]) {
                            thirdLeftOk = true;
                            break;
                        }
                    }
                    leftAngle1Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle1 == xMoves[j]) {
                            leftAngle1Ok = true;
                            break;
                        }
                    }
                    leftAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle3 == oMoves[j]) {
                            leftAngle3Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // Same settings as the first variant, combined with the thirdToLeft and leftAngle1
                // requirements from the block above.
                if (!found) {
                    leftAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle2 == oMoves[j]) {
                            leftAngle2Ok = false;
                            break;
                        }
                    }
                    leftAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle3 == xMoves[j]) {
                            leftAngle3Ok = true;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // Same settings as the second variant; only the carried-over flags differ.
                if (!found) {
                    leftAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle2 == xMoves[j]) {
                            leftAngle2Ok = true;
                            break;
                        }
                    }
                    leftAngle1Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle1 == oMoves[j]) {
                            leftAngle1Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // secondMove and leftAngle1 must be X again, firstMove and leftAngle3 only need to
                // be free of O, and thirdToLeft remains required X.
                if (!found) {
                    leftAngle1Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle1 == xMoves[j]) {
                            leftAngle1Ok = true;
                            break;
                        }
                    }
                    secondOk = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (secondMove == xMoves[j]) {
                            secondOk = true;
                            break;
                        }
                    }
                    leftAngle3Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle3 == oMoves[j]) {
                            leftAngle3Ok = false;
                            break;
                        }
                    }
                    firstOk = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (firstMove == oMoves[j]) {
                            firstOk = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                // With firstMove only required free of O, the leftAngle2 and leftAngle3 settings
                // of the earlier variants are tried again.
                if (!found) {
                    leftAngle3Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle3 == xMoves[j]) {
                            leftAngle3Ok = true;
                            break;
                        }
                    }
                    leftAngle2Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle2 == oMoves[j]) {
                            leftAngle2Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }

                if (!found) {
                    leftAngle2Ok = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (leftAngle2 == xMoves[j]) {
                            leftAngle2Ok = true;
                            break;
                        }
                    }
                    leftAngle1Ok = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (leftAngle1 == oMoves[j]) {
                            leftAngle1Ok = false;
                            break;
                        }
                    }
                    found = firstOk && secondOk && thirdRightOk && thirdLeftOk && leftAngle1Ok && leftAngle2Ok
                            && leftAngle3Ok && leftAngle4Ok && rightAngle2Ok;
                }
            }

            // Returns on the first accepted candidate. A rejected one moves the scan on to the
            // next X mark.
            if (found && isCellFree(candidate)) {
                move = candidate;
                return true;
            }
        }
        return false;
    }

    /**
     * Scans X's cells in xMoves order and stops at the first c whose pattern matches and whose
     * col1 passes isCellFree. The cell played is col1, two below c on the +1 line, never c itself.
     * Returns false when xLastIndex is -1 or nothing matches.
     */
    public boolean findWinningMove4() {
        int col1 = 0;
        boolean goodMove = false;

        // goodMove and col1 live outside this loop. A c outside the accepted ranges leaves them as
        // the previous c set them, so the check at the bottom tests that earlier col1 again.
        for (int i = 0; i <= xLastIndex; i++) {
            int c = xMoves[i];
            boolean onEdge = false;
            // c qualifies only in 22-27, 32-37, 42-47 or 52-57: j takes 22, 32, 42 and 52, and k
            // adds 0 to 5. This bounds every derived cell: col1 runs 20..55, minus20 never drops
            // below 0, and plus30 reaches at most 85.
            for (int j = 22; j < 62; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (c == j + k) {
                        onEdge = true;
                        break;
                    }
                }
                if (onEdge)
                    break;
            }

            if (onEdge) {
                // pregenerate some cell numbers
                int next1 = c + 1;
                int next2 = next1 + 1;
                // Example: c = 24 gives next1 25, next2 26, col1 22, col2 23, plus10 32, plus20
                // 42, plus30 52, minus10 12 and minus20 2. The pattern is a run of five cells from
                // col1 on the +1 line, crossed by the +10 line through col1.
                col1 = c - 2;
                int col2 = c - 1;
                int plus10 = col1 + 10;
                int plus20 = plus10 + 10;
                int minus10 = col1 - 10;
                int plus30 = plus20 + 10;
                int minus20 = minus10 - 10;

                // each flag tells whether its cell fits the pattern being tried:
                // X on the next two cells, col1 and col2 free from O,
                // X on col1 + 10 and col1 + 20, col1 - 10, col1 + 30 and col1 - 20 free from O
                boolean next1Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next1 == xMoves[x]) {
                        next1Ok = true;
                        break;
                    }
                }
                boolean next2Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next2 == xMoves[x]) {
                        next2Ok = true;
                        break;
                    }
                }
                // O flags start true and only a hit in oMoves clears them. A cell counted as free
                // from O may therefore hold X, and with oLastIndex at -1 every such check passes.
                // X flags work the other way, starting false until found in xMoves.
                boolean col1Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col1 == oMoves[x]) {
                        col1Ok = false;
                        break;
                    }
                }
                boolean col2Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col2 == oMoves[x]) {
                        col2Ok = false;
                        break;
                    }
                }
                boolean plus10Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (plus10 == xMoves[x]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean plus20Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (plus20 == xMoves[x]) {
                        plus20Ok = true;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus10 == oMoves[x]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean plus30Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (plus30 == oMoves[x]) {
                        plus30Ok = false;
                        break;
                    }
                }
                boolean minus20Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus20 == oMoves[x]) {
                        minus20Ok = false;
                        break;
                    }
                }
                goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                        && minus20Ok;

                // col1 + 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // Each fallback recomputes only the flags it assigns. Every other flag keeps
                    // the value left by the base test or an earlier fallback, so the order of
                    // these blocks decides the combined condition. From here on minus10Ok requires
                    // X at col1 - 10, until a later block resets it.
                    plus20Ok = true;
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus20 == oMoves[x]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 10 free from O and col1 + 20 is X
                if (!goodMove) {
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus20 == xMoves[x]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // second cell after c free from O, col2 and col1 + 10 are X, col1 - 10 free from O
                if (!goodMove) {
                    // minus10Ok is reset before its O check because an earlier block made it
                    // require X.
                    minus10Ok = true;
                    next2Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next2 == oMoves[x]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    col2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (col2 == xMoves[x]) {
                            col2Ok = true;
                            break;
                        }
                    }
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // This has the same text as an earlier fallback, but next2Ok, col2Ok and
                    // plus10Ok still hold what the previous block set. It therefore tests a
                    // different combination and cannot be dropped as a duplicate.
                    minus10Ok = false;
                    plus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus20 == oMoves[x]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 10 free from O and col1 + 20 is X
                if (!goodMove) {
                    // next2Ok and col2Ok still come from the block that wanted X on col2, and
                    // minus10Ok comes from the block just above.
                    plus10Ok = true;
                    plus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus20 == xMoves[x]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 10 and second cell after c are X, col1 - 10 and first cell after c free from O
                if (!goodMove) {
                    // next1 switches from needing X to needing no O, while next2 goes back to
                    // needing X after an earlier block relaxed it. col2Ok still requires X on
                    // col2.
                    next1Ok = true;
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (next2 == xMoves[x]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    minus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next1 == oMoves[x]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 - 10 is X and col1 + 20 free from O
                if (!goodMove) {
                    // Runs with next1Ok, next2Ok and plus10Ok as the block above left them.
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    plus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus20 == oMoves[x]) {
                            plus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }

                // col1 + 20 is X and col1 + 10 free from O
                if (!goodMove) {
                    plus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus20 == xMoves[x]) {
                            plus20Ok = true;
                            break;
                        }
                    }
                    plus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && plus20Ok && minus10Ok && plus30Ok
                            && minus20Ok;
                }
            }
            // col1Ok only rules out O, so col1 may already hold X. This check must stay between
            // the pattern match and the write to move.
            if (goodMove) {
                if (isCellFree(col1)) {
                    move = col1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same search as findWinningMove4 with the +10 line flipped. Here X is wanted at col1 - 20
     * instead of col1 + 20, and O must be absent from col1 - 30 instead of col1 + 30. Flags,
     * goodMove and col1 carry over in the same way.
     */
    public boolean findAltWinningMove() {
        int col1 = 0;
        boolean goodMove = false;

        for (int i = 0; i <= xLastIndex; i++) {
            int c = xMoves[i];
            boolean onEdge = false;
            // c qualifies only in 32-37, 42-47, 52-57, 62-67 or 72-77. So col1 runs 30..75,
            // minus30 never drops below 0, and plus20 reaches at most 95.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (c == j + k) {
                        onEdge = true;
                        break;
                    }
                }
                if (onEdge)
                    break;
            }
            if (onEdge) {
                // pregenerate some cell numbers
                int next1 = c + 1;
                int next2 = next1 + 1;
                // Example: c = 74 gives next1 75, next2 76, col1 72, col2 73, plus10 82, plus20
                // 92, minus10 62, minus20 52 and minus30 42.
                col1 = c - 2;
                int col2 = c - 1;
                int plus10 = col1 + 10;
                int minus20 = col1 - 20;
                int minus10 = col1 - 10;
                int plus20 = plus10 + 10;
                int minus30 = minus20 - 10;

                // each flag tells whether its cell fits the pattern being tried:
                // X on the next two cells, col1 and col2 free from O,
                // X on col1 + 10 and col1 - 20, col1 - 10, col1 + 20 and col1 - 30 free from O
                boolean next1Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next1 == xMoves[x]) {
                        next1Ok = true;
                        break;
                    }
                }
                boolean next2Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (next2 == xMoves[x]) {
                        next2Ok = true;
                        break;
                    }
                }
                boolean col1Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col1 == oMoves[x]) {
                        col1Ok = false;
                        break;
                    }
                }
                boolean col2Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (col2 == oMoves[x]) {
                        col2Ok = false;
                        break;
                    }
                }
                boolean plus10Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (plus10 == xMoves[x]) {
                        plus10Ok = true;
                        break;
                    }
                }
                boolean minus20Ok = false;
                for (int x = 0; x <= xLastIndex; x++) {
                    if (minus20 == xMoves[x]) {
                        minus20Ok = true;
                        break;
                    }
                }
                boolean minus10Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus10 == oMoves[x]) {
                        minus10Ok = false;
                        break;
                    }
                }
                boolean plus20Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (plus20 == oMoves[x]) {
                        plus20Ok = false;
                        break;
                    }
                }
                boolean minus30Ok = true;
                for (int x = 0; x <= oLastIndex; x++) {
                    if (minus30 == oMoves[x]) {
                        minus30Ok = false;
                        break;
                    }
                }
                goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                        && minus30Ok;

                // col1 - 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // As in findWinningMove4, each fallback keeps every flag it does not assign.
                    // From here minus10Ok requires X until a later block resets it.
                    minus20Ok = true;
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus20 == oMoves[x]) {
                            minus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 + 10 free from O and col1 - 20 is X
                if (!goodMove) {
                    plus10Ok = true;
                    minus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus20 == xMoves[x]) {
                            minus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // second cell after c free from O, col2 and col1 + 10 are X, col1 - 10 free from O
                if (!goodMove) {
                    minus10Ok = true;
                    next2Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next2 == oMoves[x]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    col2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (col2 == xMoves[x]) {
                            col2Ok = true;
                            break;
                        }
                    }
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 - 20 free from O and col1 - 10 is X
                if (!goodMove) {
                    // Same text as an earlier fallback, but next2Ok, col2Ok and plus10Ok carry the
                    // values set by the block above, so the combined test differs.
                    minus10Ok = false;
                    minus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus20 == oMoves[x]) {
                            minus20Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 + 10 free from O and col1 - 20 is X
                if (!goodMove) {
                    plus10Ok = true;
                    minus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus20 == xMoves[x]) {
                            minus20Ok = true;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 + 10 and second cell after c are X, col1 - 10 and first cell after c free from O
                if (!goodMove) {
                    // next1 now needs no O instead of X, and next2 needs X again. col2Ok still
                    // carries the X requirement from the col2 block.
                    next1Ok = true;
                    plus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (plus10 == xMoves[x]) {
                            plus10Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (next2 == xMoves[x]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    minus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus10 == oMoves[x]) {
                            minus10Ok = false;
                            break;
                        }
                    }
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (next1 == oMoves[x]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 - 10 is X and col1 - 20 free from O
                if (!goodMove) {
                    minus10Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus10 == xMoves[x]) {
                            minus10Ok = true;
                            break;
                        }
                    }
                    minus20Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (minus20 == oMoves[x]) {
                            minus20Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }

                // col1 - 20 is X and col1 + 10 free from O
                if (!goodMove) {
                    minus20Ok = false;
                    for (int x = 0; x <= xLastIndex; x++) {
                        if (minus20 == xMoves[x]) {
                            minus20Ok = true;
                            break;
                        }
                    }
                    plus10Ok = true;
                    for (int x = 0; x <= oLastIndex; x++) {
                        if (plus10 == oMoves[x]) {
                            plus10Ok = false;
                            break;
                        }
                    }
                    goodMove = next1Ok && next2Ok && col1Ok && col2Ok && plus10Ok && minus20Ok && minus10Ok && plus20Ok
                            && minus30Ok;
                }
            }
            // col1Ok only rules out O, so isCellFree must still pass before move is written.
            if (goodMove) {
                if (isCellFree(col1)) {
                    move = col1;
                    return true;
                }
            }
        }
        return false;
    }

    // Looks at X cells in the lower region and tries several X/O patterns around the cell two to the left
    public boolean findLowerPatternMove() {

        boolean found = false;
        int m = 0, r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;

        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];

            boolean lastRow = false;

            // Accepted xMove values are 42 to 47, 52 to 57, up to 82 to 87, so m runs from 40 to
            // 85 and every offset stays within 0 to 95.
            if ((xMove >= 42 && xMove <= 42 + 5) || (xMove >= 42 + 10 && xMove <= 42 + 10 + 5) || (xMove >= 42 + 20 && xMove <= 42 + 20 + 5) || (xMove >= 42 + 30 && xMove <= 42 + 30 + 5)
                    || (xMove >= 42 + 40 && xMove <= 42 + 40 + 5)) {
                lastRow = true;
            }
            if (lastRow) {
                m = xMove - 2;
                // Offsets for xMove = 53 are m = 51, xm1 = 54, xm2 = 55 and between = 52. Steps of
                // 10 then give xm1p1 = 61, xm1m1 = 41, xm1m2 = 31, xm1m3 = 21 and xm1m4 = 11.
                int xm1 = xMove + 1, xm2 = xm1 + 1, between = xMove - 1, xm1m1 = m - 10, xm1m2 = xm1m1 - 10, xm1m3 = xm1m2 - 10, xm1p1 = m + 10, xm1m4 = xm1m3 - 10;

                // check if pattern exists and if the spot is free
                r1 = 0;
                // X-presence flags start at 0 and become 1 on a match, while O-absence flags start
                // at 1 and drop to 0 on a match. The loops run to xLastIndex and oLastIndex
                // inclusive, so an index of -1 skips the scan, leaving presence flags at 0 and
                // absence flags at 1.
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1 == xMoves[j]) {
                        r1 = 1;
                        break;
                    }
                }
                r2 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm2 == xMoves[j]) {
                        r2 = 1;
                        break;
                    }
                }
                r3 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (m == oMoves[j]) {
                        r3 = 0;
                        break;
                    }
                }
                r4 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (between == oMoves[j]) {
                        r4 = 0;
                        break;
                    }
                }
                r5 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m1 == xMoves[j]) {
                        r5 = 1;
                        break;
                    }
                }
                r6 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m2 == xMoves[j]) {
                        r6 = 1;
                        break;
                    }
                }
                r7 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m3 == oMoves[j]) {
                        r7 = 0;
                        break;
                    }
                }
                r8 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1p1 == oMoves[j]) {
                        r8 = 0;
                        break;
                    }
                }
                r9 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m4 == oMoves[j]) {
                        r9 = 0;
                        break;
                    }
                }

                // The base pattern needs X at xm1, xm2, xm1m1 and xm1m2, and no O at m, between,
                // xm1m3, xm1p1 or xm1m4. It matches only when every flag is 1.
                if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                    found = true;
                } else {
                    found = false; //reset
                }

                // Each fallback below rewrites only a few flags and keeps the rest from the block
                // before it, so the blocks must run in this order. Moving one changes what the
                // later ones test.
                if (!found) {
                    // In this variant xm1m2 only needs to be free of O, and xm1m3 must now hold X.
                    r6 = 1;
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r6 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant xm1m1 only needs to be free of O and xm1m2 must hold X again,
                // while xm1m3 keeps the X requirement from the block above.
                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant X is required at between and xm1m1, xm2 only needs to be free of
                // O, and xm1m3 goes back to free of O. The X at xm1m2 carries over.
                if (!found) {
                    r7 = 1;
                    r2 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm2 == oMoves[j]) {
                            r2 = 0;
                            break;
                        }
                    }
                    r4 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (between == xMoves[j]) {
                            r4 = 1;
                            break;
                        }
                    }
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // This is the previous block with xm1m2 only free of O and xm1m3 holding X.
                if (!found) {
                    r7 = 0;
                    r6 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r6 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // This repeats the xm1m1 and xm1m2 swap on the flags left above, giving xm1m1 free
                // of O, X at xm1m2, and the X at xm1m3 kept.
                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant xm1 only needs to be free of O, xm2 and xm1m1 must hold X, and
                // xm1m3 must be free of O. The X at between and xm1m2 carries over.
                if (!found) {
                    r1 = 1;
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    r2 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm2 == xMoves[j]) {
                            r2 = 1;
                            break;
                        }
                    }
                    r7 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1 == oMoves[j]) {
                            r1 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // r6 is left as set earlier but is replaced in the test by xfoundy, so xm1m2 only
                // needs to be free of O here while xm1m3 must hold X.
                if (!found) {
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && xfoundy && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Here xm1m2 must hold X and xm1m1 only needs to be free of O. These locals stand
                // in for r5 and r6, and xm1m3 keeps the X requirement from the block above.
                if (!found) {
                    boolean xfound = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            xfound = true;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && xfoundy && xfound && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }

            // The first X cell in xMoves order whose pattern matches and whose m passes isCellFree
            // decides the move. If isCellFree fails, the scan goes on with the next X cell.
            if (found) {
                if (isCellFree(m)) {
                    move = m;
                    return true;
                }
            }

        }
        // move is written only just before a true return.
        return false;
    }

    // Looks at X cells in the upper region and tries several X/O patterns around the cell two to the right
    public boolean findUpperPatternMove() {

        boolean found = false;
        int m = 0, r1 = 0, r2 = 0, r3 = 0, r4 = 0, r5 = 0, r6 = 0, r7 = 0, r8 = 0, r9 = 0;

        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];

            boolean row = false;
            // Accepted xMove values are 12 to 13, 22 to 23, up to 52 to 53, so m runs from 14 to
            // 55 and every offset stays within 3 to 99.
            if ((xMove >= 12 && xMove <= 12 + 1) || (xMove >= 12 + 10 && xMove <= 12 + 10 + 1) || (xMove >= 12 + 20 && xMove <= 12 + 20 + 1) || (xMove >= 12 + 30 && xMove <= 12 + 30 + 1)
                    || (xMove >= 12 + 40 && xMove <= 12 + 40 + 1)) {
                row = true;
            }

            if (row) {
                m = xMove + 2;
                // Offsets for xMove = 22 are m = 24, xm1 = 21, xm2 = 20 and between = 23. Steps of
                // 11 then give xm1p1 = 13, xm1m1 = 35, xm1m2 = 46, xm1m3 = 57 and xm1m4 = 68.
                int xm1 = xMove - 1, xm2 = xm1 - 1, between = xMove + 1, xm1m1 = m + 11, xm1m2 = xm1m1 + 11, xm1m3 = xm1m2 + 11, xm1m4 = xm1m3 + 11, xm1p1 = m - 11;

                // check if pattern exists and if the spot is free
                r1 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1 == xMoves[j]) {
                        r1 = 1;
                        break;
                    }
                }
                r2 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm2 == xMoves[j]) {
                        r2 = 1;
                        break;
                    }
                }
                r3 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (m == oMoves[j]) {
                        r3 = 0;
                        break;
                    }
                }
                r4 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (between == oMoves[j]) {
                        r4 = 0;
                        break;
                    }
                }
                r5 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m1 == xMoves[j]) {
                        r5 = 1;
                        break;
                    }
                }
                r6 = 0;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (xm1m2 == xMoves[j]) {
                        r6 = 1;
                        break;
                    }
                }
                r7 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m3 == oMoves[j]) {
                        r7 = 0;
                        break;
                    }
                }
                r8 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1m4 == oMoves[j]) {
                        r8 = 0;
                        break;
                    }
                }
                r9 = 1;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (xm1p1 == oMoves[j]) {
                        r9 = 0;
                        break;
                    }
                }

                // This is the same base test as the lower search, but here r8 checks xm1m4 and r9
                // checks xm1p1, the reverse of the lower method.
                if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                    found = true;
                } else {
                    found = false;
                }

                if (!found) {
                    r6 = 1;
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r1 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // As in the lower search, this and each later block change only a few flags and
                // inherit the rest, so their order matters. Here xm1m1 only needs to be free of O
                // and xm1m2 must hold X.
                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant X is required at between and xm1m1, while xm2 and xm1m3 only
                // need to be free of O.
                if (!found) {
                    r7 = 1;
                    r2 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm2 == oMoves[j]) {
                            r2 = 0;
                            break;
                        }
                    }
                    r4 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (between == xMoves[j]) {
                            r4 = 1;
                            break;
                        }
                    }
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // In this variant xm1m2 only needs to be free of O and xm1m3 must hold X.
                if (!found) {
                    r7 = 0;
                    r6 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            r6 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    r5 = 1;
                    r6 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            r6 = 1;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            r5 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    r1 = 1;
                    r5 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r5 = 1;
                            break;
                        }
                    }
                    r2 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m1 == xMoves[j]) {
                            r2 = 1;
                            break;
                        }
                    }
                    r7 = 1;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m3 == oMoves[j]) {
                            r7 = 0;
                            break;
                        }
                    }
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1 == oMoves[j]) {
                            r1 = 0;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && r6 != 0 && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {
                    r7 = 0;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m3 == xMoves[j]) {
                            r7 = 1;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m2 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0 && xfoundy && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Here xm1m2 must hold X and xm1m1 only needs to be free of O, with these locals
                // standing in for r5 and r6.
                if (!found) {
                    boolean xfound = false;
                    for (int j = 0; j <= xLastIndex; j++) {
                        if (xm1m2 == xMoves[j]) {
                            xfound = true;
                            break;
                        }
                    }

                    boolean xfoundy = true;
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (xm1m1 == oMoves[j]) {
                            xfoundy = false;
                            break;
                        }
                    }

                    if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && xfoundy && xfound && r7 != 0 && r8 != 0 && r9 != 0) {
                        found = true;
                    } else {
                        found = false;
                    }
                }

            }

            // The first X cell in xMoves order that matches and whose m passes isCellFree wins.
            // Otherwise the scan continues with the next X cell.
            if (found) {
                if (isCellFree(m)) {
                    move = m;
                    return true;
                }
            }

        }
        // move is written only just before a true return.
        return false;
    }

    // Looks for a fork cell two to the right of an X move whose row lies in 22..62
    // and whose column offset is 0..2; on success the cell is stored in move.
    public boolean findForkMove10() {
        // Returns at the first X move, in xMoves order, whose pattern matches and whose rightFork1
        // passes isCellFree. Later X moves are not examined, and move is left unchanged on false.
        int pos;
        int rightFork1 = 0;
        boolean simpleMove = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int x = xMoves[xi];
            // only X moves inside the searched area are tried
            boolean center3cols = false;
            // These bounds keep every derived cell inside 0..99 without its last digit wrapping.
            // For x = 22 the lowest cell is lineMinus2 = 2, and for x = 64 the highest is
            // linePlus3 = 99.
            for (int base = 22; base <= 62; base += 10) {
                for (int off = 0; off <= 2; off++) {
                    if (x == base + off) {
                        center3cols = true;
                        break;
                    }
                }
                if (center3cols) {
                    break;
                }
            }
            if (center3cols) {
                // Example for x = 23: leftToPick 22 and 21, rightFork2 24 and rightFork1 25. The
                // line cells are 36, 47 and 58 above and 14 and 3 below.
                int leftToPick = x - 1;
                rightFork1 = x + 2;
                int rightFork2 = x + 1;

                // These five cells lie on one line through rightFork1, stepping 11 each time.
                int linePlus1 = rightFork1 + 11;
                int linePlus2 = linePlus1 + 11;
                int lineMinus1 = rightFork1 - 11;
                int linePlus3 = linePlus2 + 11;
                int lineMinus2 = lineMinus1 - 11;

                boolean isX1, isX2, isF2XO1, isF2XO2, isF2XO3, isF2XO4, hasO1, hasO3, hasO4;
                isX1 = isX2 = isF2XO3 = isF2XO4 = false;
                isF2XO1 = isF2XO2 = hasO1 = hasO3 = hasO4 = true;

                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick == xMoves[pos]) {
                        isX1 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick - 1 == xMoves[pos]) {
                        isX2 = true;
                        break;
                    }
                }
                // has O player moved yet to the intersection positions?
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork1 == oMoves[pos]) {
                        isF2XO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork2 == oMoves[pos]) {
                        isF2XO2 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (linePlus1 == xMoves[pos]) {
                        isF2XO3 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (linePlus2 == xMoves[pos]) {
                        isF2XO4 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus1 == oMoves[pos]) {
                        hasO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (linePlus3 == oMoves[pos]) {
                        hasO3 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus2 == oMoves[pos]) {
                        hasO4 = false;
                        break;
                    }
                }
                // First pattern: X on leftToPick, leftToPick - 1, linePlus1 and linePlus2, and no
                // O on rightFork1, rightFork2, lineMinus1, lineMinus2 or linePlus3.
                simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;

                // each further pattern changes some of the conditions above and tests them again
                if (!simpleMove) {
                    // Flags not reassigned in a pattern keep the value from the last pattern that
                    // set them, so the patterns only work in this order. isF2XO1, hasO3 and hasO4
                    // are never reassigned, so their checks hold in every pattern.
                    isF2XO4 = true;
                    hasO1 = false;
                    // Here hasO1 requires an X on lineMinus1. isX1 is only cleared, so it still
                    // needs the X on leftToPick and now also no O on linePlus2. isF2XO4 is left
                    // out of this test.
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus2 == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isF2XO3 now means no O on linePlus1 and isF2XO4 an X on linePlus2. hasO1 and
                    // isX1 keep the meanings from the previous pattern.
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus2 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isX2 and hasO1 switch to no-O checks, and isF2XO2 and isF2XO3 to X-present
                    // checks. isF2XO4 still requires the X on linePlus2 from the previous pattern.
                    hasO1 = true;
                    isX2 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick - 1 == oMoves[pos]) {
                            isX2 = false;
                            break;
                        }
                    }
                    isF2XO2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (rightFork2 == xMoves[pos]) {
                            isF2XO2 = true;
                            break;
                        }
                    }
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isF2XO4 becomes no O on linePlus2 and hasO1 an X on lineMinus1. The
                    // rightFork2 and linePlus1 X checks carry over.
                    hasO1 = false;
                    isF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus2 == oMoves[pos]) {
                            isF2XO4 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // Repeats the pattern-3 checks, now combined with the flags left by the two
                    // patterns before it.
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus2 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    // isX1 becomes no O on leftToPick. isF2XO3 and isX2 both test for an X on
                    // linePlus1.
                    isX1 = true;
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    isX2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isX2 = true;
                            break;
                        }
                    }
                    hasO1 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    // Local flags here and below stand in for isF2XO4 and isF2XO3 in the test
                    // without overwriting the shared flags.
                    boolean altF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus2 == oMoves[pos]) {
                            altF2XO4 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    boolean altF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus2 == xMoves[pos]) {
                            altF2XO4 = true;
                            break;
                        }
                    }
                    boolean altF2XO3 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            altF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && altF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
            }
            // move is set only when isCellFree accepts rightFork1; otherwise the search goes on
            // with the next X move.
            if (simpleMove && isCellFree(rightFork1)) {
                move = rightFork1;
                return true;
            }
        }

        return false;
    }

    // Same search as findForkMove10 for X moves whose row lies in 32..72 and whose
    // column offset is 0..3, with the line cells taken in the other direction.
    public boolean findForkMoveAlt4() {
        // Returns at the first matching X move in xMoves order whose rightFork1 passes isCellFree.
        // It returns false when no X move matches, including when xLastIndex is -1.
        int pos;
        int rightFork1 = 0;
        boolean simpleMove = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int x = xMoves[xi];
            // only X moves inside the searched area are tried
            boolean center3cols = false;
            // For x = 32 the lowest cell is lineMinus3 = 1, and for x = 75 the highest is
            // linePlus2 = 99. So no derived cell leaves 0..99 or wraps its last digit.
            for (int base = 32; base <= 72; base += 10) {
                for (int off = 0; off <= 3; off++) {
                    if (x == base + off) {
                        center3cols = true;
                        break;
                    }
                }
                if (center3cols) {
                    break;
                }
            }
            if (center3cols) {
                // Example for x = 42: leftToPick 41 and 40, rightFork2 43 and rightFork1 44. The
                // line cells are 55 and 66 above and 33, 22 and 11 below.
                int leftToPick = x - 1;
                rightFork1 = x + 2;
                int rightFork2 = x + 1;

                // Here the line's X cells sit one step on each side of rightFork1. lineMinus2,
                // linePlus2 and lineMinus3 must be free of O.
                int linePlus1 = rightFork1 + 11;
                int lineMinus1 = rightFork1 - 11;
                int lineMinus2 = lineMinus1 - 11;
                int linePlus2 = linePlus1 + 11;
                int lineMinus3 = lineMinus2 - 11;

                boolean isX1, isX2, isF2XO1, isF2XO2, isF2XO3, isF2XO4, hasO1, hasO3, hasO4;
                isX1 = isX2 = isF2XO3 = isF2XO4 = false;
                isF2XO1 = isF2XO2 = hasO1 = hasO3 = hasO4 = true;

                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick == xMoves[pos]) {
                        isX1 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (leftToPick - 1 == xMoves[pos]) {
                        isX2 = true;
                        break;
                    }
                }
                // has O player moved yet to the intersection positions?
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork1 == oMoves[pos]) {
                        isF2XO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (rightFork2 == oMoves[pos]) {
                        isF2XO2 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (linePlus1 == xMoves[pos]) {
                        isF2XO3 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= xLastIndex; pos++) {
                    if (lineMinus1 == xMoves[pos]) {
                        isF2XO4 = true;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus2 == oMoves[pos]) {
                        hasO1 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (linePlus2 == oMoves[pos]) {
                        hasO3 = false;
                        break;
                    }
                }
                for (pos = 0; pos <= oLastIndex; pos++) {
                    if (lineMinus3 == oMoves[pos]) {
                        hasO4 = false;
                        break;
                    }
                }
                simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;

                // each further pattern changes some of the conditions above and tests them again
                if (!simpleMove) {
                    // The fallbacks match those of findForkMove10, with lineMinus1 in place of
                    // linePlus2 and lineMinus2 in place of lineMinus1. Their order matters for the
                    // same reason.
                    isF2XO4 = true;
                    hasO1 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus2 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = true;
                    isX2 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick - 1 == oMoves[pos]) {
                            isX2 = false;
                            break;
                        }
                    }
                    isF2XO2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (rightFork2 == xMoves[pos]) {
                            isF2XO2 = true;
                            break;
                        }
                    }
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus2 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = false;
                    isF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            isF2XO4 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus2 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    isF2XO3 = true;
                    isF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            isF2XO4 = true;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            isF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    isX1 = true;
                    isF2XO3 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isF2XO3 = true;
                            break;
                        }
                    }
                    isX2 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (linePlus1 == xMoves[pos]) {
                            isX2 = true;
                            break;
                        }
                    }
                    hasO1 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus2 == oMoves[pos]) {
                            hasO1 = false;
                            break;
                        }
                    }
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (leftToPick == oMoves[pos]) {
                            isX1 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && isF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    hasO1 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus2 == xMoves[pos]) {
                            hasO1 = true;
                            break;
                        }
                    }
                    boolean altF2XO4 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (lineMinus1 == oMoves[pos]) {
                            altF2XO4 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && isF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
                if (!simpleMove) {
                    boolean altF2XO4 = false;
                    for (pos = 0; pos <= xLastIndex; pos++) {
                        if (lineMinus1 == xMoves[pos]) {
                            altF2XO4 = true;
                            break;
                        }
                    }
                    boolean altF2XO3 = true;
                    for (pos = 0; pos <= oLastIndex; pos++) {
                        if (linePlus1 == oMoves[pos]) {
                            altF2XO3 = false;
                            break;
                        }
                    }
                    simpleMove = isX1 && isX2 && isF2XO1 && isF2XO2 && altF2XO3 && altF2XO4 && hasO1 && hasO3 && hasO4;
                }
            }
            // As in findForkMove10, move is written only when isCellFree accepts rightFork1.
            if (simpleMove && isCellFree(rightFork1)) {
                move = rightFork1;
                return true;
            }
        }
        return false;
    }

  /**
   * Returns true and sets move to the cell two to the right of the first X move, in array order,
   * whose surroundings match one of the shapes below.
   */
  public boolean findOpenFourMove() {
    // both stay set from the last checked center move
    int candidate = 0;
    boolean hasThree = false;
    for (int x = 0; x <= xLastIndex; x++) {
      int cp = xMoves[x];
      boolean moveCenterInColumnMiddle = false;
      // skip if column not a center
      for (int i = 42; i <= 82; i = i + 10) {
        // Gives cp when it lies in i..i+4 and 0 otherwise; 0 works as "no match" because i is at
        // least 42, so a hit is never 0. Moves in 42..46, 52..56, up to 82..86 pass.
        int k = cp == i ? cp : cp == i + 1 ? cp : cp == i + 2 ? cp
              : cp == i + 3 ? cp : cp == i + 4 ? cp : 0;
        if (0 != k) {
          moveCenterInColumnMiddle = true;
          break;
        }
      }
      if (moveCenterInColumnMiddle) {
        // cells around the move; the candidate is two cells to the right
        int cpleft = cp - 1;
        int cpleftleft = cpleft - 1;
        // Example with cp = 42: left 41, leftleft 40, candidate 44, right 43, up1 33, up2 22, up3
        // 11, up4 0, down1 55.
        candidate = cp + 2;
        int cpright = cp + 1;
        int up1 = candidate - 11;
        int up2 = up1 - 11;
        int up3 = up2 - 11;
        int down1 = candidate + 11;
        int up4 = up3 - 11;
        int l;
        // the flags below are reused while the other shapes are checked
        boolean hasLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleft == xMoves[l]) {
            hasLeft = true;
            break;
          }
        }
        boolean hasLeftLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleftleft == xMoves[l]) {
            hasLeftLeft = true;
            break;
          }
        }
        boolean candidateOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (candidate == oMoves[l]) {
            candidateOpen = false;
            break;
          }
        }
        boolean rightOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (cpright == oMoves[l]) {
            rightOpen = false;
            break;
          }
        }
        boolean hasUp1 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (up1 == xMoves[l]) {
            hasUp1 = true;
            break;
          }
        }
        boolean hasUp2 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (up2 == xMoves[l]) {
            hasUp2 = true;
            break;
          }
        }
        boolean up3Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (up3 == oMoves[l]) {
            up3Open = false;
            break;
          }
        }
        boolean down1Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (down1 == oMoves[l]) {
            down1Open = false;
            break;
          }
        }
        boolean up4Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (up4 == oMoves[l]) {
            up4Open = false;
            break;
          }
        }
        // First shape: X on left, leftleft, up1 and up2, and no O on the candidate, right, up3,
        // down1 or up4.
        hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
            hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        // Each later block runs only while no shape has matched, and it changes some flags while
        // keeping the rest. Every test therefore depends on the blocks before it, so reordering or
        // removing a block changes which positions match.
        if (!hasThree) {
          hasUp2 = true;
          up3Open = false;
          // From here up3Open is true only when X holds up3, not when up3 is free of O.
          for (l = 0; l <= xLastIndex; l++) {
            if (up3 == xMoves[l]) {
              up3Open = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up2 == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          // This check leaves out hasUp2.
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          hasUp1 = true;
          hasUp2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up2 == xMoves[l]) {
              hasUp2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up1 == oMoves[l]) {
              hasUp1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          up3Open = true;
          // From here hasLeftLeft means leftleft has no O, and rightOpen means X holds the right
          // cell.
          hasLeftLeft = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleftleft == oMoves[l]) {
              hasLeftLeft = false;
              break;
            }
          }
          rightOpen = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (cpright == xMoves[l]) {
              rightOpen = true;
              break;
            }
          }
          hasUp1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up1 == xMoves[l]) {
              hasUp1 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up3 == oMoves[l]) {
              up3Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          up3Open = false;
          hasUp2 = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up2 == oMoves[l]) {
              hasUp2 = false;
              break;
            }
          }
          for (l = 0; l <= xLastIndex; l++) {
            if (up3 == xMoves[l]) {
              up3Open = true;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          hasUp1 = true;
          hasUp2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up2 == xMoves[l]) {
              hasUp2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (up1 == oMoves[l]) {
              hasUp1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          hasLeft = true;
          hasUp1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up1 == xMoves[l]) {
              hasUp1 = true;
              break;
            }
          }
          // hasLeftLeft is set from up1, not from cpleftleft.
          hasLeftLeft = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up1 == xMoves[l]) {
              hasLeftLeft = true;
              break;
            }
          }
          up3Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up3 == oMoves[l]) {
              up3Open = false;
              break;
            }
          }
          // hasLeft now means cpleft has no O.
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleft == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && hasUp2 && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          // up3 must again be held by X, and up2 only needs to be free of O.
          up3Open = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up3 == xMoves[l]) {
              up3Open = true;
              break;
            }
          }
          boolean up2Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up2 == oMoves[l]) {
              up2Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasUp1 && up2Open && up3Open && down1Open && up4Open;
        }
        if (!hasThree) {
          // up3Open is kept from the block above.
          boolean up2Taken = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (up2 == xMoves[l]) {
              up2Taken = true;
              break;
            }
          }
          boolean up1Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (up1 == oMoves[l]) {
              up1Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              up1Open && up2Taken && up3Open && down1Open && up4Open;
        }
      }

      // A move outside the center range leaves hasThree and candidate as they were, so this tests
      // the last computed pair again.
      if (hasThree && isCellFree(candidate)) {
        move = candidate;
        return true;
      }
    }
    // No shape matched for any X move, so move is not touched.
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////////
  // find an open three move
  ///////////////////////////////////////////////////////////////////////////////
  public boolean findOpenThreeMove() {
    // both stay set from the last checked center move
    int candidate = 0;
    boolean hasThree = false;
    for (int x = 0; x <= xLastIndex; x++) {
      int cp = xMoves[x];
      boolean moveCenterInColumnMiddle = false;
      // skip if column not a center
      for (int i = 12; i <= 52; i = i + 10) {
        int k = cp == i ? cp : cp == i + 1 ? cp : cp == i + 2 ? cp : 0;
        if (0 != k) {
          moveCenterInColumnMiddle = true;
          break;
        }
      }
      if (moveCenterInColumnMiddle) {
        // cells around the move; the candidate is the cell to the right
        int cpleft = cp - 1;
        int cpleftleft = cpleft - 1;
        // Example with cp = 12: left 11, leftleft 10, candidate 13, right 14, down1 24, down2 35,
        // down3 46, down4 57, up1 2.
        candidate = cp + 1;
        int cpright = candidate + 1;
        int down1 = candidate + 11;
        int down2 = down1 + 11;
        int down3 = down2 + 11;
        int down4 = down3 + 11;
        int up1 = candidate - 11;
        int l;
        // the flags below are reused while the other shapes are checked
        boolean hasLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleft == xMoves[l]) {
            hasLeft = true;
            break;
          }
        }
        boolean hasLeftLeft = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (cpleftleft == xMoves[l]) {
            hasLeftLeft = true;
            break;
          }
        }
        boolean candidateOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (candidate == oMoves[l]) {
            candidateOpen = false;
            break;
          }
        }
        boolean rightOpen = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (cpright == oMoves[l]) {
            rightOpen = false;
            break;
          }
        }
        boolean hasDown1 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (down1 == xMoves[l]) {
            hasDown1 = true;
            break;
          }
        }
        boolean hasDown2 = false;
        for (l = 0; l <= xLastIndex; l++) {
          if (down2 == xMoves[l]) {
            hasDown2 = true;
            break;
          }
        }
        boolean down3Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (down3 == oMoves[l]) {
            down3Open = false;
            break;
          }
        }
        boolean down4Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (down4 == oMoves[l]) {
            down4Open = false;
            break;
          }
        }
        boolean up1Open = true;
        for (l = 0; l <= oLastIndex; l++) {
          if (up1 == oMoves[l]) {
            up1Open = false;
            break;
          }
        }
        // First shape: X on left, leftleft, down1 and down2, and no O on the candidate, right,
        // down3, down4 or up1.
        hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
            hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        // As above, later blocks keep and change flags from earlier ones, so their order decides
        // the result.
        if (!hasThree) {
          hasDown2 = true;
          down3Open = false;
          // From here down3Open is true only when X holds down3.
          for (l = 0; l <= xLastIndex; l++) {
            if (down3 == xMoves[l]) {
              down3Open = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down2 == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          hasDown1 = true;
          hasDown2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down2 == xMoves[l]) {
              hasDown2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down1 == oMoves[l]) {
              hasDown1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          down3Open = true;
          // hasLeftLeft now means leftleft has no O, and rightOpen means X holds the right cell.
          hasLeftLeft = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleftleft == oMoves[l]) {
              hasLeftLeft = false;
              break;
            }
          }
          rightOpen = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (cpright == xMoves[l]) {
              rightOpen = true;
              break;
            }
          }
          hasDown1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down1 == xMoves[l]) {
              hasDown1 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down3 == oMoves[l]) {
              down3Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          down3Open = false;
          hasDown2 = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down2 == oMoves[l]) {
              hasDown2 = false;
              break;
            }
          }
          for (l = 0; l <= xLastIndex; l++) {
            if (down3 == xMoves[l]) {
              down3Open = true;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          hasDown1 = true;
          hasDown2 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down2 == xMoves[l]) {
              hasDown2 = true;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (down1 == oMoves[l]) {
              hasDown1 = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          hasLeft = true;
          hasDown1 = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down1 == xMoves[l]) {
              hasDown1 = true;
              break;
            }
          }
          // hasLeftLeft is set from down1, not from cpleftleft.
          hasLeftLeft = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down1 == xMoves[l]) {
              hasLeftLeft = true;
              break;
            }
          }
          down3Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down3 == oMoves[l]) {
              down3Open = false;
              break;
            }
          }
          for (l = 0; l <= oLastIndex; l++) {
            if (cpleft == oMoves[l]) {
              hasLeft = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && hasDown2 && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          down3Open = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down3 == xMoves[l]) {
              down3Open = true;
              break;
            }
          }
          boolean down2Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down2 == oMoves[l]) {
              down2Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              hasDown1 && down2Open && down3Open && down4Open && up1Open;
        }
        if (!hasThree) {
          // down3Open is kept from the block above.
          boolean down2Taken = false;
          for (l = 0; l <= xLastIndex; l++) {
            if (down2 == xMoves[l]) {
              down2Taken = true;
              break;
            }
          }
          boolean down1Open = true;
          for (l = 0; l <= oLastIndex; l++) {
            if (down1 == oMoves[l]) {
              down1Open = false;
              break;
            }
          }
          hasThree = hasLeft && hasLeftLeft && candidateOpen && rightOpen &&
              down1Open && down2Taken && down3Open && down4Open && up1Open;
        }
      }

      // As in findOpenFourMove, a skipped move leaves the previous hasThree and candidate in
      // place.
      if (hasThree && isCellFree(candidate)) {
        move = candidate;
        return true;
      }
    }
    return false;
  }

	// Looks at the cell right after each of X's moves and checks whether it completes one of
	// several X/O patterns around it; the first such cell that is free becomes the move.
	public boolean findForcedMove () {
		// Both LastIndex fields are inclusive, so each array must hold at least LastIndex + 1
		// entries.
		int tmp;
		int bestCell = 0;
		boolean found1 = false;

		// X moves are tried in array order, and the first one that passes returns. With xLastIndex
		// at -1 the loop never runs and the result is false.
		for (int i = 0; i <= xLastIndex; i++) {
			tmp = xMoves[i];
			boolean yes = false;

			// Only X moves on 22-25, 32-35, 42-45, 52-55 and 62-65 are examined. Any other X move
			// leaves found1 and bestCell as the previous X move left them.
			for (int j = 22; j <= 62; j = j + 10) {
				for (int k = 0; k <= 3; k++) {
					if (tmp == j + k) {
						yes = true;
						break;
					}
				}
				if (yes) break;
			}

			if (yes) {
				int minus11 = tmp - 1;
				int minus22 = minus11 - 1;

				int cell = tmp + 1;
				int plus11 = cell + 1;

				// For tmp 22 this gives cell 23, plus11 24, downIndex 34, down2Index 45,
				// down3Index 56, upIndex 12 and up2Index 1.
				int downIndex = cell + 11;
				int down2Index = downIndex + 11;
				int upIndex = cell - 11;
				int down3Index = down2Index + 11;
				int up2Index = upIndex - 11;

				boolean m11X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus11 == xMoves[k]) {
						m11X = true;
						break;
					}
				}

				boolean m22X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus22 == xMoves[k]) {
						m22X = true;
						break;
					}
				}

				// The Empty flags only look at O's moves, so a cell held by X still counts as
				// empty here.
				boolean c0Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (cell == oMoves[k]) {
						c0Empty = false;
						break;
					}
				}

				boolean p11Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (plus11 == oMoves[k]) {
						p11Empty = false;
						break;
					}
				}

				boolean d1X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (downIndex == xMoves[k]) {
						d1X = true;
						break;
					}
				}

				boolean d2X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (down2Index == xMoves[k]) {
						d2X = true;
						break;
					}
				}

				boolean u1Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (upIndex == oMoves[k]) {
						u1Empty = false;
						break;
					}
				}

				boolean d3Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (down3Index == oMoves[k]) {
						d3Empty = false;
						break;
					}
				}

				boolean u2Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (up2Index == oMoves[k]) {
						u2Empty = false;
						break;
					}
				}

				if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
					found1 = true;
				} else {
					found1 = false;
				}

				// Variations of the pattern, tried in turn until one matches.
				if (!found1) {
					// From here on, each variation starts from the flags the earlier checks left
					// behind and resets only some of them, so reordering or dropping a block
					// changes what the later blocks test.
					d2X = true;

					u1Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1Empty = true;
							break;
						}
					}

					// An O on down2Index clears m11X, and it stays cleared through the following
					// variations until a later block sets it true again.
					for (int k=0; k <= oLastIndex; k++) {
						if (down2Index == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					// d2X is not part of this test.
					if (m11X && m22X && c0Empty && p11Empty && d1X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					d2X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (down2Index == xMoves[k]) {
							d2X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					u1Empty = true;

					m22X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (minus22 == oMoves[k]) {
							m22X = false;
							break;
						}
					}

					p11Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (plus11 == xMoves[k]) {
							p11Empty = true;
							break;
						}
					}

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1Empty = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty;
				}

				if (!found1) {
					u1Empty = false;

					d2X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (down2Index == oMoves[k]) {
							d2X = false;
							break;
						}
					}

					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1Empty = true;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					d2X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (down2Index == xMoves[k]) {
							d2X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					m11X = true;

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					m22X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							m22X = true;
							break;
						}
					}

					u1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1Empty = false;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (minus11 == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty;
				}

				if (!found1) {
					u1Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1Empty = true;
							break;
						}
					}

					boolean d2Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (down2Index == oMoves[k]) {
							d2Empty = false;
							break;
						}
					}

					// This variation requires down2Index to be free of O rather than held by X.
					found1 = m11X && m22X && c0Empty && p11Empty && d1X && d2Empty && u1Empty && d3Empty && u2Empty;
				}

				if (!found1) {
					boolean down2X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (down2Index == xMoves[k]) {
							down2X = true;
							break;
						}
					}

					boolean d1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1Empty = false;
							break;
						}
					}

					// Here downIndex must be free of O rather than held by X.
					if (m11X && m22X && c0Empty && p11Empty && d1Empty && down2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				// bestCell is set for every X move in range, matched or not. found1 decides
				// whether it is used.
				bestCell = cell;
			}

			// move is only written on success, and isCellFree still has the last word after a
			// pattern matched.
			if (found1 && isCellFree(bestCell)) {
				move = bestCell;
				return true;
			}
		}

		return false;
	}

	// Same search as findForcedMove over a wider area of the board, with the pattern
	// reaching further upwards.
	public boolean findForcedMoveWide () {
		int tmp;
		int bestCell = 0;
		boolean found1 = false;

		// X moves are tried in array order, and the first one that passes returns. With xLastIndex
		// at -1 the loop never runs and the result is false.
		for (int i = 0; i <= xLastIndex; i++) {
			tmp = xMoves[i];
			boolean yes = false;

			// Only X moves on 32-36, 42-46, 52-56, 62-66 and 72-76 are examined. Any other X move
			// leaves found1 and bestCell as the previous X move left them.
			for (int j = 32; j <= 72; j = j + 10) {
				for (int k = 0; k <= 4; k++) {
					if (tmp == j + k) {
						yes = true;
						break;
					}
				}
				if (yes) break;
			}

			if (yes) {
				int minus11 = tmp - 1;
				int minus22 = minus11 - 1;

				int cell = tmp + 1;
				int plus11 = cell + 1;

				// For tmp 32 this gives cell 33, plus11 34, downIndex 44, down2Index 55, upIndex
				// 22, up2Index 11 and up3Index 0.
				int downIndex = cell + 11;
				int upIndex = cell - 11;
				int up2Index = upIndex - 11;
				int down2Index = downIndex + 11;
				int up3Index = up2Index - 11;

				boolean m11X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus11 == xMoves[k]) {
						m11X = true;
						break;
					}
				}

				boolean m22X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus22 == xMoves[k]) {
						m22X = true;
						break;
					}
				}

				// The Empty flags only look at O's moves, so a cell held by X still counts as
				// empty here.
				boolean c0Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (cell == oMoves[k]) {
						c0Empty = false;
						break;
					}
				}

				boolean p11Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (plus11 == oMoves[k]) {
						p11Empty = false;
						break;
					}
				}

				boolean d1X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (downIndex == xMoves[k]) {
						d1X = true;
						break;
					}
				}

				boolean u1X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (upIndex == xMoves[k]) {
						u1X = true;
						break;
					}
				}

				boolean u2Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (up2Index == oMoves[k]) {
						u2Empty = false;
						break;
					}
				}

				boolean d2Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (down2Index == oMoves[k]) {
						d2Empty = false;
						break;
					}
				}

				boolean u3Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (up3Index == oMoves[k]) {
						u3Empty = false;
						break;
					}
				}

				if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
					found1 = true;
				} else {
					found1 = false;
				}

				// Variations of the pattern, tried in turn until one matches.
				if (!found1) {
					u1X = true;

					u2Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (up2Index == xMoves[k]) {
							u2Empty = true;
							break;
						}
					}

					// An O on upIndex clears m11X, and it stays cleared through the following
					// variations until a later block sets it true again.
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					// u1X is not part of this test.
					if (m11X && m22X && c0Empty && p11Empty && d1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					u1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					u2Empty = true;

					m22X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (minus22 == oMoves[k]) {
							m22X = false;
							break;
						}
					}

					p11Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (plus11 == xMoves[k]) {
							p11Empty = true;
							break;
						}
					}

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (up2Index == oMoves[k]) {
							u2Empty = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty;
				}

				if (!found1) {
					u2Empty = false;

					u1X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1X = false;
							break;
						}
					}

					for (int k=0; k <= xLastIndex; k++) {
						if (up2Index == xMoves[k]) {
							u2Empty = true;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					u1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					m11X = true;

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					m22X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							m22X = true;
							break;
						}
					}

					u2Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (up2Index == oMoves[k]) {
							u2Empty = false;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (minus11 == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty;
				}

				if (!found1) {
					u2Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (up2Index == xMoves[k]) {
							u2Empty = true;
							break;
						}
					}

					boolean u1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1Empty = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && u1Empty && u2Empty && d2Empty && u3Empty;
				}

				if (!found1) {
					boolean upX = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							upX = true;
							break;
						}
					}

					boolean d1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1Empty = false;
							break;
						}
					}

					// Here downIndex must be free of O rather than held by X.
					if (m11X && m22X && c0Empty && p11Empty && d1Empty && upX && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				// bestCell is set for every X move in range, matched or not. found1 decides
				// whether it is used.
				bestCell = cell;
			}

			// move is only written on success, and isCellFree still has the last word after a
			// pattern matched.
			if (found1 && isCellFree(bestCell)) {
				move = bestCell;
				return true;
			}
		}

		return false;
	}

   /**
    * Returns true and sets move to target + 1 for an X move (target) that lies in the accepted
    * range, has one of nine patterns around it, and whose candidate cell isCellFree accepts.
    * Targets are tried in array order and the first hit wins. On false, move keeps its old value.
    */
   public boolean findBestMove(){
      // Declared outside the loop, so a target that fails the range check keeps tempMove and
      // fourChecked as the previous target left them. If fourChecked was true, that same cell is
      // tested again.
      int target = 0, tempMove = 0;
      boolean fourChecked = false; //true once one of the patterns matches
         for(int x = 0; x <= xLastIndex; x++){ // loop through all the current attack moves  
            target = xMoves[x];
            boolean targetInRange = false;
            // Accepts 43-47, 53-57, 63-67, 73-77 and 83-87. These bounds keep every derived cell
            // inside 0..99: for 43 the lowest is t_u4 = 0, for 87 the highest is t_d1 = 99. t_2
            // through t_4 stay within target's group of ten.
            outerLoop: 
               for(int i = 43; i <= 83; i += 10) {
                  
                  for(int j = 0; j <= 4; j++) {
                     if(target == i + j){
                        targetInRange = true;
                        break outerLoop;
                     }
                  }
               }
            if(targetInRange){  
               // Worked example for target 43: t_2=41, t_1=42, t_3=44 and t_4=45 run along one
               // group of ten. t_u4=0, t_u3=11, t_u2=22, t_u1=33, t_3=44 and t_d1=55 form a line
               // with step 11 through t_3.
               int t_1 = target - 1, t_2 = t_1 - 1, t_3 = target + 1, 
               t_4 = t_3 + 1, t_u1 = t_3 - 11, t_u2 = t_u1 - 11,
               t_u3 = t_u2 - 11, t_d1 = t_3 + 11, t_u4 = t_u3 - 11;
               
               boolean hasXt_1 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_1 == xMoves[i]){
                     hasXt_1 = true;
                     break;                                            
                  }
               }
               boolean hasXt_2 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_2 == xMoves[i]){
                     hasXt_2 = true;
                     break;                                            
                  }
               }   
               // A free flag only means that no O sits there, so an X there still counts as free.
               // First pattern: X at t_1, t_2, t_u1 and t_u2, with no O at t_3, t_4, t_u3, t_d1 or
               // t_u4.
               boolean freeT_3 = true, freeT_4 = true, hasXt_u1 = false,
               hasXt_u2 = false, freeT_u3 = true, freeT_d1 = true,
               freeT_u4 = true;
               
               //check for O at t_3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_3 == oMoves[i]){
                     freeT_3 = false;
                     break;
                  }
               }
               
               //check for O at t_4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_4 == oMoves[i]){
                     freeT_4 = false;
                     break;
                  }
               }
               
               //check for X at t_u1
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u1 == xMoves[i]){
                     hasXt_u1 = true;
                     break;
                  }
               }
               
               //check for X at t_u2
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u2 == xMoves[i]){
                     hasXt_u2 = true;
                     break;
                  }
               }
               
               //check for O at t_u3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u3 == oMoves[i]){
                     freeT_u3 = false;
                     break;
                  }
               }
               
               //check for O at t_d1
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_d1 == oMoves[i]){
                     freeT_d1 = false;
                     break;
                  }
               }
               
               //check for O at t_u4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u4 == oMoves[i]){
                     freeT_u4 = false;
                     break;
                  }
               }
               
               if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                  && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                  fourChecked = true;
               }else{
                  fourChecked = false;
               }
               
               //each following block tries another pattern while none has matched
               if(!fourChecked){
                  // Each block edits only some flags and keeps the rest from the block before, so
                  // the blocks must stay in this order; moving one changes what every later block
                  // tests. The flag names hold only for the first pattern. Here freeT_u3 becomes
                  // "X at t_u3", an O at t_u2 clears hasXt_1, and hasXt_u2 is left out of the
                  // test.
                  hasXt_u2 = true;
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // From here hasXt_u1 means "no O at t_u1" and hasXt_u2 again means "X at t_u2".
                  // hasXt_1 may still be false from the O check on t_u2 in the block above.
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // freeT_u3 returns to "no O at t_u3", hasXt_2 becomes "no O at t_2", freeT_4
                  // becomes "X at t_4", and hasXt_u1 returns to "X at t_u1".
                  freeT_u3 = true;
                  hasXt_2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_2 == oMoves[i]){
                        hasXt_2 = false;
                        break;
                     }
                  }
                  freeT_4 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_4 == xMoves[i]){
                        freeT_4 = true;
                        break;
                     }
                  }
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // freeT_u3 becomes "X at t_u3" and hasXt_u2 becomes "no O at t_u2". The t_2 and
                  // t_4 meanings from the block above still apply.
                  freeT_u3 = false;
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // Same code as the third block, but it runs with the t_2, t_4 and t_u3 meanings
                  // set by the two blocks above, so it tests a different pattern.
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // hasXt_1 becomes "no O at t_1". hasXt_u1 and hasXt_2 are both set from an X at
                  // t_u1, so they always agree in this block. freeT_u3 returns to "no O at t_u3",
                  // and freeT_4 still means "X at t_4".
                  hasXt_1 = true;
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  hasXt_2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_2 = true;
                        break;
                     }
                  }
                  freeT_u3 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_1 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // freeT_u3 becomes "X at t_u3" and hasXt_u2 becomes "no O at t_u2".
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  // hasXt_u2 becomes "X at t_u2" and hasXt_u1 becomes "no O at t_u1". hasXt_2
                  // still tracks an X at t_u1 from two blocks above.
                  hasXt_u2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  hasXt_u1 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               // The candidate is always t_3, whichever pattern matched. It is set even when none
               // did, but then fourChecked is false and the cell is not played.
               tempMove = t_3;
            } // end if
            
            //play the cell if a pattern matched and the cell is free
            if(fourChecked && isCellFree(tempMove)){
               move = tempMove; 
               return true;
            }
         } // end for
      return false;
   }

   /**
    * Same search as findBestMove with the two outer row cells moved: t_2 is target + 2 and t_4 is
    * target + 3, so the row reads t_1, target, t_3, t_2, t_4. The nine pattern blocks below are
    * identical and keep the same order dependence and flag meanings.
    */
   public boolean findAlternateBestMove(){
      int target = 0, tempMove = 0;
      boolean fourChecked = false; //true once one of the patterns matches
         for(int x = 0; x <= xLastIndex; x++){ // loop through all the current attack moves  
            target = xMoves[x];
            boolean targetInRange = false;
            outerLoop: 
               for(int i = 43; i <= 83; i += 10) {
                  
                  // j stops at 3 here so that t_4 = target + 3 stays in target's group of ten; for
                  // target 46 it is 49. The highest derived cell is t_d1 = 98, for target 86.
                  for(int j = 0; j <= 3; j++) {
                     if(target == i + j){
                        targetInRange = true;
                        break outerLoop;
                     }
                  }
               }
            if(targetInRange){
               // Worked example for target 43: t_1=42, t_3=44, t_2=45, t_4=46. The step-11 cells
               // match findBestMove: 0, 11, 22, 33 and 55.
               int t_1 = target - 1, t_2 = target + 2, t_3 = target + 1, 
               t_4 = t_2 + 1, t_u1 = t_3 - 11, t_u2 = t_u1 - 11,
               t_u3 = t_u2 - 11, t_d1 = t_3 + 11, t_u4 = t_u3 - 11;
               
               boolean hasXt_1 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_1 == xMoves[i]){
                     hasXt_1 = true;
                     break;                                            
                  }
               }
               boolean hasXt_2 = false;
               for(int i = 0; i <= xLastIndex; i ++){ 
                  if(t_2 == xMoves[i]){
                     hasXt_2 = true;
                     break;                                            
                  }
               }   
               boolean freeT_3 = true, freeT_4 = true, hasXt_u1 = false,
               hasXt_u2 = false, freeT_u3 = true, freeT_d1 = true,
               freeT_u4 = true;
               
               //check for O at t_3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_3 == oMoves[i]){
                     freeT_3 = false;
                     break;
                  }
               }
               
               //check for O at t_4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_4 == oMoves[i]){
                     freeT_4 = false;
                     break;
                  }
               }
               
               //check for X at t_u1
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u1 == xMoves[i]){
                     hasXt_u1 = true;
                     break;
                  }
               }
               
               //check for X at t_u2
               for(int i = 0; i <= xLastIndex; i ++){
                  if(t_u2 == xMoves[i]){
                     hasXt_u2 = true;
                     break;
                  }
               }
               
               //check for O at t_u3
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u3 == oMoves[i]){
                     freeT_u3 = false;
                     break;
                  }
               }
               
               //check for O at t_d1
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_d1 == oMoves[i]){
                     freeT_d1 = false;
                     break;
                  }
               }
               
               //check for O at t_u4
               for(int i = 0; i <= oLastIndex; i ++){
                  if(t_u4 == oMoves[i]){
                     freeT_u4 = false;
                     break;
                  }
               }
               
               if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                  && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                  fourChecked = true;
               }else{
                  fourChecked = false;
               }
               
               //each following block tries another pattern while none has matched
               if(!fourChecked){
                  hasXt_u2 = true;
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  freeT_u3 = true;
                  hasXt_2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_2 == oMoves[i]){
                        hasXt_2 = false;
                        break;
                     }
                  }
                  freeT_4 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_4 == xMoves[i]){
                        freeT_4 = true;
                        break;
                     }
                  }
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  freeT_u3 = false;
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_u1 = true; hasXt_u2 = false; 
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1
                     && hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_1 = true;
                  hasXt_u1 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_u1 = true;
                        break;
                     }
                  }
                  hasXt_2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u1 == xMoves[i]){
                        hasXt_2 = true;
                        break;
                     }
                  }
                  freeT_u3 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u3 == oMoves[i]){
                        freeT_u3 = false;
                        break;
                     }
                  }
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_1 == oMoves[i]){
                        hasXt_1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  freeT_u3 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u3 == xMoves[i]){
                        freeT_u3 = true;
                        break;
                     }
                  }
                  hasXt_u2 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u2 == oMoves[i]){
                        hasXt_u2 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               if(!fourChecked){
                  hasXt_u2 = false;
                  for(int i = 0; i <= xLastIndex; i ++){
                     if(t_u2 == xMoves[i]){
                        hasXt_u2 = true;
                        break;
                     }
                  }
                  hasXt_u1 = true;
                  for(int i = 0; i <= oLastIndex; i ++){
                     if(t_u1 == oMoves[i]){
                        hasXt_u1 = false;
                        break;
                     }
                  }
                  if(hasXt_1 && hasXt_2 && freeT_3 && freeT_4 && hasXt_u1 && 
                     hasXt_u2 && freeT_u3 && freeT_d1 && freeT_u4){
                     fourChecked = true;
                  }else{
                     fourChecked = false;
                  }
               }
               
               // As in findBestMove, the candidate is always target + 1.
               tempMove = t_3;
            } // end if
            
            //play the cell if a pattern matched and the cell is free
            if(fourChecked && isCellFree(tempMove)){
               move = tempMove;
               return true;
            }
         } // end for
      return false;
   }   

  // Checks the cells around each X move for a double-threat pattern;
  // on success the cell right of that X move is stored in move.
  public boolean findDoubleThreat()
  {
    // Declared outside the loop so emptyPos and threat carry over from one candidate to the next.
    int emptyPos=0;
    boolean threat = false;
    // Candidates are tried in array order, and the first one that yields a free cell wins.
    for(int x=0; x<=xLastIndex; x++)
    {
      boolean valid = false;
      
      int center = xMoves[x];
      
      // Accepts only 32-36, 42-46, 52-56, 62-66 and 72-76. The flag is needed to leave both loops
      // once a match is found.
      for(int row = 32; row<=72; row+=10) 
      {
        for(int col = 0; col<=4; col++) 
        {
          if(center==row+col) //On the board
          {
            valid = true;
            break;
          }
        }
        if(valid) break;
      }
      
      if(valid)
      {
        // left and right are taken before center is moved one to the right. Example: an X at 43
        // gives left 42, right 45, center 44, farRight 46, up 55, down 33, down2 22, up2 66 and
        // down3 11.
        int left = center-1;
        int right = center+2;
        center++;
        int farRight = right+1;
        int up = center+11;
        int down = center-11;
        int down2 = down-11;
        int up2 = up+11;
        int down3 = down2-11;

        // Flags for cells that must hold an X start false and are set on a match. Flags for cells
        // that must be free of O start true and are cleared on a match.
        boolean leftOk = false;
        boolean rightOk = false;
        boolean centerOk = true;
        boolean farRightOk = true;
        boolean upOk = false;
        boolean downOk = false;
        boolean down2Ok = true;
        boolean up2Ok = true;
        boolean down3Ok = true;

        for(int k=0; k<=xLastIndex; k++) { if(left==xMoves[k])     { leftOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(right==xMoves[k])    { rightOk=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(center==oMoves[k])   { centerOk=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(farRight==oMoves[k]) { farRightOk=false; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(up==xMoves[k])       { upOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(down==xMoves[k])     { downOk=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down2==oMoves[k])    { down2Ok=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(up2==oMoves[k])      { up2Ok=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down3==oMoves[k])    { down3Ok=false; break; } }

        // All nine conditions must hold. This is the first of nine patterns tried for the
        // candidate.
        threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                && downOk && down2Ok && up2Ok && down3Ok);

        // Each following step resets only some flags and keeps the rest from the step before it.
        // Moving or removing a step therefore changes what every later step tests.
        if(!threat)
        {
          downOk = true;
          down2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down2==xMoves[k])
            {
              down2Ok = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          upOk = true;
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          down2Ok = true;
          rightOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(right==oMoves[k])
            {
              rightOk = false;
              break;
            }
          }

          farRightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(farRight==xMoves[k])
            {
              farRightOk = true;
              break;
            }
          }

          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(down2==oMoves[k])
            {
              down2Ok = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          down2Ok = false;
          downOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downOk = false;
              break;
            }
          }

          for(int k=0; k<=xLastIndex; k++)
          {
            if(down2==xMoves[k])
            {
              down2Ok = true;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          upOk = true;
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          leftOk = true;
          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          rightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              rightOk = true;
              break;
            }
          }

          down2Ok = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down2==oMoves[k])
            {
              down2Ok = false;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(left==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          down2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down2==xMoves[k])
            {
              down2Ok = true;
              break;
            }
          }

          boolean downFree = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downFree = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downFree && down2Ok && up2Ok && down3Ok);
        }

        if(!threat)
        {
          boolean downIsX = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downIsX = true;
              break;
            }
          }

          boolean upFree = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upFree = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upFree
                  && downIsX && down2Ok && up2Ok && down3Ok);
        }

        // Set whether or not a pattern matched; the check below uses it only when threat is true.
        emptyPos = center;
      }

      // A result from an earlier candidate is checked again when this one is off the area
      if(threat && isCellFree(emptyPos))
      {
        move = emptyPos;
        return true;
      }
    }
    
    return false;
  }

  // Same search as findDoubleThreat, over the area starting at 21 and with the
  // second vertical cell taken above instead of below.
  public boolean findDoubleThreatAlt()
  {
    // Carries over between candidates the same way as in findDoubleThreat.
    int emptyPos=0;
    boolean threat = false;
    for(int x=0; x<=xLastIndex; x++)
    {
      boolean valid = false;
      
      int center = xMoves[x];
      
      // Accepts only 21-25, 31-35, 41-45, 51-55 and 61-65.
      for(int row = 21; row<=61; row+=10) 
      {
        for(int col = 0; col<=4; col++) 
        {
          if(center==row+col)
          {
            valid = true;
            break;
          }
        }
        if(valid) break;
      }

      if(valid)
      {
        // Example: an X at 32 gives left 31, right 34, center 33, farRight 35, up 44, up2 55, down
        // 22, up3 66 and down2 11.
        int left = center-1;
        int right = center+2;
        center++;
        int farRight = right+1;
        int up = center+11;
        int up2 = up+11;
        int down = center-11;
        int up3 = up2+11;
        int down2 = down-11;

        // Uses the same convention: flags for X cells start false, and flags for cells that must
        // be free of O start true.
        boolean leftOk = false;
        boolean rightOk = false;
        boolean centerOk = true;
        boolean farRightOk = true;
        boolean upOk = false;
        boolean up2Ok = false;
        boolean downOk = true;
        boolean up3Ok = true;
        boolean down2Ok = true;

        for(int k=0; k<=xLastIndex; k++) { if(left==xMoves[k])     { leftOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(right==xMoves[k])    { rightOk=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(center==oMoves[k])   { centerOk=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(farRight==oMoves[k]) { farRightOk=false; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(up==xMoves[k])       { upOk=true; break; } }
        for(int k=0; k<=xLastIndex; k++) { if(up2==xMoves[k])      { up2Ok=true; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down==oMoves[k])     { downOk=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(up3==oMoves[k])      { up3Ok=false; break; } }
        for(int k=0; k<=oLastIndex; k++) { if(down2==oMoves[k])    { down2Ok=false; break; } }

        threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                && up2Ok && downOk && up3Ok && down2Ok);

        // As in findDoubleThreat, each step keeps every flag it does not reset here, so the order
        // of the steps matters.
        if(!threat)
        {
          up2Ok = true;
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up2==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          upOk = true;
          up2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up2==xMoves[k])
            {
              up2Ok = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          downOk = true;
          rightOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(right==oMoves[k])
            {
              rightOk = false;
              break;
            }
          }

          farRightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(farRight==xMoves[k])
            {
              farRightOk = true;
              break;
            }
          }

          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          downOk = false;
          up2Ok = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up2==oMoves[k])
            {
              up2Ok = false;
              break;
            }
          }

          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          upOk = true;
          up2Ok = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up2==xMoves[k])
            {
              up2Ok = true;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          leftOk = true;
          upOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              upOk = true;
              break;
            }
          }

          rightOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up==xMoves[k])
            {
              rightOk = true;
              break;
            }
          }

          downOk = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(down==oMoves[k])
            {
              downOk = false;
              break;
            }
          }

          for(int k=0; k<=oLastIndex; k++)
          {
            if(left==oMoves[k])
            {
              leftOk = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Ok && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          downOk = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(down==xMoves[k])
            {
              downOk = true;
              break;
            }
          }

          boolean up2Free = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up2==oMoves[k])
            {
              up2Free = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upOk
                  && up2Free && downOk && up3Ok && down2Ok);
        }

        if(!threat)
        {
          boolean up2IsX = false;
          for(int k=0; k<=xLastIndex; k++)
          {
            if(up2==xMoves[k])
            {
              up2IsX = true;
              break;
            }
          }

          boolean upFree = true;
          for(int k=0; k<=oLastIndex; k++)
          {
            if(up==oMoves[k])
            {
              upFree = false;
              break;
            }
          }

          threat = (leftOk && rightOk && centerOk && farRightOk && upFree
                  && up2IsX && downOk && up3Ok && down2Ok);
        }

        // Set whether or not a pattern matched; it is returned only together with threat.
        emptyPos = center;
      }

      // A result from an earlier candidate is checked again when this one is off the area
      if(threat && isCellFree(emptyPos))
      {
        move = emptyPos;
        return true;
      }
    }

    return false;
  }

	/**
	 * Returns true at the first X move, in array order, whose pattern holds and whose target
	 * passes isCellFree. Later X moves are not examined.
	 */
	public boolean findBlockingMove() {
		boolean result = false;
		int i, row, col;
		int middle1, middle2, end;
		boolean b1, b2, b3, b4, b5, b6, b7, b8, b9;
		int targetCell = 0;
		for (i = 0; i <= xLastIndex; i++) {
			row = xMoves[i];
			boolean cellInRow = false;
			// Only X moves at 11-14, 21-24 up to 51-54 are tested, so the target one cell to the
			// right is at most the fifth cell of its group.
			for (col = 11; col <= 51; col += 10) {
				for (int k = 0; k <= 3; k++) {
					if (row == col + k) {
						cellInRow = true;
						break;
					}
				}
				if (cellInRow)
					break;
			}
			if (cellInRow) {
				// middle2 and end are taken from the value before row is incremented. Example: an
				// X at 12 gives middle1 11, middle2 14, target 13, end 15, side1 24, side2 35,
				// side3 46, side4 57, side5 2.
				middle1 = row - 1;
				middle2 = row + 2;
				row++;
				end = middle2 + 1;
				// Cells on the diagonal through the cell after the X move
				int side1 = row + 11;
				int side2 = side1 + 11;
				int side3 = side2 + 11;
				int side4 = side3 + 11;
				// side4 and side5 can fall outside 11-54. A number absent from oMoves leaves its
				// not-in-O flag true.
				int side5 = row - 11;
				b1 = false;
				b2 = false;
				b3 = true;
				b4 = true;
				b5 = false;
				b6 = false;
				b7 = true;
				b8 = true;
				b9 = true;
				// middle1, middle2, side1, side2 in X; row, end, side3, side4, side5 not in O
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle1 == xMoves[j]) b1 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle2 == xMoves[j]) b2 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (row == oMoves[j]) b3 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (end == oMoves[j]) b4 = false;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side1 == xMoves[j]) b5 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side2 == xMoves[j]) b6 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side3 == oMoves[j]) b7 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side4 == oMoves[j]) b8 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side5 == oMoves[j]) b9 = false;
				}
				result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				// Each fallback block changes only some flags and keeps the rest from the blocks
				// before it, so reordering or removing a block changes what later blocks test.
				if (!result) {
					b6 = true;
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = true;
					b2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle2 == oMoves[j]) b2 = false;
					}
					b4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (end == xMoves[j]) b4 = true;
					}
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					b6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b6 = false;
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b1 = true;
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					b2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b2 = true;
					}
					b7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle1 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					boolean side2NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) side2NotO = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && side2NotO && b7 && b8 && b9;
				}
				if (!result) {
					boolean side2InX = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) side2InX = true;
					}
					boolean side1NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) side1NotO = false;
					}
					result = b1 && b2 && b3 && b4 && side1NotO && side2InX && b7 && b8 && b9;
				}
				targetCell = row;
			}
			// When an X move is outside the tested range, result and targetCell still hold the
			// values from the previous iteration.
			if (result && isCellFree(targetCell)) {
				move = targetCell;
				return true;
			}
		}
		// Also reached when xLastIndex is -1.
		return false;
	}

	/**
	 * Uses the same search as findBlockingMove with the pattern shifted so that both middle cells
	 * lie after the target. The X move may also be the first cell of a group (10, 20 ... 50).
	 */
	public boolean findCounterMove() {
		boolean result = false;
		int i, row, col;
		int middle1, middle2, end;
		boolean b1, b2, b3, b4, b5, b6, b7, b8, b9;
		int targetCell = 0;
		for (i = 0; i <= xLastIndex; i++) {
			row = xMoves[i];
			boolean cellInRow = false;
			for (col = 10; col <= 50; col += 10) {
				for (int k = 0; k <= 4; k++) {
					if (row == col + k) {
						cellInRow = true;
						break;
					}
				}
				if (cellInRow)
					break;
			}
			if (cellInRow) {
				// Example: an X at 12 gives target 13, middle1 14, middle2 15, end 16, side1 24,
				// side2 35, side3 46, side4 57, side5 2.
				middle1 = row + 2;
				middle2 = middle1 + 1;
				row++;
				end = middle2 + 1;
				// Cells on the diagonal through the cell after the X move
				int side1 = row + 11;
				int side2 = side1 + 11;
				int side3 = side2 + 11;
				int side4 = side3 + 11;
				int side5 = row - 11;
				b1 = false;
				b2 = false;
				b3 = true;
				b4 = true;
				b5 = false;
				b6 = false;
				b7 = true;
				b8 = true;
				b9 = true;
				// middle1, middle2, side1, side2 in X; row, end, side3, side4, side5 not in O
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle1 == xMoves[j]) b1 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (middle2 == xMoves[j]) b2 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (row == oMoves[j]) b3 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (end == oMoves[j]) b4 = false;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side1 == xMoves[j]) b5 = true;
				}
				for (int j = 0; j <= xLastIndex; j++) {
					if (side2 == xMoves[j]) b6 = true;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side3 == oMoves[j]) b7 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side4 == oMoves[j]) b8 = false;
				}
				for (int j = 0; j <= oLastIndex; j++) {
					if (side5 == oMoves[j]) b9 = false;
				}
				result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				// As in findBlockingMove, each block inherits the flags left by the blocks before
				// it, so their order matters.
				if (!result) {
					b6 = true;
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = true;
					b2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle2 == oMoves[j]) b2 = false;
					}
					b4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (end == xMoves[j]) b4 = true;
					}
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					b6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) b6 = false;
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b5 = true;
					b6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) b6 = true;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) b5 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b1 = true;
					b5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b5 = true;
					}
					b2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side1 == xMoves[j]) b2 = true;
					}
					b7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side3 == oMoves[j]) b7 = false;
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (middle1 == oMoves[j]) b1 = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9;
				}
				if (!result) {
					b7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side3 == xMoves[j]) b7 = true;
					}
					boolean side2NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side2 == oMoves[j]) side2NotO = false;
					}
					result = b1 && b2 && b3 && b4 && b5 && side2NotO && b7 && b8 && b9;
				}
				if (!result) {
					boolean side2InX = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (side2 == xMoves[j]) side2InX = true;
					}
					boolean side1NotO = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (side1 == oMoves[j]) side1NotO = false;
					}
					result = b1 && b2 && b3 && b4 && side1NotO && side2InX && b7 && b8 && b9;
				}
				targetCell = row;
			}
			// When an X move is outside the tested range, result and targetCell still hold the
			// values from the previous iteration.
			if (result && isCellFree(targetCell)) {
				move = targetCell;
				return true;
			}
		}
		return false;
	}

    // Looks for a fork move for X that starts from an X mark in the low band.
    // Returns true and sets move if one is found.
    public boolean findBestMoveLow() {
        int move = 0;
        boolean found = false;
        // X marks are tried in list order, and the first one that yields an acceptable move wins.
        for (int x = 0; x <= xLastIndex; x++) {
            int xp0 = xMoves[x];
            boolean inBand = false;
            // The band runs from 21-25 to 61-65. Its limits keep every derived cell between 0 and
            // 99: from 21, diagUp2 is 0, and from 65, diagDown3 is 99 and right4 is 69.
            for (int row = 21; row <= 61; row += 10) {
                for (int col = 0; col <= 4; col++) {
                    if (xp0 == row + col) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Offsets assume a row stride of 10, so a step of 11 moves one row down and one
                // column right. Worked example with xp0 = 34: next 35, right2 36, right3 37,
                // right4 38, diagDown1 46, diagDown2 57, diagDown3 68, diagUp1 24, diagUp2 13.
                int right2 = xp0 + 2;
                int right3 = right2 + 1;
                int next = xp0 + 1;
                int right4 = right3 + 1;
                int diagDown1 = next + 11;
                int diagDown2 = diagDown1 + 11;
                int diagUp1 = next - 11;
                int diagDown3 = diagDown2 + 11;
                int diagUp2 = diagUp1 - 11;

                boolean right2IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (right2 == xMoves[i]) {
                        right2IsX = true;
                        break;
                    }
                }
                boolean right3IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (right3 == xMoves[i]) {
                        right3IsX = true;
                        break;
                    }
                }
                // "NotO" flags are true for an empty cell or an X; they only rule out O.
                boolean nextNotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (next == oMoves[i]) {
                        nextNotO = false;
                        break;
                    }
                }
                boolean right4NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (right4 == oMoves[i]) {
                        right4NotO = false;
                        break;
                    }
                }
                boolean diagDown1IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (diagDown1 == xMoves[i]) {
                        diagDown1IsX = true;
                        break;
                    }
                }
                boolean diagDown2IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (diagDown2 == xMoves[i]) {
                        diagDown2IsX = true;
                        break;
                    }
                }
                boolean diagUp1NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (diagUp1 == oMoves[i]) {
                        diagUp1NotO = false;
                        break;
                    }
                }
                boolean diagDown3NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (diagDown3 == oMoves[i]) {
                        diagDown3NotO = false;
                        break;
                    }
                }
                boolean diagUp2NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (diagUp2 == oMoves[i]) {
                        diagUp2NotO = false;
                        break;
                    }
                }
                // First pattern. X already holds xp0, right2 and right3, so playing next makes
                // four in the row with right4 not O. It also lines up next with the X marks on
                // diagDown1 and diagDown2, with diagUp1, diagUp2 and diagDown3 not O.
                found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                        && diagUp1NotO && diagDown3NotO && diagUp2NotO;

                // the following patterns reuse these flags for other cells
                if (!found) {
                    // From here the flags are re-scanned for other cells, and their names no
                    // longer match what they hold. In this block diagUp1NotO means diagUp1 is an
                    // X, and right2IsX can only be cleared, so it now also requires diagDown2 not
                    // to be O. Flags a block leaves untouched carry over from the blocks before
                    // it, so reordering the blocks changes which boards match.
                    diagDown2IsX = true;
                    diagUp1NotO = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp1 == xMoves[i]) {
                            diagUp1NotO = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown2 == oMoves[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1NotO
                            && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // In this block diagDown1IsX means diagDown1 is not O, and diagDown2IsX is
                    // scanned again for X. diagUp1NotO still holds the X test from the block
                    // above.
                    diagDown1IsX = true;
                    diagDown2IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown2 == xMoves[i]) {
                            diagDown2IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown1 == oMoves[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // diagUp1NotO regains its literal meaning here. right3IsX becomes "right3 is
                    // not O", and right4NotO becomes "right4 is an X". These row meanings stay in
                    // force for every later block unless a block rewrites them.
                    diagUp1NotO = true;
                    right3IsX = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (right3 == oMoves[i]) {
                            right3IsX = false;
                            break;
                        }
                    }
                    right4NotO = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (right4 == xMoves[i]) {
                            right4NotO = true;
                            break;
                        }
                    }
                    diagDown1IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown1 == xMoves[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp1 == oMoves[i]) {
                            diagUp1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // diagUp1NotO again means diagUp1 is an X, and diagDown2IsX means diagDown2 is
                    // not O.
                    diagUp1NotO = false;
                    diagDown2IsX = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown2 == oMoves[i]) {
                            diagDown2IsX = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp1 == xMoves[i]) {
                            diagUp1NotO = true;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // Repeats the diagDown1/diagDown2 test from earlier, now combined with the row
                    // flags rewritten since then.
                    diagDown1IsX = true;
                    diagDown2IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown2 == xMoves[i]) {
                            diagDown2IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown1 == oMoves[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // right2IsX is cleared below only if right2 is O, so here it means right2 is
                    // not O. diagUp1NotO is restored to its literal meaning.
                    right2IsX = true;
                    diagDown1IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown1 == xMoves[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    right3IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown1 == xMoves[i]) {
                            right3IsX = true;
                            break;
                        }
                    }
                    diagUp1NotO = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp1 == oMoves[i]) {
                            diagUp1NotO = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (right2 == oMoves[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2IsX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // diagUp1NotO once more means diagUp1 is an X. A separate local holds the O
                    // test on diagDown2.
                    diagUp1NotO = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp1 == xMoves[i]) {
                            diagUp1NotO = true;
                            break;
                        }
                    }
                    boolean diagDown2NotO = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown2 == oMoves[i]) {
                            diagDown2NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagDown2NotO
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                if (!found) {
                    // Fresh locals carry the diagDown2 X test and the diagDown1 O test. The other
                    // flags keep the values left by the blocks above.
                    boolean diagDown2InX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown2 == xMoves[i]) {
                            diagDown2InX = true;
                            break;
                        }
                    }
                    boolean diagDown1NotO = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown1 == oMoves[i]) {
                            diagDown1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1NotO && diagDown2InX
                            && diagUp1NotO && diagDown3NotO && diagUp2NotO;
                }
                // the suggested move is the cell right of the starting X
                move = next;
            }
            // found and move are not reset for a cell outside the band. Such a cell therefore
            // repeats the last in-band result, and if isCellFree(move) rejected it before, the
            // outcome is the same.
            if (found && isCellFree(move)) {
                this.move = move;
                return true;
            }
        }
        return false;
    }

    // Looks for a fork move for X that starts from an X mark in the high band.
    // Returns true and sets move if one is found.
    public boolean findBestMoveHigh() {
        int move = 0;
        boolean found = false;
        for (int x = 0; x <= xLastIndex; x++) {
            int xp0 = xMoves[x];
            boolean inBand = false;
            // The band runs from 32-35 to 72-75. From 32, diagUp3 is 0; from 75, diagDown2 is 98
            // and right4 is 79.
            for (int row = 32; row <= 72; row += 10) {
                for (int col = 0; col <= 3; col++) {
                    if (xp0 == row + col) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Worked example with xp0 = 43: next 44, right2 45, right3 46, right4 47,
                // diagDown1 55, diagDown2 66, diagUp1 33, diagUp2 22, diagUp3 11.
                int right2 = xp0 + 2;
                int right3 = right2 + 1;
                int next = xp0 + 1;
                int right4 = right3 + 1;
                int diagDown1 = next + 11;
                int diagUp1 = next - 11;
                int diagUp2 = diagUp1 - 11;
                int diagDown2 = diagDown1 + 11;
                int diagUp3 = diagUp2 - 11;

                boolean right2IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (right2 == xMoves[i]) {
                        right2IsX = true;
                        break;
                    }
                }
                boolean right3IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (right3 == xMoves[i]) {
                        right3IsX = true;
                        break;
                    }
                }
                boolean nextNotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (next == oMoves[i]) {
                        nextNotO = false;
                        break;
                    }
                }
                boolean right4NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (right4 == oMoves[i]) {
                        right4NotO = false;
                        break;
                    }
                }
                boolean diagDown1IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (diagDown1 == xMoves[i]) {
                        diagDown1IsX = true;
                        break;
                    }
                }
                boolean diagUp1IsX = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (diagUp1 == xMoves[i]) {
                        diagUp1IsX = true;
                        break;
                    }
                }
                boolean diagUp2NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (diagUp2 == oMoves[i]) {
                        diagUp2NotO = false;
                        break;
                    }
                }
                boolean diagDown2NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (diagDown2 == oMoves[i]) {
                        diagDown2NotO = false;
                        break;
                    }
                }
                boolean diagUp3NotO = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (diagUp3 == oMoves[i]) {
                        diagUp3NotO = false;
                        break;
                    }
                }
                // Mirrors the low search, with the diagonal through next extending upward. It
                // needs X on diagDown1 and diagUp1, and no O on diagUp2, diagUp3 or diagDown2,
                // plus the same row of four ending at a non-O right4.
                found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                        && diagUp2NotO && diagDown2NotO && diagUp3NotO;

                // the following patterns reuse these flags for other cells
                if (!found) {
                    // In this block diagUp2NotO means diagUp2 is an X, and right2IsX also requires
                    // diagUp1 not to be O. Flags left untouched carry over, so the order of the
                    // blocks matters here as well.
                    diagUp1IsX = true;
                    diagUp2NotO = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp2 == xMoves[i]) {
                            diagUp2NotO = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp1 == oMoves[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp2NotO
                            && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // In this block diagDown1IsX means diagDown1 is not O, and diagUp1IsX is
                    // scanned again for X.
                    diagDown1IsX = true;
                    diagUp1IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp1 == xMoves[i]) {
                            diagUp1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown1 == oMoves[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // diagUp2NotO regains its literal meaning. right3IsX becomes "right3 is not O"
                    // and right4NotO becomes "right4 is an X" for the remaining blocks.
                    diagUp2NotO = true;
                    right3IsX = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (right3 == oMoves[i]) {
                            right3IsX = false;
                            break;
                        }
                    }
                    right4NotO = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (right4 == xMoves[i]) {
                            right4NotO = true;
                            break;
                        }
                    }
                    diagDown1IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown1 == xMoves[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp2 == oMoves[i]) {
                            diagUp2NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // diagUp2NotO means diagUp2 is an X, and diagUp1IsX means diagUp1 is not O.
                    diagUp2NotO = false;
                    diagUp1IsX = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp1 == oMoves[i]) {
                            diagUp1IsX = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp2 == xMoves[i]) {
                            diagUp2NotO = true;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    diagDown1IsX = true;
                    diagUp1IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp1 == xMoves[i]) {
                            diagUp1IsX = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown1 == oMoves[i]) {
                            diagDown1IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // right2IsX now means right2 is not O, and diagUp2NotO is restored to its
                    // literal meaning.
                    right2IsX = true;
                    diagDown1IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown1 == xMoves[i]) {
                            diagDown1IsX = true;
                            break;
                        }
                    }
                    right3IsX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagDown1 == xMoves[i]) {
                            right3IsX = true;
                            break;
                        }
                    }
                    diagUp2NotO = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp2 == oMoves[i]) {
                            diagUp2NotO = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (right2 == oMoves[i]) {
                            right2IsX = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1IsX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // diagUp2NotO again means diagUp2 is an X, and a separate local holds the O
                    // test on diagUp1.
                    diagUp2NotO = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp2 == xMoves[i]) {
                            diagUp2NotO = true;
                            break;
                        }
                    }
                    boolean diagUp1NotO = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagUp1 == oMoves[i]) {
                            diagUp1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1IsX && diagUp1NotO
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                if (!found) {
                    // Fresh locals carry the diagUp1 X test and the diagDown1 O test.
                    boolean diagUp1InX = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (diagUp1 == xMoves[i]) {
                            diagUp1InX = true;
                            break;
                        }
                    }
                    boolean diagDown1NotO = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (diagDown1 == oMoves[i]) {
                            diagDown1NotO = false;
                            break;
                        }
                    }
                    found = right2IsX && right3IsX && nextNotO && right4NotO && diagDown1NotO && diagUp1InX
                            && diagUp2NotO && diagDown2NotO && diagUp3NotO;
                }
                // the suggested move is the cell right of the starting X
                move = next;
            }
            // As in the low search, found and move carry over across cells outside the band.
            if (found && isCellFree(move)) {
                this.move = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Tries each X cell in list order and returns at the first one whose pattern matches and whose
     * candidate isCellFree accepts, storing that candidate in move. The candidate is the cell one
     * after the X cell.
     */
    public boolean findForkMove() {
        // forkFound and checkMove live outside the loop. When an X cell falls outside the area
        // they keep the values from the last in-area X cell, and the test at the bottom repeats
        // for that candidate.
        boolean forkFound = false;
        int checkMove = 0;
        for (int x = 0; x <= xLastIndex; x++) {
            // The idx values below are only compared against list entries, never used as array
            // indexes. A value off the board simply never matches.
            int idx0 = xMoves[x];
            //only check if cell is in a center area
            if ((idx0 >= 43) && (idx0 <= 45) ||
                    (idx0 >= 53) && (idx0 <= 55) ||
                    (idx0 >= 63) && (idx0 <= 65) ||
                    (idx0 >= 73) && (idx0 <= 75) ||
                    (idx0 >= 83) && (idx0 <= 85)) {
                //set indexes of what will be checked
                int idx1 = idx0 + 2;
                int idx2 = idx1 + 1;
                // idx1 and idx2 were taken from the X cell before this increment. Relative to the
                // candidate c they are c+1 and c+2, and everything from here on is measured from
                // c.
                idx0++; //candidate fork cell
                int idx3 = idx2 + 1;
                // Offsets from c: idx3 = c+3, idx4 = c-11, idx5 = c-22, idx6 = c-33, idx7 = c+11,
                // idx8 = c-44. Example: X at 44 gives c = 45 and idx1..idx8 = 46, 47, 48, 34, 23,
                // 12, 56, 1. The area bounds keep idx8 at 0 or above, since 43 gives c = 44 and
                // idx8 = 0.
                int idx4 = idx0 - 11;
                int idx5 = idx4 - 11;
                int idx6 = idx5 - 11;
                int idx7 = idx0 + 11;
                int idx8 = idx6 - 11;
                //x cells needed at idx1, idx2, idx4, idx5; no o cells at the candidate, idx3, idx6, idx7, idx8
                boolean cell1Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx1 == xMoves[y]) { //x cell exists
                        cell1Ok = true;
                        break;
                    }
                }
                boolean cell2Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx2 == xMoves[y]) { //x cell exists
                        cell2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx0 == oMoves[y]) { //o cell exists
                        moveOk = false;
                        break;
                    }
                }
                boolean cell3Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx3 == oMoves[y]) { //o cell exists
                        cell3Ok = false;
                        break;
                    }
                }
                boolean cell4Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx4 == xMoves[y]) { //x cell exists
                        cell4Ok = true;
                        break;
                    }
                }
                boolean cell5Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx5 == xMoves[y]) { //x cell exists
                        cell5Ok = true;
                        break;
                    }
                }
                boolean cell6Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx6 == oMoves[y]) { //o cell exists
                        cell6Ok = false;
                        break;
                    }
                }
                boolean cell7Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx7 == oMoves[y]) { //o cell exists
                        cell7Ok = false;
                        break;
                    }
                }
                boolean cell8Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx8 == oMoves[y]) { //o cell exists
                        cell8Ok = false;
                        break;
                    }
                }
                // Base pattern: X at idx1, idx2, idx4 and idx5, with no O at c, idx3, idx6, idx7
                // or idx8.
                forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                        && cell8Ok;
                // Each later block runs only if every earlier one failed. It changes a few flags
                // and re-tests, and any flag it does not touch keeps the value left by the blocks
                // before it. Reordering or skipping a block therefore changes what the later
                // blocks require.
                if (!forkFound) {
                    // This block needs X at idx6 in place of idx5. cell5Ok is left out of the test
                    // below.
                    cell5Ok = true;
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell6Ok && cell7Ok && cell8Ok;
                }
                // X at idx5 is needed, and idx4 only has to be free of O. The X requirement at
                // idx6 carries over from the block above.
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // idx2 only has to be free of O. X is needed at idx3 and idx4, and idx6 has to be
                // free of O. X at idx5 carries over.
                if (!forkFound) {
                    cell6Ok = true;
                    cell2Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx2 == oMoves[y]) { //o cell exists
                            cell2Ok = false;
                            break;
                        }
                    }
                    cell3Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx3 == xMoves[y]) { //x cell exists
                            cell3Ok = true;
                            break;
                        }
                    }
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // idx5 only has to be free of O, and X is needed at idx6. The idx2 and idx3 rules
                // carry over.
                if (!forkFound) {
                    cell6Ok = false;
                    cell5Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // Same cell tests as the third block, now combined with the idx2 and idx3 rules
                // set two blocks up.
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // idx1 only has to be free of O, and idx6 has to be free of O.
                if (!forkFound) {
                    cell1Ok = true;
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    cell2Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell2Ok = true;
                            break;
                        }
                    }
                    cell6Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx1 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // Local flags keep cell5Ok and cell4Ok as the earlier blocks left them. X is
                // needed at idx6 and idx5 only has to be free of O.
                if (!forkFound) {
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    boolean cell5Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Free && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // X is needed at idx5 and idx4 only has to be free of O. X at idx6 carries over
                // from the block above.
                if (!forkFound) {
                    boolean cell5HasX = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5HasX = true;
                            break;
                        }
                    }
                    boolean cell4Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Free && cell5HasX && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                // Stores the candidate c, not the X cell, since idx0 was incremented above.
                checkMove = idx0;
            }
            // Runs for every X cell, inside the area or not. A matched candidate that isCellFree
            // rejects does not stop the search.
            if (forkFound && isCellFree(checkMove)) {
                move = checkMove;
                return true;
            }
        }
        // No X cell produced an accepted candidate, so move is unchanged.
        return false;
    }

    /**
     * Mirror of findForkMove over a different area. The candidate sits two cells before the X
     * cell, and the column of offsets runs upward (+11) from it instead of downward. The fallback
     * blocks test the same flags in the same order, so the same carry-over rules apply.
     */
    public boolean findForkMoveAlt() {
        boolean forkFound = false;
        int checkMove = 0;
        for (int x = 0; x <= xLastIndex; x++) {
            int idx0 = xMoves[x];
            //only check if cell is in a center area
            if ((idx0 >= 13) && (idx0 <= 17) || (idx0 >= 23) && (idx0 <= 27)
                    || (idx0 >= 33) && (idx0 <= 37) || (idx0 >= 43) && (idx0 <= 47)
                    || (idx0 >= 53) && (idx0 <= 57)) {
                //set indexes of what will be checked
                int idx1 = idx0 + 1;
                int idx2 = idx1 + 1;
                // Set before the checks, so checkMove holds this X cell's candidate even when no
                // pattern matches.
                checkMove = idx0 - 2; //candidate fork cell
                int idx3 = idx0 - 1;
                // Offsets from c = checkMove: idx1 = c+3, idx2 = c+4, idx3 = c+1, idx4 = c+11,
                // idx5 = c+22, idx6 = c+33, idx7 = c+44, idx8 = c-11. Example: X at 24 gives c =
                // 22 and idx1..idx8 = 25, 26, 23, 33, 44, 55, 66, 11. The area bounds keep idx8 at
                // 0 or above, since 13 gives c = 11 and idx8 = 0.
                int idx4 = checkMove + 11;
                int idx5 = idx4 + 11;
                int idx6 = idx5 + 11;
                int idx7 = idx6 + 11;
                int idx8 = checkMove - 11;
                //x cells needed at idx1, idx2, idx4, idx5; no o cells at the candidate, idx3, idx6, idx7, idx8
                boolean cell1Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx1 == xMoves[y]) { //x cell exists
                        cell1Ok = true;
                        break;
                    }
                }
                boolean cell2Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx2 == xMoves[y]) { //x cell exists
                        cell2Ok = true;
                        break;
                    }
                }
                boolean moveOk = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (checkMove == oMoves[y]) { //o cell exists
                        moveOk = false;
                        break;
                    }
                }
                boolean cell3Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx3 == oMoves[y]) { //o cell exists
                        cell3Ok = false;
                        break;
                    }
                }
                boolean cell4Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx4 == xMoves[y]) { //x cell exists
                        cell4Ok = true;
                        break;
                    }
                }
                boolean cell5Ok = false;
                for (int y = 0; y <= xLastIndex; y++) {
                    if (idx5 == xMoves[y]) { //x cell exists
                        cell5Ok = true;
                        break;
                    }
                }
                boolean cell6Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx6 == oMoves[y]) { //o cell exists
                        cell6Ok = false;
                        break;
                    }
                }
                boolean cell7Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx7 == oMoves[y]) { //o cell exists
                        cell7Ok = false;
                        break;
                    }
                }
                boolean cell8Ok = true;
                for (int y = 0; y <= oLastIndex; y++) {
                    if (idx8 == oMoves[y]) { //o cell exists
                        cell8Ok = false;
                        break;
                    }
                }
                // Base pattern, as in findForkMove: X at idx1, idx2, idx4 and idx5, with no O at
                // c, idx3, idx6, idx7 or idx8.
                forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                        && cell8Ok;
                // Later blocks run only while nothing has matched, and each one keeps the flags it
                // does not reset from the blocks before.
                if (!forkFound) {
                    cell5Ok = true;
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell6Ok && cell7Ok && cell8Ok;
                }
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell6Ok = true;
                    cell2Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx2 == oMoves[y]) { //o cell exists
                            cell2Ok = false;
                            break;
                        }
                    }
                    cell3Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx3 == xMoves[y]) { //x cell exists
                            cell3Ok = true;
                            break;
                        }
                    }
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell6Ok = false;
                    cell5Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell4Ok = true;
                    cell5Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5Ok = true;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell1Ok = true;
                    cell4Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell4Ok = true;
                            break;
                        }
                    }
                    cell2Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx4 == xMoves[y]) { //x cell exists
                            cell2Ok = true;
                            break;
                        }
                    }
                    cell6Ok = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx6 == oMoves[y]) { //o cell exists
                            cell6Ok = false;
                            break;
                        }
                    }
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx1 == oMoves[y]) { //o cell exists
                            cell1Ok = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Ok && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    cell6Ok = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx6 == xMoves[y]) { //x cell exists
                            cell6Ok = true;
                            break;
                        }
                    }
                    // A local flag, so cell5Ok keeps the value the earlier blocks left.
                    boolean cell5Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx5 == oMoves[y]) { //o cell exists
                            cell5Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Ok && cell5Free && cell6Ok && cell7Ok
                            && cell8Ok;
                }
                if (!forkFound) {
                    boolean cell5HasX = false;
                    for (int y = 0; y <= xLastIndex; y++) {
                        if (idx5 == xMoves[y]) { //x cell exists
                            cell5HasX = true;
                            break;
                        }
                    }
                    boolean cell4Free = true;
                    for (int y = 0; y <= oLastIndex; y++) {
                        if (idx4 == oMoves[y]) { //o cell exists
                            cell4Free = false;
                            break;
                        }
                    }
                    forkFound = cell1Ok && cell2Ok && moveOk && cell3Ok && cell4Free && cell5HasX && cell6Ok && cell7Ok
                            && cell8Ok;
                }
            }
            // Runs for every X cell. Outside the area, checkMove and forkFound still hold the last
            // in-area values, so that candidate is tested again.
            if (forkFound && isCellFree(checkMove)) {
                move = checkMove;
                return true;
            }
        }
        // No X cell produced an accepted candidate, so move is unchanged.
        return false;
    }

    // Looks two cells to the left of each X move in the 24..67 area and checks a series of
    // X/O patterns around it; the first free cell that fits one of them becomes the move.
    public boolean findBlockingMove2() {
        int target = 0;
        // target and found live outside the loop. An X move outside the area keeps the previous
        // result, so the same target is tested again at the end of that iteration.
        boolean found = false;
        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];
            boolean foundMatch = false;
            // Only 24-27, 34-37, 44-47, 54-57 and 64-67 qualify. X moves with a units digit of 0-3
            // or 8-9 are skipped.
            for (int j = 24; j <= 64; j += 10) {
                for (int k = 0; k <= 3; k++) {
                    if (xMove == j + k) {
                        foundMatch = true;
                        break;
                    }
                }
                if (foundMatch) {
                    break;
                }
            }
            if (foundMatch) {
                // Offsets of 1 step along the row and offsets of 11 step along the diagonal.
                // Example: xMove 45 gives target 43, left1 44, right1 46, right2 47, upper1 54,
                // upper2 65, upper3 76, lower1 32 and lower2 21.
                int right1 = xMove + 1;
                int right2 = right1 + 1;
                target = xMove - 2;
                int left1 = xMove - 1;
                int upper1 = target + 11;
                int upper2 = upper1 + 11;
                int lower1 = target - 11;
                int upper3 = upper2 + 11;
                int lower2 = lower1 - 11;

                // Base pattern: X on right1, right2, upper1 and upper2. No O on target, left1,
                // lower1, upper3 or lower2.
                boolean right1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right1 == xMoves[g]) {
                        right1Ok = true;
                        break;
                    }
                }
                boolean right2Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right2 == xMoves[g]) {
                        right2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (target == oMoves[g]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean left1Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (left1 == oMoves[g]) {
                        left1Ok = false;
                        break;
                    }
                }
                boolean upper1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (upper1 == xMoves[g]) {
                        upper1Ok = true;
                        break;
                    }
                }
                boolean upper2Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (upper2 == xMoves[g]) {
                        upper2Ok = true;
                        break;
                    }
                }
                boolean lower1Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower1 == oMoves[g]) {
                        lower1Ok = false;
                        break;
                    }
                }
                boolean upper3Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (upper3 == oMoves[g]) {
                        upper3Ok = false;
                        break;
                    }
                }
                boolean lower2Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower2 == oMoves[g]) {
                        lower2Ok = false;
                        break;
                    }
                }

                // Each later stage changes some flags and leaves the rest as the earlier stages
                // set them. Reordering or inserting stages changes which patterns are actually
                // tested.
                found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                        && lower2Ok;

                // lower1 now needs an X instead of only being free of O. upper2 no longer needs an
                // X. An O on upper2 clears right1Ok, which stays false in every later stage until
                // the stage at 216 resets it.
                if (!found) {
                    upper2Ok = true;
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper2 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    // upper2Ok was just forced true, so it is left out here.
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && upper3Ok && lower2Ok;
                }

                // upper1 only has to be free of O, and upper2 needs an X again. lower1 keeps the X
                // requirement from the previous stage.
                if (!found) {
                    upper1Ok = true;
                    upper2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper2 == xMoves[g]) {
                            upper2Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // right2 and lower1 only have to be free of O, while left1 and upper1 now need an
                // X.
                if (!found) {
                    lower1Ok = true;
                    right2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right2 == oMoves[g]) {
                            right2Ok = false;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (left1 == xMoves[g]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // lower1 needs an X again, and upper2 only has to be free of O. The right2, left1
                // and upper1 requirements carry over from the stage at 145.
                if (!found) {
                    lower1Ok = false;
                    upper2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper2 == oMoves[g]) {
                            upper2Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // Repeats the upper1/upper2 checks of the stage at 126, applied to the flags as
                // the stage at 178 left them.
                if (!found) {
                    upper1Ok = true;
                    upper2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper2 == xMoves[g]) {
                            upper2Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // right1 and lower1 only have to be free of O, and upper1 needs an X.
                if (!found) {
                    right1Ok = true;
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    right2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            right2Ok = true;
                            break;
                        }
                    }
                    lower1Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right1 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Ok && lower1Ok && upper3Ok
                            && lower2Ok;
                }

                // The O-free result for upper2 goes into a local, so upper2Ok keeps its earlier
                // value.
                if (!found) {
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    boolean upper2Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper2 == oMoves[g]) {
                            upper2Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && upper2Free && lower1Ok
                            && upper3Ok && lower2Ok;
                }

                // Uses only locals for upper1 and upper2, so no shared flag changes in this last
                // stage.
                if (!found) {
                    boolean upper2Mine = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper2 == xMoves[g]) {
                            upper2Mine = true;
                            break;
                        }
                    }
                    boolean upper1Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Free && upper2Mine && lower1Ok
                            && upper3Ok && lower2Ok;
                }
            }
            // A matching pattern is not enough: the target must also pass isCellFree. Otherwise
            // the search moves on to the next X move.
            if (found && isCellFree(target)) {
                move = target;
                return true;
            }
        }
        return false;
    }

    // Same search as findBlockingMove2 over the 35..77 area, with the diagonal cells
    // taken mostly below the target.
    public boolean findCompletingMove() {
        int target = 0;
        boolean found = false;
        for (int i = 0; i <= xLastIndex; i++) {
            int xMove = xMoves[i];
            boolean foundMatch = false;
            // Only 35-37, 45-47, 55-57, 65-67 and 75-77 qualify.
            for (int j = 35; j <= 75; j += 10) {
                for (int k = 0; k <= 2; k++) {
                    if (xMove == j + k) {
                        foundMatch = true;
                        break;
                    }
                }
                if (foundMatch) {
                    break;
                }
            }
            if (foundMatch) {
                // Example: xMove 46 gives target 44, left1 45, right1 47, right2 48, upper1 55,
                // upper2 66, lower1 33, lower2 22 and lower3 11.
                int right1 = xMove + 1;
                int right2 = right1 + 1;
                target = xMove - 2;
                int left1 = xMove - 1;
                int upper1 = target + 11;
                int lower1 = target - 11;
                int lower2 = lower1 - 11;
                int upper2 = upper1 + 11;
                int lower3 = lower2 - 11;

                // Base pattern: X on right1, right2, upper1 and lower1. No O on target, left1,
                // lower2, upper2 or lower3.
                boolean right1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right1 == xMoves[g]) {
                        right1Ok = true;
                        break;
                    }
                }
                boolean right2Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (right2 == xMoves[g]) {
                        right2Ok = true;
                        break;
                    }
                }
                boolean targetOk = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (target == oMoves[g]) {
                        targetOk = false;
                        break;
                    }
                }
                boolean left1Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (left1 == oMoves[g]) {
                        left1Ok = false;
                        break;
                    }
                }
                boolean upper1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (upper1 == xMoves[g]) {
                        upper1Ok = true;
                        break;
                    }
                }
                boolean lower1Ok = false;
                for (int g = 0; g <= xLastIndex; g++) {
                    if (lower1 == xMoves[g]) {
                        lower1Ok = true;
                        break;
                    }
                }
                boolean lower2Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower2 == oMoves[g]) {
                        lower2Ok = false;
                        break;
                    }
                }
                boolean upper2Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (upper2 == oMoves[g]) {
                        upper2Ok = false;
                        break;
                    }
                }
                boolean lower3Ok = true;
                for (int g = 0; g <= oLastIndex; g++) {
                    if (lower3 == oMoves[g]) {
                        lower3Ok = false;
                        break;
                    }
                }

                // Later stages share and change these flags in order, as in findBlockingMove2.
                found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                        && lower3Ok;

                // lower1 drops out of the condition and lower2 needs an X. An O on lower1 clears
                // right1Ok, which stays false until the stage at 500 resets it.
                if (!found) {
                    lower1Ok = true;
                    lower2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower2 == xMoves[g]) {
                            lower2Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower2Ok && upper2Ok && lower3Ok;
                }

                // upper1 only has to be free of O, and lower1 needs an X again.
                if (!found) {
                    upper1Ok = true;
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // right2 and lower2 only have to be free of O, while left1 and upper1 now need an
                // X.
                if (!found) {
                    lower2Ok = true;
                    right2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right2 == oMoves[g]) {
                            right2Ok = false;
                            break;
                        }
                    }
                    left1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (left1 == xMoves[g]) {
                            left1Ok = true;
                            break;
                        }
                    }
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower2 == oMoves[g]) {
                            lower2Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // lower1 only has to be free of O, and lower2 needs an X.
                if (!found) {
                    lower2Ok = false;
                    lower1Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower2 == xMoves[g]) {
                            lower2Ok = true;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // Repeats the upper1/lower1 checks of the stage at 410, applied to the flags as
                // the stage at 462 left them.
                if (!found) {
                    upper1Ok = true;
                    lower1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Ok = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // right1 and lower2 only have to be free of O, and upper1 needs an X.
                if (!found) {
                    right1Ok = true;
                    upper1Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            upper1Ok = true;
                            break;
                        }
                    }
                    right2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (upper1 == xMoves[g]) {
                            right2Ok = true;
                            break;
                        }
                    }
                    lower2Ok = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower2 == oMoves[g]) {
                            lower2Ok = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (right1 == oMoves[g]) {
                            right1Ok = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Ok && lower2Ok && upper2Ok
                            && lower3Ok;
                }

                // The O-free result for lower1 goes into a local, so lower1Ok keeps its earlier
                // value.
                if (!found) {
                    lower2Ok = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower2 == xMoves[g]) {
                            lower2Ok = true;
                            break;
                        }
                    }
                    boolean lower1Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (lower1 == oMoves[g]) {
                            lower1Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Ok && lower1Free && lower2Ok
                            && upper2Ok && lower3Ok;
                }

                // Uses only locals for lower1 and upper1, so no shared flag changes in this last
                // stage.
                if (!found) {
                    boolean lower1Mine = false;
                    for (int g = 0; g <= xLastIndex; g++) {
                        if (lower1 == xMoves[g]) {
                            lower1Mine = true;
                            break;
                        }
                    }
                    boolean upper1Free = true;
                    for (int g = 0; g <= oLastIndex; g++) {
                        if (upper1 == oMoves[g]) {
                            upper1Free = false;
                            break;
                        }
                    }
                    found = right1Ok && right2Ok && targetOk && left1Ok && upper1Free && lower1Mine && lower2Ok
                            && upper2Ok && lower3Ok;
                }
            }
            // As in findBlockingMove2, the target must also pass isCellFree before it is taken.
            if (found && isCellFree(target)) {
                move = target;
                return true;
            }
        }
        return false;
    }

	/**
	 * Pattern search along the up-left diagonal (step 11) from the cell two
	 * to the left of an X move.
	 */
	public boolean findFirstMove()
	{
		// Cells step 10 per row, as the row loop below shows, and 1 per column, so a step of 11
		// moves one row and one column together.
		int target = 0;
		boolean found = false;
		// X moves are tried in list order, and the first one whose pattern holds on a free target
		// wins.
		for (int i = 0; i <= xLastIndex; i++) {
			int pos = xMoves[i];
			boolean match = false;
			// Accepts pos 13..17, 23..27, up to 53..57, so target lands in 11..15 through 51..55;
			// the !match test stops the row scan after a hit.
			for (int row = 13; row <= 53 && !match; row += 10) {
				for (int c = 0; c <= 4; c++) {
					if (pos == row + c) { match = true; break; }
				}
			}
			if (match) {
				// Worked example: pos 25 gives right1 26, right2 27, target 23, left1 24, diag1
				// 12, diag2 1, diag3 -10, diag4 -21, diagOpposite 34.
				int right1 = pos + 1;
				int right2 = right1 + 1;
				target = pos - 2;
				int left1 = pos - 1;
				int diag1 = target - 11;
				int diag2 = diag1 - 11;
				int diag3 = diag2 - 11;
				int diagOpposite = target + 11;
				int diag4 = diag3 - 11;

				// A condition that starts false needs its cell among X's moves; one that starts
				// true needs its cell absent from O's moves.
				boolean condition1 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right1 == xMoves[j]) { condition1 = true; break; }
				}
				boolean condition2 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right2 == xMoves[j]) { condition2 = true; break; }
				}
				boolean condition3 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (target == oMoves[j]) { condition3 = false; break; }
				}
				boolean condition4 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (left1 == oMoves[j]) { condition4 = false; break; }
				}
				boolean condition5 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag1 == xMoves[j]) { condition5 = true; break; }
				}
				boolean condition6 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag2 == xMoves[j]) { condition6 = true; break; }
				}
				boolean condition7 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag3 == oMoves[j]) { condition7 = false; break; }
				}
				boolean condition8 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diagOpposite == oMoves[j]) { condition8 = false; break; }
				}
				boolean condition9 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag4 == oMoves[j]) { condition9 = false; break; }
				}

				found = condition1 && condition2 && condition3 && condition4 && condition5
						&& condition6 && condition7 && condition8 && condition9;

				// Each following block tries another variant of the pattern
				if (!found) {
					// Each variant block reuses the flags left by the blocks before it and only
					// overwrites some of them, so reordering or removing a block changes what the
					// later blocks test.
					condition6 = true;
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition1 = false; break; }
					}
					// This variant leaves condition6 out of the test.
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = true;
					condition2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (right2 == oMoves[j]) { condition2 = false; break; }
					}
					condition4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (left1 == xMoves[j]) { condition4 = true; break; }
					}
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					condition6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6 = false; break; }
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition1 = true;
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					condition2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition2 = true; break; }
					}
					condition7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (right1 == oMoves[j]) { condition1 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					boolean condition6Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6Alt && condition7 && condition8 && condition9;
				}

				if (!found) {
					boolean condition6Alt = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6Alt = true; break; }
					}
					boolean condition5Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5Alt
							&& condition6Alt && condition7 && condition8 && condition9;
				}
			}
			// found is checked first, so isCellFree runs only after a pattern match; a match on a
			// cell that is not free moves on to the next X move.
			if (found && isCellFree(target)) {
				move = target;
				return true;
			}
		}

		// Reached when no X move gave a match on a free target.
		return false;
	}

	/**
	 * Pattern search along the down-left diagonal (step 9) from the cell two
	 * to the left of an X move.
	 */
	public boolean findSecondMove()
	{
		// Same layout as findFirstMove, but the diagonal steps by 9 toward higher cell numbers and
		// diagOpposite is one step the other way.
		int target = 0;
		boolean found = false;
		for (int i = 0; i <= xLastIndex; i++) {
			int pos = xMoves[i];
			boolean match = false;
			// Accepts only pos 16, 17, 26, 27, up to 56, 57, so target is 14, 15, 24, 25, up to
			// 54, 55.
			for (int row = 16; row <= 56 && !match; row += 10) {
				for (int c = 0; c <= 1; c++) {
					if (pos == row + c) { match = true; break; }
				}
			}
			if (match) {
				// Worked example: pos 26 gives right1 27, right2 28, target 24, left1 25, diag1
				// 33, diag2 42, diag3 51, diag4 60, diagOpposite 15.
				int right1 = pos + 1;
				int right2 = right1 + 1;
				target = pos - 2;
				int left1 = pos - 1;
				int diag1 = target + 9;
				int diag2 = diag1 + 9;
				int diag3 = diag2 + 9;
				int diag4 = diag3 + 9;
				int diagOpposite = target - 9;

				// A condition that starts false needs its cell among X's moves; one that starts
				// true needs its cell absent from O's moves.
				boolean condition1 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right1 == xMoves[j]) { condition1 = true; break; }
				}
				boolean condition2 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (right2 == xMoves[j]) { condition2 = true; break; }
				}
				boolean condition3 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (target == oMoves[j]) { condition3 = false; break; }
				}
				boolean condition4 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (left1 == oMoves[j]) { condition4 = false; break; }
				}
				boolean condition5 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag1 == xMoves[j]) { condition5 = true; break; }
				}
				boolean condition6 = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (diag2 == xMoves[j]) { condition6 = true; break; }
				}
				boolean condition7 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag3 == oMoves[j]) { condition7 = false; break; }
				}
				boolean condition8 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diag4 == oMoves[j]) { condition8 = false; break; }
				}
				boolean condition9 = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (diagOpposite == oMoves[j]) { condition9 = false; break; }
				}

				found = condition1 && condition2 && condition3 && condition4 && condition5
						&& condition6 && condition7 && condition8 && condition9;

				// Each following block tries another variant of the pattern
				if (!found) {
					// As in findFirstMove, each block builds on the flags left by the earlier
					// blocks, so their order matters.
					condition6 = true;
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition1 = false; break; }
					}
					// This variant leaves condition6 out of the test.
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = true;
					condition2 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (right2 == oMoves[j]) { condition2 = false; break; }
					}
					condition4 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (left1 == xMoves[j]) { condition4 = true; break; }
					}
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					condition6 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6 = false; break; }
					}
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition5 = true;
					condition6 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6 = true; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition1 = true;
					condition5 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition5 = true; break; }
					}
					condition2 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag1 == xMoves[j]) { condition2 = true; break; }
					}
					condition7 = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag3 == oMoves[j]) { condition7 = false; break; }
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (right1 == oMoves[j]) { condition1 = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6 && condition7 && condition8 && condition9;
				}

				if (!found) {
					condition7 = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag3 == xMoves[j]) { condition7 = true; break; }
					}
					boolean condition6Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag2 == oMoves[j]) { condition6Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5
							&& condition6Alt && condition7 && condition8 && condition9;
				}

				if (!found) {
					boolean condition6Alt = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (diag2 == xMoves[j]) { condition6Alt = true; break; }
					}
					boolean condition5Alt = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (diag1 == oMoves[j]) { condition5Alt = false; break; }
					}
					found = condition1 && condition2 && condition3 && condition4 && condition5Alt
							&& condition6Alt && condition7 && condition8 && condition9;
				}
			}
			// isCellFree is reached only after a pattern match; a match on a cell that is not free
			// moves on to the next X move.
			if (found && isCellFree(target)) {
				move = target;
				return true;
			}
		}

		// Reached when no X move gave a match on a free target.
		return false;
	}

	/*
	 * Looks around each 'X' move for a pattern of 'X' squares and squares not
	 * taken by 'O'. When one matches and the square two to the left of the
	 * move is free, that square is stored in move.
	 */
	public boolean findForkMove2() {
		int ax = 0, bx = 0, cx = 0, dx = 0;

		boolean found = false;

		// found and ax are not reset for a cell outside the central range, so the check after the
		// if still sees the values from the last central cell.
		for (int i = 0; i <= xLastIndex; i++) {

			int n = xMoves[i];

			/*
			 * Only consider cells 25-27, 35-37, ..., 65-67
			 */
			boolean central = false;
			for (int m = 25; m <= 65; m = m + 10) {
				for (int k = 0; k <= 2; k++) {
					if (n == m + k) {
						central = true;
						break;
					}
				}
				if (central) {
					break;
				}
			}
			if (central) {

				// Worked example for n = 36: bx 37, cx 38, ax 34, dx 35, so the row of cells 34 to
				// 38 runs through n.
				bx = n + 1;
				cx = bx + 1;
				ax = n - 2;
				dx = n - 1;

				// With ax = 34: ay 43, by 52, cy 61, dy 25, ey 16, one line stepping by 9 through
				// ax. For n in the listed ranges every derived cell stays between 5 and 92.
				int ay = ax + 9;
				int by = ay + 9;
				int dy = ax - 9;
				int cy = by + 9;
				int ey = dy - 9;

				// A flag checked against xMoves is true when X holds the cell; one checked against
				// oMoves is true when O does not hold it.
				boolean bx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (bx == xMoves[j]) {
						bx_ok = true;
						break;
					}
				}

				boolean cx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (cx == xMoves[j]) {
						cx_ok = true;
						break;
					}
				}

				boolean ax_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ax == oMoves[j]) {
						ax_ok = false;
						break;
					}
				}

				boolean dx_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dx == oMoves[j]) {
						dx_ok = false;
						break;
					}
				}

				boolean ay_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (ay == xMoves[j]) {
						ay_ok = true;
						break;
					}
				}

				boolean by_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (by == xMoves[j]) {
						by_ok = true;
						break;
					}
				}

				boolean dy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dy == oMoves[j]) {
						dy_ok = false;
						break;
					}
				}

				boolean cy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (cy == oMoves[j]) {
						cy_ok = false;
						break;
					}
				}

				boolean ey_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ey == oMoves[j]) {
						ey_ok = false;
						break;
					}
				}

				// First pattern: X on bx, cx, ay and by, with O on none of ax, dx, dy, cy or ey.
				if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
						&& dy_ok && cy_ok && ey_ok) {

					found = true;

				} else {

					found = false;
				}

				/*
				 * Fall back through alternative patterns until one matches
				 */
				if (!found) {
					// Each fallback overwrites only some flags and keeps the rest from the block
					// before it, so reordering these blocks changes what each one tests.
					by_ok = true;
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					// An O on by clears bx_ok, not by_ok, and bx_ok stays cleared until the sixth
					// fallback sets it again.
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && dy_ok
							&& cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					dy_ok = true;
					// From here cx_ok means O is not on cx and dx_ok means X holds dx, reversing
					// the first pattern's meaning.
					cx_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (cx == oMoves[j]) {
							cx_ok = false;
							break;
						}
					}

					dx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dx == xMoves[j]) {
							dx_ok = true;
							break;
						}
					}

					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					by_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_ok = false;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					// Same checks as the second fallback, but cx, dx and dy now carry the meanings
					// set by the third and fourth blocks.
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					bx_ok = true;
					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					cx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							cx_ok = true;
							break;
						}
					}

					dy_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (bx == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					// Kept local so that by_ok still holds the X check from the block before.
					boolean by_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_isOpen = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_isOpen
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					boolean by_isMine = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_isMine = true;
							break;
						}
					}

					boolean ay_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_isOpen = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_isOpen && by_isMine
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}
			}
			// Returns on the first X cell whose pattern matches and whose ax passes isCellFree;
			// otherwise the scan goes on to the next X move.
			if (found && isCellFree(ax)) {
				this.move = ax;
				return true;
			}
		}
		return false;

	}

	/**
	 * Same search as findForkMove2 over cells 34-37 through 74-77, with by, dy and ey on the other
	 * side of ax along the step-9 line.
	 */
	public boolean findForkMoveWide() {

		int ax = 0, bx = 0, cx = 0, dx = 0;

		boolean found = false;

		for (int i = 0; i <= xLastIndex; i++) {

			int n = xMoves[i];

			/*
			 * Only consider cells 34-37, 44-47, ..., 74-77
			 */
			boolean central = false;
			for (int m = 34; m <= 74; m = m + 10) {
				for (int k = 0; k <= 3; k++) {
					if (n == m + k) {
						central = true;
						break;
					}
				}
				if (central) {
					break;
				}
			}
			if (central) {

				// Worked example for n = 44: bx 45, cx 46, ax 42, dx 43.
				bx = n + 1;
				cx = bx + 1;
				ax = n - 2;
				dx = n - 1;

				// With ax = 42: ay 51, cy 60, by 33, dy 24, ey 15. For n in the listed ranges
				// every derived cell stays between 5 and 93.
				int ay = ax + 9;
				int by = ax - 9;
				int dy = by - 9;
				int cy = ay + 9;
				int ey = dy - 9;

				boolean bx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (bx == xMoves[j]) {
						bx_ok = true;
						break;
					}
				}

				boolean cx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (cx == xMoves[j]) {
						cx_ok = true;
						break;
					}
				}

				boolean ax_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ax == oMoves[j]) {
						ax_ok = false;
						break;
					}
				}

				boolean dx_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dx == oMoves[j]) {
						dx_ok = false;
						break;
					}
				}

				boolean ay_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (ay == xMoves[j]) {
						ay_ok = true;
						break;
					}
				}

				boolean by_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (by == xMoves[j]) {
						by_ok = true;
						break;
					}
				}

				boolean dy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dy == oMoves[j]) {
						dy_ok = false;
						break;
					}
				}

				boolean cy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (cy == oMoves[j]) {
						cy_ok = false;
						break;
					}
				}

				boolean ey_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ey == oMoves[j]) {
						ey_ok = false;
						break;
					}
				}

				if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
						&& dy_ok && cy_ok && ey_ok) {

					found = true;

				} else {

					found = false;
				}

				/*
				 * Fall back through alternative patterns until one matches
				 */
				if (!found) {
					// Flags carry over between blocks exactly as in findForkMove2, so the order of
					// these fallbacks matters here too.
					by_ok = true;
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && dy_ok
							&& cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					dy_ok = true;
					cx_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (cx == oMoves[j]) {
							cx_ok = false;
							break;
						}
					}

					dx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dx == xMoves[j]) {
							dx_ok = true;
							break;
						}
					}

					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					by_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_ok = false;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					bx_ok = true;
					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					cx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							cx_ok = true;
							break;
						}
					}

					dy_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (bx == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					boolean by_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_isOpen = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_isOpen
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					boolean by_isMine = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_isMine = true;
							break;
						}
					}

					boolean ay_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_isOpen = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_isOpen && by_isMine
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}
			}
			// Returns on the first X cell whose pattern matches and whose ax passes isCellFree;
			// move is untouched when the method returns false.
			if (found && isCellFree(ax)) {
				this.move = ax;
				return true;
			}
		}
		return false;
	}

    /**
     * Looks for an X cell in rows 43..83 (columns 0..4) around which the X and O cells match one
     * of several patterns; on a match the cell two to its left becomes the move.
     */
    public boolean findAltForkMove2() {
        boolean isFork = false;
        int moveTmp = 0;

        // X moves are tried in stored order, and the first candidate that matches a pattern and
        // passes isCellFree wins.
        for (int i = 0; i <= xLastIndex; i++) {
            int x0;
            boolean isHighCell = false;
            x0 = xMoves[i];
            // Accepts only 43..47, 53..57, 63..67, 73..77 and 83..87; any other x0 skips every
            // pattern.
            for (int y = 43; y <= 83; y += 10) {
                for (int x = 0; x <= 4; x++) {
                    if (x0 == y + x) {
                        isHighCell = true;
                        break;
                    }
                }
                // The break above leaves only the column loop; this one ends the row scan.
                if (isHighCell) break;
            }
            if (isHighCell) {
                int x1 = x0 + 1;
                int x2 = x1 + 1;
                // Example: x0 = 43 gives x1 44, x2 45, o4 41, o3 42, o5_0 32, o5_1 23, o5_2 14,
                // o6_0 50, o6_1 5.
                int o4 = x0 - 2;
                moveTmp = o4;

                int o3 = x0 - 1;
                // The o5 chain runs -9 per step from o4 and o6_1 continues it. Derived cells are
                // only compared with the move lists, so one off the scanned rows counts as neither
                // X nor O.
                int o5_0 = o4 - 9;
                int o5_1 = o5_0 - 9;
                int o5_2 = o5_1 - 9;
                int o6_0 = o4 + 9;
                int o6_1 = o5_2 - 9;

                // Each flag tells whether the pattern's requirement for its slot holds.
                boolean okX1 = false;
                boolean okX2 = false;
                boolean okO5_0 = false;
                boolean okO5_1 = false;
                // X slots start false and become true only if an X sits there.
                for (int j = 0; j <= xLastIndex; j++) {
                    if (x1 == xMoves[j]) okX1 = true;
                    if (x2 == xMoves[j]) okX2 = true;
                    if (o5_0 == xMoves[j]) okO5_0 = true;
                    if (o5_1 == xMoves[j]) okO5_1 = true;
                }
                // Opposite polarity: these stay true unless an O occupies the slot, so an empty
                // oMoves passes them all.
                boolean okO4 = true;
                boolean okO3 = true;
                boolean okO5_2 = true;
                boolean okO6_0 = true;
                boolean okO6_1 = true;
                for (int j1 = 0; j1 <= oLastIndex; j1++) {
                    if (o4 == oMoves[j1]) okO4 = false;
                    if (o3 == oMoves[j1]) okO3 = false;
                    if (o5_2 == oMoves[j1]) okO5_2 = false;
                    if (o6_0 == oMoves[j1]) okO6_0 = false;
                    if (o6_1 == oMoves[j1]) okO6_1 = false;
                }
                // Set 1
                isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;

                // Sets 2 to 9 run only while no earlier set matched. Each starts from the flags
                // the previous set left, so reordering or removing a set changes what later sets
                // test.
                if (!isFork) {
                    // Set 2
                    okO5_1 = true;
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            // An O on o5_1 clears okX1 here, not okO5_1, and okX1 stays that way
                            // through Set 6 until Set 7 recomputes it.
                            okX1 = false;
                            break;
                        }
                    }
                    // okO5_1 is left out. Set 2 wants X on o5_0 and o5_2, with o5_1 only kept free
                    // of O through okX1.
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 3
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 4
                    okO5_2 = true;
                    // From here x2 only needs to be free of O, while o3 and o5_0 must hold an X
                    // and o5_2 must be free of O.
                    okX2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x2 == oMoves[j2]) {
                            okX2 = false;
                            break;
                        }
                    }
                    okO3 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o3 == xMoves[j3]) {
                            okO3 = true;
                            break;
                        }
                    }
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 5
                    okO5_2 = false;
                    okO5_1 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            okO5_1 = false;
                            break;
                        }
                    }
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 6
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 7
                    okX1 = true;
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    okX2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okX2 = true;
                            break;
                        }
                    }
                    okO5_2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x1 == oMoves[j2]) {
                            okX1 = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 8
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    // A local flag, so Set 8 tests no O on o5_1 while needing X on o5_2, without
                    // touching the shared okO5_1.
                    boolean o5_1Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            o5_1Free = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && okO5_0 && o5_1Free && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isFork) {
                    // Set 9
                    boolean o5_1Taken = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            o5_1Taken = true;
                            break;
                        }
                    }
                    boolean o5_0Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            o5_0Free = false;
                            break;
                        }
                    }
                    isFork = okX1 && okX2 && okO4 && okO3 && o5_0Free && o5_1Taken && okO5_2 && okO6_0 && okO6_1;
                }

            }

            // A matching pattern alone gives no move; if isCellFree rejects moveTmp the scan goes
            // on to the next X.
            if (isFork) {
                // Check that candidate move is available.
                if (isCellFree(moveTmp)) {
                    move = moveTmp;
                    return true;
                }
            }
        }
        // Also reached at once when xLastIndex is below 0; move is left unchanged.
        return false;
    }

    /**
     * Looks for an X cell in rows 13..53 (columns 0..2) around which the X and O cells match one
     * of several patterns; on a match the cell right of it becomes the move.
     */
    public boolean findThreatMove() {
        boolean isThreat = false;
        int moveTmp = 0;

        // X moves are tried in stored order; the first match whose move cell passes isCellFree
        // wins.
        for (int i = 0; i <= xLastIndex; i++) {
            int x0;
            boolean isLeftCorner = false;
            x0 = xMoves[i];
            // Accepts only 13..15, 23..25, 33..35, 43..45 and 53..55.
            for (int y = 13; y <= 53; y += 10) {
                for (int x = 0; x <= 2; x++) {
                    if (x0 == y + x) {
                        isLeftCorner = true;
                        break;
                    }
                }
                // The break above leaves only the column loop; this one ends the row scan.
                if (isLeftCorner) break;
            }
            if (isLeftCorner) {
                // Example: x0 = 13 gives x1 15, x2 16, o4 14, o3 17, o5_0 23, o5_1 32, o5_2 41,
                // o6_0 50, o6_1 5. The move o4 lies between x0 and x1, and the o5 chain runs +9
                // from it.
                int x1 = x0 + 2;
                int x2 = x1 + 1;
                int o4 = x0 + 1;

                int o3 = x2 + 1;
                int o5_0 = o4 + 9;
                int o5_1 = o5_0 + 9;
                int o5_2 = o5_1 + 9;
                int o6_0 = o5_2 + 9;
                // As in findAltForkMove2, slots off the scanned rows are only compared, never indexed,
                // so they count as empty.
                int o6_1 = o4 - 9;

                // Each flag tells whether the pattern's requirement for its slot holds.
                boolean okX1 = false;
                boolean okX2 = false;
                boolean okO5_0 = false;
                boolean okO5_1 = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (x1 == xMoves[j]) okX1 = true;
                    if (x2 == xMoves[j]) okX2 = true;
                    if (o5_0 == xMoves[j]) okO5_0 = true;
                    if (o5_1 == xMoves[j]) okO5_1 = true;
                }
                boolean okO4 = true;
                boolean okO3 = true;
                boolean okO5_2 = true;
                boolean okO6_0 = true;
                boolean okO6_1 = true;
                for (int j1 = 0; j1 <= oLastIndex; j1++) {
                    if (o4 == oMoves[j1]) okO4 = false;
                    if (o3 == oMoves[j1]) okO3 = false;
                    if (o5_2 == oMoves[j1]) okO5_2 = false;
                    if (o6_0 == oMoves[j1]) okO6_0 = false;
                    if (o6_1 == oMoves[j1]) okO6_1 = false;
                }
                // Set 1
                isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;

                // The set sequence below repeats findAltForkMove2 step for step over this method's
                // offsets, with the same carried-over flags, so order matters here too.
                if (!isThreat) {
                    // Set 2
                    okO5_1 = true;
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            // An O on o5_1 clears okX1, which stays false through Set 6 until Set
                            // 7 recomputes it.
                            okX1 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 3
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 4
                    okO5_2 = true;
                    // From here x2 only needs to be free of O, while o3 and o5_0 must hold an X.
                    okX2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x2 == oMoves[j2]) {
                            okX2 = false;
                            break;
                        }
                    }
                    okO3 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o3 == xMoves[j3]) {
                            okO3 = true;
                            break;
                        }
                    }
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 5
                    okO5_2 = false;
                    okO5_1 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            okO5_1 = false;
                            break;
                        }
                    }
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 6
                    okO5_0 = true;
                    okO5_1 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            okO5_1 = true;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            okO5_0 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 7
                    okX1 = true;
                    okO5_0 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okO5_0 = true;
                            break;
                        }
                    }
                    okX2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_0 == xMoves[j3]) {
                            okX2 = true;
                            break;
                        }
                    }
                    okO5_2 = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_2 == oMoves[j2]) {
                            okO5_2 = false;
                            break;
                        }
                    }
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (x1 == oMoves[j2]) {
                            okX1 = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && okO5_1 && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 8
                    okO5_2 = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_2 == xMoves[j3]) {
                            okO5_2 = true;
                            break;
                        }
                    }
                    // A local flag, so the shared okO5_1 is not changed by Set 8.
                    boolean o5_1Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_1 == oMoves[j2]) {
                            o5_1Free = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && okO5_0 && o5_1Free && okO5_2 && okO6_0 && okO6_1;
                }

                if (!isThreat) {
                    // Set 9
                    boolean o5_1Taken = false;
                    for (int j3 = 0; j3 <= xLastIndex; j3++) {
                        if (o5_1 == xMoves[j3]) {
                            o5_1Taken = true;
                            break;
                        }
                    }
                    boolean o5_0Free = true;
                    for (int j2 = 0; j2 <= oLastIndex; j2++) {
                        if (o5_0 == oMoves[j2]) {
                            o5_0Free = false;
                            break;
                        }
                    }
                    isThreat = okX1 && okX2 && okO4 && okO3 && o5_0Free && o5_1Taken && okO5_2 && okO6_0 && okO6_1;
                }

                // moveTmp is set after the sets here rather than before, but it still holds o4
                // whenever isThreat is checked below.
                moveTmp = o4;
            }

            // A matching pattern alone gives no move; if isCellFree rejects moveTmp the scan goes
            // on to the next X.
            if (isThreat) {
                // Check that candidate move is available.
                if (isCellFree(moveTmp)) {
                    move = moveTmp;
                    return true;
                }
            }
        }
        // Also reached at once when xLastIndex is below 0; move is left unchanged.
        return false;
    }

	/**
	 * For each X in stored order, this tests the cell just after it as a fork point: a horizontal
	 * run through it crossed by a step-9 diagonal. Up to nine X / not-O patterns are tried in
	 * turn, and the first X whose pattern holds on a free cell sets move. With xLastIndex below 0
	 * the loop is skipped and the result is false.
	 */
	public boolean findForkMove3() {

		boolean isFork = false;
		int forkPos = 0;

		for (int s = 0; s <= xLastIndex; s++) {
			int forkPoint = xMoves[s];

			// skip if this is not on the rows 2 to 6
			boolean foundMatch = false;
			// The window accepts 22-25, 32-35, and so on up to 62-65. Every slot lies from
			// forkPoint-17 to forkPoint+28, so the slots stay within 5 to 93.
			for (int b = 22; b <= 62; b = b + 10) {
				for (int c = 0; c <= 3; c++) {
					if (forkPoint == b + c) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch)
					break;
			}
			if (foundMatch) {
				// forkPoint++ has to stay after forkSlot1 and forkSlot2 and before forkSlot4 and
				// forkSlot6, because the diagonal slots are measured from the candidate cell, not
				// from the X. Example with X on 22: forkSlot1 24, forkSlot2 25, candidate 23,
				// forkSlot3 26, forkSlot4 32, forkSlot5 41, forkSlot7 50, forkSlot6 14, forkSlot8
				// 5.
				int forkSlot1 = forkPoint + 2;
				int forkSlot2 = forkSlot1 + 1;
				forkPoint++;
				int forkSlot3 = forkSlot2 + 1;
				int forkSlot4 = forkPoint + 9;
				int forkSlot5 = forkSlot4 + 9;
				int forkSlot7 = forkSlot5 + 9;
				int forkSlot6 = forkPoint - 9;
				int forkSlot8 = forkSlot6 - 9;

				boolean checkSlot1 = false;
				// check if forkSlot1 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot1 == xMoves[x]) {
						checkSlot1 = true;
						break;
					}
				}

				boolean checkSlot2 = false;
				// check if forkSlot2 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot2 == xMoves[x]) {
						checkSlot2 = true;
						break;
					}
				}

				boolean checkSlot3 = true;
				// check if forkPoint contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkPoint == oMoves[x]) {
						checkSlot3 = false;
						break;
					}
				}

				boolean checkSlot4 = true;
				// check if forkSlot3 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot3 == oMoves[x]) {
						checkSlot4 = false;
						break;
					}
				}

				boolean checkSlot5 = false;
				// check if forkSlot4 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot4 == xMoves[x]) {
						checkSlot5 = true;
						break;
					}
				}

				boolean checkSlot6 = false;
				// check if forkSlot5 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot5 == xMoves[x]) {
						checkSlot6 = true;
						break;
					}
				}

				boolean checkSlot7 = true;
				// check if forkSlot6 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot6 == oMoves[x]) {
						checkSlot7 = false;
						break;
					}
				}

				boolean checkSlot8 = true;
				// check if forkSlot7 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot7 == oMoves[x]) {
						checkSlot8 = false;
						break;
					}
				}

				boolean checkSlot9 = true;
				// check if forkSlot8 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot8 == oMoves[x]) {
						checkSlot9 = false;
						break;
					}
				}

				// The first pattern needs X on forkSlot1, forkSlot2, forkSlot4 and forkSlot5. It
				// needs no O on the candidate, forkSlot3, forkSlot6, forkSlot7 or forkSlot8. The
				// not-O cells may still hold an X.
				isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
						&& checkSlot8 && checkSlot9;

				// Each later block resets only some flags and reuses the rest from the blocks
				// before it, so moving or dropping a block changes what the following ones test.
				// This block requires X on forkSlot4 and forkSlot6 and leaves checkSlot6 out. An O
				// on forkSlot5 clears checkSlot1, and it stays cleared until the seventh block
				// resets it.
				if (!isFork) {
					checkSlot6 = true;
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// The third pattern needs X on forkSlot5 and forkSlot6, with no O on forkSlot4.
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				// From here on the horizontal needs X on forkSlot1 and forkSlot3, with no O on
				// forkSlot2. The diagonal needs X on forkSlot4 and forkSlot5, where checkSlot6 is
				// kept from the third block, and no O on forkSlot6.
				if (!isFork) {
					checkSlot7 = true;
					checkSlot2 = true;
					// check if forkSlot2 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot2 == oMoves[x]) {
							checkSlot2 = false;
							break;
						}
					}

					checkSlot4 = false;
					// check if forkSlot3 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot3 == xMoves[x]) {
							checkSlot4 = true;
							break;
						}
					}

					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// The fifth pattern keeps the fourth's horizontal. It needs X on forkSlot4 and
				// forkSlot6, with no O on forkSlot5.
				if (!isFork) {
					checkSlot7 = false;
					checkSlot6 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot6 = false;
							break;
						}
					}

					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// This repeats the third diagonal test under the new horizontal. checkSlot7 now
				// means X on forkSlot6, as set by the fifth block.
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot1 = true;
					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					checkSlot2 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot2 = true;
							break;
						}
					}

					checkSlot7 = true;
					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					// check if forkSlot1 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot1 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				// Here freeSlot5 replaces checkSlot6, so forkSlot5 only has to be free of O. The
				// other flags keep the values from the seventh block.
				if (!isFork) {
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					boolean freeSlot5 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							freeSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && freeSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) { // final chance
					boolean xOnSlot5 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							xOnSlot5 = true;
							break;
						}
					}

					boolean freeSlot4 = true;
					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							freeSlot4 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && freeSlot4 && xOnSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				// This is set whether or not a pattern matched; isFork alone decides whether it is
				// used.
				forkPos = forkPoint;
			}

			// For an X move outside the window, isFork and forkPos still hold the previous move's
			// values and are tested again. The patterns only look for O on the candidate, so
			// isCellFree still has to confirm it is empty.
			if (isFork && isCellFree(forkPos)) {
				move = forkPos;
				return true;
			}
		} // for loop for x moves

		return false;
	}

	/**
	 * This runs the same patterns and flag sequence as findForkMove3, but with the diagonal
	 * flipped about the candidate. forkSlot5, forkSlot6 and forkSlot8 lie above it, and forkSlot4
	 * and forkSlot7 lie below.
	 */
	public boolean findMirrorForkMove() {

		boolean isFork = false;
		int forkPos = 0;

		for (int s = 0; s <= xLastIndex; s++) {
			int forkPoint = xMoves[s];

			// skip if this is not on the rows 3 to 7
			boolean foundMatch = false;
			// The window accepts 31-35 up to 71-75. Every slot lies from forkPoint-26 to
			// forkPoint+19, so the slots stay within 5 to 94.
			for (int b = 31; b <= 71; b = b + 10) {
				for (int c = 0; c <= 4; c++) {
					if (forkPoint == b + c) {
						foundMatch = true;
						break;
					}
				}
				if (foundMatch)
					break;
			}
			if (foundMatch) {
				// Example with X on 31: forkSlot1 33, forkSlot2 34, candidate 32, forkSlot3 35,
				// forkSlot4 41, forkSlot5 23, forkSlot6 14, forkSlot7 50, forkSlot8 5. Here the
				// two diagonal X cells, 23 and 41, sit on either side of 32.
				int forkSlot1 = forkPoint + 2;
				int forkSlot2 = forkSlot1 + 1;
				forkPoint++;
				int forkSlot3 = forkSlot2 + 1;
				int forkSlot4 = forkPoint + 9;
				int forkSlot5 = forkPoint - 9;
				int forkSlot6 = forkSlot5 - 9;
				int forkSlot7 = forkSlot4 + 9;
				int forkSlot8 = forkSlot6 - 9;

				boolean checkSlot1 = false;
				// check if forkSlot1 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot1 == xMoves[x]) {
						checkSlot1 = true;
						break;
					}
				}

				boolean checkSlot2 = false;
				// check if forkSlot2 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot2 == xMoves[x]) {
						checkSlot2 = true;
						break;
					}
				}

				boolean checkSlot3 = true;
				// check if forkPoint contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkPoint == oMoves[x]) {
						checkSlot3 = false;
						break;
					}
				}

				boolean checkSlot4 = true;
				// check if forkSlot3 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot3 == oMoves[x]) {
						checkSlot4 = false;
						break;
					}
				}

				boolean checkSlot5 = false;
				// check if forkSlot4 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot4 == xMoves[x]) {
						checkSlot5 = true;
						break;
					}
				}

				boolean checkSlot6 = false;
				// check if forkSlot5 contains X
				for (int x = 0; x <= xLastIndex; x++) {
					if (forkSlot5 == xMoves[x]) {
						checkSlot6 = true;
						break;
					}
				}

				boolean checkSlot7 = true;
				// check if forkSlot6 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot6 == oMoves[x]) {
						checkSlot7 = false;
						break;
					}
				}

				boolean checkSlot8 = true;
				// check if forkSlot7 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot7 == oMoves[x]) {
						checkSlot8 = false;
						break;
					}
				}

				boolean checkSlot9 = true;
				// check if forkSlot8 contains O
				for (int x = 0; x <= oLastIndex; x++) {
					if (forkSlot8 == oMoves[x]) {
						checkSlot9 = false;
						break;
					}
				}

				isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
						&& checkSlot8 && checkSlot9;

				if (!isFork) {
					checkSlot6 = true;
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				if (!isFork) {
					checkSlot7 = true;
					checkSlot2 = true;
					// check if forkSlot2 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot2 == oMoves[x]) {
							checkSlot2 = false;
							break;
						}
					}

					checkSlot4 = false;
					// check if forkSlot3 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot3 == xMoves[x]) {
							checkSlot4 = true;
							break;
						}
					}

					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot7 = false;
					checkSlot6 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							checkSlot6 = false;
							break;
						}
					}

					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot5 = true;
					checkSlot6 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							checkSlot6 = true;
							break;
						}
					}

					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							checkSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot1 = true;
					checkSlot5 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot5 = true;
							break;
						}
					}

					checkSlot2 = false;
					// check if forkSlot4 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot4 == xMoves[x]) {
							checkSlot2 = true;
							break;
						}
					}

					checkSlot7 = true;
					// check if forkSlot6 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot6 == oMoves[x]) {
							checkSlot7 = false;
							break;
						}
					}

					// check if forkSlot1 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot1 == oMoves[x]) {
							checkSlot1 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && checkSlot6 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) {
					checkSlot7 = false;
					// check if forkSlot6 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot6 == xMoves[x]) {
							checkSlot7 = true;
							break;
						}
					}

					boolean freeSlot5 = true;
					// check if forkSlot5 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot5 == oMoves[x]) {
							freeSlot5 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && checkSlot5 && freeSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}
				if (!isFork) { // final chance
					boolean xOnSlot5 = false;
					// check if forkSlot5 contains X
					for (int x = 0; x <= xLastIndex; x++) {
						if (forkSlot5 == xMoves[x]) {
							xOnSlot5 = true;
							break;
						}
					}

					boolean freeSlot4 = true;
					// check if forkSlot4 contains O
					for (int x = 0; x <= oLastIndex; x++) {
						if (forkSlot4 == oMoves[x]) {
							freeSlot4 = false;
							break;
						}
					}

					isFork = checkSlot1 && checkSlot2 && checkSlot3 && checkSlot4 && freeSlot4 && xOnSlot5 && checkSlot7
							&& checkSlot8 && checkSlot9;
				}

				forkPos = forkPoint;
			}

			if (isFork && isCellFree(forkPos)) {
				move = forkPos;
				return true;
			}
		} // for loop for x moves

		return false;
	}

	/**
	 * Scans the X moves in the cell ranges 40-45 up to 80-85 for a fork pattern with cells
	 * across and cells up (one row is 9 cells apart). On a match the cell right of the X move
	 * is stored in move when it is free.
	 */
	public boolean findForkMove4() {
		int x;
		int forkCell0;
		boolean conditionMet;
		boolean inRange;
		// Declared outside the loop, so its value carries from one X move to the next.
		conditionMet = false;
		forkCell0 = 0;

		for (int i = 0; i <= xLastIndex; i++) {
			int neighborSecond = 0;
			int neighborFirst = 0;
			int neighborThird = 0;
			int neighborFourthUp = 0;
			int neighborFourthDown = 0;
			int neighborFifth = 0;
			int neighborSixth = 0;
			int neighborSeventh = 0;
			int neighborEighth = 0;

			// Cells that must hold X start false, cells that must not hold O start true
			boolean conditionSecond = false;
			boolean conditionFirst = true;
			boolean conditionThird = false;
			boolean conditionFourthUp = false;
			boolean conditionFourthDown = true;
			boolean conditionFifth = false;
			boolean conditionSixth = true;
			boolean conditionSeventh = true;
			boolean conditionEighth = true;

			x = xMoves[i];

			inRange = false;
			// j takes 40, 50, 60, 70 and 80 and a adds 0 to 5, so x must be one of 40-45, 50-55,
			// 60-65, 70-75 or 80-85.
			for (int j = 40; j <= 80; j += 10)
			{
				for (int a = 0; a <= 5; a++)
				{
					if (x == j + a) {
						inRange = true; break;
					}
				}

				// The break inside the a loop leaves only that loop, so this flag is what ends the
				// outer one.
				if (inRange) { break; }
			}
			if (inRange) {

				// Must have two possible lines:
				// one with two cells up and one with two cells across

				neighborSecond = x + 2;
				// With neighborSecond at x + 2, x = 40 gives 42, 43 and 44 in a row.
				neighborThird = neighborSecond + 1;
				neighborFourthDown = neighborThird + 1;

				// For x = 40, first is 41. fourthUp 32, fifth 23, sixth 14 and eighth 5 each step
				// back one row of 9, and seventh 50 is one row forward.
				neighborFirst = x + 1;
				neighborFourthUp = neighborFirst - 9;
				neighborFifth = neighborFourthUp - 9;
				neighborSixth = neighborFifth - 9;
				neighborSeventh = neighborFirst + 9;
				neighborEighth = neighborSixth - 9;

				int j = 0;
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborSecond == xMoves[j]) {
						conditionSecond = true;
						break;
					}
				}
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborThird == xMoves[j]) {
						conditionThird = true;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborFirst == oMoves[j]) {
						conditionFirst = false;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborFourthDown == oMoves[j]) {
						conditionFourthDown = false;
						break;
					}
				}
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborFourthUp == xMoves[j]) {
						conditionFourthUp = true;
						break;
					}
				}
				for (j = 0; j <= xLastIndex; j++) {
					if (neighborFifth == xMoves[j]) {
						conditionFifth = true;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborSixth == oMoves[j]) {
						conditionSixth = false;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborSeventh == oMoves[j]) {
						conditionSeventh = false;
						break;
					}
				}
				for (j = 0; j <= oLastIndex; j++) {
					if (neighborEighth == oMoves[j]) {
						conditionEighth = false;
						break;
					}
				}
				// First pattern: X on second, third, fourthUp and fifth, and no O on first,
				// fourthDown, sixth, seventh or eighth.
				if ((conditionSecond && conditionThird
						&& conditionFirst && conditionFourthDown
						&& conditionFourthUp && conditionFifth
						&& conditionSixth && conditionSeventh
						&& conditionEighth)) {
					conditionMet = true;
				} else {
					conditionMet = false;
				}

				// While nothing matched, try the alternative patterns one after another

				if (!conditionMet) {

					// Each fallback edits the flags left by the step before instead of starting
					// fresh, so the steps must stay in this order. Here fifth no longer needs an X
					// and sixth must hold X.
					conditionFifth = true;

					conditionSixth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborSixth == xMoves[j]) {
							conditionSixth = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFifth == oMoves[j]) {
							conditionSecond = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// From here fourthUp must be free of O and fifth must hold X.
					conditionFourthUp = true;
					conditionFifth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// third and sixth must be free of O, and fourthDown and fourthUp must hold X.
					conditionSixth = true;
					conditionThird = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborThird == oMoves[j]) {
							conditionThird = false;
							break;
						}
					}
					conditionFourthDown = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthDown == xMoves[j]) {
							conditionFourthDown = true;
							break;
						}
					}
					conditionFourthUp = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthUp == xMoves[j]) {
							conditionFourthUp = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborSixth == oMoves[j]) {
							conditionSixth = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {
					// fifth must be free of O and sixth must hold X.
					conditionSixth = false;
					conditionFifth = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFifth == oMoves[j]) {
							conditionFifth = false;
							break;
						}
					}
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborSixth == xMoves[j]) {
							conditionSixth = true;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// Repeats the fourthUp and fifth check from the third step on the flags now
					// set.
					conditionFourthUp = true;
					conditionFifth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}
					if (conditionSecond && conditionThird
							&& conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}
				}

				if (!conditionMet) {

					// second and sixth must be free of O, and fourthUp must hold X.
					conditionSecond = true;
					conditionFourthUp = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthUp == xMoves[j]) {
							conditionFourthUp = true;
							break;
						}
					}
					conditionThird = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFourthUp == xMoves[j]) {
							conditionThird = true;
							break;
						}
					}
					conditionSixth = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborSixth == oMoves[j]) {
							conditionSixth = false;
							break;
						}
					}
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborSecond == oMoves[j]) {
							conditionSecond = false;
							break;
						}
					}
					conditionMet = conditionSecond && conditionThird && conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth && conditionSixth && conditionSeventh
							&& conditionEighth;
				}

				if (!conditionMet) {

					// sixth must hold X and fifth must be free of O.
					conditionSixth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborSixth == xMoves[j]) {
							conditionSixth = true;
							break;
						}
					}
					conditionFifth = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFifth == oMoves[j]) {
							conditionFifth = false;
							break;
						}
					}

					conditionMet = conditionSecond && conditionThird && conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth && conditionSixth && conditionSeventh
							&& conditionEighth;
				}

				if (!conditionMet) {

					// fifth must hold X and fourthUp must be free of O.
					conditionFifth = false;
					for (j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					conditionFourthUp = true;
					for (j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}

					conditionMet = conditionSecond && conditionThird && conditionFirst && conditionFourthDown
							&& conditionFourthUp && conditionFifth && conditionSixth && conditionSeventh
							&& conditionEighth;
				}

				// The candidate is x + 1. It is set whether or not a pattern matched and is used
				// only when conditionMet is true.
				forkCell0 = neighborFirst;

			}
			// conditionMet and forkCell0 live outside the loop, so an X move outside the ranges
			// keeps the previous result and tests that same cell again. The first X move in xMoves
			// order whose cell passes isCellFree wins.
			if (conditionMet && isCellFree(forkCell0)) {

				move = forkCell0;
				return true;
			}
		}
		// Also reached at once when xLastIndex is -1.
		return false;
	}

	/**
	 * Scans the X moves in the cell ranges 13-16 up to 53-56 for a fork pattern with cells
	 * across and cells down (one row is 9 cells apart). On a match the cell right of the X move
	 * is stored in move when it is free.
	 */
		public boolean findForkMoveMirror() {
			int x;
			boolean conditionMet;
			boolean inRange;

			conditionMet = false;

			// Declared outside the loop, like conditionMet, so both carry over from one X move to
			// the next.
			int forkCell0 = 0;
			for (int i = 0; i <= xLastIndex; i++) {
				int neighborFifth = 0;
				int neighborSixth = 0;
				int neighborFourthUp = 0;
				int neighborFirst = 0;
				int neighborThird = 0;
				int neighborFourthDown = 0;
				int neighborSecond = 0;
				int neighborSeventh = 0;
				int neighborEighth = 0;

				// Cells that must hold X start false, cells that must not hold O start true
				boolean conditionFifth = false;
				boolean conditionSixth = true;
				boolean conditionFourthUp = true;
				boolean conditionFirst = false;
				boolean conditionThird = false;
				boolean conditionFourthDown = false;
				boolean conditionSecond = true;
				boolean conditionSeventh = true;
				boolean conditionEighth = true;

				x = xMoves[i];

				inRange = false;
				// j takes 13, 23, 33, 43 and 53 and a adds 0 to 3, so x must be one of 13-16,
				// 23-26, 33-36, 43-46 or 53-56.
				for (int j = 13; j <= 53; j += 10)
				{
					for (int a = 0; a <= 3; a++)
					{
						if (x == j + a) {
							inRange = true; break;
						}
					}

					// As above, the flag is what ends the outer loop.
					if (inRange) { break; }
				}
				if (inRange) {

					// For x = 13: third 12, first 14, second 14, eighth 15, fourthDown 23, fifth
					// 32, sixth 41, seventh 50 and fourthUp 5. The down cells step one row of 9 at
					// a time from second.
					neighborThird = x - 1;
					neighborFirst = neighborThird + 2;
					neighborSecond = x + 1;
					neighborEighth = neighborFirst + 1;
					neighborFourthDown = neighborSecond + 9;
					neighborFifth = neighborFourthDown + 9;
					neighborSixth = neighborFifth + 9;
					neighborSeventh = neighborSixth + 9;
					neighborFourthUp = neighborSecond - 9;

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborThird == xMoves[j]) {
							conditionThird = true;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborFirst == xMoves[j]) {
							conditionFirst = true;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborSecond == oMoves[j]) {
							conditionSecond = false;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborEighth == oMoves[j]) {
							conditionEighth = false;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborFourthDown == xMoves[j]) {
							conditionFourthDown = true;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (neighborFifth == xMoves[j]) {
							conditionFifth = true;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborSixth == oMoves[j]) {
							conditionSixth = false;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborSeventh == oMoves[j]) {
							conditionSeventh = false;
							break;
						}
					}
					for (int j = 0; j <= oLastIndex; j++) {
						if (neighborFourthUp == oMoves[j]) {
							conditionFourthUp = false;
							break;
						}
					}

					// First pattern: X on third, first, fourthDown and fifth, and no O on second,
					// eighth, sixth, seventh or fourthUp.
					if (conditionThird && conditionFirst
							&& conditionSecond && conditionFourthUp
							&& conditionFifth && conditionFourthDown
							&& conditionSixth && conditionSeventh
							&& conditionEighth) {
						conditionMet = true;
					} else {
						conditionMet = false;
					}

					// While nothing matched, try the alternative patterns one after another

					if (!conditionMet) {

						// As in findForkMove4, each fallback builds on the flags of the step
						// before, so the order matters. Here fifth no longer needs an X and sixth
						// must hold X.
						conditionFifth = true;

						conditionSixth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborSixth == xMoves[j]) {
								conditionSixth = true;
								break;
							}
						}
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFifth == oMoves[j]) {
								conditionThird = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// From here fourthDown must be free of O and fifth must hold X.
						conditionFourthDown = true;

						conditionFifth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFifth == xMoves[j]) {
								conditionFifth = true;
								break;
							}
						}
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFourthDown == oMoves[j]) {
								conditionFourthDown = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// first and sixth must be free of O, and eighth and fourthDown must hold
						// X.
						conditionSixth = true;
						conditionFirst = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFirst == oMoves[j]) {
								conditionFirst = false;
								break;
							}
						}
						conditionEighth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborEighth == xMoves[j]) {
								conditionEighth = true;
								break;
							}
						}
						conditionFourthDown = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFourthDown == xMoves[j]) {
								conditionFourthDown = true;
								break;
							}
						}

						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborSixth == oMoves[j]) {
								conditionSixth = false;
								break;
							}
						}
						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// fifth must be free of O and sixth must hold X.
						conditionSixth = false;
						conditionFifth = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFifth == oMoves[j]) {
								conditionFifth = false;
								break;
							}
						}

						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborSixth == xMoves[j]) {
								conditionSixth = true;
								break;
							}
						}
						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;

						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// Repeats the fourthDown and fifth check on the flags now set.
						conditionFourthDown = true;
						conditionFifth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFifth == xMoves[j]) {
								conditionFifth = true;
								break;
							}
						}
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFourthDown == oMoves[j]) {
								conditionFourthDown = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// third and sixth must be free of O, and fourthDown must hold X.
						conditionThird = true;
						conditionFourthDown = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFourthDown == xMoves[j]) {
								conditionFourthDown = true;
								break;
							}
						}

						conditionFirst = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFourthDown == xMoves[j]) {
								conditionFirst = true;
								break;
							}
						}

						conditionSixth = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborSixth == oMoves[j]) {
								conditionSixth = false;
								break;
							}
						}

						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborThird == oMoves[j]) {
								conditionThird = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// sixth must hold X and fifth must be free of O.
						conditionSixth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborSixth == xMoves[j]) {
								conditionSixth = true;
								break;
							}
						}

						conditionFifth = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFifth == oMoves[j]) {
								conditionFifth = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					if (!conditionMet) {

						// fifth must hold X and fourthDown must be free of O.
						conditionFifth = false;
						for (int j = 0; j <= xLastIndex; j++) {
							if (neighborFifth == xMoves[j]) {
								conditionFifth = true;
								break;
							}
						}

						conditionFourthDown = true;
						for (int j = 0; j <= oLastIndex; j++) {
							if (neighborFourthDown == oMoves[j]) {
								conditionFourthDown = false;
								break;
							}
						}

						if (conditionThird && conditionFirst
								&& conditionSecond && conditionFourthUp
								&& conditionFifth && conditionFourthDown
								&& conditionSixth && conditionSeventh
								&& conditionEighth) {
							conditionMet = true;
						} else {
							conditionMet = false;
						}
					}

					// The candidate is x + 1. It is set whether or not a pattern matched and is
					// used only when conditionMet is true.
					forkCell0 = neighborSecond;

				}

				// As in findForkMove4, the flag and cell carry over past X moves outside the
				// ranges.
				if (conditionMet && isCellFree(forkCell0)) {

					move = forkCell0;
					return true;
				}

			}
			// Also reached at once when xLastIndex is -1.
			return false;
		}

    /**
     * Looks for an X move in columns 0-4 of the rows starting at 22..62 around which one of
     * several X / not-O templates holds. The cell right of that X move is then taken as the move.
     */
    public boolean findForkMove5() {
        // ref and templateFound live outside the X loop. When an X falls outside the searched
        // rows, the result left by the previous iteration is tested again at the isCellFree check.
        int ref = 0;
        boolean templateFound = false;
        // X moves are tried in array order, and the first one whose template matches with
        // isCellFree(ref) true wins.
        for (int i = 0; i <= xLastIndex; i++) { // Find any move made from an X
            int ix = xMoves[i];
            boolean hasX = false;
            // This accepts an X at 22-26, 32-36, 42-46, 52-56 or 62-66. Both loops break once it
            // is found.
            for (int set = 22; set <= 62; set += 10) {
                for (int offset = 0; offset <= 4; offset++) {
                    if (ix == set + offset) {
                        hasX = true;
                        break;
                    }
                }
                if (hasX) break;
            }
            if (hasX) {
                // Worked example for an X at 23: ml=22, mr=24, ix becomes 24, mr2=25, below=33,
                // below2=42, below3=51, above=15, above2=6. ml and mr come from the original cell,
                // so they must stay before ix++.
                int ml = ix - 1;
                int mr = ml + 2;
                // From here on, ix is the candidate cell and equals mr. Every vertical offset
                // below is measured from it.
                ix++;
                int mr2 = mr + 1;
                int below = ix + 9;
                int below2 = below + 9;
                int above = ix - 9;
                int below3 = below2 + 9;
                int above2 = above - 9;

                // Each flag holds the condition of one template slot; later templates reassign them
                boolean leftOk = false;
                // Base template: X at ml, mr, below and below2, and no O at ix, mr2, above, below3
                // or above2.
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (ml == xMoves[i1]) {
                        leftOk = true;
                        break;
                    }
                }
                boolean rightOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (mr == xMoves[i1]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean cellOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (ix == oMoves[i1]) {
                        cellOk = false;
                        break;
                    }
                }
                boolean farRightOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (mr2 == oMoves[i1]) {
                        farRightOk = false;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (below == xMoves[i1]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean below2Ok = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (below2 == xMoves[i1]) {
                        below2Ok = true;
                        break;
                    }
                }
                boolean aboveOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above == oMoves[i1]) {
                        aboveOk = false;
                        break;
                    }
                }
                boolean below3Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (below3 == oMoves[i1]) {
                        below3Ok = false;
                        break;
                    }
                }
                boolean above2Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above2 == oMoves[i1]) {
                        above2Ok = false;
                        break;
                    }
                }

                // All nine flags must hold. Each later block reassigns only some flags and keeps
                // the rest from the block before it, so the blocks must run in this order. Moving
                // one changes what the following blocks test.
                templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                        && below3Ok && above2Ok;

                // Second template: below2 is dropped (forced true and left out of the
                // conjunction), and above must now hold an X instead of being free of O.
                if (!templateFound) {
                    below2Ok = true;
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below2 == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && below3Ok
                            && above2Ok;
                }

                // Third template: below must be free of O and below2 must hold an X. above still
                // needs the X required by the second template.
                if (!templateFound) {
                    belowOk = true;
                    below2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below2 == xMoves[i1]) {
                            below2Ok = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                // Fourth template: mr must be free of O, mr2 and below must hold an X, and above
                // must be free of O. below2 keeps the X requirement from the third template.
                if (!templateFound) {
                    aboveOk = true;
                    rightOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (mr == oMoves[i1]) {
                            rightOk = false;
                            break;
                        }
                    }
                    farRightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (mr2 == xMoves[i1]) {
                            farRightOk = true;
                            break;
                        }
                    }
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                // Fifth template: below2 must be free of O and above must hold an X.
                if (!templateFound) {
                    aboveOk = false;
                    below2Ok = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below2 == oMoves[i1]) {
                            below2Ok = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                if (!templateFound) {
                    belowOk = true;
                    below2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below2 == xMoves[i1]) {
                            below2Ok = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                if (!templateFound) {
                    leftOk = true;
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    rightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            rightOk = true;
                            break;
                        }
                    }
                    aboveOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (ml == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Ok && aboveOk
                            && below3Ok && above2Ok;
                }

                // A local is used for below2, so below2Ok keeps its earlier value and only this
                // conjunction reads the new condition.
                if (!templateFound) {
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    boolean below2Clear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below2 == oMoves[i1]) {
                            below2Clear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && below2Clear && aboveOk
                            && below3Ok && above2Ok;
                }

                // Last template: below must be free of O and below2 must hold an X, again checked
                // through locals.
                if (!templateFound) {
                    boolean below2X = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below2 == xMoves[i1]) {
                            below2X = true;
                            break;
                        }
                    }
                    boolean belowClear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowClear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowClear && below2X && aboveOk
                            && below3Ok && above2Ok;
                }
                // ref is set whenever the X is in range, even if no template matched.
                // templateFound decides whether it is used.
                ref = ix;
            }
            // A matched template is not enough: the move is taken only when isCellFree(ref) holds.
            // Otherwise the search moves on to the next X.
            if (templateFound && isCellFree(ref)) {
                move = ref;
                return true;
            }
        }
        // No X produced a usable candidate, so move keeps its previous value.
        return false;
    }

    /**
     * Same search as {@link #findForkMove5()} for X moves in columns 0-4 of the rows starting
     * at 31..71, with the template reaching two rows above and one row below.
     */
    public boolean findDoubleThreatMove() {
        // As in findForkMove5, these outlive each iteration, so an out-of-range X re-tests the
        // previous candidate.
        int ref = 0;
        boolean templateFound = false;
        for (int i = 0; i <= xLastIndex; i++) { // Find any move made from an X
            int ix = xMoves[i];
            boolean hasX = false;
            // This accepts an X at 31-35, 41-45, 51-55, 61-65 or 71-75.
            for (int set = 31; set <= 71; set += 10) { // locate the cell referenced
                for (int offset = 0; offset <= 4; offset++) {
                    if (ix == set + offset) {
                        hasX = true;
                        break;
                    }
                }
                if (hasX) break;
            }
            if (hasX) {
                // Worked example for an X at 33: ml=32, mr=34, ix becomes 34, mr2=35, below=43,
                // below2=52, above=25, above2=16, above3=7. mr again equals the incremented ix,
                // and ml and mr must be computed before ix++.
                int ml = ix - 1;
                int mr = ml + 2;
                ix++;
                int mr2 = mr + 1;
                int below = ix + 9;
                int above = ix - 9;
                int above2 = above - 9;
                int below2 = below + 9;
                int above3 = above2 - 9;

                // Each flag holds the condition of one template slot; later templates reassign them
                boolean leftOk = false;
                // Base template: X at ml, mr, below and above, and no O at ix, mr2, above2, below2
                // or above3.
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (ml == xMoves[i1]) {
                        leftOk = true;
                        break;
                    }
                }
                boolean rightOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (mr == xMoves[i1]) {
                        rightOk = true;
                        break;
                    }
                }
                boolean cellOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (ix == oMoves[i1]) {
                        cellOk = false;
                        break;
                    }
                }
                boolean farRightOk = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (mr2 == oMoves[i1]) {
                        farRightOk = false;
                        break;
                    }
                }
                boolean belowOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (below == xMoves[i1]) {
                        belowOk = true;
                        break;
                    }
                }
                boolean aboveOk = false;
                for (int i1 = 0; i1 <= xLastIndex; i1++) {
                    if (above == xMoves[i1]) {
                        aboveOk = true;
                        break;
                    }
                }
                boolean above2Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above2 == oMoves[i1]) {
                        above2Ok = false;
                        break;
                    }
                }
                boolean below2Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (below2 == oMoves[i1]) {
                        below2Ok = false;
                        break;
                    }
                }
                boolean above3Ok = true;
                for (int i1 = 0; i1 <= oLastIndex; i1++) {
                    if (above3 == oMoves[i1]) {
                        above3Ok = false;
                        break;
                    }
                }

                // The same ordering rule applies: later blocks reuse the flags left by earlier
                // ones, so reordering them changes the templates.
                templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                        && below2Ok && above3Ok;

                // Second template: above is left out of the conjunction and above2 must hold an X.
                if (!templateFound) {
                    aboveOk = true;
                    above2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above2 == xMoves[i1]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && above2Ok && below2Ok
                            && above3Ok;
                }

                // Third template: below must be free of O and above must hold an X. above2 keeps
                // the X requirement from the second template.
                if (!templateFound) {
                    belowOk = true;
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                // Fourth template: mr must be free of O, mr2 and below must hold an X, and above2
                // must be free of O.
                if (!templateFound) {
                    above2Ok = true;
                    rightOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (mr == oMoves[i1]) {
                            rightOk = false;
                            break;
                        }
                    }
                    farRightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (mr2 == xMoves[i1]) {
                            farRightOk = true;
                            break;
                        }
                    }
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above2 == oMoves[i1]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                // Fifth template: above must be free of O and above2 must hold an X.
                if (!templateFound) {
                    above2Ok = false;
                    aboveOk = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveOk = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above2 == xMoves[i1]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                if (!templateFound) {
                    belowOk = true;
                    aboveOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveOk = true;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                if (!templateFound) {
                    leftOk = true;
                    belowOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            belowOk = true;
                            break;
                        }
                    }
                    rightOk = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (below == xMoves[i1]) {
                            rightOk = true;
                            break;
                        }
                    }
                    above2Ok = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above2 == oMoves[i1]) {
                            above2Ok = false;
                            break;
                        }
                    }
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (ml == oMoves[i1]) {
                            leftOk = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveOk && above2Ok
                            && below2Ok && above3Ok;
                }

                // A local is used for above, so aboveOk keeps its earlier value for the last
                // template.
                if (!templateFound) {
                    above2Ok = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above2 == xMoves[i1]) {
                            above2Ok = true;
                            break;
                        }
                    }
                    boolean aboveClear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (above == oMoves[i1]) {
                            aboveClear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowOk && aboveClear && above2Ok
                            && below2Ok && above3Ok;
                }

                // Last template: below must be free of O and above must hold an X, checked through
                // locals.
                if (!templateFound) {
                    boolean aboveX = false;
                    for (int i1 = 0; i1 <= xLastIndex; i1++) {
                        if (above == xMoves[i1]) {
                            aboveX = true;
                            break;
                        }
                    }
                    boolean belowClear = true;
                    for (int i1 = 0; i1 <= oLastIndex; i1++) {
                        if (below == oMoves[i1]) {
                            belowClear = false;
                            break;
                        }
                    }
                    templateFound = leftOk && rightOk && cellOk && farRightOk && belowClear && aboveX && above2Ok
                            && below2Ok && above3Ok;
                }
                ref = ix;
            }
            // The candidate is taken only when isCellFree(ref) also holds. Otherwise the next X is
            // tried.
            if (templateFound && isCellFree(ref)) {
                move = ref;
                return true;
            }
        }
        return false;
    }

	// Looks for a pattern around one of my stones in the side rows; "Ok" flags mean the cell
	// holds my stone (xMoves) or is not taken by the opponent (oMoves), depending on the check.
	public boolean findSideThreat(){
		// found and candidate live outside the loop, so a stone outside the zone keeps the values
		// the last in-zone stone left, and the check at the bottom runs on them again.
		int candidate = 0;
		boolean found = false;
		for( int x = 0; x <= xLastIndex; ++x )  {
			int stone = xMoves[ x ];
			boolean inZone = false;
			//make sure my stone is in rows 41..81, columns 0..3
			for( int row = 41; row <= 81; row += 10) {
				for( int column = 0; column <= 3; ++column){
					if(stone == (row + column)){
						inZone = true;
						break;
					}
				}
				// The inner break only leaves the column loop; this one ends the row scan.
				if(inZone){
					break;
				}
			}
			// The zone is 41..44, 51..54, 61..64, 71..74 and 81..84.
			if(inZone){
				// Worked example: 52 gives prev 51, next 53, stone 53, afterNext 54, diagOne 44,
				// diagTwo 35, diagThree 26, diagFour 17 and diagBack 62.
				int prev = stone - 1;
				int next = prev + 2;
				// next is computed before this increment, so next and stone end up as the same
				// cell, one to the right of the original stone.
				stone++;
				int afterNext = next + 1;
				int diagOne = stone - 9;
				int diagTwo = diagOne - 9;
				int diagThree = diagTwo - 9;
				int diagBack = stone + 9;
				int diagFour = diagThree - 9;
				// Flags checked against xMoves start false and need my stone there; flags checked
				// against oMoves start true and fail only on an opponent stone, so an empty cell
				// passes them.
				boolean prevOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( prev == xMoves[ y ]){
						prevOk = true; break;
					}
				}
				boolean nextOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( next == xMoves[ y ]){
						nextOk = true; break;
					}
				}
				boolean stoneOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( stone == oMoves[ y ]){
						stoneOk = false; break;
					}
				}
				boolean afterNextOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( afterNext == oMoves[ y ]){
						afterNextOk = false; break;
					}
				}
				boolean diagOneOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( diagOne == xMoves[ y ]){
						diagOneOk = true; break;
					}
				}
				boolean diagTwoOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( diagTwo == xMoves[ y ]){
						diagTwoOk = true; break;
					}
				}
				boolean diagThreeOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( diagThree == oMoves[ y ]){
						diagThreeOk = false; break;
					}
				}
				boolean diagBackOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( diagBack == oMoves[ y ]){
						diagBackOk = false; break;
					}
				}
				boolean diagFourOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( diagFour == oMoves[ y ]){
						diagFourOk = false; break;
					}
				}
				found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoOk && diagThreeOk
						&& diagBackOk && diagFourOk;
				// Each fallback pass resets only some flags and inherits the rest from the passes
				// before it, so reordering or dropping a pass changes what later passes test.
				if( !found ){
					diagTwoOk = true;
					diagThreeOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagThree == xMoves[ y ]){
							diagThreeOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagTwo == oMoves[ y ]){
							prevOk = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagThreeOk && diagBackOk
							&& diagFourOk;
				}
				if( !found ){
					diagOneOk = true;
					diagTwoOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagTwo == xMoves[ y ]){
							diagTwoOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagOne == oMoves[ y ]){
							diagOneOk = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoOk && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				if( !found ){
					diagThreeOk = true;
					nextOk = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( next == oMoves[ y ]){
							nextOk = false; break;
						}
					}
					afterNextOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( afterNext == xMoves[ y ]){
							afterNextOk = true; break;
						}
					}
					diagOneOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagOne == xMoves[ y ]){
							diagOneOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagThree == oMoves[ y ]){
							diagThreeOk = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoOk && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				if( !found ){
					diagThreeOk = false;
					diagTwoOk = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagTwo == oMoves[ y ]){
							diagTwoOk = false; break;
						}
					}
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagThree == xMoves[ y ]){
							diagThreeOk = true; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoOk && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				if( !found ){
					diagOneOk = true;
					diagTwoOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagTwo == xMoves[ y ]){
							diagTwoOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagOne == oMoves[ y ]){
							diagOneOk = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoOk && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				if( !found ){
					prevOk = true;
					diagOneOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagOne == xMoves[ y ]){
							diagOneOk = true; break;
						}
					}
					nextOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagOne == xMoves[ y ]){
							nextOk = true; break;
						}
					}
					diagThreeOk = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagThree == oMoves[ y ]){
							diagThreeOk = false; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( prev == oMoves[ y ]){
							prevOk = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoOk && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				if( !found ){
					diagThreeOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagThree == xMoves[ y ]){
							diagThreeOk = true; break;
						}
					}
					boolean diagTwoFree = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagTwo == oMoves[ y ]){
							diagTwoFree = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneOk && diagTwoFree && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				if( !found ){
					boolean diagTwoMine = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( diagTwo == xMoves[ y ]){
							diagTwoMine = true; break;
						}
					}
					boolean diagOneFree = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( diagOne == oMoves[ y ]){
							diagOneFree = false; break;
						}
					}
					found = prevOk && nextOk && stoneOk && afterNextOk && diagOneFree && diagTwoMine && diagThreeOk
							&& diagBackOk && diagFourOk;
				}
				// Set even when no pass matched; it is used only while found is true.
				candidate = stone;
			}
			// If isCellFree rejects the cell, the search moves on to the next stone.
			if( found && isCellFree(candidate)) {
				move = candidate;
				return true;
			}
		}
		return false;
	}

	// Same search around one of my stones in the center rows.
	public boolean findCenterThreat(){
		int candidate = 0;
		boolean found = false;
		for( int x = 0; x <= xLastIndex; ++x )  {
			int stone = xMoves[ x ];
			boolean inZone = false;
			//make sure my stone is in rows 13..53, columns 0..4
			for( int row = 13; row <= 53; row += 10) {
				for( int column = 0; column <= 4; ++column){
					if(stone == (row + column)){
						inZone = true;
						break;
					}
				}
				if(inZone){
					break;
				}
			}
			// The zone is 13..17, 23..27, 33..37, 43..47 and 53..57.
			if(inZone){
				// Worked example: 24 gives prevPrev 22, prev 23, stone 25, next 26, up 16, downOne
				// 34, downTwo 43, downThree 52 and downFour 61.
				int prev = stone - 1;
				int prevPrev = prev - 1;
				// prev and prevPrev are measured from the original cell; every cell after this
				// line is measured from the one to its right.
				stone++;
				int next = stone + 1;
				int downOne = stone + 9;
				int downTwo = downOne + 9;
				int downThree = downTwo + 9;
				int downFour = downThree + 9;
				int up = stone - 9;
				// As above: xMoves checks start false and need my stone, and oMoves checks start
				// true and fail only on an opponent stone.
				boolean prevOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( prev == xMoves[ y ]){
						prevOk = true; break;
					}
				}
				boolean prevPrevOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( prevPrev == xMoves[ y ]){
						prevPrevOk = true; break;
					}
				}
				boolean stoneOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( stone == oMoves[ y ]){
						stoneOk = false; break;
					}
				}
				boolean nextOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( next == oMoves[ y ]){
						nextOk = false; break;
					}
				}
				boolean downOneOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( downOne == xMoves[ y ]){
						downOneOk = true; break;
					}
				}
				boolean downTwoOk = false;
				for( int y = 0; y <= xLastIndex; ++y ){
					if( downTwo == xMoves[ y ]){
						downTwoOk = true; break;
					}
				}
				boolean downThreeOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( downThree == oMoves[ y ]){
						downThreeOk = false; break;
					}
				}
				boolean downFourOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( downFour == oMoves[ y ]){
						downFourOk = false; break;
					}
				}
				boolean upOk = true;
				for( int y = 0; y <= oLastIndex; ++y ){
					if( up == oMoves[ y ]){
						upOk = false; break;
					}
				}
				found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoOk && downThreeOk
						&& downFourOk && upOk;
				// The fallback passes share and inherit flags in order, just as in findSideThreat.
				if( !found ){
					downTwoOk = true;
					downThreeOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downThree == xMoves[ y ]){
							downThreeOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downTwo == oMoves[ y ]){
							prevOk = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downThreeOk && downFourOk
							&& upOk;
				}
				if( !found ){
					downOneOk = true;
					downTwoOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downTwo == xMoves[ y ]){
							downTwoOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downOne == oMoves[ y ]){
							downOneOk = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoOk && downThreeOk
							&& downFourOk && upOk;
				}
				if( !found ){
					downThreeOk = true;
					prevPrevOk = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( prevPrev == oMoves[ y ]){
							prevPrevOk = false; break;
						}
					}
					nextOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( next == xMoves[ y ]){
							nextOk = true; break;
						}
					}
					downOneOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downOne == xMoves[ y ]){
							downOneOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downThree == oMoves[ y ]){
							downThreeOk = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoOk && downThreeOk
							&& downFourOk && upOk;
				}
				if( !found ){
					downThreeOk = false;
					downTwoOk = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downTwo == oMoves[ y ]){
							downTwoOk = false; break;
						}
					}
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downThree == xMoves[ y ]){
							downThreeOk = true; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoOk && downThreeOk
							&& downFourOk && upOk;
				}
				if( !found ){
					downOneOk = true;
					downTwoOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downTwo == xMoves[ y ]){
							downTwoOk = true; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downOne == oMoves[ y ]){
							downOneOk = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoOk && downThreeOk
							&& downFourOk && upOk;
				}
				if( !found ){
					prevOk = true;
					downOneOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downOne == xMoves[ y ]){
							downOneOk = true; break;
						}
					}
					prevPrevOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downOne == xMoves[ y ]){
							prevPrevOk = true; break;
						}
					}
					downThreeOk = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downThree == oMoves[ y ]){
							downThreeOk = false; break;
						}
					}
					for( int y = 0; y <= oLastIndex; ++y ){
						if( prev == oMoves[ y ]){
							prevOk = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoOk && downThreeOk
							&& downFourOk && upOk;
				}
				if( !found ){
					downThreeOk = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downThree == xMoves[ y ]){
							downThreeOk = true; break;
						}
					}
					boolean downTwoFree = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downTwo == oMoves[ y ]){
							downTwoFree = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneOk && downTwoFree && downThreeOk
							&& downFourOk && upOk;
				}
				if( !found ){
					boolean downTwoMine = false;
					for( int y = 0; y <= xLastIndex; ++y ){
						if( downTwo == xMoves[ y ]){
							downTwoMine = true; break;
						}
					}
					boolean downOneFree = true;
					for( int y = 0; y <= oLastIndex; ++y ){
						if( downOne == oMoves[ y ]){
							downOneFree = false; break;
						}
					}
					found = prevOk && prevPrevOk && stoneOk && nextOk && downOneFree && downTwoMine && downThreeOk
							&& downFourOk && upOk;
				}
				// Set even when no pass matched; it is used only while found is true.
				candidate = stone;
			}
			if( found && isCellFree(candidate)) {
				move = candidate;
				return true;
			}
		}
		return false;
	}

    // Looks for an x move inside the inner board whose neighbourhood fits one of several
    // x/o layouts; if one fits and the cell right of it is free, that cell becomes the move.
    public boolean findCrossMove() {
        // moveMarker is read only when everythingMatch is true, and both are set for each x inside
        // the area. The first x in xMoves order whose layout fits and whose target is free wins.
        int moveMarker = 0;
        boolean everythingMatch = false;

        // check every x move
        for (int i = 0; i <= xLastIndex; i++) {
            int xCell = xMoves[i];
            boolean border = false;

            // The area is cells 22-26, 32-36 up to 62-66, five groups of five. Despite its name,
            // border is true when xCell lies inside this area.
            for (int start = 22; start <= 62; start += 10) {
                for (int j = 0; j <= 4; j++) {
                    if (xCell == start + j) {
                        border = true;
                        break;
                    }
                }
                if (border) break;
            }

            if (border) {
                // horizontal hit
                int matchDecentPosition = xCell-1;
                // Worked example for xCell 33: matchDecent 32, matchBad 31, test 34, testBad 35,
                // diagonal1 43, diagonal2 52, diagonal3 25, diagonal4 16, diagonal5 61. Near the
                // edge, xCell 22 gives diagonal4 = 5 and xCell 66 gives diagonal5 = 94; such cells
                // only fail to match.
                int matchBadPosition = matchDecentPosition-1;
                int testPosition = xCell+1;
                int testBadPosition = testPosition+1;
                int diagonalPosition1 = testPosition+9;
                int diagonalPosition2 = diagonalPosition1+9;
                int diagonalPosition3 = testPosition-9;
                int diagonalPosition4 = diagonalPosition3-9;
                int diagonalPosition5 = diagonalPosition2+9;

                // Hit and match flags start false and turn true when the cell holds an x. Test
                // flags start true and turn false when the cell holds an o. So an empty cell fails
                // a hit but passes a test.
                boolean matchDecent = false;
                boolean matchBad = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchDecentPosition == xMoves[j]) {
                        matchDecent = true;
                        break;
                    }
                }

                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchBadPosition == xMoves[j]) {
                        matchBad = true;
                        break;
                    }
                }

                boolean testDecent = true;
                boolean testBad = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (testPosition == oMoves[j]) {
                        testDecent = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (testBadPosition == oMoves[j]) {
                        testBad = false;
                        break;
                    }
                }

                // diagonal hits
                boolean diagonalHit1 = false;
                boolean diagonalHit2 = false;
                boolean diagonalTest1 = true;
                boolean diagonalTest2 = true;
                boolean diagonalTest3 = true;

                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition1 == xMoves[j]) {
                        diagonalHit1 = true;
                        break;
                    }
                }
                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition2 == xMoves[j]) {
                        diagonalHit2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition3 == oMoves[j]) {
                        diagonalTest1 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition4 == oMoves[j]) {
                        diagonalTest2 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition5 == oMoves[j]) {
                        diagonalTest3 = false;
                        break;
                    }
                }

                // The first layout needs x at both cells to the left, no o at the two cells to the
                // right, x at diagonal1 and diagonal2, and no o at diagonal3 to 5.
                if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                    everythingMatch = true;
                } else {
                    everythingMatch = false;
                }

                // Each fallback layout below edits only some flags and keeps the rest from the
                // layout before it. The order of these blocks therefore matters: moving or
                // removing one changes what every later one checks.
                if (!everythingMatch) {
                    // diagonalHit2 is left out of the check in this layout. Forcing it true only
                    // affects the later layouts, which all read it. diagonalTest1 now requires an
                    // x at diagonalPosition3.
                    diagonalHit2 = true;
                    diagonalTest1 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    // An o at diagonalPosition2 clears matchDecent. It stays cleared through the
                    // next four layouts, until the layout at 262 sets it again.
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }
                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Swaps the diagonal roles: diagonal1 must now be free of o and diagonal2 must
                    // hold an x. diagonalTest1 keeps its value from the layout before, an x at
                    // diagonalPosition3.
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Both sides of the row flip meaning. matchBad now needs no o at
                    // matchBadPosition, and testBad needs an x at testBadPosition. diagonal1 needs
                    // an x again and diagonal3 needs no o. diagonalHit2 is carried over.
                    diagonalTest1 = true;
                    matchBad = true;
                    testBad = false;
                    diagonalHit1 = false;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchBadPosition == oMoves[j]) {
                            matchBad = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (testBadPosition == xMoves[j]) {
                            testBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // diagonal2 now needs no o and diagonal3 needs an x. The row and diagonal1
                    // conditions from the layout before stay in force.
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Same check as at 147, now combined with the row conditions set at 172.
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // matchDecent is set again, now requiring no o at matchDecentPosition.
                    // matchBad is taken from an x at diagonalPosition1, the same cell diagonalHit1
                    // reads, so in this layout the two flags always agree.
                    matchDecent = true;
                    diagonalHit1 = false;
                    matchBad = false;
                    diagonalTest1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            matchBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchDecentPosition == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Repeats the pair of changes made at 213, now on top of the row and diagonal1
                    // conditions from 263.
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Repeats the change made at 238; this is the last layout tried.
                    diagonalHit2 = false;
                    diagonalHit1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                // Set for every x inside the area, whether it matched or not. It is used only when
                // the last check above left everythingMatch true.
                moveMarker = testPosition;
            }

            if (everythingMatch) {
                // A fitting layout whose target is not free is passed over, and the search goes on
                // with the next x.
                if (isCellFree(moveMarker)) {
                    move = moveMarker;
                    return true;
                }
            }
        }
        return false;
    }

    // Same search as findCrossMove on a smaller inner area, with the diagonals shifted.
    public boolean findOffsetCrossMove() {
        // Same selection rule as findCrossMove: the first x in xMoves order whose layout fits and
        // whose target is free.
        int moveMarker = 0;
        boolean everythingMatch = false;

        // check every x move
        for (int i = 0; i <= xLastIndex; i++) {
            int xCell = xMoves[i];
            boolean border = false;

            // The area is cells 32-35, 42-45 up to 72-75, five groups of four. It starts one group
            // later and is one cell narrower than in findCrossMove.
            for (int start = 32; start <= 72; start += 10) {
                for (int j = 0; j <= 3; j++) {
                    if (xCell == start + j) {
                        border = true;
                        break;
                    }
                }
                if (border) break;
            }

            if (border) {
                int matchDecentPosition = xCell-1;
                // Worked example for xCell 33: matchDecent 32, matchBad 31, testX 34, testBad 35,
                // diagonal1 43, diagonal2 25, diagonal3 16, diagonal4 7, diagonal5 52. Diagonals 2
                // to 4 run the opposite way from findCrossMove. xCell 32 gives diagonal4 = 6,
                // which only fails to match.
                int matchBadPosition = matchDecentPosition-1;
                int testX = xCell+1;
                int testBadPosition = testX+1;
                int diagonalPosition1 = testX+9;
                int diagonalPosition2 = testX-9;
                int diagonalPosition3 = diagonalPosition2-9;
                int diagonalPosition4 = diagonalPosition3-9;
                int diagonalPosition5 = diagonalPosition1+9;

                // Same flag convention as in findCrossMove: hits need an x, tests fail on an o,
                // and an empty cell fails a hit but passes a test.
                boolean matchDecent = false;
                boolean matchBad = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchDecentPosition == xMoves[j]) {
                        matchDecent = true;
                        break;
                    }
                }

                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchBadPosition == xMoves[j]) {
                        matchBad = true;
                        break;
                    }
                }

                boolean testDecent = true;
                boolean testBad = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (testX == oMoves[j]) {
                        testDecent = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (testBadPosition == oMoves[j]) {
                        testBad = false;
                        break;
                    }
                }

                // diagonal hits
                boolean diagonalHit1 = false;
                boolean diagonalHit2 = false;
                boolean diagonalTest1 = true;
                boolean diagonalTest2 = true;
                boolean diagonalTest3 = true;

                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition1 == xMoves[j]) {
                        diagonalHit1 = true;
                        break;
                    }
                }
                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition2 == xMoves[j]) {
                        diagonalHit2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition3 == oMoves[j]) {
                        diagonalTest1 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition4 == oMoves[j]) {
                        diagonalTest2 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition5 == oMoves[j]) {
                        diagonalTest3 = false;
                        break;
                    }
                }

                // The layout sequence and the way flags carry over below follow findCrossMove step
                // for step. The two methods differ only in the area and in the cells the diagonal
                // names point to.
                if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                    everythingMatch = true;
                } else {
                    everythingMatch = false;
                }

                if (!everythingMatch) {
                    // diagonalHit2 is not read in this check and only matters for later layouts.
                    // diagonalTest1 now requires an x at diagonalPosition3.
                    diagonalHit2 = true;
                    diagonalTest1 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    // As in findCrossMove, an o at diagonalPosition2 clears matchDecent until the
                    // layout at 615 sets it again.
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }
                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // matchBad now needs no o at matchBadPosition and testBad needs an x at
                    // testBadPosition. Later layouts keep these row conditions.
                    diagonalTest1 = true;
                    matchBad = true;
                    testBad = false;
                    diagonalHit1 = false;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchBadPosition == oMoves[j]) {
                            matchBad = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (testBadPosition == xMoves[j]) {
                            testBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // matchDecent is set again, now requiring no o at matchDecentPosition.
                    // matchBad reads the same cell as diagonalHit1, so the two agree in this
                    // layout.
                    matchDecent = true;
                    diagonalHit1 = false;
                    matchBad = false;
                    diagonalTest1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            matchBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchDecentPosition == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalHit2 = false;
                    diagonalHit1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                // Set for every x inside the area. It is used only when the final check left
                // everythingMatch true.
                moveMarker = testX;
            }

            if (everythingMatch) {
                if (isCellFree(moveMarker)) {
                    move = moveMarker;
                    return true;
                }
            }
        }
        return false;
    }

    // For each X move in cells 42-44, 52-54, ..., 82-84 checks a set of X and O patterns around it;
    // when one matches, the cell right of that X move is taken if it is free.
    public boolean findForkMove7() {
        int winningMove = 0;
        boolean isFound = false;
        // X moves are tried in array order, and the first candidate whose pattern matches and
        // whose cell isCellFree accepts wins.
        for (int i = 0; i <= xLastIndex; i++) {
            int x0 = xMoves[i];
            boolean isInCorner = false;
            for (int rowStart = 42; rowStart <= 82; rowStart += 10) {
                for (int offset = 0; offset <= 2; offset++) {
                    if (x0 == rowStart + offset) {
                        isInCorner = true;
                        break;
                    }
                }
                if (isInCorner) {
                    break;
                }
            }
            if (isInCorner) {
                int x0m1 = x0 - 1;
                int x0m2 = x0m1 - 1;
                // Order matters here. x0m1 and x0m2 are taken from the X move itself, and only
                // then does x0 become the target one cell right. Every offset below is relative to
                // the target. For an X at 52: x0m1=51, x0m2=50, target 53, x0R=54, x0Above1=44,
                // x0Above2=35, x0Above3=26, x0Above4=17, x0D=62.
                x0++;
                int x0R = x0 + 1;
                int x0Above1 = x0 - 9;
                int x0Above2 = x0Above1 - 9;
                int x0Above3 = x0Above2 - 9;
                int x0D = x0 + 9;
                int x0Above4 = x0Above3 - 9;

                boolean isXm1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m1 == xMoves[k]) {
                        isXm1 = true;
                        break;
                    }
                }

                boolean isXm2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m2 == xMoves[k]) {
                        isXm2 = true;
                        break;
                    }
                }

                // The isO flags are true when the cell is not an O move, so an empty or X cell
                // passes. The isX flags need an actual X move.
                boolean isO1 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0 == oMoves[k]) {
                        isO1 = false;
                        break;
                    }
                }

                boolean isO2 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0R == oMoves[k]) {
                        isO2 = false;
                        break;
                    }
                }

                boolean isX1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above1 == xMoves[k]) {
                        isX1 = true;
                        break;
                    }
                }

                boolean isX2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above2 == xMoves[k]) {
                        isX2 = true;
                        break;
                    }
                }

                boolean isO3 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above3 == oMoves[k]) {
                        isO3 = false;
                        break;
                    }
                }

                boolean isO4 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0D == oMoves[k]) {
                        isO4 = false;
                        break;
                    }
                }

                boolean isO5 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above4 == oMoves[k]) {
                        isO5 = false;
                        break;
                    }
                }

                // This is the base pattern. X sits on x0m2, x0m1 and the two nearest diagonal
                // cells. The target, x0R, x0D, x0Above3 and x0Above4 hold no O.
                isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;

                // The fallbacks below mutate the shared flags and never reset them, so each one
                // inherits whatever earlier ones left behind. Here isO3 is reused to mean x0Above3
                // is X. isX2 is dropped from the test. An O on x0Above2 clears isXm1, which stays
                // cleared for every later fallback.
                if (!isFound) {
                    isX2 = true;
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isO3 && isO4 && isO5;
                }
                // Requires x0Above1 to be free of O and x0Above2 to be X. isO3 still carries
                // "x0Above3 is X" from the step before.
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // Requires x0m2 to be free of O, x0R to be X, x0Above1 to be X and x0Above3 to be
                // free of O. isX2 keeps "x0Above2 is X" from the step before.
                if (!isFound) {
                    isO3 = true;
                    isXm2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m2 == oMoves[k]) {
                            isXm2 = false;
                            break;
                        }
                    }
                    isO2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0R == xMoves[k]) {
                            isO2 = true;
                            break;
                        }
                    }
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // Requires x0Above3 to be X and x0Above2 to be free of O, with x0R still needing X
                // from the step before.
                if (!isFound) {
                    isO3 = false;
                    isX2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isX2 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // Same tests as the second fallback, but now combined with the relaxed x0m2 and
                // the x0R flags from later steps.
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // isXm1 is rebuilt as "x0m1 is not O". isXm2 is read from x0Above1, the same cell
                // as isX1, so both need x0Above1 to be X.
                if (!isFound) {
                    isXm1 = true;
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    isXm2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isXm2 = true;
                            break;
                        }
                    }
                    isO3 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m1 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // isX2 is left out. It needs x0Above3 to be X and x0Above2 to be free of O.
                if (!isFound) {
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    boolean isOAbove2Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isOAbove2Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isOAbove2Free && isO3 && isO4 && isO5;
                }
                // Pairs x0Above2 being X with x0Above1 being free of O. isO3 keeps "x0Above3 is X"
                // from the step before.
                if (!isFound) {
                    boolean isXAbove2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isXAbove2 = true;
                            break;
                        }
                    }
                    boolean isOAbove1Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isOAbove1Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isOAbove1Free && isXAbove2 && isO3 && isO4 && isO5;
                }
                // Set whether or not a pattern matched. Only the isFound check below decides if it
                // is used.
                winningMove = x0;
            }
            // isFound and winningMove survive into the next iteration. An X move outside the range
            // therefore re-tests the previous candidate, which already failed isCellFree or did
            // not match.
            if (isFound && isCellFree(winningMove)) {
                move = winningMove;
                return true;
            }
        }
        return false;
    }

    // Same checks as findForkMove7 for X moves in cells 42-43, 52-53, ..., 82-83,
    // taking the cell two to the right of the X move.
    public boolean findThreatMove2() {
        int winningMove = 0;
        boolean isFound = false;
        for (int i = 0; i <= xLastIndex; i++) {
            int x0 = xMoves[i];
            boolean isInCorner = false;
            for (int rowStart = 42; rowStart <= 82; rowStart += 10) {
                // Only offsets 0-1 are allowed here, because the target is two cells to the right
                // and must stay at or before the fourth cell of the row (for example 43 gives 45).
                for (int offset = 0; offset <= 1; offset++) {
                    if (x0 == rowStart + offset) {
                        isInCorner = true;
                        break;
                    }
                }
                if (isInCorner) {
                    break;
                }
            }
            if (isInCorner) {
                int x0m1 = x0 - 1;
                int x0m2 = x0m1 - 1;
                // The target is two cells right of the X move, and x0R is the cell between them.
                // The diagonals and x0D are measured from the target. For an X at 52: x0m1=51,
                // x0m2=50, x0R=53, target 54, x0Above1=45, x0Above2=36, x0Above3=27, x0Above4=18,
                // x0D=63.
                winningMove = x0 + 2;
                int x0R = x0 + 1;
                int x0Above1 = winningMove - 9;
                int x0Above2 = x0Above1 - 9;
                int x0Above3 = x0Above2 - 9;
                int x0D = winningMove + 9;
                int x0Above4 = x0Above3 - 9;

                boolean isXm1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m1 == xMoves[k]) {
                        isXm1 = true;
                        break;
                    }
                }

                boolean isXm2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0m2 == xMoves[k]) {
                        isXm2 = true;
                        break;
                    }
                }

                // The target must not already be an O move. isCellFree is checked separately
                // below.
                boolean isO1 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (winningMove == oMoves[k]) {
                        isO1 = false;
                        break;
                    }
                }

                // At first only an O on the middle cell x0R fails. The fourth fallback instead
                // needs an X there.
                boolean isO2 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0R == oMoves[k]) {
                        isO2 = false;
                        break;
                    }
                }

                boolean isX1 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above1 == xMoves[k]) {
                        isX1 = true;
                        break;
                    }
                }

                boolean isX2 = false;
                for (int k = 0; k <= xLastIndex; k++) {
                    if (x0Above2 == xMoves[k]) {
                        isX2 = true;
                        break;
                    }
                }

                boolean isO3 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above3 == oMoves[k]) {
                        isO3 = false;
                        break;
                    }
                }

                boolean isO4 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0D == oMoves[k]) {
                        isO4 = false;
                        break;
                    }
                }

                boolean isO5 = true;
                for (int k = 0; k <= oLastIndex; k++) {
                    if (x0Above4 == oMoves[k]) {
                        isO5 = false;
                        break;
                    }
                }

                // This is the base pattern, with the same flag meanings as in findForkMove7 and
                // offsets taken from the target.
                isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;

                // The same sequence of fallbacks as findForkMove7 follows, with the same
                // carried-over flags. isXm1 cleared by an O on x0Above2 stays false from here on.
                if (!isFound) {
                    isX2 = true;
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isO3 = true;
                    isXm2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m2 == oMoves[k]) {
                            isXm2 = false;
                            break;
                        }
                    }
                    isO2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0R == xMoves[k]) {
                            isO2 = true;
                            break;
                        }
                    }
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isO3 = false;
                    isX2 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isX2 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isX1 = true;
                    isX2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isX2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isX1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                // isXm2 is read from x0Above1 here too, so it needs the same X as isX1.
                if (!isFound) {
                    isXm1 = true;
                    isX1 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isX1 = true;
                            break;
                        }
                    }
                    isXm2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above1 == xMoves[k]) {
                            isXm2 = true;
                            break;
                        }
                    }
                    isO3 = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above3 == oMoves[k]) {
                            isO3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0m1 == oMoves[k]) {
                            isXm1 = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isX2 && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    isO3 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above3 == xMoves[k]) {
                            isO3 = true;
                            break;
                        }
                    }
                    boolean isOAbove2Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above2 == oMoves[k]) {
                            isOAbove2Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isX1 && isOAbove2Free && isO3 && isO4 && isO5;
                }
                if (!isFound) {
                    boolean isXAbove2 = false;
                    for (int k = 0; k <= xLastIndex; k++) {
                        if (x0Above2 == xMoves[k]) {
                            isXAbove2 = true;
                            break;
                        }
                    }
                    boolean isOAbove1Free = true;
                    for (int k = 0; k <= oLastIndex; k++) {
                        if (x0Above1 == oMoves[k]) {
                            isOAbove1Free = false;
                            break;
                        }
                    }
                    isFound = isXm1 && isXm2 && isO1 && isO2 && isOAbove1Free && isXAbove2 && isO3 && isO4 && isO5;
                }
            }
            // winningMove is reassigned only for X moves in range. For other X moves this re-tests
            // the previous candidate together with its stale isFound.
            if (isFound && isCellFree(winningMove)) {
                move = winningMove;
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the Xs in array order and returns true at the first X whose candidate cell (xMove + 2)
     * fits one of the patterns below and passes isCellFree; move then holds that cell. An "X"
     * check only looks for the cell in xMoves, and a "not O" check only looks for its absence from
     * oMoves, so such a cell may be empty or hold an X.
     */
    public boolean findWinningMove() {
        int left, farLeft, right, above, below, farAbove, twoBelow, threeBelow,
                tmpMove = 0;
        boolean xxx1, xxx2, xxx3, xxx4, xxx5, xxx6, xxx7, xxx8, xxx9, win = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int xMove = xMoves[xi];

            boolean inGrid = false;
            // Accepts only X cells 32-34, 42-44, 52-54, 62-64 and 72-74: five rows of three
            // columns.
            for (int i = 32; i <= 72; i += 10) {
                for (int j = 0; j <= 2; j++) {
                    if (xMove == i + j) {
                        inGrid = true;
                        break;
                    }
                }
                if (inGrid) break;
            }

            if (inGrid) {
                //Our X is in play grid
                left = xMove - 1;
                farLeft = left - 1;

                //Candidate cell is two to the right of this X
                tmpMove = xMove + 2;

                // For xMove 32: left 31, farLeft 30, tmpMove 34, right 33, above 43, farAbove 52,
                // below 25, twoBelow 16, threeBelow 7. Numbers outside the accepted range match
                // only if they are stored in the arrays.
                right = xMove + 1;
                above = tmpMove + 9;
                below = tmpMove - 9;
                twoBelow = below - 9;
                farAbove = above + 9;
                threeBelow = twoBelow - 9;

                // First pattern: left, farLeft, above and below must be X; tmpMove, right,
                // twoBelow, farAbove and threeBelow must not be O. Flags xxx1 to xxx9 hold these
                // nine conditions in that order.
                xxx1 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (left == xMoves[i]) {
                        xxx1 = true;
                        break;
                    }
                }

                xxx2 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (farLeft == xMoves[i]) {
                        xxx2 = true;
                        break;
                    }
                }

                xxx3 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (tmpMove == oMoves[i]) {
                        xxx3 = false;
                        break;
                    }
                }

                xxx4 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (right == oMoves[i]) {
                        xxx4 = false;
                        break;
                    }
                }

                xxx5 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (above == xMoves[i]) {
                        xxx5 = true;
                        break;
                    }
                }

                xxx6 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (below == xMoves[i]) {
                        xxx6 = true;
                        break;
                    }
                }

                xxx7 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (twoBelow == oMoves[i]) {
                        xxx7 = false;
                        break;
                    }
                }

                xxx8 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (farAbove == oMoves[i]) {
                        xxx8 = false;
                        break;
                    }
                }

                xxx9 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (threeBelow == oMoves[i]) {
                        xxx9 = false;
                        break;
                    }
                }

                // win holds only when every flag is true.
                if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                    win = false;
                } else {
                    win = true;
                }

                //Try the other patterns until one fits
                if (!win) {
                    // From here on, each block starts from the flags the previous block left. A
                    // block's real condition therefore includes every flag it does not reset, and
                    // moving, removing or inserting a block changes the patterns after it. In this
                    // block below no longer needs an X (xxx6 is left out of the test), and
                    // twoBelow must be an X.
                    xxx6 = true;
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (twoBelow == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // above must now not be O and below must be an X again. twoBelow keeps the X
                    // requirement from the block before.
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // farLeft now only needs to be free of O, and right and above must be X.
                    // twoBelow must not be O, and below keeps its X requirement from the blocks
                    // before.
                    xxx7 = true;
                    xxx2 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farLeft == oMoves[i]) {
                            xxx2 = false;
                            break;
                        }
                    }

                    xxx4 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (right == xMoves[i]) {
                            xxx4 = true;
                            break;
                        }
                    }

                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (twoBelow == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // below must not be O and twoBelow must be an X; every other flag carries
                    // over.
                    xxx7 = false;
                    xxx6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx6 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= xLastIndex; i++) {
                        if (twoBelow == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // left now only needs to be free of O. Resetting xxx1 drops any earlier clear
                    // caused by an O on below. twoBelow must not be O again.
                    xxx1 = true;
                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    xxx2 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx2 = true;
                            break;
                        }
                    }

                    xxx7 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (twoBelow == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (left == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // belowFree takes the place of xxx6 in this test only, so xxx6 keeps its value
                    // for the next block. twoBelow must be an X.
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (twoBelow == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    boolean belowFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            belowFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !belowFree || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // belowMarked and aboveFree take the place of xxx6 and xxx5 in this last test
                    // only.
                    boolean belowMarked = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            belowMarked = true;
                            break;
                        }
                    }

                    boolean aboveFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            aboveFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !aboveFree || !belowMarked || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }
            }

            // Only an X inside the grid sets win and tmpMove. An X outside the grid keeps the
            // previous X's values, so this repeats the previous check on the same cell. The first
            // X has win false and tmpMove 0, so it can never pass here on stale values.
            if (win && isCellFree(tmpMove)) {
                move = tmpMove;
                return true;
            }
        }
        // No X gave a usable cell, and move keeps whatever it held before.
        return false;
    }

    public boolean findAlternateMove() {
        int left, farLeft, right, above, below, farAbove, threeAbove, twoBelow,
            tmpMove = 0;
        boolean xxx1, xxx2, xxx3, xxx4, xxx5, xxx6, xxx7, xxx8, xxx9, win = false;

        for (int xi = 0; xi <= xLastIndex; xi++) {
            int xMove = xMoves[xi];

            boolean inGrid = false;
            // Accepts only X cells 22-25, 32-35, 42-45, 52-55 and 62-65.
            for (int i = 22; i <= 62; i += 10) {
                for (int j = 0; j <= 3; j++) {
                    if (xMove == i + j) {
                        inGrid = true;
                        break;
                    }
                }
                if (inGrid) break;
            }

            if (inGrid) {
                //Our X is in play grid
                left = xMove - 1;
                farLeft = left - 1;

                //Candidate cell is two to the right of this X
                tmpMove = xMove + 2;

                // For xMove 22: left 21, farLeft 20, tmpMove 24, right 23, above 33, farAbove 42,
                // threeAbove 51, below 15, twoBelow 6.
                right = xMove + 1;
                above = tmpMove + 9;
                farAbove = above + 9;
                below = tmpMove - 9;
                threeAbove = farAbove + 9;
                twoBelow = below - 9;

                // First pattern: left, farLeft, above and farAbove must be X; tmpMove, right,
                // below, threeAbove and twoBelow must not be O.
                xxx1 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (left == xMoves[i]) {
                        xxx1 = true;
                        break;
                    }
                }

                xxx2 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (farLeft == xMoves[i]) {
                        xxx2 = true;
                        break;
                    }
                }

                xxx3 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (tmpMove == oMoves[i]) {
                        xxx3 = false;
                        break;
                    }
                }

                xxx4 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (right == oMoves[i]) {
                        xxx4 = false;
                        break;
                    }
                }

                xxx5 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (above == xMoves[i]) {
                        xxx5 = true;
                        break;
                    }
                }

                xxx6 = false;
                for (int i = 0; i <= xLastIndex; i++) {
                    if (farAbove == xMoves[i]) {
                        xxx6 = true;
                        break;
                    }
                }

                xxx7 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (below == oMoves[i]) {
                        xxx7 = false;
                        break;
                    }
                }

                xxx8 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (threeAbove == oMoves[i]) {
                        xxx8 = false;
                        break;
                    }
                }

                xxx9 = true;
                for (int i = 0; i <= oLastIndex; i++) {
                    if (twoBelow == oMoves[i]) {
                        xxx9 = false;
                        break;
                    }
                }

                if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                    win = false;
                } else {
                    win = true;
                }

                //Try the other patterns until one fits
                if (!win) {
                    xxx6 = true;
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farAbove == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (farAbove == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx7 = true;
                    xxx2 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farLeft == oMoves[i]) {
                            xxx2 = false;
                            break;
                        }
                    }

                    xxx4 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (right == xMoves[i]) {
                            xxx4 = true;
                            break;
                        }
                    }

                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx7 = false;
                    xxx6 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farAbove == oMoves[i]) {
                            xxx6 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    xxx5 = true;
                    xxx6 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (farAbove == xMoves[i]) {
                            xxx6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            xxx5 = false;
                            break;
                        }
                    }
                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // left now only needs to be free of O, which drops any earlier clear caused by
                    // farAbove. below must not be O again.
                    xxx1 = true;
                    xxx5 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx5 = true;
                            break;
                        }
                    }

                    xxx2 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (above == xMoves[i]) {
                            xxx2 = true;
                            break;
                        }
                    }

                    xxx7 = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (below == oMoves[i]) {
                            xxx7 = false;
                            break;
                        }
                    }

                    for (int i = 0; i <= oLastIndex; i++) {
                        if (left == oMoves[i]) {
                            xxx1 = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !xxx6 || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // farAboveFree replaces xxx6 in this test only, so xxx6 carries into the next
                    // block.
                    xxx7 = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (below == xMoves[i]) {
                            xxx7 = true;
                            break;
                        }
                    }

                    boolean farAboveFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (farAbove == oMoves[i]) {
                            farAboveFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !xxx5 || !farAboveFree || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }

                if (!win) {
                    // farAboveMarked and aboveFree replace xxx6 and xxx5 in this last test only.
                    boolean farAboveMarked = false;
                    for (int i = 0; i <= xLastIndex; i++) {
                        if (farAbove == xMoves[i]) {
                            farAboveMarked = true;
                            break;
                        }
                    }

                    boolean aboveFree = true;
                    for (int i = 0; i <= oLastIndex; i++) {
                        if (above == oMoves[i]) {
                            aboveFree = false;
                            break;
                        }
                    }

                    if (!xxx1 || !xxx2 || !xxx3 || !xxx4 || !aboveFree || !farAboveMarked || !xxx7 || !xxx8 || !xxx9) {
                        win = false;
                    } else {
                        win = true;
                    }
                }
            }

            // An X outside the grid leaves win and tmpMove from the previous X, so this can
            // re-test the same cell.
            if (win && isCellFree(tmpMove)) {
                move = tmpMove;
                return true;
            }
        }
        return false;
    }

	// For each X move inside the inner board area, checks the cells on its row and on the
	// diagonal through the cell two to its right against several patterns; on a match that
	// cell is played if it is free.
	public boolean findFallbackMove() {
		
		// This is declared outside the loop, so an X move outside the area keeps the previous
		// move's result and center for the final check.
		boolean isMatch = false;
		int center = 0;
		
		for(int i = 0; i <= xLastIndex; i++) {
			boolean inBounds = false;
			inner :
			for(int boundries = 12; boundries <= 52; boundries += 10) {
				for(int cell = 0; cell <= 4; cell++) {
					if(xMoves[i] == boundries + cell) {
						inBounds = true;
						break inner;
					}
				}
			}
						
			if(inBounds) {
				// With rows 10 apart, +1 is one column right and +9 is one row down, one column
				// left. For X at 23: left 22, farLeft 21, right 24, center 25, down 34, farDown
				// 43, down1 52, down2 61, up 16.
				int left = xMoves[i] - 1;
				int farLeft = left - 1;
				center = xMoves[i] + 2;
				int right = xMoves[i] + 1;
				int down = center + 9;
				int farDown = down + 9;
				int down1 = farDown + 9;
				int down2 = down1 + 9;
				int up = center - 9;
				
				// Each flag is 1 when its condition holds, whatever its name says. For example,
				// oDown is 1 when down is X, and oCenter is 1 when center is not O.
				int xLeft = 0, xFarLeft = 0, oCenter = 1, oRight = 1, oDown = 0, oDown1 = 0, oDown2 = 1, oDown3 = 1, oUp = 1;
				
				for(int j = 0; j <= xLastIndex; j++) {
					if(left == xMoves[j]) {
						xLeft = 1;
						break;
					}
				}
				
				for(int j = 0; j <= xLastIndex; j++) {
					if(farLeft == xMoves[j]) {
						xFarLeft = 1;
						break;
					}
				}
	
				for(int j = 0; j <= oLastIndex; j++) {
					if(center == oMoves[j]) {
						oCenter = 0;
						break;
					}
				}
				
				for(int j = 0; j <= oLastIndex; j++) {
					if(right == oMoves[j]) {
						oRight = 0;
						break;
					}
				}
				
				for(int j = 0; j <= xLastIndex; j++) {
					if(down == xMoves[j]) {
						oDown = 1;
						break;
					}
				}
				
				for(int j = 0; j <= xLastIndex; j++) {
					if(farDown == xMoves[j]) {
						oDown1 = 1;
						break;
					}
				}
				
				for(int j = 0; j <= oLastIndex; j++) {
					if(down1 == oMoves[j]) {
						oDown2 = 0;
						break;
					}
				}
				
				for(int j = 0; j <= oLastIndex; j++) {
					if(down2 == oMoves[j]) {
						oDown3 = 0;
						break;
					}
				}

				for(int j = 0; j <= oLastIndex; j++) {
					if(up == oMoves[j]) {
						oUp = 0;
						break;
					}
				}
				
				// Pattern one needs X on left, farLeft, down and farDown, and no O on center,
				// right, down1, down2 or up.
				if( xLeft == 1 && 
					xFarLeft == 1 && 
					oCenter == 1 && 
					oRight == 1 && 
					oDown  == 1 && 
					oDown1 == 1 && 
					oDown2 == 1 && 
					oDown3 == 1 && 
					oUp    == 1 ) {
					isMatch = true;
				} 
				else {
					isMatch = false;
				}	

				// Later patterns recompute only some flags and reuse the rest as the previous
				// pattern left them, so reordering these blocks changes what each one tests.
				if(!isMatch) {
					oDown1 = 1;
					oDown2 = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(down1 == xMoves[j]) {
							oDown2 = 1;
							break;
						}
					}
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(farDown == oMoves[j]) {
							// A zero set here stays in xLeft through the following patterns until
							// xLeft is reset further down.
							xLeft = 0;
							break;
						}
					}

					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}
				
				if(!isMatch) {
					oDown = 1;
					oDown1 = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(farDown == xMoves[j]) {
							oDown1 = 1;
							break;
						}
					}
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(down == oMoves[j]) {
							oDown = 0;
							break;
						}
					}

					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						oDown1 == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}

				if(!isMatch) {
					oDown2 = 1;
					xFarLeft = 1;
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(farLeft == oMoves[j]) {
							xFarLeft = 0;
							break;
						}
					}
					
					oRight = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(right == xMoves[j]) {
							oRight = 1;
							break;
						}
					}
					
					oDown = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(down == xMoves[j]) {
							oDown = 1;
							break;
						}
					}
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(down1 == oMoves[j]) {
							oDown2 = 0;
							break;
						}
					}
					
					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						oDown1 == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}		

				if(!isMatch) {
					oDown2 = 0;
					oDown1 = 1;
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(farDown == oMoves[j]) {
							oDown1 = 0;
							break;
						}
					}
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(down1 == xMoves[j]) {
							oDown2 = 1;
							break;
						}
					}
					
					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						oDown1 == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}		
				
				if(!isMatch) {
					oDown = 1;
					oDown1 = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(farDown == xMoves[j]) {
							oDown1 = 1;
							break;
						}
					}
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(down == oMoves[j]) {
							oDown = 0;
							break;
						}
					}

					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						oDown1 == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}
				
				if(!isMatch) {
					// From here xLeft is 1 when left is not O, no longer when it is X.
					xLeft = 1;
					oDown = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(down == xMoves[j]) {
							oDown = 1;
							break;
						}
					}
					
					xFarLeft = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(down == xMoves[j]) {
							xFarLeft = 1;
							break;
						}
					}
					
					oDown2 = 1;
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(down1 == oMoves[j]) {
							oDown2 = 0;
							break;
						}
					}
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(left == oMoves[j]) {
							xLeft = 0;
							break;
						}
					}

					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						oDown1 == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}
				
				if(!isMatch) {
					oDown2 = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(down1 == xMoves[j]) {
							oDown2 = 1;
							break;
						}
					}
					
					// Local flags leave oDown1 and oDown as the earlier patterns set them.
					int farDownNotO = 1;
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(farDown == oMoves[j]) {
							farDownNotO = 0;
							break;
						}
					}
					
					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						oDown  == 1 && 
						farDownNotO == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}
				
				if(!isMatch) {
					int farDownX = 0;
					
					for(int j = 0; j <= xLastIndex; j++) {
						if(farDown == xMoves[j]) {
							farDownX = 1;
							break;
						}
					}
					
					int downNotO = 1;
					
					for(int j = 0; j <= oLastIndex; j++) {
						if(down == oMoves[j]) {
							downNotO = 0;
							break;
						}
					}
					
					if( xLeft == 1 && 
						xFarLeft == 1 && 
						oCenter == 1 && 
						oRight == 1 && 
						downNotO == 1 && 
						farDownX == 1 && 
						oDown2 == 1 && 
						oDown3 == 1 && 
						oUp    == 1 ) {
						isMatch = true;
					} 
					else {
						isMatch = false;
					}	
				}
			}
			// The first match whose center is free is played. Otherwise the scan moves on to the
			// next X move.
			if(isMatch) {
				if(isCellFree(center)) {
					move = center;
					return true;
				}
			}
		}
		// move is left unchanged.
		return false;
    }
}
