/*
 * Chooses a cell for the next move by matching fixed cell patterns against two lists of cell
 * numbers, one per player. findMove stores the counts and arrays in fields, then calls tryPattern1
 * to tryPattern31 in that order and stops at the first that returns true, so an earlier pattern
 * always wins over a later one. Each pattern takes the second player's moves that fall inside its
 * own block of cells and derives ten cells from each move by fixed offsets. Some of those cells
 * must be held by the second player and the rest must not be held by the first; on a match the
 * cell named four is stored in chosenMove, but only if isFree confirms that neither list holds it.
 * findMove then copies chosenMove into the static field bestMove of MoveSelector, and every
 * pattern method reads the fields findMove set, so findMove has to run first.
 */
package com.taldanix.tictactoe.ai;

// Pattern based move search. Cells are numbered so that neighbouring cells
// differ by 1 (same row), 10 (same column) and 9 or 11 (diagonals).
public class MoveFinder
{
	/**
	 * Number of first-player moves to consider. findMove overwrites it on every call, and isFree
	 * and the tryPattern methods read it instead of taking parameters.
	 */
	int firstCount = 0;
	int secondCount = 0;
	/**
	 * findMove stores the array reference it is given, not a copy, so later writes to that array
	 * by its owner show up here.
	 */
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Result slot written only by a pattern method on a match. It is never cleared, so it holds 0,
	 * the int default, until the first match ever happens.
	 */
	int chosenMove;

	/**
	 * Returns true when m appears in neither list. It checks the entries below firstCount in
	 * firstMoves and below secondCount in secondMoves; with both counts 0 nothing is scanned and
	 * every m counts as free. Example: firstMoves {44, 55} with count 2 and secondMoves {45} with
	 * count 1 give isFree(45) false and isFree(46) true.
	 */
	public boolean isFree(int m)
	{
		// Here found means still free: it starts true and the first hit in either list turns it
		// false.
		boolean found = true;

		for (int i = 0; i < firstCount; i++)
		{
			if (m == firstMoves[i])
			{
				found = false;
				break;
			}
		}

		// A hit in the first list does not skip this scan. found can only go from true to false,
		// so the result is the same either way.
		for (int i = 0; i < secondCount; i++)
		{
			if (m == secondMoves[i])
			{
				found = false;
				break;
			}
		}
		return found;
	}

	// Tries every pattern in turn; the last chosen move is published even when none matched.
	public boolean findMove(int first, int second, int[] firstM, int[] secondM)
	{
		boolean found = false;

		// The pattern methods take no arguments, so the four inputs are parked in fields first and
		// every tryPattern call below reads them. A pattern method called on its own reads
		// whatever the last findMove stored.
		firstCount = first;
		secondCount = second;
		firstMoves = firstM;
		secondMoves = secondM;

		// Patterns run in a fixed priority order. Each later call is guarded by !found, so once
		// one returns true the rest are skipped and its chosenMove is the value published.
		found = tryPattern1();
		if (!found)
			found = tryPattern2();
		if (!found)
			found = tryPattern3();
		if (!found)
			found = tryPattern4();
		if (!found)
			found = tryPattern5();
		if (!found)
			found = tryPattern6();
		if (!found)
			found = tryPattern7();
		if (!found)
			found = tryPattern8();
		if (!found)
			found = tryPattern9();
		if (!found)
			found = tryPattern10();
		if (!found)
			found = tryPattern11();
		if (!found)
			found = tryPattern12();
		if (!found)
			found = tryPattern13();
		if (!found)
			found = tryPattern14();
		if (!found)
			found = tryPattern15();
		if (!found)
			found = tryPattern16();
		if (!found)
			found = tryPattern17();
		if (!found)
			found = tryPattern18();
		if (!found)
			found = tryPattern19();
		if (!found)
			found = tryPattern20();
		if (!found)
			found = tryPattern21();
		if (!found)
			found = tryPattern22();
		if (!found)
			found = tryPattern23();
		if (!found)
			found = tryPattern24();
		if (!found)
			found = tryPattern25();
		if (!found)
			found = tryPattern26();
		if (!found)
			found = tryPattern27();
		if (!found)
			found = tryPattern28();
		if (!found)
			found = tryPattern29();
		if (!found)
			found = tryPattern30();
		if (!found)
			found = tryPattern31();

		// The result leaves through the static field bestMove of MoveSelector rather than as a
		// return value. The boolean tells the caller whether a pattern matched during this call.
		MoveSelector.bestMove = chosenMove;
		return found;
	}

