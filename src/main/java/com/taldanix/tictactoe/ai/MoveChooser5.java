/*
 * Picks a move on a board whose cells are numbered so that steps of +1, +10, +11 and +9 follow a
 * row, a column and the two diagonals; for example, 11, 22, 33, 44, 55 lie on one step-11 line.
 * chooseMove stores the two move lists in fields. Then, on three of every four random draws, it
 * runs sixteen pattern searches in a fixed order and stops at the first one that succeeds. Each
 * search treats every player move as an anchor m and walks a fixed step to cells c, d, e, f, plus
 * one cell b behind m. It requires the player to hold two of c, d and e, and the target cell must
 * pass isFree. A successful search writes its target to chosenMove, which chooseMove always copies
 * to MoveSelector.bestMove.
 */
package com.taldanix.tictactoe.ai;

import java.util.Random;

/**
 * Instances carry state between chooseMove and the search methods, so one instance should not
 * serve two calls at once.
 */
public class MoveChooser5
{

	/**
	 * Last index of playerMoves read by the search loops, which run with i <= playerLast; it is
	 * set only by chooseMove.
	 */
	int playerLast;
	/**
	 * Last index of opponentMoves read by the search loops, which run with k <= opponentLast; it
	 * is set only by chooseMove.
	 */
	int opponentLast;
	/**
	 * Reference to the caller's array, not a copy; the search methods read it but never write it.
	 */
	int[] playerMoves;
	/**
	 * Reference to the caller's opponent array; every search only checks that certain cells do not
	 * appear in it.
	 */
	int[] opponentMoves;
	/**
	 * Target of the last successful search. It is never reset, so when no search succeeds it keeps
	 * the earlier value, or 0 before any success.
	 */
	int chosenMove;

	public boolean isFree(int move)
	{
		// Reports whether move appears in neither the player's list nor the opponent's list. Each
		// search calls it as the final check on its target, after its own pattern test has already
		// kept the opponent off that cell.
		boolean result = false;

		boolean isNotPlayer = true;
		for (int i = 0; i < playerLast; i++)
		{
			if (move == playerMoves[i])
			{
				isNotPlayer = false;
				break;
			}
		}

		boolean isNotOpponent = true;
		for (int i = 0; i < opponentLast; i++)
		{
			if (move == opponentMoves[i])
			{
				isNotOpponent = false;
				break;
			}
		}

		result = isNotPlayer && isNotOpponent;
		return result;
	}

	public boolean chooseMove(int playerLast, int opponentLast, int[] playerMoves, int[] opponentMoves)
	{
		// The try methods take no arguments and read these fields, so they must be assigned before
		// any search runs.
		this.playerLast = playerLast;
		this.opponentLast = opponentLast;
		this.playerMoves = playerMoves;
		this.opponentMoves = opponentMoves;

		// Stays false when the random draw skips the searches or when all sixteen searches fail.
		boolean hasFound = false;
		
		// A new Random is made on each call. nextInt(4) yields 0 to 3, and the branch below runs
		// for 0, 1 and 3, so a draw of 2 makes no search at all.
		Random gen = new Random();
		int rand = gen.nextInt(4);
		// 75 percent of the time
		if (rand == 0 || rand == 1 || rand == 3) {

		// _select the first available empty space using shift = 11
		hasFound = tryDiagonalStep11();

		// _select the first available empty space using shift = 11...
		if (!hasFound)
			hasFound = tryDiagonalStep11Reverse();

		// _select the first available empty space using shift = 9
		if (!hasFound)
			hasFound = tryAntiDiagonalStep9();

		// _select the first available empty space using shift = 10
		if (!hasFound)
			hasFound = tryColumnStep10();

		// select the first available empty space using shift = +1
		if (!hasFound)
			hasFound = tryRowStep1();
		
		// select the first available empty space using shift = +1
		if (!hasFound)
			hasFound = tryRowStep1Reverse();
		
		// select the first available empty space using shift = 9
		if (!hasFound)
			hasFound = tryAntiDiagonalStep9Reverse();
		
		// select the first available empty space using shift = 10
		if (!hasFound)
			hasFound = tryColumnStep10Reverse();
		
		// select the third cell using shift = 10
		if (!hasFound)
			hasFound = tryColumnFromTop();
		
		// select the third cell using shift = +1
		if (!hasFound)
			hasFound = tryRowAlternate();
		
		// select the first available empty space using shift = -1
		if (!hasFound)
			hasFound = tryRowDescending();
		
		// select the first available empty space using shift = -10
		if (!hasFound)
			hasFound = tryColumnDescending();
		
		
		// select the first available empty space using shift = 11 but using different conditions
		if (!hasFound)
			hasFound = tryDiagonalStep11Back();
		
		// select the first available empty space using shift = -11 but using different conditions
		if (!hasFound)
			hasFound = tryDiagonalStep11Down();
		
		// Each search runs only if every earlier one failed, so the order sets priority. The first
		// eight searches aim at c or d, one or two steps from the anchor, and the last eight aim
		// at e, three steps out.
		if (!hasFound)
			hasFound = tryAntiDiagonalStep9Down();
		
		// Last search in the chain. If it fails, hasFound stays false and chosenMove keeps its
		// earlier value.
		if (!hasFound)
			hasFound = tryAntiDiagonalStep9Up();
		}
		// This assignment runs whether or not a search succeeded, so the published value can come
		// from an earlier call; only the returned flag tells whether it is new.
		MoveSelector.bestMove = chosenMove; /*!!! MANDATORY !!!*/
		return hasFound;
	}

