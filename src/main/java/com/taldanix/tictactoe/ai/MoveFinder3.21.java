package com.taldanix.tictactoe.ai;

/**
 * Finds a move for X on a board whose squares are numbered so that fixed offsets (±9, ±10, ±18)
 * reach related squares. Each finder stores its pick in chosenMove and returns true, or returns
 * false and leaves chosenMove unchanged.
 */
public class MoveFinder3 {

	/**
	 * Written only when a finder returns true.
	 */
	int chosenMove;
    
    int[] xMoves;
    int lastXIndex;	// Last valid index of xMoves array
    int[] oMoves;
    /**
     * Last valid index of oMoves, inclusive like lastXIndex. A value below 0 makes every scan over
     * oMoves run zero times, so each "no O here" test passes.
     */
    int lastOIndex;
    
	/**
	 * Tests each X move in xMoves order and returns on the first one whose pattern matches and
	 * whose nextMove isFree. If lastXIndex is below 0, nothing is scanned and the result is false.
	 */
	public boolean findDoubleThreat2()
	{
        int nextMove = 0;
        boolean lookForThe4Ware = false;
        boolean validPosition = false;
	
        for (int i = 0; i <= lastXIndex; i++) {
        	int nextXFrom = xMoves[i];
    		// validPosition is declared outside the loop, so it must be reset here. Otherwise a
    		// match on an earlier X move would let an out-of-range move through.
    		validPosition = false;
    		// Only X moves on squares 62-67 and 72-77 are considered
    		for (int j = 62; j <= 72; j += 10) {
            	for (int k = 0; k <= 5; k++) {
                    if (nextXFrom == j + k) {
                    	validPosition = true;
                    	// This break leaves only the k loop. The check after it stops the j loop
                    	// as well.
                    	break;
                    }
                }
            	if (validPosition) {
            		break;
            	}
            }
        
        	if (validPosition) {
        		// Worked example for nextXFrom = 62: _d 71, _c 80, _e 53, nextMove 44, _a 34, _b
        		// 24, _f 14, _g 54, _h 4. These values are only compared against the move lists
        		// and never used as indexes, so no bounds check is needed.
        		int _d = nextXFrom + 9;
                int _c = _d + 9;
                int _e = nextXFrom - 9;
                nextMove = nextXFrom - 18;
                int _a = nextMove - 10;
                int _b = _a - 10;
                int _f = _b - 10;
                int _g = nextMove + 10;
                int _h = _f - 10;
                
                // Each scan sets a flag to 1 or 0. Scans over xMoves start at 0 and need X on the
                // square; scans over oMoves start at 1 and need the square free of O.
                int condition1 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_d == xMoves[j]) {
                		condition1 = 1;
                		break;
                	}
                }
                int condition2 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_c == xMoves[j]) {
                		condition2 = 1;
                		break;
                	}
                }
                int condition3 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (nextMove == oMoves[j]) {
                		condition3 = 0;
                		break;
                	}
                }
                int condition4 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_e == oMoves[j]) {
                		condition4 = 0;
                		break;
                	}    	
                }
                int condition5 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_a == xMoves[j]) {
                		condition5 = 1;
                		break;
                	}
                }
                int condition6 = 0;
                for (int j = 0; j <= lastXIndex; j++) {
                	if (_b == xMoves[j]) {
                		condition6 = 1;
                		break;
                	}    	
                }
                int condition7 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_f == oMoves[j]) {
                		condition7 = 0;
                		break;
                	}
                }
                int condition8 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_g == oMoves[j]) {
                		condition8 = 0;
                		break;
                	}
                }
                int condition9 = 1;
                for (int j = 0; j <= lastOIndex; j++) {
                	if (_h == oMoves[j]) {
                		condition9 = 0;
                		break;
                	}
                }
                // Pattern 1: X on _d, _c, _a and _b, with no O on nextMove, _e, _f, _g or _h.
                if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                	lookForThe4Ware = true;
                } else {
                	lookForThe4Ware = false;                
                }
                
                // The following blocks reuse and overwrite condition1 to condition9, so each block
                // tests whatever the earlier blocks left behind. Reordering or removing a block
                // changes what the later ones check.
                if (!lookForThe4Ware) {
                	// Setting condition6 to 1 has no effect on this test. It is here only for the
                	// blocks that follow.
                	condition6 = 1;
                	condition7 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_f == xMoves[j]) {
                    		condition7 = 1;
                    		break;
                    	}
                    }	
                    // This scan only clears condition1, so from now on condition1 means X on _d
                    // and no O on _b.
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_b == oMoves[j]) {
                    		condition1 = 0;
                    		break;
                    	}
                    }
                    // condition6 is left out on purpose. Pattern 2 swaps "X on _b" for "X on _f".
                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	lookForThe4Ware = true;
                    } else {
                    	lookForThe4Ware = false;
                    }
                }
                // Pattern 3: condition5 becomes "no O on _a" and condition6 becomes "X on _b".
                // condition7 is still "X on _f" from pattern 2.
                if (!lookForThe4Ware) {
                	condition5 = 1;
                	condition6 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_b == xMoves[j]) {
                    		condition6 = 1;
                    		break;
                    	}
                    }	
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_a == oMoves[j]) {
                    		condition5 = 0;
                    		break;
                    	}
                    }
                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
                        lookForThe4Ware = true;
                    } else {
                        lookForThe4Ware = false;
                    }
                }
                // Pattern 4 flips several flags. condition2 becomes "no O on _c", condition4 "X on
                // _e", condition5 "X on _a" and condition7 "no O on _f". condition6 stays "X on
                // _b" from pattern 3.
                if (!lookForThe4Ware) {
                    condition7 = 1;
                    condition2 = 1;
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_c == oMoves[j]) {
                    		condition2 = 0;
                    		break;
                    	}
                    }	
                    condition4 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_e == xMoves[j]) {
                    		condition4 = 1;
                    		break;
                    	}
                    }	
                    condition5 = 0;
                    for (int j = 0; j <= lastXIndex; j++) {
                    	if (_a == xMoves[j]) {
                    		condition5 = 1;
                    		break;
                    	}
                    }
                    for (int j = 0; j <= lastOIndex; j++) {
                    	if (_f == oMoves[j]) {
                    		condition7 = 0;
                    		break;
                    	}
                    }
                    
                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
                        lookForThe4Ware = true;
                    } else {
                        lookForThe4Ware = false;
                    }
                }
                // Pattern 5 keeps pattern 4's values but makes condition6 "no O on _b" and
                // condition7 "X on _f".
                if (!lookForThe4Ware) {
                	condition7 = 0;
                	condition6 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_b == oMoves[j]) {
                    		condition6 = 0;
                    		break;
                    	}
                    }
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_f == xMoves[j]) {
                    		condition7 = 1;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	lookForThe4Ware = true;
                    } else {
                    	lookForThe4Ware = false;
                    }
                }
                
                // Pattern 6 is the same pair as pattern 3, but it now runs against condition2 and
                // condition4 as pattern 4 left them.
                if (!lookForThe4Ware) {
                	condition5 = 1;
                	condition6 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_b == xMoves[j]) {
                    		condition6 = 1;
                    		break;
                    	}
                    }
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_a == oMoves[j]) {
                    		condition5 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	lookForThe4Ware = true;
                    } else {
                    	lookForThe4Ware = false;
                    }
                }
                
                // Pattern 7 resets condition1, so it now means only "no O on _d". condition7 goes
                // back to "no O on _f", and condition4 is still "X on _e".
                if (!lookForThe4Ware) {
                	condition1 = 1;
                	condition5 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_a == xMoves[j]) {
                    		condition5 = 1;
                    		break;
                    	}
                    }
                	condition2 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_a == xMoves[j]) {
                    		condition2 = 1;
                    		break;
                    	}
                    }
                	condition7 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_f == oMoves[j]) {
                    		condition7 = 0;
                    		break;
                    	}
                    }
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_d == oMoves[j]) {
                    		condition1 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                   		lookForThe4Ware = true;
                    } else {
                    	lookForThe4Ware = false;
                    }
                }
                
                // Pattern 8 uses altCondition6 so that condition6 keeps the "X on _b" value from
                // pattern 6 for the last block.
                if (!lookForThe4Ware) {
                	condition7 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_f == xMoves[j]) {
                    		condition7 = 1;
                    		break;
                    	}
                    }
                	// Checked apart, condition6 itself stays unchanged
                	int altCondition6 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_b == oMoves[j]) {
                    		altCondition6 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && condition5 == 1 && altCondition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	lookForThe4Ware = true;
                    } else {
                    	lookForThe4Ware = false;
                    }
                }
                
                // In pattern 9, condition7 is "X on _f" as pattern 8 left it.
                if (!lookForThe4Ware) {
                	// Checked apart, condition5 and condition6 themselves stay unchanged
                	int altCondition6 = 0;
                	for (int j = 0; j <= lastXIndex; j++) {
                		if (_b == xMoves[j]) {
                    		altCondition6 = 1;
                    		break;
                    	}
                    }
                	int altCondition5 = 1;
                	for (int j = 0; j <= lastOIndex; j++) {
                		if (_a == oMoves[j]) {
                    		altCondition5 = 0;
                    		break;
                    	}
                    }
                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
                    	condition4 == 1 && altCondition5 == 1 && altCondition6 == 1 &&
                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
                    	lookForThe4Ware = true;
                    } else {
                    	lookForThe4Ware = false;
                    }
                }
        	}
        	
        	// If no pattern matched, or nextMove is taken, the scan goes on with the next X move.
        	if (lookForThe4Ware) {
        		if (isFree(nextMove)) {
        			chosenMove = nextMove;
        			return true;
        		}
        	}
        }
        
        // Reached when xMoves is empty or no X move gave a free nextMove.
        return false;
    }
	
	/**
	 * This uses the same nine-block pattern sequence and the same carry-over of flags as
	 * findDoubleThreat2. Only the squares differ: _a and _g lie above nextMove instead of one
	 * below and one above. The starting rows also include 52-57.
	 */
	public boolean findSecondThreat()
	{
        int nextMove = 0;
        boolean lookForThe4Ware = false;
        boolean validPosition = false;
        
        for (int i = 0; i <= lastXIndex; i++) {
        	int nextXFrom = xMoves[i];
	        validPosition = false;
	        // Only X moves on squares 52-57, 62-67 and 72-77 are considered
	        for (int j = 52; j <= 72; j += 10) {
	            for (int k = 0; k <= 5; k++) {
	                if (nextXFrom == j + k) {
	                	validPosition = true;
	                	break;
	                }
	            }
	            if (validPosition) {
	            	break;
	            }
	        }
	
	        if (validPosition) {
	                // Worked example for nextXFrom = 52: _d 61, _c 70, _e 43, nextMove 34, _a 44,
	                // _b 24, _f 14, _g 54, _h 4.
	                int _d = nextXFrom + 9;
	                int _c = _d + 9;
	                int _e = nextXFrom - 9;
	                nextMove = nextXFrom - 18;
	                // Here _a is nextMove + 10, so _a comes out equal to nextXFrom - 8.
	                int _a = nextMove + 10;
	                int _b = nextMove - 10;
	                int _f = _b - 10;
	                int _g = _a + 10;
	                int _h = _f - 10;
	                
	                int condition1 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_d == xMoves[j]) {
	                		condition1 = 1;
	                		break;
	                	}
	                }
	                int condition2 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_c == xMoves[j]) {
	                		condition2 = 1;
	                		break;
	                	}
	                }
	                int condition3 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (nextMove == oMoves[j]) {
	                		condition3 = 0;
	                		break;
	                	}
	                }
	                int condition4 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_e == oMoves[j]) {
	                		condition4 = 0;
	                		break;
	                	}    	
	                }
	                int condition5 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_a == xMoves[j]) {
	                		condition5 = 1;
	                		break;
	                	}
	                }
	                int condition6 = 0;
	                for (int j = 0; j <= lastXIndex; j++) {
	                	if (_b == xMoves[j]) {
	                		condition6 = 1;
	                		break;
	                	}
	                }
	                int condition7 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_f == oMoves[j]) {
	                		condition7 = 0;
	                		break;
	                	}
	                }
	                int condition8 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_g == oMoves[j]) {
	                		condition8 = 0;
	                		break;
	                	}
	                }
	                int condition9 = 1;
	                for (int j = 0; j <= lastOIndex; j++) {
	                	if (_h == oMoves[j]) {
	                		condition9 = 0;
	                		break;
	                	}
	                }
	                
	                if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                	lookForThe4Ware = true;
	                } else {
	                	lookForThe4Ware = false;                
	                }
	                
	                // From here on, each block inherits the flags the earlier blocks changed,
	                // exactly as in findDoubleThreat2. Keep the two sequences in step when editing
	                // either.
	                if (!lookForThe4Ware) {
	                	condition6 = 1;
	                	condition7 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_f == xMoves[j]) {
	                    		condition7 = 1;
	                    		break;
	                    	}
	                    }	
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_b == oMoves[j]) {
	                    		condition1 = 0;
	                    		break;
	                    	}
	                    }
	                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	lookForThe4Ware = true;
	                    } else {
	                    	lookForThe4Ware = false;
	                    }
	                }
	                if (!lookForThe4Ware) {
	                	condition5 = 1;
	                	condition6 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_b == xMoves[j]) {
	                    		condition6 = 1;
	                    		break;
	                    	}
	                    }	
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_a == oMoves[j]) {
	                    		condition5 = 0;
	                    		break;
	                    	}
	                    }
	                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                        lookForThe4Ware = true;
	                    } else {
	                        lookForThe4Ware = false;
	                    }
	                }
	                if (!lookForThe4Ware) {
	                    condition7 = 1;
	                    condition2 = 1;
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_c == oMoves[j]) {
	                    		condition2 = 0;
	                    		break;
	                    	}
	                    }	
	                    condition4 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_e == xMoves[j]) {
	                    		condition4 = 1;
	                    		break;
	                    	}
	                    }	
	                    condition5 = 0;
	                    for (int j = 0; j <= lastXIndex; j++) {
	                    	if (_a == xMoves[j]) {
	                    		condition5 = 1;
	                    		break;
	                    	}
	                    }
	                    for (int j = 0; j <= lastOIndex; j++) {
	                    	if (_f == oMoves[j]) {
	                    		condition7 = 0;
	                    		break;
	                    	}
	                    }
	                    
	                    if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                        condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                        condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                        lookForThe4Ware = true;
	                    } else {
	                        lookForThe4Ware = false;
	                    }
	                }
	                if (!lookForThe4Ware) {
	                	condition7 = 0;
	                	condition6 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_b == oMoves[j]) {
	                    		condition6 = 0;
	                    		break;
	                    	}
	                    }
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_f == xMoves[j]) {
	                    		condition7 = 1;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	lookForThe4Ware = true;
	                    } else {
	                    	lookForThe4Ware = false;
	                    }
	                }
	                
	                if (!lookForThe4Ware) {
	                	condition5 = 1;
	                	condition6 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_b == xMoves[j]) {
	                    		condition6 = 1;
	                    		break;
	                    	}
	                    }
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_a == oMoves[j]) {
	                    		condition5 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	lookForThe4Ware = true;
	                    } else {
	                    	lookForThe4Ware = false;
	                    }
	                }
	                
	                if (!lookForThe4Ware) {
	                	condition1 = 1;
	                	condition5 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_a == xMoves[j]) {
	                    		condition5 = 1;
	                    		break;
	                    	}
	                    }
	                	condition2 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_a == xMoves[j]) {
	                    		condition2 = 1;
	                    		break;
	                    	}
	                    }
	                	condition7 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_f == oMoves[j]) {
	                    		condition7 = 0;
	                    		break;
	                    	}
	                    }
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_d == oMoves[j]) {
	                    		condition1 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && condition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                   		lookForThe4Ware = true;
	                    } else {
	                    	lookForThe4Ware = false;
	                    }
	                }
	                
	                if (!lookForThe4Ware) {
	                	condition7 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_f == xMoves[j]) {
	                    		condition7 = 1;
	                    		break;
	                    	}
	                    }
	                	// Checked apart, condition6 itself stays unchanged
	                	int altCondition6 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_b == oMoves[j]) {
	                    		altCondition6 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && condition5 == 1 && altCondition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	lookForThe4Ware = true;
	                    } else {
	                    	lookForThe4Ware = false;
	                    }
	                }
	                
	                if (!lookForThe4Ware) {
	                	// Checked apart, condition5 and condition6 themselves stay unchanged
	                	int altCondition6 = 0;
	                	for (int j = 0; j <= lastXIndex; j++) {
	                		if (_b == xMoves[j]) {
	                    		altCondition6 = 1;
	                    		break;
	                    	}
	                    }
	                	int altCondition5 = 1;
	                	for (int j = 0; j <= lastOIndex; j++) {
	                		if (_a == oMoves[j]) {
	                    		altCondition5 = 0;
	                    		break;
	                    	}
	                    }
	                	if (condition1 == 1 && condition2 == 1 && condition3 == 1 &&
	                    	condition4 == 1 && altCondition5 == 1 && altCondition6 == 1 &&
	                    	condition7 == 1 && condition8 == 1 && condition9 == 1) {
	                    	lookForThe4Ware = true;
	                    } else {
	                    	lookForThe4Ware = false;
	                    }
	                }
	        }
	        
	        // chosenMove is written only when a pattern matched and nextMove isFree. Otherwise the
	        // next X move is tried.
	        if (lookForThe4Ware) {
	        	if (isFree(nextMove)) {
	    			chosenMove = nextMove;
	    			return true;
	    		}
	        }
        }    
    
        // Reached when xMoves is empty or no X move gave a free nextMove.
        return false;
    }
}
