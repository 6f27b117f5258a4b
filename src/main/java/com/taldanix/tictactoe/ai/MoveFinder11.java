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

}
