/*
 * Picks a board cell for the computer player by testing strategies one after another: first lines
 * running from the opponent's pieces, then cells next to any piece. chooseMove copies the two move
 * lists and their counts into fields, then calls the try methods in a fixed order. Each try method
 * reads those fields and computes a candidate cell by fixed offsets: 1 along a row, 10 along a
 * column, 9 or 11 along a diagonal. It checks the candidate with isFree and, on success, stores it
 * in move and returns true. chooseMove finally copies move into MoveSelector.bestMove, so the
 * fields must be set before any try method is called.
 */
package com.taldanix.tictactoe.ai;

public class MoveChooser2
{
	/**
	 * Number of ownMoves entries that isFree scans; the try methods scan indices 0 through this
	 * value inclusive. Only chooseMove sets it.
	 */
	int ownCount;
	int opponentCount;
	/**
	 * Cell numbers held by the computer side; the methods here only read it.
	 */
	int[] ownMoves;
	int[] opponentMoves;
	/**
	 * Cell picked by the last successful try method. It keeps its value between calls, so when no
	 * strategy succeeds chooseMove passes on the previous cell, or 0 before any success.
	 */
	int move;
	
	/**
	 * Returns true when pos is neither among the first ownCount own moves nor among the first
	 * opponentCount opponent moves; with both counts zero every cell counts as free. A hit in the
	 * first loop still lets the second loop run, but free cannot turn back to true.
	 */
	public boolean isFree(int pos)
	{
		boolean free = true;
		int x;
		
		for (x = 0; x < ownCount; x++)
			if (pos == ownMoves[x]) {free = false; break;}
		for (x = 0; x < opponentCount; x++)
			if (pos == opponentMoves[x]) {free = false; break;}
		
		return free;
	}
	
	// Tries each strategy in turn until one finds a move; the result is passed on to MoveSelector
	public boolean chooseMove(int ownCount, int opponentCount, int[] ownMoves, int[] opponentMoves)
	{
		// The try methods and isFree read these fields rather than parameters, so they must be
		// stored before any strategy runs.
		this.ownCount = ownCount;
		this.opponentCount = opponentCount;
		this.ownMoves = ownMoves;
		this.opponentMoves = opponentMoves;
		
		boolean moveChosen = false;
		// With ownCount equal to 1 every strategy is skipped and moveChosen stays false. Otherwise
		// the line strategies run in this order: the two backward diagonals, the two forward
		// diagonals, columns forward then back, rows forward then back. The first one returning
		// true stops the rest, because every later guard sees moveChosen true.
		if (this.ownCount != 1) moveChosen = tryDiagonalNineBack();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryDiagonalElevenBack();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryDiagonalNineAhead();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryDiagonalElevenAhead();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryColumnAhead();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryColumnBack();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryRowAhead();
		if (this.ownCount != 1 && moveChosen != true) moveChosen = tryRowBack();
		// The neighbour strategies need ownCount above 1, so with ownCount 0 only the eight line
		// strategies are tried.
		if (this.ownCount > 1 && moveChosen != true) moveChosen = tryFork();
		if (this.ownCount > 1 && moveChosen != true) moveChosen = tryForkFromOwnMoves();
		// Written whether or not a move was chosen, so callers must check the return value to know
		// whether bestMove is fresh.
		MoveSelector.bestMove = move;
		return moveChosen;
	}
	
