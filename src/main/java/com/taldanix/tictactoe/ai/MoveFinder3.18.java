package com.taldanix.tictactoe.ai;

/**
 * Looks for a fork pattern around one of X's moves and stores the cell to play in chosenMove.
 * Cells are compared as plain ints by linear search of xMoves and oMoves, up to lastXIndex and
 * lastOIndex inclusive, so those indexes must stay below the array lengths.
 */
public class MoveFinder3 {

	// Highest used index in xMoves.
	int lastXIndex;
	// Highest used index in oMoves.
	int lastOIndex;
	int[] xMoves;
	int[] oMoves;
	int chosenMove;

	// Check if you can do a rightward fork.
	public boolean findForkRightward() {
		// found and checkMove are not reset for each x. An x outside the range reuses the previous
		// x's values in the test below.
		boolean found = false;
		int k;
		int x;
		int checkMove = 0;
		for (k = 0; k <= lastXIndex; k++) {
			x = xMoves[k];
			// x must lie in columns 0..3 of rows 42..92
			boolean inRange = false;
			// Accepts 42..45, 52..55, up to 92..95. With these offsets the lowest derived cell is
			// 30 and fork2 is at least 6.
			for (int row = 42; row <= 92; row += 10) {
				for (int col = 0; col <= 3; col++) {
					if (x == row + col) {
						inRange = true;
						break;
					}
				}
				if (inRange) {
					break;
				}
			}
			if (inRange) {
				int pad1, pad2, fork1, fork2, maze1, maze2, fork1B, side1, side2;

				// Worked example for x=53: pad1=35, pad2=26, fork1=44, fork2=17, maze1=45,
				// maze2=43, fork1B=42, side1=46, side2=41.
				pad1 = x - 18;
				pad2 = pad1 - 9;
				fork1 = x - 9;
				fork2 = pad2 - 9;
				maze1 = fork1 + 1;
				maze2 = fork1 - 1;
				fork1B = maze2 - 1;
				side1 = maze1 + 1;
				side2 = fork1B - 1;

				int c;
				// pad1, pad2 must hold X moves
				boolean pad1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad1 == xMoves[c]) {
						pad1B = true;
						break;
					}
				}
				boolean pad2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad2 == xMoves[c]) {
						pad2B = true;
						break;
					}
				}

				// fork1, fork2 must not hold O moves
				boolean fork1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1 == oMoves[c]) {
						fork1Free = false;
						break;
					}
				}
				boolean fork2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork2 == oMoves[c]) {
						fork2Free = false;
						break;
					}
				}

				// maze1, maze2 must hold X moves
				boolean maze1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze1 == xMoves[c]) {
						maze1B = true;
						break;
					}
				}
				boolean maze2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze2 == xMoves[c]) {
						maze2B = true;
						break;
					}
				}

				// fork1B, side1, side2 must not hold O moves
				boolean fork1Bfree = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1B == oMoves[c]) {
						fork1Bfree = false;
						break;
					}
				}
				boolean side1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side1 == oMoves[c]) {
						side1Free = false;
						break;
					}
				}
				boolean side2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side2 == oMoves[c]) {
						side2Free = false;
						break;
					}
				}

				// V1 Normal:
				found = pad1B && pad2B && fork1Free && fork2Free && maze1B
						&& maze2B && fork1Bfree && side1Free && side2Free;

				// V1B:
				if (!found) {
					// The variants run in order, each only if the ones before it failed. Each one
					// changes the flags left by the previous variant rather than starting fresh,
					// so reordering them changes which boards match. Here fork1B must hold an X
					// and maze2 need not. An O on maze2 clears pad1B, which also fails every later
					// variant until V1G resets pad1B.
					maze2B = true;
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1C:
				if (!found) {
					// On top of V1B's flags, maze1 only needs to be free of O and maze2 must hold
					// an X again.
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1D:
				if (!found) {
					// pad2 now only needs to be free of O, fork2 must hold an X, maze1 must hold
					// an X again, and fork1B must be free of O.
					fork1Bfree = true;
					pad2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (pad2 == oMoves[c]) {
							pad2B = false;
							break;
						}
					}
					fork2Free = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork2 == xMoves[c]) {
							fork2Free = true;
							break;
						}
					}
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1E:
				if (!found) {
					// Keeps V1D's pad2, fork2 and maze1 flags. maze2 need only be free of O, and
					// fork1B must hold an X.
					fork1Bfree = false;
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1F:
				if (!found) {
					// The same checks as V1C, applied to the flags left by V1D and V1E.
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1G:
				if (!found) {
					// From here pad1 only needs to be free of O, and fork1B to be free of O.
					pad1B = true;
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					pad2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							pad2B = true;
							break;
						}
					}
					fork1Bfree = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (pad1 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1H:
				if (!found) {
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1I:
				if (!found) {
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					maze1B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				checkMove = fork1;
			}
			if (found && isFree(checkMove)) {
				chosenMove = checkMove;
				return true;
			}
		}
		return false;
	}

	// Check if you can do a leftward fork.
	public boolean findForkLeftward() {
		boolean found = false;
		int k;
		int x;
		int checkMove = 0;
		for (k = 0; k <= lastXIndex; k++) {
			x = xMoves[k];
			// x must lie in columns 0..2 of rows 43..93
			boolean inRange = false;
			// Accepts 43..45, 53..55, up to 93..95. The lowest derived cell is 30 and fork2 is at
			// least 7.
			for (int row = 43; row <= 93; row += 10) {
				for (int col = 0; col <= 2; col++) {
					if (x == row + col) {
						inRange = true;
						break;
					}
				}
				if (inRange) {
					break;
				}
			}
			if (inRange) {
				int pad1, pad2, fork1, fork2, maze1, maze2, fork1B, side1, side2;

				// Worked example for x=53: pad1=35, pad2=26, fork1=44, fork2=17, maze1=43,
				// maze2=42, fork1B=41, side1=45, side2=40.
				pad1 = x - 18;
				pad2 = pad1 - 9;
				fork1 = x - 9;
				fork2 = pad2 - 9;
				maze1 = fork1 - 1;
				maze2 = maze1 - 1;
				fork1B = maze2 - 1;
				side1 = fork1 + 1;
				side2 = fork1B - 1;

				int c;
				// pad1, pad2 must hold X moves
				boolean pad1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad1 == xMoves[c]) {
						pad1B = true;
						break;
					}
				}
				boolean pad2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (pad2 == xMoves[c]) {
						pad2B = true;
						break;
					}
				}

				// fork1, fork2 must not hold O moves
				boolean fork1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1 == oMoves[c]) {
						fork1Free = false;
						break;
					}
				}
				boolean fork2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork2 == oMoves[c]) {
						fork2Free = false;
						break;
					}
				}

				// maze1, maze2 must hold X moves
				boolean maze1B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze1 == xMoves[c]) {
						maze1B = true;
						break;
					}
				}
				boolean maze2B = false;
				for (c = 0; c <= lastXIndex; c++) {
					if (maze2 == xMoves[c]) {
						maze2B = true;
						break;
					}
				}

				// fork1B, side1, side2 must not hold O moves
				boolean fork1Bfree = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (fork1B == oMoves[c]) {
						fork1Bfree = false;
						break;
					}
				}
				boolean side1Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side1 == oMoves[c]) {
						side1Free = false;
						break;
					}
				}
				boolean side2Free = true;
				for (c = 0; c <= lastOIndex; c++) {
					if (side2 == oMoves[c]) {
						side2Free = false;
						break;
					}
				}

				// V1 Normal:
				found = pad1B && pad2B && fork1Free && fork2Free && maze1B
						&& maze2B && fork1Bfree && side1Free && side2Free;

				// V1B:
				if (!found) {
					maze2B = true;
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1C:
				if (!found) {
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1D:
				if (!found) {
					fork1Bfree = true;
					pad2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (pad2 == oMoves[c]) {
							pad2B = false;
							break;
						}
					}
					fork2Free = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork2 == xMoves[c]) {
							fork2Free = true;
							break;
						}
					}
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1E:
				if (!found) {
					fork1Bfree = false;
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1F:
				if (!found) {
					maze1B = true;
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1G:
				if (!found) {
					pad1B = true;
					maze1B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							maze1B = true;
							break;
						}
					}
					pad2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze1 == xMoves[c]) {
							pad2B = true;
							break;
						}
					}
					fork1Bfree = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (fork1B == oMoves[c]) {
							fork1Bfree = false;
							break;
						}
					}
					for (c = 0; c <= lastOIndex; c++) {
						if (pad1 == oMoves[c]) {
							pad1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1H:
				if (!found) {
					fork1Bfree = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (fork1B == xMoves[c]) {
							fork1Bfree = true;
							break;
						}
					}
					maze2B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze2 == oMoves[c]) {
							maze2B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				// V1I:
				if (!found) {
					maze2B = false;
					for (c = 0; c <= lastXIndex; c++) {
						if (maze2 == xMoves[c]) {
							maze2B = true;
							break;
						}
					}
					maze1B = true;
					for (c = 0; c <= lastOIndex; c++) {
						if (maze1 == oMoves[c]) {
							maze1B = false;
							break;
						}
					}
					found = pad1B && pad2B && fork1Free && fork2Free && maze1B
							&& maze2B && fork1Bfree && side1Free && side2Free;
				}

				checkMove = fork1;
			}
			if (found && isFree(checkMove)) {
				chosenMove = checkMove;
				return true;
			}
		}
		return false;
	}
}
