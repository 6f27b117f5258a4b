package com.taldanix.tictactoe.ai;

/**
 * Searches for diagonal and row shapes around own cells. The range checks treat a cell code as two
 * decimal digits, so +1 moves along a row and +11 moves one step along the diagonal.
 */
public class MoveFinder9 {

	/**
	 * These are last valid indices, not counts, because every scan uses <=. A value of -1 makes
	 * the matching scan check nothing.
	 */
	int opponentLast, ownLast;
	/**
	 * A cell counts as free when it is absent from firstMoves[0..opponentLast]. It counts as own
	 * when it is present in ownCells[0..ownLast].
	 */
	int[] firstMoves, ownCells;
	/**
	 * This is written only when a finder returns true.
	 */
	int bestMove;

	/**
	 * Scans own cells in array order and stops at the first cell whose shape matches and whose
	 * move passes isUnoccupied. The move is fm1, the diagonal neighbour m1-11.
	 */
	public boolean findWinningMove() {
			int move = 0;
			// Declared outside the loop, so a later cell outside the range re-tests the previous
			// pattern and move.
			boolean pattern = false;
			for (int i = 0; i <= ownLast; i++) { 
				int m1 = ownCells[i];
				// This keeps every derived code between 0 and 98 with r5..r4 inside one row. For
				// example, m1 = 22 gives fm2 = 0, r5 = 10 and r4 = 15.
				boolean inRange = ((m1>=22 && m1<=26) || (m1>=32 && m1<=36) || (m1>=42 && m1<=46) || (m1>=52 && m1<=56) || (m1>=62 && m1<=66) || (m1>=72 && m1<=76));
				if(inRange) {
					// Worked example for m1 = 34: c1 = 45, c2 = 56, fm1 = 23, fm2 = 12, r1..r4 =
					// 24..27 and r5 = 22.
					int c1 = m1+11;
					int c2 = c1+11;
					int fm1 = m1-11;
					move = fm1;
					int fm2 = m1-22;
					int r1 = fm1+1;
					int r2 = r1+1;
					int r3 = r2+1;
					int r4 = r3+1;
					int r5 = fm1-1;
					boolean c1own=false,c2own=false,fm1free=false,fm2free=false,r1own=false,r2own=false,r3free=false,r4free=false,r5free=false;
					for(int j=0; j<=ownLast; j++) if(c1 == ownCells[j]) {c1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(c2 == ownCells[j]) {c2own = true; break;}
					fm1free = true;
					for(int j=0; j<=opponentLast; j++) if(fm1 == firstMoves[j]) {fm1free = false; break;}
					fm2free = true;
					for(int j=0; j<=opponentLast; j++) if(fm2 == firstMoves[j]) {fm2free = false; break;}
					for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
					r3free = true;
					for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
					r4free = true;
					for(int j=0; j<=opponentLast; j++) if(r4 == firstMoves[j]) {r4free = false; break;}
					r5free = true;
					for(int j=0; j<=opponentLast; j++) if(r5 == firstMoves[j]) {r5free = false; break;}
					pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					// each following block re-checks some cells for another variant of the pattern
					if(!pattern) {
						// Each block recomputes only the flags it resets. All other flags keep the
						// values from earlier blocks, so reordering the blocks changes which
						// combinations are tested.
						r2own = true;  r3free = false;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = true;  c2own = true;  fm2free = false;  r1own = false;
						for(int j=0; j<=opponentLast; j++) if(c2 == firstMoves[j]) {c2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(fm2 == ownCells[j]) {fm2free = true; break;}
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = false;  r2own = true;
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						c1own = true;  r1own = false;  c2own = false;  r3free = true;
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=ownLast; j++) if(c2 == ownCells[j]) {c2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						for(int j=0; j<=opponentLast; j++) if(c1 == firstMoves[j]) {c1own = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						// Here r3free is true only when r3 is own. The last block reuses that
						// value.
						r3free = false;
						boolean r2free = true;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2free = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1own && r2free && r3free && r4free && r5free);
					}
					if(!pattern) {
						boolean r2held = false;
						boolean r1free = true;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2held = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1free = false; break;}
						pattern = (c1own && c2own && fm1free && fm2free && r1free && r2held && r3free && r4free && r5free);
					}
				}
				// If isUnoccupied rejects the move, the scan moves on to the next own cell.
				if(pattern && isUnoccupied(move)) {
					bestMove = move;
					return true;
				}
			}
			return false;
	}




	/**
	 * This is the same scan as findWinningMove, except that m2 = m1-22 replaces c2 and the
	 * accepted range starts one row and one column later.
	 */
	public boolean findAlternateWinningMove() {
			int move = 0;
			boolean pattern = false;
			for (int i = 0; i <= ownLast; i++) {
				int m1 = ownCells[i];
				// Worked example for m1 = 44: c1 = 55, m2 = 22, fm1 = 33, fm2 = 11, r1..r4 =
				// 34..37 and r5 = 32. With m1 = 33, fm2 is 0.
				boolean inRange = ((m1>=33 && m1<=36) || (m1>=43 && m1<=46) || (m1>=53 && m1<=56) || (m1>=63 && m1<=66) || (m1>=73 && m1<=76) || (m1>=83 && m1<=86));
				if(inRange) {
					int c1 = m1+11;
					int m2 = m1-22;
					int fm1 = m1-11;
					int fm2 = m2-11;
					int r1 = fm1+1;
					int r2 = r1+1;
					int r3 = r2+1;
					int r4 = r3+1;
					int r5 = fm1-1;
					boolean c1own=false,m2own=false,fm1free=false,fm2free=false,r1own=false,r2own=false,r3free=false,r4free=false,r5free=false;
					for(int j=0; j<=ownLast; j++) if(c1 == ownCells[j]) {c1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(m2 == ownCells[j]) {m2own = true; break;}
					fm1free = true;
					for(int j=0; j<=opponentLast; j++) if(fm1 == firstMoves[j]) {fm1free = false; break;}
					fm2free = true;
					for(int j=0; j<=opponentLast; j++) if(fm2 == firstMoves[j]) {fm2free = false; break;}
					for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
					for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
					r3free = true;
					for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
					r4free = true;
					for(int j=0; j<=opponentLast; j++) if(r4 == firstMoves[j]) {r4free = false; break;}
					r5free = true;
					for(int j=0; j<=opponentLast; j++) if(r5 == firstMoves[j]) {r5free = false; break;}
					pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					// each following block re-checks some cells for another variant of the pattern
					if(!pattern) {
						r2own = true;  r3free = false;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = true;  m2own = true;  fm2free = false;  r1own = false;
						for(int j=0; j<=opponentLast; j++) if(m2 == firstMoves[j]) {m2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(fm2 == ownCells[j]) {fm2free = true; break;}
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = false;  r2own = true;
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2own = false; break;}
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r1own = true;  r2own = false;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						c1own = true;  r1own = false;  m2own = false;  r3free = true;
						for(int j=0; j<=ownLast; j++) if(r1 == ownCells[j]) {r1own = true; break;}
						for(int j=0; j<=ownLast; j++) if(m2 == ownCells[j]) {m2own = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r3 == firstMoves[j]) {r3free = false; break;}
						for(int j=0; j<=opponentLast; j++) if(c1 == firstMoves[j]) {c1own = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2own && r3free && r4free && r5free);
					}
					if(!pattern) {
						r3free = false;
						boolean r2free = true;
						for(int j=0; j<=ownLast; j++) if(r3 == ownCells[j]) {r3free = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r2 == firstMoves[j]) {r2free = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1own && r2free && r3free && r4free && r5free);
					}
					if(!pattern) {
						boolean r2held = false;
						boolean r1free = true;
						for(int j=0; j<=ownLast; j++) if(r2 == ownCells[j]) {r2held = true; break;}
						for(int j=0; j<=opponentLast; j++) if(r1 == firstMoves[j]) {r1free = false; break;}
						pattern = (c1own && m2own && fm1free && fm2free && r1free && r2held && r3free && r4free && r5free);
					}
					// The move is set only after all variants have run, and it stays fm1 whichever
					// variant matched.
					move = fm1;
				}
				if(pattern && isUnoccupied(move)) {
					bestMove = move;
					return true;
				}
			}
			return false;
	}


}
