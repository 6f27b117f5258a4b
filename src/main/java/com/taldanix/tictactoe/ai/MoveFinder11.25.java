package com.taldanix.tictactoe.ai;

/**
 * Squares are numbered so that rows are 10 apart, as the row scans step by 10. A step of 11
 * therefore moves one row and one column at once.
 */
public class MoveFinder11 {

	/**
	 * Both indexes are inclusive: loops read entries 0..lastCIndex of firstMoves and 0..lastDIndex
	 * of secondMoves, so -1 means no moves and entries past them are ignored.
	 */
	int lastCIndex, lastDIndex;
	int[] firstMoves;
	int[] secondMoves;
	/**
	 * Written only when a finder returns true; a false result leaves the previous value.
	 */
	int chosenMove;
	
	// Looks for the square right of one of the player's moves that fits one of several patterns of
	// player squares and squares free of firstMoves; a free match is stored in chosenMove.
	public boolean findThreatMove() {
		// This local shadows the field, so the field stays untouched until isFree accepts a match.
		int chosenMove = 0;
		boolean foundThreat = false;
		
		// Moves are tried in secondMoves order and the first accepted match wins.
		for (int i=0; i<=lastDIndex; i++) {
			int d = secondMoves[i];
			boolean canThreatHorizontal = false;
			// Accepts d in 43-47, 53-57, ... 83-87, so r3 = d + 2 is at most 89 and l3 = d - 2 at
			// least 41.
			for (int row=43; row<=83; row+=10) {
				for (int ptr=0; ptr<=4; ptr++) {
					if (d==row+ptr) {
						canThreatHorizontal = true;
					}
					if (canThreatHorizontal) {
						break;
					}
				}
				if (canThreatHorizontal) {
					break;
				}
			}
			if (canThreatHorizontal) {
					// Example: d=55 gives l3=53, l2=54, r2=56, r3=57, t2=45, t3=34, t4=23, t5=12
					// and b2=67.
					int l2 = d - 1; // left neighbour
					int l3 = l2 - 1;
					int r2 = d + 1; // right neighbour, the candidate square
					int r3 = r2 + 1;
					int t2 = r2-11; // squares 11 apart through r2
					int t3 = t2-11; 
					int t4 = t3-11;
					int b2 = r2 + 11;
					int t5 = t4 - 11;
					boolean left2Player = false;
					boolean left3Player = false;
					// Player flags start false and become true when the square is in secondMoves.
					// Comp flags start true and become false when the square is in firstMoves, so
					// a Comp flag means only that firstMoves lacks the square.
					boolean right2Comp = true;
					boolean right3Comp = true;
					boolean topPlayer = false;
					boolean top2Player = false;
					boolean top3Comp = true;
					boolean bottom2Comp = true;
					boolean top4Comp = true;
					
					for (int f=0; f<=lastDIndex; f++) {
						if (l2 == secondMoves[f]) {
							left2Player = true;
							break;
						}
					}
					for (int f=0; f<=lastDIndex; f++) {
						if (l3 == secondMoves[f]) {
							left3Player = true;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (r2 == firstMoves[f]) {
							right2Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (r3 == firstMoves[f]) {
							right3Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastDIndex; f++) {
						if (t2 == secondMoves[f]) {
							topPlayer = true;
							break;
						}
					}
					for (int f=0; f<=lastDIndex; f++) {
						if (t3 == secondMoves[f]) {
							top2Player = true;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (t4 == firstMoves[f]) {
							top3Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (b2 == firstMoves[f]) {
							bottom2Comp = false;
							break;
						}
					}
					for (int f=0; f<=lastCIndex; f++) {
						if (t5 == firstMoves[f]) {
							top4Comp = false;
							break;
						}
					}
					// First pattern: l2, l3, t2 and t3 are held by the player, and r2, r3, t4, t5
					// and b2 are not in firstMoves.
					if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
							&& top3Comp && bottom2Comp && top4Comp) {
							foundThreat = true;
					}
					else {
							foundThreat = false;
					}

					// on failure, retry with other mixes of player squares and free squares
					if (!foundThreat) {
						// This attempt swaps t3 and t4: t3 must now be absent from firstMoves and
						// t4 held by the player.
						top2Player = true;
						top3Comp = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t4 == secondMoves[f]) {
								top3Comp = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t3 == firstMoves[f]) {
								top2Player = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					// Here t2 must be absent from firstMoves and t3 held by the player, with t4 as
					// left by the previous attempt.
					if (!foundThreat) {
						topPlayer = true;
						top2Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t2 == firstMoves[f]) {
								topPlayer = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					// This attempt moves the player square from l3 to r3. l3 must be absent from
					// firstMoves, r3 and t2 held by the player, and t4 absent from firstMoves.
					if (!foundThreat) {
						top3Comp = true;
						left3Player = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (l3 == firstMoves[f]) {
								left3Player = false;
								break;
							}
						}
						right3Comp = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (r3 == secondMoves[f]) {
								right3Comp = true;
								break;
							}
						}
						topPlayer = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t2 == secondMoves[f]) {
								topPlayer = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t4 == firstMoves[f]) {
								top3Comp = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						top3Comp = false;
						top2Player = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t3 == firstMoves[f]) {
								top2Player = false;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (t4 == secondMoves[f]) {
								top3Comp = true;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						topPlayer = true;
						top2Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t2 == firstMoves[f]) {
								topPlayer = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					// Here l2 must be absent from firstMoves while l3 and t2 are held by the
					// player; r3 keeps the value set at the earlier attempt.
					if (!foundThreat) {
						left2Player = true;
						topPlayer = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t2 == secondMoves[f]) {
								topPlayer = true;
								break;
							}
						}
						left3Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (l3 == secondMoves[f]) {
								left3Player = true;
								break;
							}
						}
						top3Comp = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t4 == firstMoves[f]) {
								top3Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (l2 == firstMoves[f]) {
								left2Player = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						top3Comp = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t4 == secondMoves[f]) {
								top3Comp = true;
								break;
							}
						}
						top2Player = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t3 == firstMoves[f]) {
								top2Player = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					
					if (!foundThreat) {
						top2Player = false;
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						topPlayer = true;
						for (int f=0; f<=lastCIndex; f++) {
							if (t2 == firstMoves[f]) {
								topPlayer = false;
								break;
							}
						}
						if (left2Player && left3Player && right2Comp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundThreat = true;
						}
						else {
								foundThreat = false;
						}
					}
					// Set whether or not a pattern matched; it is only read when foundThreat is
					// true.
					chosenMove = r2;
			}
			// A match rejected by isFree does not end the search; the next move is tried.
			if (foundThreat) {
				if (isFree(chosenMove)) {
					this.chosenMove = chosenMove;
					return true;
				}
			}
		}
		// Returning false leaves this.chosenMove unchanged.
		return false;
	}
	
	// Same search as findThreatMove, for the square between a player's move and the square two to its right.
	public boolean findOpenLineMove() {
			int chosenMove = 0;
			boolean foundMove = false;
			
			for (int i=0; i<=lastDIndex; i++) {
				int d = secondMoves[i];
				boolean threatBehind = false;
				for (int row=43; row<=83; row+=10) {
					// ptr stops at 3 so that r2 = d + 2 and r3 = d + 3 reach at most 89 (d=86).
					for (int ptr=0; ptr<=3; ptr++) {
						if (d==row+ptr) {
							threatBehind = true;
						}
						if (threatBehind) {
							break;
						}
					}
					if (threatBehind) {
						break;
					}
				}
				if (threatBehind) {
						// Example: d=55 gives l2=54, mid=56, r2=57, r3=58, t2=45, t3=34, t4=23,
						// t5=12 and b2=67.
						int l2 = d - 1; // left neighbour
						int r2 = d + 2;
						int mid = d + 1; // candidate square between d and r2
						int r3 = r2 + 1;
						int t2 = mid-11; // squares 11 apart through mid
						int t3 = t2-11;
						int t4 = t3-11;
						int b2 = mid + 11;
						int t5 = t4 - 11;
						boolean left2Player = false;
						boolean right2Player = false;
						boolean midComp = true;
						boolean right3Comp = true;
						boolean topPlayer = false;
						boolean top2Player = false;
						boolean top3Comp = true;
						boolean bottom2Comp = true;
						boolean top4Comp = true;
						
						for (int f=0; f<=lastDIndex; f++) {
							if (l2 == secondMoves[f]) {
								left2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (r2 == secondMoves[f]) {
								right2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (mid == firstMoves[f]) {
								midComp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (r3 == firstMoves[f]) {
								right3Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (t2 == secondMoves[f]) {
								topPlayer = true;
								break;
							}
						}
						for (int f=0; f<=lastDIndex; f++) {
							if (t3 == secondMoves[f]) {
								top2Player = true;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t4 == firstMoves[f]) {
								top3Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (b2 == firstMoves[f]) {
								bottom2Comp = false;
								break;
							}
						}
						for (int f=0; f<=lastCIndex; f++) {
							if (t5 == firstMoves[f]) {
								top4Comp = false;
								break;
							}
						}
						// Base pattern: l2, r2, t2 and t3 are held by the player, and mid, r3, t4,
						// t5 and b2 are not in firstMoves.
						if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
								&& top3Comp && bottom2Comp && top4Comp) {
								foundMove = true;
						}
						else {
								foundMove = false;
						}
						
						// on failure, retry with other mixes of player squares and free squares
						if (!foundMove) {
							top2Player = true;
							top3Comp = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t4 == secondMoves[f]) {
									top3Comp = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t3 == firstMoves[f]) {
									top2Player = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							topPlayer = true;
							top2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t3 == secondMoves[f]) {
									top2Player = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t2 == firstMoves[f]) {
									topPlayer = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						// Now r2 must be absent from firstMoves and r3 held by the player, with t2
						// held and t4 absent from firstMoves.
						if (!foundMove) {
							top3Comp = true;
							right2Player = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (r2 == firstMoves[f]) {
									right2Player = false;
									break;
								}
							}
							right3Comp = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (r3 == secondMoves[f]) {
									right3Comp = true;
									break;
								}
							}
							topPlayer = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t2 == secondMoves[f]) {
									topPlayer = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t4 == firstMoves[f]) {
									top3Comp = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							top3Comp = false;
							top2Player = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t3 == firstMoves[f]) {
									top2Player = false;
									break;
								}
							}
							for (int f=0; f<=lastDIndex; f++) {
								if (t4 == secondMoves[f]) {
									top3Comp = true;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							topPlayer = true;
							top2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t3 == secondMoves[f]) {
									top2Player = true;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (t2 == firstMoves[f]) {
									topPlayer = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						// Here l2 must be absent from firstMoves while r2 and t2 are held by the
						// player.
						if (!foundMove) {
							left2Player = true;
							topPlayer = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t2 == secondMoves[f]) {
									topPlayer = true;
									break;
								}
							}
							right2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (r2 == secondMoves[f]) {
									right2Player = true;
									break;
								}
							}
							top3Comp = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t4 == firstMoves[f]) {
									top3Comp = false;
									break;
								}
							}
							for (int f=0; f<=lastCIndex; f++) {
								if (l2 == firstMoves[f]) {
									left2Player = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							top3Comp = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t4 == secondMoves[f]) {
									top3Comp = true;
									break;
								}
							}
							top2Player = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t3 == firstMoves[f]) {
									top2Player = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						
						if (!foundMove) {
							top2Player = false;
							for (int f=0; f<=lastDIndex; f++) {
								if (t3 == secondMoves[f]) {
									top2Player = true;
									break;
								}
							}
							topPlayer = true;
							for (int f=0; f<=lastCIndex; f++) {
								if (t2 == firstMoves[f]) {
									topPlayer = false;
									break;
								}
							}
							if (left2Player && right2Player && midComp && right3Comp && topPlayer && top2Player
									&& top3Comp && bottom2Comp && top4Comp) {
									foundMove = true;
							}
							else {
									foundMove = false;
							}
						}
						// Set whether or not a pattern matched; it is read only when foundMove is
						// true.
						chosenMove = mid;
				}
				if (foundMove) {
					if (isFree(chosenMove)) {
						this.chosenMove = chosenMove;
						return true;
					}
				}
			}
			return false;
		}
}
