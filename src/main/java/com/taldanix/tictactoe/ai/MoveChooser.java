/*
 * Chooses a cell for the side whose cells are in secondMoves by testing thirty fixed shapes. Each
 * shape is two runs of six cells, with steps of 1, 9, 10 or 11, that cross at one cell, the
 * candidate move. A shape matches when two cells of each run are in secondMoves and the other
 * seven cells of both runs, the move included, are absent from firstMoves. chooseMove loads the
 * arrays and their last indexes into fields that isFree and every tryPattern method read. It then
 * runs the patterns in a fixed order until one sets bestMove and returns true, and finally copies
 * bestMove into MoveSelector.bestMove.
 */
package com.taldanix.tictactoe.ai;

// picks the next move by matching cell patterns around the moves in secondMoves

public class MoveChooser {

	/**
	 * Last index of firstMoves to examine. The pattern checks scan firstMoves[0] through
	 * firstMoves[firstLast] inclusive, while isFree stops at firstLast-1. It is set by chooseMove
	 * and read by every check, so it must be loaded before any tryPattern call.
	 */
	int firstLast;
	/**
	 * Last index of secondMoves to examine. Every tryPattern loop takes anchors from index 0
	 * through secondLast inclusive, so a value of -1 makes every pattern return false without
	 * reading either array.
	 */
	int secondLast;
	/**
	 * Cells a pattern needs to be absent from its runs. chooseMove assigns the caller's array
	 * reference here, so the checks see that array's current contents.
	 */
	int[] firstMoves;
	/**
	 * Cells a pattern needs to be present: each anchor tTest comes from this array, and three more
	 * of its entries must sit at the pattern's fixed offsets from that anchor.
	 */
	int[] secondMoves;
	/**
	 * Set only when a pattern matches and isFree accepts its move. A chooseMove call in which
	 * nothing matches leaves the value from the last match, or 0 on a new instance, and that value
	 * is still copied out.
	 */
	int bestMove;
	
	/**
	 * Returns true when tMove is in neither secondMoves[0..secondLast-1] nor
	 * firstMoves[0..firstLast-1]. These bounds are exclusive, unlike the inclusive pattern scans,
	 * so the entries at index firstLast and secondLast are not examined here. With both counts at
	 * 0 it returns true for any value.
	 */
	public boolean isFree(int tMove) {
		// check that array of used moves does not contain tMove
		boolean tFirst = true;
		// Each flag starts true and is cleared by the first equal entry in its array. The break
		// stops at that hit because one occurrence settles the answer.
		boolean tSecond = true;
		for (int i=0;i<firstLast;i++) {
			// The empty then-branch lets the scan go on while values differ, and only an equal
			// entry reaches the else branch.
			if (tMove != firstMoves[i]) {
			} else {
				tFirst = false;
				break;
			}
		}
		// Runs even when the first scan already found tMove; the result is the same either way
		// because both flags must be true.
		for (int j=0;j<secondLast;j++) {
			if (tMove != secondMoves[j]) {
			} else {
				tSecond = false;
				break;
			}
		}
		// Gives the same result as returning tFirst && tSecond.
		if (tFirst && tSecond) {
			return true;
		} else {
			return false;
		}
	}
	
