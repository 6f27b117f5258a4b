package com.taldanix.tictactoe.ai;

/**
 * Cells are numbered so that +1 steps along a row and +9 steps along a diagonal. xMoves and oMoves
 * are read from index 0 through lastXIndex or lastOIndex inclusive, so those indices must be in
 * range, and -1 means no moves of that side. chosenMove is written only when a finder returns
 * true.
 */
public class MoveFinder3 {
	int lastXIndex;
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;
	int chosenMove;

	// Checks the cell nine before each X move in the zone 31..84 for a spot where
	// a diagonal (step 9) and a row meet in several X/O patterns.
	public boolean findDoubleThreat(){
		int move = 0;
		boolean found = false;
		// X moves are tried in stored order, and the first one whose target passes wins. A
		// lastXIndex of -1 returns false at once.
		for(int i = 0; i <= lastXIndex; i++){
			int cell = xMoves[i];
			boolean inZone = false;
			// The zone is tens digit 3..8 with units digit 1..4, that is 31..34, 41..44, up to
			// 81..84. Other X cells are skipped.
			for(int j = 31; j <= 81; j+=10){
				for(int k = 0; k <= 3; k++){
					if(cell == j + k){
						inZone = true;
						break;
					}
				}
				if(inZone)	break;
			}
			if(inZone){
				// For example, cell 43 gives diagNext 52, target 34, diagFar 25, diagEnd 16, left1
				// 33 and right1..right4 as 35..38. From cell 31, diagEnd is 4.
				int diagNext = cell + 9;
				int diagFar = cell - 18;
				int target = cell - 9;
				int diagEnd = diagFar - 9;
				int right1 = target + 1;
				int right2 = right1 + 1;
				int right3 = right2 + 1;
				int right4 = right3 + 1;
				int left1 = target - 1;
				boolean diagNextOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagNext == xMoves[j]){
						diagNextOk = true;
						break;
					}
				}
				boolean diagFarOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagFar == xMoves[j]){
						diagFarOk = true;
						break;
					}
				}
				// A flag that starts false means an X is there, and one that starts true means no
				// O is there. Some later blocks swap these meanings.
				boolean targetOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(target == oMoves[j]){
						targetOk = false;
						break;
					}
				}
				boolean diagEndOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(diagEnd == oMoves[j]){
						diagEndOk = false;
						break;
					}
				}
				boolean right1Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right1 == xMoves[j]){
						right1Ok = true;
						break;
					}
				}
				boolean right2Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right2 == xMoves[j]){
						right2Ok = true;
						break;
					}
				}
				boolean right3Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(right3 == oMoves[j]){
						right3Ok = false;
						break;
					}
				}
				boolean right4Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(right4 == oMoves[j]){
						right4Ok = false;
						break;
					}
				}
				boolean left1Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(left1 == oMoves[j]){
						left1Ok = false;
						break;
					}
				}
				// The first pattern needs X at diagNext, diagFar, right1 and right2, and no O at
				// target, diagEnd, right3, right4 or left1.
				if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
				else	found = false;
				// Each fallback block overwrites only some flags and keeps the rest from earlier
				// blocks, so moving or dropping a block changes what the later ones test.
				if(!found){
					right2Ok = true;
					right3Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right3 == xMoves[j]){
							right3Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				// From here on, diagFarOk means no O at diagFar and diagEndOk means an X at
				// diagEnd.
				if(!found){
					right3Ok = true;
					diagFarOk = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(diagFar == oMoves[j]){
							diagFarOk = false;
							break;
						}
					}
					diagEndOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(diagEnd == xMoves[j]){
							diagEndOk = true;
							break;
						}
					}
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right3 == oMoves[j]){
							right3Ok = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok;
				}
				if(!found){
					right3Ok = false;
					right2Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastXIndex; j++){
						if(right3 == xMoves[j]){
							right3Ok = true;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				if(!found){
					// From here on, diagNextOk means no O at diagNext.
					diagNextOk = true;
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					diagFarOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							diagFarOk = true;
							break;
						}
					}
					right3Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right3 == oMoves[j]){
							right3Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(diagNext == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && right3Ok && right4Ok && left1Ok;
				}
				if(!found){
					// This pattern needs an X at right3 and no O at right2, together with the
					// flags carried over.
					right3Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right3 == xMoves[j]){
							right3Ok = true;
							break;
						}
					}
					boolean right2Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Free = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Free && right3Ok && right4Ok && left1Ok;
				}
				if(!found){
					// This pattern needs an X at right2 and no O at right1, together with the
					// flags carried over.
					boolean right2Taken = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Taken = true;
							break;
						}
					}
					boolean right1Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Free = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Free && right2Taken && right3Ok && right4Ok && left1Ok)	found = true;
					else	found = false;
				}
				// move is set for every zone cell even when no pattern matched, and found alone
				// decides whether it is used.
				move = target;
			}
			// For a cell outside the zone, found and move keep their values from the previous X
			// move, so the same target is checked again. isFree is the last gate before chosenMove
			// is written.
			if(found && isFree(move)){
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

	// Same search as findDoubleThreat, over a wider zone and with the row
	// reaching two cells to the left of the target.
	public boolean findDoubleThreatAlt(){
		int move = 0;
		boolean found = false;
		for(int i = 0; i <= lastXIndex; i++){
			int cell = xMoves[i];
			boolean inZone = false;
			// The zone is widened to units digit 1..5, that is 31..35 up to 81..85.
			for(int j = 31; j <= 81; j+=10){
				for(int k = 0; k <= 4; k++){
					if(cell == j + k){
						inZone = true;
						break;
					}
				}
				if(inZone)	break;
			}
			if(inZone){
				// For example, cell 45 gives target 36, left2 34, left1 35, right1..right3 as
				// 37..39, diagFar 27 and diagEnd 18.
				int diagNext = cell + 9;
				int diagFar = cell - 18;
				int target = cell - 9;
				int diagEnd = diagFar - 9;
				int right1 = target + 1;
				int right2 = right1 + 1;
				int left1 = target - 1;
				int right3 = right2 + 1;
				int left2 = left1 - 1;
				boolean diagNextOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagNext == xMoves[j]){
						diagNextOk = true;
						break;
					}
				}
				boolean diagFarOk = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(diagFar == xMoves[j]){
						diagFarOk = true;
						break;
					}
				}
				boolean targetOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(target == oMoves[j]){
						targetOk = false;
						break;
					}
				}
				boolean diagEndOk = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(diagEnd == oMoves[j]){
						diagEndOk = false;
						break;
					}
				}
				boolean right1Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right1 == xMoves[j]){
						right1Ok = true;
						break;
					}
				}
				boolean right2Ok = false;
				for(int j = 0; j <= lastXIndex; j++){
					if(right2 == xMoves[j]){
						right2Ok = true;
						break;
					}
				}
				boolean left1Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(left1 == oMoves[j]){
						left1Ok = false;
						break;
					}
				}
				boolean right3Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(right3 == oMoves[j]){
						right3Ok = false;
						break;
					}
				}
				boolean left2Ok = true;
				for(int j = 0; j <= lastOIndex; j++){
					if(left2 == oMoves[j]){
						left2Ok = false;
						break;
					}
				}
				// The first pattern needs X at diagNext, diagFar, right1 and right2, and no O at
				// target, diagEnd, left1, left2 or right3.
				if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
				else	found = false;
				// As in findDoubleThreat, each fallback keeps the flags left by earlier blocks, so
				// their order matters.
				if(!found){
					right2Ok = true;
					left1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(left1 == xMoves[j]){
							left1Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				// From here on, diagFarOk means no O at diagFar and diagEndOk means an X at
				// diagEnd.
				if(!found){
					left1Ok = true;
					diagFarOk = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(diagFar == oMoves[j]){
							diagFarOk = false;
							break;
						}
					}
					diagEndOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(diagEnd == xMoves[j]){
							diagEndOk = true;
							break;
						}
					}
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(left1 == oMoves[j]){
							left1Ok = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok;
				}
				if(!found){
					left1Ok = false;
					right2Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastXIndex; j++){
						if(left1 == xMoves[j]){
							left1Ok = true;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				if(!found){
					right1Ok = true;
					right2Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Ok = true;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Ok = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				if(!found){
					// From here on, diagNextOk means no O at diagNext.
					diagNextOk = true;
					right1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							right1Ok = true;
							break;
						}
					}
					diagFarOk = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right1 == xMoves[j]){
							diagFarOk = true;
							break;
						}
					}
					left1Ok = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(left1 == oMoves[j]){
							left1Ok = false;
							break;
						}
					}
					for(int j = 0; j <= lastOIndex; j++){
						if(diagNext == oMoves[j]){
							diagNextOk = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Ok && left1Ok && right3Ok && left2Ok;
				}
				if(!found){
					// This pattern needs an X at left1 and no O at right2, together with the flags
					// carried over.
					left1Ok = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(left1 == xMoves[j]){
							left1Ok = true;
							break;
						}
					}
					boolean right2Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right2 == oMoves[j]){
							right2Free = false;
							break;
						}
					}
					found = diagNextOk && diagFarOk && targetOk && diagEndOk && right1Ok && right2Free && left1Ok && right3Ok && left2Ok;
				}
				if(!found){
					// This pattern needs an X at right2 and no O at right1, together with the
					// flags carried over.
					boolean right2Taken = false;
					for(int j = 0; j <= lastXIndex; j++){
						if(right2 == xMoves[j]){
							right2Taken = true;
							break;
						}
					}
					boolean right1Free = true;
					for(int j = 0; j <= lastOIndex; j++){
						if(right1 == oMoves[j]){
							right1Free = false;
							break;
						}
					}
					if(diagNextOk && diagFarOk && targetOk && diagEndOk && right1Free && right2Taken && left1Ok && right3Ok && left2Ok)	found = true;
					else	found = false;
				}
				// move is set for every zone cell, and found alone decides whether it is used.
				move = target;
			}
			if(found && isFree(move)){
				chosenMove = move;
				return true;
			}
		}
		return false;
	}

}