	//Check for 11's line
	public boolean tryDiagonalStep11()
	{
		// Step-11 search with target c = m+11: m+22 and m+33 must be the player's, and the
		// opponent must hold none of m+11, m+44 or m-11. Example: with the player on 11, 33 and
		// 44, and 22, 55 and 0 not the opponent's, anchor 11 gives chosenMove 22.
		boolean hasFound = true;

		boolean isResolved = false;
		int c = 0; // c is the index of the confrontation cell

		// Anchors are tried in array order and the first that resolves wins; the loop needs
		// playerMoves to hold at least playerLast+1 entries.
		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 11; j <= 51; j = j + 10)
			{ // the first 11^ line starts at 11
				// Accepts anchors in 11..15, 21..25, 31..35, 41..45 and 51..55, which keeps f =
				// m+44 within two digits: 55+44 = 99.
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				// Cells on the step-11 line: c, d, e and f ahead of the anchor, and b one step
				// behind it.
				c = m + 11;
				int d = c + 11;
				int e = d + 11;
				int f = e + 11;
				int b = m - 11;

				// The target only has to be off the opponent's list here; the player's side is
				// checked by isFree below.
				boolean c_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (c == opponentMoves[k])
					{
						c_condition = false;
						break;
					}
				}

				// d and e must already belong to the player, so together with m the player holds
				// three of the four cells m, c, d, e.
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				