	// try patterns
	public boolean chooseMove(int fl,int sl,int[] fm,int[] sm) {
		// Loads the four fields that isFree and the patterns share, then runs the patterns until
		// one returns true. fl and sl are last indexes, not counts: the patterns read sm[0..sl]
		// and, once an anchor is in range, fm[0..fl]. sm therefore needs at least sl+1 entries and
		// fm at least fl+1, or an ArrayIndexOutOfBoundsException is thrown. Returns whether a
		// pattern matched.
		boolean moved = false;
		// All four fields are replaced on every call, so a tryPattern method called directly
		// afterwards works on these same arrays.
		firstLast = fl;
		secondLast = sl;
		firstMoves = fm;
		secondMoves = sm;
		// Pattern 2 runs before pattern 1, and patterns 25 to 30 run before 20 to 24. The first
		// true result ends the chain with bestMove already set, so changing the call order changes
		// which move is chosen whenever more than one pattern matches the same position.
		moved = tryPattern2();
		if(!moved) {
			// will try these moves until one is true or all return false
			moved = tryPattern1();
		}
		if(!moved) {
			moved = tryPattern3();
		}
		if(!moved) {
			moved = tryPattern4();
		}
		if(!moved) {
			moved = tryPattern5();
		}
		if(!moved) {
			moved = tryPattern6();
		}
		if(!moved) {
			moved = tryPattern7();
		}
		if(!moved) {
			moved = tryPattern8();
		}
		if(!moved) {
			moved = tryPattern9();
		}
		if(!moved) {
			moved = tryPattern10();
		}
		if(!moved) {
			moved = tryPattern11();
		}
		if(!moved) {
			moved = tryPattern12();
		}
		if(!moved) {
			moved = tryPattern13();
		}
		if(!moved) {
			moved = tryPattern14();
		}
		if(!moved) {
			moved = tryPattern15();
		}
		if(!moved) {
			moved = tryPattern16();
		}
		if(!moved) {
			moved = tryPattern17();
		}
		if(!moved) {
			moved = tryPattern18();
		}
		if(!moved) {
			moved = tryPattern19();
		}
		if(!moved) {
			// From here the order jumps to 25 through 30, and patterns 20 to 24 come last.
			moved = tryPattern25();
		}
		if(!moved) {
			moved = tryPattern26();
		}
		if(!moved) {
			moved = tryPattern27();
		}
		if(!moved) {
			moved = tryPattern28();
		}
		if(!moved) {
			moved = tryPattern29();
		}
		if(!moved) {
			moved = tryPattern30();
		}
		if(!moved) {
			moved = tryPattern20();
		}
		if(!moved) {
			moved = tryPattern21();
		}
		if(!moved) {
			moved = tryPattern22();
		}
		if(!moved) {
			moved = tryPattern23();
		}
		if(!moved) {
			moved = tryPattern24();
		}
		// Runs whether or not a pattern matched. On a miss, the static field receives whatever
		// bestMove held before this call.
		MoveSelector.bestMove = bestMove;
		// true means bestMove was written during this call, and false means it was not.
		return moved;
	}
	
	// pattern checks: each tests a layout of cells around one of secondMoves
	// and, when it matches and tempMove is free, takes tempMove as the best move
	
