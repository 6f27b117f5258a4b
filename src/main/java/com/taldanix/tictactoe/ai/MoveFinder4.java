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

}
