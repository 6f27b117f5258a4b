package com.taldanix.tictactoe.ai;

/**
 * Searches the second player's moves for a square that would give the second player owned cells on
 * both a row and a column at once. Moves are two-digit codes; the derived cells below add 1 for
 * the next ones digit and 10 for the next tens digit.
 */
public class MoveFinder11 {

    /**
     * Scanned only from index 0 through lastCIndex inclusive, so any entries past lastCIndex are
     * ignored.
     */
    int[] firstMoves;
    int lastCIndex;
    /**
     * Scanned only from index 0 through lastDIndex inclusive. With lastDIndex at -1 no loop runs
     * and both searches return false.
     */
    int[] secondMoves;
    int lastDIndex;

    /**
     * Written only by a search that returns true; a false return leaves the previous value in
     * place.
     */
    int chosenMove;

    // For each of the second player's moves with tens 10-50 and ones 0-5, tests several patterns of
    // owned and open cells around the square just after it; that square is stored in chosenMove
    // when a pattern matches and the square is free.
    public boolean findBandMoveLow() {
        int candidate = 0;
        boolean conditionFound = false;
        // Moves are tried in array order, and the first one whose pattern matches a square that
        // isFree accepts wins.
        for (int i = 0; i <= lastDIndex; i++) {
            int tempMove = secondMoves[i];

            // The nested loops accept exactly 10-15, 20-25, ... 50-55. Ones of at most 5 keep
            // offsetFour's ones digit at 9 or below, so the row never spills into the next ten.
            // Tens 10-50 keep the column between 1 (10 gives downOneDoubler 1) and 96 (55 gives
            // upOneQuintuple 96).
            boolean inBand = false;
            for (int minTens = 10; minTens <= 50; minTens += 10) {
                for (int minOnes = 0; minOnes <= 5; minOnes++) {
                    if (tempMove == minTens + minOnes) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Example, tempMove 23: upOne 24 is the candidate; the row cells are 25, 26 and
                // 27; the column is 14, then 34, 44 and 54, then 64.
                int offsetTwo = tempMove + 2;
                int offsetThree = offsetTwo + 1;
                int upOne = tempMove + 1;
                int offsetFour = offsetThree + 1;
                int upOneDoubler = upOne + 10;
                int upOneTripler = upOneDoubler + 10;
                int upOneQuadruple = upOneTripler + 10;
                int upOneQuintuple = upOneQuadruple + 10;
                int downOneDoubler = upOne - 10;

                // "Owned" tests need the cell in secondMoves. "Open" tests only need it absent
                // from firstMoves, so a cell held by the second player also passes as open.
                boolean offsetTwoFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetTwo == secondMoves[j]) {
                        offsetTwoFits = true;
                        break;
                    }
                }
                boolean offsetThreeFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetThree == secondMoves[j]) {
                        offsetThreeFits = true;
                        break;
                    }
                }
                // upOne, upOneQuintuple and downOneDoubler are tested once and never reassigned,
                // so all nine patterns need these three open.
                boolean upOneFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOne == firstMoves[j]) {
                        upOneFits = false;
                        break;
                    }
                }
                boolean offsetFourFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (offsetFour == firstMoves[j]) {
                        offsetFourFits = false;
                        break;
                    }
                }
                boolean upOneDoublerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (upOneDoubler == secondMoves[j]) {
                        upOneDoublerFits = true;
                        break;
                    }
                }
                boolean upOneTriplerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (upOneTripler == secondMoves[j]) {
                        upOneTriplerFits = true;
                        break;
                    }
                }
                boolean upOneQuadrupleFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOneQuadruple == firstMoves[j]) {
                        upOneQuadrupleFits = false;
                        break;
                    }
                }
                boolean upOneQuintupleFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOneQuintuple == firstMoves[j]) {
                        upOneQuintupleFits = false;
                        break;
                    }
                }
                boolean downOneDoublerFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (downOneDoubler == firstMoves[j]) {
                        downOneDoublerFits = false;
                        break;
                    }
                }
                // Nine patterns are three row choices times three column choices. Each row choice
                // owns two of offsetTwo, offsetThree and offsetFour and leaves one open. Each
                // column choice owns two of upOneDoubler, upOneTripler and upOneQuadruple and
                // leaves one open. First pattern: offsetTwo and offsetThree owned, offsetFour
                // open; upOneDoubler and upOneTripler owned, upOneQuadruple open.
                conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                // Any flag a block does not reassign keeps its value from the block before. Each
                // block therefore shifts only part of the pattern, and reordering or removing a
                // block changes the patterns that follow. Here upOneTripler is open and
                // upOneQuadruple owned, while upOneDoubler stays owned.
                if (!conditionFound) {
                    upOneTriplerFits = true;
                    upOneQuadrupleFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneQuadruple == secondMoves[j]) {
                            upOneQuadrupleFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneTripler == firstMoves[j]) {
                            upOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // upOneDoubler open, with upOneTripler and upOneQuadruple owned. This completes
                // the column choices for the first row.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    upOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneTripler == secondMoves[j]) {
                            upOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Row becomes offsetTwo and offsetFour owned, offsetThree open. upOneDoubler is
                // rechecked as owned and upOneTripler is still owned from the last block, so
                // upOneQuadruple is the open one.
                if (!conditionFound) {
                    upOneQuadrupleFits = true;
                    offsetThreeFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetThree == firstMoves[j]) {
                            offsetThreeFits = false;
                            break;
                        }
                    }
                    offsetFourFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetFour == secondMoves[j]) {
                            offsetFourFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneQuadruple == firstMoves[j]) {
                            upOneQuadrupleFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same row; upOneDoubler and upOneQuadruple owned, upOneTripler open.
                if (!conditionFound) {
                    upOneQuadrupleFits = false;
                    upOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneTripler == firstMoves[j]) {
                            upOneTriplerFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneQuadruple == secondMoves[j]) {
                            upOneQuadrupleFits = true;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same assignments as the third block, now applied to the second row: upOneDoubler
                // open, upOneTripler and upOneQuadruple owned.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    upOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneTripler == secondMoves[j]) {
                            upOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Row becomes offsetThree and offsetFour owned, offsetTwo open; offsetFour stays
                // owned from the fourth block. Column: upOneDoubler and upOneTripler owned,
                // upOneQuadruple open.
                if (!conditionFound) {
                    offsetTwoFits = true;
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    offsetThreeFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetThree == secondMoves[j]) {
                            offsetThreeFits = true;
                            break;
                        }
                    }
                    upOneQuadrupleFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneQuadruple == firstMoves[j]) {
                            upOneQuadrupleFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetTwo == firstMoves[j]) {
                            offsetTwoFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same row; upOneDoubler and upOneQuadruple owned, upOneTripler open.
                if (!conditionFound) {
                    upOneQuadrupleFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneQuadruple == secondMoves[j]) {
                            upOneQuadrupleFits = true;
                            break;
                        }
                    }
                    upOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneTripler == firstMoves[j]) {
                            upOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Same row; upOneTripler and upOneQuadruple owned, upOneDoubler open.
                if (!conditionFound) {
                    upOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneTripler == secondMoves[j]) {
                            upOneTriplerFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && upOneTriplerFits && upOneQuadrupleFits && upOneQuintupleFits && downOneDoublerFits;
                }
                // Set even when no pattern matched; it is read only together with conditionFound.
                candidate = upOne;
            }

            // Only the candidate goes through isFree; the owned and open cells around it are
            // judged by the move arrays alone. If isFree refuses, the search moves on to the next
            // move.
            if (conditionFound && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

    // Same search as findBandMoveLow for moves with tens 30-70, with the vertical part of the
    // patterns reaching downwards instead of upwards.
    public boolean findBandMoveHigh() {
        int candidate = 0;
        boolean conditionFound = false;
        for (int i = 0; i <= lastDIndex; i++) {
            int tempMove = secondMoves[i];

            boolean inBand = false;
            // Accepts exactly 30-35 through 70-75. Tens from 30 keep downOneQuadruple at 1 or more
            // (30 gives 1), and 75 gives upOneTripler 96. Ones of at most 5 keep offsetFour within
            // the same ten.
            for (int minTens = 30; minTens <= 70; minTens += 10) {
                for (int minOnes = 0; minOnes <= 5; minOnes++) {
                    if (tempMove == minTens + minOnes) {
                        inBand = true;
                        break;
                    }
                }
                if (inBand) {
                    break;
                }
            }
            if (inBand) {
                // Example, tempMove 53: upOne 54 is the candidate; the row cells are 55, 56 and
                // 57; the column is 24, then 34, 44 and 64, then 74.
                int offsetTwo = tempMove + 2;
                int offsetThree = offsetTwo + 1;
                int upOne = tempMove + 1;
                int offsetFour = offsetThree + 1;
                int upOneDoubler = upOne + 10;
                int upOneTripler = upOneDoubler + 10;
                int downOneDoubler = upOne - 10;
                int downOneTripler = downOneDoubler - 10;
                int downOneQuadruple = downOneTripler - 10;

                // Owned and open mean the same here as in findBandMoveLow.
                boolean offsetTwoFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetTwo == secondMoves[j]) {
                        offsetTwoFits = true;
                        break;
                    }
                }
                boolean offsetThreeFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (offsetThree == secondMoves[j]) {
                        offsetThreeFits = true;
                        break;
                    }
                }
                // upOne, upOneTripler and downOneQuadruple are never reassigned, so they must be
                // open in every pattern.
                boolean upOneFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOne == firstMoves[j]) {
                        upOneFits = false;
                        break;
                    }
                }
                boolean offsetFourFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (offsetFour == firstMoves[j]) {
                        offsetFourFits = false;
                        break;
                    }
                }
                boolean upOneDoublerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (upOneDoubler == secondMoves[j]) {
                        upOneDoublerFits = true;
                        break;
                    }
                }
                boolean downOneTriplerFits = false;
                for (int j = 0; j <= lastDIndex; j++) {
                    if (downOneTripler == secondMoves[j]) {
                        downOneTriplerFits = true;
                        break;
                    }
                }
                boolean downOneDoublerFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (downOneDoubler == firstMoves[j]) {
                        downOneDoublerFits = false;
                        break;
                    }
                }
                boolean upOneTriplerFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (upOneTripler == firstMoves[j]) {
                        upOneTriplerFits = false;
                        break;
                    }
                }
                boolean downOneQuadrupleFits = true;
                for (int j = 0; j <= lastCIndex; j++) {
                    if (downOneQuadruple == firstMoves[j]) {
                        downOneQuadrupleFits = false;
                        break;
                    }
                }
                // The variable column cells are downOneTripler, downOneDoubler and upOneDoubler;
                // two are owned and one open. First pattern: offsetTwo and offsetThree owned,
                // offsetFour open; downOneTripler and upOneDoubler owned, downOneDoubler open.
                conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                // Unreassigned flags carry over from the block before, so block order matters.
                // Here downOneDoubler and upOneDoubler are owned and downOneTripler is open.
                if (!conditionFound) {
                    downOneTriplerFits = true;
                    downOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneDoubler == secondMoves[j]) {
                            downOneDoublerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneTripler == firstMoves[j]) {
                            downOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // downOneTripler and downOneDoubler owned, upOneDoubler open. This completes the
                // column choices for the first row.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    downOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneTripler == secondMoves[j]) {
                            downOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Row becomes offsetTwo and offsetFour owned, offsetThree open. downOneTripler is
                // still owned from the last block, so downOneDoubler is the open cell.
                if (!conditionFound) {
                    downOneDoublerFits = true;
                    offsetThreeFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetThree == firstMoves[j]) {
                            offsetThreeFits = false;
                            break;
                        }
                    }
                    offsetFourFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetFour == secondMoves[j]) {
                            offsetFourFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneDoubler == firstMoves[j]) {
                            downOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneDoubler and upOneDoubler owned, downOneTripler open.
                if (!conditionFound) {
                    downOneDoublerFits = false;
                    downOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneTripler == firstMoves[j]) {
                            downOneTriplerFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneDoubler == secondMoves[j]) {
                            downOneDoublerFits = true;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneTripler and downOneDoubler owned, upOneDoubler open.
                if (!conditionFound) {
                    upOneDoublerFits = true;
                    downOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneTripler == secondMoves[j]) {
                            downOneTriplerFits = true;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Row becomes offsetThree and offsetFour owned, offsetTwo open; offsetFour stays
                // owned from the fourth block. downOneTripler and upOneDoubler owned,
                // downOneDoubler open.
                if (!conditionFound) {
                    offsetTwoFits = true;
                    upOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (upOneDoubler == secondMoves[j]) {
                            upOneDoublerFits = true;
                            break;
                        }
                    }
                    offsetThreeFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (offsetThree == secondMoves[j]) {
                            offsetThreeFits = true;
                            break;
                        }
                    }
                    downOneDoublerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneDoubler == firstMoves[j]) {
                            downOneDoublerFits = false;
                            break;
                        }
                    }
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (offsetTwo == firstMoves[j]) {
                            offsetTwoFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneDoubler and upOneDoubler owned, downOneTripler open.
                if (!conditionFound) {
                    downOneDoublerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneDoubler == secondMoves[j]) {
                            downOneDoublerFits = true;
                            break;
                        }
                    }
                    downOneTriplerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (downOneTripler == firstMoves[j]) {
                            downOneTriplerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                // Same row; downOneTripler and downOneDoubler owned, upOneDoubler open.
                if (!conditionFound) {
                    downOneTriplerFits = false;
                    for (int j = 0; j <= lastDIndex; j++) {
                        if (downOneTripler == secondMoves[j]) {
                            downOneTriplerFits = true;
                            break;
                        }
                    }
                    upOneDoublerFits = true;
                    for (int j = 0; j <= lastCIndex; j++) {
                        if (upOneDoubler == firstMoves[j]) {
                            upOneDoublerFits = false;
                            break;
                        }
                    }
                    conditionFound = offsetTwoFits && offsetThreeFits && upOneFits && offsetFourFits && upOneDoublerFits && downOneTriplerFits && downOneDoublerFits && upOneTriplerFits && downOneQuadrupleFits;
                }
                candidate = upOne;
            }

            // As in findBandMoveLow, only the candidate is passed to isFree.
            if (conditionFound && isFree(candidate)) {
                chosenMove = candidate;
                return true;
            }
        }
        return false;
    }

}
