package com.taldanix.tictactoe.ai;

/**
 * Squares are plain ints: one step right is +1, and the column-like line through a move steps by
 * 9. firstCount and secondCount are the last used index of opponentMoves and secondMoves, not
 * their sizes, so every loop runs to <= count and each array needs count+1 entries.
 */
public class MoveFinder10 {

    /**
     * Written only when one of the finders returns true. A false return leaves the previous value
     * in place.
     */
    int chosenMove;
    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;

    /*************************************************************************************
     f i n d   t h r e a t   m o v e
     - for each of the second player's moves, tests patterns of held and open squares
       around the square nine below it
     - if a pattern fits and that square is free, it becomes the chosen move
    ---------------------------------------------------------------------------------------
    *************************************************************************************/

    public boolean findThreatMove() {

        int candidate = 0;
        boolean threatMoveFound = false;

        // The moves are scanned in array order and the first one whose pattern fits a free cell
        // wins. A secondCount of -1 makes the loop skip and the method return false.
        for( int nextSquare=0; nextSquare<=secondCount; nextSquare++ ) {
            int mid = secondMoves[nextSquare];

            boolean goodPos = false;
            // Accepts mid in 31..34, 41..44, up to 81..84. This keeps every derived square within
            // 4..93. For example, mid 84 gives u 93 and r4 79, and mid 31 gives d2 4.
            for( int ndx=31; ndx<=81; ndx+=10 ) {
                if( mid==ndx+0 || mid==ndx+1 || mid==ndx+2 || mid==ndx+3 ) { goodPos=true; break; }
            }
            // outside that area the previous result and candidate are checked again
            if( goodPos ) {
                // Worked example for mid 31: u 40, cell 22, d 13, d2 4, r 23, r2 24, r3 25, r4 26,
                // l 21. u, mid, cell, d and d2 lie 9 apart, and l through r4 lie 1 apart around
                // cell.
                int u    = mid+9;
                int d    = mid-18;
                int cell = mid-9;
                int d2   = d-9;
                int r    = cell+1;
                int r2   = r+1;
                int r3   = r2+1;
                int r4   = r3+1;
                int l    = cell-1;

                // each flag tells whether its square fits the pattern being tested:
                // either held by the second player or not held by the first one
                boolean uOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( u==secondMoves[ct] ) { uOk=true; break; }
                }
                boolean dOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( d==secondMoves[ct] ) { dOk=true; break; }
                }
                boolean cellOk = true;
                // "Open" only means the first player does not hold it. The second player's own
                // squares pass too. With firstCount -1, every open check passes.
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( cell==opponentMoves[ct] ) { cellOk=false; break; }
                }
                boolean d2Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( d2==opponentMoves[ct] ) { d2Ok=false; break; }
                }
                boolean rOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r==secondMoves[ct] ) { rOk=true; break; }
                }
                boolean r2Ok = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                }
                boolean r3Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                }
                boolean r4Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( r4==opponentMoves[ct] ) { r4Ok=false; break; }
                }
                boolean lOk = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( l==opponentMoves[ct] ) { lOk=false; break; }
                }

                // First pattern: u, d, r and r2 held; cell, d2, r3, r4 and l open. The mid square
                // is always held, being one of secondMoves.
                threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;

                // Each later block changes only some flags and keeps the rest from the block
                // before. The blocks are therefore cumulative, and reordering them changes which
                // patterns get tested. Across all nine, cell, r4 and l stay open. Of r, r2 and r3,
                // two are held and one is open. Of u, d and d2, two are held and one is open, in
                // three groups of three blocks.
                if( !threatMoveFound ) {
                    r2Ok = true;
                    r3Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r3==secondMoves[ct] ) { r3Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                // Starts the second group: d open, d2 held, u still held. r is reset to held and
                // r3 to open, while r2 keeps its held value from the block above.
                if( !threatMoveFound ) {
                    r3Ok = true;
                    dOk = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( d==opponentMoves[ct] ) { dOk=false; break; }
                    }
                    d2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d2==secondMoves[ct] ) { d2Ok=true; break; }
                    }
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    r3Ok = false;
                    r2Ok = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r3==secondMoves[ct] ) { r3Ok=true; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                // Starts the third group: u open, d and d2 held. The r/r2/r3 trio restarts at
                // held, held, open.
                if( !threatMoveFound ) {
                    uOk = true;
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    dOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d==secondMoves[ct] ) { dOk=true; break; }
                    }
                    r3Ok = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( u==opponentMoves[ct] ) { uOk=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    r3Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r3==secondMoves[ct] ) { r3Ok=true; break; }
                    }
                    // A separate local holds the open test for r2 so that r2Ok keeps its earlier
                    // held result. The last block reads that held result as r2Second's starting
                    // point.
                    boolean r2OpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2OpenFirst=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2OpenFirst && r3Ok && r4Ok && lOk;
                }
                if( !threatMoveFound ) {
                    boolean r2Second = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Second=true; break; }
                    }
                    boolean rOpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOpenFirst=false; break; }
                    }
                    threatMoveFound = uOk && dOk && cellOk && d2Ok && rOpenFirst && r2Second && r3Ok && r4Ok && lOk;
                }
                // Set even when nothing matched. The flag, not this value, decides whether it is
                // used.
                candidate = cell;
            }

            // Even a fitting pattern is rejected unless isFree accepts the cell. The scan then
            // moves on to the next move.
            if( threatMoveFound && isFree( candidate ) ) {
                chosenMove = candidate;
                return true;
            }
        }
        return( false );
    }


    /*************************************************************************************
    f i n d   f o r k   m o v e
    - like findThreatMove, over a wider area and with the patterns reaching two
      squares to the left and three to the right
    ---------------------------------------------------------------------------------------
    *************************************************************************************/

    public boolean findForkMove() {

        int candidate = 0;
        boolean bforkMoveFound = false;

        for( int nextSquare=0; nextSquare<=secondCount; nextSquare++ ) {
            int mid = secondMoves[nextSquare];

            boolean goodPos = false;
            // Accepts mid in 31..35, 41..45, up to 81..85. This keeps u at most 94 and l2 at least
            // 20.
            for ( int ndx=31; ndx<=81; ndx+=10 ) {
                if ( mid==ndx+0 || mid==ndx+1 || mid==ndx+2 || mid==ndx+3  || mid==ndx+4 ) { goodPos=true; break; }
            }
            // outside that area the previous result and candidate are checked again
            if ( goodPos ) {
                // Worked example for mid 85: u 94, cell 76, d 67, d2 58, l2 74, l 75, r 77, r2 78,
                // r3 79.
                int u    = mid+9;
                int d    = mid-18;
                int cell = mid-9;
                int d2   = d-9;
                int r    = cell+1;
                int r2   = r+1;
                int l    = cell-1;
                int r3   = r2+1;
                int l2   = l-1;

                // each flag tells whether its square fits the pattern being tested:
                // either held by the second player or not held by the first one
                boolean uOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( u==secondMoves[ct] ) { uOk=true; break; }
                }
                boolean dOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( d==secondMoves[ct] ) { dOk=true; break; }
                }
                boolean cellOk = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( cell==opponentMoves[ct] ) { cellOk=false; break; }
                }
                boolean d2Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( d2==opponentMoves[ct] ) { d2Ok=false; break; }
                }
                boolean rOk = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r==secondMoves[ct] ) { rOk=true; break; }
                }
                boolean r2Ok = false;
                for( int ct=0; ct<=secondCount; ct++ ) {
                    if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                }
                boolean lOk = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( l==opponentMoves[ct] ) { lOk=false; break; }
                }
                boolean r3Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( r3==opponentMoves[ct] ) { r3Ok=false; break; }
                }
                boolean l2Ok = true;
                for( int ct=0; ct<=firstCount; ct++ ) {
                    if( l2==opponentMoves[ct] ) { l2Ok=false; break; }
                }

                // First pattern: u, d, r and r2 held; cell, d2, l, r3 and l2 open. Here the
                // varying trio is l, r and r2, where findThreatMove uses r, r2 and r3.
                bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;

                // As in findThreatMove, each block builds on the flags left by the one before.
                // cell, r3 and l2 always stay open. Two of l, r and r2 are held and one is open.
                // The groups for u, d and d2 match findThreatMove's.
                if( !bforkMoveFound ) {
                    r2Ok = true;
                    lOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( l==secondMoves[ct] ) { lOk=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                // Second group: l is reset to open and r to held, while r2 keeps its held value,
                // giving d open, d2 held, l open, r and r2 held.
                if( !bforkMoveFound ) {
                    lOk = true;
                    dOk = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( d==opponentMoves[ct] ) { dOk=false; break; }
                    }
                    d2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d2==secondMoves[ct] ) { d2Ok=true; break; }
                    }
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( l==opponentMoves[ct] ) { lOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    lOk = false;
                    r2Ok = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2Ok=false; break; }
                    }
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( l==secondMoves[ct] ) { lOk=true; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    rOk = true;
                    r2Ok = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Ok=true; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                // Third group: u open, d and d2 held. The l/r/r2 trio restarts at open, held,
                // held.
                if( !bforkMoveFound ) {
                    uOk = true;
                    rOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r==secondMoves[ct] ) { rOk=true; break; }
                    }
                    dOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( d==secondMoves[ct] ) { dOk=true; break; }
                    }
                    lOk = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( l==opponentMoves[ct] ) { lOk=false; break; }
                    }
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( u==opponentMoves[ct] ) { uOk=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2Ok && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    lOk = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( l==secondMoves[ct] ) { lOk=true; break; }
                    }
                    boolean r2OpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r2==opponentMoves[ct] ) { r2OpenFirst=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOk && r2OpenFirst && lOk && r3Ok && l2Ok;
                }
                if( !bforkMoveFound ) {
                    boolean r2Second = false;
                    for( int ct=0; ct<=secondCount; ct++ ) {
                        if( r2==secondMoves[ct] ) { r2Second=true; break; }
                    }
                    boolean rOpenFirst = true;
                    for( int ct=0; ct<=firstCount; ct++ ) {
                        if( r==opponentMoves[ct] ) { rOpenFirst=false; break; }
                    }
                    bforkMoveFound = uOk && dOk && cellOk && d2Ok && rOpenFirst && r2Second && lOk && r3Ok && l2Ok;
                }
                candidate = cell;
            }

            // The first fitting move in secondMoves order wins, and chosenMove changes only here.
            if( bforkMoveFound && isFree( candidate ) ) {
                chosenMove = candidate;
                return( true );
            }
        }
        return( false );
    }
}
