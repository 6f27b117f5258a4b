package com.taldanix.tictactoe.ai;

/**
 * Searches the move lists for a fixed pattern of cells around one of the second player's moves. On
 * a match it stores the move to play in chosenMove.
 */
public class MoveFinder10 {
	
    /**
     * firstCount and secondCount are the index of the last entry, not a length. Every scan runs up
     * to and including them, so opponentMoves must hold at least firstCount+1 entries and
     * secondMoves at least secondCount+1.
     */
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    int chosenMove;

	/**
	 * Returns true and sets chosenMove at the first second-player move whose pattern matches and
	 * whose move cell passes isFree. Otherwise it returns false and leaves chosenMove as it was.
	 */
	public boolean findWinningMoveHigh() {
		boolean set = false;
    	boolean found = false;
    	int cell = 0;
    	int center = 0;
    	
		// Look for a pattern of cells around each of the second player's moves
		for(int scnd=0;scnd<=secondCount;scnd++){
			boolean col = false;
			center = secondMoves[scnd];
			// Only cells with tens digit 5 to 9 and units digit 0 to 5
			for(int i=50;i<=90;i=i+10){
				for(int k=i;k<=i+5;k++){
					if((center)==k){
						col = true;
						break;
					}
				}
				if(col) break;
			}

			if(col){
				// Example for centre 73: cell 55, cell2 46, cell3 64, cell4 37, cell5 54, cell6
				// 44, cell7 34, cell8 74, cell9 24.
				cell = center-9-9;
				int cell2 = cell-9;
				int cell3 = center - 9;
				int cell4 = cell2 - 9;
				int cell5 = cell3 - 10;
				int cell6 = cell5 - 10;
				int cell7 = cell6 - 10;
				int cell8 = cell3 + 10;
				int cell9 = cell7 - 10;
				
				// An s flag starts false and is set only if that cell is one of the second
				// player's moves. An f flag starts true and is cleared only if the cell is an
				// opponent move, so it also holds for an empty cell.
				boolean s20 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell==secondMoves[i]) {s20 = true; break;}
				}
				boolean s11 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell2==secondMoves[i]) {s11 = true; break;}
				}
				boolean f10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell3==opponentMoves[i]) {f10 = false; break;}
				}
				boolean f1 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell4==opponentMoves[i]) {f1 = false; break;}
				}
				boolean s0 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell5==secondMoves[i]) {s0 = true; break;}
				}
				boolean s_9 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell6==secondMoves[i]) {s_9 = true; break;}
				}
				boolean f_10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell7==opponentMoves[i]) {f_10 = false; break;}
				}
				boolean f_19 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell8==opponentMoves[i]) {f_19 = false; break;}
				}
				boolean f_20 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell9==opponentMoves[i]) {f_20 = false; break;}
				}
				// All nine conditions must hold at once for the pattern to match.
				if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
					found = true;
				else
					found = false;
				
				// Try other arrangements of the same cells
				if(!found){
					// Each retry recomputes only some flags and keeps the rest from the previous
					// attempt, so reordering these blocks changes which arrangements are tested.
					// f10, f_19 and f_20 are never recomputed.
					s_9 = true;
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
		    	}
				if(!found){
		    		s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
		    		f_10 = true;
					s11 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell2==opponentMoves[i]) {s11 = false; break;}
					}
					f1 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell4==secondMoves[i]) {f1 = true; break;}
					}
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s20 = true;
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					s11 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell2==secondMoves[i]) {s11 = true; break;}
					}
					f_10 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell==opponentMoves[i]) {s20 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
    				s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					s0 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				// The move to play
				cell = cell3;
			}
			
			if(found == true){
				// cell3 is only required not to be an opponent move, so isFree decides whether it
				// can actually be played. The first free match ends the search.
				if(isFree(cell)){
					chosenMove = cell;
					set = true;
					break;
				}
			}
		}
    	return set;
	}

	/**
	 * Same search as findWinningMoveHigh, but with centres one tens digit lower and cell5 and
	 * cell8 placed above cell3 instead of around it.
	 */
	public boolean findWinningMoveLow() {
		boolean set = false;
    	boolean found = false;
    	int cell = 0;
    	int center = 0;
		// Look for a pattern of cells around each of the second player's moves
		for(int scnd=0;scnd<=secondCount;scnd++){
			boolean col = false;
			center = secondMoves[scnd];
			// Only cells with tens digit 4 to 8 and units digit 0 to 5
			for(int i=40;i<=80;i=i+10){
				for(int k=i;k<=i+5;k++){
					if(center==k){
						col = true;
						break;
					}
				}
				if(col) break;
			}
			if(col){
				// Example for centre 63: cell 45, cell2 36, cell3 54, cell4 27, cell5 64, cell6
				// 44, cell7 34, cell8 74, cell9 24.
				cell = center-9-9;
				int cell2 = cell-9;
				int cell3 = center - 9;
				int cell4 = cell2 - 9;
				// Here cell5 is cell3+10 and cell8 is cell3+20. In the high search they are
				// cell3-10 and cell3+10.
				int cell5 = cell3 + 10;
				int cell6 = cell3 - 10;
				int cell7 = cell6 - 10;
				int cell8 = cell5 + 10;
				int cell9 = cell7 - 10;
				
				boolean s20 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell==secondMoves[i]) {s20 = true; break;}
				}
				boolean s11 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell2==secondMoves[i]) {s11 = true; break;}
				}
				boolean f10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell3==opponentMoves[i]) {f10 = false; break;}
				}
				boolean f1 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell4==opponentMoves[i]) {f1 = false; break;}
				}
				boolean s0 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell5==secondMoves[i]) {s0 = true; break;}
				}
				boolean s_9 = false;
				for(int i=0;i<=secondCount;i++){
					if(cell6==secondMoves[i]) {s_9 = true; break;}
				}
				boolean f_10 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell7==opponentMoves[i]) {f_10 = false; break;}
				}
				boolean f_19 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell8==opponentMoves[i]) {f_19 = false; break;}
				}
				boolean f_20 = true;
				for(int i=0;i<=firstCount;i++){
					if(cell9==opponentMoves[i]) {f_20 = false; break;}
				}
				if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
					found = true;
				else
					found = false;
				
				// Try other arrangements of the same cells
				if(!found){
					// Flags carry over between retries exactly as in findWinningMoveHigh, so the
					// order of these blocks matters.
					s_9 = true;
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
		    	}
				if(!found){
		    		s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
		    		f_10 = true;
					s11 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell2==opponentMoves[i]) {s11 = false; break;}
					}
					f1 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell4==secondMoves[i]) {f1 = true; break;}
					}
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s0 = true;
					s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					s20 = true;
					s0 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell5==secondMoves[i]) {s0 = true; break;}
					}
					s11 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell2==secondMoves[i]) {s11 = true; break;}
					}
					f_10 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell7==opponentMoves[i]) {f_10 = false; break;}
					}
					for(int i=0;i<=firstCount;i++){
						if(cell==opponentMoves[i]) {s20 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
					f_10 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell7==secondMoves[i]) {f_10 = true; break;}
					}
					s_9 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell6==opponentMoves[i]) {s_9 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				if(!found){
    				s_9 = false;
					for(int i=0;i<=secondCount;i++){
						if(cell6==secondMoves[i]) {s_9 = true; break;}
					}
					s0 = true;
					for(int i=0;i<=firstCount;i++){
						if(cell5==opponentMoves[i]) {s0 = false; break;}
					}
					if(s20 && s11 && f10 && f1 && s0 && s_9 && f_10 && f_19 && f_20)
						found = true;
					else
						found = false;
				}
				// The move to play
				cell = cell3;
			}
			
			if(found == true){
				// The move is taken only if isFree accepts cell3. Otherwise the scan continues
				// with the next second-player move.
				if(isFree(cell)){
					chosenMove = cell;
					set = true;
					break;
				}
			}
		}
    	return set;
	}

}
