package com.taldanix.tictactoe.ai;

/**
 * Cell indices are compared only by arithmetic: every line checked here is a run of cells a fixed
 * step apart (1, 9 or 11).
 */
public class MoveFinder9 {

	int opponentLast; // Index of the last opponent move.
	int ownLast; // Index of the last owned move.
	int[] opponentCells;
	int[] ownCells;
	int bestMove;

	// In the checks below a cell is "owned" when it is in ownCells, and "open" when
	// the opponent does not hold it. A pattern matches when all nine conditions hold.
	public boolean findForkMove3() {

		int target = 0;
		boolean match = false;

		// Pieces are tried in ownCells order, so the first piece whose pattern matches and whose
		// target passes isFree decides bestMove.
		for (int i = 0; i <= ownLast; i++) {
			int p = ownCells[i];
			boolean corner = false;

			// Check that the piece is in one of the fork corners.
			for (int j = 23; j <= 73; j += 10) {
			    // Accepts p in 23–27, 33–37, … 73–77, so p-22 and p+22 stay within 1–99.
			    for (int k = 0; k <= 4; k++) {
			        if (p == j + k) {
			            corner = true;
			            break;
			        }
			    }
			    if (corner) break;
			}

			if (corner) {
				// Worked example, p = 45: down2 23, down1 34, target 56, up2 67, left4..left1
				// 52–55, right1 57.
				int down1 = p - 11;
				int down2 = down1 - 11;
				target = p + 11;
				int up2 = p + 22;
				int left1 = target - 1;
				int left2 = left1 - 1;
				int left3 = left2 - 1;
				int left4 = left3 - 1;
				int right1 = target + 1;

				// Each check scans up to ownLast or opponentLast inclusive. An index held by
				// neither list counts as open, including one no piece can occupy.
				boolean down1Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (down1 == ownCells[j]) { down1Ok = true; break; }
				}
				boolean down2Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (down2 == ownCells[j]) { down2Ok = true; break; }
				}
				boolean targetOk = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (target == opponentCells[j]) { targetOk = false; break; }
				}
				boolean up2Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (up2 == opponentCells[j]) { up2Ok = false; break; }
				}
				boolean left1Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (left1 == ownCells[j]) { left1Ok = true; break; }
				}
				boolean left2Ok = false;
				for (int j = 0; j <= ownLast; j++) {
					if (left2 == ownCells[j]) { left2Ok = true; break; }
				}
				boolean left3Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (left3 == opponentCells[j]) { left3Ok = false; break; }
				}
				boolean left4Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (left4 == opponentCells[j]) { left4Ok = false; break; }
				}
				boolean right1Ok = true;
				for (int j = 0; j <= opponentLast; j++) {
					if (right1 == opponentCells[j]) { right1Ok = false; break; }
				}

				match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;

				// The fallbacks do not reset flags set by earlier ones; each changes only a few.
				// Together they try three diagonal layouts (down1+down2, down1+up2, down2+up2
				// owned) against three row layouts (left1+left2, left1+left3, left2+left3 owned).
				// Reordering or resetting blocks changes which of the nine combinations get
				// tested.
				if (!match) {
					left2Ok = true;
					left3Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left3 == ownCells[j]) { left3Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left2 == opponentCells[j]) { left2Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left1Ok = true;
					left2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left2 == ownCells[j]) { left2Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left1 == opponentCells[j]) { left1Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				// From here the diagonal needs down1 and up2 owned with down2 open, and the three
				// row layouts repeat.
				if (!match) {
					left3Ok = true;
					down2Ok = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (down2 == opponentCells[j]) { down2Ok = false; break; }
					}
					up2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (up2 == ownCells[j]) { up2Ok = true; break; }
					}
					left1Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left1 == ownCells[j]) { left1Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left3 == opponentCells[j]) { left3Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left3Ok = false;
					left2Ok = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left2 == opponentCells[j]) { left2Ok = false; break; }
					}
					for (int j = 0; j <= ownLast; j++) {
						if (left3 == ownCells[j]) { left3Ok = true; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left1Ok = true;
					left2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left2 == ownCells[j]) { left2Ok = true; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (left1 == opponentCells[j]) { left1Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				// Last diagonal layout: down2 and up2 owned, down1 open. targetOk, left4Ok and
				// right1Ok are never recomputed, so they hold for every layout.
				if (!match) {
					down1Ok = true;
					left1Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left1 == ownCells[j]) { left1Ok = true; break; }
					}
					down2Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (down2 == ownCells[j]) { down2Ok = true; break; }
					}
					left3Ok = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left3 == opponentCells[j]) { left3Ok = false; break; }
					}
					for (int j = 0; j <= opponentLast; j++) {
						if (down1 == opponentCells[j]) { down1Ok = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Ok && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					left3Ok = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left3 == ownCells[j]) { left3Ok = true; break; }
					}
					boolean left2Open = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left2 == opponentCells[j]) { left2Open = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Ok && left2Open && left3Ok && left4Ok && right1Ok;
				}

				if (!match) {
					boolean left2Own = false;
					for (int j = 0; j <= ownLast; j++) {
						if (left2 == ownCells[j]) { left2Own = true; break; }
					}
					boolean left1Open = true;
					for (int j = 0; j <= opponentLast; j++) {
						if (left1 == opponentCells[j]) { left1Open = false; break; }
					}
					match = down1Ok && down2Ok && targetOk && up2Ok && left1Open && left2Own && left3Ok && left4Ok && right1Ok;
				}
			}

			// A pattern match is not enough; target must also pass isFree, otherwise the next
			// owned piece is tried.
			if (match && isFree(target)) {
				bestMove = target;
				return true;
			}
		}

		return false;
	}

	/**
	 * Same scheme as findForkMove3: target is p-22 on the 11-step line through p, and the second
	 * line runs from target in steps of 9.
	 */
	public boolean findAltForkMove() {

		int target = 0;
		boolean match = false;

		for (int i = 0; i <= ownLast; i++) {
			int p = ownCells[i];
			boolean corner = false;

			// Check that the piece is in one of the fork corners.
			for (int j = 36; j <= 76; j += 10) {
			    // Accepts p in 36, 37, 46, 47, … 76, 77, so target, diagBack, diag4 and up2 stay
			    // within 0–99 (p = 36 gives diagBack 5; p = 77 gives up2 99).
			    for (int k = 0; k <= 1; k++) {
			        if (p == j + k) {
			            corner = true;
			            break;
			        }
			    }
			    if (corner) break;
			}

			if (corner) {
				// Worked example, p = 46: up1 57, up2 68, target 24, down1 35, diag1–diag4
				// 33/42/51/60, diagBack 15.
				int up1 = p + 11;
				int up2 = up1 + 11;
				target = p - 22;
				int down1 = p - 11;
				int diag1 = target + 9;
				int diag2 = diag1 + 9;
				int diag3 = diag2 + 9;
				int diag4 = diag3 + 9;
				int diagBack = target - 9;

				boolean up1Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (up1 == ownCells[n]) { up1Ok = true; break; }
				}
				boolean up2Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (up2 == ownCells[n]) { up2Ok = true; break; }
				}
				boolean targetOk = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (target == opponentCells[n]) { targetOk = false; break; }
				}
				boolean down1Ok = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (down1 == opponentCells[n]) { down1Ok = false; break; }
				}
				boolean diag1Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (diag1 == ownCells[n]) { diag1Ok = true; break; }
				}
				boolean diag2Ok = false;
				for (int n = 0; n <= ownLast; n++) {
					if (diag2 == ownCells[n]) { diag2Ok = true; break; }
				}
				boolean diag3Ok = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (diag3 == opponentCells[n]) { diag3Ok = false; break; }
				}
				boolean diag4Ok = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (diag4 == opponentCells[n]) { diag4Ok = false; break; }
				}
				boolean diagBackOk = true;
				for (int n = 0; n <= opponentLast; n++) {
					if (diagBack == opponentCells[n]) { diagBackOk = false; break; }
				}

				match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;

				// As in findForkMove3, flags carry into later fallbacks. The blocks try three
				// layouts of up1/up2/down1 against three of diag1/diag2/diag3, nine in all.
				// targetOk, diag4Ok and diagBackOk are checked once and shared.
				if (!match) {
					diag2Ok = true;
					diag3Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag3 == ownCells[n]) { diag3Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag2 == opponentCells[n]) { diag2Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag1Ok = true;
					diag2Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag2 == ownCells[n]) { diag2Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag1 == opponentCells[n]) { diag1Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				// From here the 11-step line needs up1 and down1 owned with up2 open.
				if (!match) {
					diag3Ok = true;
					up2Ok = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (up2 == opponentCells[n]) { up2Ok = false; break; }
					}
					down1Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (down1 == ownCells[n]) { down1Ok = true; break; }
					}
					diag1Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag1 == ownCells[n]) { diag1Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag3 == opponentCells[n]) { diag3Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag3Ok = false;
					diag2Ok = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag2 == opponentCells[n]) { diag2Ok = false; break; }
					}
					for (int n = 0; n <= ownLast; n++) {
						if (diag3 == ownCells[n]) { diag3Ok = true; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag1Ok = true;
					diag2Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag2 == ownCells[n]) { diag2Ok = true; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (diag1 == opponentCells[n]) { diag1Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				// Last layout of that line: up2 and down1 owned, up1 open.
				if (!match) {
					up1Ok = true;
					diag1Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag1 == ownCells[n]) { diag1Ok = true; break; }
					}
					up2Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (up2 == ownCells[n]) { up2Ok = true; break; }
					}
					diag3Ok = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag3 == opponentCells[n]) { diag3Ok = false; break; }
					}
					for (int n = 0; n <= opponentLast; n++) {
						if (up1 == opponentCells[n]) { up1Ok = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Ok && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					diag3Ok = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag3 == ownCells[n]) { diag3Ok = true; break; }
					}
					boolean diag2Open = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag2 == opponentCells[n]) { diag2Open = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Ok && diag2Open && diag3Ok && diag4Ok && diagBackOk;
				}

				if (!match) {
					boolean diag2Own = false;
					for (int n = 0; n <= ownLast; n++) {
						if (diag2 == ownCells[n]) { diag2Own = true; break; }
					}
					boolean diag1Open = true;
					for (int n = 0; n <= opponentLast; n++) {
						if (diag1 == opponentCells[n]) { diag1Open = false; break; }
					}
					match = up1Ok && up2Ok && targetOk && down1Ok && diag1Open && diag2Own && diag3Ok && diag4Ok && diagBackOk;
				}
			}

			if (match && isFree(target)) {
				bestMove = target;
				return true;
			}
		}

		return false;
	}
}
