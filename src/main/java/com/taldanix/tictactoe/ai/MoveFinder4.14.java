package com.taldanix.tictactoe.ai;

public class MoveFinder4 {
	int[] xMoves;
	int xLastIndex;

	int[] oMoves;
	int oLastIndex;

	int move;

	// Looks at the cell right after each of X's moves and checks whether it completes one of
	// several X/O patterns around it; the first such cell that is free becomes the move.
	public boolean findForcedMove () {
		// Both LastIndex fields are inclusive, so each array must hold at least LastIndex + 1
		// entries.
		int tmp;
		int bestCell = 0;
		boolean found1 = false;

		// X moves are tried in array order, and the first one that passes returns. With xLastIndex
		// at -1 the loop never runs and the result is false.
		for (int i = 0; i <= xLastIndex; i++) {
			tmp = xMoves[i];
			boolean yes = false;

			// Only X moves on 22-25, 32-35, 42-45, 52-55 and 62-65 are examined. Any other X move
			// leaves found1 and bestCell as the previous X move left them.
			for (int j = 22; j <= 62; j = j + 10) {
				for (int k = 0; k <= 3; k++) {
					if (tmp == j + k) {
						yes = true;
						break;
					}
				}
				if (yes) break;
			}

			if (yes) {
				int minus11 = tmp - 1;
				int minus22 = minus11 - 1;

				int cell = tmp + 1;
				int plus11 = cell + 1;

				// For tmp 22 this gives cell 23, plus11 24, downIndex 34, down2Index 45,
				// down3Index 56, upIndex 12 and up2Index 1.
				int downIndex = cell + 11;
				int down2Index = downIndex + 11;
				int upIndex = cell - 11;
				int down3Index = down2Index + 11;
				int up2Index = upIndex - 11;

				boolean m11X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus11 == xMoves[k]) {
						m11X = true;
						break;
					}
				}

				boolean m22X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus22 == xMoves[k]) {
						m22X = true;
						break;
					}
				}

				// The Empty flags only look at O's moves, so a cell held by X still counts as
				// empty here.
				boolean c0Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (cell == oMoves[k]) {
						c0Empty = false;
						break;
					}
				}

				boolean p11Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (plus11 == oMoves[k]) {
						p11Empty = false;
						break;
					}
				}

				boolean d1X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (downIndex == xMoves[k]) {
						d1X = true;
						break;
					}
				}

				boolean d2X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (down2Index == xMoves[k]) {
						d2X = true;
						break;
					}
				}

				boolean u1Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (upIndex == oMoves[k]) {
						u1Empty = false;
						break;
					}
				}

				boolean d3Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (down3Index == oMoves[k]) {
						d3Empty = false;
						break;
					}
				}

				boolean u2Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (up2Index == oMoves[k]) {
						u2Empty = false;
						break;
					}
				}

				if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
					found1 = true;
				} else {
					found1 = false;
				}

				// Variations of the pattern, tried in turn until one matches.
				if (!found1) {
					// From here on, each variation starts from the flags the earlier checks left
					// behind and resets only some of them, so reordering or dropping a block
					// changes what the later blocks test.
					d2X = true;

					u1Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1Empty = true;
							break;
						}
					}

					// An O on down2Index clears m11X, and it stays cleared through the following
					// variations until a later block sets it true again.
					for (int k=0; k <= oLastIndex; k++) {
						if (down2Index == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					// d2X is not part of this test.
					if (m11X && m22X && c0Empty && p11Empty && d1X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					d2X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (down2Index == xMoves[k]) {
							d2X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					u1Empty = true;

					m22X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (minus22 == oMoves[k]) {
							m22X = false;
							break;
						}
					}

					p11Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (plus11 == xMoves[k]) {
							p11Empty = true;
							break;
						}
					}

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1Empty = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty;
				}

				if (!found1) {
					u1Empty = false;

					d2X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (down2Index == oMoves[k]) {
							d2X = false;
							break;
						}
					}

					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1Empty = true;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					d2X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (down2Index == xMoves[k]) {
							d2X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					m11X = true;

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					m22X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							m22X = true;
							break;
						}
					}

					u1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1Empty = false;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (minus11 == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && d2X && u1Empty && d3Empty && u2Empty;
				}

				if (!found1) {
					u1Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1Empty = true;
							break;
						}
					}

					boolean d2Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (down2Index == oMoves[k]) {
							d2Empty = false;
							break;
						}
					}

					// This variation requires down2Index to be free of O rather than held by X.
					found1 = m11X && m22X && c0Empty && p11Empty && d1X && d2Empty && u1Empty && d3Empty && u2Empty;
				}

				if (!found1) {
					boolean down2X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (down2Index == xMoves[k]) {
							down2X = true;
							break;
						}
					}

					boolean d1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1Empty = false;
							break;
						}
					}

					// Here downIndex must be free of O rather than held by X.
					if (m11X && m22X && c0Empty && p11Empty && d1Empty && down2X && u1Empty && d3Empty && u2Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				// bestCell is set for every X move in range, matched or not. found1 decides
				// whether it is used.
				bestCell = cell;
			}

			// move is only written on success, and isCellFree still has the last word after a
			// pattern matched.
			if (found1 && isCellFree(bestCell)) {
				move = bestCell;
				return true;
			}
		}

		return false;
	}

	// Same search as findForcedMove over a wider area of the board, with the pattern
	// reaching further upwards.
	public boolean findForcedMoveWide () {
		int tmp;
		int bestCell = 0;
		boolean found1 = false;

		// X moves are tried in array order, and the first one that passes returns. With xLastIndex
		// at -1 the loop never runs and the result is false.
		for (int i = 0; i <= xLastIndex; i++) {
			tmp = xMoves[i];
			boolean yes = false;

			// Only X moves on 32-36, 42-46, 52-56, 62-66 and 72-76 are examined. Any other X move
			// leaves found1 and bestCell as the previous X move left them.
			for (int j = 32; j <= 72; j = j + 10) {
				for (int k = 0; k <= 4; k++) {
					if (tmp == j + k) {
						yes = true;
						break;
					}
				}
				if (yes) break;
			}

			if (yes) {
				int minus11 = tmp - 1;
				int minus22 = minus11 - 1;

				int cell = tmp + 1;
				int plus11 = cell + 1;

				// For tmp 32 this gives cell 33, plus11 34, downIndex 44, down2Index 55, upIndex
				// 22, up2Index 11 and up3Index 0.
				int downIndex = cell + 11;
				int upIndex = cell - 11;
				int up2Index = upIndex - 11;
				int down2Index = downIndex + 11;
				int up3Index = up2Index - 11;

				boolean m11X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus11 == xMoves[k]) {
						m11X = true;
						break;
					}
				}

				boolean m22X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (minus22 == xMoves[k]) {
						m22X = true;
						break;
					}
				}

				// The Empty flags only look at O's moves, so a cell held by X still counts as
				// empty here.
				boolean c0Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (cell == oMoves[k]) {
						c0Empty = false;
						break;
					}
				}

				boolean p11Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (plus11 == oMoves[k]) {
						p11Empty = false;
						break;
					}
				}

				boolean d1X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (downIndex == xMoves[k]) {
						d1X = true;
						break;
					}
				}

				boolean u1X = false;
				for (int k=0; k <= xLastIndex; k++) {
					if (upIndex == xMoves[k]) {
						u1X = true;
						break;
					}
				}

				boolean u2Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (up2Index == oMoves[k]) {
						u2Empty = false;
						break;
					}
				}

				boolean d2Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (down2Index == oMoves[k]) {
						d2Empty = false;
						break;
					}
				}

				boolean u3Empty = true;
				for (int k=0; k <= oLastIndex; k++) {
					if (up3Index == oMoves[k]) {
						u3Empty = false;
						break;
					}
				}

				if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
					found1 = true;
				} else {
					found1 = false;
				}

				// Variations of the pattern, tried in turn until one matches.
				if (!found1) {
					u1X = true;

					u2Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (up2Index == xMoves[k]) {
							u2Empty = true;
							break;
						}
					}

					// An O on upIndex clears m11X, and it stays cleared through the following
					// variations until a later block sets it true again.
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					// u1X is not part of this test.
					if (m11X && m22X && c0Empty && p11Empty && d1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					u1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					u2Empty = true;

					m22X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (minus22 == oMoves[k]) {
							m22X = false;
							break;
						}
					}

					p11Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (plus11 == xMoves[k]) {
							p11Empty = true;
							break;
						}
					}

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (up2Index == oMoves[k]) {
							u2Empty = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty;
				}

				if (!found1) {
					u2Empty = false;

					u1X = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1X = false;
							break;
						}
					}

					for (int k=0; k <= xLastIndex; k++) {
						if (up2Index == xMoves[k]) {
							u2Empty = true;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					d1X = true;

					u1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							u1X = true;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1X = false;
							break;
						}
					}

					if (m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				if (!found1) {
					m11X = true;

					d1X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							d1X = true;
							break;
						}
					}

					m22X = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (downIndex == xMoves[k]) {
							m22X = true;
							break;
						}
					}

					u2Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (up2Index == oMoves[k]) {
							u2Empty = false;
							break;
						}
					}

					for (int k=0; k <= oLastIndex; k++) {
						if (minus11 == oMoves[k]) {
							m11X = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && u1X && u2Empty && d2Empty && u3Empty;
				}

				if (!found1) {
					u2Empty = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (up2Index == xMoves[k]) {
							u2Empty = true;
							break;
						}
					}

					boolean u1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (upIndex == oMoves[k]) {
							u1Empty = false;
							break;
						}
					}

					found1 = m11X && m22X && c0Empty && p11Empty && d1X && u1Empty && u2Empty && d2Empty && u3Empty;
				}

				if (!found1) {
					boolean upX = false;
					for (int k=0; k <= xLastIndex; k++) {
						if (upIndex == xMoves[k]) {
							upX = true;
							break;
						}
					}

					boolean d1Empty = true;
					for (int k=0; k <= oLastIndex; k++) {
						if (downIndex == oMoves[k]) {
							d1Empty = false;
							break;
						}
					}

					// Here downIndex must be free of O rather than held by X.
					if (m11X && m22X && c0Empty && p11Empty && d1Empty && upX && u2Empty && d2Empty && u3Empty) {
						found1 = true;
					} else {
						found1 = false;
					}
				}

				// bestCell is set for every X move in range, matched or not. found1 decides
				// whether it is used.
				bestCell = cell;
			}

			// move is only written on success, and isCellFree still has the last word after a
			// pattern matched.
			if (found1 && isCellFree(bestCell)) {
				move = bestCell;
				return true;
			}
		}

		return false;
	}
}
