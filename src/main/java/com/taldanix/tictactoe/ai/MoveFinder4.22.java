package com.taldanix.tictactoe.ai;

/**
 * Holds the X and O moves as cell numbers and searches them for a fork pattern; a successful
 * search leaves its cell in move.
 */
public class MoveFinder4 {

	/**
	 * Index of the last valid entry in xMoves, not a count; the loops run j <= xLastIndex, so -1
	 * means no X moves and later entries are ignored.
	 */
	int xLastIndex;
	/**
	 * Same convention as xLastIndex, applied to oMoves.
	 */
	int oLastIndex;
	int[] xMoves;
	int[] oMoves;

	/**
	 * Written only when a finder returns true; a false result leaves the previous value.
	 */
	int move;

	/*
	 * Looks around each 'X' move for a pattern of 'X' squares and squares not
	 * taken by 'O'. When one matches and the square two to the left of the
	 * move is free, that square is stored in move.
	 */
	public boolean findForkMove2() {
		int ax = 0, bx = 0, cx = 0, dx = 0;

		boolean found = false;

		// found and ax are not reset for a cell outside the central range, so the check after the
		// if still sees the values from the last central cell.
		for (int i = 0; i <= xLastIndex; i++) {

			int n = xMoves[i];

			/*
			 * Only consider cells 25-27, 35-37, ..., 65-67
			 */
			boolean central = false;
			for (int m = 25; m <= 65; m = m + 10) {
				for (int k = 0; k <= 2; k++) {
					if (n == m + k) {
						central = true;
						break;
					}
				}
				if (central) {
					break;
				}
			}
			if (central) {

				// Worked example for n = 36: bx 37, cx 38, ax 34, dx 35, so the row of cells 34 to
				// 38 runs through n.
				bx = n + 1;
				cx = bx + 1;
				ax = n - 2;
				dx = n - 1;

				// With ax = 34: ay 43, by 52, cy 61, dy 25, ey 16, one line stepping by 9 through
				// ax. For n in the listed ranges every derived cell stays between 5 and 92.
				int ay = ax + 9;
				int by = ay + 9;
				int dy = ax - 9;
				int cy = by + 9;
				int ey = dy - 9;

				// A flag checked against xMoves is true when X holds the cell; one checked against
				// oMoves is true when O does not hold it.
				boolean bx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (bx == xMoves[j]) {
						bx_ok = true;
						break;
					}
				}

				boolean cx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (cx == xMoves[j]) {
						cx_ok = true;
						break;
					}
				}

				boolean ax_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ax == oMoves[j]) {
						ax_ok = false;
						break;
					}
				}

				boolean dx_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dx == oMoves[j]) {
						dx_ok = false;
						break;
					}
				}

				boolean ay_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (ay == xMoves[j]) {
						ay_ok = true;
						break;
					}
				}

				boolean by_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (by == xMoves[j]) {
						by_ok = true;
						break;
					}
				}

				boolean dy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dy == oMoves[j]) {
						dy_ok = false;
						break;
					}
				}

				boolean cy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (cy == oMoves[j]) {
						cy_ok = false;
						break;
					}
				}

				boolean ey_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ey == oMoves[j]) {
						ey_ok = false;
						break;
					}
				}

				// First pattern: X on bx, cx, ay and by, with O on none of ax, dx, dy, cy or ey.
				if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
						&& dy_ok && cy_ok && ey_ok) {

					found = true;

				} else {

					found = false;
				}

				/*
				 * Fall back through alternative patterns until one matches
				 */
				if (!found) {
					// Each fallback overwrites only some flags and keeps the rest from the block
					// before it, so reordering these blocks changes what each one tests.
					by_ok = true;
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					// An O on by clears bx_ok, not by_ok, and bx_ok stays cleared until the sixth
					// fallback sets it again.
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && dy_ok
							&& cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					dy_ok = true;
					// From here cx_ok means O is not on cx and dx_ok means X holds dx, reversing
					// the first pattern's meaning.
					cx_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (cx == oMoves[j]) {
							cx_ok = false;
							break;
						}
					}

					dx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dx == xMoves[j]) {
							dx_ok = true;
							break;
						}
					}

					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					by_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_ok = false;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					// Same checks as the second fallback, but cx, dx and dy now carry the meanings
					// set by the third and fourth blocks.
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					bx_ok = true;
					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					cx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							cx_ok = true;
							break;
						}
					}

					dy_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (bx == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					// Kept local so that by_ok still holds the X check from the block before.
					boolean by_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_isOpen = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_isOpen
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					boolean by_isMine = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_isMine = true;
							break;
						}
					}

					boolean ay_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_isOpen = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_isOpen && by_isMine
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}
			}
			// Returns on the first X cell whose pattern matches and whose ax passes isCellFree;
			// otherwise the scan goes on to the next X move.
			if (found && isCellFree(ax)) {
				this.move = ax;
				return true;
			}
		}
		return false;

	}


	/**
	 * Same search as findForkMove2 over cells 34-37 through 74-77, with by, dy and ey on the other
	 * side of ax along the step-9 line.
	 */
	public boolean findForkMoveWide() {

		int ax = 0, bx = 0, cx = 0, dx = 0;

		boolean found = false;

		for (int i = 0; i <= xLastIndex; i++) {

			int n = xMoves[i];

			/*
			 * Only consider cells 34-37, 44-47, ..., 74-77
			 */
			boolean central = false;
			for (int m = 34; m <= 74; m = m + 10) {
				for (int k = 0; k <= 3; k++) {
					if (n == m + k) {
						central = true;
						break;
					}
				}
				if (central) {
					break;
				}
			}
			if (central) {

				// Worked example for n = 44: bx 45, cx 46, ax 42, dx 43.
				bx = n + 1;
				cx = bx + 1;
				ax = n - 2;
				dx = n - 1;

				// With ax = 42: ay 51, cy 60, by 33, dy 24, ey 15. For n in the listed ranges
				// every derived cell stays between 5 and 93.
				int ay = ax + 9;
				int by = ax - 9;
				int dy = by - 9;
				int cy = ay + 9;
				int ey = dy - 9;

				boolean bx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (bx == xMoves[j]) {
						bx_ok = true;
						break;
					}
				}

				boolean cx_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (cx == xMoves[j]) {
						cx_ok = true;
						break;
					}
				}

				boolean ax_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ax == oMoves[j]) {
						ax_ok = false;
						break;
					}
				}

				boolean dx_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dx == oMoves[j]) {
						dx_ok = false;
						break;
					}
				}

				boolean ay_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (ay == xMoves[j]) {
						ay_ok = true;
						break;
					}
				}

				boolean by_ok = false;
				for (int j = 0; j <= xLastIndex; j++) {
					if (by == xMoves[j]) {
						by_ok = true;
						break;
					}
				}

				boolean dy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (dy == oMoves[j]) {
						dy_ok = false;
						break;
					}
				}

				boolean cy_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (cy == oMoves[j]) {
						cy_ok = false;
						break;
					}
				}

				boolean ey_ok = true;
				for (int j = 0; j <= oLastIndex; j++) {
					if (ey == oMoves[j]) {
						ey_ok = false;
						break;
					}
				}

				if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
						&& dy_ok && cy_ok && ey_ok) {

					found = true;

				} else {

					found = false;
				}

				/*
				 * Fall back through alternative patterns until one matches
				 */
				if (!found) {
					// Flags carry over between blocks exactly as in findForkMove2, so the order of
					// these fallbacks matters here too.
					by_ok = true;
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && dy_ok
							&& cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					dy_ok = true;
					cx_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (cx == oMoves[j]) {
							cx_ok = false;
							break;
						}
					}

					dx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dx == xMoves[j]) {
							dx_ok = true;
							break;
						}
					}

					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					by_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_ok = false;
							break;
						}
					}

					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					ay_ok = true;
					by_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_ok = true;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_ok = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}

				if (!found) {
					bx_ok = true;
					ay_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							ay_ok = true;
							break;
						}
					}

					cx_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (ay == xMoves[j]) {
							cx_ok = true;
							break;
						}
					}

					dy_ok = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (dy == oMoves[j]) {
							dy_ok = false;
							break;
						}
					}

					for (int j = 0; j <= oLastIndex; j++) {
						if (bx == oMoves[j]) {
							bx_ok = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_ok
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					dy_ok = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (dy == xMoves[j]) {
							dy_ok = true;
							break;
						}
					}

					boolean by_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (by == oMoves[j]) {
							by_isOpen = false;
							break;
						}
					}

					found = bx_ok && cx_ok && ax_ok && dx_ok && ay_ok && by_isOpen
							&& dy_ok && cy_ok && ey_ok;
				}

				if (!found) {
					boolean by_isMine = false;
					for (int j = 0; j <= xLastIndex; j++) {
						if (by == xMoves[j]) {
							by_isMine = true;
							break;
						}
					}

					boolean ay_isOpen = true;
					for (int j = 0; j <= oLastIndex; j++) {
						if (ay == oMoves[j]) {
							ay_isOpen = false;
							break;
						}
					}

					if (bx_ok && cx_ok && ax_ok && dx_ok && ay_isOpen && by_isMine
							&& dy_ok && cy_ok && ey_ok) {

						found = true;

					} else {

						found = false;
					}

				}
			}
			// Returns on the first X cell whose pattern matches and whose ax passes isCellFree;
			// move is untouched when the method returns false.
			if (found && isCellFree(ax)) {
				this.move = ax;
				return true;
			}
		}
		return false;
	}
}
