/*
 * Looks for a free cell, subKey, that lies where a vertical five-cell line (steps of 10) crosses a
 * diagonal five-cell line (steps of 11). It builds both lines around each of the player's own move
 * keys and tests a fixed series of patterns, each saying which cells must be own moves and which
 * must only be free of opponent moves. findWinMove and findBlockMove use the same search and
 * differ only in the key window and in where subKey falls on the diagonal. Both read the move
 * arrays and last-index fields, which must be filled before a call. On success they write bestMove
 * and return true, so bestMove is meaningful only after a true result.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {
	/**
	 * Index of the last valid entry in opponentMoves, not a count: every loop runs 0..opponentLast
	 * inclusive, so -1 means no opponent move is scanned.
	 */
	int opponentLast;
	/**
	 * Index of the last valid entry in ownMoves, with the same inclusive convention as
	 * opponentLast.
	 */
	int ownLast;
	/**
	 * Cell keys in which the tens digit is the row and the units digit the column, so adding 10
	 * keeps the column and adding 11 moves one step diagonally.
	 */
	int[] opponentMoves;
	int[] ownMoves;
	/**
	 * Result slot, written only when a find method returns true; a false result leaves the
	 * previous value in place.
	 */
	int bestMove;

	/**
	 * Tries each own key in array order and returns at the first key whose pattern matches and
	 * whose subKey passes isFirstAvailableMove; the diagonal runs from subKey-22 to subKey+22,
	 * with subKey in the middle.
	 */
	public boolean findWinMove() {
		// subKey and diag live outside the loop, so when a key is outside the window they still
		// hold the values from the last key that was inside it.
		int subKey = 0;
		boolean diag = false;

		for (int i = 0; i <= ownLast; i++) {
			int key = ownMoves[i];
			// only keys in columns 2 to 7 of rows 3 to 7 are checked
			boolean aligned = false;
			// The row starts 32..72 plus offsets 0..5 give the accepted ranges 32-37, 42-47, …,
			// 72-77; for example 47 passes and 38 does not.
			for (int row = 32; row <= 72; row += 10) {
				for (int col = 0; col <= 5; col++) {
					if (key == row + col) {
						aligned = true;
						break;
					}
				}
				if (aligned) {
					break;
				}
			}
			if (aligned) {
				// Example: key 43 gives p 53, q 63, subKey 33, k 23, and the diagonal dDSuperKey
				// 11, dSuperKey 22, subKey 33, dSubKey 44, dDSubKey 55.
				int p = key + 10;
				int q = key + 20;
				subKey = key - 10;
				int k = key - 20;
				int dSubKey = subKey + 11;
				int dDSubKey = dSubKey + 11;
				int dSuperKey = subKey - 11;
				int dDSuperKey = dSuperKey - 11;

				// regular win move; each flag means "own move there" or
				// "not taken by the opponent", depending on the pattern
				boolean pMatch = false;
				// An "own" flag starts false and turns true if the cell is in ownMoves; a "free"
				// flag starts true and turns false if the cell is in opponentMoves.
				for (int j = 0; j <= ownLast; j++) {
					if (p == ownMoves[j]) {
						pMatch = true;
						break;
					}
				}
				boolean qMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (q == ownMoves[j]) {
						qMatch = true;
						break;
					}
				}
				boolean subKeyMatch = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (subKey == opponentMoves[j]) {
						subKeyMatch = false;
						break;
					}
				}
				boolean kMatch = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (k == opponentMoves[j]) {
						kMatch = false;
						break;
					}
				}
				boolean dSubKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSubKey == ownMoves[j]) {
						dSubKeyMatch = true;
						break;
					}
				}
				boolean dDSubKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dDSubKey == ownMoves[j]) {
						dDSubKeyMatch = true;
						break;
					}
				}
				boolean dSuperKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSuperKey == ownMoves[j]) {
						dSuperKeyMatch = true;
						break;
					}
				}
				boolean dDSuperKeyMatch = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (dDSuperKey == opponentMoves[j]) {
						dDSuperKeyMatch = false;
						break;
					}
				}
				// Base pattern: key, p and q are owned and subKey and k are free on the vertical
				// line, while dSubKey, dDSubKey and dSuperKey are owned and dDSuperKey is free on
				// the diagonal.
				diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
						&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;

				// option2
				if (!diag) {
					// Option2 swaps the outer diagonal end: dDSuperKey must now be owned and
					// dSuperKey only free.
					dDSuperKeyMatch = false;
					dSuperKeyMatch = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option3
				if (!diag) {
					// With option2's values still in place, this requires dSubKey owned, dDSubKey
					// free, and dSuperKey and dDSuperKey owned.
					dDSubKeyMatch = true;
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dDSubKey == opponentMoves[j]) {
							dDSubKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option4
				if (!diag) {
					// Moves the free cell to dSubKey: dSubKey free, and dDSubKey, dSuperKey and
					// dDSuperKey owned.
					dDSubKeyMatch = false;
					dSubKeyMatch = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dDSubKey == ownMoves[j]) {
							dDSubKeyMatch = true;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option5
				if (!diag) {
					// Switches to the vertical line: k must be owned and q only free, while the
					// diagonal flags stay as option4 set them.
					kMatch = false;
					qMatch = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (q == opponentMoves[j]) {
							qMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (k == ownMoves[j]) {
							kMatch = true;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option6
				if (!diag) {
					// dSubKey owned and dDSubKey free, combined with the vertical flags left by
					// option5.
					dDSubKeyMatch = true;
					dSubKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSubKey == ownMoves[j]) {
							dSubKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dDSubKey == opponentMoves[j]) {
							dDSubKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option7
				if (!diag) {
					dSuperKeyMatch = true;
					dDSubKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSubKey == ownMoves[j]) {
							dDSubKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option8
				if (!diag) {
					// dSuperKey owned and dDSuperKey free, with dSubKey and dDSubKey as option7
					// left them.
					dDSuperKeyMatch = true;
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dDSuperKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option9
				if (!diag) {
					// p becomes the free vertical cell and q must be owned, so the vertical line
					// needs k, key and q owned.
					pMatch = true;
					qMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (q == ownMoves[j]) {
							qMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (p == opponentMoves[j]) {
							pMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option10
				if (!diag) {
					// dDSuperKey owned and dSuperKey free, with vertical flags still from option9.
					dSuperKeyMatch = true;
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyMatch && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option11
				if (!diag) {
					// Uses a fresh local for dDSubKey, so dDSubKeyMatch keeps its option10 value
					// and only this option's test sees the free check.
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					boolean dDSubKeyFree = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dDSubKey == opponentMoves[j]) {
							dDSubKeyFree = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dDSubKeyFree && dSuperKeyMatch && dDSuperKeyMatch;
				}

				// option12
				if (!diag) {
					// Fresh locals here too: dDSubKey must be owned and dSubKey free, combined
					// with the dSuperKey and dDSuperKey values left by option11.
					boolean dDSubKeyOwned = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSubKey == ownMoves[j]) {
							dDSubKeyOwned = true;
							break;
						}
					}
					boolean dSubKeyFree = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyFree = false;
							break;
						}
					}
					diag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyFree
							&& dDSubKeyOwned && dSuperKeyMatch && dDSuperKeyMatch;
				}
			}

			// A matched pattern alone is not enough: isFirstAvailableMove must also accept subKey,
			// otherwise the loop goes on to the next own key.
			if (diag && isFirstAvailableMove(subKey)) {
				this.bestMove = subKey;
				return true;
			}
		}
		// Reached when no own key produced an accepted match; bestMove is not touched.
		return false;
	}

	/**
	 * Runs the same search as findWinMove over ownMoves, but with subKey fourth on its diagonal:
	 * dDDSuperKey is subKey-33, then -22, -11, subKey, and dSubKey at +11.
	 */
	public boolean findBlockMove() {
		int subKey = 0;
		boolean blockDiag = false;

		for (int i = 0; i <= ownLast; i++) {
			int key = ownMoves[i];
			// only keys in columns 3 to 8 of rows 4 to 7 are checked
			boolean aligned = false;
			// The row starts 43..73 plus offsets 0..5 give the accepted ranges 43-48, 53-58, 63-68
			// and 73-78; for example 48 passes and 42 does not.
			for (int row = 43; row <= 73; row += 10) {
				for (int col = 0; col <= 5; col++) {
					if (key == row + col) {
						aligned = true;
						break;
					}
				}
				if (aligned) {
					break;
				}
			}
			if (aligned) {
				// Example: key 54 gives p 64, q 74, subKey 44, k 34, and the diagonal 11, 22, 33,
				// 44, 55 as dDDSuperKey, dDSuperKey, dSuperKey, subKey, dSubKey.
				int p = key + 10;
				int q = key + 20;
				subKey = key - 10;
				int k = key - 20;
				int dSubKey = subKey + 11;
				int dSuperKey = subKey - 11;
				int dDSuperKey = dSuperKey - 11;
				int dDDSuperKey = dDSuperKey - 11;

				// regular win move; each flag means "own move there" or
				// "not taken by the opponent", depending on the pattern
				boolean pMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (p == ownMoves[j]) {
						pMatch = true;
						break;
					}
				}
				boolean qMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (q == ownMoves[j]) {
						qMatch = true;
						break;
					}
				}
				boolean subKeyMatch = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (subKey == opponentMoves[j]) {
						subKeyMatch = false;
						break;
					}
				}
				boolean kMatch = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (k == opponentMoves[j]) {
						kMatch = false;
						break;
					}
				}
				boolean dSubKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSubKey == ownMoves[j]) {
						dSubKeyMatch = true;
						break;
					}
				}
				boolean dSuperKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dSuperKey == ownMoves[j]) {
						dSuperKeyMatch = true;
						break;
					}
				}
				boolean dDSuperKeyMatch = false;
				for (int j = 0; j <= ownLast; j++) {
					if (dDSuperKey == ownMoves[j]) {
						dDSuperKeyMatch = true;
						break;
					}
				}
				boolean dDDSuperKeyMatch = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (dDDSuperKey == opponentMoves[j]) {
						dDDSuperKeyMatch = false;
						break;
					}
				}
				// Base pattern: the same vertical rule as in findWinMove, with dSubKey, dSuperKey
				// and dDSuperKey owned and the far end dDDSuperKey free.
				blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
						&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;

				// option2
				if (!blockDiag) {
					// dDDSuperKey must now be owned and dDSuperKey only free.
					dDDSuperKeyMatch = false;
					dDSuperKeyMatch = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dDSuperKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dDDSuperKey == ownMoves[j]) {
							dDDSuperKeyMatch = true;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option3
				if (!blockDiag) {
					// dDSuperKey owned and dSuperKey free, with dDDSuperKey still owned from
					// option2.
					dSuperKeyMatch = true;
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option4
				if (!blockDiag) {
					dSuperKeyMatch = false;
					dSubKeyMatch = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option5
				if (!blockDiag) {
					// Vertical variant: k owned and q free, with the diagonal flags kept from
					// option4.
					kMatch = false;
					qMatch = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (q == opponentMoves[j]) {
							qMatch = false;
							break;
						}
					}
					for (int j = 0; j <= ownLast; j++) {
						if (k == ownMoves[j]) {
							kMatch = true;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option6
				if (!blockDiag) {
					dSuperKeyMatch = true;
					dSubKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSubKey == ownMoves[j]) {
							dSubKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option7
				if (!blockDiag) {
					dDSuperKeyMatch = true;
					dSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option8
				if (!blockDiag) {
					dDDSuperKeyMatch = true;
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dDDSuperKey == opponentMoves[j]) {
							dDDSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option9
				if (!blockDiag) {
					// p becomes the free vertical cell and q is owned again.
					pMatch = true;
					qMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (q == ownMoves[j]) {
							qMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (p == opponentMoves[j]) {
							pMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option10
				if (!blockDiag) {
					dDSuperKeyMatch = true;
					dDDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDDSuperKey == ownMoves[j]) {
							dDDSuperKeyMatch = true;
							break;
						}
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (dDSuperKey == opponentMoves[j]) {
							dDSuperKeyMatch = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyMatch && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option11
				if (!blockDiag) {
					// dDSuperKey owned; dSuperKey's free check goes into a new local, so
					// dSuperKeyMatch keeps its earlier value.
					dDSuperKeyMatch = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dDSuperKey == ownMoves[j]) {
							dDSuperKeyMatch = true;
							break;
						}
					}
					boolean dSuperKeyFree = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dSuperKey == opponentMoves[j]) {
							dSuperKeyFree = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyMatch
							&& dSuperKeyFree && dDSuperKeyMatch && dDDSuperKeyMatch;
				}

				// option12
				if (!blockDiag) {
					// dSuperKey must be owned and dSubKey free, both through new locals, while the
					// dDSuperKey and dDDSuperKey flags come from option11.
					boolean dSuperKeyOwned = false;
					for (int j = 0; j <= ownLast; j++) {
						if (dSuperKey == ownMoves[j]) {
							dSuperKeyOwned = true;
							break;
						}
					}
					boolean dSubKeyFree = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (dSubKey == opponentMoves[j]) {
							dSubKeyFree = false;
							break;
						}
					}
					blockDiag = pMatch && qMatch && subKeyMatch && kMatch && dSubKeyFree
							&& dSuperKeyOwned && dDSuperKeyMatch && dDDSuperKeyMatch;
				}
			}

			// Same acceptance rule as in findWinMove: a match counts only if
			// isFirstAvailableMove(subKey) also holds.
			if (blockDiag && isFirstAvailableMove(subKey)) {
				this.bestMove = subKey;
				return true;
			}
		}
		// No own key in the window produced an accepted match, so bestMove is left as it was.
		return false;
	}

}
