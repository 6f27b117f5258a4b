package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell that completes a pattern of own moves (secondMoves) against the opponent's
 * (opponentMoves) and stores it in chosenMove.
 */
public class MoveFinder10 {

	/**
	 * These are indices of the last entries, not lengths: every scan runs i <= count, so -1 means
	 * empty and each array must hold at least count + 1 entries.
	 */
	int firstCount, secondCount;

	int[] opponentMoves, secondMoves;
	
	/**
	 * Written only when a finder returns true; after false it keeps its earlier value.
	 */
	int chosenMove;

	/**
	 * Returns true with chosenMove set to the candle of the first own move, in secondMoves order,
	 * whose surroundings fit one of nine arrangements and whose candle passes isFree. Returns
	 * false otherwise.
	 */
	public boolean findFirstOpening() {
		int currentTest;
		int candle = 0;
		// backTwo, backOne, the anchor, aheadOne and candle lie on one line in steps of 9.
		// leftTwo, leftOne, candle, rightOne, rightTwo and rightThree lie on a line in steps of 11
		// through the candle.
		int backOne, backTwo, aheadOne, rightOne, rightTwo, leftOne, rightThree, leftTwo;
		boolean isCardinal;
		boolean foundOpening = false;
		boolean tempbool;
		boolean backOneOk;
		boolean backTwoOk;
		boolean candleOk;
		boolean aheadOneOk;
		boolean rightOneOk;
		boolean rightTwoOk;
		boolean leftOneOk;
		boolean rightThreeOk;
		boolean leftTwoOk;

		// The earliest qualifying own move in the array wins, so array order decides between
		// several openings.
		for (int z = 0; z <= secondCount; z++) {
			currentTest = secondMoves[z];
			isCardinal = false;
			// only own moves inside this range can anchor the pattern
			for (int x = 24; x <= 44; x += 10) {
				for (int y = 0; y <= 3; y++) {
					if (currentTest == (x + y)) {
						isCardinal = true;
						break;
					}
				}
				if (isCardinal) {
					break;
				}
			}
			// The anchor range is 24-27, 34-37 and 44-47. For an anchor of 24: backOne 15, backTwo
			// 6, aheadOne 33, candle 42, rightOne 53, rightTwo 64, rightThree 75, leftOne 31,
			// leftTwo 20.
			if (isCardinal) {
				backOne = currentTest - 9;
				backTwo = backOne - 9;
				candle = currentTest + 18;
				aheadOne = currentTest + 9;
				rightOne = candle + 11;
				rightTwo = rightOne + 11;
				leftOne = candle - 11;
				rightThree = rightTwo + 11;
				leftTwo = leftOne - 11;

				// A flag checked against secondMoves means the cell is own. A flag checked against
				// opponentMoves means only that the opponent has not played there, so own and
				// empty cells both pass. With firstCount at -1 every such check passes.
				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (candle == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				candleOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (aheadOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				aheadOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (leftOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				leftOneOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (rightThree == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				rightThreeOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (leftTwo == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				leftTwoOk = tempbool;

				if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
					foundOpening = true;
				} else
					foundOpening = false;
				// each further pass tries another arrangement of own and open cells around the candle
				if (foundOpening == false) {
					// The passes build on each other. Each one recomputes only some flags and
					// keeps the rest from earlier passes, so reordering or resetting passes
					// changes which patterns match. Here leftOne must be own and rightTwo not the
					// opponent's, with rightOne still own from the first pass.
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (leftOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					leftOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// leftOne stays own from the previous pass.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// rightTwo stays own from the previous pass. backTwo only has to be not the
				// opponent's, and aheadOne must now be own.
				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (aheadOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					aheadOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (leftOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					leftOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// aheadOne stays own and backTwo not the opponent's from the fourth pass.
				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (leftOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					leftOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// aheadOne stays own from the fourth pass and rightTwo own from the previous pass,
				// while backOne only has to be not the opponent's.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (backTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (leftOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					leftOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (leftOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					leftOneOk = tempbool;

					// The condition below uses this fresh value in place of rightTwoOk.
					boolean rightTwoFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoFree = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoFree && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					// leftOne stays own from the previous pass.
					boolean rightTwoTaken;
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoTaken = tempbool;

					boolean rightOneFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneFree = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneFree && rightTwoTaken && leftOneOk && rightThreeOk && leftTwoOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}
			}

			// If the candle fails isFree, scanning moves to the next own move instead of trying
			// further arrangements for this one.
			if (foundOpening) {
				if (isFree(candle)) {
					chosenMove = candle;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same search as findFirstOpening with a different anchor range and a line that reaches four
	 * cells right of the candle and one cell left of it.
	 */
	public boolean findSecondOpening() {
		int currentTest;
		int candle = 0;
		// backTwo, backOne, the anchor, aheadOne and candle lie on one line in steps of 9.
		// leftOne, candle and rightOne to rightFour lie on a line in steps of 11 through the
		// candle.
		int backOne, backTwo, aheadOne, rightOne, rightTwo, rightThree, rightFour, leftOne;
		boolean isCardinal;
		boolean foundOpening = false;
		boolean tempbool;
		boolean backOneOk;
		boolean backTwoOk;
		boolean candleOk;
		boolean aheadOneOk;
		boolean rightOneOk;
		boolean rightTwoOk;
		boolean rightThreeOk;
		boolean rightFourOk;
		boolean leftOneOk;

		for (int z = 0; z <= secondCount; z++) {
			currentTest = secondMoves[z];
			isCardinal = false;
			// only own moves inside this range can anchor the pattern
			for (int x = 23; x <= 33; x += 10) {
				for (int y = 0; y <= 4; y++) {
					if (currentTest == (x + y)) {
						isCardinal = true;
						break;
					}
				}
				if (isCardinal) {
					break;
				}
			}
			// The anchor range is 23-27 and 33-37. For an anchor of 23: backOne 14, backTwo 5,
			// aheadOne 32, candle 41, rightOne 52, rightTwo 63, rightThree 74, rightFour 85,
			// leftOne 30.
			if (isCardinal) {
				backOne = currentTest - 9;
				backTwo = backOne - 9;
				candle = currentTest + 18;
				aheadOne = currentTest + 9;
				rightOne = candle + 11;
				rightTwo = rightOne + 11;
				rightThree = rightTwo + 11;
				rightFour = rightThree + 11;
				leftOne = candle - 11;

				// Flags checked against secondMoves require an own cell. Flags checked against
				// opponentMoves accept own or empty cells.
				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (backTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				backTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (candle == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				candleOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (aheadOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				aheadOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightOne == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightOneOk = tempbool;

				tempbool = false;
				for (int i = 0; i <= secondCount; i++) {
					if (rightTwo == secondMoves[i]) {
						tempbool = true;
						break;
					}
				}
				rightTwoOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (rightThree == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				rightThreeOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (rightFour == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				rightFourOk = tempbool;

				tempbool = true;
				for (int i = 0; i <= firstCount; i++) {
					if (leftOne == opponentMoves[i]) {
						tempbool = false;
						break;
					}
				}
				leftOneOk = tempbool;

				if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
					foundOpening = true;
				} else
					foundOpening = false;
				// each further pass tries another arrangement of own and open cells around the candle
				if (foundOpening == false) {
					// As in findFirstOpening, passes keep flags from earlier passes. Here
					// rightThree must be own and rightTwo not the opponent's, with rightOne still
					// own.
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightThree == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightThreeOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// rightThree stays own from the previous pass.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// rightTwo stays own from the previous pass. backTwo only has to be not the
				// opponent's, and aheadOne must now be own.
				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (aheadOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					aheadOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightThree == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightThreeOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightThree == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightThreeOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				// aheadOne stays own from the fourth pass and rightTwo own from the previous pass,
				// while backOne only has to be not the opponent's.
				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightOne == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightOneOk = tempbool;

					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (backTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					backTwoOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightThree == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightThreeOk = tempbool;

					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (backOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					backOneOk = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoOk && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightThree == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightThreeOk = tempbool;

					boolean rightTwoFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightTwo == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightTwoFree = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneOk && rightTwoFree && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}

				if (foundOpening == false) {
					// rightThree stays own from the previous pass.
					boolean rightTwoTaken;
					tempbool = false;
					for (int i = 0; i <= secondCount; i++) {
						if (rightTwo == secondMoves[i]) {
							tempbool = true;
							break;
						}
					}
					rightTwoTaken = tempbool;

					boolean rightOneFree;
					tempbool = true;
					for (int i = 0; i <= firstCount; i++) {
						if (rightOne == opponentMoves[i]) {
							tempbool = false;
							break;
						}
					}
					rightOneFree = tempbool;

					if (backOneOk && backTwoOk && candleOk && aheadOneOk && rightOneFree && rightTwoTaken && rightThreeOk && rightFourOk && leftOneOk) {
						foundOpening = true;
					} else {
						foundOpening = false;
					}
				}
			}

			// If the candle fails isFree, scanning continues with the next own move.
			if (foundOpening) {
				if (isFree(candle)) {
					chosenMove = candle;
					return true;
				}
			}
		}
		return false;
	}
}
