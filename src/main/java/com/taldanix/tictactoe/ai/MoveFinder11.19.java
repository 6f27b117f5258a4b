package com.taldanix.tictactoe.ai;

/**
 * Looks for fork formations built from the second player's pieces and
 * picks a free move next to such a formation.
 */
public class MoveFinder11 {

	/**
	 * Inclusive index of the last used entry in firstMoves. At -1 no first player loop runs, so
	 * every "no first player piece" test passes.
	 */
	int lastCIndex;
	/**
	 * Inclusive index of the last used entry in secondMoves. At -1 the outer loops never run and
	 * both finders return false.
	 */
	int lastDIndex;
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Written only when a finder returns true; otherwise it keeps its previous value.
	 */
	int chosenMove;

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

}
