package com.taldanix.tictactoe.ai;

/**
 * Finds a move from fixed cell patterns around the X moves held in xMoves and oMoves. Cells are
 * plain ints, and the patterns step between them by offsets of 9 and 11.
 */
public class MoveFinder3 {

    /**
     * Inclusive index of the last X entry. Every search runs j from 0 through this value, so
     * xMoves needs at least lastXIndex + 1 entries. A value of -1 makes every search find nothing.
     */
    int lastXIndex;
    /**
     * Inclusive index of the last O entry, with the same rule against oMoves.
     */
    int lastOIndex;
    
    /**
     * Only entries 0..lastXIndex and 0..lastOIndex are read. Anything stored past those indices is
     * ignored by both searches.
     */
    int[] xMoves;
    int[] oMoves;
    
    /**
     * Written only when a search returns true. After a false return it keeps whatever value it had
     * before.
     */
    int chosenMove;
        
    /* 
        Looks at every X move in 53-55, 63-65, 73-75 or 83-85 and tests the
        surrounding cells against a set of fork patterns. The candidate move is
        the cell nine less than the X move. Returns true and stores the candidate
        in chosenMove when a pattern matches and the candidate is free.
    */
    public boolean findForkMove6() {
        // Declared outside the loop on purpose to note: an out-of-range X move leaves forkFound
        // and candidateMove as the previous in-range move set them, so the free check below runs
        // again on that earlier candidate.
        boolean forkFound = false;
        int candidateMove = 0;
        int xfork;
        int c1;
        int c2;
        int c3;
        int c4;
        int c5;
        int c6;
        int c7;
        int c8;
        
        // X moves are tried in array order, and the first one whose candidate passes both the
        // pattern and the free check wins. A duplicate entry is simply tried twice.
        for ( int i = 0; i <= lastXIndex; ++i ) {
            xfork = this.xMoves[i];
            boolean inRange = false;
            
            // The accepted rows are 53-55, 63-65, 73-75 and 83-85. Over that range c8 stays at or
            // above 0 (53 gives 0) and c7 stays at or below 87.
            for ( int start = 53; start <= 83; start += 10 ) {
                for ( int move = 0; move <= 2; move++ ) {
                    if ( xfork == ( start + move ) ) {
                        inRange = true;
                        break;
                    }
                }
                // The break inside the inner loop only leaves that loop, so this check is what
                // stops the outer loop.
                if ( inRange == true ) {
                    break;
                }
            }
            
            if ( inRange ) {
                c1 = xfork - 18;
                c2 = c1 - 9;
                xfork -= 9;
                c3 = c2 - 9;
                c4 = xfork - 11;
                c5 = c4 - 11;
                c6 = c5 - 11;
                c7 = xfork + 11;
                c8 = c6 - 11;
                
                // X holds c1
                boolean matchc1 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c1 == this.xMoves[j] ) {
                        matchc1 = true;
                        break;
                    }
                }    
                
                // X holds c2
                boolean matchc2 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c2 == this.xMoves[j] ) {
                        matchc2 = true;
                        break;
                    }
                }    
                
                // O does not hold the candidate
                boolean matchFork = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( xfork == this.oMoves[j] ) {
                        matchFork = false;
                        break;
                    }
                }
                
                // O does not hold c3
                boolean matchc3 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c3 == this.oMoves[j] ) {
                        matchc3 = false;
                        break;
                    }
                }
                
                // X holds c4
                boolean matchc4 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c4 == this.xMoves[j] ) {
                        matchc4 = true;
                        break;
                    }
                }
                
                // X holds c5
                boolean matchc5 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c5 == this.xMoves[j] ) {
                        matchc5 = true;
                        break;
                    }
                }
                
                // O does not hold c6
                boolean matchc6 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c6 == this.oMoves[j] ) {
                        matchc6 = false;
                        break;
                    }
                }
                
                // O does not hold c7
                boolean matchc7 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c7 == this.oMoves[j] ) {
                        matchc7 = false;
                        break;
                    }
                }
                
                // O does not hold c8
                boolean matchc8 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c8 == this.oMoves[j] ) {
                        matchc8 = false;
                        break;
                    }
                }
                
                // MAIN TEST
                forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                
                // First alternate pattern
                if ( !forkFound ) {
                    // Patterns after the main test only reset the flags they name. Every other
                    // flag keeps the value the previous pattern left, so reordering or removing
                    // one pattern changes what the later ones test.
                    matchc5 = true;
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; j++ ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }

                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Second alternate pattern
                if ( !forkFound ) {
                    // X must hold c5 and O must not hold c4. matchc4 is set to true first so that
                    // only an O hit can clear it.
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Third alternate pattern
                if ( !forkFound ) {
                    // O must not hold c2, and X must hold c3 and c4. Both matchc2 and matchc6
                    // start at true so that only an O hit clears them. The X checks start at
                    // false.
                    matchc6 = true;
                    matchc2 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c2 == this.oMoves[j] ) {
                            matchc2 = false;
                            break;
                        }
                    }
                    matchc3 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c3 == this.xMoves[j] ) {
                            matchc3 = true;
                            break;
                        }
                    }
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fourth alternate pattern
                if ( !forkFound ) {
                    // O must not hold c5, and X must hold c6. The other flags stay as the third
                    // pattern left them.
                    matchc6 = false;
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fifth alternate pattern
                if ( !forkFound ) {
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Sixth alternate pattern
                if ( !forkFound ) {
                    matchc1 = true;
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    matchc2 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc2 = true;
                            break;
                        }
                    }
                    matchc6 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c1 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Seventh alternate pattern
                if ( !forkFound ) {
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Eighth alternate pattern
                if ( !forkFound ) {
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    matchc4 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // This is set even when no pattern matched. forkFound alone decides whether the
                // candidate is used.
                candidateMove = xfork;
            }
            
            // Make sure selected space is free
            if ( forkFound && isFree(candidateMove) ) {
                // Only the first candidate that passes is stored, and the method returns at once
                // without trying later X moves.
                chosenMove = candidateMove;
                return true;
            }
        }
        
        // Reached when xMoves is empty (lastXIndex below 0), when no X move is in range, or when
        // every matched candidate failed isFree. chosenMove is left unchanged.
        return false;
    }
    
    /* 
        Same search as findForkMove6 for X moves in 42-45, 52-55, 62-65, 72-75
        or 82-85, with the c4..c7 cells placed differently.
    */
    public boolean findAlternateForkMove() {
        // Declared outside the loop, so an out-of-range X move keeps the previous forkFound and
        // candidateMove. The free check below then repeats for that earlier candidate.
        boolean forkFound = false;
        int candidateMove = 0;
        int xfork;
        int c1;
        int c2;
        int c3;
        int c4;
        int c5;
        int c6;
        int c7;
        int c8;
        
        // X moves are tried in array order, and the first passing candidate ends the search.
        for ( int i = 0; i <= lastXIndex; ++i ) {
            xfork = this.xMoves[i];
            boolean inRange = false;
            
            // The accepted rows are 42-45, 52-55, 62-65, 72-75 and 82-85, which is four cells per
            // row where findForkMove6 takes three. Over that range c8 stays at or above 0 (42
            // gives 0) and c7 stays at or below 98.
            for ( int start = 42; start <= 82; start += 10 ) {
                for ( int move = 0; move <= 3; move++ ) {
                    if ( xfork == ( start + move ) ) {
                        inRange = true;
                        break;
                    }
                }
                // The inner break only exits the cell loop, so this check stops the row loop.
                if ( inRange == true ) {
                    break;
                }
            }
            
            if ( inRange ) {
                c1 = xfork - 18;
                c2 = c1 - 9;
                xfork -= 9;
                c3 = c2 - 9;
                // c4 and c7 sit at the candidate +11 and +22. c5, c6 and c8 sit at -11, -22 and
                // -33.
                c4 = xfork + 11;
                c5 = xfork - 11;
                c6 = c5 - 11;
                c7 = c4 + 11;
                c8 = c6 - 11;
                
                // X holds c1
                boolean matchc1 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c1 == this.xMoves[j] ) {
                        matchc1 = true;
                        break;
                    }
                }    
                
                // X holds c2
                boolean matchc2 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c2 == this.xMoves[j] ) {
                        matchc2 = true;
                        break;
                    }
                }    
                
                // O does not hold the candidate
                boolean matchFork = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( xfork == this.oMoves[j] ) {
                        matchFork = false;
                        break;
                    }
                }
                
                // O does not hold c3
                boolean matchc3 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c3 == this.oMoves[j] ) {
                        matchc3 = false;
                        break;
                    }
                }
                
                // X holds c4
                boolean matchc4 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c4 == this.xMoves[j] ) {
                        matchc4 = true;
                        break;
                    }
                }
                
                // X holds c5
                boolean matchc5 = false;
                for ( int j = 0; j <= lastXIndex; ++j ) {
                    if ( c5 == this.xMoves[j] ) {
                        matchc5 = true;
                        break;
                    }
                }
                
                // O does not hold c6
                boolean matchc6 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c6 == this.oMoves[j] ) {
                        matchc6 = false;
                        break;
                    }
                }
                
                // O does not hold c7
                boolean matchc7 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c7 == this.oMoves[j] ) {
                        matchc7 = false;
                        break;
                    }
                }
                
                // O does not hold c8
                boolean matchc8 = true;
                for ( int j = 0; j <= lastOIndex; ++j ) {
                    if ( c8 == this.oMoves[j] ) {
                        matchc8 = false;
                        break;
                    }
                }
                
                // MAIN TEST
                forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                
                // First alternate pattern
                if ( !forkFound ) {
                    // From here each pattern resets only the flags it names and inherits the rest
                    // from the pattern before it. The order of the patterns is part of what they
                    // test.
                    matchc5 = true;
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; j++ ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }

                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Second alternate pattern
                if ( !forkFound ) {
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Third alternate pattern
                if ( !forkFound ) {
                    // O must not hold c2 or c6, and X must hold c3 and c4. The O flags start at
                    // true and the X flags start at false.
                    matchc6 = true;
                    matchc2 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c2 == this.oMoves[j] ) {
                            matchc2 = false;
                            break;
                        }
                    }
                    matchc3 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c3 == this.xMoves[j] ) {
                            matchc3 = true;
                            break;
                        }
                    }
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fourth alternate pattern
                if ( !forkFound ) {
                    // O must not hold c5, and X must hold c6. The remaining flags come from the
                    // third pattern.
                    matchc6 = false;
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Fifth alternate pattern
                if ( !forkFound ) {
                    matchc4 = true;
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Sixth alternate pattern
                if ( !forkFound ) {
                    matchc1 = true;
                    matchc4 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc4 = true;
                            break;
                        }
                    }
                    matchc2 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c4 == this.xMoves[j] ) {
                            matchc2 = true;
                            break;
                        }
                    }
                    matchc6 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c6 == this.oMoves[j] ) {
                            matchc6 = false;
                            break;
                        }
                    }
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c1 == this.oMoves[j] ) {
                            matchc1 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Seventh alternate pattern
                if ( !forkFound ) {
                    matchc6 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c6 == this.xMoves[j] ) {
                            matchc6 = true;
                            break;
                        }
                    }
                    matchc5 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c5 == this.oMoves[j] ) {
                            matchc5 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // Eighth alternate pattern
                if ( !forkFound ) {
                    matchc5 = false;
                    for ( int j = 0; j <= lastXIndex; ++j ) {
                        if ( c5 == this.xMoves[j] ) {
                            matchc5 = true;
                            break;
                        }
                    }
                    matchc4 = true;
                    for ( int j = 0; j <= lastOIndex; ++j ) {
                        if ( c4 == this.oMoves[j] ) {
                            matchc4 = false;
                            break;
                        }
                    }
                    
                    forkFound = ( ( matchc1 ) && ( matchc2 ) && ( matchFork ) && ( matchc3 ) && ( matchc4 ) && ( matchc5 ) && ( matchc6 ) && ( matchc7 ) && ( matchc8 ) );
                }
                
                // This is set whether or not a pattern matched. forkFound gates its use below.
                candidateMove = xfork;
            }
            
            // Make sure selected space is free
            if ( forkFound && isFree(candidateMove) ) {
                // Returns on the first candidate that passes, leaving later X moves untried.
                chosenMove = candidateMove;
                return true;
            }
        }
        
        // Reached when lastXIndex is below 0, when no X move is in range, or when each matched
        // candidate failed isFree. chosenMove is left untouched.
        return false;
    }
}
