package com.taldanix.tictactoe.ai;

/**
 * Picks a move from fixed patterns of cells held by each player. Cells are encoded as row * 10 +
 * column, as the scan in findFork assumes.
 */
public class MoveFinder11
{

int lastCIndex;

int lastDIndex;

int[] firstMoves;

int[] secondMoves;

int chosenMove;

/**
 * True when move is in neither list. Only indices below lastCIndex and lastDIndex are compared, so
 * the entry at each last index is not checked here.
 */
public boolean isFree(final int move)
{
	boolean result = true;
	
	for (int i = 0; (i < lastCIndex); i++)
		if (move == firstMoves[i]) { result = false; break; }
	
	for (int i = 0; (i < lastDIndex); i++)
		if (move == secondMoves[i]) { result = false; break; }
	
	return(result);
}

/**
 * Stores the arguments in the fields that every finder reads, replacing the previous call's state.
 * The arrays are kept by reference, not copied.
 */
public boolean chooseMove(final int lastCIndex, final int lastDIndex, final int[] firstMoves, final int[] secondMoves) {
	
	this.lastCIndex = lastCIndex;
	this.lastDIndex = lastDIndex;
	this.firstMoves = firstMoves;
	this.secondMoves = secondMoves;

	// Finders run in this order and the first to return true wins, so moving a line changes which
	// pattern takes priority.
	boolean moveFound = findFork();
	if (! moveFound) moveFound = findForkMove2();
	if (! moveFound) moveFound = findForkMoveAlt2();
	if (! moveFound) moveFound = findLineMove2();
	if (! moveFound) moveFound = findFirstPlayerMove();
	if (! moveFound) moveFound = findOffsetLineMove();
	if (! moveFound) moveFound = findFirstForkMove();
	if (! moveFound) moveFound = findSecondForkMove();
	if (! moveFound) moveFound = findForkNear();
	if (! moveFound) moveFound = findForkFar2();
	if (! moveFound) moveFound = findPatternMoveLow();
	if (! moveFound) moveFound = findPatternMoveHigh();
	if (! moveFound) moveFound = findDiagonalFork();
	if (! moveFound) moveFound = findMirrorFork();
	if (! moveFound) moveFound = findFirstFork();
	if (! moveFound) moveFound = findSecondFork();
	if (! moveFound) moveFound = findLowMove();
	if (! moveFound) moveFound = findHighMove();
	if (! moveFound) moveFound = findForkMoveLow();
	if (! moveFound) moveFound = findForkMoveHigh();
	if (! moveFound) moveFound = findFirstPlayerMoveAlt();
	if (! moveFound) moveFound = findSecondPlayerMove();
	if (! moveFound) moveFound = findTripleThreatMove();
	if (! moveFound) moveFound = findQuadThreatMove();
	if (! moveFound) moveFound = findForkLow2();
	if (! moveFound) moveFound = findForkHigh2();
	if (! moveFound) moveFound = findForkNear2();
	if (! moveFound) moveFound = findForkFar();
	if (! moveFound) moveFound = findLineMove();
	if (! moveFound) moveFound = findBlockMove();
	if (! moveFound) moveFound = findForkLow();
	if (! moveFound) moveFound = findForkHigh();
	if (! moveFound) moveFound = findForkBottom();
	if (! moveFound) moveFound = findForkTop();
	if (! moveFound) moveFound = findForkMoveTop();
	if (! moveFound) moveFound = findForkMoveBottom();
	if (! moveFound) moveFound = findForkMove();
	if (! moveFound) moveFound = findForkMoveAlt();
	if (! moveFound) moveFound = searchLinePatternsLow();
	if (! moveFound) moveFound = searchLinePatternsHigh();
	if (! moveFound) moveFound = findCrossPatternMove();
	if (! moveFound) moveFound = findWidePatternMove();
	if (! moveFound) moveFound = findCornerForkMove();
	if (! moveFound) moveFound = findEdgeForkMove();
	if (! moveFound) moveFound = findWideFork();
	if (! moveFound) moveFound = findCounterTrapMove();
	if (! moveFound) moveFound = findTrapMove();
	if (! moveFound) moveFound = findTrapMoveWide();
	if (! moveFound) moveFound = findThreatMove();
	if (! moveFound) moveFound = findOpenLineMove();
	if (! moveFound) moveFound = findCentreThreat();
	if (! moveFound) moveFound = findEdgeThreat();
	if (! moveFound) moveFound = findBestMove();
	if (! moveFound) moveFound = findAlternateMove();
	if (! moveFound) moveFound = findCrossLine();
	if (! moveFound) moveFound = findRowBlock();
	if (! moveFound) moveFound = findThreatMoveHigh();
	if (! moveFound) moveFound = findThreatMoveLow();
	if (! moveFound) moveFound = findFirstThreatMove();
	if (! moveFound) moveFound = findSecondThreatMove();
	
	// This is written even when no finder matched. chosenMove then keeps whatever it last held, or
	// 0 if it was never set.
	MoveSelector.bestMove = chosenMove;
	
	return(moveFound);
}


/**
 * Scans second-player cells in array order and returns at the first one whose pattern matches and
 * whose candidate cell is free. Indices 0 through lastCIndex and lastDIndex inclusive are read, so
 * both arrays must be at least that long.
 */
public boolean findFork() {

	int move = 0;
	boolean forkFound = false;
	
	for (int i = 0; (i <= lastDIndex); i++)
	{
		final int s = secondMoves[i];

		// Only second-player cells in rows 1..5, columns 2..7 are scanned
		boolean inRange = false;
		for (int row = 12; (row <= 52); row += 10)
		{
			for (int col = 0; (col <= 5); col++)
				if (s == row + col) { inRange = true; break; }
			if (inRange) break;
		}

		if (inRange)
		{
		// Offsets from s: for s = 23 this gives l=22, l2=21, r=24, r2=25, d=35, d2=45, d3=55,
		// d4=65 and u=15. The d cells run diagonally down and right from r.
		final int l = s - 1;
		final int l2 = l - 1;
		final int r = s + 1;
		final int r2 = r + 1;
		final int d = r + 10;
		final int d2 = d + 10;
		final int d3 = d2 + 10;
		final int d4 = d3 + 10;
		final int u = r - 10;

		// Each flag means either that the cell is in secondMoves or that it is absent from
		// firstMoves, depending on the loop. Being absent from firstMoves also holds for a
		// second-player cell. Neighbours are not limited to the board.
		boolean lOk = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (l == secondMoves[p]) { lOk = true; break; }

		boolean l2Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (l2 == secondMoves[p]) { l2Ok = true; break; }

		boolean rOk = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (r == firstMoves[p]) { rOk = false; break; }

		boolean r2Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (r2 == firstMoves[p]) { r2Ok = false; break; }

		boolean dOk = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d == secondMoves[p]) { dOk = true; break; }

		boolean d2Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d2 == secondMoves[p]) { d2Ok = true; break; }

		boolean d3Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d3 == firstMoves[p]) { d3Ok = false; break; }

		boolean d4Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d4 == firstMoves[p]) { d4Ok = false; break; }

		boolean uOk = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (u == firstMoves[p]) { uOk = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;

		// Each further pattern changes some cell conditions, keeping the rest, and tests again
		if (! forkFound)
		{
		d3Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d3 == secondMoves[p]) { d3Ok = true; break; }

		d2Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d2 == firstMoves[p]) { d2Ok = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		d2Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d2 == secondMoves[p]) { d2Ok = true; break; }

		dOk = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d == firstMoves[p]) { dOk = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		l2Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (l2 == firstMoves[p]) { l2Ok = false; break; }

		r2Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (r2 == secondMoves[p]) { r2Ok = true; break; }

		dOk = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d == secondMoves[p]) { dOk = true; break; }

		d3Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d3 == firstMoves[p]) { d3Ok = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		d2Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d2 == firstMoves[p]) { d2Ok = false; break; }

		d3Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d3 == secondMoves[p]) { d3Ok = true; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		d2Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d2 == secondMoves[p]) { d2Ok = true; break; }

		dOk = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d == firstMoves[p]) { dOk = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		dOk = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d == secondMoves[p]) { dOk = true; break; }

		l2Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (l2 == secondMoves[p]) { l2Ok = true; break; }

		d3Ok = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d3 == firstMoves[p]) { d3Ok = false; break; }

		lOk = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (l == firstMoves[p]) { lOk = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Ok && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		d3Ok = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d3 == secondMoves[p]) { d3Ok = true; break; }

		// These patterns use new locals, so the shared flags keep the state left by the previous
		// pattern.
		boolean d2Free = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d2 == firstMoves[p]) { d2Free = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dOk && d2Free && d3Ok && d4Ok && uOk;
		}

		if (! forkFound)
		{
		boolean d2Taken = false;
		for (int p = 0; (p <= lastDIndex); p++)
			if (d2 == secondMoves[p]) { d2Taken = true; break; }

		boolean dFree = true;
		for (int p = 0; (p <= lastCIndex); p++)
			if (d == firstMoves[p]) { dFree = false; break; }

		forkFound = lOk && l2Ok && rOk && r2Ok && dFree && d2Taken && d3Ok && d4Ok && uOk;
		}

		// The candidate is always the cell to the right of s.
		move = r;
		}

		// rOk only excludes the first player on r, so isFree also rejects r when it is listed in
		// secondMoves.
		if (forkFound && isFree(move))
			{ chosenMove = move; return(true); }
	}

	return(false);
}


/**
 * Cell ids step by 1 along a row and by 10 down a column. Each search reads only
 * secondMoves[0..lastDIndex] and firstMoves[0..lastCIndex].
 */
    // Looks for the cell right of one of secondMoves' pieces that lines it up both across and down;
    // stores it in chosenMove.
    public boolean findForkMove2() {
        // In each check below, c is the candidate (piece + 1). "In S" means the cell is in
        // secondMoves, and "not F" means it is absent from firstMoves.
        boolean con1 = false;
        boolean con2 = false;
        boolean con3 = false;
        boolean con4 = false;
        boolean con5 = false;
        boolean con6 = false;
        boolean con7 = false;
        boolean con8 = false;
        boolean con9 = false;
        boolean condition = false;
        int target = 0;
        // Pieces are tried in array order, and the first candidate that passes and is free wins.
        for (int p = 0; p <= lastDIndex; p++) {
            int id = secondMoves[p];
            boolean check = false;
            // Accepts pieces 22..27, 32..37, ..., 62..67. This bound keeps every probed cell
            // inside digits 0..9 with no wrap between rows. For example, piece 22 gives c = 23,
            // probes 20..24 along the row, and probes 3, 13, 33, 43, 53 down the column.
            for (int i = 22; i <= 62; i += 10) {
                for (int ii = 0; ii <= 5; ii++) {
                    if (id == (i + ii)) {
                        check = true;
                        break;
                    }
                }
                if (check) break;
            }
            if (check) {
                // id is still the piece here, so id1 = c - 2 and id2 = c - 3.
                int id1 = id - 1;
                int id2 = id1 - 1;
                // the candidate is the cell right of the piece
                id++;
                int id3 = id + 1;
                // Column offsets from c: id4 = +10, id5 = +20, id6 = +30, id7 = -10, id8 = -20.
                int id4 = id + 10;
                int id5 = id4 + 10;
                int id6 = id5 + 10;
                int id7 = id - 10;
                int id8 = id7 - 10;
                // Pattern 1. The row needs c-3, c-2 and c-1 in S, with c+1 not F. The column needs
                // c+10 and c+20 in S, with c-10 not F.
                con1 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id1 == secondMoves[i]) {
                        con1 = true;
                        break;
                    }
                }
                con2 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id2 == secondMoves[i]) {
                        con2 = true;
                        break;
                    }
                }
                con3 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id == firstMoves[i]) {
                        con3 = false;
                        break;
                    }
                }
                con4 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id3 == firstMoves[i]) {
                        con4 = false;
                        break;
                    }
                }
                con5 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id4 == secondMoves[i]) {
                        con5 = true;
                        break;
                    }
                }
                con6 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id5 == secondMoves[i]) {
                        con6 = true;
                        break;
                    }
                }
                con7 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id7 == firstMoves[i]) {
                        con7 = false;
                        break;
                    }
                }
                con8 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id6 == firstMoves[i]) {
                        con8 = false;
                        break;
                    }
                }
                // con8 (c+30 not F) and con9 (c-20 not F) are never rewritten below, so every
                // pattern requires both.
                con9 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id8 == firstMoves[i]) {
                        con9 = false;
                        break;
                    }
                }

                if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                    condition = true;
                } else {
                    condition = false;
                }
                // otherwise try the other arrangements of the pieces around the candidate
                if (!condition) {
                    // Each later block rewrites only some flags and inherits the rest from the
                    // block before it. Reordering, removing or inserting a block therefore changes
                    // the meaning of every block after it. This block gives row shape 1 with
                    // column c-10 and c+10 in S and c+20 not F.
                    con6 = true;
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id5 == firstMoves[g]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 1 with column c-10 and c+20 in S and c+10 not F. con7 stays as set
                    // by the previous block.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id5 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 needs c-3 not F, c-2 and c+1 in S, and c-1 (the piece). The
                    // column returns to c+10 and c+20 in S with c-10 not F. con6 is still "c+20 in
                    // S" from the previous block.
                    con7 = true;
                    con2 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id2 == firstMoves[j]) {
                            con2 = false;
                            break;
                        }
                    }
                    con4 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id3 == secondMoves[j]) {
                            con4 = true;
                            break;
                        }
                    }
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id7 == firstMoves[g]) {
                            con7 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-10 and c+10 in S and c+20 not F.
                    con7 = false;
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id5 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastDIndex; g++) {
                        if (id7 == secondMoves[g]) {
                            con7 = true;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-10 and c+20 in S and c+10 not F.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id5 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 needs c-3 and c+1 in S with c-2 not F. con4 (c+1 in S) and con6
                    // (c+20 in S) carry over, giving the column c+10 and c+20 in S with c-10 not
                    // F.
                    con1 = true;
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    con2 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id2 == secondMoves[j]) {
                            con2 = true;
                            break;
                        }
                    }
                    con7 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id7 == firstMoves[j]) {
                            con7 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id1 == firstMoves[g]) {
                            con1 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-10 and c+10 in S and c+20 not F.
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id5 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-10 and c+20 in S and c+10 not F. con7 stays "c-10
                    // in S".
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id5 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    con5 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id4 == firstMoves[j]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                // c itself is only checked against firstMoves here. Whether it is empty is decided
                // by isFree.
                target = id;
            }
            if (condition) {
                // If a matching candidate is not free, the scan moves on to the next piece instead
                // of returning.
                if (isFree(target)) {
                    chosenMove = target;
                    return true;
                }
            }
        }
        return false;
    }

    // Same search as findForkMove2, with the vertical line running upwards from the candidate.
    public boolean findForkMoveAlt2() {
        // Same flag scheme as findForkMove2, but the column is probed from c-30 to c+20. con8
        // (c+20 not F) and con9 (c-30 not F) hold across all nine patterns.
        boolean con1 = false;
        boolean con2 = false;
        boolean con3 = false;
        boolean con4 = false;
        boolean con5 = false;
        boolean con6 = false;
        boolean con7 = false;
        boolean con8 = false;
        boolean con9 = false;
        boolean condition = false;
        int target = 0;
        for (int p = 0; p <= lastDIndex; p++) {
            int id = secondMoves[p];
            boolean check = false;
            // Accepts pieces 32..37, ..., 72..77, so c-30 and c+20 stay within digits 0..9. For
            // example, piece 32 gives c = 33, probes 30..34 along the row, and probes 3, 13, 23,
            // 43, 53 down the column.
            for (int i = 32; i <= 72; i += 10) {
                for (int ii = 0; ii <= 5; ii++) {
                    if (id == (i + ii)) {
                        check = true;
                        break;
                    }
                }
                if (check) break;
            }
            if (check) {
                int id1 = id - 1;
                int id2 = id1 - 1;
                // the candidate is the cell right of the piece
                id++;
                int id3 = id + 1;
                // Column offsets from c: id4 = +10, id5 = +20, id6 = -10, id7 = -20, id8 = -30.
                // Note that id6 and id7 differ from findForkMove2.
                int id4 = id + 10;
                int id5 = id4 + 10;
                int id6 = id - 10;
                int id7 = id6 - 10;
                int id8 = id7 - 10;
                con1 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id1 == secondMoves[i]) {
                        con1 = true;
                        break;
                    }
                }
                con2 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id2 == secondMoves[i]) {
                        con2 = true;
                        break;
                    }
                }
                con3 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id == firstMoves[i]) {
                        con3 = false;
                        break;
                    }
                }
                con4 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id3 == firstMoves[i]) {
                        con4 = false;
                        break;
                    }
                }
                // Pattern 1. The row has c-3, c-2 and c-1 in S with c+1 not F. The column has c-20
                // and c+10 in S with c-10 not F.
                con5 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id4 == secondMoves[i]) {
                        con5 = true;
                        break;
                    }
                }
                con6 = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (id7 == secondMoves[i]) {
                        con6 = true;
                        break;
                    }
                }
                con7 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id6 == firstMoves[i]) {
                        con7 = false;
                        break;
                    }
                }
                con8 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id5 == firstMoves[i]) {
                        con8 = false;
                        break;
                    }
                }
                con9 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (id8 == firstMoves[i]) {
                        con9 = false;
                        break;
                    }
                }

                if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                    condition = true;
                } else {
                    condition = false;
                }
                // otherwise try the other arrangements of the pieces around the candidate
                if (!condition) {
                    // Row shape 1 with column c-10 and c+10 in S and c-20 not F. The block order
                    // matters here as in findForkMove2.
                    con6 = true;
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id6 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id7 == firstMoves[g]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 1 with column c-20 and c-10 in S and c+10 not F.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2: c-3 not F, c-2 and c+1 in S. con6 (c-20 in S) carries over,
                    // giving the column c-20 and c+10 in S with c-10 not F.
                    con7 = true;
                    con2 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id2 == firstMoves[j]) {
                            con2 = false;
                            break;
                        }
                    }
                    con4 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id3 == secondMoves[j]) {
                            con4 = true;
                            break;
                        }
                    }
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id6 == firstMoves[g]) {
                            con7 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-10 and c+10 in S and c-20 not F.
                    con7 = false;
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id7 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastDIndex; g++) {
                        if (id6 == secondMoves[g]) {
                            con7 = true;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 2 with column c-20 and c-10 in S and c+10 not F.
                    con5 = true;
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id4 == firstMoves[g]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3: c-3 and c+1 in S, c-2 not F. The column returns to c-20 and
                    // c+10 in S with c-10 not F.
                    con1 = true;
                    con5 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id4 == secondMoves[j]) {
                            con5 = true;
                            break;
                        }
                    }
                    con2 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id2 == secondMoves[j]) {
                            con2 = true;
                            break;
                        }
                    }
                    con7 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id6 == firstMoves[j]) {
                            con7 = false;
                            break;
                        }
                    }
                    for (int g = 0; g <= lastCIndex; g++) {
                        if (id1 == firstMoves[g]) {
                            con1 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-10 and c+10 in S and c-20 not F.
                    con7 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id6 == secondMoves[j]) {
                            con7 = true;
                            break;
                        }
                    }
                    con6 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id7 == firstMoves[j]) {
                            con6 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                if (!condition) {
                    // Row shape 3 with column c-20 and c-10 in S and c+10 not F.
                    con6 = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (id7 == secondMoves[j]) {
                            con6 = true;
                            break;
                        }
                    }
                    con5 = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (id4 == firstMoves[j]) {
                            con5 = false;
                            break;
                        }
                    }
                    if (con1 && con2 && con3 && con4 && con5 && con6 && con7 && con8 && con9) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                }
                target = id;
            }
            if (condition) {
                if (isFree(target)) {
                    chosenMove = target;
                    return true;
                }
            }
        }
        return false;
    }

/**
 * Pattern search over cell numbers in which a step of 1 runs along a line and a step of 10 crosses
 * lines. Cells in secondMoves must be present; cells in firstMoves must be absent.
 */
	/**
	 * Looks to the right of each of the secondMoves for a cell that completes
	 * one of several horizontal and vertical patterns and, when isFree accepts
	 * it, stores it in chosenMove.
	 */
	public boolean findLineMove2() {
		int dMove;
		int dMove1, dMove2, dMove3, dMove4, dMove5;
		int move = 0;
		boolean ok, ok1, ok2, ok3, ok4, ok5, ok6, ok7, ok8;
		boolean canSearch = false;
		boolean match90 = false;

		// With lastDIndex below zero the loop never runs and the method returns false.
		for (int ds = 0; ds <= lastDIndex; ds++) {
			dMove = secondMoves[ds];

			canSearch = false;
			// Accepts 42..47, 52..57, up to 82..87, which keeps every derived cell between 3 and
			// 98 without its units digit wrapping. For 42, m2 is 40 and dMove5 is 3; for 87, p1 is
			// 89 and dMove1 is 98.
			for (int dm = 42; dm <= 82; dm += 10) {
				for (int dx = 0; dx <= 5; dx++) {
					if (dMove == dm + dx) {
						canSearch = true;
						break;
					}
				}
				if (canSearch) {
					break;
				}
			}

			if (canSearch) {
				// For dMove 52: m2 50, m3 51, m1 53, p1 54. The column through m1 is dMove5 13,
				// dMove4 23, dMove3 33, dMove2 43, dMove1 63.
				int m3 = dMove - 1;
				int m2 = m3 - 1;
				int m1 = dMove + 1;
				int p1 = dMove + 2;
				dMove1 = m1 + 10;
				dMove2 = m1 - 10;
				dMove3 = dMove2 - 10;
				dMove4 = dMove3 - 10;
				dMove5 = dMove4 - 10;

				canSearch = false;
				// canSearch is reused here as a found flag. Checks against secondMoves pass when
				// the cell is found, and checks against firstMoves pass when it is not.
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m3 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok3 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok2 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (m1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok1 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (dMove4 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok4 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (dMove2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok5 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove3 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok6 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok7 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove5 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok8 = canSearch;

				// First pattern: m2, m3, dMove, dMove2 and dMove4 are in secondMoves, while m1,
				// p1, dMove3, dMove1 and dMove5 are absent from firstMoves.
				if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
					match90 = true;
				} else {
					match90 = false;
				}

				// Each later block reassigns only some flags and inherits the rest from the blocks
				// before it, so reordering or resetting them changes which patterns are tested.
				// ok, ok7 and ok8 are never reassigned, so every pattern needs m1, dMove1 and
				// dMove5 absent from firstMoves.
				if (!match90) {
					// find another strategy
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove3 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// From here p1 must be in secondMoves and m2 must be absent from firstMoves, which
				// leaves m1 as the gap between dMove and p1. The blocks that follow inherit this.
				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok1 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// Sets the same flags as the first two fallbacks, but now combined with the ok1
				// and ok2 left by the block above.
				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove3 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// m3 must now be absent from firstMoves and m2 present in secondMoves. The last
				// two blocks inherit this.
				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (m2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok3 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove3 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (dMove2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (dMove4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// Set whether or not a pattern matched; it is read only when match90 is true.
				move = m1;
			}

			// A matched cell that isFree rejects does not end the search; the next entry of
			// secondMoves is tried.
			if (match90 && isFree(move)) {
				chosenMove = move;
				return true;
			}
		} // end for
		return false;
	}

	/**
	 * Looks two cells to the right of each of the secondMoves for a cell that
	 * completes one of several horizontal and vertical patterns and, when
	 * isFree accepts it, stores it in chosenMove.
	 */
	public boolean findOffsetLineMove() {
		int dMove4;
		int dMove5 = 0;
		boolean ok, ok1, ok2, ok3, ok4, ok5, ok6, ok7, ok8;
		boolean canSearch = false;
		boolean match90 = false;

		for (int ds = 0; ds <= lastDIndex; ds++) {
			dMove4 = secondMoves[ds];

			canSearch = false;
			// Accepts 22..27 up to 62..67, which keeps the derived cells between 4 and 99 without
			// wrapping. For 22, p5 is 4 and m2 is 20; for 67, p3 is 99 and dMove5 is 69.
			for (int dm = 22; dm <= 62; dm += 10) {
				for (int dx = 0; dx <= 5; dx++) {
					if (dMove4 == dm + dx) {
						canSearch = true;
						break;
					}
				}
				if (canSearch) {
					break;
				}
			}

			if (canSearch) {
				// For dMove4 32: m2 30, m3 31, m1 33, candidate dMove5 34. The column through 34
				// is p5 14, p4 24, p1 44, p2 54, p3 64.
				int m3 = dMove4 - 1;
				int m2 = m3 - 1;
				dMove5 = dMove4 + 2;
				int m1 = dMove4 + 1;
				int p1 = dMove5 + 10;
				int p2 = p1 + 10;
				int p3 = p2 + 10;
				int p4 = dMove5 - 10;
				int p5 = p4 - 10;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m3 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok3 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (m2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok2 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (dMove5 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (m1 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok1 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (p1 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok4 = canSearch;

				canSearch = false;
				for (int tt = 0; tt <= lastDIndex; tt++) {
					if (p2 == secondMoves[tt]) {
						canSearch = true;
						break;
					}
				}
				ok5 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p4 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok6 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p3 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok7 = canSearch;

				canSearch = true;
				for (int tt = 0; tt <= lastCIndex; tt++) {
					if (p5 == firstMoves[tt]) {
						canSearch = false;
						break;
					}
				}
				ok8 = canSearch;

				// First pattern: m2, m3, dMove4, p1 and p2 are in secondMoves, while dMove5, m1,
				// p4, p3 and p5 are absent from firstMoves.
				if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
					match90 = true;
				} else {
					match90 = false;
				}

				// As in findLineMove2, each block inherits the flags it does not reassign. ok, ok7
				// and ok8 stay fixed, so dMove5, p3 and p5 must be absent from firstMoves in every
				// pattern.
				if (!match90) {
					// find another strategy
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p1 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				// m1 must now be in secondMoves and m2 absent from firstMoves. Later blocks
				// inherit this.
				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (m1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok1 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p1 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p1 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok4 = canSearch;

					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (m2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok2 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p4 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (m3 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok3 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p4 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok6 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p2 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok5 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}

				if (!match90) {
					canSearch = false;
					for (int tt = 0; tt <= lastDIndex; tt++) {
						if (p2 == secondMoves[tt]) {
							canSearch = true;
							break;
						}
					}
					ok5 = canSearch;

					canSearch = true;
					for (int tt = 0; tt <= lastCIndex; tt++) {
						if (p1 == firstMoves[tt]) {
							canSearch = false;
							break;
						}
					}
					ok4 = canSearch;

					if (ok && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8) {
						match90 = true;
					} else {
						match90 = false;
					}
				}
			}

			// The candidate is always the cell two to the right, dMove5. A rejection by isFree
			// moves on to the next entry.
			if (match90 && isFree(dMove5)) {
				chosenMove = dMove5;
				return true;
			}
		} // end for
		return false;
	}

/**
 * firstMoves is read up to lastCIndex and secondMoves up to lastDIndex, both inclusive, so each
 * array needs at least one more entry than its index. An index below 0 means the array holds no
 * entries.
 */
	/*
	 * Cells are numbered row * 10 + column. For each move in secondMoves the
	 * surrounding cells are matched against a series of patterns; on a match
	 * the cell two columns to the right is taken if it is free.
	 */
	public boolean findFirstForkMove(){
		boolean found = false;
		int testMove;
		boolean inRange, containsA, containsB, containsC, containsD, containsE, containsF, containsG, containsH, containsI;
		int a=0,b=0,c=0,d=0,e=0,f=0,g=0,h=0,i=0;
		// When lastDIndex is below 0 no pattern is tested, and the method returns false.
		for (int l = 0; l <= lastDIndex; l++){
			testMove = secondMoves[l];
			inRange = false;
			// Only cells in rows 3 to 7 and columns 2 to 7 are tested. This keeps every derived
			// cell inside rows 0 to 9 and columns 0 to 9. For example, 32 gives b = 30 and i = 4,
			// and 77 gives c = 79 and f = 99.
			for (int p = 32; p <= 72; p += 10){
				for (int m = 0; m <= 5; m++){ 
					if (testMove == (p + m)){
						inRange = true;
						break;
					}
				}
				if (inRange)
					break;
			}
			
			if (inRange){
				// For example, testMove 44 gives b 42, a 43, d 45 and c 46 along the row. Down the
				// column through c it gives i 16, h 26, g 36, e 56 and f 66.
				a = testMove - 1;
				b = a - 1;					
				c = testMove + 2;	
				d = testMove + 1;	
				e = c + 10;
				f = e + 10;
				g = c - 10;
				h = g - 10;
				i = h - 10;
				containsA = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (a == secondMoves[m]){
						containsA = true;
						break;
					}
				}
				containsB = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (b == secondMoves[m]){
						containsB = true;
						break;
					}
				}
				// A flag that starts true and turns false on a hit means "not in firstMoves", so
				// that cell may be empty or in secondMoves. A flag that starts false means "in
				// secondMoves".
				containsC = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (c == firstMoves[m]){
						containsC = false;
						break;
					}
				}
				containsD = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (d == firstMoves[m]){
						containsD = false;
						break;
					}
				}
				containsE = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (e == secondMoves[m]){
						containsE = true;
						break;
					}
				}
				containsH = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (h == secondMoves[m]){
						containsH = true;
						break;
					}
				}
				containsG = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (g == firstMoves[m]){
						containsG = false;
						break;
					}
				}
				containsF = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (f == firstMoves[m]){
						containsF = false;
						break;
					}
				}
				containsI = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (i == firstMoves[m]){
						containsI = false;
						break;
					}
				}
				// Nine patterns are tried in turn. Each later block resets only some flags and
				// keeps the rest from the block before, so the blocks must stay in this order.
				// Together they pair each of three row conditions with each of three column
				// conditions. The row condition is that two of b, a and d are in secondMoves and
				// the third is not in firstMoves. The column condition is that two of e, g and h
				// are in secondMoves and the third is not in firstMoves. c, f and i must never be
				// in firstMoves.
				found = containsA && containsB && containsC && containsD && containsE
					&& containsF && containsG && containsH && containsI;
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsE = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (e == firstMoves[m]){
							containsE = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){				
					containsB = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (b == firstMoves[m]){
							containsB = false;
							break;
						}
					}
					containsD = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (d == secondMoves[m]){
							containsD = true;
							break;
						}
					}
					containsE = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (e == secondMoves[m]){
							containsE = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsE = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (e == firstMoves[m]){
							containsE = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsE = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (e == secondMoves[m]){
							containsE = true;
							break;
						}
					}
					containsB = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (b == secondMoves[m]){
							containsB = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					containsA = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (a == firstMoves[m]){
							containsA = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){	
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsE = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (e == firstMoves[m]){
							containsE = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
			}
			// A match counts only when isFree(c) is true. Otherwise the search moves on to the
			// next entry, so earlier entries in secondMoves take precedence.
			if (found){
				if (isFree(c)){
					chosenMove = c;
					return true;
				}
			}
		}
		// chosenMove is left unchanged when no move is found.
		return false;		
	}
	
	/*
	 * Same search as findFirstForkMove for the rows further down, with a
	 * different set of patterns.
	 */
	public boolean findSecondForkMove(){
		boolean found = false;
		int testMove;
		boolean inRange, containsA, containsB, containsC, containsD, containsE, containsF, containsG, containsH, containsI;
		int a=0,b=0,c=0,d=0,e=0,f=0,g=0,h=0,i=0;
		for (int l = 0; l <= lastDIndex; l++){
			testMove = secondMoves[l];
			inRange = false;
			// Only cells in rows 4 to 8 and columns 2 to 7 are tested, so the derived cells stay
			// within rows 0 to 9 and columns 0 to 9. For example, 42 gives i = 4, and 87 gives c =
			// 89 and e = 99.
			for (int p = 42; p <= 82; p += 10){
				for (int m = 0; m <= 5; m++){ 
					if (testMove == (p + m)){
						inRange = true;
						break;
					}
				}
				if (inRange)
					break;
			}
			
			if (inRange){
				// For example, testMove 54 gives b 52, a 53, d 55 and c 56. Down the column it
				// gives i 16, h 26, g 36, f 46 and e 66.
				a = testMove - 1;
				b = a - 1;					
				c = testMove + 2;	
				d = testMove + 1;
				e = c + 10;
				f = c - 10;
				g = f - 10;
				h = g - 10;
				i = h - 10;
				containsA = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (a == secondMoves[m]){
						containsA = true;
						break;
					}
				}
				containsB = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (b == secondMoves[m]){
						containsB = true;
						break;
					}
				}
				containsC = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (c == firstMoves[m]){
						containsC = false;
						break;
					}
				}
				containsD = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (d == firstMoves[m]){
						containsD = false;
						break;
					}
				}
				containsH = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (h == secondMoves[m]){
						containsH = true;
						break;
					}
				}
				containsF = false;
				for (int m = 0; m <= lastDIndex; m++){
					if (f == secondMoves[m]){
						containsF = true;
						break;
					}
				}
				containsG = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (g == firstMoves[m]){
						containsG = false;
						break;
					}
				}
				containsE = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (e == firstMoves[m]){
						containsE = false;
						break;
					}
				}
				containsI = true;
				for (int m = 0; m <= lastCIndex; m++){
					if (i == firstMoves[m]){
						containsI = false;
						break;
					}
				}
				// The same three-by-three layout of patterns is used here. The column condition
				// takes two of f, g and h in secondMoves with the third not in firstMoves. c, e
				// and i must never be in firstMoves.
				found = containsA && containsB && containsC && containsD && containsE
					&& containsF && containsG && containsH && containsI;
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsF = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (f == firstMoves[m]){
							containsF = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsF = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (f == secondMoves[m]){
							containsF = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){				
					containsB = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (b == firstMoves[m]){
							containsB = false;
							break;
						}
					}
					containsD = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (d == secondMoves[m]){
							containsD = true;
							break;
						}
					}
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsF = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (f == firstMoves[m]){
							containsF = false;
							break;
						}
					}
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsF = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (f == secondMoves[m]){
							containsF = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
				if (!found){
					containsH = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (h == secondMoves[m]){
							containsH = true;
							break;
						}
					}
					containsB = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (b == secondMoves[m]){
							containsB = true;
							break;
						}
					}
					containsG = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (g == firstMoves[m]){
							containsG = false;
							break;
						}
					}
					containsA = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (a == firstMoves[m]){
							containsA = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}		
				if (!found){
					containsG = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (g == secondMoves[m]){
							containsG = true;
							break;
						}
					}
					containsF = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (f == firstMoves[m]){
							containsF = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}	
				if (!found){	
					containsF = false;
					for (int m = 0; m <= lastDIndex; m++){
						if (f == secondMoves[m]){
							containsF = true;
							break;
						}
					}
					containsH = true;
					for (int m = 0; m <= lastCIndex; m++){
						if (h == firstMoves[m]){
							containsH = false;
							break;
						}
					}
					found = containsA && containsB && containsC && containsD && containsE
						&& containsF && containsG && containsH && containsI;
				}
			}
			// The first entry of secondMoves whose pattern matches and whose c is free wins.
			// chosenMove is set only on this path.
			if (found){
				if (isFree(c)){
					chosenMove = c;
					return true;
				}
			}
		}
		return false;		
	}	

/**
 * Searches for fork moves using the cells held in firstMoves and secondMoves.
 */
    /**
     * Looks through secondMoves for a cell in the block from 21 to 66 around which one of
     * the patterns below holds; the cell right of it is stored in chosenMove if it is free.
     */
    public boolean findForkNear() {
        int i, fi, turn, ncell, tcell;
        int move = 0;
        boolean fnd = false;
        i = 0;
        // Every index up to lastDIndex must exist in secondMoves, and every index up to lastCIndex
        // in firstMoves.
        while (i <= lastDIndex) {
            fi = secondMoves[i];
            boolean inBlock = false;
            // Accepts start cells 21–26, 31–36, up to 61–66: tens digit 2 to 6, units digit 1 to
            // 6. The !inBlock tests stop both loops at the first match.
            for (turn = 21; ((!inBlock) && (turn <= 61)); turn += 10)
                for (int f = 0; ((!inBlock) && (f <= 5)); f++) {
                    if (fi == (turn + f)) {
                        inBlock = true;
                    }
                }
            if (inBlock) {
                // Example for a start of 23: ncell 22, fi and tcell 24, x2cell 25, y1cell 34,
                // y2cell 44, y3cell 54, by1cell 14, y4cell 4.
                ncell = fi - 1;
                tcell = ncell + 2;
                // From here fi is one right of the start, so in this method it equals tcell. Every
                // offset below and the returned move use this value.
                fi++;
                int x2cell = tcell + 1;
                int y1cell = fi + 10;
                int y2cell = y1cell + 10;
                int y3cell = y2cell + 10;
                int by1cell = fi - 10;
                int y4cell = by1cell - 10;
                // A cell counts as held when secondMoves contains it, and as open when firstMoves
                // does not. A computed cell that no array contains, such as 4 above, is open but
                // never held.
                boolean nscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (ncell == secondMoves[k]) {
                        nscd = true;
                        break;
                    }
                }
                boolean tscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (tcell == secondMoves[k]) {
                        tscd = true;
                        break;
                    }
                }
                boolean nf1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (fi == firstMoves[k]) {
                        nf1 = false;
                        break;
                    }
                }
                boolean if1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (x2cell == firstMoves[k]) {
                        if1 = false;
                        break;
                    }
                }
                boolean sf2 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y1cell == secondMoves[k]) {
                        sf2 = true;
                        break;
                    }
                }
                boolean sf3 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y2cell == secondMoves[k]) {
                        sf3 = true;
                        break;
                    }
                }
                boolean by1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (by1cell == firstMoves[k]) {
                        by1 = false;
                        break;
                    }
                }
                boolean f1x3 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y3cell == firstMoves[k]) {
                        f1x3 = false;
                        break;
                    }
                }
                boolean f1x4 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y4cell == firstMoves[k]) {
                        f1x4 = false;
                        break;
                    }
                }
                // Base pattern: ncell and tcell held; fi, x2cell, by1cell, y3cell and y4cell open;
                // y1cell and y2cell held.
                fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                // Each fallback below redefines some of the nine conditions and tries again
                if (!fnd) {
                    // The fallbacks are cumulative. Each one reassigns only some flags and keeps
                    // the rest from the step before, so reordering or dropping one changes what
                    // the later ones test. This step needs y2cell open and by1cell held.
                    sf3 = true;
                    by1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (by1cell == secondMoves[k]) {
                            by1 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held. by1cell must still be held from the step
                    // above.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // From here the row is reversed: tcell open and x2cell held. The column
                    // returns to the base test. by1 is set true first so that the firstMoves scan
                    // alone decides it.
                    by1 = true;
                    tscd = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (tcell == firstMoves[k]) {
                            tscd = false;
                            break;
                        }
                    }
                    if1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (x2cell == secondMoves[k]) {
                            if1 = true;
                            break;
                        }
                    }
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (by1cell == firstMoves[k]) {
                            by1 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Same column change as the first fallback, applied to the reversed row.
                    by1 = false;
                    sf3 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (by1cell == secondMoves[k]) {
                            by1 = true;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Same column change as the second fallback, applied to the reversed row.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Now ncell must be open and tcell held, while x2cell stays held from the
                    // reversal. The column goes back to the base test.
                    nscd = true;
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    tscd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (tcell == secondMoves[k]) {
                            tscd = true;
                            break;
                        }
                    }
                    by1 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (by1cell == firstMoves[k]) {
                            by1 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (ncell == firstMoves[k]) {
                            nscd = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // On this row, needs by1cell held and y2cell open.
                    by1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (by1cell == secondMoves[k]) {
                            by1 = true;
                            break;
                        }
                    }
                    boolean y2free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            y2free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && y2free && by1 && f1x3 && f1x4;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held, with by1cell still held from the step
                    // above.
                    boolean y2scd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            y2scd = true;
                            break;
                        }
                    }
                    boolean y1free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            y1free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && y1free && y2scd && by1 && f1x3 && f1x4;
                }
                // Set whether or not a pattern matched. Only fnd decides whether it is used.
                move = fi;
            }
            // Candidates are tried in secondMoves order, and the first that matches and passes
            // isFree wins. For a start outside the block, fnd and move keep their values from the
            // previous start.
            if (fnd && isFree(move)) {
                chosenMove = move;
                return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Same search as findForkNear for the block from 11 to 56, with the pattern
     * reaching further down the column.
     */
    public boolean findForkFar2() {
        int i, fi, turn, ncell, tcell;
        int move = 0;
        boolean fnd = false;
        i = 0;
        while (i <= lastDIndex) {
            fi = secondMoves[i];
            boolean inBlock = false;
            // Accepts start cells 11–16 up to 51–56, with tens digit 1 to 5.
            for (turn = 11; (!inBlock && turn <= 51); turn += 10)
                for (int f = 0; !inBlock && f <= 5; f++) {
                    if (fi == (turn + f))
                        inBlock = true;
                }
            if (inBlock) {
                // Example for a start of 23: ncell 22, fi 24, tcell 25, x2cell 26, y1cell 34,
                // y2cell 44, y3cell 54, y4cell 64, by1cell 14.
                ncell = fi - 1;
                // Unlike findForkNear, tcell is two right of the start, so it stays one right of
                // fi after the increment.
                tcell = fi + 2;
                fi++;
                int x2cell = tcell + 1;
                int y1cell = fi + 10;
                int y2cell = y1cell + 10;
                int y3cell = y2cell + 10;
                // y4cell continues down the column, where findForkNear places it above by1cell.
                int y4cell = y3cell + 10;
                int by1cell = fi - 10;
                boolean nscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (ncell == secondMoves[k]) {
                        nscd = true;
                        break;
                    }
                }
                boolean tscd = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (tcell == secondMoves[k]) {
                        tscd = true;
                        break;
                    }
                }
                boolean nf1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (fi == firstMoves[k]) {
                        nf1 = false;
                        break;
                    }
                }
                boolean if1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (x2cell == firstMoves[k]) {
                        if1 = false;
                        break;
                    }
                }
                boolean sf2 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y1cell == secondMoves[k]) {
                        sf2 = true;
                        break;
                    }
                }
                boolean sf3 = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (y2cell == secondMoves[k]) {
                        sf3 = true;
                        break;
                    }
                }
                boolean f1x3 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y3cell == firstMoves[k]) {
                        f1x3 = false;
                        break;
                    }
                }
                boolean f1x4 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (y4cell == firstMoves[k]) {
                        f1x4 = false;
                        break;
                    }
                }
                boolean by1 = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (by1cell == firstMoves[k]) {
                        by1 = false;
                        break;
                    }
                }
                // Base pattern: ncell and tcell held; fi, x2cell, y3cell, y4cell and by1cell open;
                // y1cell and y2cell held.
                fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                // Each fallback below redefines some of the nine conditions and tries again
                if (!fnd) {
                    // Cumulative as in findForkNear, with y3cell taking the part by1cell plays
                    // there. by1cell is never reassigned, so it must always be open. This step
                    // needs y2cell open and y3cell held.
                    sf3 = true;
                    f1x3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y3cell == secondMoves[k]) {
                            f1x3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held. y3cell must still be held from the step
                    // above.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // From here the row is reversed: tcell open and x2cell held. The column
                    // returns to the base test. f1x3 is set true first so that the firstMoves scan
                    // alone decides it.
                    f1x3 = true;
                    tscd = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (tcell == firstMoves[k]) {
                            tscd = false;
                            break;
                        }
                    }
                    if1 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (x2cell == secondMoves[k]) {
                            if1 = true;
                            break;
                        }
                    }
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y3cell == firstMoves[k]) {
                            f1x3 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Same column change as the first fallback, applied to the reversed row.
                    f1x3 = false;
                    sf3 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            sf3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y3cell == secondMoves[k]) {
                            f1x3 = true;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Same column change as the second fallback, applied to the reversed row.
                    sf2 = true;
                    sf3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            sf3 = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            sf2 = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Now ncell must be open and tcell held, while x2cell stays held from the
                    // reversal. The column goes back to the base test.
                    nscd = true;
                    sf2 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y1cell == secondMoves[k]) {
                            sf2 = true;
                            break;
                        }
                    }
                    tscd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (tcell == secondMoves[k]) {
                            tscd = true;
                            break;
                        }
                    }
                    f1x3 = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y3cell == firstMoves[k]) {
                            f1x3 = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (ncell == firstMoves[k]) {
                            nscd = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && sf3 && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // On this row, needs y3cell held and y2cell open.
                    f1x3 = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y3cell == secondMoves[k]) {
                            f1x3 = true;
                            break;
                        }
                    }
                    boolean y2free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y2cell == firstMoves[k]) {
                            y2free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && sf2 && y2free && f1x3 && f1x4 && by1;
                }
                if (!fnd) {
                    // Needs y1cell open and y2cell held, with y3cell still held from the step
                    // above.
                    boolean y2scd = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (y2cell == secondMoves[k]) {
                            y2scd = true;
                            break;
                        }
                    }
                    boolean y1free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (y1cell == firstMoves[k]) {
                            y1free = false;
                            break;
                        }
                    }
                    fnd = nscd && tscd && nf1 && if1 && y1free && y2scd && f1x3 && f1x4 && by1;
                }
                // Set whether or not a pattern matched. Only fnd decides whether it is used.
                move = fi;
            }
            // Candidates are tried in secondMoves order. For a start outside the block, fnd and
            // move keep their values from the previous start.
            if (fnd && isFree(move)) {
                chosenMove = move;
                return true;
            }
            i++;
        }
        return false;
    }

/**
 * Searches for a move at a cell where a horizontal and a vertical line of the second player's
 * cells meet. A step of 1 is one cell across and 10 is one row. Only entries up to lastCIndex in
 * firstMoves and lastDIndex in secondMoves are read. A found move is left in chosenMove.
 */
    /**
     * Takes each secondMoves entry up to lastDIndex as firstD and tests the cell firstD+1 as a
     * crossing point. Horizontally, two of firstD-1, firstD+2 and firstD+3 must be in secondMoves,
     * and the third must not be in firstMoves. Vertically, two of prevRow2, prevRow and nextRow
     * must be in secondMoves. The third of those, prevRow3 and nextRow2 must not be in firstMoves.
     * Returns false at once if lastDIndex is below 0.
     */
    public boolean findPatternMoveLow() {
        boolean patternFound = false;
        int newMove = 0;

        for (int index = 0; index <= lastDIndex; index++) {
            int firstD = secondMoves[index];
            boolean inCD = false;

            // Only cells 31-36, 41-46, ..., 71-76 can start this pattern
            for (int x = 31; x <= 71; x += 10) {
                for (int y = 0; y <= 5; y++) {
                    if (firstD == x + y) {
                        inCD = true;
                        break;
                    }
                }
                if (inCD) {
                    break;
                }
            }

            // The range keeps firstD-1 and firstD+3 inside firstD's own tens block (36 gives 35
            // and 39). It also keeps prevRow3 at or above 2 (from 31) and nextRow2 at or below 97
            // (from 76).
            if (inCD) {
                // For firstD 33, the cells are 32, 34 (the move), 35 and 36 across, and 4, 14, 24,
                // 44 and 54 down the move's column.
                int firstDMinus = firstD - 1;
                int firstDPlusPlus = firstD + 2;
                int firstDPlus = firstD + 1;
                int firstDPlusPlusPlus = firstDPlusPlus + 1;
                int nextRow = firstDPlus + 10;
                int nextRow2 = nextRow + 10;
                int prevRow = firstDPlus - 10;
                int prevRow2 = prevRow - 10;
                int prevRow3 = prevRow2 - 10;

                boolean minusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDMinus == secondMoves[i]) {
                        minusOk = true;
                        break;
                    }
                }
                boolean plusPlusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDPlusPlus == secondMoves[i]) {
                        plusPlusOk = true;
                        break;
                    }
                }
                // This flag is never reassigned, so every variant needs the move cell to be absent
                // from firstMoves. Presence in secondMoves is not tested here; the move is taken
                // only if isFree(newMove) also holds.
                boolean plusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlus == firstMoves[i]) {
                        plusOk = false;
                        break;
                    }
                }
                boolean plusPlusPlusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlusPlusPlus == firstMoves[i]) {
                        plusPlusPlusOk = false;
                        break;
                    }
                }
                boolean nextRowOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (nextRow == secondMoves[i]) {
                        nextRowOk = true;
                        break;
                    }
                }
                boolean prevRow2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (prevRow2 == secondMoves[i]) {
                        prevRow2Ok = true;
                        break;
                    }
                }
                boolean prevRowOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow == firstMoves[i]) {
                        prevRowOk = false;
                        break;
                    }
                }
                boolean nextRow2Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (nextRow2 == firstMoves[i]) {
                        nextRow2Ok = false;
                        break;
                    }
                }
                boolean prevRow3Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow3 == firstMoves[i]) {
                        prevRow3Ok = false;
                        break;
                    }
                }
                // First variant: firstD-1, firstD+2, prevRow2 and nextRow held, with firstD+3 and
                // prevRow free of firstMoves.
                patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                        && prevRowOk && nextRow2Ok && prevRow3Ok;

                // Try the other variants of the pattern one by one
                if (!patternFound) {
                    // Each later block resets only the flags it assigns. Every other flag keeps
                    // the value the block before it left, so the blocks must stay in this order.
                    // The nine checks are three horizontal shapes times three vertical shapes. In
                    // blocks 1-3, firstD-1 and firstD+2 are held. In blocks 4-6, firstD+3 replaces
                    // firstD+2, and in blocks 7-9, firstD+3 replaces firstD-1. Within each group
                    // of three, the held vertical pair is (prevRow2, nextRow), then (prevRow,
                    // nextRow), then (prevRow2, prevRow). The cell of the pair that is not held
                    // must be absent from firstMoves.
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    nextRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (nextRow == firstMoves[i]) {
                            nextRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    // Second horizontal shape: firstD+2 must be free of firstMoves and firstD+3
                    // must be held. prevRow is set back to free and nextRow to held. prevRow2 is
                    // still held from the block above, so the vertical check matches the first
                    // variant again.
                    plusPlusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDPlusPlus == firstMoves[i]) {
                            plusPlusOk = false;
                            break;
                        }
                    }
                    plusPlusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlusPlus == secondMoves[i]) {
                            plusPlusPlusOk = true;
                            break;
                        }
                    }
                    nextRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (nextRow == secondMoves[i]) {
                            nextRowOk = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    nextRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (nextRow == firstMoves[i]) {
                            nextRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    nextRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (nextRow == secondMoves[i]) {
                            nextRowOk = true;
                            break;
                        }
                    }
                    plusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlus == secondMoves[i]) {
                            plusPlusOk = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    // Third horizontal shape: firstD-1 must be free of firstMoves, and firstD+2
                    // and firstD+3 must both be held. nextRow held and prevRow free restore the
                    // first vertical shape, with prevRow2 still held from the block above.
                    minusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDMinus == firstMoves[i]) {
                            minusOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    nextRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (nextRow == firstMoves[i]) {
                            nextRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && nextRowOk && prevRow2Ok
                            && prevRowOk && nextRow2Ok && prevRow3Ok;
                }
                // Set even when no variant matched; it is only used when patternFound is true.
                newMove = firstDPlus;
            }
            // A match whose cell isFree rejects does not end the search; the next secondMoves
            // entry is tried. The first accepted match wins and is stored in chosenMove.
            if (patternFound && isFree(newMove)) {
                chosenMove = newMove;
                return true;
            }
        }
        return false;
    }

    /**
     * Same search as findPatternMoveLow, but the vertical window runs from prevRow4 to nextRow
     * (firstD-39 to firstD+11). Two of prevRow3, prevRow2 and prevRow must be in secondMoves. The
     * third of those, prevRow4 and nextRow must not be in firstMoves.
     */
    public boolean findPatternMoveHigh() {
        boolean patternFound = false;
        int newMove = 0;

        for (int index = 0; index <= lastDIndex; index++) {
            int firstD = secondMoves[index];
            boolean inCD = false;

            // Only cells 41-46, 51-56, ..., 81-86 can start this pattern
            for (int x = 41; x <= 81; x += 10) {
                for (int y = 0; y <= 5; y++) {
                    if (firstD == x + y) {
                        inCD = true;
                        break;
                    }
                }
                if (inCD) {
                    break;
                }
            }

            // The range keeps prevRow4 at or above 2 (from 41) and nextRow at or below 97 (from
            // 86). firstD-1 and firstD+3 stay in the same tens block.
            if (inCD) {
                // For firstD 53, the cells are 52, 54 (the move), 55 and 56 across, and 14, 24,
                // 34, 44 and 64 down the move's column.
                int firstDMinus = firstD - 1;
                int firstDPlusPlus = firstD + 2;
                int firstDPlus = firstD + 1;
                int firstDPlusPlusPlus = firstDPlusPlus + 1;
                int nextRow = firstDPlus + 10;
                int prevRow = firstDPlus - 10;
                int prevRow2 = prevRow - 10;
                int prevRow3 = prevRow2 - 10;
                int prevRow4 = prevRow3 - 10;

                boolean minusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDMinus == secondMoves[i]) {
                        minusOk = true;
                        break;
                    }
                }
                boolean plusPlusOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (firstDPlusPlus == secondMoves[i]) {
                        plusPlusOk = true;
                        break;
                    }
                }
                // Never reassigned, like prevRow4Ok and nextRowOk below, so these three cells must
                // be absent from firstMoves in every variant.
                boolean plusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlus == firstMoves[i]) {
                        plusOk = false;
                        break;
                    }
                }
                boolean plusPlusPlusOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (firstDPlusPlusPlus == firstMoves[i]) {
                        plusPlusPlusOk = false;
                        break;
                    }
                }
                boolean prevRow3Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (prevRow3 == secondMoves[i]) {
                        prevRow3Ok = true;
                        break;
                    }
                }
                boolean prevRowOk = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (prevRow == secondMoves[i]) {
                        prevRowOk = true;
                        break;
                    }
                }
                boolean prevRow2Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow2 == firstMoves[i]) {
                        prevRow2Ok = false;
                        break;
                    }
                }
                boolean nextRowOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (nextRow == firstMoves[i]) {
                        nextRowOk = false;
                        break;
                    }
                }
                boolean prevRow4Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prevRow4 == firstMoves[i]) {
                        prevRow4Ok = false;
                        break;
                    }
                }
                // First variant: firstD-1, firstD+2, prevRow3 and prevRow held, with firstD+3 and
                // prevRow2 free of firstMoves.
                patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                        && prevRow2Ok && nextRowOk && prevRow4Ok;

                // Try the other variants of the pattern one by one
                if (!patternFound) {
                    // Each later block resets only the flags it assigns and inherits the rest from
                    // the block before it, so the order matters. The groups of three use the same
                    // horizontal shapes as findPatternMoveLow. Within each group, the held
                    // vertical pair is (prevRow3, prevRow), then (prevRow3, prevRow2), then
                    // (prevRow2, prevRow). The cell of the three that is not held must be absent
                    // from firstMoves.
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow3 == firstMoves[i]) {
                            prevRow3Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    // Second horizontal shape. prevRow3 held and prevRow2 free, together with
                    // prevRow still held from the block above, give back the first vertical shape.
                    plusPlusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDPlusPlus == firstMoves[i]) {
                            plusPlusOk = false;
                            break;
                        }
                    }
                    plusPlusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlusPlus == secondMoves[i]) {
                            plusPlusPlusOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow3 == secondMoves[i]) {
                            prevRow3Ok = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow3 == firstMoves[i]) {
                            prevRow3Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    // Third horizontal shape. prevRow3 held and prevRow2 free, with prevRow
                    // carried over as held, give back the first vertical shape.
                    prevRow3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow3 == secondMoves[i]) {
                            prevRow3Ok = true;
                            break;
                        }
                    }
                    plusPlusOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (firstDPlusPlus == secondMoves[i]) {
                            plusPlusOk = true;
                            break;
                        }
                    }
                    prevRow2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow2 == firstMoves[i]) {
                            prevRow2Ok = false;
                            break;
                        }
                    }
                    minusOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (firstDMinus == firstMoves[i]) {
                            minusOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRow2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow2 == secondMoves[i]) {
                            prevRow2Ok = true;
                            break;
                        }
                    }
                    prevRowOk = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow == firstMoves[i]) {
                            prevRowOk = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                if (!patternFound) {
                    prevRowOk = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prevRow == secondMoves[i]) {
                            prevRowOk = true;
                            break;
                        }
                    }
                    prevRow3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (prevRow3 == firstMoves[i]) {
                            prevRow3Ok = false;
                            break;
                        }
                    }
                    patternFound = minusOk && plusPlusOk && plusOk && plusPlusPlusOk && prevRow3Ok && prevRowOk
                            && prevRow2Ok && nextRowOk && prevRow4Ok;
                }
                newMove = firstDPlus;
            }
            if (patternFound && isFree(newMove)) {
                chosenMove = newMove;
                return true;
            }
        }
        return false;
    }

/**
 * Searches the second player's moves for a square that would give the second player owned cells on
 * both a row and a column at once. Moves are two-digit codes; the derived cells below add 1 for
 * the next ones digit and 10 for the next tens digit.
 */
    // For each of the second player's moves with tens 10-50 and ones 0-5, tests several patterns of
    // owned and open cells around the square just after it; that square is stored in chosenMove
    // when a pattern matches and the square is free.
    public boolean findDiagonalFork() {
        int candidate = 0;
        boolean conditionFound = false;
        // Moves are tried in array order, and the first one whose pattern matches a square that
        // isFree accepts wins.
        for (int i = 0; i <= lastDIndex; i++) {
            int tempMove = secondMoves[i];

            // The nested loops accept exactly 10-15, 20-25, ... 50-55. Ones of at most 5 keep
            // offsetFour's ones digit at 9 or below, so the row never spills into the next ten.
            // Tens 10-50 keep the column between 1 (10 gives downOneDoubler 1) and 96 (55 gives
            // upOneQuintuple 96).
            boolean inBand = false;
            for (int minTens = 10; minTens <= 50; minTens += 10) {
                for (int minOnes = 0; minOnes <= 5; minOnes++) {
                    if (tempMove == minTens + minOnes) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Example, tempMove 23: upOne 24 is the candidate; the row cells are 25, 26 and
                // 27; the column is 14, then 34, 44 and 54, then 64.
                int offsetTwo = tempMove + 2;
                int offsetThree = offsetTwo + 1;
                int upOne = tempMove + 1;
                int offsetFour = offsetThree + 1;
                int upOneDoubler = upOne + 10;
                int upOneTripler = upOneDoubler + 10;
                int upOneQuadruple = upOneTripler + 10;
                int upOneQuintuple = upOneQuadruple + 10;
                int downOneDoubler = upOne - 10;

                // "Owned" tests need the cell in secondMoves. "Open" tests only need it absent
                // from firstMoves, so a cell held by the second player also passes as open.
                boolean offsetTwoFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetTwo == secondMoves[j]) {
                        offsetTwoFits = true;
                        break;
                    }
                }
                boolean offsetThreeFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetThree == secondMoves[j]) {
                        offsetThreeFits = true;
                        break;
                    }
                }
                // upOne, upOneQuintuple and downOneDoubler are tested once and never reassigned,
                // so all nine patterns need these three open.
                boolean upOneFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOne == firstMoves[j]) {
                        upOneFits = false;
                        break;
                    }
                }
                boolean offsetFourFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (offsetFour == firstMoves[j]) {
                        offsetFourFits = false;
                        break;
                    }
                }
                boolean upOneDoublerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (upOneDoubler == secondMoves[j]) {
                        upOneDoublerFits = true;
                        break;
                    }
                }
                boolean upOneTriplerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (upOneTripler == secondMoves[j]) {
                        upOneTriplerFits = true;
                        break;
                    }
                }
                boolean upOneQuadrupleFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOneQuadruple == firstMoves[j]) {
                        upOneQuadrupleFits = false;
                        break;
                    }
                }
                boolean upOneQuintupleFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOneQuintuple == firstMoves[j]) {
                        upOneQuintupleFits = false;
                        break;
                    }
                }
                boolean downOneDoublerFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (downOneDoubler == firstMoves[j]) {
                        downOneDoublerFits = false;
                        break;
                    }
                }
                // Nine patterns are three row choices times three column choices. Each row choice
                // owns two of offsetTwo, offsetThree and offsetFour and leaves one open. Each
                // column choice owns two of upOneDoubler, upOneTripler and upOneQuadruple and
                // leaves one open. First pattern: offsetTwo and offsetThree owned, offsetFour
                // open; upOneDoubler and upOneTripler owned, upOneQuadruple open.
                conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                // Any flag a block does not reassign keeps its value from the block before. Each
                // block therefore shifts only part of the pattern, and reordering or removing a
                // block changes the patterns that follow. Here upOneTripler is open and
                // upOneQuadruple owned, while upOneDoubler stays owned.
                if (!conditionFound) {
                    upOneTriplerFits = true;
                    upOneQuadrupleFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneQuadruple == secondMoves[j]) {
                            upOneQuadrupleFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneTripler == firstMoves[j]) {
                            upOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // upOneDoubler open, with upOneTripler and upOneQuadruple owned. This completes
                // the column choices for the first row.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    upOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneTripler == secondMoves[j]) {
                            upOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Row becomes offsetTwo and offsetFour owned, offsetThree open. upOneDoubler is
                // rechecked as owned and upOneTripler is still owned from the last block, so
                // upOneQuadruple is the open one.
                if (!conditionFound) {
                    upOneQuadrupleFits = true;
                    offsetThreeFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetThree == firstMoves[j]) {
                            offsetThreeFits = false;
                            break;
                        }
                    }
                    offsetFourFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetFour == secondMoves[j]) {
                            offsetFourFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneQuadruple == firstMoves[j]) {
                            upOneQuadrupleFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same row; upOneDoubler and upOneQuadruple owned, upOneTripler open.
                if (!conditionFound) {
                    upOneQuadrupleFits = false;
                    upOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneTripler == firstMoves[j]) {
                            upOneTriplerFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneQuadruple == secondMoves[j]) {
                            upOneQuadrupleFits = true;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same assignments as the third block, now applied to the second row: upOneDoubler
                // open, upOneTripler and upOneQuadruple owned.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    upOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneTripler == secondMoves[j]) {
                            upOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Row becomes offsetThree and offsetFour owned, offsetTwo open; offsetFour stays
                // owned from the fourth block. Column: upOneDoubler and upOneTripler owned,
                // upOneQuadruple open.
                if (!conditionFound) {
                    offsetTwoFits = true;
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    offsetThreeFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetThree == secondMoves[j]) {
                            offsetThreeFits = true;
                            break;
                        }
                    }
                    upOneQuadrupleFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneQuadruple == firstMoves[j]) {
                            upOneQuadrupleFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetTwo == firstMoves[j]) {
                            offsetTwoFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same row; upOneDoubler and upOneQuadruple owned, upOneTripler open.
                if (!conditionFound) {
                    upOneQuadrupleFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneQuadruple == secondMoves[j]) {
                            upOneQuadrupleFits = true;
                            break;
                        }
                    }
                    upOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneTripler == firstMoves[j]) {
                            upOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same row; upOneTripler and upOneQuadruple owned, upOneDoubler open.
                if (!conditionFound) {
                    upOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneTripler == secondMoves[j]) {
                            upOneTriplerFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Set even when no pattern matched; it is read only together with conditionFound.
                candidate = upOne;
            }

            // Only the candidate goes through isFree; the owned and open cells around it are
            // judged by the move arrays alone. If isFree refuses, the search moves on to the next
            // move.
            if (conditionFound && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

    // Same search as findDiagonalFork for moves with tens 30-70, with the vertical part of the
    // patterns reaching downwards instead of upwards.
    public boolean findMirrorFork() {
        int candidate = 0;
        boolean conditionFound = false;
        for (int i = 0; i <= lastDIndex; i++) {
            int tempMove = secondMoves[i];

            boolean inBand = false;
            // Accepts exactly 30-35 through 70-75. Tens from 30 keep downOneQuadruple at 1 or more
            // (30 gives 1), and 75 gives upOneTripler 96. Ones of at most 5 keep offsetFour within
            // the same ten.
            for (int minTens = 30; minTens <= 70; minTens += 10) {
                for (int minOnes = 0; minOnes <= 5; minOnes++) {
                    if (tempMove == minTens + minOnes) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Example, tempMove 53: upOne 54 is the candidate; the row cells are 55, 56 and
                // 57; the column is 24, then 34, 44 and 64, then 74.
                int offsetTwo = tempMove + 2;
                int offsetThree = offsetTwo + 1;
                int upOne = tempMove + 1;
                int offsetFour = offsetThree + 1;
                int upOneDoubler = upOne + 10;
                int upOneTripler = upOneDoubler + 10;
                int downOneDoubler = upOne - 10;
                int downOneTripler = downOneDoubler - 10;
                int downOneQuadruple = downOneTripler - 10;

                // Owned and open mean the same here as in findDiagonalFork.
                boolean offsetTwoFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetTwo == secondMoves[j]) {
                        offsetTwoFits = true;
                        break;
                    }
                }
                boolean offsetThreeFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetThree == secondMoves[j]) {
                        offsetThreeFits = true;
                        break;
                    }
                }
                // upOne, upOneTripler and downOneQuadruple are never reassigned, so they must be
                // open in every pattern.
                boolean upOneFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOne == firstMoves[j]) {
                        upOneFits = false;
                        break;
                    }
                }
                boolean offsetFourFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (offsetFour == firstMoves[j]) {
                        offsetFourFits = false;
                        break;
                    }
                }
                boolean upOneDoublerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (upOneDoubler == secondMoves[j]) {
                        upOneDoublerFits = true;
                        break;
                    }
                }
                boolean downOneTriplerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (downOneTripler == secondMoves[j]) {
                        downOneTriplerFits = true;
                        break;
                    }
                }
                boolean downOneDoublerFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (downOneDoubler == firstMoves[j]) {
                        downOneDoublerFits = false;
                        break;
                    }
                }
                boolean upOneTriplerFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOneTripler == firstMoves[j]) {
                        upOneTriplerFits = false;
                        break;
                    }
                }
                boolean downOneQuadrupleFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (downOneQuadruple == firstMoves[j]) {
                        downOneQuadrupleFits = false;
                        break;
                    }
                }
                // The variable column cells are downOneTripler, downOneDoubler and upOneDoubler;
                // two are owned and one open. First pattern: offsetTwo and offsetThree owned,
                // offsetFour open; downOneTripler and upOneDoubler owned, downOneDoubler open.
                conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                // Unreassigned flags carry over from the block before, so block order matters.
                // Here downOneDoubler and upOneDoubler are owned and downOneTripler is open.
                if (!conditionFound) {
                    downOneTriplerFits = true;
                    downOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneDoubler == secondMoves[j]) {
                            downOneDoublerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneTripler == firstMoves[j]) {
                            downOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // downOneTripler and downOneDoubler owned, upOneDoubler open. This completes the
                // column choices for the first row.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    downOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneTripler == secondMoves[j]) {
                            downOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Row becomes offsetTwo and offsetFour owned, offsetThree open. downOneTripler is
                // still owned from the last block, so downOneDoubler is the open cell.
                if (!conditionFound) {
                    downOneDoublerFits = true;
                    offsetThreeFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetThree == firstMoves[j]) {
                            offsetThreeFits = false;
                            break;
                        }
                    }
                    offsetFourFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetFour == secondMoves[j]) {
                            offsetFourFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneDoubler == firstMoves[j]) {
                            downOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneDoubler and upOneDoubler owned, downOneTripler open.
                if (!conditionFound) {
                    downOneDoublerFits = false;
                    downOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneTripler == firstMoves[j]) {
                            downOneTriplerFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneDoubler == secondMoves[j]) {
                            downOneDoublerFits = true;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneTripler and downOneDoubler owned, upOneDoubler open.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    downOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneTripler == secondMoves[j]) {
                            downOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Row becomes offsetThree and offsetFour owned, offsetTwo open; offsetFour stays
                // owned from the fourth block. downOneTripler and upOneDoubler owned,
                // downOneDoubler open.
                if (!conditionFound) {
                    offsetTwoFits = true;
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    offsetThreeFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetThree == secondMoves[j]) {
                            offsetThreeFits = true;
                            break;
                        }
                    }
                    downOneDoublerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneDoubler == firstMoves[j]) {
                            downOneDoublerFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetTwo == firstMoves[j]) {
                            offsetTwoFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneDoubler and upOneDoubler owned, downOneTripler open.
                if (!conditionFound) {
                    downOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneDoubler == secondMoves[j]) {
                            downOneDoublerFits = true;
                            break;
                        }
                    }
                    downOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneTripler == firstMoves[j]) {
                            downOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneTripler and downOneDoubler owned, upOneDoubler open.
                if (!conditionFound) {
                    downOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneTripler == secondMoves[j]) {
                            downOneTriplerFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                candidate = upOne;
            }

            // As in findDiagonalFork, only the candidate is passed to isFree.
            if (conditionFound && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

//----------------------------------------------------------------------------
    //-----------------------------------------------------------------------
    //findFirstFork
    //-----------------------------------------------------------------------
    public boolean findFirstFork()
    {

    int j;
    int next, next2, next3, next4;
    int up1, up2, up3, dn1, dn2;
    int fix = 0;
    boolean patternFound = false;
    boolean inRange;


    for( int i = 0; i <= lastDIndex; i++ )
        {
        next = secondMoves[i];
        
        //only moves with tens 20..60 and units 0..5 are examined
        inRange = false;
        // this range keeps every derived cell a plain two-digit value: units 5 plus 4 is 9, so
        // nothing carries into the tens, and 20-19=1 and 65+31=96 stay within 0..99
        for( int m=20; m<=60; m+=10 )
        { for( int n=0; n<=5; n++ )
           { if( next == (m+n) )  { inRange = true;  break; } 
           }
          if( inRange )  break;
        }
        if( inRange )
          { next2 = next + 2;
            next3 = next2 + 1;
            // next2 is taken before next is raised, so the row cells are the move plus 1..4, and
            // the up/dn cells are offsets from move+1
            next += 1;
            next4 = next3 + 1;
            up1 = next + 10;
            up2 = up1 + 10;
            up3 = up2 + 10;
            dn1 = next - 10;
            dn2 = dn1 - 10;

            boolean next2Ok, next3Ok, nextOk, next4Ok, up1Ok, up2Ok, dn1Ok, up3Ok, dn2Ok;

            //each flag tells whether a cell is held by the second player
            //...or is not held by the first player, as each test needs
            next2Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next2 == secondMoves[j] ) { next2Ok = true; break; } }
            next3Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
            nextOk = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next == firstMoves[j] ) { nextOk = false; break; } }
            next4Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next4 == firstMoves[j] ) { next4Ok = false; break; } }
            up1Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( up1 == secondMoves[j] ) { up1Ok = true; break; } }
            up2Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
            dn1Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
            up3Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( up3 == firstMoves[j] ) { up3Ok = false; break; } }
            dn2Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }

            // over this and the blocks below, the nine tests cover every choice of two of next2,
            // next3, next4 and two of up1, up2, dn1 held by the second player; the leftover cell
            // of each trio, plus next, up3 and dn2, must not be held by the first player; the
            // stored move itself is always the second player's
            patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;

            //if no fork is ready, re-test some cells the other way round
            if( !patternFound )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               up2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up2 == firstMoves[j] ) { up2Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  up2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
               up1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  next3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next3 == firstMoves[j] ) { next3Ok = false; break; } }
               next4Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next4 == secondMoves[j] ) { next4Ok = true; break; } }
               up1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up1 == secondMoves[j] ) { up1Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  up2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up2 == firstMoves[j] ) { up2Ok = false; break; } }
               dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  up2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
               up1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  up1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up1 == secondMoves[j] ) { up1Ok = true; break; } }
               next3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               next2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next2 == firstMoves[j] ) { next2Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               up2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up2 == firstMoves[j] ) { up2Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !patternFound )
            {  up2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
               up1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            // the candidate is always the cell just after the stored move
            fix = next;
          }
        // patternFound and fix live outside the loop, so a move out of range leaves the previous move's
        // result, and the same candidate is tested again
        if( patternFound && isFree(fix) )
        { chosenMove = fix;
          return true;
        }
       }            
      
     // also reached at once when the second player's list is empty
     return false;

}


    //-----------------------------------------------------------------------
    //findSecondFork
    //-----------------------------------------------------------------------
    public boolean findSecondFork()
    {

    int j;
    int next, next2, next3, next4;
    int up1, dn1, dn2, dn3, dn4;
    int fix = 0;
    boolean patternFound = false;
    boolean inRange;


    for( int i = 0; i <= lastDIndex; i++ )
        {
        next = secondMoves[i];
        
        //only moves with tens 40..80 and units 0..5 are examined
        inRange = false;
        // this range keeps derived cells in 0..99 with no carry: 85+11=96 and 40-39=1
        for( int m=40; m<=80; m+=10 )
        { for( int n=0; n<=5; n++ )
           { if( next == (m+n) ) {  inRange = true;  break; } 
           }
          if( inRange )  break;
        }
        if( inRange )
          { next2 = next + 2;
            next3 = next2 + 1;
            next += 1;
            next4 = next3 + 1;
            up1 = next + 10;
            dn1 = next - 10;
            dn2 = dn1 - 10;
            dn3 = dn2 - 10;
            dn4 = dn3 - 10;

            boolean next2Ok, next3Ok, nextOk, next4Ok, dn3Ok, dn1Ok, dn2Ok, up1Ok, dn4Ok;

            //each flag tells whether a cell is held by the second player
            //...or is not held by the first player, as each test needs
            next2Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next2 == secondMoves[j] ) { next2Ok = true; break; } }
            next3Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
            nextOk = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next == firstMoves[j] ) { nextOk = false; break; } }
            next4Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next4 == firstMoves[j] ) { next4Ok = false; break; } }
            dn3Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( dn3 == secondMoves[j] ) { dn3Ok = true; break; } }
            dn1Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
            dn2Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }
            up1Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
            dn4Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn4 == firstMoves[j] ) { dn4Ok = false; break; } }

            // the nine tests take two of next2, next3, next4 and two of dn1, dn2, dn3 held by the
            // second player; the leftover of each trio, plus next, up1 and dn4, must not be held
            // by the first player
            patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;

            //if no fork is ready, re-test some cells the other way round
            if( !patternFound )
            {  dn2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn2 == secondMoves[j] ) { dn2Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               dn3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn3 == firstMoves[j] ) { dn3Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  next3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next3 == firstMoves[j] ) { next3Ok = false; break; } }
               next4Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next4 == secondMoves[j] ) { next4Ok = true; break; } }
               dn3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn3 == secondMoves[j] ) { dn3Ok = true; break; } }
               dn2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               dn2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn2 == secondMoves[j] ) { dn2Ok = true; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               dn3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn3 == firstMoves[j] ) { dn3Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  dn3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn3 == secondMoves[j] ) { dn3Ok = true; break; } }
               next3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
               dn2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }
               next2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next2 == firstMoves[j] ) { next2Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  dn2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn2 == secondMoves[j] ) { dn2Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !patternFound )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               dn3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn3 == firstMoves[j] ) { dn3Ok = false; break; } }
               patternFound = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            fix = next;
          }
        // an out-of-range move reuses patternFound and fix from the previous move
        if( patternFound && isFree(fix) )
        { chosenMove = fix;
          return true;
        }
     }

return false;

}

/**
 * Finds a move by matching fixed shapes of cells around each entry of secondMoves. A cell counts
 * as held when it is in secondMoves[0..lastDIndex], and as open when it is absent from
 * firstMoves[0..lastCIndex]. A cell in neither array passes as open but not as held.
 */
    // For each cell of secondMoves in rows 12..57, checks a set of patterns around it; when one fits and
    // the cell two to the left is accepted by isFree(), that cell is stored in chosenMove.
    public boolean findLowMove() {
        int target = 0;
        boolean validMove = false;

        // Entries are tried in array order, so the first cell whose shape fits and whose target
        // passes isFree() wins.
        for (int indB = 0; indB <= lastDIndex; indB++) {
            int cell = secondMoves[indB];
            boolean correctRow = false;
            // Accepts only cells with ones digit 2..7 and tens digit 1..5, so target (cell - 2)
            // and next2 (cell + 2) stay in the same group of ten. For example, 12 gives 10 and 14,
            // and 57 gives 55 and 59. Every probed cell stays within 0..95: 12 gives down1 0, and
            // 57 gives up4 95.
            for (int rowStart = 12; rowStart <= 52; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        correctRow = true;
                        break;
                    }
                }
                if (correctRow) break;
            }

            if (correctRow) {
                // For cell 34: next1 35, next2 36, target 32, prev1 33, up1 42, up2 52, up3 62,
                // up4 72, down1 22. The cell itself is held by construction.
                int next1 = cell + 1;
                int next2 = next1 + 1;
                target = cell - 2;
                int prev1 = cell - 1;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int up3 = up2 + 10;
                int up4 = up3 + 10;
                int down1 = target - 10;

                boolean next1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next1 == secondMoves[i]) {
                        next1Ok = true;
                        break;
                    }
                }

                boolean next2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next2 == secondMoves[i]) {
                        next2Ok = true;
                        break;
                    }
                }

                boolean targetOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (target == firstMoves[i]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean prev1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prev1 == firstMoves[i]) {
                        prev1Ok = false;
                        break;
                    }
                }

                boolean up1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up1 == secondMoves[i]) {
                        up1Ok = true;
                        break;
                    }
                }

                boolean up2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up2 == secondMoves[i]) {
                        up2Ok = true;
                        break;
                    }
                }

                boolean up3Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (up3 == firstMoves[i]) {
                        up3Ok = false;
                        break;
                    }
                }

                boolean up4Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (up4 == firstMoves[i]) {
                        up4Ok = false;
                        break;
                    }
                }

                boolean down1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (down1 == firstMoves[i]) {
                        down1Ok = false;
                        break;
                    }
                }

                // First shape. Row: target and prev1 open, next1 and next2 held. Column: up1 and
                // up2 held; up3, up4 and down1 open.
                validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;

                // The blocks below try three row shapes, each with three column shapes. In every
                // column shape two of up1..up3 are held and the other is open, while up4 and down1
                // stay open. Each block changes only some flags and keeps the rest from the block
                // before, so the order of the blocks matters. This block: up1 held, up2 open, up3
                // held.
                if (!validMove) {
                    up2Ok = true;
                    up3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up3 == secondMoves[i]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // up1 open, up2 held; up3Ok still means held from the block before.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Second row shape: prev1 and next1 held, next2 open, with up1 and up2 held and
                // up3 open. up3Ok is set back to true before its scan because the previous blocks
                // left it meaning held.
                if (!validMove) {
                    up3Ok = true;
                    next2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next2 == firstMoves[i]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    prev1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prev1 == secondMoves[i]) {
                            prev1Ok = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up3 == firstMoves[i]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Second row shape with up1 held, up2 open, up3 held.
                if (!validMove) {
                    up3Ok = false;
                    up2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up3 == secondMoves[i]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Second row shape with up1 open, up2 and up3 held.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Third row shape: prev1 held (kept from the block at 152), next1 open, next2
                // held. The column goes back to up1 and up2 held, up3 open.
                if (!validMove) {
                    next1Ok = true;
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (next2 == secondMoves[i]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    up3Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up3 == firstMoves[i]) {
                            up3Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next1 == firstMoves[i]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && up3Ok && up4Ok && down1Ok;
                }

                // Third row shape with up1 held, up2 open, up3 held.
                if (!validMove) {
                    up3Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up3 == secondMoves[i]) {
                            up3Ok = true;
                            break;
                        }
                    }
                    boolean up2Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Free && up3Ok && up4Ok && down1Ok;
                }

                // Third row shape with up1 open and up2 held; up3Ok still means held from the
                // block before.
                if (!validMove) {
                    boolean up2Held = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Held = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Free && up2Held && up3Ok && up4Ok && down1Ok;
                }
            }

            // A matching shape is not enough on its own; isFree() must also accept target before
            // it is stored.
            if (validMove && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        // Reached when no entry fits, including when secondMoves has no entries in range.
        return false;
    }

    // Same search as findLowMove() for cells in rows 22..57, with the pattern reaching two rows down.
    public boolean findHighMove() {
        int target = 0;
        boolean validMove = false;

        for (int indB = 0; indB <= lastDIndex; indB++) {
            int cell = secondMoves[indB];
            boolean correctRow = false;
            // Tens digit 2..5 only, since down2 reaches two groups of ten below target. Cell 22
            // gives target 20 and down2 0; cell 57 gives target 55 and up3 85.
            for (int rowStart = 22; rowStart < 62; rowStart += 10) {
                for (int offset = 0; offset <= 5; offset++) {
                    if (cell == rowStart + offset) {
                        correctRow = true;
                        break;
                    }
                }
                if (correctRow) break;
            }

            if (correctRow) {
                // For cell 34: next1 35, next2 36, target 32, prev1 33, up1 42, up2 52, down1 22,
                // up3 62, down2 12.
                int next1 = cell + 1;
                int next2 = next1 + 1;
                target = cell - 2;
                int prev1 = cell - 1;
                int up1 = target + 10;
                int up2 = up1 + 10;
                int down1 = target - 10;
                int up3 = up2 + 10;
                int down2 = down1 - 10;

                boolean next1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next1 == secondMoves[i]) {
                        next1Ok = true;
                        break;
                    }
                }

                boolean next2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (next2 == secondMoves[i]) {
                        next2Ok = true;
                        break;
                    }
                }

                boolean targetOk = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (target == firstMoves[i]) {
                        targetOk = false;
                        break;
                    }
                }

                boolean prev1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (prev1 == firstMoves[i]) {
                        prev1Ok = false;
                        break;
                    }
                }

                boolean up1Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up1 == secondMoves[i]) {
                        up1Ok = true;
                        break;
                    }
                }

                boolean up2Ok = false;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (up2 == secondMoves[i]) {
                        up2Ok = true;
                        break;
                    }
                }

                boolean down1Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (down1 == firstMoves[i]) {
                        down1Ok = false;
                        break;
                    }
                }

                boolean up3Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (up3 == firstMoves[i]) {
                        up3Ok = false;
                        break;
                    }
                }

                boolean down2Ok = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (down2 == firstMoves[i]) {
                        down2Ok = false;
                        break;
                    }
                }

                // The row shapes are the same three as in findLowMove. In the column, two of
                // down1, up1 and up2 are held and the other is open, while down2 and up3 stay
                // open. First shape: up1 and up2 held, down1 open.
                validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;

                // down1 and up1 held, up2 open.
                if (!validMove) {
                    up2Ok = true;
                    down1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (down1 == secondMoves[i]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // down1 and up2 held, up1 open; down1Ok is kept from the block before.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Second row shape with up1 and up2 held and down1 open. down1Ok is set back to
                // true before its scan because the blocks before left it meaning held.
                if (!validMove) {
                    down1Ok = true;
                    next2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next2 == firstMoves[i]) {
                            next2Ok = false;
                            break;
                        }
                    }
                    prev1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (prev1 == secondMoves[i]) {
                            prev1Ok = true;
                            break;
                        }
                    }
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (down1 == firstMoves[i]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Second row shape with down1 and up1 held, up2 open.
                if (!validMove) {
                    down1Ok = false;
                    up2Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (down1 == secondMoves[i]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Second row shape with down1 and up2 held, up1 open.
                if (!validMove) {
                    up1Ok = true;
                    up2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Ok = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Third row shape (prev1Ok kept from the block at 445) with up1 and up2 held,
                // down1 open.
                if (!validMove) {
                    next1Ok = true;
                    up1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up1 == secondMoves[i]) {
                            up1Ok = true;
                            break;
                        }
                    }
                    next2Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (next2 == secondMoves[i]) {
                            next2Ok = true;
                            break;
                        }
                    }
                    down1Ok = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (down1 == firstMoves[i]) {
                            down1Ok = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (next1 == firstMoves[i]) {
                            next1Ok = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Ok && down1Ok && up3Ok && down2Ok;
                }

                // Third row shape with down1 and up1 held, up2 open.
                if (!validMove) {
                    down1Ok = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (down1 == secondMoves[i]) {
                            down1Ok = true;
                            break;
                        }
                    }
                    boolean up2Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up2 == firstMoves[i]) {
                            up2Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Ok && up2Free && down1Ok && up3Ok && down2Ok;
                }

                // Third row shape with up1 open and up2 held; down1Ok still means held from the
                // block before.
                if (!validMove) {
                    boolean up2Held = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (up2 == secondMoves[i]) {
                            up2Held = true;
                            break;
                        }
                    }
                    boolean up1Free = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (up1 == firstMoves[i]) {
                            up1Free = false;
                            break;
                        }
                    }
                    // Check the move again.
                    validMove = next1Ok && next2Ok && targetOk && prev1Ok && up1Free && up2Held && down1Ok && up3Ok && down2Ok;
                }
            }

            // As in findLowMove, isFree() must also accept target before it is stored.
            if (validMove && isFree(target)) {
                chosenMove = target;
                return true;
            }
        }

        return false;
    }

/**
 * Looks for a square bh that fits one of several fixed patterns around an anchor taken from
 * secondMoves. A pattern mixes squares that must be in secondMoves with squares that must be
 * absent from firstMoves. The code steps by 1 within a row and by 10 between rows.
 */
	/**
	 * Tries each secondMoves entry in array order as anchor b, accepting only 32-37, 42-47, ...,
	 * 72-77. Returns true for the first anchor whose pattern matches and whose bh passes isFree.
	 */
	public boolean findForkMoveLow()
	{
		// Candidate square, kept across iterations together with haveFork
		int bh = 0;
		// bh and haveFork outlive each iteration. For an anchor outside the accepted range, the
		// check after the loop body reuses the previous anchor's values.
		boolean haveFork = false;
		
		// With lastDIndex below zero nothing runs and the method returns false without reading
		// either array.
		for (int i = 0; i <= lastDIndex; i++)
		{
			int bCurrent = secondMoves[i];
			
			// Make sure the move is in the right position
			boolean withinLimits = false;
			
			// The lowest accepted anchor, 32, gives bh 30 and tj 0, so no derived square is
			// negative.
			for (int row = 32; row <= 72; row += 10)
			{
				for (int col = 0; col <= 5; col++)
				{
					if (bCurrent == row + col)
					{
						withinLimits = true;
						break;
					}
				}
				
				if (withinLimits)
					break;
			}
			
			if (withinLimits)
			{
				// Example for b = 34: bn 35, tn 36, bg 33, bh 32, bi 42, bj 52, te 22, tf 12, tj
				// 2.
				int bn = bCurrent + 1;
				int tn = bn + 1;
				
				bh = bCurrent - 2;
				int bg = bCurrent - 1;
				
				int bi = bh + 10;
				int tf = bh - 20;
				
				int te = bh - 10;
				int bj = bi + 10;
				int tj = tf - 10;
				
				// Top
				
				boolean bnD = false;
				// Flags read from secondMoves start false and turn true when the square is found.
				// Flags read from firstMoves start true and turn false when it is found. All nine
				// must be true.
				boolean tnD = false;
				
				for (int j = 0; j <= lastDIndex; j++)
				{
					if (bn == secondMoves[j])
					{
						bnD = true;
						break;
					}
				}
				
				for (int j = 0; j <= lastDIndex; j++)
				{
					if (tn == secondMoves[j])
					{
						tnD = true;
						break;
					}
				}
				
					// Bottom
					
				boolean bhD = true;
				boolean bgD = true;
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (bh == firstMoves[j])
					{
						bhD = false;
						break;
					}
				}
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (bg == firstMoves[j])
					{
						bgD = false;
						break;
					}
				}
				
					// Column 1
				
				boolean biD = false;
				boolean tfD = false;
				
				for (int j = 0; j <= lastDIndex; j++)
				{
					if (bi == secondMoves[j])
					{
						biD = true;
						break;
					}
				}

				for (int j = 0; j <= lastDIndex; j++)
				{
					if (tf == secondMoves[j])
					{
						tfD = true;
						break;
					}
				}
				
					// Column 2
					
				boolean teD = true;
				boolean bjD = true;
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (te == firstMoves[j])
					{
						teD = false;
						break;
					}
				}
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (bj == firstMoves[j])
					{
						bjD = false;
						break;
					}
				}
				
					// Column 3
					
				boolean tjD = true;
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (tj == firstMoves[j])
					{
						tjD = false;
						break;
					}
				}

				// Base pattern: bn, tn, bi, tf in secondMoves; bh, bg, te, bj, tj absent from
				// firstMoves.
				if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
					haveFork = true;
				else
					haveFork = false;
					
				// Alternative patterns, each changing some of the conditions above
					
				if (!haveFork)
				{
					// Flags are not reset between blocks, so each block tests its own changes on
					// top of every earlier one. Reordering or dropping a block changes what later
					// blocks test.
					tfD = true;
					teD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (te == secondMoves[j])
						{
							teD = true;
							break;
						}
					}
						
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tf == firstMoves[j])
						{
							tfD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
					
				if (!haveFork)
				{
					biD = true;
					tfD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tf == secondMoves[j])
						{
							tfD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (bi == firstMoves[j])
						{
							biD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					// tfD keeps the secondMoves test set by the block before. This block changes
					// tn to absent from firstMoves, and bg and bi to in secondMoves.
					teD = true;
					tnD = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tn == firstMoves[j])
						{
							tnD = false;
							break;
						}
					}
					
					bgD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (bg == secondMoves[j])
						{
							bgD = true;
							break;
						}
					}
					
					biD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (bi == secondMoves[j])
						{
							biD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (te == firstMoves[j])
						{
							teD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					teD = false;
					tfD = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tf == firstMoves[j])
						{
							tfD = false;
							break;
						}
					}
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (te == secondMoves[j])
						{
							teD = true;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					biD = true;
					tfD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tf == secondMoves[j])
						{
							tfD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (bi == firstMoves[j])
						{
							biD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					// bn is now required absent from firstMoves instead of in secondMoves.
					bnD = true;
					biD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (bi == secondMoves[j])
						{
							biD = true;
							break;
						}
					}
					
					tnD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tn == secondMoves[j])
						{
							tnD = true;
							break;
						}
					}
					
					teD = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (te == firstMoves[j])
						{
							teD = false;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (bn == firstMoves[j])
						{
							bnD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfD && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					teD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (te == secondMoves[j])
						{
							teD = true;
							break;
						}
					}
					
					// Kept local so tfD still holds its earlier value for the final block.
					boolean tfFree = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tf == firstMoves[j])
						{
							tfFree = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biD && tfFree && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					boolean tfTaken = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tf == secondMoves[j])
						{
							tfTaken = true;
							break;
						}
					}
					
					boolean biFree = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (bi == firstMoves[j])
						{
							biFree = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && biFree && tfTaken && teD && bjD && tjD)
						haveFork = true;
					else
						haveFork = false;
				}
			}
			
			// A matching pattern is used only when isFree(bh) also holds; otherwise the search
			// moves to the next anchor.
			if (haveFork && isFree(bh))
			{
				chosenMove = bh;
				return true;
			}
		}
		
		// No anchor produced a usable square, and chosenMove is left as it was.
		return false;
	}

	// ********************************
	
	public boolean findForkMoveHigh()
	{
		// Candidate square, kept across iterations together with haveFork
		int bh = 0;
		// Same search as the low version, with anchors one row higher: 42-47 up to 82-87. Here the
		// column squares run from bh: te = bh-10, tf = bh-20, tj = bh-30, tk = bh-40, and bi =
		// bh+10. The lowest anchor, 42, gives tk 0.
		boolean haveFork = false;
		
		for (int i = 0; i <= lastDIndex; i++)
		{
			int bCurrent = secondMoves[i];
			
			// Make sure the move is in the right position
			boolean withinLimits = false;
			
			for (int row = 42; row <= 82; row += 10)
			{
				for (int col = 0; col <= 5; col++)
				{
					if (bCurrent == row + col)
					{
						withinLimits = true;
						break;
					}
				}
				
				if (withinLimits)
					break;
			}
			
			if (withinLimits)
			{
				// Example for b = 44: bn 45, tn 46, bg 43, bh 42, te 32, tf 22, tj 12, tk 2, bi
				// 52.
				int bn = bCurrent + 1;
				int tn = bn + 1;
				
				bh = bCurrent - 2;
				int bg = bCurrent - 1;
				
				int te = bh - 10;
				int tf = te - 10;
				int tj = tf - 10;
				
				int bi = bh + 10;
				int tk = tj - 10;
				
				// Top
				
				boolean bnD = false;
				boolean tnD = false;
				
				for (int j = 0; j <= lastDIndex; j++)
				{
					if (bn == secondMoves[j])
					{
						bnD = true;
						break;
					}
				}
				
				for (int j = 0; j <= lastDIndex; j++)
				{
					if (tn == secondMoves[j])
					{
						tnD = true;
						break;
					}
				}
				
					// Bottom
					
				boolean bhD = true;
				boolean bgD = true;
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (bh == firstMoves[j])
					{
						bhD = false;
						break;
					}
				}
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (bg == firstMoves[j])
					{
						bgD = false;
						break;
					}
				}
				
					// Column 1
				
				boolean teD = false;
				boolean tfD = false;
				
				for (int j = 0; j <= lastDIndex; j++)
				{
					if (te == secondMoves[j])
					{
						teD = true;
						break;
					}
				}

				for (int j = 0; j <= lastDIndex; j++)
				{
					if (tf == secondMoves[j])
					{
						tfD = true;
						break;
					}
				}
				
					// Column 2
					
				boolean tjD = true;
				boolean biD = true;
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (tj == firstMoves[j])
					{
						tjD = false;
						break;
					}
				}
				
				for (int j = 0; j <= lastCIndex; j++)
				{
					if (bi == firstMoves[j])
					{
						biD = false;
						break;
					}
				}
				
					// Column 3
					
				boolean tkD = true;

				for (int j = 0; j <= lastCIndex; j++)
				{
					if (tk == firstMoves[j])
					{
						tkD = false;
						break;
					}
				}

				// Base pattern: bn, tn, te, tf in secondMoves; bh, bg, tj, bi, tk absent from
				// firstMoves.
				if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
					haveFork = true;
				else
					haveFork = false;
				
				// Alternative patterns, each changing some of the conditions above
				
				if (!haveFork)
				{
					// As in the low version, each block builds on the flags left by the blocks
					// before it, so their order matters.
					tfD = true;
					tjD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tj == secondMoves[j])
						{
							tjD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tf == firstMoves[j])
						{
							tfD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
					
				if (!haveFork)
				{
					teD = true;
					tfD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tf == secondMoves[j])
						{
							tfD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (te == firstMoves[j])
						{
							teD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					// tfD keeps the secondMoves test set by the block before. This block changes
					// tn to absent from firstMoves, and bg and te to in secondMoves.
					tjD = true;
					tnD = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tn == firstMoves[j])
						{
							tnD = false;
							break;
						}
					}
					
					bgD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (bg == secondMoves[j])
						{
							bgD = true;
							break;
						}
					}
					
					teD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (te == secondMoves[j])
						{
							teD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tj == firstMoves[j])
						{
							tjD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					tjD = false;
					tfD = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tf == firstMoves[j])
						{
							tfD = false;
							break;
						}
					}
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tj == secondMoves[j])
						{
							tjD = true;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					teD = true;
					tfD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tf == secondMoves[j])
						{
							tfD = true;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (te == firstMoves[j])
						{
							teD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
						
				if (!haveFork)
				{
					bnD = true;
					teD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (te == secondMoves[j])
						{
							teD = true;
							break;
						}
					}
					
					tnD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tn == secondMoves[j])
						{
							tnD = true;
							break;
						}
					}
					
					tjD = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tj == firstMoves[j])
						{
							tjD = false;
							break;
						}
					}
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (bn == firstMoves[j])
						{
							bnD = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfD && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					tjD = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tj == secondMoves[j])
						{
							tjD = true;
							break;
						}
					}
					
					// Local, so tfD still holds its earlier value for the final block.
					boolean tfFree = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (tf == firstMoves[j])
						{
							tfFree = false;
							break;
						}
					}
					
					if (bnD && tnD && bhD && bgD && teD && tfFree && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
				
				if (!haveFork)
				{
					boolean tfTaken = false;
					
					for (int j = 0; j <= lastDIndex; j++)
					{
						if (tf == secondMoves[j])
						{
							tfTaken = true;
							break;
						}
					}
					
					boolean teFree = true;
					
					for (int j = 0; j <= lastCIndex; j++)
					{
						if (te == firstMoves[j])
						{
							teFree = false;
							break;
						}
					}
					
					// Last alternative: tf in secondMoves and te absent from firstMoves. The other
					// flags stay as the earlier blocks left them.
					if (bnD && tnD && bhD && bgD && teFree && tfTaken && tjD && biD && tkD)
						haveFork = true;
					else
						haveFork = false;
				}
			}
			
			if (haveFork && isFree(bh))
			{
				chosenMove = bh;
				return true;
			}
		}
		
		return false;
	}

// Two search routines that scan the recorded moves of each player for a free cell that
// completes a particular shape.
    /**
     * Returns true and sets chosenMove when a first-player cell anchors one of nine accepted
     * patterns and the target cell passes isFree.
     */
    public boolean findFirstPlayerMove()
    {
        int move = 0;
        boolean found = false, isInRows = false;


        for (int i = 0; i <= lastCIndex; i++) {

            isInRows = false;

            int b = firstMoves[i];

            // Only 12-17, 22-27, 32-37, 42-47 and 52-57 can anchor a shape. Other recorded cells
            // are skipped.
            for (int x = 12; x <= 52; x += 10) {
                for (int y = 0; y <= 5; y++) {
                    if (b == x + y) {
                        isInRows = true;
                        break;
                    }
                }

                if (isInRows) {
                    break;
                }
            }

            if (isInRows) {

                // All shape cells are fixed offsets from the anchor. For b = 23: left 22, right
                // 21, move 25, diagDown 24, diagUp 35, row2 45, row3 55, row4 65, otherVert 15. A
                // computed cell that no move holds never matches, so a "not held by the second
                // player" test on it passes.
                int left = b - 1;
                int right = left - 1;
                move = b + 2;
                int diagDown = b + 1;
                int diagUp = move + 10;
                int row2 = diagUp + 10;
                int row3 = row2 + 10;
                int row4 = row3 + 10;
                int otherVert = move - 10;

                // Starting meanings: c-flags are true when the first player holds the cell, and
                // d-flags stay true while the second player does not hold it. Later patterns reuse
                // these names with other meanings, so read each flag by the loop that last set it.
                boolean cLeft = false, c2Left = false, dMDiag = true,
                        dLDiag = true, cDiagUp = false, cRow2 = false,
                        dRow3 = true, dRow4 = true, dOtherVert = true;

                for (int c = 0; c <= lastCIndex; c++) {
                    if (left == firstMoves[c]) {
                        cLeft = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (right == firstMoves[c]) {
                        c2Left = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (move == secondMoves[d]) {
                        dMDiag = false;
                        break;
                    }

                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (diagDown == secondMoves[d]) {
                        dLDiag = false;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (diagUp == firstMoves[c]) {
                        cDiagUp = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (row2 == firstMoves[c]) {
                        cRow2 = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (row3 == secondMoves[d]) {
                        dRow3 = false;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (row4 == secondMoves[d]) {
                        dRow4 = false;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (otherVert == secondMoves[d]) {
                        dOtherVert = false;
                        break;
                    }
                }


                // Pattern 1: the first player holds left, right, diagUp and row2, and the second
                // player holds none of move, diagDown, row3, row4 or otherVert.
                if (cLeft && c2Left && dMDiag && dLDiag && cDiagUp && cRow2
                        && dRow3 && dRow4 && dOtherVert) {

                    found = true;
                } else {

                    found = false;
                }

                // Each later pattern recomputes only some flags and inherits the rest from the
                // pattern before it. Reordering, removing or inserting a block changes what every
                // later block tests. Pattern 2: row3 must be held by the first player and row2 not
                // held by the second.
                if (!found) {

                    cRow2 = true;
                    dRow3 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            dRow3 = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            cRow2 = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 3 requires row2 to be held by the first player again and asks only that
                // diagUp be free of the second. row3 keeps the meaning pattern 2 gave it.
                if (!found) {

                    cDiagUp = true;
                    cRow2 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            cRow2 = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            cDiagUp = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 4: right need only be free of the second player, while diagDown and
                // diagUp must be held by the first and row3 free of the second. row2 stays as
                // pattern 3 left it.
                if (!found) {

                    dRow3 = true;
                    c2Left = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (right == secondMoves[d]) {
                            c2Left = false;
                            break;
                        }
                    }

                    // Reset to false because the scan below can only set it, and its old value
                    // meant the opposite test.
                    dLDiag = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagDown == firstMoves[c]) {
                            dLDiag = true;
                            break;
                        }
                    }

                    cDiagUp = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            cDiagUp = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            dRow3 = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 5 repeats pattern 2's row2 and row3 tests on top of pattern 4's right
                // and diagDown tests.
                if (!found) {

                    dRow3 = false;
                    cRow2 = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            cRow2 = false;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            dRow3 = true;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // This is the same code as pattern 3, but it runs with pattern 4's right and
                // diagDown meanings still in force, so it tests a different shape.
                if (!found) {

                    cDiagUp = true;
                    cRow2 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            cRow2 = true;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            cDiagUp = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 7: left must be free of the second player, right and diagUp held by the
                // first, and row3 free of the second. diagDown and row2 must still be held by the
                // first.
                if (!found) {

                    cLeft = true;
                    cDiagUp = false;

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            cDiagUp = true;
                            break;
                        }
                    }

                    c2Left = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (right == firstMoves[c]) {
                            c2Left = true;
                            break;
                        }
                    }

                    // Set back to true because pattern 6 left it meaning "held by the first
                    // player".
                    dRow3 = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            dRow3 = false;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (left == secondMoves[d]) {
                            cLeft = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && cRow2 && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 8: row3 held by the first player and row2 free of the second, with all
                // other flags as pattern 7 left them.
                if (!found) {

                    dRow3 = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            dRow3 = true;
                            break;
                        }
                    }

                    boolean row2Free = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            row2Free = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            cDiagUp && row2Free && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                // Pattern 9: row2 held by the first player and diagUp only free of the second.
                // row3 stays as pattern 8 set it.
                if (!found) {

                    boolean row2Mine = false;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            row2Mine = true;
                            break;
                        }
                    }

                    boolean diagUpFree = true;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            diagUpFree = false;
                            break;
                        }
                    }

                    if (cLeft && c2Left && dMDiag && dLDiag &&
                            diagUpFree && row2Mine && dRow3 && dRow4 &&
                            dOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }
            }

            // Patterns check move only against the second player's cells, so isFree decides. If it
            // refuses, scanning continues with the next anchor.
            if (found) {
                if (isFree(move)) {
                    this.chosenMove = move;
                    return true;
                }
            }

        }

        // Also reached at once when lastCIndex is below 0.
        return false;
    }

    /**
     * Mirror of findFirstPlayerMove with the players swapped. Anchors come from secondMoves,
     * d-flags start as "held by the second player" and c-flags as "not held by the first". The
     * shape runs the other way, stepping by 9 where the first method steps by 10.
     */
    public boolean findSecondPlayerMove()
    {
        int move = 0;
        boolean found = false, isInRows = false;


        for (int i = 0; i <= lastDIndex; i++) {

            isInRows = false;

            int b = secondMoves[i];

            // Only 16-17, 26-27, 36-37, 46-47 and 56-57 can anchor a shape here.
            for (int x = 16; x <= 56; x += 10) {
                for (int y = 0; y <= 1; y++) {
                    if (b == x + y) {
                        isInRows = true;
                        break;
                    }
                }

                if (isInRows) {
                    break;
                }
            }

            if (isInRows) {

                // For b = 26: left 27, right 28, move 24, diagDown 25, diagUp 33, row2 42, row3
                // 51, row4 60, otherVert 15.
                int left = b + 1;
                int right = left + 1;
                move = b - 2;
                int diagDown = b - 1;
                int diagUp = move + 9;
                int row2 = diagUp + 9;
                int row3 = row2 + 9;
                int row4 = row3 + 9;
                int otherVert = move - 9;

                boolean dLeft = false, d2Left = false, cMDiag = true,
                        cLDiag = true, dDiagUp = false, dRow2 = false,
                        cRow3 = true, cRow4 = true, cOtherVert = true;

                for (int d = 0; d <= lastDIndex; d++) {
                    if (left == secondMoves[d]) {
                        dLeft = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (right == secondMoves[d]) {
                        d2Left = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (move == firstMoves[c]) {
                        cMDiag = false;
                        break;
                    }

                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (diagDown == firstMoves[c]) {
                        cLDiag = false;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (diagUp == secondMoves[d]) {
                        dDiagUp = true;
                        break;
                    }
                }

                for (int d = 0; d <= lastDIndex; d++) {
                    if (row2 == secondMoves[d]) {
                        dRow2 = true;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (row3 == firstMoves[c]) {
                        cRow3 = false;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (row4 == firstMoves[c]) {
                        cRow4 = false;
                        break;
                    }
                }

                for (int c = 0; c <= lastCIndex; c++) {
                    if (otherVert == firstMoves[c]) {
                        cOtherVert = false;
                        break;
                    }
                }


                if (dLeft && d2Left && cMDiag && cLDiag && dDiagUp && dRow2
                        && cRow3 && cRow4 && cOtherVert) {

                    found = true;
                } else {

                    found = false;
                }

                // The nine patterns follow in the same order and with the same flag carry-over as
                // in findFirstPlayerMove. Keeping the two methods mirrored means changing both
                // chains together.
                if (!found) {

                    dRow2 = true;
                    cRow3 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            cRow3 = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            dRow2 = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    dDiagUp = true;
                    dRow2 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            dRow2 = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            dDiagUp = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    cRow3 = true;
                    d2Left = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (right == firstMoves[c]) {
                            d2Left = false;
                            break;
                        }
                    }

                    // Reset to false because the scan below can only set it, and its old value
                    // meant "not held by the first player".
                    cLDiag = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagDown == secondMoves[d]) {
                            cLDiag = true;
                            break;
                        }
                    }

                    dDiagUp = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            dDiagUp = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            cRow3 = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    cRow3 = false;
                    dRow2 = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            dRow2 = false;
                            break;
                        }
                    }

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            cRow3 = true;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    dDiagUp = true;
                    dRow2 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            dRow2 = true;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            dDiagUp = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    dLeft = true;
                    dDiagUp = false;

                    for (int d = 0; d <= lastDIndex; d++) {
                        if (diagUp == secondMoves[d]) {
                            dDiagUp = true;
                            break;
                        }
                    }

                    d2Left = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (right == secondMoves[d]) {
                            d2Left = true;
                            break;
                        }
                    }

                    // Set back to true because pattern 6 left it meaning "held by the second
                    // player".
                    cRow3 = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row3 == firstMoves[c]) {
                            cRow3 = false;
                            break;
                        }
                    }

                    for (int c = 0; c <= lastCIndex; c++) {
                        if (left == firstMoves[c]) {
                            dLeft = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && dRow2 && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    cRow3 = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row3 == secondMoves[d]) {
                            cRow3 = true;
                            break;
                        }
                    }

                    boolean row2Free = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (row2 == firstMoves[c]) {
                            row2Free = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            dDiagUp && row2Free && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }

                if (!found) {

                    boolean row2Mine = false;
                    for (int d = 0; d <= lastDIndex; d++) {
                        if (row2 == secondMoves[d]) {
                            row2Mine = true;
                            break;
                        }
                    }

                    boolean diagUpFree = true;
                    for (int c = 0; c <= lastCIndex; c++) {
                        if (diagUp == firstMoves[c]) {
                            diagUpFree = false;
                            break;
                        }
                    }

                    if (dLeft && d2Left && cMDiag && cLDiag &&
                            diagUpFree && row2Mine && cRow3 && cRow4 &&
                            cOtherVert) {

                        found = true;
                    } else {
                        found = false;
                    }
                }
            }

            // Patterns check move only against the first player's cells, so isFree decides. If it
            // refuses, scanning continues with the next anchor.
            if (found) {
                if (isFree(move)) {
                    this.chosenMove = move;
                    return true;
                }
            }

        }

        return false;
    }

/**
 * Searches for a cell to play by matching fixed patterns of cells around each entry of secondMoves
 * against the entries of firstMoves. Cells are plain ints; offsets of 1 move along a row and
 * offsets of 9 move along a line through s4. The only output is chosenMove and the boolean result.
 */
    /**
     * Returns true and sets chosenMove to s4 (cell - 2) for the first examined cell whose patterns
     * match and whose s4 passes isFree; later cells are not looked at. Example for cell 35: row
     * cells s4..s3 are 33, 34, 35, 36, 37, and the step-9 line through 33 is 15, 24, 33, 42, 51,
     * 60 (s3b, s2b, s4, s1b, s2a, s3a).
     */
    public boolean findTripleThreatMove() {

        // s4 needs an initial value because it is read after the search block, where the compiler
        // cannot prove it was assigned.
        int s1, s2, s3, s4 = 0, s1a, s1b, s2a, s2b, s3a, s3b;
        int i, script11, found = 0;
        boolean needsSearch;
        boolean okS2, okS3, okS4, okS1a, okS1b, okS2a, okS2b, okS3a, okS3b;

        // scan every cell held in secondMoves
        for (script11 = 0; script11 <= lastDIndex; script11++) {

            s1 = secondMoves[script11];

            // only cells 25-27, 35-37, 45-47, 55-57 and 65-67 are examined
            needsSearch = false;
            // With the cell at least 25, the lowest derived cell is s3b = 25 - 20 = 5. With the
            // cell at most 67, the highest is s3a = 67 + 25 = 92.
            for (i = 25; i <= 65; i += 10) {
                if (s1 == i || s1 == (i + 1) || s1 == (i + 2)) {
                    needsSearch = true;
                    break;
                }
            }
            if (needsSearch) {

                // cell + 1
                s2 = s1 + 1;

                // cell + 2
                s3 = s2 + 1;

                // cell - 2
                s4 = s1 - 2;

                // cell - 1
                s1a = s4 + 1;

                // cell + 7
                s1b = s4 + 9;

                // cell + 16
                s2a = s1b + 9;

                // cell - 11
                s2b = s4 - 9;

                // cell + 25
                s3a = s2a + 9;

                // cell - 20
                s3b = s2b - 9;

                // pattern 1
                okS2 = false;
                // Across the nine patterns, secondMoves must hold the cell, two of the row cells
                // s1a, s2, s3 and two of the line cells s2b, s1b, s2a. The rows pair up as {s2,
                // s3} for patterns 1-3, {s1a, s2} for 4-6 and {s1a, s3} for 7-9; within each group
                // the line pairs are {s1b, s2a}, {s1b, s2b} and {s2a, s2b}. Every other checked
                // cell must be absent from firstMoves.
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2 == secondMoves[i]) {
                        okS2 = true;
                        break;
                    }
                }
                okS3 = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s3 == secondMoves[i]) {
                        okS3 = true;
                        break;
                    }
                }
                // A flag that starts true and is cleared on a hit in firstMoves only requires that
                // cell not to be in firstMoves. The cell may be empty or in secondMoves. A flag
                // that starts false requires the cell to be in secondMoves.
                okS4 = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s4 == firstMoves[i]) {
                        okS4 = false;
                        break;
                    }
                }
                okS1a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s1a == firstMoves[i]) {
                        okS1a = false;
                        break;
                    }
                }
                okS1b = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s1b == secondMoves[i]) {
                        okS1b = true;
                        break;
                    }
                }
                okS2a = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2a == secondMoves[i]) {
                        okS2a = true;
                        break;
                    }
                }
                okS2b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s2b == firstMoves[i]) {
                        okS2b = false;
                        break;
                    }
                }
                okS3a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3a == firstMoves[i]) {
                        okS3a = false;
                        break;
                    }
                }
                okS3b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3b == firstMoves[i]) {
                        okS3b = false;
                        break;
                    }
                }
                // All nine flags must hold. okS4, okS3a and okS3b are never reassigned by later
                // patterns, so in every pattern s4, s3a and s3b must stay out of firstMoves.
                found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;

                // pattern 2
                if (found == 0) {
                    // Each later pattern rewrites only some flags and keeps the rest from the
                    // patterns before it. Pattern 2 therefore still needs s2, s3 and s1b in
                    // secondMoves from pattern 1. Reordering, removing or inserting a block
                    // changes what every following block tests.
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 3
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 4
                if (found == 0) {
                    // Switches the row pair from {s2, s3} to {s1a, s2}. okS2 and okS2a keep their
                    // values from pattern 1 and pattern 3, so s2 and s2a must still be in
                    // secondMoves.
                    okS3 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s3 == firstMoves[i]) {
                            okS3 = false;
                            break;
                        }
                    }
                    okS1a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1a == secondMoves[i]) {
                            okS1a = true;
                            break;
                        }
                    }
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 5
                if (found == 0) {
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 6
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 7
                if (found == 0) {
                    // Switches the row pair to {s1a, s3}. okS1a keeps its value from pattern 4, so
                    // s1a must still be in secondMoves, while s2 now only has to be absent from
                    // firstMoves.
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS3 = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s3 == secondMoves[i]) {
                            okS3 = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    okS2 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2 == firstMoves[i]) {
                            okS2 = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 8
                if (found == 0) {
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 9
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }
            }

            // check free square
            if (found != 0 && isFree(s4)) {
                this.chosenMove = s4;
                return true;
            }
        }
        // no triple threat moves found
        return false;
    }


    public boolean findQuadThreatMove() {

        int s1, s2, s3, s4 = 0, s1a, s1b, s2a, s2b, s3a, s3b;
        int i, script11, found = 0;
        boolean needsSearch;
        boolean okS2, okS3, okS4, okS1a, okS1b, okS2a, okS2b, okS3a, okS3b;

        // scan every cell held in secondMoves
        for (script11 = 0; script11 <= lastDIndex; script11++) {

            s1 = secondMoves[script11];

            // only cells 34-37, 44-47, 54-57, 64-67 and 74-77 are examined
            needsSearch = false;
            // With the cell at least 34, the lowest derived cell is s3b = 34 - 29 = 5. With the
            // cell at most 77, the highest is s3a = 77 + 16 = 93.
            for (i = 34; i <= 74; i += 10) {
                if (s1 == i || s1 == (i + 1) || s1 == (i + 2) || s1 == (i + 3)) {
                    needsSearch = true;
                    break;
                }
            }
            // Here s2a, s2b and s3b lie below s4 and only s1b and s3a above it, so the names s2a
            // and s3a do not mean the same offsets as in findTripleThreatMove. The pattern blocks
            // are identical, so the same flag name tests a different cell.
            if (needsSearch) {

                // cell + 1
                s2 = s1 + 1;

                // cell + 2
                s3 = s2 + 1;

                // cell - 2
                s4 = s1 - 2;

                // cell - 1
                s1a = s4 + 1;

                // cell + 7
                s1b = s4 + 9;

                // cell - 11
                s2a = s4 - 9;

                // cell - 20
                s2b = s2a - 9;

                // cell + 16
                s3a = s1b + 9;

                // cell - 29
                s3b = s2b - 9;

                // pattern 1
                okS2 = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2 == secondMoves[i]) {
                        okS2 = true;
                        break;
                    }
                }
                okS3 = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s3 == secondMoves[i]) {
                        okS3 = true;
                        break;
                    }
                }
                okS4 = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s4 == firstMoves[i]) {
                        okS4 = false;
                        break;
                    }
                }
                okS1a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s1a == firstMoves[i]) {
                        okS1a = false;
                        break;
                    }
                }
                okS1b = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s1b == secondMoves[i]) {
                        okS1b = true;
                        break;
                    }
                }
                okS2a = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2a == secondMoves[i]) {
                        okS2a = true;
                        break;
                    }
                }
                okS2b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s2b == firstMoves[i]) {
                        okS2b = false;
                        break;
                    }
                }
                okS3a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3a == firstMoves[i]) {
                        okS3a = false;
                        break;
                    }
                }
                okS3b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3b == firstMoves[i]) {
                        okS3b = false;
                        break;
                    }
                }
                // As in the triple search, s4, s3a and s3b are checked only here and must stay out
                // of firstMoves in all nine patterns. In this method s3a is cell + 16 and s3b is
                // cell - 29.
                found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;

                // pattern 2
                if (found == 0) {
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 3
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 4
                if (found == 0) {
                    okS3 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s3 == firstMoves[i]) {
                            okS3 = false;
                            break;
                        }
                    }
                    okS1a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1a == secondMoves[i]) {
                            okS1a = true;
                            break;
                        }
                    }
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 5
                if (found == 0) {
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 6
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 7
                if (found == 0) {
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS3 = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s3 == secondMoves[i]) {
                            okS3 = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    okS2 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2 == firstMoves[i]) {
                            okS2 = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 8
                if (found == 0) {
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 9
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }
            }

            // check free square
            if (found != 0 && isFree(s4)) {
                this.chosenMove = s4;
                return true;
            }
        }
        // no quad threat found
        return false;
    }

/**
 * Looks for a fork square for the first player by matching fixed offset patterns around each
 * second-player move. Squares are plain ints. Each pattern position must either hold a
 * second-player move or merely not hold a first-player move.
 */
	/**
	 * Sets chosenMove to the first pattern square c that matches and returns true, trying
	 * secondMoves in index order. Returns false if none matches, including when lastDIndex is -1.
	 */
	public boolean findForkLow2() {

		int c = 0;
		boolean strategyExists = false;

		for (int offset = 0; offset <= lastDIndex; offset++) {

			int versus = secondMoves[offset];
			// With starts 43 to 83 in steps of 10 and offsets 0 to 4, the accepted squares are
			// 43-47, 53-57, 63-67, 73-77 and 83-87.
			boolean inRange = false;
			// only second-player moves inside this block of squares are considered
			for (int start = 43; start <= (43 + (4*10)); start += 10) {
				for (int firstOffset = 0; firstOffset <= 4; firstOffset++)
					if (versus == (start+firstOffset)) {
						inRange = true;
						break;
					}
				if (inRange)
					break;
			}

			if (inRange) {

				// For versus 43: d1 42, d2 44, d3 45, c 41, e1 32, e2 23, e3 14, e5 5, e4 50.
				int d2 = versus + 1;
				int d3 = d2 + 1;
				c  = versus - 2;
				int d1 = versus - 1;
				int e1 = c  - (3*3);
				int e2 = e1 - (3*3);
				int e3 = e2 - (3*3);
				int e4 = c  + (3*3);
				int e5 = e3 - (3*3);

				boolean d2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d2 == secondMoves[j]) {
						d2Ok = true;
						break;
					}

				boolean d3Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d3 == secondMoves[j]) {
						d3Ok = true;
						break;
					}

				// cOk, e4Ok and e5Ok are set only here, so in every pass c, e4 and e5 must be
				// absent from firstMoves.
				boolean cOk = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (c == firstMoves[j]) {
						cOk = false;
						break;
					}

				boolean d1Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (d1 == firstMoves[j]) {
						d1Ok = false;
						break;
					}

				boolean e1Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e1 == secondMoves[j]) {
						e1Ok = true;
						break;
					}

				boolean e2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e2 == secondMoves[j]) {
						e2Ok = true;
						break;
					}

				boolean e3Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e3 == firstMoves[j]) {
						e3Ok = false;
						break;
					}

				boolean e4Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e4 == firstMoves[j]) {
						e4Ok = false;
						break;
					}

				boolean e5Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e5 == firstMoves[j]) {
						e5Ok = false;
						break;
					}

				strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;

				// try again
				if (!strategyExists) {
					// Each retry swaps which squares must hold second-player moves and which need
					// only be free of first-player moves. Flags not reassigned keep the value from
					// the latest earlier pass, so reordering or dropping a pass changes what later
					// passes test.
					e2Ok = true;
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = true;
					d3Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (d3 == firstMoves[j]) {
							d3Ok = false;
							break;
						}
					d1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d1 == secondMoves[j]) {
							d1Ok = true;
							break;
						}
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					e2Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					d2Ok = true;
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					d3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d3 == secondMoves[j]) {
							d3Ok = true;
							break;
						}
					e3Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (d2 == firstMoves[j]) {
							d2Ok = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Ok && e3Ok && e4Ok && e5Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					// e2Free is local, so the final pass tests e2 and e1 afresh but inherits e3Ok
					// as set here.
					boolean e2Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Free = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Ok && e2Free && e3Ok && e4Ok && e5Ok;
				}

				// try last time
				if (!strategyExists) {
					boolean e2Taken = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Taken = true;
							break;
						}
					boolean e1Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Free = false;
							break;
						}
					strategyExists = d2Ok && d3Ok && cOk && d1Ok && e1Free && e2Taken && e3Ok && e4Ok && e5Ok;
				}
			}

			// c is checked only against firstMoves above, so isFree(c) is a further gate before it
			// becomes chosenMove.
			if ((strategyExists) && (isFree(c))) {
				chosenMove = c;
				return true;
			}

		}

		return false;
	}

	/**
	 * Same search as findForkLow2 with the pattern running the other way: the e squares step +9
	 * from c and the d squares lie above versus.
	 */
	public boolean findForkHigh2() {

		int c = 0;
		boolean strategyExists = false;

		for (int offset = 0; offset <= lastDIndex; offset++) {

			int versus = secondMoves[offset];
			// With starts 13 to 53 in steps of 10 and offsets 0 to 2, the accepted squares are
			// 13-15, 23-25, 33-35, 43-45 and 53-55.
			boolean inRange = false;
			// only second-player moves inside this block of squares are considered
			for (int start = 13; start <= (13 + (4*10)); start += 10) {
				for (int firstOffset = 0; firstOffset <= 2; firstOffset++)
					if (versus == (start+firstOffset)) {
						inRange = true;
						break;
					}
				if (inRange)
					break;
			}

			if (inRange) {

				// For versus 13: d1 15, d2 16, c 14, d3 17, e1 23, e2 32, e3 41, e5 50, e4 5.
				int d1 = versus + 2;
				int d2 = d1 + 1;
				c  = versus + 1;
				int d3 = d2 + 1;
				int e1 = c  + (3*3);
				int e2 = e1 + (3*3);
				int e3 = e2 + (3*3);
				int e5 = e3 + (3*3);
				int e4 = c  - (3*3);

				boolean d1Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d1 == secondMoves[j]) {
						d1Ok = true;
						break;
					}

				boolean d2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (d2 == secondMoves[j]) {
						d2Ok = true;
						break;
					}

				// cOk, e5Ok and e4Ok are set only here, so in every pass c, e5 and e4 must be
				// absent from firstMoves.
				boolean cOk = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (c == firstMoves[j]) {
						cOk = false;
						break;
					}

				boolean d3Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (d3 == firstMoves[j]) {
						d3Ok = false;
						break;
					}

				boolean e1Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e1 == secondMoves[j]) {
						e1Ok = true;
						break;
					}

				boolean e2Ok = false;
				for (int j = 0; j <= lastDIndex; j++)
					if (e2 == secondMoves[j]) {
						e2Ok = true;
						break;
					}

				boolean e3Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e3 == firstMoves[j]) {
						e3Ok = false;
						break;
					}

				boolean e5Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e5 == firstMoves[j]) {
						e5Ok = false;
						break;
					}

				boolean e4Ok = true;
				for (int j = 0; j <= lastCIndex; j++)
					if (e4 == firstMoves[j]) {
						e4Ok = false;
						break;
					}

				strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;

				// try again
				if (!strategyExists) {
					// Same pass sequence and flag carry-over as findForkLow2, so the order of
					// these blocks matters here too.
					e2Ok = true;
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = true;
					d2Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (d2 == firstMoves[j]) {
							d2Ok = false;
							break;
						}
					d3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d3 == secondMoves[j]) {
							d3Ok = true;
							break;
						}
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					e2Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Ok = false;
							break;
						}
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e1Ok = true;
					e2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Ok = true;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					d1Ok = true;
					e1Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e1 == secondMoves[j]) {
							e1Ok = true;
							break;
						}
					d2Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (d2 == secondMoves[j]) {
							d2Ok = true;
							break;
						}
					e3Ok = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e3 == firstMoves[j]) {
							e3Ok = false;
							break;
						}
					for (int j = 0; j <= lastCIndex; j++)
						if (d1 == firstMoves[j]) {
							d1Ok = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Ok && e3Ok && e5Ok && e4Ok;
				}

				// try again
				if (!strategyExists) {
					e3Ok = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e3 == secondMoves[j]) {
							e3Ok = true;
							break;
						}
					// e2Free is local, so the final pass tests e2 and e1 afresh but inherits e3Ok
					// as set here.
					boolean e2Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e2 == firstMoves[j]) {
							e2Free = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Ok && e2Free && e3Ok && e5Ok && e4Ok;
				}

				// try last time
				if (!strategyExists) {
					boolean e2Taken = false;
					for (int j = 0; j <= lastDIndex; j++)
						if (e2 == secondMoves[j]) {
							e2Taken = true;
							break;
						}
					boolean e1Free = true;
					for (int j = 0; j <= lastCIndex; j++)
						if (e1 == firstMoves[j]) {
							e1Free = false;
							break;
						}
					strategyExists = d1Ok && d2Ok && cOk && d3Ok && e1Free && e2Taken && e3Ok && e5Ok && e4Ok;
				}

			}
			// c is checked only against firstMoves above, so isFree(c) is a further gate before it
			// becomes chosenMove.
			if ((strategyExists) && (isFree(c))) {
				chosenMove = c;
				return true;
			}

		}

		return false;
	}

/**
 * Holds two move lists and the move picked from them. The finders only read the lists, and they
 * write chosenMove only on success.
 */
    /**
     * Returns true and sets chosenMove for the first entry of secondMoves, in array order, whose
     * pattern matches and whose next cell passes isFree. Otherwise it returns false and leaves
     * chosenMove unchanged.
     */
    public boolean findForkNear2() {
        // Tests each own move lying in 22-25, 32-35, ..., 62-65 against several patterns of
        // own and free neighbour cells; on a match the cell right after it is taken if free.
        // goodPlace and move keep their values over moves outside that range.
        boolean goodPlace = false;
        int move = 0;
        int SecondMove;
        int startPoint, num;
        int option1, option2, option3, option4, option5, option6, option7, option8, option9;

        for(int index = 0; index <= lastDIndex; index++)
        {
            SecondMove = secondMoves[index];
            boolean inRange = false;
            // Together with k from 0 to 3 this accepts 22-25, 32-35, 42-45, 52-55 and 62-65. The
            // outer break is needed because the inner break only leaves the k loop.
            for(int L = 22; L <= 62; L += 10)
            {
                startPoint = L;
                for(int k = 0; k <= 3; k++)
                {
                    num = startPoint + k;
                    if(SecondMove == num)
                    {
                        inRange = true;
                        break;
                    }
                }
                if(inRange)
                    break;
            }
            if(inRange)
            {
                // Offsets from the own move s are: option1 s+2, option2 s+3, option3 s+1, option4
                // s+4, option5 s+10, option6 s+19, option7 s-8, option8 s+28, option9 s-17. For s
                // = 22 that gives 24, 25, 23, 26, 32, 41, 14, 50 and 5. These values are only
                // compared with list entries and never used as indices, so one lying off the grid
                // causes no error.
                startPoint = SecondMove;
                option1 = startPoint + 2;
                option2 = option1 + 1;
                option3 = startPoint + 1;
                option4 = option2 + 1;
                option5 = option3 + 9;
                option6 = option5 + 9;
                option7 = option3 - 9;
                option8 = option6 + 9;
                option9 = option7 - 9;

                boolean okOption1, okOption2, okOption3, okOption4, okOption5, okOption6, okOption7, okOption8, okOption9;

                // In set 1, options 1, 2, 5 and 6 must be in secondMoves, and options 3, 4, 7, 8
                // and 9 must be absent from firstMoves. A cell held in secondMoves still passes an
                // "absent" test.
                okOption1 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option1 == secondMoves[i])
                    {
                        okOption1 = true;
                        break;
                    }
                }

                okOption2 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option2 == secondMoves[i])
                    {
                        okOption2 = true;
                        break;
                    }
                }

                okOption3 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option3 == firstMoves[i])
                    {
                        okOption3 = false;
                        break;
                    }
                }

                okOption4 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option4 == firstMoves[i])
                    {
                        okOption4 = false;
                        break;
                    }
                }

                okOption5 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option5 == secondMoves[i])
                    {
                        okOption5 = true;
                        break;
                    }
                }

                okOption6 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option6 == secondMoves[i])
                    {
                        okOption6 = true;
                        break;
                    }
                }

                okOption7 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option7 == firstMoves[i])
                    {
                        okOption7 = false;
                        break;
                    }
                }

                okOption8 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option8 == firstMoves[i])
                    {
                        okOption8 = false;
                        break;
                    }
                }

                okOption9 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option9 == firstMoves[i])
                    {
                        okOption9 = false;
                        break;
                    }
                }

                // Options 3, 8 and 9 are tested only here, so every later set also requires them
                // to be absent from firstMoves.
                if(okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9)
                    goodPlace = true;
                else
                    goodPlace = false;

                // Each later set changes only a few flags and keeps the rest as the previous set
                // left them. The sets are therefore cumulative and must run in this order, because
                // moving or dropping one changes what every later set tests. Set 2 requires option
                // 6 absent and option 7 own, on top of set 1.
                if(!goodPlace)
                {
                    //Try option set 2
                    okOption6 = true;
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 3 requires option 5 absent and option 6 own. Everything else stays as set 2
                // left it, giving 1, 2, 6 and 7 own with 3, 4, 5, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 3
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 4 requires options 2 and 7 absent and options 4 and 5 own. The result is 1,
                // 4, 5 and 6 own with 2, 3, 7, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 4
                    okOption7 = true;
                    okOption2 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option2 == firstMoves[i])
                        {
                            okOption2 = false;
                            break;
                        }
                    }

                    okOption4 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option4 == secondMoves[i])
                        {
                            okOption4 = true;
                            break;
                        }
                    }

                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 5 requires option 6 absent and option 7 own on top of set 4. That gives 1,
                // 4, 5 and 7 own.
                if(!goodPlace)
                {
                    //Try option set 5
                    okOption7 = false;
                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 6 runs the same tests as set 3 but starts from set 5's flags. It therefore
                // checks 1, 4, 6 and 7 own with 2, 3, 5, 8 and 9 absent, which is not what set 3
                // checked.
                if(!goodPlace)
                {
                    //Try option set 6
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 7 requires options 1 and 7 absent and options 2 and 5 own. The result is 2,
                // 4, 5 and 6 own with 1, 3, 7, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 7
                    okOption1 = true;
                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    okOption2 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option2 == secondMoves[i])
                        {
                            okOption2 = true;
                            break;
                        }
                    }

                    okOption7 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option1 == firstMoves[i])
                        {
                            okOption1 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 8 requires option 7 own and option 6 absent on top of set 7. That gives 2,
                // 4, 5 and 7 own.
                if(!goodPlace)
                {
                    //Try option set 8
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // Set 9 requires option 6 own and option 5 absent on top of set 8. That gives 2,
                // 4, 6 and 7 own with 1, 3, 5, 8 and 9 absent.
                if(!goodPlace)
                {
                    //Try option set 9
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    okOption5 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // option3 becomes the candidate whether or not any set matched. goodPlace decides
                // below whether it is used.
                move = option3;
            }
            // isFree is called only when goodPlace is true, because && stops at the first false
            // operand.
            if(goodPlace && isFree(move))
            {
                chosenMove = move;
                return true;
            }
        }

        // Reached when secondMoves is empty, when no own move lies in the range, or when no
        // matched cell passes isFree.
        return false;
    }

    /**
     * Same contract as findForkNear2: the first matching entry of secondMoves wins, and chosenMove
     * is written only on a true result. Only the accepted range and the cells behind options 6 to
     * 9 differ.
     */
    public boolean findForkFar() {
        // Tests each own move lying in 31-35, 41-45, ..., 71-75 against several patterns of
        // own and free neighbour cells; on a match the cell right after it is taken if free.
        // goodPlace and move keep their values over moves outside that range.
        boolean goodPlace = false;
        int move = 0;
        int SecondMove;
        int startPoint, num;
        int option1, option2, option3, option4, option5, option6, option7, option8, option9;

        for(int index = 0; index <= lastDIndex; index++)
        {
            SecondMove = secondMoves[index];
            boolean inRange = false;
            // With k from 0 to 4 this accepts 31-35, 41-45, 51-55, 61-65 and 71-75, which is five
            // values per row instead of four. The outer break is again needed to leave the L loop.
            for(int L = 31; L <= 71; L += 10)
            {
                startPoint = L;
                for(int k = 0; k <= 4; k++)
                {
                    num = startPoint + k;
                    if(SecondMove == num)
                    {
                        inRange = true;
                        break;
                    }
                }
                if(inRange)
                    break;
            }
            if(inRange)
            {
                // Offsets from s are: option1 s+2, option2 s+3, option3 s+1, option4 s+4, option5
                // s+10, option6 s-8, option7 s-17, option8 s+19, option9 s-26. For s = 31 that
                // gives 33, 34, 32, 35, 41, 23, 14, 50 and 5. Unlike findForkNear2, options 6 and
                // 7 step down from option3 by 9 each, and option8 steps up from option5.
                startPoint = SecondMove;
                option1 = startPoint + 2;
                option2 = option1 + 1;
                option3 = startPoint + 1;
                option4 = option2 + 1;
                option5 = option3 + 9;
                option6 = option3 - 9;
                option7 = option6 - 9;
                option8 = option5 + 9;
                option9 = option7 - 9;

                boolean okOption1, okOption2, okOption3, okOption4, okOption5, okOption6, okOption7, okOption8, okOption9;

                // Set 1 needs options 1, 2, 5 and 6 in secondMoves and options 3, 4, 7, 8 and 9
                // absent from firstMoves. The values are only compared, never used as indices.
                okOption1 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option1 == secondMoves[i])
                    {
                        okOption1 = true;
                        break;
                    }
                }

                okOption2 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option2 == secondMoves[i])
                    {
                        okOption2 = true;
                        break;
                    }
                }

                okOption3 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option3 == firstMoves[i])
                    {
                        okOption3 = false;
                        break;
                    }
                }

                okOption4 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option4 == firstMoves[i])
                    {
                        okOption4 = false;
                        break;
                    }
                }

                okOption5 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option5 == secondMoves[i])
                    {
                        okOption5 = true;
                        break;
                    }
                }

                okOption6 = false;
                for(int i = 0; i <= lastDIndex; i++)
                {
                    if(option6 == secondMoves[i])
                    {
                        okOption6 = true;
                        break;
                    }
                }

                okOption7 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option7 == firstMoves[i])
                    {
                        okOption7 = false;
                        break;
                    }
                }

                okOption8 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option8 == firstMoves[i])
                    {
                        okOption8 = false;
                        break;
                    }
                }

                okOption9 = true;
                for(int i = 0; i <= lastCIndex; i++)
                {
                    if(option9 == firstMoves[i])
                    {
                        okOption9 = false;
                        break;
                    }
                }

                // Options 3, 8 and 9 are tested only here, so every later set also requires them
                // to be absent from firstMoves.
                if(okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9)
                    goodPlace = true;
                else
                    goodPlace = false;

                // The nine sets below make the same flag changes in the same order as in
                // findForkNear2, and each set builds on the flags the previous one left.
                // Reordering them changes every later test. Set 2 requires option 6 absent and
                // option 7 own.
                if(!goodPlace)
                {
                    //Try option set 2
                    okOption6 = true;
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 3
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 4
                    okOption7 = true;
                    okOption2 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option2 == firstMoves[i])
                        {
                            okOption2 = false;
                            break;
                        }
                    }

                    okOption4 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option4 == secondMoves[i])
                        {
                            okOption4 = true;
                            break;
                        }
                    }

                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 5
                    okOption7 = false;
                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // As in findForkNear2, set 6 repeats set 3's tests on set 5's flags, so it
                // requires 1, 4, 6 and 7 own.
                if(!goodPlace)
                {
                    //Try option set 6
                    okOption5 = true;
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 7
                    okOption1 = true;
                    okOption5 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option5 == secondMoves[i])
                        {
                            okOption5 = true;
                            break;
                        }
                    }

                    okOption2 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option2 == secondMoves[i])
                        {
                            okOption2 = true;
                            break;
                        }
                    }

                    okOption7 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option7 == firstMoves[i])
                        {
                            okOption7 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option1 == firstMoves[i])
                        {
                            okOption1 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 8
                    okOption7 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option7 == secondMoves[i])
                        {
                            okOption7 = true;
                            break;
                        }
                    }

                    okOption6 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option6 == firstMoves[i])
                        {
                            okOption6 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                if(!goodPlace)
                {
                    //Try option set 9
                    okOption6 = false;
                    for(int i = 0; i <= lastDIndex; i++)
                    {
                        if(option6 == secondMoves[i])
                        {
                            okOption6 = true;
                            break;
                        }
                    }

                    okOption5 = true;
                    for(int i = 0; i <= lastCIndex; i++)
                    {
                        if(option5 == firstMoves[i])
                        {
                            okOption5 = false;
                            break;
                        }
                    }

                    goodPlace = okOption1 && okOption2 && okOption3 && okOption4 && okOption5 && okOption6 && okOption7 && okOption8 && okOption9;
                }

                // option3 becomes the candidate even when no set matched. goodPlace alone decides
                // whether it is tried.
                move = option3;
            }
            // Short-circuit && keeps isFree from being called unless a set matched.
            if(goodPlace && isFree(move))
            {
                chosenMove = move;
                return true;
            }
        }

        // Reached when secondMoves is empty, when no own move lies in 31-75 as accepted above, or
        // when no matched cell passes isFree.
        return false;
    }

/**
 * Picks a move by matching fixed offset patterns of cell numbers against secondMoves and
 * firstMoves. Only entries 0..lastDIndex and 0..lastCIndex are read. An index of -1 means an empty
 * list, and an index at or past the array length throws.
 */
	public boolean findLineMove() {
		int target = 0;
		boolean found = false;

		for(int i = 0; i <= lastDIndex; i++) {
			int cell = secondMoves[i];
			// only cells 40-45, 50-55, ... 80-85 are candidates
			boolean inRange = false;
			// Cells 40-85 keep every derived value between 5 (41 - 36) and 95 (86 + 9). A column
			// of at most 5 keeps cell+4 in the same tens group.
			for(int row = 40; row <= 80; row += 10) {
				for(int col = 0; col <= 5; col++) {
					if(cell == row + col) {
						inRange = true;
						break;
					}
				}
				if(inRange)
					break;
			}
			if(inRange) {
				// For cell 52: candidate 53, plus1 54, plus2 55, plus3 56, minus9 44, minus18 35,
				// minus27 26, plus9 62, minus36 17.
				int candidate = cell + 1;
				int plus1 = candidate + 1;
				int plus2 = candidate + 2;
				int plus3 = candidate + 3;
				int minus9 = candidate - 9;
				int minus18 = candidate - 18;
				int minus27 = candidate - 27;
				int plus9 = candidate + 9;
				int minus36 = candidate - 36;

				boolean okPlus1 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus1 == secondMoves[k]) {
						okPlus1 = true;
						break;
					}
				}
				boolean okPlus2 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus2 == secondMoves[k]) {
						okPlus2 = true;
						break;
					}
				}
				boolean okCandidate = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(candidate == firstMoves[k]) {
						okCandidate = false;
						break;
					}
				}
				boolean okPlus3 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus3 == firstMoves[k]) {
						okPlus3 = false;
						break;
					}
				}
				boolean okMinus9 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(minus9 == secondMoves[k]) {
						okMinus9 = true;
						break;
					}
				}
				boolean okMinus18 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(minus18 == secondMoves[k]) {
						okMinus18 = true;
						break;
					}
				}
				boolean okMinus27 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(minus27 == firstMoves[k]) {
						okMinus27 = false;
						break;
					}
				}
				boolean okPlus9 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus9 == firstMoves[k]) {
						okPlus9 = false;
						break;
					}
				}
				boolean okMinus36 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(minus36 == firstMoves[k]) {
						okMinus36 = false;
						break;
					}
				}
				// Pattern 1 of 9. In the row, cell, cell+2 and cell+3 must be in secondMoves, and
				// candidate and cell+4 must not be in firstMoves. On the step-9 run, minus9 and
				// minus18 must be in secondMoves and minus27 must not be in firstMoves. plus9 and
				// minus36, the two ends of that run, are never rechecked, so every pattern needs
				// them absent from firstMoves.
				found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;

				// try the other patterns one after another until one matches
				if(!found) {
					// The fallback blocks are cumulative. Each one reassigns only some flags and
					// inherits the rest, so reordering them changes the shapes tested. For each
					// row shape, the step-9 run cycles through three shapes: two of minus9,
					// minus18 and minus27 in secondMoves, the third absent from firstMoves.
					okMinus18 = true;
					okMinus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus27 == secondMoves[k]) {
							okMinus27 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus18 == firstMoves[k]) {
							okMinus18 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus9 = true;
					okMinus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus18 == secondMoves[k]) {
							okMinus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus9 == firstMoves[k]) {
							okMinus9 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				// Patterns 4 to 6 use cell, cell+2 and cell+4 in secondMoves with cell+3 clear.
				// The three step-9 shapes are then tried again in the same order.
				if(!found) {
					okMinus27 = true;
					okPlus2 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus2 == firstMoves[k]) {
							okPlus2 = false;
							break;
						}
					}
					okPlus3 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus3 == secondMoves[k]) {
							okPlus3 = true;
							break;
						}
					}
					okMinus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus9 == secondMoves[k]) {
							okMinus9 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus27 == firstMoves[k]) {
							okMinus27 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus27 = false;
					okMinus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus18 == firstMoves[k]) {
							okMinus18 = false;
							break;
						}
					}
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus27 == secondMoves[k]) {
							okMinus27 = true;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus9 = true;
					okMinus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus18 == secondMoves[k]) {
							okMinus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus9 == firstMoves[k]) {
							okMinus9 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					// Patterns 7 to 9 use cell, cell+3 and cell+4 in secondMoves with cell+2
					// clear. okPlus3 keeps the value set in pattern 4.
					okPlus1 = true;
					okMinus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus9 == secondMoves[k]) {
							okMinus9 = true;
							break;
						}
					}
					okPlus2 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus2 == secondMoves[k]) {
							okPlus2 = true;
							break;
						}
					}
					okMinus27 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus27 == firstMoves[k]) {
							okMinus27 = false;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus1 == firstMoves[k]) {
							okPlus1 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && okMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					okMinus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus27 == secondMoves[k]) {
							okMinus27 = true;
							break;
						}
					}
					boolean freeMinus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus18 == firstMoves[k]) {
							freeMinus18 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && okMinus9 && freeMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				if(!found) {
					boolean hasMinus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(minus18 == secondMoves[k]) {
							hasMinus18 = true;
							break;
						}
					}
					boolean freeMinus9 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus9 == firstMoves[k]) {
							freeMinus9 = false;
							break;
						}
					}
					found = okPlus1 && okPlus2 && okCandidate && okPlus3 && freeMinus9 && hasMinus18 && okMinus27 && okPlus9 && okMinus36;
				}
				// target is set even when nothing matched, so only the found test below keeps it
				// from being played.
				target = candidate;
			}
			// The first secondMoves entry whose pattern matches and whose target passes isFree
			// wins. On a false return chosenMove is left as it was.
			if(found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same scheme as findLineMove, with a four-cell row window and the step-9 run going from
	 * candidate toward higher numbers.
	 */
	public boolean findBlockMove() {
		int target = 0;
		boolean found = false;

		for(int i = 0; i <= lastDIndex; i++) {
			int cell = secondMoves[i];
			// only cells 13-16, 23-26, ... 53-56 are candidates
			boolean inRange = false;
			// Cells 13-56 keep every derived value between 5 (14 - 9) and 93 (57 + 36). Columns
			// 3-6 keep cell-1 and cell+2 in the same tens group.
			for(int row = 13; row <= 53; row += 10) {
				for(int col = 0; col <= 3; col++) {
					if(cell == row + col) {
						inRange = true;
						break;
					}
				}
				if(inRange)
					break;
			}
			if(inRange) {
				// For cell 24: minus2 23, sameCell 25, candidate 25, plus1 26, plus9 34, plus18
				// 43, plus27 52, plus36 61, minus9 16.
				int minus2 = cell - 1;
				int sameCell = minus2 + 2;
				int candidate = cell + 1;
				int plus1 = sameCell + 1;
				int plus9 = candidate + 9;
				int plus18 = plus9 + 9;
				int plus27 = plus18 + 9;
				int plus36 = plus27 + 9;
				int minus9 = candidate - 9;

				boolean okMinus2 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(minus2 == secondMoves[k]) {
						okMinus2 = true;
						break;
					}
				}
				boolean okSameCell = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(sameCell == secondMoves[k]) {
						okSameCell = true;
						break;
					}
				}
				boolean okCandidate = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(candidate == firstMoves[k]) {
						okCandidate = false;
						break;
					}
				}
				boolean okPlus1 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus1 == firstMoves[k]) {
						okPlus1 = false;
						break;
					}
				}
				boolean okPlus9 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus9 == secondMoves[k]) {
						okPlus9 = true;
						break;
					}
				}
				boolean okPlus18 = false;
				for(int k = 0; k <= lastDIndex; k++) {
					if(plus18 == secondMoves[k]) {
						okPlus18 = true;
						break;
					}
				}
				boolean okPlus27 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus27 == firstMoves[k]) {
						okPlus27 = false;
						break;
					}
				}
				boolean okPlus36 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(plus36 == firstMoves[k]) {
						okPlus36 = false;
						break;
					}
				}
				boolean okMinus9 = true;
				for(int k = 0; k <= lastCIndex; k++) {
					if(minus9 == firstMoves[k]) {
						okMinus9 = false;
						break;
					}
				}
				// Pattern 1 of 9. minus2 and sameCell must be in secondMoves, and candidate and
				// plus1 must not be in firstMoves. plus9 and plus18 must be in secondMoves and
				// plus27 must not be. minus9 and plus36 are never rechecked, so every pattern
				// needs them absent from firstMoves.
				found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;

				// try the other patterns one after another until one matches
				if(!found) {
					// Cumulative as in findLineMove: each block keeps the flags it does not
					// reassign, so the order matters.
					okPlus18 = true;
					okPlus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus27 == secondMoves[k]) {
							okPlus27 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus18 == firstMoves[k]) {
							okPlus18 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus9 = true;
					okPlus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus18 == secondMoves[k]) {
							okPlus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus9 == firstMoves[k]) {
							okPlus9 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					// Patterns 4 to 6 use minus2 and plus1 in secondMoves with sameCell clear,
					// then retry the three step-9 shapes.
					okPlus27 = true;
					okSameCell = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(sameCell == firstMoves[k]) {
							okSameCell = false;
							break;
						}
					}
					okPlus1 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus1 == secondMoves[k]) {
							okPlus1 = true;
							break;
						}
					}
					okPlus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus9 == secondMoves[k]) {
							okPlus9 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus27 == firstMoves[k]) {
							okPlus27 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus27 = false;
					okPlus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus18 == firstMoves[k]) {
							okPlus18 = false;
							break;
						}
					}
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus27 == secondMoves[k]) {
							okPlus27 = true;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus9 = true;
					okPlus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus18 == secondMoves[k]) {
							okPlus18 = true;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus9 == firstMoves[k]) {
							okPlus9 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					// Patterns 7 to 9 use sameCell and plus1 in secondMoves with minus2 clear.
					// okPlus1 keeps the value set in pattern 4.
					okMinus2 = true;
					okPlus9 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus9 == secondMoves[k]) {
							okPlus9 = true;
							break;
						}
					}
					okSameCell = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(sameCell == secondMoves[k]) {
							okSameCell = true;
							break;
						}
					}
					okPlus27 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus27 == firstMoves[k]) {
							okPlus27 = false;
							break;
						}
					}
					for(int k = 0; k <= lastCIndex; k++) {
						if(minus2 == firstMoves[k]) {
							okMinus2 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && okPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					okPlus27 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus27 == secondMoves[k]) {
							okPlus27 = true;
							break;
						}
					}
					boolean freePlus18 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus18 == firstMoves[k]) {
							freePlus18 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && okPlus9 && freePlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				if(!found) {
					boolean hasPlus18 = false;
					for(int k = 0; k <= lastDIndex; k++) {
						if(plus18 == secondMoves[k]) {
							hasPlus18 = true;
							break;
						}
					}
					boolean freePlus9 = true;
					for(int k = 0; k <= lastCIndex; k++) {
						if(plus9 == firstMoves[k]) {
							freePlus9 = false;
							break;
						}
					}
					found = okMinus2 && okSameCell && okCandidate && okPlus1 && freePlus9 && hasPlus18 && okPlus27 && okPlus36 && okMinus9;
				}
				target = candidate;
			}
			// As in findLineMove, the first matching entry whose target passes isFree is played,
			// and chosenMove is untouched on false.
			if(found && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}

/**
 * Pattern matcher over two lists of cell numbers, firstMoves and secondMoves. A found cell is
 * stored in chosenMove.
 */
	// Tests the cells around each second-player move in rows 22..62 against a series of
	// patterns; the candidate is the cell right of that move.
	public boolean findForkLow() {
		// fnd and candidate live outside the loop. For a move outside the rows, the check below
		// therefore sees the previous move's result.
		int candidate = 0;
		boolean fnd = false;
		// With no second moves the loop does not run and the method returns false. With no first
		// moves, every "not in firstMoves" test passes.
		for (int i = 0; i <= this.lastDIndex; i++) {
			int m = this.secondMoves[i];

			boolean mtch = false;
			// Only moves in 22..26, 32..36, 42..46, 52..56 and 62..66 reach the pattern checks.
			lbl2: for (int lMargin = 22; lMargin <= 62; lMargin += 10) {
				for (int y = 0; y <= 4; y++) {
					if (m == lMargin + y) {
						mtch = true;
						break lbl2;
					}
				}
			}
			if (mtch) {
				// Example for move 33: m1 = 32, m2 = 34, candidate 34, m4 = 35, m5 = 43, m6 = 52,
				// m7 = 25, m8 = 61, m9 = 16. For moves 22..66 these cells span 5..94.
				int m1 = m - 1;
				int m2 = m1 + 2;
				m++;
				int m4 = m2 + 1;
				int m5 = m + 9;
				int m6 = m5 + 9;
				int m7 = m - 9;
				int m8 = m6 + 9;
				int m9 = m7 - 9;

				// Cells are only looked up in the lists. A number neither list holds fails every
				// "in secondMoves" test and passes every "not in firstMoves" test.
				boolean p1Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m1 == this.secondMoves[j]) {
						p1Ok = true;
						break;
					}
				}

				boolean p2Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m2 == this.secondMoves[j]) {
						p2Ok = true;
						break;
					}
				}

				boolean p3Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m == this.firstMoves[j]) {
						p3Ok = false;
						break;
					}
				}

				boolean p4Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m4 == this.firstMoves[j]) {
						p4Ok = false;
						break;
					}
				}

				boolean p5Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m5 == this.secondMoves[j]) {
						p5Ok = true;
						break;
					}
				}

				boolean p6Ok = false;
				for (int j = 0; j <= this.lastDIndex; j++) {
					if (m6 == this.secondMoves[j]) {
						p6Ok = true;
						break;
					}
				}

				boolean p7Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m7 == this.firstMoves[j]) {
						p7Ok = false;
						break;
					}
				}

				boolean p8Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m8 == this.firstMoves[j]) {
						p8Ok = false;
						break;
					}
				}

				boolean p9Ok = true;
				for (int j = 0; j <= this.lastCIndex; j++) {
					if (m9 == this.firstMoves[j]) {
						p9Ok = false;
						break;
					}
				}

				fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;

				// Each fallback changes only some flags and keeps the rest as the previous step
				// left them. The patterns therefore build on each other, and reordering the blocks
				// changes which boards match. p3, p8 and p9 are never rechecked: the candidate, m8
				// and m9 must always be absent from firstMoves.
				if (!fnd) {
					p6Ok = true;
					p7Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m7 == this.secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m6 == this.firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m6 == this.secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m5 == this.firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p7Ok = true;
					p2Ok = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m2 == this.firstMoves[j]) {
							p2Ok = false;
							break;
						}
					}
					p4Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m4 == this.secondMoves[j]) {
							p4Ok = true;
							break;
						}
					}
					p5Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m5 == this.secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m7 == this.firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p7Ok = false;
					p6Ok = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m6 == this.firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m7 == this.secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m6 == this.secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m5 == this.firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p1Ok = true;
					p5Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m5 == this.secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					p2Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m2 == this.secondMoves[j]) {
							p2Ok = true;
							break;
						}
					}
					p7Ok = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m7 == this.firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m1 == this.firstMoves[j]) {
							p1Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				// p6Free is used in place of p6Ok, so p6Ok keeps its earlier value. The p7Ok set
				// here carries into the last step.
				if (!fnd) {
					p7Ok = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m7 == this.secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					boolean p6Free = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m6 == this.firstMoves[j]) {
							p6Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Free && p7Ok && p8Ok && p9Ok;
				}

				// p5Free and p6Found replace p5Ok and p6Ok only in this test. p7Ok still requires
				// m7 to be in secondMoves.
				if (!fnd) {
					boolean p6Found = false;
					for (int j = 0; j <= this.lastDIndex; j++) {
						if (m6 == this.secondMoves[j]) {
							p6Found = true;
							break;
						}
					}
					boolean p5Free = true;
					for (int j = 0; j <= this.lastCIndex; j++) {
						if (m5 == this.firstMoves[j]) {
							p5Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Free && p6Found && p7Ok && p8Ok && p9Ok;
				}

				candidate = m;
			}

			// Moves are tried in secondMoves order, and the first match that passes isFree wins.
			// When nothing matches, chosenMove is left unchanged.
			if (fnd && isFree(candidate)) {
				this.chosenMove = candidate;
				return true;
			}

		}

		return false;
	}

	// Same patterns as findForkLow, for rows 31..71 and with the vertical neighbours
	// placed differently.
	public boolean findForkHigh() {
		int candidate = 0;
		boolean fnd = false;
		for (int i = 0; i <= lastDIndex; i++) {
			int m = secondMoves[i];

			boolean mtch = false;
			// Only moves in 31..35, 41..45, 51..55, 61..65 and 71..75 reach the pattern checks.
			lbl2: for (int lMargin = 31; lMargin <= 71; lMargin += 10) {
				for (int y = 0; y <= 4; y++) {
					if (m == lMargin + y) {
						mtch = true;
						break lbl2;
					}
				}
			}
			if (mtch) {
				// Example for move 33: m1 = 32, m2 = 34, candidate 34, m4 = 35, m5 = 43, m8 = 52,
				// m6 = 25, m7 = 16, m9 = 7. For moves 31..75 these cells span 5..94.
				int m1 = m - 1;
				int m2 = m1 + 2;
				m++;
				int m4 = m2 + 1;
				int m5 = m + 9;
				int m6 = m - 9;
				int m7 = m6 - 9;
				int m8 = m5 + 9;
				int m9 = m7 - 9;

				boolean p1Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m1 == secondMoves[j]) {
						p1Ok = true;
						break;
					}
				}

				boolean p2Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m2 == secondMoves[j]) {
						p2Ok = true;
						break;
					}
				}

				boolean p3Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m == firstMoves[j]) {
						p3Ok = false;
						break;
					}
				}

				boolean p4Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m4 == firstMoves[j]) {
						p4Ok = false;
						break;
					}
				}

				boolean p5Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m5 == secondMoves[j]) {
						p5Ok = true;
						break;
					}
				}

				boolean p6Ok = false;
				for (int j = 0; j <= lastDIndex; j++) {
					if (m6 == secondMoves[j]) {
						p6Ok = true;
						break;
					}
				}

				boolean p7Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m7 == firstMoves[j]) {
						p7Ok = false;
						break;
					}
				}

				boolean p8Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m8 == firstMoves[j]) {
						p8Ok = false;
						break;
					}
				}

				boolean p9Ok = true;
				for (int j = 0; j <= lastCIndex; j++) {
					if (m9 == firstMoves[j]) {
						p9Ok = false;
						break;
					}
				}

				fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;

				// The fallbacks carry flags forward in the same order as in findForkLow, so the
				// same reordering rule applies.
				if (!fnd) {
					p6Ok = true;
					p7Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m7 == secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m6 == firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m6 == secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m5 == firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p7Ok = true;
					p2Ok = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m2 == firstMoves[j]) {
							p2Ok = false;
							break;
						}
					}
					p4Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m4 == secondMoves[j]) {
							p4Ok = true;
							break;
						}
					}
					p5Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m5 == secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m7 == firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p7Ok = false;
					p6Ok = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m6 == firstMoves[j]) {
							p6Ok = false;
							break;
						}
					}
					for (int j = 0; j <= lastDIndex; j++) {
						if (m7 == secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}
				if (!fnd) {
					p5Ok = true;
					p6Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m6 == secondMoves[j]) {
							p6Ok = true;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m5 == firstMoves[j]) {
							p5Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p1Ok = true;
					p5Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m5 == secondMoves[j]) {
							p5Ok = true;
							break;
						}
					}
					p2Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m2 == secondMoves[j]) {
							p2Ok = true;
							break;
						}
					}
					p7Ok = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m7 == firstMoves[j]) {
							p7Ok = false;
							break;
						}
					}
					for (int j = 0; j <= lastCIndex; j++) {
						if (m1 == firstMoves[j]) {
							p1Ok = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Ok && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					p7Ok = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m7 == secondMoves[j]) {
							p7Ok = true;
							break;
						}
					}
					boolean p6Free = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m6 == firstMoves[j]) {
							p6Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Ok && p6Free && p7Ok && p8Ok && p9Ok;
				}

				if (!fnd) {
					boolean p6Found = false;
					for (int j = 0; j <= lastDIndex; j++) {
						if (m6 == secondMoves[j]) {
							p6Found = true;
							break;
						}
					}
					boolean p5Free = true;
					for (int j = 0; j <= lastCIndex; j++) {
						if (m5 == firstMoves[j]) {
							p5Free = false;
							break;
						}
					}
					fnd = p1Ok && p2Ok && p3Ok && p4Ok && p5Free && p6Found && p7Ok && p8Ok && p9Ok;
				}

				candidate = m;
			}

			// The first match in secondMoves order that passes isFree wins. When nothing matches,
			// chosenMove is left unchanged.
			if (fnd && isFree(candidate)) {
				chosenMove = candidate;
				return true;
			}

		}

		return false;
	}

/**
 * Fork tactics for the computer player.
 */
	// Lets the computer follow the fork strategy
	// near the bottom of the board.
	// Sets chosenMove and returns true when a free fork move is found.
	public boolean findForkBottom(){
		// Candidates are tried in secondMoves order, and the first one that matches a set and
		// passes isFree wins. chosenMove is left untouched when the method returns false.
		boolean foundFork = false;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean b5;
		boolean b6;
		boolean b7;
		boolean b8;
		boolean b9;
		
		// We will be looking at these potential fork moves.
		int possFork = 0;
		
		// Move that would complete the fork
		int forkMove = 0;
		
		// Loop through the list of possible fork moves.
		int i = 0;
		// Each cell the second player holds is a candidate, read up to lastDIndex inclusive.
		while (i<=lastDIndex){
			possFork = secondMoves[i];
			
			// Is the fork possibilities in the correct spot on the board?
			boolean inCorner = false;
			// Accepts 41–44, 51–54, 61–64, 71–74 and 81–84, the first four cells of each of five
			// rows. Any other candidate is skipped without building cells.
			int j = 41;
			while ((j<=81)&&(!inCorner)){
				if (possFork==j){
					inCorner = true;
				}else if (possFork==j+1){
					inCorner = true;
				}else if (possFork==j+2){
					inCorner = true;
				}else if (possFork==j+3){
					inCorner = true;
				}
				
				// Next row
				j=j+10;
			}
			if (inCorner){
				// Cells around the possible fork; c is the move to play
				int a = possFork - 1;
				int b = a+2;
				int c = possFork + 1;
				int d = c+1;
				int e = c - 9;
				int f = e-9;
				int g = f-9;
				int h = c + 9;
				int k = g-9;
				
				// Check to see if it is really fork.
				// Check the 1st set of pieces.
				b1 = false;
				// Every check below follows one of two rules. Starting false and turning true on a
				// secondMoves hit means the cell must be held by the second player. Starting true
				// and turning false on a firstMoves hit means it must not be held by the first
				// player, so an empty cell passes. Each scan reads the whole prefix with no early
				// stop.
				for (int ii=0;ii<=lastDIndex;ii++){
					if (a == secondMoves[ii]){b1 = true;}
				}
				b2 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (b == secondMoves[ii]){b2 = true;}
				}
				b3 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (c == firstMoves[ii]){b3 = false;}
				}
				b4 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (d == firstMoves[ii]){b4 = false;}
				}
				b5 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (e == secondMoves[ii]){b5 = true;}
				}
				b6 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (f == secondMoves[ii]){b6 = true;}
				}
				b7 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (g == firstMoves[ii]){b7 = false;}
				}
				b8 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (h == firstMoves[ii]){b8 = false;}
				}
				b9 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (k == firstMoves[ii]){b9 = false;}
				}
				
				// A set matches only when all nine conditions hold. The nine sets come in three
				// groups: 1–3 need a and b held with d not taken by the first player, 4–6 need a
				// and d held with b free of the first player, and 7–9 need b and d held with a
				// free of the first player. Within each group, two of e, f, g must be held and the
				// third must not belong to the first player. c, h and k must never belong to the
				// first player in any set.
				if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
					foundFork = true;
				}else{
					foundFork = false;
				}
				// Later sets run only while no earlier one matched. Each set overwrites foundFork,
				// so the result is the first matching set, or false after the ninth.
				if (!foundFork){
					// Check the 2nd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
				
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 3rd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
				
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 4th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 5th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 6th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 7th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 8th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 9th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
	
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				// forkMove is set to c whether or not a set matched; foundFork decides whether it
				// is used.
				forkMove = c;
			}
			// A match is played only if isFree accepts c. Otherwise the loop moves on to the next
			// candidate.
			if (foundFork&&isFree(forkMove)){
				chosenMove = forkMove;
				return (true);
			}
			i++;
		}
		// No candidate both matched a set and passed isFree.
		return(false);
	}
	
	// Lets the computer follow the fork strategy
	// near the top of the board.
	// Sets chosenMove and returns true when a free fork move is found.
	public boolean findForkTop(){
		// Works like findForkBottom, but candidates come from the upper rows and the run through c
		// goes toward higher cell numbers by steps of 9. chosenMove is set only on success.
		boolean foundFork = false;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean b5;
		boolean b6;
		boolean b7;
		boolean b8;
		boolean b9;
		
		int i;
		int j;
		int a;
		int b;
		int c;
		int d;
		int e;
		int f;
		int g;
		int h;
		int k;
		
		// We will be looking at these potential fork moves.
		int possFork = 0;
		
		// Move that would complete the fork
		int forkMove = 0;
		
		// Loop through the list of possible fork moves.
		i = 0;
		// Candidates are the second player's cells up to lastDIndex inclusive, in array order;
		// none are tried when lastDIndex is -1.
		while (i<=lastDIndex){
			possFork = secondMoves[i];
			
			// Is the fork possibilities in the correct spot on the board?
			boolean inCorner = false;
			// Accepts 13–17, 23–27, 33–37, 43–47 and 53–57, five cells per row, one more per row
			// than findForkBottom.
			j = 13;
			while ((j<=53)&&(!inCorner)){
				if (possFork==j){
					inCorner = true;
				}else if (possFork==j+1){
					inCorner = true;
				}else if (possFork==j+2){
					inCorner = true;
				}else if (possFork==j+3){
					inCorner = true;
				}else if (possFork==j+4){
					inCorner = true;
				}
				// Next row
				j=j+10;
			}
			if (inCorner){
				// Cells around the possible fork; c is the move to play
				a = possFork - 1;
				b = a-1;
				c = possFork + 1;
				d = c+1;
				e = c + 9;
				f = e+9;
				g = f+9;
				h = g+9;
				k = c - 9;
				
				// Check to see if it is really fork.
				// Check the 1st set of pieces.
				b1 = false;
				// Same rules as findForkBottom: a check starting false needs the cell held by the
				// second player, and one starting true needs it not held by the first player.
				for (int ii=0;ii<=lastDIndex;ii++){
					if (a == secondMoves[ii]){b1 = true;}
				}
				b2 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (b == secondMoves[ii]){b2 = true;}
				}
				b3 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (c == firstMoves[ii]){b3 = false;}
				}
				b4 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (d == firstMoves[ii]){b4 = false;}
				}
				b5 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (e == secondMoves[ii]){b5 = true;}
				}
				b6 = false;
				for (int ii=0;ii<=lastDIndex;ii++){
					if (f == secondMoves[ii]){b6 = true;}
				}
				b7 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (g == firstMoves[ii]){b7 = false;}
				}
				b8 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (h == firstMoves[ii]){b8 = false;}
				}
				b9 = true;
				for (int ii=0;ii<=lastCIndex;ii++){
					if (k == firstMoves[ii]){b9 = false;}
				}
					
				// The nine sets are the same as in findForkBottom. Sets 1–3 need a and b held, 4–6
				// need a and d held, and 7–9 need b and d held. In each group, two of e, f, g must
				// be held and the third must not belong to the first player. c, h and k must never
				// belong to the first player.
				if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
					foundFork = true;
				}else{
					foundFork = false;
				}
				// Later sets run only while no earlier one matched, so foundFork ends as the first
				// match or false.
				if (!foundFork){
					// Check the 2nd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 3rd set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (d == firstMoves[ii]){b4 = false;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 4th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 5th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 6th set of pieces.
					b1 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (a == secondMoves[ii]){b1 = true;}
					}
					b2 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (b == firstMoves[ii]){b2 = false;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 7th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (g == firstMoves[ii]){b7 = false;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 8th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (e == secondMoves[ii]){b5 = true;}
					}
					b6 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (f == firstMoves[ii]){b6 = false;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				if (!foundFork){
					// Check the 9th set of pieces.
					b1 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (a == firstMoves[ii]){b1 = false;}
					}
					b2 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (b == secondMoves[ii]){b2 = true;}
					}
					b3 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (c == firstMoves[ii]){b3 = false;}
					}
					b4 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (d == secondMoves[ii]){b4 = true;}
					}
					b5 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (e == firstMoves[ii]){b5 = false;}
					}
					b6 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (f == secondMoves[ii]){b6 = true;}
					}
					b7 = false;
					for (int ii=0;ii<=lastDIndex;ii++){
						if (g == secondMoves[ii]){b7 = true;}
					}
					b8 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (h == firstMoves[ii]){b8 = false;}
					}
					b9 = true;
					for (int ii=0;ii<=lastCIndex;ii++){
						if (k == firstMoves[ii]){b9 = false;}
					}
					
					if (b1&&b2&&b3&&b4&&b5&&b6&&b7&&b8&&b9){
						foundFork = true;
					}else{
						foundFork = false;
					}
				}
				// forkMove is c regardless of the outcome; foundFork decides whether it is used.
				forkMove = c;
			}
			// A match is played only when isFree accepts c. Otherwise the next candidate is tried.
			if (foundFork&&isFree(forkMove)){
				chosenMove = forkMove;
				return (true);
			}
			i++;
		}
		// No candidate both matched a set and passed isFree.
		return(false);
	}

/**
 * Searches for a cell to play from two lists of held cells. A finder that returns true stores its
 * answer in chosenMove.
 */
    /*
     * Looks at every cell held in secondMoves that lies in rows starting at 22..62 (offsets 0..4)
     * and tests a set of cell patterns around it. "ok" flags mean the cell is either held in
     * secondMoves or not held in firstMoves, depending on the pattern being tested.
     * The move proposed is the cell right of the examined one.
     */
    public boolean findForkMoveTop() {
        // move and hasMove are declared outside the loop, so their values carry into the next j
        // when that index falls outside the row range.
        int move = 0;
        boolean hasMove = false;
        // An empty secondMoves (lastDIndex of -1) skips the loop and returns false without
        // touching chosenMove.
        for (int j = 0; j <= lastDIndex; j++) {
            int index = secondMoves[j];
            boolean isTrue = false;
            // Labeled break leaves both loops on the first hit. Accepted indices are 22..26,
            // 32..36, ..., 62..66, 25 cells in all.
            from:
            for (int start = 22; start <= 62; start += 10) {
                for (int i = 0; i <= 4; i++) {
                    if (index == (start + i)) {
                        isTrue = true;
                        break from;
                    }
                }
            }
            if (isTrue) {
                int s1 = (index - 1);
                int s2 = (s1 - 1);
                int b1 = (index + 1);
                int b2 = (b1 + 1);
                // Worked example for index 22: s1=21, s2=20, b1=23, b2=24, non3=32, non4=41,
                // non5=50, null3=14, null4=5. Across the accepted indices 22..66 every derived
                // cell stays within 5..94, so none goes negative.
                int non3 = (b1 + 9);
                int non4 = (non3 + 9);
                int null3 = (b1 - 9);
                int non5 = (non4 + 9);
                int null4 = (null3 - 9);

                // Cells that must be held use a secondMoves lookup that starts false. Cells that
                // must merely be absent from firstMoves use a firstMoves lookup that starts true,
                // so an unheld cell also passes.
                boolean s1ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s1 == secondMoves[f]) {
                        s1ok = true;
                        break;
                    }
                }
                boolean s2ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s2 == secondMoves[f]) {
                        s2ok = true;
                        break;
                    }
                }
                boolean b1ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b1 == firstMoves[f]) {
                        b1ok = false;
                        break;
                    }
                }
                boolean b2ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b2 == firstMoves[f]) {
                        b2ok = false;
                        break;
                    }
                }
                boolean non3ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (non3 == secondMoves[f]) {
                        non3ok = true;
                        break;
                    }
                }
                boolean non4ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (non4 == secondMoves[f]) {
                        non4ok = true;
                        break;
                    }
                }
                boolean null3ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null3 == firstMoves[f]) {
                        null3ok = false;
                        break;
                    }
                }
                boolean non5ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (non5 == firstMoves[f]) {
                        non5ok = false;
                        break;
                    }
                }
                boolean null4ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null4 == firstMoves[f]) {
                        null4ok = false;
                        break;
                    }
                }

                hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                // Fallback patterns share one set of flags, and each block changes only some of
                // them, so a later block inherits whatever earlier blocks left behind. Reordering,
                // removing or inserting a block changes what every following block tests. Only
                // b1ok, non5ok and null4ok keep their first meaning throughout.
                if (!hasMove) {
                    non4ok = true;
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non4 == firstMoves[f]) {
                            non4ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                // Resets non3 to "not in firstMoves" and non4 to "in secondMoves". null3 keeps the
                // "in secondMoves" meaning from the previous block.
                if (!hasMove) {
                    non3ok = true;
                    non4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non4 == secondMoves[f]) {
                            non4ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                // Swaps the roles of s2 and b2: s2 now only needs to be absent from firstMoves,
                // and b2 must be in secondMoves. non4 keeps its "in secondMoves" meaning.
                if (!hasMove) {
                    null3ok = true;
                    s2ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s2 == firstMoves[f]) {
                            s2ok = false;
                            break;
                        }
                    }
                    b2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (b2 == secondMoves[f]) {
                            b2ok = true;
                            break;
                        }
                    }
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    null3ok = false;
                    non4ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non4 == firstMoves[f]) {
                            non4ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    non3ok = true;
                    non4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non4 == secondMoves[f]) {
                            non4ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                // s1 relaxes to "not in firstMoves", while s2 and non3 must be in secondMoves.
                // This is the only block that changes s1ok, so it stays relaxed for the last two
                // blocks.
                if (!hasMove) {
                    s1ok = true;
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    s2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (s2 == secondMoves[f]) {
                            s2ok = true;
                            break;
                        }
                    }
                    null3ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s1 == firstMoves[f]) {
                            s1ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4ok && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    // Uses a local flag instead of non4ok, so non4ok keeps its "in secondMoves"
                    // value for the final block.
                    boolean non4free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non4 == firstMoves[f]) {
                            non4free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && non4free && null3ok && non5ok && null4ok;
                }
                if (!hasMove) {
                    // Tests non4 in secondMoves and non3 absent from firstMoves. null3ok still
                    // means "in secondMoves" from the previous block.
                    boolean non4taken = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non4 == secondMoves[f]) {
                            non4taken = true;
                            break;
                        }
                    }
                    boolean non3free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3free && non4taken && null3ok && non5ok && null4ok;
                }
                // Assigned even when no pattern matched; it is only used together with hasMove.
                move = b1;
            }
            // The patterns only require b1 to be absent from firstMoves; isFree(move) has the
            // final say. The first matching secondMoves entry, in array order, wins.
            if (hasMove && isFree(move)) {
                // chosenMove is written only on a true return. On false it keeps its previous
                // value.
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    /*
     * Same search as findForkMoveTop for cells in rows starting at 32..72 (offsets 0..3),
     * with the vertical pattern reaching further up instead of down.
     */
    public boolean findForkMoveBottom() {
        int move = 0;
        boolean hasMove = false;
        for (int j = 0; j <= lastDIndex; j++) {
            int index = secondMoves[j];
            boolean isTrue = false;
            // Accepts 32..35, 42..45, ..., 72..75, 20 cells in all. Each row is one offset shorter
            // than in findForkMoveTop.
            from:
            for (int start = 32; start <= 72; start += 10) {
                for (int i = 0; i <= 3; i++) {
                    if (index == (start + i)) {
                        isTrue = true;
                        break from;
                    }
                }
            }
            if (isTrue) {
                int s1 = (index - 1);
                int s2 = (s1 - 1);
                int b1 = (index + 1);
                int b2 = (b1 + 1);
                // Worked example for index 32: s1=31, s2=30, b1=33, b2=34, non3=42, non4=51,
                // null3=24, null4=15, null5=6. Across the accepted indices 32..75 every derived
                // cell stays within 6..94.
                int non3 = (b1 + 9);
                int null3 = (b1 - 9);
                int null4 = (null3 - 9);
                int non4 = (non3 + 9);
                int null5 = (null4 - 9);

                boolean s1ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s1 == secondMoves[f]) {
                        s1ok = true;
                        break;
                    }
                }
                boolean s2ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (s2 == secondMoves[f]) {
                        s2ok = true;
                        break;
                    }
                }
                boolean b1ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b1 == firstMoves[f]) {
                        b1ok = false;
                        break;
                    }
                }
                boolean b2ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (b2 == firstMoves[f]) {
                        b2ok = false;
                        break;
                    }
                }
                boolean non3ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (non3 == secondMoves[f]) {
                        non3ok = true;
                        break;
                    }
                }
                // Unlike findForkMoveTop, the first pattern here requires null3 to be held in
                // secondMoves.
                boolean null3ok = false;
                for (int f = 0; f <= lastDIndex; f++) {
                    if (null3 == secondMoves[f]) {
                        null3ok = true;
                        break;
                    }
                }
                boolean null4ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null4 == firstMoves[f]) {
                        null4ok = false;
                        break;
                    }
                }
                boolean non4ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (non4 == firstMoves[f]) {
                        non4ok = false;
                        break;
                    }
                }
                boolean null5ok = true;
                for (int f = 0; f <= lastCIndex; f++) {
                    if (null5 == firstMoves[f]) {
                        null5ok = false;
                        break;
                    }
                }

                hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                // Fallback blocks reuse the flags cumulatively, as in findForkMoveTop. null5ok,
                // non4ok and b1ok are never reset, so b1, non4 and null5 must be absent from
                // firstMoves in every pattern.
                if (!hasMove) {
                    null3ok = true;
                    null4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null4 == secondMoves[f]) {
                            null4ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    non3ok = true;
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    null4ok = true;
                    s2ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s2 == firstMoves[f]) {
                            s2ok = false;
                            break;
                        }
                    }
                    b2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (b2 == secondMoves[f]) {
                            b2ok = true;
                            break;
                        }
                    }
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null4 == firstMoves[f]) {
                            null4ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    null4ok = false;
                    null3ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null4 == secondMoves[f]) {
                            null4ok = true;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    non3ok = true;
                    null3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3ok = true;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    s1ok = true;
                    non3ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (non3 == secondMoves[f]) {
                            non3ok = true;
                            break;
                        }
                    }
                    s2ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (s2 == secondMoves[f]) {
                            s2ok = true;
                            break;
                        }
                    }
                    null4ok = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null4 == firstMoves[f]) {
                            null4ok = false;
                            break;
                        }
                    }
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (s1 == firstMoves[f]) {
                            s1ok = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3ok && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    null4ok = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null4 == secondMoves[f]) {
                            null4ok = true;
                            break;
                        }
                    }
                    // Uses a local flag so null3ok keeps its "in secondMoves" value for the final
                    // block.
                    boolean null3free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (null3 == firstMoves[f]) {
                            null3free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3ok && null3free && null4ok && non4ok && null5ok;
                }
                if (!hasMove) {
                    boolean null3taken = false;
                    for (int f = 0; f <= lastDIndex; f++) {
                        if (null3 == secondMoves[f]) {
                            null3taken = true;
                            break;
                        }
                    }
                    boolean non3free = true;
                    for (int f = 0; f <= lastCIndex; f++) {
                        if (non3 == firstMoves[f]) {
                            non3free = false;
                            break;
                        }
                    }
                    hasMove = s1ok && s2ok && b1ok && b2ok && non3free && null3taken && null4ok && non4ok && null5ok;
                }
                move = b1;
            }
            if (hasMove && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

/**
 * Looks for fork formations built from the second player's pieces and
 * picks a free move next to such a formation.
 */
	/**
	 * Checks every second player piece on positions 42-44, 52-54, ..., 82-84 for a fork formation,
	 * trying several variants of it. The move considered is the cell right of the piece.
	 * 
	 * @return true if a formation was found and the move is free; the move is then stored in chosenMove.
	 */
	public boolean findForkMove() {
 		int possibleMove = 0;
 		boolean foundFork = false;
 		// Pieces are tried in secondMoves order. The first piece whose formation matches and whose
 		// move passes isFree wins.
 		for (int curD = 0; curD <= lastDIndex; curD++) {
 			//must operate on second player pieces
 			int pos = secondMoves[curD];
 			boolean inbounds = false;
			// The row start steps by 10 and j adds 0-2, so 42-44, 52-54, 62-64, 72-74 and 82-84
			// are accepted. Other pieces skip the pattern tests.
			for (int i = 42; i <= 82; i+=10) {
				for (int j = 0; j <= 2; j++) {
					if (pos == (i + j)) {
						inbounds = true;
						break;
					}
				}
				if (inbounds) {
					break;
				}
			}
			
			if (inbounds) {
	 			// For pos 52: left1 51, left2 50, candidate 53, right2 54.
	 			int left1 = pos - 1;
	 			int left2 = left1 - 1;
	 			
				//candidate move
				int candidate = pos + 1;
	 			int right2 = candidate + 1;
	 				
	 			// Steps of 9 run along one line through the candidate. For candidate 53: top1 44,
	 			// top2 35, top3 26, top4 17, bottom1 62.
	 			int top1 = candidate - 9;
	 			int top2 = top1 - 9;
	 			int top3 = top2 - 9;
	 			int bottom1 = candidate + 9;
	 			int top4 = top3 - 9;
	 				
				//second player pieces required in left1, left2, top1 and top2
	 			boolean foundLeft1 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (left1 == secondMoves[i]) {
	 					foundLeft1 = true;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundLeft2 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (left2 == secondMoves[i]) {
	 					foundLeft2 = true;
	 					break;
	 				}
	 			}
	 				
	 			//no first player pieces in candidate and right2
	 			boolean foundCandidate = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (candidate == firstMoves[i]) {
	 					foundCandidate = false;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundRight2 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (right2 == firstMoves[i]) {
	 					foundRight2 = false;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundTop1 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (top1 == secondMoves[i]) {
	 					foundTop1 = true;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundTop2 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (top2 == secondMoves[i]) {
	 					foundTop2 = true;
	 					break;
	 				}
	 			}
	 				
	 			//no first player pieces in top3, bottom1 and top4
	 			boolean foundTop3 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (top3 == firstMoves[i]) {
	 					foundTop3 = false;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundBottom1 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (bottom1 == firstMoves[i]) {
	 					foundBottom1 = false;
	 					break;
	 				}
	 			}
	 			
	 			boolean foundTop4 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (top4 == firstMoves[i]) {
	 					foundTop4 = false;
	 					break;
	 				}
	 			}
	 				
	 			// Base formation: second player pieces on left1, left2, top1 and top2. No first
	 			// player piece on candidate, right2, top3, bottom1 or top4.
	 			if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 				foundFork = true;
	 			} else {
	 				foundFork = false;
	 			}
	 			
	 			//try variants of the formation
	 			if (!foundFork) {
	 				// Variant 1: top2 only needs to be free and top3 must hold a second player
	 				// piece.
	 				foundTop2 = true;
	 				foundTop3 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top3 == secondMoves[i]) {
	 						foundTop3 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top2 == firstMoves[i]) {
	 						foundTop2 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 2: top1 free and top2 held. Top3 stays held from variant 1.
	 			if (!foundFork) {
	 				foundTop1 = true;
	 				foundTop2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top2 == secondMoves[i]) {
	 						foundTop2 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top1 == firstMoves[i]) {
	 						foundTop1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 3: left2 free, right2 and top1 held, top3 free. Top2 stays held from
	 			// variant 2. From here on right2 remains required as a second player piece.
	 			if (!foundFork) {
	 				foundTop3 = true;
	 				foundLeft2 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (left2 == firstMoves[i]) {
	 						foundLeft2 = false;
	 						break;
	 					}
	 				}
	 				foundRight2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (right2 == secondMoves[i]) {
	 						foundRight2 = true;
	 						break;
	 					}
	 				}
	 				foundTop1 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top1 == secondMoves[i]) {
	 						foundTop1 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top3 == firstMoves[i]) {
	 						foundTop3 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 4: like variant 3, but with top2 free and top3 held.
	 			if (!foundFork) {
	 				foundTop3 = false;
	 				foundTop2 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top2 == firstMoves[i]) {
	 						foundTop2 = false;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top3 == secondMoves[i]) {
	 						foundTop3 = true;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 5: top1 free and top2 held. Top3 stays held from variant 4.
	 			if (!foundFork) {
	 				foundTop1 = true;
	 				foundTop2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top2 == secondMoves[i]) {
	 						foundTop2 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top1 == firstMoves[i]) {
	 						foundTop1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 6: left1 free, left2 and top1 held, top3 free. Top2 and right2 stay
	 			// held.
	 			if (!foundFork) {
	 				foundLeft1 = true;
	 				foundTop1 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top1 == secondMoves[i]) {
	 						foundTop1 = true;
	 						break;
	 					}
	 				}
	 				foundLeft2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (left2 == secondMoves[i]) {
	 						foundLeft2 = true;
	 						break;
	 					}
	 				}
	 				foundTop3 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top3 == firstMoves[i]) {
	 						foundTop3 = false;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (left1 == firstMoves[i]) {
	 						foundLeft1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 7: top3 held and top2 free. Left1 stays free and top1 and right2 stay
	 			// held from variant 6.
	 			if (!foundFork) {
	 				foundTop3 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top3 == secondMoves[i]) {
	 						foundTop3 = true;
	 						break;
	 					}
	 				}
	 				boolean freeTop2 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top2 == firstMoves[i]) {
	 						freeTop2 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && foundTop1 && freeTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Variant 8: top1 free and top2 held. Top3 stays held from variant 7 and left1
	 			// stays free.
	 			if (!foundFork) {
	 				boolean playedTop2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top2 == secondMoves[i]) {
	 						playedTop2 = true;
	 						break;
	 					}
	 				}
	 				boolean freeTop1 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top1 == firstMoves[i]) {
	 						freeTop1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight2 && freeTop1 && playedTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			// Set whether or not a variant matched. It is only used together with foundFork.
	 			possibleMove = candidate;
			}
 			
 			//determine if possibleMove/candidate is a free move
 			if (foundFork && isFree(possibleMove)) {
 				chosenMove = possibleMove;
 				return true;
 			}
			
		}
 		return false;
	}
	
	
	/**
	 * Same as findForkMove(), except that only positions 42-43, 52-53, ..., 82-83 are checked
	 * and the move considered is two cells right of the piece.
	 * 
	 * @return true if a formation was found and the move is free; the move is then stored in chosenMove.
	 */
	public boolean findForkMoveAlt() {
 		int possibleMove = 0;
 		boolean foundFork = false;
 		for (int curD = 0; curD <= lastDIndex; curD++) {
 			//must operate on second player pieces
 			int pos = secondMoves[curD];
 			// Only 42-43, 52-53, ..., 82-83 are accepted, one column fewer than findForkMove,
 			// because the move lies at pos + 2.
 			boolean inbounds = false;
			for (int i = 42; i <= 82; i+=10) {
				for (int j = 0; j <= 1; j++) {
					if (pos == (i + j)) {
						inbounds = true;
						break;
					}
				}
				if (inbounds) {
					break;
				}
			}
			
			if (inbounds) {
	 			int left1 = pos - 1;
	 			int left2 = left1 - 1;
	 			
				//candidate move
				possibleMove = pos + 2;
	 			int right1 = pos + 1;
	 				
	 			int top1 = possibleMove - 9;
	 			int top2 = top1 - 9;
	 			int top3 = top2 - 9;
	 			int bottom1 = possibleMove + 9;
	 			int top4 = top3 - 9;
	 				
				//second player pieces required in left1, left2, top1 and top2
	 			boolean foundLeft1 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (left1 == secondMoves[i]) {
	 					foundLeft1 = true;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundLeft2 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (left2 == secondMoves[i]) {
	 					foundLeft2 = true;
	 					break;
	 				}
	 			}
	 				
	 			//no first player pieces in candidate and right1
	 			boolean foundCandidate = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (possibleMove == firstMoves[i]) {
	 					foundCandidate = false;
	 					break;
	 				}
	 			}
	 				
	 			// right1 takes the place of right2 in findForkMove. It only needs to be free in
	 			// the base formation and variants 1-2, and must be a second player piece from
	 			// variant 3 on.
	 			boolean foundRight1 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (right1 == firstMoves[i]) {
	 					foundRight1 = false;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundTop1 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (top1 == secondMoves[i]) {
	 					foundTop1 = true;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundTop2 = false;
	 			for (int i = 0; i <= lastDIndex; i++) {
	 				if (top2 == secondMoves[i]) {
	 					foundTop2 = true;
	 					break;
	 				}
	 			}
	 				
	 			//no first player pieces in top3, bottom1 and top4
	 			boolean foundTop3 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (top3 == firstMoves[i]) {
	 					foundTop3 = false;
	 					break;
	 				}
	 			}
	 				
	 			boolean foundBottom1 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (bottom1 == firstMoves[i]) {
	 					foundBottom1 = false;
	 					break;
	 				}
	 			}
	 			
	 			boolean foundTop4 = true;
	 			for (int i = 0; i <= lastCIndex; i++) {
	 				if (top4 == firstMoves[i]) {
	 					foundTop4 = false;
	 					break;
	 				}
	 			}
	 				
	 			if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 				foundFork = true;
	 			} else {
	 				foundFork = false;
	 			}
	 			
	 			//try variants of the formation
	 			if (!foundFork) {
	 				foundTop2 = true;
	 				foundTop3 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top3 == secondMoves[i]) {
	 						foundTop3 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top2 == firstMoves[i]) {
	 						foundTop2 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				foundTop1 = true;
	 				foundTop2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top2 == secondMoves[i]) {
	 						foundTop2 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top1 == firstMoves[i]) {
	 						foundTop1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				foundTop3 = true;
	 				foundLeft2 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (left2 == firstMoves[i]) {
	 						foundLeft2 = false;
	 						break;
	 					}
	 				}
	 				foundRight1 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (right1 == secondMoves[i]) {
	 						foundRight1 = true;
	 						break;
	 					}
	 				}
	 				foundTop1 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top1 == secondMoves[i]) {
	 						foundTop1 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top3 == firstMoves[i]) {
	 						foundTop3 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				foundTop3 = false;
	 				foundTop2 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top2 == firstMoves[i]) {
	 						foundTop2 = false;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top3 == secondMoves[i]) {
	 						foundTop3 = true;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				foundTop1 = true;
	 				foundTop2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top2 == secondMoves[i]) {
	 						foundTop2 = true;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top1 == firstMoves[i]) {
	 						foundTop1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				foundLeft1 = true;
	 				foundTop1 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top1 == secondMoves[i]) {
	 						foundTop1 = true;
	 						break;
	 					}
	 				}
	 				foundLeft2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (left2 == secondMoves[i]) {
	 						foundLeft2 = true;
	 						break;
	 					}
	 				}
	 				foundTop3 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top3 == firstMoves[i]) {
	 						foundTop3 = false;
	 						break;
	 					}
	 				}
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (left1 == firstMoves[i]) {
	 						foundLeft1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && foundTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				foundTop3 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top3 == secondMoves[i]) {
	 						foundTop3 = true;
	 						break;
	 					}
	 				}
	 				boolean freeTop2 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top2 == firstMoves[i]) {
	 						freeTop2 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && foundTop1 && freeTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
	 			
	 			if (!foundFork) {
	 				boolean playedTop2 = false;
	 				for (int i = 0; i <= lastDIndex; i++) {
	 					if (top2 == secondMoves[i]) {
	 						playedTop2 = true;
	 						break;
	 					}
	 				}
	 				boolean freeTop1 = true;
	 				for (int i = 0; i <= lastCIndex; i++) {
	 					if (top1 == firstMoves[i]) {
	 						freeTop1 = false;
	 						break;
	 					}
	 				}
	 				
	 				if (foundLeft1 && foundLeft2 && foundCandidate && foundRight1 && freeTop1 && playedTop2 && foundTop3 && foundBottom1 && foundTop4) {
	 	 				foundFork = true;
	 	 			} else {
	 	 				foundFork = false;
	 	 			}
	 			}
			}
 			
 			//determine if possibleMove is a free move
 			if (foundFork && isFree(possibleMove)) {
 				chosenMove = possibleMove;
 				return true;
 			}
			
		}
 		return false;
	}

// Line-pattern searches: each scans the second player's moves for one lying in the target cells
// and picks the cell two steps ahead of it when the neighbouring cells fit one of several patterns.
	/**
	 * Looks at second-player moves in cells 32-34, 42-44, 52-54, 62-64 and 72-74, in the order
	 * they appear in secondMoves. On the first one whose pattern holds and whose ahead cell passes
	 * isFree, it sets chosenMove and returns true. Otherwise chosenMove is left untouched.
	 */
	public boolean searchLinePatternsLow() {
		int x = 0, beh = 0, ahead = 0, behBeh = 0, aheadAhead = 0,
			aheadNextRow = 0, behRow = 0, beside = 0, cross1 = 0, cross2 = 0;
		boolean dRx = false,
			pattern1 = false, pattern3 = false, pattern4 = false, pattern5 = false, pattern6 = false, pattern7 = false,
			pattern8 = false, pattern9 = false, pattern10 = false;
		// Not reset per move: a move outside the target cells re-tests the last candidate.
		boolean aheadPattern = false;
		for (int tR = 0; tR <= lastDIndex; tR++) {
				// dRx ends true only through the break. Every non-matching step resets it, so a
				// move outside the target cells leaves it false.
				for (int tF = 32; tF <= 72; tF += 10) {
					if (secondMoves[tR] == tF
							|| secondMoves[tR] == (tF + 1)
							|| secondMoves[tR] == (tF + 2)) {
						dRx = true;		
						x = secondMoves[tR];
						break;
					}
					else {
						dRx = false;
					}
				}
				if (dRx) {
					// Example for x = 43: behBeh 41, beh 42, beside 44, ahead 45 in one row;
					// cross2 18, cross1 27, behRow 36, ahead 45, aheadNextRow 54, aheadAhead 63
					// along a line spaced 9 apart. Cells can fall off the board, such as x - 25 =
					// 7 for x = 32; they are only compared, never used as indexes.
					beh = x - 1;
					behBeh = beh - 1;
					ahead = x + 2;
					aheadNextRow = ahead + 9;
					aheadAhead = aheadNextRow + 9;
					behRow = ahead - 9;
					beside = x + 1;
					cross1 = behRow - 9;
					cross2 = cross1 - 9;

					// First pattern: behBeh, beh and x belong to the second player, and beside and
					// ahead are not the first player's. On the diagonal, behRow and aheadNextRow
					// are the second player's, and cross1, aheadAhead and cross2 are not the first
					// player's.
					pattern1 = false;
					for (int tR2 = 0; tR2 <= lastDIndex; tR2++) {
						if (beh == secondMoves[tR2]) {
							pattern1 = true;
							break;
						}
					}
					pattern3 = false;
					for (int tR3 = 0; tR3 <= lastDIndex; tR3++) {
						if (behBeh == secondMoves[tR3]) {
							pattern3 = true;
							break;
						}
					}
					pattern7 = true;
					for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
						if (ahead == firstMoves[tR7]) {
							pattern7 = false;
							break;
						}
					}
					pattern8 = true;
					for (int tR8 = 0; tR8 <= lastCIndex; tR8++) {
						if (beside == firstMoves[tR8]) {
							pattern8 = false;
							break;
						}
					}
					pattern4 = false;
					for (int tR4 = 0; tR4 <= lastDIndex; tR4++) {
						if (aheadNextRow == secondMoves[tR4]) {
							pattern4 = true;
							break;
						}
					}
					pattern5 = false;
					for (int tR5 = 0; tR5 <= lastDIndex; tR5++) {
						if (behRow == secondMoves[tR5]) {
							pattern5 = true;
							break;
						}
					}
					pattern6 = true;
					for (int tR6 = 0; tR6 <= lastCIndex; tR6++) {
						if (cross1 == firstMoves[tR6]) {
							pattern6 = false;
							break;
						}
					}
					pattern9 = true;
					for (int tR9 = 0; tR9 <= lastCIndex; tR9++) {
						if (aheadAhead == firstMoves[tR9]) {
							pattern9 = false;
							break;
						}
					}
					pattern10 = true;
					for (int tR10 = 0; tR10 <= lastCIndex; tR10++) {
						if (cross2 == firstMoves[tR10]) {
							pattern10 = false;
							break;
						}
					}
					// All nine flags must hold. If any one fails, the fallbacks below are tried.
					aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;

					// The fallbacks build on each other: each rewrites only some flags and keeps
					// the rest from the block before it. Reordering or dropping a block changes
					// what every later block tests. Here cross1 must be the second player's, and
					// behRow only not the first player's.
					if (!aheadPattern) {
						pattern5 = true;
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (cross1 == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					// Now behRow and cross1 are both the second player's, and aheadNextRow only
					// not the first player's.
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					// Row variant: beside becomes the second player's and behBeh only not the
					// first player's. pattern5 (behRow held by the second player) carries over
					// from the block above.
					if (!aheadPattern) {
						pattern6 = true;
						pattern3 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behBeh == firstMoves[tR7]) {
								pattern3 = false;
								break;
							}
						}
						pattern8 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (beside == secondMoves[tR7]) {
								pattern8 = true;
								break;
							}
						}
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (cross1 == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (cross1 == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					// Row variant again: beh only not the first player's, with behBeh and beside
					// the second player's. pattern8 carries over from the block at the earlier row
					// switch.
					if (!aheadPattern) {
						pattern1 = true;
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						pattern3 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behBeh == secondMoves[tR7]) {
								pattern3 = true;
								break;
							}
						}
						pattern6 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (cross1 == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (beh == firstMoves[tR7]) {
								pattern1 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (cross1 == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						pattern4 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
				}
				// aheadPattern starts false, so ahead is never tested before a target move has set
				// it.
				if (aheadPattern && isFree(ahead)) {
					chosenMove = ahead;
					return  true;
				}
			}		
		return false;
	}

	/**
	 * Same search over cells 22-25, 32-35, 42-45, 52-55 and 62-65. The diagonal part sits one step
	 * further ahead, and it adds aheadAheadAhead.
	 */
	public boolean searchLinePatternsHigh() {
		int x = 0, beh = 0, ahead = 0, behBeh = 0, aheadNextRow = 0, aheadAhead = 0,	aheadAheadAhead =0,  behRow = 0, beside = 0, cross1 = 0;
		boolean dRx = false,
			pattern1 = false, pattern3 = false, pattern4 = false, pattern5 = false, pattern6 = false, pattern7 = false,
			pattern8 = false, pattern9 = false, pattern10 = false;
		// Not reset per move: a move outside the target cells re-tests the last candidate.
		boolean aheadPattern = false;
		for (int tR = 0; tR <= lastDIndex; tR++) {
				for (int tF = 22; tF <= 62; tF += 10) {
					if (secondMoves[tR] == tF
							|| secondMoves[tR] == (tF + 1)
							|| secondMoves[tR] == (tF + 2)
							|| secondMoves[tR] == (tF + 3)
							) {
						dRx = true;		
						x = secondMoves[tR];
						break;
					} 
					else {
						dRx = false;
					}
				}
				if (dRx) {
					// Example for x = 33: row 31, 32, 33, 34, ahead 35. Diagonal: cross1 17,
					// behRow 26, ahead 35, aheadNextRow 44, aheadAhead 53, aheadAheadAhead 62.
					beh = x - 1;
					behBeh = beh - 1;
					ahead = x + 2;
					aheadNextRow = ahead + 9;
					aheadAhead = aheadNextRow + 9;
					aheadAheadAhead = aheadAhead + 9;
					behRow = ahead - 9;
					beside = x + 1;
					cross1 = behRow - 9;

					// First pattern: the row is as in searchLinePatternsLow. On the diagonal,
					// aheadNextRow and aheadAhead are the second player's, and behRow, cross1 and
					// aheadAheadAhead are not the first player's.
					pattern1 = false;
					for (int tR2 = 0; tR2 <= lastDIndex; tR2++) {
						if (beh == secondMoves[tR2]) {
							pattern1 = true;
							break;
						}
					}
					pattern3 = false;
					for (int tR3 = 0; tR3 <= lastDIndex; tR3++) {
						if (behBeh == secondMoves[tR3]) {
							pattern3 = true;
							break;
						}
					}
					pattern7 = true;
					for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
						if (ahead == firstMoves[tR7]) {
							pattern7 = false;
							break;
						}
					}
					pattern8 = true;
					for (int tR8 = 0; tR8 <= lastCIndex; tR8++) {
						if (beside == firstMoves[tR8]) {
							pattern8 = false;
							break;
						}
					}
					pattern4 = false;
					for (int tR4 = 0; tR4 <= lastDIndex; tR4++) {
						if (aheadNextRow == secondMoves[tR4]) {
							pattern4 = true;
							break;
						}
					}
					pattern5 = false;
					for (int tR5 = 0; tR5 <= lastDIndex; tR5++) {
						if (aheadAhead == secondMoves[tR5]) {
							pattern5 = true;
							break;
						}
					}
					pattern6 = true;
					for (int tR6 = 0; tR6 <= lastCIndex; tR6++) {
						if (behRow == firstMoves[tR6]) {
							pattern6 = false;
							break;
						}
					}
					pattern9 = true;
					for (int tR9 = 0; tR9 <= lastCIndex; tR9++) {
						if (aheadAheadAhead == firstMoves[tR9]) {
							pattern9 = false;
							break;
						}
					}
					pattern10 = true;
					for (int tR10 = 0; tR10 <= lastCIndex; tR10++) {
						if (cross1 == firstMoves[tR10]) {
							pattern10 = false;
							break;
						}
					}
					aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;

					// Same order and same carry-over of flags as in searchLinePatternsLow. Here
					// pattern5 tests aheadAhead and pattern6 tests behRow, in place of behRow and
					// cross1.
					if (!aheadPattern) {
						pattern5 = true;
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadAhead == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadAhead == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = true;
						pattern3 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behBeh == firstMoves[tR7]) {
								pattern3 = false;
								break;
							}
						}
						pattern8 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (beside == secondMoves[tR7]) {
								pattern8 = true;
								break;
							}
						}
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadAhead == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern4 = true;
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadAhead == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern1 = true;
						pattern4 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadNextRow == secondMoves[tR7]) {
								pattern4 = true;
								break;
							}
						}
						pattern3 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behBeh == secondMoves[tR7]) {
								pattern3 = true;
								break;
							}
						}
						pattern6 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (behRow == firstMoves[tR7]) {
								pattern6 = false;
								break;
							}
						}
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (beh == firstMoves[tR7]) {
								pattern1 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern6 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (behRow == secondMoves[tR7]) {
								pattern6 = true;
								break;
							}
						}
						pattern5 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadAhead == firstMoves[tR7]) {
								pattern5 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
					if (!aheadPattern) {
						pattern5 = false;
						for (int tR7 = 0; tR7 <= lastDIndex; tR7++) {
							if (aheadAhead == secondMoves[tR7]) {
								pattern5 = true;
								break;
							}
						}
						pattern4 = true;
						for (int tR7 = 0; tR7 <= lastCIndex; tR7++) {
							if (aheadNextRow == firstMoves[tR7]) {
								pattern4 = false;
								break;
							}
						}
						aheadPattern = pattern1 && pattern3 && pattern7 && pattern8 && pattern4 && pattern5 && pattern6 && pattern9 && pattern10;
					}
				}
				if (aheadPattern && isFree(ahead)) {
					chosenMove = ahead;
					return  true;			
				}
			}		
		return false;
	}

/**
 * Looks for a move that fits a fixed shape built from secondMoves, while keeping given cells out
 * of firstMoves. Cells are numbered as tens = row and units = column, so a step of 9 moves one row
 * on and one column back, and a step of 11 moves one row on and one column on. On success the
 * result is left in chosenMove.
 */
    // For each second-player slot in columns 2-6 of rows 1-5, checks a shape made of the run left of the
    // slot and a line stepping by 9 from slot + 2, in several variants; on a match slot + 2 is chosen.
    public boolean findCrossPatternMove() {

        // move and found are declared outside the slot loop. A slot outside the range leaves them
        // as the last in-range slot set them, and the check at the bottom of the loop then tests
        // that same move again.
        int move = 0;
        boolean found = false;
        for (int i = 0; i <= lastDIndex; i++) {
            int slot = secondMoves[i];
            // Units 2-6 keep the whole shape inside one row band. The run starts at column 0 (slot
            // - 2), move lands at column 4-8, and four steps of 9 end at column 0-4, so no cell
            // wraps into another row.
            if ((slot >= 12 && slot <= 16) || (slot >= 22 && slot <= 26) ||
                    (slot >= 32 && slot <= 36) || (slot >= 42 && slot <= 46) ||
                    (slot >= 52 && slot <= 56)) {
                // Example for slot 23: behBeh 21, beh 22, beside 24, move 25. The line is cross1
                // 34, cross2 43, cross3 52, cross4 61, and behRow 16 is one step before move.
                int beh = slot - 1;
                int behBeh = beh - 1;
                move = slot + 2;
                int beside = slot + 1;
                int cross1 = move + 9;
                int cross2 = cross1 + 9;
                int cross3 = cross2 + 9;
                int cross4 = cross3 + 9;
                int behRow = move - 9;
                boolean behOk = false;
                // Base shape: slot - 2, slot - 1 and slot belong to the second player, and slot +
                // 1 and move are not in firstMoves. On the line, cross1 and cross2 are second's,
                // cross3 and cross4 are not first's, and behRow is not first's.
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (beh == secondMove) { behOk = true; break; }
                }
                boolean behBehOk = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (behBeh == secondMove) { behBehOk = true; break; }
                }
                boolean moveOk = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (move == firstMove) { moveOk = false; break; }
                }
                boolean besideOk = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (beside == firstMove) { besideOk = false; break; }
                }
                boolean cross1Ok = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (cross1 == secondMove) { cross1Ok = true; break; }
                }
                boolean cross2Ok = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (cross2 == secondMove) { cross2Ok = true; break; }
                }
                boolean cross3Ok = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (cross3 == firstMove) { cross3Ok = false; break; }
                }
                boolean cross4Ok = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (cross4 == firstMove) { cross4Ok = false; break; }
                }
                boolean behRowOk = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (behRow == firstMove) { behRowOk = false; break; }
                }
                // moveOk, cross4Ok and behRowOk are never changed after this point. Every variant therefore
                // still needs move, cross4 and behRow to be absent from firstMoves.
                if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) &&
                        (cross3Ok) && (cross4Ok) && (behRowOk)) {
                    found = true;
                } else {
                    found = false;
                }
                // Each fallback variant rewrites only some flags and inherits the rest from the
                // variant before it. Reordering or removing one changes the shapes that the later
                // variants test. This one needs cross1 and cross3 to be second's, with cross2 not in
                // firstMoves.
                if (found == false) {
                    cross2Ok = true;
                    cross3Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross3 == secondMove) { cross3Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross2 == firstMove) { cross2Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) && (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Keeps cross3 from the variant above and tests cross2 as second's with cross1 not in
                // firstMoves.
                if (found == false) {
                    cross1Ok = true;
                    cross2Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross2 == secondMove) { cross2Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross1 == firstMove) { cross1Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) && (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Changes the row part: slot - 2 must now be not first's and slot + 1 must be
                // second's. The line goes back to cross1 and cross2 as second's and cross3 not
                // first's, while cross2Ok is kept from the variant above.
                if (found == false) {
                    cross3Ok = true;
                    behBehOk = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (behBeh == firstMove) { behBehOk = false; break; }
                    }
                    besideOk = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (beside == secondMove) { besideOk = true; break; }
                    }
                    cross1Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross1 == secondMove) { cross1Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross3 == firstMove) { cross3Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) && (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Keeps the row part from the variant above and cross1 as second's. It needs cross3
                // as second's with cross2 not in firstMoves.
                if (found == false) {
                    cross3Ok = false;
                    cross2Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross2 == firstMove) { cross2Ok = false; break; }
                    }
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross3 == secondMove) { cross3Ok = true; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) &&
                            (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // The code is the same as the third variant, but behBehOk and besideOk now hold the row part
                // set two variants above. The shape tested is therefore different.
                if (found == false) {
                    cross1Ok = true;
                    cross2Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross2 == secondMove) { cross2Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross1 == firstMove) { cross1Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) && (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Row part: slot - 2 and slot + 1 are second's, and slot - 1 is not in firstMoves.
                // besideOk and cross2Ok are inherited, so cross2 must still be second's.
                if (found == false) {
                    behOk = true;
                    cross1Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross1 == secondMove) { cross1Ok = true; break; }
                    }
                    behBehOk = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (behBeh == secondMove) { behBehOk = true; break; }
                    }
                    cross3Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross3 == firstMove) { cross3Ok = false; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (beh == firstMove) { behOk = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) && (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Row part kept from the variant above; cross3 must be second's with cross2 not in
                // firstMoves.
                if (found == false) {
                    cross3Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross3 == secondMove) { cross3Ok = true; break; }
                    }
                    cross2Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross2 == firstMove) { cross2Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) && (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // Last variant: cross2 and cross3 are second's, and cross1 is not in firstMoves.
                if (found == false) {
                    cross2Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (cross2 == secondMove) { cross2Ok = true; break; }
                    }
                    cross1Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (cross1 == firstMove) { cross1Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (cross1Ok) && (cross2Ok) &&
                            (cross3Ok) && (cross4Ok) && (behRowOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // A shape match is taken only if isFree(move) also holds. Otherwise the scan moves on,
            // so the first qualifying slot in secondMoves order wins.
            if (found) {
                if (isFree(move)) {
                    chosenMove = move;
                    return true;

                }
            }
        }
        // Reached when no slot qualifies, and also when secondMoves is empty; chosenMove is left
        // unchanged.
        return false;
    }

    // Same checks as findCrossPatternMove, for slots in columns 2-3 of rows 1-5 and a line stepping by 11
    // from slot + 2.
    public boolean findWidePatternMove() {

        // As in findCrossPatternMove, move and found keep their last values for slots outside the
        // range.
        int move = 0;
        boolean found = false;
        for (int i = 0; i <= lastDIndex; i++) {
            int slot = secondMoves[i];
            // Units 2-3 keep the line inside the row band. move lands at column 4-5, and four
            // steps of 11 end at column 8-9.
            if ((slot >= 12 && slot <= 13) || (slot >= 22 && slot <= 23) ||
                    (slot >= 32 && slot <= 33) || (slot >= 42 && slot <= 43) ||
                    (slot >= 52 && slot <= 53)) {
                // Example for slot 12: behBeh 10, beh 11, beside 13, move 14. The line is wide1
                // 25, wide2 36, wide3 47, wide4 58, and inter is 3.
                int beh = slot - 1;
                int behBeh = beh - 1;
                move = slot + 2;
                int beside = slot + 1;
                int wide1 = move + 11;
                int wide2 = wide1 + 11;
                int wide3 = wide2 + 11;
                int wide4 = wide3 + 11;
                int inter = move - 11;
                boolean behOk = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (beh == secondMove) { behOk = true; break; }
                }
                boolean behBehOk = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (behBeh == secondMove) { behBehOk = true; break; }
                }
                // The same nine flags and the same order of variants as findCrossPatternMove, with
                // wide1-wide4 and inter in place of cross1-cross4 and behRow.
                boolean moveOk = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (move == firstMove) { moveOk = false; break; }
                }
                boolean besideOk = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (beside == firstMove) { besideOk = false; break; }
                }
                boolean wide1Ok = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (wide1 == secondMove) { wide1Ok = true; break; }
                }
                boolean wide2Ok = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    int secondMove = secondMoves[j];
                    if (wide2 == secondMove) { wide2Ok = true; break; }
                }
                boolean wide3Ok = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (wide3 == firstMove) { wide3Ok = false; break; }
                }
                boolean wide4Ok = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (wide4 == firstMove) { wide4Ok = false; break; }
                }
                boolean interOk = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    int firstMove = firstMoves[j];
                    if (inter == firstMove) { interOk = false; break; }
                }
                // moveOk, wide4Ok and interOk stay fixed from here on, so every variant requires move, wide4
                // and inter to be absent from firstMoves.
                if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                        (wide3Ok) && (wide4Ok) && (interOk)) {
                    found = true;
                } else {
                    found = false;
                }
                // Flags carry from one variant to the next here as well, so the shape each block
                // tests depends on the blocks above it.
                if (found == false) {
                    wide2Ok = true;
                    wide3Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide3 == secondMove) { wide3Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide2 == firstMove) { wide2Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    wide1Ok = true;
                    wide2Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide2 == secondMove) { wide2Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide1 == firstMove) { wide1Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    wide3Ok = true;
                    behBehOk = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (behBeh == firstMove) { behBehOk = false; break; }
                    }
                    besideOk = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (beside == secondMove) { besideOk = true; break; }
                    }
                    wide1Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide1 == secondMove) { wide1Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide3 == firstMove) { wide3Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    wide3Ok = false;
                    wide2Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide2 == firstMove) { wide2Ok = false; break; }
                    }
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide3 == secondMove) { wide3Ok = true; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    wide1Ok = true;
                    wide2Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide2 == secondMove) { wide2Ok = true; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide1 == firstMove) { wide1Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                // slot - 1 must be not first's while slot - 2 and slot + 1 are second's, and besideOk
                // is kept from the fourth variant.
                if (found == false) {
                    behOk = true;
                    wide1Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide1 == secondMove) { wide1Ok = true; break; }
                    }
                    behBehOk = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (behBeh == secondMove) { behBehOk = true; break; }
                    }
                    wide3Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide3 == firstMove) { wide3Ok = false; break; }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (beh == firstMove) { behOk = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    wide3Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide3 == secondMove) { wide3Ok = true; break; }
                    }
                    wide2Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide2 == firstMove) { wide2Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
                if (found == false) {
                    wide2Ok = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        int secondMove = secondMoves[j];
                        if (wide2 == secondMove) { wide2Ok = true; break; }
                    }
                    wide1Ok = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        int firstMove = firstMoves[j];
                        if (wide1 == firstMove) { wide1Ok = false; break; }
                    }
                    if ((behOk) && (behBehOk) && (moveOk) && (besideOk) && (wide1Ok) && (wide2Ok) &&
                            (wide3Ok) && (wide4Ok) && (interOk)) {
                        found = true;
                    } else {
                        found = false;
                    }
                }
            }
            // The first slot whose shape matches and whose move passes isFree is chosen.
            if (found) {
                if (isFree(move)) {
                    chosenMove = move;
                    return true;

                }
            }
        }
        return false;
    }

/**
 * Picks a reply move from patterns in two move lists. secondMoves is read up to lastDIndex and
 * firstMoves up to lastCIndex, both inclusive. An index of -1 reads nothing, and an index at or
 * past the array length throws ArrayIndexOutOfBoundsException. chosenMove is written only when a
 * finder returns true.
 */
    //Looks for a fork pattern around a move in secondMoves; when one is found and the cell
    //	two places after that move is free, that cell becomes the chosen move.
    public boolean findCornerForkMove()
    {
        //Check to see if the second move is in the correct ranges (22-24,32-34,42-44,52-54,62-64)

        //Check the positions around it: some must be in the second move list, others not in the first move list.
        //Assign chosen move
        
        boolean proceed=false;
        boolean status=false;
        
        // Entries are tried in array order, and the first one whose pattern matches and whose
        // mask3 is free wins.
        for (int k=0;k<=lastDIndex;k++)
        {
			// Reset for each entry, or an earlier entry in range would let every later one
			// through.
			proceed=false;
			int tempmove = secondMoves[k];
			
			// Accepts only 22-24, 32-34, 42-44, 52-54 and 62-64. For example 25 or 72 are skipped.
			for (int a=22;a<=62;a+=10)
			{
				for (int b=0;b<=2;b++)
				{
					if (tempmove==a+b) { proceed = true; break; }
				}				
				if (proceed) break;	
			}
			if (!proceed) continue;
			
            // For tempmove 33: mask2 31, mask1 32, mask4 34 and mask3 35 make a run of five values
            // with tempmove in the middle. mask9 13, mask7 24, mask3 35, mask5 46, mask6 57 and
            // mask8 68 make a chain of values 11 apart through mask3.
            int mask1 = tempmove-1;
            int mask2 = mask1-1;
            int mask3 = tempmove+2;
            int mask4 = tempmove+1;
            int mask5 = mask3+11;
            int mask6 = mask5+11;
            int mask7 = mask3-11;
            int mask8 = mask6+11;
            int mask9 = mask7-11;
            
            // The "in secondMoves" flags start false and the "not in firstMoves" flags start true,
            // so with lastCIndex at -1 every "not in firstMoves" test passes.
            boolean tempbool1=false;
            boolean tempbool2=false;
            boolean tempbool3=true;
            boolean tempbool4=true;
            boolean tempbool5=false;
            boolean tempbool6=false;
            boolean tempbool7=true;
            boolean tempbool8=true;
            boolean tempbool9=true;
             
            //verify that "mask1" is in secondMoves[] 
            for (int a=0;a<=lastDIndex;a++)
            {
				if (mask1==secondMoves[a]) {tempbool1=true; break;}
			}
            //verify that "mask2" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask2==secondMoves[a]) {tempbool2=true; break;}
			}
            //verify that "mask3" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				// Ends true only when no entry matches. The first match sets false and stops the
				// scan.
				if (mask3!=firstMoves[a])  tempbool3=true; else { tempbool3=false; break; }
			}
            //verify that "mask4" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask4!=firstMoves[a])  tempbool4=true; else { tempbool4=false; break; }
			}
			
			//verify that "mask5" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask5==secondMoves[a]) {tempbool5=true; break;}
			}
			//verify that "mask6" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask6==secondMoves[a]) {tempbool6=true; break;}
			}
			//verify that "mask7" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
			}
			//verify that "mask8" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask8!=firstMoves[a])  tempbool8=true; else { tempbool8=false; break; }
			}
			//verify that "mask9" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask9!=firstMoves[a])  tempbool9=true; else { tempbool9=false; break; }
			}
            
            // First pattern: mask1, mask2, mask5 and mask6 are in secondMoves, and mask3, mask4,
            // mask7, mask8 and mask9 are not in firstMoves.
            if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
            
			// Each fallback block rewrites only a few flags and keeps the rest from the blocks
			// before it. The blocks must stay in this order, because moving one changes which
			// pattern it tests.
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
            if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
			// Here tempbool6 still holds "mask6 in secondMoves" from the block above, so this
			// tests mask1, mask4, mask5 and mask6 in secondMoves with mask2, mask3, mask7, mask8
			// and mask9 not in firstMoves.
			if (!status)
			{
				//verify that "mask2" is not in firstMoves[]
				tempbool2=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask2!=firstMoves[a])  tempbool2=true; else { tempbool2=false; break; }
				}
				//verify that "mask4" is in secondMoves[]
				tempbool4=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask4==secondMoves[a]) {tempbool4=true; break;}
				}
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				//verify that "mask7" is in secondMoves[]
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			// From here on, mask1 is tested as "not in firstMoves" instead of "in secondMoves" for
			// the remaining blocks.
			if (!status)
			{
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask2" is in secondMoves[]
				tempbool2=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask2==secondMoves[a]) {tempbool2=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				//verify that "mask1" is not in firstMoves[]
				tempbool1=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask1!=firstMoves[a])  tempbool1=true; else { tempbool1=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
            
            if (status)
			{
				// mask3 is taken only if isFree accepts it. Otherwise the loop goes on to the next
				// entry, and status is reassigned for that entry, so nothing carries over.
				if (isFree(mask3)) { chosenMove = mask3; return true; }
			}
        }
        // Reached with chosenMove unchanged, including when lastDIndex is -1.
        return false;
    }

    //Looks for a fork pattern around a move in secondMoves; when one is found and the cell
    //	two places after that move is free, that cell becomes the chosen move.
    public boolean findEdgeForkMove()
    {
        //Check to see if the second move is in the correct ranges (32-35,42-45,52-55,62-65,72-75)

        //Check the positions around it: some must be in the second move list, others not in the first move list.
        //Assign chosen move
        
        boolean proceed=false;
        boolean status=false;
        
        // Same search order as findCornerForkMove: the first entry whose pattern matches and whose
        // mask3 is free wins.
        for (int k=0;k<=lastDIndex;k++)
        {
			// Reset for each entry, or an earlier entry in range would let every later one
			// through.
			proceed=false;
			int tempmove = secondMoves[k];
			
			// Accepts 32-35, 42-45, 52-55, 62-65 and 72-75, a run of four per group where
			// findCornerForkMove takes three.
			for (int a=32;a<=72;a+=10)
			{
				for (int b=0;b<=3;b++)
				{
					if (tempmove==a+b) { proceed = true; break; }
				}				
				if (proceed) break;	
			}
			
			if (!proceed) continue;
			
            // For tempmove 42: mask2 40, mask1 41, mask4 43 and mask3 44 make the run of five. The
            // chain is mask9 11, mask7 22, mask6 33, mask3 44, mask5 55 and mask8 66. Unlike in
            // findCornerForkMove, mask6 and mask7 lie below mask3 here, so the same flag names
            // test different cells.
            int mask1 = tempmove-1;
            int mask2 = mask1-1;
            int mask3 = tempmove+2;
            int mask4 = tempmove+1;
            int mask5 = mask3+11;
            int mask6 = mask3-11;
            int mask7 = mask6-11;
            int mask8 = mask5+11;
            int mask9 = mask7-11;
            
            // As above, the "not in firstMoves" flags start true, so an empty firstMoves passes
            // those tests.
            boolean tempbool1=false;
            boolean tempbool2=false;
            boolean tempbool3=true;
            boolean tempbool4=true;
            boolean tempbool5=false;
            boolean tempbool6=false;
            boolean tempbool7=true;
            boolean tempbool8=true;
            boolean tempbool9=true;
             
            //verify that "mask1" is in secondMoves[] 
            for (int a=0;a<=lastDIndex;a++)
            {
				if (mask1==secondMoves[a]) {tempbool1=true; break;}
			}
            //verify that "mask2" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask2==secondMoves[a]) {tempbool2=true; break;}
			}
            //verify that "mask3" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask3!=firstMoves[a])  tempbool3=true; else { tempbool3=false; break; }
			}
            //verify that "mask4" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask4!=firstMoves[a])  tempbool4=true; else { tempbool4=false; break; }
			}
			
			//verify that "mask5" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask5==secondMoves[a]) {tempbool5=true; break;}
			}
			//verify that "mask6" is in secondMoves[]
			for (int a=0;a<=lastDIndex;a++)
            {
				if (mask6==secondMoves[a]) {tempbool6=true; break;}
			}
			//verify that "mask7" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
			}
			//verify that "mask8" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask8!=firstMoves[a])  tempbool8=true; else { tempbool8=false; break; }
			}
			//verify that "mask9" is not in firstMoves[]
			for (int a=0;a<=lastCIndex;a++)
            {
				if (mask9!=firstMoves[a])  tempbool9=true; else { tempbool9=false; break; }
			}
            
            // Same flag sequence as findCornerForkMove, applied to this method's cells.
            if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
            
			// Flags carry over between the fallback blocks, so their order decides each pattern
			// tested.
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
            if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;				
			}
			
			if (!status)
			{
				//verify that "mask2" is not in firstMoves[]
				tempbool2=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask2!=firstMoves[a])  tempbool2=true; else { tempbool2=false; break; }
				}
				//verify that "mask4" is in secondMoves[]
				tempbool4=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask4==secondMoves[a]) {tempbool4=true; break;}
				}
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				//verify that "mask7" is in secondMoves[]
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			// From here on, mask1 is tested as "not in firstMoves" instead of "in secondMoves".
			if (!status)
			{
				//verify that "mask5" is in secondMoves[] 
				tempbool5=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask5==secondMoves[a]) {tempbool5=true; break;}
				}
				//verify that "mask2" is in secondMoves[]
				tempbool2=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask2==secondMoves[a]) {tempbool2=true; break;}
				}
				//verify that "mask7" is not in firstMoves[]
				tempbool7=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask7!=firstMoves[a])  tempbool7=true; else { tempbool7=false; break; }
				}
				//verify that "mask1" is not in firstMoves[]
				tempbool1=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask1!=firstMoves[a])  tempbool1=true; else { tempbool1=false; break; }
				}
				
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask7" is in secondMoves[] 
				tempbool7=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask7==secondMoves[a]) {tempbool7=true; break;}
				}
				//verify that "mask6" is not in firstMoves[]
				tempbool6=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask6!=firstMoves[a])  tempbool6=true; else { tempbool6=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
			if (!status)
			{
				//verify that "mask6" is in secondMoves[] 
				tempbool6=false;
				for (int a=0;a<=lastDIndex;a++)
				{
					if (mask6==secondMoves[a]) {tempbool6=true; break;}
				}
				//verify that "mask5" is not in firstMoves[]
				tempbool5=true;
				for (int a=0;a<=lastCIndex;a++)
				{
					if (mask5!=firstMoves[a])  tempbool5=true; else { tempbool5=false; break; }
				}
				if (tempbool1 && tempbool2 && tempbool3 && tempbool4 && tempbool5 && tempbool6 && tempbool7 && tempbool8 && tempbool9) status=true; else status=false;
			}
            
            if (status)
			{
				// If isFree rejects mask3, the next entry in secondMoves is tried.
				if (isFree(mask3)) { chosenMove = mask3; return true; }
			}
        }
        // Reached with chosenMove unchanged, including when lastDIndex is -1.
        return false;
    }

// Pattern searches over the occupied squares. Each search walks the squares in secondMoves
// and, for those inside a given block of the board, tests fixed patterns of nearby squares
// against secondMoves and firstMoves. On a match the target square, if free, goes to chosenMove.
	/**
	 * Looks for a target at move+2, where move is a secondMoves square in 42..46, 52..56, ...,
	 * 82..86. The row is move-2..move+2, and the line runs from target+11 down to target-44 in
	 * steps of 11. Returns true for the first secondMoves entry, in array order, whose pattern
	 * matches and whose target passes isFree.
	 */
	public boolean findWideFork() {
		boolean isCounter = false;
		int target = 0;
		for (int j = 0; j <= lastDIndex; j++) {
			int move = secondMoves[j];
			boolean inRegion = false;
			// These bounds keep every derived square's tens and units digits within 0..9, so no
			// +-1 or +-11 step carries into another tens group. For move 86 the highest square,
			// c4, is 99, and for move 42 the lowest, c5, is 0. Widening the region breaks this.
			for (int x = 42; x <= 82; x += 10) {
				for (int y = 0; y <= 4; y++) {
					if (move == x + y) {
						inRegion = true;
						break;
					}
				}
				if (inRegion) {
					break;
				}
			}
			if (inRegion) {
				// For move 52: m2 50, m1 51, adjacent 53, target 54, c4 65, c1 43, c2 32, c3 21,
				// c5 10.
				int m1 = move - 1;
				int m2 = m1 - 1;
				target = move + 2;
				int adjacent = move + 1;
				int c1 = target - 11;
				int c2 = c1 - 11;
				int c3 = c2 - 11;
				int c4 = target + 11;
				int c5 = c3 - 11;
				int middleSecondMoveTemp = 0;
				// The nine flags below start as the first pattern. m1, m2, c1 and c2 must be in
				// secondMoves, while target, adjacent, c3, c4 and c5 must be absent from
				// firstMoves.
				for (int i = 0; i <= lastDIndex; i++) {
					if (m1 == secondMoves[i]){
						middleSecondMoveTemp = 1;
						break;
					}
				}
				boolean middleSecondMove = false;
				if (middleSecondMoveTemp == 1) {
					middleSecondMove = true;
				}
				int port1secondmoveTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (m2 == secondMoves[i]){
						port1secondmoveTemp = 1;
						break;
					}
				}
				boolean port1secondmove = false;
				if (port1secondmoveTemp == 1) {
					port1secondmove = true;
				}
				int firstMiddlemoveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (target == firstMoves[i]){
						firstMiddlemoveTemp = 0;
						break;
					}
				}
				boolean firstMiddlemove = false;
				if (firstMiddlemoveTemp == 1) {
					firstMiddlemove = true;
				}
				int firstport2moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (adjacent == firstMoves[i]){
						firstport2moveTemp = 0;
						break;
					}
				}
				boolean firstport2move = false;
				if (firstport2moveTemp == 1) {
					firstport2move = true;
				}
				int middlecornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c1 == secondMoves[i]){
						middlecornerTemp = 1;
						break;
					}
				}
				boolean middlecorner = false;
				if (middlecornerTemp == 1) {
					middlecorner = true;
				}
				int middleport2cornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c2 == secondMoves[i]){
						middleport2cornerTemp = 1;
						break;
					}
				}
				boolean middleport2corner = false;
				if (middleport2cornerTemp == 1) {
					middleport2corner = true;
				}
				int firstport3moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c3 == firstMoves[i]){
						firstport3moveTemp = 0;
						break;
					}
				}
				boolean firstport3move = false;
				if (firstport3moveTemp == 1) {
					firstport3move = true;
				}
				int firstport4moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c4 == firstMoves[i]){
						firstport4moveTemp = 0;
						break;
					}
				}
				boolean firstport4move = false;
				if (firstport4moveTemp == 1) {
					firstport4move = true;
				}
				int firstport5moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c5 == firstMoves[i]){
						firstport5moveTemp = 0;
						break;
					}
				}
				boolean firstport5move = false;
				if (firstport5moveTemp == 1) {
					firstport5move = true;
				}

				// Across the nine checks target, c4 and c5 must always be absent from firstMoves.
				// Of m2, m1 and adjacent, two must be in secondMoves and the third absent from
				// firstMoves, and c1, c2, c3 follow the same rule. The nine checks cover the 3 x 3
				// combinations. The third square only has to be absent from firstMoves, so it may
				// also be in secondMoves.
				isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
						&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
						&&firstport5move;

				// Each fallback refreshes only the flags that differ from the check before it and
				// keeps the rest. The checks therefore cannot be reordered, skipped or copied
				// singly without recomputing every flag.
				if (!isCounter) {
					middleport2corner = true;
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// From here the row needs m1 and adjacent in secondMoves with m2 absent from
				// firstMoves. The line starts over at c1 and c2 in secondMoves.
				if (!isCounter) {
					firstport3move = true;
					port1secondmove = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (m2 == firstMoves[i]){
							port1secondmove = false;
							break;
						}
					}
					firstport2move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (adjacent == secondMoves[i]){
							firstport2move = true;
							break;
						}
					}
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = false;
					middleport2corner = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// This is the last row combination: m2 and adjacent in secondMoves, m1 absent from
				// firstMoves.
				if (!isCounter) {
					middleSecondMove = true;
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					port1secondmove = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (m2 == secondMoves[i]){
							port1secondmove = true;
							break;
						}
					}
					firstport3move = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (m1 == firstMoves[i]){
							middleSecondMove = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// c2Open stands in for middleport2corner, which is left unchanged. This check
				// relies on middlecorner still holding "c1 in secondMoves" from the check above.
				if (!isCounter) {
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					boolean c2Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							c2Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&c2Open&&firstport3move&&firstport4move
							&&firstport5move;
				}
				// firstport3move still holds "c3 in secondMoves" from the check above.
				if (!isCounter) {
					boolean c2Second = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							c2Second = true;
							break;
						}
					}
					boolean c1Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							c1Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&c1Open&&c2Second&&firstport3move&&firstport4move
							&&firstport5move;
				}
			}
			// isCounter and target carry over from the last square that was inside the region
			if (isCounter && isFree(target)) {
				// The first match wins, and later secondMoves entries are not tried.
				chosenMove = target;
				return true;
			}
		}
		return false;
	}

	/**
	 * Works like findWideFork, but target is move+1 and adjacent is move+2, for moves
	 * in 12..14, 22..24, ..., 52..54. The line runs from target-11 (c5) up to target+44 (c4), with
	 * c1..c3 at +11, +22 and +33.
	 */
	public boolean findCounterTrapMove() {
		boolean isCounter = false;
		int target = 0;
		for (int j = 0; j <= lastDIndex; j++) {
			int move = secondMoves[j];
			boolean inRegion = false;
			// These bounds keep every derived square's digits within 0..9. For move 12 the lowest
			// square, c5, is 2, and for move 54 the highest, c4, is 99.
			for (int x = 12; x <= 52; x += 10) {
				for (int y = 0; y <= 2; y++) {
					if (move == x + y) {
						inRegion = true;
						break;
					}
				}
				if (inRegion) {
					break;
				}
			}
			if (inRegion) {
				// For move 12: m2 10, m1 11, target 13, adjacent 14, c5 2, c1 24, c2 35, c3 46, c4
				// 57.
				int m1 = move - 1;
				int m2 = m1 - 1;
				target = move + 1;
				int adjacent = target + 1;
				int c1 = target + 11;
				int c2 = c1 + 11;
				int c3 = c2 + 11;
				int c4 = c3 + 11;
				int c5 = target - 11;

				int middleSecondMoveTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (m1 == secondMoves[i]){
						middleSecondMoveTemp = 1;
						break;
					}
				}
				boolean middleSecondMove = false;
				if (middleSecondMoveTemp == 1) {
					middleSecondMove = true;
				}
				int port1secondmoveTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (m2 == secondMoves[i]){
						port1secondmoveTemp = 1;
						break;
					}
				}
				boolean port1secondmove = false;
				if (port1secondmoveTemp == 1) {
					port1secondmove = true;
				}
				int firstMiddlemoveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (target == firstMoves[i]){
						firstMiddlemoveTemp = 0;
						break;
					}
				}
				boolean firstMiddlemove = false;
				if (firstMiddlemoveTemp == 1) {
					firstMiddlemove = true;
				}
				int firstport2moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (adjacent == firstMoves[i]){
						firstport2moveTemp = 0;
						break;
					}
				}
				boolean firstport2move = false;
				if (firstport2moveTemp == 1) {
					firstport2move = true;
				}
				int middlecornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c1 == secondMoves[i]){
						middlecornerTemp = 1;
						break;
					}
				}
				boolean middlecorner = false;
				if (middlecornerTemp == 1) {
					middlecorner = true;
				}
				int middleport2cornerTemp = 0;
				for (int i = 0; i <= lastDIndex; i++) {
					if (c2 == secondMoves[i]){
						middleport2cornerTemp = 1;
						break;
					}
				}
				boolean middleport2corner = false;
				if (middleport2cornerTemp == 1) {
					middleport2corner = true;
				}
				int firstport3moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c3 == firstMoves[i]){
						firstport3moveTemp = 0;
						break;
					}
				}
				boolean firstport3move = false;
				if (firstport3moveTemp == 1) {
					firstport3move = true;
				}
				int firstport4moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c4 == firstMoves[i]){
						firstport4moveTemp = 0;
						break;
					}
				}
				boolean firstport4move = false;
				if (firstport4moveTemp == 1) {
					firstport4move = true;
				}
				int firstport5moveTemp = 1;
				for (int i = 0; i <= lastCIndex; i++) {
					if (c5 == firstMoves[i]){
						firstport5moveTemp = 0;
						break;
					}
				}
				boolean firstport5move = false;
				if (firstport5moveTemp == 1) {
					firstport5move = true;
				}

				// The same nine combinations and the same flag carry-over apply here as in
				// findWideFork.
				isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
						&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
						&&firstport5move;

				if (!isCounter) {
					middleport2corner = true;
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = true;
					port1secondmove = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (m2 == firstMoves[i]){
							port1secondmove = false;
							break;
						}
					}
					firstport2move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (adjacent == secondMoves[i]){
							firstport2move = true;
							break;
						}
					}
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = false;
					middleport2corner = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							middleport2corner = false;
							break;
						}
					}
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middlecorner = true;
					middleport2corner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							middleport2corner = true;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							middlecorner = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					middleSecondMove = true;
					middlecorner = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c1 == secondMoves[i]){
							middlecorner = true;
							break;
						}
					}
					port1secondmove = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (m2 == secondMoves[i]){
							port1secondmove = true;
							break;
						}
					}
					firstport3move = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c3 == firstMoves[i]){
							firstport3move = false;
							break;
						}
					}
					for (int i = 0; i <= lastCIndex; i++) {
						if (m1 == firstMoves[i]){
							middleSecondMove = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&middleport2corner&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					firstport3move = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c3 == secondMoves[i]){
							firstport3move = true;
							break;
						}
					}
					boolean c2Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c2 == firstMoves[i]){
							c2Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&middlecorner&&c2Open&&firstport3move&&firstport4move
							&&firstport5move;
				}
				if (!isCounter) {
					boolean c2Second = false;
					for (int i = 0; i <= lastDIndex; i++) {
						if (c2 == secondMoves[i]){
							c2Second = true;
							break;
						}
					}
					boolean c1Open = true;
					for (int i = 0; i <= lastCIndex; i++) {
						if (c1 == firstMoves[i]){
							c1Open = false;
							break;
						}
					}

					isCounter = middleSecondMove&&port1secondmove&&firstMiddlemove&&firstport2move
							&&c1Open&&c2Second&&firstport3move&&firstport4move
							&&firstport5move;
				}
			}
			// isCounter and target carry over from the last square that was inside the region
			if (isCounter && isFree(target)) {
				chosenMove = target;
				return true;
			}
		}
		return false;
	}

/**
 * Holds the two move lists read by the trap searches. Cells are plain ints: left and right
 * neighbours differ by 1, and the up and down cells by 11. Neighbour numbers are only compared
 * with list entries and never used as array indices.
 */
/*
  Looks at each entry of secondMoves that lies in the 22..65 block. For such a
  move, the cell right after it (r1) is the candidate. The cells around it are
  tested against a series of patterns, each cell being either taken in
  secondMoves or not taken in firstMoves. On a match, if the candidate is free,
  it is stored in chosenMove.
*/
    public boolean findTrapMove() {
        // Returns true and sets chosenMove for the first secondMoves entry, in array order, whose
        // pattern matches and whose candidate passes isFree. Otherwise it returns false and leaves
        // chosenMove unchanged. With lastDIndex at -1 the loop does not run.
        boolean isTrap = false;
        int potential = 0;

        for (int i = 0; i <= lastDIndex; i++) {
            int prev = secondMoves[i];

            // we only want interior cells
            boolean isInterior = false;
            // Accepts only 22-25, 32-35, 42-45, 52-55 and 62-65, which are five runs of four.
            // Values such as 26..31 are skipped even though they lie between 22 and 65.
            for (int j = 22; j <= 62; j += 10) {
                for (int k = 0; k <= 3; k++) {
                    if (prev == (j + k)) {
                        isInterior = true;
                        break;
                    }
                }

                // The inner break leaves only the k loop, so this one is needed to stop the j
                // loop.
                if (isInterior) {
                    break;
                }
            }

            if (isInterior) {
                // Example for prev 33: l1 32, l2 31, r1 34, r2 35, d1 45, d2 56, d3 67, u1 23, u2
                // 12. Entries at the ends of the rows give numbers outside them (prev 22 gives u2
                // 1, prev 65 gives d3 99). These only take part in equality tests, so no bounds
                // check is needed.
                int l1 = prev - 1;
                int l2 = l1 - 1;
                int r1 = prev + 1;
                int r2 = r1 + 1;

                int d1 = r1 + 11;
                int d2 = d1 + 11;
                int u1 = r1 - 11;
                int d3 = d2 + 11;
                int u2 = u1 - 11;

                // each flag tells whether its cell fits the pattern being tested

                // left -1 taken in secondMoves?
                boolean l1ok = false;
                // Flags for "taken in secondMoves" start false and turn true on a hit. Flags for
                // "not in firstMoves" start true and turn false on a hit.
                for (int k = 0; k <= lastDIndex; k++) {
                    if (l1 == secondMoves[k]) {
                        l1ok = true;
                        break;
                    }
                }
                // left -2 taken in secondMoves?
                boolean l2ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (l2 == secondMoves[k]) {
                        l2ok = true;
                        break;
                    }
                }
                // right +1 not in firstMoves?
                boolean r1ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (r1 == firstMoves[k]) {
                        r1ok = false;
                        break;
                    }
                }
                // right +2 not in firstMoves?
                boolean r2ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (r2 == firstMoves[k]) {
                        r2ok = false;
                        break;
                    }
                }
                // down +1 taken in secondMoves?
                boolean d1ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d1 == secondMoves[k]) {
                        d1ok = true;
                        break;
                    }
                }
                // down +2 taken in secondMoves?
                boolean d2ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d2 == secondMoves[k]) {
                        d2ok = true;
                        break;
                    }
                }
                // up -1 not in firstMoves?
                boolean u1ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (u1 == firstMoves[k]) {
                        u1ok = false;
                        break;
                    }
                }
                // down +3 not in firstMoves?
                boolean d3ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (d3 == firstMoves[k]) {
                        d3ok = false;
                        break;
                    }
                }
                // up -2 not in firstMoves?
                boolean u2ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (u2 == firstMoves[k]) {
                        u2ok = false;
                        break;
                    }
                }

                // Pattern 1: l1, l2, d1 and d2 in secondMoves; r1, r2, u1, d3 and u2 absent from
                // firstMoves.
                if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                    isTrap = true;
                } else {
                    isTrap = false;
                }
                // No block rebuilds all the flags. Each block changes only the cells it scans, and
                // every other flag keeps the value left by the blocks before it. The patterns
                // therefore form a chain, and reordering the blocks changes which patterns get
                // tested. r1, d3 and u2 are never rescanned, so they must be absent from
                // firstMoves in every pattern. Pattern 2: d2 absent from firstMoves, u1 in
                // secondMoves.
                if (!isTrap) {
                    // A flag that moves to the other list must first be reset to that list's
                    // starting value: true for a firstMoves test, false for a secondMoves test.
                    // Without the reset, the old test's result would leak into the new one.
                    d2ok = true;
                    u1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d2 == firstMoves[k]) {
                            d2ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 3: d1 absent from firstMoves, d2 in secondMoves; u1 stays in secondMoves
                // from pattern 2.
                if (!isTrap) {
                    d1ok = true;
                    d2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d2 == secondMoves[k]) {
                            d2ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 4: l2 and u1 absent from firstMoves, r2 and d1 in secondMoves; d2 stays
                // in secondMoves.
                if (!isTrap) {
                    u1ok = true;
                    l2ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (l2 == firstMoves[k]) {
                            l2ok = false;
                            break;
                        }
                    }
                    r2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (r2 == secondMoves[k]) {
                            r2ok = true;
                            break;
                        }
                    }
                    d1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 5: u1 in secondMoves, d2 absent from firstMoves, on top of pattern 4's
                // l2 and r2.
                if (!isTrap) {
                    u1ok = false;
                    d2ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d2 == firstMoves[k]) {
                            d2ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 6 makes the same cell changes as pattern 3, but here l2 is absent from
                // firstMoves and r2 is in secondMoves.
                if (!isTrap) {
                    d1ok = true;
                    d2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d2 == secondMoves[k]) {
                            d2ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 7: l1 and u1 absent from firstMoves, l2 and d1 in secondMoves; d2 and r2
                // stay in secondMoves.
                if (!isTrap) {
                    l1ok = true;
                    d1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    l2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (l2 == secondMoves[k]) {
                            l2ok = true;
                            break;
                        }
                    }
                    u1ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (l1 == firstMoves[k]) {
                            l1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 8: u1 in secondMoves, d2 absent from firstMoves.
                if (!isTrap) {
                    u1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    d2ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d2 == firstMoves[k]) {
                            d2ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok;
                }
                // Pattern 9: d1 absent from firstMoves, d2 in secondMoves.
                if (!isTrap) {
                    d2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d2 == secondMoves[k]) {
                            d2ok = true;
                            break;
                        }
                    }
                    d1ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && d2ok && u1ok && d3ok && u2ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // The candidate is always the cell right after prev, whichever pattern matched.
                potential = r1;
            }

            // A pattern match alone is not enough. The candidate must also pass isFree, or the
            // search moves on to the next entry.
            if (isTrap && isFree(potential)) {
                chosenMove = potential;
                return true;
            }
        }
        return false;
    }

/*
  Same search as findTrapMove, for moves in the 32..76 block. Here the cells
  stepped by 11 from the candidate are two on the down side and three on the
  up side.
*/
    public boolean findTrapMoveWide() {
        // Same return rules as findTrapMove: the first entry, in array order, whose pattern
        // matches and whose candidate passes isFree wins.
        boolean isTrap = false;
        int potential = 0;

        for (int i = 0; i <= lastDIndex; i++) {
            int prev = secondMoves[i];

            // we only want interior cells
            boolean isInterior = false;
            // Accepts only 32-36, 42-46, 52-56, 62-66 and 72-76, which are five runs of five.
            for (int j = 32; j <= 72; j += 10) {
                for (int k = 0; k <= 4; k++) {
                    if (prev == (j + k)) {
                        isInterior = true;
                        break;
                    }
                }

                if (isInterior) {
                    break;
                }
            }
            if (isInterior) {
                // Example for prev 43: l1 42, l2 41, r1 44, r2 45, d1 55, d2 66, u1 33, u2 22, u3
                // 11. Prev 32 gives u3 0 and prev 76 gives d2 99. These are only compared, never
                // indexed.
                int l1 = prev - 1;
                int l2 = l1 - 1;
                int r1 = prev + 1;
                int r2 = r1 + 1;

                int d1 = r1 + 11;
                int u1 = r1 - 11;
                int u2 = u1 - 11;
                int d2 = d1 + 11;
                int u3 = u2 - 11;

                // each flag tells whether its cell fits the pattern being tested

                // left -1 taken in secondMoves?
                boolean l1ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (l1 == secondMoves[k]) {
                        l1ok = true;
                        break;
                    }
                }
                // left -2 taken in secondMoves?
                boolean l2ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (l2 == secondMoves[k]) {
                        l2ok = true;
                        break;
                    }
                }
                // right +1 not in firstMoves?
                boolean r1ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (r1 == firstMoves[k]) {
                        r1ok = false;
                        break;
                    }
                }
                // right +2 not in firstMoves?
                boolean r2ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (r2 == firstMoves[k]) {
                        r2ok = false;
                        break;
                    }
                }
                // down +1 taken in secondMoves?
                boolean d1ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d1 == secondMoves[k]) {
                        d1ok = true;
                        break;
                    }
                }
                // up -1 taken in secondMoves?
                boolean u1ok = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (u1 == secondMoves[k]) {
                        u1ok = true;
                        break;
                    }
                }
                // up -2 not in firstMoves?
                boolean u2ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (u2 == firstMoves[k]) {
                        u2ok = false;
                        break;
                    }
                }
                // down +2 not in firstMoves?
                boolean d2ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (d2 == firstMoves[k]) {
                        d2ok = false;
                        break;
                    }
                }
                // up -3 not in firstMoves?
                boolean u3ok = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (u3 == firstMoves[k]) {
                        u3ok = false;
                        break;
                    }
                }

                // Pattern 1: l1, l2, d1 and u1 in secondMoves; r1, r2, u2, d2 and u3 absent from
                // firstMoves.
                if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                    isTrap = true;
                } else {
                    isTrap = false;
                }
                // Flags carry over between blocks here as in findTrapMove. r1, d2 and u3 are never
                // rescanned, so they stay absent from firstMoves throughout. Pattern 2: u1 absent
                // from firstMoves, u2 in secondMoves.
                if (!isTrap) {
                    // Reset to true before the firstMoves scan, because u1ok was last set by a
                    // secondMoves test.
                    u1ok = true;
                    u2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u2 == secondMoves[k]) {
                            u2ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 3: d1 absent from firstMoves, u1 in secondMoves; u2 stays in
                // secondMoves.
                if (!isTrap) {
                    d1ok = true;
                    u1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 4: l2 and u2 absent from firstMoves, r2 and d1 in secondMoves; u1 stays
                // in secondMoves.
                if (!isTrap) {
                    u2ok = true;
                    l2ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (l2 == firstMoves[k]) {
                            l2ok = false;
                            break;
                        }
                    }
                    r2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (r2 == secondMoves[k]) {
                            r2ok = true;
                            break;
                        }
                    }
                    d1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u2 == firstMoves[k]) {
                            u2ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 5: u1 absent from firstMoves, u2 in secondMoves.
                if (!isTrap) {
                    u2ok = false;
                    u1ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u2 == secondMoves[k]) {
                            u2ok = true;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 6: d1 absent from firstMoves, u1 in secondMoves.
                if (!isTrap) {
                    d1ok = true;
                    u1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                // Pattern 7: l1 and u2 absent from firstMoves, l2 and d1 in secondMoves; r2 and u1
                // stay in secondMoves.
                if (!isTrap) {
                    l1ok = true;
                    d1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d1 == secondMoves[k]) {
                            d1ok = true;
                            break;
                        }
                    }
                    l2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (l2 == secondMoves[k]) {
                            l2ok = true;
                            break;
                        }
                    }
                    u2ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u2 == firstMoves[k]) {
                            u2ok = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (l1 == firstMoves[k]) {
                            l1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 8: u2 in secondMoves, u1 absent from firstMoves.
                if (!isTrap) {
                    u2ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u2 == secondMoves[k]) {
                            u2ok = true;
                            break;
                        }
                    }
                    u1ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (u1 == firstMoves[k]) {
                            u1ok = false;
                            break;
                        }
                    }
                    isTrap = l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok;
                }
                // Pattern 9: u1 in secondMoves, d1 absent from firstMoves.
                if (!isTrap) {
                    u1ok = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (u1 == secondMoves[k]) {
                            u1ok = true;
                            break;
                        }
                    }
                    d1ok = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d1 == firstMoves[k]) {
                            d1ok = false;
                            break;
                        }
                    }
                    if (l1ok && l2ok && r1ok && r2ok && d1ok && u1ok && u2ok && d2ok && u3ok) {
                        isTrap = true;
                    } else {
                        isTrap = false;
                    }
                }
                potential = r1;
            }
            if (isTrap && isFree(potential)) {
                chosenMove = potential;
                return true;
            }

        }
        return false;
    }

/**
 * Squares are numbered so that rows are 10 apart, as the row scans step by 10. A step of 11
 * therefore moves one row and one column at once.
 */
	// Looks for the square right of one of the player's moves that fits one of several patterns of
	// player squares and squares free of firstMoves; a free match is stored in chosenMove.
	public boolean findThreatMove() {
		// This local shadows the field, so the field stays untouched until isFree accepts a match.
		int chosenMove = 0;
		boolean foundThreat = false;
		
		// Moves are tried in secondMoves order and the first accepted match wins.
		for (int i=0; i<=lastDIndex; i++) {
			int d = secondMoves[i];
			boolean canThreatHorizontal = false;
			// Accepts d in 43-47, 53-57, ... 83-87, so r3 = d + 2 is at most 89 and l3 = d - 2 at
			// least 41.
			for (int row=43; row<=83; row+=10) {
				for (int ptr=0; ptr<=4; ptr++) {
					if (d==row+ptr) {
						canThreatHorizontal = true;
					}
					if (canThreatHorizontal) {
						break;
					}
				}
				if (canThreatHorizontal) {
					break;
				}
			}
			if (canThreatHorizontal) {
					// Example: d=55 gives l3=53, l2=54, r2=56, r3=57, t2=45, t3=34, t4=23, t5=12
					// and b2=67.
					int l2 = d - 1; // left neighbour
					int l3 = l2 - 1;
					int r2 = d + 1; // right neighbour, the candidate square
					int r3 = r2 + 1;
					int t2 = r2-11; // squares 11 apart through r2
					int t3 = t2-11; 
					int t4 = t3-11;
					int b2 = r2 + 11;
					int t5 = t4 - 11;
					boolean left2Player = false;
					boolean left3Player = false;
					// Player flags start false and become true when the square is in secondMoves.
					// Comp flags start true and become false when the square is in firstMoves, so
					// a Comp flag means only that firstMoves lacks the square.
					boolean right2Comp = true;
					boolean right3Comp = true;
					boolean topPlayer = false;
					boolean top2Player = false;
					boolean top3Comp = true;
					boolean bottom2Comp = true;
					boolean top4Comp = true;
					
					for (int f=0; f<=lastDIndex; f++) {
						if (l2 == secondMoves[f]) {
							left2Player = true;
							break;
						}
					}
					for (int f=0; f<=lastDIndex; f++) {
						if (l3 == secondMoves[f]) {
							left3Player = true;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (r2 == firstMoves[f]) {
							right2Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (r3 == firstMoves[f]) {
							right3Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastDIndex; f++) {
						if (t2 == secondMoves[f]) {
							topPlayer = true;
							break;
						}
					}
					for (int f=0; f<=lastDIndex; f++) {
						if (t3 == secondMoves[f]) {
							top2Player = true;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (t4 == firstMoves[f]) {
							top3Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (b2 == firstMoves[f]) {
							bottom2Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (t5 == firstMoves[f]) {
							top4Comp = false;
							break;
						}
					}
					// First pattern: l2, l3, t2 and t3 are held by the player, and r2, r3, t4, t5
					// and b2 are not in firstMoves.
					if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
							&& top3Comp && bottom2Comp && top4Comp) {
							foundThreat = true;
					}
					else {
							foundThreat = false;
					}

					// on failure, retry with other mixes of player squares and free squares
					if (!foundThreat) {
						// This attempt swaps t3 and t4: t3 must now be absent from firstMoves and
						// t4 held by the player.
						top2Player = true;
						top3Comp = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t4 == secondMoves[f]) {
								top3Comp = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t3 == firstMoves[f]) {
								top2Player = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					// Here t2 must be absent from firstMoves and t3 held by the player, with t4 as
					// left by the previous attempt.
					if (!foundThreat) {
						topPlayer = true;
						top2Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t2 == firstMoves[f]) {
								topPlayer = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					// This attempt moves the player square from l3 to r3. l3 must be absent from
					// firstMoves, r3 and t2 held by the player, and t4 absent from firstMoves.
					if (!foundThreat) {
						top3Comp = true;
						left3Player = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (l3 == firstMoves[f]) {
								left3Player = false;
								break;
							}
						}
						right3Comp = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (r3 == secondMoves[f]) {
								right3Comp = true;
								break;
							}
						}
						topPlayer = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t2 == secondMoves[f]) {
								topPlayer = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t4 == firstMoves[f]) {
								top3Comp = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						top3Comp = false;
						top2Player = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t3 == firstMoves[f]) {
								top2Player = false;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (t4 == secondMoves[f]) {
								top3Comp = true;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						topPlayer = true;
						top2Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t2 == firstMoves[f]) {
								topPlayer = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					// Here l2 must be absent from firstMoves while l3 and t2 are held by the
					// player; r3 keeps the value set at the earlier attempt.
					if (!foundThreat) {
						left2Player = true;
						topPlayer = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t2 == secondMoves[f]) {
								topPlayer = true;
								break;
							}
						}
						left3Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (l3 == secondMoves[f]) {
								left3Player = true;
								break;
							}
						}
						top3Comp = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t4 == firstMoves[f]) {
								top3Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (l2 == firstMoves[f]) {
								left2Player = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						top3Comp = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t4 == secondMoves[f]) {
								top3Comp = true;
								break;
							}
						}
						top2Player = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t3 == firstMoves[f]) {
								top2Player = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						top2Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						topPlayer = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t2 == firstMoves[f]) {
								topPlayer = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					// Set whether or not a pattern matched; it is only read when foundThreat is
					// true.
					chosenMove = r2;
			}
			// A match rejected by isFree does not end the search; the next move is tried.
			if (foundThreat) {
				if (isFree(chosenMove)) {
					this.chosenMove = chosenMove;
					return true;
				}
			}
		}
		// Returning false leaves this.chosenMove unchanged.
		return false;
	}
	
	// Same search as findThreatMove, for the square between a player's move and the square two to its right.
	public boolean findOpenLineMove() {
			int chosenMove = 0;
			boolean foundMove = false;
			
			for (int i=0; i<=lastDIndex; i++) {
				int d = secondMoves[i];
				boolean threatBehind = false;
				for (int row=43; row<=83; row+=10) {
					// ptr stops at 3 so that r2 = d + 2 and r3 = d + 3 reach at most 89 (d=86).
					for (int ptr=0; ptr<=3; ptr++) {
						if (d==row+ptr) {
							threatBehind = true;
						}
						if (threatBehind) {
							break;
						}
					}
					if (threatBehind) {
						break;
					}
				}
				if (threatBehind) {
						// Example: d=55 gives l2=54, mid=56, r2=57, r3=58, t2=45, t3=34, t4=23,
						// t5=12 and b2=67.
						int l2 = d - 1; // left neighbour
						int r2 = d + 2;
						int mid = d + 1; // candidate square between d and r2
						int r3 = r2 + 1;
						int t2 = mid-11; // squares 11 apart through mid
						int t3 = t2-11;
						int t4 = t3-11;
						int b2 = mid + 11;
						int t5 = t4 - 11;
						boolean left2Player = false;
						boolean right2Player = false;
						boolean midComp = true;
						boolean right3Comp = true;
						boolean topPlayer = false;
						boolean top2Player = false;
						boolean top3Comp = true;
						boolean bottom2Comp = true;
						boolean top4Comp = true;
						
						for (int f=0; f<=lastDIndex; f++) {
							if (l2 == secondMoves[f]) {
								left2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (r2 == secondMoves[f]) {
								right2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (mid == firstMoves[f]) {
								midComp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (r3 == firstMoves[f]) {
								right3Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (t2 == secondMoves[f]) {
								topPlayer = true;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t4 == firstMoves[f]) {
								top3Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (b2 == firstMoves[f]) {
								bottom2Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t5 == firstMoves[f]) {
								top4Comp = false;
								break;
							}
						}
						// Base pattern: l2, r2, t2 and t3 are held by the player, and mid, r3, t4,
						// t5 and b2 are not in firstMoves.
						if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundMove = true;
						}
						else {
								foundMove = false;
						}
						
						// on failure, retry with other mixes of player squares and free squares
						if (!foundMove) {
							top2Player = true;
							top3Comp = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t4 == secondMoves[f]) {
									top3Comp = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t3 == firstMoves[f]) {
									top2Player = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							topPlayer = true;
							top2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t3 == secondMoves[f]) {
									top2Player = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t2 == firstMoves[f]) {
									topPlayer = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						// Now r2 must be absent from firstMoves and r3 held by the player, with t2
						// held and t4 absent from firstMoves.
						if (!foundMove) {
							top3Comp = true;
							right2Player = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (r2 == firstMoves[f]) {
									right2Player = false;
									break;
								}
							}
							right3Comp = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (r3 == secondMoves[f]) {
									right3Comp = true;
									break;
								}
							}
							topPlayer = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t2 == secondMoves[f]) {
									topPlayer = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t4 == firstMoves[f]) {
									top3Comp = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							top3Comp = false;
							top2Player = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t3 == firstMoves[f]) {
									top2Player = false;
									break;
								}
							}
							for (int f=0; f<=lastDIndex; f++) {
								if (t4 == secondMoves[f]) {
									top3Comp = true;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							topPlayer = true;
							top2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t3 == secondMoves[f]) {
									top2Player = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t2 == firstMoves[f]) {
									topPlayer = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						// Here l2 must be absent from firstMoves while r2 and t2 are held by the
						// player.
						if (!foundMove) {
							left2Player = true;
							topPlayer = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t2 == secondMoves[f]) {
									topPlayer = true;
									break;
								}
							}
							right2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (r2 == secondMoves[f]) {
									right2Player = true;
									break;
								}
							}
							top3Comp = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t4 == firstMoves[f]) {
									top3Comp = false;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (l2 == firstMoves[f]) {
									left2Player = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							top3Comp = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t4 == secondMoves[f]) {
									top3Comp = true;
									break;
								}
							}
							top2Player = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t3 == firstMoves[f]) {
									top2Player = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							top2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t3 == secondMoves[f]) {
									top2Player = true;
									break;
								}
							}
							topPlayer = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t2 == firstMoves[f]) {
									topPlayer = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						// Set whether or not a pattern matched; it is read only when foundMove is
						// true.
						chosenMove = mid;
				}
				if (foundMove) {
					if (isFree(chosenMove)) {
						this.chosenMove = chosenMove;
						return true;
					}
				}
			}
			return false;
		}

/**
 * Looks for a cell to play by matching fixed cell patterns against secondMoves and firstMoves; a
 * finder that matches sets chosenMove and returns true.
 */
	/**
	 * Tries each secondMoves entry t as the start of a row pattern through center c = t+1, plus a
	 * diagonal through c. Returns true with chosenMove = c for the first t that matches and whose
	 * c passes isFree.
	 */
	public boolean findCentreThreat(){
		boolean inPattern=false;
		boolean threatfound= false;
		int threatLoc = 0;
		for(int j=0; j<=lastDIndex; j++){
			int thisLoc=secondMoves[j];
			inPattern=false;
			getLoop:
				for(int startm=32; startm<=72; startm+=10){
					for(int endm=0; endm<=4; endm++){
						if(thisLoc==startm+endm){
							inPattern=true;
							break getLoop;
						}
					}
				}
			if(inPattern){
				// left and right are taken from t before the increment, and everything after is
				// relative to c = t+1. Moving thisLoc++ would shift only part of the pattern.
				int left=thisLoc-1;
				int right=thisLoc+2;
				thisLoc++;
				int farRight=right+1;
				int below=thisLoc+11;
				int above=thisLoc-11;
				int above2=above-11;
				int below2=below+11;
				int above3=above2-11;

				// A flag that starts false requires its cell to be in secondMoves. A flag that
				// starts true only requires its cell to be absent from firstMoves, so that cell
				// may also be in secondMoves.
				boolean leftOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(left==secondMoves[k]){
						leftOk=true;
						break;
					}
				}
				boolean rightOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(right==secondMoves[k]){
						rightOk=true;
						break;
					}
				}
				boolean centerOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(thisLoc==firstMoves[unavail]){
						centerOk=false;
						break;
					}
				}
				boolean farRightOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(farRight==firstMoves[unavail]){
						farRightOk=false;
						break;
					}
				}
				boolean belowOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(below==secondMoves[k]){
						belowOk=true;
						break;
					}
				}
				boolean aboveOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(above==secondMoves[k]){
						aboveOk=true;
						break;
					}
				}
				boolean above2Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above2==firstMoves[unavail]){
						above2Ok=false;
						break;
					}
				}
				boolean below2Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(below2==firstMoves[unavail]){
						below2Ok=false;
						break;
					}
				}
				boolean above3Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above3==firstMoves[unavail]){
						above3Ok=false;
						break;
					}
				}
				// Base pattern: t-1, t, t+2, c+11 and c-11 are in secondMoves, while c, t+3, c-22,
				// c+22 and c-33 are not in firstMoves.
				threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;

				// try variants of the pattern with some cells changed
				if(!threatfound){
					aboveOk=true;
					above2Ok=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above2==secondMoves[k]){
							above2Ok=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					belowOk=true;
					aboveOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above==secondMoves[k]){
							aboveOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					above2Ok=true;
					rightOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(right==firstMoves[unavail]){
							rightOk=false;
							break;
						}
					}
					farRightOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(farRight==secondMoves[k]){
							farRightOk=true;
							break;
						}
					}
					belowOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below==secondMoves[k]){
							belowOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above2==firstMoves[unavail]){
							above2Ok=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					above2Ok=false;
					aboveOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					for(int k=0; k<=lastDIndex; k++){
						if(above2==secondMoves[k]){
							above2Ok=true;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					belowOk=true;
					aboveOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above==secondMoves[k]){
							aboveOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					leftOk=true;
					belowOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below==secondMoves[k]){
							belowOk=true;
							break;
						}
					}
					rightOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(right==secondMoves[k]){
							rightOk=true;
							break;
						}
					}
					above2Ok=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above2==firstMoves[unavail]){
							above2Ok=false;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(left==firstMoves[unavail]){
							leftOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					above2Ok=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above2==secondMoves[k]){
							above2Ok=true;
							break;
						}
					}
					aboveOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				if(!threatfound){
					aboveOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above==secondMoves[k]){
							aboveOk=true;
							break;
						}
					}
					belowOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&aboveOk&&above2Ok&&below2Ok&&above3Ok;
				}
				// This is set whenever t is in range, matched or not, which is why the check below
				// also needs threatfound.
				threatLoc = thisLoc;
			}
			// Only the center goes through isFree; the other cells were checked against the two
			// lists alone.
			if(threatfound&&isFree(threatLoc)){
				chosenMove = threatLoc;
				return true;
			}
		}
	return false;
	}


	/**
	 * Same search as findCentreThreat, but the diagonal runs three cells below c and two above,
	 * instead of three above and two below.
	 */
	public boolean findEdgeThreat(){
		boolean inPattern=false;
		boolean threatfound= false;
		int threatLoc = 0;
		for(int j=0; j<=lastDIndex; j++){
			int thisLoc=secondMoves[j];
			inPattern=false;
			getLoop:
				for(int startm=21; startm<=61; startm+=10){
					for(int endm=0; endm<=4; endm++){
						if(thisLoc==startm+endm){
							inPattern=true;
							break getLoop;
						}
					}
				}
			if(inPattern){
				int left=thisLoc-1;
				int right=thisLoc+2;
				// As in findCentreThreat, left and right are relative to t and the rest to c = t+1.
				thisLoc++;
				int farRight=right+1;
				int below=thisLoc+11;
				int below2=below+11;
				int above=thisLoc-11;
				int below3=below2+11;
				int above2=above-11;

				boolean leftOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(left==secondMoves[k]){
						leftOk=true;
						break;
					}
				}
				boolean rightOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(right==secondMoves[k]){
						rightOk=true;
						break;
					}
				}
				boolean centerOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(thisLoc==firstMoves[unavail]){
						centerOk=false;
						break;
					}
				}
				boolean farRightOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(farRight==firstMoves[unavail]){
						farRightOk=false;
						break;
					}
				}
				boolean belowOk=false;
				for(int k=0; k<=lastDIndex; k++){
					if(below==secondMoves[k]){
						belowOk=true;
						break;
					}
				}
				boolean below2Ok=false;
				for(int k=0; k<=lastDIndex; k++){
					if(below2==secondMoves[k]){
						below2Ok=true;
						break;
					}
				}
				boolean aboveOk=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above==firstMoves[unavail]){
						aboveOk=false;
						break;
					}
				}
				boolean below3Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(below3==firstMoves[unavail]){
						below3Ok=false;
						break;
					}
				}
				boolean above2Ok=true;
				for(int unavail=0; unavail<=lastCIndex; unavail++){
					if(above2==firstMoves[unavail]){
						above2Ok=false;
						break;
					}
				}
				// Base pattern: t-1, t, t+2, c+11 and c+22 are in secondMoves, while c, t+3, c-11,
				// c+33 and c-22 are not in firstMoves.
				threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;

				// try variants of the pattern with some cells changed
				if(!threatfound){
					below2Ok=true;
					aboveOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above==secondMoves[k]){
							aboveOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below2==firstMoves[unavail]){
							below2Ok=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					belowOk=true;
					below2Ok=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below2==secondMoves[k]){
							below2Ok=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					aboveOk=true;
					rightOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(right==firstMoves[unavail]){
							rightOk=false;
							break;
						}
					}
					farRightOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(farRight==secondMoves[k]){
							farRightOk=true;
							break;
						}
					}
					belowOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below==secondMoves[k]){
							belowOk=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					aboveOk=false;
					below2Ok=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below2==firstMoves[unavail]){
							below2Ok=false;
							break;
						}
					}
					for(int k=0; k<=lastDIndex; k++){
						if(above==secondMoves[k]){
							aboveOk=true;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					belowOk=true;
					below2Ok=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below2==secondMoves[k]){
							below2Ok=true;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					leftOk=true;
					belowOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below==secondMoves[k]){
							belowOk=true;
							break;
						}
					}
					rightOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(right==secondMoves[k]){
							rightOk=true;
							break;
						}
					}
					aboveOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(above==firstMoves[unavail]){
							aboveOk=false;
							break;
						}
					}
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(left==firstMoves[unavail]){
							leftOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					aboveOk=false;
					for(int k=0; k<=lastDIndex; k++){
						if(above==secondMoves[k]){
							aboveOk=true;
							break;
						}
					}
					below2Ok=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below2==firstMoves[unavail]){
							below2Ok=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				if(!threatfound){
					below2Ok=false;
					for(int k=0; k<=lastDIndex; k++){
						if(below2==secondMoves[k]){
							below2Ok=true;
							break;
						}
					}
					belowOk=true;
					for(int unavail=0; unavail<=lastCIndex; unavail++){
						if(below==firstMoves[unavail]){
							belowOk=false;
							break;
						}
					}
					threatfound= leftOk&&rightOk&&centerOk&&farRightOk&&belowOk&&below2Ok&&aboveOk&&below3Ok&&above2Ok;
				}
				// This is set for every in-range t, so the return below depends on threatfound as
				// well.
				threatLoc = thisLoc;
			}
			if(threatfound&&isFree(threatLoc)){
				chosenMove = threatLoc;
				return true;
			}
		}
	return false;
	}

/**
 * Holds the stones of both sides as cell numbers in firstMoves and secondMoves, and picks a reply
 * from patterns around the stones in secondMoves. Cells are plain ints, so the cells around a
 * stone are reached by adding or subtracting 1 and 11.
 */
    /**
     * Looks around each of the second player's stones for a pattern of occupied and free cells;
     * several variants of the pattern are tried one after another. When one fits and the cell
     * after the stone is free, that cell becomes the chosen move.
     */
    public boolean findBestMove() {
        // The nine flags stand for nine cells around the stone. Depending on the variant, each
        // flag means either "is in secondMoves" or "is not in firstMoves". A cell counted as free
        // here is checked only against firstMoves, never against secondMoves.
        boolean foundAMove = false, match1 = false, match2 = false, match3 = false, match4 = false,
                match5 = false, match6 = false, match7 = false, match8 = false, match9 = false;
        int candidate = 0;
        // Stones are tried in array order. The first stone whose pattern fits and whose candidate
        // passes isFree wins. With lastDIndex at -1 the loop is skipped and the method
        // returns false.
        for (int secondIndex = 0; secondIndex <= lastDIndex; secondIndex++) {
            // This reset is required. The first pass only ever sets match1, match2, match5 and
            // match6 to true, so a value left over from the previous stone would let that cell
            // pass unchecked.
            match1 = false;
            match2 = false;
            match3 = false;
            match4 = false;
            match5 = false;
            match6 = false;
            match7 = false;
            match8 = false;
            match9 = false;
            int toCheck = secondMoves[secondIndex];
            boolean onBoardCorner = false;
            // Accepts 11..14, 21..24, 31..34, 41..44 and 51..54. Any other stone is skipped
            // without a pattern check.
            for (int i = 11; i <= 51; i = i + 10) {
                for (int j = 0; j <= 3; j++) {
                    if (toCheck == i + j) {
                        onBoardCorner = true;
                        break;
                    }
                }
                if (onBoardCorner)
                    break;
            }
            if (onBoardCorner) {
                // For a stone s the cells are one = s-1, toCheck = s+1, two = s+2, three = s+3,
                // four = s+12, five = s+23, six = s+34, seven = s+45 and eight = s-10. For s = 12
                // that gives 11, 13, 14, 15, 24, 35, 46, 57 and 2. toCheck is incremented before
                // the cells after it are derived, so moving the increment shifts all of them.
                int one = toCheck - 1;
                toCheck++;
                int two = toCheck + 1; int three = two + 1;
                int four = toCheck + 11; int five = four + 11;
                int six = five + 11; int seven = six + 11; int eight = toCheck - 11;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (one == secondMoves[i]) {
                        match1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastDIndex; i++) {
                    if (two == secondMoves[i]) {
                        match2 = true;
                        break;
                    }
                }
                // match3, match8 and match9 are set once here and never changed by a later
                // variant. So toCheck, seven and eight must be absent from firstMoves in every
                // variant.
                match3 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (toCheck == firstMoves[i]) {
                        match3 = false;
                        break;
                    }
                }
                match4 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (three == firstMoves[i]) {
                        match4 = false;
                        break;
                    }
                }
                for (int i = 0; i <= lastDIndex; i++) {
                    if (four == secondMoves[i]) {
                        match5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastDIndex; i++) {
                    if (five == secondMoves[i]) {
                        match6 = true;
                        break;
                    }
                }
                match7 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (six == firstMoves[i]) {
                        match7 = false;
                        break;
                    }
                }
                match8 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (seven == firstMoves[i]) {
                        match8 = false;
                        break;
                    }
                }
                match9 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (eight == firstMoves[i]) {
                        match9 = false;
                        break;
                    }
                }
                // First variant: one, two, four and five are in secondMoves, and toCheck, three,
                // six, seven and eight are not in firstMoves.
                if (match1 && match2 && match3 && match4 && match5 && match6
                        && match7 && match8 && match9) {
                    foundAMove = true;
                } else {
                    foundAMove = false;
                }
                // Each later variant rewrites only a few flags and keeps the rest from the variant
                // before it. The variants must therefore stay in this order; reordering them, or
                // resetting flags between them, changes which patterns are accepted. This one
                // needs five not in firstMoves and six in secondMoves.
                if (!foundAMove) {
                    match6 = true;
                    match7 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                // Needs four not in firstMoves and five in secondMoves; six in secondMoves is
                // carried over from the variant above.
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                // Swaps the roles of two and three: two must be absent from firstMoves and three
                // present in secondMoves. Four must be in secondMoves and six not in firstMoves,
                // while five in secondMoves is carried over.
                if (!foundAMove) {
                    match7 = true;
                    match2 = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (two == firstMoves[i]) {
                            match2 = false;
                            break;
                        }
                    }
                    match4 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (three == secondMoves[i]) {
                            match4 = true;
                            break;
                        }
                    }
                    match5 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                // Same cell tests as the second variant, but with two and three still swapped from
                // the variant above.
                if (!foundAMove) {
                    match7 = false;
                    match6 = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                // Repeats the tests of the third variant. It differs from it only through the two
                // and three flags carried over.
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                // One must now be absent from firstMoves instead of present in secondMoves, and
                // two goes back to being in secondMoves. Three and five stay required in
                // secondMoves.
                if (!foundAMove) {
                    match1 = true;
                    match5 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    match2 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (two == secondMoves[i]) {
                            match2 = true;
                            break;
                        }
                    }
                    match7 = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (one == firstMoves[i]) {
                            match1 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }

                // fiveFree takes the place of match6 in this test only, so match6 itself is left
                // untouched.
                if (!foundAMove) {
                    match7 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    boolean fiveFree = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (five == firstMoves[i]) {
                            fiveFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && fiveFree && match7 && match8 && match9;
                }

                // Last variant: four not in firstMoves and five in secondMoves, with six in
                // secondMoves carried over from the variant above. If this fails too, the stone
                // yields no move.
                if (!foundAMove) {
                    boolean fiveTaken = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (five == secondMoves[i]) {
                            fiveTaken = true;
                            break;
                        }
                    }
                    boolean fourFree = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (four == firstMoves[i]) {
                            fourFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && fourFree && fiveTaken && match7 && match8 && match9;
                }
                // candidate is set even when no variant matched. It is read only together with
                // foundAMove.
                candidate = toCheck;
            }

            // The move is taken only when isFree also accepts the candidate; otherwise the search
            // goes on with the next stone.
            if (foundAMove && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern search as {@link #findBestMove()}, over a wider range of stones and with the
     * two cells before the checked cell taken from further to the right.
     */
    public boolean findAlternateMove() {
        boolean foundAMove = false, match1 = false, match2 = false, match3 = false, match4 = false,
                match5 = false, match6 = false, match7 = false, match8 = false, match9 = false;
        int candidate = 0;
        // Same walk as findBestMove: stones are tried in array order, the first fit that passes
        // isFree wins, and no stones means false.
        for (int secondIndex = 0; secondIndex <= lastDIndex; secondIndex++) {
            // Needed for the same reason as in findBestMove: the first pass only sets match1,
            // match2, match5 and match6 to true.
            match1 = false;
            match2 = false;
            match3 = false;
            match4 = false;
            match5 = false;
            match6 = false;
            match7 = false;
            match8 = false;
            match9 = false;
            int toCheck = secondMoves[secondIndex];
            boolean onBoardEdge = false;
            // Accepts 10..14, 20..24, 30..34, 40..44 and 50..54, so stone numbers ending in 0 also
            // qualify here.
            for (int i = 10; i <= 50; i = i + 10) {
                for (int j = 0; j <= 4; j++) {
                    if (toCheck == i + j) {
                        onBoardEdge = true;
                        break;
                    }
                }
                if (onBoardEdge)
                    break;
            }
            if (onBoardEdge) {
                // For a stone s the cells are one = s+2, two = s+3, toCheck = s+1, three = s+4,
                // four = s+12, five = s+23, six = s+34, seven = s+45 and eight = s-10. For s = 20
                // that gives 22, 23, 21, 24, 32, 43, 54, 65 and 10. toCheck is raised after one
                // and two are taken from s, but before four and eight are derived from it.
                int one = toCheck + 2;
                int two = one + 1; toCheck++;
                int three = two + 1;
                int four = toCheck + 11; int five = four + 11;
                int six = five + 11; int seven = six + 11; int eight = toCheck - 11;
                for (int i = 0; i <= lastDIndex; i++) {
                    if (one == secondMoves[i]) {
                        match1 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastDIndex; i++) {
                    if (two == secondMoves[i]) {
                        match2 = true;
                        break;
                    }
                }
                // As in findBestMove, match3, match8 and match9 never change afterwards, so
                // toCheck, seven and eight must be absent from firstMoves in every variant.
                match3 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (toCheck == firstMoves[i]) {
                        match3 = false;
                        break;
                    }
                }
                match4 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (three == firstMoves[i]) {
                        match4 = false;
                        break;
                    }
                }
                for (int i = 0; i <= lastDIndex; i++) {
                    if (four == secondMoves[i]) {
                        match5 = true;
                        break;
                    }
                }
                for (int i = 0; i <= lastDIndex; i++) {
                    if (five == secondMoves[i]) {
                        match6 = true;
                        break;
                    }
                }
                match7 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (six == firstMoves[i]) {
                        match7 = false;
                        break;
                    }
                }
                match8 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (seven == firstMoves[i]) {
                        match8 = false;
                        break;
                    }
                }
                match9 = true;
                for (int i = 0; i <= lastCIndex; i++) {
                    if (eight == firstMoves[i]) {
                        match9 = false;
                        break;
                    }
                }
                if (match1 && match2 && match3 && match4 && match5 && match6
                        && match7 && match8 && match9) {
                    foundAMove = true;
                } else {
                    foundAMove = false;
                }
                // The variants rewrite the same flags in the same order as in findBestMove, and
                // each keeps the rest from the one before it, so their order matters here too.
                if (!foundAMove) {
                    match6 = true;
                    match7 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                if (!foundAMove) {
                    match7 = true;
                    match2 = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (two == firstMoves[i]) {
                            match2 = false;
                            break;
                        }
                    }
                    match4 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (three == secondMoves[i]) {
                            match4 = true;
                            break;
                        }
                    }
                    match5 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }
                if (!foundAMove) {
                    match7 = false;
                    match6 = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (five == firstMoves[i]) {
                            match6 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                if (!foundAMove) {
                    match5 = true;
                    match6 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (five == secondMoves[i]) {
                            match6 = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (four == firstMoves[i]) {
                            match5 = false;
                            break;
                        }
                    }
                    if (match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9) {
                        foundAMove = true;
                    } else {
                        foundAMove = false;
                    }
                }
                if (!foundAMove) {
                    match1 = true;
                    match5 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (four == secondMoves[i]) {
                            match5 = true;
                            break;
                        }
                    }
                    match2 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (two == secondMoves[i]) {
                            match2 = true;
                            break;
                        }
                    }
                    match7 = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (six == firstMoves[i]) {
                            match7 = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (one == firstMoves[i]) {
                            match1 = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && match6 && match7 && match8 && match9;
                }

                if (!foundAMove) {
                    match7 = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (six == secondMoves[i]) {
                            match7 = true;
                            break;
                        }
                    }
                    boolean fiveFree = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (five == firstMoves[i]) {
                            fiveFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && match5 && fiveFree && match7 && match8 && match9;
                }

                if (!foundAMove) {
                    boolean fiveTaken = false;
                    for (int i = 0; i <= lastDIndex; i++) {
                        if (five == secondMoves[i]) {
                            fiveTaken = true;
                            break;
                        }
                    }
                    boolean fourFree = true;
                    for (int i = 0; i <= lastCIndex; i++) {
                        if (four == firstMoves[i]) {
                            fourFree = false;
                            break;
                        }
                    }
                    foundAMove = match1 && match2 && match3 && match4 && fourFree && fiveTaken && match7 && match8 && match9;
                }
                // candidate is set even when no variant matched. It is read only together with
                // foundAMove.
                candidate = toCheck;
            }

            // The move is taken only when isFree also accepts the candidate; otherwise the next
            // stone is tried.
            if (foundAMove && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

/**
 * Looks for a square where the entries of secondMoves complete one of nine fixed shapes while the
 * shape's other squares are absent from firstMoves. Both last-index fields are inclusive bounds.
 * Each must be below its array's length, or a lookup throws ArrayIndexOutOfBoundsException. A
 * value of -1 makes that array count as empty.
 */
    /**
     * Tries each entry of secondMoves as an anchor, in array order. It returns true at the first
     * anchor whose shape matches and whose central square also passes isFree, and sets
     * chosenMove to that square. When nothing matches it returns false and leaves chosenMove
     * unchanged, including when lastDIndex is -1.
     */
    public boolean findCrossLine()
    {
        // Both are declared outside the loop, so an anchor outside the range leaves them holding
        // the previous anchor's values, and the isFree check at the loop's end sees those again.
        int index = 0;
        boolean willHaveFork = false;

        for (int i = 0; i <= lastDIndex; i++)
        {
            int centralSquare = secondMoves[i];

            // only squares 21..25, 31..35, ..., 61..65 are tried
            boolean inRange = false;

            // Offsets stop at 4 so the run up to endSquare (anchor + 4) stays in the same block of
            // ten: anchor 65 gives endSquare 69. With rows 21..61, every derived square lands in
            // 0..99: anchor 21 gives diagonalSquare3 0, and anchor 65 gives diagonalSquare2 99.
            for (int rowStart = 21; rowStart <= 61; rowStart += 10)
            {
                for (int offset = 0; offset <= 4; offset++)
                {
                    if (centralSquare == rowStart + offset)
                    {
                        inRange = true;
                        break;
                    }
                }
                if (inRange)
                {
                    break;
                }
            }

            if (inRange)
            {
                // rightSquare is taken from the anchor before the increment two lines down. Moving
                // that increment earlier would shift right, left and end by one. For anchor 21:
                // right 23, left 24, central 22, end 25, up 33, bottom 44, diagonal1 11, diagonal2
                // 55, diagonal3 0.
                int rightSquare = centralSquare + 2;
                int leftSquare = rightSquare + 1;
                centralSquare++;
                int endSquare = leftSquare + 1;
                // central, right, left and end are four consecutive numbers. diagonal3, diagonal1,
                // central, up, bottom and diagonal2 form a chain spaced 11 apart, for example 0,
                // 11, 22, 33, 44, 55.
                int upSquare = centralSquare + 11;
                int bottomSquare = upSquare + 11;
                int diagonalSquare1 = centralSquare - 11;
                int diagonalSquare2 = bottomSquare + 11;
                int diagonalSquare3 = diagonalSquare1 - 11;

                // each flag tells whether its square fits the pattern being tried:
                // either taken in secondMoves or absent from firstMoves
                boolean rightSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (rightSquare == secondMoves[j])
                    {
                        rightSquareOk = true;
                        break;
                    }
                }

                boolean leftSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (leftSquare == secondMoves[j])
                    {
                        leftSquareOk = true;
                        break;
                    }
                }

                boolean centralSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (centralSquare == firstMoves[j])
                    {
                        centralSquareOk = false;
                        break;
                    }
                }

                boolean endSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (endSquare == firstMoves[j])
                    {
                        endSquareOk = false;
                        break;
                    }
                }

                boolean upSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (upSquare == secondMoves[j])
                    {
                        upSquareOk = true;
                        break;
                    }
                }

                boolean bottomSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (bottomSquare == secondMoves[j])
                    {
                        bottomSquareOk = true;
                        break;
                    }
                }

                boolean diagonal1Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare1 == firstMoves[j])
                    {
                        diagonal1Ok = false;
                        break;
                    }
                }

                boolean diagonal2Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare2 == firstMoves[j])
                    {
                        diagonal2Ok = false;
                        break;
                    }
                }

                boolean diagonal3Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare3 == firstMoves[j])
                    {
                        diagonal3Ok = false;
                        break;
                    }
                }

                // First shape: right, left, up and bottom taken in secondMoves; central, end and
                // all three diagonals absent from firstMoves. centralSquareOk, diagonal2Ok and
                // diagonal3Ok are never recomputed, so every later shape keeps those three
                // requirements.
                willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                        && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;

                // Each later block resets only some flags and keeps the rest from the block before
                // it, so the blocks must stay in this order. Moving or removing one changes what
                // every following shape requires. Here bottom must be absent from firstMoves and
                // diagonal1 taken.
                if (!willHaveFork)
                {
                    bottomSquareOk = true;
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // bottom taken and up absent from firstMoves; diagonal1 stays taken from the block
                // above.
                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // The horizontal run switches: left must be absent from firstMoves and end taken.
                // up is taken again, bottom stays taken, and diagonal1Ok is reset to true before
                // the firstMoves scan further down can clear it.
                if (!willHaveFork)
                {
                    diagonal1Ok = true;
                    leftSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (leftSquare == firstMoves[j])
                        {
                            leftSquareOk = false;
                            break;
                        }
                    }

                    endSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (endSquare == secondMoves[j])
                        {
                            endSquareOk = true;
                            break;
                        }
                    }

                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // bottom absent from firstMoves and diagonal1 taken; left, end and up keep the
                // values from the block above.
                if (!willHaveFork)
                {
                    diagonal1Ok = false;
                    bottomSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Same checks as the third block, but left and end now carry the values set two
                // blocks up, so the resulting shape differs.
                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // right absent from firstMoves, left and up taken, diagonal1 absent from
                // firstMoves. end stays taken and bottom stays taken from the block above.
                if (!willHaveFork)
                {
                    rightSquareOk = true;
                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    leftSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (leftSquare == secondMoves[j])
                        {
                            leftSquareOk = true;
                            break;
                        }
                    }

                    diagonal1Ok = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (rightSquare == firstMoves[j])
                        {
                            rightSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // bottom absent from firstMoves and diagonal1 taken. The bottom result goes into a
                // local, so bottomSquareOk is left as the previous block set it. diagonal1Ok set
                // here carries into the last block.
                if (!willHaveFork)
                {
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    boolean bottomSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareFree && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Last shape: bottom taken and up absent from firstMoves. diagonal1 stays taken,
                // right stays absent from firstMoves, and left and end stay taken from earlier
                // blocks.
                if (!willHaveFork)
                {
                    boolean bottomSquareTaken = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareTaken = true;
                            break;
                        }
                    }

                    boolean upSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareFree
                            && bottomSquareTaken && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Only anchors in range update index. It holds the central square, anchor + 1.
                index = centralSquare;
            }

            // isFree is only asked once a shape has matched, because of the short-circuit &&. The
            // first anchor passing both ends the search.
            if (willHaveFork && isFree(index))
            {
                chosenMove = index;
                return true;
            }
        }

        return false;
    }

    /**
     * Same nine shapes in the same block order as findCrossLine, with the same carried-flag rules.
     * Here bottomSquare is central - 11 and the diagonals continue downward, so the anchors cover
     * 32..75 instead.
     */
    public boolean findRowBlock()
    {
        // Declared outside the loop, as in findCrossLine: an anchor outside the range leaves both at
        // the previous anchor's values.
        int index = 0;
        boolean willHaveFork = false;

        for (int i = 0; i <= lastDIndex; i++)
        {
            int centralSquare = secondMoves[i];

            // only squares 32..35, 42..45, ..., 72..75 are tried
            boolean inRange = false;

            // Offsets stop at 3. Anchor 75 gives endSquare 79 and diagonalSquare2 98, and anchor
            // 32 gives diagonalSquare3 0, so every derived square stays in 0..98.
            for (int rowStart = 32; rowStart <= 72; rowStart += 10)
            {
                for (int offset = 0; offset <= 3; offset++)
                {
                    if (centralSquare == rowStart + offset)
                    {
                        inRange = true;
                        break;
                    }
                }
                if (inRange)
                {
                    break;
                }
            }

            if (inRange)
            {
                // rightSquare is taken before the increment below, as in findCrossLine. For anchor 32:
                // right 34, left 35, central 33, end 36, up 44, bottom 22, diagonal1 11, diagonal2
                // 55, diagonal3 0. The 11-step chain runs diagonal3, diagonal1, bottom, central,
                // up, diagonal2, so bottom is the lower-numbered neighbour of central here.
                int rightSquare = centralSquare + 2;
                int leftSquare = rightSquare + 1;
                centralSquare++;
                int endSquare = leftSquare + 1;
                int upSquare = centralSquare + 11;
                int bottomSquare = centralSquare - 11;
                int diagonalSquare1 = bottomSquare - 11;
                int diagonalSquare2 = upSquare + 11;
                int diagonalSquare3 = diagonalSquare1 - 11;

                // each flag tells whether its square fits the pattern being tried:
                // either taken in secondMoves or absent from firstMoves
                boolean rightSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (rightSquare == secondMoves[j])
                    {
                        rightSquareOk = true;
                        break;
                    }
                }

                boolean leftSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (leftSquare == secondMoves[j])
                    {
                        leftSquareOk = true;
                        break;
                    }
                }

                boolean centralSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (centralSquare == firstMoves[j])
                    {
                        centralSquareOk = false;
                        break;
                    }
                }

                boolean endSquareOk = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (endSquare == firstMoves[j])
                    {
                        endSquareOk = false;
                        break;
                    }
                }

                boolean upSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (upSquare == secondMoves[j])
                    {
                        upSquareOk = true;
                        break;
                    }
                }

                boolean bottomSquareOk = false;

                for (int j = 0; j <= lastDIndex; j++)
                {
                    if (bottomSquare == secondMoves[j])
                    {
                        bottomSquareOk = true;
                        break;
                    }
                }

                boolean diagonal1Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare1 == firstMoves[j])
                    {
                        diagonal1Ok = false;
                        break;
                    }
                }

                boolean diagonal2Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare2 == firstMoves[j])
                    {
                        diagonal2Ok = false;
                        break;
                    }
                }

                boolean diagonal3Ok = true;

                for (int j = 0; j <= lastCIndex; j++)
                {
                    if (diagonalSquare3 == firstMoves[j])
                    {
                        diagonal3Ok = false;
                        break;
                    }
                }

                // First shape: right, left, up and bottom taken; central, end and the three
                // diagonals absent from firstMoves. The central and the two outer-diagonal flags
                // never change after this.
                willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                        && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;

                // Later blocks keep the flags they do not reset, so their order decides each
                // shape, exactly as in findCrossLine.
                if (!willHaveFork)
                {
                    bottomSquareOk = true;
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // diagonal1Ok is reset to true here and cleared only by the firstMoves scan
                // further down. left is now required free and end taken.
                if (!willHaveFork)
                {
                    diagonal1Ok = true;
                    leftSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (leftSquare == firstMoves[j])
                        {
                            leftSquareOk = false;
                            break;
                        }
                    }

                    endSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (endSquare == secondMoves[j])
                        {
                            endSquareOk = true;
                            break;
                        }
                    }

                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    diagonal1Ok = false;
                    bottomSquareOk = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareOk = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    upSquareOk = true;
                    bottomSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareOk = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    rightSquareOk = true;
                    upSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (upSquare == secondMoves[j])
                        {
                            upSquareOk = true;
                            break;
                        }
                    }

                    leftSquareOk = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (leftSquare == secondMoves[j])
                        {
                            leftSquareOk = true;
                            break;
                        }
                    }

                    diagonal1Ok = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (diagonalSquare1 == firstMoves[j])
                        {
                            diagonal1Ok = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (rightSquare == firstMoves[j])
                        {
                            rightSquareOk = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareOk && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Keeps bottomSquareOk unchanged by using a local; diagonal1Ok set here carries
                // into the last block.
                if (!willHaveFork)
                {
                    diagonal1Ok = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (diagonalSquare1 == secondMoves[j])
                        {
                            diagonal1Ok = true;
                            break;
                        }
                    }

                    boolean bottomSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (bottomSquare == firstMoves[j])
                        {
                            bottomSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareOk
                            && bottomSquareFree && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                if (!willHaveFork)
                {
                    boolean bottomSquareTaken = false;

                    for (int j = 0; j <= lastDIndex; j++)
                    {
                        if (bottomSquare == secondMoves[j])
                        {
                            bottomSquareTaken = true;
                            break;
                        }
                    }

                    boolean upSquareFree = true;

                    for (int j = 0; j <= lastCIndex; j++)
                    {
                        if (upSquare == firstMoves[j])
                        {
                            upSquareFree = false;
                            break;
                        }
                    }

                    willHaveFork = rightSquareOk && leftSquareOk && centralSquareOk && endSquareOk && upSquareFree
                            && bottomSquareTaken && diagonal1Ok && diagonal2Ok && diagonal3Ok;
                }

                // Only anchors in range update index, to the central square.
                index = centralSquare;
            }

            // The first anchor whose shape matches and whose central square passes isFree ends the
            // search.
            if (willHaveFork && isFree(index))
            {
                chosenMove = index;
                return true;
            }
        }

        return false;
    }

/**
 * Pattern searches over the two move lists. Squares are numbered so that +1 steps along a row and
 * +11 along a diagonal. Each finder writes chosenMove only when it returns true.
 */
    // Looks for a threat pattern built on one of the second player's moves in rows 43 - 83.
    // Squares named dd* must belong to the second player, squares named mcc* must not belong
    // to the first player; each further block tries another layout of the same pattern.
    public boolean findThreatMoveHigh() {
        // Declared outside the loop, like mcc1. An entry that fails the row test keeps both values
        // from the previous entry, and the isFree check below sees them again.
        boolean isThreatMove = false;
        int mcc1 = 0;
        
        for (int mca = 0;  mca <= lastDIndex ; mca++) {
            boolean ok = false;
            int posA = secondMoves[mca];
            // Accepts posA = 43-45, 53-55, ... 83-85.
            for (int g = 43; g <= 83; g+=10) {
                for (int h = 0; h <= 2; h++) {
                    if (posA == g+h) {
                        ok = true;
                        break;
                    }
                }
                // The inner break only leaves the column loop, so this second break is needed to
                // stop the row loop.
                if (ok) break;
            }
            if (ok) {
                // With posA = 43, the row gives mcc1 = 44, dd2 = 45, dd3 = 46 and mcc2 = 47. The
                // diagonal gives dd2a = 33, dd3a = 22, mcc3a = 11 and mcc3b = 0 below mcc1, and
                // mcc3 = 55 above it.
                int dd2  = posA + 2;
                int dd3  = dd2 + 1;
                mcc1 = posA + 1;
                int mcc2 = dd3 + 1;
                int dd2a = mcc1 - 11;
                int dd3a = dd2a - 11;
                int mcc3a = dd3a - 11;
                int mcc3 = mcc1 + 11;
                int mcc3b = mcc3a - 11;
                
                // A dd* flag is true when the square is in secondMoves. An mcc* flag is true when
                // the square is not in firstMoves, so that square may still hold a second-player
                // move.
                boolean dd2Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2 == secondMoves[a]) {
                        dd2Ok = true;
                        break;
                    }
                }
                
                boolean dd3Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3 == secondMoves[a]) {
                        dd3Ok = true;
                        break;
                    }
                }
                
                boolean mcc1Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc1 == firstMoves[a]) {
                        mcc1Ok = false;
                        break;
                    }
                }
                
                boolean mcc2Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc2 == firstMoves[a]) {
                        mcc2Ok = false;
                        break;
                    }
                }
                
                boolean dd2aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2a == secondMoves[a]) {
                        dd2aOk = true;
                        break;
                    }
                }
                
                boolean dd3aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3a == secondMoves[a]) {
                        dd3aOk = true;
                        break;
                    }
                }
                
                boolean mcc3aOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc3a == firstMoves[a]) {
                        mcc3aOk = false;
                        break;
                    }
                }
                
                boolean mcc3Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc3 == firstMoves[a]) {
                        mcc3Ok = false;
                        break;
                    }
                }
                
                boolean mcc3bOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc3b == firstMoves[a]) {
                        mcc3bOk = false;
                        break;
                    }
                }
                
                // First layout: dd2 and dd3 are held by the second player with mcc2 open, and dd2a
                // and dd3a are held with mcc3a open.
                isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                
                // try with different assumptions:
                if (!isThreatMove) {
                    // Each block below resets only some flags and keeps the rest from the block
                    // before, so their order decides which layout each one tests. Together they
                    // cover three row layouts (dd2+dd3, dd2+mcc2, dd3+mcc2 held) crossed with
                    // three diagonal layouts (dd2a+dd3a, dd2a+mcc3a, dd3a+mcc3a held). In each,
                    // the remaining square must not be the first player's. Here: dd2a and mcc3a
                    // are held and dd3a is open.
                    dd3aOk = true;
                    mcc3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc3a == secondMoves[a]) {
                            mcc3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a is held, mcc3a stays held from the block above, and dd2a is open.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd2 (kept) and mcc2 held with dd3 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mcc3a open.
                    mcc3aOk = true;
                    dd3Ok = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3 == firstMoves[a]) {
                            dd3Ok = false;
                            break;
                        }
                    }
                    mcc2Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc2 == secondMoves[a]) {
                            mcc2Ok = true;
                            break;
                        }
                    }
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mcc3a == firstMoves[a]) {
                            mcc3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // Same diagonal swap as the first alternative, now with the dd2+mcc2 row.
                    mcc3aOk = false;
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc3a == secondMoves[a]) {
                            mcc3aOk = true;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // Same statements as the second alternative. The dd2+mcc2 row set above makes
                    // it a different layout.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd3 and mcc2 (kept) held with dd2 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mcc3a open.
                    dd2Ok = true;
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    dd3Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3 == secondMoves[a]) {
                            dd3Ok = true;
                            break;
                        }
                    }
                    mcc3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mcc3a == firstMoves[a]) {
                            mcc3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2 == firstMoves[a]) {
                            dd2Ok = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // mcc3a is held and dd3a is open, with the dd3+mcc2 row.
                    mcc3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc3a == secondMoves[a]) {
                            mcc3aOk = true;
                            break;
                        }
                    }
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a and mcc3a (kept) are held and dd2a is open, with the dd3+mcc2 row.
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    dd2aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
            } // endp if
            
            // A matching layout is not enough: mcc1 must also pass isFree, otherwise the search
            // goes on. The first qualifying entry in secondMoves wins.
            if (isThreatMove && isFree(mcc1)) {
                chosenMove = mcc1;
                return true;
            }
        } // end check HIGH
        return false;
    } // End findThreatMoveHigh


    // Same pattern search as findThreatMoveHigh, for moves in rows 13 - 53.
    public boolean findThreatMoveLow() {
        // Declared outside the loop, like isThreatMove. An entry that fails the row test keeps
        // both values from the previous entry.
        int mca1 = 0;
        boolean isThreatMove = false;
        
        for (int mca = 0;  mca <= lastDIndex ; mca++) {
            boolean ok = false;
            int posA = secondMoves[mca];
            // Accepts posA = 13-17, 23-27, ... 53-57.
            for (int g = 13; g <= 53; g+=10) {
                for (int h = 0; h <= 4; h++) {
                    if (posA == g+h) {
                        ok = true;
                        break;
                    }
                }
                if (ok) break;
            }
            if (ok) {
                // With posA = 13, the row gives mca1 = 11, mca2 = 12, dd2 = 14 and dd3 = 15. The
                // diagonal gives dd2a = 22, dd3a = 33, mca3a = 44 and mca3 = 55 above mca1, and
                // mca3b = 0 below it. Here the target mca1 starts the row, two squares before
                // posA.
                int dd2  = posA + 1;
                int dd3  = dd2 + 1;
                mca1 = posA - 2;
                int mca2 = posA - 1;
                int dd2a  = mca1 + 11;
                int dd3a  = dd2a + 11;
                int mca3a = dd3a + 11;
                int mca3  = mca3a + 11;
                int mca3b = mca1 - 11;
                
                boolean dd2Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2 == secondMoves[a]) {
                        dd2Ok = true;
                        break;
                    }
                }
                
                boolean dd3Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3 == secondMoves[a]) {
                        dd3Ok = true;
                        break;
                    }
                }
                
                boolean mca1Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca1 == firstMoves[a]) {
                        mca1Ok = false;
                        break;
                    }
                }
                
                boolean mca2Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca2 == firstMoves[a]) {
                        mca2Ok = false;
                        break;
                    }
                }
                
                boolean dd2aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2a == secondMoves[a]) {
                        dd2aOk = true;
                        break;
                    }
                }
                
                boolean dd3aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3a == secondMoves[a]) {
                        dd3aOk = true;
                        break;
                    }
                }
                
                boolean mca3aOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca3a == firstMoves[a]) {
                        mca3aOk = false;
                        break;
                    }
                }
                
                boolean mca3Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca3 == firstMoves[a]) {
                        mca3Ok = false;
                        break;
                    }
                }
                
                boolean mca3bOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca3b == firstMoves[a]) {
                        mca3bOk = false;
                        break;
                    }
                }
                
                // First layout: dd2 and dd3 are held by the second player with mca2 open, and dd2a
                // and dd3a are held with mca3a open.
                isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                
                // try with different assumptions:
                if (!isThreatMove) {
                    // The same nine-layout sequence as in findThreatMoveHigh, with mca2 in the
                    // place of mcc2. Flags carry over from block to block, so the blocks must stay
                    // in this order. Here: dd2a and mca3a are held and dd3a is open.
                    dd3aOk = true;
                    mca3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca3a == secondMoves[a]) {
                            mca3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a is held, mca3a stays held from the block above, and dd2a is open.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd2 (kept) and mca2 held with dd3 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mca3a open.
                    mca3aOk = true;
                    dd3Ok = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3 == firstMoves[a]) {
                            dd3Ok = false;
                            break;
                        }
                    }
                    mca2Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca2 == secondMoves[a]) {
                            mca2Ok = true;
                            break;
                        }
                    }
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mca3a == firstMoves[a]) {
                            mca3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // Same diagonal swap as the first alternative, now with the dd2+mca2 row.
                    mca3aOk = false;
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca3a == secondMoves[a]) {
                            mca3aOk = true;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // Same statements as the second alternative, but with the dd2+mca2 row.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd3 and mca2 (kept) held with dd2 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mca3a open.
                    dd2Ok = true;
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    dd3Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3 == secondMoves[a]) {
                            dd3Ok = true;
                            break;
                        }
                    }
                    mca3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mca3a == firstMoves[a]) {
                            mca3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2 == firstMoves[a]) {
                            dd2Ok = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // mca3a is held and dd3a is open, with the dd3+mca2 row.
                    mca3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca3a == secondMoves[a]) {
                            mca3aOk = true;
                            break;
                        }
                    }
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a and mca3a (kept) are held and dd2a is open, with the dd3+mca2 row.
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    dd2aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
            } // endp if
            
            // mca1 must also pass isFree. Otherwise the next entry of secondMoves is tried.
            if (isThreatMove && isFree(mca1)) {
                chosenMove = mca1;
                return true;
            }
        } // end check LOW
        return false;
    } // End findThreatMoveLow

/**
 * Looks for a cell a that meets a fixed arrangement of the second side's moves on two lines
 * through it, one in steps of 1 and one in steps of 11. A cell counts as taken by a side only if
 * it appears in that side's list.
 */
    // AI looks for creating a three in a row and a three in a row threat
    public boolean findFirstThreatMove() {
        // patternFound and a live outside the loop and are reset only when c passes the range
        // test.
        boolean patternFound = false;
        int a = 0;
        // With lastDIndex at -1 there is nothing to try, and the method returns false.
        for (int j = 0; j <= lastDIndex; j++) {
            int c = secondMoves[j];
            boolean okToPlay = false;
            // Accepts c in 24-27, 34-37, 44-47, 54-57 and 64-67. This keeps every derived cell
            // from 0 to 98: c = 24 gives l = 0, and c = 67 gives i = 98.
            for (int k = 24; k <= 64; k = k + 10) {
                for (int m = 0; m <= 3; m++) {
                    if (c == k + m) {
                        okToPlay = true;
                        break;
                    }
                }
                if (okToPlay) break;
            }
            if (okToPlay) {
                // cells around c, in steps of 1 and 11
                int b = c + 1;
                // With c = 24: b = 25, d = 26, a = 22, e = 23, f = 33, g = 44, h = 11, i = 55, l =
                // 0. The step-1 run is a, e, c, b, d and the step-11 run is l, h, a, f, g, i.
                int d = b + 1;
                a = c - 2;
                int e = c - 1;
                int f = a + 11;
                int g = f + 11;
                int h = a - 11;
                int i = g + 11;
                int l = h - 11;

                // A *_found flag means the cell is in secondMoves.
                boolean b_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (b == secondMoves[k]) {
                        b_found = true;
                        break;
                    }
                }
                boolean c_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d == secondMoves[k]) {
                        c_found = true;
                        break;
                    }
                }
                // A *_empty flag means only that the cell is absent from firstMoves. A cell held
                // in secondMoves also passes. With lastCIndex at -1 every such flag stays true.
                boolean r0a_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (a == firstMoves[k]) {
                        r0a_found_empty = false;
                        break;
                    }
                }
                boolean r1e_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (e == firstMoves[k]) {
                        r1e_found_empty = false;
                        break;
                    }
                }
                boolean ro1f_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (f == secondMoves[k]) {
                        ro1f_found = true;
                        break;
                    }
                }
                boolean r2g_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (g == secondMoves[k]) {
                        r2g_found = true;
                        break;
                    }
                }
                boolean r1h_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (h == firstMoves[k]) {
                        r1h_found_empty = false;
                        break;
                    }
                }
                boolean r3i_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (i == firstMoves[k]) {
                        r3i_found_empty = false;
                        break;
                    }
                }
                boolean r2l_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (l == firstMoves[k]) {
                        r2l_found_empty = false;
                        break;
                    }
                }

                // Base shape: c, b and d are held, and e is not in firstMoves. On the other run f
                // and g are held, and h, i and l are not in firstMoves. a itself must not be in
                // firstMoves in every shape.
                patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                // each further test overwrites some of these flags and keeps the others
                if (!patternFound) {
                    // Same step-1 shape, but h and f are held and g is not in firstMoves. Each
                    // flag starts at the value for "absent" and flips only when the cell is found.
                    r2g_found = true;
                    r1h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r1h_found_empty = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r2g_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Starts from the flags the previous block left, so h is still required held.
                    // Now g is held and f is not in firstMoves.
                    ro1f_found = true;
                    r2g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r2g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Second step-1 shape: e, c and b are held, and d is not in firstMoves.
                    // r1h_found_empty is reset so h again must be absent from firstMoves, with f
                    // and g held. Moving or dropping an earlier block changes what the later ones
                    // test.
                    r1h_found_empty = true;
                    c_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d == firstMoves[k]) {
                            c_found = false;
                            break;
                        }
                    }
                    r1e_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (e == secondMoves[k]) {
                            r1e_found_empty = true;
                            break;
                        }
                    }
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r1h_found_empty = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Second step-1 shape with h and f held and g not in firstMoves.
                    r1h_found_empty = false;
                    r2g_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r2g_found = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r1h_found_empty = true;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Second step-1 shape with h and g held and f not in firstMoves.
                    ro1f_found = true;
                    r2g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r2g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Third step-1 shape: e, c and d are held, and b is not in firstMoves. The
                    // other run goes back to f and g held, with h absent from firstMoves.
                    b_found = true;
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    c_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d == secondMoves[k]) {
                            c_found = true;
                            break;
                        }
                    }
                    r1h_found_empty = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r1h_found_empty = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (b == firstMoves[k]) {
                            b_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_found && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Third step-1 shape with h and f held. g is tested through a new local, so
                    // r2g_found still means "g held" for the next block.
                    r1h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r1h_found_empty = true;
                            break;
                        }
                    }
                    boolean r2g_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r2g_free = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r2g_free && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
                if (!patternFound) {
                    // Third step-1 shape with h and g held and f not in firstMoves. Nine shapes in
                    // all: three step-1 shapes, each with three step-11 shapes.
                    boolean r2g_player = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r2g_player = true;
                            break;
                        }
                    }
                    boolean ro1f_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_free = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_free && r2g_player && r1h_found_empty && r3i_found_empty && r2l_found_empty;
                }
            }
            // isFree(a) is checked only after a shape matches. If it fails, the search goes on
            // with the next c.
            if (patternFound && isFree(a)) {
                chosenMove = a;
                return true;
            }
        }
        // No held cell in range matched any shape with a free a.
        return false;
    }

    // AI looks for creating a three in a row and a three in a row threat
    public boolean findSecondThreatMove() {
        // Same nine shapes as findFirstThreatMove, but the step-11 run through a extends toward
        // lower cells: l, h, g, a, f, i.
        boolean patternFound = false;
        int a = 0;
        // With lastDIndex at -1 there is nothing to try, and the method returns false.
        for (int j = 0; j <= lastDIndex; j++) {
            int c = secondMoves[j];
            boolean okToPlay = false;
            // Accepts c in 35-37, 45-47, 55-57, 65-67 and 75-77. This keeps every derived cell
            // from 0 to 97: c = 35 gives l = 0, and c = 77 gives i = 97.
            for (int k = 35; k <= 75; k = k + 10) {
                for (int m = 0; m <= 2; m++) {
                    if (c == k + m) {
                        okToPlay = true;
                        break;
                    }
                }
                if (okToPlay) break;
            }
            if (okToPlay) {
                // cells around c, in steps of 1 and 11
                int b = c + 1;
                // With c = 35: b = 36, d = 37, a = 33, e = 34, f = 44, g = 22, h = 11, i = 55, l =
                // 0.
                int d = b + 1;
                a = c - 2;
                int e = c - 1;
                int f = a + 11;
                int g = a - 11;
                int h = g - 11;
                int i = f + 11;
                int l = h - 11;

                boolean b_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (b == secondMoves[k]) {
                        b_found = true;
                        break;
                    }
                }
                boolean c_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (d == secondMoves[k]) {
                        c_found = true;
                        break;
                    }
                }
                boolean r0a_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (a == firstMoves[k]) {
                        r0a_found_empty = false;
                        break;
                    }
                }
                boolean r1e_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (e == firstMoves[k]) {
                        r1e_found_empty = false;
                        break;
                    }
                }
                boolean ro1f_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (f == secondMoves[k]) {
                        ro1f_found = true;
                        break;
                    }
                }
                boolean r1g_found = false;
                for (int k = 0; k <= lastDIndex; k++) {
                    if (g == secondMoves[k]) {
                        r1g_found = true;
                        break;
                    }
                }
                boolean r2h_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (h == firstMoves[k]) {
                        r2h_found_empty = false;
                        break;
                    }
                }
                boolean r2i_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (i == firstMoves[k]) {
                        r2i_found_empty = false;
                        break;
                    }
                }
                boolean r3l_found_empty = true;
                for (int k = 0; k <= lastCIndex; k++) {
                    if (l == firstMoves[k]) {
                        r3l_found_empty = false;
                        break;
                    }
                }
                // Base shape: c, b and d are held, and e is not in firstMoves. g and f, on either
                // side of a, are held, and h, i and l are not in firstMoves.
                patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                // each further test overwrites some of these flags and keeps the others
                if (!patternFound) {
                    // Same step-1 shape, but h and f are held and g is not in firstMoves. Flags
                    // not touched here keep their earlier values.
                    r1g_found = true;
                    r2h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r2h_found_empty = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r1g_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // h is still required held from the previous block. Now g is held and f is not
                    // in firstMoves.
                    ro1f_found = true;
                    r1g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r1g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // Second step-1 shape: e, c and b are held, and d is not in firstMoves.
                    // r2h_found_empty is reset so h must be absent from firstMoves, with g and f
                    // held.
                    r2h_found_empty = true;
                    c_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (d == firstMoves[k]) {
                            c_found = false;
                            break;
                        }
                    }
                    r1e_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (e == secondMoves[k]) {
                            r1e_found_empty = true;
                            break;
                        }
                    }
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r2h_found_empty = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // Second step-1 shape with h and f held and g not in firstMoves.
                    r2h_found_empty = false;
                    r1g_found = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r1g_found = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r2h_found_empty = true;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // Second step-1 shape with h and g held and f not in firstMoves.
                    ro1f_found = true;
                    r1g_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r1g_found = true;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // Third step-1 shape: e, c and d are held, and b is not in firstMoves. g and f
                    // are held, and h is absent from firstMoves.
                    b_found = true;
                    ro1f_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (f == secondMoves[k]) {
                            ro1f_found = true;
                            break;
                        }
                    }
                    c_found = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (d == secondMoves[k]) {
                            c_found = true;
                            break;
                        }
                    }
                    r2h_found_empty = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (h == firstMoves[k]) {
                            r2h_found_empty = false;
                            break;
                        }
                    }
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (b == firstMoves[k]) {
                            b_found = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_found && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // Third step-1 shape with h and f held. g is tested through a new local, so
                    // r1g_found still means "g held" for the next block.
                    r2h_found_empty = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (h == secondMoves[k]) {
                            r2h_found_empty = true;
                            break;
                        }
                    }
                    boolean r1g_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (g == firstMoves[k]) {
                            r1g_free = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_found && r1g_free && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
                if (!patternFound) {
                    // Third step-1 shape with h and g held and f not in firstMoves.
                    boolean r1g_player = false;
                    for (int k = 0; k <= lastDIndex; k++) {
                        if (g == secondMoves[k]) {
                            r1g_player = true;
                            break;
                        }
                    }
                    boolean ro1f_free = true;
                    for (int k = 0; k <= lastCIndex; k++) {
                        if (f == firstMoves[k]) {
                            ro1f_free = false;
                            break;
                        }
                    }
                    patternFound = b_found && c_found && r0a_found_empty && r1e_found_empty && ro1f_free && r1g_player && r2h_found_empty && r2i_found_empty && r3l_found_empty;
                }
            }
            // isFree(a) is checked only after a shape matches. If it fails, the search goes on
            // with the next c.
            if (patternFound && isFree(a)) {
                chosenMove = a;
                return true;
            }
        }
        return false;
    }

/**
 * Picks a cell to play by matching fixed patterns of nearby cells around each entry of
 * secondMoves. Cells are numbers; the offsets below step 1 along a row and 11 between rows.
 */
    /**
     * Returns true and sets chosenMove on the first match. Otherwise it returns false and leaves
     * chosenMove as it was. Only indices 0 through lastCIndex and lastDIndex are read, so an index below 0
     * means that list is empty and nothing matches.
     */
    public boolean findFirstPlayerMoveAlt() {
        int anchor;
        int four = 0;
        boolean patternFound = false;
        // Entries are tried in array order, so the earliest matching entry decides the move.
        for (int index = 0; index <= lastDIndex; index++) {
            anchor = secondMoves[index];
            boolean inRange = false;
            // Only cells 13–17, 23–27, 33–37, 43–47 and 53–57 are examined. Any other entry skips
            // every pattern.
            for (int row = 13; row <= 53; row += 10) {
                for (int column = 0; column <= 4; column++) {
                    if (anchor == row + column) {
                        inRange = true;
                        break;
                    }
                }
                if (inRange) {
                    break;
                }
            }
            if (inRange) {
                // These are fixed offsets from the move. For anchor = 33: two = 34, three = 35,
                // four = 31, five = 32, six = 20, seven = 9, eight = -2, nine = 42, ten = -13.
                // Values that match no stored move count as not taken and as free.
                int two = anchor + 1;
                int three = two + 1;
                four = anchor - 2;
                int five = anchor - 1;
                int six = four - 11;
                int seven = six - 11;
                int eight = seven - 11;
                int nine = four + 11;
                int ten = eight - 11;

                boolean isTwoTaken = false;
                boolean isThreeTaken = false;
                boolean isFourFree;
                boolean isFiveFree;
                boolean isSixTaken = false;
                boolean isSevenTaken = false;
                boolean isEightFree;
                boolean isNineFree;
                boolean isTenFree;

                for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                    if (two == secondMoves[moveIndex]) {
                        isTwoTaken = true;
                        break;
                    }
                }
                for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                    if (three == secondMoves[moveIndex]) {
                        isThreeTaken = true;
                        break;
                    }
                }
                // Here "free" means absent from firstMoves only. A cell held in secondMoves still
                // counts as free.
                isFourFree = true;
                for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                    if (four == firstMoves[moveIndex]) {
                        isFourFree = false;
                        break;
                    }
                }
                isFiveFree = true;
                for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                    if (five == firstMoves[moveIndex]) {
                        isFiveFree = false;
                        break;
                    }
                }
                for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                    if (six == secondMoves[moveIndex]) {
                        isSixTaken = true;
                        break;
                    }
                }
                for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                    if (seven == secondMoves[moveIndex]) {
                        isSevenTaken = true;
                        break;
                    }
                }
                isEightFree = true;
                for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                    if (eight == firstMoves[moveIndex]) {
                        isEightFree = false;
                        break;
                    }
                }
                isNineFree = true;
                for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                    if (nine == firstMoves[moveIndex]) {
                        isNineFree = false;
                        break;
                    }
                }
                isTenFree = true;
                for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                    if (ten == firstMoves[moveIndex]) {
                        isTenFree = false;
                        break;
                    }
                }
                // First pattern: two, three, six and seven are in secondMoves, and four, five,
                // eight, nine and ten are absent from firstMoves. isFourFree, isNineFree and
                // isTenFree are never recomputed, so every later pattern requires them too.
                patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;

                // The flags are reused below to test other patterns of taken and free cells around the move.
                if (!patternFound) {
                    // In this pattern seven only has to be absent from firstMoves, and eight must
                    // now be in secondMoves. The names no longer match these meanings.
                    isSevenTaken = true;
                    isEightFree = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (eight == secondMoves[moveIndex]) {
                            isEightFree = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (seven == firstMoves[moveIndex]) {
                            isSevenTaken = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // Each block changes only some flags and keeps the rest from the blocks before it,
                // so reordering the blocks changes what each pattern tests.
                if (!patternFound) {
                    isSixTaken = true;
                    isSevenTaken = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (seven == secondMoves[moveIndex]) {
                            isSevenTaken = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (six == firstMoves[moveIndex]) {
                            isSixTaken = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // This block redefines three (absent from firstMoves), five and six (in
                // secondMoves) and eight (absent from firstMoves). Those meanings carry into every
                // block after it.
                if (!patternFound) {
                    isEightFree = true;
                    isThreeTaken = true;
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (three == firstMoves[moveIndex]) {
                            isThreeTaken = false;
                            break;
                        }
                    }
                    isFiveFree = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (five == secondMoves[moveIndex]) {
                            isFiveFree = true;
                            break;
                        }
                    }
                    isSixTaken = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (six == secondMoves[moveIndex]) {
                            isSixTaken = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (eight == firstMoves[moveIndex]) {
                            isEightFree = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                if (!patternFound) {
                    isEightFree = false;
                    isSevenTaken = true;
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (seven == firstMoves[moveIndex]) {
                            isSevenTaken = false;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (eight == secondMoves[moveIndex]) {
                            isEightFree = true;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // This code is the same as the block at 129. It tests a different pattern because
                // three, five and eight were redefined in between.
                if (!patternFound) {
                    isSixTaken = true;
                    isSevenTaken = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (seven == secondMoves[moveIndex]) {
                            isSevenTaken = true;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (six == firstMoves[moveIndex]) {
                            isSixTaken = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // two becomes "absent from firstMoves". three and six go back to "in secondMoves",
                // and eight goes back to "absent from firstMoves".
                if (!patternFound) {
                    isTwoTaken = true;
                    isSixTaken = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (six == secondMoves[moveIndex]) {
                            isSixTaken = true;
                            break;
                        }
                    }
                    isThreeTaken = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (three == secondMoves[moveIndex]) {
                            isThreeTaken = true;
                            break;
                        }
                    }
                    isEightFree = true;
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (eight == firstMoves[moveIndex]) {
                            isEightFree = false;
                            break;
                        }
                    }
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (two == firstMoves[moveIndex]) {
                            isTwoTaken = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenTaken && isEightFree && isNineFree && isTenFree;
                }
                // This uses a local for seven instead of isSevenTaken, so the later block still
                // sees isSevenTaken as set above.
                if (!patternFound) {
                    isEightFree = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (eight == secondMoves[moveIndex]) {
                            isEightFree = true;
                            break;
                        }
                    }
                    boolean isSevenFree = true;
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (seven == firstMoves[moveIndex]) {
                            isSevenFree = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixTaken && isSevenFree && isEightFree && isNineFree && isTenFree;
                }
                // Last pattern: seven must be in secondMoves and six absent from firstMoves. eight
                // keeps the "in secondMoves" meaning from the block before.
                if (!patternFound) {
                    boolean isSevenSecond = false;
                    for (int moveIndex = 0; moveIndex <= lastDIndex; moveIndex++) {
                        if (seven == secondMoves[moveIndex]) {
                            isSevenSecond = true;
                            break;
                        }
                    }
                    boolean isSixFree = true;
                    for (int moveIndex = 0; moveIndex <= lastCIndex; moveIndex++) {
                        if (six == firstMoves[moveIndex]) {
                            isSixFree = false;
                            break;
                        }
                    }
                    patternFound = isTwoTaken && isThreeTaken && isFourFree && isFiveFree && isSixFree && isSevenSecond && isEightFree && isNineFree && isTenFree;
                }
            }
            // four (anchor − 2) is the cell played in every pattern. It must also pass isFree
            // before it is chosen.
            if (patternFound && isFree(four)) {
                chosenMove = four;
                return true;
            }
        }
        return false;
    }
}
