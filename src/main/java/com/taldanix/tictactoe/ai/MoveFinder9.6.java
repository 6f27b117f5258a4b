package com.taldanix.tictactoe.ai;

/**
 * Finds a move where two runs of squares cross, from the own squares in ownCells[0..ownLast] and
 * the opponent's in firstMoves[0..opponentLast]. Squares are int indices and each pattern is fixed
 * offsets from an own square.
 */
public class MoveFinder9 {
	
	int opponentLast;  // last index of firstMoves[], which holds the opponent's moves
	int ownLast;  // last index of ownCells[], which holds own moves
	int[] firstMoves;
	int[] ownCells;
	int bestMove;
	
	/**
	 * Returns true and sets bestMove on the first own square, in ownCells order, whose pattern
	 * matches and whose move isMoveAllowed() accepts. Returns false and leaves bestMove unchanged
	 * when ownLast is -1 or nothing matches.
	 */
	public boolean findFirstThreatMove2() {
		
		// For each own square in the tested area, checks nine squares around it against a pattern.
		// If no match, some squares are required in the other state and the pattern is checked again.
		// On a match the destination square becomes bestMove if it may be played.
		int move = 0;
		boolean f1 = false;
		
		for (int x = 0; x <= ownLast; x++) {
			int ax = ownCells[x];
			boolean fx = false;
			fxLoop:
			for (int fc = 33; fc <= 73; fc += 10) {
				for (int fw = 0; fw <= 5; fw++) {
					if (ax == fc + fw) {
						fx = true;  // this square starts a pattern
						break fxLoop;
					}
				}
			}
			if (fx) {
				// squares of the pattern relative to own square ax
				int sq1 = ax + 11, sq2 = ax - 22, sq3 = ax - 33, sq4 = ax - 1,
						sq5 = ax + 9, sq6 = ax - 21, sq7 = ax + 19, sq8 = ax - 31;
				move = ax - 11;  // destination square
				// Flags starting false need the square in ownCells. Flags starting true only need
				// it absent from firstMoves, so an own or an empty square passes. With
				// opponentLast = -1 every such flag stays true.
				boolean f1a = false, f1b = false, f1c = true, f1d = true, f1e = false,
						f1f = false, f1g = true, f1h = true, f1i = true;
				for (int z = 0; z <= ownLast; z++) if (sq1 == ownCells[z]) {f1a = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f1b = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (move == firstMoves[z]) {f1c = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq3 == firstMoves[z]) {f1d = false; break;}
				for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f1e = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f1g = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq7 == firstMoves[z]) {f1h = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq8 == firstMoves[z]) {f1i = false; break;}
				f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				
				// Each fallback changes only some flags and keeps the rest from the step before
				// it, so the steps work only in this order. Across the nine tries, two of
				// sq1/sq2/sq3 must be own and the third not the opponent's. The same holds for
				// sq4/sq5/sq6, giving all nine combinations. The move, sq7 and sq8 must never be
				// the opponent's.
				if (!f1) {
					f1f = true; f1g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f1g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f1f = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1e = true; f1f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f1e = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				// From here on sq3 must be own and sq2 need only be free of the opponent. sq5
				// keeps the own requirement from the previous step.
				if (!f1) {
					f1b = true; f1d = false; f1e = false; f1g = true;
					for (int z = 0; z <= opponentLast; z++) if (sq2 == firstMoves[z]) {f1b = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq3 == ownCells[z]) {f1d = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f1e = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f1g = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1f = true; f1g = false;
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f1f = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f1g = true; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1e = true; f1f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f1e = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				// From here on sq2 and sq3 must be own and sq1 need only be free of the opponent.
				// f1d keeps its sq3 result from the earlier step.
				if (!f1) {
					f1a = true; f1b = false; f1e = false; f1g = true;
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f1e = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f1b = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f1g = false; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq1 == firstMoves[z]) {f1a = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1f = true; f1g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f1g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f1f = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
				if (!f1) {
					f1e = true; f1f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f1f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f1e = false; break;}
					f1 = f1a && f1b && f1c && f1d && f1e && f1f && f1g && f1h && f1i;
				}
			}
			if (f1 && isMoveAllowed(move)) {
				bestMove = move;
				return true;
			}
		}  // end of f1 loop
		
		return false;
		
	}  // end of findFirstThreatMove2()
	
	
	/**
	 * Same as findFirstThreatMove2(), but the 10-step run is sq7, sq4, move, sq5, sq6, sq8 (ax+9
	 * .. ax-41). So the move sits second in that run, not third.
	 */
	public boolean findSecondThreatMove2() {
		
		// Same search as findFirstThreatMove2() over another area and with other squares around the own square.
		int move = 0;
		boolean f2 = false;
		
		for (int x = 0; x <= ownLast; x++) {
			int ax = ownCells[x];
			boolean sx = false;
			sxLoop:
			for (int fc = 43; fc <= 83; fc += 10) {
				for (int fw = 0; fw <= 5; fw++) {
					if (ax == fc + fw) {
						sx = true;  // this square starts a pattern
						break sxLoop;
					}
				}
			}
			if (sx) {
				// squares of the pattern relative to own square ax
				int sq1 = ax + 11, sq2 = ax - 22, sq3 = ax - 33, sq4 = ax - 1,
						sq5 = ax - 21, sq6 = ax - 31, sq7 = ax + 9, sq8 = ax - 41;
				move = ax - 11;  // destination square
				boolean f2a = false, f2b = false, f2c = true, f2d = true, f2e = false,
						f2f = false, f2g = true, f2h = true, f2i = true;
				for (int z = 0; z <= ownLast; z++) if (sq1 == ownCells[z]) {f2a = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f2b = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (move == firstMoves[z]) {f2c = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq3 == firstMoves[z]) {f2d = false; break;}
				for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f2e = true; break;}
				for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f2g = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq7 == firstMoves[z]) {f2h = false; break;}
				for (int z = 0; z <= opponentLast; z++) if (sq8 == firstMoves[z]) {f2i = false; break;}
				f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				
				if (!f2) {
					f2f = true; f2g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f2g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f2f = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2e = true; f2f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f2e = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2b = true; f2d = false; f2e = false; f2g = true;
					for (int z = 0; z <= opponentLast; z++) if (sq2 == firstMoves[z]) {f2b = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq3 == ownCells[z]) {f2d = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f2e = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f2g = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2f = true; f2g = false;
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f2f = false; break;}
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f2g = true; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2e = true; f2f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f2e = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2a = true; f2b = false; f2e = false; f2g = true;
					for (int z = 0; z <= ownLast; z++) if (sq4 == ownCells[z]) {f2e = true; break;}
					for (int z = 0; z <= ownLast; z++) if (sq2 == ownCells[z]) {f2b = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq6 == firstMoves[z]) {f2g = false; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq1 == firstMoves[z]) {f2a = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2f = true; f2g = false;
					for (int z = 0; z <= ownLast; z++) if (sq6 == ownCells[z]) {f2g = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq5 == firstMoves[z]) {f2f = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
				if (!f2) {
					f2e = true; f2f = false;
					for (int z = 0; z <= ownLast; z++) if (sq5 == ownCells[z]) {f2f = true; break;}
					for (int z = 0; z <= opponentLast; z++) if (sq4 == firstMoves[z]) {f2e = false; break;}
					f2 = f2a && f2b && f2c && f2d && f2e && f2f && f2g && f2h && f2i;
				}
			}
			if (f2 && isMoveAllowed(move)) {
				bestMove = move;
				return true;
			}
		}  // end of f2 loop
		
		return false;
		
	}  // end findSecondThreatMove2() 
	
	
}  // end of class
