/*
 * Picks a square on a board whose squares are the integers 0 to 99, read as a tens digit and a
 * units digit, so that adding 1, 10, 11 or 9 moves one place along the units digit, the tens
 * digit, or both. chooseMove stores the caller's X and O move lists in fields, then runs the
 * try…Line checks in a fixed order and stops at the first one that reports a match. The checks
 * take no arguments and read only those fields. Each check treats every O move as an anchor and
 * keeps only anchors inside a range that keeps its whole five-square window on the board. It then
 * tests that window for O squares, squares that must not be X, and a target that isFree confirms
 * is empty. The target of the first match is stored in move and then copied to the static
 * MoveSelector.bestMove.
 */
package com.taldanix.tictactoe.ai;

/**
 * Holds one board snapshot per chooseMove call and the square that call picks, so one instance
 * serves calls made one after another.
 */
public class MoveFinder12{

/**
 * Set only by chooseMove; it bounds the scans of xMoves in isFree and in every check.
 */
int xCount;
int oCount;
/**
 * Square numbers of X moves; chooseMove stores the caller's array reference, so the caller's later
 * writes to that array are seen here.
 */
int[] xMoves;
int[] oMoves;
/**
 * Target chosen by the last check that matched; it keeps its old value, 0 on a new instance, when
 * no check matches.
 */
int move;

/**
 * Returns true only if possibleMove is neither among the first xCount entries of xMoves nor among
 * the first oCount entries of oMoves. For example, with xMoves {45}, oMoves {46} and both counts
 * 1, isFree(47) is true and isFree(46) is false.
 */
public boolean isFree(int possibleMove){

int counter;
boolean free;

free=true;

// An X hit is recorded in free and the loop breaks, so the O loop below still runs; only the O
// loop returns early.
for(counter=0;counter<xCount;counter=counter+1){
if(possibleMove==xMoves[counter]){
free=false;
break;
}
}
/*
* if the possibleMove is not an xMove, check to see if it is an oMove.
* if it is an oMove then this is not a free square.  otherwise it is free.
*/
for(counter=0;counter<oCount;counter=counter+1){
if(possibleMove==oMoves[counter]){
return false;
}
}
return free;
}

/**
 * Returns whether any check matched. Sixteen checks look for an empty target inside a line of four
 * with three O squares. The other eight, trySixteenthLine and tryEighteenthLine through
 * tryTwentyFourthLine, look for three O squares in a row followed by the target.
 */
public boolean chooseMove(int xCount,int oCount,int[] xMoves,int[] oMoves){

boolean moveSelected;

// These assignments must come before any check runs, because the checks and isFree read the counts
// and arrays only from these fields.
this.xCount = xCount;
this.oCount = oCount;
this.xMoves = xMoves;
this.oMoves = oMoves;

// Each line check looks for a pattern around an O move and stores the square to play in move

//Test the first line
moveSelected = tryFirstLine();

//Test the second line
if(!moveSelected) moveSelected = trySecondLine();
// Each if(!moveSelected) guard skips every later check once one has returned true, so an earlier
// check always has priority over a later one.
if(!moveSelected) moveSelected = tryThirdLine();
if(!moveSelected) moveSelected = tryFourthLine();
if(!moveSelected) moveSelected = tryFifthLine();
if(!moveSelected) moveSelected = trySixthLine();
if(!moveSelected) moveSelected = trySeventhLine();
if(!moveSelected) moveSelected = tryEighthLine();
if(!moveSelected) moveSelected = tryNinthLine();
if(!moveSelected) moveSelected = tryTenthLine();
if(!moveSelected) moveSelected = tryEleventhLine();
if(!moveSelected) moveSelected = tryTwelfthLine();
if(!moveSelected) moveSelected = tryThirteenthLine();
if(!moveSelected) moveSelected = tryFourteenthLine();
if(!moveSelected) moveSelected = tryFifteenthLine();
// trySeventeenthLine runs before trySixteenthLine; when both would match, this order decides which
// square is played.
if(!moveSelected) moveSelected = trySeventeenthLine();
if(!moveSelected) moveSelected = trySixteenthLine();
if(!moveSelected) moveSelected = tryEighteenthLine();
if(!moveSelected) moveSelected = tryNineteenthLine();
if(!moveSelected) moveSelected = tryTwentiethLine();
if(!moveSelected) moveSelected = tryTwentyFirstLine();
if(!moveSelected) moveSelected = tryTwentySecondLine();
if(!moveSelected) moveSelected = tryTwentyThirdLine();
if(!moveSelected) moveSelected = tryTwentyFourthLine();

// Runs whether or not a check matched. When moveSelected is false, bestMove receives the move left
// by an earlier call, or 0 on a new instance, so only the return value tells the two cases apart.
MoveSelector.bestMove = move;

return moveSelected;
}

/**
 * Looks along the +9 direction for O, gap, O, O: O at anchor p, p+18 and p+27, target p+9 not X
 * and free, and p-9 not X. On a match it sets move to p+9 and returns true.
 */
public boolean tryFirstLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
// possibleMove2 is read after the inRange block, so Java's definite-assignment rule needs an
// initial value. The 0 never becomes a move, because moveFound turns true only after possibleMove2
// has been set.
possibleMove2=0;

// Each O move is tried as the anchor in array order, so an earlier entry in oMoves whose pattern
// matches wins over a later one.
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

//First line
for(counter02=13;counter02<=63;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove+9;
possibleMove3=possibleMove2+9;
possibleMove4=possibleMove3+9;
// possibleMove is reused to hold p-9; the next iteration reloads it from oMoves, so nothing is
// lost.
possibleMove=possibleMove-9;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

// Worked example: O at 23, 41 and 50, nothing at 32, and 14 not X give target 32.
moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){

// isFree also rejects an O on the target, which xM alone does not test. If the target is taken,
// the loop goes on to the next anchor.
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}
}

