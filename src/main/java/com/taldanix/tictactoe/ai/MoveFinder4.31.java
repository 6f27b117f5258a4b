package com.taldanix.tictactoe.ai;

public class MoveFinder4 {
	/**
	 * Scans run up to and including these indices, so they are last-filled positions, not counts.
	 * -1 makes a scan empty.
	 */
	int xLastIndex, oLastIndex, move;
	int[] xMoves, oMoves;
	
	// For each X move inside the inner board area, checks the cells on its row and on the
	// diagonal through the cell two to its right against several patterns; on a match that
	// cell is played if it is free.
	public boolean chooseMove() {
		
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
