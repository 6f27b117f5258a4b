package com.taldanix.tictactoe.ai;

// Two routines that look for a pattern of X and O cells around each X move and,
// when the pattern is there, pick the cell nine below that move if it is free.
public class MoveFinder3 {

    /**
     * lastXIndex and lastOIndex are indexes of the last filled entries, not counts. Every scan
     * runs to <= them, so -1 means no moves and each array must be longer than its index.
     */
    int lastXIndex;
    int lastOIndex;
    int []xMoves;
    int []oMoves;
    /**
     * Written only when a search returns true. After a false return it keeps whatever value it had
     * before.
     */
    int chosenMove;

    /**
     * Walks the X moves in array order and stops at the first one whose surrounding cells match
     * any of the patterns below and whose cell at xPos - 9 passes isFree. Returns true and sets
     * chosenMove in that case, otherwise false.
     */
    public boolean findThreatAscending(){
        boolean weakThreat = false;
        boolean move=false;
        int cell = 0;
        int counter = 0;
        while(counter <= lastXIndex) {
            boolean withinRange = false;
            int rangeEnd = 72;
            int xPos = xMoves[counter];
            // Accepts xPos only in 32-36, 42-46, 52-56, 62-66 or 72-76. Other X moves are skipped.
            // For xPos 32 the lowest derived cell is 32 - 27 = 5.
            for (int i = 32; i <= rangeEnd; i = i + 10) {
                for (int j = 0; j < 5; j++) {
                    if (xPos == (i + j)) {
                        withinRange = true;
                        break;
                    }
                }

                if(withinRange){
                    break;
                }
            }

            if(withinRange){


                // Offsets from xPos: X cells at +9 and -18, O-free cells at -9 and -27, and a row
                // at -12, -11, -10, -8, -7. For xPos 44 that is 53, 26, 35, 17 and 32, 33, 34, 36,
                // 37.
                int posXValue1 = xPos + 9;
                int posXValue2 = xPos - 18;
                int posXValue3 = xPos - 9;
                int posXValue4 = xPos - 18 - 9;
                int posOValue1 = xPos - 9 + 1;
                int posOValue2 = xPos - 9 - 1;
                int posOValue3 = posOValue2 - 1;
                int posOValue4 = posOValue1 + 1;
                int posOValue5 = posOValue2 - 2;

                // Each flag says either "X is on this cell" or "no O is on this cell"
                boolean v1 = false, v2 = false, v3 = true, v4 = true, v5 = false, v6 = false, v7 = true, v8 = true,v9 = true;

                // Each loop below is a linear membership test of one cell against the X or O list.
                // It breaks on the first hit, so duplicate entries make no difference.
                for(int i = 0; i <= lastXIndex; i++){
                    if(posXValue1 == xMoves[i]){
                        v1 = true;
                        break;
                    }
                }

                for(int i = 0; i <= lastXIndex; i++){
                    if(posXValue2 == xMoves[i]){
                        v2 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posXValue3 == oMoves[i]){
                        v3 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posXValue4 == oMoves[i]){
                        v4 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue1 == xMoves[i]){
                        v5 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue2 == xMoves[i]){
                        v6 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue3 == oMoves[i]){
                        v7 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue4 == oMoves[i]){
                        v8 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue5 == oMoves[i]){
                        v9 = false;
                        break;
                    }
                }
                // Base pattern: X on 53, 26, 36 and 34 (for xPos 44), and no O on 35, 17, 33, 37
                // and 32.
                if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                    weakThreat = true;
                }else{
                    weakThreat = false;
                }

                // The following blocks try variants of the pattern with some cells changed
                if(!weakThreat){
                    // From here the flags carry over from the earlier blocks. Each variant
                    // rewrites a few of them and retests, so reordering or dropping a block
                    // changes the pattern every later block tests.
                    v6 = true;
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }
                    // v1 can now also be cleared by an O on posOValue2. It stays cleared in later
                    // blocks until the block that resets it to true.
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }



                    // v6 is left out because it was just forced true.
                    if(v1 && v2 && v3 && v4 && v5 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }

                if(!weakThreat){
                    // Swaps roles with the block above: posOValue1 must be free of O and
                    // posOValue2 must hold X.
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue1 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }



                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // Reverses the column cells of the base pattern. posXValue2 must now be free of O,
                // and posXValue4 must hold X.
                if(!weakThreat){
                    v7 = true;
                    v2 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXValue2 == oMoves[i]){
                            v2 = false;
                            break;
                        }
                    }
                    v4 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posXValue4 == xMoves[i]){
                            v4 = true;
                            break;
                        }
                    }
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }

                }
                // v6 now means no O on posOValue2, and v7 means X on posOValue3.
                if(!weakThreat){

                    v7 = false;
                    v6 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v6 = false;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue1 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }
                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // From here v1 means no O on posXValue1 instead of X on it.
                    v1 = true;
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }
                    v2 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v2 = true;
                            break;
                        }
                    }
                    v7 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }

                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXValue1 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }

                    // v10 stands in for v6 so that the v6 left by earlier blocks is not
                    // overwritten.
                    boolean v10 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v10 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v10 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // v11 and v12 are fresh flags for X on posOValue2 and no O on posOValue1. They
                    // stand in for v6 and v5 in the final test.
                    boolean v11 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v11 = true;
                            break;
                        }
                    }

                    boolean v12 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue1 == oMoves[i]){
                            v12 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v12 && v11 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // Set whenever xPos is in range, whether or not a pattern matched. It is only used
                // when weakThreat is true.
                cell = posXValue3;

            }
            // If a match lands on a cell that isFree rejects, the search goes on with the next X
            // move instead of returning.
            if(weakThreat){
                move = isFree(cell);
                if(move){
                    chosenMove = cell;
                    return true;
                }

            }

            counter++;
        }
        return false;
    }

    /**
     * Same search as findThreatAscending, but over a narrower range with the side row shifted one
     * cell lower. Returns true and sets chosenMove on the first match whose xPos - 9 cell passes
     * isFree.
     */
    public boolean findThreatDescending(){
        boolean weakThreat = false;
        boolean move=false;
        int cell = 0;
        int xPos = 0;
        int counter = 0;
        while(counter <= lastXIndex) {
            boolean withinRange = false;
            int rangeEnd = 73;
            xPos = xMoves[counter];
            // Accepts xPos only in 33-36, 43-46, 53-56, 63-66 or 73-76, four cells per band
            // instead of five. For xPos 33 the lowest derived cell is 33 - 27 = 6.
            for (int i = 33; i <= rangeEnd; i = i + 10) {
                for (int j = 0; j < 4; j++) {
                    if (xPos == (i + j)) {
                        withinRange = true;
                        break;
                    }
                }

                if(withinRange){
                    break;
                }
            }

            if(withinRange){

                // Offsets from xPos: X cells at +9 and -18, O-free cells at -9 and -27, and a row
                // at -13, -12, -11, -10, -8. For xPos 44 that is 53, 26, 35, 17 and 31, 32, 33,
                // 34, 36.
                int posXVal1 = xPos + 9;
                int posXVal2 = xPos - 18;
                int posXVal3 = xPos - 9;
                int posOValue1 = xPos - 18 - 9;
                int posOValue2 = posXVal3 - 1;
                int posOValue3 = posOValue2 - 1;
                int posOValue4 = posOValue3 - 1;
                int posOValue5 = posXVal3 + 1;
                int posOValue6 = posOValue4 - 1;

                // Each flag says either "X is on this cell" or "no O is on this cell"
                boolean v1 = false, v2 = false, v3 = true, v4 = true, v5 = false, v6 = false, v7 = true, v8 = true, v9 = true, v10 = false;

                for(int i = 0; i <= lastXIndex; i++){
                    if(posXVal1 == xMoves[i]){
                        v1 = true;
                        break;
                    }
                }

                for(int i = 0; i <= lastXIndex; i++){
                    if(posXVal2 == xMoves[i]){
                        v2 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posXVal3 == oMoves[i]){
                        v3 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue1 == oMoves[i]){
                        v4 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue2 == xMoves[i]){
                        v5 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastXIndex; i++){
                    if(posOValue3 == xMoves[i]){
                        v6 = true;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue4 == oMoves[i]){
                        v7 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue5 == oMoves[i]){
                        v8 = false;
                        break;
                    }
                }
                for(int i = 0; i <= lastOIndex; i++){
                    if(posOValue6 == oMoves[i]){
                        v9 = false;
                        break;
                    }
                }

                // Base pattern: X on 53, 26, 34 and 33 (for xPos 44), and no O on 35, 17, 32, 36
                // and 31.
                if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                    weakThreat = true;
                }else{
                    weakThreat = false;
                }

                // The following blocks try variants of the pattern with some cells changed
                if(!weakThreat){
                    // As in the ascending search, each variant builds on the flags left by the
                    // blocks before it, so block order decides the patterns tried.
                    v6 = true;
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue4 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }

                    // v6 is left out because it was just forced true.
                    if(v1 && v2 && v3 && v4 && v5 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }

                if(!weakThreat){
                    // posOValue2 must now be free of O, and posOValue3 must hold X.
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // posXVal2 must now be free of O, and posOValue1 (xPos - 27) must hold X.
                if(!weakThreat){
                    v7 = true;
                    v2 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXVal2 == oMoves[i]){
                            v2 = false;
                            break;
                        }
                    }
                    v4 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue1 == xMoves[i]){
                            v4 = true;
                            break;
                        }
                    }
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue4 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }

                }


                if(!weakThreat){
                    v7 = false;
                    v6 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v6 = false;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue4 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }



                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v5 = true;
                    v6 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v6 = true;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v5 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // From here v1 means no O on posXVal1 instead of X on it.
                    v1 = true;
                    v5 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v5 = true;
                            break;
                        }
                    }
                    v2 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue2 == xMoves[i]){
                            v2 = true;
                            break;
                        }
                    }
                    v7 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue4 == oMoves[i]){
                            v7 = false;
                            break;
                        }
                    }
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posXVal1 == oMoves[i]){
                            v1 = false;
                            break;
                        }
                    }

                    if(v1 && v2 && v3 && v4 && v5 && v6 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    v7 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue4 == xMoves[i]){
                            v7 = true;
                            break;
                        }
                    }
                    // v10 stands in for v6: no O on posOValue3, with X required on posOValue4
                    // through v7.
                    v10 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue3 == oMoves[i]){
                            v10 = false;
                            break;
                        }
                    }
                    if(v1 && v2 && v3 && v4 && v5 && v10 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                if(!weakThreat){
                    // v11 and v12 are fresh flags for X on posOValue3 and no O on posOValue2. They
                    // replace v6 and v5 in the final test.
                    boolean v11 = false;
                    for(int i = 0; i <= lastXIndex; i++){
                        if(posOValue3 == xMoves[i]){
                            v11 = true;
                            break;
                        }
                    }
                    boolean v12 = true;
                    for(int i = 0; i <= lastOIndex; i++){
                        if(posOValue2 == oMoves[i]){
                            v12 = false;
                            break;
                        }
                    }
                    if(v1 && v2 && v3 && v4 && v12 && v11 && v7 && v8 && v9){
                        weakThreat = true;
                    }else{
                        weakThreat = false;
                    }
                }
                // Set whenever xPos is in range. It is only read when weakThreat is true.
                cell = posXVal3;



            }
            // A matched cell that isFree rejects does not end the search. The next X move is
            // tried.
            if(weakThreat){
                move = isFree(cell);
                if(move){
                    chosenMove = cell;
                    return true;
                }

            }

            counter++;
        }
        return false;
    }

}
