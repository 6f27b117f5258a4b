package com.taldanix.tictactoe.ai;

/**
 * opponentLast and ownLast are the last filled indexes of firstMoves and ownCells, inclusive; -1
 * means none. The searches read firstMoves as the opponent's cells and write bestMove only when
 * they return true.
 */
public class MoveFinder9 {
	int opponentLast;
	int ownLast;
	int[] firstMoves;
	int[] ownCells;
	int bestMove;

	// For each own cell in the rows starting at 34..74, tries several patterns of own cells and
	// cells free of opponent moves along the diagonals through it. On a match the cell one
	// diagonal step below the own cell becomes the best move, if it is still free.
	public boolean findDoubleThreat() {
		int move = 0;
		boolean gotThreat = false;
		// With ownLast at -1 this loop never runs and the method returns false without touching
		// bestMove.
		for (int i = 0; i <= ownLast; i++){
			int cell = ownCells[i];

			boolean inRange = false;
			// Accepts 34-38, 44-48, 54-58, 64-68 and 74-78; any other own cell is skipped.
			for (int j = 34; j <= 74; j += 10) {
				for (int k = 0; k <= 4; k++)
					if (cell == j + k){
						inRange = true;
						break;
					}
				if (inRange) break;
			}
			// A skipped cell leaves move and gotThreat as the previous cell left them, so the test
			// after this block reuses that earlier result.
			if (inRange){
				// Example: own cell 45 gives cell3 56, cell22 23, candidate 34, cell33 12, cell9
				// 43, cell18 52, cell9n 25, cell27 61 and cell27n 16.
				int cell3 = cell + 11;
				int cell22 = cell - 22;
				// From here cell is the candidate, and every offset below is taken from it rather
				// than from the own cell.
				cell -= 11;
				int cell33 = cell22 - 11;
				int cell9 = cell + 9;
				int cell18 = cell9 + 9;
				int cell9n = cell - 9;
				int cell27 = cell18 + 9;
				int cell27n = cell9n - 9;
				boolean a, a1, b, b1, c, c1, d, d1, e;
				a = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell3 == ownCells[k]){
						a = true;
						break;
					}
				a1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell22 == ownCells[k]){
						a1 = true;
						break;
					}
				b = true;
				// A "free" flag only means no opponent move is there. An own cell also counts as
				// free, and the checks never look at the bounds of the board.
				for (int k = 0; k <= opponentLast; k++)
					if (cell == firstMoves[k]){
						b = false;
						break;
					}
				b1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell33 == firstMoves[k]){
						b1 = false;
						break;
					}
				c = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell9 == ownCells[k]){
						c = true;
						break;
					}
				c1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell18 == ownCells[k]){
						c1 = true;
						break;
					}
				d = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell9n == firstMoves[k]){
						d = false;
						break;
					}
				d1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell27 == firstMoves[k]){
						d1 = false;
						break;
					}
				e = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell27n == firstMoves[k]){
						e = false;
						break;
					}
				if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
				else gotThreat = false;
				// Each fallback overwrites only some flags and keeps the rest from the pattern
				// before it. Reordering or removing a block therefore changes what every later
				// pattern tests.
				if (!gotThreat){
					c1 = true;
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							d = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell18 == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18 == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// This block swaps the roles of the far cells. Cell22 must now be free of opponent
				// moves and cell33 must be own, while c1 keeps the own-cell18 test from the block
				// above.
				if (!gotThreat){
					d = true;
					a1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell22 == firstMoves[k]){
							a1 = false;
							break;
						}
					b1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell33 == ownCells[k]){
							b1 = true;
							break;
						}
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							d = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell18 == firstMoves[k]){
							c1 = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							d = true;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18 == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// This block asks for cell3 free instead of own and restores own at cell22. b1
				// still requires own cell33 from the earlier swap.
				if (!gotThreat){
					a = true;
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					a1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell22 == ownCells[k]){
							a1 = true;
							break;
						}
					d = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							d = false;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell3 == firstMoves[k]){
							a = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							d = true;
							break;
						}
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell18 == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18 == ownCells[k]){
							c1 = true;
							break;
						}
					c = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// move is set even when no pattern matched, so only gotThreat decides below
				// whether it is used.
				move = cell;
			}
			if (gotThreat && isUnoccupied(move)){
				bestMove = move;
				return true;
			}
		}
		return false;
	}

	// Same search for own cells in the rows starting at 43..83, with the patterns mirrored
	// along the other diagonal.
	public boolean findDoubleThreatAlt() {
		int move = 0;
		boolean gotThreat = false;
		for (int i = 0; i <= ownLast; i++){
			int cell = ownCells[i];

			boolean inRange = false;
			for (int j = 43; j <= 83; j += 10) {
				for (int k = 0; k <= 4; k++)
					if (cell == j + k){
						inRange = true;
						break;
					}
				if (inRange) break;
			}
			if (inRange){
				// Example: own cell 54 gives cell3 65, cell22 32, candidate 43, cell33 21, cell9
				// 52, cell9n 34, cell18n 25, cell18 61 and cell27n 16.
				int cell3 = cell + 11;
				int cell22 = cell - 22;
				cell -= 11;
				int cell33 = cell22 - 11;
				int cell9 = cell + 9;
				int cell9n = cell - 9;

				// Here cell9n takes the place that cell18 has in findDoubleThreat, and cell18n
				// takes the place of cell9n. The fallback order below matches findDoubleThreat
				// block for block.
				int cell18n = cell9n - 9;
				int cell18 = cell9 + 9;
				int cell27n = cell18n - 9;

				boolean a, a1, b, b1, c, c1, d, d1, e;
				a = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell3 == ownCells[k]){
						a = true;
						break;
					}
				a1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell22 == ownCells[k]){
						a1 = true;
						break;
					}
				b = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell == firstMoves[k]){
						b = false;
						break;
					}
				b1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell33 == firstMoves[k]){
						b1 = false;
						break;
					}
				c = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell9 == ownCells[k]){
						c = true;
						break;
					}
				c1 = false;
				for (int k = 0; k <= ownLast; k++)
					if (cell9n == ownCells[k]){
						c1 = true;
						break;
					}
				d = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell18n == firstMoves[k]){
						d = false;
						break;
					}
				d1 = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell18 == firstMoves[k]){
						d1 = false;
						break;
					}
				e = true;
				for (int k = 0; k <= opponentLast; k++)
					if (cell27n == firstMoves[k]){
						e = false;
						break;
					}
				if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
				else gotThreat = false;
				// As above, each fallback keeps the flags it does not reassign, so the blocks must
				// stay in this order.
				if (!gotThreat){
					c1 = true;
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18n == ownCells[k]){
							d = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = true;
					a1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell22 == firstMoves[k]){
							a1 = false;
							break;
						}
					b1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell33 == ownCells[k]){
							b1 = true;
							break;
						}
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell18n == firstMoves[k]){
							d = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							c1 = false;
							break;
						}
					for (int k = 0; k <= ownLast; k++)
						if (cell18n == ownCells[k]){
							d = true;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c = true;
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							c1 = true;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					a = true;
					c = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9 == ownCells[k]){
							c = true;
							break;
						}
					a1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell22 == ownCells[k]){
							a1 = true;
							break;
						}
					d = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell18n == firstMoves[k]){
							d = false;
							break;
						}
					for (int k = 0; k <= opponentLast; k++)
						if (cell3 == firstMoves[k]){
							a = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					d = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell18n == ownCells[k]){
							d = true;
							break;
						}
					c1 = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9n == firstMoves[k]){
							c1 = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				if (!gotThreat){
					c1 = false;
					for (int k = 0; k <= ownLast; k++)
						if (cell9n == ownCells[k]){
							c1 = true;
							break;
						}
					c = true;
					for (int k = 0; k <= opponentLast; k++)
						if (cell9 == firstMoves[k]){
							c = false;
							break;
						}
					if (a & a1 & b & b1 & c & c1 & d & d1 & e) gotThreat = true;
					else gotThreat = false;
				}
				// The candidate is stored whether or not a pattern matched; gotThreat alone gates
				// it.
				move = cell;
			}

			if (gotThreat && isUnoccupied(move)){
				bestMove = move;
				return true;
			}
		}
		return false;
	}
}
