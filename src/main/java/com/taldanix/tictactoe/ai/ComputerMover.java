package com.taldanix.tictactoe.ai;

import java.util.Random;

//this class searches and selects the best computer move for the game

public class ComputerMover {
	/**
	 * chooseMove overwrites these five fields on every call, and every try method reads them, so a
	 * try method only sees the current board after chooseMove has stored it. The searches treat a
	 * cell number as tens for the row and units for the column. A step of 1 moves along a row, 10
	 * down a column, 11 along a diagonal and 9 along an anti-diagonal.
	 */
	int playerLastIndex;
	/**
	 * The try methods scan indexes 0 through the last index inclusive, so each array needs at
	 * least lastIndex + 1 entries. A last index of -1 makes every search match nothing.
	 */
	int opponentLastIndex;
	int[] playerMoves;
	int[] opponentMoves;
	/**
	 * Only a try method that finds a match writes this. A call where nothing matches leaves the
	 * value from the previous match, or 0 on a new instance.
	 */
	int chosenMove;
	
	/**
	 * Returns false when possibleMove equals a stored entry of either side. Only indexes below
	 * playerLastIndex and opponentLastIndex are compared here, so the entry at each last index is
	 * not counted.
	 */
	public boolean isAvailable(int possibleMove){
		boolean IsAvailable = true;
		//check if selected move is not one of the player moves
		for(int i=0; i<playerLastIndex; i++) {
			if(possibleMove == playerMoves[i]) {
				IsAvailable = false;
				break;
			}
		}
		//check if selected move is not one of the opponent moves
		for(int i=0; i<opponentLastIndex; i++) {
			if(possibleMove == opponentMoves[i]) {
				IsAvailable = false;
				break;
			}
		}
		return IsAvailable;
	}

	/**
	 * The arrays are kept as references, not copied. Returns true only when one search matched;
	 * MoveSelector.bestMove is assigned whether or not a search matched.
	 */
	public boolean chooseMove(int pLastIndex, int oLastIndex, int[] pMoves, int[] oMoves){
		//collect arguments passed in
		this.playerLastIndex = pLastIndex;
		this.opponentLastIndex = oLastIndex;
		this.playerMoves = pMoves;
		this.opponentMoves = oMoves;
		
		//initialize variable
		boolean isOpportunityPresent = false;
		
		//select a random integer from 0 to 3 as a
		//factor for selecting the order of searches
		//multiple orders will allow more varied moves
		int order= new Random().nextInt(4);
		
		//try to find positions where I (the perspective of the computer) am most likely able to win, or...
		//find positions where the player is likely to win and do a tentative move there to stop player win
		switch (order){
			// Every order starts with tryDiagonalOne and stops at the first search that returns
			// true, so an earlier search wins when several shapes are present. In all four orders
			// the eight gap-filling searches (One and Two) run before the eight three-in-a-row
			// searches (Three and Four). The orders differ only in which search of each group gets
			// the first chance.
			case 0:
				isOpportunityPresent = tryDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalFour();
				break;
			case 1:
				isOpportunityPresent = tryDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalThree();
				break;
			case 2:
				isOpportunityPresent = tryDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalFour();
				break;
			case 3:
				isOpportunityPresent = tryDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalTwo();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalOne();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryHorizontalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryVerticalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryDiagonalFour();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalThree();
				if(isOpportunityPresent == false) isOpportunityPresent = tryAntiDiagonalFour();
				break;
		}
		
		//if there is an opportunity, the chosenMove variable will contain the selected move
		MoveSelector.bestMove = chosenMove;
		// This flag is the only sign that bestMove was set by this call. When it is false,
		// bestMove holds the chosenMove left from an earlier match, or 0.
		return isOpportunityPresent;
	}
	