	/**
	 * Looks along the +9 diagonal from each opponent piece at indices 0 through opponentCount. The
	 * piece must lie in cells 14–18, 24–28, up to 54–58, so the furthest checked cell stays at or
	 * below 94. The candidate is the cell right after the piece. It is taken only if none of the
	 * four cells ahead and not the one behind is an own move, and isFree accepts it. Example:
	 * opponent at 25 gives 34, 43, 52, 61 ahead and 16 behind; if none is own and 34 is empty,
	 * move becomes 34.
	 */
	public boolean tryDiagonalNineAhead()
	{
		boolean moveChosen = true;
		boolean diagonalFail = false;
		int pos = 0;
		int x;
		for (x = 0; x <= opponentCount; x++)
		{
			int move0 = opponentMoves[x];
			boolean foundRow = false;
			for (int y = 14; y <= 54; y+= 10)
			{
				for (int z = 0; z <= 4; z++)
				{
					if (move0 == y+z) {foundRow = true; diagonalFail = true; break;}
				}
				if (foundRow == true) break;
			}	
			if (foundRow == true)
			{
				pos = move0 + 9;
				int pos2 = pos + 9;
				int pos3 = pos2 + 9;
				int pos4 = pos3 + 9;
				int pos0 = move0 - 9;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos2 == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				// diagonalFail true here means the candidate is accepted; any own piece among the
				// five cells rejects it.
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) diagonalFail = true;
				else diagonalFail = false;
			}
			// When the piece was outside the range, diagonalFail and pos keep their values from
			// the previous piece, so the isFree test simply repeats on the earlier candidate with
			// the same answer.
			if (diagonalFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Same search as tryDiagonalNineAhead but along +11, for pieces in cells 11–15 up to 51–55, so
	 * the cells checked ahead reach at most 99. Example: opponent at 22 checks 33, 44, 55, 66
	 * ahead and 11 behind for own pieces, then offers 33.
	 */
	public boolean tryDiagonalElevenAhead()
	{
		boolean moveChosen = true;
		boolean diagonalFail = false;
		int pos = 0;
		int x;
		for (x = 0; x <= opponentCount; x++)
		{
			int move0 = opponentMoves[x];
			boolean foundRow = false;
			for (int y = 11; y <= 51; y+= 10)
			{
				for (int z = 0; z <= 4; z++)
				{
					if (move0 == y+z) {foundRow = true; diagonalFail = true; break;}
				}
				if (foundRow == true) break;
			}	
			if (foundRow == true)
			{
				pos = move0 + 11;
				int pos2 = pos + 11;
				int pos3 = pos2 + 11;
				int pos4 = pos3 + 11;
				int pos0 = move0 - 11;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos2 == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) diagonalFail = true;
				else diagonalFail = false;
			}
			if (diagonalFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Mirrors the +11 search backwards with step −11, for pieces in 44–48 up to 84–88, which keeps
	 * the furthest cell at 0 or above. Example: opponent at 66 checks 55, 44, 33, 22 and 77, then
	 * offers 55.
	 */
	public boolean tryDiagonalElevenBack()
	{
		boolean moveChosen = true;
		boolean diagonalFail = false;
		int pos = 0;
		int x;
		for (x = 0; x <= opponentCount; x++)
		{
			int move0 = opponentMoves[x];
			boolean foundRow = false;
			for (int y = 44; y <= 84; y+= 10)
			{
				for (int z = 0; z <= 4; z++)
				{
					if (move0 == y+z) {foundRow = true; diagonalFail = true; break;}
				}
				if (foundRow == true) break;
			}	
			if (foundRow == true)
			{
				pos = move0 - 11;
				int pos2 = pos - 11;
				int pos3 = pos2 - 11;
				int pos4 = pos3 - 11;
				int pos0 = move0 + 11;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos2 == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) diagonalFail = true;
				else diagonalFail = false;
			}
			if (diagonalFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Steps −9 from pieces in 41–45 up to 81–85; this is the first strategy chooseMove tries.
	 * Example: opponent at 52 checks 43, 34, 25, 16 and the cell behind, 61, for own pieces, then
	 * offers 43 if isFree agrees.
	 */
	public boolean tryDiagonalNineBack()
	{
		boolean moveChosen = true;
		boolean diagonalFail = false;
		int pos = 0;
		int x;
		for (x = 0; x <= opponentCount; x++)
		{
			int move0 = opponentMoves[x];
			boolean foundRow = false;
			for (int y = 41; y <= 81; y+= 10)
			{
				for (int z = 0; z <= 4; z++)
				{
					if (move0 == y+z) {foundRow = true; diagonalFail = true; break;}
				}
				if (foundRow == true) break;
			}	
			if (foundRow == true)
			{
				pos = move0 - 9;
				int pos2 = pos - 9;
				int pos3 = pos2 - 9;
				int pos4 = pos3 - 9;
				int pos0 = move0 + 9;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos2 == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) diagonalFail = true;
				else diagonalFail = false;
			}
			if (diagonalFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Scans opponent pieces in cells 1–5, 11–15 up to 91–95, stepping +1. The offered cell is
	 * checked together with the adjacent cell, the two cells past it and the cell behind the
	 * piece. Example: opponent at 12 requires 13, 14, 15, 16 and 11 to hold no own piece, then
	 * offers 14.
	 */
	public boolean tryRowAhead()
	{
		boolean moveChosen = true;
		boolean rowFail = false;
		int pos = 0;
		int y;
		for (y = 0; y <= opponentCount; y++)
		{
			int move0 = opponentMoves[y];
			boolean foundRow = false;
			for (int x = 1; x <= 91; x+= 10)
			{
				for (int z = 0; z <= 4; z++)
				{
					if (move0 == x+z) {foundRow = true; rowFail = true; break;}
				}
				if (foundRow == true) break;
			}
			if (foundRow == true)
			{
				// the candidate is two cells away from the opponent's move
				int pos1 = move0 + 1;
				pos = pos1 + 1;
				int pos3 = pos + 1;
				int pos4 = pos3 + 1;
				int pos0 = move0 - 1;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos1 == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				// rowFail true means accepted. The loop returns on the first piece whose candidate
				// passes both the own-piece check and isFree, so earlier pieces in opponentMoves
				// take priority.
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) rowFail = true;
				else rowFail = false;
			}
			if (rowFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Mirror of tryRowAhead stepping −1, for pieces in 4–8 up to 94–98. Example: opponent at 17
	 * requires 16, 15, 14, 13 and 18 to hold no own piece and offers 15.
	 */
	public boolean tryRowBack()
	{
		boolean moveChosen = true;
		boolean rowFail = false;
		int pos = 0;
		int y;
		for (y = 0; y <= opponentCount; y++)
		{
			int move0 = opponentMoves[y];
			boolean foundRow = false;
			for (int x = 4; x <= 94; x+= 10)
			{
				for (int z = 0; z <= 4; z++)
				{
					if (move0 == x+z) {foundRow = true; rowFail = true; break;}
				}
				if (foundRow == true) break;
			}
			if (foundRow == true)
			{
				// the candidate is two cells away from the opponent's move
				int pos1 = move0 - 1;
				pos = pos1 - 1;
				int pos3 = pos - 1;
				int pos4 = pos3 - 1;
				int pos0 = move0 + 1;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos1 == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) rowFail = true;
				else rowFail = false;
			}
			if (rowFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Steps −10 from any piece in cells 40–89, so four steps back never go below 0. Example:
	 * opponent at 63 checks 53, 43, 33, 23 and 73 for own pieces, then offers 43.
	 */
	public boolean tryColumnBack()
	{
		boolean moveChosen = true;
		boolean columnFail = false;
		int pos = 0;
		int y;
		for (y = 0; y <= opponentCount; y++)
		{
			int move0 = opponentMoves[y];
			boolean foundRow = false;
			for (int x = 40; x <= 80; x+= 10)
			{
				for (int z = 0; z <= 9; z++)
				{
					if (move0 == x+z) {foundRow = true; columnFail = true; break;}
				}
				if (foundRow == true) break;
			}
			if (foundRow == true)
			{
				// the candidate is two cells away from the opponent's move
				int pos1 = move0 - 10;
				pos = pos1 - 10;
				int pos3 = pos - 10;
				int pos4 = pos3 - 10;
				int pos0 = move0 + 10;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos1 == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) columnFail = true;
				else columnFail = false;
			}
			if (columnFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Steps +10 from any piece in cells 10–59, so the farthest checked cell is at most 99.
	 * Example: opponent at 25 checks 35, 45, 55, 65 and 15, then offers 45.
	 */
	public boolean tryColumnAhead()
	{
		boolean moveChosen = true;
		boolean columnFail = false;
		int pos = 0;
		int y;
		for (y = 0; y <= opponentCount; y++)
		{
			int move0 = opponentMoves[y];
			boolean foundRow = false;
			for (int x = 10; x <= 50; x+= 10)
			{
				for (int z = 0; z <= 9; z++)
				{
					if (move0 == x+z) {foundRow = true; columnFail = true; break;}
				}
				if (foundRow == true) break;
			}
			if (foundRow == true)
			{
				// the candidate is two cells away from the opponent's move
				int pos1 = move0 + 10;
				pos = pos1 + 10;
				int pos3 = pos + 10;
				int pos4 = pos3 + 10;
				int pos0 = move0 - 10;
				boolean free1 = true;
				for (int a = 0; a <= ownCount; a++)
					if (pos1 == ownMoves[a]) {free1 = false; break;}
				boolean free2 = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos == ownMoves[b]) {free2 = false; break;}
				boolean free3 = true;
				for (int c = 0; c <= ownCount; c++)
					if (pos3 == ownMoves[c]) {free3 = false; break;}
				boolean free4 = true;
				for (int d = 0; d <= ownCount; d++)
					if (pos4 == ownMoves[d]) {free4 = false; break;}
				boolean free0 = true;
				for (int e = 0; e <= ownCount; e++)
					if (pos0 == ownMoves[e]) {free0 = false; break;}
				if (free1 == true && free2 == true && free3 == true && free4 == true && free0 == true) columnFail = true;
				else columnFail = false;
			}
			if (columnFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Runs only when ownCount exceeds 1. For an opponent piece in cells 11–18 up to 81–88 it
	 * offers the first of the eight neighbours held by neither side, tried in the order +1, −1,
	 * +10, −10, −9, +9, −11, +11, which keeps every neighbour within 0–99. Example: opponent at 44
	 * tries 45, then 43, 54, 34, 35, 53, 33, 55.
	 */
	public boolean tryFork()
	{
		boolean moveChosen = true;
		boolean diagonalFail = false;
		int pos = 0;
		int a;
		for (a = 0; a <= opponentCount; a++)
		{
			int move0 = opponentMoves[a];
			boolean foundRow = false;
			for (int x = 11; x <= 81; x+= 10)
			{
				for (int z = 0; z <= 7; z++)
				{
					if (move0 == x+z) {foundRow = true; break;}
				}
				if (foundRow == true) break;
			}	
			if (foundRow == true)
			{
				pos = move0 + 1;
				int pos0 = move0 - 1;
				int pos2 = move0 + 10;
				int pos3 = move0 - 10;
				int pos4 = move0 - 9;
				int pos5 = move0 + 9;
				int pos6 = move0 - 11;
				int pos7 = move0 + 11;
				// Neighbours are tried in turn; pos stays on the first free one, else on the last one tried
				diagonalFail = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos == ownMoves[b]) {diagonalFail = false; break;}
				for (int j = 0; j <= opponentCount; j++)
					if (pos == opponentMoves[j]) {diagonalFail = false; break;}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int b = 0; b <= ownCount; b++)
						if (pos0 == ownMoves[b]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos0 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos0;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int c = 0; c <= ownCount; c++)
						if (pos2 == ownMoves[c]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos2 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos2;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int d = 0; d <= ownCount; d++)
						if (pos3 == ownMoves[d]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos3 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos3;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int e = 0; e <= ownCount; e++)
						if (pos4 == ownMoves[e]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos4 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos4;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int f = 0; f <= ownCount; f++)
						if (pos5 == ownMoves[f]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos5 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos5;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int g = 0; g <= ownCount; g++)
						if (pos6 == ownMoves[g]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos6 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos6;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int h = 0; h <= ownCount; h++)
						if (pos7 == ownMoves[h]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos7 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos7;
				}
			}
			// If all eight neighbours are taken, diagonalFail ends false and the next piece is
			// tried. The occupancy checks above scan through index ownCount and opponentCount
			// inclusive, while isFree scans below those counts, and both must report the cell
			// empty before it is used.
			if (diagonalFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
	
	/**
	 * Same neighbour search as tryFork but centred on the computer's own pieces, indices 0 through
	 * ownCount, so it can still offer a cell when no opponent piece yields one. Example: own piece
	 * at 27 tries 28 first, then 26, 37, 17, 18, 36, 16, 38.
	 */
	public boolean tryForkFromOwnMoves()
	{
		boolean moveChosen = true;
		boolean diagonalFail = false;
		int pos = 0;
		int a;
		for (a = 0; a <= ownCount; a++)
		{
			int move0 = ownMoves[a];
			boolean foundRow = false;
			for (int x = 11; x <= 81; x+= 10)
			{
				for (int z = 0; z <= 7; z++)
				{
					if (move0 == x+z) {foundRow = true; break;}
				}
				if (foundRow == true) break;
			}
			if (foundRow == true)
			{
				pos = move0 + 1;
				int pos0 = move0 - 1;
				int pos2 = move0 + 10;
				int pos3 = move0 - 10;
				int pos4 = move0 - 9;
				int pos5 = move0 + 9;
				int pos6 = move0 - 11;
				int pos7 = move0 + 11;
				// Neighbours are tried in turn; pos stays on the first free one, else on the last one tried
				diagonalFail = true;
				for (int b = 0; b <= ownCount; b++)
					if (pos == ownMoves[b]) {diagonalFail = false; break;}
				for (int j = 0; j <= opponentCount; j++)
					if (pos == opponentMoves[j]) {diagonalFail = false; break;}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int b = 0; b <= ownCount; b++)
						if (pos0 == ownMoves[b]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos0 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos0;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int c = 0; c <= ownCount; c++)
						if (pos2 == ownMoves[c]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos2 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos2;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int d = 0; d <= ownCount; d++)
						if (pos3 == ownMoves[d]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos3 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos3;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int e = 0; e <= ownCount; e++)
						if (pos4 == ownMoves[e]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos4 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos4;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int f = 0; f <= ownCount; f++)
						if (pos5 == ownMoves[f]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos5 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos5;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int g = 0; g <= ownCount; g++)
						if (pos6 == ownMoves[g]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos6 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos6;
				}
				if (diagonalFail == false)
				{
					diagonalFail = true;
					for (int h = 0; h <= ownCount; h++)
						if (pos7 == ownMoves[h]) {diagonalFail = false; break;}
					for (int j = 0; j <= opponentCount; j++)
						if (pos7 == opponentMoves[j]) {diagonalFail = false; break;}
					pos = pos7;
				}
			}
			// The lowest-indexed own piece with an acceptable neighbour wins. Returning false
			// means no own piece in range had a neighbour that both scans report empty.
			if (diagonalFail == true)
			{
				if (isFree(pos))
				{
					move = pos;
					return moveChosen;
				}
			}
		}
		return false;
	}
}
