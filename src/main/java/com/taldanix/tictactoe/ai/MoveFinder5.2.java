/*
 * Looks for an own stone that anchors a fixed shape of nearby cells and, if one is found, picks
 * the cell ten below that stone as the move. Cells are plain integers, and the shape is built from
 * the stone by adding or taking away multiples of 10 and 9 (and 1 in the second method). Both
 * methods read ownMoves up to ownLast and opponentMoves up to oppLast. They differ only in which
 * stones count as anchors and in the cell offsets. On success a method stores the cell in the
 * bestMove field and returns true, so callers must fill the lists first and read bestMove only
 * after a true result.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {

	/**
	 * Both are indexes of the last used entry, not counts: every scan runs from 0 to the value
	 * inclusive, so -1 means an empty list and the scan does nothing.
	 */
	int oppLast;
	int ownLast;
	
	int[] ownMoves;
	int[] opponentMoves;
	/**
	 * Written only when a search returns true; a false result leaves the previous value in place.
	 */
	int bestMove;
	
	/**
	 * Returns the first anchor, in ownMoves order, whose shape matches and whose candidate cell
	 * passes isFree.
	 */
	public boolean findOpenLineMove() {
		int platform;
		// Shadows the field; the field is copied from it only on success.
		int bestMove = 0;
		// Declared outside the loop, so move and bestMove keep their values into the next stone's
		// iteration when that stone is not an anchor.
		boolean move = false;
		boolean f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11;
		for (int i=0;i<=ownLast;i++) {
			platform = ownMoves[i];
			boolean isPlatform = false;
			// own stones at 32..37, 42..47, 52..57 or 62..67
			rows:
			for (int j=32;j<=62;j+=10) {
				// Accepts a stone only when it equals j+x for some row start j in 32, 42, 52, 62
				// and x from 0 to 5.
				for (int x=0;x<=5;x++) {
					if (platform == j+x) {
						isPlatform = true;
						break rows;
					}
					
				}
			}
			if (isPlatform) {
				// With an anchor at 45 the cells are move1 55, move2 65, move3 35, move4 75, move5
				// 26, move6 17, move7 44 and move8 53, because platform drops to 35 before move3
				// to move8 are taken from it.
				int move1 = platform+10;
				int move2 = move1+10;
				platform -= 10;
				int move3 = platform;
				int move4 = move2+10;		
				int move5 = platform-9;		
				int move6 = platform-9-9;		
				int move7 = platform+9;		
				int move8 = platform+9+9;	
				//own first two
				f1 = false;
				// Each flag is either an own-stone test (starts false, set true on a match in
				// ownMoves) or an empty-of-opponent test (starts true, set false on a match in
				// opponentMoves).
				for (int x=0;x<=ownLast;x++) {
					if (move1 == ownMoves[x]) {
						f1 = true;
						break;
					}	
				}
				f2 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move2 == ownMoves[x]) {
						f2 = true;
						break;
					}					
				}
				// Only the move3 condition is never re-tested below, so the candidate cell must be
				// free of opponent stones in every pattern.
				f3 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move3 == opponentMoves[x]) {
						f3 = false;
						break;
					}					
				}
				f4 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move4 == opponentMoves[x]) {
						f4 = false;
						break;
					}					
				}
				f5 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move5 == ownMoves[x]) {
						f5 = true;
						break;
					}					
				}
				f6 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move6 == ownMoves[x]) {
						f6 = true;
						break;
					}					
				}
				f7 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move7 == ownMoves[x]) {
						f7 = true;
						break;
					}					
				}
				f8 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move8 == opponentMoves[x]) {
						f8 = false;
						break;
					}					
				}
				// First pattern: move1, move2, move5, move6 and move7 hold own stones, and neither
				// move3, move4 nor move8 holds an opponent stone.
				move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				// other patterns: swap which cells must be own and which must not be the opponent's
				if (move == false) {
					// Each following block runs only while nothing has matched yet. It re-tests
					// two flags and leaves the rest as the earlier blocks set them, so each
					// pattern is the previous one with two conditions changed, and reordering the
					// blocks changes which patterns are tried.
					f8 = false;
					f7 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = false;
					f5 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f5 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					// Here move2 only has to be free of opponent stones while move4 must now hold
					// an own stone.
					f4 = false;
					f2 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move2 == opponentMoves[x]) {
							f2 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move4 == ownMoves[x]) {
							f4 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f5 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move5 == ownMoves[x]) {
							f5 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f6 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f8 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move8 == opponentMoves[x]) {
							f8 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					// Swaps the first two cells: move2 must be own and move1 only free of opponent
					// stones.
					f1 = true;
					f2 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move2 == ownMoves[x]) {
							f2 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move1 == opponentMoves[x]) {
							f1 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f8 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					// f9 stands in for f6 in this pattern only, so move6 need only be free of
					// opponent stones without overwriting f6.
					f9 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f9 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f9 && f7 && f8;
				}
				if (move == false) {
					// f10 and f11 stand in for f6 and f5, asking for an own stone at move6 and no
					// opponent stone at move5.
					f10 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f10 = true;
							break;
						}
					}
					f11 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f11 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f11 && f10 && f7 && f8;
				}
				// The candidate is always move3, the cell ten below the anchor, and it is set even
				// when no pattern matched.
				bestMove = platform;
			}
			// Even with a match, the search moves on to the next stone when isFree rejects the
			// candidate.
			if (move == true && (isFree(bestMove))) {
				this.bestMove = bestMove;
				return true;
			}
		}
		
		// Reached when no stone gives a match with an accepted candidate; bestMove keeps its old
		// value.
		return false;
	}

	/**
	 * Same search as findOpenLineMove with a different anchor range and shape, in which move5 to
	 * move7 step by 9 in one direction and move8 sits one below the anchor.
	 */
	public boolean findOpenLineMoveAlt() {
		int target;
		int bestMove = 0;
		boolean move = false;
		boolean f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11;
		for (int i=0;i<=ownLast;i++) {
			target = ownMoves[i];
			boolean isPlatform = false;
			// own stones at 41..46, 51..56 or 61..66
			rows:
			for (int j=41;j<=61;j+=10) {
				// Anchors are j+x for j in 41, 51, 61 and x from 0 to 5, so one row fewer than the
				// first method.
				for (int x=0;x<=5;x++) {
					if (target == j+x) {
						isPlatform = true;
						break rows;
					}
					
				}
			}
			if (isPlatform) {
				// With an anchor at 45 the cells are move1 55, move2 65, move3 35, move4 75, move5
				// 26, move6 17, move7 8 and move8 44.
				int move1 = target+10;
				int move2 = move1+10;
				target -= 10;
				int move3 = target;
				int move4 = move2+10;		
				int move5 = target-9;		
				int move6 = target-9-9;
				int move7 = target-9-9-9;
				int move8 = target+9;		
				
				f1 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move1 == ownMoves[x]) {
						f1 = true;
						break;
					}	
				}
				f2 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move2 == ownMoves[x]) {
						f2 = true;
						break;
					}					
				}
				f3 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move3 == opponentMoves[x]) {
						f3 = false;
						break;
					}					
				}
				f4 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move4 == opponentMoves[x]) {
						f4 = false;
						break;
					}					
				}
				f5 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move5 == ownMoves[x]) {
						f5 = true;
						break;
					}					
				}
				f6 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move6 == ownMoves[x]) {
						f6 = true;
						break;
					}					
				}
				f7 = false;
				for (int x=0;x<=ownLast;x++) {
					if (move7 == ownMoves[x]) {
						f7 = true;
						break;
					}					
				}
				f8 = true;
				for (int x=0;x<=oppLast;x++) {
					if (move8 == opponentMoves[x]) {
						f8 = false;
						break;
					}					
				}
				// Same first pattern as the first method: own stones at move1, move2, move5, move6
				// and move7, with no opponent stones at move3, move4 and move8.
				move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				// other patterns: swap which cells must be own and which must not be the opponent's
				if (move == false) {
					// The same chain of two-flag changes follows, in the same order, over this
					// method's cells.
					f8 = false;
					f7 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = false;
					f5 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f5 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f4 = false;
					f2 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move2 == opponentMoves[x]) {
							f2 = false;
							break;
						}
					}
					for (int x=0;x<=ownLast;x++) {
						if (move4 == ownMoves[x]) {
							f4 = true;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f6 = true;
					f5 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move5 == ownMoves[x]) {
							f5 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f6 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f6 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f6 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f8 = true;
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move8 == opponentMoves[x]) {
							f8 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f1 = true;
					f2 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move2 == ownMoves[x]) {
							f2 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move1 == opponentMoves[x]) {
							f1 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = true;
					f8 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move8 == ownMoves[x]) {
							f8 = true;
							break;
						}
					}
					for (int x=0;x<=oppLast;x++) {
						if (move7 == opponentMoves[x]) {
							f7 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f5 && f6 && f7 && f8;
				}
				if (move == false) {
					f7 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move7 == ownMoves[x]) {
							f7 = true;
							break;
						}
					}
					f9 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move6 == opponentMoves[x]) {
							f9 = false;
							break;
						}
					}
					// f9 replaces f6 here, asking only that move6 holds no opponent stone.
					move = f1 && f2 && f3 && f4 && f5 && f9 && f7 && f8;
				}
				if (move == false) {
					f10 = false;
					for (int x=0;x<=ownLast;x++) {
						if (move6 == ownMoves[x]) {
							f10 = true;
							break;
						}
					}
					f11 = true;
					for (int x=0;x<=oppLast;x++) {
						if (move5 == opponentMoves[x]) {
							f11 = false;
							break;
						}
					}
					move = f1 && f2 && f3 && f4 && f11 && f10 && f7 && f8;
				}
				// As in the first method, the candidate is the cell ten below the anchor, assigned
				// whether or not a pattern matched.
				bestMove = target;
			}
			// Returns on the first accepted match; otherwise the loop tries the next own stone.
			if (move == true && (isFree(bestMove))) {
				this.bestMove = bestMove;
				return true;
			}
		}
		
		return false;

	}

}
