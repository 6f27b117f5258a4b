/*
 * Searches the own moves for a fixed shape of surrounding cells and, if one is found, proposes the
 * cell just after an own move as a forced move. Each own move in the inner fields is checked
 * against eight offsets: some must hold own moves and others must not hold opponent moves. Twelve
 * variants of the shape are tried one after another on the same flags. The first own move that
 * gives a match and whose candidate passes isFree sets bestMove and ends the search. The caller
 * must first fill ownMoves, opponentMoves, ownLast and oppLast.
 */
package com.taldanix.tictactoe.ai;

public class MoveFinder5 {
    
    /**
     * Index of the last used entry in opponentMoves. The loops run up to and including it, so -1
     * means no opponent moves, and any higher value must be a valid index.
     */
    int oppLast;
    /**
     * Index of the last used entry in ownMoves, read with the same inclusive bound; -1 makes
     * findForcedMove return false without reading either array.
     */
    int ownLast;
    /**
     * Cells taken by the opponent. It is only scanned linearly, so order and duplicates do not
     * matter.
     */
    int opponentMoves[];
    /**
     * Cells taken by this player. Each one is tried in turn as the anchor of the shape.
     */
    int ownMoves[];
    /**
     * Output of findForcedMove. It is written only when that method returns true.
     */
    int bestMove;
    
    
    /**
     * @return true if there is an obvious move, false if not. If true, this
     * method will set bestMove.
     */
    public boolean findForcedMove() {
        
        // m becomes cm2 once an inner-field move has been checked. It is read together with crown
        // after every own move.
        int m = 0; // possible forced move, kept across iterations
        boolean forcedMove = false;
        // Declared outside the loop, so a move outside the inner fields is judged on the crown and
        // m left by an earlier move.
        boolean crown = false;
        
        // Own moves are tried in array order, so when several would match, the earliest one in
        // ownMoves decides bestMove.
        for (int i = 0; i <= ownLast; i++) {
            
            int ownLastMove = ownMoves[i];
            
            // only own moves inside the inner fields 13..18, 23..28, ..., 63..68 are checked
            boolean possibleCrownMove = false;
            
            // For example, 34 matches at j = 33, k = 1. Values 19, 20 or 73 never match, because k
            // stops at 5 and j stops at 63.
            outerloop:
            for (int j = 13; j <= 63; j += 10) {
                for (int k = 0; k <= 5; k++) {
                    if (ownLastMove == j + k) {
                        possibleCrownMove = true;
                        break outerloop;
                    }
                }
            }
            
            if (possibleCrownMove) {
                
                // For ownLastMove = 34 the offsets give cm0 = 33, cm1 = 32, cm2 = 35, cm3 = 31,
                // cm4 = 45, cm5 = 55, cm6 = 65 and cm7 = 25. That is -1, -2, +1, -3, +11, +21, +31
                // and -9 from the anchor.
                int cm0 = ownLastMove - 1;
                int cm1 = ownLastMove - 2;
                int cm2 = ownLastMove + 1;
                int cm3 = cm1 - 1;
                int cm4 = cm2 + 10;
                int cm5 = cm4 + 10;
                int cm6 = cm5 + 10;
                int cm7 = cm2 - 10;
                
                // An "own" flag starts false and turns true on a hit in ownMoves. A "not opponent"
                // flag starts true and turns false on a hit in opponentMoves.
                boolean cm0b = false, cm1b = false, cm2b = false, cm3b = false,
                        cm4b = false, cm5b = false, cm6b = false, cm7b = false;
                
                //find cm0 in own moves
                for (int h = 0; h <= ownLast; h++) {
                    if (cm0 == ownMoves[h]) {
                        cm0b = true;
                        break;
                    }
                }
                
                //find cm1 in own moves
                for (int h = 0; h <= ownLast; h++) {
                    if (cm1 == ownMoves[h]) {
                        cm1b = true;
                        break;
                    }
                }
                
                //cm2 == not opponent move
                cm2b = true;
                // A cell counts as free of the opponent whenever opponentMoves does not hold it,
                // even if it is off the inner fields. For anchor 13, cm3 = 10 and cm7 = 4 both
                // pass unless listed.
                for (int h = 0; h <= oppLast; h++) {
                    if (cm2 == opponentMoves[h]) {
                        cm2b = false;
                        break;
                    }
                }
                
                //cm3 == not opponent move
                cm3b = true;
                for (int h = 0; h <= oppLast; h++) {
                    if (cm3 == opponentMoves[h]) {
                        cm3b = false;
                        break;
                    }
                }
                
                //find cm4 == me/own
                for (int h = 0; h <= ownLast; h++) {
                    if (cm4 == ownMoves[h]) {
                        cm4b = true;
                        break;
                    }
                }
                
                //find cm5 == me/own
                for (int h = 0; h <= ownLast; h++) {
                    if (cm5 == ownMoves[h]) {
                        cm5b = true;
                        break;
                    }
                }
                
                //find cm6 == me/own
                for (int h = 0; h <= ownLast; h++) {
                    if (cm6 == ownMoves[h]) {
                        cm6b = true;
                        break;
                    }
                }
                
                //cm7 == not opponent move
                cm7b = true;
                for (int h = 0; h <= oppLast; h++) {
                    if (cm7 == opponentMoves[h]) {
                        cm7b = false;
                        break;
                    }
                }
                
                // The base shape needs cm0, cm1, cm4, cm5 and cm6 to be own moves, and cm2, cm3
                // and cm7 not to be opponent moves.
                crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                
                // each following version changes two of the conditions above
                if (!crown) {
                    
                    //check version 2
                    cm7b = false;
                    // Version 2 requires cm6 not to be an opponent move and cm7 to be an own move.
                    // Flags are never reset between versions, so every later version is tested on
                    // the flags left by all earlier ones, and reordering the blocks changes which
                    // shapes match.
                    cm6b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm6 == opponentMoves[h]) {
                            cm6b = false;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm7 == ownMoves[h]) {
                            cm7b = true;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 3
                    cm5b = true;
                    // Version 3 requires cm6 to be own and cm5 to be free of the opponent, on top
                    // of the cm7 own move carried over from version 2.
                    cm6b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm6 == ownMoves[h]) {
                            cm6b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm5 == opponentMoves[h]) {
                            cm5b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 4
                    cm5b = false;
                    // Version 4 requires cm4 to be free of the opponent and cm5 to be own.
                    cm4b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm4 == opponentMoves[h]) {
                            cm4b = false;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm5 == ownMoves[h]) {
                            cm5b = true;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 5
                    cm3b = false;
                    // Version 5 changes the left side: cm1 must not be an opponent move and cm3
                    // must be own.
                    cm1b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm1 == opponentMoves[h]) {
                            cm1b = false;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm3 == ownMoves[h]) {
                            cm3b = true;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 6
                    cm5b = true;
                    cm4b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm4 == ownMoves[h]) {
                            cm4b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm5 == opponentMoves[h]) {
                            cm5b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 7
                    cm6b = true;
                    cm5b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm5 == ownMoves[h]) {
                            cm5b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm4 == opponentMoves[h]) {
                            cm6b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 8
                    cm7b = true;
                    cm6b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm6 == ownMoves[h]) {
                            cm6b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm7 == opponentMoves[h]) {
                            cm7b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 9
                    cm0b = true;
                    // Version 9 turns the near left cells around: cm1 must be own and cm0 must not
                    // be an opponent move.
                    cm1b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm1 == ownMoves[h]) {
                            cm1b = true;
                            break;
                        }
                    }
                    
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm0 == opponentMoves[h]) {
                            cm0b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 10
                    cm6b = true;
                    cm7b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm7 == ownMoves[h]) {
                            cm7b = true;
                            break;
                        }
                    }

