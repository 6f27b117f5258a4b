package com.taldanix.tictactoe.ai;

/**
 * Picks a move for x from lists of occupied cells. Cells are plain ints: the ranges below step by
 * 10 from one group to the next, and neighbours are found by adding ±1 and ±9. No position is ever
 * used as an array index, so a neighbour that falls off the board simply never matches a stored
 * move.
 */
public class MoveFinder4 {
    /**
     * Cells taken by x. Only entries 0 through xLastIndex are read, so the array must hold at
     * least xLastIndex + 1 values.
     */
    int[] xMoves;
    /**
     * Cells taken by o, read up to oLastIndex in the same way.
     */
    int[] oMoves;
    /**
     * Inclusive index of the last x entry. At -1 the outer loops never run and both finders return
     * false.
     */
    int xLastIndex;
    int oLastIndex;
    /**
     * Output. It is written only when a finder returns true and is otherwise left as it was.
     */
    int move;

    // Looks for an x move inside the inner board whose neighbourhood fits one of several
    // x/o layouts; if one fits and the cell right of it is free, that cell becomes the move.
    public boolean findCrossMove() {
        // moveMarker is read only when everythingMatch is true, and both are set for each x inside
        // the area. The first x in xMoves order whose layout fits and whose target is free wins.
        int moveMarker = 0;
        boolean everythingMatch = false;

        // check every x move
        for (int i = 0; i <= xLastIndex; i++) {
            int xCell = xMoves[i];
            boolean border = false;

            // The area is cells 22-26, 32-36 up to 62-66, five groups of five. Despite its name,
            // border is true when xCell lies inside this area.
            for (int start = 22; start <= 62; start += 10) {
                for (int j = 0; j <= 4; j++) {
                    if (xCell == start + j) {
                        border = true;
                        break;
                    }
                }
                if (border) break;
            }

            if (border) {
                // horizontal hit
                int matchDecentPosition = xCell-1;
                // Worked example for xCell 33: matchDecent 32, matchBad 31, test 34, testBad 35,
                // diagonal1 43, diagonal2 52, diagonal3 25, diagonal4 16, diagonal5 61. Near the
                // edge, xCell 22 gives diagonal4 = 5 and xCell 66 gives diagonal5 = 94; such cells
                // only fail to match.
                int matchBadPosition = matchDecentPosition-1;
                int testPosition = xCell+1;
                int testBadPosition = testPosition+1;
                int diagonalPosition1 = testPosition+9;
                int diagonalPosition2 = diagonalPosition1+9;
                int diagonalPosition3 = testPosition-9;
                int diagonalPosition4 = diagonalPosition3-9;
                int diagonalPosition5 = diagonalPosition2+9;

                // Hit and match flags start false and turn true when the cell holds an x. Test
                // flags start true and turn false when the cell holds an o. So an empty cell fails
                // a hit but passes a test.
                boolean matchDecent = false;
                boolean matchBad = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchDecentPosition == xMoves[j]) {
                        matchDecent = true;
                        break;
                    }
                }

                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchBadPosition == xMoves[j]) {
                        matchBad = true;
                        break;
                    }
                }

                boolean testDecent = true;
                boolean testBad = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (testPosition == oMoves[j]) {
                        testDecent = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (testBadPosition == oMoves[j]) {
                        testBad = false;
                        break;
                    }
                }

                // diagonal hits
                boolean diagonalHit1 = false;
                boolean diagonalHit2 = false;
                boolean diagonalTest1 = true;
                boolean diagonalTest2 = true;
                boolean diagonalTest3 = true;

                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition1 == xMoves[j]) {
                        diagonalHit1 = true;
                        break;
                    }
                }
                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition2 == xMoves[j]) {
                        diagonalHit2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition3 == oMoves[j]) {
                        diagonalTest1 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition4 == oMoves[j]) {
                        diagonalTest2 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition5 == oMoves[j]) {
                        diagonalTest3 = false;
                        break;
                    }
                }

                // The first layout needs x at both cells to the left, no o at the two cells to the
                // right, x at diagonal1 and diagonal2, and no o at diagonal3 to 5.
                if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                    everythingMatch = true;
                } else {
                    everythingMatch = false;
                }

                // Each fallback layout below edits only some flags and keeps the rest from the
                // layout before it. The order of these blocks therefore matters: moving or
                // removing one changes what every later one checks.
                if (!everythingMatch) {
                    // diagonalHit2 is left out of the check in this layout. Forcing it true only
                    // affects the later layouts, which all read it. diagonalTest1 now requires an
                    // x at diagonalPosition3.
                    diagonalHit2 = true;
                    diagonalTest1 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    // An o at diagonalPosition2 clears matchDecent. It stays cleared through the
                    // next four layouts, until the layout at 262 sets it again.
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }
                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Swaps the diagonal roles: diagonal1 must now be free of o and diagonal2 must
                    // hold an x. diagonalTest1 keeps its value from the layout before, an x at
                    // diagonalPosition3.
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Both sides of the row flip meaning. matchBad now needs no o at
                    // matchBadPosition, and testBad needs an x at testBadPosition. diagonal1 needs
                    // an x again and diagonal3 needs no o. diagonalHit2 is carried over.
                    diagonalTest1 = true;
                    matchBad = true;
                    testBad = false;
                    diagonalHit1 = false;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchBadPosition == oMoves[j]) {
                            matchBad = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (testBadPosition == xMoves[j]) {
                            testBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // diagonal2 now needs no o and diagonal3 needs an x. The row and diagonal1
                    // conditions from the layout before stay in force.
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Same check as at 147, now combined with the row conditions set at 172.
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // matchDecent is set again, now requiring no o at matchDecentPosition.
                    // matchBad is taken from an x at diagonalPosition1, the same cell diagonalHit1
                    // reads, so in this layout the two flags always agree.
                    matchDecent = true;
                    diagonalHit1 = false;
                    matchBad = false;
                    diagonalTest1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            matchBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchDecentPosition == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Repeats the pair of changes made at 213, now on top of the row and diagonal1
                    // conditions from 263.
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // Repeats the change made at 238; this is the last layout tried.
                    diagonalHit2 = false;
                    diagonalHit1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                // Set for every x inside the area, whether it matched or not. It is used only when
                // the last check above left everythingMatch true.
                moveMarker = testPosition;
            }

            if (everythingMatch) {
                // A fitting layout whose target is not free is passed over, and the search goes on
                // with the next x.
                if (isCellFree(moveMarker)) {
                    move = moveMarker;
                    return true;
                }
            }
        }
        return false;
    }

    // Same search as findCrossMove on a smaller inner area, with the diagonals shifted.
    public boolean findOffsetCrossMove() {
        // Same selection rule as findCrossMove: the first x in xMoves order whose layout fits and
        // whose target is free.
        int moveMarker = 0;
        boolean everythingMatch = false;

        // check every x move
        for (int i = 0; i <= xLastIndex; i++) {
            int xCell = xMoves[i];
            boolean border = false;

            // The area is cells 32-35, 42-45 up to 72-75, five groups of four. It starts one group
            // later and is one cell narrower than in findCrossMove.
            for (int start = 32; start <= 72; start += 10) {
                for (int j = 0; j <= 3; j++) {
                    if (xCell == start + j) {
                        border = true;
                        break;
                    }
                }
                if (border) break;
            }

            if (border) {
                int matchDecentPosition = xCell-1;
                // Worked example for xCell 33: matchDecent 32, matchBad 31, testX 34, testBad 35,
                // diagonal1 43, diagonal2 25, diagonal3 16, diagonal4 7, diagonal5 52. Diagonals 2
                // to 4 run the opposite way from findCrossMove. xCell 32 gives diagonal4 = 6,
                // which only fails to match.
                int matchBadPosition = matchDecentPosition-1;
                int testX = xCell+1;
                int testBadPosition = testX+1;
                int diagonalPosition1 = testX+9;
                int diagonalPosition2 = testX-9;
                int diagonalPosition3 = diagonalPosition2-9;
                int diagonalPosition4 = diagonalPosition3-9;
                int diagonalPosition5 = diagonalPosition1+9;

                // Same flag convention as in findCrossMove: hits need an x, tests fail on an o,
                // and an empty cell fails a hit but passes a test.
                boolean matchDecent = false;
                boolean matchBad = false;
                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchDecentPosition == xMoves[j]) {
                        matchDecent = true;
                        break;
                    }
                }

                for (int j = 0; j <= xLastIndex; j++) {
                    if (matchBadPosition == xMoves[j]) {
                        matchBad = true;
                        break;
                    }
                }

                boolean testDecent = true;
                boolean testBad = true;
                for (int j = 0; j <= oLastIndex; j++) {
                    if (testX == oMoves[j]) {
                        testDecent = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (testBadPosition == oMoves[j]) {
                        testBad = false;
                        break;
                    }
                }

                // diagonal hits
                boolean diagonalHit1 = false;
                boolean diagonalHit2 = false;
                boolean diagonalTest1 = true;
                boolean diagonalTest2 = true;
                boolean diagonalTest3 = true;

                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition1 == xMoves[j]) {
                        diagonalHit1 = true;
                        break;
                    }
                }
                for (int j = 0; j <= xLastIndex; j++) {
                    if (diagonalPosition2 == xMoves[j]) {
                        diagonalHit2 = true;
                        break;
                    }
                }
                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition3 == oMoves[j]) {
                        diagonalTest1 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition4 == oMoves[j]) {
                        diagonalTest2 = false;
                        break;
                    }
                }

                for (int j = 0; j <= oLastIndex; j++) {
                    if (diagonalPosition5 == oMoves[j]) {
                        diagonalTest3 = false;
                        break;
                    }
                }

                // The layout sequence and the way flags carry over below follow findCrossMove step
                // for step. The two methods differ only in the area and in the cells the diagonal
                // names point to.
                if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                    everythingMatch = true;
                } else {
                    everythingMatch = false;
                }

                if (!everythingMatch) {
                    // diagonalHit2 is not read in this check and only matters for later layouts.
                    // diagonalTest1 now requires an x at diagonalPosition3.
                    diagonalHit2 = true;
                    diagonalTest1 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    // As in findCrossMove, an o at diagonalPosition2 clears matchDecent until the
                    // layout at 615 sets it again.
                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }
                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // matchBad now needs no o at matchBadPosition and testBad needs an x at
                    // testBadPosition. Later layouts keep these row conditions.
                    diagonalTest1 = true;
                    matchBad = true;
                    testBad = false;
                    diagonalHit1 = false;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchBadPosition == oMoves[j]) {
                            matchBad = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (testBadPosition == xMoves[j]) {
                            testBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalHit1 = true;
                    diagonalHit2 = false;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    // matchDecent is set again, now requiring no o at matchDecentPosition.
                    // matchBad reads the same cell as diagonalHit1, so the two agree in this
                    // layout.
                    matchDecent = true;
                    diagonalHit1 = false;
                    matchBad = false;
                    diagonalTest1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            diagonalHit1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition1 == xMoves[j]) {
                            matchBad = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition3 == oMoves[j]) {
                            diagonalTest1 = false;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (matchDecentPosition == oMoves[j]) {
                            matchDecent = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalTest1 = false;
                    diagonalHit2 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition3 == xMoves[j]) {
                            diagonalTest1 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition2 == oMoves[j]) {
                            diagonalHit2 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                if (!everythingMatch) {
                    diagonalHit2 = false;
                    diagonalHit1 = true;

                    for (int j = 0; j <= xLastIndex; j++) {
                        if (diagonalPosition2 == xMoves[j]) {
                            diagonalHit2 = true;
                            break;
                        }
                    }

                    for (int j = 0; j <= oLastIndex; j++) {
                        if (diagonalPosition1 == oMoves[j]) {
                            diagonalHit1 = false;
                            break;
                        }
                    }

                    if (matchDecent && matchBad && testDecent && testBad && diagonalHit1 && diagonalHit2 && diagonalTest1 && diagonalTest2 && diagonalTest3) {
                        everythingMatch = true;
                    } else {
                        everythingMatch = false;
                    }
                }

                // Set for every x inside the area. It is used only when the final check left
                // everythingMatch true.
                moveMarker = testX;
            }

            if (everythingMatch) {
                if (isCellFree(moveMarker)) {
                    move = moveMarker;
                    return true;
                }
            }
        }
        return false;
    }
}