// Reached when no anchor produced a free target; move is left as it was.
return false;
}

/**
 * Uses the same anchor range as tryFirstLine but puts the gap one step further along: O at p, p+9
 * and p+27, target p+18 not X and free, and p-9 not X. Example: O at 24, 33 and 51, with 42 empty
 * and 15 not X, gives 42.
 */
public boolean trySecondLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

//Second line
for(counter02=13;counter02<=63;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+9;
//Possible AI move
possibleMove2=possibleMove3+9;
possibleMove4=possibleMove2+9;
possibleMove=possibleMove-9;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

// These are the same four tests as in tryFirstLine, joined in another order; && makes the order
// irrelevant to the result.
moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +9 it looks for O, gap, O, O followed by a square that must not be X, and nothing before
 * the anchor is checked. The pattern is O at p, p+18 and p+27, target p+9, and p+36 not X.
 * Example: O at 5, 23 and 32, with 14 empty and 41 not X, gives 14.
 */
public boolean tryThirdLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Third line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts 4-9, 14-19, …, 54-59, so the far end p+36 has tens 4..9 and units 0..5 and stays on the
// board.
for(counter02=4;counter02<=54;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove+9;
possibleMove3=possibleMove2+9;
possibleMove4=possibleMove3+9;
possibleMove5=possibleMove4+9;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Like tryThirdLine with the gap second: O at p, p+9 and p+27, target p+18, and p+36 not X, over
 * the same anchor range. Example: O at 9, 18 and 36, with 27 empty and 45 not X, gives 27.
 */
public boolean tryFourthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Fourth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=4;counter02<=54;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+9;
//Possible AI move
possibleMove2=possibleMove3+9;
possibleMove4=possibleMove2+9;
possibleMove5=possibleMove4+9;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +11, where each step raises both digits by one: O at p, p+22 and p+33, target p+11, and
 * p+44 not X. Example: O at 0, 22 and 33, with 11 empty and 44 not X, gives 11.
 */
public boolean tryFifthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Fifth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts anchors with both digits 0..5, that is 0-5, 10-15, …, 50-55, so p+44 is at most 99.
for(counter02=0;counter02<=50;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove+11;
possibleMove3=possibleMove2+11;
possibleMove4=possibleMove3+11;
possibleMove5=possibleMove4+11;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +11 with the guard behind the anchor: p-11 not X, O at p, p+22 and p+33, and target p+11.
 * Example: O at 11, 33 and 44, with 22 empty and 0 not X, gives 22.
 */
public boolean trySixthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Sixth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts anchors with both digits 1..6, so p-11 is at least 0 and p+33 at most 99.
for(counter02=11;counter02<=61;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove+11;
possibleMove3=possibleMove2+11;
possibleMove4=possibleMove3+11;
// possibleMove is reused for p-11; the loop reloads the anchor on the next pass.
possibleMove=possibleMove-11;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +11 with the gap second and the guard ahead: O at p, p+11 and p+33, target p+22, and p+44
 * not X. Anchors have both digits 0..5. Example: O at 12, 23 and 45, with 34 empty and 56 not X,
 * gives 34.
 */
public boolean trySeventhLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Seven line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=0;counter02<=50;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+11;
//Possible AI move
possibleMove2=possibleMove3+11;
possibleMove4=possibleMove2+11;
possibleMove5=possibleMove4+11;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +11 with the gap second and the guard behind: p-11 not X, O at p, p+11 and p+33, and
 * target p+22. Anchors have both digits 1..6. Example: O at 11, 22 and 44, with 33 empty and 0 not
 * X, gives 33.
 */
public boolean tryEighthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Eight line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=11;counter02<=61;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+11;
//Possible AI move
possibleMove2=possibleMove3+11;
possibleMove4=possibleMove2+11;
possibleMove=possibleMove-11;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along -10, where each step lowers only the tens digit: p+10 not X, O at p, p-20 and p-30, and
 * target p-10. Example: O at 55, 35 and 25, with 45 empty and 65 not X, gives 45.
 */
public boolean tryNinthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Ninth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts 30..89 with any units digit, since vertical steps never touch it; this keeps p-30 at
// least 0 and p+10 at most 99.
for(counter02=30;counter02<=80;counter02=counter02+10){
for(counter03=0;counter03<=9;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove-10;
possibleMove3=possibleMove2-10;
possibleMove4=possibleMove3-10;
possibleMove=possibleMove+10;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along -10 with the gap second: p+10 not X, O at p, p-10 and p-30, and target p-20, over anchors
 * 30..89. Example: O at 80, 70 and 50, with 60 empty and 90 not X, gives 60.
 */
public boolean tryTenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Tenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=30;counter02<=80;counter02=counter02+10){
for(counter03=0;counter03<=9;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove-10;
//Possible AI move
possibleMove2=possibleMove3-10;
possibleMove4=possibleMove2-10;
possibleMove=possibleMove+10;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +10: p-10 not X, O at p, p+20 and p+30, and target p+10. Anchors 10..69 keep p-10 at least
 * 0 and p+30 at most 99. Example: O at 12, 32 and 42, with 22 empty and 2 not X, gives 22.
 */
public boolean tryEleventhLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Eleventh line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=10;counter02<=60;counter02=counter02+10){
for(counter03=0;counter03<=9;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove+10;
possibleMove3=possibleMove2+10;
possibleMove4=possibleMove3+10;
possibleMove=possibleMove-10;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +10 with the gap second: p-10 not X, O at p, p+10 and p+30, and target p+20, over anchors
 * 10..69. Example: O at 60, 70 and 90, with 80 empty and 50 not X, gives 80.
 */
public boolean tryTwelfthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Twelfth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=10;counter02<=60;counter02=counter02+10){
for(counter03=0;counter03<=9;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+10;
//Possible AI move
possibleMove2=possibleMove3+10;
possibleMove4=possibleMove2+10;
possibleMove=possibleMove-10;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along -1 inside one tens row: p+1 not X, O at p, p-1 and p-3, and target p-2. Example: O at 47,
 * 46 and 44, with 45 empty and 48 not X, gives 45.
 */
public boolean tryThirteenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Thirteenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts 3-8, 13-18, …, 93-98, so p-3 and p+1 keep the anchor's tens digit and the window never
// spills into the next row.
for(counter02=3;counter02<=93;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove-1;
//Possible AI move
possibleMove2=possibleMove3-1;
possibleMove4=possibleMove2-1;
possibleMove=possibleMove+1;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +1: p-1 not X, O at p, p+1 and p+3, and target p+2. Anchors have units 1..6, so p-1 and
 * p+3 stay in the anchor's tens row. Example: O at 71, 72 and 74, with 73 empty and 70 not X,
 * gives 73.
 */
public boolean tryFourteenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Fourteenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=1;counter02<=91;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+1;
//Possible AI move
possibleMove2=possibleMove3+1;
possibleMove4=possibleMove2+1;
possibleMove=possibleMove-1;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&xM&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along -1 with the gap first: p+1 not X, O at p, p-2 and p-3, and target p-1, over anchors with
 * units 3..8. Example: O at 8, 6 and 5, with 7 empty and 9 not X, gives 7.
 */
public boolean tryFifteenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Fifteenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=3;counter02<=93;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove-1;
possibleMove3=possibleMove2-1;
possibleMove4=possibleMove3-1;
possibleMove=possibleMove+1;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Along +1 with the gap first: p-1 not X, O at p, p+2 and p+3, and target p+1, over anchors with
 * units 1..6. Example: O at 91, 93 and 94, with 92 empty and 90 not X, gives 92.
 */
public boolean trySeventeenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Seventeenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=1;counter02<=91;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
//Possible AI move
possibleMove2=possibleMove+1;
possibleMove3=possibleMove2+1;
possibleMove4=possibleMove3+1;
possibleMove=possibleMove-1;

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=xM&&opponentsIsFree&&opponentsIsFree2&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along -11: O at p, p-11 and p-22, target p-33 not X and free,
 * and p-44 not X. The square p+11 beyond the anchor is never examined. Example: O at 99, 88 and
 * 77, with 66 empty and 55 not X, gives 66.
 */
public boolean trySixteenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Sixteenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts anchors with both digits 4..9, that is 44-49, …, 94-99, so p-44 is at least 0.
for(counter02=44;counter02<=94;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove-11;
possibleMove4=possibleMove3-11;
//Possible AI move
possibleMove2=possibleMove4-11;
possibleMove5=possibleMove2-11;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

// Here xsIsFree concerns p-44, the square past the target, not a square behind the anchor.
moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along -9, where each step lowers the tens digit and raises the
 * units digit by one: O at p, p-9 and p-18, target p-27, and p-36 not X. Example: O at 90, 81 and
 * 72, with 63 empty and 54 not X, gives 63.
 */
public boolean tryEighteenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Eighteenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Accepts anchors with tens 4..9 and units 0..5, so p-36 has tens 0..5 and units 4..9.
for(counter02=40;counter02<=90;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove-9;
possibleMove4=possibleMove3-9;
//Possible AI move
possibleMove2=possibleMove4-9;
possibleMove5=possibleMove2-9;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along +9: O at p, p+9 and p+18, target p+27, and p+36 not X,
 * over anchors with tens 0..5 and units 4..9. Example: O at 9, 18 and 27, with 36 empty and 45 not
 * X, gives 36.
 */
public boolean tryNineteenthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Nineteenth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=4;counter02<=54;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+9;
possibleMove4=possibleMove3+9;
//Possible AI move
possibleMove2=possibleMove4+9;
possibleMove5=possibleMove2+9;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along +11: O at p, p+11 and p+22, target p+33, and p+44 not X,
 * over anchors with both digits 0..5. Example: O at 0, 11 and 22, with 33 empty and 44 not X,
 * gives 33.
 */
public boolean tryTwentiethLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//Twentieth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=0;counter02<=50;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+11;
possibleMove4=possibleMove3+11;
//Possible AI move
possibleMove2=possibleMove4+11;
possibleMove5=possibleMove2+11;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along -10: O at p, p-10 and p-20, target p-30, and p-40 not X.
 * Example: O at 95, 85 and 75, with 65 empty and 55 not X, gives 65.
 */
public boolean tryTwentyFirstLine(){

int counter01;
int counter02;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//TwentyFirst line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// A single loop over 40..99 is enough because only the tens digit changes, and 40 is the lowest
// anchor that keeps p-40 at least 0.
for(counter02=40;counter02<=99;counter02=counter02+1){
if(possibleMove==counter02){
inRange=true;
break;
}
}

if(inRange){
possibleMove3=possibleMove-10;
possibleMove4=possibleMove3-10;
//Possible AI move
possibleMove2=possibleMove4-10;
possibleMove5=possibleMove2-10;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along +10: O at p, p+10 and p+20, target p+30, and p+40 not X.
 * Example: O at 3, 13 and 23, with 33 empty and 43 not X, gives 33.
 */
public boolean tryTwentySecondLine(){

int counter01;
int counter02;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//TwentySecond line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

// Anchors 0..59 keep p+40 at most 99; the units digit needs no limit.
for(counter02=0;counter02<=59;counter02=counter02+1){
if(possibleMove==counter02){
inRange=true;
break;
}
}

if(inRange){
possibleMove3=possibleMove+10;
possibleMove4=possibleMove3+10;
//Possible AI move
possibleMove2=possibleMove4+10;
possibleMove5=possibleMove2+10;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along -1: O at p, p-1 and p-2, target p-3, and p-4 not X.
 * Anchors have units 4..9, so all five squares share one tens row. Example: O at 59, 58 and 57,
 * with 56 empty and 55 not X, gives 56.
 */
public boolean tryTwentyThirdLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//TwentyThird line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=4;counter02<=94;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove-1;
possibleMove4=possibleMove3-1;
//Possible AI move
possibleMove2=possibleMove4-1;
possibleMove5=possibleMove2-1;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

/**
 * Three O squares then the target along +1: O at p, p+1 and p+2, target p+3, and p+4 not X.
 * Anchors have units 0..5, so p+4 stays in the same tens row. Example: O at 20, 21 and 22, with 23
 * empty and 24 not X, gives 23.
 */
public boolean tryTwentyFourthLine(){

int counter01;
int counter02;
int counter03;
int possibleMove;
int possibleMove2;
int possibleMove3;
int possibleMove4;
int possibleMove5;
boolean inRange;
boolean opponentsIsFree;
boolean opponentsIsFree2;
boolean xM;
boolean xsIsFree;
boolean moveFound;

moveFound=false;
possibleMove2=0;

//TwentyFourth line
for(counter01=0;counter01<=oCount;counter01=counter01+1){
possibleMove=oMoves[counter01];
inRange=false;

for(counter02=0;counter02<=90;counter02=counter02+10){
for(counter03=0;counter03<=5;counter03=counter03+1){
if(possibleMove==counter02+counter03){
inRange=true;
break;
}
}
if(inRange)break;
}

if(inRange){
possibleMove3=possibleMove+1;
possibleMove4=possibleMove3+1;
//Possible AI move
possibleMove2=possibleMove4+1;
possibleMove5=possibleMove2+1;

opponentsIsFree=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove3==oMoves[counter02]){
opponentsIsFree=true;
break;
}
}

opponentsIsFree2=false;

for(counter02=0;counter02<=oCount;counter02=counter02+1){
if(possibleMove4==oMoves[counter02]){
opponentsIsFree2=true;
break;
}
}

xM=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove2==xMoves[counter02]){
xM=false;
break;
}
}

xsIsFree=true;

for(counter02=0;counter02<=xCount;counter02=counter02+1){
if(possibleMove5==xMoves[counter02]){
xsIsFree=false;
break;
}
}

moveFound=opponentsIsFree&&opponentsIsFree2&&xM&&xsIsFree;
}

// This is the last check chooseMove runs, so if it fails chooseMove returns false.
if(moveFound){
if(isFree(possibleMove2)){
move=possibleMove2;
return true;
}
}

}

return false;
}

}
