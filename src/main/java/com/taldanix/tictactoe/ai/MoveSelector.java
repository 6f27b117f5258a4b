/*
 * Picks the computer's next cell by running a fixed chain of strategy objects, each tried only
 * while no earlier one has succeeded, with some links gated by difficulty 1, 2 or 3. chooseMove
 * stores the counts and cell lists in fields, and selectMove walks the chain. A strategy that
 * succeeds leaves its cell in the static bestMove, which is copied into chosenMove. When every
 * strategy fails, randomMove draws from sixteen fixed cells until isFree accepts one.
 */
package com.taldanix.tictactoe.ai;

import java.util.Random;

public class MoveSelector {

	/**
	 * isFree treats these cells as taken; only the first limit entries are read.
	 */
	int[] emptyCells;
	int[] playedCells;
	int limit;
	int playedCount;
	/**
	 * Static result slot written by the strategies (ThreatMoveFinder is one) and shared by every
	 * MoveSelector instance. selectMove reads it only after a strategy reports success.
	 */
	public static int bestMove;
	/**
	 * Value returned by chooseMove, set either from bestMove or by randomMove.
	 */
	int chosenMove;
	/**
	 * Values 1, 2 and 3 each enable extra strategies; any other value runs only the strategies
	 * that are not gated.
	 */
	int difficulty;

	// -- SET DIFFICULTY --- //
	public MoveSelector(int difficulty) {
		this.difficulty = difficulty;
	}

	/**
	 * A cell is free only when it appears in neither the first limit entries of emptyCells nor the
	 * first playedCount entries of playedCells. With both counts at 0, every cell is free.
	 */
	public boolean isFree(int space) {
		boolean free = true;
		// -- CHECK IF MOVE IS IN THE REGISTER OF EMPTY CELLS --- //
		for (int j = 0; j < limit; j++) {
			// -- IF IT IS THE MOVE IS NOT FREE --- //
			if (space == emptyCells[j]) {
				free = false;
				break;
			}
		}
		// -- CHECK IF THE MOVE IS IN THE REGISTER OF PLAYED CELLS --- //
		for (int j = 0; j < playedCount; j++) {
			// -- IF IT IS THE MOVE IS NOT FREE --- //
			if (space == playedCells[j]) {
				free = false;
				break;
			}
		}
		return free;
	}

	/**
	 * The fields are overwritten on each call, so one instance can serve turn after turn. The
	 * arrays are held by reference, not copied.
	 */
	public int chooseMove(int amountOfEmptySpots, int amountOfPlayedSpaces,
			int[] listOfEmptySpaces, int[] listOfPlayedSpots) {

		this.limit = amountOfEmptySpots;
		this.playedCount = amountOfPlayedSpaces;
		this.emptyCells = listOfEmptySpaces;
		this.playedCells = listOfPlayedSpots;
		// -- FIND AND SET THE NEXT MOVE --- //
		selectMove();
		return this.chosenMove;
	}

	public void setChosen(int move) {
		this.chosenMove = move;
	}

