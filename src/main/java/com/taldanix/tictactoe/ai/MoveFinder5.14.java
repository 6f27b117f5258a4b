/*
 * Scans the own pieces, stored as cell numbers where adding 10 reaches the cell below and adding 1
 * the cell to the right, for fixed arrangements of own pieces and opponent-free cells around the
 * cell to the right of each piece. Both methods read the shared arrays ownMoves and opponentMoves
 * up to the inclusive indices ownLast and oppLast. Each tests one base pattern and then a chain of
 * variants, and on the first match whose move also passes isFree writes that cell to bestMove and
 * returns true. findThreatMove needs own pieces on both sides of the move in its row,
 * findThreatMoveAlt two own pieces on its left.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {

	/**
	 * Own pieces as cell numbers; only indices 0 to ownLast are read.
	 */
	int[] ownMoves;
	/**
	 * Index of the last valid entry in ownMoves, not a count: every loop runs up to it
	 * inclusively, so -1 means no pieces and both methods return false at once.
	 */
	int ownLast;
	int[] opponentMoves;
	/**
	 * Inclusive last index of opponentMoves; at -1 no opponent search finds anything, so every
	 * flag that demands an opponent-free cell stays true.
	 */
	int oppLast;
	
	/**
	 * Written only when a method returns true; otherwise it keeps whatever value it had.
	 */
	int bestMove;
	
	/**
	 * Looks for an own move with an own piece on its left and pieces below its right
	 * neighbour, and picks that right neighbour as the next move.
	 */
	public boolean findThreatMove() {
		int x;
		int start;
		int move = 0;
		boolean doubleTwo = false;
		boolean inside = false;
		for (x = 0; x <= ownLast; x++) {
			// A piece is used only if its value is in 11-16, 21-26 and so on up to 61-66, that is
			// tens and units digits both from 1 to 6; for example 23 passes, while 17 and 70 do
			// not.
			start = 11;
			inside = false;
			while (start <= 61 && !inside) {
				for (int i = 0; i <= 5; i++) {
					if (ownMoves[x] == start + i) {
						inside = true;
						break;
					}
				}
				start+=10;
			}
			if (inside) {
			// Example with ownMoves[x] = 23: left 22, right 24, right2 25, right3 26, the cells
			// below right 34, 44 and 54, above right 14; the candidate move is 24.
			int left = ownMoves[x] - 1; //left
			int right2 = ownMoves[x] + 2; //right #2
			int right = ownMoves[x] + 1; //right
			int right3 = ownMoves[x] + 3; //right #3
			int belowRight = right + 10; //below right
			int belowRight2 = belowRight + 10; //below right #2
			int belowRight3 = belowRight2 + 10; //below right #3
			int aboveRight = right - 10; //above right
			
			// Flags that demand an own piece start false and are set by a search of ownMoves;
			// flags that demand a cell free of the opponent start true and are cleared by a search
			// of opponentMoves. The base pattern needs own pieces at left, right2 and the three
			// cells below right, and no opponent at right, right3 or above right.
			boolean l1 = false;
			boolean l2 = false;
			boolean l3 = true;
			boolean l4 = true;
			boolean l5 = false;
			boolean l6 = false;
			boolean l7 = false;
			boolean r1 = true;
			
			// Each search stops at its first hit, so a duplicate cell in an array changes nothing.
			for (int j = 0; j <= ownLast; j++) {
				if (left == ownMoves[j]) {
					l1 = true;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (right2 == ownMoves[j]) {
					l2 = true;
					break;
				}
			}
			
			// Right is the move itself, so here it must only lack an opponent piece; whether it is
			// actually empty is left to the isFree call at the end.
			for (int j = 0; j <= oppLast; j++) {
				if (right == opponentMoves[j]) {
					l3 = false;
					break;
				}
			}
			
			for (int j = 0; j <= oppLast; j++) {
				if (right3 == opponentMoves[j]) {
					l4 = false;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (belowRight == ownMoves[j]) {
					l5 = true;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (belowRight2 == ownMoves[j]) {
					l6 = true;
					break;
				}
			}
			
			for (int j = 0; j <= ownLast; j++) {
				if (belowRight3 == ownMoves[j]) {
					l7 = true;
					break;
				}
			}
			
			
			for (int j = 0; j <= oppLast; j++) {
				if (aboveRight == opponentMoves[j]) {
					r1 = false;
					break;
				}
			}
			
			// All eight conditions must hold at once; a single miss sends control into the
			// variants below.
			if (l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1) doubleTwo = true;	
			else doubleTwo = false;
			
			// try the other patterns, swapping which cells must be own and which must be free of the opponent
			if (!doubleTwo) {
				// Each variant rewrites only two flags and keeps the rest from the previous
				// attempt, so the order of these blocks decides which combinations are ever
				// tested; moving or removing one block changes the pattern of every block after
				// it.
				r1 = false;
				l7 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight3 == opponentMoves[j]) {
						l7 = false;
						break;
					}
				}
				for (int j = 0; j <= ownLast; j++) {
					if (aboveRight == ownMoves[j]) {
						r1 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l7 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight3 == ownMoves[j]) {
						l7 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight2 == opponentMoves[j]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				l5 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight == opponentMoves[j]) {
						l5 = false;
						break;
					}
				}
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight2 == ownMoves[j]) {
						l6 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// From here on right2 need only be free of the opponent while right3 must hold an own
			// piece, swapping the roles they had in the base pattern.
			if (!doubleTwo) {
				l4 = false;
				l2 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (right2 == opponentMoves[j]) {
						l2 = false;
						break;
					}
				}
				for (int j = 0; j <= ownLast; j++) {
					if (right3 == ownMoves[j]) {
						l4 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l5 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight == ownMoves[j]) {
						l5 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight2 == opponentMoves[j]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				l6 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight2 == ownMoves[j]) {
						l6 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight == opponentMoves[j]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				r1 = true;
				l7 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight3 == ownMoves[j]) {
						l7 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (aboveRight == opponentMoves[j]) {
						r1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// Left now switches to opponent-free and right2 back to own, so the later variants
			// need own pieces at right2 and right3 but none at left.
			if (!doubleTwo) {
				l1 = true;
				l2 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (right2 == ownMoves[j]) {
						l2 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (left == opponentMoves[j]) {
						l1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				r1 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (aboveRight == ownMoves[j]) {
						r1 = true;
						break;
					}
				}
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight3 == opponentMoves[j]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight3 == ownMoves[j]) {
						l7 = true;
						break;
					}
				}
				l6 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight2 == opponentMoves[j]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				for (int j = 0; j <= ownLast; j++) {
					if (belowRight2 == ownMoves[j]) {
						l6 = true;
						break;
					}
				}
				l5 = true;
				for (int j = 0; j <= oppLast; j++) {
					if (belowRight == opponentMoves[j]) {
						l5 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			// The candidate is the cell to the right of the piece whichever pattern matched.
			move = right;
			}
		// Checked once per piece, so the first piece in ownMoves order whose pattern matches and
		// whose move passes isFree wins and later pieces are not examined.
		if (doubleTwo && isFree(move)) {
			bestMove = move;
			return true;
		}
		}
		// Reached when no piece yields a matching move that passes isFree; bestMove is left
		// unchanged.
		return false;
	}
	
	/**
	 * Like {@link #findThreatMove()}, but with two own pieces on the left of the move
	 * and only one free cell needed on its right.
	 */
	public boolean findThreatMoveAlt() {
		int x;
		int start;
		int move = 0;
		boolean doubleTwo = false;
		boolean inside = false;
		for (x = 0; x <= ownLast; x++) {
			// The accepted range is shifted by one: 12-17, 22-27 and so on up to 62-67; for
			// example 34 passes, while 11 and 18 do not.
			start = 12;
			inside = false;
			while (start <= 62 && !inside) {
				for (int i = 0; i <= 5; i++) {
					if (ownMoves[x] == start + i) {
						inside = true;
						break;
					}
				}
				start+=10;
			}
			if (inside) {
			// Example with ownMoves[x] = 34: left 33, left2 32, right 35, right2 36, below right
			// 45, 55 and 65, above right 25; the candidate move is 35, set here before any checks.
			int left = ownMoves[x] - 1; //left
			int left2 = ownMoves[x] - 2; //left #2
			int right = ownMoves[x] + 1; //right
			int right2 = ownMoves[x] + 2; //right #2
			int belowRight = right + 10; //below right
			int belowRight2 = belowRight + 10; //below right #2
			int belowRight3 = belowRight2 + 10; //below right #3
			int aboveRight = right - 10; //above right
			move = right;

			
			// Base pattern: own pieces at left, left2 and the three cells below right, and no
			// opponent at right, right2 or above right.
			boolean l1 = false;
			boolean l2 = false;
			boolean l3 = true;
			boolean l4 = true;
			boolean l5 = false;
			boolean l6 = false;
			boolean l7 = false;
			boolean r1 = true;
			
			for (int i = 0; i <= ownLast; i++) {
				if (left == ownMoves[i]) {
					l1 = true;
					break;
				}
			}
			//left #2
			for (int i = 0; i <= ownLast; i++) {
				if (left2 == ownMoves[i]) {
					l2 = true;
					break;
				}
			}
			//right #1
			for (int i = 0; i <= oppLast; i++) {
				if (right == opponentMoves[i]) {
					l3 = false;
					break;
				}
			}
			
			for (int i = 0; i <= oppLast; i++) {
				if (right2 == opponentMoves[i]) {
					l4 = false;
					break;
				}
			}
			
			for (int i = 0; i <= ownLast; i++) {
				if (belowRight == ownMoves[i]) {
					l5 = true;
					break;
				}
			}
			
			for (int i = 0; i <= ownLast; i++) {
				if (belowRight2 == ownMoves[i]) {
					l6 = true;
					break;
				}
			}
			
			for (int i = 0; i <= ownLast; i++) {
				if (belowRight3 == ownMoves[i]) {
					l7 = true;
					break;
				}
			}
			//above right
			for (int i = 0; i <= oppLast; i++) {
				if (aboveRight == opponentMoves[i]) {
					r1 = false;
					break;
				}
			}
			
			if (l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1) doubleTwo = true;	
			else doubleTwo = false;
			
			// try the other patterns, swapping which cells must be own and which must be free of the opponent
			if (!doubleTwo) {
				// As in findThreatMove, each variant edits two flags and inherits the others, so
				// the block order fixes the tested combinations.
				r1 = false;
				l7 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight3 == opponentMoves[i]) {
						l7 = false;
						break;
					}
				}
				for (int i = 0; i <= ownLast; i++) {
					if (aboveRight == ownMoves[i]) {
						r1 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l7 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight3 == ownMoves[i]) {
						l7 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight2 == opponentMoves[i]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				l5 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight == opponentMoves[i]) {
						l5 = false;
						break;
					}
				}
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight2 == ownMoves[i]) {
						l6 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// Left2 and right2 swap roles here: left2 need only be free of the opponent and right2
			// must hold an own piece.
			if (!doubleTwo) {
				l4 = false;
				l2 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (left2 == opponentMoves[i]) {
						l2 = false;
						break;
					}
				}
				for (int i = 0; i <= ownLast; i++) {
					if (right2 == ownMoves[i]) {
						l4 = true;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = true;
				l5 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight == ownMoves[i]) {
						l5 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight2 == opponentMoves[i]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				l6 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight2 == ownMoves[i]) {
						l6 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight == opponentMoves[i]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				r1 = true;
				l7 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight3 == ownMoves[i]) {
						l7 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (aboveRight == opponentMoves[i]) {
						r1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			// Left now only has to be free of the opponent while left2 must again be own, with
			// right2 still required own from the earlier swap.
			if (!doubleTwo) {
				l1 = true;
				l2 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (left2 == ownMoves[i]) {
						l2 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (left == opponentMoves[i]) {
						l1 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = true;
				r1 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (aboveRight == ownMoves[i]) {
						r1 = true;
						break;
					}
				}
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight3 == opponentMoves[i]) {
						l7 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l7 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight3 == ownMoves[i]) {
						l7 = true;
						break;
					}
				}
				l6 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight2 == opponentMoves[i]) {
						l6 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			
			if (!doubleTwo) {
				l6 = false;
				for (int i = 0; i <= ownLast; i++) {
					if (belowRight2 == ownMoves[i]) {
						l6 = true;
						break;
					}
				}
				l5 = true;
				for (int i = 0; i <= oppLast; i++) {
					if (belowRight == opponentMoves[i]) {
						l5 = false;
						break;
					}
				}
				doubleTwo = l1 && l2 && l3 && l4 && l5 && l6 && l7 && r1;
			}
			}
		// Same first-match rule as findThreatMove: the first qualifying piece whose move passes
		// isFree sets bestMove and ends the scan.
		if (doubleTwo && isFree(move)) {
			bestMove = move;
			return true;
		}
		}
		// No piece qualified, so false is returned and bestMove keeps its earlier value.
		return false;
	}

}
