package com.taldanix.tictactoe.ai;

/**
 * Fork finder over cells held as int codes; ownCells lists our pieces and firstMoves the
 * opponent's. ownLast and opponentLast are inclusive last indices, so each array needs at least
 * last+1 entries, and -1 means that side has no pieces.
 */
public class MoveFinder9
{
	int bestMove;
	int opponentLast;
	int ownLast;
	int firstMoves[];
	int ownCells[];

	//Find a position where we have a diagonal fork.
	public boolean findDiagonalFork(){
		int diagRef = 0, redundanceNullifier;
		boolean isDiagonalForkEnabler;
		boolean found = false;
		for (int k = 0; k <= ownLast; k++){
			//Find a piece we own that would be a diagonal fork enabler
			isDiagonalForkEnabler = false;
			redundanceNullifier = ownCells[k];
			for (int j = 22; j <= 52; j += 10){
				for (int I = 0; I <= 4; I++){
					if(redundanceNullifier == (j + I)){
						isDiagonalForkEnabler = true;
						break;
					}
				}
				if(isDiagonalForkEnabler) break;
			}
			if(isDiagonalForkEnabler) {
				// pos1, pos2 and pos3 lie at steps of 11 from the owned cell like diagRef, while
				// pos4 to pos8 lie at steps of 9 from diagRef. For own cell 33: pos1 22, pos2 11,
				// diagRef 44, pos3 55, pos4 53, pos5 62, pos6 35, pos7 71, pos8 26.
				int pos1 = redundanceNullifier - 11;
				int pos2 = pos1 - 11;
				diagRef = redundanceNullifier + 11;
				int pos3 = redundanceNullifier + 22;
				int pos4 = diagRef + 9;
				int pos5 = pos4 + 9;
				int pos6 = diagRef - 9;
				int pos7 = pos5 + 9;
				int pos8 = pos6 - 9;

				// Owned checks scan ownCells; open checks only test absence from firstMoves, so a
				// cell we hold still counts as open.
				boolean bool1 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos1 == ownCells[j])
					{
						bool1 = true;
						break;
					}
				}
				boolean bool2 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos2 == ownCells[j])
					{
						bool2 = true;
						break;
					}
				}

				boolean bool3 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(diagRef == firstMoves[j])
					{
						bool3 = false;
						break;
					}
				}
				boolean bool4 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos3 == firstMoves[j])
					{
						bool4 = false;
						break;
					}
				}

				boolean bool5 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos4 == ownCells[j])
					{
						bool5 = true;
						break;
					}
				}
				boolean bool6 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos5 == ownCells[j])
					{
						bool6 = true;
						break;
					}
				}

				boolean bool7 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos6 == firstMoves[j])
					{
						bool7 = false;
						break;
					}
				}
				boolean bool8 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos7 == firstMoves[j])
					{
						bool8 = false;
						break;
					}
				}
				boolean bool9 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos8 == firstMoves[j])
					{
						bool9 = false;
						break;
					}
				}

				// Base arrangement: pos1, pos2, pos4 and pos5 owned; diagRef, pos3, pos6, pos7 and
				// pos8 free of the opponent.
				if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
				{
					found = true;
				}
				else
				{
					found = false;
				}

				//Otherwise try other arrangements of owned and open cells around the fork
				if (!found)
				{
					// Each fallback changes only some flags and keeps the rest from the block
					// before, so reordering or dropping a block changes which arrangements are
					// tried. bool3, bool8 and bool9 never change, so diagRef, pos7 and pos8 must
					// always be free of the opponent. Here pos5 must be open and pos6 owned.
					bool6 = true;
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos4 open and pos5 owned, with pos6 still owned from the block above.
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos2 and pos6 open, pos3 and pos4 owned, while pos1 and pos5 stay owned from
					// earlier.
					bool7 = true;
					bool2 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos2 == firstMoves[j])
						{
							bool2 = false;
							break;
						}
					}
					bool4 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos3 == ownCells[j])
						{
							bool4 = true;
							break;
						}
					}
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos5 open and pos6 owned again, on top of the pos2/pos3 arrangement.
					bool7 = false;
					bool6 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos1 open, pos2 and pos4 owned, pos6 open, so the owned piece and pos2 have
					// an open cell between them.
					bool1 = true;
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					bool2 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos2 == ownCells[j])
						{
							bool2 = true;
							break;
						}
					}
					bool7 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos1 == firstMoves[j])
						{
							bool1 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos6 owned and pos5 open, keeping pos1 open from the block above.
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					boolean pos5Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							pos5Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && pos5Open && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					// pos5 owned and pos4 open; bool7 still carries pos6 ownership from the block
					// above.
					boolean pos5Owned = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							pos5Owned = true;
							break;
						}
					}
					boolean pos4Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							pos4Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && pos4Open && pos5Owned && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
			}
			// found is only reassigned for enabler pieces, so for other pieces it repeats the last
			// result with the same diagRef. isUnoccupied is the final gate because the checks
			// above only exclude opponent cells.
			if (found && isUnoccupied(diagRef))
			{
				bestMove = diagRef;
				return true;
			}
		}
		return false;
	}

	//Find a position where we have a wide fork.
	public boolean findWideFork(){
		int diagRef = 0, redundanceNullifier;
		boolean isWideForkEnabler;
		boolean found = false;
		for (int k = 0; k <= ownLast; k++){
			//Find a piece we own that would be a wide fork enabler
			isWideForkEnabler = false;
			redundanceNullifier = ownCells[k];
			// Enabler cells are 22-25, 32-35, 42-45, 52-55 and 62-65.
			for (int j = 22; j <= 62; j += 10){
				for (int I = 0; I <= 3; I++){
					if(redundanceNullifier == (j + I)){
						isWideForkEnabler = true;
						break;
					}
				}
				if(isWideForkEnabler) break;
			}
			if(isWideForkEnabler) {
				// For own cell 33: pos1 22, pos2 11, diagRef 44, pos3 55, pos4 53, pos5 35, pos6
				// 26, pos7 62, pos8 17.
				int pos1 = redundanceNullifier - 11;
				int pos2 = pos1 - 11;
				diagRef = redundanceNullifier + 11;
				int pos3 = redundanceNullifier + 22;
				int pos4 = diagRef + 9;
				int pos5 = diagRef - 9;
				int pos6 = pos5 - 9;
				int pos7 = pos4 + 9;
				int pos8 = pos6 - 9;
				boolean bool1 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos1 == ownCells[j])
					{
						bool1 = true;
						break;
					}
				}
				boolean bool2 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos2 == ownCells[j])
					{
						bool2 = true;
						break;
					}
				}
				boolean bool3 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(diagRef == firstMoves[j])
					{
						bool3 = false;
						break;
					}
				}
				boolean bool4 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos3 == firstMoves[j])
					{
						bool4 = false;
						break;
					}
				}
				boolean bool5 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos4 == ownCells[j])
					{
						bool5 = true;
						break;
					}
				}
				boolean bool6 = false;
				for(int j = 0; j <= ownLast; j++)
				{
					if(pos5 == ownCells[j])
					{
						bool6 = true;
						break;
					}
				}
				boolean bool7 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos6 == firstMoves[j])
					{
						bool7 = false;
						break;
					}
				}
				boolean bool8 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos7 == firstMoves[j])
					{
						bool8 = false;
						break;
					}
				}
				boolean bool9 = true;
				for(int j = 0; j <= opponentLast; j++)
				{
					if(pos8 == firstMoves[j])
					{
						bool9 = false;
						break;
					}
				}

				if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
				{
					found = true;
				}
				else
				{
					found = false;
				}

				//Otherwise try other arrangements of owned and open cells around the fork
				if (!found)
				{
					// The fallback blocks repeat those of findDiagonalFork flag for flag,
					// including carried-over flags, but pos5 and pos6 here lie on the opposite
					// side of diagRef from pos4.
					bool6 = true;
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool7 = true;
					bool2 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos2 == firstMoves[j])
						{
							bool2 = false;
							break;
						}
					}
					bool4 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos3 == ownCells[j])
						{
							bool4 = true;
							break;
						}
					}
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool7 = false;
					bool6 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							bool6 = false;
							break;
						}
					}
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool5 = true;
					bool6 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							bool6 = true;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							bool5 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool1 = true;
					bool5 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos4 == ownCells[j])
						{
							bool5 = true;
							break;
						}
					}
					bool2 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos2 == ownCells[j])
						{
							bool2 = true;
							break;
						}
					}
					bool7 = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos6 == firstMoves[j])
						{
							bool7 = false;
							break;
						}
					}
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos1 == firstMoves[j])
						{
							bool1 = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					bool7 = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos6 == ownCells[j])
						{
							bool7 = true;
							break;
						}
					}
					boolean pos5Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos5 == firstMoves[j])
						{
							pos5Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && bool5 && pos5Open && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
				if (!found)
				{
					boolean pos5Owned = false;
					for(int j = 0; j <= ownLast; j++)
					{
						if(pos5 == ownCells[j])
						{
							pos5Owned = true;
							break;
						}
					}
					boolean pos4Open = true;
					for(int j = 0; j <= opponentLast; j++)
					{
						if(pos4 == firstMoves[j])
						{
							pos4Open = false;
							break;
						}
					}
					if(bool1 && bool2 && bool3 && bool4 && pos4Open && pos5Owned && bool7 && bool8 && bool9)
					{
						found = true;
					}
					else
					{
						found = false;
					}
				}
			}
			// As in findDiagonalFork, found can carry over from an earlier piece, and only
			// isUnoccupied rules out a diagRef we already hold.
			if (found && isUnoccupied(diagRef))
			{
				bestMove = diagRef;
				return true;
			}
		}
		return false;
	}

}
