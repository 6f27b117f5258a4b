package com.taldanix.tictactoe.ai;

/**
 * Pattern searches over the two move lists. Squares are numbered so that +1 steps along a row and
 * +11 along a diagonal. Each finder writes chosenMove only when it returns true.
 */
public class MoveFinder11 {
    /**
     * Both bounds are inclusive, since every scan runs while the index is <= the bound; -1 makes a
     * scan see no moves at all.
     */
    int lastCIndex, lastDIndex;			// last used index in each move array.
    int chosenMove;						// used to store the chosen move.
    
    /**
     * firstMoves is always scanned up to lastCIndex, and secondMoves up to lastDIndex.
     */
    int[] firstMoves;
    int[] secondMoves;
    
    // Looks for a threat pattern built on one of the second player's moves in rows 43 - 83.
    // Squares named dd* must belong to the second player, squares named mcc* must not belong
    // to the first player; each further block tries another layout of the same pattern.
    public boolean findThreatMoveHigh() {
        // Declared outside the loop, like mcc1. An entry that fails the row test keeps both values
        // from the previous entry, and the isFree check below sees them again.
        boolean isThreatMove = false;
        int mcc1 = 0;
        
        for (int mca = 0;  mca <= lastDIndex ; mca++) {
            boolean ok = false;
            int posA = secondMoves[mca];
            // Accepts posA = 43-45, 53-55, ... 83-85.
            for (int g = 43; g <= 83; g+=10) {
                for (int h = 0; h <= 2; h++) {
                    if (posA == g+h) {
                        ok = true;
                        break;
                    }
                }
                // The inner break only leaves the column loop, so this second break is needed to
                // stop the row loop.
                if (ok) break;
            }
            if (ok) {
                // With posA = 43, the row gives mcc1 = 44, dd2 = 45, dd3 = 46 and mcc2 = 47. The
                // diagonal gives dd2a = 33, dd3a = 22, mcc3a = 11 and mcc3b = 0 below mcc1, and
                // mcc3 = 55 above it.
                int dd2  = posA + 2;
                int dd3  = dd2 + 1;
                mcc1 = posA + 1;
                int mcc2 = dd3 + 1;
                int dd2a = mcc1 - 11;
                int dd3a = dd2a - 11;
                int mcc3a = dd3a - 11;
                int mcc3 = mcc1 + 11;
                int mcc3b = mcc3a - 11;
                
                // A dd* flag is true when the square is in secondMoves. An mcc* flag is true when
                // the square is not in firstMoves, so that square may still hold a second-player
                // move.
                boolean dd2Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2 == secondMoves[a]) {
                        dd2Ok = true;
                        break;
                    }
                }
                
                boolean dd3Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3 == secondMoves[a]) {
                        dd3Ok = true;
                        break;
                    }
                }
                
                boolean mcc1Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc1 == firstMoves[a]) {
                        mcc1Ok = false;
                        break;
                    }
                }
                
                boolean mcc2Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc2 == firstMoves[a]) {
                        mcc2Ok = false;
                        break;
                    }
                }
                
                boolean dd2aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2a == secondMoves[a]) {
                        dd2aOk = true;
                        break;
                    }
                }
                
                boolean dd3aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3a == secondMoves[a]) {
                        dd3aOk = true;
                        break;
                    }
                }
                
                boolean mcc3aOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc3a == firstMoves[a]) {
                        mcc3aOk = false;
                        break;
                    }
                }
                
                boolean mcc3Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc3 == firstMoves[a]) {
                        mcc3Ok = false;
                        break;
                    }
                }
                
                boolean mcc3bOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mcc3b == firstMoves[a]) {
                        mcc3bOk = false;
                        break;
                    }
                }
                
                // First layout: dd2 and dd3 are held by the second player with mcc2 open, and dd2a
                // and dd3a are held with mcc3a open.
                isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                
                // try with different assumptions:
                if (!isThreatMove) {
                    // Each block below resets only some flags and keeps the rest from the block
                    // before, so their order decides which layout each one tests. Together they
                    // cover three row layouts (dd2+dd3, dd2+mcc2, dd3+mcc2 held) crossed with
                    // three diagonal layouts (dd2a+dd3a, dd2a+mcc3a, dd3a+mcc3a held). In each,
                    // the remaining square must not be the first player's. Here: dd2a and mcc3a
                    // are held and dd3a is open.
                    dd3aOk = true;
                    mcc3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc3a == secondMoves[a]) {
                            mcc3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a is held, mcc3a stays held from the block above, and dd2a is open.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd2 (kept) and mcc2 held with dd3 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mcc3a open.
                    mcc3aOk = true;
                    dd3Ok = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3 == firstMoves[a]) {
                            dd3Ok = false;
                            break;
                        }
                    }
                    mcc2Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc2 == secondMoves[a]) {
                            mcc2Ok = true;
                            break;
                        }
                    }
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mcc3a == firstMoves[a]) {
                            mcc3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // Same diagonal swap as the first alternative, now with the dd2+mcc2 row.
                    mcc3aOk = false;
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc3a == secondMoves[a]) {
                            mcc3aOk = true;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // Same statements as the second alternative. The dd2+mcc2 row set above makes
                    // it a different layout.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd3 and mcc2 (kept) held with dd2 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mcc3a open.
                    dd2Ok = true;
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    dd3Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3 == secondMoves[a]) {
                            dd3Ok = true;
                            break;
                        }
                    }
                    mcc3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mcc3a == firstMoves[a]) {
                            mcc3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2 == firstMoves[a]) {
                            dd2Ok = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // mcc3a is held and dd3a is open, with the dd3+mcc2 row.
                    mcc3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mcc3a == secondMoves[a]) {
                            mcc3aOk = true;
                            break;
                        }
                    }
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a and mcc3a (kept) are held and dd2a is open, with the dd3+mcc2 row.
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    dd2aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mcc1Ok && mcc2Ok && dd2aOk && dd3aOk && mcc3aOk && mcc3Ok && mcc3bOk;
                }
            } // endp if
            
            // A matching layout is not enough: mcc1 must also pass isFree, otherwise the search
            // goes on. The first qualifying entry in secondMoves wins.
            if (isThreatMove && isFree(mcc1)) {
                chosenMove = mcc1;
                return true;
            }
        } // end check HIGH
        return false;
    } // End findThreatMoveHigh


    // Same pattern search as findThreatMoveHigh, for moves in rows 13 - 53.
    public boolean findThreatMoveLow() {
        // Declared outside the loop, like isThreatMove. An entry that fails the row test keeps
        // both values from the previous entry.
        int mca1 = 0;
        boolean isThreatMove = false;
        
        for (int mca = 0;  mca <= lastDIndex ; mca++) {
            boolean ok = false;
            int posA = secondMoves[mca];
            // Accepts posA = 13-17, 23-27, ... 53-57.
            for (int g = 13; g <= 53; g+=10) {
                for (int h = 0; h <= 4; h++) {
                    if (posA == g+h) {
                        ok = true;
                        break;
                    }
                }
                if (ok) break;
            }
            if (ok) {
                // With posA = 13, the row gives mca1 = 11, mca2 = 12, dd2 = 14 and dd3 = 15. The
                // diagonal gives dd2a = 22, dd3a = 33, mca3a = 44 and mca3 = 55 above mca1, and
                // mca3b = 0 below it. Here the target mca1 starts the row, two squares before
                // posA.
                int dd2  = posA + 1;
                int dd3  = dd2 + 1;
                mca1 = posA - 2;
                int mca2 = posA - 1;
                int dd2a  = mca1 + 11;
                int dd3a  = dd2a + 11;
                int mca3a = dd3a + 11;
                int mca3  = mca3a + 11;
                int mca3b = mca1 - 11;
                
                boolean dd2Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2 == secondMoves[a]) {
                        dd2Ok = true;
                        break;
                    }
                }
                
                boolean dd3Ok = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3 == secondMoves[a]) {
                        dd3Ok = true;
                        break;
                    }
                }
                
                boolean mca1Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca1 == firstMoves[a]) {
                        mca1Ok = false;
                        break;
                    }
                }
                
                boolean mca2Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca2 == firstMoves[a]) {
                        mca2Ok = false;
                        break;
                    }
                }
                
                boolean dd2aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd2a == secondMoves[a]) {
                        dd2aOk = true;
                        break;
                    }
                }
                
                boolean dd3aOk = false;
                for (int a = 0; a <= lastDIndex; a++) {
                    if (dd3a == secondMoves[a]) {
                        dd3aOk = true;
                        break;
                    }
                }
                
                boolean mca3aOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca3a == firstMoves[a]) {
                        mca3aOk = false;
                        break;
                    }
                }
                
                boolean mca3Ok = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca3 == firstMoves[a]) {
                        mca3Ok = false;
                        break;
                    }
                }
                
                boolean mca3bOk = true;
                for (int a = 0; a <= lastCIndex; a++) {
                    if (mca3b == firstMoves[a]) {
                        mca3bOk = false;
                        break;
                    }
                }
                
                // First layout: dd2 and dd3 are held by the second player with mca2 open, and dd2a
                // and dd3a are held with mca3a open.
                isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                
                // try with different assumptions:
                if (!isThreatMove) {
                    // The same nine-layout sequence as in findThreatMoveHigh, with mca2 in the
                    // place of mcc2. Flags carry over from block to block, so the blocks must stay
                    // in this order. Here: dd2a and mca3a are held and dd3a is open.
                    dd3aOk = true;
                    mca3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca3a == secondMoves[a]) {
                            mca3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a is held, mca3a stays held from the block above, and dd2a is open.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd2 (kept) and mca2 held with dd3 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mca3a open.
                    mca3aOk = true;
                    dd3Ok = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3 == firstMoves[a]) {
                            dd3Ok = false;
                            break;
                        }
                    }
                    mca2Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca2 == secondMoves[a]) {
                            mca2Ok = true;
                            break;
                        }
                    }
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mca3a == firstMoves[a]) {
                            mca3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // Same diagonal swap as the first alternative, now with the dd2+mca2 row.
                    mca3aOk = false;
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca3a == secondMoves[a]) {
                            mca3aOk = true;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // Same statements as the second alternative, but with the dd2+mca2 row.
                    dd2aOk = true;
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // The row switches to dd3 and mca2 (kept) held with dd2 open. The diagonal
                    // goes back to dd2a and dd3a (kept) held with mca3a open.
                    dd2Ok = true;
                    dd2aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd2a == secondMoves[a]) {
                            dd2aOk = true;
                            break;
                        }
                    }
                    dd3Ok = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3 == secondMoves[a]) {
                            dd3Ok = true;
                            break;
                        }
                    }
                    mca3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (mca3a == firstMoves[a]) {
                            mca3aOk = false;
                            break;
                        }
                    }
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2 == firstMoves[a]) {
                            dd2Ok = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // mca3a is held and dd3a is open, with the dd3+mca2 row.
                    mca3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (mca3a == secondMoves[a]) {
                            mca3aOk = true;
                            break;
                        }
                    }
                    dd3aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd3a == firstMoves[a]) {
                            dd3aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
                
                if (!isThreatMove) {
                    // dd3a and mca3a (kept) are held and dd2a is open, with the dd3+mca2 row.
                    dd3aOk = false;
                    for (int a = 0; a <= lastDIndex; a++) {
                        if (dd3a == secondMoves[a]) {
                            dd3aOk = true;
                            break;
                        }
                    }
                    dd2aOk = true;
                    for (int a = 0; a <= lastCIndex; a++) {
                        if (dd2a == firstMoves[a]) {
                            dd2aOk = false;
                            break;
                        }
                    }
                    isThreatMove = dd2Ok && dd3Ok && mca1Ok && mca2Ok && dd2aOk && dd3aOk && mca3aOk && mca3Ok && mca3bOk;
                }
            } // endp if
            
            // mca1 must also pass isFree. Otherwise the next entry of secondMoves is tried.
            if (isThreatMove && isFree(mca1)) {
                chosenMove = mca1;
                return true;
            }
        } // end check LOW
        return false;
    } // End findThreatMoveLow

	
}
