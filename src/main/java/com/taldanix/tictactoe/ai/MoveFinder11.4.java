package com.taldanix.tictactoe.ai;

/**
 * firstMoves is read up to lastCIndex and secondMoves up to lastDIndex, both inclusive, so each
 * array needs at least one more entry than its index. An index below 0 means the array holds no
 * entries.
 */
public class MoveFinder11 {
	int chosenMove;
	int [] firstMoves;
	int lastCIndex;
	int [] secondMoves;
	int lastDIndex;

	/*
	 * Cells are numbered row * 10 + column. For each move in secondMoves the
	 * surrounding cells are matched against a series of patterns; on a match
	 * the cell two columns to the right is taken if it is free.
	 */
	public boolean findFirstForkMove(){
		boolean found = false;
		int testMove;
		boolean inRange, containsA, containsB, containsC, containsD, containsE, containsF, containsG, containsH, containsI;
		int a=0,b=0,c=0,d=0,e=0,f=0,g=0,h=0,i=0;
		// When lastDIndex is below 0 no pattern is tested, and the method returns false.
		for (int l = 0; l <= lastDIndex; l++){
			testMove = secondMoves[l];
			inRange = false;
			// Only cells in rows 3 to 7 and columns 2 to 7 are tested. This keeps every derived
			// cell inside rows 0 to 9 and columns 0 to 9. For example, 32 gives b = 30 and i = 4,
			// and 77 gives c = 79 and f = 99.
			for (int p = 32; p <= 72; p += 10){
				for (int m = 0; m <= 5; m++){ 
					if (testMove == (p + m)){
						inRange = true;
						break;
					}
				}
				if (inRange)
					break;
			}
			
			if (inRange){
				// For example, testMove 44 gives b 42, a 43, d 45 and c 46 along the row. Down the
				// column through c it gives i 16, h 26, g 36, e 56 and f 66.
				a = testMove - 1;
				b = a - 1;					
				c = testMove + 2;	
				d = testMove + 1;	
				e = c + 10;
				f = e + 10;
				g = c - 10;
				h = g - 10;
				i = h - 10;
				containsA = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (a == secondMoves[m]){
						containsA = true;
						break;
					}
				}
				containsB = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (b == secondMoves[m]){
						containsB = true;
						break;
					}
				}
				// A flag that starts true and turns false on a hit means "not in firstMoves", so
				// that cell may be empty or in secondMoves. A flag that starts false means "in
				// secondMoves".
				containsC = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (c == firstMoves[m]){
						containsC = false;
						break;
					}
				}
				containsD = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (d == firstMoves[m]){
						containsD = false;
						break;
					}
				}
				containsE = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (e == secondMoves[m]){
						containsE = true;
						break;
					}
				}
				containsH = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (h == secondMoves[m]){
						containsH = true;
						break;
					}
				}
				containsG = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (g == firstMoves[m]){
						containsG = false;
						break;
					}
				}
				containsF = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (f == firstMoves[m]){
						containsF = false;
						break;
					}
				}
				containsI = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (i == firstMoves[m]){
						containsI = false;
						break;
					}
				}
				// Nine patterns are tried in turn. Each later block resets only some flags and
				// keeps the rest from the block before, so the blocks must stay in this order.
				// Together they pair each of three row conditions with each of three column
				// conditions. The row condition is that two of b, a and d are in secondMoves and
				// the third is not in firstMoves. The column condition is that two of e, g and h
				// are in secondMoves and the third is not in firstMoves. c, f and i must never be
				// in firstMoves.
				found = containsA && containsB && containsC && containsD && containsE
					&& containsF && containsG && containsH && containsI;
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsE = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (e == firstMoves[m]){
							containsE = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){				
					containsB = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (b == firstMoves[m]){
							containsB = false;
							break;
						}
					}
					containsD = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (d == secondMoves[m]){
							containsD = true;
							break;
						}
					}
					containsE = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (e == secondMoves[m]){
							containsE = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsE = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (e == firstMoves[m]){
							containsE = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsE = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (e == secondMoves[m]){
							containsE = true;
							break;
						}
					}
					containsB = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (b == secondMoves[m]){
							containsB = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					containsA = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (a == firstMoves[m]){
							containsA = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){	
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsE = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (e == firstMoves[m]){
							containsE = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
			}
			// A match counts only when isFree(c) is true. Otherwise the search moves on to the
			// next entry, so earlier entries in secondMoves take precedence.
			if (found){
				if (isFree(c)){
					chosenMove = c;
					return true;
				}
			}
		}
		// chosenMove is left unchanged when no move is found.
		return false;		
	}
	
	/*
	 * Same search as findFirstForkMove for the rows further down, with a
	 * different set of patterns.
	 */
	public boolean findSecondForkMove(){
		boolean found = false;
		int testMove;
		boolean inRange, containsA, containsB, containsC, containsD, containsE, containsF, containsG, containsH, containsI;
		int a=0,b=0,c=0,d=0,e=0,f=0,g=0,h=0,i=0;
		for (int l = 0; l <= lastDIndex; l++){
			testMove = secondMoves[l];
			inRange = false;
			// Only cells in rows 4 to 8 and columns 2 to 7 are tested, so the derived cells stay
			// within rows 0 to 9 and columns 0 to 9. For example, 42 gives i = 4, and 87 gives c =
			// 89 and e = 99.
			for (int p = 42; p <= 82; p += 10){
				for (int m = 0; m <= 5; m++){ 
					if (testMove == (p + m)){
						inRange = true;
						break;
					}
				}
				if (inRange)
					break;
			}
			
			if (inRange){
				// For example, testMove 54 gives b 52, a 53, d 55 and c 56. Down the column it
				// gives i 16, h 26, g 36, f 46 and e 66.
				a = testMove - 1;
				b = a - 1;					
				c = testMove + 2;	
				d = testMove + 1;
				e = c + 10;
				f = c - 10;
				g = f - 10;
				h = g - 10;
				i = h - 10;
				containsA = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (a == secondMoves[m]){
						containsA = true;
						break;
					}
				}
				containsB = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (b == secondMoves[m]){
						containsB = true;
						break;
					}
				}
				containsC = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (c == firstMoves[m]){
						containsC = false;
						break;
					}
				}
				containsD = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (d == firstMoves[m]){
						containsD = false;
						break;
					}
				}
				containsH = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (h == secondMoves[m]){
						containsH = true;
						break;
					}
				}
				containsF = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (f == secondMoves[m]){
						containsF = true;
						break;
					}
				}
				containsG = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (g == firstMoves[m]){
						containsG = false;
						break;
					}
				}
				containsE = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (e == firstMoves[m]){
						containsE = false;
						break;
					}
				}
				containsI = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (i == firstMoves[m]){
						containsI = false;
						break;
					}
				}
				// The same three-by-three layout of patterns is used here. The column condition
				// takes two of f, g and h in secondMoves with the third not in firstMoves. c, e
				// and i must never be in firstMoves.
				found = containsA && containsB && containsC && containsD && containsE
					&& containsF && containsG && containsH && containsI;
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsF = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (f == firstMoves[m]){
							containsF = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsF = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (f == secondMoves[m]){
							containsF = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){				
					containsB = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (b == firstMoves[m]){
							containsB = false;
							break;
						}
					}
					containsD = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (d == secondMoves[m]){
							containsD = true;
							break;
						}
					}
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsF = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (f == firstMoves[m]){
							containsF = false;
							break;
						}
					}
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsF = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (f == secondMoves[m]){
							containsF = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsB = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (b == secondMoves[m]){
							containsB = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					containsA = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (a == firstMoves[m]){
							containsA = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsF = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (f == firstMoves[m]){
							containsF = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){	
					containsF = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (f == secondMoves[m]){
							containsF = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
			}
			// The first entry of secondMoves whose pattern matches and whose c is free wins.
			// chosenMove is set only on this path.
			if (found){
				if (isFree(c)){
					chosenMove = c;
					return true;
				}
			}
		}
		return false;		
	}	
}
