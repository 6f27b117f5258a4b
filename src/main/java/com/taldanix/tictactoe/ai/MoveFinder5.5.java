/*
 * Searches ownMoves and opponentMoves for an own move that lies inside a fixed band of cell
 * numbers and is surrounded by a given shape of own and free cells. When it finds one, it picks
 * the cell ten above that move as bestMove. Both finders read the same four input fields and write
 * only bestMove, so the caller must fill the arrays and their last-index fields before calling.
 * Neighbouring cells are found purely by arithmetic: steps of 10 give one line through the own
 * move, and steps of 9 give a second line through the target. Each finder tries a starting
 * pattern, then a chain of variants that each change two cell requirements, and stops at the first
 * own move whose pattern matches and whose target passes isFree.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {

	/**
	 * Index of the last valid entry in opponentMoves. Every scan runs k from 0 to oppLast
	 * inclusive, so -1 means the opponent has no moves, and the array must hold at least oppLast+1
	 * entries.
	 */
	int oppLast;
	/**
	 * Same inclusive last index, for ownMoves. With -1, neither finder enters its outer loop and
	 * both return false.
	 */
	int ownLast;
	int[] opponentMoves;
	int[] ownMoves;
	/**
	 * Written only when a finder returns true. A false return leaves the earlier value in place.
	 */
	int bestMove;

	/**
	 * Looks at each own move in cells 23-28 through 53-58 and tests a fixed set
	 * of own/free cell patterns around it. On the first match whose target cell
	 * (ten above the own move) is free, stores that cell in bestMove.
	 */
	public boolean findBlockingMove2() {
		// ok and move are declared outside the outer loop, so an own move outside the band leaves
		// them holding whatever the previous in-range move produced.
		int move = 0;
		boolean ok = false;
		// Own moves are visited in array order, so the earliest qualifying entry wins.
		for ( int i = 0; i <= ownLast; i++ ) {
			int cell = ownMoves[i];
			boolean inRange = false;
			// The label lets a hit end both loops at once. k runs 23, 33, 43, 53 and h adds 0 to
			// 5, so 34 matches at k=33, h=1, while 29 and 59 fall outside.
			inner: for ( int k = 23; k <= 53; k += 10 ) {
				for ( int h = 0; h <= 5; h++ ) {
					if ( cell == k+h ) {
						inRange = true;
						break inner;
					}
				}
			}
			if ( inRange ) {
				int before1 = cell-10;
				int before2 = cell-20;
				// From here on, cell is the target, not the own move. before1 and before2 are
				// taken first because they are measured from the own move. For own move 34:
				// before1 24, before2 14, target 44, after2 54, corner 35, line1 53, line2 62,
				// line3 71.
				cell += 10;
				int after2 = cell+10;
				// corner, line1, line2 and line3 step by 9 through the target: corner is one step
				// before it, and line1 to line3 are one to three steps after it.
				int corner = cell-9;
				int line1 = cell+9;
				int line2 = line1+9;
				int line3 = line2+9;
				// flags are 1 when the cell is own ("has") or not taken by the opponent ("lacks")
				int before1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before1 == ownMoves[k] ) {
						before1Ok = 1;
						break;
					}
				}
				int before2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before2 == ownMoves[k] ) {
						before2Ok = 1;
						break;
					}
				}
				// This flag and the other flags that start at 1 check only opponentMoves, so a
				// cell the own side already holds also passes.
				int afterOk = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( cell == opponentMoves[k] ) {
						afterOk = 0;
						break;
					}
				}
				int after2Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( after2 == opponentMoves[k] ) {
						after2Ok = 0;
						break;
					}
				}
				int cornerOk = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( corner == ownMoves[k] ) {
						cornerOk = 1;
						break;
					}
				}
				int line1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line1 == ownMoves[k] ) {
						line1Ok = 1;
						break;
					}
				}
				int line2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line2 == ownMoves[k] ) {
						line2Ok = 1;
						break;
					}
				}
				int line3Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( line3 == opponentMoves[k] ) {
						line3Ok = 0;
						break;
					}
				}
				// Starting pattern: before1, before2, corner, line1 and line2 must be own, while
				// the target, after2 and line3 must not be the opponent's.
				ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
						&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				// Each later block rewrites only two flags and keeps the rest from the block
				// before it. The patterns therefore build on one another, and reordering or
				// inserting a block changes every pattern after it. Here line3 must be own and
				// line2 free of the opponent.
				if ( !ok ) {
					line3Ok = 0;
					line2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// Carried over: line3 stays own. Now line2 must be own again and line1 only free
				// of the opponent.
				if ( !ok ) {
					line1Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// line1 goes back to needing an own cell, corner now only needs to be free of the
				// opponent, and line2 and line3 stay own.
				if ( !ok ) {
					line1Ok = 0;
					cornerOk = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerOk = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// The step-10 line switches: after2 must now be own and before2 only free of the
				// opponent, while before1 stays own. Every later pattern inherits after2 as own.
				if ( !ok ) {
					after2Ok = 0;
					before2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before2 == opponentMoves[k] ) {
							before2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( after2 == ownMoves[k] ) {
							after2Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// Corner must be own again and line1 only free of the opponent, with before2 still
				// relaxed and after2 still own.
				if ( !ok ) {
					line1Ok = 1;
					cornerOk = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( corner == ownMoves[k] ) {
							cornerOk = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line1Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line3Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line3 == opponentMoves[k] ) {
							line3Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// before1 now only needs to be free of the opponent and before2 must be own again,
				// with after2 still own from the earlier switch.
				if ( !ok ) {
					before1Ok = 1;
					before2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( before2 == ownMoves[k] ) {
							before2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before1 == opponentMoves[k] ) {
							before1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line3Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// line1Free is a fresh local, so line1Ok keeps its value from the earlier blocks
				// and is not overwritten here.
				if ( !ok ) {
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					int line1Free = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Free = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Free != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// The last variant uses its own locals for line1 and corner, so none of the shared
				// flags change. move is set to the target whether or not this test matches.
				if ( !ok ) {
					int line1Own = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Own = 1;
							break;
						}
					}
					int cornerFree = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerFree = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerFree != 0 && line1Own != 0 && line2Ok != 0 && line3Ok != 0;
					move = cell;
				} else {
					// Reached when an earlier pattern matched, so move is the same target cell.
					move = cell;
				}
			}
			// A matching pattern is not enough: the target must also pass isFree before it is
			// stored. Otherwise the search moves on to the next own move.
			if ( ok && isFree(move) ) {
				bestMove = move;
				return true;
			}
		}
		// No own move in the band produced a matching pattern with a target that passed isFree.
		return false;
	}

	/**
	 * Same pattern test as findBlockingMove2 over own moves in cells 22-27
	 * through 62-67, with the second pattern line running the other way.
	 */
	public boolean findShiftedBlockingMove() {
		// As in findBlockingMove2, ok and move keep their values across iterations of the own-move
		// loop.
		int move = 0;
		boolean ok = false;
		for ( int i = 0; i <= ownLast; i++ ) {
			int cell = ownMoves[i];
			boolean inRange = false;
			// k runs 22 to 62 in steps of 10 and h adds 0 to 5, so the band is 22-27, 32-37,
			// 42-47, 52-57 and 62-67. For example, 33 matches at k=32, h=1.
			inner: for ( int k = 22; k <= 62; k += 10 ) {
				for ( int h = 0; h <= 5; h++ ) {
					if ( cell == k+h ) {
						inRange = true;
						break inner;
					}
				}
			}
			if ( inRange ) {
				int before1 = cell-10;
				int before2 = cell-20;
				cell += 10;
				int after2 = cell+10;
				int corner = cell-9;
				// line1 lies two steps of 9 before the target, beyond corner, while line2 and
				// line3 lie one and two steps after it. The step-9 line therefore reads line1,
				// corner, target, line2, line3. For own move 33: before1 23, before2 13, target
				// 43, after2 53, corner 34, line1 25, line2 52, line3 61.
				int line1 = corner-9;
				int line2 = cell+9;
				int line3 = line2+9;
				// flags are 1 when the cell is own ("has") or not taken by the opponent ("lacks")
				int before1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before1 == ownMoves[k] ) {
						before1Ok = 1;
						break;
					}
				}
				int before2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( before2 == ownMoves[k] ) {
						before2Ok = 1;
						break;
					}
				}
				int afterOk = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( cell == opponentMoves[k] ) {
						afterOk = 0;
						break;
					}
				}
				int after2Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( after2 == opponentMoves[k] ) {
						after2Ok = 0;
						break;
					}
				}
				int cornerOk = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( corner == ownMoves[k] ) {
						cornerOk = 1;
						break;
					}
				}
				int line1Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line1 == ownMoves[k] ) {
						line1Ok = 1;
						break;
					}
				}
				int line2Ok = 0;
				for ( int k = 0; k <= ownLast; k++ ) {
					if ( line2 == ownMoves[k] ) {
						line2Ok = 1;
						break;
					}
				}
				int line3Ok = 1;
				for ( int k = 0; k <= oppLast; k++ ) {
					if ( line3 == opponentMoves[k] ) {
						line3Ok = 0;
						break;
					}
				}
				// The flag rules and the chain of two-flag variants are the same as in
				// findBlockingMove2, but they apply to these positions. So every requirement on
				// line1 now concerns the cell past corner rather than the cell just after the
				// target.
				ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
						&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				if ( !ok ) {
					line3Ok = 0;
					line2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line1Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line1Ok = 0;
					cornerOk = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerOk = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// As in the first finder, this block moves the own requirement from before2 to
				// after2, and all later patterns expect after2 to be own.
				if ( !ok ) {
					after2Ok = 0;
					before2Ok = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before2 == opponentMoves[k] ) {
							before2Ok = 0;
							break;
						}
					}
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( after2 == ownMoves[k] ) {
							after2Ok = 1;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line1Ok = 1;
					cornerOk = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( corner == ownMoves[k] ) {
							cornerOk = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line1Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line3Ok = 1;
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line3 == opponentMoves[k] ) {
							line3Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// before1 is relaxed to "free of the opponent" and before2 must be own, and this
				// state carries into the final three variants.
				if ( !ok ) {
					before1Ok = 1;
					before2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( before2 == ownMoves[k] ) {
							before2Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( before1 == opponentMoves[k] ) {
							before1Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 1;
					line3Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line3 == ownMoves[k] ) {
							line3Ok = 1;
							break;
						}
					}
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line2 == opponentMoves[k] ) {
							line2Ok = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Ok != 0 && line2Ok != 0 && line3Ok != 0;
				}
				if ( !ok ) {
					line2Ok = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line2 == ownMoves[k] ) {
							line2Ok = 1;
							break;
						}
					}
					int line1Free = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( line1 == opponentMoves[k] ) {
							line1Free = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerOk != 0 && line1Free != 0 && line2Ok != 0 && line3Ok != 0;
				}
				// As in the first finder, this block touches only locals and sets move to the
				// target unconditionally.
				if ( !ok ) {
					int line1Own = 0;
					for ( int k = 0; k <= ownLast; k++ ) {
						if ( line1 == ownMoves[k] ) {
							line1Own = 1;
							break;
						}
					}
					int cornerFree = 1;
					for ( int k = 0; k <= oppLast; k++ ) {
						if ( corner == opponentMoves[k] ) {
							cornerFree = 0;
							break;
						}
					}
					ok = before1Ok != 0 && before2Ok != 0 && afterOk != 0 && after2Ok != 0
							&& cornerFree != 0 && line1Own != 0 && line2Ok != 0 && line3Ok != 0;
					move = cell;
				} else {
					move = cell;
				}
			}
			// The first own move, in ownMoves order, whose pattern matches and whose target passes
			// isFree sets bestMove.
			if ( ok && isFree(move) ) {
				bestMove = move;
				return true;
			}
		}
		// A false return leaves bestMove unchanged.
		return false;
	}
}
