package com.taldanix.tictactoe.ai;

public class MoveFinder9 {
	/**
	 * Last valid index into firstMoves, inclusive. At -1 there are no entries, so every "not in
	 * firstMoves" check passes.
	 */
	int opponentLast;
	/**
	 * Last valid index into ownCells, inclusive. At -1 both searches return false without testing
	 * anything.
	 */
	int ownLast;
	int[] firstMoves;
	int[] ownCells;
	/**
	 * Written only when a search returns true.
	 */
	int bestMove;

	// Scans own cells in the lower area for one of several neighbour patterns; on a match
	// the cell at test - 11 becomes the move if it is still free.
	public boolean findLowerPatternMove() {
		// Own cells are tried in array order, and the first match with a free target wins. Flags a
		// to r are not reset between patterns. Each later pattern changes only some flags and
		// inherits the rest, so reordering or removing a pattern changes what the following ones
		// test.
		boolean foundMove=false;
		int cell=0;
		for (int i=0;i<=ownLast;i++){
			boolean found;
			int test=ownCells[i];
			found=false;
			// Accepts 53-56, 63-66, 73-76 and 83-86: four values in each of four rows.
			for (int j=53;j<=83;j+=10){
				for (int k=0;k<=3;k++){
					if (test==(j+k)){
						found=true;
						break;
					}
				}
				if (found){
					break;
				}
			}
			if (found) {
				// Example for test=64: m1=75, m2=42, m3=53, m4=31, b1=44, b2=35, b3=26, b4=17,
				// R1=62. Flags for cells that must be own start false. Flags for cells that must
				// only be absent from firstMoves start true.
				boolean a,b,c,d,e,f,g;
				int cellm1 = test+ 11;
				int cellm2 = test -11 - 11;
				int cellm3 = test - 11;
				int cellm4 = test -11- 11 - 11;
				int cellb1 = test - 11 - 9;
				int cellb2 = test - 11 - 9 - 9;
				int cellb3 = test - 11 - 9 - 9 - 9;
				int cellb4 = test - 11 - 9 - 9 - 9 - 9;
				int cellR1 = test - 11 + 9;
				a = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm1==ownCells[j]){
						a=true;
						break;
					}
				}
				b = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm2==ownCells[j]){
						b=true;
						break;
					}
				}
				c = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellm3==firstMoves[j]){
						c=false;
						break;
					}
				}
				d = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellm4==firstMoves[j]){
						d=false;
						break;
					}
				}
				e = false;
				for (int j=0;j<=ownLast;j++){
					if (cellb1==ownCells[j]){
						e=true;
						break;
					}
				}
				f = false;
				for (int j=0;j<=ownLast;j++){
					if (cellb2==ownCells[j]){
						f=true;
						break;
					}
				}
				g = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellb3==firstMoves[j]){
						g=false;
						break;
					}
				}
				boolean h=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellb4==firstMoves[j]){
						h=false;
						break;
					}
				}
				boolean r=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellR1==firstMoves[j]){
						r=false;
						break;
					}
				}
				if (a&&b&&c&&d&&e&&f&&g&&h&&r){
					foundMove=true;
				}else{
					foundMove=false; // keep looking
				}
				// Patterns 2 and 3 shift which of b1, b2 and b3 must be own and which need only be
				// absent from firstMoves. The g set here is still in force for pattern 3.
				if (!foundMove){ // next lower pattern
					f=true;
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb3==ownCells[j]){
							g=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				// From here m2 need only be absent from firstMoves and m4 must be own. d keeps
				// this meaning for every later pattern. Patterns 5 and 6 repeat the b-line shifts
				// of patterns 2 and 3.
				if (!foundMove){ // next lower pattern
					g=true;
					b=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellm2==firstMoves[j]){
							b=false;
							break;
						}
					}
					d=false;
					for (int j=0;j<=ownLast;j++){
						if (cellm4==ownCells[j]){
							d=true;
							break;
						}
					}
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb1==ownCells[j]){
							e=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb3==firstMoves[j]){
							g=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					g=false;
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb2==firstMoves[j]){
							f=false;
							break;
						}
					}
					for (int j=0;j<=ownLast;j++){
						if (cellb3==ownCells[j]){
							g=true;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellb1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				// Last group: m1 need only be absent from firstMoves and m2 must be own again. d
				// still requires m4 as an own cell.
				if (!foundMove){ // next lower pattern
					a=true;
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb1==ownCells[j]){
							e=true;
							break;
						}
					}
					b=false;
					for (int j=0;j<=ownLast;j++){
						if (cellm2==ownCells[j]){
							b=true;
							break;
						}
					}
					g=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb3==firstMoves[j]){
							g=false;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellm1==firstMoves[j]){
							a=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb3==ownCells[j]){
							g=true;
							break;
						}
					}
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next lower pattern
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellb2==ownCells[j]){
							f=true;
							break;
						}
					}
					e=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellb1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				// Set whether or not a pattern matched. It is only used together with foundMove.
				cell = cellm3;
			}
			// A match whose target is taken does not end the search; the next own cell is tried.
			if (foundMove && isUnoccupied(cell)){
				bestMove = cell;
				return true;
			}
		}
		return false;
	}

	// Scans own cells in the upper area for one of several neighbour patterns; on a match
	// the cell at test + 11 becomes the move if it is still free.
	public boolean findUpperPatternMove() {
		// Same scheme as findLowerPatternMove with the offsets mirrored. The flags again carry
		// over between patterns, so their order matters.
		boolean foundMove=false;
		int cell=0;
		for (int i=0;i<=ownLast;i++){
			boolean found;
			int test=ownCells[i];
			found=false;
			// Accepts 23-27, 33-37 and 43-47: five values in each of three rows.
			for (int j=23;j<=43;j+=10){
				for (int k=0;k<=4;k++){
					if (test==(j+k)){
						found=true;
						break;
					}
				}
				if (found){
					break;
				}
			}
			if (found) {
				// Example for test=34: m1=23, m2=12, cell=45, MM2=56, r1=54, r2=63, r3=72, r4=81,
				// b1=36.
				boolean a,b,c,d,e,f,g;
				int cellm1 = test-11;
				int cellm2 = test-11 - 11;
				// Set before the checks, unlike the lower search. c requires this target to be
				// absent from firstMoves.
				cell  = test+ 11;
				int cellMM2 = test + 11+11;
				int cellr1 = test + 11 +9;
				int cellr2 = test + 11 +9+9;
				int cellr3 = cellr2 +9;
				int cellr4 = cellr3 +9;
				int cellb1 = test + 11 -9;
				a = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm1==ownCells[j]){
						a=true;
						break;
					}
				}
				b = false;
				for (int j=0;j<=ownLast;j++){
					if (cellm2==ownCells[j]){
						b=true;
						break;
					}
				}
				c = true;
				for (int j=0;j<=opponentLast;j++){
					if (cell==firstMoves[j]){
						c=false;
						break;
					}
				}
				d = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellMM2==firstMoves[j]){
						d=false;
						break;
					}
				}
				e = false;
				for (int j=0;j<=ownLast;j++){
					if (cellr1==ownCells[j]){
						e=true;
						break;
					}
				}
				f = false;
				for (int j=0;j<=ownLast;j++){
					if (cellr2==ownCells[j]){
						f=true;
						break;
					}
				}
				g = true;
				for (int j=0;j<=opponentLast;j++){
					if (cellr3==firstMoves[j]){
						g=false;
						break;
					}
				}
				boolean h=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellr4==firstMoves[j]){
						h=false;
						break;
					}
				}
				boolean r=true;
				for (int j=0;j<=opponentLast;j++){
					if (cellb1==firstMoves[j]){
						r=false;
						break;
					}
				}
				if (a&&b&&c&&d&&e&&f&&g&&h&&r){
					foundMove=true;
				}else{
					foundMove=false; // keep looking
				}
				// Patterns 2 and 3 shift which of r1, r2 and r3 must be own. Pattern 4 makes MM2
				// an own cell for all later patterns, and pattern 7 relaxes m1 to only being
				// absent from firstMoves.
				if (!foundMove){ // next upper pattern
					f=true;
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr3==ownCells[j]){
							g=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					g=true;
					b=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellm2==firstMoves[j]){
							b=false;
							break;
						}
					}
					d=false;
					for (int j=0;j<=ownLast;j++){
						if (cellMM2==ownCells[j]){
							d=true;
							break;
						}
					}
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr1==ownCells[j]){
							e=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr3==firstMoves[j]){
							g=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					g=false;
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr2==firstMoves[j]){
							f=false;
							break;
						}
					}
					for (int j=0;j<=ownLast;j++){
						if (cellr3==ownCells[j]){
							g=true;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					e=true;
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr2==ownCells[j]){
							f=true;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellr1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					a=true;
					e=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr1==ownCells[j]){
							e=true;
							break;
						}
					}
					b=false;
					for (int j=0;j<=ownLast;j++){
						if (cellm2==ownCells[j]){
							b=true;
							break;
						}
					}
					g=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr3==firstMoves[j]){
							g=false;
							break;
						}
					}
					for (int j=0;j<=opponentLast;j++){
						if (cellm1==firstMoves[j]){
							a=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					g=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr3==ownCells[j]){
							g=true;
							break;
						}
					}
					f=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr2==firstMoves[j]){
							f=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
				if (!foundMove){ // next upper pattern
					f=false;
					for (int j=0;j<=ownLast;j++){
						if (cellr2==ownCells[j]){
							f=true;
							break;
						}
					}
					e=true;
					for (int j=0;j<=opponentLast;j++){
						if (cellr1==firstMoves[j]){
							e=false;
							break;
						}
					}
					if (a&&b&&c&&d&&e&&f&&g&&h&&r){
						foundMove=true;
					}else{
						foundMove=false; // keep looking
					}
				}
			}
			// Only a free target ends the search; otherwise the next own cell is tried.
			if (foundMove && isUnoccupied(cell)){
				bestMove = cell;
				return true;
			}
		}
		return false;
	}

}
