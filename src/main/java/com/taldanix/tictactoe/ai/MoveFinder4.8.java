package com.taldanix.tictactoe.ai;

/**
 * Looks for a cell that builds a fork for the X side. Cells are int codes where +1 moves along a
 * row and +10 steps along a column, as the method comments put it. Only xMoves[0..xLastIndex] and
 * oMoves[0..oLastIndex] are read.
 */
public class MoveFinder4 {

    int xLastIndex;    // index of the last element in xMoves
    int oLastIndex;    // index of the last element in oMoves

    int[] xMoves;
    int[] oMoves;

    /**
     * Written only when a find method returns true; otherwise it keeps its previous value.
     */
    int move; // output

    //fork moves detection methods

    public boolean findForkMove9(){

        // For each own move, checks the cell right after it: own moves two and three cells
        // further on, and the cells of that column one and two steps down and up to three steps up
        // (steps of 10), in several own / opponent combinations.

        int candidate = 0;
        // Returns true and sets move to the first cell that passes; returns false and leaves move
        // unchanged. found and candidate live outside the loop, so when an own move fails the
        // range test, the previous move's values reach the final check.
        boolean found = false;

        int i = 0;

        // Own moves are tried in array order and the first passing cell wins. With xLastIndex
        // below 0 nothing is tried and false is returned.
        while(i <= xLastIndex){

            int currMove = xMoves[i];
            boolean validMove = true;

            // Range test: validMove ends true only for 30-35, 40-45 ... 70-75, so 43 passes while
            // 36 and 47 fail. Every miss sets it false, so a full scan with no match leaves it
            // false. Units of at most 5 keep the junction (move+4) at units 9 or less, inside the
            // same group of ten. Tens 30-70 keep every column cell between 1 (31-30) and 96
            // (76+20).
            all:
            {
                for (int n = 30; n <= 70; n = n + 10) {
                    for (int o = 0; o <= 5; o++) {
                        if (currMove == (n + o)) {
                            validMove = true;
                            break all;
                        } else {
                            validMove = false;
                        }
                    }
                }
            }

            if(validMove){

                // Worked example for own move 43: cell 44, firstMove 45, secondMove 46, junction
                // 47; column cells 54 and 64 below, 34, 24 and 14 above.
                int firstMove = currMove+2;
                int secondMove = firstMove + 1;
                currMove++; // the cell to play
                int junction = secondMove + 1;
                int firstCounterMove = currMove+10;
                int secondCounterMove = firstCounterMove +10;
                int thirdCounterMove = currMove-10;
                int fourthCounterMove = thirdCounterMove-10;
                int fifthCounterMove = fourthCounterMove-10;

                // m1/m2 are true when X holds firstMove/secondMove. c2, c3, c6, c7 and c8 are true
                // when O does not hold the junction, cell+20, cell-10, the cell or cell-30. c4 and
                // c5 are true when X holds cell+10 and cell-20. With oLastIndex below 0, every O
                // test stays true.
                boolean m1 = false;
                boolean m2 = false;

                int a=0;
                while(a<=xLastIndex){
                    if(firstMove==xMoves[a]){
                        m1=true;
                        break;
                    }
                    a++;
                }

                int b=0;
                while(b<=xLastIndex){
                    if(secondMove==xMoves[b]){
                        m2=true;
                        break;
                    }
                    b++;
                }



                boolean c2 = true;
                int h=0;
                while(h<=oLastIndex){
                    if(junction==oMoves[h]){
                        c2=false;
                        break;
                    }
                    h++;
                }

                boolean c3 = true;
                int k=0;
                while(k<=oLastIndex){
                    if(secondCounterMove==oMoves[k]){
                        c3=false;
                        break;
                    }
                    k++;
                }

                boolean c4 = false;
                int m=0;
                while(m<=xLastIndex){
                    if(firstCounterMove==xMoves[m]){
                        c4=true;
                        break;
                    }
                    m++;
                }

                boolean c5 = false;
                int r=0;
                while(r<=xLastIndex){
                    if(fourthCounterMove==xMoves[r]){
                        c5=true;
                        break;
                    }
                    r++;
                }

                boolean c6 = true;
                int y=0;
                while(y<=oLastIndex){
                    if(thirdCounterMove==oMoves[y]){
                        c6=false;
                        break;
                    }
                    y++;
                }

                boolean c7 = true;
                int z=0;
                while(z<=oLastIndex){
                    if(currMove==oMoves[z]){
                        c7=false;
                        break;
                    }
                    z++;
                }

                boolean c8 = true;
                int v=0;
                while(v<=oLastIndex){
                    if(fifthCounterMove==oMoves[v]){
                        c8=false;
                        break;
                    }
                    v++;
                }

                // Base pattern for move 43: X on 45, 46, 54 and 24; O absent from 47, 64, 34, 44
                // and 14.
                if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                    found=true;
                }else found = false;

                //condition 1 ------------

                if(!found){

                    // Conditions run only while nothing has matched, and each one reassigns just
                    // some flags. The rest keep the value left by the last condition that set
                    // them, so reordering or inserting a condition changes what later ones test.
                    // Here O must not hold cell-20 and X must hold cell-10.
                    c5 = true;
                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(thirdCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (fourthCounterMove == oMoves[n2]) {
                            c5 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 2 -------------

                if(!found){

                    // X must hold cell-20 and O must not hold cell+10. c6 still requires X at
                    // cell-10 from condition 1.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                // condition 3 --------------

                if(!found) {

                    // O must not hold secondMove; X must hold the junction and cell+10; O must not
                    // hold cell-10. c5 still requires X at cell-20.
                    c6 = true;
                    m2 = true;
                    int n1 = 0;
                    while (n1 <= oLastIndex) {
                        if (secondMove == oMoves[n1]) {
                            m2 = false;
                            break;
                        }
                        n1++;
                    }

                    c2 = false;
                    int n2 = 0;
                    while (n2 <= xLastIndex) {
                        if (junction == xMoves[n2]) {
                            c2 = true;
                            break;
                        }
                        n2++;
                    }

                    c4 = false;
                    int n3 = 0;
                    while (n3 <= xLastIndex) {
                        if (firstCounterMove == xMoves[n3]) {
                            c4 = true;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (thirdCounterMove == oMoves[n4]) {
                            c6 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 4 ------------

                if(!found){

                    // O must not hold cell-20 and X must hold cell-10. m2, c2 and c4 stay as
                    // condition 3 left them.
                    c6 = false;
                    c5 = true;
                    int n1=0;
                    while(n1<=oLastIndex){
                        if(fourthCounterMove==oMoves[n1]){
                            c5=false;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= xLastIndex; n2++) {
                        if (thirdCounterMove == xMoves[n2]) {
                            c6 = true;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 5 ------------

                if(!found){

                    // Reassigns c4 and c5 as condition 2 did, but m2 and c2 now come from
                    // condition 3, so a different set of cells is tested.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 6 ------------

                if(!found){

                    // O must not hold firstMove; X must hold secondMove and cell+10; O must not
                    // hold cell-10. c2 (X at the junction) and c5 (X at cell-20) carry over.
                    m1 = true;
                    c4 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(firstCounterMove==xMoves[n1]){
                            c4=true;
                            break;
                        }
                        n1++;
                    }

                    m2 = false;
                    int n2=0;
                    while(n2<=xLastIndex){
                        if(secondMove==xMoves[n2]){
                            m2=true;
                            break;
                        }
                        n2++;
                    }

                    c6 = true;
                    int n3=0;
                    while(n3<=oLastIndex){
                        if(thirdCounterMove==oMoves[n3]){
                            c6=false;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (firstMove == oMoves[n4]) {
                            m1 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 7 ------------

                if(!found){

                    // X must hold cell-10. c5a carries the O-free test for cell-20, so c5 is left
                    // as X at cell-20.
                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(thirdCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c5a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(fourthCounterMove==oMoves[n2]){
                            c5a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5a&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                //condition 8 ------------

                if(!found){

                    // X must hold cell-20 and O must not hold cell+10. c6 (X at cell-10) comes
                    // from condition 7, and m1, m2 and c2 come from condition 6.
                    boolean c5a = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c5a=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c4a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(firstCounterMove==oMoves[n2]){
                            c4a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4a&&c5a&&c6&&c7&&c8){
                        found=true;
                    }else found = false;
                }

                // Set even when no condition matched; only found decides whether it is used.
                candidate = currMove;

            }

            // A passing cell that isCellFree rejects does not end the search; the next own move is
            // tried.
            if(found){
                if(isCellFree(candidate)) {
                    move = candidate;
                    return true;
                }
            }

            i++;
        }

        return false;

    }

    /**
     * Returns true and sets move to the first passing cell; returns false and leaves move
     * unchanged. found and candidate carry over between own moves as in findForkMove9.
     */
    public boolean findForkMoveAlt3(){

        // Same search as findForkMove9, but the column cells checked are one to three steps
        // down and one and two steps up (steps of 10).


        int candidate = 0;
        boolean found = false;

        int i = 0;

        //for each x moves

        while(i <= xLastIndex){

            int currMove = xMoves[i];
            boolean validMove = true;

            //check validity
            all:
            {
                // Accepts 20-25 ... 60-65. Units of at most 5 keep the junction in the same group
                // of ten. Tens 20-60 keep column cells between 1 (21-20) and 96 (66+30).
                for (int n = 20; n <= 60; n = n + 10) {
                    for (int o = 0; o <= 5; o++) {
                        if (currMove == (n + o)) {
                            validMove = true;
                            break all;
                        } else {
                            validMove = false;
                        }
                    }
                }
            }

            if(validMove){

                //conditions

                int firstMove = currMove+2;
                int secondMove = firstMove + 1;
                currMove++; // the cell to play
                int junction = secondMove + 1;
                // For own move 43: cell 44, firstMove 45, secondMove 46, junction 47; column cells
                // 54, 64 and 74 below, 34 and 24 above. The names map differently from
                // findForkMove9: secondCounterMove is cell+20, thirdCounterMove cell+30, fourth
                // and fifth cell-10 and cell-20.
                int firstCounterMove = currMove+10;
                int secondCounterMove = firstCounterMove +10;
                int thirdCounterMove = secondCounterMove+10;
                int fourthCounterMove = currMove-10;
                int fifthCounterMove = fourthCounterMove-10;

                boolean m1 = false;
                boolean m2 = false;

                int a=0;
                while(a<=xLastIndex){
                    if(firstMove==xMoves[a]){
                        m1=true;
                        break;
                    }
                    a++;
                }

                int b=0;
                while(b<=xLastIndex){
                    if(secondMove==xMoves[b]){
                        m2=true;
                        break;
                    }
                    b++;
                }



                boolean c2 = true;
                int h=0;
                while(h<=oLastIndex){
                    if(junction==oMoves[h]){
                        c2=false;
                        break;
                    }
                    h++;
                }

                // O must not hold cell+30, where findForkMove9 checks cell+20.
                boolean c3 = true;
                int k=0;
                while(k<=oLastIndex){
                    if(thirdCounterMove==oMoves[k]){
                        c3=false;
                        break;
                    }
                    k++;
                }

                boolean c4 = false;
                int m=0;
                while(m<=xLastIndex){
                    if(firstCounterMove==xMoves[m]){
                        c4=true;
                        break;
                    }
                    m++;
                }

                // X must hold cell+20; findForkMove9 checks cell-20 here.
                boolean c5 = false;
                int r=0;
                while(r<=xLastIndex){
                    if(secondCounterMove==xMoves[r]){
                        c5=true;
                        break;
                    }
                    r++;
                }

                boolean c6 = true;
                int y=0;
                while(y<=oLastIndex){
                    if(fourthCounterMove==oMoves[y]){
                        c6=false;
                        break;
                    }
                    y++;
                }

                boolean c7 = true;
                int z=0;
                while(z<=oLastIndex){
                    if(currMove==oMoves[z]){
                        c7=false;
                        break;
                    }
                    z++;
                }

                boolean c8 = true;
                int v=0;
                while(v<=oLastIndex){
                    if(fifthCounterMove==oMoves[v]){
                        c8=false;
                        break;
                    }
                    v++;
                }



                // Base pattern for move 43: X on 45, 46, 54 and 64; O absent from 47, 74, 34, 44
                // and 24.
                if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                        found=true;

                }else {
                    found = false;
                }

                //condition 1 ------------

                if(!found){

                    // Conditions follow the same order and flag carry-over as in findForkMove9,
                    // with cell+20 in the role cell-20 has there and cell-10 in c6. Here O must
                    // not hold cell+20 and X must hold cell-10.
                    c5 = true;
                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (secondCounterMove == oMoves[n2]) {
                            c5 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                            found=true;

                    }else {
                        found = false;
                    }
                }

                //condition 2 -------------

                if(!found){

                    // X must hold cell+20 and O must not hold cell+10. c6 still requires X at
                    // cell-10.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(secondCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                            found=true;

                    }else {
                        found = false;
                    }
                }

                // condition 3 --------------

                if(!found) {

                    // m2, c2, c4 and c6 are reset; c5 still requires X at cell+20.
                    c6 = true;
                    m2 = true;
                    int n1 = 0;
                    while (n1 <= oLastIndex) {
                        if (secondMove == oMoves[n1]) {
                            m2 = false;
                            break;
                        }
                        n1++;
                    }

                    c2 = false;
                    int n2 = 0;
                    while (n2 <= xLastIndex) {
                        if (junction == xMoves[n2]) {
                            c2 = true;
                            break;
                        }
                        n2++;
                    }

                    c4 = false;
                    int n3 = 0;
                    while (n3 <= xLastIndex) {
                        if (firstCounterMove == xMoves[n3]) {
                            c4 = true;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (fourthCounterMove == oMoves[n4]) {
                            c6 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                        found=true;

                    }else{
                        found = false;

                    }
                }

                //condition 4 ------------

                if(!found){

                    c6 = false;
                    c5 = true;
                    int n1=0;
                    while(n1<=oLastIndex){
                        if(secondCounterMove==oMoves[n1]){
                            c5=false;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= xLastIndex; n2++) {
                        if (fourthCounterMove == xMoves[n2]) {
                            c6 = true;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){

                             found=true;

                    }else {
                        found = false;
                    }
                }

                //condition 5 ------------

                if(!found){

                    // Same assignments as condition 2, but m2 and c2 come from condition 3.
                    c4 = true;
                    c5 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(secondCounterMove==xMoves[n1]){
                            c5=true;
                            break;
                        }
                        n1++;
                    }

                    for (int n2 = 0; n2 <= oLastIndex; n2++) {
                        if (firstCounterMove == oMoves[n2]) {
                            c4 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                //condition 6 ------------

                if(!found){

                    // c2 (X at the junction) and c5 (X at cell+20) carry over from earlier
                    // conditions.
                    m1 = true;
                    c4 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(firstCounterMove==xMoves[n1]){
                            c4=true;
                            break;
                        }
                        n1++;
                    }

                    m2 = false;
                    int n2=0;
                    while(n2<=xLastIndex){
                        if(secondMove==xMoves[n2]){
                            m2=true;
                            break;
                        }
                        n2++;
                    }

                    c6 = true;
                    int n3=0;
                    while(n3<=oLastIndex){
                        if(fourthCounterMove==oMoves[n3]){
                            c6=false;
                            break;
                        }
                        n3++;
                    }

                    for (int n4 = 0; n4 <= oLastIndex; n4++) {
                        if (firstMove == oMoves[n4]) {
                            m1 = false;
                            break;
                        }
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                //condition 7 ------------

                if(!found){

                    c6 = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(fourthCounterMove==xMoves[n1]){
                            c6=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c5a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(secondCounterMove==oMoves[n2]){
                            c5a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4&&c5a&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                //condition 8 ------------

                if(!found){

                    // c6 (X at cell-10) comes from condition 7; m1, m2 and c2 come from condition
                    // 6.
                    boolean c5a = false;
                    int n1=0;
                    while(n1<=xLastIndex){
                        if(secondCounterMove==xMoves[n1]){
                            c5a=true;
                            break;
                        }
                        n1++;
                    }

                    boolean c4a = true;
                    int n2=0;
                    while(n2<=oLastIndex){
                        if(firstCounterMove==oMoves[n2]){
                            c4a=false;
                            break;
                        }
                        n2++;
                    }

                    if(m1&&m2&&c2&&c3&&c4a&&c5a&&c6&&c7&&c8){
                            found=true;
                    }else {
                        found = false;
                    }
                }

                candidate = currMove;

            }

            if(found){
                if(isCellFree(candidate)) {
                    move = candidate;
                    return true;
                }
            }

            i++;
        }

        return false;



    }

}
