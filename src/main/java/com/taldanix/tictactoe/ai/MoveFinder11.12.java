package com.taldanix.tictactoe.ai;

/**
 * Searches for a cell to play by matching fixed patterns of cells around each entry of secondMoves
 * against the entries of firstMoves. Cells are plain ints; offsets of 1 move along a row and
 * offsets of 9 move along a line through s4. The only output is chosenMove and the boolean result.
 */
public class MoveFinder11 {
    /**
     * Index of the last used entry in firstMoves, not a count. Every scan reads 0 through
     * lastCIndex inclusive, so -1 means no entries, and firstMoves must hold at least lastCIndex +
     * 1 values.
     */
    int lastCIndex;
    /**
     * Index of the last used entry in secondMoves, read the same way as lastCIndex. At -1 neither
     * search examines any cell and both return false.
     */
    int lastDIndex;
    int[] firstMoves;
    int[] secondMoves;
    /**
     * Written only when a search returns true. A false result leaves the previous value in place.
     */
    int chosenMove;

    /**
     * Returns true and sets chosenMove to s4 (cell - 2) for the first examined cell whose patterns
     * match and whose s4 passes isFree; later cells are not looked at. Example for cell 35: row
     * cells s4..s3 are 33, 34, 35, 36, 37, and the step-9 line through 33 is 15, 24, 33, 42, 51,
     * 60 (s3b, s2b, s4, s1b, s2a, s3a).
     */
    public boolean findTripleThreatMove() {

        // s4 needs an initial value because it is read after the search block, where the compiler
        // cannot prove it was assigned.
        int s1, s2, s3, s4 = 0, s1a, s1b, s2a, s2b, s3a, s3b;
        int i, script11, found = 0;
        boolean needsSearch;
        boolean okS2, okS3, okS4, okS1a, okS1b, okS2a, okS2b, okS3a, okS3b;

        // scan every cell held in secondMoves
        for (script11 = 0; script11 <= lastDIndex; script11++) {

            s1 = secondMoves[script11];

            // only cells 25-27, 35-37, 45-47, 55-57 and 65-67 are examined
            needsSearch = false;
            // With the cell at least 25, the lowest derived cell is s3b = 25 - 20 = 5. With the
            // cell at most 67, the highest is s3a = 67 + 25 = 92.
            for (i = 25; i <= 65; i += 10) {
                if (s1 == i || s1 == (i + 1) || s1 == (i + 2)) {
                    needsSearch = true;
                    break;
                }
            }
            if (needsSearch) {

                // cell + 1
                s2 = s1 + 1;

                // cell + 2
                s3 = s2 + 1;

                // cell - 2
                s4 = s1 - 2;

                // cell - 1
                s1a = s4 + 1;

                // cell + 7
                s1b = s4 + 9;

                // cell + 16
                s2a = s1b + 9;

                // cell - 11
                s2b = s4 - 9;

                // cell + 25
                s3a = s2a + 9;

                // cell - 20
                s3b = s2b - 9;

                // pattern 1
                okS2 = false;
                // Across the nine patterns, secondMoves must hold the cell, two of the row cells
                // s1a, s2, s3 and two of the line cells s2b, s1b, s2a. The rows pair up as {s2,
                // s3} for patterns 1-3, {s1a, s2} for 4-6 and {s1a, s3} for 7-9; within each group
                // the line pairs are {s1b, s2a}, {s1b, s2b} and {s2a, s2b}. Every other checked
                // cell must be absent from firstMoves.
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2 == secondMoves[i]) {
                        okS2 = true;
                        break;
                    }
                }
                okS3 = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s3 == secondMoves[i]) {
                        okS3 = true;
                        break;
                    }
                }
                // A flag that starts true and is cleared on a hit in firstMoves only requires that
                // cell not to be in firstMoves. The cell may be empty or in secondMoves. A flag
                // that starts false requires the cell to be in secondMoves.
                okS4 = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s4 == firstMoves[i]) {
                        okS4 = false;
                        break;
                    }
                }
                okS1a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s1a == firstMoves[i]) {
                        okS1a = false;
                        break;
                    }
                }
                okS1b = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s1b == secondMoves[i]) {
                        okS1b = true;
                        break;
                    }
                }
                okS2a = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2a == secondMoves[i]) {
                        okS2a = true;
                        break;
                    }
                }
                okS2b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s2b == firstMoves[i]) {
                        okS2b = false;
                        break;
                    }
                }
                okS3a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3a == firstMoves[i]) {
                        okS3a = false;
                        break;
                    }
                }
                okS3b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3b == firstMoves[i]) {
                        okS3b = false;
                        break;
                    }
                }
                // All nine flags must hold. okS4, okS3a and okS3b are never reassigned by later
                // patterns, so in every pattern s4, s3a and s3b must stay out of firstMoves.
                found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;

                // pattern 2
                if (found == 0) {
                    // Each later pattern rewrites only some flags and keeps the rest from the
                    // patterns before it. Pattern 2 therefore still needs s2, s3 and s1b in
                    // secondMoves from pattern 1. Reordering, removing or inserting a block
                    // changes what every following block tests.
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 3
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 4
                if (found == 0) {
                    // Switches the row pair from {s2, s3} to {s1a, s2}. okS2 and okS2a keep their
                    // values from pattern 1 and pattern 3, so s2 and s2a must still be in
                    // secondMoves.
                    okS3 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s3 == firstMoves[i]) {
                            okS3 = false;
                            break;
                        }
                    }
                    okS1a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1a == secondMoves[i]) {
                            okS1a = true;
                            break;
                        }
                    }
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 5
                if (found == 0) {
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 6
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 7
                if (found == 0) {
                    // Switches the row pair to {s1a, s3}. okS1a keeps its value from pattern 4, so
                    // s1a must still be in secondMoves, while s2 now only has to be absent from
                    // firstMoves.
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS3 = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s3 == secondMoves[i]) {
                            okS3 = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    okS2 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2 == firstMoves[i]) {
                            okS2 = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 8
                if (found == 0) {
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 9
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }
            }

            // check free square
            if (found != 0 && isFree(s4)) {
                this.chosenMove = s4;
                return true;
            }
        }
        // no triple threat moves found
        return false;
    }


    public boolean findQuadThreatMove() {

        int s1, s2, s3, s4 = 0, s1a, s1b, s2a, s2b, s3a, s3b;
        int i, script11, found = 0;
        boolean needsSearch;
        boolean okS2, okS3, okS4, okS1a, okS1b, okS2a, okS2b, okS3a, okS3b;

        // scan every cell held in secondMoves
        for (script11 = 0; script11 <= lastDIndex; script11++) {

            s1 = secondMoves[script11];

            // only cells 34-37, 44-47, 54-57, 64-67 and 74-77 are examined
            needsSearch = false;
            // With the cell at least 34, the lowest derived cell is s3b = 34 - 29 = 5. With the
            // cell at most 77, the highest is s3a = 77 + 16 = 93.
            for (i = 34; i <= 74; i += 10) {
                if (s1 == i || s1 == (i + 1) || s1 == (i + 2) || s1 == (i + 3)) {
                    needsSearch = true;
                    break;
                }
            }
            // Here s2a, s2b and s3b lie below s4 and only s1b and s3a above it, so the names s2a
            // and s3a do not mean the same offsets as in findTripleThreatMove. The pattern blocks
            // are identical, so the same flag name tests a different cell.
            if (needsSearch) {

                // cell + 1
                s2 = s1 + 1;

                // cell + 2
                s3 = s2 + 1;

                // cell - 2
                s4 = s1 - 2;

                // cell - 1
                s1a = s4 + 1;

                // cell + 7
                s1b = s4 + 9;

                // cell - 11
                s2a = s4 - 9;

                // cell - 20
                s2b = s2a - 9;

                // cell + 16
                s3a = s1b + 9;

                // cell - 29
                s3b = s2b - 9;

                // pattern 1
                okS2 = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2 == secondMoves[i]) {
                        okS2 = true;
                        break;
                    }
                }
                okS3 = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s3 == secondMoves[i]) {
                        okS3 = true;
                        break;
                    }
                }
                okS4 = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s4 == firstMoves[i]) {
                        okS4 = false;
                        break;
                    }
                }
                okS1a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s1a == firstMoves[i]) {
                        okS1a = false;
                        break;
                    }
                }
                okS1b = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s1b == secondMoves[i]) {
                        okS1b = true;
                        break;
                    }
                }
                okS2a = false;
                for (i = 0; i <= lastDIndex; i++) {
                    if (s2a == secondMoves[i]) {
                        okS2a = true;
                        break;
                    }
                }
                okS2b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s2b == firstMoves[i]) {
                        okS2b = false;
                        break;
                    }
                }
                okS3a = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3a == firstMoves[i]) {
                        okS3a = false;
                        break;
                    }
                }
                okS3b = true;
                for (i = 0; i <= lastCIndex; i++) {
                    if (s3b == firstMoves[i]) {
                        okS3b = false;
                        break;
                    }
                }
                // As in the triple search, s4, s3a and s3b are checked only here and must stay out
                // of firstMoves in all nine patterns. In this method s3a is cell + 16 and s3b is
                // cell - 29.
                found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;

                // pattern 2
                if (found == 0) {
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 3
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 4
                if (found == 0) {
                    okS3 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s3 == firstMoves[i]) {
                            okS3 = false;
                            break;
                        }
                    }
                    okS1a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1a == secondMoves[i]) {
                            okS1a = true;
                            break;
                        }
                    }
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 5
                if (found == 0) {
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 6
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 7
                if (found == 0) {
                    okS1b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s1b == secondMoves[i]) {
                            okS1b = true;
                            break;
                        }
                    }
                    okS3 = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s3 == secondMoves[i]) {
                            okS3 = true;
                            break;
                        }
                    }
                    okS2b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2b == firstMoves[i]) {
                            okS2b = false;
                            break;
                        }
                    }
                    okS2 = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2 == firstMoves[i]) {
                            okS2 = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 8
                if (found == 0) {
                    okS2b = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2b == secondMoves[i]) {
                            okS2b = true;
                            break;
                        }
                    }
                    okS2a = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s2a == firstMoves[i]) {
                            okS2a = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }

                // pattern 9
                if (found == 0) {
                    okS2a = false;
                    for (i = 0; i <= lastDIndex; i++) {
                        if (s2a == secondMoves[i]) {
                            okS2a = true;
                            break;
                        }
                    }
                    okS1b = true;
                    for (i = 0; i <= lastCIndex; i++) {
                        if (s1b == firstMoves[i]) {
                            okS1b = false;
                            break;
                        }
                    }
                    found = okS2 && okS3 && okS4 && okS1a && okS1b && okS2a && okS2b && okS3a && okS3b ? 1 : 0;
                }
            }

            // check free square
            if (found != 0 && isFree(s4)) {
                this.chosenMove = s4;
                return true;
            }
        }
        // no quad threat found
        return false;
    }
}
