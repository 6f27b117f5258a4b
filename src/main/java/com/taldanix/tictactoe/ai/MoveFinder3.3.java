package com.taldanix.tictactoe.ai;

/**
 * Pattern checks on cell numbers held in xMoves and oMoves. Both finders test fixed offsets from
 * each X cell and report their result through chosenMove.
 */
public class MoveFinder3 {


    /**
     * Inclusive last index into xMoves. Loops read entries 0 through lastXIndex, so -1 means no X
     * moves, and the array must hold at least lastXIndex+1 entries.
     */
    int lastXIndex;
    /**
     * Same inclusive rule as lastXIndex, applied to oMoves.
     */
    int lastOIndex;
    int xMoves[];
    int oMoves[];
    /**
     * Written only when a finder returns true; otherwise it keeps its earlier value.
     */
    int chosenMove;

    /**
     * Tries each X cell, in xMoves order, as an anchor. Returns true for the first anchor whose
     * pattern matches and whose target cell passes isFree. The "open" flags only look in oMoves,
     * so "open" here means not held by O, not empty.
     */
    public boolean  findForkMove4() {
        boolean moveFound = false;
        // Declared outside the loop, so an anchor that fails the border test keeps move and
        // moveFound from the previous anchor. The isFree check below then repeats on that same
        // cell.
        int move = 0;
        int testMove = 0;

        for(int i = 0; i<=lastXIndex; i++)	{
            testMove = xMoves[i];

            // borders
            boolean moveSafe = false;
            // Anchors are limited to 53-57, 63-67 and 73-77. This keeps every offset below inside
            // 0 to 95 (53-53 = 0, 77+18 = 95).
            for(int j=53; j<=73; j+=10) {
                for(int k=0; k<=4; k++) {
                    if(testMove == j+k) {moveSafe = true; break;}
                }
                if(moveSafe) break;
            }

            if(moveSafe)
            {
                boolean hasMoveA = false;
                boolean hasMoveB = false;
                boolean openSpotC = true;
                boolean openSpotD = true;
                boolean hasMoveG = false;
                boolean hasMoveH = false;
                boolean openSpotI = true;
                boolean openSpotK = true;
                boolean openSpotL = true;

                // Worked example for anchor 63: A=72, B=81, C=54, D=45, G=43, H=32, I=21, K=65,
                // L=10.
                move = testMove + 9;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveA = true;break;}
                }
                move = testMove + 18;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveB = true;break;}
                }
                move = testMove - 9;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotC = false;break;}
                }
                move = testMove - 18;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotD =false;break;}
                }
                move = testMove - 20;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveG = true;break;}
                }
                move = testMove - 31;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveH = true;break;}
                }
                move = testMove - 42;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]){openSpotI = false;break;}
                }
                move = testMove + 2;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotK = false; break;}
                }
                move = testMove - 53;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotL = false; break;}
                }

                // Base pattern: X at A, B, G and H, and no O at C, D, I, K or L.
                if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                    moveFound = true;
                else  moveFound = false;

                // try alternative patterns until one matches
                if(!moveFound) { // option 1
                    hasMoveH = true;
                    openSpotI = false;
                    move = testMove - 42;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    move = testMove - 31;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                // Option 2: G starts true and fails only on an O at -20, while H is rechecked as
                // an X.
                if(!moveFound) { // option 2
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove - 31;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 20;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                if(!moveFound) { //option 3
                    openSpotI = true;
                    hasMoveB = true;
                    move = testMove + 18;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveB = false;break;}
                    }
                    openSpotD = false;
                    move = testMove - 18;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotD = true;break;}
                    }
                    hasMoveG = false;
                    move = testMove - 20;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG = true;break;}
                    }
                    move = testMove - 42;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }


                if(!moveFound) { //option 4
                    openSpotI = false;
                    hasMoveH = true;
                    move = testMove - 31;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveH = false;break;}
                    }
                    move = testMove - 42;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { //option 5
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove - 31;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 20;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { // option 6
                    // Option 6: A now fails only on an O at +9 instead of requiring an X there.
                    hasMoveA = true;
                    hasMoveG = false;
                    move = testMove - 20;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG =true;break;}
                    }
                    hasMoveB = false;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveB =true;break;}
                    }
                    openSpotI = true;
                    move = testMove - 42;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI =false;break;}
                    }
                    move = testMove + 9;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 7
                    openSpotI = false;
                    move = testMove - 42;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    boolean openSpotH = true;
                    move = testMove - 31;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotH = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 8
                    // Option 8 replaces the G and H checks with its own flags: an X at H and no O
                    // at G. The other flags carry over from option 7.
                    boolean hasMoveAtH = false;
                    move = testMove - 31;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveAtH = true;break;}
                    }
                    boolean openSpotG = true;
                    move = testMove - 20;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && openSpotG && hasMoveAtH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }

                // cell to play when a pattern matches
                move = testMove - 9;
            }

            // The target is anchor-9, the same cell flag C requires to be free of O; anchor 63
            // gives 54. A matching pattern whose target is not free does not end the search, and
            // the next anchor is tried.
            if(moveFound) if(isFree(move)) {chosenMove = move;return true;}

        }

        // Reached when no anchor matched with a free target; chosenMove is not touched.
        return false;
    }



    /**
     * Same search as findForkMove4 with a different offset set, and the target is anchor-18.
     */
    public boolean  findThreatMove3() {
        boolean moveFound = false;
        int move = 0;
        int testMove = 0;



        for(int i = 0; i<=lastXIndex; i++)	{
            testMove = xMoves[i];

            // borders
            boolean moveSafe = false;
            // Anchors are limited to 32, 33, 42, 43, 52, 53, 62, 63, 72 and 73. Offsets then span
            // 3 (32-29) to 99 (73+26).
            for(int j=32; j<=72; j+=10) {
                for(int k=0; k<=1; k++) {
                    if(testMove == j+k) {moveSafe = true; break;}
                }
                if(moveSafe) break;
            }

            if(moveSafe) {
                boolean hasMoveA = false;
                boolean hasMoveB = false;
                boolean openSpotC = true;
                boolean openSpotD = true;
                boolean hasMoveG = false;
                boolean hasMoveH = false;
                boolean openSpotI = true;
                boolean openSpotK = true;
                boolean openSpotL = true;

                // Worked example for anchor 42: A=51, B=60, C=24, D=33, G=35, H=46, I=57, K=68,
                // L=13. Unlike findForkMove4, C is at -18 and D at -9.
                move = testMove + 9;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveA = true;break;}
                }
                move = testMove + 18;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveB = true;break;}
                }
                move = testMove - 18;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotC = false;break;}
                }
                move = testMove - 9;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotD =false;break;}
                }
                move = testMove - 7;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveG = true;break;}
                }
                move = testMove + 4;
                for(int k=0; k<=lastXIndex; k++) {
                    if(move == xMoves[k]) {hasMoveH = true;break;}
                }
                move = testMove + 15;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]){openSpotI = false;break;}
                }
                move = testMove + 26;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotK = false; break;}
                }
                move = testMove - 29;
                for(int k=0; k<=lastOIndex; k++) {
                    if(move == oMoves[k]) {openSpotL = false; break;}
                }

                // Base pattern: X at A, B, G and H, and no O at C, D, I, K or L.
                if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                    moveFound = true;
                else  moveFound = false;

                // try alternative patterns until one matches
                if(!moveFound) { // option 1
                    // The option chain mirrors findForkMove4 with this method's offsets. Flags
                    // still carry over from one option to the next, so order matters here too.
                    hasMoveH = true;
                    openSpotI = false;
                    move = testMove + 15;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    move = testMove + 4;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                if(!moveFound) { // option 2
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove + 4;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 7;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;
                }

                if(!moveFound) { //option 3
                    openSpotI = true;
                    hasMoveB = true;
                    move = testMove + 18;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveB = false;break;}
                    }
                    openSpotD = false;
                    move = testMove - 9;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotD = true;break;}
                    }
                    hasMoveG = false;
                    move = testMove - 7;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG = true;break;}
                    }
                    move = testMove + 15;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }


                if(!moveFound) { //option 4
                    openSpotI = false;
                    hasMoveH = true;
                    move = testMove + 4;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveH = false;break;}
                    }
                    move = testMove + 15;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { //option 5
                    hasMoveG = true;
                    hasMoveH = false;
                    move = testMove + 4;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveH = true;break;}
                    }
                    move = testMove - 7;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) { // option 6
                    // Option 6: A now fails only on an O at +9 instead of requiring an X there.
                    hasMoveA = true;
                    hasMoveG = false;
                    move = testMove - 7;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveG =true;break;}
                    }
                    hasMoveB = false;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveB =true;break;}
                    }
                    openSpotI = true;
                    move = testMove + 15;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotI =false;break;}
                    }
                    move = testMove + 9;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {hasMoveA =false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && hasMoveH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 7
                    openSpotI = false;
                    move = testMove + 15;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {openSpotI = true;break;}
                    }
                    // Option 7: H (+4) only needs to be free of O, while I (+15) must hold an X.
                    boolean openSpotH = true;
                    move = testMove + 4;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotH = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && hasMoveG && openSpotH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }
                if(!moveFound) {   //option 8
                    // Option 8: an X at +4 and no O at -7 replace the G and H checks. The other
                    // flags carry over from option 7.
                    boolean hasMoveAtH = false;
                    move = testMove + 4;
                    for(int k=0; k<=lastXIndex; k++) {
                        if(move == xMoves[k]) {hasMoveAtH = true;break;}
                    }
                    boolean openSpotG = true;
                    move = testMove - 7;
                    for(int k=0; k<=lastOIndex; k++) {
                        if(move == oMoves[k]) {openSpotG = false;break;}
                    }

                    if(hasMoveA && hasMoveB && openSpotC && openSpotD && openSpotG && hasMoveAtH && openSpotI && openSpotK && openSpotL)
                        moveFound = true;
                    else  moveFound = false;

                }

                // cell to play when a pattern matches
                move = testMove - 18;
            }

            // The target is anchor-18, the cell flag C requires to be free of O; anchor 42 gives
            // 24. If it is not free, the next anchor is tried.
            if(moveFound) if(isFree(move)) {chosenMove = move;return true;}

        }

        // Reached when no anchor matched with a free target; chosenMove is not touched.
        return false;
    }


}
