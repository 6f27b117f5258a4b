package com.taldanix.tictactoe.ai;

/**
 * Cell numbers are plain ints. Only entries 0..lastXIndex of xMoves and 0..lastOIndex of oMoves
 * are read, so an index of -1 means that side has no moves.
 */
public class MoveFinder3 {

	int lastXIndex;
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;
	int chosenMove;
	
	/**
	 * Searches for a fork built from nine cells at fixed offsets from an X move. On the first
	 * match whose target cell passes isFree, it stores that cell in chosenMove and returns true.
	 * Otherwise it returns false and leaves chosenMove unchanged.
	 */
	public boolean findForkNarrow() {
		// ###,###,### Forks
		{
			boolean matches = false;
			int index;
			int newMove = 0;
			boolean inArea;
			// X moves are tried in list order, and the first usable match wins, so the order of
			// xMoves decides which fork is played.
			for(int i=0;i<=lastXIndex;i++) {
				inArea = false;
				index = xMoves[i];
				// only X moves inside the searched board area are considered
				for (int j=22;j<=32;j+=10) {
					for (int k=0;k<=5;k++) {
						if (index == j+k) {
							inArea = true;
							break;
						}
					}
					if (inArea) break;
				}
				if(inArea) {
					int ml1, ml12, p1, mr1, mr2, pd1, pd2, pd3, md1;
					// Example for index 25: ml1=16, ml12=7, p1=43, mr1=34, mr2=53, pd1=63, pd2=73,
					// pd3=83, md1=33. An offset that lands off the board matches no move, so an X
					// check on it fails and an O check on it passes.
					ml1 = index - 9;
					ml12 = ml1 - 9;
					p1 = index + 18;
					newMove = p1;
					mr1 = index + 9;
					mr2 = p1 + 10;
					pd1 = mr2 + 10;
					pd2 = pd1 + 10;
					pd3 = pd2 + 10;
					md1 = p1 - 10;
					// X-owned cells start false, cells that must not be O start true
					boolean b1=false, b2=false, b3=true, b4=true, b5=false, b6=false, b7=true, b8=true, b9=true;
					// An O check passes for an empty cell and also for an X-owned cell; it fails
					// only when the cell is listed in oMoves.
					for (int j=0;j<=lastXIndex;j++) {
						if (ml1 == xMoves[j]) { b1 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (ml12 == xMoves[j]) { b2 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (p1 == oMoves[j]) { b3 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (mr1 == oMoves[j]) { b4 = false; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (mr2 == xMoves[j]) { b5 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (pd1 == xMoves[j]) { b6 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (pd2 == oMoves[j]) { b7 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (pd3 == oMoves[j]) { b8 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (md1 == oMoves[j]) { b9 = false; break; }
					}
					// The target p1 itself is only checked against O here; whether it is playable
					// is left to isFree below.
					matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					// try the alternative patterns one after another
					if (!matches) {
						// Each later pattern starts from the flags left by the one before and
						// rewrites only some of them. Reordering these blocks or resetting flags
						// between them changes which layouts match.
						b6 = true;
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd2 == xMoves[j]) { b7 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = true;
						b2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (ml12 == oMoves[j]) { b2 = false; break; }
						}
						b4 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr1 == xMoves[j]) { b4 = true; break; }
						}
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (pd2 == oMoves[j]) { b7 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						b6 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b6 = false; break; }
						}
						for (int j=0;j<=lastXIndex;j++) {
							if (pd2 == xMoves[j]) { b7 = true; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b1 = true;
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						b2 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b2 = true; break; }
						}
						b7 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd2 == oMoves[j]) { b7 = false; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (ml1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd2 == xMoves[j]) { b7 = true; break; }
						}
						// c1 stands in for b6 so that the next pattern still sees the b6 value set
						// earlier.
						boolean c1 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { c1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && c1 && b7 && b8 && b9);
					}
					if (!matches) {
						boolean c1 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { c1 = true; break; }
						}
						boolean c2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { c2 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && c2 && c1 && b7 && b8 && b9);
					}
				}	
				// A match is only used if isFree accepts the target; otherwise the scan goes on
				// with the next X move.
				if (matches) {
					if (isFree(newMove)) {
						chosenMove = newMove;
						return true;
					}
				}
			}
		}
		// end ###,###,### forks
		return false;
	}
	
	/**
	 * Same nine-cell fork search as findForkNarrow, but with a third row of starting cells and a
	 * different cell set that reaches both above and below p1.
	 */
	public boolean findForkWide() {
		// ###,### Forks
		{
			boolean matches = false;
			int index;
			int newMove = 0;
			boolean inArea;
			for(int i=0;i<=lastXIndex;i++) {
				inArea = false;
				index = xMoves[i];
				// only X moves inside the searched board area are considered
				for (int j=22;j<=42;j+=10) {
					for (int k=0;k<=5;k++) {
						if (index == j+k) {
							inArea = true;
							break;
						}
					}
					if (inArea) break;
				}
				if(inArea) {
					int ml1, ml12, p1, mr1, mr2, md1, pd1, md2, pd2;
					// Example for index 25: ml1=16, ml12=7, p1=43, mr1=34, mr2=53, pd1=63, md1=33,
					// pd2=73, md2=23.
					ml1 = index - 9;
					ml12 = ml1 - 9;
					p1 = index + 18;
					newMove = p1;
					mr1 = index + 9;
					mr2 = p1 + 10;
					pd1 = mr2 + 10;
					md1 = p1 - 10;
					pd2 = pd1 + 10;
					md2 = md1 - 10;
					// X-owned cells start false, cells that must not be O start true
					boolean b1=false, b2=false, b3=true, b4=true, b5=false, b6=false, b7=true, b8=true, b9=true;
					for (int j=0;j<=lastXIndex;j++) {
						if (ml1 == xMoves[j]) { b1 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (ml12 == xMoves[j]) { b2 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (p1 == oMoves[j]) { b3 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (mr1 == oMoves[j]) { b4 = false; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (mr2 == xMoves[j]) { b5 = true; break; }
					}
					for (int j=0;j<=lastXIndex;j++) {
						if (pd1 == xMoves[j]) { b6 = true; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (md1 == oMoves[j]) { b7 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (pd2 == oMoves[j]) { b8 = false; break; }
					}
					for (int j=0;j<=lastOIndex;j++) {
						if (md2 == oMoves[j]) { b9 = false; break; }
					}
					matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					// try the alternative patterns one after another
					if (!matches) {
						b6 = true;
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (md1 == xMoves[j]) { b7 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = true;
						b2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (ml12 == oMoves[j]) { b2 = false; break; }
						}
						b4 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr1 == xMoves[j]) { b4 = true; break; }
						}
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (md1 == oMoves[j]) { b7 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						b6 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { b6 = false; break; }
						}
						for (int j=0;j<=lastXIndex;j++) {
							if (md1 == xMoves[j]) { b7 = true; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b5 = true;
						b6 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { b6 = true; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { b5 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b1 = true;
						b5 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b5 = true; break; }
						}
						b2 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (mr2 == xMoves[j]) { b2 = true; break; }
						}
						b7 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (md1 == oMoves[j]) { b7 = false; break; }
						}
						for (int j=0;j<=lastOIndex;j++) {
							if (ml1 == oMoves[j]) { b1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8 && b9);
					}
					if (!matches) {
						b7 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (md1 == xMoves[j]) { b7 = true; break; }
						}
						boolean c1 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (pd1 == oMoves[j]) { c1 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && b5 && c1 && b7 && b8 && b9);
					}
					if (!matches) {
						boolean c1 = false;
						for (int j=0;j<=lastXIndex;j++) {
							if (pd1 == xMoves[j]) { c1 = true; break; }
						}
						boolean c2 = true;
						for (int j=0;j<=lastOIndex;j++) {
							if (mr2 == oMoves[j]) { c2 = false; break; }
						}
						matches = (b1 && b2 && b3 && b4 && c2 && c1 && b7 && b8 && b9);
					}
				}	
				if (matches) {
					if (isFree(newMove)) {
						chosenMove = newMove;
						return true;
					}
				}
			}
			// end ###,### forks
		}
		return false;
	}
}