	/**
	 * Trace of the chain. Difficulty 1 runs CenterMoveStrategy, MoveChooser6, LineMoveFinder,
	 * MoveFinder12, MoveChooser5, MoveFinder8 and MoveChooser2. Difficulty 2 runs
	 * CenterMoveStrategy, MoveChooser6, LineMoveFinder, MoveFinder12, ComputerMover, MoveFinder6,
	 * MoveFinder8, MoveChooser4, MoveChooser3 and MoveChooser2. Difficulty 3 inserts further
	 * finders into the difficulty 2 chain.
	 */
	public void selectMove() {
		boolean flagMoveFound = false;

		// The flag starts false, so this first check always passes and the centre strategy is
		// always tried first.
		if (!flagMoveFound) {
			CenterMoveStrategy centered = new CenterMoveStrategy();
			flagMoveFound = centered.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		if (!flagMoveFound) {
			MoveChooser6 chooser6 = new MoveChooser6();
			flagMoveFound = chooser6.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- FIND THE BEST MOVE FOR HARD MODE --- //
		if (difficulty == 3) {
			if (!flagMoveFound) {
				MoveFinder5 mF5 = new MoveFinder5();
				flagMoveFound = mF5.chooseMove(limit, playedCount, emptyCells,
						playedCells);
			}
			if (!flagMoveFound) {
				MoveFinder9 mF9 = new MoveFinder9();
				flagMoveFound = mF9.chooseMove(limit, playedCount, emptyCells,
						playedCells);
			}
			if (!flagMoveFound) {
				MoveFinder10 mF10 = new MoveFinder10();
				flagMoveFound = mF10.chooseMove(limit, playedCount, emptyCells,
						playedCells);
			}
			if (!flagMoveFound) {
				MoveFinder11 mF11 = new MoveFinder11();
				flagMoveFound = mF11.chooseMove(limit, playedCount, emptyCells,
						playedCells);
			}
		}
		// -- ANOTHER ROUND OF DECISION MAKING --- //
		if (!flagMoveFound) {
			LineMoveFinder lineFinder = new LineMoveFinder();
			flagMoveFound = lineFinder.findMove(limit, playedCount,
					emptyCells, playedCells);
		}
		if (!flagMoveFound) {
			MoveFinder12 mF12 = new MoveFinder12();
			flagMoveFound = mF12.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- EXTRA ROUND FOR HARD MODE --- //
		if (difficulty == 3 && !flagMoveFound) {
			DiagonalMoveFinder diagFinder = new DiagonalMoveFinder();
			flagMoveFound = diagFinder.findMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- MORE DECISION MAKING FOR MEDIUM and HARD MODES --- //
		if ((difficulty == 2 || difficulty == 3) && !flagMoveFound) {
			ComputerMover compMover = new ComputerMover();
			flagMoveFound = compMover.chooseMove(limit, playedCount,
					emptyCells, playedCells);
		}
		// -- FIND THE BEST MOVE FOR EASY MODE --- //
		if (difficulty == 1 && !flagMoveFound) {
			MoveChooser5 chooser5 = new MoveChooser5();
			flagMoveFound = chooser5.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- EXTRA ROUND FOR MEDIUM and HARD MODE --- //
		if ((difficulty == 2 || difficulty == 3) && !flagMoveFound) {
			MoveFinder6 mF6 = new MoveFinder6();
			flagMoveFound = mF6.findMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- FIND THE BEST MOVE FOR HARD MODE --- //
		if (difficulty == 3) {
			if (!flagMoveFound) {
				MoveFinder2 mF2 = new MoveFinder2();
				flagMoveFound = mF2.choose(limit, playedCount, emptyCells,
						playedCells);
			}
			if (!flagMoveFound) {
				MoveFinder3 mF3 = new MoveFinder3();
				flagMoveFound = mF3.chooseMove(limit, playedCount, emptyCells,
						playedCells);
			}
			if (!flagMoveFound) {
				MoveFinder4 mF4 = new MoveFinder4();
				flagMoveFound = mF4.chooseMove(limit, playedCount, emptyCells,
						playedCells);
			}
		}
		// -- ANOTHER COUPLE ROUNDS OF DECISION MAKING FOR HARD MODE --- //
		if (difficulty == 3) {
			if (!flagMoveFound) {
				MoveFinder mFinder = new MoveFinder();
				flagMoveFound = mFinder.findMove(limit, playedCount,
						emptyCells, playedCells);
			}
			if (!flagMoveFound) {
				MoveChooser mChooser = new MoveChooser();
				flagMoveFound = mChooser.chooseMove(limit, playedCount,
						emptyCells, playedCells);
			}
			if (!flagMoveFound) {
				MoveFinder7 mF7 = new MoveFinder7();
				flagMoveFound = mF7.findBestMove(limit, playedCount,
						emptyCells, playedCells);
			}
			if (!flagMoveFound) {
				ThreatMoveFinder threatMoveFinder = new ThreatMoveFinder();
				flagMoveFound = threatMoveFinder.findMove(limit, playedCount,
						emptyCells, playedCells);
			}
		}
		// -- ANOTHER ROUND FOR ALL DIFFICULTIES --- //
		if (!flagMoveFound) {
			MoveFinder8 mF8 = new MoveFinder8();
			flagMoveFound = mF8.findMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- EXTRA ROUND FOR MEDIUM and HARD MODE --- //
		if ((difficulty == 2 || difficulty == 3) && !flagMoveFound) {
			MoveChooser4 chooser4 = new MoveChooser4();
			flagMoveFound = chooser4.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- EXTRA ROUND FOR MEDIUM and HARD MODE --- //
		if ((difficulty == 2 || difficulty == 3) && !flagMoveFound) {
			MoveChooser3 chooser3 = new MoveChooser3();
			flagMoveFound = chooser3.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- SCRAPPING THE BOTTOM, FIND THE BEST MOVE --- //
		if (!flagMoveFound) {
			MoveChooser2 chooser2 = new MoveChooser2();
			flagMoveFound = chooser2.chooseMove(limit, playedCount, emptyCells,
					playedCells);
		}
		// -- SET CHOSEN MOVE --- //
		if (flagMoveFound) {
			setChosen(bestMove);
		}
		// -- IF NO VALID MOVES ARE FOUND, MAKE A RANDOM MOVE --- //
		else {
			randomMove();
		}
	}

	/**
	 * Each draw from 0 to 15 maps to one fixed cell. When that cell is not free, the method calls
	 * itself for a fresh draw, repeating until it draws one of the sixteen cells that is free.
	 */
	public void randomMove() {
		Random rand = new Random();
		int randNum = rand.nextInt(16);
		switch (randNum) {
		case 0:
			if (isFree(33)) {
				setChosen(33);
			} else {
				randomMove();
			}
			break;
		case 1:
			if (isFree(43)) {
				setChosen(43);
			} else {
				randomMove();
			}
			break;
		case 2:
			if (isFree(53)) {
				setChosen(53);
			} else {
				randomMove();
			}
			break;
		case 3:
			if (isFree(63)) {
				setChosen(63);
			} else {
				randomMove();
			}
			break;
		case 4:
			if (isFree(34)) {
				setChosen(34);
			} else {
				randomMove();
			}
			break;
		case 5:
			if (isFree(35)) {
				setChosen(35);
			} else {
				randomMove();
			}
			break;
		case 6:
			if (isFree(36)) {
				setChosen(36);
			} else {
				randomMove();
			}
			break;
		case 7:
			if (isFree(44)) {
				setChosen(44);
			} else {
				randomMove();
			}
			break;
		case 8:
			if (isFree(54)) {
				setChosen(54);
			} else {
				randomMove();
			}
			break;
		case 9:
			if (isFree(64)) {
				setChosen(64);
			} else {
				randomMove();
			}
			break;
		case 10:
			if (isFree(65)) {
				setChosen(65);
			} else {
				randomMove();
			}
			break;
		case 11:
			if (isFree(66)) {
				setChosen(66);
			} else {
				randomMove();
			}
			break;
		case 12:
			if (isFree(55)) {
				setChosen(55);
			} else {
				randomMove();
			}
			break;
		case 13:
			if (isFree(45)) {
				setChosen(45);
			} else {
				randomMove();
			}
			break;
		case 14:
			if (isFree(46)) {
				setChosen(46);
			} else {
				randomMove();
			}
			break;
		case 15:
			if (isFree(56)) {
				setChosen(56);
			} else {
				randomMove();
			}
			break;
		}

	}

}