				// f and b, the cells just beyond each end, must not be the opponent's.
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}

				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// All five tests must hold. isResolved is only recomputed for anchors inside the
				// accepted range.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
				
			}

			// hasFound is always true here, so the method returns true on the first anchor whose
			// target is also free in both lists.
			if (isResolved && isFree(c))
			{
				chosenMove = c;
				return hasFound;
			}
		}
		// No anchor produced a free target, and chosenMove is left untouched.
		return false;
	}

	//Check for 11's line, second cell
	public boolean tryDiagonalStep11Reverse()
	{
		// Same step-11 scan and anchor range as tryDiagonalStep11, but the target is d = m+22,
		// with c = m+11 and e = m+33 held by the player. Example: anchor 12 gives c 23, d 34, e
		// 45, f 56, b 1, so the player on 12, 23 and 45 makes 34 the target.
		boolean hasFound = true;

		boolean isResolved = false;
		int d = 0; // d is the index of the confrontation cell

		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 11; j <= 51; j = j + 10)
			{ // the first 11^ line starts at 11
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 11;
				d = c + 11;
				int e = d + 11;
				int f = e + 11;
				int b = m - 11;

				// Here d is the target, so it only has to avoid the opponent's list.
				boolean d_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (d == opponentMoves[k])
					{
						d_condition = false;
						break;
					}
				}

				// c, the cell next to the anchor, must be the player's in this variant.
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// Needs the player on m, c and e, with the gap d open to the player.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			// The target is d, so isFree checks d, not c.
			if (isResolved && isFree(d))
			{
				chosenMove = d;
				return hasFound;
			}
		}
		return false;
	}

	//Check for 9's line
	public boolean tryAntiDiagonalStep9()
	{
		// Step-9 version of tryDiagonalStep11, with target c = m+9 and the player on m+18 and
		// m+27. Example: anchor 18 gives c 27, d 36, e 45, f 54, b 9.
		boolean hasFound = true;

		boolean isResolved = false;
		int c = 0; // c is the index of the confrontation cell

		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 14; j <= 54; j = j + 10)
			{ // the 9^ line starts at 14
				// Accepts anchors in 14..18, 24..28, up to 54..58; 58+36 = 94 keeps f within two
				// digits.
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				c = m + 9;
				int d = c + 9;
				int e = d + 9;
				int f = e + 9;
				int b = m - 9;
				boolean c_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (c == opponentMoves[k])
					{
						c_condition = false;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}
				
				// The pattern matches when the anchor, d and e are the player's and c, f and b are
				// not the opponent's.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(c))
			{
				chosenMove = c;
				return hasFound;
			}
		}
		return false;
	}
	
	// 10's line check
	public boolean tryColumnStep10()
	{
		// Step-10 version with target c = m+10: m+20 and m+30 must be the player's, and m+40 and
		// m-10 must not be the opponent's.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int c = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 10; j <= 90; j = j + 10)
			{
				// Every anchor from 10 to 99 passes. For large m, d and e go beyond 99 (m = 80
				// gives d 100 and e 110), and the player tests pass only if playerMoves holds
				// those numbers.
				for (int k = 0; k <= 9; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				c = m + 10;
				int d = c + 10;
				int e = d + 10;
				int f = e + 10;
				int b = m - 10;
				
				
				boolean c_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (c == opponentMoves[k])
					{
						c_condition = false;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			// Returns on the first anchor in array order whose target c is also free.
			if (isResolved && isFree(c))
			{
				chosenMove = c;
				return hasFound;
			}
		}
		return false;
	}

	// +1's line check, second cell
	public boolean tryRowStep1()
	{
		// Step-1 search with target d = m+2: c = m+1 and e = m+3 must be the player's. Example:
		// anchor 3 gives c 4, d 5, e 6, f 7, b 2.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int d = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 1; j <= 91; j = j + 10)
			{
				// Accepts anchors ending in 1 to 5 (1..5, 11..15, up to 91..95), so f = m+4 ends
				// at most in 9 and stays in the anchor's group of ten; 95+4 = 99.
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 1;
				d = c + 1;
				int e = d + 1;
				int f = e + 1;
				int b = m - 1;
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				boolean d_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (d == opponentMoves[k])
					{
						d_condition = false; // if is not free
						break;
					}
				}
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false; // if is not free
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false; // if is not free
						break;
					}
				}

				// Requires the player on m, c and e, with the gap d and both end cells clear of
				// the opponent.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(d))
			{
				chosenMove = d;
				return hasFound;
			}
		}
		return false;
	}

	// +1's line check
	public boolean tryRowStep1Reverse()
	{
		// Target c = m+1, with d = m+2 and e = m+3 held by the player; it uses the same anchor
		// range as tryRowStep1, which runs just before it. Example: anchor 1 with the player on 3
		// and 4 targets 2.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int c = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 1; j <= 91; j = j + 10)
			{
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				c = m + 1;
				int d = c + 1;
				int e = d + 1;
				int f = e + 1;
				int b = m - 1;
				
				boolean c_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (c == opponentMoves[k])
					{
						c_condition = false; // if is not free
						break;
					}
				}
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false; // if is not free
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false; // if is not free
						break;
					}
				}

				// With c as the target, the player must hold m, d and e.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(c))
			{
				chosenMove = c;
				return hasFound;
			}
		}
		return false;
	}
	
	// 9's line check, second cell
	public boolean tryAntiDiagonalStep9Reverse()
	{
		// Step-9 search with target d = m+18; c = m+9 and e = m+27 must be the player's. Example:
		// anchor 14 gives c 23, d 32, e 41, f 50, b 5.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int d = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 14; j <= 54; j = j + 10)
			{
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 9;
				d = c + 9;
				int e = d + 9;
				int f = e + 9;
				int b = m - 9;
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				boolean d_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (d == opponentMoves[k])
					{
						d_condition = false; // if is not free
						break;
					}
				}
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false; // if is not free
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false; // if is not free
						break;
					}
				}

				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			// The target is d, so d is the cell passed to isFree and stored.
			if (isResolved && isFree(d))
			{
				chosenMove = d;
				return hasFound;
			}
		}
		return false;
	}
	
	// 10's line check, second cell
	public boolean tryColumnStep10Reverse()
	{
		// Step-10 search with target d = m+20; m+10 and m+30 must be the player's. Example: anchor
		// 10 gives c 20, d 30, e 40, f 50, b 0.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int d = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 10; j <= 50; j = j + 10)
			{
				// Accepts only anchors 10..59, unlike tryColumnStep10, so f = m+40 is at most 99.
				for (int k = 0; k <= 9; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 10;
				d = c + 10;
				int e = d + 10;
				int f = e + 10;
				int b = m - 10;
				
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (d == opponentMoves[k])
					{
						d_condition = false;
						break;
					}
				}
				boolean e_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (e == playerMoves[k])
					{
						e_condition = true;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(d))
			{
				chosenMove = d;
				return hasFound;
			}
		}
		return false;
	}
	
	// 10's line check, third cell
	public boolean tryColumnFromTop()
	{
		// Target e = m+30, with m+10 and m+20 held by the player and neither m+40 nor m-10 held by
		// the opponent. Example: anchor 15 gives c 25, d 35, e 45, f 55, b 5.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int e = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 10; j <= 59; j++)
			{
				// A direct test for 10..59, the same set the nested loops in
				// tryColumnStep10Reverse accept.
				if (m == j)
				{
					foundLine = true;
					break;
				}
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 10;
				int d = c + 10;
				e = d + 10;
				int f = e + 10;
				int b = m - 10;
				
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// Matches when three consecutive column cells starting at m are the player's and
				// the next one, e, is clear.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	// +1's line check, third cell
	public boolean tryRowAlternate()
	{
		// Step-1 search with target e = m+3; c = m+1 and d = m+2 must be the player's. Example:
		// anchor 22 gives c 23, d 24, e 25, f 26, b 21.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int e = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 1; j <= 91; j = j + 10)
			{
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 1;
				int d = c + 1;
				e = d + 1;
				int f = e + 1;
				int b = m - 1;
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// The player must hold m, c and d, and e, f and b must not be the opponent's.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	// -1's line check, third cell
	public boolean tryRowDescending()
	{
		// Moves left with step -1: the target is e = m-3, m-1 and m-2 must be the player's, and b
		// = m+1 must not be the opponent's. Unlike the +1 searches, it checks no fifth cell f.
		// Example: anchor 8 gives c 7, d 6, e 5, b 9.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int e = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 4; j <= 94; j = j + 10)
			{
				// Accepts anchors ending in 4 to 8 (4..8, 14..18, up to 94..98), so e = m-3 ends
				// in 1 to 5 and b = m+1 ends at most in 9.
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m - 1;
				int d = c - 1;
				e = d - 1;
				int b = m + 1;
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// Only four tests here, because this search computes no f.
				isResolved = c_condition && d_condition && e_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	// -10's line check, third cell
	public boolean tryColumnDescending()
	{
		// Moves up a column with step -10: the target is e = m-30, m-10 and m-20 must be the
		// player's, and b = m+10 must not be the opponent's. It checks no f cell. Example: anchor
		// 40 gives c 30, d 20, e 10, b 50.
		boolean hasFound = true;
		
		boolean isResolved = false;
		int e = 0;
		
		for (int i = 0; i <= playerLast; i++)
		{
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 40; j <= 89; j++)
			{
				// Anchors 40..89 keep e at 10 or above and b at 99 or below.
				if (m == j)
				{
					foundLine = true;
					break;
				}
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m - 10;
				int d = c - 10;
				e = d - 10;
				int b = m + 10;
				
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// Matches when m, c and d are the player's and neither e nor b is the opponent's.
				isResolved = c_condition && d_condition && e_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	// 11's line check, third cell
	public boolean tryDiagonalStep11Back()
	{
		// Step-11 search like tryDiagonalStep11, but the target is e = m+33, with m+11 and m+22
		// held by the player. Example: anchor 21 gives c 32, d 43, e 54, f 65, b 10.
		boolean hasFound = true;

		boolean isResolved = false;
		int e = 0; // e is the index of the confrontation cell

		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 11; j <= 51; j = j + 10)
			{ // the first 11^ line starts at 11
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 11;
				int d = c + 11;
				e = d + 11;
				int f = e + 11;
				int b = m - 11;
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				// The player must hold m, c and d, and the opponent must hold none of e, f and b.
				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	// -11's line check, third cell
	public boolean tryDiagonalStep11Down()
	{
		// Mirror of tryDiagonalStep11Back with step -11: the target is e = m-33, c = m-11 and d =
		// m-22 must be the player's, and the opponent must hold neither f = m-44 nor b = m+11.
		// Example: anchor 88 gives c 77, d 66, e 55, f 44, b 99.
		boolean hasFound = true;

		boolean isResolved = false;
		int e = 0; // e is the index of the confrontation cell

		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 44; j <= 84; j = j + 10)
			{
				// Accepts anchors 44..48 up to 84..88; 44-44 = 0 is the lowest f and 88+11 = 99
				// the highest b.
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m - 11;
				int d = c - 11;
				e = d - 11;
				int f = e - 11;
				int b = m + 11;
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	
	// -9's line check, third cell
	public boolean tryAntiDiagonalStep9Down()
	{
		// Step -9 search with target e = m-27; m-9 and m-18 must be the player's. Example: anchor
		// 41 gives c 32, d 23, e 14, f 5, b 50.
		boolean hasFound = true;

		boolean isResolved = false;
		int e = 0; // e is the index of the confrontation cell

		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 41; j <= 81; j = j + 10)
			{
				// Accepts anchors 41..45 up to 81..85; the largest b is 85+9 = 94 and the smallest
				// f is 41-36 = 5.
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m - 9;
				int d = c - 9;
				e = d - 9;
				int f = e - 9;
				int b = m + 9;
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
	// 9's line check, third cell
	public boolean tryAntiDiagonalStep9Up()
	{
		// Step +9 search with target e = m+27; c = m+9 and d = m+18 must be the player's. Example:
		// anchor 24 gives c 33, d 42, e 51, f 60, b 15.
		boolean hasFound = true;

		boolean isResolved = false;
		int e = 0; // e is the index of the confrontation cell

		for (int i = 0; i <= playerLast; i++)
		{ // for each move of the player
			int m = playerMoves[i];
			int j = 0;
			boolean foundLine = false;
			// locate the line
			for (j = 14; j <= 54; j = j + 10)
			{ // the 9^ line starts at 14
				for (int k = 0; k <= 4; k++)
					if (m == j + k)
					{
						foundLine = true;
						break;
					}
				if (foundLine)
					break;
			}
			if (foundLine)
			{ // find the confrontation position

				int c = m + 9;
				int d = c + 9;
				e = d + 9;
				int f = e + 9;
				int b = m - 9;
				
				boolean c_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (c == playerMoves[k])
					{
						c_condition = true;
						break;
					}
				}
				
				boolean d_condition = false;
				for (int k = 0; k <= playerLast; k++)
				{
					if (d == playerMoves[k])
					{
						d_condition = true;
						break;
					}
				}
				boolean e_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (e == opponentMoves[k])
					{
						e_condition = false;
						break;
					}
				}
				boolean f_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (f == opponentMoves[k])
					{
						f_condition = false;
						break;
					}
				}
				boolean b_condition = true;
				for (int k = 0; k <= opponentLast; k++)
				{
					if (b == opponentMoves[k])
					{
						b_condition = false;
						break;
					}
				}

				isResolved = c_condition && d_condition && e_condition && f_condition && b_condition;
			}

			// This is the final search chooseMove tries; success here still sets chosenMove before
			// chooseMove publishes it.
			if (isResolved && isFree(e))
			{
				chosenMove = e;
				return hasFound;
			}
		}
		return false;
	}
	
}
