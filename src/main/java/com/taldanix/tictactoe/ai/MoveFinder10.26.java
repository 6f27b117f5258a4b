package com.taldanix.tictactoe.ai;

/**
 * The finders only read the two move lists and their counts. chosenMove is the only field they
 * write, and only when they return true.
 */
public class MoveFinder10 {

    int firstCount;
    int secondCount;
    int[] opponentMoves;
    int[] secondMoves;
    int chosenMove;

    // For each of our cells in rows 31..71, checks a set of patterns around it;
    // on a match the cell 9 below is played if it is free.
    public boolean findDoubleThreat2() {

        int field;
        boolean checkwin = false;
        int move = 0;

        int i,i2,i3;
        boolean found;

        int up9,down18,cell,down27,up1,up11,down19,up21,down29;
        boolean up9f,down18f,cellf,down27f,up1f,up11f,down19f,up21f,down29f;

        // secondCount is used as the index of the last entry, so entries 0..secondCount are read
        // and the array needs secondCount+1 slots. A value of -1 scans nothing. firstCount is used
        // the same way for opponentMoves.
        for(i=0;i<=secondCount;i++) {
            field = secondMoves[i];

            found = false;

            // is this cell in one of the searched rows
            for(i2=31;i2<=71;i2+=10) {
                for(i3=0;i3<=5;i3++) {
                    if (field == (i2 + i3)){
                        found = true;
                        break;
                    }
                }
                if(found){
                    break;
                }
            }

            if (found) {
                // For field 45: up 9 = 54, down 18 = 27, cell = 36, down 27 = 18, up 1 = 46, up 11
                // = 56, down 19 = 26, up 21 = 66, down 29 = 16.
                up9 = field + 9;
                down18 = field - 18;
                // cell the move would be played at
                cell = field - 9;
                down27 = field - 27;
                up1 = field + 1;
                up11 = field + 11;
                down19 = field - 19;
                up21 = field + 21;
                down29 = field - 29;

                // up 9 is ours
                up9f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up9==secondMoves[i2]){
                        up9f = true;
                        break;
                    }
                }

                // down 18 is ours
                down18f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(down18==secondMoves[i2]){
                        down18f = true;
                        break;
                    }
                }