	/**
	 * Takes each player move X whose row and column digits are both 1 to 5 and looks down the
	 * diagonal for the shape X, gap, X, X. Both outer cells, X - 11 and X + 44, must not be
	 * opponent moves. The gap p is returned through chosenMove. Example: X = 11 needs 33 and 44 in
	 * playerMoves, 22 free, and 0 and 55 not opponent moves; chosenMove becomes 22.
	 */
	public boolean tryDiagonalOne(){
		//no opportunity found yet in the first diagonal search
		boolean isOpportunityPresent = false;
		// p needs a value before the loop because the check after the if reads it even when no
		// start matched. isAvailable is never called with this 0, since the flag is still false
		// until p is assigned.
		int p = 0;
		int q;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		// Player moves are tried in array order, so when several starts match, the earliest entry
		// whose gap is free decides the move.
		for(int i=0; i<=playerLastIndex; i++){
			//integer assigned to temporary variable
			pos_temp = playerMoves[i];
			//initialize primary criteria
			one=false;
			//check if selected move from player is first in list
			for(int x=11; x<=51; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			//if in first list, assume player has one in a row diagonally
			//therefore, if the correct positions are available look for chosen move
			if(one==true){
				//collect potential move
				p=pos_temp+11;
				//expect moves from player one after another appearing as diagonal
				q=p+11; //opportunity - 2nd after 1st
				r=q+11; //opportunity - 3rd after 2nd
				s=r+11; //opportunity - 4th after 3rd
				// After this, pos_temp holds the cell before the line, not the player move.
				pos_temp=pos_temp-11; //check if 1st one is at beginning of diagonal
				// one is reused here to mean that p is not an opponent move. The opponent check
				// alone is enough because isAvailable tests p against both sides before p is
				// chosen.
				one=true;
				//check if potential move is opponent's move
				for(int j=0; j<=opponentLastIndex; j++){
					if(p==opponentMoves[j]) {
						one = false;
						break;
					}
				}
				//check if q is player's second move
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				//check if r is player's third move
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				//check if s is not opponent's move
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				//check if start of diagonal is not opponent's move
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				//if all conditions true, then we have an opportunity
				if(one==true && two==true && three==true && four==true && five==true) isOpportunityPresent=true;
				else isOpportunityPresent=false;
			}
			//if we have an opportunity and the potential move is available
			if(isOpportunityPresent==true && isAvailable(p)==true) {
				chosenMove=p;
				return true;
			}
			//if potential move not available, try next one in list
		}
		return false;
	}
	
	/**
	 * Same start cells and outer checks as tryDiagonalOne, but the shape is X, X, gap, X and the
	 * returned cell is q. Example: X = 11 needs 22 and 44 in playerMoves, 33 free, and 0 and 55
	 * not opponent moves; chosenMove becomes 33.
	 */
	public boolean tryDiagonalTwo(){
		//no opportunity found yet in the second diagonal search
		boolean isOpportunityPresent = false;
		int p;
		int q = 0;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			//check if selected move from player is first in list
			for(int x=11; x<=51; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			//if in first list, assume one in a row diagonally
			//therefore, if the correct positions are available look for chosen move
			if(one==true){
				//this is different from the previous case
				//the first diagonal player move appears after the 1st one
				p=pos_temp+11;
				//expect moves from player one after another appearing as diagonal
				q=p+11; //opportunity - 2nd after 1st
				r=q+11; //opportunity - 3rd after 2nd
				s=r+11; //opportunity - 4th after 3rd
				pos_temp=pos_temp-11; //check if beginning of diagonal
				//check first position is first one from player
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				//check including first diagonal, if next position is not an opponent move
				two=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(q==opponentMoves[j]) {
						two = false;
						break;
					}
				}
				//check for 2nd player move
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				//check if last position is not an opponent move
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				//check if beginning of diagonal is not opponent move
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				//if all true then we have an opportunity in this diagonal
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			//if there is an opportunity and the chosen move is available
			if(isOpportunityPresent==true && isAvailable(q)==true) {
				//save it as the chosen move
				chosenMove=q;
				return true;
			}//if it is not available then repeat the iteration for next available slot
		}
		return false;
	}
	
	/**
	 * Starts have row digit 1 to 5 and column digit 4 to 8, and each step of 9 goes down a row and
	 * left a column. The shape is X, gap, X, X, as in tryDiagonalOne, and p is returned. Example:
	 * X = 14 needs 32 and 41 in playerMoves, 23 free, and 5 and 50 not opponent moves; chosenMove
	 * becomes 23.
	 */
	public boolean tryAntiDiagonalOne(){
		//no opportunity found yet in the first anti-diagonal search
		boolean isOpportunityPresent = false;
		int p = 0;
		int q;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			//check if player move is one of the first positions for an anti-diagonal to begin
			for(int x=14; x<=54; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			//if first pos in anti-diagonal, we have a first player position, so
			//we try to detect additional positions in anti-diagonal to find opportunity
			if(one==true){
				p=pos_temp+9;
				q=p+9; //opportunity - 2nd after 1st
				r=q+9; //opportunity - 3rd after 2nd
				s=r+9; //opportunity - 4th after 3rd
				pos_temp=pos_temp-9; //cell before this anti-diagonal, must not be an opponent move
				one=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(p==opponentMoves[j]) {
						one = false;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(p)==true) {
				chosenMove=p;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same starts and step as tryAntiDiagonalOne, shape X, X, gap, X, returning q. Example: X = 14
	 * needs 23 and 41 in playerMoves, 32 free, and 5 and 50 not opponent moves; chosenMove becomes
	 * 32.
	 */
	public boolean tryAntiDiagonalTwo(){
		boolean isOpportunityPresent = false;
		int p;
		int q = 0;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=14; x<=54; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+9; //opportunity?
				q=p+9; //opportunity - 2nd after 1st
				r=q+9; //opportunity - 3rd after 2nd
				s=r+9; //opportunity - 4th after 3rd
				pos_temp=pos_temp-9; //to check if opponent already has the cell before this anti-diagonal
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(q==opponentMoves[j]) {
						two = false;
						break;
					}
				}
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(q)==true) {
				chosenMove=q;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts are 10 to 59 in any column, and the search steps 10 down the column. The shape is X,
	 * X, gap, X, and q is returned. Example: X = 10 needs 20 and 40 in playerMoves, 30 free, and 0
	 * and 50 not opponent moves; chosenMove becomes 30.
	 */
	public boolean tryVerticalOne(){
		boolean isOpportunityPresent = false;
		int p;
		int q = 0;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=10; x<=50; x+=10){
				for(int y=0; y<=9; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+10; //opportunity?
				q=p+10; //opportunity?
				r=q+10; //opportunity?
				s=r+10; //opportunity?
				pos_temp=pos_temp-10; //to check if opponent already has top of this vertical
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(q==opponentMoves[j]) {
						two = false;
						break;
					}
				}
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(q)==true) {
				chosenMove=q;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts run from 10 to 99, wider than in tryVerticalOne. The shape is X, gap, X, X, and p is
	 * returned. Example: X = 10 needs 30 and 40 in playerMoves, 20 free, and 0 and 50 not opponent
	 * moves; chosenMove becomes 20. For X = 70, q and r are 90 and 100.
	 */
	public boolean tryVerticalTwo(){
		boolean isOpportunityPresent = false;
		int p = 0;
		int q;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=10; x<=90; x+=10){
				for(int y=0; y<=9; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+10; //opportunity?
				q=p+10; //opportunity?
				r=q+10; //opportunity?
				s=r+10; //opportunity?
				pos_temp=pos_temp-10; //to check if opponent already has above of vertical
				one=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(p==opponentMoves[j]) {
						one = false;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(p)==true) {
				chosenMove=p;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts are column digits 1 to 5 in every row (1 to 5, 11 to 15, up to 91 to 95), and the
	 * search steps 1 along the row. The shape is X, X, gap, X, and q is returned. Example: X = 1
	 * needs 2 and 4 in playerMoves, 3 free, and 0 and 5 not opponent moves; chosenMove becomes 3.
	 */
	public boolean tryHorizontalOne(){
		boolean isOpportunityPresent = false;
		int p;
		int q = 0;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=1; x<=91; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+1; //opportunity?
				q=p+1; //opportunity?
				r=q+1; //opportunity?
				s=r+1; //opportunity?
				pos_temp=pos_temp-1; //to see if opponent blocks beginning of horizontal
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(q==opponentMoves[j]) {
						two = false;
						break;
					}
				}
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(q)==true) {
				chosenMove=q;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same starts and step as tryHorizontalOne, shape X, gap, X, X, returning p. Example: X = 1
	 * needs 3 and 4 in playerMoves, 2 free, and 0 and 5 not opponent moves; chosenMove becomes 2.
	 */
	public boolean tryHorizontalTwo(){
		boolean isOpportunityPresent = false;
		int p = 0;
		int q;
		int r;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=1; x<=91; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+1; //opportunity?
				q=p+1; //opportunity?
				r=q+1; //opportunity?
				s=r+1; //opportunity?
				pos_temp=pos_temp-1; //to see if opponent blocks beginning of horizontal
				one=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(p==opponentMoves[j]) {
						one = false;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(r==playerMoves[j]) {
						three=true;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(p)==true) {
				chosenMove=p;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Extends three in a row: X, X + 1 and X + 2 are player moves, X + 3 is returned, and X - 1
	 * and X + 4 must not be opponent moves. Example: X = 1 needs 2 and 3 in playerMoves, 4 free,
	 * and 0 and 5 not opponent moves; chosenMove becomes 4.
	 */
	public boolean tryHorizontalThree(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			// Starts are 1 to 5 through 91 to 95, as in the other horizontal searches.
			for(int x=1; x<=91; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+1; 
				q=p+1; 
				r=q+1; //possible opportunity!
				s=r+1; 
				pos_temp=pos_temp-1; //to see if blocked beginning of horizontal by opponent
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Looks left from X. X - 1 and X - 2 must be player moves, X - 3 is returned, and X + 1 must
	 * not be an opponent move. No cell beyond the gap is checked, so there are only four
	 * conditions. Example: X = 8 needs 7 and 6 in playerMoves, 5 free, and 9 not an opponent move;
	 * chosenMove becomes 5.
	 */
	public boolean tryHorizontalFour(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			// Column digits 4 to 8 keep r = X - 3 at column 1 to 5 and s = X + 1 at column 5 to 9.
			// For X = 98, r is 95 and s is 99.
			for(int x=4; x<=94; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp-1; //must be a player move
				q=p-1; //must be a player move
				r=q-1; //possible opportunity!
				s=pos_temp+1; //must not be an opponent move
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Extends three in a column: X, X + 10 and X + 20 are player moves, X + 30 is returned, and X
	 * - 10 and X + 40 must not be opponent moves. Example: X = 10 needs 20 and 30 in playerMoves,
	 * 40 free, and 0 and 50 not opponent moves; chosenMove becomes 40.
	 */
	public boolean tryVerticalThree(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			// Capping X at 59 keeps s = X + 40 at 99 or below.
			for(int x=10; x<=59; x++){
				if(pos_temp == x) {
					one=true;
					break;
				}
			}
			if(one==true){
				p=pos_temp+10; 
				q=p+10; 
				r=q+10; //possible opportunity!
				s=r+10; 
				pos_temp=pos_temp-10; //to see if blocked beginning of vertical by opponent
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Looks up from X. X - 10 and X - 20 must be player moves, X - 30 is returned, and X + 10 must
	 * not be an opponent move. No cell above the gap is checked. Example: X = 40 needs 30 and 20
	 * in playerMoves, 10 free, and 50 not an opponent move; chosenMove becomes 10.
	 */
	public boolean tryVerticalFour(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			// Starting at 40 keeps r = X - 30 at 10 or more. For X = 89, r is 59.
			for(int x=40; x<=89; x++){
				if(pos_temp == x) {
					one=true;
					break;
				}
			}
			if(one==true){
				p=pos_temp-10; //possible opportunity?
				q=p-10; //possible opportunity?
				r=q-10; //possible opportunity?
				// s only has to be free of the opponent; it is never the returned cell.
				s=pos_temp+10; //possible opportunity?
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts have row digit 4 to 8 and column digit 1 to 5, and each step of -9 goes up a row and
	 * right a column. X - 9 and X - 18 must be player moves, X - 27 is returned, and X - 36 and X
	 * + 9 must not be opponent moves. Example: X = 41 needs 32 and 23 in playerMoves, 14 free, and
	 * 5 and 50 not opponent moves; chosenMove becomes 14.
	 */
	public boolean tryAntiDiagonalThree(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=41; x<=81; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp-9; //possible opportunity?
				q=p-9; //possible opportunity?
				r=q-9; //possible opportunity!
				s=r-9; //possible opportunity?
				pos_temp=pos_temp+9; //position just outside the anti-diagonal
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same starts and step as tryAntiDiagonalOne, but X + 9 and X + 18 are player moves and X + 27
	 * is returned. X + 36 and X - 9 must not be opponent moves. Example: X = 14 needs 23 and 32 in
	 * playerMoves, 41 free, and 50 and 5 not opponent moves; chosenMove becomes 41.
	 */
	public boolean tryAntiDiagonalFour(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=14; x<=54; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+9; //must be a player move
				q=p+9; //must be a player move
				r=q+9; //possible opportunity!
				s=r+9; //must not be an opponent move
				pos_temp=pos_temp-9; 
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}

	/**
	 * Same starts as tryDiagonalOne. X + 11 and X + 22 are player moves, X + 33 is returned, and X
	 * + 44 and X - 11 must not be opponent moves. Example: X = 11 needs 22 and 33 in playerMoves,
	 * 44 free, and 55 and 0 not opponent moves; chosenMove becomes 44.
	 */
	public boolean tryDiagonalThree(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=11; x<=51; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp+11; //possible opportunity?
				q=p+11; //possible opportunity?
				r=q+11; //possible opportunity!
				s=r+11; //possible opportunity?
				pos_temp=pos_temp-11; //initial position of diagonal
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}

	/**
	 * Starts have row and column digits 4 to 8, and the search walks up-left with step -11. X - 11
	 * and X - 22 must be player moves, X - 33 is returned, and X - 44 and X + 11 must not be
	 * opponent moves. Example: X = 44 needs 33 and 22 in playerMoves, 11 free, and 0 and 55 not
	 * opponent moves; chosenMove becomes 11.
	 */
	public boolean tryDiagonalFour(){
		boolean isOpportunityPresent = false;
		int p;
		int q;
		int r = 0;
		int s;
		int pos_temp;
		boolean one;
		boolean two;
		boolean three;
		boolean four;
		boolean five;
		for(int i=0; i<=playerLastIndex; i++){
			pos_temp = playerMoves[i];
			one=false;
			for(int x=44; x<=84; x+=10){
				for(int y=0; y<=4; y++){
					if(pos_temp == x+y) {
						one=true;
						break;
					}
				}
				if(one == true) break;
			}
			if(one==true){
				p=pos_temp-11; //must be a player move
				q=p-11; //must be a player move
				r=q-11; //possible opportunity!
				s=r-11; //must not be an opponent move
				pos_temp=pos_temp+11; //end position of diagonal
				one=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(p==playerMoves[j]) {
						one = true;
						break;
					}
				}
				two=false;
				for(int j=0; j<=playerLastIndex; j++){
					if(q==playerMoves[j]) {
						two = true;
						break;
					}
				}
				three=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(r==opponentMoves[j]) {
						three=false;
						break;
					}
				}
				four=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(s==opponentMoves[j]) {
						four=false;
						break;
					}
				}
				five=true;
				for(int j=0; j<=opponentLastIndex; j++){
					if(pos_temp==opponentMoves[j]) {
						five = false;
						break;
					}
				}
				if(one==true && two==true && three==true && four==true && five==true){
					isOpportunityPresent=true;
				}else isOpportunityPresent=false;
			}
			if(isOpportunityPresent==true && isAvailable(r)==true) {
				chosenMove=r;
				return true;
			}
		}
		return false;
	}
}