                    for (int h = 0; h <= oppLast; h++) {
                        if (cm6 == opponentMoves[h]) {
                            cm6b = false;
                            break;
                        }
                    }

                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 11
                    cm6b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm6 == ownMoves[h]) {
                            cm6b = true;
                            break;
                        }
                    }
                    
                    cm5b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm5 == opponentMoves[h]) {
                            cm5b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                if (!crown) {
                    
                    //check version 12
                    cm5b = false;
                    for (int h = 0; h <= ownLast; h++) {
                        if (cm5 == ownMoves[h]) {
                            cm5b = true;
                            break;
                        }
                    }
                    
                    cm4b = true;
                    for (int h = 0; h <= oppLast; h++) {
                        if (cm4 == opponentMoves[h]) {
                            cm4b = false;
                            break;
                        }
                    }
                    
                    crown = cm0b && cm1b && cm2b && cm3b && cm4b && cm5b && cm6b && cm7b;
                }
                
                // Set after all twelve versions, whether or not any of them matched, so m always
                // tracks the last inner-field anchor. It only takes effect when crown is true.
                m = cm2;
            }
            
            // A shape match alone is not enough. isFree must also accept the candidate, and
            // otherwise the search moves on to the next own move.
            forcedMove = (crown) && this.isFree(m);
            
            if (forcedMove) {
                // bestMove is written only on this path, so after a false result it keeps whatever
                // value it had before.
                bestMove = m;
                return true;
            }
        }
        
        // Reached when no own move produced an accepted candidate, including when ownLast is below
        // 0.
        return false;
    }
    
    
}