	public boolean tryPattern1() {
		// Pattern 1 uses two runs through tTest+11: steps of 11 from tTest-22 to tTest+33, and
		// steps of 9 from tTest-16 to tTest+29. It needs tTest, tTest-11, tTest+2 and tTest-7 in
		// secondMoves. Example with tTest 44: 44, 33, 46 and 37 in secondMoves, with none of 22,
		// 66, 77, 55, 28, 64 and 73 in firstMoves and 55 not yet in secondMoves, give the move 55.
		boolean tMoved = false;
		// tMoved and tempMove are declared outside the loop, so an anchor that fails the range
		// test keeps the previous anchor's values. If those values were a match, their move
		// already failed isFree, so it fails again and the loop moves on.
		int tempMove = 0;
		// The first anchor in array order whose shape matches and whose move is free wins, and
		// later anchors are not examined.
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Accepts tTest only if it equals x+y with x one of 22, 32, 42, 52, 62 and y from 0 to
			// 3, which gives 22-25, 32-35, 42-45, 52-55 or 62-65. The inner break ends only the y
			// loop, so the xFound test below is what ends the x loop.
			for (int x=22;x<= 62;x= x+10) {
				for(int y=0;y<=3;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				// Derived cells are compared with array entries and nothing else, and can fall
				// outside any anchor range. For example, tTest 22 gives pattern2 = 0 and pattern7
				// = 6, and such values pass a clear check unless the scanned range holds them.
				int pattern1 = tTest-11;
				int pattern2 = pattern1-11;
				int pattern3 = tTest+22;
				// The move is the shared cell: tTest+11 is one step of 11 past tTest and one step
				// of 9 past tTest+2.
				tempMove = tTest+11;
				int pattern4 = pattern3+11;
				int pattern5 = tTest+2;
				int pattern6 = pattern5-9;
				int pattern7 = pattern6-9;
				int pattern8 = tTest+20;
				int pattern9 = pattern8+9;
				// A required cell starts false and turns true on the first equal entry in
				// secondMoves. A cell that must be clear starts true and turns false on the first
				// equal entry in firstMoves.
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				// tTest-22 only has to be clear here, so the first run's second secondMoves cell
				// is tTest-11, directly beside the anchor.
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					// This rules out a move already in firstMoves over the inclusive range. isFree
					// below also rejects a move already in secondMoves.
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				// All ten checks are computed even when an earlier one failed, and only their
				// conjunction decides a match.
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				// A shape can match while its move is already taken. In that case continue goes on
				// to the next anchor instead of ending the method.
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					// When this anchor is the last one, the loop ends and the method returns
					// false.
					continue;
				}
				return true;
			}
		}
		// Reached when no anchor in secondMoves[0..secondLast] both matches and has a free move,
		// and bestMove is left as it was.
		return false;
	}
	
	/**
	 * Same two diagonal runs and move tTest+11 as tryPattern1, but the first run's second
	 * secondMoves cell is tTest-22, and tTest-11 must be clear. It needs tTest, tTest-22, tTest+2
	 * and tTest-7 in secondMoves. Example with tTest 44: 44, 22, 46 and 37, with 33, 66, 77, 55,
	 * 28, 64 and 73 absent from firstMoves, give 55. chooseMove calls this pattern first.
	 */
	public boolean tryPattern2() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=22;x<= 62;x= x+10) {
				for(int y=0;y<=3;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-11;
				int pattern2 = pattern1-11;
				int pattern3 = tTest+22;
				tempMove = tTest+11;
				int pattern4 = pattern3+11;
				int pattern5 = tTest+2;
				int pattern6 = pattern5-9;
				int pattern7 = pattern6-9;
				int pattern8 = tTest+20;
				int pattern9 = pattern8+9;
				// The reverse of tryPattern1: tTest-11 starts true and is cleared by a hit in
				// firstMoves, and the next check requires tTest-22 in secondMoves.
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				// With the example above, 55 must also be absent from secondMoves[0..secondLast-1]
				// for isFree to accept it.
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Diagonal runs through tTest+11 as in tryPattern1, with the gap on the second run instead. It
	 * needs tTest, tTest-11, tTest+2 and tTest-16 in secondMoves, with tTest-7 clear. Example with
	 * tTest 44: 44, 33, 46 and 28, with 22, 66, 55, 77, 37, 64 and 73 absent from firstMoves, give
	 * 55.
	 */
	public boolean tryPattern3() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=22;x<= 62;x= x+10) {
				for(int y=0;y<=3;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-11;
				int pattern2 = pattern1-11;
				int pattern3 = tTest+22;
				tempMove = tTest+11;
				int pattern4 = pattern3+11;
				int pattern5 = tTest+2;
				int pattern6 = pattern5-9;
				int pattern7 = pattern6-9;
				int pattern8 = tTest+20;
				int pattern9 = pattern8+9;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest-7 must be clear here while tTest-16 is required next, so the second run's
				// secondMoves cells are tTest+2 and tTest-16, with one cell between them.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				// With tTest 44 this looks for 28, three steps of 9 back from the move 55.
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Combines both gaps: tTest-11 and tTest-7 must be clear, and secondMoves must hold tTest,
	 * tTest-22, tTest+2 and tTest-16. Example with tTest 44: 44, 22, 46 and 28, with 33, 66, 55,
	 * 77, 37, 64 and 73 absent from firstMoves, give the move 55.
	 */
	public boolean tryPattern4() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=22;x<= 62;x= x+10) {
				for(int y=0;y<=3;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-11;
				int pattern2 = pattern1-11;
				int pattern3 = tTest+22;
				tempMove = tTest+11;
				int pattern4 = pattern3+11;
				int pattern5 = tTest+2;
				int pattern6 = pattern5-9;
				int pattern7 = pattern6-9;
				int pattern8 = tTest+20;
				int pattern9 = pattern8+9;
				// tTest-11 must be clear, matching tryPattern2 on the first run.
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest-7 must be clear, matching tryPattern3 on the second run.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * On the second run both secondMoves cells lie on the far side: it needs tTest, tTest-11,
	 * tTest-7 and tTest-16 in secondMoves, with tTest+2 clear. Example with tTest 44: 44, 33, 37
	 * and 28, with 22, 66, 55, 77, 46, 64 and 73 absent from firstMoves, give 55.
	 */
	public boolean tryPattern5() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=22;x<= 62;x= x+10) {
				for(int y=0;y<=3;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-11;
				int pattern2 = pattern1-11;
				int pattern3 = tTest+22;
				tempMove = tTest+11;
				int pattern4 = pattern3+11;
				int pattern5 = tTest+2;
				int pattern6 = pattern5-9;
				int pattern7 = pattern6-9;
				int pattern8 = tTest+20;
				int pattern9 = pattern8+9;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+2, the cell between tTest-7 and the move on the second run, must be clear.
				// Patterns 1 to 4 require it instead.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				// tTest-7 is required here, so with tTest 44 the second run holds 37 and 28
				// together.
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Needs tTest, tTest-22, tTest-7 and tTest-16 in secondMoves, with tTest-11 and tTest+2 clear,
	 * on the same diagonal runs through tTest+11. Example with tTest 44: 44, 22, 37 and 28, with
	 * 33, 66, 55, 77, 46, 64 and 73 absent from firstMoves, give 55.
	 */
	public boolean tryPattern6() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=22;x<= 62;x= x+10) {
				for(int y=0;y<=3;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-11;
				int pattern2 = pattern1-11;
				int pattern3 = tTest+22;
				tempMove = tTest+11;
				int pattern4 = pattern3+11;
				int pattern5 = tTest+2;
				int pattern6 = pattern5-9;
				int pattern7 = pattern6-9;
				int pattern8 = tTest+20;
				int pattern9 = pattern8+9;
				// tTest-11 must be clear, so the first run's cells in secondMoves are tTest and
				// tTest-22, one cell apart.
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+2 must be clear, as in tryPattern5.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Pattern 7 crosses a step-1 run from tTest-3 to tTest+2 with a step-10 run from tTest-9 to
	 * tTest+41, meeting at the move tTest+1. It needs tTest, tTest-1, tTest+11 and tTest+21 in
	 * secondMoves. Example with tTest 34: 34, 33, 45 and 55, with 32, 31, 35, 36, 65, 75 and 25
	 * absent from firstMoves, give the move 35.
	 */
	public boolean tryPattern7() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Anchors for patterns 7 to 12 use x from 13 to 53 in steps of 10 and y from 0 to 4,
			// which gives 13-17, 23-27, 33-37, 43-47 and 53-57.
			for (int x=13;x<= 53;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				// pattern1 to pattern3 walk back from tTest in steps of 1, while tempMove and
				// pattern4 go forward. For tTest 34 they are 33, 32, 31, then 35 and 36.
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				// tTest-9 is the step-10 run's cell on the other side of the move: 35 minus 10 is
				// 25 when tTest is 34.
				int pattern9 = tTest-9;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+11 is the first step-10 cell past the move, for example 45 when the move
				// is 35.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Same two runs through tTest+1 as tryPattern7, with tTest+21 clear and tTest+31 required. It
	 * needs tTest, tTest-1, tTest+11 and tTest+31 in secondMoves. Example with tTest 34: 34, 33,
	 * 45 and 65, with 32, 31, 35, 36, 55, 75 and 25 absent from firstMoves, give 35.
	 */
	public boolean tryPattern8() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=13;x<= 53;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-9;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+21 must be clear here, so the step-10 run has a gap between its two
				// secondMoves cells tTest+11 and tTest+31.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same runs through tTest+1, with the row gap at tTest-1. It needs tTest, tTest-2, tTest+11
	 * and tTest+21 in secondMoves. Example with tTest 34: 34, 32, 45 and 55, with 33, 31, 35, 36,
	 * 65, 75 and 25 absent from firstMoves, give 35.
	 */
	public boolean tryPattern9() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=13;x<= 53;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-9;
				// tTest-1 must be clear and tTest-2 is required next, leaving one cell between the
				// two row cells of secondMoves.
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Gaps on both runs through tTest+1: it needs tTest, tTest-2, tTest+11 and tTest+31 in
	 * secondMoves, with tTest-1 and tTest+21 clear. Example with tTest 34: 34, 32, 45 and 65, with
	 * 33, 31, 35, 36, 55, 75 and 25 absent from firstMoves, give the move 35.
	 */
	public boolean tryPattern10() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=13;x<= 53;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-9;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+21 must be clear, as in tryPattern8.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Both step-10 cells of secondMoves lie beyond tTest+11. It needs tTest, tTest-2, tTest+21 and
	 * tTest+31, with tTest-1 and tTest+11 clear. Example with tTest 34: 34, 32, 55 and 65, with
	 * 33, 31, 35, 36, 45, 75 and 25 absent from firstMoves, give 35.
	 */
	public boolean tryPattern11() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=13;x<= 53;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-9;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+11, the step-10 cell right after the move, must be clear here, where
				// patterns 7 to 10 require it.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest-1, tTest+21 and tTest+31 in secondMoves, with tTest+11 clear, on the
	 * runs through tTest+1. Example with tTest 34: 34, 33, 55 and 65, with 32, 31, 35, 36, 45, 75
	 * and 25 absent from firstMoves, give the move 35.
	 */
	public boolean tryPattern12() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=13;x<= 53;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-9;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+11 must be clear, as in tryPattern11, while the row cell tTest-1 is
				// required as in tryPattern7.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The same step-1 run tTest-3 to tTest+2 meets a step-10 run from tTest-29 to tTest+21 at the
	 * move tTest+1, with most of that run on the lower-numbered side. It needs tTest, tTest-1,
	 * tTest-9 and tTest-19 in secondMoves. Example with tTest 54: 54, 53, 45 and 35, with 52, 51,
	 * 55, 56, 25, 65 and 75 absent from firstMoves, give 55.
	 */
	public boolean tryPattern13() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Anchors are 33-37, 43-47, 53-57, 63-67 and 73-77, a range that no other pattern
			// uses.
			for (int x=33;x<= 73;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-1;
				int pattern2 = pattern1-1;
				int pattern3 = pattern2-1;
				tempMove = tTest+1;
				int pattern4 = tempMove+1;
				// pattern5 to pattern7 walk from tTest-9 down in steps of 10, and pattern8 and
				// pattern9 go up from tTest+11. For tTest 54 they are 45, 35, 25, then 65 and 75.
				int pattern5 = tTest-9;
				int pattern6 = pattern5-10;
				int pattern7 = pattern6-10;
				int pattern8 = tTest+11;
				int pattern9 = pattern8+10;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest-9 is the step-10 cell just before the move, for example 45 before 55.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Pattern 14 crosses a step-10 run from tTest-30 to tTest+20 with a step-1 run from tTest+6 to
	 * tTest+11 at the move tTest+10. It needs tTest, tTest-20, tTest+9 and tTest+8 in secondMoves,
	 * with tTest-10 clear. Example with tTest 45: 45, 25, 54 and 53, with 35, 15, 55, 65, 52, 51
	 * and 56 absent from firstMoves, give 55.
	 */
	public boolean tryPattern14() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Anchors for patterns 14 to 18 are 34-38, 44-48, 54-58, 64-68 and 74-78.
			for (int x=34;x<= 74;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				// pattern5 to pattern8 step back by 1 from tTest+9, and pattern9 is tTest+11. For
				// tTest 45 they are 54, 53, 52, 51, then 56, so the row runs from 51 to 56.
				int pattern5 = tTest+9;
				int pattern6 = pattern5-1;
				int pattern7 = pattern6-1;
				int pattern8 = pattern7-1;
				int pattern9 = tTest+11;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+9, the row cell just before the move, is required here, for example 54
				// before 55.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same crossing lines as tryPattern14. Needs tTest, tTest-10, tTest+9 and tTest+7 in
	 * secondMoves, with tTest+8 clear of firstMoves. Example with tTest 45: 45, 35, 54 and 52 give
	 * the move 55.
	 */
	public boolean tryPattern15() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=34;x<= 74;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				// tempMove is tTest+10, the step-10 cell just past the anchor; pattern4 continues
				// one more step to tTest+20.
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+9;
				int pattern6 = pattern5-1;
				int pattern7 = pattern6-1;
				int pattern8 = pattern7-1;
				int pattern9 = tTest+11;
				// tTest-10 is required here, whereas tryPattern14 requires tTest-20 and keeps
				// tTest-10 clear.
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// This check turns true only when tTest+9 is in secondMoves.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+8 lies between the row cells tTest+9 and tTest+7, so the row's two
				// secondMoves cells are not adjacent here, unlike tryPattern14.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same crossing runs through tTest+10 as tryPattern14. It needs tTest, tTest-10, tTest+8 and
	 * tTest+7 in secondMoves, with tTest+9 clear. Example with tTest 45: 45, 35, 53 and 52, with
	 * 25, 15, 55, 65, 54, 51 and 56 absent from firstMoves, give 55.
	 */
	public boolean tryPattern16() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=34;x<= 74;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+9;
				int pattern6 = pattern5-1;
				int pattern7 = pattern6-1;
				int pattern8 = pattern7-1;
				int pattern9 = tTest+11;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+9, the row cell beside the move, must be clear here, so both row cells of
				// secondMoves sit further from the move.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest-20, tTest+9 and tTest+7 in secondMoves, with tTest-10 and tTest+8
	 * clear, on the runs through tTest+10. Example with tTest 45: 45, 25, 54 and 52, with 35, 15,
	 * 55, 65, 53, 51 and 56 absent from firstMoves, give the move 55.
	 */
	public boolean tryPattern17() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=34;x<= 74;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+9;
				int pattern6 = pattern5-1;
				int pattern7 = pattern6-1;
				int pattern8 = pattern7-1;
				int pattern9 = tTest+11;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+8 must be clear, as in tryPattern15, while tTest-10 must be clear as in
				// tryPattern14.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest-20, tTest+8 and tTest+7 in secondMoves, with tTest-10 and tTest+9
	 * clear. Example with tTest 45: 45, 25, 53 and 52, with 35, 15, 55, 65, 54, 51 and 56 absent
	 * from firstMoves, give 55.
	 */
	public boolean tryPattern18() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=34;x<= 74;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+9;
				int pattern6 = pattern5-1;
				int pattern7 = pattern6-1;
				int pattern8 = pattern7-1;
				int pattern9 = tTest+11;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+9 must be clear, as in tryPattern16.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Pattern 19 crosses a step-10 run from tTest-20 to tTest+30 with a step-1 run from tTest+9 to
	 * tTest+14 at the move tTest+10. It needs tTest, tTest-10, tTest+11 and tTest+12 in
	 * secondMoves. Example with tTest 43: 43, 33, 54 and 55, with 23, 63, 53, 73, 56, 57 and 52
	 * absent from firstMoves, give 53.
	 */
	public boolean tryPattern19() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Anchors are 21-25, 31-35, 41-45, 51-55 and 61-65, a range that no other pattern
			// uses.
			for (int x=21;x<= 61;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				tempMove = tTest+10;
				// Here pattern3 and pattern4 are tTest+20 and tTest+30, past the move, because
				// this step-10 run reaches only two steps below tTest but three above.
				int pattern3 = tempMove+10;
				int pattern4 = pattern3+10;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+1;
				int pattern7 = pattern6+1;
				int pattern8 = pattern7+1;
				int pattern9 = tTest+9;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+11 is the row cell just after the move, for example 54 after 53.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Pattern 20 crosses a step-1 run from tTest-2 to tTest+3 with a step-10 run from tTest-11 to
	 * tTest+39 at the move tTest-1, so the move is on the lower-numbered side of tTest. It needs
	 * tTest, tTest+2, tTest+9 and tTest+19 in secondMoves, with tTest+1 clear. Example with tTest
	 * 33: 33, 35, 42 and 52, with 34, 36, 32, 31, 62, 72 and 22 absent from firstMoves, give the
	 * move 32.
	 */
	public boolean tryPattern20() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Anchors for patterns 20 to 24 and 30 are 12-16, 22-26, 32-36, 42-46 and 52-56.
			for (int x=12;x<= 52;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest+1;
				int pattern2 = pattern1+1;
				int pattern3 = pattern2+1;
				// tempMove is one step of 1 back from tTest and one step of 10 back from pattern5:
				// 33-1 and 42-10 both give 32.
				tempMove = tTest-1;
				int pattern4 = tempMove-1;
				int pattern5 = tTest+9;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-11;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+9 is the step-10 cell just past the move, for example 42 after 32.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Same runs through tTest-1 as tryPattern20. It needs tTest, tTest+1, tTest+9 and tTest+29 in
	 * secondMoves, with tTest+2 and tTest+19 clear. Example with tTest 33: 33, 34, 42 and 62, with
	 * 35, 36, 32, 31, 52, 72 and 22 absent from firstMoves, give 32.
	 */
	public boolean tryPattern21() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=12;x<= 52;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest+1;
				int pattern2 = pattern1+1;
				int pattern3 = pattern2+1;
				tempMove = tTest-1;
				int pattern4 = tempMove-1;
				int pattern5 = tTest+9;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-11;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+19 must be clear here, so the step-10 run has a gap between its
				// secondMoves cells tTest+9 and tTest+29.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest+2, tTest+9 and tTest+29 in secondMoves, with tTest+1 and tTest+19
	 * clear, on the runs through tTest-1. Example with tTest 33: 33, 35, 42 and 62, with 34, 36,
	 * 32, 31, 52, 72 and 22 absent from firstMoves, give the move 32.
	 */
	public boolean tryPattern22() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=12;x<= 52;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest+1;
				int pattern2 = pattern1+1;
				int pattern3 = pattern2+1;
				tempMove = tTest-1;
				int pattern4 = tempMove-1;
				int pattern5 = tTest+9;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-11;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+19 must be clear, as in tryPattern21, while the row uses tTest+2 as in
				// tryPattern20.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Both step-10 cells of secondMoves lie beyond tTest+9. It needs tTest, tTest+1, tTest+19 and
	 * tTest+29, with tTest+2 and tTest+9 clear. Example with tTest 33: 33, 34, 52 and 62, with 35,
	 * 36, 32, 31, 42, 72 and 22 absent from firstMoves, give 32.
	 */
	public boolean tryPattern23() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=12;x<= 52;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest+1;
				int pattern2 = pattern1+1;
				int pattern3 = pattern2+1;
				tempMove = tTest-1;
				int pattern4 = tempMove-1;
				int pattern5 = tTest+9;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-11;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+9, the step-10 cell right after the move, must be clear here, where
				// patterns 20 to 22 and 30 require it.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest+2, tTest+19 and tTest+29 in secondMoves, with tTest+1 and tTest+9
	 * clear. Example with tTest 33: 33, 35, 52 and 62, with 34, 36, 32, 31, 42, 72 and 22 absent
	 * from firstMoves, give 32. chooseMove calls this pattern last.
	 */
	public boolean tryPattern24() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=12;x<= 52;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest+1;
				int pattern2 = pattern1+1;
				int pattern3 = pattern2+1;
				tempMove = tTest-1;
				int pattern4 = tempMove-1;
				int pattern5 = tTest+9;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-11;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+9 must be clear, as in tryPattern23.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Pattern 25 crosses a step-10 run from tTest-30 to tTest+20 with a step-1 run from tTest+9 to
	 * tTest+14 at the move tTest+10. It needs tTest, tTest-10, tTest+11 and tTest+13 in
	 * secondMoves, with tTest+12 clear. Example with tTest 53: 53, 43, 64 and 66, with 33, 23, 63,
	 * 73, 65, 67 and 62 absent from firstMoves, give the move 63.
	 */
	public boolean tryPattern25() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Anchors for patterns 25 to 29 are 31-35, 41-45, 51-55, 61-65 and 71-75.
			for (int x=31;x<= 71;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+1;
				int pattern7 = pattern6+1;
				int pattern8 = pattern7+1;
				// pattern9 is written as tempMove-1, which equals tTest+9, the row cell just
				// before the move.
				int pattern9 = tempMove-1;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+12 must be clear and tTest+13 is required next, so the row's secondMoves
				// cells after the move have one cell between them.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same crossing lines as tryPattern25. Needs tTest, tTest-20, tTest+11 and tTest+12 in
	 * secondMoves, with tTest+13 clear of firstMoves. Example with tTest 53: 53, 33, 64 and 65
	 * give the move 63.
	 */
	public boolean tryPattern26() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=31;x<= 71;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+1;
				int pattern7 = pattern6+1;
				int pattern8 = pattern7+1;
				int pattern9 = tempMove-1;
				// tTest-10 must be clear here, the reverse of tryPattern25, so the step-10 cells
				// of secondMoves are tTest and tTest-20.
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// This check turns true only when tTest+11 is in secondMoves.
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+12 is required beside tTest+11, so with tTest 53 the row holds 64 and 65
				// right after the move 63.
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest-20, tTest+11 and tTest+13 in secondMoves, with tTest-10 and tTest+12
	 * clear, on the runs through tTest+10. Example with tTest 53: 53, 33, 64 and 66, with 43, 23,
	 * 63, 73, 65, 67 and 62 absent from firstMoves, give the move 63.
	 */
	public boolean tryPattern27() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=31;x<= 71;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+1;
				int pattern7 = pattern6+1;
				int pattern8 = pattern7+1;
				int pattern9 = tempMove-1;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				// tTest+12 must be clear, as in tryPattern25.
				boolean isPattern7 = true;
				for (int g7=0;g7<=firstLast;g7++) {
					if(pattern6 == firstMoves[g7]) {
						isPattern7 = false;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest-20, tTest+12 and tTest+13 in secondMoves, with tTest-10 and tTest+11
	 * clear. Example with tTest 53: 53, 33, 65 and 66, with 43, 23, 63, 73, 64, 67 and 62 absent
	 * from firstMoves, give 63.
	 */
	public boolean tryPattern28() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=31;x<= 71;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+1;
				int pattern7 = pattern6+1;
				int pattern8 = pattern7+1;
				int pattern9 = tempMove-1;
				boolean isPattern1 = true;
				for (int g1=0;g1<=firstLast;g1++) {
					if(pattern1 == firstMoves[g1]) {
						isPattern1 = false;
						break;
					}
				}
				boolean isPattern2 = false;
				for (int g2=0;g2<=secondLast;g2++) {
					if(pattern2 == secondMoves[g2]) {
						isPattern2 = true;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+11, the row cell right after the move, must be clear here, so both row
				// cells of secondMoves lie one step further out.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * It needs tTest, tTest-10, tTest+12 and tTest+13 in secondMoves, with tTest+11 clear, on the
	 * runs through tTest+10. Example with tTest 53: 53, 43, 65 and 66, with 33, 23, 63, 73, 64, 67
	 * and 62 absent from firstMoves, give the move 63.
	 */
	public boolean tryPattern29() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			for (int x=31;x<= 71;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest-10;
				int pattern2 = pattern1-10;
				int pattern3 = pattern2-10;
				tempMove = tTest+10;
				int pattern4 = tempMove+10;
				int pattern5 = tTest+11;
				int pattern6 = pattern5+1;
				int pattern7 = pattern6+1;
				int pattern8 = pattern7+1;
				int pattern9 = tempMove-1;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				// tTest+11 must be clear, as in tryPattern28, while tTest-10 is required as in
				// tryPattern25.
				boolean isPattern6 = true;
				for (int g6=0;g6<=firstLast;g6++) {
					if(pattern5 == firstMoves[g6]) {
						isPattern6 = false;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = false;
				for (int g8=0;g8<=secondLast;g8++) {
					if(pattern7 == secondMoves[g8]) {
						isPattern8 = true;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same runs through the move tTest-1 as patterns 20 to 24, but with both secondMoves cells on
	 * each run beside the anchor. It needs tTest, tTest+1, tTest+9 and tTest+19. Example with
	 * tTest 33: 33, 34, 42 and 52, with 35, 36, 32, 31, 62, 72 and 22 absent from firstMoves, give
	 * 32. chooseMove calls it before patterns 20 to 24.
	 */
	public boolean tryPattern30() {
		boolean tMoved = false;
		int tempMove = 0;
		for (int i=0;i<=secondLast;i++) {
			boolean xFound = false;
			int tTest = secondMoves[i];
			// Same anchor set as patterns 20 to 24: 12-16 through 52-56.
			for (int x=12;x<= 52;x= x+10) {
				for(int y=0;y<=4;y++) {
					if(tTest == x+y) {
						xFound = true;
						break;
					}
				}
				if(xFound) {
					break;
				}
			}
			if(xFound) {
				int pattern1 = tTest+1;
				int pattern2 = pattern1+1;
				int pattern3 = pattern2+1;
				tempMove = tTest-1;
				int pattern4 = tempMove-1;
				int pattern5 = tTest+9;
				int pattern6 = pattern5+10;
				int pattern7 = pattern6+10;
				int pattern8 = pattern7+10;
				int pattern9 = tTest-11;
				boolean isPattern1 = false;
				for (int g1=0;g1<=secondLast;g1++) {
					if(pattern1 == secondMoves[g1]) {
						isPattern1 = true;
						break;
					}
				}
				boolean isPattern2 = true;
				for (int g2=0;g2<=firstLast;g2++) {
					if(pattern2 == firstMoves[g2]) {
						isPattern2 = false;
						break;
					}
				}
				boolean isPattern3 = true;
				for (int g3=0;g3<=firstLast;g3++) {
					if(pattern3 == firstMoves[g3]) {
						isPattern3 = false;
						break;
					}
				}
				boolean isPattern4 = true;
				for (int g4=0;g4<=firstLast;g4++) {
					if(tempMove == firstMoves[g4]) {
						isPattern4 = false;
						break;
					}
				}
				boolean isPattern5 = true;
				for (int g5=0;g5<=firstLast;g5++) {
					if(pattern4 == firstMoves[g5]) {
						isPattern5 = false;
						break;
					}
				}
				boolean isPattern6 = false;
				for (int g6=0;g6<=secondLast;g6++) {
					if(pattern5 == secondMoves[g6]) {
						isPattern6 = true;
						break;
					}
				}
				boolean isPattern7 = false;
				for (int g7=0;g7<=secondLast;g7++) {
					if(pattern6 == secondMoves[g7]) {
						isPattern7 = true;
						break;
					}
				}
				boolean isPattern8 = true;
				for (int g8=0;g8<=firstLast;g8++) {
					if(pattern7 == firstMoves[g8]) {
						isPattern8 = false;
						break;
					}
				}
				boolean isPattern9 = true;
				for (int g9=0;g9<=firstLast;g9++) {
					if(pattern8 == firstMoves[g9]) {
						isPattern9 = false;
						break;
					}
				}
				boolean isPattern10 = true;
				for (int g10=0;g10<=firstLast;g10++) {
					if(pattern9 == firstMoves[g10]) {
						isPattern10 = false;
						break;
					}
				}
				tMoved = isPattern1 && isPattern2 && isPattern3 && isPattern4 && isPattern5 && isPattern6
						&& isPattern7 && isPattern8 && isPattern9 && isPattern10;
			}
			if (tMoved) {
				if(isFree(tempMove)) {
					bestMove = tempMove;
				} else {
					continue;
				}
				return true;
			}
		}
		// When this returns false, chooseMove goes on to tryPattern20.
		return false;
	}
}
