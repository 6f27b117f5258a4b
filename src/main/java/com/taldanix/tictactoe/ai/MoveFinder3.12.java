package com.taldanix.tictactoe.ai;

// This file holds part of the class MoveFinder3: fork-finding checks along a diagonal of the board.
// The methods below use this member declared elsewhere in the class:
//   public boolean isFree(int move)
public class MoveFinder3 {

    /**
     * Index of the last stored move in each array; the loops run to <= these values, so -1 means
     * that side has no moves yet.
     */
    int lastXIndex;
    int lastOIndex;
    /**
     * Cells are plain ints compared by value: +-1 steps to a neighbouring cell in the same group
     * of ten, and +-9 steps along the diagonal that these methods check.
     */
    int[] xMoves;
    int[] oMoves;

    /**
     * Set only when a find method returns true; otherwise it keeps its earlier value.
     */
    int chosenMove;

    /**
     * Returns true and stores the cell in chosenMove for the first X move, in array order, whose
     * pattern matches and whose "first" cell isFree reports free.
     */
    public boolean findForkLeft() {
        int move = 0;
        boolean found = false;
        // found is assigned only when an X move falls in the range, so a move outside it leaves
        // found and move as the previous move set them.
        for (int index = 0; index <= lastXIndex; index++) {
            int firstPlay = xMoves[index];
            boolean match = false;
            // Accepts cells 22-26, 32-36, ..., 72-76: tens digit 2 to 7 and units digit 2 to 6.
            for (int i = 22; i <= 72; i+=10) {
                for (int j = 0; j <= 4; j++) {
                    if (firstPlay == i + j) {
                        match = true;
                        break;
                    }
                }
                if (match) {
                    break;
                }
            }
            if (match) {
                // Worked numbers for firstPlay 34: second 43, third 52, first 25, firstright 16,
                // firstrightR 26, firstrightL 24, first2ndright 23, firstrightL2 27, first3rdright
                // 22. Derived cells may fall off the board (firstPlay 22 gives first 13 and
                // first3rdright 10); they are only compared, never used as indices, so they simply
                // match no move.
                int second = firstPlay + 9;
                int third = second + 9;
                int first = firstPlay - 9;
                int firstright = first - 9;
                int firstrightR = first + 1;
                int firstrightL = first - 1;
                int first2ndright = firstrightL - 1;
                int firstrightL2 = firstrightR + 1;
                int first3rdright = first2ndright - 1;

                // match is reused here and now means that X holds "second".
                match = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (second == xMoves[i]) {
                        match = true;
                        break;
                    }
                }

                boolean third_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (third == xMoves[i]) {
                        third_ = true;
                        break;
                    }
                }

                // "Free" flags in this method only test that O is absent, so a cell held by X also
                // passes.
                boolean single_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first == oMoves[i]) {
                        single_ = false;
                        break;
                    }
                }

                boolean firstright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstright == oMoves[i]) {
                        firstright_ = false;
                        break;
                    }
                }

                boolean firstrightR_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstrightR == xMoves[i]) {
                        firstrightR_ = true;
                        break;
                    }
                }

                boolean firstrightL_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstrightL == xMoves[i]) {
                        firstrightL_ = true;
                        break;
                    }
                }

                boolean first2ndright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first2ndright == oMoves[i]) {
                        first2ndright_ = false;
                        break;
                    }
                }

                boolean firstrightL2_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstrightL2 == oMoves[i]) {
                        firstrightL2_ = false;
                        break;
                    }
                }

                boolean first3rdright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first3rdright == oMoves[i]) {
                        first3rdright_ = false;
                        break;
                    }
                }

                // Base pattern: X on second, third, firstrightR and firstrightL; O absent from
                // first, firstright, first2ndright, firstrightL2 and first3rdright.
                found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;

                // Each following stage swaps some cells of the pattern and tests again.
                if (!found) {
                    // Every stage starts from the flags the earlier stages left behind, so
                    // reordering or removing a stage changes what the later ones test.
                    firstrightL_ = true;
                    first2ndright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (first2ndright == xMoves[i]) {
                            first2ndright_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightL == oMoves[i]) {
                            // An O on firstrightL clears match, and match stays false through the
                            // next stages until a later stage sets it back to true.
                            match = false;
                            break;
                        }
                    }
                    // firstrightL_ is left out here; an O on firstrightL is caught through match
                    // instead.
                    found = match && third_ && single_ && firstright_ && firstrightR_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // firstrightR now only needs to be free of O, while X must hold firstrightL;
                    // first2ndright keeps the X test from the stage before.
                    firstrightR_ = true;
                    firstrightL_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightL == xMoves[i]) {
                            firstrightL_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightR == oMoves[i]) {
                            firstrightR_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // From here third only needs to be free of O, and X must hold firstright and
                    // firstrightR.
                    first2ndright_ = true;
                    third_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (third == oMoves[i]) {
                            third_ = false;
                            break;
                        }
                    }
                    firstright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstright == xMoves[i]) {
                            firstright_ = true;
                            break;
                        }
                    }
                    firstrightR_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightR == xMoves[i]) {
                            firstrightR_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (first2ndright == oMoves[i]) {
                            first2ndright_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // Same cell tests as the second stage, but with the third, firstright and
                    // firstrightR flags now set by the stage before.
                    first2ndright_ = false;
                    firstrightL_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightL == oMoves[i]) {
                            firstrightL_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (first2ndright == xMoves[i]) {
                            first2ndright_ = true;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // Same code as the third stage, run again on the flags the stage before
                    // changed.
                    firstrightR_ = true;
                    firstrightL_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightL == xMoves[i]) {
                            firstrightL_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightR == oMoves[i]) {
                            firstrightR_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    // match is set back to true here, so this stage requires only that O is absent
                    // from second.
                    match = true;
                    firstrightR_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightR == xMoves[i]) {
                            firstrightR_ = true;
                            break;
                        }
                    }
                    third_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightR == xMoves[i]) {
                            third_ = true;
                            break;
                        }
                    }
                    first2ndright_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (first2ndright == oMoves[i]) {
                            first2ndright_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (second == oMoves[i]) {
                            match = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightL_ && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    first2ndright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (first2ndright == xMoves[i]) {
                            first2ndright_ = true;
                            break;
                        }
                    }
                    // Local flags keep this stage's results from changing the shared ones.
                    boolean firstrightLFree = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightL == oMoves[i]) {
                            firstrightLFree = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightR_ && firstrightLFree && first2ndright_ && firstrightL2_ && first3rdright_;
                }

                if (!found) {
                    boolean firstrightLTaken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstrightL == xMoves[i]) {
                            firstrightLTaken = true;
                            break;
                        }
                    }
                    boolean firstrightRFree = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstrightR == oMoves[i]) {
                            firstrightRFree = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstrightRFree && firstrightLTaken && first2ndright_ && firstrightL2_ && first3rdright_;
                }
                // The candidate is always "first", one diagonal step before firstPlay (34 gives
                // 25), whichever stage matched.
                move = first;
            }
            // A matched pattern is still skipped when isFree rejects the cell, and the search goes
            // on with the next X move.
            if (found && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of findForkLeft: the side cells lie on decreasing numbers from "first", and only one
     * cell above it is checked.
     */
    public boolean findForkRight() {
        int move = 0;
        boolean found = false;
        for (int index = 0; index <= lastXIndex; index++) {
            int firstPlay = xMoves[index];
            boolean match = false;
            // Accepts cells 23-27, 33-37, ..., 73-77: tens digit 2 to 7 and units digit 3 to 7.
            for (int i = 23; i <= 73; i+=10) {
                for (int j = 0; j <= 4; j++) {
                    if (firstPlay == i + j) {
                        match = true;
                        break;
                    }
                }
                if (match) {
                    break;
                }
            }
            if (match) {
                // Worked numbers for firstPlay 34: second 43, third 52, first 25, firstright 16,
                // firstleft 24, firstleft2 23, firstleft3 22, firstrightR 26, firstleft4 21.
                int second = firstPlay + 9;
                int third = second + 9;
                int first = firstPlay - 9;
                int firstright = first - 9;
                int firstleft = first - 1;
                int firstleft2 = firstleft - 1;
                int firstleft3 = firstleft2 - 1;
                int firstrightR = first + 1;
                int firstleft4 = firstleft3 - 1;

                match = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (second == xMoves[i]) {
                        match = true;
                        break;
                    }
                }

                boolean third_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (third == xMoves[i]) {
                        third_ = true;
                        break;
                    }
                }

                // As in findForkLeft, the "free" flags only test that O is absent.
                boolean single_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (first == oMoves[i]) {
                        single_ = false;
                        break;
                    }
                }

                boolean firstright_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstright == oMoves[i]) {
                        firstright_ = false;
                        break;
                    }
                }

                boolean firstleft_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstleft == xMoves[i]) {
                        firstleft_ = true;
                        break;
                    }
                }

                boolean firstleft2_ = false;
                for (int i = 0; i <= lastXIndex; i++) {
                    if (firstleft2 == xMoves[i]) {
                        firstleft2_ = true;
                        break;
                    }
                }

                boolean firstleft3_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstleft3 == oMoves[i]) {
                        firstleft3_ = false;
                        break;
                    }
                }

                boolean firstrightR_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstrightR == oMoves[i]) {
                        firstrightR_ = false;
                        break;
                    }
                }

                boolean firstleft4_ = true;
                for (int i = 0; i <= lastOIndex; i++) {
                    if (firstleft4 == oMoves[i]) {
                        firstleft4_ = false;
                        break;
                    }
                }

                // Base pattern: X on second, third, firstleft and firstleft2; O absent from first,
                // firstright, firstleft3, firstrightR and firstleft4.
                found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;

                // Each following stage swaps some cells of the pattern and tests again.
                if (!found) {
                    // An O on firstleft2 clears match below, and the change carries into the next
                    // stages until match is set back to true.
                    firstleft2_ = true;
                    firstleft3_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft3 == xMoves[i]) {
                            firstleft3_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft2 == oMoves[i]) {
                            match = false;
                            break;
                        }
                    }
                    // firstleft2_ is left out here; an O on firstleft2 is caught through match
                    // instead.
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    firstleft_ = true;
                    firstleft2_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft2 == xMoves[i]) {
                            firstleft2_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft == oMoves[i]) {
                            firstleft_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    // From here third only needs to be free of O, and X must hold firstright and
                    // firstleft.
                    firstleft3_ = true;
                    third_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (third == oMoves[i]) {
                            third_ = false;
                            break;
                        }
                    }
                    firstright_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstright == xMoves[i]) {
                            firstright_ = true;
                            break;
                        }
                    }
                    firstleft_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft == xMoves[i]) {
                            firstleft_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft3 == oMoves[i]) {
                            firstleft3_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    // Same cell tests as an earlier stage, run again on the flags the stage before
                    // changed.
                    firstleft3_ = false;
                    firstleft2_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft2 == oMoves[i]) {
                            firstleft2_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft3 == xMoves[i]) {
                            firstleft3_ = true;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    firstleft_ = true;
                    firstleft2_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft2 == xMoves[i]) {
                            firstleft2_ = true;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft == oMoves[i]) {
                            firstleft_ = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    // match is set back to true here, so this stage requires only that O is absent
                    // from second.
                    match = true;
                    firstleft_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft == xMoves[i]) {
                            firstleft_ = true;
                            break;
                        }
                    }
                    third_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft == xMoves[i]) {
                            third_ = true;
                            break;
                        }
                    }
                    firstleft3_ = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft3 == oMoves[i]) {
                            firstleft3_ = false;
                            break;
                        }
                    }
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (second == oMoves[i]) {
                            match = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2_ && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    firstleft3_ = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft3 == xMoves[i]) {
                            firstleft3_ = true;
                            break;
                        }
                    }
                    // Local flags keep the last two stages from changing the shared ones.
                    boolean firstleft2Free = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft2 == oMoves[i]) {
                            firstleft2Free = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleft_ && firstleft2Free && firstleft3_ && firstrightR_ && firstleft4_;
                }

                if (!found) {
                    boolean firstleft2Taken = false;
                    for (int i = 0; i <= lastXIndex; i++) {
                        if (firstleft2 == xMoves[i]) {
                            firstleft2Taken = true;
                            break;
                        }
                    }
                    boolean firstleftFree = true;
                    for (int i = 0; i <= lastOIndex; i++) {
                        if (firstleft == oMoves[i]) {
                            firstleftFree = false;
                            break;
                        }
                    }
                    found = match && third_ && single_ && firstright_ && firstleftFree && firstleft2Taken && firstleft3_ && firstrightR_ && firstleft4_;
                }
                // As in findForkLeft, the candidate is always "first", whichever stage matched.
                move = first;
            }
            if (found && isFree(move)) {
                chosenMove = move;
                return true;
            }
        }
        return false;
    }



}