	/**
	 * Pattern 1 scans second-player moves s in cells 33 to 37 and 43 to 47. It derives one, two
	 * and three at s-11, s-22 and s-33; four and five at s+11 and s+22; six to nine at four+9 to
	 * four+36 in steps of 9; and ten at four-9. It needs one, six and seven held by the second
	 * player, and the other seven cells not held by the first. Example: s = 35 gives one 24, two
	 * 13, three 2, four 46, five 57, six 55, seven 64, eight 73, nine 82, ten 37.
	 */
	public boolean tryPattern1()
	{
		// For each move of the second player inside the given area, check that some
		// nearby cells are held by the second player and others are not held by the
		// first player; on a match the cell "four" is chosen if it is still free.
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		// Moves are tried in array order and the method returns on the first move whose match also
		// passes isFree, so an earlier entry in secondMoves wins over a later one.
		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			// found first serves as the in-block flag and is then overwritten with the outcome of
			// the ten checks, so it must be reset for each move.
			found = false;
			// Rows j = 33 and 43 with k = 0..4 make a ten-cell block. The break below leaves only
			// the k loop, so the found check at the top of this loop is what stops the row loop
			// after a hit.
			for (j = 33; j <= 43; j += 10)
			{
				if (found)
					break;
				// k stops at 4, so a row ends at j + 4: s = 38 is outside the block because 33 + 4
				// = 37 is the last cell of that row.
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// three, two, one, second, four and five lie on one 11-step line, and ten, four,
				// six, seven, eight and nine lie on one 9-step line, so four is the cell both
				// lines share.
				one = (second - 11);
				two = (one - 11);
				// No range check is made on derived cells: s = 33 gives three = 0. A number that
				// matches no move counts as not held, so it passes every not-held test and fails
				// every held test.
				three = (two - 11);
				four = (second + 11);
				five = (four + 11);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				// foundFirst keeps the candidate cell; it is read only when all ten checks pass.
				foundFirst = four;

				// done records whether the scan just run broke on a hit. When done stays false,
				// the line after the loop sets the flag for the no-hit case.
				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// Held test: ok0 becomes true only if one is among the second player's moves.
				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				// done is cleared before every scan. If a stale true carried over, the next scan's
				// no-hit branch would be skipped, its flag would keep its initial false, and the
				// match would fail even with the board right.
				done = false;

				// Not-held test: ok1 stays true unless two is among the first player's moves, so a
				// second-player move at two and an empty cell at two both pass.
				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six and seven are the two held cells on the 9-step line. eight, nine and ten on
				// that line only need to be free of the first player.
				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// All ten flags must be true. Any failure drops this move and the loop goes on to
				// the next second-player move.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				// ok3 only ruled out the first player at four; isFree also rules out the second
				// player's moves. A match whose four is taken is skipped, and the scan goes on
				// with the next move.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 2 uses the block and offsets of tryPattern1 but swaps the roles of one and two: two
	 * at s-22 must be held by the second player, and one at s-11 need only be free of the first.
	 * Six and seven held, and the other cells free of the first player, stay as in tryPattern1.
	 * Example: s = 44 gives one 33, two 22, three 11, four 55, five 66, six 64, seven 73, eight
	 * 82, nine 91, ten 46.
	 */
	public boolean tryPattern2()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		// Same scan order as tryPattern1: the first second-player move in array order that matches
		// and passes isFree decides the result.
		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Same block as tryPattern1: rows 33 and 43, five cells each.
			for (j = 33; j <= 43; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 11);
				two = (one - 11);
				three = (two - 11);
				four = (second + 11);
				five = (four + 11);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// one is tested against firstMoves here, not secondMoves as in tryPattern1, so an
				// empty cell at s-11 now passes.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				// two is the second held cell on the 11-step line, one step beyond one; in the
				// example it is 22, with s at 44.
				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// The line through four uses step 9 as in tryPattern1. In the example six 64 and
				// seven 73 must be held, and eight 82 must be free of the first player.
				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Within findMove this is reached only when no tryPattern1 match passed isFree.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				// Same final gate as tryPattern1: four must be absent from both lists.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 3 keeps tryPattern1's block, offsets and held cell one, but moves the gap on the
	 * 9-step line: six and eight must be held by the second player, while seven between them need
	 * only be free of the first. Example: s = 36 gives one 25, two 14, three 3, four 47, five 58,
	 * six 56, seven 65, eight 74, nine 83, ten 38.
	 */
	public boolean tryPattern3()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows 33 and 43, k = 0..4, as in tryPattern1.
			for (j = 33; j <= 43; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 11);
				two = (one - 11);
				three = (two - 11);
				four = (second + 11);
				five = (four + 11);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				// seven is tested against firstMoves here, so the second player's cells on this
				// line may be six and eight with seven empty between them.
				for (j = 0; j <= firstCount; j++)
				{
					if (seven == firstMoves[j])
					{
						ok6 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = true;
				done = false;

				// eight becomes the second held cell on the 9-step line in place of seven; 74 in
				// the example.
				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are one, six and eight; all seven others must be free of
				// the first player.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				// four must still be absent from both lists before it is chosen.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 4 combines the two swaps. On the 11-step line two is held and one only free of the
	 * first player, as in tryPattern2; on the 9-step line six and eight are held and seven only
	 * free of the first, as in tryPattern3. Block and offsets match tryPattern1. Example: s = 43
	 * gives one 32, two 21, three 10, four 54, five 65, six 63, seven 72, eight 81, nine 90, ten
	 * 45.
	 */
	public boolean tryPattern4()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows 33 and 43, five cells each, as in tryPattern1.
			for (j = 33; j <= 43; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 11);
				two = (one - 11);
				three = (two - 11);
				four = (second + 11);
				five = (four + 11);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// First-player test on one, as in tryPattern2.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				// First-player test on seven, as in tryPattern3.
				for (j = 0; j <= firstCount; j++)
				{
					if (seven == firstMoves[j])
					{
						ok6 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Three cells must be the second player's, two, six and eight, and the remaining
				// seven must not be the first player's.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 5 uses tryPattern1's block and offsets, with one held on the 11-step line. On the
	 * 9-step line, six must be free of the first player while seven and eight are held. Example: s
	 * = 37 gives one 26, two 15, three 4, four 48, five 59, six 57, seven 66, eight 75, nine 84,
	 * ten 39.
	 */
	public boolean tryPattern5()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows 33 and 43, k = 0..4.
			for (j = 33; j <= 43; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 11);
				two = (one - 11);
				three = (two - 11);
				four = (second + 11);
				five = (four + 11);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six, next to four, is only checked against the first player, which leaves room
				// between four and the held cells seven and eight.
				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				// eight must be held here, unlike tryPattern1 where it only had to be free of the
				// first player.
				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are one, seven and eight; in the example those are 26, 66
				// and 75.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				// Candidate four, 48 in the example, is taken only if neither list holds it.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 6 pairs tryPattern2's roles on the 11-step line, two held and one only free of the
	 * first player, with tryPattern5's roles on the 9-step line, six free and seven and eight
	 * held. With tryPattern1 to tryPattern5 this covers all six pairings of those two choices for
	 * the block 33 to 37 and 43 to 47. Example: s = 45 gives one 34, two 23, three 12, four 56,
	 * five 67, six 65, seven 74, eight 83, nine 92, ten 47.
	 */
	public boolean tryPattern6()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows 33 and 43, k = 0..4.
			for (j = 33; j <= 43; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 11);
				two = (one - 11);
				three = (two - 11);
				four = (second + 11);
				five = (four + 11);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// one need only be free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six need only be free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are two, seven and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 7 looks at second-player moves in cells 53 to 57 and 63 to 67 and reverses
	 * tryPattern1's directions. One to three lie at s+9, s+18 and s+27; four and five at s-9 and
	 * s-18; six to nine at four-11 to four-44 in steps of 11; and ten at four+11. Roles match
	 * tryPattern5: one, seven and eight held by the second player, the rest not held by the first.
	 * Example: s = 55 gives one 64, two 73, three 82, four 46, five 37, six 35, seven 24, eight
	 * 13, nine 2, ten 57.
	 */
	public boolean tryPattern7()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 53 and 63 with k = 0..4 give the block 53 to 57 and 63 to 67.
			for (j = 53; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// Here the 9-step line runs five, four, second, one, two, three, and the 11-step
				// line runs nine, eight, seven, six, four, ten, so four is again where both lines
				// meet.
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (four - 11);
				seven = (six - 11);
				eight = (seven - 11);
				nine = (eight - 11);
				ten = four + 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six, the cell next to four on the 11-step line, only has to be free of the first
				// player.
				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are one, seven and eight; in the example those are 64, 24
				// and 13.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				// The chosen cell is four, 46 in the example, if no move in either list is already
				// there.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 8 has tryPattern7's block and offsets with tryPattern6's roles. On the 9-step line
	 * two is held and one only free of the first player; on the 11-step line seven and eight are
	 * held and six only free of the first. Example: s = 64 gives one 73, two 82, three 91, four
	 * 55, five 46, six 44, seven 33, eight 22, nine 11, ten 66.
	 */
	public boolean tryPattern8()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows 53 and 63, k = 0..4.
			for (j = 53; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (four - 11);
				seven = (six - 11);
				eight = (seven - 11);
				nine = (eight - 11);
				ten = four + 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// one is checked against the first player only.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are two, seven and eight, which are 82, 33 and 22 in the
				// example.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 9 scans second-player moves in cells 32 to 36 and 42 to 46. One to three lie at s-9,
	 * s-18 and s-27; four and five at s+9 and s+18; ten at four-10; and six to nine at four+10 to
	 * four+40. Its first pass and five retries together test six role sets: on the 9-step line,
	 * one held with two free or two held with one free; on the 10-step line, six and seven, six
	 * and eight, or seven and eight held. These are the same pairings tryPattern1 to tryPattern6
	 * test across six methods. Example: s = 34 gives one 25, two 16, three 7, four 43, five 52,
	 * six 53, seven 63, eight 73, nine 83, ten 33.
	 */
	public boolean tryPattern9()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 32 and 42 with k = 0..4 give the block 32 to 36 and 42 to 46.
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// The 9-step line runs three, two, one, second, four, five, and the 10-step line
				// runs ten, four, six, seven, eight, nine.
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 10);
				seven = (six + 10);
				eight = (seven + 10);
				nine = (eight + 10);
				ten = four - 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// First pass: one free of the first player and two held, with six and seven held
				// and eight free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Cleared here so the first scan of the first retry starts without a stale hit.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				// No match: retry with the roles of neighbouring cells swapped,
				// keeping the results of the earlier retries.
				if (!found)
				{
					// Retry 1: one held by the second player and two not held by the first, with
					// six and seven as the first pass set them. ok0 is cleared first because the
					// scan below can only set it to true; without the clear, its first-pass value,
					// which meant one was free of the first player, would carry over.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					// This scan leaves done alone, so done is still false when the next retry
					// starts.
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					// Matches when one is held, two is free, six and seven are held and eight is
					// free, with three, four, five, nine and ten as the first pass set them.
					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2 keeps one held and two free from retry 1 and keeps six held, but
					// moves the gap to seven, which now need only be free of the first player,
					// with eight held. ok7 is cleared first because its scan below can only set it
					// to true.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					// Matches one held, two free, six held, seven free and eight held.
					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3 keeps retry 2's line through four, with six and eight held and seven
					// free, and swaps back to two held with one free of the first player. ok1 is
					// cleared for the same reason as ok7.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					// Matches two held, one free, six held, seven free and eight held.
					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4 keeps two held and one free from retry 3, and eight held from retry
					// 2. It now requires seven held, with six only free of the first player; ok6
					// is cleared before its scan.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					// Matches two held, one free, six free, seven held and eight held.
					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5 needs one held by the second player and two free of the first, with
					// seven and eight as retry 4 left them. Fresh locals are used, so ok0 and
					// ok1 are not changed by this last case.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 here; using those flags would
					// bring back retry 3's roles for one and two.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				// Whichever pass matched, the candidate is four, which must still be absent from
				// both lists.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 10 works like tryPattern9, with the same first pass, five retries and 9-step offsets
	 * for one to five, but over a larger block, cells 33 to 37, 43 to 47, 53 to 57 and 63 to 67.
	 * Its 10-step line is shifted back: six to eight lie at four+10, four+20 and four+30, nine at
	 * four-10 and ten at four-20. Example: s = 45 gives one 36, two 27, three 18, four 54, five
	 * 63, six 64, seven 74, eight 84, nine 44, ten 34.
	 */
	public boolean tryPattern10()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 33 to 63 in steps of 10, each with k = 0..4, make a four-row block of
			// twenty cells.
			for (j = 33; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 10);
				seven = (six + 10);
				eight = (seven + 10);
				// The 10-step line here runs ten, nine, four, six, seven, eight, so nine and ten
				// are the two cells before four rather than cells beyond eight.
				nine = (four - 10);
				ten = nine - 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Cleared so the first retry starts without a stale hit.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// The retries follow tryPattern9 step for step. This one needs one held and
					// two free of the first player; ok0 is cleared because its scan can only set
					// it true.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					// This scan leaves done false for the next retry.
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven only free of the first player and eight held, with six still
					// held from the first pass.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: back to two held and one free, keeping retry 2's six, seven and
					// eight.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six only free of the first player and seven held; eight stays held
					// from retry 2.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held and two free again, crossed with six free and seven and
					// eight held as retries 4 and 2 left them.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// As in tryPattern9, oneTaken and twoEmpty replace ok0 and ok1 for the
					// last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				// The chosen cell is four, 54 in the example, if neither list holds it.
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 11 turns tryPattern9 around into cells 53 to 57 and 63 to 67. One to three lie at
	 * s+9, s+18 and s+27; four and five at s-9 and s-18; six to nine at four-10 to four-40; and
	 * ten at four+10. The first pass and retries test the same role sets as tryPattern9. Example:
	 * s = 56 gives one 65, two 74, three 83, four 47, five 38, six 37, seven 27, eight 17, nine 7,
	 * ten 57.
	 */
	public boolean tryPattern11()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 53 and 63, k = 0..4.
			for (j = 53; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// The 9-step line runs five, four, second, one, two, three, and the 10-step line
				// runs nine, eight, seven, six, four, ten.
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (four - 10);
				seven = (six - 10);
				eight = (seven - 10);
				nine = (eight - 10);
				ten = four + 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset so the first retry's scan starts clean.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held and two free; ok0 is cleared since its scan only sets it
					// true.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free of the first player, eight held.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free of the first player, seven held.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held and two free, with six free and seven and eight held from
					// the retries before.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 12 uses tryPattern9's checks and 9-step offsets for one to five over cells 43 to 47,
	 * 53 to 57 and 63 to 67. Its 10-step line puts six and seven after four, at four+10 and
	 * four+20, and eight, nine and ten before it, at four-10, four-20 and four-30. Example: s = 53
	 * gives one 44, two 35, three 26, four 62, five 71, six 72, seven 82, eight 52, nine 42, ten
	 * 32.
	 */
	public boolean tryPattern12()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 43, 53 and 63 with k = 0..4.
			for (j = 43; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 10);
				seven = (six + 10);
				// With eight at four-10, the retries that need eight held ask for the cell just
				// before four, 52 in the example, while six and seven lie after it.
				eight = (four - 10);
				nine = (eight - 10);
				ten = nine - 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset before the first retry.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held, two free of the first player.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free of the first player and eight held. With this layout
					// four sits between the held cells six and eight.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held, with the line through four as in retry 2.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free, seven held and eight held, so the held cells sit on both
					// sides of four, at four+20 and four-10.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held and two free, keeping retry 4's cells on the line through
					// four.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 13 runs tryPattern9's checks over five rows, cells 32 to 36 through 72 to 76. One to
	 * five use the same 9-step offsets, and the 10-step line is turned the other way: six to nine
	 * at four-10 to four-40, and ten at four+10. Example: s = 44 gives one 35, two 26, three 17,
	 * four 53, five 62, six 43, seven 33, eight 23, nine 13, ten 63.
	 */
	public boolean tryPattern13()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 32 to 72 in steps of 10 with k = 0..4 make a five-row block of twenty-five
			// cells.
			for (j = 32; j <= 72; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				// The 10-step line runs nine, eight, seven, six, four, ten; six at four-10 can sit
				// right beside s, as 43 does beside 44 in the example.
				six = (four - 10);
				seven = (six - 10);
				eight = (seven - 10);
				nine = (eight - 10);
				ten = four + 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset before the first retry.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held, two free.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free, eight held.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free, seven held.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held, two free, with the line through four as retry 4 left it.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 14 puts tryPattern9's checks onto a row: one to three at s-1, s-2 and s-3, and four
	 * and five at s+1 and s+2, with six to nine at four+9 to four+36 and ten at four-9. It scans
	 * cells 13 to 17 through 53 to 57. Example: s = 25 gives one 24, two 23, three 22, four 26,
	 * five 27, six 35, seven 44, eight 53, nine 62, ten 17.
	 */
	public boolean tryPattern14()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 13 to 53 in steps of 10, k = 0..4, twenty-five cells in all.
			for (j = 13; j <= 53; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// Row steps of 1 make three, two, one, second, four and five six neighbouring
				// cells; the 9-step line runs ten, four, six, seven, eight, nine.
				one = (second - 1);
				two = (one - 1);
				three = (two - 1);
				four = (second + 1);
				five = (four + 1);
				six = (four + 9);
				seven = (six + 9);
				eight = (seven + 9);
				nine = (eight + 9);
				ten = four - 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset before the first retry.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held, two free; in the example 24 held and 23 free.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free, eight held.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free, seven held.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held, two free, with the line through four as retry 4 left it.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 15 applies tryPattern9's checks to cells 23 to 27 through 63 to 67. One to three lie
	 * at s+9, s+18 and s+27; four and five at s-9 and s-18; six at s+1; seven to nine at six+10 to
	 * six+30; and ten at four-10. Because s+1 equals four+10, the cells ten, four, six, seven,
	 * eight and nine form one 10-step line. Example: s = 45 gives one 54, two 63, three 72, four
	 * 36, five 27, six 46, seven 56, eight 66, nine 76, ten 26.
	 */
	public boolean tryPattern15()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 23 to 63, k = 0..4.
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				// six is derived from second rather than from four, but s+1 and four+10 are the
				// same cell, 46 in the example.
				six = (second + 1);
				seven = (six + 10);
				eight = (seven + 10);
				nine = (eight + 10);
				ten = four - 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset before the first retry.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held, two free.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free, eight held.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free, seven held.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held, two free, with six, seven and eight as retry 4 left them.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 16 keeps tryPattern15's 10-step line, with six to nine at s+1 to s+31 and ten at
	 * four-10, over cells 32 to 36 through 62 to 66. It places three and five beyond four: one and
	 * two at s+9 and s+18, four at s-9, three at s-18 and five at s-27. Example: s = 44 gives one
	 * 53, two 62, three 26, four 35, five 17, six 45, seven 55, eight 65, nine 75, ten 25.
	 */
	public boolean tryPattern16()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 32 to 62, k = 0..4.
			for (j = 32; j <= 62; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				// The 9-step line runs five, three, four, second, one, two, so four sits between
				// second and the free cells three and five.
				three = (second - 18);
				four = (second - 9);
				five = (three - 9);
				six = (second + 1);
				seven = (six + 10);
				eight = (seven + 10);
				nine = (eight + 10);
				ten = four - 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset before the first retry.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held, two free.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free, eight held.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free, seven held.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held, two free, with the line through four as retry 4 left it.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 17 scans cells 41 to 45, 51 to 55 and 61 to 65 and, unlike tryPattern16, puts two on
	 * the far side of four. One lies at s+9, four at s-9, two at s-18, three at s-27 and five at
	 * s-36, with the same 10-step cells six to nine at s+1 to s+31 and ten at four-10. Example: s
	 * = 52 gives one 61, two 34, three 25, four 43, five 16, six 53, seven 63, eight 73, nine 83,
	 * ten 33.
	 */
	public boolean tryPattern17()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 41, 51 and 61, k = 0..4.
			for (j = 41; j <= 61; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				// The 9-step line runs five, three, two, four, second, one. In the passes where
				// two must be held, four is the cell between two held cells, 43 between 34 and 52
				// in the example.
				two = (second - 18);
				three = (two - 9);
				four = (second - 9);
				five = (three - 9);
				six = (four + 10);
				seven = (six + 10);
				eight = (seven + 10);
				nine = (eight + 10);
				ten = four - 10;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;
				// Reset before the first retry.
				done = false;

				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;

				if (!found)
				{
					// Retry 1: one held, two free.
					ok0 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							ok1 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok1 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							ok0 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 2: seven free, eight held.
					ok7 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (seven == firstMoves[j])
						{
							ok6 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok6 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (eight == secondMoves[j])
						{
							ok7 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 3: one free, two held.
					ok1 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (one == firstMoves[j])
						{
							ok0 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok0 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (two == secondMoves[j])
						{
							ok1 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 4: six free, seven held.
					ok6 = false;
					for (j = 0; j <= firstCount; j++)
					{
						if (six == firstMoves[j])
						{
							ok5 = false;
							done = true;
							break;
						}
					}
					if (!done)
						ok5 = true;
					done = false;

					for (j = 0; j <= secondCount; j++)
					{
						if (seven == secondMoves[j])
						{
							ok6 = true;
							break;
						}
					}

					if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}

				if (!found)
				{
					// Retry 5: one held, two free, with the line through four as retry 4 left it.
					boolean twoEmpty = true;
					for (j = 0; j <= firstCount; j++)
					{
						if (two == firstMoves[j])
						{
							twoEmpty = false;
							break;
						}
					}

					boolean oneTaken = false;
					for (j = 0; j <= secondCount; j++)
					{
						if (one == secondMoves[j])
						{
							oneTaken = true;
							break;
						}
					}

					// oneTaken and twoEmpty replace ok0 and ok1 for the last case.
					if (oneTaken && twoEmpty && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
						found = true;
					else
						found = false;
				}
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 18 scans cells 32 to 36 and 42 to 46. One to three lie at s-9, s-18 and s-27; four
	 * and five at s+9 and s+18; six to nine at four+11 to four+44; and ten at four-11. With no
	 * retries, it needs one, six and seven held by the second player and the other seven cells
	 * free of the first, the roles of tryPattern1. Example: s = 35 gives one 26, two 17, three 8,
	 * four 44, five 53, six 55, seven 66, eight 77, nine 88, ten 33.
	 */
	public boolean tryPattern18()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 32 and 42, k = 0..4.
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// The 9-step line runs three, two, one, second, four, five, and the 11-step line
				// runs ten, four, six, seven, eight, nine.
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 11);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// One pass only: any failed flag drops the move, with none of the retries
				// tryPattern9 uses.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 19 shares tryPattern18's block and offsets and takes tryPattern2's roles: two, six
	 * and seven held by the second player, with one and the rest free of the first. Example: s =
	 * 42 gives one 33, two 24, three 15, four 51, five 60, six 62, seven 73, eight 84, nine 95,
	 * ten 40.
	 */
	public boolean tryPattern19()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 11);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// one need only be free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are two, six and seven.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 20 uses tryPattern18's block and offsets with tryPattern3's roles: one, six and
	 * eight held, and seven only free of the first player. Example: s = 36 gives one 27, two 18,
	 * three 9, four 45, five 54, six 56, seven 67, eight 78, nine 89, ten 34.
	 */
	public boolean tryPattern20()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 11);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				// seven, between the held cells six and eight, need only be free of the first
				// player.
				for (j = 0; j <= firstCount; j++)
				{
					if (seven == firstMoves[j])
					{
						ok6 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells for a match are one, six and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 21 uses tryPattern18's block and offsets with tryPattern4's roles: two, six and
	 * eight held, and one and seven only free of the first player. Example: s = 43 gives one 34,
	 * two 25, three 16, four 52, five 61, six 63, seven 74, eight 85, nine 96, ten 41.
	 */
	public boolean tryPattern21()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 11);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				// seven is checked against the first player only.
				for (j = 0; j <= firstCount; j++)
				{
					if (seven == firstMoves[j])
					{
						ok6 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: two, six and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 22 uses tryPattern18's block and offsets with tryPattern5's roles: one, seven and
	 * eight held, and six only free of the first player. Example: s = 33 gives one 24, two 15,
	 * three 6, four 42, five 51, six 53, seven 64, eight 75, nine 86, ten 31.
	 */
	public boolean tryPattern22()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 11);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six, next to four, need only be free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: one, seven and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 23 uses tryPattern18's block and offsets with tryPattern6's roles: two, seven and
	 * eight held, and one and six only free of the first player. With tryPattern18 to tryPattern22
	 * it covers the six role sets for this layout. Example: s = 44 gives one 35, two 26, three 17,
	 * four 53, five 62, six 64, seven 75, eight 86, nine 97, ten 42.
	 */
	public boolean tryPattern23()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 32; j <= 42; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second - 9);
				two = (one - 9);
				three = (two - 9);
				four = (second + 9);
				five = (four + 9);
				six = (four + 11);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six is checked against the first player only.
				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: two, seven and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 24 scans cells 52 to 56 and 62 to 66. One to three lie at s+11, s+22 and s+33; four
	 * and five at s-11 and s-22; six to nine at four-9 to four-36; and ten at four+9. Roles are
	 * tryPattern5's: one, seven and eight held, with six and the rest free of the first player.
	 * Example: s = 54 gives one 65, two 76, three 87, four 43, five 32, six 34, seven 25, eight
	 * 16, nine 7, ten 52.
	 */
	public boolean tryPattern24()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Rows j = 52 and 62, k = 0..4.
			for (j = 52; j <= 62; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				// The 11-step line runs five, four, second, one, two, three, and the 9-step line
				// runs nine, eight, seven, six, four, ten.
				one = (second + 11);
				two = (one + 11);
				three = (two + 11);
				four = (second - 11);
				five = (four - 11);
				six = (four - 9);
				seven = (six - 9);
				eight = (seven - 9);
				nine = (eight - 9);
				ten = four + 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: one, seven and eight, which are 65, 25 and 16 in the example.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 25 uses tryPattern24's block and offsets with tryPattern6's roles: two, seven and
	 * eight held, and one and six only free of the first player. Example: s = 63 gives one 74, two
	 * 85, three 96, four 52, five 41, six 43, seven 34, eight 25, nine 16, ten 61.
	 */
	public boolean tryPattern25()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 52; j <= 62; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 4; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 11);
				two = (one + 11);
				three = (two + 11);
				four = (second - 11);
				five = (four - 11);
				six = (four - 9);
				seven = (six - 9);
				eight = (seven - 9);
				nine = (eight - 9);
				ten = four + 9;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// one is checked against the first player only.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: two, seven and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 26 scans a narrower block, three cells per row in rows 23, 33, 43, 53 and 63. One to
	 * three lie at s+9, s+18 and s+27; four and five at s-9 and s-18; six at s+2; seven to nine at
	 * six+11 to six+33; and ten at four-11. Roles are tryPattern1's: one, six and seven held, and
	 * the other seven cells free of the first player. Example: s = 34 gives one 43, two 52, three
	 * 61, four 25, five 16, six 36, seven 47, eight 58, nine 69, ten 14.
	 */
	public boolean tryPattern26()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				// k runs 0..2 here, not 0..4, so each row gives three cells: 23 to 25 through 63
				// to 65.
				for (int k = 0; k <= 2; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				// six is derived from second, but s+2 equals four+11, so ten, four, six, seven,
				// eight and nine form one 11-step line: 14, 25, 36, 47, 58, 69 in the example.
				six = (second + 2);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: one, six and seven.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 27 uses tryPattern26's block and offsets with tryPattern2's roles: two, six and
	 * seven held, and one only free of the first player. Example: s = 44 gives one 53, two 62,
	 * three 71, four 35, five 26, six 46, seven 57, eight 68, nine 79, ten 24.
	 */
	public boolean tryPattern27()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			// Same three-cell rows as tryPattern26.
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 2; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (second + 2);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (eight == firstMoves[j])
					{
						ok7 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: two, six and seven.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 28 uses tryPattern26's block and offsets with tryPattern3's roles: one, six and
	 * eight held, and seven only free of the first player. Example: s = 33 gives one 42, two 51,
	 * three 60, four 24, five 15, six 35, seven 46, eight 57, nine 68, ten 13.
	 */
	public boolean tryPattern28()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 2; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (second + 2);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				// seven, between the held cells six and eight, is checked against the first player
				// only.
				for (j = 0; j <= firstCount; j++)
				{
					if (seven == firstMoves[j])
					{
						ok6 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: one, six and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 29 uses tryPattern26's block and offsets with tryPattern4's roles: two, six and
	 * eight held, and one and seven only free of the first player. Example: s = 45 gives one 54,
	 * two 63, three 72, four 36, five 27, six 47, seven 58, eight 69, nine 80, ten 25.
	 */
	public boolean tryPattern29()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 2; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (second + 2);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (six == secondMoves[j])
					{
						ok5 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = false;
				done = false;

				// seven is checked against the first player only.
				for (j = 0; j <= firstCount; j++)
				{
					if (seven == firstMoves[j])
					{
						ok6 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: two, six and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 30 uses tryPattern26's block and offsets with tryPattern5's roles: one, seven and
	 * eight held, and six only free of the first player. Example: s = 53 gives one 62, two 71,
	 * three 80, four 44, five 35, six 55, seven 66, eight 77, nine 88, ten 33.
	 */
	public boolean tryPattern30()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 2; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (second + 2);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (one == secondMoves[j])
					{
						ok0 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (two == firstMoves[j])
					{
						ok1 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				// six, next to four, only has to be free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: one, seven and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Pattern 31, the last one findMove tries, uses tryPattern26's block and offsets with
	 * tryPattern6's roles: two, seven and eight held, and one and six only free of the first
	 * player. Example: s = 24 gives one 33, two 42, three 51, four 15, five 6, six 26, seven 37,
	 * eight 48, nine 59, ten 4.
	 */
	public boolean tryPattern31()
	{
		boolean found;
		int i;
		int j;
		int second;
		int foundFirst = 0;
		int one;
		int two;
		int three;
		int four;
		int five;
		int six;
		int seven;
		int eight;
		int nine;
		int ten;

		for (i = 0; i <= secondCount; i++)
		{
			second = secondMoves[i];

			found = false;
			for (j = 23; j <= 63; j += 10)
			{
				if (found)
					break;
				for (int k = 0; k <= 2; k++)
				{
					if (second == (j + k))
					{
						found = true;
						break;
					}
				}
			}
			if (found)
			{
				one = (second + 9);
				two = (one + 9);
				three = (two + 9);
				four = (second - 9);
				five = (four - 9);
				six = (second + 2);
				seven = (six + 11);
				eight = (seven + 11);
				nine = (eight + 11);
				ten = four - 11;
				foundFirst = four;

				boolean done = false;
				boolean ok0 = false;
				boolean ok1 = false;
				boolean ok2 = false;
				boolean ok3 = false;
				boolean ok4 = false;
				boolean ok5 = false;
				boolean ok6 = false;
				boolean ok7 = false;
				boolean ok8 = false;
				boolean ok9 = false;

				// one need only be free of the first player.
				for (j = 0; j <= firstCount; j++)
				{
					if (one == firstMoves[j])
					{
						ok0 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok0 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (two == secondMoves[j])
					{
						ok1 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok1 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (three == firstMoves[j])
					{
						ok2 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok2 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (four == firstMoves[j])
					{
						ok3 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok3 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (five == firstMoves[j])
					{
						ok4 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok4 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (six == firstMoves[j])
					{
						ok5 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok5 = true;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (seven == secondMoves[j])
					{
						ok6 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok6 = false;
				done = false;

				for (j = 0; j <= secondCount; j++)
				{
					if (eight == secondMoves[j])
					{
						ok7 = true;
						done = true;
						break;
					}
				}
				if (!done)
					ok7 = false;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (nine == firstMoves[j])
					{
						ok8 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok8 = true;
				done = false;

				for (j = 0; j <= firstCount; j++)
				{
					if (ten == firstMoves[j])
					{
						ok9 = false;
						done = true;
						break;
					}
				}
				if (!done)
					ok9 = true;

				// Held cells: two, seven and eight.
				if (ok0 && ok1 && ok2 && ok3 && ok4 && ok5 && ok6 && ok7 && ok8 && ok9)
					found = true;
				else
					found = false;
			}

			if (found)
			{
				if (isFree(foundFirst))
				{
					chosenMove = foundFirst;
					return true;
				}
			}
		}
		// As this is the last pattern, returning false here makes findMove return false as well.
		return false;
	}
}