                // cell is not taken by the opponent
                cellf = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(cell==opponentMoves[i2]){
                        cellf = false;
                        break;
                    }
                }

                // down 27 is not taken by the opponent
                down27f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down27==opponentMoves[i2]){
                        down27f = false;
                        break;
                    }
                }

                // up 1 is ours
                up1f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up1==secondMoves[i2]){
                        up1f = true;
                        break;
                    }
                }

                // up 11 is ours
                up11f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up11==secondMoves[i2]){
                        up11f = true;
                        break;
                    }
                }

                // down 19 is not taken by the opponent
                down19f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down19==opponentMoves[i2]){
                        down19f = false;
                        break;
                    }
                }

                // up 21 is not taken by the opponent
                up21f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(up21==opponentMoves[i2]){
                        up21f = false;
                        break;
                    }
                }

                // down 29 is not taken by the opponent
                down29f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down29==opponentMoves[i2]){
                        down29f = false;
                        break;
                    }
                }

                // No fallback rewrites cell, up 21 or down 29, so every pattern needs them to be
                // outside opponentMoves.
                checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;

                // up 11 free, down 19 ours
                if(!checkwin) {
                    down19f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down19==secondMoves[i2]){
                            down19f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // down 18 free, down 27 and up 1 ours, down 19 free
                if(!checkwin) {
                    down18f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down18==opponentMoves[i2]){
                            down18f = false;
                            break;
                        }
                    }
                    down27f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down27==secondMoves[i2]){
                            down27f = true;
                            break;
                        }
                    }
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    down19f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down19==opponentMoves[i2]){
                            down19f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 11 free, down 19 ours
                if(!checkwin) {
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    down19f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down19==secondMoves[i2]){
                            down19f = true;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 1 and down 18 ours, down 19 and up 9 free
                if(!checkwin) {
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    down18f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down18==secondMoves[i2]){
                            down18f = true;
                            break;
                        }
                    }
                    down19f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down19==opponentMoves[i2]){
                            down19f = false;
                            break;
                        }
                    }
                    up9f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up9==opponentMoves[i2]){
                            up9f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // down 19 ours, up 11 free
                if(!checkwin) {
                    down19f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down19==secondMoves[i2]){
                            down19f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // up 11 ours, up 1 free
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && down19f && up21f && down29f;
                }

                // Set for every cell in the rows, matched or not. It is only used when checkwin is
                // true.
                move = cell;
            }

            // checkwin and move are not reset per cell. For a cell outside the rows, the previous
            // cell's result and move are tested again. The first match in secondMoves order that
            // isFree accepts wins.
            if(checkwin && isFree(move)){
                chosenMove = move;
                return true;
            }
        }

        return false;

    }


    // Same patterns as findDoubleThreat2 for our cells in rows 31..61, with the
    // outer checks at up 21, up 31 and down 19.
    public boolean findThreat() {

        int field;
        boolean checkwin = false;
        int move = 0;

        int i,i2,i3;
        boolean found;

        int up9,down18,cell,down27,up1,up11,up21,up31,down19;
        boolean up9f,down18f,cellf,down27f,up1f,up11f,up21f,up31f,down19f;

        for(i=0;i<=secondCount;i++) {
            field = secondMoves[i];

            found = false;

            // is this cell in one of the searched rows
            for(i2=31;i2<=61;i2+=10) {
                for(i3=0;i3<=5;i3++) {
                    if (field == (i2 + i3)){
                        found = true;
                        break;
                    }
                }
                if(found){
                    break;
                }
            }

            if (found) {
                up9 = field + 9;
                down18 = field - 18;
                // cell the move would be played at
                cell = field - 9;
                down27 = field - 27;
                up1 = field + 1;
                up11 = field + 11;
                // For field 45: up 21 = 66, up 31 = 76, down 19 = 26. The other offsets match
                // findDoubleThreat2.
                up21 = field + 21;
                up31 = field + 31;
                down19 = field - 19;

                // up 9 is ours
                up9f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up9==secondMoves[i2]){
                        up9f = true;
                        break;
                    }
                }

                // down 18 is ours
                down18f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(down18==secondMoves[i2]){
                        down18f = true;
                        break;
                    }
                }

                // cell is not taken by the opponent
                cellf = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(cell==opponentMoves[i2]){
                        cellf = false;
                        break;
                    }
                }

                // down 27 is not taken by the opponent
                down27f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down27==opponentMoves[i2]){
                        down27f = false;
                        break;
                    }
                }

                // up 1 is ours
                up1f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up1==secondMoves[i2]){
                        up1f = true;
                        break;
                    }
                }

                // up 11 is ours
                up11f = false;
                for(i2=0;i2<=secondCount;i2++){
                    if(up11==secondMoves[i2]){
                        up11f = true;
                        break;
                    }
                }

                // up 21 is not taken by the opponent
                up21f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(up21==opponentMoves[i2]){
                        up21f = false;
                        break;
                    }
                }

                // up 31 is not taken by the opponent
                up31f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(up31==opponentMoves[i2]){
                        up31f = false;
                        break;
                    }
                }

                // down 19 is not taken by the opponent
                down19f = true;
                for(i2=0;i2<=firstCount;i2++){
                    if(down19==opponentMoves[i2]){
                        down19f = false;
                        break;
                    }
                }

                // No fallback rewrites cell, up 31 or down 19, so every pattern needs them outside
                // opponentMoves.
                checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;

                // up 11 free, up 21 ours
                if(!checkwin) {
                    up21f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up21==secondMoves[i2]){
                            up21f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // down 18 free, down 27 and up 1 ours, up 21 free
                if(!checkwin) {
                    down18f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(down18==opponentMoves[i2]){
                            down18f = false;
                            break;
                        }
                    }
                    down27f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down27==secondMoves[i2]){
                            down27f = true;
                            break;
                        }
                    }
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    up21f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up21==opponentMoves[i2]){
                            up21f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 11 free, up 21 ours
                if(!checkwin) {
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    up21f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up21==secondMoves[i2]){
                            up21f = true;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 1 free, up 11 ours
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 1 and down 18 ours, up 21 and up 9 free
                if(!checkwin) {
                    up1f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up1==secondMoves[i2]){
                            up1f = true;
                            break;
                        }
                    }
                    down18f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(down18==secondMoves[i2]){
                            down18f = true;
                            break;
                        }
                    }
                    up21f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up21==opponentMoves[i2]){
                            up21f = false;
                            break;
                        }
                    }
                    up9f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up9==opponentMoves[i2]){
                            up9f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 21 ours, up 11 free
                if(!checkwin) {
                    up21f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up21==secondMoves[i2]){
                            up21f = true;
                            break;
                        }
                    }
                    up11f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up11==opponentMoves[i2]){
                            up11f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                // up 11 ours, up 1 free
                if(!checkwin) {
                    up11f = false;
                    for(i2=0;i2<=secondCount;i2++){
                        if(up11==secondMoves[i2]){
                            up11f = true;
                            break;
                        }
                    }
                    up1f = true;
                    for(i2=0;i2<=firstCount;i2++){
                        if(up1==opponentMoves[i2]){
                            up1f = false;
                            break;
                        }
                    }
                    checkwin = up9f && down18f && cellf && down27f && up1f && up11f && up21f && up31f && down19f;
                }

                move = cell;
            }

            // checkwin and move carry over from the previous cell when this one is outside the
            // rows. The first accepted match in secondMoves order wins.
            if(checkwin && isFree(move)){
                chosenMove = move;
                return true;
            }
        }

        return false;

    }
}
