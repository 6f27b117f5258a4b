package com.taldanix.tictactoe.ai;

/**
 * Fork tactics for the computer player.
 */

public class MoveFinder11 {
	//Game board moves arrays
	int[] firstMoves;
	/**
	 * Only entries 0 through lastDIndex of secondMoves and 0 through lastCIndex of firstMoves are
	 * read, so each array must be longer than its index or the scans throw
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] secondMoves;
	
	//Index of the last move made so far by each player
	int lastCIndex;
	/**
	 * An index of -1 means that player has no moves. For secondMoves the search loop then does not
	 * run; for firstMoves every not-held check passes.
	 */
	int lastDIndex;
	
	// Move picked by the last successful search
	int chosenMove;
	
	// Lets the computer follow the fork strategy
	// near the bottom of the board.
	// Sets chosenMove and returns true when a free fork move is found.
	public boolean findForkBottom(){
		// Candidates are tried in secondMoves order, and the first one that matches a set and
		// passes isFree wins. chosenMove is left untouched when the method returns false.
		boolean foundFork = false;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean b5;
		boolean b6;
		boolean b7;
		boolean b8;
		boolean b9;
		
		// We will be looking at these potential fork moves.
		int possFork = 0;
		
		// Move that would complete the fork
		int forkMove = 0;
		
		// Loop through the list of possible fork moves.
		int i = 0;
		// Each cell the second player holds is a candidate, read up to lastDIndex inclusive.
		while (i<=lastDIndex){
			possFork = secondMoves[i];
			
			// Is the fork possibilities in the correct spot on the board?
			boolean inCorner = false;
			// Accepts 41–44, 51–54, 61–64, 71–74 and 81–84, the first four cells of each of five
			// rows. Any other candidate is skipped without building cells.
			int j = 41;
			while ((j<=81)&&(!inCorner)){
				if (possFork==j){
					inCorner = true;
				}else if (possFork==j+1){
					inCorner = true;
				}else if (possFork==j+2){
					inCorner = true;
				}else if (possFork==j+3){
					inCorner = true;
				}
				
				// Next row
				j=j+10;
			}
			if (inCorner){
				// Cells around the possible fork; c is the move to play
				int a = possFork - 1;
				int b = a+2;
				int c = possFork + 1;
				int d = c+1;
				int e = c - 9;
				int f = e-9;
				int g = f-9;
				int h = c + 9;
				int k = g-9;
				
				// Check to see if it is really fork.
				// Check the 1st set of pieces.
				b1 = false;
				// Every check below follows one of two rules. Starting false and turning true on a
				// secondMoves hit means the cell must be held by the second player. Starting true
				// and turning false on a firstMoves hit means it must not be held by the first
				// player, so an empty cell passes. Each scan reads the whole prefix with no early
				// stop.
				for (int ii=0;ii<=lastDIndex;ii++){
					if (a == secondMoves[ii]){b1 = true;}
				}
				b2 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (b == secondMoves[ii]){b2 = true;}
				}
				b3 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (c == firstMoves[ii]){b3 = false;}
				}
				b4 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (d == firstMoves[ii]){b4 = false;}
				}
				b5 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (e == secondMoves[ii]){b5 = true;}
				}
				b6 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (f == secondMoves[ii]){b6 = true;}
				}
				b7 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (g == firstMoves[ii]){b7 = false;}
				}
				b8 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (h == firstMoves[ii]){b8 = false;}
				}
				b9 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (k == firstMoves[ii]){b9 = false;}
				}
				
				// A set matches only when all nine conditions hold. The nine sets come in three
				// groups: 1–3 need a and b held with d not taken by the first player, 4–6 need a
				// and d held with b free of the first player, and 7–9 need b and d held with a
				// free of the first player. Within each group, two of e, f, g must be held and the
				// third must not belong to the first player. c, h and k must never belong to the
				// first player in any set.
				if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
					foundFork = true;
				}else{
					foundFork = false;
				}
				// Later sets run only while no earlier one matched. Each set overwrites foundFork,
				// so the result is the first matching set, or false after the ninth.
				if (!foundFork){
					// Check the 2nd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
				
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 3rd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
				
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 4th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 5th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 6th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 7th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 8th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 9th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				// forkMove is set to c whether or not a set matched; foundFork decides whether it
				// is used.
				forkMove = c;
			}
			// A match is played only if isFree accepts c. Otherwise the loop moves on to the next
			// candidate.
			if (foundFork&&isFree(forkMove)){
				chosenMove = forkMove;
				return (true);
			}
			i++;
		}
		// No candidate both matched a set and passed isFree.
		return(false);
	}
	
	// Lets the computer follow the fork strategy
	// near the top of the board.
	// Sets chosenMove and returns true when a free fork move is found.
	public boolean findForkTop(){
		// Works like findForkBottom, but candidates come from the upper rows and the run through c
		// goes toward higher cell numbers by steps of 9. chosenMove is set only on success.
		boolean foundFork = false;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean b5;
		boolean b6;
		boolean b7;
		boolean b8;
		boolean b9;
		
		int i;
		int j;
		int a;
		int b;
		int c;
		int d;
		int e;
		int f;
		int g;
		int h;
		int k;
		
		// We will be looking at these potential fork moves.
		int possFork = 0;
		
		// Move that would complete the fork
		int forkMove = 0;
		
		// Loop through the list of possible fork moves.
		i = 0;
		// Candidates are the second player's cells up to lastDIndex inclusive, in array order;
		// none are tried when lastDIndex is -1.
		while (i<=lastDIndex){
			possFork = secondMoves[i];
			
			// Is the fork possibilities in the correct spot on the board?
			boolean inCorner = false;
			// Accepts 13–17, 23–27, 33–37, 43–47 and 53–57, five cells per row, one more per row
			// than findForkBottom.
			j = 13;
			while ((j<=53)&&(!inCorner)){
				if (possFork==j){
					inCorner = true;
				}else if (possFork==j+1){
					inCorner = true;
				}else if (possFork==j+2){
					inCorner = true;
				}else if (possFork==j+3){
					inCorner = true;
				}else if (possFork==j+4){
					inCorner = true;
				}
				// Next row
				j=j+10;
			}
			if (inCorner){
				// Cells around the possible fork; c is the move to play
				a = possFork - 1;
				b = a-1;
				c = possFork + 1;
				d = c+1;
				e = c + 9;
				f = e+9;
				g = f+9;
				h = g+9;
				k = c - 9;
				
				// Check to see if it is really fork.
				// Check the 1st set of pieces.
				b1 = false;
				// Same rules as findForkBottom: a check starting false needs the cell held by the
				// second player, and one starting true needs it not held by the first player.
				for (int ii=0;ii<=lastDIndex;ii++){
					if (a == secondMoves[ii]){b1 = true;}
				}
				b2 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (b == secondMoves[ii]){b2 = true;}
				}
				b3 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (c == firstMoves[ii]){b3 = false;}
				}
				b4 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (d == firstMoves[ii]){b4 = false;}
				}
				b5 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (e == secondMoves[ii]){b5 = true;}
				}
				b6 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (f == secondMoves[ii]){b6 = true;}
				}
				b7 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (g == firstMoves[ii]){b7 = false;}
				}
				b8 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (h == firstMoves[ii]){b8 = false;}
				}
				b9 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (k == firstMoves[ii]){b9 = false;}
				}
					
				// The nine sets are the same as in findForkBottom. Sets 1–3 need a and b held, 4–6
				// need a and d held, and 7–9 need b and d held. In each group, two of e, f, g must
				// be held and the third must not belong to the first player. c, h and k must never
				// belong to the first player.
				if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
					foundFork = true;
				}else{
					foundFork = false;
				}
				// Later sets run only while no earlier one matched, so foundFork ends as the first
				// match or false.
				if (!foundFork){
					// Check the 2nd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 3rd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 4th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 5th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 6th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 7th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 8th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 9th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				// forkMove is c regardless of the outcome; foundFork decides whether it is used.
				forkMove = c;
			}
			// A match is played only when isFree accepts c. Otherwise the next candidate is tried.
			if (foundFork&&isFree(forkMove)){
				chosenMove = forkMove;
				return (true);
			}
			i++;
		}
		// No candidate both matched a set and passed isFree.
		return(false);
	}
	
}
