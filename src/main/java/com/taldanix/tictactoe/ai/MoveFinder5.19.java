/*
 * Picks a fork square for the side whose pieces are in ownMoves, reading squares as integers where
 * a step of 1 moves along a row and a step of 10 along a column. Both methods walk ownMoves in
 * order and treat each piece inside a fixed block of squares as an anchor. For each anchor they
 * test a fixed set of squares around the square left of it, using linear searches through ownMoves
 * and opponentMoves. The first anchor whose shape matches and whose candidate passes isFree is
 * written to bestMove, and the method returns true. Otherwise bestMove keeps its old value and
 * false is returned. The arrays and their last indices must be filled in before either method is
 * called.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {
	/**
	 * Squares held by each side; only indices 0 through ownLast and oppLast are read, so entries
	 * past them are ignored.
	 */
	int[] ownMoves, opponentMoves;
	/**
	 * Inclusive last indices into ownMoves and opponentMoves, so -1 means an empty list and makes
	 * both searches return false at once.
	 */
	int ownLast, oppLast;
	/**
	 * Output of a successful search; left unchanged whenever a method returns false.
	 */
	int bestMove;
	


    // Looks for a square one left of one of our pieces that completes a shape of own and free
    // squares along its row and its column; each following block retries with a variant of that shape.
    public boolean findForkMove2() {
    	// Both are declared outside the loop, so a piece outside the anchor block leaves found and
    	// candidate as the previous piece set them, and that same candidate is offered to isFree
    	// again.
    	int candidate = 0;
    	boolean found = false;
    	for (int c = 0; c <= ownLast; c++) {
    		int lastMovePiece = ownMoves[c];
    		
    		// Anchors are accepted only in 21-26, 31-36, up to 71-76, so tested squares run from 0
    		// (anchor 21, candidate 20, minus 20) up to 95 (anchor 76, candidate 75, plus 20);
    		// squares are only compared, never used as array indices, so these extremes cannot
    		// throw.
    		boolean inXRegion = false;
    		for (int col = 21; col <= 71; col += 10) {
    			for (int row = 0; row <= 5; row++) {
        			if (lastMovePiece == col + row) {
        				inXRegion = true;
        				break;
        			}
    			}
    			if (inXRegion) {
    				break;
    			}
    		}
    		if (inXRegion) {
        		// These three offsets are taken from the anchor before it is decremented, so they
        		// are anchor+1, +2 and +3, while all column squares are measured from the
        		// candidate.
        		int nextPiece = lastMovePiece + 1;
        		int next2Piece = lastMovePiece + 2;
        		// the square to play is the one left of our piece
        		lastMovePiece--;
        		int next3Piece = next2Piece + 1;
        		// For anchor 43 the candidate is 42, the column squares are 52 and 62 above and 32
        		// and 22 below, and the row squares are 43, 44, 45 and 46.
        		int VAbovePiece = lastMovePiece + 10;
        		int secondVAbovePiece = VAbovePiece + 10;
        		int VBelowPiece = lastMovePiece - 10;
        		int secondVBelowPiece = VBelowPiece - 10;
        		
    			// The base shape needs anchor+1 and +2 ours, candidate and anchor+3 absent from
    			// opponentMoves, candidate+10, +20 and -10 ours, and candidate-20 absent from
    			// opponentMoves; the candidate itself is never checked against ownMoves here.
    			boolean isNextToMe1 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (nextPiece == ownMoves[n]) {
    					isNextToMe1 = true;
    					break;
    				}
    			}
    			
    			boolean isNextToMe2 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (next2Piece == ownMoves[n]) {
    					isNextToMe2 = true;
    					break;
    				}
    			}
    			
    			boolean isVAboveFree2 = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (lastMovePiece == opponentMoves[n]) {
    					isVAboveFree2 = false;
    					break;
    				}
    			}
    			
    			boolean isNextToVPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (next3Piece == opponentMoves[n]) {
    					isNextToVPieceFree = false;
    					break;
    				}
    			}

    			boolean isVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VAbovePiece == ownMoves[n]) {
    					isVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isSecondVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (secondVAbovePiece == ownMoves[n]) {
    					isSecondVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isVBelowPieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VBelowPiece == ownMoves[n]) {
    					isVBelowPieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isSecondVBelowPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (secondVBelowPiece == opponentMoves[n]) {
    					isSecondVBelowPieceFree = false;
    					break;
    				}
    			}
    			
    			// For anchor 43 this holds when 44, 45, 52, 62 and 32 are ours and none of 42, 46
    			// and 22 is held by the opponent.
    			found = isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    					&& isVBelowPieceTaken && isSecondVBelowPieceFree;
    			// Each fallback block recomputes two flags, swapping which square of a pair must
    			// be ours and which need only be free of the opponent, then retests the whole
    			// conjunction. Flags are never reset, so each block inherits what earlier blocks
    			// last wrote; moving or removing a block changes every later shape. Here
    			// candidate-10 need only be free of the opponent and candidate-20 must be ours.
    			if (!found) {
    				isSecondVBelowPieceFree = false;
    				isVBelowPieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Keeps candidate-20 ours from the previous block; candidate-10 must be ours again
    			// and candidate+20 need only be free of the opponent.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVAbovePiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate+10 need only be free of the opponent and candidate+20 must be ours,
    			// while the column below still needs -10 and -20 ours.
    			if (!found) {
    				isSecondVAbovePieceTaken = false;
    				isVAbovePieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVAbovePiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Row variant: anchor+2 need only be free of the opponent and anchor+3 must be
    			// ours, with the column shape left by the previous block.
    			if (!found) {
    				isNextToVPieceFree = false;
    				isNextToMe2 = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (next2Piece == opponentMoves[n]) {
    						isNextToMe2 = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (next3Piece == ownMoves[n]) {
    						isNextToVPieceFree = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Returns to candidate+10 ours and candidate+20 only free of the opponent, still
    			// on the anchor+3 row shape.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VAbovePiece == ownMoves[n]) {
    						isVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVAbovePiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Here isVBelowPieceTaken is recomputed from the opponent check on candidate+10,
    			// so candidate-10 is not tested; the column needs candidate+10 and +20 ours and
    			// candidate-20 ours.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVAbovePiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-10 must be ours and candidate-20 need only be free of the opponent.
    			if (!found) {
    				isSecondVBelowPieceFree = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVBelowPiece == opponentMoves[n]) {
    						isSecondVBelowPieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Anchor+1 need only be free of the opponent and anchor+2 must be ours, with
    			// anchor+3 still required ours from the row variant above.
    			if (!found) {
    				isNextToMe1 = true;
    				isNextToMe2 = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (next2Piece == ownMoves[n]) {
    						isNextToMe2 = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (nextPiece == opponentMoves[n]) {
    						isNextToMe1 = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-10 need only be free of the opponent and candidate-20 must be ours.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVBelowPieceFree = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// A fresh flag asks only that candidate+20 be free of the opponent, replacing
    			// isSecondVAbovePieceTaken; candidate+10 ours is inherited and candidate-10 must
    			// be ours.
    			if (!found) {
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				boolean isSecondVAbovePieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVAbovePiece == opponentMoves[n]) {
    						isSecondVAbovePieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceFree 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Last variant, with fresh flags: candidate+20 ours and candidate+10 only free of
    			// the opponent, plus candidate-10 and -20 ours from the blocks before.
    			if (!found) {
    				boolean isSecondVAboveMine = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVAbovePiece == ownMoves[n]) {
    						isSecondVAboveMine = true;
    						break;
    					}
    				}
    				boolean isVAbovePieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceFree && isSecondVAboveMine 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Set for every in-region anchor whether or not a shape matched, so candidate
    			// always names the last square tested.
    			candidate = lastMovePiece;
    		}
    		// Only a matched shape reaches isFree; if isFree rejects it, the scan goes on to later
    		// anchors.
    		if (found && isFree(candidate)) {
    			bestMove = candidate;
    			return true;
    		}
    	}
    	
		// Reached when ownMoves is empty, no anchor lies in the block, or no matched candidate
		// passed isFree.
		return false;
	}
	

    // Same search as findForkMove2, one row further up and with the column shape reaching
    // one square above and three squares below the candidate.
    public boolean findForkMoveShifted() {
    	// As in findForkMove2, found and candidate outlive each loop pass, so an out-of-region
    	// piece re-offers the previous candidate.
    	int candidate = 0;
    	boolean found = false;
    	for (int c = 0; c <= ownLast; c++) {
    		int lastMovePiece = ownMoves[c];
    		
    		// Anchors lie in 31-36 up to 81-86; anchor 31 reaches down to square 0 (candidate 30,
    		// minus 30), and anchor 86 up to 95 and 89.
    		boolean inXRegion = false;
    		for (int col = 31; col <= 81; col += 10) {
    			for (int row = 0; row <= 5; row++) {
        			if (lastMovePiece == col + row) {
        				inXRegion = true;
        				break;
        			}
    			}
    			if (inXRegion) {
    				break;
    			}
    		}
    		if (inXRegion) {
        		int nextPiece = lastMovePiece + 1;
        		int next2Piece = lastMovePiece + 2;
        		// the square to play is the one left of our piece
        		lastMovePiece--;
        		int next3Piece = next2Piece + 1;
        		// For anchor 53 the candidate is 52, with 62 above and 42, 32 and 22 below, and
        		// the row squares are 53 to 56.
        		int VAbovePiece = lastMovePiece + 10;
        		int VBelowPiece = lastMovePiece - 10;
        		int secondVBelowPiece = VBelowPiece - 10;
        		int thirdVBelowPiece = secondVBelowPiece - 10;
        		
    			boolean isNextToMe1 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (nextPiece == ownMoves[n]) {
    					isNextToMe1 = true;
    					break;
    				}
    			}
    			
    			boolean isNextToMe2 = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (next2Piece == ownMoves[n]) {
    					isNextToMe2 = true;
    					break;
    				}
    			}
    			
    			boolean isVAboveFree2 = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (lastMovePiece == opponentMoves[n]) {
    					isVAboveFree2 = false;
    					break;
    				}
    			}
    			
    			boolean isNextToVPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (next3Piece == opponentMoves[n]) {
    					isNextToVPieceFree = false;
    					break;
    				}
    			}

    			boolean isVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VAbovePiece == ownMoves[n]) {
    					isVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			// The flags keep the names used in findForkMove2 but point at other squares:
    			// isSecondVAbovePieceTaken tests candidate-10, isVBelowPieceTaken candidate-20 and
    			// isSecondVBelowPieceFree candidate-30.
    			boolean isSecondVAbovePieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (VBelowPiece == ownMoves[n]) {
    					isSecondVAbovePieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isVBelowPieceTaken = false;
    			for (int n = 0; n <= ownLast; n++) {
    				if (secondVBelowPiece == ownMoves[n]) {
    					isVBelowPieceTaken = true;
    					break;
    				}
    			}
    			
    			boolean isSecondVBelowPieceFree = true;
    			for (int n = 0; n <= oppLast; n++) {
    				if (thirdVBelowPiece == opponentMoves[n]) {
    					isSecondVBelowPieceFree = false;
    					break;
    				}
    			}
    			
    			// Base shape for anchor 53: 54, 55, 62, 42 and 32 ours, with none of 52, 56 and 22
    			// held by the opponent.
    			found = isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    					&& isVBelowPieceTaken && isSecondVBelowPieceFree;
    			// The fallbacks run in the same order and carry flags over the same way as in
    			// findForkMove2, with every column square but candidate+10 moved one step down.
    			// Here candidate-20 need only be free of the opponent and candidate-30 must be
    			// ours.
    			if (!found) {
    				isSecondVBelowPieceFree = false;
    				isVBelowPieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (thirdVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-20 must be ours and candidate-10 need only be free of the opponent.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate+10 need only be free of the opponent and candidate-10 must be ours.
    			if (!found) {
    				isSecondVAbovePieceTaken = false;
    				isVAbovePieceTaken = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceTaken = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Row variant: anchor+2 need only be free of the opponent and anchor+3 must be
    			// ours.
    			if (!found) {
    				isNextToVPieceFree = false;
    				isNextToMe2 = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (next2Piece == opponentMoves[n]) {
    						isNextToMe2 = false;
    						break;
    					}
    				}
    				for (int n = 0; n <= ownLast; n++) {
    					if (next3Piece == ownMoves[n]) {
    						isNextToVPieceFree = true;
    						break;
    					}
    				}

    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate+10 must be ours again and candidate-10 need only be free of the
    			// opponent.
    			if (!found) {
    				isSecondVAbovePieceTaken = true;
    				isVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VAbovePiece == ownMoves[n]) {
    						isVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isSecondVAbovePieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// isVBelowPieceTaken comes from the opponent check on candidate+10 here, so
    			// candidate-20 is not tested; candidate+10 and -10 ours with -30 ours remain.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVAbovePieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isSecondVAbovePieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-20 must be ours and candidate-30 need only be free of the opponent.
    			if (!found) {
    				isSecondVBelowPieceFree = true;
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (thirdVBelowPiece == opponentMoves[n]) {
    						isSecondVBelowPieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Anchor+1 need only be free of the opponent and anchor+2 must be ours, with
    			// anchor+3 ours inherited.
    			if (!found) {
    				isNextToMe1 = true;
    				isNextToMe2 = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (next2Piece == ownMoves[n]) {
    						isNextToMe2 = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (nextPiece == opponentMoves[n]) {
    						isNextToMe1 = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-20 need only be free of the opponent and candidate-30 must be ours.
    			if (!found) {
    				isVBelowPieceTaken = true;
    				isSecondVBelowPieceFree = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (thirdVBelowPiece == ownMoves[n]) {
    						isSecondVBelowPieceFree = true;
    						break;
    					}
    				}
    				for (int n = 0; n <= oppLast; n++) {
    					if (secondVBelowPiece == opponentMoves[n]) {
    						isVBelowPieceTaken = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isSecondVAbovePieceTaken 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// A fresh flag asks only that candidate-10 be free of the opponent; candidate-20
    			// must be ours and candidate+10 ours is inherited.
    			if (!found) {
    				isVBelowPieceTaken = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (secondVBelowPiece == ownMoves[n]) {
    						isVBelowPieceTaken = true;
    						break;
    					}
    				}
    				boolean isVBelowPieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VBelowPiece == opponentMoves[n]) {
    						isVBelowPieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceTaken && isVBelowPieceFree 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Candidate-10 must be ours and candidate+10 need only be free of the opponent,
    			// with -20 and -30 ours inherited.
    			if (!found) {
    				boolean isVBelowPieceMine = false;
    				for (int n = 0; n <= ownLast; n++) {
    					if (VBelowPiece == ownMoves[n]) {
    						isVBelowPieceMine = true;
    						break;
    					}
    				}
    				boolean isVAbovePieceFree = true;
    				for (int n = 0; n <= oppLast; n++) {
    					if (VAbovePiece == opponentMoves[n]) {
    						isVAbovePieceFree = false;
    						break;
    					}
    				}
    				if (isNextToMe1 && isNextToMe2 && isVAboveFree2 && isNextToVPieceFree && isVAbovePieceFree && isVBelowPieceMine 
    						&& isVBelowPieceTaken && isSecondVBelowPieceFree) {
    					found = true;
    				}
    			}
    			// Set for every in-region anchor, matched or not.
    			candidate = lastMovePiece;
    		}
    		// The first anchor in ownMoves order whose candidate matches and passes isFree wins.
    		if (found && isFree(candidate)) {
    			bestMove = candidate;
    			return true;
    		}
    	}
    	
		// Reached when ownMoves is empty, no anchor lies in the block, or no matched candidate
		// passed isFree.
		return false;
	}
    
}
