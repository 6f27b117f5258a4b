package com.taldanix.tictactoe.ai;

/**
 * Two pattern searches over the stones in xMoves and oMoves. A cell number is row + column with
 * rows in steps of 10, so ±1 is a neighbour in the row and ±9 is one diagonal step.
 */
public class MoveFinder4 {

	/**
	 * Written only when a search returns true; a false return leaves the previous value in place.
	 */
	int move;
	/**
	 * Inclusive index of the last used entry in oMoves; with -1 the loops never run and every
	 * opponent check passes.
	 */
	int oLastIndex;
	/**
	 * Inclusive index of the last used entry in xMoves; with -1 both searches return false at
	 * once.
	 */
	int xLastIndex;
	int xMoves[];
	int oMoves[];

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

}
