package com.taldanix.tictactoe.ai;

//----------------------------------------------------------------------------
public class MoveFinder11  
{

    int[]   firstMoves;	                  //current first player's moves
    /**
     * loops run from 0 to this index inclusive, so an empty move list needs a value below 0; with
     * none, every "not held by the first player" test passes
     */
    int     lastCIndex;                   //last index in first player's move array
    int[]   secondMoves;	          //current second player's moves
    int     lastDIndex;                   //last index in second player's move array
    
    
    /**
     * set only when a find method returns true, otherwise it keeps its earlier value
     */
    int     chosenMove;	          //holds the right move the program can play

    
    
    
    //-----------------------------------------------------------------------
    //findFirstFork
    //-----------------------------------------------------------------------
    public boolean findFirstFork()
    {

    int j;
    int next, next2, next3, next4;
    int up1, up2, up3, dn1, dn2;
    int fix = 0;
    boolean repl = false;
    boolean inRange;


    for( int i = 0; i <= lastDIndex; i++ )
        {
        next = secondMoves[i];
        
        //only moves with tens 20..60 and units 0..5 are examined
        inRange = false;
        // this range keeps every derived cell a plain two-digit value: units 5 plus 4 is 9, so
        // nothing carries into the tens, and 20-19=1 and 65+31=96 stay within 0..99
        for( int m=20; m<=60; m+=10 )
        { for( int n=0; n<=5; n++ )
           { if( next == (m+n) )  { inRange = true;  break; } 
           }
          if( inRange )  break;
        }
        if( inRange )
          { next2 = next + 2;
            next3 = next2 + 1;
            // next2 is taken before next is raised, so the row cells are the move plus 1..4, and
            // the up/dn cells are offsets from move+1
            next += 1;
            next4 = next3 + 1;
            up1 = next + 10;
            up2 = up1 + 10;
            up3 = up2 + 10;
            dn1 = next - 10;
            dn2 = dn1 - 10;

            boolean next2Ok, next3Ok, nextOk, next4Ok, up1Ok, up2Ok, dn1Ok, up3Ok, dn2Ok;

            //each flag tells whether a cell is held by the second player
            //...or is not held by the first player, as each test needs
            next2Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next2 == secondMoves[j] ) { next2Ok = true; break; } }
            next3Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
            nextOk = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next == firstMoves[j] ) { nextOk = false; break; } }
            next4Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next4 == firstMoves[j] ) { next4Ok = false; break; } }
            up1Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( up1 == secondMoves[j] ) { up1Ok = true; break; } }
            up2Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
            dn1Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
            up3Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( up3 == firstMoves[j] ) { up3Ok = false; break; } }
            dn2Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }

            // over this and the blocks below, the nine tests cover every choice of two of next2,
            // next3, next4 and two of up1, up2, dn1 held by the second player; the leftover cell
            // of each trio, plus next, up3 and dn2, must not be held by the first player; the
            // stored move itself is always the second player's
            repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;

            //if no fork is ready, re-test some cells the other way round
            if( !repl )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               up2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up2 == firstMoves[j] ) { up2Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  up2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
               up1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  next3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next3 == firstMoves[j] ) { next3Ok = false; break; } }
               next4Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next4 == secondMoves[j] ) { next4Ok = true; break; } }
               up1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up1 == secondMoves[j] ) { up1Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  up2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up2 == firstMoves[j] ) { up2Ok = false; break; } }
               dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  up2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
               up1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  up1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up1 == secondMoves[j] ) { up1Ok = true; break; } }
               next3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               next2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next2 == firstMoves[j] ) { next2Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               up2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up2 == firstMoves[j] ) { up2Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            if( !repl )
            {  up2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( up2 == secondMoves[j] ) { up2Ok = true; break; } }
               up1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && up1Ok && up2Ok && dn1Ok && up3Ok && dn2Ok;
            }
            // the candidate is always the cell just after the stored move
            fix = next;
          }
        // repl and fix live outside the loop, so a move out of range leaves the previous move's
        // result, and the same candidate is tested again
        if( repl && isFree(fix) )
        { chosenMove = fix;
          return true;
        }
       }            
      
     // also reached at once when the second player's list is empty
     return false;

}


    //-----------------------------------------------------------------------
    //findSecondFork
    //-----------------------------------------------------------------------
    public boolean findSecondFork()
    {

    int j;
    int next, next2, next3, next4;
    int up1, dn1, dn2, dn3, dn4;
    int fix = 0;
    boolean repl = false;
    boolean inRange;


    for( int i = 0; i <= lastDIndex; i++ )
        {
        next = secondMoves[i];
        
        //only moves with tens 40..80 and units 0..5 are examined
        inRange = false;
        // this range keeps derived cells in 0..99 with no carry: 85+11=96 and 40-39=1
        for( int m=40; m<=80; m+=10 )
        { for( int n=0; n<=5; n++ )
           { if( next == (m+n) ) {  inRange = true;  break; } 
           }
          if( inRange )  break;
        }
        if( inRange )
          { next2 = next + 2;
            next3 = next2 + 1;
            next += 1;
            next4 = next3 + 1;
            up1 = next + 10;
            dn1 = next - 10;
            dn2 = dn1 - 10;
            dn3 = dn2 - 10;
            dn4 = dn3 - 10;

            boolean next2Ok, next3Ok, nextOk, next4Ok, dn3Ok, dn1Ok, dn2Ok, up1Ok, dn4Ok;

            //each flag tells whether a cell is held by the second player
            //...or is not held by the first player, as each test needs
            next2Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next2 == secondMoves[j] ) { next2Ok = true; break; } }
            next3Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
            nextOk = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next == firstMoves[j] ) { nextOk = false; break; } }
            next4Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( next4 == firstMoves[j] ) { next4Ok = false; break; } }
            dn3Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( dn3 == secondMoves[j] ) { dn3Ok = true; break; } }
            dn1Ok = false;
            for( j=0; j<=lastDIndex; j++ )
              { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
            dn2Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }
            up1Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( up1 == firstMoves[j] ) { up1Ok = false; break; } }
            dn4Ok = true;
            for( j=0; j<=lastCIndex; j++ )
              { if( dn4 == firstMoves[j] ) { dn4Ok = false; break; } }

            // the nine tests take two of next2, next3, next4 and two of dn1, dn2, dn3 held by the
            // second player; the leftover of each trio, plus next, up1 and dn4, must not be held
            // by the first player
            repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;

            //if no fork is ready, re-test some cells the other way round
            if( !repl )
            {  dn2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn2 == secondMoves[j] ) { dn2Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               dn3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn3 == firstMoves[j] ) { dn3Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  next3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next3 == firstMoves[j] ) { next3Ok = false; break; } }
               next4Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next4 == secondMoves[j] ) { next4Ok = true; break; } }
               dn3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn3 == secondMoves[j] ) { dn3Ok = true; break; } }
               dn2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               dn2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn2 == secondMoves[j] ) { dn2Ok = true; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               dn3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn3 == firstMoves[j] ) { dn3Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  dn3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn3 == secondMoves[j] ) { dn3Ok = true; break; } }
               next3Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( next3 == secondMoves[j] ) { next3Ok = true; break; } }
               dn2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn2 == firstMoves[j] ) { dn2Ok = false; break; } }
               next2Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( next2 == firstMoves[j] ) { next2Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  dn2Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn2 == secondMoves[j] ) { dn2Ok = true; break; } }
               dn1Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn1 == firstMoves[j] ) { dn1Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            if( !repl )
            {  dn1Ok = false;
               for( j=0; j<=lastDIndex; j++ )
                 { if( dn1 == secondMoves[j] ) { dn1Ok = true; break; } }
               dn3Ok = true;
               for( j=0; j<=lastCIndex; j++ )
                 { if( dn3 == firstMoves[j] ) { dn3Ok = false; break; } }
               repl = next2Ok && next3Ok && nextOk && next4Ok && dn3Ok && dn1Ok && dn2Ok && up1Ok && dn4Ok;
            }
            fix = next;
          }
        // an out-of-range move reuses repl and fix from the previous move
        if( repl && isFree(fix) )
        { chosenMove = fix;
          return true;
        }
     }

return false;

}




}
