package com.taldanix.tictactoe.ai;

/**
 * Scans the second player's moves for a square hMove - 9 that fits one of nine fixed patterns of
 * nearby moves, once for each of two overlapping bands. Squares are plain ints, and the patterns
 * step along them by 9 and by 10.
 */
public class MoveFinder10 {
    int firstCount;  //Last used index of opponentMoves
    int secondCount; //Last used index of secondMoves
    /**
     * Read only from index 0 through firstCount inclusive, so the array must hold at least
     * firstCount + 1 entries; any later slots are ignored.
     */
    int[] opponentMoves;
    /**
     * Same rule with secondCount. Entries are tried in index order, so the earliest matching move
     * wins.
     */
    int[] secondMoves;
    int chosenMove; //Move selected

    /**
     * Returns true and sets chosenMove to the first candidate that matches a pattern and passes
     * isFree. Returns false and leaves chosenMove unchanged otherwise.
     */
    public boolean findMoveInUpperBand() {
        int hRes = 0; //Candidate move, kept between iterations
        // find is only reassigned inside the band branch. When a move lies outside the band, find
        // and hRes keep the values from the previous move, and that candidate reaches the isFree
        // test again.
        boolean find = false;
        for (int i = 0; i <= secondCount; i++) {

            boolean isFound = false;
            int hMove = secondMoves[i];
            //Check the move lies inside the band
            for (int u = 32; u <= 72; u += 10) {
                // Accepted moves are 32-37, 42-47, 52-57, 62-67 and 72-77: tens digit 3 to 7,
                // units digit 2 to 7.
                for (int j = 0; j <= 5; j++) {
                    if (hMove == u + j) {
                        isFound = true;
                        break;
                    }
                }
                if (isFound) {
                    break;
                }
            }
            if (isFound) {
                // Flags 1, 2, 5 and 6 start false and turn true when their square is in
                // secondMoves. Flags 3, 4, 7, 8 and 9 start true and turn false when their square
                // is in opponentMoves. A pattern matches only when all nine are true.
                boolean isInList1 = false, isInList2 = false, isInList3 = true, isInList4 = true, isInList5 = false;
                boolean isInList6 = false, isInList7 = true, isInList8 = true, isInList9 = true;
                // Example: hMove = 45 gives h2 = 54, h3 = 63, hRes = 36, hRes9 = 27, h4 = 46, h5 =
                // 56, h6 = 26, h7 = 66 and h8 = 16. In this band h4, h5 and h7 are hRes + 10, +20
                // and +30, while h6 and h8 are hRes - 10 and -20.
                int h2 = hMove + 9;
                int h3 = h2 + 9;
                hRes = hMove - 9;
                int hRes9 = hMove - 18;
                int h4 = hRes + 10;
                int h5 = h4 + 10;
                int h6 = hRes - 10;
                int h7 = h5 + 10;
                int h8 = h6 - 10;
                // First pattern: h2, h3, h4 and h5 must be second's moves; hRes, hRes9, h6, h7 and
                // h8 must not be opponent's moves. A square that passes a "not opponent" test need
                // not be in either list.
                for (int j = 0; j <= secondCount; j++) {
                    if (h2 == secondMoves[j]) {
                        isInList1 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h3 == secondMoves[j]) {
                        isInList2 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes == opponentMoves[j]) {
                        isInList3 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes9 == opponentMoves[j]) {
                        isInList4 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h4 == secondMoves[j]) {
                        isInList5 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h5 == secondMoves[j]) {
                        isInList6 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h6 == opponentMoves[j]) {
                        isInList7 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h7 == opponentMoves[j]) {
                        isInList8 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h8 == opponentMoves[j]) {
                        isInList9 = false;
                        break;
                    }
                }//for j...
                if (isInList1 && isInList2 && isInList3 && isInList4
                        && isInList5 && isInList6 && isInList7 &&
                        isInList8 && isInList9) {
                    find = true;
                } else {
                    find = false;
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Each later pattern recomputes only some flags and keeps the rest from the
                    // pattern before, so the patterns must stay in this order. Flags 3, 8 and 9
                    // are never reset, so hRes, h7 and h8 stay barred from opponentMoves in every
                    // pattern. Here h5 changes to "not opponent" and h6 to "must be second".
                    isInList6 = true;
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Third pattern: h4 becomes "not opponent" and h5 "must be second". h6 keeps
                    // the "must be second" test from the second pattern.
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Fourth pattern: h3 becomes "not opponent", hRes9 and h4 "must be second",
                    // and h6 goes back to "not opponent". The h5 "must be second" test is kept
                    // from the third pattern.
                    isInList7 = true;
                    isInList2 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h3 == opponentMoves[j]) {
                            isInList2 = false;
                            break;
                        }
                    }//for j...
                    isInList4 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (hRes9 == secondMoves[j]) {
                            isInList4 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Fifth pattern repeats the second pattern's updates, but now on top of the
                    // fourth pattern's h3, hRes9 and h4 tests.
                    isInList7 = false;
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Sixth pattern repeats the third pattern's updates. The carried tests are h6
                    // "must be second", hRes9 "must be second" and h3 "not opponent".
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Seventh pattern: h2 becomes "not opponent", h3 and h4 "must be second", and
                    // h6 "not opponent". h5 "must be second" and hRes9 "must be second" are
                    // carried over.
                    isInList1 = true;
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    isInList2 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h3 == secondMoves[j]) {
                            isInList2 = true;
                            break;
                        }
                    }//for j...
                    isInList7 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h2 == opponentMoves[j]) {
                            isInList1 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the next pattern
                if (!find) {
                    // Eighth pattern: h6 becomes "must be second" and h5 "not opponent", on top of
                    // the seventh pattern's h2, h3, h4 and hRes9 tests.
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
                //Otherwise try the last pattern
                if (!find) {
                    // Last pattern: h5 becomes "must be second" and h4 "not opponent", with h6
                    // "must be second" carried from the eighth.
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }
            }
            //Make sure the square is free
            if (find && isFree(hRes)) {
                // hRes is taken only when a pattern matched and isFree accepts it. Otherwise the
                // scan moves on to the next entry of secondMoves.
                chosenMove = hRes;
                return true;
            }
        }//end outer for
        return false; //In case not found
    }//findMoveInUpperBand()

    /**
     * Same search as findMoveInUpperBand over a band one step of ten lower, with h6, h7 and h8
     * placed differently around hRes.
     */
    public boolean findMoveInLowerBand() {
        int hRes = 0; //Candidate move, kept between iterations
        // As in the upper band, find and hRes are only reassigned for moves inside the band, so an
        // out-of-band move re-tests the previous candidate.
        boolean find = false;
        for (int i = 0; i <= secondCount; i++) {

            boolean isFound = false;
            int hMove = secondMoves[i];

            //Check the move lies inside the band
            for (int u = 22; u <= 62; u += 10) {
                // Accepted moves are 22-27, 32-37, 42-47, 52-57 and 62-67.
                for (int j = 0; j <= 5; j++) {
                    if (hMove == u + j) {
                        isFound = true;
                        break;
                    }
                }
                if (isFound) {
                    break;
                }
            }
            if (isFound) {
                boolean isInList1 = false, isInList2 = false, isInList3 = true, isInList4 = true, isInList5 = false;
                boolean isInList6 = false, isInList7 = true, isInList8 = true, isInList9 = true;
                // Example: hMove = 45 gives hRes = 36, h4 = 46, h5 = 56, h6 = 66, h7 = 76 and h8 =
                // 26. Unlike the upper band, h6 and h7 lie above hRes (+30 and +40), and only h8
                // lies below it (-10).
                int h2 = hMove + 9;
                int h3 = h2 + 9;
                hRes = hMove - 9;
                int hRes9 = hMove - 18;
                int h4 = hRes + 10;
                int h5 = h4 + 10;
                int h6 = h5 + 10;
                int h7 = h6 + 10;
                int h8 = hRes - 10;

                // The first pattern has the same membership tests as in the upper band; only the
                // squares behind h6, h7 and h8 differ.
                for (int j = 0; j <= secondCount; j++) {
                    if (h2 == secondMoves[j]) {
                        isInList1 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h3 == secondMoves[j]) {
                        isInList2 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes == opponentMoves[j]) {
                        isInList3 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (hRes9 == opponentMoves[j]) {
                        isInList4 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h4 == secondMoves[j]) {
                        isInList5 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= secondCount; j++) {
                    if (h5 == secondMoves[j]) {
                        isInList6 = true;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h6 == opponentMoves[j]) {
                        isInList7 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h7 == opponentMoves[j]) {
                        isInList8 = false;
                        break;
                    }
                }//for j...
                for (int j = 0; j <= firstCount; j++) {
                    if (h8 == opponentMoves[j]) {
                        isInList9 = false;
                        break;
                    }
                }//for j...
                if (isInList1 && isInList2 && isInList3 && isInList4
                        && isInList5 && isInList6 && isInList7 &&
                        isInList8 && isInList9) {
                    find = true;
                } else {
                    find = false;
                }
                //Otherwise try the next pattern
                if (!find) {
                    // The eight fallback patterns below make the same flag updates in the same
                    // order as in findMoveInUpperBand. They rely on flags carried from earlier
                    // patterns in the same way, so they must not be reordered.
                    isInList6 = true;
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList7 = true;
                    isInList2 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h3 == opponentMoves[j]) {
                            isInList2 = false;
                            break;
                        }
                    }//for j...
                    isInList4 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (hRes9 == secondMoves[j]) {
                            isInList4 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...

                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList7 = false;
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...

                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList5 = true;
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...

                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList1 = true;
                    isInList5 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h4 == secondMoves[j]) {
                            isInList5 = true;
                            break;
                        }
                    }//for j...
                    isInList2 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h3 == secondMoves[j]) {
                            isInList2 = true;
                            break;
                        }
                    }//for j...
                    isInList7 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h6 == opponentMoves[j]) {
                            isInList7 = false;
                            break;
                        }
                    }//for j...
                    for (int j = 0; j <= firstCount; j++) {
                        if (h2 == opponentMoves[j]) {
                            isInList1 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the next pattern
                if (!find) {
                    isInList7 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h6 == secondMoves[j]) {
                            isInList7 = true;
                            break;
                        }
                    }//for j...
                    isInList6 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h5 == opponentMoves[j]) {
                            isInList6 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

                //Otherwise try the last pattern
                if (!find) {
                    isInList6 = false;
                    for (int j = 0; j <= secondCount; j++) {
                        if (h5 == secondMoves[j]) {
                            isInList6 = true;
                            break;
                        }
                    }//for j...
                    isInList5 = true;
                    for (int j = 0; j <= firstCount; j++) {
                        if (h4 == opponentMoves[j]) {
                            isInList5 = false;
                            break;
                        }
                    }//for j...
                    if (isInList1 && isInList2 && isInList3 && isInList4
                            && isInList5 && isInList6 && isInList7 &&
                            isInList8 && isInList9) {
                        find = true;
                    } else {
                        find = false;
                    }
                }

            }

            //Make sure the square is free
            if (find && isFree(hRes)) {
                // As in the upper band, a matched candidate is used only if isFree accepts it;
                // otherwise the next move is tried.
                chosenMove = hRes;
                return true;
            }
        }//end outer for
        return false; //In case not found
    }//findMoveInLowerBand()
}
